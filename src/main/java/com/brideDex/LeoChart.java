/*
 * Builds a 13-slot byte chart for a requested chart type and publishes it, together with cusp and
 * bhava sign arrays, through Dummy setters. Each ShowChart overload reads the current horoscope
 * from GlobalFunction.ActiveSet (Rasi, PlanetDegree, Cusp and the Ashtakvarga tables). It then
 * copies that data, derives signs from planet degrees, or takes results from House_KP, LalKitab,
 * Jamini, Mundane or VarshPhal. The five-argument overload is the general entry point: for package
 * types 3 and 13 it hands off to the VarshPhal overload or ShowMundaneHoro and reads their output
 * back through getChartArray on its own Dummy. That read-back depends on publishing and reading
 * sharing state across Dummy instances. Each method catches its own failures, so a caller learns
 * the outcome only from what Dummy holds afterwards.
 */
package com.brideDex;

/**
 * Holds no fields; every method works on GlobalFunction's shared state and on locally created
 * helpers, so nothing carries over between calls through an instance.
 */
public class LeoChart {

    /**
     * General entry point. Numeric types 0 to 34 and the characters '=' to 'R' share one byte
     * switch; those characters ('=' is 61, 'R' is 82) fit in a byte and don't collide with the
     * numeric cases. kundl is only used when the package type is 3. Types with no case (1, 21 to
     * 30 and others) leave chart as the zero-filled array allocated below.
     */
    public void ShowChart(byte charttype, byte[] ShadvargaRasi, byte[] CuspRasi, byte[] PlanetBhavRasi, VarshPhal kundl) {
        byte i, j;
        byte[] chart = null;
        byte[] TempRasi = null;
        byte[] tempCuspRasi = null;
        byte[] tempPlanetBhavRasi = null;
        Jamini jamini;
        House_KP kp;		        // Reference for House KP funcionality
        Astronomy livmath;			        // Reference for Astronomy functionality
        // Local Dummy used to read back sub-results and for the final publish, which runs whether
        // the try succeeded or failed.
        Dummy dummy = new Dummy();
        livmath = new Astronomy();

        try {
            LalKitab lalkitab = new LalKitab();
            kp = new House_KP();
            // Scratch buffer passed to GetLkVarshRasi in cases 33 and 34; the sign list those
            // cases use is read from dummy.getlRasi() instead.
            byte[] LK_VarshaRasi = new byte[10];
            // Alias to ActiveSet.Rasi, not a copy; the chart cases only read it, so the shared
            // array is unchanged while chart is filled.
            TempRasi = GlobalFunction.ActiveSet.Rasi;
            // Always 13 slots, zero-filled by Java, so any slot a case does not write stays 0.
            chart = new byte[13];

            // Only these three types fill kp.PlanetBhavaRasi before the switch, and case '='
            // copies it directly; for other types kp's bhava array is still published after the
            // switch, in whatever state kp holds without this call.
            if (charttype == 'A' || charttype == '=' || charttype == '>') {
                kp.GetPlanetBhavaRasi();
            }

            // Types 'F' to 'N' read SarvAshtak and PPOS; FillPrastha runs first only when
            // AshtakVargaCalcFlag is false, so a set with the flag already set is not recomputed.
            if (charttype >= 'F' && charttype <= 'N') {
                livmath = new Astronomy();
                if (!GlobalFunction.ActiveSet.AshtakVargaCalcFlag)
                    livmath.FillPrastha();
            }

            // The still-empty chart is passed to the VarshPhal overload, which publishes its own
            // array; the next line replaces the local chart with that array rather than filling
            // it.
            if (GlobalFunction.gPackageType == 3) {
                ShowChart(charttype, chart, kundl);
                chart = dummy.getChartArray();
                // No cusp or bhava data for this package
                tempCuspRasi = new byte[13];
                tempPlanetBhavRasi = new byte[13];
            } else if (GlobalFunction.gPackageType == 13) {
                // Runs the mundane calculation selected by charttype 1 to 4, which publishes a
                // copy of ActiveSet.Rasi; that copy is then read back as the chart.
                ShowMundaneHoro(charttype, chart);
                chart = dummy.getChartArray();
                // No cusp or bhava data for this package
                tempCuspRasi = new byte[13];
                tempPlanetBhavRasi = new byte[13];
            } else {
                // Every other package type reaches this switch, and after it kp's cusp and bhava
                // arrays are published together with the chart.
                switch (charttype) {
                    //DEFAULT RASHI CHART
                    case 0:
                        for (i = 0; i < 13; i++)
                            chart[i] = TempRasi[i];
                        // For package 6 with a nonzero KPNo, slot 0 is recomputed from the
                        // longitude in Cusp[1] (not Cusp[0]): Cusp[1] = 95.0 gives floor(95 / 30)
                        // + 1 = 4.
                        if (GlobalFunction.gPackageType == 6 && (GlobalFunction.ActiveSet.KPNo != 0)) {
                            chart[0] = (byte) (Math.floor(GlobalFunction.ActiveSet.Cusp[1] / 30.0) + 1.0);
                        }
                        break;

                    //Divisional (varga) charts computed from the planet degrees
                    case 2:
                        // No FNMUD or TempRasi here. PlanetDegree 100.0 gives (int)(145 / 60) = 2,
                        // then 100 - 120 + 45 = 25, and 25 / 30 + 4 = 4.83, stored as 4; 10.0
                        // gives 0 steps, 55 / 30 + 4 = 5.83, stored as 5. For degrees of -45 and
                        // above the stored value is only ever 4 or 5.
                        for (i = 0; i <= 12; i++)
                            chart[i] = (byte) (int) ((GlobalFunction.ActiveSet.PlanetDegree[i]
                                    - (int) ((GlobalFunction.ActiveSet.PlanetDegree[i] + 45.0) / 60.0) * 60
                                    + 45.0) / 30.0 + 4.0);
                        break;
                    case 3:
                        // The value FNMUD returns for the degree by 30 is split into 10-degree
                        // steps, and each step adds 4 to TempRasi[i] - 1. Example: an inner value
                        // of 14.0 gives (int)1.4 = 1, so with TempRasi[i] = 3 the stored value is
                        // FNMUD(2 + 4, 12) + 1.
                        for (i = 0; i <= 12; i++)
                            chart[i] = (byte) (int) (livmath.FNMUD(TempRasi[i] - 1
                                    + (int) (livmath.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i], 30.0)
                                    / 10.0) * 4, 12.0) + 1.0);
                        break;
                    case 4:
                        // The inner value times 4/30 counts 7.5-degree steps, each adding 3; 20.0
                        // gives (int)2.67 = 2, adding 6 to TempRasi[i] - 1.
                        for (i = 0; i <= 12; i++)
                            chart[i] = (byte) (int) (livmath.FNMUD(TempRasi[i] - 1
                                    + (int) (livmath.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i], 30.0)
                                    * 4.0 / 30.0) * 3, 12.0) + 1.0);
                        break;
                    case 5:
                        // The inner value is cut into 6-degree steps. The start offset is 6 when
                        // TempRasi[i] is odd ((TempRasi[i] - 1) % 2 == 0) and 1 when it is even.
                        // Example: 13.0 in sign 2 gives (int)2.17 = 2, plus 1, so FNMUD(3, 12) + 1
                        // is stored.
                        for (i = 0; i <= 12; i++)
                            chart[i] = (byte) (int) (livmath.FNMUD((int) (livmath.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i],
                                    30.0) * 5.0 / 30.0) + ((TempRasi[i] - 1) % 2 == 0 ? 6 : 1), 12.0) + 1.0);
                        break;
                    case 6:
                        // Unlike cases 3 to 5, cases 6, 7, 8, 9, 11, 13, 14 and 16 scale the full
                        // PlanetDegree rather than its part within a sign, and add no sign offset.
                        // The multiplier is 6, 7, 8, 9, 11, 16, 20 or 27. Here PlanetDegree 100.0
                        // gives (int)(600 / 30) = 20, then FNMUD(20, 12) + 1 is stored.
                        for (i = 0; i <= 12; i++)
                            chart[i] = (byte) (int) (livmath.FNMUD((int) (GlobalFunction.ActiveSet.PlanetDegree[i]
                                    * 6.0 / 30.0), 12.0) + 1.0);
                        break;
                    case 7:
                        for (i = 0; i <= 12; i++)
                            chart[i] = (byte) (int) (livmath.FNMUD((int) (GlobalFunction.ActiveSet.PlanetDegree[i]
                                    * 7.0 / 30.0), 12.0) + 1.0);
                        break;
                    case 8:
                        for (i = 0; i <= 12; i++)
                            chart[i] = (byte) (int) (livmath.FNMUD((int) (GlobalFunction.ActiveSet.PlanetDegree[i]
                                    * 8.0 / 30.0), 12.0) + 1.0);
                        break;
                    case 9:
                        for (i = 0; i <= 12; i++)
                            chart[i] = (byte) (int) (livmath.FNMUD((int) (GlobalFunction.ActiveSet.PlanetDegree[i]
                                    * 9.0 / 30.0), 12.0) + 1.0);
                        // Same KP override as case 0, but slot 0 applies this case's 9/30 scaling
                        // to Cusp[1] instead of a planet degree.
                        if (GlobalFunction.gPackageType == 6 && (GlobalFunction.ActiveSet.KPNo != 0)) {
                            chart[0] = (byte) (int) (livmath.FNMUD((int) (GlobalFunction.ActiveSet.Cusp[1]
                                    * 9.0 / 30.0), 12.0) + 1.0);
                        }
                        break;
                    case 10:
                        // The start offset is TempRasi[i] - 1, plus 8 when TempRasi[i] is even,
                        // because (TempRasi[i] - 1) % 2 is then 1. Example: sign 4 with inner
                        // value 7.0 gives (int)2.33 = 2, then 2 + 8 + 3 = 13 before FNMUD by 12.
                        for (i = 0; i <= 12; i++)
                            chart[i] = (byte) (int) (livmath.FNMUD((int) (livmath.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i],
                                    30.0) * 10.0 / 30.0) + (TempRasi[i] - 1) % 2 * 8 + (TempRasi[i] - 1), 12.0) + 1.0);
                        break;
                    case 11:
                        for (i = 0; i <= 12; i++)
                            chart[i] = (byte) (int) (livmath.FNMUD((int) (GlobalFunction.ActiveSet.PlanetDegree[i]
                                    * 11.0 / 30.0), 12.0) + 1.0);
                        break;
                    case 12:
                        // The inner value times 12/30 counts 2.5-degree steps added to TempRasi[i]
                        // - 1; 26.0 gives (int)10.4 = 10.
                        for (i = 0; i <= 12; i++)
                            chart[i] = (byte) (int) (livmath.FNMUD(TempRasi[i] - 1
                                    + (int) (livmath.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i], 30.0)
                                    * 12.0 / 30.0), 12.0) + 1.0);
                        break;
                    case 13:
                        for (i = 0; i <= 12; i++)
                            chart[i] = (byte) (int) (livmath.FNMUD((int) (GlobalFunction.ActiveSet.PlanetDegree[i]
                                    * 16.0 / 30.0), 12.0) + 1.0);
                        break;
                    case 14:
                        for (i = 0; i <= 12; i++)
                            chart[i] = (byte) (int) (livmath.FNMUD((int) (GlobalFunction.ActiveSet.PlanetDegree[i]
                                    * 20.0 / 30.0), 12.0) + 1.0);
                        break;
                    case 15:
                        // Steps of 1.25 degrees from the inner value, starting at 4 for odd
                        // TempRasi[i] and 3 for even. Example: 10.0 in sign 1 gives 8 + 4 = 12
                        // before FNMUD by 12.
                        for (i = 0; i <= 12; i++)
                            chart[i] = (byte) (int) (livmath.FNMUD((int) (livmath.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i],
                                    30.0) * 24.0 / 30.0) + ((TempRasi[i] - 1) % 2 == 0 ? 4 : 3), 12.0) + 1.0);
                        break;
                    case 16:
                        for (i = 0; i <= 12; i++)
                            chart[i] = (byte) (int) (livmath.FNMUD((int) (GlobalFunction.ActiveSet.PlanetDegree[i]
                                    * 27.0 / 30.0), 12.0) + 1.0);
                        break;
                    case 17:
                        for (i = 0; i <= 12; i++) {
                            double d = livmath.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i], 30.0);
                            // The result gets no FNMUD: it comes straight from two threshold
                            // ladders on d. An odd TempRasi[i] uses limits 5, 10, 18 and 25,
                            // giving 1, 11, 9, 3, else 7. An even one uses 5, 12, 20 and 25,
                            // giving 2, 6, 12, 10, else 8. Example: d = 7.0 stores 11 in sign 1
                            // and 6 in sign 2.
                            chart[i] = (byte) ((TempRasi[i] - 1) % 2 == 0
                                    ? d < 5.0 ? 1 : d < 10.0 ? 11 : d < 18.0 ? 9 : d < 25.0 ? 3 : 7
                                    : d < 5.0 ? 2 : d < 12.0 ? 6 : d < 20.0 ? 12 : d < 25.0 ? 10 : 8);
                        }
                        break;
                    case 18:
                        // Steps of 0.75 degree from the inner value, with offset 0 for odd
                        // TempRasi[i] and 6 for even; 3.0 in sign 2 gives (int)4.0 = 4, plus 6 =
                        // 10.
                        for (i = 0; i <= 12; i++)
                            chart[i] = (byte) (int) (livmath.FNMUD((int) (livmath.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i],
                                    30.0) * 40.0 / 30.0) + ((TempRasi[i] - 1) % 2 == 0 ? 0 : 6), 12.0) + 1.0);
                        break;
                    case 19:
                        // Steps of two-thirds of a degree. The offset (TempRasi[i] - 1) % 3 * 4
                        // cycles 0, 4, 8 over signs 1, 2, 3 and repeats, so sign 5 adds 4.
                        for (i = 0; i <= 12; i++)
                            chart[i] = (byte) (int) (livmath.FNMUD((int) (livmath.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i],
                                    30.0) * 45.0 / 30.0) + (TempRasi[i] - 1) % 3 * 4, 12.0) + 1.0);
                        break;
                    case 20:
                        // No division by 30 here: (int)(inner * 2) counts half-degree steps, so
                        // 12.3 gives 24, which is added to TempRasi[i] - 1.
                        for (i = 0; i <= 12; i++)
                            chart[i] = (byte) (int) (livmath.FNMUD(TempRasi[i] - 1
                                    + (int) (livmath.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i], 30.0)
                                    * 2.0), 12.0) + 1.0);
                        break;

                    case 31:
                        // Only slots 0 to 9 are filled, each as FNMUD of its sign minus
                        // TempRasi[0], plus 1, so slot 0 itself becomes FNMUD(0, 12) + 1; slots 10
                        // to 12 are cleared.
                        for (i = 0; i <= 9; i++) {
                            chart[i] = (byte) (int) (livmath.
                                    FNMUD(TempRasi[i] - TempRasi[0], 12.0) + 1.0);
                        }
                        for (i = 10; i <= 12; i++) {
                            chart[i] = 0;
                        }
                        break;

                    case 32: {
                        // offset is the gap from slot 2's sign to slot 0's. Slot 0 is fixed at 1,
                        // and slots 1 to 9 are shifted by that gap; a zero result is stored as 12,
                        // so no filled slot holds 0.
                        int offset = (int) livmath.FNMUD(TempRasi[0] - TempRasi[2], 12.0);
                        chart[0] = 1;
                        for (j = 1; j <= 9; j++) {
                            int k = (int) livmath.FNMUD(TempRasi[j] + offset, 12.0);
                            if (k == 0) {
                                k = 12;
                            }
                            chart[j] = (byte) k;
                        }
                        for (j = 10; j <= 12; j++) {
                            chart[j] = 0;
                        }
                        break;
                    }

                    case 33: { // lK  purpose of this chart is Yearly Lk Rashi Positions
                        // When changeVarshYr is set, the year is parsed from dummy.getCDegree()
                        // and copied to LKVarshYear. A non-numeric string makes Integer.parseInt
                        // throw, and the outer catch then publishes null arrays.
                        if (GlobalFunction.changeVarshYr) {
                            GlobalFunction.LKCurrVarshYear =
                                    Integer.parseInt(dummy.getCDegree());
                            GlobalFunction.LKVarshYear =
                                    GlobalFunction.LKCurrVarshYear;
                        }
                        // GetLkVarshRasi runs before getlRasi is read on the next line; the chart
                        // is taken from the array Dummy returns.
                        lalkitab.GetLkVarshRasi(
                                LK_VarshaRasi,
                                GlobalFunction.
                                        LKVarshYear);
                        byte[] lRasi = dummy.getlRasi();
                        // Slot 0 is fixed at 1, slots 1 to 9 copy lRasi as is, and slots 10 to 12
                        // are cleared.
                        chart[0] = 1;
                        for (i = 1; i <= 9; i++) {
                            chart[i] =
                                    lRasi
                                            [
                                            i];
                        }
                        for (i = 10; i <= 12; i++) {
                            chart[i] = 0;
                        }
                        break;
                    }

                    // Same year handling as case 33, then the shift from case 32 applied to the
                    // yearly signs. Slots 10 to 12 are not written and stay 0 from the allocation.
                    case 34: { // lK  purpose of this chart is Yearly Lk Rashi Positions
                        if (GlobalFunction.changeVarshYr) {
                            GlobalFunction.LKCurrVarshYear =
                                    Integer.parseInt(dummy.getCDegree());
                            GlobalFunction.LKVarshYear =
                                    GlobalFunction.LKCurrVarshYear;
                        }
                        lalkitab.GetLkVarshRasi(
                                LK_VarshaRasi,
                                GlobalFunction.
                                        LKVarshYear);
                        byte[] lRasi = dummy.getlRasi();
                        // i is reused here to hold the byte offset FNMUD(lRasi[0] - lRasi[2], 12),
                        // not as a loop index; the loop below runs on j.
                        i = (byte) livmath.
                                FNMUD(lRasi[0] - lRasi[2], 12.0);
                        chart[0] = 1;
                        for (j = 1; j <= 9; j++) {
                            int k = (int) livmath.
                                    FNMUD(lRasi[j] +
                                            i, 12.0);
                            if (k == 0) {
                                k = 12;
                            }
                            chart[j] = (byte) k;
                        }
                        break;
                    }

                    //Chalit Chart
                    case '=':
                        // Copies the bhava signs that kp filled in the GetPlanetBhavaRasi call
                        // before the switch.
                        for (i = 0; i < 13; i++)
                            chart[i] = kp.PlanetBhavaRasi[i];
                        break;

                    case '>':
                        // CuspNakSubLord runs before PlanetIncusp is read. Each value is FNMUD of
                        // PlanetIncusp[i] plus the whole 30-degree count of Cusp[1] (95.0 gives
                        // 3), with a result of 0 stored as 12.
                        kp.CuspNakSubLord();
                        for (i = 0; i < 13; i++) {
                            chart[i] = (byte) livmath.FNMUD(GlobalFunction.
                                    ActiveSet.
                                    PlanetIncusp[i] +
                                    Math.floor(GlobalFunction.
                                            ActiveSet.Cusp[1] /
                                            30.0), 12.0);
                            if (chart[i] == 0)
                                chart[i] = 12;
                        }
                        break;

                    case '?':
                        // A Rasi copy with slot 0 overwritten by slot 1's sign; case '@' below
                        // does the same with slot 2.
                        for (i = 0; i <= 12; i++)
                            chart[i] = TempRasi[i];
                        chart[0] = TempRasi[1];
                        break;

                    case '@':
                        for (i = 0; i <= 12; i++)
                            chart[i] = TempRasi[i];
                        chart[0] = TempRasi[2];
                        break;

                    // Same as case 0, except that 'A' also fills kp's bhava signs before the
                    // switch, so a real PlanetBhavaRasi is published with it.
                    case 'A':
                        for (i = 0; i < 13; i++)
                            chart[i] = TempRasi[i];
                        if (GlobalFunction.gPackageType == 6 && (GlobalFunction.ActiveSet.KPNo != 0)) {
                            chart[0] = (byte) (Math.floor(GlobalFunction.ActiveSet.Cusp[1] / 30.0) + 1.0);
                        }
                        break;

                    //Sarvashtak Varga
                    case 'F':
                        // Reads row 8 of SarvAshtak, slots 1 to 12, narrowing each int to byte.
                        // The chart's slot 0 takes TempRasi[0], not a table value.
                        for (i = 1; i <= 12; i++) {
                            chart[i] = (byte) GlobalFunction.ActiveSet.SarvAshtak[8][i];
                        }
                        chart[0] = TempRasi[0];
                        break;

                    //Ashtakvarga Prashtara
                    case 'G':
                        // Cases 'G' to 'M' read PPOS planes 1 to 7 and case 'N' reads plane 0,
                        // each at row 8 and slots 1 to 12, with slot 0 taken from TempRasi[0].
                        for (i = 1; i <= 12; i++)
                            chart[i] = (byte) GlobalFunction.ActiveSet.PPOS[1][8][i];
                        chart[0] = TempRasi[0];
                        break;
                    case 'H':
                        for (i = 1; i <= 12; i++)
                            chart[i] = (byte) GlobalFunction.ActiveSet.PPOS[2][8][i];
                        chart[0] = TempRasi[0];
                        break;
                    case 'I':
                        for (i = 1; i <= 12; i++)
                            chart[i] = (byte) GlobalFunction.ActiveSet.PPOS[3][8][i];
                        chart[0] = TempRasi[0];
                        break;
                    case 'J':
                        for (i = 1; i <= 12; i++)
                            chart[i] = (byte) GlobalFunction.ActiveSet.PPOS[4][8][i];
                        chart[0] = TempRasi[0];
                        break;
                    case 'K':
                        for (i = 1; i <= 12; i++)
                            chart[i] = (byte) GlobalFunction.ActiveSet.PPOS[5][8][i];
                        chart[0] = TempRasi[0];
                        break;
                    case 'L':
                        for (i = 1; i <= 12; i++)
                            chart[i] = (byte) GlobalFunction.ActiveSet.PPOS[6][8][i];
                        chart[0] = TempRasi[0];
                        break;
                    case 'M':
                        for (i = 1; i <= 12; i++)
                            chart[i] = (byte) GlobalFunction.ActiveSet.PPOS[7][8][i];
                        chart[0] = TempRasi[0];
                        break;
                    case 'N':
                        for (i = 1; i <= 12; i++)
                            chart[i] = (byte) GlobalFunction.ActiveSet.PPOS[0][8][i];
                        chart[0] = TempRasi[0];
                        break;

                    case 'Q':
                        chart[0] = TempRasi[0];
                        // Each house is counted from its lord's sign by the lord's distance from that house
                        for (i = 1; i <= 12; i++) {
                            byte signRasi, lord;

                            // signRasi is the sign of house i counted from TempRasi[0]; house 1
                            // gives FNMUD(TempRasi[0] - 1, 12) + 1.
                            signRasi = (byte) ((int) livmath.FNMUD(TempRasi[0]
                                    -
                                    1
                                    + (i
                                    - 1), 12.0) + 1);

                            // RLord's result is used directly as an index into TempRasi below, so
                            // it has to fall within 0 to 12.
                            lord = livmath.RLord(signRasi);

                            int a;
                            // a is the distance from house i's position TempRasi[0] + i - 1 to the
                            // lord's sign; the house value then moves forward from the lord's sign
                            // by that same distance.
                            a = (int) (livmath.FNMUD(TempRasi[lord]
                                    -
                                    (TempRasi[0]
                                            + (i
                                            - 1)), 12.0));
                            chart[i] =
                                    (byte) (int) (livmath.FNMUD(TempRasi[lord]
                                            -
                                            1
                                            + a, 12.0) + 1.0);
                        }
                        break;

                    //Jaimini Upagraha Chart
                    case 'R':
                        // CallUpagrahaChartCalc receives chart, but the array kept is the one read
                        // back from a new Dummy, which replaces the local chart.
                        jamini = new Jamini();
                        jamini.CallUpagrahaChartCalc(chart);
                        chart = new Dummy().getChartArray();
                        break;

                    default:
                        break;
                }
                // Runs after every case, including default. For types other than 'A', '=' and '>',
                // GetPlanetBhavaRasi was not called in this method before kp's arrays are
                // published.
                tempCuspRasi = kp.CUSPRASI;
                tempPlanetBhavRasi = kp.PlanetBhavaRasi;
                // This inner publish is guarded separately and its failure is ignored; the same
                // three values are set again after the outer try anyway.
                try {
                    dummy.setlCuspRasi(tempCuspRasi);
                    dummy.setPlanetBhavRasi(tempPlanetBhavRasi);
                    dummy.setChartArray(chart);
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            // Any failure above publishes null for all three arrays, so whoever reads them back
            // from Dummy has to handle null.
            chart = null;
            tempCuspRasi = null;
            tempPlanetBhavRasi = null;
        }
        // Runs on both paths: on success it repeats the publish, and on failure it writes the
        // nulls.
        dummy.setChartArray(chart);
        dummy.setlCuspRasi(tempCuspRasi);
        dummy.setPlanetBhavRasi(tempPlanetBhavRasi);
    }

    /**
     * Runs one of four Mundane calculations for charttype 1 to 4 (other values run none), then
     * publishes a fresh copy of ActiveSet.Rasi. The chart parameter is not written; the caller
     * reads the result back through getChartArray.
     */
    private void ShowMundaneHoro(byte charttype, byte[] chart) {
        byte[] chartData = new byte[13];
        Dummy dummy = new Dummy();
        Mundane mundaneCalculatioms = new Mundane();

        if (charttype == 1)
            mundaneCalculatioms.CallSamvatsarAnnualHoro();
        else if (charttype == 2)
            mundaneCalculatioms.CallSamvatsarWorldHoro();
        else if (charttype == 3)
            mundaneCalculatioms.CallSummerCrop();
        else if (charttype == 4)
            mundaneCalculatioms.CallWniterCrop();

        // The copy is taken after the Mundane call returns, so whatever that call leaves in
        // ActiveSet.Rasi is what gets published.
        for (int i = 0; i <= 12; i++) {
            chartData[i] = GlobalFunction.ActiveSet.Rasi[i];
        }
        dummy.setChartArray(chartData);
    }

    /**
     * Used for package 3. Type 1 copies Rasi with slot 0 taken from Rasi[2], and type 13 uses
     * kundl.TriptakiChart(). Every other type reads a row of the best/worst table after
     * CallVarshPhalDwadasvarga. The result is published through a new Dummy's chart array.
     */
    public void ShowChart(byte charttype, byte[] ShadvargaRasi, VarshPhal kundl) {
        byte i;
        byte[] chart = null;
        byte[] rasiChart = null;
        short[] triptakiChart;
        Dummy dummy = new Dummy();
        try {
            chart = new byte[13];
            rasiChart = new byte[13];
            if (charttype == 1) {
                for (i = 0; i <= 12; i++)
                    rasiChart[i] = GlobalFunction.ActiveSet.Rasi[i];
                rasiChart[0] = GlobalFunction.ActiveSet.Rasi[2];
                chart = rasiChart;
            } else if (charttype == 13) {
                // Each short is cast to byte for slots 0 to 10; slots 11 and 12 are cleared.
                triptakiChart = kundl.TriptakiChart();
                for (i = 0; i <= 10; i++)
                    chart[i] = (byte) triptakiChart[i];
                chart[11] = 0;
                chart[12] = 0;
            } else {
                byte[][] bestWRasi;
                // CallVarshPhalDwadasvarga runs first with a null argument; the best/worst table
                // is read only after it returns.
                kundl.CallVarshPhalDwadasvarga((byte[][]) null);
                bestWRasi = dummy.getBestWorstNumber();
                // Types above 1 are shifted down by one: type 2 reads row 1 and type 12 reads row
                // 11, while type 0 reads row 0 unshifted. Each entry is stored plus 1.
                if (charttype > 1)
                    charttype--;
                for (i = 0; i <= 10; i++)
                    chart[i] = (byte) (bestWRasi
                            [charttype][i] + 1);
                chart[11] = 0;
                chart[12] = 0;
            }
        } catch (Exception e) {
            // On failure the rasi buffer is published instead; it is all zeros unless type 1 had
            // already filled it.
            chart = rasiChart;
        }
        dummy.setChartArray(chart);
    }


    /**
     * Computes the same Rasi, divisional, Chalit, Ashtakvarga and 'Q' charts as the main switch,
     * but with static Astronomy calls. It has no package 3 or 13 routes and no cases 33, 34 or
     * 'R'. Inputs come from ActiveSet.
     */
    public void ShowChart(byte chartType, byte[] rasi, byte[] chltRasi, byte[] bhavRasi) {
        byte i, j;
        byte[] tempRasi;
        House_KP kp;		        // Reference for House KP funcionality
        Astronomy livmath;			        // Reference for Astronomy functionality
        try {
            kp = new House_KP();
            tempRasi = GlobalFunction.ActiveSet.Rasi;
            byte[] chart = new byte[13];
            if (chartType == 'A' || chartType == '=' || chartType == '>') {
                kp.GetPlanetBhavaRasi();
            }

            if (chartType >= 'F' && chartType <= 'N') {
                livmath = new Astronomy();
                if (!GlobalFunction.ActiveSet.AshtakVargaCalcFlag)
                    livmath.FillPrastha();
            }

            // Case by case the formulas match the main overload's switch, so a change to one chart
            // type's formula has to be made in both places.
            switch (chartType) {
                //DEFAULT RASHI CHART
                case 0:        //Rasi
                    for (i = 0; i <= 12; i++)
                        chart[i] = tempRasi[i];
                    if (GlobalFunction.gPackageType == 6 && (GlobalFunction.ActiveSet.KPNo != 0)) {
                        chart[0] = (byte) (Math.floor(GlobalFunction.ActiveSet.Cusp[1] / 30.0) + 1.0);
                    }
                    break;

                //Divisional (varga) charts computed from the planet degrees
                case 2:
                    for (i = 0; i <= 12; i++)
                        chart[i] = (byte) (int) ((GlobalFunction.ActiveSet.PlanetDegree[i]
                                - (int) ((GlobalFunction.ActiveSet.PlanetDegree[i] + 45.0) / 60.0) * 60
                                + 45.0) / 30.0 + 4.0);
                    break;
                case 3:
                    for (i = 0; i <= 12; i++)
                        chart[i] = (byte) (int) (Astronomy.FNMUD(tempRasi[i] - 1
                                + (int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i], 30.0)
                                / 10.0) * 4, 12.0) + 1.0);
                    break;
                case 4:
                    for (i = 0; i <= 12; i++)
                        chart[i] = (byte) (int) (Astronomy.FNMUD(tempRasi[i] - 1
                                + (int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i], 30.0)
                                * 4.0 / 30.0) * 3, 12.0) + 1.0);
                    break;
                case 5:
                    for (i = 0; i <= 12; i++)
                        chart[i] = (byte) (int) (Astronomy.FNMUD((int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i],
                                30.0) * 5.0 / 30.0) + ((tempRasi[i] - 1) % 2 == 0 ? 6 : 1), 12.0) + 1.0);
                    break;
                case 6:
                    for (i = 0; i <= 12; i++)
                        chart[i] = (byte) (int) (Astronomy.FNMUD((int) (GlobalFunction.ActiveSet.PlanetDegree[i]
                                * 6.0 / 30.0), 12.0) + 1.0);
                    break;
                case 7:
                    for (i = 0; i <= 12; i++)
                        chart[i] = (byte) (int) (Astronomy.FNMUD((int) (GlobalFunction.ActiveSet.PlanetDegree[i]
                                * 7.0 / 30.0), 12.0) + 1.0);
                    break;
                case 8:
                    for (i = 0; i <= 12; i++)
                        chart[i] = (byte) (int) (Astronomy.FNMUD((int) (GlobalFunction.ActiveSet.PlanetDegree[i]
                                * 8.0 / 30.0), 12.0) + 1.0);
                    break;
                case 9:
                    for (i = 0; i <= 12; i++)
                        chart[i] = (byte) (int) (Astronomy.FNMUD((int) (GlobalFunction.ActiveSet.PlanetDegree[i]
                                * 9.0 / 30.0), 12.0) + 1.0);
                    if (GlobalFunction.gPackageType == 6 && (GlobalFunction.ActiveSet.KPNo != 0)) {
                        chart[0] = (byte) (int) (Astronomy.FNMUD((int) (GlobalFunction.ActiveSet.Cusp[1]
                                * 9.0 / 30.0), 12.0) + 1.0);
                    }
                    break;
                case 10:
                    for (i = 0; i <= 12; i++)
                        chart[i] = (byte) (int) (Astronomy.FNMUD((int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i],
                                30.0) * 10.0 / 30.0) + (tempRasi[i] - 1) % 2 * 8 + (tempRasi[i] - 1), 12.0) + 1.0);
                    break;
                case 11:
                    for (i = 0; i <= 12; i++)
                        chart[i] = (byte) (int) (Astronomy.FNMUD((int) (GlobalFunction.ActiveSet.PlanetDegree[i]
                                * 11.0 / 30.0), 12.0) + 1.0);
                    break;
                case 12:
                    for (i = 0; i <= 12; i++)
                        chart[i] = (byte) (int) (Astronomy.FNMUD(tempRasi[i] - 1
                                + (int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i], 30.0)
                                * 12.0 / 30.0), 12.0) + 1.0);
                    break;
                case 13:
                    for (i = 0; i <= 12; i++)
                        chart[i] = (byte) (int) (Astronomy.FNMUD((int) (GlobalFunction.ActiveSet.PlanetDegree[i]
                                * 16.0 / 30.0), 12.0) + 1.0);
                    break;
                case 14:
                    for (i = 0; i <= 12; i++)
                        chart[i] = (byte) (int) (Astronomy.FNMUD((int) (GlobalFunction.ActiveSet.PlanetDegree[i]
                                * 20.0 / 30.0), 12.0) + 1.0);
                    break;
                case 15:
                    for (i = 0; i <= 12; i++)
                        chart[i] = (byte) (int) (Astronomy.FNMUD((int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i],
                                30.0) * 24.0 / 30.0) + ((tempRasi[i] - 1) % 2 == 0 ? 4 : 3), 12.0) + 1.0);
                    break;
                case 16:
                    for (i = 0; i <= 12; i++)
                        chart[i] = (byte) (int) (Astronomy.FNMUD((int) (GlobalFunction.ActiveSet.PlanetDegree[i]
                                * 27.0 / 30.0), 12.0) + 1.0);
                    break;
                case 17:
                    for (i = 0; i <= 12; i++) {
                        double d = Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i], 30.0);
                        chart[i] = (byte) ((tempRasi[i] - 1) % 2 == 0
                                ? d < 5.0 ? 1 : d < 10.0 ? 11 : d < 18.0 ? 9 : d < 25.0 ? 3 : 7
                                : d < 5.0 ? 2 : d < 12.0 ? 6 : d < 20.0 ? 12 : d < 25.0 ? 10 : 8);
                    }
                    break;
                case 18:
                    for (i = 0; i <= 12; i++)
                        chart[i] = (byte) (int) (Astronomy.FNMUD((int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i],
                                30.0) * 40.0 / 30.0) + ((tempRasi[i] - 1) % 2 == 0 ? 0 : 6), 12.0) + 1.0);
                    break;
                case 19:
                    for (i = 0; i <= 12; i++)
                        chart[i] = (byte) (int) (Astronomy.FNMUD((int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i],
                                30.0) * 45.0 / 30.0) + (tempRasi[i] - 1) % 3 * 4, 12.0) + 1.0);
                    break;
                case 20:
                    for (i = 0; i <= 12; i++)
                        chart[i] = (byte) (int) (Astronomy.FNMUD(tempRasi[i] - 1
                                + (int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i], 30.0)
                                * 2.0), 12.0) + 1.0);
                    break;

                case 31:
                    for (i = 0; i <= 9; i++) {
                        chart[i] = (byte) (int) (Astronomy.
                                FNMUD(tempRasi[i] - (tempRasi[0]), 12.0) + 1.0);
                    }
                    for (i = 10; i <= 12; i++) {
                        chart[i] = 0;
                    }
                    break;

                case 32:
                    int offset;
                    // offset is declared in the switch block's shared scope, so no other case in
                    // this switch can declare another variable named offset.
                    offset = (int) Astronomy.FNMUD(tempRasi[0] - tempRasi[2], 12.0);
                    chart[0] = 1;
                    for (j = 1; j <= 9; j++) {
                        int n = (int) Astronomy.FNMUD(tempRasi[j] + offset, 12.0);
                        if (n == 0) {
                            n = 12;
                        }
                        chart[j] = (byte) n;
                    }
                    for (j = 10; j <= 12; j++) {
                        chart[j] = 0;
                    }
                    break;

                //Chalit Chart
                case '=':
                    for (i = 0; i < 13; i++) {
                        chart[i] = kp.PlanetBhavaRasi[i];
                    }
                    break;

                case '>':
                    // As in the main overload, PlanetIncusp is read only after CuspNakSubLord has
                    // run.
                    kp.CuspNakSubLord();
                    for (i = 0; i <= 12; i++) {
                        chart[i] = (byte) Astronomy.
                                FNMUD(GlobalFunction.
                                        ActiveSet.PlanetIncusp[i]
                                        + Math.floor(GlobalFunction.ActiveSet.Cusp[1] / 30.0), 12.0);
                        if (chart[i] == 0) {
                            chart[i] = 12;
                        }
                    }
                    break;

                case '?':
                    for (i = 0; i <= 12; i++)
                        chart[i] = tempRasi[i];
                    chart[0] = tempRasi[1];
                    break;

                case '@':
                    for (i = 0; i <= 12; i++)
                        chart[i] = tempRasi[i];
                    chart[0] = tempRasi[2];
                    break;

                case 'A':
                    for (i = 0; i < 13; i++)
                        chart[i] = tempRasi[i];
                    if (GlobalFunction.gPackageType == 6 && (GlobalFunction.ActiveSet.KPNo != 0)) {
                        chart[0] = (byte) (Math.floor(GlobalFunction.ActiveSet.Cusp[1] / 30.0) + 1.0);
                    }
                    break;

                //Sarvashtak Varga
                case 'F':
                    for (i = 1; i <= 12; i++)
                        chart[i] = (byte) GlobalFunction.ActiveSet.SarvAshtak[8][i];
                    chart[0] = tempRasi[0];
                    break;

                //Ashtakvarga Prashtara
                case 'G':
                    for (i = 1; i <= 12; i++)
                        chart[i] = (byte) GlobalFunction.ActiveSet.PPOS[1][8][i];
                    chart[0] = tempRasi[0];
                    break;
                case 'H':
                    for (i = 1; i <= 12; i++)
                        chart[i] = (byte) GlobalFunction.ActiveSet.PPOS[2][8][i];
                    chart[0] = tempRasi[0];
                    break;
                case 'I':
                    for (i = 1; i <= 12; i++)
                        chart[i] = (byte) GlobalFunction.ActiveSet.PPOS[3][8][i];
                    chart[0] = tempRasi[0];
                    break;
                case 'J':
                    for (i = 1; i <= 12; i++)
                        chart[i] = (byte) GlobalFunction.ActiveSet.PPOS[4][8][i];
                    chart[0] = tempRasi[0];
                    break;
                case 'K':
                    for (i = 1; i <= 12; i++)
                        chart[i] = (byte) GlobalFunction.ActiveSet.PPOS[5][8][i];
                    chart[0] = tempRasi[0];
                    break;
                case 'L':
                    for (i = 1; i <= 12; i++)
                        chart[i] = (byte) GlobalFunction.ActiveSet.PPOS[6][8][i];
                    chart[0] = tempRasi[0];
                    break;
                case 'M':
                    for (i = 1; i <= 12; i++)
                        chart[i] = (byte) GlobalFunction.ActiveSet.PPOS[7][8][i];
                    chart[0] = tempRasi[0];
                    break;
                case 'N':
                    for (i = 1; i <= 12; i++)
                        chart[i] = (byte) GlobalFunction.ActiveSet.PPOS[0][8][i];
                    chart[0] = tempRasi[0];
                    break;

                case 'Q':
                    chart[0] = tempRasi[0];
                    // Each house is counted from its lord's sign by the lord's distance from that house
                    for (i = 1; i <= 12; i++) {
                        byte signRasi, lord;
                        signRasi = (byte) ((int) Astronomy.
                                FNMUD(tempRasi[0] - 1 + (i - 1), 12.0) + 1);
                        lord = Astronomy.RLord(signRasi);
                        int a;
                        a = (int) (Astronomy.FNMUD(tempRasi[lord] - (tempRasi[0] + (i - 1)), 12.0));
                        chart[i] = (byte) (int) (Astronomy.FNMUD(tempRasi[lord] - 1 + a, 12.0) + 1.0);
                    }
                    break;

                default:
                    // Unlisted types throw here, and the catch below swallows the exception, so no
                    // Dummy setter is called for them.
                    throw new Exception("Wrong Overload used: Show Chart");
            }
            // Publishing happens only on success here, unlike the main overload, which also
            // publishes nulls on failure.
            byte[] tempCuspRasi = kp.CUSPRASI;
            byte[] tempPlanetBhavRasi = kp.PlanetBhavaRasi;
            Dummy dummy = new Dummy();
            dummy.setlCuspRasi(tempCuspRasi);
            dummy.setPlanetBhavRasi(tempPlanetBhavRasi);
            dummy.setChartArray(chart);
        } catch (Exception e) {
        }
    }

    /**
     * Takes the Ashtakvarga tables from the caller instead of ActiveSet. 'F' reads row 8 of
     * sAshvRekha, 'G' to 'M' read PPOS planes 1 to 7 and 'N' reads plane 0, with slot 0 always
     * from ActiveSet.Rasi[0].
     */
    public boolean ShowChart(byte charttype, int[][][] PPOS, int[][] sAshvRekha) {
        byte i;
        try {
            byte[] tempRasi = GlobalFunction.ActiveSet.Rasi;
            byte[] chart = new byte[13];
            switch (charttype) {
                case 'F':
                    for (i = 1; i <= 12; i++)
                        chart[i] = (byte) sAshvRekha[8][i];
                    chart[0] = tempRasi[0];
                    break;

                case 'G':
                    for (i = 1; i <= 12; i++)
                        chart[i] = (byte) PPOS[1][8][i];
                    chart[0] = tempRasi[0];
                    break;

                case 'H':
                    for (i = 1; i <= 12; i++)
                        chart[i] = (byte) PPOS[2][8][i];
                    chart[0] = tempRasi[0];
                    break;

                case 'I':
                    for (i = 1; i <= 12; i++)
                        chart[i] = (byte) PPOS[3][8][i];
                    chart[0] = tempRasi[0];
                    break;

                case 'J':
                    for (i = 1; i <= 12; i++)
                        chart[i] = (byte) PPOS[4][8][i];
                    chart[0] = tempRasi[0];
                    break;

                case 'K':
                    for (i = 1; i <= 12; i++)
                        chart[i] = (byte) PPOS[5][8][i];
                    chart[0] = tempRasi[0];
                    break;

                case 'L':
                    for (i = 1; i <= 12; i++)
                        chart[i] = (byte) PPOS[6][8][i];
                    chart[0] = tempRasi[0];
                    break;

                case 'M':
                    for (i = 1; i <= 12; i++)
                        chart[i] = (byte) PPOS[7][8][i];
                    chart[0] = tempRasi[0];
                    break;

                case 'N':
                    for (i = 1; i <= 12; i++)
                        chart[i] = (byte) PPOS[0][8][i];
                    chart[0] = tempRasi[0];
                    break;

                default:
                    // Other types throw, the exception is swallowed, and nothing is published.
                    throw new Exception("Wrong Overload called");
            }
            new Dummy().setChartArray(chart);
        } catch (Exception e) {
        }
        // Returns true on every path, including failures, so the return value does not tell
        // whether a chart was published.
        return true;
    }
}
