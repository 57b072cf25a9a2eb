package com.brideDex;
import java.util.Hashtable;

public class Panchang
{
	short Day;
	public double MonDeg;
	public double SunDeg;
	double atsunrise;
	double NextSR = 0.0;

	public int CallRaviYogaReport(DtType ST, int months, Hashtable dayArr, Hashtable yStart, Hashtable yEnding,
			Hashtable yStartDay, Hashtable yEndingDay) {
		DtType Tdt = ST;
		Astronomy Ast = new Astronomy();
		TmType T0tm = new TmType();
		Hashtable hDayArr = new Hashtable();
		Hashtable hYStart = new Hashtable();
		Hashtable hYEnding = new Hashtable();
		Hashtable hYStartDay = new Hashtable();
		Hashtable hYEndingDay = new Hashtable();
		Dummy dm = new Dummy();
		int newYoga = 2;
		try {
			DtType T0dt = new DtType(ST.Year, ST.Month, ST.Day);
			DtType T1dt = T0dt.AddMonths(months);
			// The day count includes both the first and last dates.
			int daysArray = T1dt.Subtract(T0dt) + 1;
			// These global settings stay changed after this method returns.
			GlobalFunction.ActiveSet.OptSunRise = false;
			GlobalFunction.Lmt1 = 10964.0;
			double SunRise1 = 0.00;
			// Noon is the reference time for the day's sunrise lookup.
			T0tm.Hour = 12;
			T0tm.Minute = 0;
			T0tm.Second = 0;
			for (int i = 0; i < daysArray; i++) {
				SunRise1 = Ast.SunRise(Ast.Days(Tdt, T0tm));
				atsunrise = SunRise1;
				// This offset moves the lookup into the following day, giving the bound for
				// today's window.
				NextSR = Ast.SunRise(atsunrise + 1.50);
				SunDeg = Ast.CalcDegreePanchang((byte) 1, SunRise1);
				MonDeg = Ast.CalcDegreePanchang((byte) 2, SunRise1);
				// Nakshatra index (0-26) of the sun and the moon at sunrise
				short SunNakSt = (short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00);
				short MonNakSt = (short) Math.floor(Astronomy.FNMUD(MonDeg, 360.00) * 3.00 / 40.00);
				// Weekday index 0 to 6 for this sunrise.
				Day = (short) Astronomy.FNMUD(SunRise1 + GlobalFunction.ActiveSet.dZone / 360.0 - 1.0, 7.00);
				// The yoga index 0 to 26 is the moon's nakshatra minus the sun's, taken modulo 27.
				short Yoga = (short) Astronomy.FNMUD(MonNakSt - SunNakSt, 27.00);
				double ptm = 0.0;
				double ntm = 0.0;
				double T_Moon = 0.00;
				double T_Sun = 0.00;

				// Yogas 3, 5, 8, 9, 12 and 19 are the qualifying set. Each nakshatra spans 40/3
				// degrees, so an index of 7 ends at 8 × 40/3 = 106.67 degrees.
				if (Yoga == 3 || Yoga == 5 || Yoga == 8 || Yoga == 9 || Yoga == 12 || Yoga == 19) {
					// 8 and 9 are both in the set, so a yoga of 8 lasts until the moon leaves the
					// following nakshatra too.
					if (Yoga == 8)
						MonNakSt += 2;
					else
						MonNakSt++;
					ntm = CalculateTransit(SunRise1, MonNakSt * 40.0F / 3.0F, (short) 2, (short) 1);
					// Windows never run past the next sunrise.
					if (ntm > NextSR)
						ntm = NextSR;
					SunDeg = Ast.CalcDegreePanchang((byte) 1, SunRise1);
					T_Sun = CalculateTransit(SunRise1,
							((short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00) + 1) * 40.0F / 3.0F,
							(short) 1, (short) 1);
					// The sun leaving its nakshatra also changes the yoga, so the window ends at
					// the earlier of the two transits.
					if (ntm > T_Sun)
						ntm = T_Sun;
					ptm = SunRise1;
					if (ntm > 0.00 && ntm < NextSR) {
						SunDeg = Ast.CalcDegreePanchang((byte) 1, NextSR);
						MonDeg = Ast.CalcDegreePanchang((byte) 2, NextSR);
						short SunNakS = (short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00);
						short MonNakS = (short) Math.floor(Astronomy.FNMUD(MonDeg, 360.00) * 3.00 / 40.00);
						short newYg = (short) Astronomy.FNMUD(MonNakS - SunNakS, 27.00);
						if (newYg == 3 || newYg == 5 || newYg == 8 || newYg == 9 || newYg == 12 || newYg == 19) {
							if (SunRise1 > ntm) {
								ptm = 0.00;
								ntm = 0.00;
							}
							double T_SunRiseHr = TimeIn24hr(SunRise1);
							SunRise1 = dm.getOtherAyanSpeed_Transit();
							if (ptm > 0.00) {
								// Each start and each end takes its own key from newYoga, so a day
								// in this branch can add up to four entries across the maps.
								hDayArr.put(newYoga, Tdt);
								// Offset in days becomes hours added to the sunrise clock hour.
								// For example, 0.25 days past the base with sunrise at 6.0 gives
								// 12.0.
								ptm = (ptm - SunRise1) * 24 + T_SunRiseHr;
								hYStart.put(newYoga, ptm);
								hYStartDay.put(newYoga, Day);
								newYoga++;
							}
							if (ntm > 0.00) {
								hDayArr.put(newYoga, Tdt);
								hYEnding.put(newYoga, (ntm - SunRise1) * 24 + T_SunRiseHr);
								hYEndingDay.put(newYoga, Day);
								newYoga++;
							}

							ntm = NextSR;
							T_Moon = CalculateTransit(SunRise1, MonNakS * 40.0F / 3.0F, (short) 2, (short) 1);
							if (T_Moon < ntm && T_Moon > SunRise1)
								ptm = T_Moon;
							SunDeg = Ast.CalcDegreePanchang((byte) 1, SunRise1);
							T_Sun = CalculateTransit(SunRise1,
									((short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00) + 1) * 40.0F / 3.0F,
									(short) 1, (short) 1);
							if (ptm < T_Sun && NextSR > T_Sun)
								ptm = T_Sun;
						}
					}
				}
				else
				{
					SunDeg = Ast.CalcDegreePanchang((byte) 1, NextSR);
					MonDeg = Ast.CalcDegreePanchang((byte) 2, NextSR);
					short SunNakS = (short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00);
					short MonNakS = (short) Math.floor(Astronomy.FNMUD(MonDeg, 360.00) * 3.00 / 40.00);
					short newYg = (short) Astronomy.FNMUD(MonNakS - SunNakS, 27.00);
					if (newYg == 3 || newYg == 5 || newYg == 8 || newYg == 9 || newYg == 12 || newYg == 19)
					{
						ntm = NextSR;
						T_Moon = CalculateTransit(SunRise1, MonNakS * 40.0F / 3.0F, (short) 2, (short) 1);
						if (T_Moon < ntm && T_Moon > SunRise1)
							ptm = T_Moon;
						else
							ptm = SunRise1;
						SunDeg = Ast.CalcDegreePanchang((byte) 1, SunRise1);
						T_Sun = CalculateTransit(SunRise1,
								((short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00) + 1) * 40.0F / 3.0F,
								(short) 1, (short) 1);
						if (ptm < T_Sun && NextSR > T_Sun)
							ptm = T_Sun;
					}
					else if ((SunNakS - SunNakSt + 27) % 27 == 1 && (newYg == 4 || newYg == 6 || newYg == 9
							|| newYg == 10 || newYg == 13 || newYg == 20))
					{
						ntm = CalculateTransit(SunRise1, MonNakS % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
						if (ntm > NextSR)
							ntm = NextSR;

						// These mix one body's sunrise nakshatra with the other's next-sunrise
						// one, to find which body's move brought the yoga into the set.
						short newY = (short) Astronomy.FNMUD(MonNakSt - SunNakS, 27.00);
						short newY1 = (short) Astronomy.FNMUD(MonNakS - SunNakSt, 27.00);
						if (newY == 3 || newY == 5 || newY == 8 || newY == 9 || newY == 12 || newY == 19)
						{
							ptm = SunRise1;
							SunDeg = Ast.CalcDegreePanchang((byte) 1, ptm);
							T_Sun = CalculateTransit(ptm,
									((short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00) + 1) * 40.0F / 3.0F,
									(short) 1, (short) 1);
							if (ptm < T_Sun && NextSR > T_Sun)
								ptm = T_Sun;
						}
						else if (newY1 == 3 || newY1 == 5 || newY1 == 8 || newY1 == 9 || newY1 == 12 || newY1 == 19)
						{
							ptm = SunRise1;
							SunDeg = Ast.CalcDegreePanchang((byte) 1, ptm);
							T_Sun = CalculateTransit(ptm,
									((short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00) + 1) * 40.0F / 3.0F,
									(short) 1, (short) 1);
							if (ntm > T_Sun && NextSR > T_Sun)
								ntm = T_Sun;
						}
						else
						{
							ptm = 0.00;
							ntm = 0.00;
						}
					}
					else if ((SunNakS - SunNakSt + 27) % 27 == 1 && (newYg == 5 || newYg == 7 || newYg == 10
							|| newYg == 11 || newYg == 14 || newYg == 21 || newYg == 2 || newYg == 4 || newYg == 7
							|| newYg == 8 || newYg == 11 || newYg == 18))
					{
						T_Moon = CalculateTransit(SunRise1, MonNakS % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
						if (T_Moon < NextSR && SunRise1 < T_Moon)
							ptm = T_Moon;
						else
							ptm = SunRise1;
						ntm = NextSR;

						short newY = (short) Astronomy.FNMUD(MonNakSt - SunNakS, 27.00);
						short newY1 = (short) Astronomy.FNMUD(MonNakS - SunNakSt, 27.00);
						if (newY == 3 || newY == 5 || newY == 8 || newY == 9 || newY == 12 || newY == 19)
						{
							SunDeg = Ast.CalcDegreePanchang((byte) 1, SunRise1);
							T_Sun = CalculateTransit(SunRise1,
									((short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00) + 1) * 40.0F / 3.0F,
									(short) 1, (short) 1);
							if (ptm < T_Sun && NextSR > T_Sun)
								ptm = T_Sun;
						}
						else if (newY1 == 3 || newY1 == 5 || newY1 == 8 || newY1 == 9 || newY1 == 12 || newY1 == 19)
						{
							SunDeg = Ast.CalcDegreePanchang((byte) 1, SunRise1);
							T_Sun = CalculateTransit(SunRise1,
									((short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00) + 1) * 40.0F / 3.0F,
									(short) 1, (short) 1);
							if (ntm > T_Sun && NextSR > T_Sun)
								ntm = T_Sun;
						}
						else
						{
							ptm = 0.00;
							ntm = 0.00;
						}
					}
					else if ((MonNakS - MonNakSt + 27) % 27 == 2 && (newYg == 4 || newYg == 6 || newYg == 9
							|| newYg == 10 || newYg == 13 || newYg == 20))
					{
						ptm = CalculateTransit(SunRise1, (MonNakSt + 1) % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
						if (!(ptm < NextSR))
							ptm = 0.00;
						ntm = CalculateTransit(SunRise1, MonNakS % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
						if (ntm > NextSR)
							ntm = NextSR;

						short newY = (short) Astronomy.FNMUD(MonNakSt - SunNakS, 27.00);
						short newY1 = (short) Astronomy.FNMUD(MonNakS - SunNakSt, 27.00);
						if (newY == 3 || newY == 5 || newY == 8 || newY == 9 || newY == 12 || newY == 19)
						{
							SunDeg = Ast.CalcDegreePanchang((byte) 1, SunRise1);
							T_Sun = CalculateTransit(SunRise1,
									((short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00) + 1) * 40.0F / 3.0F,
									(short) 1, (short) 1);
							if (ptm < T_Sun && NextSR > T_Sun)
								ptm = T_Sun;
						}
						else if (newY1 == 3 || newY1 == 5 || newY1 == 8 || newY1 == 9 || newY1 == 12 || newY1 == 19)
						{
							SunDeg = Ast.CalcDegreePanchang((byte) 1, SunRise1);
							T_Sun = CalculateTransit(SunRise1,
									((short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00) + 1) * 40.0F / 3.0F,
									(short) 1, (short) 1);
							if (ntm > T_Sun && NextSR > T_Sun)
								ntm = T_Sun;
						}
					}
					else
					{
						ptm = 0.00;
						ntm = 0.00;
					}
				}
				// A start after its end is an empty window and is dropped.
				if (ptm > ntm)
					ptm = ntm = 0;
				// With no start, the end is cleared too, so an end is never recorded alone.
				if (ptm == 0)
					ptm = ntm = 0;
				T_Moon = TimeIn24hr(SunRise1);
				double AyanTransit = dm.getOtherAyanSpeed_Transit();
				if(ptm > 0)
				{
					hDayArr.put(newYoga, Tdt);
					hYStart.put(newYoga, (ptm - AyanTransit) * 24 + T_Moon);
					hYStartDay.put(newYoga, Day);
					newYoga++;
				}
				if(ntm > 0)
				{
					hDayArr.put(newYoga, Tdt);
					hYEnding.put(newYoga, (ntm - AyanTransit) * 24 + T_Moon);
					hYEndingDay.put(newYoga, Day);
					newYoga++;
				}

				Tdt = Ast.GetNewDate(Tdt, 1);
				atsunrise = NextSR;
				Day = (short)((Day + 1) % 7);

			}
		}
		catch (Exception e)
		{
		}
		// Results go to dm even after an exception, keeping whatever was collected up to that
		// point.
		dm.sethDayArr(hDayArr);
		dm.sethYStart(hYStart);
		dm.sethYEnding(hYEnding);
		dm.sethYStartDay(hYStartDay);
		dm.sethYEndingDay(hYEndingDay);
		// Returns the next unused key, which is 2 when nothing was found.
		return newYoga;

	}
}
