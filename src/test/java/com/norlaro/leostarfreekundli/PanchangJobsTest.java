package com.norlaro.leostarfreekundli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The panchang jobs through CalcModule as the package registers it, for Delhi (28:39N 77:13E,
 * zone 82:30E), against the known panchang of December 2024 and the planets' events of 2024.
 * Times are compared to the minute: once a job has loaded Ayanamsa_Master, the ayanamsa differs
 * by about an arc-second, which moves the times by seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class PanchangJobsTest {

    /** Calls the job and returns the JSON under "Panchang", or fails with the error it answered. */
    private static JSONObject call(String method, String args) throws Exception {
        Object[] answer = CalcModuleExample.call(method, new JSONArray(args));
        assertNull(answer[0]);
        return new JSONObject((String) CalcModuleExample.firstMap(answer).get("Panchang"));
    }

    /** A month or year job for Delhi on the date, with the DST code, as JavaScript sends it. */
    private static JSONArray vars(String method, String date, String dst) throws Exception {
        return call(method, "[\"" + date + "\",\"12:00:00\",\"Delhi\",\"Ind.\",\"28:39N\",\"77:13E\",\"82:30E\",\""
                + dst + "\",\"\",0,0]").getJSONArray("PanchangVars");
    }

    /** Seconds of "[d:]h:m:s" (degrees or hours), the day part, if any, dropped. */
    private static int secs(String t) {
        String[] p = t.split(":");
        int n = p.length;
        return Integer.parseInt(p[n - 3]) * 3600 + Integer.parseInt(p[n - 2]) * 60 + Integer.parseInt(p[n - 1]);
    }

    private static void assertTime(String expected, String actual) {
        assertEquals(actual, secs(expected), secs(actual), 60);
    }

    /** The cells of a row at the given indices, joined by spaces. */
    private static String cells(JSONArray row, int... idx) throws Exception {
        StringBuilder b = new StringBuilder();
        for (int i : idx) {
            b.append(b.length() == 0 ? "" : " ").append(row.getString(i));
        }
        return b.toString();
    }

    /** The rows of one planet (or yoga) in a year job. */
    private static JSONArray rows(JSONArray vars, int i, String key) throws Exception {
        return vars.getJSONObject(i).getJSONArray(key);
    }

    @Test
    public void monthPanchangStartsOnTheFirstWithTithiNakshatraYogaAndKshayaRows() throws Exception {
        JSONArray v = vars("GetPanchangVar", "13/12/2024", "S");
        JSONObject d1 = v.getJSONObject(0);
        // The 13th is replaced by the 1st: Sunday, Amavasya (Krishna) to 11:51, Anuradha to 14:24.
        assertEquals("01 0 15 1 16 8", d1.getString("PanchangDate") + " " + d1.getInt("DayNm") + " " + d1.getString("Tithi")
                + " " + d1.getInt("Paksh") + " " + d1.getInt("Nak") + " " + d1.getInt("Mah"));
        assertTime("06:56:36", d1.getString("Sunrise"));
        assertTime("17:23:43", d1.getString("Sunset"));
        assertTime("11:51:48", d1.getString("TithiEnding"));
        assertTime("14:23:47", d1.getString("NakEnding"));
        int i = 0;
        while (!v.getJSONObject(i).getString("PanchangDate").equals("09")) {
            i++;
        }
        // 9 Dec: Ashtami to 08:03, then Navami ends before the next sunrise (a kshaya tithi row).
        JSONObject kshaya = v.getJSONObject(i + 1);
        assertEquals("8 | 9", v.getJSONObject(i).getString("Tithi") + " | " + kshaya.getString("PanchangDate") + kshaya.getString("Tithi"));
        assertTime("30:02:18", kshaya.getString("TithiEnding"));
        while (!v.getJSONObject(i).getString("PanchangDate").equals("13")) {
            i++;
        }
        // 13 Dec, Friday: Trayodashi to 19:40, Bharani to 07:50, Krittika to 05:48 next morning, Shiva yoga to 11:54.
        JSONObject d13 = v.getJSONObject(i), next = v.getJSONObject(i + 1);
        assertEquals("5 13 1 2 19", d13.getInt("DayNm") + " " + d13.getString("Tithi") + " " + d13.getInt("Nak") + " "
                + next.getInt("Nak") + " " + d13.getInt("YogaName"));
        assertTime("19:40:47", d13.getString("TithiEnding"));
        assertTime("07:50:07", d13.getString("NakEnding"));
        assertTime("29:47:53", next.getString("NakEnding"));
        assertTime("11:53:40", d13.getString("YogaEnding"));
        // After the full moon of the 15th the (purnimanta) month is Pausha.
        assertEquals(9, v.getJSONObject(v.length() - 1).getInt("Mah"));
    }

    @Test
    public void rahuGulikAndYamKaalOfTheMonth() throws Exception {
        JSONArray v = vars("GetPanchangVarRahuKaal", "01/12/2024", "S");
        assertEquals(31, v.length());
        // Sunday 1 Dec: Rahu the 8th eighth of daytime, Gulik the 7th, Yam the 5th.
        JSONObject sun = v.getJSONObject(0), mon = v.getJSONObject(1);
        assertEquals(0, sun.getInt("DayNm"));
        assertTime("10:27:07", sun.getString("DayDuration"));
        assertTime("16:05:20", sun.getJSONArray("RahuKaal").getString(0));
        assertTime("17:23:44", sun.getJSONArray("RahuKaal").getString(1));
        assertTime("14:46:57", sun.getJSONArray("GulikKaal").getString(0));
        assertTime("12:10:10", sun.getJSONArray("YamKaal").getString(0));
        // Monday: Rahu the 2nd eighth.
        assertTime("08:15:40", mon.getJSONArray("RahuKaal").getString(0));
    }

    @Test
    public void ascendantEndingsMoveBySiderealDay() throws Exception {
        JSONArray v = vars("GetPanchangAscEnding", "01/12/2024", "S");
        assertEquals(31, v.length());
        JSONArray d1 = v.getJSONObject(0).getJSONArray("AscEnding"), d2 = v.getJSONObject(1).getJSONArray("AscEnding");
        assertEquals(12, d1.length());
        // Aries gives way to Taurus at 16:22 on 1 Dec (Sun in Scorpio 15: Taurus rises at sunset).
        assertTime("16:22:23", d1.getString(0));
        // Each day the same ascendant ends 3m56s earlier.
        assertEquals(236, secs(d1.getString(0)) - secs(d2.getString(0)), 2);
    }

    @Test
    public void ephemerisAtNoonAndTheDstCode() throws Exception {
        JSONArray s = vars("GetPanchangVarEphemeries", "01/12/2024", "S");
        JSONArray e = s.getJSONObject(0).getJSONArray("Ephemeries");
        // New moon of 1 Dec 2024 (11:51 IST): Sun and Moon both near Scorpio 15 at noon.
        assertEquals(secs("15:21:13"), secs(e.getString(0)), 5);
        assertEquals(secs("15:25:08"), secs(e.getString(1)), 5);
        assertEquals("01:", e.getString(2).substring(0, 3));
        // An unknown DST code counts as standard time; "D" takes noon an hour earlier (Moon ~31' back).
        assertEquals(s.toString(), vars("GetPanchangVarEphemeries", "01/12/2024", "X").toString());
        String moonD = vars("GetPanchangVarEphemeries", "01/12/2024", "D").getJSONObject(0).getJSONArray("Ephemeries").getString(1);
        assertEquals(secs(e.getString(1)) - 31 * 60, secs(moonD), 60);
    }

    @Test
    public void planetSignsStarLordsAndSubLords() throws Exception {
        JSONObject d1 = vars("GetPanchangVarPlanetNakSubLord", "01/12/2024", "S").getJSONObject(0);
        assertEquals("[7,7,3,7,1,8,10,11,5]", d1.getJSONArray("PlanetRasi").toString());
        // Sun Scorpio 15:21 is in Anuradha (Saturn), sub of Jupiter; Venus Sagittarius 28:50 in
        // Uttarashadha (Sun); Ketu Virgo 10:09 in Hasta (Moon).
        assertEquals("[7,7,7,4,2,1,8,7,2]", d1.getJSONArray("PlanetNakLrd").toString());
        assertEquals(5, d1.getJSONArray("PlanetSubLrd").getInt(0));
    }

    @Test
    public void signEntriesOfTheYear() throws Exception {
        JSONArray v = vars("GetPanchangVarRasiEntry", "01/12/2024", "S");
        assertEquals(14, v.length());
        // Sun: twelve sankrantis; into Sagittarius on 15 Dec at 22:06.
        JSONArray sun = rows(v, 0, "RasiEntrytoPlanet");
        assertEquals(12, sun.length());
        assertEquals("8 15 12", cells(sun.getJSONArray(11), 0, 2));
        assertTime("22:06:07", sun.getJSONArray(11).getString(3));
        // Mercury goes back into Pisces on 9 Apr (retrograde, flag "0"); Saturn stays in Aquarius.
        JSONArray mercury = rows(v, 3, "RasiEntrytoPlanet");
        assertEquals("11 0 09 04", cells(mercury.getJSONArray(5), 0, 1, 2));
        assertEquals("[[\"10\",\"\",\"--\",\"--\"]]", rows(v, 6, "RasiEntrytoPlanet").toString());
    }

    @Test
    public void nakshatraEntriesOfTheYear() throws Exception {
        JSONArray v = vars("GetPanchangVarNakshatraEntry", "01/12/2024", "S");
        // The Sun enters Ashwini with Aries (13 Apr 21:01); Jupiter falls back into Rohini on 28 Nov.
        JSONArray sunAshwini = rows(v, 0, "RasiEntrytoPlanet").getJSONArray(7);
        assertEquals("0 13 04", cells(sunAshwini, 0, 2));
        assertTime("21:01:14", sunAshwini.getString(3));
        JSONArray jupiter = rows(v, 4, "RasiEntrytoPlanet");
        assertEquals("3 0 28 11", cells(jupiter.getJSONArray(4), 0, 1, 2));
    }

    @Test
    public void siddhiYogasOfTheYear() throws Exception {
        JSONArray v = vars("GetPanchangVarSiddhiYoga", "01/12/2024", "S");
        assertEquals(18, v.length());
        // Sarvartha siddhi on Friday 6 Dec with Shravana, from sunrise until Shravana ends (17:18).
        JSONArray sarvartha = rows(v, 0, "SiddhiYoga"), friday = null;
        for (int i = 0; i < sarvartha.length(); i++) {
            if (sarvartha.getJSONArray(i).getString(0).equals("06 12")) {
                friday = sarvartha.getJSONArray(i);
            }
        }
        assertTime("07:00:21", friday.getString(1));
        assertTime("17:18:23", friday.getString(3));
        // Ravi pushya and Guru pushya (Sunday/Thursday with Pushya) of 2024.
        StringBuilder days = new StringBuilder();
        for (int y : new int[]{7, 8}) {
            for (int i = 0; i < rows(v, y, "SiddhiYoga").length(); i++) {
                days.append(rows(v, y, "SiddhiYoga").getJSONArray(i).getString(0)).append(',');
            }
        }
        assertEquals("09 6,07 7,04 8,25 1,22 2,26 9,24 10,21 11,", days.toString());
    }

    @Test
    public void retrogressionOfTheYear() throws Exception {
        JSONArray v = vars("GetPanchangVarRetrogression", "01/12/2024", "S");
        assertEquals(10, v.length());
        // Mercury: retrograde 26 Nov (flag 0) to 16 Dec 02:27 IST (flag 1); Venus has no station in 2024.
        JSONArray mercury = rows(v, 1, "RasiEntrytoPlanet");
        assertEquals(7, mercury.length());
        assertEquals("26 11 0|16 12 1", cells(mercury.getJSONArray(5), 0, 2) + "|" + cells(mercury.getJSONArray(6), 0, 2));
        assertTime("02:27:52", mercury.getJSONArray(6).getString(1));
        assertEquals("[[\"--\",\"--\",\"--\"]]", rows(v, 3, "RasiEntrytoPlanet").toString());
    }

    @Test
    public void combustionOfTheYear() throws Exception {
        // Jupiter is combust from 3 May to 3 Jun 2024 (conjunction 18 May).
        JSONArray jupiter = rows(vars("GetPanchangVarPlanetCombust", "01/12/2024", "S"), 2, "RasiEntrytoPlanet");
        assertEquals("03 5 0|03 6 1", cells(jupiter.getJSONArray(0), 0, 2) + "|" + cells(jupiter.getJSONArray(1), 0, 2));
        // Mars is never combust in 2020 (combustions ended 2019 and began 2021): an empty list.
        JSONArray y2020 = vars("GetPanchangVarPlanetCombust", "15/03/2020", "S");
        assertEquals(0, rows(y2020, 0, "RasiEntrytoPlanet").length());
        // Venus combust while retrograde around its inferior conjunction of 3 Jun 2020: fourth cell "0".
        assertEquals("29 5 0 0", cells(rows(y2020, 3, "RasiEntrytoPlanet").getJSONArray(0), 0, 2, 3));
    }

    @Test
    public void oneDayPanchangString() throws Exception {
        JSONObject p = call("GetPanchangString", "[\"13/12/2024\",\"28:39N\",\"77:13E\",\"82:30E\",\"S\"]")
                .getJSONArray("PanchangVars").getJSONObject(0);
        assertEquals("Friday 07:05 17:26 Shukla Margshirsh", p.getString("DayVal") + " " + p.getString("SunRiseVal") + " "
                + p.getString("SunSetVal") + " " + p.getString("PakshVal") + " " + p.getString("MahVal"));
        JSONObject tithi = p.getJSONArray("tithiArr").getJSONObject(0);
        assertEquals("Trayodasi", tithi.getString("TithiName"));
        assertTime("19:40:47", tithi.getString("TithiEnd"));
        JSONArray nak = p.getJSONArray("MoonNakshatraArr");
        assertEquals("Bharani Krittika Shiva", nak.getJSONObject(0).getString("MoonNakshatraVal") + " "
                + nak.getJSONObject(1).getString("MoonNakshatraVal") + " " + p.getJSONArray("yogaArr").getJSONObject(0).getString("YogaVal"));
        // Friday: Rahu kaal is the 4th eighth of daytime.
        assertTime("10:57:50", p.getJSONArray("RahuKaalArr").getJSONObject(0).getString("Start"));
        // Mercury is retrograde (26 Nov - 16 Dec), the Sun in sidereal Scorpio, tropical Sagittarius.
        assertEquals("R Scorpio Sagittarius", p.getJSONArray("PlanetDegreeArr").getJSONObject(4).getString("Retro") + " "
                + p.getString("SunRasiNiryanVal") + " " + p.getString("SunRasiSayanVal"));
    }

    @Test
    public void moonCharanIsTheQuarterOfItsNakshatra() throws Exception {
        // At sunrise the Moon stands at Libra 26:34 (206.58, 6.58 into Visakha) on 27/12/2024 and
        // at Scorpio 29:20 (239.34, 12.67 into Jyestha) on 26/01/2025.
        for (String dayAndCharan : new String[]{"27/12/2024 2", "26/01/2025 4"}) {
            String[] d = dayAndCharan.split(" ");
            JSONObject p = call("GetPanchangString", "[\"" + d[0] + "\",\"28:39N\",\"77:13E\",\"82:30E\",\"S\"]")
                    .getJSONArray("PanchangVars").getJSONObject(0);
            assertEquals(d[0], Integer.parseInt(d[1]), p.getInt("CharanVal"));
        }
    }

    @Test
    public void newMoonDayNamesAmavasyaAndListsYogasInOrder() throws Exception {
        // 29/03/2025 Mumbai: the new moon is at 16:28; Brahma yoga ends 22:03 and Endra runs past the next sunrise.
        JSONObject p = call("GetPanchangString", "[\"29/03/2025\",\"19:04N\",\"72:52E\",\"82:30E\",\"S\"]")
                .getJSONArray("PanchangVars").getJSONObject(0);
        JSONObject tithi = p.getJSONArray("tithiArr").getJSONObject(0);
        assertEquals("Amavasya", tithi.getString("TithiName"));
        assertTime("16:28:38", tithi.getString("TithiEnd"));
        JSONArray yoga = p.getJSONArray("yogaArr");
        assertEquals(1, yoga.length());
        assertEquals("Brahma", yoga.getJSONObject(0).getString("YogaVal"));
        assertTime("22:02:50", yoga.getJSONObject(0).getString("YogaEnd"));
        // 27/02/2025, Krishna paksh: Chaturdasi ends 08:56 and Amavasya at 06:15 the next morning, before
        // its sunrise (06:58), so the tithi and the last karan end past midnight, at 30:15.
        JSONObject d = call("GetPanchangString", "[\"27/02/2025\",\"19:04N\",\"72:52E\",\"82:30E\",\"S\"]")
                .getJSONArray("PanchangVars").getJSONObject(0);
        JSONArray two = d.getJSONArray("tithiArr");
        assertEquals(2, two.length());
        assertEquals("Amavasya", two.getJSONObject(1).getString("TithiName"));
        assertTime("30:15:24", two.getJSONObject(1).getString("TithiEnd"));
        JSONArray karan = d.getJSONArray("karanArr");
        assertTime("30:15:24", karan.getJSONObject(karan.length() - 1).getString("KaranEnd"));
    }
}
