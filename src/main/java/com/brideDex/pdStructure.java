package com.brideDex;

/** TODO skeleton: the time of day that GlobalFunction.pd holds while an ascendant is computed. */
public class pdStructure {
    public int hour;
    public int min;
    public int sec;
}
