/*
 * Builds score series for a chart by sampling planetary transits over hours, days, months or years
 * and rating each sample against the natal positions held in GlobalFunction.ActiveSet.
 * ShowAstrograph sets the graph type, then ChangeGraph runs MakeGraphArray (which loads the weight
 * tables and natal signs) before AllotGraphPoints. For each sample, CalculateGraphDegree fills
 * astro's transit degrees and GlobalPointsSub turns them into TotPoints. Scores go into
 * GraphArray, which ShowAstrograph copies into parallel value and label arrays. All working state
 * lives in instance fields, so that call order matters.
 */
package com.brideDex;

import java.util.Calendar;

public class AstroGraph {
    /**
     * Dasha weights set by SetConstants, split between the houses a dasha lord rules and the house
     * it occupies.
     */
    float AdPoints;
    int AntarDasaLord;
    byte AstroGraphType;
    /**
     * Holds the running total as it stood just before the latest addition in GlobalPointsSub.
     */
    float IndPoints;
    int MahaDasaLord;
    float MdPoints;
    float PdPoints;
    int PratyAntarDasaLord;
    int Tara;
    /**
     * Accumulator for one sample; AllotGraphPoints zeroes it before each call to GlobalPointsSub.
     */
    float TotPoints;
    DtType curDate;
    public int GraphCategory = 0;
    /**
     * Read in pairs: lord i uses Lordship[2i-1] and Lordship[2i], where a zero second entry means
     * only one sign is used; for example lord 3 reads 1 and 8.
     */
    byte[] Lordship = {0, 5, 0, 4, 0, 1, 8, 3, 6, 9, 12, 2, 7, 10, 11};
    TmType Tob2;
    public TmType cTOB;
    public int SetAddNoOfDaysInMonth;
    public int SetMonthlyGraphNoOfDays;
    int gAddNoOfDays = 2;
    int gNoOfDays = 15;
    byte[] PlanetRasi = new byte[10];
    byte[] PlanetNakshatra = new byte[10];
    byte[] RasiOfHouse = new byte[10];
    /**
     * Slot 0 holds the sample count and slots 1..n hold the scores, so a monthly graph needs
     * gNoOfDays of at most 31.
     */
    byte[] GraphArray = new byte[32];
    byte[] cPlanets = new byte[10];
    float[] cPoints = new float[10];
    byte[] cHouses = new byte[13];
    byte[] cPointsLagna = new byte[13];
    byte[] cPointsMoon = new byte[13];
    byte[] cPointsTara = new byte[10];
    Astronomy astro;

    public AstroGraph() {

        curDate = new DtType();
        Tob2 = new TmType();
        cTOB = new TmType();
        astro = new Astronomy();
        AstroGraphType = 0;
    }

    /**
     * Reads the system clock; the 24-hour fields keep the time string unambiguous.
     */
    public void SetAGraphCurrentDateTime() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.HOUR_OF_DAY is the 24-hour field, ranging 0–23.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int sec = calendar.get(Calendar.SECOND);
        // The date is taken from the clock only while no date change is flagged; the time is
        // always refreshed.
        if (!GlobalFunction.dtchangeFlag) {
            GlobalFunction.cDOB.Day = calendar.get(Calendar.DATE);
            // Calendar.MONTH counts from 0, so one is added to get 1..12.
            GlobalFunction.cDOB.Month = calendar.get(Calendar.MONTH) + 1;
            GlobalFunction.cDOB.Year = calendar.get(Calendar.YEAR);
        }
        // Fields are not zero-padded, so 9:05:07 becomes "9:5:7" before StrToTmType parses it.
        String Time3 = String.valueOf(hour) + ":" + String.valueOf(min) + ":" + String.valueOf(sec);
        cTOB.StrToTmType(Time3);
    }

    /**
     * Leaves the transit degrees inside astro, where GlobalPointsSub reads them through
     * PlanetDegreeT.
     */
    void CalculateGraphDegree(DtType BirthDate1, TmType BirthTime1) {
        double ayanamsa;
        double curdays = astro.Days(BirthDate1, BirthTime1);
        if (GlobalFunction.OptAyanamsaIndex > 0) {
            // With a non-zero option index the ayanamsa comes from ActiveSet.DayNum rather than
            // from the sample date's curdays.
            ayanamsa = astro.CalcAyanamsaOther(GlobalFunction.ActiveSet.DayNum, GlobalFunction.OptAyanamsaIndex);
        } else {
            ayanamsa = astro.CalcAyanamsa(curdays) + astro.CalcNutation(curdays);
        }
        astro.CalcDegreeTransit(BirthTime1, curdays, ayanamsa);
    }

    /**
     * MakeGraphArray must run first because AllotGraphPoints reads the tables and natal signs it
     * fills.
     */
    public void ChangeGraph() {
        MakeGraphArray();
        AllotGraphPoints();
    }

    /**
     * Fills natal sign and nakshatra for planets 0..9 from ActiveSet degrees after loading the
     * constants.
     */
    void MakeGraphArray() {
        SetConstants();
        int i = 0;
        while (true) {
            int b = (byte) i;
            if (b > 9) {
                return;
            }
            // Thirty degrees per sign: 95 degrees gives floor(3.17)+1 = 4.
            PlanetRasi[b] = (byte) (Math.floor(GlobalFunction.ActiveSet.PlanetDegree[b] / 30.0d) + 1.0d);
            // Each nakshatra spans 40/3 degrees: 95 degrees gives floor(285/40)+1 = 8.
            PlanetNakshatra[b] = (byte) (Math.floor((GlobalFunction.ActiveSet.PlanetDegree[b] * 3.0d) / 40.0d) + 1.0d);
            i = b + 1;
        }
    }

    void SetConstants() {
        int weightRow;
        int categoryRow;
        int i3;
        // Each planetFlags flag is 1 exactly where the matching planetWeights weight is non-zero, and every planetWeights
        // row sums to 100.
        byte[][] planetFlags = {new byte[]{0, 1, 0, 1, 0, 1, 0, 1, 1, 1}, new byte[]{0, 0, 0, 0, 0, 1, 0, 1, 1, 1}, new byte[]{0, 1, 1, 1, 0, 1, 0, 1, 1, 1}, new byte[]{0, 0, 0, 0, 1, 1, 0, 1, 1, 0}, new byte[]{0, 0, 0, 0, 0, 1, 0, 1, 1, 0}, new byte[]{0, 0, 1, 0, 1, 1, 1, 0, 1, 0}, new byte[]{0, 1, 0, 0, 0, 0, 0, 1, 1, 0}, new byte[]{0, 0, 0, 0, 0, 0, 0, 1, 1, 0}, new byte[]{0, 0, 1, 0, 0, 0, 0, 1, 1, 0}};
        byte[][] planetWeights = {new byte[]{0, 20, 0, 20, 0, 15, 0, 20, 15, 10}, new byte[]{0, 0, 0, 0, 0, 20, 0, 50, 20, 10}, new byte[]{0, 25, 25, 10, 0, 10, 0, 10, 10, 10}, new byte[]{0, 0, 0, 0, 30, 30, 0, 20, 20, 0}, new byte[]{0, 0, 0, 0, 0, 50, 0, 35, 15, 0}, new byte[]{0, 0, 25, 0, 30, 15, 20, 0, 10, 0}, new byte[]{0, 40, 0, 0, 0, 0, 0, 30, 30, 0}, new byte[]{0, 0, 0, 0, 0, 0, 0, 60, 40, 0}, new byte[]{0, 0, 40, 0, 0, 0, 0, 35, 25, 0}};
        byte[][] houseValues = {new byte[]{0, 2, 0, -1, 0, 0, -2, 0, -2, 0, 0, 0, -2}, new byte[]{0, 0, 2, 0, 0, 0, 0, 0, -1, 0, 0, 2, -2}, new byte[]{0, 2, 0, 0, 2, 2, 0, -2, 0, 2, 0, 0, 0}};
        byte[][] lagnaPoints = {new byte[]{0, 10, 8, 2, 5, 10, 1, 5, 0, 10, 10, 10, 3}, new byte[]{0, 5, 10, 5, 10, 8, 3, 5, 3, 8, 8, 10, 0}, new byte[]{0, 8, 8, 5, 10, 10, 3, 5, 0, 10, 7, 8, 3}};
        byte[][] moonPoints = {new byte[]{0, 5, 5, 8, 5, 10, 3, 4, 0, 10, 5, 10, 3}, new byte[]{0, 5, 10, 7, 8, 10, 5, 6, 2, 8, 8, 10, 0}, new byte[]{0, 0, 5, 8, 3, 8, 5, 5, 0, 10, 8, 10, 2}};
        byte[][] taraPoints = {new byte[]{0, 5, 3, 1, 3, 1, 4, 0, 3, 4}, new byte[]{0, 2, 5, 2, 4, 2, 4, 0, 4, 5}, new byte[]{0, 4, 5, 0, 4, 1, 5, 0, 3, 5}};
        // Rows 0..8 pair categories 1..3 with type 4, type 5 or any other type; for example
        // category 2 with type 5 gives row 4, and any category outside 1..3 falls back to row 0.
        if (GraphCategory == 1) {
            if (AstroGraphType == 4) {
                weightRow = 0;
            } else if (AstroGraphType == 5) {
                weightRow = 1;
            } else {
                weightRow = 2;
            }
        } else if (GraphCategory == 2) {
            if (AstroGraphType == 4) {
                weightRow = 3;
            } else if (AstroGraphType == 5) {
                weightRow = 4;
            } else {
                weightRow = 5;
            }
        } else if (GraphCategory != 3) {
            weightRow = 0;
        } else if (AstroGraphType == 4) {
            weightRow = 6;
        } else if (AstroGraphType == 5) {
            weightRow = 7;
        } else {
            weightRow = 8;
        }
        for (int i5 = 0; i5 < 10; i5++) {
            cPlanets[i5] = planetFlags[weightRow][i5];
            cPoints[i5] = (float) planetWeights[weightRow][i5];
        }
        // House, lagna, moon and tara tables use one row per category, with category 1 and unknown
        // categories sharing row 0.
        if (GraphCategory == 2) {
            categoryRow = 1;
        } else if (GraphCategory == 3) {
            categoryRow = 2;
        } else {
            categoryRow = 0;
        }
        for (i3 = 0; i3 < 13; i3++) {
            cHouses[i3] = houseValues[categoryRow][i3];
            cPointsLagna[i3] = lagnaPoints[categoryRow][i3];
            cPointsMoon[i3] = moonPoints[categoryRow][i3];
        }
        for (i3 = 0; i3 < 10; i3++) {
            cPointsTara[i3] = taraPoints[categoryRow][i3];
        }
        // Type 5 splits dasha weight 40/60 between maha and antar dasha with none for pratyantar;
        // every other type uses 20/30/50.
        if (AstroGraphType == 5) {
            MdPoints = 40.0f;
            AdPoints = 60.0f;
            PdPoints = 0.0f;
            return;
        }
        MdPoints = 20.0f;
        AdPoints = 30.0f;
        PdPoints = 50.0f;
    }

    /**
     * Scores one transit sample for curDate. It adds dasha lord placements, transit signs from
     * natal lagna and moon, taras and house values, then scales the sum.
     */
    void GlobalPointsSub() {
        Dashas Dasa = new Dashas();
        double[] PtDegree = new double[10];
        byte[] PtRasi = new byte[10];
        byte[] PtNakshatra = new byte[10];
        int partno = 0;
        int savedPoints = 0;
        int i = 0;
        while (i <= 9) {
            PtDegree[i] = astro.PlanetDegreeT[i];
            // Transit sign and nakshatra use the same formulas as MakeGraphArray, applied to
            // transit degrees.
            PtRasi[i] = (byte) (((int) Math.floor(PtDegree[i] / 30.0d)) + 1);
            PtNakshatra[i] = (byte) (((int) Math.floor((PtDegree[i] * 3.0d) / 40.0d)) + 1);
            i++;
        }
        // One Dashas object is reused, raising DashaLevel from 2 to 4 so that each call yields the
        // next sub-period lord in DashaFillValue[21].
        Dasa.NextSet = 0;
        Dasa.DashaName = (byte) 0;
        Dasa.DashaLevel = (byte) 2;
        // The requested date pairs the sample date with ActiveSet.TOB, not the sample time in
        // Tob2.
        Dasa.ReqDashaDate = astro.Days(curDate, GlobalFunction.ActiveSet.TOB);
        Dasa.GetDasaDetails();
        MahaDasaLord = (int) Dasa.DashaFillValue[21];
        Dasa.DashaLevel = 3;
        Dasa.GetDasaDetails();
        AntarDasaLord = (int) Dasa.DashaFillValue[21];
        Dasa.DashaLevel = 4;
        Dasa.GetDasaDetails();
        PratyAntarDasaLord = (int) Dasa.DashaFillValue[21];

        // Maha dasa lord: houses it rules and the house it occupies
        float planetDivider = 10.0f;
        // Lords 1..7 also score the signs they rule, so their occupied sign gets half weight
        // (divider 20 instead of 10).
        if (MahaDasaLord <= 7) {
            planetDivider = 20.0f;
            IndPoints = TotPoints;
            i = 1;
            while (i <= 7) {
                if (MahaDasaLord == i) {
                    partno = ((int) Astronomy.FNMUD((double) (Lordship[(i * 2) - 1] - PlanetRasi[0]), 12.0d)) + 1;
                    if (Lordship[i * 2] == (byte) 0) {
                        // A single ruled sign takes MdPoints/20; two ruled signs split it as
                        // MdPoints/40 each.
                        TotPoints += ((float) cPointsLagna[partno]) * (MdPoints / 20.0f);
                    } else {
                        TotPoints += ((float) cPointsLagna[partno]) * (MdPoints / 40.0f);
                        partno = (int) Astronomy.FNMUD((double) (Lordship[i * 2] - PlanetRasi[0]), 12.0d);
                        TotPoints += ((float) cPointsLagna[partno + 1]) * (MdPoints / 40.0f);
                    }
                    break;
                }
                i++;
            }
        }
        IndPoints = TotPoints;
        // Sign occupied by the maha dasha lord, counted from natal sign PlanetRasi[0].
        TotPoints += ((float) cPointsLagna[((int) Astronomy.FNMUD((double) (PlanetRasi[MahaDasaLord] - PlanetRasi[0]), 12.0d)) + 1]) * MdPoints / planetDivider;

        // Antar dasa lord
        planetDivider = 10.0f;
        if (AntarDasaLord <= 7) {
            planetDivider = 20.0f;
            IndPoints = TotPoints;
            i = 1;
            while (i <= 7) {
                if (AntarDasaLord == i) {
                    partno = ((int) Astronomy.FNMUD((double) (Lordship[(i * 2) - 1] - PlanetRasi[0]), 12.0d)) + 1;
                    if (Lordship[i * 2] == (byte) 0) {
                        TotPoints += ((float) cPointsLagna[partno]) * (AdPoints / 20.0f);
                    } else {
                        TotPoints += ((float) cPointsLagna[partno]) * (AdPoints / 40.0f);
                        int secondHouse = Lordship[i * 2];
                        TotPoints += ((float) cPointsLagna[((int) Astronomy.FNMUD((double) (secondHouse - PlanetRasi[0]), 12.0d)) + 1]) * (AdPoints / 40.0f);
                    }
                    break;
                }
                i++;
            }
        }
        IndPoints = TotPoints;
        // The antar dasha lord is scored like the maha dasha lord, but weighted by AdPoints.
        TotPoints += ((float) cPointsLagna[((int) Astronomy.FNMUD((double) (PlanetRasi[AntarDasaLord] - PlanetRasi[0]), 12.0d)) + 1]) * AdPoints / planetDivider;

        // Pratyantar dasa lord
        planetDivider = 10.0f;
        if (PratyAntarDasaLord <= 7) {
            planetDivider = 20.0f;
            IndPoints = TotPoints;
            int i2 = 1;
            while (i2 <= 7) {
                if (PratyAntarDasaLord == i2) {
                    // ((i2-1)*2)+1 equals 2*i2-1, the same Lordship pair used above.
                    partno = (int) (Astronomy.FNMUD((double) (Lordship[((i2 - 1) * 2) + 1] - PlanetRasi[0]), 12.0d) + 1.0d);
                    if (Lordship[((i2 - 1) * 2) + 2] == (byte) 0) {
                        TotPoints += ((float) cPointsLagna[partno]) * (PdPoints / 20.0f);
                    } else {
                        TotPoints += ((float) cPointsLagna[partno]) * (PdPoints / 40.0f);
                        TotPoints += ((float) cPointsLagna[((int) Astronomy.FNMUD((double) (Lordship[((i2 - 1) * 2) + 2] - PlanetRasi[0]), 12.0d)) + 1]) * (PdPoints / 40.0f);
                    }
                    break;
                }
                i2++;
            }
        }
        IndPoints = TotPoints;
        // The pratyantar dasha lord is weighted by PdPoints, which is zero for type 5, so its
        // share vanishes there.
        TotPoints += ((float) cPointsLagna[((int) Astronomy.FNMUD((double) (PlanetRasi[PratyAntarDasaLord] - PlanetRasi[0]), 12.0d)) + 1]) * PdPoints / planetDivider;

        // Transit positions counted from natal lagna and natal moon; the transit lagna lord gets 50 for hourly graphs
        boolean lordOfPlanet = false;
        for (int planet = 1; planet <= 9; planet++) {
            // In hourly graphs the lord of the transit lagna sign scores with weight 50 even when
            // its cPlanets flag is zero.
            if (planet == Astronomy.RLord(PtRasi[0]) && AstroGraphType == 1) {
                // The table weight is saved so it can be restored after the loop; the next two
                // loops reuse cPoints.
                savedPoints = (int) cPoints[planet];
                cPoints[planet] = 50.0f;
                IndPoints = TotPoints;
                TotPoints += ((float) cPointsLagna[((int) Astronomy.FNMUD((double) (PtRasi[planet] - PlanetRasi[0]), 12.0d)) + 1]) * cPoints[planet] / 10.0f;
                IndPoints = TotPoints;
                // Moon-relative placements count half as much as lagna-relative ones (divisor 20
                // versus 10).
                TotPoints += ((float) cPointsMoon[((int) Astronomy.FNMUD((double) (PtRasi[planet] - PlanetRasi[2]), 12.0d)) + 1]) * cPoints[planet] / 20.0f;
                lordOfPlanet = true;
            } else if (cPlanets[planet] != 0) {
                IndPoints = TotPoints;
                TotPoints += ((float) cPointsLagna[((int) Astronomy.FNMUD((double) (PtRasi[planet] - PlanetRasi[0]), 12.0d)) + 1]) * cPoints[planet] / 10.0f;
                IndPoints = TotPoints;
                TotPoints += ((float) cPointsMoon[((int) Astronomy.FNMUD((double) (PtRasi[planet] - PlanetRasi[2]), 12.0d)) + 1]) * cPoints[planet] / 20.0f;
            }
        }
        if (lordOfPlanet) {
            cPoints[Astronomy.RLord(PtRasi[0])] = savedPoints;
        }

        // Tara of each transit nakshatra counted from the natal moon nakshatra
        lordOfPlanet = false;
        for (int planet = 1; planet <= 9; planet++) {
            if (planet == Astronomy.RLord(PtRasi[0]) && AstroGraphType == 1) {
                savedPoints = (int) cPoints[planet];
                cPoints[planet] = 50.0f;
                // The nakshatra gap from the natal moon, reduced by 9 and plus one, indexes
                // cPointsTara at 1..9.
                Tara = (int) (Astronomy.FNMUD((double) (PtNakshatra[planet] - PlanetNakshatra[2]), 9.0d) + 1.0d);
                IndPoints = TotPoints;
                TotPoints += ((float) cPointsTara[Tara]) * cPoints[planet] / 10.0f;
                lordOfPlanet = true;
            } else if (cPlanets[planet] != 0) {
                Tara = (int) (Astronomy.FNMUD((double) (PtNakshatra[planet] - PlanetNakshatra[2]), 9.0d) + 1.0d);
                IndPoints = TotPoints;
                TotPoints += ((float) cPointsTara[Tara]) * cPoints[planet] / 10.0f;
            }
        }
        if (lordOfPlanet) {
            cPoints[Astronomy.RLord(PtRasi[0])] = savedPoints;
        }

        // Each flagged planet adds ten times the category's house value for its sign from natal
        // lagna; these values can be negative.
        for (int i3 = 1; i3 <= 9; i3++) {
            if (cPlanets[i3] != 0) {
                IndPoints = TotPoints;
                TotPoints += cHouses[((int) Astronomy.FNMUD((double) (PtRasi[i3] - PlanetRasi[0]), 12.0d)) + 1] * 10;
            }
        }
        // The sum is divided by three and capped at 100; the type 5 deduction in category 2 comes
        // after the cap.
        TotPoints /= 3.0f;
        if (TotPoints > 100.0f) {
            TotPoints = 100.0f;
        }
        if (GraphCategory == 2 && AstroGraphType == 5) {
            TotPoints -= 10.0f;
        }
    }

    /**
     * The monthly sample count is kept in gNoOfDays, which defaults to 15.
     */
    public int getSetMonthlyGraphNoOfDays() {
        return gNoOfDays;
    }

    public void setSetMonthlyGraphNoOfDays(int SetMonthlyGraphNoOfDays) {
        gNoOfDays = SetMonthlyGraphNoOfDays;
    }

    /**
     * The step between monthly samples is kept in gAddNoOfDays, which defaults to 2.
     */
    public int getSetAddNoOfDaysInMonth() {
        return gAddNoOfDays;
    }

    public void setSetAddNoOfDaysInMonth(int setAddNoOfDaysInMonth) {
        gAddNoOfDays = setAddNoOfDaysInMonth;
    }

    /**
     * Each type steps curDate or Tob2 after each sample, starting at noon on the date in
     * GlobalFunction.cDOB.
     */
    void AllotGraphPoints() {
        int k;
        Tob2.Hour = 12;
        Tob2.Minute = 0;
        Tob2.Second = 0;
        curDate.Day = GlobalFunction.cDOB.Day;
        curDate.Month = GlobalFunction.cDOB.Month;
        curDate.Year = GlobalFunction.cDOB.Year;
        // Hourly: twelve samples, with the hour starting at 6 and rising by 2 each time.
        if (AstroGraphType == 1) {
            Tob2.Hour = 6;
            GraphArray[0] = (byte) 12;
            for (k = 1; k <= 12; k++) {
                TotPoints = 0.0f;
                CalculateGraphDegree(curDate, Tob2);
                GlobalPointsSub();
                // Negative totals are clamped to zero and then rounded up, so each stored score is
                // a byte from 0 to 100.
                if (TotPoints < 0.0f) {
                    TotPoints = 0.0f;
                }
                GraphArray[k] = (byte) ((int) Math.ceil((double) TotPoints));
                Tob2.Hour += 2;
            }
        }
        if (AstroGraphType == 2) {
            GraphArray[0] = (byte) 7;
            for (k = 1; k <= 7; k++) {
                TotPoints = 0.0f;
                CalculateGraphDegree(curDate, Tob2);
                GlobalPointsSub();
                if (TotPoints < 0.0f) {
                    TotPoints = 0.0f;
                }
                GraphArray[k] = (byte) ((int) Math.ceil((double) TotPoints));
                curDate = astro.AddDaystoDate(curDate, 1);
            }
        }
        // Monthly: starts on day 1, taking gNoOfDays samples gAddNoOfDays apart.
        if (AstroGraphType == 3) {
            curDate.Day = 1;
            GraphArray[0] = (byte) 15;
            for (k = 1; k <= gNoOfDays; k++) {
                TotPoints = 0.0f;
                CalculateGraphDegree(curDate, Tob2);
                GlobalPointsSub();
                if (TotPoints < 0.0f) {
                    TotPoints = 0.0f;
                }
                GraphArray[k] = (byte) ((int) Math.ceil((double) TotPoints));
                curDate = astro.AddDaystoDate(curDate, gAddNoOfDays);
            }
        }
        // Yearly: samples the 15th of each month, stepping forward by the day count CalcMonthDays
        // gives for the current month.
        if (AstroGraphType == 4) {
            curDate.Day = 15;
            GraphArray[0] = (byte) 12;
            for (k = 1; k <= 12; k++) {
                TotPoints = 0.0f;
                CalculateGraphDegree(curDate, Tob2);
                GlobalPointsSub();
                if (TotPoints < 0.0f) {
                    TotPoints = 0.0f;
                }
                GraphArray[k] = (byte) ((int) Math.ceil((double) TotPoints));
                GlobalFunction.CalcMonthDays(curDate.Year);
                int j = GlobalFunction.MonthDays[curDate.Month];
                curDate = astro.AddDaystoDate(curDate, j);
            }
        }
        // Multi-year: samples 1 July for ten successive years.
        if (AstroGraphType == 5) {
            curDate.Day = 1;
            curDate.Month = 7;
            GraphArray[0] = (byte) 10;
            for (k = 1; k <= 10; k++) {
                TotPoints = 0.0f;
                CalculateGraphDegree(curDate, Tob2);
                GlobalPointsSub();
                if (TotPoints < 0.0f) {
                    TotPoints = 0.0f;
                }
                GraphArray[k] = (byte) ((int) Math.ceil((double) TotPoints));
                // dtType refers to the same object as curDate, so the increment advances curDate's
                // year in place.
                DtType dtType = curDate;
                dtType.Year++;
            }
        }
    }

    /**
     * Sets the graph type, recomputes GraphArray, then builds one label per point and passes
     * values and labels to a Dummy instance; the points, value and max1 parameters are not read.
     */
    public void ShowAstrograph(byte mGraphType, int[] points, String[] value, byte max1) {
        int i;
        AstroGraphType = mGraphType;
        byte noofpoints = (byte) 0;
        if (AstroGraphType == 1) {
            noofpoints = (byte) 12;
        }
        if (AstroGraphType == 2) {
            noofpoints = (byte) 7;
        }
        if (AstroGraphType == 3) {
            noofpoints = (byte) gNoOfDays;
        }
        if (AstroGraphType == 4) {
            noofpoints = (byte) 12;
        }
        if (AstroGraphType == 5) {
            noofpoints = (byte) 10;
        }
        ChangeGraph();
        String[] xtext = new String[noofpoints];
        // Labels restart from the selected date, so they line up with the dates AllotGraphPoints
        // sampled.
        curDate.Day = GlobalFunction.cDOB.Day;
        curDate.Month = GlobalFunction.cDOB.Month;
        curDate.Year = GlobalFunction.cDOB.Year;
        if (AstroGraphType == 3) {
            curDate.Day = 1;
        }
        byte k = (byte) 0;
        while (k < noofpoints) {
            if (AstroGraphType != 1) {
                if (AstroGraphType != 2) {
                    if (AstroGraphType != 3) {
                        if (AstroGraphType != 4) {
                            if (AstroGraphType == 5) {
                                xtext[k] = "" + curDate.Year;
                                curDate.Year++;
                            }
                        } else {
                            xtext[k] = "" + (curDate.Month - 1);
                            curDate.Month++;
                            if (curDate.Month > 12) {
                                curDate.Month = 1;
                                curDate.Year++;
                            }
                        }
                    } else {
                        xtext[k] = "" + curDate.Day;
                        curDate = astro.AddDaystoDate(curDate, gAddNoOfDays);
                    }
                } else {
                    xtext[k] = "" + curDate.Day;
                    curDate = astro.AddDaystoDate(curDate, 1);
                }
            } else {
                // Hourly labels run k*2+2, giving "2:00" for k=0 up to "24:00" for k=11.
                xtext[k] = "";
                xtext[k] = xtext[k] + String.valueOf((k * 2) + 2) + ":00";
            }
            k = (byte) (k + 1);
        }
        int[] xpoints = new int[noofpoints];
        String[] xvalue = new String[noofpoints];
        k = (byte) 0;
        // Skips GraphArray[0], the count slot, so xpoints[k] takes score k+1.
        while (k < noofpoints) {
            i = k + 1;
            xpoints[k] = this.GraphArray[i];
            xvalue[k] = xtext[k];
            k = (byte) i;
        }
        Dummy dummy = new Dummy();
        dummy.setlCharan(xpoints);
        dummy.setValue(xvalue);
        dummy.setB_value1(noofpoints);
    }
}
