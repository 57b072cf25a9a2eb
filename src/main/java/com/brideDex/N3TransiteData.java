/*
 * Holder of a double Date and a byte array SRNP, which stays null until assigned.
 */
package com.brideDex;

class N3TransiteData {
    public double Date;

    public byte[] SRNP;
}
