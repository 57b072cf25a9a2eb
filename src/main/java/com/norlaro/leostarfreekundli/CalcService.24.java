package com.norlaro.leostarfreekundli;

import com.brideDex.Astronomy;
import com.brideDex.DtType;
import com.brideDex.Dummy;
import com.brideDex.GlobalFunction;
import com.brideDex.Panchang;
import com.brideDex.SetClass;
import com.brideDex.TmType;
import com.brideDex.Utulities;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A service to run calculations.
 */
public class CalcService  {

	/**
	 * Each public method computes one report for the whole month of sDOB and returns it as
	 * {"PanchangVars": [...]}, with one JSON object per day.
	 */
	Utulities u = new Utulities();


	public JSONObject GetPanchangVarEphemeries(String sDOB, String sTOB, String City, String CountryCode, String Latitude, String Longitude, String selectedTimeZoneValue, String tCorString, String szAyanamsa, int ayIndex, int packageType) {

		Astronomy astro = new Astronomy();

		SetClass setClass = new SetClass();
		int month;
		setClass.TOB.StrToTmType(sTOB);

		setClass.DOB.StrToDtType(sDOB);

		setClass.Sex = 0;
		setClass.City = City;

		setClass.CountryCode = CountryCode;

		setClass.Latitude.StrToLatLongType(Latitude);

		setClass.Longitude.StrToLatLongType(Longitude);

		setClass.Zone.StrToLatLongType(selectedTimeZoneValue);
		setClass.TCorString = tCorString;

		// TCor is derived from the parsed Longitude and Zone, so both must be parsed before this
		// line, or TCor is computed from values not yet read from the inputs.
		setClass.TCor = GetTCorDoubleValue(setClass.TCorString,setClass.Longitude.StrDeg(),setClass.Zone.StrDeg());

		setClass.OptAyanamsaName = 'L';

		// MaleSet and ActiveSet are static fields shared by every caller, and each call replaces
		// them with its own set before SetAstroData runs. Calls that share these statics must
		// therefore run one at a time.
		GlobalFunction.MaleSet = null;
		GlobalFunction.MaleSet = setClass;
		GlobalFunction.gPackageType = 8;
		GlobalFunction.OptAyanamsaIndex =  0;
		GlobalFunction.ActiveSet = null;
		GlobalFunction.ActiveSet = GlobalFunction.MaleSet;

		astro.SetAstroData();
		Panchang pan = new Panchang();

		DtType dtType = new DtType();
		dtType.StrToDtType(sDOB);
		// The report always starts on day 1 of the month in sDOB, so days below covers the whole
		// month. For a 31-day month, 31 - 1 + 1 = 31 entries, idx 0 to 30.
		dtType.Day = 1;


		GlobalFunction.OptCalculationMode = true;
		// Results come back through Dummy, not as the report call's return value, so the getters
		// are read only after the report call has run.
		Dummy dummy = new Dummy();

		pan.CallEphemeriesReport(dtType,  null,  null,  null,  null,  0);
		Hashtable _hDayArr = dummy.gethDayArr();
		Hashtable _hDay = dummy.gethDay();
		Hashtable<Integer, int[]>_hRashiArr = dummy.gethRashiArr();
		Hashtable<Integer, double[]> _hPlanetDegArr = dummy.gethPlanetDegArr();
		dummy.getlAyanDeg();

		month = dtType.Month;
		int days;
		// MonthDays is recomputed for this year before it is indexed, so the month length follows
		// the year of sDOB.
		GlobalFunction.CalcMonthDays(dtType.Year);
		days = GlobalFunction.MonthDays[month] - dtType.Day + 1;
		JSONArray panchangVarArray = new JSONArray();
		for(int idx=0; idx< days; idx++) {
			JSONObject  panchangVar = new JSONObject();
			// Every day index from 0 to days - 1 must be present in each table. A missing key
			// makes get return null, and toString then throws a NullPointerException.
			String dayStr = u.getString(Integer.parseInt(_hDayArr.get(Integer.valueOf(idx)).toString()), "");

			// A failed put is only printed. The day's entry is still added, without that key.
			try {
				panchangVar.put("PanchangDate", dayStr);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				panchangVar.put("DayNm", Integer.parseInt(_hDay.get(Integer.valueOf(idx)).toString()));
			} catch (JSONException e) {
				e.printStackTrace();
			}

			double[] Deg = { };
			Deg = _hPlanetDegArr.get(idx);
			int[] Sgn = { };
			Sgn = _hRashiArr.get(idx);

			String[] Val = new String[12];

			// Slot 0 of each day's degree array is skipped, and entries 1 to 12 fill Val[0..11],
			// so the array needs at least 13 values. Each string is the day text, a colon, then
			// the formatted degree.
			for(int i = 1; i < 13; ++i) {
				dayStr = DegtoStr(Deg[i]);
				Val[i - 1] = u.getString(Integer.parseInt(_hDayArr.get(Integer.valueOf(idx)).toString()), "") + ":" + dayStr;
			}
			JSONArray eJArray= new JSONArray();
			for(int vi=0;vi < 12; vi++){
				eJArray.put(Val[vi]);
			}
			try {
				panchangVar.put("Ephemeries", eJArray);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			panchangVarArray.put(panchangVar);

		}
		JSONObject response = new JSONObject();
		try {
			response.put("PanchangVars", panchangVarArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return response;
	}


	/**
	 * Each day holds its date, day number, sunrise, sunset, day duration, and the two-value
	 * RahuKaal, GulikKaal and YamKaal arrays.
	 */
	public JSONObject GetPanchangVarRahuKaal(String sDOB, String sTOB, String City, String CountryCode, String Latitude, String Longitude, String selectedTimeZoneValue, String tCorString, String szAyanamsa, int ayIndex, int packageType) {

		Astronomy astro = new Astronomy();

		SetClass setClass = new SetClass();
		int month;
		setClass.TOB.StrToTmType(sTOB);

		setClass.DOB.StrToDtType(sDOB);

		setClass.Sex = 0;
		setClass.City = City;

		setClass.CountryCode = CountryCode;

		setClass.Latitude.StrToLatLongType(Latitude);

		setClass.Longitude.StrToLatLongType(Longitude);

		setClass.Zone.StrToLatLongType(selectedTimeZoneValue);
		setClass.TCorString = tCorString;

		setClass.TCor = GetTCorDoubleValue(setClass.TCorString,setClass.Longitude.StrDeg(),setClass.Zone.StrDeg());

		setClass.OptAyanamsaName = 'L';

		GlobalFunction.MaleSet = null;
		GlobalFunction.MaleSet = setClass;
		GlobalFunction.gPackageType = 8;
		GlobalFunction.OptAyanamsaIndex =  0;
		GlobalFunction.ActiveSet = null;
		GlobalFunction.ActiveSet = GlobalFunction.MaleSet;

		astro.SetAstroData();
		Panchang pan = new Panchang();

		DtType dtType = new DtType();
		dtType.StrToDtType(sDOB);
		dtType.Day = 1;



		GlobalFunction.OptCalculationMode = true;
		Dummy dummy = new Dummy();

		pan.CallRahuKaalReport(dtType,  null,  null,  null,  null,  null,  null,  null,  null,  null,  null,  null);
		Hashtable _hDayArr = dummy.gethDayArr();
		Hashtable _hDay = dummy.gethDay();
		Hashtable _hSunRise = dummy.gethSunRise();
		Hashtable _hSunSet  = dummy.gethSunSet();
		Hashtable _hDayDuration = dummy.gethDayDuration();
		Hashtable _hRashi = dummy.gethRashi();
		Hashtable _hRashiArr  = dummy.gethRashiArr();
		Hashtable _hREnding = dummy.gethREnding();
		Hashtable _hAyan = dummy.gethAyan();
		Hashtable _hChMah = dummy.gethChMah();
		Hashtable _hChSaka = dummy.gethChSaka();

		month = dtType.Month;
		int days;
		GlobalFunction.CalcMonthDays(dtType.Year);
		days = GlobalFunction.MonthDays[month] - dtType.Day + 1;
		JSONArray panchangVarArray = new JSONArray();

		for(int idx=0; idx< days; idx++) {
			JSONObject  panchangVar = new JSONObject();
			String dayStr = u.getString(Integer.parseInt(_hDayArr.get(Integer.valueOf(idx)).toString()), "");

			try {
				panchangVar.put("PanchangDate", dayStr);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				panchangVar.put("DayNm", Integer.parseInt(_hDay.get(Integer.valueOf(idx)).toString()));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			TmType Tm = new TmType();
			// OptCalculationMode was set true above, so the full time format is used unless the
			// report call changes the flag.
			if (!GlobalFunction.OptCalculationMode)
				dayStr = Tm.TimeStr(Double.parseDouble(_hSunRise.get(idx).toString()));
			else
				dayStr = Tm.TimeStrFull(Double.parseDouble(_hSunRise.get(idx).toString()));
			try {
				panchangVar.put("Sunrise", dayStr);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			if (!GlobalFunction.OptCalculationMode)
				dayStr = Tm.TimeStr(Double.parseDouble(_hSunSet.get(Integer.valueOf(idx)).toString()));
			else
				dayStr = Tm.TimeStrFull(Double.parseDouble(_hSunSet.get(Integer.valueOf(idx)).toString()));
			try {
				panchangVar.put("Sunset", dayStr);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			dayStr = DegtoStr(Double.parseDouble(_hDayDuration.get(idx).toString()));
			try {
				panchangVar.put("DayDuration",dayStr );
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// Each period pair is formatted with DegtoStr from two tables in the order read here.
			// Swapping the tables swaps the two values in the JSON.
			String[] Val = new String[2];
			Val[0] = DegtoStr(Double.parseDouble(_hRashi.get(idx).toString()));
			Val[1] = DegtoStr(Double.parseDouble(_hRashiArr.get(idx).toString()));
			 JSONArray RahuKaalJArray= new JSONArray();
			for(int vi=0;vi < 2; vi++){
				RahuKaalJArray.put(Val[vi]);
			}
			try {
				panchangVar.put("RahuKaal", RahuKaalJArray);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			String[] VYamVal = new String[2];
			VYamVal[0] = DegtoStr(Double.parseDouble(_hREnding.get(idx).toString()));
			VYamVal[1] = DegtoStr(Double.parseDouble(_hAyan.get(idx).toString()));

			JSONArray GulikKaalJArray= new JSONArray();
			for(int vi=0;vi < 2; vi++){
				GulikKaalJArray.put(VYamVal[vi]);
			}
			try {
				panchangVar.put("GulikKaal", GulikKaalJArray);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			String[] Val2 = new String[2];
			Val2[0] = DegtoStr(Double.parseDouble(_hChMah.get(idx).toString()));
			Val2[1] = DegtoStr(Double.parseDouble(_hChSaka.get(idx).toString()));

			JSONArray YamKaalJArray= new JSONArray();
			for(int vi=0;vi < 2; vi++){
				YamKaalJArray.put(Val2[vi]);
			}
			try {
				panchangVar.put("YamKaal", YamKaalJArray);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			panchangVarArray.put(panchangVar);
		}
		JSONObject response = new JSONObject();
		try {
			response.put("PanchangVars", panchangVarArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}


		return response;
	}


	/**
	 * Each day holds its date, day number and four nine-element arrays: planet degree, rasi, nak
	 * lord and sub lord.
	 */
	public JSONObject GetPanchangVarPlanetNakSubLord(String sDOB, String sTOB, String City, String CountryCode, String Latitude, String Longitude, String selectedTimeZoneValue, String tCorString, String szAyanamsa, int ayIndex, int packageType) {

		Astronomy astro = new Astronomy();

		SetClass setClass = new SetClass();
		int month;
		setClass.TOB.StrToTmType(sTOB);

		setClass.DOB.StrToDtType(sDOB);

		setClass.Sex = 0;
		setClass.City = City;

		setClass.CountryCode = CountryCode;

		setClass.Latitude.StrToLatLongType(Latitude);

		setClass.Longitude.StrToLatLongType(Longitude);

		setClass.Zone.StrToLatLongType(selectedTimeZoneValue);
		setClass.TCorString = tCorString;

		setClass.TCor = GetTCorDoubleValue(setClass.TCorString,setClass.Longitude.StrDeg(),setClass.Zone.StrDeg());

		setClass.OptAyanamsaName = 'L';

		GlobalFunction.MaleSet = null;
		GlobalFunction.MaleSet = setClass;
		GlobalFunction.gPackageType = 8;
		GlobalFunction.OptAyanamsaIndex =  0;
		GlobalFunction.ActiveSet = null;
		GlobalFunction.ActiveSet = GlobalFunction.MaleSet;

		astro.SetAstroData();
		Panchang pan = new Panchang();

		DtType dtType = new DtType();
		dtType.StrToDtType(sDOB);
		dtType.Day = 1;



		GlobalFunction.OptCalculationMode = true;
		Dummy dummy = new Dummy();

		pan.CallNakSubLordReport(dtType,  null,  null,  null,  null,  null,  null,  0);
		Hashtable _hDay = dummy.gethDay();
		Hashtable _hDayArr = dummy.gethDayArr();
		Hashtable<Integer, double[]>_hPlanetDegArr = dummy.gethPlanetDegArr();
		Hashtable<Integer, byte[]>_hRashiArr = dummy.gethRashiArr();
		Hashtable<Integer, byte[]>_hAyan = dummy.gethAyan();
		Hashtable<Integer, byte[]>_hChMah  = dummy.gethChMah();

		month = dtType.Month;
		int days;
		GlobalFunction.CalcMonthDays(dtType.Year);
		days = GlobalFunction.MonthDays[month] - dtType.Day + 1;
		JSONArray panchangVarArray = new JSONArray();

		for(int idx=0; idx< days; idx++) {
			JSONObject  panchangVar = new JSONObject();
			String dayStr = u.getString(Integer.parseInt(_hDayArr.get(Integer.valueOf(idx)).toString()), "");

			try {
				panchangVar.put("PanchangDate", dayStr);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				panchangVar.put("DayNm", Integer.parseInt(_hDay.get(Integer.valueOf(idx)).toString()));
			} catch (JSONException e) {
				e.printStackTrace();
			}

			double[] Deg = { };
			Deg = _hPlanetDegArr.get(idx);
			byte[] rashi = { };
			rashi = _hRashiArr.get(idx);
			byte[] per_rashi = { };
			per_rashi = _hAyan.get(idx);
			byte[] sub_lord = { };
			sub_lord = _hChMah.get(idx);

			String[] Deg2 = new String[9];
			int[] rashi2 = new int[9];
			int[] per_rashi2 = new int[9];
			int[] sub_lord2 = new int[9];

			// Slots 1 to 9 are copied into zero-based arrays of nine, so each source array needs
			// at least 10 entries. Bytes widen to int with their sign, so only stored values 0 to
			// 127 come out unchanged as non-negative ints.
			for(int i = 1; i < 10; ++i) {
				dayStr = DegtoStr(Deg[i]);
				Deg2[i - 1] = dayStr;
				rashi2[i - 1] = (rashi[i]);
				per_rashi2[i - 1] = (per_rashi[i]);
				sub_lord2[i - 1] = (sub_lord[i]);
			}

			JSONArray PlanetDegJArray= new JSONArray();
			for(int vi=0;vi < 9; vi++){
				PlanetDegJArray.put(Deg2[vi]);
			}
			try {
				panchangVar.put("PlanetDeg", PlanetDegJArray);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			JSONArray PlanetRashiJArray= new JSONArray();
			for(int vi=0;vi < 9; vi++){
				PlanetRashiJArray.put(rashi2[vi]);
			}
			try {
				panchangVar.put("PlanetRasi", PlanetRashiJArray);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			JSONArray PlanetNakLrdJArray= new JSONArray();
			for(int vi=0;vi < 9; vi++){
				PlanetNakLrdJArray.put(per_rashi2[vi]);
			}
			try {
				panchangVar.put("PlanetNakLrd", PlanetNakLrdJArray);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			JSONArray PlanetSubLrdJArray= new JSONArray();
			for(int vi=0;vi < 9; vi++){
				PlanetSubLrdJArray.put(sub_lord2[vi]);
			}
			try {
				panchangVar.put("PlanetSubLrd", PlanetSubLrdJArray);
			} catch (JSONException e) {
				e.printStackTrace();
			}


			panchangVarArray.put(panchangVar);
		}
		JSONObject response = new JSONObject();
		try {
			response.put("PanchangVars", panchangVarArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return response;
	}


	/**
	 * Each day holds its date text and three values, Val1 to Val3, all formatted with DegtoStr.
	 */
	public JSONObject GetPanchangVarSidTime(String sDOB, String sTOB, String City, String CountryCode, String Latitude, String Longitude, String selectedTimeZoneValue, String tCorString, String szAyanamsa, int ayIndex, int packageType) {

		Astronomy astro = new Astronomy();

		SetClass setClass = new SetClass();
		int month;
		setClass.TOB.StrToTmType(sTOB);

		setClass.DOB.StrToDtType(sDOB);

		setClass.Sex = 0;
		setClass.City = City;

		setClass.CountryCode = CountryCode;

		setClass.Latitude.StrToLatLongType(Latitude);

		setClass.Longitude.StrToLatLongType(Longitude);

		setClass.Zone.StrToLatLongType(selectedTimeZoneValue);
		setClass.TCorString = tCorString;

		setClass.TCor = GetTCorDoubleValue(setClass.TCorString,setClass.Longitude.StrDeg(),setClass.Zone.StrDeg());

		setClass.OptAyanamsaName = 'L';

		GlobalFunction.MaleSet = null;
		GlobalFunction.MaleSet = setClass;
		GlobalFunction.gPackageType = 8;
		GlobalFunction.OptAyanamsaIndex =  0;
		GlobalFunction.ActiveSet = null;
		GlobalFunction.ActiveSet = GlobalFunction.MaleSet;

		astro.SetAstroData();
		Panchang pan = new Panchang();

		DtType dtType = new DtType();
		dtType.StrToDtType(sDOB);
		dtType.Day = 1;

		String[] value = new String[0];
		double[] ret1 = new double[0];
		double[] ret2 = new double[0];
		double[] ret3 = new double[0];

		GlobalFunction.OptCalculationMode = true;
		Dummy dummy = new Dummy();

		// The zero-length arrays passed in are replaced below by the arrays Dummy holds after the
		// report. value, ret1, ret2 and ret3 must each have at least days entries, with index 0
		// for day 1.
		pan.CallSiderialTimeReport(dtType,  value,  ret1,  ret2,  ret3);
		value = dummy.getValue();
		ret1 = dummy.getlLatitude();
		ret2 =  dummy.getlDistance();
		ret3 = dummy.getlSpeed();

		month = dtType.Month;
		int days;
		GlobalFunction.CalcMonthDays(dtType.Year);
		days = GlobalFunction.MonthDays[month] - dtType.Day + 1;
		JSONArray panchangVarArray = new JSONArray();

		for(int idx=0; idx< days; idx++) {
			JSONObject  panchangVar = new JSONObject();
			String dayStr = value[idx];

			try {
				panchangVar.put("PanchangDate", dayStr);
			} catch (JSONException e) {
				e.printStackTrace();
			}



			dayStr = DegtoStr((double)ret1[idx]);
			try {
				panchangVar.put("Val1", dayStr);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			dayStr = DegtoStr((double)ret2[idx]);
			try {
				panchangVar.put("Val2", dayStr);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			dayStr = DegtoStr((double)ret3[idx]);
			try {
				panchangVar.put("Val3",dayStr );
			} catch (JSONException e) {
				e.printStackTrace();
			}



			panchangVarArray.put(panchangVar);
		}
		JSONObject response = new JSONObject();
		try {
			response.put("PanchangVars", panchangVarArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return response;
	}




}
