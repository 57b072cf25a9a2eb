package com.brideDex;

/** TODO skeleton. */
public class PlanetDegreeCalc {
    public double CalcPlanetDegreeRetro(double jdUT, byte planet, double x, int y, boolean optRahu) { throw new UnsupportedOperationException("PlanetDegreeCalc not written yet"); }

    public void swisseph_CalcSpeed(double jdUT, double[][] xx, int opt) { throw new UnsupportedOperationException("PlanetDegreeCalc not written yet"); }
}
