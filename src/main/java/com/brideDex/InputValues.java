/*
 * Holds one set of request inputs as public fields: from and to dates and times, latitude,
 * longitude and zone, a TCor byte, sex with BirthRasi and BirthNak values for two persons, and
 * category bytes.
 */
package com.brideDex;

public class InputValues
{

	public DtType FromDt = new DtType();
	public DtType ToDt = new DtType();
	public TmType FromTm = new TmType();
	public TmType ToTm = new TmType();
	public LatLongType lat = new LatLongType();
	public LatLongType longi = new LatLongType();
	public LatLongType zone = new LatLongType();
	public byte TCor;
	public String FromTime;
	public String ToTime;
	public byte Sex1;
	public byte BirthRasi1;
	public byte BirthNak1;
	public byte Sex2;
	public byte BirthRasi2;
	public byte BirthNak2;
	public byte MuCategory;
	public byte MuSubCategory;

}
