package com.norlaro.leostarfreekundli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The varsh phal jobs through CalcModule as JavaScript calls them, on 13/12/1956 23:10 Delhi (Leo
 * 14.44 rising, Sun 238.46 sidereal). For 2024 (68 years on) the Sun returns on 14/12/2024 near
 * 09:40 IST with Capricorn rising; the Muntha is Leo + 68 signs = Aries, the 4th house.
 */
@RunWith(RobolectricTestRunner.class)
public class VarshphalJobsTest {

    private static final String BIRTH = "\"23:10:00\",\"13/12/1956\",\"0\",\"Delhi\",\"Ind.\",\"28:39N\",\"77:13E\",\"82:30E\",\"S\"";
    private static final String PLACE = "\"Delhi\",\"Ind.\",\"28:39N\",\"77:13E\",\"82:30E\",\"S\"";

    /** Calls the job and returns the JSON it answered under key. */
    private static JSONObject result(String method, String args, String key) throws Exception {
        Object[] answer = CalcModuleExample.call(method, new JSONArray("[" + args + "]"));
        assertNull(String.valueOf(answer[0]), answer[0]);
        Map<?, ?> map = CalcModuleExample.firstMap(answer);
        return new JSONObject((String) map.get(key));
    }

    @Test
    public void dateIsTheSolarReturnOfTheYearInDObject() throws Exception {
        JSONObject date = result("GetVarshphalDate", BIRTH + ",2024", "Varshphal").getJSONObject("VarshphalDOB");
        assertEquals("Year-2024", date.getString("Name"));
        assertEquals("14/12/2024", date.getString("DOB"));
        assertTrue(date.getString("TOB"), date.getString("TOB").startsWith("09:40"));
        Object[] answer = CalcModuleExample.call("GetVarshphalDate",
                new JSONArray("[" + BIRTH.replace(",\"0\",", ",\"\",") + ",2024]"));
        assertEquals("java.lang.NumberFormatException: For input string: \"\"", answer[0]);
    }

    @Test
    public void variablesGiveTheReturnChartMunthaAndYearLord() throws Exception {
        JSONObject v = result("GetVarshphalVariables", BIRTH + "," + PLACE + ",0,\"S\",2024,0,0", "Varshphal").getJSONObject("VarshphalVar");
        assertEquals("09:40", v.getString("TOB").substring(0, 5));
        // The Sun back on its birth longitude (Scorpio 28.456), Capricorn rising, Muntha (slot 10) in Aries
        assertEquals(7 * 30 + v.getJSONArray("NativePlnDegree").getDouble(1), v.getJSONArray("PlnDegree").getDouble(1), 0.0002);
        assertEquals("[10,8,2,4,8,2,10,11,12,6,1,12,10]", v.getString("Rasi"));
        // Office bearers: birth lagna lord Sun, varsh lagna lord Saturn, Muntha lord Mars, Sun's sign
        // lord Mars (day), Capricorn's day tri-rashi lord Mars; Saturn in the 2nd does not aspect the
        // lagna, so the Sun (Panchvargeeya 40.38) beats Mars (36.82) for the year
        assertEquals("[1,7,3,3,3]", v.getString("VarsheshwarPln"));
        assertEquals("[1,4,3,3,3]", v.getString("VarsheshwarAspect"));
        assertEquals(1, v.getInt("VarsheshwarYearLord"));
        // Sub lords per body: ascendant 275.16 in Uttarashadha's Mercury sub, Sun in Jyeshtha's Saturn sub
        assertEquals(4, v.getJSONArray("SubLord").getInt(0));
        assertEquals(7, v.getJSONArray("SubLord").getInt(1));
        assertTrue(v.getJSONArray("MonthStartEndDate").getString(11).endsWith("14/12/2025 15:49:45"));
    }

    @Test
    public void variablesOnShowUseTheGivenVarshTime() throws Exception {
        JSONObject v = result("GetVarshphalVariablesOnShow",
                BIRTH + ",\"05:12:00\",\"13/12/2024\"," + PLACE + ",0,\"S\",2024,0,0", "Varshphal").getJSONObject("VarshphalVar");
        // Before sunrise, so shown as the night of the 12th-13th, with Scorpio rising; the Muntha stays Aries
        assertEquals("12-13/12/2024", v.getString("DOB"));
        assertEquals("05:12:00", v.getString("TOB"));
        assertEquals(8, v.getJSONArray("Rasi").getInt(0));
        assertEquals(1, v.getJSONArray("Rasi").getInt(10));
        assertEquals(6, v.getInt("VarsheshwarYearLord"));
    }

    @Test
    public void birthBeforeSunriseIsMarkedWithThePreviousDay() throws Exception {
        // 06:45 on Thursday 07/03/1985 in Mumbai, before the 06:53 sunrise: Wednesday's night.
        String early = "\"06:45:00\",\"07/03/1985\",\"1\",\"Mumbai\",\"Ind.\",\"19:04N\",\"72:52E\",\"82:30E\",\"S\"";
        for (String job : new String[]{"GetVarshphalVariables", "GetVarshphalVariablesOnShow"}) {
            String varsh = job.endsWith("OnShow") ? ",\"06:00:00\",\"08/03/2027\"," : ",";
            JSONObject v = result(job, early + varsh + PLACE + ",0,\"S\",2027,0,0", "Varshphal").getJSONObject("VarshphalVar");
            assertEquals("6-07/03/1985 3-4.0", v.getString("NativeDOB") + " " + v.getString("NativeDayNm"));
        }
        JSONObject v = result("GetVarshphalVariables", "\"14:20:00\",\"21/08/2001\",\"0\",\"Kolkata\",\"Ind.\",\"22:34N\",\"88:22E\",\"82:30E\",\"S\","
                + PLACE + ",0,\"S\",2027,0,0", "Varshphal").getJSONObject("VarshphalVar");
        assertEquals("21/08/2001 2.0", v.getString("NativeDOB") + " " + v.getString("NativeDayNm"));
    }

    @Test
    public void predictionReadsMunthaMunthesVarsheshAndLagnesh() throws Exception {
        JSONObject p = result("GetVarshphalPrediction", BIRTH + "," + PLACE + ",0,\"S\",0,2024,0", "PredictionVar");
        assertEquals("[\"[Muntha: House=0 Strength=0 sex=0]\",\"[Muntha: House=4 Strength=1 sex=0]\","
                + "\"[Munthesh: House=0 Strength=0 sex=0]\",\"[Munthesh: House=7 Strength=1 sex=0]\","
                + "\"[Varshesh: Planet=0 Strength=0 sex=0]\",\"[Varshesh: Planet=1 Strength=1 sex=0]\","
                + "\"[Varsh_Lagnesh: House=0 Strength=0 sex=0]\",\"[Varsh_Lagnesh: House=2 Strength=1 sex=0]\"]",
                p.getJSONArray("PredictionTextNew").toString());
    }

    @Test
    public void yogaPredictionNamesThePairsAndReadsCaseNumbersAbove127() throws Exception {
        JSONArray yogas = result("GetVarshphalYogaPrediction", BIRTH + "," + PLACE + ",0,\"S\",0,2024,0", "PredictionVar")
                .getJSONArray("PredictionTextNew");
        assertEquals(16, yogas.length());
        // No planet in houses 3, 6, 9, 12 from Capricorn: Ikkavala; so no Induvara
        assertTrue(yogas.getString(0).contains("Ishkavala"));
        assertTrue(yogas.getString(1).contains("doen't exist"));
        // Moon (Taurus 12:20) applying to the lagna lord Saturn (Aquarius 19:12) within the orb
        assertTrue(yogas.getString(2).contains("Mon  ( Tau  12:20:49 ), the faster and Sat ( Aqu 19:12:12 )"));
        // Easarpha of Saturn with Sun (case 9 * 6 + 72 + 1) and with Jupiter (126 + 5)
        assertTrue(yogas.getString(3).contains("[VarshYoga: CaseNo=127 sex=0]"));
        assertTrue(yogas.getString(3).endsWith("[VarshYoga: CaseNo=131 sex=0]"));
    }

    @Test
    public void monthPredictionKeysEachSolarMonthOnTheMunthaHouse() throws Exception {
        JSONObject m = result("GetVarshphalMonthPrediction", BIRTH + "," + PLACE + ",0,\"S\",2024,0,0", "PredictionVar");
        JSONArray texts = m.getJSONArray("PredictionTextNew");
        // Month 1 from Capricorn rising: Muntha in the 4th; month 2 (Sun at 268.46) Leo rising: 9th
        assertEquals("[Monthly_Prediction: House=4 Ascendant=1 sex=0]", texts.getString(0));
        assertEquals("[Monthly_Prediction: House=9 Ascendant=2 sex=0]", texts.getString(1));
        JSONArray months = m.getJSONArray("ShlokaText");
        assertEquals("14/12/2024 09:40:29 - 12/01/2025 20:28:17", months.getString(0));
        assertTrue(months.getString(11).endsWith("14/12/2025 15:49:45"));
    }

    @Test
    public void dashaGivesTheMuddaDashaFromTheReturn() throws Exception {
        String degrees = "\"275.1577,238.4562,42.3469,101.6254,222.4451,51.2067,283.7316,319.2034,338.9749,158.9749,14.4409,332.9326,276.337\"";
        JSONObject d = result("GetDashaVarshphal", "\"23:10:00\",\"13/12/1956\",\"09:40:29\",\"14/12/2024\",0,0,1,10,"
                + "\"14/12/2024\"," + degrees + ",\"10,8,2,4,8,2,10,11,12,6,1,12,10\",0,\"S\",\"82:30E\",\"77:13E\",\"28:39N\",\"\",0,0,\"\"", "Dasha").getJSONObject("DasaVar");
        // Birth Moon in Ashwini (1) + 68 years - 2 = 67 = 4 mod 9 from the Sun: Rahu (8), 18/120 of a year
        JSONArray fill = d.getJSONArray("DashaFillArray");
        assertEquals(8, fill.getInt(21));
        assertEquals(18 / 120.0 * 365.25, fill.getDouble(22) - fill.getDouble(20), 1e-6);
        assertEquals("14/12/2024", d.getJSONArray("DateArr").getString(0));
        assertEquals("07/02/2025", d.getJSONArray("DateArr").getString(1));
        assertEquals("09:40", d.getJSONArray("TimeArr").getString(0));
        assertEquals("14/12/2025", d.getJSONArray("DateArr").getString(9));
    }

    @Test
    public void dashaOfTheGivenDateListsThePartsHoldingIt() throws Exception {
        // Mode 1, system 11 (each period split in three), level 3: 21/12/2047 lies in the part from
        // 15/12/2047 to 14/08/2048.
        JSONObject d = result("GetDashaVarshphal", "\"23:10:00\",\"13/12/1956\",\"09:40:29\",\"14/12/2024\",1,0,3,11,\"21/12/2047\","
                + "\"275.1577,238.4562,42.3469,101.6254,222.4451,51.2067,283.7316,319.2034,338.9749,158.9749,14.4409,332.9326,276.337\","
                + "\"10,8,2,4,8,2,10,11,12,6,1,12,10\",0,\"S\",\"82:30E\",\"77:13E\",\"28:39N\",\"\",0,0,\"\"", "Dasha").getJSONObject("DasaVar");
        assertEquals("15/12/2047", d.getJSONArray("DateArr").getString(0));
    }
}
