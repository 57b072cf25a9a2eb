package com.brideDex;

import java.util.Hashtable;

public class Panchang {
	
	/**
	 * Static, so every Panchang instance and call shares these endings.
	 */
	static double  TithiEnding = 0, NEnding = 0,  KEnding = 0,  REnding = 0, YEnding = 0;
	short  TithiAtSunRise, KaranAtSunRise, KaranAtSunRise1, Day; 
	short Paksh, Mah, Adhik, YogaAtSunRise, NakshatraAtSunRise;
	public double SunDeg, MonDeg;
	int Samvat, Saka, Rashi;
	private int CalendarTithi;
	double NextSR = 0, atsunrise;
	
	/**
	 * Fills one row per date from currentDate to the end of its month, plus extra rows for tithis,
	 * nakshatras, yogas and karans that end within a day. The tables reach the caller only through
	 * D's setters.
	 */
	public int CallPanchang3ReportJain (DtType currentDate, Hashtable htDayArr, Hashtable htDay, Hashtable htSunRise, Hashtable htSunSet, Hashtable htDayTime, Hashtable htPaksh, Hashtable htTithi, Hashtable  htTEnding, Hashtable htNakshatra, Hashtable htNEnding, Hashtable  htYoga, Hashtable htYEnding, Hashtable htKaran, Hashtable htKEnding, Hashtable  htKaran2, Hashtable htKEnding2, Hashtable  htRashi, Hashtable htREnding, Hashtable  htChSamvat, Hashtable htChSaka, Hashtable  htChMah, Hashtable  htMoonRise, Hashtable  htMoonSet, Hashtable  htJainTithi, Hashtable htAdhik, Hashtable htJainYoga, Hashtable htPunjabiTithi)
	{
		double  durationTime=0.0;
		int i = 0, dk = 0;
		int lastIndex = i;
		
		double OtherAyanSpeed = 0, KaranSpeed = 0;
		double JulianDay; 
		Astronomy A = new Astronomy();
		TmType CurrentTime = new TmType();
		Dummy D = new Dummy();
		Hashtable htTempDayArr = new Hashtable(), htTempDay = new Hashtable(),  htTempSunRise = new Hashtable(), htTempSunSet = new Hashtable(), htTempDayTime = new Hashtable(), htTempPaksh = new Hashtable(), 
			htTempTithi = new Hashtable(),  htTempTEnding = new Hashtable(), htTempNakshatra = new Hashtable(), htTempNEnding = new Hashtable(), htTempYoga = new Hashtable(), 
			htTempYEnding = new Hashtable(), htTempKaran = new Hashtable(), htTempKEnding = new Hashtable(), htTempKaran2 = new Hashtable(), htTempKEnding2 = new Hashtable(), 
			htTempRashi = new Hashtable(), htTempREnding = new Hashtable(), htTempChSamvat = new Hashtable(), htTempChSaka = new Hashtable(), htTempChMah = new Hashtable();
		Hashtable htTempMoonRise = new Hashtable(), htTempMoonSet = new Hashtable(), htTempJainTithi = new Hashtable(), htTempAdhik = new Hashtable();
		Hashtable htTempJainYoga = new Hashtable();
		Hashtable htTempPunjabiTithi = new Hashtable();

		// These globals stay changed after the call returns.
		GlobalFunction.ActiveSet.OptSunRise = false;
		GlobalFunction.Lmt1 = 10964.000000000;
		CurrentTime.Hour = 12;
		CurrentTime.Minute = 0;
		CurrentTime.Second = 0;
		
		try {
			GlobalFunction.CalcMonthDays(currentDate.Year);	

			// Days left in the month, including the start date: day 20 of a 31 day month gives 12
			// passes.
			int reps = GlobalFunction.MonthDays[(int)currentDate.Month] - (int)currentDate.Day + 1;
			
			// nSR1 and durationTime1 carry the last transit times into the Adhik month checks
			double nSR1 = 0.0, durationTime1 = 0.0;
			i = 0;

			lastIndex = 0;
			
			String nGood="", cDegree = "";
			int k = 0;
			for(k = 0; k < reps; k++) 
			{
				JulianDay = A.Days(currentDate, CurrentTime);
				atsunrise = A.SunRise(JulianDay);
				// An ending is kept on this date's rows only if it comes before NextSR.
				NextSR = A.SunRise(atsunrise + 1.50000000000000);
				double atsunset = A.SunSet(atsunrise);
				durationTime = A.TimeNum(atsunset) - A.TimeNum(atsunrise);
				SunDeg = A.CalcDegreePanchang ((byte)1, atsunrise);
				MonDeg = A.CalcDegreePanchang ((byte)2, atsunrise);

				// Elongation in 12 degree steps, 0 to 29: 100 degrees gives 8, so tithi 9 of the
				// first paksh.
				int Tithi = (short)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360) / 12);
				// Steps of 13 1/3 degrees, 0 to 26: the Moon at 100 degrees gives 7.
				short Nakshatra = (short)Math.floor((Astronomy.FNMUD(MonDeg, 360) * 3) / 40);
				short Yoga = (short)Math.floor((Astronomy.FNMUD(MonDeg + SunDeg, 360) * 3) / 40);
				int Karan = (short)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360) / 6);

				TithiAtSunRise = (short)(Tithi % 15 + 1);
				// Taken before the shift to the 28 scale below, so the nakshatra endings use the
				// 27 scale.
				double dnakshatra = Nakshatra + 1;
				NakshatraAtSunRise  = (short)Astronomy.FNMUD(dnakshatra, 27);

				// nakshatra number on the 28 scale used for the Jain yoga
				if (Nakshatra > 20) Nakshatra++;
				if (MonDeg > 276.6666666666667 &&  MonDeg < 280.88888888888886) 
					Nakshatra = 21;
			
				if (NakshatraAtSunRise == 0) 
					NakshatraAtSunRise = 27;
				YogaAtSunRise = (short)(Yoga + 1);

				Rashi = (short)Math.floor(MonDeg / 30) + 1;

				// Karan index 0 to 59 maps to 11 for 0, to 8 to 10 for 57 to 59, and otherwise to
				// 1 to 7 in turn. For example, 15 gives 1 and 58 gives 9.
				if (Karan == 0)
					dk = 10;
				else
					if (Karan > 56)
						dk = Karan - 50;
					else
					{
						dk = (Karan - 1) % 7;
					}
				KaranAtSunRise = (short)(dk + 1);
				
				// The second karan of the day is the next half tithi, (Karan + 1) mod 60.
				dk = ((int)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg,360) / 6) + 1) % 60;

				if (dk == 0)
					dk = 10;
				else
					if (dk > 56)
						dk -= 50;
					else
					{
						dk = (dk - 1) % 7;
					}
				KaranAtSunRise1 = (short)(dk + 1);

				Adhik = GetAdhikMahFlag (nSR1, MonDeg, SunDeg, atsunrise);
				OtherAyanSpeed = D.getOtherAyanSpeed_Transit();
				Paksh = (short)Math.floor(Tithi / 15.0);
				// Mah and Samvat are read back from D, so GetAdhikMahFlag and CallForSamvat must
				// run just before these reads. Each call overwrites the value in D.
				Mah = (short)((OtherAyanSpeed + 1) % 12);
				CallForSamvat(currentDate, Samvat);
				
				Samvat = D.getCalendarSamvat();
				Mah += 1;
				Paksh += 1;
				Saka = Samvat - 135;
				Day = (short)Astronomy.FNMUD(atsunrise + (GlobalFunction.ActiveSet.dZone / 360.0) - 1, 7);
				
			    // The Jain yoga is the 28-scale nakshatra less four steps per weekday: Nakshatra
			    // 20 on Day 2 gives 12.
			    int temp = (int)Astronomy.FNMUD(Nakshatra - (Day*4),28);
				htTempJainYoga.put(i, (short)temp);

				CalendarTithi = PunjabiCalendarTithi(JulianDay);
				htTempPunjabiTithi.put(i, CalendarTithi);

				// the Jain tithi is taken a little after sunrise
				double afterSunRise = atsunrise + 0.10000000000000002;
				// 0.1 day is 2.4 hours. SunDeg and MonDeg keep these later positions after the
				// call.
				SunDeg = A.CalcDegreePanchang ((byte)1, afterSunRise);
				MonDeg = A.CalcDegreePanchang ((byte)2, afterSunRise);

				short JainTithi = (short)((short)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg,360) / 12) % 15 + 1);
				htTempJainTithi.put(i, JainTithi);
				
				htTempChSamvat.put(i,Samvat);
				htTempChSaka.put(i, Saka);
				htTempChMah.put(i, Mah - 1);
				htTempAdhik.put(i, Adhik);
				htTempTithi.put(i, TithiAtSunRise);
				htTempDayArr.put(i, currentDate.Day);
				htTempSunRise.put(i, atsunrise);
				htTempSunSet.put(i, atsunset);
				htTempDay.put(i, Day);
				htTempDayTime.put(i, durationTime);
				// Java strings cannot be changed by the callee, so the moonrise and moonset text
				// is read back from D.
				A.GetMoon(GlobalFunction.ActiveSet.Latitude, GlobalFunction.ActiveSet.Longitude, currentDate, nGood, cDegree);		
				cDegree = D.getCDegree();
				nGood = D.getnGood();
				htTempMoonRise.put( i, nGood);
				htTempMoonSet.put(i,  cDegree);
				double dDegree;
				TithiEnding = atsunrise;
				NEnding = atsunrise;
				YEnding = atsunrise;
				KEnding = atsunrise;
				// The rashi search starts 0.00001 day, under one second, before sunrise.
				REnding = atsunrise - 0.00001;

				Tithi++;
				dDegree = Astronomy.FNMUD(Tithi,30);
				TithiEnding = TimeIn24hr(CalculateTransit(TithiEnding, dDegree * 12, (short)3, (short)1));
				// CalculateTransit leaves the transit moment in D, so it must be read before the
				// next CalculateTransit or TimeFromSR call replaces it.
				OtherAyanSpeed = D.getOtherAyanSpeed_Transit();
				htTempPaksh.put(i, Paksh - 1);
				short PrevPaksh = Paksh;
				short ChMah = (short)(Mah - 1);
				int TithiTemp = i;
				boolean flag;
				
				// every tithi that ends before the next sunrise gets its own row
				do
				{
					flag = false;
					// An ending before NextSR is written to the current row, and the next boundary
					// is searched from it. A new row opens only if that one also falls before
					// NextSR. An ending of 0 means the element runs past the next sunrise.
					if (OtherAyanSpeed < NextSR)
					{
						TimeFromSR(TithiEnding);
						TithiEnding = D.getOtherAyanOffset_Transit();
						htTempTEnding.put(TithiTemp, TithiEnding);
						atsunrise = OtherAyanSpeed;
						double dNextDegree = Astronomy.FNMUD(dDegree + 1,30);
						TithiEnding = TimeIn24hr(CalculateTransit(atsunrise, dNextDegree * 12.00000000000, (short)3, (short)1));
						OtherAyanSpeed = D.getOtherAyanSpeed_Transit();
						if (OtherAyanSpeed < NextSR) 
						{
							TithiTemp++;
							// The tithi, nakshatra, yoga and karan loops all number their extra
							// rows from i + 1. Whichever loop reaches an index first fills its
							// date and weekday; the later loops also fill paksh, month and Adhik.
							if (!htTempDayArr.containsKey(TithiTemp))
							{
								htTempDayArr.put(TithiTemp, currentDate.Day);
								htTempDay.put(TithiTemp, Day);
							}
							double TithiNo = (short)(dDegree % 15 + 1);
							Paksh  = (short)Math.floor(dDegree / 15);
							Paksh += 1;
							htTempTithi.put(TithiTemp, TithiNo);
							htTempPaksh.put(TithiTemp, Paksh - 1);
							// The month is recomputed only when a new tithi crosses into the other
							// paksh.
							if (PrevPaksh == Paksh)
							{
								ChMah = (short)(Mah - 1);
							}
							else
							{
								double dSun = A.CalcDegreePanchang ((byte)1, OtherAyanSpeed);
								Adhik = GetAdhikMahFlag (durationTime1, A.CalcDegreePanchang ((byte)2, OtherAyanSpeed), dSun, NextSR);
								durationTime1 = D.getOtherAyanSpeed_Transit();
   								ChMah = (short) ((durationTime1 + 1) % 12);
							}
							htTempChMah.put(TithiTemp, ChMah);
							htTempAdhik.put(TithiTemp, Adhik);
							PrevPaksh = Paksh;
							lastIndex = TithiTemp;
							flag = true;
						}
						dDegree = dNextDegree;
					}
					else
					{
						htTempTEnding.put(TithiTemp, 0);
					}
				} while (flag);

				htTempNakshatra.put(i, (NakshatraAtSunRise - 1));
				dDegree = Astronomy.FNMUD(dnakshatra,27);
				NEnding = TimeIn24hr(CalculateTransit(NEnding, dDegree * 40.00000000000 / 3, (short)2, (short)1));
				OtherAyanSpeed = D.getOtherAyanSpeed_Transit();
				int TestNak = i;
			    do {
					flag = false;
					if (OtherAyanSpeed < NextSR) 
					{
						TimeFromSR(NEnding);
						NEnding = D.getOtherAyanOffset_Transit();
						htTempNEnding.put(TestNak, NEnding);
						atsunrise = OtherAyanSpeed;
						dDegree = Astronomy.FNMUD(dDegree + 1,27);
						NakshatraAtSunRise = (short)dDegree;
						if (NakshatraAtSunRise == 0)
							NakshatraAtSunRise = 27;
						NEnding = TimeIn24hr(CalculateTransit(atsunrise, dDegree * 40.00000000000 / 3, (short)2, (short)1));
						OtherAyanSpeed = D.getOtherAyanSpeed_Transit();
						if (OtherAyanSpeed < NextSR) 
						{
							TestNak++;
							if (!htTempDayArr.containsKey(TestNak))
							{
								htTempDayArr.put(TestNak, currentDate.Day);
								htTempDay.put(TestNak, Day);
								htTempPaksh.put(TestNak, Paksh - 1);
								htTempChMah.put(TestNak, ChMah);
								htTempAdhik.put(TestNak, Adhik);
							}
							htTempNakshatra.put(TestNak, (NakshatraAtSunRise - 1));
							lastIndex = TestNak;
							flag = true;
						}
					}
					else
					{
						htTempNEnding.put(TestNak, 0);
					}
				} while (flag);

				double YogaSpeed;
				double dYoga;
				
				// This is the boundary of the next yoga: Yoga 5 gives 6, so 80 degrees. After the
				// 0 to 27 fix, the stored value is Yoga itself, 5.
				dYoga = Astronomy.FNMUD(this.YogaAtSunRise, 27);
				YEnding = TimeIn24hr(CalculateTransit(YEnding, dYoga *40 / 3, (short)4, (short)1));
				YogaSpeed = D.getOtherAyanSpeed_Transit();

				YogaAtSunRise = (short)(dYoga);

				if (YogaAtSunRise == 0) YogaAtSunRise = 27;
				htTempYoga.put(i, YogaAtSunRise - 1);

				TestNak = i;
				do {
					flag = false;
					if (YogaSpeed < NextSR)
					{
						TimeFromSR(YEnding);
						YEnding = D.getOtherAyanOffset_Transit();
						htTempYEnding.put(TestNak, YEnding);
						atsunrise = YogaSpeed;
						dYoga = Astronomy.FNMUD(dYoga + 1,27);
						YEnding = TimeIn24hr(CalculateTransit(atsunrise, dYoga * 40.00000000000/ 3, (short)4, (short)1));
						YogaSpeed = D.getOtherAyanSpeed_Transit();
						if (YogaSpeed < NextSR) 
						{
							lastIndex = TestNak + 1;
							if (!htTempDayArr.containsKey(lastIndex))
							{
								htTempDayArr.put(lastIndex, currentDate.Day);
								htTempDay.put(lastIndex, Day);
								htTempPaksh.put(lastIndex, Paksh - 1);
								htTempChMah.put(lastIndex, ChMah);
								htTempAdhik.put(lastIndex, Adhik);
							}
							YogaAtSunRise = (short)dYoga;

							if (YogaAtSunRise == 0) YogaAtSunRise = 27;
							htTempYoga.put(lastIndex, YogaAtSunRise - 1);
							TestNak = lastIndex;
							flag = true;
						}
					}
					else
					{
						htTempYEnding.put(TestNak, 0);
					}

				} while (flag);

				double KaranSpeed1;
				dDegree = Astronomy.FNMUD(Karan + 1, 60);
				// The first karan ends at (Karan + 1) mod 60 times 6 degrees, so Karan 59 gives 0
				// degrees.
				KEnding = TimeIn24hr(CalculateTransit(KEnding, dDegree * 6, (short)3, (short)1));
				KaranSpeed = D.getOtherAyanSpeed_Transit();
				htTempKaran.put(i, KaranAtSunRise - 1);
				if (KaranSpeed < NextSR) 
				{
					TimeFromSR(KEnding);
					KEnding = D.getOtherAyanOffset_Transit();
					htTempKEnding.put(i, KEnding);
				}
				else
					htTempKEnding.put(i, 0);
				htTempKaran2.put(i, KaranAtSunRise1 - 1);
				atsunrise = KaranSpeed;
				// The same karan mapping as above, now for the karan after the first ending.
				KaranAtSunRise1 = (short)dDegree;

				if (KaranAtSunRise1 == 0) 
					KaranAtSunRise1 = 10;
				else
					if (KaranAtSunRise1 > 56) 
						KaranAtSunRise1 -= 50;
					else
						KaranAtSunRise1 = (short) ((KaranAtSunRise1 - 1) % 7);
				KaranAtSunRise = (short)(KaranAtSunRise1 + 1);
				dDegree = Astronomy.FNMUD(dDegree + 1, 60);
				KEnding = TimeIn24hr(CalculateTransit(atsunrise, dDegree * 6, (short)3, (short)1));
				KaranSpeed1 = D.getOtherAyanSpeed_Transit();
			
				int Test_KaranNo = i;
				do {
					flag = false;
					if (KaranSpeed1 < NextSR) 
					{
						TimeFromSR(KEnding);
						KEnding = D.getOtherAyanOffset_Transit();

						if (htTempKEnding2.containsKey(Test_KaranNo))
							htTempKEnding2.remove(Test_KaranNo);
						htTempKEnding2.put(Test_KaranNo, KEnding);
						atsunrise = KaranSpeed1;
						KaranAtSunRise1 = (short)dDegree;

						if (KaranAtSunRise1 == 0) 
							KaranAtSunRise1 = 10;
						else
							if (KaranAtSunRise1 > 56) 
								KaranAtSunRise1 -= 50;
							else
								KaranAtSunRise1 =  (short) ((KaranAtSunRise1 - 1) % 7);
						KaranAtSunRise = (short)(KaranAtSunRise1 + 1);
						dDegree = Astronomy.FNMUD(dDegree + 1, 60);
						KEnding = TimeIn24hr(CalculateTransit(atsunrise, dDegree * 6, (short)3, (short)1));
						KaranSpeed1 = D.getOtherAyanSpeed_Transit();
						if (KaranSpeed1 < NextSR) 
						{
							lastIndex = Test_KaranNo + 1;
							if (!htTempDayArr.containsKey(lastIndex))
							{
								htTempDayArr.put(lastIndex, currentDate.Day);
								htTempDay.put(lastIndex, Day);
								htTempPaksh.put(lastIndex, Paksh - 1); 
								htTempChMah.put(lastIndex, ChMah);
								htTempAdhik.put(lastIndex, Adhik);
							}
							htTempKaran2.put(lastIndex, KaranAtSunRise - 1);
							htTempKEnding2.put(lastIndex, KEnding);
							Test_KaranNo = lastIndex;
							flag = true;
						}
					}
					else
					{
						htTempKEnding2.put(Test_KaranNo, 0);
					}
				} while (flag);
				
				double dRashi;
				dRashi = Astronomy.FNMUD(Rashi,12);
				REnding = TimeIn24hr(CalculateTransit(REnding, dRashi * 30, (short)2, (short)1));
				nSR1 = D.getOtherAyanSpeed_Transit();
				// When the Moon changes sign before the next sunrise, the row shows the entered
				// sign, Rashi % 12 (Rashi 12 gives 0), with its time. Otherwise it shows the
				// current sign with ending 0. nSR1 feeds the next day's GetAdhikMahFlag; the first
				// day passes 0.
				if (nSR1 < NextSR) 
				{
					htTempRashi.put(i, Rashi % 12);
					TimeFromSR(REnding);
					REnding = D.getOtherAyanOffset_Transit();
					htTempREnding.put(i, REnding);
				}
				else
				{
					htTempRashi.put(i, (Rashi - 1));
					htTempREnding.put(i, 0);
				}
				currentDate = A.GetNewDate(currentDate, 1);
				// i skips to the last extra row recorded in lastIndex, so the next date starts on
				// a fresh index.
				if (lastIndex > i)
					i = lastIndex;
				i++;
			}
		}
		catch (Exception ig)
		{
			// stop at the first failure and hand over what was collected so far
		}
		
		D.sethDayArr(htTempDayArr);
		D.sethDay(htTempDay);
		D.sethSunRise(htTempSunRise);
		D.sethSunSet(htTempSunSet); 
		D.sethDayDuration(htTempDayTime);
		D.sethPaksh(htTempPaksh);
		D.sethTithi(htTempTithi);
		D.sethTithiEnding(htTempTEnding); 
		D.sethNakshatra(htTempNakshatra); 
		D.sethNEnding(htTempNEnding); 
		D.sethYoga(htTempYoga); 
		D.sethYEnding(htTempYEnding); 
		D.sethKaran(htTempKaran);
		D.sethKEnding(htTempKEnding); 
		D.sethRashi(htTempRashi);
		D.sethREnding(htTempREnding);
		D.sethChSamvat(htTempChSamvat);
		D.sethChSaka(htTempChSaka);
		D.sethChMah(htTempChMah);
		D.sethMoonRise(htTempMoonRise);
		D.sethMoonSet(htTempMoonSet);
		D.sethJainTithi(htTempJainTithi);
		D.sethAdhik(htTempAdhik);
		D.sethJainYoga(htTempJainYoga);
		D.sethKaran2(htTempKaran2);
		D.sethKEnding2(htTempKEnding2);
		D.sethPunjabiTithi(htTempPunjabiTithi);
		
		// The next free row index, which equals the number of rows filled when every day succeeds.
		return i;
	}
	
}
