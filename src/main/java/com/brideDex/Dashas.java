/*
 * Computes timed period sequences (dashas) from the data in GlobalFunction.ActiveSet (birth date
 * and time, planet degrees, signs), where each period has a ruling lord and boundaries kept as day
 * counts. The setter methods (SetDasaData1, the SetDasaData overloads, the GetDashaDate overloads)
 * fill MoonDeg, BirthDateTime and ReqDashaDate. GetDasaDetails then picks a system by DashaName,
 * lays out one cycle of periods from birth, advances to the cycle holding the requested moment,
 * descends DashaLevel - 1 sub-levels and writes lords, boundaries and lengths into DashaFillValue.
 * FillDateVars turns those slots into date and time strings through GetDate and hands them to
 * Dummy. PlanetDates, TotN, NextSet and OffSet persist between calls, so the CallDashaCalc
 * overloads that step by index or by NextSet depend on the boundaries left by the previous
 * GetDasaDetails run.
 */
package com.brideDex;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Dashas {
    /**
     * Static, so setting it affects every instance; when true, GetDasaDetails moves the requested
     * moment to the start of the first listed period, so each level descends into its first
     * period.
     */
    public static boolean FlagPrint;
    /**
     * Picks the case in GetDasaDetails' switch; values 0 to 12 each have their own lords and year
     * tables, and any other value falls to the default branch.
     */
    public int DashaName;
    /**
     * Number of whole sequences to step past the one holding the requested moment, forward when
     * positive and back when negative. GetDasaDetails grows its size by one and counts it back to
     * zero, one pass per step; reaching birth or the end of the span sets it to 0 and ends the
     * stepping.
     */
    public int OffSet;
    /**
     * Periods per cycle, set by each case of GetDasaDetails. PlanetDates[TotN] is the end of the
     * last listed period, and the NextSet handling reads it with the previous run's value before
     * the switch replaces it.
     */
    public int TotN;
    /**
     * Outputs of GetDate; FillDateVars copies them out right after each call, so no other GetDate
     * or DateTimeStr call may come between.
     */
    String tempDate;
    String tempTime;
    /**
     * Depth of the period tree: 1 lists the main periods only, and each extra level makes
     * GetDasaDetails descend once more into the period holding the requested moment.
     */
    byte DashaLevel=2;
    double ReqDashaDate=2629.7361111110076;
    double BirthDateTime=-15723.263888888992;
    double MoonDeg=5.860560845970717;
    /**
     * Output of GetDasaDetails, zeroed at its start. Slots 0 to 4 hold the length of the period
     * whose sub-periods are listed (days, then years, months, days, hours), 5 to 9 the balance at
     * birth in the same form, 10 the cycle years, 11 and 12 the Moon's star and quarter, 13
     * NakPart, 14 the first lord, 15 to 18 the lord found at each level. For j from 0 to 12, slot
     * 19 + 2j holds PlanetList[j] and slot 20 + 2j the boundary PlanetDates[j]; slots 43 and 44
     * are then reused for period TotN.
     */
    public double[] DashaFillValue =new double[50];
    /**
     * Boundaries as day counts: period j runs from PlanetDates[j - 1] to PlanetDates[j]. The 14
     * entries fit TotN + 1 = 13 for the twelve-period system. The array outlives each run, and the
     * NextSet and index-based CallDashaCalc overloads read what the previous run left here.
     */
    double[] PlanetDates = new double[14];
    /**
     * FillDateVars overwrites the first ten entries with the times it formats, so the starting
     * contents matter only until its first call.
     */
    String[] TimeArr = {"15:59","20:11","10:35","09:41","18:59","07:17","01:17","18:41","15:41","03:59","23:10","05:30","03:59"};
    /**
     * Read once by GetDasaDetails and then reset to 0: positive moves the requested moment just
     * past PlanetDates[TotN], negative just before PlanetDates[0], both as left by the previous
     * run.
     */
    byte NextSet=0;
    /**
     * Filled by FillDateVars with ten formatted boundaries from DashaFillValue slots 20 to 38,
     * alongside nine lords from slots 21 to 37 in MyDashaPlanet.
     */
    String[] MyDashaDate=new String[10];
    short[] MyDashaPlanet = new short[9];

    /**
     * Converts DashaFillValue slots 20, 22 … 38 into ten date strings and their times, and slots
     * 21, 23 … 37 into nine lords, then stores them in MyDashaDate, MyDashaPlanet and a Dummy
     * instance. It must run after GetDasaDetails, which fills those slots. If a conversion throws,
     * the arrays built so far are still stored, with null for the dates not reached and 0 for
     * every lord.
     */
    void FillDateVars(String[] HDate,short[] LDate)
    {
        String[] TmpDate = new String[10];
        short[] TmpPlanet= new short[9];
        try
        {
            short j=0;
            for (short i=20; i<=38; i=(short)(i+2))
            {
                // TmpDate[j] is still null here; GetDate leaves its result in tempDate and
                // tempTime, which the next two lines copy out.
                GetDate(DashaFillValue[i],TmpDate[j],TimeArr[j]);
                TmpDate[j]=tempDate;
                TimeArr[j]=tempTime;
                j=(short)(j+1);
            }
            j=0;
            // Lords sit one slot before each date, so the nine lords are those of periods 1 to 9,
            // which end at TmpDate[1] to TmpDate[9]; TmpDate[0] is the start of period 1.
            for (short i=21; i<=37; i=(short)(i+2))
            {	TmpPlanet[j]=(short)DashaFillValue[i];
                j=(short)(j+1);
            }


        }
        catch(Exception iEx)
        {

        }
        // The fields take the new arrays even when a conversion stopped part way.
        MyDashaDate=TmpDate;
        MyDashaPlanet=TmpPlanet;
        Dummy x = new Dummy();
        x.setValue(TmpDate);
        x.setDashaPlanet(TmpPlanet);
    }
    /**
     * Formats one boundary into tempDate and tempTime. The strdate and strtime arguments are only
     * passed on, and DateTimeStr does not read them.
     */
    public void GetDate(double mdouble,String strdate,String strtime)
        {
            // -9.999999999E9 marks a date outside the covered life span
            if((mdouble==-9.999999999E9))
            {
                // BCFlag picks the separator of the placeholder date for the -9.999999999E9
                // marker: dots when set, slashes otherwise.
                if (GlobalFunction.ActiveSet.BCFlag)
                {
                    tempDate="00.00.0000";
                }
                else
                {
                    tempDate="00/00/0000";
                }
                tempTime="00:00";
            }
            else
            {
                // Any other value is converted as a day count.
                DateTimeStr(mdouble,strdate,strtime);
            }

        }

        /**
         * The same number feeds both conversions: NumToDateType takes the calendar date from it
         * and NumToTimeType the time of day, and each is then rendered as text.
         */
        void DateTimeStr(double mdouble,String strdate,String strtime)
    {
        DTDate objrdate = new DTDate();
        TmType objrtime = new TmType();
        objrdate.NumToDateType(mdouble);
        objrtime.NumToTimeType(mdouble);
        tempDate=objrdate.DateToStr();
        tempTime=objrtime.TimeToStr();
    }

    /**
     * Sets the two inputs every GetDasaDetails run needs: MoonDeg from PlanetDegree[2] and
     * BirthDateTime from the stored birth date and time. If Days throws, both keep their earlier
     * values and the caller carries on.
     */
    public void SetDasaData1(Astronomy objAstro)
    {
        try
        {
            MoonDeg  = GlobalFunction.ActiveSet.PlanetDegree[2];
            BirthDateTime  = objAstro.Days(GlobalFunction.ActiveSet.DOB, GlobalFunction.ActiveSet.TOB);
        }
        catch(Exception iEx)
        {
        }
    }

    /**
     * Runs system 0 for a requested day taken from the birth date when BCFlag is set, otherwise
     * from OptDashaDate, then formats the result with FillDateVars. DashaName and OffSet are reset
     * to 0 here, so the system number set by CallDashaPredictionCalc is replaced; NextSet and
     * DashaLevel stay as the caller set them.
     */
    public void GetDashaDate(String[] HDate,short[] LDate )
        {
            try
            {
                Astronomy objAstro = new Astronomy();
                DtType objDt=new DtType();
                DashaName = 0;
                OffSet = 0;
                // Must come before GetDasaDetails, which clamps against BirthDateTime and derives
                // the balance at birth from MoonDeg.
                SetDasaData1(objAstro);

                if ((GlobalFunction.ActiveSet.BCFlag))
                {
                    objDt.Year=GlobalFunction.ActiveSet.DOB.Year;
                    objDt.Month=GlobalFunction.ActiveSet.DOB.Month;
                    objDt.Day=GlobalFunction.ActiveSet.DOB.Day;
                }
                else
                {
                    objDt.Year=GlobalFunction.ActiveSet.OptDashaDate.Year;
                    objDt.Month= GlobalFunction.ActiveSet.OptDashaDate.Month;
                    objDt.Day=GlobalFunction.ActiveSet.OptDashaDate.Day;
                }

                // Days1 takes only the date, so this request carries no time of day, unlike the
                // overload below.
                ReqDashaDate = objAstro.Days1(objDt);
                GetDasaDetails();
                // Must follow GetDasaDetails, whose slots 19 to 38 it formats.
                FillDateVars(MyDashaDate,MyDashaPlanet);
                String[] MYHDate = MyDashaDate;
                short[] MYLDate =  MyDashaPlanet;
                Dummy x = new Dummy();
                x.setValue(MYHDate);
                x.setDashaPlanet(MYLDate);
            }


            catch(Exception iEx)
            {

            }

        }

    /**
     * Same flow as the overload above, but the requested moment includes a time: the birth date
     * and time when BCFlag is set, otherwise the current date and time from the system clock. It
     * also hands DashaFillValue and TotN to Dummy before formatting.
     */
    public void GetDashaDate(String[] HDate,short[] LDate,short nIsWheel)
    {

            try
            {
                Astronomy objAstro = new Astronomy();
                DtType objDt= new DtType();
                DashaName = 0;
                OffSet = 0;
                SetDasaData1(objAstro);

                TmType objTime = new TmType();

                if ((GlobalFunction.ActiveSet.BCFlag))
                {
                    objDt.Year=GlobalFunction.ActiveSet.DOB.Year;
                    objDt.Month=GlobalFunction.ActiveSet.DOB.Month;
                    objDt.Day=GlobalFunction.ActiveSet.DOB.Day;
                    objTime.Hour=GlobalFunction.ActiveSet.TOB.Hour;
                    objTime.Minute=GlobalFunction.ActiveSet.TOB.Minute;
                    objTime.Second=GlobalFunction.ActiveSet.TOB.Second;
                }
                else
                {
                    // Formatting as dd/MM/yyyy HH:mm:ss and splitting at the single space gives
                    // the date part and the time part that StrToDtType and StrToTmType parse.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    Date date = new Date();
                   String dateStr = dateFormat.format(date);
                    objDt.StrToDtType(dateStr.split(" ")[0]);
                    objTime.StrToTmType(dateStr.split(" ")[1]);
                }

                // Days combines date and time into the day count that GetDasaDetails compares with
                // PlanetDates.
                ReqDashaDate = objAstro.Days(objDt, objTime);
                Dummy x1 = new Dummy();
                GetDasaDetails();

                // Passes the DashaFillValue array itself and the period count of the system just
                // run.
                x1.setlDistance(DashaFillValue);
                x1.setlAyanIndex(TotN);

                FillDateVars(MyDashaDate,MyDashaPlanet);
                String[] MYHDate = MyDashaDate;
                short[] MYLDate =MyDashaPlanet;
                x1.setValue(MYHDate);
                x1.setDashaPlanet(MYLDate);
            }


            catch(Exception iEx)
            {

            }

    }


        /**
         * Sets NextSet to 0 and the requested level and system, runs the date-only GetDashaDate,
         * then reads the lists, DashaFillValue and TotN back from a new Dummy and stores them
         * again through its setters. The arrays and values assigned to the parameters stay local
         * to this method; results reach callers through Dummy and the fields.
         */
        public void CallDashaPredictionCalc(byte DashaLevel,int DashaNo,double[] lDistance,int lAyanIndex,String[] HDate, short[] LDate  )
           {
                HDate=new String[10];
                LDate=new short[9];
                this.NextSet = 0;
               this.DashaLevel = DashaLevel;
               DashaName = DashaNo;
               GetDashaDate(HDate,LDate);
               Dummy x=new Dummy();
               String[] MYHDate=x.getValue();
               short[] MYLDate =x.getDashaPlanet();
               double[] lDist = x.getlDistance();
               int iAynIdex=x.getlAyanIndex();
               HDate=MYHDate;
               lDistance=lDist;
               lAyanIndex=iAynIdex;
               LDate=MYLDate;
               x.setDashaPlanet(LDate);
               x.setlDistance(lDistance);
               x.setlAyanIndex(lAyanIndex);
               x.setValue(HDate);
         }
                /**
                 * Same as the overload above, but runs the GetDashaDate overload that includes a
                 * time of day, the current clock time unless BCFlag is set.
                 */
                public void CallDashaPredictionCalc(byte DashaLevel,int DashaNo,double[] lDistance,int lAyanIndex,String[] HDate ,short[] LDate,short nIsWheel)
        {
               HDate=new String[10];
                LDate=new short[9];
        this.NextSet = 0;
       this.DashaLevel = DashaLevel;
       DashaName = DashaNo;
        GetDashaDate( HDate, LDate, nIsWheel);
   Dummy x=new Dummy();
   String[] MYHDate=x.getValue();
   short[] MYLDate = x.getDashaPlanet();
   double[] lDist = x.getlDistance();
   int iAynIdex=x.getlAyanIndex();
    HDate=MYHDate;
    lDistance=lDist;
    lAyanIndex=iAynIdex;
    LDate=MYLDate;
    x.setDashaPlanet(LDate);
    x.setlDistance(lDistance);
    x.setlAyanIndex(lAyanIndex);
    x.setValue(HDate);

        }
    /**
     * Requests a moment 0.001 day before PlanetDates[1] from the previous run, which falls in
     * period 1 of that run's listing; with DashaLevel above 1 that listing is the deepest
     * sub-sequence. BirthDateTime and MoonDeg must already be set. Callers read the results from
     * the DashaFillValue and TotN fields, since the assignments to the parameters stay local.
     */
    public void CallDashaCalc(byte DashaLevel, int DashaNo, double[] DashaFillValue, int TotN) {
        NextSet = 0;
        this.DashaLevel = DashaLevel;
        DashaName = DashaNo;
        ReqDashaDate = PlanetDates[1] - 0.001;
        GetDasaDetails();
        DashaFillValue = this.DashaFillValue;
        TotN = this.TotN;
    }

    /**
     * Leaves ReqDashaDate alone and lets NextSet move the request to the sequence after or before
     * the one the previous run listed; NextSet 0 repeats the previous request.
     */
    public void CallDashaCalc(byte NextSet, byte DashaLevel, int DashaNo, double[] DashaFillValue, int TotN) {
        this.NextSet = NextSet;
        this.DashaLevel = DashaLevel;
        DashaName = DashaNo;
        GetDasaDetails();
        DashaFillValue = this.DashaFillValue;
        TotN = this.TotN;
    }


    /**
     * Like the first overload, but lands in period index of the previous listing, since
     * PlanetDates[index] - 0.001 lies just before that period's end; index must lie within 0 to
     * 13, and index 0 gives a moment before period 1.
     */
    public void CallDashaCalc(byte DashaLevel, int DashaNo, double[] DashaFillValue, int TotN, int index) {
        NextSet = 0;
        this.DashaLevel = DashaLevel;
        DashaName = DashaNo;
        ReqDashaDate = PlanetDates[index] - 0.001;
        GetDasaDetails();
        DashaFillValue = this.DashaFillValue;
        TotN = this.TotN;
    }
    /**
     * Sets the requested moment from the given date and time, then runs GetDasaDetails.
     * SetDasaData sets NextSet back to 0 before GetDasaDetails reads it, so the date given decides
     * the period and the NextSet argument does not move it.
     */
    public void CallDashaCalc(byte DashaLevel, int DashaNo, byte NextSet, DTDate ObjDate,TmType ObjTime, double[] DashaFillValue, int TotN) {
        this.NextSet = NextSet;
        this.DashaLevel = DashaLevel;
        DashaName = DashaNo;
        SetDasaData(ObjDate,ObjTime);
        GetDasaDetails();
        DashaFillValue = this.DashaFillValue;
        TotN = this.TotN;
    }
    /**
     * DateFlag 0 requests OptDashaDate at the birth time and 1 the current moment, as
     * SetDasaData(short) sets them; with 0 the NextSet argument still applies, with 1 it is
     * cleared.
     */
    public void CallDashaCalc(short DateFlag, byte NextSet, byte DashaLevel, int DashaNo, double[] DashaFillValue, int TotN) {
        this.NextSet = NextSet;
        this.DashaLevel = DashaLevel;
        DashaName = DashaNo;
        SetDasaData(DateFlag);
        GetDasaDetails();
        DashaFillValue = this.DashaFillValue;
        TotN = this.TotN;
    }


    /**
     * Refreshes MoonDeg and BirthDateTime, then sets ReqDashaDate by DateFlag; any other flag
     * value leaves ReqDashaDate as it was. Only flag 1 clears NextSet and OffSet.
     */
    public void SetDasaData(short DateFlag) {
        try
        {
            DtType objDtDate = new DtType();
            TmType objTmType = new TmType();
            Date dt = new Date();

            Astronomy objAstro = new Astronomy();

            MoonDeg = GlobalFunction.ActiveSet.PlanetDegree[2];
            BirthDateTime = objAstro.Days(GlobalFunction.ActiveSet.DOB, GlobalFunction.ActiveSet.TOB);
            if (DateFlag == 0)
                ReqDashaDate = objAstro.Days(GlobalFunction.ActiveSet.OptDashaDate, GlobalFunction.ActiveSet.TOB);
            else if (DateFlag == 1)
            {
                java.util.Calendar d = java.util.Calendar.getInstance();
                // Calendar.MONTH counts from 0, so one is added to get 1 to 12 for DtType.
                int month = d.get(java.util.Calendar.MONTH) + 1;
                month = month > 12 ? 0 : month;
                objDtDate.Day = d.get(java.util.Calendar.DAY_OF_MONTH);
                objDtDate.Month = month;
                objDtDate.Year = d.get(java.util.Calendar.YEAR);
                objTmType.Hour = d.get(java.util.Calendar.HOUR_OF_DAY);
                objTmType.Minute = d.get(java.util.Calendar.MINUTE);
                objTmType.Second = d.get(java.util.Calendar.SECOND);
                NextSet = 0;
                OffSet = 0;
                ReqDashaDate = objAstro.Days(objDtDate, objTmType);
            }
        }
        catch(Exception iEx)
        {
        }
    }

    /**
     * Copies the date and time into the DtType and TmType that Days takes; DTDate exposes
     * lowercase day, month and year fields. NextSet and OffSet are cleared so the next
     * GetDasaDetails run resolves exactly this moment.
     */
    public void SetDasaData(DTDate objDtDate,TmType objTmType)
    {
        try
        {
            Astronomy objAstro = new Astronomy();

            MoonDeg  = GlobalFunction.ActiveSet.PlanetDegree[2];
            BirthDateTime  = objAstro.Days(GlobalFunction.ActiveSet.DOB, GlobalFunction.ActiveSet.TOB);
            DtType objDt = new DtType();
            TmType objTime = new TmType();
            objDt.Day = objDtDate.day;
            objDt.Month = objDtDate.month;
            objDt.Year = objDtDate.year;
            objTime.Hour = objTmType.Hour;
            objTime.Minute = objTmType.Minute;
            objTime.Second = objTmType.Second;
            NextSet = 0;
            OffSet = 0;
            ReqDashaDate = objAstro.Days(objDt,objTime);
        }
        catch(Exception iEx)
        {
        }
    }
    /**
     * Requests period index of the previous listing as in the overload above, then formats the new
     * result with FillDateVars and hands dates, lords, DashaFillValue and TotN to Dummy. The
     * values assigned to the parameters stay local.
     */
    public void CallDashaCalc(byte DashaLevel, int DashaNo, byte index, double[] DashaFillValue, int TotN, String[] HDate,short[] LDate)
    {
        HDate=new String[10];
        LDate=new short[9];
        this.NextSet = 0;
        this.DashaLevel = DashaLevel;
        DashaName = DashaNo;
        ReqDashaDate = PlanetDates[index] - 0.001;
        GetDasaDetails();
        FillDateVars(HDate,LDate);
        Dummy x = new Dummy();
        HDate=x.getValue();
        LDate = x.getDashaPlanet();
        DashaFillValue = this.DashaFillValue;
        TotN = this.TotN;
        x.setDashaPlanet(LDate);
        x.setlDistance(DashaFillValue);
        x.setlAyanIndex(TotN);
        x.setValue(HDate);
    }

    // Fills DashaFillValue with the balance at birth, the running lords and the
    // start dates of the periods of the selected dasha system.
    public void GetDasaDetails() {
        try
        {
            int[] Rasis = new int[13];
            // Three entries per lord for system 11: lord L's sub-lords start at index 3L - 3, so
            // lord 1 gets indices 0 to 2 and lord 9 indices 24 to 26.
            int[] SubLords = {1, 2, 3, 5, 1, 2, 3, 7, 6, 2, 3, 5, 9, 5, 1, 3, 6, 4, 8, 4, 7, 3, 9, 8, 7, 8, 9};
            // Years per sign for system 9, indexed by sign number minus one; signs 1 to 9 give 7 +
            // 16 + 9 + 21 + 5 + 9 + 16 + 7 + 10 = 100 years.
            int[] RasiYears = {7, 16, 9, 21, 5, 9, 16, 7, 10, 4, 4, 10};
            // Lord of each sign for system 8, indexed by 0-based sign plus one; entries 8 and 11
            // hold planets 3 and 7, the planets the double-lord check uses as Planet1.
            int[] SignLords = {5, 3, 6, 4, 2, 1, 4, 6, 3, 5, 7, 7, 5};
            // Scratch for reordering the sign years each time system 8 starts a new cycle or
            // level.
            int[] TempYears = {12, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
            // Eight star groups for system 3, three of 53.33 degrees and five of 40, summing to
            // 360.
            double[] StarSpans = {53.333333333333336, 40.0, 53.333333333333336, 40.0, 40.0, 40.0, 53.333333333333336, 40.0};
            // Years per period by index; each case sets index 0 equal to index TotN, so a wrapped
            // index of 0 reads the last period.
            double[] DasaYears = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            // Lord of each listed period, indexed like PlanetDates; entries 0 to TotN + 1 are set
            // before they are read.
            long[] PlanetList = {4L, 9L, 472176292L, 0L, 43760L, 472176308L, 3588736L, 1185628L, 1L, 3560904L, 472176068L, 1L,
                    298720L};
            long Direction = 56952L;
            // Cycle length in days; the starting value equals 120 × 365.25, matching the default
            // branch's 120 years, and every numbered case replaces it.
            double noHours = 43830.0;
            double DashaTime = 1432.9508292798278;
            double[] BoundariesDeg = {0, 0, 0, 0, 0, 0, 0, 0, 0};
            double TempReqDashaDate;
            long NakPart;
            long noYears;
            long SortedKP;

            // Each run starts from zeroed output, so slots a case does not set read as 0.
            for (long i = 0; i < 50; i++) DashaFillValue[(int) i] = 0;
            // A nonzero NextSet reads PlanetDates and TotN from the previous run, before the
            // switch replaces TotN; the 0.001-day nudge puts the moment inside the neighbouring
            // sequence rather than on its boundary.
            if (NextSet != 0) {
                if (NextSet > 0)
                    TempReqDashaDate = PlanetDates[TotN] + 0.001;
                else if (NextSet < 0)
                    TempReqDashaDate = PlanetDates[0] - 0.001;
                else
                    TempReqDashaDate = 0;
            } else {
                TempReqDashaDate = ReqDashaDate;
            }

            // The chosen moment becomes the stored request, and NextSet is cleared so a later call
            // with NextSet 0 repeats this moment instead of stepping again.
            ReqDashaDate = TempReqDashaDate;
            NextSet = 0;
            // Each case sets TotN; the lords Rasis[1..TotN] and their years DasaYears[1..TotN];
            // noYears and noHours for one span; SortedKP, the index of the period running at
            // birth; and DashaTime, the days of that period still ahead at birth.
            switch (DashaName)
            {
                case 0:
                {
                    // Nine periods totalling 7 + 20 + 6 + 10 + 7 + 18 + 16 + 19 + 17 = 120 years.
                    noYears = 120;
                    TotN = 9;
                    Rasis[0] = 4;
                    Rasis[1] = 9;
                    Rasis[2] = 6;
                    Rasis[3] = 1;
                    Rasis[4] = 2;
                    Rasis[5] = 3;
                    Rasis[6] = 8;
                    Rasis[7] = 5;
                    Rasis[8] = 7;
                    Rasis[9] = 4;
                    DasaYears[0] = 17;
                    DasaYears[1] = 7;
                    DasaYears[2] = 20;
                    DasaYears[3] = 6;
                    DasaYears[4] = 10;
                    DasaYears[5] = 7;
                    DasaYears[6] = 18;
                    DasaYears[7] = 16;
                    DasaYears[8] = 19;
                    DasaYears[9] = 17;
                    noHours = 120L * 365.25;
                    double NYYY = Astronomy.FNMUD(MoonDeg, 120.0);
                    // Java evaluates 1 % TotN first, which is 1, so SortedKP is the 13.33-degree
                    // star holding NYYY, counted from 1; NYYY below 120 gives 1 to 9.
                    SortedKP = (long) (NYYY * 3.0 / 40.0) + 1 % TotN;
                    // Balance is the share of that star still ahead: with NYYY = 50, SortedKP = 4
                    // and Balance = (53.333 - 50) × 3 / 40 = 0.25.
                    double Balance = (SortedKP * 40.0 / 3.0 - NYYY) * 3.0 / 40.0;
                    // In the same example DasaYears[4] is 10, so DashaTime = 0.25 × 10 × 365.25 =
                    // 913.125 days.
                    DashaTime = Balance * DasaYears[(int) SortedKP] * 365.25;
                    NakPart = 0;
                    break;
                }
                case 1:
                {
                    // Eight periods of 11 to 18 years, 116 in all, read from a 106.67-degree block
                    // of eight stars that starts 93.33 degrees back, so SortedKP runs 1 to 8 while
                    // NYYY stays below 106.67.
                    noYears = 116;
                    TotN = 8;
                    Rasis[0] = 6;
                    Rasis[1] = 1;
                    Rasis[2] = 3;
                    Rasis[3] = 5;
                    Rasis[4] = 7;
                    Rasis[5] = 9;
                    Rasis[6] = 2;
                    Rasis[7] = 4;
                    Rasis[8] = 6;
                    DasaYears[0] = 18;
                    DasaYears[1] = 11;
                    DasaYears[2] = 12;
                    DasaYears[3] = 13;
                    DasaYears[4] = 14;
                    DasaYears[5] = 15;
                    DasaYears[6] = 16;
                    DasaYears[7] = 17;
                    DasaYears[8] = 18;
                    noHours = 116L * 365.25;
                    double NYYY = Astronomy.FNMUD(MoonDeg - 93.333333, 106.666667);
                    SortedKP = (long) (NYYY * 3.0 / 40.0) + 1 % TotN;
                    double Balance = (SortedKP * 40.0 / 3.0 - NYYY) * 3.0 / 40.0;
                    DashaTime = Balance * DasaYears[(int) SortedKP] * 365.25;
                    NakPart = 0;
                    break;
                }
                case 2:
                {
                    // Eight periods of 7, 9 … 21 years, 112 in all; the degree is taken from 360 -
                    // MoonDeg, so the stars are counted in reverse.
                    noYears = 112;
                    TotN = 8;
                    Rasis[0] = 2;
                    Rasis[1] = 1;
                    Rasis[2] = 5;
                    Rasis[3] = 9;
                    Rasis[4] = 4;
                    Rasis[5] = 8;
                    Rasis[6] = 3;
                    Rasis[7] = 7;
                    Rasis[8] = 2;
                    DasaYears[0] = 21;
                    DasaYears[1] = 7;
                    DasaYears[2] = 9;
                    DasaYears[3] = 11;
                    DasaYears[4] = 13;
                    DasaYears[5] = 15;
                    DasaYears[6] = 17;
                    DasaYears[7] = 19;
                    DasaYears[8] = 21;
                    noHours = 112L * 365.25;
                    double NYYY = Astronomy.FNMUD(360.0 - MoonDeg, 106.66666666666667);
                    SortedKP = (long) (NYYY * 3.0 / 40.0) + 1 % TotN;
                    double Balance = (SortedKP * 40.0 / 3.0 - NYYY) * 3.0 / 40.0;
                    DashaTime = Balance * DasaYears[(int) SortedKP] * 365.25;
                    NakPart = 0;
                    break;
                }
                case 3:
                {
                    // Eight periods of 6 + 15 + 8 + 17 + 10 + 19 + 12 + 21 = 108 years.
                    noYears = 108;
                    TotN = 8;
                    Rasis[0] = 6;
                    Rasis[1] = 1;
                    Rasis[2] = 2;
                    Rasis[3] = 3;
                    Rasis[4] = 4;
                    Rasis[5] = 7;
                    Rasis[6] = 5;
                    Rasis[7] = 8;
                    Rasis[8] = 6;
                    DasaYears[0] = 21;
                    DasaYears[1] = 6;
                    DasaYears[2] = 15;
                    DasaYears[3] = 8;
                    DasaYears[4] = 17;
                    DasaYears[5] = 10;
                    DasaYears[6] = 19;
                    DasaYears[7] = 12;
                    DasaYears[8] = 21;
                    // ZSign is the 30-degree sign of PlanetDegree[0]; SameSign becomes true when
                    // any of PlanetDegree[1] to PlanetDegree[9] lies in that same sign.
                    double ZSign = Math.floor(GlobalFunction.ActiveSet.PlanetDegree[0] / 30.0);
                    boolean SameSign = false;
                    for (long i = 1; i <= 9; i++) {
                        if (ZSign == Math.floor(GlobalFunction.ActiveSet.PlanetDegree[(int) i] / 30.0)) {
                            SameSign = true;
                        }
                    }
                    noHours = 108L * 365.25;
                    // OptAshtottariMode picks the starting offset: 0 gives 66.67 degrees, 1 gives
                    // 26.67, 2 gives 66.67 when SameSign holds and 26.67 otherwise, and any other
                    // mode gives 0.
                    double DSA = GlobalFunction.OptAshtottariMode == 0 ? 66.66666666666667 : 0.0;
                    double NSA = GlobalFunction.OptAshtottariMode == 1 ? 26.666666666666668 : DSA;
                    double Total = GlobalFunction.OptAshtottariMode == 2
                            ? SameSign ? 66.66666666666667 : 26.666666666666668 : NSA;
                    double NYYY = Astronomy.FNMUD(MoonDeg - Total, 360.0);
                    // walk through the star groups until the Moon's group is found
                    long SpanNo = 0;
                    int Span;
                    while (true) {
                        Span = (int) SpanNo;
                        // The loop stops at the first group NYYY does not exceed: NYYY = 100
                        // passes 53.33 (leaving 46.67) and 40 (leaving 6.67), stops in group 2,
                        // and SortedKP becomes 3.
                        if (!(NYYY > StarSpans[Span])) {
                            break;
                        }
                        NYYY -= StarSpans[Span];
                        SpanNo++;
                    }
                    SortedKP = SpanNo + 1;
                    // The remaining share of the group times its years: (53.33 - 6.67) / 53.33 =
                    // 0.875 and DasaYears[3] = 8 give 7 years, 2556.75 days.
                    DashaTime = (StarSpans[Span] - NYYY) / StarSpans[Span] * DasaYears[(int) SortedKP] * 365.25;
                    NakPart = 0;
                    break;
                }
                case 4:
                {
                    // Seven periods of 12 to 18 years, 105 in all, read from a 93.33-degree block
                    // of seven stars starting 213.33 degrees back.
                    noYears = 105;
                    TotN = 7;
                    Rasis[0] = 5;
                    Rasis[1] = 1;
                    Rasis[2] = 4;
                    Rasis[3] = 7;
                    Rasis[4] = 3;
                    Rasis[5] = 6;
                    Rasis[6] = 2;
                    Rasis[7] = 5;
                    DasaYears[0] = 18;
                    DasaYears[1] = 12;
                    DasaYears[2] = 13;
                    DasaYears[3] = 14;
                    DasaYears[4] = 15;
                    DasaYears[5] = 16;
                    DasaYears[6] = 17;
                    DasaYears[7] = 18;
                    noHours = 105L * 365.25;
                    double NYYY = Astronomy.FNMUD(MoonDeg - 213.33333333333334, 93.33333333333333);
                    SortedKP = (long) (NYYY * 3.0 / 40.0) + 1 % TotN;
                    double Balance = (SortedKP * 40.0 / 3.0 - NYYY) * 3.0 / 40.0;
                    DashaTime = Balance * DasaYears[(int) SortedKP] * 365.25;
                    NakPart = 0;
                    break;
                }
                case 5:
                {
                    // Seven periods of 5 + 5 + 10 + 10 + 20 + 20 + 30 = 100 years, read from the
                    // Moon's degree moved forward by 30 on a 93.33-degree block.
                    noYears = 100;
                    TotN = 7;
                    Rasis[0] = 7;
                    Rasis[1] = 1;
                    Rasis[2] = 2;
                    Rasis[3] = 6;
                    Rasis[4] = 4;
                    Rasis[5] = 5;
                    Rasis[6] = 3;
                    Rasis[7] = 7;
                    DasaYears[0] = 30;
                    DasaYears[1] = 5;
                    DasaYears[2] = 5;
                    DasaYears[3] = 10;
                    DasaYears[4] = 10;
                    DasaYears[5] = 20;
                    DasaYears[6] = 20;
                    DasaYears[7] = 30;
                    noHours = 100L * 365.25;
                    double NYYY = Astronomy.FNMUD(MoonDeg + 30.0, 93.33333333333333);
                    SortedKP = (long) (NYYY * 3.0 / 40.0) + 1 % TotN;
                    double Balance = (SortedKP * 40.0 / 3.0 - NYYY) * 3.0 / 40.0;
                    DashaTime = Balance * DasaYears[(int) SortedKP] * 365.25;
                    NakPart = 0;
                    break;
                }
                case 6:
                {
                    // Same lords and order as case 0 with every length scaled by 2/3, so 17 years
                    // becomes 34/3 and the cycle becomes 80 years.
                    noYears = 80;
                    TotN = 9;
                    Rasis[0] = 4;
                    Rasis[1] = 9;
                    Rasis[2] = 6;
                    Rasis[3] = 1;
                    Rasis[4] = 2;
                    Rasis[5] = 3;
                    Rasis[6] = 8;
                    Rasis[7] = 5;
                    Rasis[8] = 7;
                    Rasis[9] = 4;
                    DasaYears[0] = 34.0 / 3.0;
                    DasaYears[1] = 14.0 / 3.0;
                    DasaYears[2] = 40.0 / 3.0;
                    DasaYears[3] = 12.0 / 3.0;
                    DasaYears[4] = 20.0 / 3.0;
                    DasaYears[5] = 14.0 / 3.0;
                    DasaYears[6] = 36.0 / 3.0;
                    DasaYears[7] = 32.0 / 3.0;
                    DasaYears[8] = 38.0 / 3.0;
                    DasaYears[9] = 34.0 / 3.0;
                    noHours = 80L * 365.25;
                    double NYYY = Astronomy.FNMUD(MoonDeg, 120.0);
                    SortedKP = (long) (NYYY * 3.0 / 40.0) + 1 % TotN;
                    double Balance = (SortedKP * 40.0 / 3.0 - NYYY) * 3.0 / 40.0;
                    DashaTime = Balance * DasaYears[(int) SortedKP] * 365.25;
                    NakPart = 0;
                    break;
                }
                case 7:
                {
                    // Eight periods of 1 to 8 years, 36 in all; noHours covers three cycles, 108
                    // years, so the span repeats the cycle.
                    noYears = 36;
                    TotN = 8;
                    Rasis[0] = 8;
                    Rasis[1] = 1;
                    Rasis[2] = 2;
                    Rasis[3] = 3;
                    Rasis[4] = 4;
                    Rasis[5] = 5;
                    Rasis[6] = 6;
                    Rasis[7] = 7;
                    Rasis[8] = 8;
                    DasaYears[0] = 8;
                    DasaYears[1] = 1;
                    DasaYears[2] = 2;
                    DasaYears[3] = 3;
                    DasaYears[4] = 4;
                    DasaYears[5] = 5;
                    DasaYears[6] = 6;
                    DasaYears[7] = 7;
                    DasaYears[8] = 8;
                    noHours = 36L * 365.25 * 3.0;
                    double NYYY = Astronomy.FNMUD(MoonDeg, 360.0);
                    // Star is 1 to 27 over the whole circle while NYYY stays below 360.
                    long Star = (long) (NYYY * 3.0 / 40.0) + 1;
                    // Counting from Star + 3 wraps the lord index: Star 1 gives 4 and Star 5 gives
                    // 0, which reads lord 8 through the copies at index 0.
                    SortedKP = (Star + 3) % TotN;
                    DashaTime = (Star * 40.0 / 3.0 - NYYY) * 3.0 / 40.0 * DasaYears[(int) SortedKP] * 365.25;
                    NakPart = 0;
                    break;
                }
                case 8:
                {
                    // Twelve sign periods; the Rasis and DasaYears values written here are all
                    // replaced below from the signs in ActiveSet.Rasi.
                    Rasis[0] = 12;
                    Rasis[1] = 1;
                    Rasis[2] = 2;
                    Rasis[3] = 3;
                    Rasis[4] = 4;
                    Rasis[5] = 5;
                    Rasis[6] = 6;
                    Rasis[7] = 7;
                    Rasis[8] = 8;
                    Rasis[9] = 9;
                    Rasis[10] = 10;
                    Rasis[11] = 11;
                    Rasis[12] = 12;
                    DasaYears[0] = 12;
                    DasaYears[1] = 1;
                    DasaYears[2] = 2;
                    DasaYears[3] = 3;
                    DasaYears[4] = 4;
                    DasaYears[5] = 5;
                    DasaYears[6] = 6;
                    DasaYears[7] = 7;
                    DasaYears[8] = 8;
                    DasaYears[9] = 9;
                    DasaYears[10] = 10;
                    DasaYears[11] = 11;
                    DasaYears[12] = 12;
                    TotN = 12;

                    // years of each sign counted from the sign to its lord
                    int Sign = GlobalFunction.ActiveSet.Rasi[0] - 1;
                    // Direction is +1 for 0-based signs 0, 4, 5, 6, 10 and 11 and -1 for 1, 2, 3,
                    // 7, 8 and 9: sign 0 gives floor(5 / 3) × 2 - 1 = 1, sign 1 gives floor(0 / 3)
                    // × 2 - 1 = -1.
                    Direction = (long) Math.floor((Sign + 5) % 6 / 3.0) * 2 - 1;
                    noYears = 0;
                    for (long ITemp1 = 1; ITemp1 <= 12; ITemp1++) {
                        // OrderBox is +1 for signs whose position mod 6 is 0 to 2 and -1 for 3 to
                        // 5, fixing whether the count to the lord's sign runs forward or backward.
                        long OrderBox = 1 - (long) Math.floor(Sign % 6 / 3.0) * 2;
                        // Counts the signs from this sign to the sign Rasi holds for its lord in
                        // OrderBox's direction, giving 1 to 12; the +11 keeps the Java remainder
                        // non-negative. A lord in the sign itself gives (0 + 11) % 12 + 1 = 12
                        // years, one sign ahead gives 1.
                        double SignYears = ((GlobalFunction.ActiveSet.Rasi[SignLords[Sign + 1]] - 1 - Sign) * OrderBox + 11) % 12 + 1;
                        noYears = (long) Math.floor(noYears + SignYears);
                        DasaYears[(int) ITemp1] = SignYears;
                        // After twelve steps Sign is back at the starting sign, which the position
                        // arithmetic below relies on.
                        Sign = (int) (Sign + Direction + 12) % 12;
                    }

                    // signs with two lords use the stronger one
                    long Index = (7 - Sign + 12) % 12 + 1;
                    // Index, set just above, is the 1-based position of 0-based sign 7 in the
                    // sequence just built: (7 - Sign) mod 12 plus one going forward, (Sign - 7)
                    // mod 12 plus one going backward.
                    boolean Reverse = Direction == -1;
                    if (Reverse) {
                        Index = (Sign - 7 + 12) % 12 + 1;
                    }
                    // Two passes: the first checks sign 7 with Planet1 = 3 and Planet2 = 9
                    // counting forward, the second sign 10 with Planet1 = 7 and Planet2 = 8
                    // counting backward, matching OrderBox for those signs. Planet1 is the
                    // SignLords entry for each sign, so keeping it leaves the years from the loop
                    // above.
                    long Sign3 = 3;
                    long Sign4 = 9;
                    int LordSign = 7;
                    long RDirection = 1;
                    boolean FirstPass = true;
                    while (true) {
                        int Planet1 = (int) Sign3;
                        long Rasi1 = GlobalFunction.ActiveSet.Rasi[Planet1] - 1L;
                        int Planet2 = (int) Sign4;
                        long Rasi2 = GlobalFunction.ActiveSet.Rasi[Planet2] - 1L;
                        long Lord = LordSign;
                        // When Planet2 sits in the sign itself nothing changes; when only Planet1
                        // does, Planet2's count replaces the entry.
                        if (Rasi2 != Lord) {
                            if (Rasi1 == Lord) {
                                double Planet2Years = ((GlobalFunction.ActiveSet.Rasi[Planet2] - 1 - LordSign) * RDirection + 11) % 12 + 1;
                                // noYears moves by the difference so it stays the sum of the
                                // twelve entries.
                                noYears += (int) (Planet2Years - DasaYears[(int) Index]);
                                DasaYears[(int) Index] = Planet2Years;
                            } else {
                                long Count2 = 0;
                                long Count1 = 0;
                                for (long j = 1; j <= 9; j++) {
                                    if (GlobalFunction.ActiveSet.Rasi[(int) j] - 1 == (int) Rasi1) {
                                        Count1++;
                                    }
                                    if (GlobalFunction.ActiveSet.Rasi[(int) j] - 1 == (int) Rasi2) {
                                        Count2++;
                                    }
                                }
                                // Otherwise Planet2 wins when more of planets 1 to 9 share its
                                // sign, or on a tie when Planet1 is not further into its own sign.
                                if (Count1 <= Count2 && (Count1 != Count2
                                        || !(Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[Planet1], 30.0)
                                        > Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[Planet2], 30.0)))) {
                                    double Planet2Years = ((GlobalFunction.ActiveSet.Rasi[Planet2] - 1 - LordSign) * RDirection + 11) % 12 + 1;
                                    noYears += (int) (Planet2Years - DasaYears[(int) Index]);
                                    DasaYears[(int) Index] = Planet2Years;
                                }
                            }
                        }
                        if (!FirstPass) {
                            break;
                        }
                        // Moves Index three signs on, to sign 10: going forward (Index + 2) % 12 +
                        // 1 adds 3, going backward (Index + 8) % 12 + 1 takes 3 away, both
                        // wrapping within 1 to 12.
                        Index = (Reverse ? (Index + 8) % 12 : (Index + 2) % 12) + 1;
                        RDirection = -1;
                        LordSign = 10;
                        Sign3 = 7;
                        Sign4 = 8;
                        FirstPass = false;
                    }
                    // Index 0 copies index 12, as in the other systems.
                    DasaYears[0] = DasaYears[12];
                    noHours = noYears * 365.25;
                    int Lagna = GlobalFunction.ActiveSet.Rasi[0] - 1;
                    long Shift = Direction == 1 ? 0 : 2;
                    for (long J2 = 0; J2 <= 12; J2++) {
                        // Rasis[J2] is the 1-based sign J2 steps from Lagna in Direction; Shift 2
                        // makes J2 = 1 land on Lagna when going backward too, since (-1 + 2 +
                        // Lagna + 11) % 12 + 1 = Lagna + 1.
                        Rasis[(int) J2] = (int) (J2 * Direction + Shift + Lagna + 11) % 12 + 1;
                    }
                    // The first period runs its full length from birth, so SortedKP is 1 and no
                    // balance is taken.
                    DashaTime = DasaYears[1] * 365.25;
                    NakPart = 0;
                    SortedKP = 1;
                    break;
                }
                case 9: {
                    // Lords come from one of sixteen tables picked by the Moon's position and
                    // years from RasiYears; the years set here are all replaced below.
                    TotN = 9;
                    DasaYears[0] = 10;
                    DasaYears[1] = 7;
                    DasaYears[2] = 16;
                    DasaYears[3] = 9;
                    DasaYears[4] = 21;
                    DasaYears[5] = 5;
                    DasaYears[6] = 9;
                    DasaYears[7] = 16;
                    DasaYears[8] = 7;
                    DasaYears[9] = 10;
                    double MoonPart = Astronomy.FNMUD(MoonDeg, 80.0);
                    // NakPart is 0 in the first 40 degrees of the 80-degree block and 1 in the
                    // second; StarInPart is the 13.33-degree star within the block, 0 to 5.
                    NakPart = (long) (MoonPart / 40.0);
                    long StarInPart = (long) (MoonPart * 3.0 / 40.0);
                    // NCount is 0 for StarInPart 0 or 2, 4 for 1, 8 for 3, and 12 for 4 or 5.
                    int NCount = (StarInPart != 0 && StarInPart != 2 ? StarInPart == 1 ? 1 : StarInPart == 3 ? 2 : 3 : 0) * 4;
                    // Adding the quarter within the star (0..3) and 1 gives cases 1..16. StarInPart = 3
                    // in its third quarter picks 8 + 2 + 1 = 11.
                    switch (NCount + (int) Math.floor(Astronomy.FNMUD(MoonDeg, 13.333333333333334) * 3.0 / 10.0) + 1)
                    {
                        case  1:
                        {
                            Rasis[0] = 9;
                            Rasis[1] = 1;
                            Rasis[2] = 2;
                            Rasis[3] = 3;
                            Rasis[4] = 4;
                            Rasis[5] = 5;
                            Rasis[6] = 6;
                            Rasis[7] = 7;
                            Rasis[8] = 8;
                            Rasis[9] = 9;
                        }break;
                        case  2:
                        {
                            Rasis[0] = 3;
                            Rasis[1] = 10;
                            Rasis[2] = 11;
                            Rasis[3] = 12;
                            Rasis[4] = 8;
                            Rasis[5] = 7;
                            Rasis[6] = 6;
                            Rasis[7] = 4;
                            Rasis[8] = 5;
                            Rasis[9] = 3;
                        }break;
                        case  3:
                        {
                            Rasis[0] = 3;
                            Rasis[1] = 2;
                            Rasis[2] = 1;
                            Rasis[3] = 12;
                            Rasis[4] = 11;
                            Rasis[5] = 10;
                            Rasis[6] = 9;
                            Rasis[7] = 1;
                            Rasis[8] = 2;
                            Rasis[9] = 3;
                        }break;
                        case  4:
                        {
                            Rasis[0] = 12;
                            Rasis[1] = 4;
                            Rasis[2] = 5;
                            Rasis[3] = 6;
                            Rasis[4] = 7;
                            Rasis[5] = 8;
                            Rasis[6] = 9;
                            Rasis[7] = 10;
                            Rasis[8] = 11;
                            Rasis[9] = 12;
                        }break;
                        case  5:
                        {
                            Rasis[0] = 12;
                            Rasis[1] = 8;
                            Rasis[2] = 7;
                            Rasis[3] = 6;
                            Rasis[4] = 4;
                            Rasis[5] = 5;
                            Rasis[6] = 3;
                            Rasis[7] = 2;
                            Rasis[8] = 1;
                            Rasis[9] = 12;
                        }break;
                        case  6:
                        {
                            Rasis[0] = 6;
                            Rasis[1] = 11;
                            Rasis[2] = 10;
                            Rasis[3] = 9;
                            Rasis[4] = 1;
                            Rasis[5] = 2;
                            Rasis[6] = 3;
                            Rasis[7] = 4;
                            Rasis[8] = 5;
                            Rasis[9] = 6;
                        }break;
                        case  7:
                        {
                            Rasis[0] = 6;
                            Rasis[1] = 7;
                            Rasis[2] = 8;
                            Rasis[3] = 9;
                            Rasis[4] = 10;
                            Rasis[5] = 11;
                            Rasis[6] = 12;
                            Rasis[7] = 8;
                            Rasis[8] = 7;
                            Rasis[9] = 6;
                        }break;
                        case  8:
                        {
                            Rasis[0] = 9;
                            Rasis[1] = 4;
                            Rasis[2] = 5;
                            Rasis[3] = 3;
                            Rasis[4] = 2;
                            Rasis[5] = 1;
                            Rasis[6] = 12;
                            Rasis[7] = 11;
                            Rasis[8] = 10;
                            Rasis[9] = 9;
                        }break;
                        case  9:
                        {
                            Rasis[0] = 4;
                            Rasis[1] = 9;
                            Rasis[2] = 10;
                            Rasis[3] = 11;
                            Rasis[4] = 12;
                            Rasis[5] = 1;
                            Rasis[6] = 2;
                            Rasis[7] = 3;
                            Rasis[8] = 5;
                            Rasis[9] = 4;
                        }break;
                        case  10:
                        {
                            Rasis[0] = 7;
                            Rasis[1] = 6;
                            Rasis[2] = 7;
                            Rasis[3] = 8;
                            Rasis[4] = 12;
                            Rasis[5] = 11;
                            Rasis[6] = 10;
                            Rasis[7] = 9;
                            Rasis[8] = 8;
                            Rasis[9] = 7;
                        }break;
                        case  11:
                        {
                            Rasis[0] = 11;
                            Rasis[1] = 6;
                            Rasis[2] = 5;
                            Rasis[3] = 4;
                            Rasis[4] = 3;
                            Rasis[5] = 2;
                            Rasis[6] = 1;
                            Rasis[7] = 9;
                            Rasis[8] = 10;
                            Rasis[9] = 11;
                        }break;
                        case  12:
                        {
                            Rasis[0] = 8;
                            Rasis[1] = 12;
                            Rasis[2] = 1;
                            Rasis[3] = 2;
                            Rasis[4] = 3;
                            Rasis[5] = 5;
                            Rasis[6] = 4;
                            Rasis[7] = 6;
                            Rasis[8] = 7;
                            Rasis[9] = 8;
                        }break;
                        case  13:
                        {
                            Rasis[0] = 4;
                            Rasis[1] = 12;
                            Rasis[2] = 11;
                            Rasis[3] = 10;
                            Rasis[4] = 9;
                            Rasis[5] = 8;
                            Rasis[6] = 7;
                            Rasis[7] = 6;
                            Rasis[8] = 5;
                            Rasis[9] = 4;
                        }break;
                        case  14:
                        {
                            Rasis[0] = 2;
                            Rasis[1] = 3;
                            Rasis[2] = 2;
                            Rasis[3] = 1;
                            Rasis[4] = 9;
                            Rasis[5] = 10;
                            Rasis[6] = 11;
                            Rasis[7] = 12;
                            Rasis[8] = 1;
                            Rasis[9] = 2;
                        }break;
                        case  15:
                        {
                            Rasis[0] = 10;
                            Rasis[1] = 3;
                            Rasis[2] = 5;
                            Rasis[3] = 4;
                            Rasis[4] = 6;
                            Rasis[5] = 7;
                            Rasis[6] = 8;
                            Rasis[7] = 12;
                            Rasis[8] = 11;
                            Rasis[9] = 10;
                        }break;
                        case  16:
                        {
                            Rasis[0] = 1;
                            Rasis[1] = 9;
                            Rasis[2] = 8;
                            Rasis[3] = 7;
                            Rasis[4] = 6;
                            Rasis[5] = 5;
                            Rasis[6] = 4;
                            Rasis[7] = 3;
                            Rasis[8] = 2;
                            Rasis[9] = 1;
                        }break;
                        default:
                            break;
                    }
                    noYears = 0;
                    for (long J2 = 1; J2 <= 9; J2++) {
                        // Each period takes the years of its sign number from RasiYears; table 1,
                        // signs 1 to 9, gives 100 years.
                        DasaYears[(int) J2] = RasiYears[Rasis[(int) J2] - 1];
                        noYears = noYears + (long) DasaYears[(int) J2];
                    }
                    DasaYears[0] = DasaYears[9];
                    double YearsTotal = noYears;
                    noHours = YearsTotal * 365.25;
                    // Multiplying by 3/10 divides by 3.33, so NYYY is the elapsed share of the
                    // Moon's 3.33-degree quarter times the cycle years: a quarter done within a
                    // 100-year cycle gives 25.
                    double NYYY = Astronomy.FNMUD(MoonDeg, 3.3333333333333335) * YearsTotal * 3.0 / 10.0;
                    SortedKP = 1;
                    int Pos;
                    // Takes whole periods off NYYY: 25 passes 7 (leaving 18) and 16 (leaving 2)
                    // and stops at period 3, since 9 is not below 2.
                    while (true) {
                        Pos = (int) SortedKP;
                        if (!(DasaYears[Pos] < NYYY)) {
                            break;
                        }
                        NYYY = NYYY - DasaYears[Pos];
                        SortedKP++;
                    }
                    // The rest of that period, (9 - 2) × 365.25 = 2556.75 days in the example, is
                    // the balance at birth.
                    DashaTime = (DasaYears[Pos] - NYYY) * 365.25;
                    break;
                }
                case 10:
                {
                    // Lengths are fractions of one year in the proportions of case 0, 17/120 to
                    // 20/120, summing to 1.
                    TotN = 9;
                    Rasis[0] = 4;
                    Rasis[1] = 9;
                    Rasis[2] = 6;
                    Rasis[3] = 1;
                    Rasis[4] = 2;
                    Rasis[5] = 3;
                    Rasis[6] = 8;
                    Rasis[7] = 5;
                    Rasis[8] = 7;
                    Rasis[9] = 4;
                    DasaYears[0] = 17.0 / 120.0;
                    DasaYears[1] = 7.0 / 120.0;
                    DasaYears[2] = 20.0 / 120.0;
                    DasaYears[3] = 6.0 / 120.0;
                    DasaYears[4] = 10.0 / 120.0;
                    DasaYears[5] = 7.0 / 120.0;
                    DasaYears[6] = 18.0 / 120.0;
                    DasaYears[7] = 16.0 / 120.0;
                    DasaYears[8] = 19.0 / 120.0;
                    DasaYears[9] = 17.0 / 120.0;
                    noHours = 1L * 365.25;
                    // Starts from the 13.33-degree index of MaleSet's PlanetDegree[2] plus the
                    // years from MaleSet's birth year to VarshPhalSet's year, plus one, wrapped on
                    // 9: index 7 and 25 years give 33 % 9 = 6, a period of 18/120 year, 54.79
                    // days.
                    SortedKP = (long) (Math.floor(GlobalFunction.MaleSet.PlanetDegree[2] * 3.0 / 40.0)
                            + (GlobalFunction.VarshPhalSet.DOB.Year - GlobalFunction.MaleSet.DOB.Year) + 1.0) % TotN;
                    // The chosen period runs in full from BirthDateTime, which still comes from
                    // ActiveSet.
                    DashaTime = DasaYears[(int) SortedKP] * 365.25;
                    NakPart = 0;
                    noYears = 1;
                    break;
                }
                case 11: {
                    // Nine periods, 6 + 6 + 3 + 6 + 2 + 1 + 3 + 6 + 2 = 35 years, starting at
                    // period 1 at birth; noHours spans three cycles, 105 years.
                    TotN = 9;
                    Rasis[0] = 4;
                    Rasis[1] = 7;
                    Rasis[2] = 8;
                    Rasis[3] = 9;
                    Rasis[4] = 5;
                    Rasis[5] = 1;
                    Rasis[6] = 2;
                    Rasis[7] = 6;
                    Rasis[8] = 3;
                    Rasis[9] = 4;
                    DasaYears[0] = 2;
                    DasaYears[1] = 6;
                    DasaYears[2] = 6;
                    DasaYears[3] = 3;
                    DasaYears[4] = 6;
                    DasaYears[5] = 2;
                    DasaYears[6] = 1;
                    DasaYears[7] = 3;
                    DasaYears[8] = 6;
                    DasaYears[9] = 2;
                    noHours = 35L * 365.25 * 3.0;
                    DashaTime = DasaYears[1] * 365.25;
                    SortedKP = 1;
                    noYears = 35;
                    NakPart = 0;
                    break;
                }
                case 12:
                {
                    // Eight periods whose lords are planet indices 0 to 7 (Rasis[j] = j - 1) and
                    // whose lengths, fractions of one year, come from the planets' sorted values.
                    TotN = 8;
                    Rasis[0] = 7;
                    Rasis[1] = 0;
                    Rasis[2] = 1;
                    Rasis[3] = 2;
                    Rasis[4] = 3;
                    Rasis[5] = 4;
                    Rasis[6] = 5;
                    Rasis[7] = 6;
                    Rasis[8] = 7;
                    DasaYears[0] = 7.0;
                    DasaYears[1] = 0.0;
                    DasaYears[2] = 1.0;
                    DasaYears[3] = 2.0;
                    DasaYears[4] = 3.0;
                    DasaYears[5] = 4.0;
                    DasaYears[6] = 5.0;
                    DasaYears[7] = 6.0;
                    DasaYears[8] = 7.0;
                    for (long J2 = 0; J2 <= 7; J2++) {
                        // BoundariesDeg[j + 1] takes FNMUD of planet j's degree with 30.
                        BoundariesDeg[(int) (1 + J2)] = Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[(int) J2], 30.0);
                    }
                    // sort planets by their degree within the sign
                    for (long j = 1; j <= 7; j++) {
                        for (long J2 = j + 1; J2 <= 8; J2++) {
                            // The swap moves the planet index in Rasis together with its value, so
                            // after sorting Rasis lists the planets by ascending value.
                            if (BoundariesDeg[(int) j] > BoundariesDeg[(int) J2]) {
                                double Ak = BoundariesDeg[(int) J2];
                                BoundariesDeg[(int) J2] = BoundariesDeg[(int) j];
                                BoundariesDeg[(int) j] = Ak;
                                int Rk = Rasis[(int) J2];
                                Rasis[(int) J2] = Rasis[(int) j];
                                Rasis[(int) j] = Rk;
                            }
                        }
                    }
                    BoundariesDeg[0] = 0;

                    for (long j = 1; j <= 8; j++) {
                        // Each length is the gap to the previous sorted value over the largest, so
                        // the eight add up to BoundariesDeg[8] / BoundariesDeg[8] = 1 year: values
                        // ending at 24 with the first at 3 give a first period of 3/24 = 0.125
                        // year, 45.66 days.
                        DasaYears[(int) j] = (BoundariesDeg[(int) j] - BoundariesDeg[(int) (j - 1)]) / BoundariesDeg[8];
                    }
                    DasaYears[0] = DasaYears[8];
                    Rasis[0] = Rasis[8];
                    noHours = 1L * 365.25;
                    DashaTime = DasaYears[1] * 365.25;
                    NakPart = 0;
                    SortedKP = 1;
                    noYears = 1;
                    break;
                }
                default:
                {
                    // Any other DashaName keeps TotN from the previous run, all-zero lords and
                    // years, and the starting DashaTime.
                    noYears = 120;
                    NakPart = 0;
                    SortedKP = 1;
                    break;
                }
            }

            // balance of the first period split into years, months, days and hours
            DashaFillValue[5] = DashaTime;
            // Splits DashaTime into 365.25-day years and twelfths of them as months: 1000 days
            // give 2 years, 269.5 left, 8 months (243.5 days), 26 days and 0 hours.
            DashaFillValue[6] = (long) (DashaTime / 365.25);
            double Rest = DashaTime - DashaFillValue[6] * 365.25;
            DashaFillValue[7] = (long) (12.0 * Rest / 365.25);
            Rest = Rest - DashaFillValue[7] * 365.25 / 12.0;
            DashaFillValue[8] = (long) Rest;
            DashaFillValue[9] = (Rest - DashaFillValue[8]) * 24.0;
            double AllYears = noYears;
            DashaFillValue[10] = AllYears;
            // Star 1 to 27 and quarter 1 to 4 over the whole circle: MoonDeg 50 gives (long) 3.75
            // + 1 = 4 and 15 % 4 + 1 = 4.
            DashaFillValue[11] = (long) (MoonDeg * 3.0 / 40.0) + 1;
            DashaFillValue[12] = (long) (MoonDeg * 3.0 / 10.0) % 4 + 1;
            DashaFillValue[13] = NakPart;
            int Start = (int) SortedKP;
            // Lord of the period running at birth.
            DashaFillValue[14] = Rasis[Start];
            DashaFillValue[15] = 0;
            DashaFillValue[16] = 0;
            DashaFillValue[17] = 0;
            DashaFillValue[18] = 0;
            // Used only for system 8, where each sub-level divides the first-level period evenly.
            double FirstLevelDays = 1.0;
            // Growing OffSet by one gives one pass for the requested sequence plus one per step:
            // OffSet 1 becomes 2, the first pass computes the current sequence and moves the
            // moment past its end, the second computes the next sequence and leaves OffSet at 0.
            if (OffSet > 0) {
                OffSet++;
            }
            if (OffSet < 0) {
                OffSet--;
            }
            double SubYears;
            do {
                    // Moments outside birth to birth plus noHours are pulled to the nearest end,
                    // and stepping stops there.
                    if (TempReqDashaDate < BirthDateTime)
                    {
                        TempReqDashaDate = BirthDateTime;
                        OffSet = 0;
                    }
                    if (TempReqDashaDate > BirthDateTime + noHours)
                    {
                        TempReqDashaDate = BirthDateTime + noHours;
                        OffSet = 0;
                    }
                    // FlagPrint sets the moment to PlanetDates[0] as computed next, so every level
                    // resolves to its first period.
                    if (FlagPrint)
                    {
                        TempReqDashaDate = BirthDateTime - DasaYears[Start] * 365.25 + DashaTime;
                    }
                    // Start of period SortedKP, its full length back from the end of the balance:
                    // in the case 0 example, 10 years less 913.125 days puts it at BirthDateTime -
                    // 2739.375.
                    PlanetDates[0] = BirthDateTime - DasaYears[Start] * 365.25 + DashaTime;
                    PlanetDates[1] = BirthDateTime + DashaTime;
                    // Lord of the period before the first, wrapping through index 0: SortedKP 1
                    // with TotN 9 reads Rasis[0], the copy of Rasis[9].
                    PlanetList[0] = Rasis[(int) ((SortedKP - 1 + TotN) % TotN)];
                    PlanetList[1] = Rasis[Start];
                    long PeriodIdx = SortedKP;
                    // Fills boundaries 2 to TotN + 1, one past the cycle; PlanetList holds 13
                    // entries, so the j < 13 check keeps the twelve-sign system's last step inside
                    // it.
                    for (long j = 2; j <= TotN + 1; j++) {
                        // PeriodIdx cycles through 1..TotN; with TotN = 9, 9 becomes 1.
                        PeriodIdx = PeriodIdx % TotN + 1;
                        PlanetDates[(int) j] = PlanetDates[(int) (j - 1)] + DasaYears[(int) PeriodIdx] * 365.25;
                        if (j < 13) {
                            PlanetList[(int) j] = Rasis[(int) PeriodIdx];
                        }
                    }
                    // After TotN steps PeriodIdx is back at SortedKP, so Current is the index of
                    // the cycle's first period, with TotN written as 0 and read through the
                    // index-0 copy.
                    long Current = PeriodIdx % TotN;

                    // advance whole cycles until the requested date is covered
                    while (TempReqDashaDate > PlanetDates[TotN])
                    {
                        // Each pass starts a new cycle at the old end and rebuilds boundaries 1 to
                        // TotN from Current, until the cycle holds the moment.
                        PlanetDates[0] = PlanetDates[TotN];
                        // System 8 restarts each cycle from the sign of the lord at Current, takes
                        // the new direction from that sign by the same rule as Direction, and
                        // reorders the sign years to match before laying out the dates.
                        if (DashaName == 8)
                        {
                            long J1 = Rasis[(int) Current] - 1;
                            long OrderBox = (long) Math.floor((5 + J1) % 6 / 3.0) * 2 - 1;
                            for (long j = 0; j <= 11; j++)
                            {
                                Rasis[(int) j] = (int) (j * OrderBox + J1 + 12) % 12 + 1;
                                TempYears[(int) (j + 1)] = (int) DasaYears[(int) ((12 + Current + j * Direction * OrderBox + OrderBox * Direction) % 12)];
                            }
                            Rasis[12] = Rasis[0];
                            TempYears[0] = TempYears[12];
                            for (long j = 0; j <= 12; j++)
                            {
                                DasaYears[(int) j] = TempYears[(int) j];
                            }
                            long Next = 1;
                            for (long j = 1; j <= TotN; j++)
                            {
                                PlanetDates[(int) j] = PlanetDates[(int) (j - 1)] + DasaYears[(int) Next] * 365.25;
                                Next = Next % TotN + 1;
                            }
                            Current = Next % TotN;
                            Direction = OrderBox;
                        }
                        for (long j = 1; j <= TotN; j++)
                        {
                            PlanetDates[(int) j] = PlanetDates[(int) (j - 1)] + DasaYears[(int) Current] * 365.25;
                            Current = Current % TotN + 1;
                        }
                        // Current again ends on the cycle's first period, modulo TotN.
                        Current = Current % TotN;
                    }


                    // At level 1 this is the lord of the cycle's first period; a deeper level
                    // overwrites slot 15 in its first descent.
                    DashaFillValue[15] = Rasis[(int) Current];
                    double LevelShare = 1.0;
                    // With DashaLevel 1 no descent runs, so slots 0 to 4 report the whole span of
                    // noYears.
                    SubYears = noYears;
                    // descend into the sub periods of the requested level
                    for (long J1 = 1; J1 < DashaLevel; J1++) {

                            long Antar = 1;
                            int Pos;
                            while (true)
                            {
                                Pos = (int) Antar;
                                // Antar becomes the first boundary at or after the requested date,
                                // capped at TotN + 1.
                                if (!(TempReqDashaDate > PlanetDates[Pos]) || Antar >= TotN + 1) {
                                    break;
                                }
                                Antar++;
                            }
                            // Current held the first period of the listing, so the Antar-th one is
                            // Current + Antar - 1 wrapped: first index 3, Antar 8 and TotN 9 give
                            // 10 % 9 = 1.
                            Current = (Current + Antar - 1) % TotN;
                            // Level J1 writes its lord to slot 14 + J1, so slot 15 holds the first
                            // descent.
                            int Slot = (int) (14 + J1);
                            int Cur = (int) Current;
                            DashaFillValue[Slot] = Rasis[Cur];
                            // Fractional years are kept, so slots 1 to 4 below get the full
                            // length in years, months, days and hours.
                            SubYears = DasaYears[Cur] * LevelShare;

                            if (DashaName == 8)
                            {
                                // FirstLevelDays is set only at the first level, so deeper levels keep
                                // dividing that same base by 12.
                                if (J1 == 1)
                                    FirstLevelDays = DasaYears[Cur] * 365.25;
                                LevelShare /= 12.0;

                                // Rebuilds the twelve signs from this period's sign in its own
                                // direction with Current back at 1; sub-periods are equal twelfths
                                // at each depth, so a 3287.25-day first-level period gives 273.94
                                // days and then 22.83.
                                long LordSign = Rasis[Cur] - 1;
                                long OrderBox = (long) Math.floor((5 + LordSign) % 6 / 3.0) * 2 - 1;
                                for (long j = 0; j <= 11; j++) {
                                    Rasis[(int) j] = (int) (j * OrderBox + LordSign + 12) % 12 + 1;
                                    TempYears[(int) (j + 1)] = (int) DasaYears[(int) ((Current + 12 + j * Direction * OrderBox + OrderBox * Direction) % 12)];
                                }
                                Rasis[12] = Rasis[0];
                                TempYears[0] = TempYears[12];
                                for (long j = 0; j <= 12; j++) {
                                    DasaYears[(int) j] = TempYears[(int) j];
                                }
                                Direction = OrderBox;
                                Current = 1;

                            } else if (DashaName == 11) {
                                // Each level splits a period into thirds. From the second descent
                                // on, the lord is the sub-lord the previous level listed at the
                                // containing position, and its index is found by scanning Rasis.
                                LevelShare /= 3.0;
                                if (J1 > 1) {
                                    long Lord = PlanetList[Pos];
                                    for (Current = 1; Lord != Rasis[(int) Current]; Current++) {
                                    }
                                    DashaFillValue[Slot] = Lord;
                                    SubYears /= 3;
                                }

                            } else {
                                // The sub-periods of period P repeat the cycle from P's own lord,
                                // shrunk by DasaYears[P] / AllYears: in case 0 a 20-year period
                                // gives a 6-year lord 6 × 20 / 120 = 1 year.
                                LevelShare = DasaYears[Cur] / AllYears * LevelShare;
                            }

                            // The sub-sequence starts where the containing period started, and
                            // PlanetList[0] keeps the lord just before it.
                            PlanetDates[0] = PlanetDates[(int) (Antar - 1)];
                            PlanetList[0] = PlanetList[(int) (Antar - 1)];
                            for (long j = 1; j <= TotN; j++) {
                                if (DashaName == 8) {
                                    PlanetDates[(int) j] = PlanetDates[(int) (j - 1)] + FirstLevelDays * LevelShare;
                                } else {
                                    PlanetDates[(int) j] = PlanetDates[(int) (j - 1)] + DasaYears[(int) Current] * 365.25 * LevelShare;
                                }
                                if (DashaName == 11) {
                                    int CurIdx = (int) Current;
                                    // Lord L's sub-lords are read from SubLords[3L - 4 + j]; the
                                    // bound keeps the index within its 27 entries. Current does
                                    // not advance here, so every step has the same length, a third
                                    // of the period.
                                    if (Rasis[CurIdx] * 3 - 4 + j < 27) {
                                        PlanetList[(int) j] = SubLords[(int) (Rasis[CurIdx] * 3 - 4 + j)];
                                    }
                                    if (j == 3)
                                        PlanetDates[TotN] = PlanetDates[(int) j];
                                } else {
                                    // Other systems advance Current so the sub-lords follow the
                                    // cycle order, wrapping from TotN back to 1.
                                    PlanetList[(int) j] = Rasis[(int) Current];
                                    Current = Current % TotN + 1;
                                }
                            }

                    }
                    // A step moves the moment 0.001 day outside the current listing, so the next
                    // pass lands in the neighbouring sequence at the deepest level.
                    if (OffSet < 0)
                    {
                        TempReqDashaDate = PlanetDates[0] - 0.001;
                        OffSet++;
                    }
                    if (OffSet > 0)
                    {
                        TempReqDashaDate = PlanetDates[TotN] + 0.001;
                        OffSet--;
                    }
                } while ((OffSet != 0));
                // SubYears is the length of the period whose sub-periods are listed, or noYears at
                // level 1: a 20-year period gives 7305 days, 20 years, 0 months, 0 days.
                double SubDays = SubYears * 365.25;
                boolean Capped = false;
                DashaFillValue[0] = SubDays;
                DashaFillValue[1] = (long) (SubDays / 365.25);
                double SubRest = SubDays - DashaFillValue[1] * 365.25;
                DashaFillValue[2] = (long) (12.0 * SubRest / 365.25);
                SubRest = SubRest - DashaFillValue[2] * 365.25 / 12.0;
                DashaFillValue[3] = (long) SubRest;
                DashaFillValue[4] = (SubRest - DashaFillValue[3]) * 24.0;

                // Pairs each boundary with its lord. A boundary before birth becomes
                // -9.999999999E9, which GetDate shows as a zero date; the first boundary past the
                // span end is cut to the end and later ones become -9.999999999E9.
                for (long j = 0; j <= 12; j++)
                {
                    DashaFillValue[(int) (19 + j * 2)] = PlanetList[(int) j];
                    int DateSlot = (int) (20 + j * 2);
                    DashaFillValue[DateSlot] = PlanetDates[(int) j];
                    if (PlanetDates[(int) j] < BirthDateTime)
                        DashaFillValue[DateSlot] = -9.999999999E09;
                    if (PlanetDates[(int) j] > BirthDateTime + noHours)
                    {
                        if (Capped)
                            DashaFillValue[DateSlot] = -9.999999999E09;
                        else
                        {
                            DashaFillValue[DateSlot] = BirthDateTime + noHours;
                            Capped = true;
                        }
                    }
                }


                // When period 1 began before birth, the last boundary still before birth and slot
                // 20 are both set to BirthDateTime: with slots 20 and 22 marked and 24 valid, j
                // ends at 24 and slot 22 becomes the birth moment.
                if (DashaFillValue[20] == -9.999999999E09)
                {
                    long j = 20;
                    do {
                        j += 2;
                    } while (DashaFillValue[(int) j] == -9.999999999E09);
                    DashaFillValue[(int) (j - 2)] = BirthDateTime;
                    DashaFillValue[20] = BirthDateTime;
                }


                // For system 11 below level 1, boundary 9 becomes the end of the third sub-period,
                // which a following NextSet or index request reads as PlanetDates[TotN].
                if ((DashaName == 11 && DashaLevel > 1))
                {
                    PlanetDates[9] = PlanetDates[3];

                }

                // Slots 43 and 44, written by the loop for j = 12, are replaced with the lord of
                // period TotN and its end, or with the span end when that boundary was marked
                // outside the span.
                DashaFillValue[43] = DashaFillValue[19 + TotN * 2];
                if (DashaFillValue[20 + TotN * 2] != -9.999999999E09)
                    DashaFillValue[44] = DashaFillValue[20 + TotN * 2];
                else
                DashaFillValue[44] = BirthDateTime + noHours;
                // Zeroes the boundaries above TotN, so a following run finds zeros there.
                for (long j = TotN + 1; j < 14; j++)
                {
                    PlanetDates[(int) j] = 0;

                }



        } catch (Exception ex)
        {

        }
    }

    // Balance of the first dasha at birth: years, months, days and its lord.
    public double[] GetKPBalanceDasha()
    {
       // Uses its own tables and a local MoonDeg, so no field changes; only system 0's lords and
       // years apply.
       int[] Rasis=new int[13];
        double[]DasaYears=new double[13];
        double MoonDeg;
        double DashaFillValue[]=new double[4];

        Rasis[0] = 4;
        Rasis[1] = 9;
        Rasis[2] = 6;
        Rasis[3] = 1;
        Rasis[4] = 2;
        Rasis[5] = 3;
        Rasis[6] = 8;
        Rasis[7] = 5;
        Rasis[8] = 7;
        Rasis[9] = 4;

        DasaYears[0] = 17.0;
        DasaYears[1] = 7.0;
        DasaYears[2] = 20.0;
        DasaYears[3] = 6.0;
        DasaYears[4] = 10.0;
        DasaYears[5] = 7.0;
        DasaYears[6] = 18.0;
        DasaYears[7] = 16.0;
        DasaYears[8] = 19.0;
        DasaYears[9] = 17.0;

        MoonDeg = Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[2], 120.0);

        // Star is 1 to 9 while the value stays below 120, indexing lord and years directly.
        long Star = (long) (MoonDeg * 3.0 / 40.0) + 1;
        int ZPlanetNo = (int) Star;

        // With a value of 50 this gives 0.25 × 10 × 365.25 = 913.125 days.
        double temp = (Star * 40.0 / 3.0 - MoonDeg) * 3.0 / 40.0 * DasaYears[ZPlanetNo] * 365.25;

        // 913.125 days split into 2 years and 182.625 days, exactly 6 months and 0 days; unlike
        // GetDasaDetails, days are truncated and no hours are kept.
        DashaFillValue[0] = (long) (temp / 365.25);
        double Rest = temp - DashaFillValue[0] * 365.25;
        DashaFillValue[1] = (long) (12.0 * Rest / 365.25);
        DashaFillValue[2] = (long) (Rest - DashaFillValue[1] * 365.25 / 12.0);
        // The fourth entry is the lord, Rasis[4] = 2 in the example.
        DashaFillValue[3] = Rasis[ZPlanetNo];

        return DashaFillValue;
    }

}
