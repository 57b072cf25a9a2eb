/*
 * Holder pairing a short SunDeg with a double Date, both starting at zero.
 */
package com.brideDex;

class N2TransiteData {

    public short SunDeg;
    public double Date;

    public N2TransiteData() {
        SunDeg = 0;
        Date = 0;
    }
}
