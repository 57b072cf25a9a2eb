package com.brideDex;
import java.util.Hashtable;

/**
 * Builds yoga reports day by day. Each day is judged between its own sunrise and the next one. The
 * fields keep the values of the last day processed.
 */
public class Panchang 
{
	short Day;
	public double MonDeg,SunDeg;
	double atsunrise;
	double NextSR=0;

	/**
	 * The yoga holds when weekday index d (0..6) meets tithi-in-paksha d+4. Entries are keyed from
	 * 2 upward, and a start and an end on the same day take separate keys. The return value is the
	 * next free key, so the entry count is the return minus 2. It returns 2 when nothing is found
	 * or the period is invalid.
	 */
	public int CallVishYogaReport(DtType dt1,int months,Hashtable hDayArr,Hashtable hYStart,Hashtable hYEnding,Hashtable hYStartDay,Hashtable hYEndingDay)
	{			
		DtType Sdt = dt1;
		DtType Edt;
		Astronomy Panchang = new Astronomy();
		TmType Ttm = new TmType();
		
		Hashtable hLocalDayArr = new Hashtable();
		Hashtable hLocalYStart = new Hashtable();
		Hashtable hLocalYEnding = new Hashtable();
		Hashtable hLocalYStartDay = new Hashtable();
		Hashtable hLocalYEndingDay = new Hashtable();
		
		Dummy d = new Dummy();
		int Listcount=2; 
		double SUNRS=0;	
		int j=0;
		double TM1=0,TM2=0,BaseTm=0.0; 
		short MonRashi;
		DtType Tmpdt;
		int noOfDays=0;
			try
			{
				Tmpdt = new DtType(Sdt.Year,Sdt.Month,Sdt.Day);
				
				Edt = Tmpdt.AddMonths(months);
				// The +1 makes the end date count as a day too.
				noOfDays = Edt.Subtract(Tmpdt) +1;				
				
				// These globals stay changed after this method returns.
				GlobalFunction.ActiveSet.OptSunRise=false;
				GlobalFunction.Lmt1=10964;
				
					// Each date's sunrise is looked up from 12:00 of that date.
					Ttm.Hour=12;
				  Ttm.Minute=0;
					Ttm.Second=0;
	  
			}
			catch(Exception ExEnginePanchang)
			{
				// without a valid period no day is calculated
				noOfDays = 0;
			}
			
			Listcount = 2;			
			
			for (int i=0; i< noOfDays; i++)
			{
					
				try
				{
					atsunrise = Panchang.SunRise(Panchang.Days(Sdt,Ttm));
					
					SUNRS = atsunrise;										
					// Day must stay in 0..6, because the match conditions below list only those
					// values.
					Day = (short)(int)Astronomy.FNMUD((atsunrise + GlobalFunction.ActiveSet.dZone/360.0 - 1),7);
		
					NextSR = Panchang.SunRise(atsunrise +1.5);							
					SunDeg = Panchang.CalcDegreePanchang((byte)1,atsunrise);
					MonDeg = Panchang.CalcDegreePanchang((byte)2,atsunrise);
	
					// Elongation / 12 gives the tithi 0..29, which is split into paksha (0 or 1)
					// and tithi 0..14. For example, 200° gives 16, which is paksha 1, tithi 1.
					short mondeg1 = (short)(int)Math.floor((Astronomy.FNMUD((MonDeg - SunDeg),360)/12));
					MonRashi = (short)(mondeg1/15);
					mondeg1 = (short)(mondeg1 % 15);
	
					
					if ((Day ==0&&mondeg1==4) || (Day ==1&&mondeg1==5) ||	(Day ==2&&mondeg1==6) || (Day ==3&&mondeg1==7) || (Day ==4&&mondeg1==8) ||	(Day ==5&&mondeg1==9) || (Day ==6&&mondeg1==10))
					{
						// yoga runs at sunrise: it starts at sunrise and ends at the next tithi transit
						j = (mondeg1+ MonRashi*15 + 1)*12;						
						BaseTm =SUNRS;
						TM1 = SUNRS;
						// The target elongation is the end of the current tithi. Tithi 4 in paksha
						// 1 gives (4+1+15)*12 = 240°.
						TM2 = CalculateTransit(BaseTm, j, (short)3, (short)1);		
						
						// The end is capped at the next sunrise, so nothing past this day's window
						// is reported.
						if (TM2> NextSR)
						{
							TM2 = NextSR;
						}						
					}					
					else
					{
						SunDeg = Panchang.CalcDegreePanchang((byte)1,NextSR);						
						MonDeg = Panchang.CalcDegreePanchang((byte)2,NextSR);
									
						short mondeg2 = (short)(int)Math.floor((Astronomy.FNMUD((MonDeg - SunDeg),360)/12));
						short MonRashi1 = (short)(mondeg2/15);
						mondeg2= (short)(mondeg2 % 15);							
						
						if ((Day ==0&&mondeg2==4) || (Day ==1&&mondeg2==5) ||	(Day ==2&&mondeg2==6) || (Day ==3&&mondeg2==7) || (Day ==4&&mondeg2==8) ||	(Day ==5&&mondeg2==9) || (Day ==6&&mondeg2==10))
						{
							// yoga runs at the next sunrise: it starts at the transit and lasts up to the next sunrise
							j = (mondeg2+ MonRashi1*15)*12 ;							
							BaseTm =SUNRS ;
							TM1 = CalculateTransit(BaseTm, j, (short)3, (short)1);								
									
							// A non-positive transit counts as none, and only positive times are
							// stored below.
							if (!(0 < TM1))
							{
								TM1=0;
							}
							TM2=NextSR ;								
						}
						else
						{
							// A gap of exactly 2 means the tithi in between began and ended
							// between the two sunrises. The gap is taken on within-paksha indices.
							if (mondeg2- mondeg1== 2 && ((Day ==0&&mondeg1==3) || (Day ==1&&mondeg1==4) ||	(Day ==2&&mondeg1==5) || (Day ==3&&mondeg1==6) || (Day ==4&&mondeg1==7) ||	(Day ==5&&mondeg1==8) || (Day ==6&&mondeg1==9)))
							{
								// yoga lies completely between both sunrises
                                j = (mondeg1+1+ MonRashi*15)*12;									
                                BaseTm = SUNRS ;
                                TM1 = CalculateTransit(BaseTm, j, (short)3, (short)1);
	
								j = (mondeg2+ MonRashi1*15)*12;
								// The second search starts from the first transit, so the end
								// falls after the start.
								BaseTm = TM1 ;
								TM2 = CalculateTransit(BaseTm, j, (short)3, (short)1);
							} 
							else 
							{
								TM1=0;
								TM2=0;
							}
						}
					}
					
					BaseTm = TimeIn24hr(SUNRS);
					
					double AyanSpeed=d.getOtherAyanSpeed_Transit();
					
					if (TM1>0)
					{
						hLocalDayArr.put(Listcount,Sdt);
						// The transit offset in days is scaled by 24 into hours and added to the
						// sunrise clock time.
						hLocalYStart.put(Listcount,(BaseTm+((TM1-AyanSpeed)*24)));
						hLocalYStartDay.put(Listcount,Day);
						Listcount++;
					}
					
	
					if (TM2>0) 
					{
						hLocalDayArr.put(Listcount,Sdt);
                        hLocalYEnding.put(Listcount,(BaseTm+((TM2-AyanSpeed)*24)));
                        hLocalYEndingDay.put(Listcount,Day);
						Listcount++;
					}
					
					Sdt = Panchang.GetNewDate(Sdt,1);
					atsunrise = NextSR;
					Day = (short)((Day+1)%7);
								
				}
				catch(Exception ExEnginePanchang)
				{
					// A failure ends the scan, and the days already processed stay in the tables.
					break;
				}
				
				
			}
			d.sethDayArr(hLocalDayArr);
			d.sethYStart(hLocalYStart);
			d.sethYEnding(hLocalYEnding);
			d.sethYStartDay(hLocalYStartDay);
			d.sethYEndingDay(hLocalYEndingDay);
			
		return Listcount;
	}
	
	/**
	 * This matches the Vish report except that weekday 0 pairs with tithi 11, and with tithi 10 in
	 * the between-sunrises check.
	 */
	public int CallHutashanYogaReport(DtType dt1,int months,Hashtable hDayArr,Hashtable hYStart,Hashtable hYEnding,Hashtable hYStartDay,Hashtable hYEndingDay)
	{
		DtType Sdt = dt1;
		DtType Edt;
		Astronomy Panchang = new Astronomy();
		TmType Ttm = new TmType();
		
		Hashtable hLocalDayArr = new Hashtable();
		Hashtable hLocalYStart = new Hashtable();
		Hashtable hLocalYEnding = new Hashtable();
		Hashtable hLocalYStartDay = new Hashtable();
		Hashtable hLocalYEndingDay = new Hashtable();
		
		// These are set outside the try, so they apply even when the period turns out invalid.
		GlobalFunction.ActiveSet.OptSunRise=false;
		GlobalFunction.Lmt1=10964;
		Ttm.Hour=12;
		Ttm.Minute=0;
		Ttm.Second=0;
		
		Dummy d = new Dummy();
		int Listcount=2; 
		double SUNRS=0;
		int j=0,k=0;
		double TM1=0,TM2=0,BaseTm1=0.0; 
		short MonRashi;
		DtType Tmpdt;
		int noOfDays=0;
		
			try
			{
				Tmpdt = new DtType(Sdt.Year,Sdt.Month,Sdt.Day);
				
				Edt = Tmpdt.AddMonths(months);
				noOfDays = Edt.Subtract(Tmpdt) +1;				
			}
			catch(Exception ExEnginePanchang)
			{
				// without a valid period no day is calculated
				noOfDays = 0;
			}
			
			Listcount = 2;			
			
			for (int i=0; i< noOfDays; i++)
			{
				
					try
					{
						atsunrise = Panchang.SunRise(Panchang.Days(Sdt,Ttm));						
						SUNRS = atsunrise;						
						Day = (short)(int)Astronomy.FNMUD((atsunrise + GlobalFunction.ActiveSet.dZone/360.0 - 1),7);						
						NextSR = Panchang.SunRise(atsunrise +1.5);							
						SunDeg = Panchang.CalcDegreePanchang((byte)1,atsunrise);						
						MonDeg = Panchang.CalcDegreePanchang((byte)2,atsunrise);						
						
						short mondeg1 = (short)(int)Math.floor((Astronomy.FNMUD((MonDeg - SunDeg),360)/12));
						MonRashi = (short)(mondeg1/15);
						mondeg1 = (short)(mondeg1 % 15);
						
						if ((Day ==0&&mondeg1==11) || (Day ==1&&mondeg1==5) ||	(Day ==2&&mondeg1==6) || (Day ==3&&mondeg1==7) || (Day ==4&&mondeg1==8) ||	(Day ==5&&mondeg1==9) || (Day ==6&&mondeg1==10))
						{
							// yoga runs at sunrise: it starts at sunrise and ends at the next tithi transit
							k = mondeg1;

							j = ((k+1)+ MonRashi*15)*12 ;
							BaseTm1 =SUNRS;
							TM1 = SUNRS;
							TM2 = CalculateTransit(BaseTm1,j,(short)3,(short)1);						
							
							if (TM2 > NextSR)
							{
								TM2 = NextSR;
							}
						}
						else
						{
							SunDeg = Panchang.CalcDegreePanchang((byte)1,NextSR);							
							MonDeg = Panchang.CalcDegreePanchang((byte)2,NextSR);
							
							short mondeg2 = (short)(int)Math.floor((Astronomy.FNMUD((MonDeg - SunDeg),360)/12));
							short MonRashi1 = (short)(mondeg2/15);
							mondeg2 = (short)(mondeg2 % 15);
							
							if ((Day ==0&&mondeg2==11) || (Day ==1&&mondeg2==5) ||	(Day ==2&&mondeg2==6) || (Day ==3&&mondeg2==7) || (Day ==4&&mondeg2==8) ||	(Day ==5&&mondeg2==9) || (Day ==6&&mondeg2==10))
							{
								// yoga runs at the next sunrise: it starts at the transit and lasts up to the next sunrise
								j = (mondeg2+ MonRashi1*15)*12 ;
								BaseTm1 =SUNRS ;
								TM1 = CalculateTransit(BaseTm1, j, (short)3, (short)1);							
								
								if (!(0 < TM1))
								{
									TM1=0;
								}
								TM2=NextSR ;								
							}
							else
							{
								if (mondeg2- mondeg1== 2 && ((Day ==0&&mondeg1==10) || (Day ==1&&mondeg1==4) ||	(Day ==2&&mondeg1==5) || (Day ==3&&mondeg1==6) || (Day ==4&&mondeg1==7) ||	(Day ==5&&mondeg1==8) || (Day ==6&&mondeg1==9)))
								{
									// yoga lies completely between both sunrises
									j = (mondeg1+1+ MonRashi*15)*12;
									BaseTm1 = SUNRS ;
									TM1 = CalculateTransit(BaseTm1, j, (short)3, (short)1);
									
									j = (mondeg2+ MonRashi1*15)*12;
									BaseTm1 = TM1 ;
									TM2 = CalculateTransit(BaseTm1, j, (short)3, (short)1);
								} 
								else 
								{
									TM1=0;
									TM2=0;
								}
							}
						}
						
						BaseTm1 = TimeIn24hr(SUNRS);						
						double AyanSpeed=d.getOtherAyanSpeed_Transit();
						
						if (TM1>0)
						{
							hLocalDayArr.put(Listcount,Sdt);
							hLocalYStart.put(Listcount,(BaseTm1+((TM1-AyanSpeed)*24)));
							hLocalYStartDay.put(Listcount,Day);
							Listcount++;
						}
						
						if (TM2>0) 
						{
							hLocalDayArr.put(Listcount,Sdt);
							hLocalYEnding.put(Listcount,(BaseTm1+((TM2-AyanSpeed)*24)));
							hLocalYEndingDay.put(Listcount,Day);
							Listcount++;
						}
						
						Sdt = Panchang.GetNewDate(Sdt,1);
						atsunrise = NextSR;
						Day = (short)((Day+1)%7);			
					}
					catch(Exception ExEnginePanchang)
					{
						break;
					}
			}
            d.sethDayArr(hLocalDayArr);
            d.sethYStart(hLocalYStart);
            d.sethYEnding(hLocalYEnding);
            d.sethYStartDay(hLocalYStartDay);
            d.sethYEndingDay(hLocalYEndingDay);
		
		return Listcount;
	}
	
	/**
	 * The yoga holds when a weekday meets a fixed nakshatra index: 0→9, 1→15, 2→5, 3→18, 4→2, 5→3,
	 * 6→12. Keys and the return value follow the Vish report.
	 */
	public int CallYamghantYogaReport(DtType dt1,int months,Hashtable hDayArr,Hashtable hYStart,Hashtable hYEnding,Hashtable hYStartDay,Hashtable hYEndingDay)
	{	
		DtType Sdt = dt1;
		DtType Edt;
		Astronomy Panchang = new Astronomy();
		TmType Ttm = new TmType();
		
		Hashtable hLocalDayArr = new Hashtable();
		Hashtable hLocalYStart = new Hashtable();
		Hashtable hLocalYEnding = new Hashtable();
		Hashtable hLocalYStartDay = new Hashtable();
		Hashtable hLocalYEndingDay = new Hashtable();
		
		Dummy d = new Dummy();
		int Listcount=2; 
		double SUNRS=0;
		int j=0;
		double TM1=0,TM2=0; 		
		DtType Tmpdt;
		int noOfDays=0; 
		
			try
			{
				Tmpdt = new DtType(Sdt.Year,Sdt.Month,Sdt.Day);
				Edt = Tmpdt.AddMonths(months);
				noOfDays = Edt.Subtract(Tmpdt) +1;				
				
				GlobalFunction.ActiveSet.OptSunRise=false;
				GlobalFunction.Lmt1=10964;
				Ttm.Hour=12;
				Ttm.Minute=0;
				Ttm.Second=0;
	  
			}
			catch(Exception ExEnginePanchang)
			{
				// without a valid period no day is calculated
				noOfDays = 0;
			}
			
			Listcount = 2;			
			
			for (int i=0; i< noOfDays; i++)
			{					
				
					try
					{
						atsunrise = Panchang.SunRise(Panchang.Days(Sdt,Ttm));
						SUNRS = atsunrise;						
						Day = (short)(int)Astronomy.FNMUD((atsunrise + GlobalFunction.ActiveSet.dZone/360.0 - 1),7);
						NextSR = Panchang.SunRise(atsunrise +1.5);							
						MonDeg = Panchang.CalcDegreePanchang((byte)2,atsunrise);
						
						// nakshatra index (0..26) of the moon
						short mondeg1 = (short)(int)Math.floor((Astronomy.FNMUD(MonDeg,360)*3/40));						
						
						// For example, the moon at 130° gives 130*3/40 = 9.75, which is index 9.
						if ((Day ==0&&mondeg1==9) || (Day ==1&&mondeg1==15) ||	(Day ==2&&mondeg1==5) || (Day ==3&&mondeg1==18) || (Day ==4&&mondeg1==2) ||	(Day ==5&&mondeg1==3) || (Day ==6&&mondeg1==12))
						{
								// yoga runs at sunrise: it starts at sunrise and ends at the next nakshatra transit
								j = (mondeg1+1);								
								TM1 = SUNRS;
								// Nakshatra boundaries are moon longitudes j*40/3, searched with
								// mode 2 rather than the tithi mode 3. Index 9 ends at 10*40/3 ≈
								// 133.33°.
								TM2 = CalculateTransit(SUNRS, ((j*40.0F)/3), (short)2, (short)1);
						
								if (TM2> NextSR)
								{
									TM2 = NextSR;
								}
						}
						else
						{
							MonDeg = Panchang.CalcDegreePanchang((byte)2,NextSR);
							short mondeg2 = (short)(int)Math.floor((Astronomy.FNMUD(MonDeg,360)*3/40));
							if ((Day ==0&&mondeg2==9) || (Day ==1&&mondeg2==15) ||	(Day ==2&&mondeg2==5) || (Day ==3&&mondeg2==18) || (Day ==4&&mondeg2==2) ||	(Day ==5&&mondeg2==3) || (Day ==6&&mondeg2==12))
							{
									// yoga runs at the next sunrise: it starts at the transit and lasts up to the next sunrise
									j = mondeg2;									
									// A non-positive TM1 is not reset here; it is simply never
									// stored.
									TM1 = CalculateTransit(SUNRS, ((j*40.0F)/3), (short)2, (short)1);									
									TM2 = NextSR;									
							}							
							else
							{
								// Adding 27 before the modulo keeps the gap non-negative when the
								// index wraps from 26 to 0. The weekday list requires mondeg2 to
								// be one past the target, so the target lay wholly between the
								// sunrises.
								if (((mondeg2 - mondeg1 + 27)%27) == 2 && ((Day ==0&&mondeg2==10) || (Day ==1&&mondeg2==16) ||	(Day ==2&&mondeg2==6) || (Day ==3&&mondeg2==19) || (Day ==4&&mondeg2==3) ||	(Day ==5&&mondeg2==4) || (Day ==6&&mondeg2==13)))
								{
									// yoga lies completely between both sunrises
									j = (mondeg1+1);
									TM1 = CalculateTransit(SUNRS, ((j*40.0F)/3), (short)2, (short)1);
									j = mondeg2;
									TM2 = CalculateTransit(SUNRS,((j%27) *40.0F/3), (short)2, (short)1);
								} 
								else 
								{
									TM1=0;
									TM2=0;
								}
							}
						}
						
						
						double BaseTm = TimeIn24hr(SUNRS);						
						double AyanSpeed=d.getOtherAyanSpeed_Transit();
						
						if (TM1>0)
						{							
							hLocalDayArr.put(Listcount,Sdt);							
							hLocalYStart.put(Listcount,(BaseTm+((TM1-AyanSpeed)*24)));
							
							hLocalYStartDay.put(Listcount,Day);
							Listcount++;
						}
						
	
						if (TM2>0) 
						{
							hLocalDayArr.put(Listcount,Sdt);
							hLocalYEnding.put(Listcount,(BaseTm+((TM2-AyanSpeed)*24)));
							hLocalYEndingDay.put(Listcount,Day);
							Listcount++;
						}
						
						Sdt = Panchang.GetNewDate(Sdt,1);
						atsunrise = NextSR;
						Day = (short)((Day+1)%7);
									
					}
					catch(Exception ExEnginePanchang)
					{
						break;
					}
			}
			d.sethDayArr(hLocalDayArr);
			d.sethYStart(hLocalYStart);
			d.sethYEnding(hLocalYEnding);
			d.sethYStartDay(hLocalYStartDay);
			d.sethYEndingDay(hLocalYEndingDay);
	
		return Listcount;
	}		
}
