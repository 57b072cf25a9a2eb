package com.norlaro.leostarfreekundli;

import android.database.Cursor;

import com.brideDex.Astronomy;
import com.brideDex.DtType;
import com.brideDex.Dummy;
import com.brideDex.GlobalFunction;
import com.brideDex.Panchang;
import com.brideDex.SetClass;
import com.brideDex.TmType;
import com.brideDex.Utulities;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds JSON results for panchang, prediction and festival lookups. Most methods write static
 * GlobalFunction and DBModule state, so calls share that state.
 */
public class CalcService {

    /**
     * Formats day numbers for the date cells.
     */
    Utulities u = new Utulities();
    public JSONObject GetPanchangVarRetrogression(String dateOfBirth, String timeOfBirth, String placeOfBirth, String countrycode, String latitude,
                                                  String longitude, String zone, String tcorstring, String customTcor, int customTcorHr, int customTcorMin)
    {

        //creating an object of the set astrodata class
        Astronomy obj = new Astronomy();

        //creating a local copy of set class object for manipulation
        SetClass localSetClass = new SetClass();

        //setting the time of birth global variable from string
        localSetClass.TOB.StrToTmType(timeOfBirth);

        //setting the date of birth global variable from string
        localSetClass.DOB.StrToDtType(dateOfBirth);

        // setting the gender
        localSetClass.Sex = 0;

        //setting the place of birth global variable from string
        localSetClass.City = placeOfBirth;

        //setting the country code global variable from string
        localSetClass.CountryCode = countrycode;

        //setting the latitude global variable from a string
        localSetClass.Latitude.StrToLatLongType(latitude);

        //setting the longitude global variable from a string
        localSetClass.Longitude.StrToLatLongType(longitude);

        //setting the zone global variable from a string
        localSetClass.Zone.StrToLatLongType(zone);


        //setting the TCorString variable
        localSetClass.TCorString = tcorstring;

        // retrieving the TCor value from the Tcorstring
        localSetClass.TCor = GetTCorDoubleValue(tcorstring,localSetClass.Longitude.StrDeg(),localSetClass.Zone.StrDeg());

        //setting the name of the Ayanamsa
        localSetClass.OptAyanamsaName = 'L';

        // MaleSet and ActiveSet are static, and both end up pointing at localSetClass. Every
        // method here replaces ActiveSet, so two calls running at once would share it.
        GlobalFunction.MaleSet = null;

        //storing the local set class object as the male set
        GlobalFunction.MaleSet = (SetClass) localSetClass;


        //assigning the Active set variable to the male variable
        GlobalFunction.gPackageType = 8;
        GlobalFunction.OptAyanamsaIndex = 0;
        {
            GlobalFunction.ActiveSet = null;
            GlobalFunction.ActiveSet = (SetClass) GlobalFunction.MaleSet;

        }
        //setting the astro data global variables
        obj.SetAstroData();

        Panchang panchang = new Panchang();
        // the search starts on the first of January of the given year
        DtType dateofBirth = new DtType();
        // Only the year of dateOfBirth matters for the search; its day and month are overwritten.
        dateofBirth.StrToDtType(dateOfBirth);
        dateofBirth.Day = 1;
        dateofBirth.Month = 1;

        // set the chart calculation mode to full
        GlobalFunction.OptCalculationMode = true;
        // Both options are static and stay set after this method returns.
        GlobalFunction.OptRahu = true;


        //creating an object of the dummy class
        Dummy dummy = new Dummy();


        {

            // This is always true here and is passed to every planet search.
            Boolean isStartYearRetro = true;

            // temporary date and time used to decode the found entries
            DtType TempDate = new DtType();

            TmType TempTime = new TmType();

            int retflag;
            JSONArray array = new JSONArray();
            JSONObject jsonObject = new JSONObject();

            // filled from the dummy class after each call and passed back to the next one
            Hashtable hDay = null;
            Hashtable hRashiArr = null;
            Hashtable hJainTithi = null;
            Hashtable hNakshatra = null;

            // Planet codes 3 to 12, one per pass. The output always gets ten objects, with index
            // ii holding code ii + 3, because every pass adds one object even when nothing is
            // found.
            for (int ii = 0; ii < 10; ii++) {
                retflag = panchang.CallPlanetRasiEntry(dateofBirth, (byte) (ii + 3), isStartYearRetro, (byte) 3, hDay, hRashiArr, hJainTithi, hNakshatra);
                hDay = dummy.gethDayArr();
                hRashiArr = dummy.gethRashiArr();
                hJainTithi = dummy.gethJainTithi();
                hNakshatra = dummy.gethNakshatra();

                // With no entries, a single row of three "--" cells keeps this planet's slot in
                // the output.
                if (retflag == 0) {
                    jsonObject = new JSONObject();
                    String RasiEntrytoPlanetNoString[][] = new String[1][3];
                    RasiEntrytoPlanetNoString[0][0] = "--";
                    RasiEntrytoPlanetNoString[0][1] = "--";
                    RasiEntrytoPlanetNoString[0][2] = "--";
                    JSONArray ja = new JSONArray();
                    for (int i = 0; i < RasiEntrytoPlanetNoString.length; i++) {
                        JSONArray ja1 = new JSONArray();
                        for (int j = 0; j < RasiEntrytoPlanetNoString[i].length; j++) {
                            ja1.put(RasiEntrytoPlanetNoString[i][j]);
                        }
                        ja.put(ja1);
                    }
                    try {
                        jsonObject.put("RasiEntrytoPlanet", ja);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    int getyear =0;
                    // hDay and hJainTithi are keyed by Integer indices from 0. getyear counts the
                    // entries in the selected year among the first retflag entries, and rows are
                    // then taken from indices 0 to getyear - 1.
                    for(int j=0;j<retflag;j++)
                    {
                        // Each hDay value parses as one double that carries both date and time.
                        // NumToDateType reads the date from it here, and NumToTimeType reads the
                        // time of day below.
                        TempDate.NumToDateType(Double.parseDouble(hDay.get((j)).toString()));
                        if(TempDate.Year == dateofBirth.Year){

                            getyear++;
                        }
                    }
                    jsonObject = new JSONObject();
                    String RasiEntrytoPlanetNoString[][] = new String[getyear][];
                    for (int n = 0; n < getyear; n++) {
                        jsonObject = new JSONObject();

                        RasiEntrytoPlanetNoString[n] = new String[3];
                        TempDate.NumToDateType(Double.parseDouble(hDay.get((n)).toString()));
                        // The month is written as its number after one space, not as a name.
                        String pdate = (u.getString(TempDate.Day, "")) + " " + (TempDate.Month);
                        RasiEntrytoPlanetNoString[n][0] = pdate;

                        TempTime.NumToTimeType(Double.parseDouble(hDay.get((n)).toString()));
                        // OptCalculationMode was set to true above, so this takes TimeToStrFull.
                        String ptime = !GlobalFunction.OptCalculationMode ? TempTime.TimeToStr() : TempTime.TimeToStrFull();
                        RasiEntrytoPlanetNoString[n][1] = ptime;
                        // Flags below 2 pass through and the rest are lowered by 2: 0 gives "0", 1
                        // gives "1", 2 gives "0" and 3 gives "1".
                        if (Integer.parseInt(hJainTithi.get((n)).toString()) < 2) {
                            RasiEntrytoPlanetNoString[n][2] = "" + hJainTithi.get(n).toString();
                        } else {
                            RasiEntrytoPlanetNoString[n][2] = "" + String.valueOf(Integer.parseInt(hJainTithi.get(n).toString()) - 2);
                        }

                    }
                    JSONArray ja = new JSONArray();
                    for (int i = 0; i < RasiEntrytoPlanetNoString.length; i++) {
                        JSONArray ja1 = new JSONArray();
                        for (int j = 0; j < RasiEntrytoPlanetNoString[i].length; j++) {
                            ja1.put(RasiEntrytoPlanetNoString[i][j]);
                        }
                        ja.put(ja1);
                    }
                    try {
                        jsonObject.put("RasiEntrytoPlanet", ja);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                array.put(jsonObject);
            }
            // Result shape: {"PanchangVars": [{"RasiEntrytoPlanet": [[date, time, flag], ...]},
            // ...]}.
            jsonObject  =  new JSONObject();
            try {
                jsonObject.put("PanchangVars",array);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }
    }

    public JSONObject GetPanchangVarPlanetCombust(String dateOfBirth, String timeOfBirth, String placeOfBirth, String countrycode,
                                                  String latitude, String longitude, String zone, String tcorstring,
                                                  String customTcor, int customTcorHr, int customTcorMin)
    {


        //creating an object of the set astrodata class
        Astronomy obj = new Astronomy();

        //creating a local copy of set class object for manipulation
        SetClass localSetClass = new SetClass();

        //setting the time of birth global variable from string
        localSetClass.TOB.StrToTmType(timeOfBirth);

        //setting the date of birth global variable from string
        localSetClass.DOB.StrToDtType(dateOfBirth);

        // setting the gender
        localSetClass.Sex = 0;

        //setting the place of birth global variable from string
        localSetClass.City = placeOfBirth;

        //setting the country code global variable from string
        localSetClass.CountryCode = countrycode;

        //setting the latitude global variable from a string
        localSetClass.Latitude.StrToLatLongType(latitude);

        //setting the longitude global variable from a string
        localSetClass.Longitude.StrToLatLongType(longitude);

        //setting the zone global variable from a string
        localSetClass.Zone.StrToLatLongType(zone);


        //setting the TCorString variable
        localSetClass.TCorString = tcorstring;

        // retrieving the TCor value from the Tcorstring
        localSetClass.TCor = GetTCorDoubleValue(tcorstring,localSetClass.Longitude.StrDeg(),localSetClass.Zone.StrDeg());

        //setting the name of the Ayanamsa
        localSetClass.OptAyanamsaName = 'L';

        // Same static setup as GetPanchangVarRetrogression. OptRahu is not set here, so it keeps
        // whatever value an earlier call left.
        GlobalFunction.MaleSet = null;

        //storing the local set class object as the male set
        GlobalFunction.MaleSet = (SetClass) localSetClass;


        //assigning the Active set variable to the male variable
        GlobalFunction.gPackageType = 8;

        GlobalFunction.OptAyanamsaIndex = 0;
        {
            GlobalFunction.ActiveSet = null;
            GlobalFunction.ActiveSet = (SetClass) GlobalFunction.MaleSet;

        }
        //setting the astro data global variables
        obj.SetAstroData();

        Panchang panchang = new Panchang();
        // the search starts on the first of January of the given year
        DtType dateofBirth = new DtType();
        dateofBirth.StrToDtType(dateOfBirth);
        dateofBirth.Day = 1;
        dateofBirth.Month = 1;

        // set the chart calculation mode to full
        GlobalFunction.OptCalculationMode = true;

        // temporary date and time used to decode the found entries
        DtType TempDate = new DtType();

        TmType TempTime = new TmType();



        //creating an object of the dummy class
        Dummy dummy = new Dummy();


        JSONArray array = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        {
            // loading the combust details
            {

                // filled from the dummy class after each call and passed back to the next one
                Hashtable hDay = null;
                Hashtable hJainTithi = null;

                // Eight planet codes: ii 0 to 4 map to 3 to 7, and ii 5 to 7 map to 10 to 12, so
                // codes 8 and 9 are not reported. The output array keeps this order.
                for (int ii = 0; ii < 8; ii++) {
                    byte Plant;
                    if (ii < 5)
                        Plant = (byte) (ii + 3);
                    else
                        Plant = (byte)(ii + 5);

                    JSONObject PlantObject = new JSONObject();
                    int retval = panchang.CallPlanetCombustReport(dateofBirth, Plant, hDay, hJainTithi);


                    hDay = dummy.gethDay();
                    hJainTithi = dummy.gethJainTithi();

                    // With no entries, one placeholder row of four cells, the last empty, matches
                    // the four-cell rows below.
                    if (retval == 0) {
                        String RasiEntrytoPlanetNoString[][] = new String[1][4];
                        RasiEntrytoPlanetNoString[0][0] = "--";
                        RasiEntrytoPlanetNoString[0][1] = "--";
                        RasiEntrytoPlanetNoString[0][2] = "--";
                        RasiEntrytoPlanetNoString[0][3] = "";

                        JSONArray ja = new JSONArray();
                        for (int i = 0; i < RasiEntrytoPlanetNoString.length; i++) {
                            JSONArray ja1 = new JSONArray();
                            for (int j = 0; j < RasiEntrytoPlanetNoString[i].length; j++) {
                                ja1.put(RasiEntrytoPlanetNoString[i][j]);
                            }
                            ja.put(ja1);
                        }
                        try {
                            PlantObject.put("RasiEntrytoPlanet", ja);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        {
                            int matchedCnt = 0;
                            // index of the first entry after the selected year, 0 when there is none
                            int idxnxt = 0;
                            int idx = -1;
                            // The break at the first later-year entry treats hDay as sorted by
                            // date. idx holds the first entry of the selected year, and matchedCnt
                            // counts the entries in that year.
                            for (int ii2 = 0; ii2 < retval; ii2++) {

                                TempDate.NumToDateType(Double.parseDouble(hDay.get(ii2).toString()));
                                if (TempDate.Year < dateofBirth.Year) {
                                    // entries of earlier years are skipped
                                } else if (TempDate.Year == dateofBirth.Year) {
                                    if (idx < 0)
                                        idx = ii2;
                                    matchedCnt++;
                                } else {
                                    idxnxt = ii2;
                                    break;
                                }
                            }
                            String RasiEntrytoPlanetNoString[][] = new String[matchedCnt][];

                            int ii1 = 0;
                            // Copies hDay entries idx through idxnxt - 1 into rows 0 onward; ii1
                            // is the row index.
                            for (int ii2 = idx; ii2 < idxnxt; ii2++) {
                                RasiEntrytoPlanetNoString[ii1] = new String[4];
                                TempDate.NumToDateType(Double.parseDouble(hDay.get(ii2).toString()));
                                String pdate = (u.getString(TempDate.Day, "")) + " " + (TempDate.Month);
                                RasiEntrytoPlanetNoString[ii1][0] = pdate;

                                TempTime.NumToTimeType(Double.parseDouble(hDay.get(ii2).toString()));
                                String ptime = !GlobalFunction.OptCalculationMode ? TempTime.TimeToStr() : TempTime.TimeToStrFull();

                                RasiEntrytoPlanetNoString[ii1][1] = ptime;
                                if (Plant == 4 || Plant == 6) {
                                    // For planets 4 and 6 the hJainTithi values are cast to
                                    // Boolean, so they must be non-null Boolean values. true puts
                                    // "0" in the fourth cell; otherwise the cell is left empty.
                                    if ((Boolean) hJainTithi.get((ii2)) == true) {
                                        // The third cell is the parity of the index in hDay, not
                                        // of the row: index 4 gives "0" and index 5 gives "1".
                                        RasiEntrytoPlanetNoString[ii1][2] = "" + Integer.toString(ii2 % 2);
                                        RasiEntrytoPlanetNoString[ii1][3] = "" + String.valueOf(0);
                                    } else {
                                        RasiEntrytoPlanetNoString[ii1][2] = "" + Integer.toString(ii2 % 2);
                                        RasiEntrytoPlanetNoString[ii1][3] = "";
                                    }
                                } else {
                                    RasiEntrytoPlanetNoString[ii1][2] = "" + Integer.toString(ii2 % 2);
                                    RasiEntrytoPlanetNoString[ii1][3] = "";
                                }
                                ii1++;
                            }

                            JSONArray ja = new JSONArray();
                            for (int i = 0; i < RasiEntrytoPlanetNoString.length; i++) {
                                JSONArray ja1 = new JSONArray();
                                for (int j = 0; j < RasiEntrytoPlanetNoString[i].length; j++) {
                                    ja1.put(RasiEntrytoPlanetNoString[i][j]);
                                }
                                ja.put(ja1);
                            }
                            try {
                                PlantObject.put("RasiEntrytoPlanet", ja);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    array.put(PlantObject);
                }
                // Same shape as the retrogression result, with four cells per row.
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("PanchangVars",array);
                } catch (JSONException e  ) {
                    e.printStackTrace();
                }
            }


        }
        return jsonObject;
    }
    public JSONObject GetDailyPredictionNew(String rasi, String date, int lang) {
        int selrashi = 0;
        // Matching is case-sensitive. Any other name, such as "aries", falls into default and maps
        // to Aries (1). A null rasi throws NullPointerException from the String switch.
        switch (rasi) {
            case "Aries":
            default:
                selrashi = 1;
                break;
            case "Taurus":
                selrashi = 2;
                break;
            case "Gemini":
                selrashi = 3;
                break;
            case "Cancer":
                selrashi = 4;
                break;
            case "Leo":
                selrashi = 5;
                break;
            case "Virgo":
                selrashi = 6;
                break;
            case "Libra":
                selrashi = 7;
                break;
            case "Scorpio":
                selrashi = 8;
                break;
            case "Sagittarius":
                selrashi = 9;
                break;
            case "Capricorn":
                selrashi = 10;
                break;
            case "Aquarius":
                selrashi = 11;
                break;
            case "Pisces":
                selrashi = 12;
                break;
        }
        String PredictionText = "";
        SetClass localSetClass = new SetClass();
        // Fixed coordinates and zone and a noon time are used whatever the user's place; only the
        // date varies.
        localSetClass.Latitude.StrToLatLongType("28:39:00:N");
        localSetClass.Longitude.StrToLatLongType("77:13:00:E");
        localSetClass.Zone.StrToLatLongType("82:30:00:E");
        localSetClass.TCor = 0;
        localSetClass.TCorString = "S";
        String TCorStr = "S";
        localSetClass.TCor = GlobalFunction.GetTCorValFromIndex(GlobalFunction.GetTCorListIndex(TCorStr));
        localSetClass.DOB.StrToDtType(date);
        localSetClass.TOB.StrToTmType("12:00:00");
        new Astronomy();
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = (SetClass) localSetClass;


        Panchang pan = new Panchang();

        // retCalc + 1 becomes the row key of the text lookup below, so 0 selects row 1.
        int retCalc = pan.CallNextRasiNakshatraDailyPrediction(localSetClass.DOB, (byte) 0);
        Dummy dummy = new Dummy();
        byte Lagna = dummy.getChartType();

        // ActiveSet is cleared once the values are read, so later code sees null until another
        // method sets it.
        GlobalFunction.ActiveSet = null;

        // counts the signs from the selected one up to the one after Lagna
        int Row = 0;
        int i = 0;
        while (i < 12) {
            Row++;
            if (selrashi == Lagna + 1) {
                break;
            }
            if (selrashi == 12)
                selrashi = 1;
            else
                selrashi = selrashi + 1;
            i++;
        }

        //Database

        DBModule mDBModule = new DBModule();
        // The language is set on DBModule before the lookup. The byte cast keeps only the low
        // eight bits of lang.
        DBModule.SetLanguageChanges((byte) lang);
        PredictionText = mDBModule.GetDailyPred("dailypredictiontext", retCalc + 1, Row, (byte) lang);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("PredictionText",PredictionText);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    public JSONObject GetMonthlyPrediction(String rashi, int month, int year, int lang) {
        int Rasino = 0;
        String[] MonthlyPrediction = new String[7];

        switch (rashi) {
            case "Aries":
            default:
                Rasino = 1;
                break;
            case "Taurus":
                Rasino = 2;
                break;
            case "Gemini":
                Rasino = 3;
                break;
            case "Cancer":
                Rasino = 4;
                break;
            case "Leo":
                Rasino = 5;
                break;
            case "Virgo":
                Rasino = 6;
                break;
            case "Libra":
                Rasino = 7;
                break;
            case "Scorpio":
                Rasino = 8;
                break;
            case "Sagittarius":
                Rasino = 9;
                break;
            case "Capricorn":
                Rasino = 10;
                break;
            case "Aquarius":
                Rasino = 11;
                break;
            case "Pisces":
                Rasino = 12;
                break;
        }
        DtType CurrName;

        // the reference date is the first of the entered month
        CurrName = new DtType();
        CurrName.Day = 1;
        CurrName.Month = month;
        CurrName.Year = year;
        SetClass localSetClass = new SetClass();
        localSetClass.Latitude.StrToLatLongType("28:39:00:N");
        localSetClass.Longitude.StrToLatLongType("77:13:00:E");
        localSetClass.Zone.StrToLatLongType("82:30:00:E");
        localSetClass.TCor = 0;
        localSetClass.TCorString = "S";
        String TCorStr = "S";
        localSetClass.TCor = GlobalFunction.GetTCorValFromIndex(GlobalFunction.GetTCorListIndex(TCorStr));
        // DOB is filled through DateToStr and StrToDtType, so it is the first day of the entered
        // month.
        localSetClass.DOB.StrToDtType(CurrName.DateToStr());
        localSetClass.TOB.StrToTmType("12:00:00");
        new Astronomy();
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = (SetClass) localSetClass;

        String[] PHeader = new String[7];
        Prediction prd = new Prediction();
        prd.MahPredictionCalc(month, year, (byte) Rasino);
        Dummy dmy = new Dummy();
        byte chartType, aL;
        byte[] LR;
        chartType = dmy.getChartType();
        aL = dmy.getDashaLevel();
        LR = dmy.getlRasi();

        DBModule mDBModule = new DBModule();
        DBModule.SetLanguageChanges((byte) lang);

        // ii runs 1 to 7 and indexes the arrays at ii - 1, so LR needs at least seven entries.
        // Each text is taken from the static gPredictionText right after its call, before the next
        // call runs.
        for (int ii = 1; ii <= 7; ii++) {
            PHeader[ii - 1] = mDBModule.GetTable_Header("MahPhal", (byte) lang, ii); // prediction title
            prd.GetMahPrediction((byte) ii, chartType, aL, LR[ii - 1], (byte) lang, 0);
            MonthlyPrediction[ii - 1] = GlobalFunction.gPredictionText;
        }

        // PredictionTextNew and ShlokaText are paired by index: text i belongs to header i.
        JSONObject jsonObject=new JSONObject();
        JSONArray jsonArray=new JSONArray();
        for (int i=0;i<MonthlyPrediction.length;i++)
        {
            jsonArray.put(MonthlyPrediction[i]);
        }
        try {
            jsonObject.put("PredictionTextNew",jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray jsonArray1 = new JSONArray();
        for (int i=0;i<PHeader.length;i++)
        {
            jsonArray1.put(PHeader[i]);
        }
        try {
            jsonObject.put("ShlokaText",jsonArray1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public JSONObject GetYearlyPrediction(String rashi, int year, int lang) {
        int Rasino = 1;

        // There is no default case, but Rasino starts at 1, so an unknown name also gives Aries.
        switch (rashi) {
            case "Aries":
                Rasino = 1;
                break;
            case "Taurus":
                Rasino = 2;
                break;
            case "Gemini":
                Rasino = 3;
                break;
            case "Cancer":
                Rasino = 4;
                break;
            case "Leo":
                Rasino = 5;
                break;
            case "Virgo":
                Rasino = 6;
                break;
            case "Libra":
                Rasino = 7;
                break;
            case "Scorpio":
                Rasino = 8;
                break;
            case "Sagittarius":
                Rasino = 9;
                break;
            case "Capricorn":
                Rasino = 10;
                break;
            case "Aquarius":
                Rasino = 11;
                break;
            case "Pisces":
                Rasino = 12;
                break;
        }
        DBModule mDBModule = new DBModule();
        DBModule.SetLanguageChanges((byte) lang);
        String[] YearlyPred = mDBModule.GetYearlyPred("yearlypredictionnew", Rasino, year, (byte) lang);


        // Header indices run 0 to 8 here, unlike 1 to 7 in the monthly method. The number of texts
        // comes from GetYearlyPred and is not matched to nine by this code.
        String[] YearlyPredHead = new String[9];
        for (int i = 0; i <= 8; i++) {
            YearlyPredHead[i] = mDBModule.GetTable_Header("yearlypredictionnew", (byte) lang, i);


        }

        JSONObject jsonObject=new JSONObject();
        JSONArray jsonArray=new JSONArray();
        for (int i1=0;i1<YearlyPred.length;i1++)
        {
            jsonArray.put(YearlyPred[i1]);
        }
        try {
            jsonObject.put("PredictionTextNew",jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray jsonArray1 = new JSONArray();
        for (int i1=0;i1<YearlyPredHead.length;i1++)
        {
            jsonArray1.put(YearlyPredHead[i1]);
        }
        try {
            jsonObject.put("ShlokaText",jsonArray1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    /**
     * These are looked up with Integer keys 0 to FestText.size() - 1. FestText holds database
     * column names, and FestCol and FestColH hold the display names at the same keys. They persist
     * across calls on one CalcService.
     */
    Hashtable FestCol = new Hashtable();
    Hashtable FestColH = new Hashtable();
    Hashtable FestText = new Hashtable();


    public JSONObject GetFestivalsListYearly(String fTable,String language,int selYear,int scroption) {
        GetFestivalsDate(language,(byte) scroption);
        String sqlquery = "Select * from " + fTable + " where Year=" + selYear;
        // DATABASE_NAME is static. It is switched before the helper is built and stays on the
        // master name afterwards.
        DatabaseHelper.DATABASE_NAME = DatabaseHelper.DBMASTER_NAME;
        // DatabaseHelper.progressDialog must be set, since its context opens the database.
        DatabaseHelper database = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        database.openDatabase();
        Cursor myfestivals = null;
        myfestivals = DatabaseHelper.myDataBase.rawQuery(sqlquery, null);
        // Only the first row returned for selYear is read.
        myfestivals.moveToFirst();
        int total_columns = myfestivals.getColumnCount();

        //festival dates
        Hashtable mColHash = new Hashtable();

        //festival column names
        Hashtable mColDat = new Hashtable();

        //count of the collected entries
        int calcount = 0;

        // This array is parallel to dividemonthwithslash: index 0 is " Jan " and "/01/".
        String[] shortmonthnames = {" Jan ", " Feb ", " Mar ", " Apr ", " May ", " Jun ",
                " Jul ", " Aug ", " Sep ", " Oct ", " Nov ", " Dec "};

        String[] dividemonthwithslash = {"/01/", "/02/", "/03/", "/04/", "/05/", "/06/", "/07/",
                "/08/", "/09/", "/10/", "/11/", "/12/"};

        String replacewith = "/";
        // Only scroption 1 switches the separator to "@". The name lookup below uses FestCol for 0
        // and FestColH for every other value.
        if (scroption == 1) {
            replacewith = "@";
        }
//======================================Collecting the dates of the known festival columns=================================================
        for (int fest = 0; fest < total_columns; fest++) {
            String columnname = myfestivals.getColumnName(fest);
            // Only columns whose name appears as a value in FestText are collected.
            boolean isCol = FestText.containsValue(columnname);
            if (isCol) {
                String datecontains = myfestivals.getString(fest);
                if(datecontains!=null){
                    // Dates are comma-separated, and empty pieces are skipped, so "14 Jan,,26 Jan"
                    // gives two entries.
                    String dates[] = datecontains.split(",");
                    //=======assigning the column name and each of its dates to the same index ==
                    for(int date = 0;date<dates.length;date++){
                        if(!dates[date].equals("")) {
                            // Both tables use the same key, so index i pairs a date with its
                            // column. Keys run from 0 to calcount - 1 without gaps.
                            mColDat.put(calcount, columnname);
                            mColHash.put(calcount, dates[date]);
                            calcount += 1;
                        }
                    }
                }
            }
        }

        database.close();

        String[] mColValhashData = new String[mColHash.size()];
        String[] mAddColValhashData = new String[mColHash.size()];
        for (int col = 0; col < mColHash.size(); col++) {
            mColValhashData[col] = mColHash.get((col)).toString();
            mAddColValhashData[col] = mColDat.get((col)).toString();
        }

        //=================Adding the year where it is missing and turning "15 Jan 2018" into "15/01/2018"
        //                                ("@" instead of "/" when scroption is 1)
        for (int replace = 0; replace < mColValhashData.length; replace++) {
            // Example: "15 Jan" splits into two parts and gets " 2018" appended. Then " Jan "
            // becomes "/01/", giving "15/01/2018", or "15@01@2018" when scroption is 1. The length
            // test runs on every month pass but appends only once, because the result then splits
            // into three parts. A month name matches only with a space on both sides. A value with
            // no match keeps the added year and is otherwise unchanged.
            if (mColValhashData[replace] != null) {
                for (int month = 0; month < shortmonthnames.length; month++) {
                    String checkdatelength = mColValhashData[replace];
                    String[] seperatedatemonthandyear = checkdatelength.split(" ");
                    if (seperatedatemonthandyear.length < 3) {
                        mColValhashData[replace] = mColValhashData[replace] + " " + selYear;
                    }
                    if (mColValhashData[replace].contains(shortmonthnames[month])) {
                        mColValhashData[replace] = mColValhashData[replace].replace(shortmonthnames[month],
                                dividemonthwithslash[month]);
                        // With replacewith "/" this changes nothing. With "@" it also rewrites any
                        // slash the stored date already held.
                        mColValhashData[replace] = mColValhashData[replace].replace("/", replacewith);

                        break;
                    }
                }
            }
        }

        //======Replacing the column names with the display names from FestCol or FestColH
        for (int i = 0; i < mAddColValhashData.length; i++) {
            int atetext = 0;
            while (atetext < FestText.size()) {
                // The first match wins. A name with no match keeps its column name.
                if (FestText.get((atetext)).toString().equals(mAddColValhashData[i])) {
                    if (scroption == 0) {
                        mAddColValhashData[i] = FestCol.get((atetext)).toString();
                        break;
                    } else {
                        mAddColValhashData[i] = FestColH.get((atetext)).toString();
                        break;
                    }
                }

                atetext = atetext + 1;
            }
        }

        // Dates go under PredictionTextNew and festival names under ShlokaText, paired by index.
        // They are in column order, then date order within each column.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0;i<mColValhashData.length;i++){
            jsonArray.put(mColValhashData[i]);
        }
        try {
            jsonObject.put("PredictionTextNew",jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray jsonArray1 = new JSONArray();
        for (int i = 0; i<mAddColValhashData.length; i++){
            jsonArray1.put(mAddColValhashData[i]);

        }
        try {
            jsonObject.put("ShlokaText",jsonArray1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
