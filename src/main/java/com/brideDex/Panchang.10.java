package com.brideDex;
import java.util.Hashtable;

public class Panchang
{
	   short Day;
	   public double MonDeg;
	   public double SunDeg;
	   double atsunrise;
	   double NextSR = 0.0;

	   public int CallSarvarthSiddhiYogaReport(DtType startDate, int months, Hashtable dayArr, Hashtable yStart,
			   Hashtable yEnding, Hashtable yStartDay, Hashtable yEndingDay)
	   {
		   DtType date = startDate;
		   Astronomy astronomy = new Astronomy();
		   TmType noon = new TmType();
		   Hashtable dayTable = new Hashtable<>();
		   Hashtable startTable = new Hashtable<>();
		   Hashtable endTable = new Hashtable<>();
		   Hashtable startDayTable = new Hashtable<>();
		   Hashtable endDayTable = new Hashtable<>();
		   Dummy dummy = new Dummy();
		   // Keys start at 2, and start and end entries share one counter. Each key is in either
		   // startTable or endTable, never both, and dayTable holds every key. The returned count
		   // is one past the last key used.
		   int count = 2;

		   try
		   {
			   DtType firstDay = new DtType(startDate.Year, startDate.Month, startDate.Day);
			   // This counts the days from startDate to the day before the same date `months`
			   // later. From the 1st of a 31-day month with months = 1, it covers 31 days.
			   int dayCount = firstDay.AddMonths(months).AddDays(-1).Subtract(firstDay) + 1;
			   // These writes change shared global settings and stay in effect after this method
			   // returns.
			   GlobalFunction.ActiveSet.OptSunRise = false;
			   GlobalFunction.Lmt1 = 10964.0;
			   noon.Hour = 12;
			   noon.Minute = 0;
			   noon.Second = 0;

			   for (int dayIndex = 0; dayIndex < dayCount; dayIndex++)
			   {
				   this.atsunrise = astronomy.SunRise(astronomy.Days(date, noon));
				   double yogaStart = this.atsunrise;
				   double sunRise = this.atsunrise;
				   SetClass currentSet = GlobalFunction.ActiveSet;

				   // dZone / 360 adds the zone as a fraction of a day, with 360 being a whole day.
				   // The result is compared against weekdays 0 to 6 below.
				   Day = (short) (int) Astronomy.FNMUD(sunRise + currentSet.dZone / 360.0 - 1.0, 7.0);
				   NextSR = astronomy.SunRise(this.atsunrise + 1.5);
				   MonDeg = astronomy.CalcDegreePanchang((byte) 2, this.atsunrise);
				   // There are 27 nakshatras of 40/3 degrees each. For example, a moon at 100
				   // degrees gives floor(100 * 3 / 40) = 7.
				   int nakshatra = (short) (int) Math.floor(Astronomy.FNMUD(MonDeg, 360.0) * 3.0 / 40.0);

				   double yogaEnd;
				   double baseTime;

				   // weekday and nakshatra at sunrise already form the yoga
				   if (Day == 0 && (nakshatra == 12 || nakshatra == 18 || nakshatra == 11 || nakshatra == 20 || nakshatra == 25 || nakshatra == 7 || nakshatra == 0)
						   || Day == 1 && (nakshatra == 21 || nakshatra == 3 || nakshatra == 4 || nakshatra == 7 || nakshatra == 16)
						   || Day == 2 && (nakshatra == 0 || nakshatra == 25 || nakshatra == 2 || nakshatra == 8)
						   || Day == 3 && (nakshatra == 3 || nakshatra == 16 || nakshatra == 12 || nakshatra == 2 || nakshatra == 4)
						   || Day == 4 && (nakshatra == 26 || nakshatra == 16 || nakshatra == 0 || nakshatra == 6 || nakshatra == 7)
						   || Day == 5 && (nakshatra == 26 || nakshatra == 16 || nakshatra == 0 || nakshatra == 6 || nakshatra == 21)
						   || Day == 6 && (nakshatra == 21 || nakshatra == 3 || nakshatra == 14))
				   {
					   // For these weekday and nakshatra pairs the following nakshatra also forms
					   // the yoga, so the span runs to the end of that one as well. For example,
					   // on day 0 both 11 and 12 qualify.
					   boolean spansTwoNakshatras = Day == 0 && nakshatra == 11
							   || Day == 1 && nakshatra == 3
							   || Day == 3 && (nakshatra == 2 || nakshatra == 3)
							   || Day == 4 && (nakshatra == 6 || nakshatra == 26)
							   || Day == 5 && nakshatra == 26;

					   if (!spansTwoNakshatras)
					   {
						   // The yoga ends when the moon reaches the start of the next nakshatra.
						   // For nakshatra 7 this is 8 * 40 / 3 = 106.67 degrees.
						   yogaEnd = CalculateTransit(yogaStart, (nakshatra + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
					   }
					   else
					   {
						   double endDegree = (nakshatra + 2) * 40.0F / 3.0F;
						   yogaEnd = CalculateTransit(yogaStart, endDegree, (short) 2, (short) 1);
					   }

					   // A span is never reported past the next sunrise.
					   if (yogaEnd > NextSR)
					   {
						   yogaEnd = NextSR;
					   }

					   baseTime = yogaStart;

					   if (!spansTwoNakshatras)
					   {
						   MonDeg = astronomy.CalcDegreePanchang((byte) 2, NextSR);
						   short nextNakshatra = (short) (int) Math.floor(Astronomy.FNMUD(MonDeg, 360.0) * 3.0 / 40.0);

						   // the nakshatra at the next sunrise forms the yoga again: record this span and start a new one
						   if (Day == 0 && (nextNakshatra == 12 || nextNakshatra == 18 || nextNakshatra == 11 || nextNakshatra == 20 || nextNakshatra == 25 || nextNakshatra == 7 || nextNakshatra == 0)
								   || Day == 1 && (nextNakshatra == 21 || nextNakshatra == 3 || nextNakshatra == 4 || nextNakshatra == 7 || nextNakshatra == 16)
								   || Day == 2 && (nextNakshatra == 0 || nextNakshatra == 25 || nextNakshatra == 2 || nextNakshatra == 8)
								   || Day == 3 && (nextNakshatra == 3 || nextNakshatra == 16 || nextNakshatra == 12 || nextNakshatra == 2 || nextNakshatra == 4)
								   || Day == 4 && (nextNakshatra == 26 || nextNakshatra == 16 || nextNakshatra == 0 || nextNakshatra == 6 || nextNakshatra == 7)
								   || Day == 5 && (nextNakshatra == 26 || nextNakshatra == 16 || nextNakshatra == 0 || nextNakshatra == 6 || nextNakshatra == 21)
								   || Day == 6 && (nextNakshatra == 21 || nextNakshatra == 3 || nextNakshatra == 14))
						   {
							   // The span up to the next sunrise is stored at once. Then a second
							   // span for the same date starts where the moon enters nextNakshatra
							   // and runs to the next sunrise.
							   double hours = TimeIn24hr(yogaStart);
							   baseTime = dummy.getOtherAyanSpeed_Transit();

							   if (yogaStart > 0.0)
							   {
								   dayTable.put(count, date);
								   startTable.put(count, (yogaStart - baseTime) * 24.0 + hours);
								   startDayTable.put(count, Day);
								   count++;
							   }
							   if (yogaEnd > 0.0)
							   {
								   dayTable.put(count, date);
								   endTable.put(count, (yogaEnd - baseTime) * 24.0 + hours);
								   endDayTable.put(count, Day);
								   count++;
							   }

							   yogaEnd = NextSR;
							   yogaStart = CalculateTransit(baseTime, nextNakshatra * 40.0F / 3.0F, (short) 2, (short) 1);
						   }
					   }
				   }
				   else
				   {
					   MonDeg = astronomy.CalcDegreePanchang((byte) 2, NextSR);
					   short nextNakshatra = (short) (int) Math.floor(Astronomy.FNMUD(MonDeg, 360.0) * 3.0 / 40.0);

					   // This branch is taken when the nakshatra at the next sunrise does not form
					   // the yoga with this weekday.
					   if ((Day != 0 || nextNakshatra != 12 && nextNakshatra != 18 && nextNakshatra != 11 && nextNakshatra != 20 && nextNakshatra != 25 && nextNakshatra != 7 && nextNakshatra != 0)
							   && (Day != 1 || nextNakshatra != 21 && nextNakshatra != 3 && nextNakshatra != 4 && nextNakshatra != 7 && nextNakshatra != 16)
							   && (Day != 2 || nextNakshatra != 0 && nextNakshatra != 25 && nextNakshatra != 2 && nextNakshatra != 8)
							   && (Day != 3 || nextNakshatra != 3 && nextNakshatra != 16 && nextNakshatra != 12 && nextNakshatra != 2 && nextNakshatra != 4)
							   && (Day != 4 || nextNakshatra != 26 && nextNakshatra != 16 && nextNakshatra != 0 && nextNakshatra != 6 && nextNakshatra != 7)
							   && (Day != 5 || nextNakshatra != 26 && nextNakshatra != 16 && nextNakshatra != 0 && nextNakshatra != 6 && nextNakshatra != 21)
							   && (Day != 6 || nextNakshatra != 21 && nextNakshatra != 3 && nextNakshatra != 14))
					   {
						   // Adding 27 keeps the gap positive across the wrap from 26 to 0. For
						   // example, 26 to 1 gives (1 - 26 + 27) % 27 = 2.
						   int nakshatraGap = (nextNakshatra - nakshatra + 27) % 27;

						   // a nakshatra skipped during the day may still form the yoga
						   if (nakshatraGap == 2 && (Day == 0 && (nextNakshatra == 13 || nextNakshatra == 19 || nextNakshatra == 12 || nextNakshatra == 21 || nextNakshatra == 26 || nextNakshatra == 8 || nextNakshatra == 1)
								   || Day == 1 && (nextNakshatra == 22 || nextNakshatra == 4 || nextNakshatra == 5 || nextNakshatra == 8 || nextNakshatra == 17)
								   || Day == 2 && (nextNakshatra == 1 || nextNakshatra == 26 || nextNakshatra == 3 || nextNakshatra == 9)
								   || Day == 3 && (nextNakshatra == 4 || nextNakshatra == 17 || nextNakshatra == 13 || nextNakshatra == 3 || nextNakshatra == 5)
								   || Day == 4 && (nextNakshatra == 0 || nextNakshatra == 17 || nextNakshatra == 1 || nextNakshatra == 7 || nextNakshatra == 8)
								   || Day == 5 && (nextNakshatra == 0 || nextNakshatra == 17 || nextNakshatra == 1 || nextNakshatra == 7 || nextNakshatra == 22)
								   || Day == 6 && (nextNakshatra == 22 || nextNakshatra == 4 || nextNakshatra == 15)))
						   {
							   nakshatra++;
							   double transitStart = CalculateTransit(yogaStart, nakshatra * 40.0F / 3.0F, (short) 2, (short) 1);
							   yogaEnd = CalculateTransit(yogaStart, nextNakshatra % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
							   baseTime = yogaStart;
							   yogaStart = transitStart;
						   }
						   else
						   {
							   // No yoga today. The zeros keep anything from being recorded.
							   baseTime = yogaStart;
							   yogaEnd = 0.0;
							   yogaStart = 0.0;
						   }
					   }
					   else
					   {
						   // The nakshatra at the next sunrise forms the yoga. It starts when the
						   // moon enters that nakshatra and lasts until the next sunrise.
						   yogaEnd = NextSR;
						   double transitStart = CalculateTransit(yogaStart, nextNakshatra * 40.0F / 3.0F, (short) 2, (short) 1);
						   baseTime = yogaStart;
						   yogaStart = transitStart;
					   }
				   }

				   // A start after its end, for example after clamping to NextSR, is dropped. Both
				   // values are set to 0 so nothing is recorded.
				   if (yogaStart > yogaEnd)
				   {
					   yogaEnd = 0.0;
					   yogaStart = 0.0;
				   }

				   double hours = TimeIn24hr(baseTime);
				   double otherAyanSpeed_Transit = dummy.getOtherAyanSpeed_Transit();
				   // Zero means no time. Start and end are stored independently, so a day can add
				   // only an end entry.
				   if (yogaStart > 0.0)
				   {
					   dayTable.put(count, date);
					   // The day difference times 24 turns into hours on top of the hours of
					   // baseTime. A difference of 0.25 day adds 6 hours.
					   startTable.put(count, (yogaStart - otherAyanSpeed_Transit) * 24.0 + hours);
					   startDayTable.put(count, Day);
					   count++;
				   }
				   if (yogaEnd > 0.0)
				   {
					   dayTable.put(count, date);
					   endTable.put(count, (yogaEnd - otherAyanSpeed_Transit) * 24.0 + hours);
					   endDayTable.put(count, Day);
					   count++;
				   }

				   date = astronomy.GetNewDate(date, 1);
				   this.atsunrise = NextSR;
				   Day = (short) ((Day + 1) % 7);
			   }
		   }
		   catch (Exception e)
		   {
			   // stop at the first failing day and keep what was gathered so far
		   }

		   dummy.sethDayArr(dayTable);
		   dummy.sethYStart(startTable);
		   dummy.sethYEnding(endTable);
		   dummy.sethYStartDay(startDayTable);
		   dummy.sethYEndingDay(endDayTable);
		   // The number of entries stored is count minus 2.
		   return count;
	   }

	   public int CallSiddhiYogaReport(DtType startDate, int months, Hashtable dayArr, Hashtable yStart,
			   Hashtable yEnding, Hashtable yStartDay, Hashtable yEndingDay)
	   {
		   DtType date = startDate;
		   Astronomy astronomy = new Astronomy();
		   TmType noon = new TmType();
		   Hashtable dayTable = new Hashtable<>();
		   Hashtable startTable = new Hashtable<>();
		   Hashtable endTable = new Hashtable<>();
		   Hashtable startDayTable = new Hashtable<>();
		   Hashtable endDayTable = new Hashtable<>();
		   Dummy dummy = new Dummy();
		   int count = 2;

		   try
		   {
			   DtType firstDay = new DtType(startDate.Year, startDate.Month, startDate.Day);
			   int dayCount = firstDay.AddMonths(months).AddDays(-1).Subtract(firstDay) + 1;
			   SetClass currentSet = GlobalFunction.ActiveSet;
			   currentSet.OptSunRise = false;
			   GlobalFunction.Lmt1 = 10964.0;
			   noon.Hour = 12;
			   noon.Minute = 0;
			   noon.Second = 0;

			   for (int dayIndex = 0; dayIndex < dayCount; dayIndex++)
			   {
				   this.atsunrise = astronomy.SunRise(astronomy.Days(date, noon));
				   double sunRise = this.atsunrise;
				   Day = (short) (int) Astronomy.FNMUD(this.atsunrise + GlobalFunction.ActiveSet.dZone / 360.0 - 1.0, 7.0);
				   NextSR = astronomy.SunRise(this.atsunrise + 1.5);
				   SunDeg = astronomy.CalcDegreePanchang((byte) 1, this.atsunrise);
				   MonDeg = astronomy.CalcDegreePanchang((byte) 2, this.atsunrise);
				   // A tithi spans 12 degrees of moon-minus-sun, giving 0 to 29. For example, 100
				   // degrees gives 8. Tithi 20 gives paksha 1 and tithiInPaksha 5.
				   short tithi = (short) (int) Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360.0) / 12.0);
				   short paksha = (short) (tithi / 15);
				   int tithiInPaksha = (short) (tithi % 15);
				   double yogaEnd;
				   double yogaStart;

				   // weekday and tithi at sunrise already form the yoga
				   if (Day == 0 && (tithiInPaksha == 2 || tithiInPaksha == 7 || tithiInPaksha == 12) || Day == 1 && (tithiInPaksha == 0 || tithiInPaksha == 5 || tithiInPaksha == 10)
						   || Day == 2 && (tithiInPaksha == 2 || tithiInPaksha == 7 || tithiInPaksha == 12) || Day == 3 && (tithiInPaksha == 1 || tithiInPaksha == 6 || tithiInPaksha == 11)
						   || Day == 4 && (tithiInPaksha == 4 || tithiInPaksha == 9 || tithiInPaksha == 14) || Day == 5 && (tithiInPaksha == 0 || tithiInPaksha == 5 || tithiInPaksha == 10)
						   || Day == 6 && (tithiInPaksha == 3 || tithiInPaksha == 8 || tithiInPaksha == 13))
				   {
					   tithiInPaksha++;
					   // The yoga ends when the elongation reaches the next tithi boundary. For
					   // tithi 7 that is 8 * 12 = 96 degrees.
					   yogaEnd = CalculateTransit(sunRise, (tithiInPaksha + paksha * 15) * 12, (short) 3, (short) 1);
					   if (yogaEnd > NextSR)
					   {
						   yogaEnd = NextSR;
					   }
					   yogaStart = sunRise;
				   }
				   else
				   {
					   SunDeg = astronomy.CalcDegreePanchang((byte) 1, NextSR);
					   MonDeg = astronomy.CalcDegreePanchang((byte) 2, NextSR);
					   short nextTithi = (short) (int) Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360.0) / 12.0);
					   short nextPaksha = (short) (nextTithi / 15);
					   short nextTithiInPaksha = (short) (nextTithi % 15);

					   if (Day == 0 && (nextTithiInPaksha == 2 || nextTithiInPaksha == 7 || nextTithiInPaksha == 12) || Day == 1 && (nextTithiInPaksha == 0 || nextTithiInPaksha == 5 || nextTithiInPaksha == 10)
							   || Day == 2 && (nextTithiInPaksha == 2 || nextTithiInPaksha == 7 || nextTithiInPaksha == 12)
							   || Day == 3 && (nextTithiInPaksha == 1 || nextTithiInPaksha == 6 || nextTithiInPaksha == 11)
							   || Day == 4 && (nextTithiInPaksha == 4 || nextTithiInPaksha == 9 || nextTithiInPaksha == 14)
							   || Day == 5 && (nextTithiInPaksha == 0 || nextTithiInPaksha == 5 || nextTithiInPaksha == 10)
							   || Day == 6 && (nextTithiInPaksha == 3 || nextTithiInPaksha == 8 || nextTithiInPaksha == 13))
					   {
						   // the yoga begins during the day and lasts until the next sunrise
						   yogaStart = CalculateTransit(sunRise, (nextTithiInPaksha + nextPaksha * 15) * 12, (short) 3, (short) 1);
						   // A start time that is not positive counts as no start, so only the end
						   // entry is recorded.
						   if (!(0.0 < yogaStart))
						   {
							   yogaStart = 0.0;
						   }
						   yogaEnd = NextSR;
					   }
					   else if (nextTithiInPaksha - tithiInPaksha == 2 && (Day == 0 && (tithiInPaksha == 1 || tithiInPaksha == 6 || tithiInPaksha == 11)
							   || Day == 1 && (tithiInPaksha == 14 || tithiInPaksha == 4 || tithiInPaksha == 9)
							   || Day == 2 && (tithiInPaksha == 1 || tithiInPaksha == 6 || tithiInPaksha == 11)
							   || Day == 3 && (tithiInPaksha == 0 || tithiInPaksha == 5 || tithiInPaksha == 10)
							   || Day == 4 && (tithiInPaksha == 3 || tithiInPaksha == 8 || tithiInPaksha == 13)
							   || Day == 5 && (tithiInPaksha == 14 || tithiInPaksha == 4 || tithiInPaksha == 9)
							   || Day == 6 && (tithiInPaksha == 2 || tithiInPaksha == 7 || tithiInPaksha == 12)))
					   {
						   // a tithi skipped during the day forms the yoga
						   tithiInPaksha++;
						   // Start is where the skipped tithi begins. The end is searched from
						   // that start, up to where nextTithi begins.
						   yogaStart = CalculateTransit(sunRise, (tithiInPaksha + paksha * 15) * 12, (short) 3, (short) 1);
						   yogaEnd = CalculateTransit(yogaStart, (nextTithiInPaksha + nextPaksha * 15) * 12, (short) 3, (short) 1);
					   }
					   else
					   {
						   yogaStart = 0.0;
						   yogaEnd = 0.0;
					   }
				   }

				   double hours = TimeIn24hr(sunRise);
				   double otherAyanSpeed_Transit = dummy.getOtherAyanSpeed_Transit();
				   if (yogaStart > 0.0)
				   {
					   dayTable.put(count, date);
					   startTable.put(count, (yogaStart - otherAyanSpeed_Transit) * 24.0 + hours);
					   startDayTable.put(count, Day);
					   count++;
				   }
				   if (yogaEnd > 0.0)
				   {
					   dayTable.put(count, date);
					   endTable.put(count, (yogaEnd - otherAyanSpeed_Transit) * 24.0 + hours);
					   endDayTable.put(count, Day);
					   count++;
				   }

				   date = astronomy.GetNewDate(date, 1);
				   this.atsunrise = NextSR;
				   Day = (short) ((Day + 1) % 7);
			   }
		   }
		   catch (Exception e)
		   {
			   // stop at the first failing day and keep what was gathered so far
		   }

		   dummy.sethDayArr(dayTable);
		   dummy.sethYStart(startTable);
		   dummy.sethYEnding(endTable);
		   dummy.sethYStartDay(startDayTable);
		   dummy.sethYEndingDay(endDayTable);
		   return count;
	   }
}
