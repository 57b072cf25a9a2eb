package com.brideDex;

import java.util.Calendar;

/**
 * Picks the record that the transit (Gochar) and yearly readings look up, for the chart in
 * GlobalFunction.ActiveSet. Results go out through Dummy: radicalNo, luckyNo and namaank are the
 * Planet, House and Strength keys, namaankTotal the case number and namaankNo the table name, in
 * the order DBModule.GetPredictionText takes them.
 */
public class Prediction {
    /** Planet of each part of the yearly reading (part 3 is the dasa paragraph). */
    private static final byte[] YEAR_PLANET = {0, 5, 7, 0, 8, 9, 3};
    /** Houses from the Moon in which the transit of Sun..Ketu does good; a later planet has none. */
    private static final int[][] GOOD_HOUSES = {{}, {3, 6, 10, 11}, {1, 3, 6, 7, 10, 11}, {3, 6, 11}, {2, 4, 6, 8, 10, 11},
            {2, 5, 7, 9, 11}, {1, 2, 3, 4, 5, 8, 9, 11, 12}, {3, 6, 11}, {3, 6, 11}, {3, 6, 11}};

    /**
     * transitMonth up to 12 is a planet (the transit reading): its sign today counted from the
     * Moon (day 0), the lagna (day 1) or the Sun (day 2). A larger transitMonth is a year (the
     * yearly reading): part day 3 is the "DasaParagraph" of the periods that run in that year
     * (case = their number, see GetRecForTransitReadingDasa); parts 1, 2, 4, 5, 6 are the transits
     * of Jupiter, Saturn, Rahu, Ketu and Mars on 1 July, from the Moon. A transit gives table
     * "Gochar", Planet, House and Strength 1 (a good house from the Moon) or 2. The other
     * parameters are placeholders.
     */
    public void GetRecForTransitReading(short transitMonth, short a, short b, short c, String d, short e, byte day) {
        SetClass s = GlobalFunction.ActiveSet;
        Dummy dummy = new Dummy();
        int planet, from = 2;
        DtType date;
        if (transitMonth <= 12) {
            planet = transitMonth;
            from = day == 1 ? 0 : day == 2 ? 1 : 2;
            Calendar now = Calendar.getInstance();
            date = new DtType(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        } else if (day == 3) {
            dummy.setNamaankNo("DasaParagraph");
            dummy.setNamaankTotal((short) Periods(transitMonth, new int[4], new int[4], new String[4]));
            dummy.setRadicalNo((short) 0);
            dummy.setLuckyNo((short) 0);
            dummy.setNamaank((short) 0);
            return;
        } else {
            planet = YEAR_PLANET[day];
            date = new DtType(transitMonth, 7, 1);
        }
        TmType noon = new TmType();
        noon.StrToTmType("12:00:00");
        int house = (int) Astronomy.FNMUD(TransitRasi(planet, Astronomy.days(date, noon)) - s.Rasi[from], 12) + 1;
        boolean good = false;
        for (int h : planet < GOOD_HOUSES.length ? GOOD_HOUSES[planet] : new int[0]) {
            good |= h == house;
        }
        dummy.setNamaankNo("Gochar");
        dummy.setNamaankTotal((short) 0);
        dummy.setRadicalNo((short) planet);
        dummy.setLuckyNo((short) house);
        dummy.setNamaank((short) (good ? 1 : 2));
    }

    /**
     * The Vimshottari antardashas that run in the given year, up to three, in slots 1..3: Dummy
     * tbVal2 the mahadasha lord, lCharan its house from the lagna, tbVal1 the antardasha lord,
     * tbVal3 its house, value its start date "dd/mm/yyyy". Slots after the last period repeat it.
     * The other parameters are placeholders.
     */
    public void GetRecForTransitReadingDasa(short year, int[] a, int[] b, int[] c, int[] d, String[] e) {
        SetClass s = GlobalFunction.ActiveSet;
        int[] maha = new int[4], antar = new int[4], mahaHouse = new int[4], antarHouse = new int[4];
        String[] start = new String[4];
        Periods(year, maha, antar, start);
        for (int i = 1; i <= 3; i++) {
            mahaHouse[i] = (int) Astronomy.FNMUD(s.Rasi[maha[i]] - s.Rasi[0], 12) + 1;
            antarHouse[i] = (int) Astronomy.FNMUD(s.Rasi[antar[i]] - s.Rasi[0], 12) + 1;
        }
        Dummy dummy = new Dummy();
        dummy.setTbVal1(antar);
        dummy.setTbVal2(maha);
        dummy.setTbVal3(antarHouse);
        dummy.setlCharan(mahaHouse);
        dummy.setValue(start);
    }

    /** Sign 1..12 of chart slot planet at DayNum dn (Ketu opposite Rahu, nodes as GlobalFunction.OptRahu). */
    static int TransitRasi(int planet, double dn) {
        return (int) Math.floor(Astronomy.Sidereal(planet, dn) / 30) + 1;
    }

    /**
     * Fills slots 1..3 with the mahadasha lord, antardasha lord and start date of the antardashas
     * of ActiveSet that run in the year (Dashas at level 2, from 1 January), repeating the last
     * one in unused slots, and returns how many there are.
     */
    static int Periods(int year, int[] maha, int[] antar, String[] start) {
        SetClass s = GlobalFunction.ActiveSet;
        DtType keep = s.OptDashaDate;
        Astronomy astro = new Astronomy();
        double yearEnd = astro.Days1(new DtType(year + 1, 1, 1));
        s.OptDashaDate = new DtType(year, 1, 1);
        int n = 0;
        // a year meets at most two mahadashas
        for (int pass = 0; pass < 2 && n < 3; pass++) {
            double from = astro.Days1(s.OptDashaDate);
            Dashas dashas = new Dashas();
            dashas.CallDashaPredictionCalc((byte) 2, 0, null, 0, null, null);
            String[] dates = new Dummy().getValue();
            double[] fill = dashas.DashaFillValue;
            for (int k = 0; k < 9 && n < 3; k++) {
                if (fill[22 + 2 * k] > from && fill[20 + 2 * k] < yearEnd) {
                    n++;
                    maha[n] = (int) fill[15];
                    antar[n] = (int) fill[21 + 2 * k];
                    start[n] = dates[k];
                }
            }
            s.OptDashaDate = astro.AddDaystoDate(Date(fill[38]), 1);
            if (astro.Days1(s.OptDashaDate) >= yearEnd) {
                break;
            }
        }
        s.OptDashaDate = keep;
        for (int i = n + 1; i <= 3 && n > 0; i++) {
            maha[i] = maha[n];
            antar[i] = antar[n];
            start[i] = start[n];
        }
        return n;
    }

    private static DtType Date(double dayNum) {
        DtType d = new DtType();
        d.NumToDateType(dayNum);
        return d;
    }
}
