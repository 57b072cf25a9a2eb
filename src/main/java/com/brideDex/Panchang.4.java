package com.brideDex;
import java.util.Hashtable;

public class Panchang {

	TmType bakTOB = new TmType();
	public double SunDeg, MonDeg;
	short TithiAtSunRise; 
	short NakshatraAtSunRise; 
	short YogaAtSunRise;
	short KaranAtSunRise;
	short KaranAtSunRise1;
	int Rashi;
	short Day;
	short Adhik;
	short Paksh;
	short Mah;
	int Samvat;
	int Saka;
	double atsunrise;
	
	double NextSR=0;

	static double TithiEnding;

	static double NEnding;

	static double YEnding;

	static double KEnding;

	static double REnding;

	public int CallPanchangReport(DtType DOB,
			Hashtable sethDayArr, Hashtable sethDay, Hashtable sethSunRise,
			Hashtable sethSunSet, Hashtable sethDayDuration, Hashtable sethPaksh,
			Hashtable sethTithi, Hashtable sethTithiEnding, Hashtable sethNakshatra, Hashtable sethNEnding
			, Hashtable sethYoga, Hashtable sethYEnding, Hashtable sethKaran, Hashtable sethKEnding
			, Hashtable sethRashi, Hashtable sethREnding) {
		int Daysinmonth;
		Astronomy astroCalc = new Astronomy();
		int cur_count = 0;
		int count = 0;
		int Lastcount = 0;
		// row index last added by one of the transit loops
		int lastAdded = 0;
		TmType tm =  new TmType();
		DtType cur_date = DOB;
		Hashtable  hDayArri = new Hashtable();
		Hashtable  hDayi = new Hashtable();
		Hashtable hSunRisei = new Hashtable();
		Hashtable  hSunSeti = new Hashtable();
		Hashtable  hDayDurationi = new Hashtable();
		Hashtable  hPakshi = new Hashtable();
		Hashtable  hTithii = new Hashtable();
		Hashtable  hTithiEndingi = new Hashtable();
		Hashtable  hNakshatrai = new Hashtable();
		Hashtable  hNEndingi = new Hashtable();
		Hashtable  hYogai = new Hashtable();
		Hashtable  hYEndingi = new Hashtable();
		Hashtable  hKarani = new Hashtable();
		Hashtable  hKEndingi = new Hashtable();
		Hashtable  hRashii = new Hashtable();
		Hashtable  hREndingi = new Hashtable();

		int i;		
		int um, od, md; 		
		double d; 

		GlobalFunction.CalcMonthDays(DOB.Year);
		Daysinmonth = GlobalFunction.MonthDays[DOB.Month] - DOB.Day + 1;

		GlobalFunction.ActiveSet.OptSunRise = false;
		GlobalFunction.Lmt1 = 10964.0;

		tm.Hour = 12;
		tm.Minute = 0;
		tm.Second = 0;

		boolean calcModePanch = GlobalFunction.OptCalculationMode;
		GlobalFunction.OptCalculationMode = true;

		/* A division of 6 degrees of (moon_longitude - sun_longitude) is called a karan. Different rules are taken:
		     * 
		     *  Rule1:  If it is between 1 and 56, then you should consider karana to be ((x - 1) MOD 7).  
		     *  Rule 2  
		     *          0  is treated as 10
		     *  Rule 3 
		     *           57   ->   7
		     *           58   ->   8
		     *           59   ->   9
		     */

		// karanas:     1 Bav, 2 Bal, 3 Kau, 4 Tai, 5 Gar, 6 Van, 7 Vishti, 8 Shak, 9 Chatuspad, 10 Naga, 11 Kinstughna

		for (i = 0; i <= Daysinmonth - 1; i++) {
			atsunrise = astroCalc.SunRise(astroCalc.Days(cur_date, tm)); // 12 noon
			NextSR = astroCalc.SunRise(atsunrise + 1.5); 

			double sunRise = atsunrise;
			double sunSet = astroCalc.SunSet(atsunrise);
			double dayDuration = astroCalc.TimeNum(sunSet) - astroCalc.TimeNum(sunRise);

			SunDeg = astroCalc.CalcDegreePanchang((byte) 1, atsunrise);
			MonDeg = astroCalc.CalcDegreePanchang((byte) 2, atsunrise);

			/* Calculate Panchang for the day */
			int tithiIndex = (short) Math.floor(Astronomy.FNMUD((MonDeg - SunDeg), 360) / 12); // (Tithi)

			// Moon longitude over 13⅓° gives a nakshatra 0..26; for example, 100° gives 7, which
			// becomes 8 after the +1 below.
			NakshatraAtSunRise = (short) Math.floor(Astronomy.FNMUD(MonDeg, 360) * 3 / 40); // (Nakshatra)  * 3 / 40= 27/360

			YogaAtSunRise = (short) Math.floor(Astronomy.FNMUD(MonDeg + SunDeg, 360) * 3 / 40); //  (Yog)

			KaranAtSunRise = (short) Math.floor(Astronomy.FNMUD((MonDeg - SunDeg), 360) / 6); // 4 fixed and 7 moveable karans

			TithiAtSunRise = (short) (tithiIndex % 15 + 1);

			NakshatraAtSunRise += 1;
			// Keeps the unwrapped 1..27 value so that the next boundary is found at nakshatraNext
			// * 40/3 degrees.
			double nakshatraNext = NakshatraAtSunRise;

			// Wraps 27 to 0 and then maps 0 back to 27, so the value stays in the range 1..27.
			NakshatraAtSunRise = (short) Astronomy.FNMUD(NakshatraAtSunRise, 27.0);
			if (NakshatraAtSunRise == 0)
			{
				NakshatraAtSunRise = 27;
			}

			YogaAtSunRise += 1;

			Rashi = (short) Math.floor(MonDeg / 30) + 1;

			// The karan number is stored 0-based after the +1 and the -1 below. k = 0 is stored as
			// 10, k = 57..59 as 7..9, and k = 1..56 as (k-1) % 7. For example, k = 8 is stored as
			// 0 and k = 57 as 7.
			if (((short) Math.floor(Astronomy.FNMUD((MonDeg - SunDeg), 360) / 6)) == 0)
			{
				KaranAtSunRise = 10;
			}
			else
			{
				if (((short) Math.floor(Astronomy.FNMUD((MonDeg - SunDeg), 360) / 6)) > 56)
				{
					KaranAtSunRise = (short) ((KaranAtSunRise - 50));
				}
				else
				{
					KaranAtSunRise = (short) (((short) Math.floor(Astronomy.FNMUD((MonDeg - SunDeg), 360) / 6)) - 1);
					KaranAtSunRise = (short) (KaranAtSunRise % 7);
				}
			}

			// for karan
			KaranAtSunRise += 1;
			// The same mapping, applied to the karan that follows ((k+1) % 60).
			KaranAtSunRise1 = (short) (((short) Math.floor(Astronomy.FNMUD((MonDeg - SunDeg), 360) / 6) + 1) % 60);
			if (KaranAtSunRise1 == 0)
			{
				KaranAtSunRise1 = 10;
			}
			else
			{
				if (KaranAtSunRise1 > 56)
				{
					KaranAtSunRise1 = (short) (KaranAtSunRise1 - 50);
				}
				else
				{
					KaranAtSunRise1 = (short) (KaranAtSunRise1 - 1);
					KaranAtSunRise1 = (short) (KaranAtSunRise1 % 7);
				}
			}
			KaranAtSunRise1 += 1;

			// Read before the new-moon search below, which overwrites SunDeg and MonDeg.
			short KTransit = (short) Math.floor(Astronomy.FNMUD((MonDeg - SunDeg), 360) / 6);

			
			// Elongation folded into (-180, 180] so that the search steps toward the nearest new
			// moon.
			d = Astronomy.FNMUD(MonDeg - SunDeg, 360);
			if (d > 180)
				d -= 360;

			// Steps back by elongation × 29.5/360 days, at most 10 times, until the elongation is
			// within 0.0001°. For example, 90° gives a step of 7.375 days.
			double d0 = atsunrise;
			for  (um = 1; um <= 10; um++) {
				d0 -= (d * 29.5 / 360);
				SunDeg = astroCalc.CalcDegreePanchang((byte) 1, d0);
				MonDeg = astroCalc.CalcDegreePanchang((byte) 2, d0);
				d = MonDeg - SunDeg;
				if (d > 180)
					d -= 360;
				else
					if (d < -180)
						d = d + 360;
				if (Math.abs(d) < 0.0001)
					break;
			}

			// Sun sign at the new moon. If the sun is past 27° in that sign, the search goes back
			// one more lunation; Adhik is set when the sign has not changed between the two new
			// moons.
			od = (int) Math.floor(SunDeg / 30);
			Adhik = 0;
				if ((SunDeg - 30 * od) > 27) {
					d = 360;
					for (um = 1; um <= 10; um++) {
						d0 -= (d * 29.5 / 360);
						SunDeg = astroCalc.CalcDegreePanchang((byte) 1, d0);
						MonDeg = astroCalc.CalcDegreePanchang((byte) 2, d0);
						d = MonDeg - SunDeg;
						if (d > 180) 
							d = 360 - d;
						else
							if (d < -180)   
								d = d + 360; 
						if (Math.abs(d) < 0.0001)
							break;
					}	 
					md = (int) Math.floor(SunDeg / 30);
					if (od == md)
							Adhik = 1;
				}
			
		    Paksh = (short) Math.floor((double) tithiIndex / 15);
		    Mah = (short) ((od + 1) % 12);

		    short DOBmon = (short) cur_date.Month;
			// Samvat is the year + 57 and Saka is 135 less, so with no adjustment Saka is the year
			// - 78.
			Samvat = cur_date.Year + 57;

			if ((DOBmon < 6) && (Mah > 6)) {
				Samvat = Samvat - 1;
			}
			if ((Mah == 0) && (Paksh == 1)) {
				Samvat = Samvat - 1;
			}
			if ((Mah == 0) && (Paksh == 1) && (Adhik == 1)) {
				Samvat = Samvat + 1;
			}

			Mah = (short) (Mah + 1);
			Paksh = (short) (Paksh + 1);
			Saka = Samvat - 135;

		    // The zone in degrees divided by 360 gives a fraction of a day; Day is a weekday 0..6.
		    Day = (short) Astronomy.FNMUD(atsunrise + GlobalFunction.ActiveSet.dZone / 360.0 - 1.0, 7);

			// A day can take several rows. Row count holds the state at sunrise, and each tithi,
			// nakshatra or yoga that begins before the next sunrise adds the next row.
			count = cur_count;

			hTithii.put(count, TithiAtSunRise);
			hDayArri.put(count, cur_date.Day);
			hSunRisei.put(count, sunRise);
			hSunSeti.put(count, sunSet);
			hDayi.put(count, Day);
			hDayDurationi.put(count, dayDuration);

			// Every search starts from sunrise; the static fields are reseeded here for each day.
			double Transit = atsunrise;
			TithiEnding = Transit;
			NEnding = Transit;
			YEnding = Transit;
			KEnding = Transit;
			// Starts 0.00001 day (about 0.86 s) before sunrise.
			REnding = Transit - 0.00001;

			tithiIndex += 1;
			double Tithi = Astronomy.FNMUD(tithiIndex, 30.0);
			Transit = CalculateTransit(TithiEnding, Tithi * 12, (short) 3, (short) 1);
			// Fraction of a day × 24 plus zone/15 gives local clock hours; for example, a zone of
			// 82.5 adds 5.5 hours.
			TithiEnding = (Transit - Math.floor(Transit)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0;
			hPakshi.put(count, Paksh - 1);

			// An ending time is recorded only when the transit comes before the next sunrise; 0
			// means none.
			if (Transit < NextSR)
			{
							
				Lastcount = count ;
				while (true)
				{
					// An ending that reads earlier than the next sunrise's clock time gets +24
					// when that sunrise is in the first half of its day. It then shows past
					// midnight, for example 26.5.
					if (TithiEnding < (NextSR - Math.floor(NextSR)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0)
					{
						if ((NextSR - Math.floor(NextSR)) < 0.5)
						{
							TithiEnding += 24;
						}						
					}

					hTithiEndingi.put(Lastcount, TithiEnding);

					atsunrise = Transit;
					double nextTithi = Astronomy.FNMUD(Tithi + 1, 30.0);
					Transit = CalculateTransit(atsunrise, nextTithi * 12, (short) 3, (short) 1);
					TithiEnding = (Transit - Math.floor(Transit)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0;

					if (Transit < NextSR)
					{
						Lastcount += 1;
						// Rows are shared by the tithi, nakshatra and yoga loops, so day and
						// weekday are written only by the first loop to reach a row.
						if (!(hDayArri.containsKey(Lastcount)))
						{
							hDayArri.put(Lastcount, cur_date.Day);
							hDayi.put(Lastcount, Day);
						}
						// the tithi that began at the previous transit
						double tithiNumber = (short) (Tithi % 15 + 1);

						Paksh = (short) Math.floor(Tithi / 15);
						Paksh = (short) (Paksh + 1);
						
						hTithii.put(Lastcount, tithiNumber);
						hPakshi.put(Lastcount, Paksh - 1);
						lastAdded = Lastcount;
					}
					else
					{
						break;
					}
					Tithi = nextTithi;
				}
			}
			else
			{
				hTithiEndingi.put(count, 0);
			}

			hNakshatrai.put(count, NakshatraAtSunRise - 1);

			// FNMUD wraps 27 to 0, so the last nakshatra ends at 0°.
			Tithi = Astronomy.FNMUD(nakshatraNext, 27.0);
			Transit = CalculateTransit(NEnding, Tithi * 40 / 3, (short) 2, (short) 1);
			NEnding = (Transit - Math.floor(Transit)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0;
			
			if (Transit < NextSR)
			{
				Lastcount = count;
				while (true)
				{
					if (NEnding < (NextSR - Math.floor(NextSR)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0)
					{
						if ((NextSR - Math.floor(NextSR)) < 0.5)
						{
							NEnding += 24;
						}
					}

					hNEndingi.put(Lastcount, NEnding);

					atsunrise = Transit;
					Tithi = Astronomy.FNMUD(Tithi + 1, 27.0);
					NakshatraAtSunRise = (short) Tithi;

					if (NakshatraAtSunRise == 0)
					{
						NakshatraAtSunRise = 27;
					}

					Transit = CalculateTransit(atsunrise, Tithi * 40/3, (short) 2, (short) 1);
					NEnding = (Transit - Math.floor(Transit)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0;

					if (Transit < NextSR)
					{
						Lastcount += 1;
						if (!(hDayArri.containsKey(Lastcount)))
						{
							hDayArri.put(Lastcount, cur_date.Day);
							hDayi.put(Lastcount, Day);
						}
						hNakshatrai.put(Lastcount, NakshatraAtSunRise - 1);
						lastAdded = Lastcount;
					}
					else
					{
						break;
					}
				}
			}
			else
			{
				hNEndingi.put(count, 0);
			}

			// YogaAtSunRise is 1..27 but was not wrapped, so 27 becomes 0 here and the boundary is
			// at 0°.
			Tithi = Astronomy.FNMUD(YogaAtSunRise, 27.0);
			Transit = CalculateTransit(YEnding, Tithi  * 40 / 3, (short) 4, (short) 1); // Yog

			YEnding = (Transit - Math.floor(Transit)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0;
			YogaAtSunRise = (short) Tithi;

			if (YogaAtSunRise == 0)
			{
				YogaAtSunRise = 27;
			}

			hYogai.put(count, YogaAtSunRise - 1);

			if (Transit < NextSR)
			{
				Lastcount = count;
				while (true)
				{
					if (YEnding < (NextSR - Math.floor(NextSR)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0)
					{
						if ((NextSR - Math.floor(NextSR)) < 0.5)
						{
							YEnding += 24;
						}
					}
					
					hYEndingi.put(Lastcount, YEnding);

					atsunrise = Transit;
					Tithi = Astronomy.FNMUD(Tithi + 1, 27.0);
					Transit = CalculateTransit(atsunrise, Tithi  * 40 / 3, (short) 4, (short) 1); // Yog
					YEnding = (Transit - Math.floor(Transit)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0;

					if (Transit < NextSR)
					{
						Lastcount += 1;
						if (!(hDayArri.containsKey(Lastcount)))
						{
							hDayArri.put(Lastcount, cur_date.Day);
							hDayi.put(Lastcount, Day);
						}

						YogaAtSunRise = (short) Tithi;

						if (YogaAtSunRise == 0)
						{
							YogaAtSunRise = 27;
						}

						hYogai.put(Lastcount, YogaAtSunRise - 1);
						lastAdded = Lastcount;
					}
					else{
						break;
					}
				}

			}
			else
			{
				hYEndingi.put(count, 0);
			}

			// Karan
			Tithi = Astronomy.FNMUD(KTransit + 1, 60);
			Transit = CalculateTransit(KEnding, Tithi * 6, (short) 3, (short) 1);

			KEnding = (Transit - Math.floor(Transit)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0;

			hKarani.put(count, KaranAtSunRise - 1);

			if (Transit < NextSR)
			{
				if (KEnding < (NextSR - Math.floor(NextSR)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0)
				{
					if ((NextSR - Math.floor(NextSR)) < 0.5)
					{
						KEnding += 24;
					}

				}

				if (!(hKEndingi.containsKey(count)))
				{
					hKEndingi.put(count, KEnding);
				}
				else
				{
					hKEndingi.put(count, KEnding);
				}

			}
			else
			{
				hKEndingi.put(count, 0);
			}

			//  Calculate 1st Rashi
			Tithi = Astronomy.FNMUD(Rashi, 12.0);
			Transit = CalculateTransit(REnding, Tithi * 30, (short) 2, (short) 1); // Rashi

			REnding = (Transit - Math.floor(Transit)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0;

			int rashiIndex;
			// If the moon changes sign before the next sunrise, the next sign is stored 0-based
			// (Rashi % 12, so 12 gives 0); otherwise the current sign is stored (Rashi - 1).
			if (Transit < NextSR)
			{
				rashiIndex = (Rashi % 12);
			}
			else
			{
				rashiIndex = Rashi - 1;
			}

			hRashii.put(count, rashiIndex);

			if (Transit < NextSR)
			{
				if (REnding < (NextSR - Math.floor(NextSR)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0)
				{
					if ((NextSR - Math.floor(NextSR)) < 0.5)
					{
						REnding += 24;
					}
				}

				hREndingi.put(count, REnding);
			}
			else
			{
				hREndingi.put(count, 0);
			}

			//Next Day calculations:
			cur_date = astroCalc.AddDaystoDate(cur_date, 1);
			int changeCur_count;
			// The next day starts after the highest row used so far; for example, cur_count 5 with
			// rows 6 and 7 added gives 8.
			if (lastAdded > cur_count)
			{
				changeCur_count = lastAdded;
			}
			else
			{
				changeCur_count = cur_count;
			}
			
			cur_count = ++changeCur_count;
		}

		GlobalFunction.OptCalculationMode = calcModePanch;
					
		// Results go to a Dummy; the Hashtable parameters are not written.
		Dummy dummy1 = new Dummy();
        dummy1.sethDayArr(hDayArri);
        dummy1.sethDay(hDayi);
        dummy1.sethSunRise(hSunRisei);
        dummy1.sethSunSet(hSunSeti);
        dummy1.sethDayDuration(hDayDurationi);
        dummy1.sethPaksh(hPakshi);
        dummy1.sethTithi(hTithii);
        dummy1.sethTithiEnding(hTithiEndingi);
        dummy1.sethNakshatra(hNakshatrai);
        dummy1.sethNEnding(hNEndingi);
        dummy1.sethYoga(hYogai);
        dummy1.sethYEnding(hYEndingi);
        dummy1.sethKaran(hKarani);
        dummy1.sethKEnding(hKEndingi);
        dummy1.sethRashi(hRashii);
        dummy1.sethREnding(hREndingi);

		// Total number of rows written, which can exceed the number of days.
		return cur_count;
	}

	/**
	 * Per day, records three periods, each one eighth of sunrise-to-sunset long, measured from
	 * sunrise. The start and end of each go into the tables named Rashi/RashiArr, REnding/Ayan and
	 * ChMah/ChSaka.
	 */
	public void CallRahuKaalReport(DtType DOB,
			Hashtable sethDayArr, Hashtable sethDay, Hashtable sethSunRise,
			Hashtable sethSunSet, Hashtable sethDayDuration, Hashtable sethRashi,
			Hashtable sethRashiArr, Hashtable sethREnding, Hashtable sethAyan,
			Hashtable sethChMah, Hashtable sethChSaka) {

		Astronomy ac = new Astronomy();
	    
		// Indexed by Day 1..7; entry 0 is not reached.
		short[] RahuKalParts = {2, 7, 1, 6, 4, 5, 3, 2};
		try
		{
			bakTOB = new TmType();
			GlobalFunction.CalcMonthDays(DOB.Year);
			int Daysinmonth = GlobalFunction.MonthDays[DOB.Month] - DOB.Day + 1;
			GlobalFunction.ActiveSet.OptSunRise = false;
			GlobalFunction.Lmt1 = 10964.0;

			bakTOB.Hour = 12;
			bakTOB.Minute = 0;
			bakTOB.Second = 0;

			boolean calcModePanchang = GlobalFunction.OptCalculationMode;
			GlobalFunction.OptCalculationMode = true;

			Hashtable hDayArri = new Hashtable();
			Hashtable hDayi = new Hashtable();
			Hashtable hSunRisei = new Hashtable();
			Hashtable hSunSeti = new Hashtable();
			Hashtable hDayDurationi = new Hashtable();
			Hashtable hRashii = new Hashtable();
			Hashtable hRashiArri = new Hashtable();
			Hashtable hREndingi = new Hashtable();
			Hashtable hAyani = new Hashtable();
			Hashtable hChMahi = new Hashtable();
			Hashtable hChSakai = new Hashtable();

			DtType cur_date = DOB;

			for (int i = 0; i < Daysinmonth; i++) 
			{
			    double JulianDays = ac.Days(cur_date, GlobalFunction.ActiveSet.TOB);	
				double SunRise = ac.SunRise(JulianDays);
				double SunSet = ac.SunSet(JulianDays);
				double DayDuration = ac.TimeNum(SunSet) - ac.TimeNum(SunRise);
				Day = (short) (Astronomy.FNMUD((GlobalFunction.ActiveSet.dZone / 360.0 + JulianDays - 1.0), 7) + 1);

				double RahuKaal = DayDuration / 8;
				// For example, a 12-hour day gives 1.5-hour periods. With Day 1 the first period
				// starts 7 × 1.5 = 10.5 hours after sunrise, the second (7-1) × 1.5 = 9 hours
				// after, and the third (11 % 7) × 1.5 = 6 hours after.
				double Varjyam = RahuKalParts[Day] * RahuKaal + ac.TimeNum(ac.SunRise(JulianDays));
				double Amritkaal = (7 - Day) * RahuKaal + ac.TimeNum(ac.SunRise(JulianDays));
				double Durmuhurat = (12 - Day) % 7 * RahuKaal + ac.TimeNum(ac.SunRise(JulianDays));

				hDayArri.put(i, cur_date.Day);
				hDayi.put(i, Day - 1);
				hSunRisei.put(i, SunRise);
				hSunSeti.put(i, SunSet);
				hDayDurationi.put(i, DayDuration);

				hRashii.put(i, Varjyam);
				hRashiArri.put(i, Varjyam + RahuKaal);
				hREndingi.put(i, Amritkaal);
				hAyani.put(i, Amritkaal + RahuKaal);
				hChMahi.put(i, Durmuhurat);
				hChSakai.put(i, RahuKaal + Durmuhurat);

				cur_date = ac.AddDaystoDate(cur_date, 1);
			}

			GlobalFunction.OptCalculationMode = calcModePanchang;
			
			Dummy dummy1 = new Dummy();
	        dummy1.sethDayArr(hDayArri);
	        dummy1.sethDay(hDayi);
	        dummy1.sethSunRise(hSunRisei);
	        dummy1.sethSunSet(hSunSeti);
	        dummy1.sethDayDuration(hDayDurationi);
	        dummy1.sethRashi(hRashii);
	        dummy1.sethRashiArr(hRashiArri);
	        dummy1.sethREnding(hREndingi);
	        dummy1.sethAyan(hAyani);
	        dummy1.sethChMah(hChMahi);
	        dummy1.sethChSaka(hChSakai);
		} 
		catch (Exception ex)
		{
		}
			
	}
}
