package com.brideDex;

/** Marriage-muhurta lines of one day: Rekhaye by test 0..9, RekhaPlanet by planet 0..11, and their total. */
public class _VivahArray {
    public byte[] Rekhaye = new byte[10];
    public byte[] RekhaPlanet = new byte[12];
    public byte RekhaTotal;

    /** Copies every field of src into this object; the arrays are copied element by element. */
    public void CopyVivahArray(_VivahArray src) {
        System.arraycopy(src.RekhaPlanet, 0, RekhaPlanet, 0, src.RekhaPlanet.length);
        System.arraycopy(src.Rekhaye, 0, Rekhaye, 0, src.Rekhaye.length);
        RekhaTotal = src.RekhaTotal;
    }
}
