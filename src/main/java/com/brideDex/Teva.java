package com.brideDex;

/** TODO skeleton. */
public class Teva {
    public void CallPlanetDegreeCalc(double[] plnDeg, byte[] rasi, byte[] nakshatra, byte[] placement, int[] charan, int ayanIndex, double ayanDeg) { throw new UnsupportedOperationException("not written yet"); }
    public void CallBirthDetailsCalc(double[] in) { throw new UnsupportedOperationException("not written yet"); }
    public void CallBirthDetailsCalc(double[] in, double ayanDeg) { throw new UnsupportedOperationException("not written yet"); }
    public byte[] GetPlacement(byte[] rasi) { throw new UnsupportedOperationException("not written yet"); }
    public void GetPlacement(byte[] out, byte[] rasi, double[] plnDeg) { throw new UnsupportedOperationException("not written yet"); }
    public void CallAspectsCalc(short mode, short[][] out) { throw new UnsupportedOperationException("not written yet"); }
    public void CallFriendShipCalc(char kind, byte[][] out) { throw new UnsupportedOperationException("not written yet"); }
    public void CallAvakhadaCalc(byte[] out) { throw new UnsupportedOperationException("not written yet"); }
    public void CallGhatakCalc(byte[] out) { throw new UnsupportedOperationException("not written yet"); }
    public void CallGrahTaraCalc(byte[] in) { throw new UnsupportedOperationException("not written yet"); }
    public void CallSunPositionCalc(double[] out) { throw new UnsupportedOperationException("not written yet"); }
    public void CallRahuKaalCalc(double d1, double d2, double d3, double d4, double d5, double d6, double d7, double d8, double d9, byte b1, byte b2, byte b3) { throw new UnsupportedOperationException("not written yet"); }
}
