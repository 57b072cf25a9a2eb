package com.norlaro.leostarfreekundli;

import com.brideDex.Astronomy;
import com.brideDex.Dummy;
import com.brideDex.GlobalFunction;
import com.brideDex.Matrimony;
import com.brideDex.SetClass;
import com.brideDex.Teva;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds pair-matching prediction text for a male and a female birth record and returns it as
 * JSON. All intermediate state passes through static GlobalFunction fields, so each method must
 * compute one person fully before switching to the other.
 */
public class CalcService {


   String[] lDoshArr;

    short[] lMaleArr;
    short[] lFemaleArr;


    /**
     * Returns four arrays of eight strings each: "PredictionTextNew" and "ShlokaText" for the
     * male, and "PredictionTextNew2" and "ShlokaText2" for the female. Each array follows the
     * order of nakshalindx.
     */
    public JSONObject GetMatchingRashiPrediction(String mName, String mTime, String mDate, String mSex,
                                                 String mPlace, String mCountryCode, String mLatitude, String mLongitude, String mTimeZone, String mTCor,
                                                 String fName, String fTime, String fDate, String fSex,
                                                 String fPlace, String fCountryCode, String fLatitude, String fLongitude, String fTimeZone, String fTCor,
                                                 int Language, int DateShow)
    {
        Astronomy calc = new Astronomy();

        SetClass cus = new SetClass();
        cus.Name = mName;
        cus.TOB.StrToTmType(mTime);
        cus.DOB.StrToDtType(mDate);
        // A non-numeric sex string throws NumberFormatException here. Numbers outside the byte
        // range are truncated.
        cus.Sex = Integer.valueOf(mSex).byteValue();
        cus.City = mPlace;
        cus.CountryCode = mCountryCode;

        cus.Latitude.StrToLatLongType(mLatitude);

        cus.Longitude.StrToLatLongType(mLongitude);
        cus.Zone.StrToLatLongType(mTimeZone);
        cus.TCorString = mTCor;
        // This must come after Longitude and Zone are parsed, because it reads their StrDeg
        // values.
        cus.TCor = GetTCorDoubleValue(mTCor, cus.Longitude.StrDeg(), cus.Zone.StrDeg());

        cus.OptAyanamsaName = 'L';

        // ActiveSet is pointed at this record before SetAstroData runs, so the calculation works
        // on the male set.
        GlobalFunction.MaleSet = null;
        GlobalFunction.MaleSet = cus;
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = cus;


        calc.SetAstroData();

        SetClass cusFemale = new SetClass();
        cusFemale.Name = fName;
        cusFemale.TOB.StrToTmType(fTime);
        cusFemale.DOB.StrToDtType(fDate);
        cusFemale.Sex = Integer.valueOf(fSex).byteValue();
        cusFemale.City = fPlace;
        cusFemale.CountryCode = fCountryCode;


        cusFemale.Latitude.StrToLatLongType(fLatitude);


        cusFemale.Longitude.StrToLatLongType(fLongitude);
        cusFemale.Zone.StrToLatLongType(fTimeZone);
        cusFemale.TCorString = fTCor;
        cusFemale.TCor = GetTCorDoubleValue(fTCor, cusFemale.Longitude.StrDeg(), cusFemale.Zone.StrDeg());

        cusFemale.OptAyanamsaName = 'L';

        // ActiveSet now moves to the female record. The male data stays reachable through MaleSet.
        GlobalFunction.FemaleSet = null;
        GlobalFunction.FemaleSet = cusFemale;
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = cusFemale;

        calc.SetAstroData();

        GlobalFunction.gPackageType = 2;

        GlobalFunction.OptAyanamsaIndex = 0;

        byte[] DoshArrayNew = new byte[0];
        byte[] DoshArrayNewFemale = new byte[0];

        // prediction numbers read for each person from Nakshatra_Reading
        int nakshalindx[] = new int[8];
        // The length of this table fixes the size of str1 to str4 and the number of loop passes in
        // both loops.
        nakshalindx[0] =6; nakshalindx[1] =7;nakshalindx[2] =8;nakshalindx[3] =9; nakshalindx[4] =10;nakshalindx[5] =11;
        nakshalindx[6] =12;nakshalindx[7] = 17;
        new Matrimony();
        String [] str1 = new String[nakshalindx.length];
        String [] str2 = new String[nakshalindx.length];
        String [] str3 = new String[nakshalindx.length];
        String [] str4 = new String[nakshalindx.length];

        Dummy dummy = new Dummy();
        Teva tv = new Teva();

        GlobalFunction.ActiveSet = null;
        // ActiveSet must point back to the male set before CallAvakhadaCalc, because rashifal is
        // read from the result right after.
        GlobalFunction.ActiveSet = GlobalFunction.MaleSet;

        tv.CallAvakhadaCalc( DoshArrayNew);
        byte[] rashifal = dummy.getlRasi();

        DBModule dbm = new DBModule();
        DBModule.SetLanguageChanges((byte)Language);

        // The shloka counters walk through seven rashi shlokas (shlokanum 1 to 7), then one planet
        // shloka. With eight entries in nakshalindx, i = 0..6 get rashi shlokas and i = 7 gets the
        // planet shloka. Once shlokatype reaches 2, no new shloka is fetched, so any further entry
        // would copy the prediction text into str2.
        int shlokanum = 1, shlokatype=0;

        for(int i=0; i<nakshalindx.length;i++)
        {

            GlobalFunction.gPredictionText = dbm.GetPredictionText("Nakshatra_Reading", rashifal[4]+1, rashifal[5], nakshalindx[i],0,0,0,0,0,0,Integer.parseInt(mSex),Language);
            GlobalFunction.gPredictionText.length();
            // RemoveParagraphSpace is applied only to texts that end with CRLF.
            if (GlobalFunction.gPredictionText.endsWith("\r\n"))
            {
                GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }
            str1[i] = GlobalFunction.gPredictionText;

            if(shlokatype == 0) {
                GlobalFunction.gPredictionText = dbm.GetShlokas("Shlokas_on_Rashi", rashifal[2] + 1, shlokanum);
                shlokanum++;
                if(shlokanum> 7)
                {
                    shlokatype++;
                    shlokanum =1;
                }
            }
            else if(shlokatype == 1) {
                GlobalFunction.gPredictionText = dbm.GetShlokas("Shlokas_on_Planet", rashifal[3], shlokanum);
                shlokanum++;
                if(shlokanum> 1)
                {
                    shlokatype++;
                    shlokanum =1;
                }
            }
            if (GlobalFunction.gPredictionText.endsWith("\r\n"))
            {
                GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }
            str2[i] = GlobalFunction.gPredictionText;


        }



        //Female part
        GlobalFunction.ActiveSet = null;
        // The same Dummy and Teva objects are reused here. rashifal is refetched after the call,
        // so the female loop never sees the male values.
        GlobalFunction.ActiveSet = GlobalFunction.FemaleSet;

        tv.CallAvakhadaCalc( DoshArrayNewFemale);
        rashifal = dummy.getlRasi();

        // The counters are reset so that the female shlokas also start from rashi shloka 1.
        shlokanum = 1;
        shlokatype = 0;

        for(int i=0; i<nakshalindx.length;i++)
        {

            GlobalFunction.gPredictionText = dbm.GetPredictionText("Nakshatra_Reading", rashifal[4]+1, rashifal[5], nakshalindx[i],0,0,0,0,0,0,Integer.parseInt(fSex),Language);
            if (GlobalFunction.gPredictionText.endsWith("\r\n"))
            {
                GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }
            str3[i] = GlobalFunction.gPredictionText;

            if(shlokatype == 0) {
                GlobalFunction.gPredictionText = dbm.GetShlokas("Shlokas_on_Rashi", rashifal[2] + 1, shlokanum);
                shlokanum++;
                if(shlokanum> 7)
                {
                    shlokatype++;
                    shlokanum =1;
                }
            }
            else if(shlokatype == 1) {
                GlobalFunction.gPredictionText = dbm.GetShlokas("Shlokas_on_Planet", rashifal[3], shlokanum);
                shlokanum++;
                if(shlokanum> 1)
                {
                    shlokatype++;
                    shlokanum =1;
                }
            }
            if (GlobalFunction.gPredictionText.endsWith("\r\n"))
            {
                GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }
            str4[i] = GlobalFunction.gPredictionText;


        }

        JSONArray jsonArray1 = new JSONArray();
        for (int i = 0; i < str1.length; i++) {
            jsonArray1.put(str1[i]);
        }
        JSONObject jsonObject = new JSONObject();
        // If a put fails, the exception is printed, that key is left out, and the object is still
        // returned.
        try {
            jsonObject.put("PredictionTextNew", jsonArray1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray jsonArray2 = new JSONArray();
        for (int i = 0; i < str2.length; i++) {
            jsonArray2.put(str2[i]);
        }
        try {
            jsonObject.put("ShlokaText", jsonArray2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArray3 = new JSONArray();
        for (int i = 0; i < str3.length; i++) {
            jsonArray3.put(str3[i]);
        }
        try {
            jsonObject.put("PredictionTextNew2", jsonArray3);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONArray jsonArray4 = new JSONArray();
        for (int i = 0; i < str4.length; i++) {
            jsonArray4.put(str4[i]);
        }
        try {
            jsonObject.put("ShlokaText2", jsonArray4);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return jsonObject;

    }

    /**
     * Returns "PredictionTextNew" with eight koot predictions. Each one is fetched by koot index i
     * = 0..7, with names substituted.
     */
    public JSONObject GetMatchingKootPrediction(String mName, String mTime, String mDate, String mSex, String mPlace, String mCountryCode, String mLatitude, String mLongitude, String mTimeZone, String mTCor, String fName, String fTime, String fDate,  String fSex, String fPlace, String fCountryCode, String fLatitude, String fLongitude, String fTimeZone, String fTCor, int Language, int DateShow) {

        Astronomy calc = new Astronomy();

        SetClass cus = new SetClass();
        cus.Name = mName;
        cus.TOB.StrToTmType(mTime);
        cus.DOB.StrToDtType(mDate);
        cus.Sex = Integer.valueOf(mSex).byteValue();
        cus.City = mPlace;
        cus.CountryCode = mCountryCode;

        cus.Latitude.StrToLatLongType(mLatitude);

        cus.Longitude.StrToLatLongType(mLongitude);
        cus.Zone.StrToLatLongType(mTimeZone);
        cus.TCorString = mTCor;
        cus.TCor = GetTCorDoubleValue(mTCor, cus.Longitude.StrDeg(), cus.Zone.StrDeg());

        cus.OptAyanamsaName = 'L';

        GlobalFunction.MaleSet = null;
        GlobalFunction.MaleSet = cus;
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = cus;


        calc.SetAstroData();

        SetClass cusFemale = new SetClass();
        cusFemale.Name = fName;
        cusFemale.TOB.StrToTmType(fTime);
        cusFemale.DOB.StrToDtType( fDate);
        cusFemale.Sex = Integer.valueOf(fSex).byteValue();
        cusFemale.City = fPlace;
        cusFemale.CountryCode = fCountryCode;


        cusFemale.Latitude.StrToLatLongType(fLatitude);


        cusFemale.Longitude.StrToLatLongType(fLongitude);
        cusFemale.Zone.StrToLatLongType(fTimeZone);
        cusFemale.TCorString = fTCor;
        cusFemale.TCor = GetTCorDoubleValue(fTCor, cusFemale.Longitude.StrDeg(), cusFemale.Zone.StrDeg());

        cusFemale.OptAyanamsaName = 'L';

        GlobalFunction.FemaleSet = null;
        GlobalFunction.FemaleSet = cusFemale;
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = cusFemale;

        calc.SetAstroData();


        GlobalFunction.gPackageType = 2;


        GlobalFunction.OptAyanamsaIndex = 0;


        // Language 0 selects the first list and any other value selects the second. Both lists
        // have 14 entries, so the yoni values in lMaleArr[3] and lFemaleArr[3] must be 0..13.
        String[] yoniMale = Language == 0 ? new String[]{"Ashwa","Gaja","Mesh", "Sarp", "Shwan", "Marjar", "Mooshk", "Gau", "Mahish", "Vyaghr", "Mrig", "Vanar", "Nakul", "Simha"} : new String[]{"v'o","xt","es\"k", "liZ", "'oku", "ektkZj", "ew\"kd", "xkS", "efg\"k", "O;k\u00ackz", "e`x", "okuj", "udqy", "flag"};


        Matrimony matrimony = new Matrimony();

        String[] str1 = new String[8];
        NumberFormat f = NumberFormat.getInstance(Locale.ENGLISH);
        f.setMaximumFractionDigits(1);
        f.setMinimumFractionDigits(1);

        Dummy dummyN = new Dummy();

        new Teva();


        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = GlobalFunction.MaleSet;

        String[] DoshArrayNew = new String[0];
        // The ActiveSet is switched to the male set first. The fields lMaleArr, lFemaleArr and
        // lDoshArr are refreshed from dummyN only after this call.
        matrimony.CallAshtakootChartCalc(lMaleArr, lFemaleArr, lDoshArr, DoshArrayNew, 0.0F);

        f.format(dummyN.getTempValue());
        lMaleArr = dummyN.getDashaPlanet();
        lFemaleArr = dummyN.getfemaleArray();
        lDoshArr = dummyN.getValue();

        String str3[] = dummyN.getValue2();

        Prediction prediction = new Prediction();

        for (byte i = 0; i < 8; i++) {



            // For yoni the score comes from str3 as text. It is parsed as a double and truncated,
            // for example "2.5" becomes 2, and 0 is passed for the female value.
            if (i == 3)    // yoni
            {
                GlobalFunction.gPredictionText = prediction.GetKootPrediction((Double.valueOf(str3[i])).shortValue(), (short)(int)0, i, (byte) Language,  (Integer.parseInt(mSex)));
            }
            else if (i == 2)
            {

                // Only this koot adds one to the male value before the lookup.
                GlobalFunction.gPredictionText = prediction.GetKootPrediction((Integer.valueOf((lMaleArr[i]+1))).shortValue(), (lFemaleArr[i]), i, (byte) Language, Integer.parseInt(mSex));
            }
            else
            {
                GlobalFunction.gPredictionText = prediction.GetKootPrediction((lMaleArr[i]), (lFemaleArr[i]), i, (byte) Language, (Integer.parseInt(mSex)));
            }



            if (GlobalFunction.gPredictionText.endsWith("\r\n"))
            {
                GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }
            // Removes a single space that sits directly before each line break.
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace(" \r\n", "\r\n");

            GlobalFunction.gPredictionText = UpdateName(GlobalFunction.gPredictionText, mName, fName, Language);



            if(i == 3) {
                // The placeholders are filled after UpdateName. The male and female yoni values
                // index the same name list.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<YONI.1>",yoniMale[lMaleArr[i]]).replace("<YONI.2>",yoniMale[lFemaleArr[i]]);
            }

            str1[i] = GlobalFunction.gPredictionText;



        }
        JSONArray jsonArray1 = new JSONArray();
        for (int i = 0; i < str1.length; i++) {
            jsonArray1.put(str1[i]);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("PredictionTextNew", jsonArray1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;

    }



   }
