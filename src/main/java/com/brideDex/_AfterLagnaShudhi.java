/*
 * Plain record of public fields; the two nested objects and the 5- and 65-entry byte arrays are
 * created with each instance, so they start non-null.
 */
package com.brideDex;

public class _AfterLagnaShudhi  
{
	public byte Lagna; 
	public double ToTime,DayNum;
	public byte IshtaGrahNo;  
	public short  Points;
	public int BestTime,ValidMuhurta,Vimshopakbala;
	public _MuhurtaArray MuArr = new _MuhurtaArray();
	public _VivahArray VivArr = new _VivahArray();
	public byte DaanPlanet[] = new byte[5]; 
	public byte Marks[] = new byte[65];
	public byte FlagRej[] = new byte[65];
	public byte MaxMarks[] = new byte[65];
	
}
