package com.brideDex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import org.junit.Test;

/** Ashtakoot and Manglik matching on charts filled by hand as SetAstroData would fill them. */
public class MatrimonyTest {

    private final Dummy dummy = new Dummy();

    /** Moon in nakshatra moonNak (early in it); rasi holds slots 0..9, the Moon's entry is ignored. */
    private static SetClass chart(int moonNak, int... rasi) {
        SetClass s = new SetClass();
        for (int p = 0; p < rasi.length; p++) {
            s.Rasi[p] = (byte) rasi[p];
            s.PlanetDegree[p] = (rasi[p] - 1) * 30 + 15;
        }
        s.PlanetDegree[2] = (moonNak - 1) * 40 / 3.0 + 2;
        s.Rasi[2] = (byte) (Math.floor(s.PlanetDegree[2] / 30) + 1);
        s.Nakshatra[2] = (byte) moonNak;
        return s;
    }

    private static void pair(SetClass male, SetClass female) {
        GlobalFunction.MaleSet = male;
        GlobalFunction.FemaleSet = female;
        GlobalFunction.ActiveSet = male;
    }

    private float[] koots() {
        new Matrimony().CallAshtakootChartCalc(null, null, null, null, 0);
        float[] p = new float[8];
        float sum = 0;
        for (int i = 0; i < 8; i++) {
            p[i] = Float.parseFloat(dummy.getValue2()[i]);
            sum += p[i];
        }
        assertEquals(sum, dummy.getTempValue(), 1e-6);
        assertTrue(sum <= 36);
        return p;
    }

    @Test
    public void ashtakootKoots() {
        // Rohini (Taurus) with Uttara Bhadrapada (Pisces): different nadi, Bhakoot 3/11, both Manushya
        pair(chart(4, 1), chart(26, 1));
        assertArrayEquals(new float[]{0, 1, 1.5F, 1, 0.5F, 6, 7, 8}, koots(), 1e-6F);
        new Matrimony().CallAshtakootChartPrediction(null, null, null, null, (short) 0, (short) 0);
        assertEquals(2, dummy.getTemporaryArray()[8]);
        assertEquals(3, dummy.getDashaPlanet()[3]);
        assertEquals(7, dummy.getfemaleArray()[3]);

        // Ashwini (Aries) with Jyeshtha (Scorpio): same Aadi nadi, Bhakoot 6/8, Deva with Rakshasa, one lord
        pair(chart(1, 1), chart(18, 1));
        float[] p = koots();
        assertEquals(0, p[7], 0);
        assertEquals(0, p[6], 0);
        assertEquals(1, p[5], 0);
        assertEquals(5, p[4], 0);
        assertTrue(dummy.getValue()[5] == "*" && dummy.getValue()[6] == "*" && dummy.getValue()[7] == "*");
        new Matrimony().CallAshtakootChartPrediction(null, null, null, null, (short) 0, (short) 0);
        // gana and bhakoot doshas not severe (same lord), nadi severe (different nakshatra and rasi)
        assertArrayEquals(new short[]{2, 0, 2, 0, 1, 4, 1}, java.util.Arrays.copyOf(dummy.getTemporaryArray(), 7));
        assertEquals(1, dummy.getKaalSarpYogaNo());

        // Pushya (Mesha yoni) with Shravana (Vanar yoni): sheep and monkey are enemies
        pair(chart(8, 1), chart(22, 1));
        assertEquals(0, koots()[3], 0);
    }

    /** Calls CallManglikMatchingPrediction with placeholder arguments. */
    private static short manglik(Matrimony m) throws Exception {
        for (Method method : Matrimony.class.getMethods()) {
            if (method.getName().equals("CallManglikMatchingPrediction")) {
                Class<?>[] types = method.getParameterTypes();
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    args[i] = types[i] == short.class ? (Object) (short) 0 : types[i] == float.class ? (Object) 0F : null;
                }
                return (Short) method.invoke(m, args);
            }
        }
        throw new AssertionError();
    }

    @Test
    public void manglikMatching() throws Exception {
        // slots: lagna, Sun, Moon, Mars, Mercury, Jupiter, Venus, Saturn, Rahu, Ketu
        SetClass male = chart(4, 1, 5, 0, 7, 5, 3, 6, 10, 11, 5);   // Mars in the 7th from an Aries lagna
        int[] f = {2, 1, 0, 3, 3, 12, 1, 6, 11, 5};                  // Mars in the 2nd, Saturn 5th, Rahu 10th
        Matrimony m = new Matrimony();
        pair(male, chart(10, f));
        assertEquals(1, manglik(m));
        assertEquals(7, m.MMPL);
        assertEquals(2, m.FMPL);
        assertEquals(0, m.SinF147812);
        assertEquals(7, m.mHouse[3]);

        f[7] = 5;                                                    // the bride's Saturn in her 4th balances it
        pair(male, chart(10, f));
        assertEquals(0, manglik(m));
        assertEquals(4, m.SinF147812);

        f[7] = 6;
        f[3] = 8;                                                    // both Manglik: they cancel
        pair(male, chart(10, f));
        assertEquals(0, manglik(m));
        assertEquals(7, m.FMPL);

        // 2nd and 11th houses: the groom's Venus (2nd lord) in the 6th and Rahu in the 11th against
        // the Moon in the 2nd and Saturn (11th lord) in the 10th; the bride's Mercury and Jupiter
        // in their own houses 2 and 11
        m.GetMatchingFinanceCondition(null);
        assertArrayEquals(new short[]{2, 1}, dummy.getTemporaryArray());
    }
}
