package com.brideDex;

/** TODO skeleton. */
public class _VivahArray {
    public byte[] Rekhaye = new byte[10];
    public byte[] RekhaPlanet = new byte[12];
    public byte RekhaTotal;
    public void CopyVivahArray(_VivahArray src) { throw new UnsupportedOperationException("not written yet"); }
}
