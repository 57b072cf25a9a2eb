package com.brideDex;

/**
 * Positions of the Sun, Moon, planets and lunar node, the ascendant, sunrise and sunset, the
 * ayanamsas, and the chart that SetAstroData puts into GlobalFunction.ActiveSet.
 */
public class Astronomy extends AstronomySuperSuper {

    public Astronomy() {
        super();
    }

    // ===================================================================================
    // CORE: dates, times, ayanamsa, positions, the chart
    // ===================================================================================

    // Day numbers: DayNum = JD(UT) - 2451544.5, days from 2000-01-01 0h UT. Zone time of a DayNum
    // is DayNum + dZone/360 days; clock time subtracts TCor hours more. Body codes: 0 ascendant,
    // 1 Sun, 2 Moon, 3 Mars, 4 Mercury, 5 Jupiter, 6 Venus, 7 Saturn, 8 true node, 9 mean node,
    // 10 Uranus, 11 Neptune, 12 Pluto. Chart slots are the same, except that slot 8 is Rahu (the
    // node chosen by GlobalFunction.OptRahu: true when set, else mean) and slot 9 Ketu (Rahu +
    // 180). Positions: Sun Meeus ch.25, Moon and nodes Meeus ch.47, planets from Schlyter's
    // orbital elements of date with the main Jupiter/Saturn/Uranus perturbations, light time and
    // aberration; nutation Meeus ch.22; errors stay within about 3 arc-minutes in 1900-2100.

    private static final MathUtilities MODULO = new MathUtilities();

    /** Lord of signs 1..12. */
    private static final byte[] SIGN_LORD = {3, 6, 4, 2, 1, 4, 6, 3, 5, 7, 7, 5};

    /** Vimshottari lord of nakshatras 1..9, repeating: Ketu, Venus, Sun, Moon, Mars, Rahu, Jupiter, Saturn, Mercury. */
    private static final byte[] STAR_LORD = {9, 6, 1, 2, 3, 8, 5, 7, 4};

    /** Combustion orb (degrees from the Sun) per slot; Mercury 12 and Venus 8 when retrograde. */
    private static final double[] COMBUST_ORB = {0, 0, 12, 17, 14, 11, 10, 15, 0, 0, 0, 0, 0};

    /** Index of the sayana (tropical, 'Z') ayanamsa, which is zero. */
    private static final int SAYANA = 3;

    /**
     * Ayanamsa definitions by index (0 Lahiri, 1 Raman, 2 Krishnamurti, 3 sayana), in the form of
     * the Ayanamsa_Master rows: reference date (year, month, day), the mean ayanamsa there in
     * degrees, and its rate in arc-seconds a year (the general precession there). Lahiri:
     * 23°15'00.658" with nutation on 21 March 1956; Raman and Krishnamurti at 1900.
     */
    private static final double[][] AYANAMSA = {
            {1956, 3, 21, 23.245524743, 50.281236},
            {1899, 12, 31, 21.014444, 50.268743},
            {1899, 12, 31, 22.363889, 50.268743},
            {2000, 1, 1, 0, 0}};

    /**
     * Schlyter's elements of date for codes 3..11: node, inclination, perihelion argument, semi-major
     * axis, eccentricity, mean anomaly, each as value and daily rate from 1999-12-31 0h TT.
     */
    private static final double[][] ELEMENTS = {null, null, null,
            {49.5574, 2.11081e-5, 1.8497, -1.78e-8, 286.5016, 2.92961e-5, 1.523688, 0, 0.093405, 2.516e-9, 18.6021, 0.5240207766},
            {48.3313, 3.24587e-5, 7.0047, 5.00e-8, 29.1241, 1.01444e-5, 0.387098, 0, 0.205635, 5.59e-10, 168.6562, 4.0923344368},
            {100.4542, 2.76854e-5, 1.3030, -1.557e-7, 273.8777, 1.64505e-5, 5.20256, 0, 0.048498, 4.469e-9, 19.8950, 0.0830853001},
            {76.6799, 2.46590e-5, 3.3946, 2.75e-8, 54.8910, 1.38374e-5, 0.723330, 0, 0.006773, -1.302e-9, 48.0052, 1.6021302244},
            {113.6634, 2.38980e-5, 2.4886, -1.081e-7, 339.3939, 2.97661e-5, 9.55475, 0, 0.055546, -9.499e-9, 316.9670, 0.0334442282},
            null, null,
            {74.0005, 1.3978e-5, 0.7733, 1.9e-8, 96.6612, 3.0565e-5, 19.18171, -1.55e-8, 0.047318, 7.45e-9, 142.5905, 0.011725806},
            {131.7806, 3.0173e-5, 1.7700, -2.55e-7, 272.8461, -6.027e-6, 30.05826, 3.313e-8, 0.008606, 2.15e-9, 260.2471, 0.005995147}};

    /** Meeus table 47.A: multiples of D, M, M', F, then longitude (1e-6 deg) and distance (1e-3 km). */
    private static final int[] MOON_LR = {
            0, 0, 1, 0, 6288774, -20905355, 2, 0, -1, 0, 1274027, -3699111, 2, 0, 0, 0, 658314, -2955968,
            0, 0, 2, 0, 213618, -569925, 0, 1, 0, 0, -185116, 48888, 0, 0, 0, 2, -114332, -3149,
            2, 0, -2, 0, 58793, 246158, 2, -1, -1, 0, 57066, -152138, 2, 0, 1, 0, 53322, -170733,
            2, -1, 0, 0, 45758, -204586, 0, 1, -1, 0, -40923, -129620, 1, 0, 0, 0, -34720, 108743,
            0, 1, 1, 0, -30383, 104755, 2, 0, 0, -2, 15327, 10321, 0, 0, 1, 2, -12528, 0,
            0, 0, 1, -2, 10980, 79661, 4, 0, -1, 0, 10675, -34782, 0, 0, 3, 0, 10034, -23210,
            4, 0, -2, 0, 8548, -21636, 2, 1, -1, 0, -7888, 24208, 2, 1, 0, 0, -6766, 30824,
            1, 0, -1, 0, -5163, -8379, 1, 1, 0, 0, 4987, -16675, 2, -1, 1, 0, 4036, -12831,
            2, 0, 2, 0, 3994, -10445, 4, 0, 0, 0, 3861, -11650, 2, 0, -3, 0, 3665, 14403,
            0, 1, -2, 0, -2689, -7003, 2, 0, -1, 2, -2602, 0, 2, -1, -2, 0, 2390, 10056,
            1, 0, 1, 0, -2348, 6322, 2, -2, 0, 0, 2236, -9884, 0, 1, 2, 0, -2120, 5751,
            0, 2, 0, 0, -2069, 0, 2, -2, -1, 0, 2048, -4950, 2, 0, 1, -2, -1773, 4130,
            2, 0, 0, 2, -1595, 0, 4, -1, -1, 0, 1215, -3958, 0, 0, 2, 2, -1110, 0,
            3, 0, -1, 0, -892, 3258, 2, 1, 1, 0, -810, 2616, 4, -1, -2, 0, 759, -1897,
            0, 2, -1, 0, -713, -2117, 2, 2, -1, 0, -700, 2354, 2, 1, -2, 0, 691, 0,
            2, -1, 0, -2, 596, 0, 4, 0, 1, 0, 549, -1423, 0, 0, 4, 0, 537, -1117,
            4, -1, 0, 0, 520, -1571, 1, 0, -2, 0, -487, -1739, 2, 1, 0, -2, -399, 0,
            0, 0, 2, -2, -381, -4421, 1, 1, 1, 0, 351, 0, 3, 0, -2, 0, -340, 0,
            4, 0, -3, 0, 330, 0, 2, -1, 2, 0, 327, 0, 0, 2, 1, 0, -323, 1165,
            1, 1, -1, 0, 299, 0, 2, 0, 3, 0, 294, 0, 2, 0, -1, -2, 0, 8752};

    /** Meeus table 47.B: multiples of D, M, M', F, then latitude (1e-6 deg). */
    private static final int[] MOON_B = {
            0, 0, 0, 1, 5128122, 0, 0, 1, 1, 280602, 0, 0, 1, -1, 277693, 2, 0, 0, -1, 173237,
            2, 0, -1, 1, 55413, 2, 0, -1, -1, 46271, 2, 0, 0, 1, 32573, 0, 0, 2, 1, 17198,
            2, 0, 1, -1, 9266, 0, 0, 2, -1, 8822, 2, -1, 0, -1, 8216, 2, 0, -2, -1, 4324,
            2, 0, 1, 1, 4200, 2, 1, 0, -1, -3359, 2, -1, -1, 1, 2463, 2, -1, 0, 1, 2211,
            2, -1, -1, -1, 2065, 0, 1, -1, -1, -1870, 4, 0, -1, -1, 1828, 0, 1, 0, 1, -1794,
            0, 0, 0, 3, -1749, 0, 1, -1, 1, -1565, 1, 0, 0, 1, -1491, 0, 1, 1, 1, -1475,
            0, 1, 1, -1, -1410, 0, 1, 0, -1, -1344, 1, 0, 0, -1, -1335, 0, 0, 3, 1, 1107,
            4, 0, 0, -1, 1021, 4, 0, -1, 1, 833, 0, 0, 1, -3, 777, 4, 0, -2, 1, 671,
            2, 0, 0, -3, 607, 2, 0, 2, -1, 596, 2, -1, 1, -1, 491, 2, 0, -2, 1, -451,
            0, 0, 3, -1, 439, 2, 0, 2, 1, 422, 2, 0, -3, -1, 421, 2, 1, -1, 1, -366,
            2, 1, 0, 1, -351, 4, 0, 0, 1, 331, 2, -1, 1, 1, 315, 2, -2, 0, -1, 302,
            0, 0, 1, 3, -283, 2, 1, 1, -1, -229, 1, 1, 0, -1, 223, 1, 1, 0, 1, 223,
            0, 1, -2, -1, -220, 2, 1, -1, -1, -220, 1, 0, 1, 1, -185, 2, -1, -2, -1, 181,
            0, 1, 2, 1, -177, 4, 0, -2, -1, 176, 4, -1, -1, -1, 166, 1, 0, 1, -1, -164,
            4, 0, 1, -1, 132, 1, 0, -1, -1, -119, 4, -1, 0, -1, 115, 2, -2, 0, 1, 107};

    /** Floored modulo, result in [0, y) for y > 0: FNMUD(-1, 9) is 8. */
    public static double FNMUD(double x, double y) {
        return MODULO.FNMUD(x, y);
    }

    /** Lord (planet code) of sign 1..12. */
    public static byte RLord(int rasi) {
        return SIGN_LORD[(int) FNMUD(rasi - 1, 12)];
    }

    /** Vimshottari lord (planet code) of nakshatra 1..27. */
    public static byte nLord(int nak) {
        return STAR_LORD[(int) FNMUD(nak - 1, 9)];
    }

    /** Ayanamsa index of a letter: 'L' Lahiri 0, 'R' Raman 1, 'K' Krishnamurti 2, 'Z' sayana 3; others Lahiri. */
    public static byte GetAyanamsaIndex(char name) {
        switch (name) {
            case 'R': return 1;
            case 'K': return 2;
            case 'Z': return SAYANA;
            default: return 0;
        }
    }

    /** DayNum of clock date d and time t at the place of GlobalFunction.ActiveSet (its Zone and TCor). */
    public static double days(DtType d, TmType t) {
        SetClass s = Place();
        return DTDate.days(new DTDate(d.Day, d.Month, d.Year)) + (t.StrToDec() + s.TCor - s.dZone / 15) / 24;
    }

    public double Days(DtType d, TmType t) {
        return days(d, t);
    }

    /** Whole days from 1/1/2000 to date d. */
    public double Days1(DtType d) {
        return DTDate.days(new DTDate(d.Day, d.Month, d.Year));
    }

    /** A new date n days after d (n may be negative); d is left as it is. */
    public DtType AddDaystoDate(DtType d, int n) {
        DtType r = new DtType();
        r.NumToDateType(Days1(d) + n + 0.5 - GlobalFunction.ActiveSet.dZone / 360);
        return r;
    }

    public DtType GetNewDate(DtType d, int n) {
        return AddDaystoDate(d, n);
    }

    /** Zone-time clock hours (0..24) of a DayNum. */
    public double TimeNum(double dayNum) {
        return FNMUD(dayNum + Place().dZone / 360, 1) * 24;
    }

    /** DayNum of sunrise on the zone-time date that contains dayNum. */
    public double SunRise(double dayNum) {
        return RiseSet(dayNum, -1);
    }

    /** DayNum of sunset on the zone-time date that contains dayNum. */
    public double SunSet(double dayNum) {
        return RiseSet(dayNum, 1);
    }

    /** Ghatis (24 minutes each) from the last sunrise up to clock date d, time t. */
    public double TimeToGhati(DtType d, TmType t) {
        double dn = Days(d, t);
        return (dn - DaySunRise(dn)) * 60;
    }

    /** DayNum of the sunrise that begins the (sunrise to sunrise) day holding dn. */
    public double DaySunRise(double dn) {
        double rise = SunRise(dn);
        return dn < rise ? SunRise(dn - 1) : rise;
    }

    /** Truncation toward zero. */
    public double Fix(double x) {
        return x < 0 ? Math.ceil(x) : Math.floor(x);
    }

    /** Mean Lahiri ayanamsa in degrees. */
    public double CalcAyanamsa(double dayNum) {
        return MeanAyanamsa(0, dayNum);
    }

    /** Nutation in longitude in degrees. */
    public double CalcNutation(double dayNum) {
        return Nutation(Centuries(dayNum))[0];
    }

    /** Ayanamsa idx with nutation (index 0 gives CalcAyanamsa + CalcNutation; sayana gives 0). */
    public double CalcAyanamsaOther(double dayNum, byte idx) {
        return Ayanamsa(idx, dayNum);
    }

    /**
     * As CalcAyanamsaOther, and leaves the definition of ayanamsa idx in Dummy: reference date,
     * mean value there (degrees) and its yearly rate there (arc-seconds per year).
     */
    public double CalcAyanamsaOther(double dayNum, byte idx, int a, int b, Object c) {
        double[] def = AYANAMSA[idx];
        Dummy dummy = new Dummy();
        dummy.setOtherAyanDateParam_Transit(new DtType((int) def[0], (int) def[1], (int) def[2]));
        dummy.setOtherAyanOffset_Transit(def[3]);
        dummy.setOtherAyanSpeed_Transit(def[4]);
        return Ayanamsa(idx, dayNum);
    }

    /** Sidereal longitude (Lahiri with nutation) of body code planet. */
    public double CalcDegree(int planet, double dayNum) {
        return FNMUD(Body(planet, dayNum)[0] - Ayanamsa(0, dayNum), 360);
    }

    public double CalcDegree(byte planet, double dayNum, double[] out) {
        return CalcDegree((int) planet, dayNum);
    }

    /** Sidereal longitude of body code planet in the ayanamsa of GlobalFunction.OptAyanamsaIndex. */
    public double CalcDegreePanchang(byte planet, double dayNum) {
        return FNMUD(Body(planet, dayNum)[0] - Ayanamsa(GlobalFunction.OptAyanamsaIndex, dayNum), 360);
    }

    /** Tropical (sayana) apparent longitude of body code planet. */
    public double CalcDegSayan(byte planet, double dayNum) {
        return Body(planet, dayNum)[0];
    }

    /** Sidereal ascendant (Lahiri with nutation) at ActiveSet's latitude and longitude. */
    public double CalcAscendent(double dayNum) {
        return CalcDegree(0, dayNum);
    }

    /**
     * Tropical longitudes of slots 0..12 (nodes per GlobalFunction.OptRahu), with their 1-based
     * sign and nakshatra, nakshatra lord, sub lord and sub-sub lord.
     */
    public double[] CalcPlnDegreeSayan(double dayNum, int opt, byte[] rasi, byte[] nak, byte[] nakLord, byte[] sub, byte[] subSub) {
        double[] deg = new double[13];
        for (int p = 0; p <= 12; p++) {
            deg[p] = SlotLongitude(p, GlobalFunction.OptRahu, dayNum);
        }
        Lords(deg, rasi, nak, new byte[13], nakLord, sub, subSub);
        return deg;
    }

    /** Computes the chart of GlobalFunction.ActiveSet unless its PlanetDegreeCalcFlag says it is done. */
    public void SetAstroData() {
        if (!GlobalFunction.ActiveSet.PlanetDegreeCalcFlag) {
            Chart(GlobalFunction.OptAyanamsaIndex);
        }
    }

    /** Puts the given birth data and ayanamsa letter into GlobalFunction.ActiveSet and computes its chart. */
    public void Initialise(DtType d, TmType t, LatLongType lat, LatLongType lon, LatLongType zone, byte tcor, char ayanamsa, boolean flag) {
        SetClass s = GlobalFunction.ActiveSet;
        s.DOB = d;
        s.TOB = t;
        s.Latitude = lat;
        s.Longitude = lon;
        s.Zone = zone;
        s.TCor = tcor;
        s.OptAyanamsaName = ayanamsa;
        Chart(GetAyanamsaIndex(ayanamsa));
    }

    /** Makes sure GlobalFunction.ActiveSet exists and clears its calculation flags. */
    public void InitializePlanetDegreeVariables() {
        if (GlobalFunction.ActiveSet == null) {
            GlobalFunction.ActiveSet = new SetClass();
        }
        GlobalFunction.ActiveSet.ReSetAllCalcFlag();
    }

    /** Recomputes ActiveSet's nakshatra, sub and sub-sub lords from its PlanetDegree. */
    public void GetNakSubLord() {
        SetClass s = GlobalFunction.ActiveSet;
        Lords(s.PlanetDegree, new byte[13], new byte[13], new byte[13], s.NakshatraLord, s.SubLord, s.SubSubLord);
    }

    /**
     * Fills ActiveSet: DayNum, place fields, TotCor, Dayan (ayanamsa idx, subtracted from every
     * longitude), PlanetDegree, Rasi, Nakshatra and their lords, latitude, distance, speed, Retro
     * and Combust, and the birth cusps with PlanetIncusp (House_KP.CuspCal; the ascendant, which
     * CuspCal skips, in house 1), which the chalit and KP chart views read without computing them.
     */
    private void Chart(int idx) {
        SetClass s = GlobalFunction.ActiveSet;
        double dn = days(s.DOB, s.TOB);
        s.DayNum = dn;
        s.TotCor = s.TCor + (s.dLongitude - s.dZone) / 15;
        s.Dayan = Ayanamsa(idx, dn);
        for (int p = 0; p <= 12; p++) {
            int code = SlotCode(p, GlobalFunction.OptRahu);
            double[] b = Body(code, dn);
            s.PlanetDegree[p] = FNMUD(b[0] + (p == 9 ? 180 : 0) - s.Dayan, 360);
            s.PlanetLat[p] = b[1];
            s.PlanetDistance[p] = b[2];
            s.PlanetSpeed[p] = p == 0 ? 0 : Speed(code, dn);
            s.Retro[p] = (byte) (s.PlanetSpeed[p] < 0 ? 1 : 0);
        }
        Lords(s.PlanetDegree, s.Rasi, s.Nakshatra, s.RasiLord, s.NakshatraLord, s.SubLord, s.SubSubLord);
        for (int p = 0; p <= 12; p++) {
            s.Combust[p] = (byte) (CombustDepth(p, s.PlanetDegree[p], s.PlanetDegree[1], s.Retro[p] == 1) >= 0 ? 1 : 0);
        }
        new House_KP().CuspCal(0);
        s.PlanetIncusp[0] = 1;
        s.PlanetDegreeCalcFlag = true;
    }

    /** 1-based sign and nakshatra of each longitude, their lords, and the KP sub and sub-sub lords. */
    private static void Lords(double[] deg, byte[] rasi, byte[] nak, byte[] rasiLord, byte[] nakLord, byte[] sub, byte[] subSub) {
        for (int p = 0; p <= 12; p++) {
            rasi[p] = (byte) (Math.floor(deg[p] / 30) + 1);
            nak[p] = (byte) (Math.floor(deg[p] * 3 / 40) + 1);
            rasiLord[p] = RLord(rasi[p]);
            nakLord[p] = nLord(nak[p]);
        }
        new Panchang().GetNakSubLord(deg, nak, sub, subSub);
    }

    /**
     * Refreshes ActiveSet's dZone, dLongitude, dLatitude (degrees, east and north positive) and
     * dTCor from its Zone, Longitude, Latitude and TCor, so every member works before SetAstroData.
     */
    private static SetClass Place() {
        SetClass s = GlobalFunction.ActiveSet;
        s.dZone = s.Zone.StrDeg();
        s.dLongitude = s.Longitude.StrDeg();
        s.dLatitude = s.Latitude.StrDeg();
        s.dTCor = s.TCor;
        return s;
    }

    /** Body code of chart slot p: the true node (8) or the mean node (9) for Rahu and Ketu. */
    static int SlotCode(int p, boolean trueNode) {
        return p == 8 || p == 9 ? (trueNode ? 8 : 9) : p;
    }

    /** Tropical longitude of chart slot p (Ketu = Rahu + 180). */
    static double SlotLongitude(int p, boolean trueNode, double dn) {
        return FNMUD(Body(SlotCode(p, trueNode), dn)[0] + (p == 9 ? 180 : 0), 360);
    }

    /** Ayanamsa idx with nutation in degrees (0 for sayana). */
    static double Ayanamsa(int idx, double dn) {
        return idx == SAYANA ? 0 : MeanAyanamsa(idx, dn) + Nutation(Centuries(dn))[0];
    }

    /**
     * Mean ayanamsa idx in degrees: the value at its reference date moved on at its yearly rate.
     * Once DBModule.GetDBAyanamsaValue has loaded the Ayanamsa_Master rows, row idx gives the
     * definition (date as year, month, day in ijkNm); else AYANAMSA does.
     */
    private static double MeanAyanamsa(int idx, double dn) {
        int[] date = GlobalFunction.ijkNm;
        double[] def = AYANAMSA[idx];
        if (date != null && idx < GlobalFunction.tOffset.length) {
            def = new double[]{date[3 * idx], date[3 * idx + 1], date[3 * idx + 2],
                    GlobalFunction.tOffset[idx], GlobalFunction.tSpeed[idx]};
        }
        double ref = DTDate.days(new DTDate((int) def[2], (int) def[1], (int) def[0]));
        return def[3] + def[4] * (dn - ref) / 365.25 / 3600;
    }

    /** Daily motion of body code in degrees per day (negative when retrograde). */
    static double Speed(int code, double dn) {
        return FNMUD(Body(code, dn + 0.5)[0] - Body(code, dn - 0.5)[0] + 180, 360) - 180;
    }

    /**
     * Body code at DayNum dn: apparent tropical longitude of date (degrees), ecliptic latitude
     * (degrees) and distance from the Earth (AU; 0 for the ascendant and the nodes).
     */
    static double[] Body(int code, double dn) {
        double t = dn - 0.5 + DeltaT(dn) / 86400;
        double T = t / 36525;
        double[] r;
        if (code == 0) {
            return new double[]{Ascendant(dn), 0, 0};
        } else if (code == 1) {
            double[] sun = Sun(T);
            r = new double[]{sun[0] - 20.4898 / 3600 / sun[1], 0, sun[1]};
        } else if (code == 2) {
            r = Moon(T);
        } else if (code == 8 || code == 9) {
            r = new double[]{Node(T, code == 8), 0, 0};
        } else {
            r = Planet(code, t);
        }
        r[0] = FNMUD(r[0] + Nutation(T)[0], 360);
        return r;
    }

    /** Julian centuries from J2000.0 (TT) of a DayNum. */
    private static double Centuries(double dn) {
        return (dn - 0.5 + DeltaT(dn) / 86400) / 36525;
    }

    /** TT - UT in seconds (Espenak and Meeus polynomials). */
    private static double DeltaT(double dn) {
        double y = 2000 + dn / 365.25, t;
        if (y < 1800 || y >= 2150) {
            t = (y - 1820) / 100;
            return -20 + 32 * t * t;
        } else if (y < 1860) {
            t = y - 1800;
            return 13.72 + t * (-0.332447 + t * (0.0068612 + t * (0.0041116 + t * (-0.00037436 + t * (0.0000121272 + t * (-0.0000001699 + t * 0.000000000875))))));
        } else if (y < 1900) {
            t = y - 1860;
            return 7.62 + t * (0.5737 + t * (-0.251754 + t * (0.01680668 + t * (-0.0004473624 + t / 233174))));
        } else if (y < 1920) {
            t = y - 1900;
            return -2.79 + t * (1.494119 + t * (-0.0598939 + t * (0.0061966 - t * 0.000197)));
        } else if (y < 1941) {
            t = y - 1920;
            return 21.20 + t * (0.84493 + t * (-0.076100 + t * 0.0020936));
        } else if (y < 1961) {
            t = y - 1950;
            return 29.07 + t * (0.407 + t * (-1 / 233.0 + t / 2547));
        } else if (y < 1986) {
            t = y - 1975;
            return 45.45 + t * (1.067 + t * (-1 / 260.0 - t / 718));
        } else if (y < 2005) {
            t = y - 2000;
            return 63.86 + t * (0.3345 + t * (-0.060374 + t * (0.0017275 + t * (0.000651814 + t * 0.00002373599))));
        } else if (y < 2050) {
            t = y - 2000;
            return 62.92 + t * (0.32217 + t * 0.005589);
        }
        t = (y - 1820) / 100;
        return -20 + 32 * t * t - 0.5628 * (2150 - y);
    }

    /** Nutation in longitude and true obliquity of the ecliptic, in degrees (Meeus ch.22). */
    private static double[] Nutation(double T) {
        double om = Math.toRadians(125.04452 - 1934.136261 * T);
        double l = Math.toRadians(2 * (280.4665 + 36000.7698 * T));
        double lm = Math.toRadians(2 * (218.3165 + 481267.8813 * T));
        double dPsi = -17.20 * Math.sin(om) - 1.32 * Math.sin(l) - 0.23 * Math.sin(lm) + 0.21 * Math.sin(2 * om);
        double dEps = 9.20 * Math.cos(om) + 0.57 * Math.cos(l) + 0.10 * Math.cos(lm) - 0.09 * Math.cos(2 * om);
        double eps0 = 84381.448 - T * (46.8150 + T * (0.00059 - T * 0.001813));
        return new double[]{dPsi / 3600, (eps0 + dEps) / 3600};
    }

    /** Geometric longitude of the Sun (mean equinox of date, degrees) and its distance (AU), Meeus ch.25. */
    private static double[] Sun(double T) {
        double m = Math.toRadians(357.52911 + T * (35999.05029 - T * 0.0001537));
        double e = 0.016708634 - T * (0.000042037 + T * 0.0000001267);
        double c = (1.914602 - T * (0.004817 + T * 0.000014)) * Math.sin(m) + (0.019993 - T * 0.000101) * Math.sin(2 * m)
                + 0.000289 * Math.sin(3 * m);
        double v = m + Math.toRadians(c);
        return new double[]{280.46646 + T * (36000.76983 + T * 0.0003032) + c, 1.000001018 * (1 - e * e) / (1 + e * Math.cos(v))};
    }

    /** Moon's mean longitude L', elongation D, Sun's anomaly M, Moon's anomaly M', argument of latitude F (degrees). */
    private static double[] MoonArguments(double T) {
        double t2 = T * T, t3 = t2 * T, t4 = t3 * T;
        return new double[]{
                218.3164477 + 481267.88123421 * T - 0.0015786 * t2 + t3 / 538841 - t4 / 65194000,
                297.8501921 + 445267.1114034 * T - 0.0018819 * t2 + t3 / 545868 - t4 / 113065000,
                357.5291092 + 35999.0502909 * T - 0.0001536 * t2 + t3 / 24490000,
                134.9633964 + 477198.8675055 * T + 0.0087414 * t2 + t3 / 69699 - t4 / 14712000,
                93.2720950 + 483202.0175233 * T - 0.0036539 * t2 - t3 / 3526000 + t4 / 863310000};
    }

    /** Geometric longitude (mean equinox of date), latitude (degrees) and distance (AU) of the Moon, Meeus ch.47. */
    private static double[] Moon(double T) {
        double[] a = MoonArguments(T);
        double e = 1 - T * (0.002516 + T * 0.0000074);
        double sl = 0, sr = 0, sb = 0;
        for (int k = 0; k < MOON_LR.length; k += 6) {
            double x = Math.toRadians(MOON_LR[k] * a[1] + MOON_LR[k + 1] * a[2] + MOON_LR[k + 2] * a[3] + MOON_LR[k + 3] * a[4]);
            double f = Math.pow(e, Math.abs(MOON_LR[k + 1]));
            sl += f * MOON_LR[k + 4] * Math.sin(x);
            sr += f * MOON_LR[k + 5] * Math.cos(x);
        }
        for (int k = 0; k < MOON_B.length; k += 5) {
            double x = Math.toRadians(MOON_B[k] * a[1] + MOON_B[k + 1] * a[2] + MOON_B[k + 2] * a[3] + MOON_B[k + 3] * a[4]);
            sb += Math.pow(e, Math.abs(MOON_B[k + 1])) * MOON_B[k + 4] * Math.sin(x);
        }
        double a1 = Math.toRadians(119.75 + 131.849 * T), a2 = Math.toRadians(53.09 + 479264.290 * T);
        double a3 = Math.toRadians(313.45 + 481266.484 * T), lp = Math.toRadians(a[0]), f = Math.toRadians(a[4]);
        double mp = Math.toRadians(a[3]);
        sl += 3958 * Math.sin(a1) + 1962 * Math.sin(lp - f) + 318 * Math.sin(a2);
        sb += -2235 * Math.sin(lp) + 382 * Math.sin(a3) + 175 * Math.sin(a1 - f) + 175 * Math.sin(a1 + f)
                + 127 * Math.sin(lp - mp) - 115 * Math.sin(lp + mp);
        return new double[]{a[0] + sl / 1e6, sb / 1e6, (385000.56 + sr / 1000) / 149597870.7};
    }

    /** Longitude of the Moon's ascending node, true or mean (mean equinox of date, degrees), Meeus ch.47. */
    private static double Node(double T, boolean trueNode) {
        double om = 125.0445479 - T * (1934.1362891 - T * (0.0020754 + T * (1 / 467441.0 - T / 60616000)));
        if (!trueNode) {
            return om;
        }
        double[] a = MoonArguments(T);
        double d = Math.toRadians(a[1]), m = Math.toRadians(a[2]), mp = Math.toRadians(a[3]), f = Math.toRadians(a[4]);
        return om - 1.4979 * Math.sin(2 * (d - f)) - 0.1500 * Math.sin(m) - 0.1226 * Math.sin(2 * d)
                + 0.1176 * Math.sin(2 * f) - 0.0801 * Math.sin(2 * (mp - f));
    }

    /**
     * Geocentric longitude (mean equinox of date, light time and aberration included), latitude
     * (degrees) and distance (AU) of planet code at t days from J2000.0 TT: the planet and the Earth
     * are both taken at t minus the light time.
     */
    private static double[] Planet(int code, double t) {
        double x = 0, y = 0, z = 0, dist = 0;
        for (int k = 0; k < 3; k++) {
            double tt = t - 0.0057755183 * dist;
            double[] sun = Sun(tt / 36525);
            double ls = Math.toRadians(sun[0]);
            double[] h = Heliocentric(code, tt + 1.5);
            x = h[0] + sun[1] * Math.cos(ls);
            y = h[1] + sun[1] * Math.sin(ls);
            z = h[2];
            dist = Math.sqrt(x * x + y * y + z * z);
        }
        return new double[]{Math.toDegrees(Math.atan2(y, x)), Math.toDegrees(Math.asin(z / dist)), dist};
    }

    /** Heliocentric ecliptic x, y, z (AU, mean equinox of date) of planet code, d days from 1999-12-31 0h TT (Schlyter). */
    private static double[] Heliocentric(int code, double d) {
        double lon, lat, r;
        if (code == 12) {
            double s = Math.toRadians(50.03 + 0.033459652 * d), p = Math.toRadians(238.95 + 0.003968789 * d);
            lon = 238.9508 + 0.00400703 * d - 19.799 * Math.sin(p) + 19.848 * Math.cos(p) + 0.897 * Math.sin(2 * p)
                    - 4.956 * Math.cos(2 * p) + 0.610 * Math.sin(3 * p) + 1.211 * Math.cos(3 * p) - 0.341 * Math.sin(4 * p)
                    - 0.190 * Math.cos(4 * p) + 0.128 * Math.sin(5 * p) - 0.034 * Math.cos(5 * p) - 0.038 * Math.sin(6 * p)
                    + 0.031 * Math.cos(6 * p) + 0.020 * Math.sin(s - p) - 0.010 * Math.cos(s - p);
            lat = -3.9082 - 5.453 * Math.sin(p) - 14.975 * Math.cos(p) + 3.527 * Math.sin(2 * p) + 1.673 * Math.cos(2 * p)
                    - 1.051 * Math.sin(3 * p) + 0.328 * Math.cos(3 * p) + 0.179 * Math.sin(4 * p) - 0.292 * Math.cos(4 * p)
                    + 0.019 * Math.sin(5 * p) + 0.100 * Math.cos(5 * p) - 0.031 * Math.sin(6 * p) - 0.026 * Math.cos(6 * p)
                    + 0.011 * Math.cos(s - p);
            r = 40.72 + 6.68 * Math.sin(p) + 6.90 * Math.cos(p) - 1.18 * Math.sin(2 * p) - 0.03 * Math.cos(2 * p)
                    + 0.15 * Math.sin(3 * p) - 0.14 * Math.cos(3 * p);
        } else {
            double[] el = ELEMENTS[code];
            double n = Math.toRadians(el[0] + el[1] * d), i = Math.toRadians(el[2] + el[3] * d);
            double w = Math.toRadians(el[4] + el[5] * d), a = el[6] + el[7] * d, e = el[8] + el[9] * d;
            double m = Math.toRadians(FNMUD(el[10] + el[11] * d, 360)), ea = m;
            for (int k = 0; k < 6; k++) {
                ea -= (ea - e * Math.sin(ea) - m) / (1 - e * Math.cos(ea));
            }
            double xv = a * (Math.cos(ea) - e), yv = a * Math.sqrt(1 - e * e) * Math.sin(ea);
            double u = Math.atan2(yv, xv) + w;
            r = Math.sqrt(xv * xv + yv * yv);
            lon = Math.toDegrees(Math.atan2(Math.sin(u) * Math.cos(i), Math.cos(u))) + Math.toDegrees(n);
            lat = Math.toDegrees(Math.asin(Math.sin(u) * Math.sin(i)));
            double mj = Math.toRadians(19.8950 + 0.0830853001 * d), ms = Math.toRadians(316.9670 + 0.0334442282 * d);
            double mu = Math.toRadians(142.5905 + 0.011725806 * d);
            if (code == 5) {
                lon += -0.332 * Sin(2 * mj - 5 * ms, -67.6) - 0.056 * Sin(2 * mj - 2 * ms, 21) + 0.042 * Sin(3 * mj - 5 * ms, 21)
                        - 0.036 * Sin(mj - 2 * ms, 0) + 0.022 * Math.cos(mj - ms) + 0.023 * Sin(2 * mj - 3 * ms, 52)
                        - 0.016 * Sin(mj - 5 * ms, -69);
            } else if (code == 7) {
                lon += 0.812 * Sin(2 * mj - 5 * ms, -67.6) - 0.229 * Sin(2 * mj - 4 * ms, 88) + 0.119 * Sin(mj - 2 * ms, -3)
                        + 0.046 * Sin(2 * mj - 6 * ms, -69) + 0.014 * Sin(mj - 3 * ms, 32);
                lat += -0.020 * Sin(2 * mj - 4 * ms, 88) + 0.018 * Sin(2 * mj - 6 * ms, -49);
            } else if (code == 10) {
                lon += 0.040 * Sin(ms - 2 * mu, 6) + 0.035 * Sin(ms - 3 * mu, 33) - 0.015 * Sin(mj - mu, 20);
            }
        }
        double l = Math.toRadians(lon), b = Math.toRadians(lat);
        return new double[]{r * Math.cos(l) * Math.cos(b), r * Math.sin(l) * Math.cos(b), r * Math.sin(b)};
    }

    /** sin(x + phase), x in radians, phase in degrees. */
    private static double Sin(double x, double phase) {
        return Math.sin(x + Math.toRadians(phase));
    }

    /** Apparent sidereal time at east longitude lon (degrees), with nutation n = {dPsi, true obliquity}. */
    private static double SiderealTime(double dn, double lon, double[] n) {
        double d = dn - 0.5, T = d / 36525;
        return FNMUD(280.46061837 + 360.98564736629 * d + T * T * (0.000387933 - T / 38710000)
                + n[0] * Math.cos(Math.toRadians(n[1])) + lon, 360);
    }

    /** Apparent tropical ascendant at ActiveSet's place. */
    private static double Ascendant(double dn) {
        SetClass s = Place();
        double[] n = Nutation(Centuries(dn));
        double ramc = Math.toRadians(SiderealTime(dn, s.dLongitude, n)), eps = Math.toRadians(n[1]);
        double asc = Math.atan2(Math.cos(ramc), -(Math.sin(ramc) * Math.cos(eps) + Math.tan(Math.toRadians(s.dLatitude)) * Math.sin(eps)));
        return FNMUD(Math.toDegrees(asc), 360);
    }

    /**
     * DayNum of sunrise (dir -1) or sunset (dir 1) of the Sun's upper limb, 34' refraction, on the
     * zone-time date containing dn at ActiveSet's place (iterated from 6:00 or 18:00 zone time).
     */
    private static double RiseSet(double dn, int dir) {
        SetClass s = Place();
        double z = s.dZone / 360, phi = Math.toRadians(s.dLatitude);
        double t = Math.floor(dn + z) - z + 0.5 + dir * 0.25;
        for (int k = 0; k < 4; k++) {
            double[] n = Nutation(Centuries(t));
            double[] eq = Equatorial(Math.toRadians(Body(1, t)[0]), 0, Math.toRadians(n[1]));
            double ra = Math.toDegrees(eq[0]), dec = eq[1];
            double cosH = (Math.sin(Math.toRadians(-0.8333)) - Math.sin(phi) * Math.sin(dec)) / (Math.cos(phi) * Math.cos(dec));
            double h0 = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH))));
            double h = SiderealTime(t, s.dLongitude, n) - ra;
            t += (FNMUD(dir * h0 - h + 180, 360) - 180) / 360.98564736629;
        }
        return t;
    }

    // ===================================================================================
    // EVENTS: stations, ingresses, combustion, moonrise, sign ending times
    // ===================================================================================

    // Searches scan forward in fixed steps for a change of sign of a function of time and then
    // bisect to 1e-6 day. Longitudes are those of chart slots (Ketu = Rahu + 180, nodes per
    // GlobalFunction.OptRahu) in the frame of GlobalFunction.OptAyanamsaIndex, the frame the
    // panchang callers re-base their own degrees to.

    /** Longitudes of slots 0..12 left by CalcDegreeTransit. */
    public double[] PlanetDegreeT = new double[13];

    /** Per slot: whether the planet was retrograde at the event NextRiseSet last returned. */
    public boolean[] RetroFlag = new boolean[13];

    /**
     * Moonrise and moonset (upper limb, refraction and parallax as Meeus ch.15) on the clock
     * date d at latitude lat and longitude lon, zone and TCor of ActiveSet. Leaves them in
     * Dummy.nGood and Dummy.cDegree as clock times "HH:MM:SS", or "----" when the Moon does not
     * rise or set that day. The two strings are not read.
     */
    public void GetMoon(LatLongType lat, LatLongType lon, DtType d, String a, String b) {
        SetClass s = Place();
        double phi = Math.toRadians(lat.StrDeg()), east = lon.StrDeg();
        double start = days(d, new TmType()), end = start + 1;
        java.util.function.DoubleUnaryOperator alt = t -> MoonAltitude(t, phi, east);
        String rise = null, set = null;
        for (double t = Root(alt, start, 1 / 96.0, end); t < end; t = Root(alt, t, 1 / 96.0, end)) {
            String clock = new TmType().TimeStrFull(t - s.TCor / 24);
            if (alt.applyAsDouble(t) >= 0) {
                rise = rise == null ? clock : rise;
            } else {
                set = set == null ? clock : set;
            }
        }
        Dummy dummy = new Dummy();
        dummy.setnGood(rise == null ? "----" : rise);
        dummy.setCDegree(set == null ? "----" : set);
    }

    /**
     * Clock hour (0..24) on date d at which the ascendant reaches the end of sign rasi (1..12),
     * at ActiveSet's place.
     */
    public double AscendantTime(DtType d, short rasi) {
        double start = days(d, new TmType());
        return (Root(t -> Gap(0, t, rasi * 30), start, 1 / 288.0, start + 1) - start) * 24;
    }

    /** Fills PlanetDegreeT[0..12] with the tropical longitudes of the slots at dayNum less ayanamsa. */
    public void CalcDegreeTransit(TmType t, double dayNum, double ayanamsa) {
        for (int p = 0; p <= 12; p++) {
            PlanetDegreeT[p] = FNMUD(SlotLongitude(p, GlobalFunction.OptRahu, dayNum) - ayanamsa, 360);
        }
    }

    /**
     * Next station of slot planet. Leaves in Dummy: b_value1 1 when the planet moves direct up to
     * it (turns retrograde there), else 0; D_Value1 its DayNum (NaN when none within 1000 days);
     * D_Value2 the longitude there. Callers feed back the last results (dirFlag, stTime, stDeg)
     * and pass fromDay = stTime + 1; the search starts at stTime when it is given (not 0) so that
     * a station less than a day after it (the true node's) is not lost, else at fromDay.
     */
    public void GetNextRetro(byte planet, double fromDay, byte dirFlag, double stTime, double stDeg) {
        int code = SlotCode(planet, GlobalFunction.OptRahu);
        double from = stTime != 0 && stTime < fromDay ? stTime : fromDay;
        double t = Root(x -> Speed(code, x), from, code == 8 ? 0.25 : 1, from + 1000);
        Dummy dummy = new Dummy();
        dummy.setB_value1((byte) (Speed(code, from) >= 0 ? 1 : 0));
        dummy.setD_Value1(t);
        dummy.setD_Value2(Sidereal(planet, t));
    }

    /**
     * First DayNum, from the later of t1 and tStart on, at which slot planet (0 ascendant)
     * reaches longitude target; left in Dummy.D_Value1. Callers bracket the search with the
     * segment start (t1, deg1) and the next station (t2, deg2), or pass 0, 0 for t2, deg2;
     * the scan needs only its start, and goes past t2 when the target lies beyond the station.
     */
    public void GetDateTime(double t1, double deg1, double t2, double deg2, double tStart, double target, byte planet) {
        double from = Math.max(t1, tStart);
        double step = planet == 0 ? 1 / 288.0 : planet == 2 ? 0.25 : 1;
        new Dummy().setD_Value1(Root(t -> Gap(planet, t, target), from, step, from + 36525));
    }

    /**
     * First boundary at least 1° beyond deg: step 0 sign (30°), 1 nakshatra (13°20'), 2 whichever
     * comes first, 3 whole degree. The 1° matches the callers, who start 1° behind the planet and
     * then step from boundary to boundary.
     */
    public double GetNextDeg(double deg, byte step) {
        return Boundary(deg + 1, step, true);
    }

    /** Last boundary at least 1° before deg (steps as GetNextDeg). */
    public double GetPrevDeg(double deg, byte step) {
        return Boundary(deg - 1, step, false);
    }

    /** Starts a combustion search: clears RetroFlag (the orbs are COMBUST_ORB). */
    public void InitCombust() {
        java.util.Arrays.fill(RetroFlag, false);
    }

    /** 1 when slot planet is combust at dayNum, else 0 (mode is not read). */
    public byte GetPlanetCombust(double dayNum, byte planet, int mode) {
        return (byte) (CombustDepth(planet, dayNum) >= 0 ? 1 : 0);
    }

    /**
     * Start for NextRiseSet: dayNum, or the last whole day before it at which slot planet is not
     * combust; +infinity for a slot without an orb, which has no combustion to search for.
     */
    public double FirstAproxDayNum(double dayNum, byte planet) {
        if (COMBUST_ORB[planet] == 0) {
            return Double.POSITIVE_INFINITY;
        }
        while (CombustDepth(planet, dayNum) >= 0) {
            dayNum--;
        }
        return dayNum;
    }

    /**
     * DayNum of the next entry into or exit from combustion of slot planet after dayNum (its
     * setting or rising in the Sun's glare), with RetroFlag[planet] set to whether it is then
     * retrograde; NaN when there is none within 1000 days.
     */
    public double NextRiseSet(double dayNum, byte planet) {
        double t = Root(x -> CombustDepth(planet, x), dayNum, planet == 2 ? 0.1 : 1, dayNum + 1000);
        RetroFlag[planet] = Speed(SlotCode(planet, GlobalFunction.OptRahu), t) < 0;
        return t;
    }

    /** Longitude of slot p in the frame of GlobalFunction.OptAyanamsaIndex. */
    static double Sidereal(int p, double dn) {
        return FNMUD(SlotLongitude(p, GlobalFunction.OptRahu, dn) - Ayanamsa(GlobalFunction.OptAyanamsaIndex, dn), 360);
    }

    /** Longitude of slot p less target, wrapped to -180..180. */
    private static double Gap(int p, double dn, double target) {
        return FNMUD(Sidereal(p, dn) - target + 180, 360) - 180;
    }

    /**
     * Degrees by which slot p lies inside its combustion orb from the Sun (negative outside;
     * -1 for slots without an orb). The orb is 2° less for retrograde Mercury and Venus.
     */
    private static double CombustDepth(int p, double dn) {
        return CombustDepth(p, SlotLongitude(p, GlobalFunction.OptRahu, dn), Body(1, dn)[0], (p == 4 || p == 6) && Speed(p, dn) < 0);
    }

    /** The same for slot p at longitude lon, the Sun at sunLon, retro when the planet moves back. */
    private static double CombustDepth(int p, double lon, double sunLon, boolean retro) {
        if (COMBUST_ORB[p] == 0) {
            return -1;
        }
        double gap = Math.abs(FNMUD(lon - sunLon + 180, 360) - 180);
        return COMBUST_ORB[p] - ((p == 4 || p == 6) && retro ? 2 : 0) - gap;
    }

    /** Nearest boundary at or above (up) or at or below x, wrapped to 0..360; steps as GetNextDeg. */
    private static double Boundary(double x, int step, boolean up) {
        double[] sizes = step == 0 ? new double[]{30} : step == 1 ? new double[]{40 / 3.0} : step == 2 ? new double[]{30, 40 / 3.0} : new double[]{1};
        double best = up ? Double.MAX_VALUE : -Double.MAX_VALUE;
        for (double s : sizes) {
            double b = (up ? Math.ceil(x / s - 1e-9) : Math.floor(x / s + 1e-9)) * s;
            best = up ? Math.min(best, b) : Math.max(best, b);
        }
        return FNMUD(best, 360);
    }

    /**
     * Geometric altitude of the Moon's centre at dn at latitude phi (radians) and east longitude
     * lon (degrees), less the altitude at which its upper limb rises: 0.7275 parallax - 34'.
     */
    private static double MoonAltitude(double dn, double phi, double lon) {
        double[] m = Body(2, dn), n = Nutation(Centuries(dn));
        double[] eq = Equatorial(Math.toRadians(m[0]), Math.toRadians(m[1]), Math.toRadians(n[1]));
        double dec = eq[1];
        double h = Math.toRadians(SiderealTime(dn, lon, n)) - eq[0];
        double parallax = Math.toDegrees(Math.asin(6378.14 / (m[2] * 149597870.7)));
        double alt = Math.asin(Math.sin(phi) * Math.sin(dec) + Math.cos(phi) * Math.cos(dec) * Math.cos(h));
        return Math.toDegrees(alt) - 0.7275 * parallax + 34 / 60.0;
    }

    /** Right ascension and declination (radians) of ecliptic longitude l, latitude b at obliquity e (radians). */
    private static double[] Equatorial(double l, double b, double e) {
        return new double[]{Math.atan2(Math.sin(l) * Math.cos(e) - Math.tan(b) * Math.sin(e), Math.cos(l)),
                Math.asin(Math.sin(b) * Math.cos(e) + Math.cos(b) * Math.sin(e) * Math.sin(l))};
    }

    /**
     * First DayNum after a, scanning in steps up to end, just past which f changes sign (a jump
     * of 180 or more, an angle wrapping round, does not count); NaN when there is none.
     */
    private static double Root(java.util.function.DoubleUnaryOperator f, double a, double step, double end) {
        double fa = f.applyAsDouble(a);
        while (a < end) {
            double b = a + step, fb = f.applyAsDouble(b);
            if ((fa < 0) != (fb < 0) && Math.abs(fb - fa) < 180) {
                while (b - a > 1e-6) {
                    double m = (a + b) / 2, fm = f.applyAsDouble(m);
                    if ((fm < 0) == (fa < 0)) {
                        a = m;
                    } else {
                        b = m;
                    }
                }
                return b;
            }
            a = b;
            fa = fb;
        }
        return Double.NaN;
    }

    // ===================================================================================
    // STRENGTH: Shadbala, Ishta/Kashta, Bhava bala, Ashtakavarga, friendship
    // ===================================================================================

    /**
     * Shadbala of the active chart: SHAD rows 0..4 (Uchcha, Saptavargaja, Ojayugma, Kendra,
     * Drekkana), 6..14 (Nathonnata, Paksha, Tribhaga, Abda, Masa, Vara, Hora, Ayana, Yuddha) in
     * virupas and row 19 (total in rupas), planets in columns 1..7; Dummy's shadbal array gets
     * the summary rows of ShadBalSummary. The argument is not used.
     */
    public void CallShadBalCalc(double[][] out) {
        new Dummy().setShadBalArray(ShadBalSummary(ShadBalTable()));
    }

    /**
     * Ishta (row 0) and Kashta (row 1) phala in virupas of Sun..Saturn (columns 0..6), put into
     * Dummy's shadbal array: Ishta = sqrt(Uchcha * Chesta), Kashta = sqrt((60 - Uchcha)(60 - Chesta)).
     * The argument is not used.
     */
    public void CallIshtaKashtaCalc(double[][] out) {
        double[][] t = ShadBalTable();
        double[][] r = new double[2][7];
        for (int p = 1; p <= 7; p++) {
            r[0][p - 1] = Math.sqrt(t[0][p] * t[SB_CHESTA][p]);
            r[1][p - 1] = Math.sqrt((60 - t[0][p]) * (60 - t[SB_CHESTA][p]));
        }
        new Dummy().setShadBalArray(r);
    }

    /**
     * Bhava bala of houses 1..12 (columns 0..11) into ActiveSet.Bhava: row 0 Bhavadhipati bala
     * (Shadbala of the lord of the bhava madhya's sign), 1 Bhava dig bala, 2 Bhava drishti bala,
     * 3 total in virupas, 4 total in rupas, 5 rank (1 = strongest). Bhava madhyas are
     * House_KP.FillBhava's, from Cusp[1] and Cusp[10].
     */
    public void CallBhavaBalaCalc() {
        SetClass s = GlobalFunction.ActiveSet;
        double[][] t = ShadBalTable();
        House_KP kp = new House_KP();
        kp.FillBhava(s.Cusp[1], s.Cusp[10]);
        for (int h = 1; h <= 12; h++) {
            double mid = kp.BhavaMiddle[h];
            int sign = (int) (mid / 30) + 1;
            double x = mid - 30 * (sign - 1);
            // House in which the sign's kind is weakest: human 7, watery 10, Scorpio 1, quadruped 4.
            int weak = sign == 3 || sign == 6 || sign == 7 || sign == 11 || sign == 9 && x < 15 ? 7
                    : sign == 4 || sign == 12 || sign == 10 && x >= 15 ? 10 : sign == 8 ? 1 : 4;
            int r = (int) FNMUD(weak - h, 12);
            double aspect = 0;
            for (int p = 1; p <= 7; p++) {
                // Jupiter and Mercury count in full, other benefics a quarter, malefics minus a quarter.
                double w = p == 4 || p == 5 ? 1 : Benefic(p) ? 0.25 : -0.25;
                aspect += w * Drishti(p, s.PlanetDegree[p], mid);
            }
            s.Bhava[0][h - 1] = t[SB_TOTAL][RLord(sign)];
            s.Bhava[1][h - 1] = 10 * (r > 6 ? 12 - r : r);
            s.Bhava[2][h - 1] = aspect;
            s.Bhava[3][h - 1] = s.Bhava[0][h - 1] + s.Bhava[1][h - 1] + aspect;
            s.Bhava[4][h - 1] = s.Bhava[3][h - 1] / 60;
        }
        for (int h = 0; h < 12; h++) s.Bhava[5][h] = Rank(s.Bhava[3], h, 0, 11);
    }

    /**
     * FillPrastha, then the table order for the Ashtakavarga screens: Dummy.lPlacement = rows
     * (0 lagna, 1..7 Sun..Saturn) in display order, Dummy.lRasi = start sign of each table 0..7.
     * OptAstPlanetOrd 0 lists Sun..Saturn then the lagna, else the kakshya order (Saturn, Jupiter,
     * Mars, Sun, Venus, Mercury, Moon, lagna); OptAstRasiOrd 0 starts every table at Aries, else
     * at the sign of the table's own point. The arguments are not used.
     */
    public void CallAshtakVargaCalc(byte[] a, byte[] b) {
        SetClass s = GlobalFunction.ActiveSet;
        FillPrastha();
        byte[] order = s.OptAstPlanetOrd == 0 ? new byte[]{1, 2, 3, 4, 5, 6, 7, 0} : new byte[]{7, 5, 3, 1, 6, 4, 2, 0};
        byte[] start = new byte[8];
        for (int t = 0; t < 8; t++) start[t] = s.OptAstRasiOrd == 0 ? 1 : s.Rasi[t];
        Dummy d = new Dummy();
        d.setlPlacement(order);
        d.setlRasi(start);
    }

    /** Shadbala of the active chart into ActiveSet.SHAD (rows as CallShadBalCalc). */
    public void FillShadBal() {
        ShadBalTable();
    }

    /**
     * Ashtakavarga of the active chart. PPOS[t][c][s]: 1 when contributor c (0 lagna, 1..7
     * Sun..Saturn) gives a bindu to sign s (1..12) in the Bhinnashtakavarga of point t (0 lagna,
     * 1..7 Sun..Saturn); row 8 sums the contributors, column 13 the signs. SarvAshtak, Trikona
     * and Ekadhipatya rows t = 0..7 hold table t per sign before reduction, after Trikona
     * shodhana and after Ekadhipatya shodhana; row 8 is the sum of the planets' tables 1..7
     * (Sarvashtakavarga), row 9 adds the lagna's table; column 13 is the row total. RASHIPINDA,
     * GRAHAPINDA and SHODYAPINDA[t] are the pindas of reduced table t.
     */
    public void FillPrastha() {
        SetClass s = GlobalFunction.ActiveSet;
        for (int[][] rows : new int[][][]{s.SarvAshtak, s.Trikona, s.Ekadhipatya}) {
            for (int[] row : rows) java.util.Arrays.fill(row, 0);
        }
        for (int t = 0; t < 8; t++) {
            for (int[] row : s.PPOS[t]) java.util.Arrays.fill(row, 0);
            for (int c = 0; c < 8; c++) {
                for (int house : BINDU[t][c]) {
                    int sign = (int) FNMUD(s.Rasi[c] + house - 2, 12) + 1;
                    s.PPOS[t][c][sign] = 1;
                    s.PPOS[t][c][13]++;
                    s.PPOS[t][8][sign]++;
                    s.PPOS[t][8][13]++;
                }
            }
            for (int sign = 1; sign <= 12; sign++) s.SarvAshtak[t][sign] = s.PPOS[t][8][sign];
            TrikonaShodhana(s.SarvAshtak[t], s.Trikona[t]);
            EkadhipatyaShodhana(s.Trikona[t], s.Ekadhipatya[t], s.Rasi);
            s.RASHIPINDA[t] = 0;
            s.GRAHAPINDA[t] = 0;
            for (int sign = 1; sign <= 12; sign++) s.RASHIPINDA[t] += s.Ekadhipatya[t][sign] * RASI_GUNA[sign];
            for (int p = 1; p <= 7; p++) s.GRAHAPINDA[t] += s.Ekadhipatya[t][s.Rasi[p]] * GRAHA_GUNA[p];
            s.SHODYAPINDA[t] = s.RASHIPINDA[t] + s.GRAHAPINDA[t];
        }
        for (int[][] rows : new int[][][]{s.SarvAshtak, s.Trikona, s.Ekadhipatya}) {
            for (int t = 0; t < 8; t++) {
                for (int sign = 1; sign <= 12; sign++) {
                    if (t > 0) rows[8][sign] += rows[t][sign];
                    rows[9][sign] += rows[t][sign];
                }
            }
            for (int[] row : rows) {
                row[13] = 0;
                for (int sign = 1; sign <= 12; sign++) row[13] += row[sign];
            }
        }
        s.AshtakVargaCalcFlag = true;
    }

    /**
     * Friendship of planets 1..9 (Sun..Ketu): [i][j] is how planet i regards planet j, 0 on the
     * diagonal. FriendPermanent: natural friend 1, neutral 0, enemy -1; FriendTemporary: 1 when j
     * stands 2-4 or 10-12 signs from i, else -1; FriendFiveFold: their sum (great friend 2 ..
     * great enemy -2).
     */
    public void FillFriendShip() {
        SetClass s = GlobalFunction.ActiveSet;
        for (int i = 1; i <= 9; i++) {
            for (int j = 1; j <= 9; j++) {
                int h = (int) FNMUD(s.Rasi[j] - s.Rasi[i], 12) + 1;
                s.FriendPermanent[i][j] = NATURAL_FRIEND[i][j];
                s.FriendTemporary[i][j] = i == j ? 0 : h >= 2 && h <= 4 || h >= 10 ? 1 : -1;
                s.FriendFiveFold[i][j] = s.FriendPermanent[i][j] + s.FriendTemporary[i][j];
            }
        }
        s.FriendshipCalcFlag = true;
    }

    /** Natural relation of planet i towards planet j, 1..9 (Sun..Ketu); nodes as Saturn's allies. */
    static final int[][] NATURAL_FRIEND = {
            {0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
            {0, 0, 1, 1, 0, 1, -1, -1, -1, -1},
            {0, 1, 0, 0, 1, 0, 0, 0, -1, -1},
            {0, 1, 1, 0, -1, 1, 0, 0, -1, -1},
            {0, 1, -1, 0, 0, 0, 1, 0, 1, 1},
            {0, 1, 1, 1, -1, 0, -1, 0, 0, 0},
            {0, -1, -1, 0, 1, 0, 0, 1, 1, 1},
            {0, -1, -1, -1, 1, 0, 1, 0, 1, 1},
            {0, -1, -1, -1, 1, 0, 1, 1, 0, 0},
            {0, -1, -1, -1, 1, 0, 1, 1, 0, 0}};

    /**
     * BINDU[t][c]: houses counted from contributor c (0 lagna, 1..7 Sun..Saturn) in which c gives
     * a bindu in the Bhinnashtakavarga of point t (0 lagna, 1..7 Sun..Saturn).
     */
    private static final int[][][] BINDU = {
            {{3, 6, 10, 11}, {3, 4, 6, 10, 11, 12}, {3, 6, 10, 11, 12}, {1, 3, 6, 10, 11},
                    {1, 2, 4, 6, 8, 10, 11}, {1, 2, 4, 5, 6, 7, 9, 10, 11}, {1, 2, 3, 4, 5, 8, 9}, {1, 3, 4, 6, 10, 11}},
            {{3, 4, 6, 10, 11, 12}, {1, 2, 4, 7, 8, 9, 10, 11}, {3, 6, 10, 11}, {1, 2, 4, 7, 8, 9, 10, 11},
                    {3, 5, 6, 9, 10, 11, 12}, {5, 6, 9, 11}, {6, 7, 12}, {1, 2, 4, 7, 8, 9, 10, 11}},
            {{3, 6, 10, 11}, {3, 6, 7, 8, 10, 11}, {1, 3, 6, 7, 10, 11}, {2, 3, 5, 6, 9, 10, 11},
                    {1, 3, 4, 5, 7, 8, 10, 11}, {1, 4, 7, 8, 10, 11, 12}, {3, 4, 5, 7, 9, 10, 11}, {3, 5, 6, 11}},
            {{1, 3, 6, 10, 11}, {3, 5, 6, 10, 11}, {3, 6, 11}, {1, 2, 4, 7, 8, 10, 11},
                    {3, 5, 6, 11}, {6, 10, 11, 12}, {6, 8, 11, 12}, {1, 4, 7, 8, 9, 10, 11}},
            {{1, 2, 4, 6, 8, 10, 11}, {5, 6, 9, 11, 12}, {2, 4, 6, 8, 10, 11}, {1, 2, 4, 7, 8, 9, 10, 11},
                    {1, 3, 5, 6, 9, 10, 11, 12}, {6, 8, 11, 12}, {1, 2, 3, 4, 5, 8, 9, 11}, {1, 2, 4, 7, 8, 9, 10, 11}},
            {{1, 2, 4, 5, 6, 7, 9, 10, 11}, {1, 2, 3, 4, 7, 8, 9, 10, 11}, {2, 5, 7, 9, 11}, {1, 2, 4, 7, 8, 10, 11},
                    {1, 2, 4, 5, 6, 9, 10, 11}, {1, 2, 3, 4, 7, 8, 10, 11}, {2, 5, 6, 9, 10, 11}, {3, 5, 6, 12}},
            {{1, 2, 3, 4, 5, 8, 9, 11}, {8, 11, 12}, {1, 2, 3, 4, 5, 8, 9, 11, 12}, {3, 5, 6, 9, 11, 12},
                    {3, 5, 6, 9, 11}, {5, 8, 9, 10, 11}, {1, 2, 3, 4, 5, 8, 9, 10, 11}, {3, 4, 5, 8, 9, 10, 11}},
            {{1, 3, 4, 6, 10, 11}, {1, 2, 4, 7, 8, 10, 11}, {3, 6, 11}, {3, 5, 6, 10, 11, 12},
                    {6, 8, 9, 10, 11, 12}, {5, 6, 11, 12}, {6, 11, 12}, {3, 5, 6, 11}}};

    /** Rasi gunakara of signs 1..12 and graha gunakara of Sun..Saturn, for the pindas. */
    private static final int[] RASI_GUNA = {0, 7, 10, 8, 4, 10, 5, 7, 8, 9, 5, 11, 12};
    private static final int[] GRAHA_GUNA = {0, 5, 5, 8, 5, 10, 7, 5};

    /**
     * Trikona shodhana of signs 1..12: in each trine (1,5,9 / 2,6,10 / 3,7,11 / 4,8,12) equal
     * values all become 0, otherwise the least is taken from each, unless one of them is 0.
     */
    private static void TrikonaShodhana(int[] in, int[] out) {
        for (int s = 1; s <= 4; s++) {
            int a = in[s], b = in[s + 4], c = in[s + 8];
            int m = a == b && b == c ? a : a == 0 || b == 0 || c == 0 ? 0 : Math.min(a, Math.min(b, c));
            out[s] = a - m;
            out[s + 4] = b - m;
            out[s + 8] = c - m;
        }
    }

    /**
     * Ekadhipatya shodhana of the two signs of Mars, Venus, Mercury, Jupiter and Saturn. Nothing
     * changes when either sign holds no bindu or both hold a planet (Sun..Saturn). With neither
     * occupied both take the smaller value, or 0 when equal; with one occupied the other drops to
     * 0 if it holds no more than the occupied one, else to the occupied one's value.
     */
    private static void EkadhipatyaShodhana(int[] in, int[] out, byte[] rasi) {
        System.arraycopy(in, 0, out, 0, 13);
        for (int[] pair : new int[][]{{1, 8}, {2, 7}, {3, 6}, {9, 12}, {10, 11}}) {
            int a = pair[0], b = pair[1];
            boolean oa = false, ob = false;
            for (int p = 1; p <= 7; p++) {
                oa |= rasi[p] == a;
                ob |= rasi[p] == b;
            }
            if (in[a] == 0 || in[b] == 0 || oa && ob) continue;
            if (!oa && !ob) {
                out[a] = out[b] = in[a] == in[b] ? 0 : Math.min(in[a], in[b]);
            } else if (oa) {
                out[b] = in[b] <= in[a] ? 0 : in[a];
            } else {
                out[a] = in[a] <= in[b] ? 0 : in[b];
            }
        }
    }

    /** Rows of ShadBalTable beyond those SHAD shares with it (0..4, 6..14 and 19). */
    private static final int SB_STHANA = 5, SB_KALA = 15, SB_DIG = 16, SB_CHESTA = 17, SB_NAISARGIKA = 18,
            SB_RUPAS = 19, SB_DRIK = 20, SB_TOTAL = 21;

    /** Deep exaltation longitudes of Sun..Saturn. */
    private static final double[] EXALT = {0, 10, 33, 298, 165, 95, 357, 200};
    /** Moolatrikona sign of Sun..Saturn and its span of degrees. */
    private static final int[] MT_SIGN = {0, 5, 2, 1, 6, 9, 7, 11};
    private static final double[][] MT_SPAN = {{0, 0}, {0, 20}, {3, 30}, {0, 12}, {15, 20}, {0, 10}, {0, 15}, {0, 20}};
    /** Saptavargaja virupas for the five-fold relation -2..2 with the varga sign's lord. */
    private static final double[] VARGA_REL = {1.875, 3.75, 7.5, 15, 22.5};
    /** Divisions of the seven vargas: rasi, hora, drekkana, saptamsa, navamsa, dwadasamsa, trimsamsa. */
    private static final int[] SAPTA_VARGA = {1, 2, 3, 7, 9, 12, 30};
    /** Hora lords in the order the hours follow one another. */
    private static final int[] HORA_ORDER = {1, 6, 4, 2, 7, 5, 3};
    /** Minimum Shadbala of Sun..Saturn in virupas. */
    private static final double[] REQUIRED = {0, 390, 360, 300, 420, 390, 330, 300};

    /**
     * Computes the Shadbala of Sun..Saturn (columns 1..7, virupas) and copies the rows the
     * callers read into ActiveSet.SHAD. Rows 0..4 and 6..14 as in SHAD; SB_* rows for the totals
     * of Sthana and Kala, Dig, Chesta, Naisargika, Drik bala, the whole in rupas and in virupas.
     */
    private double[][] ShadBalTable() {
        SetClass s = GlobalFunction.ActiveSet;
        if (!s.FriendshipCalcFlag) FillFriendShip();
        double[][] b = new double[SB_TOTAL + 1][8];
        double[] deg = s.PlanetDegree;
        double dn = s.DayNum;
        double T = (dn - 0.5) / 36525;

        // Day and night of the birth, from the sunrise that begins its (Vedic) day.
        double rise = DaySunRise(dn);
        double set = SunSet(rise), next = SunRise(rise + 1);
        boolean day = dn < set;
        double fromMidnight = day ? 0.5 - Math.abs(dn - (rise + set) / 2) : Math.abs(dn - (set + next) / 2);
        double ghati = Math.min(30, Math.max(0, fromMidnight * 60));
        int third = (int) Math.min(2, Math.max(0, day ? 3 * (dn - rise) / (set - rise) : 3 * (dn - set) / (next - set)));
        int tribhagaLord = day ? new int[]{4, 1, 7}[third] : new int[]{2, 6, 3}[third];
        // Civil day of the sunrise counted from the Kali epoch (a Friday), 1863079 days before 1/1/2000.
        long ahargana = (long) Math.floor(rise + s.dZone / 360) + 1863079;
        int varaLord = (int) FNMUD(ahargana + 5, 7) + 1;
        int abdaLord = (int) FNMUD(360 * Math.floor(ahargana / 360.0) + 5, 7) + 1;
        int masaLord = (int) FNMUD(30 * Math.floor(ahargana / 30.0) + 5, 7) + 1;
        int vara = 0;
        while (HORA_ORDER[vara] != varaLord) vara++;
        int horaLord = HORA_ORDER[(vara + (int) Math.floor((dn - rise) * 24)) % 7];

        double elong = FNMUD(deg[2] - deg[1], 360);
        double paksha = (elong > 180 ? 360 - elong : elong) / 3;
        double obliquity = Math.toRadians(23.439291 - 0.0130042 * T);
        double meanSun = 280.46646 + 36000.76983 * T - s.Dayan;
        // Mean longitudes (tropical, of date) of Mars..Saturn; for Mercury and Venus heliocentric.
        double[] mean = {0, 0, 0, 355.433275 + 19141.6964746 * T, 252.250906 + 149474.0722491 * T,
                34.351484 + 3036.3027889 * T, 181.979801 + 58519.2130302 * T, 50.077471 + 1223.5110141 * T};

        for (int p = 1; p <= 7; p++) {
            double x = FNMUD(deg[p], 30);
            double arc = FNMUD(deg[p] - EXALT[p], 360);
            b[0][p] = (180 - (arc > 180 ? 360 - arc : arc)) / 3;
            for (int v : SAPTA_VARGA) b[1][p] += VargaVirupa(p, VargaSign(deg[p], v), v == 1, x);
            boolean even = p == 2 || p == 6;
            b[2][p] = ((s.Rasi[p] % 2 == 0) == even ? 15 : 0) + ((VargaSign(deg[p], 9) % 2 == 0) == even ? 15 : 0);
            int house = (int) FNMUD(s.Rasi[p] - s.Rasi[0], 12);
            b[3][p] = house % 3 == 0 ? 60 : house % 3 == 1 ? 30 : 15;
            int sex = p == 1 || p == 3 || p == 5 ? 0 : p == 4 || p == 7 ? 1 : 2;
            b[4][p] = (int) (x / 10) == sex ? 15 : 0;
            b[SB_STHANA][p] = b[0][p] + b[1][p] + b[2][p] + b[3][p] + b[4][p];

            // Dig bala: a third of the distance from the point opposite the strongest one.
            double strong = p == 1 || p == 3 ? s.Cusp[10] : p == 2 || p == 6 ? s.Cusp[10] + 180
                    : p == 7 ? deg[0] + 180 : deg[0];
            double d = FNMUD(deg[p] - strong, 360);
            b[SB_DIG][p] = (180 - (d > 180 ? 360 - d : d)) / 3;

            b[6][p] = p == 4 ? 60 : p == 1 || p == 5 || p == 6 ? 2 * ghati : 60 - 2 * ghati;
            b[7][p] = p == 2 ? 2 * paksha : Benefic(p) ? paksha : 60 - paksha;
            b[8][p] = p == 5 || p == tribhagaLord ? 60 : 0;
            b[9][p] = p == abdaLord ? 15 : 0;
            b[10][p] = p == masaLord ? 30 : 0;
            b[11][p] = p == varaLord ? 45 : 0;
            b[12][p] = p == horaLord ? 60 : 0;
            double decl = Math.toDegrees(Math.asin(Math.sin(obliquity) * Math.sin(Math.toRadians(deg[p] + s.Dayan))));
            double ayana = (p == 2 || p == 7 ? 24 - decl : p == 4 ? 24 + Math.abs(decl) : 24 + decl) * 60 / 48;
            b[13][p] = p == 1 ? 2 * ayana : ayana;

            // Chesta: the Sun's is its ayana bala, the Moon's its paksha bala; for the others a third
            // of the chesta kendra, sighrochcha less the mean of the mean and true planet.
            if (p <= 2) {
                b[SB_CHESTA][p] = p == 1 ? ayana : paksha;
            } else {
                boolean inner = p == 4 || p == 6;
                double madhya = inner ? meanSun : mean[p] - s.Dayan;
                double sighra = inner ? mean[p] - s.Dayan : meanSun;
                double k = FNMUD(sighra - madhya - FNMUD(deg[p] - madhya + 180, 360) / 2 + 90, 360);
                b[SB_CHESTA][p] = (k > 180 ? 360 - k : k) / 3;
            }
            b[SB_NAISARGIKA][p] = 60 * new int[]{0, 7, 6, 2, 3, 4, 5, 1}[p] / 7.0;
        }

        // Yuddha: of Mars..Saturn within a degree of each other the one with more Sthana, Dig and
        // Kala bala wins the difference from the other.
        for (int p = 3; p <= 7; p++) {
            for (int q = p + 1; q <= 7; q++) {
                double d = FNMUD(deg[p] - deg[q], 360);
                if (d > 1 && d < 359) continue;
                double diff = WarSum(b, p) - WarSum(b, q);
                b[14][p] += diff;
                b[14][q] -= diff;
            }
        }

        for (int p = 1; p <= 7; p++) {
            for (int q = 1; q <= 7; q++) {
                if (q != p) b[SB_DRIK][p] += (Benefic(q) ? 0.25 : -0.25) * Drishti(q, deg[q], deg[p]);
            }
            for (int r = 6; r <= 14; r++) b[SB_KALA][p] += b[r][p];
            b[SB_TOTAL][p] = b[SB_STHANA][p] + b[SB_DIG][p] + b[SB_KALA][p] + b[SB_CHESTA][p]
                    + b[SB_NAISARGIKA][p] + b[SB_DRIK][p];
            b[SB_RUPAS][p] = b[SB_TOTAL][p] / 60;
        }

        for (int r = 0; r <= 14; r++) {
            if (r != SB_STHANA) System.arraycopy(b[r], 1, s.SHAD[r], 1, 7);
        }
        System.arraycopy(b[SB_RUPAS], 1, s.SHAD[19], 1, 7);
        s.ShadbalCalcFlag = true;
        return b;
    }

    /**
     * Summary rows of Sun..Saturn (columns 0..6): Sthana, Dig, Kala, Chesta, Naisargika, Drik bala
     * and the total in virupas, the total in rupas, the required minimum in virupas, total over
     * minimum, and rank by that ratio (1 = strongest).
     */
    private static double[][] ShadBalSummary(double[][] b) {
        int[] rows = {SB_STHANA, SB_DIG, SB_KALA, SB_CHESTA, SB_NAISARGIKA, SB_DRIK, SB_TOTAL, SB_RUPAS};
        double[][] r = new double[11][7];
        for (int p = 1; p <= 7; p++) {
            for (int i = 0; i < rows.length; i++) r[i][p - 1] = b[rows[i]][p];
            r[8][p - 1] = REQUIRED[p];
            r[9][p - 1] = b[SB_TOTAL][p] / REQUIRED[p];
        }
        for (int p = 0; p < 7; p++) r[10][p] = Rank(r[9], p, 0, 6);
        return r;
    }

    /** 1 + the number of entries from..to of v above v[i] (ties share a rank). */
    private static int Rank(double[] v, int i, int from, int to) {
        int n = 1;
        for (int j = from; j <= to; j++) if (v[j] > v[i]) n++;
        return n;
    }

    /** Sthana, Dig and Kala bala (without Yuddha) of planet p, by which a planetary war is won. */
    private static double WarSum(double[][] b, int p) {
        double sum = b[SB_STHANA][p] + b[SB_DIG][p];
        for (int r = 6; r <= 13; r++) sum += b[r][p];
        return sum;
    }

    /** Natural benefics: Mercury, Jupiter, Venus and the waxing Moon. */
    private static boolean Benefic(int p) {
        SetClass s = GlobalFunction.ActiveSet;
        return p == 4 || p == 5 || p == 6 || p == 2 && FNMUD(s.PlanetDegree[2] - s.PlanetDegree[1], 360) < 180;
    }

    /**
     * Sphuta drishti in virupas of planet p at longitude from on longitude to; Mars (4th, 8th),
     * Jupiter (5th, 9th) and Saturn (3rd, 10th) add 15, 30 and 45 there, up to 60.
     */
    private static double Drishti(int p, double from, double to) {
        double d = FNMUD(to - from, 360);
        double v = d < 30 || d >= 300 ? 0 : d < 60 ? (d - 30) / 2 : d < 90 ? d - 45 : d < 120 ? 30 + (120 - d) / 2
                : d < 150 ? 150 - d : d < 180 ? 2 * (d - 150) : (300 - d) / 2;
        int house = (int) (d / 30) + 1;
        double extra = p == 3 && (house == 4 || house == 8) ? 15 : p == 5 && (house == 5 || house == 9) ? 30
                : p == 7 && (house == 3 || house == 10) ? 45 : 0;
        return Math.min(60, v + extra);
    }

    /**
     * Sign 1..12 of longitude lon in the varga of d parts (1, 2, 3, 7, 9, 12, 30), placed as in
     * LeoChart's charts 2, 3, 7, 9, 12 and 17 (ShowChart itself publishes through shared Dummy
     * fields, so it is not called here).
     */
    private static int VargaSign(double lon, int d) {
        int s = (int) (lon / 30);
        double x = lon - 30 * s;
        switch (d) {
            case 2:
                return (s % 2 == 0) == (x < 15) ? 5 : 4;
            case 3:
                return (s + 4 * (int) (x / 10)) % 12 + 1;
            case 12:
                return (s + (int) (x * 12 / 30)) % 12 + 1;
            case 30:
                return s % 2 == 0 ? (x < 5 ? 1 : x < 10 ? 11 : x < 18 ? 9 : x < 25 ? 3 : 7)
                        : (x < 5 ? 2 : x < 12 ? 6 : x < 20 ? 12 : x < 25 ? 10 : 8);
            default:
                return (int) (lon * d / 30) % 12 + 1;
        }
    }

    /**
     * Saptavargaja virupas of planet p in varga sign sign: 45 in its moolatrikona (rasi chart
     * only, x = degree in the sign), 30 in its own sign, else by its five-fold relation with the
     * sign's lord.
     */
    private static double VargaVirupa(int p, int sign, boolean rasi, double x) {
        if (rasi && sign == MT_SIGN[p] && x >= MT_SPAN[p][0] && x < MT_SPAN[p][1]) return 45;
        int lord = RLord(sign);
        return lord == p ? 30 : VARGA_REL[GlobalFunction.ActiveSet.FriendFiveFold[p][lord] + 2];
    }
}
