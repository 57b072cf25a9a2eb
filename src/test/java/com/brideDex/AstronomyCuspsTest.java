package com.brideDex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * SetAstroData leaves the birth cusps, which House_KP's chalit view reads without computing them.
 * Reference chart 13/12/1956 23:10 Delhi; its sidereal midheaven, 43.19 deg, is computed
 * independently from the sidereal time (Meeus ch. 12) and true Lahiri 23.2597 deg.
 */
public class AstronomyCuspsTest {

    @Test
    public void setAstroDataLeavesTheCuspsForTheChalitView() {
        SetClass s = new SetClass();
        s.DOB.StrToDtType("13/12/1956");
        s.TOB.StrToTmType("23:10:00");
        s.Latitude.StrToLatLongType("28:39N");
        s.Longitude.StrToLatLongType("77:13E");
        s.Zone.StrToLatLongType("82:30E");
        GlobalFunction.ActiveSet = s;
        GlobalFunction.OptAyanamsaIndex = 0;
        GlobalFunction.OptRahu = true;
        new Astronomy().SetAstroData();
        assertEquals(s.PlanetDegree[0], s.Cusp[1], 1e-6);
        assertEquals(43.19, s.Cusp[10], 0.02);
        // The ascendant stands in house 1, the Sun (Scorpio 28 deg) in the 4th, the Moon (Aries 6 deg) in the 8th
        assertEquals("1 4 8", s.PlanetIncusp[0] + " " + s.PlanetIncusp[1] + " " + s.PlanetIncusp[2]);
        new House_KP().CallChalitDegreesCalc(null, null, null, null);
        // Bhava 1 is centred on the ascendant (Leo 14.44 deg) and begins in Cancer
        assertEquals(14.44, new Dummy().getlBhavaMiddle()[1], 0.01);
        assertEquals(3, new Dummy().getlBhavaStartRasi()[1]);
    }
}
