package com.brideDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Ashtakavarga, friendship and Shadbala rules of Astronomy, on charts put into ActiveSet by hand. */
public class AstronomyStrengthTest {

    /** Demo chart of 13/12/1956 23:10 at Delhi (sidereal degrees 0..12), MC at 44 degrees. */
    private static final double[] DEMO = {134.44, 238.46, 5.87, 340.43, 254.91, 156.80, 209.21, 223.99,
            214.42, 34.42, 103.29, 188.62, 127.16};

    private static SetClass chart(double mc, double... deg) {
        SetClass s = new SetClass();
        for (int i = 0; i < 13; i++) {
            s.PlanetDegree[i] = deg[i];
            s.Rasi[i] = (byte) (deg[i] / 30 + 1);
        }
        s.Cusp[1] = deg[0];
        s.Cusp[10] = mc;
        s.DayNum = -15723.2638889;
        s.dZone = 82.5;
        s.Dayan = 23.26;
        GlobalFunction.ActiveSet = s;
        return s;
    }

    @Test
    public void bhinnashtakavargaTotalsAreFixedAndShodhanaReduces() {
        int[] totals = {49, 48, 49, 39, 54, 56, 52, 39};
        double[] allInAries = new double[13];
        for (double[] deg : new double[][]{DEMO, allInAries}) {
            SetClass s = chart(44, deg);
            new Astronomy().FillPrastha();
            for (int t = 0; t < 8; t++) {
                assertEquals("table " + t, totals[t], s.PPOS[t][8][13]);
                assertEquals(totals[t], s.SarvAshtak[t][13]);
                for (int sign = 1; sign <= 4; sign++) {
                    // After Trikona shodhana every trine holds a 0; no reduction adds bindus.
                    assertEquals(0, Math.min(s.Trikona[t][sign], Math.min(s.Trikona[t][sign + 4], s.Trikona[t][sign + 8])));
                }
                for (int sign = 1; sign <= 12; sign++) {
                    assertTrue(s.Ekadhipatya[t][sign] <= s.Trikona[t][sign] && s.Trikona[t][sign] <= s.SarvAshtak[t][sign]);
                }
            }
            assertEquals(337, s.SarvAshtak[8][13]);
            assertEquals(386, s.SarvAshtak[9][13]);
            assertTrue(s.AshtakVargaCalcFlag);
        }
        // Everything in Aries: in the Sun's table only the Sun, Mars and Saturn give their own house.
        assertEquals(3, GlobalFunction.ActiveSet.PPOS[1][8][1]);
    }

    @Test
    public void friendshipIsNaturalPlusTemporary() {
        // friends / enemies of Sun..Saturn among Sun..Saturn; the rest are neutral.
        String[][] natural = {{"235", "67"}, {"14", ""}, {"125", "4"}, {"16", "2"}, {"123", "46"}, {"47", "12"}, {"46", "123"}};
        SetClass s = chart(44, DEMO);
        new Astronomy().FillFriendShip();
        for (int i = 1; i <= 7; i++) {
            for (int j = 1; j <= 7; j++) {
                if (i == j) continue;
                String q = String.valueOf(j);
                int expected = natural[i - 1][0].contains(q) ? 1 : natural[i - 1][1].contains(q) ? -1 : 0;
                assertEquals(i + "->" + j, expected, s.FriendPermanent[i][j]);
            }
        }
        for (int i = 1; i <= 9; i++) {
            for (int j = 1; j <= 9; j++) {
                if (i == j) continue;
                int house = ((s.Rasi[j] - s.Rasi[i]) % 12 + 12) % 12 + 1;
                int temporary = house >= 2 && house <= 4 || house >= 10 ? 1 : -1;
                assertEquals(temporary, s.FriendTemporary[i][j]);
                assertEquals(s.FriendPermanent[i][j] + temporary, s.FriendFiveFold[i][j]);
            }
        }
        // Demo: Moon (Aries) sees Mars (Pisces) in its 12th: neutral + friend = friend.
        assertEquals(1, s.FriendFiveFold[2][3]);
        assertTrue(s.FriendshipCalcFlag);
    }

    @Test
    public void shadbalaComponentsOnHandCheckedCases() {
        // Asc 100, MC 10. Sun at MC and exalted (10), Moon at IC (190), Jupiter on the ascendant,
        // Saturn on the descendant: all four at full Dig bala.
        double[] deg = DEMO.clone();
        deg[0] = 100;
        deg[1] = 10;
        deg[2] = 190;
        deg[5] = 100;
        deg[7] = 280;
        SetClass s = chart(10, deg);
        Astronomy a = new Astronomy();
        a.CallShadBalCalc(new double[0][]);
        double[][] sum = new Dummy().getShadBalArray();
        double[] naisargika = {60, 51.43, 17.14, 25.71, 34.29, 42.86, 8.57};
        for (int p = 0; p < 7; p++) assertEquals(naisargika[p], sum[4][p], 0.005);
        for (int p : new int[]{1, 2, 5, 7}) assertEquals(60, sum[1][p - 1], 1e-9);
        assertEquals(60, s.SHAD[0][1], 1e-9);
        // Moon at 190 is 23 degrees from its fall (213): Uchcha 23 / 3.
        assertEquals(23 / 3.0, s.SHAD[0][2], 1e-9);
        for (int p = 0; p < 7; p++) {
            assertEquals(sum[0][p] + sum[1][p] + sum[2][p] + sum[3][p] + sum[4][p] + sum[5][p], sum[6][p], 1e-9);
            assertEquals(sum[6][p] / 60, s.SHAD[19][p + 1], 1e-9);
        }
        assertTrue(s.ShadbalCalcFlag);
        // The exalted Sun has no Kashta phala; its Ishta is the root of Uchcha (60) times Chesta.
        a.CallIshtaKashtaCalc(null);
        double[][] ik = new Dummy().getShadBalArray();
        assertEquals(0, ik[1][0], 1e-9);
        assertEquals(Math.sqrt(60 * sum[3][0]), ik[0][0], 1e-9);
    }
}
