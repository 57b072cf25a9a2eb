package com.brideDex;
import java.util.Hashtable;

public class Panchang {
    short Day;
    public double MonDeg;
    double atsunrise;

    double NextSR = 0.0F;
    public int CallSiddhiNakshatraYogaReport(DtType fromdt,int months,Hashtable hashOfInd,
                                             Hashtable hashOfTRange,Hashtable hashOfDescnOfTimeRange,
                                             Hashtable hashOfFromDay,Hashtable hashOfToDay) {
        DtType SelDate = fromdt;
        TmType c=new TmType();
        Dummy fhDummyObj = new Dummy();
        Hashtable lDt1= new Hashtable();
        Hashtable FH_Y_Start= new Hashtable();
        Hashtable FH_Y_Ending = new Hashtable();
        Hashtable FH_Y_StartDay= new Hashtable();
        Hashtable FH_Y_EndingDay= new Hashtable();
        Astronomy Astro= new Astronomy();
        int lInd = 2;
        try
        {
        DtType StartDate = new DtType(fromdt.Year,fromdt.Month,fromdt.Day);
        // Both ends of the range are counted, so a one-month range from the 1st of a 31-day month
        // gives 31 + 1 = 32 days.
        int numDays = StartDate.AddMonths(months).Subtract(StartDate) + 1;

        // These globals stay changed after the method returns and affect every later calculation
        // that reads them.
        GlobalFunction.ActiveSet.OptSunRise = false;
        GlobalFunction.Lmt1 = 10964F;
        // Noon is the time of day passed with each date when finding that day's sunrise.
        c.Hour=12;
        c.Minute=0;
        c.Second=0;
        lInd=2;

        for (int tDt=0;tDt<numDays;tDt++)
        {
            atsunrise = Astro.SunRise(Astro.Days(SelDate,c));
            // The weekday comes from the sunrise day value shifted by the zone in degrees (/360
            // gives days). The same formula is used in CallPanchDetailsForAppInTable.
            double dd = atsunrise + (GlobalFunction.ActiveSet.dZone / 360.0)
                    - 1;
            Day = (short) Astronomy.FNMUD(dd, 7);
            // NextSR ends this day's window. Every end time is capped at it or taken from it.
            NextSR = Astro.SunRise(atsunrise + 1.5F);
            {
                double f;
                double lDur;
                int cntr;
                short tmp;

                MonDeg = Astro.CalcDegreePanchang((byte) 2, atsunrise);

                // nakshatra index (0..26) of the moon at sunrise
                cntr = (short) (Math.floor(Astronomy.FNMUD(MonDeg, 360) * 3 / 40));
                if (!(Day == 0 && cntr == 18 || Day == 1 && cntr == 21
                        || Day == 2 && cntr == 25 || Day == 3 && cntr == 2
                        || Day == 4 && cntr == 6 || Day == 5 && cntr == 10
                        || Day == 6 && cntr == 14))

                {
                    // There is no match at sunrise, so the nakshatra at the next sunrise is tried.
                    // A match there runs from the moon's entry into it until NextSR.
                    MonDeg = Astro.CalcDegreePanchang((byte) 2, NextSR);
                    tmp = (short) (Math.floor(Astronomy.FNMUD(MonDeg, 360) * 3 / 40));
                    if (!(Day == 0 && tmp == 18 || Day == 1 && tmp == 21
                            || Day == 2 && tmp == 25 || Day == 3 && tmp == 2
                            || Day == 4 && tmp == 6 || Day == 5 && tmp == 10
                            || Day == 6 && tmp == 14))

                    {
                        //Multiskevadh
                        if (((tmp - cntr) + 27) % 27 == 2
                                && (Day == 0 && tmp == 19 || Day == 1
                                        && tmp == 22 || Day == 2 && tmp == 26
                                        || Day == 3 && tmp == 3 || Day == 4
                                        && tmp == 7 || Day == 5 && tmp == 11 || Day == 6
                                        && tmp == 15))

                        {
                            // The index is raised to the nakshatra's end boundary. Each nakshatra
                            // spans 40/3 degrees, so index 7 ends at 8 * 40/3 = 106.67 degrees.
                            cntr++;
                            f = CalculateTransit(atsunrise, cntr
                                    * 40.0F / 3.0F, (short) 2, (short) 1);
                            lDur = CalculateTransit(atsunrise, tmp % 27
                                    * 40.0F / 3.0F, (short) 2, (short) 1);
                        }
                        else
                        {
                            f = 0.0;
                            lDur = 0.0;
                        }
                    }
                    else
                    {
                        lDur = NextSR;
                        f = CalculateTransit(atsunrise, tmp * 40.0F / 3,
                                (short) 2, (short) 1);
                    }
                }
                else
                {
                    // The pair matched at sunrise, so the window opens at sunrise and closes when
                    // the moon leaves that nakshatra, or at NextSR if that comes first.
                    cntr++;
                    lDur = CalculateTransit(atsunrise, cntr * 40.0F / 3,
                            (short) 2, (short) 1);
                    if (lDur > NextSR)
                        lDur = NextSR;
                    f = atsunrise;
                }
                double p = TimeIn24hr(atsunrise);

                double dAyanSpeed=fhDummyObj.getOtherAyanSpeed_Transit();

                // A zero start or end means no window for the day, and nothing is stored for it.
                if (f > 0)
                {
                    // lDt1 shares the counter with both time tables, so a start and an end from
                    // the same day get consecutive keys. FH_Y_Start and FH_Y_Ending never share a
                    // key.
                    lDt1.put(lInd,(DtType)SelDate);
                    // A day offset times 24 gives hours added to the sunrise clock time p. For
                    // example, 0.25 day adds 6 hours.
                    FH_Y_Start.put(lInd, (Double)(p + (f - dAyanSpeed) * 24));
                    FH_Y_StartDay.put(lInd,(short)Day);
                    lInd++;

                }
                if (lDur > 0)
                {
                    lDt1.put(lInd, (DtType)SelDate);
                    FH_Y_Ending.put(lInd,(Double)(p + (lDur-dAyanSpeed) * 24));
                    FH_Y_EndingDay.put(lInd,(short)Day);
                    lInd++;

                }
            }
            SelDate = Astro.GetNewDate(SelDate, 1);
            atsunrise = NextSR;
            Day = (short) ((Day + 1) % 7);
        }
        }
         catch(Exception e){}
        // Entries collected before an exception are still handed over here. The return value is
        // one past the last key used, so it is 2 when nothing was found.
        fhDummyObj.sethDayArr(lDt1);
        fhDummyObj.sethYStart(FH_Y_Start);
        fhDummyObj.sethYEnding(FH_Y_Ending);
        fhDummyObj.sethYStartDay(FH_Y_StartDay);
        fhDummyObj.sethYEndingDay(FH_Y_EndingDay);
        return lInd;
    }
    public void CallPanchDetailsForAppInTable(String Rdob, String Rtob,String Rlat,String Rlong,String Rzone,double RTCor,
                                              String Ropt_Ayanamsa){
        Dummy  fhDummyObj=new Dummy ();
        Hashtable lDt1= new Hashtable();
        Astronomy Astro= new Astronomy();
        String lStr="";
        String lStrTmp= "";
        double lDiisu = 0;

        GlobalFunction.Lmt = 12964;
        // This gives Lmt1 = 12964 - 2000 = 10964, the same value CallSiddhiNakshatraYogaReport
        // sets.
        GlobalFunction.Lmt1 = GlobalFunction.Lmt - 2000;

        Integer lCalNone = 0;
        GlobalFunction.OptAyanamsaName = Ropt_Ayanamsa.charAt(0);

    GlobalFunction.OptAyanamsaIndex = (byte) Astro.GetAyanamsaIndex(GlobalFunction.OptAyanamsaName);
        SetClass LocActiveSet =new SetClass();
        LocActiveSet.DOB.StrToDtType(Rdob);
        LocActiveSet.TOB.StrToTmType(Rtob);
        LocActiveSet.Latitude.StrToLatLongType(Rlat);
        LocActiveSet.Longitude.StrToLatLongType(Rlong);
        LocActiveSet.Zone.StrToLatLongType(Rzone);
        LocActiveSet.TCor=RTCor;
        GlobalFunction.ActiveSet=null;
        // The new set replaces the shared one, so every later calculation uses these inputs.
        GlobalFunction.ActiveSet=LocActiveSet;
        double v=Astro.SunRise(Astro.Days(GlobalFunction.ActiveSet.DOB,GlobalFunction.ActiveSet.TOB));
        // The birth time is replaced by that day's sunrise, so all following values are for
        // sunrise.
        LocActiveSet.TOB.NumToTimeType(v);
        Astro.SetAstroData();
        double atsunrise,nextsr;
        GlobalFunction.OptCalculationMode = false;
        atsunrise = v;
        nextsr = Astro.SunRise(atsunrise+1.5F);
        double lSunSet=Astro.SunSet(atsunrise);
        TmType ChkSunSet=Astro.TimeNum(lSunSet);
        TmType ChkSunRise=Astro.TimeNum(atsunrise);
        double l1 =0;
        GlobalFunction.OptAyanamsaName = 'Z';
        GlobalFunction.OptAyanamsaIndex = (byte) Astro.GetAyanamsaIndex(GlobalFunction.OptAyanamsaName);

        Integer lRow1 = 1;
        // The sun degree plus 90 is wrapped back below 360. For example, 300 becomes 390, then 30.
        double lDeg =      Astronomy. FNMUD(Astro.CalcDegreePanchang((byte)1, atsunrise), 360) + 90;

        lDiisu = Astronomy.FNMUD(lDeg, 360);
        l1 = Astronomy.FNMUD(lDeg, 360);
        GlobalFunction.OptAyanamsaName = Ropt_Ayanamsa.charAt(0);
        GlobalFunction.OptAyanamsaIndex = (byte) Astro.GetAyanamsaIndex(GlobalFunction.OptAyanamsaName);
        double lWeekDay = Astronomy.FNMUD(atsunrise + (GlobalFunction.ActiveSet.dZone / 360.0) -1  ,  7);

        Astro.GetMoon(GlobalFunction.ActiveSet.Latitude, GlobalFunction.ActiveSet.Longitude,
                GlobalFunction.ActiveSet.DOB,"","");

        int cDegree     = (int) fhDummyObj.getCDegree();
        short nGood     = fhDummyObj.getnGood();
        double lSunDeg  = Astronomy.FNMUD(Astro.CalcDegreePanchang((byte)1, atsunrise),360);
        Integer lRow2 = 2;
        double lPlnDeg  = Astronomy.FNMUD(Astro.CalcDegreePanchang((byte)2, atsunrise),360);
        TmType lTim= new TmType();

        Hashtable lTabInd = new Hashtable();
        Hashtable lTabLevel = new Hashtable();
        Hashtable lTabGroup = new Hashtable();
        Hashtable lTabField = new Hashtable();
        Hashtable lTabValue = new Hashtable();
        Hashtable lTabCal = new Hashtable();
        double lPlnDegSunrise[] = new double[0];
        lStrTmp = lStr + "{";
        String[] lCalNames = {"National", "Punjabi", "Bengali", "Tamil", "Kerala", "Nepali", "Chaitradi", "Kartikadi"};
        byte lCalMode = 7;
        try
        {
            GlobalFunction.OptCalanderMode = lCalMode;
            // The first pass gets an empty degree array. The second pass reuses this pass's
            // degrees.
            CallPanchangCalc(GlobalFunction.ActiveSet.DOB, lPlnDegSunrise);
            double[] lPlnDegCal = fhDummyObj.getlPlnDeg();
            CallAfterCalanderChange(GlobalFunction.ActiveSet.DOB, 0, 0, 0, 0, 0, 0);
            int lPaksh = fhDummyObj.getCalendarPaksh();
            int lTithi = fhDummyObj.getCalendarTithi();
            int lSamvat = fhDummyObj.getCalendarSamvat();
            int lSaka = fhDummyObj.getCalendarSaka();
            int lMah = fhDummyObj.getCalendarMah();
            int lAdhik = fhDummyObj.getCalendarAdhik();
            lTabInd.put(lRow1, lRow1);
            lTabLevel.put(lRow1, lRow1);
            lTabGroup.put(lRow1, "Calendar");
            lTabField.put(lRow1, "Name");
            lTabValue.put(lRow1, 7);
            lTabCal.put(lRow1, "");
            lTabInd.put(lRow2, lRow2);
            lTabLevel.put(lRow2, lRow2);
            lTabGroup.put(lRow2, "Calendar");
            lTabField.put(lRow2, "Samvat");
            lTabValue.put(lRow2, lSamvat);
            lTabCal.put(lRow2, 7);

            // second pass with calendar mode 6, seeded with the results of mode 7
            GlobalFunction.OptCalanderMode = (byte) 6;
            CallPanchangCalc(GlobalFunction.ActiveSet.DOB, lPlnDegCal);
            fhDummyObj.getlPlnDeg();
            CallAfterCalanderChange(GlobalFunction.ActiveSet.DOB, lPaksh, lTithi, lSamvat,
                    lSaka, lMah, lAdhik);
            fhDummyObj.getCalendarPaksh();
            fhDummyObj.getCalendarTithi();
            int lSamvat1 = fhDummyObj.getCalendarSamvat();
            int lSaka1 = fhDummyObj.getCalendarSaka();
            fhDummyObj.getCalendarMah();
            fhDummyObj.getCalendarAdhik();
            // Rows 3 to 6 continue the numbering of rows 1 and 2. Level 1 marks a name row and
            // level 2 a value row.
            lTabInd.put(3, 3);
            lTabLevel.put(3, lRow1);
            lTabGroup.put(3, "Calendar");
            lTabField.put(3, "Name");
            lTabValue.put(3, 6);
            lTabCal.put(3, "");
            lTabInd.put(4, 4);
            lTabLevel.put(4, lRow2);
            lTabGroup.put(4, "Calendar");
            lTabField.put(4, "Samvat");
            lTabValue.put(4, lSamvat1);
            lTabCal.put(4, 6);
            lTabInd.put(5, 5);
            lTabLevel.put(5, lRow1);
            lTabGroup.put(5, "Calendar");
            lTabField.put(5, "Name");
            lTabValue.put(5, lCalNone);
            lTabCal.put(5, "");
            lTabInd.put(6, 6);
            lTabLevel.put(6, lRow2);
            lTabGroup.put(6, "Calendar");
            lTabField.put(6, "Saka");
            lTabValue.put(6, lSaka1);
            lTabCal.put(6, lCalNone);

            DtType ToDate = new DtType();
            // The end date is two days after the date of birth, copied field by field into ToDate.
            DtType TmpDate = new DtType(GlobalFunction.ActiveSet.DOB.Year, GlobalFunction.ActiveSet.DOB.Month,
                    GlobalFunction.ActiveSet.DOB.Day).AddDays(2);
            ToDate.Day = TmpDate.Day;
            ToDate.Month = TmpDate.Month;
            ToDate.Year = TmpDate.Year;
            FillBinaryData(GlobalFunction.ActiveSet.DOB, ToDate);
        }
        catch(Exception e){}
    }
}
