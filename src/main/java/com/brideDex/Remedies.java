/*
 * Derives astrological remedy data from the chart held in GlobalFunction.ActiveSet. It covers the
 * houses that chart lords occupy and rule, the strongest candidate planets for each of nine
 * dashas, sadesati phases and dates, ranked yoga-karaka strengths, manglik and kaal sarp
 * classifications, numerology points, and 0–100 gem-selection strengths. The public Call* methods
 * run private calculators, then pass results to a Dummy instance through setters, so callers get
 * nothing back in their own array arguments. Helpers share state through instance fields such as
 * lordPlanet, lordHouse, tempHouse, lordCount, LRD, Temp and Temp1, so lordPlanet must be set
 * before Upay14070, Upay14000, GetResult or YogaKarakas14100 is called. Many methods swallow
 * exceptions and publish whatever was filled before the failure.
 */
package com.brideDex;

import java.util.ArrayList;

public class Remedies {
	/**
	 * Index into ActiveSet.Rasi read by Upay14070, Upay14000 and the YogaKarakas helpers. The
	 * sadesati code and GetResult reuse it to hold a rasi number 1..12 instead.
	 */
	byte lordPlanet;
	/**
	 * House of lordPlanet counted from the lagna rasi, 1-based in Upay14070 and YogaKarakas14100.
	 * GetResult stores it 0-based instead.
	 */
	byte lordHouse;
	/**
	 * Scratch house number in the ruled-house scans. GetResult reuses it as the sign group 0..2.
	 */
	byte tempHouse;
	/**
	 * Count of extra ruled houses written into LRD[1..] by Upay14000. FillSadesati reuses it as
	 * the rotation offset for SadeSatiPlanet.
	 */
	byte lordCount = 0;
	/**
	 * Planet strengths at indices 1..9, filled by FillYogaKarakas and later divided by ten there.
	 */
	float[] Strength = new float[10];
	/**
	 * Planet numbers 1..9 sorted by ascending strength, so index 9 holds the strongest and index 1
	 * the weakest.
	 */
	byte[] BestWorstNo = new byte[10];
	/**
	 * Planet numbers 1..7 sorted by ascending house-based strength before the per-planet extras
	 * are added.
	 */
	byte[] LagnaYogaNo = new byte[8];
	/**
	 * Row j, column i holds FillYogaKarakas' pairwise strength of planet j against planet i. Rows
	 * are allocated by the Call* wrappers before use.
	 */
	byte[][] PlanetStrength = new byte[10][];
	/**
	 * Row m lists the occupied house and up to two other ruled houses of planet m + 1.
	 */
	byte[][] Area = new byte[9][];
	Teva teva = new Teva();
	Dashas dashas = new Dashas();
	/**
	 * Dasha start dates read back from Dummy after Dashas.GetDashaDate; index level and level + 1
	 * bound one dasha.
	 */
	String[] DashaDate = new String[10];
	/**
	 * Dasha lord planet numbers for the nine dashas, read back from Dummy together with DashaDate.
	 */
	short[] DashaPlanet = new short[9];
	/**
	 * Percent scores for the five candidate planets of one dasha. The selection loop zeroes each
	 * entry once it is picked.
	 */
	byte[] PER = new byte[5];
	/**
	 * LRD[0] is the house lordPlanet occupies; LRD[1] and LRD[2] are other houses it rules, 0 when
	 * there are none.
	 */
	byte[] LRD = new byte[3];
	/**
	 * Per dasha, the four highest-scoring candidate planet numbers in descending order of score;
	 * Power holds their matching percentages.
	 */
	byte[][] Stone = new byte[9][];
	byte[][] Power = new byte[9][];
	/**
	 * Per dasha lord, the occupied house and up to two ruled houses, as produced by Upay14070.
	 */
	byte[][] MantraVratDaanArea = new byte[9][];
	/**
	 * Twelve rows, one per lagna rasi, each holding two planet numbers; a 0 in the second column
	 * means the row has only one.
	 */
	byte[][] KRAT = new byte[12][];
	/**
	 * Flags set to 1 when Rasi[3] falls in house 1, 4, 7, 8 or 12 counted from the lagna (LMANG)
	 * or from Rasi[2] (MMANG).
	 */
	byte LMANG;
	byte MMANG;
	/**
	 * House positions used by the manglik check: mpm from Rasi[2], mpl and JPL from the lagna. mpl
	 * may be replaced by mpm.
	 */
	byte mpm;
	byte mpl;
	byte JPL;
	/**
	 * Set to 1 by ManglikParihar when the tested house meets one of its cancelling conditions.
	 */
	byte Parihar;
	/**
	 * After KaalSarpYoga runs, this field holds the Rahu-side house (or 0) that the method calls
	 * SettingType, and CaseNo holds the yoga case.
	 */
	short KaalSarpYogaNo;
	short CaseNo;
	short Temp1;
	short Temp2;
	/**
	 * Shared scratch byte: the swap slot in both sorts of FillYogaKarakas, and the PlanetOutside
	 * result inside KaalSarpYoga.
	 */
	byte Temp;
	byte radicalno;
	/**
	 * Outputs of FavourablePoints, copied here because its parameters are value copies.
	 */
	byte luckyno;
	byte luckystone;

	float[][] PlnRasiRelation;
	/**
	 * Houses of planets 1..9 counted from the lagna. KaalSarpYoga fills it and PlanetOutsideDegree
	 * reads it, so that fill must come first.
	 */
	byte[] lHouse;

    public Remedies() {

        byte i;

        // Inner rows are allocated here because DashaRemedies and the sadesati code index them
        // directly without allocating.
        for (i = 0; i < Stone.length; i++) Stone[i] = new byte[4];
        for (i = 0; i < Power.length; i++) Power[i] = new byte[4];
        for (i = 0; i < MantraVratDaanArea.length; i++) MantraVratDaanArea[i] = new byte[3];
        for (i = 0; i < KRAT.length; i++) KRAT[i] = new byte[2];

        // Yoga karaka planets indexed by lagna rasi
        KRAT[0][0] = 1; KRAT[0][1] = 0;   // Aries
        // Only the Taurus and Scorpio rows carry a second planet. DashaGems and DashaRemedies test
        // the second column against 0 to skip the others.
        KRAT[1][0] = 4; KRAT[1][1] = 1;   // Taurus
        KRAT[2][0] = 6; KRAT[2][1] = 0;   // Gemini
        KRAT[3][0] = 3; KRAT[3][1] = 0;   // Cancer
        KRAT[4][0] = 5; KRAT[4][1] = 0;   // Leo
        KRAT[5][0] = 7; KRAT[5][1] = 0;   // Virgo
        KRAT[6][0] = 7; KRAT[6][1] = 0;   // Libra
        KRAT[7][0] = 1; KRAT[7][1] = 5;   // Scorpio
        KRAT[8][0] = 3; KRAT[8][1] = 0;   // Sagittarius
        KRAT[9][0] = 6; KRAT[9][1] = 0;   // Capricorn
        KRAT[10][0] = 3; KRAT[10][1] = 0; // Aquarius
        KRAT[11][0] = 2; KRAT[11][1] = 0; // Pisces

        // Ten slots, so planets 1..9 can be addressed directly and slot 0 stays unused.
        lHouse = new byte[10];
    }

    /**
     * Builds four rows, each holding a planet index (0-based) followed by LRD[0..2]. The rows are:
     * the lagna lord, the lord of the ninth rasi from the lagna, the first KRAT planet, and the
     * second KRAT planet. When the second KRAT planet is absent, row 3 gets 8 in its first slot
     * and zeros elsewhere. The sigOfHouse argument is not written; the rows reach callers only
     * through Dummy.setSigOfHouse.
     */
    public void DashaGems(byte[][] sigOfHouse) {
        byte[][] sigHouse = new byte[4][];
        for (int i = 0; i < sigHouse.length; i++) sigHouse[i] = new byte[4];
        try {
            // A fresh array gives each call its own LRD. Upay14070 writes all three slots for
            // every row copied below.
            LRD = new byte[3];
            lordPlanet = Astronomy.RLord(GlobalFunction.ActiveSet.Rasi[0]); // lagna lord
            Upay14070();
            sigHouse[0][0] = (byte) (lordPlanet - 1);
            sigHouse[0][1] = LRD[0];
            sigHouse[0][2] = LRD[1];
            sigHouse[0][3] = LRD[2];
            // The ninth rasi counted from the lagna as first, e.g. lagna rasi 5 gives FNMUD(12,
            // 12) + 1 = 1.
            lordPlanet = Astronomy.RLord((byte) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[0] - 1 + 8, 12) + 1));
            Upay14070();
            sigHouse[1][0] = (byte) (lordPlanet - 1);
            sigHouse[1][1] = LRD[0];
            sigHouse[1][2] = LRD[1];
            sigHouse[1][3] = LRD[2];
            // KRAT is indexed by lagna rasi − 1, so Rasi[0] must be 1..12 or the lookup throws and
            // the catch leaves sigHouse unpublished.
            lordPlanet = KRAT[GlobalFunction.ActiveSet.Rasi[0] - 1][0];
            Upay14070();
            sigHouse[2][0] = (byte) (lordPlanet - 1);
            sigHouse[2][1] = LRD[0];
            sigHouse[2][2] = LRD[1];
            sigHouse[2][3] = LRD[2];
            lordPlanet = KRAT[GlobalFunction.ActiveSet.Rasi[0] - 1][1];
            // A zero second planet skips Upay14070, which would otherwise index Rasi[0] and
            // describe the lagna.
            if (lordPlanet == 0)
                sigHouse[3][0] = 8;
            else {
                Upay14070();
                sigHouse[3][0] = (byte) (lordPlanet - 1);
                sigHouse[3][1] = LRD[0];
                sigHouse[3][2] = LRD[1];
                sigHouse[3][3] = LRD[2];
            }
            new Dummy().setSigOfHouse(sigHouse);
        } catch (Exception lException) {
        }
    }

    /**
     * Sets lordHouse to the 1-based house that lordPlanet occupies, counted from the lagna, e.g.
     * planet in rasi 5 with lagna 3 gives FNMUD(2, 12) + 1 = 3. It then lets Upay14000 add the
     * other houses the planet rules. lordPlanet must be a valid index into ActiveSet.Rasi.
     */
    void Upay14070() {
        lordHouse = (byte) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[lordPlanet] - GlobalFunction.ActiveSet.Rasi[0], 12) + 1);
        LRD[0] = lordHouse;
        Upay14000();
    }

    /**
     * Scans rasis 1..12 and, for each rasi whose lord is lordPlanet, converts it into a house from
     * the lagna. The house in lordHouse is skipped, so LRD[1..2] never repeat LRD[0]. If a third
     * extra house appears, writing LRD[3] throws and the catch ends the scan silently. When no
     * rasi matches, LRD[1] and LRD[2] stay 0.
     */
    void Upay14000() {
        try {
            // Counters and slots are fields shared across calls, so they are reset before each
            // scan to keep earlier results from leaking in.
            lordCount = 0;
            LRD[1] = 0;
            LRD[2] = 0;
            for (byte i = 1; i <= 12; i++)
                if (lordPlanet == Astronomy.RLord(i)) {
                    tempHouse = (byte) (Astronomy.FNMUD(i - GlobalFunction.ActiveSet.Rasi[0], 12) + 1);
                    if (tempHouse != lordHouse) {
                        lordCount += 1;
                        LRD[lordCount] = tempHouse;
                    }
                }
        } catch (Exception lException) {
        }
    }

    /**
     * Runs once per each of the nine dashas. It scores up to five candidate planets: the lagna
     * lord, the ninth-rasi lord, the KRAT planets, and planet 8 or 9 when that is the dasha lord.
     * It keeps the top four in Stone and Power, then stores each dasha lord's houses in
     * MantraVratDaanArea. Score tables come from local arrays, and any exception leaves the
     * remaining rows at their cleared values.
     */
    void DashaRemedies() {
        try {
            byte i, j, k, PlanetF, BestPower;

            // The three result tables are zeroed first, so rows not reached before an exception
            // read as 0 rather than as the previous run's values.
            for (i = 0; i < Stone.length; i++) for (j = 0; j < Stone[i].length; j++) Stone[i][j] = 0;
            for (i = 0; i < Power.length; i++) for (j = 0; j < Power[i].length; j++) Power[i][j] = 0;
            for (i = 0; i < MantraVratDaanArea.length; i++)
                for (j = 0; j < MantraVratDaanArea[i].length; j++) MantraVratDaanArea[i][j] = 0;

            Astronomy astronomy = new Astronomy();
            byte[] dispositor = new byte[5];
            byte[] dashaSequence = new byte[9];
            byte[] Temp9 = new byte[]{};
            short[] Table2_L = new short[]{};
            short[] Table1_G1 = new short[]{};
            short[] Table3 = new short[]{};
            short[] Table4_Relation = new short[]{};
            short[] Table5_SP_B = new short[]{};

            LRD = new byte[3];
            // NextSet is saved, forced to 0 for a level-1 fetch, then restored with DashaLevel 2
            // once the dates and planets are read back from Dummy. The read must follow
            // GetDashaDate directly, because Dummy carries the result.
            byte NextSet = dashas.NextSet;
            dashas.NextSet = 0;
            dashas.DashaLevel = 1;
            dashas.GetDashaDate(DashaDate, DashaPlanet);
            Dummy objDummy = new Dummy();
            DashaDate = objDummy.getValue();
            DashaPlanet = objDummy.getDashaPlanet();
            dashas.DashaLevel = 2;
            dashas.NextSet = NextSet;

            // FriendPermanent is read in the scoring below, so the friendship table is filled here
            // if it has not been computed yet.
            if (GlobalFunction.ActiveSet.FriendshipCalcFlag == false) astronomy.FillFriendShip();

            // Placement codes per planet; each code indexes Table3 in the score sum.
            byte[] Place = teva.GetPlacement(GlobalFunction.ActiveSet.Rasi);
            for (i = 0; i <= 4; i += 1) dispositor[i] = 0;
            dispositor[0] = Astronomy.RLord(GlobalFunction.ActiveSet.Rasi[0]); // lord of ascendant
            dispositor[1] = Astronomy.RLord((byte) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[0] - 1 + 8, 12) + 1));
            // Slot 3 stays 0 unless the lagna has a second KRAT planet; the scoring loop skips 0
            // entries.
            dispositor[2] = KRAT[GlobalFunction.ActiveSet.Rasi[0] - 1][0]; // first yoga karaka
            if (KRAT[GlobalFunction.ActiveSet.Rasi[0] - 1][1] != 0)
                dispositor[3] = KRAT[GlobalFunction.ActiveSet.Rasi[0] - 1][1]; // second yoga karaka

            // dasha lord sequence starting from the moon's nakshatra
            int nakshatraIndex = (byte) Astronomy.FNMUD(Math.floor(GlobalFunction.ActiveSet.PlanetDegree[2] / 13.33333), 9);
            // The start index is floor(degree / 13.33333) reduced by FNMUD(…, 9), and each step
            // adds one with wrap-around. For example, degree 100 gives floor(7.5) = 7, so the
            // sequence takes entries 7, 8, 0, 1, … .
            for (i = 0; i <= 8; i += 1) {
                dashaSequence[i] = Temp9[(byte) Astronomy.FNMUD(nakshatraIndex, 9)];
                nakshatraIndex = (byte) (nakshatraIndex + 1);
            }

            // Outer loop over the nine dashas: k selects the dasha lord dashaSequence[k], and i
            // walks the five candidate slots.
            for (k = 0; k <= 8; k += 1) {
                for (i = 0; i <= 4; i += 1) {
                    lordPlanet = dispositor[i];
                    lordHouse = 0;
                    // The fifth slot becomes 8 or 9 when the current dasha lord is that planet.
                    if (i == 4) {
                        if (dashaSequence[k] == 8)
                            lordPlanet = 8;
                        if (dashaSequence[k] == 9)
                            lordPlanet = 9;
                        dispositor[i] = lordPlanet;
                    }
                    if (lordPlanet != 0) {
                        // lordHouse was set to 0 just above, so Upay14000 excludes no house here
                        // and every ruled house lands in LRD[1..lordCount].
                        Upay14000();

                        // pnTot adds one Table2_L value per ruled house, indexed by house − 1.
                        // Since 0 candidates are skipped, the +200 bonus applies only to planet 1.
                        int pnTot = 0;
                        for (j = 1; j <= lordCount; j += 1)
                            pnTot += Table2_L[LRD[j] - 1];
                        if (lordPlanet < 2)
                            pnTot = pnTot + 200;

                        // A depends on the candidate's house from the lagna. B depends on how far
                        // the candidate's rasi lies from the dasha lord's rasi. Both offsets are
                        // 0-based.
                        short A = Table1_G1[(byte) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[lordPlanet] - GlobalFunction.ActiveSet.Rasi[0], 12)];
                        short B = Table5_SP_B[(byte) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[lordPlanet] - GlobalFunction.ActiveSet.Rasi[dashaSequence[k]], 12)];
                        // The friendship value is shifted up by one to index Table4_Relation.
                        float C = (float) pnTot + A + Table3[Place[lordPlanet]]
                                + Table4_Relation[GlobalFunction.ActiveSet.FriendPermanent[lordPlanet][dashaSequence[k]] + 1] + B;

                        // Scales C against 650 and adds ten percent, e.g. C = 325 gives floor(0.5
                        // × 100 × 1.1) = 55. A C of about 757 or more yields 128+, which wraps
                        // negative in the byte cast.
                        PER[i] = (byte) Math.floor(C / 650.0F * 100.0F * 1.1);
                    }
                }

                // pick the four strongest planets for this dasha
                for (j = 0; j <= 3; j += 1) {
                    // Four passes of a selection: each pass finds the largest remaining PER with a
                    // strict comparison, so ties go to the earlier slot. If every remaining value
                    // is 0 or less, slot 0 and power 0 are recorded.
                    PlanetF = 0;
                    BestPower = 0;
                    for (i = 0; i <= 4; i += 1) {
                        if (BestPower < PER[i]) {
                            BestPower = PER[i];
                            PlanetF = i;
                        }
                    }
                    Stone[k][j] = dispositor[PlanetF];
                    Power[k][j] = BestPower;
                    // Clearing the chosen slot lets the next pass find the next-highest score.
                    PER[PlanetF] = 0;
                }
            }

            // Unlike the scoring loop, Upay14070 sets lordHouse to the occupied house first, so
            // row k lists that house plus up to two other ruled houses.
            for (k = 0; k <= 8; k += 1) {
                lordPlanet = dashaSequence[k];
                Upay14070();
                MantraVratDaanArea[k][0] = LRD[0];
                MantraVratDaanArea[k][1] = LRD[1];
                MantraVratDaanArea[k][2] = LRD[2];
            }

        } catch (Exception lException) {
        }
    }

    /**
     * Locates the birth moment in a table of Saturn transit day numbers and picks one of three
     * phase patterns from Saturn's sign relative to the moon rasi (Rasi[2]). It fills
     * SadeSatiPlanet with a rotated 1..5 sequence, SadeSatiDate with three ten-date cycles at
     * offsets 0, 10 and 20, and SadeSatiType with five (type, area) pairs through GetResult. The
     * arrays must hold at least 5, 30 and 10 entries.
     */
    void FillSadesati(byte[] SadeSatiPlanet, double[] SadeSatiDate, byte[] SadeSatiType) {

    	try {
	    	Astronomy astronomy = new Astronomy();

	        byte i, j, pos;
	        byte CurrentOne;
	        byte TempRasi;

	        // Saturn transit day numbers
	        double[] TransitData = new double[]{-28446.5, -27357.5, -26552.5, -25742.5, -24708.5, -23934.5, -23161.5,
	                -22384.5, -21591.5, -20530.5, -19722.5, -18633.5, -17539.5, -16726.5, -14857.5, -14075.5, -13297.5,
	                -12518.5, -11480.5, -10694.5, -9747.5, -8815.5, -7996.5, -6907.5, -5817.5, -5015.5, -4214.5,
	                -3169.5, -2395.5, -1622.5, -845.5, -58.5, 1010.5, 1817.84, 2908.55, 3733.56, 4814.83, 5701.64,
	                6681.72, 7462.78, 8240.5962, 9016.45, 9802.9, 10846.29, 11642.71, 12725.71, 13534.88, 14628.73,
	                15544.22, 16521.06, 17466.79, 18365.05, 19139.64, 19912.24, 20688.31, 21730.63, 22347.13, 23348.48,
	                24440.97, 25404.71, 26347.55, 27281.63, 28217.31, 28998.13, 29772.69, 30727.68, 31324.24, 32376.66,
	                33172.11, 34080.18, 35281.81, 36164.23, 37121.75, 38056.53, 38848.96, 39764.51, 40674.43, 41447.76,
	                42224.21, 43008.03, 43926.3, 44883.93, 45793.45, 47058.21, 47883.02, 48953.7, 49550.58, 50533.84,
	                51308.19, 52080.83, 53033.4, 53910.81};

	        // All thirty slots are cleared, so when the birth day falls outside the handled range
	        // the caller sees zeros rather than stale dates.
	        for (i = 0; i < 30; i++) SadeSatiDate[i] = 0.0;

	        // A day count plus a fraction of a day: the time of birth in hours, corrected by
	        // (longitude − zone) / 15 and dTCor, divided by 24. For example, 12 hours with no
	        // corrections adds 0.5.
	        double NatalDate = astronomy.Days1(GlobalFunction.ActiveSet.DOB) + 7306.0 + (GlobalFunction.ActiveSet.TOB.Hour
	                + (GlobalFunction.ActiveSet.TOB.Minute + GlobalFunction.ActiveSet.TOB.Second / 60) / 60
	                + (GlobalFunction.ActiveSet.dLongitude - GlobalFunction.ActiveSet.dZone) / 15.0
	                + GlobalFunction.ActiveSet.dTCor) / 24.0;

	        // Linear scan that stops at the first transit entry later than the birth moment, so
	        // TransitData[i − 1] is the last transit at or before birth.
	        for (i = 0; i <= 99 && !(NatalDate < TransitData[i]); i++) {
	        }

	        // Only positions with at least three earlier entries are handled, leaving room for the
	        // pos − 1 lookups below.
	        if (i > 2 && i < 99) {

	            // The local table's entry for the transit before birth is replaced by the birth
	            // moment itself, so a phase already under way at birth starts on the birth date.
	            TransitData[i - 1] = NatalDate;
	            // transit sign of saturn relative to the moon rasi
	            TempRasi = (byte) (Astronomy.FNMUD(i - 3 - (GlobalFunction.ActiveSet.Rasi[2] - 1), 12) + 1);

	            // TempRasi is FNMUD(i − 3 − (moon rasi − 1), 12) + 1, e.g. i = 10 with moon rasi 5
	            // gives 4. Values 3..4 select pattern 2, 5..8 select pattern 3, and the rest
	            // select pattern 1.
	            if (TempRasi > 8 || TempRasi < 3) {
	                lordCount = 0;
	                CurrentOne = 1;
	            } else if (TempRasi < 5) {
	                lordCount = 3;
	                CurrentOne = 2;
	            } else {
	                lordCount = 4;
	                CurrentOne = 3;
	            }

	            for (j = 0; j <= 4; j++) {
	                // Rotates 1..5 by lordCount, e.g. lordCount 3 gives FNMUD(3..7, 5) + 1 = 4, 5,
	                // 1, 2, 3.
	                SadeSatiPlanet[j] = (byte) (Astronomy.FNMUD(lordCount + j, 5) + 1);
	            }

	            if (CurrentOne == 1) {
	                // pos is worked out from the current i before i is reused as the cycle offset
	                // below. Each cycle reads ten entries around pos, then moves twelve entries
	                // on.
	                pos = (TempRasi < 3) ? (byte) (i - TempRasi) : (byte) (12 - TempRasi + i);
	                // i now steps 0, 10, 20 to address the three cycles. Repeated reads of one
	                // entry let a transit serve as the end of one phase and the start of the next.
	                for (i = 0; i <= 20; i += 10) {
	                    SadeSatiDate[i + 0] = TransitData[pos - 1];
	                    SadeSatiDate[i + 1] = TransitData[pos];
	                    SadeSatiDate[i + 2] = TransitData[pos];
	                    SadeSatiDate[i + 3] = TransitData[pos + 1];
	                    SadeSatiDate[i + 4] = TransitData[pos + 1];
	                    SadeSatiDate[i + 5] = TransitData[pos + 2];
	                    SadeSatiDate[i + 6] = TransitData[pos + 3];
	                    SadeSatiDate[i + 7] = TransitData[pos + 4];
	                    SadeSatiDate[i + 8] = TransitData[pos + 7];
	                    SadeSatiDate[i + 9] = TransitData[pos + 8];
	                    pos = (byte) (pos + 12);
	                }
	            }
	            if (CurrentOne == 2) {
	                pos = (byte) (4 - TempRasi + i);
	                for (i = 0; i <= 20; i += 10) {
	                    SadeSatiDate[i + 0] = TransitData[pos - 1];
	                    SadeSatiDate[i + 1] = TransitData[pos];
	                    SadeSatiDate[i + 2] = TransitData[pos + 3];
	                    SadeSatiDate[i + 3] = TransitData[pos + 4];
	                    SadeSatiDate[i + 4] = TransitData[pos + 7];
	                    SadeSatiDate[i + 5] = TransitData[pos + 8];
	                    SadeSatiDate[i + 6] = TransitData[pos + 8];
	                    SadeSatiDate[i + 7] = TransitData[pos + 9];
	                    SadeSatiDate[i + 8] = TransitData[pos + 9];
	                    SadeSatiDate[i + 9] = TransitData[pos + 10];
	                    pos = (byte) (pos + 12);
	                }
	            }
	            if (CurrentOne == 3) {
	                pos = (byte) (8 - TempRasi + i);
	                for (i = 0; i <= 20; i += 10) {
	                    SadeSatiDate[i + 0] = TransitData[pos - 1];
	                    SadeSatiDate[i + 1] = TransitData[pos];
	                    SadeSatiDate[i + 2] = TransitData[pos + 3];
	                    SadeSatiDate[i + 3] = TransitData[pos + 4];
	                    SadeSatiDate[i + 4] = TransitData[pos + 4];
	                    SadeSatiDate[i + 5] = TransitData[pos + 5];
	                    SadeSatiDate[i + 6] = TransitData[pos + 5];
	                    SadeSatiDate[i + 7] = TransitData[pos + 6];
	                    SadeSatiDate[i + 8] = TransitData[pos + 7];
	                    SadeSatiDate[i + 9] = TransitData[pos + 8];
	                    pos = (byte) (pos + 12);
	                }
	            }

	            if (CurrentOne == 1) {
	                // In pattern 1 the five signs are, counting from the moon rasi: moon + 11, the
	                // moon rasi, + 1, + 3 and + 7. Each is wrapped to 1..12 (FNMUD 0 becomes 12)
	                // and stored in lordPlanet for GetResult.
	                lordPlanet = (byte) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[2] + 11, 12);
	                if (lordPlanet == 0) lordPlanet = 12;
	                GetResult(SadeSatiType, (byte) 0);

	                lordPlanet = GlobalFunction.ActiveSet.Rasi[2];
	                GetResult(SadeSatiType, (byte) 2);

	                lordPlanet = (byte) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[2] + 1, 12);
	                if (lordPlanet == 0) lordPlanet = 12;
	                GetResult(SadeSatiType, (byte) 4);

	                lordPlanet = (byte) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[2] + 3, 12);
	                if (lordPlanet == 0) lordPlanet = 12;
	                GetResult(SadeSatiType, (byte) 6);

	                lordPlanet = (byte) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[2] + 7, 12);
	                if (lordPlanet == 0) lordPlanet = 12;
	                GetResult(SadeSatiType, (byte) 8);
	            }
	            if (CurrentOne == 2) {
	                // Pattern 2 visits the same five signs, starting from moon + 3, so the pairs
	                // follow the order of that phase pattern.
	                lordPlanet = (byte) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[2] + 3, 12);
	                if (lordPlanet == 0) lordPlanet = 12;
	                GetResult(SadeSatiType, (byte) 0);

	                lordPlanet = (byte) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[2] + 7, 12);
	                if (lordPlanet == 0) lordPlanet = 12;
	                GetResult(SadeSatiType, (byte) 2);

	                lordPlanet = (byte) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[2] + 11, 12);
	                if (lordPlanet == 0) lordPlanet = 12;
	                GetResult(SadeSatiType, (byte) 4);

	                lordPlanet = GlobalFunction.ActiveSet.Rasi[2];
	                GetResult(SadeSatiType, (byte) 6);

	                lordPlanet = (byte) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[2] + 1, 12);
	                if (lordPlanet == 0) lordPlanet = 12;
	                GetResult(SadeSatiType, (byte) 8);
	            }
	            if (CurrentOne == 3) {
	                // Pattern 3 visits the same five signs again, starting from moon + 7.
	                lordPlanet = (byte) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[2] + 7, 12);
	                if (lordPlanet == 0) lordPlanet = 12;
	                GetResult(SadeSatiType, (byte) 0);

	                lordPlanet = (byte) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[2] + 11, 12);
	                if (lordPlanet == 0) lordPlanet = 12;
	                GetResult(SadeSatiType, (byte) 2);

	                lordPlanet = GlobalFunction.ActiveSet.Rasi[2];
	                GetResult(SadeSatiType, (byte) 4);

	                lordPlanet = (byte) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[2] + 1, 12);
	                if (lordPlanet == 0) lordPlanet = 12;
	                GetResult(SadeSatiType, (byte) 6);

	                lordPlanet = (byte) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[2] + 3, 12);
	                if (lordPlanet == 0) lordPlanet = 12;
	                GetResult(SadeSatiType, (byte) 8);
	            }
	        }
    	} catch (Exception lException) {
		}
    }

    /**
     * Expects lordPlanet to hold a rasi 1..12. It writes a type at Loc and an area code at Loc +
     * 1. Rasis 2, 7, 10 and 11 give type 1 and group 0; rasis 3, 6, 9 and 12 give type 3 and group
     * 1; the rest give type 2 and group 2. The area is the 0-based house × 3 + group + 1, so for
     * example rasi 6 with lagna 3 gives 3 × 3 + 1 + 1 = 11, within a range of 1..36.
     */
    void GetResult(byte[] SadeSatiType, byte Loc) {
    	try {
			lordHouse = (byte) Astronomy.FNMUD(lordPlanet - GlobalFunction.ActiveSet.Rasi[0], 12);
			if (lordPlanet == 2 || lordPlanet == 7 || lordPlanet == 10 || lordPlanet == 11) {
				SadeSatiType[Loc] = 1;
				tempHouse = 0;
			} else if (lordPlanet == 3 || lordPlanet == 6 || lordPlanet == 9 || lordPlanet == 12) {
				SadeSatiType[Loc] = 3;
				tempHouse = 1;
			} else {
				SadeSatiType[Loc] = 2;
				tempHouse = 2;
			}

			SadeSatiType[Loc + 1] = (byte) (lordHouse * 3 + tempHouse + 1);
    	} catch (Exception lException) {
		}
    }

    /**
     * Builds a strength score for planets 1..9 by adding, in order: lordship weights, a house
     * weight, a placement term, a distance term, a combustion adjustment and an average over
     * planets in the same or an aspected rasi. It then divides by ten and sorts. It also fills the
     * pairwise planetstrength table and the house lists in area. The arrays are copied to the
     * fields after the catch, so partial results are published too.
     */
    void FillYogaKarakas(byte[] bestworstnumber, byte[] lagnayoganumber, float[] strength, byte[][] planetstrength, byte[][] area) {

    	 try {
    	    byte i, j;

            // planet to rasi relation: 4 highly friendly, 3 friendly, 1 enemy, 0 highly enemy, 2 / 2.5 neutral
            PlnRasiRelation = new float[][]{
             		new float[] { 4, 1, 2, 2.5f, 3, 2, 0f, 2.5f, 2.5f, 1, 1, 2.5f },
             		new float[] { 2, 4, 2.5f, 3, 2.5f, 2.5f, 2, 0f, 2, 2, 2, 2 },
             		new float[] { 3, 2, 1, 0f, 2.5f, 1, 2, 3, 2.5f, 4, 2, 2.5f },
             		new float[] { 2, 2.5f, 3, 1, 2.5f, 4, 2.5f, 2, 2, 2, 2, 0f },
             		new float[] { 2.5f, 1, 1, 4, 2.5f, 1, 1, 2.5f, 3, 0f, 2, 3 },
             		new float[] { 2, 3, 2.5f, 1, 1, 0f, 3, 2, 2, 2.5f, 2.5f, 4 },
             		new float[] { 0f, 2.5f, 2.5f, 1, 1, 2.5f, 4, 1, 2, 3, 3, 2 },
             		new float[] { 1, 2.5f, 4, 1, 1, 3.5f, 2.5f, 1, 0f, 2.5f, 2.5f, 2 },
             		new float[] { 2.5f, 2, 0f, 2.5f, 1, 1, 2, 2.5f, 4, 1, 1, 3.5f }
             		};

            Astronomy astronomy = new Astronomy();
            short[] TBR = new short[]{};
            byte[] TF = new byte[]{};
            float[] SA = new float[10];
            float[] TempStrength = new float[8];
            byte[] RHL = new byte[10];
            byte[] TYoga = new byte[3];
            byte[] TempHouse = new byte[13];

            // strength needs at least ten slots; the Strength field passed by the wrappers has
            // exactly ten.
            for (i = 0; i < 10; i++) strength[i] = 0;

            // RHL[i] is planet i's 1-based house from the lagna.
            for (i = 1; i <= 9; i++) RHL[i] = (byte) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[i] - 1 - (GlobalFunction.ActiveSet.Rasi[0] - 1), 12) + 1);
            // TempHouse[i] is the lord of the rasi i − 1 places past the one holding Cusp[1]. For
            // example, Cusp[1] = 95 gives floor(95 / 30) = 3, so TempHouse[1] is the lord of rasi
            // 4 and TempHouse[0] the lord of rasi 3.
            for (i = 0; i <= 12; i++) TempHouse[i] = Astronomy.RLord((byte) (((Math.floor(GlobalFunction.ActiveSet.Cusp[1] / 30.0) + i - 1) % 12) + 1));
            if (GlobalFunction.ActiveSet.FriendshipCalcFlag == false) astronomy.FillFriendShip();
            byte[] tempPlacement = teva.GetPlacement(GlobalFunction.ActiveSet.Rasi);

            // Each house weight is credited to that house's lord, so a planet ruling two houses
            // collects both weights.
            for (i = 1; i <= 12; i++)
            	strength[TempHouse[i]] = strength[TempHouse[i]] + TBR[i - 1];

            // first and second planet strength doubled
            strength[1] = strength[1] * 2;
            strength[2] = strength[2] * 2;

            // Only planets 1..7 are copied; this ranking happens before planets 8 and 9 get their
            // values.
            for (i = 1; i <= 7; i++) {
            	TempStrength[i] = strength[i];
                lagnayoganumber[i] = i;
            }

            // sort the lagna yoga planets in ascending order of strength
            for (i = 1; i <= 6; i++) {
            		double n;
                	// Swapping resets i to 0, so the loop's increment restarts the pass at 1. The
                	// sort ends after a full pass with no swap, leaving ascending order with equal
                	// values kept in their original order.
                	if (TempStrength[i] > TempStrength[i + 1]) {
                        n = TempStrength[i];
                        Temp = lagnayoganumber[i];
                        TempStrength[i] = TempStrength[i + 1];
                        TempStrength[i + 1] = (float) n;
                        lagnayoganumber[i] = lagnayoganumber[i + 1];
                        lagnayoganumber[i + 1] = Temp;
                        i = 0;
                    }
                }

            // Planets 8 and 9 inherit the running score of the lord of the rasi they occupy.
            strength[8] = strength[Astronomy.RLord(GlobalFunction.ActiveSet.Rasi[8])];
            strength[9] = strength[Astronomy.RLord(GlobalFunction.ActiveSet.Rasi[9])];

            for (i = 1; i <= 9; i++)
            	strength[i] = strength[i] + (float) (TBR[RHL[i] - 1] * 2);

            // Integer arithmetic: placement 1 adds 200, placement 2 adds 1000 / 6 = 166, and
            // placement 7 adds 0.
            for (i = 1; i <= 9; i++)
            	strength[i] = strength[i] + (float) ((7 - tempPlacement[i]) * 200 / 6);

            byte temp;
            for (i = 1; i <= 9; i++) {
            	// The gap between the planet's house and TF[i] is folded to 0..6 by taking 12 −
            	// gap above 6. A gap of 0 adds 100, 3 adds 50 and 6 adds 0.
            	temp = (byte) Astronomy.FNMUD(RHL[i] - TF[i], 12);
                if (temp > 6) temp = (byte) (12 - temp);
                strength[i] = strength[i] + (float) ((6 - temp) * 100 / 6);
            }

            // combust planets
            for (i = 1; i <= 9; i++) {
            	// Moves the score toward 350 by 1 / (Combust + 1) of the distance, e.g. 200 with
            	// Combust 1 gives 200 + 150 / 2 = 275.
            	if (GlobalFunction.ActiveSet.Combust[i] > 0) strength[i] += ((350 - strength[i]) / (GlobalFunction.ActiveSet.Combust[i] + 1));
            }

            // average of friendship with conjunct and aspecting planets
            for (i = 1; i <= 9; i++) {
                // Only planets 1..7 act on others. Planet j counts if it is in the same rasi or in
                // the seventh rasi from i's rasi, counting j's rasi as first. Planet 3 also
                // reaches the 4th and 8th rasi, planet 5 the 5th and 9th, and planet 7 the 3rd and
                // 10th.
                int n = 0;
                float hs = 0f;
                for (j = 1; j <= 7; j++) {
                    if (i != j && ((GlobalFunction.ActiveSet.Rasi[i] == GlobalFunction.ActiveSet.Rasi[j]) || (GlobalFunction.ActiveSet.Rasi[i] == Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[j] + 5, 12) + 1) || (j == 3 && GlobalFunction.ActiveSet.Rasi[i] == Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[j] + 2, 12) + 1) || (j == 3 && GlobalFunction.ActiveSet.Rasi[i] == Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[j] + 6, 12) + 1) || (j == 5 && GlobalFunction.ActiveSet.Rasi[i] == Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[j] + 3, 12) + 1) || (j == 5 && GlobalFunction.ActiveSet.Rasi[i] == Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[j] + 7, 12) + 1) || (j == 7 && GlobalFunction.ActiveSet.Rasi[i] == Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[j] + 1, 12) + 1) || (j == 7 && GlobalFunction.ActiveSet.Rasi[i] == Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[j] + 8, 12) + 1))) {
                        n += 1;

                        // Each contact adds strength[j] / 7, plus (friendship + 1) × 50, plus
                        // floor(relation × 25). For example, 700, friendship 1 and relation 2.5
                        // give 100 + 100 + 62 = 262.
                        hs = hs + strength[j] / 7 + ((GlobalFunction.ActiveSet.FriendPermanent[i][j] + 1) * 50) + (int) (Math.floor(PlnRasiRelation[j - 1][GlobalFunction.ActiveSet.Rasi[i] - 1] * 25));
                    }
                }
                // A planet with no contacts gets a flat 150; otherwise it gets the mean of its
                // contacts.
                if (n == 0) { strength[i] += 150; } else { hs = hs / n; strength[i] += hs; }
            }

            for (i = 1; i <= 9; i++) strength[i] = strength[i] / 10;

            // sort planets in ascending order of strength
            for (i = 1; i <= 9; i++) {
                SA[i] = strength[i];
                bestworstnumber[i] = i;
            }

            // The same restart sort over 1..9, giving bestworstnumber[9] as the strongest planet.
            for (i = 1; i <= 8; i++) {
                if (SA[i] > SA[i + 1]) {
                    float n = SA[i];
                    Temp = bestworstnumber[i];
                    SA[i] = SA[i + 1];
                    SA[i + 1] = n;
                    bestworstnumber[i] = bestworstnumber[i + 1];
                    bestworstnumber[i + 1] = Temp;
                    i = 0;
                }
            }

            // planet position strength
            for (i = 1; i <= 9; i++) {
                // Cell [j][i] is (strength[j] + TBR[offset] / 2 + (sp + 1) × 25) / 2, floored,
                // with sp fixed at 1 when j equals i. For example, 40, TBR 30 and sp 1 give (40 +
                // 15 + 50) / 2 = 52. The byte cast wraps results above 127.
                for (j = 1; j <= 9; j++) {
                	float sp;
                    if (i == j)
                        sp = 1;
                    else
                        sp = GlobalFunction.ActiveSet.FriendPermanent[j][i];

                    double value = (strength[j] + TBR[(byte) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[j] - GlobalFunction.ActiveSet.Rasi[i], 12)] / 2 + (sp + 1f) * 50f / 2f) / 2f;
                    double fl = Math.floor(value);
                    planetstrength[j][i] = (byte) fl;
                }
            }

            // houses ruled and occupied by each planet
            for (byte m = 0; m <= 8; m++) {
            	// Row m describes planet m + 1: its occupied house, then up to two other ruled
            	// houses from YogaKarakas14100.
            	lordPlanet = (byte) (m + 1);
                YogaKarakas14100(TYoga);

                area[m][0] = TYoga[0];
                area[m][1] = TYoga[1];
                area[m][2] = TYoga[2];
            }

    	    }
    	    catch (Exception ex) { }
        // These assignments run even after a caught exception. The Call* wrappers pass the fields
        // themselves, so the arrays are normally the same objects.
        BestWorstNo = bestworstnumber;
        LagnaYogaNo = lagnayoganumber;
        Strength = strength;
        PlanetStrength = planetstrength;
        Area = area;
    }

    /**
     * Writes the occupied house into TYoga[0] and clears TYoga[1..2]. For planets 8 and 9, the
     * second slot is the house of the lord of their rasi, left 0 when it matches the occupied
     * house; other planets get their ruled houses through YogaKarakas14000.
     */
    void YogaKarakas14100(byte[] TYoga) {
        try {
            TYoga[0] = 0;
            TYoga[1] = 0;
            TYoga[2] = 0;
            lordHouse = (byte) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[lordPlanet] - GlobalFunction.ActiveSet.Rasi[0], 12) + 1);

            TYoga[0] = lordHouse;

            if (lordPlanet == 8 || lordPlanet == 9) {
            	// Rahu and Ketu take the house of their rasi lord
                tempHouse = (byte) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[Astronomy.RLord(GlobalFunction.ActiveSet.Rasi[lordPlanet])] - GlobalFunction.ActiveSet.Rasi[0], 12) + 1);
                if (tempHouse != lordHouse) TYoga[1] = tempHouse;
            } else {
                YogaKarakas14000(TYoga);
            }
        }
        catch (Exception lException) {
		}
    }

    /**
     * Same scan as Upay14000 but with a local counter and the caller's array. A third extra house
     * indexes TYoga[3], throws, and is silently dropped.
     */
    void YogaKarakas14000(byte[] TYoga) {
        byte i;
        byte houseCount = 0;
        try {
            for (i = 1; i <= 12; i++)
                if (lordPlanet == Astronomy.RLord(i)) {
                    tempHouse = (byte) (Astronomy.FNMUD(i - GlobalFunction.ActiveSet.Rasi[0], 12) + 1);
                    if (tempHouse != lordHouse) {
                        houseCount += 1;
                        TYoga[houseCount] = tempHouse;
                    }
                }
        } catch (Exception lException) {
        }
    }

    /**
     * Runs DashaRemedies, then extracts one dasha row, level = lDashaLevel − 1. The extracted
     * values are: its start and end dates, the top three Stone planets (0-based) with "NN%"
     * powers, the dasha planet index and its lGD string, a five-entry chart array, and three house
     * numbers. Level 6 takes its last chart entry from the first dasha planet and its last house
     * from the previous row.
     */
    public void CallDashaRemediesCalc(byte lDashaLevel, byte lDashaIndex, String[] lValue1, byte[] lRasi, String[] lValue2, byte B_value1, String lCDegree, byte B_value2, byte[] lCuspRasi, byte[] ChartArray) {

        // The reassigned parameters are local copies; callers receive these values only through
        // the Dummy setters at the end.
        lCDegree = "";
        B_value1 = 0;
        B_value2 = 0;
        byte B_value3 = 0;

        String[] lValue = null;
        byte[] lRasiTemp = null;
        String[] lValue3 = null;
        byte[] lRasiTemp2 = null;
        byte[] lCuspRasiTemp = null;

        try {
            byte[] lRasi1 = new byte[] {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26};
            String[] lGD = new String[] { "7000", "11000", "10000", "9000", "19000", "16000", "23000", "18000", "17000" };

            DashaRemedies();

            // lDashaLevel 3 gives level 2, reading DashaDate[2] and DashaDate[3]. Level 8 is the
            // highest that keeps DashaDate[level + 1] inside its ten slots.
            byte level = (byte) (lDashaLevel - 1);
            B_value2 = (byte) DashaPlanet[level];

            lValue = new String[2];
            lValue[0] = DashaDate[level];
            lValue[1] = DashaDate[level + 1];

            lRasiTemp = new byte[3];
            for (int z = 0; z < 3; z++) {
                // Stone holds 1-based planet numbers; an empty slot of 0 becomes −1 here.
                lRasiTemp[z] = (byte) (Stone[level][z] - 1);
            }

            lValue3 = new String[3];
            // Only the first three of the four powers are formatted, e.g. 55 becomes "55%".
            lValue3[0] = (int) Power[level][0] + "%";
            lValue3[1] = (int) Power[level][1] + "%";
            lValue3[2] = (int) Power[level][2] + "%";

            B_value1 = (byte) (DashaPlanet[level] - 1);
            lCDegree = lGD[DashaPlanet[level] - 1];
            B_value3 = (byte) (DashaPlanet[level] - 1);

            lRasiTemp2 = new byte[5];
            lRasiTemp2[0] = (byte) (DashaPlanet[level] - 1);
            for (byte z = 0; z < 3; z++) {
                // lRasi1 maps each index to itself, so dasha planet 4 yields 9, 10 and 11.
                lRasiTemp2[z + 1] = (byte) ((lRasi1[DashaPlanet[level] - 1] * 3) + z);
            }

            if (level == 6) {
                lRasiTemp2[4] = (byte) (DashaPlanet[0] - 1);
            } else {
                lRasiTemp2[4] = (byte) (DashaPlanet[level] - 1);
            }

            lCuspRasiTemp = new byte[3];
            lCuspRasiTemp[0] = MantraVratDaanArea[level][0];
            lCuspRasiTemp[1] = MantraVratDaanArea[level][1];
            if (level == 6) {
                lCuspRasiTemp[2] = MantraVratDaanArea[level - 1][2];
            } else {
                lCuspRasiTemp[2] = MantraVratDaanArea[level][2];
            }

        } catch (Exception lException) {
		}

        // Runs after the catch, so arrays still null from an early failure are passed to Dummy as
        // null.
        Dummy objDummy = new Dummy();
        objDummy.setlRasi(lRasiTemp);
        objDummy.setChartArray(lRasiTemp2);
        objDummy.setlCuspRasi(lCuspRasiTemp);
        objDummy.setB_value1(B_value1);
        objDummy.setB_value2(B_value2);
        objDummy.setB_value3(B_value3);
        objDummy.setCDegree(lCDegree);
        objDummy.setValue(lValue);
        objDummy.setValue2(lValue3);
    }

    /**
     * Sends fixed value, nakshatra and rasi-lord tables plus two empty arrays to Dummy; the
     * incoming arguments are replaced, not read.
     */
    public void CallHowToWearStone0Calc(String[] lValue, byte[] ChartArray, byte[] lCuspRasi, byte[] lNakshatra, byte[] lRasiLord) {

    	lValue = new String[] {"4", "4", "6", "4", "4", "1", "4", "5", "6"};

        ChartArray = new byte[]{};
        lCuspRasi = new byte[]{};
        lNakshatra = new byte[]{0,1,2,3,4,5,6,6,4};
        lRasiLord = new byte[]{0,0,0,0,0,0,1,2,2};

        Dummy objDummy = new Dummy();
        objDummy.setValue(lValue);
        objDummy.setChartArray(ChartArray);
        objDummy.setlCuspRasi(lCuspRasi);
        objDummy.setlNakshatra(lNakshatra);
        objDummy.setlRasiLord(lRasiLord);
    }

    /**
     * Builds a nine-by-three table where each cell is the next entry of the flat lRasi array minus
     * one, read in row order. When lRasi runs out, the first missing index throws and the cells
     * not yet reached stay 0.
     */
    public void CallHowToWearStone1Calc(byte[][] SigOfHouse) {

    	SigOfHouse = new byte[9][];

    	for (int t = 0; t < 9; t++) {
    		SigOfHouse[t] = new byte[3];
    	}

        byte z = 0;

        try {
            byte[] lRasi = new byte[]{};
            z = 0;

            for (byte p = 0; p < 9; p++) {
                for (byte q = 0; q < 3; q++) {
                    SigOfHouse[p][q] += (byte) (lRasi[z] - 1);
                    z = (byte) (z + 1);
                }
            }

        } catch (Exception lException) {
		}

        new Dummy().setSigOfHouse(SigOfHouse);
    }

    /**
     * Passes an empty table to Dummy.
     */
    public void CallHowToWearStone3Calc(byte[][] SigOfHouse) {

        SigOfHouse = new byte[][] {};

        Dummy objDummy = new Dummy();
        objDummy.setSigOfHouse(SigOfHouse);
    }

    /**
     * Copies a flat array into nine rows of four at index p × 4 + q. A missing entry stops the
     * copy, and unfilled cells stay 0.
     */
    public void CallHowToWearStone4Calc(byte[][] SigOfHouse) {

        byte p, q, z;

        SigOfHouse = new byte[9][];
        for (p = 0; p < 9; p++) {
            SigOfHouse[p] = new byte[4];
        }

        try {
            byte[] lRasiTemp = new byte[]{};

        	for (p = 0; p < 9; p++) {
            	for (q = 0; q < 4; q++) {
            		z = (byte) (p * 4 + q);
                    if (lRasiTemp[z] != 99)
                    	SigOfHouse[p][q] = lRasiTemp[z];
                    else
                    	SigOfHouse[p][q] = 99;
            	}
            }

        }
        catch (Exception lException) {
		}
        Dummy objDummy = new Dummy();
        objDummy.setSigOfHouse(SigOfHouse);
    }

	/**
	 * Builds six DataTableSadeSati rows: row 0 is zeroed, and rows 1..5 cover the five phase signs
	 * in phase order. Each has a result grade, an area code, a type, and from/to dates for three
	 * cycles. The dates are read from Rs3 rows whose column 1 is a day number, column 2 a date
	 * string and column 4 a sign number; a sign seen again in the row after the next gives the
	 * second and third stays.
	 */
	public ArrayList<DataTableSadeSati> FillSadesati() {

        ArrayList<ArrayList<String>> Rs3 = new ArrayList<>();
        int[] SadeSatiType = new int[6];
        int[] CurrentSign = new int[6];
        int tempData;

        // The offset maps to the starting phase type: 0..2 give 1..3, 3..4 give 4, 5..8 give 5 and
        // 9..11 give 1.
        tempData = (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[7] - GlobalFunction.ActiveSet.Rasi[2] + 1, 12);
        if (tempData < 3) {
        	SadeSatiType[1] = tempData + 1;
        } else if (tempData < 5) {
        	SadeSatiType[1] = 4;
        } else if (tempData < 9) {
        	SadeSatiType[1] = 5;
        } else {
        	SadeSatiType[1] = 1;
        }

        // Each next type cycles through 1..5, e.g. a start of 4 gives 5, 1, 2, 3.
        SadeSatiType[2] = (int) Astronomy.FNMUD(SadeSatiType[1], 5) + 1;
        SadeSatiType[3] = (int) Astronomy.FNMUD(SadeSatiType[2], 5) + 1;
        SadeSatiType[4] = (int) Astronomy.FNMUD(SadeSatiType[3], 5) + 1;
        SadeSatiType[5] = (int) Astronomy.FNMUD(SadeSatiType[4], 5) + 1;

        // transit signs of each sadesati phase
        for (int i = 1; i <= 5; i++) {
            // Counting the moon rasi as first, types 1..5 map to its 12th, 1st, 2nd, 4th and 8th
            // rasi, e.g. moon rasi 1 gives 12, 1, 2, 4, 8.
            if (SadeSatiType[i] == 1) {
            	tempData = (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[2] + 10, 12) + 1;
            }
            if (SadeSatiType[i] == 2) {
            	tempData = GlobalFunction.ActiveSet.Rasi[2];
            }
            if (SadeSatiType[i] == 3) {
            	tempData = (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[2], 12) + 1;
            }
            if (SadeSatiType[i] == 4) {
            	tempData = (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[2] + 2, 12) + 1;
            }
            if (SadeSatiType[i] == 5) {
            	tempData = (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[2] + 6, 12) + 1;
            }
            CurrentSign[i] = tempData;
        }

        new Astronomy();
        TmType TP = GlobalFunction.ActiveSet.TOB;
        // These globals are set before the day count and keep their new values after this method
        // returns.
        GlobalFunction.Lmt = 12964d;
        GlobalFunction.Lmt1 = GlobalFunction.Lmt - 2000;
        double lDays = Astronomy.days(GlobalFunction.ActiveSet.DOB, TP);

        String lSql = "Select * from [Saturn_TransitData] where DayNum>=" + lDays + "";
        String lSI = "0";

        int lSrNo = Integer.parseInt(Rs3.get(0).get(0));
        if (Integer.parseInt(lSI) == CurrentSign[1]) {
            String lSqlSrNo = "Select * from [Saturn_TransitData] where SrNo>=" + (lSrNo - 1) + "";
            Rs3 = new ArrayList<>();
        }

		ArrayList<DataTableSadeSati> Rs4 = new ArrayList<>();
        DataTableSadeSati obj = new DataTableSadeSati();
        obj.Result = 0;
        obj.Area = 0;
        obj.TypeOfSadesati = 0;
        Rs4.add(obj);

        // house is 0-based from the lagna, and signGroup uses the same rasi grouping as GetResult.
        // Houses 7 and 11 score 2, houses 0, 1 and 3 score 1, and the rest score 0.
        for (int i = 1; i <= 5; i++) {
            int sign = CurrentSign[i];
            int house = (int) Astronomy.FNMUD(sign - GlobalFunction.ActiveSet.Rasi[0], 12);
            int signGroup;
            if (sign == 2 || sign == 7 || sign == 10 || sign == 11) {
                signGroup = 0;
            } else if (sign == 3 || sign == 6 || sign == 9 || sign == 12) {
                signGroup = 1;
            } else {
                signGroup = 2;
            }
            int area = house * 3 + signGroup + 1;
            int houseValue;
            if (house == 7 || house == 11) {
                houseValue = 2;
            } else if (house == 0 || house == 1 || house == 3) {
                houseValue = 1;
            } else {
                houseValue = 0;
            }
            int total = signGroup + houseValue;
            // A total above 2 gives result 2, exactly 2 gives 3, and less gives 1. For example,
            // group 1 in house 7 totals 3, giving 2; group 0 in house 7 totals 2, giving 3.
            int result = total > 2 ? 2 : total == 2 ? 3 : 1;
            DataTableSadeSati objRow = new DataTableSadeSati();
            objRow.Result = result;
            objRow.Area = area;
            objRow.TypeOfSadesati = SadeSatiType[i];
            Rs4.add(objRow);
        }

        DTDate dp = new DTDate();
        DTDate dp1 = new DTDate();

        int iIndex = 0;

        // three saturn cycles
        for (int SType = 0; SType <= 2; SType++) {

            // Cycles run outer and phases inner, and iIndex carries forward between them, so the
            // rows must be in time order.
            for (int i = 1; i <= 5; i++) {

                // move to the transit row of this sign
                while (CurrentSign[i] != Integer.parseInt(Rs3.get(iIndex).get(4))) {
                    iIndex += 1;
                    // The search stops one row short of the end so the row after iIndex stays
                    // available for the end date read next.
                    if (iIndex >= Rs3.size() - 1) break;
                }

                if (iIndex < Rs3.size() - 1) {

                    // When the first phase of the first cycle began before birth, the birth day
                    // number is used as its start date.
                    if (SType == 0 && i == 1 && Double.parseDouble(Rs3.get(iIndex).get(1)) < lDays) {
                        dp.NumToDateType(lDays);
                        if (SType == 0) {
                            Rs4.get(i).ICycleFromDate = dp.DateToStr();
                        } else if (SType == 1) {
                            Rs4.get(i).IICycleFromDate = dp.DateToStr();
                        } else {
                            Rs4.get(i).IIICycleFromDate = dp.DateToStr();
                        }
                    } else if (SType == 0) {
                        dp1.StrToDtType(Rs3.get(iIndex).get(2));
                        Rs4.get(i).ICycleFromDate = dp1.DateToStr();
                    } else if (SType == 1) {
                        dp1.StrToDtType(Rs3.get(iIndex).get(2));
                        Rs4.get(i).IICycleFromDate = dp1.DateToStr();
                    } else {
                        dp1.StrToDtType(Rs3.get(iIndex).get(2));
                        Rs4.get(i).IIICycleFromDate = dp1.DateToStr();
                    }
                    iIndex += 1;
                    // A stay ends at the day number of the row after its start, when the transit
                    // moves on.
                    dp.NumToDateType(Double.parseDouble(Rs3.get(iIndex).get(1)));

                    // check for a second entry into the same sign
                    int nextIndex = iIndex + 1;
                    // A later row with the same sign marks a second stay in that sign. Its exit
                    // becomes ToDate1 and its re-entry FromDate1; a third match fills ToDate2 and
                    // FromDate2, and a missing match stores "0".
                    if (CurrentSign[i] == Integer.parseInt(Rs3.get(nextIndex).get(4))) {
                        if (SType == 0) {
                            Rs4.get(i).ICycleToDate1 = dp.DateToStr();
                            dp1.StrToDtType(Rs3.get(nextIndex).get(2));
                            Rs4.get(i).ICycleFromDate1 = dp1.DateToStr();
                        } else if (SType == 1) {
                            Rs4.get(i).IICycleToDate1 = dp.DateToStr();
                            dp1.StrToDtType(Rs3.get(nextIndex).get(2));
                            Rs4.get(i).IICycleFromDate1 = dp1.DateToStr();
                        } else {
                            Rs4.get(i).IIICycleToDate1 = dp.DateToStr();
                            dp1.StrToDtType(Rs3.get(nextIndex).get(2));
                            Rs4.get(i).IIICycleFromDate1 = dp1.DateToStr();
                        }
                        nextIndex++;
                        dp.NumToDateType(Double.parseDouble(Rs3.get(nextIndex).get(1)));
                        nextIndex++;

                        // check for a third entry into the same sign
                        if (CurrentSign[i] == Integer.parseInt(Rs3.get(nextIndex).get(4))) {
                            if (SType == 0) {
                                Rs4.get(i).ICycleToDate2 = dp.DateToStr();
                                dp1.StrToDtType(Rs3.get(nextIndex).get(2));
                                Rs4.get(i).ICycleFromDate2 = dp1.DateToStr();
                            } else if (SType == 1) {
                                Rs4.get(i).IICycleToDate2 = dp.DateToStr();
                                dp1.StrToDtType(Rs3.get(nextIndex).get(2));
                                Rs4.get(i).IICycleFromDate2 = dp1.DateToStr();
                            } else {
                                Rs4.get(i).IIICycleToDate2 = dp.DateToStr();
                                dp1.StrToDtType(Rs3.get(nextIndex).get(2));
                                Rs4.get(i).IIICycleFromDate2 = dp1.DateToStr();
                            }
                            nextIndex++;
                            dp.NumToDateType(Double.parseDouble(Rs3.get(nextIndex).get(1)));
                            // Steps back four rows so the rewind below lands near the rows just
                            // consumed.
                            nextIndex = nextIndex - 1 - 1 - 1 - 1;
                        } else if (SType == 0) {
                            Rs4.get(i).ICycleToDate2 = "0";
                            Rs4.get(i).ICycleFromDate2 = "0";
                        } else if (SType == 1) {
                            Rs4.get(i).IICycleToDate2 = "0";
                            Rs4.get(i).IICycleFromDate2 = "0";
                        } else {
                            Rs4.get(i).IIICycleToDate2 = "0";
                            Rs4.get(i).IIICycleFromDate2 = "0";
                        }
                    } else if (SType == 0) {
                        Rs4.get(i).ICycleToDate1 = "0";
                        Rs4.get(i).ICycleFromDate1 = "0";
                    } else if (SType == 1) {
                        Rs4.get(i).IICycleToDate1 = "0";
                        Rs4.get(i).IICycleFromDate1 = "0";
                    } else {
                        Rs4.get(i).IIICycleToDate1 = "0";
                        Rs4.get(i).IIICycleFromDate1 = "0";
                    }
                    nextIndex--;
                    // The next phase's search starts a few rows back rather than past the current
                    // sign. It is clamped at 0 to keep the index valid.
                    iIndex = nextIndex - 1 - 1;

                    if (iIndex < 0) iIndex = 0;

                    if (SType == 0) {
                        // The final end date is whatever dp last held: the exit of the latest stay
                        // found for this sign.
                        Rs4.get(i).ICycleToDate = dp.DateToStr();
                    } else if (SType == 1) {
                        Rs4.get(i).IICycleToDate = dp.DateToStr();
                    } else {
                        Rs4.get(i).IIICycleToDate = dp.DateToStr();
                    }

                    Rs4.get(i).SatRasi = CurrentSign[i];
                    // Both positions are 1-based, e.g. a Saturn sign equal to the moon rasi gives
                    // PositionFromMoonRasi 1.
                    Rs4.get(i).HouseFromLagna = (int) Astronomy.FNMUD(CurrentSign[i] - GlobalFunction.ActiveSet.Rasi[0], 12) + 1;
                    Rs4.get(i).PositionFromMoonRasi = (int) Astronomy.FNMUD(CurrentSign[i] - GlobalFunction.ActiveSet.Rasi[2], 12) + 1;
                }
            }
        }

        return Rs4;
    }

    /**
     * For SType 0..2, returns the five phase planets (0-based) with one cycle's dates, shown as "
     * --" when before ActiveSet.DayNum. SType 3 returns the five (type, area) pairs minus one.
     * Larger values send empty slots. Results go only to Dummy; the parameters are not read.
     */
    public void CallPrintSadesatiCalc(byte SType, byte[] CurrentSign, String[] From_Date, String[] ToDate) {

        ArrayList<DataTableSadeSati> Rs5 = new ArrayList<DataTableSadeSati>();

        byte[] SDYear = new byte[5];
        String[] FromDate = new String[5];
        String[] lValue1 = new String[5];

    	try {
          DtType dpnew = new DtType();

          byte[] SadeSatiPlanet = new byte[5];
          double[] SDYNum = new double[30];
          byte[] SadeSatiType = new byte[10];
          FillSadesati(SadeSatiPlanet, SDYNum, SadeSatiType);
          byte i, p;
          p = 0;
          if (SType < 3) {
              for (i = 0; i < 5; i++) {
                  SDYear[i] = (byte) (SadeSatiPlanet[i] - 1);
                  // Phase i reads slots SType × 10 + p and + p + 1, with p stepping 0, 2, … 8. For
                  // example, SType 1 and i = 2 use slots 14 and 15.
                  double dayNum = SDYNum[(SType * 10) + p + 1] - 7306.844;
                  if (dayNum < GlobalFunction.ActiveSet.DayNum) {
                      FromDate[i] = "      --";
                  } else {
                      dpnew.NumToDateType(dayNum);
                      FromDate[i] = dpnew.DateToStr();
                  }
                  if (dayNum < GlobalFunction.ActiveSet.DayNum) {
                      lValue1[i] = "      --";
                  } else {
                      dpnew.NumToDateType(SDYNum[(SType * 10) + p] - 7306.844);
                      lValue1[i] = dpnew.DateToStr();
                  }
                  p += (byte) 2;
              }
           }
           else if (SType == 3) {
              for (i = 0; i < 5; i++) {
                  SDYear[i] = (byte) (SadeSatiPlanet[i] - 1);
                  FromDate[i] = String.valueOf(SadeSatiType[p] - 1);
                  lValue1[i] = String.valueOf(SadeSatiType[p + 1] - 1);
                  p = (byte) (p + 2);
              }
           }
    	} catch (Exception lException) {
		}

        Dummy objDummy = new Dummy();
        objDummy.setlRasi(SDYear);
        objDummy.setValue(FromDate);
        objDummy.setValue2(lValue1);
    }

    /**
     * Runs FillYogaKarakas and sends two three-entry rows for each ranking. Row 0 holds the
     * strongest planets, strongest first (LagnaYogaNo[7], [6], [5] and BestWorstNo[9], [8], [7]);
     * row 1 holds the weakest, weakest first (indices 1..3). The parameters are replaced locally
     * and reach callers only through Dummy.
     */
    public void CallYogaKarakas(byte[][] lagnaYogaNumber, byte[][] bestWorstNumber) {

    	byte i, j;
    	lagnaYogaNumber = new byte[2][];
        bestWorstNumber = new byte[2][];
        for (i = 0; i < lagnaYogaNumber.length; i++) {
        	lagnaYogaNumber[i] = new byte[3];
        	bestWorstNumber[i] = new byte[3];
        }

       // FillYogaKarakas writes into these rows without allocating them, so they must exist first.
       for (i = 0; i < PlanetStrength.length; i++) {
    	   PlanetStrength[i] = new byte[10];
       }

       for (i = 0; i < Area.length; i++) {
    	   Area[i] = new byte[3];
       }

       try {
	           FillYogaKarakas(BestWorstNo, LagnaYogaNo, Strength, PlanetStrength, Area);

                for (i = 0; i < 3; i++)
                	lagnaYogaNumber[0][i] = LagnaYogaNo[7 - i];
                for (j = 0; j < 3; j++) {
                	lagnaYogaNumber[1][j] = LagnaYogaNo[j + 1];
                }
                for (i = 0; i < 3; i++)
                	bestWorstNumber[0][i] = BestWorstNo[9 - i];
                for (j = 0; j < 3; j++) {
                	bestWorstNumber[1][j] = BestWorstNo[j + 1];
                }

	            Dummy objDummy = new Dummy();
	            objDummy.setSigOfHouse(lagnaYogaNumber);
	            objDummy.setBestWorstNumber(bestWorstNumber);

         } catch (Exception lException) {
		}
    }

    /**
     * Runs FillYogaKarakas and sends each planet's floored strength and its occupied and ruled
     * houses, one row per planet 1..9. A third house is copied only when it is non-zero.
     */
    public void CallYogaKarakasPlanetStrength(byte[] lRasi, byte[][] SigOfHouse) {

    	int i;

    	for (i = 0; i < PlanetStrength.length; i++) {
	        PlanetStrength[i] = new byte[10];
	    }

	    for (i = 0; i < Area.length; i++) {
	        Area[i] = new byte[3];
	    }

        byte[] lRasiTemp = new byte[9];
    	SigOfHouse = new byte[9][3];

        try {
            FillYogaKarakas(BestWorstNo, LagnaYogaNo, Strength, PlanetStrength, Area);

            for (i = 0; i < 9; i++) {
            	lRasiTemp[i] = (byte) Math.floor(Strength[i + 1]);
            	SigOfHouse[i][0] = Area[i][0];
            	SigOfHouse[i][1] = Area[i][1];
            	if (Area[i][2] > 0) {
                    SigOfHouse[i][2] = Area[i][2];
                }
            }

            Dummy objDummy = new Dummy();
            objDummy.setSigOfHouse(SigOfHouse);
            objDummy.setlRasi(lRasiTemp);

           } catch (Exception lException) {
		}
    }

    /**
     * Runs FillYogaKarakas, fetches level-1 dashas, then builds one row per dasha. Column u − 1 is
     * PlanetStrength[u][lord], the pairwise score of planet u against that dasha's lord, and each
     * row's date is the dasha's end date.
     */
    public void CallYogaKarakasDashaStrength(byte[] lRasi, String[] lValue2, byte[][] SigOfHouse) {

    	byte lDbValue, i, j;

    	Dummy objDummy = new Dummy();

        for (i = 0; i < PlanetStrength.length; i++) {
            PlanetStrength[i] = new byte[10];
        }

        for (i = 0; i < Area.length; i++) {
            Area[i] = new byte[3];
        }

    	byte[] lRasi2 = new byte[9];
    	String[] lValue3 = new String[9];

        SigOfHouse = new byte[9][];
        for (i = 0; i < SigOfHouse.length; i++) {
        	SigOfHouse[i] = new byte[9];
        }

        try {
            FillYogaKarakas(BestWorstNo, LagnaYogaNo, Strength, PlanetStrength, Area);

             lDbValue = dashas.NextSet;
             // A saved NextSet of 0 is restored as 1.
             if (lDbValue == 0) lDbValue = 1;
             dashas.NextSet = 0;
             dashas.DashaLevel = 1;

             // The dates and planets come back through Dummy, so they are read immediately after
             // this call.
             dashas.GetDashaDate(DashaDate, DashaPlanet);
             DashaDate = objDummy.getValue();
             DashaPlanet = objDummy.getDashaPlanet();

             dashas.DashaLevel = 2;
             dashas.NextSet = lDbValue;

            for (j = 1; j <= 9; j++) {
                i = (byte) (j - 1);
                lRasi2[i] = (byte) (DashaPlanet[i]);
                lValue3[i] = DashaDate[i + 1];

                for (int u = 1; u <= 9; u++) {
                    SigOfHouse[i][u - 1] = PlanetStrength[u][DashaPlanet[i]];
                }
            }

       } catch (Exception lException) {
		}

        objDummy.setlRasi(lRasi2);
        objDummy.setSigOfHouse(SigOfHouse);
        objDummy.setValue(lValue3);
    }

  /**
   * Computes the houses of Rasi[3] from the lagna and from Rasi[2], and of Rasi[5] from the lagna.
   * It then classifies the chart: code 1 when neither house is 1, 4, 7, 8 or 12; for the lagna
   * case, 2 if cancelled and 1 if not; for the moon-only case, 4 if cancelled and 3 if not. The
   * KaalSarpYogaNo parameter shadows the field, so the code and SettingType reach callers only
   * through Dummy.
   */
  public void ManglikVichar(short SettingType, short KaalSarpYogaNo) {

        try {
            Parihar = 0;
            LMANG = 0;
            MMANG = 0;
            mpl = (byte) (Astronomy.FNMUD((GlobalFunction.ActiveSet.Rasi[3] - GlobalFunction.ActiveSet.Rasi[0]), 12) + 1);
            mpm = (byte) (Astronomy.FNMUD((GlobalFunction.ActiveSet.Rasi[3] - GlobalFunction.ActiveSet.Rasi[2]), 12) + 1);
            JPL = (byte) (Astronomy.FNMUD((GlobalFunction.ActiveSet.Rasi[5] - GlobalFunction.ActiveSet.Rasi[0]), 12) + 1);

            // Mars from lagna
            if (mpl == 1 || mpl == 4 || mpl == 7 || mpl == 8 || mpl == 12) {
                LMANG = 1;
            }
            // Mars from moon
            if (mpm == 1 || mpm == 4 || mpm == 7 || mpm == 8 || mpm == 12) {
                MMANG = 1;
            }

            if (LMANG == 0 && MMANG == 0) {
                SettingType = (short) mpl;
                KaalSarpYogaNo = 1;
            } else if (LMANG == 1) {
                // Parihar was reset to 0 above. ManglikParihar may set the field to 1, and the
                // test below reads the field.
                ManglikParihar(JPL, mpl, Parihar);
                SettingType = (short) mpl;
                if ((Parihar == 1)) {
                    KaalSarpYogaNo = 2;
                } else {
                    KaalSarpYogaNo = 1;
                }

            } else {
                // For the moon-only case, the moon-based house is tested, and this.mpl ends up
                // holding it.
                mpl = mpm;
                ManglikParihar(JPL, mpl, Parihar);
                SettingType = (short) mpm;
                if (Parihar == 1) {
                    KaalSarpYogaNo = 4;
                } else {
                    KaalSarpYogaNo = 3;
                }
            }

          } catch (Exception lException) {
		}

		Dummy objDummy = new Dummy();
		objDummy.setSettingType(SettingType);
		objDummy.setKaalSarpYpgaNo(KaalSarpYogaNo);
    }

    /**
     * Sets Parihar to 1 when Rasi[3]'s rasi or the JPL house meets the rule for the tested house.
     * For example, house 7 with Rasi[3] in rasi 2, 4 or 10 qualifies. It never clears Parihar. The
     * parameters are copies, so the outcome is returned through the three fields assigned at the
     * end.
     */
    void ManglikParihar(byte JPL, byte mpl, byte Parihar) {
    	if (mpl == 1 && (GlobalFunction.ActiveSet.Rasi[3] == 1 || JPL == mpl)) {
    		Parihar = 1;
    	}
    	if (mpl == 4 && (GlobalFunction.ActiveSet.Rasi[3] == 1 || GlobalFunction.ActiveSet.Rasi[3] == 8 || JPL == mpl)) {
    		Parihar = 1;
    	}
    	if (mpl == 7 && (GlobalFunction.ActiveSet.Rasi[3] == 2 || GlobalFunction.ActiveSet.Rasi[3] == 4 || GlobalFunction.ActiveSet.Rasi[3] == 10 || JPL == mpl)) {
    		Parihar = 1;
    	}
    	if (mpl == 8 && (GlobalFunction.ActiveSet.Rasi[3] == 11 || GlobalFunction.ActiveSet.Rasi[3] == 12 || JPL == mpl)) {
    		Parihar = 1;
    	}
    	if (mpl == 12 && (GlobalFunction.ActiveSet.Rasi[3] == 1 || GlobalFunction.ActiveSet.Rasi[3] == 4 || GlobalFunction.ActiveSet.Rasi[3] == 9 || JPL == mpl)) {
    		Parihar = 1;
    	}
    	this.JPL = JPL;
    	this.Parihar = Parihar;
    	this.mpl = mpl;
    }

    /**
     * Counts, for Rahu's house and for Ketu's house, the seven houses running backwards from it.
     * It checks whether planets 1..7 all lie in one of these arcs, using degrees to separate
     * planets sharing a node's house. It returns (rahuHouse − 1) × 6 + case + 1, or 74 when no
     * case applies; the highest regular value is 73. The fields KaalSarpYogaNo and CaseNo receive
     * SettingType and the case.
     */
    public byte KaalSarpYoga(short SettingType, short KaalSarpYogaNo) {

        short x;

        byte[] XC = new byte[7];
        byte[] YC = new byte[7];
        byte[] ZC = new byte[8];
        byte result = 0;

        calc: {
            try {
                for (byte v = 1; v <= 9; v++) {
                    lHouse[v] = (byte) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[v] - 1 - (GlobalFunction.ActiveSet.Rasi[0] - 1), 12) + 1);
                }
            } catch (Exception lException) {
                // The labelled block lets any failure skip straight to storing the fields and
                // notifying Dummy.
                break calc;
            }

            try {
                XC[0] = lHouse[8];                              // houses counted back from Rahu
                YC[0] = lHouse[9];                              // houses counted back from Ketu
                for (x = 1; x <= 6; x++) {
                    byte p = (byte) (x - 1);
                    // Steps one house back at a time, wrapping from 1 to 12. For example,
                    // lHouse[8] = 3 gives 3, 2, 1, 12, 11, 10, 9.
                    if ((XC[p] - 1) == 0)
                        XC[x] = 12;
                    else
                        XC[x] = (byte) (XC[p] - 1);

                    if ((YC[p] - 1) == 0)
                        YC[x] = 12;
                    else
                        YC[x] = (byte) (YC[p] - 1);
                }

                for (x = 1; x <= 7; x++)
                    ZC[x] = lHouse[x];

                // Temp is 0 when every planet is in the arc, the planet number when only one is
                // outside, and 8 or more when several are.
                Temp = PlanetOutside(XC, ZC);
            } catch (Exception lException) {
                KaalSarpYogaNo = 0;
                break calc;
            }

            byte rahuHouse = 0;
            byte yogaCase = 0;
            // At most one planet outside Rahu's arc tentatively selects case 3; otherwise yogaCase
            // stays 0 and Ketu's arc is tried below.
            if (!(Temp != 0 && Temp >= 8)) {
                rahuHouse = lHouse[8];
                yogaCase = 3;
            }
            // This 2 survives as CaseNo only when no case is later assigned or an exception hits
            // before the end.
            KaalSarpYogaNo = 2;

            try {
                if (yogaCase != 0) {
                    // A planet in a node's house but beyond the node's degree counts as outside. A
                    // second outside planet sets Temp to 10, keeping case 3.
                    Temp1 = (short) PlanetOutsideDegree(GlobalFunction.ActiveSet.PlanetDegree[8], GlobalFunction.ActiveSet.PlanetDegree[9]);
                    if (Temp1 > 0) {
                        if (Temp == 0)
                            Temp = (byte) Temp1;
                        else
                            Temp = 10;
                    }
                    // With nothing outside, the result is case 5 when every house between the
                    // arc's ends is occupied, and 4 otherwise. It becomes 4 when planet 1 or 2
                    // shares a node's house, and 6 when both sit in one node's house within five
                    // whole degrees of it.
                    if (Temp == 0) {
                        rahuHouse = lHouse[8];
                        if (PoornaKaalsarp(XC, ZC)) {
                            yogaCase = 5;
                        } else {
                            yogaCase = 4;
                        }

                        if (ZC[1] == lHouse[8] || ZC[2] == lHouse[8] || ZC[1] == lHouse[9] || ZC[2] == lHouse[9]) {
                            yogaCase = 4;
                        }

                        // conjunction with Rahu
                        if (ZC[1] == lHouse[8] && ZC[2] == lHouse[8]) {
                            Temp1 = (short) (byte) (int) (GlobalFunction.ActiveSet.PlanetDegree[1] - GlobalFunction.ActiveSet.PlanetDegree[8]);
                            Temp2 = (short) (byte) (int) (GlobalFunction.ActiveSet.PlanetDegree[2] - GlobalFunction.ActiveSet.PlanetDegree[8]);
                            if ((Temp1 >= -5 && Temp1 <= 5) && (Temp2 >= -5 && Temp2 <= 5)) {
                                yogaCase = 6;
                            }
                        }

                        // conjunction with Ketu
                        if (ZC[1] == lHouse[9] && ZC[2] == lHouse[9]) {
                            Temp1 = (short) (int) (GlobalFunction.ActiveSet.PlanetDegree[1] - GlobalFunction.ActiveSet.PlanetDegree[9]);
                            Temp2 = (short) (int) (GlobalFunction.ActiveSet.PlanetDegree[2] - GlobalFunction.ActiveSet.PlanetDegree[9]);
                            if ((Temp1 >= -5 && Temp1 <= 5) && (Temp2 >= -5 && Temp2 <= 5)) {
                                yogaCase = 6;
                            }
                        }
                    }
                }

                // The Ketu-side mirror yields case 2 for full occupancy or a planet 1 or 2 on a
                // node, and case 1 when a single planet is outside. The degree check is rerun with
                // the node degrees swapped, and the case is worked out again if the arc still
                // qualifies.
                if (yogaCase == 0) {
                    for (x = 1; x <= 7; x++) ZC[x] = lHouse[x];
                    Temp = PlanetOutside(YC, ZC);
                    if (!(Temp != 0 && Temp >= 8)) {
                        rahuHouse = lHouse[8];
                        if (PoornaKaalsarp(YC, ZC))
                            yogaCase = 2;
                        else
                            yogaCase = 1;

                        if ((ZC[1] == lHouse[8]) || (ZC[2] == lHouse[8]) || (ZC[1] == lHouse[9]) || (ZC[2] == lHouse[9])) {
                            yogaCase = 2;
                        }
                        if ((Temp > 0) && (Temp < 8)) {
                            yogaCase = 1;
                        }

                        Temp1 = (short) PlanetOutsideDegree(GlobalFunction.ActiveSet.PlanetDegree[9], GlobalFunction.ActiveSet.PlanetDegree[8]);
                        if (Temp1 > 0) {
                            if (Temp == 0)
                                Temp = (byte) Temp1;
                            else
                                Temp = 10;
                        }
                        if (!(Temp != 0 && Temp >= 8)) {
                            rahuHouse = lHouse[8];
                            if (PoornaKaalsarp(YC, ZC))
                                yogaCase = 2;
                            else
                                yogaCase = 1;

                            if ((ZC[1] == lHouse[8]) || (ZC[2] == lHouse[8]) || (ZC[1] == lHouse[9]) || (ZC[2] == lHouse[9])) {
                                yogaCase = 2;
                            }
                            if ((Temp > 0) && (Temp < 8)) {
                                yogaCase = 1;
                            }
                        }
                    }
                }
            } catch (Exception lException) {
                KaalSarpYogaNo = yogaCase;
                break calc;
            }

            // rahuHouse stays 0 only when neither arc qualified, which gives SettingType 0 and
            // result 74.
            if (rahuHouse == 0) {
                SettingType = 0;
                result = 74;
            } else {
                SettingType = rahuHouse;
                result = (byte) ((rahuHouse - 1) * 6 + yogaCase + 1);
                KaalSarpYogaNo = yogaCase;
            }
        }

        // The field named KaalSarpYogaNo takes SettingType and CaseNo takes the case;
        // CallKaalSarpYogaSummary reads them in that arrangement.
        this.KaalSarpYogaNo = SettingType;
        CaseNo = KaalSarpYogaNo;

    	Dummy objDummy = new Dummy();
	 	objDummy.setSettingType(SettingType);
	 	objDummy.setKaalSarpYpgaNo(KaalSarpYogaNo);

        return result;
    }

    /**
     * Counts planets 1..7 whose house is none of the seven arc houses, using the shared Temp1
     * field as the counter. It returns 0 for none, the planet number for exactly one, and count +
     * 7 for more, e.g. two outside gives 9.
     */
    byte PlanetOutside(byte[] XC, byte[] ZC) {
        byte PlanetF = 0;
        byte x;
        try {
            byte firstOutside = 0;
            Temp1 = 0;

            for (x = 1; x <= 7; x++) {
                if ((ZC[x] != XC[0]) && (ZC[x] != XC[1]) && (ZC[x] != XC[2]) && (ZC[x] != XC[3])
                    && (ZC[x] != XC[4]) && (ZC[x] != XC[5]) && (ZC[x] != XC[6])) {
                    Temp1 = (short) (byte) (Temp1 + 1);

                    if (Temp1 == 1) firstOutside = x;
                }
            }

            if (Temp1 > 1) PlanetF = (byte) (Temp1 + 7);
            else PlanetF = firstOutside;

        } catch (Exception lException) {
        }
		return PlanetF;
    }

    /**
     * Returns the highest-numbered planet that shares Rahu's house with a greater degree than
     * XCDegree, or Ketu's house with a smaller degree than YCDegree; 0 means none. lHouse must
     * already be filled by KaalSarpYoga.
     */
    byte PlanetOutsideDegree(double XCDegree, double YCDegree) {
        byte F = 0;
        byte i;

        try {
            for (i = 1; i <= 7; i++) {
                if (lHouse[i] == lHouse[8] && GlobalFunction.ActiveSet.PlanetDegree[i] > XCDegree) F = i;
                if (lHouse[i] == lHouse[9] && GlobalFunction.ActiveSet.PlanetDegree[i] < YCDegree) F = i;
            }
        }
        catch (Exception lException) {
        }
        return F;
    }

    /**
     * True only when each of the five inner arc houses XC[1..5] holds at least one of planets
     * 1..7. The first empty house ends the scan with false.
     */
    boolean PoornaKaalsarp(byte[] XC, byte[] ZC) {
        byte SL = 1;
        byte x;

        try {
            for (x = 1; x <= 5; x++) {
                if (XC[x] != ZC[1] && XC[x] != ZC[2] &&
                    XC[x] != ZC[3] && XC[x] != ZC[4] &&
                    XC[x] != ZC[5] && XC[x] != ZC[6]) {
                    if (XC[x] != ZC[7]) {
                        SL = 0;
                        break;
                    } else
                        SL = 1;
                } else {
                	SL = 1;
                }
            }
        } catch (Exception lException) {
        }
        return SL != 0;
    }

    /**
     * Runs KaalSarpYoga with the current field values, then reads both fields back. Dummy receives
     * the numeric result as B_value1, CaseNo as SettingType, and the KaalSarpYogaNo field, which
     * holds the Rahu-side house, as the yoga number. The parameters are not read.
     */
    public void CallKaalSarpYogaSummary(byte B_value1, short CaseNo, short KaalSarpYogaNo) {

   	    short SettingType = 0;
   	    byte yogaNumber = 0;
   	    short yogaNo;

        try {
            yogaNumber = KaalSarpYoga(this.KaalSarpYogaNo, this.CaseNo);
            yogaNo = this.KaalSarpYogaNo;
            SettingType = this.CaseNo;
        } catch (Exception lException) {
            yogaNo = 0;
		}

        Dummy objDummy = new Dummy();
        objDummy.setB_value1(yogaNumber);
        objDummy.setSettingType(SettingType);
        objDummy.setKaalSarpYpgaNo(yogaNo);
    }

  /**
   * radicalno is the digit sum of the birth day mod 9, e.g. 28 gives 10 and then 1, with 0 mapped
   * to 9. luckyno sums the digits of day, month and year, e.g. 10 + 2 + 2 = 14 gives 5. luckystone
   * is the lord of the ninth rasi from the lagna. The parameters are copies, so results are
   * returned through the fields.
   */
  private void FavourablePoints(byte radicalno, byte luckyno, byte luckystone) {

       radicalno = 0;
       luckyno = 0;
       try {
           byte jMR1 = (byte) Math.floor(GlobalFunction.ActiveSet.DOB.Day / 10.0);
           radicalno = (byte) (jMR1 + (GlobalFunction.ActiveSet.DOB.Day - (jMR1 * 10)));
           radicalno = (byte) (radicalno % 9);

           luckyno = 9;
           if (radicalno == 0) radicalno = 9;

           // sum of the digits of the birth date
           jMR1 = (byte) Math.floor(GlobalFunction.ActiveSet.DOB.Day / 10.0);
           luckyno = (byte) (jMR1 + (GlobalFunction.ActiveSet.DOB.Day - (jMR1 * 10)));

           jMR1 = (byte) Math.floor(GlobalFunction.ActiveSet.DOB.Month / 10.0);
           luckyno = (byte) (luckyno + (byte) (jMR1 + (GlobalFunction.ActiveSet.DOB.Month - (jMR1 * 10))));

           jMR1 = (byte) Math.floor((GlobalFunction.ActiveSet.DOB.Year / 1000.0));
           luckyno = (byte) (luckyno + jMR1);

           int yearRest = GlobalFunction.ActiveSet.DOB.Year - jMR1 * 1000;

           jMR1 = (byte) Math.floor((yearRest / 100.0));
           luckyno = (byte) (luckyno + jMR1);

           yearRest = yearRest - jMR1 * 100;
           jMR1 = (byte) Math.floor(yearRest / 10.0);
           luckyno = (byte) ((byte) (luckyno + jMR1) + (byte) (yearRest - jMR1 * 10));

           luckyno = (byte) (luckyno % 9);

           if (luckyno == 0) luckyno = 9;

           luckystone = Astronomy.RLord((byte) ((Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[0] - 1 + 8, 12) + 1)));

       } catch (Exception lException) {
	   }
       this.radicalno = radicalno;
       this.luckyno = luckyno;
       this.luckystone = luckystone;
   }

	public void CallFavourablePointsCalc(String[] lValue) {

        String[] lValue1 = new String[20];

        try {
            byte[] tempFavourable = new byte[]{};
            byte[] tempUnFavourable = new byte[]{};
            String[] radicalColor = new String[]{ "", "", "", "", "",
                                                  "", "", "", ""};
            byte[] tempDays = new byte[]{};
            byte[] tempBestDates = new byte[]{};
            byte[] tempMonths = new byte[]{};
            byte[] tempSequence = new byte[]{};
            byte[] tempGemIndex = new byte[]{0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26};
            byte[] tempAstrology = new byte[]{};

            // The fields are cleared before the call; FavourablePoints writes their new values
            // back through the fields.
            radicalno = 0;
            luckyno = 0;
            luckystone = 0;
            FavourablePoints(radicalno, luckyno, luckystone);

            // lValue1 layout: 0 radical number, 1 lucky number, 2 favourable numbers, 3
            // unfavourable numbers, 4 colour, 5 days, 6 best dates, 7 months, 8 sequence, 9 moon
            // rasi index, 10 lagna lord index, 11 list from tempAstrology, 12 lucky stone index,
            // 17 gem indices; the remaining slots repeat the lagna lord index.
            lValue1[0] = String.valueOf(radicalno);
            lValue1[1] = String.valueOf(luckyno);

            // lucky numbers
            String num = "";
            byte tempCount = 0;
            for (int i = 0; i < 4; i++) {
                // Four slots per radical number; 99 marks an empty slot, and a comma is added only
                // before a filled next slot.
                if (tempFavourable[(radicalno - 1) * 4 + i] != 99) {
                    if (tempFavourable[(radicalno - 1) * 4 + i] == luckyno) {
                        tempCount = 1;
                    }
                    num = num + tempFavourable[(radicalno - 1) * 4 + i];
                    if (i < 3 && tempFavourable[(radicalno - 1) * 4 + i + 1] != 99)
                        num = num + ", ";
                }
            }
            // The lucky number is appended when it is not already listed, e.g. favourable 1 and 4
            // with lucky 8 give "1, 4, 8".
            if (tempCount == 0) {
                num = num + ", ";
                num = num + String.valueOf(luckyno);
            }
            lValue1[2] = num;

            // unfavourable numbers
            num = "";
            for (int i = 0; i < 3; i++) {
                // The unfavourable list omits the lucky number.
                if (tempUnFavourable[(radicalno - 1) * 3 + i] != luckyno) {
                    num = num + tempUnFavourable[(radicalno - 1) * 3 + i];
                    if (i < 2) num = num + ", ";
                }
            }
            lValue1[3] = num;

            lValue1[4] = radicalColor[radicalno - 1];

            num = "";
            for (int i = 0; i < 3; i++) {
                if (tempDays[(GlobalFunction.ActiveSet.Rasi[0] - 1) * 3 + i] != 9)
                    num = num + tempDays[(GlobalFunction.ActiveSet.Rasi[0] - 1) * 3 + i];
                if (i < 2 && tempDays[(GlobalFunction.ActiveSet.Rasi[0] - 1) * 3 + i + 1] != 9)
                    num = num + ", ";
            }
            lValue1[5] = num;

            num = "";
            for (int i = 0; i < 3; i++) {
                if (tempDays[(GlobalFunction.ActiveSet.Rasi[0] - 1) * 3 + i] != 9)
                    num = num + tempBestDates[(GlobalFunction.ActiveSet.Rasi[0] - 1) * 3 + i];
                if (i < 2 && tempBestDates[(GlobalFunction.ActiveSet.Rasi[0] - 1) * 3 + i + 1] != 99)
                    num = num + ", ";
            }
            lValue1[6] = num;

            num = "";
            for (int i = 0; i < 2; i++) {
                num = num + tempMonths[(GlobalFunction.ActiveSet.Rasi[2] - 1) * 2 + i];
                if (i == 0) num = num + ", ";
            }
            lValue1[7] = num;

            num = "";
            for (int i = 0; i < 3; i++) {
                num = num + tempSequence[(GlobalFunction.ActiveSet.Rasi[0] - 1) * 3 + i];
                if (i < 2) num = num + ", ";
            }
            lValue1[8] = num;

            lValue1[9] = "" + (GlobalFunction.ActiveSet.Rasi[2] - 1);

            byte[] rasi = GlobalFunction.ActiveSet.Rasi;
            int o = 0;
            // The 0-based lagna lord selects three-slot rows in the tables below.
            int lagnaLord = Astronomy.RLord(rasi[0]) - 1;
            lValue1[10] = "" + lagnaLord;

            num = "";
            for (int i = 0; i < 3; i++) {
                int index = lagnaLord * 3 + i;
                if (tempAstrology[index] != 99)
                    num = num + tempAstrology[index];
                if (i < 2) {
                    index++;
                    if (tempAstrology[index] != 99)
                        num = num + ", ";
                }
            }
            lValue1[11] = num;

            lValue1[12] = "" + (luckystone - 1);
            lValue1[13] = "" + lagnaLord;
            lValue1[14] = "" + lagnaLord;
            lValue1[15] = "" + lagnaLord;
            lValue1[16] = "" + lagnaLord;

            num = "";
            // tempGemIndex maps each index to itself, so lagna lord index 2 yields "6, 7, 8".
            for (; o < 3; o++) {
                int index = lagnaLord * 3 + o;
                if (tempGemIndex[index] != 99)
                    num = num + tempGemIndex[index];
                if (o < 2 && tempGemIndex[index] != 99)
                    num = num + ", ";
            }
            lValue1[17] = num;

            lValue1[18] = "" + lagnaLord;
            lValue1[19] = "" + lagnaLord;

        } catch (Exception lException) {
        }
        // Sent after the catch, so slots never reached stay null.
        Dummy objDummy = new Dummy();
        objDummy.setValue(lValue1);
    }

    /**
     * Calculates planet strengths (0-100) and the strength of every planet in each dasha,
     * and passes them to Dummy.
     */
    public void PlanetStrengthForGemSelection(int[] lRes, byte[] ChartArray, int[][] SigOfHouse, String[] lValue1) {
        int[] PlnStrength = new int[9];
        byte[] dashaPlanetForRatna = new byte[9];
        int[][] dashaStrength = new int[9][];

        String[] dashaDates = new String[10];

        for (int i = 0; i < dashaStrength.length; i++) dashaStrength[i] = new int[9];
        try {
            // planet placement (exalted, own, friendly ...)
            float[] dbgPlanet = new float[] { 0, 1, 0.8f, 0.7f, 0.5f, 0, -0.5f, -1 };

            // disposition by relation
            float[] dbgDisposition = new float[] { 0, -0.25f, 0, 0.25f, 0, 0, 0, 0 };

            // Relation-code weights used for dasha adjustments; the same relation codes index
            // dbgDisposition.
            float[] dbgAspect = new float[] { 0, -2, 0, 1, 0, 0, 0, 0 };

            // Weights per house 1..12 at index house − 1.
            float[] dbgHouse = new float[] { 5, 1, -0.5F, 2, 4, -2, -0.5F, -3, 4.5F, 2.5F, 1, -2 };

            float[] dbgRasiPlacement = new float[] { 2.5F, 1, 0, 1.5F, 2.5F, -2, 0.5F, -3, 2.5F, 1.5F, 1, -2 };

            byte[] aspectHouse = new byte[] {};

            // Per planet 1..7, rasis whose house weight is added; bonusHouse adds 1 and
            // penaltyHouse subtracts 1 when the planet occupies a listed house.
            String[] bonusRasi = new String[] { "5", "4", "1,8", "3,6", "9,12", "2,7", "10,11", "", "" };
            String[] bonusHouse = new String[] { "10", "4", "", "5", "2,11", "", "", "", "" };
            String[] penaltyHouse = new String[] { "", "8", "7,8", "", "", "", "", "", "" };
            // Per lagna rasi, planet numbers that take a 2-point deduction.
            String[] smstrDispostion = new String[] { "7,6", "7,3,5", "5,3", "6,7,4", "3,7", "5,3,1",
                    "1,3", "2,4,6", "4,2", "3,1,5", "6,2", "4,6" };

            Teva lTeva = new Teva();
            new Astronomy().SetAstroData();
            byte[] placementTemp = new byte[10];
            short[][] aspectTemp = new short[0][];
            byte[][] friendshipTemp = new byte[0][];

            // Each of these calls leaves its result in Dummy, so each getter is read straight
            // after its call.
            lTeva.GetPlacement(placementTemp, GlobalFunction.ActiveSet.Rasi, GlobalFunction.ActiveSet.PlanetDegree);
            Dummy objDummy = new Dummy();
            byte[] lPlacement = objDummy.getlPlacement();
            lTeva.CallAspectsCalc((short) 1, aspectTemp);
            short[][] lAspectArray = objDummy.getlAspectArray();
            lTeva.CallFriendShipCalc('P', friendshipTemp);
            byte[][] lRelation = objDummy.getSigOfHouse();

            float[] planetScore = new float[9];

            for (byte b = 0; b < 9; b++) {
                int planet = b + 1;
                // 0-based house of the planet counted from the lagna.
                int house = (byte) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[planet] - GlobalFunction.ActiveSet.Rasi[0], 12) + 1) - 1;
                float tempPlnStrength = dbgRasiPlacement[house] + 0.0F;
                float placementScore;
                // Placements 1, 2, 3 and 7 use the dbgPlanet weight. Any other placement uses the
                // relation between the lord of the occupied rasi and the planet, where lagna 5 and
                // house 3 give rasi 8.
                if (lPlacement[planet] != 1 && lPlacement[planet] != 2 && lPlacement[planet] != 3 && lPlacement[planet] != 7) {
                    byte rasi = (byte) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[0] + house, 12);
                    if (rasi == 0) rasi = 12;
                    placementScore = dbgDisposition[lRelation[Astronomy.RLord(rasi)][planet]];
                } else {
                    placementScore = dbgPlanet[lPlacement[planet]];
                }
                tempPlnStrength = tempPlnStrength + placementScore;

                // Planets 1..7 collect house weights for their listed rasis; planets 8 and 9
                // instead take the rasi-placement weight of the house holding their rasi's lord.
                if (b < 7) {
                    String[] rasiList = bonusRasi[b].split(",");
                    for (int k = 0; k < rasiList.length; k++) {
                        if (!rasiList[k].equals("")) {
                            tempPlnStrength += dbgHouse[(byte) (Astronomy.FNMUD(Integer.valueOf(rasiList[k]).byteValue()
                                    - GlobalFunction.ActiveSet.Rasi[0], 12) + 1) - 1];
                        }
                    }
                } else if (b == 7) {
                    byte lord = Astronomy.RLord(GlobalFunction.ActiveSet.Rasi[8]);
                    tempPlnStrength += dbgRasiPlacement[(byte) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[lord]
                            - GlobalFunction.ActiveSet.Rasi[0], 12) + 1) - 1];
                } else {
                    byte lord = Astronomy.RLord(GlobalFunction.ActiveSet.Rasi[9]);
                    tempPlnStrength += dbgRasiPlacement[(byte) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[lord]
                            - GlobalFunction.ActiveSet.Rasi[0], 12) + 1) - 1];
                }

                // aspects on the planet
                for (int k = 1; k <= 9; k++) {
                    // Aspect code 1 adds the disposition weight for aspecting planet k. Codes
                    // above 10 pick an offset from aspectHouse at code − 11.
                    if (lAspectArray[planet][k] == 1) {
                        tempPlnStrength += dbgDisposition[lRelation[k][planet]];
                    } else if (lAspectArray[planet][k] > 10) {
                        byte planetHouse = (byte) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[planet]
                                - GlobalFunction.ActiveSet.Rasi[0], 12) + 1);
                        byte aspectRasi = (byte) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[0] + (planetHouse - 1)
                                + (aspectHouse[lAspectArray[planet][k] - 11] - 1), 12);
                        for (int m = 1; m < 10; m++) {
                            if (aspectRasi == GlobalFunction.ActiveSet.Rasi[b]) {
                                tempPlnStrength += dbgDisposition[lRelation[m][planet]];
                            }
                        }
                    }
                }

                byte planetHouse = (byte) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[planet]
                        - GlobalFunction.ActiveSet.Rasi[0], 12) + 1);
                String[] houseList = bonusHouse[b].split(",");
                for (int k = 0; k < houseList.length; k++) {
                    if (!houseList[k].equals("") && planetHouse == Integer.valueOf(houseList[k]).byteValue()) {
                        tempPlnStrength += 1.0F;
                    }
                }
                String[] penaltyList = penaltyHouse[b].split(",");
                for (int k = 0; k < penaltyList.length; k++) {
                    if (!penaltyList[k].equals("") && planetHouse == Integer.valueOf(penaltyList[k]).byteValue()) {
                        tempPlnStrength += -1.0F;
                    }
                }
                String[] dispositionList = smstrDispostion[GlobalFunction.ActiveSet.Rasi[0] - 1].split(",");
                for (int k = 0; k < dispositionList.length; k++) {
                    if (Integer.parseInt(dispositionList[k]) == planet) {
                        tempPlnStrength += -2.0F;
                    }
                }

                planetScore[b] = tempPlnStrength;
                // Positive scores scale by 6.25 and others by 12.5 around 50, then clamp to
                // 0..100. For example, 4 gives 75, −2 gives 25 and 10 gives 113, which clamps to
                // 100.
                double d = tempPlnStrength;
                long round;
                if (d > 0.0) {
                    round = Math.round(d * 6.25 + 50.0);
                } else {
                    round = Math.round(d * 12.5 + 50.0);
                }
                int temp = (int) round;
                PlnStrength[b] = (temp > 100) ? 100 : (temp < 0) ? 0 : temp;
            }

            // A separate Dashas instance is used, so its NextSet and level need no restoring.
            Dashas lDashas = new Dashas();
            lDashas.NextSet = 0;
            lDashas.DashaLevel = 1;
            lDashas.GetDashaDate(DashaDate, DashaPlanet);
            DashaDate = objDummy.getValue();
            DashaPlanet = objDummy.getDashaPlanet();
            dashaDates = new String[10];

            for (int i = 1; i <= 9; i++) {
                dashaPlanetForRatna[i - 1] = (byte) DashaPlanet[i - 1];
            }

            dashaDates = DashaDate;
            for (int i = 0; i < 9; i++) {
                for (int j = 0; j < 9; j++) {
                    int planet = i + 1;
                    float relationScore;
                    // A planet that is the dasha lord gets +2; otherwise the dasha adjustment
                    // depends on its relation to the lord. For example, a score of 1 in its own
                    // dasha gives 3, which maps to round(68.75) = 69.
                    if (dashaPlanetForRatna[j] == planet) {
                        relationScore = 2.0F;
                    } else {
                        relationScore = dbgAspect[lRelation[planet][dashaPlanetForRatna[j]]];
                    }
                    double d = planetScore[i] + relationScore;
                    long round;
                    if (d > 0.0) {
                        round = Math.round(d * 6.25 + 50.0);
                    } else {
                        round = Math.round(d * 12.5 + 50.0);
                    }
                    int temp = (int) round;
                    dashaStrength[i][j] = (temp > 100) ? 100 : (temp < 0) ? 0 : temp;
                }
            }

        }
        catch (Exception lException) {
        }

        // A new Dummy receives the results after the catch, so arrays not reached keep their zero
        // or null initial values.
        Dummy objDummy1 = new Dummy();
        objDummy1.setPlnStrength(PlnStrength);
        objDummy1.setDashaPlanetForRatna(dashaPlanetForRatna);
        objDummy1.setDashaStrength(dashaStrength);
        objDummy1.setDashaDates(dashaDates);
    }
}
