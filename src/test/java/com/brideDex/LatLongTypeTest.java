/*
 * Checks that a place string of degrees, minutes, optional seconds and a direction letter becomes
 * signed decimal degrees, that the parsed fields and the full text form hold the same values, and
 * that a failed parse leaves the earlier value in place.
 */
package com.brideDex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The place strings that every chart job parses: "28:39N", "77:13E" and the zone "82:30E". */
public class LatLongTypeTest {

    /**
     * Each call builds a new LatLongType, so no test sees fields left by another parse.
     */
    private static LatLongType parse(String text) {
        LatLongType ll = new LatLongType();
        ll.StrToLatLongType(text);
        return ll;
    }

    @Test
    public void northAndEastArePositiveDegrees() {
        assertEquals(28.65, parse("28:39N").StrDeg(), 1e-9);
        assertEquals(77 + 13 / 60.0, parse("77:13E").StrDeg(), 1e-9);
        assertEquals(82.5, parse("82:30E").StrDeg(), 1e-9);
        // Seconds count as 1/3600 of a degree: 23 + 0.25 + 0.008333 = 23.258333.
        assertEquals(23 + 15 / 60.0 + 30 / 3600.0, parse("23:15:30N").StrDeg(), 1e-9);
    }

    @Test
    public void southAndWestAreNegative() {
        assertEquals(-33.5, parse("33:30S").StrDeg(), 1e-9);
        // Minutes "06" give 6/60 = 0.1 degree.
        assertEquals(-(74 + 0.1), parse("74:06W").StrDeg(), 1e-9);
    }

    @Test
    public void textRoundTripsWithItsDirection() {
        LatLongType ll = parse("28:39N");
        assertEquals(28, ll.Deg);
        assertEquals(39, ll.Min);
        assertEquals('N', ll.Direction);
        // Seconds absent from the input are written as "00".
        assertEquals("28:39:00N", ll.LatLongToStrFull());
    }

    @Test
    public void aBadNumberKeepsWhatWasParsedBefore() {
        LatLongType ll = parse("28:39N");
        // The direction letter E is not applied either, so the failed parse leaves Deg, Min and
        // Direction as "28:39N" set them.
        ll.StrToLatLongType("xx:10E");
        assertEquals('N', ll.Direction);
        assertEquals(28, ll.Deg);
        assertEquals(39, ll.Min);
    }
}
