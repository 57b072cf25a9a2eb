package com.norlaro.leostarfreekundli;

import com.brideDex.Astronomy;
import com.brideDex.GlobalFunction;
import com.brideDex.SetClass;
import com.brideDex.VarshPhal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both methods work through static fields of GlobalFunction (MaleSet, FemaleSet, VarshPhalSet,
 * ActiveSet, gPredictionText), so calls must not overlap: a second call would overwrite the sets
 * and texts the first is still reading.
 */
public class CalcService {

    /* GetVarshphalPrediction returns the Varshphal general prediction texts for the selected year.
     */
    public JSONObject GetVarshphalPrediction(String TOB, String DOB, String Sex, String City, String CountryCode, String Latitude, String Longitude, String Zone, String TCor, String VarshCity, String VarshCountryCode, String VarshLatitude, String VarshLongitude, String VarshZone, String VarshTCor, String OptAyanamsaName, int VarshphalMethodIndex, int PredictionYear, int AstrologyTypeId, int ReadingType) {
        Astronomy Astro = new Astronomy();

        SetClass occSet = new SetClass();
        occSet.TOB.StrToTmType(TOB);
        occSet.DOB.StrToDtType(DOB);
        // Integer.valueOf throws NumberFormatException on a null or non-numeric Sex, and byteValue
        // keeps only the low 8 bits, so "257" becomes 1.
        occSet.Sex = Integer.valueOf(Sex).byteValue();
        occSet.City = City;
        occSet.CountryCode = CountryCode;
        occSet.Latitude.StrToLatLongType(Latitude);
        occSet.Longitude.StrToLatLongType(Longitude);
        occSet.Zone.StrToLatLongType(Zone);
        occSet.TCorString = TCor;
        occSet.TCor = GetTCorDoubleValue(TCor, occSet.Longitude.StrDeg(), occSet.Zone.StrDeg());
        occSet.OptAyanamsaName = 'L';

        GlobalFunction.MaleSet = null;
        GlobalFunction.MaleSet = occSet;

        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = GlobalFunction.MaleSet;
        Astro.SetAstroData();

        // A second SetClass is built from the same input because this one is changed later
        // (DOB.Year, the Varsh fields), while MaleSet keeps the birth data unchanged.
        SetClass occSet2 = new SetClass();
        occSet2.TOB.StrToTmType(TOB);
        occSet2.DOB.StrToDtType(DOB);
        occSet2.Sex = Integer.valueOf(Sex).byteValue();
        occSet2.City = City;
        occSet2.CountryCode = CountryCode;
        occSet2.Latitude.StrToLatLongType(Latitude);
        occSet2.Longitude.StrToLatLongType(Longitude);
        occSet2.Zone.StrToLatLongType(Zone);
        occSet2.TCorString = TCor;
        occSet2.TCor = GetTCorDoubleValue(TCor, occSet2.Longitude.StrDeg(), occSet2.Zone.StrDeg());
        occSet2.OptAyanamsaName = 'L';

        GlobalFunction.FemaleSet = null;
        GlobalFunction.FemaleSet = occSet2;

        GlobalFunction.gPackageType = 3;

        VarshPhal mVarshphalDate = new VarshPhal();
        GlobalFunction.VarshPhalSet = null;
        GlobalFunction.VarshPhalSet = GlobalFunction.FemaleSet;
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = GlobalFunction.VarshPhalSet;
        GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;
        // ActiveSet is pointed at the varshphal set before SetAstroData runs, as it is before
        // every SetAstroData call in this class.
        Astro.SetAstroData();
        // Varshphal method and prediction year
        GlobalFunction.VarshPhalSet.OptVarshphalMethod = 3;
        GlobalFunction.VarshPhalSet.OptPredictionYear = PredictionYear;
        // Static fields outlive a call, so PrevVarshYear is reset here instead of keeping the
        // value left by an earlier request.
        GlobalFunction.PrevVarshYear = 0;
        // Only the year is replaced before SetVarshphalDateTime; day, month and birth time stay as
        // entered.
        GlobalFunction.VarshPhalSet.DOB.Year = PredictionYear;
        mVarshphalDate.SetVarshphalDateTime();

        String mBDate = "", mBTime = "";
        String Name = GlobalFunction.ActiveSet.Name;
        // ActiveSet, FemaleSet and VarshPhalSet are one object here, so the DOB and TOB that
        // SetVarshphalDateTime leaves are copied into the Varsh date and time.
        mBDate = GlobalFunction.ActiveSet.DOB.DateToStr();
        mBTime = GlobalFunction.ActiveSet.TOB.TimeToStrFull();
        //Varsh Date
        GlobalFunction.FemaleSet.VarshDOB.StrToDtType(mBDate);
        //Varsh  Time
        GlobalFunction.FemaleSet.VarshTOB.StrToTmType(mBTime);
        //Varsh City
        GlobalFunction.FemaleSet.VarshCity = VarshCity;
        //Varsh State, District
        GlobalFunction.FemaleSet.VarshState = "";
        GlobalFunction.FemaleSet.VarshDistrict = "";
        //Varsh Longitude
        GlobalFunction.FemaleSet.VarshLongitude.StrToLatLongType(VarshLongitude);
        //Varsh Latitude
        GlobalFunction.FemaleSet.VarshLatitude.StrToLatLongType(VarshLatitude);
        //Varsh Zone
        GlobalFunction.FemaleSet.VarshZone.StrToLatLongType(VarshZone);
        //Varsh Country Code
        GlobalFunction.FemaleSet.VarshCountryCode = VarshCountryCode;
        //Varsh State Code
        GlobalFunction.FemaleSet.VarshStateCode = "";
        GlobalFunction.FemaleSet.Sex = Integer.valueOf(Sex).byteValue();
        GlobalFunction.FemaleSet.VarshTCorString = VarshTCor;
        GlobalFunction.FemaleSet.VarshTCor = GetTCorDoubleValue(VarshTCor, GlobalFunction.FemaleSet.VarshLongitude.StrDeg(), GlobalFunction.FemaleSet.VarshZone.StrDeg());
        // After the place of the varshphal year is copied over the local city, SetAstroData runs
        // again with that place.
        GlobalFunction.FemaleSet.CopyVarshCityToLocalCity();
        GlobalFunction.VarshPhalSet = null;
        GlobalFunction.VarshPhalSet = GlobalFunction.FemaleSet;
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = GlobalFunction.VarshPhalSet;
        GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;
        Astro.SetAstroData();

        GlobalFunction.VarshPhalLocalDateFlag = false;
        String PredictionText = "";
        // Four readings times two texts each, so eight slots.
        String[] List_PredictionText = new String[8];
        int k = 0;
        Prediction varshphalPredForm = new Prediction();
        // Each of the four readings yields a notes text followed by a reading text
        for (int i = 0; i < 4; i++) {
            varshphalPredForm.CallVPReadingNotes(i, (byte) ReadingType, GlobalFunction.VarshPhalSet.Sex);
            PredictionText = GlobalFunction.gPredictionText;
            // PredictionText and gPredictionText are the same string; a null text would throw
            // here, and only text ending in CRLF goes through RemoveParagraphSpace.
            if (PredictionText.endsWith("\r\n")) {
                GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }
            // Notes for reading i go to slot 2i and the reading itself to 2i+1, e.g. i = 2 fills
            // slots 4 and 5.
            List_PredictionText[k] = GlobalFunction.gPredictionText;
            k = k + 1;

            varshphalPredForm.CallVPReading(i, (byte) ReadingType, GlobalFunction.VarshPhalSet.Sex);
            PredictionText = GlobalFunction.gPredictionText;
            if (PredictionText.endsWith("\r\n")) {
                GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }
            List_PredictionText[k] = GlobalFunction.gPredictionText;
            k = k + 1;
        }

        JSONArray array = new JSONArray();
        for (int j = 0; j < List_PredictionText.length; j++) {
            array.put(List_PredictionText[j]);
        }
        JSONObject logicObject = new JSONObject();
        // If put fails, the stack trace is printed and an empty object is returned.
        try {
            logicObject.put("PredictionTextNew", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return logicObject;
    }

    /* GetVarshphalYogaPrediction returns the Varshphal yoga prediction texts for the selected year.
     */
    public JSONObject GetVarshphalYogaPrediction(String TOB, String DOB, String Sex, String City, String CountryCode, String Latitude, String Longitude, String Zone, String TCor, String VarshCity, String VarshCountryCode, String VarshLatitude, String VarshLongitude, String VarshZone, String VarshTCor, String OptAyanamsaName, int VarshphalMethodIndex, int PredictionYear, int AstrologyTypeId, int ReadingType) {
        Astronomy Astro = new Astronomy();
        SetClass occSet = new SetClass();
        occSet.TOB.StrToTmType(TOB);
        occSet.DOB.StrToDtType(DOB);
        occSet.Sex = Integer.valueOf(Sex).byteValue();
        occSet.City = City;
        occSet.CountryCode = CountryCode;
        occSet.Latitude.StrToLatLongType(Latitude);
        occSet.Longitude.StrToLatLongType(Longitude);
        occSet.Zone.StrToLatLongType(Zone);
        occSet.TCorString = TCor;
        occSet.TCor = GetTCorDoubleValue(TCor, occSet.Longitude.StrDeg(), occSet.Zone.StrDeg());
        occSet.OptAyanamsaName = 'L';

        GlobalFunction.MaleSet = null;
        GlobalFunction.MaleSet = occSet;
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = GlobalFunction.MaleSet;
        Astro.SetAstroData();

        SetClass occSet2 = new SetClass();
        occSet2.TOB.StrToTmType(TOB);
        occSet2.DOB.StrToDtType(DOB);
        occSet2.Sex = Integer.valueOf(Sex).byteValue();
        occSet2.City = City;
        occSet2.CountryCode = CountryCode;
        occSet2.Latitude.StrToLatLongType(Latitude);
        occSet2.Longitude.StrToLatLongType(Longitude);
        occSet2.Zone.StrToLatLongType(Zone);
        occSet2.TCorString = TCor;
        occSet2.TCor = GetTCorDoubleValue(TCor, occSet2.Longitude.StrDeg(), occSet2.Zone.StrDeg());
        occSet2.OptAyanamsaName = 'L';

        GlobalFunction.FemaleSet = null;
        GlobalFunction.FemaleSet = occSet2;
        GlobalFunction.gPackageType = 3;

        VarshPhal mVarshphalDate = new VarshPhal();
        GlobalFunction.VarshPhalSet = null;
        GlobalFunction.VarshPhalSet = GlobalFunction.FemaleSet;
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = GlobalFunction.VarshPhalSet;
        GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;
        Astro.SetAstroData();

        // Varshphal method and prediction year
        GlobalFunction.VarshPhalSet.OptVarshphalMethod = 3;
        GlobalFunction.VarshPhalSet.OptPredictionYear = PredictionYear;
        GlobalFunction.VarshPhalLocalDateFlag = false;
        GlobalFunction.PrevVarshYear = 0;
        GlobalFunction.VarshPhalSet.DOB.Year = PredictionYear;
        mVarshphalDate.SetVarshphalDateTime();

        String mBDate = "", mBTime = "";

        mBDate = GlobalFunction.ActiveSet.DOB.DateToStr();
        mBTime = GlobalFunction.ActiveSet.TOB.TimeToStrFull();
        //Varsh Date
        GlobalFunction.FemaleSet.VarshDOB.StrToDtType(mBDate);
        //Varsh  Time
        GlobalFunction.FemaleSet.VarshTOB.StrToTmType(mBTime);
        //Varsh City
        GlobalFunction.FemaleSet.VarshCity = VarshCity;
        //Varsh State, District
        GlobalFunction.FemaleSet.VarshState = "";
        GlobalFunction.FemaleSet.VarshDistrict = "";
        //Varsh Longitude
        GlobalFunction.FemaleSet.VarshLongitude.StrToLatLongType(VarshLongitude);
        //Varsh Latitude
        GlobalFunction.FemaleSet.VarshLatitude.StrToLatLongType(VarshLatitude);
        //Varsh Zone
        GlobalFunction.FemaleSet.VarshZone.StrToLatLongType(VarshZone);
        //Varsh Country Code
        GlobalFunction.FemaleSet.VarshCountryCode = VarshCountryCode;
        //Varsh State Code
        GlobalFunction.FemaleSet.VarshStateCode = "";
        GlobalFunction.FemaleSet.Sex = Integer.valueOf(Sex).byteValue();
        GlobalFunction.FemaleSet.VarshTCorString = VarshTCor;
        GlobalFunction.FemaleSet.VarshTCor = GetTCorDoubleValue(VarshTCor, GlobalFunction.FemaleSet.VarshLongitude.StrDeg(), GlobalFunction.FemaleSet.VarshZone.StrDeg());
        // This copy has no SetAstroData call right after it; the recalculation below runs with the
        // varshphal place.
        GlobalFunction.FemaleSet.CopyVarshCityToLocalCity();

        // ActiveSet is still the varshphal set from above, so this recalculation and the second
        // SetVarshphalDateTime use the copied place.
        GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;
        Astro.SetAstroData();
        // Varshphal method and prediction year
        GlobalFunction.VarshPhalSet.OptVarshphalMethod = 3;
        GlobalFunction.VarshPhalLocalDateFlag = false;
        GlobalFunction.VarshPhalSet.OptPredictionYear = PredictionYear;
        GlobalFunction.PrevVarshYear = 0;
        GlobalFunction.VarshPhalSet.DOB.Year = PredictionYear;
        mVarshphalDate.SetVarshphalDateTime();

        String PredictionText = "";
        // One slot per yoga; yoga i is stored at slot i - 1, so yoga 16 lands in slot 15.
        String[] List_PredictionText = new String[16];
        int k = 0;
        // Yogas are numbered 1 to 16
        for (byte i = 1; i < 17; i++) {
            // The same VarshPhal instance that set the varshphal date is passed in, and each call
            // leaves its text in gPredictionText.
            GetYogaFormedPrediction(mVarshphalDate, i, (byte) ReadingType);
            PredictionText = GlobalFunction.gPredictionText;
            if (PredictionText.endsWith("\r\n")) {
                GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }
            List_PredictionText[k] = GlobalFunction.gPredictionText;
            k = k + 1;
        }

        JSONArray array = new JSONArray();
        for (int j = 0; j < List_PredictionText.length; j++) {
            array.put(List_PredictionText[j]);
        }
        JSONObject logicObject = new JSONObject();
        try {
            logicObject.put("PredictionTextNew", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return logicObject;
    }
}
