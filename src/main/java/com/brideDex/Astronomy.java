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

    public static double FNMUD(double x, double y) { throw todo("FNMUD"); }

    public static byte RLord(int rasi) { throw todo("RLord"); }

    public static byte nLord(int nak) { throw todo("nLord"); }

    public static byte GetAyanamsaIndex(char name) { throw todo("GetAyanamsaIndex"); }

    public static double days(DtType d, TmType t) { throw todo("days"); }

    public double Days(DtType d, TmType t) { throw todo("Days"); }

    public double Days1(DtType d) { throw todo("Days1"); }

    public DtType AddDaystoDate(DtType d, int n) { throw todo("AddDaystoDate"); }

    public DtType GetNewDate(DtType d, int n) { throw todo("GetNewDate"); }

    public double TimeNum(double dayNum) { throw todo("TimeNum"); }

    public double SunRise(double dayNum) { throw todo("SunRise"); }

    public double SunSet(double dayNum) { throw todo("SunSet"); }

    public double TimeToGhati(DtType d, TmType t) { throw todo("TimeToGhati"); }

    public double Fix(double x) { throw todo("Fix"); }

    public double CalcAyanamsa(double dayNum) { throw todo("CalcAyanamsa"); }

    public double CalcNutation(double dayNum) { throw todo("CalcNutation"); }

    public double CalcAyanamsaOther(double dayNum, byte idx) { throw todo("CalcAyanamsaOther"); }

    public double CalcAyanamsaOther(double dayNum, byte idx, int a, int b, Object c) { throw todo("CalcAyanamsaOther"); }

    public double CalcDegree(int planet, double dayNum) { throw todo("CalcDegree"); }

    public double CalcDegree(byte planet, double dayNum, double[] out) { throw todo("CalcDegree"); }

    public double CalcDegreePanchang(byte planet, double dayNum) { throw todo("CalcDegreePanchang"); }

    public double CalcDegSayan(byte planet, double dayNum) { throw todo("CalcDegSayan"); }

    public double CalcAscendent(double dayNum) { throw todo("CalcAscendent"); }

    public double[] CalcPlnDegreeSayan(double dayNum, int opt, byte[] rasi, byte[] nak, byte[] nakLord, byte[] sub, byte[] subSub) { throw todo("CalcPlnDegreeSayan"); }

    public void SetAstroData() { throw todo("SetAstroData"); }

    public void Initialise(DtType d, TmType t, LatLongType lat, LatLongType lon, LatLongType zone, byte tcor, char ayanamsa, boolean flag) { throw todo("Initialise"); }

    public void InitializePlanetDegreeVariables() { throw todo("InitializePlanetDegreeVariables"); }

    public void GetNakSubLord() { throw todo("GetNakSubLord"); }

    // ===================================================================================
    // EVENTS: stations, ingresses, combustion, moonrise, sign ending times (issue: events)
    // ===================================================================================

    public double[] PlanetDegreeT = new double[13];

    public boolean[] RetroFlag = new boolean[13];

    public void GetMoon(LatLongType lat, LatLongType lon, DtType d, String a, String b) { throw todo("GetMoon"); }

    public double AscendantTime(DtType d, short rasi) { throw todo("AscendantTime"); }

    public void CalcDegreeTransit(TmType t, double dayNum, double ayanamsa) { throw todo("CalcDegreeTransit"); }

    public void GetNextRetro(byte planet, double fromDay, byte dirFlag, double stTime, double stDeg) { throw todo("GetNextRetro"); }

    public void GetDateTime(double t1, double deg1, double t2, double deg2, double tStart, double target, byte planet) { throw todo("GetDateTime"); }

    public double GetNextDeg(double deg, byte step) { throw todo("GetNextDeg"); }

    public double GetPrevDeg(double deg, byte step) { throw todo("GetPrevDeg"); }

    public void InitCombust() { throw todo("InitCombust"); }

    public byte GetPlanetCombust(double dayNum, byte planet, int mode) { throw todo("GetPlanetCombust"); }

    public double FirstAproxDayNum(double dayNum, byte planet) { throw todo("FirstAproxDayNum"); }

    public double NextRiseSet(double dayNum, byte planet) { throw todo("NextRiseSet"); }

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
