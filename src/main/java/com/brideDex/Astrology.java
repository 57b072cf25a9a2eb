/*
 * Derives chart values from the 13-slot per-body arrays in GlobalFunction.ActiveSet, using
 * Astronomy helpers, and hands each result to a Dummy through its setters. The public entry points
 * compute sayan degrees, latitude, distance and speed, two nakshatra-based wheels, a three-way
 * set-nature vote and several longevity totals. CalcPindayu and CalcAnshayu build per-body values,
 * then reduce them in place through calcLongevityTest. CalcLongivitySummary chains CalcJaimini,
 * CalcPindayu and CalcAnshayu in a fixed order. It reads each call's output back from Dummy
 * getters straight after that call, so reordering the calls changes which values each read takes.
 */
package com.brideDex;

public class Astrology {

    Astronomy astro = new Astronomy();

    //calc planet sayan degree
    public void CallPlanetDegreeSayanCalc(int myopt, double[] plnDeg, byte[] rasi, int[] charan, int infoSayan, double ayanDeg, byte[] nakshatraLord, byte[] l_subLordNak, byte[] l_subSubLordNak, byte[] naksharaLord, byte[] placement) {

        // Builds per-body arrays for indices 0..12. The sign, nakshatra and lord arrays are filled
        // by CalcPlnDegreeSayan, and the returned array gives the sayan degree of each body.
        double[] sayanDeg = null;
        Teva aTeva = new Teva();

        Astronomy astronomy = new Astronomy();
        byte[] l_Rasi = new byte[13];
        byte[] l_Nakshaatra = new byte[13];
        byte[] l_NakLord = new byte[13];       //Nakshatra Lord
        byte[] l_SubNakLord = new byte[13];        //Sub lord
        byte[] l_SubSubNakLord = new byte[13];        //Sub-sub lord
        double[] l_plnDeg = new double[13];
        int[] l_charan = new int[13];


        // The l_ arrays must already exist with 13 slots, because CalcPlnDegreeSayan writes into
        // them and the loop below reads indices 0 through 12.
        sayanDeg = astronomy.CalcPlnDegreeSayan(GlobalFunction.ActiveSet.DayNum, myopt, l_Rasi, l_Nakshaatra, l_NakLord, l_SubNakLord, l_SubSubNakLord);

        // The placement counts come from Teva.GetPlacement on the chart's signs and are passed on
        // unchanged.
        byte[] plcCount = aTeva.GetPlacement(GlobalFunction.ActiveSet.Rasi);
        for (int i = 0; i <= 12; i++) {

            // A negative degree skips the body. Its sign and nakshatra stay at 0 instead of being
            // shifted to -1, and its charan stays 0.
            if (sayanDeg[i] < 0) {
                continue;
            }

            // Converts sign and nakshatra from 1-based to 0-based. The degree kept is the degree
            // inside the sign, through FNMUD by 30.
            l_Rasi[i] = (byte) (l_Rasi[i] - 1);
            l_plnDeg[i] = Astronomy.FNMUD(sayanDeg[i], 30);
            l_Nakshaatra[i] = (byte) (l_Nakshaatra[i] - 1);
            // 3*deg/10 counts whole steps of 10/3 degrees. For example, 45 degrees gives 13.5,
            // which floors to 13. FNMUD by 4 plus one then turns that step count into the charan.
            double aFltVal = 3 * sayanDeg[i] / 10;
            aFltVal = Math.floor(aFltVal);
            l_charan[i] = (byte) Astronomy.FNMUD(aFltVal, 4) + 1;


        }

        double useDelta = 0;
        // An ayanamsa index above 0 selects CalcAyanamsaOther with the configured index. Otherwise
        // the standard ayanamsa is used with nutation added.
        if (Astronomy.GetAyanamsaIndex(GlobalFunction.OptAyanamsaName) > 0) {
            useDelta = astronomy.CalcAyanamsaOther(GlobalFunction.ActiveSet.DayNum, GlobalFunction.OptAyanamsaIndex);
        } else {
            useDelta = astronomy.CalcAyanamsa(GlobalFunction.ActiveSet.DayNum) + astronomy.CalcNutation(GlobalFunction.ActiveSet.DayNum);
        }
        Dummy retDummy = new Dummy();
        retDummy.setlPlnDeg(l_plnDeg);
        retDummy.setlRasi(l_Rasi);
        retDummy.setlNakshatra(l_Nakshaatra);
        retDummy.setlPlacement(plcCount);
        retDummy.setlNakshatraLord(l_Nakshaatra);
        retDummy.setlCharan(l_charan);
        retDummy.setlAyanDeg(useDelta);
        retDummy.setlNakshatraLord(l_NakLord);

    }

    public void CallLatDistSpeedCalc(int optIn, double[] Lat, double[] Dist, double[] Speed) {

        Astronomy astronomy = new Astronomy();
        double[] l_Lat = new double[13];
        double[] l_Dist = new double[13];
        double[] l_Speed = new double[13];

        double[][] l_result = null;

        // The day number comes from birth date and time. LatDistSpeed then fills one row of three
        // values per body.
        double jd = astronomy.Days(GlobalFunction.ActiveSet.DOB, GlobalFunction.ActiveSet.TOB);

        l_result = LatDistSpeed(jd, optIn);

        // Starts at 1, so row 0 is never copied. With optIn 2, bodies 8 and 9 are skipped and
        // their slots stay 0.
        for (int i = 1; i <= 12; i++) {

            if (optIn == 2 && (i == 8 || i == 9)) {
                continue;
            }
            l_Lat[i] = l_result[i][0];
            l_Dist[i] = l_result[i][1];
            l_Speed[i] = l_result[i][2];

        }

        Dummy retDummy = new Dummy();
        retDummy.setlLatitude(l_Lat);
        retDummy.setlDistance(l_Dist);
        retDummy.setlSpeed(l_Speed);

    }

    /**
     * Allocates 13 rows of three columns and lets swisseph_CalcSpeed fill them in place. Callers
     * read columns 0, 1 and 2 as latitude, distance and speed.
     */
    double[][] LatDistSpeed(double jd, int optIn) {
        final double[][] xx = new double[13][];

        for (byte i = 0; i < 13; i++) {
            xx[i] = new double[3];
        }

        // The day number is shifted by GlobalFunction.jdDays before the call.
        GlobalFunction.PDC.swisseph_CalcSpeed(jd + GlobalFunction.jdDays, xx, optIn);
        return xx;
    }

    public void CallTripapa(int[] retTripacha) {

        // Every write lands in slots 100..207, arranged as three blocks of 36. Each block holds 12
        // values from aCharan0, then 12 from aCharan1, then 12 from aCharan2. Slots 0..99 are not
        // written here.
        int[] aTripacha = new int[208];
        int[][] aRashi = new int[13][3];
        int[] Nakshatra = new int[13];

        // Nakshatra numbers are made 0-based here, and the +1 below turns them back into 1..27 for
        // comparisons.
        for (byte I = 0; I < 13; I++) {
            Nakshatra[I] = GlobalFunction.ActiveSet.Nakshatra[I] - 1;
        }

        // These tables are read from index 1 upward, because J is always at least 1 when they are
        // indexed.
        int[] aCharan0 = {0, 1, 2, 3, 4, 7, 5, 8, 9, 6};
        int[] aCharan1 = {0, 1, 9, 4, 3, 9, 5, 2, 9, 6, 8, 9, 7};
        int[] aCharan2 = {0, 1, 3, 9, 2, 4, 5, 6, 7, 8};

        // Split into rows 1..12 of three consecutive values, so row 1 is entries 0..2 and row 12
        // is entries 33..35. Row 0 stays zero.
        int[] aRashiDat = {26, 27, 1, 0, 2, 0, 3, 4, 5, 6, 7, 8, 0, 9, 0, 10, 11, 12, 13, 14, 15, 0, 16, 0, 17, 18, 19, 20, 21, 22, 0, 22, 0, 23, 24, 25};

        int J = 0;
        for (byte I = (byte) 1; I < 13; I++) {
            for (byte X = (byte) 0; X < 3; X++) {
                aRashi[I][X] = aRashiDat[J];
                J += 1;
            }
        }

        // The start offset comes from the nakshatra through two FNMUD steps by 9. J advances
        // before each write and wraps from 9 to 1. It is not reset between blocks, so the 36
        // writes run through aCharan0[1..9] four times.
        J = (int) Astronomy.FNMUD((int) (Astronomy.FNMUD(Nakshatra[2] + 1, 9) - 3), 9);

        for (int M = 0; M < 3; M++) {
            for (int L = 1; L <= 12; L++) {
                J = J + 1;
                if (J > 9) {
                    J = 1;
                }
                aTripacha[L + 99 + M * 36] = aCharan0[J];
            }
        }

        // Same rotation as above with offset 8, feeding aCharan2 into the last 12 slots of each
        // block.
        J = (int) Astronomy.FNMUD((int) (Astronomy.FNMUD(Nakshatra[2] + 1, 9) - 8), 9);
        for (int M = 0; M < 3; M++) {
            for (byte L = 1; L <= 12; L++) {
                J = J + 1;
                if (J > 9) {
                    J = 1;
                }
                aTripacha[L + 123 + M * 36] = aCharan2[J];
            }
        }

        // Finds the row whose three values contain the 1-based nakshatra. J starts at row minus
        // one, so the first write uses aCharan1[row], and it wraps from 12 to 1. A value found in
        // two rows, such as 22 in rows 10 and 11, is written twice and the later row wins. A value
        // found in no row leaves these slots at 0.
        for (byte L = 1; L <= 12; L++) {
            if ((Nakshatra[2] + 1 == aRashi[L][0]) || (Nakshatra[2] + 1 == aRashi[L][1]) || (Nakshatra[2] + 1 == aRashi[L][2])) {
                J = L - 1;
                for (int M = 0; M < 3; M++) {
                    for (byte K = 1; K <= 12; K++) {
                        J += 1;
                        if (J > 12) {
                            J = 1;
                        }
                        aTripacha[K + 111 + M * 36] = aCharan1[J];
                    }
                }
            }
        }
        Dummy retDummyT = new Dummy();
        retDummyT.setlCharan(aTripacha);

    }

    public void CallShannadiChakra(int[] retShan) {
        int[] Nakshatra = new int[12];
        int[] aRashiDat = new int[6];

        // Only entries 0..11 are copied, and only entry 2 is read below.
        for (byte I = 0; I < 12; I++) {
            Nakshatra[I] = GlobalFunction.ActiveSet.Nakshatra[I] - 1;
        }

        // Slot 0 holds the base 0-based nakshatra. The other slots add fixed offsets and wrap
        // through FNMUD by 27.
        aRashiDat[0] = Nakshatra[2];
        aRashiDat[1] = (int) Astronomy.FNMUD(Nakshatra[2] + 9, 27);        //pleasant
        aRashiDat[2] = (int) Astronomy.FNMUD(Nakshatra[2] + 15, 27);        //auspicious
        aRashiDat[3] = (int) Astronomy.FNMUD(Nakshatra[2] + 24, 27);        //Inauspicious
        aRashiDat[4] = (int) Astronomy.FNMUD(Nakshatra[2] + 22, 27);        //Deadly
        aRashiDat[5] = (int) Astronomy.FNMUD(Nakshatra[2] + 17, 27);        //Wealthly Forming

        Dummy retDummyT = new Dummy();
        retDummyT.setlCharan(aRashiDat);

    }

    public void CalcJaimini(int[] lrAyan, int[] lrCharan, int fast) {

        int[] aRetLRSign = new int[6];
        int[] aRetCharan = new int[6];
        int aRet = 0;
        Byte aByte = 0;
        Double aDbl = (double) 0;
        int AyanStrength = 0;

        // The first pair uses the sign of the lord of entry 0's sign, made 0-based. Its nature
        // comes from the sign number where the lord's degree lies: degree/30 truncated, plus one.
        // For example, 100 degrees gives 3, then 4, which is nature 0.
        aRetLRSign[0] = GlobalFunction.ActiveSet.Rasi[Astronomy.RLord(GlobalFunction.ActiveSet.Rasi[0])] - 1;
        aRetCharan[0] = CalcNature((int) (GlobalFunction.ActiveSet.PlanetDegree[Astronomy.RLord(GlobalFunction.ActiveSet.Rasi[0])] / 30) + 1);

        int setAB = aRetCharan[0];

        // Adding 8 - 1 counts the starting sign as the first, giving the sign eight places on
        // through FNMUD by 12.
        aRet = (int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[0] + 8 - 1, 12));
        byte eighthSign = (byte) aRet;
        aRetLRSign[1] = GlobalFunction.ActiveSet.Rasi[Astronomy.RLord(eighthSign)] - 1;
        aRetCharan[1] = CalcNature((int) (GlobalFunction.ActiveSet.PlanetDegree[Astronomy.RLord(eighthSign)] / 30) + 1);

        // firstSet merges the natures of the two lords' positions.
        int firstSet = CalcSetNature(setAB, aRetCharan[1]);

        //set & nature calculation
        aRetCharan[2] = CalcNature((int) GlobalFunction.ActiveSet.Rasi[0]);
        // The second pair compares entry 0's sign with entry 2's sign.
        aRetLRSign[2] = GlobalFunction.ActiveSet.Rasi[0] - 1;
        setAB = aRetCharan[2];

        aRetCharan[3] = CalcNature((int) GlobalFunction.ActiveSet.Rasi[2]);
        aRetLRSign[3] = GlobalFunction.ActiveSet.Rasi[2] - 1;

        int secondSet = CalcSetNature(setAB, aRetCharan[3]);


        aRetCharan[4] = CalcNature((int) GlobalFunction.ActiveSet.Rasi[0]);
        aRetLRSign[4] = GlobalFunction.ActiveSet.Rasi[0] - 1;

        setAB = aRetCharan[4];

        // Java passes the byte and double by value, so this call cannot change them. The hora
        // lagna is read from Dummy getters afterwards.
        CalcHoraLagna(aByte, aDbl);

        Dummy horaLagna = new Dummy();
        // aByte1 is a 0-based sign. It gets +1 before CalcNature and is stored unchanged, matching
        // the other 0-based aRetLRSign entries.
        Byte aByte1 = horaLagna.getB_value1();
        horaLagna.getD_Value1();

        aRetCharan[5] = CalcNature((int) aByte1 + 1);
        aRetLRSign[5] = aByte1;

        int thirdSet = CalcSetNature(setAB, aRetCharan[5]);

        // When the sign offset from entry 0 to entry 2 comes out as 7, secondSet decides on its
        // own.
        if ((int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[2] - GlobalFunction.ActiveSet.Rasi[0], 12) + 1) == 7) {
            AyanStrength = secondSet;
        } else {
            // These six triples are the permutations of 0, 1 and 2. When all three sets differ,
            // thirdSet is chosen.
            if ((firstSet == 1 && secondSet == 2 && thirdSet == 0) || (firstSet == 2 && secondSet == 0 && thirdSet == 1) || (firstSet == 0 && secondSet == 1 && thirdSet == 2)
                    || (firstSet == 1 && secondSet == 0 && thirdSet == 2) || (firstSet == 2 && secondSet == 1 && thirdSet == 0) || (firstSet == 0 && secondSet == 2 && thirdSet == 1)) {
                AyanStrength = thirdSet;
            } else {
                // The remaining branches take the majority. This list holds all seven triples with
                // at least two 0s, and the next two lists do the same for 1 and 2. Any triple
                // containing 5 matches none of them and ends at 5.
                if ((firstSet == 0 && secondSet == 0 && thirdSet == 0) || (firstSet == 0 && secondSet == 0 && thirdSet == 1) || (firstSet == 0 && secondSet == 0 && thirdSet == 2)
                        || (firstSet == 1 && secondSet == 0 && thirdSet == 0) || (firstSet == 0 && secondSet == 1 && thirdSet == 0) || (firstSet == 2 && secondSet == 0 && thirdSet == 0)
                        || (firstSet == 0 && secondSet == 2 && thirdSet == 0)) {
                    AyanStrength = 0;
                } else {
                    if ((firstSet == 1 && secondSet == 1 && thirdSet == 1) || (firstSet == 1 && secondSet == 1 && thirdSet == 0) || (firstSet == 1 && secondSet == 1 && thirdSet == 2)
                            || (firstSet == 0 && secondSet == 1 && thirdSet == 1) || (firstSet == 1 && secondSet == 0 && thirdSet == 1) || (firstSet == 2 && secondSet == 1 && thirdSet == 1)
                            || (firstSet == 1 && secondSet == 2 && thirdSet == 1)) {
                        AyanStrength = 1;
                    } else {
                        if ((firstSet == 2 && secondSet == 2 && thirdSet == 2) || (firstSet == 2 && secondSet == 2 && thirdSet == 0) || (firstSet == 2 && secondSet == 2 && thirdSet == 1)
                                || (firstSet == 0 && secondSet == 2 && thirdSet == 2) || (firstSet == 2 && secondSet == 0 && thirdSet == 2) || (firstSet == 1 && secondSet == 2 && thirdSet == 2)
                                || (firstSet == 2 && secondSet == 1 && thirdSet == 2)) {
                            AyanStrength = 2;
                        } else {
                            AyanStrength = 5;       //Blank
                        }
                    }
                }
            }
        }

        // The natures, the chosen index and the 0-based signs are handed to the Dummy together.
        horaLagna.setlCharan(aRetCharan);
        horaLagna.setlAyanIndex(AyanStrength);
        horaLagna.setlLrSign(aRetLRSign);

    }

    private void CalcHoraLagna(byte retHoraLagna, double horaSan) {

        Byte aByte = 0;
        Double aDbl = 0.0;
        int aRet = 0;
        Byte[] PlCheck = new Byte[13];


        // Birth time in ghati drives the offset added below.
        aDbl = new Astronomy().TimeToGhati(GlobalFunction.ActiveSet.DOB, GlobalFunction.ActiveSet.TOB);

        // All 13 signs are made 0-based, though only PlCheck[0] is read afterwards.
        for (aByte = 0; aByte <= 12; aByte++) {
            PlCheck[aByte] = (byte) (GlobalFunction.ActiveSet.Rasi[aByte] - 1);
        }

        // FNMUD by 2 of entry 0's 1-based sign selects which body's degree is the base.
        aRet = (short) Astronomy.FNMUD(PlCheck[0] + 1, 2);
        // Adds 12 degrees per ghati, so 5 ghati add 60, and wraps the total through FNMUD by 360.
        aDbl = Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[aRet] + aDbl * 12, 360.0);
        double aDblT = aDbl;
        // aDblT keeps the full longitude before aDbl is reassigned. The sign index is the floor of
        // degree/30, so 75.5 degrees gives 2, and the remainder inside the sign comes from FNMUD
        // by 30.
        aByte = (byte) Math.floor(aDbl / 30);
        aDbl = Astronomy.FNMUD(aDblT, 30);

        Dummy retDummy = new Dummy();
        retDummy.setB_value1(aByte);
        retDummy.setD_Value1(aDbl);

    }

    public void CalcPindayu(double pindayuA, double pindayuV, double pindayuDeg, int type, double[] ret) {
        //Type = 3 - PindayuThree
        //Type - 5 - PindayuFive

        double[] aPindayu1 = new double[7];
        double[] aPindayu3 = new double[8];
        int[] aLayers1 = new int[7];

        double[] retDummyT;


        int[] aLayers1Start = new int[7];
        String[] retstr;
        double pnt = 0;


        // type picks the seven weights. Any type other than 3 or 5 leaves every weight at 0, so
        // every value below is 0.
        if (type == 3) {
            retstr = "19,25,15,12,15,21,20".split(",");
            for (int i = 0; i < retstr.length; i++) {
                aLayers1[i] = Integer.parseInt(retstr[i]);
            }

        } else if (type == 5) {
            retstr = "20,1,2,9,18,20,50".split(",");
            for (int i = 0; i < retstr.length; i++) {
                aLayers1[i] = Integer.parseInt(retstr[i]);
            }
        }


        // Both types share these seven start points.
        retstr = "10,33,298,165,95,357,200".split(",");
        for (int i = 0; i < retstr.length; i++) {
            aLayers1Start[i] = Integer.parseInt(retstr[i]);
        }

        // Slot i belongs to body i+1. Folding makes pnt lie between 180 and 360, so each value is
        // between half and all of its weight. For example, weight 19 and an arc of 90 fold to 270,
        // giving 14.25.
        for (byte i = 0; i < 7; i++) {
            pnt = Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i + 1] - aLayers1Start[i], 360.0);
            if (pnt < 180) {
                pnt = 360 - pnt;
            }
            aPindayu1[i] = aLayers1[i] * pnt / 360.0;
            // aPindayu3 keeps the unreduced values, because calcLongevityTest reduces aPindayu1 in
            // place.
            aPindayu3[i] = aLayers1[i] * pnt / 360.0;
        }


        // aSum totals the values before any reduction.
        double aSum = 0;
        for (byte i = 0; i < aPindayu1.length; i++) {
            aSum = aSum + aPindayu1[i];
        }


        // A length of 7 makes calcLongevityTest treat slot 0 as body 1. The array it returns is
        // aPindayu1 itself, so aSumV is the reduced total.
        retDummyT = calcLongevityTest(aPindayu1, 3);

        double aSumV = 0;
        for (byte i = 0; i < aPindayu1.length; i++) {
            aSumV = aSumV + retDummyT[i];
        }


        // Entry 0's degree inside its sign, scaled by 60/200; 20 degrees gives 6.
        double dif = GlobalFunction.ActiveSet.PlanetDegree[0] % 30;
        double deg = dif * 60 / 200;


        Dummy retDummy = new Dummy();
        retDummy.setD_Value1(aSum);
        retDummy.setD_Value2(aSumV);
        retDummy.setD_Value3(deg);
        retDummy.setlDistance(aPindayu3);


    }

    public void CalcAnshayu(double anshayuA, double anshayuV, double pindayuDeg, double[] ret) {

        double[] ascDeg = new double[8];
        double[] ascDegT = new double[8];

        // Covers bodies 0..7 in eight slots. Each degree is scaled by 60/200 and then taken modulo
        // 12, so 100 degrees gives 30, then 6. ascDegT keeps the unmultiplied copy.
        for (int i = 0; i <= 7; i++) {
            double aDblT1 = GlobalFunction.ActiveSet.PlanetDegree[i] * 60 / 200;
            ascDeg[i] = aDblT1 % 12;
            ascDegT[i] = aDblT1 % 12;
        }

        // The parameters are reused as running sums and start from 0.
        anshayuA = 0;
        anshayuV = 0;


        for (int i = 0; i < ascDeg.length; i++) {
            anshayuA = anshayuA + ascDeg[i];
        }

        // calcAnshayuTest multiplies slots 1..7 in place and returns ascDeg. anshayuT therefore
        // totals after the multipliers, while anshayuA was taken before them.
        double[] retDummyT = calcAnshayuTest(ascDeg);

        double anshayuT = 0;
        for (int i = 0; i < retDummyT.length; i++) {
            anshayuT = anshayuT + retDummyT[i];
        }

        // Length 8 makes aCount 0, and CA 4 skips the final entry-0 step. The same array is
        // reduced again in place.
        double[] retDummyT1 = calcLongevityTest(retDummyT, 4);


        for (int i = 0; i < retDummyT1.length; i++) {
            anshayuV = anshayuV + retDummyT1[i];
        }


        Dummy retDummy = new Dummy();
        retDummy.setD_Value1(anshayuA);
        retDummy.setD_Value2(anshayuV);
        retDummy.setD_Value3(anshayuT);
        retDummy.setlDistance(ascDegT);

    }

    public void CalcGandmool(byte tithiLagna, byte nakchLagna) {

        // Same charan rule as in CallPlanetDegreeSayanCalc, applied to entry 2's full degree; 45
        // degrees floors to 13 before FNMUD by 4 plus one.
        double dbl = (3 * GlobalFunction.ActiveSet.PlanetDegree[2]) / 10;

        dbl = Math.floor(dbl);

        tithiLagna = (byte) (Astronomy.FNMUD(dbl, 4) + 1);
        // The byte parameters are only local copies, so the results reach the caller through the
        // Dummy.
        nakchLagna = (byte) (GlobalFunction.ActiveSet.Nakshatra[2] - 1);


        Dummy retDummy = new Dummy();
        retDummy.setB_value1(tithiLagna);
        retDummy.setB_value2(nakchLagna);

    }

    public void CalcLongivitySummary(double[] retSummary) {

        TmType aTime = new TmType();
        byte aWeekDay = 0;
        double[] Summary = new double[10];

        Astronomy astronomy = new Astronomy();
        Double jd = astronomy.Days(GlobalFunction.ActiveSet.DOB, GlobalFunction.ActiveSet.TOB);
        // The weekday comes from the day number minus one through FNMUD by 7.
        aWeekDay = (byte) Astronomy.FNMUD(jd - 1, 7);

        // TimeStrFull splits the sunrise time into Hour, Minute and Second fields for the
        // comparison below.
        double rs = astronomy.SunRise(jd);
        aTime.TimeStrFull(rs);

        // Born before sunrise: weekday belongs to the previous day
        if (GlobalFunction.ActiveSet.TOB.Hour < aTime.Hour || (GlobalFunction.ActiveSet.TOB.Hour == aTime.Hour && GlobalFunction.ActiveSet.TOB.Minute < aTime.Minute) || (GlobalFunction.ActiveSet.TOB.Hour == aTime.Hour && GlobalFunction.ActiveSet.TOB.Minute == aTime.Minute && GlobalFunction.ActiveSet.TOB.Second < aTime.Second)) {
            // Steps back one day. FNMUD by 7 wraps a result of -1 back into range.
            aWeekDay = (byte) (aWeekDay - 1);
            aWeekDay = (byte) Astronomy.FNMUD(aWeekDay, 7);

        }
        Summary[0] = aWeekDay;
        Summary[1] = (byte) (GlobalFunction.ActiveSet.Rasi[2] - 1);

        int[] aLayers = new int[9];
        int[] Months = new int[12];
        // Twelve values indexed by 0-based sign.
        String[] retstr = "10,6,20,5,8,2,20,6,10,14,3,4".split(",");
        for (int i = 0; i < retstr.length; i++) {
            Months[i] = Integer.parseInt(retstr[i]);
        }

        // Bodies 1..9 each take the table value for their sign, and the nine values are summed
        // into Summary[2].
        for (byte i = 1; i <= 9; i++) {
            int aRetHouse = GlobalFunction.ActiveSet.Rasi[i] - 1;
            aLayers[i - 1] = Months[aRetHouse];
        }

        int sum = 0;
        for (byte i = 0; i < 9; i++) {
            sum += aLayers[i];
        }

        Summary[2] = sum;


        int[] equalHouse = new int[4];
        int[] equalNumber = new int[4];
        String[] retstr2 = "1,4,7,10".split(",");
        for (int i = 0; i < retstr2.length; i++) {
            equalNumber[i] = Integer.parseInt(retstr2[i]);
        }


        int bYr = 0;
        for (int i = 0; i < 4; i++) {
            // Takes the signs at offsets 1, 4, 7 and 10 counted from entry 0's sign. Their sum is
            // tripled.
            equalHouse[i] = (int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[0] + equalNumber[i] - 2, 12) + 1);
            bYr += equalHouse[i];
        }

        bYr = 3 * bYr;

        // Entry 0's sign number is subtracted only when the offset from entry 0 to entry 7 comes
        // out as 1.
        int aVal1 = (int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[7] - GlobalFunction.ActiveSet.Rasi[0], 12) + 1);
        if (aVal1 == 1) {
            bYr -= GlobalFunction.ActiveSet.Rasi[0];
        }
        Summary[3] = bYr;


        int[] loopCount = new int[10];
        String[] retstr1 = "3,6,8,10,15,17,18,19,21,27".split(",");
        for (int i = 0; i < retstr1.length; i++) {
            loopCount[i] = Integer.parseInt(retstr1[i]);
        }

        // Counts nakshatras from entry 1 to entry 2, inclusive of both, wrapping past 27. For
        // example, 25 to 2 runs 25, 26, 27, 1, 2 and gives 5. The loop ends only if entry 2 lies
        // in 1..27.
        int Desshin = GlobalFunction.ActiveSet.Nakshatra[1];
        byte Janamsa = GlobalFunction.ActiveSet.Nakshatra[2];
        int LoopCnt = 1;
        while (Desshin != Janamsa) {
            Desshin += 1;
            LoopCnt += 1;
            if (Desshin > 27) {
                Desshin = Desshin - 27;
            }
        }
        // Summary[4] is the index of the first threshold not below LoopCnt, so 5 gives index 1.
        // Since LoopCnt stays within 1..27, the last threshold of 27 always matches.
        for (int i = 0; i < loopCount.length; i++) {
            if (LoopCnt > loopCount[i]) {
                continue;
            }
            Summary[4] = i;
            break;
        }


        double sum1 = 0;
        // Sums the degrees of bodies 1, 2, 5 and 7.
        String[] retstr3 = "1,2,5,7".split(",");
        int[] t = new int[retstr3.length];
        for (int i = 0; i < retstr3.length; i++) {
            t[i] = Integer.parseInt(retstr3[i]);
        }
        for (byte y = 0; y < t.length; y++) {
            sum1 += GlobalFunction.ActiveSet.PlanetDegree[t[y]];
        }

        double avgOfMedium1 = 0;
        double x = 360.0;

        sum1 = sum1 % x;

        double y = GlobalFunction.ActiveSet.PlanetDegree[7];

        // Subtracts entry 7's degree and wraps the result into the FNMUD by 360 range.
        sum1 = Astronomy.FNMUD(sum1 - y, 360.0);

        // Scales the arc to a span of 29.46 per full circle. For example, 180 gives 14.73, and the
        // two later candidates become 44.19 and 73.65.
        avgOfMedium1 = 29.46 * sum1 / 360;

        double avgOfMedium2 = 29.46 + avgOfMedium1;
        double avgOfMedium3 = 58.92 + avgOfMedium1;

        // Each getter read below follows the call whose output it stands for, so these calls must
        // keep their order.
        CalcJaimini(null, null, 0);


        Dummy retAyanDum = new Dummy();
        int myJaiminiIndex = retAyanDum.getlAyanIndex();

        // Index 0 selects the largest candidate, 1 the base and 2 the middle. Any other index,
        // such as 5, leaves Summary[5] at 0.
        if (myJaiminiIndex == 0) {
            Summary[5] = avgOfMedium3;
        } else if (myJaiminiIndex == 1) {
            Summary[5] = avgOfMedium1;
        } else if (myJaiminiIndex == 2) {
            Summary[5] = avgOfMedium2;
        }


        CalcJaimini(null, null, myJaiminiIndex);

        Summary[6] = retAyanDum.getlAyanIndex();

        double[] retchk = new double[8];
        // Summary[7] adds the reduced pindayu total to the scaled entry-0 degree that CalcPindayu
        // produced.
        CalcPindayu(0, 0, 0, 3, retchk);

        double PindayuThreeDeg = retAyanDum.getD_Value2();
        double PindayuThreeJms = retAyanDum.getD_Value3();
        double[] PindayuThreexyz1 = retAyanDum.getlDistance();

        Summary[7] = PindayuThreeDeg + PindayuThreeJms;


        // Summary[8] takes the reduced anshayu total, and PindayuThreexyz1 takes the unmultiplied
        // copy.
        CalcAnshayu(0, 0, PindayuThreeJms, retchk);
        PindayuThreeDeg = retAyanDum.getD_Value2();
        PindayuThreeJms = retAyanDum.getD_Value3();
        PindayuThreexyz1 = retAyanDum.getlDistance();

        Summary[8] = PindayuThreeDeg;


        // Type 5 reruns pindayu with the second weight set for Summary[9].
        CalcPindayu(0, 0, 0, 5, PindayuThreexyz1);

        double PindayuFiveDeg = retAyanDum.getD_Value2();
        double PindayuFiveJms = retAyanDum.getD_Value3();

        Summary[9] = PindayuFiveDeg + PindayuFiveJms;


        // All ten summary values are handed over in one array.
        retAyanDum.setlSpeed(Summary);


    }

    private double[] calcLongevityTest(double[] pindauRect, int CA) {

        byte aCount = 0;
        int index = 0;
        Boolean hit = false;

        // Seven-value arrays start at planet 1, others at index 0
        if (pindauRect.length != 7) {
            aCount = 0;
        } else {
            aCount = 1;
        }

        // Walks houses 7..12 counted from entry 0's sign. Entry 0's sign plus h minus 2 passes
        // through FNMUD by 12, and one is added.
        for (int h = 7; h <= 12; h++) {

            index = (int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[0] + h - 2, 12) + 1);

            String aPlnList = "";

            // Collects the bodies from aCount to 7 that lie in that sign as a comma-separated
            // list.
            for (int q = aCount; q <= 7; q++) {
                if (GlobalFunction.ActiveSet.Rasi[q] == index) {
                    if (aPlnList == "") {
                        aPlnList = aPlnList + q;
                    } else {
                        aPlnList = aPlnList + "," + q;
                    }
                }
            }

            if ((aPlnList != "")) {
                String[] retstr = aPlnList.split(",");
                int[] ptemp = new int[retstr.length];
                for (int i = 0; i < retstr.length; i++) {
                    ptemp[i] = Integer.parseInt(retstr[i]);
                }

                // With several bodies in the sign, the one with the highest SHAD[19] value is kept
                // in ptemp[0]. Ties keep the earlier body.
                if (ptemp.length > 1) {
                    Double dp = GlobalFunction.ActiveSet.SHAD[19][ptemp[0]];

                    for (byte d = 1; d < ptemp.length; d++) {
                        if (GlobalFunction.ActiveSet.SHAD[19][ptemp[d]] > dp) {
                            ptemp[0] = ptemp[d];
                            dp = GlobalFunction.ActiveSet.SHAD[19][ptemp[d]];
                        }
                    }
                }

                // Bodies 2, 4, 5 and 6 lose 1/12 up to 1/2 of their value by house; for example,
                // 12 in house 10 becomes 10. Bodies 1, 3 and 7 lose more, and house 12 sets them
                // to 0. Body 0, reachable only when aCount is 0, is in neither group.
                if (ptemp[0] == 2 || ptemp[0] == 4 || ptemp[0] == 5 || ptemp[0] == 6) {
                    switch (h) {

                        case 7:
                            pindauRect[ptemp[0] - aCount] = pindauRect[ptemp[0] - aCount] - pindauRect[ptemp[0] - aCount] / 12;
                            break;
                        case 8:
                            pindauRect[ptemp[0] - aCount] = pindauRect[ptemp[0] - aCount] - pindauRect[ptemp[0] - aCount] / 10;
                            break;
                        case 9:
                            pindauRect[ptemp[0] - aCount] = pindauRect[ptemp[0] - aCount] - pindauRect[ptemp[0] - aCount] / 8;
                            break;
                        case 10:
                            pindauRect[ptemp[0] - aCount] = pindauRect[ptemp[0] - aCount] - pindauRect[ptemp[0] - aCount] / 6;
                            break;
                        case 11:
                            pindauRect[ptemp[0] - aCount] = pindauRect[ptemp[0] - aCount] - pindauRect[ptemp[0] - aCount] / 4;
                            break;
                        case 12:
                            pindauRect[ptemp[0] - aCount] = pindauRect[ptemp[0] - aCount] - pindauRect[ptemp[0] - aCount] / 2;
                            break;
                        default:
                            break;
                    }
                } else if (ptemp[0] == 1 || ptemp[0] == 3 || ptemp[0] == 7) {
                    switch (h) {
                        case 7:
                            pindauRect[ptemp[0] - aCount] = pindauRect[ptemp[0] - aCount] - pindauRect[ptemp[0] - aCount] / 15;
                            break;
                        case 8:
                            pindauRect[ptemp[0] - aCount] = pindauRect[ptemp[0] - aCount] - pindauRect[ptemp[0] - aCount] / 5;
                            break;
                        case 9:
                            pindauRect[ptemp[0] - aCount] = pindauRect[ptemp[0] - aCount] - pindauRect[ptemp[0] - aCount] / 4;
                            break;
                        case 10:
                            pindauRect[ptemp[0] - aCount] = pindauRect[ptemp[0] - aCount] - pindauRect[ptemp[0] - aCount] / 3;
                            break;
                        case 11:
                            pindauRect[ptemp[0] - aCount] = pindauRect[ptemp[0] - aCount] - pindauRect[ptemp[0] - aCount] / 2;
                            break;
                        case 12:
                            pindauRect[ptemp[0] - aCount] = 0;
                            break;
                        default:
                            break;

                    }
                }


            }
        }

        // Combust bodies are halved, except bodies 6 and 7.
        for (byte i = aCount; i <= 7; i++) {
            if (GlobalFunction.ActiveSet.Combust[i] == 1) {
                if (i != 6 && i != 7) {
                    pindauRect[i - aCount] = pindauRect[i - aCount] / 2;
                }
            }
        }


        // Non-retrograde bodies whose sign lord is in the listed set lose a third. hit is reset
        // after each use so one body's match cannot carry over to the next.
        for (byte i = aCount; i <= 7; i++) {
            if (GlobalFunction.ActiveSet.Retro[i] == 1) {
                continue;
            }
            byte PlnR = Astronomy.RLord(GlobalFunction.ActiveSet.Rasi[i]);

            switch (i) {

                case 1:
                    if (PlnR == 6 || PlnR == 7) {
                        hit = true;
                    }
                    break;

                case 4:
                    if (PlnR == 4) {
                        hit = true;
                    }
                    break;

                case 5:
                    if (PlnR == 2) {
                        hit = true;
                    }
                    break;

                case 6:
                    if (PlnR == 1 || PlnR == 2 || PlnR == 4 || PlnR == 6) {
                        hit = true;
                    }
                    break;

                case 7:
                    if (PlnR == 1 || PlnR == 2 || PlnR == 3) {
                        hit = true;
                    }
                    break;

                default:
                    break;

            }

            if (hit) {
                pindauRect[i - aCount] = pindauRect[i - aCount] - pindauRect[i - aCount] / 3;
                hit = false;
            }
        }


        // CA 4 skips this step. Anshayu uses it, and pindayu does not.
        if (CA != 4) {

            double pindayu = 0;
            for (int i = 0; i < pindauRect.length; i++) {
                pindayu += pindauRect[i];
            }

            // Offset 1 means entry 0's own sign.
            byte House = (byte) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[0] + 1 - 2, 12) + 1);

            String aPlnList = "";

            for (int q = aCount; q <= 7; q++) {
                if (GlobalFunction.ActiveSet.Rasi[q] == House) {
                    if (aPlnList == "") {
                        aPlnList = aPlnList + q;
                    } else {
                        aPlnList = aPlnList + "," + q;
                    }
                }
            }


            if ((aPlnList != "")) {
                String[] retstr = aPlnList.split(",");
                int[] ptemp = new int[retstr.length];
                for (int i = 0; i < retstr.length; i++) {
                    ptemp[i] = Integer.parseInt(retstr[i]);
                }


                for (int i = 0; i < ptemp.length; i++) {
                    if ((ptemp[i] == 1 || ptemp[i] == 3 || ptemp[i] == 7)) {
                        // 60/(30*12*60) equals 1/360, so deg is dif*pindayu/360. For example, dif
                        // 15 and total 72 give 3.
                        double dif = GlobalFunction.ActiveSet.PlanetDegree[0] % 30;
                        double deg = dif * pindayu * 60 / (30 * 12 * 60);

                        // When several bodies share the sign, deg becomes 0 if this body is
                        // farther from entry 0's degree than any of bodies 2, 3, 5 or 6 there.
                        if (ptemp.length > 1) {
                            double pln_deg_new = Math.abs(GlobalFunction.ActiveSet.PlanetDegree[ptemp[i]] - GlobalFunction.ActiveSet.PlanetDegree[0]);

                            for (byte j = 0; j < ptemp.length; j++) {
                                if ((ptemp[j] == 2 || ptemp[j] == 3 || ptemp[j] == 6 || ptemp[j] == 5)) {
                                    double pln_deg_old = Math.abs(GlobalFunction.ActiveSet.PlanetDegree[ptemp[j]] - GlobalFunction.ActiveSet.PlanetDegree[0]);
                                    if (pln_deg_new > pln_deg_old) {
                                        deg = 0;
                                        break;
                                    }
                                }
                            }
                        }


                        // Collects the bodies in the signs at offsets 5, 7 and 9 from entry 0's
                        // sign.
                        String[] retstr1 = "5,7,9".split(",");
                        int sign = 0;
                        String aPlnList1 = "";
                        for (byte c = 0; c < 3; c++) {
                            sign = (int) Astronomy.FNMUD(Integer.parseInt(retstr1[c]) + GlobalFunction.ActiveSet.Rasi[0] - 1, 12);

                            for (int q = aCount; q <= 7; q++) {
                                if (GlobalFunction.ActiveSet.Rasi[q] == sign) {
                                    if (aPlnList1 == "") {
                                        aPlnList1 = aPlnList1 + q;
                                    } else {
                                        aPlnList1 = aPlnList1 + "," + q;
                                    }
                                }
                            }
                        }

                        // When nothing is found, houses stays a zero-length array, so the check
                        // below does nothing.
                        String[] houses = new String[aPlnList1.length()];

                        if ((aPlnList1 != "")) {

                            String[] splt = aPlnList1.split(",");

                            houses = new String[splt.length];

                            for (int j = 0; j < splt.length; j++) {
                                houses[j] = splt[j];
                            }

                        }

                        // deg is halved once if any of bodies 2, 4, 5 or 6 was found there.
                        for (int j = 0; j < houses.length; j++) {
                            if (("2".equals(houses[j]) || "4".equals(houses[j]) || "5".equals(houses[j]) || "6".equals(houses[j]))) {
                                deg = deg / 2;
                                break;
                            }
                        }

                        // Subtracts deg from slot body minus one, which matches body minus aCount
                        // for seven-slot arrays.
                        pindauRect[ptemp[i] - 1] = pindauRect[ptemp[i] - 1] - deg;

                    }
                }
            }

        }

        return pindauRect;

    }

    private double[] calcAnshayuTest(double[] t) {

        byte aRetByte = 0;


        byte[] sub1 = new byte[13];
        byte[] sub2 = new byte[13];

        for (int f = 0; f <= 12; f++) {
            // sub1 shifts the 0-based sign by 4 for each full 10 degrees inside the sign, so 25
            // degrees adds 8 before FNMUD by 12 plus one.
            aRetByte = (byte) (Astronomy.FNMUD((GlobalFunction.ActiveSet.Rasi[f] - 1) + ((int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[f], 30) / 10) * 4), 12) + 1);
            sub1[f] = aRetByte;
        }

        for (int f = 0; f <= 12; f++) {
            // sub2 uses the floor of degree*9/30, so 100 degrees gives 30 before FNMUD by 12 plus
            // one.
            aRetByte = (byte) (Astronomy.FNMUD((int) (GlobalFunction.ActiveSet.PlanetDegree[f] * 9 / 30), 12) + 1);
            sub2[f] = aRetByte;
        }


        // For each of bodies 1..7, the first listed sign or retrograde motion triples t[i].
        // Otherwise a listed sign, a match between the sign and sub2, or a listed sub1 or sub2
        // value doubles it. t is changed in place and returned.
        for (byte i = 1; i <= 7; i++) {

            switch (i) {

                case 1:
                    if (GlobalFunction.ActiveSet.Rasi[i] == 1 || GlobalFunction.ActiveSet.Retro[i] == 1) {
                        t[i] *= 3;
                    } else if (GlobalFunction.ActiveSet.Rasi[i] == 5 || GlobalFunction.ActiveSet.Rasi[i] == sub2[i] || sub1[i] == 5 || sub2[i] == 5) {
                        t[i] *= 2;
                    }

                    break;

                case 2:
                    if (GlobalFunction.ActiveSet.Rasi[i] == 2 || GlobalFunction.ActiveSet.Retro[i] == 1) {
                        t[i] *= 3;
                    } else if (GlobalFunction.ActiveSet.Rasi[i] == 4 || GlobalFunction.ActiveSet.Rasi[i] == sub2[i] || sub1[i] == 4 || sub2[i] == 4) {
                        t[i] *= 2;
                    }

                    break;

                case 3:
                    if (GlobalFunction.ActiveSet.Rasi[i] == 10 || GlobalFunction.ActiveSet.Retro[i] == 1) {
                        t[i] *= 3;
                    } else if (GlobalFunction.ActiveSet.Rasi[i] == 1 || GlobalFunction.ActiveSet.Rasi[i] == 8 || GlobalFunction.ActiveSet.Rasi[i] == sub2[i] || sub1[i] == 1 || sub1[i] == 8 || sub2[i] == 1 || sub2[i] == 8) {
                        t[i] *= 2;
                    }

                    break;

                case 4:
                    if (GlobalFunction.ActiveSet.Rasi[i] == 6 || GlobalFunction.ActiveSet.Retro[i] == 1) {
                        t[i] *= 3;
                    } else if (GlobalFunction.ActiveSet.Rasi[i] == 3 || GlobalFunction.ActiveSet.Rasi[i] == 6 || GlobalFunction.ActiveSet.Rasi[i] == sub2[i] || sub1[i] == 3 || sub1[i] == 6 || sub2[i] == 3 || sub2[i] == 6) {
                        t[i] *= 2;
                    }
                    break;


                case 5:
                    if (GlobalFunction.ActiveSet.Rasi[i] == 4 || GlobalFunction.ActiveSet.Retro[i] == 1) {
                        t[i] *= 3;
                    } else if (GlobalFunction.ActiveSet.Rasi[i] == 9 || GlobalFunction.ActiveSet.Rasi[i] == 12 || GlobalFunction.ActiveSet.Rasi[i] == sub2[i] || sub1[i] == 9 || sub1[i] == 12 || sub2[i] == 9 || sub2[i] == 12) {
                        t[i] *= 2;
                    }
                    break;

                case 6:
                    if (GlobalFunction.ActiveSet.Rasi[i] == 12 || GlobalFunction.ActiveSet.Retro[i] == 1) {
                        t[i] *= 3;
                    } else if (GlobalFunction.ActiveSet.Rasi[i] == 2 || GlobalFunction.ActiveSet.Rasi[i] == 7 || GlobalFunction.ActiveSet.Rasi[i] == sub2[i] || sub1[i] == 2 || sub1[i] == 7 || sub2[i] == 2 || sub2[i] == 7) {
                        t[i] *= 2;
                    }
                    break;


                case 7:
                    if (GlobalFunction.ActiveSet.Rasi[i] == 7 || GlobalFunction.ActiveSet.Retro[i] == 1) {
                        t[i] *= 3;
                    } else if (GlobalFunction.ActiveSet.Rasi[i] == 10 || GlobalFunction.ActiveSet.Rasi[i] == 11 || GlobalFunction.ActiveSet.Rasi[i] == sub2[i] || sub1[i] == 10 || sub1[i] == 11 || sub2[i] == 10 || sub2[i] == 11) {
                        t[i] *= 2;
                    }

                    break;

            }
        }
        return t;
    }

    /**
     * Maps 1..12 to 0, 1 or 2 in repeating groups of three, so 1, 4, 7 and 10 give 0, and 2, 5, 8
     * and 11 give 1. Any other argument gives 5.
     */
    private int CalcNature(int arg) {

        int bArg = 2;

        switch (arg) {
            case 1:
            case 4:
            case 7:
            case 10:
                bArg = 0;
                break;
            case 2:
            case 5:
            case 8:
            case 11:
                bArg = 1;
                break;
            case 3:
            case 6:
            case 9:
            case 12:
                bArg = 2;
                break;
            default:
                bArg = 5;
                break;
        }

        return bArg;

    }

    /**
     * Equal inputs return themselves. Two different inputs return the remaining one of 0, 1 and 2,
     * so for inputs in 0..2 the result equals (6 - a - b) % 3; for example, 0 and 1 give 2. Any
     * other input gives 5.
     */
    private int CalcSetNature(int bArg1, int bArg2) {

        int bArg = 0;

        if ((bArg1 == 0) && (bArg2 == 0)) {
            bArg = 0;
        } else if ((bArg1 == 1) && (bArg2 == 1)) {
            bArg = 1;
        } else if ((bArg1 == 2) && (bArg2 == 2)) {
            bArg = 2;
        } else if ((bArg1 == 0) && (bArg2 == 1)) {
            bArg = 2;
        } else if ((bArg1 == 1) && (bArg2 == 0)) {
            bArg = 2;
        } else if ((bArg1 == 0) && (bArg2 == 2)) {
            bArg = 1;
        } else if ((bArg1 == 2) && (bArg2 == 0)) {
            bArg = 1;
        } else if ((bArg1 == 1) && (bArg2 == 2)) {
            bArg = 0;
        } else if ((bArg1 == 2) && (bArg2 == 1)) {
            bArg = 0;
        } else {
            bArg = 5;
        }

        return bArg;

    }

}
