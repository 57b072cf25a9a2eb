package com.brideDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import java.util.Hashtable;

/**
 * The panchang rules the panchang jobs rest on, for Delhi (28:39N 77:13E, zone 82:30E), December
 * 2024: tithi, nakshatra, yoga and karana end where the Sun/Moon longitudes cross their
 * divisions; Rahu, Gulik and Yam kaal are the weekday's eighths of daytime; sarvartha siddhi
 * yoga pairs the weekday with its nakshatras.
 */
public class PanchangTest {

    private final Astronomy a = new Astronomy();
    private final Panchang p = new Panchang();
    private final Dummy dummy = new Dummy();

    @Before
    public void setUp() {
        GlobalFunction.OptAyanamsaIndex = 0;
        GlobalFunction.ActiveSet = new SetClass();
        GlobalFunction.ActiveSet.DOB.StrToDtType("01/12/2024");
        GlobalFunction.ActiveSet.TOB.StrToTmType("12:00:00");
        GlobalFunction.ActiveSet.Latitude.StrToLatLongType("28:39N");
        GlobalFunction.ActiveSet.Longitude.StrToLatLongType("77:13E");
        GlobalFunction.ActiveSet.Zone.StrToLatLongType("82:30E");
        a.SetAstroData();
    }

    /** DayNum of 0h (zone time) of the given day of December 2024. */
    private double midnight(int day) {
        return a.Days(new DtType(2024, 12, day), new TmType("00:00:00"));
    }

    private static int num(Hashtable<?, ?> h, int key) {
        return (int) Double.parseDouble(h.get(key).toString());
    }

    private static double value(Hashtable<?, ?> h, int key) {
        return h.containsKey(key) ? Double.parseDouble(h.get(key).toString()) : 0;
    }

    /** Sun-Moon elongation (part 0), Moon (1) and Sun+Moon (2), sidereal, at DayNum t. */
    private double part(int which, double t) {
        double sun = a.CalcDegreePanchang((byte) 1, t), moon = a.CalcDegreePanchang((byte) 2, t);
        return Astronomy.FNMUD(which == 0 ? moon - sun : which == 1 ? moon : sun + moon, 360);
    }

    /** Karana 0..10 (Bava..Vishti, Shakuni, Chatushpada, Naga, Kimstughna) of an elongation. */
    private static int karana(double elongation) {
        int k = (int) (elongation / 6);
        return k == 0 ? 10 : k >= 57 ? k - 50 : (k - 1) % 7;
    }

    /**
     * Checks that a row's ending (hours after 0h of its day) falls where part crosses a multiple of
     * size, and that the name just before it is the one the row gives.
     */
    private void assertEnds(int which, double size, double hours, int day, int name, String what) {
        double t = midnight(day) + hours / 24, before = part(which, t - 0.005);
        double off = Astronomy.FNMUD(part(which, t) + size / 2, size) - size / 2;
        assertEquals(what + " ending on " + day, 0, off, 0.02);
        int expected = size == 6 ? karana(before) : size == 12 ? (int) (before / 12) % 15 + 1 : (int) (before / size);
        assertEquals(what + " name on " + day, expected, name);
    }

    @Test
    public void tithiNakshatraYogaAndKaranaEndWhereTheLongitudesCrossTheirDivisions() {
        int rows = p.CallPanchang3ReportJain(new DtType(2024, 12, 1), null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        Hashtable<?, ?> day = dummy.gethDayArr(), tithi = dummy.gethTithi(), tEnd = dummy.gethTithiEnding(), paksh = dummy.gethPaksh(),
                nak = dummy.gethNakshatra(), nEnd = dummy.gethNEnding(), yoga = dummy.gethYoga(), yEnd = dummy.gethYEnding(),
                karan = dummy.gethKaran(), kEnd = dummy.gethKEnding(), karan2 = dummy.gethKaran2(), kEnd2 = dummy.gethKEnding2();
        assertTrue(rows > 31);
        int d = 1, checked = 0;
        for (int i = 0; i < rows; i++) {
            d = day.containsKey(i) ? num(day, i) : d;
            if (value(tEnd, i) > 0) {
                assertEnds(0, 12, value(tEnd, i), d, num(tithi, i), "tithi");
                if (paksh.containsKey(i)) {
                    // Shukla (0) while the elongation is under 180 degrees.
                    assertEquals(num(paksh, i), (int) (part(0, midnight(d) + value(tEnd, i) / 24 - 0.005) / 180));
                }
                checked++;
            }
            if (value(nEnd, i) > 0) {
                assertEnds(1, 40.0 / 3, value(nEnd, i), d, num(nak, i), "nakshatra");
                checked++;
            }
            if (value(yEnd, i) > 0) {
                assertEnds(2, 40.0 / 3, value(yEnd, i), d, num(yoga, i), "yoga");
                checked++;
            }
            if (value(kEnd, i) > 0) {
                assertEnds(0, 6, value(kEnd, i), d, num(karan, i), "karana");
                checked++;
            }
            if (value(kEnd2, i) > 0) {
                assertEnds(0, 6, value(kEnd2, i), d, num(karan2, i), "second karana");
                checked++;
            }
        }
        // About 30 tithis, 29 nakshatras, 29 yogas and 60 karanas in the month.
        assertTrue(String.valueOf(checked), checked > 140);
    }

    @Test
    public void rahuGulikAndYamKaalAreTheWeekdaysEighthsOfDaytime() {
        // Eighth (0-based) of daytime for Sunday..Saturday.
        int[] rahu = {7, 1, 6, 4, 5, 3, 2}, gulik = {6, 5, 4, 3, 2, 1, 0}, yam = {4, 3, 2, 1, 0, 6, 5};
        p.CallRahuKaalReport(new DtType(2024, 12, 25), null, null, null, null, null, null, null, null, null, null, null);
        Hashtable<?, ?> weekday = dummy.gethDay(), rise = dummy.gethSunRise(), length = dummy.gethDayDuration();
        Hashtable<?, ?>[] kaal = {dummy.gethRashi(), dummy.gethRashiArr(), dummy.gethREnding(), dummy.gethAyan(),
                dummy.gethChMah(), dummy.gethChSaka()};
        boolean[] seen = new boolean[7];
        for (int i = 0; i < 7; i++) {
            int w = num(weekday, i);
            seen[w] = true;
            // 25 Dec 2024 was a Wednesday.
            assertEquals((3 + i) % 7, w);
            double eighth = value(length, i) / 8, start = a.TimeNum(value(rise, i));
            int[] part = {rahu[w], gulik[w], yam[w]};
            for (int k = 0; k < 3; k++) {
                assertEquals(start + part[k] * eighth, value(kaal[2 * k], i), 1e-9);
                assertEquals(start + (part[k] + 1) * eighth, value(kaal[2 * k + 1], i), 1e-9);
            }
        }
        assertEquals("[true, true, true, true, true, true, true]", java.util.Arrays.toString(seen));
    }

    @Test
    public void sarvarthaSiddhiYogaPairsTheWeekdayWithItsNakshatras() {
        // Nakshatras (0 Ashwini .. 26 Revati) of the yoga for Sunday..Saturday.
        String[] pairs = {",12,18,11,20,25,7,0,", ",21,3,4,7,16,", ",0,25,2,8,", ",3,16,12,2,4,", ",26,16,0,6,7,",
                ",26,16,0,6,21,", ",21,3,14,"};
        int count = p.CallSarvarthSiddhiYogaReport(new DtType(2024, 12, 1), 1, null, null, null, null, null);
        Hashtable<?, ?> days = dummy.gethDayArr(), start = dummy.gethYStart(), end = dummy.gethYEnding(), weekday = dummy.gethYStartDay();
        int spans = 0;
        for (int k = 2; k < count - 1; k++) {
            if (start.containsKey(k) && end.containsKey(k + 1)) {
                DtType date = (DtType) days.get(k);
                double base = a.Days(date, new TmType("00:00:00"));
                double from = base + value(start, k) / 24, to = base + value(end, k + 1) / 24;
                assertTrue(to > from);
                int w = num(weekday, k);
                // The yoga holds through the span: its weekday's nakshatra at both ends.
                for (double t : new double[]{from + 0.002, to - 0.002}) {
                    assertTrue(date.Day + "/12 " + w, pairs[w].contains("," + (int) (part(1, t) * 3 / 40) + ","));
                }
                spans++;
            }
        }
        assertTrue(String.valueOf(spans), spans >= 6);
    }
}
