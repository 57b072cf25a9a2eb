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
 * The matching jobs as JavaScript calls them, each in a fresh app. The caller's pair: a groom of
 * 15/08/1985 15:45 at Mumbai (Moon 106.1 Cancer, Pushya 4; Sagittarius lagna, Mars debilitated and
 * combust in Cancer, 8th) and a bride of 12/04/1988 17:30 at Kolkata (Moon 304.9 Aquarius, Dhanishta 4;
 * Virgo lagna, Mars exalted in Capricorn, 5th, 12th from the Moon): same Madhya nadi, Bhakoot 6/8,
 * Deva with Rakshasa, 5.5 points, both Manglik. Every job also answers for its fixed pair (the
 * sample: Ashwini 2 in Aries with Shravana 4 in Capricorn, 28 points), from the same instance.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchingJobsTest {

    private static final String PAIR = "\"RKV\",\"15:45:00\",\"15/08/1985\",\"0\",\"Mumbai\",\"Ind.\",\"18:58N\",\"72:50E\",\"82:30E\",\"S\","
            + "\"SMD\",\"17:30:00\",\"12/04/1988\",\"1\",\"Kolkata\",\"Ind.\",\"22:34N\",\"88:22E\",\"82:30E\",\"S\"";

    /** The callback's map for the pair and the two slots after it. */
    private static Map<?, ?> call(String method, String pair, int slot1, int slot2) throws Exception {
        Object[] answer = CalcModuleExample.call(method, new JSONArray("[" + pair + "," + slot1 + "," + slot2 + "]"));
        assertNull(answer[0]);
        return CalcModuleExample.firstMap(answer);
    }

    private static JSONObject matching(Map<?, ?> map, String key) throws Exception {
        return new JSONObject((String) map.get(key)).getJSONObject("MatchingVar");
    }

    @Test
    public void getMatchingVarScoresBothPairsInTheLanguageOfItsSecondSlot() throws Exception {
        // degreeStyle 1 is not the language here; calnType 0 is
        Map<?, ?> map = call("GetMatchingVar", PAIR, 1, 0);
        JSONObject m = matching(map, "Matching");
        // Varna, Vashya, Tara, Yoni, Graha Maitri, Gana, Bhakoot, Nadi
        assertEquals("[\"1.0\",\"0.5\",\"1.5\",\"1.0\",\"0.5\",\"1.0\",\"0.0\",\"0.0\"]", m.getJSONArray("lMelapakArr").toString());
        assertEquals("5.5", m.getString("lTotalMarks"));
        assertEquals("[\"\",\"\",\"\",\"\",\"\",\"*\",\"*\",\"*\"]", m.getJSONArray("lDoshArr").toString());
        assertEquals(4, m.getJSONArray("Rasi1").getInt(3));
        assertEquals(10, m.getJSONArray("Rasi2").getInt(3));
        assertTrue(m.getString("manglik").startsWith("[Matching Text1: Case=42] MMarsHouseLagna=Eighth"));
        assertTrue(m.getString("Ashtakootreading").endsWith("AshtakootResult=Not Acceptable"));
        JSONObject sample = matching(map, "Matching2");
        assertEquals("[\"1.0\",\"1.0\",\"1.5\",\"3.0\",\"0.5\",\"6.0\",\"7.0\",\"8.0\"]", sample.getJSONArray("lMelapakArr").toString());
        assertEquals("28.0", sample.getString("lTotalMarks"));
        assertEquals("[Matching Text1: Case=48]", sample.getString("MatConclusion"));
    }

    @Test
    public void getMatchingAshtakootChartChoosesTheTextsFromItsOwnCharts() throws Exception {
        Map<?, ?> map = call("GetMatchingAshtakootChart", PAIR, 0, 0);
        JSONObject m = matching(map, "Matching");
        String p = "\r\n\r\n[Matching Text1: Case=";
        // groom: Mars 8th, debilitated, combust, with the Moon, Jupiter in a kendra and aspecting
        // Mars; bride: Mars 5th, exalted; both Manglik, so no Manglik flag (Flag1 0)
        assertEquals("[Matching Text1: Case=42] MMarsHouseLagna=Eighth" + p + "5] MMCombust MMExaownDeb=7" + p + "7] MMYuti=Moon"
                + p + "8]" + p + "9]" + p + "45] FMarsHouseLagna=Fifth" + p + "19] FMExaownDeb=1" + p + "11] SinF147812=Fourth"
                + p + "13] PinF3611=Rahu in Sixth" + p + "26] PinM3611=Saturn in Eleventh" + p + "46] Flag1=0", m.getString("manglik"));
        assertEquals("[Matching Text1: Case=35] Severity=severe Reason=not friendly" + p + "36] Severity=severe Reason=not friendly"
                + p + "37] MNakshatra=Pushya" + p + "38] FNakshatra=Dhanish" + p
                + "41] Varga=Shwan/Marjar VargaRelationship=Neutral AshtakootResult=Not Acceptable", m.getString("Ashtakootreading"));
        assertEquals("[Matching Text1: Case=50]", m.getString("MatConclusion"));
        // the fixed pair on the same instance: the groom's Mars in Pisces, 8th, has its parihar and
        // Jupiter's aspect; the bride's Mars sits in Scorpio with Jupiter and Venus, 9th
        JSONObject sample = matching(map, "Matching2");
        assertEquals("[Matching Text1: Case=42] MMarsHouseLagna=Eighth" + p + "1] MMarsHouseLagna=Eighth MPariharRasi=Pisces" + p + "9]"
                + p + "45] FMarsHouseLagna=Ninth" + p + "17] FHouse(5)=Ninth" + p + "19] FMExaownDeb=3" + p + "20] FMYuti=Jupiter"
                + p + "46] Flag1=0", sample.getString("manglik"));
        assertEquals("[Matching Text1: Case=41] Varga=Simha/Marjar VargaRelationship=Neutral AshtakootResult=Good", sample.getString("Ashtakootreading"));
    }

    @Test
    public void getMatchingRasiPredictionReadsEachMoonsNakshatraAndRasi() throws Exception {
        Map<?, ?> map = call("GetMatchingRasiPrediction", PAIR, 0, 0);
        JSONObject m = new JSONObject((String) map.get("PredictionVar"));
        assertEquals("[Nakshatra_Reading: Nakshatra=8 Charan=4 Sex=0 Section=17]", m.getJSONArray("PredictionTextNew").getString(7));
        assertTrue(m.getJSONArray("ShlokaText").getString(6).startsWith("[Shlokas_on_Rashi: Rashi=4 Shloka=7]"));
        assertTrue(m.getJSONArray("ShlokaText").getString(7).startsWith("[Shlokas_on_Planet: Planet=2 Shloka=1]"));
        assertEquals("[Nakshatra_Reading: Nakshatra=23 Charan=4 Sex=1 Section=6]", m.getJSONArray("PredictionTextNew2").getString(0));
        assertTrue(m.getJSONArray("ShlokaText2").getString(7).startsWith("[Shlokas_on_Planet: Planet=7 Shloka=1]"));
        JSONObject sample = new JSONObject((String) map.get("PredictionVar2"));
        assertEquals("[Nakshatra_Reading: Nakshatra=1 Charan=2 Sex=0 Section=6]", sample.getJSONArray("PredictionTextNew").getString(0));
        assertEquals("[Nakshatra_Reading: Nakshatra=22 Charan=4 Sex=1 Section=6]", sample.getJSONArray("PredictionTextNew2").getString(0));
    }

    @Test
    public void getMatchingKootPredictionPicksATextPerKoot() throws Exception {
        Map<?, ?> map = call("GetMatchingKootPrediction", PAIR, 0, 0);
        // the groom's tara from the bride's Dhanishta is the 4th; Saturn is Moon's enemy, Moon
        // neutral to Saturn; Bhakoot counts 6 from the bride's Aquarius to the groom's Cancer
        assertEquals("[\"[Varna: Male_Varna=0 Female_Varna=3]\",\"[Vashya: Male_Vashya=2 Female_Vashya=1]\",\"[Tara: Case=4]\","
                + "\"[Yoni: Case=1] Mesh/Simha\",\"[GrahMaitri: Male_Sign_Lord=3 Female_Sign_lord=2]\",\"[Gana: Male=0 Female=2]\","
                + "\"[Bhakoot: Case=6]\",\"[Nadi: Male_Nadi=1 Female_Nadi=1]\"]",
                new JSONObject((String) map.get("PredictionVar")).getJSONArray("PredictionTextNew").toString().replace("\\/", "/"));
        JSONArray sample = new JSONObject((String) map.get("PredictionVar2")).getJSONArray("PredictionTextNew");
        // Ashwini counted from Shravana is the 7th tara (Vadha); horse and monkey score 3
        assertEquals("[Tara: Case=7]", sample.getString(2));
        assertEquals("[Yoni: Case=3] Ashwa/Vanar", sample.getString(3));

        // an empty sex field
        Object[] answer = CalcModuleExample.call("GetMatchingKootPrediction", new JSONArray("[" + PAIR.replace("\"0\"", "\"\"") + ",0,0]"));
        assertEquals("java.lang.NumberFormatException: For input string: \"\"", answer[0]);
    }
}
