package com.norlaro.leostarfreekundli;

import com.brideDex.Astronomy;
import com.brideDex.DtType;
import com.brideDex.Dummy;
import com.brideDex.GlobalFunction;
import com.brideDex.LalKitab;
import com.brideDex.LeoChart;
import com.brideDex.Numerology;
import com.brideDex.SetClass;
import com.brideDex.Teva;
import com.brideDex.VarshPhal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method fills a SetClass, installs it as the shared GlobalFunction.ActiveSet and sets the
 * package and ayanamsa globals. It then calls brideDex routines and collects their results
 * into JSON.
 */
public class CalcService {

    /**
     * Returns "PredictionTextNew" and "ShlokaText" as arrays of equal length, where entry i of one
     * belongs with entry i of the other.
     */
    public JSONObject GetNumLoshuPrediction(String DOB, String Name, String sex, int ContextValue) {
        String[] shlokas, predictions;
        Astronomy a = new Astronomy();
        SetClass s = new SetClass();
        s.Name = Name;

        // The time is fixed at noon and the place at Delhi, so only DOB, name and sex change
        // between calls.
        s.TOB.StrToTmType("12:00:00");
        s.DOB.StrToDtType(DOB);

        // byteValue keeps only the low 8 bits, so "257" becomes 1. Non-numeric text throws
        // NumberFormatException.
        s.Sex = Integer.valueOf(sex).byteValue();
        s.City = "Delhi";
        s.CountryCode = "Ind.";
        s.Latitude.StrToLatLongType("28:39N");
        s.Longitude.StrToLatLongType("77:13E");
        s.Zone.StrToLatLongType("82:30E");
        s.TCorString = "S";
        s.TCor = GlobalFunction.GetTCorValFromIndex(GlobalFunction.GetTCorListIndex("S"));

        s.OptAyanamsaName = 'L';

        GlobalFunction.ActiveSet = null;
        // The rest of this method reads ActiveSet.DOB, so the set must be installed before that
        // point.
        GlobalFunction.ActiveSet = s;

        GlobalFunction.OptAyanamsaIndex = 0;
        GlobalFunction.OptAyanamsaName = 'L';
        GlobalFunction.gPackageType = 7;

        a.SetAstroData();

        Dummy d = new Dummy();

        // The counts sum to 25 (1+9+2+3+3+2+1+1+1+1+1), which is why predictions and shlokas have
        // 25 slots. Raising any count past that total overflows those arrays, so grow them
        // together.
        int [] LPeople = { 1,9,2,3,3,2,1,1,1,1,1 };
        predictions = new String[25];
        shlokas = new String[25];

        int TopX = 0;
        Numerology num = new Numerology();
        Prediction p = new Prediction();
        DtType dt=new DtType();
        dt.StrToDtType(DOB);
        num.LoshuCalc(null,GlobalFunction.ActiveSet.DOB);
        String [] LArray=d.getValue();
        for (int i=0;i<11;i++)
        {
            for (int No=0;No<LPeople[i];No++)
            {
                // Cleared before each call so that the length check below sees only this call's
                // text and not the previous one's.
                GlobalFunction.gPredictionText = "";
                p.CallLoshuPrediction(GlobalFunction.ActiveSet.DOB, LArray, i, No, (byte) ContextValue, Integer.valueOf(sex).byteValue());

                // Texts under 5 characters count as no prediction and use no slot, so TopX only
                // counts real entries. Longer texts must contain a CRLF, because the split below
                // uses its index.
                if (GlobalFunction.gPredictionText.length() < 5)
                    continue;

                // The first line is the shloka, the rest is the prediction text
                String ShlokaText = GlobalFunction.gPredictionText.substring(0, GlobalFunction.gPredictionText.indexOf("\r\n"));
                // The +2 skips both characters of the CRLF that ends the shloka line.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(GlobalFunction.gPredictionText.indexOf("\r\n") + 2);
                if (GlobalFunction.gPredictionText.endsWith("\r\n")) {
                    GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
                }
                predictions[TopX] = GlobalFunction.gPredictionText;
                shlokas[TopX] = ShlokaText;
                TopX += 1;
            }
        }

        // Copying only the first TopX entries keeps unused null slots out of the JSON arrays.
        String[] texts = new String[TopX];
        String[] shl = new String[TopX];

        for (int i = 0; i < TopX; i++) {
            texts[i] = predictions[i];
            shl[i] = shlokas[i];
        }

        JSONArray array = new JSONArray();
        for (int i = 0; i < texts.length; i++) {
            array.put(texts[i]);
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("PredictionTextNew", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray array1 = new JSONArray();
        for (int i = 0; i < shl.length; i++) {
            array1.put(shl[i]);
        }
        try {
            obj.put("ShlokaText", array1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;

    }

    /**
     * Builds the full set from the inputs and returns one object under "LalKitabVar" holding the
     * chart arrays, the Lal Kitab status arrays for the birth chart and the varsh year, and the
     * planet degrees.
     */
    public JSONObject GetLalKitabWithDemoVars(String TOB, String DOB, String SEX, String City, String CC,String Lat, String Long, String Zone, String TCor,String AyanamsaValue, int OptAyanamsaIndex,int LKYear,int PackageType,int Planet,int HouseNo) {
        Astronomy a = new Astronomy();
        SetClass s = new SetClass();

        s.TOB.StrToTmType(TOB);
        s.DOB.StrToDtType(DOB);
        s.Sex = Integer.valueOf(SEX).byteValue();
        s.City = City;
        s.CountryCode = CC;
        s.Latitude.StrToLatLongType(Lat);
        s.Longitude.StrToLatLongType(Long);
        s.Zone.StrToLatLongType(Zone);
        s.TCorString = TCor;
        s.TCor = GetTCorDoubleValue(s.TCorString, s.Longitude.StrDeg(), s.Zone.StrDeg());
        s.OptAyanamsaName = 'L';

        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = s;

        a.SetAstroData();

        // These are assigned after SetAstroData has returned, so that computation runs with
        // whatever values the globals held before; only the Lal Kitab and chart calls below see 5
        // and 0.
        GlobalFunction.gPackageType=5;
        GlobalFunction.OptAyanamsaIndex=0;

        new Teva();

        LalKitab lalKitab=new LalKitab();
        GlobalFunction.LKVarshYear=(short)LKYear;

        // LalKitabVariable
        JSONObject obj = new JSONObject();
        new JSONArray();
        // The same getters on d serve different calls (getlRasi, getlCuspRasi and getlPlacement
        // are all reused), so each result is read right after its own call and before the next
        // call.
        Dummy d = new Dummy();


        byte[] lRasi=new byte[10];
        byte [] Accu=new byte [3];
        byte[] lPlacement=new byte [13];
        byte[] lAndheNekRasi=new byte[10];
        byte[] lAndheNekPlacement=new byte[10];
        byte[] lAndheDharmiTrasi=new byte[10];
        byte[] lAndheDharmiHouse=new byte[10];
        byte[] lRemedy=new byte[13];
        byte[] ChartArray=new byte[0];
        byte[] PlnBhavRasi=new byte[0];
        short lVarshyear = (short) LKYear;

        VarshPhal vp=new VarshPhal();
        byte[] lCuspRasi=new byte [13];

        JSONArray array_Retro = new JSONArray();
        byte [] Retro=GlobalFunction.ActiveSet.Retro;
        for (int i = 0; i < Retro.length; i++) {
            array_Retro.put(Retro[i]);
        }
        try {
            obj.put("lRetro", array_Retro);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        LeoChart leoChart = new LeoChart();
        // This first chart call gets an empty ChartArray and PlnBhavRasi and a zeroed lCuspRasi.
        // These are only refreshed from d after the type 0 call below.
        leoChart.ShowChart((byte)31, ChartArray, PlnBhavRasi, lCuspRasi, vp);
        ChartArray=d.getChartArray();
        JSONArray array31 = new JSONArray();
        for (int i = 0; i < ChartArray.length; i++) {
            array31.put(ChartArray[i]);
        }
        try {
            obj.put("LalKitabChart", array31);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        leoChart.ShowChart((byte)0, ChartArray,PlnBhavRasi,lCuspRasi,vp);
        ChartArray=d.getChartArray();
        PlnBhavRasi=d.getPlanetBhavRasi();
        lCuspRasi=d.getlCuspRasi();
        JSONArray arrayLagnaChart = new JSONArray();
        for (int i = 0; i < ChartArray.length; i++) {
            arrayLagnaChart.put(ChartArray[i]);
        }
        try {
            obj.put("LagnaChart", arrayLagnaChart);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        leoChart.ShowChart((byte)32, ChartArray,PlnBhavRasi,lCuspRasi,vp);
        ChartArray=d.getChartArray();
        PlnBhavRasi=d.getPlanetBhavRasi();
        lCuspRasi=d.getlCuspRasi();
        JSONArray array32 = new JSONArray();
        for (int i = 0; i < ChartArray.length; i++) {
            array32.put(ChartArray[i]);
        }
        try {
            obj.put("MoonLalKitab", array32);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        leoChart.ShowChart((byte)64, ChartArray,PlnBhavRasi,lCuspRasi,vp);
        ChartArray=d.getChartArray();
        PlnBhavRasi=d.getPlanetBhavRasi();
        lCuspRasi=d.getlCuspRasi();
        JSONArray arrayMoonChart = new JSONArray();
        for (int i = 0; i < ChartArray.length; i++) {
            arrayMoonChart.put(ChartArray[i]);
        }
        try {
            obj.put("MoonChart", arrayMoonChart);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        lalKitab.CallLKPlanetPosition(lRasi, lPlacement);
        lRasi=d.getlRasi();
        lPlacement=d.getlPlacement();
        JSONArray array7 = new JSONArray();
        for (int i = 0; i < lPlacement.length; i++) {
            array7.put(lPlacement[i]);
        }
        try {
            obj.put("lPlacement", array7);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray array7_1 = new JSONArray();
        for (int i = 0; i < lRasi.length; i++) {
            array7_1.put(lRasi[i]);
        }
        try {
            obj.put("lRasi", array7_1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        lalKitab.CallLkHouseStatus(lRemedy);
        lRemedy=d.getlCuspRasi();
        JSONArray array6 = new JSONArray();
        for (int i = 0; i < lRemedy.length; i++) {
            array6.put(lRemedy[i]);
        }
        try {
            obj.put("LkHouseStatus", array6);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        lalKitab.CallLKPlanetAndhaSoya((byte) 1, lAndheNekRasi, lAndheNekPlacement, lAndheDharmiTrasi, lAndheDharmiHouse, lVarshyear);
        lAndheNekRasi=d.getlRasi();
        lAndheNekPlacement=d.getlPlacement();
        lAndheDharmiTrasi=d.getTrasi();
        lAndheDharmiHouse=d.getlCuspRasi();
        JSONArray array10 = new JSONArray();
        for (int i = 0; i < lAndheNekRasi.length; i++) {
            array10.put(lAndheNekRasi[i]);
        }
        try {
            obj.put("lNekManda", array10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray array10_1 = new JSONArray();
        for (int i = 0; i < lAndheNekPlacement.length; i++) {
            array10_1.put(lAndheNekPlacement[i]);
        }
        try {
            obj.put("lAndhe", array10_1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray array10_2 = new JSONArray();
        for (int i = 0; i < lAndheDharmiTrasi.length; i++) {
            array10_2.put(lAndheDharmiTrasi[i]);
        }
        try {
            obj.put("lDharmi", array10_2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray array10_3 = new JSONArray();
        for (int i = 0; i < lAndheDharmiHouse.length; i++) {
            array10_3.put(lAndheDharmiHouse[i]);
        }
        try {
            obj.put("lSoya", array10_3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("lLKYear", LKYear);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // This is the same call with mode 2, and its results go under the same keys with a V
        // suffix.
        lalKitab.CallLKPlanetAndhaSoya((byte) 2, lAndheNekRasi, lAndheNekPlacement, lAndheDharmiTrasi,lAndheDharmiHouse, lVarshyear);
        lAndheNekRasi=d.getlRasi();
        lAndheNekPlacement=d.getlPlacement();
        lAndheDharmiTrasi=d.getTrasi();
        lAndheDharmiHouse=d.getlCuspRasi();
        JSONArray arrayV11 = new JSONArray();
        for (int i = 0; i < lAndheNekRasi.length; i++) {
            arrayV11.put(lAndheNekRasi[i]);
        }
        try {
            obj.put("lNekMandaV", arrayV11);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray arrayV11_1 = new JSONArray();
        for (int i = 0; i < lAndheNekPlacement.length; i++) {
            arrayV11_1.put(lAndheNekPlacement[i]);
        }
        try {
            obj.put("lAndheV", arrayV11_1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray arrayV11_2 = new JSONArray();
        for (int i = 0; i < lAndheDharmiTrasi.length; i++) {
            arrayV11_2.put(lAndheDharmiTrasi[i]);
        }
        try {
            obj.put("lDharmiV", arrayV11_2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray arrayV11_3 = new JSONArray();
        for (int i = 0; i < lAndheDharmiHouse.length; i++) {
            arrayV11_3.put(lAndheDharmiHouse[i]);
        }
        try {
            obj.put("lSoyaV", arrayV11_3);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        lalKitab.CallLkVarshHouseStatus(lRasi, lVarshyear);
        byte [] LkVarsh=d.getlRasi();

        JSONArray arrayLkHouseStatusV = new JSONArray();
        for (int i = 0; i < LkVarsh.length; i++) {
            arrayLkHouseStatusV.put(LkVarsh[i]);
        }
        try {
            obj.put("LkHouseStatusV", arrayLkHouseStatusV);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        lalKitab.CallGrahaRashiPhal(Accu,LkVarsh);
        byte[] lRasiV=d.getlRasi();
        byte[] lPlacementV=d.getlPlacement();
        JSONArray arrayplv1 = new JSONArray();
        for (int i = 0; i < lPlacementV.length; i++) {
            arrayplv1.put(lPlacementV[i]);
        }
        try {
            obj.put("lPlac", arrayplv1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray arrayplv2 = new JSONArray();
        for (int i = 0; i < GlobalFunction.ActiveSet.PlanetDegree.length; i++) {
            try {
                // JSONArray.put rejects a NaN or infinite double with JSONException; that degree
                // is then left out and the loop goes on with the rest.
                arrayplv2.put(GlobalFunction.ActiveSet.PlanetDegree[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            obj.put("lPlnDeg", arrayplv2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        byte[][] lfh=new byte[0][];
        lalKitab.CallLkFriendShipTable(lfh);
        // The result is two-dimensional, so each row becomes its own JSON array, and the rows may
        // differ in length.
        byte[][] lfh2=d.getSigOfHouse();
        JSONArray array4= new JSONArray();
        for (int rows = 0; rows < lfh2.length; rows++) {
            JSONArray row = new JSONArray();
            for (int cols = 0; cols < lfh2[rows].length; cols++) {
                row.put(lfh2[rows][cols]);
            }
            array4.put(row);
        }
        try {
            obj.put("lLKfriendship", array4);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        leoChart.ShowChart((byte)33, ChartArray, PlnBhavRasi, lCuspRasi, vp);
        ChartArray=d.getChartArray();
        JSONArray arrayV = new JSONArray();
        for (int i = 0; i < ChartArray.length; i++) {
            arrayV.put(ChartArray[i]);
        }
        try {
            obj.put("VarshKundli", arrayV);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        leoChart.ShowChart((byte)34, ChartArray, PlnBhavRasi, lCuspRasi, vp);
        ChartArray=d.getChartArray();
        JSONArray arrayV1 = new JSONArray();
        for (int i = 0; i < ChartArray.length; i++) {
            arrayV1.put(ChartArray[i]);
        }
        try {
            obj.put("VarshMoonKundli", arrayV1);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Chart type 31 was already requested at the start with empty inputs. Here it gets
        // PlnBhavRasi and lCuspRasi from the chart 64 call, and its output goes under a separate
        // key.
        leoChart.ShowChart((byte)31, ChartArray, PlnBhavRasi, lCuspRasi, vp);
        ChartArray=d.getChartArray();
        JSONArray arrayV2 = new JSONArray();
        for (int i = 0; i < ChartArray.length; i++) {
            arrayV2.put(ChartArray[i]);
        }
        try {
            obj.put("llalKitabChartv", arrayV2);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // This call takes lPlacement from the first position call and the rasi array from
        // CallGrahaRashiPhal, and its results feed the V keys.
        lalKitab.CallLKPlanetPosition(lPlacement,lRasiV);
        byte[] lRasiVarsh=d.getlRasi();
        byte[] lPlacementVarsh=d.getlPlacement();

        JSONArray arrayV3 = new JSONArray();
        for (int i = 0; i < lRasiVarsh.length; i++) {
            arrayV3.put(lRasiVarsh[i]);
        }
        try {
            obj.put("lRasiV", arrayV3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray arrayV4 = new JSONArray();
        for (int i = 0; i < lPlacementVarsh.length; i++) {
            arrayV4.put(lPlacementVarsh[i]);
        }
        try {
            obj.put("lPlacementV", arrayV4);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Teva status is computed from the placement returned by CallGrahaRashiPhal, not from the
        // one returned just above.
        lalKitab.CallGetLkTeva(lPlacementV);
        byte[] Tevastatus=d.getlRasi();
        JSONArray arrayTev = new JSONArray();
        for (int i = 0; i < Tevastatus.length; i++) {
            arrayTev.put(Tevastatus[i]);
        }
        try {
            obj.put("Tevastatus", arrayTev);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        byte[] lRinaStatus= new byte[9];
        // Debt indices 0 to 8 fill the 9 slots. A nonzero result is stored as 1 and zero as 2, so
        // 0 never appears in the output; for example, a result of 3 gives 1.
        for(int i=1;i<10;i++)
        {
            int cout=(lalKitab.CallGetLkRina((byte)(i-1)));
            if (cout != 0)
            {
                lRinaStatus[i-1] = 1;
            }
            else
            {
                lRinaStatus[i-1] = 2;
            }
        }


        JSONArray SetLkRinaDetails = new JSONArray();
        for (int i = 0; i < lRinaStatus.length; i++) {
            SetLkRinaDetails.put(lRinaStatus[i]);
        }
        try {
            obj.put("SetLkRinaDetails", SetLkRinaDetails);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // House of each planet counted from the ascendant's sign
        byte[]  HouseLk=new byte[10];
        for (byte i = 0; i <= 9; i++)
        {
            // Index 0 is the ascendant and always gets house 1. With Rasi[0] = 5 and Rasi[i] = 2
            // the difference is -3; for a house in 1 to 12, FNMUD must map that into 0 to 11 (9
            // here, giving house 10).
            HouseLk[i]= (byte) (1 + Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[i] - GlobalFunction.ActiveSet.Rasi[0], 12));
        }

        JSONArray arrayLkHouse = new JSONArray();
        for (int i = 0; i < HouseLk.length; i++) {
            arrayLkHouse.put(HouseLk[i]);
        }
        try {
            obj.put("LkHouse", arrayLkHouse);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject objMain = new JSONObject();
        try {
            // Callers find every array under the single "LalKitabVar" key.
            objMain.put("LalKitabVar", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return objMain;


    }

    /**
     * Returns "Lkvarshprediction" with ten readings for indices 0 to 9, each read from
     * gPredictionText right after its own call.
     */
    public JSONObject GetLalKitabVarshPhalWithDemoVars(String TOB,String DOB, String SEX, String City, String CC, String Lat, String Long,String Zone, String TCor,String AyanamsaValue, int OptAyanamsaIndex, int LKVarshYear, int LkHouseNo,int LkPlanetNo, int Reading)
    {
        Astronomy a = new Astronomy();
        SetClass s = new SetClass();

        s.TOB.StrToTmType(TOB);
        s.DOB.StrToDtType(DOB);

        s.Sex = Integer.valueOf(SEX).byteValue();
        s.City = City;
        s.CountryCode = CC;
        s.Latitude.StrToLatLongType(Lat);
        s.Longitude.StrToLatLongType(Long);
        s.Zone.StrToLatLongType(Zone);
        s.TCorString = TCor;

        s.TCor = GetTCorDoubleValue(s.TCorString, s.Longitude.StrDeg(), s.Zone.StrDeg());
        s.OptAyanamsaName = 'L';

        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = s;

        a.SetAstroData();

        GlobalFunction.gPackageType= 5;
        GlobalFunction.OptAyanamsaIndex=0;

        Prediction p= new Prediction();

        String [] LK = new String[10];
        for (int Index=0;Index<10;Index++)
        {
            p.CallGetLkReading((short)2,(byte)(0),(byte)Index,(byte)Reading,(short)LKVarshYear,Integer.parseInt(SEX));
            // The text is stored whole, with no shloka split as in the Loshu method.
            LK[Index] = GlobalFunction.gPredictionText;
        }

        JSONObject obj = new JSONObject();
        JSONArray array = new JSONArray();
        for (int i = 0; i < LK.length; i++) {
            array.put(LK[i]);
        }
        try {
            obj.put("Lkvarshprediction", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  obj;

    }

}
