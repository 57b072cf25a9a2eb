/*
 * Numerology jobs run through CalcModuleExample.call with JSON argument arrays shaped as
 * JavaScript sends them, and the answers come back as JSON strings stored in the returned map.
 * Each test checks one job for the caller's half (a date and a name) and, where the job returns
 * it, the fixed half under keys ending in 2. The helpers unwrap the answer: slot 0 holds an error
 * text or null, and each map value is parsed as a JSON object.
 */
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

/** The numerology jobs through CalcModule as the package registers it, as JavaScript calls them. */
@RunWith(RobolectricTestRunner.class)
public class NumerologyJobsTest {

    /** Calls the job and returns its one map, or fails with the error it answered. */
    private static Map<?, ?> call(String method, String args) throws Exception {
        Object[] answer = CalcModuleExample.call(method, new JSONArray(args));
        // A null first slot means the job succeeded; otherwise the assertion fails and shows the
        // error text the job answered.
        assertNull(answer[0]);
        return CalcModuleExample.firstMap(answer);
    }

    private static JSONObject json(Map<?, ?> map, String key) throws Exception {
        return new JSONObject((String) map.get(key));
    }

    @Test
    public void variablesForDateAndName() throws Exception {
        Map<?, ?> m = call("GetNumerologyVariables", "[\"13/12/1956\",\"RAHUL SHARMA\",0]");
        JSONObject v = json(m, "Numerology").getJSONObject("NumerologyVar");
        // Radical 4 is 1+3 from day 13. Lucky 1 is 1+3+1+2+1+9+5+6 = 28, then 2+8 = 10, then 1+0 =
        // 1. Naamank 6 is 3+3 from the name total 33.
        assertEquals("4 1 6 33 21563 351241 1, 8 4, 13, 22, 31", v.getInt("radicalno") + " " + v.getInt("luckyno")
                + " " + v.getInt("naamank") + " " + v.getInt("NaamankTotal") + " " + v.getString("NaamankNumber")
                + " " + v.getString("FriendlyNo") + " " + v.getString("NumFavDates"));
        // The cells follow the grid order 4 9 2 3 5 7 8 1 6. So the two empty cells are digits 7
        // and 8, and the 1s fill the eighth cell.
        assertEquals("[\"4\",\"9\",\"2\",\"3\",\"5\",\"\",\"\",\"1,1,1,1\",\"6\"]", v.getJSONArray("lLoshu").toString());
        // The fixed half: same date, DEMO = 4+5+4+7 = 20 -> 2.
        assertEquals(2, json(m, "Numerology2").getJSONObject("NumerologyVar").getInt("naamank"));
        // An empty name gives name number 0 and no letter values.
        v = json(call("GetNumerologyVariables", "[\"13/12/1956\",\"\",0]"), "Numerology").getJSONObject("NumerologyVar");
        assertEquals("0 0 ", v.getInt("naamank") + " " + v.getInt("NaamankTotal") + " " + v.getString("NaamankArr"));
    }

    @Test
    public void namePredictionKeysTextsByNameTotalAndStrengths() throws Exception {
        Map<?, ?> m = call("GetNumerologyNamePrediction", "[\"13/12/1956\",\"RAHUL SHARMA\",\"0\",0]");
        JSONObject p = json(m, "PredictionVar");
        JSONArray text = p.getJSONArray("PredictionTextNew"), shloka = p.getJSONArray("ShlokaText");
        assertEquals("[Num_Name: NameTotal=33 sex=0]", text.getString(1));
        // 4 is neutral to name number 6 (3), 1 an enemy (4).
        assertEquals("[Num_NameChange: MulankStrength=3 BhagyankStrength=4 sex=0]", text.getString(2));
        // Letter values are summed per word, 2+1+5+6+3 = 17 and 3+5+1+2+4+1 = 16, which gives the
        // name total 33.
        assertEquals("R A H U L   S H A R M A |2+1+5+6+3 3+5+1+2+4+1|Name-Total : 33\t\t\tNaamank : 6",
                shloka.getString(0) + "|" + shloka.getString(1) + "|" + shloka.getString(2));
        assertEquals("[Num_Name: NameTotal=20 sex=0]", json(m, "PredictionVar2").getJSONArray("PredictionTextNew").getString(1));

        // Mistakes: an empty name leaves the name slots empty; a language code in the sex slot.
        p = json(call("GetNumerologyNamePrediction", "[\"13/12/1956\",\"\",\"0\",0]"), "PredictionVar");
        // With an empty name the job leaves the name text at index 1 as a JSON null rather than an
        // empty string.
        assertTrue(p.getJSONArray("PredictionTextNew").isNull(1));
        assertTrue(p.getJSONArray("ShlokaText").isNull(0) && p.getJSONArray("ShlokaText").isNull(1));
        Object[] answer = CalcModuleExample.call("GetNumerologyNamePrediction",
                new JSONArray("[\"13/12/1956\",\"RAHUL SHARMA\",\"en\",0]"));
        // A sex slot that is not an integer fails parsing. The exception's text is answered in
        // slot 0, and slot 1 stays null.
        assertEquals("java.lang.NumberFormatException: For input string: \"en\"", answer[0]);
        assertNull(answer[1]);
    }

    @Test
    public void remediesForTheRadicalSkipItemTwo() throws Exception {
        JSONObject p = json(call("GetNumerologyRemediePrediction", "[\"29/02/1988\",\"PRIYA VERMA\",\"0\",0]"), "PredictionVar");
        JSONArray text = p.getJSONArray("PredictionTextNew"), head = p.getJSONArray("ShlokaText");
        // Radical 2 comes from 2+9 = 11 for day 29. Its items run from 1 to 22 with item 2 left
        // out, which gives 21 texts: item 3 directly follows item 1, and index 20 holds item 22.
        assertEquals(21, text.length());
        assertEquals("[Num_Remedies: Radical=2 Item=1 sex=0]|[Num_Remedies: Radical=2 Item=3 sex=0]|"
                + "[Num_Remedies: Radical=2 Item=22 sex=0]", text.getString(0) + "|" + text.getString(1) + "|" + text.getString(20));
        assertEquals("[Num_Remedies Heading2]", head.getString(1));
    }

    /** The Loshu case keys of the caller's half, in order. */
    private static String loshuCases(String date) throws Exception {
        JSONObject p = json(call("GetNumLoshuPrediction", "[\"" + date + "\",\"X\",\"0\",0]"), "PredictionVar");
        JSONArray text = p.getJSONArray("PredictionTextNew"), shloka = p.getJSONArray("ShlokaText");
        StringBuilder cases = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // Each text's case key is cut out of its bracket. The shloka at the same index must
            // carry the same key, so the two arrays stay paired one to one.
            String c = text.getString(i).replace("[Loshu: Case=", "").replace("]", "");
            assertEquals("[Loshu shloka: Case=" + c + "]", shloka.getString(i));
            cases.append(c).append(' ');
        }
        return cases.toString().trim();
    }

    @Test
    public void loshuPredictionsFollowTheGrid() throws Exception {
        // Grid 4 9 2 / 3 5 - / - 1111 6: digits 1 (four: 1+4), 2..6 and 9 once, 7 and 8 absent;
        // full lines 4-9-2 (55), 9-5-1 (59), 4-5-6 (61); 1, 2/5/8, 3/4, 6/7, 9 present (75-79).
        assertEquals("0 5 8 14 20 26 32 37 43 50 55 59 61 75 76 77 78 79", loshuCases("13/12/1956"));
        // Grid - 99 222 / 3 - - / 88 1 -: 2 three times (7+3), empty line 4-5-6 (71), no 6 or 7 (83).
        assertEquals("0 2 10 14 19 25 31 37 45 51 71 75 76 77 83 79", loshuCases("29/02/1988"));
    }
}
