package com.norlaro.leostarfreekundli;

import com.brideDex.Astronomy;
import com.brideDex.DtType;
import com.brideDex.Dummy;
import com.brideDex.GlobalFunction;
import com.brideDex.House_KP;
import com.brideDex.LeoChart;
import com.brideDex.SetClass;
import com.brideDex.Teva;
import com.brideDex.TmType;
import com.brideDex.VarshPhal;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the natal and annual (varshphal) chart data as one JSON object. The calculation classes
 * share static state in GlobalFunction (MaleSet, FemaleSet, VarshPhalSet, ActiveSet,
 * gPackageType), so each call changes that state for every later calculation in the process until
 * it is reassigned.
 */
public class CalcService {

    /**
     * The natal steps must run before the varshphal steps, because natal rasi, nakshatra,
     * placement, charan, chart and degrees are passed into the annual calculations. A
     * JSONException on any key is printed and that entry is skipped; it does not abort the call.
     * The result is wrapped under the single key "VarshphalVar".
     */
    public JSONObject GetVarshphalVarOnShow(String strNativeTOB, String strNativeDOB, String strComboBoxGender, String strCity,
                                            String strCityCountryCode, String strNativeLatitude, String strNativeLongitude, String strZone,
                                            String strTcorDirectEntry, String strVarshTOB, String strVarshDOB,
                                            String strVarshCity, String strVarshCityCountryCode, String strVarshLatitude,
                                            String strVarshLongitude, String strVarshZone, String strVarshTcorDirectEntry,
                                            String strVarshLeoSunLongiChartCodeLineEdit,
                                            int nVarshphalOptionalYearWestSpinBox, int nVarshphalOptionalYearNonWestSpinBox,
                                            int nVarshphalOptionalYearBf0BirthYear, int nVarshphalOptionalYearBf5BirthYear) {

        int i, j;

        Astronomy oAstronomy = new Astronomy();

        SetClass oSetClass = new SetClass();

        JSONObject jasonObjCompatibilityView = new JSONObject();

        // Native data
        oSetClass.TOB.StrToTmType(strNativeTOB);
        oSetClass.DOB.StrToDtType(strNativeDOB);
        // Integer.valueOf throws NumberFormatException for a non-numeric gender. byteValue keeps
        // only the low 8 bits, so 300 becomes 44.
        oSetClass.Sex = Integer.valueOf(strComboBoxGender).byteValue();
        oSetClass.City = strCity;
        oSetClass.CountryCode = strCityCountryCode;
        oSetClass.Latitude.StrToLatLongType(strNativeLatitude);
        oSetClass.Longitude.StrToLatLongType(strNativeLongitude);
        oSetClass.Zone.StrToLatLongType(strZone);
        oSetClass.TCorString = strTcorDirectEntry;
        // Longitude and Zone must be parsed before this call, because their degree strings feed
        // the correction.
        oSetClass.TCor = GetTCorDoubleValue(strTcorDirectEntry, oSetClass.Longitude.StrDeg(), oSetClass.Zone.StrDeg());

        oSetClass.OptAyanamsaName = 'L';

        GlobalFunction.MaleSet = null;
        // MaleSet holds the natal chart. ActiveSet is pointed at it before SetAstroData, so the
        // planet calculation below works on this set.
        GlobalFunction.MaleSet = oSetClass;

        // The package type is 12 for the natal half and changes to 3 before the varshphal set is
        // built.
        GlobalFunction.gPackageType = 12;
        // These are zero-length arrays; the results of the calls below are taken from oDummy
        // getters, not from these arguments.
        double dNativeDegree[] = new double[0];
        int br[] = new int[0];
        byte cr[] = new byte[0];
        byte nr[] = new byte[0];
        byte ch[] = new byte[0];
        byte chh[] = new byte[13];
        byte[] YogaArray = new byte[0];
        byte[] LajjadiArray = new byte[0];
        LeoChart oGlobalFunction = new LeoChart();
        VarshPhal oVarshPhal = new VarshPhal();
        DtType oDtType = new DtType();
        Teva oTeva = new Teva();
        House_KP oHouseKP = new House_KP();
        // Locale.ENGLISH keeps '.' as the decimal mark and ',' for grouping whatever the device
        // locale. For example, 3.5 formats as "3.50" and 1234.5 as "1,234.50".
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(2);

        Dummy oDummy = new Dummy();

        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = GlobalFunction.MaleSet;

        oAstronomy.SetAstroData();
        Teva CALLPLANTDEGRcls = new Teva();
        CALLPLANTDEGRcls.CallPlanetDegreeCalc(dNativeDegree, ch, nr, cr, br, 0, 0.0);

        // These are read straight after the call. The same getters are read again after later
        // calls and then return those calls' results.
        double[] NativePlndegree = oDummy.getlPlnDeg();
        byte[] NativeRasi = oDummy.getlRasi();
        byte[] NativeNakshatra = oDummy.getlNakshatra();
        byte[] NativePlacement = oDummy.getlPlacement();
        int[] NativeCharan = oDummy.getlCharan();

        int nNativeAyanIndex = oDummy.getlAyanIndex();
        double nNativeAyanDegree = oDummy.getlAyanDeg();

        JSONArray jsonArrayNativePlndegree = new JSONArray();
        for (i = 0; i < NativePlndegree.length; i++)
            try {
                // JSONArray.put(double) rejects NaN and infinite values with a JSONException. Such
                // an entry is printed and left out, which moves every later degree down one index.
                jsonArrayNativePlndegree.put(((double) (NativePlndegree[i])));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        try {
            jasonObjCompatibilityView.put("NativePlnDegree", jsonArrayNativePlndegree);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray jsonArrNativeRasi = new JSONArray();
        for (i = 0; i < NativeRasi.length; i++)
            jsonArrNativeRasi.put((int) (NativeRasi[i]));

        try {
            jasonObjCompatibilityView.put("NativeRasi", jsonArrNativeRasi);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrNativeRetro = new JSONArray();
        // Retro and Combust come from the active natal set, not from oDummy.
        for (i = 0; i < GlobalFunction.ActiveSet.Retro.length; i++)
            jsonArrNativeRetro.put((int) (GlobalFunction.ActiveSet.Retro[i]));
        try {
            jasonObjCompatibilityView.put("NativeRetro", jsonArrNativeRetro);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrNativeCombust = new JSONArray();

        for (i = 0; i < GlobalFunction.ActiveSet.Combust.length; i++)
            jsonArrNativeCombust.put((int) (GlobalFunction.ActiveSet.Combust[i]));

        try {
            jasonObjCompatibilityView.put("NativeCombust", jsonArrNativeCombust);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrNativeCharan = new JSONArray();
        for (i = 0; i < NativeCharan.length; i++)
            jsonArrNativeCharan.put((int) (NativeCharan[i]));
        try {
            jasonObjCompatibilityView.put("NativeCharan", jsonArrNativeCharan);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrNativeNakshatra = new JSONArray();
        for (i = 0; i < NativeNakshatra.length; i++)
            jsonArrNativeNakshatra.put((int) (NativeNakshatra[i]));
        try {
            jasonObjCompatibilityView.put("NativeNakshatra", jsonArrNativeNakshatra);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String strNativeDOB1 = "";
        // The sunrise for the birth day number is turned into a date. When its day differs from
        // the DOB day, the birth is treated as before sunrise.
        double nSunriseDOB = oAstronomy.SunRise(GlobalFunction.MaleSet.DayNum);
        oDtType.NumToDateType(nSunriseDOB);

        // Birth before sunrise: prefix the previous day
        if (oDtType.Day == GlobalFunction.MaleSet.DOB.Day)
            strNativeDOB1 = GlobalFunction.MaleSet.DOB.DateToStr();
        else {
            // A copy is built so that MaleSet.DOB itself is not handed to AddDays. On the 1st of a
            // month the prefix is the previous month's last day, for example "31-" or "28-".
            DtType dDummy = new DtType();
            dDummy.Day = GlobalFunction.MaleSet.DOB.Day;
            dDummy.Month = GlobalFunction.MaleSet.DOB.Month;
            dDummy.Year = GlobalFunction.MaleSet.DOB.Year;
            strNativeDOB1 = String.valueOf(dDummy.AddDays(-1).Day) + '-' + GlobalFunction.MaleSet.DOB.DateToStr();
        }

        try {
            jasonObjCompatibilityView.put("NativeDOB", strNativeDOB1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        oGlobalFunction.ShowChart((byte) 65, YogaArray, LajjadiArray, chh, oVarshPhal);

        byte[] chdArray = oDummy.getChartArray();
        byte[] NativePlanetBhavaRasi = oDummy.getPlanetBhavRasi();
        JSONArray jsonArrNativeChartArray = new JSONArray();
        for (i = 0; i < chdArray.length; i++) {
            jsonArrNativeChartArray.put((int) (chdArray[i]));
        }

        try {
            jasonObjCompatibilityView.put("NativeChartArray", jsonArrNativeChartArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrNativePlanetBhavaRasi = new JSONArray();

        for (i = 0; i < NativePlanetBhavaRasi.length; i++) {
            jsonArrNativePlanetBhavaRasi.put((int) (NativePlanetBhavaRasi[i]));
        }
        try {
            jasonObjCompatibilityView.put("NativePlanetBhavaRashi", jsonArrNativePlanetBhavaRasi);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        oTeva.CallBirthDetailsCalc(NativePlndegree, nNativeAyanDegree);
        double[] BirthDegree = oDummy.getlPlnDeg();

        String birthtimeTemp = "", strNativeDayNumberPreviousOnOldss = "";
        // oDtType must still hold the sunrise date converted above. Any reuse of it in between
        // would make this before-sunrise test compare the wrong date.
        if (oDtType.Day == GlobalFunction.ActiveSet.DOB.Day)
            birthtimeTemp = "" + BirthDegree[0];
        else {
            // A day number of 0 wraps to 6 for the previous day. The double prints with a decimal
            // part, so 3.0 gives "2-3.0" and 0.0 gives "6-0.0".
            strNativeDayNumberPreviousOnOldss = ((BirthDegree[0] == 0) ? "6" : String.valueOf((int) (BirthDegree[0] - 1)));
            birthtimeTemp = strNativeDayNumberPreviousOnOldss + '-' + BirthDegree[0];
        }
        try {
            jasonObjCompatibilityView.put("NativeDayNm", birthtimeTemp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        birthtimeTemp = DegtoStrLong(BirthDegree[1]);
        try {
            jasonObjCompatibilityView.put("NativeGhati", birthtimeTemp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The local correction is the total minus the war-time correction. When TCorString is "L",
        // both are shown as 00:00:00.
        birthtimeTemp = DegtoStrLongSigned(GlobalFunction.ActiveSet.TotCor - GlobalFunction.ActiveSet.TCor);
        if ("L".equals(GlobalFunction.ActiveSet.TCorString))
            birthtimeTemp = "00:00:00";
        try {
            jasonObjCompatibilityView.put("NativeLocaltimecor", birthtimeTemp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        birthtimeTemp = DegtoStrLongSigned(GlobalFunction.ActiveSet.TCor);
        if ("L".equals(GlobalFunction.ActiveSet.TCorString)) {
            birthtimeTemp = "00:00:00";
        }
        try {
            jasonObjCompatibilityView.put("NativeWarTimeCor", birthtimeTemp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Varshphal data
        GlobalFunction.gPackageType = 3;
        // This set keeps the natal place and the birth correction. The annual place goes into the
        // Varsh* fields below and is then passed to CopyVarshCityToLocalCity.
        SetClass oVarshetClass = new SetClass();

        oVarshetClass.TOB.StrToTmType(strVarshTOB);
        oVarshetClass.DOB.StrToDtType(strVarshDOB);
        oVarshetClass.Sex = Integer.valueOf(strComboBoxGender).byteValue();
        oVarshetClass.City = strCity;
        oVarshetClass.CountryCode = strCityCountryCode;
        oVarshetClass.Latitude.StrToLatLongType(strNativeLatitude);
        oVarshetClass.Longitude.StrToLatLongType(strNativeLongitude);
        oVarshetClass.Zone.StrToLatLongType(strZone);
        oVarshetClass.TCorString = strTcorDirectEntry;
        oVarshetClass.TCor = GetTCorDoubleValue(strTcorDirectEntry, oVarshetClass.Longitude.StrDeg(), oVarshetClass.Zone.StrDeg());

        oVarshetClass.OptAyanamsaName = 'L';

        GlobalFunction.FemaleSet = null;
        GlobalFunction.FemaleSet = oVarshetClass;
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = GlobalFunction.FemaleSet;
        oAstronomy.SetAstroData();

        byte[] month = new byte[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};
        double[] dBhavaMiddleIn = new double[0];
        double[] dBhavaStartIn = new double[0];
        double[] dSahamDistanceIn = new double[0];
        byte[] bBhavaMiddleRasiIn = new byte[0];
        byte[] bBhavaStartRasiIn = new byte[0];
        short[] sSahamRasiIn = new short[0];
        float[][] fPanchvargeeyaIn = new float[0][];
        String[] strPanchvargeeyaSymbols = {"-", ":", "+", "*", "**"};
        String[] strFriendshipSymbols = {" ", "+", ":", "-", " "};
        String[] strHarshaSymbols = {"=", "-", ":", "+", "*"};
        byte[][] bFriendshipIn = new byte[0][];
        byte[] bAmsaGoodIn = new byte[0];
        byte[] bAmsaNeuIn = new byte[0];
        byte[] bAmsaEvilIn = new byte[0];
        byte[] bAmsaNetIn = new byte[0];
        float[] fVarsheshwarBalaIn = new float[0];
        byte[] bVarsheshwarPlnIn = new byte[0];
        byte[] bVarsheshwarAspectIn = new byte[0];
        short[][] sHarshaBalaIn = new short[0][];
        DtType oMonthEndDate = new DtType();
        TmType oMonthEndTime = new TmType();
        DtType oMonthStartDate = new DtType();
        TmType oMonthStartTime = new TmType();
        short[][] sYogaIn = new short[0][];

        oVarshetClass.VarshDOB.StrToDtType(strVarshDOB);
        oVarshetClass.VarshTOB.StrToTmType(strVarshTOB);
        oVarshetClass.VarshCity = strVarshCity;
        oVarshetClass.VarshState = "";
        oVarshetClass.VarshDistrict = "";
        oVarshetClass.VarshLongitude.StrToLatLongType(strVarshLongitude);
        oVarshetClass.VarshLatitude.StrToLatLongType(strVarshLatitude);
        oVarshetClass.VarshZone.StrToLatLongType(strVarshZone);
        oVarshetClass.VarshCountryCode = strVarshCityCountryCode;
        oVarshetClass.VarshStateCode = "";
        oVarshetClass.Sex = Integer.valueOf(strComboBoxGender).byteValue();
        oVarshetClass.VarshTCorString = strVarshTcorDirectEntry;
        oVarshetClass.VarshTCor = GetTCorDoubleValue(strVarshTcorDirectEntry,
                oVarshetClass.VarshLongitude.StrDeg(),
                oVarshetClass.VarshZone.StrDeg());

        oVarshetClass.CopyVarshCityToLocalCity();

        GlobalFunction.VarshPhalSet = null;
        // FemaleSet, VarshPhalSet and ActiveSet now all refer to one SetClass object, so a field
        // written through any of them is seen through the others.
        GlobalFunction.VarshPhalSet = GlobalFunction.FemaleSet;

        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = GlobalFunction.VarshPhalSet;
        GlobalFunction.VarshPhalSet.OptVarshphalMethod = 3;
        GlobalFunction.VarshPhalLocalDateFlag = true;
        GlobalFunction.VarshPhalSet.OptPredictionYear = nVarshphalOptionalYearWestSpinBox;
        GlobalFunction.PrevVarshYear = 0;
        // The set's DOB year is replaced by the prediction year before SetVarshphalDateTime runs.
        GlobalFunction.VarshPhalSet.DOB.Year = nVarshphalOptionalYearWestSpinBox;
        oVarshPhal.SetVarshphalDateTime();

        byte[][] chartArray1 = new byte[month.length][];

        // This builds 14 charts, one per value in month. Each call takes the chart from the
        // previous pass as input, and the natal chart on the first pass.
        for (i = 0; i < month.length; i++) {
            oGlobalFunction.ShowChart(month[i], chdArray, NativePlanetBhavaRasi, chh, oVarshPhal);
            chdArray = oDummy.getChartArray();
            chartArray1[i] = chdArray;
        }

        JSONArray jsonArrChartArray1 = new JSONArray();

        for (i = 0; i < month.length; i++) {
            JSONArray jasoArr = new JSONArray();
            for (j = 0; j < chartArray1[i].length; j++)
                jasoArr.put((int) (chartArray1[i][j]));

            jsonArrChartArray1.put(jasoArr);
        }

        try {
            jasonObjCompatibilityView.put("ChartArray", jsonArrChartArray1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A prediction year of 5 is sent as "Year-5".
        String strPredictedYear = "Year-" + GlobalFunction.VarshPhalSet.OptPredictionYear;

        try {
            jasonObjCompatibilityView.put("Name", strPredictedYear);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        oTeva.CallBirthDetailsCalc(BirthDegree, nNativeAyanDegree);
        double[] VarshBirthDegree = oDummy.getlPlnDeg();
        double nVarshAyanDegree = oDummy.getlAyanDeg();
        // This value is converted to a date, and its day is compared with DOB for the
        // before-sunrise prefix, as in the native block. It is also passed on below as the
        // ayanamsa argument.
        oDtType.NumToDateType(nVarshAyanDegree);

        String strVarshDOB1;
        if (oDtType.Day == GlobalFunction.ActiveSet.DOB.Day)
            strVarshDOB1 = GlobalFunction.ActiveSet.DOB.DateToStr();
        else {
            DtType dDummy = new DtType();
            dDummy.Day = GlobalFunction.ActiveSet.DOB.Day;
            dDummy.Month = GlobalFunction.ActiveSet.DOB.Month;
            dDummy.Year = GlobalFunction.ActiveSet.DOB.Year;

            // A DOB year of 1 is not passed to AddDays; the prefix day becomes 1 instead, giving
            // "1-" before the date.
            if (dDummy.Year == 1) {
                dDummy.Day = 1;
                dDummy.Month = 1;
                dDummy.Year = 2000;
            } else
                dDummy = dDummy.AddDays(-1);

            strVarshDOB1 = dDummy.Day + "-" + GlobalFunction.ActiveSet.DOB.DateToStr();
        }

        try {
            jasonObjCompatibilityView.put("DOB", strVarshDOB1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Same previous-day rule as NativeDayNm: 0.0 gives "6-0.0" and 3.0 gives "2-3.0".
        if (oDtType.Day == GlobalFunction.ActiveSet.DOB.Day)
            birthtimeTemp = "" + VarshBirthDegree[0];
        else
            birthtimeTemp = ((VarshBirthDegree[0] == 0) ? "6" : String.valueOf((int) (VarshBirthDegree[0] - 1))) + "-" + VarshBirthDegree[0];

        try {
            jasonObjCompatibilityView.put("DayNm", birthtimeTemp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            jasonObjCompatibilityView.put("TOB", GlobalFunction.ActiveSet.TOB.TimeToStrFull());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        birthtimeTemp = DegtoStrLong(VarshBirthDegree[1]);

        try {
            jasonObjCompatibilityView.put("Ghati", birthtimeTemp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        birthtimeTemp = DegtoStrLongSigned(GlobalFunction.ActiveSet.TotCor - GlobalFunction.ActiveSet.TCor);
        // TCorString must not be null here, because equals is called on it; it was set from
        // strTcorDirectEntry.
        if (GlobalFunction.ActiveSet.TCorString.equals("L"))
            birthtimeTemp = "00:00:00";

        try {
            jasonObjCompatibilityView.put("Localtimecor", birthtimeTemp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        birthtimeTemp = DegtoStrLongSigned(GlobalFunction.ActiveSet.TCor);
        if (GlobalFunction.ActiveSet.TCorString.equals("L"))
            birthtimeTemp = "00:00:00";

        try {
            jasonObjCompatibilityView.put("WarTimeCor", birthtimeTemp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Varshphal planet degrees
        oVarshPhal.CallVarshPlanetDegreeCalc(VarshBirthDegree, NativeRasi, NativeNakshatra, NativePlacement, NativeCharan,
                nNativeAyanIndex, nVarshAyanDegree);
        byte[] VarshNakshatra = oDummy.getlNakshatra();
        byte[] VarshPlacement = oDummy.getlPlacement();
        int[] VarshCharan = oDummy.getlCharan();

        JSONArray jsonArrPlnDegree = new JSONArray();
        for (i = 0; i < GlobalFunction.ActiveSet.PlanetDegree.length; i++) {
            try {
                jsonArrPlnDegree.put(GlobalFunction.ActiveSet.PlanetDegree[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            jasonObjCompatibilityView.put("PlnDegree", jsonArrPlnDegree);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrRetro = new JSONArray();
        // Entry 10 is always sent as 0; arrays with 10 or fewer entries pass through unchanged.
        for (i = 0; i < GlobalFunction.ActiveSet.Retro.length; i++) {
            if (i == 10)
                jsonArrRetro.put(0);
            else
                jsonArrRetro.put(GlobalFunction.ActiveSet.Retro[i]);
        }
        try {
            jasonObjCompatibilityView.put("Retro", jsonArrRetro);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrCombust = new JSONArray();
        for (i = 0; i < GlobalFunction.ActiveSet.Combust.length; i++) {
            // ActiveSet and VarshPhalSet are the same object here, so entry 10 comes from the same
            // Combust array as the other entries.
            if (i == 10)
                jsonArrCombust.put(GlobalFunction.VarshPhalSet.Combust[10]);
            else
                jsonArrCombust.put(GlobalFunction.ActiveSet.Combust[i]);
        }
        try {
            jasonObjCompatibilityView.put("Combust", jsonArrCombust);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrRasi = new JSONArray();
        for (i = 0; i < GlobalFunction.ActiveSet.Rasi.length; i++)
            jsonArrRasi.put(GlobalFunction.ActiveSet.Rasi[i]);
        try {
            jasonObjCompatibilityView.put("Rasi", jsonArrRasi);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrNakshatra = new JSONArray();
        for (i = 0; i < VarshNakshatra.length; i++)
            jsonArrNakshatra.put(VarshNakshatra[i]);
        try {
            jasonObjCompatibilityView.put("Nakshatra", jsonArrNakshatra);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrNxLord = new JSONArray();
        for (i = 0; i < GlobalFunction.ActiveSet.NakshatraLord.length; i++)
            jsonArrNxLord.put(GlobalFunction.ActiveSet.NakshatraLord[i]);
        try {
            jasonObjCompatibilityView.put("NxLord", jsonArrNxLord);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrSubLord = new JSONArray();
        for (i = 0; i < GlobalFunction.ActiveSet.SubLord.length; i++)
            jsonArrSubLord.put(GlobalFunction.VarshPhalSet.SubLord[10]);
        try {
            jasonObjCompatibilityView.put("SubLord", jsonArrSubLord);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrCharan = new JSONArray();
        for (i = 0; i < VarshCharan.length; i++)
            jsonArrCharan.put(VarshCharan[i]);
        try {
            jasonObjCompatibilityView.put("Charan", jsonArrCharan);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrPlacement = new JSONArray();
        for (i = 0; i < VarshPlacement.length; i++) {
            if (i == 10)
                jsonArrPlacement.put(0);
            else
                jsonArrPlacement.put(VarshPlacement[i]);
        }
        try {
            jasonObjCompatibilityView.put("Placement", jsonArrPlacement);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Chalit (bhava) degrees
        oHouseKP.CallChalitDegreesCalc(dBhavaMiddleIn, dBhavaStartIn, bBhavaMiddleRasiIn, bBhavaStartRasiIn);
        double[] BhavaMiddle = oDummy.getlBhavaMiddle();
        double[] BhavaStart = oDummy.getlBhavaStart();
        byte[] BhavaMiddleRasi = oDummy.getlBhavaMiddleRasi();
        byte[] BhavaStartRasi = oDummy.getlBhavaStartRasi();

        JSONArray jsonArrBhavaStart = new JSONArray();
        for (i = 0; i < BhavaStart.length; i++) {
            try {
                jsonArrBhavaStart.put(BhavaStart[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            jasonObjCompatibilityView.put("BhavaStart", jsonArrBhavaStart);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrBhavaMiddle = new JSONArray();
        for (i = 0; i < BhavaMiddle.length; i++) {
            try {
                jsonArrBhavaMiddle.put(BhavaMiddle[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            jasonObjCompatibilityView.put("BhavaMiddle", jsonArrBhavaMiddle);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrBhavaStartRasi = new JSONArray();
        for (i = 0; i < BhavaStartRasi.length; i++)
            jsonArrBhavaStartRasi.put(BhavaStartRasi[i]);
        try {
            jasonObjCompatibilityView.put("BhavaStartRasi", jsonArrBhavaStartRasi);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrBhavaMiddleRasi = new JSONArray();
        for (i = 0; i < BhavaMiddleRasi.length; i++)
            jsonArrBhavaMiddleRasi.put(BhavaMiddleRasi[i]);
        try {
            jasonObjCompatibilityView.put("BhavaMiddleRasi", jsonArrBhavaMiddleRasi);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sahams
        oVarshPhal.CallVarshSahams(sSahamRasiIn, VarshBirthDegree, dSahamDistanceIn, nVarshAyanDegree);
        short[] SahamRasi = oDummy.getDashaPlanet();
        // After the saham call, getlBhavaMiddle returns the saham degrees, not the bhava middles
        // read above. dDegree is also the first month's input in the monthly loop below.
        double[] dDegree = oDummy.getlBhavaMiddle();
        double[] SahamDistance = oDummy.getlDistance();
        double dValue1 = oDummy.getD_Value1();

        JSONArray jsonArrSahamRasi = new JSONArray();
        for (i = 0; i < SahamRasi.length; i++)
            jsonArrSahamRasi.put(SahamRasi[i]);
        try {
            jasonObjCompatibilityView.put("SahamRasi", jsonArrSahamRasi);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String[] strSahamDeg = new String[50];
        String[] strSahamDt = new String[50];
        byte[] bSahamLord = new byte[50];
        for (i = 0; i < 50; i++) {
            // The count is fixed at 50 sahams. dDegree, SahamRasi and SahamDistance must each hold
            // at least 50 entries, or the loop throws ArrayIndexOutOfBoundsException.
            strSahamDeg[i] = DegtoStrLong(Astronomy.FNMUD(dDegree[i], 30.0));
            // SahamRasi is raised by one before RLord, so a rasi of 0 is passed as 1.
            bSahamLord[i] = Astronomy.RLord((byte) (SahamRasi[i] + 1));
            // SahamDistance is offset by dValue1 before it is turned into a date string.
            oDtType.NumToDateType(SahamDistance[i] + dValue1);
            strSahamDt[i] = oDtType.DateToStr();
        }

        JSONArray jsonArrSahamDeg = new JSONArray();
        for (i = 0; i < strSahamDeg.length; i++)
            jsonArrSahamDeg.put(strSahamDeg[i]);
        try {
            jasonObjCompatibilityView.put("SahamDeg", jsonArrSahamDeg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrSahamDt = new JSONArray();
        for (i = 0; i < strSahamDt.length; i++)
            jsonArrSahamDt.put(strSahamDt[i]);
        try {
            jasonObjCompatibilityView.put("SahamDt", jsonArrSahamDt);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrSahamLrd = new JSONArray();
        for (i = 0; i < bSahamLord.length; i++)
            jsonArrSahamLrd.put(bSahamLord[i]);
        try {
            jasonObjCompatibilityView.put("SahamLrd", jsonArrSahamLrd);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Panchvargeeya bala; row 5 collects the totals of rows 0..4
        oVarshPhal.CallVarshPhalPanchvargeeyaBala(fPanchvargeeyaIn);
        float[][] fPanchBala = oDummy.getvPanchb();
        // Row 5 must have at least 8 entries. Column 0 is cleared, but only columns 1..7 are
        // summed and formatted.
        for (i = 0; i <= 7; i++)
            fPanchBala[5][i] = 0.0F;

        String[][] strPanchBala = new String[7][];
        // Row 5 is formatted on the last pass, after rows 0..4 have been added into it, so
        // strPanchBala[5] holds the column totals.
        for (i = 0; i <= 5; i++) {
            strPanchBala[i] = new String[7];
            for (j = 1; j <= 7; j++) {
                String strValue;
                if (fPanchBala[i][j] >= 10.0F)
                    strValue = nf.format(fPanchBala[i][j]);
                else
                    strValue = nf.format(fPanchBala[i][j]);
                strPanchBala[i][j - 1] = strValue;
                if (i < 5)
                    fPanchBala[5][j] += fPanchBala[i][j];
            }
        }
        strPanchBala[6] = new String[7];
        // Row 6 is the column total divided by 4; a total of 30 gives 7.5, formatted as "7.50".
        for (i = 1; i <= 7; i++) {
            String strValue = fPanchBala[5][i] / 4.0F >= 10.0F ? nf.format(fPanchBala[5][i] / 4.0F)
                    : nf.format(fPanchBala[5][i] / 4.0F);
            strPanchBala[6][i - 1] = strValue;
        }

        JSONArray jsonArrPanchBala = new JSONArray();
        for (i = 0; i < strPanchBala.length; i++) {
            JSONArray jasoArr = new JSONArray();
            for (j = 0; j < strPanchBala[i].length; j++)
                jasoArr.put(strPanchBala[i][j]);
            jsonArrPanchBala.put(jasoArr);
        }
        try {
            jasonObjCompatibilityView.put("PanchvargeeyaBala", jsonArrPanchBala);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String[] strPanchSymbol = new String[7];
        for (i = 1; i <= 7; i++) {
            // The averaged total is sorted into bands of width 5. For example, 7.5 falls in 5..10
            // and gets ":", and 20 or more gets "**". A negative average matches no band and also
            // gets "**".
            strPanchSymbol[i - 1] = fPanchBala[5][i] / 4.0F >= 0.0F && fPanchBala[5][i] / 4.0F < 5.0F ? strPanchvargeeyaSymbols[0]
                    : fPanchBala[5][i] / 4.0F >= 5.0F && fPanchBala[5][i] / 4.0F < 10.0F ? strPanchvargeeyaSymbols[1]
                    : fPanchBala[5][i] / 4.0F >= 10.0F && fPanchBala[5][i] / 4.0F < 15.0F ? strPanchvargeeyaSymbols[2]
                    : fPanchBala[5][i] / 4.0F >= 15.0F && fPanchBala[5][i] / 4.0F < 20.0F ? strPanchvargeeyaSymbols[3]
                    : strPanchvargeeyaSymbols[4];
        }

        JSONArray jsonArrPanchSymbol = new JSONArray();
        for (i = 0; i < strPanchSymbol.length; i++)
            jsonArrPanchSymbol.put(strPanchSymbol[i]);
        try {
            jasonObjCompatibilityView.put("PanchvargeeyaBalaSymbol", jsonArrPanchSymbol);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Friendship
        oVarshPhal.CallVarshPhalFriendship(bFriendshipIn);
        byte[][] bFriendship = oDummy.getBestWorstNumber();
        String[][] strFriendship = new String[7][];
        for (i = 0; i <= 6; i++) {
            strFriendship[i] = new String[7];
            for (j = 0; j <= 6; j++) {
                // Each friendship code indexes the five symbols, so it must lie in 0..4. Codes 0
                // and 4 both show as a blank.
                String strValue = strFriendshipSymbols[bFriendship[i][j]];
                strFriendship[i][j] = strValue;
            }
        }

        JSONArray jsonArrFriendship = new JSONArray();
        for (i = 0; i < strFriendship.length; i++) {
            JSONArray jasoArr = new JSONArray();
            for (j = 0; j < strFriendship[i].length; j++)
                jasoArr.put(strFriendship[i][j]);
            jsonArrFriendship.put(jasoArr);
        }
        try {
            jasonObjCompatibilityView.put("VPFriendship", jsonArrFriendship);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Dwadasvarga
        oVarshPhal.CallVarshPhalDwadasvarga(bFriendship);
        byte[][] bDwadasvarga = oDummy.getBestWorstNumber();
        short[][] sDwadasvarga = new short[12][];
        for (i = 0; i < 12; i++) {
            sDwadasvarga[i] = new short[8];
            for (j = 0; j <= 7; j++)
                sDwadasvarga[i][j] = (short) bDwadasvarga[i][j];
        }

        JSONArray jsonArrDwadasvarga = new JSONArray();
        for (i = 0; i < sDwadasvarga.length; i++) {
            JSONArray jasoArr = new JSONArray();
            for (j = 0; j < sDwadasvarga[i].length; j++)
                jasoArr.put(sDwadasvarga[i][j]);
            jsonArrDwadasvarga.put(jasoArr);
        }
        try {
            jasonObjCompatibilityView.put("VPDwadasvarga", jsonArrDwadasvarga);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        oVarshPhal.CallDwadasvargeeya(bDwadasvarga);
        byte[][] bDwadasvargeeya = oDummy.getBestWorstNumber();
        short[][] sDwadasvargeeya = new short[12][];
        for (i = 0; i < 12; i++) {
            sDwadasvargeeya[i] = new short[8];
            // Rows hold 8 entries but only 0..6 are copied, so the last entry of every
            // VPDwadasvargeeya row is 0. VPDwadasvarga above copies all 8.
            for (j = 0; j < 7; j++)
                sDwadasvargeeya[i][j] = (short) bDwadasvargeeya[i][j];
        }

        JSONArray jsonArrDwadasvargeeya = new JSONArray();
        for (i = 0; i < sDwadasvargeeya.length; i++) {
            JSONArray jasoArr = new JSONArray();
            for (j = 0; j < sDwadasvargeeya[i].length; j++)
                jasoArr.put(sDwadasvargeeya[i][j]);
            jsonArrDwadasvargeeya.put(jasoArr);
        }
        try {
            jasonObjCompatibilityView.put("VPDwadasvargeeya", jsonArrDwadasvargeeya);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Amsa
        oVarshPhal.CallShowVPAmsa(bAmsaGoodIn, bAmsaNeuIn, bAmsaEvilIn, bAmsaNetIn);
        byte[] bAmsaGood = oDummy.getlCuspRasi();
        byte[] bAmsaNeu = oDummy.getlNakshatra();
        byte[] bAmsaEvil = oDummy.getlRasiLord();
        byte[] bAmsaNet = oDummy.getlPlacement();

        JSONArray jsonArrAmsaGood = new JSONArray();
        for (i = 0; i < bAmsaGood.length; i++)
            jsonArrAmsaGood.put(bAmsaGood[i]);
        try {
            jasonObjCompatibilityView.put("VPAmsaGood", jsonArrAmsaGood);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrAmsaNeu = new JSONArray();
        for (i = 0; i < bAmsaNeu.length; i++)
            jsonArrAmsaNeu.put(bAmsaNeu[i]);
        try {
            jasonObjCompatibilityView.put("VPAmsaNeu", jsonArrAmsaNeu);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrAmsaEvil = new JSONArray();
        for (i = 0; i < bAmsaEvil.length; i++)
            jsonArrAmsaEvil.put(bAmsaEvil[i]);
        try {
            jasonObjCompatibilityView.put("VPAmsaEvil", jsonArrAmsaEvil);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrAmsaNet = new JSONArray();
        for (i = 0; i < bAmsaNet.length; i++)
            jsonArrAmsaNet.put(bAmsaNet[i]);
        try {
            jasonObjCompatibilityView.put("VPAmsaNet", jsonArrAmsaNet);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Harsha bala; row 4 collects the totals of rows 0..3
        oVarshPhal.CallVarshPhalHarshaBala(sHarshaBalaIn);
        short[][] sHarshaBala = oDummy.getlAspectArray();
        // Row 4 needs at least 8 entries and is rebuilt as the sum of rows 0..3 for columns 1..7.
        // Row 4 of the grid is copied only after those sums are complete.
        for (i = 0; i <= 7; i++)
            sHarshaBala[4][i] = 0;

        short[][] sHarshaBalaGrid = new short[5][];
        for (i = 0; i <= 4; i++) {
            sHarshaBalaGrid[i] = new short[7];
            for (j = 1; j <= 7; j++) {
                sHarshaBalaGrid[i][j - 1] = sHarshaBala[i][j];
                if (i < 4)
                    sHarshaBala[4][j] += sHarshaBala[i][j];
            }
        }

        JSONArray jsonArrHarshaBala = new JSONArray();
        for (i = 0; i < sHarshaBalaGrid.length; i++) {
            JSONArray jasoArr = new JSONArray();
            for (j = 0; j < sHarshaBalaGrid[i].length; j++)
                jasoArr.put(sHarshaBalaGrid[i][j]);
            jsonArrHarshaBala.put(jasoArr);
        }
        try {
            jasonObjCompatibilityView.put("VPHarshaBala", jsonArrHarshaBala);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String[] strHarshaSymbol = new String[7];
        for (i = 1; i <= 7; i++) {
            // Only exact totals of 0, 5, 10 and 15 get their own symbol; any other total, such as
            // 7 or 20, gets "*".
            strHarshaSymbol[i - 1] = sHarshaBala[4][i] == 0 ? strHarshaSymbols[0]
                    : sHarshaBala[4][i] == 5 ? strHarshaSymbols[1]
                    : sHarshaBala[4][i] == 10 ? strHarshaSymbols[2]
                    : sHarshaBala[4][i] == 15 ? strHarshaSymbols[3] : strHarshaSymbols[4];
        }

        JSONArray jsonArrHarshaSymbol = new JSONArray();
        for (i = 0; i < strHarshaSymbol.length; i++)
            jsonArrHarshaSymbol.put(strHarshaSymbol[i]);
        try {
            jasonObjCompatibilityView.put("VPHarshaBalaSymbol", jsonArrHarshaSymbol);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Varsheshwar (year lord)
        oVarshPhal.CallVarshphalVarsheshwar(bVarsheshwarPlnIn, fVarsheshwarBalaIn, bVarsheshwarAspectIn, (byte) 0);
        byte[] bVarsheshwarPln = oDummy.getlPlacement();
        float[] fVarsheshwarDasm = oDummy.getDASM();
        byte[] bVarsheshwarAspect = oDummy.getChartArray();
        byte bYearLord = oDummy.getB_value1();
        try {
            jasonObjCompatibilityView.put("VarsheshwarYearLord", bYearLord);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        byte[] bPln5 = new byte[5];
        String[] strBala5 = new String[5];
        byte[] bAspect5 = new byte[5];
        for (i = 0; i <= 4; i++) {
            bPln5[i] = bVarsheshwarPln[i];
            // Each of the first five planet codes indexes fVarsheshwarDasm, so it must be a valid
            // index; planet 3 reads fVarsheshwarDasm[3].
            strBala5[i] = nf.format(fVarsheshwarDasm[bVarsheshwarPln[i]]);
            bAspect5[i] = bVarsheshwarAspect[i];
        }

        JSONArray jsonArrVarsheshwarPln = new JSONArray();
        for (i = 0; i < bPln5.length; i++)
            jsonArrVarsheshwarPln.put(bPln5[i]);
        try {
            jasonObjCompatibilityView.put("VarsheshwarPln", jsonArrVarsheshwarPln);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrVarsheshwarBala = new JSONArray();
        for (i = 0; i < strBala5.length; i++)
            jsonArrVarsheshwarBala.put(strBala5[i]);
        try {
            jasonObjCompatibilityView.put("VarsheshwarBala", jsonArrVarsheshwarBala);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrVarsheshwarAspect = new JSONArray();
        for (i = 0; i < bAspect5.length; i++)
            jsonArrVarsheshwarAspect.put(bAspect5[i]);
        try {
            jasonObjCompatibilityView.put("VarsheshwarAspect", jsonArrVarsheshwarAspect);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Yogas: 0 if any planet forms the yoga, 1 otherwise (yoga 13 is always 1)
        oVarshPhal.FillVarshYoga(sYogaIn);
        short[][] sYoga = oDummy.getlAspectArray();
        byte[] bYogaYesNo = new byte[16];
        // Rows 1..16 and columns 1..7 of sYoga are read, so it needs at least 17 rows of 8
        // entries. Yoga i lands at index i-1, so yoga 13 is index 12.
        for (i = 1; i <= 16; i++) {
            int nYogaFound = 0;
            for (j = 1; j <= 7; j++) {
                if (sYoga[i][j] != 0) {
                    nYogaFound = 1;
                    break;
                }
            }
            if (i == 13)
                nYogaFound = 0;
            if (nYogaFound == 1)
                bYogaYesNo[i - 1] = 0;
            else
                bYogaYesNo[i - 1] = 1;
        }

        JSONArray jsonArrYogaYesNo = new JSONArray();
        for (i = 0; i < bYogaYesNo.length; i++)
            jsonArrYogaYesNo.put(bYogaYesNo[i]);
        try {
            jasonObjCompatibilityView.put("YogaYesNo", jsonArrYogaYesNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Monthly charts and planets
        byte[][] bMonthChart = new byte[12][];
        double[][] dMonthPlnDegree = new double[12][];
        byte[][] bMonthRetro = new byte[12][];
        byte[][] bMonthCombust = new byte[12][];
        byte[][] bMonthRasi = new byte[12][];
        byte[][] bMonthNakshatra = new byte[12][];
        byte[] bMonthYearLord = new byte[12];
        String[] strMonthStartEnd = new String[12];
        // Each month feeds the previous month's outputs back in. The start and end date/time
        // objects, chdArray, dDegree, NativeRasi and VarshNakshatra are all replaced from oDummy
        // inside the loop. Month 0 therefore starts from the saham degrees and natal rasi computed
        // above. After the loop, NativeRasi holds the last month's rasi, not the natal one.
        for (i = 0; i < 12; i++) {
            oVarshPhal.CallMonthlyPrediction((byte) i, oMonthEndDate, oMonthEndTime, oMonthStartDate, oMonthStartTime);
            oMonthEndDate = oDummy.getEndDate();
            oMonthEndTime = oDummy.getEndTime();
            oMonthStartDate = oDummy.getStartDate();
            oMonthStartTime = oDummy.getStartTime();
            strMonthStartEnd[i] = oMonthStartDate.DateToStr() + " " + oMonthStartTime.TimeToStrFull() + " - "
                    + oMonthEndDate.DateToStr() + " " + oMonthEndTime.TimeToStrFull();

            oGlobalFunction.ShowChart((byte) 0, chdArray, NativePlanetBhavaRasi, chh, oVarshPhal);
            chdArray = oDummy.getChartArray();
            bMonthChart[i] = chdArray;

            oVarshPhal.CallVarshPlanetDegreeCalc(dDegree, NativeRasi, VarshNakshatra, VarshPlacement, VarshCharan,
                    nNativeAyanIndex, dValue1);
            dDegree = oDummy.getlPlnDeg();
            NativeRasi = oDummy.getlRasi();
            VarshNakshatra = oDummy.getlNakshatra();
            dMonthPlnDegree[i] = dDegree;
            bMonthRasi[i] = NativeRasi;
            bMonthNakshatra[i] = VarshNakshatra;

            // Both rows take their length from Retro, so Combust must have at least as many
            // entries as Retro. Index 10 of the retro row is then cleared, which needs at least 11
            // entries.
            bMonthRetro[i] = new byte[GlobalFunction.VarshPhalSet.Retro.length];
            bMonthCombust[i] = new byte[GlobalFunction.VarshPhalSet.Retro.length];
            for (j = 0; j < GlobalFunction.VarshPhalSet.Retro.length; j++) {
                bMonthRetro[i][j] = GlobalFunction.VarshPhalSet.Retro[j];
                bMonthCombust[i][j] = GlobalFunction.VarshPhalSet.Combust[j];
            }
            bMonthRetro[i][10] = 0;

            // The year lord found for the previous month is passed in; month 0 starts from the
            // annual year lord read above.
            oVarshPhal.CallVarshphalVarsheshwar(bVarsheshwarPln, fVarsheshwarDasm, bVarsheshwarAspect, bYearLord);
            bYearLord = oDummy.getB_value1();
            bMonthYearLord[i] = bYearLord;
        }

        JSONArray jsonArrChartArray = new JSONArray();
        for (i = 0; i < bMonthChart.length; i++) {
            JSONArray jasoArrY = new JSONArray();
            for (j = 0; j < bMonthChart[i].length; j++)
                jasoArrY.put(bMonthChart[i][j]);
            jsonArrChartArray.put(jasoArrY);
        }
        try {
            jasonObjCompatibilityView.put("MonthChartArray", jsonArrChartArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrMonthPlnDegree = new JSONArray();
        for (i = 0; i < dMonthPlnDegree.length; i++) {
            JSONArray jasoArr = new JSONArray();
            for (j = 0; j < dMonthPlnDegree[i].length; j++) {
                try {
                    jasoArr.put(dMonthPlnDegree[i][j]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            jsonArrMonthPlnDegree.put(jasoArr);
        }
        try {
            jasonObjCompatibilityView.put("MonthPlnDegree", jsonArrMonthPlnDegree);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrMonthRetro = new JSONArray();
        for (i = 0; i < bMonthRetro.length; i++) {
            JSONArray jasoArr = new JSONArray();
            for (j = 0; j < bMonthRetro[i].length; j++)
                jasoArr.put(bMonthRetro[i][j]);
            jsonArrMonthRetro.put(jasoArr);
        }
        try {
            jasonObjCompatibilityView.put("MonthRetro", jsonArrMonthRetro);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrMonthCombust = new JSONArray();
        for (i = 0; i < bMonthCombust.length; i++) {
            JSONArray jasoArr = new JSONArray();
            for (j = 0; j < bMonthCombust[i].length; j++)
                jasoArr.put(bMonthCombust[i][j]);
            jsonArrMonthCombust.put(jasoArr);
        }
        try {
            jasonObjCompatibilityView.put("MonthCombust", jsonArrMonthCombust);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrMonthRasi = new JSONArray();
        for (i = 0; i < bMonthRasi.length; i++) {
            JSONArray jasoArr = new JSONArray();
            for (j = 0; j < bMonthRasi[i].length; j++)
                jasoArr.put(bMonthRasi[i][j]);
            jsonArrMonthRasi.put(jasoArr);
        }
        try {
            jasonObjCompatibilityView.put("MonthRasi", jsonArrMonthRasi);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrMonthNakshatra = new JSONArray();
        for (i = 0; i < bMonthNakshatra.length; i++) {
            JSONArray jasoArr = new JSONArray();
            for (j = 0; j < bMonthNakshatra[i].length; j++)
                jasoArr.put(bMonthNakshatra[i][j]);
            jsonArrMonthNakshatra.put(jasoArr);
        }
        try {
            jasonObjCompatibilityView.put("MonthNakshatra", jsonArrMonthNakshatra);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrMonthYearLord = new JSONArray();
        for (i = 0; i < bMonthYearLord.length; i++)
            jsonArrMonthYearLord.put(bMonthYearLord[i]);
        try {
            jasonObjCompatibilityView.put("MonthYearLord", jsonArrMonthYearLord);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArrMonthStartEnd = new JSONArray();
        for (i = 0; i < strMonthStartEnd.length; i++)
            jsonArrMonthStartEnd.put(strMonthStartEnd[i]);
        try {
            jasonObjCompatibilityView.put("MonthStartEndDate", jsonArrMonthStartEnd);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The caller receives every key under the single "VarshphalVar" entry.
        JSONObject jsonObjResult = new JSONObject();
        try {
            jsonObjResult.put("VarshphalVar", jasonObjCompatibilityView);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObjResult;
    }
}
