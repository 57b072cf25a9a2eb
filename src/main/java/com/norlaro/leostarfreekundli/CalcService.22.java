package com.norlaro.leostarfreekundli;

import com.brideDex.Astronomy;
import com.brideDex.DtType;
import com.brideDex.Dummy;
import com.brideDex.GlobalFunction;
import com.brideDex.Panchang;
import com.brideDex.SetClass;
import com.brideDex.Teva;
import com.brideDex.TmType;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the daily panchang as JSON from the brideDex engine. All engine input and output
 * passes through static GlobalFunction fields and through dummy_Var's getters, so the order of
 * calls in this method carries meaning.
 */
public class CalcService {

    /**
     * Returns {"PanchangVars": [ panchang ]}. DOB and TOB are strings parsed by the engine. An
     * empty TOB becomes noon and an empty Ayanamsa becomes "L". CorrectionDST is a one-letter
     * code. Language must be "english" or "hindi"; case and surrounding spaces are ignored.
     * Day-based values cover sunrise to the next sunrise of DOB.
     */
    public JSONObject CallPanchangStringForApps(String DOB, String TOB, String Latitude, String Longitude, String Zone, String CorrectionDST, String Ayanamsa, String Language) {
        JSONObject json = new JSONObject();
        JSONArray calendarArr = new JSONArray();
        Dummy dummy_Var = new Dummy();
        DtType _DtType = new DtType();
        // _DtType is parsed with StrToDtType1 and used only for the calendar conversions. The
        // astronomy uses _SetClass.DOB, which is parsed separately.
        _DtType.StrToDtType1(DOB);

        // Only the empty string is replaced by noon; null passes through unchanged.
        TOB = "".equals(TOB) ? "12:00:00" : TOB;

        // correction in hours for the given daylight-saving code
        double TCorrection;
        switch (CorrectionDST) {
            case "D":
                TCorrection = -1.0;
                break;
            case "T":
                TCorrection = -2.0;
                break;
            case "H":
                TCorrection = -0.5;
                break;
            case "W":
                TCorrection = -1.0;
                break;
            default:
                TCorrection = 0.0;
                break;
        }
        // Only the first character is used, and charAt(0) needs a non-empty value, which this
        // default guarantees for "".
        if ("".equals(Ayanamsa)) Ayanamsa = "L";
        Astronomy _Astronomy = new Astronomy();

        // These static fields are shared by every caller of the engine, and each call overwrites
        // them, so two calls must not run at the same time. Lmt1 is kept 2000 below Lmt: 12964 -
        // 2000 = 10964.
        GlobalFunction.Lmt = 12964.0;
        GlobalFunction.Lmt1 = GlobalFunction.Lmt - 2000.0;
        // Name and index are always set as a pair. They switch to 'Z' for the sayan sun and are
        // then restored to this value.
        GlobalFunction.OptAyanamsaName = Ayanamsa.charAt(0);
        GlobalFunction.OptAyanamsaIndex = (byte) Astronomy.GetAyanamsaIndex(GlobalFunction.OptAyanamsaName);

        // Once _SetClass becomes GlobalFunction.ActiveSet, later code reads DOB, TOB, dZone, Retro
        // and Combust back from ActiveSet, not from _SetClass.
        SetClass _SetClass = new SetClass();
        _SetClass.DOB.StrToDtType(DOB);
        _SetClass.TOB.StrToTmType(TOB);
        _SetClass.Latitude.StrToLatLongType(Latitude);
        _SetClass.Longitude.StrToLatLongType(Longitude);
        _SetClass.Zone.StrToLatLongType(Zone);
        _SetClass.TCor = TCorrection;

        // ActiveSet must be assigned before SetAstroData, which takes no arguments.
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = _SetClass;
        _Astronomy.SetAstroData();
        Panchang _Panchang = new Panchang();
        TmType _TmType = new TmType();

        String[] _CalendarName = null;
        String[] _FildName = null;
        String[] _MonthName = null;
        String[] _SukhlaKrishan = null;
        String[] _WeekDayName = null;
        String[] _AyanName = null;
        String[] _GolaName = null;
        String[] _SeasonName = null;
        String[] _NakshatraName = null;
        String[] _YogaName = null;
        String[] _KaranName = null;
        String[] _AdhikVal = null;
        String[] _RasiName = null;
        String[] _SamvatName = null;
        String[] _PanchakDesp = null;
        String[] _PanchakName = null;
        String[] _OtherMuhurat = null;
        String[] _GoodBadTime = null;
        String[] _PlanetName = null;
        String[] _HoraPlanetName = null;
        String[] _Agnivas = null;
        String[] _Retro = null;
        String[] _Combust = null;

        // Any language other than english or hindi leaves every name array null. The first lookup
        // then throws NullPointerException, which the JSONException handlers below do not catch.
        if (Language.toLowerCase().trim().equals("english")) {
            // Only indexes 0, 6 and 7 are read, through GlobalFunction.OptCalanderMode, and
            // _SamvatName is indexed the same way.
            _CalendarName = new String[]{"National", "Punjabi", "Bengali", "Tamil", "Kerala", "Nepali", "Chaitradi", "Kartikadi"};
            _FildName = new String[]{"Calendar", "Day", "Samvat", "Saka", "Tithi", "Paksh", "Mah", "Kollam", "San", "Pravishte", "Sunrise", "Sunset", "Day Duration",
                    "Ayan", "Gola", "Season", "Sun Degree", "Moon Degree", "Moon Rise", "Moon Set", "Tithi Ending", "Nakshatra",
                    "Nakshatra Ending", "Yoga", "Yoga Ending", "Karan", "Karan Ending", "Rahu Kaal Start", "Rahu Kaal End",
                    "Gulik Kaal Start", "Gulik Kaal End", "Yamghantak Kaal Start", "Yamghantak Kaal End", "Rasi(Niryan)", "Rasi(Sayan)",
                    "Rasi", "Nakshatra", "Charan"};
            _MonthName = new String[]{"Chaitra", "Vaishakha", "Jyeshtha", "Ashadha", "Shravana", "Bhadra", "Ashvina",
                    "Kartika", "Margshirsh", "Pausa", "Magha", "Phalguna"};
            _SukhlaKrishan = new String[]{"Shukla", "Krishna"};
            _WeekDayName = new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
            _AyanName = new String[]{"Uttarayan", "Dakshinayan"};
            _GolaName = new String[]{"Uttar", "Dakshin"};
            _SeasonName = new String[]{"Shisir", "Vasant", "Grishm", "Varsha", "Sharad", "Hemant"};
            _NakshatraName = new String[]{"Asvini", "Bharani", "Krittika", "Rohini", "Mrgsra", "Ardra", "Punrvsu", "Pushya", "Aslesa",
                    "Magha", "P Phal", "U Phal", "Hasta", "Chitra", "Svati", "Visakha", "Anuradha", "Jyestha", "Moola",
                    "P Sadha", "U Sadha", "Sravna", "Dhanish", "Satbisha", "P Bhad", "U Bhad", "Revati"};
            _YogaName = new String[]{"Vishkumb", "Priti", "Ayusman", "Sobhagya", "Shobhan", "Atigand", "Sukarma", "Dhrati", "Shool", "Gand",
                    "Vradhi", "Dhruva", "Vyaghat", "Harshan", "Vajra", "Sidhi", "Vyatipat", "Variyan", "Parigh", "Shiva",
                    "Sidha", "Sadhya", "Shubh", "Shukla", "Brahma", "Endra", "Vaidhriti"};
            // Indexes 0..6 are the rotating karans, and 7..10 are the fixed ones, reached only
            // from half-tithi counts 57..60.
            _KaranName = new String[]{"Bava", "Balava", "Kaulava", "Taitila", "Gara", "Vanij", "Vishti", "Shakuni", "Chatuspada", "Naga", "Kinstughna"};
            _AdhikVal = new String[]{"(Adhik)", "(Kshay)", "(Sansarp)"};
            _RasiName = new String[]{"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
            _SamvatName = new String[]{"Saka", "Saka", "Saka", "Saka", "Saka", "Saka", "Vikram", "Gujarati"};
            // Index 0..13 names tithi 1..14 within the paksh, and index 14 names tithi 15.
            _PanchakDesp = new String[]{"Pratipada", "Dwitiya", "Tritiya", "Chaturthi", "Panchami", "Shasthi", "Saptami", "Asthami",
                    "Navami", "Dashami", "Ekadasi", "Dwadasi", "Trayodasi", "Chaturdasi", "Purnima", "Amavasya"};
            // These indexes double as PanchakVal, BhadraVal and GandmoolVal.
            _PanchakName = new String[]{"Panchak Start", "Panchak End", "Bhadra Start", "Bhadra Ends", "Gandmool Start", "Gandmool End", "Panchak Full"};
            _OtherMuhurat = new String[]{"Rahu Kaal", "Gulik Kaal", "Yamghantak Kaal", "Abhijit Muhurat", "Hora", "Chaugharia"};
            // The order fixes Val in SarvarthYogaArr, which is the index plus one.
            _GoodBadTime = new String[]{"Sarvarth Siddhi Yoga", "Siddhi Yoga", "Amrit Yoga", "Tripushkar Yoga",
                    "Dwipushkar Yoga", "Amrit Siddhi Yoga", "Ravi Pushya Yoga", "Guru Pushya Yoga",
                    "RajPrad Yoga", "Prashast Yoga", "Mrityu Yoga", "Kaal Yoga", "Dagdha Yoga",
                    "Vish Yoga", "Hutashan Yoga", "Yamghant Yoga", "Siddhi Nakshtra Yoga"};
            // Index 0 appears only in the planet table. Horas use indexes 1..7 (Sun..Saturn), and
            // the planet table stops at Ketu (index 9).
            _PlanetName = new String[]{"Ascendent", "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu", "Uranus", "Neptune", "Pluto"};
            // Indexed 0..6 by the chaugharia cell, so the order sets the weekday sequences.
            _HoraPlanetName = new String[]{"Udvega", "Amrit", "Roga", "Labha", "Shubh", "Char", "Kaal"};
            _Agnivas = new String[]{"Prithvi", "Aakash", "Paatal", "Prithvi"};
            // Indexed by the ActiveSet.Retro and Combust values 0, 1 or 2; a value of 0 shows
            // nothing.
            _Retro = new String[]{"", "R", "S"};
            _Combust = new String[]{"", "C", "D"};

        } else if (Language.toLowerCase().trim().equals("hindi")) {
            // The Hindi arrays are indexed exactly like the English ones, so both must keep the
            // same length and order.
            _CalendarName = new String[]{"\u0930\u093e\u0937\u094d\u091f\u094d\u0930\u0940\u092f",
                    "\u092a\u0902\u091c\u093e\u092c\u0940", "\u092c\u0902\u0917\u093e\u0932\u0940",
                    "\u0924\u092e\u093f\u0932", "\u0915\u0947\u0930\u0932", "\u0928\u0947\u092a\u093e\u0932\u0940",
                    "\u091a\u0948\u0924\u094d\u0930\u093e\u0926\u093f",
                    "\u0915\u093e\u0930\u094d\u0924\u093f\u0915\u093e\u0926\u093f"};
            _FildName = new String[]{"\u0915\u0948\u0932\u0947\u0902\u0921\u0930", "\u0935\u093e\u0930",
                    "\u0938\u0902\u0935\u0924", "\u0936\u0915", "\u0924\u093f\u0925\u093f", "\u092a\u0915\u094d\u0937",
                    "\u092e\u093e\u0939", "\u0915\u094b\u0932\u094d\u0932\u092e", "\u0938\u0928\u094d",
                    "\u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f\u0947",
                    "\u0938\u0942\u0930\u094d\u092f\u094b\u0926\u092f",
                    "\u0938\u0942\u0930\u094d\u092f\u093e\u0938\u094d\u0924", "\u0926\u093f\u0928\u092e\u093e\u0928",
                    "\u0905\u092f\u0928", "\u0917\u094b\u0932", "\u090b\u0924\u0941",
                    "\u0938\u0942\u0930\u094d\u092f \u0915\u0947 \u0905\u0902\u0936",
                    "\u091a\u0928\u094d\u0926\u094d\u0930 \u0915\u0947 \u0905\u0902\u0936",
                    "\u091a\u0928\u094d\u0926\u094d\u0930\u094b\u0926\u092f",
                    "\u091a\u0928\u094d\u0926\u094d\u0930\u093e\u0938\u094d\u0924",
                    "\u0924\u093f\u0925\u093f \u0938\u092e\u093e\u092a\u094d\u0924",
                    "\u0928\u0915\u094d\u0937\u0924\u094d\u0930",
                    "\u0928\u0915\u094d\u0937\u0924\u094d\u0930 \u0938\u092e\u093e\u092a\u094d\u0924",
                    "\u092f\u094b\u0917", "\u092f\u094b\u0917 \u0938\u092e\u093e\u092a\u094d\u0924",
                    "\u0915\u0930\u0923", "\u0915\u0930\u0923 \u0938\u092e\u093e\u092a\u094d\u0924",
                    "\u0930\u093e\u0939\u0941\u0915\u093e\u0932 \u092a\u094d\u0930\u093e\u0930\u092e\u094d\u092d",
                    "\u0930\u093e\u0939\u0941\u0915\u093e\u0932 \u0938\u092e\u093e\u092a\u094d\u0924",
                    "\u0917\u0941\u0932\u093f\u0915\u0915\u093e\u0932 \u092a\u094d\u0930\u093e\u0930\u092e\u094d\u092d",
                    "\u0917\u0941\u0932\u093f\u0915\u0915\u093e\u0932 \u0938\u092e\u093e\u092a\u094d\u0924",
                    "\u092f\u092e\u0918\u0923\u094d\u091f\u0915\u0915\u093e\u0932 \u092a\u094d\u0930\u093e\u0930\u092e\u094d\u092d",
                    "\u092f\u092e\u0918\u0923\u094d\u091f\u0915\u0915\u093e\u0932 \u0938\u092e\u093e\u092a\u094d\u0924",
                    "\u0930\u093e\u0936\u093f(\u0928\u093f\u0930\u092f\u0928)",
                    "\u0930\u093e\u0936\u093f(\u0938\u093e\u092f\u0928)", "\u0930\u093e\u0936\u093f",
                    "\u0928\u0915\u094d\u0937\u0924\u094d\u0930", "\u091a\u0930\u0923"};
            _MonthName = new String[]{"\u091a\u0948\u0924\u094d\u0930", "\u0935\u0948\u0936\u093e\u0916",
                    "\u091c\u094d\u092f\u0947\u0937\u094d\u0920", "\u0906\u0937\u093e\u095d",
                    "\u0936\u094d\u0930\u093e\u0935\u0923", "\u092d\u093e\u0926\u094d\u0930\u092a\u0926",
                    "\u0906\u0936\u094d\u0935\u093f\u0928", "\u0915\u093e\u0930\u094d\u0924\u093f\u0915",
                    "\u092e\u093e\u0930\u094d\u0917\u0936\u0940\u0930\u094d\u0937", "\u092a\u094c\u0937",
                    "\u092e\u093e\u0918", "\u092b\u093e\u0932\u094d\u0917\u0941\u0928"};
            _SukhlaKrishan = new String[]{"\u0936\u0941\u0915\u094d\u0932", "\u0915\u0943\u0937\u094d\u0923"};
            _WeekDayName = new String[]{"\u0930\u0935\u093f\u0935\u093e\u0930", "\u0938\u094b\u092e\u0935\u093e\u0930",
                    "\u092e\u0902\u0917\u0932\u0935\u093e\u0930", "\u092c\u0941\u0927\u0935\u093e\u0930",
                    "\u0917\u0941\u0930\u0941\u0935\u093e\u0930", "\u0936\u0941\u0915\u094d\u0930\u0935\u093e\u0930",
                    "\u0936\u0928\u093f\u0935\u093e\u0930"};
            _AyanName = new String[]{"\u0909\u0924\u094d\u0924\u0930\u093e\u092f\u0923",
                    "\u0926\u0915\u094d\u0937\u093f\u0923\u093e\u092f\u0928"};
            _GolaName = new String[]{"\u0909\u0924\u094d\u0924\u0930", "\u0926\u0915\u094d\u0937\u093f\u0923"};
            _SeasonName = new String[]{"\u0936\u093f\u0936\u093f\u0930", "\u0935\u0938\u0928\u094d\u0924",
                    "\u0917\u094d\u0930\u0940\u0937\u094d\u092e", "\u0935\u0930\u094d\u0937\u093e",
                    "\u0936\u0930\u0926", "\u0939\u0947\u092e\u0928\u094d\u0924"};
            _NakshatraName = new String[]{"\u0905\u0936\u094d\u0935\u093f\u0928\u0940", "\u092d\u0930\u0923\u0940",
                    "\u0915\u0943\u0924\u093f\u0915\u093e", "\u0930\u094b\u0939\u093f\u0923\u0940",
                    "\u092e\u0943\u0917\u0936\u093f\u0930\u093e", "\u0906\u0926\u094d\u0930\u094d\u0930\u093e",
                    "\u092a\u0941\u0928\u0930\u094d\u0935\u0938\u0941", "\u092a\u0941\u0937\u094d\u092f",
                    "\u0906\u0936\u094d\u0932\u0947\u0937\u093e", "\u092e\u0918\u093e",
                    "\u092a\u0942\u0966\u092b\u093e\u0932\u094d\u0917\u0941\u0928\u0940",
                    "\u0909\u0966\u092b\u093e\u0932\u094d\u0917\u0941\u0928\u0940", "\u0939\u0938\u094d\u0924",
                    "\u091a\u093f\u0924\u094d\u0930\u093e", "\u0938\u094d\u0935\u093e\u0924\u093f",
                    "\u0935\u093f\u0936\u093e\u0916\u093e", "\u0905\u0928\u0941\u0930\u093e\u0927\u093e",
                    "\u091c\u094d\u092f\u0947\u0937\u094d\u0920\u093e", "\u092e\u0942\u0932",
                    "\u092a\u0942\u0930\u094d\u0935\u093e\u0937\u093e\u095d\u093e",
                    "\u0909\u0924\u094d\u0924\u0930\u093e\u0937\u093e\u095d\u093e", "\u0936\u094d\u0930\u0935\u0923",
                    "\u0927\u0928\u093f\u0937\u094d\u0920\u093e", "\u0936\u0924\u092d\u093f\u0937\u093e",
                    "\u092a\u0942\u0966\u092d\u093e\u0926\u094d\u0930\u092a\u0926",
                    "\u0909\u0966\u092d\u093e\u0926\u094d\u0930\u092a\u0926", "\u0930\u0947\u0935\u0924\u0940"};
            _YogaName = new String[]{"\u0935\u093f\u0937\u094d\u0915\u0941\u092e\u094d\u092d",
                    "\u092a\u094d\u0930\u0940\u0924\u093f", "\u0906\u092f\u0941\u0937\u094d\u092e\u093e\u0928",
                    "\u0938\u094c\u092d\u093e\u0917\u094d\u092f", "\u0936\u094b\u092d\u0928",
                    "\u0905\u0924\u093f\u0917\u0923\u094d\u0921", "\u0938\u0941\u0915\u0930\u094d\u092e\u093e",
                    "\u0927\u0943\u0924\u093f", "\u0936\u0942\u0932", "\u0917\u0923\u094d\u0921",
                    "\u0935\u0943\u0926\u094d\u0935\u093f", "\u0927\u094d\u0930\u0941\u0935",
                    "\u0935\u094d\u092f\u093e\u0918\u093e\u0924", "\u0939\u0930\u094d\u0937\u0923",
                    "\u0935\u091c\u094d\u0930", "\u0938\u093f\u0926\u094d\u0927\u093f",
                    "\u0935\u094d\u092f\u0924\u093f\u092a\u093e\u0924", "\u0935\u0930\u093f\u092f\u093e\u0928",
                    "\u092a\u0930\u093f\u0918", "\u0936\u093f\u0935", "\u0938\u093f\u0926\u094d\u0927",
                    "\u0938\u093e\u0927\u094d\u092f", "\u0936\u0941\u092d", "\u0936\u0941\u0915\u094d\u0932",
                    "\u092c\u094d\u0930\u0939\u094d\u092e", "\u0910\u0928\u094d\u0926\u094d\u0930",
                    "\u0935\u0948\u0927\u0943\u0924\u093f"};
            _KaranName = new String[]{"\u092c\u0935", "\u092c\u093e\u0932\u0935", "\u0915\u094c\u0932\u0935",
                    "\u0924\u0948\u0924\u093f\u0932", "\u0917\u0930", "\u0935\u0923\u093f\u091c",
                    "\u0935\u093f\u0937\u094d\u091f\u093f", "\u0936\u0915\u0941\u0928\u093f",
                    "\u091a\u0924\u0941\u0937\u094d\u092a\u093e\u0926", "\u0928\u093e\u0917",
                    "\u0915\u093f\u0902\u0938\u094d\u0924\u0941\u0918\u094d\u0928"};
            _AdhikVal = new String[]{"(\u0905\u0918\u093f\u0915)", "(\u0915\u094d\u0937\u092f)",
                    "(\u0938\u0902\u0938\u0930\u094d\u092a)"};
            _RasiName = new String[]{"\u092e\u0947\u0937", "\u0935\u0943\u0937", "\u092e\u093f\u0925\u0941\u0928",
                    "\u0915\u0930\u094d\u0915", "\u0938\u093f\u0902\u0939", "\u0915\u0928\u094d\u092f\u093e",
                    "\u0924\u0941\u0932\u093e", "\u0935\u0943\u0936\u094d\u091a\u093f\u0915", "\u0927\u0928\u0941",
                    "\u092e\u0915\u0930", "\u0915\u0941\u092e\u094d\u092d", "\u092e\u0940\u0928"};
            _SamvatName = new String[]{"\u0936\u0915", "\u0936\u0915", "\u0936\u0915", "\u0936\u0915", "\u0936\u0915",
                    "\u0936\u0915", "\u0935\u093f\u0915\u094d\u0930\u092e",
                    "\u0917\u0941\u091c\u0930\u093e\u0924\u0940"};
            _PanchakDesp = new String[]{"\u092a\u094d\u0930\u0924\u093f\u092a\u0926\u093e",
                    "\u0926\u094d\u0935\u093f\u0924\u0940\u092f\u093e", "\u0924\u0943\u0924\u0940\u092f\u093e",
                    "\u091a\u0924\u0941\u0930\u094d\u0925\u0940", "\u092a\u0902\u091a\u092e\u0940",
                    "\u0937\u0937\u094d\u0920\u0940", "\u0938\u092a\u094d\u0924\u092e\u0940",
                    "\u0905\u0937\u094d\u091f\u092e\u0940", "\u0928\u0935\u092e\u0940", "\u0926\u0936\u092e\u0940",
                    "\u090f\u0915\u093e\u0926\u0936\u0940", "\u0926\u094d\u0935\u093e\u0926\u0936\u0940",
                    "\u0924\u094d\u0930\u092f\u094b\u0926\u0936\u0940",
                    "\u091a\u0924\u0941\u0930\u094d\u0926\u0936\u0940",
                    "\u092a\u0942\u0930\u094d\u0923\u093f\u092e\u093e",
                    "\u0905\u092e\u093e\u0935\u0938\u094d\u092f\u093e"};
            _PanchakName = new String[]{"\u092a\u0902\u091a\u0915 \u092a\u094d\u0930\u093e\u0930\u092e\u094d\u092d",
                    "\u092a\u0902\u091a\u0915 \u0938\u092e\u093e\u092a\u094d\u0924",
                    "\u092d\u0926\u094d\u0930\u093e \u092a\u094d\u0930\u093e\u0930\u092e\u094d\u092d",
                    "\u092d\u0926\u094d\u0930\u093e \u0938\u092e\u093e\u092a\u094d\u0924",
                    "\u0917\u0902\u0921\u092e\u0942\u0932 \u092a\u094d\u0930\u093e\u0930\u092e\u094d\u092d",
                    "\u0917\u0902\u0921\u092e\u0942\u0932 \u0938\u092e\u093e\u092a\u094d\u0924",
                    "\u092a\u0942\u0930\u094d\u0923 \u092a\u0902\u091a\u0915"};
            _OtherMuhurat = new String[]{"\u0930\u093e\u0939\u0941\u0915\u093e\u0932",
                    "\u0917\u0941\u0932\u093f\u0915\u0915\u093e\u0932", "\u092f\u092e\u0918\u0923\u094d\u091f\u0915",
                    "\u0905\u092d\u093f\u091c\u093f\u0924 \u092e\u0941\u0939\u0942\u0930\u094d\u0924",
                    "\u0939\u094b\u0930\u093e", "\u091a\u094c\u0918\u095c\u093f\u092f\u093e"};
            _GoodBadTime = new String[]{"\u0938\u0930\u094d\u0935\u093e\u0930\u094d\u0925\u0938\u093f\u0926\u094d\u0927\u093f \u092f\u094b\u0917",
                    "\u0938\u093f\u0926\u094d\u0927\u093f \u092f\u094b\u0917",
                    "\u0905\u092e\u0943\u0924 \u092f\u094b\u0917",
                    "\u0924\u094d\u0930\u093f\u092a\u0941\u0937\u094d\u0915\u0930 \u092f\u094b\u0917",
                    "\u0926\u094d\u0935\u093f\u092a\u0941\u0937\u094d\u0915\u0930 \u092f\u094b\u0917",
                    "\u0905\u092e\u0943\u0924\u0938\u093f\u0926\u094d\u0927\u093f \u092f\u094b\u0917",
                    "\u0930\u0935\u093f\u092a\u0941\u0937\u094d\u092f \u092f\u094b\u0917",
                    "\u0917\u0941\u0930\u0942\u092a\u0941\u0937\u094d\u092f \u092f\u094b\u0917",
                    "\u0930\u093e\u091c\u092a\u094d\u0930\u0926 \u092f\u094b\u0917",
                    "\u092a\u094d\u0930\u0936\u0938\u094d\u0924 \u092f\u094b\u0917",
                    "\u092e\u0943\u0924\u094d\u092f\u0941 \u092f\u094b\u0917", "\u0915\u093e\u0932 \u092f\u094b\u0917",
                    "\u0926\u0917\u094d\u0927 \u092f\u094b\u0917", "\u092c\u093f\u0937 \u092f\u094b\u0917",
                    "\u0939\u0941\u0924\u093e\u0936\u0928 \u092f\u094b\u0917",
                    "\u092f\u092e\u0918\u0923\u094d\u091f \u092f\u094b\u0917",
                    "\u0938\u093f\u0926\u094d\u0927\u093f\u0928\u0915\u094d\u0937\u0924\u094d\u0930 \u092f\u094b\u0917"};
            _PlanetName = new String[]{"\u0932\u0917\u094d\u0928", "\u0938\u0942\u0930\u094d\u092f",
                    "\u091a\u0928\u094d\u0926\u094d\u0930", "\u092e\u0902\u0917\u0932", "\u092c\u0941\u0927",
                    "\u0917\u0941\u0930\u0941", "\u0936\u0941\u0915\u094d\u0930", "\u0936\u0928\u093f",
                    "\u0930\u093e\u0939\u0941", "\u0915\u0947\u0924\u0941", "\u0939\u0930\u094d\u0937\u0932",
                    "\u0928\u0947\u092a\u091a\u094d\u092f\u0942\u0928", "\u092a\u094d\u0932\u0942\u091f\u094b"};
            _HoraPlanetName = new String[]{"\u0909\u0926\u094d\u0935\u0947\u0917", "\u0905\u092e\u0943\u0924",
                    "\u0930\u094b\u0917", "\u0932\u093e\u092d", "\u0936\u0941\u092d", "\u091a\u0930",
                    "\u0915\u093e\u0932"};
            _Agnivas = new String[]{"\u092a\u0943\u0925\u094d\u0935\u0940", "\u0906\u0915\u093e\u0936",
                    "\u092a\u093e\u0924\u093e\u0932", "\u092a\u0943\u0925\u094d\u0935\u0940"};
            _Retro = new String[]{"", "\u0935", "\u0938\u094d"};
            _Combust = new String[]{"", "\u0905", "\u092a"};
        }
        new JSONObject();

        // The calendar mode is also the index into _CalendarName and _SamvatName, and only modes
        // 7, 6 and 0 are used. The three conversions are chained: mode 7's samvat and saka feed
        // mode 6, and mode 6's samvat, saka and adhik feed mode 0, so their order cannot change.
        // Each result is read from dummy_Var right after its call.
        GlobalFunction.OptCalanderMode = 7;
        _Panchang.CallAfterCalanderChange(_DtType, 0, 0, 0, 0, 0, 0);
        int Saka = dummy_Var.getCalendarSaka();
        int sam = dummy_Var.getCalendarSamvat();

        JSONObject calendarObj = new JSONObject();
        try {
            calendarObj.put("CalendarName", _FildName[0]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            calendarObj.put("CalendarVal", _CalendarName[GlobalFunction.OptCalanderMode]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            calendarObj.put("SamvatName", _SamvatName[GlobalFunction.OptCalanderMode]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            calendarObj.put("Samvat", _FildName[2]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            calendarObj.put("SamvatVal", sam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        calendarArr.put(calendarObj);

        GlobalFunction.OptCalanderMode = 6;
        _Panchang.CallAfterCalanderChange(_DtType, 0, 0, sam, Saka, 0, 0);
        Saka = dummy_Var.getCalendarSaka();
        sam = dummy_Var.getCalendarSamvat();
        int adhik = dummy_Var.getCalendarAdhik();

        calendarObj = new JSONObject();
        try {
            calendarObj.put("CalendarName", _FildName[0]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            calendarObj.put("CalendarVal", _CalendarName[GlobalFunction.OptCalanderMode]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            calendarObj.put("SamvatName", _SamvatName[GlobalFunction.OptCalanderMode]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            calendarObj.put("Samvat", _FildName[2]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            calendarObj.put("SamvatVal", sam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        calendarArr.put(calendarObj);

        GlobalFunction.OptCalanderMode = 0;
        // For mode 0 the entry's SamvatVal carries the saka year, not the samvat.
        _Panchang.CallAfterCalanderChange(_DtType, 0, 0, sam, Saka, 0, adhik);
        Saka = dummy_Var.getCalendarSaka();

        calendarObj = new JSONObject();
        try {
            calendarObj.put("CalendarName", _FildName[0]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            calendarObj.put("CalendarVal", _CalendarName[GlobalFunction.OptCalanderMode]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            calendarObj.put("SamvatName", _SamvatName[GlobalFunction.OptCalanderMode]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            calendarObj.put("Samvat", _FildName[2]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            calendarObj.put("SamvatVal", Saka);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        calendarArr.put(calendarObj);

        try {
            json.put("calendarArr", calendarArr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // SD is the sunrise of the given date as a day number. SD2 is searched from 1.5 days after
        // SD and marks the end of the day everywhere below: events are listed only while their
        // transit falls before SD2.
        double SD = _Astronomy.SunRise(_Astronomy.Days(GlobalFunction.ActiveSet.DOB, GlobalFunction.ActiveSet.TOB));
        // This is cleared after the first SunRise, so SD uses whatever mode was set before the
        // call, while SD2 and everything after use false.
        GlobalFunction.OptCalculationMode = false;
        double SD2 = _Astronomy.SunRise(1.5 + SD);

        double SSet = _Astronomy.SunSet(SD);

        // TimeNum gives clock hours, so DayDur is the day length in hours that is later split into
        // eighths.
        double ST = _Astronomy.TimeNum(SSet);
        double SR = _Astronomy.TimeNum(SD);

        double DayDur = ST - SR;

        // This is the weekday of the sunrise: 1 is Sunday and 7 is Saturday, since DayVal reads
        // _WeekDayName[DayST - 1].
        short DayST = (short) (int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.dZone / 360.0 + SD - 1.0, 7.0) + 1.0);
        try {
            json.put("DayName", _FildName[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("DayVal", _WeekDayName[DayST - 1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("DayValNo", DayST);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            json.put("SunRiseName", _FildName[10]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String SRStr = _TmType.TimeStr(SD);
        try {
            json.put("SunRiseVal", SRStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            json.put("SunSetName", _FildName[11]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String SetStr = _TmType.TimeStr(SSet);
        try {
            json.put("SunSetVal", SetStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String DurationStr = DegtoStrLongSigned(DayDur);
        try {
            json.put("DurationName", _FildName[12]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("DurationVal", DurationStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // tropical (sayan) sun position
        GlobalFunction.OptAyanamsaName = 'Z';
        GlobalFunction.OptAyanamsaIndex = (byte) Astronomy.GetAyanamsaIndex(GlobalFunction.OptAyanamsaName);
        // Body 1 is the sun (sunPanchang uses the same code). AzDegree is its sayan longitude,
        // 0..360.
        double AzDegree = Astronomy.FNMUD(_Astronomy.CalcDegSayan((byte) 1, SD), 360.0);
        // The 90-degree shift makes Ayan, Gola and Season plain divisions. The sun at 0 deg gives
        // AyanD 90: Ayan 1, Gola 1, Season 2 (Vasant). At 100 deg it gives 190, Ayan 2. At 280 deg
        // it wraps to 10: Ayan 1, Season 1 (Shisir).
        double AyanD = 90.0 + AzDegree;

        short AyanValue = (short) (int) (Astronomy.FNMUD(AyanD, 360.0) / 180.0 + 1.0);
        short Gola = (short) (int) (AzDegree / 180.0 + 1.0);
        short Season = (short) (int) (Astronomy.FNMUD(AyanD, 360.0) / 60.0 + 1.0);
        try {
            json.put("AyanName", _FildName[13]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("AyanVal", _AyanName[AyanValue - 1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("AyanValNo", AyanValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("GolaName", _FildName[14]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("GolaVal", _GolaName[Gola - 1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("GolaValNo", Gola);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("SeasonName", _FildName[15]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("SeasonVal", _SeasonName[Season - 1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("SeasonValNo", Season);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This is the 0-based sayan rasi, 0..11; the output number adds one.
        byte SayanOfSunRasi = (byte) (int) Math.floor(AzDegree / 30.0);
        try {
            json.put("SunRasiSayanName", _FildName[35]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("SunRasiSayanVal", _RasiName[SayanOfSunRasi]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("SunRasiSayanValNo", SayanOfSunRasi + 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This restores the caller's ayanamsa. Everything from GetMoon on uses it, and everything
        // since the 'Z' switch was sayan.
        GlobalFunction.OptAyanamsaName = Ayanamsa.charAt(0);
        GlobalFunction.OptAyanamsaIndex = (byte) Astronomy.GetAyanamsaIndex(GlobalFunction.OptAyanamsaName);

        _Astronomy.GetMoon(GlobalFunction.ActiveSet.Latitude, GlobalFunction.ActiveSet.Longitude,
                GlobalFunction.ActiveSet.DOB, "", "");
        String _MoonSetTime = dummy_Var.getCDegree();
        String _MoonRiseTime = dummy_Var.getnGood();

        // "----" marks no moonrise on the day and is passed on unchanged. Any other value is
        // parsed as a time and formatted again against the date.
        if (!_MoonRiseTime.equals("----")) {
            _TmType.StrToTmType(_MoonRiseTime);
            _MoonRiseTime = _TmType.TimeStr(_Astronomy.Days(GlobalFunction.ActiveSet.DOB, _TmType));
        }
        try {
            json.put("MoonRiseName", _FildName[18]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("MoonRiseVal", _MoonRiseTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!_MoonSetTime.equals("----")) {
            _TmType.StrToTmType(_MoonSetTime);
            _MoonSetTime = _TmType.TimeStr(_Astronomy.Days(GlobalFunction.ActiveSet.DOB, _TmType));
        }
        try {
            json.put("MoonSetName", _FildName[19]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("MoonSetVal", _MoonSetTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Despite its name, Earth holds the sun's niryan longitude (body 1); body 2 is the moon.
        double Earth = Astronomy.FNMUD(_Astronomy.CalcDegreePanchang((byte) 1, SD), 360.0);
        double Moon = Astronomy.FNMUD(_Astronomy.CalcDegreePanchang((byte) 2, SD), 360.0);

        byte rasi = (byte) (int) Math.floor(Earth / 30.0);
        // One nakshatra spans 40/3 = 13.333 deg, so floor(3 * deg / 40) + 1 gives 1..27. The sun
        // at 100 deg gives 8, Pushya.
        byte nak = (byte) (int) (Math.floor(3.0 * Earth / 40.0) + 1.0);
        // first of the nakshatras that fall into the sun's rasi
        byte nak2 = (byte) (rasi * 3 - rasi + (int) Math.floor(rasi / 4.0));

        try {
            json.put("SunRasiNiryanName", _FildName[33]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("SunRasiNiryanVal", _RasiName[rasi]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("SunRasiNiryanValNo", rasi + 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("SunNakshatraName", _FildName[36]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("SunNakshatraVal", _NakshatraName[nak - 1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("SunNakshatraValNo", nak);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray sunNakNiryanArr = new JSONArray();
        // nak2 is 2 * rasi + floor(rasi / 4): rasi 0 gives 0, rasi 4 gives 9, rasi 11 gives 24. So
        // nak2 + 2 never goes past 26, the last index of _NakshatraName.
        for (int i = 0; i < 3; i++) {
            JSONObject sunNakniryanObj = new JSONObject();
            try {
                sunNakniryanObj.put("SunRasiNiryanNakName", _FildName[21]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                sunNakniryanObj.put("SunRasiNiryanNakVal", _NakshatraName[nak2 + i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                sunNakniryanObj.put("SunRasiNiryanNakValNo", nak2 + i + 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sunNakNiryanArr.put(sunNakniryanObj);
        }
        try {
            json.put("SunNakNiryanArr", sunNakNiryanArr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // FNMUD(…, 30) keeps only the degree within the sign.
        String EarthDegNiryanStr = DegtoStrLongSigned(Astronomy.FNMUD(Earth, 30.0));
        try {
            json.put("SunDegNiryanName", _FildName[16]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("SunDegNiryanVal", EarthDegNiryanStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String EarthDegSayanStr = DegtoStrLongSigned(Astronomy.FNMUD(AzDegree, 30.0));
        try {
            json.put("SunDegSayanName", _FildName[16]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("SunDegSayanVal", EarthDegSayanStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // moonDeg is the moon's degree within its rasi (0..30), not its full longitude, so charan
        // and MoonDegVal are both measured inside the sign.
        double moonDeg = Astronomy.FNMUD(Moon, 30.0);
        String MoonDegreeVal = DegtoStrLongSigned(moonDeg);
        try {
            json.put("MoonDegName", _FildName[17]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("MoonDegVal", MoonDegreeVal);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Inside the rasi, 3 * moonDeg / 40 picks one of three nakshatra segments. Here 40 / 3 is
        // integer division, so the offsets taken off are 0, 13 and 26. The remainder counted in 3
        // deg 20' quarters, plus one, is the charan. Example: moonDeg 20 gives segment 1, then 20
        // - 13 = 7, 7 * 0.3 = 2.1, charan 3.
        byte cv = (byte) (int) (Math.floor((moonDeg - (byte) (int) Math.floor(3.0 * moonDeg / 40.0) * 40 / 3) * 3.0 / 10.0)
                + 1.0);
        try {
            json.put("CharanName", _FildName[37]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("CharanVal", cv);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("CharanValNo", cv);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        double sunPanchang = _Astronomy.CalcDegreePanchang((byte) 1, SD);
        double moonPanchang = _Astronomy.CalcDegreePanchang((byte) 2, SD);
        double moonpanchang = moonPanchang / 30.0;
        // moonpanchangfloor is the moon's rasi at sunrise, 1-based (1 Aries .. 12 Pisces).
        int moonpanchangfloor = (int) (Math.floor(moonpanchang) + 1.0);

        // The target FNMUD(rasi, 12) * 30 is where the next rasi begins: rasi 10 searches 300 deg
        // and rasi 12 searches 0. The search starts 1e-05 day (under a second) before sunrise.
        double panchakTime = _Panchang.TimeIn24hr(_Panchang.CalculateTransit(SD - 1e-05,
                Astronomy.FNMUD(moonpanchangfloor, 12.0) * 30.0, (short) 2, (short) 1));
        dummy_Var.getOtherAyanSpeed_Transit();
        // This is the moon's rasi at the next sunrise, 1-based.
        int moonRasiNext = (int) (Math.floor(_Astronomy.CalcDegreePanchang((byte) 2, SD2) / 30.0) + 1.0);
        // TimeFromSR converts the transit day to a time, and the result is read through
        // getOtherAyanOffset_Transit right after. The same pairing is used for every event time in
        // this method.
        _Panchang.TimeFromSR(panchakTime);
        String panchak = DegtoStrLongSigned(dummy_Var.getOtherAyanOffset_Transit());

        // Rasi 10 at sunrise and 11 at the next sunrise means Panchak starts at the transit time.
        // 12 then 1 means it ends then. Both in 11..12, or 11 then 1, means it covers the whole
        // day. Any other pair gives PanchakVal -1 with an empty name. PanchakVal is the index into
        // _PanchakName.
        if (moonpanchangfloor == 10 && moonRasiNext == 11) {
            try {
                json.put("PanchakName", _PanchakName[0]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                json.put("PanchakVal", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                json.put("PanchakStart", panchak);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                json.put("PanchakEnd", "--");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (moonpanchangfloor == 12 && moonRasiNext == 1) {
            try {
                json.put("PanchakName", _PanchakName[1]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                json.put("PanchakVal", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                json.put("PanchakStart", "--");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                json.put("PanchakEnd", panchak);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (moonpanchangfloor >= 11 && moonRasiNext >= 11 || moonpanchangfloor == 11 && moonRasiNext == 1) {
            try {
                json.put("PanchakName", _PanchakName[6]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                json.put("PanchakVal", 6);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                json.put("PanchakStart", "--");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                json.put("PanchakEnd", "--");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                json.put("PanchakName", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                json.put("PanchakVal", -1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                json.put("PanchakStart", "--");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                json.put("PanchakEnd", "--");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // moon - sun elongation at sunrise
        double tithiDeg = moonPanchang - sunPanchang;
        // This is the half-tithi (karan) count in 6-degree steps, 0..59. A count of 0 (elongation
        // 0..6 deg) is stored as 60 so that the rule below maps it to Kinstughna.
        int tithi = (short) (int) Math.floor(Astronomy.FNMUD(tithiDeg, 360.0) / 6.0);
        if (tithi == 0) {
            tithi = 60;
        }
        short karanIndex;
        // The karan index rule used throughout is: 60 → 10 (Kinstughna); 57..59 → 7..9 (Shakuni,
        // Chatuspada, Naga); 1..56 → (n - 1) % 7, cycling Bava..Vishti. For example, n = 7 gives
        // 6, Vishti.
        if (tithi == 60) {
            karanIndex = 10;
        } else if (tithi > 56) {
            tithi -= 50;
            karanIndex = (short) tithi;
        } else {
            karanIndex = (short) ((tithi - 1) % 7);
        }
        // bhadradin is the 1-based karan, so 7 means Vishti. All Bhadra output below is keyed on
        // that value.
        int bhadradin = karanIndex + 1;
        int nextKaran = ((int) Math.floor(Astronomy.FNMUD(tithiDeg, 360.0) / 6.0) + 1) % 60;
        if (nextKaran != 0 && nextKaran <= 56) {
            int nextKaranIndex = (nextKaran - 1) % 7;
        }
        short karanStart = (short) (int) Math.floor(Astronomy.FNMUD(tithiDeg, 360.0) / 6.0);
        // The target FNMUD(karanStart + 1, 60) * 6 deg is the end of the sunrise karan, and
        // karanStart + 2 is the end of the karan after it. Despite their names, rahukal holds the
        // end time of the sunrise karan and gulkal the end of the next one. Neither is Rahu or
        // Gulik Kaal.
        double karanEndTime = _Panchang.TimeIn24hr(_Panchang.CalculateTransit(SD,
                Astronomy.FNMUD(karanStart + 1, 60.0) * 6.0, (short) 3, (short) 1));
        dummy_Var.getOtherAyanSpeed_Transit();
        _Panchang.TimeFromSR(karanEndTime);
        double rahukal = dummy_Var.getOtherAyanOffset_Transit();
        double nextKaranEndTime = _Panchang.TimeIn24hr(_Panchang.CalculateTransit(SD,
                Astronomy.FNMUD(karanStart + 2, 60.0) * 6.0, (short) 3, (short) 1));
        dummy_Var.getOtherAyanSpeed_Transit();
        _Panchang.TimeFromSR(nextKaranEndTime);
        double gulkal = dummy_Var.getOtherAyanOffset_Transit();

        double EarthNext = _Astronomy.CalcDegreePanchang((byte) 1, SD2);
        double MoonNext = _Astronomy.CalcDegreePanchang((byte) 2, SD2) - EarthNext;
        // This applies the same karan rule at the next sunrise. Here a raw 0 maps straight to 10
        // without passing through 60.
        int karanNextDay = (int) Math.floor(Astronomy.FNMUD(MoonNext, 360.0) / 6.0);
        if (karanNextDay == 0) {
            karanNextDay = 10;
        } else if (karanNextDay > 56) {
            karanNextDay -= 50;
        } else {
            karanNextDay = (karanNextDay - 1) % 7;
        }
        int bhadraNext = karanNextDay + 1;

        JSONArray bhadraArr = new JSONArray();
        // Vishti at sunrise means Bhadra ends when the sunrise karan ends (rahukal). Vishti at the
        // next sunrise means Bhadra starts at gulkal. If bhadradin is below 7 and bhadraNext is
        // past 7 or has wrapped below bhadradin, the rotation passed Vishti during the day, so
        // both a start (rahukal) and an end (gulkal) are given; bhadradin 6 with bhadraNext 1 is
        // such a case. BhadraArr always gets at least one entry.
        if (bhadradin == 7) {
            panchak = DegtoStrLongSigned(rahukal);
            JSONObject bhadraObj = new JSONObject();
            try {
                bhadraObj.put("BhadraName", _PanchakName[3]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                bhadraObj.put("BhadraVal", 3);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                bhadraObj.put("BhadraStart", "--");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                bhadraObj.put("BhadraEnd", panchak);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            bhadraArr.put(bhadraObj);
        } else if (bhadraNext == 7) {
            panchak = DegtoStrLongSigned(gulkal);
            JSONObject bhadraObj = new JSONObject();
            try {
                bhadraObj.put("BhadraName", _PanchakName[2]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                bhadraObj.put("BhadraVal", 2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                bhadraObj.put("BhadraStart", panchak);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                bhadraObj.put("BhadraEnd", "--");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            bhadraArr.put(bhadraObj);
        } else if (bhadradin < 7 && (bhadraNext > 7 || bhadraNext < bhadradin)) {
            panchak = DegtoStrLongSigned(rahukal);
            JSONObject bhadraObj = new JSONObject();
            try {
                bhadraObj.put("BhadraName", _PanchakName[2]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                bhadraObj.put("BhadraVal", 2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                bhadraObj.put("BhadraStart", panchak);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                bhadraObj.put("BhadraEnd", "--");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            bhadraArr.put(bhadraObj);

            panchak = DegtoStrLongSigned(gulkal);
            bhadraObj = new JSONObject();
            try {
                bhadraObj.put("BhadraName", _PanchakName[3]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                bhadraObj.put("BhadraVal", 3);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                bhadraObj.put("BhadraStart", "--");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                bhadraObj.put("BhadraEnd", panchak);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            bhadraArr.put(bhadraObj);
        } else {
            JSONObject bhadraObj = new JSONObject();
            try {
                bhadraObj.put("BhadraName", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                bhadraObj.put("BhadraVal", -1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                bhadraObj.put("BhadraStart", "--");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                bhadraObj.put("BhadraEnd", "--");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            bhadraArr.put(bhadraObj);
        }
        try {
            json.put("BhadraArr", bhadraArr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // gan is the 1-based number of the moon's nakshatra at sunrise (1..26); the 27th wraps to
        // 0. The transit target 40 * gan / 3 is the end of that nakshatra, so gan 8 searches
        // 106.67 deg.
        double gan = Astronomy.FNMUD((short) (int) Math.floor(Astronomy.FNMUD(moonPanchang, 360.0) * 3.0 / 40.0) + 1, 27.0);
        double ganends = _Panchang.TimeIn24hr(_Panchang.CalculateTransit(SD, 40.0 * gan / 3.0, (short) 2, (short) 1));
        double gandmoolspeed = dummy_Var.getOtherAyanSpeed_Transit();

        int gandmoolCount = 0;
        // This walks through successive nakshatra ends until one falls at or after the next
        // sunrise. Each search starts from the previous end, so the times keep increasing.
        // JSONObject.put replaces keys, so only the last matching Gandmool event of the day is
        // kept.
        while (gandmoolspeed < SD2) {
            _Panchang.TimeFromSR(ganends);
            double gandmoolTime = dummy_Var.getOtherAyanOffset_Transit();
            // When nakshatra 26, 8 or 17 ends, the moon enters _NakshatraName[26], [8] or [17]
            // (numbers 27, 9, 18). That change time is reported as a Gandmool start.
            if (gan == 26.0 || gan == 8.0 || gan == 17.0) {
                gandmoolCount++;
                String gandmool = DegtoStrLongSigned(gandmoolTime);
                try {
                    json.put("GandmoolName", _PanchakName[4]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    json.put("GandmoolVal", 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    json.put("GandmoolStart", gandmool);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    json.put("GandmoolEnd", "--");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // When nakshatra 1, 10 or 19 ends, that change time is reported as a Gandmool end.
            if (gan == 1.0 || gan == 10.0 || gan == 19.0) {
                gandmoolCount++;
                String gandmool = DegtoStrLongSigned(gandmoolTime);
                try {
                    json.put("GandmoolName", _PanchakName[5]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    json.put("GandmoolVal", 5);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    json.put("GandmoolStart", "--");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    json.put("GandmoolEnd", gandmool);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // When number 27 (seen as 0 or 27), 9 or 18 ends, the moon was in one of the start
            // group until that change, so neither a start nor an end time is given.
            if (gan == 0.0 || gan == 27.0 || gan == 9.0 || gan == 18.0) {
                gandmoolCount++;
                DegtoStrLongSigned(gandmoolTime);
                try {
                    json.put("GandmoolName", _PanchakName[5]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    json.put("GandmoolVal", 6);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    json.put("GandmoolStart", "--");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    json.put("GandmoolEnd", "--");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            gan = Astronomy.FNMUD(gan + 1.0, 27.0);
            ganends = _Panchang.TimeIn24hr(_Panchang.CalculateTransit(gandmoolspeed, 40.0 * gan / 3.0, (short) 2, (short) 1));
            gandmoolspeed = dummy_Var.getOtherAyanSpeed_Transit();
        }
        // If no Gandmool change falls in the day, the keys are still written, with -1 and "--", so
        // the output always has them.
        if (gandmoolCount == 0) {
            try {
                json.put("GandmoolName", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                json.put("GandmoolVal", -1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                json.put("GandmoolStart", "--");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                json.put("GandmoolEnd", "--");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // trithi is the tithi count in 12-degree steps, 0..29. Paksh is 0 for Shukla and 1 for
        // Krishna.
        int trithi = (int) Math.floor(Astronomy.FNMUD(tithiDeg, 360.0) / 12.0);
        double Masa = Math.floor(sunPanchang / 30.0);
        int Paksh = (int) Math.floor(trithi / 15.0);
        // The month is the sun's niryan rasi plus one. The sun in Aries (0) gives Vaishakha, and
        // the sun in Pisces (11) wraps to 0, Chaitra.
        int MasaIndex = (int) ((Masa + 1.0) % 12.0);
        try {
            json.put("PakshName", _FildName[5]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("PakshVal", _SukhlaKrishan[Paksh]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("PakshValNo", Paksh + 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("MahName", _FildName[6]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("MahVal", _MonthName[MasaIndex]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("MahValNo", MasaIndex + 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // MahType is the adhik value returned by the mode 6 (Chaitradi) conversion.
            json.put("MahType", adhik);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray tithiArr = new JSONArray();
        // The target FNMUD(trithi + 1, 30) * 12 deg is the end of the sunrise tithi, and
        // rahukalends is the day number of that end.
        double tithiEndTime = _Panchang.TimeIn24hr(_Panchang.CalculateTransit(SD,
                Astronomy.FNMUD(trithi + 1, 30.0) * 12.0, (short) 3, (short) 1));
        double rahukalends = dummy_Var.getOtherAyanSpeed_Transit();

        // tithiNo is 1..15 within the paksh. TithiVal stores tithiNo % 15, so 15 is sent as 0.
        // tithiNo 1..14 take their names from _PanchakDesp[0..13], and 15 takes index 14.
        int tithiNo = trithi % 15 + 1;
        JSONObject tithiObj = new JSONObject();
        try {
            tithiObj.put("Name", _FildName[4]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            tithiObj.put("TithiVal", tithiNo % 15);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // TithiType -1 marks the sunrise tithi ending before the next sunrise, and 1 marks a
        // second tithi that also ends then. TithiType 0 marks a tithi that runs past the next
        // sunrise; its TithiEnd is empty.
        if (rahukalends < SD2) {
            _Panchang.TimeFromSR(tithiEndTime);
            String tithiEnd = DegtoStrLongSigned(dummy_Var.getOtherAyanOffset_Transit());
            try {
                tithiObj.put("TithiEnd", tithiEnd);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                tithiObj.put("TithiType", -1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            int tithiInPaksh = tithiNo % 15;
            if (tithiInPaksh > 0) {
                try {
                    tithiObj.put("TithiName", _PanchakDesp[tithiNo - 1]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tithiNo == 15) {
                try {
                    tithiObj.put("TithiName", _PanchakDesp[14]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    tithiObj.put("TithiName", _PanchakDesp[15]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            tithiArr.put(tithiObj);

            double nextTithiEndTime = _Panchang.TimeIn24hr(_Panchang.CalculateTransit(SD,
                    Astronomy.FNMUD(tithiNo + 1, 30.0) * 12.0, (short) 3, (short) 1));
            if (dummy_Var.getOtherAyanSpeed_Transit() < SD2) {
                tithiObj = new JSONObject();
                try {
                    tithiObj.put("Name", _FildName[4]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                int nextTithiNo = tithiInPaksh + 1;
                try {
                    tithiObj.put("TithiVal", nextTithiNo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                _Panchang.TimeFromSR(nextTithiEndTime);
                String nextTithiEnd = DegtoStrLongSigned(dummy_Var.getOtherAyanOffset_Transit());
                try {
                    tithiObj.put("TithiEnd", nextTithiEnd);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    tithiObj.put("TithiType", 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (nextTithiNo % 15 > 0) {
                    try {
                        tithiObj.put("TithiName", _PanchakDesp[nextTithiNo - 1]);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (nextTithiNo == 15) {
                    try {
                        tithiObj.put("TithiName", _PanchakDesp[14]);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        tithiObj.put("TithiName", _PanchakDesp[15]);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                tithiArr.put(tithiObj);
            }
        } else {
            try {
                tithiObj.put("TithiEnd", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                tithiObj.put("TithiType", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (tithiNo % 15 > 0) {
                try {
                    tithiObj.put("TithiName", _PanchakDesp[tithiNo - 1]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tithiNo == 15) {
                try {
                    tithiObj.put("TithiName", _PanchakDesp[14]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    tithiObj.put("TithiName", _PanchakDesp[15]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            tithiArr.put(tithiObj);
        }

        try {
            json.put("tithiArr", tithiArr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray moonNakArr = new JSONArray();
        // moonnksu is the 1-based nakshatra number wrapped by 27, so the 27th arrives as 0 and is
        // turned into 27 inside the loop. 0 * 40/3 = 0 deg is the same boundary as 360.
        int moonnksu = (int) Astronomy.FNMUD((int) Math.floor(Astronomy.FNMUD(moonPanchang, 360.0) * 3.0 / 40.0) + 1, 27.0);
        double moonNakEndTime = _Panchang.TimeIn24hr(_Panchang.CalculateTransit(SD, moonnksu * 40.0 / 3.0, (short) 2, (short) 1));
        double moonNakSpeed = dummy_Var.getOtherAyanSpeed_Transit();
        boolean moreNakshatra;
        // This lists every moon nakshatra that ends before the next sunrise. The else branch can
        // run only on the first pass, so MoonNakshatraArr always has at least one entry. The
        // nakshatra still running at the next sunrise appears only when none ended.
        do {
            moreNakshatra = false;
            if (moonnksu == 0) {
                moonnksu = 27;
            }
            if (moonNakSpeed < SD2) {
                _Panchang.TimeFromSR(moonNakEndTime);
                String moonNakEnd = DegtoStrLongSigned(dummy_Var.getOtherAyanOffset_Transit());
                JSONObject moonNkObj = new JSONObject();
                try {
                    moonNkObj.put("MoonNakshatraName", _FildName[21]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    moonNkObj.put("MoonNakshatraVal", _NakshatraName[moonnksu - 1]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    moonNkObj.put("MoonNakshatraValNo", moonnksu);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    moonNkObj.put("MoonNakshatraEnd", moonNakEnd);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                moonNakArr.put(moonNkObj);

                moonnksu++;
                moonnksu = (int) Astronomy.FNMUD(moonnksu, 27.0);
                moonNakEndTime = _Panchang.TimeIn24hr(_Panchang.CalculateTransit(SD, moonnksu * 40.0 / 3.0, (short) 2, (short) 1));
                moonNakSpeed = dummy_Var.getOtherAyanSpeed_Transit();
                if (moonNakSpeed < SD2) {
                    moreNakshatra = true;
                }
            } else {
                JSONObject moonNkObj = new JSONObject();
                try {
                    moonNkObj.put("MoonNakshatraName", _FildName[21]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    moonNkObj.put("MoonNakshatraVal", _NakshatraName[moonnksu - 1]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    moonNkObj.put("MoonNakshatraValNo", moonnksu);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    moonNkObj.put("MoonNakshatraEnd", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                moonNakArr.put(moonNkObj);
            }
        } while (moreNakshatra);

        try {
            json.put("MoonNakshatraArr", moonNakArr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray yogaArr = new JSONArray();
        // The yoga number is the sun + moon sum in 13 deg 20' steps, 1..27. FNMUD turns 27 into 0,
        // which the loop turns back into 27.
        double yogavalue = (int) Math.floor(Astronomy.FNMUD(moonPanchang + sunPanchang, 360.0) * 3.0 / 40.0) + 1;
        int yoganm = (int) Astronomy.FNMUD(yogavalue, 27.0);
        double yogaEndTime = _Panchang.TimeIn24hr(_Panchang.CalculateTransit(SD, Astronomy.FNMUD(yogavalue, 27.0) * 40.0 / 3.0,
                (short) 4, (short) 1));
        double yogaSpeed = dummy_Var.getOtherAyanSpeed_Transit();
        boolean moreYoga;
        // Unlike the nakshatra loop there is no fallback entry: if the sunrise yoga does not end
        // before the next sunrise, yogaArr stays empty.
        do {
            moreYoga = false;
            if (yoganm == 0) {
                yoganm = 27;
            }
            if (yogaSpeed < SD2) {
                _Panchang.TimeFromSR(yogaEndTime);
                String yogaEnd = DegtoStrLongSigned(dummy_Var.getOtherAyanOffset_Transit());
                JSONObject yogaObj = new JSONObject();
                try {
                    yogaObj.put("YogaName", _FildName[23]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    yogaObj.put("YogaVal", _YogaName[yoganm - 1]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    yogaObj.put("YogaValNo", yoganm);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    yogaObj.put("YogaEnd", yogaEnd);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                yogaArr.put(yogaObj);

                yoganm++;
                yoganm = (int) Astronomy.FNMUD(yoganm, 27.0);
                yogaEndTime = _Panchang.TimeIn24hr(_Panchang.CalculateTransit(SD, yoganm * 40.0 / 3.0, (short) 2, (short) 1));
                yogaSpeed = dummy_Var.getOtherAyanSpeed_Transit();
                if (yogaSpeed < SD2) {
                    moreYoga = true;
                }
            }
        } while (moreYoga);

        try {
            json.put("yogaArr", yogaArr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray karanArr = new JSONArray();
        // karanNo is the raw half-tithi count (0..59) and karanNext is the one after, wrapped at
        // 60. Before each lookup, karanNo is converted with the same rule as karanIndex. As with
        // yoga, karanArr stays empty when no karan ends before the next sunrise.
        int karanNo = (int) Math.floor(Astronomy.FNMUD(tithiDeg, 360.0) / 6.0);
        double karanNext = Astronomy.FNMUD(karanNo + 1, 60.0);
        double karanTime = _Panchang.TimeIn24hr(_Panchang.CalculateTransit(SD, 6.0 * karanNext, (short) 3, (short) 1));
        double karanSpeed = dummy_Var.getOtherAyanSpeed_Transit();
        int karanCount = 0;
        boolean moreKaran;
        do {
            moreKaran = false;
            if (karanSpeed < SD2) {
                karanCount++;
                _Panchang.TimeFromSR(karanTime);
                String karanEnd = DegtoStrLongSigned(dummy_Var.getOtherAyanOffset_Transit());
                if (karanNo == 0) {
                    karanNo = 10;
                } else if (karanNo > 56) {
                    karanNo -= 50;
                } else {
                    karanNo--;
                    karanNo %= 7;
                }
                JSONObject karanObj = new JSONObject();
                try {
                    karanObj.put("KaranName", _FildName[25]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    karanObj.put("KaranVal", _KaranName[karanNo]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    karanObj.put("KaranValNo", karanNo + 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    karanObj.put("KaranEnd", karanEnd);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // KaranType 1 marks the second karan of the day and -1 every other one.
                if (karanCount == 2) {
                    try {
                        karanObj.put("KaranType", 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        karanObj.put("KaranType", -1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                karanArr.put(karanObj);

                // The raw count moves forward here, so the conversion above always starts from a
                // raw value.
                karanNo = (int) karanNext;
                karanNext = Astronomy.FNMUD(karanNext + 1.0, 60.0);
                karanTime = _Panchang.TimeIn24hr(_Panchang.CalculateTransit(SD, 6.0 * karanNext, (short) 3, (short) 1));
                karanSpeed = dummy_Var.getOtherAyanSpeed_Transit();
                if (karanSpeed < SD2) {
                    moreKaran = true;
                }
            }
        } while (moreKaran);

        try {
            json.put("karanArr", karanArr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray moonRasiArr = new JSONArray();
        // moonRasiStart is the sunrise rasi, 1-based. FNMUD(…, 12) is the 0-based rasi whose start
        // is searched; Cancer (4) searches 120 deg, the start of Leo.
        int moonRasiStart = (int) Math.floor(moonpanchang) + 1;
        double moonRasiNo = Astronomy.FNMUD(moonRasiStart, 12.0);
        double moonRasiTime = _Panchang.TimeIn24hr(_Panchang.CalculateTransit(SD, 30.0 * moonRasiNo, (short) 2, (short) 1));
        double moonRasiSpeed = dummy_Var.getOtherAyanSpeed_Transit();
        int moonRasi;
        // If that rasi starts before the next sunrise, the entry shows the rasi entered (start %
        // 12, 0-based, so Pisces wraps to Aries) with its entry time as MoonRasiEnd. Otherwise the
        // sunrise rasi is shown with an empty end.
        if (moonRasiSpeed < SD2) {
            moonRasi = moonRasiStart % 12;
        } else {
            moonRasi = moonRasiStart - 1;
        }
        int moonRasiCount = 0;
        boolean moreRasi;
        do {
            moreRasi = false;
            if (moonRasiSpeed < SD2) {
                _Panchang.TimeFromSR(moonRasiTime);
                String moonRasiEnd = DegtoStrLongSigned(dummy_Var.getOtherAyanOffset_Transit());
                moonRasiCount++;
                JSONObject moonRcObj = new JSONObject();
                try {
                    moonRcObj.put("MoonRasiName", _FildName[35]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    moonRcObj.put("MoonRasiVal", _RasiName[moonRasi]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    moonRcObj.put("MoonRasiValNo", moonRasi + 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    moonRcObj.put("MoonRasiEnd", moonRasiEnd);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                moonRasiArr.put(moonRcObj);

                double nextRasiNo = moonRasiNo + 1.0;
                moonRasi = (int) Astronomy.FNMUD(nextRasiNo, 12.0);
                if (moonRasiSpeed < SD2) {
                    moonRasi %= 12;
                }
                moonRasiNo = Astronomy.FNMUD(nextRasiNo, 12.0);
                moonRasiTime = _Panchang.TimeIn24hr(_Panchang.CalculateTransit(SD, 30.0 * moonRasiNo, (short) 2, (short) 1));
                moonRasiSpeed = dummy_Var.getOtherAyanSpeed_Transit();
                if (moonRasiSpeed < SD2) {
                    moreRasi = true;
                }
            } else {
                if (moonRasiCount == 0) {
                    JSONObject moonRcObj = new JSONObject();
                    try {
                        moonRcObj.put("MoonRasiName", _FildName[35]);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        moonRcObj.put("MoonRasiVal", _RasiName[moonRasi]);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        moonRcObj.put("MoonRasiValNo", moonRasi + 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        moonRcObj.put("MoonRasiEnd", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    moonRasiArr.put(moonRcObj);
                }
                moreRasi = false;
            }
        } while (moreRasi);
        try {
            json.put("MoonRasiArr", moonRasiArr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // day is split into eight parts; each weekday has its own part for rahu, gulik and yamghantak
        double DayCons = DayDur / 8.0;
        // Index 0 of this table is never read, because DayST runs 1..7. The value is the number of
        // eighths of the day before Rahu Kaal starts: Sunday (1) gives 7, Monday gives 1, Saturday
        // gives 3. With sunrise at 6.0 h and a 12 h day, DayCons is 1.5 and Sunday's Rahu Kaal
        // runs 16.5 to 18.0.
        double RahuKalStart = (new short[]{2, 7, 1, 6, 4, 5, 3, 2})[DayST] * DayCons;
        RahuKalStart = _Astronomy.TimeNum(SD) + RahuKalStart;
        // Gulik Kaal starts after (7 - DayST) eighths, so Sunday gives 6 and Saturday gives 0, the
        // first eighth after sunrise.
        double GuliKaalMon = (7 - DayST) * DayCons + _Astronomy.TimeNum(SD);
        double GuliKaalEnd = GuliKaalMon + DayCons;
        double RahuKalEnd = RahuKalStart + DayCons;
        // Yamghantak starts after (12 - DayST) % 7 eighths: Sunday gives 4 and Thursday (5) gives
        // 0.
        int yamPart = (12 - DayST) % 7;
        double YamGhantaMon = yamPart * DayCons + _Astronomy.TimeNum(SD);
        double YamGhantaEnd = DayCons + YamGhantaMon;

        // One try block covers Rahu through Chaugharia, so a JSONException in any put drops all
        // the later keys of this block.
        try {
            JSONArray rahuArr = new JSONArray();
            JSONObject rahuObj = new JSONObject();
            rahuObj.put("Name", _OtherMuhurat[0]);

            String rahustrt = DegtoStrLongSigned(RahuKalStart);
            rahuObj.put("Start", rahustrt);

            String RahuKalEndtr = DegtoStrLongSigned(RahuKalEnd);
            rahuObj.put("End", RahuKalEndtr);
            rahuArr.put(rahuObj);
            json.put("RahuKaalArr", rahuArr);

            JSONObject gulikaObj = new JSONObject();
            gulikaObj.put("Name", _OtherMuhurat[1]);

            String GuliKaalMonStr = DegtoStrLongSigned(GuliKaalMon);
            gulikaObj.put("Start", GuliKaalMonStr);

            String GuliKaalEndStr = DegtoStrLongSigned(GuliKaalEnd);
            gulikaObj.put("End", GuliKaalEndStr);

            JSONArray gulikaArr = new JSONArray();
            gulikaArr.put(gulikaObj);
            json.put("GulikaKaalArr", gulikaArr);

            JSONObject yamghantakObj = new JSONObject();
            yamghantakObj.put("Name", _OtherMuhurat[2]);

            String YamGhantaMonStr = DegtoStrLongSigned(YamGhantaMon);
            yamghantakObj.put("Start", YamGhantaMonStr);

            String YamGhantaEndStr = DegtoStrLongSigned(YamGhantaEnd);
            yamghantakObj.put("End", YamGhantaEndStr);

            JSONArray yamghantakArr = new JSONArray();
            yamghantakArr.put(yamghantakObj);
            json.put("YamghantakKaalArr", yamghantakArr);

            double TOBNUM = _Astronomy.TimeNum(SD);
            // This uses the same weekday formula as DayST: 1 for Sunday through 7 for Saturday.
            // The first hora belongs to the weekday's own planet.
            short horaDay = (short) (int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.dZone / 360.0 + SD - 1.0, 7.0)
                    + 1.0);
            // (TOBNUM + 24 - TOBNUM) / 24 is 1.0, so the 24 hora entries end one hour apart,
            // counted from sunrise.
            double horaNum = (TOBNUM + 24.0 - TOBNUM) / 24.0;
            JSONArray horaArr = new JSONArray();
            double horaEnd = TOBNUM;
            for (int i = 1; i <= 24; i++) {
                // Each hora moves the planet number on by 5 modulo 7, and 0 is read as 7. Starting
                // on a Sunday (horaDay 1), this walks _PlanetName[1, 6, 4, 2, 7, 5, 3]: Sun,
                // Venus, Mercury, Moon, Saturn, Jupiter, Mars. Index 0 of _PlanetName is never
                // used here.
                int a = (int) Astronomy.FNMUD((i - 1) * 5 + horaDay, 7.0);
                if (a == 0) {
                    a = 7;
                }
                // horaEnd is advanced before it is stored, so each entry's End is the close of
                // that hora.
                horaEnd += horaNum;
                String TOBdays = DegtoStrLongSigned(horaEnd);
                JSONObject horaObj = new JSONObject();
                horaObj.put("PlanetName", _PlanetName[a]);
                horaObj.put("PlanetNo", a);
                horaObj.put("End", TOBdays);
                horaArr.put(horaObj);
            }
            json.put("HoraArr", horaArr);

            double RaDaS = _Astronomy.TimeNum(SD);
            double SunSetNum = _Astronomy.TimeNum(_Astronomy.SunSet(SD));
            // Unlike DayST there is no +1 here, so chaughariaDay runs 0 for Sunday through 6 for
            // Saturday and indexes _HoraPlanetName directly.
            int chaughariaDay = (short) (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.dZone / 360.0 + SD - 1.0, 7.0);
            JSONArray chaugharia = new JSONArray();
            double RaDa = RaDaS;
            for (int i = 0; i < 2; i++) {
                double RaDaE;
                int z;
                if (i == 0) {
                    // Daytime is split into eight equal parts from sunrise to sunset, stepping 5
                    // names per part.
                    RaDaE = (SunSetNum - RaDa) / 8.0;
                    z = 5;
                } else {
                    // Night is split into eight equal parts from sunset to the next sunrise
                    // (sunrise + 24 h). It starts three names back from the day's first and steps
                    // 4 per part. A wrap to 0 is stored as 7, which lands on the same cell modulo
                    // 7.
                    RaDaE = (RaDaS + 24.0 - SunSetNum) / 8.0;
                    chaughariaDay -= 3;
                    short nightDay = (short) (int) Astronomy.FNMUD(chaughariaDay, 7.0);
                    if (nightDay == 0) {
                        chaughariaDay = 7;
                    } else {
                        chaughariaDay = nightDay;
                    }
                    RaDa = SunSetNum;
                    z = 4;
                }
                for (int j = 1; j <= 8; j++) {
                    // RaDa is advanced before it is stored, so each End is the close of that part,
                    // not its start.
                    RaDa += RaDaE;
                    // j starts at 1, so step runs 0..7.
                    int step = (j == 0 ? 7 : j) - 1;
                    // For a Sunday daytime, steps 0..7 give cells 0, 5, 3, 1, 6, 4, 2, 0: Udvega,
                    // Char, Labha, Amrit, Kaal, Shubh, Roga, Udvega. PlanetNo is the cell plus
                    // one.
                    int AEarth = (short) (int) Astronomy.FNMUD(step * z + chaughariaDay, 7.0);
                    String TOBdays = DegtoStrLongSigned(RaDa);
                    JSONObject chaugahriaObj = new JSONObject();
                    chaugahriaObj.put("PlanetName", _HoraPlanetName[AEarth]);
                    chaugahriaObj.put("PlanetNo", AEarth + 1);
                    chaugahriaObj.put("End", TOBdays);
                    chaugharia.put(chaugahriaObj);
                }
            }
            json.put("ChaughariaArr", chaugharia);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray panchangArr = new JSONArray();
        // Likewise, a JSONException anywhere here skips the remaining yogas, Abhijit, Agnivas and
        // the planet degrees.
        try {
            JSONArray sarvarthaArr = new JSONArray();
            // SuA is sunrise as a clock-hour value. ShaNS is read right after TimeIn24hr and
            // serves as the sunrise day number. Every window is converted with (t - ShaNS) * 24 +
            // SuA, so a transit 0.25 day after a 6.0 h sunrise is reported as 12.0.
            double SuA = _Panchang.TimeIn24hr(SD);
            double ShaNS = dummy_Var.getOtherAyanSpeed_Transit();
            double DegSunE = _Astronomy.CalcDegreePanchang((byte) 1, ShaNS);
            double DegMoonE = _Astronomy.CalcDegreePanchang((byte) 2, ShaNS);
            // DaTopic is the sunrise weekday without the +1: 0 for Sunday through 6 for Saturday.
            // All the weekday lists below use this numbering.
            short DaTopic = (short) (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.dZone / 360.0 + ShaNS - 1.0, 7.0);
            // dayEnd is the next sunrise, and every window is cut there.
            double dayEnd = SD2;
            double DegSunB = _Astronomy.CalcDegreePanchang((byte) 1, dayEnd);
            double DegMoonB = _Astronomy.CalcDegreePanchang((byte) 2, dayEnd);
            // moon nakshatra and tithi (paksh, tithi within paksh) at sunrise and at next sunrise
            int MonNS = (int) Math.floor(Astronomy.FNMUD(DegMoonE, 360.0) * 3.0 / 40.0);
            // Both nakshatra numbers are 0-based (0..26, 13 deg 20' each). MonNS is taken at
            // sunrise and MonNEn at the next sunrise.
            int MonNEn = (int) Math.floor(Astronomy.FNMUD(DegMoonB, 360.0) * 3.0 / 40.0);
            int tithiAtStart = (int) Math.floor(Astronomy.FNMUD(DegMoonE - DegSunE, 360.0) / 12.0);
            // PadNA and PadNB are the paksh (0 or 1); PadBA and PadBB are the tithi within it
            // (0..14). For example, tithi count 20 gives paksh 1, tithi 5.
            int PadNA = tithiAtStart / 15;
            int PadBA = tithiAtStart % 15;
            int tithiAtEnd = (int) Math.floor(Astronomy.FNMUD(DegMoonB - DegSunB, 360.0) / 12.0);
            int PadNB = tithiAtEnd / 15;
            int PadBB = tithiAtEnd % 15;
            // Each yoga below follows the same three cases and leaves its window in
            // Sarvarth1..Sarvarth2 as day numbers. Case 1: the sunrise nakshatra or tithi
            // qualifies, so the window runs from sunrise to its end, cut at dayEnd. Case 2: the
            // one at the next sunrise qualifies, so the window runs from its start to dayEnd. Case
            // 3: exactly one more starts and ends inside the day (a difference of 2) and that
            // middle one qualifies, so the window is all of it. The case-3 lists are the case-1
            // lists moved by one (Sunday's 12, 18, 11 … become 13, 19, 12 … against MonNEn), so
            // changing one list means changing the other. A value of 0.0 in both means no window.
            double Sarvarth1, Sarvarth2;

            // Sarvarth Siddhi Yoga
            if (DaTopic == 0 && (MonNS == 12 || MonNS == 18 || MonNS == 11 || MonNS == 20 || MonNS == 25 || MonNS == 7 || MonNS == 0)
                    || DaTopic == 1 && (MonNS == 21 || MonNS == 3 || MonNS == 4 || MonNS == 7 || MonNS == 16)
                    || DaTopic == 2 && (MonNS == 0 || MonNS == 25 || MonNS == 2 || MonNS == 8)
                    || DaTopic == 3 && (MonNS == 3 || MonNS == 16 || MonNS == 12 || MonNS == 2 || MonNS == 4)
                    || DaTopic == 4 && (MonNS == 26 || MonNS == 16 || MonNS == 0 || MonNS == 6 || MonNS == 7)
                    || DaTopic == 5 && (MonNS == 26 || MonNS == 16 || MonNS == 0 || MonNS == 6 || MonNS == 21)
                    || DaTopic == 6 && (MonNS == 21 || MonNS == 3 || MonNS == 14)) {
                double yogaEnd;
                // In these weekday and nakshatra pairs the following nakshatra is also in the list
                // (Sunday 11 then 12, Thursday 26 then 0). The window therefore runs on to the end
                // of the second one, at (MonNS + 2) * 40/3.
                if (DaTopic == 0 && MonNS == 11 || DaTopic == 1 && MonNS == 3 || DaTopic == 3 && (MonNS == 2 || MonNS == 3)
                        || DaTopic == 4 && (MonNS == 6 || MonNS == 26) || DaTopic == 5 && MonNS == 26) {
                    yogaEnd = _Panchang.CalculateTransit(ShaNS, (MonNS + 2) * 40.0F / 3.0F, (short) 2, (short) 1);
                } else {
                    yogaEnd = _Panchang.CalculateTransit(ShaNS, (MonNS + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                }
                // If the nakshatra lasts past the next sunrise, the window stops at dayEnd.
                Sarvarth2 = yogaEnd > dayEnd ? dayEnd : yogaEnd;
                Sarvarth1 = ShaNS;
            } else if (DaTopic == 0 && (MonNEn == 12 || MonNEn == 18 || MonNEn == 11 || MonNEn == 20 || MonNEn == 25 || MonNEn == 7 || MonNEn == 0)
                    || DaTopic == 1 && (MonNEn == 21 || MonNEn == 3 || MonNEn == 4 || MonNEn == 7 || MonNEn == 16)
                    || DaTopic == 2 && (MonNEn == 0 || MonNEn == 25 || MonNEn == 2 || MonNEn == 8)
                    || DaTopic == 3 && (MonNEn == 3 || MonNEn == 16 || MonNEn == 12 || MonNEn == 2 || MonNEn == 4)
                    || DaTopic == 4 && (MonNEn == 26 || MonNEn == 16 || MonNEn == 0 || MonNEn == 6 || MonNEn == 7)
                    || DaTopic == 5 && (MonNEn == 26 || MonNEn == 16 || MonNEn == 0 || MonNEn == 6 || MonNEn == 21)
                    || DaTopic == 6 && (MonNEn == 21 || MonNEn == 3 || MonNEn == 14)) {
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, MonNEn * 40.0F / 3.0F, (short) 2, (short) 1);
                Sarvarth2 = dayEnd;
            } else if ((MonNEn - MonNS + 27) % 27 == 2 && (DaTopic == 0
                    && (MonNEn == 13 || MonNEn == 19 || MonNEn == 12 || MonNEn == 21 || MonNEn == 26 || MonNEn == 8 || MonNEn == 1)
                    || DaTopic == 1 && (MonNEn == 22 || MonNEn == 4 || MonNEn == 5 || MonNEn == 8 || MonNEn == 17)
                    || DaTopic == 2 && (MonNEn == 1 || MonNEn == 26 || MonNEn == 3 || MonNEn == 9)
                    || DaTopic == 3 && (MonNEn == 4 || MonNEn == 17 || MonNEn == 13 || MonNEn == 3 || MonNEn == 5)
                    || DaTopic == 4 && (MonNEn == 0 || MonNEn == 17 || MonNEn == 1 || MonNEn == 7 || MonNEn == 8)
                    || DaTopic == 5 && (MonNEn == 0 || MonNEn == 17 || MonNEn == 1 || MonNEn == 7 || MonNEn == 22)
                    || DaTopic == 6 && (MonNEn == 22 || MonNEn == 4 || MonNEn == 15))) {
                // The window is the whole middle nakshatra: from the end of MonNS to the start of
                // MonNEn. MonNEn 0 searches 0 deg, the start of the first nakshatra.
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (MonNS + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                Sarvarth2 = _Panchang.CalculateTransit(ShaNS, MonNEn % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
            } else {
                Sarvarth1 = 0.0;
                Sarvarth2 = 0.0;
            }
            // An entry is appended only when Sarvarth2 > 0. Start is added only when Sarvarth1 >
            // 0, so an entry whose start search gave 0 or less has an End but no Start. Val is the
            // 1-based position of the name in _GoodBadTime.
            JSONObject sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[0]);
            sarvarthObj.put("Val", 1);
            if (Sarvarth1 > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((Sarvarth1 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (Sarvarth2 > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((Sarvarth2 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Siddhi Yoga
            if (DaTopic == 0 && (PadBA == 2 || PadBA == 7 || PadBA == 12) || DaTopic == 1 && (PadBA == 0 || PadBA == 5 || PadBA == 10)
                    || DaTopic == 2 && (PadBA == 2 || PadBA == 7 || PadBA == 12)
                    || DaTopic == 3 && (PadBA == 1 || PadBA == 6 || PadBA == 11)
                    || DaTopic == 4 && (PadBA == 4 || PadBA == 9 || PadBA == 14)
                    || DaTopic == 5 && (PadBA == 0 || PadBA == 5 || PadBA == 10)
                    || DaTopic == 6 && (PadBA == 3 || PadBA == 8 || PadBA == 13)) {
                // (PadBA + 1 + PadNA * 15) * 12 is the elongation that ends the sunrise tithi.
                // Paksh 1 with tithi 4 gives (5 + 15) * 12 = 240 deg.
                double tithiEnd = _Panchang.CalculateTransit(ShaNS, (PadBA + 1 + PadNA * 15) * 12, (short) 3, (short) 1);
                Sarvarth2 = tithiEnd > dayEnd ? dayEnd : tithiEnd;
                Sarvarth1 = ShaNS;
            } else if (DaTopic == 0 && (PadBB == 2 || PadBB == 7 || PadBB == 12)
                    || DaTopic == 1 && (PadBB == 0 || PadBB == 5 || PadBB == 10)
                    || DaTopic == 2 && (PadBB == 2 || PadBB == 7 || PadBB == 12)
                    || DaTopic == 3 && (PadBB == 1 || PadBB == 6 || PadBB == 11)
                    || DaTopic == 4 && (PadBB == 4 || PadBB == 9 || PadBB == 14)
                    || DaTopic == 5 && (PadBB == 0 || PadBB == 5 || PadBB == 10)
                    || DaTopic == 6 && (PadBB == 3 || PadBB == 8 || PadBB == 13)) {
                // (PadNB * 15 + PadBB) * 12 is the elongation where the next-sunrise tithi starts.
                // A result of 0 or below is treated as having no start.
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (PadNB * 15 + PadBB) * 12, (short) 3, (short) 1);
                if (!(0.0 < Sarvarth1)) {
                    Sarvarth1 = 0.0;
                }
                Sarvarth2 = dayEnd;
            } else if (PadBB - PadBA == 2 && (DaTopic == 0 && (PadBA == 1 || PadBA == 6 || PadBA == 11)
                    || DaTopic == 1 && (PadBA == 14 || PadBA == 4 || PadBA == 9)
                    || DaTopic == 2 && (PadBA == 1 || PadBA == 6 || PadBA == 11)
                    || DaTopic == 3 && (PadBA == 0 || PadBA == 5 || PadBA == 10)
                    || DaTopic == 4 && (PadBA == 3 || PadBA == 8 || PadBA == 13)
                    || DaTopic == 5 && (PadBA == 14 || PadBA == 4 || PadBA == 9)
                    || DaTopic == 6 && (PadBA == 2 || PadBA == 7 || PadBA == 12))) {
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (PadBA + 1 + PadNA * 15) * 12, (short) 3, (short) 1);
                // This end search starts from Sarvarth1, not from sunrise.
                Sarvarth2 = _Panchang.CalculateTransit(Sarvarth1, (PadNB * 15 + PadBB) * 12, (short) 3, (short) 1);
            } else {
                Sarvarth2 = 0.0;
                Sarvarth1 = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[1]);
            sarvarthObj.put("Val", 2);
            if (Sarvarth1 > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((Sarvarth1 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (Sarvarth2 > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((Sarvarth2 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Amrit Yoga
            if (DaTopic == 0 && (PadBA == 4 || PadBA == 9 || PadBA == 14) || DaTopic == 1 && (PadBA == 4 || PadBA == 9 || PadBA == 14)
                    || DaTopic == 2 && (PadBA == 1 || PadBA == 6 || PadBA == 11)
                    || DaTopic == 3 && (PadBA == 0 || PadBA == 5 || PadBA == 10)
                    || DaTopic == 4 && (PadBA == 2 || PadBA == 7 || PadBA == 12)
                    || DaTopic == 5 && (PadBA == 3 || PadBA == 8 || PadBA == 13)
                    || DaTopic == 6 && (PadBA == 0 || PadBA == 5 || PadBA == 10)) {
                double tithiEnd = _Panchang.CalculateTransit(ShaNS, (PadBA + 1 + PadNA * 15) * 12, (short) 3, (short) 1);
                Sarvarth2 = tithiEnd > dayEnd ? dayEnd : tithiEnd;
                Sarvarth1 = ShaNS;
            } else if (DaTopic == 0 && (PadBB == 4 || PadBB == 9 || PadBB == 14)
                    || DaTopic == 1 && (PadBB == 4 || PadBB == 9 || PadBB == 14)
                    || DaTopic == 2 && (PadBB == 1 || PadBB == 6 || PadBB == 11)
                    || DaTopic == 3 && (PadBB == 0 || PadBB == 5 || PadBB == 10)
                    || DaTopic == 4 && (PadBB == 2 || PadBB == 7 || PadBB == 12)
                    || DaTopic == 5 && (PadBB == 3 || PadBB == 8 || PadBB == 13)
                    || DaTopic == 6 && (PadBB == 0 || PadBB == 5 || PadBB == 10)) {
                double tithiStart = _Panchang.CalculateTransit(ShaNS, (PadNB * 15 + PadBB) * 12, (short) 3, (short) 1);
                Sarvarth1 = !(0.0 < tithiStart) ? 0.0 : tithiStart;
                Sarvarth2 = dayEnd;
            } else if (PadBB - PadBA == 2 && (DaTopic == 0 && (PadBA == 3 || PadBA == 8 || PadBA == 13)
                    || DaTopic == 1 && (PadBA == 3 || PadBA == 8 || PadBA == 13)
                    || DaTopic == 2 && (PadBA == 0 || PadBA == 5 || PadBA == 10)
                    || DaTopic == 3 && (PadBA == 14 || PadBA == 4 || PadBA == 9)
                    || DaTopic == 4 && (PadBA == 1 || PadBA == 6 || PadBA == 11)
                    || DaTopic == 5 && (PadBA == 2 || PadBA == 7 || PadBA == 12)
                    || DaTopic == 6 && (PadBA == 14 || PadBA == 4 || PadBA == 9))) {
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (PadBA + 1 + PadNA * 15) * 12, (short) 3, (short) 1);
                Sarvarth2 = _Panchang.CalculateTransit(Sarvarth1, (PadNB * 15 + PadBB) * 12, (short) 3, (short) 1);
            } else {
                Sarvarth1 = 0.0;
                Sarvarth2 = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[2]);
            sarvarthObj.put("Val", 3);
            if (Sarvarth1 > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((Sarvarth1 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (Sarvarth2 > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((Sarvarth2 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Tripushkar Yoga
            if (DaTopic == 0 || DaTopic == 2 || DaTopic == 6) {
                // Tripushkar applies only on Sunday, Tuesday and Saturday (DaTopic 0, 2, 6), with
                // nakshatras 2, 6, 11, 15, 20 and 24. The window found is then narrowed by the
                // tithi within the paksh, which must be 1, 6 or 11.
                if (MonNS == 2 || MonNS == 6 || MonNS == 11 || MonNS == 15 || MonNS == 20 || MonNS == 24) {
                    double nakEnd = _Panchang.CalculateTransit(ShaNS, (MonNS + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                    Sarvarth2 = nakEnd > dayEnd ? dayEnd : nakEnd;
                    Sarvarth1 = ShaNS;
                } else if (MonNEn == 2 || MonNEn == 6 || MonNEn == 11 || MonNEn == 15 || MonNEn == 20 || MonNEn == 24) {
                    Sarvarth1 = _Panchang.CalculateTransit(ShaNS, MonNEn * 40.0F / 3.0F, (short) 2, (short) 1);
                    Sarvarth2 = dayEnd;
                } else if ((MonNEn - MonNS + 27) % 27 == 2
                        && (MonNEn == 3 || MonNEn == 7 || MonNEn == 12 || MonNEn == 16 || MonNEn == 21 || MonNEn == 25)) {
                    Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (MonNS + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                    Sarvarth2 = _Panchang.CalculateTransit(ShaNS, MonNEn % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
                } else {
                    Sarvarth1 = 0.0;
                    Sarvarth2 = 0.0;
                }
                if (Sarvarth1 != 0.0) {
                    double sunDeg = _Astronomy.CalcDegreePanchang((byte) 1, Sarvarth1);
                    double moonDegStart = _Astronomy.CalcDegreePanchang((byte) 2, Sarvarth1);
                    int startTithi = (int) Math.floor(Astronomy.FNMUD(moonDegStart - sunDeg, 360.0) / 12.0);
                    int startPaksh = startTithi / 15;
                    int startTithiInPaksh = startTithi % 15;
                    // If the window starts outside tithis 1, 6 and 11, there are several outcomes.
                    // If its end falls in one of them, the start moves up to that tithi's start.
                    // If start and end are not exactly two tithis apart, the yoga is dropped. If
                    // they are two apart and the start tithi is 0, 5 or 10, the window becomes the
                    // qualifying tithi between them. Any other start keeps the nakshatra window.
                    if (startTithiInPaksh != 1 && startTithiInPaksh != 6 && startTithiInPaksh != 11) {
                        double sunDegEnd = _Astronomy.CalcDegreePanchang((byte) 1, Sarvarth2);
                        double moonDegEnd = _Astronomy.CalcDegreePanchang((byte) 2, Sarvarth2);
                        int endTithi = (int) Math.floor(Astronomy.FNMUD(moonDegEnd - sunDegEnd, 360.0) / 12.0);
                        int endPaksh = endTithi / 15;
                        int endTithiInPaksh = endTithi % 15;
                        if (endTithiInPaksh == 1 || endTithiInPaksh == 6 || endTithiInPaksh == 11) {
                            double tithiStart = _Panchang.CalculateTransit(Sarvarth1, (endTithiInPaksh + endPaksh * 15) * 12,
                                    (short) 3, (short) 1);
                            if (Sarvarth1 < tithiStart) {
                                Sarvarth1 = tithiStart;
                            }
                        } else if (endTithiInPaksh - startTithiInPaksh != 2) {
                            Sarvarth2 = 0.0;
                            Sarvarth1 = 0.0;
                        } else if (startTithiInPaksh == 0 || startTithiInPaksh == 5 || startTithiInPaksh == 10) {
                            double tithiStart = _Panchang.CalculateTransit(Sarvarth1,
                                    (startTithiInPaksh + 1 + startPaksh * 15) * 12, (short) 3, (short) 1);
                            Sarvarth2 = _Panchang.CalculateTransit(tithiStart, (endTithiInPaksh + endPaksh * 15) * 12,
                                    (short) 3, (short) 1);
                            Sarvarth1 = tithiStart;
                        }
                    } else {
                        // If the start is already in a qualifying tithi, the window is cut at that
                        // tithi's end.
                        double tithiEnd = _Panchang.CalculateTransit(Sarvarth1, (startTithiInPaksh + 1 + startPaksh * 15) * 12,
                                (short) 3, (short) 1);
                        if (Sarvarth2 > tithiEnd) {
                            Sarvarth2 = tithiEnd;
                        }
                    }
                }
            } else {
                Sarvarth2 = 0.0;
                Sarvarth1 = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[3]);
            sarvarthObj.put("Val", 4);
            if (Sarvarth1 > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((Sarvarth1 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (Sarvarth2 > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((Sarvarth2 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Dwipushkar Yoga
            if (DaTopic == 0 || DaTopic == 2 || DaTopic == 6) {
                // Dwipushkar uses the same weekdays with nakshatras 4, 13 and 22, then the same
                // tithi narrowing as Tripushkar with the branches tested in the other order.
                if (MonNS == 4 || MonNS == 13 || MonNS == 22) {
                    double nakEnd = _Panchang.CalculateTransit(ShaNS, (MonNS + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                    Sarvarth2 = nakEnd > dayEnd ? dayEnd : nakEnd;
                    Sarvarth1 = ShaNS;
                } else if (MonNEn == 4 || MonNEn == 13 || MonNEn == 22) {
                    Sarvarth1 = _Panchang.CalculateTransit(ShaNS, MonNEn * 40.0F / 3.0F, (short) 2, (short) 1);
                    Sarvarth2 = dayEnd;
                } else if ((MonNEn - MonNS + 27) % 27 == 2 && (MonNEn == 5 || MonNEn == 14 || MonNEn == 23)) {
                    Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (MonNS + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                    Sarvarth2 = _Panchang.CalculateTransit(ShaNS, MonNEn % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
                } else {
                    Sarvarth2 = 0.0;
                    Sarvarth1 = 0.0;
                }
                if (Sarvarth1 != 0.0) {
                    double sunDeg = _Astronomy.CalcDegreePanchang((byte) 1, Sarvarth1);
                    double moonDegStart = _Astronomy.CalcDegreePanchang((byte) 2, Sarvarth1);
                    int startTithi = (int) Math.floor(Astronomy.FNMUD(moonDegStart - sunDeg, 360.0) / 12.0);
                    int startPaksh = startTithi / 15;
                    int startTithiInPaksh = startTithi % 15;
                    if (startTithiInPaksh == 1 || startTithiInPaksh == 6 || startTithiInPaksh == 11) {
                        double tithiEnd = _Panchang.CalculateTransit(Sarvarth1, (startTithiInPaksh + 1 + startPaksh * 15) * 12,
                                (short) 3, (short) 1);
                        if (Sarvarth2 > tithiEnd) {
                            Sarvarth2 = tithiEnd;
                        }
                    } else {
                        double sunDegEnd = _Astronomy.CalcDegreePanchang((byte) 1, Sarvarth2);
                        double elongationEnd = _Astronomy.CalcDegreePanchang((byte) 2, Sarvarth2) - sunDegEnd;
                        int endTithi = (int) Math.floor(Astronomy.FNMUD(elongationEnd, 360.0) / 12.0);
                        int endPaksh = endTithi / 15;
                        int endTithiInPaksh = endTithi % 15;
                        if (endTithiInPaksh == 1 || endTithiInPaksh == 6 || endTithiInPaksh == 11) {
                            double tithiStart = _Panchang.CalculateTransit(Sarvarth1, (endTithiInPaksh + endPaksh * 15) * 12,
                                    (short) 3, (short) 1);
                            if (Sarvarth1 < tithiStart) {
                                Sarvarth1 = tithiStart;
                            }
                        } else if (endTithiInPaksh - startTithiInPaksh == 2) {
                            if (startTithiInPaksh == 0 || startTithiInPaksh == 5 || startTithiInPaksh == 10) {
                                double tithiStart = _Panchang.CalculateTransit(Sarvarth1,
                                        (startTithiInPaksh + 1 + startPaksh * 15) * 12, (short) 3, (short) 1);
                                Sarvarth2 = _Panchang.CalculateTransit(tithiStart, (endTithiInPaksh + endPaksh * 15) * 12,
                                        (short) 3, (short) 1);
                                Sarvarth1 = tithiStart;
                            }
                        } else {
                            Sarvarth2 = 0.0;
                            Sarvarth1 = 0.0;
                        }
                    }
                }
            } else {
                Sarvarth2 = 0.0;
                Sarvarth1 = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[4]);
            sarvarthObj.put("Val", 5);
            if (Sarvarth1 > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((Sarvarth1 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (Sarvarth2 > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((Sarvarth2 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Amrit Siddhi Yoga
            if (DaTopic == 0 && MonNS == 12 || DaTopic == 1 && MonNS == 4 || DaTopic == 2 && MonNS == 0 || DaTopic == 3 && MonNS == 16
                    || DaTopic == 4 && MonNS == 7 || DaTopic == 5 && MonNS == 26 || DaTopic == 6 && MonNS == 3) {
                // One nakshatra per weekday, for example Sunday 12 and Monday 4. Case 3 checks
                // MonNEn one higher.
                double nakEnd = _Panchang.CalculateTransit(ShaNS, (MonNS + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                Sarvarth2 = nakEnd > dayEnd ? dayEnd : nakEnd;
                Sarvarth1 = ShaNS;
            } else if (DaTopic == 0 && MonNEn == 12 || DaTopic == 1 && MonNEn == 4 || DaTopic == 2 && MonNEn == 0
                    || DaTopic == 3 && MonNEn == 16 || DaTopic == 4 && MonNEn == 7 || DaTopic == 5 && MonNEn == 26
                    || DaTopic == 6 && MonNEn == 3) {
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, MonNEn * 40.0F / 3.0F, (short) 2, (short) 1);
                Sarvarth2 = dayEnd;
            } else if ((MonNEn - MonNS + 27) % 27 == 2 && (DaTopic == 0 && MonNEn == 13 || DaTopic == 1 && MonNEn == 5
                    || DaTopic == 2 && MonNEn == 1 || DaTopic == 3 && MonNEn == 17 || DaTopic == 4 && MonNEn == 8
                    || DaTopic == 5 && MonNEn == 0 || DaTopic == 6 && MonNEn == 4)) {
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (MonNS + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                Sarvarth2 = _Panchang.CalculateTransit(ShaNS, MonNEn % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
            } else {
                Sarvarth1 = 0.0;
                Sarvarth2 = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[5]);
            sarvarthObj.put("Val", 6);
            if (Sarvarth1 > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((Sarvarth1 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (Sarvarth2 > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((Sarvarth2 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Ravi Pushya Yoga
            if (DaTopic == 0) {
                // Sunday only, nakshatra 7. Case 3 checks MonNEn 8 because the middle nakshatra is
                // MonNEn - 1.
                if (MonNS == 7) {
                    double nakEnd = _Panchang.CalculateTransit(ShaNS, (MonNS + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                    Sarvarth2 = nakEnd > dayEnd ? dayEnd : nakEnd;
                    Sarvarth1 = ShaNS;
                } else if (MonNEn == 7) {
                    Sarvarth1 = _Panchang.CalculateTransit(ShaNS, MonNEn * 40.0F / 3.0F, (short) 2, (short) 1);
                    Sarvarth2 = dayEnd;
                } else if ((MonNEn - MonNS + 27) % 27 == 2 && MonNEn == 8) {
                    Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (MonNS + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                    Sarvarth2 = _Panchang.CalculateTransit(ShaNS, MonNEn % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
                } else {
                    Sarvarth1 = 0.0;
                    Sarvarth2 = 0.0;
                }
            } else {
                Sarvarth1 = 0.0;
                Sarvarth2 = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[6]);
            sarvarthObj.put("Val", 7);
            if (Sarvarth1 > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((Sarvarth1 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (Sarvarth2 > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((Sarvarth2 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Guru Pushya Yoga
            if (DaTopic == 4) {
                // This is the same as the Sunday case above, but on Thursday (DaTopic 4).
                if (MonNS == 7) {
                    double nakEnd = _Panchang.CalculateTransit(ShaNS, (MonNS + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                    Sarvarth2 = nakEnd > dayEnd ? dayEnd : nakEnd;
                    Sarvarth1 = ShaNS;
                } else if (MonNEn == 7) {
                    Sarvarth1 = _Panchang.CalculateTransit(ShaNS, MonNEn * 40.0F / 3.0F, (short) 2, (short) 1);
                    Sarvarth2 = dayEnd;
                } else if ((MonNEn - MonNS + 27) % 27 == 2 && MonNEn == 8) {
                    Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (MonNS + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                    Sarvarth2 = _Panchang.CalculateTransit(ShaNS, MonNEn % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
                } else {
                    Sarvarth1 = 0.0;
                    Sarvarth2 = 0.0;
                }
            } else {
                Sarvarth1 = 0.0;
                Sarvarth2 = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[7]);
            sarvarthObj.put("Val", 8);
            if (Sarvarth1 > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((Sarvarth1 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (Sarvarth2 > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((Sarvarth2 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // RajPrad Yoga
            if (DaTopic == 6 || DaTopic == 2) {
                // Tuesday or Saturday with tithi 3, 8 or 13 within the paksh; both days use the
                // same list.
                if (PadBA == 3 || PadBA == 8 || PadBA == 13) {
                    double tithiEnd = _Panchang.CalculateTransit(ShaNS, (PadBA + 1 + PadNA * 15) * 12, (short) 3, (short) 1);
                    Sarvarth2 = tithiEnd > dayEnd ? dayEnd : tithiEnd;
                    Sarvarth1 = ShaNS;
                } else if (PadBB == 3 || PadBB == 8 || PadBB == 13) {
                    Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (PadBB + PadNB * 15) * 12, (short) 3, (short) 1);
                    if (!(0.0 < Sarvarth1)) {
                        Sarvarth1 = 0.0;
                    }
                    Sarvarth2 = dayEnd;
                } else if (PadBB - PadBA == 2 && (PadBA == 2 || PadBA == 7 || PadBA == 12)) {
                    Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (PadBA + 1 + PadNA * 15) * 12, (short) 3, (short) 1);
                    Sarvarth2 = _Panchang.CalculateTransit(Sarvarth1, (PadNB * 15 + PadBB) * 12, (short) 3, (short) 1);
                } else {
                    Sarvarth1 = 0.0;
                    Sarvarth2 = 0.0;
                }
            } else {
                Sarvarth1 = 0.0;
                Sarvarth2 = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[8]);
            sarvarthObj.put("Val", 9);
            if (Sarvarth1 > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((Sarvarth1 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (Sarvarth2 > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((Sarvarth2 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Prashast Yoga
            if (DaTopic == 0 && MonNS == 26 || DaTopic == 1 && MonNS == 12 || DaTopic == 2 && MonNS == 7 || DaTopic == 3 && MonNS == 3
                    || DaTopic == 4 && MonNS == 14 || DaTopic == 5 && MonNS == 11 || DaTopic == 6 && MonNS == 18) {
                double nakEnd = _Panchang.CalculateTransit(ShaNS, (MonNS + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                Sarvarth2 = nakEnd > dayEnd ? dayEnd : nakEnd;
                Sarvarth1 = ShaNS;
            } else if (DaTopic == 0 && MonNEn == 26 || DaTopic == 1 && MonNEn == 12 || DaTopic == 2 && MonNEn == 7
                    || DaTopic == 3 && MonNEn == 3 || DaTopic == 4 && MonNEn == 14 || DaTopic == 5 && MonNEn == 11
                    || DaTopic == 6 && MonNEn == 18) {
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, MonNEn * 40.0F / 3.0F, (short) 2, (short) 1);
                Sarvarth2 = dayEnd;
            } else if ((MonNEn - MonNS + 27) % 27 == 2 && (DaTopic == 0 && MonNEn == 0 || DaTopic == 1 && MonNEn == 13
                    || DaTopic == 2 && MonNEn == 8 || DaTopic == 3 && MonNEn == 4 || DaTopic == 4 && MonNEn == 15
                    || DaTopic == 5 && MonNEn == 12 || DaTopic == 6 && MonNEn == 19)) {
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (MonNS + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                Sarvarth2 = _Panchang.CalculateTransit(ShaNS, MonNEn % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
            } else {
                Sarvarth1 = 0.0;
                Sarvarth2 = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[9]);
            sarvarthObj.put("Val", 10);
            if (Sarvarth1 > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((Sarvarth1 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (Sarvarth2 > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((Sarvarth2 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Mrityu Yoga
            if (DaTopic == 0 && (PadBA == 0 || PadBA == 5 || PadBA == 10) || DaTopic == 1 && (PadBA == 1 || PadBA == 6 || PadBA == 11)
                    || DaTopic == 2 && (PadBA == 0 || PadBA == 5 || PadBA == 10)
                    || DaTopic == 3 && (PadBA == 2 || PadBA == 7 || PadBA == 12)
                    || DaTopic == 4 && (PadBA == 3 || PadBA == 8 || PadBA == 13)
                    || DaTopic == 5 && (PadBA == 1 || PadBA == 6 || PadBA == 11)
                    || DaTopic == 6 && (PadBA == 4 || PadBA == 9 || PadBA == 14)) {
                // Three tithis per weekday, five apart. Case 3 uses the same sets moved down by
                // one.
                double tithiEnd = _Panchang.CalculateTransit(ShaNS, (PadBA + 1 + PadNA * 15) * 12, (short) 3, (short) 1);
                Sarvarth2 = tithiEnd > dayEnd ? dayEnd : tithiEnd;
                Sarvarth1 = ShaNS;
            } else if (DaTopic == 0 && (PadBB == 0 || PadBB == 5 || PadBB == 10)
                    || DaTopic == 1 && (PadBB == 1 || PadBB == 6 || PadBB == 11)
                    || DaTopic == 2 && (PadBB == 0 || PadBB == 5 || PadBB == 10)
                    || DaTopic == 3 && (PadBB == 2 || PadBB == 7 || PadBB == 12)
                    || DaTopic == 4 && (PadBB == 3 || PadBB == 8 || PadBB == 13)
                    || DaTopic == 5 && (PadBB == 1 || PadBB == 6 || PadBB == 11)
                    || DaTopic == 6 && (PadBB == 4 || PadBB == 9 || PadBB == 14)) {
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (PadBB + PadNB * 15) * 12, (short) 3, (short) 1);
                if (!(0.0 < Sarvarth1)) {
                    Sarvarth1 = 0.0;
                }
                Sarvarth2 = dayEnd;
            } else if (PadBB - PadBA == 2 && (DaTopic == 0 && (PadBA == 14 || PadBA == 4 || PadBA == 9)
                    || DaTopic == 1 && (PadBA == 0 || PadBA == 5 || PadBA == 10)
                    || DaTopic == 2 && (PadBA == 14 || PadBA == 4 || PadBA == 9)
                    || DaTopic == 3 && (PadBA == 1 || PadBA == 6 || PadBA == 11)
                    || DaTopic == 4 && (PadBA == 2 || PadBA == 7 || PadBA == 12)
                    || DaTopic == 5 && (PadBA == 0 || PadBA == 5 || PadBA == 10)
                    || DaTopic == 6 && (PadBA == 3 || PadBA == 8 || PadBA == 13))) {
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (PadBA + 1 + PadNA * 15) * 12, (short) 3, (short) 1);
                Sarvarth2 = _Panchang.CalculateTransit(Sarvarth1, (PadNB * 15 + PadBB) * 12, (short) 3, (short) 1);
            } else {
                Sarvarth1 = 0.0;
                Sarvarth2 = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[10]);
            sarvarthObj.put("Val", 11);
            if (Sarvarth1 > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((Sarvarth1 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (Sarvarth2 > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((Sarvarth2 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Kaal Yoga
            if (DaTopic == 0 && MonNS == 1 || DaTopic == 1 && MonNS == 5 || DaTopic == 2 && MonNS == 9 || DaTopic == 3 && MonNS == 13
                    || DaTopic == 4 && MonNS == 17 || DaTopic == 6 && MonNS == 24) {
                // Friday (DaTopic 5) has no entry in any case, so this yoga never yields a window
                // on Friday.
                double nakEnd = _Panchang.CalculateTransit(ShaNS, (MonNS + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                Sarvarth2 = nakEnd > dayEnd ? dayEnd : nakEnd;
                Sarvarth1 = ShaNS;
            } else if (DaTopic == 0 && MonNEn == 1 || DaTopic == 1 && MonNEn == 5 || DaTopic == 2 && MonNEn == 9
                    || DaTopic == 3 && MonNEn == 13 || DaTopic == 4 && MonNEn == 17 || DaTopic == 6 && MonNEn == 24) {
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, MonNEn * 40.0F / 3.0F, (short) 2, (short) 1);
                Sarvarth2 = dayEnd;
            } else if ((MonNEn - MonNS + 27) % 27 == 2 && (DaTopic == 0 && MonNEn == 2 || DaTopic == 1 && MonNEn == 6
                    || DaTopic == 2 && MonNEn == 10 || DaTopic == 3 && MonNEn == 14 || DaTopic == 4 && MonNEn == 18
                    || DaTopic == 6 && MonNEn == 25)) {
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (MonNS + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                Sarvarth2 = _Panchang.CalculateTransit(ShaNS, MonNEn % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
            } else {
                Sarvarth1 = 0.0;
                Sarvarth2 = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[11]);
            sarvarthObj.put("Val", 12);
            if (Sarvarth1 > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((Sarvarth1 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (Sarvarth2 > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((Sarvarth2 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Dagdha Yoga
            if (DaTopic == 0 && PadBA == 11 || DaTopic == 1 && PadBA == 10 || DaTopic == 2 && PadBA == 4 || DaTopic == 3 && PadBA == 2
                    || DaTopic == 4 && PadBA == 5 || DaTopic == 5 && PadBA == 7 || DaTopic == 6 && PadBA == 8) {
                // One tithi per weekday: Sunday 11, Monday 10, Tuesday 4, Wednesday 2, Thursday 5,
                // Friday 7, Saturday 8.
                double tithiEnd = _Panchang.CalculateTransit(ShaNS, (PadBA + 1 + PadNA * 15) * 12, (short) 3, (short) 1);
                Sarvarth2 = tithiEnd > dayEnd ? dayEnd : tithiEnd;
                Sarvarth1 = ShaNS;
            } else if (DaTopic == 0 && PadBB == 11 || DaTopic == 1 && PadBB == 10 || DaTopic == 2 && PadBB == 4
                    || DaTopic == 3 && PadBB == 2 || DaTopic == 4 && PadBB == 5 || DaTopic == 5 && PadBB == 7
                    || DaTopic == 6 && PadBB == 8) {
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (PadBB + PadNB * 15) * 12, (short) 3, (short) 1);
                if (!(0.0 < Sarvarth1)) {
                    Sarvarth1 = 0.0;
                }
                Sarvarth2 = dayEnd;
            } else if (PadBB - PadBA == 2 && (DaTopic == 0 && PadBA == 10 || DaTopic == 1 && PadBA == 9 || DaTopic == 2 && PadBA == 3
                    || DaTopic == 3 && PadBA == 1 || DaTopic == 4 && PadBA == 4 || DaTopic == 5 && PadBA == 6
                    || DaTopic == 6 && PadBA == 7)) {
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (PadBA + 1 + PadNA * 15) * 12, (short) 3, (short) 1);
                Sarvarth2 = _Panchang.CalculateTransit(Sarvarth1, (PadBB + PadNB * 15) * 12, (short) 3, (short) 1);
            } else {
                Sarvarth1 = 0.0;
                Sarvarth2 = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[12]);
            sarvarthObj.put("Val", 13);
            if (Sarvarth1 > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((Sarvarth1 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (Sarvarth2 > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((Sarvarth2 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Vish Yoga
            if (DaTopic == 0 && PadBA == 4 || DaTopic == 1 && PadBA == 5 || DaTopic == 2 && PadBA == 6 || DaTopic == 3 && PadBA == 7
                    || DaTopic == 4 && PadBA == 8 || DaTopic == 5 && PadBA == 9 || DaTopic == 6 && PadBA == 10) {
                // The tithi rises by one per weekday, from 4 on Sunday to 10 on Saturday.
                double tithiEnd = _Panchang.CalculateTransit(ShaNS, (PadBA + 1 + PadNA * 15) * 12, (short) 3, (short) 1);
                Sarvarth2 = tithiEnd > dayEnd ? dayEnd : tithiEnd;
                Sarvarth1 = ShaNS;
            } else if (DaTopic == 0 && PadBB == 4 || DaTopic == 1 && PadBB == 5 || DaTopic == 2 && PadBB == 6
                    || DaTopic == 3 && PadBB == 7 || DaTopic == 4 && PadBB == 8 || DaTopic == 5 && PadBB == 9
                    || DaTopic == 6 && PadBB == 10) {
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (PadBB + PadNB * 15) * 12, (short) 3, (short) 1);
                if (!(0.0 < Sarvarth1)) {
                    Sarvarth1 = 0.0;
                }
                Sarvarth2 = dayEnd;
            } else if (PadBB - PadBA == 2 && (DaTopic == 0 && PadBA == 3 || DaTopic == 1 && PadBA == 4 || DaTopic == 2 && PadBA == 5
                    || DaTopic == 3 && PadBA == 6 || DaTopic == 4 && PadBA == 7 || DaTopic == 5 && PadBA == 8
                    || DaTopic == 6 && PadBA == 9)) {
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (PadBA + 1 + PadNA * 15) * 12, (short) 3, (short) 1);
                Sarvarth2 = _Panchang.CalculateTransit(Sarvarth1, (PadBB + PadNB * 15) * 12, (short) 3, (short) 1);
            } else {
                Sarvarth1 = 0.0;
                Sarvarth2 = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[13]);
            sarvarthObj.put("Val", 14);
            if (Sarvarth1 > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((Sarvarth1 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (Sarvarth2 > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((Sarvarth2 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Hutashan Yoga
            if (DaTopic == 0 && PadBA == 11 || DaTopic == 1 && PadBA == 5 || DaTopic == 2 && PadBA == 6 || DaTopic == 3 && PadBA == 7
                    || DaTopic == 4 && PadBA == 8 || DaTopic == 5 && PadBA == 9 || DaTopic == 6 && PadBA == 10) {
                // This matches the list above except on Sunday, which uses tithi 11.
                double tithiEnd = _Panchang.CalculateTransit(ShaNS, (PadBA + 1 + PadNA * 15) * 12, (short) 3, (short) 1);
                Sarvarth2 = tithiEnd > dayEnd ? dayEnd : tithiEnd;
                Sarvarth1 = ShaNS;
            } else if (DaTopic == 0 && PadBB == 11 || DaTopic == 1 && PadBB == 5 || DaTopic == 2 && PadBB == 6
                    || DaTopic == 3 && PadBB == 7 || DaTopic == 4 && PadBB == 8 || DaTopic == 5 && PadBB == 9
                    || DaTopic == 6 && PadBB == 10) {
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (PadBB + PadNB * 15) * 12, (short) 3, (short) 1);
                if (!(0.0 < Sarvarth1)) {
                    Sarvarth1 = 0.0;
                }
                Sarvarth2 = dayEnd;
            } else if (PadBB - PadBA == 2 && (DaTopic == 0 && PadBA == 10 || DaTopic == 1 && PadBA == 4 || DaTopic == 2 && PadBA == 5
                    || DaTopic == 3 && PadBA == 6 || DaTopic == 4 && PadBA == 7 || DaTopic == 5 && PadBA == 8
                    || DaTopic == 6 && PadBA == 9)) {
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (PadBA + 1 + PadNA * 15) * 12, (short) 3, (short) 1);
                Sarvarth2 = _Panchang.CalculateTransit(Sarvarth1, (PadNB * 15 + PadBB) * 12, (short) 3, (short) 1);
            } else {
                Sarvarth1 = 0.0;
                Sarvarth2 = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[14]);
            sarvarthObj.put("Val", 15);
            if (Sarvarth1 > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((Sarvarth1 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (Sarvarth2 > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((Sarvarth2 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Yamghant Yoga
            if (DaTopic == 0 && MonNS == 9 || DaTopic == 1 && MonNS == 15 || DaTopic == 2 && MonNS == 5 || DaTopic == 3 && MonNS == 18
                    || DaTopic == 4 && MonNS == 2 || DaTopic == 5 && MonNS == 3 || DaTopic == 6 && MonNS == 12) {
                double nakEnd = _Panchang.CalculateTransit(ShaNS, (MonNS + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                Sarvarth2 = nakEnd > dayEnd ? dayEnd : nakEnd;
                Sarvarth1 = ShaNS;
            } else if (DaTopic == 0 && MonNEn == 9 || DaTopic == 1 && MonNEn == 15 || DaTopic == 2 && MonNEn == 5
                    || DaTopic == 3 && MonNEn == 18 || DaTopic == 4 && MonNEn == 2 || DaTopic == 5 && MonNEn == 3
                    || DaTopic == 6 && MonNEn == 12) {
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, MonNEn * 40.0F / 3.0F, (short) 2, (short) 1);
                Sarvarth2 = dayEnd;
            } else if ((MonNEn - MonNS + 27) % 27 == 2 && (DaTopic == 0 && MonNEn == 10 || DaTopic == 1 && MonNEn == 16
                    || DaTopic == 2 && MonNEn == 6 || DaTopic == 3 && MonNEn == 19 || DaTopic == 4 && MonNEn == 3
                    || DaTopic == 5 && MonNEn == 4 || DaTopic == 6 && MonNEn == 13)) {
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (MonNS + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                Sarvarth2 = _Panchang.CalculateTransit(ShaNS, MonNEn % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
            } else {
                Sarvarth2 = 0.0;
                Sarvarth1 = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[15]);
            sarvarthObj.put("Val", 16);
            if (Sarvarth1 > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((Sarvarth1 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (Sarvarth2 > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((Sarvarth2 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Siddhi Nakshtra Yoga
            if (DaTopic == 0 && MonNS == 18 || DaTopic == 1 && MonNS == 21 || DaTopic == 2 && MonNS == 25 || DaTopic == 3 && MonNS == 2
                    || DaTopic == 4 && MonNS == 6 || DaTopic == 5 && MonNS == 10 || DaTopic == 6 && MonNS == 14) {
                double nakEnd = _Panchang.CalculateTransit(ShaNS, (MonNS + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                Sarvarth2 = nakEnd > dayEnd ? dayEnd : nakEnd;
                Sarvarth1 = ShaNS;
            } else if (DaTopic == 0 && MonNEn == 18 || DaTopic == 1 && MonNEn == 21 || DaTopic == 2 && MonNEn == 25
                    || DaTopic == 3 && MonNEn == 2 || DaTopic == 4 && MonNEn == 6 || DaTopic == 5 && MonNEn == 10
                    || DaTopic == 6 && MonNEn == 14) {
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, MonNEn * 40.0F / 3.0F, (short) 2, (short) 1);
                Sarvarth2 = dayEnd;
            } else if ((MonNEn - MonNS + 27) % 27 == 2 && (DaTopic == 0 && MonNEn == 19 || DaTopic == 1 && MonNEn == 22
                    || DaTopic == 2 && MonNEn == 26 || DaTopic == 3 && MonNEn == 3 || DaTopic == 4 && MonNEn == 7
                    || DaTopic == 5 && MonNEn == 11 || DaTopic == 6 && MonNEn == 15)) {
                Sarvarth1 = _Panchang.CalculateTransit(ShaNS, (MonNS + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                Sarvarth2 = _Panchang.CalculateTransit(ShaNS, MonNEn % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
            } else {
                Sarvarth1 = 0.0;
                Sarvarth2 = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[16]);
            sarvarthObj.put("Val", 17);
            if (Sarvarth1 > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((Sarvarth1 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (Sarvarth2 > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((Sarvarth2 - ShaNS) * 24.0 + SuA);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }
            json.put("SarvarthYogaArr", sarvarthaArr);

            // Abhijit start and end come from getD_Value1 and getD_Value2, read after this call.
            _Panchang.CallAbhijitMuhurat(GlobalFunction.ActiveSet.DOB, 0.0, 0.0, 0.0, 0.0);
            double AbhijitMuhurat2 = dummy_Var.getD_Value1();
            double AbhijitMuhurat3 = dummy_Var.getD_Value2();
            dummy_Var.getD_Value3();
            dummy_Var.getD_Value4();
            String AbhijitMuhurat6 = DegtoStrLongSigned(AbhijitMuhurat2);

            JSONArray AbhijitMuhuArr1 = new JSONArray();
            JSONObject AbhijitMuhuObj2 = new JSONObject();
            AbhijitMuhuObj2.put("Name", _OtherMuhurat[3]);
            AbhijitMuhuObj2.put("Start", AbhijitMuhurat6);
            String AbhijitMuhurat7 = DegtoStrLongSigned(AbhijitMuhurat3);
            AbhijitMuhuObj2.put("End", AbhijitMuhurat7);
            AbhijitMuhuArr1.put(AbhijitMuhuObj2);
            json.put("AbhijitDayArr", AbhijitMuhuArr1);

            JSONArray agnivassArr = new JSONArray();
            _Panchang.CallAgnivaas(GlobalFunction.ActiveSet.DOB, null, null, 0);
            Hashtable hTithiEnding = dummy_Var.gethTithiEnding();
            Hashtable hChSamvat = dummy_Var.gethChSamvat();
            dummy_Var.getlAyanIndex();

            // Keys are looked up as boxed Integer 0..size-1, so an entry is found only when its
            // key is an Integer in that range. Ending times of 0 or less are skipped. hChSamvat
            // must hold an index 0..3 for _Agnivas under the same key.
            for (int i = 0; i < hTithiEnding.size(); i++) {
                if (hTithiEnding.containsKey(i) && Double.parseDouble(hTithiEnding.get(i).toString()) > 0.0) {
                    JSONObject agnivasObj = new JSONObject();
                    agnivasObj.put("Name", _Agnivas[Integer.parseInt(hChSamvat.get(Integer.valueOf(i)).toString())]);
                    agnivasObj.put("Val", Integer.parseInt(hChSamvat.get(Integer.valueOf(i)).toString()) + 1);
                    String agnivasEnd = DegtoStrLongSigned(Double.parseDouble(hTithiEnding.get(i).toString()));
                    agnivasObj.put("End", agnivasEnd);
                    agnivassArr.put(agnivasObj);
                }
            }
            json.put("AgnivassArr", agnivassArr);

            Teva teva = new Teva();
            double[] planetDegAr = new double[0];
            int[] collagAr = new int[0];
            byte[] rasiAr = new byte[0];
            byte[] nakshAr = new byte[0];
            byte[] bytAr = new byte[0];

            // planet positions are taken at 05:30 of the given date
            GlobalFunction.ActiveSet.TOB.StrToTmType("05:30:00");
            // The flag is cleared before SetAstroData and CallPlanetDegreeCalc run again with the
            // new time.
            GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;
            _Astronomy.SetAstroData();
            // The arrays passed in have length 0. The values used below come from dummy_Var's
            // getters, which are read after this call.
            teva.CallPlanetDegreeCalc(planetDegAr, rasiAr, bytAr, nakshAr, collagAr, 0, 0.0);

            double[] planetDegree = dummy_Var.getlPlnDeg();
            byte[] planetrasi = dummy_Var.getlRasi();
            byte[] planetnaksh = dummy_Var.getlNakshatra();
            dummy_Var.getlPlacement();
            dummy_Var.getlAyanIndex();
            int[] nakcharan = dummy_Var.getlCharan();
            dummy_Var.getlAyanDeg();

            JSONArray planetDegreeArr = new JSONArray();
            // Only the first ten _PlanetName entries, Ascendent through Ketu, are output. Retro
            // and Combust values must be 0..2 to index _Retro and _Combust. Rasi and nakshatra
            // indexes are 0-based and are reported plus one.
            for (int ig = 0; ig < 10; ig++) {
                JSONObject planetDegreeObj = new JSONObject();
                String nakst = DegtoStrLongSigned(planetDegree[ig]);
                planetDegreeObj.put("PlanetName", _PlanetName[ig]);
                planetDegreeObj.put("Retro", _Retro[GlobalFunction.ActiveSet.Retro[ig]]);
                planetDegreeObj.put("RetroNo", GlobalFunction.ActiveSet.Retro[ig] + 1);
                planetDegreeObj.put("Combust", _Combust[GlobalFunction.ActiveSet.Combust[ig]]);
                planetDegreeObj.put("CombustNo", GlobalFunction.ActiveSet.Combust[ig] + 1);
                planetDegreeObj.put("RasiName", _RasiName[planetrasi[ig]]);
                planetDegreeObj.put("RasiNo", planetrasi[ig] + 1);
                planetDegreeObj.put("Degree", nakst);
                planetDegreeObj.put("Nak", _NakshatraName[planetnaksh[ig]]);
                planetDegreeObj.put("NakNo", planetnaksh[ig] + 1);
                planetDegreeObj.put("Charan", nakcharan[ig]);
                planetDegreeArr.put(planetDegreeObj);
            }
            json.put("PlanetDegreeArr", planetDegreeArr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The whole panchang is the single element of the PanchangVars array.
        panchangArr.put(json);
        JSONObject result = new JSONObject();
        try {
            result.put("PanchangVars", panchangArr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

}
