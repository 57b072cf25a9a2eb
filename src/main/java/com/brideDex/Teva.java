package com.brideDex;

import java.util.Hashtable;

/**
 * Views of the chart that Astronomy.SetAstroData put into GlobalFunction.ActiveSet (PlanetDegree
 * sidereal 0..360, Rasi and Nakshatra one-based; slot 0 ascendant, 1..9 Sun..Ketu, 10..12
 * Uranus..Pluto). The array and number parameters are placeholders: every result goes to
 * Dummy's static fields, so each must be read before the next call.
 */
public class Teva {

    /** Ghatak chakra by Moon rasi: month, tithi group, weekday, nakshatra, yoga, karan, prahar, Moon rasi. */
    private static final byte[][] GHATAK = {
            {7, 0, 0, 9, 0, 0, 1, 0},
            {8, 4, 6, 12, 23, 7, 4, 5},
            {3, 1, 1, 14, 18, 2, 3, 10},
            {9, 1, 3, 16, 12, 9, 1, 4},
            {2, 2, 6, 18, 7, 0, 1, 9},
            {5, 4, 6, 21, 8, 2, 1, 2},
            {10, 3, 4, 23, 23, 3, 4, 8},
            {6, 0, 5, 26, 16, 4, 1, 1},
            {4, 2, 5, 1, 14, 3, 1, 11},
            {1, 3, 2, 3, 26, 7, 4, 4},
            {0, 2, 4, 5, 9, 10, 3, 8},
            {11, 4, 5, 8, 14, 8, 4, 10}};

    /** Yoni of each nakshatra: horse, elephant, sheep, serpent, dog, cat, rat, cow, buffalo, tiger, deer, monkey, mongoose, lion. */
    private static final byte[] YONI = {0, 1, 2, 3, 3, 4, 5, 2, 5, 6, 6, 7, 8, 9, 8, 9, 10, 10, 4, 11, 12, 11, 13, 0, 13, 7, 1};

    /** Gana of each nakshatra: deva, manushya, rakshasa. */
    private static final byte[] GANA = {0, 1, 2, 1, 0, 1, 0, 0, 2, 2, 1, 1, 0, 2, 0, 2, 0, 2, 2, 1, 1, 0, 2, 2, 1, 1, 0};

    /**
     * Placement code of planets 1..9 (index 0 is 0): 1 exalted, 2 moolatrikona, 3 own sign,
     * 4 friend's, 5 neutral, 6 enemy's, 7 debilitated. The table and the moolatrikona degrees are
     * those of LalKitab.GetLKPlacement.
     */
    public byte[] GetPlacement(byte[] rasi) {
        byte[] placement = new byte[10];
        new LalKitab().GetLKPlacement(rasi, placement);
        return placement;
    }

    /** GetPlacement(rasi), handed to Dummy.lPlacement; the degrees are ActiveSet's. */
    public void GetPlacement(byte[] out, byte[] rasi, double[] plnDeg) {
        new Dummy().setlPlacement(GetPlacement(rasi));
    }

    /**
     * Per body 0..12: zero-based rasi and nakshatra, degree within the sign and charan 1..4 (as
     * VarshPhal.CallVarshPlanetDegreeCalc for the varsh chart), the placement codes, the ayanamsa
     * index and its degrees. The lords, retro and combust flags stay in ActiveSet as
     * SetAstroData left them.
     */
    public void CallPlanetDegreeCalc(double[] plnDeg, byte[] rasi, byte[] nakshatra, byte[] placement, int[] charan, int ayanIndex, double ayanDeg) {
        SetClass s = GlobalFunction.ActiveSet;
        double[] lPlnDeg = new double[13];
        byte[] lRasi = new byte[13];
        byte[] lNakshatra = new byte[13];
        int[] lCharan = new int[13];
        for (int p = 0; p <= 12; p++) {
            lRasi[p] = (byte) (s.Rasi[p] - 1);
            lPlnDeg[p] = Astronomy.FNMUD(s.PlanetDegree[p], 30);
            // One charan per 3 1/3 degrees, counted 1..4 within the nakshatra
            lCharan[p] = (int) Astronomy.FNMUD(Math.floor(s.PlanetDegree[p] * 3 / 10), 4) + 1;
            lNakshatra[p] = (byte) (s.Nakshatra[p] - 1);
        }

        Dummy d = new Dummy();
        d.setlPlnDeg(lPlnDeg);
        d.setlRasi(lRasi);
        d.setlNakshatra(lNakshatra);
        d.setlPlacement(GetPlacement(s.Rasi));
        d.setlCharan(lCharan);
        d.setlAyanIndex(GlobalFunction.OptAyanamsaIndex);
        d.setlAyanDeg(s.Dayan);
    }

    public void CallBirthDetailsCalc(double[] in) {
        CallBirthDetailsCalc(in, 0);
    }

    /**
     * lPlnDeg[0] = weekday 0 (Sunday)..6 of the clock date of birth, lPlnDeg[1] = ghatis since the
     * sunrise before the birth; lAyanDeg = the day number of that sunrise, whose date is the
     * previous day for a birth before sunrise.
     */
    public void CallBirthDetailsCalc(double[] in, double ayanDeg) {
        SetClass s = GlobalFunction.ActiveSet;
        Astronomy a = new Astronomy();
        double clock = s.DayNum + s.dZone / 360 - s.TCor / 24;
        Dummy d = new Dummy();
        d.setlPlnDeg(new double[]{Astronomy.FNMUD(Math.floor(clock) - 1, 7), a.TimeToGhati(s.DOB, s.TOB)});
        d.setlAyanDeg(a.DaySunRise(s.DayNum));
    }

    /**
     * Avakhada chakra to Dummy.lRasi: [0] lagna rasi 0..11, [1] its lord, [2] Moon rasi 0..11,
     * [3] its lord, [4] Moon nakshatra 0..26, [5] charan 1..4, [6] nakshatra lord (lords are
     * planets 1..9), [7] varna (Brahmin, Kshatriya, Vaishya, Shudra), [8] vashya (chatushpada,
     * manava, jalachara, vanachara, keeta), [9] yoni (see YONI), [10] gana (deva, manushya,
     * rakshasa), [11] nadi (adi, madhya, antya), [12] yunja (purva, madhya, para), [13] tatva
     * (agni, prithvi, vayu, jala); all indices 0-based.
     */
    public void CallAvakhadaCalc(byte[] out) {
        new Dummy().setlRasi(Avakhada(GlobalFunction.ActiveSet));
    }

    /** The Avakhada chakra of chart s, as CallAvakhadaCalc hands it on; Matrimony's koots start from it. */
    static byte[] Avakhada(SetClass s) {
        int rasi = s.Rasi[2] - 1, nak = s.Nakshatra[2] - 1;
        boolean firstHalf = Astronomy.FNMUD(s.PlanetDegree[2], 30) < 15;
        byte vashya = (byte) (rasi == 8 ? (firstHalf ? 1 : 0) : rasi == 9 ? (firstHalf ? 0 : 2)
                : new byte[]{0, 0, 1, 2, 3, 1, 1, 4, 0, 0, 1, 2}[rasi]);
        byte[] v = new byte[14];
        v[0] = (byte) (s.Rasi[0] - 1);
        v[1] = Astronomy.RLord(s.Rasi[0]);
        v[2] = (byte) rasi;
        v[3] = Astronomy.RLord(s.Rasi[2]);
        v[4] = (byte) nak;
        v[5] = (byte) (Astronomy.FNMUD(Math.floor(s.PlanetDegree[2] * 3 / 10), 4) + 1);
        v[6] = Astronomy.nLord(s.Nakshatra[2]);
        v[7] = new byte[]{1, 2, 3, 0}[rasi % 4];
        v[8] = vashya;
        v[9] = YONI[nak];
        v[10] = GANA[nak];
        v[11] = new byte[]{0, 1, 2, 2, 1, 0}[nak % 6];
        v[12] = (byte) (nak == 26 || nak <= 4 ? 0 : nak <= 17 ? 1 : 2);
        v[13] = (byte) (rasi % 4);
        return v;
    }

    /**
     * Ghatak chakra of the Moon rasi to Dummy.lRasi: [0] month 0..11 from Chaitra, [1] tithi group
     * 0..4 (nanda 1/6/11, bhadra, jaya, rikta, poorna), [2] weekday 0 (Sunday)..6, [3] nakshatra
     * 0..26, [4] yoga 0..26 from Vishkumbha, [5] karan 0..10 (Bava..Vishti, Shakuni, Chatushpada,
     * Naga, Kimstughna), [6] prahar 1..4, [7] Moon rasi 0..11.
     */
    public void CallGhatakCalc(byte[] out) {
        new Dummy().setlRasi(GHATAK[GlobalFunction.ActiveSet.Rasi[2] - 1].clone());
    }

    /**
     * Tara of each body 0..12 counted from the Moon's nakshatra to Dummy.lRasi: 0 janma, 1 sampat,
     * 2 vipat, 3 kshema, 4 pratyak, 5 sadhaka, 6 vadha, 7 mitra, 8 ati-mitra.
     */
    public void CallGrahTaraCalc(byte[] in) {
        SetClass s = GlobalFunction.ActiveSet;
        byte[] tara = new byte[13];
        for (int p = 0; p <= 12; p++) {
            tara[p] = (byte) (Astronomy.FNMUD(s.Nakshatra[p] - s.Nakshatra[2], 27) % 9);
        }
        new Dummy().setlRasi(tara);
    }

    /**
     * Sun of the birth to Dummy.lPlnDeg: [0] declination (deg), [1] equation of time (hours),
     * [2] sunrise, [3] sunset, [4] apparent noon, [5] next sunrise (day numbers; the day begins at
     * the sunrise before the birth), [6] day length (hours), [7] tropical longitude, [8] right
     * ascension, [9] obliquity (deg), [10] night length (hours).
     */
    public void CallSunPositionCalc(double[] out) {
        SetClass s = GlobalFunction.ActiveSet;
        Astronomy a = new Astronomy();
        double rise = a.DaySunRise(s.DayNum), set = a.SunSet(rise), next = a.SunRise(rise + 1);
        double t = (s.DayNum - 0.5) / 36525;
        double eps = Math.toRadians(23.439291 - 0.0130042 * t);
        double lam = Math.toRadians(Astronomy.FNMUD(s.PlanetDegree[1] + s.Dayan, 360));
        double ra = Astronomy.FNMUD(Math.toDegrees(Math.atan2(Math.cos(eps) * Math.sin(lam), Math.cos(lam))), 360);
        // Mean Sun less aberration, minus right ascension (Meeus ch. 28), wrapped to +-180 deg
        double eot = Astronomy.FNMUD(280.46646 + 36000.76983 * t - 0.0057183 - ra + 180, 360) - 180;
        double[] v = new double[11];
        v[0] = Math.toDegrees(Math.asin(Math.sin(eps) * Math.sin(lam)));
        v[1] = eot / 15;
        v[2] = rise;
        v[3] = set;
        v[4] = (rise + set) / 2;
        v[5] = next;
        v[6] = (set - rise) * 24;
        v[7] = Math.toDegrees(lam);
        v[8] = ra;
        v[9] = Math.toDegrees(eps);
        v[10] = (next - set) * 24;
        new Dummy().setlPlnDeg(v);
    }

    /**
     * For the day (sunrise to sunrise) of the birth, from Panchang.CallRahuKaalReport: D_Value1..6
     * Rahu, Yamghantak and Gulik kaal start/end, D_Value7/8 sunrise/sunset (clock hours),
     * D_Value9 day length (hours); B_value1 the hora lord 1..7 (Sun..Saturn; one-hour horas from
     * sunrise) and B_value2 the chaugharia 1..7 (Udvega, Amrit, Roga, Labha, Shubh, Char, Kaal) at
     * the birth, as CalcService.CallPanchangStringForApps lists them; B_value3 the weekday 0..6.
     */
    public void CallRahuKaalCalc(double d1, double d2, double d3, double d4, double d5, double d6, double d7, double d8, double d9, byte b1, byte b2, byte b3) {
        SetClass s = GlobalFunction.ActiveSet;
        Astronomy a = new Astronomy();
        double rise = a.DaySunRise(s.DayNum), set = a.SunSet(rise), next = a.SunRise(rise + 1);
        DtType day = new DtType();
        day.NumToDateType(rise);
        new Panchang().CallRahuKaalReport(day, null, null, null, null, null, null, null, null, null, null, null);
        Dummy d = new Dummy();
        int weekDay = (Integer) d.gethDay().get(0);

        int hora = (int) Astronomy.FNMUD(Math.floor((s.DayNum - rise) * 24) * 5 + weekDay + 1, 7);
        boolean byDay = s.DayNum < set;
        double part = byDay ? (s.DayNum - rise) / (set - rise) : (s.DayNum - set) / (next - set);
        int step = Math.min(7, (int) Math.floor(part * 8));
        // Night cells start three names back from the day's first and step 4 instead of 5
        int chaugharia = (int) (byDay ? Astronomy.FNMUD(step * 5 + weekDay, 7) : Astronomy.FNMUD(step * 4 + weekDay - 3, 7));

        Hashtable sunRise = d.gethSunRise(), sunSet = d.gethSunSet();
        d.setD_Value1((Double) d.gethRashi().get(0));
        d.setD_Value2((Double) d.gethRashiArr().get(0));
        d.setD_Value3((Double) d.gethChMah().get(0));
        d.setD_Value4((Double) d.gethChSaka().get(0));
        d.setD_Value5((Double) d.gethREnding().get(0));
        d.setD_Value6((Double) d.gethAyan().get(0));
        d.setD_Value7(a.TimeNum((Double) sunRise.get(0)));
        d.setD_Value8(a.TimeNum((Double) sunSet.get(0)));
        d.setD_Value9((Double) d.gethDayDuration().get(0));
        d.setB_value1((byte) (hora == 0 ? 7 : hora));
        d.setB_value2((byte) (chaugharia + 1));
        d.setB_value3((byte) weekDay);
    }

    /**
     * Dummy.lAspectArray[p][k] = 1 when planet k (1..9) is in the sign of planet p or aspects it:
     * every planet the 7th sign, Mars also the 4th and 8th, Jupiter the 5th and 9th, Saturn the
     * 3rd and 10th (Horary.PlanetInAspecting). The mode is not read.
     */
    public void CallAspectsCalc(short mode, short[][] out) {
        Horary h = new Horary();
        for (int i = 0; i <= 12; i++) {
            h.PlnRashi[i] = (short) (GlobalFunction.ActiveSet.Rasi[i] - 1);
        }
        short[][] aspect = new short[10][10];
        for (short p = 1; p <= 9; p++) {
            h.PLNTNO = p;
            h.PlanetInAspecting();
            for (int k = 1; k <= 9; k++) {
                aspect[p][k] = h.Planet[k];
            }
        }
        new Dummy().setlAspectArray(aspect);
    }

    /**
     * Relation of planet i towards planet j (1..9) to Dummy.SigOfHouse[i][j], from ActiveSet's
     * friendship tables (Astronomy.FillFriendShip): 'P' permanent and 'T' temporary as 1 enemy,
     * 2 neutral, 3 friend; 'F' five-fold as 1 great enemy .. 5 great friend. Row and column 0 and
     * the diagonal are 0.
     */
    public void CallFriendShipCalc(char kind, byte[][] out) {
        SetClass s = GlobalFunction.ActiveSet;
        if (!s.FriendshipCalcFlag) new Astronomy().FillFriendShip();
        int[][] relation = kind == 'T' ? s.FriendTemporary : kind == 'F' ? s.FriendFiveFold : s.FriendPermanent;
        int base = kind == 'F' ? 3 : 2;
        byte[][] sig = new byte[10][10];
        for (int i = 1; i <= 9; i++) {
            for (int j = 1; j <= 9; j++) {
                if (i != j) sig[i][j] = (byte) (relation[i][j] + base);
            }
        }
        new Dummy().setSigOfHouse(sig);
    }
}
