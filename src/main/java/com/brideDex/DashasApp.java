/*
 * Builds cyclic period timelines from a birth day number and the degree in planetDegree[2]. For
 * the scheme chosen by DashaName it lays out one cycle of lords and lengths, finds where a
 * requested day falls, splits the running period down to DashaLevel, and packs lords, boundaries
 * and balances into DashaFillValue. Entry methods set DashaName, DashaLevel and NextSet, and fill
 * BirthDateTime and ReqDashaDate, before calling GetDasaDetails. PlanetDates and TotN outlive a
 * call, so stepping and drill-down start from the previous result. FillDateVars formats packed day
 * numbers through GetDate, and two balance methods compute the birth remainder on their own.
 */
package com.brideDex;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DashasApp {
    /**
     * Selects the branch of the switch in GetDasaDetails. Values 0 through 12 have their own
     * tables, and any other value takes the default branch.
     */
    public int DashaName;
    /**
     * Number of periods in one cycle, set by the chosen branch. It is also the index of the
     * cycle's last boundary in PlanetDates and of the pair at DashaFillValue[TotN*2+19] and
     * [TotN*2+20], and it is the value handed out as lAyanIndex.
     */
    public int TotN;
    /**
     * How many whole sets GetDasaDetails steps away from the requested day: positive moves
     * forward, negative backward. The do loop counts it back to zero, and clamping at birth or at
     * the end of the span zeroes it early.
     */
    public int OffSet;
    /**
     * Static, so every instance shares it. When true, GetDasaDetails ignores the requested day and
     * starts from the start of the period running at birth.
     */
    public static boolean FlagPrint;

    /**
     * Depth of subdivision. The level loop in GetDasaDetails runs DashaLevel - 1 times, so 1 gives
     * main periods only and the initial 2 gives one level of sub-periods.
     */
    byte DashaLevel = 2;
    /**
     * Day number of the moment to look up, on the scale returned by Days or Astronomy.Days.
     * GetDasaDetails reads it only when NextSet is 0, and it overwrites it with the day it
     * actually used.
     */
    double ReqDashaDate = 0.0;
    /**
     * Day number of birth. Every boundary is measured from it, and lookups are clamped to
     * BirthDateTime .. BirthDateTime + TotDays.
     */
    double BirthDateTime = 0.0;
    /**
     * GetDasaDetails reloads this from planetDegree[2] on every call, so values stored by the
     * setters matter only to code running before it.
     */
    double MoonDeg = 0.0;
    /**
     * Output of GetDasaDetails. Slots 0..4 hold the running sub-period as days, years, months,
     * days and hours; 5..9 hold the same for the balance at birth; 10 holds the cycle length in
     * years; 11..14 hold the MoonDeg-derived values, the case 9 helper and the birth lord; 15..18
     * hold the lord at each level. Slots 19..44 alternate lord and boundary day for entries 0..12,
     * with 43 and 44 rewritten to the entry at TotN.
     */
    public double[] DashaFillValue = new double[50];
    /**
     * Boundary day numbers of the current set. Entry 0 is the start and entry k is the end of the
     * k-th period, up to TotN (TotN + 1 after the first pass). Entries above TotN are zeroed at
     * the end of GetDasaDetails, and later calls read entries 0, 1, TotN or pAntar from here.
     */
    public double[] PlanetDates = new double[14];
    /**
     * Scratch hour total written by Days: hours, plus zone hours, plus its last argument.
     */
    double Tobl;
    /**
     * tempDate and tempTime carry the strings produced by GetDate and DateTimeStr back to the
     * caller. The caller must read them before the next call overwrites them.
     */
    String tempDate;
    String tempTime;
    /**
     * Time strings for the ten boundaries formatted by FillDateVars, indexed like its date array.
     */
    String[] TimeArr = new String[13];
    /**
     * One-shot step request read by GetDasaDetails. Positive starts just past the last boundary of
     * the previous set, negative starts just before its first, and 0 uses ReqDashaDate.
     * GetDasaDetails puts it back to 0.
     */
    byte NextSet = 0;
    /**
     * When set, GetDashaDate looks up the birth moment instead of the requested one, and GetDate
     * writes its placeholder date with dots instead of slashes.
     */
    boolean BCFlag = false;
    String[] MyDashaDate = new String[10];
    short[] MyDashaPlanet = new short[9];
    /**
     * Requested date used by SetDasaData when DateDeci is 2. Only the CallDashaCalc overload that
     * takes a leading DtType assigns it.
     */
    DtType DsDate;

    /**
     * Formats the first ten boundary days and nine lords from the packed DashaFillValue pairs, so
     * GetDasaDetails must run first. The date strings and lord numbers go to a new Dummy through
     * setValue and setDashaPlanet, while the times stay in TimeArr. An exception ends the loops
     * and leaves the later entries null or zero.
     */
    void FillDateVars(String lMyDashaDate[], short lNjPl[]) {
        short lJj, lk;
        String[] lNjDat = new String[10];
        short[] lNjPlan = new short[9];
        try {
            lJj = 0;
            lk = 0;
            // Even slots 20, 22, .., 38 hold the boundaries PlanetDates[0..9], so lk runs 0..9.
            for (int lC = 20; lC <= 38; lC += 2) {
                // GetDate returns nothing and writes tempDate and tempTime instead, so each pair
                // is copied out right after its own call.
                GetDate(DashaFillValue[lC], lNjDat[lk], TimeArr[lk]);
                lNjDat[lk] = tempDate;
                TimeArr[lk] = tempTime;
                lk++;
            }
            // Odd slots 21, 23, .., 37 hold MahaName[1..9], the lords of the first nine periods of
            // the set, cast here to short.
            for (int lC = 21; lC <= 37; lC += 2) {
                lNjPlan[lJj] = (short) DashaFillValue[lC];
                lJj++;
            }
        } catch (Exception e) {

        }

        Dummy obj = new Dummy();
        obj.setValue(lNjDat);
        obj.setDashaPlanet(lNjPlan);
    }

    /**
     * Turns one packed boundary day into tempDate and tempTime. -9999999999.0 is the marker
     * GetDasaDetails writes for a boundary before birth or past the span's end; it becomes an
     * all-zero date and 00:00. Any other value goes through DateTimeStr.
     */
    public void GetDate(double lDateValue, String lFormatDate, String lFormatTime) {
        if (lDateValue == -9999999999.0) {
            if (BCFlag) tempDate = "00.00.0000";
            else tempDate = "00/00/0000";
            tempTime = "00:00";
        } else {
            DateTimeStr(lDateValue, lFormatDate, lFormatTime);

        }
    }

    /**
     * Both strings are derived from the same day number, one through DTDate and one through
     * TmType, and they land in the shared fields rather than in the string parameters.
     */
    void DateTimeStr(double lDtDate, String lDate, String lTime) {
        DTDate ldt = new DTDate();
        TmType ltm = new TmType();
        ldt.NumToDateType(lDtDate);
        ltm.NumToTimeType(lDtDate);
        tempDate = ldt.DateToStr();
        tempTime = ltm.TimeToStr();
    }

    /**
     * Stores the degree and converts the birth date and time to BirthDateTime with Astronomy.Days,
     * the same scale GetDashaDate then uses for ReqDashaDate. A failure leaves the previous
     * BirthDateTime in place.
     */
    public void SetDasaData1(Astronomy contAstro, double moon, DtType BDate, TmType BTime) {
        try {
            MoonDeg = moon;
            BirthDateTime = contAstro.Days(BDate, BTime);
        } catch (Exception e) {

        }
    }

    /**
     * Looks up the period set covering a calendar day: the birth date when BCFlag is set,
     * otherwise lRDt. DashaName and OffSet are reset to 0 first, so this path uses the branch 0
     * tables and no stepping. The day goes through Astronomy.Days1 without a time of day.
     * GetDasaDetails then fills DashaFillValue, and FillDateVars formats it.
     */
    public void GetDashaDate(String lDashaDate[], short lNProec[], DtType BDate, TmType BTime, DtType lRDt, double planetDegree[], byte HindiRashi[], byte PlanetRetrograde) {
        try {
            Astronomy contAstro = new Astronomy();
            DtType dt = new DtType();
            DashaName = 0;
            OffSet = 0;
            SetDasaData1(contAstro, planetDegree[2], BDate, BTime);
            if (BCFlag) {
                dt.Year = BDate.Year;
                dt.Month = BDate.Month;
                dt.Day = BDate.Day;
            } else {
                dt.Year = lRDt.Year;
                dt.Month = lRDt.Month;
                dt.Day = lRDt.Day;
            }
            ReqDashaDate = contAstro.Days1(dt);
            GetDasaDetails(planetDegree, HindiRashi, PlanetRetrograde);
            FillDateVars(null, null);
            Dummy dummy = new Dummy();
            String lDashaDate1[] = dummy.getValue();
            short lNProec1[] = dummy.getDashaPlanet();
            dummy.setValue(lDashaDate1);
            dummy.setDashaPlanet(lNProec1);
        } catch (Exception e) {
        }
    }

    /**
     * Same lookup as the overload above, but with a time of day: the birth date and time when
     * BCFlag is set, otherwise the system clock's current date and time. Both are converted with
     * Astronomy.Days, so the lookup moment carries hours, minutes and seconds.
     */
    public void GetDashaDate(String lDashaDate[], short lNjPl[], short Decision, DtType BDate, TmType BTime, DtType lRDt, double planetDegree[], byte HindiRashi[], byte PlanetRetrograde) {
        try {
            Astronomy contAstro = new Astronomy();
            DtType dt = new DtType();
            DashaName = 0;
            OffSet = 0;
            SetDasaData1(contAstro, planetDegree[2], BDate, BTime);
            TmType tm = new TmType();
            if (BCFlag) {
                dt.Year = BDate.Year;
                dt.Month = BDate.Month;
                dt.Day = BDate.Day;
                tm.Hour = BTime.Hour;
                tm.Minute = BTime.Minute;
                tm.Second = BTime.Second;
            } else {
                // Formatting the clock as "dd/MM/yyyy HH:mm:ss" and splitting at the single space
                // gives the date part at [0] and the time part at [1] for the two parsers.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                Date date = new Date();
                String sysDt = dateFormat.format(date);

                dt.StrToDtType(sysDt.split(" ")[0]);
                tm.StrToTmType(sysDt.split(" ")[1]);
            }
            ReqDashaDate = contAstro.Days(dt, tm);
            GetDasaDetails(planetDegree, HindiRashi, PlanetRetrograde);
            FillDateVars(null, null);
            Dummy dummy = new Dummy();
            String lDashaDate1[] = dummy.getValue();
            short lNjPl1[] = dummy.getDashaPlanet();
            dummy.setValue(lDashaDate1);
            dummy.setDashaPlanet(lNjPl1);
        } catch (Exception e) {
        }
    }

    /**
     * Clears DashaFillValue and picks the day to look up. The DashaName branch then builds one
     * cycle: TotN, the lords in Rasis, the years in MahaDasa, the birth period TotN0 and its
     * unelapsed days TotNow. It lays that cycle from birth into PlanetDates, adds whole cycles
     * until the day is covered, and splits the running period DashaLevel - 1 times. OffSet repeats
     * the pass on neighbouring sets. Results land in DashaFillValue, PlanetDates and TotN; any
     * exception is caught, which keeps whatever was written so far.
     */
    public void GetDasaDetails(double planetDegree[], byte HindiRashi[], byte PlanetRetrograde) {
        // NextSet > 0 moves to the following set of periods, NextSet < 0 to the previous one
        try {
            int[] Rasis = new int[13];
            // Read only when DashaName is 11: 27 entries form nine groups of three sub-lords.
            int[] SubLords = {1, 2, 3, 5, 1, 2, 3, 7, 6, 2, 3, 5, 9, 5, 1, 3, 6, 4, 8, 4, 7, 3, 9, 8, 7, 8, 9};
            // Case 9 picks nine of these twelve year counts, indexed by a Rasis value minus 1.
            int[] RasiYears = {7, 16, 9, 21, 5, 9, 16, 7, 10, 4, 4, 10};
            // Case 8 reads SignLords[KK + 1] for KK 0..11, so entries 1..12 are used, and each
            // value indexes HindiRashi.
            int[] SignLords = {5, 3, 6, 4, 2, 1, 4, 6, 3, 5, 7, 7, 5};
            int[] TempYears = {12, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
            // Case 3 span tables. Each holds three spans of 160/3 degrees and five of 40, so each
            // adds up to 360; they differ only in order.
            double[] StarSpans = {8d * 20d / 3d, 6d * 20d / 3d, 8d * 20d / 3d, 6d * 20d / 3d, 6d * 20d / 3d, 6d * 20d / 3d, 8d * 20d / 3d, 6d * 20d / 3d};
            double[] StarSpans1 = {6d * 20d / 3d, 8d * 20d / 3d, 6d * 20d / 3d, 8d * 20d / 3d, 6d * 20d / 3d, 6d * 20d / 3d, 6d * 20d / 3d, 8d * 20d / 3d};
            double[] MahaDasa = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            long[] MahaName = {4L, 9L, 472176292L, 0L, 43760L, 472176308L, 3588736L, 1185628L, 1L, 3560904L, 472176068L, 1L, 298720L};
            long Direction = 56952L;
            // 43830 is 120 * 365.25, and the default branch keeps it.
            double TotDays = 43830.0;
            double TotNow = 1432.9508292798278;
            double[] MultFact = {0, 0, 0, 0, 0, 0, 0, 0, 0};
            double lCurrDt;
            MoonDeg = planetDegree[2];
            // Clears all fifty output slots, so nothing from the previous call survives in slots a
            // branch does not reach.
            for (long InitLoop = 0; InitLoop < 50; InitLoop++) {
                DashaFillValue[(int) InitLoop] = 0d;
            }
            // The 0.001 nudge puts the point just past the last boundary or just before the first
            // one. The boundary search below then lands in the neighbouring set rather than on the
            // old edge.
            if (NextSet != 0) {
                if (NextSet > 0) {
                    lCurrDt = PlanetDates[TotN] + 0.001;// PlanetDates(TotN) + 0.001
                } else if (NextSet < 0) {
                    lCurrDt = PlanetDates[0] - 0.001;// PlanetDates(0) - 0.001
                } else {
                    lCurrDt = 0;
                }
            } else {
                lCurrDt = ReqDashaDate;
            }
            byte ReqDashanTemp = DashaLevel;
            ReqDashaDate = lCurrDt;
            // NextSet is consumed here, so the next call goes back to ReqDashaDate unless a caller
            // sets it again.
            NextSet = 0;
            long lRemMahaDasaSal;
            double RemDasag;
            long TotDays1;
            long TotN0;
            // Every numbered branch sets TotN, the years MahaDasa[1..TotN] and the lords
            // Rasis[1..TotN], and copies the last entry into slot 0 (MahaDasa[0] ==
            // MahaDasa[TotN], Rasis[0] == Rasis[TotN]). Index arithmetic mod TotN yields 0
            // for the last period and must read the same values. TotN must stay at most 12,
            // because PlanetDates is filled up to index TotN + 1 = 13.
            switch (DashaName) {
                case 0:
                    // Here and in cases 1 to 7, 10 and 11, TotDays1 is the sum of
                    // MahaDasa[1..TotN] in years, which is 120 in this branch.
                    TotDays1 = 120;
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
                    MahaDasa[0] = 17;
                    MahaDasa[1] = 7;
                    MahaDasa[2] = 20;
                    MahaDasa[3] = 6;
                    MahaDasa[4] = 10;
                    MahaDasa[5] = 7;
                    MahaDasa[6] = 18;
                    MahaDasa[7] = 16;
                    MahaDasa[8] = 19;
                    MahaDasa[9] = 17;
                    TotDays = 120 * 365.25;
                    // TotN0 is the 1-based span of 40/3 degrees holding p = FNMUD(MoonDeg, 120); 1
                    // % TotN evaluates first and is 1. RemDasag becomes the part of that span
                    // still ahead. Example with p = 50: floor(3.75) + 1 = 4, then (53.333 - 50) *
                    // 3 / 40 = 0.25, so TotNow = 0.25 * MahaDasa[4] (10) * 365.25 = 913.125 days.
                    TotN0 = (long) ((Astronomy.FNMUD(MoonDeg, 120) * 3 / 40)) + 1 % TotN;
                    RemDasag = Astronomy.FNMUD(MoonDeg, 120);
                    RemDasag = (TotN0 * 40.0 / 3 - RemDasag) * 3 / 40;
                    TotNow = RemDasag * MahaDasa[(int) TotN0] * 365.25;
                    lRemMahaDasaSal = 0;
                    break;
                case 1:
                    TotDays1 = 116;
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
                    MahaDasa[0] = 18;
                    MahaDasa[1] = 11;
                    MahaDasa[2] = 12;
                    MahaDasa[3] = 13;
                    MahaDasa[4] = 14;
                    MahaDasa[5] = 15;
                    MahaDasa[6] = 16;
                    MahaDasa[7] = 17;
                    MahaDasa[8] = 18;
                    TotDays = 116 * 365.25;
                    // Same scheme over eight spans: 106.666667 is 8 * 40/3, and MoonDeg is first
                    // measured from 93.333333.
                    TotN0 = (long) ((Astronomy.FNMUD(MoonDeg - 93.333333, 106.666667) * 3 / 40)) + 1 % TotN;
                    RemDasag = Astronomy.FNMUD(MoonDeg - 93.333333, 106.666667);
                    RemDasag = (TotN0 * 40.0 / 3 - RemDasag) * 3 / 40;
                    TotNow = RemDasag * MahaDasa[(int) TotN0] * 365.25;
                    lRemMahaDasaSal = 0;
                    break;
                case 2:
                    TotDays1 = 112;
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
                    MahaDasa[0] = 21;
                    MahaDasa[1] = 7;
                    MahaDasa[2] = 9;
                    MahaDasa[3] = 11;
                    MahaDasa[4] = 13;
                    MahaDasa[5] = 15;
                    MahaDasa[6] = 17;
                    MahaDasa[7] = 19;
                    MahaDasa[8] = 21;
                    TotDays = 112 * 365.25;
                    // Eight spans again (320/3 = 8 * 40/3), but measured on 360 - MoonDeg, so the
                    // position is counted from the other end of the circle.
                    TotN0 = (long) ((Astronomy.FNMUD(360 - MoonDeg, 320.0 / 3) * 3 / 40)) + 1 % TotN;
                    RemDasag = Astronomy.FNMUD(360 - MoonDeg, 320.0 / 3);
                    RemDasag = (TotN0 * 40.0 / 3 - RemDasag) * 3 / 40;
                    TotNow = RemDasag * MahaDasa[(int) TotN0] * 365.25;
                    lRemMahaDasaSal = 0;
                    break;
                case 3: {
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
                    MahaDasa[0] = 21;
                    MahaDasa[1] = 6;
                    MahaDasa[2] = 15;
                    MahaDasa[3] = 8;
                    MahaDasa[4] = 17;
                    MahaDasa[5] = 10;
                    MahaDasa[6] = 19;
                    MahaDasa[7] = 12;
                    MahaDasa[8] = 21;
                    // Multiplyer is the 30-degree sign index of planetDegree[0].
                    double Multiplyer = Math.floor(planetDegree[0] / 30);
                    int lSameSign = 0;
                    for (long BCount = 1; BCount <= 9; BCount++) {
                        // lSameSign is 1 when any of planets 1..9 shares the sign of planetDegree[0].
                        if (Multiplyer == Math.floor(planetDegree[(int) BCount] / 30)) {
                            lSameSign = 1;
                        }
                    }
                    TotDays = 108 * 365.25;
                    double lStartOffset;
                    // Start offset: 200/3 for PlanetRetrograde 0, 80/3 for 1, either one by lSameSign
                    // for 2, and 0 for anything else.
                    if (PlanetRetrograde == 0) {
                        lStartOffset = 200.0 / 3;
                    } else {
                        lStartOffset = 0;
                    }
                    if (PlanetRetrograde == 1) {
                        lStartOffset = 80.0 / 3;
                    }
                    if (PlanetRetrograde == 2) {
                        if (lSameSign != 0) {
                            lStartOffset = 200.0 / 3;
                        } else {
                            lStartOffset = 80.0 / 3;
                        }
                    }
                    // Any start offset other than 200/3 switches to the StarSpans1 order below.
                    double lRemDeg = Astronomy.FNMUD(MoonDeg - lStartOffset, 360);
                    if ((lStartOffset != 200.0 / 3)) {
                        StarSpans = StarSpans1;
                    }
                    long BCount = 0;
                    // Subtracts spans in table order until the remainder fits in one. With lRemDeg
                    // 100 and StarSpans: 100 - 53.33 = 46.67, which is more than 40, so 6.67 is
                    // left after two spans. BCount stops at 2, giving TotN0 3.
                    while (lRemDeg > StarSpans[(int) BCount]) {
                        lRemDeg -= StarSpans[(int) BCount];
                        BCount++;
                    }
                    TotN0 = BCount + 1;
                    // The unfinished fraction of that span times the period's years. Continuing
                    // the example, (53.33 - 6.67) / 53.33 = 0.875 of MahaDasa[3] (8 years), about
                    // 2556.75 days.
                    TotNow = (StarSpans[(int) BCount] - lRemDeg) / StarSpans[(int) BCount] * MahaDasa[(int) TotN0] * 365.25;
                    TotDays1 = 108;
                    lRemMahaDasaSal = 0;
                    break;
                }
                case 4:
                    TotDays1 = 105;
                    TotN = 7;
                    Rasis[0] = 5;
                    Rasis[1] = 1;
                    Rasis[2] = 4;
                    Rasis[3] = 7;
                    Rasis[4] = 3;
                    Rasis[5] = 6;
                    Rasis[6] = 2;
                    Rasis[7] = 5;
                    MahaDasa[0] = 18;
                    MahaDasa[1] = 12;
                    MahaDasa[2] = 13;
                    MahaDasa[3] = 14;
                    MahaDasa[4] = 15;
                    MahaDasa[5] = 16;
                    MahaDasa[6] = 17;
                    MahaDasa[7] = 18;
                    TotDays = 105 * 365.25;
                    TotN0 = (long) ((Astronomy.FNMUD(MoonDeg - (640.0 / 3), 280.0 / 3) * 3 / 40)) + 1 % TotN;
                    RemDasag = Astronomy.FNMUD(MoonDeg - (640.0 / 3), 280.0 / 3);
                    RemDasag = (TotN0 * 40.0 / 3 - RemDasag) * 3 / 40;
                    TotNow = RemDasag * MahaDasa[(int) TotN0] * 365.25;
                    lRemMahaDasaSal = 0;
                    break;
                case 5:
                    TotDays1 = 100;
                    TotN = 7;
                    Rasis[0] = 7;
                    Rasis[1] = 1;
                    Rasis[2] = 2;
                    Rasis[3] = 6;
                    Rasis[4] = 4;
                    Rasis[5] = 5;
                    Rasis[6] = 3;
                    Rasis[7] = 7;
                    MahaDasa[0] = 30;
                    MahaDasa[1] = 5;
                    MahaDasa[2] = 5;
                    MahaDasa[3] = 10;
                    MahaDasa[4] = 10;
                    MahaDasa[5] = 20;
                    MahaDasa[6] = 20;
                    MahaDasa[7] = 30;
                    TotDays = 100 * 365.25;
                    TotN0 = (long) ((Astronomy.FNMUD(MoonDeg + 30, 280.0 / 3) * 3 / 40)) + 1 % TotN;
                    RemDasag = Astronomy.FNMUD(MoonDeg + 30, 280.0 / 3);
                    RemDasag = (TotN0 * 40.0 / 3 - RemDasag) * 3 / 40;
                    TotNow = RemDasag * MahaDasa[(int) TotN0] * 365.25;
                    lRemMahaDasaSal = 0;
                    break;
                case 6:
                    TotDays1 = 80;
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
                    // Each length is the case 0 value divided by 1.5, so the cycle is 120 / 1.5 =
                    // 80 years.
                    MahaDasa[0] = 17d / 1.5d;
                    MahaDasa[1] = 7d / 1.5d;
                    MahaDasa[2] = 20d / 1.5d;
                    MahaDasa[3] = 6d / 1.5d;
                    MahaDasa[4] = 10d / 1.5d;
                    MahaDasa[5] = 7d / 1.5d;
                    MahaDasa[6] = 18d / 1.5d;
                    MahaDasa[7] = 16d / 1.5d;
                    MahaDasa[8] = 19d / 1.5d;
                    MahaDasa[9] = 17d / 1.5d;
                    TotDays = 80 * 365.25;
                    TotN0 = (long) ((Astronomy.FNMUD(MoonDeg, 120) * 3 / 40)) + 1 % TotN;
                    RemDasag = Astronomy.FNMUD(MoonDeg, 120);
                    RemDasag = (TotN0 * 40.0 / 3 - RemDasag) * 3 / 40;
                    TotNow = RemDasag * MahaDasa[(int) TotN0] * 365.25;
                    lRemMahaDasaSal = 0;
                    break;
                case 7: {
                    TotDays1 = 36;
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
                    MahaDasa[0] = 8;
                    MahaDasa[1] = 1d;
                    MahaDasa[2] = 2d;
                    MahaDasa[3] = 3d;
                    MahaDasa[4] = 4d;
                    MahaDasa[5] = 5d;
                    MahaDasa[6] = 6d;
                    MahaDasa[7] = 7d;
                    MahaDasa[8] = 8d;
                    // 36 years is the sum of MahaDasa[1..8], and TotDays allows three full cycles.
                    TotDays = 36 * 365.25 * 3;
                    RemDasag = Astronomy.FNMUD(MoonDeg, 360);
                    long lNakshatra = (long) (RemDasag * 3 / 40) + 1;
                    // lNakshatra 5 gives (5 + 3) % 8 = 0, which reads the mirrored entry 8.
                    TotN0 = (lNakshatra + 3) % TotN;
                    TotNow = (lNakshatra * 40.0 / 3 - RemDasag) * 3 / 40 * MahaDasa[(int) TotN0] * 365.25;
                    lRemMahaDasaSal = 0;
                    break;
                }
                case 8: {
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
                    MahaDasa[0] = 12d;
                    MahaDasa[1] = 1d;
                    MahaDasa[2] = 2d;
                    MahaDasa[3] = 3d;
                    MahaDasa[4] = 4d;
                    MahaDasa[5] = 5d;
                    MahaDasa[6] = 6d;
                    MahaDasa[7] = 7d;
                    MahaDasa[8] = 8d;
                    MahaDasa[9] = 9d;
                    MahaDasa[10] = 10d;
                    MahaDasa[11] = 11d;
                    MahaDasa[12] = 12d;
                    TotN = 12;
                    // KK is the 0-based sign taken from HindiRashi[0], the cycle's starting sign.
                    int KK = HindiRashi[0] - 1;
                    // Direction is the step direction: +1 for KK in {0, 4, 5, 6, 10, 11} and -1
                    // for {1, 2, 3, 7, 8, 9}.
                    Direction = (long) Math.floor(((KK + 5) % 6) / 3d) * 2 - 1;
                    TotDays1 = 0;
                    for (long LK = 1; LK <= 12; LK++) {
                        // lSignDir is +1 when KK % 6 is 0..2 and -1 when it is 3..5.
                        long lSignDir = 1 - (long) Math.floor((KK % 6) / 3d) * 2;
                        // Counts signs from KK to the sign of its lord in lSignDir, with the own
                        // sign counting as 12. A lord in the next sign forward gives 1, and a lord
                        // in KK itself gives 12. The + 11 keeps the operand non-negative for
                        // distances down to -11.
                        double lRasiYears = ((HindiRashi[SignLords[KK + 1]] - 1 - KK) * lSignDir + 11) % 12 + 1;
                        TotDays1 = (long) Math.floor(TotDays1 + lRasiYears);
                        MahaDasa[(int) LK] = lRasiYears;
                        // After twelve steps KK is back at its starting sign, which the DasaOn
                        // formulas below rely on.
                        KK = (int) (KK + Direction + 12) % 12;
                    }
                    // DasaOn is the 1-based position of sign 7 in a forward cycle. For example,
                    // starting at KK 3 gives (7 - 3 + 12) % 12 + 1 = 5.
                    long DasaOn = (7 - KK + 12) % 12 + 1;
                    int lDirCmp;
                    // Direction is ±1 here, so lDirCmp is 0 for a backward cycle, which switches
                    // DasaOn to the backward count, and 1 for a forward one.
                    if (Direction < -1) {
                        lDirCmp = -1;
                    } else if (Direction == -1) {
                        lDirCmp = 0;
                    } else {
                        lDirCmp = 1;
                    }
                    if (lDirCmp == 0) {
                        DasaOn = (KK - 7 + 12) % 12 + 1;
                    }
                    // Signs with two lords: Scorpio (Mars/Ketu) in the first pass, Aquarius (Saturn/Rahu) in the second
                    long lPlanetA = 3;
                    long lPlanetB = 9;
                    int lSign = 7;
                    long MUltFactr = 1;
                    boolean lFirstPass = true;
                    while (true) {
                        long lRasiA = HindiRashi[(int) lPlanetA] - 1;
                        long lRasiB = HindiRashi[(int) lPlanetB] - 1;
                        // When lord B sits in the sign itself, its entry stays. Otherwise B's
                        // distance is taken when lord A sits there, when B's sign holds more of
                        // planets 1..9 than A's, or when both hold as many and A's degree within
                        // its sign is not greater. TotDays1 absorbs the change in years.
                        if (lRasiB != lSign) {
                            if (lRasiA == lSign) {
                                double DasaOn3 = ((HindiRashi[(int) lPlanetB] - 1 - lSign) * MUltFactr + 11) % 12 + 1;
                                TotDays1 += (long) (int) (DasaOn3 - MahaDasa[(int) DasaOn]);
                                MahaDasa[(int) DasaOn] = DasaOn3;
                            } else {
                                long lCountA = 0;
                                long lCountB = 0;
                                for (long LK1 = 1; LK1 <= 9; LK1++) {
                                    if (HindiRashi[(int) LK1] - 1 == (int) lRasiA) {
                                        lCountA++;
                                    }
                                    if (HindiRashi[(int) LK1] - 1 == (int) lRasiB) {
                                        lCountB++;
                                    }
                                }
                                if (lCountA <= lCountB && (lCountA != lCountB
                                        || !(Astronomy.FNMUD(planetDegree[(int) lPlanetA], 30) > Astronomy.FNMUD(planetDegree[(int) lPlanetB], 30)))) {
                                    double DasaOn3 = ((HindiRashi[(int) lPlanetB] - 1 - lSign) * MUltFactr + 11) % 12 + 1;
                                    TotDays1 += (long) (int) (DasaOn3 - MahaDasa[(int) DasaOn]);
                                    MahaDasa[(int) DasaOn] = DasaOn3;
                                }
                            }
                        }
                        if (!lFirstPass) {
                            break;
                        }
                        // Moves DasaOn three signs on, to sign 10, in the cycle's direction: +8
                        // then +1 is -3 modulo 12, and +2 then +1 is +3. Forward example: 5
                        // becomes 8.
                        if ((lDirCmp == 0)) {
                            DasaOn = (DasaOn + 8) % 12;
                        } else {
                            DasaOn = (DasaOn + 2) % 12;
                        }
                        DasaOn++;
                        MUltFactr = -1;
                        lPlanetA = 7;
                        lPlanetB = 8;
                        lSign = 10;
                        lFirstPass = false;
                    }
                    MahaDasa[0] = MahaDasa[12];
                    TotDays = TotDays1 * 365.25;
                    int lLagna = HindiRashi[0] - 1;
                    long lStartOff = Direction == 1 ? 0 : 2;
                    for (long LK = 0; LK <= 12; LK++) {
                        // Rasis holds sign numbers 1..12 in the cycle direction, and
                        // Rasis[1] is the lagna either way. With lagna 0: forward gives 12, 1,
                        // 2, …; backward (offset 2) gives 12 at LK 2 and 2 at LK 0 and 12. The
                        // operand stays non-negative for lagna 0..11.
                        Rasis[(int) LK] = (int) (LK * Direction + lStartOff + lLagna + 11) % 12 + 1;
                    }
                    // As in cases 11 and 12, the first period runs in full from birth: TotN0 is 1
                    // and TotNow is its whole length, so PlanetDates[0] equals BirthDateTime.
                    TotNow = MahaDasa[1] * 365.25;
                    TotN0 = 1;
                    lRemMahaDasaSal = 0;
                    break;
                }
                case 9: {
                    TotN = 9;
                    MahaDasa[0] = 10;
                    MahaDasa[1] = 7;
                    MahaDasa[2] = 16;
                    MahaDasa[3] = 9;
                    MahaDasa[4] = 21;
                    MahaDasa[5] = 5;
                    MahaDasa[6] = 9;
                    MahaDasa[7] = 16;
                    MahaDasa[8] = 7;
                    MahaDasa[9] = 10;
                    double lMoonPart = Astronomy.FNMUD(MoonDeg, 80);
                    lRemMahaDasaSal = (long) (lMoonPart / 40);
                    long lPada = (long) ((lMoonPart * 3 / 40));
                    // lPada 0 or 2 maps to group 0, 1 maps to 1, 3 maps to 2, and 4 or 5 maps to
                    // 3.
                    int DasaOn = (lPada != 0 && lPada != 2) ? ((lPada == 1) ? 1 : (((lPada == 3) ? 2 : 3))) : 0;
                    // Adds the floor of FNMUD(MoonDeg, 40/3) * 3 / 10 (160/12 is 40/3) and 1, so
                    // DasaOn lands in 1..16. For example, group 2 with a floor of 2 gives 4 * 2 +
                    // 2 + 1 = 11.
                    DasaOn = (4 * DasaOn + (int) Math.floor(Astronomy.FNMUD(MoonDeg, 160.0 / 12) * 3 / 10) + 1);
                    switch (DasaOn) {
                        case 1:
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
                            break;
                        case 2:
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
                            break;
                        case 3:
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
                            break;
                        case 4:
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
                            break;
                        case 5:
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
                            break;
                        case 6:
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
                            break;
                        case 7:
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
                            break;
                        case 8:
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
                            break;
                        case 9:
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
                            break;
                        case 10:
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
                            break;
                        case 11:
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
                            break;
                        case 12:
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
                            break;
                        case 13:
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
                            break;
                        case 14:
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
                            break;
                        case 15:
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
                            break;
                        case 16:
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
                    }
                    TotDays1 = 0;
                    for (long LK = 1; LK <= 9; LK++) {
                        // Rasis values 1..12 select years from the 12-entry RasiYears.
                        // TotDays1 becomes the sum of the nine picks.
                        MahaDasa[(int) LK] = RasiYears[Rasis[(int) LK] - 1];
                        TotDays1 += (long) MahaDasa[(int) LK];
                    }
                    MahaDasa[0] = MahaDasa[9];
                    TotDays = TotDays1 * 365.25;
                    // 400/120 is 10/3. Asula scales the position within that span by 3/10 and then
                    // by TotDays1, turning it into elapsed years of the whole cycle.
                    double Asula = Astronomy.FNMUD(MoonDeg, (400.0 / 120));
                    Asula = Asula * TotDays1 * 3 / 10;
                    TotN0 = 1;
                    // Subtracts whole periods until the remainder falls inside one. TotNow is then
                    // what is left of that period, converted to days.
                    while (MahaDasa[(int) TotN0] < Asula) {
                        Asula -= MahaDasa[(int) TotN0];
                        TotN0++;
                    }
                    TotNow = (MahaDasa[(int) TotN0] - Asula) * 365.25;

                    break;
                }
                case 10:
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
                    MahaDasa[0] = 17d / 120d;
                    MahaDasa[1] = 7d / 120d;
                    MahaDasa[2] = 20d / 120d;
                    MahaDasa[3] = 6d / 120d;
                    MahaDasa[4] = 10d / 120d;
                    MahaDasa[5] = 7d / 120d;
                    MahaDasa[6] = 18d / 120d;
                    MahaDasa[7] = 16d / 120d;
                    MahaDasa[8] = 19d / 120d;
                    MahaDasa[9] = 17d / 120d;
                    TotDays = 1 * 365.25;
                    // Adds the 40/3-degree span index of GlobalFunction.MaleSet's degree to the
                    // year difference of the two DOB values, modulo 9. For 50 degrees and 30
                    // years, (3 + 30 + 1) % 9 = 7. The first period is then MahaDasa[7] = 16/120
                    // year, about 48.7 days, taken in full.
                    TotN0 = (long) ((Math.floor(GlobalFunction.MaleSet.PlanetDegree[2] * 3 / 40) + (GlobalFunction.VarshPhalSet.DOB.Year - GlobalFunction.MaleSet.DOB.Year)) + 1) % TotN;
                    TotNow = MahaDasa[(int) TotN0] * 365.25;
                    lRemMahaDasaSal = 0;
                    TotDays1 = 1;
                    break;
                case 11:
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
                    MahaDasa[0] = 2;
                    MahaDasa[1] = 6;
                    MahaDasa[2] = 6;
                    MahaDasa[3] = 3;
                    MahaDasa[4] = 6;
                    MahaDasa[5] = 2;
                    MahaDasa[6] = 1;
                    MahaDasa[7] = 3;
                    MahaDasa[8] = 6;
                    MahaDasa[9] = 2;
                    // The cycle adds up to 35 years, TotDays allows three cycles, and the first
                    // period starts at birth.
                    TotDays = 35 * 365.25 * 3;
                    TotNow = MahaDasa[1] * 365.25;
                    lRemMahaDasaSal = 0;
                    TotDays1 = 35;
                    TotN0 = 1;
                    break;
                case 12: {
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

                    MahaDasa[0] = 7;
                    MahaDasa[1] = 0;
                    MahaDasa[2] = 1;
                    MahaDasa[3] = 2;
                    MahaDasa[4] = 3;
                    MahaDasa[5] = 4;
                    MahaDasa[6] = 5;
                    MahaDasa[7] = 6;
                    MahaDasa[8] = 7;
                    // Degrees within the sign of planets 0..7 go to MultFact[1..8], and
                    // Rasis[1..8] holds the planet numbers alongside.
                    for (long JMk = 0; JMk <= 7; JMk++)
                        MultFact[(int) JMk + 1] = (Astronomy.FNMUD(planetDegree[(int) JMk], 30));

                    // sort the degrees within sign ascending, carrying the planets along
                    for (long JMk = 1; JMk <= 7; JMk++) {
                        for (long JJB = JMk + 1; JJB <= 8; JJB++) {
                            if (MultFact[(int) JMk] > MultFact[(int) JJB]) {
                                double BG = MultFact[(int) JJB];
                                MultFact[(int) JJB] = MultFact[(int) JMk];
                                MultFact[(int) JMk] = BG;
                                int lTmpPlanet = Rasis[(int) JJB];
                                Rasis[(int) JJB] = Rasis[(int) JMk];
                                Rasis[(int) JMk] = lTmpPlanet;
                            }

                        }

                    }
                    // With MultFact[0] at 0, the first gap is the smallest degree itself. The gaps
                    // telescope to MultFact[8], so the eight lengths sum to 1 year. For sorted
                    // degrees 3, 9, …, 24, the first two lengths are 3/24 and 6/24.
                    MultFact[0] = 0;
                    for (long JMk = 1; JMk <= 8; JMk++) {
                        MahaDasa[(int) JMk] = (MultFact[(int) JMk] - MultFact[(int) JMk - 1]) / MultFact[8];
                    }
                    MahaDasa[0] = MahaDasa[8];
                    Rasis[0] = Rasis[8];
                    TotDays = 1 * 365.25;
                    TotNow = MahaDasa[1] * 365.25;
                    lRemMahaDasaSal = 0;
                    TotDays1 = 1;
                    TotN0 = 1;
                    break;
                }
                // Keeps TotN from the previous call, leaves every MahaDasa at 0, and keeps the
                // initial TotDays and TotNow.
                default:
                    TotDays1 = 120;
                    lRemMahaDasaSal = 0;
                    TotN0 = 1;
                    break;
            }
            // Breaks TotNow, the unelapsed days of the birth period, into years, months of
            // 365.25/12 days, days and hours. For 913.125: 2 years leave 182.625 days, which is 6
            // months, then 0 days and 0 hours.
            DashaFillValue[5] = TotNow;
            DashaFillValue[6] = (long) (TotNow / 365.25);
            RemDasag = TotNow - DashaFillValue[6] * 365.25;
            DashaFillValue[7] = (long) (RemDasag * 12 / 365.25);
            RemDasag = RemDasag - DashaFillValue[7] * 365.25 / 12;
            DashaFillValue[8] = (long) (RemDasag);
            DashaFillValue[9] = (RemDasag - DashaFillValue[8]) * 24;
            double lTotYears = TotDays1;
            DashaFillValue[10] = lTotYears;
            // Slot 11 is the 1-based 40/3-degree span of MoonDeg, the same formula as lNakshatra
            // in case 7. Slot 12 is its quarter 1..4, counted in 10/3-degree steps; MoonDeg 50
            // gives span 4 and quarter 4.
            DashaFillValue[11] = (long) (MoonDeg * 3 / 40) + 1;
            DashaFillValue[12] = (long) (MoonDeg * 3 / 10) % 4 + 1;
            DashaFillValue[13] = lRemMahaDasaSal;
            // Lord of the period running at birth.
            DashaFillValue[14] = Rasis[(int) TotN0];

            DashaFillValue[15] = 0;
            DashaFillValue[16] = 0;
            DashaFillValue[17] = 0;
            DashaFillValue[18] = 0;
            DashaFillValue[48] = 0;
            DashaFillValue[49] = 0;
            // Read only by case 8's equal slices.
            double lLevel1Days = 1;
            // Pushing OffSet one further from zero makes the loop run |OffSet| + 1 passes. The
            // first pass covers the requested day and each later pass steps one set, so OffSet 1
            // ends on the set after it.
            if (OffSet > 0) {
                OffSet++;
            }
            if (OffSet < 0) {
                OffSet--;
            }
            long lCurrent;
            long lSubYears;
            do {
                // Clamping to the span also zeroes OffSet, so stepping stops at either end.
                if (lCurrDt < BirthDateTime) {
                    lCurrDt = BirthDateTime;
                    OffSet = 0;
                }
                if (lCurrDt > BirthDateTime + TotDays) {
                    lCurrDt = BirthDateTime + TotDays;
                    OffSet = 0;
                }
                if (FlagPrint) {
                    lCurrDt = BirthDateTime - MahaDasa[(int) TotN0] * 365.25 + TotNow;
                }
                // Start of the birth period, which lies before birth unless TotNow is its full
                // length. PlanetDates[1] is its end.
                PlanetDates[0] = BirthDateTime - MahaDasa[(int) TotN0] * 365.25 + TotNow;
                PlanetDates[1] = BirthDateTime + TotNow;
                // MahaName[k] is the lord of the period ending at PlanetDates[k]. Entry 0 is the
                // lord before TotN0 in the cycle, wrapping to Rasis[0] when TotN0 is 1.
                MahaName[0] = Rasis[(int) ((TotN0 - 1 + TotN) % TotN)];
                MahaName[1] = Rasis[(int) TotN0];

                lCurrent = TotN0;
                for (long lM1 = 2; lM1 <= TotN + 1; lM1++) {
                    // lCurrent cycles through 1..TotN: with TotN 9, 9 % 9 + 1 = 1.
                    lCurrent = lCurrent % TotN + 1;
                    PlanetDates[(int) lM1] = PlanetDates[(int) (lM1 - 1)] + MahaDasa[(int) lCurrent] * 365.25;
                    if (lM1 < 13)
                        MahaName[(int) lM1] = Rasis[(int) lCurrent];
                }
                // The loop advanced lCurrent TotN times, back to TotN0. % TotN turns TotN into 0,
                // the mirrored slot, so the next cycle again starts with the birth period's lord.
                lCurrent = lCurrent % TotN;
                // Adds whole cycles until the day falls inside. The second test stops the loop
                // when a cycle has no positive length.
                while (lCurrDt > PlanetDates[TotN] && PlanetDates[TotN] > PlanetDates[0]) {
                    PlanetDates[0] = PlanetDates[TotN];
                    // In case 8 each new cycle restarts from the sign after the last one and takes
                    // its own direction. TempYears is scratch: all 13 entries are written before
                    // the copy back, so its initial contents never reach MahaDasa.
                    if (DashaName == 8) {
                        long lKK = Rasis[(int) lCurrent] - 1;
                        long MUltFactr = (long) Math.floor(((5 + lKK) % 6) / 3d) * 2 - 1;
                        for (long lM = 0; lM <= 11; lM++) {
                            Rasis[(int) lM] = (int) (lM * MUltFactr + lKK + 12) % 12 + 1;
                            TempYears[(int) lM + 1] = (int) MahaDasa[(int) ((12 + lCurrent + lM * Direction * MUltFactr + MUltFactr * Direction) % 12)];
                        }
                        Rasis[12] = Rasis[0];
                        TempYears[0] = TempYears[12];
                        for (long lM = 0; lM <= 12; lM++) {
                            MahaDasa[(int) lM] = TempYears[(int) lM];
                        }
                        long lPos = 1;
                        for (long lM = 1; lM <= TotN; lM++) {
                            PlanetDates[(int) lM] = PlanetDates[(int) lM - 1] + MahaDasa[(int) lPos] * 365.25;
                            lPos = lPos % TotN + 1;
                        }
                        lCurrent = lPos % TotN;
                        Direction = MUltFactr;
                    }
                    for (long lM = 1; lM <= TotN; lM++) {
                        PlanetDates[(int) lM] = PlanetDates[(int) lM - 1] + MahaDasa[(int) lCurrent] * 365.25;
                        lCurrent = lCurrent % TotN + 1;
                    }
                    lCurrent = lCurrent % TotN;
                }
                // Lord of the first period of the final set. For DashaLevel above 1, the level
                // loop overwrites this slot with the running lord.
                DashaFillValue[15] = Rasis[(int) lCurrent];
                double AntraAll = 1;
                // Whole years of the deepest running period found, truncated. With DashaLevel 1 it
                // stays the cycle total.
                lSubYears = TotDays1;
                for (long lM12 = 1; lM12 < DashaLevel; lM12++) {
                    // find the running period of the current level
                    long lAntar = 1;
                    // lAntar is the first boundary at or after the day, capped at TotN + 1, so the
                    // running period lies between PlanetDates[lAntar - 1] and PlanetDates[lAntar].
                    while (lCurrDt > PlanetDates[(int) lAntar] && lAntar < TotN + 1) {
                        lAntar++;
                    }

                    // Index of the running period in MahaDasa and Rasis. The set started at
                    // lCurrent, so the lAntar-th period is lAntar - 1 further on; % TotN maps the
                    // last one to the mirrored slot 0.
                    lCurrent = (lCurrent + lAntar - 1) % TotN;
                    DashaFillValue[(int) (lM12 + 14)] = Rasis[(int) lCurrent];
                    // Read before AntraAll is scaled for this level, so outside cases 8 and 11 it
                    // is the running period's own length in whole years.
                    lSubYears = (int) (MahaDasa[(int) lCurrent] * AntraAll);
                    if (DashaName == 8) {
                        if (lM12 == 1) {
                            // In case 8 the sub-periods are equal twelfths. lLevel1Days holds the
                            // level-1 period in days and is set only at level 1. AntraAll shrinks
                            // by 12 per level, so level-3 slices are 1/144 of it.
                            lLevel1Days = MahaDasa[(int) lCurrent] * 365.25;
                        }
                        AntraAll /= 12;
                        // Rebuilds the twelve signs from the running sign, in the direction its
                        // own index gives. With lCurrent 1, the children start at the sign after
                        // it and end with the running sign at Rasis[12].
                        long lKK = Rasis[(int) lCurrent] - 1;
                        long MUltFactr = (long) Math.floor(((lKK + 5) % 6) / 3d) * 2 - 1;
                        for (long lM = 0; lM <= 11; lM++) {
                            Rasis[(int) lM] = (int) (lM * MUltFactr + lKK + 12) % 12 + 1;
                            TempYears[(int) lM + 1] = (int) MahaDasa[(int) ((12 + lCurrent + lM * Direction * MUltFactr + MUltFactr * Direction) % 12)];
                        }
                        Rasis[12] = Rasis[0];
                        TempYears[0] = TempYears[12];
                        for (long lM = 0; lM <= 12; lM++) {
                            MahaDasa[(int) lM] = TempYears[(int) lM];
                        }
                        Direction = MUltFactr;
                        lCurrent = 1;
                    } else if (DashaName == 11) {
                        // Case 11 splits each period into three equal parts per level and names
                        // them from SubLords.
                        AntraAll /= 3;
                        if (lM12 > 1) {
                            // lPTmp is the lord of the found sub-period. The search below needs it
                            // to appear in Rasis from index 1 on.
                            long lPTmp = MahaName[(int) lAntar];
                            // position of this planet in the dasha order
                            for (lCurrent = 1; lPTmp != Rasis[(int) lCurrent]; lCurrent++) {
                            }

                            DashaFillValue[(int) (lM12 + 14)] = lPTmp;
                            lSubYears /= 3;
                        }
                    } else {
                        // Scales the children so they fill the parent. In case 0 a 20-year parent
                        // gives 20/120 = 1/6, so a 6-year child lasts 6 * 365.25 / 6 = 365.25
                        // days, and the nine children sum to 20 years. Each level multiplies in
                        // another factor.
                        AntraAll = MahaDasa[(int) lCurrent] / lTotYears * AntraAll;
                    }
                    // Sub-periods start where the running parent starts and begin with the
                    // parent's own lord, since lCurrent is not advanced before the loop.
                    PlanetDates[0] = PlanetDates[(int) (lAntar - 1)];
                    // Entry 0 again names the lord of the period before the running one, matching
                    // its role in the first pass.
                    MahaName[0] = MahaName[(int) lAntar - 1];
                    for (long lM = 1; lM <= TotN; lM++) {
                        if (DashaName == 8) {
                            // Case 8 slices are equal, so each slice adds the same lLevel1Days *
                            // AntraAll.
                            PlanetDates[(int) lM] = PlanetDates[(int) lM - 1] + lLevel1Days * AntraAll;
                        } else {
                            // In case 11, lCurrent stays fixed inside this loop, so every slice
                            // has the same length; at level 1 that is a third of the parent.
                            PlanetDates[(int) lM] = PlanetDates[(int) lM - 1] + MahaDasa[(int) lCurrent] * 365.25 * AntraAll;
                        }
                        if (DashaName == 11) {
                            // Each lord has three consecutive SubLords entries, at index lord*3
                            // - 4 + lM for lM 1..3. The < 27 test keeps the index inside the
                            // 27-entry table.
                            if (Rasis[(int) lCurrent] * 3 - 4 + lM < 27)
                                MahaName[(int) lM] = SubLords[(int) (Rasis[(int) lCurrent] * 3 - 4 + lM)];
                            // Only three slices exist, so the end of the third is copied to
                            // PlanetDates[TotN], the slot the next level and set stepping read as
                            // the end.
                            if (lM == 3) {
                                PlanetDates[TotN] = PlanetDates[(int) lM];
                            }


                        } else {
                            MahaName[(int) lM] = Rasis[(int) lCurrent];
                            lCurrent = (lCurrent % TotN + 1);

                        }
                    }
                }
                // Each remaining step moves the day 0.001 past an edge of the set just built and
                // repeats the pass.
                if (OffSet < 0) {
                    lCurrDt = PlanetDates[0] - 0.001;
                    OffSet++;
                }
                if (OffSet > 0) {
                    lCurrDt = PlanetDates[TotN] + 0.001;
                    OffSet--;
                }
            } while (OffSet != 0);
            // lSubYears holds whole years, so RemDasag is a multiple of 365.25 and slots [2..4] come
            // out 0.
            RemDasag = lSubYears * 365.25;
            DashaFillValue[0] = RemDasag;
            DashaFillValue[1] = (long) (RemDasag / 365.25);
            RemDasag = RemDasag - DashaFillValue[1] * 365.25;
            DashaFillValue[2] = (long) (RemDasag * 12 / 365.25);
            RemDasag = RemDasag - DashaFillValue[2] * 365.25 / 12;
            DashaFillValue[3] = (long) (RemDasag);
            DashaFillValue[4] = (RemDasag - DashaFillValue[3]) * 24;
            boolean TestVar = false;
            // Writes lord and boundary pairs for entries 0..12 into slots 19..44. A boundary
            // before birth becomes -9999999999.0. The first boundary past BirthDateTime + TotDays
            // is clipped to that end, and later ones become the marker.
            for (long lM2 = 0; lM2 <= 12; lM2++) {
                DashaFillValue[(int) lM2 * 2 + 19] = MahaName[(int) lM2];
                DashaFillValue[(int) lM2 * 2 + 20] = PlanetDates[(int) lM2];
                if ((PlanetDates[(int) lM2] < BirthDateTime)) {
                    DashaFillValue[(int) lM2 * 2 + 20] = -9999999999.0;
                }
                if (PlanetDates[(int) lM2] > BirthDateTime + TotDays) {
                    if ((TestVar)) {
                        DashaFillValue[(int) lM2 * 2 + 20] = -9999999999.0;
                    } else {
                        DashaFillValue[(int) lM2 * 2 + 20] = BirthDateTime + TotDays;
                        TestVar = true;
                    }
                }
            }
            // If the set starts before birth, the last marked boundary before the first real one
            // is set to BirthDateTime, and so is slot 20. Example: entries 0 and 1 before birth
            // and entry 2 after, so slot 22 is marked and slot 24 is not. Slots 22 and 20 both
            // become BirthDateTime.
            if (DashaFillValue[20] == -9999999999.0) {
                long lM2 = 20;
                do {
                    lM2 += 2;
                } while (!(DashaFillValue[(int) lM2] != -9999999999.0));
                DashaFillValue[(int) lM2 - 2] = BirthDateTime;
                DashaFillValue[20] = BirthDateTime;
            }
            // Runs after the pairs are written, so it changes only the PlanetDates that later
            // calls read. The third slice's end goes to index 9, which is TotN for case 11 and
            // survives the zeroing below.
            if (DashaName == 11 && DashaLevel > 1)
                PlanetDates[9] = PlanetDates[3];
            // Slots 43 and 44 end up holding the last period's lord and end boundary, falling back
            // to the span's end when that boundary was marked.
            DashaFillValue[43] = DashaFillValue[TotN * 2 + 19];
            if (DashaFillValue[TotN * 2 + 20] != -9999999999.0) {
                DashaFillValue[44] = DashaFillValue[TotN * 2 + 20];
            } else {
                DashaFillValue[44] = BirthDateTime + TotDays;
            }
            // Zeroes the boundaries above TotN, including the extra TotN + 1 entry left by the
            // first pass.
            for (long lCl = TotN + 1; lCl < 14; lCl++) {
                PlanetDates[(int) lCl] = 0;
            }
        } catch (Exception e) {
            
        }

    }

    /**
     * Sets MoonDeg and BirthDateTime, then ReqDashaDate from DateDeci. 0 uses RDate with the birth
     * time, 1 uses RDate with the clock's current time, and 2 uses DsDate with the current time;
     * any other value leaves ReqDashaDate unchanged. Only 1 and 2 reset NextSet and OffSet, and
     * every conversion goes through Days with the same location arguments.
     */
    public void SetDasaData(short DateDeci, double MoonIn, DtType BDate, TmType BTime, DtType RDate, double BirthLong, double BDLONG, double lATe, double DLTA, LatLongType LngEW, LatLongType LatNS, LatLongType Zone1) {
        try {
            DtType lDt = new DtType();
            TmType lTm = new TmType();
            MoonDeg = MoonIn;
            BirthDateTime = Days(BDate, BTime, BirthLong, BDLONG, lATe, DLTA, LngEW, LatNS, Zone1);
            if (DateDeci == 0) {
                ReqDashaDate = Days(RDate, BTime, BirthLong, BDLONG, lATe, DLTA, LngEW, LatNS, Zone1);
            } else if (DateDeci == 1) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                Date date = new Date();
                String sysDt = dateFormat.format(date);

                lTm.StrToTmType(sysDt.split(" ")[1]);
                lDt.Day = RDate.Day;
                lDt.Month = RDate.Month;
                lDt.Year = RDate.Year;
                NextSet = 0;
                OffSet = 0;
                ReqDashaDate = Days(lDt, lTm, BirthLong, BDLONG, lATe, DLTA, LngEW, LatNS, Zone1);
            } else if (DateDeci == 2) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                Date date = new Date();
                String sysDt = dateFormat.format(date);
                lTm.StrToTmType(sysDt.split(" ")[1]);
                NextSet = 0;
                OffSet = 0;
                ReqDashaDate = Days(DsDate, lTm, BirthLong, BDLONG, lATe, DLTA, LngEW, LatNS, Zone1);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Converts a date and time to days counted from Julian day number 2451545, adjusted by the
     * location terms.
     */
    public double Days(DtType lBT, TmType lTm, double mLng, double mLat, double mLatTT, double mLong, LatLongType LngEW, LatLongType LatNS, LatLongType Zone1) {
        // Both GlobalFunction checks must match, or a constant comes back in place of a day
        // number: 250 here, 0 below.
        if (GlobalFunction.gDemoDays != 500) {
            return 250;
        }
        double lJulDay;
        double lHours;
        double lZoneHrs;
        int lYear;
        int lMonth;
        double lMonthAdj;
        double lDay;
        double lMonthD;
        double lLongDeg;
        try {
            if (GlobalFunction.Lmt1 != 10964.0) {
                return 0;
            }
            double lDeg2;
            double lDeg1;
            // With mLng and mLat both 0, the degrees come from LngEW for the first and from Zone1
            // for the second. Otherwise mLng and mLat are used directly.
            if (mLng == 0.0 && mLat == 0.0) {
                lDeg1 = LngEW.StrDeg();
                LatNS.StrDeg();
                lDeg2 = Zone1.StrDeg();
            } else {
                lDeg1 = mLng;
                lDeg2 = mLat;
            }
            lHours = lTm.Hour + lTm.Minute / 60.0 + lTm.Second / 3600.0;
            // lDeg1 enters twice and cancels: lDeg1 / 15 / 24 added through Tobl equals lDeg1 /
            // 360 subtracted at the end. The net shift is hours / 24 - lDeg2 / 360 + mLong / 24
            // days.
            lZoneHrs = (lDeg1 - lDeg2) / 15.0;
            Tobl = lHours + lZoneHrs + mLong;
            // Pulls a 24:00:00 time back by a hundredth of a second. Only the Tobl recomputed
            // after the calendar step sees the change.
            if (lHours == 24.0) {
                lHours = 23.999997222222223;
            }
            lYear = lBT.Year;
            lMonth = lBT.Month;
            int lDayNo = lBT.Day;
            // 1 for January and February and 0 otherwise, so those two months count as months 11
            // and 12 of the previous year in the day-number formula.
            lMonthAdj = Math.floor((14 - lMonth) / 12.0);
            lDay = lDayNo;
            lMonthD = lMonth;
            double lDayPart = lDay + Math.floor((lMonthD + lMonthAdj * 12.0 - 2.0) * 367.0 / 12.0);
            lLongDeg = lDeg1;
            // For 2000-01-01: 1 + floor(11 * 367 / 12) = 337, plus floor(6799 * 1461 / 4) =
            // 2483334, minus 32113, gives 2451558. The correction below then takes off 13, giving
            // 2451545.
            lJulDay = lDayPart + Math.floor((lYear + 4800 - lMonthAdj) * 1461.0 / 4.0) - 32113.0;
        } catch (Exception e) {
            return 0;
        }
        try {
            // Gregorian calendar correction
            if (lJulDay > 2.29917E06) {
                lJulDay -= Math.floor(Math.floor((lYear + 100 - lMonthAdj) / 100.0) * 3.0 / 4.0) - 2.0;
            }
            Tobl = lHours + lZoneHrs + mLong;
            double lDayOfYear = Math.floor(lMonthD * 30.57 + lDay - 32.07);
            if (lMonth > 2) {
                lDayOfYear -= 1.0;
                if (lYear % 4 == 0) {
                    lDayOfYear += 1.0;
                }
                if (lYear > 1582) {
                    if (lYear % 100 == 0) {
                        lDayOfYear -= 1.0;
                    }
                    if (lYear % 400 == 0) {
                        lDayOfYear += 1.0;
                    }
                }
            }
            // Subtracting 2451545 makes 2000-01-01 at 00:00 with zero location terms come out as
            // 0, and earlier days come out negative.
            lJulDay += Tobl / 24.0 - lLongDeg / 360.0 - 2.451545E06;
        } catch (Exception e) {
        }
        return lJulDay;
    }

    /**
     * Takes the requested moment as a DTDate and TmType. It converts both that moment and the
     * birth moment with Astronomy.Days, and resets NextSet and OffSet.
     */
    public void SetDasaData(DTDate lDtT, TmType lTmT, DtType BDate, TmType BTime, double MoonIn) {
        try {
            Astronomy contAstro = new Astronomy();
            MoonDeg = MoonIn;
            BirthDateTime = contAstro.Days(BDate, BTime);
            DtType dt = new DtType();
            dt.Day = lDtT.day;
            dt.Month = lDtT.month;
            dt.Year = lDtT.year;
            TmType tm = new TmType();
            tm.Hour = lTmT.Hour;
            tm.Minute = lTmT.Minute;
            tm.Second = lTmT.Second;
            NextSet = 0;
            OffSet = 0;
            ReqDashaDate = contAstro.Days(dt, tm);
        } catch (Exception e) {
        }
    }

    /**
     * Full recompute: stores the step request, level and scheme, converts the dates with
     * SetDasaData, and runs GetDasaDetails. lDistance refers to the DashaFillValue array itself,
     * and a new Dummy receives it together with TotN.
     */
    public void CallDashaCalc(short DateDeci, byte pRNDL, byte pDL, int pDNm, double planetDegree[], byte HindiRashi[], DtType BDate, TmType BTime, DtType RDate, byte UppPrtyKL, double BirthLong, double BDLONG, double lATe, double DLTA, LatLongType LngEW, LatLongType LatNS, LatLongType Zone1, double DPoints[], int DFromRsAY) {
        NextSet = pRNDL;
        DashaLevel = pDL;
        DashaName = pDNm;
        SetDasaData(DateDeci, planetDegree[2], BDate, BTime, RDate, BirthLong, BDLONG, lATe, DLTA, LngEW, LatNS, Zone1);
        GetDasaDetails(planetDegree, HindiRashi, UppPrtyKL);
        double lDistance[] = DashaFillValue;
        int lAyanIndex = TotN;
        Dummy obj = new Dummy();
        obj.setlDistance(lDistance);
        obj.setlAyanIndex(lAyanIndex);
    }

    /**
     * Same as the overload above, but it first stores lDtT in DsDate, the date SetDasaData uses
     * when DateDeci is 2.
     */
    public void CallDashaCalc(DtType lDtT, short DateDeci, byte pRNDL, byte pDL, int pDNm, double planetDegree[], byte HindiRashi[], DtType BDate, TmType BTime, DtType RDate, byte UppPrtyKL, double BirthLong, double BDLONG, double lATe, double DLTA, LatLongType LngEW, LatLongType LatNS, LatLongType Zone1, double DPoints[], int DFromRsAY) {
        NextSet = pRNDL;
        DashaLevel = pDL;
        DashaName = pDNm;
        DsDate = lDtT;
        SetDasaData(DateDeci, planetDegree[2], BDate, BTime, RDate, BirthLong, BDLONG, lATe, DLTA, LngEW, LatNS, Zone1);
        GetDasaDetails(planetDegree, HindiRashi, UppPrtyKL);
        double lDistance[] = DashaFillValue;
        int lAyanIndex = TotN;
        Dummy obj = new Dummy();
        obj.setlDistance(lDistance);
        obj.setlAyanIndex(lAyanIndex);
    }

    /**
     * Only BirthDateTime is recomputed and ReqDashaDate keeps its previous value. With pRNDL 0
     * this repeats the last lookup under the given scheme and level; otherwise it steps from the
     * previous PlanetDates.
     */
    public void CallDashaCalc(byte pRNDL, byte pDL, int pDNm, double planetDegree[], byte HindiRashi[], DtType BDate, TmType BTime, DtType RDate, byte UppPrtyKL, double BirthLong, double BDLONG, double lATe, double DLTA, LatLongType LngEW, LatLongType LatNS, LatLongType Zone1, double DPoints[], int DFromRsAY) {
        NextSet = pRNDL;
        DashaLevel = pDL;
        DashaName = pDNm;
        BirthDateTime = Days(BDate, BTime, BirthLong, BDLONG, lATe, DLTA, LngEW, LatNS, Zone1);
        GetDasaDetails(planetDegree, HindiRashi, UppPrtyKL);
        double lDistance[] = DashaFillValue;
        int lAyanIndex = TotN;
        Dummy obj = new Dummy();
        obj.setlDistance(lDistance);
        obj.setlAyanIndex(lAyanIndex);
    }

    /**
     * Drills into the first period of the previous result: PlanetDates[1] - 0.001 lies just inside
     * it, so a higher pDL produces the next level of that period. PlanetDates must still hold an
     * earlier call's boundaries.
     */
    public void CallDashaCalc(byte pDL, int pDNm, double planetDegree[], byte HindiRashi[], DtType BDate, TmType BTime, DtType RDate, byte UppPrtyKL, double DPoints[], int DFromRsAY) {
        NextSet = 0;
        DashaLevel = pDL;
        DashaName = pDNm;
        ReqDashaDate = PlanetDates[1] - 0.001;
        GetDasaDetails(planetDegree, HindiRashi, UppPrtyKL);
        double lDistance[] = DashaFillValue;
        int lAyanIndex = TotN;
        Dummy obj = new Dummy();
        obj.setlDistance(lDistance);
        obj.setlAyanIndex(lAyanIndex);
    }

    /**
     * Same drill-down for period pAntar of the previous set, with BirthDateTime recomputed from
     * the birth date. ReqDashaDate is taken before GetDasaDetails replaces PlanetDates.
     */
    public void CallDashaCalc(byte pDL, int pDNm, double planetDegree[], byte HindiRashi[], DtType BDate, TmType BTime, DtType RDate, byte UppPrtyKL, double DPoints[], int DFromRsAY, int pAntar, double BirthLong, double BDLONG, double lATe, double DLTA, LatLongType LngEW, LatLongType LatNS, LatLongType Zone1) {
        NextSet = 0;
        DashaLevel = pDL;
        DashaName = pDNm;
        ReqDashaDate = PlanetDates[pAntar] - 0.001;
        BirthDateTime = Days(BDate, BTime, BirthLong, BDLONG, lATe, DLTA, LngEW, LatNS, Zone1);
        GetDasaDetails(planetDegree, HindiRashi, UppPrtyKL);
        double lDistance[] = DashaFillValue;
        int lAyanIndex = TotN;
        Dummy obj = new Dummy();
        obj.setlDistance(lDistance);
        obj.setlAyanIndex(lAyanIndex);
    }

    /**
     * Runs the date-only GetDashaDate, which sets DashaName to 0 and OffSet to 0 itself, then
     * republishes DashaFillValue, TotN and the Dummy values through a new Dummy.
     */
    public void CallDashaPredictionCalc(byte pDL, int pDNm, double planetDegree[], byte HindiRashi[], DtType BDate, TmType BTime, DtType RDate, byte UppPrtyKL, double DPoints[], int DFromRsAY, String lDashaDate[], short lNjPl[]) {
        String lTempDate1[] = new String[10];
        short lTempDasa[] = new short[9];
        NextSet = 0;
        DashaLevel = pDL;
        DashaName = pDNm;
        GetDashaDate(lTempDate1, lTempDasa, BDate, BTime, RDate, planetDegree, HindiRashi, UppPrtyKL);
        Dummy obj = new Dummy();
        String lDashaDate1[] = obj.getValue();
        short lNjPl1[] = obj.getDashaPlanet();
        double lDistance[] = DashaFillValue;
        int lAyanIndex = TotN;
        obj.setDashaPlanet(lNjPl1);
        obj.setlDistance(lDistance);
        obj.setlAyanIndex(lAyanIndex);
        obj.setValue(lDashaDate1);
    }

    /**
     * Same as above, but through the GetDashaDate overload that looks up a moment with a time of
     * day.
     */
    public void CallDashaPredictionCalc(byte pDL, int pDNm, double planetDegree[], byte HindiRashi[], DtType BDate, TmType BTime, DtType RDate, byte UppPrtyKL, double DPoints[], int DFromRsAY, String lDashaDate[], short lNjPl[], short Decision) {
        String lTempDate1[] = new String[10];
        short lTempDasa[] = new short[9];
        NextSet = 0;
        DashaLevel = pDL;
        DashaName = pDNm;
        GetDashaDate(lTempDate1, lTempDasa, Decision, BDate, BTime, RDate, planetDegree, HindiRashi, UppPrtyKL);
        Dummy obj = new Dummy();
        String lDashaDate1[] = obj.getValue();
        short lNjPl1[] = obj.getDashaPlanet();
        double lDistance[] = DashaFillValue;
        int lAyanIndex = TotN;
        obj.setDashaPlanet(lNjPl1);
        obj.setlDistance(lDistance);
        obj.setlAyanIndex(lAyanIndex);
        obj.setValue(lDashaDate1);
    }

    /**
     * Looks up period pAntar of the previous set, then formats the result with FillDateVars as
     * well as publishing DashaFillValue and TotN.
     */
    public void CallDashaCalc(byte pDL, int pDNm, double planetDegree[], byte HindiRashi[], DtType BDate, TmType BTime, DtType RDate, byte UppPrtyKL, byte pAntar, double DPoints[], int DFromRsAY, String lDashaDate[], short lNjPl[]) {
        String lTempDate1[] = new String[10];
        short lTempDasa[] = new short[9];
        NextSet = 0;
        DashaLevel = pDL;
        DashaName = pDNm;
        ReqDashaDate = PlanetDates[pAntar] - 0.001;
        GetDasaDetails(planetDegree, HindiRashi, UppPrtyKL);
        FillDateVars(lTempDate1, lTempDasa);
        Dummy obj = new Dummy();
        String lDashaDate1[] = obj.getValue();
        short lNjPl1[] = obj.getDashaPlanet();
        double lDistance[] = DashaFillValue;
        int lAyanIndex = TotN;
        obj.setDashaPlanet(lNjPl1);
        obj.setlDistance(lDistance);
        obj.setlAyanIndex(lAyanIndex);
        obj.setValue(lDashaDate1);
    }

    /**
     * The requested moment comes from lDtT and lTmT through the five-argument SetDasaData. That
     * call resets NextSet and OffSet, so the lookup starts from that moment.
     */
    public void CallDashaCalc(byte pDL, int pDNm, double planetDegree[], byte HindiRashi[], DtType BDate, TmType BTime, DtType RDate, byte UppPrtyKL, byte pRNDL, DTDate lDtT, TmType lTmT, double DPoints[], int DFromRsAY) {
        NextSet = pRNDL;
        DashaLevel = pDL;
        DashaName = pDNm;
        SetDasaData(lDtT, lTmT, BDate, BTime, planetDegree[2]);
        GetDasaDetails(planetDegree, HindiRashi, UppPrtyKL);
        double lDistance[] = DashaFillValue;
        int lAyanIndex = TotN;
        Dummy obj = new Dummy();
        obj.setlDistance(lDistance);
        obj.setlAyanIndex(lAyanIndex);
    }

    /**
     * Balance of the birth period from transit times rather than degrees. It takes the remaining
     * share of the time spent in the current 40/3-degree span, times that span's years, split into
     * years, months and 30-day days.
     */
    public double[] GetBhayatBhabhogBalanceDasha(DtType BDate, double mSUN, double mMoon, double mLng) {
        Panchang clsPanc = new Panchang();
        double[] MginDs = new double[3];

        // Multiplyer is the 0-based span index, and lNakEnd is the degree where that span ends.
        short Multiplyer = (short) Math.floor(Astronomy.FNMUD(mMoon, 360) * 3 / 40);
        double lNakEnd = Astronomy.FNMUD(Multiplyer + 1, 27) * 40 / 3;
        // moon's entry into the birth nakshatra and its exit from it
        double lNakStart = clsPanc.CalculateTransit(mLng - 2, Multiplyer * 40 / 3.0, (short) 2, (short) 1);
        // Both transit results are scaled by 60, and the factor cancels in the ratio below.
        double lNakSpan = (clsPanc.CalculateTransit(lNakStart, lNakEnd, (short) 2, (short) 1) - lNakStart) * 60;
        int lPTmp1 = (int) Astronomy.FNMUD(Multiplyer, 9);
        // The inline years are MahaDasa[1..9] of case 0 indexed from 0, and FNMUD(Multiplyer, 9)
        // picks the entry. JDas is the unelapsed share of the span times those years.
        double JDas = (lNakSpan - (mLng - lNakStart) * 60) * (new int[]{7, 20, 6, 10, 7, 18, 16, 19, 17})[lPTmp1] / lNakSpan;
        MginDs[0] = (int) JDas;// Year
        double RsVlue = (JDas - MginDs[0]) * 12;
        MginDs[1] = (int) RsVlue;// Month
        // Example: JDas 2.5 gives 2 years, RsVlue 6.0, 6 months and 0 days. Days are rounded with
        // + 0.5, while years and months are truncated.
        MginDs[2] = (int) ((RsVlue - MginDs[1]) * 30 + 0.5);// Days

        return MginDs;
    }

    /**
     * Same balance as DashaName 0 in GetDasaDetails, computed for a given degree and returned as
     * years, months, truncated days and the birth lord.
     */
    public double[] GetKPBalanceDasha(double mLng) {
        int[] Rasis = new int[13];
        double[] MahaDasa = new double[13];
        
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
        MahaDasa[0] = 17;
        MahaDasa[1] = 7;
        MahaDasa[2] = 20;
        MahaDasa[3] = 6;
        MahaDasa[4] = 10;
        MahaDasa[5] = 7;
        MahaDasa[6] = 18;
        MahaDasa[7] = 16;
        MahaDasa[8] = 19;
        MahaDasa[9] = 17;
        double RemDasag = Astronomy.FNMUD(mLng, 120);
        // p = 50 gives floor(3.75) + 1 = 4, and TotNow works out to 0.25 * 10 * 365.25 = 913.125
        // days.
        long TotN0 = (long) ((RemDasag * 3 / 40)) + 1;
        double TotNow = (TotN0 * 40.0 / 3 - RemDasag) * 3 / 40 * MahaDasa[(int) TotN0] * 365.25;

        double[] MginDs = new double[4];
        MginDs[0] = (long) (TotNow / 365.25);// Year
        double RsVlue = TotNow - MginDs[0] * 365.25;
        MginDs[1] = (long) (RsVlue * 12 / 365.25);// Month
        // Continuing p = 50, 913.125 days give 2 years, 6 months and 0 days, and MginDs[3] =
        // Rasis[4] = 2.
        MginDs[2] = (long) (RsVlue - MginDs[1] * 365.25 / 12);//Days
        MginDs[3] = Rasis[(int) TotN0];

        return MginDs;
    }
}
