package com.brideDex;

/** TODO skeleton. */
public class Prediction {
    public void GetRecForTransitReading(short transitMonth, short a, short b, short c, String d, short e, byte day) { throw new UnsupportedOperationException("not written yet"); }
    public void GetRecForTransitReadingDasa(short year, int[] a, int[] b, int[] c, int[] d, String[] e) { throw new UnsupportedOperationException("not written yet"); }
}
