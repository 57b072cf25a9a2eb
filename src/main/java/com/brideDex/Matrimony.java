package com.brideDex;

/**
 * Marriage matching of GlobalFunction.MaleSet and FemaleSet (charts as SetAstroData fills them):
 * the eight Ashtakoot koots from the Moon's rasi, nakshatra and degree, the Manglik matching and a
 * few house conditions. Results go out through Dummy, and for the Manglik matching through the
 * public fields, as the callers read them.
 *
 * Koot order everywhere: 0 Varna, 1 Vashya, 2 Tara, 3 Yoni, 4 Graha Maitri, 5 Gana, 6 Bhakoot,
 * 7 Nadi. The per-person arrays (Dummy dashaPlanet for the male, femaleArray for the female) hold
 * 0-based codes: 0 varna (Brahmin, Kshatriya, Vaishya, Shudra), 1 vashya (Chatushpad, Manav,
 * Jalachar, Vanachar, Keeta), 2 tara 0..8 counted from the other's nakshatra, 3 yoni 0..13 (Ashwa
 * .. Simha), 4 Moon-sign lord minus 1, 5 gana (Deva, Manushya, Rakshasa), 6 Moon rasi minus 1,
 * 7 nadi (Aadi, Madhya, Antya); 8 is the varga 1..8 of the birth syllable (Garuda .. Mesha).
 */
public class Matrimony {
    public float pMKSOBT;
    public short pMPARIHAR, pFPARIHAR;
    public byte[] paramMRasi, paramFRasi;
    public short MMPL, MShlokaNo, FMPL, FShlokaNo, MMPM, MCDOSH, MLDOSH, MMPC, FMPM, FCDOSH, FLDOSH, FMPC, FSunKet, FsatPosition, FRahPosition, MSunKet, MsatPosition, MRahPosition, MPariharRasi, MMYuti, MMExaOwnDeb, MMRetrog, MMCombust, MShubhPaapGraha, MJDrishti, MarksAdhik, PinF3611, SinF147812, RinF147812, MJupVenYuti, FPariharRasi, FMYUTI, fMExaOwnDeb, fMRetrog, fMCombust, FShubhPaapGraha, FJDrishti, PinM3611, SinM147812, RinM147812, FJupVenYuti, MMINCHALIT, FMINCHALIT;
    /** House 1..12 from the lagna of each slot 0..12 (slot 0, the lagna, is house 1). */
    public short[] mHouse, fHouse;

    private static final float[][] VASHYA_POINTS = {
            {2, 1, 1, 0.5F, 1}, {1, 2, 0.5F, 0, 1}, {1, 0.5F, 2, 1, 1}, {0.5F, 0, 1, 2, 0}, {1, 1, 1, 0, 2}};
    /** Yoni points, rows and columns in yoni order. */
    private static final String[] YONI_POINTS = {"42232221013321", "24332222312320", "23421213312031", "33242111122202",
            "22124212210211", "22212402213321", "22111042222212", "12312224303221", "03312223412221", "11121120141121",
            "32220323214221", "33022322212432", "22301212222342", "10121121111224"};
    private static final byte[][] GANA_POINTS = {{6, 6, 1}, {5, 6, 0}, {1, 0, 6}};
    /** Varga 1..8 of the syllable of each of the 108 nakshatra quarters. */
    private static final String VARGA = "333777771111177777222223228888844444666664444466684466777775555555555777776665646633222222222888885555335533";
    private static final byte[] MALEFIC = {1, 3, 7, 8, 9};

    /** Ashtakoot of MaleSet and FemaleSet. Dummy: tempValue total, dashaPlanet / femaleArray codes, value dosha marks, value2 points. */
    public void CallAshtakootChartCalc(short[] m, short[] f, String[] dosh, String[] melapak, float opt) {
        Koots k = new Koots();
        String[] points = new String[8];
        for (int i = 0; i < 8; i++) {
            points[i] = Float.toString(k.points[i]);
        }
        Dummy d = new Dummy();
        d.setTempValue(k.total);
        d.setDashaPlanet(k.male);
        d.setfemaleArray(k.female);
        d.setValue(k.dosh);
        d.setValue2(points);
    }

    /**
     * Ashtakoot prediction values. Dummy: dashaPlanet / femaleArray codes, value2 dosha marks,
     * setting / kaalSarpYogaNo the female / male nadi severity, temporaryArray the value array:
     * [0..1] gana, [2..3] bhakoot, [4..5] nadi severity (0 none, 1 severe, 2 not severe) and reason
     * (0 lords same, 1 friendly, 2 not friendly; for nadi 3 same nakshatra and charan, 4 different
     * nakshatra and rasi, 5 same nakshatra other charan, 6 other nakshatra same rasi), [6] 1 when
     * a nadi dosha stands between friendly sign lords, [7] varga relation (0 same, 1 neutral,
     * 2 friendly, 3 enemy), [8] result 1 average, 2 good, 3 very good, 4 not acceptable.
     */
    public void CallAshtakootChartPrediction(short[] m, short[] f, String[] dosh, short[] val, short sevM, short sevF) {
        Koots k = new Koots();
        short[] v = new short[9];
        short lords = k.LordRelation();
        if (k.dosh[5] == "*") {
            v[0] = (short) (lords == 2 ? 1 : 2);
            v[1] = lords;
        }
        if (k.dosh[6] == "*") {
            v[2] = (short) (lords == 2 ? 1 : 2);
            v[3] = lords;
        }
        if (k.dosh[7] == "*") {
            SetClass ms = GlobalFunction.MaleSet, fs = GlobalFunction.FemaleSet;
            boolean sameNak = ms.Nakshatra[2] == fs.Nakshatra[2], sameRasi = ms.Rasi[2] == fs.Rasi[2];
            if (sameNak) {
                v[5] = (short) (Quarter(ms) == Quarter(fs) ? 3 : 5);
            } else {
                v[5] = (short) (sameRasi ? 6 : 4);
            }
            v[4] = (short) (v[5] == 3 || v[5] == 4 ? 1 : 2);
            v[6] = (short) (lords < 2 ? 1 : 0);
        }
        int dv = (k.female[8] - k.male[8] + 8) % 8;
        v[7] = (short) (dv == 0 ? 0 : dv == 4 ? 3 : dv == 3 || dv == 5 ? 2 : 1);
        v[8] = Level(k.total);
        Dummy d = new Dummy();
        d.setDashaPlanet(k.male);
        d.setfemaleArray(k.female);
        d.setSettingType(v[4]);
        d.setKaalSarpYpgaNo(v[4]);
        d.setValue2(k.dosh);
        d.setTemporaryArray(v);
    }

    /**
     * Manglik matching of MaleSet and FemaleSet; the arguments are placeholders, every result is
     * left in the public fields. Returns Flag1: 1 when exactly one chart is Manglik (Mars in 1, 4,
     * 7, 8 or 12 from the lagna or the Moon, without its own parihar) and the other chart does not
     * balance it (Saturn or Rahu in 1, 4, 7, 8, 12, a malefic in 3, 6, 11, or 27 marks and more);
     * 0 otherwise, two Manglik charts cancelling each other.
     */
    public short CallManglikMatchingPrediction(float MKSOBT, short MPARIHAR, byte[] mRasi, short FPARIHAR, byte[] fRasi,
            short a1, short a2, short a3, short a4, short a5, short a6, short a7, short a8, short a9, short a10,
            short a11, short a12, short a13, short a14, short a15, short a16, short a17, short a18, short a19, short a20,
            short a21, short a22, short a23, short a24, short a25, short a26, short a27, short a28, short a29, short a30,
            short a31, short a32, short a33, short a34, short a35, short a36, short a37, short a38, short a39, short a40, short a41,
            short[] mHouse, short[] fHouse, short MMINCHALIT, short FMINCHALIT) {
        SetClass ms = GlobalFunction.MaleSet, fs = GlobalFunction.FemaleSet;
        pMKSOBT = new Koots().total;
        Mars m = new Mars(ms), f = new Mars(fs);
        pMPARIHAR = m.parihar; pFPARIHAR = f.parihar;
        paramMRasi = ms.Rasi; paramFRasi = fs.Rasi;
        this.mHouse = m.house; this.fHouse = f.house;
        MMPL = m.pl; MMPM = m.pm; MMPC = m.pc; MCDOSH = m.cdosh; MLDOSH = m.ldosh; this.MMINCHALIT = m.inChalit;
        FMPL = f.pl; FMPM = f.pm; FMPC = f.pc; FCDOSH = f.cdosh; FLDOSH = f.ldosh; this.FMINCHALIT = f.inChalit;
        MShlokaNo = m.shloka; MPariharRasi = m.pariharRasi; MMYuti = m.yuti; MMExaOwnDeb = m.dignity;
        MMRetrog = m.retro; MMCombust = m.combust; MShubhPaapGraha = m.shubh; MJDrishti = m.jupAspect; MJupVenYuti = m.jupVen;
        FShlokaNo = f.shloka; FPariharRasi = f.pariharRasi; FMYUTI = f.yuti; fMExaOwnDeb = f.dignity;
        fMRetrog = f.retro; fMCombust = f.combust; FShubhPaapGraha = f.shubh; FJDrishti = f.jupAspect; FJupVenYuti = f.jupVen;
        // Sun or Ketu, Saturn and Rahu of one chart in 1, 4, 7, 8, 12 (read against the other's Mars)
        MSunKet = m.sunKet; MsatPosition = m.satPos; MRahPosition = m.rahPos;
        FSunKet = f.sunKet; FsatPosition = f.satPos; FRahPosition = f.rahPos;
        // what in the other chart balances a Manglik chart
        SinF147812 = m.manglik ? f.satPos : 0; RinF147812 = m.manglik ? f.rahPos : 0; PinF3611 = m.manglik ? f.malefic3611 : 0;
        SinM147812 = f.manglik ? m.satPos : 0; RinM147812 = f.manglik ? m.rahPos : 0; PinM3611 = f.manglik ? m.malefic3611 : 0;
        MarksAdhik = (short) ((m.manglik || f.manglik) && pMKSOBT >= 27 ? 1 : 0);
        if (m.manglik == f.manglik || MarksAdhik > 0) {
            return 0;
        }
        Mars other = m.manglik ? f : m;
        return (short) (other.satPos > 0 || other.rahPos > 0 || other.malefic3611 > 0 ? 0 : 1);
    }

    /** Sets the result level val[8] from the marks mksobt, as the conclusion reads it with Flag1. */
    public void CallMatchingConclusionCalc(short flag1, short[] val, float mksobt) {
        val[8] = Level(mksobt);
    }

    /** Dummy temporaryArray: {male, female} level of the 2nd and 11th houses (1 good, 2 mixed, 3 weak). */
    public void GetMatchingFinanceCondition(short[] v) {
        Condition(2, 11);
    }

    /** As GetMatchingFinanceCondition, for the 1st and 8th houses. */
    public void GetMatchingHealthCondition(short[] v) {
        Condition(1, 8);
    }

    /** As GetMatchingFinanceCondition, for the 5th house. */
    public void GetMatchingChildrenCondition(short[] v) {
        Condition(5);
    }

    /** As GetMatchingFinanceCondition, for the father-in-law: the 3rd house (9th from the 7th). */
    public void GetMatchingInLawsFMCondition(short[] v) {
        Condition(3);
    }

    /** As GetMatchingFinanceCondition, for the mother-in-law: the 10th house (4th from the 7th). */
    public void GetMatchingInLawsMLCondition(short[] v) {
        Condition(10);
    }

    /** Result level of a total: below 18 not acceptable (4), below 25 average (1), below 33 good (2), else very good (3). */
    static short Level(float total) {
        return (short) (total < 18 ? 4 : total < 25 ? 1 : total < 33 ? 2 : 3);
    }

    /** House 1..12 of slot p counted from slot from. */
    static short House(SetClass s, int p, int from) {
        return (short) (Astronomy.FNMUD(s.Rasi[p] - s.Rasi[from], 12) + 1);
    }

    private static boolean In(int v, int... set) {
        for (int x : set) {
            if (x == v) {
                return true;
            }
        }
        return false;
    }

    /** Moon's nakshatra quarter 0..107. */
    private static int Quarter(SetClass s) {
        return (int) Math.floor(s.PlanetDegree[2] * 0.3);
    }

    /** Dummy temporaryArray = {male, female} level of the given houses. */
    private void Condition(int... houses) {
        new Dummy().setTemporaryArray(new short[]{HouseLevel(GlobalFunction.MaleSet, houses), HouseLevel(GlobalFunction.FemaleSet, houses)});
    }

    /** 1 good, 2 mixed, 3 weak: lord in a kendra or trikona +1, in 6, 8, 12 -1; each benefic in the houses +1, malefic -1. */
    static short HouseLevel(SetClass s, int... houses) {
        int score = 0;
        for (int h : houses) {
            int lord = Astronomy.RLord((int) Astronomy.FNMUD(s.Rasi[0] + h - 2, 12) + 1);
            int lordHouse = House(s, lord, 0);
            score += In(lordHouse, 1, 4, 5, 7, 9, 10) ? 1 : In(lordHouse, 6, 8, 12) ? -1 : 0;
            for (int p = 1; p <= 9; p++) {
                if (House(s, p, 0) == h) {
                    score += In(p, 2, 4, 5, 6) ? 1 : -1;
                }
            }
        }
        return (short) (score > 0 ? 1 : score == 0 ? 2 : 3);
    }

    /** The eight koots of MaleSet and FemaleSet. */
    static class Koots {
        final short[] male, female;
        final float[] points = new float[8];
        final String[] dosh = {"", "", "", "", "", "", "", ""};
        final float total;

        Koots() {
            SetClass ms = GlobalFunction.MaleSet, fs = GlobalFunction.FemaleSet;
            male = Codes(ms, fs);
            female = Codes(fs, ms);
            points[0] = male[0] <= female[0] ? 1 : 0;
            points[1] = VASHYA_POINTS[male[1]][female[1]];
            points[2] = (Bad(male[2]) ? 0 : 1.5F) + (Bad(female[2]) ? 0 : 1.5F);
            points[3] = YONI_POINTS[male[3]].charAt(female[3]) - '0';
            points[4] = Maitri();
            points[5] = GANA_POINTS[male[5]][female[5]];
            int count = (int) Astronomy.FNMUD(male[6] - female[6], 12) + 1;
            points[6] = In(count, 2, 12, 5, 9, 6, 8) ? 0 : 7;
            points[7] = male[7] == female[7] ? 0 : 8;
            float t = 0;
            for (int i = 0; i < 8; i++) {
                t += points[i];
            }
            total = t;
            if (points[5] <= 1) {
                dosh[5] = "*";
            }
            if (points[6] == 0) {
                dosh[6] = "*";
            }
            if (points[7] == 0) {
                dosh[7] = "*";
            }
        }

        /** Tara 3 (Vipat), 5 (Pratyari) and 7 (Vadha) score nothing; as 0-based indices 2, 4, 6. */
        private static boolean Bad(short tara) {
            return tara == 2 || tara == 4 || tara == 6;
        }

        /** Koot codes of chart s: varna, vashya, yoni, gana and nadi are those of its Avakhada chakra. */
        private static short[] Codes(SetClass s, SetClass other) {
            int rasi = s.Rasi[2], nak = s.Nakshatra[2];
            byte[] avakhada = Teva.Avakhada(s);
            short[] c = new short[9];
            c[0] = avakhada[7];
            c[1] = avakhada[8];
            c[2] = (short) ((nak - other.Nakshatra[2] + 27) % 27 % 9);
            c[3] = avakhada[9];
            c[4] = (short) (Astronomy.RLord(rasi) - 1);
            c[5] = avakhada[10];
            c[6] = (short) (rasi - 1);
            c[7] = avakhada[11];
            c[8] = (short) (VARGA.charAt(Quarter(s)) - '0');
            return c;
        }

        /** Graha Maitri of the Moon-sign lords: 5 same or both friends, 4, 3, 1, 0.5, 0 for both enemies. */
        private float Maitri() {
            int a = male[4] + 1, b = female[4] + 1;
            if (a == b) {
                return 5;
            }
            // natural relations, as Astronomy.FillFriendShip holds them: 1 friend, 0 neutral, -1 enemy
            int ab = Astronomy.NATURAL_FRIEND[a][b], ba = Astronomy.NATURAL_FRIEND[b][a];
            int friends = (ab == 1 ? 1 : 0) + (ba == 1 ? 1 : 0), enemies = (ab == -1 ? 1 : 0) + (ba == -1 ? 1 : 0);
            if (enemies == 0) {
                return 3 + friends;
            }
            return enemies == 2 ? 0 : friends == 1 ? 1 : 0.5F;
        }

        /** Relation of the two Moon-sign lords: 0 same, 1 friendly (4 or 5 maitri points), 2 not friendly. */
        short LordRelation() {
            return (short) (male[4] == female[4] ? 0 : points[4] >= 4 ? 1 : 2);
        }
    }

    /** Mars and the planets around it in one chart s, as the Manglik matching reads them. */
    static class Mars {
        final short[] house = new short[13];
        final short pl, pm, pc, cdosh, ldosh, inChalit, parihar, shloka, pariharRasi, yuti, dignity, retro, combust,
                shubh, jupAspect, jupVen, sunKet, satPos, rahPos, malefic3611;
        final boolean manglik;

        Mars(SetClass s) {
            for (int p = 0; p <= 12; p++) {
                house[p] = House(s, p, 0);
            }
            SetClass active = GlobalFunction.ActiveSet;
            GlobalFunction.ActiveSet = s;
            Remedies r = new Remedies();
            r.ManglikVichar((short) 0, (short) 0);
            GlobalFunction.ActiveSet = active;
            pl = house[3];
            pm = r.mpm;
            pc = (short) (Math.floor(Astronomy.FNMUD(s.PlanetDegree[3] - s.PlanetDegree[0] + 15, 360) / 30) + 1);
            cdosh = (short) (In(pc, 1, 4, 7, 8, 12) ? 1 : 0);
            ldosh = (short) (In(pl, 1, 4, 7, 8, 12) ? pl : 0);
            inChalit = cdosh == 0 && ldosh > 0 ? pc : 0;
            parihar = r.Parihar;
            manglik = (r.LMANG == 1 || r.MMANG == 1) && parihar == 0;
            // verse 2 is the parihar of Jupiter in Mars's house, verse 1 that of Mars's rasi
            shloka = (short) (parihar == 0 ? 0 : r.JPL == r.mpl ? 2 : 1);
            pariharRasi = s.Rasi[3];
            yuti = (short) (s.Rasi[5] == s.Rasi[3] ? 5 : s.Rasi[2] == s.Rasi[3] ? 2 : 0);
            dignity = (short) (s.Rasi[3] == 10 ? 1 : s.Rasi[3] == 1 || s.Rasi[3] == 8 ? 3 : s.Rasi[3] == 4 ? 7 : 0);
            retro = s.Retro[3];
            combust = s.Combust[3];
            shubh = (short) (In(house[5], 1, 4, 7, 10) || In(house[6], 1, 4, 7, 10) ? 1 : 0);
            jupAspect = (short) (In(House(s, 3, 5), 5, 7, 9) ? 1 : 0);
            jupVen = (short) (s.Rasi[5] == s.Rasi[6] ? 1 : 0);
            sunKet = (short) (In(house[1], 1, 4, 7, 8, 12) ? 1 : In(house[9], 1, 4, 7, 8, 12) ? 9 : 0);
            satPos = In(house[7], 1, 4, 7, 8, 12) ? house[7] : 0;
            rahPos = In(house[8], 1, 4, 7, 8, 12) ? house[8] : 0;
            short m3611 = 0;
            for (byte p : MALEFIC) {
                if (m3611 == 0 && In(house[p], 3, 6, 11)) {
                    m3611 = p;
                }
            }
            malefic3611 = m3611;
        }
    }
}
