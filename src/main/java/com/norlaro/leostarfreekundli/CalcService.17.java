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
 * Builds the JSON for a varshphal screen. The work runs through static GlobalFunction sets, so the
 * order in which those sets are assigned and SetAstroData is called decides which chart every
 * later value belongs to.
 */
public class CalcService {

    /**
     * Calculates the native chart and the varshphal (annual) chart for the given birth and
     * varsh place details and returns all values wrapped under the "VarshphalVar" key.
     */
    public JSONObject GetVarshphalVar(
            String TOB, String DOB, String Sex,
            String City, String CountryCode, String Latitude, String Longitude,
            String TimeZoneStr, String TCorString,
            String VarshCity, String VarshCountryCode, String VarshLatitude, String VarshLongitude,
            String VarshZone, String VarshTCorString, String VarshDistrict,
            int VarshYear, int VarshDirectorName, int VarshSubjectCode, int StudentId) {

        Astronomy Astronomy = new Astronomy();
        SetClass MaleSet = new SetClass();
        MaleSet.TOB.StrToTmType(TOB);
        MaleSet.DOB.StrToDtType(DOB);
        // Sex must parse as a decimal integer, or NumberFormatException ends the call. Values
        // outside −128..127 wrap when narrowed to a byte.
        MaleSet.Sex = Integer.valueOf(Sex).byteValue();
        MaleSet.City = City;
        MaleSet.CountryCode = CountryCode;
        MaleSet.Latitude.StrToLatLongType(Latitude);
        MaleSet.Longitude.StrToLatLongType(Longitude);
        MaleSet.Zone.StrToLatLongType(TimeZoneStr);
        MaleSet.TCorString = TCorString;
        // TCor is derived from the correction string plus the longitude and zone in degrees. The
        // varsh place gets its own value at 75 and 328.
        MaleSet.TCor = GetTCorDoubleValue(TCorString, MaleSet.Longitude.StrDeg(), MaleSet.Zone.StrDeg());
        MaleSet.OptAyanamsaName = 'L';

        GlobalFunction.MaleSet = null;
        GlobalFunction.MaleSet = MaleSet;

        // FemaleSet starts with the same birth details as MaleSet plus the varsh place. It later
        // becomes the varshphal set, so the annual chart is derived from the same birth data.
        SetClass FemaleSet = new SetClass();
        FemaleSet.TOB.StrToTmType(TOB);
        FemaleSet.DOB.StrToDtType(DOB);
        FemaleSet.Sex = Integer.valueOf(Sex).byteValue();
        FemaleSet.City = City;
        FemaleSet.CountryCode = CountryCode;
        FemaleSet.Latitude.StrToLatLongType(Latitude);
        FemaleSet.Longitude.StrToLatLongType(Longitude);
        FemaleSet.Zone.StrToLatLongType(TimeZoneStr);
        FemaleSet.TCorString = TCorString;
        FemaleSet.TCor = GetTCorDoubleValue(TCorString, FemaleSet.Longitude.StrDeg(), FemaleSet.Zone.StrDeg());
        FemaleSet.OptAyanamsaName = 'L';

        FemaleSet.VarshCity = VarshCity;
        FemaleSet.VarshState = "";
        FemaleSet.VarshDistrict = "";
        FemaleSet.VarshLongitude.StrToLatLongType(VarshLongitude);
        FemaleSet.VarshLatitude.StrToLatLongType(VarshLatitude);
        FemaleSet.VarshZone.StrToLatLongType(VarshZone);
        FemaleSet.VarshCountryCode = VarshCountryCode;
        FemaleSet.VarshStateCode = "";
        FemaleSet.VarshTCorString = VarshTCorString;
        FemaleSet.VarshTCor = GetTCorDoubleValue(VarshTCorString, FemaleSet.VarshLongitude.StrDeg(),
                FemaleSet.VarshZone.StrDeg());
        GlobalFunction.FemaleSet = null;
        GlobalFunction.FemaleSet = FemaleSet;

        // gPackageType stays 12 for the native part and is switched to 3 at 272, before any
        // varshphal call.
        GlobalFunction.gPackageType = 12;

        // These arrays are placeholders with zero length. Each result is read back through Dummy
        // after its call, so every getter must follow the call that fills it.
        double[] lArrPlnDegree = new double[0];
        byte[] lArrRasi = new byte[0];
        byte[] lArrNakshatra = new byte[0];
        byte[] lArrPlacement = new byte[0];
        int[] lArrCharan = new int[0];
        int lAyanIndex;
        double lAyanDeg;
        double lGhati;
        String lDayNm;
        String lDOB;
        byte[] ChartArray = new byte[13];
        byte[] PlanetBhavaRashi = new byte[0];
        byte[] lMonthlyArray = new byte[0];

        LeoChart LeoChart = new LeoChart();
        VarshPhal VarshPhal = new VarshPhal();
        DtType DtType = new DtType();
        Teva Teva = new Teva();
        House_KP House_KP = new House_KP();
        // ENGLISH locale with exactly two decimals, and grouping on by default. For example, 12
        // prints as "12.00" and 1234.5 as "1,234.50".
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(2);
        JSONObject jsonObject = new JSONObject();

        Dummy Dummy = new Dummy();
        GlobalFunction.ActiveSet = null;
        // ActiveSet must point at the native set before SetAstroData and the native calculations,
        // since those read the active set.
        GlobalFunction.ActiveSet = GlobalFunction.MaleSet;
        Astronomy.SetAstroData();
        new Teva().CallPlanetDegreeCalc(lArrPlnDegree, lArrRasi, lArrNakshatra, lArrPlacement, lArrCharan, 0, 0.0);

        lArrPlnDegree = Dummy.getlPlnDeg();
        lArrRasi = Dummy.getlRasi();
        lArrNakshatra = Dummy.getlNakshatra();
        lArrPlacement = Dummy.getlPlacement();
        lArrCharan = Dummy.getlCharan();
        lAyanIndex = Dummy.getlAyanIndex();
        lAyanDeg = Dummy.getlAyanDeg();

        JSONArray JSONArrayNativePlnDegree = new JSONArray();
        for (int i = 0; i < lArrPlnDegree.length; i++) {
            try {
                // JSONArray.put(double) rejects NaN and infinite values. Such an entry is only
                // printed and skipped, and every later entry moves down one index.
                JSONArrayNativePlnDegree.put(lArrPlnDegree[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            // A failed put is only printed, so the returned object can lack this key. Callers
            // cannot rely on every key being present.
            jsonObject.put("NativePlnDegree", JSONArrayNativePlnDegree);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArrayNativeRasi = new JSONArray();
        for (int i = 0; i < lArrRasi.length; i++) {
            JSONArrayNativeRasi.put(lArrRasi[i]);
        }
        try {
            jsonObject.put("NativeRasi", JSONArrayNativeRasi);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArrayNativeRetro = new JSONArray();
        for (int i = 0; i < GlobalFunction.ActiveSet.Retro.length; i++) {
            JSONArrayNativeRetro.put(GlobalFunction.ActiveSet.Retro[i]);
        }
        try {
            jsonObject.put("NativeRetro", JSONArrayNativeRetro);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONArray JSONArrayNativeCombust = new JSONArray();
        for (int i = 0; i < GlobalFunction.ActiveSet.Combust.length; i++) {
            JSONArrayNativeCombust.put(GlobalFunction.ActiveSet.Combust[i]);
        }
        try {
            jsonObject.put("NativeCombust", JSONArrayNativeCombust);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArrayNativeCharan = new JSONArray();
        for (int i = 0; i < lArrCharan.length; i++) {
            JSONArrayNativeCharan.put(lArrCharan[i]);
        }
        try {
            jsonObject.put("NativeCharan", JSONArrayNativeCharan);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArrayNativeNakshatra = new JSONArray();
        for (int i = 0; i < lArrNakshatra.length; i++) {
            JSONArrayNativeNakshatra.put(lArrNakshatra[i]);
        }
        try {
            jsonObject.put("NativeNakshatra", JSONArrayNativeNakshatra);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        DtType.NumToDateType(Astronomy.SunRise(GlobalFunction.MaleSet.DayNum));
        // Before sunrise the previous day is shown as well
        String NativeDOB;
        // When sunrise falls on a different day, the output is the previous day's number, a
        // hyphen, then the full date. For example, a birth on the 15th before sunrise gives "14-"
        // followed by the 15th's date string.
        if (DtType.Day == GlobalFunction.MaleSet.DOB.Day) {
            NativeDOB = GlobalFunction.MaleSet.DOB.DateToStr();
        } else {
            // A separate DtType is stepped back, so the stored birth date in MaleSet is not the
            // object passed to AddDays.
            DtType DtOb = new DtType();
            DtOb.Day = GlobalFunction.MaleSet.DOB.Day;
            DtOb.Month = GlobalFunction.MaleSet.DOB.Month;
            DtOb.Year = GlobalFunction.MaleSet.DOB.Year;

            NativeDOB = DtOb.AddDays(-1).Day + "-" + GlobalFunction.MaleSet.DOB.DateToStr();
        }
        try {
            jsonObject.put("NativeDOB", NativeDOB);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The native chart is drawn first. IChartArray and PlanetBhavaRashi from this call are
        // passed as inputs to the per-planet charts at 336.
        LeoChart.ShowChart((byte) 'A', PlanetBhavaRashi, lMonthlyArray, ChartArray, VarshPhal);
        byte[] IChartArray = Dummy.getChartArray();
        PlanetBhavaRashi = Dummy.getPlanetBhavRasi();

        JSONArray JSONArrayNativeChartArray = new JSONArray();
        for (int i = 0; i < IChartArray.length; i++)
            JSONArrayNativeChartArray.put(IChartArray[i]);
        try {
            jsonObject.put("NativeChartArray", JSONArrayNativeChartArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArrayPlanetBhavaRashi = new JSONArray();
        for (int i = 0; i < PlanetBhavaRashi.length; i++)
            JSONArrayPlanetBhavaRashi.put(PlanetBhavaRashi[i]);
        try {
            jsonObject.put("NativePlanetBhavaRashi", JSONArrayPlanetBhavaRashi);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Teva.CallBirthDetailsCalc(lArrPlnDegree, lAyanDeg);

        // After CallBirthDetailsCalc, slot 0 of the array read back is used as the weekday number
        // and slot 1 as the ghati, not as planet degrees.
        lArrPlnDegree = Dummy.getlPlnDeg();

        String NativeDayNm;
        // DtType still holds the sunrise date converted at 185. Nothing between that line and this
        // test may reuse DtType, or the before-sunrise check compares against the wrong day.
        if (DtType.Day == GlobalFunction.ActiveSet.DOB.Day) {
            NativeDayNm = "" + lArrPlnDegree[0];
        } else {
            // The weekday before index 0 wraps to 6. Values are doubles, so a weekday of 3 gives
            // "2-3.0" and a weekday of 0 gives "6-0.0".
            int Day = (lArrPlnDegree[0] == 0 ? 6 : (int) (lArrPlnDegree[0] - 1));
            NativeDayNm = Day + "-" + lArrPlnDegree[0];
        }

        try {
            jsonObject.put("NativeDayNm", NativeDayNm);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        lGhati = lArrPlnDegree[1];
        String NativeGhati = DegtoStrLong(lGhati);
        try {
            jsonObject.put("NativeGhati", NativeGhati);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The local correction is TotCor minus TCor. When TCorString is "L", both corrections are
        // reported as "00:00:00". TCorString must be non-null here, or equals throws.
        String Localtimecor = DegtoStrLongSigned(GlobalFunction.ActiveSet.TotCor - GlobalFunction.ActiveSet.TCor);
        if (GlobalFunction.ActiveSet.TCorString.equals("L")) {
            Localtimecor = "00:00:00";
        }
        try {
            jsonObject.put("NativeLocaltimecor", Localtimecor);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Localtimecor = DegtoStrLongSigned(GlobalFunction.ActiveSet.TCor);
        if (GlobalFunction.ActiveSet.TCorString.equals("L")) {
            Localtimecor = "00:00:00";
        }
        try {
            jsonObject.put("NativeWarTimeCor", Localtimecor);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        GlobalFunction.gPackageType = 3;
        GlobalFunction.VarshPhalSet = null;
        // From here VarshPhalSet, ActiveSet and FemaleSet all refer to the same object, so a write
        // through any one of these names changes the other two. The birth values copied into
        // FemaleSet are overwritten in place by the varshphal steps.
        GlobalFunction.VarshPhalSet = GlobalFunction.FemaleSet;
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = GlobalFunction.VarshPhalSet;
        GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;
        Astronomy.SetAstroData();

        GlobalFunction.VarshPhalSet.OptVarshphalMethod = 3;
        GlobalFunction.VarshPhalSet.OptPredictionYear = VarshYear;
        GlobalFunction.VarshPhalLocalDateFlag = false;
        GlobalFunction.PrevVarshYear = 0;
        // This replaces the birth year inside the shared set. Every later DOB read in this method
        // gets the varsh-year date, not the birth date.
        GlobalFunction.VarshPhalSet.DOB.Year = VarshYear;
        VarshPhal.SetVarshphalDateTime();

        String Name = GlobalFunction.ActiveSet.Name;
        String VarshDOB = GlobalFunction.ActiveSet.DOB.DateToStr();
        String VarshTOB = GlobalFunction.ActiveSet.TOB.TimeToStrFull();

        // There are 14 chart selectors, 0 through 13. Each one gives one row of the "ChartArray"
        // output.
        byte[] xPlanet = new byte[14];
        for (int tjj = 0; tjj <= 13; ++tjj)
            xPlanet[tjj] = (byte) tjj;

        byte[] PlanetRasi1 = new byte[0];
        byte[] PlanetRasi2 = new byte[0];
        double[] Chalit1 = new double[0];
        double[] Chalit2 = new double[0];
        double[] Sahams = new double[0];
        short[] IAspectArray = new short[0];
        float[][] lArrPanchb = new float[0][];
        String[] PanchbType = {"-", ":", "+", "*", "**"};
        String[] FriendshipSymbolType = {" ", "+", ":", "-", " "};
        String[] HarshaSymbolType = {"=", "-", ":", "+", "*"};
        byte[][] lArrFriendship = new byte[0][];
        byte[] lArrAmsaN = new byte[0];
        byte[] lArrAmsaB = new byte[0];
        byte[] lArrAmsaL = new byte[0];
        byte[] lArrAmsaN3 = new byte[0];
        float[] lArrDASM = new float[0];
        byte[] lArrLrd = new byte[0];
        byte[] lArrChart = new byte[0];
        short[][] xPlnBhav = new short[0][];
        short[][] lPlnSubLd = new short[0][];

        // The varsh place is written again after SetVarshphalDateTime. It has to be in place
        // before CopyVarshCityToLocalCity copies it over the local city.
        GlobalFunction.FemaleSet.VarshDOB.StrToDtType(VarshDOB);
        GlobalFunction.FemaleSet.VarshTOB.StrToTmType(VarshTOB);
        GlobalFunction.FemaleSet.VarshCity = VarshCity;
        GlobalFunction.FemaleSet.VarshState = "";
        GlobalFunction.FemaleSet.VarshDistrict = "";
        GlobalFunction.FemaleSet.VarshLongitude.StrToLatLongType(VarshLongitude);
        GlobalFunction.FemaleSet.VarshLatitude.StrToLatLongType(VarshLatitude);
        GlobalFunction.FemaleSet.VarshZone.StrToLatLongType(VarshZone);
        GlobalFunction.FemaleSet.VarshCountryCode = VarshCountryCode;
        GlobalFunction.FemaleSet.VarshStateCode = "";
        GlobalFunction.FemaleSet.Sex = Integer.valueOf(Sex).byteValue();
        GlobalFunction.FemaleSet.VarshTCorString = VarshTCorString;
        GlobalFunction.FemaleSet.VarshTCor = GetTCorDoubleValue(VarshTCorString, GlobalFunction.FemaleSet.VarshLongitude.StrDeg(),
                GlobalFunction.FemaleSet.VarshZone.StrDeg());
        GlobalFunction.FemaleSet.CopyVarshCityToLocalCity();

        // The flag is cleared again before this second SetAstroData, which runs after the varsh
        // place has replaced the local city.
        GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;
        Astronomy.SetAstroData();
        byte[][] lArrPlnChartArrayByPlanet = new byte[xPlanet.length][];
        for (int i = 0; i < xPlanet.length; ++i) {
            LeoChart.ShowChart(xPlanet[i], IChartArray, PlanetBhavaRashi, ChartArray, VarshPhal);
            IChartArray = Dummy.getChartArray();
            lArrPlnChartArrayByPlanet[i] = IChartArray;
        }

        JSONArray JSONArrayPlnChartArrayByPlanet = new JSONArray();
        for (int tjj = 0; tjj < xPlanet.length; ++tjj) {
            JSONArray JSONArrayPlnChartArrayByPlanetInner = new JSONArray();
            for (int i = 0; i < lArrPlnChartArrayByPlanet[tjj].length; ++i) {
                JSONArrayPlnChartArrayByPlanetInner.put(lArrPlnChartArrayByPlanet[tjj][i]);
            }
            JSONArrayPlnChartArrayByPlanet.put(JSONArrayPlnChartArrayByPlanetInner);
        }
        try {
            jsonObject.put("ChartArray", JSONArrayPlnChartArrayByPlanet);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Name = "Year-" + GlobalFunction.VarshPhalSet.OptPredictionYear;
        try {
            jsonObject.put("Name", Name);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Teva.CallBirthDetailsCalc(lArrPlnDegree, lAyanDeg);

        lArrPlnDegree = Dummy.getlPlnDeg();
        lAyanDeg = Dummy.getlAyanDeg();

        DtType.NumToDateType(lAyanDeg);
        if (DtType.Day == GlobalFunction.ActiveSet.DOB.Day) {
            lDOB = GlobalFunction.ActiveSet.DOB.DateToStr();
        } else {
            DtType DtOb = new DtType();
            DtOb.Day = GlobalFunction.ActiveSet.DOB.Day;
            DtOb.Month = GlobalFunction.ActiveSet.DOB.Month;
            DtOb.Year = GlobalFunction.ActiveSet.DOB.Year;
            // When the stored year is 1, the previous day is not computed. The prefix day is then
            // always 1, giving "1-" before the date string.
            if ((DtOb.Year == 1)) {
                DtOb.Day = 1;
                DtOb.Month = 1;
                DtOb.Year = 2000;
            } else {
                DtOb = DtOb.AddDays(-1);
            }
            lDOB = DtOb.Day + "-" + GlobalFunction.ActiveSet.DOB.DateToStr();
        }
        try {
            jsonObject.put("DOB", lDOB);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        if (DtType.Day == GlobalFunction.ActiveSet.DOB.Day) {
            lDayNm = "" + lArrPlnDegree[0];
        } else {
            int Day = (lArrPlnDegree[0] == 0 ? 6 : (int) (lArrPlnDegree[0] - 1));
            lDayNm = Day + "-" + lArrPlnDegree[0];
        }
        try {
            jsonObject.put("DayNm", lDayNm);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("TOB", GlobalFunction.ActiveSet.TOB.TimeToStrFull());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        lGhati = lArrPlnDegree[1];
        String Ghati = DegtoStrLong(lGhati);
        try {
            jsonObject.put("Ghati", Ghati);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Localtimecor = DegtoStrLongSigned(GlobalFunction.ActiveSet.TotCor - GlobalFunction.ActiveSet.TCor);
        if (GlobalFunction.ActiveSet.TCorString.equals("L")) {
            Localtimecor = "00:00:00";
        }
        try {
            jsonObject.put("Localtimecor", Localtimecor);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String WarTimeCor = DegtoStrLongSigned(GlobalFunction.ActiveSet.TCor);
        if (GlobalFunction.ActiveSet.TCorString.equals("L")) {
            WarTimeCor = "00:00:00";
        }
        try {
            jsonObject.put("WarTimeCor", WarTimeCor);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only nakshatra, placement and charan are read back from this call. PlnDegree, Rasi,
        // Retro and Combust below are taken from the active set's fields.
        VarshPhal.CallVarshPlanetDegreeCalc(lArrPlnDegree, lArrRasi, lArrNakshatra, lArrPlacement, lArrCharan, lAyanIndex, lAyanDeg);

        lArrNakshatra = Dummy.getlNakshatra();
        lArrPlacement = Dummy.getlPlacement();
        lArrCharan = Dummy.getlCharan();

        JSONArray JSONArrayPPlnDegreeType = new JSONArray();
        for (int i = 0; i < GlobalFunction.ActiveSet.PlanetDegree.length; i++) {
            try {
                JSONArrayPPlnDegreeType.put(GlobalFunction.ActiveSet.PlanetDegree[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            jsonObject.put("PlnDegree", JSONArrayPPlnDegreeType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArrayRetro = new JSONArray();
        for (int i = 0; i < GlobalFunction.ActiveSet.Retro.length; i++) {
            // Slot 10 is always written as 0, whatever the set holds.
            if (i == 10) {
                JSONArrayRetro.put(0);
            } else {
                JSONArrayRetro.put(GlobalFunction.ActiveSet.Retro[i]);
            }
        }
        try {
            jsonObject.put("Retro", JSONArrayRetro);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArrayCombust = new JSONArray();
        for (int i = 0; i < GlobalFunction.ActiveSet.Combust.length; i++) {
            if (i == 10) {
                // VarshPhalSet is the same object as ActiveSet here, so slot 10 comes from the
                // same Combust array as the other slots.
                JSONArrayCombust.put(GlobalFunction.VarshPhalSet.Combust[10]);
            } else {
                JSONArrayCombust.put(GlobalFunction.ActiveSet.Combust[i]);
            }
        }
        try {
            jsonObject.put("Combust", JSONArrayCombust);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArrayRasi = new JSONArray();
        for (int i = 0; i < GlobalFunction.ActiveSet.Rasi.length; i++) {
            JSONArrayRasi.put(GlobalFunction.ActiveSet.Rasi[i]);
        }
        try {
            jsonObject.put("Rasi", JSONArrayRasi);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArrayNakshatra = new JSONArray();
        for (int i = 0; i < lArrNakshatra.length; i++) {
            JSONArrayNakshatra.put(lArrNakshatra[i]);
        }
        try {
            jsonObject.put("Nakshatra", JSONArrayNakshatra);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArrayNxLord = new JSONArray();
        for (int i = 0; i < GlobalFunction.ActiveSet.NakshatraLord.length; i++) {
            JSONArrayNxLord.put(GlobalFunction.ActiveSet.NakshatraLord[i]);
        }
        try {
            jsonObject.put("NxLord", JSONArrayNxLord);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArraySubLord = new JSONArray();
        for (int i = 0; i < GlobalFunction.ActiveSet.SubLord.length; i++) {
            JSONArraySubLord.put(GlobalFunction.VarshPhalSet.SubLord[10]);
        }
        try {
            jsonObject.put("SubLord", JSONArraySubLord);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray JSONArrayCharan = new JSONArray();
        for (int i = 0; i < lArrCharan.length; i++) {
            JSONArrayCharan.put(lArrCharan[i]);
        }
        try {
            jsonObject.put("Charan", JSONArrayCharan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray JSONArrayPlacement = new JSONArray();
        for (int i = 0; i < lArrPlacement.length; i++) {
            // Slot 10 of Placement is always written as 0, as in Retro.
            if (i == 10) {
                JSONArrayPlacement.put(0);
            } else {
                JSONArrayPlacement.put(lArrPlacement[i]);
            }
        }
        try {
            jsonObject.put("Placement", JSONArrayPlacement);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        House_KP.CallChalitDegreesCalc(Chalit1, Chalit2, PlanetRasi1, PlanetRasi2);
        Chalit1 = Dummy.getlBhavaMiddle();
        Chalit2 = Dummy.getlBhavaStart();
        PlanetRasi1 = Dummy.getlBhavaMiddleRasi();
        PlanetRasi2 = Dummy.getlBhavaStartRasi();

        JSONArray JSONArrayBhavaStart = new JSONArray();
        for (int i = 0; i < Chalit2.length; i++) {
            try {
                JSONArrayBhavaStart.put(Chalit2[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            jsonObject.put("BhavaStart", JSONArrayBhavaStart);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArrayBhavaMiddle = new JSONArray();
        for (int i = 0; i < Chalit1.length; i++) {
            try {
                JSONArrayBhavaMiddle.put(Chalit1[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            jsonObject.put("BhavaMiddle", JSONArrayBhavaMiddle);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArrayBhavaStartRasi = new JSONArray();
        for (int i = 0; i < PlanetRasi2.length; i++) {
            JSONArrayBhavaStartRasi.put(PlanetRasi2[i]);
        }
        try {
            jsonObject.put("BhavaStartRasi", JSONArrayBhavaStartRasi);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray JSONArrayBhavaMiddleRasi = new JSONArray();
        for (int i = 0; i < PlanetRasi1.length; i++) {
            JSONArrayBhavaMiddleRasi.put(PlanetRasi1[i]);
        }
        try {
            jsonObject.put("BhavaMiddleRasi", JSONArrayBhavaMiddleRasi);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // IAspectArray receives the saham rasi values, Sahams the saham degrees, and Distance plus
        // Wk the values that become the saham dates.
        VarshPhal.CallVarshSahams(IAspectArray, lArrPlnDegree, Sahams, lAyanDeg);
        IAspectArray = Dummy.getDashaPlanet();
        Sahams = Dummy.getlBhavaMiddle();
        double[] Distance = Dummy.getlDistance();
        double Wk = Dummy.getD_Value1();

        JSONArray JSONArraySahamRasi = new JSONArray();
        for (int i = 0; i < IAspectArray.length; i++) {
            JSONArraySahamRasi.put(IAspectArray[i]);
        }
        try {
            jsonObject.put("SahamRasi", JSONArraySahamRasi);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String[] SahamDeg = new String[50];
        String[] SahamDt = new String[50];
        byte[] SahamLrd = new byte[50];
        // Sahams, IAspectArray and Distance must each hold at least 50 entries here. A shorter
        // result ends the method with an ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 50; i++) {
            // Each saham degree is reduced with FNMUD against 30.0 before being formatted.
            SahamDeg[i] = DegtoStrLong(Astronomy.FNMUD(Sahams[i], 30.0));
            // RLord receives the stored saham rasi plus one.
            SahamLrd[i] = Astronomy.RLord((byte) (IAspectArray[i] + 1));
            // Distance[i] plus Wk is converted as a day number, and the resulting date is the one
            // listed for saham i.
            DtType.NumToDateType(Distance[i] + Wk);
            SahamDt[i] = DtType.DateToStr();
        }

        JSONArray JSONArraySahamDeg = new JSONArray();
        for (int i = 0; i < SahamDeg.length; i++) {
            JSONArraySahamDeg.put(SahamDeg[i]);
        }
        try {
            jsonObject.put("SahamDeg", JSONArraySahamDeg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArraySahamDt = new JSONArray();
        for (int i = 0; i < SahamDt.length; i++) {
            JSONArraySahamDt.put(SahamDt[i]);
        }
        try {
            jsonObject.put("SahamDt", JSONArraySahamDt);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArraySahamLrd = new JSONArray();
        for (int i = 0; i < SahamLrd.length; i++) {
            JSONArraySahamLrd.put(SahamLrd[i]);
        }
        try {
            jsonObject.put("SahamLrd", JSONArraySahamLrd);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VarshPhal.CallVarshPhalPanchvargeeyaBala(lArrPanchb);
        lArrPanchb = Dummy.getvPanchb();

        // Row 5 collects the totals of rows 0..4
        for (int tjj = 0; tjj <= 7; tjj++)
            lArrPanchb[5][tjj] = 0;

        // Rows 0..5 hold the five value rows and their total row. Row 6 holds the total divided by
        // 4. Column 0 of lArrPanchb is never output, only columns 1..7.
        String[][] lArrRasiT = new String[7][];

        for (int tjj = 0; tjj <= 5; tjj++) {
            lArrRasiT[tjj] = new String[7];
            for (int i = 1; i <= 7; i++) {
                if (lArrPanchb[tjj][i] >= 10) {
                    lArrRasiT[tjj][i - 1] = numberFormat.format(lArrPanchb[tjj][i]);
                } else {
                    lArrRasiT[tjj][i - 1] = numberFormat.format(lArrPanchb[tjj][i]);
                }
                // Only rows 0..4 add into row 5. Row 5 is itself formatted in the same pass, so it
                // is output before it is complete, while it still holds only the sums of earlier
                // rows.
                if (tjj < 5)
                    lArrPanchb[5][i] = lArrPanchb[5][i] + lArrPanchb[tjj][i];
            }
        }
        lArrRasiT[6] = new String[7];
        for (int i = 1; i <= 7; i++) {
            // The average is the total divided by 4. For example, row totals of 48 show as
            // "12.00".
            if (lArrPanchb[5][i] / 4 >= 10) {
                lArrRasiT[6][i - 1] = numberFormat.format(lArrPanchb[5][i] / 4);
            } else {
                lArrRasiT[6][i - 1] = numberFormat.format(lArrPanchb[5][i] / 4);
            }
        }
        JSONArray JSONArrayPanchvargeeyaBala = new JSONArray();
        for (int i = 0; i < lArrRasiT.length; i++) {
            JSONArray JSONArrayPanchvargeeyaBalaInner = new JSONArray();
            for (int tjj = 0; tjj < lArrRasiT[i].length; tjj++) {
                JSONArrayPanchvargeeyaBalaInner.put(lArrRasiT[i][tjj]);
            }
            JSONArrayPanchvargeeyaBala.put(JSONArrayPanchvargeeyaBalaInner);
        }
        try {
            jsonObject.put("PanchvargeeyaBala", JSONArrayPanchvargeeyaBala);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        float tempFloat;
        String[] PanchvargeeyaBalaSymbol = new String[7];
        for (int j = 1; j <= 7; j++) {
            tempFloat = lArrPanchb[5][j] / 4;
            // The bands are half-open: an average of exactly 5, 10 or 15 falls in the higher band.
            // Any average of 20 or more, and any negative average, gets "**". For example, 12.5
            // gives "+".
            if ((tempFloat >= 0) && (tempFloat < 5)) {
                PanchvargeeyaBalaSymbol[j - 1] = PanchbType[0];
            } else if ((tempFloat >= 5) && (tempFloat < 10)) {
                PanchvargeeyaBalaSymbol[j - 1] = PanchbType[1];
            } else if ((tempFloat >= 10) && (tempFloat < 15)) {
                PanchvargeeyaBalaSymbol[j - 1] = PanchbType[2];
            } else if ((tempFloat >= 15) && (tempFloat < 20)) {
                PanchvargeeyaBalaSymbol[j - 1] = PanchbType[3];
            } else {
                PanchvargeeyaBalaSymbol[j - 1] = PanchbType[4];
            }
        }
        JSONArray JSONArrayPanchvargeeyaBalaSymbol = new JSONArray();
        for (int i = 0; i < PanchvargeeyaBalaSymbol.length; i++) {
            JSONArrayPanchvargeeyaBalaSymbol.put(PanchvargeeyaBalaSymbol[i]);
        }
        try {
            jsonObject.put("PanchvargeeyaBalaSymbol", JSONArrayPanchvargeeyaBalaSymbol);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VarshPhal.CallVarshPhalFriendship(lArrFriendship);
        byte[][] Friendship = Dummy.getBestWorstNumber();
        String[][] lArrRasiS = new String[7][];

        for (int tjj = 0; tjj <= 6; tjj++) {
            lArrRasiS[tjj] = new String[7];
            for (int j = 0; j <= 6; j++) {
                // Every Friendship value must be 0..4, because it indexes the five-entry symbol
                // table. A negative or larger value throws.
                lArrRasiS[tjj][j] = FriendshipSymbolType[Friendship[tjj][j]];
            }
        }

        JSONArray JSONArrayVPFriendship = new JSONArray();
        for (int i = 0; i < lArrRasiS.length; i++) {
            JSONArray JSONArrayVPFriendshipInner = new JSONArray();
            for (int tjj = 0; tjj < lArrRasiS[i].length; tjj++) {
                JSONArrayVPFriendshipInner.put(lArrRasiS[i][tjj]);
            }
            JSONArrayVPFriendship.put(JSONArrayVPFriendshipInner);
        }
        try {
            jsonObject.put("VPFriendship", JSONArrayVPFriendship);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VarshPhal.CallVarshPhalDwadasvarga(Friendship);
        // Friendship and DwadasvargaRasi come from the same getBestWorstNumber getter. Each call's
        // result is copied or consumed before the next VarshPhal call, so keep each read directly
        // after its own call.
        byte[][] DwadasvargaRasi = Dummy.getBestWorstNumber();
        short[][] lArrDwadasvarga = new short[12][];
        for (int tjj = 0; tjj < 12; tjj++) {
            lArrDwadasvarga[tjj] = new short[8];
            for (int j = 0; j <= 7; j++) {
                lArrDwadasvarga[tjj][j] = DwadasvargaRasi[tjj][j];
            }
        }

        JSONArray JSONArrayVPDwadasvarga = new JSONArray();
        for (int i = 0; i < lArrDwadasvarga.length; i++) {
            JSONArray JSONArrayVPDwadasvargaInner = new JSONArray();
            for (int tjj = 0; tjj < lArrDwadasvarga[i].length; tjj++) {
                JSONArrayVPDwadasvargaInner.put(lArrDwadasvarga[i][tjj]);
            }
            JSONArrayVPDwadasvarga.put(JSONArrayVPDwadasvargaInner);
        }
        try {
            jsonObject.put("VPDwadasvarga", JSONArrayVPDwadasvarga);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VarshPhal.CallDwadasvargeeya(DwadasvargaRasi);
        byte[][] Dwadasvargeeya = Dummy.getBestWorstNumber();
        // Rows hold 8 values, only the first 7 are filled
        short[][] lArrRasiS1 = new short[12][];
        for (int tjj = 0; tjj < 12; tjj++) {
            lArrRasiS1[tjj] = new short[8];
            for (int j = 0; j < 7; j++) {
                lArrRasiS1[tjj][j] = Dwadasvargeeya[tjj][j];
            }
        }
        JSONArray JSONArrayVPDwadasvargeeya = new JSONArray();
        for (int i = 0; i < lArrRasiS1.length; i++) {
            JSONArray JSONArrayVPDwadasvargeeyaInner = new JSONArray();
            for (int tjj = 0; tjj < lArrRasiS1[i].length; tjj++) {
                JSONArrayVPDwadasvargeeyaInner.put(lArrRasiS1[i][tjj]);
            }
            JSONArrayVPDwadasvargeeya.put(JSONArrayVPDwadasvargeeyaInner);
        }
        try {
            jsonObject.put("VPDwadasvargeeya", JSONArrayVPDwadasvargeeya);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The good, neutral, evil and net amsa rows come from the getlCuspRasi, getlNakshatra,
        // getlRasiLord and getlPlacement getters respectively.
        VarshPhal.CallShowVPAmsa(lArrAmsaN, lArrAmsaB, lArrAmsaL, lArrAmsaN3);
        byte[] AmsaGood = Dummy.getlCuspRasi();
        byte[] AmsaNeutral = Dummy.getlNakshatra();
        byte[] AmsaEvil = Dummy.getlRasiLord();
        byte[] AmsaNet = Dummy.getlPlacement();

        JSONArray JSONArrayVPAmsaGood = new JSONArray();
        for (int i = 0; i < AmsaGood.length; i++) {
            JSONArrayVPAmsaGood.put(AmsaGood[i]);
        }
        try {
            jsonObject.put("VPAmsaGood", JSONArrayVPAmsaGood);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArrayVPAmsaNeu = new JSONArray();
        for (int i = 0; i < AmsaNeutral.length; i++) {
            JSONArrayVPAmsaNeu.put(AmsaNeutral[i]);
        }
        try {
            jsonObject.put("VPAmsaNeu", JSONArrayVPAmsaNeu);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArrayVPAmsaEvil = new JSONArray();
        for (int i = 0; i < AmsaEvil.length; i++) {
            JSONArrayVPAmsaEvil.put(AmsaEvil[i]);
        }
        try {
            jsonObject.put("VPAmsaEvil", JSONArrayVPAmsaEvil);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArrayVPAmsaNet = new JSONArray();
        for (int i = 0; i < AmsaNet.length; i++) {
            JSONArrayVPAmsaNet.put(AmsaNet[i]);
        }
        try {
            jsonObject.put("VPAmsaNet", JSONArrayVPAmsaNet);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VarshPhal.CallVarshPhalHarshaBala(xPlnBhav);
        short[][] laspectArray = Dummy.getlAspectArray();
        // Row 4 collects the totals of rows 0..3
        for (int tjj = 0; tjj <= 7; tjj++)
            laspectArray[4][tjj] = 0;

        short[][] HarshaBala = new short[5][];
        for (int tjj = 0; tjj <= 4; tjj++) {
            HarshaBala[tjj] = new short[7];
            for (int i = 1; i <= 7; i++) {
                // laspectArray needs at least 5 rows of 8 columns. Column 0 is zeroed in row 4 but
                // not output.
                HarshaBala[tjj][i - 1] = laspectArray[tjj][i];
                if (tjj < 4)
                    laspectArray[4][i] += laspectArray[tjj][i];
            }
        }

        JSONArray JSONArrayHarshaBala = new JSONArray();
        for (int i = 0; i < HarshaBala.length; i++) {
            JSONArray JSONArrayHarshaBalaInner = new JSONArray();
            for (int tjj = 0; tjj < HarshaBala[i].length; tjj++) {
                JSONArrayHarshaBalaInner.put(HarshaBala[i][tjj]);
            }
            JSONArrayHarshaBala.put(JSONArrayHarshaBalaInner);
        }
        try {
            jsonObject.put("VPHarshaBala", JSONArrayHarshaBala);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String HarshaSymbol = "";
        String[] HarshaBalaSymbol = new String[7];
        for (int j = 1; j <= 7; j++) {
            // Only exact totals of 0, 5, 10 and 15 map to the first four symbols. Any other total,
            // such as 7 or 20, gets "*".
            if (laspectArray[4][j] == 0) {
                HarshaSymbol = HarshaSymbolType[0];
            } else if (laspectArray[4][j] == 5) {
                HarshaSymbol = HarshaSymbolType[1];
            } else if (laspectArray[4][j] == 10) {
                HarshaSymbol = HarshaSymbolType[2];
            } else if (laspectArray[4][j] == 15) {
                HarshaSymbol = HarshaSymbolType[3];
            } else {
                HarshaSymbol = HarshaSymbolType[4];
            }
            HarshaBalaSymbol[j - 1] = HarshaSymbol;
        }
        JSONArray JSONArrayHarshaBalaSymbol = new JSONArray();
        for (int i = 0; i < HarshaBalaSymbol.length; i++) {
            JSONArrayHarshaBalaSymbol.put(HarshaBalaSymbol[i]);
        }
        try {
            jsonObject.put("VPHarshaBalaSymbol", JSONArrayHarshaBalaSymbol);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VarshPhal.CallVarshphalVarsheshwar(lArrLrd, lArrDASM, lArrChart, (byte) 0);
        byte[] lArrBhvPlnt = Dummy.getlPlacement();
        lArrDASM = Dummy.getDASM();
        byte[] VarsheshwarAspect = Dummy.getChartArray();
        byte MangalD = Dummy.getB_value1();
        try {
            jsonObject.put("VarsheshwarYearLord", MangalD);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        byte[] VarsheshwarPln = new byte[5];
        float[] spnumericUp2 = new float[5];

        // The first five placement entries are used as planet indices into lArrDASM. Each must be
        // a valid index there.
        for (int j = 0; j <= 4; j++) {
            VarsheshwarPln[j] = lArrBhvPlnt[j];
            spnumericUp2[j] = lArrDASM[lArrBhvPlnt[j]];
        }
        JSONArray JSONArrayVarsheshwarPln = new JSONArray();
        for (int tjj = 0; tjj < VarsheshwarPln.length; tjj++) {
            JSONArrayVarsheshwarPln.put(VarsheshwarPln[tjj]);
        }
        try {
            jsonObject.put("VarsheshwarPln", JSONArrayVarsheshwarPln);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray JSONArrayVarsheshwarBala = new JSONArray();
        for (int tjj = 0; tjj < spnumericUp2.length; tjj++) {
            JSONArrayVarsheshwarBala.put(numberFormat.format(spnumericUp2[tjj]));
        }
        try {
            jsonObject.put("VarsheshwarBala", JSONArrayVarsheshwarBala);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray JSONArrayVarsheshwarAspect = new JSONArray();
        for (int i = 0; i < VarsheshwarPln.length; i++) {
            // Only the first five aspect entries are output, one per listed planet.
            JSONArrayVarsheshwarAspect.put(VarsheshwarAspect[i]);
        }
        try {
            jsonObject.put("VarsheshwarAspect", JSONArrayVarsheshwarAspect);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VarshPhal.FillVarshYoga(lPlnSubLd);
        laspectArray = Dummy.getlAspectArray();
        byte[] YogaYesNo = new byte[16];

        // A yoga is marked 1 when none of its planet columns is set; yoga 13 is always marked 1
        for (byte i = 1; i <= 16; i++) {
            boolean NoYoga = false;
            for (byte j = 1; j <= 7; j++) {
                // Row i of laspectArray fills YogaYesNo[i - 1], so at least 17 rows with columns
                // 1..7 are needed.
                if (laspectArray[i][j] != 0) {
                    NoYoga = true;
                    break;
                }
            }
            if (i == 13)
                NoYoga = false;
            if (NoYoga)
                YogaYesNo[i - 1] = 0;
            else
                YogaYesNo[i - 1] = 1;
        }

        JSONArray JSONArrayYogaYesNo = new JSONArray();
        for (int tjj = 0; tjj < YogaYesNo.length; tjj++) {
            JSONArrayYogaYesNo.put(YogaYesNo[tjj]);
        }
        try {
            jsonObject.put("YogaYesNo", JSONArrayYogaYesNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Monthly values
        byte[][] lMonthChartArray = new byte[12][];
        double[][] lMonthPlanetDegree = new double[12][];
        byte[][] lMonthRetro = new byte[12][];
        byte[][] lMonthCombust = new byte[12][];
        byte[][] lMonthRasi = new byte[12][];
        byte[][] lMonthNakshatra = new byte[12][];
        lMonthlyArray = new byte[12];
        String[] lMonthStartEnd = new String[12];

        new DBModule();
        DtType EndDate = new DtType();
        TmType EndTime = new TmType();
        DtType StartDate = new DtType();
        TmType StartTime = new TmType();

        // Each pass sets up month i, draws its chart, recomputes planet positions and the year
        // lord, and stores all of them under index i. The values are read back from Dummy inside
        // the same pass.
        for (byte i = 0; i <= 12 - 1; i++) {
            VarshPhal.CallMonthlyPrediction(i, EndDate, EndTime, StartDate, StartTime);
            EndDate = Dummy.getEndDate();
            EndTime = Dummy.getEndTime();
            StartDate = Dummy.getStartDate();
            StartTime = Dummy.getStartTime();
            lMonthStartEnd[i] = StartDate.DateToStr() + " " + StartTime.TimeToStrFull() + " - " + EndDate.DateToStr() + " " + EndTime.TimeToStrFull();
            LeoChart.ShowChart((byte) 0, IChartArray, PlanetBhavaRashi, ChartArray, VarshPhal);
            IChartArray = Dummy.getChartArray();
            lMonthChartArray[i] = IChartArray;

            VarshPhal.CallVarshPlanetDegreeCalc(Sahams, lArrRasi, lArrNakshatra, lArrPlacement, lArrCharan, lAyanIndex, Wk);

            Sahams = Dummy.getlPlnDeg();
            lArrRasi = Dummy.getlRasi();
            lArrNakshatra = Dummy.getlNakshatra();

            lMonthPlanetDegree[i] = Sahams;
            lMonthRasi[i] = lArrRasi;
            lMonthNakshatra[i] = lArrNakshatra;

            //Save Retro, Combust and Yearly Lord
            lMonthRetro[i] = new byte[GlobalFunction.VarshPhalSet.Retro.length];
            lMonthCombust[i] = new byte[GlobalFunction.VarshPhalSet.Retro.length];
            for (int j = 0; j < GlobalFunction.VarshPhalSet.Retro.length; j++) {
                lMonthRetro[i][j] = GlobalFunction.VarshPhalSet.Retro[j];
                lMonthCombust[i][j] = GlobalFunction.VarshPhalSet.Combust[j];
            }
            // Slot 10 of each monthly Retro row is always output as 0, matching the yearly Retro
            // array. Retro therefore needs at least 11 entries.
            lMonthRetro[i][10] = 0;
            // MangalD carries the previous month's lord into the call. The value read back
            // afterwards is the one stored for this month.
            VarshPhal.CallVarshphalVarsheshwar(lArrBhvPlnt, lArrDASM, VarsheshwarAspect, MangalD);
            MangalD = Dummy.getB_value1();
            lMonthlyArray[i] = MangalD;
        }

        JSONArray JSONArrayMonthChartArray = new JSONArray();
        for (int tjj = 0; tjj < lMonthChartArray.length; tjj++) {
            JSONArray JSONArrayMonthChartArrayInner = new JSONArray();
            for (int i = 0; i < lMonthChartArray[tjj].length; i++) {
                JSONArrayMonthChartArrayInner.put(lMonthChartArray[tjj][i]);
            }
            JSONArrayMonthChartArray.put(JSONArrayMonthChartArrayInner);
        }
        try {
            jsonObject.put("MonthChartArray", JSONArrayMonthChartArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONArray JSONArrayMonthPlnDegree = new JSONArray();
        for (int tjj = 0; tjj < lMonthPlanetDegree.length; tjj++) {
            JSONArray JSONArrayMonthPlnDegreeInner = new JSONArray();
            for (int i = 0; i < lMonthPlanetDegree[tjj].length; i++) {
                try {
                    JSONArrayMonthPlnDegreeInner.put(lMonthPlanetDegree[tjj][i]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            JSONArrayMonthPlnDegree.put(JSONArrayMonthPlnDegreeInner);
        }
        try {
            jsonObject.put("MonthPlnDegree", JSONArrayMonthPlnDegree);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArrayMonthRetro = new JSONArray();
        for (int tjj = 0; tjj < lMonthRetro.length; tjj++) {
            JSONArray JSONArrayMonthRetroInner = new JSONArray();
            for (int i = 0; i < lMonthRetro[tjj].length; i++) {
                JSONArrayMonthRetroInner.put(lMonthRetro[tjj][i]);
            }
            JSONArrayMonthRetro.put(JSONArrayMonthRetroInner);
        }
        try {
            jsonObject.put("MonthRetro", JSONArrayMonthRetro);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArrayMonthCombust = new JSONArray();
        for (int tjj = 0; tjj < lMonthCombust.length; tjj++) {
            JSONArray JSONArrayMonthCombustInner = new JSONArray();
            for (int i = 0; i < lMonthCombust[tjj].length; i++) {
                JSONArrayMonthCombustInner.put(lMonthCombust[tjj][i]);
            }
            JSONArrayMonthCombust.put(JSONArrayMonthCombustInner);
        }
        try {
            jsonObject.put("MonthCombust", JSONArrayMonthCombust);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArrayMonthRasi = new JSONArray();
        for (int tjj = 0; tjj < lMonthRasi.length; tjj++) {
            JSONArray JSONArrayMonthRasiInner = new JSONArray();
            for (int i = 0; i < lMonthRasi[tjj].length; i++) {
                JSONArrayMonthRasiInner.put(lMonthRasi[tjj][i]);
            }
            JSONArrayMonthRasi.put(JSONArrayMonthRasiInner);
        }
        try {
            jsonObject.put("MonthRasi", JSONArrayMonthRasi);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArrayMonthNakshatra = new JSONArray();
        for (int tjj = 0; tjj < lMonthNakshatra.length; tjj++) {
            JSONArray JSONArrayMonthNakshatraInner = new JSONArray();
            for (int i = 0; i < lMonthNakshatra[tjj].length; i++) {
                JSONArrayMonthNakshatraInner.put(lMonthNakshatra[tjj][i]);
            }
            JSONArrayMonthNakshatra.put(JSONArrayMonthNakshatraInner);
        }
        try {
            jsonObject.put("MonthNakshatra", JSONArrayMonthNakshatra);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArrayMonthYearLord = new JSONArray();
        for (int tjj = 0; tjj < lMonthlyArray.length; tjj++) {
            JSONArrayMonthYearLord.put(lMonthlyArray[tjj]);
        }
        try {
            jsonObject.put("MonthYearLord", JSONArrayMonthYearLord);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray JSONArrayMonthStartEndDate = new JSONArray();
        for (int tjj = 0; tjj < lMonthStartEnd.length; tjj++) {
            JSONArrayMonthStartEndDate.put(lMonthStartEnd[tjj]);
        }
        try {
            jsonObject.put("MonthStartEndDate", JSONArrayMonthStartEndDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // All values are nested under the single key "VarshphalVar". Any key whose put failed is
        // simply absent.
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("VarshphalVar", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject1;
    }
}
