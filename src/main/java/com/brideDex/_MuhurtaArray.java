package com.brideDex;

/** TODO skeleton. */
public class _MuhurtaArray {
    public byte Tithi, Yoga, Karan, Vaar, Mah, Adhik, Eclipse, FlagReject;
    public short Points;
    public double MuDayNum;
    public byte[] Retro = new byte[10], Combust = new byte[10], Rasi = new byte[10], Nakshatra = new byte[10];
    public byte[] Marks = new byte[65], MaxMarks = new byte[65], FlagRej = new byte[65];
    public void CopyMuhurtaArray(_MuhurtaArray src) { throw new UnsupportedOperationException("not written yet"); }
}
