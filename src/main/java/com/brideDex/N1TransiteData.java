/*
 * Holder for one transit record: six byte-coded values and a double Date, all zeroed on
 * construction.
 */
package com.brideDex;

class N1TransiteData {

    public byte Karan, Yoga, Mah, Eclipse, SunRasiNx, MonRasiNx;
    public double Date;

    public N1TransiteData() {
        Karan = 0;
        Yoga = 0;
        Mah = 0;
        Eclipse = 0;
        SunRasiNx = 0;
        MonRasiNx = 0;
        Date = 0;

    }
}
