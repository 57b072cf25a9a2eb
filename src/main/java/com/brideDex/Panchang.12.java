package com.brideDex;
import java.util.Hashtable;

public class Panchang {

    short Day;
    public double MonDeg;
    double atsunrise;
    double NextSR = 0.0;

    /* This report tells on which dates the amritsiddhi yog applies and when it starts and ends.
     * It is made of a Nakshatra falling on its specific week day.
     * Returns the next free key of the report tables. */
    public int  CallAmritSiddhiYogaReport( DtType sdate, int IncrVal, Hashtable hdayArr, Hashtable hYStart,
                                    Hashtable hYEnding, Hashtable hYStartDay, Hashtable hYEndingDay ) {

        int f = 0;
        DtType pnth_date = sdate;

        int sr_times = 2; // first key used in the report tables
        double sunr, yogStart, yogEnd;

        Astronomy astro = new Astronomy();
        TmType mtime = new TmType();

        Hashtable dayArr = new Hashtable();
        Hashtable YStart = new Hashtable();
        Hashtable YEnding = new Hashtable();
        Hashtable YStartDay = new Hashtable();
        Hashtable YEndingDay = new Hashtable();
        Dummy dummy = new Dummy();

        try
        {
            DtType sDate = new DtType( sdate.Year, sdate.Month, sdate.Day );
            DtType eDate = sDate.AddMonths( IncrVal);
            // The range is inclusive, e.g. a start on January 1 with IncrVal 1 ends on January 31,
            // giving 31 days.
            eDate = eDate.AddDays(- 1 );

            int Days = eDate.Subtract(sDate) + 1;

            // These global settings are changed for the rest of the program and are not restored
            // here.
            GlobalFunction.ActiveSet.OptSunRise = false;
            GlobalFunction.Lmt1 = 10964.0;
            mtime.Hour = 12; mtime.Minute = 0; mtime.Second = 0;

            while (f < Days)
            {
                atsunrise = astro.SunRise(astro.Days(pnth_date, mtime)); //at sunrise
                sunr = atsunrise;

                // Week day of the sunrise, shifted by the time zone
                Day = (short)Astronomy.FNMUD(sunr + GlobalFunction.ActiveSet.dZone / 360.0 - 1, 7);

                //The next sunrise after the current one
                NextSR = astro.SunRise(atsunrise + 1.5); // next sunrise
                //The degree of moon at present sunrise
                MonDeg = astro.CalcDegreePanchang((byte)2, atsunrise);

                // Each nakshatra spans 40/3 degrees, so 27 of them fill 360; e.g. 100 degrees
                // gives 100 * 3 / 40 = 7.5, floored to 7.
                int Nak_no = (short) Math.floor(Astronomy.FNMUD(MonDeg, 360) * 3 / 40);

                //Checking whether the day and nakshatra make the yog
                boolean goodFound = false;
                // Each weekday, with Sunday as 0, pairs with exactly one nakshatra index.
                if ( // Sunday
                        Day == 0 && Nak_no == 12 ||
                                //Monday
                                Day == 1 && Nak_no == 4 ||
                                //Tuesday
                                Day == 2 && Nak_no == 0 ||
                                //Wednesday
                                Day == 3 && Nak_no == 16 ||
                                //Thursday
                                Day == 4 && Nak_no == 7 ||
                                //Friday
                                Day == 5 && Nak_no == 26 ||
                                //Saturday
                                Day == 6 && Nak_no == 3) {
                    goodFound = true;
                }

                if (goodFound) {
                    // Yog runs from sunrise until the nakshatra ends, at most until the next sunrise
                    Nak_no = Nak_no + 1;
                    // The yog ends where the next nakshatra begins. For Friday's 26 this is 27 *
                    // 40 / 3 = 360 degrees.
                    yogEnd = CalculateTransit(sunr, Nak_no * 40.0F / 3.0F, (short) 2, (short) 1);

                    // Clipping at the next sunrise keeps each yog inside its own
                    // sunrise-to-sunrise day.
                    if (yogEnd > NextSR) {
                        yogEnd = NextSR;
                    }
                    yogStart = sunr;
                }

                else {
                    //Nakshatra at the next sunrise
                    MonDeg = astro.CalcDegreePanchang((byte) 2, NextSR);
                    int Nak_no_2 = (short) Math.floor(Astronomy.FNMUD(MonDeg, 360) * 3 / 40);

                    if (
                            Day == 0 && Nak_no_2 == 12 ||
                                    Day == 1 && Nak_no_2 == 4 ||
                                    Day == 2 && Nak_no_2 == 0 ||
                                    Day == 3 && Nak_no_2 == 16 ||
                                    Day == 4 && Nak_no_2 == 7 ||
                                    Day == 5 && Nak_no_2 == 26 ||
                                    Day == 6 && Nak_no_2 == 3) {
                        // Yog starts when the nakshatra begins and lasts until the next sunrise
                        yogEnd = NextSR;
                        // The yog nakshatra begins during the day, at degree Nak_no_2 * 40 / 3.
                        yogStart = CalculateTransit(sunr, Nak_no_2 * 40.0F / 3.0F, (short) 2, (short) 1);

                    }
                    else {
                        // Two nakshatras apart means one whole nakshatra began and ended between
                        // the two sunrises. Adding 27 keeps the difference non-negative across the
                        // wrap, e.g. 26 to 1 gives (1 - 26 + 27) % 27 = 2.
                        if ((Nak_no_2 - Nak_no + 27) % 27 == 2 &&
                                //Nakshatra of the yog passed completely within the day
                                (
                                        Day == 0 && Nak_no_2 == 13 ||
                                                Day == 1 && Nak_no_2 == 5 ||
                                                Day == 2 && Nak_no_2 == 1 ||
                                                Day == 3 && Nak_no_2 == 17 ||
                                                Day == 4 && Nak_no_2 == 8 ||
                                                Day == 5 && Nak_no_2 == 0 ||
                                                Day == 6 && Nak_no_2 == 4
                                )
                                ) {
                            // The nakshatra of the yog is the one between the two sunrise
                            // nakshatras.
                            Nak_no = Nak_no + 1;

                            yogStart = CalculateTransit(sunr, Nak_no * 40.0F / 3.0F, (short) 2, (short) 1);
                            yogEnd = CalculateTransit(sunr, (Nak_no_2%27) * 40.0F / 3.0F, (short) 2, (short) 1);
                        }
                        else {
                            yogStart = 0;
                            yogEnd = 0;
                        }

                    }
                }

                // Converting Start & End Time of Amritasiddhi in 24 Hrs format
                double timeInHr_start = TimeIn24hr(sunr);

                double otherAyanSpeed = dummy.getOtherAyanSpeed_Transit();

                // Zero means no yog. Start and end each take their own key, so a full yog uses two
                // consecutive keys and dayArr holds its date under both.
                if (yogStart > 0) {
                    dayArr.put(sr_times, pnth_date);
                    // The offset from yogStart, scaled by 24 from days to hours, is added to the
                    // sunrise clock hour.
                    double tm = (yogStart - otherAyanSpeed) * 24 + timeInHr_start ;
                    YStart.put(sr_times, tm);

                    YStartDay.put(sr_times, (short)Day);
                    sr_times++;
                }

                if (yogEnd > 0) {
                    dayArr.put(sr_times, pnth_date);
                    YEnding.put(sr_times, (yogEnd - otherAyanSpeed) * 24 + timeInHr_start );
                    YEndingDay.put(sr_times, (short)Day);
                    sr_times++;
                }

                pnth_date = astro.GetNewDate( pnth_date, 1); // Store new date
                atsunrise = NextSR;
                Day = (short)((Day + 1) % 7);
                f++; // next day
            }
        } catch (Exception e) {
            // an error ends the report with the entries collected so far
        }

        dummy.sethDayArr(dayArr);
        dummy.sethYStart(YStart);
        dummy.sethYEnding(YEnding);
        dummy.sethYStartDay(YStartDay);
        dummy.sethYEndingDay(YEndingDay);

        // One past the last key used; it stays 2 when no yog was found.
        return sr_times;
    }
}
