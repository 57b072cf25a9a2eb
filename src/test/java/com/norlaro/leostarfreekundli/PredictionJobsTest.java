package com.norlaro.leostarfreekundli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brideDex.Astronomy;
import com.brideDex.DtType;
import com.brideDex.GlobalFunction;
import com.brideDex.SetClass;
import com.brideDex.TmType;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Map;

/**
 * The prediction jobs through CalcModule: topic texts, readings of a chart by day, week, month,
 * year and transit, readings by Moon sign, and festivals.
 */
@RunWith(RobolectricTestRunner.class)
public class PredictionJobsTest {

    private static final String BIRTH = "\"23:10:00\",\"13/12/1956\",\"0\",\"Delhi\",\"Ind.\",\"28:39N\",\"77:13E\",\"82:30E\",\"S\"";
    private static final String BIRTH2 = "\"06:45:00\",\"21/03/1988\",\"1\",\"Mumbai\",\"Ind.\",\"19:04N\",\"72:50E\",\"82:30E\",\"S\"";

    /** Calls the job and returns the JSON under key, or the error it answered (as a string). */
    private static Object call(String method, String args, String key) throws Exception {
        Object[] answer = CalcModuleExample.call(method, new JSONArray("[" + args + "]"));
        if (answer[0] != null) {
            return answer[0];
        }
        return new JSONObject((String) CalcModuleExample.firstMap(answer).get(key));
    }

    private static JSONObject pred(String method, String args) throws Exception {
        return (JSONObject) call(method, args, "PredictionVar");
    }

    /** Sidereal sign 1..12 of body at noon of date in Delhi, worked out here with Astronomy. */
    private static int sign(int body, DtType date) {
        SetClass s = new SetClass();
        s.Latitude.StrToLatLongType("28:39N");
        s.Longitude.StrToLatLongType("77:13E");
        s.Zone.StrToLatLongType("82:30E");
        GlobalFunction.ActiveSet = s;
        TmType noon = new TmType();
        noon.StrToTmType("12:00:00");
        Astronomy a = new Astronomy();
        return (int) (a.CalcDegreePanchang((byte) body, a.Days(date, noon)) / 30) + 1;
    }

    private static int house(int sign, int from) {
        return (int) Astronomy.FNMUD(sign - from, 12) + 1;
    }

    @Test
    public void predictionTextByTopic() throws Exception {
        JSONObject p = pred("GetPredictionText", "\"Numerology\",0,0,0,0,0,0,0,0,0,0,0,\"5,3,7,5\"");
        assertEquals("[\"[Num_Redical: Date=5 sex=0]\",\"[Num_Name: NameTotal=3 sex=0]\",\"[Num_Bhagyank: Date=7 sex=0]\","
                + "\"[Num_Lucky: Radical=5 LuckyNo=7 sex=0]\"]", p.getJSONArray("PredictionTextNew").toString());

        // A chart worked out here: the houses of Sun..Ketu from the lagna key the planet readings.
        SetClass s = new SetClass();
        s.DOB.StrToDtType("13/12/1956");
        s.TOB.StrToTmType("23:10:00");
        s.Latitude.StrToLatLongType("28:39N");
        s.Longitude.StrToLatLongType("77:13E");
        s.Zone.StrToLatLongType("82:30E");
        GlobalFunction.OptAyanamsaIndex = 0;
        GlobalFunction.ActiveSet = s;
        new Astronomy().SetAstroData();
        StringBuilder houses = new StringBuilder(), rasi = new StringBuilder();
        for (int i = 0; i < 13; i++) {
            houses.append(i > 0 && i < 10 ? house(s.Rasi[i], s.Rasi[0]) + (i < 9 ? "," : "") : "");
            rasi.append(s.Rasi[i]).append(i < 12 ? "," : "");
        }
        assertEquals("4,9,8,5,2,3,4,4,10", houses.toString());
        JSONArray t = pred("GetPredictionText", "\"PlanetReading\"," + s.Rasi[0] + ",0,0,0,0,0,0,0,0,0,0,\"" + houses + "\"")
                .getJSONArray("PredictionTextNew");
        assertEquals("[Planet_in_House_Reading: Ascendant=5 House=4 Planet=1 sex=0]", t.getString(0));
        assertEquals("[Planet_in_House_Reading: Ascendant=5 House=10 Planet=9 sex=0]", t.getString(8));
        // Language 2 reads the planet and its sign from the lagna (Moon in Aries).
        t = pred("GetPredictionText", "\"PlanetReading\",5,0,0,0,0,0,0,0,0,0,2,\"" + houses + "\"").getJSONArray("PredictionTextNew");
        assertEquals("[Planet_Reading: House=9 Planet=2]\r\n\r\n[Planet_in_Sign_Reading: Sign=1 Planet=2]", t.getString(1));

        // Rudraksh: lords of the 8th, 6th, 12th from Leo (Jupiter, Saturn, Moon) and Mars in the 8th.
        t = pred("GetPredictionText", "\"Rudraksh\",5,0,0,0,0,0,0,0,0,0,0,\"" + rasi + "\"").getJSONArray("PredictionTextNew");
        assertEquals("[Rudraksh: Planet=0 House=0 Ascendant=5]\r\n\r\n[Rudraksh: Planet=3 House=8 Ascendant=0]", t.getString(2));
        assertEquals("[Rudraksh: Planet=0 House=1 Ascendant=0] 2, 3, 5, 7", t.getString(3));

        // The Lal Kitab year path hands its text on under PredictionText.
        p = pred("GetPredictionText", "\"Lalkitab\",0,3,0,0,0,0,0,0,0,0,0,\"0,1,2,3,4,5,6,7,8,9a0,0,1,0,1,0,1,0,1,0\"");
        assertTrue(p.getString("PredictionText").startsWith("<b>Remedy for year</b>  <br/><br/> [LkVarshRemedies: Planet=3 House=3]"
                + "<br/><br/><b>Sun<b><br/><br/>[LkVarshPred: Planet=1 House=1 GoodBad=1 sex=0]"));

        // Mistakes: an unknown topic finds no table and answers an empty text; a chart CSV that is no number.
        assertEquals("[\"\"]", pred("GetPredictionText", "\"NoSuchTopic\",0,0,0,0,0,0,0,0,0,0,0,\"5\"")
                .getJSONArray("PredictionTextNew").toString());
        assertEquals("java.lang.NumberFormatException: For input string: \"\"",
                call("GetPredictionText", "\"Numerology\",0,0,0,0,0,0,0,0,0,0,0,\"\"", "PredictionVar"));
    }

    @Test
    public void dailyByChart() throws Exception {
        DBModule.SetLanguageChanges((byte) 1);
        JSONObject p = pred("GetTevaDailyPrediction", BIRTH + ",0,\"\",0,2024,0,0,6");
        JSONArray t = p.getJSONArray("PredictionTextNew");
        assertEquals(30, t.length());
        // 1 June 2024: Sun in Rohini (lord Moon), Moon in Pisces, 8th from the Leo lagna; a Saturday.
        DtType june1 = new DtType(2024, 6, 1);
        assertEquals(8, house(sign(2, june1), 5));
        assertTrue(t.getString(0).startsWith("[DailyPredictionWithArea: Planet=2 House=8 Area=1 Strength=2]\r\n"));
        assertEquals("6", p.getJSONArray("ShlokaText").getString(0));
        assertEquals("0", p.getJSONArray("ShlokaText").getString(1));
        // The job sets its own language instead of keeping the last one.
        assertEquals("English", DatabaseHelper.LanguageName);
        // Another birth: Pisces lagna.
        assertTrue(pred("GetTevaDailyPrediction", BIRTH2 + ",0,\"\",0,2024,0,0,6").getJSONArray("PredictionTextNew")
                .getString(0).startsWith("[DailyPredictionWithArea: Planet=2 House=1 Area=1"));
        assertEquals("java.lang.ArrayIndexOutOfBoundsException: Index 12 out of bounds for length 12",
                call("GetTevaDailyPrediction", BIRTH + ",0,\"\",0,2024,0,0,13", "PredictionVar"));
    }

    @Test
    public void weeklyAndMonthlyByChart() throws Exception {
        // June: hour 2 from the Aries Moon; the Moon of 1, 8, 16 and 23 June from the Aries Moon.
        assertEquals("[\"[WeeklyPredictionText: Sunsign=2 Moonsign=12]\",\"[WeeklyPredictionText: Sunsign=2 Moonsign=3]\","
                + "\"[WeeklyPredictionText: Sunsign=2 Moonsign=6]\",\"[WeeklyPredictionText: Sunsign=2 Moonsign=9]\"]",
                pred("GetTevaWeeklyPrediction", BIRTH + ",0,\"\",0,2024,0,0,6").getJSONArray("PredictionTextNew").toString());
        // 2024 - 1956 = 68 years: planet 6; June with a Leo lagna: sign 10; no eighth part for sex 0.
        JSONArray t = pred("GetTevaMonthlyPrediction", BIRTH + ",0,\"\",0,2024,0,0,6").getJSONArray("PredictionTextNew");
        assertEquals("[MahPhal: Planet=6 Sign=10 Area=1 Case=1 Sex=0]", t.getString(0));
        assertTrue(t.isNull(7));
        t = pred("GetTevaMonthlyPrediction", BIRTH2 + ",0,\"\",0,2025,0,0,2").getJSONArray("PredictionTextNew");
        assertEquals("[MahPhal: Planet=2 Sign=11 Area=8 Case=2 Sex=0]", t.getString(7));
    }

    @Test
    public void yearlyByChart() throws Exception {
        // 2025 has detailed texts; in Hindi the parts are chosen by sex too.
        JSONArray t = pred("GetTevaYearlyPrediction", BIRTH2 + ",1,\"\",0,2025,0,0").getJSONArray("PredictionTextNew");
        assertEquals("[YearlyPredictionNew: Year=2025 Ascendant=0 Sex=0]\r\n\r\n"
                + "[YearlyPredictionNew: Year=2025 Ascendant=12 Sex=0]", t.getString(0));
        assertEquals("[YearlyPredictionNew Text8: Year=2025 Ascendant=12 Sex=1]", t.getString(8));
        // 2031 has none: transits of 1 July from the Aries Moon and the dasa periods of the year.
        String y = pred("GetTevaYearlyPrediction", BIRTH + ",0,\"\",0,2031,0,0").getJSONArray("PredictionTextNew").getString(0);
        assertEquals("[Gochar: Planet=5 House=8 Strength=2 sex=0]\r\n[Gochar: Planet=7 House=2 Strength=2 sex=0]\r\n"
                + "[DasaParagraph: CaseNo=1] Jupiter-Venus Second,Third Virgo,Libra 26/09/2029\r\n"
                + "[Gochar: Planet=8 House=8 Strength=2 sex=0]\r\n[Gochar: Planet=9 House=2 Strength=2 sex=0]\r\n"
                + "[Gochar: Planet=3 House=7 Strength=2 sex=0]\r\n", y);
        assertEquals(8, house(sign(5, new DtType(2031, 7, 1)), 1));
        // Two periods in 2033 for the other birth.
        y = pred("GetTevaYearlyPrediction", BIRTH2 + ",0,\"\",0,2033,0,0").getJSONArray("PredictionTextNew").getString(0);
        assertTrue(y.contains("[DasaParagraph: CaseNo=2] Rahu-Saturn Twelveth,Tenth Aquarius,Sagittarius 13/11/2030 "
                + "Rahu-Mercury Twelveth,Twelveth Aquarius,Aquarius 19/09/2033\r\n"));
    }

    @Test
    public void transitByChart() throws Exception {
        // Saturn today from the Moon (Aries), the lagna (Leo) and the Sun (Scorpio).
        JSONArray t = pred("GetTevaTransitPrediction", BIRTH + ",0,\"\",0,7,0,0").getJSONArray("PredictionTextNew");
        Calendar now = Calendar.getInstance();
        int saturn = sign(7, new DtType(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)));
        int[] from = {1, 5, 8};
        for (int i = 0; i < 3; i++) {
            int h = house(saturn, from[i]);
            int strength = h == 3 || h == 6 || h == 11 ? 1 : 2;
            assertEquals("[Gochar: Planet=7 House=" + h + " Strength=" + strength + " sex=0]", t.getString(i));
        }
        assertEquals("java.lang.NumberFormatException: For input string: \"M\"",
                call("GetTevaTransitPrediction", BIRTH.replace("\"0\"", "\"M\"") + ",0,\"\",0,7,0,0", "PredictionVar"));
    }

    @Test
    public void transitOfPlanetBeyondGoodHouseTable() throws Exception {
        // Uranus has no good houses; the daily job's text must not stand in for its reading.
        pred("GetTevaDailyPrediction", BIRTH + ",0,\"\",0,2024,0,0,6");
        String t = pred("GetTevaTransitPrediction", BIRTH + ",0,\"\",0,10,0,0").getJSONArray("PredictionTextNew").getString(0);
        assertTrue(t, t.matches("\\[Gochar: Planet=10 House=\\d+ Strength=2 sex=0]"));
    }

    @Test
    public void signPredictions() throws Exception {
        // The Moon's sign at noon counted from the given Moon sign.
        DtType day = new DtType(2024, 12, 13);
        assertEquals("[dailypredictiontext: cases=3 houseno=" + house(sign(2, day), 5) + "]",
                pred("GetDailyPrediction", "\"Leo\",\"13/12/2024\",0").getString("PredictionText"));
        day = new DtType(2025, 3, 2);
        assertEquals("[dailypredictiontext: cases=2 houseno=" + house(sign(2, day), 12) + "]",
                pred("GetDailyPrediction", "\"Pisces\",\"02/03/2025\",0").getString("PredictionText"));
        // 2024: planet 9 (24 years from 2000); December from Leo: sign 4.
        JSONObject p = pred("GetMonthlyPrediction", "\"Leo\",12,2024,0");
        assertEquals("[MahPhal: Planet=9 Sign=4 Area=1 Case=1 Sex=0]", p.getJSONArray("PredictionTextNew").getString(0));
        assertEquals("[MahPhal Heading7]", p.getJSONArray("ShlokaText").getString(6));
        // The second number is the year, the third the language.
        p = pred("GetYearlyPrediction", "\"Leo\",2024,0");
        assertEquals("[YearlyPredictionNew Text8: Year=2024 Ascendant=5 Sex=0]", p.getJSONArray("PredictionTextNew").getString(8));
        assertTrue(pred("GetYearlyPrediction", "\"Leo\",12,2024").getJSONArray("PredictionTextNew").isNull(0));
    }

    @Test
    public void festivals() throws Exception {
        JSONObject f = (JSONObject) call("GetFestivalsList", "\"2024-12\",\"\",0", "FestDates");
        assertEquals("[{\"id\":4,\"title\":\"Christmas\",\"start\":\"2024-12-25\"},{\"id\":112,\"title\":\"Amavasaya\",\"start\":\"2024-12-01\"},"
                + "{\"id\":113,\"title\":\"Amavasaya\",\"start\":\"2024-12-31\"},{\"id\":212,\"title\":\"Purnima\",\"start\":\"2024-12-15\"}]",
                f.getJSONArray("Festivals").toString());
        assertEquals("java.lang.NumberFormatException: For input string: \"12/2024\"",
                call("GetFestivalsList", "\"12/2024\",\"\",0", "FestDates"));

        JSONObject p = pred("GetFestivalsListYearly", "\"Festival_Yearly\",\"All Festivals\",2024,0");
        assertEquals("[\"26/01/2024\",\"15/08/2024\",\"2/10/2024\",\"25/12/2024\"]",
                p.getJSONArray("PredictionTextNew").toString().replace("\\/", "/"));
        assertEquals("Christmas", p.getJSONArray("ShlokaText").getString(3));
        assertEquals("[\"25@12@2025\"]", pred("GetFestivalsListYearly", "\"Festival_Yearly\",\"Christian Festivals\",2025,1")
                .getJSONArray("PredictionTextNew").toString());
        assertEquals("android.database.CursorIndexOutOfBoundsException: Index 0 requested, with a size of 0",
                call("GetFestivalsListYearly", "\"Festival_Yearly\",\"Ekadashi Vrat\",2024,0", "PredictionVar"));
    }

    @Test
    public void festivalsOfLaterYears() throws Exception {
        assertEquals("[\"26/01/2030\",\"15/08/2030\",\"2/10/2030\",\"25/12/2030\"]",
                pred("GetFestivalsListYearly", "\"Festival_Yearly\",\"All Festivals\",2030,0")
                        .getJSONArray("PredictionTextNew").toString().replace("\\/", "/"));
        JSONObject f = (JSONObject) call("GetFestivalsList", "\"2027-01\",\"\",0", "FestDates");
        assertEquals("{\"id\":1,\"title\":\"Republic Day\",\"start\":\"2027-01-26\"}", f.getJSONArray("Festivals").get(0).toString());
    }
}
