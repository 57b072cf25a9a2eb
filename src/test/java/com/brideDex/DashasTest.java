package com.brideDex;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

/**
 * The Vimshottari rules that both dasha classes apply, for the birth 13/12/1956 23:10 at Delhi
 * (28:39N 77:13E, zone 82:30E), whose Moon stands at 5.870051 degrees, in Ashwini (Ketu's star).
 */
public class DashasTest {

    private static final double YEAR = 365.25;
    private static final double MOON = 5.870051452424086;
    /** What is left of Ketu's 7 years: the unrun share of the Moon's 40/3-degree star. */
    private static final double BALANCE = (40 / 3.0 - MOON) / (40 / 3.0) * 7 * YEAR;

    private SetClass s;
    private double birth;

    @Before
    public void setUp() {
        s = new SetClass();
        s.DOB.StrToDtType("13/12/1956");
        s.TOB.StrToTmType("23:10:00");
        s.Latitude.StrToLatLongType("28:39N");
        s.Longitude.StrToLatLongType("77:13E");
        s.Zone.StrToLatLongType("82:30E");
        s.PlanetDegree[2] = MOON;
        GlobalFunction.ActiveSet = s;
        GlobalFunction.Lmt1 = 10964.0;
        birth = new Astronomy().Days(s.DOB, s.TOB);
    }

    /** DashasApp at level 1 (maha) or 2 (antar) on 1/1/2024, through the overload GetDasha calls in mode 1. */
    private DashasApp dashasApp(int level) {
        DashasApp d = new DashasApp();
        d.CallDashaCalc((short) 0, (byte) 0, (byte) level, 0, s.PlanetDegree, s.Rasi, s.DOB, s.TOB, new DtType(2024, 1, 1), (byte) 0,
                s.Longitude.StrDeg(), s.Zone.StrDeg(), s.Latitude.StrDeg(), 0, s.Zone, s.Longitude, s.Latitude, new double[0], 0);
        return d;
    }

    private static void assertLengths(double[] ends, double[] years) {
        for (int k = 1; k <= 9; k++) {
            assertEquals("period " + k, years[k - 1] * YEAR, ends[k] - ends[k - 1], 1e-6);
        }
    }

    @Test
    public void mahaDashasStartWithTheBalanceOfTheMoonsStarAndFillOneHundredTwentyYears() {
        DashasApp d = dashasApp(1);
        // With the zone in its slot, DashasApp counts the birth moment as Astronomy does.
        assertEquals(birth, d.BirthDateTime, 1e-9);
        assertEquals(BALANCE, d.DashaFillValue[5], 1e-9);
        // 1431.13 days: 3 years, 11 months, 0 days; the lord running at birth is Ketu (9).
        assertEquals("3 11 0 9", (int) d.DashaFillValue[6] + " " + (int) d.DashaFillValue[7] + " "
                + (int) d.DashaFillValue[8] + " " + (int) d.DashaFillValue[14]);
        assertEquals(birth + BALANCE, d.PlanetDates[1], 1e-9);
        // Ketu 7, Venus 20, Sun 6, Moon 10, Mars 7, Rahu 18, Jupiter 16, Saturn 19, Mercury 17
        assertLengths(d.PlanetDates, new double[]{7, 20, 6, 10, 7, 18, 16, 19, 17});
        assertEquals(120 * YEAR, d.PlanetDates[9] - d.PlanetDates[0], 1e-6);

        // Dashas, which the dasha prediction job uses, reads the chart from ActiveSet.
        Dashas p = new Dashas();
        p.CallDashaPredictionCalc((byte) 1, 0, null, 0, null, null, (short) 1);
        assertEquals(BALANCE, p.DashaFillValue[5], 1e-9);
        assertEquals(birth, p.DashaFillValue[20], 1e-9);
        assertEquals(birth + BALANCE, p.DashaFillValue[22], 1e-9);
    }

    @Test
    public void antarDashasShareTheMahaDashaByTheirLordsYears() {
        // 1/1/2024 falls in Jupiter's maha dasha (14/11/2021 to 14/11/2037), which starts with
        // its own antar dasha: 16 * 16 / 120 years.
        DashasApp d = dashasApp(2);
        assertEquals(5, d.DashaFillValue[15], 0);
        double[] share = {16, 19, 17, 7, 20, 6, 10, 7, 18};
        for (int k = 0; k < 9; k++) {
            share[k] = share[k] * 16 / 120;
        }
        assertLengths(d.PlanetDates, share);
        assertEquals(16 * YEAR, d.PlanetDates[9] - d.PlanetDates[0], 1e-6);
    }
}
