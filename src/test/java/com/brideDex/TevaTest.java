package com.brideDex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

/** Teva's views of a chart put into GlobalFunction.ActiveSet by hand, read back from Dummy. */
public class TevaTest {

    private final Teva teva = new Teva();
    private final Dummy dummy = new Dummy();
    private SetClass chart;

    /** Puts sidereal longitudes 0..12 into a fresh ActiveSet with 1-based Rasi and Nakshatra, as SetAstroData does. */
    private void chart(double... degrees) {
        chart = new SetClass();
        for (int p = 0; p < degrees.length; p++) {
            chart.PlanetDegree[p] = degrees[p];
            chart.Rasi[p] = (byte) (Math.floor(degrees[p] / 30) + 1);
            chart.Nakshatra[p] = (byte) (Math.floor(degrees[p] * 3 / 40) + 1);
        }
        GlobalFunction.ActiveSet = chart;
    }

    @Before
    public void defaultChart() {
        // Asc 100 (Cancer), Sun 10 (Aries), Moon 45 (Taurus, Rohini), Mars 200 (Libra), Mercury 350
        // (Pisces), Jupiter 95 (Cancer), Venus 345 (Pisces), Saturn 290 (Capricorn), Rahu 63, Ketu 243
        chart(100, 10, 45, 200, 350, 95, 345, 290, 63, 243, 12.5, 299.99, 359.9);
    }

    @Test
    public void placementCodesExaltedOwnDebilitatedAndMoolatrikona() {
        byte[] codes = teva.GetPlacement(chart.Rasi);
        // Sun exalted, Moon in Taurus past 3 deg moolatrikona, Mars in a neutral's sign, Mercury
        // debilitated, Jupiter and Venus exalted, Saturn own, Rahu (Gemini), Ketu (Sagittarius) exalted
        assertArrayEquals(new byte[]{0, 1, 2, 5, 7, 1, 1, 3, 1, 1}, codes);

        chart(0, 130, 70, 95, 160, 280, 175, 10, 0, 0);
        // Sun in Leo below 20 deg moolatrikona; Moon in a friend's sign; Mars and Jupiter
        // debilitated; Mercury in Virgo below 15 deg exalted; Venus and Saturn debilitated; Rahu in
        // Aries an enemy's sign, Ketu a friend's
        assertArrayEquals(new byte[]{0, 2, 4, 7, 1, 7, 7, 7, 6, 4}, teva.GetPlacement(chart.Rasi));
        chart.PlanetDegree[1] = 145;
        teva.GetPlacement(new byte[10], chart.Rasi, chart.PlanetDegree);
        assertEquals(3, dummy.getlPlacement()[1]);
    }

    @Test
    public void planetDegreeViewsAreZeroBased() {
        GlobalFunction.OptAyanamsaIndex = 0;
        chart.Dayan = 23.85;
        teva.CallPlanetDegreeCalc(new double[0], new byte[0], new byte[0], new byte[0], new int[0], 0, 0.0);
        assertArrayEquals(new byte[]{3, 0, 1, 6, 11, 3, 11, 9, 2, 8, 0, 9, 11}, dummy.getlRasi());
        assertArrayEquals(new byte[]{7, 0, 3, 15, 26, 7, 25, 21, 4, 18, 0, 22, 26}, dummy.getlNakshatra());
        assertEquals(10.0, dummy.getlPlnDeg()[0], 1e-9);
        assertEquals(15.0, dummy.getlPlnDeg()[2], 1e-9);
        assertEquals(29.99, dummy.getlPlnDeg()[11], 1e-9);
        // 45 deg is charan 2 of Rohini; 10 deg charan 4 of Ashwini; 359.9 deg charan 4 of Revati
        assertEquals(2, dummy.getlCharan()[2]);
        assertEquals(4, dummy.getlCharan()[1]);
        assertEquals(4, dummy.getlCharan()[12]);
        assertEquals(1, dummy.getlPlacement()[1]);
        assertEquals(23.85, dummy.getlAyanDeg(), 0);
    }

    @Test
    public void avakhadaGhatakAndTaraFollowTheMoon() {
        teva.CallAvakhadaCalc(new byte[0]);
        // Lagna Cancer (Moon), Moon in Taurus (Venus), Rohini charan 2 (Moon): Vaishya,
        // chatushpada, serpent, manushya, antya nadi, purva yunja, earth
        assertArrayEquals(new byte[]{3, 2, 1, 6, 3, 2, 2, 2, 0, 3, 1, 2, 0, 1}, dummy.getlRasi());

        chart.PlanetDegree[2] = 250; // Sagittarius 10 deg, Moola charan 4: manava, dog, rakshasa, adi nadi, para yunja
        chart.Rasi[2] = 9;
        chart.Nakshatra[2] = 19;
        teva.CallAvakhadaCalc(new byte[0]);
        byte[] v = dummy.getlRasi();
        assertArrayEquals(new byte[]{8, 5, 18, 4, 9, 1, 1, 4, 2, 0, 2},
                new byte[]{v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12]});
        chart.PlanetDegree[2] = 260; // second half of Sagittarius is chatushpada
        teva.CallAvakhadaCalc(new byte[0]);
        assertEquals(0, dummy.getlRasi()[8]);

        // Moon in Sagittarius: Shravana month, jaya tithis, Friday, Bharani, Vajra, Taitila,
        // first prahar, Moon in Pisces
        teva.CallGhatakCalc(new byte[0]);
        assertArrayEquals(new byte[]{4, 2, 5, 1, 14, 3, 1, 11}, dummy.getlRasi());

        // Taras from Moola (19): Sun in Ashwini (1) is the 10th star, janma again; Rahu in
        // Mrigashira (5) the 14th, pratyak; Ketu in Moola itself janma; Mars in Vishakha (16) the 25th, vadha
        teva.CallGrahTaraCalc(dummy.getlRasi());
        byte[] tara = dummy.getlRasi();
        assertArrayEquals(new byte[]{0, 4, 0, 6}, new byte[]{tara[1], tara[8], tara[9], tara[3]});
        assertEquals(13, tara.length);
    }

    @Test
    public void aspectsBySignIncludeTheSpecialOnes() {
        // Mars (Libra) aspects Capricorn (4th) and Taurus (8th) and Aries (7th): Saturn, Moon, Sun
        // Saturn (Capricorn) aspects Pisces (3rd) and Libra (10th): Mercury, Venus, Mars
        // Jupiter (Cancer) aspects Scorpio (5th), Capricorn (7th), Pisces (9th): Saturn, Mercury, Venus
        teva.CallAspectsCalc((short) 1, new short[0][]);
        short[][] a = dummy.getlAspectArray();
        assertEquals(1, a[7][3]);
        assertEquals(1, a[2][3]);
        assertEquals(1, a[1][3]);
        assertEquals(1, a[4][7]);
        assertEquals(1, a[3][7]);
        assertEquals(1, a[6][5]);
        assertEquals(1, a[7][5]);
        // Sun (Aries) is aspected by Mars only; Moon (Taurus) by no one but Mars (8th)
        assertArrayEquals(new short[]{0, 0, 0, 1, 0, 0, 0, 0, 0, 0}, a[1]);
        assertArrayEquals(new short[]{0, 0, 0, 1, 0, 0, 0, 0, 0, 0}, a[2]);
    }

    /** The demo chart of CalcModule: Delhi, Thursday 13/12/1956, computed by SetAstroData. */
    private SetClass delhi(String tob) {
        chart = new SetClass();
        chart.DOB.StrToDtType("13/12/1956");
        chart.TOB.StrToTmType(tob);
        chart.Latitude.StrToLatLongType("28:39N");
        chart.Longitude.StrToLatLongType("77:13E");
        chart.Zone.StrToLatLongType("82:30E");
        GlobalFunction.ActiveSet = chart;
        GlobalFunction.OptAyanamsaIndex = 0;
        new Astronomy().SetAstroData();
        return chart;
    }

    @Test
    public void rahuKaalYamaGulikaHoraAndChaughariaOfAThursday() {
        delhi("23:10:00");
        teva.CallRahuKaalCalc(0, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 0, (byte) 0, (byte) 0);
        double rise = dummy.getD_Value7(), eighth = dummy.getD_Value9() / 8;
        assertEquals(7.1, rise, 0.1);                      // about 07:06 IST
        assertEquals(dummy.getD_Value8() - rise, 8 * eighth, 1e-9);
        assertEquals(4, dummy.getB_value3());             // Thursday
        // Thursday: Rahu the 6th eighth, Yamghantak the 1st, Gulik the 3rd
        assertEquals(rise + 5 * eighth, dummy.getD_Value1(), 1e-9);
        assertEquals(rise + 6 * eighth, dummy.getD_Value2(), 1e-9);
        assertEquals(rise, dummy.getD_Value3(), 1e-9);
        assertEquals(rise + eighth, dummy.getD_Value4(), 1e-9);
        assertEquals(rise + 2 * eighth, dummy.getD_Value5(), 1e-9);
        // 23:10 is the 17th one-hour hora from a Jupiter sunrise: Sun; and the 4th night part: Kaal
        assertEquals(1, dummy.getB_value1());
        assertEquals(7, dummy.getB_value2());
    }

    @Test
    public void birthDetailsCountFromTheSunriseBeforeTheBirth() {
        delhi("23:10:00");
        teva.CallBirthDetailsCalc(new double[0], 0);
        assertEquals(4, dummy.getlPlnDeg()[0], 0);
        assertEquals(40.2, dummy.getlPlnDeg()[1], 0.05);
        DtType sunriseDate = new DtType();
        sunriseDate.NumToDateType(dummy.getlAyanDeg());
        assertEquals(13, sunriseDate.Day);

        // Born at 05:00, before sunrise: still a Thursday by the clock, but the day (and its
        // ghatis) began at Wednesday's sunrise, and so did its Rahu kaal (Wednesday: 5th eighth)
        delhi("05:00:00");
        teva.CallBirthDetailsCalc(new double[0]);
        assertEquals(4, dummy.getlPlnDeg()[0], 0);
        assertEquals((5 + 24 - 7.1) * 2.5, dummy.getlPlnDeg()[1], 0.3);
        sunriseDate.NumToDateType(dummy.getlAyanDeg());
        assertEquals(12, sunriseDate.Day);
        teva.CallRahuKaalCalc(0, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 0, (byte) 0, (byte) 0);
        assertEquals(3, dummy.getB_value3());
        assertEquals(dummy.getD_Value7() + 4 * dummy.getD_Value9() / 8, dummy.getD_Value1(), 1e-9);
    }

    @Test
    public void sunPositionOfMidDecember() {
        delhi("23:10:00");
        teva.CallSunPositionCalc(new double[0]);
        double[] v = dummy.getlPlnDeg();
        assertEquals(-23.15, v[0], 0.05);                 // declination
        assertEquals(5.9 / 60, v[1], 0.5 / 60);           // sundial ahead by about 6 minutes
        assertEquals(24, v[6] + v[10], 0.05);             // day and night lengths
        assertEquals(v[3] - v[2], v[6] / 24, 1e-9);
        assertEquals(v[5], v[2] + 1, 0.01);
        assertEquals(23.44, v[9], 0.01);
    }

    @Test
    public void friendshipCodesPerTable() {
        chart.FriendshipCalcFlag = true;
        chart.FriendPermanent[1][2] = 1;
        chart.FriendPermanent[1][7] = -1;
        chart.FriendTemporary[1][2] = -1;
        chart.FriendFiveFold[1][2] = 2;
        chart.FriendFiveFold[1][7] = -2;
        teva.CallFriendShipCalc('P', new byte[0][]);
        byte[][] p = dummy.getSigOfHouse();
        assertEquals(3, p[1][2]);
        assertEquals(1, p[1][7]);
        assertEquals(2, p[1][4]);
        assertEquals(0, p[1][1]);
        assertEquals(0, p[0][1]);
        teva.CallFriendShipCalc('T', new byte[0][]);
        assertEquals(1, dummy.getSigOfHouse()[1][2]);
        teva.CallFriendShipCalc('F', new byte[0][]);
        byte[][] f = dummy.getSigOfHouse();
        assertEquals(5, f[1][2]);
        assertEquals(1, f[1][7]);
        assertEquals(3, f[1][4]);
    }
}
