package com.brideDex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** VarshPhal's Tajika rules on an annual chart put into GlobalFunction.VarshPhalSet by hand. */
public class VarshPhalTest {

    @Test
    public void haddaBalaTakesTheLordOfTheTermThePlanetIsIn() {
        GlobalFunction.MaleSet = new SetClass();
        GlobalFunction.VarshPhalSet = new SetClass();
        // Asc Aries, Sun, Moon, Mars at Sagittarius 12.5, Mercury, Jupiter in Sagittarius, Venus in Capricorn, Saturn
        double[] degrees = {0, 10, 40, 252.5, 100, 260, 275, 200};
        System.arraycopy(degrees, 0, GlobalFunction.VarshPhalSet.PlanetDegree, 0, degrees.length);
        new VarshPhal().CallVarshPhalPanchvargeeyaBala(null);
        float[][] bala = new Dummy().getvPanchb();
        // Sagittarius 12..17 is Venus's term; Venus one sign on is neutral (relation 2): (4 - 2) * 3.75.
        // Jupiter, in Mars's own sign (an enemy, 3.75), owns the Gemini term at the same degree, which
        // must not be read in place of Sagittarius's.
        assertEquals(7.5f, bala[2][3], 0f);
        // Kshetra: Mars in Jupiter's sign with Jupiter conjunct (enemy), (4 - 3) * 7.5
        assertEquals(7.5f, bala[0][3], 0f);
    }
}
