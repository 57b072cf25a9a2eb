package com.norlaro.leostarfreekundli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The chart jobs (Teva variables, birth reading, KP, Lal Kitab and its varsh phal) through CalcModule
 * as JavaScript calls them, on the reference chart (13/12/1956 23:10 Delhi: Leo ascendant, Sun in
 * Scorpio, Moon in Ashwini) and, for the Teva variables, a second birth (15/08/1990 06:45 Mumbai).
 */
@RunWith(RobolectricTestRunner.class)
public class ChartJobsTest {

    private static final String DEMO = "\"23:10:00\",\"13/12/1956\",\"0\",\"Delhi\",\"Ind.\",\"28:39N\",\"77:13E\",\"82:30E\",\"S\"";
    private static final String NO_SEX = DEMO.replace(",\"0\",\"Delhi\"", ",\"\",\"Delhi\"");
    private static final String NUMBER_ERROR = "java.lang.NumberFormatException: For input string: \"\"";

    /** Calls the job and returns the map it answered with. */
    private static Map<?, ?> call(String method, String args) throws Exception {
        Object[] answer = CalcModuleExample.call(method, new JSONArray("[" + args + "]"));
        assertNull(String.valueOf(answer[0]), answer[0]);
        return CalcModuleExample.firstMap(answer);
    }

    /** The JSON under key, opened at its single member (e.g. "TevaVar"). */
    private static Object open(Map<?, ?> map, String key) throws Exception {
        JSONObject json = new JSONObject((String) map.get(key));
        return json.get(json.keys().next());
    }

    private static Object result(String method, String args, String key) throws Exception {
        return open(call(method, args), key);
    }

    private static String error(String method, String args) throws Exception {
        return (String) CalcModuleExample.call(method, new JSONArray("[" + args + "]"))[0];
    }

    @Test
    public void tevaVariablesOfTheCallerAndOfTheDemoChart() throws Exception {
        String args = "\"06:45:00\",\"15/08/1990\",\"1\",\"Mumbai\",\"Ind.\",\"19:04N\",\"72:52E\",\"82:30E\",\"S\",\"0\",0,0,0,0,0";
        Map<?, ?> answer = call("GetTevaVariables", args);
        JSONObject mine = (JSONObject) open(answer, "Teva"), demo = (JSONObject) open(answer, "Teva2");
        // Leo rising with the Sun in late Cancer, Moon in Rohini; the demo: Leo, Sun 238.46 Scorpio, Moon Ashwini
        assertEquals("[5,4,2,1,5,4,4,9,10,4,9,9,7]", mine.getString("Rasi"));
        assertEquals(4, mine.getJSONArray("Nakshatra").getInt(2));
        // Born at 06:45, after the 06:19 sunrise though 06:06 in local mean time: Mandi is in
        // Wednesday's day, Libra 21.07 (taken as a night it fell in Aquarius or Cancer)
        assertEquals(6, mine.getJSONArray("UPRashi").getInt(11));
        assertEquals(21.07, mine.getJSONArray("UPDeg").getDouble(11), 0.01);
        // Sun, Jupiter, Venus and Ketu in Cancer, the 12th: Jupiter (95.55) is nearest its bhava middle (93.30)
        assertEquals(5, mine.getJSONArray("housepred").getInt(11));
        assertEquals("[5,8,1,12,9,6,7,8,8,2,4,7,5]", demo.getString("Rasi"));
        assertEquals(238.46, demo.getJSONArray("PlnDegree").getDouble(1), 0.01);
        assertEquals(1, demo.getJSONArray("Nakshatra").getInt(2));
        // Bhava chalit from the birth cusps: the Sun (238.46) lies past the 5th bhava's start (238.40), Venus past the 4th's
        assertEquals("[5,9,1,12,9,6,8,8,8,2,4,7,5]", demo.getString("ChartChalit"));
        assertEquals(4, demo.getJSONArray("BhavaMiddleRasi").getInt(1));
        // KP chart (code 62, third in ChartArray after 65 and 0): its first slot is the sign of cusp 1
        assertEquals(5, demo.getJSONArray("ChartArray").getJSONArray(3).getInt(0));
        // Ketu dasha balance from Ashwini 5.87 deg, then Venus; sade sati from Saturn's transits
        assertEquals("14/11/1960", demo.getJSONArray("lDashaDateArr").getJSONArray(1).getString(0));
        assertEquals("13/12/1956-08/02/1958", demo.getJSONArray("ICycle_Date1").getString(0));
        // Mandi (upagraha 11) is the ascendant 22 of the 30 parts of Thursday's night, about 03:30
        // on the 14th: Libra 10.72 (Saturn's part; Sunday's gave 26 parts and Scorpio 4.10)
        assertEquals(6, demo.getJSONArray("UPRashi").getInt(11));
        assertEquals(10.72, demo.getJSONArray("UPDeg").getDouble(11), 0.01);
        // Born at 03:30 on the 14th, before sunrise, is still Thursday's night from the 13th's sunset:
        // Mandi Libra 10.78 as above (Friday's night from the 14th's sunset gave Virgo 17.85)
        String beforeSunrise = DEMO.replace("23:10:00", "03:30:00").replace("13/12", "14/12") + ",\"0\",0,0,0,0,0";
        JSONObject night = (JSONObject) open(call("GetTevaVariables", beforeSunrise), "Teva");
        assertEquals(6, night.getJSONArray("UPRashi").getInt(11));
        assertEquals(10.78, night.getJSONArray("UPDeg").getDouble(11), 0.01);
        assertEquals(NUMBER_ERROR, error("GetTevaVariables", NO_SEX + ",\"0\",0,0,0,0,0"));
    }

    /** The Teva variables of a Delhi birth at time and date other than the demo's. */
    private static JSONObject teva(String time, String date) throws Exception {
        return (JSONObject) result("GetTevaVariables", at(time, date) + ",\"0\",0,0,0,0,0", "Teva");
    }

    /** The demo's arguments with another birth time and date. */
    private static String at(String time, String date) {
        return DEMO.replace("23:10:00", time).replace("13/12/1956", date);
    }

    @Test
    public void gemHousesAndKaalSarpCases() throws Exception {
        // Gemini rising: the yoga karaka Venus sits in its own Libra (5th), so it rules the 12th alone
        assertEquals("[5,5,12,0]", teva("19:30:00", "13/12/1956").getJSONArray("lStone").getJSONArray(2).toString());
        // Rahu 5th, Ketu 11th, the planets fill houses 6 to 10: full kaal sarp on Ketu's side (case 2)
        assertEquals((5 - 1) * 6 + 2 + 1, teva("16:00:00", "29/06/1968").getInt("lKaalSarp"));
        // Rahu 8th, Ketu 2nd, the planets in houses 3, 5 and 7 only: Rahu's side, not full (case 4)
        assertEquals((8 - 1) * 6 + 4 + 1, teva("01:00:00", "09/11/1950").getInt("lKaalSarp"));
    }

    @Test
    public void birthReadingReadsItsOwnLanguageFile() throws Exception {
        DatabaseHelper.LanguageName = "Hindi";   // as a previous Hindi request leaves it
        String texts = result("GetBirthReading", DEMO + ",0,\"0\",0,0,0,0", "LalKitabVarshPhalVar").toString();
        assertEquals("English", DatabaseHelper.LanguageName);
        // Thursday night birth; lord of the 1st (Sun) in the 4th; Mars 8th from the Moon
        for (String text : new String[]{"[BirthOnDayTime: Day=5 Time=0]", "[BirthOnDayTime: Day=0 Time=2]",
                "[LordOfHouseInHouse: HouseLord=1 InHouse=4]", "[PlanetFromMoon: Planet=3 House=12]"}) {
            assertEquals(text, true, texts.contains(text));
        }
        assertEquals(NUMBER_ERROR, error("GetBirthReading", NO_SEX + ",0,\"0\",0,0,0,0"));
    }

    @Test
    public void kpSystemForHoraryNumberOne() throws Exception {
        JSONObject kp = (JSONObject) result("GetKPVariables", DEMO + ",0,\"\",1,0,0", "KP");
        // Number 1 puts cusp 1 at 0 deg Aries: sign lord Mars, star and sub lord Ketu
        assertEquals(0, kp.getJSONArray("lCuspRasi").getInt(1));
        assertEquals(3, kp.getJSONArray("lCuspLord").getInt(1));
        assertEquals(9, kp.getJSONArray("lCuspNakshatraLord").getInt(1));
        assertEquals(9, kp.getJSONArray("lCuspSub").getInt(1));
        assertEquals(1, kp.getJSONArray("ChartArray_N").getInt(0));
        assertEquals(1, kp.getJSONArray("ChartArray_S").getInt(0));
        assertEquals(NUMBER_ERROR, error("GetKPVariables", NO_SEX + ",0,\"\",1,0,0"));
    }

    @Test
    public void lalKitabChartAndYearlyReading() throws Exception {
        JSONObject lk = (JSONObject) result("GetLalKitab", DEMO + ",0,\"\",0,2024,0,0", "Lalkitab");
        // Houses from the Leo ascendant: Sun and Saturn 4, Moon 9, Ketu 10
        assertEquals("[1,4,9,8,5,2,3,4,4,10,0,0,0]", lk.getString("LalKitabChart"));
        assertEquals("[1,5,1,4,11,8,7,5,5,10,0,0,0]", lk.getString("VarshKundli"));
        assertEquals("[1,1,1]", lk.getString("Tevastatus"));
        // Mercury in the 7th is the one planet in houses 1, 4, 7 and 10
        lk = (JSONObject) result("GetLalKitab", at("17:00:00", "25/05/1950") + ",0,\"\",0,2024,0,0", "Lalkitab");
        assertEquals("[1,1,0]", lk.getString("Tevastatus"));
        JSONArray reading = (JSONArray) result("GetLalKitabVarshPhal", DEMO + ",0,\"\",0,2024,0,0", "LalKitabVarshPhalVar");
        assertEquals(10, reading.length());
        // The 2024 reading follows the varsh kundli: Sun in house 5, Ketu in 10
        assertEquals("[LkVarshPred: Planet=1 House=5 GoodBad=1 sex=0]", reading.getString(1));
        assertEquals("[LkVarshPred: Planet=9 House=10 GoodBad=0 sex=0]", reading.getString(9));
        assertEquals(NUMBER_ERROR, error("GetLalKitab", NO_SEX + ",0,\"\",0,2024,0,0"));
        assertEquals(NUMBER_ERROR, error("GetLalKitabVarshPhal", NO_SEX + ",0,\"\",0,2024,0,0"));
    }
}
