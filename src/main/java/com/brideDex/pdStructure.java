package com.brideDex;

/**
 * The clock time that GlobalFunction.pd holds while Jamini computes the ascendant of a time slot;
 * Astronomy takes the time from the day number it is given.
 */
public class pdStructure {
    public int hour;
    public int min;
    public int sec;
}
