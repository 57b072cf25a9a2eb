package com.brideDex;

import java.util.Hashtable;

/**
 * Finds, for each sunrise-to-next-sunrise window in a span of days, when Amrit, Tripushkar or
 * Dwipushkar yoga begins and ends. Times are worked in the units Astronomy uses and turned into
 * hours only when stored.
 */
public class Panchang {
    /**
     * These fields are overwritten on every pass of every report. One instance must not run two
     * reports at once, and after a call MonDeg and SunDeg hold the last positions computed.
     */
    short Day; double atsunrise, NextSR = 0.0;
    public double MonDeg, SunDeg;
    /**
     * Builds the Amrit yoga table for MonthSE months from DayD. A day qualifies when a tithi tied
     * to its weekday falls between its sunrise and the next one. The tables go to a Dummy through
     * its setters. The return value is 2 plus the number of entries stored.
     */
    public int CallAmritYogaReport(DtType DayD, int MonthSE, Hashtable hDayArr, Hashtable hYStart, Hashtable hYEnding, Hashtable hYStartDay, Hashtable hYEndingDay)
        {
            DtType DayDT1 = DayD; Astronomy DayA = new Astronomy(); TmType tt = new TmType();

            Hashtable hDayArr1 = new Hashtable(); Hashtable hYStart1 = new Hashtable(); Hashtable hYEnding1 = new Hashtable();
            Hashtable hYStartDay1 = new Hashtable(); Hashtable hYEndingDay1 = new Hashtable();

            int i = 2; int totaldays = 0; double tob;
            Dummy Obj = new Dummy();
           
            try 
            {
                DtType DayDT2 = new DtType(DayD.Year, DayD.Month, DayD.Day);
                // Counts days from DayD to the day before the same date MonthSE months on, both
                // ends included. For example, one month from the 1st of a 31-day month gives 30 +
                // 1 = 31.
                totaldays = DayDT2.AddMonths(MonthSE).AddDays(-1).Subtract(DayDT2) + 1;
                GlobalFunction.ActiveSet.OptSunRise = false;
                // These are shared global settings. They stay changed after this method returns
                // and affect every later calculation that reads them.
                GlobalFunction.Lmt1 = 10964;
                tt.Hour = 12;
                tt.Minute = 0;
                tt.Second = 0;
                // Keys start at 2 and are shared by the start and end tables. Each key appears in
                // only one of those two tables, and hDayArr1 holds a date for every key.
                i = 2;

                for (int k = 0; k < totaldays; k++)
                {
                    double Yogstart, YogEnding;

                    //calculate Sunrise of the day (Yog calculated from SR to next days SR)
                    atsunrise = DayA.SunRise(DayA.Days(DayDT1, tt)); double sunrisetoday = atsunrise;
                        
                    // Weekday 0 to 6, with 0 as Sunday. The shift of dZone/360 of a day is applied
                    // before taking the whole day modulo 7.
                    Day = (short)Astronomy.FNMUD(atsunrise + (GlobalFunction.ActiveSet.dZone / 360.0) - 1, 7.0);

                    NextSR = DayA.SunRise(atsunrise + 1.5);

                    SunDeg = DayA.CalcDegreePanchang((byte)1, atsunrise);
                    MonDeg = DayA.CalcDegreePanchang((byte)2, atsunrise);
                    // tithi index (12 degrees each), split into paksha and tithi within the paksha
                    short tnakdeg = (short)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360.0) / 12.0);
                    // The tithi index runs 0 to 29. For example, an elongation of 200 degrees
                    // gives index 16, so tsign is 1 and tnakdeg is 1.
                    short tsign = (short)(tnakdeg / 15);
                    tnakdeg = (short)(tnakdeg % 15);

                    // Each weekday picks the tithis with one remainder mod 5, the same in both
                    // pakshas. Sunday and Monday take 4, Tuesday 1, Wednesday and Saturday 0,
                    // Thursday 2 and Friday 3.
                    if (((Day == 0) && (tnakdeg == 4 || tnakdeg == 9 || tnakdeg == 14)) 
                        || ((Day == 1) && (tnakdeg == 4 || tnakdeg == 9 || tnakdeg == 14)) 
                        || ((Day == 2) && (tnakdeg == 1 || tnakdeg == 6 || tnakdeg == 11)) 
                        || ((Day == 3) && (tnakdeg == 0 || tnakdeg == 5 || tnakdeg == 10)) 
                        || ((Day == 4) && (tnakdeg == 2 || tnakdeg == 7 || tnakdeg == 12)) 
                        || ((Day == 5) && (tnakdeg == 3 || tnakdeg == 8 || tnakdeg == 13)) 
                        || ((Day == 6) && (tnakdeg == 0 || tnakdeg == 5 || tnakdeg == 10))) 
                    {
                        // day starts in the middle of the Yog
                        tnakdeg++;
                        // After the increment this is the elongation where the current tithi ends.
                        // Index 16 gives 12 * (2 + 15) = 204 degrees. Index 29 gives 360.
                        YogEnding = CalculateTransit(sunrisetoday, 12 * (tnakdeg + 15 * tsign), (short)3, (short)1);
                        // The window never runs past the next sunrise, even when the tithi does.
                        if(YogEnding > NextSR)
                        {
                            YogEnding = NextSR;
                        }
                        Yogstart = sunrisetoday;
                    }
                    else
                    {
                        // Repeats the same tithi test at the next sunrise to see whether a
                        // qualifying tithi begins during the window.
                        SunDeg = DayA.CalcDegreePanchang((byte)1, NextSR);
                        MonDeg = DayA.CalcDegreePanchang((byte)2, NextSR);
                        short ntnakdeg = (short)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360.0) / 12.0);
                        short ntsign = (short)(ntnakdeg / 15);
                        ntnakdeg = (short)(ntnakdeg % 15);

                        if (((Day == 0) && (ntnakdeg == 4 || ntnakdeg == 9 || ntnakdeg == 14)) 
                            || ((Day == 1) && (ntnakdeg == 4 || ntnakdeg == 9 || ntnakdeg == 14)) 
                            || ((Day == 2) && (ntnakdeg == 1 || ntnakdeg == 6 || ntnakdeg == 11)) 
                            || ((Day == 3) && (ntnakdeg == 0 || ntnakdeg == 5 || ntnakdeg == 10)) 
                            || ((Day == 4) && (ntnakdeg == 2 || ntnakdeg == 7 || ntnakdeg == 12)) 
                            || ((Day == 5) && (ntnakdeg == 3 || ntnakdeg == 8 || ntnakdeg == 13)) 
                            || ((Day == 6) && (ntnakdeg == 0 || ntnakdeg == 5 || ntnakdeg == 10))) 
                        {
                            //Yog starts between Sunrise and next day sunrise
                            Yogstart = CalculateTransit(sunrisetoday, 12 * (ntnakdeg + 15 * ntsign), (short)3, (short)1);
                            // A negative result or NaN fails this test and becomes 0, which is
                            // stored as no start.
                            if (!(0 < Yogstart)) { Yogstart = 0; }
                            YogEnding = NextSR;
                        }
                        else if (ntnakdeg - tnakdeg == 2
                            && (((Day == 0) && (tnakdeg == 3 || tnakdeg == 8 || tnakdeg == 13)) || ((Day == 1) && (tnakdeg == 3 || tnakdeg == 8 || tnakdeg == 13)) 
                            || ((Day == 2) && (tnakdeg == 0 || tnakdeg == 5 || tnakdeg == 10)) 
                            || ((Day == 3) && (tnakdeg == 14 || tnakdeg == 4 || tnakdeg == 9)) 
                            || ((Day == 4) && (tnakdeg == 1 || tnakdeg == 6 || tnakdeg == 11)) 
                            || ((Day == 5) && (tnakdeg == 2 || tnakdeg == 7 || tnakdeg == 12)) 
                            || ((Day == 6) && (tnakdeg == 14 || tnakdeg == 4 || tnakdeg == 9)))) 
                        {
                            //Yog lies completely between the two sunrises
                            tnakdeg++;
                            // The qualifying tithi is the one after today's, so it starts and ends
                            // inside the window. The end search starts from the new Yogstart, so
                            // these two lines must stay in this order.
                            Yogstart = CalculateTransit(sunrisetoday, 12 * (tnakdeg + 15 * tsign), (short)3, (short)1);
                            YogEnding = CalculateTransit(Yogstart, 12 * (ntnakdeg + 15 * ntsign), (short)3, (short)1);
                        }
                        else
                        {
                            // Zero in both means no entry is stored for this day.
                            Yogstart = 0;
                            YogEnding = 0;
                        }
                    }

                    double hour12number = TimeIn24hr(sunrisetoday);
                       
                    double ayan = Obj.getOtherAyanSpeed_Transit();    

                    // A start and an end from the same day take consecutive keys. A day that
                    // yields both moves i on by 2.
                    if (Yogstart > 0)
                    {
                        hDayArr1.put(i, DayDT1);
                        // Converts to hours by scaling by 24 and adding the sunrise hour. For
                        // example, (Yogstart - ayan) = 0.25 with sunrise at 6.0 gives 6 + 6 = 12.
                        tob = (Yogstart - ayan) * 24 + hour12number;
                        hYStart1.put(i, tob);
                        hYStartDay1.put(i, Day);
                        i += 1;
                    }
                    if (YogEnding > 0)
                    {
                        hDayArr1.put(i, DayDT1);
                        tob = (YogEnding - ayan) * 24 + hour12number;
                        hYEnding1.put(i, tob);
                        hYEndingDay1.put(i, Day);
                        i += 1;
                    }
                    
                    DayDT1 = DayA.GetNewDate(DayDT1, 1);
                    atsunrise = NextSR;
                    Day = (short)((Day + 1) % 7);
                } //end of For loop
            }
            catch (Exception eMSGBox)
            {
                // stop at the first failing day; the entries found so far are kept
            }

            Obj.sethDayArr(hDayArr1); 
            Obj.sethYStart(hYStart1); 
            Obj.sethYEnding(hYEnding1);
            Obj.sethYStartDay(hYStartDay1);
            Obj.sethYEndingDay(hYEndingDay1);

            // With no entries this is 2.
            return i;
        }
        /**
         * Tripushkar yoga is checked only on weekdays 0, 2 and 6. A window must hold both a
         * nakshatra from the first set and a tithi with index 1, 6 or 11. The output and return
         * follow CallAmritYogaReport.
         */
        public int CallTripushkarYogaReport(DtType DayD, int MonthSE, Hashtable hDayArr, Hashtable hYStart, Hashtable hYEnding, Hashtable hYStartDay, Hashtable hYEndingDay)
        {
            DtType DayDT1 = DayD; Astronomy DayA = new Astronomy(); TmType tt = new TmType();
            double tob; int totaldays = 0; int i = 2;

            Hashtable hDayArr1 = new Hashtable(); Hashtable hYStart1 = new Hashtable(); Hashtable hYEnding1 = new Hashtable();
            Hashtable hYStartDay1 = new Hashtable(); Hashtable hYEndingDay1 = new Hashtable();

            Dummy Obj = new Dummy();

            try
            {
                DtType DayDT2 = new DtType(DayD.Year, DayD.Month, DayD.Day);
                totaldays = DayDT2.AddMonths(MonthSE).AddDays(-1).Subtract(DayDT2) + 1;

                GlobalFunction.ActiveSet.OptSunRise = false;
                GlobalFunction.Lmt1 = 10964;
                tt.Hour = 12;
                tt.Minute = 0;
                tt.Second = 0;
                i = 2;

                for (int k = 0; k < totaldays; k++)
                {
                    //calculate Sunrise of the day (Yog calculated from SR to next days SR)
                    atsunrise = DayA.SunRise(DayA.Days(DayDT1, tt)); double sunrisetoday = atsunrise;
                    Day = (short)Astronomy.FNMUD(atsunrise + (GlobalFunction.ActiveSet.dZone / 360.0) - 1, 7.0);
                    if (Day == 0 || Day == 2 || Day == 6)
                    {
                        double Yogstart, YogEnding;
                        NextSR = DayA.SunRise(atsunrise + 1.5);
                        MonDeg = DayA.CalcDegreePanchang((byte)2, atsunrise);
                        // nakshatra index (13 degrees 20 minutes each)
                        short timnum = (short)Math.floor(Astronomy.FNMUD(MonDeg, 360.0) * 3.0 / 40.0);

                        if (timnum == 2 || timnum == 6 || timnum == 11 || timnum == 15 || timnum == 20 || timnum == 24)
                        {
                            //day starts in the middle of the Nakshatra
                            timnum++;
                            // This is the end of the current nakshatra. Index 2 becomes 3, giving
                            // 3 * 40 / 3 = 40 degrees. The product is worked in float before
                            // widening.
                            YogEnding = CalculateTransit(sunrisetoday, timnum * 40.0F / 3.0F, (short)2, (short)1);
                            if (YogEnding > NextSR)
                            {
                                YogEnding = NextSR;
                            }
                            Yogstart = sunrisetoday;
                        }
                        else
                        {
                            MonDeg = DayA.CalcDegreePanchang((byte)2, NextSR);
                            short ntimnum = (short)Math.floor(Astronomy.FNMUD(MonDeg, 360.0) * 3.0 / 40.0);

                            if (ntimnum == 2 || ntimnum == 6 || ntimnum == 11 || ntimnum == 15 || ntimnum == 20 || ntimnum == 24)
                            {
                                YogEnding = NextSR;
                                // The search target is the start of nakshatra ntimnum, so the
                                // window runs from its entry to the next sunrise.
                                Yogstart = CalculateTransit(sunrisetoday, ntimnum * 40.0F / 3.0F, (short)2, (short)1);
                            }
                            else if ((ntimnum - timnum + 27) % 27 == 2 && (ntimnum == 3 || ntimnum == 7 || ntimnum == 12 || ntimnum == 16 || ntimnum == 21 || ntimnum == 25))
                            {
                                //Nakshatra lies completely between the two sunrises
                                timnum++;
                                // Adding 27 keeps the step positive across the wrap. Index 25 at
                                // sunrise and 0 at the next sunrise gives (0 - 25 + 27) % 27 = 2.
                                Yogstart = CalculateTransit(sunrisetoday, timnum * 40.0F / 3.0F, (short)2, (short)1);
                                YogEnding = CalculateTransit(sunrisetoday, ntimnum % 27 * 40.0F / 3.0F, (short)2, (short)1);
                            }
                            else
                            {
                                Yogstart = 0; YogEnding = 0;
                            }
                        }

                        // Narrows the nakshatra window to its overlap with a tithi of index 1, 6
                        // or 11, measured at the window's start and end.
                        if (Yogstart != 0)
                        {
                            SunDeg = DayA.CalcDegreePanchang((byte)1, Yogstart);
                            MonDeg = DayA.CalcDegreePanchang((byte)2, Yogstart);
                            // tithi index (12 degrees each)
                            short tnakdeg = (short)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360.0) / 12.0);
                            short tsign = (short)(tnakdeg / 15);
                            tnakdeg = (short)(tnakdeg % 15);
                            if (tnakdeg == 1 || tnakdeg == 6 || tnakdeg == 11)
                            {
                                //Yog ends no later than this tithi
                                tnakdeg++;
                                // The tithi in force at the start ends here. The window is cut
                                // back if it would run longer.
                                double tithiEnd = CalculateTransit(Yogstart, 12 * (tnakdeg + 15 * tsign), (short)3, (short)1);
                                if (YogEnding > tithiEnd)
                                {
                                    YogEnding = tithiEnd;
                                }
                            }
                            else
                            {
                                SunDeg = DayA.CalcDegreePanchang((byte)1, YogEnding);
                                MonDeg = DayA.CalcDegreePanchang((byte)2, YogEnding);
                                short ntnakdeg = (short)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360.0) / 12.0);
                                short ntsign = (short)(ntnakdeg / 15);
                                ntnakdeg = (short)(ntnakdeg % 15);

                                if (ntnakdeg == 1 || ntnakdeg == 6 || ntnakdeg == 11)
                                {
                                    //Yog starts no earlier than this tithi
                                    double tithiStart = CalculateTransit(Yogstart, 12 * (ntnakdeg + 15 * ntsign), (short)3, (short)1);
                                    if (Yogstart < tithiStart)
                                    {
                                        Yogstart = tithiStart;
                                    }
                                }
                                else if (ntnakdeg - tnakdeg == 2)
                                {
                                    // The qualifying tithi sits wholly between the start and the
                                    // end, so the window becomes that tithi.
                                    if (tnakdeg == 0 || tnakdeg == 5 || tnakdeg == 10)
                                    {
                                        tnakdeg++;
                                        // Yogstart is replaced first and then used as the origin
                                        // for the end search. Keep these two lines in this order.
                                        Yogstart = CalculateTransit(Yogstart, 12 * (tnakdeg + 15 * tsign), (short)3, (short)1);
                                        YogEnding = CalculateTransit(Yogstart, 12 * (ntnakdeg + 15 * ntsign), (short)3, (short)1);
                                    }
                                }
                                else
                                {
                                    // No qualifying tithi touches the window, so nothing is
                                    // stored.
                                    Yogstart = 0; YogEnding = 0;
                                }
                            }
                        }

                        double sunrisep = TimeIn24hr(sunrisetoday);

                        double ayan = Obj.getOtherAyanSpeed_Transit();

                        if (Yogstart > 0)
                        {
                            hDayArr1.put(i, DayDT1);
                            tob = (Yogstart - ayan) * 24 + sunrisep;
                            hYStart1.put(i, tob); hYStartDay1.put(i, Day); i += 1;
                        }
                        if (YogEnding > 0)
                        {
                            hDayArr1.put(i, DayDT1);
                            tob = (YogEnding - ayan) * 24 + sunrisep;
                            hYEnding1.put(i, tob); hYEndingDay1.put(i, Day); i += 1;
                        }
                    }//END - Is day Sunday, Tuesday or Saturday

                    DayDT1 = DayA.GetNewDate(DayDT1, 1);
                    atsunrise = NextSR;
                    Day = (short)((Day + 1) % 7);
                } //end of For loop

            }
            catch (Exception eMSGBox)
            {
                // stop at the first failing day; the entries found so far are kept
            }

            // All five tables go to Obj even when the loop stopped early, holding whatever was
            // found up to then.
            Obj.sethDayArr(hDayArr1); Obj.sethYStart(hYStart1); Obj.sethYEnding(hYEnding1);
            Obj.sethYStartDay(hYStartDay1);Obj.sethYEndingDay(hYEndingDay1);
            return  i;
        }
        /**
         * Dwipushkar yoga uses the same weekday and tithi rules as CallTripushkarYogaReport, with
         * nakshatras 4, 13 and 22 and the following ones 5, 14 and 23.
         */
        public int CallDwipushkarYogaReport(DtType DayD, int MonthSE, Hashtable hDayArr, Hashtable hYStart, Hashtable hYEnding, Hashtable hYStartDay, Hashtable hYEndingDay)
        {
            DtType DayDT1 = DayD; Astronomy DayA = new Astronomy(); TmType tt = new TmType();
            double tob; int totaldays = 0; int i = 2;

            Hashtable hDayArr1 = new Hashtable(); Hashtable hYStart1 = new Hashtable(); Hashtable hYEnding1 = new Hashtable();
            Hashtable hYStartDay1 = new Hashtable(); Hashtable hYEndingDay1 = new Hashtable();

            // These globals are set before the try, so they change even if the date arithmetic
            // throws.
            GlobalFunction.ActiveSet.OptSunRise = false;
            GlobalFunction.Lmt1 = 10964;
            tt.Hour = 12;
            tt.Minute = 0;
            tt.Second = 0;
            Dummy Obj = new Dummy();
          
            try
            {
                DtType DayDT2 = new DtType(DayD.Year, DayD.Month, DayD.Day);
                totaldays = DayDT2.AddMonths(MonthSE).AddDays(-1).Subtract(DayDT2) + 1;
                i = 2;
                               
                for (int k = 0; k < totaldays; k++)
                {
                    //calculate Sunrise of the day (Yog calculated from SR to next days SR)
                    atsunrise = DayA.SunRise(DayA.Days(DayDT1, tt)); double sunrisetoday = atsunrise;
                   
                    Day = (short)Astronomy.FNMUD(atsunrise + (GlobalFunction.ActiveSet.dZone / 360.0) - 1, 7.0);
                   
                    if (Day == 0 || Day == 2 || Day == 6)
                    {
                        double Yogstart, YogEnding;
                        NextSR = DayA.SunRise(atsunrise + 1.5);
                        MonDeg = DayA.CalcDegreePanchang((byte)2, atsunrise);
                        // nakshatra index (13 degrees 20 minutes each)
                        short timnum = (short)Math.floor(Astronomy.FNMUD(MonDeg, 360.0) * 3.0 / 40.0);
                        
                        // Only the three nakshatra indices 4, 13 and 22 start a window here.
                        if (timnum == 4 || timnum == 13 || timnum == 22)
                        {
                            //day starts in the middle of the Nakshatra
                            timnum++;
                            YogEnding = CalculateTransit(sunrisetoday, timnum * 40.0F / 3.0F, (short)2, (short)1);
                            if (YogEnding > NextSR)
                            {
                                YogEnding = NextSR;
                            }
                            Yogstart = sunrisetoday;
                        }
                        else
                        {
                            MonDeg = DayA.CalcDegreePanchang((byte)2, NextSR);
                            short ntimnum = (short)Math.floor(Astronomy.FNMUD(MonDeg, 360.0) * 3.0 / 40.0);

                            if (ntimnum == 4 || ntimnum == 13 || ntimnum == 22)
                            {
                                YogEnding = NextSR;
                                Yogstart = CalculateTransit(sunrisetoday, ntimnum * 40.0F / 3.0F, (short)2, (short)1);
                            }
                            else if ((ntimnum - timnum + 27) % 27 == 2 && (ntimnum == 5 || ntimnum == 14 || ntimnum == 23))
                            {
                                //Nakshatra lies completely between the two sunrises
                                timnum++;
                                Yogstart = CalculateTransit(sunrisetoday, timnum * 40.0F / 3.0F, (short)2, (short)1);
                                YogEnding = CalculateTransit(sunrisetoday, ntimnum % 27 * 40.0F / 3.0F, (short)2, (short)1);
                            }
                            else
                            {
                                Yogstart = 0; YogEnding = 0;
                            }
                        }

                        // Applies the same tithi narrowing as the Tripushkar report.
                        if (Yogstart != 0)
                        {
                            SunDeg = DayA.CalcDegreePanchang((byte)1, Yogstart);
                            MonDeg = DayA.CalcDegreePanchang((byte)2, Yogstart);
                            // tithi index (12 degrees each)
                            short tnakdeg = (short)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360.0) / 12.0);
                            short tsign = (short)(tnakdeg / 15);
                            tnakdeg = (short)(tnakdeg % 15);
                            if (tnakdeg == 1 || tnakdeg == 6 || tnakdeg == 11)
                            {
                                //Yog ends no later than this tithi
                                tnakdeg++;
                                double tithiEnd = CalculateTransit(Yogstart, 12 * (tnakdeg + 15 * tsign), (short)3, (short)1);
                                if (YogEnding > tithiEnd)
                                {
                                    YogEnding = tithiEnd;
                                }
                            }
                            else
                            {
                                SunDeg = DayA.CalcDegreePanchang((byte)1, YogEnding);
                                MonDeg = DayA.CalcDegreePanchang((byte)2, YogEnding);
                                short ntnakdeg = (short)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360.0) / 12.0);
                                short ntsign = (short)(ntnakdeg / 15);
                                ntnakdeg = (short)(ntnakdeg % 15);

                                if (ntnakdeg == 1 || ntnakdeg == 6 || ntnakdeg == 11)
                                {
                                    //Yog starts no earlier than this tithi
                                    double tithiStart = CalculateTransit(Yogstart, 12 * (ntnakdeg + 15 * ntsign), (short)3, (short)1);
                                    if (Yogstart < tithiStart)
                                    {
                                        Yogstart = tithiStart;
                                    }
                                }
                                else if (ntnakdeg - tnakdeg == 2)
                                {
                                    if (tnakdeg == 0 || tnakdeg == 5 || tnakdeg == 10)
                                    {
                                        tnakdeg++;
                                        Yogstart = CalculateTransit(Yogstart, 12 * (tnakdeg + 15 * tsign), (short)3, (short)1);
                                        YogEnding = CalculateTransit(Yogstart, 12 * (ntnakdeg + 15 * ntsign), (short)3, (short)1);
                                    }
                                }
                                else
                                {
                                    Yogstart = 0; YogEnding = 0;
                                }
                            }
                        }

                        double sunrisep = TimeIn24hr(sunrisetoday);
                        double ayan = Obj.getOtherAyanSpeed_Transit(); 
                        if (Yogstart > 0)
                        {
                            hDayArr1.put(i, DayDT1);
                            tob = (Yogstart - ayan) * 24 + sunrisep;
                            hYStart1.put(i, tob); hYStartDay1.put(i, Day); i += 1;
                        }
                        if (YogEnding > 0)
                        {
                            hDayArr1.put(i, DayDT1);
                            tob = (YogEnding - ayan) * 24 + sunrisep;
                            hYEnding1.put(i, tob); hYEndingDay1.put(i, Day); i += 1;
                        }
                    }

                    DayDT1 = DayA.GetNewDate(DayDT1, 1);
                    atsunrise = NextSR;
                    Day = (short)((Day + 1) % 7);
                } //end of For loop
            }
            catch (Exception eMSGBox)
            {
                // stop at the first failing day; the entries found so far are kept
            }

            Obj.sethDayArr(hDayArr1); Obj.sethYStart(hYStart1); Obj.sethYEnding(hYEnding1);
            Obj.sethYStartDay(hYStartDay1); Obj.sethYEndingDay(hYEndingDay1);

            return i;
        }

}
