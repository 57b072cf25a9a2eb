/*
 * Works out year-level calendar results for the date held in GlobalFunction.ActiveSet.
 * FillPanchangPackage turns that date into a Samvat year by finding the new moon nearest its
 * sunrise, then CalcGlobalDayNum finds the day numbers where the Sun reaches 0 and 66.67 degrees
 * and the new moon before the first. The Call methods that start with FillPanchangPackage then
 * either append DataTable rows to a list, or move ActiveSet's date and time to one of those
 * moments and recompute astro data. The searches share one pattern: a guessed day number is
 * corrected by up to ten steps in proportion to the remaining angle.
 */
package com.brideDex;

import java.util.ArrayList;

/**
 * Calls share state: FillPanchangPackage rewrites Samvat, Saka and the Aries, Chaitradi and Ardra
 * day numbers on every run, and several methods overwrite other DayNum fields,
 * GlobalFunction.ActiveSet and GlobalFunction.gPredictionText, so results left by one call are
 * visible to the next.
 */
public class Mundane {
    private String ColumnName;

    /**
     * Day number at which the Sun's longitude is 0 degrees, set by CalcGlobalDayNum; every other
     * transit search is seeded as an offset from it.
     */
    double DayNumAries;

    private String TableName;
    /**
     * Shared calculator for CalcDegree, SunRise, Days and the ascendant and ayanamsa calls;
     * CallArdraEntry creates its own local instance instead.
     */
    Astronomy astro = new Astronomy();
    /**
     * Indices into GlobalFunction.ActiveSet.Nakshatra; together with Malefics they hold 1 to 9
     * each exactly once, so a loop over both arrays visits the same nine entries as a loop from 1
     * to 9.
     */
    byte[] Benefics = {2, 4, 5, 6};
    double DayNumArdra = 0.0D;
    /**
     * These stay 0 until CallGetSunDeg, or CalcStambh for Cancer, fills them with the day number
     * of the matching Sun transit.
     */
    double DayNumCancer = 0.0D;
    double DayNumCapricon = 0.0D;
    /**
     * New moon found by GetNewMoon stepping back from DayNumAries; it anchors the annual
     * horoscope, council 1 and the first Stambha window.
     */
    double DayNumChaitradi;
    double DayNumLeo = 0.0D;
    double DayNumLibra = 0.0D;
    double DayNumPisces = 0.0D;
    double DayNumSagitarius = 0.0D;
    double DayNumVirgo = 0.0D;
    ArrayList<DataTable> DTStambh = new ArrayList();
    ArrayList<DataTable> dtTable = new ArrayList();
    /**
     * Equal to Samvat minus 135, recomputed whenever Samvat is.
     */
    int Saka;
    /**
     * Year number built in FillPanchangPackage from the active year plus 57 and then adjusted by
     * the new-moon position.
     */
    int Samvat;
    /**
     * The instance's own copy of the active date, refilled field by field on each
     * FillPanchangPackage call.
     */
    DtType iday = new DtType();
    /**
     * The five entries of ActiveSet.Nakshatra that the Trinadi and Saptanadi checks handle
     * separately from Benefics.
     */
    byte[] Malefics = {1, 3, 7, 8, 9};
    /**
     * Scratch value reused for each council row in CallGetSunDeg; it holds only the most recent
     * row's code.
     */
    private int result;

    // Derives the Samvat year of the active date from the new moon and solar month around its sunrise.
    void FillPanchangPackage()
    {
        // Holds the Moon-minus-Sun angle that drives the new-moon search below.
        double ld = -1.0D;

        // Noon is fixed so Days gives a mid-day number for the active date, which SunRise then
        // turns into that day's sunrise.
        TmType gTime = new TmType();
        gTime.Hour = 12;
        gTime.Minute = 0;
        gTime.Second = 0;

        this.iday.Day = GlobalFunction.ActiveSet.DOB.Day;
        this.iday.Month = GlobalFunction.ActiveSet.DOB.Month;
        this.iday.Year = GlobalFunction.ActiveSet.DOB.Year;

        // Lmt1 is set on the shared GlobalFunction before any day number is computed, and it stays
        // set for later callers.
        GlobalFunction.Lmt1 = 10964.0D;
        double lDayNumOfGiventime = this.astro.Days(this.iday, gTime);
        double fi = this.astro.SunRise(lDayNumOfGiventime);

        // Body 1 is the Sun and body 2 the Moon throughout this class.
        double lSunDegree = this.astro.CalcDegree((short) 1, fi);
        double lMoonDegree = this.astro.CalcDegree((short) 2, fi);
        double lSunMoonDiff = lMoonDegree - lSunDegree;

        // Tithi index in 12-degree steps of the elongation: 200 degrees gives floor(16.67) = 16.
        short lTithi = (short) Math.floor(Astronomy.FNMUD(lSunMoonDiff, 360.0D) / 12.0D);

        ld = Astronomy.FNMUD(lSunMoonDiff, 360.0D);

        // Turning the elongation into a signed angle makes the search go to the nearer new moon;
        // 300 degrees becomes -60, so the loop moves forward in time.
        if (ld > 180.0D) {
            ld -= 360.0D;
        }

        for (short i = 1; i <= 10; i = (short) (i + 1)) {
            // Each degree of elongation moves the estimate 29.5/360 days: 90 degrees steps back
            // 7.375 days, and -60 steps forward about 4.92 days.
            fi -= ld * 29.5D / 360.0D;

            lSunDegree = this.astro.CalcDegree((short) 1, fi);
            lMoonDegree = this.astro.CalcDegree((short) 2, fi);
            ld = lMoonDegree - lSunDegree;
            if (ld > 180.0D)
                ld -= 360.0D;
            else if (ld < -180.0D) {
                ld += 360.0D;
            }

            // Ends once the elongation is within 1e-4 degrees; after ten passes the last estimate
            // is used as it is.
            if (Math.abs(ld) < 1.0E-004D) {
                break;
            }
        }

        // Zero-based sign of the Sun at the new moon just found, 0 to 11.
        double lSunRasi = Math.floor(lSunDegree / 30.0D);
        boolean lLeap = false;

        double lMoonRasi;
        // When the Sun is more than 27 degrees into its sign, ld = 360 makes the first step a full
        // 29.5 days back, so the loop converges on the previous new moon; if the Sun was in the
        // same sign then as well, lLeap is set.
        if (lSunDegree - lSunRasi * 30.0D > 27.0D) {
            ld = 360.0D;
            for (short i = 1; i <= 10; i = (short) (i + 1)) {
                fi -= ld * 29.5D / 360.0D;

                lSunDegree = this.astro.CalcDegree((short) 1, fi);
                lMoonDegree = this.astro.CalcDegree((short) 2, fi);
                ld = lMoonDegree - lSunDegree;
                if (ld > 180.0D)
                    ld -= 360.0D;
                else if (ld < -180.0D) {
                    ld += 360.0D;
                }

                if (Math.abs(ld) < 1.0E-004D) {
                    break;
                }
            }

            // Despite its name, lMoonRasi holds the Sun's sign at the earlier new moon, and it is
            // compared with lSunRasi.
            lMoonRasi = Math.floor(lSunDegree / 30.0D);
            if (lSunRasi == lMoonRasi) {
                lLeap = true;
            }

        }

        // 0 for tithi indices 0 to 14 and 1 for 15 to 29, because the division is in floating
        // point before the floor: 16 gives 1.
        short nakNo = (short) Math.floor(lTithi / 15.0D);

        // Sign after the new moon's sign, wrapping at 12: sign 4 gives 5, and sign 11 gives 0.
        short  lmSamvat = (short)((lSunRasi + 1.0D) % 12.0D);

        short ls = (short) this.iday.Month;
        // Base year: an active year of 2020 gives 2077 before the corrections below.
        Samvat = this.iday.Year + 57;

        // With month 3 and lmSamvat 11, the year drops to 2076; lmSamvat 0 never passes this test,
        // because 0 is not greater than 6.
        if ((ls < 6) && (lmSamvat > 6)) {
            Samvat -= 1;
        }
        // lmSamvat 0 in the second half of the month also drops a year, for example 2077 to 2076.
        if ((lmSamvat == 0) && (nakNo == 1)) {
            Samvat -= 1;
        }

        // The same case with lLeap set adds the year back, so 2077 stays 2077.
        if ((lmSamvat == 0) && (nakNo == 1) && (lLeap)) {
            Samvat += 1;
        }

        // Must come after Samvat is final, because every day number it derives is seeded from
        // Samvat.
        CalcGlobalDayNum();
    }

    /**
     * Derives Saka and the Aries, Chaitradi and Ardra day numbers from Samvat; only
     * FillPanchangPackage calls it.
     */
    private void CalcGlobalDayNum()
    {

        Saka = this.Samvat - 135;

        // Seed for the Sun at 0 degrees: Samvat 2077 gives 20 × 365.2563 + 105 = 7410.126, which
        // GetSunTransit then refines.
        double lDtoApproxAries = (this.Samvat - 2057) * 365.2563D + 105.0D;

        this.DayNumAries = GetSunTransit(lDtoApproxAries, 0.0D);

        // DayNumChaitradi depends on DayNumAries, so this line must follow the Aries search.
        this.DayNumChaitradi = GetNewMoon(this.DayNumAries);

        // The target 66.67 degrees is 5 × 40/3, the start of the fifth 40/3-degree span used by
        // MoonNx, and the seed offset 67.64 is that angle × 365.2563/360.
        this.DayNumArdra = GetSunTransit(this.DayNumAries + 67.64005555555556D, 66.66666666666667D);
    }

    /**
     * Appends thirteen rows to the caller's list and returns that same list: the Samvat, the
     * 60-year cycle index twice, then council rows 1 to 10, each holding a weekday code 0 to 6
     * with pResult one higher.
     */
    public ArrayList<DataTable> CallGetSunDeg(ArrayList<DataTable> dtTable, byte mode)
    {

        FillPanchangPackage();

        // The first row carries the bare Samvat with council 0 and empty table and column names.
        DataTable Samt = new DataTable();
        Samt.setValue(String.valueOf(Samvat));
        Samt.setpResult(0);
        Samt.setCouncilNo(0);
        Samt.setDayNum(0.0D);
        Samt.setTableName("");
        Samt.setColumnName("");
        dtTable.add(Samt);

        // Position in the 60-year cycle: Samvat 2077 gives 2086 reduced by 60, which is 46, stored
        // with pResult 47.
        this.result = ((int) Astronomy.FNMUD(Samvat + 9, 60.0D));

        // The same index is appended in two rows, Samvatsar and OrderN, with identical fields.
        DataTable Samvatsar = new DataTable();
        Samvatsar.setValue(String.valueOf(this.result));
        Samvatsar.setpResult(this.result + 1);
        Samvatsar.setCouncilNo(0);
        Samvatsar.setDayNum(0.0D);
        Samvatsar.setTableName("SamvatsarReading");
        Samvatsar.setColumnName("Text");
        dtTable.add(Samvatsar);

        DataTable OrderN = new DataTable();
        OrderN.setValue(String.valueOf(this.result));
        OrderN.setpResult(this.result + 1);
        OrderN.setCouncilNo(0);
        OrderN.setDayNum(0.0D);
        OrderN.setTableName("SamvatsarReading");
        OrderN.setColumnName("Text");
        dtTable.add(OrderN);

        // Table and column names set here are shared by all council rows 1 to 10.
        this.TableName = "CouncilPhal";
        this.ColumnName = "Text";
        // Council 1 is the Chaitradi sunrise weekday moved one place and wrapped by % 7, so 6
        // becomes 0.
        this.result = ((GetDayAtSunRise(this.DayNumChaitradi) + 1) % 7);

        DataTable Samvatsarphal = new DataTable();
        Samvatsarphal.setValue(String.valueOf(this.result));
        Samvatsarphal.setpResult(this.result + 1);
        Samvatsarphal.setCouncilNo(1);
        Samvatsarphal.setDayNum(0.0D);
        Samvatsarphal.setTableName(this.TableName);
        Samvatsarphal.setColumnName(this.ColumnName);
        dtTable.add(Samvatsarphal);

        // Council 2 uses the Aries day number directly, since FillPanchangPackage already found
        // it.
        this.result = GetDayAtSunRise(this.DayNumAries);

        DataTable CouncilAries = new DataTable();
        CouncilAries.setValue(String.valueOf(this.result));
        CouncilAries.setpResult(this.result + 1);
        CouncilAries.setCouncilNo(2);
        CouncilAries.setDayNum(this.DayNumAries);
        CouncilAries.setTableName(this.TableName);
        CouncilAries.setColumnName(this.ColumnName);
        dtTable.add(CouncilAries);

        // Each seed adds degree × 365.2563/360 days to the Aries day, for example 90 × 1.0146 =
        // 91.314075, so GetSunTransit starts close to the target.
        double lDtoApproxCancer = this.DayNumAries + 91.3140750000D;

        // This overwrites the DayNumCancer field; CalcStambh writes the same field again in the
        // same way.
        this.DayNumCancer = GetSunTransit(lDtoApproxCancer, 90.0D);

        this.result = GetDayAtSunRise(this.DayNumCancer);

        DataTable CouncilCancer = new DataTable();
        CouncilCancer.setValue(String.valueOf(this.result));
        CouncilCancer.setpResult(this.result + 1);
        CouncilCancer.setCouncilNo(3);
        CouncilCancer.setDayNum(this.DayNumCancer);
        CouncilCancer.setTableName(this.TableName);
        CouncilCancer.setColumnName(this.ColumnName);
        dtTable.add(CouncilCancer);

        // Council numbers follow the order of the rows, not the order of the angles: 240 degrees
        // is council 4 and the Ardra entry is 5.
        double lDtoApproxSagitarius = this.DayNumAries + 243.5042000000D;

        this.DayNumSagitarius = GetSunTransit(lDtoApproxSagitarius, 240.0D);

        this.result = GetDayAtSunRise(this.DayNumSagitarius);

        DataTable CouncilSagitarius = new DataTable();
        CouncilSagitarius.setValue(String.valueOf(this.result));
        CouncilSagitarius.setpResult(this.result + 1);
        CouncilSagitarius.setCouncilNo(4);
        CouncilSagitarius.setDayNum(this.DayNumSagitarius);
        CouncilSagitarius.setTableName(this.TableName);
        CouncilSagitarius.setColumnName(this.ColumnName);
        dtTable.add(CouncilSagitarius);

        this.result = GetDayAtSunRise(this.DayNumArdra);

        DataTable CouncilArdra = new DataTable();
        CouncilArdra.setValue(String.valueOf(this.result));
        CouncilArdra.setpResult(this.result + 1);
        CouncilArdra.setCouncilNo(5);
        CouncilArdra.setDayNum(this.DayNumArdra);
        CouncilArdra.setTableName(this.TableName);
        CouncilArdra.setColumnName(this.ColumnName);
        dtTable.add(CouncilArdra);

        double lDtoApproxLibra = this.DayNumAries + 182.6281500000D;

        this.DayNumLibra = GetSunTransit(lDtoApproxLibra, 180.0D);

        this.result = GetDayAtSunRise(this.DayNumLibra);

        DataTable CouncilLibra = new DataTable();
        CouncilLibra.setValue(String.valueOf(this.result));
        CouncilLibra.setpResult(this.result + 1);
        CouncilLibra.setCouncilNo(6);
        CouncilLibra.setDayNum(this.DayNumLibra);
        CouncilLibra.setTableName(this.TableName);
        CouncilLibra.setColumnName(this.ColumnName);
        dtTable.add(CouncilLibra);

        double lDtoApproxCapricon = this.DayNumAries + 273.9422250000D;

        this.DayNumCapricon = GetSunTransit(lDtoApproxCapricon, 270.0D);

        this.result = GetDayAtSunRise(this.DayNumCapricon);

        DataTable CouncilCapricon = new DataTable();
        CouncilCapricon.setValue(String.valueOf(this.result));
        CouncilCapricon.setpResult(this.result + 1);
        CouncilCapricon.setCouncilNo(7);
        CouncilCapricon.setDayNum(this.DayNumCapricon);
        CouncilCapricon.setTableName(this.TableName);
        CouncilCapricon.setColumnName(this.ColumnName);
        dtTable.add(CouncilCapricon);

        // 330 degrees gives 330 × 365.2563/360 = 334.818275 days after Aries.
        double lDtoApproxPisces = this.DayNumAries + 334.81827499999997D;

        this.DayNumPisces = GetSunTransit(lDtoApproxPisces, 330.0D);

        this.result = GetDayAtSunRise(this.DayNumPisces);

        DataTable CouncilPisces = new DataTable();
        CouncilPisces.setValue(String.valueOf(this.result));
        CouncilPisces.setpResult(this.result + 1);
        CouncilPisces.setCouncilNo(8);
        CouncilPisces.setDayNum(this.DayNumPisces);
        CouncilPisces.setTableName(this.TableName);
        CouncilPisces.setColumnName(this.ColumnName);
        dtTable.add(CouncilPisces);

        double lDtoApproxVirgo = this.DayNumAries + 152.1901250000D;

        this.DayNumVirgo = GetSunTransit(lDtoApproxVirgo, 150.0D);

        this.result = GetDayAtSunRise(this.DayNumVirgo);

        DataTable CouncilVirgo = new DataTable();
        CouncilVirgo.setValue(String.valueOf(this.result));
        CouncilVirgo.setpResult(this.result + 1);
        CouncilVirgo.setCouncilNo(9);
        CouncilVirgo.setDayNum(this.DayNumVirgo);
        CouncilVirgo.setTableName(this.TableName);
        CouncilVirgo.setColumnName(this.ColumnName);
        dtTable.add(CouncilVirgo);

        double lDtoApproxLeo = this.DayNumAries + 121.7521D;

        this.DayNumLeo = GetSunTransit(lDtoApproxLeo, 120.0D);

        this.result = GetDayAtSunRise(this.DayNumLeo);

        DataTable CouncilLeo = new DataTable();
        CouncilLeo.setValue(String.valueOf(this.result));
        CouncilLeo.setpResult(this.result + 1);
        CouncilLeo.setCouncilNo(10);
        CouncilLeo.setDayNum(this.DayNumLeo);
        CouncilLeo.setTableName(this.TableName);
        CouncilLeo.setColumnName(this.ColumnName);
        dtTable.add(CouncilLeo);

        // The caller's list is extended in place and returned, not copied.
        return dtTable;
    }

    /**
     * Weekday index 0 to 6 for the sunrise belonging to dayNo, used in every council row and in
     * the Ardra row.
     */
    short GetDayAtSunRise(double dayNo)
    {
        double lResult = this.astro.SunRise(dayNo);
        // Shifts sunrise by the active zone divided by 360, in days, and back by one day before
        // the weekday is taken.
        lResult = lResult + GlobalFunction.ActiveSet.dZone / 360.0D - 1.0D;

        // The short cast drops the fraction: a value 4.3 above a multiple of 7 gives 4.
        return (short) Astronomy.FNMUD(lResult, 7.0D);
    }

    /**
     * Finds when the Sun's longitude from CalcDegree body 1 equals degree. The working
     * difference is wrapped to (-180, 180]. Each pass moves 365.2563/360
     * days per degree of error: 2 degrees moves about 2.03 days. The loop runs at most ten times
     * and returns the last estimate without signalling if 1e-4 is not reached.
     */
    double GetSunTransit(double dtoApprox, double degree)
    {
        for (short i = 1; i <= 10; i = (short) (i + 1)) {
            double lSuntransitDegree = degree - this.astro.CalcDegree((short) 1, dtoApprox);
            lSuntransitDegree = Astronomy.FNMUD(lSuntransitDegree, 360.0D);

            if (lSuntransitDegree > 180.0D) {
                lSuntransitDegree -= 360.0D;
            }
            // If the seed already meets the tolerance, it is returned unchanged.
            if (Math.abs(lSuntransitDegree) < 1.0E-004D) {
                break;
            }
            dtoApprox += lSuntransitDegree * 365.2563D / 360.0D;
        }

        return dtoApprox;
    }

    /**
     * Moves from dayNo to a Sun-Moon conjunction and returns its day number, using the 1e-4
     * tolerance and ten-pass limit of the other searches.
     */
    double GetNewMoon(double dayNo)
    {
        double ls = this.astro.CalcDegree((short) 1, dayNo);
        double lMoonDegree = this.astro.CalcDegree((short) 2, dayNo);
        // The first angle is not wrapped to a signed value, so the first step goes backward; the
        // 0.001 offset keeps an elongation just below zero from being read as almost 360 and
        // sending the search back a whole month.
        double lSunMoonDiff = Astronomy.FNMUD(lMoonDegree - ls + 0.001D, 360.0D);

        for (short i = 1; i <= 10; i = (short) (i + 1)) {
            // 45 degrees of elongation steps back 45 × 29.5/360 = 3.6875 days.
            dayNo -= lSunMoonDiff * 29.5D / 360.0D;

            ls = this.astro.CalcDegree((short) 1, dayNo);
            lMoonDegree = this.astro.CalcDegree((short) 2, dayNo);
            // After the first step the angle is wrapped into -180 to 180, so an overshoot past the
            // conjunction is corrected forward.
            lSunMoonDiff = lMoonDegree - ls;
            if (lSunMoonDiff > 180.0D)
                lSunMoonDiff -= 360.0D;
            else if (lSunMoonDiff < -180.0D) {
                lSunMoonDiff += 360.0D;
            }
            if (Math.abs(lSunMoonDiff) < 1.0E-004D) {
                break;
            }
        }

        return dayNo;
    }

    /**
     * Returns the day number at which the elongation reaches tithiNo × 12 degrees, searching
     * forward from dayNo first; CalcStambh uses tithiNo 1 to find the end of the first tithi after
     * a new moon.
     */
    double GetTithiEnd(double dayNo, int tithiNo)
    {
        double lSunDegree = this.astro.CalcDegree((short) 1, dayNo);
        double lMoonDegree = this.astro.CalcDegree((short) 2, dayNo);

        // tithiNo 1 gives a target of 12 degrees, 15 gives 180.
        double lMoonDifference = tithiNo * 12;
        // The distance still to go, measured forward from the current elongation to the target.
        double lSunMoonDiff = Astronomy.FNMUD(lMoonDifference - lMoonDegree + lSunDegree, 360.0D);

        for (short i = 1; i <= 10; i = (short) (i + 1)) {
            // From a new moon with elongation 0 and target 12, the first step moves 12 × 29.5/360
            // ≈ 0.983 days forward.
            dayNo += lSunMoonDiff * 29.5D / 360.0D;

            lSunDegree = this.astro.CalcDegree((short) 1, dayNo);
            lMoonDegree = this.astro.CalcDegree((short) 2, dayNo);
            lSunMoonDiff = Astronomy.FNMUD(lMoonDifference - lMoonDegree + lSunDegree, 360.0D);
            // Only values above 180 are wrapped, so an overshoot turns negative and the next step
            // moves back.
            if (lSunMoonDiff > 180.0D) {
                lSunMoonDiff -= 360.0D;
            }
            if (Math.abs(lSunMoonDiff) < 1.0E-004D) {
                break;
            }
        }

        return dayNo;
    }

    /**
     * Puts the moment dayNo into the active date and time and recomputes astro data there;
     * ActiveSet stays changed for the caller, and a later FillPanchangPackage reads that changed
     * date.
     */
    void CalcPlanetDeg(double dayNo)
    {
        GlobalFunction.ActiveSet.DOB.NumToDateType(dayNo);
        GlobalFunction.ActiveSet.TOB.NumToTimeType(dayNo);
        // The flag is cleared after the date and time are written and before SetAstroData runs.
        GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;
        this.astro.SetAstroData();
    }

    /**
     * Moves the active chart to the Chaitradi new moon of the year found from the current active
     * date.
     */
    void CallSamvatsarAnnualHoro()
    {
        FillPanchangPackage();

        CalcPlanetDeg(this.DayNumChaitradi);
    }

    /**
     * Moves the active chart to the moment the Sun reaches 0 degrees in that year.
     */
    void CallSamvatsarWorldHoro()
    {
        FillPanchangPackage();
        CalcPlanetDeg(this.DayNumAries);
    }

    /**
     * Runs the year calculation and returns its Samvat; both branches leave gPredictionText empty.
     */
    public int CallSamvatsarCloudSnakePrediction(int MoghaMode, int MesaMode, byte ret)
    {
        FillPanchangPackage();

        if (MoghaMode == 0) {
            Astronomy.FNMUD(this.Saka * 8, 9.0D);
            GlobalFunction.gPredictionText = "";
        } else {
            Astronomy.FNMUD(this.Saka + 2, 12.0D);
            GlobalFunction.gPredictionText = "";
        }

        return Samvat;
    }

    /**
     * Appends four Stambha rows, councils 11 to 14, to the caller's list and returns it; each row
     * holds the percentage as Value and its 0 to 2 strength as pResult.
     */
    public ArrayList<DataTable> CalcStambh(ArrayList<DataTable> dtTable, byte ret)
    {

        FillPanchangPackage();

        // Council 11 window: from the Chaitradi new moon to the end of its first tithi, against
        // the Moon's passage from the start of span 26 (346.67 degrees) to 0 degrees.
        double ln = this.DayNumChaitradi;
        // Arguments are window start, window end, span start, span end, in the order
        // CalcStambhPercent expects.
        double lResult = CalcStambhPercent(ln, GetTithiEnd(ln, 1), MoonNx(ln, 26), MoonNx(ln, 0));

        double Score = 0.0D;
        Score = GetStambhaStrength(lResult);

        DataTable Samvatsarphal = new DataTable();
        Samvatsarphal.setValue(String.valueOf(lResult));
        Samvatsarphal.setpResult((int) Score);
        Samvatsarphal.setCouncilNo(11);
        Samvatsarphal.setDayNum(0.0D);
        Samvatsarphal.setTableName("Stambha");
        Samvatsarphal.setColumnName("Text");
        dtTable.add(Samvatsarphal);

        // Council 12 uses the new moon before the Sun reaches 30 degrees, seeded 30 × 365.2563/360
        // days after Aries.
        double ldAries = this.DayNumAries + 30.4380250000D;
        ln = GetSunTransit(ldAries, 30.0D);
        ln = GetNewMoon(ln);
        // Spans 1 and 2 start at 13.33 and 26.67 degrees, so the span measured is the Moon's
        // passage between those longitudes.
        lResult = CalcStambhPercent(ln, GetTithiEnd(ln, 1), MoonNx(ln, 1), MoonNx(ln, 2));
        Score = GetStambhaStrength(lResult);

        DataTable Cuncil1Month = new DataTable();
        Cuncil1Month.setValue(String.valueOf(lResult));
        Cuncil1Month.setpResult((int) Score);
        Cuncil1Month.setCouncilNo(12);
        Cuncil1Month.setDayNum(0.0D);
        Cuncil1Month.setTableName("Stambha");
        Cuncil1Month.setColumnName("Text");
        dtTable.add(Cuncil1Month);

        ldAries = this.DayNumAries + 60.8760500000D;
        ln = GetSunTransit(ldAries, 60.0D);
        ln = GetNewMoon(ln);
        // Council 13: Sun at 60 degrees and the Moon's passage from 53.33 to 66.67 degrees.
        lResult = CalcStambhPercent(ln, GetTithiEnd(ln, 1), MoonNx(ln, 4), MoonNx(ln, 5));
        Score = GetStambhaStrength(lResult);

        DataTable Cuncil2Month = new DataTable();
        Cuncil2Month.setValue(String.valueOf(lResult));
        Cuncil2Month.setpResult((int) Score);
        Cuncil2Month.setCouncilNo(13);
        Cuncil2Month.setDayNum(0.0D);
        Cuncil2Month.setTableName("Stambha");
        Cuncil2Month.setColumnName("Text");
        dtTable.add(Cuncil2Month);

        double lDtoApproxCancer = this.DayNumAries + 91.3140750000D;

        // Council 14 overwrites DayNumCancer and measures the Moon from 80 to 93.33 degrees.
        this.DayNumCancer = GetSunTransit(lDtoApproxCancer, 90.0D);
        ln = GetNewMoon(this.DayNumCancer);
        lResult = CalcStambhPercent(ln, GetTithiEnd(ln, 1), MoonNx(ln, 6), MoonNx(ln, 7));
        Score = GetStambhaStrength(lResult);

        DataTable res = new DataTable();
        res.setValue(String.valueOf(lResult));
        res.setpResult((int) Score);
        res.setCouncilNo(14);
        res.setDayNum(0.0D);
        res.setTableName("Stambha");
        res.setColumnName("Text");
        dtTable.add(res);

        return dtTable;
    }

    /**
     * Resets the shared prediction text to an empty string.
     */
    public void CallStambhaPrediction(int i, int j, String messNo, String messNo1, byte id_user)
    {
        GlobalFunction.gPredictionText = "";
    }

    // Day number at which the Moon reaches the start of the given nakshatra (13 deg 20 min each).
    double MoonNx(double dayNo, int nkNo)
    {
        double ln;
        // Start longitude of span nkNo: 26 gives 346.67 degrees.
        ln = nkNo * 40.0D / 3.0D;
        double lmoonDegree = ln;
        for (short i = 1; i <= 10; i = (short) (i + 1))
        {
            // The gap is wrapped so that one above 180 turns negative, which means the nearest
            // crossing is taken, and it may lie before dayNo.
            double lDiff = Astronomy.FNMUD(lmoonDegree - this.astro.CalcDegree((short) 2, dayNo), 360.0D);

            if (lDiff > 180.0D) {
                lDiff += -360.0D;
            }
            if (Math.abs(lDiff) < 1.0E-004D) {
                break;
            }

            // The Moon is assumed to take 27.25 days per circuit: a 10-degree gap moves about
            // 0.757 days.
            dayNo += lDiff * 27.25D / 360.0D;
        }

        ln = dayNo;
        return ln;
    }

    /**
     * Builds a new list of seven rows describing the moment the Sun reaches 66.67 degrees
     * (DayNumArdra): date, time and time band, lunar day, span, yoga, ascendant sign and weekday;
     * the list is returned in place of the one passed in.
     */
    public ArrayList<DataTable> CallArdraEntry(ArrayList<DataTable> dtTable, byte ret)
    {

        FillPanchangPackage();

        // This local calculator shadows the field for the rest of the method.
        Astronomy astro = new Astronomy();
        ArrayList lTable = new ArrayList();

        // The active date and time become the Ardra moment; the first two rows read their strings
        // from it.
        GlobalFunction.ActiveSet.DOB.NumToDateType(this.DayNumArdra);
        GlobalFunction.ActiveSet.TOB.NumToTimeType(this.DayNumArdra);

        double lDegree = 0.0D;
        // A positive OptAyanamsaIndex selects CalcAyanamsaOther, otherwise the ayanamsa plus
        // nutation is stored in Dayan.
        if (GlobalFunction.OptAyanamsaIndex > 0) {
            lDegree = astro.CalcAyanamsaOther(this.DayNumArdra, GlobalFunction.OptAyanamsaIndex);
            GlobalFunction.ActiveSet.Dayan = lDegree;
        } else {
            GlobalFunction.ActiveSet.Dayan = (astro.CalcAyanamsa(this.DayNumArdra) + astro.CalcNutation(this.DayNumArdra));
        }

        double lResult = astro.CalcAscendent(this.DayNumArdra);
        // For a chosen ayanamsa, the ascendant is shifted by the default ayanamsa plus nutation
        // minus the chosen one.
        if (GlobalFunction.OptAyanamsaIndex > 0) {
            lResult = lResult + astro.CalcAyanamsa(this.DayNumArdra) + astro.CalcNutation(this.DayNumArdra) - astro.CalcAyanamsaOther(this.DayNumArdra, GlobalFunction.OptAyanamsaIndex);
        }

        // The +1 and -1 cancel, leaving a zero-based sign: 95 degrees gives 3.
        byte lReturn = (byte)((byte)(int)(Math.floor(lResult / 30.0D) + 1.0D) - 1);

        double lSunDegree = astro.CalcDegree((short) 1, this.DayNumArdra);
        double lMoonDegree = astro.CalcDegree((short) 2, this.DayNumArdra);

        double lSunMoonDiff = lMoonDegree - lSunDegree;
        // Tithi index 0 to 29 from 12-degree steps of the elongation.
        short lTithi = (short) Math.floor(Astronomy.FNMUD(lSunMoonDiff, 360.0D) / 12.0D);

        // Day within the fortnight, 1 to 15: tithi 17 gives 3.
        short lPaksha = (short)(lTithi % 15 + 1);

        // Zero-based 40/3-degree span of the Moon: 100 degrees gives floor(7.5) = 7.
        short lNakshatra = (short) Math.floor(Astronomy.FNMUD(lMoonDegree, 360.0D) * 3.0D / 40.0D);

        // Same division applied to the Sun plus Moon sum, giving 0 to 26.
        short lYoga = (short) Math.floor(Astronomy.FNMUD(lMoonDegree + lSunDegree, 360.0D) * 3.0D / 40.0D);

        short day = GetDayAtSunRise(this.DayNumArdra);

        // For any non-negative tithi, lPaksha is at least 1, so lTithi takes the same 1 to 15
        // value.
        if (lPaksha > 0)
            lTithi = lPaksha;
        else if (lPaksha != 0) {
            lTithi = 0;
        }

        short tynNo = 0;

        // Hour bands: 5–7 gives 1, 8–10 gives 2, 11–15 gives 3, 16–18 gives 4, 19–21 gives 5,
        // 22–24 and 0 give 6, 1–4 gives 7, and any other hour leaves 0; 13 gives 3.
        if ((GlobalFunction.ActiveSet.TOB.Hour >= 5) && (GlobalFunction.ActiveSet.TOB.Hour < 8)) {
            tynNo = 1;
        }
        else if ((GlobalFunction.ActiveSet.TOB.Hour >= 8) && (GlobalFunction.ActiveSet.TOB.Hour < 11)) {
            tynNo = 2;
        }
        else if ((GlobalFunction.ActiveSet.TOB.Hour >= 11) && (GlobalFunction.ActiveSet.TOB.Hour < 16)) {
            tynNo = 3;
        }
        else if ((GlobalFunction.ActiveSet.TOB.Hour >= 16) && (GlobalFunction.ActiveSet.TOB.Hour < 19)) {
            tynNo = 4;
        }
        else if ((GlobalFunction.ActiveSet.TOB.Hour >= 19) && (GlobalFunction.ActiveSet.TOB.Hour < 22))
        {
            tynNo = 5;
        }
        else if ((GlobalFunction.ActiveSet.TOB.Hour >= 22) && (GlobalFunction.ActiveSet.TOB.Hour < 25) || ((GlobalFunction.ActiveSet.TOB.Hour >= 0) && (GlobalFunction.ActiveSet.TOB.Hour < 1)))
        {
            tynNo = 6;
        }
        else if ((GlobalFunction.ActiveSet.TOB.Hour >= 1) && (GlobalFunction.ActiveSet.TOB.Hour < 5)) {
            tynNo = 7;
        }

        // The span, yoga and weekday rows store pResult one above Value, while the sign row stores
        // the zero-based sign in both fields.
        DataTable Samt = new DataTable();
        Samt.setValue(GlobalFunction.ActiveSet.DOB.DateToStr());
        Samt.setpResult(0);
        Samt.setCouncilNo(0);
        Samt.setDayNum(this.DayNumArdra);
        Samt.setTableName("");
        Samt.setColumnName("");
        lTable.add(Samt);

        DataTable lArdraTime = new DataTable();
        lArdraTime.setValue(GlobalFunction.ActiveSet.TOB.TimeToStrFull());
        lArdraTime.setpResult(tynNo);
        lArdraTime.setCouncilNo(0);
        lArdraTime.setDayNum(this.DayNumArdra);
        lArdraTime.setTableName("Ardra_Time");
        lArdraTime.setColumnName("ArdraTime");
        lTable.add(lArdraTime);

        DataTable lArdraDate = new DataTable();
        lArdraDate.setValue(String.valueOf(lPaksha));
        lArdraDate.setpResult(lTithi);
        lArdraDate.setCouncilNo(0);
        lArdraDate.setDayNum(this.DayNumArdra);
        lArdraDate.setTableName("ArdraDate");
        lArdraDate.setColumnName("ArdraDate");
        lTable.add(lArdraDate);

        DataTable lArdraNakshatra = new DataTable();
        lArdraNakshatra.setValue(String.valueOf(lNakshatra));
        lArdraNakshatra.setpResult(lNakshatra + 1);
        lArdraNakshatra.setCouncilNo(0);
        lArdraNakshatra.setDayNum(this.DayNumArdra);
        lArdraNakshatra.setTableName("Ardra_Nakshatra");
        lArdraNakshatra.setColumnName("Nakshatra");
        lTable.add(lArdraNakshatra);

        DataTable lArdraYog = new DataTable();
        lArdraYog.setValue(String.valueOf(lYoga));
        lArdraYog.setpResult(lYoga + 1);
        lArdraYog.setCouncilNo(0);
        lArdraYog.setDayNum(this.DayNumArdra);
        lArdraYog.setTableName("Ardra_Yoga");
        lArdraYog.setColumnName("YogaNo");
        lTable.add(lArdraYog);

        DataTable lArdraLagna = new DataTable();
        lArdraLagna.setValue(String.valueOf(lReturn));
        lArdraLagna.setpResult(lReturn);
        lArdraLagna.setCouncilNo(0);
        lArdraLagna.setDayNum(this.DayNumArdra);
        lArdraLagna.setTableName("ArdraPhal");
        lArdraLagna.setColumnName("RasiNo");
        lTable.add(lArdraLagna);

        DataTable lArdraChar = new DataTable();
        lArdraChar.setValue(String.valueOf(day));
        lArdraChar.setpResult(day + 1);
        lArdraChar.setCouncilNo(0);
        lArdraChar.setDayNum(this.DayNumArdra);
        lArdraChar.setTableName("ArdraDay");
        lArdraChar.setColumnName("Day");
        lTable.add(lArdraChar);

        return lTable;
    }

    public void CallArdraEntryPrediction(String Day, String Tynain, int luid)
    {
        GlobalFunction.gPredictionText = "";
    }

    /**
     * Builds a new five-row list for the Aries moment: date, time, one-based ascendant sign, then
     * the u and p codes derived from the Moon's span; every row has empty table and column names.
     */
    public ArrayList<DataTable> CallRohiniChakra(ArrayList<DataTable> dtTable, byte i, String DisasNo)
    {
        ArrayList lTable = new ArrayList();

        FillPanchangPackage();

        GlobalFunction.ActiveSet.DOB.NumToDateType(this.DayNumAries);
        GlobalFunction.ActiveSet.TOB.NumToTimeType(this.DayNumAries);

        // Dayan is assigned here and again in the branch below, which sets the value that remains.
        GlobalFunction.ActiveSet.Dayan = (this.astro.CalcAyanamsa(this.DayNumAries) + this.astro.CalcNutation(this.DayNumAries));

        double lDegree = 0.0D;
        if (GlobalFunction.OptAyanamsaIndex > 0) {
            lDegree = this.astro.CalcAyanamsaOther(this.DayNumAries, GlobalFunction.OptAyanamsaIndex);
            GlobalFunction.ActiveSet.Dayan = lDegree;
        } else {
            GlobalFunction.ActiveSet.Dayan = (this.astro.CalcAyanamsa(this.DayNumAries) + this.astro.CalcNutation(this.DayNumAries));
        }

        double lResult = this.astro.CalcAscendent(this.DayNumAries);
        if (GlobalFunction.OptAyanamsaIndex > 0) {
            lResult = lResult + this.astro.CalcAyanamsa(this.DayNumAries) + this.astro.CalcNutation(this.DayNumAries) - this.astro.CalcAyanamsaOther(this.DayNumAries, GlobalFunction.OptAyanamsaIndex);
        }

        // Unlike CallArdraEntry, the sign is kept one-based: 95 degrees gives 4.
        byte lReturn = (byte)(int)(Math.floor(lResult / 30.0D) + 1.0D);

        // Zero-based Moon span 0 to 26 at the Aries moment.
        short lo = (short) Math.floor(Astronomy.FNMUD(this.astro.CalcDegree((short) 2, this.DayNumAries), 360.0D) * 3.0D / 40.0D);

        // l is 31 minus lo, plus 1 more when lo is below 21: lo 5 gives 27, and lo 21 gives 10.
        byte l = (byte)(27 - lo + 3 + 1);

        if (lo < 21) {
            l = (byte)(l + 1);
        }

        // Reduces l by 7: 27 gives 6, and 10 gives 3.
        short day = (short) Astronomy.FNMUD(l, 7.0D);

        // Mapping: day 1 or 2 gives u 0 and p 0, day 3 or 4 gives u 1 and p 3, day 5 gives u 2 and
        // p 2, and any other value gives u 3 and p 1.
        short u = 3;
        short p = 2;
        if ((day > 0) && (day < 3)) {
            u = 0;
            p = 0;
        }
        else if ((day > 2) && (day < 5)) {
            u = 1;
            p = 3;
        }
        else if (day == 5) {
            u = 2;
        }
        else {
            p = 1;
        }

        DataTable Samt = new DataTable();
        Samt.setValue(GlobalFunction.ActiveSet.DOB.DateToStr());
        Samt.setpResult(0);
        Samt.setCouncilNo(0);
        Samt.setDayNum(this.DayNumAries);
        Samt.setTableName("");
        Samt.setColumnName("");
        lTable.add(Samt);

        DataTable lArdraTime = new DataTable();
        lArdraTime.setValue(GlobalFunction.ActiveSet.TOB.TimeToStrFull());
        lArdraTime.setpResult(0);
        lArdraTime.setCouncilNo(0);
        lArdraTime.setDayNum(this.DayNumAries);
        lArdraTime.setTableName("");
        lArdraTime.setColumnName("");
        lTable.add(lArdraTime);

        DataTable lArdraLagna = new DataTable();
        lArdraLagna.setValue(String.valueOf(lReturn));
        lArdraLagna.setpResult(0);
        lArdraLagna.setCouncilNo(0);
        lArdraLagna.setDayNum(this.DayNumAries);
        lArdraLagna.setTableName("");
        lArdraLagna.setColumnName("");
        lTable.add(lArdraLagna);

        DataTable lArdraChar = new DataTable();
        lArdraChar.setValue(String.valueOf(u));
        lArdraChar.setpResult(0);
        lArdraChar.setCouncilNo(0);
        lArdraChar.setDayNum(this.DayNumAries);
        lArdraChar.setTableName("");
        lArdraChar.setColumnName("");
        lTable.add(lArdraChar);

        DataTable lRohiniTime = new DataTable();
        lRohiniTime.setValue(String.valueOf(p));
        lRohiniTime.setpResult(0);
        lRohiniTime.setCouncilNo(0);
        lRohiniTime.setDayNum(this.DayNumAries);
        lRohiniTime.setTableName("");
        lRohiniTime.setColumnName("");
        lTable.add(lRohiniTime);

        Dummy dt = new Dummy();
        dt.setCDegree("");

        return lTable;
    }

    /**
     * Returns the zero-based Moon span, 0 to 26, at the Sun's 0-degree moment of the year for the
     * active date.
     */
    public int CallRohiniwaas(int i)
    {

        int l = 0;

        FillPanchangPackage();

        l = (short) Math.floor(Astronomy.FNMUD(this.astro.CalcDegree((short) 2, this.DayNumAries), 360.0D) * 3.0D / 40.0D);

        return l;
    }

    /**
     * Recomputes astro data and evaluates the Trinadi checks, with gPredictionText emptied before
     * and after.
     */
    public void CallTrinadiPrediction(byte type)
    {
        this.astro.SetAstroData();

        GlobalFunction.gPredictionText = "";

        GetTrinadiPrediction();
        GlobalFunction.gPredictionText = "";
    }

    /**
     * Checks the nine entries of ActiveSet.Nakshatra (indices 1 to 9, taken as one-based values
     * and compared after subtracting 1) against fixed groups, sets up to eight flags, and returns
     * the first set flag's index plus 1.
     */
    byte GetTrinadiPrediction()
    {
        // The three groups of nine together hold every value 0 to 26 exactly once.
        byte[] SrushAtrigami = {0, 5, 6, 11, 12, 17, 18, 23, 24};

        byte[] PurvaAtrigami = {1, 4, 7, 10, 13, 16, 19, 22, 25};

        byte[] UttraAtrigami = {2, 3, 8, 9, 14, 15, 20, 21, 26};

        byte index = 0;
        int cnt = 0;
        byte i = 0;
        byte j = 0;

        byte ret = 0;

        // The six smaller groups split the three groups above: the first and fourth are the first
        // group, the second and fifth the second, the third and sixth the third.
        byte[] LagnaAtrigami = {0, 18, 23, 24};
        byte[] BKPurvaAtrigami = {1, 4, 19, 22, 25};
        byte[] KRUttraAtrigami = {2, 3, 20, 21, 26};
        byte[] SUSrushAtrigami = {5, 6, 11, 12, 17};
        byte[] RUPrushAtrigami = {7, 10, 13, 16};
        byte[] RUUttraAtrigami = {8, 9, 14, 15};

        // Flag slots 0 to 7; each check below may set one slot, and several checks share slots 0,
        // 3, 4 and 5.
        byte[] IsTrinadiBadh = new byte[8];

        // The values in each group are distinct, so each entry counts at most once and cnt reaches
        // 9 only when all nine entries fall in the group.
        for (byte k = 1; k < 10; k = (byte)(k + 1)) {
            for (byte xx = 0; xx < LagnaAtrigami.length; xx = (byte)(xx + 1)) {
                if (LagnaAtrigami[xx] == (byte)(GlobalFunction.ActiveSet.Nakshatra[k] - 1)) {
                    cnt++;
                }
            }
        }

        if (cnt == 9) {
            IsTrinadiBadh[0] = 1;
        }

        cnt = 0;

        for (byte k = 1; k < 10; k = (byte)(k + 1)) {
            for (byte xx = 0; xx < BKPurvaAtrigami.length; xx = (byte)(xx + 1)) {
                if (BKPurvaAtrigami[xx] == (byte)(GlobalFunction.ActiveSet.Nakshatra[k] - 1)) {
                    cnt++;
                }
            }
        }

        if (cnt == 9) {
            IsTrinadiBadh[0] = 1;
        }

        cnt = 0;

        for (byte k = 1; k < 10; k = (byte)(k + 1)) {
            for (byte xx = 0; xx < KRUttraAtrigami.length; xx = (byte)(xx + 1)) {
                if (KRUttraAtrigami[xx] == (byte)(GlobalFunction.ActiveSet.Nakshatra[k] - 1)) {
                    cnt++;
                }
            }
        }

        if (cnt == 9) {
            IsTrinadiBadh[0] = 1;
        }

        cnt = 0;

        // Flag 1 needs all five Malefics in the first large group and all four Benefics in the
        // third; index starts at 0 from its declaration.
        for (i = 0; i < Malefics.length; i = (byte)(i + 1)) {
            for (j = 0; j < SrushAtrigami.length; j = (byte)(j + 1)) {
                if (SrushAtrigami[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[Malefics[i]] - 1)) {
                    cnt++;
                }
            }
        }

        i = 0;

        for (i = 0; i < Benefics.length; i = (byte)(i + 1)) {
            for (j = 0; j < UttraAtrigami.length; j = (byte)(j + 1)) {
                if (UttraAtrigami[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[Benefics[i]] - 1)) {
                    index = (byte)(index + 1);
                }
            }

        }

        if ((cnt == Malefics.length) && (index == Benefics.length)) {
            IsTrinadiBadh[1] = 1;
        }

        cnt = 0;

        // Flag 2 is the reverse: Malefics all in the third group and Benefics all in the first.
        for (i = 0; i < Malefics.length; i = (byte)(i + 1)) {
            for (j = 0; j < UttraAtrigami.length; j = (byte)(j + 1)) {
                if (UttraAtrigami[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[Malefics[i]] - 1)) {
                    cnt++;
                }
            }
        }

        i = 0;
        index = 0;

        for (i = 0; i < Benefics.length; i = (byte)(i + 1)) {
            for (j = 0; j < SrushAtrigami.length; j = (byte)(j + 1)) {
                if (SrushAtrigami[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[Benefics[i]] - 1)) {
                    index = (byte)(index + 1);
                }
            }

        }

        if ((cnt == Malefics.length) && (index == Benefics.length)) {
            IsTrinadiBadh[2] = 1;
        }

        cnt = 0;

        i = 0;
        index = 0;

        // Counting Malefics and Benefics covers all nine entries, so flag 3 means all nine lie in
        // one of the three large groups.
        for (j = 0; j < SrushAtrigami.length; j = (byte)(j + 1)) {
            for (i = 0; i < Malefics.length; i = (byte)(i + 1)) {
                if (SrushAtrigami[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[Malefics[i]] - 1)) {
                    cnt++;
                }
            }
            for (i = 0; i < Benefics.length; i = (byte)(i + 1)) {
                if (SrushAtrigami[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[Benefics[i]] - 1)) {
                    cnt++;
                }
            }
        }

        if (cnt == 9) {
            IsTrinadiBadh[3] = 1;
        }

        cnt = 0;

        for (j = 0; j < PurvaAtrigami.length; j = (byte)(j + 1)) {
            for (i = 0; i < Malefics.length; i = (byte)(i + 1)) {
                if (PurvaAtrigami[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[Malefics[i]] - 1)) {
                    cnt++;
                }
            }
            for (i = 0; i < Benefics.length; i = (byte)(i + 1)) {
                if (PurvaAtrigami[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[Benefics[i]] - 1)) {
                    cnt++;
                }
            }
        }

        if (cnt == 9) {
            IsTrinadiBadh[3] = 1;
        }

        cnt = 0;

        for (j = 0; j < UttraAtrigami.length; j = (byte)(j + 1)) {
            for (i = 0; i < Malefics.length; i = (byte)(i + 1)) {
                if (UttraAtrigami[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[Malefics[i]] - 1)) {
                    cnt++;
                }
            }
            for (i = 0; i < Benefics.length; i = (byte)(i + 1)) {
                if (UttraAtrigami[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[Benefics[i]] - 1)) {
                    cnt++;
                }
            }
        }

        if (cnt == 9) {
            IsTrinadiBadh[3] = 1;
        }

        cnt = 0;

        // Flag 4 is set when entries 1 and 5 fall in the same large group, which is the only way
        // cnt reaches 2.
        for (j = 0; j < SrushAtrigami.length; j = (byte)(j + 1)) {
            if (SrushAtrigami[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[1] - 1)) {
                cnt++;
            }
            if (SrushAtrigami[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[5] - 1)) {
                cnt++;
            }
        }

        if (cnt == 2) {
            IsTrinadiBadh[4] = 1;
        }

        cnt = 0;

        for (j = 0; j < PurvaAtrigami.length; j = (byte)(j + 1)) {
            if (PurvaAtrigami[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[1] - 1)) {
                cnt++;
            }
            if (PurvaAtrigami[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[5] - 1)) {
                cnt++;
            }
        }

        if (cnt == 2) {
            IsTrinadiBadh[4] = 1;
        }

        cnt = 0;

        for (j = 0; j < UttraAtrigami.length; j = (byte)(j + 1)) {
            if (UttraAtrigami[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[1] - 1)) {
                cnt++;
            }
            if (UttraAtrigami[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[5] - 1)) {
                cnt++;
            }
        }

        if (cnt == 2) {
            IsTrinadiBadh[4] = 1;
        }

        cnt = 0;

        // Flag 5 means all nine entries lie in one of the smaller second, fifth or sixth groups.
        for (j = 1; j < 10; j = (byte)(j + 1)) {
            for (i = 0; i < SUSrushAtrigami.length; i = (byte)(i + 1)) {
                if (SUSrushAtrigami[i] == (byte)(GlobalFunction.ActiveSet.Nakshatra[j] - 1)) {
                    cnt++;
                }

            }

        }

        if (cnt == 9) {
            IsTrinadiBadh[5] = 1;
        }

        cnt = 0;

        for (j = 1; j < 10; j = (byte)(j + 1)) {
            for (i = 0; i < RUPrushAtrigami.length; i = (byte)(i + 1)) {
                if (RUPrushAtrigami[i] == (byte)(GlobalFunction.ActiveSet.Nakshatra[j] - 1)) {
                    cnt++;
                }

            }

        }

        if (cnt == 9) {
            IsTrinadiBadh[5] = 1;
        }

        cnt = 0;

        for (j = 1; j < 10; j = (byte)(j + 1)) {
            for (i = 0; i < RUUttraAtrigami.length; i = (byte)(i + 1)) {
                if (RUUttraAtrigami[i] == (byte)(GlobalFunction.ActiveSet.Nakshatra[j] - 1)) {
                    cnt++;
                }

            }

        }

        if (cnt == 9) {
            IsTrinadiBadh[5] = 1;
        }

        cnt = 0;

        // Flag 6 repeats the all-nine test against the first large group only.
        for (j = 0; j < SrushAtrigami.length; j = (byte)(j + 1)) {
            for (i = 0; i < Malefics.length; i = (byte)(i + 1)) {
                if (SrushAtrigami[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[Malefics[i]] - 1)) {
                    cnt++;
                }
            }
            for (i = 0; i < Benefics.length; i = (byte)(i + 1)) {
                if (SrushAtrigami[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[Benefics[i]] - 1)) {
                    cnt++;
                }
            }
        }

        if (cnt == 9) {
            IsTrinadiBadh[6] = 1;
        }

        cnt = 0;

        // Flag 7: Malefics all in the first group and Benefics all in the second.
        for (i = 0; i < Malefics.length; i = (byte)(i + 1)) {
            for (j = 0; j < SrushAtrigami.length; j = (byte)(j + 1)) {
                if (SrushAtrigami[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[Malefics[i]] - 1)) {
                    cnt++;
                }
            }
        }

        i = 0;
        index = 0;

        for (i = 0; i < Benefics.length; i = (byte)(i + 1)) {
            for (j = 0; j < PurvaAtrigami.length; j = (byte)(j + 1)) {
                if (PurvaAtrigami[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[Benefics[i]] - 1)) {
                    index = (byte)(index + 1);
                }
            }

        }

        if ((cnt == Malefics.length) && (index == Benefics.length)) {
            IsTrinadiBadh[7] = 1;
        }
        // The return value is 1 to 8: the first set flag j gives j + 1, and with no flag set the
        // last pass gives 8, the same value flag 7 alone gives.
        for (j = 0; j < IsTrinadiBadh.length; j = (byte)(j + 1)) {
            if (IsTrinadiBadh[j] == 1) {
                ret = (byte)(j + 1);
                break;
            }

            if (j == IsTrinadiBadh.length - 1) {
                ret = 8;
            }
        }

        return ret;
    }

    /**
     * Recomputes astro data and then stores GetSaptnadiPrediction's string as the prediction text.
     */
    public void CallSaptanadiPrediction(byte type)
    {
        this.astro.SetAstroData();
        GlobalFunction.gPredictionText = "";

        GlobalFunction.gPredictionText = GetSaptnadiPrediction();
    }

    /**
     * Sets eight flags from how many entries of ActiveSet.Nakshatra share one of seven fixed
     * groups.
     */
    String GetSaptnadiPrediction()
    {
        // The seven groups of four together hold every value 0 to 27 exactly once.
        byte[] AadyaNadi = {2, 15, 16, 1};

        byte[] GandhNadi = {3, 14, 17, 0};

        byte[] SaubyaNadi = {4, 13, 18, 27};

        byte[] RUdraNadi = {5, 12, 19, 26};

        byte[] BravhaNadi = {6, 11, 20, 25};

        byte[] MediniNadi = {7, 10, 21, 24};

        byte[] VayuNadi = {8, 9, 22, 23};

        byte[] IsSaptnadiBadh = new byte[8];
        byte index = 0;
        byte i = 0;
        byte j = 0;
        // Flags 0 and 1 are set when more than one Malefic, or more than one Benefic,
        // respectively, falls in the first group.
        for (i = 0; i < Malefics.length; i = (byte)(i + 1)) {
            for (j = 0; j < AadyaNadi.length; j = (byte)(j + 1)) {
                if (AadyaNadi[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[Malefics[i]] - 1)) {
                    index = (byte)(index + 1);
                }
            }
        }
        if (index > 1) {
            IsSaptnadiBadh[0] = 1;
        }

        index = 0;

        for (i = 0; i < Benefics.length; i = (byte)(i + 1)) {
            for (j = 0; j < AadyaNadi.length; j = (byte)(j + 1)) {
                if (AadyaNadi[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[Benefics[i]] - 1)) {
                    index = (byte)(index + 1);
                }
            }

        }

        if (index > 1) {
            IsSaptnadiBadh[1] = 1;
        }

        index = 0;

        // Flags 2 to 7 test the remaining six groups against all nine entries, each needing at
        // least two entries in the group.
        for (i = 1; i < 10; i = (byte)(i + 1)) {
            for (j = 0; j < GandhNadi.length; j = (byte)(j + 1)) {
                if (GandhNadi[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[i] - 1)) {
                    index = (byte)(index + 1);
                }

            }
        }

        if (index > 1) {
            IsSaptnadiBadh[2] = 1;
        }

        index = 0;

        for (i = 1; i < 10; i = (byte)(i + 1)) {
            for (j = 0; j < SaubyaNadi.length; j = (byte)(j + 1)) {
                if (SaubyaNadi[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[i] - 1)) {
                    index = (byte)(index + 1);
                }

            }
        }

        if (index > 1) {
            IsSaptnadiBadh[3] = 1;
        }

        index = 0;

        for (i = 1; i < 10; i = (byte)(i + 1)) {
            for (j = 0; j < RUdraNadi.length; j = (byte)(j + 1)) {
                if (RUdraNadi[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[i] - 1)) {
                    index = (byte)(index + 1);
                }

            }
        }

        if (index > 1) {
            IsSaptnadiBadh[4] = 1;
        }

        index = 0;

        for (i = 1; i < 10; i = (byte)(i + 1)) {
            for (j = 0; j < BravhaNadi.length; j = (byte)(j + 1)) {
                if (BravhaNadi[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[i] - 1)) {
                    index = (byte)(index + 1);
                }

            }
        }

        if (index > 1) {
            IsSaptnadiBadh[5] = 1;
        }

        index = 0;

        for (i = 1; i < 10; i = (byte)(i + 1)) {
            for (j = 0; j < MediniNadi.length; j = (byte)(j + 1)) {
                if (MediniNadi[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[i] - 1)) {
                    index = (byte)(index + 1);
                }

            }
        }

        if (index > 1) {
            IsSaptnadiBadh[6] = 1;
        }

        index = 0;

        for (i = 1; i < 10; i = (byte)(i + 1)) {
            for (j = 0; j < VayuNadi.length; j = (byte)(j + 1)) {
                if (VayuNadi[j] == (byte)(GlobalFunction.ActiveSet.Nakshatra[i] - 1)) {
                    index = (byte)(index + 1);
                }

            }
        }

        if (index > 1) {
            IsSaptnadiBadh[7] = 1;
        }

        // The scan stops at the first set flag; the method returns an empty string whatever the
        // flags hold.
        for (j = 0; j < IsSaptnadiBadh.length; j = (byte)(j + 1)) {
            if (IsSaptnadiBadh[j] == 1) {
                break;
            }
        }

        String ret = "";

        return ret;
    }

    /**
     * Recomputes astro data, then classifies entries 1 and 2 of ActiveSet.Nakshatra into an
     * AdhipatiRasi code and a Nakshatra code, and passes both pairs to a Dummy.
     */
    public void CallNakshatraChart(byte[] ret, byte[] Rasi, byte i)
    {
        this.astro.SetAstroData();

        // The five groups together hold 0 to 26 exactly once, mapping to (AdhipatiRasi, Nakshatra)
        // pairs as listed: first (0,1), second (1,1), third (0,2), fourth (1,2), fifth (2,1).
        byte[] zero_Vishuddha = {3, 4, 18, 23, 24};

        byte[] one_Vishuddha = {10, 11, 12, 13, 14};

        byte[] one_Ati_Vishuddha = {0, 1, 2, 19, 20, 21, 22, 25, 26};

        byte[] zero_Ati_Vishuddha = {5, 6, 7, 8, 9};

        byte[] zero_Abhishuddha = {15, 16, 17};

        // Both pairs stay (0,0) for an entry whose value minus 1 is outside 0 to 26.
        byte[] AdhipatiRasi = new byte[2];
        byte[] Nakshatra = new byte[2];

        // The checks inside do not depend on j, so each pass repeats the same assignments and the
        // result equals that of one pass.
        for (byte j = 0; j < GlobalFunction.ActiveSet.Nakshatra.length; j = (byte)(j + 1)) {
            for (byte k = 0; k < zero_Vishuddha.length; k = (byte)(k + 1)) {
                if (zero_Vishuddha[k] == (byte)(GlobalFunction.ActiveSet.Nakshatra[1] - 1)) {
                    AdhipatiRasi[0] = 0;
                    Nakshatra[0] = 1;
                }

                if (zero_Vishuddha[k] == (byte)(GlobalFunction.ActiveSet.Nakshatra[2] - 1)) {
                    AdhipatiRasi[1] = 0;
                    Nakshatra[1] = 1;
                }
            }

            for (byte k = 0; k < one_Vishuddha.length; k = (byte)(k + 1)) {
                if (one_Vishuddha[k] == (byte)(GlobalFunction.ActiveSet.Nakshatra[1] - 1)) {
                    AdhipatiRasi[0] = 1;
                    Nakshatra[0] = 1;
                }
                if (one_Vishuddha[k] == (byte)(GlobalFunction.ActiveSet.Nakshatra[2] - 1)) {
                    AdhipatiRasi[1] = 1;
                    Nakshatra[1] = 1;
                }
            }
            for (byte k = 0; k < one_Ati_Vishuddha.length; k = (byte)(k + 1)) {
                if (one_Ati_Vishuddha[k] == (byte)(GlobalFunction.ActiveSet.Nakshatra[1] - 1)) {
                    AdhipatiRasi[0] = 0;
                    Nakshatra[0] = 2;
                }
                if (one_Ati_Vishuddha[k] == (byte)(GlobalFunction.ActiveSet.Nakshatra[2] - 1)) {
                    AdhipatiRasi[1] = 0;
                    Nakshatra[1] = 2;
                }
            }
            for (byte k = 0; k < zero_Ati_Vishuddha.length; k = (byte)(k + 1)) {
                if (zero_Ati_Vishuddha[k] == (byte)(GlobalFunction.ActiveSet.Nakshatra[1] - 1)) {
                    AdhipatiRasi[0] = 1;
                    Nakshatra[0] = 2;
                }
                if (zero_Ati_Vishuddha[k] == (byte)(GlobalFunction.ActiveSet.Nakshatra[2] - 1)) {
                    AdhipatiRasi[1] = 1;
                    Nakshatra[1] = 2;
                }
            }
            for (byte k = 0; k < zero_Abhishuddha.length; k = (byte)(k + 1)) {
                if (zero_Abhishuddha[k] == (byte)(GlobalFunction.ActiveSet.Nakshatra[1] - 1)) {
                    AdhipatiRasi[0] = 2;
                    Nakshatra[0] = 1;
                }
                if (zero_Abhishuddha[k] == (byte)(GlobalFunction.ActiveSet.Nakshatra[2] - 1)) {
                    AdhipatiRasi[1] = 2;
                    Nakshatra[1] = 1;
                }
            }
        }

        if ((Nakshatra[0] != 2) || (AdhipatiRasi[0] != 0) || (Nakshatra[1] != 2) || (AdhipatiRasi[1] != 0))

        {

            if ((Nakshatra[0] != 2) || (AdhipatiRasi[0] != 0) || (Nakshatra[1] != 1) || (AdhipatiRasi[1] != 0))

            {

                if ((Nakshatra[0] != 2) || (AdhipatiRasi[0] != 0) || (Nakshatra[1] != 1) || (AdhipatiRasi[1] != 1))

                {

                    if ((Nakshatra[0] != 2) || (AdhipatiRasi[0] != 0) || (Nakshatra[1] != 2) || (AdhipatiRasi[1] != 1))

                    {

                        if ((Nakshatra[0] != 2) || (AdhipatiRasi[0] != 0) || (Nakshatra[1] != 1) || (AdhipatiRasi[1] != 2))

                        {

                            if ((Nakshatra[0] != 1) || (AdhipatiRasi[0] != 0) || (Nakshatra[1] != 2) || (AdhipatiRasi[1] != 0))

                            {

                                if ((Nakshatra[0] != 1) || (AdhipatiRasi[0] != 0) || (Nakshatra[1] != 1) || (AdhipatiRasi[1] != 0))

                                {

                                    if ((Nakshatra[0] != 1) || (AdhipatiRasi[0] != 0) || (Nakshatra[1] != 1) || (AdhipatiRasi[1] != 1))

                                    {

                                        if ((Nakshatra[0] != 1) || (AdhipatiRasi[0] != 0) || (Nakshatra[1] != 2) || (AdhipatiRasi[1] != 1))

                                        {

                                            if ((Nakshatra[0] != 1) || (AdhipatiRasi[0] != 0) || (Nakshatra[1] != 1) || (AdhipatiRasi[1] != 2))

                                            {

                                                if ((Nakshatra[0] != 1) || (AdhipatiRasi[0] != 1) || (Nakshatra[1] != 2) || (AdhipatiRasi[1] != 0))

                                                {

                                                    if ((Nakshatra[0] != 1) || (AdhipatiRasi[0] != 1) || (Nakshatra[1] != 1) || (AdhipatiRasi[1] != 0))

                                                    {

                                                        if ((Nakshatra[0] != 1) || (AdhipatiRasi[0] != 1) || (Nakshatra[1] != 1) || (AdhipatiRasi[1] != 1))

                                                        {

                                                            if ((Nakshatra[0] != 1) || (AdhipatiRasi[0] != 1) || (Nakshatra[1] != 2) || (AdhipatiRasi[1] != 1))

                                                            {

                                                                if ((Nakshatra[0] != 1) || (AdhipatiRasi[0] != 1) || (Nakshatra[1] != 1) || (AdhipatiRasi[1] != 2))

                                                                {

                                                                    if ((Nakshatra[0] != 2) || (AdhipatiRasi[0] != 1) || (Nakshatra[1] != 2) || (AdhipatiRasi[1] != 0))

                                                                    {

                                                                        if ((Nakshatra[0] != 2) || (AdhipatiRasi[0] != 1) || (Nakshatra[1] != 1) || (AdhipatiRasi[1] != 0))

                                                                        {

                                                                            if ((Nakshatra[0] != 2) || (AdhipatiRasi[0] != 1) || (Nakshatra[1] != 1) || (AdhipatiRasi[1] != 1))

                                                                            {

                                                                                if ((Nakshatra[0] != 2) || (AdhipatiRasi[0] != 1) || (Nakshatra[1] != 2) || (AdhipatiRasi[1] != 1))

                                                                                {

                                                                                    if ((Nakshatra[0] != 2) || (AdhipatiRasi[0] != 1) || (Nakshatra[1] != 1) || (AdhipatiRasi[1] != 2))

                                                                                    {

                                                                                        if ((Nakshatra[0] != 1) || (AdhipatiRasi[0] != 2) || (Nakshatra[1] != 2) || (AdhipatiRasi[1] != 0))

                                                                                        {

                                                                                            if ((Nakshatra[0] != 1) || (AdhipatiRasi[0] != 2) || (Nakshatra[1] != 1) || (AdhipatiRasi[1] != 0))

                                                                                            {

                                                                                                if ((Nakshatra[0] != 1) || (AdhipatiRasi[0] != 2) || (Nakshatra[1] != 1) || (AdhipatiRasi[1] != 1))

                                                                                                {

                                                                                                    if ((Nakshatra[0] != 1) || (AdhipatiRasi[0] != 2) || (Nakshatra[1] != 2) || (AdhipatiRasi[1] != 1))

                                                                                                    {

                                                                                                        if ((Nakshatra[0] == 1) && (AdhipatiRasi[0] == 2) && (Nakshatra[1] == 1))

                                                                                                        {

                                                                                                            byte lRasi = AdhipatiRasi[1];

                                                                                                        }
                                                                                                    }

                                                                                                }

                                                                                            }

                                                                                        }

                                                                                    }

                                                                                }

                                                                            }

                                                                        }

                                                                    }
                                                                }

                                                            }

                                                        }

                                                    }

                                                }
                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }
                }
            }
        }
        GlobalFunction.gPredictionText = "";

        GlobalFunction.gPredictionText = "";

        // The two code pairs are handed to a Dummy through its setters.
        Dummy dt = new Dummy();

        dt.setlCuspRasi(AdhipatiRasi);
        dt.setlNakshatra(Nakshatra);
    }

    /**
     * Moves the active chart to the moment the Sun reaches 210 degrees, seeded 210 × 365.2563/360
     * days after Aries.
     */
    void CallSummerCrop()
    {
        double ln;
        FillPanchangPackage();

        ln = this.DayNumAries + 213.06617500000002D;

        ln = GetSunTransit(ln, 210.0D);

        CalcPlanetDeg(ln);
    }

    /**
     * Moves the active chart to the moment the Sun reaches 30 degrees in the year found from the
     * active date.
     */
    void CallWniterCrop()
    {
        double ln = 0.0D;
        FillPanchangPackage();
        ln = this.DayNumAries + 30.4380250000D;

        ln = GetSunTransit(ln, 30.0D);

        CalcPlanetDeg(ln);
    }

    /**
     * Recomputes astro data and leaves gPredictionText holding only newline characters.
     */
    public void CallResultOfTransit(byte i)
    {
        this.astro.SetAstroData();
        GlobalFunction.gPredictionText = "";

        // Seven passes with two newlines each give fourteen newlines.
        for (int j = 1; j < 8; j++)
        {
            GlobalFunction.gPredictionText += "\n";

            GlobalFunction.gPredictionText += "\n";
        }

        GlobalFunction.gPredictionText = "" + GlobalFunction.gPredictionText;
    }

    /**
     * Returns what percentage of the window from ByPchDayNum to lByPchEndDayNum is covered by the
     * span lStrtDayNum to lEndDayNum, clamping the span to the window.
     */
    double CalcStambhPercent(double ByPchDayNum, double lByPchEndDayNum, double lStrtDayNum, double lEndDayNum)
    {
        double lResult = 0.0D;

        // Window 100 to 101: span 100.25 to 100.75 gives 50, span 99.5 to 100.4 is clamped to
        // start at 100 and gives 40, and a span ending at or before 100 gives 0.
        if (lEndDayNum > ByPchDayNum) {
            if (lStrtDayNum < lByPchEndDayNum) {
                if (lStrtDayNum > ByPchDayNum) {
                    lResult = lStrtDayNum;
                } else {
                    lResult = ByPchDayNum;
                }

                if (!(lEndDayNum < lByPchEndDayNum)) {
                    lEndDayNum = lByPchEndDayNum;
                }
            } else {
                // A span starting at or after the window end leaves both ends at 0, so the result
                // is 0.
                lEndDayNum = 0.0D;
            }

            // A span whose end comes before its start gives a negative percentage.
            lResult = 100.0D * (lEndDayNum - lResult) / (lByPchEndDayNum - ByPchDayNum);
        }

        return lResult;
    }

    /**
     * Maps a Stambha percentage to 0, 1 or 2 for the pResult of CalcStambh rows.
     */
    int GetStambhaStrength(double StambhaPercent)
    {
        int lscore = 0;
        // Below 34 gives 0, from 34 up to but not including 61 gives 1, and 61 or more gives 2;
        // NaN fails both comparisons and also gives 2.
        if (StambhaPercent < 34.0D)
            lscore = 0;
        else if ((StambhaPercent > 33.0D) && (StambhaPercent < 61.0D))
            lscore = 1;
        else {
            lscore = 2;
        }
        return lscore;
    }
}
