package com.brideDex;

/**
 * Planet longitudes by Julian day (UT) with their daily motion, for callers that hold
 * GlobalFunction.PDC; the positions are Astronomy's.
 */
public class PlanetDegreeCalc {

    /**
     * Sidereal longitude (Lahiri with nutation, as Astronomy.CalcDegree) of chart slot planet
     * (1..12; 8 Rahu, 9 Ketu, on the true node when optRahu, else the mean node) at Julian day
     * jdUT. Its daily motion in degrees (negative when retrograde) is left in Dummy.lAyanDeg.
     */
    public double CalcPlanetDegreeRetro(double jdUT, byte planet, double x, int y, boolean optRahu) {
        double dn = jdUT - GlobalFunction.jdDays;
        new Dummy().setlAyanDeg(Astronomy.Speed(Astronomy.SlotCode(planet, optRahu), dn));
        return Astronomy.FNMUD(Astronomy.SlotLongitude(planet, optRahu, dn) - Astronomy.Ayanamsa(0, dn), 360);
    }

    /**
     * Fills xx[i] = {ecliptic latitude (deg), distance (AU), daily motion (deg/day)} of chart slots
     * 1..12 at Julian day jdUT (nodes as GlobalFunction.OptRahu chooses).
     */
    public void swisseph_CalcSpeed(double jdUT, double[][] xx, int opt) {
        double dn = jdUT - GlobalFunction.jdDays;
        for (int i = 1; i <= 12; i++) {
            int code = Astronomy.SlotCode(i, GlobalFunction.OptRahu);
            double[] b = Astronomy.Body(code, dn);
            xx[i][0] = b[1];
            xx[i][1] = b[2];
            xx[i][2] = Astronomy.Speed(code, dn);
        }
    }
}
