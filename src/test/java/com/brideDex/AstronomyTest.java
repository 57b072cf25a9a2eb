/*
 * Checks Astronomy's day numbers, date helpers, lord tables, sunrise and ghati, ayanamsas, planet
 * and ascendant positions, the demo chart and PlanetDegreeCalc against reference figures.
 * Astronomy takes the place from the static GlobalFunction.ActiveSet, so set() must install a
 * chart before any call, and some tests call it again to switch dates. Several results come back
 * through Dummy getters, which are read right after the call that fills them. Tests change static
 * options, so setUp puts them back before each one.
 */
package com.brideDex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Before;
import org.junit.Test;

/**
 * Astronomy core against published or independently computed values (PyEphem, Meeus' worked
 * example, the Lahiri definition). Place: Delhi 28:39N 77:13E, zone 82:30E.
 */
public class AstronomyTest {

    /**
     * One arc-minute in degrees, so a tolerance of 2 * MIN is 2'.
     */
    private static final double MIN = 1 / 60.0;
    private final Astronomy a = new Astronomy();

    @Before
    public void setUp() {
        // These statics outlive a test: positionsAgainstReferences sets index 3 and
        // chartOfTheDemoBirth turns OptRahu off.
        GlobalFunction.OptAyanamsaIndex = 0;
        GlobalFunction.OptRahu = true;
        set("1/1/2000", "05:30:00");
    }

    /**
     * Replaces GlobalFunction.ActiveSet, so any earlier set is no longer the one Astronomy reads.
     */
    private static SetClass set(String dob, String tob) {
        SetClass s = new SetClass();
        s.DOB.StrToDtType(dob);
        s.TOB.StrToTmType(tob);
        s.Latitude.StrToLatLongType("28:39N");
        s.Longitude.StrToLatLongType("77:13E");
        // 82:30E is 82.5 degrees, and 82.5 / 15 = 5.5 hours ahead of UT.
        s.Zone.StrToLatLongType("82:30E");
        GlobalFunction.ActiveSet = s;
        return s;
    }

    private static void assertDeg(double expected, double actual, double tol) {
        // Compares angles modulo 360: actual 359.9 against expected 0.1 gives (359.9 - 0.1 + 180)
        // mod 360 - 180 = -0.2, not 359.8.
        assertEquals(0, Astronomy.FNMUD(actual - expected + 180, 360) - 180, tol);
    }

    @Test
    public void dayNumbersDatesAndLordTables() {
        SetClass s = GlobalFunction.ActiveSet;
        // 05:30 at zone 5.5 h is 00:00 UT, day 0. Local midnight is 5.5 / 24 = 0.2291667 day
        // earlier.
        assertEquals(0, a.Days(s.DOB, s.TOB), 1e-9);
        assertEquals(-0.2291667, Astronomy.days(s.DOB, new TmType("00:00:00")), 1e-7);
        s.TCor = -1;   // a clock one hour ahead of zone time
        assertEquals(-1 / 24.0, a.Days(s.DOB, s.TOB), 1e-9);
        assertEquals(0, a.Days1(s.DOB), 0);
        assertEquals(-15724, a.Days1(new DtType(1956, 12, 13)), 0);
        // 0.072071 * 24 = 1.7297 h UT; adding 5.5 gives 7.2297 h, that is 07:13:47 local.
        assertEquals(7.2297, a.TimeNum(0.072071), 1e-4);
        DtType d = new DtType(2000, 1, 15);
        DtType e = a.AddDaystoDate(d, 31);
        // AddDaystoDate returns a new date and leaves d on 15 January.
        assertNotSame(d, e);
        assertEquals("15/02/2000 15/01/2000", e.DateToStr() + " " + d.DateToStr());
        // 2000 is a leap year: two days back from 1 March passes 29 February and lands on the
        // 28th.
        assertEquals("28/02/2000", a.GetNewDate(new DtType(2000, 3, 1), -2).DateToStr());
        // FNMUD gives a non-negative remainder (-1 mod 9 = 8), unlike Java's %, which gives -1.
        assertEquals(8, Astronomy.FNMUD(-1, 9), 0);
        assertEquals(9, Astronomy.FNMUD(-3, 12), 0);
        assertEquals(10, Astronomy.FNMUD(370, 360), 0);
        // Fix truncates toward zero: -2.7 gives -2, not -3.
        assertEquals(-2, a.Fix(-2.7), 0);
        byte[] lords = new byte[12];
        for (int r = 1; r <= 12; r++) {
            lords[r - 1] = Astronomy.RLord(r);
        }
        assertArrayEquals(new byte[]{3, 6, 4, 2, 1, 4, 6, 3, 5, 7, 7, 5}, lords);
        // Nakshatra lords repeat every nine: 1 and 10 both give 9.
        assertArrayEquals(new byte[]{9, 6, 4, 9, 4}, new byte[]{Astronomy.nLord(1), Astronomy.nLord(2), Astronomy.nLord(9),
                Astronomy.nLord(10), Astronomy.nLord(27)});
        // An unknown letter falls back to index 0, the same as 'L'.
        assertArrayEquals(new byte[]{0, 1, 2, 3, 0}, new byte[]{Astronomy.GetAyanamsaIndex('L'), Astronomy.GetAyanamsaIndex('R'),
                Astronomy.GetAyanamsaIndex('K'), Astronomy.GetAyanamsaIndex('Z'), Astronomy.GetAyanamsaIndex('?')});
    }

    @Test
    public void sunriseSunsetAndGhatiAtDelhi() {
        double rise = a.SunRise(0.3);   // 07:13:47 IST, PyEphem (upper limb, 34' refraction)
        assertEquals(0.072071, rise, 1 / 1440.0);
        assertEquals(0.503431, a.SunSet(0.3), 1 / 1440.0);
        assertEquals(0.503431, a.SunSet(0.7), 1 / 1440.0);   // 22:18 IST is still 1 January
        // A day number 1.5 days on gives the next morning's sunrise, which moves a little from day
        // to day, hence 0.002 day (about 3 minutes).
        assertEquals(rise + 1, a.SunRise(rise + 1.5), 0.002);
        // Noon minus 07:13:47 is 286.2 minutes; at 24 minutes a ghati that is 11.93.
        assertEquals(11.93, a.TimeToGhati(GlobalFunction.ActiveSet.DOB, new TmType("12:00:00")), 0.02);
        assertEquals(82.5, GlobalFunction.ActiveSet.dZone, 0);   // filled from Zone before SetAstroData
        set("13/12/1956", "23:10:00");
        // -15724 + 0.06598 is 01:35 UT, 07:05 IST; 23:10 is 965 minutes later, 965 / 24 = 40.2
        // ghatis.
        assertEquals(-15723.93402, a.SunRise(-15723.26), 1 / 1440.0);
        assertEquals(40.21, a.TimeToGhati(GlobalFunction.ActiveSet.DOB, GlobalFunction.ActiveSet.TOB), 0.05);
    }

    @Test
    public void ayanamsas() {
        // mean Lahiri at J2000, the 1956 value moved on at the 1956 rate (the precession
        // polynomial would give 23.857092)
        assertEquals(23.857033, a.CalcAyanamsa(0.5), 1e-6);
        assertEquals(-14.0 / 3600, a.CalcNutation(0.5), 0.5 / 3600);
        // Lahiri definition: 23°15'00.658" (with nutation) on 21 March 1956
        assertEquals(23.250183, a.CalcAyanamsaOther(-15991, (byte) 0), 1 / 3600.0);
        // For index 0 the value is the mean ayanamsa plus nutation.
        assertEquals(a.CalcAyanamsa(9000) + a.CalcNutation(9000), a.CalcAyanamsaOther(9000, (byte) 0), 1e-12);
        assertEquals(-0.0965, a.CalcAyanamsaOther(0, (byte) 2) - a.CalcAyanamsaOther(0, (byte) 0), 1e-3);
        assertEquals(22.41, a.CalcAyanamsaOther(0, (byte) 1), 0.01);
        // Index 3 adds nothing, so CalcDegreePanchang then equals the tropical degree, as
        // positionsAgainstReferences checks.
        assertEquals(0, a.CalcAyanamsaOther(0, (byte) 3), 0);
        assertEquals(50.281236, (a.CalcAyanamsa(365.25) - a.CalcAyanamsa(0)) * 3600, 1e-6);   // arc-seconds a year
        // This overload leaves its date, offset and speed in Dummy, read below.
        a.CalcAyanamsaOther(0, (byte) 0, 0, 0, null);
        Dummy d = new Dummy();
        // Day -15991 above is that date: 267 days before 13 December 1956, which is day -15724.
        assertEquals("21/03/1956", d.getOtherAyanDateParam_Transit().DateToStr());
        assertEquals(23.2455, d.getOtherAyanOffset_Transit(), 1e-4);
        assertEquals(50.28, d.getOtherAyanSpeed_Transit(), 0.01);
    }

    @Test
    public void positionsAgainstReferences() {
        // The argument is a UT day number; noon TT falls about 64 s earlier in UT.
        double j2000 = 0.5 - 64 / 86400.0;   // 2000-01-01 12:00 TT
        assertDeg(280.368, a.CalcDegSayan((byte) 1, j2000), 1 * MIN);
        assertDeg(223.315, a.CalcDegSayan((byte) 2, j2000), 0.5 * MIN);
        assertDeg(125.04455 + a.CalcNutation(j2000), a.CalcDegSayan((byte) 9, j2000), 0.01 * MIN);
        assertDeg(123.926, a.CalcDegSayan((byte) 8, j2000), 0.5 * MIN);
        // Meeus example 47.a: 1992 April 12 0h TD, apparent longitude 133.167265
        assertDeg(133.167265, a.CalcDegSayan((byte) 2, 2448724.5 - 2451544.5 - 58.5 / 86400), 0.03 * MIN);
        // 2000-01-01 0h UT, PyEphem apparent longitudes of date, Sun to Pluto by code
        double[] ref = {0, 279.859, 217.293, 327.576, 271.112, 25.233, 240.962, 40.406, 0, 0, 314.784, 303.176, 251.436};
        for (int p = 1; p <= 12; p++) {
            // ref holds 0 for 8 and 9; the two nodes are checked above against their own figures.
            if (p != 8 && p != 9) {
                assertDeg(ref[p], a.CalcDegSayan((byte) p, 0), 2 * MIN);
            }
        }
        // The sidereal degree is the tropical one less the index-0 ayanamsa.
        assertDeg(a.CalcDegSayan((byte) 3, 0) - a.CalcAyanamsaOther(0, (byte) 0), a.CalcDegree(3, 0), 1e-9);
        assertDeg(a.CalcDegree(3, 0), a.CalcDegreePanchang((byte) 3, 0), 1e-9);
        GlobalFunction.OptAyanamsaIndex = 3;
        assertDeg(a.CalcDegSayan((byte) 3, 0), a.CalcDegreePanchang((byte) 3, 0), 1e-9);
        assertDeg(231.42, a.CalcAscendent(0), 0.01);
        assertDeg(160.07, a.CalcAscendent(-0.2291667), 0.01);
    }

    @Test
    public void chartOfTheDemoBirth() {
        SetClass s = set("13/12/1956", "23:10:00");
        GlobalFunction.OptRahu = false;
        a.SetAstroData();
        // -15724 days plus 17:40 after 05:30 (0.7361 day) gives -15723.2638889.
        assertEquals(-15723.2638889, s.DayNum, 1e-6);
        assertEquals(23.2597, s.Dayan, 1e-4);
        // Longitude 77:13 is 77.2167; (77.2167 - 82.5) / 15 = -0.3522 h, about 21 minutes.
        assertEquals((77.2166667 - 82.5) / 15, s.TotCor, 1e-6);
        double[] ref = {134.44, 238.46, 5.87, 340.43, 254.91, 156.80, 209.21, 223.99, 214.42, 34.42, 103.29, 188.62, 127.16};
        for (int p = 0; p <= 12; p++) {
            assertDeg(ref[p], s.PlanetDegree[p], 3 * MIN);
        }
        assertArrayEquals(new byte[]{5, 8, 1, 12, 9, 6, 7, 8, 8, 2, 4, 7, 5}, s.Rasi);
        assertArrayEquals(new byte[]{1, 9, 8, 5, 1}, new byte[]{s.Nakshatra[2], s.NakshatraLord[2], s.SubLord[2], s.SubSubLord[2], s.RasiLord[0]});
        assertArrayEquals(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 0, 1}, s.Retro);
        assertArrayEquals(new byte[]{0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0}, s.Combust);   // Saturn 14.5° from the Sun
        assertEquals(13.13, s.PlanetSpeed[2], 0.01);
        assertEquals(10.98, s.PlanetDistance[7], 0.01);
        s.TOB.Hour = 5;   // the flag keeps the chart until a caller clears it
        a.SetAstroData();
        assertEquals(-15723.2638889, s.DayNum, 1e-6);
        s.TOB.Hour = 23;
        GlobalFunction.OptRahu = true;
        // Clearing the flag forces a new computation; with OptRahu on, Ketu is Rahu + 180: 215.69
        // gives 35.69.
        s.PlanetDegreeCalcFlag = false;
        a.SetAstroData();
        assertDeg(215.69, s.PlanetDegree[8], 0.01);
        assertDeg(35.69, s.PlanetDegree[9], 0.01);

        byte[] rasi = new byte[13], nak = new byte[13], nl = new byte[13], sl = new byte[13], ssl = new byte[13];
        double[] sayan = a.CalcPlnDegreeSayan(s.DayNum, 0, rasi, nak, nl, sl, ssl);
        assertDeg(s.PlanetDegree[1] + s.Dayan, sayan[1], 1e-9);
        // 261.7 lies in 240..270, sign 9, and 261.7 / 13.333 = 19.6, nakshatra 20.
        assertArrayEquals(new byte[]{9, 20, 6}, new byte[]{rasi[1], nak[1], nl[1]});   // Sun 261.7° tropical

        s.Rasi[2] = 0;   // Initialise recomputes whatever the set held
        a.InitializePlanetDegreeVariables();
        a.Initialise(s.DOB, s.TOB, s.Latitude, s.Longitude, s.Zone, (byte) 0, 'L', false);
        assertEquals(1, s.Rasi[2]);
    }

    @Test
    public void planetDegreeCalcMatchesAstronomy() {
        SetClass s = set("13/12/1956", "23:10:00");
        a.SetAstroData();
        // PDC takes the day number offset by GlobalFunction.jdDays, not the chart's DayNum.
        double jd = GlobalFunction.jdDays + s.DayNum;
        assertDeg(s.PlanetDegree[4], GlobalFunction.PDC.CalcPlanetDegreeRetro(jd, (byte) 4, 0, 1, true), 1e-9);
        // The speed of the last call comes back through Dummy.getlAyanDeg.
        assertEquals(s.PlanetSpeed[4], new Dummy().getlAyanDeg(), 1e-9);
        assertDeg(s.PlanetDegree[9], GlobalFunction.PDC.CalcPlanetDegreeRetro(jd, (byte) 9, 0, 1, true), 1e-9);
        GlobalFunction.PDC.CalcPlanetDegreeRetro(jd, (byte) 8, 0, 1, false);
        assertEquals(-0.053, new Dummy().getlAyanDeg(), 0.001);   // the mean node always moves back
        double[][] xx = new double[13][3];
        // Fills xx[p] with latitude, distance and speed, the values SetAstroData stored in the
        // set.
        GlobalFunction.PDC.swisseph_CalcSpeed(jd, xx, 0);
        for (int p = 1; p <= 12; p++) {
            assertArrayEquals(new double[]{s.PlanetLat[p], s.PlanetDistance[p], s.PlanetSpeed[p]}, xx[p], 1e-9);
        }
    }
}
