package com.norlaro.leostarfreekundli;

import com.brideDex.Astronomy;
import com.brideDex.Dummy;
import com.brideDex.GlobalFunction;
import com.brideDex.Matrimony;
import com.brideDex.SetClass;

import java.text.NumberFormat;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

public class CalcService {


    /**
     * These fields carry results copied back from Matrimony and Dummy and keep them between calls,
     * so a reused instance passes the previous pair's values into the next
     * CallManglikMatchingPrediction.
     */
    String[] lDoshArr;
    short[] lMaleArr,lFemaleArr;
    short lNadiSeverityEffectivenessF;
    short lNadiSeverityEffectivenessM;
    short[] lValueArr;
    float MKSOBT = 0;

    byte[] mRasi;
    byte[] fRasi;
    short MMPL=0,MMPM=0,FMPL=0,FMPM=0,FMPC=0,MMPC=0;
    short MPariharRasi=0,MMYuti=0,MMExaOwnDeb=0,MMRetrog=0,MMCombust=0,MShubhPaapGraha=0,MJDrishti=0,MarksAdhik=0,PinF3611=0,SinF147812=0,
            RinF147812=0,MJupVenYuti=0;
    short FPariharRasi=0,FMYUTI=0,fMExaOwnDeb=0,fMRetrog=0,fMCombust=0,FShubhPaapGraha=0,FJDrishti=0,PinM3611=0,SinM147812=0,
            RinM147812=0,FJupVenYuti=0,MPARIHAR=0,FPARIHAR=0,MLDOSH=0,
            FLDOSH=0,MCDOSH=0,FCDOSH=0;
    short[] mHouse = new short[13];
    short[] fHouse = new short[13];
    short Flag1=0;
    short FsatPosition=0,MsatPosition=0,FSunKet=0,MSunKet=0,MRahPosition=0,FRahPosition=0,
            MShlokaNo=0,FShlokaNo=0,MMINCHALIT=0,FMINCHALIT=0;


        /**
         * Builds both charts, then runs the manglik, ashtakoot and conclusion steps in that order.
         * It returns {"MatchingVar": {"manglik", "Ashtakootreading", "MatConclusion"}}. It writes
         * static GlobalFunction state and instance fields, so concurrent calls share and overwrite
         * each other's data.
         */
        public JSONObject GetMatchingAshtakootConclusion(String lMName, String pMTOB, String pMDOB, String lMSex, String lMCity, String lMCountryCode, String lMLatitude, String lMLongitude, String lMZone, String lMTCorrection, String lFName, String pFTOB, String pFDOB, String lFSex, String lFCity, String lFCountryCode, String lFLatitude, String lFLongitude, String lFZone, String lFTCorrection,int lLanguage,int lAyaType) {
            Astronomy obj = new Astronomy();
            SetClass maleset = new SetClass();

            maleset.Name = lMName;            //Male
            maleset.TOB.StrToTmType(pMTOB);
            maleset.DOB.StrToDtType(pMDOB);
            // Integer.valueOf throws NumberFormatException on non-numeric input, and byteValue
            // keeps only the low 8 bits, so "300" becomes 44.
            maleset.Sex = (byte) Integer.valueOf(lMSex).byteValue();
            maleset.City = lMCity;
            maleset.CountryCode = lMCountryCode;
            maleset.Latitude.StrToLatLongType(lMLatitude);
            maleset.Longitude.StrToLatLongType(lMLongitude);
            maleset.Zone.StrToLatLongType(lMZone);
            maleset.TCorString = lMTCorrection;
            maleset.TCor = GetTCorDoubleValue(lMTCorrection, maleset.Longitude.StrDeg(), maleset.Zone.StrDeg());
            maleset.OptAyanamsaName = 'L';
            GlobalFunction.MaleSet = maleset;
            GlobalFunction.ActiveSet = maleset;
            // SetAstroData takes no argument, so the set it works on is chosen through ActiveSet;
            // assign ActiveSet before each call.
            obj.SetAstroData();


            SetClass femaleset = new SetClass();
            femaleset.Name = lFName;            //Female
            femaleset.TOB.StrToTmType(pFTOB);
            femaleset.DOB.StrToDtType(pFDOB);
            femaleset.Sex = (byte) Integer.valueOf(lFSex).byteValue();
            femaleset.City = lFCity;
            femaleset.CountryCode = lFCountryCode;
            femaleset.Latitude.StrToLatLongType(lFLatitude);
            femaleset.Longitude.StrToLatLongType(lFLongitude);
            femaleset.Zone.StrToLatLongType(lFZone);
            femaleset.TCorString = lFTCorrection;
            femaleset.TCor = GetTCorDoubleValue(lFTCorrection, femaleset.Longitude.StrDeg(), femaleset.Zone.StrDeg());
            femaleset.OptAyanamsaName = 'L';
            GlobalFunction.FemaleSet = femaleset;
            GlobalFunction.ActiveSet = femaleset;
            obj.SetAstroData();


            GlobalFunction.gPackageType = 2;

            GlobalFunction.OptAyanamsaIndex = 0;


            NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
            format.setMaximumFractionDigits(1);
            format.setMinimumFractionDigits(1);

            JSONObject object1 = new JSONObject();


            Dummy Dummyobj = new Dummy();
            Matrimony Matchobj = new Matrimony();

            GlobalFunction.ActiveSet = null;
            // AshtakootPrediction reads OptMatchingStyle from ActiveSet, so the matching style
            // comes from the male set.
            GlobalFunction.ActiveSet = GlobalFunction.MaleSet;


            // Results are stored in the Matrimony object and read back below
            Flag1 = Matchobj.CallManglikMatchingPrediction(MKSOBT, MPARIHAR, mRasi, FPARIHAR, fRasi, MMPL, MShlokaNo, FMPL, FShlokaNo, MMPM, MCDOSH, MLDOSH, MMPC, FMPM, FCDOSH, FLDOSH, FMPC, FSunKet, FsatPosition,FRahPosition, MSunKet,MsatPosition,MRahPosition,MPariharRasi,MMYuti, MMExaOwnDeb,MMRetrog,MMCombust,MShubhPaapGraha,MJDrishti,MarksAdhik,PinF3611, SinF147812,RinF147812,MJupVenYuti,FPariharRasi, FMYUTI,fMExaOwnDeb,fMRetrog,fMCombust,FShubhPaapGraha,FJDrishti,PinM3611,SinM147812,RinM147812,FJupVenYuti, mHouse, fHouse,MMINCHALIT,FMINCHALIT);
            // Java passes primitives and references by value, so the call cannot update these
            // fields; each result is copied back from Matchobj.
            MKSOBT = Matchobj.pMKSOBT;
            MPARIHAR = Matchobj.pMPARIHAR;
            mRasi = Matchobj.paramMRasi;
            FPARIHAR = Matchobj.pFPARIHAR;
            fRasi = Matchobj.paramFRasi;
            MMPL = Matchobj.MMPL;
            MShlokaNo = Matchobj.MShlokaNo;
            FMPL = Matchobj.FMPL;
            FShlokaNo = Matchobj.FShlokaNo;
            MMPM = Matchobj.MMPM;
            MCDOSH = Matchobj.MCDOSH;
            MLDOSH = Matchobj.MLDOSH;
            MMPC = Matchobj.MMPC;
            FMPM = Matchobj.FMPM;
            FCDOSH = Matchobj.FCDOSH;
            FLDOSH = Matchobj.FLDOSH;
            FMPC = Matchobj.FMPC;
            FSunKet = Matchobj.FSunKet;
            FsatPosition = Matchobj.FsatPosition;
            FRahPosition = Matchobj.FRahPosition;
            MSunKet = Matchobj.MSunKet;
            MsatPosition = Matchobj.MsatPosition;
            MRahPosition = Matchobj.MRahPosition;
            MPariharRasi = Matchobj.MPariharRasi;
            MMYuti = Matchobj.MMYuti;
            MMExaOwnDeb = Matchobj.MMExaOwnDeb;
            MMRetrog = Matchobj.MMRetrog;
            MMCombust = Matchobj.MMCombust;
            MShubhPaapGraha = Matchobj.MShubhPaapGraha;
            MJDrishti = Matchobj.MJDrishti;
            MarksAdhik = Matchobj.MarksAdhik;
            PinF3611 = Matchobj.PinF3611;
            SinF147812 = Matchobj.SinF147812;
            RinF147812 = Matchobj.RinF147812;
            MJupVenYuti = Matchobj.MJupVenYuti;
            FPariharRasi = Matchobj.FPariharRasi;
            FMYUTI = Matchobj.FMYUTI;
            fMExaOwnDeb = Matchobj.fMExaOwnDeb;
            fMRetrog = Matchobj.fMRetrog;
            fMCombust = Matchobj.fMCombust;
            FShubhPaapGraha = Matchobj.FShubhPaapGraha;
            FJDrishti = Matchobj.FJDrishti;
            PinM3611 = Matchobj.PinM3611;
            SinM147812 = Matchobj.SinM147812;
            RinM147812 = Matchobj.RinM147812;
            FJupVenYuti = Matchobj.FJupVenYuti;
            mHouse = Matchobj.mHouse;
            fHouse = Matchobj.fHouse;
            MMINCHALIT = Matchobj.MMINCHALIT;
            FMINCHALIT = Matchobj.FMINCHALIT;


            // Each prediction step overwrites the shared gPredictionText, so it is read right
            // after its step, before the next one runs.
            ManglikPrediction( (byte) lLanguage);

            String LLocalPredictionStr = GlobalFunction.gPredictionText;
            LLocalPredictionStr = UpdateName(LLocalPredictionStr,lLanguage);
            try {
                object1.put("manglik",LLocalPredictionStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // The chart results come back through Dummyobj, not Matchobj. getSetting feeds the
            // female severity and getKaalSarpYogaNo the male one, and swapping them would swap the
            // sexes in the nadi paragraphs.
            Matchobj.CallAshtakootChartPrediction(lMaleArr, lFemaleArr, lDoshArr, lValueArr, lNadiSeverityEffectivenessM, lNadiSeverityEffectivenessF);
            lMaleArr = Dummyobj.getDashaPlanet();
            lFemaleArr = Dummyobj.getfemaleArray();
            lNadiSeverityEffectivenessF = Dummyobj.getSetting();
            lNadiSeverityEffectivenessM = Dummyobj.getKaalSarpYogaNo();
            lDoshArr = Dummyobj.getValue2();
            lValueArr = Dummyobj.getTemporaryArray();
            AshtakootPrediction( (byte) lLanguage);


            LLocalPredictionStr = GlobalFunction.gPredictionText;
            LLocalPredictionStr = UpdateName(LLocalPredictionStr,lLanguage);
            try {
                object1.put("Ashtakootreading",LLocalPredictionStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // This needs Flag1 from the manglik step and lValueArr from the ashtakoot step, so it
            // must run after both.
            Matchobj.CallMatchingConclusionCalc(Flag1, lValueArr, MKSOBT);
            MatchingConclusion( (byte) lLanguage);

            // UpdateName is not applied here because MatchingConclusion already applies it.
            LLocalPredictionStr = GlobalFunction.gPredictionText;
            try {
                object1.put("MatConclusion",LLocalPredictionStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // A failed put only prints the stack trace; that key is left out and the method still
            // returns.
            JSONObject finalPrediction = new JSONObject();

            try {
                finalPrediction.put("MatchingVar",object1);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            return finalPrediction;

        }

        /**
         * Joins texts for DB cases 35-41 into gPredictionText, with a blank line between
         * paragraphs. The lookup tables exist only for lLangIndex 0 and 1; any other value leaves
         * them null and the first replace throws.
         */
        void AshtakootPrediction(byte lLangIndex)
    {
        DBModule DBObj = new DBModule();
        String LTableName ="Matching";
        String Column10 = "Text1";

        String LCondition= " where [Case]=";
        String DataStr ="";
        String strVariable="";
        String Str="";
        String SQLS;

        String[] NadiSev =null;
        String[] ReasonAshtakoot = null;
        String[] NADINAKSHATRA = null;
        String[] VARNASTR = null;
        String[] gStrAshtakootResult = null;
        String[] VargaRelStr = null;

        if (lLangIndex == 0) {
                String[] Strarr1 = {"same", "friendly", "not friendly", "same nakshatra and charan", "different nakshatra and rasi",
                                    "same nakshatra but different charan","different nakshatra but same rasi"};

                ReasonAshtakoot = Strarr1;

                String[] Strarr2 = {"not their","severe","not Severe"};
                NadiSev = Strarr2;

                String[] Srarr3 = {"Asvini","Bharani","Krittika","Rohini","Mrgsra","Ardra","Punrvsu","Pushya","Aslesa","Magha","P Phal","U Phal",
                    "Hasta","Chitra","Svati","Visakha","Anuradha","Jyestha","Moola","P Sadha","U Sadha","Sravna","Dhanish","Satbisha",
                    "P Bhad","U Bhad","Revati"};

                NADINAKSHATRA = Srarr3;

                String[] Srarr4 = {"Garuda","Marjar","Simha","Shwan","Sarp","Mooshak","Mrig","Mesha"};
                VARNASTR = Srarr4;

                String[] Srarr5 = {"Average", "Good", "Very Good", "Not Acceptable"};
                gStrAshtakootResult = Srarr5;

                String[] Srarr6 = {"Neutral", "Neutral", "Friendly", "Enemical"};
                VargaRelStr = Srarr6;


        }
        else if(lLangIndex == 1)
        {

            // These must keep the same length and slot order as the language-0 arrays, since both
            // are indexed by the same values.
            String[] Strarr1 = {"fe=Rkk", "fe=Rkk", "fe=Rkk ug\u00c8", ",d gh u{k= ,oa ,d gh pj.k", "u{k= ,oa jkf'k;ka f\u00d2Uu&2",
                    "u{k= ,d gS RkFkk pj.k f\u00d2Uu&2","u{k= f\u00d2Uu gSa RkFkk jkf'k;ka ,d"};

            ReasonAshtakoot = Strarr1;

            String[] Strarr2 = {"ug\u00c8","d\"Vnk;d","iz\u00d2koghu"};
            NadiSev = Strarr2;

            String[] Srarr3 = {"vf'ouh","\u00d2j.kh","\u00d1fRkdk","jksfg.kh","e`xf'kjk","vknzkZ","iquoZlq","iq\";","vk'ys\"kk","e\u00ackk",
                    "iw\u00e5QkYxquh","m\u00e5QkYxquh","gLRk","fp=k","LokfRk","fo'kk[kk","vuqjk\u00c4k","T;s\"Bk","ewy","iwokZ\"kk<\u00a6k",
                    "m\u00d9kjk\"kk<\u00a6k","Jo.k","\u00c4fu\"Bk","'kRkf\u00d2\"kk","iw\u00e5\u00d2knzin","m\u00e5\u00d2knzin","jsoRkh"};
            NADINAKSHATRA = Srarr3;

            String[] Srarr4 = {"x:M\u00a6","ektkZj","flag","'oku","liZ","ew\"kd","e`x","es\"k"};

            VARNASTR = Srarr4;

            String[] Srarr5 = {"vkSlRk","'kq\u00d2","vR;q\u00d9ke","Bhd ug\u00c8"};
            gStrAshtakootResult = Srarr5;

            String[] Srarr6 = {"le","le","fe=Rkk","'k=qRkk"};
            VargaRelStr = Srarr6;

        }

        // Slots 5, 6 and 7 of lDoshArr select the case 35, 36 and 39 paragraphs. lValueArr pairs
        // give the severity (0-2) and reason (0-6) indices for each one.
        if(lDoshArr[5] == "*") {
            SQLS = "Select " + Column10 + " from [" + LTableName + "]" + LCondition + "35";
            GlobalFunction.gPredictionText = DBObj.GetUserPredictionWithColumnName(SQLS, LTableName, Column10, DataStr, lLangIndex);
            Str = GlobalFunction.gPredictionText.replace("<Severity[Severity(5)]>", NadiSev[lValueArr[0]]);
            Str = Str.replace("<Reason[Reason(5)]>", ReasonAshtakoot[lValueArr[1]]);
            Str = Str + "\r\n" + "\r\n";

        }

        // Str starts empty, so this paragraph is still added when case 35 was skipped.
        if(lDoshArr[6] == "*") {
            SQLS = "Select " + Column10 + " from [" + LTableName + "]" + LCondition + "36";
            GlobalFunction.gPredictionText = DBObj.GetUserPredictionWithColumnName(SQLS, LTableName, Column10, DataStr, lLangIndex);
            strVariable = GlobalFunction.gPredictionText.replace("<Severity[Severity(6)]>", NadiSev[lValueArr[2]]);
            strVariable = strVariable.replace("<Reason[Reason(6)]>", ReasonAshtakoot[lValueArr[3]]);
            Str = Str + strVariable + "\r\n" + "\r\n";
        }

        // A nonzero style uses cases 39/40; style 0 uses the nakshatra-specific cases 37/38 below.
        if(GlobalFunction.ActiveSet.OptMatchingStyle != 0) {
            if(lDoshArr[7] == "*") {
                SQLS = "Select " + Column10 + " from [" + LTableName + "]" + LCondition + "39";
                GlobalFunction.gPredictionText = DBObj.GetUserPredictionWithColumnName(SQLS, LTableName, Column10, DataStr, lLangIndex);
                strVariable = GlobalFunction.gPredictionText.replace("<Severity[Severity(7)]>", NadiSev[lValueArr[4]]);
                strVariable = strVariable.replace("<Reason[Reason(7)]>", ReasonAshtakoot[lValueArr[5]]);
                Str = Str + strVariable + "\r\n" + "\r\n";
            }
            if(lValueArr[6] == 1) {
                SQLS = "Select " + Column10 + " from [" + LTableName + "]" + LCondition + "40";
                GlobalFunction.gPredictionText = DBObj.GetUserPredictionWithColumnName(SQLS, LTableName, Column10, DataStr, lLangIndex);
                strVariable = GlobalFunction.gPredictionText;
                Str = Str + strVariable + "\r\n" + "\r\n";
            }
        }

        if(GlobalFunction.ActiveSet.OptMatchingStyle == 0) {
            // Nakshatra number (1-27) from the Moon's degree
            byte byMNadi = 0;
            byte byFNadi = 0;
            // This holds only for degrees in [0, 360); 360 would give 28 and run past the 27-entry
            // table. Example: 100.0 gives 1 + floor(300/40) = 1 + 7 = 8, which is table index 7.
            byMNadi = (byte) (1 + Math.floor ((3 * GlobalFunction.MaleSet.PlanetDegree[2]) / 40));
            byFNadi = (byte) (1 + Math.floor(3 * GlobalFunction.FemaleSet.PlanetDegree[2] / 40));

            // A paragraph is added only for a side whose severity is positive.
            if (lNadiSeverityEffectivenessM > 0 | lNadiSeverityEffectivenessF > 0) {

                if (lNadiSeverityEffectivenessM > 0) {

                    SQLS = "Select " + Column10 + " from [" + LTableName + "]" + LCondition + "37";
                    GlobalFunction.gPredictionText = DBObj.GetUserPredictionWithColumnName(SQLS, LTableName, Column10, DataStr, lLangIndex);
                    strVariable = GlobalFunction.gPredictionText.replace("<Nakshatra[MNakshatra(0)]>", NADINAKSHATRA[byMNadi - 1]);
                    Str = Str + strVariable + "\r\n" + "\r\n";

                }

                if (lNadiSeverityEffectivenessF > 0) {

                    SQLS = "Select " + Column10 + " from [" + LTableName + "]" + LCondition + "38";
                    GlobalFunction.gPredictionText = DBObj.GetUserPredictionWithColumnName(SQLS, LTableName, Column10, DataStr, lLangIndex);
                    strVariable = GlobalFunction.gPredictionText.replace("<Nakshatra[FNakshatra(0)]>", NADINAKSHATRA[byFNadi - 1]);
                    Str = Str + strVariable + "\r\n" + "\r\n";
                }

            }
        }

        // Case 41 is always added and closes the text.
        SQLS = "Select " + Column10 + " from [" + LTableName + "]" + LCondition + "41";

        GlobalFunction.gPredictionText = DBObj.GetUserPredictionWithColumnName(SQLS, LTableName, Column10, DataStr, lLangIndex);
        // The varga values are 1-based (1-8), hence the -1.
        strVariable = GlobalFunction.gPredictionText.replace("<Varga[Maledata(8)]>",VARNASTR[lMaleArr[8]-1]);
        strVariable = strVariable.replace("<Varga[Femaledata(8)]>",VARNASTR[lFemaleArr[8]-1]);
        // This replace runs over the whole joined text, so the placeholder is filled in earlier
        // paragraphs too. Index 7 is 0-based (0-3).
        strVariable = (Str + strVariable).replace("<VargaRelationship[VargaRelationship(0)]>", VargaRelStr[lValueArr[7]]);
        // lValueArr[8] is 1-based: 1 gives "Average" and 4 gives "Not Acceptable" in language 0.
        strVariable = strVariable.replace("<AshtakootResult[AshtakootResult(0)]>", gStrAshtakootResult[lValueArr[8] - 1]);

        GlobalFunction.gPredictionText = strVariable;

    }

        /**
         * Chooses one of cases 47-50 from whether lValueArr[8] is 4 and from Flag1. If Flag1 is
         * neither 0 nor 1, or lValueArr[8] is above 4, no case matches and the text is empty.
         */
        void MatchingConclusion(byte lLangIndex)
    {
        DBModule DBObj = new DBModule();
        String LTableName ="Matching";
        String Column10 = "Text1";

        String SQLS ="";
        String LCondition= " where [Case]=";
        String DataStr ="";
        String Str ="";

        // Flag1 refers to Manglik Dosh

        if(lValueArr[8] == 4 & Flag1 == 1) {
            // The four conditions exclude each other, so only one suffix is ever appended to
            // LCondition.
            LCondition += "47";
            SQLS = "";
            SQLS = "Select " + Column10 + " from [" + LTableName + "]" + LCondition;
            GlobalFunction.gPredictionText = DBObj.GetUserPredictionWithColumnName(SQLS, LTableName, Column10, DataStr, lLangIndex);
            Str = "" + GlobalFunction.gPredictionText;

        }
        if(lValueArr[8] <4 & Flag1 == 0) {
            LCondition += "48";
            SQLS = "";
            SQLS = "Select " + Column10 + " from [" + LTableName + "]" + LCondition;
            GlobalFunction.gPredictionText = DBObj.GetUserPredictionWithColumnName(SQLS, LTableName, Column10, DataStr, lLangIndex);
            Str = "" + GlobalFunction.gPredictionText;

        }

        if(lValueArr[8] <4 & Flag1 == 1) {
            LCondition += "49";
            SQLS = "";
            SQLS = "Select " + Column10 + " from [" + LTableName + "]" + LCondition;
            GlobalFunction.gPredictionText = DBObj.GetUserPredictionWithColumnName(SQLS, LTableName, Column10, DataStr, lLangIndex);
            Str = "" + GlobalFunction.gPredictionText;
        }

        if(lValueArr[8] == 4 & Flag1 == 0) {
            LCondition += "50";
            SQLS = "";
            SQLS = "Select " + Column10 + " from [" + LTableName + "]" + LCondition;
            GlobalFunction.gPredictionText = DBObj.GetUserPredictionWithColumnName(SQLS, LTableName, Column10, DataStr, lLangIndex);
            Str = "" + GlobalFunction.gPredictionText;

        }


        // Paragraph spacing is trimmed only when the text ends with CRLF.
        if(Str.endsWith("\r\n")) {
            Str = RemoveParagraphSpace(Str);
        }

        GlobalFunction.gPredictionText = Str;
        GlobalFunction.gPredictionText = UpdateName(GlobalFunction.gPredictionText,lLangIndex);

    }

}
