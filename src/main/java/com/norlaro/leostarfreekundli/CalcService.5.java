package com.norlaro.leostarfreekundli;

import com.brideDex.Astronomy;
import com.brideDex.DtType;
import com.brideDex.Dummy;
import com.brideDex.GlobalFunction;
import com.brideDex.SetClass;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds daily, weekly, monthly and yearly prediction text as JSON. Each entry point fills one
 * chart, publishes it through the static GlobalFunction sets and reads each result back from
 * GlobalFunction.gPredictionText.
 */
public class CalcService {

    String strSeparator, strComma;

    /**
     * These name tables are set only by GetYearlyPrediction, and SetTransitDasaPara indexes into
     * them, so it must run after they are assigned.
     */
    String lPlanetNm[],lRasiNm[],lHouseNm[];

    /**
     * Returns one prediction per day of accessMonth under "PredictionTextNew", one number per day
     * under "ShlokaText", and an empty "PredictionText". accessMonth must be 1 to 12, or the
     * month-length lookup throws.
     */
    public JSONObject GetDailyPrediction(String mTOBStr,String mDOBStr,String mSex, String mCityStr,String mCountryCode,String mLatStr,String mLongStr,String mZoneStr, String mTCorString, String sClientIP, int dst, int accessYear, int accessDay, int packageType, int language, int accessMonth){

        GlobalFunction.gPackageType = 12;
        com.brideDex.Astronomy nAstro=new com.brideDex.Astronomy();
        SetClass tKundli = new SetClass();
        SetClass MalKundli = new SetClass();
        tKundli.TOB.StrToTmType(mTOBStr);
        tKundli.DOB.StrToDtType(mDOBStr);
        // A non-numeric mSex throws NumberFormatException here. A number outside the byte range is
        // truncated.
        tKundli.Sex=Integer.valueOf(mSex).byteValue();
        tKundli.City=mCityStr;

        tKundli.CountryCode=mCountryCode;
        tKundli.Latitude.StrToLatLongType(mLatStr);
        tKundli.Longitude.StrToLatLongType(mLongStr);
        tKundli.Zone.StrToLatLongType(mZoneStr);
        tKundli.TCorString=mTCorString;
        tKundli.TCor = GetTCorDoubleValue(mTCorString,tKundli.Longitude.StrDeg(),tKundli.Zone.StrDeg());

        tKundli.OptAyanamsaName='L';

        // The astronomy calculation reads the chart from these static sets, so they are assigned
        // before SetAstroData runs.
        GlobalFunction.MaleSet=null;
        GlobalFunction.MaleSet=tKundli;
        GlobalFunction.ActiveSet=null;
        GlobalFunction.ActiveSet=tKundli;
        GlobalFunction.OptAyanamsaIndex = 0;

        nAstro.SetAstroData();


        int[] lDays={31,28,31,30,31,30,31,31,30,31,30,31};
        int daysInMonth;
        daysInMonth = lDays[accessMonth-1];
        // Gregorian leap rule. 1900 gives 28 days, 2000 and 2024 give 29.
        if (accessMonth==2) {
            Boolean isLeap;
            if (accessYear%100==0){
                isLeap=accessYear%400==0;
            }else{
                isLeap=accessYear%4==0;
            }

            if (isLeap)
                daysInMonth = 29;
            else
                daysInMonth = 28;
        }
        DtType tDOB=new DtType();
        Prediction tprediction=new Prediction();
        // Points ActiveSet back at the chart built above before the per-day reads.
        GlobalFunction.ActiveSet=null;
        GlobalFunction.ActiveSet=GlobalFunction.MaleSet;

        String[] __PredictionContents = new String[daysInMonth];
        String[] __ShlokaContents = new String[daysInMonth];
        String __PredictionText = "";
        byte byteLanguageLH;
        DBModule dbmObj=new DBModule();
        Dummy tDummy = new Dummy();

        byteLanguageLH=(byte)language;
        for(int __i=1;__i<=daysInMonth;__i++){
            tDOB=new DtType();
            tDOB.Year=accessYear;
            tDOB.Month=accessMonth;
            tDOB.Day=__i;
            tprediction.GetDailyPredictionCalcWithArea(tDOB.Month,tDOB.Year,tDOB.Day,(byte)0,(byte)0,(byte)0);
            // These values are read only after the calculation call for the same day.
            byte chartType = tDummy.getChartType();
            byte dashaLevel = tDummy.getDashaLevel();
            byte dashaCount = tDummy.getDashaName();
            // Shifts the day count by the zone and time correction, then reduces it with FNMUD
            // against 7. With dZone 90 and TCor 1 the shift is 0.25 - 0.0417 = 0.2083 day, before
            // the -1.
            short __Shloka = (short)Astronomy.FNMUD((double)(nAstro.Days(tDOB,GlobalFunction.ActiveSet.TOB) + (GlobalFunction.ActiveSet.dZone / 360.0 - GlobalFunction.ActiveSet.TCor / 24.0) - 1.0) ,7.0);
            GlobalFunction.gPredictionText="";
            __PredictionText="";
            // Three sections per day, each followed by "\r\n".
            for (byte __j = 1; __j <= 3; __j++) {
                GlobalFunction.gPredictionText=dbmObj.GetPredictionText("DailyPredictionWithArea",__j,dashaLevel,chartType,0,0,0,0, 0,dashaCount,GlobalFunction.ActiveSet.Sex,byteLanguageLH);
                __PredictionText=__PredictionText+GlobalFunction.gPredictionText+"\r\n";
            }
            // Always true, because the loop above appends "\r\n" after every section.
            if(__PredictionText.endsWith("\r\n"))
                __PredictionText=RemoveParagraphSpace(__PredictionText);
            __PredictionContents[__i-1] = __PredictionText;
            // Stored as text so both arrays are built the same way.
            __ShlokaContents[__i-1] = __Shloka+"";
        }
        JSONArray predictionNewResultArray = new JSONArray();
        for (String anArray : __PredictionContents) predictionNewResultArray.put(anArray);

        JSONObject toReturn = new JSONObject();
        try {
            toReturn.put("PredictionTextNew", predictionNewResultArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }try {
            toReturn.put("PredictionText", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Add Shloka Contents
        JSONArray shlokaNewResultArray = new JSONArray();
        for (String anArray : __ShlokaContents) shlokaNewResultArray.put(anArray);
        try {
            toReturn.put("ShlokaText", shlokaNewResultArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return toReturn;
    }


    /**
     * Returns four texts, one per call with index 1 to 4, under "PredictionTextNew".
     */
    public JSONObject GetWeeklyPrediction(String mTOBStr,String mDOBStr,String mSex, String mCityStr,String mCountryCode,String mLatStr,String mLongStr,String mZoneStr, String mTCorString, String sClientIP, int dst, int accessYear, int accessDay, int packageType, int language, int accessMonth){
        GlobalFunction.gPackageType = 12;
        com.brideDex.Astronomy nAstro=new com.brideDex.Astronomy();
        SetClass tKundli = new SetClass();
        tKundli.TOB.StrToTmType(mTOBStr);
        tKundli.DOB.StrToDtType(mDOBStr);
        tKundli.Sex=Integer.valueOf(mSex).byteValue();
        tKundli.City=mCityStr;
        tKundli.CountryCode=mCountryCode;
        tKundli.Latitude.StrToLatLongType(mLatStr);
        tKundli.Longitude.StrToLatLongType(mLongStr);
        tKundli.Zone.StrToLatLongType(mZoneStr);
        tKundli.TCorString=mTCorString;
        tKundli.TCor = GetTCorDoubleValue(mTCorString,tKundli.Longitude.StrDeg(),tKundli.Zone.StrDeg());

        tKundli.OptAyanamsaName='L';

        GlobalFunction.MaleSet=null;
        GlobalFunction.MaleSet=tKundli;
        GlobalFunction.ActiveSet=null;
        GlobalFunction.ActiveSet=tKundli;
        GlobalFunction.OptAyanamsaIndex = 0;

        nAstro.SetAstroData();

        Prediction tprediction=new Prediction();
        GlobalFunction.ActiveSet=null;
        GlobalFunction.ActiveSet=GlobalFunction.MaleSet;

        String[] __PredictionContents = new String[4];
        byte byteLanguageLH;

        byteLanguageLH=(byte)language;
        for(int __j=1;__j<=4;__j++){
            tprediction.GetWeeklyPrediction(accessMonth,accessYear,__j,byteLanguageLH);
            // Copied after each call, because the global holds only the latest text.
            __PredictionContents[__j-1] = GlobalFunction.gPredictionText;
        }

        JSONArray predictionNewResultArray = new JSONArray();
        for (String anArray : __PredictionContents) predictionNewResultArray.put(anArray);

        JSONObject toReturn = new JSONObject();
        try {
            toReturn.put("PredictionTextNew", predictionNewResultArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }try {
            toReturn.put("PredictionText", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return toReturn;
    }


    /**
     * Returns up to eight texts under "PredictionTextNew", from the same chart setup as the daily
     * method.
     */
    public JSONObject GetMonthlyPrediction(String mTOBStr,String mDOBStr,String mSex, String mCityStr,String mCountryCode,String mLatStr,String mLongStr,String mZoneStr, String mTCorString, String sClientIP, int dst, int accessYear, int accessDay, int packageType, int language, int accessMonth){
        GlobalFunction.gPackageType = 12;
        com.brideDex.Astronomy nAstro=new com.brideDex.Astronomy();
        SetClass tKundli = new SetClass();
        tKundli.TOB.StrToTmType(mTOBStr);
        tKundli.DOB.StrToDtType(mDOBStr);
        tKundli.Sex=Integer.valueOf(mSex).byteValue();
        tKundli.City=mCityStr;
        tKundli.CountryCode=mCountryCode;
        tKundli.Latitude.StrToLatLongType(mLatStr);
        tKundli.Longitude.StrToLatLongType(mLongStr);
        tKundli.Zone.StrToLatLongType(mZoneStr);
        tKundli.TCorString=mTCorString;
        tKundli.TCor = GetTCorDoubleValue(mTCorString,tKundli.Longitude.StrDeg(),tKundli.Zone.StrDeg());

        tKundli.OptAyanamsaName='L';

        GlobalFunction.MaleSet=null;
        GlobalFunction.MaleSet=tKundli;
        GlobalFunction.ActiveSet=null;
        GlobalFunction.ActiveSet=tKundli;
        GlobalFunction.OptAyanamsaIndex = 0;

        nAstro.SetAstroData();

        Prediction tprediction=new Prediction();
        GlobalFunction.ActiveSet=null;
        GlobalFunction.ActiveSet=GlobalFunction.MaleSet;

        String[] __PredictionContents = new String[8];
        byte byteLanguageLH;

        byteLanguageLH=(byte)language;
        try
        {
            tprediction.MahPredictionCalc(accessMonth, accessYear, (byte) 0, (byte) 0,  null);
            Dummy tDummy = new Dummy();
            byte chartType = tDummy.getChartType();
            byte dashaLevel = tDummy.getDashaLevel();
            // Indexed by iCtr-1 below, so at least eight entries are needed.
            byte[] lRasi = tDummy.getlRasi();
            for(int iCtr=1;iCtr<=8;iCtr++){
                // When Sex is 0 the eighth part is skipped and its entry stays null.
                if(iCtr==8 && GlobalFunction.ActiveSet.Sex==0)continue;
                tprediction.GetMahPrediction((byte)iCtr,chartType,dashaLevel,lRasi[iCtr-1],byteLanguageLH,Integer.parseInt(mSex));
                __PredictionContents[iCtr-1] = GlobalFunction.gPredictionText;
            }
        }catch(Exception e2){
            // On any failure the message replaces the first entry. Entries filled before the
            // failure are kept, and the rest stay null.
            __PredictionContents[0] = e2.getMessage();
        }

        JSONArray predictionNewResultArray = new JSONArray();
        for (String anArray : __PredictionContents) predictionNewResultArray.put(anArray);

        JSONObject toReturn = new JSONObject();
        try {
            toReturn.put("PredictionTextNew", predictionNewResultArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }try {
            toReturn.put("PredictionText", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return toReturn;
    }


    /**
     * accessMonth comes before accessYear here, unlike the other three methods. Only
     * "PredictionTextNew" is returned, with nine parts or one combined text.
     */
    public JSONObject GetYearlyPrediction(String mTOBStr,String mDOBStr,String mSex, String mCityStr,String mCountryCode, String mLatStr,String mLongStr,String mZoneStr, String mTCorString, String sClientIP, int accessMonth, int accessYear, int accessDay, int packageType, int language){

        // Language 0 uses English names with "/" and ","; any other value uses the second tables
        // and separators. SetTransitDasaPara substitutes from these tables.
        if (language==0) {
            lHouseNm = new String[]{"First", "Second", "Third", "Fourth", "Fifth", "Sixth", "Seventh", "Eighth",
                    "Ninth", "Tenth", "Eleventh", "Twelveth"};
            lRasiNm = new String[]{"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra",
                    "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
            lPlanetNm = new String[] {"Ascendent", "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn",
                    "Rahu", "Ketu", "Uranus","Neptune", "Pluto"};
            strComma = ",";strSeparator = "/";
        }else{
            lHouseNm = new String[]{"izFke","f\u00d0Rkh;","Rk`Rkh;","pRkqFkZ","iape~","\"k\"B","lIRke~","v\"Ve~",
                    "uoe~","n'ke~",",dkn'k","\u00d0kn'k"};
            lRasiNm = new String[]{"es\"k","o`\"k","feFkqu","ddZ","flag","dU;k","Rkqyk",
                    "o`f'pd","/kuq","edj","dqE\u00d2","ehu"};
            lPlanetNm = new String[]{"yXu","lw;Z","pUnz","eaxy","cq/k","xq#","'kq\u00d8","'kfu",
                    "jkgq","dsRkq","g\"kZy","usiP;wu","IywVks"};
            strComma = "]";
            strSeparator = "@";
        }


        GlobalFunction.gPackageType = 12;
        com.brideDex.Astronomy nAstro=new com.brideDex.Astronomy();
        SetClass tKundli = new SetClass();
        SetClass MalKundli = new SetClass();
        tKundli.TOB.StrToTmType(mTOBStr);
        tKundli.DOB.StrToDtType(mDOBStr);
        tKundli.Sex=Integer.valueOf(mSex).byteValue();
        tKundli.City=mCityStr;
        tKundli.CountryCode=mCountryCode;
        tKundli.Latitude.StrToLatLongType(mLatStr);
        tKundli.Longitude.StrToLatLongType(mLongStr);
        tKundli.Zone.StrToLatLongType(mZoneStr);
        tKundli.TCorString=mTCorString;
        tKundli.TCor = GetTCorDoubleValue(mTCorString,tKundli.Longitude.StrDeg(),tKundli.Zone.StrDeg());

        tKundli.OptAyanamsaName='L';

        GlobalFunction.MaleSet=null;
        GlobalFunction.MaleSet=tKundli;
        GlobalFunction.ActiveSet=null;
        GlobalFunction.ActiveSet=tKundli;
        GlobalFunction.OptAyanamsaIndex = 0;

        nAstro.SetAstroData();


        Prediction tprediction=new Prediction();
        GlobalFunction.ActiveSet=null;
        GlobalFunction.ActiveSet=GlobalFunction.MaleSet;

        byte byteLanguageLH,__Part;short __Year1;
        byteLanguageLH=(byte)language;
        String[] __PredictionContents;
        String __PredictionText = "";
        // The availability check decides between nine separate parts and one combined string.
        if(tprediction.CheckDetailedPredictionAvalability(accessYear,byteLanguageLH)){
            //Module will read 9 time to full a year with other details
            __PredictionContents = new String[9];
            for(__Part=0;__Part<9;__Part++){
                tprediction.GetYearlyPrediction(accessYear,__Part,__Part,byteLanguageLH);
                // The trailing line break is dropped only when present.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.endsWith("\r\n")?RemoveParagraphSpace(GlobalFunction.gPredictionText):GlobalFunction.gPredictionText;
                __PredictionContents[__Part] = GlobalFunction.gPredictionText;
            }
        }else{
            //Detailed prediction is not available, so the year is built from the transit readings part by part
            __PredictionContents = new String[1];
            // The combined text is assembled from reading parts 1 to 6, each trimmed and then
            // followed by "\r\n".
            __Year1=(short)accessYear;
            tprediction.GetGocharReading(__Year1,(byte)1,byteLanguageLH, Integer.parseInt(mSex));
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.endsWith("\r\n")?RemoveParagraphSpace(GlobalFunction.gPredictionText):GlobalFunction.gPredictionText;
            __PredictionText=__PredictionText+GlobalFunction.gPredictionText+"\r\n";
            tprediction.GetGocharReading(__Year1,(byte)2,byteLanguageLH, Integer.parseInt(mSex));
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.endsWith("\r\n")?RemoveParagraphSpace(GlobalFunction.gPredictionText):GlobalFunction.gPredictionText;
            __PredictionText=__PredictionText+GlobalFunction.gPredictionText+"\r\n";
            tprediction.GetGocharReading(__Year1,(byte)3,byteLanguageLH, Integer.parseInt(mSex));
            // Part 3 has placeholders that must be filled in before it is trimmed and appended, so
            // this runs between its fetch and the trim.
            SetTransitDasaPara(accessYear);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.endsWith("\r\n")?RemoveParagraphSpace(GlobalFunction.gPredictionText):GlobalFunction.gPredictionText;
            __PredictionText=__PredictionText+GlobalFunction.gPredictionText+"\r\n";
            for(__Part=0;__Part<3;__Part++){
                tprediction.GetGocharReading(__Year1,(byte)(__Part+4),byteLanguageLH, Integer.parseInt(mSex));
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.endsWith("\r\n")?RemoveParagraphSpace(GlobalFunction.gPredictionText):GlobalFunction.gPredictionText;
                __PredictionText=__PredictionText+GlobalFunction.gPredictionText+"\r\n";
            }
            __PredictionContents[0] = __PredictionText;
        }

        JSONArray predictionNewResultArray = new JSONArray();
        for (String anArray : __PredictionContents) predictionNewResultArray.put(anArray);

        JSONObject toReturn = new JSONObject();
        try {
            toReturn.put("PredictionTextNew", predictionNewResultArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return toReturn;
    }

    /**
     * Replaces the placeholders in GlobalFunction.gPredictionText with planet, house, sign and
     * date values for Year1. Slots 1 to 3 are used and slot 0 is never read.
     */
    void SetTransitDasaPara(int Year1){
        com.brideDex.Prediction tprediction=new com.brideDex.Prediction();
        Dummy tDummy =new Dummy();
        // The arrays read below come from Dummy after this call.
        tprediction.GetRecForTransitReadingDasa((short)Year1, null, null, null, null, null);
        int tbVal1[]=tDummy.getTbVal1();
        int tbVal2[]=tDummy.getTbVal2();
        int tbVal3[]=tDummy.getTbVal3();
        int lCharan[]=tDummy.getlCharan();
        String Value[]=tDummy.getValue();
        String sGLine=GlobalFunction.gPredictionText;
        // Planet numbers index lPlanetNm directly, from 0 to 12.
        if(sGLine.contains("<PlanetM1>"))sGLine=sGLine.replace("<PlanetM1>",lPlanetNm[tbVal2[1]]);
        if(sGLine.contains("<PlanetM2>"))sGLine=sGLine.replace("<PlanetM2>",lPlanetNm[tbVal2[2]]);
        if(sGLine.contains("<PlanetM3>"))sGLine=sGLine.replace("<PlanetM3>",lPlanetNm[tbVal2[3]]);
        if(sGLine.contains("<PlanetS1>"))sGLine=sGLine.replace("<PlanetS1>",lPlanetNm[tbVal1[1]]);
        if(sGLine.contains("<PlanetS2>"))sGLine=sGLine.replace("<PlanetS2>",lPlanetNm[tbVal1[2]]);
        if(sGLine.contains("<PlanetS3>"))sGLine=sGLine.replace("<PlanetS3>",lPlanetNm[tbVal1[3]]);
        // House numbers are 1-based, so 1 maps to lHouseNm[0].
        if(sGLine.contains("<PositionM1>"))sGLine=sGLine.replace("<PositionM1>",lHouseNm[lCharan[1]-1]);
        if(sGLine.contains("<PositionM2>"))sGLine=sGLine.replace("<PositionM2>",lHouseNm[lCharan[2]-1]);
        if(sGLine.contains("<PositionM3>"))sGLine=sGLine.replace("<PositionM3>",lHouseNm[lCharan[3]-1]);
        if(sGLine.contains("<PositionS1>"))sGLine=sGLine.replace("<PositionS1>",lHouseNm[tbVal3[1]-1]);
        if(sGLine.contains("<PositionS2>"))sGLine=sGLine.replace("<PositionS2>",lHouseNm[tbVal3[2]-1]);
        if(sGLine.contains("<PositionS3>"))sGLine=sGLine.replace("<PositionS3>",lHouseNm[tbVal3[3]-1]);
        // The planet number picks that planet's sign from the chart. Signs are 1-based, from 1 to
        // 12.
        if(sGLine.contains("<RasiM1>"))sGLine=sGLine.replace("<RasiM1>",lRasiNm[GlobalFunction.ActiveSet.Rasi[tbVal2[1]]-1]);
        if(sGLine.contains("<RasiM2>"))sGLine=sGLine.replace("<RasiM2>",lRasiNm[GlobalFunction.ActiveSet.Rasi[tbVal2[2]]-1]);
        if(sGLine.contains("<RasiM3>"))sGLine=sGLine.replace("<RasiM3>",lRasiNm[GlobalFunction.ActiveSet.Rasi[tbVal2[3]]-1]);
        if(sGLine.contains("<RasiS1>"))sGLine=sGLine.replace("<RasiS1>",lRasiNm[GlobalFunction.ActiveSet.Rasi[tbVal1[1]]-1]);
        if(sGLine.contains("<RasiS2>"))sGLine=sGLine.replace("<RasiS2>",lRasiNm[GlobalFunction.ActiveSet.Rasi[tbVal1[2]]-1]);
        if(sGLine.contains("<RasiS3>"))sGLine=sGLine.replace("<RasiS3>",lRasiNm[GlobalFunction.ActiveSet.Rasi[tbVal1[3]]-1]);
        if(sGLine.contains("<Date1>")){
            // Dates use "/" in the source and take the separator chosen by the language.
            sGLine=sGLine.replace("<Date1>",Value[1].replace("/",strSeparator));
        }
        if(sGLine.contains("<Date2>"))sGLine=sGLine.replace("<Date2>",Value[2].replace("/",strSeparator));
        if(sGLine.contains("<Date3>"))sGLine=sGLine.replace("<Date3>",Value[3].replace("/",strSeparator));
        GlobalFunction.gPredictionText=sGLine;
    }

}
