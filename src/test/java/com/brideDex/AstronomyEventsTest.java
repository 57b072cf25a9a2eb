package com.brideDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/**
 * Astronomy events: stations, ingresses, moonrise, sign ending times and combustion, checked
 * against the positions they are defined by and against published dates. Place: Delhi 28:39N
 * 77:13E, zone 82:30E.
 */
public class AstronomyEventsTest {

    private final Astronomy a = new Astronomy();
    private final Dummy dummy = new Dummy();

    @Before
    public void setUp() {
        GlobalFunction.OptAyanamsaIndex = 0;
        GlobalFunction.OptRahu = false;
        SetClass s = new SetClass();
        s.Latitude.StrToLatLongType("28:39N");
        s.Longitude.StrToLatLongType("77:13E");
        s.Zone.StrToLatLongType("82:30E");
        GlobalFunction.ActiveSet = s;
    }

    private double day(int d, int m, int y) {
        return a.Days(new DtType(y, m, d), new TmType("00:00:00"));
    }

    /** Signed difference of two longitudes, -180..180. */
    private static double diff(double x, double y) {
        return Astronomy.FNMUD(x - y + 180, 360) - 180;
    }

    private double elongation(byte p, double t) {
        return Math.abs(diff(a.CalcDegreePanchang(p, t), a.CalcDegreePanchang((byte) 1, t)));
    }

    @Test
    public void stationsAreWhereTheSpeedChangesSign() {
        // Mercury turned retrograde on 2024-11-26 02:42 UT and direct on 2024-12-15 20:56 UT.
        double[] known = {a.Days1(new DtType(2024, 11, 26)) + 2.7 / 24, a.Days1(new DtType(2024, 12, 15)) + 20.9 / 24};
        double t = day(1, 11, 2024), station = 0;
        for (int k = 0; k < 2; k++) {
            a.GetNextRetro((byte) 4, station == 0 ? t : station + 1, (byte) 0, station, 0);
            station = dummy.getD_Value1();
            assertEquals(1 - k, dummy.getB_value1());
            assertEquals(known[k], station, 0.1);
            assertEquals(k == 0, Astronomy.Speed(4, station - 0.01) > 0);
            assertEquals(k == 0, Astronomy.Speed(4, station + 0.01) < 0);
            assertEquals(0, diff(dummy.getD_Value2(), a.CalcDegreePanchang((byte) 4, station)), 1e-6);
        }
    }

    @Test
    public void ingressesReachTheBoundary() {
        assertEquals(46, a.GetNextDeg(44.7, (byte) 3), 1e-9);
        assertEquals(47, a.GetNextDeg(46, (byte) 3), 1e-9);
        assertEquals(45, a.GetPrevDeg(46, (byte) 3), 1e-9);
        assertEquals(30, a.GetNextDeg(359.5, (byte) 0), 1e-9);
        assertEquals(40 / 3.0, a.GetNextDeg(0, (byte) 1), 1e-9);
        assertEquals(160 / 3.0, a.GetNextDeg(44.7, (byte) 2), 1e-9);
        assertEquals(30, a.GetPrevDeg(60, (byte) 0), 1e-9);
        assertEquals(1040 / 3.0, a.GetPrevDeg(0.5, (byte) 1), 1e-9);

        // The Sun entered sidereal Sagittarius (240) on the evening of 2024-12-15 (IST).
        double t = day(1, 12, 2024);
        a.GetDateTime(t, 0, 0, 0, t, 240, (byte) 1);
        double sun = dummy.getD_Value1();
        assertEquals(day(15, 12, 2024) + 22 / 24.0, sun, 0.05);
        assertEquals(0, diff(a.CalcDegreePanchang((byte) 1, sun), 240), 1e-4);

        // The Moon, the mean node moving backwards and Ketu (node + 180).
        for (byte p : new byte[]{2, 8, 9}) {
            a.GetDateTime(t, 0, 0, 0, t, 120, p);
            double c = dummy.getD_Value1();
            double node = Astronomy.Body(9, c)[0] + (p == 9 ? 180 : 0) - Astronomy.Ayanamsa(0, c);
            assertEquals(0, diff(p == 2 ? a.CalcDegreePanchang(p, c) : node, 120), 1e-4);
        }

        // Between Mercury's stations it recedes from 238.5 to 222.2: 225 is crossed once, after
        // the first station even when the previous crossing (tStart) came before it.
        double st1 = day(26, 11, 2024) + 0.1, st2 = day(16, 12, 2024) + 0.1;
        a.GetDateTime(st1, 238.5, st2, 222.2, t - 30, 225, (byte) 4);
        double c = dummy.getD_Value1();
        assertTrue(c > st1 && c < st2);
        assertEquals(0, diff(a.CalcDegreePanchang((byte) 4, c), 225), 1e-4);
    }

    @Test
    public void moonriseAndMoonsetAtDelhi() {
        DtType d = new DtType(2000, 1, 1);
        a.GetMoon(GlobalFunction.ActiveSet.Latitude, GlobalFunction.ActiveSet.Longitude, d, "", "");
        assertEquals(2 + 21.57 / 60, new TmType(dummy.getnGood()).StrToDec(), 2 / 60.0);
        assertEquals(13 + 59.57 / 60, new TmType(dummy.getCDegree()).StrToDec(), 2 / 60.0);

        // 2024-12-08: the Moon sets at 23:14 the evening before and 00:18 the morning after.
        a.GetMoon(GlobalFunction.ActiveSet.Latitude, GlobalFunction.ActiveSet.Longitude, new DtType(2024, 12, 8), "", "");
        assertEquals("----", dummy.getCDegree());
        assertFalse(dummy.getnGood().equals("----"));
    }

    @Test
    public void eachSignEndsWhenTheAscendantReachesItsEnd() {
        String[] known = {"14:23", "16:18", "18:33", "20:53", "23:10", "01:31", "03:50", "06:09", "08:13", "09:56", "11:23", "12:48"};
        DtType d = new DtType(2000, 1, 1);
        for (short r = 1; r <= 12; r++) {
            double h = a.AscendantTime(d, r);
            assertEquals(new TmType(known[r - 1]).StrToDec(), h, 1 / 60.0);
            assertEquals(0, diff(a.CalcAscendent(day(1, 1, 2000) + h / 24), r * 30), 1e-3);
        }
    }

    @Test
    public void combustionEndsHaveThePlanetAtItsOrb() {
        a.InitCombust();
        // Mercury from 2024-11-01: retrograde round the inferior conjunction of 2024-12-06 (orb
        // 12), then direct round the superior conjunction of 2025-02-09 (orb 14).
        double t = a.FirstAproxDayNum(day(1, 11, 2024), (byte) 4);
        assertEquals(day(1, 11, 2024), t, 0);
        double[] orb = {12, 12, 14, 14};
        double[] conjunction = {day(6, 12, 2024), day(9, 2, 2025)};
        for (int k = 0; k < 4; k++) {
            t = a.NextRiseSet(t, (byte) 4);
            assertEquals(orb[k], elongation((byte) 4, t), 1e-3);
            assertEquals(k < 2, a.RetroFlag[4]);
            assertEquals(k % 2 == 0 ? 1 : 0, a.GetPlanetCombust(t + 0.01, (byte) 4, 0));
            assertEquals(k % 2 == 0 ? 0 : 1, a.GetPlanetCombust(t - 0.01, (byte) 4, 0));
            assertEquals(k % 2 == 0, t < conjunction[k / 2]);
        }
        // From inside a combust period the start steps back to a day outside it.
        double inside = conjunction[1];
        assertEquals(1, a.GetPlanetCombust(inside, (byte) 4, 0));
        assertEquals(0, a.GetPlanetCombust(a.FirstAproxDayNum(inside, (byte) 4), (byte) 4, 0));
        // Uranus has no orb: never combust, nothing to search for.
        assertEquals(0, a.GetPlanetCombust(day(1, 5, 2024), (byte) 10, 0));
        assertEquals(Double.POSITIVE_INFINITY, a.FirstAproxDayNum(day(1, 5, 2024), (byte) 10), 0);
    }
}
