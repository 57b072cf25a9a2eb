package com.brideDex;

/**
 * Positions of the Sun, Moon, planets and lunar node, the ascendant, sunrise and sunset, the
 * ayanamsas, and the chart that SetAstroData puts into GlobalFunction.ActiveSet.
 */
public class Astronomy extends AstronomySuperSuper {

    private static UnsupportedOperationException todo(String name) {
        return new UnsupportedOperationException("Astronomy." + name + " is not written yet");
    }

    public Astronomy() {
        super();
    }

    // ===================================================================================
    // CORE: dates, times, ayanamsa, positions, the chart (issue: Astronomy core)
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
     * Ayanamsa definitions by index (0 Lahiri, 1 Raman, 2 Krishnamurti, 3 sayana): reference date
     * (year, month, day), its Julian day, and the mean ayanamsa in degrees there. Each moves with
     * the general precession in longitude. Lahiri: 23°15'00.658" with nutation on 21 March 1956;
     * Raman and Krishnamurti at J1900.
     */
    private static final double[][] AYANAMSA = {
            {1956, 3, 21, 2435553.5, 23.245524743},
            {1899, 12, 31, 2415020.0, 21.014444},
            {1899, 12, 31, 2415020.0, 22.363889},
            {2000, 1, 1, 2451545.0, 0}};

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
        double rise = SunRise(dn);
        if (dn < rise) {
            rise = SunRise(dn - 1);
        }
        return (dn - rise) * 60;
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
        double t0 = (def[3] - 2451545) / 36525;
        Dummy dummy = new Dummy();
        dummy.setOtherAyanDateParam_Transit(new DtType((int) def[0], (int) def[1], (int) def[2]));
        dummy.setOtherAyanOffset_Transit(def[4]);
        dummy.setOtherAyanSpeed_Transit(idx == SAYANA ? 0 : (5029.0966 + 2 * 1.11113 * t0) / 100);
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
        return FNMUD(Body(0, dayNum)[0] - Ayanamsa(0, dayNum), 360);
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
     * and Combust.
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
            double orb = COMBUST_ORB[p] - ((p == 4 || p == 6) && s.Retro[p] == 1 ? 2 : 0);
            double gap = Math.abs(FNMUD(s.PlanetDegree[p] - s.PlanetDegree[1] + 180, 360) - 180);
            s.Combust[p] = (byte) (orb > 0 && gap <= orb ? 1 : 0);
        }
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

    private static double MeanAyanamsa(int idx, double dn) {
        return AYANAMSA[idx][4] + Precession(Centuries(dn)) - Precession((AYANAMSA[idx][3] - 2451545) / 36525);
    }

    /** General precession in longitude since J2000 (degrees), T in Julian centuries. */
    private static double Precession(double T) {
        return (5029.0966 * T + 1.11113 * T * T) / 3600;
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
            double lambda = Math.toRadians(Body(1, t)[0]), eps = Math.toRadians(n[1]);
            double ra = Math.toDegrees(Math.atan2(Math.cos(eps) * Math.sin(lambda), Math.cos(lambda)));
            double dec = Math.asin(Math.sin(eps) * Math.sin(lambda));
            double cosH = (Math.sin(Math.toRadians(-0.8333)) - Math.sin(phi) * Math.sin(dec)) / (Math.cos(phi) * Math.cos(dec));
            double h0 = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH))));
            double h = SiderealTime(t, s.dLongitude, n) - ra;
            t += (FNMUD(dir * h0 - h + 180, 360) - 180) / 360.98564736629;
        }
        return t;
    }

    // ===================================================================================
    // EVENTS: stations, ingresses, combustion, moonrise, sign ending times (issue: events)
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
    private static double Sidereal(int p, double dn) {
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
        if (COMBUST_ORB[p] == 0) {
            return -1;
        }
        boolean retro = (p == 4 || p == 6) && Speed(p, dn) < 0;
        double gap = Math.abs(FNMUD(SlotLongitude(p, GlobalFunction.OptRahu, dn) - Body(1, dn)[0] + 180, 360) - 180);
        return COMBUST_ORB[p] - (retro ? 2 : 0) - gap;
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
        double l = Math.toRadians(m[0]), b = Math.toRadians(m[1]), e = Math.toRadians(n[1]);
        double ra = Math.atan2(Math.sin(l) * Math.cos(e) - Math.tan(b) * Math.sin(e), Math.cos(l));
        double dec = Math.asin(Math.sin(b) * Math.cos(e) + Math.cos(b) * Math.sin(e) * Math.sin(l));
        double h = Math.toRadians(SiderealTime(dn, lon, n)) - ra;
        double parallax = Math.toDegrees(Math.asin(6378.14 / (m[2] * 149597870.7)));
        double alt = Math.asin(Math.sin(phi) * Math.sin(dec) + Math.cos(phi) * Math.cos(dec) * Math.cos(h));
        return Math.toDegrees(alt) - 0.7275 * parallax + 34 / 60.0;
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
    // STRENGTH: Shadbala, Ishta/Kashta, Bhava bala, Ashtakavarga, friendship (issue: strength)
    // ===================================================================================

    public void CallShadBalCalc(double[][] out) { throw todo("CallShadBalCalc"); }

    public void CallIshtaKashtaCalc(double[][] out) { throw todo("CallIshtaKashtaCalc"); }

    public void CallBhavaBalaCalc() { throw todo("CallBhavaBalaCalc"); }

    public void CallAshtakVargaCalc(byte[] a, byte[] b) { throw todo("CallAshtakVargaCalc"); }

    public void FillShadBal() { throw todo("FillShadBal"); }

    public void FillPrastha() { throw todo("FillPrastha"); }

    public void FillFriendShip() { throw todo("FillFriendShip"); }

    // ===================================================================================
    // END
    // ===================================================================================
}
