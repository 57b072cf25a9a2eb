package com.brideDex;

/**
 * One day of the muhurta search: panchang items, planet states and the marks of each test.
 * Retro, Combust, Rasi and Nakshatra are indexed by planet 1..9; Marks, MaxMarks and FlagRej by
 * test number and share one length.
 */
public class _MuhurtaArray {
    public byte Tithi, Yoga, Karan, Vaar, Mah, Adhik, Eclipse, FlagReject;
    public short Points;
    public double MuDayNum;
    public byte[] Retro = new byte[10], Combust = new byte[10], Rasi = new byte[10], Nakshatra = new byte[10];
    public byte[] Marks = new byte[65], MaxMarks = new byte[65], FlagRej = new byte[65];

    /**
     * Copies every field of src into this object; the arrays are copied element by element, each
     * over the full source length, so this object's arrays must be at least as long.
     */
    public void CopyMuhurtaArray(_MuhurtaArray src) {
        System.arraycopy(src.Retro, 0, Retro, 0, src.Retro.length);
        System.arraycopy(src.Combust, 0, Combust, 0, src.Combust.length);
        System.arraycopy(src.Rasi, 0, Rasi, 0, src.Rasi.length);
        System.arraycopy(src.Nakshatra, 0, Nakshatra, 0, src.Nakshatra.length);
        Tithi = src.Tithi;
        Yoga = src.Yoga;
        Karan = src.Karan;
        Mah = src.Mah;
        Vaar = src.Vaar;
        Adhik = src.Adhik;
        Eclipse = src.Eclipse;
        System.arraycopy(src.Marks, 0, Marks, 0, src.Marks.length);
        System.arraycopy(src.MaxMarks, 0, MaxMarks, 0, src.MaxMarks.length);
        System.arraycopy(src.FlagRej, 0, FlagRej, 0, src.FlagRej.length);
        Points = src.Points;
        FlagReject = src.FlagReject;
        MuDayNum = src.MuDayNum;
    }
}
