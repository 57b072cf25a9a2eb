package com.norlaro.leostarfreekundli;

import com.brideDex.Astronomy;
import com.brideDex.DashasApp;
import com.brideDex.DtType;
import com.brideDex.Dummy;
import com.brideDex.GlobalFunction;
import com.brideDex.LatLongType;
import com.brideDex.LeoChart;
import com.brideDex.SetClass;
import com.brideDex.TmType;
import com.brideDex.VarshPhal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This file holds part of the CalcService class. This part builds the yearly
 * (varshphal) monthly predictions and the dasha varshphal results as JSON,
 * using these members declared elsewhere in the class:
 *
 *   double GetTCorDoubleValue(String tCorString, double longitude, double zone)
 *   void GetDate(double distance, double zoneDeg, String goodText, String badText)
 *   String RemoveParagraphSpace(String text)
 */
public class CalcService {

    /**
     * Returns "PredictionTextNew" and "ShlokaText" with 12 entries each, for month index 0 to 11
     * in order. Every step reads and writes static GlobalFunction fields, so two calls must not
     * run at the same time.
     */
    public JSONObject GetVarshphalMonthPrediction(String sTOB, String sDOB, String sSex, String sCity, String sCountryCode, String sLatitude, String sLongitude, String sZone, String sTCorString, String sVCity, String sVCountryCode, String sVLatitude, String sVLongitude, String sVZone, String sVTCorString, String sLanguage, int nYear, int nType, int nVarshphalChartType, int nPredictionLanguage) {
        byte[] arrVarshphalChart;
        byte[] arrNotUsed;
        DtType dEndDate;
        TmType tmEndTime;
        DtType dStartDate;
        TmType tmStartTime;
        String strDOB;
        String strTOB;
        int nMonth;
        String[] arrMonthPrediction = null;

        Astronomy objAstronomy = new Astronomy();
        SetClass objActiveSet = new SetClass();

        // User data
        objActiveSet.TOB.StrToTmType(sTOB);
        objActiveSet.DOB.StrToDtType(sDOB);
        // Integer.valueOf throws NumberFormatException for a null or non-numeric sSex.
        objActiveSet.Sex = Integer.valueOf(sSex).byteValue();
        objActiveSet.City = sCity;
        objActiveSet.CountryCode = sCountryCode;
        objActiveSet.Latitude.StrToLatLongType(sLatitude);
        objActiveSet.Longitude.StrToLatLongType(sLongitude);
        objActiveSet.Zone.StrToLatLongType(sZone);
        objActiveSet.TCorString = sTCorString;

        objActiveSet.TCor = this.GetTCorDoubleValue(sTCorString, objActiveSet.Longitude.StrDeg(), objActiveSet.Zone.StrDeg());
        objActiveSet.OptAyanamsaName = 'L';

        GlobalFunction.MaleSet = null;
        GlobalFunction.MaleSet = objActiveSet;
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = GlobalFunction.MaleSet;

        objAstronomy.SetAstroData();

        objActiveSet = null;
        // A new SetClass is needed here. Refilling the old object would leave MaleSet and
        // FemaleSet pointing at the same set.
        objActiveSet = new SetClass();

        // Female set used for the varshphal calculation
        objActiveSet.TOB.StrToTmType(sTOB);
        objActiveSet.DOB.StrToDtType(sDOB);
        objActiveSet.Sex = Integer.valueOf(sSex).byteValue();
        objActiveSet.City = sCity;
        objActiveSet.CountryCode = sCountryCode;
        objActiveSet.Latitude.StrToLatLongType(sLatitude);
        objActiveSet.Longitude.StrToLatLongType(sLongitude);
        objActiveSet.Zone.StrToLatLongType(sZone);
        objActiveSet.TCorString = sTCorString;

        objActiveSet.TCor = this.GetTCorDoubleValue(sTCorString, objActiveSet.Longitude.StrDeg(), objActiveSet.Zone.StrDeg());
        objActiveSet.OptAyanamsaName = 'L';

        GlobalFunction.FemaleSet = null;
        GlobalFunction.FemaleSet = objActiveSet;
        GlobalFunction.gPackageType = 3;

        VarshPhal objVarshPhal = new VarshPhal();

        // VarshPhalSet and ActiveSet now refer to the same object as FemaleSet. The DOB.Year and
        // Varsh fields written through any of these names therefore change that one set.
        GlobalFunction.VarshPhalSet = null;
        GlobalFunction.VarshPhalSet = GlobalFunction.FemaleSet;
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = GlobalFunction.VarshPhalSet;
        GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;

        objAstronomy.SetAstroData();
        GlobalFunction.VarshPhalSet.OptVarshphalMethod = 3;
        GlobalFunction.VarshPhalSet.OptPredictionYear = nYear;
        GlobalFunction.PrevVarshYear = 0;
        GlobalFunction.VarshPhalSet.DOB.Year = nYear;
        objVarshPhal.SetVarshphalDateTime();

        // These are read after DOB.Year was set to nYear and after SetVarshphalDateTime ran. They
        // become the Varsh date and time below.
        String strName = GlobalFunction.ActiveSet.Name;
        strDOB = GlobalFunction.ActiveSet.DOB.DateToStr();
        strTOB = GlobalFunction.ActiveSet.TOB.TimeToStrFull();

        dEndDate = new DtType();
        tmEndTime = new TmType();
        dStartDate = new DtType();
        tmStartTime = new TmType();
        int tempRasi = 0;
        int nMonthRasi = 0;
        byte[] arrChartBuffer = new byte[13];
        arrVarshphalChart = new byte[]{};
        arrNotUsed = new byte[]{};

        LeoChart chart = new LeoChart();

        GlobalFunction.FemaleSet.VarshDOB.StrToDtType(strDOB);
        GlobalFunction.FemaleSet.VarshTOB.StrToTmType(strTOB);
        GlobalFunction.FemaleSet.VarshCity = sVCity;
        GlobalFunction.FemaleSet.VarshState = "";
        GlobalFunction.FemaleSet.VarshDistrict = "";
        GlobalFunction.FemaleSet.VarshLongitude.StrToLatLongType(sVLongitude);
        GlobalFunction.FemaleSet.VarshLatitude.StrToLatLongType(sVLatitude);
        GlobalFunction.FemaleSet.VarshZone.StrToLatLongType(sVZone);
        GlobalFunction.FemaleSet.VarshCountryCode = sVCountryCode;
        GlobalFunction.FemaleSet.VarshStateCode = "";
        GlobalFunction.FemaleSet.Sex = Integer.valueOf(sSex).byteValue();

        GlobalFunction.FemaleSet.VarshTCorString = sVTCorString;

        GlobalFunction.FemaleSet.VarshTCor = this.GetTCorDoubleValue(sVTCorString, GlobalFunction.FemaleSet.VarshLongitude.StrDeg(), GlobalFunction.FemaleSet.VarshZone.StrDeg());

        GlobalFunction.FemaleSet.CopyVarshCityToLocalCity();

        GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;

        // Computed again now that the varshphal place is copied into the local city. The options
        // set earlier are repeated before the second SetVarshphalDateTime.
        objAstronomy.SetAstroData();
        GlobalFunction.VarshPhalSet.OptVarshphalMethod = 3;
        GlobalFunction.VarshPhalLocalDateFlag = false;
        GlobalFunction.VarshPhalSet.OptPredictionYear = nYear;
        GlobalFunction.PrevVarshYear = 0;
        GlobalFunction.VarshPhalSet.DOB.Year = nYear;
        objVarshPhal.SetVarshphalDateTime();

        // Monthly Prediction Call
        arrMonthPrediction = new String[12];
        String[] arrShlokaText = new String[12];
        Dummy objDummy = new Dummy();

        Prediction predObj = new Prediction();

        for (nMonth = 0; nMonth < 12; nMonth++) {
            // The period bounds are read back from objDummy after each call. The variables passed
            // in only carry the previous month's bounds into the next call.
            objVarshPhal.CallMonthlyPrediction((byte) nMonth, dEndDate, tmEndTime, dStartDate, tmStartTime);
            dEndDate = objDummy.getEndDate();
            tmEndTime = objDummy.getEndTime();
            dStartDate = objDummy.getStartDate();
            tmStartTime = objDummy.getStartTime();
            arrShlokaText[nMonth] = dStartDate.DateToStr() + " " + tmStartTime.TimeToStrFull() + " - " + dEndDate.DateToStr() + " " + tmEndTime.TimeToStrFull();

            // arrVarshphalChart is empty on the first pass and later holds the previous month's
            // chart. The current chart is read from objDummy, and indexes 0 and 10 are used below.
            chart.ShowChart((byte) 0, arrVarshphalChart, arrNotUsed, arrChartBuffer);

            arrVarshphalChart = objDummy.getChartArray();

            // House of the sign at index 10, counted from the sign at index 0;
            // the previous month's value stays when none matches
            tempRasi = arrVarshphalChart[0];
            // Worked example: chart[0] = 11 and chart[10] = 2 give tempRasi 11, 12, then a wrap to
            // 1, then 2, so nMonthRasi = 4. In the first month nMonthRasi stays 0 if nothing
            // matches. When index 0 holds 1 to 12, a value at index 10 outside 1 to 12 never
            // matches.
            for (int nHouse = 0; nHouse < 12; nHouse++) {
                if (tempRasi == arrVarshphalChart[10]) {
                    nMonthRasi = nHouse + 1;
                    break;
                }
                tempRasi++;
                if (tempRasi > 12)
                    tempRasi = 1;
            }

            // The text comes back through the static GlobalFunction.gPredictionText, so it must be
            // read before the next month's call.
            predObj.CallMonthlyPredictionText(nMonth, nMonthRasi, (byte) nPredictionLanguage, GlobalFunction.VarshPhalSet.Sex);

            // Only text ending in CR LF goes through RemoveParagraphSpace. Other text is stored
            // unchanged.
            if (GlobalFunction.gPredictionText.endsWith("\r\n")) {
                GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }

            arrMonthPrediction[nMonth] = GlobalFunction.gPredictionText;
        }
        JSONArray jsonArrayMonthPrediction = new JSONArray();
        for (int i = 0; i < arrMonthPrediction.length; i++) {
            jsonArrayMonthPrediction.put(arrMonthPrediction[i]);
        }
        JSONObject objj = new JSONObject();
        // A JSONException is only printed, and the key is then missing from the returned object.
        try {
            objj.put("PredictionTextNew", jsonArrayMonthPrediction);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray jsonArrayShlokaText = new JSONArray();
        for (int i = 0; i < arrShlokaText.length; i++) {
            jsonArrayShlokaText.put(arrShlokaText[i]);
        }

        try {
            objj.put("ShlokaText", jsonArrayShlokaText);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return objj;
    }

    /**
     * Returns {"DasaVar": {...}} holding DashaFillArray, TotN, PlanetDates, DateArr and TimeArr.
     * Like the monthly method, it overwrites the static GlobalFunction sets, so calls must not
     * overlap.
     */
    public JSONObject GetDashaVarshphal(String dtDOB, String vDOB, String vTime, String Year, int nMode, int nPredictionYear, int nBrahminLogic, int nLineType, String vVarshTOB, String vPlanetDates, String vArrTempPlanetDegree, int nBday, String vTCorString, String vZone, String vLongitude, String vLatitude, String vArrPlanetDates, String vArrDistance, int vTotN, int whichVdasa) {
        double deg;
        double zc;
        double sl;
        double tCor;
        int nCount;
        double[] lDistance2 = new double[0];
        JSONArray YearArray = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();
        GlobalFunction.gPackageType = 3;

        Astronomy objAstronomy = new Astronomy();
        SetClass objActiveSet = new SetClass();

        // User data
        objActiveSet.TOB.StrToTmType(dtDOB);
        objActiveSet.DOB.StrToDtType(vDOB);
        // Sex, city and country code are fixed on both sets. Only the coordinates, zone and time
        // correction come from the parameters.
        objActiveSet.Sex = 0;
        objActiveSet.City = "Delhi";
        objActiveSet.CountryCode = "Ind.";
        objActiveSet.Latitude.StrToLatLongType(vLatitude);
        objActiveSet.Longitude.StrToLatLongType(vLongitude);
        objActiveSet.Zone.StrToLatLongType(vZone);
        objActiveSet.TCorString = vTCorString;

        objActiveSet.TCor = this.GetTCorDoubleValue(vTCorString, objActiveSet.Longitude.StrDeg(), objActiveSet.Zone.StrDeg());
        objActiveSet.OptAyanamsaName = 'L';

        GlobalFunction.MaleSet = null;
        GlobalFunction.MaleSet = objActiveSet;
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = GlobalFunction.MaleSet;

        objAstronomy.SetAstroData();

        objActiveSet = null;
        objActiveSet = new SetClass();

        // Female set used for the varshphal calculation
        objActiveSet.TOB.StrToTmType(vTime);
        objActiveSet.DOB.StrToDtType(Year);
        objActiveSet.Sex = 0;
        objActiveSet.City = "Delhi";
        objActiveSet.CountryCode = "Ind.";
        objActiveSet.Latitude.StrToLatLongType(vLatitude);
        objActiveSet.Longitude.StrToLatLongType(vLongitude);
        objActiveSet.Zone.StrToLatLongType(vZone);
        objActiveSet.TCorString = vTCorString;

        objActiveSet.TCor = this.GetTCorDoubleValue(vTCorString, objActiveSet.Longitude.StrDeg(), objActiveSet.Zone.StrDeg());
        objActiveSet.OptAyanamsaName = 'L';

        GlobalFunction.FemaleSet = null;
        GlobalFunction.FemaleSet = objActiveSet;
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = GlobalFunction.FemaleSet;
        GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;

        objAstronomy.SetAstroData();

        // Computed from the same strings as FemaleSet.TCor. It is passed to every CallDashaCalc
        // that takes tCor.
        tCor = this.GetTCorDoubleValue(vTCorString, GlobalFunction.FemaleSet.Longitude.StrDeg(), GlobalFunction.FemaleSet.Zone.StrDeg());

        // Here VarshPhalSet is a separate SetClass object filled from FemaleSet. It is not the
        // same reference, as it is in GetVarshphalMonthPrediction.
        SetClass objActiveSet2 = new SetClass();

        objActiveSet2.CopyInputVars(GlobalFunction.FemaleSet);
        objActiveSet2.CopyAstroOptions(GlobalFunction.FemaleSet);
        objActiveSet2.CopyCalculations(GlobalFunction.FemaleSet);
        objActiveSet2.CopyVarshCityToLocalCity();

        GlobalFunction.VarshPhalSet = null;
        GlobalFunction.VarshPhalSet = objActiveSet2;

        DashasApp objDasha = new DashasApp();

        String gd;
        String bd;

        // An empty or non-numeric entry makes parseDouble throw NumberFormatException. An empty
        // vPlanetDates splits into one empty entry and throws as well.
        String[] arrPlanetDate = vPlanetDates.split(",");

        double[] arrPlanetDate2 = new double[arrPlanetDate.length];
        for (int i = 0; i < arrPlanetDate.length; i++) {
            arrPlanetDate2[i] = Double.parseDouble(arrPlanetDate[i]);
        }

        String[] nArrVPlanetDegree = vArrTempPlanetDegree.split(",");

        byte[] nArrVPlanetDegree2 = new byte[nArrVPlanetDegree.length];
        for (int i = 0; i < nArrVPlanetDegree.length; i++) {
            // byteValue keeps the low 8 bits, so 200 becomes -56. Entries must fit -128 to 127.
            nArrVPlanetDegree2[i] = Integer.valueOf(nArrVPlanetDegree[i]).byteValue();
        }

        DtType vDOB2 = new DtType();
        vDOB2.StrToDtType(Year);
        DtType vBday = new DtType();
        vBday.StrToDtType(vVarshTOB);
        TmType vTOB = new TmType();
        vTOB.StrToTmType(vTime);


        // deg holds the zone, sl the longitude and zc the latitude, each in degrees from StrDeg.
        LatLongType Zone;
        Zone = new LatLongType();
        Zone.StrToLatLongType(vZone);
        deg = Zone.StrDeg();

        LatLongType lon;
        lon = new LatLongType();
        lon.StrToLatLongType(vLongitude);
        sl = lon.StrDeg();

        LatLongType lat;
        lat = new LatLongType();
        lat.StrToLatLongType(vLatitude);
        zc = lat.StrDeg();

        GlobalFunction.Lmt1 = 10964.0d;

        // The string is split only when it has two or more characters. It then needs at least 14
        // values, and vArrDistance needs at least 50, or the indexing throws
        // ArrayIndexOutOfBoundsException. Otherwise lDistance2 stays an empty array.
        if (vArrPlanetDates.length() > 1) {
            String[] arrPlanetDates = vArrPlanetDates.split(",");
            objDasha.PlanetDates = new double[14];
            for (int i = 0; i < 14; i++) {
                objDasha.PlanetDates[i] = Double.parseDouble(arrPlanetDates[i]);
            }

            String[] arrDistance = vArrDistance.split(",");

            lDistance2 = new double[50];
            for (int i = 0; i < 50; i++) {
                lDistance2[i] = Double.parseDouble(arrDistance[i]);
            }

        }

        objDasha.TotN = vTotN;

        String[] dateArray = new String[13];
        String[] timeArray = new String[13];
        Dummy objDummy2 = new Dummy();
        double[] lDistance3;
        int AyanIndex;
        // whichVdasa picks the calculation. 0 follows nMode, and 1, 2, 3 and anything above 3 each
        // have a branch. A negative value runs none, so DashaFillArray and TotN are left out and
        // DateArr and TimeArr carry 13 unset entries.
        if (whichVdasa == 0) {
            if (nMode == 1) {
                objDasha.CallDashaCalc((short) (byte) nMode, (byte) nPredictionYear, (byte) nBrahminLogic, nLineType, arrPlanetDate2, nArrVPlanetDegree2, vDOB2, vTOB, vBday, (byte) nBday, sl, deg, zc, tCor, Zone, lon, lat, lDistance2, 0);
            }
            if (nMode == 2) {
                objDasha.CallDashaCalc(vBday, (short) (byte) nMode, (byte) nPredictionYear, (byte) nBrahminLogic, nLineType, arrPlanetDate2, nArrVPlanetDegree2, vDOB2, vTOB, vBday, (byte) nBday, sl, deg, zc, tCor, Zone, lon, lat, lDistance2, 0);
            } else if (nMode == 0) {
                objDasha.CallDashaCalc((byte) nPredictionYear, (byte) nBrahminLogic, nLineType, arrPlanetDate2, nArrVPlanetDegree2, vDOB2, vTOB, vBday, (byte) nBday, sl, deg, zc, tCor, Zone, lon, lat, lDistance2, 0);
            } else {
                objDasha.CallDashaCalc((byte) nBrahminLogic, nLineType, arrPlanetDate2, nArrVPlanetDegree2, vDOB2, vTOB, vBday, (byte) nBday, lDistance2, 0);
            }

            lDistance3 = objDummy2.getlDistance();
            AyanIndex = objDummy2.getlAyanIndex();
            // nCount runs 20, 22, ..., 44, which is (44 - 20) / 2 + 1 = 13 steps. These fill
            // dateArray and timeArray at 0 to 12, so lDistance3 needs at least 45 entries.
            // GetDate's results are read back from objDummy2, because passing gd and bd does not
            // return them.
            int i = 0;
            gd = "";
            bd = "";
            nCount = 20;
            while (nCount <= 44) {
                this.GetDate(lDistance3[nCount], deg, gd, bd);
                gd = objDummy2.getnGood();
                bd = objDummy2.getnBad();
                dateArray[i] = gd;
                timeArray[i] = bd;
                nCount += 2;
                i++;
            }
            JSONArray jsonArray = new JSONArray();
            for (int i1 = 0; i1 < lDistance3.length; i1++) {
                try {
                    jsonArray.put(lDistance3[i1]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                jsonObject1.put("DashaFillArray", jsonArray);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            try {
                // TotN in the result is the value read back from objDummy2, not the vTotN passed
                // in.
                jsonObject1.put("TotN", AyanIndex);
            } catch (JSONException e3) {
                e3.printStackTrace();
            }
        } else if (whichVdasa > 3) {
            // Values below 5 are raised by one, so 4 becomes 5 and 5 or above stay. The dasha kind
            // passed on is whichVdasa - 3, so 4 gives 1 and 5 gives 2.
            if (nBrahminLogic < 5) {
                nBrahminLogic++;
            }
            objDasha.CallDashaCalc((byte) nBrahminLogic, nLineType, arrPlanetDate2, nArrVPlanetDegree2, vDOB2, vTOB, vBday, (byte) nBday, lDistance2, 0, whichVdasa - 3, sl, deg, zc, tCor, Zone, lon, lat);
            lDistance3 = objDummy2.getlDistance();
            AyanIndex = objDummy2.getlAyanIndex();
            int i2 = 0;
            gd = "";
            bd = "";
            nCount = 20;
            while (nCount <= 44) {
                this.GetDate(lDistance3[nCount], deg, gd, bd);
                gd = objDummy2.getnGood();
                bd = objDummy2.getnBad();
                dateArray[i2] = gd;
                timeArray[i2] = bd;
                nCount += 2;
                i2++;
            }
            JSONArray jsonArray2 = new JSONArray();
            for (int i1 = 0; i1 < lDistance3.length; i1++) {
                try {
                    jsonArray2.put(lDistance3[i1]);
                } catch (JSONException e4) {
                    e4.printStackTrace();
                }
            }
            try {
                jsonObject1.put("DashaFillArray", jsonArray2);
            } catch (JSONException e5) {
                e5.printStackTrace();
            }
            try {
                jsonObject1.put("TotN", AyanIndex);
            } catch (JSONException e6) {
                e6.printStackTrace();
            }
        } else if (whichVdasa == 1) {
            // Lowered by one and then kept at least 1: 3 becomes 2, while 1, 0 and negatives
            // become 1.
            if (nBrahminLogic > 1) {
                nBrahminLogic--;
            }
            if (nBrahminLogic < 1) {
                nBrahminLogic = 1;
            }
            objDasha.CallDashaCalc((byte) nBrahminLogic, nLineType, arrPlanetDate2, nArrVPlanetDegree2, vDOB2, vTOB, vBday, (byte) nBday, lDistance2, 0, 1, sl, deg, zc, tCor, Zone, lon, lat);
            lDistance3 = objDummy2.getlDistance();
            AyanIndex = objDummy2.getlAyanIndex();
            int i3 = 0;
            gd = "";
            bd = "";
            nCount = 20;
            while (nCount <= 44) {
                this.GetDate(lDistance3[nCount], deg, gd, bd);
                gd = objDummy2.getnGood();
                bd = objDummy2.getnBad();
                dateArray[i3] = gd;
                timeArray[i3] = bd;
                nCount += 2;
                i3++;
            }
            JSONArray jsonArray3 = new JSONArray();
            for (int i1 = 0; i1 < lDistance3.length; i1++) {
                try {
                    jsonArray3.put(lDistance3[i1]);
                } catch (JSONException e7) {
                    e7.printStackTrace();
                }
            }
            try {
                jsonObject1.put("DashaFillArray", jsonArray3);
            } catch (JSONException e8) {
                e8.printStackTrace();
            }
            try {
                jsonObject1.put("TotN", AyanIndex);
            } catch (JSONException e9) {
                e9.printStackTrace();
            }
        } else if (whichVdasa == 2) {
            objDasha.CallDashaCalc((byte) -1, (byte) nBrahminLogic, nLineType, arrPlanetDate2, nArrVPlanetDegree2, vDOB2, vTOB, vBday, (byte) nBday, sl, deg, zc, tCor, Zone, lon, lat, lDistance2, 0);
            lDistance3 = objDummy2.getlDistance();
            AyanIndex = objDummy2.getlAyanIndex();
            int i4 = 0;
            gd = "";
            bd = "";
            nCount = 20;
            while (nCount <= 44) {
                this.GetDate(lDistance3[nCount], deg, gd, bd);
                gd = objDummy2.getnGood();
                bd = objDummy2.getnBad();
                dateArray[i4] = gd;
                timeArray[i4] = bd;
                nCount += 2;
                i4++;
            }
            JSONArray jsonArray4 = new JSONArray();
            for (int i1 = 0; i1 < lDistance3.length; i1++) {
                try {
                    jsonArray4.put(lDistance3[i1]);
                } catch (JSONException e10) {
                    e10.printStackTrace();
                }
            }
            try {
                jsonObject1.put("DashaFillArray", jsonArray4);
            } catch (JSONException e11) {
                e11.printStackTrace();
            }
            try {
                jsonObject1.put("TotN", AyanIndex);
            } catch (JSONException e12) {
                e12.printStackTrace();
            }
        } else if (whichVdasa == 3) {
            objDasha.CallDashaCalc((byte) 1, (byte) nBrahminLogic, nLineType, arrPlanetDate2, nArrVPlanetDegree2, vDOB2, vTOB, vBday, (byte) nBday, sl, deg, zc, tCor, Zone, lon, lat, lDistance2, 0);
            lDistance3 = objDummy2.getlDistance();
            AyanIndex = objDummy2.getlAyanIndex();
            int i5 = 0;
            gd = "";
            bd = "";
            nCount = 20;
            while (nCount <= 44) {
                this.GetDate(lDistance3[nCount], deg, gd, bd);
                gd = objDummy2.getnGood();
                bd = objDummy2.getnBad();
                dateArray[i5] = gd;
                timeArray[i5] = bd;
                nCount += 2;
                i5++;
            }
            JSONArray jsonArray5 = new JSONArray();
            for (int i1 = 0; i1 < lDistance3.length; i1++) {
                try {
                    jsonArray5.put(lDistance3[i1]);
                } catch (JSONException e13) {
                    e13.printStackTrace();
                }
            }
            try {
                jsonObject1.put("DashaFillArray", jsonArray5);
            } catch (JSONException e14) {
                e14.printStackTrace();
            }
            try {
                jsonObject1.put("TotN", AyanIndex);
            } catch (JSONException e15) {
                e15.printStackTrace();
            }
        }

        JSONArray jsonArray6 = new JSONArray();
        for (int i1 = 0; i1 < objDasha.PlanetDates.length; i1++) {
            try {
                jsonArray6.put(objDasha.PlanetDates[i1]);
            } catch (JSONException e16) {
                e16.printStackTrace();
            }
        }
        try {
            jsonObject1.put("PlanetDates", jsonArray6);
        } catch (JSONException e17) {
            e17.printStackTrace();
        }

        JSONArray jsonArray7 = new JSONArray();
        for (int i1 = 0; i1 < dateArray.length; i1++) {
            jsonArray7.put(dateArray[i1]);
        }
        try {
            jsonObject1.put("DateArr", jsonArray7);
        } catch (JSONException e18) {
            e18.printStackTrace();
        }
        JSONArray jsonArray8 = new JSONArray();
        for (int i1 = 0; i1 < timeArray.length; i1++) {
            jsonArray8.put(timeArray[i1]);
        }
        try {
            jsonObject1.put("TimeArr", jsonArray8);
        } catch (JSONException u) {
            u.printStackTrace();
        }

        // The result is wrapped once under "DasaVar".
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("DasaVar", jsonObject1);

        } catch (JSONException p) {
            p.printStackTrace();
        }

        return jsonObject2;
    }

}
