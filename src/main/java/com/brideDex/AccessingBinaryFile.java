package com.brideDex;

import java.util.ArrayList;

public class AccessingBinaryFile
{
	ArrayList<String> DataRow;
	ArrayList<ArrayList<String>> dtTransitData;

	public TransiteHeader TH = new TransiteHeader();
	public N1TransiteData N1TD = new N1TransiteData();
	public N2TransiteData N2TD = new N2TransiteData();
	public N3TransiteData N3TD = new N3TransiteData();
	public int CurrRec;
	/**
	 * This counter is static, so every instance shares one position in its own dtTransitData.
	 * Starting at 1 means the first call reads row 1, not row 0.
	 */
	public static int countfortransitData = 1;
	
	//------------------------------------------------------------------------------

	public void ReadFileHeader() //Read the transit file header
	{		// No header row is loaded here
			ArrayList<String> headerRow = null;
			
			// Columns 4, 5 and 6 hold the record counts that bound CurrRec for tables 1, 2 and 3.
			// Columns 0 and 2 hold the start and end dates.
			TH.N1 = Integer.parseInt(headerRow.get(4));
			TH.N2 = Integer.parseInt(headerRow.get(5));
			TH.N3 = Integer.parseInt(headerRow.get(6));
			TH.StDate = Double.parseDouble(headerRow.get(0));
			TH.EndDate = Double.parseDouble(headerRow.get(2));
			// Positioning the record pointer to the top of the file
			CurrRec = 0;
		
	} 
	
	//----------------------------------------------------------------------------------------
	
	/*This module reads and sets the global transite data type for one record from the transite
	containing ephemeris data. Returns true on a successful read else false*/
	
	public boolean ReadForward(short tableNo, double startDate, double endDate)
	{
		int type;
		String query;
		String[] values;
	
		
		dtTransitData = new ArrayList<ArrayList<String>>();
		// Both date bounds are inclusive, and rows come back ordered by Sno.
		query="Select * from TransitMasterRec"+tableNo +"_2000  where Date>="+startDate+" and Date<="+endDate+" Order By Sno";
		type = 0;
		if(dtTransitData.size()>0)
		{
			CurrRec = Integer.parseInt(dtTransitData.get(0).get(0));
			values = dtTransitData.get(0).get(2).split(",");
			switch(tableNo)
			{
				case 1:
					if(CurrRec<TH.N1 && CurrRec>=0)
					{
						N1TD.Date = Double.parseDouble(dtTransitData.get(0).get(1));
						N1TD.SunRasiNx = Byte.parseByte(values[0]);
						N1TD.MonRasiNx = Byte.parseByte(values[1]);
						N1TD.Karan = Byte.parseByte(values[2]);
						N1TD.Yoga = Byte.parseByte(values[3]);
						N1TD.Mah = Byte.parseByte(values[4]);
						N1TD.Eclipse = Byte.parseByte(values[5]);
						CurrRec=CurrRec+1;
						type = 1;
					}
					break;
				case 2:
					if(CurrRec>=0)
					{
						if (CurrRec < TH.N2)
						{
							N2TD.Date = Double.parseDouble(dtTransitData.get(0).get(1));
							try {
								 N2TD.SunDeg = Byte.parseByte(values[1]);
							}
							catch(Exception ex)
							{
								 N2TD.SunDeg = (byte)Integer.parseInt(values[1]);
							}
											
							CurrRec= CurrRec+1;
							type = 1;
						}
					}
					break;
				case 3:
					if(CurrRec>=0)
					{
						N3TD.SRNP = new byte[10];
						if (CurrRec < TH.N3)
						{
							N3TD.Date = Double.parseDouble(dtTransitData.get(0).get(1));
							int k = 0;
							for(int i = 3;i <= 9;i++)
							{
								int num = Integer.parseInt(values[k]);
								if (num > 127) //if the number is greater than 127 it is a negetive number
								{
									values[k] = "" + (num - 256); 
								}
								N3TD.SRNP[i] = Byte.parseByte(values[k]);
								k++;
							}
							CurrRec= CurrRec+1;
							type = 1;
						}
					}
					break;
			}
		}
		return type == 1;
		
	}
	
	//-------------------------------------------------------------------------------------
	/*This module reads and sets the global transite data type for one record from the transite
	containing ephemeris data. Returns true on a successful read else false*/
	public boolean ReadForward(short tableNo)
	{
		int type;
		String[] values;
		
		if (CurrRec == 0)
		{
			CurrRec = 1;
		}
		
		DataRow = new ArrayList<String>();
		
		// Past the last row, the counter resets to 0 and DataRow stays empty, so this call returns
		// false. The next call starts at row 0. dtTransitData must be non-null here.
		if(countfortransitData > dtTransitData.size()-1)
		{
			countfortransitData=0;
		}
		else 
		{ 
			DataRow = dtTransitData.get(countfortransitData);
			countfortransitData++;
		}
		
		type = 0;
		if(DataRow.size()>0)
		{
			
			// Row layout: column 0 is the record number, column 1 the date, column 2 the
			// comma-separated values.
			CurrRec = Integer.parseInt(DataRow.get(0));
			values = DataRow.get(2).split(",");
			
			switch(tableNo)
			{
				case 1:
					// Table 1 needs at least six values. After a read, CurrRec points one past the
					// record just read.
					if(CurrRec<TH.N1 && CurrRec>=0)
					{
						N1TD.Date = Double.parseDouble(DataRow.get(1));
						N1TD.SunRasiNx = Byte.parseByte(values[0]);
						N1TD.MonRasiNx = Byte.parseByte(values[1]);
						N1TD.Karan = Byte.parseByte(values[2]);
						N1TD.Yoga = Byte.parseByte(values[3]);
						N1TD.Mah = Byte.parseByte(values[4]);
						N1TD.Eclipse = Byte.parseByte(values[5]);
						
						CurrRec=CurrRec+1;
						type = 1;
					}
					break;
				case 2:
					if(CurrRec>=0)
					{
						if (CurrRec < TH.N2)
						{
						N2TD.Date = Double.parseDouble(DataRow.get(1));
						try {
							 N2TD.SunDeg = Byte.parseByte(values[1]);
						}
						catch(Exception ex)
						{
							 // Byte.parseByte rejects values over 127. The byte cast wraps modulo
							 // 256, so "200" becomes -56.
							 N2TD.SunDeg = (byte)Integer.parseInt(values[1]);
						}
						CurrRec= CurrRec+1;
						type = 1;
						}
					}
					break;
				case 3:
					if(CurrRec>=0)
					{
						// SRNP is replaced even when the record is out of range, so earlier values
						// are lost. Slots 0 to 2 stay 0.
						N3TD.SRNP = new byte[10];
						
						if (CurrRec < TH.N3)
						{
							N3TD.Date = Double.parseDouble(DataRow.get(1));
							int k = 0;
							// Slots 3 to 9 take values[0] to values[6], so seven values are
							// required.
							for(int i = 3;i <= 9;i++)
							{
								int num = Integer.parseInt(values[k]);
								// This maps unsigned 0 to 255 onto signed bytes, for example 200
								// becomes -56. Values above 255 or below -128 still make parseByte
								// throw.
								if (num > 127) //if the number is greater than 127 it is a negetive number
								{
									values[k] = "" + (num - 256); 
								}
								N3TD.SRNP[i] = Byte.parseByte(values[k]);
								k++;
							}
							CurrRec= CurrRec+1;
							type = 1;
						}
					}
					break;
			}
		
		}
		return type == 1;
		
	}
	
	//------------------------------------------------------------------------------
	/*This module reads the global transite data type for the record previous to the
	 * current record read from the transite containing ephemeris data. 
	 * */
	
	public boolean ReadPrevious(short tableNo)
	{
		// A successful read leaves CurrRec one past the record read, hence the minus 2.
		SetPosToRecordNo(CurrRec - 2, tableNo);
		if (countfortransitData >= 2)
		{
			countfortransitData -= 2;
		}
		return ReadForward(tableNo);
	}
	
	//--------------------------------------------------------------------------------
	/*This module retruns the current record no on the transite file
	 * */
	public int GetCurrentRecordNo()
	{
		return CurrRec;
	}
	//-------------------------------------------------------------------------------------
	/*This module sets the current record pointer to the specified record no on the transite file*/
	public void SetPosToRecordNo(int recordNo, int tableNo)
	{
		CurrRec = recordNo;
	}
	
	//------------------------------------------------------------------------------
	/*This module Assigns target MuhurtaArray type varaiable from source MuhurtaArray */
	public static _MuhurtaArray CopyMuhurtaArrayObject(_MuhurtaArray source)
	{
		_MuhurtaArray destination = new _MuhurtaArray();
		destination.CopyMuhurtaArray(source);
		return destination;
	}
	
	//-----------------------------------------------------------------------------
	/*This module Assigns target VivahArray type variable from source VivahArray */
	public static _VivahArray CopyVivahArrayObject(_VivahArray source)
	{
		_VivahArray destination = new _VivahArray();
		destination.CopyVivahArray(source);
		return destination;
	}
	
	//-------------------------------------------------------------------------------
	/*This module Assigns target AFter_Lagna Shudhi type variable from source AfetrLagna Shudhi */
	public static _AfterLagnaShudhi CopyAlfArrayObject(_AfterLagnaShudhi source)
	{
		_AfterLagnaShudhi destination = new _AfterLagnaShudhi();
		// MuArr and VivArr are not assigned by reference here. Each is passed to its own copy
		// method.
		destination.MuArr.CopyMuhurtaArray(source.MuArr);
		destination.VivArr.CopyVivahArray(source.VivArr);
		System.arraycopy(source.DaanPlanet, 0, destination.DaanPlanet, 0, source.DaanPlanet.length);
		destination.IshtaGrahNo = source.IshtaGrahNo;
		destination.Vimshopakbala = source.Vimshopakbala;
		destination.ToTime = source.ToTime;
		destination.DayNum = source.DayNum;
		destination.Lagna = source.Lagna;
		System.arraycopy(source.Marks, 0, destination.Marks, 0, source.Marks.length);
		System.arraycopy(source.FlagRej, 0, destination.FlagRej, 0, source.FlagRej.length);
		return destination;
	}
}
