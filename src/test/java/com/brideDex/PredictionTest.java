package com.brideDex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

/**
 * Transit record pick for a chart of Delhi, 15/08/1990 10:30 (Lahiri): Virgo lagna, Moon in
 * Rohini (Taurus), Jupiter in Cancer, Mercury in Leo, Ketu in Cancer; Vimshottari Jupiter
 * mahadasha 2018-2034 with the Mercury antardasha 04/08/2023 - 09/11/2025.
 */
public class PredictionTest {

    private final Dummy dummy = new Dummy();
    private final Prediction prediction = new Prediction();

    @Before
    public void setUp() {
        SetClass s = new SetClass();
        s.DOB.StrToDtType("15/08/1990");
        s.TOB.StrToTmType("10:30:00");
        s.Latitude.StrToLatLongType("28:39N");
        s.Longitude.StrToLatLongType("77:13E");
        s.Zone.StrToLatLongType("82:30E");
        GlobalFunction.OptAyanamsaIndex = 0;
        GlobalFunction.OptRahu = true;
        GlobalFunction.ActiveSet = s;
        new Astronomy().SetAstroData();
    }

    private void read(int year, int part) {
        prediction.GetRecForTransitReading((short) year, (short) 0, (short) 0, (short) 0, "", (short) 0, (byte) part);
    }

    @Test
    public void yearlyReading() {
        // Saturn in Aquarius in mid 2024: 10th from the Taurus Moon, not a good house
        read(2024, 2);
        assertEquals("Gochar", dummy.getNamaankNo());
        assertEquals(7, dummy.getRadicalNo());
        assertEquals(10, dummy.getLuckyNo());
        assertEquals(2, dummy.getNamaank());
        // Rahu in Pisces: 11th, a good house
        read(2024, 4);
        assertEquals(11, dummy.getLuckyNo());
        assertEquals(1, dummy.getNamaank());
        // 2024 lies inside one antardasha
        read(2024, 3);
        assertEquals("DasaParagraph", dummy.getNamaankNo());
        assertEquals(1, dummy.getNamaankTotal());

        // 2025: Jupiter-Mercury, then Jupiter-Ketu from 09/11/2025 (the last slot repeats it)
        prediction.GetRecForTransitReadingDasa((short) 2025, null, null, null, null, null);
        assertArrayEquals(new int[]{5, 5, 5}, java.util.Arrays.copyOfRange(dummy.getTbVal2(), 1, 4));
        assertArrayEquals(new int[]{11, 11, 11}, java.util.Arrays.copyOfRange(dummy.getlCharan(), 1, 4));
        assertArrayEquals(new int[]{4, 9, 9}, java.util.Arrays.copyOfRange(dummy.getTbVal1(), 1, 4));
        assertArrayEquals(new int[]{12, 11, 11}, java.util.Arrays.copyOfRange(dummy.getTbVal3(), 1, 4));
        assertEquals("04/08/2023", dummy.getValue()[1]);
        assertEquals("09/11/2025", dummy.getValue()[2]);
    }

    @Test
    public void transitReadingReferences() {
        // the same transit counted from the Moon (day 0) and from the lagna (day 1)
        SetClass s = GlobalFunction.ActiveSet;
        read(5, 0);
        int fromMoon = dummy.getLuckyNo();
        read(5, 1);
        assertEquals(5, dummy.getRadicalNo());
        assertEquals(Astronomy.FNMUD(fromMoon + s.Rasi[2] - s.Rasi[0], 12), Astronomy.FNMUD(dummy.getLuckyNo(), 12), 0);
    }
}
