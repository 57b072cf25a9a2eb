package com.norlaro.leostarfreekundli;

import com.brideDex.Astronomy;
import com.brideDex.DtType;
import com.brideDex.Dummy;
import com.brideDex.GlobalFunction;
import com.brideDex.Numerology;
import com.brideDex.SetClass;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalcService {

    /**
     * Builds the numerology results for a given name and date of birth, using
     * demo birth data (Delhi, 12:00:00), and packs them into a JSON object.
     */
    public JSONObject GetNumerologyWithDemoVars(String dob, String username,int ayanangsa) {
        Astronomy cAstro = new Astronomy();
        int speriod = 1, eperiod = 1, sphAccu = 1;
        int sArrayLength =1;
        String tcor = "S";
        int sPackage = 7;
        SetClass TmpSet = new SetClass();
        TmpSet.Name = username;

        TmpSet.TOB.StrToTmType("12:00:00");
        TmpSet.DOB.StrToDtType(dob);
        TmpSet.Sex = 0;
        TmpSet.City = "Delhi";
        TmpSet.CountryCode = "Ind.";
        TmpSet.Latitude.StrToLatLongType("28:39N");
        TmpSet.Longitude.StrToLatLongType("77:13E");
        TmpSet.Zone.StrToLatLongType("82:30E");
        TmpSet.TCorString = tcor;
        // The time-correction value is looked up through the index of its string, so TCor and
        // TCorString stay consistent.
        TmpSet.TCor = GlobalFunction.GetTCorValFromIndex((GlobalFunction.GetTCorListIndex(tcor)));
        TmpSet.OptAyanamsaName = 'L';
        // ActiveSet, the ayanamsa options and the package type are global. They must all be set
        // before SetAstroData and the numerology calls, which run against whatever set is active.
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = TmpSet;

        GlobalFunction.OptAyanamsaIndex = 0;
        GlobalFunction.OptAyanamsaName = 'L';
        GlobalFunction.gPackageType = sPackage;
        cAstro.SetAstroData();
        // Calc
        JSONObject jsoninto = new JSONObject();
        Dummy temp = new Dummy();

        Numerology nobj = new Numerology();
        int a[] = new int[0];
        short b[] = new short[0];
        DtType date = new DtType();
        date.StrToDtType(dob);
        // The results are read back from a Dummy instance and are not returned by this call, so
        // FillNumerology must run before the getters below.
        nobj.FillNumerology(date, username, (short) speriod, (short) eperiod,
                (short) sphAccu, a, b, (short) 1, "",
                (short) 1, (short) 1,
                "", "", (short) sArrayLength, (short) sArrayLength);
        short sRadicalNo = temp.getRadicalNo();// Radical no
        short sLuckyNo = temp.getLuckyNo();// lucky no
        short sNaamank = temp.getNamaank(); // naamank
        int nCharan[] = temp.getlCharan();
        short nBast[] = temp.getDashaPlanet();
        short sIshtaDevta = temp.getNamaankTotal();
        String sIshtaGrah = temp.getNamaankNo();
        short sSubhGemstone = temp.getnBest();
        short nWorst = temp.getnWorst();
        String sSubhVar = temp.getnGood();
        String sSubhRangVastu = temp.getnBad();
        short sSubhDisha = temp.getNamaankRadical();
        short sRahuDisha = temp.getNamaankLucky();

        // Every put has its own try block. A failed put is only logged, that key is left out, and
        // the keys after it are still written.
        try {
            jsoninto.put("radicalno", sRadicalNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsoninto.put("luckyno", sLuckyNo);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        try {
            jsoninto.put("naamank", sNaamank);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        JSONArray nBastArray = new JSONArray();
        // A null array from the getter would throw here, because its length is read directly.
        for (int i = 0; i < nBast.length; i++) {
            nBastArray.put(nBast[i]);
        }
        try {
            jsoninto.put("ShubhAge", nBastArray);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        JSONArray nCharanArray = new JSONArray();
        for (int i = 0; i < nCharan.length; i++) {
            nCharanArray.put(nCharan[i]);
        }
        try {
            jsoninto.put("ShubhYears", nCharanArray);
        } catch (JSONException e3) {
            e3.printStackTrace();
        }

        try {
            jsoninto.put("NaamankTotal", sIshtaDevta);
        } catch (JSONException e4) {
            e4.printStackTrace();
        }
        try {
            jsoninto.put("NaamankNumber", sIshtaGrah);
        } catch (JSONException e5) {
            e5.printStackTrace();
        }

        try {
            jsoninto.put("nBest", sSubhGemstone);
        } catch (JSONException e6) {
            e6.printStackTrace();
        }
        try {
            jsoninto.put("nWorst", nWorst);
        } catch (JSONException e8) {
            e8.printStackTrace();
        }
        try {
            jsoninto.put("nGood", sSubhVar);
        } catch (JSONException e9) {
            e9.printStackTrace();
        }
        try {
            jsoninto.put("nBad", sSubhRangVastu);
        } catch (JSONException e10) {
            e10.printStackTrace();
        }
        try {
            jsoninto.put("NaamankRadical", sSubhDisha);
        } catch (JSONException e11) {
            e11.printStackTrace();
        }
        try {
            jsoninto.put("NaamankLucky", sRahuDisha);
        } catch (JSONException e12) {
            e12.printStackTrace();
        }

        // The following tables hold one row per radical number (1 to 9)
        short i;
        short friendno[] = new short[]{4, 8, 7, 9, 6, 9, 1, 8, 3, 9, 3, 9, 2,
                6, 1, 4, 3, 6};
        short evilno[] = new short[]{5, 6, 5, 8, 4, 8, 3, 5, 2, 4, 1, 8, 1, 9,
                3, 6, 1, 7};
        short neutralno[] = new short[]{2, 3, 7, 9, 1, 3, 4, 6, 1, 2, 5, 7, 2,
                6, 7, 9, 1, 6, 7, 8, 2, 4, 5, 7, 3, 4, 5, 8, 2, 5, 7, 9, 2, 4,
                5, 8};
        Boolean found = false;

        String allfriendno = "";

        for (i = 0; i < 2; i++) {
            // Each radical number (expected 1 to 9) owns two entries in friendno, so the row
            // starts at (radical - 1) * 2. For radical 3 that is indexes 4 and 5, giving 7 and 9.
            // A radical outside 1 to 9 indexes past the table and throws.
            if (friendno[(int) ((sRadicalNo - 1) * 2 + i)] == sLuckyNo) {
                found = true;
            }

            allfriendno += friendno[(int) ((sRadicalNo - 1) * 2 + i)];
            if (i == 0) {
                allfriendno += ", ";
            }
        }
        // If the lucky number is not in the radical's pair, it is appended as a third friendly
        // number. For radical 1 and lucky 5, the result is "4, 8, 5".
        if (found == false) {
            allfriendno += ", ";
            allfriendno += sLuckyNo;
        }
        try {
            jsoninto.put("FriendlyNo", allfriendno);
        } catch (JSONException e13) {
            e13.printStackTrace();
        }

        String allevilno = "";
        for (i = 0; i < 2; i++) {
            // An evil-number entry equal to the lucky number is dropped from the list.
            if (evilno[(int) ((sRadicalNo - 1) * 2 + i)] != sLuckyNo) {
                allevilno += evilno[(int) ((sRadicalNo - 1) * 2 + i)];
                if (i == 0) {
                    allevilno += ", ";
                }
            }
        }
        try {
            jsoninto.put("EvilNo", allevilno);
        } catch (JSONException e14) {
            e14.printStackTrace();
        }
        String allneutralno = "";
        for (i = 0; i < 4; i++) {
            // neutralno rows are four wide, so they start at (radical - 1) * 4. Entries equal to
            // the lucky number are skipped.
            if (neutralno[(int) ((sRadicalNo - 1) * 4 + i)] != sLuckyNo) {
                allneutralno += neutralno[(int) ((sRadicalNo - 1) * 4 + i)];
                if (i < 3) {
                    allneutralno += ", ";
                }
            }
        }
        try {
            jsoninto.put("NeutralNo", allneutralno);
        } catch (JSONException e15) {
            e15.printStackTrace();
        }

        // 99 marks an empty stone slot, 9 an empty day or month slot
        short otherstone[] = new short[]{0, 1, 99, 2, 99, 99, 3, 4, 99, 5, 99,
                99, 6, 7, 8, 9, 10, 99, 11, 99, 99, 12, 13, 99, 14, 99, 99};
        String favdate[] = new String[]{"1, 10, 19, 28", "2, 11, 20, 29",
                "3, 12, 21, 30", "4, 13, 22, 31", "5, 14, 23", "6, 15, 24",
                "7, 16, 25", "8, 17, 26", "9, 18, 27"};
        short favday[] = new short[]{0, 1, 9, 1, 0, 5, 2, 5, 4, 0, 1, 6, 4, 3,
                5, 5, 4, 2, 0, 1, 9, 6, 0, 1, 2, 3, 5};
        short favmonth[] = new short[]{0, 3, 7, 1, 6, 8, 2, 0, 8, 0, 3, 7, 2,
                4, 8, 2, 0, 8, 1, 5, 6, 0, 3, 7, 2, 5, 8};
        short luckyyantra[] = new short[]{6, 1, 8, 7, 5, 3, 2, 9, 4, 7, 2, 9,
                8, 6, 4, 3, 10, 5, 8, 3, 10, 9, 7, 5, 4, 11, 6, 9, 4, 11, 10,
                8, 6, 5, 12, 7, 10, 5, 12, 11, 9, 7, 6, 13, 8, 11, 6, 13, 12,
                10, 8, 7, 14, 9, 12, 7, 14, 13, 11, 9, 8, 15, 10, 13, 8, 15,
                14, 12, 10, 9, 16, 11, 14, 9, 16, 15, 13, 11, 10, 17, 12};

        String allfavday = "", allfavmonth = "";
        String favDate = "", numonfavyantra = "", othfavstone = "", namaankarray = "";
        for (i = 0; i < 3; i++) {
            // The separator is written before the next entry and only when that entry is not the
            // empty marker 9. For radical 1 the favday row is 0, 1, 9, which gives "0,  1".
            if (favday[(int) ((sRadicalNo - 1) * 3 + i)] != 9) {
                allfavday += favday[(int) ((sRadicalNo - 1) * 3 + i)];
            }
            if (i < 2) {
                if (favday[(int) ((sRadicalNo - 1) * 3 + i + 1)] != 9) {
                    allfavday += ",  ";
                }
            }
        }
        try {
            jsoninto.put("FavDays", allfavday);
        } catch (JSONException e51) {
            e51.printStackTrace();
        }
        for (i = 0; i < 3; i++) {
            if (favmonth[(int) ((sRadicalNo - 1) * 3 + i)] != 9) {
                allfavmonth += favmonth[(int) ((sRadicalNo - 1) * 3 + i)];
            }
            if (i < 2) {
                if (favmonth[(int) ((sRadicalNo - 1) * 3 + i + 1)] != 9) {
                    allfavmonth += ",  ";
                }
            }
        }
        try {
            jsoninto.put("FavMonths", allfavmonth);
        } catch (JSONException e52) {
            e52.printStackTrace();
        }
        // favdate rows are whole strings, so the radical indexes them directly.
        favDate = favdate[sRadicalNo - 1];
        try {
            jsoninto.put("NumFavDates", favDate);
        } catch (JSONException e53) {
            e53.printStackTrace();
        }
        for (i = 0; i < 3; i++) {
            // For radical 1 the stone row is 0, 1, 99, which gives "0, 1".
            if (otherstone[(int) ((sRadicalNo - 1) * 3 + i)] != 99) {
                othfavstone += otherstone[(int) ((sRadicalNo - 1) * 3 + i)];
            }
            if (i < 2) {
                if (otherstone[(int) ((sRadicalNo - 1) * 3 + i + 1)] != 99) {
                    othfavstone += ", ";
                }
            }
        }
        try {
            jsoninto.put("OtherFavStone", othfavstone);
        } catch (JSONException e54) {
            e54.printStackTrace();
        }
        String tt = "";
        // All nine yantra cells are listed and the trailing comma is kept. For radical 1 this
        // gives "6,1,8,7,5,3,2,9,4,".
        for (i = 0; i < 9; i++) {

            tt += luckyyantra[(int) ((sRadicalNo - 1) * 9 + i)] + ",";
        }
        short function;
        numonfavyantra = tt;
        try {
            jsoninto.put("FavYantra", numonfavyantra);
        } catch (JSONException e55) {
            e55.printStackTrace();
        }

        // Each non-space character is followed by "+" and each space by another space. The final
        // "+" is trimmed below, so "12" becomes "1+2". sIshtaGrah must not be null here.
        for (char ch : sIshtaGrah.toCharArray()) {
            namaankarray += ch;
            if ((sIshtaGrah.length() > 0) && (!String.valueOf(ch).equals(" ")))
                namaankarray += "+";
            else
                namaankarray += " ";
        }
        function = 0;
        if (namaankarray.endsWith("+")) {
            namaankarray = namaankarray.substring(function,
                    namaankarray.length() - 1);
        }
        try {
            jsoninto.put("NaamankArr", namaankarray);
        } catch (JSONException e56) {
            e56.printStackTrace();
        }
        // The Loshu grid is built from ActiveSet.DOB, so the global active set must still hold
        // TmpSet from above.
        nobj.LoshuCalc(null, GlobalFunction.ActiveSet.DOB);
        String sParts[] = temp.getValue();
        JSONArray loshuArray = new JSONArray();
        for (i = 0; i < sParts.length; i++) {
            loshuArray.put(sParts[i]);
        }
        try {
            jsoninto.put("lLoshu", loshuArray);
        } catch (JSONException e16) {
            e16.printStackTrace();
        }
        // The whole result is nested under the single key "NumerologyVar".
        JSONObject val = new JSONObject();
        try {
            val.put("NumerologyVar", jsoninto);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return val;
    }
}
