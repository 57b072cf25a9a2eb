package com.norlaro.leostarfreekundli;

import com.brideDex.Astronomy;
import com.brideDex.GlobalFunction;
import com.brideDex.SetClass;
import com.brideDex.VarshPhal;
import org.json.JSONException;
import org.json.JSONObject;

public class CalcService {

    /**
     * Builds the same birth data into two sets, computes each, then reuses the second as the
     * varshphal set and returns its progressed date and time as {"VarshphalDOB": {...}}. All state
     * passes through GlobalFunction's static fields, so each call overwrites the previous one.
     */
    public JSONObject GetVarshphalProgressedDate(String tobStr, String dobStr, String sexStr, String address, String countryCode, String latitude, String longitude, String Zone, String TimeCorrections, int VarshPhalYear) {

        Astronomy oParamAstro = new Astronomy();

        SetClass MaleSet = new SetClass();
        MaleSet.TOB.StrToTmType(tobStr);
        MaleSet.DOB.StrToDtType(dobStr);
        // Integer.valueOf throws NumberFormatException on non-numeric text. byteValue keeps only
        // the low 8 bits, so "300" becomes 44.
        MaleSet.Sex = (Integer.valueOf(sexStr)).byteValue();
        MaleSet.City = address;
        MaleSet.CountryCode = countryCode;
        MaleSet.Latitude.StrToLatLongType(latitude);
        MaleSet.Longitude.StrToLatLongType(longitude);
        MaleSet.Zone.StrToLatLongType(Zone);
        MaleSet.TCorString = TimeCorrections;
        MaleSet.TCor = GetTCorDoubleValue(TimeCorrections, MaleSet.Longitude.StrDeg(), MaleSet.Zone.StrDeg());
        MaleSet.OptAyanamsaName = 'L'; //Lahiri

        GlobalFunction.MaleSet = null;
        GlobalFunction.MaleSet = MaleSet;

        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = GlobalFunction.MaleSet;
        // SetAstroData takes no arguments. Each call follows a repointing of ActiveSet, so
        // reordering these lines changes which set is computed.
        oParamAstro.SetAstroData();

        SetClass FemaleSet = new SetClass();
        FemaleSet.TOB.StrToTmType(tobStr);
        FemaleSet.DOB.StrToDtType(dobStr);
        FemaleSet.Sex = (Integer.valueOf(sexStr)).byteValue();
        FemaleSet.City = address;
        FemaleSet.CountryCode = countryCode;
        FemaleSet.Latitude.StrToLatLongType(latitude);
        FemaleSet.Longitude.StrToLatLongType(longitude);
        FemaleSet.Zone.StrToLatLongType(Zone);
        FemaleSet.TCorString = TimeCorrections;
        FemaleSet.TCor = GetTCorDoubleValue(TimeCorrections, FemaleSet.Longitude.StrDeg(), FemaleSet.Zone.StrDeg());
        FemaleSet.OptAyanamsaName = 'L'; //Lahiri

        GlobalFunction.FemaleSet = null;
        GlobalFunction.FemaleSet = FemaleSet;

        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = GlobalFunction.FemaleSet;
        oParamAstro.SetAstroData();

        GlobalFunction.gPackageType = 3;
        VarshPhal oVarshPhal = new VarshPhal();
        GlobalFunction.ActiveSet = null;
        GlobalFunction.VarshPhalSet = null;
        // VarshPhalSet and FemaleSet are now the same object, so every change below also alters
        // GlobalFunction.FemaleSet.
        GlobalFunction.VarshPhalSet = GlobalFunction.FemaleSet;
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = GlobalFunction.VarshPhalSet;
        GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;
        oParamAstro.SetAstroData();
        GlobalFunction.VarshPhalSet.OptVarshphalMethod = 3;
        GlobalFunction.VarshPhalSet.OptPredictionYear = VarshPhalYear;
        GlobalFunction.VarshPhalLocalDateFlag = false;
        GlobalFunction.PrevVarshYear = 0; //reset
        // The birth year is overwritten only after the last SetAstroData call. FemaleSet no longer
        // holds the original year after this.
        GlobalFunction.VarshPhalSet.DOB.Year = VarshPhalYear;
        oVarshPhal.SetVarshphalDateTime();

        JSONObject VarshphalDOB = new JSONObject();
        // Each put is wrapped separately, so a failing key is logged and skipped while the others
        // are still added.
        try {
            VarshphalDOB.put("Name", GlobalFunction.ActiveSet.Name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // ActiveSet still points at VarshPhalSet, so these values come from the adjusted set.
        String DOBConverted = GlobalFunction.ActiveSet.DOB.DateToStr();
        try {
            VarshphalDOB.put("DOB", DOBConverted);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            VarshphalDOB.put("TOB", GlobalFunction.ActiveSet.TOB.TimeToStrFull());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject jsonObject_VarshphalDOB = new JSONObject();
        try {
            jsonObject_VarshphalDOB.put("VarshphalDOB", VarshphalDOB);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject_VarshphalDOB;
    }
}
