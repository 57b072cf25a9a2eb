/*
 * Bridges JavaScript calls from a React Native app to native astrology calculation and storage
 * code. Each exposed method builds a fresh CalcService or DBModule, forwards its arguments, and
 * turns the returned JSONObject into a string. Results come back through the method's single
 * Callback as invoke(null, array), where the array holds one map whose keys name the JSON strings;
 * on an exception the error text goes in the first slot instead. Most methods first replace the
 * static DatabaseHelper.progressDialog with a new ProgressDialog built on this module's context,
 * so that shared field always holds the dialog made by the most recent such call. Several
 * calculations run twice, once with caller input and once with fixed literal arguments, and both
 * results are returned side by side under a plain key and the same key ending in 2.
 */
package com.norlaro.leostarfreekundli;

import android.app.ProgressDialog;
import android.content.Context;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CalcModule extends ReactContextBaseJavaModule {
    /**
     * Holds the ReactApplicationContext given to the constructor. It is the only context this
     * class uses to construct the ProgressDialog instances it assigns to
     * DatabaseHelper.progressDialog.
     */
    Context context;
    /**
     * Passes the bridge context to the superclass and also keeps it in context. Every method can
     * then build a dialog without looking the context up again.
     */
    CalcModule(ReactApplicationContext reactContext) {
        super(reactContext);
        context = reactContext;
    }

    /**
     * Echoes the map's name entry back with a greeting, using the same callback shape as every
     * other method. For name "abc", JS receives null and [{result: "Hello ! abc"}].
     */
    @ReactMethod
    public void SayHello(ReadableMap dateTime , Callback responseCallback) {
        String output;
        try {
            // If getString returns null, the concatenation yields "Hello ! null" rather than
            // failing. If the lookup itself throws, the catch below reports it to JS.
            output = "Hello ! " + dateTime.getString("name");
            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("result", output);
            arr.pushMap( map);
            // A null first argument tells the JS side the call succeeded. The result is the first
            // and only element of the array.
            responseCallback.invoke(null, arr);
        } catch (Exception e) {
            // Throwable.toString prefixes the exception class name to the message, so JS receives
            // text such as "java.lang.IllegalStateException: ..." rather than the bare message.
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Computes chart variables from birth details and five int calculation settings through
     * GetTevaVarWithDemoVars, then repeats the computation with fixed literal strings. It returns
     * both results in one map as Teva and Teva2.
     */
    @ReactMethod
    public void GetTevaVariables(String DOB, String TOB, String Gender,  String Place, String CountryCode, String Latitude, String Longitude, String Timezone, String Ayanamsa, String LanguageCode, int HouseStyle, int Ayanamsatype, int TimeNodeType, int NodeCalcPoint, int ObjLongLatFlag, Callback responseCallback)
    {
        try
        {

            // Replaces the shared static dialog before any calculation starts. Any code that reads
            // DatabaseHelper.progressDialog during or after this call sees the dialog built here,
            // not one left by an earlier call.
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            // The strings are passed exactly as received, without parsing or validation here. A
            // malformed date or coordinate can only surface as an exception from the service,
            // which the catch reports.
            JSONObject Astrologyobj = cs.GetTevaVarWithDemoVars(DOB, TOB, Gender, Place, CountryCode, Latitude, Longitude, Timezone, Ayanamsa, LanguageCode, HouseStyle, Ayanamsatype, TimeNodeType, NodeCalcPoint, ObjLongLatFlag);
            // Literal strings fill all nine string positions of the call above. LanguageCode and
            // the five int settings still come from the caller, so the second result varies only
            // with those values.
            JSONObject Astrologyobj2 = cs.GetTevaVarWithDemoVars("23:10:00", "13/12/1956", "0", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", LanguageCode, HouseStyle, Ayanamsatype, TimeNodeType, NodeCalcPoint, ObjLongLatFlag);
            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            // Both results are sent as JSON text rather than nested native maps, so the JS side
            // must parse each string itself.
            map.putString("Teva", Astrologyobj.toString());
            map.putString("Teva2", Astrologyobj2.toString());
            arr.pushMap( map);
            // Both results travel together, so JS receives either both of them or, if either call
            // threw, only the error.
            responseCallback.invoke(null, arr);
        }catch (Exception e) {
            // If the second calculation throws, the first result is discarded as well, because
            // nothing is pushed to the array until both calls have returned.
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Returns dasha data for one chart under the key Dasha. Unlike most methods here it does not
     * assign DatabaseHelper.progressDialog, so that field keeps whatever an earlier call stored.
     */
    @ReactMethod
    public void GetDasha(String placeName, String Timezone, int year, int month, int day, int hour, String LanguageCode, String Class, String DaChart, int DaType, int Kpn, String countryCode, String Ayanamsa, String Latitude, String Longitude, int offset, int ObjLongLatFlag, String strDate, Callback responseCallback) {
        try
        {
            CalcService cs = new CalcService();
            // The service expects strDate before offset and ObjLongLatFlag, while JS sends strDate
            // last, after the callback-adjacent ints. This line is the only place the two orders
            // are reconciled, so reordering either signature means updating this mapping.
            JSONObject DashaOBJ = cs.GetDasha(placeName, Timezone, year, month, day, hour, LanguageCode, Class, DaChart, DaType, Kpn, countryCode, Ayanamsa, Latitude, Longitude, strDate, offset, ObjLongLatFlag);
            WritableArray dashaArray = Arguments.createArray();
            WritableMap dasha = Arguments.createMap();
            dasha.putString("Dasha", DashaOBJ.toString());
            dashaArray.pushMap( dasha);
            responseCallback.invoke(null, dashaArray);
        } catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Fetches prediction text for a topic and a combination of index values. The ints pass through
     * unchanged, so their valid ranges are whatever GetPredictionText accepts; an index it rejects
     * comes back as an error callback.
     */
    @ReactMethod
    public void GetPredictionText(String Topic, int TopicDetail, int planetNumber, int zodiacIndex, int houseIndex, int TopObject, int TObject, int TSubObject, int BSubObject, int BObject, int BBObject, int BalaBala, String LanguageCode, Callback responseCallback) {
        try
        {
            // A fresh dialog is assigned on every call, even when an earlier one is still
            // referenced, so the field only ever points at the newest instance.
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            // Returns a single result with no fixed-input second run, unlike the numerology and
            // matching prediction methods further down.
            JSONObject varObj = cs.GetPredictionText(Topic, TopicDetail, planetNumber, zodiacIndex, houseIndex, TopObject, TObject, TSubObject, BSubObject, BObject, BBObject, BalaBala, LanguageCode);
            WritableArray variable = Arguments.createArray();
            WritableMap var = Arguments.createMap();
            var.putString("PredictionVar", varObj.toString());
            variable.pushMap( var);
            responseCallback.invoke(null, variable);
        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * The daily, weekly and monthly Teva methods share one JS signature and differ only in the
     * service method they call. Each returns its result under PredictionVar.
     */
    @ReactMethod
    public void GetTevaDailyPrediction(String Name, String Place, String Class, String DailyListType, String DailyListker, String CalType, String countryCode, String Ayanamsa, String Latitude, int ObjLongLatFlag, String LanguageCode, int HouseStyle, int Ayanamsatype, int TimeNodeType, int NodeCalcPoint, int PeriodType, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            // ObjLongLatFlag arrives tenth from JS but is passed fifteenth here, after the four
            // int settings and just before PeriodType. Moving it in the JS call without matching
            // this line would shift every later int.
            JSONObject DailyList = cs.GetDailyPrediction(Name, Place, Class, DailyListType, DailyListker, CalType, countryCode, Ayanamsa, Latitude, LanguageCode, HouseStyle, Ayanamsatype, TimeNodeType, NodeCalcPoint, ObjLongLatFlag, PeriodType);
            WritableArray variable = Arguments.createArray();
            WritableMap var = Arguments.createMap();
            var.putString("PredictionVar", DailyList.toString());
            variable.pushMap( var);
            responseCallback.invoke(null, variable);
        } catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Uses the same argument mapping as the daily method, including the relocated ObjLongLatFlag,
     * but calls GetWeeklyPrediction.
     */
    @ReactMethod
    public void GetTevaWeeklyPrediction(String Name, String Place, String Class, String DailyListType, String DailyListker, String CalType, String countryCode, String Ayanamsa, String Latitude, int ObjLongLatFlag, String LanguageCode, int HouseStyle, int Ayanamsatype, int TimeNodeType, int NodeCalcPoint, int PeriodType, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            // The same string positions that hold the daily list type and key in the daily method
            // are forwarded here unchanged, so callers reuse one argument builder for all three
            // periods.
            JSONObject WeeklyList = cs.GetWeeklyPrediction(Name, Place, Class, DailyListType, DailyListker, CalType, countryCode, Ayanamsa, Latitude, LanguageCode, HouseStyle, Ayanamsatype, TimeNodeType, NodeCalcPoint, ObjLongLatFlag, PeriodType);
            WritableArray variable = Arguments.createArray();
            WritableMap var = Arguments.createMap();
            var.putString("PredictionVar", WeeklyList.toString());
            variable.pushMap( var);
            responseCallback.invoke(null, variable);
        } catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Identical mapping again, with GetMonthlyPrediction taking the same sixteen arguments. This
     * overload differs from the four-argument GetMonthlyPrediction used by the separate monthly
     * method further down.
     */
    @ReactMethod
    public void GetTevaMonthlyPrediction(String Name, String Place, String Class, String DailyListType, String DailyListker, String CalType, String countryCode, String Ayanamsa, String Latitude, int ObjLongLatFlag, String LanguageCode, int HouseStyle, int Ayanamsatype, int TimeNodeType, int NodeCalcPoint, int PeriodType, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            // Java picks this GetMonthlyPrediction overload by its sixteen-parameter list.
            // Dropping or adding an argument would select a different overload or fail to compile.
            JSONObject MonthlyList = cs.GetMonthlyPrediction(Name, Place, Class, DailyListType, DailyListker, CalType, countryCode, Ayanamsa, Latitude, LanguageCode, HouseStyle, Ayanamsatype, TimeNodeType, NodeCalcPoint, ObjLongLatFlag, PeriodType);

            WritableArray variable = Arguments.createArray();
            WritableMap var = Arguments.createMap();
            var.putString("PredictionVar", MonthlyList.toString());
            variable.pushMap( var);
            responseCallback.invoke(null, variable);
        } catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * The yearly and transit methods take no PeriodType. Otherwise the mapping matches the daily
     * one, with ObjLongLatFlag moved to the final service argument.
     */
    @ReactMethod
    public void GetTevaYearlyPrediction(String Name, String Place, String Class, String DailyListType, String DailyListker, String CalType, String countryCode, String Ayanamsa, String Latitude, int ObjLongLatFlag, String LanguageCode, int HouseStyle, int Ayanamsatype, int TimeNodeType, int NodeCalcPoint, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            // ObjLongLatFlag, tenth from JS, becomes the fifteenth and last argument to the
            // service here.
            JSONObject YearlyList = cs.GetYearlyPrediction(Name, Place, Class, DailyListType, DailyListker, CalType, countryCode, Ayanamsa, Latitude, LanguageCode, HouseStyle, Ayanamsatype, TimeNodeType, NodeCalcPoint, ObjLongLatFlag);
            WritableArray variable = Arguments.createArray();
            WritableMap var = Arguments.createMap();
            var.putString("PredictionVar", YearlyList.toString());
            variable.pushMap( var);
            responseCallback.invoke(null, variable);
        } catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Mirrors the yearly method argument for argument, but calls GetTransitPrediction.
     */
    @ReactMethod
    public void GetTevaTransitPrediction(String Name, String Place, String Class, String DailyListType, String DailyListker, String CalType, String countryCode, String Ayanamsa, String Latitude, int ObjLongLatFlag, String LanguageCode, int HouseStyle, int Ayanamsatype, int TimeNodeType, int NodeCalcPoint, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            // The result is stored under PredictionVar like the other period methods, so JS tells
            // them apart only by which native method it called.
            JSONObject TransitList = cs.GetTransitPrediction(Name, Place, Class, DailyListType, DailyListker, CalType, countryCode, Ayanamsa, Latitude, LanguageCode, HouseStyle, Ayanamsatype, TimeNodeType, NodeCalcPoint, ObjLongLatFlag);

            WritableArray variable = Arguments.createArray();
            WritableMap var = Arguments.createMap();
            var.putString("PredictionVar", TransitList.toString());
            variable.pushMap( var);
            responseCallback.invoke(null, variable);
        } catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * JS sends PredictionType, DetailLevel and ChartStyle in that order. The service receives
     * DetailLevel, ChartStyle, PredictionType and then ObjLongLatFlag, so three of the four ints
     * change position between the two signatures.
     */
    @ReactMethod
    public void GetDashaPrediction(String Name, String Place, String Class, String DailyListType, String DailyListker, String CalType, String countryCode, String Ayanamsa, String Latitude, int ObjLongLatFlag, String LanguageCode, int PredictionType, int DetailLevel, int ChartStyle, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            // ObjLongLatFlag, which JS passes tenth among the arguments, is the last value handed
            // to the service.
            JSONObject DashaList = cs.GetDashaPrediction(Name, Place, Class, DailyListType, DailyListker, CalType, countryCode, Ayanamsa, Latitude, LanguageCode, DetailLevel, ChartStyle, PredictionType, ObjLongLatFlag);

            WritableArray variable = Arguments.createArray();
            WritableMap var = Arguments.createMap();
            var.putString("PredictionVar", DashaList.toString());
            variable.pushMap( var);
            responseCallback.invoke(null, variable);
        } catch (Exception e) {
           responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Builds a birth reading from chart strings and five int settings. The result goes under the
     * key LalKitabVarshPhalVar, the same key the Lal Kitab varshphal method uses, so JS code
     * reading this response must look up that key.
     */
    @ReactMethod
    public void GetBirthReading(String Name, String Place, String Class, String AyanObj, String BRObject, String calnType, String countryName, String LatitudeStr, String LongitudeStr, int ChartStyle, String LanguageCode,int LalType, int calculationMethod, int PrintType, int otherSettings, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            // ChartStyle arrives ninth among the JS values but is passed last to the service. The
            // other four ints keep their relative order after LanguageCode.
            JSONObject Teva = cs.GetBirthReadingWithDemoVars(Name, Place, Class, AyanObj, BRObject, calnType, countryName, LatitudeStr, LongitudeStr, LanguageCode, LalType, calculationMethod, PrintType, otherSettings, ChartStyle);

            WritableArray variable = Arguments.createArray();
            WritableMap var = Arguments.createMap();
            var.putString("LalKitabVarshPhalVar", Teva.toString());
            variable.pushMap( var);
            responseCallback.invoke(null, variable);

        } catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Runs GetKPSytem on the caller's inputs and again on fixed literals, returning the results as
     * KP and KP2.
     */
    @ReactMethod
    public void GetKPVariables(String Name, String Place, String Class, String lotNumArray, String horaryQuestionView, String numPlanets, String PlacementDir, String ORO, String westPM, int animationSpeed, String LanguageCode, int planetStyle, int houseStyle, int degreeStyle, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            // animationSpeed moves from its tenth JS position to the last service argument.
            // planetStyle, houseStyle and degreeStyle stay in order after LanguageCode.
            JSONObject kpObj = cs.GetKPSytem(Name, Place, Class, lotNumArray, horaryQuestionView, numPlanets, PlacementDir, ORO, westPM, LanguageCode, planetStyle, houseStyle, degreeStyle, animationSpeed);
            // The nine literal strings occupy the nine string positions, while LanguageCode and
            // all four ints are shared with the first call.
            JSONObject kpObj2 = cs.GetKPSytem("23:10:00", "13/12/1956", "0", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", LanguageCode, planetStyle, houseStyle, degreeStyle, animationSpeed);
            WritableArray variable = Arguments.createArray();
            WritableMap var = Arguments.createMap();
            var.putString("KP", kpObj.toString());
            var.putString("KP2", kpObj2.toString());
            variable.pushMap( var);
            responseCallback.invoke(null, variable);
        } catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Computes numerology values from a name, a place string and NameAlgo, then again with two
     * fixed literal strings and the same NameAlgo. No dialog is assigned in this method.
     */
    @ReactMethod
    public void GetNumerologyVariables(String Name, String Place, int NameAlgo, Callback responseCallback) {
        try
        {
            CalcService cs = new CalcService();
            // Only three inputs reach the service, so every other numerology setting is decided
            // inside GetNumerologyWithDemoVars.
            JSONObject Numerology = cs.GetNumerologyWithDemoVars(Name, Place, NameAlgo);
            // Both calls run on the same CalcService instance in sequence. Whatever that instance
            // keeps from the first call is present during the second.
            JSONObject Numerology2 = cs.GetNumerologyWithDemoVars("13/12/1956", "DEMO", NameAlgo);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Numerology", Numerology.toString());
            map.putString("Numerology2", Numerology2.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Returns name-based numerology predictions for the caller's input and for fixed literal
     * input, as PredictionVar and PredictionVar2. LanguageCode is shared by both runs.
     */
    @ReactMethod
    public void GetNumerologyNamePrediction(String Name, String Place, String LanguageCode, int NameAlgo, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            // The first call always runs before the literal-input call, so a failure here skips
            // the second call entirely.
            JSONObject varObj = cs.GetNumerologyPrediction(Name, Place, LanguageCode, NameAlgo);
            JSONObject varObj2 = cs.GetNumerologyPrediction("13/12/1956", "DEMO", LanguageCode, NameAlgo);
            WritableArray variable = Arguments.createArray();
            WritableMap var = Arguments.createMap();
            var.putString("PredictionVar", varObj.toString());
            var.putString("PredictionVar2", varObj2.toString());
            variable.pushMap( var);
            responseCallback.invoke(null, variable);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Same shape as the name prediction method, but routed to GetNumerologyRemediesPrediction. The
     * JS name spells Remedie while the service spells Remedies, so the two names must be searched
     * separately.
     */
    @ReactMethod
    public void GetNumerologyRemediePrediction(String Name, String Place, String LanguageCode, int NameAlgo, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            // Name, Place, LanguageCode and NameAlgo are forwarded in signature order with no
            // reordering.
            JSONObject varObj = cs.GetNumerologyRemediesPrediction(Name, Place, LanguageCode, NameAlgo);
            JSONObject varObj2 = cs.GetNumerologyRemediesPrediction("13/12/1956", "DEMO", LanguageCode, NameAlgo);
            WritableArray variable = Arguments.createArray();
            WritableMap var = Arguments.createMap();
            var.putString("PredictionVar", varObj.toString());
            var.putString("PredictionVar2", varObj2.toString());
            variable.pushMap( var);
            responseCallback.invoke(null, variable);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Same two-run pattern for the Loshu prediction, with both results under the shared
     * PredictionVar keys.
     */
    @ReactMethod
    public void GetNumLoshuPrediction(String Name, String Place, String LanguageCode, int NameAlgo, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            // Both Loshu results come from one CalcService instance created just above, so the two
            // runs share its state.
            JSONObject varObj = cs.GetNumLoshuPrediction(Name, Place, LanguageCode, NameAlgo);
            JSONObject varObj2 = cs.GetNumLoshuPrediction("13/12/1956", "DEMO", LanguageCode, NameAlgo);
            WritableArray variable = Arguments.createArray();
            WritableMap var = Arguments.createMap();
            var.putString("PredictionVar", varObj.toString());
            var.putString("PredictionVar2", varObj2.toString());
            variable.pushMap( var);
            responseCallback.invoke(null, variable);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Computes Lal Kitab variables twice, for the caller's chart and for fixed literals, returning
     * Lalkitab and Lalkitab2. This method does not assign the progress dialog.
     */
    @ReactMethod
    public void GetLalKitab(String Name, String Place, String Class, String AyanObj, String BRObject, String calnType, String countryName, String LatitudeStr, String LongitudeStr, int ObjLongLatFlag, String LanguageCode, int HouseStyle, int Ayanamsatype, int TimeNodeType, int NodeCalcPoint, Callback responseCallback) {
        try
        {
            CalcService cs = new CalcService();
            // ObjLongLatFlag, tenth from JS, is passed last, after the four int settings that
            // follow LanguageCode.
            JSONObject Lalkitab = cs.GetLalKitabWithDemoVars(Name, Place, Class, AyanObj, BRObject, calnType, countryName, LatitudeStr, LongitudeStr, LanguageCode, HouseStyle, Ayanamsatype, TimeNodeType, NodeCalcPoint, ObjLongLatFlag);
            // The four int settings and LanguageCode apply to both runs, so changing them in JS
            // changes the fixed-input result too.
            JSONObject Lalkitab2 = cs.GetLalKitabWithDemoVars("23:10:00", "13/12/1956", "0", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", LanguageCode, HouseStyle, Ayanamsatype, TimeNodeType, NodeCalcPoint, ObjLongLatFlag);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Lalkitab", Lalkitab.toString());
            map.putString("Lalkitab2", Lalkitab2.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Lal Kitab varshphal variant of the two-run pattern. Its keys LalKitabVarshPhalVar and
     * LalKitabVarshPhalVar2 share their first name with the birth reading response.
     */
    @ReactMethod
    public void GetLalKitabVarshPhal(String Name, String Place, String Class, String DailyListType, String DailyListker, String CalType, String countryCode, String Ayanamsa, String Latitude, int ObjLongLatFlag, String LanguageCode, int HouseStyle, int Ayanamsatype, int TimeNodeType, int NodeCalcPoint, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            // The mapping matches the yearly prediction method: the nine strings, then
            // LanguageCode, the four ints and ObjLongLatFlag last.
            JSONObject VarshPhal = cs.GetLalKitabVarshPhalWithDemoVars(Name, Place, Class, DailyListType, DailyListker, CalType, countryCode, Ayanamsa, Latitude, LanguageCode, HouseStyle, Ayanamsatype, TimeNodeType, NodeCalcPoint, ObjLongLatFlag);
            JSONObject VarshPhal2 = cs.GetLalKitabVarshPhalWithDemoVars("23:10:00", "13/12/1956", "0", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", LanguageCode, HouseStyle, Ayanamsatype, TimeNodeType, NodeCalcPoint, ObjLongLatFlag);

            WritableArray variable = Arguments.createArray();
            WritableMap var = Arguments.createMap();
            var.putString("LalKitabVarshPhalVar", VarshPhal.toString());
            var.putString("LalKitabVarshPhalVar2", VarshPhal2.toString());
            variable.pushMap( var);
            responseCallback.invoke(null, variable);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Takes two sets of ten strings, one per person, plus degreeStyle and calnType, and passes all
     * twenty-two through in the same order. The fixed second run supplies twenty literal strings
     * and keeps the caller's two ints.
     */
    @ReactMethod
    public void GetMatchingVar(String Name, String Place, String Class, String AyanObj, String BRObject,
                                   String lotNumArray, String horaryQuestionView, String numPlanets, String PlacementDir, String ORO,
                                   String Name2, String Place2, String Class2, String AyanObj2, String BRObject2, String lotNumArray2, String horaryQuestionView2, String numPlanets2, String PlacementDir2, String ORO2,
                                   int degreeStyle, int calnType, Callback responseCallback) {
        try
        {
            // The dialog is replaced before either matching run, so the field holds this call's
            // dialog for both.
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            // The first ten arguments describe one chart and the next ten the other. Swapping the
            // two sets in JS swaps the roles of the charts here as well.
            JSONObject Matching = cs.GetMatchingVarWithDemoVars(Name, Place, Class, AyanObj, BRObject, lotNumArray, horaryQuestionView, numPlanets, PlacementDir, ORO, Name2, Place2, Class2, AyanObj2, BRObject2, lotNumArray2, horaryQuestionView2, numPlanets2, PlacementDir2, ORO2, degreeStyle, calnType);
            // Ten literals per chart fill the twenty string positions in the same order as the
            // call above.
            JSONObject Matching2 = cs.GetMatchingVarWithDemoVars("AKB", "23:10:00", "13/12/1956", "0", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", "ABC", "12:00:00", "01/01/1960", "1", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", degreeStyle, calnType);

            WritableArray variable = Arguments.createArray();
            WritableMap var = Arguments.createMap();
            var.putString("Matching", Matching.toString());
            var.putString("Matching2", Matching2.toString());
            variable.pushMap( var);
            responseCallback.invoke(null, variable);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Takes the same inputs as GetMatchingVar but calls GetMatchingAshtakootConclusion. It reuses
     * the keys Matching and Matching2, so JS distinguishes the two responses only by which method
     * it invoked.
     */
    @ReactMethod
    public void GetMatchingAshtakootChart(String Name, String Place, String Class, String AyanObj, String BRObject,
                                              String lotNumArray, String horaryQuestionView, String numPlanets, String PlacementDir, String ORO,
                                              String Name2, String Place2, String Class2, String AyanObj2, String BRObject2, String lotNumArray2, String horaryQuestionView2, String numPlanets2, String PlacementDir2, String ORO2,
                                              int degreeStyle, int calnType, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            // All twenty-two values pass straight through with no reordering, unlike the
            // single-chart prediction methods.
            JSONObject Matching = cs.GetMatchingAshtakootConclusion(Name, Place, Class, AyanObj, BRObject, lotNumArray, horaryQuestionView, numPlanets, PlacementDir, ORO, Name2, Place2, Class2, AyanObj2, BRObject2, lotNumArray2, horaryQuestionView2, numPlanets2, PlacementDir2, ORO2, degreeStyle, calnType);
            JSONObject Matching2 = cs.GetMatchingAshtakootConclusion("AKB", "23:10:00", "13/12/1956", "0", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", "ABC", "12:00:00", "01/01/1960", "1", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", degreeStyle, calnType);

            WritableArray variable = Arguments.createArray();
            WritableMap var = Arguments.createMap();
            var.putString("Matching", Matching.toString());
            var.putString("Matching2", Matching2.toString());
            variable.pushMap( var);
            responseCallback.invoke(null, variable);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * The JS name spells Rasi while the service method spells Rashi. Results come back as
     * PredictionVar and PredictionVar2 rather than under the Matching keys.
     */
    @ReactMethod
    public void GetMatchingRasiPrediction(String Name, String Place, String Class, String AyanObj, String BRObject,
                                              String lotNumArray, String horaryQuestionView, String numPlanets, String PlacementDir, String ORO,
                                              String Name2, String Place2, String Class2, String AyanObj2, String BRObject2, String lotNumArray2, String horaryQuestionView2, String numPlanets2, String PlacementDir2, String ORO2,
                                              int degreeStyle, int calnType, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            // The argument list matches the other matching methods exactly, so one JS argument
            // builder can serve all four.
            JSONObject Matching = cs.GetMatchingRashiPrediction(Name, Place, Class, AyanObj, BRObject, lotNumArray, horaryQuestionView, numPlanets, PlacementDir, ORO, Name2, Place2, Class2, AyanObj2, BRObject2, lotNumArray2, horaryQuestionView2, numPlanets2, PlacementDir2, ORO2, degreeStyle, calnType);
            JSONObject Matching2 = cs.GetMatchingRashiPrediction("AKB", "23:10:00", "13/12/1956", "0", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", "ABC", "12:00:00", "01/01/1960", "1", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", degreeStyle, calnType);

            WritableArray variable = Arguments.createArray();
            WritableMap var = Arguments.createMap();
            var.putString("PredictionVar", Matching.toString());
            var.putString("PredictionVar2", Matching2.toString());
            variable.pushMap( var);
            responseCallback.invoke(null, variable);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * The koot prediction uses the same two-chart inputs, two-run pattern and PredictionVar keys
     * as the Rasi method.
     */
    @ReactMethod
    public void GetMatchingKootPrediction(String Name, String Place, String Class, String AyanObj, String BRObject,
                                              String lotNumArray, String horaryQuestionView, String numPlanets, String PlacementDir, String ORO,
                                              String Name2, String Place2, String Class2, String AyanObj2, String BRObject2, String lotNumArray2, String horaryQuestionView2, String numPlanets2, String PlacementDir2, String ORO2,
                                              int degreeStyle, int calnType, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            // If this first run throws, the literal-input run below never starts and JS receives
            // only the error text.
            JSONObject Matching = cs.GetMatchingKootPrediction(Name, Place, Class, AyanObj, BRObject, lotNumArray, horaryQuestionView, numPlanets, PlacementDir, ORO, Name2, Place2, Class2, AyanObj2, BRObject2, lotNumArray2, horaryQuestionView2, numPlanets2, PlacementDir2, ORO2, degreeStyle, calnType);
            JSONObject Matching2 = cs.GetMatchingKootPrediction("AKB", "23:10:00", "13/12/1956", "0", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", "ABC", "12:00:00", "01/01/1960", "1", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", degreeStyle, calnType);

            WritableArray variable = Arguments.createArray();
            WritableMap var = Arguments.createMap();
            var.putString("PredictionVar", Matching.toString());
            var.putString("PredictionVar2", Matching2.toString());
            variable.pushMap( var);
            responseCallback.invoke(null, variable);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Builds varshphal variables from birth data, a second set of place data and separate time and
     * date strings. GetDBAyanamsaValue runs first, before any varshphal calculation.
     */
    @ReactMethod
    public void GetVarshphalVariablesOnShow(String TOB, String DOB, String Gender, String Ayanamsa, String strPlace1, String Latitude, String Longitude, String Timezone, String Alignment, String strTOB, String strDOB, String strPlace2, String strRenAyan, String strRenLatitude, String strRenLongitude, String strRenTimezone, String strRenameAlignment, int OType, String RVarshFlag, int ObjLongLatFlag, int dObject, int IType, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            // A DBModule is created only so that GetDBAyanamsaValue can run. It is not used again
            // in this method.
            DBModule dbm = new DBModule();
            // Any value this call returns is not stored, so its effect on the calculations can
            // only come through state it changes. Running it before both service calls keeps that
            // effect ahead of them.
            dbm.GetDBAyanamsaValue();
            // OType, eighteenth from JS, is passed last. RVarshFlag, ObjLongLatFlag, dObject and
            // IType move up one place each to make room.
            JSONObject Varshphal = cs.GetVarshphalVarOnShow(TOB, DOB, Gender, Ayanamsa, strPlace1, Latitude, Longitude, Timezone, Alignment, strTOB, strDOB, strPlace2, strRenAyan, strRenLatitude, strRenLongitude, strRenTimezone, strRenameAlignment, RVarshFlag, ObjLongLatFlag, dObject, IType, OType);
            // Eighteen literals fill the seventeen string positions plus RVarshFlag, and the four
            // ints come from the caller.
            JSONObject Varshphal2 = cs.GetVarshphalVarOnShow("23:10:00", "13/12/1956", "0", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", "23:10:00", "13/12/1956", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", "S", ObjLongLatFlag, dObject, IType, OType);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Varshphal", Varshphal.toString());
            map.putString("Varshphal2", Varshphal2.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * The same as the on-show variant without the separate time and date strings. It also runs the
     * ayanamsa lookup before both calculations.
     */
    @ReactMethod
    public void GetVarshphalVariables(String TOB, String DOB, String Gender, String Ayanamsa, String strPlace1, String Latitude, String Longitude, String Timezone, String Alignment, String strPlace2, String strRenAyan, String strRenLatitude, String strRenLongitude, String strRenTimezone, String strRenameAlignment, int OType, String RVarshFlag, int ObjLongLatFlag, int dObject, int IType, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            DBModule dbm = new DBModule();
            // This lookup must stay ahead of the two GetVarshphalVar calls for any state it sets
            // to reach them.
            dbm.GetDBAyanamsaValue();
            // OType moves from sixteenth in the JS signature to last in the service call.
            JSONObject Varshphal = cs.GetVarshphalVar(TOB, DOB, Gender, Ayanamsa, strPlace1, Latitude, Longitude, Timezone, Alignment, strPlace2, strRenAyan, strRenLatitude, strRenLongitude, strRenTimezone, strRenameAlignment, RVarshFlag, ObjLongLatFlag, dObject, IType, OType);
            // Sixteen literals cover the fifteen string positions and RVarshFlag.
            JSONObject Varshphal2 = cs.GetVarshphalVar("23:10:00", "13/12/1956", "0", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", "S", ObjLongLatFlag, dObject, IType, OType);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Varshphal", Varshphal.toString());
            map.putString("Varshphal2", Varshphal2.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Computes a progressed date from nine birth strings and dObject, for the caller and for fixed
     * literals, returning Varshphal and Varshphal2.
     */
    @ReactMethod
    public void GetVarshphalDate(String TOB, String DOB, String Gender, String Ayanamsa, String strPlace1, String Latitude, String Longitude, String Timezone, String Alignment, int dObject, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            DBModule dbm = new DBModule();
            dbm.GetDBAyanamsaValue();
            // dObject is the only int and is passed unchanged to both runs.
            JSONObject Varshphal = cs.GetVarshphalProgressedDate(TOB, DOB, Gender, Ayanamsa, strPlace1, Latitude, Longitude, Timezone, Alignment, dObject);
            JSONObject Varshphal2 = cs.GetVarshphalProgressedDate("23:10:00", "13/12/1956", "0", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", dObject);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Varshphal", Varshphal.toString());
            map.putString("Varshphal2", Varshphal2.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Returns varshphal predictions for the caller and for fixed input. Its string list includes
     * strRenPlaceName but not the separate place string that the variables method takes.
     */
    @ReactMethod
    public void GetVarshphalPrediction(String TOB, String DOB, String Gender, String Ayanamsa, String strPlace1, String Latitude, String Longitude, String Timezone, String Alignment, String strRenAyan, String strRenLatitude, String strRenLongitude, String strRenTimezone, String strRenameAlignment, String strRenPlaceName, int OType, String RVarshFlag, int ObjLongLatFlag, int dObject, int IType, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            DBModule dbm = new DBModule();
            dbm.GetDBAyanamsaValue();
            // strRenPlaceName follows strRenameAlignment. OType, sixteenth from JS, is again moved
            // to the end.
            JSONObject Varshphal = cs.GetVarshphalPrediction(TOB, DOB, Gender, Ayanamsa, strPlace1, Latitude, Longitude, Timezone, Alignment, strRenAyan, strRenLatitude, strRenLongitude, strRenTimezone, strRenameAlignment, strRenPlaceName, RVarshFlag, ObjLongLatFlag, dObject, IType, OType);
            // The sixteenth literal fills RVarshFlag, the position just after strRenPlaceName.
            JSONObject Varshphal2 = cs.GetVarshphalPrediction("23:10:00", "13/12/1956", "0", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", "S", ObjLongLatFlag, dObject, IType, OType);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("PredictionVar", Varshphal.toString());
            map.putString("PredictionVar2", Varshphal2.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Shares its signature and mapping with GetVarshphalPrediction but calls the yoga variant of
     * the service.
     */
    @ReactMethod
    public void GetVarshphalYogaPrediction(String TOB, String DOB, String Gender, String Ayanamsa, String strPlace1, String Latitude, String Longitude, String Timezone, String Alignment, String strRenAyan, String strRenLatitude, String strRenLongitude, String strRenTimezone, String strRenameAlignment,  String strRenPlaceName, int OType, String RVarshFlag, int ObjLongLatFlag, int dObject, int IType, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            DBModule dbm = new DBModule();
            dbm.GetDBAyanamsaValue();
            // The argument order is identical to the prediction method, with OType last.
            JSONObject Varshphal = cs.GetVarshphalYogaPrediction(TOB, DOB, Gender, Ayanamsa, strPlace1, Latitude, Longitude, Timezone, Alignment, strRenAyan, strRenLatitude, strRenLongitude, strRenTimezone, strRenameAlignment, strRenPlaceName, RVarshFlag, ObjLongLatFlag, dObject, IType, OType);
            JSONObject Varshphal2 = cs.GetVarshphalYogaPrediction("23:10:00", "13/12/1956", "0", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", "S", ObjLongLatFlag, dObject, IType, OType);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("PredictionVar", Varshphal.toString());
            map.putString("PredictionVar2", Varshphal2.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Same signature and mapping again, for the month-wise varshphal prediction.
     */
    @ReactMethod
    public void GetVarshphalMonthPrediction(String TOB, String DOB, String Gender, String Ayanamsa, String strPlace1, String Latitude, String Longitude, String Timezone, String Alignment, String strRenAyan, String strRenLatitude, String strRenLongitude, String strRenTimezone, String strRenameAlignment,  String strRenPlaceName, int OType, String RVarshFlag, int ObjLongLatFlag, int dObject, int IType, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            DBModule dbm = new DBModule();
            dbm.GetDBAyanamsaValue();
            // The ayanamsa lookup above runs before this call, as in the other varshphal methods.
            JSONObject Varshphal = cs.GetVarshphalMonthPrediction(TOB, DOB, Gender, Ayanamsa, strPlace1, Latitude, Longitude, Timezone, Alignment, strRenAyan, strRenLatitude, strRenLongitude, strRenTimezone, strRenameAlignment, strRenPlaceName, RVarshFlag, ObjLongLatFlag, dObject, IType, OType);
            JSONObject Varshphal2 = cs.GetVarshphalMonthPrediction("23:10:00", "13/12/1956", "0", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", "Delhi", "Ind.", "28:39N", "77:13E", "82:30E", "S", "S", ObjLongLatFlag, dObject, IType, OType);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("PredictionVar", Varshphal.toString());
            map.putString("PredictionVar2", Varshphal2.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Returns varshphal dasha data under Dasha with no fixed-input run and no dialog assignment.
     */
    @ReactMethod
    public void GetDashaVarshphal(String placeName, String Timezone, String LanguageCode, String Class, int year, int month, int day, int hour, String DaChart, String countryCode, String Ayanamsa, int DaType, String Latitude, String Longitude, String strDate, String strTime, String strVarshDate, int offset, int ObjLongLatFlag, String strVarshTime, Callback responseCallback) {
        try
        {
            CalcService cs = new CalcService();
            // strVarshTime, last from JS, is moved ahead of offset and ObjLongLatFlag, directly
            // after strVarshDate.
            JSONObject DashaOBJ = cs.GetDashaVarshphal(placeName, Timezone, LanguageCode, Class, year, month, day, hour, DaChart, countryCode, Ayanamsa, DaType, Latitude, Longitude, strDate, strTime, strVarshDate, strVarshTime, offset, ObjLongLatFlag);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Dasha", DashaOBJ.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Builds a panchang from five caller strings after the ayanamsa lookup. The service always
     * receives "12:00:00" as its second argument and "L" and "English" as its last two, so callers
     * cannot vary those values.
     */
    @ReactMethod
    public void GetPanchangString(String AscenStr, String DescenStr, String LatitudeStr, String LongitudeStr, String TimezoneStr, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            DBModule dbm = new DBModule();
            dbm.GetDBAyanamsaValue();
            // DescenStr is passed third, after the fixed time string, so the caller's second value
            // does not keep its position.
            JSONObject MainJSONObj = cs.CallPanchangStringForApps(AscenStr, "12:00:00", DescenStr, LatitudeStr, LongitudeStr, TimezoneStr, "L", "English");

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Panchang", MainJSONObj.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Each panchang method from here on forwards nine strings and two ints unchanged and returns
     * the result under Panchang. None of them assigns the progress dialog or runs the ayanamsa
     * lookup.
     */
    @ReactMethod
    public void GetPanchangAscEnding(String Name, String Place, String Class, String AyanObj, String BRObject, String lotNumArray, String horaryQuestionView, String numPlanets, String PlacementDir, int HouseStyle, int Ayanamsatype, Callback responseCallback) {
        try
        {
            CalcService cs = new CalcService();
            // HouseStyle and Ayanamsatype are forwarded in the same order as the JS signature.
            JSONObject Panchang = cs.GetPanchangVarAscEnding(Name, Place, Class, AyanObj, BRObject, lotNumArray, horaryQuestionView, numPlanets, PlacementDir, HouseStyle, Ayanamsatype);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Panchang", Panchang.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * General panchang variables, built from the same inputs as the ascendant-ending method.
     */
    @ReactMethod
    public void GetPanchangVar(String Name, String Place, String Class, String AyanObj, String BRObject, String lotNumArray, String horaryQuestionView, String numPlanets, String PlacementDir, int HouseStyle, int Ayanamsatype, Callback responseCallback) {
        try
        {
            CalcService cs = new CalcService();
            // Only the service method differs from the call above, so a change to the shared
            // inputs affects both responses.
            JSONObject Panchang = cs.GetPanchangVar(Name, Place, Class, AyanObj, BRObject, lotNumArray, horaryQuestionView, numPlanets, PlacementDir, HouseStyle, Ayanamsatype);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Panchang", Panchang.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * EFType takes the place of Ayanamsatype as the first int, and HouseStyle follows.
     */
    @ReactMethod
    public void GetPanchangVarEphemeries(String Name, String Place, String Class, String AyanObj, String BRObject, String lotNumArray, String horaryQuestionView, String numPlanets, String PlacementDir, int EFType, int HouseStyle, Callback responseCallback) {
        try
        {
            CalcService cs = new CalcService();
            JSONObject Panchang = cs.GetPanchangVarEphemeries(Name, Place, Class, AyanObj, BRObject, lotNumArray, horaryQuestionView, numPlanets, PlacementDir, EFType, HouseStyle);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Panchang", Panchang.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * RKType comes before HouseStyle and both pass through unchanged.
     */
    @ReactMethod
    public void GetPanchangVarRahuKaal(String Name, String Place, String Class, String AyanObj, String BRObject, String lotNumArray, String horaryQuestionView, String numPlanets, String PlacementDir, int RKType, int HouseStyle, Callback responseCallback) {
        try
        {
            CalcService cs = new CalcService();
            JSONObject Panchang = cs.GetPanchangVarRahuKaal(Name, Place, Class, AyanObj, BRObject, lotNumArray, horaryQuestionView, numPlanets, PlacementDir, RKType, HouseStyle);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Panchang", Panchang.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * NakLord and HouseStyle are forwarded as given.
     */
    @ReactMethod
    public void GetPanchangVarPlanetNakSubLord(String Name, String Place, String Class, String AyanObj, String BRObject, String lotNumArray, String horaryQuestionView, String numPlanets, String PlacementDir, int NakLord, int HouseStyle, Callback responseCallback) {
        try
        {
            CalcService cs = new CalcService();
            JSONObject Panchang = cs.GetPanchangVarPlanetNakSubLord(Name, Place, Class, AyanObj, BRObject, lotNumArray, horaryQuestionView, numPlanets, PlacementDir, NakLord, HouseStyle);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Panchang", Panchang.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Takes the same NakLord and HouseStyle pair as the sub-lord method but calls
     * GetPanchangVarRasiEntry.
     */
    @ReactMethod
    public void GetPanchangVarRasiEntry(String Name, String Place, String Class, String AyanObj, String BRObject, String lotNumArray, String horaryQuestionView, String numPlanets, String PlacementDir, int NakLord, int HouseStyle, Callback responseCallback) {
        try
        {
            CalcService cs = new CalcService();
            JSONObject Panchang = cs.GetPanchangVarRasiEntry(Name, Place, Class, AyanObj, BRObject, lotNumArray, horaryQuestionView, numPlanets, PlacementDir, NakLord, HouseStyle);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Panchang", Panchang.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * PlanetNum and RetroGrade are the two ints here, passed through in order.
     */
    @ReactMethod
    public void GetPanchangVarNakshatraEntry(String Name, String Place, String Class, String AyanObj, String BRObject, String lotNumArray, String horaryQuestionView, String numPlanets, String PlacementDir, int PlanetNum, int RetroGrade, Callback responseCallback) {
        try
        {
            CalcService cs = new CalcService();
            JSONObject Panchang = cs.GetPanchangVarNakshatraEntry(Name, Place, Class, AyanObj, BRObject, lotNumArray, horaryQuestionView, numPlanets, PlacementDir, PlanetNum, RetroGrade);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Panchang", Panchang.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Uses an RKType and HouseStyle pair like the Rahu Kaal method, routed to
     * GetPanchangVarSiddhiYoga.
     */
    @ReactMethod
    public void GetPanchangVarSiddhiYoga(String Name, String Place, String Class, String AyanObj, String BRObject, String lotNumArray, String horaryQuestionView, String numPlanets, String PlacementDir, int RKType, int HouseStyle, Callback responseCallback) {
        try
        {
            CalcService cs = new CalcService();
            JSONObject Panchang = cs.GetPanchangVarSiddhiYoga(Name, Place, Class, AyanObj, BRObject, lotNumArray, horaryQuestionView, numPlanets, PlacementDir, RKType, HouseStyle);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Panchang", Panchang.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * PlanetNum and RetroGrade again, for GetPanchangVarRetrogression.
     */
    @ReactMethod
    public void GetPanchangVarRetrogression(String Name, String Place, String Class, String AyanObj, String BRObject, String lotNumArray, String horaryQuestionView, String numPlanets, String PlacementDir, int PlanetNum, int RetroGrade, Callback responseCallback) {
        try
        {
            CalcService cs = new CalcService();
            JSONObject Panchang = cs.GetPanchangVarRetrogression(Name, Place, Class, AyanObj, BRObject, lotNumArray, horaryQuestionView, numPlanets, PlacementDir, PlanetNum, RetroGrade);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Panchang", Panchang.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Same int pair as the retrogression method, routed to GetPanchangVarPlanetCombust.
     */
    @ReactMethod
    public void GetPanchangVarPlanetCombust(String Name, String Place, String Class, String AyanObj, String BRObject, String lotNumArray, String horaryQuestionView, String numPlanets, String PlacementDir, int PlanetNum, int RetroGrade, Callback responseCallback) {
        try
        {
            CalcService cs = new CalcService();
            // The result is stored under Panchang like the rest of the family, so JS must track
            // which method produced each response.
            JSONObject Panchang = cs.GetPanchangVarPlanetCombust(Name, Place, Class, AyanObj, BRObject, lotNumArray, horaryQuestionView, numPlanets, PlacementDir, PlanetNum, RetroGrade);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Panchang", Panchang.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * A simpler daily prediction than GetTevaDailyPrediction: the name, place and CalType go to
     * GetDailyPredictionNew after the ayanamsa lookup. CalType is an int here, whereas the Teva
     * method takes it as a string.
     */
    @ReactMethod
    public void GetDailyPrediction(String Name, String Place, int CalType, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            DBModule dbm = new DBModule();
            dbm.GetDBAyanamsaValue();
            // Only three values reach the service, so every other setting is decided inside
            // GetDailyPredictionNew.
            JSONObject MainJSONObj = cs.GetDailyPredictionNew(Name, Place, CalType);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("PredictionVar", MainJSONObj.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Calls the four-argument GetMonthlyPrediction overload with a date string, month, year and
     * CalType, after the ayanamsa lookup.
     */
    @ReactMethod
    public void GetMonthlyPrediction(String strDate, int Month, int Year, int CalType, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            DBModule dbm = new DBModule();
            dbm.GetDBAyanamsaValue();
            // Java selects this overload by its String, int, int, int parameter list, which is
            // distinct from the sixteen-argument one used by the Teva monthly method.
            JSONObject MainJSONObj = cs.GetMonthlyPrediction(strDate, Month, Year, CalType);
            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("PredictionVar", MainJSONObj.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }
    /**
     * Yearly counterpart of the method above, taking no CalType and calling the three-argument
     * GetYearlyPrediction.
     */
    @ReactMethod
    public void GetYearlyPrediction(String strDate, int Month, int Year, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            DBModule dbm = new DBModule();
            dbm.GetDBAyanamsaValue();
            // This three-argument overload is separate from the fifteen-argument
            // GetYearlyPrediction used by the Teva yearly method.
            JSONObject MainJSONObj =  cs.GetYearlyPrediction(strDate, Month, Year);
            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("PredictionVar", MainJSONObj.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Lists festivals between two date strings for a year and calendar type. Unlike the prediction
     * methods just above, it does not run the ayanamsa lookup first.
     */
    @ReactMethod
    public void GetFestivalsListYearly(String strDate, String endDate, int year, int Calendar_type, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            // Both date strings and both ints are forwarded in signature order.
            JSONObject MainJSONObj = cs.GetFestivalsListYearly(strDate, endDate, year, Calendar_type);
            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("PredictionVar", MainJSONObj.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }


    /**
     * Range-based festival list without a year argument. The result is stored under FestDates
     * rather than PredictionVar, so JS must read that key.
     */
    @ReactMethod
    public void GetFestivalsList(String strDate, String endDate, int Calendar_type, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            CalcService cs = new CalcService();
            // The service method is FestivalListForApp, which does not share the JS method's name.
            JSONObject MainJSONObj = cs.FestivalListForApp(strDate, endDate, Calendar_type);
            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("FestDates", MainJSONObj.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Reads stored data for a directory id and panel id through DBModule. From here to the end,
     * every method returns DBModule's JSON under the key Data.
     */
    @ReactMethod
    public void GetUserDataOnDir(int CurrentDirID, String CurrentPanelId, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            DBModule dbm = new DBModule();
            // No service object is created here; only DBModule is involved.
            JSONObject var = dbm.ReadDir_DataOnSelection(CurrentDirID, CurrentPanelId);
            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Data", var.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            // This catch puts e.getMessage() in the second slot instead of null. JS should check
            // the first argument for errors, because the second may hold a message string or null
            // when the exception has no message.
            responseCallback.invoke(e.toString(), e.getMessage());
        }
    }

    /**
     * Saves a value string for a directory, mode, panel and file name, passing all five inputs in
     * their JS order.
     */
    @ReactMethod
    public void SaveUserDataOnDir(int CurrentDirID, int selectedMode, String CurrentPanelId, String selectedFileName, String StrValueString, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            DBModule dbm = new DBModule();
            // DBModule receives the arguments exactly as JS sent them, so any validation of the
            // ids or names happens there.
            JSONObject var = dbm.SaveUserDataOnDir(CurrentDirID, selectedMode, CurrentPanelId, selectedFileName, StrValueString);
            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Data", var.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Takes the same five inputs as the save method and calls UpdateUserDataOnDir.
     */
    @ReactMethod
    public void UpdateUserDataOnDir(int CurrentDirID, int selectedMode, String CurrentPanelId, String selectedFileName, String StrValueString, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            DBModule dbm = new DBModule();
            JSONObject var = dbm.UpdateUserDataOnDir(CurrentDirID, selectedMode, CurrentPanelId, selectedFileName, StrValueString);
            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Data", var.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Renames a directory entry, taking the same inputs as update apart from the value string.
     */
    @ReactMethod
    public void UpdateDirNameOnDirSelection(int CurrentDirID, int selectedMode, String CurrentPanelId, String selectedFileName, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            DBModule dbm = new DBModule();
            JSONObject var = dbm.UpdateDirNameOnDirSelection(CurrentDirID, selectedMode, CurrentPanelId, selectedFileName);
            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Data", var.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Deletes the selected entry from the directory id, mode, panel and file name.
     */
    @ReactMethod
    public void DeleteUserDataOnSelection(int CurrentDirID, int selectedMode, String CurrentPanelId, String selectedFileName, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            DBModule dbm = new DBModule();
            JSONObject var = dbm.DeleteUserDataOnSelection(CurrentDirID, selectedMode, CurrentPanelId, selectedFileName);
            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Data", var.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * JS sends CurrentPanelId before NewCurrentPanelId, but DBModule receives NewCurrentPanelId
     * second and CurrentPanelId third. Swapping either signature without this line would exchange
     * the old and new ids.
     */
    @ReactMethod
    public void RenameDataOnSelection(int CurrentDirID, String CurrentPanelId, String NewCurrentPanelId, String selectedFileName, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            DBModule dbm = new DBModule();
            // selectedFileName stays last in both orders.
            JSONObject var = dbm.RenameDataOnSelection(CurrentDirID, NewCurrentPanelId, CurrentPanelId, selectedFileName);
            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Data", var.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Deletes a directory given its id and a name string, both forwarded unchanged.
     */
    @ReactMethod
    public void DeleteDirOnDirSelection(int CurrentDirID, String NewCurrentDirName, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            DBModule dbm = new DBModule();
            JSONObject var = dbm.DeleteDirOnDirSelection(CurrentDirID, NewCurrentDirName);
            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Data", var.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * JS sends dirName before CopyDirId, while DBModule receives CopyDirId first and dirName
     * second. dirName is an int despite its name.
     */
    @ReactMethod
    public void CopyPaste_Data(int dirName, int CopyDirId, String CopyPanelId, String selectedFileName, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            DBModule dbm = new DBModule();
            // The panel id and file name keep their positions after the two swapped ints.
            JSONObject var = dbm.CopyPaste_Data(CopyDirId, dirName, CopyPanelId, selectedFileName);
            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Data", var.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Cut counterpart of the copy method, with the same swap of the first two ints.
     */
    @ReactMethod
    public void CutPaste_Data(int dirName, int CutDirId, String CutPanelId, String selectedFileName, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            DBModule dbm = new DBModule();
            // CutDirId goes first and dirName second, matching the copy mapping.
            JSONObject var = dbm.CutPaste_Data(CutDirId, dirName, CutPanelId, selectedFileName);
            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Data", var.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * dataJson must be the text of a JSON array. The JSONArray constructor throws a JSONException
     * for object text or malformed text, which the catch reports before any DBModule method runs.
     */
    @ReactMethod
    public void InsertIntoDataBase(String dataJson, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            DBModule dbm = new DBModule();
            // Parsing happens after the DBModule is constructed but before InsertIntoDataBase, so
            // bad input never reaches the insert.
            JSONArray jsArray = new JSONArray(dataJson);
            JSONObject var = dbm.InsertIntoDataBase( jsArray);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Data", var.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Parses the header array before the body array. If the header text is invalid, the body is
     * never parsed and the insert is skipped. appColorCode is passed as received.
     */
    @ReactMethod
    public void InsertIntoDataBaseComplete(String headerJson, String bodyJson, String appColorCode, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            DBModule dbm = new DBModule();
            JSONArray headerArray = new JSONArray(headerJson);
            JSONArray bodyArray = new JSONArray(bodyJson);
            // Both arrays must parse before DBModule is called, so a partial insert cannot start
            // from a half-parsed request.
            JSONObject var = dbm.InsertIntoDataBaseComplete(headerArray, bodyArray, appColorCode);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Data", var.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Returns everything DBModule.GetCompleteData reports, as one JSON string under Data.
     */
    @ReactMethod
    public void GetCompleteData(Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            DBModule dbm = new DBModule();
            JSONObject var = dbm.GetCompleteData();
            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Data", var.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * The synch variant of the complete read, with the same Data key.
     */
    @ReactMethod
    public void GetCompleteData_ForSynch(Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            DBModule dbm = new DBModule();
            // Only the JSON that DBModule returns is relayed; this method adds nothing to it.
            JSONObject var = dbm.GetCompleteData_ForSynch();
            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Data", var.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Parses the directory list first and the data list second. A parse failure in either stops
     * the call before InsertIntoDataBase_ForSynch runs.
     */
    @ReactMethod
    public void InsertIntoDataBase_ForSynch(String DirListJson, String DataListJson, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            DBModule dbm = new DBModule();
            JSONArray DirListArray = new JSONArray(DirListJson);
            JSONArray DataListArray = new JSONArray(DataListJson);
            // The arrays are passed in the same order they were parsed.
            JSONObject var = dbm.InsertIntoDataBase_ForSynch(DirListArray, DataListArray);

            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Data", var.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Takes nothing but the callback. This bridge adds no confirmation step, so any guard against
     * accidental deletion must live in the JS caller or in DBModule.
     */
    @ReactMethod
    public void DeleteAllDataFromMobile(Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            DBModule dbm = new DBModule();
            // Whatever DBModule reports after deleting is relayed unchanged under Data.
            JSONObject var = dbm.DeleteAllDataFromMobile();
            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Data", var.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Looks up a file name through DBModule using the single string from JS.
     */
    @ReactMethod
    public void GetCurrentFileName(String strVarshFileName, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            DBModule dbm = new DBModule();
            // The string reaches DBModule unmodified.
            JSONObject var = dbm.GetCurrentFileName(strVarshFileName);
            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Data", var.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Clears the log file through DBModule and relays its JSON response. It takes no arguments
     * besides the callback.
     */
    @ReactMethod
    public void ClearLogFile(Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            DBModule dbm = new DBModule();
            JSONObject var = dbm.ClearLogFile();
            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Data", var.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * Renames the current file to strVarshFileName through DBModule and returns its response under
     * Data.
     */
    @ReactMethod
    public void RenameCurrentFileName(String strVarshFileName, Callback responseCallback) {
        try
        {
            DatabaseHelper.progressDialog = new ProgressDialog(context);
            DBModule dbm = new DBModule();
            // No check of the new name happens here; an empty or duplicate name is handled, if at
            // all, by DBModule.
            JSONObject var = dbm.RenameCurrentFileName(strVarshFileName);
            WritableArray arr = Arguments.createArray();
            WritableMap map = Arguments.createMap();
            map.putString("Data", var.toString());
            arr.pushMap( map);
            responseCallback.invoke(null, arr);

        }catch (Exception e) {
            responseCallback.invoke(e.toString(), null);
        }
    }

    /**
     * JS finds this module as NativeModules.CalcModule, so changing this string breaks every JS
     * lookup that uses the old name.
     */
    @Override
    public String getName() {
        return "CalcModule";
    }
}
