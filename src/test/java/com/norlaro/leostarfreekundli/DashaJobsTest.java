package com.norlaro.leostarfreekundli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;

/**
 * The dasha jobs as JavaScript calls them, for the birth 13/12/1956 23:10 at Delhi (28:39N 77:13E,
 * zone 82:30E). Its Moon stands at 5.87 degrees, in Ashwini, so the Vimshottari list starts with
 * the rest of Ketu's 7 years: 1431.13 days, up to 14/11/1960 02:19.
 */
@RunWith(RobolectricTestRunner.class)
public class DashaJobsTest {

    /** The 13 longitudes and 1-based signs that Astronomy.SetAstroData gives for that birth. */
    private static final String DEGREES = "134.44085449694737,238.4561607671946,5.870051452424086,340.4254585560589,"
            + "254.90877672102067,156.81007155436092,209.21162279095228,223.98527284917623,215.69339540609286,"
            + "35.69339540609286,103.26701856961458,188.62930607618406,127.15952703578276";
    private static final String SIGNS = "5,8,1,12,9,6,7,8,8,2,4,7,5";

    private static JSONObject result(String method, String args, String key) throws Exception {
        Object[] answer = CalcModuleExample.call(method, new JSONArray(args));
        assertNull(answer[0]);
        Map<?, ?> map = CalcModuleExample.firstMap(answer);
        return new JSONObject((String) map.get(key));
    }

    private static String dasha(String degrees) {
        // mode 1 (the given date), next-set 0, level 1 (maha dashas), system 0 (Vimshottari)
        return "[\"23:10:00\",\"13/12/1956\",1,0,1,0,\"01/01/2024\",\"" + degrees + "\",\"" + SIGNS
                + "\",0,0,\"28:39N\",\"77:13E\",\"82:30E\",\"\",0,0,\"\"]";
    }

    @Test
    public void getDashaListsTheMahaDashasFromBirth() throws Exception {
        JSONObject dasa = result("GetDasha", dasha(DEGREES), "Dasha").getJSONObject("DasaVar");
        StringBuilder dates = new StringBuilder();
        for (int i = 0; i <= 10; i++) {
            dates.append(dasa.getJSONArray("DateArr").getString(i)).append(' ');
        }
        assertEquals("13/12/1956 14/11/1960 14/11/1980 14/11/1986 14/11/1996 14/11/2003 14/11/2021 14/11/2037 "
                + "14/11/2056 14/11/2073 13/12/2076 ", dates.toString());
        assertEquals("02:19", dasa.getJSONArray("TimeArr").getString(1));
        assertEquals(9, dasa.getInt("TotN"));
        JSONArray fill = dasa.getJSONArray("DashaFillArray");
        // Ketu, Venus, Sun, Moon, Mars, Rahu, Jupiter, Saturn, Mercury
        int[] lords = new int[9];
        for (int i = 0; i < 9; i++) {
            lords[i] = fill.getInt(21 + 2 * i);
        }
        assertEquals("[9, 6, 1, 2, 3, 8, 5, 7, 4]", Arrays.toString(lords));
        // The birth moment as a day number in Astronomy's count: the zone, not the latitude,
        // turns the clock time into it.
        assertEquals(-15723.263889, fill.getDouble(20), 1e-6);

        Object[] answer = CalcModuleExample.call("GetDasha", new JSONArray(dasha(DEGREES.substring(0, DEGREES.lastIndexOf(',')))));
        assertTrue(String.valueOf(answer[0]), String.valueOf(answer[0]).contains("ArrayIndexOutOfBoundsException"));
        assertNull(answer[1]);
    }

    @Test
    public void getDashaAshtottariStartsWithTheRestOfRahusStars() throws Exception {
        // System 3 counts the Moon from Ardra (200/3 degrees): 5.87 degrees lies 299.20 degrees
        // on, in Rahu's four stars (266.67 to 320), so 20.80 of their 53.33 degrees of his 12
        // years are left.
        JSONObject dasa = result("GetDasha", dasha(DEGREES).replace(",1,0,1,0,", ",1,0,1,3,"), "Dasha").getJSONObject("DasaVar");
        JSONArray fill = dasa.getJSONArray("DashaFillArray");
        assertEquals(8, fill.getInt(21));
        double left = 320 - (Double.parseDouble(DEGREES.split(",")[2]) - 200 / 3.0 + 360);
        assertEquals(left / (160 / 3.0) * 12 * 365.25, fill.getDouble(5), 1e-6);
    }

    @Test
    public void getDashaOfTheGivenDateListsThePartsHoldingIt() throws Exception {
        // System 11 splits each period in three; at level 3 the parts last 243.5 days, and
        // 21/12/1979 lies in the one from 14/12/1979 to 14/08/1980.
        JSONObject dasa = result("GetDasha", dasha(DEGREES).replace(",1,0,1,0,\"01/01/2024\"", ",1,0,3,11,\"21/12/1979\""), "Dasha")
                .getJSONObject("DasaVar");
        assertEquals("14/12/1979", dasa.getJSONArray("DateArr").getString(0));
        assertEquals("14/08/1980", dasa.getJSONArray("DateArr").getString(1));
    }

    @Test
    public void getDashaPredictionGivesTheMahaAndItsAntarTexts() throws Exception {
        String args = "[\"23:10:00\",\"13/12/1956\",\"%s\",\"Delhi\",\"Ind.\",\"28:39N\",\"77:13E\",\"82:30E\",\"S\",0,\"\",3,0,0]";
        JSONObject text = result("GetDashaPrediction", String.format(args, "0"), "PredictionVar");
        // The fourth maha dasha is the Moon's (planet 2), in the 9th house from the Leo lagna.
        assertEquals("[MahaDasaSmall: Planet=2 House=9] 14/11/1986 - 14/11/1996", text.getString("PredictionText"));
        JSONArray titles = text.getJSONArray("ShlokaText");
        assertEquals(9, titles.length());
        // Moon-Moon lasts 10 * 10 / 120 years, Moon-Mars 10 * 7 / 120 years.
        assertEquals("14/11/1986 - 14/09/1987,2", titles.getString(0));
        assertEquals("14/09/1987 - 15/04/1988,3", titles.getString(1));
        assertEquals("15/05/1996 - 14/11/1996,1", titles.getString(8));
        assertEquals("[AntarDasaSmall: Mahadasa=2 House=0 Antardasa=3]\r\n\r\n[AntarDasaSmall: Mahadasa=2 House=8 Antardasa=3]",
                text.getJSONArray("PredictionTextNew").getString(1));

        Object[] answer = CalcModuleExample.call("GetDashaPrediction", new JSONArray(String.format(args, "M")));
        assertEquals("java.lang.NumberFormatException: For input string: \"M\"", answer[0]);
        assertNull(answer[1]);
    }
}
