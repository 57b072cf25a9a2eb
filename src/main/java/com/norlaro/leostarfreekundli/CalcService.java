package com.norlaro.leostarfreekundli;

import com.brideDex.GlobalFunction;
import com.brideDex.Utulities;
import java.util.Hashtable;
import com.brideDex.Astronomy;
import com.brideDex.DataTableSadeSati;
import com.brideDex.DtType;
import com.brideDex.Dummy;
import com.brideDex.House_KP;
import com.brideDex.Jamini;
import com.brideDex.LeoChart;
import com.brideDex.Panchang;
import com.brideDex.Remedies;
import com.brideDex.SetClass;
import com.brideDex.Teva;
import com.brideDex.TmType;
import com.brideDex.VarshPhal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;
import com.brideDex.DashasApp;
import com.brideDex.LatLongType;
import org.json.JSONArray;
import com.brideDex.Dashas;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.database.Cursor;
import com.brideDex.Numerology;
import com.brideDex.LalKitab;
import com.brideDex.Matrimony;
import android.util.Log;

public class CalcService {
    
    String[] _lHouseNmstr;
    String[] lHouseNm;
    String[] lRasiNm;
    String[] lPlanetNm;

    /**
     * Not allocated here. Element 3 must hold a sign number 1..12 before the call.
     */
    byte[] fRasi;
    /**
     * Not allocated here. Element 3 must hold a sign number 1..12 before the call.
     */
    byte[] mRasi;

    String[] lDoshArr;
    short[] lValueArr;
    short[] lMaleArr;
    /**
     * Filled only by the Matching branch with eight values shifted up by one, and overwritten on
     * every Matching call.
     */
    short[] lFemaleArr;

    String[] lkDebts;
    String LkVarshPredOpt;
    String[] MatchingPredOpt;

    String strSeparator;
    String strComma;
    short FPARIHAR;
    short MPARIHAR;
    short lNadiSeverityEffectivenessF;
    short lNadiSeverityEffectivenessM;

    // Chart codes passed to LeoChart.ShowChart for the "ChartArray" block
    // Chart codes rendered for each partner
    int[] chartvalarray = {65,0,61,62,63,64,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20};

    /**
     * Formats day numbers for the date cells.
     */
    Utulities u = new  Utulities();


    /**
     * For the id "L" this returns (jdst - julianday) / 15.0, so a difference of 30 gives 2.0. Any
     * other id is resolved through GlobalFunction by its list index. strvarid must not be null,
     * because equals is called on it.
     */
    double GetTCorDoubleValue(String strvarid,double julianday, double jdst)
    {
        if (strvarid.equals("L"))
        {

            return    ((jdst - julianday)/15.0);
        }
        else
        {
            return(GlobalFunction.GetTCorValFromIndex(GlobalFunction.GetTCorListIndex(strvarid)));

        }
    }

    /**
     * Printed with one decimal in the case-12 text.
     */
    float MKSOBT = (float) 0.00;
    short MMPL = 0;
    short MMPM = 0;
    short FMPL = 0;
    short FMPM = 0;
    short FMPC = 0;
    short MMPC = 0;
    short MPariharRasi = 0;
    short MMYuti = 0;
    short MMExaOwnDeb = 0;
    short MMRetrog = 0;
    short MMCombust = 0;
    short MShubhPaapGraha = 0;
    short MJDrishti = 0;
    short MarksAdhik = 0;
    short PinF3611 = 0;
    short SinF147812 = 0;
    short RinF147812 = 0;
    short MJupVenYuti = 0;
    short Mdosh = 0;
    short FPariharRasi = 0;
    short FMYUTI = 0;
    short fMExaOwnDeb = 0;
    short fMRetrog = 0;
    short fMCombust = 0;
    short FShubhPaapGraha = 0;
    short FJDrishti = 0;
    short PinM3611 = 0;
    short SinM147812 = 0;
    short RinM147812 = 0;
    short FJupVenYuti = 0;
    short Fdosh = 0;
    short MLDOSH = 0;
    short FLDOSH = 0;
    short MCDOSH = 0;
    short FCDOSH = 0;

    byte[] Placement = new byte[10];
    /*
     * Holds 13 entries. It is read both by a fixed index and by planet number (see PinM3611).
     */
    /**
     * Both house arrays hold 13 entries, so valid indexes run from 0 to 12.
     */
    short[] mHouse = new short[13];
    /**
     * Holds 13 entries, read by a fixed index and by PinF3611 as a planet number.
     */
    short[] fHouse = new short[13];

    short Flag1 = 0;
    short FsatPosition = 0;
    short MsatPosition = 0;
    short FSunKet = 0;
    short MSunKet = 0;
    short MRahPosition = 0;
    short FRahPosition = 0;
    /**
     * A one-element array rather than a plain byte, so the value can be passed by reference and
     * written into.
     */
    byte[] Lordof7thHouse = new byte[1];

    byte[] mSeven = {7};
    short MShlokaNo = 0;
    short FShlokaNo = 0;
    short MMINCHALIT = 0;
    short FMINCHALIT = 0;

    /**
     * The Event tables share one key per EventMaster row, in the order the cursor returned them.
     */
    Hashtable EventID = new  Hashtable();
    Hashtable EventName = new  Hashtable();
    Hashtable EventCategory = new  Hashtable();

    Hashtable EventVal = new   Hashtable();
    Hashtable EventText = new   Hashtable();
    Hashtable EventTextH = new   Hashtable();
    /*
     * These are looked up with Integer keys 0 to FestText.size() - 1. FestText holds database
     * column names, and FestCol and FestColH hold the display names at the same keys. They persist
     * across calls on one CalcService.
     */
    /**
     * FestText, FestCol and FestColH share keys, and one key is one output row. FestText carries
     * the underscore-joined key text; FestCol and FestColH carry the display text.
     */
    Hashtable FestCol = new   Hashtable();
    Hashtable FestColH = new   Hashtable();
    Hashtable FestText = new   Hashtable();
    Hashtable FestMonth = new   Hashtable();

    /*
     * Builds every raw calculation result for one birth record and returns it as JSON, each table
     * under its own key in one object.
     */

	/**
	 * Returns an object whose only key is "TevaVar", holding every result built below. Each
	 * calculation call takes empty placeholder arguments, and its results are read back through
	 * the Dummy getters or GlobalFunction.ActiveSet straight after it runs. Several later calls
	 * take earlier results as input, so the order of the blocks matters.
	 */
	public JSONObject GetTevaVarWithDemoVars(String tob, String dob, String sex, String city, String country, String latitude, String longitude, String timezone, String dst, String type, int varshYear, int varshMonth, int vorX, int type2, int details)
	{

		NumberFormat df_2decimal;
		NumberFormat df_0decimal;
		NumberFormat df_1decimal;

		Astronomy ast = new Astronomy();

		// Setting
		SetClass ActiveSet = new SetClass();

		ActiveSet.TOB.StrToTmType(tob); 	//----- Birth Time
		ActiveSet.DOB.StrToDtType(dob);   	//-----Birth Date
		// Integer.valueOf throws NumberFormatException on non-numeric text. byteValue keeps the
		// low 8 bits, so "1" gives 1 but "200" gives -56.
		ActiveSet.Sex= Integer.valueOf(sex).byteValue();
		ActiveSet.City= city;
		ActiveSet.CountryCode= country;
		ActiveSet.Latitude.StrToLatLongType(latitude);
		ActiveSet.Longitude.StrToLatLongType(longitude);
		ActiveSet.Zone.StrToLatLongType(timezone);
		ActiveSet.TCorString=dst;							//---- Time Correction String
		ActiveSet.TCor=GetTCorDoubleValue(dst, ActiveSet.Longitude.StrDeg(), ActiveSet.Zone.StrDeg());
		ActiveSet.OptAyanamsaName='L';

		// Every calculation below reads GlobalFunction.ActiveSet, so it must point at this
		// record's settings before SetAstroData runs. It is a static field, so everything that
		// reads it shares the same object.
		GlobalFunction.ActiveSet=null;
		GlobalFunction.ActiveSet = ActiveSet;

		ast.SetAstroData();

		GlobalFunction.gPackageType=12;
		GlobalFunction.OptAyanamsaIndex=0;

		Teva teva = new Teva();
		House_KP houseKp = new House_KP();
		JSONObject RAWData = new JSONObject();
		Dummy dummy = new Dummy();
		VarshPhal varshPhal;
		LeoChart leoChart;

		org.json.JSONArray   RAWData_Shadbal = new  org.json.JSONArray();

		org.json.JSONArray   RAWData_Ishthaphal = new  org.json.JSONArray();
		org.json.JSONArray   RAWData_Bhavabala = new  org.json.JSONArray();

		org.json.JSONArray   RAWData_PlanetOrder = new  org.json.JSONArray();
		org.json.JSONArray   RAWData_BeforeRed = new  org.json.JSONArray();
		org.json.JSONArray   RAWData_Trikona = new  org.json.JSONArray();
		org.json.JSONArray   RAWData_Ekadhipatya = new  org.json.JSONArray();
		org.json.JSONArray   RAWData_Shodya = new  org.json.JSONArray();

		org.json.JSONArray   RAWData_AscBhin = new  org.json.JSONArray();
		org.json.JSONArray   RAWData_SunBhin = new  org.json.JSONArray();
		org.json.JSONArray   RAWData_MonBhin = new  org.json.JSONArray();
		org.json.JSONArray   RAWData_MarBhin = new  org.json.JSONArray();
		org.json.JSONArray   RAWData_MerBhin = new  org.json.JSONArray();
		org.json.JSONArray   RAWData_JupBhin = new  org.json.JSONArray();
		org.json.JSONArray   RAWData_VenBhin = new  org.json.JSONArray();
		org.json.JSONArray   RAWData_SatBhin = new  org.json.JSONArray();

		//------------------------------------------------------------- Code for Planet Degree.

		df_2decimal = NumberFormat.getInstance(Locale.ENGLISH);
		df_2decimal.setMaximumFractionDigits(2);
		df_2decimal.setMinimumFractionDigits(2);

		df_0decimal = NumberFormat.getInstance(Locale.ENGLISH);
		df_0decimal.setMaximumFractionDigits(0);
		df_0decimal.setMinimumFractionDigits(0);

		df_1decimal = NumberFormat.getInstance(Locale.ENGLISH);
		df_1decimal.setMaximumFractionDigits(1);
		df_1decimal.setMinimumFractionDigits(1);

		double [] D_PDeg=new double[0];

		// The empty arrays are placeholders. Results are read back through dummy and ActiveSet, so
		// those reads must follow this call.
		teva.CallPlanetDegreeCalc(D_PDeg, new byte[0],
				new byte[0], new byte[0], new int[0], 0, 0.0);

		byte[] placement = dummy.getlPlacement();
		int[] charan = dummy.getlCharan();
		dummy.getlAyanIndex();
		dummy.getlAyanDeg();
		byte[] nakshatraLord = GlobalFunction.ActiveSet.NakshatraLord;
		byte[] retro = GlobalFunction.ActiveSet.Retro;
		byte[] combust = GlobalFunction.ActiveSet.Combust;
		byte[] rasi=GlobalFunction.ActiveSet.Rasi;
		double[] PlanetLat=GlobalFunction.ActiveSet.PlanetLat;
		double[] PlanetDistance = GlobalFunction.ActiveSet.PlanetDistance;
		double[] PlanetSpeed = GlobalFunction.ActiveSet.PlanetSpeed;
		byte[] nakshatra = GlobalFunction.ActiveSet.Nakshatra;
		byte[] SubLord = GlobalFunction.ActiveSet.SubLord;
		byte[] SubSubLord = GlobalFunction.ActiveSet.SubSubLord;

		org.json.JSONArray j_PlanetDegree = new org.json.JSONArray();
		double[] PIDegree = GlobalFunction.ActiveSet.PlanetDegree;
		// JSONArray.put(double) throws for NaN or infinite values. A catch inside the loop skips
		// that entry, so every later entry moves down one index. The same holds for the other
		// double loops below.
		for (int i = 0; i < PIDegree.length; i++) {
			try {
				j_PlanetDegree.put(PIDegree[i]);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		try {
			RAWData.put("PlnDegree", j_PlanetDegree);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lRasi = new org.json.JSONArray();
		for (int i = 0; i < rasi.length; i++) {
			lRasi.put(rasi[i]);
		}
		try {
			RAWData.put("Rasi", lRasi);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}

		org.json.JSONArray lNakshatra = new org.json.JSONArray();
		for (int i = 0; i < nakshatra.length; i++) {
			lNakshatra.put(nakshatra[i]);
		}
		try {
			RAWData.put("Nakshatra", lNakshatra);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}

		org.json.JSONArray lplacement = new org.json.JSONArray();
		for (int i = 0; i < placement.length; i++) {
			lplacement.put(placement[i]);
		}
		try {
			RAWData.put("Placement", lplacement);
		} catch (JSONException e7) {
			e7.printStackTrace();
		}

		org.json.JSONArray  lcharan = new org.json.JSONArray();
		for (int i = 0; i < charan.length; i++) {
			lcharan.put(charan[i]);
		}
		try {
			RAWData.put("Charan", lcharan);
		} catch (JSONException e3) {
			e3.printStackTrace();
		}
		org.json.JSONArray lnakshatraLord = new org.json.JSONArray();
		for (int i = 0; i < nakshatraLord.length; i++) {
			lnakshatraLord.put(nakshatraLord[i]);
		}
		try {
			RAWData.put("NxLord", lnakshatraLord);
		} catch (JSONException e3) {
			e3.printStackTrace();
		}


		org.json.JSONArray lretro = new org.json.JSONArray();
		for (int i = 0; i < retro.length; i++) {
			lretro.put(retro[i]);
		}
		try {
			RAWData.put("Retro", lretro);
		} catch (JSONException e3) {
			e3.printStackTrace();
		}
		org.json.JSONArray lcombust = new org.json.JSONArray();
		for (int i = 0; i < combust.length; i++) {
			lcombust.put(combust[i]);
		}
		try {
			RAWData.put("Combust", lcombust);
		} catch (JSONException e3) {
			e3.printStackTrace();
		}

		org.json.JSONArray lSubLord = new org.json.JSONArray();
		for (int i = 0; i < SubLord.length; i++) {
			lSubLord.put(SubLord[i]);
		}
		try {
			RAWData.put("SB", lSubLord);
		} catch (JSONException e3) {
			e3.printStackTrace();
		}

		org.json.JSONArray lSubSubLord = new org.json.JSONArray();
		for (int i = 0; i < SubSubLord.length; i++) {
			lSubSubLord.put(SubSubLord[i]);
		}

		try {
			RAWData.put("SS", lSubSubLord);
		} catch (JSONException e3) {
			e3.printStackTrace();
		}


		org.json.JSONArray j_PlanetLatt = new org.json.JSONArray();
		for (int i = 0; i < PlanetLat.length; i++) {
			try {
				j_PlanetLatt.put(PlanetLat[i]);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		try {
			RAWData.put("Lat", j_PlanetLatt);
		} catch (JSONException e2) {
			e2.printStackTrace();
		}
		//--------------------------

		org.json.JSONArray  j_PlanetDistance = new  org.json.JSONArray();
		for (int i = 0; i < PlanetDistance.length; i++) {
			try {
				j_PlanetDistance.put(PlanetDistance[i]);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		try {
			RAWData.put("Distance", j_PlanetDistance);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray j_PlanetSpeed = new org.json.JSONArray();
		for (int i = 0; i < PlanetSpeed.length; i++) {
			try {
				j_PlanetSpeed.put(PlanetSpeed[i]);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		try {
			RAWData.put("Speed", j_PlanetSpeed);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		//--------------------------

		//-------------------------------------------------------------

		houseKp.CallChalitDegreesCalc(new double[0], new double[0], new byte[0],
				new byte[0]);
		double[] lBhavaMiddle=dummy.getlBhavaMiddle();
		double[] lBhavaStart=dummy.getlBhavaStart();
		byte[] lBhavaStartRasi=dummy.getlBhavaStartRasi();
		byte[] lBhavaMiddleRasi=dummy.getlBhavaMiddleRasi();

		org.json.JSONArray lcuspstart = new org.json.JSONArray();
		for (int i = 0; i < lBhavaStart.length; i++) {
			try {
				lcuspstart.put(lBhavaStart[i]);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		try {
			RAWData.put("BhavaStart", lcuspstart);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lcuspMiddle = new org.json.JSONArray();
		for (int i = 0; i < lBhavaMiddle.length; i++) {
			try {
				lcuspMiddle.put(lBhavaMiddle[i]);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		try {
			RAWData.put("BhavaMiddle", lcuspMiddle);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lBhavaStartRasiJson = new org.json.JSONArray();
		for (int i = 0; i < lBhavaStartRasi.length; i++) {
			lBhavaStartRasiJson.put(lBhavaStartRasi[i]);
		}
		//Cusp Rasi
		try {
			RAWData.put("BhavaStartRasi", lBhavaStartRasiJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lBhavaMiddleRasiJson = new org.json.JSONArray();
		for (int i = 0; i < lBhavaMiddleRasi.length; i++) {
			lBhavaMiddleRasiJson.put(lBhavaMiddleRasi[i]);
		}
		try {
			RAWData.put("BhavaMiddleRasi", lBhavaMiddleRasiJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		//RasiChart
		byte [][]tChartArray=new byte[32][];
		// All three holders have 32 slots and are indexed in chartvalarray order.
		byte [][]tPlanetBhavRasi=new byte[32][];
		byte [][]tCuspRasi=new byte[32][];
		byte []chartArray= new byte[0];
		byte []planetBhavRasi= new byte[0];
		byte []TempCuspRasi= new byte[13];

		varshPhal=dummy.getVarsh();
		leoChart=new LeoChart();
		// The first call gets empty chart and bhav-rasi arrays and a 13-slot cusp array. Each
		// later call gets the previous call's results. At most 32 codes fit, because the holding
		// arrays have 32 slots; this list has 25.
		for(int i=0; i<chartvalarray.length; i++){
			leoChart.ShowChart((byte)chartvalarray[i], chartArray, planetBhavRasi, TempCuspRasi, varshPhal);
			chartArray= dummy.getChartArray();
			planetBhavRasi= dummy.getPlanetBhavRasi();
			TempCuspRasi= dummy.getlCuspRasi();
			tChartArray[i]=chartArray;
			tPlanetBhavRasi[i]=planetBhavRasi;
			tCuspRasi[i]=TempCuspRasi;
		}

		// Entry i belongs to chart code chartvalarray[i], so index 2 is code 61. Reordering
		// chartvalarray reorders "ChartArray", "LPlanetBhavaRashi" and "tempCUSPRASI" alike.
		org.json.JSONArray[] t_ChartArray = new org.json.JSONArray[32];
		for(int j=0; j<chartvalarray.length; j++){
			t_ChartArray[j] = new org.json.JSONArray();
			// Each chart result must have at least 13 entries, or this read goes out of bounds.
			for(int k=0; k<13; k++){
				t_ChartArray[j].put(tChartArray[j][k]);
			}
		}
		org.json.JSONArray  lChartArray = new org.json.JSONArray();
		for (int i = 0; i<chartvalarray.length; i++){
			lChartArray.put(t_ChartArray[i]);
		}
		try {
			RAWData.put("ChartArray", lChartArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray[] t_PlanetBhavRasi = new org.json.JSONArray[32];
		for(int j=0; j<chartvalarray.length; j++){
			t_PlanetBhavRasi[j] = new org.json.JSONArray();
			for(int k=0; k<13; k++){
				t_PlanetBhavRasi[j].put(tPlanetBhavRasi[j][k]);
			}
		}
		org.json.JSONArray  lPlanetBhavRasi = new org.json.JSONArray();
		for (int i = 0; i<chartvalarray.length; i++){
			lPlanetBhavRasi.put(t_PlanetBhavRasi[i]);
		}
		try {
			RAWData.put("LPlanetBhavaRashi", lPlanetBhavRasi);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray[] t_CuspRasi = new org.json.JSONArray[32];
		for(int j=0; j<chartvalarray.length; j++){
			t_CuspRasi[j] = new org.json.JSONArray();
			for(int k=0; k<13; k++){
				t_CuspRasi[j].put(tCuspRasi[j][k]);
			}
		}
		org.json.JSONArray  ltCuspRasi = new org.json.JSONArray();
		for (int i = 0; i<chartvalarray.length; i++){
			ltCuspRasi.put(t_CuspRasi[i]);
		}
		try {
			RAWData.put("tempCUSPRASI", ltCuspRasi);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		//--------------------------------------------------------------Chart Lagna And chart Chalit Rashi

		byte [] chartLagnaRasi=new byte[13];
		byte [] chartLagnaPlanet=new byte[13];
		varshPhal=dummy.getVarsh();
		byte [] chartLagnaCuspRasi=new byte[13];
		leoChart.ShowChart((byte)0, chartLagnaRasi, chartLagnaPlanet, chartLagnaCuspRasi, varshPhal);
		chartLagnaRasi=dummy.getChartArray();

		org.json.JSONArray  lChartLagna = new org.json.JSONArray();
		for (int i = 0; i<chartLagnaRasi.length; i++){
			lChartLagna.put(chartLagnaRasi[i]);
		}

		try {

			RAWData.put("ChartLagna", lChartLagna);
		} catch (JSONException e) {
			e.printStackTrace();
		}


		leoChart.ShowChart((byte)61, chartLagnaRasi, chartLagnaPlanet, chartLagnaCuspRasi, varshPhal);

		chartLagnaRasi=dummy.getChartArray();


		org.json.JSONArray  lChartChalit = new org.json.JSONArray();
		for (int i = 0; i<chartLagnaRasi.length; i++){
			lChartChalit.put(chartLagnaRasi[i]);
		}

		try {
			RAWData.put("ChartChalit", lChartChalit);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		//-------------------------------------------------------------Cusp Rasi and chalit cusp rasi

		houseKp.CallCuspCalc(new byte[0], new double[0], new byte[0],
				new byte[0], new byte[0], new byte[0]);
		// These getters carry cusp columns under names that do not match them. Go by the JSON key:
		// chart array goes to CuspRL, nakshatra lord to CuspNL, rasi to CuspSB, rasi lord to
		// CuspSS.
		byte[] lCuspRasi=dummy.getlCuspRasi();
		double[] lCuspDegree=dummy.getlPlnDeg();
		byte[] lRL=dummy.getChartArray();
		byte[] lNL=dummy.getlNakshatraLord();
		byte[] lSB=dummy.getlRasi();
		byte[] lSS=dummy.getlRasiLord();

		org.json.JSONArray lCuspRasiJSON= new org.json.JSONArray();
		for (int i = 0; i < lCuspRasi.length; i++) {
			lCuspRasiJSON.put(lCuspRasi[i]);
		}
		try {
			RAWData.put("CuspRasi", lCuspRasiJSON);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray  lCuspDegreeJSON= new org.json.JSONArray();
		for (int i = 0; i < lCuspDegree.length; i++) {
			try {
				lCuspDegreeJSON.put(lCuspDegree[i]);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		//Cusp Degrees
		try {
			RAWData.put("CuspDegree", lCuspDegreeJSON);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lRLJSON= new org.json.JSONArray();
		for (int i = 0; i < lRL.length; i++) {
			lRLJSON.put(lRL[i]);
		}
		try {
			RAWData.put("CuspRL", lRLJSON);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lNLJSON= new org.json.JSONArray();
		for (int i = 0; i < lNL.length; i++) {
			lNLJSON.put(lNL[i]);
		}
		try {
			RAWData.put("CuspNL", lNLJSON);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lSBJSON= new org.json.JSONArray();
		for (int i = 0; i < lSB.length; i++) {
			lSBJSON.put(lSB[i]);
		}
		try {
			RAWData.put("CuspSB", lSBJSON);
		} catch (JSONException e) {
			e.printStackTrace();

		}

		org.json.JSONArray lSSJSON= new org.json.JSONArray();
		for (int i = 0; i < lSS.length; i++) {
			lSSJSON.put(lSS[i]);
		}
		try {
			RAWData.put("CuspSS", lSSJSON);
		} catch (JSONException e) {
			e.printStackTrace();
		}



		//-------------------------------------------------------------



		//AvakhadaCalc
		teva.CallAvakhadaCalc(new byte[0]);
		byte[] lAvakhadaRasi=dummy.getlRasi();
		org.json.JSONArray Avakhada= new org.json.JSONArray();
		for (int p = 0; p < lAvakhadaRasi.length; p++) {
			Avakhada.put(lAvakhadaRasi[p]);
		}
		try {
			RAWData.put("Avakhada", Avakhada);
		} catch (JSONException e) {
			e.printStackTrace();
		}



		//Ghatak
		teva.CallGhatakCalc(new byte[0]);
		byte[] lGhatakRasi=dummy.getlRasi();

		org.json.JSONArray Ghatak= new org.json.JSONArray();
		for (int p = 0; p < lGhatakRasi.length; p++) {
			Ghatak.put(lGhatakRasi[p]);
		}
		try {
			RAWData.put("Ghatak", Ghatak);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		//sunPosition
		String[] lSunPositionStringValue=new String[10+3];
		teva.CallSunPositionCalc(new double[0]);
		double[] lSunPositionDegree=dummy.getlPlnDeg();

		org.json.JSONArray sunPosition= new org.json.JSONArray();
		for (int p = 0; p < lSunPositionDegree.length; p++) {
			try {
				sunPosition.put(lSunPositionDegree[p]);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		try {
			RAWData.put("SunPosition", sunPosition);
		} catch (JSONException e2) {
			e2.printStackTrace();
		}

		lSunPositionStringValue[0]=DegtoStrLongSigned(lSunPositionDegree[0]);
		lSunPositionStringValue[1]=DegtoStrLongSigned(lSunPositionDegree[1]);

		TmType tmType=new TmType();
		lSunPositionStringValue[2]=tmType.TimeStrFull(lSunPositionDegree[2]);
		lSunPositionStringValue[3]=tmType.TimeStrFull(lSunPositionDegree[3]);
		lSunPositionStringValue[4]=tmType.TimeStrFull(lSunPositionDegree[4]);
		lSunPositionStringValue[5]=tmType.TimeStrFull(lSunPositionDegree[5]);
		lSunPositionStringValue[6]=DegtoStrLongSigned(lSunPositionDegree[6]);
		lSunPositionStringValue[10]=DegtoStrLongSigned(lSunPositionDegree[10]);

		org.json.JSONArray lSunPositionStringValuejs= new org.json.JSONArray();
		for (int p = 0; p < lSunPositionStringValue.length; p++) {
			lSunPositionStringValuejs.put(lSunPositionStringValue[p]);
		}
		try {
			RAWData.put("SunPositionValue", lSunPositionStringValuejs);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}


		//GrahTara
		teva.CallGrahTaraCalc(lGhatakRasi);
		byte[] lGrahTaraRasi=dummy.getlRasi();

		org.json.JSONArray GrahTaraRasi= new org.json.JSONArray();
		for (int p = 0; p < lGrahTaraRasi.length; p++) {
			GrahTaraRasi.put(lGrahTaraRasi[p]);
		}
		try {
			RAWData.put("GrahTara", GrahTaraRasi);
		} catch (JSONException e) {
			e.printStackTrace();
		}


		teva.CallBirthDetailsCalc(new double[0]);
		// Ghati is index 1 of the birth-details result.
		String Ghati=DegtoStrLong(dummy.getlPlnDeg()[1]);
		try {
			RAWData.put("Ghati", Ghati);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The local correction is the part of TotCor that TCor does not cover: TotCor 5.5 with
		// TCor 1 passes 4.5 on for formatting.
		String Localtimecor= DegtoStrLongSigned(GlobalFunction.ActiveSet.TotCor-GlobalFunction.ActiveSet.TCor);
		// dst is stored as TCorString, so a null dst fails here. "L" forces both correction
		// strings to "00:00:00".
		if(GlobalFunction.ActiveSet.TCorString.equals("L"))
			Localtimecor="00:00:00";

		try {
			RAWData.put("Localtimecor", Localtimecor);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		String WarTimeCor= DegtoStrLongSigned(GlobalFunction.ActiveSet.TCor);
		if(GlobalFunction.ActiveSet.TCorString.equals("L"))
			WarTimeCor="00:00:00";

		try {
			RAWData.put("WarTimeCor", WarTimeCor);
		} catch (JSONException e) {
			e.printStackTrace();
		}

/********************************************************************* RahuKaal start from here ************************************************************/
		teva.CallRahuKaalCalc(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, (byte) 0, (byte) 0, (byte) 0);
		double lRahuKaalStart=dummy.getD_Value1();
		double lRahuKaalEnd=dummy.getD_Value2();
		double lYamKaalStart=dummy.getD_Value3();
		double lYamKaalEnd=dummy.getD_Value4();
		double lGulikKaalStart=dummy.getD_Value5();
		double lGulikKaalEnd=dummy.getD_Value6();
		double lSR=dummy.getD_Value7();
		double lSunSet=dummy.getD_Value8();
		double lDayDuration=dummy.getD_Value9();
		byte lHora=dummy.getB_value1();
		byte lChaugharia=dummy.getB_value2();
		byte lDayNumber=dummy.getB_value3();
		try {
			RAWData.put("lRahuKaalStart", lRahuKaalStart);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			RAWData.put("lRahuKaalEnd", lRahuKaalEnd);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			RAWData.put("lYamKaalStart", lYamKaalStart);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			RAWData.put("lYamKaalEnd", lYamKaalEnd);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			RAWData.put("lGulikKaalStart", lGulikKaalStart);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			RAWData.put("lGulikKaalEnd", lGulikKaalEnd);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			RAWData.put("lSR", lSR);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			// Key "lSS" holds the sunset time and is separate from the cusp key "CuspSS".
			RAWData.put("lSS", lSunSet);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			RAWData.put("lDayDuration", lDayDuration);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			RAWData.put("lHora", lHora);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			RAWData.put("lChaugharia", lChaugharia);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			RAWData.put("lDayNumber", lDayNumber);
		} catch (JSONException e) {
			e.printStackTrace();
		}

/********************************************************************* Abhijit Muhurat start from here ************************************************************/
		new Panchang().CallAbhijitMuhurat(GlobalFunction.ActiveSet.DOB, 0.0, 0.0, 0.0, 0.0);
		double lAbhijit1Day=dummy.getD_Value1();
		double lAbhijit2Day=dummy.getD_Value2();
		double lAbhijit1Night=dummy.getD_Value3();
		double lAbhijit2Night=dummy.getD_Value4();
		try {
			RAWData.put("Abhijit1Day", lAbhijit1Day);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			RAWData.put("Abhijit2Day", lAbhijit2Day);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			RAWData.put("Abhijit1Night", lAbhijit1Night);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			RAWData.put("Abhijit2Night", lAbhijit2Night);
		} catch (JSONException e) {
			e.printStackTrace();
		}

/********************************************************************* Friendship start from here ************************************************************/
		teva.CallFriendShipCalc('P', new byte[0][]);
		byte[][] lFriendshipP=dummy.getSigOfHouse();
		teva.CallFriendShipCalc('T', new byte[0][]);
		byte[][] lFriendshipT=dummy.getSigOfHouse();
		teva.CallFriendShipCalc('F', new byte[0][]);
		byte[][] lFriendshipF=dummy.getSigOfHouse();

		// Row 0 is put as it is; rows 1..9 get a leading 0 followed by columns 1..9
		org.json.JSONArray lFriendshipPJson= new org.json.JSONArray();
		// Each friendship table needs at least 10 rows and 10 columns, because rows and columns
		// 1..9 are read.
		lFriendshipPJson.put(lFriendshipP[0]);
		for (int i = 1; i <= 9; i++) {
			org.json.JSONArray lFriendshipRow= new org.json.JSONArray();
			lFriendshipRow.put(0);
			for (int j = 1; j <= 9; j++) {
				lFriendshipRow.put(lFriendshipP[i][j]);
			}
			lFriendshipPJson.put(lFriendshipRow);
		}
		try {
			RAWData.put("lFriendshipArrayP", lFriendshipPJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lFriendshipTJson= new org.json.JSONArray();
		lFriendshipTJson.put(lFriendshipT[0]);
		for (int i = 1; i <= 9; i++) {
			org.json.JSONArray lFriendshipRow= new org.json.JSONArray();
			lFriendshipRow.put(0);
			for (int j = 1; j <= 9; j++) {
				lFriendshipRow.put(lFriendshipT[i][j]);
			}
			lFriendshipTJson.put(lFriendshipRow);
		}
		try {
			RAWData.put("lFriendshipArrayT", lFriendshipTJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lFriendshipFJson= new org.json.JSONArray();
		lFriendshipFJson.put(lFriendshipF[0]);
		for (int i = 1; i <= 9; i++) {
			org.json.JSONArray lFriendshipRow= new org.json.JSONArray();
			lFriendshipRow.put(0);
			for (int j = 1; j <= 9; j++) {
				lFriendshipRow.put(lFriendshipF[i][j]);
			}
			lFriendshipFJson.put(lFriendshipRow);
		}
		try {
			RAWData.put("lFriendshipArrayF", lFriendshipFJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

/********************************************************************* Remedies start from here ************************************************************/
		Remedies remedy = new Remedies();
		remedy.DashaGems(new byte[0][]);
		byte[][] lStone=dummy.getSigOfHouse();
		org.json.JSONArray lStoneJson= new org.json.JSONArray();
		for (int i = 0; i < lStone.length; i++) {
			org.json.JSONArray lStoneRow= new org.json.JSONArray();
			for (int j = 0; j < lStone[i].length; j++) {
				lStoneRow.put(lStone[i][j]);
			}
			lStoneJson.put(lStoneRow);
		}
		try {
			RAWData.put("lStone", lStoneJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		byte[] lDashaPlanet=new byte[9];
		String[][] lDashaDateArr=new String[9][];
		byte[][] lFavStone=new byte[9][];
		String[][] lPower=new String[9][];
		byte[] lMantraPln=new byte[9];
		String[] lJaap=new String[9];
		byte[] lDayForFast=new byte[9];
		byte[][] lDonate=new byte[9][];
		byte[][] lBenefits=new byte[9][];

		// Each call gets the values returned by the previous one
		byte curDashaPlanet=0;
		String[] curDashaDates=new String[0];
		byte[] curFavStone=new byte[0];
		String[] curPower=new String[0];
		byte curMantraPln=0;
		String curJaap=null;
		byte curDayForFast=0;
		byte[] curDonate=new byte[0];
		byte[] curBenefits=new byte[0];
		// Remedies run for dasha numbers 1..9, passed as i + 1. Each result column is filled per
		// row from the getters right after its call. Every getter must return a non-null array,
		// because the loops below read each row's length.
		for (int i = 0; i < 9; i++) {
			remedy.CallDashaRemediesCalc((byte) (i + 1), curDashaPlanet, curDashaDates, curFavStone, curPower,
					curMantraPln, curJaap, curDayForFast, curDonate, curBenefits);
			curDashaPlanet=dummy.getB_value2();
			curDashaDates=dummy.getValue();
			curFavStone=dummy.getlRasi();
			curPower=dummy.getValue2();
			curMantraPln=dummy.getB_value1();
			curJaap=dummy.getCDegree();
			curDayForFast=dummy.getB_value3();
			curDonate=dummy.getChartArray();
			curBenefits=dummy.getlCuspRasi();
			lDashaPlanet[i]=curDashaPlanet;
			lDashaDateArr[i]=curDashaDates;
			lFavStone[i]=curFavStone;
			lPower[i]=curPower;
			lMantraPln[i]=curMantraPln;
			lJaap[i]=curJaap;
			lDayForFast[i]=curDayForFast;
			lDonate[i]=curDonate;
			lBenefits[i]=curBenefits;
		}

		org.json.JSONArray lDashaDateArrJson= new org.json.JSONArray();
		for (int i = 0; i < lDashaDateArr.length; i++) {
			org.json.JSONArray lDashaDateRow= new org.json.JSONArray();
			for (int j = 0; j < lDashaDateArr[i].length; j++) {
				lDashaDateRow.put(lDashaDateArr[i][j]);
			}
			lDashaDateArrJson.put(lDashaDateRow);
		}
		try {
			RAWData.put("lDashaDateArr", lDashaDateArrJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lFavStoneJson= new org.json.JSONArray();
		for (int i = 0; i < lFavStone.length; i++) {
			org.json.JSONArray lFavStoneRow= new org.json.JSONArray();
			for (int j = 0; j < lFavStone[i].length; j++) {
				lFavStoneRow.put(lFavStone[i][j]);
			}
			lFavStoneJson.put(lFavStoneRow);
		}
		try {
			RAWData.put("lFavStone", lFavStoneJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lPowerJson= new org.json.JSONArray();
		for (int i = 0; i < lPower.length; i++) {
			org.json.JSONArray lPowerRow= new org.json.JSONArray();
			for (int j = 0; j < lPower[i].length; j++) {
				lPowerRow.put(lPower[i][j]);
			}
			lPowerJson.put(lPowerRow);
		}
		try {
			RAWData.put("lPower", lPowerJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lDonateJson= new org.json.JSONArray();
		for (int i = 0; i < lDonate.length; i++) {
			org.json.JSONArray lDonateRow= new org.json.JSONArray();
			for (int j = 0; j < lDonate[i].length; j++) {
				lDonateRow.put(lDonate[i][j]);
			}
			lDonateJson.put(lDonateRow);
		}
		try {
			RAWData.put("lDonate", lDonateJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lBenefitsJson= new org.json.JSONArray();
		for (int i = 0; i < lBenefits.length; i++) {
			org.json.JSONArray lBenefitsRow= new org.json.JSONArray();
			for (int j = 0; j < lBenefits[i].length; j++) {
				lBenefitsRow.put(lBenefits[i][j]);
			}
			lBenefitsJson.put(lBenefitsRow);
		}
		try {
			RAWData.put("lBenefits", lBenefitsJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lDashaPlanetJson= new org.json.JSONArray();
		for (int i = 0; i < lDashaPlanet.length; i++) {
			lDashaPlanetJson.put(lDashaPlanet[i]);
		}
		try {
			RAWData.put("lDashaPlanet", lDashaPlanetJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lMantraPlnJson= new org.json.JSONArray();
		for (int i = 0; i < lMantraPln.length; i++) {
			lMantraPlnJson.put(lMantraPln[i]);
		}
		try {
			RAWData.put("lMantraPln", lMantraPlnJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lJaapJson= new org.json.JSONArray();
		for (int i = 0; i < lJaap.length; i++) {
			lJaapJson.put(lJaap[i]);
		}
		try {
			RAWData.put("lJaap", lJaapJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lDayForFastJson= new org.json.JSONArray();
		for (int i = 0; i < lDayForFast.length; i++) {
			lDayForFastJson.put(lDayForFast[i]);
		}
		try {
			RAWData.put("lDayForFast", lDayForFastJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		//How to wear stone
		remedy.CallHowToWearStone0Calc(new String[0], new byte[0], new byte[0], new byte[0], new byte[0]);
		String[] lWeight=dummy.getValue();
		byte[] lMetal=dummy.getChartArray();
		byte[] lFinger=dummy.getlCuspRasi();
		byte[] lDay=dummy.getlNakshatra();
		byte[] lTime=dummy.getlRasiLord();

		org.json.JSONArray lWeightJson= new org.json.JSONArray();
		for (int i = 0; i < lWeight.length; i++) {
			lWeightJson.put(lWeight[i]);
		}
		try {
			RAWData.put("lWeight", lWeightJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lMetalJson= new org.json.JSONArray();
		for (int i = 0; i < lMetal.length; i++) {
			lMetalJson.put(lMetal[i]);
		}
		try {
			RAWData.put("lMetal", lMetalJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lFingerJson= new org.json.JSONArray();
		for (int i = 0; i < lFinger.length; i++) {
			lFingerJson.put(lFinger[i]);
		}
		try {
			RAWData.put("lFinger", lFingerJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lDayJson= new org.json.JSONArray();
		for (int i = 0; i < lDay.length; i++) {
			lDayJson.put(lDay[i]);
		}
		try {
			RAWData.put("lDay", lDayJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lTimeJson= new org.json.JSONArray();
		for (int i = 0; i < lTime.length; i++) {
			lTimeJson.put(lTime[i]);
		}
		try {
			RAWData.put("lTime", lTimeJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The wear-stone steps form a chain: DashaGems feeds Stone1, Stone1 feeds Stone3, and
		// Stone3 feeds Stone4. Each step must run after the one that produces its input.
		remedy.CallHowToWearStone1Calc(lStone);
		byte[][] lStone1=dummy.getSigOfHouse();
		org.json.JSONArray lStone1Json= new org.json.JSONArray();
		for (int i = 0; i < lStone1.length; i++) {
			org.json.JSONArray lStoneRow= new org.json.JSONArray();
			for (int j = 0; j < lStone1[i].length; j++) {
				lStoneRow.put(lStone1[i][j]);
			}
			lStone1Json.put(lStoneRow);
		}
		try {
			RAWData.put("lStone1", lStone1Json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		remedy.CallHowToWearStone3Calc(lStone1);
		byte[][] lStone3=dummy.getSigOfHouse();
		org.json.JSONArray lStone3Json= new org.json.JSONArray();
		for (int i = 0; i < lStone3.length; i++) {
			org.json.JSONArray lStoneRow= new org.json.JSONArray();
			for (int j = 0; j < lStone3[i].length; j++) {
				lStoneRow.put(lStone3[i][j]);
			}
			lStone3Json.put(lStoneRow);
		}
		try {
			RAWData.put("lStone3", lStone3Json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		remedy.CallHowToWearStone4Calc(lStone3);
		byte[][] lStone4=dummy.getSigOfHouse();
		org.json.JSONArray lStone4Json= new org.json.JSONArray();
		for (int i = 0; i < lStone4.length; i++) {
			org.json.JSONArray lStoneRow= new org.json.JSONArray();
			for (int j = 0; j < lStone4[i].length; j++) {
				lStoneRow.put(lStone4[i][j]);
			}
			lStone4Json.put(lStoneRow);
		}
		try {
			RAWData.put("lStone4", lStone4Json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		//Yoga Karakas
		remedy.CallYogaKarakas(new byte[0][], new byte[0][]);
		byte[][] lLagnaYogaNo=dummy.getSigOfHouse();
		byte[][] lBestWorstNo=dummy.getBestWorstNumber();
		org.json.JSONArray lLagnaYogaNoJson= new org.json.JSONArray();
		for (int i = 0; i < lLagnaYogaNo.length; i++) {
			org.json.JSONArray lLagnaYogaNoRow= new org.json.JSONArray();
			for (int j = 0; j < lLagnaYogaNo[i].length; j++) {
				lLagnaYogaNoRow.put(lLagnaYogaNo[i][j]);
			}
			lLagnaYogaNoJson.put(lLagnaYogaNoRow);
		}
		try {
			RAWData.put("lLagnaYogaNo", lLagnaYogaNoJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lBestWorstNoJson= new org.json.JSONArray();
		for (int i = 0; i < lBestWorstNo.length; i++) {
			org.json.JSONArray lBestWorstNoRow= new org.json.JSONArray();
			for (int j = 0; j < lBestWorstNo[i].length; j++) {
				lBestWorstNoRow.put(lBestWorstNo[i][j]);
			}
			lBestWorstNoJson.put(lBestWorstNoRow);
		}
		try {
			RAWData.put("lBestWorstNo", lBestWorstNoJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// lMetal comes from CallHowToWearStone0Calc, so that call must come first.
		remedy.CallYogaKarakasPlanetStrength(lMetal, lLagnaYogaNo);
		byte[] lMetalstrength=dummy.getlRasi();
		byte[][] lLagnaYogaNostrength=dummy.getSigOfHouse();
		org.json.JSONArray lMetalstrengthJson= new org.json.JSONArray();
		for (int i = 0; i < lMetalstrength.length; i++) {
			lMetalstrengthJson.put(lMetalstrength[i]);
		}
		try {
			RAWData.put("lMetalstrength", lMetalstrengthJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lLagnaYogaNostrengthJson= new org.json.JSONArray();
		for (int i = 0; i < lLagnaYogaNostrength.length; i++) {
			org.json.JSONArray lLagnaYogaNostrengthRow= new org.json.JSONArray();
			for (int j = 0; j < lLagnaYogaNostrength[i].length; j++) {
				lLagnaYogaNostrengthRow.put(lLagnaYogaNostrength[i][j]);
			}
			lLagnaYogaNostrengthJson.put(lLagnaYogaNostrengthRow);
		}
		try {
			RAWData.put("lLagnaYogaNostrength", lLagnaYogaNostrengthJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// curDashaDates still holds the dates from the ninth remedies call. This call also depends
		// on GrahTara and on lStone4 from the wear-stone chain, so it must stay after both.
		remedy.CallYogaKarakasDashaStrength(lGrahTaraRasi, curDashaDates, lStone4);
		byte[] lRasistrenght=dummy.getlRasi();
		String[] lDashaDateArrstrength=dummy.getValue();
		byte[][] lStonestrength=dummy.getSigOfHouse();
		org.json.JSONArray lRasistrenghtJson= new org.json.JSONArray();
		for (int i = 0; i < lRasistrenght.length; i++) {
			lRasistrenghtJson.put(lRasistrenght[i]);
		}
		try {
			RAWData.put("lRasistrenght", lRasistrenghtJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lDashaDateArrstrengthJson= new org.json.JSONArray();
		for (int i = 0; i < lDashaDateArrstrength.length; i++) {
			lDashaDateArrstrengthJson.put(lDashaDateArrstrength[i]);
		}
		try {
			RAWData.put("lDashaDateArrstrength", lDashaDateArrstrengthJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lStonestrengthJson= new org.json.JSONArray();
		for (int i = 0; i < lStonestrength.length; i++) {
			org.json.JSONArray lStonestrengthRow= new org.json.JSONArray();
			for (int j = 0; j < lStonestrength[i].length; j++) {
				lStonestrengthRow.put(lStonestrength[i][j]);
			}
			lStonestrengthJson.put(lStonestrengthRow);
		}
		try {
			RAWData.put("lStonestrength", lStonestrengthJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Takes the dasha dates returned by the strength call just above.
		remedy.CallFavourablePointsCalc(lDashaDateArrstrength);
		String[] lFavourable=dummy.getValue();
		org.json.JSONArray lFavourableJson= new org.json.JSONArray();
		for (int i = 0; i < lFavourable.length; i++) {
			lFavourableJson.put(lFavourable[i]);
		}
		try {
			RAWData.put("Favourable", lFavourableJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		//Kaal Sarp
		remedy.CallKaalSarpYogaSummary((byte) 0, (short) 0, (short) 0);
		byte lKaalSarp=dummy.getB_value1();
		short lKaalSarpYogaNo=dummy.getKaalSarpYogaNo();
		short lCaseNo=dummy.getSetting();
		try {
			RAWData.put("lKaalSarp", lKaalSarp);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			RAWData.put("lKaalSarpYogaNo", lKaalSarpYogaNo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			RAWData.put("lCaseNo", lCaseNo);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// KaalSarpYoga returns the house through getSetting and the ascendant number through
		// getKaalSarpYogaNo. ManglikVichar then takes both as input, so these three calls keep
		// this order.
		remedy.KaalSarpYoga((short) 0, (short) 0);
		short kaalsharpHno=dummy.getSetting();
		short kaalsharpAscno=dummy.getKaalSarpYogaNo();
		try {
			RAWData.put("kaalsharpHno", kaalsharpHno);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			RAWData.put("kaalsharpAscno", kaalsharpAscno);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		remedy.ManglikVichar(kaalsharpHno, kaalsharpAscno);
		short manglicHno=dummy.getSetting();
		short manglicAscno=dummy.getKaalSarpYogaNo();
		try {
			RAWData.put("manglicHno", manglicHno);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			RAWData.put("manglicAscno", manglicAscno);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		//Ratna Vichar
		remedy.PlanetStrengthForGemSelection(new int[0], new byte[0], new int[0][], new String[0]);
		int[] plnStrength=dummy.getPlnStrength();
		byte[] dashaPlanetForRatna=dummy.getDashaPlanetForRatna();
		int[][] dashaStrength=dummy.getDashaStrength();
		String[] dashaDates=dummy.getDashaDates();

		org.json.JSONArray lPlnStrengthJson= new org.json.JSONArray();
		for (int i = 0; i < plnStrength.length; i++) {
			lPlnStrengthJson.put(plnStrength[i]);
		}
		try {
			RAWData.put("lPlnStrength_RatnaVichar", lPlnStrengthJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lFavStoneRatnaJson= new org.json.JSONArray();
		for (int i = 0; i < dashaPlanetForRatna.length; i++) {
			lFavStoneRatnaJson.put(dashaPlanetForRatna[i]);
		}
		try {
			RAWData.put("lFavStone_RatnaVichar", lFavStoneRatnaJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lDashaDatesJson= new org.json.JSONArray();
		for (int i = 0; i < dashaDates.length; i++) {
			lDashaDatesJson.put(dashaDates[i]);
		}
		try {
			RAWData.put("lDashaDates_RatnaVichar", lDashaDatesJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lDashaStrengthJson= new org.json.JSONArray();
		for (int i = 0; i < dashaStrength.length; i++) {
			org.json.JSONArray lDashaStrengthRow= new org.json.JSONArray();
			for (int j = 0; j < dashaStrength[i].length; j++) {
				lDashaStrengthRow.put(dashaStrength[i][j]);
			}
			lDashaStrengthJson.put(lDashaStrengthRow);
		}
		try {
			RAWData.put("pDashaStrength_RatnaVichar", lDashaStrengthJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Planets ordered by strength, strongest first: position -> strength and position -> planet number
		Hashtable<Integer, Integer> arrStrength = new Hashtable<>();
		Hashtable<Integer, Integer> arrPln = new Hashtable<>();
		int position = 0;
		int maxPlanet = 0;
		int maxStrength = -1;
		boolean found;
		// Each pass picks the highest strength among planets not yet placed, so the lists come out
		// strongest first. The test is a strict less-than, so an equal strength later in the array
		// never replaces an earlier one, and ties go to the lower planet number. Example:
		// strengths {5, 9, 5} give ArrPln [2, 1, 3] and ArrStrength [9, 5, 5]. A strength below 0
		// never beats the reset value of -1, so that planet is left out of both lists and they
		// come out shorter than plnStrength.
		do {
			found = false;
			for (int i = 0; i < plnStrength.length; i++) {
				if (maxStrength < plnStrength[i]) {
					int planet = i + 1;
					// A planet already placed is skipped without raising maxStrength, so its
					// larger value cannot hide a smaller one that is still unplaced.
					if (!arrPln.containsValue(planet)) {
						found = true;
						maxStrength = plnStrength[i];
						maxPlanet = planet;
					}
				}
			}
			if (found) {
				arrStrength.put(position, maxStrength);
				arrPln.put(position, maxPlanet);
				position++;
				// Reset so the next pass can pick a strength lower than the one just placed.
				maxStrength = -1;
			}
		} while (found);

		org.json.JSONArray lArrStrengthJson= new org.json.JSONArray();
		// Keys are positions 0..size-1 with no gaps, so reading by index gives the ranked order.
		for (int i = 0; i < arrStrength.size(); i++) {
			lArrStrengthJson.put(Integer.parseInt(arrStrength.get(Integer.valueOf(i)).toString()));
		}
		try {
			RAWData.put("ArrStrength_RatnaVichar", lArrStrengthJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lArrPlnJson= new org.json.JSONArray();
		for (int i = 0; i < arrPln.size(); i++) {
			lArrPlnJson.put(Integer.parseInt(arrPln.get(Integer.valueOf(i)).toString()));
		}
		try {
			RAWData.put("ArrPln_RatnaVichar", lArrPlnJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

/********************************************************************* Jamini start from here ************************************************************/
		Jamini jamini = new Jamini();
		jamini.CallKarakCalc(new short[0]);
		short[] lKaraka=dummy.getDashaPlanet();
		org.json.JSONArray lKarakaJson= new org.json.JSONArray();
		// Only indices 1..9 are sent, so the karaka array needs at least 10 entries; index 0 is
		// left out.
		for (int p = 1; p <= 9; p++) {
			lKarakaJson.put(lKaraka[p]);
		}
		try {
			RAWData.put("Karaka", lKarakaJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		jamini.CallAvasthaCalc(null, null, null);
		byte[] lBaladi=dummy.getlCuspRasi();
		byte[] lDeeptadi=dummy.getlNakshatra();
		byte[] lSayanadi=dummy.getlNakshatraLord();

		org.json.JSONArray lBaladiJson= new org.json.JSONArray();
		for (int p = 0; p < lBaladi.length; p++) {
			lBaladiJson.put(lBaladi[p]);
		}
		try {
			RAWData.put("Baladi", lBaladiJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lDeeptadiJson= new org.json.JSONArray();
		for (int p = 0; p < lDeeptadi.length; p++) {
			lDeeptadiJson.put(lDeeptadi[p]);
		}
		try {
			RAWData.put("Deeptadi", lDeeptadiJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lSayanadiJson= new org.json.JSONArray();
		for (int p = 0; p < lSayanadi.length; p++) {
			lSayanadiJson.put(lSayanadi[p]);
		}
		try {
			RAWData.put("Sayanadi", lSayanadiJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		//RashmiDasa
		float[] lDASM=new float[0];
		float[] lISTR=new float[0];
		float Total=0;

		jamini.CallRashmiCalc(lDASM, lISTR);
		lDASM=dummy.getDASM();
		lISTR=dummy.getSHADM();

		org.json.JSONArray RashmiDasm= new org.json.JSONArray();
		// lDASM and lISTR are read at 1..9 and need at least 10 entries; index 0 is not sent.
		for (int p = 1; p <= 9; p++) {
			RashmiDasm.put(df_2decimal.format(lDASM[p]));
			// The total adds the unrounded floats, so it can differ from the sum of the shown
			// values. Two entries of 1.004 show as "1.00" each, while the total 2.008 shows as
			// "2.01".
			Total+=lDASM[p];
		}
		try {
			RAWData.put("KIRAN", RashmiDasm);
		} catch (JSONException e3) {
			e3.printStackTrace();
		}

		org.json.JSONArray RashmiIstr= new org.json.JSONArray();
		for (int p = 1; p <= 9; p++) {
			// df_0decimal rounds half to even, so 45.5 gives "46 %" but 44.5 gives "44 %".
			RashmiIstr.put(df_0decimal.format(lISTR[p]) + " %");
		}
		try {
			RAWData.put("ISTR", RashmiIstr);
		} catch (JSONException e3) {
			e3.printStackTrace();
		}

		try {
			RAWData.put("KIRANTotal", df_2decimal.format(Total));
		} catch (JSONException e) {
			e.printStackTrace();
		}
/********************************************************************* Pranpada start from here ************************************************************/
		byte [] lPranpadaRasi=new byte[0];
		double [] lPranpadaDeg=new double[0];

		jamini.CallPranpadaCalc(lPranpadaRasi, lPranpadaDeg);

		// Pranpada rasis come back through getlPlnCombust and the degrees through getlPlnDeg,
		// whatever the getter names say.
		lPranpadaRasi=dummy.getlPlnCombust();
		lPranpadaDeg=dummy.getlPlnDeg();

		org.json.JSONArray lPranpadaRasijson= new org.json.JSONArray();
		for (int p = 0; p < lPranpadaRasi.length; p++) {
			lPranpadaRasijson.put(lPranpadaRasi[p]);
		}
		try {
			RAWData.put("PranpadaRasi", lPranpadaRasijson);
		} catch (JSONException e) {
			e.printStackTrace();
		}



		org.json.JSONArray lPranpadaDegjson= new org.json.JSONArray();
		for (int p = 0; p < lPranpadaDeg.length; p++) {
			try {
				lPranpadaDegjson.put(lPranpadaDeg[p]);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		try {
			RAWData.put("PranpadaDeg", lPranpadaDegjson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

/********************************************************************* Pranpada end from here ************************************************************/

/********************************************************************* UPExal start from here ************************************************************/
		double [] lUPExalDeg=new double[0];

		jamini.CallUpagrahaCalc(lUPExalDeg, new byte[0],
				new byte[0], new byte[0]);
		// Upagraha degrees come through getlDistance, exaltation through getlPlnRetro and
		// placement through getlRasiLord; the JSON keys tell which is which.
		lUPExalDeg=dummy.getlDistance();
		byte [] lUPExalRasi=dummy.getlRasi();
		byte [] lUPExal=dummy.getlPlnRetro();
		byte [] lUPPlac=dummy.getlRasiLord();

		org.json.JSONArray lUPExalDegJson= new org.json.JSONArray();
		for (int p = 0; p < lUPExalDeg.length; p++) {
			try {
				lUPExalDegJson.put(lUPExalDeg[p]);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		try {
			RAWData.put("UPDeg", lUPExalDegJson);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		org.json.JSONArray lUPExalRasiJson= new org.json.JSONArray();
		for (int p = 0; p < lUPExalRasi.length; p++) {
			lUPExalRasiJson.put(lUPExalRasi[p]);
		}
		try {
			RAWData.put("UPRashi", lUPExalRasiJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lUPExalJson= new org.json.JSONArray();
		for (int p = 0; p < lUPExal.length; p++) {
			lUPExalJson.put(lUPExal[p]);
		}
		try {
			RAWData.put("UPExal", lUPExalJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lUPPlacJson= new org.json.JSONArray();
		for (int p = 0; p < lUPPlac.length; p++) {
			lUPPlacJson.put(lUPPlac[p]);
		}
		try {
			RAWData.put("UPPlac", lUPPlacJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}


		//-------------------------------------------------------------------------------UPChatRasi

		byte[] VChartRash=new byte[13];
		leoChart=new LeoChart();
		// The chart codes here are char literals cast to byte. The chart and bhav-rasi arguments
		// are null, and only the cusp array is passed.
		leoChart.ShowChart((byte)'R', null, null, VChartRash, dummy.getVarsh());

		byte [] UPChartRasiValue=dummy.getChartArray();

		org.json.JSONArray lUPChatRasi= new org.json.JSONArray();
		for (int p = 0; p < UPChartRasiValue.length; p++) {
			lUPChatRasi.put(UPChartRasiValue[p]);
		}
		try {
			RAWData.put("UPChartRasi", lUPChatRasi);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		leoChart.ShowChart((byte)'Q', null, null, new byte[13], dummy.getVarsh());

		byte [] ArudhaChartRasiValue=dummy.getChartArray();
		org.json.JSONArray lArudhaChartRasi= new org.json.JSONArray();
		for (int p = 0; p < ArudhaChartRasiValue.length; p++) {
			lArudhaChartRasi.put(ArudhaChartRasiValue[p]);
		}
		try {
			RAWData.put("ArudhaChartRasi", lArudhaChartRasi);
		} catch (JSONException e) {
			e.printStackTrace();
		}

/********************************************************************* UPExal end from here ************************************************************/

/********************************************************************* Shadbal start from here ************************************************************/
		double[][] lShadbalValueD = new double[0][];
		ast.CallShadBalCalc(lShadbalValueD);
		lShadbalValueD= dummy.getShadBalArray();

		String [][] lShadbalValueStr = new String[25][7];

		// SHAD columns are read 1-based (1..7) and lShadbalValueD columns 0-based (0..6), and both
		// land in output columns 0..6. Output rows 0-4 come from SHAD rows 0-4, rows 5-6 from
		// lShadbalValueD rows 0-1, rows 7-15 from SHAD rows 6-14, and rows 16-24 from
		// lShadbalValueD rows 2-10. Rows 21 and 23 keep one decimal; the others are whole numbers.
		for(int i = 1; i<=7; i++){
			lShadbalValueStr[0][i-1]= df_0decimal.format(GlobalFunction.ActiveSet.SHAD[0][i]).toString();
			lShadbalValueStr[1][i-1]= df_0decimal.format(GlobalFunction.ActiveSet.SHAD[1][i]).toString();
			lShadbalValueStr[2][i-1]= df_0decimal.format(GlobalFunction.ActiveSet.SHAD[2][i]).toString();
			lShadbalValueStr[3][i-1]= df_0decimal.format(GlobalFunction.ActiveSet.SHAD[3][i]).toString();
			lShadbalValueStr[4][i-1]= df_0decimal.format(GlobalFunction.ActiveSet.SHAD[4][i]).toString();
			lShadbalValueStr[5][i-1]= df_0decimal.format(lShadbalValueD[0][i-1]).toString();
			lShadbalValueStr[6][i-1]= df_0decimal.format(lShadbalValueD[1][i-1]).toString();
			lShadbalValueStr[7][i-1]= df_0decimal.format(GlobalFunction.ActiveSet.SHAD[6][i]).toString();
			lShadbalValueStr[8][i-1]= df_0decimal.format(GlobalFunction.ActiveSet.SHAD[7][i]).toString();
			lShadbalValueStr[9][i-1]= df_0decimal.format(GlobalFunction.ActiveSet.SHAD[8][i]).toString();
			lShadbalValueStr[10][i-1]= df_0decimal.format(GlobalFunction.ActiveSet.SHAD[9][i]).toString();
			lShadbalValueStr[11][i-1]= df_0decimal.format(GlobalFunction.ActiveSet.SHAD[10][i]).toString();
			lShadbalValueStr[12][i-1]= df_0decimal.format(GlobalFunction.ActiveSet.SHAD[11][i]).toString();
			lShadbalValueStr[13][i-1]= df_0decimal.format(GlobalFunction.ActiveSet.SHAD[12][i]).toString();
			lShadbalValueStr[14][i-1]= df_0decimal.format(GlobalFunction.ActiveSet.SHAD[13][i]).toString();
			lShadbalValueStr[15][i-1]= df_0decimal.format(GlobalFunction.ActiveSet.SHAD[14][i]).toString();
			lShadbalValueStr[16][i-1]= df_0decimal.format(lShadbalValueD[2][i-1]).toString();
			lShadbalValueStr[17][i-1]= df_0decimal.format(lShadbalValueD[3][i-1]).toString();
			lShadbalValueStr[18][i-1]= df_0decimal.format(lShadbalValueD[4][i-1]).toString();
			lShadbalValueStr[19][i-1]= df_0decimal.format(lShadbalValueD[5][i-1]).toString();
			lShadbalValueStr[20][i-1]= df_0decimal.format(lShadbalValueD[6][i-1]).toString();
			lShadbalValueStr[21][i-1]= df_1decimal.format(lShadbalValueD[7][i-1]).toString();
			lShadbalValueStr[22][i-1]= df_0decimal.format(lShadbalValueD[8][i-1]).toString();
			lShadbalValueStr[23][i-1]= df_1decimal.format(lShadbalValueD[9][i-1]).toString();
			lShadbalValueStr[24][i-1]= df_0decimal.format(lShadbalValueD[10][i-1]).toString();
		}

		for(int i=0;i<25;i++){
			org.json.JSONArray JSONArrayRAWData_Shadbal= new org.json.JSONArray();
			for(int j=0;j<7;j++){
				JSONArrayRAWData_Shadbal.put(lShadbalValueStr[i][j]);
			}
			RAWData_Shadbal.put(JSONArrayRAWData_Shadbal);
		}

		try {
			RAWData.put("Shadbal", RAWData_Shadbal);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}


/********************************************************************* Shadbal end from here ************************************************************/

/********************************************************************* CallIshtaKashtaCalc start from here ************************************************************/
		double[][] lIshthaphalValueS= null;
		// Same getter as the Shadbal block, so this read must follow CallIshtaKashtaCalc. Rows 0
		// and 1 need 7 columns each.
		ast.CallIshtaKashtaCalc(lIshthaphalValueS);
		lIshthaphalValueS= dummy.getShadBalArray();

		String [][] lIshthaphalValueSAns = new String[2][7];
		for(int i = 1; i<=7; i++){
			lIshthaphalValueSAns[0][i-1]= df_2decimal.format(lIshthaphalValueS[0][i-1]).toString();
			lIshthaphalValueSAns[1][i-1]= df_2decimal.format(lIshthaphalValueS[1][i-1]).toString();
		}

		for(int i=0;i<2;i++){
			org.json.JSONArray lIshthaphalValueJ= new org.json.JSONArray();
			for(int j=0;j<7;j++){
				lIshthaphalValueJ.put(lIshthaphalValueSAns[i][j]);
			}
			RAWData_Ishthaphal.put(lIshthaphalValueJ);
		}

		try {
			RAWData.put("Ishthaphal", RAWData_Ishthaphal);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}


/********************************************************************* CallIshtaKashtaCalc end from here ************************************************************/

/********************************************************************* CallBhavaBalaCalc start from here ************************************************************/
		String [][] lBhavaBalStr = new String [6][12];
		ast.CallBhavaBalaCalc();

		for(byte i=0; i<6; i++){
			for(byte j=0; j<12; j++){
				switch(i){

					// Bhava row 4 keeps one decimal; rows 0-3 and 5 are whole numbers.
					// ActiveSet.Bhava needs at least 6 rows of 12.
					case 4:
						lBhavaBalStr[i][j]=   df_1decimal.format(GlobalFunction.ActiveSet.Bhava[i][j]).toString();
						break;
					default:
						lBhavaBalStr[i][j]=   df_0decimal.format(GlobalFunction.ActiveSet.Bhava[i][j]).toString();
						break;
				}

			}
		}

		//Bhavabala
		for(int i=0;i<6;i++){
			org.json.JSONArray lBhavaBalJ= new org.json.JSONArray();
			for(int j=0;j<12;j++){
				lBhavaBalJ.put(lBhavaBalStr[i][j]);
			}
			RAWData_Bhavabala.put(lBhavaBalJ);
		}
		try {
			RAWData.put("Bhavabala",RAWData_Bhavabala);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}




/********************************************************************* CallBhavaBalaCalc end from here ************************************************************/


/********************************************************************* CallAshtakVargaCalc start from here ************************************************************/

		GlobalFunction.ActiveSet.OptAshtakVarga=false;
		// These Ashtakvarga options are set on the shared ActiveSet ahead of CallAshtakVargaCalc.
		GlobalFunction.ActiveSet.OptAstPlanetOrd=(byte)0;
		GlobalFunction.ActiveSet.OptAstPaddhatiType=(byte)1;
		GlobalFunction.ActiveSet.OptAstRasiOrd=(byte)0;
		GlobalFunction.ActiveSet.OptAstHouse=(byte)0;
		GlobalFunction.ActiveSet.AshtakVargaCalcFlag=false;

		ast.CallAshtakVargaCalc(new byte[0],new byte[0]);
		//------------------------------------------------------------- Code for Sarvashtak Varga.
		byte [] PlanetOrder= dummy.getlRasi();

		//PlanetOrder
		byte [] lPlacement= dummy.getlPlacement();
		// The "PlanetOrder" key carries lPlacement. The PlanetOrder variable above is used only as
		// the start rasi of each Bhinnashtak table.
		for(int i=0; i<lPlacement.length; i++){
			RAWData_PlanetOrder.put(lPlacement[i]);
		}
		try {
			RAWData.put("PlanetOrder",RAWData_PlanetOrder);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}

		//Beforered
		String [][] lBeforeRed=new String[13][10];
		String [][] lTrikona=new String[13][10];
		String [][] lEkadhipatya=new String[13][10];
		String [][] lShodya=new String[3][8];
		byte k=1;

		while(k<=13){

			for(byte l=0; l<=7; l++) {
				// The first 8 columns take the SarvAshtak, Trikona and Ekadhipatya rows in
				// lPlacement order. Columns 8 and 9 take rows 8 and 9 unreordered. The second
				// index runs 1..13, so these tables need at least 14 slots there.
				lBeforeRed[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.SarvAshtak[lPlacement[l]][k]);
				lTrikona[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.Trikona[lPlacement[l]][k]);
				lEkadhipatya[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.Ekadhipatya[lPlacement[l]][k]);
			}
			for(byte m=8; m<=9; m++) {
				lBeforeRed[k-1][m]= String.valueOf(GlobalFunction.ActiveSet.SarvAshtak[m][k]);
				lTrikona[k-1][m]= String.valueOf(GlobalFunction.ActiveSet.Trikona[m][k]);
				lEkadhipatya[k-1][m]= String.valueOf(GlobalFunction.ActiveSet.Ekadhipatya[m][k]);
			}
			k++;
		}

		//BeforeRed
		for(int i=0;i<13;i++){
			org.json.JSONArray RAWData_BeforeRedJ= new org.json.JSONArray();
			for(int j=0;j<10;j++){
				RAWData_BeforeRedJ.put(lBeforeRed[i][j]);
			}
			RAWData_BeforeRed.put(RAWData_BeforeRedJ);
		}
		try {
			RAWData.put("BeforeRed",RAWData_BeforeRed);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}

		//Trikona
		for(int i=0;i<13;i++){
			org.json.JSONArray RAWData_TrikonaJ= new org.json.JSONArray();
			for(int j=0;j<10;j++){
				RAWData_TrikonaJ.put(lTrikona[i][j]);
			}
			RAWData_Trikona.put(RAWData_TrikonaJ);
		}
		try {
			RAWData.put("Trikona",RAWData_Trikona);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}

		//Ekadhipatya
		for(int i=0;i<13;i++){
			org.json.JSONArray RAWData_EkadhipatyaJ= new org.json.JSONArray();
			for(int j=0;j<10;j++){
				RAWData_EkadhipatyaJ.put(lEkadhipatya[i][j]);
			}
			RAWData_Ekadhipatya.put(RAWData_EkadhipatyaJ);
		}
		try {
			RAWData.put("Ekadhipatya",RAWData_Ekadhipatya);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}

		for(byte m=0; m<3; m++){
			// Each row is replaced by a fresh 8-slot array, the same size new String[3][8] gave
			// it.
			lShodya[m] = new String[8];
		}
		for(byte l=0; l<8; l++) {
			lShodya[0][l]= String.valueOf(GlobalFunction.ActiveSet.RASHIPINDA[l]);
			lShodya[1][l]= String.valueOf(GlobalFunction.ActiveSet.GRAHAPINDA[l]);
			lShodya[2][l]= String.valueOf(GlobalFunction.ActiveSet.SHODYAPINDA[l]);
		}

		//Shodya
		for(int i=0;i<3;i++){
			org.json.JSONArray RAWData_ShodyaJ= new org.json.JSONArray();
			for(int j=0;j<8;j++){
				RAWData_ShodyaJ.put(lShodya[i][j]);
			}
			RAWData_Shodya.put(RAWData_ShodyaJ);
		}
		try {
			RAWData.put("Shodya",RAWData_Shodya);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}


		String [][] lAscBhin=new String[13][9];
		String [][] lSunBhin=new String[13][9];
		String [][] lMonBhin=new String[13][9];
		String [][] lMarBhin=new String[13][9];
		String [][] lMerBhin=new String[13][9];
		String [][] lJupBhin=new String[13][9];
		String [][] lVenBhin=new String[13][9];
		String [][] lSatBhin=new String[13][9];

		// Each Bhinnashtak table starts at the rasi of its point and walks 12 rasis; row 13 holds the totals
		k=1;
		byte tempRasi=0;
		// tempRasi picks both the start rasi from PlanetOrder and the first index into PPOS. It is
		// 0 here for AscBhin and 1..7 for the SunBhin to SatBhin tables that follow.
		byte strtRasi=PlanetOrder[tempRasi];
		int[] Strtingpos = new int[13];
		while(k<=13){

			// Strtingpos is shared by all eight tables. Each RasiStart array is copied out right
			// after its own loop, before the next loop overwrites it.
			Strtingpos[k-1]=strtRasi;
			for(byte l=0; l<=8; l++) {
				// Row 13 indexes PPOS by k itself (13) rather than by strtRasi, so the last
				// dimension of PPOS needs at least 14 slots.
				if(k!=13){
					// The first 8 columns take PPOS rows in lPlacement order. Column 8 uses row 8
					// directly, so lPlacement needs at least 8 entries.
					if(l<8){
						lAscBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][lPlacement[l]][strtRasi]);
					}
					else{
						lAscBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][l][strtRasi]);
					}
				}
				else{
					if(l<8){
						lAscBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][lPlacement[l]][k]);
					}
					else{
						lAscBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][l][k]);
					}
				}
			}

			// Rows 1..12 walk the rasis from the start and wrap from 12 back to 1: a start of 11
			// gives 11, 12, 1, 2 ... 10. After twelve steps strtRasi is back at its start, so
			// Strtingpos[12] repeats Strtingpos[0]. The start must lie in 1..12, because the wrap
			// only acts once the value passes 12.
			if((strtRasi+1)>12){
				strtRasi=1;
			}
			else{
				strtRasi=(byte)(strtRasi+1);
			}

			k++;
		}
		//AscBhin
		for(int i=0;i<13;i++){
			org.json.JSONArray RAWData_AscBhinJ= new org.json.JSONArray();
			for(int j=0;j<9;j++){
				RAWData_AscBhinJ.put(lAscBhin[i][j]);
			}
			RAWData_AscBhin.put(RAWData_AscBhinJ);
		}
		try {
			RAWData.put("AscBhin",RAWData_AscBhin);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}

		//AscBhinStartingPos
		org.json.JSONArray RAWData_AscStartPosJ= new org.json.JSONArray();
		for(int i=0;i<13;i++){
			RAWData_AscStartPosJ.put(Strtingpos[i]);
		}
		try {
			RAWData.put("RasiStartAsc",RAWData_AscStartPosJ);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}


		k=1;
		// Same walk as the AscBhin table; only tempRasi changes.
		tempRasi=1;
		strtRasi=PlanetOrder[tempRasi];

		while(k<=13){

			Strtingpos[k-1]=strtRasi;
			for(byte l=0; l<=8; l++) {
				if(k!=13){
					if(l<8){
						lSunBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][lPlacement[l]][strtRasi]);
					}
					else{
						lSunBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][l][strtRasi]);
					}
				}
				else{
					if(l<8){
						lSunBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][lPlacement[l]][k]);
					}
					else{
						lSunBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][l][k]);
					}
				}
			}

			if((strtRasi+1)>12){
				strtRasi=1;
			}
			else{
				strtRasi=(byte)(strtRasi+1);
			}

			k++;
		}
		//SunBhin
		for(int i=0;i<13;i++){
			org.json.JSONArray RAWData_SunBhinJ= new org.json.JSONArray();
			for(int j=0;j<9;j++){
				RAWData_SunBhinJ.put(lSunBhin[i][j]);
			}
			RAWData_SunBhin.put(RAWData_SunBhinJ);
		}
		try {
			RAWData.put("SunBhin",RAWData_SunBhin);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}

		//SunBhinStartingPos
		org.json.JSONArray RAWData_SunStartPosJ= new org.json.JSONArray();
		for(int i=0;i<13;i++){
			RAWData_SunStartPosJ.put(Strtingpos[i]);
		}
		try {
			RAWData.put("RasiStartSun",RAWData_SunStartPosJ);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}


		k=1;
		tempRasi=2;
		strtRasi=PlanetOrder[tempRasi];

		while(k<=13){

			Strtingpos[k-1]=strtRasi;
			for(byte l=0; l<=8; l++) {
				if(k!=13){
					if(l<8){
						lMonBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][lPlacement[l]][strtRasi]);
					}
					else{
						lMonBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][l][strtRasi]);
					}
				}
				else{
					if(l<8){
						lMonBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][lPlacement[l]][k]);
					}
					else{
						lMonBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][l][k]);
					}
				}
			}

			if((strtRasi+1)>12){
				strtRasi=1;
			}
			else{
				strtRasi=(byte)(strtRasi+1);
			}

			k++;
		}
		//MonBhin
		for(int i=0;i<13;i++){
			org.json.JSONArray RAWData_MonBhinJ= new org.json.JSONArray();
			for(int j=0;j<9;j++){
				RAWData_MonBhinJ.put(lMonBhin[i][j]);
			}
			RAWData_MonBhin.put(RAWData_MonBhinJ);
		}
		try {
			RAWData.put("MonBhin",RAWData_MonBhin);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}

		//MonBhinStartingPos
		org.json.JSONArray RAWData_MonStartPosJ= new org.json.JSONArray();
		for(int i=0;i<13;i++){
			RAWData_MonStartPosJ.put(Strtingpos[i]);
		}
		try {
			RAWData.put("RasiStartMon",RAWData_MonStartPosJ);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}


		k=1;
		tempRasi=3;
		strtRasi=PlanetOrder[tempRasi];
		while(k<=13){

			Strtingpos[k-1]=strtRasi;
			for(byte l=0; l<=8; l++) {
				if(k!=13){
					if(l<8){
						lMarBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][lPlacement[l]][strtRasi]);
					}
					else{
						lMarBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][l][strtRasi]);
					}
				}
				else{
					if(l<8){
						lMarBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][lPlacement[l]][k]);
					}
					else{
						lMarBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][l][k]);
					}
				}
			}

			if((strtRasi+1)>12){
				strtRasi=1;
			}
			else{
				strtRasi=(byte)(strtRasi+1);
			}

			k++;
		}
		//MarBhin
		for(int i=0;i<13;i++){
			org.json.JSONArray RAWData_MarBhinJ= new org.json.JSONArray();
			for(int j=0;j<9;j++){
				RAWData_MarBhinJ.put(lMarBhin[i][j]);
			}
			RAWData_MarBhin.put(RAWData_MarBhinJ);
		}
		try {
			RAWData.put("MarBhin",RAWData_MarBhin);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}

		//MarBhinStartingPos
		org.json.JSONArray RAWData_MarStartPosJ= new org.json.JSONArray();
		for(int i=0;i<13;i++){
			RAWData_MarStartPosJ.put(Strtingpos[i]);
		}
		try {
			RAWData.put("RasiStartMar",RAWData_MarStartPosJ);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}


		k=1;
		tempRasi=4;
		strtRasi=PlanetOrder[tempRasi];
		while(k<=13){

			Strtingpos[k-1]=strtRasi;
			for(byte l=0; l<=8; l++) {
				if(k!=13){
					if(l<8){
						lMerBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][lPlacement[l]][strtRasi]);
					}
					else{
						lMerBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][l][strtRasi]);
					}
				}
				else{
					if(l<8){
						lMerBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][lPlacement[l]][k]);
					}
					else{
						lMerBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][l][k]);
					}
				}
			}

			if((strtRasi+1)>12){
				strtRasi=1;
			}
			else{
				strtRasi=(byte)(strtRasi+1);
			}

			k++;
		}
		//MerBhin
		for(int i=0;i<13;i++){
			org.json.JSONArray RAWData_MerBhinJ= new org.json.JSONArray();
			for(int j=0;j<9;j++){
				RAWData_MerBhinJ.put(lMerBhin[i][j]);
			}
			RAWData_MerBhin.put(RAWData_MerBhinJ);
		}
		try {
			RAWData.put("MerBhin",RAWData_MerBhin);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}

		//MerBhinStartingPos
		org.json.JSONArray RAWData_MerStartPosJ= new org.json.JSONArray();
		for(int i=0;i<13;i++){
			RAWData_MerStartPosJ.put(Strtingpos[i]);
		}
		try {
			RAWData.put("RasiStartMer",RAWData_MerStartPosJ);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}



		k=1;
		tempRasi=5;
		strtRasi=PlanetOrder[tempRasi];
		while(k<=13){

			Strtingpos[k-1]=strtRasi;
			for(byte l=0; l<=8; l++) {
				if(k!=13){
					if(l<8){
						lJupBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][lPlacement[l]][strtRasi]);
					}
					else{
						lJupBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][l][strtRasi]);
					}
				}
				else{
					if(l<8){
						lJupBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][lPlacement[l]][k]);
					}
					else{
						lJupBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][l][k]);
					}
				}
			}

			if((strtRasi+1)>12){
				strtRasi=1;
			}
			else{
				strtRasi=(byte)(strtRasi+1);
			}
			k++;
		}
		//JupBhin
		for(int i=0;i<13;i++){
			org.json.JSONArray RAWData_JupBhinJ= new org.json.JSONArray();
			for(int j=0;j<9;j++){
				RAWData_JupBhinJ.put(lJupBhin[i][j]);
			}
			RAWData_JupBhin.put(RAWData_JupBhinJ);
		}
		try {
			RAWData.put("JupBhin",RAWData_JupBhin);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}

		//JupBhinStartingPos
		org.json.JSONArray RAWData_JupStartPosJ= new org.json.JSONArray();
		for(int i=0;i<13;i++){
			RAWData_JupStartPosJ.put(Strtingpos[i]);
		}
		try {
			RAWData.put("RasiStartJup",RAWData_JupStartPosJ);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}



		k=1;
		tempRasi=6;
		strtRasi=PlanetOrder[tempRasi];
		while(k<=13){

			Strtingpos[k-1]=strtRasi;
			for(byte l=0; l<=8; l++) {
				if(k!=13){
					if(l<8){
						lVenBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][lPlacement[l]][strtRasi]);
					}
					else{
						lVenBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][l][strtRasi]);
					}
				}
				else{
					if(l<8){
						lVenBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][lPlacement[l]][k]);
					}
					else{
						lVenBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][l][k]);
					}
				}
			}

			if((strtRasi+1)>12){
				strtRasi=1;
			}
			else{
				strtRasi=(byte)(strtRasi+1);
			}
			k++;
		}
		//VenBhin
		for(int i=0;i<13;i++){
			org.json.JSONArray RAWData_VenBhinJ= new org.json.JSONArray();
			for(int j=0;j<9;j++){
				RAWData_VenBhinJ.put(lVenBhin[i][j]);
			}
			RAWData_VenBhin.put(RAWData_VenBhinJ);
		}
		try {
			RAWData.put("VenBhin",RAWData_VenBhin);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}

		//VenBhinStartingPos
		org.json.JSONArray RAWData_VenStartPosJ= new org.json.JSONArray();
		for(int i=0;i<13;i++){
			RAWData_VenStartPosJ.put(Strtingpos[i]);
		}
		try {
			RAWData.put("RasiStartVen",RAWData_VenStartPosJ);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}



		k=1;
		tempRasi=7;
		strtRasi=PlanetOrder[tempRasi];
		while(k<=13){

			Strtingpos[k-1]=strtRasi;
			for(byte l=0; l<=8; l++) {
				if(k!=13){
					if(l<8){
						lSatBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][lPlacement[l]][strtRasi]);
					}
					else{
						lSatBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][l][strtRasi]);
					}
				}
				else{
					if(l<8){
						lSatBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][lPlacement[l]][k]);
					}
					else{
						lSatBhin[k-1][l]= String.valueOf(GlobalFunction.ActiveSet.PPOS[tempRasi][l][k]);
					}
				}
			}

			if((strtRasi+1)>12){
				strtRasi=1;
			}
			else{
				strtRasi=(byte)(strtRasi+1);
			}
			k++;
		}
		//SatBhin
		for(int i=0;i<13;i++){
			org.json.JSONArray RAWData_SatBhinJ= new org.json.JSONArray();
			for(int j=0;j<9;j++){
				RAWData_SatBhinJ.put(lSatBhin[i][j]);
			}
			RAWData_SatBhin.put(RAWData_SatBhinJ);
		}
		try {
			RAWData.put("SatBhin",RAWData_SatBhin);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}

		//SatBhinStartingPos
		org.json.JSONArray RAWData_SatStartPosJ= new org.json.JSONArray();
		for(int i=0;i<13;i++){
			RAWData_SatStartPosJ.put(Strtingpos[i]);
		}
		try {
			RAWData.put("RasiStartSat",RAWData_SatStartPosJ);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}

		//SarvashtakSarva
		byte [] SarvAstakCuspRasi= new byte[13];
		leoChart=new LeoChart();
		varshPhal=dummy.getVarsh();
		leoChart.ShowChart((byte)'F', null, null, SarvAstakCuspRasi, varshPhal);

		byte [] SarvAstakVarga=dummy.getChartArray();

		org.json.JSONArray SarvAstakVargaJ= new org.json.JSONArray();
		for(int p=0; p<SarvAstakVarga.length ; p++)
		{
			SarvAstakVargaJ.put(SarvAstakVarga[p]);
		}
		try {
			RAWData.put("SarvashtakChartRasi", SarvAstakVargaJ);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}

		// Each Ashtakvarga chart call gets the previous chart's result as input: F then N, then G
		// through M. The same 13-slot cusp array is passed to all of them, so the order of these
		// calls matters.
		leoChart.ShowChart((byte)'N', SarvAstakVarga, null, SarvAstakCuspRasi, varshPhal);

		byte [] AsctAstakVargaRasi=dummy.getChartArray();

		org.json.JSONArray AsctAstakVarga= new org.json.JSONArray();
		for(int p=0; p<AsctAstakVargaRasi.length ; p++)
		{
			AsctAstakVarga.put(AsctAstakVargaRasi[p]);
		}
		try {
			RAWData.put("AscChartRasi", AsctAstakVarga);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}

		leoChart.ShowChart((byte)'G', AsctAstakVargaRasi, null, SarvAstakCuspRasi, varshPhal);

		byte [] SunAstakVargaRasi=dummy.getChartArray();
		org.json.JSONArray SunAstakVarga= new org.json.JSONArray();
		for(int p=0; p<SunAstakVargaRasi.length ; p++)
		{
			SunAstakVarga.put(SunAstakVargaRasi[p]);
		}
		try {
			RAWData.put("SunChartRasi", SunAstakVarga);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}


		leoChart.ShowChart((byte)'H', SunAstakVargaRasi, null, SarvAstakCuspRasi, varshPhal);

		byte [] MonAstakVargaRasi=dummy.getChartArray();
		org.json.JSONArray MonAstakVarga= new org.json.JSONArray();
		for(int p=0; p<MonAstakVargaRasi.length ; p++)
		{
			MonAstakVarga.put(MonAstakVargaRasi[p]);
		}
		try {
			RAWData.put("MonChartRasi", MonAstakVarga);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}

		leoChart.ShowChart((byte)'I', MonAstakVargaRasi, null, SarvAstakCuspRasi, varshPhal);

		byte [] MarAstakVargaRasi=dummy.getChartArray();
		org.json.JSONArray MarAstakVarga= new org.json.JSONArray();
		for(int p=0; p<MarAstakVargaRasi.length ; p++)
		{
			MarAstakVarga.put(MarAstakVargaRasi[p]);
		}
		try {
			RAWData.put("MarChartRasi", MarAstakVarga);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}


		leoChart.ShowChart((byte)'J', MarAstakVargaRasi, null, SarvAstakCuspRasi, varshPhal);

		byte [] MerAstakVargaRasi=dummy.getChartArray();
		org.json.JSONArray MerAstakVarga= new org.json.JSONArray();
		for(int p=0; p<MerAstakVargaRasi.length ; p++)
		{
			MerAstakVarga.put(MerAstakVargaRasi[p]);

		}
		try {
			RAWData.put("MerChartRasi", MerAstakVarga);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}

		leoChart.ShowChart((byte)'K', MerAstakVargaRasi, null, SarvAstakCuspRasi, varshPhal);
		byte [] JupAstakVargaRasi=dummy.getChartArray();

		org.json.JSONArray JupAstakVarga= new org.json.JSONArray();
		for(int p=0; p<JupAstakVargaRasi.length ; p++)
		{
			JupAstakVarga.put(JupAstakVargaRasi[p]);
		}
		try {
			RAWData.put("JupChartRasi", JupAstakVarga);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}

		leoChart.ShowChart((byte)'L', JupAstakVargaRasi, null, SarvAstakCuspRasi, varshPhal);
		byte [] VenAstakVargaRasi=dummy.getChartArray();

		org.json.JSONArray VenAstakVarga= new org.json.JSONArray();
		for(int p=0; p<VenAstakVargaRasi.length ; p++)
		{
			VenAstakVarga.put(VenAstakVargaRasi[p]);
		}
		try {
			RAWData.put("VenChartRasi", VenAstakVarga);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}

		leoChart.ShowChart((byte)'M', VenAstakVargaRasi, null, SarvAstakCuspRasi, varshPhal);
		byte [] SatAstakVargaRasi=dummy.getChartArray();

		org.json.JSONArray SatAstakVarga= new org.json.JSONArray();
		for(int p=0; p<SatAstakVargaRasi.length ; p++)
		{
			SatAstakVarga.put(SatAstakVargaRasi[p]);
		}
		try {
			RAWData.put("SatChartRasi", SatAstakVarga);
		} catch (JSONException e6) {
			e6.printStackTrace();
		}


/********************************************************************* CallAshtakVargaCalc end from here ************************************************************/


		double sb = GlobalFunction.ActiveSet.Cusp[1];

		// FillBhava must run before the loop below, which reads houseKp.BhavaMiddle.
		double se = GlobalFunction.ActiveSet.Cusp[10];
		houseKp.FillBhava(sb, se);

		byte [] housepred=new byte[12];

		// For each house: the planet in its rasi, or the one nearest to the bhava middle when there are several
		byte houseRasi = 0;
		byte temp = 0;
		for (int i = 0; i < 12; i++) {
			short k2 = (short) (i + 1);
			// House rasis count on from Rasi[0]. A result of 0 is mapped to 12, so the values run
			// 1..12.
			houseRasi = (byte) (int)Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[0] + (byte) i, 12);
			if (houseRasi == 0) {
				houseRasi =  12;
			}

			ArrayList<Integer> planetsInRasi=new ArrayList<>();
			// Only Rasi indices 1..9 are matched; index 0 is the reference the houses count from.
			for(int index=1;index<10;index++)
			{
				if(houseRasi==GlobalFunction.ActiveSet.Rasi[index])
				{
					planetsInRasi.add(index);
				}
			}
			// With several planets in the house's rasi, the one whose PlanetDegree is closest to
			// BhavaMiddle[k2] is kept. gap starts at 30, so only a difference of up to 30 can be
			// chosen. BhavaMiddle is read 1-based through k2 = i + 1. minGap moves on to each
			// farther planet's gap, so planet n-1 is taken only when its own gap is the best so far.
			if (planetsInRasi.size() > 1) {
				double gap = 30;
				double minGap = Math.abs(houseKp.BhavaMiddle[k2] - GlobalFunction.ActiveSet.PlanetDegree[planetsInRasi.get(0)]);
				for (byte n = 1; n < planetsInRasi.size(); n++) {
					double curGap=Math.abs(houseKp.BhavaMiddle[k2] - GlobalFunction.ActiveSet.PlanetDegree[planetsInRasi.get(n)]);
					if(minGap < curGap){
						if (gap >= minGap) {
							temp = planetsInRasi.get(n-1).byteValue();
							gap = minGap;
						}
						minGap = curGap;
					}
					else if (gap >= curGap) {
						temp = planetsInRasi.get(n).byteValue();
						gap = curGap;
						minGap = gap;
					}
				}
			} else if (planetsInRasi.size() == 1) {
				temp = planetsInRasi.get(0).byteValue();
			} else {
				temp = 0;
			}

			housepred[i]=temp;

		}

		org.json.JSONArray responseJson = new org.json.JSONArray();
		for (int j = 0; j < housepred.length; j++) {
			responseJson.put(housepred[j]);
		}
		try {
			RAWData.put("housepred", responseJson);
		} catch (JSONException e2) {
			e2.printStackTrace();
		}
		/***********************************to print the housepred end here*********************************/
		short[] lp = new short[9];
		for (int i = 0; i< 9; i++){
			// Planet i+1's rasi is taken relative to Rasi[0] and shifted by one, so entry 0
			// belongs to planet 1.
			lp[i] = (short) (int)(Astronomy.FNMUD((GlobalFunction.ActiveSet.Rasi[i+1] - GlobalFunction.ActiveSet.Rasi[0]), 12) + 1);
		}
		org.json.JSONArray planetpred = new org.json.JSONArray();
		for(int i = 0; i< lp.length; i++){
			planetpred.put(lp[i]);
		}

		try {
			RAWData.put("planetpred", planetpred);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		// The product grows by 1 every 10/3 degrees, and the int cast drops the fraction: 47.5
		// gives 142.5 / 10 = 14.25, so 14.
		int navamsha = (int)(GlobalFunction.ActiveSet.PlanetDegree[0] *3/10);
		short n = (short) (int) (Astronomy.FNMUD(navamsha, 4) + 1);
		// Example: Nakshatra[0] = 4 and n = 3 give sum = 3*4 + 2 = 14 and kp = 14 % 9 + 1 = 6. sum
		// is an int, so Math.floor has no effect. kp stays in 1..9 only while Nakshatra[0] is at
		// least 1; a 0 would make sum negative and the remainder negative too.
		int sum = (GlobalFunction.ActiveSet.Nakshatra[0]-1) * 4 + n-1;
		short kp = (short) (int)(Math.floor(sum%9) +1);
		try {
			RAWData.put("NavamsaValue", kp);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		// Uses the ayanamsa index set to 0 at the top of this method. The transit speed, offset
		// and date are read back through dummy right after.
		double ret = ast.Days(GlobalFunction.ActiveSet.DOB, GlobalFunction.ActiveSet.TOB);
		ast.CalcAyanamsaOther(ret, GlobalFunction.OptAyanamsaIndex, 0, 0, null);
		double speed=dummy.getOtherAyanSpeed_Transit();
		double offset=dummy.getOtherAyanOffset_Transit();
		DtType dtType=dummy.getOtherAyanDateParam_Transit();
		try {
			RAWData.put("Ayan_tOffset", offset);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		try {
			RAWData.put("Ayan_tDate", dtType.DateToStr());
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		try {
			RAWData.put("Ayan_tSpeed", speed);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		houseKp.CallChalitDegreesCalc_ForTransit(null, null);
		double[] lBhavaMiddle1=dummy.getlBhavaMiddle();
		double[] lBhavaStart1=dummy.getlBhavaStart();
		org.json.JSONArray lBhavaStartJson = new org.json.JSONArray();
		for (int i = 0; i < lBhavaStart1.length; i++) {
			try {
				lBhavaStartJson.put(lBhavaStart1[i]);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		try {
			RAWData.put("TransitChalit_lBhavaStart", lBhavaStartJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lBhavaMiddleJson = new org.json.JSONArray();
		for (int i = 0; i < lBhavaMiddle1.length; i++) {
			try {
				lBhavaMiddleJson.put(lBhavaMiddle1[i]);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		try {
			RAWData.put("TransitChalit_lBhavaMiddle", lBhavaMiddleJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}


		houseKp.CallCuspCalc_ForTransit(null);
		double[] PlanetDegree1 = dummy.getlPlnDeg();
		double[] BhavaCusp = new double[13];
		for(int i = 1; i<13;i++){
			// The point halfway between cusp i and the next one. When the pair straddles 0 degrees
			// the plain average lands half a circle away. With 340 and 10 it is 175, which is
			// below 340, so 180 is added to reach 355, between the two. PlanetDegree1 needs at
			// least 13 entries, and BhavaCusp[0] stays 0.0.
			BhavaCusp[i] = Astronomy.FNMUD( (PlanetDegree1[i]+PlanetDegree1[(int) (Astronomy.FNMUD(i,12)+1)])/2, 360);
			if((BhavaCusp[i] - PlanetDegree1[i]) < 0){
				BhavaCusp[i] = BhavaCusp[i] + 180;
			}
		}

		org.json.JSONArray lTransitCuspPlanetDegreeJson = new org.json.JSONArray();
		for (int i = 0; i < PlanetDegree1.length; i++) {
			try {
				lTransitCuspPlanetDegreeJson.put(PlanetDegree1[i]);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		try {
			// This key carries the transit cusp degrees themselves, and the next key carries the
			// midpoints computed above.
			RAWData.put("TransitCusp_lBhavaStart", lTransitCuspPlanetDegreeJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray lTransitCuspJson = new org.json.JSONArray();
		for (int i = 0; i < BhavaCusp.length; i++) {
			try {
				lTransitCuspJson.put(BhavaCusp[i]);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		try {
			RAWData.put("TransitCusp_lBhavaMiddle", lTransitCuspJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		/***********************************to print the sadesati start from here*********************************/
		int[] TypeOfSadesati = new int[5];
		String[] ICycleDateS1 = new String[5];
		String[] ICycleDateS2 = new String[5];
		String[] ICycleDateS3 = new String[5];
		String[] IICycleDateS1 = new String[5];
		String[] IICycleDateS2 = new String[5];
		String[] IICycleDateS3 = new String[5];
		String[] IIICycleDateS1 = new String[5];
		String[] IIICycleDateS2 = new String[5];
		String[] IIICycleDateS3 = new String[5];
		int[] Result = new int[5];
		int[] Area = new int[5];
		Prediction p = new Prediction();
		ArrayList<DataTableSadeSati> arrSadeSati = p.FillSadesati();
		// One pass per cycle: I, II, then III. List entries 1..5 are read and entry 0 is skipped,
		// so FillSadesati must return at least 6 entries.
		for (byte i = 0; i < 3; i++) {
			for (byte j = 1; j <= 5; j++) {
				// Stored one lower than the source value. It is rewritten with the same value on
				// each of the three passes.
				TypeOfSadesati[j - 1] = arrSadeSati.get(j).TypeOfSadesati - 1;
				if (i == 0) {
					// A ToDate1 of "0" means one span and a ToDate2 of "0" means two; otherwise
					// there are three. Unused slots get the dashed placeholder.
					if (arrSadeSati.get(j).ICycleToDate1.equals("0")) {
						ICycleDateS1[j - 1] = arrSadeSati.get(j).ICycleFromDate + "-"
								+ arrSadeSati.get(j).ICycleToDate;

						ICycleDateS2[j - 1] = "--------------------------";
						ICycleDateS3[j - 1] = "--------------------------";
					} else if (arrSadeSati.get(j).ICycleToDate2.equals("0")) {
						ICycleDateS1[j - 1] = arrSadeSati.get(j).ICycleFromDate + "-"
								+ arrSadeSati.get(j).ICycleToDate1;

						ICycleDateS2[j - 1] = arrSadeSati.get(j).ICycleFromDate1 + "-"
								+ arrSadeSati.get(j).ICycleToDate;


						ICycleDateS3[j - 1] = "--------------------------";
					} else {
						ICycleDateS1[j - 1] = arrSadeSati.get(j).ICycleFromDate + "-"
								+ arrSadeSati.get(j).ICycleToDate1;

						ICycleDateS2[j - 1] = arrSadeSati.get(j).ICycleFromDate1 + "-"
								+ arrSadeSati.get(j).ICycleToDate2;

						ICycleDateS3[j - 1] = arrSadeSati.get(j).ICycleFromDate2 + "-"
								+ arrSadeSati.get(j).ICycleToDate;

					}

				} else if (i == 1) {

					if (arrSadeSati.get(j).IICycleToDate1.equals("0")) {
						IICycleDateS1[j - 1] = arrSadeSati.get(j).IICycleFromDate + "-"
								+ arrSadeSati.get(j).IICycleToDate;
						IICycleDateS2[j - 1] = "--------------------------";
						IICycleDateS3[j - 1] = "--------------------------";
					} else if (arrSadeSati.get(j).IICycleToDate2.equals("0")) {
						IICycleDateS1[j - 1] = arrSadeSati.get(j).IICycleFromDate + "-"
								+ arrSadeSati.get(j).IICycleToDate1;
						IICycleDateS2[j - 1] = arrSadeSati.get(j).IICycleFromDate1 + "-"
								+ arrSadeSati.get(j).IICycleToDate;
						IICycleDateS3[j - 1] = "--------------------------";
					} else {
						IICycleDateS1[j - 1] = arrSadeSati.get(j).IICycleFromDate + "-"
								+ arrSadeSati.get(j).IICycleToDate1;
						IICycleDateS2[j - 1] = arrSadeSati.get(j).IICycleFromDate1 + "-"
								+ arrSadeSati.get(j).IICycleToDate2;
						IICycleDateS3[j - 1] = arrSadeSati.get(j).IICycleFromDate2 + "-"
								+ arrSadeSati.get(j).IICycleToDate;
					}
				} else {
					if (arrSadeSati.get(j).IIICycleToDate1.equals("0")) {
						IIICycleDateS1[j - 1] = arrSadeSati.get(j).IIICycleFromDate + "-"
								+ arrSadeSati.get(j).IIICycleToDate;

						IIICycleDateS2[j - 1] = "--------------------------";
						IIICycleDateS3[j - 1] = "--------------------------";
					} else if (arrSadeSati.get(j).IIICycleToDate2.equals("0")) {
						IIICycleDateS1[j - 1] = arrSadeSati.get(j).IIICycleFromDate + "-"
								+ arrSadeSati.get(j).IIICycleToDate1;

						IIICycleDateS2[j - 1] = arrSadeSati.get(j).IIICycleFromDate1 + "-"
								+ arrSadeSati.get(j).IIICycleToDate;

						IIICycleDateS3[j - 1] = "--------------------------";

					} else {
						IIICycleDateS1[j - 1] = arrSadeSati.get(j).IIICycleFromDate + "-"
								+ arrSadeSati.get(j).IIICycleToDate1;

						IIICycleDateS2[j - 1] = arrSadeSati.get(j).IIICycleFromDate1 + "-"
								+ arrSadeSati.get(j).IIICycleToDate2;

						IIICycleDateS3[j - 1] = arrSadeSati.get(j).IIICycleFromDate2 + "-"
								+ arrSadeSati.get(j).IIICycleToDate;
					}

					// Result and Area are filled only on the third pass.
					Result[j - 1] = arrSadeSati.get(j).Result;
					Area[j - 1] = arrSadeSati.get(j).Area;
				}
			}

		}

		org.json.JSONArray TypeOfSadesatiarray = new org.json.JSONArray();
		for (int i = 0; i < TypeOfSadesati.length; i++) {
			TypeOfSadesatiarray.put(TypeOfSadesati[i]);
		}
		try {

			RAWData.put("TypeOfSadesati", TypeOfSadesatiarray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray ResultSadesatiarray = new org.json.JSONArray();
		for (int i = 0; i < Result.length; i++) {
			ResultSadesatiarray.put(Result[i]);
		}
		try {
			RAWData.put("SadesatiResult", ResultSadesatiarray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray AreaSadesatiarray = new org.json.JSONArray();
		for (int i = 0; i < Area.length; i++) {
			AreaSadesatiarray.put(Area[i]);
		}
		try {
			RAWData.put("SadesatiArea", AreaSadesatiarray);
		} catch (JSONException e) {
			e.printStackTrace();
		}


		org.json.JSONArray ICycleDateS1json = new org.json.JSONArray();
		for (int i = 0; i < ICycleDateS1.length; i++) {
			ICycleDateS1json.put(ICycleDateS1[i]);
		}
		try {
			RAWData.put("ICycle_Date1", ICycleDateS1json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray ICycleDateS2json = new org.json.JSONArray();
		for (int i = 0; i < ICycleDateS2.length; i++) {
			ICycleDateS2json.put(ICycleDateS2[i]);
		}
		try {
			RAWData.put("ICycle_Date2", ICycleDateS2json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray ICycleDateS3json = new org.json.JSONArray();
		for (int i = 0; i < ICycleDateS3.length; i++) {
			ICycleDateS3json.put(ICycleDateS3[i]);
		}
		try {
			RAWData.put("ICycle_Date3", ICycleDateS3json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		/***************************************************IICycle********************start*********************************/
		org.json.JSONArray IICycleDateS1json = new org.json.JSONArray();
		for (int i = 0; i < IICycleDateS1.length; i++) {
			IICycleDateS1json.put(IICycleDateS1[i]);
		}
		try {
			RAWData.put("IICycle_Date1", IICycleDateS1json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray IICycleDateS2json = new org.json.JSONArray();
		for (int i = 0; i < IICycleDateS2.length; i++) {
			IICycleDateS2json.put(IICycleDateS2[i]);
		}
		try {
			RAWData.put("IICycle_Date2", IICycleDateS2json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray IICycleDateS3json = new org.json.JSONArray();
		for (int i = 0; i < IICycleDateS3.length; i++) {
			IICycleDateS3json.put(IICycleDateS3[i]);
		}
		try {
			RAWData.put("IICycle_Date3", IICycleDateS3json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		/********************************************************************IICycle********************end**********************************/
		/********************************************************************IIICycle********************start**********************************/
		org.json.JSONArray IIICycleDateS1json = new org.json.JSONArray();
		for (int i = 0; i < IIICycleDateS1.length; i++) {
			IIICycleDateS1json.put(IIICycleDateS1[i]);
		}
		try {
			RAWData.put("IIICycle_Date1", IIICycleDateS1json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray IIICycleDateS2json = new org.json.JSONArray();
		for (int i = 0; i < IIICycleDateS2.length; i++) {
			IIICycleDateS2json.put(IIICycleDateS2[i]);
		}
		try {
			RAWData.put("IIICycle_Date2", IIICycleDateS2json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONArray IIICycleDateS3json = new org.json.JSONArray();
		for (int i = 0; i < IIICycleDateS3.length; i++) {
			IIICycleDateS3json.put(IIICycleDateS3[i]);
		}
		try {
			RAWData.put("IIICycle_Date3", IIICycleDateS3json);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		org.json.JSONObject RAWData_json_main= new org.json.JSONObject();

		try {
			RAWData_json_main.put("TevaVar",  RAWData);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return RAWData_json_main;
	}

    /*
     * Builds dasha results as JSON and formats day numbers and degrees as text. The Utulities instance
     * is used only by the degree formatters.
     */

    /**
     * Returns a single object under the key "DasaVar". It holds PlnDegreeval, Rasi, PlanetDates,
     * DateArr and TimeArr, plus DashaFillArray and TotN when a CalHou branch ran. JSON put
     * failures are printed and skipped, so a missing key does not stop the rest.
     */
    public JSONObject GetDasha(String TimeOfBirthTxt, String DateOfBirthTxt, int rgLunArIndex, int mnth, int day, int yr, String CalcDateTxt, String PlanetDegrees, String DasaPlanets, int OldPlanetsType, double ayan, String LatitudeTxt, String LongitudeTxt, String TimeZone, String PlanetDatesTxt, String DasaFillTxt, int TotN, int CalHou) {
        double[] DasaFillArray = {};
        new JSONArray();
        JSONObject jsonObj = new JSONObject();
        DashasApp CalcDasaVar = new DashasApp();
        int i;
        int j;
        // PlanetDegrees must hold at least 13 comma-separated numbers. Extras are ignored. Too few
        // values throw ArrayIndexOutOfBoundsException, and non-numeric text throws
        // NumberFormatException.
        String[] splitStr = PlanetDegrees.split(",");
        double[] GofT = new double[13];
        for (i = 0; i < GofT.length; i++) {
            GofT[i] = Double.parseDouble(splitStr[i]);
        }
        JSONArray jsonObjPlanetdegree = new JSONArray();
        for (i = 0; i < GofT.length; i++) {
            try {
                jsonObjPlanetdegree.put(GofT[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            jsonObj.put("PlnDegreeval", jsonObjPlanetdegree);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // DasaPlanets needs 13 integers. Each one is narrowed to a byte, so values outside -128 to
        // 127 wrap.
        String[] splitStr2 = DasaPlanets.split(",");
        byte[] rasi1 = new byte[13];
        for (i = 0; i < rasi1.length; i++) {
            rasi1[i] = Integer.valueOf(splitStr2[i]).byteValue();
        }
        JSONArray jsonObjDasa = new JSONArray();
        for (i = 0; i < rasi1.length; i++) {
            jsonObjDasa.put(rasi1[i]);
        }
        try {
            jsonObj.put("Rasi", jsonObjDasa);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DtType DateOfBirth = new DtType();
        DateOfBirth.StrToDtType(DateOfBirthTxt);
        DtType CalcDate = new DtType();
        CalcDate.StrToDtType(CalcDateTxt);
        TmType  RefTime = new TmType();
        RefTime.StrToTmType(TimeOfBirthTxt);
        LatLongType BirthLat = new LatLongType();
        BirthLat.StrToLatLongType(LatitudeTxt);
        double Lat1 = BirthLat.StrDeg();
        LatLongType BirthLong = new LatLongType();
        BirthLong.StrToLatLongType(LongitudeTxt);
        double Long1 = BirthLong.StrDeg();
        LatLongType RefZone = new LatLongType();
        RefZone.StrToLatLongType(TimeZone);
        double Zone1 = RefZone.StrDeg();
        // Sets a shared static before any dasha call, so it affects every other user of
        // GlobalFunction.
        GlobalFunction.Lmt1 = 10964.0;
        // Stored planet dates and the fill array are parsed only when PlanetDatesTxt has more than
        // one character. They then need at least 14 and 50 comma-separated numbers. Fewer throw
        // ArrayIndexOutOfBoundsException, and extra values are ignored.
        if (PlanetDatesTxt.length() > 1) {
            String[] PlnDateArray = PlanetDatesTxt.split(",");
            CalcDasaVar.PlanetDates = new double[14];
            for (i = 0; i < CalcDasaVar.PlanetDates.length; ++i) {
                CalcDasaVar.PlanetDates[i] = Double.parseDouble(PlnDateArray[i]);
            }
            String[] DFillArray = DasaFillTxt.split(",");
            DasaFillArray = new double[50];
            for (i = 0; i < DasaFillArray.length; ++i) {
                DasaFillArray[i] = Double.parseDouble(DFillArray[i]);
            }
        }
        CalcDasaVar.TotN = TotN;
        String[] nGoodF;
        String[] nBadF;
        nGoodF = new String[13];
        nBadF = new String[13];
        Dummy obj = new Dummy();
        String Temp = "";
        // CalHou chooses the call form. 0 uses rgLunArIndex to pick the overload. 1 passes the
        // previous day, clamped to 1. 2 and 3 pass -1 and 1. Above 3, it passes CalHou - 3 and
        // bumps days below 5 by one. A negative CalHou matches no branch, so DashaFillArray and
        // TotN are left out and DateArr and TimeArr hold nulls.
        if (CalHou == 0) {
            if (rgLunArIndex == 1) {
                CalcDasaVar.CallDashaCalc((short) (byte) rgLunArIndex, (byte) mnth, (byte) day, yr, GofT, rasi1, DateOfBirth, RefTime, CalcDate, (byte) OldPlanetsType, Long1, Zone1, Lat1, ayan, RefZone, BirthLong, BirthLat, DasaFillArray, 0);
            } else if (rgLunArIndex == 2) {
                CalcDasaVar.CallDashaCalc(CalcDate, (short) (byte) rgLunArIndex, (byte) mnth, (byte) day, yr, GofT, rasi1, DateOfBirth, RefTime, CalcDate, (byte) OldPlanetsType, Long1, Zone1, Lat1, ayan, RefZone, BirthLong, BirthLat, DasaFillArray, 0);
            } else if (rgLunArIndex == 0) {
                CalcDasaVar.CallDashaCalc((byte) mnth, (byte) day, yr, GofT, rasi1, DateOfBirth, RefTime, CalcDate, (byte) OldPlanetsType, Long1, Zone1, Lat1, ayan, RefZone, BirthLong, BirthLat, DasaFillArray, 0);
            } else {
                CalcDasaVar.CallDashaCalc((byte) day, yr, GofT, rasi1, DateOfBirth, RefTime, CalcDate, (byte) OldPlanetsType, DasaFillArray, 0);
            }
            DasaFillArray = obj.getlDistance();
            int lAyanIndex = obj.getlAyanIndex();
            String NBadF1 = "";
            // Takes every second entry from 20 through 44. That is 13 values, filling slots 0 to
            // 12 of nGoodF and nBadF, so DasaFillArray must hold at least 45 entries here.
            for (i = 20, j = 0; i <= 44; i = i + 2, j++) {

                GetDate(DasaFillArray[i], Zone1, Temp, NBadF1);
                Temp = obj.getnGood();
                NBadF1 = obj.getnBad();
                nGoodF[j] = Temp;
                nBadF[j] = NBadF1;

            }
            JSONArray jsonObjDasaFillArray = new JSONArray();
            for (i = 0; i < DasaFillArray.length; i++) {
                try {
                    jsonObjDasaFillArray.put(DasaFillArray[i]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                jsonObj.put("DashaFillArray", jsonObjDasaFillArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // The "TotN" key carries lAyanIndex, not the TotN argument.
                jsonObj.put("TotN", lAyanIndex);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (CalHou > 3) {
            CalcDasaVar.CallDashaCalc((byte) (day < 5 ? day + 1 : day), yr, GofT, rasi1, DateOfBirth, RefTime, CalcDate, (byte) OldPlanetsType, DasaFillArray, 0, CalHou - 3, Long1, Zone1, Lat1, ayan, RefZone, BirthLong, BirthLat);
            DasaFillArray = obj.getlDistance();
            int lAyanIndex = obj.getlAyanIndex();
            String NBadF1 = "";
            for (i = 20, j = 0; i <= 44; i = i + 2, j++) {

                GetDate(DasaFillArray[i], Zone1, Temp, NBadF1);
                Temp = obj.getnGood();
                NBadF1 = obj.getnBad();
                nGoodF[j] = Temp;
                nBadF[j] = NBadF1;
            }
            JSONArray jsonObjDasaFillArray = new JSONArray();
            for (i = 0; i < DasaFillArray.length; i++) {
                try {
                    jsonObjDasaFillArray.put(DasaFillArray[i]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                jsonObj.put("DashaFillArray", jsonObjDasaFillArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jsonObj.put("TotN", lAyanIndex);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (CalHou == 1) {
            int prevDay = day - 1;
            CalcDasaVar.CallDashaCalc((byte) (prevDay < 1 ? 1 : prevDay), yr, GofT, rasi1, DateOfBirth, RefTime, CalcDate, (byte) OldPlanetsType, DasaFillArray, 0, 1, Long1, Zone1, Lat1, ayan, RefZone, BirthLong, BirthLat);
            DasaFillArray = obj.getlDistance();
            int lAyanIndex = obj.getlAyanIndex();
            String NBadF1 = "";
            for (i = 20, j = 0; i <= 44; i = i + 2, j++) {

                GetDate(DasaFillArray[i], Zone1, Temp, NBadF1);
                Temp = obj.getnGood();
                NBadF1 = obj.getnBad();
                nGoodF[j] = Temp;
                nBadF[j] = NBadF1;
            }
            JSONArray jsonObjDasaFillArray = new JSONArray();
            for (i = 0; i < DasaFillArray.length; i++) {
                try {
                    jsonObjDasaFillArray.put(DasaFillArray[i]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                jsonObj.put("DashaFillArray", jsonObjDasaFillArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jsonObj.put("TotN", lAyanIndex);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (CalHou == 2) {
            CalcDasaVar.CallDashaCalc((byte) -1, (byte) day, yr, GofT, rasi1, DateOfBirth, RefTime, CalcDate, (byte) OldPlanetsType, Long1, Zone1, Lat1, ayan, RefZone, BirthLong, BirthLat, DasaFillArray, 0);
            DasaFillArray = obj.getlDistance();
            int lAyanIndex = obj.getlAyanIndex();
            String NBadF1 = "";
            for (i = 20, j = 0; i <= 44; i = i + 2, j++) {

                GetDate(DasaFillArray[i], Zone1, Temp, NBadF1);
                Temp = obj.getnGood();
                NBadF1 = obj.getnBad();
                nGoodF[j] = Temp;
                nBadF[j] = NBadF1;
            }
            JSONArray jsonObjDasaFillArray = new JSONArray();
            for (i = 0; i < DasaFillArray.length; i++) {
                try {
                    jsonObjDasaFillArray.put(DasaFillArray[i]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                jsonObj.put("DashaFillArray", jsonObjDasaFillArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jsonObj.put("TotN", lAyanIndex);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (CalHou == 3) {
            CalcDasaVar.CallDashaCalc((byte) 1, (byte) day, yr, GofT, rasi1, DateOfBirth, RefTime, CalcDate, (byte) OldPlanetsType, Long1, Zone1, Lat1, ayan, RefZone, BirthLong, BirthLat, DasaFillArray, 0);
            DasaFillArray = obj.getlDistance();
            int lAyanIndex = obj.getlAyanIndex();
            String NBadF1 = "";
            for (i = 20, j = 0; i <= 44; i = i + 2, j++) {

                GetDate(DasaFillArray[i], Zone1, Temp, NBadF1);
                Temp = obj.getnGood();
                NBadF1 = obj.getnBad();
                nGoodF[j] = Temp;
                nBadF[j] = NBadF1;
            }
            JSONArray jsonObjDasaFillArray = new JSONArray();
            for (i = 0; i < DasaFillArray.length; i++) {
                try {
                    jsonObjDasaFillArray.put(DasaFillArray[i]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                jsonObj.put("DashaFillArray", jsonObjDasaFillArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jsonObj.put("TotN", lAyanIndex);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JSONArray jsonObjd = new JSONArray();
        for (i = 0; i < CalcDasaVar.PlanetDates.length; i++) {
            try {
                jsonObjd.put(CalcDasaVar.PlanetDates[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            jsonObj.put("PlanetDates", jsonObjd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray jsonObjDateArray = new JSONArray();
        for (i = 0; i < nGoodF.length; i++) {
            jsonObjDateArray.put(nGoodF[i]);
        }
        try {
            jsonObj.put("DateArr", jsonObjDateArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray jsonObjTimeArray = new JSONArray();
        for (i = 0; i < nBadF.length; i++) {
            jsonObjTimeArray.put(nBadF[i]);
        }
        try {
            jsonObj.put("TimeArr", jsonObjTimeArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("DasaVar", jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;

    }

    /**
     * Formats one day number as a date string and a time string. The sentinel -9.999999999E9 is
     * written as "00/00/0000" and "00:00".
     */
    void GetDate(double PlnDate, double Zone1, String nGood, String nBad) {
        Dummy obj = new Dummy();
        // The sentinel is matched by exact equality, so it must arrive bit for bit. Any other
        // value is formatted as a date.
        if (PlnDate == -9.999999999E9) {
            nGood = "00/00/0000";
            nBad = "00:00";
        } else {
            DateTimeStr(PlnDate, Zone1, nGood, nBad);
            nGood = obj.getnGood();
            nBad = obj.getnBad();
        }
        obj.setnGood(nGood);
        obj.setnBad(nBad);
    }

    void DateTimeStr(double DatCheck, double Target, String nGood, String nBad) {
        DtType dateVal = new DtType();
        TmType timeVal = new TmType();

        //--- Get Numeric Date and Time ---
        NumToDateType(DatCheck, Target, dateVal);
        Dummy obj = new Dummy();
        dateVal = obj.getDtType();
        NumToTimeType(DatCheck, Target, timeVal);
        timeVal = obj.getTmType();
        //--- Group into a String ---
        nGood = dateVal.DateToStr();
        nBad = timeVal.TimeToStr();
        obj.setnGood(nGood);
        obj.setnBad(nBad);

    }

    // Converts a day number counted from 2451545 (plus zone) into a calendar date
    public void NumToDateType(double JDate, double Zone1, DtType DateVal) {
        double JNum;
        double JDay;
        double Month;
        double Year;
        double a;
        double c;
        double gre;
        // Zone1 is in degrees of time, so dividing by 360 gives a fraction of a day (15 degrees is
        // one hour, 1/24 day). The 0.000001 nudge keeps a value stored just below a whole day from
        // flooring into the previous day. Worked example: JDate 0 with zone 0 gives JNum 2451545,
        // which comes out as 1/1/2000.
        JDate = JDate + ((Zone1) / (360)) + 2451545.0 + 0.000001;
        JDay = JDate - Math.floor(JDate);
        JNum = Math.floor(JDate);

        // Day numbers before 2299161 skip the Gregorian century correction and are read as Julian
        // calendar dates.
        gre = (JNum < 2299161.0) ? 0 : 1;

        a = Math.floor(((JNum / 36524.25) - 51.12264)) * gre;
        c = gre + JNum + a - Math.floor(a / 4) + 1524;
        Year = Math.floor((c / 365.25) - 0.3343);

        a = c - Math.floor(365.25 * Year);
        Month = Math.floor(a / 30.61);
        DateVal.Day = (int) Math.floor(a + JDay - Math.floor(30.61 * Month));

        Month = Month - 1 - ((Month > 13.5) ? 1 : 0) * 12;
        DateVal.Month = (int) Month;
        DateVal.Year = (int) Year + ((Month < 2.5) ? 1 : 0) - 4716;

        Dummy obj = new Dummy();
        obj.setDtType(DateVal);
    }

    public void NumToTimeType(double Jam, double dt, TmType tm) {
        double a;
        double b;
        double Mnt;
        double Hou;
        double Sec;

        // Only the fractional part of the day number is used. Worked example: 0.75 with dt 0 gives
        // 0.750001 * 24 = 18.000024, which is 18:00:00.
        Jam = Jam + ((dt) / (360)) + 0.000001;
        a = (Jam - Math.floor(Jam)) * 24;
        Hou = (int) a;
        b = (a - Hou) * 60;
        Mnt = (int) b;
        Sec = (b - Mnt) * 60;
        Sec = (int) Sec;
        // Seconds above 30 round the minute up unless OptCalculationMode is set. A minute of 60
        // carries into the hour. The seconds value is stored as computed either way.
        if (!GlobalFunction.OptCalculationMode && Sec > 30) {
            Mnt = Mnt + 1;
            if (Mnt > 59) {
                Mnt = 0;
                Hou = Hou + 1;
            }
        }
        tm.Hour = (int) Hou;
        tm.Minute = (int) Mnt;
        tm.Second = (int) Sec;
        Dummy obj = new Dummy();
        obj.setTmType(tm);
    }

    /**
     * Formats degrees as degrees, minutes and seconds joined by ":", with a leading "-" for
     * negative input.
     */
    public String DegtoStrLongSigned(double DegNum) {
        String DegtoStrLongSigned = null;
        String NegStr;
        int Min1, Sec, Deg1;
        double a;

        try {
            // The minus sign is applied once to the whole string. For example, -0.25 becomes "-"
            // followed by 0:15:0.
            if (DegNum < 0) {
                NegStr = "-";
            } else {
                NegStr = "";
            }
            DegtoStrLongSigned = NegStr;
            DegNum = Math.abs(DegNum);
            a = DegNum;
            Deg1 = (int) Math.floor(a);
            a = (a - Deg1) * 60;
            Min1 = (int) Math.floor(a);
            // Rounding can give 60 seconds, which the block below carries upward. Worked example:
            // 10.99999 gives 59 minutes and 60 seconds, which becomes 11:0:0.
            Sec = (int) Math.round((a - Min1) * 60);
            if (Sec > 59) {
                Min1 = Min1 + 1;
                if (Min1 > 59) {
                    Min1 = Min1 - 60;
                    Deg1 = Deg1 + 1;
                }
                Sec = Sec - 60;
            }
            int _vntDegtoStrLongSigned0 = 0;
            _vntDegtoStrLongSigned0 = Deg1;
            int _vntDegtoStrLongSigned1 = 0;
            _vntDegtoStrLongSigned1 = Min1;
            int _vntDegtoStrLongSigned2 = 0;
            _vntDegtoStrLongSigned2 = Sec;
            DegtoStrLongSigned = NegStr + u.getString(new int[]{_vntDegtoStrLongSigned0, _vntDegtoStrLongSigned1, _vntDegtoStrLongSigned2}, ":", "");
        } catch (Exception e) {
        }
        return DegtoStrLongSigned;
    }

    /**
     * Same formatting as DegtoStrLongSigned but without the sign. The result stays an empty string
     * if formatting throws.
     */
    public String DegtoStrLong(double DegNum) {
        String DegtoStrLong = "";
        double Min1, Sec, Deg1;
        double a;

        try {
            // The sign is dropped here, so -12.5 and 12.5 format alike. Use DegtoStrLongSigned to
            // keep it.
            if (DegNum < 0) {
                DegNum = Math.abs(DegNum);
            }
            a = DegNum;
            Deg1 = Math.floor(a);
            a = (a - Deg1) * 60;
            Min1 = Math.floor(a);
            Sec = Math.round((a - Min1) * 60);
            if (Sec > 59) {
                Min1 = Min1 + 1;
                if (Min1 > 59) {
                    Min1 = Min1 - 60;
                    Deg1 = Deg1 + 1;
                }
                Sec = Sec - 60;
            }
            int _vntDegtoStrLong0 = 0;
            _vntDegtoStrLong0 = (int) Deg1;
            int _vntDegtoStrLong1 = 0;
            _vntDegtoStrLong1 = (int) Min1;
            int _vntDegtoStrLong2 = 0;
            _vntDegtoStrLong2 = (int) Sec;
            DegtoStrLong = u.getString(new int[]{_vntDegtoStrLong0, _vntDegtoStrLong1, _vntDegtoStrLong2}, ":", "");
        } catch (Exception e) {
        }
        return DegtoStrLong;
    }

    /*
     * Turns chart codes sent by the caller into prediction text fetched through DBModule and returns
     * it as JSON.
     */
	
	/**
	 * Builds the reply for one prediction key. "PredictionTextNew" holds the section texts,
	 * "ShlokaText" the verse parts, which only KaalSarp fills, and "PredictionText" one combined
	 * text used by Manglik_Vichar, Pitridosh, Ratna_Vichar and the Lalkitab year path. sResp
	 * carries the chart as comma lists whose layout depends on the key. It must hold at least as
	 * many integer fields as the branch reads, or parsing or indexing throws.
	 * GlobalFunction.gPredictionText is shared scratch space and keeps whatever the branch wrote
	 * last.
	 */
	public JSONObject GetPredictionText(String inPredictionKey, int lRasi, int nActivePlanet, int nActiveSign, int nPrnSlabsState, int nShodshModel, int nScreenNo, int nPlanetInHouseFaliWise, int nPrnSandhi, int lLimit, int lMatchName, int lLang, String sResp)
	{
		// In the English list, index 0 is the ascendant and 1 to 12 are the planets. Pitridosh
		// reads entries 7 and 8, and the Lalkitab year path reads 1 to 9. lLang 0 picks English;
		// every other value takes the second pair of arrays.
		String[] sHeaders = null;
		String[] sSigns	 = null;
		if(lLang == 0)
		{
			sHeaders	= new String[] {"Ascendent","Sun","Moon","Mars","Mercury","Jupiter","Venus",	"Saturn","Rahu","Ketu","Uranus","Neptune","Pluto"};
			sSigns	= new String[] {"1st House","2nd House","3rd House","4th House","5th House","6th House","7th House","8th House","9th House","10th House","11th House","12th House"};
		}
		else
		{
			sHeaders	= new String[]{"yXu","lw;Z","pUnz","eaxy","cq/k","xq#","'kq\u00d8","'kfu","jkgq","dsRkq","g\"kZy","usiP;wu","IywVks"};
			sSigns	= new String[]{"\u00c1Fke \u00d2ko","f\u00d0Rkh; \u00d2ko","Rk`Rkh; \u00d2ko","pRkqFkZ \u00d2ko","iape~ \u00d2ko","\"k\"B \u00d2ko","lIRke~ \u00d2ko","v\"Ve~ \u00d2ko","uoe~ \u00d2ko","n'ke~ \u00d2ko",",dkn'k \u00d2ko","\u00d0kn'k \u00d2ko"};
		}
		
		// The language is set on DBModule before the instance is built and before any lookup runs.
		DBModule.SetLanguageChanges((byte)lLang);
		DBModule objDBModule = new DBModule(); 
		// These default to one empty slot, so branches that never replace them (Manglik_Vichar and
		// the Lalkitab year path) return a single null entry.
		String[] sPredictionTextNew = new String[1];
		String[] sShlokaText = new String[1];
		
		int i, j, nT;
		String lResultText = "";
		String lTempStr1 = "";
		
		if(inPredictionKey.equals("LKDebts"))
		{
			// sResp needs at least nine integer fields, one per entry. A value of 1 picks the part
			// of the second record before "<Else>"; any other value picks the part after it.
			String[] sTempArray = sResp.split(",");
			sPredictionTextNew = new String[9];
			
			for(i=0; i<9; i++)
			{
				nT = Integer.parseInt(sTempArray[i]);
				String PredictionText1 = "",PredictionText2 = "";
				PredictionText1 = objDBModule.GetPredictionText(inPredictionKey, i + 1, 1, nActiveSign, nPrnSlabsState, nShodshModel, nScreenNo, nPlanetInHouseFaliWise, nPrnSandhi, lLimit, (byte)lMatchName, (byte)lLang); 
				GlobalFunction.gPredictionText = objDBModule.GetPredictionText(inPredictionKey, i + 1, 2, nActiveSign, nPrnSlabsState, nShodshModel, nScreenNo, nPlanetInHouseFaliWise, nPrnSandhi, lLimit, (byte)lMatchName, (byte)lLang);
				// The second record must contain "<Else>" and, after it, "<EndIf>". If either is
				// missing, indexOf returns -1 and substring throws.
				int elsePos = GlobalFunction.gPredictionText.indexOf("<Else>",0);
				if(nT == 1)
				{
					// The text runs from offset 12 up to "<Else>", so the first 12 characters of
					// the record are always dropped.
					PredictionText2 = GlobalFunction.gPredictionText.substring(12,elsePos);
				}
				else
				{
					int endIfPos = GlobalFunction.gPredictionText.indexOf("<EndIf>",0);
				    // 6 is the length of "<Else>", so the tag itself is skipped, and "<EndIf>" and
				    // everything after it are dropped.
				    PredictionText2 = GlobalFunction.gPredictionText.substring(elsePos + 6,endIfPos);
				}
			    sPredictionTextNew[i] = PredictionText1 + "\r\n\r\n" + RemoveParagraphSpace(PredictionText2);
			}
		}
		else if(inPredictionKey.contains("Matching"))
		{
			// Any key containing "Matching" lands here, not only an exact name. The first lookup
			// always uses "Matching1", whatever the key.
			sPredictionTextNew = new String[6];
			// sResp needs at least 41 fields. Fields 25–32 and 33–40 fill the two eight-value
			// arrays. Fields 0–2, 5–9, 10–13, 15–18 and 20–23 key the five later lookups.
			String[] sTempArray = sResp.split(",");
			String strMatchingPlanetPair1;
			strMatchingPlanetPair1	= objDBModule.GetPredictionText("Matching1", lRasi, nActivePlanet, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
			lMaleArr = new short[8];
			lFemaleArr = new short[8];
			
            // Each stored value is the field plus one, so a field of 0 becomes 1 and a field of 7
            // becomes 8.
            lMaleArr[0] = (short)(Integer.valueOf(sTempArray[25]).shortValue() + 1);
            lMaleArr[1] = (short)(Integer.valueOf(sTempArray[26]).shortValue() + 1);
            lMaleArr[2] = (short)(Integer.valueOf(sTempArray[27]).shortValue() + 1);
            lMaleArr[3] = (short)(Integer.valueOf(sTempArray[28]).shortValue() + 1);
            lMaleArr[4] = (short)(Integer.valueOf(sTempArray[29]).shortValue() + 1);
            lMaleArr[5] = (short)(Integer.valueOf(sTempArray[30]).shortValue() + 1);
            lMaleArr[6] = (short)(Integer.valueOf(sTempArray[31]).shortValue() + 1);
            lMaleArr[7] = (short)(Integer.valueOf(sTempArray[32]).shortValue() + 1);
            
            lFemaleArr[0] = (short)(Integer.valueOf(sTempArray[33]).shortValue() + 1);
            lFemaleArr[1] = (short)(Integer.valueOf(sTempArray[34]).shortValue() + 1);
            lFemaleArr[2] = (short)(Integer.valueOf(sTempArray[35]).shortValue() + 1);
            lFemaleArr[3] = (short)(Integer.valueOf(sTempArray[36]).shortValue() + 1);
            lFemaleArr[4] = (short)(Integer.valueOf(sTempArray[37]).shortValue() + 1);
            lFemaleArr[5] = (short)(Integer.valueOf(sTempArray[38]).shortValue() + 1);
            lFemaleArr[6] = (short)(Integer.valueOf(sTempArray[39]).shortValue() + 1);
            lFemaleArr[7] = (short)(Integer.valueOf(sTempArray[40]).shortValue() + 1);
              
            // Only the first text goes through ResolveTags with the two arrays; all six go through
            // UpdateName.
            strMatchingPlanetPair1 = ResolveTags(strMatchingPlanetPair1,lMaleArr,lFemaleArr);
            strMatchingPlanetPair1 = UpdateName(strMatchingPlanetPair1,(byte)lLang);
            sPredictionTextNew[0] = strMatchingPlanetPair1;

            strMatchingPlanetPair1 = objDBModule.GetPredictionText("Matching3", Integer.parseInt(sTempArray[0]),Integer.parseInt(sTempArray[1]),Integer.parseInt(sTempArray[2]),0,0,0,0,0,0, (byte)lMatchName, (byte)lLang);
            strMatchingPlanetPair1 = UpdateName(strMatchingPlanetPair1,(byte)lLang);
            sPredictionTextNew[1] = strMatchingPlanetPair1;
            
            strMatchingPlanetPair1 = objDBModule.GetPredictionText("Matching2", Integer.parseInt(sTempArray[5]) ,Integer.parseInt(sTempArray[6]),Integer.parseInt(sTempArray[7]),Integer.parseInt(sTempArray[8]),Integer.parseInt(sTempArray[9]),0,0,0,0,(byte)lMatchName, (byte)lLang);
            strMatchingPlanetPair1 = UpdateName(strMatchingPlanetPair1,(byte)lLang);
            sPredictionTextNew[2] = strMatchingPlanetPair1;
            
            strMatchingPlanetPair1 = objDBModule.GetPredictionText("Matching4", Integer.parseInt(sTempArray[10]),Integer.parseInt(sTempArray[11]),Integer.parseInt(sTempArray[12]),Integer.parseInt(sTempArray[13]),0,0,0,0,0, (byte)lMatchName, (byte)lLang);
            strMatchingPlanetPair1 = UpdateName(strMatchingPlanetPair1,(byte)lLang);
            sPredictionTextNew[3] = strMatchingPlanetPair1;
            
            // Matching5 is read twice, told apart by the fifth key: 1 for fields 15–18 (slot 4)
            // and 0 for fields 20–23 (slot 5).
            strMatchingPlanetPair1 = objDBModule.GetPredictionText("Matching5",Integer.parseInt(sTempArray[15]),Integer.parseInt(sTempArray[16]),Integer.parseInt(sTempArray[17]),Integer.parseInt(sTempArray[18]),1,0,0,0,0,(byte)lMatchName, (byte)lLang);
            strMatchingPlanetPair1 = UpdateName(strMatchingPlanetPair1,(byte)lLang);
            sPredictionTextNew[4] = strMatchingPlanetPair1;

            strMatchingPlanetPair1 = objDBModule.GetPredictionText("Matching5",Integer.parseInt(sTempArray[20]),Integer.parseInt(sTempArray[21]),Integer.parseInt(sTempArray[22]),Integer.parseInt(sTempArray[23]),0,0,0,0,0,(byte)lMatchName, (byte)lLang);
            strMatchingPlanetPair1 = UpdateName(strMatchingPlanetPair1,(byte)lLang);
            sPredictionTextNew[5] = strMatchingPlanetPair1;
        }
        else if(inPredictionKey.equals("KaalSarp"))
        {
        if (nActivePlanet > 0)
        {
            // With an active planet there are three prose slots and three shloka slots. Shloka
            // slot 0 is empty because the text before the first <Bold> is prose.
            sPredictionTextNew = new String[3];
            sShlokaText= new String[3];
            String[] strResult;
            GlobalFunction.gPredictionText = objDBModule.GetPredictionText(inPredictionKey, 0, 0, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
          
            if(GlobalFunction.gPredictionText.endsWith("\r\n"))
            {
                GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }
                     
            // text is split into prediction parts and shloka parts at the <Bold> tags
            strResult = GlobalFunction.gPredictionText.split("<Bold>");
            // The first record must split into at least four parts on <Bold>: parts 0 and 2 are
            // prose, parts 1 and 3 are verse.
            sPredictionTextNew[0] = ("\t\t" + strResult[0].trim());
            sShlokaText[0] = "";
            // The font name sits between "<Font><" (7 characters, hence +7) and the first "/>" of
            // the segment. For "<Font><F1/>verse</Font></Bold>" it is "F1", and the removals leave
            // "verse". An earlier "/>" in the segment would cut the name short or make substring
            // throw.
            int _diff = strResult[1].indexOf("/>");
            int _start = strResult[1].indexOf("<Font><");
            String _fontval = strResult[1].substring(_start + 7, _diff);
            strResult[1] = strResult[1].replace("</Bold>", "");
            strResult[1] = strResult[1].replace("<Font>", "");
            strResult[1] = strResult[1].replace("</Font>", "");
            strResult[1] = strResult[1].replace("<" + _fontval + "/>", "");
            sShlokaText[1] = strResult[1];
            sPredictionTextNew[1] = ("\t\t" + strResult[2].trim());
            _diff = strResult[3].indexOf("/>");
            _start = strResult[3].indexOf("<Font><");
            _fontval = strResult[3].substring(_start + 7, _diff);
            strResult[3] = strResult[3].replace("</Bold>", "");
            strResult[3] = strResult[3].replace("<Font>", "");
            strResult[3] = strResult[3].replace("</Font>", "");
            strResult[3] = strResult[3].replace("<" + _fontval + "/>", "");
            sShlokaText[2] = strResult[3];
            // Slot 2 joins three records with "\r\n": the chart record (lRasi, nActivePlanet), the
            // record keyed 13 for the same lRasi, and record 3. RemoveParagraphSpace runs only on
            // text that ends in "\r\n".
            GlobalFunction.gPredictionText = objDBModule.GetPredictionText(inPredictionKey, lRasi, nActivePlanet, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
          
            if(GlobalFunction.gPredictionText.endsWith("\r\n"))
            {
            	GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }
            lTempStr1 = objDBModule.GetPredictionText(inPredictionKey,lRasi, 13, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n" + lTempStr1;
          
            if(GlobalFunction.gPredictionText.endsWith("\r\n"))
            {
            	GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }
            lTempStr1 = objDBModule.GetPredictionText(inPredictionKey, 3, 0, 0, 0, 0, 0, 0 ,0, 0, (byte)lMatchName, (byte)lLang);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n" + lTempStr1;
            
            sPredictionTextNew[2] = ("\t\t" + GlobalFunction.gPredictionText.trim());
        }
        else
        {
            String[] strResult;
            sPredictionTextNew = new String[2];
            sShlokaText= new String[2];
            // Without an active planet, the first record must split into at least two parts on
            // <Bold>. Its second part becomes the only verse, and record 2 fills the second prose
            // slot.
            GlobalFunction.gPredictionText = objDBModule.GetPredictionText(inPredictionKey, 1, 0, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
                 
            strResult = GlobalFunction.gPredictionText.split("<Bold>");
                 
            sPredictionTextNew[0] =  ("\t\t" + strResult[0].trim());
            sShlokaText[0] = "";
            int _diff = strResult[1].indexOf("/>");
            int _start = strResult[1].indexOf("<Font><");
            String _fontval = strResult[1].substring(_start + 7, _diff);
            strResult[1] = strResult[1].replace("</Bold>", "");
            strResult[1] = strResult[1].replace("<Font>", "");
            strResult[1] = strResult[1].replace("</Font>", "");
            strResult[1] = strResult[1].replace("<" + _fontval + "/>", "");
            sShlokaText[1] = strResult[1];
            
            lTempStr1 = objDBModule.GetPredictionText(inPredictionKey, 2, 0, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
            if(lTempStr1.endsWith("\r\n"))
            {
            	lTempStr1 = RemoveParagraphSpace(lTempStr1);
            }
            sPredictionTextNew[1] = "\t\t" + lTempStr1.trim();
        	}
          
          }
		else if (inPredictionKey.equals("Manglik_Vichar"))
        {
            // The result goes only to the "PredictionText" field: record 1, then record 0 with no
            // separator, a blank line, then the chart record.
            GlobalFunction.gPredictionText = objDBModule.GetPredictionText(inPredictionKey, 1, 0, 0, 0, 0, 0, 0,  0, 0, (byte)lMatchName, (byte)lLang);
            lTempStr1 = objDBModule.GetPredictionText(inPredictionKey, 0, 0, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + lTempStr1 + "\r\n\r\n";
            lTempStr1 = objDBModule.GetPredictionText(inPredictionKey, lRasi, nActivePlanet, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + lTempStr1;
            lResultText = GlobalFunction.gPredictionText;
        }
        else if(inPredictionKey.equals("HouseReading"))
        {
            sPredictionTextNew = new String[12];

        for(i=1; i<13; i++)
        {
            // sResp needs twelve integer fields, one per house. A value above 0 selects an extra
            // record.
            String[] sTempArr = sResp.split(",");
            nT = Integer.parseInt(sTempArr[i-1]);

            // There are four paths by language. Languages 0, 4, 5, 7, 11 and 12 use
            // Planet_in_House_Reading plus the extra record. Language 8 uses the base record only.
            // Languages 2, 3 and 10 use House_Reading. Every other language uses
            // House_Lord_Reading, with negative values clamped to 0. PredictionFromDBFlag is
            // cleared on the first path, set on the last and left as it was on the others.
            if (lLang == 0 || lLang == 4 || lLang == 5 || lLang == 7 || lLang == 11 || lLang == 12)
            {
                GlobalFunction.gPredictionText = objDBModule.GetPredictionText("Planet_in_House_Reading", lRasi, i, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);

                if (nT > 0)
                {
                    String PredictionText2 = "";
                     PredictionText2 = objDBModule.GetPredictionText("Planet_in_House_Reading", lRasi, i, nT, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
                     GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n\r\n" + PredictionText2;
                }
                
                GlobalFunction.PredictionFromDBFlag = false;
            }
            else if(lLang == 8)
            {
                GlobalFunction.gPredictionText = objDBModule.GetPredictionText("Planet_in_House_Reading", lRasi, i, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
            }
            else if (lLang == 2)
            {
                if (i > 1)
                {
                    // sign of this house's lord, counted from the sign used so far
                    int lSignLord;
                    int idx, lSign;

                    // lRasi is overwritten here, so from house 2 on each lookup depends on the
                    // value left by the previous house, while house 1 keeps the caller's sign.
                    // This reads GlobalFunction.ActiveSet.Rasi, so the set must already hold the
                    // chart; the Rudraksh and Pitridosh branches replace it.
                    idx = (int)(Astronomy.FNMUD(lRasi + i - 2, 12.0) + 1.0);
                    lSignLord = Astronomy.RLord((byte)idx);
                    lSign = GlobalFunction.ActiveSet.Rasi[lSignLord];
                    idx = (int)(Astronomy.FNMUD(lSign - lRasi, 12.0) + 1.0);
                    lRasi = idx;
                }

                GlobalFunction.gPredictionText = objDBModule.GetPredictionText("House_Reading", lRasi, i, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
            }
            else if(lLang == 3 || lLang == 10)
            {
                GlobalFunction.gPredictionText = objDBModule.GetPredictionText("House_Reading", lRasi, i, 0, 0, 0, 0, 0, 0, 0,(byte)lMatchName, (byte)lLang);
            }
            else
                {
                GlobalFunction.gPredictionText = objDBModule.GetPredictionText("House_Lord_Reading", lRasi, i, nT > 0 ? nT : 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
              
                GlobalFunction.PredictionFromDBFlag = true;
                 }

            sPredictionTextNew[i - 1] = GlobalFunction.gPredictionText;
                     }

        }
        else if(inPredictionKey.equals("PlanetReading"))
        {
            sPredictionTextNew = new String[9];
               
        // sResp needs nine integer fields. Here the loop counter goes in the third key, while
        // HouseReading puts it in the second.
        for(i=1; i<10; i++)
        {
            String[] sTempArr = sResp.split(",");

            nT = Integer.parseInt(sTempArr[i-1]);

            if (lLang == 0|| lLang == 4 || lLang == 5 || lLang == 7 || lLang == 11 || lLang ==12)
            {
                GlobalFunction.gPredictionText = objDBModule.GetPredictionText("Planet_in_House_Reading", lRasi, nT, i, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);

                // PredictionFromDBFlag is set here for the languages that clear it in
                // HouseReading, and cleared for the rest.
                GlobalFunction.PredictionFromDBFlag = true;
                  }
            else
            {
            	GlobalFunction.PredictionEditFlag = false;
                GlobalFunction.gPredictionText = objDBModule.GetPredictionText("Planet_Reading", lRasi, nT, i, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
                lTempStr1 = objDBModule.GetPredictionText("Planet_in_Sign_Reading", lRasi, nT, i, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n\r\n" + lTempStr1;
                
                GlobalFunction.PredictionFromDBFlag = false;
            }
           
            sPredictionTextNew[i - 1] = GlobalFunction.gPredictionText;
        }
        }
        else if(inPredictionKey.equals("Lalkitab"))
        {
            String[] sCodeStr = null;

            if (lRasi == 1)
            {
                int jCount = 1;
                sPredictionTextNew = new String[9];
  // sResp needs at least ten fields. Field 0 is skipped, and fields 1–9 key the nine entries.
  sCodeStr = sResp.split(",");
                while (jCount < 10)
                {
                    sPredictionTextNew[jCount - 1] = objDBModule.GetPredictionText(inPredictionKey, 0, Integer.parseInt(sCodeStr[jCount]), jCount, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
                    jCount = jCount + 1;
                }
            }
            else
            {
                int jCount = 0;
                String strResultVar = "";
                // sResp here is two comma lists joined by "a": yearly values, then date flags.
                // Indexes 1 to 9 are read from both, plus index nActivePlanet from the first.
                String[] sYearCount = sResp.split("a")[0].split(",");
                String[] sDateArray = sResp.split("a")[1].split(",");
             
                while (jCount < 10)
                {
                    if (jCount == 0)
                    {
                        // The byte cast wraps nActivePlanet values above 127 to a negative index.
                        nT = Integer.parseInt( sYearCount[(byte)nActivePlanet]);
                        strResultVar = "<b>Remedy for year</b>  <br/><br/> " + objDBModule.GetPredictionText("LkVarshRemedies", 0, nT, (byte)nActivePlanet, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang) + "<br/><br/>";
                    }
                    else
                    {
                        nT = Integer.parseInt(sYearCount[jCount]);
                        // A date flag of 0 passes 1 as the first key; any other value passes 0.
                        lTempStr1 = objDBModule.GetPredictionText("LkVarshPred", (Integer.parseInt(sDateArray[jCount]) == 0 ? 1 : 0), nT, jCount, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
                        strResultVar = strResultVar + "<b>" + sHeaders[jCount] +"<b><br/><br/>" + lTempStr1 + "<br/><br/>";
                    }
                    jCount = jCount + 1;
                }
                lResultText = strResultVar;
            }
        }
        else if(inPredictionKey.equals("Numerology"))
        {
            sPredictionTextNew = new String[4];
            String[] sCodeStr = sResp.split(",");
            // sResp needs four fields. The fourth lookup also takes field 2 as a second key, so
            // the lucky text depends on the Bhagyank value too.
            nT = Integer.parseInt(sCodeStr[0]);
            sPredictionTextNew[0] = objDBModule.GetPredictionText("Num_Redical", nT, 0, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);

            nT = Integer.parseInt(sCodeStr[1]);
            sPredictionTextNew[1] = objDBModule.GetPredictionText("Num_Name", nT, 0, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);

            nT = Integer.parseInt(sCodeStr[2]);
            sPredictionTextNew[2] = objDBModule.GetPredictionText("Num_Bhagyank", nT, 0, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);

            nT = Integer.parseInt(sCodeStr[3]);
            sPredictionTextNew[3] = objDBModule.GetPredictionText("Num_Lucky", nT, Integer.parseInt(sCodeStr[2]), 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
        }
       
        else if (inPredictionKey.equals("Rudraksh"))
        {
            sPredictionTextNew = new String[4];
           sPredictionTextNew[0] = objDBModule.GetPredictionText(inPredictionKey, 0, 0, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
           sPredictionTextNew[1] = objDBModule.GetPredictionText(inPredictionKey, 0, 0, 1, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
            // sResp may hold at most 13 fields, each narrowed to a byte, and a fourteenth throws.
            // Index 0 is stored, but the scans below read only entries 1 to 9.
            byte[] sRasi = new byte[13];
            String[] sCodeStr = sResp.split(",");
            
            i=0;
           for ( String strtemp:sCodeStr)
            {
        	   sRasi[i++] = Integer.valueOf(strtemp).byteValue();
           }

            String ManaglikPart = "";
            GlobalFunction.gPredictionText = objDBModule.GetPredictionText(inPredictionKey, lRasi, 0, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
            // planets sitting in the 6th, 8th and 12th house from the ascendant
            byte nHowseId = (byte) Astronomy.FNMUD((lRasi + 5), 12.0);
            // A zero result stands for the twelfth sign, which keeps sign numbers in 1 to 12. The
            // other two scans use the same mapping.
            if (nHowseId == 0)
            {
                nHowseId = 12;
            }
			for ( j = 1; j < 10; j++)
            {
                if (nHowseId == sRasi[j])
                {
                    // Each entry found in that sign adds its record (0, 6, entry). Several matches
                    // add several paragraphs, in entry order.
                    ManaglikPart = objDBModule.GetPredictionText(inPredictionKey, 0, 6, j, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n\r\n" + ManaglikPart;
                }
            }
            nHowseId = (byte)Astronomy.FNMUD((lRasi + 7), 12.0);
            if (nHowseId == 0)
            {
                nHowseId = 12;
            }
            for ( j = 1; j < 10; j++)
            {
                if (nHowseId == sRasi[j])
                {
                    ManaglikPart = objDBModule.GetPredictionText(inPredictionKey, 0, 8, j, 0, 0, 0, 0, 0, 0,(byte)lMatchName, (byte)lLang);
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n\r\n" + ManaglikPart;
                }
            }
            nHowseId = (byte)Astronomy.FNMUD((lRasi + 11), 12.0);
            if (nHowseId == 0)
            {
                nHowseId = 12;
            }
            for ( j = 1; j < 10; j++)
            {
                if (nHowseId == sRasi[j])
                {
                    ManaglikPart = objDBModule.GetPredictionText(inPredictionKey, 0, 12, j, 0, 0, 0, 0, 0, 0,(byte)lMatchName, (byte)lLang);
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n\r\n" + ManaglikPart;
                }
            }
            sPredictionTextNew[2] = GlobalFunction.gPredictionText;
           GlobalFunction.gPredictionText = objDBModule.GetPredictionText(inPredictionKey, 0, 1, 0, 0, 0, 0, 0, 0, 0, (byte)lMatchName, (byte)lLang);
            // This replaces the shared chart for the whole app, so a later HouseReading call in
            // language 2 reads these signs. Only Rasi is set on the new SetClass.
            GlobalFunction.ActiveSet = null;
            GlobalFunction.ActiveSet = new SetClass();
            GlobalFunction.ActiveSet.Rasi = new byte[13];
              for (i = 0; i < 13; i++)
            {
                GlobalFunction.ActiveSet.Rasi[i] = sRasi[i];
            }
            Prediction pred = new Prediction();
            ArrayList arrRudraksh = pred.GetRudrakshReading();
            String rudrakNames = "";
			// Names are joined with ", " and the last two characters are dropped, so ["A","B"]
			// gives "A, B". An empty list leaves "", and <Rudraksh> is replaced with nothing.
			for ( i = 0; i < arrRudraksh.size(); i++)
            {
                rudrakNames = rudrakNames + arrRudraksh.get(i).toString() + ", ";
            }
            if (rudrakNames.length() > 1)
            {
            	rudrakNames = rudrakNames.substring(0, rudrakNames.length() - 2);
            }
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Rudraksh>", rudrakNames);
            sPredictionTextNew[3] = GlobalFunction.gPredictionText;
        }
        else if (inPredictionKey.equals("Pitridosh"))
        {
            // sResp may hold at most 13 fields, each narrowed to a byte. ActiveSet is then
            // replaced with these signs, as in the Rudraksh branch.
            byte[] sRasi = new byte[13];
            
            String[] sCodeString = sResp.split(",");
			for ( j = 0; j < sCodeString.length; j++)
            {
                sRasi[j] = Integer.valueOf(sCodeString[j]).byteValue();
            }
			
            GlobalFunction.ActiveSet = null;
            GlobalFunction.ActiveSet = new SetClass();

            GlobalFunction.ActiveSet.Rasi = new byte[13];
            for ( i = 0; i < 13; i++)
            {
                GlobalFunction.ActiveSet.Rasi[i] = sRasi[i];
            }
          
            String BandhaNote = objDBModule.GetTable_Notes(inPredictionKey, (byte)lLang, 8);
            String ArrowNote = objDBModule.GetTable_Notes(inPredictionKey, (byte)lLang, 9);

            // Slot 0 is empty, slots 1 and 2 are entries 7 and 8 of sHeaders, and slot 3 joins
            // both with ArrowNote between them.
            String[] lNotesForDara = { "",  sHeaders[7], sHeaders[8], sHeaders[7] + " " + ArrowNote + " " + sHeaders[8] };
            int newcounter = 0;

            Prediction PDRPred = new Prediction();
            sPredictionTextNew = new String[8];
    		// Notes 1 to 7, except note 6, fill slots 0 to 5. Note 6 goes to "PredictionText"
    		// instead.
    		for ( i = 1; i < 8; i++)
            {
                if (i != 6)
                {
                    GlobalFunction.gPredictionText = objDBModule.GetTable_Notes(inPredictionKey, (byte)lLang, i);
                    sPredictionTextNew[newcounter] = GlobalFunction.gPredictionText;
                    newcounter++;
                }
            }
            
            lResultText = objDBModule.GetTable_Notes(inPredictionKey, (byte)lLang, 6);
            PDRPred.GetPitridoshPrediction((byte)lLang, sHeaders, lNotesForDara, sSigns, ArrowNote, ",", BandhaNote, lMatchName);
            
            // newcounter is 6 here, so slot 6 takes whatever GlobalFunction.gPredictionText holds
            // after GetPitridoshPrediction, which is note 7 unless that call changed it. Slot 7
            // stays null.
            sPredictionTextNew[newcounter] = GlobalFunction.gPredictionText;
        	}
        else if (inPredictionKey.equals("Ratna_Vichar"))
        {
            int P1;
        	
            // sResp holds three comma lists joined by "f": points per entry, a list parsed into
            // HouseCodeArray, and signs. Entry k of the points list is ranked as number k + 1. The
            // sign list is indexed by that number, with index 0 as the lagna sign, so it needs one
            // more field than the highest ranked number.
            String[] s = sResp.split("f");
            String[] sPointsArray = s[0].split(",");
            int[] pointsArray = new int[sPointsArray.length];
            
			for ( P1 = 0; P1 < sPointsArray.length; P1++)
            {
                pointsArray[P1] = Integer.parseInt(sPointsArray[P1]);
            }
            String[] sHouseCodeStringArray = s[1].split(",");
            int[] HouseCodeArray = new int[sHouseCodeStringArray.length];
            i=0;
            for(String strTemp:sHouseCodeStringArray)
            {
            	HouseCodeArray[i++] = Integer.parseInt(strTemp);
            }
            String[] sLagnaRasiArray = s[2].split(",");
            byte[] nLagnaRasi = new byte[sLagnaRasiArray.length];
			for ( P1 = 0; P1 < sLagnaRasiArray.length; P1++)
            {
                nLagnaRasi[P1] = Integer.valueOf(sLagnaRasiArray[P1]).byteValue();
            }

            Hashtable RV_Points = new Hashtable();
            Hashtable RV_HouseNo = new Hashtable();

            // rank the houses by their points, highest first
            Boolean NewPlanetFound = false;
            int HNCounter = 0;
            int MaxValue = -1;
            int HCode = 0;
            // Repeated passes pick the highest-pointed entry not yet ranked. Ties go to the lower
            // index, because only a strictly larger value replaces the pick. Points [30, 80, 30]
            // rank as numbers 2, 1, 3 with points 80, 30, 30. An entry with negative points never
            // beats the starting -1, so it is never ranked.
            do
            {
                 NewPlanetFound = false;
				for ( int jCounter = 0; jCounter < pointsArray.length; jCounter++)
                {
                    if (MaxValue < pointsArray[jCounter])
                    {
                    	if (RV_HouseNo.containsValue(jCounter + 1) == false)
                        {
                            MaxValue = pointsArray[jCounter];
                            NewPlanetFound = true;
                            HCode = jCounter + 1;
                        }
                    }
                }
                
                if(NewPlanetFound == true)
                {
                	// Both tables are keyed by rank 0, 1, 2 and so on, so the later loops index
                	// them like arrays.
                	RV_Points.put(HNCounter,MaxValue);
                	RV_HouseNo.put(HNCounter,HCode);
               
                 HNCounter++;
                 MaxValue = -1;
                }
            } while (NewPlanetFound == true);

            int counter = 0;
            String SubLevelGems = "";
            String RatnaText = "";

            sPredictionTextNew = new String[4];
            byte bMatchName = (byte)lMatchName;
            lResultText = objDBModule.GetPredictionText("Ratna_Vichar_House", 0, 0, 0, 0, 0, 0, 0, 0, 0, bMatchName, (byte)lLang);
            sPredictionTextNew[0] = objDBModule.GetPredictionText("Ratna_Vichar_House", 0, 0, 0, 0, 0, 0, 0, 0, 1, bMatchName, (byte)lLang);
            sPredictionTextNew[1] = objDBModule.GetPredictionText("Ratna_Vichar_House", 0, 0, 0, 0, 0, 0, 0, 0, 2, bMatchName, (byte)lLang);
            Prediction MyPred = new Prediction();
				
            // count how many ranked houses fall in each points band
            int[] ArrGemss = {75, 50, 25, 0};
            int[] ArrGemsArea = new int[4];
            int HCLoaded = 0;
            int jCounter;
            counter = 0;
			// ArrGemsArea[i] counts the ranked entries with points at or above ArrGemss[i] that a
			// higher band has not taken. Ranks fall in value, so each band is one run. Points 80,
			// 60, 55, 30, 10 give counts 1, 2, 1, 1. A value of exactly 50 falls in the 50 band.
			for ( i = 0; i < ArrGemss.length; i++)
            {
            	for ( jCounter = HCLoaded; jCounter < RV_Points.size(); jCounter++)
                {
                    if (ArrGemss[i] > Integer.parseInt(RV_Points.get(jCounter).toString()))
                    {
                        ArrGemsArea[i] = counter;
                        counter = 0;
                        HCLoaded = jCounter;
                        break;
                    }
                    else
                    {
                        counter++;
                    }
                }
                if (jCounter == RV_Points.size())
                {
                    ArrGemsArea[i] = counter;
                    counter = 0;
                    HCLoaded = jCounter;
                }
            }
            int HJ;
            counter = 0;

			// counter marks where band i starts in rank order, so the band covers ranks counter to
			// counter + ArrGemsArea[i] - 1.
			for ( i = 0; i < ArrGemsArea.length; i++)
            {
                SubLevelGems = "";
                HCLoaded = counter;
                for ( jCounter = HCLoaded; jCounter < HCLoaded + ArrGemsArea[i]; jCounter++)
                {
                	SubLevelGems = SubLevelGems + objDBModule.GetTable_Header("Ratna_Vichar_House", (byte)lLang, Integer.parseInt(RV_HouseNo.get(jCounter).toString()));
                    if (jCounter < (HCLoaded + ArrGemsArea[i]) - 1)
                    {
                        SubLevelGems = SubLevelGems + ",";
                    }
                }
                
                // Header names must not contain a comma, since they are joined and split on it.
                // One name goes to Str1. With several, the last goes to Str2 and the rest to Str1,
                // so A, B, C give "A, B" and "C". An empty band gives Str1 "".
                String[] sNamesForStrArray = SubLevelGems.split(",");
                String Str1= "";
                String Str2= "";

                if (sNamesForStrArray.length == 1)
                {
                    Str1 = sNamesForStrArray[0];
                    Str2 = "";
                }
                else
                {
                    Str2 = sNamesForStrArray[sNamesForStrArray.length - 1];
                    for ( HJ = 0; HJ < sNamesForStrArray.length - 1; HJ++)
                    {
                        Str1 = Str1 + sNamesForStrArray[HJ];
                            Str1 = Str1 + ", ";
                                        }
                    Str1 = Str1.substring(0, Str1.length() - 2);
                }

                // The variant is -1 for an empty band, 0 for one entry and 1 for more. Lower bands
                // still look up and append the -1 text when they are empty.
                int GemsCombo = -1;
                if (ArrGemsArea[i] == 1)
                {
                    GemsCombo = 0;
                }
                else if (ArrGemsArea[i] > 1)
                {
                    GemsCombo = 1;
                }

                // Only the top band gets extra texts. The entry equal to the lagna lord takes the
                // <LifeStone> variant 2. The entry equal to the RLord of the sign built from
                // nLagnaRasi[0] - 1 + 8 takes the <LuckyStone> variant 3. Any other entry takes
                // the Karak variants 4 or 5. Entry numbers are compared directly with
                // Astronomy.RLord, so both must use the same numbering.
                if (i == 0)
                {
                    if (ArrGemsArea[i] == 1)
                    {
                        GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)GemsCombo, nLagnaRasi, bMatchName);
                        String SubLevelGemsOS = GlobalFunction.gPredictionText.replace("<Ratna1>", Str1);

                        // i is 0 here, so this tests the top-ranked entry.
                        if (Integer.parseInt(RV_HouseNo.get(i).toString()) == Astronomy.RLord(nLagnaRasi[0]))
                        {
                            GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)2, nLagnaRasi, bMatchName);
                            SubLevelGemsOS = (SubLevelGemsOS + "\r\n\r\n" + GlobalFunction.gPredictionText).replace("<LifeStone>", Str1);
                        }
                        else if (Integer.parseInt(RV_HouseNo.get(i).toString()) == Astronomy.RLord((byte)(Astronomy.FNMUD(nLagnaRasi[0] - 1 + 8, 12.0) + 1.0)))
                        {
                            GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)3, nLagnaRasi, bMatchName);
                            SubLevelGemsOS = (SubLevelGemsOS + "\r\n\r\n" + GlobalFunction.gPredictionText).replace("<LuckyStone>", Str1);
                        }
                        else
                        {
                            GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)4, nLagnaRasi, bMatchName);
                            SubLevelGemsOS = (SubLevelGemsOS + "\r\n\r\n" + GlobalFunction.gPredictionText).replace("<Karak1>", Str1);
                        }

                        GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)6, nLagnaRasi, bMatchName);

                        RatnaText = SubLevelGemsOS + "\r\n\r\n" + GlobalFunction.gPredictionText;
                    }
                    else if (ArrGemsArea[i] > 1)
                    {
                        GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)GemsCombo, nLagnaRasi, bMatchName);
                        String SubLevelGemsOS = GlobalFunction.gPredictionText.replace("<Ratna1>", Str1).replace("<Ratna2>", Str2);

                        String GemNames = "";
                        for (HJ = HCLoaded; HJ < HCLoaded + ArrGemsArea[i]; HJ++)
                        {
                            if (Integer.parseInt(RV_HouseNo.get(HJ).toString()) == Astronomy.RLord(nLagnaRasi[0]))
                            {
                                // Str2 is reused to hold this entry's name once the <Ratna2> text
                                // has been built.
                                Str2 = objDBModule.GetTable_Header("Ratna_Vichar_House", (byte)lLang, Integer.parseInt(RV_HouseNo.get(HJ).toString()));

                                GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)2, nLagnaRasi, bMatchName);
                                SubLevelGemsOS = (SubLevelGemsOS + "\r\n\r\n" + GlobalFunction.gPredictionText).replace("<LifeStone>", Str2);
                            }
                            else if (Integer.parseInt(RV_HouseNo.get(HJ).toString()) == Astronomy.RLord((byte)(Astronomy.FNMUD(nLagnaRasi[0] - 1 + 8, 12.0) + 1.0)))
                            {
                                Str2 = objDBModule.GetTable_Header("Ratna_Vichar_House", (byte)lLang, Integer.parseInt(RV_HouseNo.get(HJ).toString()));

                                GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)3, nLagnaRasi, bMatchName);
                                SubLevelGemsOS = (SubLevelGemsOS + "\r\n\r\n" + GlobalFunction.gPredictionText).replace("<LuckyStone>", Str2);
                            }
                            else
                            {
                                GemNames = GemNames + objDBModule.GetTable_Header("Ratna_Vichar_House", (byte)lLang, Integer.parseInt(RV_HouseNo.get(HJ).toString())) + ",";
                            }
                        }

                        if (GemNames.length() > 0)
                        {
                        	String[] sNamesSplit = GemNames.substring(0, GemNames.length() - 1).split(",");
                        	
                            String FirstDigit = "";
                            String EndingDigit = "";
                            if (sNamesSplit.length == 1)
                            {
                                GemsCombo = 4;
                                FirstDigit = sNamesSplit[0];
                                EndingDigit = "";
                            }
                            else
                            {
                                GemsCombo = 5;
                                EndingDigit = sNamesSplit[sNamesSplit.length - 1];
                                for ( HJ = 0; HJ < sNamesSplit.length - 1; HJ++)
                                {
                                    FirstDigit = FirstDigit + sNamesSplit[HJ];
                                    FirstDigit = FirstDigit + ", ";
                                }
                                FirstDigit = FirstDigit.substring(0, FirstDigit.length() - 2);
                            }

                            GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)GemsCombo, nLagnaRasi, bMatchName);
                            SubLevelGemsOS = (SubLevelGemsOS + "\r\n\r\n" + GlobalFunction.gPredictionText).replace("<Karak1>", FirstDigit).replace("<Karak2>", EndingDigit);
                        }
                        
                        	GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)7, nLagnaRasi, bMatchName);
                        	
                            // A text of ten characters or fewer counts as absent and is not
                            // appended. The same test guards the two appends in the per-entry loop
                            // below.
                            if (GlobalFunction.gPredictionText.length() > 10)
                            {
                                SubLevelGemsOS = SubLevelGemsOS + "\r\n\r\n" + GlobalFunction.gPredictionText;
                            }
                        
                        // Only one trailing "\r\n" is removed.
                        if(SubLevelGemsOS.endsWith("\r\n"))
                        {
                        	SubLevelGemsOS = SubLevelGemsOS.substring(0, SubLevelGemsOS.length() - 2);
                        } 
                        
                        // RatnaText starts with a blank line unless the top band held exactly one
                        // entry.
                        RatnaText = RatnaText + "\r\n\r\n" + SubLevelGemsOS;
                    }
                }
                else
                {
                    GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)3, (byte)0, (byte)(i + 1), (byte)GemsCombo, nLagnaRasi, bMatchName);
                    String SubLevelGemsOS = GlobalFunction.gPredictionText.replace("<Ratna1>", Str1).replace("<Ratna2>", Str2);
                  if(SubLevelGemsOS.endsWith("\r\n"))
                  {
                	  SubLevelGemsOS = SubLevelGemsOS.substring(0, SubLevelGemsOS.length() - 2);
                  }
                    RatnaText = RatnaText + "\r\n\r\n" + SubLevelGemsOS;
                }

                counter = HCLoaded + ArrGemsArea[i];
            }
            sPredictionTextNew[2] = RatnaText;
            
      String GemNameArray = "";
      int GemsIndian;
      	for ( i = 0; i < RV_HouseNo.size(); i++)
            {
            // Entries with 50 points or more use gem set 0 and also add a type 2 text. Lower ones
            // use set 1.
            if (Integer.parseInt(RV_Points.get(i).toString()) >= 50)
            {
            GemsIndian = 0;
            }
            else
            {
            GemsIndian = 1;
            }

            // This value comes from the difference between this entry's sign and the lagna sign in
            // nLagnaRasi[0]. It is passed as the fourth key of the type 0 text.
            nT = (byte)(Astronomy.FNMUD(nLagnaRasi[Integer.parseInt(RV_HouseNo.get(i).toString())] - nLagnaRasi[0], 12.0) + 1.0);

            GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)0, 
                Integer.valueOf(RV_HouseNo.get(i).toString()).byteValue(), (byte)nT, (byte)GemsIndian, nLagnaRasi, bMatchName);
            String Part1 = "";
            Part1 = GlobalFunction.gPredictionText;

           Part1 = Part1.endsWith("\r\n")?Part1.substring(0, Part1.length() - 2):Part1;

            GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)1,Integer.valueOf(RV_HouseNo.get(i).toString()).byteValue(),nLagnaRasi[0], 
                (byte)GemsIndian, nLagnaRasi, bMatchName);
          
            if(GlobalFunction.gPredictionText.endsWith("\r\n"))
            {
            	GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(0, GlobalFunction.gPredictionText.length() - 2);
            }
            
            // <Rasi>, <RasiLord> and <RasiGem> are filled only for numbers above 7. For the others
            // the placeholders stay in the text.
            if (Integer.parseInt(RV_HouseNo.get(i).toString()) > 7)
            {
            	GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Rasi>", objDBModule.GetTable_Header("Ratna_Vichar_Lagna",(byte) lLang, nLagnaRasi[Integer.parseInt(RV_HouseNo.get(i).toString())]));
            	GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<RasiLord>", objDBModule.GetTable_Header("Planet_In_House_Reading",(byte) lLang, Astronomy.RLord(nLagnaRasi[Integer.parseInt(RV_HouseNo.get(i).toString())])));
            	GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<RasiGem>", objDBModule.GetTable_Header("Ratna_Vichar_House",(byte) lLang, Integer.parseInt(RV_HouseNo.get(i).toString())));
            }

            if (GlobalFunction.gPredictionText.length() > 10)
            {
                Part1 = Part1 + "\r\n\r\n";
                Part1 = Part1 + GlobalFunction.gPredictionText;
            }

            if (GemsIndian == 0)
            {
                GlobalFunction.gPredictionText = MyPred.GetRatnaVicharPrediction((byte)lLang, (byte)2, 
                        Integer.valueOf(RV_HouseNo.get(i).toString()).byteValue(),nLagnaRasi[0], 
                        (byte)GemsIndian, nLagnaRasi, bMatchName);
                if(GlobalFunction.gPredictionText.endsWith("\r\n"))
                {
                	GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(0, GlobalFunction.gPredictionText.length() - 2);
                }    
                
                if (GlobalFunction.gPredictionText.length() > 10)
                {
                    Part1 = Part1 + "\r\n\r\n";
                    Part1 = Part1 + GlobalFunction.gPredictionText;
                }
            }
            
            // Each entry's block is preceded by "\r\n<GEMS>\r\n", so the marker separates entries
            // in slot 3, and slot 3 starts with it.
            GemNameArray = GemNameArray + "\r\n<GEMS>\r\n";
            
           if(Part1.endsWith("\r\n"))
           {
        	   Part1 = Part1.substring(0, Part1.length() - 2);
           }
            
            GemNameArray = GemNameArray + Part1;
      }
        sPredictionTextNew[3] = GemNameArray;

        }
       else
        {
           sPredictionTextNew = new String[1];
            // Any other key passes every parameter through to a single lookup.
            sPredictionTextNew[0] = objDBModule.GetPredictionText(inPredictionKey, lRasi, nActivePlanet, nActiveSign, nPrnSlabsState, nShodshModel, nScreenNo, nPlanetInHouseFaliWise, nPrnSandhi, lLimit, (byte)lMatchName, (byte)lLang);
        }

			JSONArray jsArray = new JSONArray();
						
			for (int k = 0; k < sPredictionTextNew.length; k++) {
		        jsArray.put(sPredictionTextNew[k]);
		    }
			final JSONObject jsGuest =new JSONObject();
			// A JSONException on one key is printed, and the object is still returned with the
			// other keys.
			try {
				jsGuest.put("PredictionTextNew",jsArray);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			JSONArray jsArrayShloka = new JSONArray();
		    for (int k = 0; k < sShlokaText.length; k++) {
		    	jsArrayShloka.put(sShlokaText[k]);
		    	}
		    try {
				jsGuest.put("ShlokaText",jsArrayShloka);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		    try {
				jsGuest.put("PredictionText",lResultText);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return jsGuest;
	}

    /*
     * Builds daily, weekly, monthly and yearly prediction text as JSON. Each entry point fills one
     * chart, publishes it through the static GlobalFunction sets and reads each result back from
     * GlobalFunction.gPredictionText.
     */

    /*
     * These name tables are set only by GetYearlyPrediction, and SetTransitDasaPara indexes into
     * them, so it must run after they are assigned.
     */

    /**
     * Returns one prediction per day of accessMonth under "PredictionTextNew", one number per day
     * under "ShlokaText", and an empty "PredictionText". accessMonth must be 1 to 12, or the
     * month-length lookup throws.
     */
    public JSONObject GetDailyPrediction(String mTOBStr,String mDOBStr,String mSex, String mCityStr,String mCountryCode,String mLatStr,String mLongStr,String mZoneStr, String mTCorString, String sClientIP, int dst, int accessYear, int accessDay, int packageType, int language, int accessMonth){

        GlobalFunction.gPackageType = 12;
        com.brideDex.Astronomy nAstro=new com.brideDex.Astronomy();
        SetClass tKundli = new SetClass();
        tKundli.TOB.StrToTmType(mTOBStr);
        tKundli.DOB.StrToDtType(mDOBStr);
        // A non-numeric mSex throws NumberFormatException here. A number outside the byte range is
        // truncated.
        tKundli.Sex=Integer.valueOf(mSex).byteValue();
        tKundli.City=mCityStr;

        tKundli.CountryCode=mCountryCode;
        tKundli.Latitude.StrToLatLongType(mLatStr);
        tKundli.Longitude.StrToLatLongType(mLongStr);
        tKundli.Zone.StrToLatLongType(mZoneStr);
        tKundli.TCorString=mTCorString;
        tKundli.TCor = GetTCorDoubleValue(mTCorString,tKundli.Longitude.StrDeg(),tKundli.Zone.StrDeg());

        tKundli.OptAyanamsaName='L';

        // The astronomy calculation reads the chart from these static sets, so they are assigned
        // before SetAstroData runs.
        GlobalFunction.MaleSet=null;
        GlobalFunction.MaleSet=tKundli;
        GlobalFunction.ActiveSet=null;
        GlobalFunction.ActiveSet=tKundli;
        GlobalFunction.OptAyanamsaIndex = 0;

        nAstro.SetAstroData();


        int[] lDays={31,28,31,30,31,30,31,31,30,31,30,31};
        int daysInMonth;
        daysInMonth = lDays[accessMonth-1];
        // Gregorian leap rule. 1900 gives 28 days, 2000 and 2024 give 29.
        if (accessMonth==2) {
            Boolean isLeap;
            if (accessYear%100==0){
                isLeap=accessYear%400==0;
            }else{
                isLeap=accessYear%4==0;
            }

            if (isLeap)
                daysInMonth = 29;
            else
                daysInMonth = 28;
        }
        DtType tDOB=new DtType();
        Prediction tprediction=new Prediction();
        // Points ActiveSet back at the chart built above before the per-day reads.
        GlobalFunction.ActiveSet=null;
        GlobalFunction.ActiveSet=GlobalFunction.MaleSet;

        String[] __PredictionContents = new String[daysInMonth];
        String[] __ShlokaContents = new String[daysInMonth];
        String __PredictionText = "";
        byte byteLanguageLH;
        DBModule dbmObj=new DBModule();
        Dummy tDummy = new Dummy();

        byteLanguageLH=(byte)language;
        DBModule.SetLanguageChanges(byteLanguageLH);
        for(int __i=1;__i<=daysInMonth;__i++){
            tDOB=new DtType();
            tDOB.Year=accessYear;
            tDOB.Month=accessMonth;
            tDOB.Day=__i;
            tprediction.GetDailyPredictionCalcWithArea(tDOB.Month,tDOB.Year,tDOB.Day,(byte)0,(byte)0,(byte)0);
            // These values are read only after the calculation call for the same day.
            byte chartType = tDummy.getChartType();
            byte dashaLevel = tDummy.getDashaLevel();
            byte dashaCount = tDummy.getDashaName();
            // Shifts the day count by the zone and time correction, then reduces it with FNMUD
            // against 7. With dZone 90 and TCor 1 the shift is 0.25 - 0.0417 = 0.2083 day, before
            // the -1.
            short __Shloka = (short)Astronomy.FNMUD(nAstro.Days(tDOB,GlobalFunction.ActiveSet.TOB) + (GlobalFunction.ActiveSet.dZone / 360.0 - GlobalFunction.ActiveSet.TCor / 24.0) - 1.0, 7.0);
            GlobalFunction.gPredictionText="";
            __PredictionText="";
            // Three sections per day, each followed by "\r\n".
            for (byte __j = 1; __j <= 3; __j++) {
                GlobalFunction.gPredictionText=dbmObj.GetPredictionText("DailyPredictionWithArea",__j,dashaLevel,chartType,0,0,0,0, 0,dashaCount,GlobalFunction.ActiveSet.Sex,byteLanguageLH);
                __PredictionText=__PredictionText+GlobalFunction.gPredictionText+"\r\n";
            }
            // Always true, because the loop above appends "\r\n" after every section.
            if(__PredictionText.endsWith("\r\n"))
                __PredictionText=RemoveParagraphSpace(__PredictionText);
            __PredictionContents[__i-1] = __PredictionText;
            // Stored as text so both arrays are built the same way.
            __ShlokaContents[__i-1] = __Shloka+"";
        }
        JSONArray predictionNewResultArray = new JSONArray();
        for (String anArray : __PredictionContents) predictionNewResultArray.put(anArray);

        JSONObject toReturn = new JSONObject();
        try {
            toReturn.put("PredictionTextNew", predictionNewResultArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }try {
            toReturn.put("PredictionText", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Add Shloka Contents
        JSONArray shlokaNewResultArray = new JSONArray();
        for (String anArray : __ShlokaContents) shlokaNewResultArray.put(anArray);
        try {
            toReturn.put("ShlokaText", shlokaNewResultArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return toReturn;
    }


    /**
     * Returns four texts, one per call with index 1 to 4, under "PredictionTextNew".
     */
    public JSONObject GetWeeklyPrediction(String mTOBStr,String mDOBStr,String mSex, String mCityStr,String mCountryCode,String mLatStr,String mLongStr,String mZoneStr, String mTCorString, String sClientIP, int dst, int accessYear, int accessDay, int packageType, int language, int accessMonth){
        GlobalFunction.gPackageType = 12;
        com.brideDex.Astronomy nAstro=new com.brideDex.Astronomy();
        SetClass tKundli = new SetClass();
        tKundli.TOB.StrToTmType(mTOBStr);
        tKundli.DOB.StrToDtType(mDOBStr);
        tKundli.Sex=Integer.valueOf(mSex).byteValue();
        tKundli.City=mCityStr;
        tKundli.CountryCode=mCountryCode;
        tKundli.Latitude.StrToLatLongType(mLatStr);
        tKundli.Longitude.StrToLatLongType(mLongStr);
        tKundli.Zone.StrToLatLongType(mZoneStr);
        tKundli.TCorString=mTCorString;
        tKundli.TCor = GetTCorDoubleValue(mTCorString,tKundli.Longitude.StrDeg(),tKundli.Zone.StrDeg());

        tKundli.OptAyanamsaName='L';

        GlobalFunction.MaleSet=null;
        GlobalFunction.MaleSet=tKundli;
        GlobalFunction.ActiveSet=null;
        GlobalFunction.ActiveSet=tKundli;
        GlobalFunction.OptAyanamsaIndex = 0;

        nAstro.SetAstroData();

        Prediction tprediction=new Prediction();
        GlobalFunction.ActiveSet=null;
        GlobalFunction.ActiveSet=GlobalFunction.MaleSet;

        String[] __PredictionContents = new String[4];
        byte byteLanguageLH;

        byteLanguageLH=(byte)language;
        for(int __j=1;__j<=4;__j++){
            tprediction.GetWeeklyPrediction(accessMonth,accessYear,__j,byteLanguageLH);
            // Copied after each call, because the global holds only the latest text.
            __PredictionContents[__j-1] = GlobalFunction.gPredictionText;
        }

        JSONArray predictionNewResultArray = new JSONArray();
        for (String anArray : __PredictionContents) predictionNewResultArray.put(anArray);

        JSONObject toReturn = new JSONObject();
        try {
            toReturn.put("PredictionTextNew", predictionNewResultArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }try {
            toReturn.put("PredictionText", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return toReturn;
    }


    /**
     * Returns up to eight texts under "PredictionTextNew", from the same chart setup as the daily
     * method.
     */
    public JSONObject GetMonthlyPrediction(String mTOBStr,String mDOBStr,String mSex, String mCityStr,String mCountryCode,String mLatStr,String mLongStr,String mZoneStr, String mTCorString, String sClientIP, int dst, int accessYear, int accessDay, int packageType, int language, int accessMonth){
        GlobalFunction.gPackageType = 12;
        com.brideDex.Astronomy nAstro=new com.brideDex.Astronomy();
        SetClass tKundli = new SetClass();
        tKundli.TOB.StrToTmType(mTOBStr);
        tKundli.DOB.StrToDtType(mDOBStr);
        tKundli.Sex=Integer.valueOf(mSex).byteValue();
        tKundli.City=mCityStr;
        tKundli.CountryCode=mCountryCode;
        tKundli.Latitude.StrToLatLongType(mLatStr);
        tKundli.Longitude.StrToLatLongType(mLongStr);
        tKundli.Zone.StrToLatLongType(mZoneStr);
        tKundli.TCorString=mTCorString;
        tKundli.TCor = GetTCorDoubleValue(mTCorString,tKundli.Longitude.StrDeg(),tKundli.Zone.StrDeg());

        tKundli.OptAyanamsaName='L';

        GlobalFunction.MaleSet=null;
        GlobalFunction.MaleSet=tKundli;
        GlobalFunction.ActiveSet=null;
        GlobalFunction.ActiveSet=tKundli;
        GlobalFunction.OptAyanamsaIndex = 0;

        nAstro.SetAstroData();

        Prediction tprediction=new Prediction();
        GlobalFunction.ActiveSet=null;
        GlobalFunction.ActiveSet=GlobalFunction.MaleSet;

        String[] __PredictionContents = new String[8];
        byte byteLanguageLH;

        byteLanguageLH=(byte)language;
        try
        {
            tprediction.MahPredictionCalc(accessMonth, accessYear, (byte) 0, (byte) 0,  null);
            Dummy tDummy = new Dummy();
            byte chartType = tDummy.getChartType();
            byte dashaLevel = tDummy.getDashaLevel();
            // Indexed by iCtr-1 below, so at least eight entries are needed.
            byte[] lRasi = tDummy.getlRasi();
            for(int iCtr=1;iCtr<=8;iCtr++){
                // When Sex is 0 the eighth part is skipped and its entry stays null.
                if(iCtr==8 && GlobalFunction.ActiveSet.Sex==0)continue;
                tprediction.GetMahPrediction((byte)iCtr,chartType,dashaLevel,lRasi[iCtr-1],byteLanguageLH,Integer.parseInt(mSex));
                __PredictionContents[iCtr-1] = GlobalFunction.gPredictionText;
            }
        }catch(Exception e2){
            // On any failure the message replaces the first entry. Entries filled before the
            // failure are kept, and the rest stay null.
            __PredictionContents[0] = e2.getMessage();
        }

        JSONArray predictionNewResultArray = new JSONArray();
        for (String anArray : __PredictionContents) predictionNewResultArray.put(anArray);

        JSONObject toReturn = new JSONObject();
        try {
            toReturn.put("PredictionTextNew", predictionNewResultArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }try {
            toReturn.put("PredictionText", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return toReturn;
    }


    /**
     * accessMonth comes before accessYear here, unlike the other three methods. Only
     * "PredictionTextNew" is returned, with nine parts or one combined text.
     */
    public JSONObject GetYearlyPrediction(String mTOBStr,String mDOBStr,String mSex, String mCityStr,String mCountryCode, String mLatStr,String mLongStr,String mZoneStr, String mTCorString, String sClientIP, int accessMonth, int accessYear, int accessDay, int packageType, int language){

        // Language 0 uses English names with "/" and ","; any other value uses the second tables
        // and separators. SetTransitDasaPara substitutes from these tables.
        if (language==0) {
            lHouseNm = new String[]{"First", "Second", "Third", "Fourth", "Fifth", "Sixth", "Seventh", "Eighth",
                    "Ninth", "Tenth", "Eleventh", "Twelveth"};
            lRasiNm = new String[]{"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra",
                    "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
            lPlanetNm = new String[] {"Ascendent", "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn",
                    "Rahu", "Ketu", "Uranus","Neptune", "Pluto"};
            strComma = ",";strSeparator = "/";
        }else{
            lHouseNm = new String[]{"izFke","f\u00d0Rkh;","Rk`Rkh;","pRkqFkZ","iape~","\"k\"B","lIRke~","v\"Ve~",
                    "uoe~","n'ke~",",dkn'k","\u00d0kn'k"};
            lRasiNm = new String[]{"es\"k","o`\"k","feFkqu","ddZ","flag","dU;k","Rkqyk",
                    "o`f'pd","/kuq","edj","dqE\u00d2","ehu"};
            lPlanetNm = new String[]{"yXu","lw;Z","pUnz","eaxy","cq/k","xq#","'kq\u00d8","'kfu",
                    "jkgq","dsRkq","g\"kZy","usiP;wu","IywVks"};
            strComma = "]";
            strSeparator = "@";
        }


        GlobalFunction.gPackageType = 12;
        com.brideDex.Astronomy nAstro=new com.brideDex.Astronomy();
        SetClass tKundli = new SetClass();
        tKundli.TOB.StrToTmType(mTOBStr);
        tKundli.DOB.StrToDtType(mDOBStr);
        tKundli.Sex=Integer.valueOf(mSex).byteValue();
        tKundli.City=mCityStr;
        tKundli.CountryCode=mCountryCode;
        tKundli.Latitude.StrToLatLongType(mLatStr);
        tKundli.Longitude.StrToLatLongType(mLongStr);
        tKundli.Zone.StrToLatLongType(mZoneStr);
        tKundli.TCorString=mTCorString;
        tKundli.TCor = GetTCorDoubleValue(mTCorString,tKundli.Longitude.StrDeg(),tKundli.Zone.StrDeg());

        tKundli.OptAyanamsaName='L';

        GlobalFunction.MaleSet=null;
        GlobalFunction.MaleSet=tKundli;
        GlobalFunction.ActiveSet=null;
        GlobalFunction.ActiveSet=tKundli;
        GlobalFunction.OptAyanamsaIndex = 0;

        nAstro.SetAstroData();


        Prediction tprediction=new Prediction();
        GlobalFunction.ActiveSet=null;
        GlobalFunction.ActiveSet=GlobalFunction.MaleSet;

        byte byteLanguageLH,__Part;short __Year1;
        byteLanguageLH=(byte)language;
        String[] __PredictionContents;
        String __PredictionText = "";
        // The availability check decides between nine separate parts and one combined string.
        if(tprediction.CheckDetailedPredictionAvalability(accessYear,byteLanguageLH)){
            //Module will read 9 time to full a year with other details
            __PredictionContents = new String[9];
            for(__Part=0;__Part<9;__Part++){
                tprediction.GetYearlyPrediction(accessYear,__Part,__Part,byteLanguageLH);
                // The trailing line break is dropped only when present.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.endsWith("\r\n")?RemoveParagraphSpace(GlobalFunction.gPredictionText):GlobalFunction.gPredictionText;
                __PredictionContents[__Part] = GlobalFunction.gPredictionText;
            }
        }else{
            //Detailed prediction is not available, so the year is built from the transit readings part by part
            __PredictionContents = new String[1];
            // The combined text is assembled from reading parts 1 to 6, each trimmed and then
            // followed by "\r\n".
            __Year1=(short)accessYear;
            tprediction.GetGocharReading(__Year1,(byte)1,byteLanguageLH, Integer.parseInt(mSex));
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.endsWith("\r\n")?RemoveParagraphSpace(GlobalFunction.gPredictionText):GlobalFunction.gPredictionText;
            __PredictionText=__PredictionText+GlobalFunction.gPredictionText+"\r\n";
            tprediction.GetGocharReading(__Year1,(byte)2,byteLanguageLH, Integer.parseInt(mSex));
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.endsWith("\r\n")?RemoveParagraphSpace(GlobalFunction.gPredictionText):GlobalFunction.gPredictionText;
            __PredictionText=__PredictionText+GlobalFunction.gPredictionText+"\r\n";
            tprediction.GetGocharReading(__Year1,(byte)3,byteLanguageLH, Integer.parseInt(mSex));
            // Part 3 has placeholders that must be filled in before it is trimmed and appended, so
            // this runs between its fetch and the trim.
            SetTransitDasaPara(accessYear);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.endsWith("\r\n")?RemoveParagraphSpace(GlobalFunction.gPredictionText):GlobalFunction.gPredictionText;
            __PredictionText=__PredictionText+GlobalFunction.gPredictionText+"\r\n";
            for(__Part=0;__Part<3;__Part++){
                tprediction.GetGocharReading(__Year1,(byte)(__Part+4),byteLanguageLH, Integer.parseInt(mSex));
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.endsWith("\r\n")?RemoveParagraphSpace(GlobalFunction.gPredictionText):GlobalFunction.gPredictionText;
                __PredictionText=__PredictionText+GlobalFunction.gPredictionText+"\r\n";
            }
            __PredictionContents[0] = __PredictionText;
        }

        JSONArray predictionNewResultArray = new JSONArray();
        for (String anArray : __PredictionContents) predictionNewResultArray.put(anArray);

        JSONObject toReturn = new JSONObject();
        try {
            toReturn.put("PredictionTextNew", predictionNewResultArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return toReturn;
    }

    /**
     * Replaces the placeholders in GlobalFunction.gPredictionText with planet, house, sign and
     * date values for Year1. Slots 1 to 3 are used and slot 0 is never read.
     */
    void SetTransitDasaPara(int Year1){
        com.brideDex.Prediction tprediction=new com.brideDex.Prediction();
        Dummy tDummy =new Dummy();
        // The arrays read below come from Dummy after this call.
        tprediction.GetRecForTransitReadingDasa((short)Year1, null, null, null, null, null);
        int tbVal1[]=tDummy.getTbVal1();
        int tbVal2[]=tDummy.getTbVal2();
        int tbVal3[]=tDummy.getTbVal3();
        int lCharan[]=tDummy.getlCharan();
        String Value[]=tDummy.getValue();
        String sGLine=GlobalFunction.gPredictionText;
        // Planet numbers index lPlanetNm directly, from 0 to 12.
        if(sGLine.contains("<PlanetM1>"))sGLine=sGLine.replace("<PlanetM1>",lPlanetNm[tbVal2[1]]);
        if(sGLine.contains("<PlanetM2>"))sGLine=sGLine.replace("<PlanetM2>",lPlanetNm[tbVal2[2]]);
        if(sGLine.contains("<PlanetM3>"))sGLine=sGLine.replace("<PlanetM3>",lPlanetNm[tbVal2[3]]);
        if(sGLine.contains("<PlanetS1>"))sGLine=sGLine.replace("<PlanetS1>",lPlanetNm[tbVal1[1]]);
        if(sGLine.contains("<PlanetS2>"))sGLine=sGLine.replace("<PlanetS2>",lPlanetNm[tbVal1[2]]);
        if(sGLine.contains("<PlanetS3>"))sGLine=sGLine.replace("<PlanetS3>",lPlanetNm[tbVal1[3]]);
        // House numbers are 1-based, so 1 maps to lHouseNm[0].
        if(sGLine.contains("<PositionM1>"))sGLine=sGLine.replace("<PositionM1>",lHouseNm[lCharan[1]-1]);
        if(sGLine.contains("<PositionM2>"))sGLine=sGLine.replace("<PositionM2>",lHouseNm[lCharan[2]-1]);
        if(sGLine.contains("<PositionM3>"))sGLine=sGLine.replace("<PositionM3>",lHouseNm[lCharan[3]-1]);
        if(sGLine.contains("<PositionS1>"))sGLine=sGLine.replace("<PositionS1>",lHouseNm[tbVal3[1]-1]);
        if(sGLine.contains("<PositionS2>"))sGLine=sGLine.replace("<PositionS2>",lHouseNm[tbVal3[2]-1]);
        if(sGLine.contains("<PositionS3>"))sGLine=sGLine.replace("<PositionS3>",lHouseNm[tbVal3[3]-1]);
        // The planet number picks that planet's sign from the chart. Signs are 1-based, from 1 to
        // 12.
        if(sGLine.contains("<RasiM1>"))sGLine=sGLine.replace("<RasiM1>",lRasiNm[GlobalFunction.ActiveSet.Rasi[tbVal2[1]]-1]);
        if(sGLine.contains("<RasiM2>"))sGLine=sGLine.replace("<RasiM2>",lRasiNm[GlobalFunction.ActiveSet.Rasi[tbVal2[2]]-1]);
        if(sGLine.contains("<RasiM3>"))sGLine=sGLine.replace("<RasiM3>",lRasiNm[GlobalFunction.ActiveSet.Rasi[tbVal2[3]]-1]);
        if(sGLine.contains("<RasiS1>"))sGLine=sGLine.replace("<RasiS1>",lRasiNm[GlobalFunction.ActiveSet.Rasi[tbVal1[1]]-1]);
        if(sGLine.contains("<RasiS2>"))sGLine=sGLine.replace("<RasiS2>",lRasiNm[GlobalFunction.ActiveSet.Rasi[tbVal1[2]]-1]);
        if(sGLine.contains("<RasiS3>"))sGLine=sGLine.replace("<RasiS3>",lRasiNm[GlobalFunction.ActiveSet.Rasi[tbVal1[3]]-1]);
        if(sGLine.contains("<Date1>")){
            // Dates use "/" in the source and take the separator chosen by the language.
            sGLine=sGLine.replace("<Date1>",Value[1].replace("/",strSeparator));
        }
        if(sGLine.contains("<Date2>"))sGLine=sGLine.replace("<Date2>",Value[2].replace("/",strSeparator));
        if(sGLine.contains("<Date3>"))sGLine=sGLine.replace("<Date3>",Value[3].replace("/",strSeparator));
        GlobalFunction.gPredictionText=sGLine;
    }


 public JSONObject GetTransitPrediction(String TOB, String DOB, String Sex, String City, String CountryCode, String Latitude, String Longitude, String Zone, String TCorString, String AyanamsaValue, int TransitType, int GocharPlanet, int Opp, int Yoga, int Language) {

     // Any nonzero Language selects the second label set; 0 selects English.
     if (Language == 0) {
         lHouseNm = new String[]{"First", "Second", "Third", "Fourth", "Fifth", "Sixth", "Seventh", "Eighth", "Ninth", "Tenth", "Eleventh", "Twelveth"};
         lRasiNm = new String[]{"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
         lPlanetNm = new String[]{"Ascendent", "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu", "Uranus", "Neptune", "Pluto"};
         strComma = ",";
         strSeparator = "/";
     } else {
         lHouseNm = new String[]{"izFke", "f\u00d0Rkh;", "Rk`Rkh;", "pRkqFkZ", "iape~", "\"k\"B", "lIRke~", "v\"Ve~", "uoe~", "n'ke~", ",dkn'k", "\u00d0kn'k"};
         lRasiNm = new String[]{"es\"k", "o`\"k", "feFkqu", "ddZ", "flag", "dU;k", "Rkqyk", "o`f'pd", "/kuq", "edj", "dqE\u00d2", "ehu"};
         lPlanetNm = new String[]{"yXu", "lw;Z", "pUnz", "eaxy", "cq/k", "xq#", "'kq\u00d8", "'kfu", "jkgq", "dsRkq", "g\"kZy", "usiP;wu", "IywVks"};
         strComma = "]";
         strSeparator = "@";
     }


     GlobalFunction.gPackageType = 12;
     Astronomy objAstro = new Astronomy();
     SetClass objSetLocal = new SetClass();
     objSetLocal.TOB.StrToTmType(TOB);
     objSetLocal.DOB.StrToDtType(DOB);

     // Sex must be a decimal integer, or Integer.valueOf throws NumberFormatException; the value
     // is then narrowed to a byte.
     objSetLocal.Sex = Integer.valueOf(Sex).byteValue();
     objSetLocal.City = City;
     objSetLocal.CountryCode = CountryCode;
     objSetLocal.Latitude.StrToLatLongType(Latitude);
     objSetLocal.Longitude.StrToLatLongType(Longitude);
     objSetLocal.Zone.StrToLatLongType(Zone);
     objSetLocal.TCorString = TCorString;
     objSetLocal.TCor = GetTCorDoubleValue(TCorString, objSetLocal.Longitude.StrDeg(), objSetLocal.Zone.StrDeg());
     objSetLocal.OptAyanamsaName = 'L';
     // Both static sets point at this birth data before SetAstroData runs; the readings below take
     // their input from GlobalFunction state rather than from the parameters.
     GlobalFunction.MaleSet = null;
     GlobalFunction.MaleSet = objSetLocal;
     GlobalFunction.ActiveSet = null;
     GlobalFunction.ActiveSet = objSetLocal;
     GlobalFunction.OptAyanamsaIndex = 0;
     objAstro.SetAstroData();

     Prediction predObj = new Prediction();

     GlobalFunction.ActiveSet = null;
     GlobalFunction.ActiveSet = GlobalFunction.MaleSet;

     String str[] = new String[3];
     // Each reading overwrites gPredictionText, so the text is copied into str before the next
     // call. Variants 0, 1 and 2 land at array positions 0, 1 and 2.
     predObj.GetGocharReading((short) GocharPlanet, (byte) 0, (byte) Language, Integer.parseInt(Sex));
     if (GlobalFunction.gPredictionText.endsWith("\r\n")) {
         GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
     }
     str[0] = GlobalFunction.gPredictionText;
     predObj.GetGocharReading((short) GocharPlanet, (byte) 1, (byte) Language, Integer.parseInt(Sex));
     if (GlobalFunction.gPredictionText.endsWith("\r\n")) {
         GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
     }
     str[1] = GlobalFunction.gPredictionText;
     predObj.GetGocharReading((short) GocharPlanet, (byte) 2, (byte) Language, Integer.parseInt(Sex));
     if (GlobalFunction.gPredictionText.endsWith("\r\n")) {
         GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
     }
     str[2] = GlobalFunction.gPredictionText;

     JSONArray jsonArray = new JSONArray();
     for (int i = 0; i < str.length; i++) {
         jsonArray.put(str[i]);
     }
     JSONArray returnObj = jsonArray;


     JSONObject yogaObj = new JSONObject();


     try {
         yogaObj.put("PredictionTextNew", returnObj);
     } catch (JSONException e) {
         e.printStackTrace();
     }
     return yogaObj;

 }



    /**
     * Resets the active set's options to fixed defaults and sets the dasa reference date to the
     * date part, in dd/MM/yyyy form, of the system clock.
     */
    void CopyAstroOptionToLocal() {
        GlobalFunction.ActiveSet.OptMatchingStyle = 0;
        GlobalFunction.ActiveSet.OptVarshphalMethod = 0;
        GlobalFunction.ActiveSet.OptSunRise = false;
        GlobalFunction.ActiveSet.OptAshtakVarga = false;
        GlobalFunction.ActiveSet.OptAstPaddhatiType = 0;
        String presentDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
        GlobalFunction.ActiveSet.OptDashaDate = new DtType();
        GlobalFunction.ActiveSet.OptDashaDate.StrToDtType(presentDate.split(" ")[0]);
        GlobalFunction.ActiveSet.OptAstPlanetOrd = 0;
        GlobalFunction.ActiveSet.OptAstRasiOrd = 0;
        GlobalFunction.ActiveSet.OptAstHouse = 0;
        GlobalFunction.ActiveSet.AshtakVargaCalcFlag = false;
        return;
    }

     public JSONObject GetDashaPrediction(String TOB, String DOB, String Sex, String City, String CountryCode, String Latitude, String Longitude, String Zone, String TCorString, String AyanamsaValue, int DasaType, int AntarDasa, int MahaDasa, int Language) {
         GlobalFunction.gPackageType = 12;
         Astronomy objAstro = new Astronomy();
         SetClass objSetLocal = new SetClass();
         objSetLocal.TOB.StrToTmType(TOB);
         objSetLocal.DOB.StrToDtType(DOB);

         objSetLocal.Sex = Integer.valueOf(Sex).byteValue();
         objSetLocal.City = City;
         objSetLocal.CountryCode = CountryCode;
         objSetLocal.Latitude.StrToLatLongType(Latitude);
         objSetLocal.Longitude.StrToLatLongType(Longitude);
         objSetLocal.Zone.StrToLatLongType(Zone);
         objSetLocal.TCorString = TCorString;
         objSetLocal.TCor = GetTCorDoubleValue(TCorString, objSetLocal.Longitude.StrDeg(), objSetLocal.Zone.StrDeg());
         objSetLocal.OptAyanamsaName = 'L';
         GlobalFunction.MaleSet = null;
         GlobalFunction.MaleSet = objSetLocal;
         GlobalFunction.ActiveSet = null;
         GlobalFunction.ActiveSet = objSetLocal;
         GlobalFunction.OptAyanamsaIndex = 0;
         objAstro.SetAstroData();
         GlobalFunction.ActiveSet = null;
         GlobalFunction.ActiveSet = GlobalFunction.MaleSet;


         // Runs after ActiveSet is restored, because it writes its defaults through ActiveSet. The
         // dasa date becomes today's date, so results depend on when the call is made.
         this.CopyAstroOptionToLocal();
         Dashas d = new Dashas();
         String[] DashaStrings = new String[10];
         short[] DashaPlanets = new short[9];
         String[] StrInnertDashalist = new String[10];
         short[] InnerDPlanet = new short[9];

         new com.brideDex.Prediction();
         Prediction predObj = new Prediction();
         Dummy dummyObj = new Dummy();

         // Maha dasa periods
         d.CallDashaPredictionCalc((byte) 1, 0, null, 0, DashaStrings, DashaPlanets, (short) 1);

         short[] MajorDasaPlanet = dummyObj.getDashaPlanet();
         double[] MajorDasaDegree = dummyObj.getlDistance();
         int MajorDasaCount = dummyObj.getlAyanIndex();
         String[] MajorDasaDates = dummyObj.getValue();
         byte language = (byte) Language;
         byte mahaDasaIndex = (byte) MahaDasa;

         // mahaDasaIndex picks the period that starts at MajorDasaDates[index] and ends at the
         // next entry.
         predObj.GetDasaReading((short) 2, language, mahaDasaIndex, MajorDasaPlanet, MajorDasaDegree, Integer.parseInt(Sex));
         SetMahaDasaString(MajorDasaDates, mahaDasaIndex, language);

         // Captured now because every reading in the antar loop below overwrites gPredictionText.
         String str = GlobalFunction.gPredictionText;

         d.CallDashaPredictionCalc((byte) 1, 0, MajorDasaDegree, MajorDasaCount, MajorDasaDates, MajorDasaPlanet);

         dummyObj.getDashaPlanet();
         dummyObj.getlDistance();
         dummyObj.getlAyanIndex();
         String[] MahaDasaDates = dummyObj.getValue();

         // Antar dasa periods of the selected maha dasa
         d.CallDashaCalc((byte) 2, 0, (byte) (MahaDasa + 1), null, 0, StrInnertDashalist, InnerDPlanet);

         short[] AntarDasaPlanet = dummyObj.getDashaPlanet();
         double[] InnerDasaDegree = dummyObj.getlDistance();
         int antarDasaCount = dummyObj.getlAyanIndex();
         String[] AntarDasaDates = dummyObj.getValue();


         String[] strTitle = null;
         String[] strPredictionText = null;
         String[] strTitle1 = new String[antarDasaCount];
         String[] strPredictionText1 = new String[antarDasaCount];
         int typeInt = 0;

         String DashaLord = "";

         for (byte i = 0; i < antarDasaCount; i++) {

             predObj.GetDasaReading((short) 3, language, i, AntarDasaPlanet, InnerDasaDegree, Integer.parseInt(Sex));

             // The maha dasa lord is read from slot 15 of InnerDasaDegree, so that array needs at
             // least 16 entries.
             GlobalFunction.gPredictionText = SetAntarDasaString(GlobalFunction.gPredictionText, MahaDasaDates, mahaDasaIndex, AntarDasaDates, i, (byte) InnerDasaDegree[15], (byte) AntarDasaPlanet[i], language);

             // skip periods without valid dates
             if (!"00/00/0000".equals(AntarDasaDates[i])) {
                 // Both the start (i) and the next entry (i + 1) must be real dates, in either
                 // slash or dot form, so AntarDasaDates needs antarDasaCount + 1 entries. Skipped periods
                 // leave no gap, because typeInt counts only kept ones.
                 if (!"00/00/0000".equals(AntarDasaDates[i + 1]) && !"00.00.0000".equals(AntarDasaDates[i]) && !"00.00.0000".equals(AntarDasaDates[i + 1])) {

                     strPredictionText1[typeInt] = GlobalFunction.gPredictionText;

                     // Title format is "start - end,planetNumber".
                     DashaLord = AntarDasaDates[i] + " - " + AntarDasaDates[i + 1] + "," + AntarDasaPlanet[i];
                     strTitle1[typeInt] = DashaLord;
                     typeInt++;
                     typeInt = (byte) typeInt;
                 }
             }
         }

         // Trims the working arrays to the kept periods, so no null entries reach the JSON.
         strTitle = new String[typeInt];
         strPredictionText = new String[typeInt];
         for (byte i = 0; i < typeInt; i++) {
             strPredictionText[i] = strPredictionText1[i];
             strTitle[i] = strTitle1[i];
         }

         JSONArray jsonArray = new JSONArray();
         for (int i = 0; i < strPredictionText.length; i++) {
             jsonArray.put(strPredictionText[i]);
         }

         // PredictionTextNew holds the antar texts, ShlokaText holds the matching titles in the
         // same order, and PredictionText holds the maha dasa text.
         JSONObject yogaObj = new JSONObject();
         try {
             yogaObj.put("PredictionTextNew", jsonArray);
         } catch (JSONException e) {
             e.printStackTrace();
         }


         JSONArray jsonArray1 = new JSONArray();
         for (int i = 0; i < strTitle.length; i++) {
             jsonArray1.put(strTitle[i]);
         }

         try {
             yogaObj.put("ShlokaText", jsonArray1);
         } catch (JSONException e) {
             e.printStackTrace();
         }

         try {
             yogaObj.put("PredictionText",str);
         } catch (JSONException e) {
             e.printStackTrace();
         }

         return yogaObj;
     }

     // Fills the maha dasa dates into the prediction text and resolves its age and sex conditions
     void SetMahaDasaString(String[] DashaDates, byte MahaType, byte Language) {
         // Any exception is swallowed, leaving gPredictionText in whatever state it had reached.
         try {
             DBModule objDBLocal = new DBModule();
             String dateSepAntar = "";

             int intLen = GlobalFunction.gPredictionText.length();
             int StartPos = 0;
             int EndPos = 0;
             String strTemp = "";

             String strRemained = "";

             // The five markers are searched in this fixed order, each from the end of the
             // previous one, so a template must place them in that order. Text between markers is
             // copied into strTemp.
             for (int checkPos = 0; checkPos < 5; checkPos++, checkPos = (byte)checkPos) {

                 switch (checkPos) {
                     case 0:
                         StartPos = GlobalFunction.gPredictionText.indexOf("<MDFrom>", EndPos);
                         break;
                     case 1:
                         StartPos = GlobalFunction.gPredictionText.indexOf("<MDTo>", EndPos);
                         break;
                     case 2:
                         // Both condition spellings have the same length, so the length added in
                         // the second switch fits either one.
                         StartPos = GlobalFunction.gPredictionText.indexOf("<If(VPYear-DOB>30)>", EndPos);
                         if (StartPos == -1) {
                             StartPos = GlobalFunction.gPredictionText.indexOf("<If(VPYear-DOB<30)>", EndPos);
                         }
                         break;
                     case 3:
                         StartPos = GlobalFunction.gPredictionText.indexOf("<ELSE>", EndPos);
                         if ((EndPos == -1) || (StartPos == -1)) {
                             StartPos = GlobalFunction.gPredictionText.indexOf("<Else>", EndPos);
                         }
                         break;
                     case 4:
                         StartPos = GlobalFunction.gPredictionText.indexOf("<EndIf>", EndPos);
                         break;
                 }
                 // Age is OptPredictionYear minus the birth year. An age of 30 or more keeps the
                 // text before the else marker, and under 30 keeps the text before <EndIf>.
                 // Example: a difference of 35, or exactly 30, keeps the first branch.
                 if ((StartPos != -1) && ((checkPos < 3) || ((checkPos == 3) && ((GlobalFunction.ActiveSet.OptPredictionYear - GlobalFunction.ActiveSet.DOB.Year) >= 30)) || ((checkPos == 4) && ((GlobalFunction.ActiveSet.OptPredictionYear - GlobalFunction.ActiveSet.DOB.Year) < 30)))) {
                     strTemp = strTemp + GlobalFunction.gPredictionText.substring(EndPos, StartPos);
                 }

                 // The notes entry is "DateSeparator=" followed by the separator, which replaces
                 // each '/' in the dates. For example, a separator of "-" turns dd/mm/yyyy into
                 // dd-mm-yyyy.
                 dateSepAntar = objDBLocal.GetTable_Notes("MahaDasaSmall", Language, 0).replace("DateSeparator=", "");

                 switch (checkPos) {
                     case 0:
                         strTemp = strTemp + DashaDates[MahaType].replace("/", dateSepAntar);
                         StartPos += "<MDFrom>".length();
                         break;
                     case 1:
                         strTemp = strTemp + DashaDates[MahaType + 1].replace("/", dateSepAntar);
                         StartPos += "<MDTo>".length();
                         break;
                     case 2:
                         if (StartPos != -1) {
                             StartPos += "<If(VPYear-DOB>30)>".length();
                         }
                         break;
                     case 3:
                         if (StartPos != -1) {
                             StartPos += "<Else>".length();
                         }
                         break;
                     case 4:
                         if (StartPos != -1) {
                             StartPos += "<EndIf>".length();
                         }
                         break;
                 }
                 if (StartPos != -1) {
                     EndPos = StartPos;
                 }

             }
             int lastPos = (StartPos != -1) ? StartPos : intLen;
             strRemained = GlobalFunction.gPredictionText.substring(EndPos, lastPos);

             strTemp = strTemp + strRemained;

             // For Sex 1, only the marker and every <EndIf> are removed, so the block is kept.
             // Otherwise everything from the marker through the first <EndIf> after it is dropped.
             if (strTemp.contains("<If(<Table.BirthDetails.Sex(0)>=1)>")) {
                 int pos = strTemp.indexOf("<If(<Table.BirthDetails.Sex(0)>=1)>", 0);
                 if (pos != -1) {
                     if (GlobalFunction.ActiveSet.Sex == 1) {
                         strTemp = strTemp.replace("<If(<Table.BirthDetails.Sex(0)>=1)>", "");
                         strTemp = strTemp.replace("<EndIf>", "");
                     } else {
                         GlobalFunction.gPredictionText = strTemp.substring(0, pos);
                         int endtempInt = strTemp.indexOf("<EndIf>", pos);
                         GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + strTemp.substring(endtempInt + ("<EndIf>".length()));
                         strTemp = GlobalFunction.gPredictionText;
                     }
                 }
             }
             GlobalFunction.gPredictionText = strTemp;
         } catch (Exception ex) {
         }

         return;
     }

     String SetAntarDasaString(String strAntar, String[] strMajorDasa, byte MahaDasaIndex, String[] StrInnertDashalist, byte AntarDasaIndex, byte DasaLord, byte AntarDasaLord, byte Language) {
         // Fills the maha and antar dasa dates and the planet mantra into the antar dasa prediction text
         String str = strAntar;
         String dateSepAntar = "";
         DBModule objDBLocal = new DBModule();
         // Lords in dasa cycle order. 4 sits at both ends, and the loop below never breaks, so a
         // lord of 4 always resolves to index 9. Every lord therefore maps to one of indexes 1 to
         // 9, a cycle of nine.
         byte[] intDasaLoardOrder = new byte[]{4, 9, 6, 1, 2, 3, 8, 5, 7, 4};
         int intMahaIndex = 0;
         int intAntarIndex = 0;
         int intAntarActualIndex = 0;
         for (int i = 0; i < intDasaLoardOrder.length; i++) {
             if (intDasaLoardOrder[i] == DasaLord) {
                 intMahaIndex = i;
             }
             if (intDasaLoardOrder[i] == AntarDasaLord) {
                 intAntarIndex = i;
             }
         }
         // Offset of the antar lord from the maha lord within that nine-step cycle, wrapping by 9;
         // equal lords give 0. Example: maha lord 5 (index 7) and antar lord 6 (index 2) give 2 -
         // 7 + 9 = 4, so the tokens become <SubDasaLord4Date[5]> and <SubDasaLord5Date[5]>.
         if (intAntarIndex > intMahaIndex) {
             intAntarActualIndex = (intAntarIndex - intMahaIndex);
         }
         if (intMahaIndex > intAntarIndex) {
             intAntarActualIndex = (intAntarIndex - intMahaIndex) + (intDasaLoardOrder.length - 1);
         }
         String AntarDasaLord1 = "<SubDasaLord" + (intAntarActualIndex) + "Date[" + DasaLord + "]>";
         String AntarDasaLord2 = "<SubDasaLord" + (intAntarActualIndex + 1) + "Date[" + DasaLord + "]>";
         dateSepAntar = objDBLocal.GetTable_Notes("AntarDasaSmall", Language, 0).replace("DateSeparator=", "");
         // The from and to tokens carry the maha lord number in brackets, so only tokens for this
         // lord are replaced.
         if (strAntar.contains("<MahaDasaFrom")) {
             String ReplaceString = strMajorDasa[MahaDasaIndex].replace("/", dateSepAntar);
             str = strAntar.replace("<MahaDasaFrom[" + DasaLord + "]>", ReplaceString);
         }
         if (str.contains("<MahaDasaTo")) {
             String ReplaceString = strMajorDasa[MahaDasaIndex + 1].replace("/", dateSepAntar);
             str = str.replace("<MahaDasaTo[" + DasaLord + "]>", ReplaceString);
         }

         // AntarDasaLord1 takes this period's start and AntarDasaLord2 the next entry as its end,
         // so StrInnertDashalist must hold an entry at AntarDasaIndex + 1.
         if (str.contains(AntarDasaLord1)) {
             str = str.replace(AntarDasaLord1, StrInnertDashalist[AntarDasaIndex].replace("/", dateSepAntar));
         }

         if (str.contains(AntarDasaLord2)) {
             str = str.replace(AntarDasaLord2, StrInnertDashalist[AntarDasaIndex + 1].replace("/", dateSepAntar));
         }
         String[] TextOfPlanet;

         if ((int) Language == 0) {
             TextOfPlanet = new String[]{"Om Ghirini Suryaye Namah", "Om Som Somaye Namah", "Om Am Angarkaye Namah", "Om Bum Budhaye Namah", "Om Brim Brihaspataye Namah", "Om Shum Shukrayaye Namah", "Om Sham Shaneshcharaye Namah", "Om Ram Rahave Namah", "Om Kem Ketve Namah"};
         } else {
             TextOfPlanet = new String[]{"\u00c5\u00a1 \u00ack`f.k lw;kZ; ue\u00c2", "\u00c5\u00a1 l\u00a8a l\u00a8ek; ue\u00c2",
                     "\u00c5\u00a1 va vaxkjdk; ue\u00c2", "\u00c5\u00a1 cqa cq\u00c4k; ue\u00c2",
                     "\u00c5\u00a1 o`a o`gLiRk;s ue\u00c2", "\u00c5\u00a1 'kqa 'kq\u00d8k; ue\u00c2",
                     "\u00c5\u00a1 'ka 'kuS'pjk; ue\u00c2", "\u00c5\u00a1 jka jkgos ue\u00c2",
                     "\u00c5\u00a1 dsa dsRkos ue\u00c2"};
         }

         // Only the first mantra index found is replaced, in all its occurrences; a second mantra
         // index in the same text stays as it is.
         if (str.contains("<AstroStrings.")) {

             if (str.contains("<AstroStrings.PlanetMantraSmall(0)>")) {
                 str = str.replace("<AstroStrings.PlanetMantraSmall(0)>", TextOfPlanet[0]);
             } else if
             (str.contains("<AstroStrings.PlanetMantraSmall(1)>")) {
                 str = str.replace("<AstroStrings.PlanetMantraSmall(1)>", TextOfPlanet[1]);
             } else if
             (str.contains("<AstroStrings.PlanetMantraSmall(2)>")) {
                 str = str.replace("<AstroStrings.PlanetMantraSmall(2)>", TextOfPlanet[2]);
             } else if
             (str.contains("<AstroStrings.PlanetMantraSmall(3)>")) {
                 str = str.replace("<AstroStrings.PlanetMantraSmall(3)>", TextOfPlanet[3]);
             } else if
             (str.contains("<AstroStrings.PlanetMantraSmall(4)>")) {
                 str = str.replace("<AstroStrings.PlanetMantraSmall(4)>", TextOfPlanet[4]);
             } else if
             (str.contains("<AstroStrings.PlanetMantraSmall(5)>")) {
                 str = str.replace("<AstroStrings.PlanetMantraSmall(5)>", TextOfPlanet[5]);
             } else if
             (str.contains("<AstroStrings.PlanetMantraSmall(6)>")) {
                 str = str.replace("<AstroStrings.PlanetMantraSmall(6)>", TextOfPlanet[6]);
             } else if
             (str.contains("<AstroStrings.PlanetMantraSmall(7)>")) {
                 str = str.replace("<AstroStrings.PlanetMantraSmall(7)>", TextOfPlanet[7]);
             } else if
             (str.contains("<AstroStrings.PlanetMantraSmall(8)>")) {
                 str = str.replace("<AstroStrings.PlanetMantraSmall(8)>", TextOfPlanet[8]);
             }
         }

         return str;
     }

    public JSONObject GetBirthReadingWithDemoVars(          String toBirth, String doBirth, String Sex, String place,
                                                            String countryCode, String latitude, String longitude,
                                                            String zone, String tCor, String ayan, int isEcl,
                                                            int KPAyan, int TropAsc,  int Duration,
                                                            int typeInd) {
        Astronomy   objAS = new Astronomy();
        SetClass     ChartData1 = new SetClass();
        ChartData1.TOB.StrToTmType(toBirth);//Time of Birth
        ChartData1.DOB.StrToDtType(doBirth);//Date of Birth
        // A non-numeric Sex string throws NumberFormatException here.
        ChartData1.Sex =(byte) Integer.valueOf(Sex).intValue();
        ChartData1.City =place;//Place of Birth
        ChartData1.CountryCode = countryCode;
        ChartData1.Latitude.StrToLatLongType(latitude);//Latitude
        ChartData1.Longitude.StrToLatLongType(longitude);//Longitude
        ChartData1.Zone.StrToLatLongType(zone);//Time Zone
        ChartData1.TCorString = tCor; //Season (Time Correction)
        ChartData1.TCor = GetTCorDoubleValue(tCor, ChartData1.Longitude.StrDeg(), ChartData1.Zone.StrDeg());

        ChartData1.OptAyanamsaName = 'L';
        // The astronomy code reads the static ActiveSet, so it must point at this chart before
        // SetAstroData. Every call overwrites these shared statics.
        GlobalFunction.MaleSet = null;
        GlobalFunction.MaleSet = ChartData1;

        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = ChartData1;
        GlobalFunction.OptAyanamsaIndex = 0;
        objAS.SetAstroData();
        GlobalFunction.ActiveSet = null;
        // MaleSet holds the same object as ChartData1, so the active set stays on this chart for
        // the lookups below.
        GlobalFunction.ActiveSet = GlobalFunction.MaleSet;

        // A typeInd of 0 picks the English names. Any other value picks the second set.
        if (typeInd  ==0)

            lPlanetNm = new String[]{"Ascendent", "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu", "Uranus", "Neptune", "Pluto"};
        else
            lPlanetNm = new String[]{"yXu", "lw;Z", "pUnz", "eaxy", "cq/k", "xq#", "'kq\u00d8", "'kfu", "jkgq", "dsRkq", "g\"kZy", "usiP;wu", "IywVks"};

        short x;
        // Slot layout is 0 to 4 for single readings, then six blocks of 12: 5 to 16, 17 to 28, 29
        // to 40, 41 to 52 and 53 to 64. That gives 65 slots, so adding a reading means resizing
        // the array.
        String[] sarr = new String[65];
        DBModule myCon = new DBModule();
        byte dValue, passValue;
        short ttdb;
        double  tmpDouble;


        tmpDouble = GlobalFunction.ActiveSet.DayNum + ((GlobalFunction.ActiveSet.dZone/360.0) - (GlobalFunction.ActiveSet.TCor/24.0)) -1;
        // The day key is 1 plus FNMUD of the adjusted day number over 7.
        ttdb = (short) (1+ Astronomy.FNMUD(tmpDouble, 7.0));
        dValue =  Integer.valueOf(Sex).byteValue();
        // typeInd is narrowed to a byte, so values outside -128 to 127 wrap.
        passValue = (byte) typeInd;
        DBModule.SetLanguageChanges(passValue);

        GlobalFunction.gPredictionText = myCon.GetPredictionText("BirthOnDayTime", ttdb, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, dValue, passValue);
        sarr[0] = GlobalFunction.gPredictionText ;
        // 1 = before sunset, 2 = after sunset

        tmpDouble = objAS.SunSet(GlobalFunction.ActiveSet.DayNum);
        // A key of 2 means DayNum is past the computed sunset, and 1 means at or before it.
        if (GlobalFunction.ActiveSet.DayNum > tmpDouble)
            ttdb = 2;
        else
            ttdb = 1;
        GlobalFunction.gPredictionText = myCon.GetPredictionText("BirthOnDayTime", (byte)0, ttdb, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, Integer.valueOf(Sex).byteValue(), passValue);

        sarr[1] = GlobalFunction.gPredictionText ;


        // The fractional part of Nakshatra[2] is dropped by the casts.
        ttdb = (short) (int) GlobalFunction.ActiveSet.Nakshatra[2];

        // Index values above 21 are shifted up by one, so key 22 is never passed to the lookup.
        if (ttdb > 21)
            ttdb++;

        GlobalFunction.gPredictionText = myCon.GetPredictionText("BirthOnNakshatra",ttdb,  (short)0 ,(byte)0 ,(byte) 0, (byte)0,(byte)0,(byte)0,(byte)0,(byte)0, Integer.valueOf(Sex).byteValue(), passValue);

        sarr[2] = GlobalFunction.gPredictionText ;



        GlobalFunction.gPredictionText = myCon.GetPredictionText("BirthOnRasiLagna", (short) GlobalFunction.ActiveSet.Rasi[0], (short)0 ,(byte)0 ,(byte) 0, (byte)0,(byte)0,(byte)0,(byte)0,(byte)0,Integer.valueOf(Sex).byteValue(), passValue);

        sarr[3] = GlobalFunction.gPredictionText ;

        GlobalFunction.gPredictionText = myCon.GetPredictionText("BirthOnRasiLagna", (short)0 , (short) GlobalFunction.ActiveSet.Rasi[2],(byte)0, (byte)0,(byte)0,(byte)0,(byte)0,(byte)0 ,(byte)0, Integer.valueOf(Sex).byteValue(), passValue);

        sarr[4] = GlobalFunction.gPredictionText ;


        for (byte h = 0; h < 12; h++) {
            // The sign is counted from Rasi[0] and wrapped into 1 to 12. For example, Rasi[0] = 5
            // and h = 9 give 14, which becomes 2.
            x = (byte) (h + GlobalFunction.ActiveSet.Rasi[0]);

            if(x>12) x = (short) (x-12);
            dValue = Astronomy.RLord((byte)x) ;
            // The lord's position is counted from Rasi[0] and shifted by 1 so the first house is
            // 1, not 0.
            dValue = (byte)(Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[dValue] -GlobalFunction.ActiveSet.Rasi[0], 12.0)  + 1);
            GlobalFunction.gPredictionText = myCon.GetPredictionText("LordOfHouseInHouse", (short)(h+1), dValue ,(byte)0, (byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0, Integer.valueOf(Sex).byteValue(), passValue);

            sarr[h+5] = GlobalFunction.gPredictionText ;

        }

        for (byte h = 0 ; h < 12; h++) {
            // This is the same count as the house loop below, but taken from Rasi[2] instead of
            // Rasi[0]. Rasi[h+1] is planet h+1, and that index is passed as the third key.
            dValue =(byte) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[h+1] - GlobalFunction.ActiveSet.Rasi[2], 12.0)  + 1) ;
            GlobalFunction.gPredictionText = myCon.GetPredictionText("PlanetFromMoon", (short)0 , dValue ,(byte)(h+1), (byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0, Integer.valueOf(Sex).byteValue(), passValue);

            sarr[h+17] = GlobalFunction.gPredictionText ;
        }


        for (byte h = 0; h < 12; h++) {
            dValue =(byte) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[h+1] - GlobalFunction.ActiveSet.Rasi[0], 12.0)  + 1) ;
            GlobalFunction.gPredictionText = myCon.GetPredictionText("PlanetInHouse", (short)0 , dValue ,(byte)(h+1), (byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0, Integer.valueOf(Sex).byteValue(), passValue);
            sarr[h+29] = GlobalFunction.gPredictionText ;
        }

        for ( byte h = 0; h < 12; h++) {
            GlobalFunction.gPredictionText = myCon.GetPredictionText("PlanetInRasi", (short) 0 , (short) GlobalFunction.ActiveSet.Rasi[h+1],(byte)(h+1) , (byte)0 ,  (byte)0,(byte)0,(byte)0,(byte)0 ,(byte)0, Integer.valueOf(Sex).byteValue(), passValue);

            sarr[h+41] = GlobalFunction.gPredictionText ;
        }

        for (byte h = 0; h < 12; h++) {  //Rasi in House
            // Sign h+1 is placed relative to Rasi[0]. For example, with Rasi[0] = 3, sign 1 gives
            // FNMUD(-2, 12) + 1.
            dValue =(byte)(Astronomy.FNMUD(h+1 - GlobalFunction.ActiveSet.Rasi[0], 12.0) + 1);
            GlobalFunction.gPredictionText = myCon.GetPredictionText("RasiInHouse", (short) 0 , dValue,(byte) (h+1), (byte)0 ,  (byte)0,(byte)0,(byte)0,(byte)0 ,(byte)0, Integer.valueOf(Sex).byteValue(), passValue);

            sarr[h+53] = GlobalFunction.gPredictionText ;
        }



        JSONArray jArray = new JSONArray();
        for (int i1 = 0; i1 < sarr.length; i1++)
        {
            // Empty texts are dropped, so a position in the JSON array need not match its slot in
            // sarr.
            if(!(sarr[i1].isEmpty()))
            jArray.put(sarr[i1]);
        }

        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("Lkvarshprediction", jArray);

        } catch (JSONException e) {
            // On failure the object is returned without the "Lkvarshprediction" key.
            e.printStackTrace();
        }

        return jsonObject2;
    }

    /**
     * A language of 0 maps placeholder 2 to "Ms." and placeholder 1 to "Mr.". All four spacing and
     * case forms are replaced, because the text may use any of them.
     */
    private String UpdateName(String txtString, int lnaguage){
        String tempStr=txtString;
        if(lnaguage==0) {
            tempStr = tempStr.replace("<Name.2>", "Ms.");
            tempStr = tempStr.replace("<NAME.2>", "Ms.");
            tempStr = tempStr.replace("<Name. 2>", "Ms.");
            tempStr = tempStr.replace("<NAME. 2>", "Ms.");
            tempStr = tempStr.replace("<Name.1>", "Mr.");
            tempStr = tempStr.replace("<NAME.1>", "Mr.");
            tempStr = tempStr.replace("<Name. 1>", "Mr.");
            tempStr = tempStr.replace("<NAME. 1>", "Mr.");
        }
        else{
            tempStr = tempStr.replace("<Name.2>", "lqJh");
            tempStr = tempStr.replace("<NAME.2>", "lqJh");
            tempStr = tempStr.replace("<Name. 2>", "lqJh");
            tempStr = tempStr.replace("<NAME. 2>", "lqJh");
            tempStr = tempStr.replace("<Name.1>", "Jh");
            tempStr = tempStr.replace("<NAME.1>", "Jh");
            tempStr = tempStr.replace("<Name. 1>", "Jh");
            tempStr = tempStr.replace("<NAME. 1>", "Jh");
        }
        return tempStr;
    }

    /**
     * Only language 0 uses the given names. Other languages always insert the fixed strings and
     * ignore txtString1 and txtString2.
     */
    private String UpdateName(String txtString,String txtString1, String txtString2 ,int lnaguage){
        String tempStr=txtString;
        if(lnaguage==0) {
            tempStr = tempStr.replace("<Name.2>", txtString2);
            tempStr = tempStr.replace("<NAME.2>", txtString2);
            tempStr = tempStr.replace("<Name. 2>", txtString2);
            tempStr = tempStr.replace("<NAME. 2>", txtString2);
            tempStr = tempStr.replace("<Name.1>", txtString1);
            tempStr = tempStr.replace("<NAME.1>", txtString1);
            tempStr = tempStr.replace("<Name. 1>", txtString1);
            tempStr = tempStr.replace("<NAME. 1>", txtString1);
        }
        else{
            tempStr = tempStr.replace("<Name.2>", "lqJh");
            tempStr = tempStr.replace("<NAME.2>", "lqJh");
            tempStr = tempStr.replace("<Name. 2>", "lqJh");
            tempStr = tempStr.replace("<NAME. 2>", "lqJh");
            tempStr = tempStr.replace("<Name.1>", "Jh");
            tempStr = tempStr.replace("<NAME.1>", "Jh");
            tempStr = tempStr.replace("<Name. 1>", "Jh");
            tempStr = tempStr.replace("<NAME. 1>", "Jh");
        }
        return tempStr;
    }

    /**
     * Only the first occurrence of each tag is resolved. If a tag is absent, indexOf returns -1
     * and substring either throws or cuts at a wrong position. When no branch matches, the text
     * comes back unchanged.
     */
    String  ResolveTags(String tmpStr, short[] maleCodes, short[] femaleCodes) {

        String tmpStr2;
        String sStartTag, sElseTag, sEndTag;
        int tPos;

        // A value of 9 or 10 at index 6 selects which conditional blocks apply. Index 1 equal to 1
        // keeps the IF part, and anything else keeps the ELSE part.
        if ((maleCodes[6] == 9)||(femaleCodes[6] == 9) ||((maleCodes[6] == 10) && (femaleCodes[6] == 10))){

            if ((maleCodes[6] == 9) && (femaleCodes[6]!=10 && femaleCodes[6]!=9)) {//only MALE

                if (maleCodes[1]==1) {
                    sStartTag = "<IF(MVASHYA=1)>";sEndTag = "<ENDIF>" ;sElseTag = "<ELSE>";
                    tmpStr2 = tmpStr.substring(0, tmpStr.indexOf( sStartTag)) ;
                    // The offsets are tag lengths: 15 skips "<IF(MVASHYA=1)>", 6 skips "<ELSE>"
                    // and 7 skips "<ENDIF>". Changing a tag's spelling means changing its offset
                    // too.
                    tmpStr2 = tmpStr2 +  tmpStr.substring(tmpStr.indexOf( sStartTag) + 15 , tmpStr.indexOf(sElseTag)   );
                    tmpStr2 = tmpStr2 +  tmpStr.substring(tmpStr.indexOf(sEndTag) +7);
                    tmpStr = tmpStr2;
                } else{
                    tmpStr2 = tmpStr.substring(0,tmpStr.indexOf("<IF(MVASHYA=1)>"));
                    sElseTag="<ELSE>";
                    sEndTag="<ENDIF>";
                    tmpStr2 = tmpStr2+ tmpStr.substring(6+ tmpStr.indexOf(sElseTag), tmpStr.indexOf( sEndTag));
                    tmpStr2 = tmpStr2+ tmpStr.substring(tmpStr.indexOf( sEndTag)+7);
                    tmpStr = tmpStr2;
                }

            } else if ((femaleCodes[6] == 9) && (maleCodes[6]!=10 && maleCodes[6]!=9)) {//only FEMALE

                if (femaleCodes[1]==1) {
                    sStartTag = "<IF(FVASHYA=1)>";sEndTag = "<ENDIF>" ;sElseTag = "<ELSE>";
                    tmpStr2 = tmpStr.substring(0, tmpStr.indexOf( sStartTag)) ;
                    tmpStr2 = tmpStr2 +  tmpStr.substring(tmpStr.indexOf( sStartTag) + 15 , tmpStr.indexOf(sElseTag)   );
                    tmpStr2 = tmpStr2 +  tmpStr.substring(tmpStr.indexOf(sEndTag) +7);
                    tmpStr = tmpStr2;
                } else{
                    tmpStr2 = tmpStr.substring(0,tmpStr.indexOf("<IF(FVASHYA=1)>"));
                    sElseTag="<ELSE>";
                    sEndTag="<ENDIF>";
                    tmpStr2 = tmpStr2+ tmpStr.substring(6+ tmpStr.indexOf(sElseTag), tmpStr.indexOf( sEndTag));
                    tmpStr2 = tmpStr2+ tmpStr.substring(tmpStr.indexOf( sEndTag)+7);
                    tmpStr = tmpStr2;
                }


            } else if ((maleCodes[6] == 9 && (femaleCodes[6]==10 || femaleCodes[6]==9))  || femaleCodes[6]==9 && (maleCodes[6]==10 || maleCodes[6]==9) || femaleCodes[6]==10 && maleCodes[6]==10) {//BOTH
                // Tag layout: <IF(MVASHYA=1)> <IF(FVASHYA=1)> ... <ELSE> ... <ENDIF><ENDIF>
                if (maleCodes[1]==1) {
                    if (femaleCodes[1]==1) {
                        sStartTag = "<IF(MVASHYA=1)> <IF(FVASHYA=1)>";sEndTag = "<ENDIF><ENDIF>" ;sElseTag = "<ELSE>";
                        tmpStr2 = tmpStr.substring(0, tmpStr.indexOf( sStartTag)) ;
                        // 31 is the length of both opening tags joined by exactly one space (15 +
                        // 1 + 15), and 14 is the length of "<ENDIF><ENDIF>". Any other spacing in
                        // the text fails the match.
                        tmpStr = tmpStr.substring(tmpStr.indexOf( sStartTag) + 31  );
                        tmpStr2 =  tmpStr2 + tmpStr.substring(0 , tmpStr.indexOf(sElseTag)   );
                        tmpStr = tmpStr.substring(tmpStr.indexOf( sElseTag) + 6  );
                        tmpStr2 =  tmpStr2+  tmpStr.substring(tmpStr.indexOf(sEndTag ) +14);                        tmpStr = tmpStr2;
                    } else {
                        sStartTag = "<IF(MVASHYA=1)> <IF(FVASHYA=1)>";sEndTag = "<ENDIF>" ;sElseTag = "<ELSE>";
                        tmpStr2 = tmpStr.substring(0, tmpStr.indexOf( sStartTag)) ;
                        tmpStr = tmpStr.substring(tmpStr.indexOf( sStartTag) + 31 );
                        tPos = tmpStr.indexOf( sElseTag)+6;
                        tmpStr2 =  tmpStr2 +tmpStr.substring(tPos , tmpStr.indexOf(sEndTag)   );
                        tmpStr = tmpStr.substring(tmpStr.indexOf(sEndTag ) - tPos +7);
                        tmpStr2 =  tmpStr2+  tmpStr.substring(tmpStr.indexOf("<ENDIF><ENDIF>" ) +14);
                        tmpStr = tmpStr2;
                    }


                } else {
                    if (femaleCodes[1]==1) {
                        sStartTag = "<IF(MVASHYA=1)> <IF(FVASHYA=1)>";sEndTag = "<ENDIF><ENDIF>" ;sElseTag = "<ELSE>";
                        tmpStr2 = tmpStr.substring(0, tmpStr.indexOf( sStartTag)) ;
                        tmpStr = tmpStr.substring(tmpStr.indexOf( sStartTag) + 31  );
                        // After the joined opening tag is skipped, the text must hold another
                        // "<IF(FVASHYA=1)>". Without it, indexOf returns -1 and the cut starts at
                        // position 14 of the remainder.
                        tmpStr = tmpStr.substring(tmpStr.indexOf( "<IF(FVASHYA=1)>") + 15 );
                        tmpStr2 =  tmpStr2 + tmpStr.substring(0 , tmpStr.indexOf(sElseTag)   );
                        tmpStr = tmpStr.substring(tmpStr.indexOf( sElseTag) + 6  );
                        tmpStr2 =  tmpStr2+  tmpStr.substring(tmpStr.indexOf(sEndTag ) +14);
                        tmpStr =tmpStr2;
                    } else {
                        sStartTag = "<IF(MVASHYA=1)> <IF(FVASHYA=1)>";sEndTag = "<ENDIF><ENDIF>" ;sElseTag = "<ELSE>";
                        tmpStr2 = tmpStr.substring(0, tmpStr.indexOf( sStartTag)) ;
                        tmpStr = tmpStr.substring(tmpStr.indexOf( sStartTag)+31  );
                        tmpStr = tmpStr.substring(tmpStr.indexOf( "<IF(FVASHYA=1)>") + 15 );
                        tmpStr2 =  tmpStr2 + tmpStr.substring(tmpStr.indexOf( sElseTag) + 6 , tmpStr.indexOf(sEndTag)   );
                        tmpStr2 =tmpStr2+  tmpStr.substring(tmpStr.indexOf(sEndTag ) +14);
                        tmpStr= tmpStr2;
                    }


                }

            }

        }

        return tmpStr;
    }

    String RemoveParagraphSpace(String tmpStr) {
        // Strips trailing "\r\n" sequences
        String lstr = tmpStr;
        boolean cont = true ;

        // Only whole "\r\n" pairs are removed, so a trailing lone "\n" or "\r" stays. An empty
        // string returns at once.
        while (cont){
            if (lstr.endsWith("\r\n")) {
                lstr =lstr.substring(0, lstr.length()-2) ;
                cont = true ;
            } else
                cont  = false ;

        }

        return lstr;
    }

    /*
     * Builds the KP chart data as JSON from one birth record, using shared static state in
     * GlobalFunction.
     */

	/**
	 * Fills the global active set from the birth details and runs the calculations in a fixed
	 * order, each reading the state left by the one before. Returns one object under "KPSystemVar"
	 * whose keys hold the arrays below.
	 */
	public JSONObject GetKPSytem(String BIRTH_TIME, String BIRTH_DT, String GENDER,
								 String CITY, String COUNTRY_CODE, String LATITUDE, String LONGITUDE, String ZONE, String TIME_CORRECTION, String TIME_COR_VALUE, int kpNo, int DasaSystm, int Chartname, int HouseChart) {
		Astronomy astronomy = new Astronomy();
		int i, j;
		SetClass myDef = new SetClass();
		new SetClass();

		myDef.TOB.StrToTmType(BIRTH_TIME);
		myDef.DOB.StrToDtType(BIRTH_DT);
		// A non-numeric GENDER throws NumberFormatException. byteValue keeps only the low 8 bits.
		myDef.Sex = Integer.valueOf(GENDER).byteValue();
		myDef.City = CITY;
		myDef.CountryCode = COUNTRY_CODE;
		myDef.Latitude.StrToLatLongType(LATITUDE);
		myDef.Longitude.StrToLatLongType(LONGITUDE);
		myDef.Zone.StrToLatLongType(ZONE);
		myDef.TCorString = TIME_CORRECTION;
		myDef.TCor = GetTCorDoubleValue(TIME_CORRECTION,
				myDef.Longitude.StrDeg(), myDef.Zone.StrDeg());
		myDef.OptAyanamsaName = 'L';

		// These are static fields, so this call replaces the set left by any earlier call. MaleSet
		// and ActiveSet both end up referring to myDef.
		GlobalFunction.MaleSet = null;
		GlobalFunction.MaleSet = myDef;
		GlobalFunction.ActiveSet = null;
		GlobalFunction.ActiveSet = myDef;
		GlobalFunction.OptAyanamsaIndex = 0;
		astronomy.SetAstroData();

		Teva T = new Teva();
		House_KP hp = new House_KP();

		// This reassigns ActiveSet to MaleSet, which is still the same myDef object. KPNo is
		// written on that shared set.
		GlobalFunction.ActiveSet = null;
		GlobalFunction.ActiveSet = GlobalFunction.MaleSet;

		GlobalFunction.ActiveSet.KPNo = (byte) kpNo;
		GlobalFunction.OptAyanamsaIndex = 0;

		GlobalFunction.OptAyanamsaName = 'L';

		JSONObject obj = new JSONObject();
		JSONArray jArr4 = new JSONArray();

		Dummy dm = new Dummy();

		// Each gPackageType value stays in force for the calls that follow it until the next
		// assignment.
		GlobalFunction.gPackageType = 12;
		double[] planetDegree = new double[0];
		byte[] days = new byte[0];
		byte[] alt = new byte[0];
		T.CallPlanetDegreeCalc(planetDegree, alt, new byte[0], days, new int[0], 0, 0.0);

		byte[] RasiLord = GlobalFunction.ActiveSet.RasiLord;
		byte[] SubLord = GlobalFunction.ActiveSet.SubLord;
		byte[] SubSubLord = GlobalFunction.ActiveSet.SubSubLord;
		byte[] NakshatraLord = GlobalFunction.ActiveSet.NakshatraLord;
		byte[] Retro = GlobalFunction.ActiveSet.Retro;
		byte[] Combust = GlobalFunction.ActiveSet.Combust;

		byte[] Nakshatra = GlobalFunction.ActiveSet.Nakshatra;

		JSONArray NkuList = new JSONArray();
		for (i = 0; i < Nakshatra.length; i++) {
			NkuList.put(Nakshatra[i]);

		}
		// A JSONException is only printed, so that key is missing from the result and the method
		// goes on.
		try {
			obj.put("Nakshatra",NkuList);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONArray NxLList = new JSONArray();
		for (i = 0; i < NakshatraLord.length; i++) {
			NxLList.put(NakshatraLord[i]);

		}
		try {
			obj.put("NxLord",NxLList);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONArray ReList = new JSONArray();
		for (i = 0; i < Retro.length; i++) {
			ReList.put(Retro[i]);

		}
		try {
			obj.put("Retro",ReList);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JSONArray COList = new JSONArray();
		for (i = 0; i < Combust.length; i++) {
			COList.put(Combust[i]);

		}
		try {
			obj.put("Combust",COList);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JSONArray RLList = new JSONArray();
		for (i = 0; i < RasiLord.length; i++) {
			RLList.put(RasiLord[i]);

		}
		try {
			obj.put("RL",RLList);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JSONArray SBList = new JSONArray();
		for (i = 0; i < SubLord.length; i++) {
			SBList.put(SubLord[i]);

		}
		try {
			obj.put("SB",SBList);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JSONArray SSList = new JSONArray();
		for (i = 0; i < SubSubLord.length; i++) {
			SSList.put(SubSubLord[i]);

		}
		try {
			obj.put("SS",SSList);
		} catch (JSONException e) {
			e.printStackTrace();
		}


		GlobalFunction.gPackageType = 6;
		byte[] emptyChart = new byte[0], emptyBhav = new byte[0];

		VarshPhal vv = dm.getVarsh();

		byte[] reposit = new byte[13];
		byte[] CombArray = new byte[13];

		LeoChart c = new LeoChart();
		c.ShowChart((byte) 62, emptyChart, emptyBhav, reposit, vv);

		byte[] chart = dm.getChartArray();
		byte[] tempchart = dm.getPlanetBhavRasi();
		byte[] tempchartcusp = dm.getlCuspRasi();

		JSONArray NJArray1 = new JSONArray();

		// The chart arrays must have at least 13 entries, since exactly 13 are copied.
		for (int bcv = 0; bcv < 13; bcv++) {
			NJArray1.put(chart[bcv]);
		}
		try {
			obj.put("ChartArray_N",NJArray1);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		NJArray1 = new JSONArray();
		for (int bcv = 0; bcv < 13; bcv++) {
			NJArray1.put(tempchart[bcv]);
		}
		try {
			obj.put("LPlanetBhavaRashi_N",NJArray1);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		NJArray1 = new JSONArray();
		for (int bcv = 0; bcv < 13; bcv++) {
			NJArray1.put(tempchartcusp[bcv]);
		}
		try {
			obj.put("tempCUSPRASI_N",NJArray1);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// This must run after the first ShowChart, because it takes the chart and bhava arrays
		// read back from dm after that call.
		c.ShowChart((byte) 0, chart, tempchart, CombArray, vv);

		byte[] southReposit = dm.getChartArray();

		JSONArray NJArray = new JSONArray();

		for (int bcv = 0; bcv < 13; bcv++) {
			NJArray.put(southReposit[bcv]);
		}
		try {
			obj.put("ChartArray_S",NJArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		byte[] lCuspRasi = new byte[0], CuspChartArr = new byte[0], NakshatraLordArr = new byte[0], RasiArr = new byte[0], RasiLordArr = new byte[0];
		double[] Plndeg2 = new double[0];
		// Both the sign walk and the house walk start from the first cusp's entry.
		byte sJC = tempchartcusp[1], tJC = tempchartcusp[1];
		double[] lCuspRasiD = new double[13];

		for(i=0;i<13;i++)
		{
			// Planet values here are compared and sorted together with the cusp values in Plndeg2.
			// The slot logic treats both as values from 0 to 30.
			lCuspRasiD[i] = Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i], 30.0);
		}
		Hashtable<Integer, Object> POPMaster = new Hashtable<Integer, Object>();
		Hashtable<Integer, Object> POPMasterName = new Hashtable<Integer, Object>();
		Hashtable<Integer, Object> POPMasterNo = new Hashtable<Integer, Object>();
		Hashtable<Integer, Object> POPMasterHouseNo = new Hashtable<Integer, Object>();
		Hashtable<Integer, Object> POPMasterX = new Hashtable<Integer, Object>();
		Hashtable<Integer, Object> POPMasterY = new Hashtable<Integer, Object>();
		Hashtable<Integer, Object> POPMasterLanguageCode = new Hashtable<Integer, Object>();
		String sqlCusp = "";
		sqlCusp = "Select Population,PopulationName,PopulationNo,HouseNo,X,Y,LanguageCode from ChartPopMaster where PopulationName like 'S-CuspSingle' and LanguageCode=0 order by PopulationNo";
		// The name must be set before the helper is built and opened. The query then runs on the
		// static myDataBase. progressDialog must already be non-null.
		DatabaseHelper.DATABASE_NAME = "ChartMaster.db";
		DatabaseHelper mDbHelper = new DatabaseHelper(
				DatabaseHelper.progressDialog.getContext());
		mDbHelper.openDatabase();

		Cursor cursor = DatabaseHelper.myDataBase.rawQuery(sqlCusp, null);
		cursor.moveToFirst();
		int rowCount = cursor.getCount();

		// Rows are stored under keys 0..count-1 in PopulationNo order, which lets the loops below
		// walk them with get(x) for x from 0 to size-1.
		for (i = 1; i <= rowCount; i++) // POPUlation
		{
			POPMaster.put(i - 1, cursor.getInt(0));
			POPMasterName.put(i - 1, cursor.getString(1));
			POPMasterNo.put(i - 1, cursor.getInt(2));
			POPMasterHouseNo.put(i - 1, cursor.getInt(3));
			POPMasterX.put(i - 1, cursor.getInt(4));
			POPMasterY.put(i - 1, cursor.getInt(5));
			POPMasterLanguageCode.put(i - 1, cursor.getInt(6));
			cursor.moveToNext();


		}

		int houseRasi = sJC, assignHouse = tJC;

		String[] RasiIndexCusp = new String[12], RasiCuspPln = new String[12];
		// Index j counts signs from the first cusp's sign, not from sign 1. Entry 0 is the sign of
		// tempchartcusp[1].
		for (j = 0; j < 12; j++) {
			int itemCount = 0;

			for (i = 1; i <= 9; i++) {

				if (southReposit[i] == houseRasi) {
					itemCount++;
				}

			}

			// Results are read from dm after the call, not from the arrays passed in.
			hp.CallCuspCalc(lCuspRasi, Plndeg2, CuspChartArr, NakshatraLordArr, RasiArr, RasiLordArr);

			lCuspRasi = dm.getlCuspRasi();
			Plndeg2 = dm.getlPlnDeg();
			CuspChartArr = dm.getChartArray();
			NakshatraLordArr = dm.getlNakshatraLord();
			RasiArr = dm.getlRasi();
			RasiLordArr = dm.getlRasiLord();

			// keys 13..24 are cusps, keys 1..9 are planets of this sign
			Hashtable<Integer, Double> hm = new Hashtable<Integer, Double>();
			// itemCount ends up equal to hm.size(), because planets and cusps are counted under the
			// same conditions that add them to hm.
			for (i = 1; i <= 12; i++) {
				if (assignHouse == tempchartcusp[i]) {
					itemCount++;
					hm.put((i + 12), Plndeg2[i]);
				}
			}
			for (i = 1; i <= 9; i++) {
				if (southReposit[i] == houseRasi) {
					hm.put(i, lCuspRasiD[i]);
				}
			}

			int[] TempPlnNoDeg = new int[hm.size()];
			double[] ltPlnDegreePopup1 = new double[hm.size()];
			int[] sPlRows = new int[hm.size()];
			int posi = 0;
			// Keys are read in ascending order, planets 1..9 before cusps 13..24, so the arrays
			// follow key order before the degree sort. Keys 10..12 are never used.
			for (int key = 1; key <= 24; key++) {

				if (hm.containsKey(key)) {
					ltPlnDegreePopup1[posi] = Double.valueOf(hm.get(key)
							.toString());
					TempPlnNoDeg[posi] = key;
					posi++;
				}
			}

			// sort by degree, carrying the planet/cusp numbers along
			for (int p = 0; p < hm.size(); p++) {
				// Only a strictly greater value swaps, and the number array is swapped with the
				// degree array so each position stays paired.
				for (int q = p + 1; q < hm.size(); q++) {
					if (ltPlnDegreePopup1[p] > ltPlnDegreePopup1[q]) {
						double temp = ltPlnDegreePopup1[p];
						ltPlnDegreePopup1[p] = ltPlnDegreePopup1[q];
						ltPlnDegreePopup1[q] = temp;

						int temp2 = TempPlnNoDeg[p];
						TempPlnNoDeg[p] = TempPlnNoDeg[q];
						TempPlnNoDeg[q] = temp2;
					}
				}
			}

			// number of chart slots available for this house and item count
			int slotCount = 0;
			// Finds the first population value from itemCount up to itemCount+14 with rows for this house,
			// and counts those rows as the slots. If the house has no rows, slotCount stays 0 and
			// items get consecutive rows.
			for (int g = 0; g < 15; g++) {
				if (POPMasterHouseNo.containsValue(assignHouse)) {
					int population = itemCount + g;
					if (POPMaster.containsValue(population)) {
						for (int x = 0; x < POPMasterHouseNo.size(); x++) {
							if (Integer.valueOf(POPMasterHouseNo.get(x).toString()).intValue() == assignHouse
									&& Integer.valueOf(POPMaster.get(x).toString()).intValue() == population) {
								slotCount++;
							}
						}
					}
				}

				if (slotCount > 0) {
					break;
				}

			}

			// spread the sorted items over the available slots by degree
			int slot = 0;
			// Rule: when the items left equal the slots left, each remaining item takes the next
			// slot in turn, so no slot is skipped. Example: slotCount 3, slotWidth 10, items at
			// 4.2, 17.4 and 25.0 get rows 0, 1 and 2. An item at 17.4 rounds to 17, which is above
			// 10 and not above 20, so it moves up one slot.
			for (int p2 = 0; p2 < ltPlnDegreePopup1.length; p2++) {
				if (ltPlnDegreePopup1.length - p2 == slotCount - slot) {
					sPlRows[p2] = slot;
					slot++;
				} else {
					if (slotCount > ltPlnDegreePopup1.length) {
						boolean advance;
						do {
							int roundDeg = (int) Math.round(ltPlnDegreePopup1[p2]);
							// This is reached only when slotCount exceeds the item count, so
							// slotCount is at least 1 and never zero. The integer division
							// truncates: with 7 slots the width is 4.
							int slotWidth = 30 / slotCount;
							int nextSlot = slot + 1;
							if (roundDeg > slotWidth * nextSlot && ltPlnDegreePopup1.length - p2 != slotCount - slot) {
								slot = nextSlot;
								advance = true;
							} else {
								advance = false;
							}
						} while (advance);
					}
					sPlRows[p2] = slot;
					slot++;
				}
			}

			// Each entry is a comma list, for example rows "0,1,2" with keys "3,14,5", where keys
			// above 12 are cusps.
			RasiIndexCusp[j] = "";
			RasiCuspPln[j] = "";

			for (int p2 = 0; p2 < ltPlnDegreePopup1.length; p2++) {
				RasiIndexCusp[j] = RasiIndexCusp[j] + sPlRows[p2] + ",";
				RasiCuspPln[j] = RasiCuspPln[j] + TempPlnNoDeg[p2] + ",";

			}

			// When the sign has no planet or cusp, both strings stay empty. The guard keeps
			// substring from getting a length of -1.
			if (RasiIndexCusp[j].length() > 0) {
				RasiIndexCusp[j] = RasiIndexCusp[j].substring(0,
						RasiIndexCusp[j].length() - 1);
				RasiCuspPln[j] = RasiCuspPln[j].substring(0,
						RasiCuspPln[j].length() - 1);

			}

			// Wraps from 12 back to 1, for example 12 becomes 13 and then 1, so all twelve signs
			// are visited once.
			houseRasi++;
			if (houseRasi > 12) {
				houseRasi = houseRasi - 12;
			}
			assignHouse++;
			if (assignHouse > 12) {
				assignHouse = assignHouse - 12;
			}


		}
		JSONArray jArr = new JSONArray();
		for (int ia = 0; ia < 12; ia++) {
			jArr.put(RasiIndexCusp[ia]);
		}
		try {

			obj.put("CuspChartDegIndexArray_S",jArr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		jArr = new JSONArray();
		for (int ia = 0; ia < 12; ia++) {
			jArr.put(RasiCuspPln[ia]);
		}
		try {

			obj.put("CuspChartDegPlnArray_S",jArr);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		hp.CallPlanetsSubCalc(planetDegree, alt, new byte[0]);

		double[] subPlanetDegrees = dm.getlPlnDeg();
		byte[] lRasi = dm.getlRasi();
		byte[] lRasiLord = dm.getlRasiLord();

		JSONArray NetJArray = new JSONArray();
		for (int b = 0; b < subPlanetDegrees.length; b++) {
			// JSONArray.put(double) throws for NaN or infinity. Such a value is skipped, which
			// shortens the array and shifts later indexes.
			try {
				NetJArray.put(subPlanetDegrees[b]);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		try {
			obj.put("lPlnDeg",NetJArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		NetJArray = new JSONArray();
		for (int b = 0; b < lRasi.length; b++) {
			NetJArray.put(lRasi[b]);
		}
		try {
			obj.put("lRasi",NetJArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		NetJArray = new JSONArray();
		for (int b = 0; b < lRasiLord.length; b++) {
			NetJArray.put(lRasiLord[b]);
		}
		try {
			obj.put("lRashiLord",NetJArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		hp.CallCuspCalc(lCuspRasi, Plndeg2, CuspChartArr, NakshatraLordArr, RasiArr, RasiLordArr);

		lCuspRasi = dm.getlCuspRasi();
		Plndeg2 = dm.getlPlnDeg();
		CuspChartArr = dm.getChartArray();
		NakshatraLordArr = dm.getlNakshatraLord();
		RasiArr = dm.getlRasi();
		RasiLordArr = dm.getlRasiLord();


		NetJArray = new JSONArray();
		for (int b = 0; b < lCuspRasi.length; b++) {
			NetJArray.put(lCuspRasi[b]);
		}
		try {
			obj.put("lCuspRasi",NetJArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		NetJArray = new JSONArray();
		for (int b = 0; b < Plndeg2.length; b++) {
			try {
				NetJArray.put(Plndeg2[b]);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		try {
			obj.put("lCuspDeg",NetJArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		NetJArray = new JSONArray();
		for (int b = 0; b < CuspChartArr.length; b++) {
			NetJArray.put(CuspChartArr[b]);
		}
		try {
			obj.put("lCuspLord",NetJArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		NetJArray = new JSONArray();
		for (int b = 0; b < NakshatraLordArr.length; b++) {
			NetJArray.put(NakshatraLordArr[b]);
		}
		try {
			obj.put("lCuspNakshatraLord",NetJArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}


		NetJArray = new JSONArray();
		for (int b = 0; b < RasiArr.length; b++) {
			NetJArray.put(RasiArr[b]);
		}
		try {
			obj.put("lCuspSub",NetJArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		NetJArray = new JSONArray();
		for (int b = 0; b < RasiLordArr.length; b++) {
			NetJArray.put(RasiLordArr[b]);
		}
		try {
			obj.put("lCuspSubSub",NetJArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		hp.CallPlanetSignCalc(new byte[0][]);

		byte[][] plnSign = dm.getSigOfHouse();

		final String[] Numbers = {"1", "2", "3", "4", "5","6", "7", "8", "9", "10", "11", "12", "13", "14", "15"};

		// values 1..12 are marked "+", 13..24 plain, above 24 "-"
		String[][] DegFinal = new String[9][];
		for(int je=1;je<=9;je++) {
			int su=je-1;
			DegFinal[su] = new String[12];
			for (int jes = 0; jes < 12 && plnSign[je][jes] > 0; jes++) {

				if (plnSign[je][jes] <= 12) {
					// Example: value 14 gives Numbers[1], "2" with no sign, and value 27 gives "3-
					// ". Planet rows are read from index 1, so DegFinal[0] holds planet 1. Entries
					// after the first zero stay null.
					DegFinal[su][jes] = Numbers[plnSign[je][jes] - 1] + "+ ";
				}
				else if (plnSign[je][jes] <= 24) {
					DegFinal[su][jes] = Numbers[plnSign[je][jes] - 12 - 1] + "  ";
				}
				else {
					DegFinal[su][jes] = Numbers[plnSign[je][jes] - 24 - 1] + "- ";
				}

			}

		}
		JSONArray PlCArray = new JSONArray();
		for (int ia = 0; ia < 9; ia++) {
			JSONArray Arr = new JSONArray();
			for (int b = 0; b < 12; b++) {
				Arr.put(DegFinal[ia][b]);
			}
			PlCArray.put(Arr);
		}
		try {
			obj.put("PlanetSign", PlCArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		hp.CallHouseSignCalc(plnSign);
		plnSign = dm.getSigOfHouse();

		// values 1..9 are marked "+", 10..18 plain, above 18 "-"
		byte[][] sigHouse1 = new byte[12][];
		String[][] Zval = new String[12][];
		for (int je = 0; je <= 11; je++) {
			sigHouse1[je] = new byte[9];
			Zval[je] = new String[9];
			// House rows are indexed from 0, unlike the planet rows above. Example: value 12 gives
			// 3 with "", and value 20 gives 2 with "-". Entries after the first zero stay 0 in
			// sigHouse1 and null in Zval.
			for (int jes = 0; jes < 9 && plnSign[je][jes] != 0; jes++) {

				if (plnSign[je][jes] <= 9) {
					sigHouse1[je][jes] = plnSign[je][jes];
					Zval[je][jes] = "+";
				} else if (plnSign[je][jes] <= 18) {
					sigHouse1[je][jes] = (byte) (plnSign[je][jes] - 9);
					Zval[je][jes] = "";
				} else {
					sigHouse1[je][jes] = (byte) (plnSign[je][jes] - 18);
					Zval[je][jes] = "-";
				}

			}

		}

		JSONArray Hsign = new JSONArray();
		for (int ia = 0; ia < sigHouse1.length; ia++) {
			JSONArray Arr = new JSONArray();
			for (int b = 0; b < sigHouse1[ia].length; b++) {
				Arr.put(sigHouse1[ia][b]);

			}
			Hsign.put(Arr);

		}
		try {
			obj.put("HouseSign",Hsign);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Hsign = new JSONArray();
		for (int ia = 0; ia < Zval.length; ia++) {
			JSONArray Arr = new JSONArray();
			for (int b = 0; b < Zval[ia].length; b++) {
				Arr.put(Zval[ia][b]);

			}
			Hsign.put(Arr);
		}
		try {
			obj.put("HouseSignval", Hsign);
		} catch (JSONException e) {
			e.printStackTrace();
		}


		hp.CallRulingPlanetsCalc(new byte[0]);
		byte[] rulingPlanets=dm.getlRasi();

		JSONArray RayLordarr = new JSONArray();
		for(int h=0;h<rulingPlanets.length;h++)
		{
			RayLordarr.put(rulingPlanets[h]);
		}

		try {
			obj.put("lRulingPlanet",RayLordarr);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		byte[][] StarOccupnt = new byte[0][0];
		byte[][] StarOwner = new byte[0][0];
		byte[][] OccptnCusp = new byte[0][0];
		hp.CallStarOccupntCalc(StarOccupnt);
		StarOccupnt=dm.getBestWorstNumber();
		String[] starOccupants = new String[13];

		hp.CallOccupantsOfCuspCalc(OccptnCusp);
		OccptnCusp=dm.getBestWorstNumber();
		String[] cuspOccupants= new String[13];

		hp.CallStarOwnerCalc(StarOwner);
		StarOwner=dm.getBestWorstNumber();
		String[] starOwners = new String[13];


		byte[] AstStrArray = new byte[0];
		hp.CallOwnerCalc(AstStrArray);
		AstStrArray=dm.getChartArray();
		String[] OwnerValue = new String[13];
		int Rasi3=1;
		String starOccupantRow = "" ;

		for (int j3 = 1; j3 <= 12; j3++) {

			starOccupantRow="";

			// Column 0 is skipped and the scan stops at the first zero. Example: 4, 7, 0 gives
			// "4,7", and a zero in column 1 gives "0". Result entry 0 is never set, so it goes out
			// as null.
			for (int ia = 1; ia <= 9; ia++) {
				if(StarOccupnt[j3][ia]!=0)
				{
					starOccupantRow=starOccupantRow+(int)StarOccupnt[j3][ia]+",";

				}
				else
				{
					if(ia==1)
					{
						starOccupantRow="0";
					}
					break;
				}

			}
			if(starOccupantRow.contains(","))
			{
				starOccupantRow = starOccupantRow.substring(0, starOccupantRow.length() - 1);

			}
			starOccupants[Rasi3] = starOccupantRow ;

			Rasi3++;

		}


		JSONArray StarOccuPnt = new JSONArray();
		for (int ia = 0; ia < starOccupants.length; ia++) {

			StarOccuPnt.put(starOccupants[ia]);

		}

		try {
			obj.put("StarOccupnt",StarOccuPnt);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		int Rasi4=1;
		for (int n = 1; n <= 12; n++) {

			String cuspOccupantRow="";

			for (int ia = 1; ia <= 9; ia++) {
				if(OccptnCusp[n][ia]!=0)
				{
					cuspOccupantRow=cuspOccupantRow+(int)OccptnCusp[n][ia]+",";

				}
				else
				{
					if(ia==1)
					{
						cuspOccupantRow="0";
					}
					break;
				}

			}
			if(cuspOccupantRow.contains(","))
			{
				cuspOccupantRow = cuspOccupantRow.substring(0, cuspOccupantRow.length() - 1);

			}
			cuspOccupants[Rasi4] = cuspOccupantRow ;

			Rasi4++;

		}


		JSONArray OccupantsOfCusp = new JSONArray();
		for (int ia = 0; ia < cuspOccupants.length; ia++) {

			OccupantsOfCusp.put(cuspOccupants[ia]);

		}

		try {
			obj.put("OccupantsOfCusp",OccupantsOfCusp);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		int Rasi5=1;
		for (int u = 1; u <= 12; u++) {

			String starOwnerRow="";

			for (int ia = 1; ia <= 9; ia++) {
				if(StarOwner[u][ia]!=0)
				{
					starOwnerRow=starOwnerRow+(int)StarOwner[u][ia]+",";

				}
				else
				{
					if(ia==1)
					{
						starOwnerRow="0";
					}
					break;
				}

			}
			if(starOwnerRow.contains(","))
			{
				starOwnerRow = starOwnerRow.substring(0, starOwnerRow.length() - 1);

			}
			starOwners[Rasi5] = starOwnerRow ;

			Rasi5++;

		}


		JSONArray StarOwnerCalc = new JSONArray();
		for (int ia = 0; ia < starOwners.length; ia++) {

			StarOwnerCalc.put(starOwners[ia]);

		}

		try {
			obj.put("StarOwnerCalc",StarOwnerCalc);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		int Rasi6=1;
		for (int i4 = 1; i4 <= 12; i4++) {

			// Entry 0 of OwnerValue is never set. Houses 1..12 come from AstStrArray[1..12].
			OwnerValue[Rasi6] = "" + (int) AstStrArray[i4];

			Rasi6++;

		}


		JSONArray HouseValue = new JSONArray();
		for (int ia = 0; ia < OwnerValue.length; ia++) {

			HouseValue.put(OwnerValue[ia]);

		}

		try {
			obj.put("lOwner",HouseValue);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		hp.CallSignStarLordCalc(new String[0], new String[0]);
		String[] SignLord = dm.getValue();
		String[] SignStarLord = dm.getValue2();

		JSONArray SignLordArr = new JSONArray();
		for(int k3 =0;k3<SignLord.length;k3++)
		{
			SignLordArr.put(SignLord[k3]);
		}
		try {
			obj.put("lCuspSignLord",SignLordArr);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONArray SignStarLordArr = new JSONArray();
		for(int k3 =0;k3<SignStarLord.length;k3++)
		{
			SignStarLordArr.put(SignStarLord[k3]);
		}
		try {
			obj.put("lCuspStarLord",SignStarLordArr);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		hp.CallOccupantsCalc(new byte[0], new byte[0]);

		byte[] RResult=dm.getlCuspRasi();
		byte[] lOccupants = dm.getTrasi();
		JSONArray lOccupantsArr = new JSONArray();
		for(int k3 =0;k3<RResult.length;k3++)
		{
			lOccupantsArr.put(RResult[k3]);
		}
		try {
			obj.put("lCusp",lOccupantsArr);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONArray lVal2Arr = new JSONArray();
		for(int k3 =0;k3<lOccupants.length;k3++)
		{
			lVal2Arr.put(lOccupants[k3]);
		}

		try {
			obj.put("lSign",lVal2Arr);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		hp.CallDepositedInStarCalc(SignLord, SignStarLord, new String[0]);
		String[] DepoLord = dm.getValue();


		String[] DepoValue = dm.getValue2();
		String[] PlIncusp = dm.getlPlanetIncusp();


		JSONArray DepoValueArr = new JSONArray();
		for(int k0 =0;k0<DepoLord.length;k0++)
		{
			DepoValueArr.put(DepoLord[k0]);
		}

		try {
			obj.put("lCuspSignLordDep",DepoValueArr);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONArray DepoValueArr2 = new JSONArray();
		for(int k0 =0;k0<DepoValue.length;k0++)
		{
			DepoValueArr2.put(DepoValue[k0]);
		}

		try {
			obj.put("lCuspStarLordDep",DepoValueArr2);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONArray DepoValueArr3 = new JSONArray();
		for(int k0 =0;k0<PlIncusp.length;k0++)
		{
			DepoValueArr3.put(PlIncusp[k0]);
		}

		try {
			obj.put("lPlanetIncuspDep",DepoValueArr3);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		hp.DispDepositedInSub(DepoLord, DepoValue, PlIncusp);
		String[] DepoSubLord = dm.getValue();


		String[] DepoSubValue = dm.getValue2();
		String[] PlIncuspSub = dm.getlPlanetIncusp();

		JSONArray DepoSubValueArr = new JSONArray();
		for(int k0 =0;k0<DepoSubLord.length;k0++)
		{
			DepoSubValueArr.put(DepoSubLord[k0]);
		}


		try {
			obj.put("lCuspSignLordDepSub",DepoSubValueArr);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONArray DepoSubValueArr2 = new JSONArray();
		for(int k0 =0;k0<DepoSubValue.length;k0++)
		{
			DepoSubValueArr2.put(DepoSubValue[k0]);
		}


		try {
			obj.put("lCuspStarLordDepSub",DepoSubValueArr2);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONArray DepoSubValueArr3 = new JSONArray();
		for(int k0 =0;k0<PlIncuspSub.length;k0++)
		{
			DepoSubValueArr3.put(PlIncuspSub[k0]);
		}


		try {
			obj.put("lPlanetIncuspDepSub",DepoSubValueArr3);
		} catch (JSONException e) {
			e.printStackTrace();
		}


		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("KPSystemVar", obj);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return jsonObject;
	}


    /**
     * Builds the numerology results for a given name and date of birth, using
     * demo birth data (Delhi, 12:00:00), and packs them into a JSON object.
     */
    public JSONObject GetNumerologyWithDemoVars(String dob, String username,int ayanangsa) {
        Astronomy cAstro = new Astronomy();
        int speriod = 1, eperiod = 1, sphAccu = 1;
        int sArrayLength =1;
        String tcor = "S";
        byte sPackage = 7;
        SetClass TmpSet = new SetClass();
        TmpSet.Name = username;

        TmpSet.TOB.StrToTmType("12:00:00");
        TmpSet.DOB.StrToDtType(dob);
        TmpSet.Sex = 0;
        TmpSet.City = "Delhi";
        TmpSet.CountryCode = "Ind.";
        TmpSet.Latitude.StrToLatLongType("28:39N");
        TmpSet.Longitude.StrToLatLongType("77:13E");
        TmpSet.Zone.StrToLatLongType("82:30E");
        TmpSet.TCorString = tcor;
        // The time-correction value is looked up through the index of its string, so TCor and
        // TCorString stay consistent.
        TmpSet.TCor = GlobalFunction.GetTCorValFromIndex((GlobalFunction.GetTCorListIndex(tcor)));
        TmpSet.OptAyanamsaName = 'L';
        // ActiveSet, the ayanamsa options and the package type are global. They must all be set
        // before SetAstroData and the numerology calls, which run against whatever set is active.
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = TmpSet;

        GlobalFunction.OptAyanamsaIndex = 0;
        GlobalFunction.OptAyanamsaName = 'L';
        GlobalFunction.gPackageType = sPackage;
        cAstro.SetAstroData();
        // Calc
        JSONObject jsoninto = new JSONObject();
        Dummy temp = new Dummy();

        Numerology nobj = new Numerology();
        int a[] = new int[0];
        short b[] = new short[0];
        DtType date = new DtType();
        date.StrToDtType(dob);
        // The results are read back from a Dummy instance and are not returned by this call, so
        // FillNumerology must run before the getters below.
        nobj.FillNumerology(date, username, (short) speriod, (short) eperiod,
                (short) sphAccu, a, b, (short) 1, "",
                (short) 1, (short) 1,
                "", "", (short) sArrayLength, (short) sArrayLength);
        short sRadicalNo = temp.getRadicalNo();// Radical no
        short sLuckyNo = temp.getLuckyNo();// lucky no
        short sNaamank = temp.getNamaank(); // naamank
        int nCharan[] = temp.getlCharan();
        short nBast[] = temp.getDashaPlanet();
        short sIshtaDevta = temp.getNamaankTotal();
        String sIshtaGrah = temp.getNamaankNo();
        short sSubhGemstone = temp.getnBest();
        short nWorst = temp.getnWorst();
        String sSubhVar = temp.getnGood();
        String sSubhRangVastu = temp.getnBad();
        short sSubhDisha = temp.getNamaankRadical();
        short sRahuDisha = temp.getNamaankLucky();

        // Every put has its own try block. A failed put is only logged, that key is left out, and
        // the keys after it are still written.
        try {
            jsoninto.put("radicalno", sRadicalNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsoninto.put("luckyno", sLuckyNo);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        try {
            jsoninto.put("naamank", sNaamank);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        JSONArray nBastArray = new JSONArray();
        // A null array from the getter would throw here, because its length is read directly.
        for (int i = 0; i < nBast.length; i++) {
            nBastArray.put(nBast[i]);
        }
        try {
            jsoninto.put("ShubhAge", nBastArray);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        JSONArray nCharanArray = new JSONArray();
        for (int i = 0; i < nCharan.length; i++) {
            nCharanArray.put(nCharan[i]);
        }
        try {
            jsoninto.put("ShubhYears", nCharanArray);
        } catch (JSONException e3) {
            e3.printStackTrace();
        }

        try {
            jsoninto.put("NaamankTotal", sIshtaDevta);
        } catch (JSONException e4) {
            e4.printStackTrace();
        }
        try {
            jsoninto.put("NaamankNumber", sIshtaGrah);
        } catch (JSONException e5) {
            e5.printStackTrace();
        }

        try {
            jsoninto.put("nBest", sSubhGemstone);
        } catch (JSONException e6) {
            e6.printStackTrace();
        }
        try {
            jsoninto.put("nWorst", nWorst);
        } catch (JSONException e8) {
            e8.printStackTrace();
        }
        try {
            jsoninto.put("nGood", sSubhVar);
        } catch (JSONException e9) {
            e9.printStackTrace();
        }
        try {
            jsoninto.put("nBad", sSubhRangVastu);
        } catch (JSONException e10) {
            e10.printStackTrace();
        }
        try {
            jsoninto.put("NaamankRadical", sSubhDisha);
        } catch (JSONException e11) {
            e11.printStackTrace();
        }
        try {
            jsoninto.put("NaamankLucky", sRahuDisha);
        } catch (JSONException e12) {
            e12.printStackTrace();
        }

        // The following tables hold one row per radical number (1 to 9)
        short i;
        short friendno[] = new short[]{4, 8, 7, 9, 6, 9, 1, 8, 3, 9, 3, 9, 2,
                6, 1, 4, 3, 6};
        short evilno[] = new short[]{5, 6, 5, 8, 4, 8, 3, 5, 2, 4, 1, 8, 1, 9,
                3, 6, 1, 7};
        short neutralno[] = new short[]{2, 3, 7, 9, 1, 3, 4, 6, 1, 2, 5, 7, 2,
                6, 7, 9, 1, 6, 7, 8, 2, 4, 5, 7, 3, 4, 5, 8, 2, 5, 7, 9, 2, 4,
                5, 8};
        Boolean found = false;

        String allfriendno = "";

        for (i = 0; i < 2; i++) {
            // Each radical number (expected 1 to 9) owns two entries in friendno, so the row
            // starts at (radical - 1) * 2. For radical 3 that is indexes 4 and 5, giving 7 and 9.
            // A radical outside 1 to 9 indexes past the table and throws.
            if (friendno[(int) ((sRadicalNo - 1) * 2 + i)] == sLuckyNo) {
                found = true;
            }

            allfriendno += friendno[(int) ((sRadicalNo - 1) * 2 + i)];
            if (i == 0) {
                allfriendno += ", ";
            }
        }
        // If the lucky number is not in the radical's pair, it is appended as a third friendly
        // number. For radical 1 and lucky 5, the result is "4, 8, 5".
        if (found == false) {
            allfriendno += ", ";
            allfriendno += sLuckyNo;
        }
        try {
            jsoninto.put("FriendlyNo", allfriendno);
        } catch (JSONException e13) {
            e13.printStackTrace();
        }

        String allevilno = "";
        for (i = 0; i < 2; i++) {
            // An evil-number entry equal to the lucky number is dropped from the list.
            if (evilno[(int) ((sRadicalNo - 1) * 2 + i)] != sLuckyNo) {
                allevilno += evilno[(int) ((sRadicalNo - 1) * 2 + i)];
                if (i == 0) {
                    allevilno += ", ";
                }
            }
        }
        try {
            jsoninto.put("EvilNo", allevilno);
        } catch (JSONException e14) {
            e14.printStackTrace();
        }
        String allneutralno = "";
        for (i = 0; i < 4; i++) {
            // neutralno rows are four wide, so they start at (radical - 1) * 4. Entries equal to
            // the lucky number are skipped.
            if (neutralno[(int) ((sRadicalNo - 1) * 4 + i)] != sLuckyNo) {
                allneutralno += neutralno[(int) ((sRadicalNo - 1) * 4 + i)];
                if (i < 3) {
                    allneutralno += ", ";
                }
            }
        }
        try {
            jsoninto.put("NeutralNo", allneutralno);
        } catch (JSONException e15) {
            e15.printStackTrace();
        }

        // 99 marks an empty stone slot, 9 an empty day or month slot
        short otherstone[] = new short[]{0, 1, 99, 2, 99, 99, 3, 4, 99, 5, 99,
                99, 6, 7, 8, 9, 10, 99, 11, 99, 99, 12, 13, 99, 14, 99, 99};
        String favdate[] = new String[]{"1, 10, 19, 28", "2, 11, 20, 29",
                "3, 12, 21, 30", "4, 13, 22, 31", "5, 14, 23", "6, 15, 24",
                "7, 16, 25", "8, 17, 26", "9, 18, 27"};
        short favday[] = new short[]{0, 1, 9, 1, 0, 5, 2, 5, 4, 0, 1, 6, 4, 3,
                5, 5, 4, 2, 0, 1, 9, 6, 0, 1, 2, 3, 5};
        short favmonth[] = new short[]{0, 3, 7, 1, 6, 8, 2, 0, 8, 0, 3, 7, 2,
                4, 8, 2, 0, 8, 1, 5, 6, 0, 3, 7, 2, 5, 8};
        short luckyyantra[] = new short[]{6, 1, 8, 7, 5, 3, 2, 9, 4, 7, 2, 9,
                8, 6, 4, 3, 10, 5, 8, 3, 10, 9, 7, 5, 4, 11, 6, 9, 4, 11, 10,
                8, 6, 5, 12, 7, 10, 5, 12, 11, 9, 7, 6, 13, 8, 11, 6, 13, 12,
                10, 8, 7, 14, 9, 12, 7, 14, 13, 11, 9, 8, 15, 10, 13, 8, 15,
                14, 12, 10, 9, 16, 11, 14, 9, 16, 15, 13, 11, 10, 17, 12};

        String allfavday = "", allfavmonth = "";
        String favDate = "", numonfavyantra = "", othfavstone = "", namaankarray = "";
        for (i = 0; i < 3; i++) {
            // The separator is written before the next entry and only when that entry is not the
            // empty marker 9. For radical 1 the favday row is 0, 1, 9, which gives "0,  1".
            if (favday[(int) ((sRadicalNo - 1) * 3 + i)] != 9) {
                allfavday += favday[(int) ((sRadicalNo - 1) * 3 + i)];
            }
            if (i < 2) {
                if (favday[(int) ((sRadicalNo - 1) * 3 + i + 1)] != 9) {
                    allfavday += ",  ";
                }
            }
        }
        try {
            jsoninto.put("FavDays", allfavday);
        } catch (JSONException e51) {
            e51.printStackTrace();
        }
        for (i = 0; i < 3; i++) {
            if (favmonth[(int) ((sRadicalNo - 1) * 3 + i)] != 9) {
                allfavmonth += favmonth[(int) ((sRadicalNo - 1) * 3 + i)];
            }
            if (i < 2) {
                if (favmonth[(int) ((sRadicalNo - 1) * 3 + i + 1)] != 9) {
                    allfavmonth += ",  ";
                }
            }
        }
        try {
            jsoninto.put("FavMonths", allfavmonth);
        } catch (JSONException e52) {
            e52.printStackTrace();
        }
        // favdate rows are whole strings, so the radical indexes them directly.
        favDate = favdate[sRadicalNo - 1];
        try {
            jsoninto.put("NumFavDates", favDate);
        } catch (JSONException e53) {
            e53.printStackTrace();
        }
        for (i = 0; i < 3; i++) {
            // For radical 1 the stone row is 0, 1, 99, which gives "0, 1".
            if (otherstone[(int) ((sRadicalNo - 1) * 3 + i)] != 99) {
                othfavstone += otherstone[(int) ((sRadicalNo - 1) * 3 + i)];
            }
            if (i < 2) {
                if (otherstone[(int) ((sRadicalNo - 1) * 3 + i + 1)] != 99) {
                    othfavstone += ", ";
                }
            }
        }
        try {
            jsoninto.put("OtherFavStone", othfavstone);
        } catch (JSONException e54) {
            e54.printStackTrace();
        }
        String tt = "";
        // All nine yantra cells are listed and the trailing comma is kept. For radical 1 this
        // gives "6,1,8,7,5,3,2,9,4,".
        for (i = 0; i < 9; i++) {

            tt += luckyyantra[(int) ((sRadicalNo - 1) * 9 + i)] + ",";
        }
        short function;
        numonfavyantra = tt;
        try {
            jsoninto.put("FavYantra", numonfavyantra);
        } catch (JSONException e55) {
            e55.printStackTrace();
        }

        // Each non-space character is followed by "+" and each space by another space. The final
        // "+" is trimmed below, so "12" becomes "1+2". sIshtaGrah must not be null here.
        for (char ch : sIshtaGrah.toCharArray()) {
            namaankarray += ch;
            if ((sIshtaGrah.length() > 0) && (!String.valueOf(ch).equals(" ")))
                namaankarray += "+";
            else
                namaankarray += " ";
        }
        function = 0;
        if (namaankarray.endsWith("+")) {
            namaankarray = namaankarray.substring(function,
                    namaankarray.length() - 1);
        }
        try {
            jsoninto.put("NaamankArr", namaankarray);
        } catch (JSONException e56) {
            e56.printStackTrace();
        }
        // The Loshu grid is built from ActiveSet.DOB, so the global active set must still hold
        // TmpSet from above.
        nobj.LoshuCalc(null, GlobalFunction.ActiveSet.DOB);
        String sParts[] = temp.getValue();
        JSONArray loshuArray = new JSONArray();
        for (i = 0; i < sParts.length; i++) {
            loshuArray.put(sParts[i]);
        }
        try {
            jsoninto.put("lLoshu", loshuArray);
        } catch (JSONException e16) {
            e16.printStackTrace();
        }
        // The whole result is nested under the single key "NumerologyVar".
        JSONObject val = new JSONObject();
        try {
            val.put("NumerologyVar", jsoninto);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return val;
    }

    /*
     * Builds numerology JSON for one person. Both public methods return two parallel arrays,
     * "PredictionTextNew" and "ShlokaText". The language-dependent fields (lPlanetNm, strComma) are filled by
     * GetNumerologyPrediction, and SetNamePredText reads them, so that method must run first.
     */

    public JSONObject GetNumerologyPrediction(String kundliDate, String customerName, String sex, int language) {
        // Time and place are fixed. Only the birth date and the name change from call to call.
        String strTOB = "12:00:00";
        char OptAyanamsaName = 'L';
        byte OptAyanamsaIndex = 0;

        Astronomy astro = new Astronomy();
        SetClass Birth = new SetClass();

        Birth.Name = customerName;
        Birth.TOB.StrToTmType(strTOB);
        Birth.DOB.StrToDtType(kundliDate);
        // sex must be a decimal integer string, or Integer.valueOf throws NumberFormatException.
        // byteValue keeps only the low 8 bits.
        Birth.Sex = Integer.valueOf(sex).byteValue();
        Birth.City = "Delhi";
        Birth.CountryCode = "Ind.";
        Birth.Latitude.StrToLatLongType("28:39N");
        Birth.Longitude.StrToLatLongType("77:13E");
        Birth.Zone.StrToLatLongType("82:30E");
        Birth.TCorString = "S";
        Birth.TCor = GlobalFunction.GetTCorValFromIndex(GlobalFunction.GetTCorListIndex(Birth.TCorString));
        Birth.OptAyanamsaName = OptAyanamsaName;
        GlobalFunction.ActiveSet = null;
        // ActiveSet must hold this Birth before SetAstroData runs, and before ActiveSet.Name is
        // read further down.
        GlobalFunction.ActiveSet = Birth;
        GlobalFunction.OptAyanamsaIndex = OptAyanamsaIndex;
        GlobalFunction.OptAyanamsaName = 'L';
        GlobalFunction.gPackageType = 7;
        astro.SetAstroData();

        JSONObject jsonObject = new JSONObject();

        int i = 0, j;
        Dummy dummy = new Dummy();
        // Mode 0 is the English text set. Any other value selects the alternate strings and
        // separators.
        byte Mode = (byte) language;
        byte StdNo;
        String[] arrayHeader = {"Name-Total", "Naamank"};
        if (language == 0) {
            arrayHeader[0] = "Name-Total";
            arrayHeader[1] = "Naamank";
        } else {
            arrayHeader[0] = "uke dk ;\u00a8x";
            arrayHeader[1] = "ukekad";
        }
        String[] changeHeads;
        String strGeneral;
        String strRemedies;
        String strSeparator;
        if (language == 0) {
            strGeneral = "\tIn this world if a person does not have a name he has nothing with him. Only an appropriate name can render success.A proper name alone can give renown in the country and abroad. Therefore it is essential that a name is chosen in a manner that it can render fame, glory and prestige in society and can enable the native to be remembered for centuries with reverence. How far is your name assisting you in developing your luck and prestige, you can learn by following calculations. By a change in name your destiny can be enhanced.\r\n";
            strRemedies = "\tFor change in name we are giving below the method of converting english letters into numbers alongwith examples. By its help you can change your name and make necessary modifications easily and make your Name Number favourable for you. By change of name you can make your Name fortunate alongwith your Radical and Lucky numbers.\r\n";
            changeHeads = new String[]{"", "To reduce the number-- ", "To increase 1 no. :-- ", "To increase 2 nos. :-- ", "To increase 3 nos. :-- ", "To increase 4 nos. :-- ", "To increase 5 nos. :-- ", "To increase 6 nos. :--"};
            lPlanetNm = new String[]{"Ascendent", "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu", "Uranus", "Neptune", "Pluto"};
            strComma = ",";
            strSeparator = ":";
        } else {
            strGeneral = "\tlalkj esa uke ug\u00c8 rks dqN Hkh ug\u00c8A euq\"; dk lgh uke gh xxu pqEch gksrk gSA lgh Qynk;h uke ls gh euq\"; ns'k&fons'k  esa izflf\u00af ikrk gSA vr\u00c2 ges'kk ,sls uke dk pquko djuk pkfg, tks vkidks lekt eas ;'k] dhfrZ rFkk izfr\"Bk iznku djs vkSj lfn;ksa rd lekt esa vknj ds lkFk ;kn fd;k tk,A vkidk uke vkids HkkX; o izfr\"Bk dks c<\u00a6kus esa fdruk lkFk ns jgk gS fuEu x.kuk ls vki tku ldrs gSa ,oa uke dks Bhd dj vius HkkX; dh o`f\u00af dj ldrs gSaA\r\n";
            strRemedies = "\tuke esa ifjorZu djus gsrq vaxzsth o.kkZ{kjksa dks vadksa esa ifjorZu djus dh fof\u00c4 mnkgj.k lfgr uhps nh tk jgh gSA ftldh lgk;rk ls vki vklkuh ls uke ifjorZu vFkok uke esa okafNr la'kks\u00c4u dj vius vuqdwy ukekad cuk ldrs gSaA uke ifjorZu ls vki ewykad rFkk HkkX;kad ds lkFk&lkFk vius uke dks lkFkZd dj ldsaxsA\r\n";
            changeHeads = new String[]{"", ",d vad \u00ackVkuk\u00c2& ", ",d vad t\u00aeM\u00a6uk \u00c2& ", "nks vad t\u00aeM\u00a6uk \u00c2& ", "rhu vad t\u00aeM\u00a6uk \u00c2& ", "pkj vad t\u00aeM\u00a6uk \u00c2& ", "Ikk\u00a1p vad t\u00aeM\u00a6uk \u00c2& ", "aN\u00c2 vad t\u00aeM\u00a6uk \u00c2&"};
            lPlanetNm = new String[]{"yXu", "lw;Z", "pUnz", "eaxy", "cq/k", "xq#", "'kq\u00d8", "'kfu", "jkgq", "dsRkq", "g\"kZy", "usiP;wu", "IywVks"};
            strComma = "]";
            strSeparator = "\u00c2";
        }
        // Slot layout: 0 is the general text, 1 and 2 are the two name predictions, 3 is the
        // remedies intro, and 4 onward are the change headings. With 8 headings that makes 12
        // slots.
        String[] predictionHead = new String[changeHeads.length + 4];
        String[] remedies = {"G A N E S H A", "3+1+5+5+3+5+1=23=5", "G A N E S H\t", "3+1+5+5+3+5=22=4", "R A M", "2+1+4=7", "R A M A", "2+1+4+1=8", "B I N D R A", "2+1+5+4+2+1=15=6", "B R I N D R A", "2+2+1+5+4+2+1=17=8",
                "R A M C H A N D", "2+1+4+3+5+1+5+4=25=7", "R A M C H A N D R A", "2+1+4+3+5+1+5+4+2+1=28=1", "K R I S H N A", "2+2+1+3+5+5+1=19=1", "K R E S H N A", "2+2+5+3+5+5+1=23=5",
                "T E W A R I", "4+5+6+1+2+1=19=1", "T I W A R I", "4+1+6+1+2+1=15=6", "A G G A R W A L", "1+3+3+1+2+6+1+3=20=2", "A G A R W A L", "1+3+1+2+6+1+3=17=8"};
        // Slot layout: 0 is the spelled-out name, 1 the letter sum, 2 the total line, 3 the
        // alphabet, 4 the letter values, and 5 onward the 28 remedy lines. That makes 33 slots. If
        // the name is empty, slots 0 and 1 stay null.
        String[] shlokaTxt = new String[remedies.length + 5];
        String strK = "";

        Prediction prediction = new Prediction();
        Numerology objNumerology;
        int[] planet = new int[0];
        short[] houses = new short[0];

        objNumerology = new Numerology();
        DtType dt = new DtType();
        dt.StrToDtType(kundliDate);
        objNumerology.FillNumerology(dt, customerName, (short) 1, (short) 1, (short) 1, planet, houses, (short) 1, strK, (short) 1, (short) 1, "", "", (short) 1, (short) 1);

        short RadicalNumber = dummy.getRadicalNo();
        short LuckyNumber = dummy.getLuckyNo();
        short NamaankNo = dummy.getNamaank();
        dummy.getlCharan();
        dummy.getDashaPlanet();
        short NamaankTotal = dummy.getNamaankTotal();
        String Namaank = dummy.getNamaankNo();
        short nBestNo = dummy.getnBest();
        short nWorstNo = dummy.getnWorst();
        String nGood = dummy.getnGood();
        String nBad = dummy.getnBad();
        short NamaankRadical = dummy.getNamaankRadical();
        short NamaankLucky = dummy.getNamaankLucky();

        predictionHead[0] = strGeneral;
        char[] tmpAbbName;
        int T;
        // spell out the name letter by letter
        tmpAbbName = GlobalFunction.ActiveSet.Name.toCharArray();
        String name = "";
        for (T = 0; T < tmpAbbName.length; T++) {
            name += tmpAbbName[T] + " ";
        }
        if (name.length() > 0) {
            shlokaTxt[0] = name;

            // join the letter values with '+', keeping spaces between words
            name = "";
            tmpAbbName = Namaank.toCharArray();
            for (T = 0; T < tmpAbbName.length; T++) {
                if (String.valueOf(tmpAbbName[T]).equals(" ")) {
                    name = name.substring(0, name.length() - 1) + tmpAbbName[T];
                } else
                    name += tmpAbbName[T] + "+";
            }
            if (name.length() > 1)
                shlokaTxt[1] = name.substring(0, name.length() - 1);
            else
                shlokaTxt[1] = name;
        }

        shlokaTxt[2] = arrayHeader[0] + " " + strSeparator + " " + NamaankTotal + "\t\t\t" + arrayHeader[1] + " " + strSeparator + " " + NamaankNo;
        for (j = 0; j < 2; j++) {
            // The first pass uses prediction 1 and the second uses prediction 4. Only the second
            // pass goes through placeholder substitution.
            StdNo = (byte) ((j == 0) ? 1 : 4);
            prediction.CallNumNamePrediction(StdNo, NamaankRadical, NamaankLucky, NamaankTotal, Mode, Integer.valueOf(sex).byteValue());
            // If the prediction text is empty, that predictionHead slot stays null.
            if (!GlobalFunction.gPredictionText.equals("")) {
                if (GlobalFunction.gPredictionText.endsWith("\r\n"))
                    GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
                if (j == 1)
                    SetNamePredText(RadicalNumber, LuckyNumber, NamaankNo, NamaankTotal, Namaank, nBestNo, nWorstNo, nGood, nBad, NamaankRadical, NamaankLucky, Mode);
                predictionHead[j + 1] = GlobalFunction.gPredictionText;
            }
        }

        // The remedies text only loses its final CRLF here. It does not go through
        // RemoveParagraphSpace.
        GlobalFunction.gPredictionText = strRemedies;
        if (GlobalFunction.gPredictionText.endsWith("\r\n"))
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(0, GlobalFunction.gPredictionText.length() - 2);
        predictionHead[3] = GlobalFunction.gPredictionText;

        String[] EngAlpha = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
        // Letter values for A to Z, in the same order as EngAlpha. For example, R A M gives 2+1+4
        // = 7, which matches the remedies example.
        short[] EngNo = new short[]{1, 2, 3, 4, 5, 8, 3, 5, 1, 1, 2, 3, 4, 5, 7, 8, 1, 2, 3, 4, 6, 6, 6, 5, 1, 7};
        String tmpName = "";
        for (T = 0; T < EngAlpha.length; T++) {
            tmpName += EngAlpha[T] + " ";
        }
        shlokaTxt[3] = tmpName.substring(0, tmpName.length() - 1);
        tmpName = "";
        for (T = 0; T < EngNo.length; T++) {
            tmpName += EngNo[T] + " ";
        }
        shlokaTxt[4] = tmpName.substring(0, tmpName.length() - 1);
        for (j = 0; j < changeHeads.length; j++) {
            predictionHead[j + 4] = changeHeads[j];
        }
        for (j = 0; j < remedies.length; j++) {
            shlokaTxt[j + 5] = remedies[j];
        }
        JSONArray predictionArray = new JSONArray();
        for (i = 0; i < predictionHead.length; i++) {
            predictionArray.put(predictionHead[i]);
        }
        // If put fails, the stack trace is printed and the object is returned without this key.
        try {
            jsonObject.put("PredictionTextNew", predictionArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray remediesArray = new JSONArray();
        for (i = 0; i < shlokaTxt.length; i++) {
            remediesArray.put(shlokaTxt[i]);
        }
        try {
            jsonObject.put("ShlokaText", remediesArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Rewrites gPredictionText in place. It first resolves one conditional block, then fills the
     * placeholders. Relies on lPlanetNm and strComma already being set.
     */
    void SetNamePredText(short RadicalNumber, short LuckyNumber, short NamaankNo, short NamaankTotal, String Namaank, short nBestNo, short nWorstNo, String nGood, String nBad, short NamaankRadical, short NamaankLucky, byte Mode) {
        int scanIndex = 0;
        String Text, tmpStr = "";
        String strMark = "<If", ElseMark = "<ELSE>", IfEndsMark = "<ENDIF>";
        Text = GlobalFunction.gPredictionText;
        // keep either the If part or the ELSE part of the conditional block
        if (Text.contains(strMark)) {
            scanIndex = Text.indexOf(strMark);
            tmpStr = Text.substring(0, Text.indexOf(strMark));
            if (NamaankNo == nBestNo) {
                // The If header is taken to span exactly 31 characters from the start of "<If".
                // The kept text starts right after it and runs up to "<ELSE>".
                scanIndex += 31;
                tmpStr += Text.substring(scanIndex, Text.indexOf(ElseMark));
                // 7 is the length of "<ENDIF>". Text after the marker is kept in both branches.
                tmpStr += Text.substring(Text.indexOf(IfEndsMark) + 7);
                Text = tmpStr;
            } else {
                // 6 is the length of "<ELSE>". The else branch keeps only the text between
                // "<ELSE>" and "<ENDIF>".
                tmpStr += Text.substring(Text.indexOf(ElseMark) + 6, Text.indexOf(IfEndsMark));
                tmpStr += Text.substring(Text.indexOf(IfEndsMark) + 7);
                Text = tmpStr;
            }
        }

        if (Text.contains("<Name>")) {
            // The name is substituted only in Mode 0. In other modes the placeholder is removed.
            if (Mode == 0)
                Text = Text.replace("<Name>", GlobalFunction.ActiveSet.Name);
            else
                Text = Text.replace("<Name>", "");
        }
        if (Text.contains("<Naamank>"))
            Text = Text.replace("<Naamank>", String.valueOf(NamaankNo));
        if (Text.contains("<Mulank>"))
            Text = Text.replace("<Mulank>", String.valueOf(RadicalNumber));
        if (Text.contains("<Bhagyank>"))
            Text = Text.replace("<Bhagyank>", String.valueOf(LuckyNumber));
        if (Text.contains("<Naamank(4)>"))
            Text = Text.replace("<Naamank(4)>", String.valueOf(nBestNo));
        if (Text.contains("<Naamank(5)>")) {
            // Modes 0 and 11 keep the commas in the list. Other modes replace each comma with
            // strComma.
            if (Mode == 0 || Mode == 11)
                Text = Text.replace("<Naamank(5)>", nGood);
            else
                Text = Text.replace("<Naamank(5)>", nGood.replace(",", strComma));
        }
        if (Text.contains("<Naamank(7)>")) {
            if (Mode == 0 || Mode == 11)
                Text = Text.replace("<Naamank(7)>", nBad);
            else
                Text = Text.replace("<Naamank(7)>", nBad.replace(",", strComma));
        }
        if (Text.contains("<Naamank(8)>"))
            Text = Text.replace("<Naamank(8)>", String.valueOf(nWorstNo));
        // RadicalNumber indexes lPlanetNm directly and must be between 0 and 12. Index 0 is the
        // first entry in the list, so radical 1 maps to the second name.
        if (Text.contains("<PlanetNo>"))
            Text = Text.replace("<PlanetNo>", lPlanetNm[RadicalNumber]);
        GlobalFunction.gPredictionText = Text;
    }

    public JSONObject GetNumerologyRemediesPrediction(String kundliDate, String customerName, String sex, int language) {
        String strTOB = "12:00:00";
        char OptAyanamsaName = 'L';
        byte OptAyanamsaIndex = 0;

        Astronomy astro = new Astronomy();
        SetClass Birth = new SetClass();

        Birth.Name = customerName;
        Birth.TOB.StrToTmType(strTOB);
        Birth.DOB.StrToDtType(kundliDate);
        Birth.Sex = Integer.valueOf(sex).byteValue();
        Birth.City = "Delhi";
        Birth.CountryCode = "Ind.";
        Birth.Latitude.StrToLatLongType("28:39N");
        Birth.Longitude.StrToLatLongType("77:13E");
        Birth.Zone.StrToLatLongType("82:30E");
        Birth.TCorString = "S";
        Birth.TCor = GlobalFunction.GetTCorValFromIndex(GlobalFunction.GetTCorListIndex(Birth.TCorString));
        Birth.OptAyanamsaName = OptAyanamsaName;
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = Birth;
        GlobalFunction.OptAyanamsaIndex = OptAyanamsaIndex;
        GlobalFunction.OptAyanamsaName = 'L';
        GlobalFunction.gPackageType = 7;
        astro.SetAstroData();

        Dummy dummy = new Dummy();
        byte Mode;
        // Both arrays hold exactly one entry per loop pass, for mv 1 to 21.
        String[] predictionHead = new String[21], shlokaTxt = new String[21];

        Prediction prediction = new Prediction();
        Numerology objNumerology;
        int[] planet = new int[0];
        short[] houses = new short[0];

        objNumerology = new Numerology();
        DtType dt = new DtType();
        dt.StrToDtType(kundliDate);
        objNumerology.FillNumerology(dt, customerName, (short) 1, (short) 1, (short) 1, planet, houses, (short) 1, "", (short) 1, (short) 1, "", "", (short) 1, (short) 1);

        short RadicalNumber = dummy.getRadicalNo();
        dummy.getLuckyNo();
        dummy.getNamaank();
        dummy.getlCharan();
        dummy.getDashaPlanet();
        dummy.getNamaankTotal();
        dummy.getNamaankNo();
        dummy.getnBest();
        dummy.getnWorst();
        dummy.getnGood();
        dummy.getnBad();
        dummy.getNamaankRadical();
        dummy.getNamaankLucky();

        DBModule DBFile = new DBModule();
        byte k = 0;
        // mv numbers the header rows 1 to 21, while k numbers the predictions. k skips 2, so mv 1,
        // 2, 3, …, 21 pair with k 1, 3, 4, …, 22.
        for (byte mv = 1; mv < 22; mv++) {
            // remedy number 2 is skipped
            k = (byte) (k + 1);
            if (k == 2) {
                k++;
            }
            Mode = (byte) language;
            prediction.CallNumRemediesPrediction(k, RadicalNumber, Mode, Integer.valueOf(sex).byteValue());
            if (GlobalFunction.gPredictionText.endsWith("\r\n")) {
                GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }
            // The header comes from the database by mv, not by k, so header and prediction numbers
            // differ from mv 2 onward.
            String strRemedies = DBFile.GetTable_Header("Num_Remedies", Mode, mv);
            predictionHead[mv - 1] = GlobalFunction.gPredictionText;
            shlokaTxt[mv - 1] = strRemedies;
        }
        int m = 0;

        JSONObject myObject = new JSONObject();
        JSONArray myArray = new JSONArray();
        for (m = 0; m < predictionHead.length; m++) {
            myArray.put(predictionHead[m]);
        }
        try {
            myObject.put("PredictionTextNew", myArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray shlokaArray = new JSONArray();
        for (m = 0; m < shlokaTxt.length; m++) {
            shlokaArray.put(shlokaTxt[m]);
        }
        try {
            myObject.put("ShlokaText", shlokaArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return myObject;
    }

    /*
     * Each method fills a SetClass, installs it as the shared GlobalFunction.ActiveSet and sets the
     * package and ayanamsa globals. It then calls brideDex routines and collects their results
     * into JSON.
     */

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
        byte[][] lkFriendship=d.getSigOfHouse();
        JSONArray array4= new JSONArray();
        for (int rows = 0; rows < lkFriendship.length; rows++) {
            JSONArray row = new JSONArray();
            for (int cols = 0; cols < lkFriendship[rows].length; cols++) {
                row.put(lkFriendship[rows][cols]);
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

    /*
     * Builds the manglik prediction text from the stored chart values, choosing
     * the wording by the active matching style and the name tables by language.
     */

    /**
     * Appends paragraphs from the Matching table by case number and publishes the result in
     * GlobalFunction.gPredictionText. Position fields used as house or sign numbers must be 1..12,
     * because each is used minus one as an index. Each call rebuilds the three name tables.
     */
    void ManglikPrediction (byte LangNo)
    {
        int n;
        String part;
        String tmpStr = "";
        // The English locale keeps "." as the decimal mark whatever the device locale is. One
        // fraction digit is both the minimum and the maximum.
        NumberFormat oneDecimalFormat = NumberFormat.getInstance(Locale.ENGLISH);
        oneDecimalFormat.setMaximumFractionDigits(1);
        oneDecimalFormat.setMinimumFractionDigits(1);
        DBModule DBM = new DBModule();
        // LangNo 0 selects English names. Every other value gets the same second table. All three
        // tables are indexed by position: 12 houses, 12 signs and 13 planets with the ascendant at
        // 0.
        if (LangNo==0)
        {
            lHouseNm = new String[]{"First", "Second", "Third", "Fourth", "Fifth", "Sixth", "Seventh", "Eighth", "Ninth", "Tenth", "Eleventh", "Twelveth"};
            lRasiNm = new String[]{"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
            lPlanetNm = new String[]{"Ascendent", "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu", "Uranus", "Neptune", "Pluto"};
        }
        else
        {
            lHouseNm = new String[]{"izFke", "f\u00d0Rkh;", "Rk`Rkh;", "pRkqFkZ", "iape~", "\"k\"B", "lIRke~", "v\"Ve~", "uoe~", "n'ke~", ",dkn'k", "\u00d0kn'k"};
            lRasiNm = new String[]{"es\"k", "o`\"k", "feFkqu", "ddZ", "flag", "dU;k", "Rkqyk", "o`f'pd", "/kuq", "edj", "dqE\u00d2", "ehu"};
            lPlanetNm = new String[]{"yXu", "lw;Z", "pUnz", "eaxy", "cq/k", "xq#", "'kq\u00d8", "'kfu", "jkgq", "dsRkq", "g\"kZy", "usiP;wu", "IywVks"};
        }
        if (GlobalFunction.ActiveSet.OptMatchingStyle==0)
        {
            // MMPL in 1, 4, 7, 8 or 12 selects case 42, otherwise case 43.
            if(MMPL==1 || MMPL==4 || MMPL==7 || MMPL==8 || MMPL==12) {
                //Mars in 1st/4th/7th/8th/12th House from Lagna
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=42", "Matching", "Text1", "", LangNo);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                // This assignment, not an append, starts the style-0 output.
                tmpStr = GlobalFunction.gPredictionText + "\r\n\r\n";
            } else {
                //Mars not in 1st/4th/7th/8th/12th House from Lagna
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=43", "Matching", "Text1", "", LangNo);
                // The case-43 text still uses MMPL-1, so MMPL must be 1..12 even outside the
                // 1/4/7/8/12 set.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                tmpStr = GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            //Parihar verse for the male chart
            if(MShlokaNo>0) {
                // The case number is the verse number as is. For example, MShlokaNo 3 selects
                // [Case]=3.
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select Text1 from [Matching] where [Case]=" + MShlokaNo, "Matching", "Text1", "", LangNo);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                tmpStr += GlobalFunction.gPredictionText;
                // The replacement runs over the whole of tmpStr, not just the verse. MPariharRasi
                // must be 1..12, because 0 gives index -1.
                tmpStr = tmpStr.replace("<Rasi[MPariharRasi(0)]>", lRasiNm[MPariharRasi - 1]) + "\r\n\r\n";
            }

            //Jupiter Venus Conjunction in Same House
            if(MJupVenYuti>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=4", "Matching", "Text1", "", LangNo);
                // The value read from mHouse is used as a house number and must be 1..12.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[MHouse(5)]>", lHouseNm[mHouse[5] - 1]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            //Mars Combust or Retrograde or At Debilitation and Exaltation Sign
            if(MMRetrog>0 || MMCombust>0 || MMExaOwnDeb==7) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=5", "Matching", "Text1", "", LangNo);
                // Everything before the first "<IF(" is copied as is. The stored text must contain
                // "<IF(", or indexOf gives -1 and substring throws.
                tmpStr += GlobalFunction.gPredictionText.substring(0,GlobalFunction.gPredictionText.indexOf("<IF("));
                // From here on the text starts at the first "<IF(" marker. The later searches run
                // on this cut text, so the markers must appear in order: retrograde, combust, then
                // ExaownDeb=7.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(GlobalFunction.gPredictionText.indexOf("<IF("));
                if (MMRetrog>0)
                {
                    n=GlobalFunction.gPredictionText.indexOf("<IF(MMRetrog(0)>0)>");
                    // The offset 19 is the length of "<IF(MMRetrog(0)>0)>". It skips the marker so
                    // only the text up to the next "<ENDIF>" is kept. A renamed marker needs a
                    // matching offset.
                    part = GlobalFunction.gPredictionText.substring(n+19);
                    tmpStr +=part.substring(0,part.indexOf("<ENDIF>"));
                    // Cutting to the combust marker needs it to be present even when MMCombust is
                    // 0. If it is missing, indexOf returns -1 and substring throws
                    // StringIndexOutOfBoundsException.
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(GlobalFunction.gPredictionText.indexOf("<IF(MMCombust(0)>0)>"));
                }
                if(MMCombust>0)
                {
                    n=GlobalFunction.gPredictionText.indexOf("<IF(MMCombust(0)>0)>");
                    // The offset 20 is the length of "<IF(MMCombust(0)>0)>".
                    part = GlobalFunction.gPredictionText.substring(n+20);
                    tmpStr +=part.substring(0,part.indexOf("<ENDIF>"));
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(GlobalFunction.gPredictionText.indexOf("<IF(MMExaownDeb(0)=7)>"));
                }
                if(MMExaOwnDeb==7)
                {
                    n=GlobalFunction.gPredictionText.indexOf("<IF(MMExaownDeb(0)=7)>");
                    // The offset 22 is the length of "<IF(MMExaownDeb(0)=7)>". The marker's
                    // spelling and case must match the stored text exactly.
                    part = GlobalFunction.gPredictionText.substring(n+22);
                    tmpStr +=part.substring(0,part.indexOf("<ENDIF>"));
                }
                // One paragraph break closes all the parts picked from case 5.
                tmpStr += "\r\n\r\n";
            }

            //Mars at Debilitation or at Exaltation sign
            if(MMExaOwnDeb==1 || MMExaOwnDeb==3) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=6", "Matching", "Text1", "", LangNo);
                tmpStr += GlobalFunction.gPredictionText.substring(0,GlobalFunction.gPredictionText.indexOf("<IF("));
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(GlobalFunction.gPredictionText.indexOf("<IF("));
                if (MMExaOwnDeb==1)
                {
                    n=GlobalFunction.gPredictionText.indexOf("<IF(MMExaownDeb(0)=1)>");
                    part = GlobalFunction.gPredictionText.substring(n+22);
                    tmpStr +=part.substring(0,part.indexOf("<ENDIF>"));
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(GlobalFunction.gPredictionText.indexOf("<IF(MMExaownDeb(0)=3)>"));
                }
                if(MMExaOwnDeb==3)
                {
                    n=GlobalFunction.gPredictionText.indexOf("<IF(MMExaownDeb(0)=3)>");
                    part = GlobalFunction.gPredictionText.substring(n+22);
                    tmpStr +=part.substring(0,part.indexOf("<ENDIF>"));
                }
                tmpStr += "\r\n\r\n";
            }

            //Mars Conjunct With Other Planet
            if(MMYuti>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=7", "Matching", "Text1", "", LangNo);
                // MMYuti is a direct planet index. The guard excludes 0, so values 1..12 are
                // valid.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Planet[MMYuti(0)]>", lPlanetNm[MMYuti]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            if(MShubhPaapGraha>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=8", "Matching", "Text1", "", LangNo);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            //Aspect between Jupiter and Mars
            if(MJDrishti>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=9", "Matching", "Text1", "", LangNo);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            //Female
            if(FMPL==1 || FMPL==4 || FMPL==7 || FMPL==8 || FMPL==12) {
                //Mars in 1st/4th/7th/8th/12th House from Lagna
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=44", "Matching", "Text1", "", LangNo);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            } else {
                //Mars not in 1st/4th/7th/8th/12th House from Lagna
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=45", "Matching", "Text1", "", LangNo);
                // FMPL must be 1..12 here too.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            //Female verse case numbers are offset by 13
            if(FShlokaNo>0) {
                // The field itself is shifted, so afterwards FShlokaNo holds the case number, not
                // the verse number. For example, a verse number of 2 becomes case 15.
                FShlokaNo += 13;
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select Text1 from [Matching] where [Case]=" + FShlokaNo, "Matching", "Text1", "", LangNo);
                if(GlobalFunction.gPredictionText.endsWith("\r\n")) {
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(0,GlobalFunction.gPredictionText.length()-2);
                }
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                tmpStr += GlobalFunction.gPredictionText;
                tmpStr = tmpStr.replace("<Rasi[FPariharRasi(0)]>", lRasiNm[FPariharRasi - 1]) + "\r\n\r\n";
            }

            //Jupiter Venus conjunction in same house
            if(FJupVenYuti>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=17", "Matching", "Text1", "", LangNo);
                // The value read from fHouse is used as a house number and must be 1..12.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[FHouse(5)]>", lHouseNm[fHouse[5] - 1]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            //Mars Combust or Retrograde or At Debilitation and Exaltation Sign
            if(fMRetrog>0 || fMCombust>0 || fMExaOwnDeb==7) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=18", "Matching", "Text1", "", LangNo);
                tmpStr += GlobalFunction.gPredictionText.substring(0,GlobalFunction.gPredictionText.indexOf("<IF("));
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(GlobalFunction.gPredictionText.indexOf("<IF("));
                if (fMRetrog>0)
                {
                    n=GlobalFunction.gPredictionText.indexOf("<IF(FMRetrog(0)>0)>");
                    part = GlobalFunction.gPredictionText.substring(n+19);
                    tmpStr +=part.substring(0,part.indexOf("<ENDIF>"));
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(GlobalFunction.gPredictionText.indexOf("<IF(FMCombust(0)>0)>"));
                }
                if(fMCombust>0)
                {
                    n=GlobalFunction.gPredictionText.indexOf("<IF(FMCombust(0)>0)>");
                    part = GlobalFunction.gPredictionText.substring(n+20);
                    tmpStr +=part.substring(0,part.indexOf("<ENDIF>"));
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(GlobalFunction.gPredictionText.indexOf("<IF(FMExaownDeb(0)=7)>"));
                }
                if(fMExaOwnDeb==7)
                {
                    n=GlobalFunction.gPredictionText.indexOf("<IF(FMExaownDeb(0)=7)>");
                    part = GlobalFunction.gPredictionText.substring(n+22);
                    tmpStr +=part.substring(0,part.indexOf("<ENDIF>"));
                }
                tmpStr += "\r\n\r\n";
            }

            //Mars at Debilitation or Exaltation
            if(fMExaOwnDeb==1 || fMExaOwnDeb==3) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=19", "Matching", "Text1", "", LangNo);
                tmpStr += GlobalFunction.gPredictionText.substring(0,GlobalFunction.gPredictionText.indexOf("<IF("));
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(GlobalFunction.gPredictionText.indexOf("<IF("));
                if (fMExaOwnDeb==1)
                {
                    n=GlobalFunction.gPredictionText.indexOf("<IF(FMExaownDeb(0)=1)>");
                    part = GlobalFunction.gPredictionText.substring(n+22);
                    tmpStr +=part.substring(0,part.indexOf("<ENDIF>"));
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(GlobalFunction.gPredictionText.indexOf("<IF(FMExaownDeb(0)=3)>"));
                }
                if(fMExaOwnDeb==3)
                {
                    n=GlobalFunction.gPredictionText.indexOf("<IF(FMExaownDeb(0)=3)>");
                    part = GlobalFunction.gPredictionText.substring(n+22);
                    tmpStr +=part.substring(0,part.indexOf("<ENDIF>"));
                }
                // One paragraph break closes the parts picked from case 19.
                tmpStr += "\r\n\r\n";
            }

            //Mars conjunct with some other planet
            if(FMYUTI>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=20", "Matching", "Text1", "", LangNo);
                // FMYUTI is a direct planet index with the same 1..12 range.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Planet[FMYuti(0)]>", lPlanetNm[FMYUTI]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            if(FShubhPaapGraha>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=21", "Matching", "Text1", "", LangNo);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            //Jupiter and Mars Aspect
            if(FJDrishti>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=22", "Matching", "Text1", "", LangNo);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            //Common
            //Marks obtained
            if(MarksAdhik>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=12", "Matching", "Text1", "", LangNo);
                // Formats with exactly one decimal. For example, MKSOBT 18 appears as "18.0".
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<MarksObtained(8)>", oneDecimalFormat.format(MKSOBT));
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            if(RinF147812>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=10", "Matching", "Text1", "", LangNo);
                // RinF147812 is used as a house number and must be 1..12.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[RinF147812(0)]>", lHouseNm[RinF147812 - 1]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            if(SinF147812>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=11", "Matching", "Text1", "", LangNo);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[SinF147812(0)]>", lHouseNm[SinF147812 - 1]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            if(PinF3611>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=13", "Matching", "Text1", "", LangNo);
                // PinF3611 indexes both lPlanetNm and the 13-entry fHouse, so it must be 1..12.
                // The fHouse value it selects must also be 1..12.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Planet[PinF3611(0)]>", lPlanetNm[PinF3611]);
                // This marker must match the stored text character for character, including its
                // bracket count.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[FHouse[PinF3611(0)]>", lHouseNm[fHouse[PinF3611] - 1]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            if(RinM147812>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=23", "Matching", "Text1", "", LangNo);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[RinM147812(0)]>", lHouseNm[RinM147812 - 1]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            if(SinM147812>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=24", "Matching", "Text1", "", LangNo);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[SinM147812(0)]>", lHouseNm[SinM147812 - 1]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            if(PinM3611>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=26", "Matching", "Text1", "", LangNo);
                // PinM3611 indexes both lPlanetNm and mHouse, so it must be 1..12.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Planet[PinM3611(0)]>", lPlanetNm[PinM3611]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[FHouse[PinM3611(0)]]>", lHouseNm[mHouse[PinM3611] - 1]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            //Closing text, chosen by Flag1
            GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=46", "Matching", "Text1", "", LangNo);
            if (Flag1==0)
            {
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<IF(<Flag1=0>)>","");
                // Taking the text before "<ELSE>" also leaves out the closing "<ENDIF>", which
                // follows the else part. If "<ELSE>" is missing, substring(0, -1) throws.
                tmpStr += GlobalFunction.gPredictionText.substring(0, GlobalFunction.gPredictionText.indexOf("<ELSE>"));
            } else {
                n=GlobalFunction.gPredictionText.indexOf("<ELSE>");
                // Adding 6 skips "<ELSE>" (6 characters). Only "<ENDIF>" has to be stripped from
                // what follows.
                tmpStr += GlobalFunction.gPredictionText.substring(n+6).replace("<ENDIF>","");
            }

            tmpStr += "\r\n\r\n";
        } else if(GlobalFunction.ActiveSet.OptMatchingStyle!=0) {
            //Male
            if(MMPL==1 || MMPL==4 || MMPL==7 || MMPL==8 || MMPL==12){
                // MMPL and MMPM against the 1/4/7/8/12 set choose one of four cases. For example,
                // MMPL 7 with MMPM 2 gives case 53, and both outside the set give case 52.
                if(MMPM==1 || MMPM==4 || MMPM==7 || MMPM==8 || MMPM==12) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=51", "Matching", "Text1", "", LangNo);
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                } else {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=53", "Matching", "Text1", "", LangNo);
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                }
            } else {
                if(MMPM==1 || MMPM==4 || MMPM==7 || MMPM==8 || MMPM==12) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=54", "Matching", "Text1", "", LangNo);
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                } else {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=52", "Matching", "Text1", "", LangNo);
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                }
            }

            // This applies after any of the four male cases. MMPM must be 1..12 even when it is
            // outside the 1/4/7/8/12 set.
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[MMovesinChalit(0)]>", lHouseNm[MMPM - 1]);
            // This assignment, not an append, starts the output for this style.
            tmpStr = GlobalFunction.gPredictionText + "\r\n\r\n";

            // Reset on every call so a value from an earlier call never carries over. It becomes
            // MMPC only when MCDOSH is 0 and MLDOSH is 1, 4, 7, 8 or 12.
            MMINCHALIT = 0;
            if(MCDOSH == 0 && (MLDOSH==1 || MLDOSH==4 || MLDOSH==7 || MLDOSH==8 || MLDOSH==12)) {
                MMINCHALIT = MMPC;
            }

            if(MPARIHAR==1) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=55", "Matching", "Text1", "", LangNo);
                // Element 3 of mRasi lines up with Mars in the lPlanetNm order. It must be 1..12.
                // mRasi is not allocated in this class and must be set before the call.
                tmpStr += GlobalFunction.gPredictionText.replace("<Rasi[MMarsRasi(0)]>", lRasiNm[mRasi[3] - 1]);

                if(MMINCHALIT>0) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=56", "Matching", "Text1", "", LangNo);
                    // MMPC is used directly. It equals MMINCHALIT here, so it is already known to
                    // be above 0 and must be at most 12.
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[MMovesinChalit(0)]>", lHouseNm[MMPC - 1]);
                }

                // The separator is added even when only case 55 was appended.
                tmpStr += "\r\n\r\n";
            } else {
                if(MMINCHALIT>0) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=57", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[MMovesinChalit(0)]>", lHouseNm[MMPC - 1]);
                    tmpStr += "\r\n\r\n";
                }
            }

            //Female
            if(FMPL==1 || FMPL==4 || FMPL==7 || FMPL==8 || FMPL==12) {
                if(FMPM==1 || FMPM==4 || FMPM==7 || FMPM==8 || FMPM==12) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=58", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                } else {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=60", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                }
            } else {
                if(FMPM==1 || FMPM==4 || FMPM==7 || FMPM==8 || FMPM==12) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=61", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                } else {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=59", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                }
            }

            // This runs over all of tmpStr after the female paragraph is added. FMPM must be
            // 1..12.
            tmpStr = tmpStr.replace("<Position[FMarsHouseMoon(0)]>", lHouseNm[FMPM - 1]) + "\r\n\r\n";

            // Same reset and rule as the male side, using FCDOSH, FLDOSH and FMPC.
            FMINCHALIT = 0;
            if(FCDOSH == 0 && (FLDOSH==1 || FLDOSH==4 || FLDOSH==7 || FLDOSH==8 || FLDOSH==12)) {
                FMINCHALIT = FMPC;
            }

            if(FPARIHAR==1) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=62", "Matching", "Text1", "", LangNo);
                // fRasi must be set before the call, and its element 3 must be 1..12.
                tmpStr += GlobalFunction.gPredictionText.replace("<Rasi[FMarsRasi(0)]>", lRasiNm[fRasi[3] - 1]);

                if(FMINCHALIT>0) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=63", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMovesinChalit(0)]>", lHouseNm[FMPC - 1]);
                }

                tmpStr += "\r\n\r\n";
            } else {
                if(FMINCHALIT>0) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=64", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMovesinChalit(0)]>", lHouseNm[FMPC - 1]);
                    tmpStr += "\r\n\r\n";
                }
            }

            //Sun-Ketu, Saturn or Rahu placement of one partner, read against the other's Mars
            if(FSunKet>0) {
                // Only the first true condition in this chain adds text. The order FSunKet,
                // FsatPosition, FRahPosition, MSunKet, MsatPosition, MRahPosition is the priority.
                // Each partner's placement is read against the other partner's Mars position.
                if(MMPL==1 || MMPL==4 || MMPL==7 || MMPL==8 || MMPL==12) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=65", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                } else {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=66", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                }
                //Add Planet name in tmpStr
                tmpStr = tmpStr.replace("<Planet[FSunKet(0)]>", lPlanetNm[FSunKet]);
            } else if(FsatPosition>0) {
                if(MMPL==1 || MMPL==4 || MMPL==7 || MMPL==8 || MMPL==12) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=67", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                } else {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=68", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                }
                tmpStr = tmpStr.replace("<Position[FSaturn(0)]>", lHouseNm[FsatPosition - 1]);
            } else if(FRahPosition>0) {
                if(MMPL==1 || MMPL==4 || MMPL==7 || MMPL==8 || MMPL==12) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=69", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                } else {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=70", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                }
                tmpStr = tmpStr.replace("<Position[FRahu(0)]>", lHouseNm[FRahPosition - 1]);
            } else if(MSunKet>0) {
                if(FMPL==1 || FMPL==4 || FMPL==7 || FMPL==8 || FMPL==12) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=71", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                } else {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=72", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                }
                tmpStr = tmpStr.replace("<Planet[MSunKet(0)]>", lPlanetNm[MSunKet]);
            } else if(MsatPosition>0) {
                if(FMPL==1 || FMPL==4 || FMPL==7 || FMPL==8 || FMPL==12) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=73", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                } else {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=74", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                }
                //Add Planet name in tmpStr
                tmpStr=tmpStr.replace("<Position[MSaturn(0)]>",lHouseNm[MsatPosition-1]);
            } else if(MRahPosition>0) {
                if(FMPL==1 || FMPL==4 || FMPL==7 || FMPL==8 || FMPL==12) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=75", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                } else {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=76", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                }
                //Add Planet name in tmpStr
                tmpStr=tmpStr.replace("<Position[MRahu(0)]>",lHouseNm[MRahPosition-1]);
            }

            //Closing text, chosen by Flag1
            GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=46", "Matching", "Text1", "", LangNo);
            // Same closing rules as in style 0: before "<ELSE>" when Flag1 is 0, after it
            // otherwise.
            if (Flag1==0) {
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<IF(<Flag1=0>)>","");
                tmpStr += GlobalFunction.gPredictionText.substring(0, GlobalFunction.gPredictionText.indexOf("<ELSE>"));
            } else {
                n=GlobalFunction.gPredictionText.indexOf("<ELSE>");
                tmpStr += GlobalFunction.gPredictionText.substring(n+6).replace("<ENDIF>","");
            }
        }
        if(tmpStr.endsWith("\r\n")) {
            tmpStr = RemoveParagraphSpace(tmpStr);
        }

        // The method uses the shared gPredictionText as scratch space while it runs. It holds the
        // finished text only after this assignment.
        GlobalFunction.gPredictionText = tmpStr;
    }

    /*
     * Builds the matching result for two birth records as JSON. It works through static state in
     * GlobalFunction (MaleSet, FemaleSet, ActiveSet, gPredictionText), so two calls must not overlap.
     * The fields keep the last call's Manglik values and feed them into the next call on the same
     * instance.
     */
	
	/*
	 * Ashtakoot arrays. Each is replaced by what mDummy returns after the Ashtakoot steps, and
	 * lValueArr is then used by the matching conclusion.
	 */
	 
	 /*
	  * Inputs to CallManglikMatchingPrediction. Java passes primitives by value, so the call
	  * cannot update these. Every one is copied back from Matrimony's public fields straight after
	  * the call.
	  */

	/*
	 * Taken from mDummy after the Ashtakoot prediction and not passed to the conclusion step.
	 */

	/**
	 * Returns {"MatchingVar": {...}}. In the keys, a 1 or M suffix means the first record and a 2
	 * or F suffix means the second. DB goes as a byte to each prediction step and to UpdateName.
	 */
	public JSONObject GetMatchingVarWithDemoVars(String Name, String mTOB, String mDOB, String strSEX, String strCity, String strCountryCode, String strLatitude, 
			String strLongitude, String strTimeZone, String strTCor,  
			String Name2, String mTOB2, String mDOB2, String strSEX2,  String strCity2, String strCountryCode2, String strLatitude2, 
			String strLongitude2, String strTimeZone2, String strTCor2,
												 int iAyanamsaIndex, int DB) {
		Astronomy Astronomy=new Astronomy();
		SetClass mal=new SetClass() ;
		mal.Name = Name;
		mal.TOB.StrToTmType(mTOB);
		mal.DOB.StrToDtType(mDOB);
		// Integer.valueOf throws NumberFormatException on null or non-numeric text. The byte cast
		// keeps only the low 8 bits, so 257 becomes 1.
		mal.Sex = (byte)Integer.valueOf(strSEX).intValue();
		mal.City = strCity;
		mal.CountryCode= strCountryCode;
		mal.Latitude.StrToLatLongType(strLatitude);
		mal.Longitude.StrToLatLongType(strLongitude );
		mal.Zone.StrToLatLongType(strTimeZone);
		mal.TCorString = strTCor;
		// TCor is derived from the correction text plus longitude and zone, each given as a degree
		// string.
		mal.TCor = GetTCorDoubleValue(strTCor, mal.Longitude.StrDeg(), mal.Zone.StrDeg());
		mal.OptAyanamsaName = 'L';
		GlobalFunction.MaleSet = null;
		GlobalFunction.MaleSet = mal;
		
		GlobalFunction.ActiveSet = null;
		GlobalFunction.ActiveSet = mal;
		// Runs with mal as ActiveSet. The mal arrays exported below (PlanetDegree, Rasi, Retro,
		// and so on) are read only after this.
		Astronomy.SetAstroData();

		
		
		SetClass fml=new SetClass();
		fml.Name                = Name2;
		fml.TOB.StrToTmType(mTOB2);
		fml.DOB.StrToDtType(mDOB2);
		fml.Sex  =  (byte)Integer.valueOf(strSEX2).intValue();
		fml.City = strCity2;
		fml.CountryCode= strCountryCode2;
		fml.Latitude.StrToLatLongType(strLatitude2);
		fml.Longitude.StrToLatLongType(strLongitude2);
		fml.Zone.StrToLatLongType(strTimeZone2);
		fml.TCorString  = strTCor2;
		fml.TCor = GetTCorDoubleValue(strTCor2,  fml.Longitude.StrDeg(), fml.Zone.StrDeg());
		fml.OptAyanamsaName = 'L';
		GlobalFunction.FemaleSet = null;
		GlobalFunction.FemaleSet = fml;
		GlobalFunction.ActiveSet = null;
		GlobalFunction.ActiveSet = fml;
		// Same step for fml. This leaves the second record active, which is why ActiveSet is
		// switched back before the Ashtakoot step.
		Astronomy.SetAstroData();


		GlobalFunction.gPackageType = 2;

		GlobalFunction.OptAyanamsaIndex = 0;
		String value2[]=new String[8];

		// Locale.ENGLISH fixes the decimal point whatever the device locale. Exactly one fraction
		// digit is kept, so 24 becomes "24.0" and 18.5 stays "18.5".
		NumberFormat lNFormat=NumberFormat.getInstance(Locale.ENGLISH);
        lNFormat.setMaximumFractionDigits(1);
        lNFormat.setMinimumFractionDigits(1);

        String lTotalMarks="";
        JSONObject jobj;
        jobj = new JSONObject();

		// Calculation results are read back through Dummy
		Dummy mDummy=new Dummy();
		Matrimony Matrimony=new Matrimony();
		lTotalMarks="";

		GlobalFunction.ActiveSet=null;
		// From here on, the Ashtakoot, Teva, chart and House_KP steps run against the first
		// record.
		GlobalFunction.ActiveSet=GlobalFunction.MaleSet;
		// The arrays passed in do not carry the result. It is read back from mDummy on the lines
		// below.
		Matrimony.CallAshtakootChartCalc(lMaleArr, lFemaleArr,lDoshArr, value2, 0);
		lTotalMarks=lNFormat.format(mDummy.getTempValue());
		lMaleArr=mDummy.getDashaPlanet();
		lFemaleArr=mDummy.getfemaleArray();
		lDoshArr=mDummy.getValue();
		String lMelapakArr[]=mDummy.getValue2();
		JSONArray mArray = new JSONArray();
		for(int i=0; i<lMaleArr.length; i++){
			mArray.put((int) lMaleArr[i]);
		}

		// If a put fails, the trace is printed and the key is simply left out. The method carries
		// on and still returns the object.
		try {
			jobj.put("lMaleArr", mArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mArray = new JSONArray();
		for(int i=0; i<lFemaleArr.length; i++){
			mArray.put(( int) lFemaleArr[i]);
		}

		try {
			jobj.put("lFemaleArr", mArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mArray = new JSONArray();
		for(int i=0; i<lDoshArr.length; i++){
			mArray.put(lDoshArr[i]);
		}

		try {
			jobj.put("lDoshArr", mArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mArray = new JSONArray();
		for(int i=0; i<lMelapakArr.length; i++){
			mArray.put(lMelapakArr[i]);
		}

		try {
			jobj.put("lMelapakArr", mArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			jobj.put("lTotalMarks", lTotalMarks);
		} catch (JSONException e) {
			e.printStackTrace();
		}


		mArray = new JSONArray();
		for (int i = 0; i < mal.PlanetDegree.length; i++) {

			// JSONArray.put(double) throws JSONException for NaN or infinite values. A failing
			// degree is skipped, so the array ends up shorter than PlanetDegree.
			try {
				mArray.put(mal.PlanetDegree[i]);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		try {
			jobj.put("PlnDegree1", mArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mArray = new JSONArray();
		for (int i = 0; i < mal.Rasi.length; i++) {

			mArray.put((int) mal.Rasi[i]);
		}

		try {
			jobj.put("Rasi1", mArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mArray = new JSONArray();
		for (int i = 0; i < fml.PlanetDegree.length; i++) {

			try {
				mArray.put(fml.PlanetDegree[i]);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		try {
			jobj.put("PlnDegree2", mArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mArray = new JSONArray();
		for (int i = 0; i < fml.Rasi.length; i++) {

			mArray.put((int) fml.Rasi[i]);

		}

		try {
			jobj.put("Rasi2", mArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mArray = new JSONArray();
		for (int i = 0; i < mal.Retro.length; i++) {
			mArray.put(((int) mal.Retro[i]));
		}
		try {
			jobj.put("Retro1", mArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mArray = new JSONArray();
		for (int i = 0;i < mal.Combust.length; i++) {

			mArray.put((int) mal.Combust[i]);

		}
		try {
			jobj.put("Combust1", mArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mArray = new JSONArray();
		for (int i = 0;i < mal.Nakshatra.length; i++) {

			mArray.put((int) mal.Nakshatra[i]);

		}
		try {
			jobj.put("Nakshatra1", mArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mArray = new JSONArray();
		for (int i = 0;i < mal.NakshatraLord.length; i++) {

			mArray.put((int) mal.NakshatraLord[i]);

		}
		try {
			jobj.put("NxLord1", mArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mArray = new JSONArray();
		for (int i = 0; i < fml.Retro.length; i++) {

			mArray.put((int) fml.Retro[i]);

		}

		try {
			jobj.put("Retro2", mArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mArray = new JSONArray();
		for (int i = 0; i < fml.Combust.length; i++) {
			mArray.put((int) fml.Combust[i]);
		}

		try {
			jobj.put("Combust2", mArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mArray = new JSONArray();
		for (int i = 0; i < fml.Nakshatra.length; i++) {
			mArray.put((int) fml.Nakshatra[i]);
		}

		try {
			jobj.put("Nakshatra2", mArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mArray = new JSONArray();
		for (int i = 0; i < fml.NakshatraLord.length; i++) {
			mArray.put((int) fml.NakshatraLord[i]);
		}

		try {
			jobj.put("NxLord2", mArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		Teva Teva=new Teva();
		double lPlanetDegree[]=new double[0];
		byte  lRasi[] =new byte[0];
		byte  lNakshatra[]=new byte[0];
		byte	Retro[]=new byte[0];
		int lCharan[]=new int[0];
		// The empty arrays passed in are not read back. Placement and Charan come from mDummy, and
		// this call must run while the first record is active.
		Teva.CallPlanetDegreeCalc(lPlanetDegree,lRasi,lNakshatra,Retro,lCharan, 0, 0);
		byte lPlacement[]=mDummy.getlPlacement();
		lCharan=mDummy.getlCharan();

		mArray = new JSONArray();
		for (int i = 0; i < lCharan.length; i++) {
			mArray.put(lCharan[i]);
		}

		try {
			jobj.put("Charan1", mArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mArray = new JSONArray();
		for (int i = 0; i < lPlacement.length; i++) {
			mArray.put((int) lPlacement[i]);
		}

		try {
			jobj.put("Placement1", mArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		byte[] lChartArray = new byte[0];
		byte[] lPlanetBhavaRashi = new byte[0];

		VarshPhal Varsh=new VarshPhal();
		// Thirteen slots for the first ShowChart call only. After that, lCuspRasi holds whatever
		// mDummy returns.
		byte lCuspRasi[]=new byte[13];
		// One row per code in chartvalarray, in the same order. For example, ChartArrayM[0] is
		// chart 65 and ChartArrayM[1] is chart 0.
		byte[][] ChartArrayM = new byte[chartvalarray.length][];
		LeoChart mChart = new LeoChart();

		byte[][] LPlanetBhavaRashiM = new byte[chartvalarray.length][];
		byte[][] tempCUSPRASIM = new byte[chartvalarray.length][];

		// Chart 0 is exported on its own as ChartLagna1, and it appears again at index 1 of
		// ChartArrayM.
		mChart.ShowChart((byte) 0, lChartArray, lPlanetBhavaRashi, lCuspRasi, Varsh);
		lChartArray = mDummy.getChartArray();

		mArray = new JSONArray();
		for (int i = 0; i < lChartArray.length; i++) {
			mArray.put((int) lChartArray[i]);
		}

		try {
			jobj.put("ChartLagna1", mArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Each pass stores the arrays that mDummy returned for that chart code, so rows follow
		// chartvalarray exactly.
		for (int i = 0; i < chartvalarray.length; i++) {

			mChart.ShowChart((byte) chartvalarray[i], lChartArray, lPlanetBhavaRashi, lCuspRasi, Varsh);

			lChartArray = mDummy.getChartArray();
			lPlanetBhavaRashi = mDummy.getPlanetBhavRasi();
			lCuspRasi = mDummy.getlCuspRasi();

			ChartArrayM[i] = lChartArray;
			LPlanetBhavaRashiM[i] = lPlanetBhavaRashi;
			tempCUSPRASIM[i] = lCuspRasi;

		}



		JSONArray ChartArrayMObj = new JSONArray();
		for (int i = 0; i < ChartArrayM.length; i++) {

			JSONArray ChartArrayMSubObj = new JSONArray();
			for (int j = 0; j < ChartArrayM[i].length; j++) {
				ChartArrayMSubObj.put((int) ChartArrayM[i][j]);
			}
			ChartArrayMObj.put(ChartArrayMSubObj);

		}

		try {
			jobj.put("ChartArrayM", ChartArrayMObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONArray LPlanetBhavaRashiMObj = new JSONArray();
		for (int i = 0; i < LPlanetBhavaRashiM.length; i++) {

			JSONArray LPlanetBhavaRashiMSubObj = new JSONArray();
			for (int j = 0; j < LPlanetBhavaRashiM[i].length; j++) {
				LPlanetBhavaRashiMSubObj.put((int) LPlanetBhavaRashiM[i][j]);
			}
			LPlanetBhavaRashiMObj.put(LPlanetBhavaRashiMSubObj);

		}

		try {
			jobj.put("LPlanetBhavaRashiM", LPlanetBhavaRashiMObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONArray tempCUSPRASIMobj = new JSONArray();
		for (int i = 0; i < tempCUSPRASIM.length; i++) {

			JSONArray tempCUSPRASIMSubObj = new JSONArray();
			for (int j = 0; j < tempCUSPRASIM[i].length; j++) {
				tempCUSPRASIMSubObj.put((int) tempCUSPRASIM[i][j]);
			}
			tempCUSPRASIMobj.put(tempCUSPRASIMSubObj);

		}

		try {
			jobj.put("tempCUSPRASIM", tempCUSPRASIMobj);
		} catch (JSONException e) {
			e.printStackTrace();
		}


		double lBhavaMiddle[]=new double[0];
		double lBhavaStart[]=new double[0];
		byte lBhavaMiddleRasi[]=new byte[0];
		byte lBhavaStartRasi[]=new byte[0];
		House_KP mHouse_KP=new House_KP();
		// Bhava start and middle values come back through mDummy, not through the empty arrays
		// passed in.
		mHouse_KP.CallChalitDegreesCalc(lBhavaMiddle, lBhavaStart, lBhavaStartRasi, lBhavaMiddleRasi);
		lBhavaMiddle=mDummy.getlBhavaMiddle();
		lBhavaStart=mDummy.getlBhavaStart();
		lBhavaMiddleRasi=mDummy.getlBhavaMiddleRasi();
		lBhavaStartRasi=mDummy.getlBhavaStartRasi();


		JSONArray BhavaStartMObj = new JSONArray();
		for (int i = 0; i < lBhavaStart.length; i++) {
			// Non-finite doubles are dropped here as well, which can leave BhavaStartM shorter
			// than lBhavaStart.
			try {
				BhavaStartMObj.put(lBhavaStart[i]);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		try {
			jobj.put("BhavaStartM", BhavaStartMObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONArray BhavaMiddleMObj = new JSONArray();
		for (int i = 0; i < lBhavaMiddle.length; i++) {
			try {
				BhavaMiddleMObj.put(lBhavaMiddle[i]);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		try {
			jobj.put("BhavaMiddleM", BhavaMiddleMObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONArray BhavaStartRasiMObj = new JSONArray();
		for (int i = 0; i < lBhavaStartRasi.length; i++) {
			BhavaStartRasiMObj.put((int) lBhavaStartRasi[i]);
		}

		try {
			jobj.put("BhavaStartRasiM", BhavaStartRasiMObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONArray BhavaMiddleRasiMObj = new JSONArray();
		for (int i = 0; i < lBhavaMiddleRasi.length; i++) {
			BhavaMiddleRasiMObj.put((int) lBhavaMiddleRasi[i]);
		}

		try {
			jobj.put("BhavaMiddleRasiM", BhavaMiddleRasiMObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}


		//FEMALE CHART

		GlobalFunction.ActiveSet = null;
		// ActiveSet is switched without rerunning SetAstroData. The second record's data was
		// already computed when it was set up above.
		GlobalFunction.ActiveSet = GlobalFunction.FemaleSet;

		// The arrays passed in still hold the first record's last chart. Only the values mDummy
		// returns afterwards are exported.
		mChart.ShowChart((byte) 0, lChartArray, lPlanetBhavaRashi, lCuspRasi, Varsh);
		lChartArray = mDummy.getChartArray();


		JSONArray mArrayF = new JSONArray();
		for (int i = 0; i < lChartArray.length; i++) {
			mArrayF.put((int) lChartArray[i]);
		}

		try {
			jobj.put("ChartLagna2", mArrayF);
		} catch (JSONException e) {
			e.printStackTrace();
		}


		// ChartArrayF[i] uses the same code as ChartArrayM[i], so the two can be compared index by
		// index.
		byte[][] ChartArrayF = new byte[chartvalarray.length][];
		byte[][] LPlanetBhavaRashiF = new byte[chartvalarray.length][];
		byte[][] tempCUSPRASIF = new byte[chartvalarray.length][];



		for (int i = 0; i < chartvalarray.length; i++) {

			mChart.ShowChart((byte) chartvalarray[i], lChartArray, lPlanetBhavaRashi, lCuspRasi, Varsh);

			lChartArray = mDummy.getChartArray();
			lPlanetBhavaRashi = mDummy.getPlanetBhavRasi();
			lCuspRasi = mDummy.getlCuspRasi();

			ChartArrayF[i] = lChartArray;
			LPlanetBhavaRashiF[i] = lPlanetBhavaRashi;
			tempCUSPRASIF[i] = lCuspRasi;

		}

		JSONArray ChartArrayMObjF = new JSONArray();
		for (int i = 0; i < ChartArrayF.length; i++) {

			JSONArray ChartArrayMSubObj = new JSONArray();
			for (int j = 0; j < ChartArrayF[i].length; j++) {
				ChartArrayMSubObj.put((int) ChartArrayF[i][j]);
			}
			ChartArrayMObjF.put(ChartArrayMSubObj);

		}

		try {
			jobj.put("ChartArrayF", ChartArrayMObjF);
		} catch (JSONException e) {
			e.printStackTrace();
		}



		JSONArray LPlanetBhavaRashiFObj = new JSONArray();
		for (int i = 0; i < LPlanetBhavaRashiF.length; i++) {

			JSONArray LPlanetBhavaRashiMSubObj = new JSONArray();
			for (int j = 0; j < LPlanetBhavaRashiF[i].length; j++) {
				LPlanetBhavaRashiMSubObj.put((int) LPlanetBhavaRashiF[i][j]);
			}
			LPlanetBhavaRashiFObj.put(LPlanetBhavaRashiMSubObj);

		}

		try {
			jobj.put("LPlanetBhavaRashiF", LPlanetBhavaRashiFObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONArray tempCUSPRASIFObj = new JSONArray();
		for (int i = 0; i < tempCUSPRASIF.length; i++) {

			JSONArray tempCUSPRASIFSubObj = new JSONArray();
			for (int j = 0; j < tempCUSPRASIF[i].length; j++) {
				tempCUSPRASIFSubObj.put((int) tempCUSPRASIF[i][j]);
			}
			tempCUSPRASIFObj.put(tempCUSPRASIFSubObj);

		}

		try {
			jobj.put("tempCUSPRASIF", tempCUSPRASIFObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Runs with the second record active. Placement2 and Charan2 are read from mDummy
		// afterwards.
		Teva.CallPlanetDegreeCalc(lPlanetDegree, lRasi, lNakshatra, lPlacement, lCharan, 0,0);

		lPlacement=mDummy.getlPlacement();
		lCharan=mDummy.getlCharan();

		JSONArray mArrayCharan = new JSONArray();
		for (int i = 0; i < lCharan.length; i++) {
			mArrayCharan.put(lCharan[i]);
		}

		try {
			jobj.put("Charan2", mArrayCharan);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONArray mArrayPlacement = new JSONArray();
		for (int i = 0; i < lPlacement.length; i++) {
			mArrayPlacement.put((int) lPlacement[i]);
		}

		try {
			jobj.put("Placement2", mArrayPlacement);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// This must follow the switch to FemaleSet for the F keys to describe the second record.
		mHouse_KP.CallChalitDegreesCalc(lBhavaMiddle, lBhavaStart, lBhavaStartRasi, lBhavaMiddleRasi);
		lBhavaMiddle=mDummy.getlBhavaMiddle();
		lBhavaStart=mDummy.getlBhavaStart();
		lBhavaMiddleRasi=mDummy.getlBhavaMiddleRasi();
		lBhavaStartRasi=mDummy.getlBhavaStartRasi();

		JSONArray BhavaStartFObj = new JSONArray();
		for (int i = 0; i < lBhavaStart.length; i++) {
			try {
				BhavaStartFObj.put(lBhavaStart[i]);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		try {
			jobj.put("BhavaStartF", BhavaStartFObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONArray BhavaMiddleFObj = new JSONArray();
		for (int i = 0; i < lBhavaMiddle.length; i++) {
			try {
				BhavaMiddleFObj.put(lBhavaMiddle[i]);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		try {
			jobj.put("BhavaMiddleF", BhavaMiddleFObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}



		JSONArray BhavaStartRasiFObj = new JSONArray();
		for (int i = 0; i < lBhavaStartRasi.length; i++) {
			BhavaStartRasiFObj.put((int) lBhavaStartRasi[i]);
		}

		try {
			jobj.put("BhavaStartRasiF", BhavaStartRasiFObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONArray BhavaMiddleRasiFObj = new JSONArray();
		for (int i = 0; i < lBhavaMiddleRasi.length; i++) {
			BhavaMiddleRasiFObj.put((int) lBhavaMiddleRasi[i]);
		}

		try {
			jobj.put("BhavaMiddleRasiF", BhavaMiddleRasiFObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}


		// Finance
		short Finance[]=new short[0];
		Matrimony.GetMatchingFinanceCondition(Finance);
		Finance=mDummy.getTemporaryArray();

		JSONArray mArrayFinance = new JSONArray();
		for (int i = 0; i < Finance.length; i++) {
			mArrayFinance.put((int) Finance[i]);
		}

		try {
			jobj.put("Finance", mArrayFinance);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		//Health
		Matrimony.GetMatchingHealthCondition(Finance);
		Finance=mDummy.getTemporaryArray();

		JSONArray mArrayHealth = new JSONArray();
		for (int i = 0; i < Finance.length; i++) {
			mArrayHealth.put((int) Finance[i]);
		}

		try {
			jobj.put("Health", mArrayHealth);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		//Children
		Matrimony.GetMatchingChildrenCondition(Finance);
		Finance=mDummy.getTemporaryArray();

		JSONArray mArrayChildren = new JSONArray();
		for (int i = 0; i < Finance.length; i++) {
			mArrayChildren.put((int) Finance[i]);
		}

		try {
			jobj.put("Children", mArrayChildren);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		//InLawsF
		Matrimony.GetMatchingInLawsFMCondition(Finance);
		Finance=mDummy.getTemporaryArray();

		JSONArray mArrayInLawsF = new JSONArray();
		for (int i = 0; i < Finance.length; i++) {
			mArrayInLawsF.put((int) Finance[i]);
		}

		try {
			jobj.put("InLawsF", mArrayInLawsF);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		//InLawsM
		Matrimony.GetMatchingInLawsMLCondition(Finance);
		Finance=mDummy.getTemporaryArray();

		JSONArray mArrayInLawsM = new JSONArray();
		for (int i = 0; i < Finance.length; i++) {
			mArrayInLawsM.put((int) Finance[i]);
		}

		try {
			jobj.put("InLawsM", mArrayInLawsM);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The returned value is kept in Flag1 and later passed to the matching conclusion, so this
		// step must run before CallMatchingConclusionCalc.
		Flag1 = Matrimony.CallManglikMatchingPrediction(MKSOBT,MPARIHAR,mRasi,FPARIHAR,fRasi,MMPL,MShlokaNo,FMPL,FShlokaNo,MMPM,
				MCDOSH,MLDOSH,MMPC,FMPM,FCDOSH,FLDOSH,FMPC,FSunKet,FsatPosition,FRahPosition,MSunKet,MsatPosition,MRahPosition,
				MPariharRasi   ,
				 MMYuti         ,
				MMExaOwnDeb    ,
				 MMRetrog       ,
				 MMCombust      ,
				 MShubhPaapGraha,
				 MJDrishti      ,
				 MarksAdhik     ,
				 PinF3611       ,
				 SinF147812     ,
				 RinF147812     ,
				 MJupVenYuti    ,
				 FPariharRasi   ,
				 FMYUTI         ,
				 fMExaOwnDeb    ,
				 fMRetrog       ,
				 fMCombust      ,
				 FShubhPaapGraha,
				 FJDrishti      ,
				 PinM3611       ,
				 SinM147812     ,
				 RinM147812     ,
				 FJupVenYuti ,mHouse ,fHouse, MMINCHALIT, FMINCHALIT);
		// These copy-backs are the only way the Manglik results reach the fields. Leaving one out
		// makes the next call start from a stale value.
		MKSOBT         =Matrimony.pMKSOBT      ;
		MPARIHAR       =Matrimony.pMPARIHAR    ;
		mRasi            =Matrimony.paramMRasi   ;
		FPARIHAR       =Matrimony.pFPARIHAR    ;
		fRasi            =Matrimony.paramFRasi   ;
		MMPL           =Matrimony. MMPL          ;
		MShlokaNo      =Matrimony.MShlokaNo    ;
		FMPL           =Matrimony.FMPL         ;
		FShlokaNo      =Matrimony.FShlokaNo    ;
		MMPM           =Matrimony.MMPM         ;
		MCDOSH         =Matrimony.MCDOSH       ;
		MLDOSH         =Matrimony.MLDOSH       ;
		MMPC           =Matrimony.MMPC         ;
		FMPM           =Matrimony.FMPM         ;
		FCDOSH         =Matrimony.FCDOSH       ;
		FLDOSH         =Matrimony.FLDOSH       ;
		FMPC           =Matrimony.FMPC         ;
		FSunKet        =Matrimony.FSunKet      ;
		FsatPosition   =Matrimony.FsatPosition ;
		FRahPosition   =Matrimony.FRahPosition ;
		MSunKet        =Matrimony.MSunKet      ;
		MsatPosition   =Matrimony.MsatPosition ;
		MRahPosition   =Matrimony.MRahPosition ;
		MPariharRasi   =Matrimony.MPariharRasi ;
		MMYuti         =Matrimony.MMYuti       ;
		MMExaOwnDeb    =Matrimony.MMExaOwnDeb  ;
		MMRetrog       =Matrimony.MMRetrog     ;
		MMCombust      =Matrimony.MMCombust    ;
		MShubhPaapGraha=Matrimony.MShubhPaapGraha;
		MJDrishti      =Matrimony.MJDrishti    ;
		MarksAdhik     =Matrimony.MarksAdhik   ;
		PinF3611       =Matrimony.PinF3611     ;
		SinF147812     =Matrimony.SinF147812   ;
		RinF147812     =Matrimony.RinF147812   ;
		MJupVenYuti    =Matrimony.MJupVenYuti  ;
		FPariharRasi   =Matrimony.FPariharRasi ;
		FMYUTI         =Matrimony.FMYUTI       ;
		fMExaOwnDeb    =Matrimony.fMExaOwnDeb  ;
		fMRetrog       =Matrimony.fMRetrog     ;
		fMCombust      =Matrimony.fMCombust    ;
		FShubhPaapGraha=Matrimony.FShubhPaapGraha;
		FJDrishti      =Matrimony.FJDrishti    ;
		PinM3611       =Matrimony.PinM3611     ;
		SinM147812     =Matrimony.SinM147812   ;
		RinM147812     =Matrimony.RinM147812   ;
		FJupVenYuti    =Matrimony.FJupVenYuti  ;
		// mHouse and fHouse are replaced by Matrimony's arrays, not filled in place.
		mHouse         =Matrimony.mHouse       ;
		fHouse         =Matrimony.fHouse       ;
		MMINCHALIT     =Matrimony.MMINCHALIT    ;
		FMINCHALIT     =Matrimony.FMINCHALIT    ;

		ManglikPrediction((byte)DB);
		// gPredictionText is read straight after the Manglik prediction, before the next
		// prediction step can change it.
		String strManglik = UpdateName(GlobalFunction.gPredictionText,DB);

		try {
			jobj.put("manglik", strManglik);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// This uses lMaleArr, lFemaleArr and lDoshArr from the Ashtakoot chart step above, so that
		// step must come first.
		Matrimony.CallAshtakootChartPrediction( lMaleArr,   lFemaleArr,  lDoshArr, lValueArr, lNadiSeverityEffectivenessM, lNadiSeverityEffectivenessF);
		lMaleArr=mDummy.getDashaPlanet();
		lFemaleArr=mDummy.getfemaleArray();
		// The F severity comes from getSetting. The M severity comes from getKaalSarpYogaNo.
		lNadiSeverityEffectivenessF=mDummy.getSetting();
		lNadiSeverityEffectivenessM=mDummy.getKaalSarpYogaNo();
		lDoshArr=mDummy.getValue2();
		lValueArr=mDummy.getTemporaryArray();

		AshtakootPrediction((byte)DB);

		String strAshtakoota = UpdateName(GlobalFunction.gPredictionText,DB);

		try {
			jobj.put("Ashtakootreading", strAshtakoota);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	// This needs Flag1 and MKSOBT from the Manglik step and lValueArr from the Ashtakoot
	// prediction.
	Matrimony.CallMatchingConclusionCalc( Flag1, lValueArr, MKSOBT);

		MatchingConclusion((byte)DB);

		// The conclusion text is stored as it stands, without passing through UpdateName like the
		// other two texts.
		String mConclusion = GlobalFunction.gPredictionText;

		try {
			jobj.put("MatConclusion", mConclusion);
		} catch (JSONException e) {
			e.printStackTrace();
		}


		JSONObject jObj2 = new JSONObject();
		try {
			jObj2.put("MatchingVar", jobj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jObj2;

	}



    /*
     * These fields carry results copied back from Matrimony and Dummy and keep them between calls,
     * so a reused instance passes the previous pair's values into the next
     * CallManglikMatchingPrediction.
     */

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
            maleset.Sex = Integer.valueOf(lMSex).byteValue();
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
            femaleset.Sex = Integer.valueOf(lFSex).byteValue();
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
            SQLS = "Select " + Column10 + " from [" + LTableName + "]" + LCondition;
            GlobalFunction.gPredictionText = DBObj.GetUserPredictionWithColumnName(SQLS, LTableName, Column10, DataStr, lLangIndex);
            Str = "" + GlobalFunction.gPredictionText;

        }
        if(lValueArr[8] <4 & Flag1 == 0) {
            LCondition += "48";
            SQLS = "Select " + Column10 + " from [" + LTableName + "]" + LCondition;
            GlobalFunction.gPredictionText = DBObj.GetUserPredictionWithColumnName(SQLS, LTableName, Column10, DataStr, lLangIndex);
            Str = "" + GlobalFunction.gPredictionText;

        }

        if(lValueArr[8] <4 & Flag1 == 1) {
            LCondition += "49";
            SQLS = "Select " + Column10 + " from [" + LTableName + "]" + LCondition;
            GlobalFunction.gPredictionText = DBObj.GetUserPredictionWithColumnName(SQLS, LTableName, Column10, DataStr, lLangIndex);
            Str = "" + GlobalFunction.gPredictionText;
        }

        if(lValueArr[8] == 4 & Flag1 == 0) {
            LCondition += "50";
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

    /*
     * Builds pair-matching prediction text for a male and a female birth record and returns it as
     * JSON. All intermediate state passes through static GlobalFunction fields, so each method must
     * compute one person fully before switching to the other.
     */


    /**
     * Returns four arrays of eight strings each: "PredictionTextNew" and "ShlokaText" for the
     * male, and "PredictionTextNew2" and "ShlokaText2" for the female. Each array follows the
     * order of nakshalindx.
     */
    public JSONObject GetMatchingRashiPrediction(String mName, String mTime, String mDate, String mSex,
                                                 String mPlace, String mCountryCode, String mLatitude, String mLongitude, String mTimeZone, String mTCor,
                                                 String fName, String fTime, String fDate, String fSex,
                                                 String fPlace, String fCountryCode, String fLatitude, String fLongitude, String fTimeZone, String fTCor,
                                                 int Language, int DateShow)
    {
        Astronomy calc = new Astronomy();

        SetClass cus = new SetClass();
        cus.Name = mName;
        cus.TOB.StrToTmType(mTime);
        cus.DOB.StrToDtType(mDate);
        // A non-numeric sex string throws NumberFormatException here. Numbers outside the byte
        // range are truncated.
        cus.Sex = Integer.valueOf(mSex).byteValue();
        cus.City = mPlace;
        cus.CountryCode = mCountryCode;

        cus.Latitude.StrToLatLongType(mLatitude);

        cus.Longitude.StrToLatLongType(mLongitude);
        cus.Zone.StrToLatLongType(mTimeZone);
        cus.TCorString = mTCor;
        // This must come after Longitude and Zone are parsed, because it reads their StrDeg
        // values.
        cus.TCor = GetTCorDoubleValue(mTCor, cus.Longitude.StrDeg(), cus.Zone.StrDeg());

        cus.OptAyanamsaName = 'L';

        // ActiveSet is pointed at this record before SetAstroData runs, so the calculation works
        // on the male set.
        GlobalFunction.MaleSet = null;
        GlobalFunction.MaleSet = cus;
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = cus;


        calc.SetAstroData();

        SetClass cusFemale = new SetClass();
        cusFemale.Name = fName;
        cusFemale.TOB.StrToTmType(fTime);
        cusFemale.DOB.StrToDtType(fDate);
        cusFemale.Sex = Integer.valueOf(fSex).byteValue();
        cusFemale.City = fPlace;
        cusFemale.CountryCode = fCountryCode;


        cusFemale.Latitude.StrToLatLongType(fLatitude);


        cusFemale.Longitude.StrToLatLongType(fLongitude);
        cusFemale.Zone.StrToLatLongType(fTimeZone);
        cusFemale.TCorString = fTCor;
        cusFemale.TCor = GetTCorDoubleValue(fTCor, cusFemale.Longitude.StrDeg(), cusFemale.Zone.StrDeg());

        cusFemale.OptAyanamsaName = 'L';

        // ActiveSet now moves to the female record. The male data stays reachable through MaleSet.
        GlobalFunction.FemaleSet = null;
        GlobalFunction.FemaleSet = cusFemale;
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = cusFemale;

        calc.SetAstroData();

        GlobalFunction.gPackageType = 2;

        GlobalFunction.OptAyanamsaIndex = 0;

        byte[] DoshArrayNew = new byte[0];
        byte[] DoshArrayNewFemale = new byte[0];

        // prediction numbers read for each person from Nakshatra_Reading
        int nakshalindx[] = new int[8];
        // The length of this table fixes the size of str1 to str4 and the number of loop passes in
        // both loops.
        nakshalindx[0] =6; nakshalindx[1] =7;nakshalindx[2] =8;nakshalindx[3] =9; nakshalindx[4] =10;nakshalindx[5] =11;
        nakshalindx[6] =12;nakshalindx[7] = 17;
        new Matrimony();
        String [] str1 = new String[nakshalindx.length];
        String [] str2 = new String[nakshalindx.length];
        String [] str3 = new String[nakshalindx.length];
        String [] str4 = new String[nakshalindx.length];

        Dummy dummy = new Dummy();
        Teva tv = new Teva();

        GlobalFunction.ActiveSet = null;
        // ActiveSet must point back to the male set before CallAvakhadaCalc, because rashifal is
        // read from the result right after.
        GlobalFunction.ActiveSet = GlobalFunction.MaleSet;

        tv.CallAvakhadaCalc( DoshArrayNew);
        byte[] rashifal = dummy.getlRasi();

        DBModule dbm = new DBModule();
        DBModule.SetLanguageChanges((byte)Language);

        // The shloka counters walk through seven rashi shlokas (shlokanum 1 to 7), then one planet
        // shloka. With eight entries in nakshalindx, i = 0..6 get rashi shlokas and i = 7 gets the
        // planet shloka. Once shlokatype reaches 2, no new shloka is fetched, so any further entry
        // would copy the prediction text into str2.
        int shlokanum = 1, shlokatype=0;

        for(int i=0; i<nakshalindx.length;i++)
        {

            GlobalFunction.gPredictionText = dbm.GetPredictionText("Nakshatra_Reading", rashifal[4]+1, rashifal[5], nakshalindx[i],0,0,0,0,0,0,Integer.parseInt(mSex),Language);
            GlobalFunction.gPredictionText.length();
            // RemoveParagraphSpace is applied only to texts that end with CRLF.
            if (GlobalFunction.gPredictionText.endsWith("\r\n"))
            {
                GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }
            str1[i] = GlobalFunction.gPredictionText;

            if(shlokatype == 0) {
                GlobalFunction.gPredictionText = dbm.GetShlokas("Shlokas_on_Rashi", rashifal[2] + 1, shlokanum);
                shlokanum++;
                if(shlokanum> 7)
                {
                    shlokatype++;
                    shlokanum =1;
                }
            }
            else if(shlokatype == 1) {
                GlobalFunction.gPredictionText = dbm.GetShlokas("Shlokas_on_Planet", rashifal[3], shlokanum);
                shlokanum++;
                if(shlokanum> 1)
                {
                    shlokatype++;
                    shlokanum =1;
                }
            }
            if (GlobalFunction.gPredictionText.endsWith("\r\n"))
            {
                GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }
            str2[i] = GlobalFunction.gPredictionText;


        }



        //Female part
        GlobalFunction.ActiveSet = null;
        // The same Dummy and Teva objects are reused here. rashifal is refetched after the call,
        // so the female loop never sees the male values.
        GlobalFunction.ActiveSet = GlobalFunction.FemaleSet;

        tv.CallAvakhadaCalc( DoshArrayNewFemale);
        rashifal = dummy.getlRasi();

        // The counters are reset so that the female shlokas also start from rashi shloka 1.
        shlokanum = 1;
        shlokatype = 0;

        for(int i=0; i<nakshalindx.length;i++)
        {

            GlobalFunction.gPredictionText = dbm.GetPredictionText("Nakshatra_Reading", rashifal[4]+1, rashifal[5], nakshalindx[i],0,0,0,0,0,0,Integer.parseInt(fSex),Language);
            if (GlobalFunction.gPredictionText.endsWith("\r\n"))
            {
                GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }
            str3[i] = GlobalFunction.gPredictionText;

            if(shlokatype == 0) {
                GlobalFunction.gPredictionText = dbm.GetShlokas("Shlokas_on_Rashi", rashifal[2] + 1, shlokanum);
                shlokanum++;
                if(shlokanum> 7)
                {
                    shlokatype++;
                    shlokanum =1;
                }
            }
            else if(shlokatype == 1) {
                GlobalFunction.gPredictionText = dbm.GetShlokas("Shlokas_on_Planet", rashifal[3], shlokanum);
                shlokanum++;
                if(shlokanum> 1)
                {
                    shlokatype++;
                    shlokanum =1;
                }
            }
            if (GlobalFunction.gPredictionText.endsWith("\r\n"))
            {
                GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }
            str4[i] = GlobalFunction.gPredictionText;


        }

        JSONArray jsonArray1 = new JSONArray();
        for (int i = 0; i < str1.length; i++) {
            jsonArray1.put(str1[i]);
        }
        JSONObject jsonObject = new JSONObject();
        // If a put fails, the exception is printed, that key is left out, and the object is still
        // returned.
        try {
            jsonObject.put("PredictionTextNew", jsonArray1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray jsonArray2 = new JSONArray();
        for (int i = 0; i < str2.length; i++) {
            jsonArray2.put(str2[i]);
        }
        try {
            jsonObject.put("ShlokaText", jsonArray2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArray3 = new JSONArray();
        for (int i = 0; i < str3.length; i++) {
            jsonArray3.put(str3[i]);
        }
        try {
            jsonObject.put("PredictionTextNew2", jsonArray3);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONArray jsonArray4 = new JSONArray();
        for (int i = 0; i < str4.length; i++) {
            jsonArray4.put(str4[i]);
        }
        try {
            jsonObject.put("ShlokaText2", jsonArray4);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return jsonObject;

    }

    /**
     * Returns "PredictionTextNew" with eight koot predictions. Each one is fetched by koot index i
     * = 0..7, with names substituted.
     */
    public JSONObject GetMatchingKootPrediction(String mName, String mTime, String mDate, String mSex, String mPlace, String mCountryCode, String mLatitude, String mLongitude, String mTimeZone, String mTCor, String fName, String fTime, String fDate,  String fSex, String fPlace, String fCountryCode, String fLatitude, String fLongitude, String fTimeZone, String fTCor, int Language, int DateShow) {

        Astronomy calc = new Astronomy();

        SetClass cus = new SetClass();
        cus.Name = mName;
        cus.TOB.StrToTmType(mTime);
        cus.DOB.StrToDtType(mDate);
        cus.Sex = Integer.valueOf(mSex).byteValue();
        cus.City = mPlace;
        cus.CountryCode = mCountryCode;

        cus.Latitude.StrToLatLongType(mLatitude);

        cus.Longitude.StrToLatLongType(mLongitude);
        cus.Zone.StrToLatLongType(mTimeZone);
        cus.TCorString = mTCor;
        cus.TCor = GetTCorDoubleValue(mTCor, cus.Longitude.StrDeg(), cus.Zone.StrDeg());

        cus.OptAyanamsaName = 'L';

        GlobalFunction.MaleSet = null;
        GlobalFunction.MaleSet = cus;
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = cus;


        calc.SetAstroData();

        SetClass cusFemale = new SetClass();
        cusFemale.Name = fName;
        cusFemale.TOB.StrToTmType(fTime);
        cusFemale.DOB.StrToDtType( fDate);
        cusFemale.Sex = Integer.valueOf(fSex).byteValue();
        cusFemale.City = fPlace;
        cusFemale.CountryCode = fCountryCode;


        cusFemale.Latitude.StrToLatLongType(fLatitude);


        cusFemale.Longitude.StrToLatLongType(fLongitude);
        cusFemale.Zone.StrToLatLongType(fTimeZone);
        cusFemale.TCorString = fTCor;
        cusFemale.TCor = GetTCorDoubleValue(fTCor, cusFemale.Longitude.StrDeg(), cusFemale.Zone.StrDeg());

        cusFemale.OptAyanamsaName = 'L';

        GlobalFunction.FemaleSet = null;
        GlobalFunction.FemaleSet = cusFemale;
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = cusFemale;

        calc.SetAstroData();


        GlobalFunction.gPackageType = 2;


        GlobalFunction.OptAyanamsaIndex = 0;


        // Language 0 selects the first list and any other value selects the second. Both lists
        // have 14 entries, so the yoni values in lMaleArr[3] and lFemaleArr[3] must be 0..13.
        String[] yoniMale = Language == 0 ? new String[]{"Ashwa","Gaja","Mesh", "Sarp", "Shwan", "Marjar", "Mooshk", "Gau", "Mahish", "Vyaghr", "Mrig", "Vanar", "Nakul", "Simha"} : new String[]{"v'o","xt","es\"k", "liZ", "'oku", "ektkZj", "ew\"kd", "xkS", "efg\"k", "O;k\u00ackz", "e`x", "okuj", "udqy", "flag"};


        Matrimony matrimony = new Matrimony();

        String[] str1 = new String[8];
        NumberFormat f = NumberFormat.getInstance(Locale.ENGLISH);
        f.setMaximumFractionDigits(1);
        f.setMinimumFractionDigits(1);

        Dummy dummyN = new Dummy();

        new Teva();


        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = GlobalFunction.MaleSet;

        String[] DoshArrayNew = new String[0];
        // The ActiveSet is switched to the male set first. The fields lMaleArr, lFemaleArr and
        // lDoshArr are refreshed from dummyN only after this call.
        matrimony.CallAshtakootChartCalc(lMaleArr, lFemaleArr, lDoshArr, DoshArrayNew, 0.0F);

        f.format(dummyN.getTempValue());
        lMaleArr = dummyN.getDashaPlanet();
        lFemaleArr = dummyN.getfemaleArray();
        lDoshArr = dummyN.getValue();

        String str3[] = dummyN.getValue2();

        Prediction prediction = new Prediction();

        for (byte i = 0; i < 8; i++) {



            // For yoni the score comes from str3 as text. It is parsed as a double and truncated,
            // for example "2.5" becomes 2, and 0 is passed for the female value.
            if (i == 3)    // yoni
            {
                GlobalFunction.gPredictionText = prediction.GetKootPrediction((Double.valueOf(str3[i])).shortValue(), (short)(int)0, i, (byte) Language,  (Integer.parseInt(mSex)));
            }
            else if (i == 2)
            {

                // The male tara is zero based (0..8); GetKootPrediction adds the one its key needs.
                GlobalFunction.gPredictionText = prediction.GetKootPrediction(lMaleArr[i], (lFemaleArr[i]), i, (byte) Language, Integer.parseInt(mSex));
            }
            else
            {
                GlobalFunction.gPredictionText = prediction.GetKootPrediction((lMaleArr[i]), (lFemaleArr[i]), i, (byte) Language, (Integer.parseInt(mSex)));
            }



            if (GlobalFunction.gPredictionText.endsWith("\r\n"))
            {
                GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }
            // Removes a single space that sits directly before each line break.
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace(" \r\n", "\r\n");

            GlobalFunction.gPredictionText = UpdateName(GlobalFunction.gPredictionText, mName, fName, Language);



            if(i == 3) {
                // The placeholders are filled after UpdateName. The male and female yoni values
                // index the same name list.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<YONI.1>",yoniMale[lMaleArr[i]]).replace("<YONI.2>",yoniMale[lFemaleArr[i]]);
            }

            str1[i] = GlobalFunction.gPredictionText;



        }
        JSONArray jsonArray1 = new JSONArray();
        for (int i = 0; i < str1.length; i++) {
            jsonArray1.put(str1[i]);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("PredictionTextNew", jsonArray1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;

    }



    /*
     * Builds the natal and annual (varshphal) chart data as one JSON object. The calculation classes
     * share static state in GlobalFunction (MaleSet, FemaleSet, VarshPhalSet, ActiveSet,
     * gPackageType), so each call changes that state for every later calculation in the process until
     * it is reassigned.
     */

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
        LeoChart oLeoChart = new LeoChart();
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
        Teva oPlanetDegreeTeva = new Teva();
        oPlanetDegreeTeva.CallPlanetDegreeCalc(dNativeDegree, ch, nr, cr, br, 0, 0.0);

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
        // The sunrise that begins the birth's day is turned into a date. When its day differs
        // from the DOB day, the birth is treated as before sunrise.
        double nSunriseDOB = oAstronomy.DaySunRise(GlobalFunction.MaleSet.DayNum);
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

        oLeoChart.ShowChart((byte) 65, YogaArray, LajjadiArray, chh, oVarshPhal);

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
            oLeoChart.ShowChart(month[i], chdArray, NativePlanetBhavaRasi, chh, oVarshPhal);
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
            jsonArrSubLord.put(GlobalFunction.VarshPhalSet.SubLord[i]);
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

            oLeoChart.ShowChart((byte) 0, chdArray, NativePlanetBhavaRasi, chh, oVarshPhal);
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

    /*
     * Builds the JSON for a varshphal screen. The work runs through static GlobalFunction sets, so the
     * order in which those sets are assigned and SetAstroData is called decides which chart every
     * later value belongs to.
     */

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
        // varsh place gets its own value further down.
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

        // gPackageType stays 12 for the native part and is switched to 3 further down, before any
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

        DtType.NumToDateType(Astronomy.DaySunRise(GlobalFunction.MaleSet.DayNum));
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
        // passed as inputs to the per-planet charts further down.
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
        // DtType still holds the sunrise date converted above. Nothing between that conversion and
        // this test may reuse DtType, or the before-sunrise check compares against the wrong day.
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
        byte[] chartSelectors = new byte[14];
        for (int tjj = 0; tjj <= 13; ++tjj)
            chartSelectors[tjj] = (byte) tjj;

        byte[] PlanetRasi1 = new byte[0];
        byte[] PlanetRasi2 = new byte[0];
        double[] Chalit1 = new double[0];
        double[] Chalit2 = new double[0];
        double[] Sahams = new double[0];
        short[] sahamRasi = new short[0];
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
        byte[][] lArrPlnChartArrayByPlanet = new byte[chartSelectors.length][];
        for (int i = 0; i < chartSelectors.length; ++i) {
            LeoChart.ShowChart(chartSelectors[i], IChartArray, PlanetBhavaRashi, ChartArray, VarshPhal);
            IChartArray = Dummy.getChartArray();
            lArrPlnChartArrayByPlanet[i] = IChartArray;
        }

        JSONArray JSONArrayPlnChartArrayByPlanet = new JSONArray();
        for (int tjj = 0; tjj < chartSelectors.length; ++tjj) {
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
            JSONArraySubLord.put(GlobalFunction.VarshPhalSet.SubLord[i]);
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

        // sahamRasi receives the saham rasi values, Sahams the saham degrees, and Distance plus
        // Wk the values that become the saham dates.
        VarshPhal.CallVarshSahams(sahamRasi, lArrPlnDegree, Sahams, lAyanDeg);
        sahamRasi = Dummy.getDashaPlanet();
        Sahams = Dummy.getlBhavaMiddle();
        double[] Distance = Dummy.getlDistance();
        double Wk = Dummy.getD_Value1();

        JSONArray JSONArraySahamRasi = new JSONArray();
        for (int i = 0; i < sahamRasi.length; i++) {
            JSONArraySahamRasi.put(sahamRasi[i]);
        }
        try {
            jsonObject.put("SahamRasi", JSONArraySahamRasi);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String[] SahamDeg = new String[50];
        String[] SahamDt = new String[50];
        byte[] SahamLrd = new byte[50];
        // Sahams, sahamRasi and Distance must each hold at least 50 entries here. A shorter
        // result ends the method with an ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 50; i++) {
            // Each saham degree is reduced with FNMUD against 30.0 before being formatted.
            SahamDeg[i] = DegtoStrLong(Astronomy.FNMUD(Sahams[i], 30.0));
            // RLord receives the stored saham rasi plus one.
            SahamLrd[i] = Astronomy.RLord((byte) (sahamRasi[i] + 1));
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
        String[][] panchvargeeyaBalaText = new String[7][];

        for (int tjj = 0; tjj <= 5; tjj++) {
            panchvargeeyaBalaText[tjj] = new String[7];
            for (int i = 1; i <= 7; i++) {
                if (lArrPanchb[tjj][i] >= 10) {
                    panchvargeeyaBalaText[tjj][i - 1] = numberFormat.format(lArrPanchb[tjj][i]);
                } else {
                    panchvargeeyaBalaText[tjj][i - 1] = numberFormat.format(lArrPanchb[tjj][i]);
                }
                // Only rows 0..4 add into row 5. Row 5 is itself formatted in the same pass, so it
                // is output before it is complete, while it still holds only the sums of earlier
                // rows.
                if (tjj < 5)
                    lArrPanchb[5][i] = lArrPanchb[5][i] + lArrPanchb[tjj][i];
            }
        }
        panchvargeeyaBalaText[6] = new String[7];
        for (int i = 1; i <= 7; i++) {
            // The average is the total divided by 4. For example, row totals of 48 show as
            // "12.00".
            if (lArrPanchb[5][i] / 4 >= 10) {
                panchvargeeyaBalaText[6][i - 1] = numberFormat.format(lArrPanchb[5][i] / 4);
            } else {
                panchvargeeyaBalaText[6][i - 1] = numberFormat.format(lArrPanchb[5][i] / 4);
            }
        }
        JSONArray JSONArrayPanchvargeeyaBala = new JSONArray();
        for (int i = 0; i < panchvargeeyaBalaText.length; i++) {
            JSONArray JSONArrayPanchvargeeyaBalaInner = new JSONArray();
            for (int tjj = 0; tjj < panchvargeeyaBalaText[i].length; tjj++) {
                JSONArrayPanchvargeeyaBalaInner.put(panchvargeeyaBalaText[i][tjj]);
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
        String[][] friendshipText = new String[7][];

        for (int tjj = 0; tjj <= 6; tjj++) {
            friendshipText[tjj] = new String[7];
            for (int j = 0; j <= 6; j++) {
                // Every Friendship value must be 0..4, because it indexes the five-entry symbol
                // table. A negative or larger value throws.
                friendshipText[tjj][j] = FriendshipSymbolType[Friendship[tjj][j]];
            }
        }

        JSONArray JSONArrayVPFriendship = new JSONArray();
        for (int i = 0; i < friendshipText.length; i++) {
            JSONArray JSONArrayVPFriendshipInner = new JSONArray();
            for (int tjj = 0; tjj < friendshipText[i].length; tjj++) {
                JSONArrayVPFriendshipInner.put(friendshipText[i][tjj]);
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
        short[][] dwadasvargeeyaGrid = new short[12][];
        for (int tjj = 0; tjj < 12; tjj++) {
            dwadasvargeeyaGrid[tjj] = new short[8];
            for (int j = 0; j < 7; j++) {
                dwadasvargeeyaGrid[tjj][j] = Dwadasvargeeya[tjj][j];
            }
        }
        JSONArray JSONArrayVPDwadasvargeeya = new JSONArray();
        for (int i = 0; i < dwadasvargeeyaGrid.length; i++) {
            JSONArray JSONArrayVPDwadasvargeeyaInner = new JSONArray();
            for (int tjj = 0; tjj < dwadasvargeeyaGrid[i].length; tjj++) {
                JSONArrayVPDwadasvargeeyaInner.put(dwadasvargeeyaGrid[i][tjj]);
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
        byte yearLord = Dummy.getB_value1();
        try {
            jsonObject.put("VarsheshwarYearLord", yearLord);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        byte[] VarsheshwarPln = new byte[5];
        float[] varsheshwarBala = new float[5];

        // The first five placement entries are used as planet indices into lArrDASM. Each must be
        // a valid index there.
        for (int j = 0; j <= 4; j++) {
            VarsheshwarPln[j] = lArrBhvPlnt[j];
            varsheshwarBala[j] = lArrDASM[lArrBhvPlnt[j]];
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
        for (int tjj = 0; tjj < varsheshwarBala.length; tjj++) {
            JSONArrayVarsheshwarBala.put(numberFormat.format(varsheshwarBala[tjj]));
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
            boolean yogaFound = false;
            for (byte j = 1; j <= 7; j++) {
                // Row i of laspectArray fills YogaYesNo[i - 1], so at least 17 rows with columns
                // 1..7 are needed.
                if (laspectArray[i][j] != 0) {
                    yogaFound = true;
                    break;
                }
            }
            if (i == 13)
                yogaFound = false;
            if (yogaFound)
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
            // yearLord carries the previous month's lord into the call. The value read back
            // afterwards is the one stored for this month.
            VarshPhal.CallVarshphalVarsheshwar(lArrBhvPlnt, lArrDASM, VarsheshwarAspect, yearLord);
            yearLord = Dummy.getB_value1();
            lMonthlyArray[i] = yearLord;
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

    /*
     * Both methods work through static fields of GlobalFunction (MaleSet, FemaleSet, VarshPhalSet,
     * ActiveSet, gPredictionText), so calls must not overlap: a second call would overwrite the sets
     * and texts the first is still reading.
     */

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

	/**
	 * Builds the prediction text for yoga number vYoga (cases 1 to 16) in the language chosen by
	 * Languages. It writes the result to GlobalFunction.gPredictionText. vYoga values above 16
	 * that pass the check produce only the opening text.
	 */
	void GetYogaFormedPrediction(VarshPhal pGlobalVP, byte vYoga, byte Languages) {

		short[] vpYogaFormed = new short[0];
		short[][] vpYogaPlanet = new short[0][];
		short[][] vpYogaPos = new short[0][];
		short[][] vpYogaRasi = new short[0][];
		short[] vpYogaPredNo = new short[0];
		double[][] lShad = new double[0][];
		int i ;
		String StartDegree;
		String EndDegree;
		
		Dummy dummy = new Dummy();

		// The zero-length arrays passed here are never read. Every result used below comes from
		// the dummy getters that follow.
		pGlobalVP.CallVPYoga(vpYogaFormed,vpYogaPlanet, vpYogaPos, vpYogaRasi, vpYogaPredNo, lShad);
		vpYogaFormed = dummy.getVpYogaFormed();
		vpYogaPlanet = dummy.getVpYogaPlanet();
		vpYogaPos = dummy.getVpYogaPos();
		vpYogaRasi = dummy.getVpYogaRasi();
		vpYogaPredNo = dummy.getVpYogaPredNo();
		lShad = dummy.getlSHAD();
		
		// One row per lShad entry: column 0 holds the start degree text, column 1 the end degree
		// text. Every lShad row needs at least two values.
		String[][] shadDegreeText= new String[lShad.length][];
		for (i = 0; i < lShad.length; i++) {  shadDegreeText[i] = new String[2];  }
		for (i = 0;  i < lShad.length; i++) {
			StartDegree = DegtoStrLong(lShad[i][0]);
			shadDegreeText[i][0] = StartDegree;
			EndDegree = DegtoStrLong(lShad[i][1]);
			shadDegreeText[i][1] = EndDegree;
		}
		Boolean yogaFormed = false;
		String resultText = "";
		DBModule DBM = new DBModule();
		DBM.SetLanguageChanges( Languages);
		String Header = "VarshYoga1";
		// The opening text for this yoga, followed by a blank line. The cases below append to it.
		resultText = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0,GlobalFunction.VarshPhalSet.Sex,Languages) + "\r\n\r\n";
		Header = "VarshYoga";
		String[] planetname;
		String[] Status;
		String[] signname;
		String degreeText = "";
		String yogaText = "";
		String yogaPrediction = "";
		String easarphaTemplate="";
		String ithasalaTemplate ="";
		// Separator that replaces ":" in the degree strings, set per language below.
		String degreeSeparator = ":";
		String noYogaText ="";
		String yamayaTemplate ="";
		String manahooTemplate="";
		String kamboolaTemplate ="";
		String gariKamboolaTemplate ="";
		String naktaTemplate ="";
		String khallasaraTemplate ="";
		String raddaTemplate="";
		String dupparikuthaTemplate="";
		String duttotaTemplate="";
		String kutthaText="";
		String duruphaText="";
		String ishkavalaText="";
		String thambiraTemplate="";
		String induvaraText="";
		// Only 0 selects the first table set; any other value uses the second. Both sets must keep
		// the same length and order, because codes index them directly.
		if (Languages == 0)
		{
			Status = new String[] { "Sampurna", "Vartamana", "Bhavishyad",
					"conjucts with Sun", "is retrograde", "is debilitated",
					"is in inimical sign", "is Exalted", "is in own sign",
					"is in Moolthrikona", "is in friendly sign" };

			planetname = new String[] { "Asc", "Sun", "Mon", "Mar", "Mer",
					"Jup", "Ven", "Sat", "Rah", "Ket", "Ura", "Nep", "Plu" };

			signname = new String[] { "Ari", "Tau", "Gem", "Can", "Leo", "Vir",
					"Lib", "Sco", "Sag", "Cap", "Aqu", "Pis" };

			noYogaText = "\tIn the Varshphal under consideration this yoga doen't exist\r\n\r\n";

			degreeSeparator = ":";

			ithasalaTemplate = "\tThere is a {0}  Ithasala  between {1}  ( {2}  {3} ), the faster and {4} ( {5} {6} ), the slower one.\r\n\r\n";
			easarphaTemplate = "\tThere is a Easarpha between {0} ( {1} {2} ), the slower and {3} ( {4} {5} ), the faster one.\r\n\r\n";

			yamayaTemplate = "\tThere is a Yamaya yoga formed  between {0} and {1} since {2} being the slower one aspects both.\r\n\r\n";

			manahooTemplate = "\tThere is a Manahoo yoga formed  between {0} and {1} since {2} aspects {3}\r\n\r\n";

			kamboolaTemplate = "\tThere is a Kamboola yoga formed  between {0} and {1} since  Moon forms Ithasala with {2}\r\n\r\n";

			gariKamboolaTemplate = "\tThere is a GariKamboola yoga formed  between {0} and {1} since  Moon forms Ithasala with {2}\r\n\r\n";

			khallasaraTemplate = "\tThere is a Khallasara yoga formed  between {0} and {1}\r\n\r\n";

			raddaTemplate = "\tThere is a Radda yoga formed  between {0} and {1} since {2} {3}\r\n\r\n";

			dupparikuthaTemplate = "\tThere is a Dupparikutha yoga formed  between {0} and {1} since {2} the faster one is weak {3} the slower moving is strong.\r\n\r\n";

			duttotaTemplate = "\tThere is a Duttota yoga formed  between {0} and {1} since  both the planets are weak.\r\n\r\n";

			kutthaText = "\tThere is a Kuttha yoga formed in the Varshphal under consideration.\r\n\r\n";

			duruphaText = "\tThere is a Durupha yoga formed in the Varshphal under consideration.\r\n\r\n";

			ishkavalaText = "\tThere is a Ishkavala yoga formed in the Varshphal under consideration.\r\n\r\n";

			thambiraTemplate = "\tThere is a Thambira yoga formed  between {0} and {1} since {2} forms Ithasala with {3}\r\n\r\n";

			induvaraText = "\tThere is a Induvara yoga formed in the Varshphal under consideration.\r\n\r\n";

			naktaTemplate = "\tThere is a Nakta yoga formed between {0} and {1} since {2} being the faster one aspects both.\r\n\r\n";
		}
		else
		{
			Status = new String[] { "lEiw.kZ", "oRkZeku", "\u00d2fo\";Rk~",
					"lw;Z ls ;qDRk gS", "o\u00d8h gS", "uhp gS", "'kB jkf'k esa gS",
					"mPp dk gS", "Lo jkf'k esa gS", "ewyf=d\u00a8.k esa gS",
					"fe= jkf'k esa gS" };

			planetname = new String[] { "yXu", "lw;Z", "panz", "eaxy", "cq/k",
					"xq#", "'kq\u00d8", "'kfu", "jkgq", "dsRkq", "g\"kZ", "usi",
					"IywVks" };

			signname = new String[] { "es\"k", "o`\"k", "feFkq", "ddZ", "flag",
					"dU;k", "Rkqyk", "o`f'p", "/kuq", "ed", "dqa\u00d2", "ehu" };

			noYogaText = "\tvkidh o\"kZ dqaMyh esa bl o\"kZ bl ;ksx dh l`f\"V ug\u00c8 gks jgh gSA\r\n\r\n";

			degreeSeparator = "\u00c2";

			ithasalaTemplate = "\tbl o\"kZ vkidh {0} 'kh\u00ackz xfRk xzg {1} \u00bc {2} {3} \u00bd] ,oa eUnxfRk xzg {4} \u00bc {5} {6} \u00bd] ds e/; gSA\r\n\r\n";
			easarphaTemplate = "\tbljkQ ;ksx eUnxfRk xzg {0} \u00bc {1} {2} \u00bd] ,oa 'kh\u00ackz xfRk xzg {3} \u00bc {4} {5} \u00bd] ds e/; cu jgk gSA\r\n\r\n";

			naktaTemplate = "\tuDRk ;ksx {0} RkFkk {1} ds e/; gS D;ksafd {2} 'kh\u00ackz xfRk xzg gS RkFkk nksuksa dks ns[k jgk gSA\r\n\r\n";

			yamayaTemplate = "\t;e;k ;ksx {0} RkFkk {1} ds e/; gS D;ksafd {2} eUnxfRk xzg gS RkFkk yXus'k ,oa dk;sZ'k nksuksa dks ns[kRkk gSA\r\n\r\n";

			manahooTemplate = "\te.k\u00c5 ;ksx {0} v\u00a9j {1} ds e/; cu jgk gS D;ksafd {2} dh {3} ij n`f\"V gSA\r\n\r\n";

			kamboolaTemplate = "\tdEcwy ;ksx {0} v\u00a9j {1} ds e/; cu jgk gS D;ksafd pUnzek dk {2} ls bRFk'kky gks jgk gSA\r\n\r\n";

			gariKamboolaTemplate = "\txSjh dEcwy ;ksx {0} v\u00a9j {1} ds e/; cu jgk gS D;ksafd pUnzek dk {2} ls bRFk'kky gks jgk gSA\r\n\r\n";

			khallasaraTemplate = "\t[kYyklj ;ksx {0} v\u00a9j {1} ds e/; cu jgk gSA\r\n\r\n";

			dupparikuthaTemplate = "\tnqQkfydqRFk ;ksx {0} ,oa {1} ds e/; cu jgk gS D;ksafd 'kh\u00ackzxfRk xzg {2} nqcZy gS RkFkk eUnxfRk xzg {3} cfy\"B gS A\r\n\r\n";

			duttotaTemplate = "\tnqRFkdqRFkhj ;ksx {0} v\u00a9j {1} ds e/; cu jgk gS D;ksafd nksuksa xzg fucZy gSaA\r\n\r\n";

			thambiraTemplate = "\tRkEchj ;ksx {0} v\u00a9j {1} ds e/; cu jgk gS D;ksafd buesa bRFk'kky ug\u00c8 gS RkFkk {2} dk bRFk'kky {3}\r\n\r\n";

			kutthaText = "\tvkidh o\"kZ dqaMyh esa yXus'k ,oa dk;sZ'k cyoku gSA vRk\u00c2 dqRFk ;ksx dh l`f\"V gks jgh gSA\r\n\r\n";

			duruphaText = "\tbl o\"kZ vkidh o\"kZ dqaMyh esa yXus'k ,oa dk;sZ'k nqcZy gS vRk\u00c2 nq:i;ksx cu jgk gSA\r\n\r\n";

			induvaraText = "\tbl o\"kZ vkidh o\"kZ dqaMyh esa bl ;ksx dh l`f\"V gks jgh gSA\r\n\r\n";

			ishkavalaText = "\tbl o\"kZ vkidh o\"kZ dqaMyh esa bl ;ksx dh l`f\"V gks jgh gSA\r\n\r\n";

			raddaTemplate = "\tjnn ;ksx dh l`f\"V {0} ,oa {1} ds e/; gks jgh gS D;ksafd {2} {3}\r\n\r\n";

		}
		
		
		// vYoga 1 and 2 read slots 0 and 1. A vYoga of 0 or below indexes -1 and throws.
		if (vYoga <= 2)
		{
			// Only a positive value counts as formed.
			if (vpYogaFormed[vYoga-1] > 0)  {
				   yogaFormed = true ; }
		}
		else if (vYoga == 3) {
		       // the first non-zero entry decides
		       for (i = 2; i <=9; i++)
		       {
				   if (vpYogaFormed [i]  != 0)
				   { yogaFormed = vpYogaFormed [i] > 0 ; break; }
		       }
		}
		else if (vYoga == 4) {
		       // Same first-non-zero rule as yoga 3, over slots 10 to 17.
		       for (i = 10; i <=17; i++)
		       {
				   if (vpYogaFormed [i]  != 0)
				    { yogaFormed = vpYogaFormed [i] > 0 ; break; }
		       }
		}
		else {
			// Yogas 5 and up map to slot vYoga + 13: 5 reads slot 18 and 16 reads slot 29. The
			// same slot is used in vpYogaPlanet by the matching case below, so vpYogaFormed needs
			// at least 30 entries.
			if (vpYogaFormed[vYoga + 13] > 0) {
				yogaFormed = true;
			}
		}
		
		if (yogaFormed)
			{  yogaFormed = true  ;
			  switch (vYoga)
	            {
						case 1:
							resultText = resultText + ishkavalaText;
				            Header = "VarshYoga";
				            yogaPrediction = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				            resultText = resultText + yogaPrediction;
				            break;
					   case 2:
				            Header = "VarshYoga";
				            resultText = resultText + induvaraText;
				            yogaPrediction = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				            resultText = resultText + yogaPrediction;
				            break;
					   case 3:
				        // Every positive slot in 2 to 9 adds its own Ithasala text, even when an
				        // earlier negative slot decided the flag. Zero and negative slots are
				        // skipped here.
				        for (i = 2; i <=9; i++)
				        {
				        	if (vpYogaFormed[i]  > 0)
				        	{
				                    yogaText = ithasalaTemplate;
				                    // Status is 1-based, hence the -1, and codes 1 to 11 are
				                    // valid. Planet codes index planetname directly, from 0 for
				                    // the ascendant to 12.
				                    yogaText = yogaText.replace("{0}",Status[vpYogaPlanet[i][2] - 1]);
				                    degreeText = shadDegreeText[i][0];
				                    // Each degree string must split on ":" into at least three
				                    // parts, or this indexing throws. The colons are then replaced
				                    // by degreeSeparator, the separator for the chosen language.
				                    String[] startParts = degreeText.split(":");
				                    degreeText = startParts[0] + degreeSeparator + startParts[1] + degreeSeparator + startParts[2];
				                    // Placeholders {1} to {6} are replaced across the whole
				                    // accumulated text, not just the new template. So earlier
				                    // header or prediction text must not contain those tokens, or
				                    // it gets rewritten too.
				                    yogaText = (resultText + yogaText).replace("{1}",planetname[vpYogaPlanet[i][0]]); //faster planet
				                    // Sign codes are 1-based, 1 to 12, matching the twelve
				                    // signname entries.
				                    yogaText = yogaText.replace("{2}",signname[vpYogaRasi[i][0] - 1]);//faster planet
				                    yogaText = yogaText.replace("{3}",degreeText);//faster planet
				                    degreeText = shadDegreeText[i][1];
				                    String[] endParts = degreeText.split(":");
				                     degreeText = endParts[0] + degreeSeparator + endParts[1] + degreeSeparator + endParts[2];
				                     yogaText = yogaText.replace("{4}",planetname[vpYogaPlanet[i][1]]); //slower   planet
				                     yogaText = yogaText.replace("{5}",signname[vpYogaRasi[i][1] - 1]);
				                     yogaText = yogaText.replace("{6}",degreeText);
				                     resultText = yogaText;
				                     yogaPrediction = "";
				                     Header = "VarshYoga";
				                     yogaPrediction = DBM.GetPredictionText(Header, vpYogaPredNo[i], 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				                     resultText = resultText + yogaPrediction;
				        	}
				         }
				        break;
				   case 4:
				         // Appends an Easarpha line for each positive slot in 10 to 17. Here the
				         // slower planet is in column 0 and the faster in column 1.
				         for (i = 10; i <=17; i++)
				         {
				        	 if (vpYogaFormed[i]  > 0)
				        	 {
			                     yogaText = easarphaTemplate ;
			                     degreeText = shadDegreeText[i][0];
			                     String[] startParts = degreeText.split(":");
			                     degreeText = startParts[0] + degreeSeparator + startParts[1] + degreeSeparator + startParts[2];
			                     yogaText = yogaText.replace("{0}",planetname[vpYogaPlanet[i][0]]);
			                     yogaText = yogaText.replace("{1}",signname[vpYogaRasi[i][0] - 1]);
			                     yogaText = yogaText.replace("{2}",degreeText);
			                     degreeText = shadDegreeText[i][1];
			                     String[] endParts = degreeText.split(":");
			                     degreeText = endParts[0] + degreeSeparator + endParts[1] + degreeSeparator + endParts[2];
			                     // From {3} on, replacement runs over the whole accumulated text,
			                     // like the yoga 3 loop.
			                     yogaText = (resultText + yogaText).replace("{3}",planetname[vpYogaPlanet[i][1]]);
			                     yogaText = yogaText.replace("{4}",signname[vpYogaRasi[i][1] - 1]);
			                     yogaText = yogaText.replace("{5}",degreeText);
			                     resultText  = yogaText;
			                     yogaPrediction = "";
			                     Header =  "VarshYoga";
			                     yogaPrediction = DBM.GetPredictionText(Header, vpYogaPredNo[i], 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
			                     resultText = resultText +  yogaPrediction;
			        	     }
				         }
				        break;
					case 5:
				        yogaText = naktaTemplate;

				        // Columns 0 to 2 of slot 18 are planet codes.
				        yogaText = yogaText.replace("{0}",planetname[vpYogaPlanet[18][0]]);
				        yogaText = yogaText.replace("{1}",planetname[vpYogaPlanet[18][1]]);
				        yogaText = yogaText.replace("{2}",planetname[vpYogaPlanet[18][2]]);

				        resultText = resultText + yogaText;
				        yogaPrediction = "";
				        Header = "VarshYoga";
				        yogaPrediction = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        resultText = resultText + yogaPrediction;
				        break;
					case 6:
				        yogaText = yamayaTemplate;

				        yogaText = yogaText.replace("{0}",planetname[vpYogaPlanet[19][0]]);
				        yogaText = yogaText.replace("{1}",planetname[vpYogaPlanet[19][1]]);
				        yogaText = yogaText.replace("{2}",planetname[vpYogaPlanet[19][2]]);
				        resultText = resultText + yogaText;
				        yogaPrediction = "";
				        Header = "VarshYoga";
				        yogaPrediction = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        resultText = resultText + yogaPrediction;
				        break;
					case 7:
				        yogaText = manahooTemplate;

				        yogaText = yogaText.replace("{0}",planetname[vpYogaPlanet[20][0]]);
				        yogaText = yogaText.replace("{1}",planetname[vpYogaPlanet[20][1]]);
				        yogaText = yogaText.replace("{2}",planetname[vpYogaPlanet[20][2]]);
				        // Relies on Header still holding "VarshYoga" from before the switch, since
				        // this case does not set it.
				        yogaPrediction = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        // {3} is filled on the combined text before the prediction is appended. So
				        // the prediction text itself is never searched for {3}.
				        yogaText = (resultText + yogaText).replace("{3}",planetname[vpYogaPlanet[20][3]]);
				        resultText = yogaText + yogaPrediction;
				        break;
					
					case 8:
				        yogaText = kamboolaTemplate;

				        yogaText = yogaText.replace("{0}",planetname[vpYogaPlanet[21][0]]);
				        yogaText = yogaText.replace("{1}",planetname[vpYogaPlanet[21][1]]);
				        yogaText = yogaText.replace("{2}",planetname[vpYogaPlanet[21][2]]);
				        resultText = resultText + yogaText;
				        yogaPrediction = "";
				        Header = "VarshYoga";
				        yogaPrediction = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        resultText = resultText + yogaPrediction;
				        break;
					case 9:
				        yogaText = gariKamboolaTemplate;

				        yogaText = yogaText.replace("{0}",planetname[vpYogaPlanet[22][0]]);
				        yogaText = yogaText.replace("{1}",planetname[vpYogaPlanet[22][1]]);
				        yogaText = yogaText.replace("{2}",planetname[vpYogaPlanet[22][2]]);
				        resultText = resultText + yogaText;
				        yogaPrediction = "";
				        Header = "VarshYoga";
				        yogaPrediction = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        resultText = resultText + yogaPrediction;
				        break;
					case 10:
				        yogaText = khallasaraTemplate;

				        yogaText = yogaText.replace("{0}",planetname[vpYogaPlanet[23][0]]);
				        yogaText = yogaText.replace("{1}",planetname[vpYogaPlanet[23][1]]);
				        resultText = resultText + yogaText;
				        yogaPrediction = "";
				        Header = "VarshYoga";
				        yogaPrediction = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        resultText = resultText + yogaPrediction;
				        break;
					case 11:
				    	 yogaText = raddaTemplate;

				        yogaText = yogaText.replace("{0}",planetname[vpYogaPlanet[24][0]]);
				        yogaText = yogaText.replace("{1}",planetname[vpYogaPlanet[24][1]]);
				        yogaText = yogaText.replace("{2}",planetname[vpYogaPlanet[24][2]]);
				            // Unlike the other placeholders, {3} for this yoga takes status text,
				            // from the 1-based code in vpYogaPos[24][0].
				            yogaText = (resultText + yogaText).replace("{3}",Status[vpYogaPos[24][0] - 1]);
				            yogaPrediction = "";
				            Header = "VarshYoga";
				            yogaPrediction = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				            resultText = yogaText + yogaPrediction;
				        break;
					case 12:
				        yogaText = dupparikuthaTemplate;

				        yogaText = yogaText.replace("{0}",planetname[vpYogaPlanet[25][0]]);
				        yogaText = yogaText.replace("{1}",planetname[vpYogaPlanet[25][1]]);
				        yogaText = (resultText + yogaText).replace("{2}",planetname[vpYogaPlanet[25][2]]);
				        yogaText = yogaText.replace("{3}",planetname[vpYogaPlanet[25][3]]);
				        resultText = yogaText;
				        yogaPrediction = "";
				        Header = "VarshYoga";
				        yogaPrediction = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        resultText = resultText + yogaPrediction;
				        break;
					case 13:
				        yogaText = duttotaTemplate;

				        yogaText = yogaText.replace("{0}",planetname[vpYogaPlanet[26][0]]);
				        yogaText = yogaText.replace("{1}",planetname[vpYogaPlanet[26][1]]);
				        resultText = resultText + yogaText;
				        yogaPrediction = "";
				        Header = "VarshYoga";
				        yogaPrediction = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        resultText = resultText + yogaPrediction;
				        break;
					case 14:
				        yogaText = thambiraTemplate;

				        yogaText = yogaText.replace("{0}",planetname[vpYogaPlanet[27][0]]);
				        yogaText = yogaText.replace("{1}",planetname[vpYogaPlanet[27][1]]);
				        yogaText = yogaText.replace("{2}",planetname[vpYogaPlanet[27][2]]);
				        yogaText = (resultText + yogaText).replace("{3}",planetname[vpYogaPlanet[27][3]]);
				        yogaPrediction = "";
				        Header = "VarshYoga";
				        yogaPrediction = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        resultText = yogaText + yogaPrediction;
				        break;
					case 15:
				        yogaPrediction = "";
				        Header = "VarshYoga";
				        yogaPrediction = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        resultText = resultText + kutthaText;
				        resultText = resultText + yogaPrediction;
				        break;
					case 16:
				        resultText = resultText + duruphaText;
				        yogaPrediction = "";
				        Header = "VarshYoga";
				        yogaPrediction = DBM.GetPredictionText(Header, vYoga, 0, 0, 0, 0, 0, 0, 0, 0, GlobalFunction.VarshPhalSet.Sex,Languages);
				        resultText = resultText + yogaPrediction;
				        break;
					 
	            }
			
			}
		else
			resultText = noYogaText;
	
		// The result is returned only through this static field, so each call overwrites the
		// previous text.
		GlobalFunction.gPredictionText = resultText;
	
	}


    /*
     * This part of the class builds the yearly
     * (varshphal) monthly predictions and the dasha varshphal results as JSON,
     * using these members of the class:
     *
     *   double GetTCorDoubleValue(String tCorString, double longitude, double zone)
     *   void GetDate(double distance, double zoneDeg, String goodText, String badText)
     *   String RemoveParagraphSpace(String text)
     */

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
        double zoneDeg;
        double latitudeDeg;
        double longitudeDeg;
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


        // The zone, longitude and latitude in degrees, from StrDeg.
        LatLongType Zone;
        Zone = new LatLongType();
        Zone.StrToLatLongType(vZone);
        zoneDeg = Zone.StrDeg();

        LatLongType lon;
        lon = new LatLongType();
        lon.StrToLatLongType(vLongitude);
        longitudeDeg = lon.StrDeg();

        LatLongType lat;
        lat = new LatLongType();
        lat.StrToLatLongType(vLatitude);
        latitudeDeg = lat.StrDeg();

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
                objDasha.CallDashaCalc((short) (byte) nMode, (byte) nPredictionYear, (byte) nBrahminLogic, nLineType, arrPlanetDate2, nArrVPlanetDegree2, vDOB2, vTOB, vBday, (byte) nBday, longitudeDeg, zoneDeg, latitudeDeg, tCor, Zone, lon, lat, lDistance2, 0);
            } else if (nMode == 2) {
                objDasha.CallDashaCalc(vBday, (short) (byte) nMode, (byte) nPredictionYear, (byte) nBrahminLogic, nLineType, arrPlanetDate2, nArrVPlanetDegree2, vDOB2, vTOB, vBday, (byte) nBday, longitudeDeg, zoneDeg, latitudeDeg, tCor, Zone, lon, lat, lDistance2, 0);
            } else if (nMode == 0) {
                objDasha.CallDashaCalc((byte) nPredictionYear, (byte) nBrahminLogic, nLineType, arrPlanetDate2, nArrVPlanetDegree2, vDOB2, vTOB, vBday, (byte) nBday, longitudeDeg, zoneDeg, latitudeDeg, tCor, Zone, lon, lat, lDistance2, 0);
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
                this.GetDate(lDistance3[nCount], zoneDeg, gd, bd);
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
            objDasha.CallDashaCalc((byte) nBrahminLogic, nLineType, arrPlanetDate2, nArrVPlanetDegree2, vDOB2, vTOB, vBday, (byte) nBday, lDistance2, 0, whichVdasa - 3, longitudeDeg, zoneDeg, latitudeDeg, tCor, Zone, lon, lat);
            lDistance3 = objDummy2.getlDistance();
            AyanIndex = objDummy2.getlAyanIndex();
            int i2 = 0;
            gd = "";
            bd = "";
            nCount = 20;
            while (nCount <= 44) {
                this.GetDate(lDistance3[nCount], zoneDeg, gd, bd);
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
            objDasha.CallDashaCalc((byte) nBrahminLogic, nLineType, arrPlanetDate2, nArrVPlanetDegree2, vDOB2, vTOB, vBday, (byte) nBday, lDistance2, 0, 1, longitudeDeg, zoneDeg, latitudeDeg, tCor, Zone, lon, lat);
            lDistance3 = objDummy2.getlDistance();
            AyanIndex = objDummy2.getlAyanIndex();
            int i3 = 0;
            gd = "";
            bd = "";
            nCount = 20;
            while (nCount <= 44) {
                this.GetDate(lDistance3[nCount], zoneDeg, gd, bd);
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
            objDasha.CallDashaCalc((byte) -1, (byte) nBrahminLogic, nLineType, arrPlanetDate2, nArrVPlanetDegree2, vDOB2, vTOB, vBday, (byte) nBday, longitudeDeg, zoneDeg, latitudeDeg, tCor, Zone, lon, lat, lDistance2, 0);
            lDistance3 = objDummy2.getlDistance();
            AyanIndex = objDummy2.getlAyanIndex();
            int i4 = 0;
            gd = "";
            bd = "";
            nCount = 20;
            while (nCount <= 44) {
                this.GetDate(lDistance3[nCount], zoneDeg, gd, bd);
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
            objDasha.CallDashaCalc((byte) 1, (byte) nBrahminLogic, nLineType, arrPlanetDate2, nArrVPlanetDegree2, vDOB2, vTOB, vBday, (byte) nBday, longitudeDeg, zoneDeg, latitudeDeg, tCor, Zone, lon, lat, lDistance2, 0);
            lDistance3 = objDummy2.getlDistance();
            AyanIndex = objDummy2.getlAyanIndex();
            int i5 = 0;
            gd = "";
            bd = "";
            nCount = 20;
            while (nCount <= 44) {
                this.GetDate(lDistance3[nCount], zoneDeg, gd, bd);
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

    /*
     * Builds the daily panchang as JSON from the brideDex engine. All engine input and output
     * passes through static GlobalFunction fields and through dummy_Var's getters, so the order of
     * calls in this method carries meaning.
     */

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
        // transit falls before SD2, and TimeFromSR counts an end before its hour past midnight.
        double SD = _Astronomy.SunRise(_Astronomy.Days(GlobalFunction.ActiveSet.DOB, GlobalFunction.ActiveSet.TOB));
        // This is cleared after the first SunRise, so SD uses whatever mode was set before the
        // call, while SD2 and everything after use false.
        GlobalFunction.OptCalculationMode = false;
        double SD2 = _Astronomy.SunRise(1.5 + SD);
        _Panchang.NextSR = SD2;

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
        // Body 1 is the sun (sunPanchang uses the same code). sunSayanDeg is its sayan longitude,
        // 0..360.
        double sunSayanDeg = Astronomy.FNMUD(_Astronomy.CalcDegSayan((byte) 1, SD), 360.0);
        // The 90-degree shift makes Ayan, Gola and Season plain divisions. The sun at 0 deg gives
        // AyanD 90: Ayan 1, Gola 1, Season 2 (Vasant). At 100 deg it gives 190, Ayan 2. At 280 deg
        // it wraps to 10: Ayan 1, Season 1 (Shisir).
        double AyanD = 90.0 + sunSayanDeg;

        short AyanValue = (short) (int) (Astronomy.FNMUD(AyanD, 360.0) / 180.0 + 1.0);
        short Gola = (short) (int) (sunSayanDeg / 180.0 + 1.0);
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
        byte SayanOfSunRasi = (byte) (int) Math.floor(sunSayanDeg / 30.0);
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

        // Body 1 is the sun (niryan longitude), body 2 the moon.
        double sunNiryanDeg = Astronomy.FNMUD(_Astronomy.CalcDegreePanchang((byte) 1, SD), 360.0);
        double Moon = Astronomy.FNMUD(_Astronomy.CalcDegreePanchang((byte) 2, SD), 360.0);

        byte rasi = (byte) (int) Math.floor(sunNiryanDeg / 30.0);
        // One nakshatra spans 40/3 = 13.333 deg, so floor(3 * deg / 40) + 1 gives 1..27. The sun
        // at 100 deg gives 8, Pushya.
        byte nak = (byte) (int) (Math.floor(3.0 * sunNiryanDeg / 40.0) + 1.0);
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
        String EarthDegNiryanStr = DegtoStrLongSigned(Astronomy.FNMUD(sunNiryanDeg, 30.0));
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

        String EarthDegSayanStr = DegtoStrLongSigned(Astronomy.FNMUD(sunSayanDeg, 30.0));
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

        // moonDeg is the moon's degree within its rasi (0..30), not its full longitude, so
        // MoonDegVal is measured inside the sign.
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

        // 3 * Moon / 40 is the moon's nakshatra (0..26), each 40/3 deg wide, so the offset taken
        // off is where that nakshatra starts. The remainder counted in 3 deg 20' quarters, plus one,
        // is the charan. Example: Moon 206.58 is in nakshatra 15, from 200, then 6.58 * 0.3 = 1.97,
        // charan 2.
        byte cv = (byte) (int) (Math.floor((Moon - (byte) (int) Math.floor(3.0 * Moon / 40.0) * 40 / 3.0) * 3.0 / 10.0)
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
        // karanStart + 2 is the end of the karan after it: karanEndOffset holds the end time of
        // the sunrise karan and nextKaranEndOffset the end of the next one.
        double karanEndTime = _Panchang.TimeIn24hr(_Panchang.CalculateTransit(SD,
                Astronomy.FNMUD(karanStart + 1, 60.0) * 6.0, (short) 3, (short) 1));
        dummy_Var.getOtherAyanSpeed_Transit();
        _Panchang.TimeFromSR(karanEndTime);
        double karanEndOffset = dummy_Var.getOtherAyanOffset_Transit();
        double nextKaranEndTime = _Panchang.TimeIn24hr(_Panchang.CalculateTransit(SD,
                Astronomy.FNMUD(karanStart + 2, 60.0) * 6.0, (short) 3, (short) 1));
        dummy_Var.getOtherAyanSpeed_Transit();
        _Panchang.TimeFromSR(nextKaranEndTime);
        double nextKaranEndOffset = dummy_Var.getOtherAyanOffset_Transit();

        double sunDegNext = _Astronomy.CalcDegreePanchang((byte) 1, SD2);
        double elongationNext = _Astronomy.CalcDegreePanchang((byte) 2, SD2) - sunDegNext;
        // This applies the same karan rule at the next sunrise. Here a raw 0 maps straight to 10
        // without passing through 60.
        int karanNextDay = (int) Math.floor(Astronomy.FNMUD(elongationNext, 360.0) / 6.0);
        if (karanNextDay == 0) {
            karanNextDay = 10;
        } else if (karanNextDay > 56) {
            karanNextDay -= 50;
        } else {
            karanNextDay = (karanNextDay - 1) % 7;
        }
        int bhadraNext = karanNextDay + 1;

        JSONArray bhadraArr = new JSONArray();
        // Vishti at sunrise means Bhadra ends when the sunrise karan ends (karanEndOffset). Vishti at the
        // next sunrise means Bhadra starts at nextKaranEndOffset. If bhadradin is below 7 and bhadraNext is
        // past 7 or has wrapped below bhadradin, the rotation passed Vishti during the day, so
        // both a start (karanEndOffset) and an end (nextKaranEndOffset) are given; bhadradin 6 with bhadraNext 1 is
        // such a case. BhadraArr always gets at least one entry.
        if (bhadradin == 7) {
            panchak = DegtoStrLongSigned(karanEndOffset);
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
            panchak = DegtoStrLongSigned(nextKaranEndOffset);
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
            panchak = DegtoStrLongSigned(karanEndOffset);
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

            panchak = DegtoStrLongSigned(nextKaranEndOffset);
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
        // tithiNo 1..14 take their names from _PanchakDesp[0..13]; 15 takes index 14 (Purnima)
        // in Shukla paksh and 15 (Amavasya) in Krishna paksh.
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
            } else if (Paksh == 0) {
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
                    Astronomy.FNMUD(trithi + 2, 30.0) * 12.0, (short) 3, (short) 1));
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
                } else if (Paksh == 0) {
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
            } else if (Paksh == 0) {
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
                yogaEndTime = _Panchang.TimeIn24hr(_Panchang.CalculateTransit(SD, yoganm * 40.0 / 3.0, (short) 4, (short) 1));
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

            double horaSunrise = _Astronomy.TimeNum(SD);
            // This uses the same weekday formula as DayST: 1 for Sunday through 7 for Saturday.
            // The first hora belongs to the weekday's own planet.
            short horaDay = (short) (int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.dZone / 360.0 + SD - 1.0, 7.0)
                    + 1.0);
            // (horaSunrise + 24 - horaSunrise) / 24 is 1.0, so the 24 hora entries end one hour apart,
            // counted from sunrise.
            double horaNum = (horaSunrise + 24.0 - horaSunrise) / 24.0;
            JSONArray horaArr = new JSONArray();
            double horaEnd = horaSunrise;
            for (int i = 1; i <= 24; i++) {
                // Each hora moves the planet number on by 5 modulo 7, and 0 is read as 7. Starting
                // on a Sunday (horaDay 1), this walks _PlanetName[1, 6, 4, 2, 7, 5, 3]: Sun,
                // Venus, Mercury, Moon, Saturn, Jupiter, Mars. Index 0 of _PlanetName is never
                // used here.
                int horaPlanet = (int) Astronomy.FNMUD((i - 1) * 5 + horaDay, 7.0);
                if (horaPlanet == 0) {
                    horaPlanet = 7;
                }
                // horaEnd is advanced before it is stored, so each entry's End is the close of
                // that hora.
                horaEnd += horaNum;
                String horaEndStr = DegtoStrLongSigned(horaEnd);
                JSONObject horaObj = new JSONObject();
                horaObj.put("PlanetName", _PlanetName[horaPlanet]);
                horaObj.put("PlanetNo", horaPlanet);
                horaObj.put("End", horaEndStr);
                horaArr.put(horaObj);
            }
            json.put("HoraArr", horaArr);

            double chaughariaSunrise = _Astronomy.TimeNum(SD);
            double SunSetNum = _Astronomy.TimeNum(_Astronomy.SunSet(SD));
            // Unlike DayST there is no +1 here, so chaughariaDay runs 0 for Sunday through 6 for
            // Saturday and indexes _HoraPlanetName directly.
            int chaughariaDay = (short) (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.dZone / 360.0 + SD - 1.0, 7.0);
            JSONArray chaugharia = new JSONArray();
            double partEnd = chaughariaSunrise;
            for (int i = 0; i < 2; i++) {
                double partLength;
                int cellStep;
                if (i == 0) {
                    // Daytime is split into eight equal parts from sunrise to sunset, stepping 5
                    // names per part.
                    partLength = (SunSetNum - partEnd) / 8.0;
                    cellStep = 5;
                } else {
                    // Night is split into eight equal parts from sunset to the next sunrise
                    // (sunrise + 24 h). It starts three names back from the day's first and steps
                    // 4 per part. A wrap to 0 is stored as 7, which lands on the same cell modulo
                    // 7.
                    partLength = (chaughariaSunrise + 24.0 - SunSetNum) / 8.0;
                    chaughariaDay -= 3;
                    short nightDay = (short) (int) Astronomy.FNMUD(chaughariaDay, 7.0);
                    if (nightDay == 0) {
                        chaughariaDay = 7;
                    } else {
                        chaughariaDay = nightDay;
                    }
                    partEnd = SunSetNum;
                    cellStep = 4;
                }
                for (int j = 1; j <= 8; j++) {
                    // partEnd is advanced before it is stored, so each End is the close of that part,
                    // not its start.
                    partEnd += partLength;
                    // j starts at 1, so step runs 0..7.
                    int step = (j == 0 ? 7 : j) - 1;
                    // For a Sunday daytime, steps 0..7 give cells 0, 5, 3, 1, 6, 4, 2, 0: Udvega,
                    // Char, Labha, Amrit, Kaal, Shubh, Roga, Udvega. PlanetNo is the cell plus
                    // one.
                    int chaughariaCell = (short) (int) Astronomy.FNMUD(step * cellStep + chaughariaDay, 7.0);
                    String partEndStr = DegtoStrLongSigned(partEnd);
                    JSONObject chaugahriaObj = new JSONObject();
                    chaugahriaObj.put("PlanetName", _HoraPlanetName[chaughariaCell]);
                    chaugahriaObj.put("PlanetNo", chaughariaCell + 1);
                    chaugahriaObj.put("End", partEndStr);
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
            // sunriseHours is sunrise as a clock-hour value. sunriseDay is read right after TimeIn24hr and
            // serves as the sunrise day number. Every window is converted with (t - sunriseDay) * 24 +
            // sunriseHours, so a transit 0.25 day after a 6.0 h sunrise is reported as 12.0.
            double sunriseHours = _Panchang.TimeIn24hr(SD);
            double sunriseDay = dummy_Var.getOtherAyanSpeed_Transit();
            double sunDegAtStart = _Astronomy.CalcDegreePanchang((byte) 1, sunriseDay);
            double moonDegAtStart = _Astronomy.CalcDegreePanchang((byte) 2, sunriseDay);
            // sunriseWeekday is the sunrise weekday without the +1: 0 for Sunday through 6 for Saturday.
            // All the weekday lists below use this numbering.
            short sunriseWeekday = (short) (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.dZone / 360.0 + sunriseDay - 1.0, 7.0);
            // dayEnd is the next sunrise, and every window is cut there.
            double dayEnd = SD2;
            double sunDegAtEnd = _Astronomy.CalcDegreePanchang((byte) 1, dayEnd);
            double moonDegAtEnd = _Astronomy.CalcDegreePanchang((byte) 2, dayEnd);
            // moon nakshatra and tithi (paksh, tithi within paksh) at sunrise and at next sunrise
            int moonNakAtStart = (int) Math.floor(Astronomy.FNMUD(moonDegAtStart, 360.0) * 3.0 / 40.0);
            // Both nakshatra numbers are 0-based (0..26, 13 deg 20' each). moonNakAtStart is taken at
            // sunrise and moonNakAtEnd at the next sunrise.
            int moonNakAtEnd = (int) Math.floor(Astronomy.FNMUD(moonDegAtEnd, 360.0) * 3.0 / 40.0);
            int tithiAtStart = (int) Math.floor(Astronomy.FNMUD(moonDegAtStart - sunDegAtStart, 360.0) / 12.0);
            // pakshAtStart and pakshAtEnd are the paksh (0 or 1); tithiInPakshAtStart and tithiInPakshAtEnd are the tithi within it
            // (0..14). For example, tithi count 20 gives paksh 1, tithi 5.
            int pakshAtStart = tithiAtStart / 15;
            int tithiInPakshAtStart = tithiAtStart % 15;
            int tithiAtEnd = (int) Math.floor(Astronomy.FNMUD(moonDegAtEnd - sunDegAtEnd, 360.0) / 12.0);
            int pakshAtEnd = tithiAtEnd / 15;
            int tithiInPakshAtEnd = tithiAtEnd % 15;
            // Each yoga below follows the same three cases and leaves its window in
            // windowStart..windowEnd as day numbers. Case 1: the sunrise nakshatra or tithi
            // qualifies, so the window runs from sunrise to its end, cut at dayEnd. Case 2: the
            // one at the next sunrise qualifies, so the window runs from its start to dayEnd. Case
            // 3: exactly one more starts and ends inside the day (a difference of 2) and that
            // middle one qualifies, so the window is all of it. The case-3 lists are the case-1
            // lists moved by one (Sunday's 12, 18, 11 … become 13, 19, 12 … against moonNakAtEnd), so
            // changing one list means changing the other. A value of 0.0 in both means no window.
            double windowStart, windowEnd;

            // Sarvarth Siddhi Yoga
            if (sunriseWeekday == 0 && (moonNakAtStart == 12 || moonNakAtStart == 18 || moonNakAtStart == 11 || moonNakAtStart == 20 || moonNakAtStart == 25 || moonNakAtStart == 7 || moonNakAtStart == 0)
                    || sunriseWeekday == 1 && (moonNakAtStart == 21 || moonNakAtStart == 3 || moonNakAtStart == 4 || moonNakAtStart == 7 || moonNakAtStart == 16)
                    || sunriseWeekday == 2 && (moonNakAtStart == 0 || moonNakAtStart == 25 || moonNakAtStart == 2 || moonNakAtStart == 8)
                    || sunriseWeekday == 3 && (moonNakAtStart == 3 || moonNakAtStart == 16 || moonNakAtStart == 12 || moonNakAtStart == 2 || moonNakAtStart == 4)
                    || sunriseWeekday == 4 && (moonNakAtStart == 26 || moonNakAtStart == 16 || moonNakAtStart == 0 || moonNakAtStart == 6 || moonNakAtStart == 7)
                    || sunriseWeekday == 5 && (moonNakAtStart == 26 || moonNakAtStart == 16 || moonNakAtStart == 0 || moonNakAtStart == 6 || moonNakAtStart == 21)
                    || sunriseWeekday == 6 && (moonNakAtStart == 21 || moonNakAtStart == 3 || moonNakAtStart == 14)) {
                double yogaEnd;
                // In these weekday and nakshatra pairs the following nakshatra is also in the list
                // (Sunday 11 then 12, Thursday 26 then 0). The window therefore runs on to the end
                // of the second one, at (moonNakAtStart + 2) * 40/3.
                if (sunriseWeekday == 0 && moonNakAtStart == 11 || sunriseWeekday == 1 && moonNakAtStart == 3 || sunriseWeekday == 3 && (moonNakAtStart == 2 || moonNakAtStart == 3)
                        || sunriseWeekday == 4 && (moonNakAtStart == 6 || moonNakAtStart == 26) || sunriseWeekday == 5 && moonNakAtStart == 26) {
                    yogaEnd = _Panchang.CalculateTransit(sunriseDay, (moonNakAtStart + 2) * 40.0F / 3.0F, (short) 2, (short) 1);
                } else {
                    yogaEnd = _Panchang.CalculateTransit(sunriseDay, (moonNakAtStart + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                }
                // If the nakshatra lasts past the next sunrise, the window stops at dayEnd.
                windowEnd = yogaEnd > dayEnd ? dayEnd : yogaEnd;
                windowStart = sunriseDay;
            } else if (sunriseWeekday == 0 && (moonNakAtEnd == 12 || moonNakAtEnd == 18 || moonNakAtEnd == 11 || moonNakAtEnd == 20 || moonNakAtEnd == 25 || moonNakAtEnd == 7 || moonNakAtEnd == 0)
                    || sunriseWeekday == 1 && (moonNakAtEnd == 21 || moonNakAtEnd == 3 || moonNakAtEnd == 4 || moonNakAtEnd == 7 || moonNakAtEnd == 16)
                    || sunriseWeekday == 2 && (moonNakAtEnd == 0 || moonNakAtEnd == 25 || moonNakAtEnd == 2 || moonNakAtEnd == 8)
                    || sunriseWeekday == 3 && (moonNakAtEnd == 3 || moonNakAtEnd == 16 || moonNakAtEnd == 12 || moonNakAtEnd == 2 || moonNakAtEnd == 4)
                    || sunriseWeekday == 4 && (moonNakAtEnd == 26 || moonNakAtEnd == 16 || moonNakAtEnd == 0 || moonNakAtEnd == 6 || moonNakAtEnd == 7)
                    || sunriseWeekday == 5 && (moonNakAtEnd == 26 || moonNakAtEnd == 16 || moonNakAtEnd == 0 || moonNakAtEnd == 6 || moonNakAtEnd == 21)
                    || sunriseWeekday == 6 && (moonNakAtEnd == 21 || moonNakAtEnd == 3 || moonNakAtEnd == 14)) {
                windowStart = _Panchang.CalculateTransit(sunriseDay, moonNakAtEnd * 40.0F / 3.0F, (short) 2, (short) 1);
                windowEnd = dayEnd;
            } else if ((moonNakAtEnd - moonNakAtStart + 27) % 27 == 2 && (sunriseWeekday == 0
                    && (moonNakAtEnd == 13 || moonNakAtEnd == 19 || moonNakAtEnd == 12 || moonNakAtEnd == 21 || moonNakAtEnd == 26 || moonNakAtEnd == 8 || moonNakAtEnd == 1)
                    || sunriseWeekday == 1 && (moonNakAtEnd == 22 || moonNakAtEnd == 4 || moonNakAtEnd == 5 || moonNakAtEnd == 8 || moonNakAtEnd == 17)
                    || sunriseWeekday == 2 && (moonNakAtEnd == 1 || moonNakAtEnd == 26 || moonNakAtEnd == 3 || moonNakAtEnd == 9)
                    || sunriseWeekday == 3 && (moonNakAtEnd == 4 || moonNakAtEnd == 17 || moonNakAtEnd == 13 || moonNakAtEnd == 3 || moonNakAtEnd == 5)
                    || sunriseWeekday == 4 && (moonNakAtEnd == 0 || moonNakAtEnd == 17 || moonNakAtEnd == 1 || moonNakAtEnd == 7 || moonNakAtEnd == 8)
                    || sunriseWeekday == 5 && (moonNakAtEnd == 0 || moonNakAtEnd == 17 || moonNakAtEnd == 1 || moonNakAtEnd == 7 || moonNakAtEnd == 22)
                    || sunriseWeekday == 6 && (moonNakAtEnd == 22 || moonNakAtEnd == 4 || moonNakAtEnd == 15))) {
                // The window is the whole middle nakshatra: from the end of moonNakAtStart to the start of
                // moonNakAtEnd. moonNakAtEnd 0 searches 0 deg, the start of the first nakshatra.
                windowStart = _Panchang.CalculateTransit(sunriseDay, (moonNakAtStart + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                windowEnd = _Panchang.CalculateTransit(sunriseDay, moonNakAtEnd % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
            } else {
                windowStart = 0.0;
                windowEnd = 0.0;
            }
            // An entry is appended only when windowEnd > 0. Start is added only when windowStart >
            // 0, so an entry whose start search gave 0 or less has an End but no Start. Val is the
            // 1-based position of the name in _GoodBadTime.
            JSONObject sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[0]);
            sarvarthObj.put("Val", 1);
            if (windowStart > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((windowStart - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (windowEnd > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((windowEnd - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Siddhi Yoga
            if (sunriseWeekday == 0 && (tithiInPakshAtStart == 2 || tithiInPakshAtStart == 7 || tithiInPakshAtStart == 12) || sunriseWeekday == 1 && (tithiInPakshAtStart == 0 || tithiInPakshAtStart == 5 || tithiInPakshAtStart == 10)
                    || sunriseWeekday == 2 && (tithiInPakshAtStart == 2 || tithiInPakshAtStart == 7 || tithiInPakshAtStart == 12)
                    || sunriseWeekday == 3 && (tithiInPakshAtStart == 1 || tithiInPakshAtStart == 6 || tithiInPakshAtStart == 11)
                    || sunriseWeekday == 4 && (tithiInPakshAtStart == 4 || tithiInPakshAtStart == 9 || tithiInPakshAtStart == 14)
                    || sunriseWeekday == 5 && (tithiInPakshAtStart == 0 || tithiInPakshAtStart == 5 || tithiInPakshAtStart == 10)
                    || sunriseWeekday == 6 && (tithiInPakshAtStart == 3 || tithiInPakshAtStart == 8 || tithiInPakshAtStart == 13)) {
                // (tithiInPakshAtStart + 1 + pakshAtStart * 15) * 12 is the elongation that ends the sunrise tithi.
                // Paksh 1 with tithi 4 gives (5 + 15) * 12 = 240 deg.
                double tithiEnd = _Panchang.CalculateTransit(sunriseDay, (tithiInPakshAtStart + 1 + pakshAtStart * 15) * 12, (short) 3, (short) 1);
                windowEnd = tithiEnd > dayEnd ? dayEnd : tithiEnd;
                windowStart = sunriseDay;
            } else if (sunriseWeekday == 0 && (tithiInPakshAtEnd == 2 || tithiInPakshAtEnd == 7 || tithiInPakshAtEnd == 12)
                    || sunriseWeekday == 1 && (tithiInPakshAtEnd == 0 || tithiInPakshAtEnd == 5 || tithiInPakshAtEnd == 10)
                    || sunriseWeekday == 2 && (tithiInPakshAtEnd == 2 || tithiInPakshAtEnd == 7 || tithiInPakshAtEnd == 12)
                    || sunriseWeekday == 3 && (tithiInPakshAtEnd == 1 || tithiInPakshAtEnd == 6 || tithiInPakshAtEnd == 11)
                    || sunriseWeekday == 4 && (tithiInPakshAtEnd == 4 || tithiInPakshAtEnd == 9 || tithiInPakshAtEnd == 14)
                    || sunriseWeekday == 5 && (tithiInPakshAtEnd == 0 || tithiInPakshAtEnd == 5 || tithiInPakshAtEnd == 10)
                    || sunriseWeekday == 6 && (tithiInPakshAtEnd == 3 || tithiInPakshAtEnd == 8 || tithiInPakshAtEnd == 13)) {
                // (pakshAtEnd * 15 + tithiInPakshAtEnd) * 12 is the elongation where the next-sunrise tithi starts.
                // A result of 0 or below is treated as having no start.
                windowStart = _Panchang.CalculateTransit(sunriseDay, (pakshAtEnd * 15 + tithiInPakshAtEnd) * 12, (short) 3, (short) 1);
                if (!(0.0 < windowStart)) {
                    windowStart = 0.0;
                }
                windowEnd = dayEnd;
            } else if (tithiInPakshAtEnd - tithiInPakshAtStart == 2 && (sunriseWeekday == 0 && (tithiInPakshAtStart == 1 || tithiInPakshAtStart == 6 || tithiInPakshAtStart == 11)
                    || sunriseWeekday == 1 && (tithiInPakshAtStart == 14 || tithiInPakshAtStart == 4 || tithiInPakshAtStart == 9)
                    || sunriseWeekday == 2 && (tithiInPakshAtStart == 1 || tithiInPakshAtStart == 6 || tithiInPakshAtStart == 11)
                    || sunriseWeekday == 3 && (tithiInPakshAtStart == 0 || tithiInPakshAtStart == 5 || tithiInPakshAtStart == 10)
                    || sunriseWeekday == 4 && (tithiInPakshAtStart == 3 || tithiInPakshAtStart == 8 || tithiInPakshAtStart == 13)
                    || sunriseWeekday == 5 && (tithiInPakshAtStart == 14 || tithiInPakshAtStart == 4 || tithiInPakshAtStart == 9)
                    || sunriseWeekday == 6 && (tithiInPakshAtStart == 2 || tithiInPakshAtStart == 7 || tithiInPakshAtStart == 12))) {
                windowStart = _Panchang.CalculateTransit(sunriseDay, (tithiInPakshAtStart + 1 + pakshAtStart * 15) * 12, (short) 3, (short) 1);
                // This end search starts from windowStart, not from sunrise.
                windowEnd = _Panchang.CalculateTransit(windowStart, (pakshAtEnd * 15 + tithiInPakshAtEnd) * 12, (short) 3, (short) 1);
            } else {
                windowEnd = 0.0;
                windowStart = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[1]);
            sarvarthObj.put("Val", 2);
            if (windowStart > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((windowStart - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (windowEnd > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((windowEnd - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Amrit Yoga
            if (sunriseWeekday == 0 && (tithiInPakshAtStart == 4 || tithiInPakshAtStart == 9 || tithiInPakshAtStart == 14) || sunriseWeekday == 1 && (tithiInPakshAtStart == 4 || tithiInPakshAtStart == 9 || tithiInPakshAtStart == 14)
                    || sunriseWeekday == 2 && (tithiInPakshAtStart == 1 || tithiInPakshAtStart == 6 || tithiInPakshAtStart == 11)
                    || sunriseWeekday == 3 && (tithiInPakshAtStart == 0 || tithiInPakshAtStart == 5 || tithiInPakshAtStart == 10)
                    || sunriseWeekday == 4 && (tithiInPakshAtStart == 2 || tithiInPakshAtStart == 7 || tithiInPakshAtStart == 12)
                    || sunriseWeekday == 5 && (tithiInPakshAtStart == 3 || tithiInPakshAtStart == 8 || tithiInPakshAtStart == 13)
                    || sunriseWeekday == 6 && (tithiInPakshAtStart == 0 || tithiInPakshAtStart == 5 || tithiInPakshAtStart == 10)) {
                double tithiEnd = _Panchang.CalculateTransit(sunriseDay, (tithiInPakshAtStart + 1 + pakshAtStart * 15) * 12, (short) 3, (short) 1);
                windowEnd = tithiEnd > dayEnd ? dayEnd : tithiEnd;
                windowStart = sunriseDay;
            } else if (sunriseWeekday == 0 && (tithiInPakshAtEnd == 4 || tithiInPakshAtEnd == 9 || tithiInPakshAtEnd == 14)
                    || sunriseWeekday == 1 && (tithiInPakshAtEnd == 4 || tithiInPakshAtEnd == 9 || tithiInPakshAtEnd == 14)
                    || sunriseWeekday == 2 && (tithiInPakshAtEnd == 1 || tithiInPakshAtEnd == 6 || tithiInPakshAtEnd == 11)
                    || sunriseWeekday == 3 && (tithiInPakshAtEnd == 0 || tithiInPakshAtEnd == 5 || tithiInPakshAtEnd == 10)
                    || sunriseWeekday == 4 && (tithiInPakshAtEnd == 2 || tithiInPakshAtEnd == 7 || tithiInPakshAtEnd == 12)
                    || sunriseWeekday == 5 && (tithiInPakshAtEnd == 3 || tithiInPakshAtEnd == 8 || tithiInPakshAtEnd == 13)
                    || sunriseWeekday == 6 && (tithiInPakshAtEnd == 0 || tithiInPakshAtEnd == 5 || tithiInPakshAtEnd == 10)) {
                double tithiStart = _Panchang.CalculateTransit(sunriseDay, (pakshAtEnd * 15 + tithiInPakshAtEnd) * 12, (short) 3, (short) 1);
                windowStart = !(0.0 < tithiStart) ? 0.0 : tithiStart;
                windowEnd = dayEnd;
            } else if (tithiInPakshAtEnd - tithiInPakshAtStart == 2 && (sunriseWeekday == 0 && (tithiInPakshAtStart == 3 || tithiInPakshAtStart == 8 || tithiInPakshAtStart == 13)
                    || sunriseWeekday == 1 && (tithiInPakshAtStart == 3 || tithiInPakshAtStart == 8 || tithiInPakshAtStart == 13)
                    || sunriseWeekday == 2 && (tithiInPakshAtStart == 0 || tithiInPakshAtStart == 5 || tithiInPakshAtStart == 10)
                    || sunriseWeekday == 3 && (tithiInPakshAtStart == 14 || tithiInPakshAtStart == 4 || tithiInPakshAtStart == 9)
                    || sunriseWeekday == 4 && (tithiInPakshAtStart == 1 || tithiInPakshAtStart == 6 || tithiInPakshAtStart == 11)
                    || sunriseWeekday == 5 && (tithiInPakshAtStart == 2 || tithiInPakshAtStart == 7 || tithiInPakshAtStart == 12)
                    || sunriseWeekday == 6 && (tithiInPakshAtStart == 14 || tithiInPakshAtStart == 4 || tithiInPakshAtStart == 9))) {
                windowStart = _Panchang.CalculateTransit(sunriseDay, (tithiInPakshAtStart + 1 + pakshAtStart * 15) * 12, (short) 3, (short) 1);
                windowEnd = _Panchang.CalculateTransit(windowStart, (pakshAtEnd * 15 + tithiInPakshAtEnd) * 12, (short) 3, (short) 1);
            } else {
                windowStart = 0.0;
                windowEnd = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[2]);
            sarvarthObj.put("Val", 3);
            if (windowStart > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((windowStart - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (windowEnd > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((windowEnd - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Tripushkar Yoga
            if (sunriseWeekday == 0 || sunriseWeekday == 2 || sunriseWeekday == 6) {
                // Tripushkar applies only on Sunday, Tuesday and Saturday (sunriseWeekday 0, 2, 6), with
                // nakshatras 2, 6, 11, 15, 20 and 24. The window found is then narrowed by the
                // tithi within the paksh, which must be 1, 6 or 11.
                if (moonNakAtStart == 2 || moonNakAtStart == 6 || moonNakAtStart == 11 || moonNakAtStart == 15 || moonNakAtStart == 20 || moonNakAtStart == 24) {
                    double nakEnd = _Panchang.CalculateTransit(sunriseDay, (moonNakAtStart + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                    windowEnd = nakEnd > dayEnd ? dayEnd : nakEnd;
                    windowStart = sunriseDay;
                } else if (moonNakAtEnd == 2 || moonNakAtEnd == 6 || moonNakAtEnd == 11 || moonNakAtEnd == 15 || moonNakAtEnd == 20 || moonNakAtEnd == 24) {
                    windowStart = _Panchang.CalculateTransit(sunriseDay, moonNakAtEnd * 40.0F / 3.0F, (short) 2, (short) 1);
                    windowEnd = dayEnd;
                } else if ((moonNakAtEnd - moonNakAtStart + 27) % 27 == 2
                        && (moonNakAtEnd == 3 || moonNakAtEnd == 7 || moonNakAtEnd == 12 || moonNakAtEnd == 16 || moonNakAtEnd == 21 || moonNakAtEnd == 25)) {
                    windowStart = _Panchang.CalculateTransit(sunriseDay, (moonNakAtStart + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                    windowEnd = _Panchang.CalculateTransit(sunriseDay, moonNakAtEnd % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
                } else {
                    windowStart = 0.0;
                    windowEnd = 0.0;
                }
                if (windowStart != 0.0) {
                    double sunDeg = _Astronomy.CalcDegreePanchang((byte) 1, windowStart);
                    double moonDegStart = _Astronomy.CalcDegreePanchang((byte) 2, windowStart);
                    int startTithi = (int) Math.floor(Astronomy.FNMUD(moonDegStart - sunDeg, 360.0) / 12.0);
                    int startPaksh = startTithi / 15;
                    int startTithiInPaksh = startTithi % 15;
                    // If the window starts outside tithis 1, 6 and 11, there are several outcomes.
                    // If its end falls in one of them, the start moves up to that tithi's start.
                    // If start and end are not exactly two tithis apart, the yoga is dropped. If
                    // they are two apart and the start tithi is 0, 5 or 10, the window becomes the
                    // qualifying tithi between them. Any other start keeps the nakshatra window.
                    if (startTithiInPaksh != 1 && startTithiInPaksh != 6 && startTithiInPaksh != 11) {
                        double sunDegEnd = _Astronomy.CalcDegreePanchang((byte) 1, windowEnd);
                        double moonDegEnd = _Astronomy.CalcDegreePanchang((byte) 2, windowEnd);
                        int endTithi = (int) Math.floor(Astronomy.FNMUD(moonDegEnd - sunDegEnd, 360.0) / 12.0);
                        int endPaksh = endTithi / 15;
                        int endTithiInPaksh = endTithi % 15;
                        if (endTithiInPaksh == 1 || endTithiInPaksh == 6 || endTithiInPaksh == 11) {
                            double tithiStart = _Panchang.CalculateTransit(windowStart, (endTithiInPaksh + endPaksh * 15) * 12,
                                    (short) 3, (short) 1);
                            if (windowStart < tithiStart) {
                                windowStart = tithiStart;
                            }
                        } else if (endTithiInPaksh - startTithiInPaksh != 2) {
                            windowEnd = 0.0;
                            windowStart = 0.0;
                        } else if (startTithiInPaksh == 0 || startTithiInPaksh == 5 || startTithiInPaksh == 10) {
                            double tithiStart = _Panchang.CalculateTransit(windowStart,
                                    (startTithiInPaksh + 1 + startPaksh * 15) * 12, (short) 3, (short) 1);
                            windowEnd = _Panchang.CalculateTransit(tithiStart, (endTithiInPaksh + endPaksh * 15) * 12,
                                    (short) 3, (short) 1);
                            windowStart = tithiStart;
                        }
                    } else {
                        // If the start is already in a qualifying tithi, the window is cut at that
                        // tithi's end.
                        double tithiEnd = _Panchang.CalculateTransit(windowStart, (startTithiInPaksh + 1 + startPaksh * 15) * 12,
                                (short) 3, (short) 1);
                        if (windowEnd > tithiEnd) {
                            windowEnd = tithiEnd;
                        }
                    }
                }
            } else {
                windowEnd = 0.0;
                windowStart = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[3]);
            sarvarthObj.put("Val", 4);
            if (windowStart > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((windowStart - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (windowEnd > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((windowEnd - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Dwipushkar Yoga
            if (sunriseWeekday == 0 || sunriseWeekday == 2 || sunriseWeekday == 6) {
                // Dwipushkar uses the same weekdays with nakshatras 4, 13 and 22, then the same
                // tithi narrowing as Tripushkar with the branches tested in the other order.
                if (moonNakAtStart == 4 || moonNakAtStart == 13 || moonNakAtStart == 22) {
                    double nakEnd = _Panchang.CalculateTransit(sunriseDay, (moonNakAtStart + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                    windowEnd = nakEnd > dayEnd ? dayEnd : nakEnd;
                    windowStart = sunriseDay;
                } else if (moonNakAtEnd == 4 || moonNakAtEnd == 13 || moonNakAtEnd == 22) {
                    windowStart = _Panchang.CalculateTransit(sunriseDay, moonNakAtEnd * 40.0F / 3.0F, (short) 2, (short) 1);
                    windowEnd = dayEnd;
                } else if ((moonNakAtEnd - moonNakAtStart + 27) % 27 == 2 && (moonNakAtEnd == 5 || moonNakAtEnd == 14 || moonNakAtEnd == 23)) {
                    windowStart = _Panchang.CalculateTransit(sunriseDay, (moonNakAtStart + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                    windowEnd = _Panchang.CalculateTransit(sunriseDay, moonNakAtEnd % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
                } else {
                    windowEnd = 0.0;
                    windowStart = 0.0;
                }
                if (windowStart != 0.0) {
                    double sunDeg = _Astronomy.CalcDegreePanchang((byte) 1, windowStart);
                    double moonDegStart = _Astronomy.CalcDegreePanchang((byte) 2, windowStart);
                    int startTithi = (int) Math.floor(Astronomy.FNMUD(moonDegStart - sunDeg, 360.0) / 12.0);
                    int startPaksh = startTithi / 15;
                    int startTithiInPaksh = startTithi % 15;
                    if (startTithiInPaksh == 1 || startTithiInPaksh == 6 || startTithiInPaksh == 11) {
                        double tithiEnd = _Panchang.CalculateTransit(windowStart, (startTithiInPaksh + 1 + startPaksh * 15) * 12,
                                (short) 3, (short) 1);
                        if (windowEnd > tithiEnd) {
                            windowEnd = tithiEnd;
                        }
                    } else {
                        double sunDegEnd = _Astronomy.CalcDegreePanchang((byte) 1, windowEnd);
                        double elongationEnd = _Astronomy.CalcDegreePanchang((byte) 2, windowEnd) - sunDegEnd;
                        int endTithi = (int) Math.floor(Astronomy.FNMUD(elongationEnd, 360.0) / 12.0);
                        int endPaksh = endTithi / 15;
                        int endTithiInPaksh = endTithi % 15;
                        if (endTithiInPaksh == 1 || endTithiInPaksh == 6 || endTithiInPaksh == 11) {
                            double tithiStart = _Panchang.CalculateTransit(windowStart, (endTithiInPaksh + endPaksh * 15) * 12,
                                    (short) 3, (short) 1);
                            if (windowStart < tithiStart) {
                                windowStart = tithiStart;
                            }
                        } else if (endTithiInPaksh - startTithiInPaksh == 2) {
                            if (startTithiInPaksh == 0 || startTithiInPaksh == 5 || startTithiInPaksh == 10) {
                                double tithiStart = _Panchang.CalculateTransit(windowStart,
                                        (startTithiInPaksh + 1 + startPaksh * 15) * 12, (short) 3, (short) 1);
                                windowEnd = _Panchang.CalculateTransit(tithiStart, (endTithiInPaksh + endPaksh * 15) * 12,
                                        (short) 3, (short) 1);
                                windowStart = tithiStart;
                            }
                        } else {
                            windowEnd = 0.0;
                            windowStart = 0.0;
                        }
                    }
                }
            } else {
                windowEnd = 0.0;
                windowStart = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[4]);
            sarvarthObj.put("Val", 5);
            if (windowStart > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((windowStart - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (windowEnd > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((windowEnd - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Amrit Siddhi Yoga
            if (sunriseWeekday == 0 && moonNakAtStart == 12 || sunriseWeekday == 1 && moonNakAtStart == 4 || sunriseWeekday == 2 && moonNakAtStart == 0 || sunriseWeekday == 3 && moonNakAtStart == 16
                    || sunriseWeekday == 4 && moonNakAtStart == 7 || sunriseWeekday == 5 && moonNakAtStart == 26 || sunriseWeekday == 6 && moonNakAtStart == 3) {
                // One nakshatra per weekday, for example Sunday 12 and Monday 4. Case 3 checks
                // moonNakAtEnd one higher.
                double nakEnd = _Panchang.CalculateTransit(sunriseDay, (moonNakAtStart + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                windowEnd = nakEnd > dayEnd ? dayEnd : nakEnd;
                windowStart = sunriseDay;
            } else if (sunriseWeekday == 0 && moonNakAtEnd == 12 || sunriseWeekday == 1 && moonNakAtEnd == 4 || sunriseWeekday == 2 && moonNakAtEnd == 0
                    || sunriseWeekday == 3 && moonNakAtEnd == 16 || sunriseWeekday == 4 && moonNakAtEnd == 7 || sunriseWeekday == 5 && moonNakAtEnd == 26
                    || sunriseWeekday == 6 && moonNakAtEnd == 3) {
                windowStart = _Panchang.CalculateTransit(sunriseDay, moonNakAtEnd * 40.0F / 3.0F, (short) 2, (short) 1);
                windowEnd = dayEnd;
            } else if ((moonNakAtEnd - moonNakAtStart + 27) % 27 == 2 && (sunriseWeekday == 0 && moonNakAtEnd == 13 || sunriseWeekday == 1 && moonNakAtEnd == 5
                    || sunriseWeekday == 2 && moonNakAtEnd == 1 || sunriseWeekday == 3 && moonNakAtEnd == 17 || sunriseWeekday == 4 && moonNakAtEnd == 8
                    || sunriseWeekday == 5 && moonNakAtEnd == 0 || sunriseWeekday == 6 && moonNakAtEnd == 4)) {
                windowStart = _Panchang.CalculateTransit(sunriseDay, (moonNakAtStart + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                windowEnd = _Panchang.CalculateTransit(sunriseDay, moonNakAtEnd % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
            } else {
                windowStart = 0.0;
                windowEnd = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[5]);
            sarvarthObj.put("Val", 6);
            if (windowStart > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((windowStart - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (windowEnd > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((windowEnd - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Ravi Pushya Yoga
            if (sunriseWeekday == 0) {
                // Sunday only, nakshatra 7. Case 3 checks moonNakAtEnd 8 because the middle nakshatra is
                // moonNakAtEnd - 1.
                if (moonNakAtStart == 7) {
                    double nakEnd = _Panchang.CalculateTransit(sunriseDay, (moonNakAtStart + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                    windowEnd = nakEnd > dayEnd ? dayEnd : nakEnd;
                    windowStart = sunriseDay;
                } else if (moonNakAtEnd == 7) {
                    windowStart = _Panchang.CalculateTransit(sunriseDay, moonNakAtEnd * 40.0F / 3.0F, (short) 2, (short) 1);
                    windowEnd = dayEnd;
                } else if ((moonNakAtEnd - moonNakAtStart + 27) % 27 == 2 && moonNakAtEnd == 8) {
                    windowStart = _Panchang.CalculateTransit(sunriseDay, (moonNakAtStart + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                    windowEnd = _Panchang.CalculateTransit(sunriseDay, moonNakAtEnd % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
                } else {
                    windowStart = 0.0;
                    windowEnd = 0.0;
                }
            } else {
                windowStart = 0.0;
                windowEnd = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[6]);
            sarvarthObj.put("Val", 7);
            if (windowStart > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((windowStart - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (windowEnd > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((windowEnd - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Guru Pushya Yoga
            if (sunriseWeekday == 4) {
                // This is the same as the Sunday case above, but on Thursday (sunriseWeekday 4).
                if (moonNakAtStart == 7) {
                    double nakEnd = _Panchang.CalculateTransit(sunriseDay, (moonNakAtStart + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                    windowEnd = nakEnd > dayEnd ? dayEnd : nakEnd;
                    windowStart = sunriseDay;
                } else if (moonNakAtEnd == 7) {
                    windowStart = _Panchang.CalculateTransit(sunriseDay, moonNakAtEnd * 40.0F / 3.0F, (short) 2, (short) 1);
                    windowEnd = dayEnd;
                } else if ((moonNakAtEnd - moonNakAtStart + 27) % 27 == 2 && moonNakAtEnd == 8) {
                    windowStart = _Panchang.CalculateTransit(sunriseDay, (moonNakAtStart + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                    windowEnd = _Panchang.CalculateTransit(sunriseDay, moonNakAtEnd % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
                } else {
                    windowStart = 0.0;
                    windowEnd = 0.0;
                }
            } else {
                windowStart = 0.0;
                windowEnd = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[7]);
            sarvarthObj.put("Val", 8);
            if (windowStart > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((windowStart - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (windowEnd > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((windowEnd - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // RajPrad Yoga
            if (sunriseWeekday == 6 || sunriseWeekday == 2) {
                // Tuesday or Saturday with tithi 3, 8 or 13 within the paksh; both days use the
                // same list.
                if (tithiInPakshAtStart == 3 || tithiInPakshAtStart == 8 || tithiInPakshAtStart == 13) {
                    double tithiEnd = _Panchang.CalculateTransit(sunriseDay, (tithiInPakshAtStart + 1 + pakshAtStart * 15) * 12, (short) 3, (short) 1);
                    windowEnd = tithiEnd > dayEnd ? dayEnd : tithiEnd;
                    windowStart = sunriseDay;
                } else if (tithiInPakshAtEnd == 3 || tithiInPakshAtEnd == 8 || tithiInPakshAtEnd == 13) {
                    windowStart = _Panchang.CalculateTransit(sunriseDay, (tithiInPakshAtEnd + pakshAtEnd * 15) * 12, (short) 3, (short) 1);
                    if (!(0.0 < windowStart)) {
                        windowStart = 0.0;
                    }
                    windowEnd = dayEnd;
                } else if (tithiInPakshAtEnd - tithiInPakshAtStart == 2 && (tithiInPakshAtStart == 2 || tithiInPakshAtStart == 7 || tithiInPakshAtStart == 12)) {
                    windowStart = _Panchang.CalculateTransit(sunriseDay, (tithiInPakshAtStart + 1 + pakshAtStart * 15) * 12, (short) 3, (short) 1);
                    windowEnd = _Panchang.CalculateTransit(windowStart, (pakshAtEnd * 15 + tithiInPakshAtEnd) * 12, (short) 3, (short) 1);
                } else {
                    windowStart = 0.0;
                    windowEnd = 0.0;
                }
            } else {
                windowStart = 0.0;
                windowEnd = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[8]);
            sarvarthObj.put("Val", 9);
            if (windowStart > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((windowStart - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (windowEnd > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((windowEnd - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Prashast Yoga
            if (sunriseWeekday == 0 && moonNakAtStart == 26 || sunriseWeekday == 1 && moonNakAtStart == 12 || sunriseWeekday == 2 && moonNakAtStart == 7 || sunriseWeekday == 3 && moonNakAtStart == 3
                    || sunriseWeekday == 4 && moonNakAtStart == 14 || sunriseWeekday == 5 && moonNakAtStart == 11 || sunriseWeekday == 6 && moonNakAtStart == 18) {
                double nakEnd = _Panchang.CalculateTransit(sunriseDay, (moonNakAtStart + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                windowEnd = nakEnd > dayEnd ? dayEnd : nakEnd;
                windowStart = sunriseDay;
            } else if (sunriseWeekday == 0 && moonNakAtEnd == 26 || sunriseWeekday == 1 && moonNakAtEnd == 12 || sunriseWeekday == 2 && moonNakAtEnd == 7
                    || sunriseWeekday == 3 && moonNakAtEnd == 3 || sunriseWeekday == 4 && moonNakAtEnd == 14 || sunriseWeekday == 5 && moonNakAtEnd == 11
                    || sunriseWeekday == 6 && moonNakAtEnd == 18) {
                windowStart = _Panchang.CalculateTransit(sunriseDay, moonNakAtEnd * 40.0F / 3.0F, (short) 2, (short) 1);
                windowEnd = dayEnd;
            } else if ((moonNakAtEnd - moonNakAtStart + 27) % 27 == 2 && (sunriseWeekday == 0 && moonNakAtEnd == 0 || sunriseWeekday == 1 && moonNakAtEnd == 13
                    || sunriseWeekday == 2 && moonNakAtEnd == 8 || sunriseWeekday == 3 && moonNakAtEnd == 4 || sunriseWeekday == 4 && moonNakAtEnd == 15
                    || sunriseWeekday == 5 && moonNakAtEnd == 12 || sunriseWeekday == 6 && moonNakAtEnd == 19)) {
                windowStart = _Panchang.CalculateTransit(sunriseDay, (moonNakAtStart + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                windowEnd = _Panchang.CalculateTransit(sunriseDay, moonNakAtEnd % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
            } else {
                windowStart = 0.0;
                windowEnd = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[9]);
            sarvarthObj.put("Val", 10);
            if (windowStart > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((windowStart - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (windowEnd > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((windowEnd - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Mrityu Yoga
            if (sunriseWeekday == 0 && (tithiInPakshAtStart == 0 || tithiInPakshAtStart == 5 || tithiInPakshAtStart == 10) || sunriseWeekday == 1 && (tithiInPakshAtStart == 1 || tithiInPakshAtStart == 6 || tithiInPakshAtStart == 11)
                    || sunriseWeekday == 2 && (tithiInPakshAtStart == 0 || tithiInPakshAtStart == 5 || tithiInPakshAtStart == 10)
                    || sunriseWeekday == 3 && (tithiInPakshAtStart == 2 || tithiInPakshAtStart == 7 || tithiInPakshAtStart == 12)
                    || sunriseWeekday == 4 && (tithiInPakshAtStart == 3 || tithiInPakshAtStart == 8 || tithiInPakshAtStart == 13)
                    || sunriseWeekday == 5 && (tithiInPakshAtStart == 1 || tithiInPakshAtStart == 6 || tithiInPakshAtStart == 11)
                    || sunriseWeekday == 6 && (tithiInPakshAtStart == 4 || tithiInPakshAtStart == 9 || tithiInPakshAtStart == 14)) {
                // Three tithis per weekday, five apart. Case 3 uses the same sets moved down by
                // one.
                double tithiEnd = _Panchang.CalculateTransit(sunriseDay, (tithiInPakshAtStart + 1 + pakshAtStart * 15) * 12, (short) 3, (short) 1);
                windowEnd = tithiEnd > dayEnd ? dayEnd : tithiEnd;
                windowStart = sunriseDay;
            } else if (sunriseWeekday == 0 && (tithiInPakshAtEnd == 0 || tithiInPakshAtEnd == 5 || tithiInPakshAtEnd == 10)
                    || sunriseWeekday == 1 && (tithiInPakshAtEnd == 1 || tithiInPakshAtEnd == 6 || tithiInPakshAtEnd == 11)
                    || sunriseWeekday == 2 && (tithiInPakshAtEnd == 0 || tithiInPakshAtEnd == 5 || tithiInPakshAtEnd == 10)
                    || sunriseWeekday == 3 && (tithiInPakshAtEnd == 2 || tithiInPakshAtEnd == 7 || tithiInPakshAtEnd == 12)
                    || sunriseWeekday == 4 && (tithiInPakshAtEnd == 3 || tithiInPakshAtEnd == 8 || tithiInPakshAtEnd == 13)
                    || sunriseWeekday == 5 && (tithiInPakshAtEnd == 1 || tithiInPakshAtEnd == 6 || tithiInPakshAtEnd == 11)
                    || sunriseWeekday == 6 && (tithiInPakshAtEnd == 4 || tithiInPakshAtEnd == 9 || tithiInPakshAtEnd == 14)) {
                windowStart = _Panchang.CalculateTransit(sunriseDay, (tithiInPakshAtEnd + pakshAtEnd * 15) * 12, (short) 3, (short) 1);
                if (!(0.0 < windowStart)) {
                    windowStart = 0.0;
                }
                windowEnd = dayEnd;
            } else if (tithiInPakshAtEnd - tithiInPakshAtStart == 2 && (sunriseWeekday == 0 && (tithiInPakshAtStart == 14 || tithiInPakshAtStart == 4 || tithiInPakshAtStart == 9)
                    || sunriseWeekday == 1 && (tithiInPakshAtStart == 0 || tithiInPakshAtStart == 5 || tithiInPakshAtStart == 10)
                    || sunriseWeekday == 2 && (tithiInPakshAtStart == 14 || tithiInPakshAtStart == 4 || tithiInPakshAtStart == 9)
                    || sunriseWeekday == 3 && (tithiInPakshAtStart == 1 || tithiInPakshAtStart == 6 || tithiInPakshAtStart == 11)
                    || sunriseWeekday == 4 && (tithiInPakshAtStart == 2 || tithiInPakshAtStart == 7 || tithiInPakshAtStart == 12)
                    || sunriseWeekday == 5 && (tithiInPakshAtStart == 0 || tithiInPakshAtStart == 5 || tithiInPakshAtStart == 10)
                    || sunriseWeekday == 6 && (tithiInPakshAtStart == 3 || tithiInPakshAtStart == 8 || tithiInPakshAtStart == 13))) {
                windowStart = _Panchang.CalculateTransit(sunriseDay, (tithiInPakshAtStart + 1 + pakshAtStart * 15) * 12, (short) 3, (short) 1);
                windowEnd = _Panchang.CalculateTransit(windowStart, (pakshAtEnd * 15 + tithiInPakshAtEnd) * 12, (short) 3, (short) 1);
            } else {
                windowStart = 0.0;
                windowEnd = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[10]);
            sarvarthObj.put("Val", 11);
            if (windowStart > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((windowStart - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (windowEnd > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((windowEnd - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Kaal Yoga
            if (sunriseWeekday == 0 && moonNakAtStart == 1 || sunriseWeekday == 1 && moonNakAtStart == 5 || sunriseWeekday == 2 && moonNakAtStart == 9 || sunriseWeekday == 3 && moonNakAtStart == 13
                    || sunriseWeekday == 4 && moonNakAtStart == 17 || sunriseWeekday == 6 && moonNakAtStart == 24) {
                // Friday (sunriseWeekday 5) has no entry in any case, so this yoga never yields a window
                // on Friday.
                double nakEnd = _Panchang.CalculateTransit(sunriseDay, (moonNakAtStart + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                windowEnd = nakEnd > dayEnd ? dayEnd : nakEnd;
                windowStart = sunriseDay;
            } else if (sunriseWeekday == 0 && moonNakAtEnd == 1 || sunriseWeekday == 1 && moonNakAtEnd == 5 || sunriseWeekday == 2 && moonNakAtEnd == 9
                    || sunriseWeekday == 3 && moonNakAtEnd == 13 || sunriseWeekday == 4 && moonNakAtEnd == 17 || sunriseWeekday == 6 && moonNakAtEnd == 24) {
                windowStart = _Panchang.CalculateTransit(sunriseDay, moonNakAtEnd * 40.0F / 3.0F, (short) 2, (short) 1);
                windowEnd = dayEnd;
            } else if ((moonNakAtEnd - moonNakAtStart + 27) % 27 == 2 && (sunriseWeekday == 0 && moonNakAtEnd == 2 || sunriseWeekday == 1 && moonNakAtEnd == 6
                    || sunriseWeekday == 2 && moonNakAtEnd == 10 || sunriseWeekday == 3 && moonNakAtEnd == 14 || sunriseWeekday == 4 && moonNakAtEnd == 18
                    || sunriseWeekday == 6 && moonNakAtEnd == 25)) {
                windowStart = _Panchang.CalculateTransit(sunriseDay, (moonNakAtStart + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                windowEnd = _Panchang.CalculateTransit(sunriseDay, moonNakAtEnd % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
            } else {
                windowStart = 0.0;
                windowEnd = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[11]);
            sarvarthObj.put("Val", 12);
            if (windowStart > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((windowStart - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (windowEnd > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((windowEnd - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Dagdha Yoga
            if (sunriseWeekday == 0 && tithiInPakshAtStart == 11 || sunriseWeekday == 1 && tithiInPakshAtStart == 10 || sunriseWeekday == 2 && tithiInPakshAtStart == 4 || sunriseWeekday == 3 && tithiInPakshAtStart == 2
                    || sunriseWeekday == 4 && tithiInPakshAtStart == 5 || sunriseWeekday == 5 && tithiInPakshAtStart == 7 || sunriseWeekday == 6 && tithiInPakshAtStart == 8) {
                // One tithi per weekday: Sunday 11, Monday 10, Tuesday 4, Wednesday 2, Thursday 5,
                // Friday 7, Saturday 8.
                double tithiEnd = _Panchang.CalculateTransit(sunriseDay, (tithiInPakshAtStart + 1 + pakshAtStart * 15) * 12, (short) 3, (short) 1);
                windowEnd = tithiEnd > dayEnd ? dayEnd : tithiEnd;
                windowStart = sunriseDay;
            } else if (sunriseWeekday == 0 && tithiInPakshAtEnd == 11 || sunriseWeekday == 1 && tithiInPakshAtEnd == 10 || sunriseWeekday == 2 && tithiInPakshAtEnd == 4
                    || sunriseWeekday == 3 && tithiInPakshAtEnd == 2 || sunriseWeekday == 4 && tithiInPakshAtEnd == 5 || sunriseWeekday == 5 && tithiInPakshAtEnd == 7
                    || sunriseWeekday == 6 && tithiInPakshAtEnd == 8) {
                windowStart = _Panchang.CalculateTransit(sunriseDay, (tithiInPakshAtEnd + pakshAtEnd * 15) * 12, (short) 3, (short) 1);
                if (!(0.0 < windowStart)) {
                    windowStart = 0.0;
                }
                windowEnd = dayEnd;
            } else if (tithiInPakshAtEnd - tithiInPakshAtStart == 2 && (sunriseWeekday == 0 && tithiInPakshAtStart == 10 || sunriseWeekday == 1 && tithiInPakshAtStart == 9 || sunriseWeekday == 2 && tithiInPakshAtStart == 3
                    || sunriseWeekday == 3 && tithiInPakshAtStart == 1 || sunriseWeekday == 4 && tithiInPakshAtStart == 4 || sunriseWeekday == 5 && tithiInPakshAtStart == 6
                    || sunriseWeekday == 6 && tithiInPakshAtStart == 7)) {
                windowStart = _Panchang.CalculateTransit(sunriseDay, (tithiInPakshAtStart + 1 + pakshAtStart * 15) * 12, (short) 3, (short) 1);
                windowEnd = _Panchang.CalculateTransit(windowStart, (tithiInPakshAtEnd + pakshAtEnd * 15) * 12, (short) 3, (short) 1);
            } else {
                windowStart = 0.0;
                windowEnd = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[12]);
            sarvarthObj.put("Val", 13);
            if (windowStart > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((windowStart - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (windowEnd > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((windowEnd - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Vish Yoga
            if (sunriseWeekday == 0 && tithiInPakshAtStart == 4 || sunriseWeekday == 1 && tithiInPakshAtStart == 5 || sunriseWeekday == 2 && tithiInPakshAtStart == 6 || sunriseWeekday == 3 && tithiInPakshAtStart == 7
                    || sunriseWeekday == 4 && tithiInPakshAtStart == 8 || sunriseWeekday == 5 && tithiInPakshAtStart == 9 || sunriseWeekday == 6 && tithiInPakshAtStart == 10) {
                // The tithi rises by one per weekday, from 4 on Sunday to 10 on Saturday.
                double tithiEnd = _Panchang.CalculateTransit(sunriseDay, (tithiInPakshAtStart + 1 + pakshAtStart * 15) * 12, (short) 3, (short) 1);
                windowEnd = tithiEnd > dayEnd ? dayEnd : tithiEnd;
                windowStart = sunriseDay;
            } else if (sunriseWeekday == 0 && tithiInPakshAtEnd == 4 || sunriseWeekday == 1 && tithiInPakshAtEnd == 5 || sunriseWeekday == 2 && tithiInPakshAtEnd == 6
                    || sunriseWeekday == 3 && tithiInPakshAtEnd == 7 || sunriseWeekday == 4 && tithiInPakshAtEnd == 8 || sunriseWeekday == 5 && tithiInPakshAtEnd == 9
                    || sunriseWeekday == 6 && tithiInPakshAtEnd == 10) {
                windowStart = _Panchang.CalculateTransit(sunriseDay, (tithiInPakshAtEnd + pakshAtEnd * 15) * 12, (short) 3, (short) 1);
                if (!(0.0 < windowStart)) {
                    windowStart = 0.0;
                }
                windowEnd = dayEnd;
            } else if (tithiInPakshAtEnd - tithiInPakshAtStart == 2 && (sunriseWeekday == 0 && tithiInPakshAtStart == 3 || sunriseWeekday == 1 && tithiInPakshAtStart == 4 || sunriseWeekday == 2 && tithiInPakshAtStart == 5
                    || sunriseWeekday == 3 && tithiInPakshAtStart == 6 || sunriseWeekday == 4 && tithiInPakshAtStart == 7 || sunriseWeekday == 5 && tithiInPakshAtStart == 8
                    || sunriseWeekday == 6 && tithiInPakshAtStart == 9)) {
                windowStart = _Panchang.CalculateTransit(sunriseDay, (tithiInPakshAtStart + 1 + pakshAtStart * 15) * 12, (short) 3, (short) 1);
                windowEnd = _Panchang.CalculateTransit(windowStart, (tithiInPakshAtEnd + pakshAtEnd * 15) * 12, (short) 3, (short) 1);
            } else {
                windowStart = 0.0;
                windowEnd = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[13]);
            sarvarthObj.put("Val", 14);
            if (windowStart > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((windowStart - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (windowEnd > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((windowEnd - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Hutashan Yoga
            if (sunriseWeekday == 0 && tithiInPakshAtStart == 11 || sunriseWeekday == 1 && tithiInPakshAtStart == 5 || sunriseWeekday == 2 && tithiInPakshAtStart == 6 || sunriseWeekday == 3 && tithiInPakshAtStart == 7
                    || sunriseWeekday == 4 && tithiInPakshAtStart == 8 || sunriseWeekday == 5 && tithiInPakshAtStart == 9 || sunriseWeekday == 6 && tithiInPakshAtStart == 10) {
                // This matches the list above except on Sunday, which uses tithi 11.
                double tithiEnd = _Panchang.CalculateTransit(sunriseDay, (tithiInPakshAtStart + 1 + pakshAtStart * 15) * 12, (short) 3, (short) 1);
                windowEnd = tithiEnd > dayEnd ? dayEnd : tithiEnd;
                windowStart = sunriseDay;
            } else if (sunriseWeekday == 0 && tithiInPakshAtEnd == 11 || sunriseWeekday == 1 && tithiInPakshAtEnd == 5 || sunriseWeekday == 2 && tithiInPakshAtEnd == 6
                    || sunriseWeekday == 3 && tithiInPakshAtEnd == 7 || sunriseWeekday == 4 && tithiInPakshAtEnd == 8 || sunriseWeekday == 5 && tithiInPakshAtEnd == 9
                    || sunriseWeekday == 6 && tithiInPakshAtEnd == 10) {
                windowStart = _Panchang.CalculateTransit(sunriseDay, (tithiInPakshAtEnd + pakshAtEnd * 15) * 12, (short) 3, (short) 1);
                if (!(0.0 < windowStart)) {
                    windowStart = 0.0;
                }
                windowEnd = dayEnd;
            } else if (tithiInPakshAtEnd - tithiInPakshAtStart == 2 && (sunriseWeekday == 0 && tithiInPakshAtStart == 10 || sunriseWeekday == 1 && tithiInPakshAtStart == 4 || sunriseWeekday == 2 && tithiInPakshAtStart == 5
                    || sunriseWeekday == 3 && tithiInPakshAtStart == 6 || sunriseWeekday == 4 && tithiInPakshAtStart == 7 || sunriseWeekday == 5 && tithiInPakshAtStart == 8
                    || sunriseWeekday == 6 && tithiInPakshAtStart == 9)) {
                windowStart = _Panchang.CalculateTransit(sunriseDay, (tithiInPakshAtStart + 1 + pakshAtStart * 15) * 12, (short) 3, (short) 1);
                windowEnd = _Panchang.CalculateTransit(windowStart, (pakshAtEnd * 15 + tithiInPakshAtEnd) * 12, (short) 3, (short) 1);
            } else {
                windowStart = 0.0;
                windowEnd = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[14]);
            sarvarthObj.put("Val", 15);
            if (windowStart > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((windowStart - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (windowEnd > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((windowEnd - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Yamghant Yoga
            if (sunriseWeekday == 0 && moonNakAtStart == 9 || sunriseWeekday == 1 && moonNakAtStart == 15 || sunriseWeekday == 2 && moonNakAtStart == 5 || sunriseWeekday == 3 && moonNakAtStart == 18
                    || sunriseWeekday == 4 && moonNakAtStart == 2 || sunriseWeekday == 5 && moonNakAtStart == 3 || sunriseWeekday == 6 && moonNakAtStart == 12) {
                double nakEnd = _Panchang.CalculateTransit(sunriseDay, (moonNakAtStart + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                windowEnd = nakEnd > dayEnd ? dayEnd : nakEnd;
                windowStart = sunriseDay;
            } else if (sunriseWeekday == 0 && moonNakAtEnd == 9 || sunriseWeekday == 1 && moonNakAtEnd == 15 || sunriseWeekday == 2 && moonNakAtEnd == 5
                    || sunriseWeekday == 3 && moonNakAtEnd == 18 || sunriseWeekday == 4 && moonNakAtEnd == 2 || sunriseWeekday == 5 && moonNakAtEnd == 3
                    || sunriseWeekday == 6 && moonNakAtEnd == 12) {
                windowStart = _Panchang.CalculateTransit(sunriseDay, moonNakAtEnd * 40.0F / 3.0F, (short) 2, (short) 1);
                windowEnd = dayEnd;
            } else if ((moonNakAtEnd - moonNakAtStart + 27) % 27 == 2 && (sunriseWeekday == 0 && moonNakAtEnd == 10 || sunriseWeekday == 1 && moonNakAtEnd == 16
                    || sunriseWeekday == 2 && moonNakAtEnd == 6 || sunriseWeekday == 3 && moonNakAtEnd == 19 || sunriseWeekday == 4 && moonNakAtEnd == 3
                    || sunriseWeekday == 5 && moonNakAtEnd == 4 || sunriseWeekday == 6 && moonNakAtEnd == 13)) {
                windowStart = _Panchang.CalculateTransit(sunriseDay, (moonNakAtStart + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                windowEnd = _Panchang.CalculateTransit(sunriseDay, moonNakAtEnd % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
            } else {
                windowEnd = 0.0;
                windowStart = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[15]);
            sarvarthObj.put("Val", 16);
            if (windowStart > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((windowStart - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (windowEnd > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((windowEnd - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("End", Sarvarth2Data);
                sarvarthaArr.put(sarvarthObj);
            }

            // Siddhi Nakshtra Yoga
            if (sunriseWeekday == 0 && moonNakAtStart == 18 || sunriseWeekday == 1 && moonNakAtStart == 21 || sunriseWeekday == 2 && moonNakAtStart == 25 || sunriseWeekday == 3 && moonNakAtStart == 2
                    || sunriseWeekday == 4 && moonNakAtStart == 6 || sunriseWeekday == 5 && moonNakAtStart == 10 || sunriseWeekday == 6 && moonNakAtStart == 14) {
                double nakEnd = _Panchang.CalculateTransit(sunriseDay, (moonNakAtStart + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                windowEnd = nakEnd > dayEnd ? dayEnd : nakEnd;
                windowStart = sunriseDay;
            } else if (sunriseWeekday == 0 && moonNakAtEnd == 18 || sunriseWeekday == 1 && moonNakAtEnd == 21 || sunriseWeekday == 2 && moonNakAtEnd == 25
                    || sunriseWeekday == 3 && moonNakAtEnd == 2 || sunriseWeekday == 4 && moonNakAtEnd == 6 || sunriseWeekday == 5 && moonNakAtEnd == 10
                    || sunriseWeekday == 6 && moonNakAtEnd == 14) {
                windowStart = _Panchang.CalculateTransit(sunriseDay, moonNakAtEnd * 40.0F / 3.0F, (short) 2, (short) 1);
                windowEnd = dayEnd;
            } else if ((moonNakAtEnd - moonNakAtStart + 27) % 27 == 2 && (sunriseWeekday == 0 && moonNakAtEnd == 19 || sunriseWeekday == 1 && moonNakAtEnd == 22
                    || sunriseWeekday == 2 && moonNakAtEnd == 26 || sunriseWeekday == 3 && moonNakAtEnd == 3 || sunriseWeekday == 4 && moonNakAtEnd == 7
                    || sunriseWeekday == 5 && moonNakAtEnd == 11 || sunriseWeekday == 6 && moonNakAtEnd == 15)) {
                windowStart = _Panchang.CalculateTransit(sunriseDay, (moonNakAtStart + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
                windowEnd = _Panchang.CalculateTransit(sunriseDay, moonNakAtEnd % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
            } else {
                windowStart = 0.0;
                windowEnd = 0.0;
            }
            sarvarthObj = new JSONObject();
            sarvarthObj.put("Name", _GoodBadTime[16]);
            sarvarthObj.put("Val", 17);
            if (windowStart > 0.0) {
                String Sarvarth1Data = DegtoStrLongSigned((windowStart - sunriseDay) * 24.0 + sunriseHours);
                sarvarthObj.put("Start", Sarvarth1Data);
            }
            if (windowEnd > 0.0) {
                String Sarvarth2Data = DegtoStrLongSigned((windowEnd - sunriseDay) * 24.0 + sunriseHours);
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

	
	public JSONObject GetPanchangVarAscEnding (String  PlaceDate, String   PlaceTime,  String   PlaceNm, String    CounCd,  String   PlaceLatti,
			String   PlaceLangi, String   PlaceZone,  String   PlaceTimeCorrection, 
			String   Reservedstr1, int   Reservedint1,  int   Reservedint2)
	{
		JSONObject JSONObjectList=new JSONObject();
		Astronomy tAstronomy=new Astronomy();
		SetClass tSetClass=new SetClass();
		tSetClass.TOB.StrToTmType(PlaceTime);
		tSetClass.DOB.StrToDtType(PlaceDate);
		tSetClass.Sex=0;
		tSetClass.City=PlaceNm;
		tSetClass.CountryCode =CounCd;
		tSetClass.Latitude.StrToLatLongType(PlaceLatti);
		tSetClass.Longitude.StrToLatLongType(PlaceLangi);
		tSetClass.Zone.StrToLatLongType(PlaceZone);    
		tSetClass.TCorString=PlaceTimeCorrection;
		tSetClass.TCor=GetTCorDoubleValue(tSetClass.TCorString,tSetClass.Longitude.StrDeg(),tSetClass.Zone.StrDeg());
		tSetClass.OptAyanamsaName ='L';
		GlobalFunction.MaleSet=null;
		// The set is passed on through static fields, so calls to this class must not overlap.
		// ActiveSet has to point at it before SetAstroData runs.
		GlobalFunction.MaleSet=tSetClass;

		GlobalFunction.gPackageType=8;
		GlobalFunction.OptAyanamsaIndex=0;
		GlobalFunction.ActiveSet=null;
		GlobalFunction.ActiveSet=GlobalFunction.MaleSet;    
		tAstronomy.SetAstroData();
		Panchang tPanchang=new Panchang();
		DtType mDOB=new DtType();
		Dummy tDummy;
		mDOB.StrToDtType(PlaceDate);
		// The report always starts on the first of the month, whatever day was passed in.
		mDOB.Day=1; 
		// This makes DegtoStr emit DD:MM:SS. It is set after SetAstroData and before the report is
		// built.
		GlobalFunction.OptCalculationMode=true;
	 
		int		  i;
	
		JSONArray JSONArrayList=new JSONArray();
		tDummy=new Dummy();
		tPanchang.CallAscEnding1Report(mDOB,null,null,null,0,(short) 0); 

		Hashtable hDayArr;
		Hashtable hDay;
		Hashtable hRashiArr;
		hDayArr=tDummy.gethDayArr();
		hDay=tDummy.gethDay();
		hRashiArr=tDummy.gethRashiArr();

		// This must run before MonthDays is read, with the report's year, or the row count comes
		// from another year.
		GlobalFunction.CalcMonthDays(mDOB.Year);

		// Day was forced to 1, so this is the full length of the month. A 30-day month gives 30
		// rows.
		int CntVal=GlobalFunction.MonthDays[mDOB.Month]-mDOB.Day+1;
		DtType mDateType=new DtType();
		JSONArray MainJSONArray=new JSONArray();
		JSONObject MainJSONObject=new JSONObject();

		for(i=0;i<CntVal;i++)
		{
		   JSONObject PanchangVars=new JSONObject();
		   // hDayArr must hold every key from 0 to CntVal-1. A missing key throws on toString.
		   mDateType.StrToDtType(hDayArr.get(i).toString());
		   try {  PanchangVars.put("PanchangDate", u.getString(mDateType.Day,""));  } catch (JSONException e) { e.printStackTrace(); }

		   try { PanchangVars.put("DayNm", Integer.parseInt(hDay.get(i).toString())); } catch (JSONException e) { e.printStackTrace();  }

		   // Each row must be a double[] of at least 12 entries, one per ascendant.
		   double[] tempRashiArr=(double[]) hRashiArr.get(i);
		   String[] tempDegTxtArray=new String[12];
		   for(int j=0;j<12;j++)
		   {
		        // The ending time lies well inside the day
		        if(! (tempRashiArr[j]>23.93447 || tempRashiArr[j]<0.06553))
		        {
		            tempDegTxtArray[j]=DegtoStr(tempRashiArr[j]);
		        }
		        else
		        {
		            //Close to the day's boundary the ascendant ends twice, so both times are shown
		            if( tempRashiArr[j]>23.93447)
		            {
		                  // Example: 23.95 gives "0:0:56/\r\n23:57:0", the early ending first. The
		                  // two times are joined by a slash and CRLF.
		                  tempDegTxtArray[j]=DegtoStr(tempRashiArr[j]-23.93447)+"/\r\n"+DegtoStr(tempRashiArr[j]);
		            }
		            else if( tempRashiArr[j]<0.06553)
		            {
		                  tempDegTxtArray[j]=DegtoStr(tempRashiArr[j])+"/\r\n"+DegtoStr(tempRashiArr[j]+23.93447);
		            }
		        }
		    }
		   JSONArray JSONArrayCols=new JSONArray();
		   for(int k=0;k<tempDegTxtArray.length;k++)
		   {
			   JSONArrayCols.put(tempDegTxtArray[k]);
		   }
		   try { PanchangVars.put("AscEnding", JSONArrayCols); } catch (JSONException e) { e.printStackTrace();  }

		   JSONArrayList.put(PanchangVars);
		}

		try { JSONObjectList.put ("PanchangVars", JSONArrayList ); } catch (JSONException e) { e.printStackTrace();  }

		return JSONObjectList;
		}
	/**
	 * Negative input loses its sign, and degrees are never wrapped. Example: 5.5 gives "5:30:0".
	 */
	public String DegtoStr(double Degree)
	{
	  //Receives Degree like xxx.yyyyy returns DD:MM:SS (DD:MM when not in full calculation mode)
	  double Deg;
	  double Min;
	  double Sec;
	  double Fraction;
	  String sTimeValue="";
	  
	  try
	  {
		if(Degree<0)
	     Degree=Math.abs(Degree);
	  
	  Deg=Math.floor(Degree);
	  Fraction=Degree -  Deg;
	  Min=Math.floor(Fraction * 60D);
	  Sec=((Fraction * 60D) - Min) * 60D;
	  if(!GlobalFunction.OptCalculationMode)
	  {
	   // Round the minutes on the seconds
	   if(Math.round(Sec)>30)
	   {
	     Min=Min+1; 
	     if(Min>59)
	     {
	         Deg=Deg+1;
	         Min=Min-60;
	     }
	   }
		 int[] integerValues={(int)Deg,(int)Min};
	     sTimeValue=u.getString(integerValues,":","");
	  }else
	  {
	   Sec=Math.round(Sec);
	   // Sec is rounded, so it can only reach 60 here. Carrying it turns 1.99999 into "2:0:0".
	   if(Sec>59)
		{
		  Min=Min+1;
		  if(Min>59)
		  {
		      Deg=Deg+1;
		      Min=Min-60;
		  }
		  Sec=Sec-60;
		}
	     int[] integerValues={(int)Deg,(int)Min,(int)Sec};
	     sTimeValue=u.getString(integerValues,":","");
	  }
	  }catch(Exception ex)
	  {
	  }
     return sTimeValue;

	}	 
	
	
	
	/**
	 * The rows come from RetC, not from the calendar. A day can span several rows, and only its
	 * first row carries the date and weekday.
	 */
	public JSONObject GetPanchangVar(String  PlaceDate, String   PlaceTime,  String   PlaceNm, String    CounCd,  String   PlaceLatti,
			String   PlaceLangi, String   PlaceZone,  String   PlaceTimeCorrection, 
			String   Reservedstr1, int   Reservedint1,  int   Reservedint2)
	{
		JSONObject JSONObjectList=new JSONObject();
		Astronomy tAstronomy=new Astronomy();
		SetClass tSetClass=new SetClass();
		tSetClass.TOB.StrToTmType(PlaceTime);
		tSetClass.DOB.StrToDtType(PlaceDate);
		tSetClass.Sex=0;
		tSetClass.City=PlaceNm;
		tSetClass.CountryCode =CounCd;
		tSetClass.Latitude.StrToLatLongType(PlaceLatti);
		tSetClass.Longitude.StrToLatLongType(PlaceLangi);
		tSetClass.Zone.StrToLatLongType(PlaceZone);    
		tSetClass.TCorString=PlaceTimeCorrection;
		tSetClass.TCor=GetTCorDoubleValue(tSetClass.TCorString,tSetClass.Longitude.StrDeg(),tSetClass.Zone.StrDeg());
		tSetClass.OptAyanamsaName ='L';
		GlobalFunction.MaleSet=null;
		GlobalFunction.MaleSet=tSetClass;    
		GlobalFunction.gPackageType=8;
		GlobalFunction.OptAyanamsaIndex=0;
		GlobalFunction.ActiveSet=null;
		GlobalFunction.ActiveSet=GlobalFunction.MaleSet;    
		tAstronomy.SetAstroData();
		Panchang tPanchang=new Panchang();
		DtType mDOB=new DtType();
		Dummy tDummy;
		mDOB.StrToDtType(PlaceDate);
		mDOB.Day=1; 
		GlobalFunction.OptCalculationMode=true;
	 
		int		  RetC,i;
	
		JSONArray JSONArrayList=new JSONArray();
		tDummy=new Dummy();
		RetC = tPanchang.CallPanchang3ReportJain(mDOB,null, null, null, null, null, null, null, null, null, null
				,null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);

		
		Hashtable hDayArr;
		Hashtable hDay;
		Hashtable hSunRise;
		Hashtable hSunSet;
		Hashtable hDayDuration;
		Hashtable hPaksh;
		Hashtable hTithi;
		Hashtable hTithiEnding;
		Hashtable hNakshatra;
		Hashtable hNEnding;
		Hashtable hYoga;
		Hashtable hYEnding;
		Hashtable hKaran;
		Hashtable hKEnding;
		Hashtable hRashi;
		Hashtable hREnding;
		Hashtable hChMah;
		Hashtable hMoonRise;
		Hashtable hMoonSet;
		Hashtable hJainTithi;
		Hashtable hJainYoga;
		Hashtable hKaran2;
		Hashtable hKEnding2;
		Hashtable hPunjabiTithi;

		hDayArr=tDummy.gethDayArr();
		hDay=tDummy.gethDay();
		hSunRise=tDummy.gethSunRise();
		hSunSet=tDummy.gethSunSet();
		hDayDuration=tDummy.gethDayDuration();
		hPaksh=tDummy.gethPaksh();
		hTithi=tDummy.gethTithi();
		hTithiEnding=tDummy.gethTithiEnding();
		hNakshatra=tDummy.gethNakshatra();
		hNEnding=tDummy.gethNEnding();
		hYoga=tDummy.gethYoga();
		hYEnding=tDummy.gethYEnding();
		hKaran=tDummy.gethKaran();
		hKEnding=tDummy.gethKEnding();
		hRashi=tDummy.gethRashi();
		hREnding=tDummy.gethREnding();
		tDummy.gethChSamvat();
		tDummy.gethChSaka();
		hChMah=tDummy.gethChMah();
		hMoonRise=tDummy.gethMoonRise();
		hMoonSet=tDummy.gethMoonSet();
		hJainTithi=tDummy.gethJainTithi();
		tDummy.gethAdhik();
		hJainYoga=tDummy.gethJainYoga();
		hKaran2=tDummy.gethKaran2();
		hKEnding2=tDummy.gethKEnding2();
		hPunjabiTithi=tDummy.gethPunjabiTithi();

		JSONArray MainJSONArray=new JSONArray();
		TmType tTmType=new TmType();

		// This starts at 0, so the first row always prints its date when hDayArr has a non-zero
		// day.
		int DayNumVal=0;

		for(i=0;i<RetC;i++)
		{
			   // The date and day name are only shown on the first row of each day
			   JSONObject PanchangVars=new JSONObject();
			   // A row with no day key, or with the same day as the row before, is a continuation
			   // row and gets an empty date.
			   if(! hDayArr.containsKey(i)  || (DayNumVal == Integer.parseInt(hDayArr.get(i).toString()))) {
				   try {  PanchangVars.put("PanchangDate", "");  } catch (JSONException e) { e.printStackTrace(); }
			   }else {  try {  PanchangVars.put("PanchangDate", u.getString(Integer.parseInt(hDayArr.get(i).toString()),""));  } catch (JSONException e) { e.printStackTrace(); }
			   }
			   try {
				   if(hDay.containsKey(i) && DayNumVal !=Integer.parseInt(hDayArr.get(i).toString())) {
					   DayNumVal=Integer.parseInt(hDayArr.get(i).toString());

					   PanchangVars.put("DayNm", Integer.parseInt(hDay.get(i).toString()));

				   } else PanchangVars.put("DayNm", 8);
			   } catch (JSONException e) { e.printStackTrace();  }

			   // This has no containsKey guard, so every row index must have a month entry.
			   try { PanchangVars.put("Mah", Integer.parseInt(hChMah.get(i).toString())); } catch (JSONException e) { e.printStackTrace(); }

			   String JainPravishte=hPunjabiTithi.containsKey(i)?hPunjabiTithi.get(i).toString():"";
			   try { PanchangVars.put("Pravishte",JainPravishte ); } catch (JSONException e) { e.printStackTrace(); }

			   // 50 is the "no Jain yoga" value for this row.
			   int JainYoga=hJainYoga.containsKey(i)?Integer.parseInt(hJainYoga.get(i).toString()):50;
			   try { PanchangVars.put("JainYoga",JainYoga ); } catch (JSONException e) { e.printStackTrace(); }

			   String JainTithi= hJainTithi.containsKey(i)?hJainTithi.get(i).toString():"";
			   try { PanchangVars.put("JainTithi",JainTithi ); } catch (JSONException e) { e.printStackTrace(); }

			   String tmpSunRise;
			   if(hSunRise.containsKey(i)) {
				   // OptCalculationMode was set to true above, so the full time form is the one
				   // used.
				   if(! GlobalFunction.OptCalculationMode) tmpSunRise=tTmType.TimeStr(Double.parseDouble(hSunRise.get(i).toString()));
				   else  tmpSunRise=tTmType.TimeStrFull(Double.parseDouble(hSunRise.get(i).toString()));
			   }else tmpSunRise="";
			   try { PanchangVars.put("Sunrise",tmpSunRise ); } catch (JSONException e) { e.printStackTrace(); }

			   String tmpSunSet=hSunSet.containsKey(i)?(!GlobalFunction.OptCalculationMode? tTmType.TimeStr(Double.parseDouble(hSunSet.get(i).toString())): tTmType.TimeStrFull(Double.parseDouble(hSunSet.get(i).toString()))):"";
			   try { PanchangVars.put("Sunset",tmpSunSet ); } catch (JSONException e) { e.printStackTrace(); }

			   String DayDurationStr =hDayDuration.containsKey(i)?DegtoStr(Double.parseDouble(hDayDuration.get(i).toString())):"";
			   try { PanchangVars.put("DayDuration",DayDurationStr ); } catch (JSONException e) { e.printStackTrace(); }

			   try {
				   // 2 is sent whenever either the tithi ending or the paksh is missing for the
				   // row.
				   int tithiNum = hTithiEnding.containsKey(i) && hPaksh.containsKey(i) ? Integer.parseInt(hPaksh.get(i).toString()) : 2;
				   PanchangVars.put("Paksh", tithiNum);
			   } catch (JSONException e) { e.printStackTrace(); }

			   String kk1="";
			   // A tithi name is sent only when its ending is non-zero.
			   if(hTithiEnding.containsKey(i) && Math.abs(Double.parseDouble(hTithiEnding.get(i).toString()))>0D) {
					if(hTithi.containsKey(i)) kk1=hTithi.get(i).toString();
			   }
			   try { PanchangVars.put("Tithi",kk1 ); } catch (JSONException e) { e.printStackTrace(); }

			   String Tithiending=hTithiEnding.containsKey(i)&& Math.abs(Double.parseDouble(hTithiEnding.get(i).toString()))>0D?DegtoStr(Double.parseDouble(hTithiEnding.get(i).toString())):"";
			   try { PanchangVars.put("TithiEnding",Tithiending ); } catch (JSONException e) { e.printStackTrace(); }

			   // 100 is the "none" value for the nakshatra, and later also for yoga, karan and
			   // rasi.
			   kk1="100";
			   if(hNEnding.containsKey(i) && Math.abs(Double.parseDouble(hNEnding.get(i).toString()))>0D) {
					if(hNakshatra.containsKey(i)) kk1=hNakshatra.get(i).toString();
			   }
			   try { PanchangVars.put("Nak",Integer.parseInt(kk1) ); } catch (JSONException e) { e.printStackTrace(); }

			   String NakEndingTmp=hNEnding.containsKey(i)&& Math.abs(Double.parseDouble(hNEnding.get(i).toString()))>0?DegtoStr(Double.parseDouble(hNEnding.get(i).toString())):"";
			   try { PanchangVars.put("NakEnding",NakEndingTmp ); } catch (JSONException e) { e.printStackTrace(); }

			   String YogaTmp=hYEnding.containsKey(i)&& Math.abs(Double.parseDouble(hYEnding.get(i).toString()))>0 && hYoga.containsKey(i)?hYoga.get(i).toString():"100";
			   try { PanchangVars.put("YogaName",Integer.parseInt(YogaTmp)); } catch (JSONException e) { e.printStackTrace(); }

			   String YogaEndingTmp=hYEnding.containsKey(i)&& Math.abs(Double.parseDouble(hYEnding.get(i).toString()))>0?DegtoStr(Double.parseDouble(hYEnding.get(i).toString())):"";

			   try { PanchangVars.put("YogaEnding",YogaEndingTmp ); } catch (JSONException e) { e.printStackTrace(); }

			   String KaranTmp=hKEnding.containsKey(i)&& hKaran.containsKey(i)?hKaran.get(i).toString():"100";
			   try { PanchangVars.put("KaranName",Integer.parseInt(KaranTmp) ); } catch (JSONException e) { e.printStackTrace(); }

			   // Unlike the other endings, this one is formatted even when it is zero.
			   String KaranEndingTmp=hKEnding.containsKey(i)?DegtoStr(Double.parseDouble(hKEnding.get(i).toString())):"";
			   try { PanchangVars.put("KaranEnding",KaranEndingTmp ); } catch (JSONException e) { e.printStackTrace(); }

			   String Karan2Name=hKEnding2.containsKey(i)&& hKaran2.containsKey(i)?hKaran2.get(i).toString():"100";
			   try { PanchangVars.put("KaranName2",Integer.parseInt(Karan2Name)); } catch (JSONException e) { e.printStackTrace(); }

			   String Karan2End="";
			   if(hKEnding2.containsKey(i)){
				// A second karan with a zero or negative ending shows "--". An absent one stays
				// empty.
				if(Double.parseDouble(hKEnding2.get(i).toString())>0D)
					Karan2End=DegtoStr(Double.parseDouble(hKEnding2.get(i).toString()));
				else Karan2End="--";
				}
			   try { PanchangVars.put("KaranEnding2",Karan2End ); } catch (JSONException e) { e.printStackTrace(); }

			   String rasi=hREnding.containsKey(i)&& Math.abs(Double.parseDouble(hREnding.get(i).toString()))>0D && hRashi.containsKey(i)
					?hRashi.get(i).toString():"100";
			   try { PanchangVars.put("RasiName",Integer.parseInt(rasi)); } catch (JSONException e) { e.printStackTrace(); }

			   String RasiEntry=hREnding.containsKey(i)&& Math.abs(Double.parseDouble(hREnding.get(i).toString()))>0D?DegtoStr(Double.parseDouble(hREnding.get(i).toString())):"";
			   try { PanchangVars.put("RasiEntry",RasiEntry ); } catch (JSONException e) { e.printStackTrace(); }

			   // Moon rise and set are passed on as stored, without time formatting.
			   String Moonrise=hMoonRise.containsKey(i)?hMoonRise.get(i).toString():"";
			   try { PanchangVars.put("Moonrise",Moonrise ); } catch (JSONException e) { e.printStackTrace(); }

			   String Moonset=hMoonSet.containsKey(i)?hMoonSet.get(i).toString():"";
			   try { PanchangVars.put("Moonset",Moonset ); } catch (JSONException e) { e.printStackTrace(); }

				   JSONArrayList.put(PanchangVars);
		}
		try { JSONObjectList.put ("PanchangVars", JSONArrayList ); } catch (JSONException e) { e.printStackTrace();  }
		return JSONObjectList;
		}

    /*
     * A service to run calculations.
     */

	/*
	 * Each public method computes one report for the whole month of sDOB and returns it as
	 * {"PanchangVars": [...]}, with one JSON object per day.
	 */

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
			String[] rahuKaalVal = new String[2];
			rahuKaalVal[0] = DegtoStr(Double.parseDouble(_hRashi.get(idx).toString()));
			rahuKaalVal[1] = DegtoStr(Double.parseDouble(_hRashiArr.get(idx).toString()));
			 JSONArray RahuKaalJArray= new JSONArray();
			for(int vi=0;vi < 2; vi++){
				RahuKaalJArray.put(rahuKaalVal[vi]);
			}
			try {
				panchangVar.put("RahuKaal", RahuKaalJArray);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			String[] gulikKaalVal = new String[2];
			gulikKaalVal[0] = DegtoStr(Double.parseDouble(_hREnding.get(idx).toString()));
			gulikKaalVal[1] = DegtoStr(Double.parseDouble(_hAyan.get(idx).toString()));

			JSONArray GulikKaalJArray= new JSONArray();
			for(int vi=0;vi < 2; vi++){
				GulikKaalJArray.put(gulikKaalVal[vi]);
			}
			try {
				panchangVar.put("GulikKaal", GulikKaalJArray);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			String[] yamKaalVal = new String[2];
			yamKaalVal[0] = DegtoStr(Double.parseDouble(_hChMah.get(idx).toString()));
			yamKaalVal[1] = DegtoStr(Double.parseDouble(_hChSaka.get(idx).toString()));

			JSONArray YamKaalJArray= new JSONArray();
			for(int vi=0;vi < 2; vi++){
				YamKaalJArray.put(yamKaalVal[vi]);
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
			byte[] nakLord = { };
			nakLord = _hAyan.get(idx);
			byte[] sub_lord = { };
			sub_lord = _hChMah.get(idx);

			String[] Deg2 = new String[9];
			int[] rashi2 = new int[9];
			int[] nakLord2 = new int[9];
			int[] sub_lord2 = new int[9];

			// Slots 1 to 9 are copied into zero-based arrays of nine, so each source array needs
			// at least 10 entries. Bytes widen to int with their sign, so only stored values 0 to
			// 127 come out unchanged as non-negative ints.
			for(int i = 1; i < 10; ++i) {
				dayStr = DegtoStr(Deg[i]);
				Deg2[i - 1] = dayStr;
				rashi2[i - 1] = (rashi[i]);
				nakLord2[i - 1] = (nakLord[i]);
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
				PlanetNakLrdJArray.put(nakLord2[vi]);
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




    /*
     * Builds yearly panchang tables as JSON. Each public method overwrites the static GlobalFunction
     * settings (MaleSet, ActiveSet, gPackageType, OptAyanamsaIndex, OptCalculationMode), so the most
     * recent call's chart is the one left in place.
     */

	/**
	 * Returns {"PanchangVars":[14 objects]}. Each object holds "RasiEntrytoPlanet" as rows of
	 * [sign, flag, "day month", time], covering the calendar year of DOB.
	 */
	public JSONObject GetPanchangVarRasiEntry(String DOB,String TOB,String City,String Country,String Latitude,String Longitude,String TimeZone,String tcor,String Latitudeitude,int gPackageType,int iayan)
	{

		Astronomy planetCal = new Astronomy();
		SetClass SC = new SetClass();
		SC.TOB.StrToTmType(TOB);
		SC.DOB.StrToDtType(DOB);
		SC.Sex=0;
		SC.City=City;
		SC.CountryCode=Country;
		SC.Latitude.StrToLatLongType(Latitude);
		SC.Longitude.StrToLatLongType(Longitude);
		SC.Zone.StrToLatLongType(TimeZone);
		SC.TCorString = tcor;
		SC.TCor = GetTCorDoubleValue(SC.TCorString, SC.Longitude.StrDeg(), SC.Zone.StrDeg());
		SC.OptAyanamsaName = 'L';

		GlobalFunction.MaleSet = null;
		// MaleSet and ActiveSet must refer to this chart before SetAstroData and the Panchang
		// calls run below.
		GlobalFunction.MaleSet = SC;

		// Fixed at 8 whatever gPackageType argument is passed.
		GlobalFunction.gPackageType = 8;
		GlobalFunction.OptAyanamsaIndex = 0;

		GlobalFunction.ActiveSet = null;
		GlobalFunction.ActiveSet = GlobalFunction.MaleSet;

			planetCal.SetAstroData();

			Panchang PaN=new Panchang();


			DtType SDate=new DtType();
			SDate.StrToDtType(DOB);
			// The scan starts on 1 January of the DOB year. Rows are later kept only while they
			// fall in that same year.
			SDate.Day=1; SDate.Month=1;

			GlobalFunction.OptCalculationMode = true;

			Dummy ST=new Dummy();
			Boolean LordInt=false;

			DtType dt=new DtType();
			TmType tm=new TmType();

			String logMessage="";
			JSONArray PanchangVars = new JSONArray();
			JSONObject PanchangBindingVars = new JSONObject();

			Hashtable hDayArr = null;
			Hashtable hRashiArr = null;
			Hashtable hNakshatra = null;
			Hashtable hJainTithi = null;
			Boolean OptLastRahu = GlobalFunction.OptRahu;

			// Row i maps to planet code k+1. Rows 0-8 give codes 1-9, rows 9 and 10 give codes 8
			// and 9 again with OptRahu on, and rows 11-13 give codes 10-12.
			for (int i=0;i<14;i++)
			{
				// OptRahu is saved here and restored after the row, so one row's Rahu setting does
				// not carry into the next.
				OptLastRahu = GlobalFunction.OptRahu;
				GlobalFunction.OptRahu = false;
				int k = i;


					// Rows 9 and 10 repeat planets 7 and 8 with the Rahu option set
					if (i==9)
					{
						k = 7;
						GlobalFunction.OptRahu = true;
					}
					else if (i==10)
					{
						GlobalFunction.OptRahu = true;
						k = 8;
					}
					else if (i>10)
					{
						k = i-2;
					}


					int RC = 0;
					// Selector 0 asks for sign entries; the nakshatra method passes 1. The tables
					// handed in are the previous row's results, or null on the first row.
					RC=PaN.CallPlanetRasiEntry(SDate, (byte)(k+1),LordInt, (byte) 0,hDayArr,hRashiArr,hJainTithi,hNakshatra);

					// Results are read back from Dummy after the call, not from the tables passed
					// in.
					hDayArr = ST.gethDayArr();
					hRashiArr=ST.gethRashiArr();
					hJainTithi=ST.gethJainTithi();
					hNakshatra=ST.gethNakshatra();

					String[][] PanchangArr;
					if(RC!=0)
					{
						int recordcount = 0;
						// Counts only the leading run of entries dated in SDate's year. The first
						// entry from another year ends the count, and nothing after it is shown.
						for (int row = 0; row < RC; row++) {
							dt.NumToDateType(Double.parseDouble(hDayArr.get(row).toString()));
							if(dt.Year == SDate.Year)
								recordcount  = recordcount + 1;
							else
								break;
						}


						 PanchangArr=new String[recordcount][];

						for (int row = 0; row < recordcount; row++) {
							PanchangBindingVars = new JSONObject();

							PanchangArr[row]=new String[4];

							dt.NumToDateType(Double.parseDouble(hDayArr.get(row).toString()));

							// When the hJainTithi entry is 0, the sign is reduced by one and
							// passed through Astronomy.FNMUD with 12, and column 1 becomes "0".
							if(Integer.parseInt(hJainTithi.get(row).toString())==0)
							{
								PanchangArr[row][0] = String.valueOf((int)Astronomy.FNMUD(Integer.parseInt(hRashiArr.get(row).toString())-1,12.0));
							}
							else
							{
								PanchangArr[row][0] = hRashiArr.get(row).toString();
							}

							PanchangArr[row][1] ="";
							if(Integer.parseInt(hJainTithi.get(row).toString())==0)
							PanchangArr[row][1]="0";

			              	int [] arrDate = new int[2];
		            		arrDate[0] = dt.Day;
		            		arrDate[1] = dt.Month;
							String Buf = u.getString(arrDate," ","");

			              	PanchangArr[row][2]=Buf;

							tm.NumToTimeType(Double.parseDouble(hDayArr.get(row).toString()));
							logMessage = "";
							// OptCalculationMode was set true before the loop, so TimeToStrFull is
							// the branch expected here.
							if(!GlobalFunction.OptCalculationMode)
								logMessage=tm.TimeToStr();
							else
							{
								logMessage=tm.TimeToStrFull();
							}

							PanchangArr[row][3]=logMessage;
						}

						JSONArray PanchangArrayVar = new JSONArray();

						for (int j = 0; j < PanchangArr.length; j++) {
							JSONArray temp = new JSONArray();
							for (int x = 0; x < PanchangArr[j].length; x++) {
								temp.put(PanchangArr[j][x]);
							}
							PanchangArrayVar.put(temp);
						}

						try {

							PanchangBindingVars.put("RasiEntrytoPlanet" , PanchangArrayVar);

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					else {
						// No entries: a single placeholder row with "--" for date and time. This
						// still reads key 0 of hRashiArr, so that table must hold it.
						PanchangBindingVars = new JSONObject();


						int recordcount =1 ;

						PanchangArr=new String[recordcount][];

						for (int row = 0; row < recordcount; row++) {

							PanchangArr[row]=new String[4];

							PanchangArr[row][0]=hRashiArr.get(row).toString();
							PanchangArr[row][1] ="";
							// Here the "0" flag depends on hJainTithi being empty, not on its
							// value.
							if(hJainTithi.size()==0)
								PanchangArr[row][1]="0";



							PanchangArr[row][2]="--";

							PanchangArr[row][3]="--";
						}

						JSONArray PanchangArrayVar = new JSONArray();

						for (int j = 0; j < PanchangArr.length; j++) {
							JSONArray temp = new JSONArray();
							for (int x = 0; x < PanchangArr[j].length; x++) {

								temp.put(PanchangArr[j][x]);
							}
							PanchangArrayVar.put(temp);
						}

						try {

							PanchangBindingVars.put("RasiEntrytoPlanet" , PanchangArrayVar);

						} catch (JSONException e) {
							e.printStackTrace();
						}

					}


				GlobalFunction.OptRahu = OptLastRahu;

				PanchangVars.put(PanchangBindingVars);
			}

		PanchangBindingVars = new JSONObject();

		try {

			PanchangBindingVars.put("PanchangVars" , PanchangVars);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return PanchangBindingVars;

	}

	/**
	 * Same as the sign version, but uses selector 1, takes column 0 from hNakshatra and wraps with
	 * 27. The output key stays "RasiEntrytoPlanet".
	 */
	public JSONObject GetPanchangVarNakshatraEntry(String DOB,String TOB,String City,String Country,String Latitude,String Longitude,String TimeZone,String tcor,String Latitudeitude,int gPackageType,int iayan)
	{

		Astronomy planetCal = new Astronomy();
		SetClass SC = new SetClass();
		SC.TOB.StrToTmType(TOB);
		SC.DOB.StrToDtType(DOB);
		SC.Sex=0;
		SC.City=City;
		SC.CountryCode=Country;
		SC.Latitude.StrToLatLongType(Latitude);
		SC.Longitude.StrToLatLongType(Longitude);
		SC.Zone.StrToLatLongType(TimeZone);
		SC.TCorString = tcor;
		SC.TCor = GetTCorDoubleValue(SC.TCorString, SC.Longitude.StrDeg(), SC.Zone.StrDeg());
		SC.OptAyanamsaName = 'L';

		GlobalFunction.MaleSet = null;
		GlobalFunction.MaleSet = SC;

		GlobalFunction.gPackageType = 8;
		GlobalFunction.OptAyanamsaIndex = 0;

		GlobalFunction.ActiveSet = null;
		GlobalFunction.ActiveSet = GlobalFunction.MaleSet;

		planetCal.SetAstroData();

		Panchang PaN=new Panchang();


		DtType SDate=new DtType();
		SDate.StrToDtType(DOB);
		SDate.Day=1; SDate.Month=1;

		GlobalFunction.OptCalculationMode = true;

		Dummy ST=new Dummy();
		Boolean LordInt=false;

		DtType dt=new DtType();
		TmType tm=new TmType();

		String logMessage="";
		JSONArray PanchangVars = new JSONArray();
		JSONObject PanchangBindingVars = new JSONObject();

		Hashtable hDayArr = null;
		Hashtable hRashiArr = null;
		Hashtable hNakshatra = null;
		Hashtable hJainTithi = null;
		Boolean OptLastRahu = GlobalFunction.OptRahu;

		for (int i=0;i<14;i++)
		{
			OptLastRahu = GlobalFunction.OptRahu;
			GlobalFunction.OptRahu = false;
			int k = i;


			// Rows 9 and 10 repeat planets 7 and 8 with the Rahu option set
			if (i==9)
			{
				k = 7;
				GlobalFunction.OptRahu = true;
			}
			else if (i==10)
			{
				GlobalFunction.OptRahu = true;
				k = 8;
			}
			else if (i>10)
			{
				k = i-2;
			}


			int RC = 0;
			RC=PaN.CallPlanetRasiEntry(SDate, (byte)(k+1),LordInt, (byte) 1,hDayArr,hRashiArr,hJainTithi,hNakshatra);

			hDayArr = ST.gethDayArr();
			hRashiArr=ST.gethRashiArr();
			hJainTithi=ST.gethJainTithi();
			hNakshatra=ST.gethNakshatra();

			String[][] PanchangArr;
			if(RC!=0)
			{
				int recordcount = 0;
				for (int row = 0; row < RC; row++) {
					dt.NumToDateType(Double.parseDouble(hDayArr.get(row).toString()));
					if(dt.Year == SDate.Year)
						recordcount  = recordcount + 1;
					else
						break;
				}


				PanchangArr=new String[recordcount][];

				for (int row = 0; row < recordcount; row++) {
					PanchangBindingVars = new JSONObject();

					PanchangArr[row]=new String[4];

					dt.NumToDateType(Double.parseDouble(hDayArr.get(row).toString()));

					if(Integer.parseInt(hJainTithi.get(row).toString())==0)
					{
						PanchangArr[row][0] = String.valueOf((int)Astronomy.FNMUD(Integer.parseInt(hNakshatra.get(row).toString())-1,27.0));
					}
					else
					{
						PanchangArr[row][0] = hNakshatra.get(row).toString();
					}

					PanchangArr[row][1] ="";
					if(Integer.parseInt(hJainTithi.get(row).toString())==0)
						PanchangArr[row][1]="0";

					int [] arrDate = new int[2];
					arrDate[0] = dt.Day;
					arrDate[1] = dt.Month;
					String Buf = u.getString(arrDate," ","");

					PanchangArr[row][2]=Buf;

					tm.NumToTimeType(Double.parseDouble(hDayArr.get(row).toString()));
					logMessage = "";
					if(!GlobalFunction.OptCalculationMode)
						logMessage=tm.TimeToStr();
					else
					{
						logMessage=tm.TimeToStrFull();
					}

					PanchangArr[row][3]=logMessage;
				}

				JSONArray PanchangArrayVar = new JSONArray();

				for (int j = 0; j < PanchangArr.length; j++) {
					JSONArray temp = new JSONArray();
					for (int x = 0; x < PanchangArr[j].length; x++) {
						temp.put(PanchangArr[j][x]);
					}
					PanchangArrayVar.put(temp);
				}

				try {

					PanchangBindingVars.put("RasiEntrytoPlanet" , PanchangArrayVar);

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			else {
				PanchangBindingVars = new JSONObject();


				int recordcount =1 ;

				PanchangArr=new String[recordcount][];

				for (int row = 0; row < recordcount; row++) {

					PanchangArr[row]=new String[4];

					PanchangArr[row][0]=hNakshatra.get(row).toString();
					PanchangArr[row][1] ="";
					if(hJainTithi.size()==0)
						PanchangArr[row][1]="0";



					PanchangArr[row][2]="--";

					PanchangArr[row][3]="--";
				}

				JSONArray PanchangArrayVar = new JSONArray();

				for (int j = 0; j < PanchangArr.length; j++) {
					JSONArray temp = new JSONArray();
					for (int x = 0; x < PanchangArr[j].length; x++) {

						temp.put(PanchangArr[j][x]);
					}
					PanchangArrayVar.put(temp);
				}

				try {

					PanchangBindingVars.put("RasiEntrytoPlanet" , PanchangArrayVar);

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}


			GlobalFunction.OptRahu = OptLastRahu;

			PanchangVars.put(PanchangBindingVars);
		}

		PanchangBindingVars = new JSONObject();

		try {

			PanchangBindingVars.put("PanchangVars" , PanchangVars);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return PanchangBindingVars;

	}

	/**
	 * Returns {"PanchangVars":[18 objects]}, one per yoga report in the fixed order of i below.
	 * Each holds "SiddhiYoga" rows of [start date, start time, end date, end time].
	 */
	public JSONObject GetPanchangVarSiddhiYoga(String DOB,String TOB,String City,String Country,String Latitude,String Longitude,String TimeZone,String tcor,String Latitudeitude,int gPackageType,int iayan)
	{

		Astronomy planetCal = new Astronomy();
		SetClass SC = new SetClass();
		SC.TOB.StrToTmType(TOB);
		SC.DOB.StrToDtType(DOB);
		SC.Sex=0;
		SC.City=City;
		SC.CountryCode=Country;
		SC.Latitude.StrToLatLongType(Latitude);
		SC.Longitude.StrToLatLongType(Longitude);
		SC.Zone.StrToLatLongType(TimeZone);
		SC.TCorString = tcor;
		SC.TCor = GetTCorDoubleValue(SC.TCorString, SC.Longitude.StrDeg(), SC.Zone.StrDeg());
		SC.OptAyanamsaName = 'L';

		GlobalFunction.MaleSet = null;
		GlobalFunction.MaleSet = SC;

		GlobalFunction.gPackageType = 8;
		GlobalFunction.OptAyanamsaIndex = 0;

		GlobalFunction.ActiveSet = null;
		GlobalFunction.ActiveSet = GlobalFunction.MaleSet;

		planetCal.SetAstroData();

		Panchang PaN=new Panchang();


		DtType SDate=new DtType();
		SDate.StrToDtType(DOB);
		SDate.Day=1; SDate.Month=1;

		GlobalFunction.OptCalculationMode = true;

		Dummy ST=new Dummy();

		DtType dt=new DtType();


		JSONArray PanchangVars = new JSONArray();
		JSONObject PanchangBindingVars = new JSONObject();

		Hashtable hDayArr = null;
		Hashtable hStart = null;
		Hashtable hEnding = null;
		Hashtable hStartDay = null;
		Hashtable hEndingDay = null;

		for (int i=0;i<18;i++) {

			PanchangBindingVars = new JSONObject();
			DtType dtSiddhiyoga = new DtType();
			Hashtable table = new Hashtable();
			int RC = 0;
			if (i == 0) {
				RC = PaN.CallSarvarthSiddhiYogaReport(SDate, (byte) 13, (hDayArr), (hStart), (hEnding), (hStartDay),   (hEndingDay));
			} else if (i == 1) {
				RC = PaN.CallSiddhiYogaReport(SDate, (byte) 13, (hDayArr), (hStart), (hEnding),(hStartDay),   (hEndingDay));

			} else if (i == 2) {
				RC = PaN.CallAmritYogaReport(SDate, (byte) 13, (hDayArr), (hStart), (hEnding), (hStartDay),   (hEndingDay));
			} else if (i == 3) {
				RC = PaN.CallTripushkarYogaReport(SDate, (byte) 13, (hDayArr), (hStart), (hEnding), (hStartDay),   (hEndingDay));
			} else if (i == 4) {
				RC = PaN.CallDwipushkarYogaReport(SDate, (byte) 13, (hDayArr), (hStart), (hEnding), (hStartDay),   (hEndingDay));
			} else if (i == 5) {
				RC = PaN.CallAmritSiddhiYogaReport(SDate, (byte) 13, (hDayArr), (hStart), (hEnding), (hStartDay),   (hEndingDay));
			} else if (i == 6) {
				RC = PaN.CallRaviYogaReport(SDate, (byte) 13, (hDayArr), (hStart), (hEnding), (hStartDay),   (hEndingDay));
			} else if (i == 7) {
				RC = PaN.CallRaviPushyaYogaReport(SDate, (byte) 13, (hDayArr), (hStart), (hEnding), (hStartDay),   (hEndingDay));
			} else if (i == 8) {
				RC = PaN.CallGuruPushyaYogaReport(SDate, (byte) 13, (hDayArr), (hStart), (hEnding), (hStartDay),   (hEndingDay));
			} else if (i == 9) {
				RC = PaN.CallRajPradYogaReport(SDate, (byte) 13, (hDayArr), (hStart), (hEnding), (hStartDay),   (hEndingDay));
			} else if (i == 10) {
				RC = PaN.CallPrashastYogaReport(SDate, (byte) 13, (hDayArr), (hStart), (hEnding), (hStartDay),   (hEndingDay));
			} else if (i == 11) {
				RC = PaN.CallMrityuYogaReport(SDate, (byte) 13, (hDayArr), (hStart), (hEnding), (hStartDay),   (hEndingDay));
			} else if (i == 12) {
				RC = PaN.CallKaalYogaReport(SDate, (byte) 13, (hDayArr), (hStart), (hEnding), (hStartDay),   (hEndingDay));
			} else if (i == 13) {
				RC = PaN.CallDagdhaYogaReport(SDate, (byte) 13, (hDayArr), (hStart), (hEnding), (hStartDay),   (hEndingDay));
			} else if (i == 14) {
				RC = PaN.CallVishYogaReport(SDate, (byte) 13, (hDayArr), (hStart), (hEnding), (hStartDay),   (hEndingDay));
			} else if (i == 15) {
				RC = PaN.CallHutashanYogaReport(SDate, (byte) 13, (hDayArr), (hStart), (hEnding), (hStartDay),   (hEndingDay));
			} else if (i == 16) {
				RC = PaN.CallYamghantYogaReport(SDate, (byte) 13, (hDayArr), (hStart), (hEnding), (hStartDay),   (hEndingDay));
			} else if (i == 17) {
				RC = PaN.CallSiddhiNakshatraYogaReport(SDate, (byte) 13, (hDayArr), (hStart), (hEnding), (hStartDay),   (hEndingDay));
			} else {
				break;
			}

			hDayArr = ST.gethDayArr();
			hStart = ST.gethYStart();
			hEnding = ST.gethYEnding();
			hStartDay = ST.gethYStartDay();
			hEndingDay = ST.gethYEndingDay();

			String[][] PanchangArr;

			// table is a flat list filled two cells at a time: date then time, for a start or an
			// end. Every four cells make one output row.
			int iLoc = 0;
			int iLastEndDate = 0;
			for (int p = 0; p < RC; p++) {

				if (hDayArr.containsKey(p)) {
					// Here hDayArr values are DtType objects, unlike the numeric day values in the
					// methods above.
					dtSiddhiyoga = (DtType) hDayArr.get(p);
					// Stops at the first entry outside the DOB year.
					if (SDate.Year != dtSiddhiyoga.Year)
						break;

					// A start is skipped when the previous ending was merged into it, so the span
					// carries on unbroken.
					if (hStart.containsKey(p) && iLastEndDate == 0) {
						double startTime = Double.parseDouble(hStart.get(p).toString());
						dtSiddhiyoga = (DtType) hDayArr.get(p);
						String logMessage = u.getString(dtSiddhiyoga.Day, "") + " " + dtSiddhiyoga.Month;

						table.put(iLoc, logMessage);
						iLoc = iLoc + 1;

						logMessage = DegtoStr(startTime);
						table.put(iLoc, logMessage);
						iLoc = iLoc + 1;

					}

					// Only a nonzero ending time closes a span.
					if (hEnding.containsKey(p) && Math.abs(Double.parseDouble(hEnding.get(p).toString())) > 0) {
						// An ending that meets the next start is merged with the following entry
						if (hStart.containsKey(p + 1)) {
							double startTime = Double.parseDouble(hStart.get(p + 1).toString());
							// Assumes hDayArr has key p+1 whenever hStart does.
							String startDate = u.getString(((DtType) hDayArr.get(p + 1)).Day, "") + " " + ((DtType) hDayArr.get(p + 1)).Month + " " + DegtoStr(startTime);

							double endTime = Double.parseDouble(hEnding.get(p).toString());
							dtSiddhiyoga = (DtType) hDayArr.get(p);
							String endDate1 = u.getString(dtSiddhiyoga.Day, "") + " " + dtSiddhiyoga.Month + " " + DegtoStr(endTime);

							if (startDate.equals(endDate1)) {
								iLastEndDate = 1;
								continue;
							} else {
								iLastEndDate = 0;
							}
						}

						dtSiddhiyoga = (DtType) hDayArr.get(p);
						String logMessage = u.getString(dtSiddhiyoga.Day, "") + " " + dtSiddhiyoga.Month;
						table.put(iLoc, logMessage);
						iLoc = iLoc + 1;
						double endTime = Double.parseDouble(hEnding.get(p).toString());

						logMessage = DegtoStr(endTime);
						table.put(iLoc, logMessage);
						iLoc = iLoc + 1;

					}
				}
			}

			// Integer division drops an incomplete trailing group. Six cells give one row, and the
			// last start without an end is discarded.
			iLoc = iLoc / 4;
			PanchangArr = new String[iLoc][4];

			iLoc = 0;
			for (int x = 0; x < PanchangArr.length; x++) {
				for (int y = 0; y < 4; y++) {

					PanchangArr[x][y] = table.get(iLoc).toString();
					iLoc = iLoc + 1;
				}

			}
			JSONArray PanchangArrayVar = new JSONArray();

			for (int j = 0; j < PanchangArr.length; j++) {
				JSONArray temp = new JSONArray();
				for (int x = 0; x < PanchangArr[j].length; x++) {

					temp.put(PanchangArr[j][x]);
				}
				PanchangArrayVar.put(temp);
			}

			try {

				PanchangBindingVars.put("SiddhiYoga" , PanchangArrayVar);

			} catch (JSONException e) {
				e.printStackTrace();
			}

			PanchangVars.put(PanchangBindingVars);
		}

		PanchangBindingVars = new JSONObject();

		try {

			PanchangBindingVars.put("PanchangVars" , PanchangVars);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return PanchangBindingVars;

	}

    /*
     * Builds JSON results for panchang, prediction and festival lookups. Most methods write static
     * GlobalFunction and DBModule state, so calls share that state.
     */

    public JSONObject GetPanchangVarRetrogression(String dateOfBirth, String timeOfBirth, String placeOfBirth, String countrycode, String latitude,
                                                  String longitude, String zone, String tcorstring, String customTcor, int customTcorHr, int customTcorMin)
    {

        //creating an object of the set astrodata class
        Astronomy obj = new Astronomy();

        //creating a local copy of set class object for manipulation
        SetClass localSetClass = new SetClass();

        //setting the time of birth global variable from string
        localSetClass.TOB.StrToTmType(timeOfBirth);

        //setting the date of birth global variable from string
        localSetClass.DOB.StrToDtType(dateOfBirth);

        // setting the gender
        localSetClass.Sex = 0;

        //setting the place of birth global variable from string
        localSetClass.City = placeOfBirth;

        //setting the country code global variable from string
        localSetClass.CountryCode = countrycode;

        //setting the latitude global variable from a string
        localSetClass.Latitude.StrToLatLongType(latitude);

        //setting the longitude global variable from a string
        localSetClass.Longitude.StrToLatLongType(longitude);

        //setting the zone global variable from a string
        localSetClass.Zone.StrToLatLongType(zone);


        //setting the TCorString variable
        localSetClass.TCorString = tcorstring;

        // retrieving the TCor value from the Tcorstring
        localSetClass.TCor = GetTCorDoubleValue(tcorstring,localSetClass.Longitude.StrDeg(),localSetClass.Zone.StrDeg());

        //setting the name of the Ayanamsa
        localSetClass.OptAyanamsaName = 'L';

        // MaleSet and ActiveSet are static, and both end up pointing at localSetClass. Every
        // method here replaces ActiveSet, so two calls running at once would share it.
        GlobalFunction.MaleSet = null;

        //storing the local set class object as the male set
        GlobalFunction.MaleSet = (SetClass) localSetClass;


        //assigning the Active set variable to the male variable
        GlobalFunction.gPackageType = 8;
        GlobalFunction.OptAyanamsaIndex = 0;
        {
            GlobalFunction.ActiveSet = null;
            GlobalFunction.ActiveSet = (SetClass) GlobalFunction.MaleSet;

        }
        //setting the astro data global variables
        obj.SetAstroData();

        Panchang panchang = new Panchang();
        // the search starts on the first of January of the given year
        DtType dateofBirth = new DtType();
        // Only the year of dateOfBirth matters for the search; its day and month are overwritten.
        dateofBirth.StrToDtType(dateOfBirth);
        dateofBirth.Day = 1;
        dateofBirth.Month = 1;

        // set the chart calculation mode to full
        GlobalFunction.OptCalculationMode = true;
        // Both options are static and stay set after this method returns.
        GlobalFunction.OptRahu = true;


        //creating an object of the dummy class
        Dummy dummy = new Dummy();


        {

            // This is always true here and is passed to every planet search.
            Boolean isStartYearRetro = true;

            // temporary date and time used to decode the found entries
            DtType TempDate = new DtType();

            TmType TempTime = new TmType();

            int retflag;
            JSONArray array = new JSONArray();
            JSONObject jsonObject = new JSONObject();

            // filled from the dummy class after each call and passed back to the next one
            Hashtable hDay = null;
            Hashtable hRashiArr = null;
            Hashtable hJainTithi = null;
            Hashtable hNakshatra = null;

            // Planet codes 3 to 12, one per pass. The output always gets ten objects, with index
            // ii holding code ii + 3, because every pass adds one object even when nothing is
            // found.
            for (int ii = 0; ii < 10; ii++) {
                retflag = panchang.CallPlanetRasiEntry(dateofBirth, (byte) (ii + 3), isStartYearRetro, (byte) 3, hDay, hRashiArr, hJainTithi, hNakshatra);
                hDay = dummy.gethDayArr();
                hRashiArr = dummy.gethRashiArr();
                hJainTithi = dummy.gethJainTithi();
                hNakshatra = dummy.gethNakshatra();

                // With no entries, a single row of three "--" cells keeps this planet's slot in
                // the output.
                if (retflag == 0) {
                    jsonObject = new JSONObject();
                    String RasiEntrytoPlanetNoString[][] = new String[1][3];
                    RasiEntrytoPlanetNoString[0][0] = "--";
                    RasiEntrytoPlanetNoString[0][1] = "--";
                    RasiEntrytoPlanetNoString[0][2] = "--";
                    JSONArray ja = new JSONArray();
                    for (int i = 0; i < RasiEntrytoPlanetNoString.length; i++) {
                        JSONArray ja1 = new JSONArray();
                        for (int j = 0; j < RasiEntrytoPlanetNoString[i].length; j++) {
                            ja1.put(RasiEntrytoPlanetNoString[i][j]);
                        }
                        ja.put(ja1);
                    }
                    try {
                        jsonObject.put("RasiEntrytoPlanet", ja);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    int getyear =0;
                    // hDay and hJainTithi are keyed by Integer indices from 0. getyear counts the
                    // entries in the selected year among the first retflag entries, and rows are
                    // then taken from indices 0 to getyear - 1.
                    for(int j=0;j<retflag;j++)
                    {
                        // Each hDay value parses as one double that carries both date and time.
                        // NumToDateType reads the date from it here, and NumToTimeType reads the
                        // time of day below.
                        TempDate.NumToDateType(Double.parseDouble(hDay.get((j)).toString()));
                        if(TempDate.Year == dateofBirth.Year){

                            getyear++;
                        }
                    }
                    jsonObject = new JSONObject();
                    String RasiEntrytoPlanetNoString[][] = new String[getyear][];
                    for (int n = 0; n < getyear; n++) {
                        jsonObject = new JSONObject();

                        RasiEntrytoPlanetNoString[n] = new String[3];
                        TempDate.NumToDateType(Double.parseDouble(hDay.get((n)).toString()));
                        // The month is written as its number after one space, not as a name.
                        String pdate = (u.getString(TempDate.Day, "")) + " " + (TempDate.Month);
                        RasiEntrytoPlanetNoString[n][0] = pdate;

                        TempTime.NumToTimeType(Double.parseDouble(hDay.get((n)).toString()));
                        // OptCalculationMode was set to true above, so this takes TimeToStrFull.
                        String ptime = !GlobalFunction.OptCalculationMode ? TempTime.TimeToStr() : TempTime.TimeToStrFull();
                        RasiEntrytoPlanetNoString[n][1] = ptime;
                        // Flags below 2 pass through and the rest are lowered by 2: 0 gives "0", 1
                        // gives "1", 2 gives "0" and 3 gives "1".
                        if (Integer.parseInt(hJainTithi.get((n)).toString()) < 2) {
                            RasiEntrytoPlanetNoString[n][2] = "" + hJainTithi.get(n).toString();
                        } else {
                            RasiEntrytoPlanetNoString[n][2] = "" + String.valueOf(Integer.parseInt(hJainTithi.get(n).toString()) - 2);
                        }

                    }
                    JSONArray ja = new JSONArray();
                    for (int i = 0; i < RasiEntrytoPlanetNoString.length; i++) {
                        JSONArray ja1 = new JSONArray();
                        for (int j = 0; j < RasiEntrytoPlanetNoString[i].length; j++) {
                            ja1.put(RasiEntrytoPlanetNoString[i][j]);
                        }
                        ja.put(ja1);
                    }
                    try {
                        jsonObject.put("RasiEntrytoPlanet", ja);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                array.put(jsonObject);
            }
            // Result shape: {"PanchangVars": [{"RasiEntrytoPlanet": [[date, time, flag], ...]},
            // ...]}.
            jsonObject  =  new JSONObject();
            try {
                jsonObject.put("PanchangVars",array);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }
    }

    public JSONObject GetPanchangVarPlanetCombust(String dateOfBirth, String timeOfBirth, String placeOfBirth, String countrycode,
                                                  String latitude, String longitude, String zone, String tcorstring,
                                                  String customTcor, int customTcorHr, int customTcorMin)
    {


        //creating an object of the set astrodata class
        Astronomy obj = new Astronomy();

        //creating a local copy of set class object for manipulation
        SetClass localSetClass = new SetClass();

        //setting the time of birth global variable from string
        localSetClass.TOB.StrToTmType(timeOfBirth);

        //setting the date of birth global variable from string
        localSetClass.DOB.StrToDtType(dateOfBirth);

        // setting the gender
        localSetClass.Sex = 0;

        //setting the place of birth global variable from string
        localSetClass.City = placeOfBirth;

        //setting the country code global variable from string
        localSetClass.CountryCode = countrycode;

        //setting the latitude global variable from a string
        localSetClass.Latitude.StrToLatLongType(latitude);

        //setting the longitude global variable from a string
        localSetClass.Longitude.StrToLatLongType(longitude);

        //setting the zone global variable from a string
        localSetClass.Zone.StrToLatLongType(zone);


        //setting the TCorString variable
        localSetClass.TCorString = tcorstring;

        // retrieving the TCor value from the Tcorstring
        localSetClass.TCor = GetTCorDoubleValue(tcorstring,localSetClass.Longitude.StrDeg(),localSetClass.Zone.StrDeg());

        //setting the name of the Ayanamsa
        localSetClass.OptAyanamsaName = 'L';

        // Same static setup as GetPanchangVarRetrogression. OptRahu is not set here, so it keeps
        // whatever value an earlier call left.
        GlobalFunction.MaleSet = null;

        //storing the local set class object as the male set
        GlobalFunction.MaleSet = (SetClass) localSetClass;


        //assigning the Active set variable to the male variable
        GlobalFunction.gPackageType = 8;

        GlobalFunction.OptAyanamsaIndex = 0;
        {
            GlobalFunction.ActiveSet = null;
            GlobalFunction.ActiveSet = (SetClass) GlobalFunction.MaleSet;

        }
        //setting the astro data global variables
        obj.SetAstroData();

        Panchang panchang = new Panchang();
        // the search starts on the first of January of the given year
        DtType dateofBirth = new DtType();
        dateofBirth.StrToDtType(dateOfBirth);
        dateofBirth.Day = 1;
        dateofBirth.Month = 1;

        // set the chart calculation mode to full
        GlobalFunction.OptCalculationMode = true;

        // temporary date and time used to decode the found entries
        DtType TempDate = new DtType();

        TmType TempTime = new TmType();



        //creating an object of the dummy class
        Dummy dummy = new Dummy();


        JSONArray array = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        {
            // loading the combust details
            {

                // filled from the dummy class after each call and passed back to the next one
                Hashtable hDay = null;
                Hashtable hJainTithi = null;

                // Eight planet codes: ii 0 to 4 map to 3 to 7, and ii 5 to 7 map to 10 to 12, so
                // codes 8 and 9 are not reported. The output array keeps this order.
                for (int ii = 0; ii < 8; ii++) {
                    byte Plant;
                    if (ii < 5)
                        Plant = (byte) (ii + 3);
                    else
                        Plant = (byte)(ii + 5);

                    JSONObject PlantObject = new JSONObject();
                    int retval = panchang.CallPlanetCombustReport(dateofBirth, Plant, hDay, hJainTithi);


                    hDay = dummy.gethDay();
                    hJainTithi = dummy.gethJainTithi();

                    // With no entries, one placeholder row of four cells, the last empty, matches
                    // the four-cell rows below.
                    if (retval == 0) {
                        String RasiEntrytoPlanetNoString[][] = new String[1][4];
                        RasiEntrytoPlanetNoString[0][0] = "--";
                        RasiEntrytoPlanetNoString[0][1] = "--";
                        RasiEntrytoPlanetNoString[0][2] = "--";
                        RasiEntrytoPlanetNoString[0][3] = "";

                        JSONArray ja = new JSONArray();
                        for (int i = 0; i < RasiEntrytoPlanetNoString.length; i++) {
                            JSONArray ja1 = new JSONArray();
                            for (int j = 0; j < RasiEntrytoPlanetNoString[i].length; j++) {
                                ja1.put(RasiEntrytoPlanetNoString[i][j]);
                            }
                            ja.put(ja1);
                        }
                        try {
                            PlantObject.put("RasiEntrytoPlanet", ja);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        {
                            int matchedCnt = 0;
                            // index of the first entry after the selected year, 0 when there is none
                            int idxnxt = 0;
                            int idx = -1;
                            // The break at the first later-year entry treats hDay as sorted by
                            // date. idx holds the first entry of the selected year, and matchedCnt
                            // counts the entries in that year.
                            for (int ii2 = 0; ii2 < retval; ii2++) {

                                TempDate.NumToDateType(Double.parseDouble(hDay.get(ii2).toString()));
                                if (TempDate.Year < dateofBirth.Year) {
                                    // entries of earlier years are skipped
                                } else if (TempDate.Year == dateofBirth.Year) {
                                    if (idx < 0)
                                        idx = ii2;
                                    matchedCnt++;
                                } else {
                                    idxnxt = ii2;
                                    break;
                                }
                            }
                            String RasiEntrytoPlanetNoString[][] = new String[matchedCnt][];

                            int ii1 = 0;
                            // Copies the matchedCnt entries from idx on into rows 0 onward (none
                            // when the year has no entry); ii1 is the row index.
                            for (int ii2 = idx; ii2 < idx + matchedCnt; ii2++) {
                                RasiEntrytoPlanetNoString[ii1] = new String[4];
                                TempDate.NumToDateType(Double.parseDouble(hDay.get(ii2).toString()));
                                String pdate = (u.getString(TempDate.Day, "")) + " " + (TempDate.Month);
                                RasiEntrytoPlanetNoString[ii1][0] = pdate;

                                TempTime.NumToTimeType(Double.parseDouble(hDay.get(ii2).toString()));
                                String ptime = !GlobalFunction.OptCalculationMode ? TempTime.TimeToStr() : TempTime.TimeToStrFull();

                                RasiEntrytoPlanetNoString[ii1][1] = ptime;
                                if (Plant == 4 || Plant == 6) {
                                    // For planets 4 and 6 the hJainTithi values are cast to
                                    // Boolean, so they must be non-null Boolean values. true puts
                                    // "0" in the fourth cell; otherwise the cell is left empty.
                                    if ((Boolean) hJainTithi.get((ii2)) == true) {
                                        // The third cell is the parity of the index in hDay, not
                                        // of the row: index 4 gives "0" and index 5 gives "1".
                                        RasiEntrytoPlanetNoString[ii1][2] = "" + Integer.toString(ii2 % 2);
                                        RasiEntrytoPlanetNoString[ii1][3] = "" + String.valueOf(0);
                                    } else {
                                        RasiEntrytoPlanetNoString[ii1][2] = "" + Integer.toString(ii2 % 2);
                                        RasiEntrytoPlanetNoString[ii1][3] = "";
                                    }
                                } else {
                                    RasiEntrytoPlanetNoString[ii1][2] = "" + Integer.toString(ii2 % 2);
                                    RasiEntrytoPlanetNoString[ii1][3] = "";
                                }
                                ii1++;
                            }

                            JSONArray ja = new JSONArray();
                            for (int i = 0; i < RasiEntrytoPlanetNoString.length; i++) {
                                JSONArray ja1 = new JSONArray();
                                for (int j = 0; j < RasiEntrytoPlanetNoString[i].length; j++) {
                                    ja1.put(RasiEntrytoPlanetNoString[i][j]);
                                }
                                ja.put(ja1);
                            }
                            try {
                                PlantObject.put("RasiEntrytoPlanet", ja);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    array.put(PlantObject);
                }
                // Same shape as the retrogression result, with four cells per row.
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("PanchangVars",array);
                } catch (JSONException e  ) {
                    e.printStackTrace();
                }
            }


        }
        return jsonObject;
    }
    public JSONObject GetDailyPredictionNew(String rasi, String date, int lang) {
        int selrashi = 0;
        // Matching is case-sensitive. Any other name, such as "aries", falls into default and maps
        // to Aries (1). A null rasi throws NullPointerException from the String switch.
        switch (rasi) {
            case "Aries":
            default:
                selrashi = 1;
                break;
            case "Taurus":
                selrashi = 2;
                break;
            case "Gemini":
                selrashi = 3;
                break;
            case "Cancer":
                selrashi = 4;
                break;
            case "Leo":
                selrashi = 5;
                break;
            case "Virgo":
                selrashi = 6;
                break;
            case "Libra":
                selrashi = 7;
                break;
            case "Scorpio":
                selrashi = 8;
                break;
            case "Sagittarius":
                selrashi = 9;
                break;
            case "Capricorn":
                selrashi = 10;
                break;
            case "Aquarius":
                selrashi = 11;
                break;
            case "Pisces":
                selrashi = 12;
                break;
        }
        String PredictionText = "";
        SetClass localSetClass = new SetClass();
        // Fixed coordinates and zone and a noon time are used whatever the user's place; only the
        // date varies.
        localSetClass.Latitude.StrToLatLongType("28:39:00:N");
        localSetClass.Longitude.StrToLatLongType("77:13:00:E");
        localSetClass.Zone.StrToLatLongType("82:30:00:E");
        localSetClass.TCor = 0;
        localSetClass.TCorString = "S";
        String TCorStr = "S";
        localSetClass.TCor = GlobalFunction.GetTCorValFromIndex(GlobalFunction.GetTCorListIndex(TCorStr));
        localSetClass.DOB.StrToDtType(date);
        localSetClass.TOB.StrToTmType("12:00:00");
        new Astronomy();
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = (SetClass) localSetClass;


        Panchang pan = new Panchang();

        // retCalc + 1 becomes the row key of the text lookup below, so 0 selects row 1.
        int retCalc = pan.CallNextRasiNakshatraDailyPrediction(localSetClass.DOB, (byte) 0);
        Dummy dummy = new Dummy();
        byte Lagna = dummy.getChartType();

        // ActiveSet is cleared once the values are read, so later code sees null until another
        // method sets it.
        GlobalFunction.ActiveSet = null;

        // counts the signs from the selected one up to the one after Lagna
        int Row = 0;
        int i = 0;
        while (i < 12) {
            Row++;
            if (selrashi == Lagna + 1) {
                break;
            }
            if (selrashi == 12)
                selrashi = 1;
            else
                selrashi = selrashi + 1;
            i++;
        }

        //Database

        DBModule mDBModule = new DBModule();
        // The language is set on DBModule before the lookup. The byte cast keeps only the low
        // eight bits of lang.
        DBModule.SetLanguageChanges((byte) lang);
        PredictionText = mDBModule.GetDailyPred("dailypredictiontext", retCalc + 1, Row, (byte) lang);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("PredictionText",PredictionText);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    public JSONObject GetMonthlyPrediction(String rashi, int month, int year, int lang) {
        int Rasino = 0;
        String[] MonthlyPrediction = new String[7];

        switch (rashi) {
            case "Aries":
            default:
                Rasino = 1;
                break;
            case "Taurus":
                Rasino = 2;
                break;
            case "Gemini":
                Rasino = 3;
                break;
            case "Cancer":
                Rasino = 4;
                break;
            case "Leo":
                Rasino = 5;
                break;
            case "Virgo":
                Rasino = 6;
                break;
            case "Libra":
                Rasino = 7;
                break;
            case "Scorpio":
                Rasino = 8;
                break;
            case "Sagittarius":
                Rasino = 9;
                break;
            case "Capricorn":
                Rasino = 10;
                break;
            case "Aquarius":
                Rasino = 11;
                break;
            case "Pisces":
                Rasino = 12;
                break;
        }
        DtType CurrName;

        // the reference date is the first of the entered month
        CurrName = new DtType();
        CurrName.Day = 1;
        CurrName.Month = month;
        CurrName.Year = year;
        SetClass localSetClass = new SetClass();
        localSetClass.Latitude.StrToLatLongType("28:39:00:N");
        localSetClass.Longitude.StrToLatLongType("77:13:00:E");
        localSetClass.Zone.StrToLatLongType("82:30:00:E");
        localSetClass.TCor = 0;
        localSetClass.TCorString = "S";
        String TCorStr = "S";
        localSetClass.TCor = GlobalFunction.GetTCorValFromIndex(GlobalFunction.GetTCorListIndex(TCorStr));
        // DOB is filled through DateToStr and StrToDtType, so it is the first day of the entered
        // month.
        localSetClass.DOB.StrToDtType(CurrName.DateToStr());
        localSetClass.TOB.StrToTmType("12:00:00");
        new Astronomy();
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = (SetClass) localSetClass;

        String[] PHeader = new String[7];
        Prediction prd = new Prediction();
        prd.MahPredictionCalc(month, year, (byte) Rasino);
        Dummy dmy = new Dummy();
        byte chartType, aL;
        byte[] LR;
        chartType = dmy.getChartType();
        aL = dmy.getDashaLevel();
        LR = dmy.getlRasi();

        DBModule mDBModule = new DBModule();
        DBModule.SetLanguageChanges((byte) lang);

        // ii runs 1 to 7 and indexes the arrays at ii - 1, so LR needs at least seven entries.
        // Each text is taken from the static gPredictionText right after its call, before the next
        // call runs.
        for (int ii = 1; ii <= 7; ii++) {
            PHeader[ii - 1] = mDBModule.GetTable_Header("MahPhal", (byte) lang, ii); // prediction title
            prd.GetMahPrediction((byte) ii, chartType, aL, LR[ii - 1], (byte) lang, 0);
            MonthlyPrediction[ii - 1] = GlobalFunction.gPredictionText;
        }

        // PredictionTextNew and ShlokaText are paired by index: text i belongs to header i.
        JSONObject jsonObject=new JSONObject();
        JSONArray jsonArray=new JSONArray();
        for (int i=0;i<MonthlyPrediction.length;i++)
        {
            jsonArray.put(MonthlyPrediction[i]);
        }
        try {
            jsonObject.put("PredictionTextNew",jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray jsonArray1 = new JSONArray();
        for (int i=0;i<PHeader.length;i++)
        {
            jsonArray1.put(PHeader[i]);
        }
        try {
            jsonObject.put("ShlokaText",jsonArray1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public JSONObject GetYearlyPrediction(String rashi, int year, int lang) {
        int Rasino = 1;

        // There is no default case, but Rasino starts at 1, so an unknown name also gives Aries.
        switch (rashi) {
            case "Aries":
                Rasino = 1;
                break;
            case "Taurus":
                Rasino = 2;
                break;
            case "Gemini":
                Rasino = 3;
                break;
            case "Cancer":
                Rasino = 4;
                break;
            case "Leo":
                Rasino = 5;
                break;
            case "Virgo":
                Rasino = 6;
                break;
            case "Libra":
                Rasino = 7;
                break;
            case "Scorpio":
                Rasino = 8;
                break;
            case "Sagittarius":
                Rasino = 9;
                break;
            case "Capricorn":
                Rasino = 10;
                break;
            case "Aquarius":
                Rasino = 11;
                break;
            case "Pisces":
                Rasino = 12;
                break;
        }
        DBModule mDBModule = new DBModule();
        DBModule.SetLanguageChanges((byte) lang);
        String[] YearlyPred = mDBModule.GetYearlyPred("yearlypredictionnew", Rasino, year, (byte) lang);


        // Header indices run 0 to 8 here, unlike 1 to 7 in the monthly method. The number of texts
        // comes from GetYearlyPred and is not matched to nine by this code.
        String[] YearlyPredHead = new String[9];
        for (int i = 0; i <= 8; i++) {
            YearlyPredHead[i] = mDBModule.GetTable_Header("yearlypredictionnew", (byte) lang, i);


        }

        JSONObject jsonObject=new JSONObject();
        JSONArray jsonArray=new JSONArray();
        for (int i1=0;i1<YearlyPred.length;i1++)
        {
            jsonArray.put(YearlyPred[i1]);
        }
        try {
            jsonObject.put("PredictionTextNew",jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray jsonArray1 = new JSONArray();
        for (int i1=0;i1<YearlyPredHead.length;i1++)
        {
            jsonArray1.put(YearlyPredHead[i1]);
        }
        try {
            jsonObject.put("ShlokaText",jsonArray1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public JSONObject GetFestivalsListYearly(String fTable,String language,int selYear,int scroption) {
        GetFestivalsDate(language,(byte) scroption);
        String sqlquery = "Select * from " + fTable + " where Year=" + selYear;
        // DATABASE_NAME is static. It is switched before the helper is built and stays on the
        // master name afterwards.
        DatabaseHelper.DATABASE_NAME = DatabaseHelper.DBMASTER_NAME;
        // DatabaseHelper.progressDialog must be set, since its context opens the database.
        DatabaseHelper database = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        database.openDatabase();
        Cursor myfestivals = null;
        myfestivals = DatabaseHelper.myDataBase.rawQuery(sqlquery, null);
        // Only the first row returned for selYear is read.
        myfestivals.moveToFirst();
        int total_columns = myfestivals.getColumnCount();

        //festival dates
        Hashtable mColHash = new Hashtable();

        //festival column names
        Hashtable mColDat = new Hashtable();

        //count of the collected entries
        int calcount = 0;

        // This array is parallel to dividemonthwithslash: index 0 is " Jan " and "/01/".
        String[] shortmonthnames = {" Jan ", " Feb ", " Mar ", " Apr ", " May ", " Jun ",
                " Jul ", " Aug ", " Sep ", " Oct ", " Nov ", " Dec "};

        String[] dividemonthwithslash = {"/01/", "/02/", "/03/", "/04/", "/05/", "/06/", "/07/",
                "/08/", "/09/", "/10/", "/11/", "/12/"};

        String replacewith = "/";
        // Only scroption 1 switches the separator to "@". The name lookup below uses FestCol for 0
        // and FestColH for every other value.
        if (scroption == 1) {
            replacewith = "@";
        }
//======================================Collecting the dates of the known festival columns=================================================
        for (int fest = 0; fest < total_columns; fest++) {
            String columnname = myfestivals.getColumnName(fest);
            // Only columns whose name appears as a value in FestText are collected.
            boolean isCol = FestText.containsValue(columnname);
            if (isCol) {
                String datecontains = myfestivals.getString(fest);
                if(datecontains!=null){
                    // Dates are comma-separated, and empty pieces are skipped, so "14 Jan,,26 Jan"
                    // gives two entries.
                    String dates[] = datecontains.split(",");
                    //=======assigning the column name and each of its dates to the same index ==
                    for(int date = 0;date<dates.length;date++){
                        if(!dates[date].equals("")) {
                            // Both tables use the same key, so index i pairs a date with its
                            // column. Keys run from 0 to calcount - 1 without gaps.
                            mColDat.put(calcount, columnname);
                            mColHash.put(calcount, dates[date]);
                            calcount += 1;
                        }
                    }
                }
            }
        }

        database.close();

        String[] mColValhashData = new String[mColHash.size()];
        String[] mAddColValhashData = new String[mColHash.size()];
        for (int col = 0; col < mColHash.size(); col++) {
            mColValhashData[col] = mColHash.get((col)).toString();
            mAddColValhashData[col] = mColDat.get((col)).toString();
        }

        //=================Adding the year where it is missing and turning "15 Jan 2018" into "15/01/2018"
        //                                ("@" instead of "/" when scroption is 1)
        for (int replace = 0; replace < mColValhashData.length; replace++) {
            // Example: "15 Jan" splits into two parts and gets " 2018" appended. Then " Jan "
            // becomes "/01/", giving "15/01/2018", or "15@01@2018" when scroption is 1. The length
            // test runs on every month pass but appends only once, because the result then splits
            // into three parts. A month name matches only with a space on both sides. A value with
            // no match keeps the added year and is otherwise unchanged.
            if (mColValhashData[replace] != null) {
                for (int month = 0; month < shortmonthnames.length; month++) {
                    String checkdatelength = mColValhashData[replace];
                    String[] seperatedatemonthandyear = checkdatelength.split(" ");
                    if (seperatedatemonthandyear.length < 3) {
                        mColValhashData[replace] = mColValhashData[replace] + " " + selYear;
                    }
                    if (mColValhashData[replace].contains(shortmonthnames[month])) {
                        mColValhashData[replace] = mColValhashData[replace].replace(shortmonthnames[month],
                                dividemonthwithslash[month]);
                        // With replacewith "/" this changes nothing. With "@" it also rewrites any
                        // slash the stored date already held.
                        mColValhashData[replace] = mColValhashData[replace].replace("/", replacewith);

                        break;
                    }
                }
            }
        }

        //======Replacing the column names with the display names from FestCol or FestColH
        for (int i = 0; i < mAddColValhashData.length; i++) {
            int atetext = 0;
            while (atetext < FestText.size()) {
                // The first match wins. A name with no match keeps its column name.
                if (FestText.get((atetext)).toString().equals(mAddColValhashData[i])) {
                    if (scroption == 0) {
                        mAddColValhashData[i] = FestCol.get((atetext)).toString();
                        break;
                    } else {
                        mAddColValhashData[i] = FestColH.get((atetext)).toString();
                        break;
                    }
                }

                atetext = atetext + 1;
            }
        }

        // Dates go under PredictionTextNew and festival names under ShlokaText, paired by index.
        // They are in column order, then date order within each column.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0;i<mColValhashData.length;i++){
            jsonArray.put(mColValhashData[i]);
        }
        try {
            jsonObject.put("PredictionTextNew",jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray jsonArray1 = new JSONArray();
        for (int i = 0; i<mAddColValhashData.length; i++){
            jsonArray1.put(mAddColValhashData[i]);

        }
        try {
            jsonObject.put("ShlokaText",jsonArray1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /*
     * Holds the results of the last GetFestivalsDate call in parallel Hashtables, each keyed by an
     * Integer row position starting at 0. Every call replaces the tables, so earlier results never
     * survive a later call.
     */


    private void GetFestivalsDate(String Festivals, byte calendarType) {
        String sqlQuery;
        String val;
        // These are boxed Integers, so the autoboxed keys put here and later looked up with get(x)
        // compare by value. Looking up with a Long or a String key would miss every entry.
        Integer i, x, y, yr;

        // Festivals is bound as a parameter. With no % or _ in it, SQLite LIKE matches the name
        // exactly apart from ASCII case. The branch tests below use equals, which is
        // case-sensitive, so a name that differs only in case finds the row but falls through to
        // the final else branch.
        sqlQuery = "Select SubEvents from [Events] where [Name] like ?";

        // The static database name is set first, because neither the helper's constructor nor
        // openDatabase is given a name of its own.
        DatabaseHelper.DATABASE_NAME = DatabaseHelper.DBMASTER_NAME;
        DatabaseHelper myDbHelper;
        myDbHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());
        myDbHelper.openDatabase();

        // At least one row must match. On an empty result, moveToFirst returns false and
        // getString(0) throws. Only the first matching row is read.
        Cursor c1 = DatabaseHelper.myDataBase.rawQuery(sqlQuery, new String[]{Festivals});

        c1.moveToFirst();
        // SubEvents stores IDs separated by '#'. For example, "12#15#20#" becomes "12,15,20," and
        // then "12,15,20" after the trim below.
        val = c1.getString(0).replace('#', ',');
        // Only one trailing separator is dropped, so "12#15##" would still end in a comma.
        if (val.endsWith(",")) {
            val = val.substring(0, val.length() - 1);
        }

        // The same helper is closed and then reopened for the second query, so the second query
        // also reads the master database.
        myDbHelper.close();


        // val is placed straight into the IN list, so it must already be a comma-separated list of
        // EventID values. No ORDER BY is given, so row order is whatever SQLite returns.
        sqlQuery = "Select EventID,EventName,EventCategory,EventVal, EventText,EventTextH from EventMaster where EventID in (" + val + ")";

        myDbHelper.openDatabase();

        // There are no ? placeholders in this query, so no selection arguments are passed.
        Cursor cursor = DatabaseHelper.myDataBase.rawQuery(sqlQuery, null);
        cursor.moveToFirst();
        // The tables are replaced rather than cleared, so rows from an earlier festival never mix
        // with these.
        EventID = new Hashtable<>();
        EventName = new Hashtable<>();
        EventCategory = new Hashtable<>();
        EventVal = new Hashtable<>();
        EventText = new Hashtable<>();
        EventTextH = new Hashtable<>();
        // With a count of zero the loop never runs and every Event table stays empty, even though
        // moveToFirst returned false.
        i = cursor.getCount();
        for (yr = 0; yr < i; yr++) {
            // The column indexes 0 to 5 follow the order of the SELECT list above, so reordering
            // that list means renumbering these reads.
            EventID.put(yr, cursor.getInt(0));
            EventName.put(yr, cursor.getString(1));
            EventCategory.put(yr, cursor.getInt(2));
            EventVal.put(yr, cursor.getInt(3));
            EventText.put(yr, cursor.getString(4));
            EventTextH.put(yr, cursor.getString(5));
            cursor.moveToNext();
        }

        String[] MMonth = {"Muharram", "Safar", "Rabi-Avval", "Rabi-Sani", "Jamadi-Avval", "Jamadi-Sani", "Rajab", "Shaban", "Ramjan", "Shavval", "Jilkad", "Jilhij"};
        String[] Month, EkdashiParv, Paksha, MMNames;
        String[] EMonth = {"Chaitra", "Vaisakha", "Jyestha", "Asadha", "Sravana", "Bhadra", "Asvina", "Kartika", "Margshirsh", "Pausa", "Magha", "Phalguna"};
        String[] HMonth = {"pS=", "oS'kk[k", "T;s\"B", "vk\"kk<\u00a6", "Jko.k", "\u00d2knzin", "vkf'ou", "dkfRkZd", "ekxZ'kh\"kZ", "ikS\"k", "ek\u00ack", "QkYxqu"};
        String[] HMMonth = {"eqgjZe", "lQj", "jch\\r\\nvOoy", "jch\\r\\nlkuh", "tekfn\\r\\nvOoy", "tekfn\\r\\nlkuh",
                "jtc", "'kkcku", "jet\u00a6ku", "'kOoky", "ft\u00a6Ydkn", "ft\u00a6fYgt"};
        String[] HEkdashiParv = {"dkenk", "o#fFkfu", "e\u00a8fguh", "vijk", "futZyk", ";\u00a8fxuh", "nso'k;uh", "dkenk",
                "ifo=k", "vtk", "inek \u00bcty>wyuh\u00bd", "bfUnjk", "ikikadq'kk", "jek\u00bcjE\u00d2k\u00bd",
                "nso \u00c1c\u00a8f\u00c4uh", "mRif\u00d9k", "e\u00a8{knk\u00bce\u00a9uh\u00bd", "LkQyk",
                "ifo=k \u00bciq\u00abknk\u00bd", "\"kVfRkyk", "t;k", "fot;k", "vkeydh", "ikie\u00a8puh"};
        String[] HPaksha = {"'kqDy", "\u00d1\".k"};

        String[] Rashi = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
        String[] EkdashiParvEng = {"Kamda", "Varuthini", "Mohini", "Apra", "Nirjala", "Yogini", "Devshayani", "Kamda", "Pavitra", "Aja", "Padma (Jaljhoolani)", "Indira", "Papankusha", "Rama(Rambha)", "Dev Prabodhini", "Utpatti", "Mokshda(Mauni)", "Safla", "Pavitra (Putrda)", "Shattila", "Jaya", "Vijaya", "Amalki", "Paapmochani"};
        String[] PakshaEng = {"Shukla", "Krishna"};

        String[] HRsk = {"es\"k la\u00d8kfUr", "o`\"k la\u00d8kfUr", "feFkqu la\u00d8kfUr", "ddZ la\u00d8kfUr", "flag la\u00d8kfUr", "dU;k la\u00d8kfUr", "Rkqyk la\u00d8kfUr", "o`f'pd la\u00d8kfUr", "/kuq la\u00d8kfUr", "edj la\u00d8kfUr", "dqE\u00d2 la\u00d8kfUr", "ehu la\u00d8kfUr"};
        String[] ERsk = {"Sun enters Aries", "Sun enters Taurus", "Sun enters Mithun", "Sun enters Cancer", "Sun enters Leo", "Sun enters Virgo", "Sun enters Libra",
                "Sun enters Scorpio", "Sun enters Sagittarius", "Sun enters Capricorn", "Sun enters Aquarius", "Sun enters Pisces"};

        // Only 0 selects the English arrays; any other value selects the H arrays. All of the
        // swapped arrays are indexed by month 0 to 11 or by paksha 0 to 1.
        if (calendarType == 0) {
            Month = EMonth;
            EkdashiParv = EkdashiParvEng;
            Paksha = PakshaEng;
            MMNames = MMonth;
        } else {
            Month = HMonth;
            EkdashiParv = HEkdashiParv;
            Paksha = HPaksha;
            MMNames = HMMonth;
        }


        FestCol = new Hashtable<>();
        FestColH = new Hashtable<>();
        FestText = new Hashtable<>();
        FestMonth = new Hashtable<>();

        // These five lists show their events one for one. Key x of EventText becomes key x of the
        // Fest tables, so the output row count equals the event count.
        if (Festivals.equals("All Festivals") || Festivals.equals("Jain-Imp Parv") || Festivals.equals("Sikkha Parv") || Festivals.equals("Christian Festivals") || Festivals.equals("Muslim Festivals")) {
            y = 0;
            for (x = 0; x < EventText.size(); x++) {
                // Spaces become underscores only in FestText. For example, "Maha Shivratri"
                // becomes "Maha_Shivratri", while FestCol keeps the spaced text.
                FestText.put(y, EventText.get(x).toString().replace(' ', '_'));
                FestCol.put(y, EventText.get(x).toString());
                FestColH.put(y, EventTextH.get(x).toString());
                y++;

            }
        } else if (Festivals.equals("Ekadashi Vrat")) {
            // Ekadashi
            FestText.put(0, "Chaitra_0_S");
            // This fixed table of keys 0 to 51 does not depend on the events read or on
            // calendarType. Each of the 12 months appears as _0 and _1 for both S and K, which
            // gives 48 rows. Pausa1 adds four more. FestCol is always English here and FestColH is
            // always from the H strings.
            FestCol.put(0, "Kamda(Sarveshaam)");
            FestColH.put(0, "dkenk");
            FestText.put(1, "Chaitra_1_S");
            FestCol.put(1, "Kamda(Sarveshaam)");
            FestColH.put(1, "dkenk");
            FestText.put(2, "Chaitra_0_K");
            FestCol.put(2, "Papmochani");
            FestColH.put(2, "ikie\u00a8puh");
            FestText.put(3, "Chaitra_1_K");
            FestCol.put(3, "Papmochani");
            FestColH.put(3, "ikie\u00a8puh");
            FestText.put(4, "Vaisakha_0_S");
            FestCol.put(4, "Mohini");
            FestColH.put(4, "e\u00a8fguh");
            FestText.put(5, "Vaisakha_1_S");
            FestCol.put(5, "Mohini");
            FestColH.put(5, "e\u00a8fguh");
            FestText.put(6, "Vaisakha_0_K");
            FestCol.put(6, "Varuthini");
            FestColH.put(6, "o#fFkfu");
            FestText.put(7, "Vaisakha_1_K");
            FestCol.put(7, "Varuthini");
            FestColH.put(7, "o#fFkfu");
            FestText.put(8, "Jyestha_0_S");
            FestCol.put(8, "Nirjala");
            FestColH.put(8, "futZyk");
            FestText.put(9, "Jyestha_1_S");
            FestCol.put(9, "Nirjala");
            FestColH.put(9, "futZyk");
            FestText.put(10, "Jyestha_0_K");
            FestCol.put(10, "Apara");
            FestColH.put(10, "vijk");
            FestText.put(11, "Jyestha_1_K");
            FestCol.put(11, "Apara");
            FestColH.put(11, "vijk");
            FestText.put(12, "Asadha_0_S");
            FestCol.put(12, "Dev Shayan");
            FestColH.put(12, "nso'k;uh");
            FestText.put(13, "Asadha_1_S");
            FestCol.put(13, "Dev Shayan");
            FestColH.put(13, "nso'k;uh");
            FestText.put(14, "Asadha_0_K");
            FestCol.put(14, "Yogini");
            FestColH.put(14, ";\u00a8fxuh");
            FestText.put(15, "Asadha_1_K");
            FestCol.put(15, "Yogini");
            FestColH.put(15, ";\u00a8fxuh");
            FestText.put(16, "Sravana_0_S");
            FestCol.put(16, "Pavitra");
            FestColH.put(16, "ifo=k");
            FestText.put(17, "Sravana_1_S");
            FestCol.put(17, "Pavitra");
            FestColH.put(17, "ifo=k");
            FestText.put(18, "Sravana_0_K");
            FestCol.put(18, "Kamda(Sabka)");
            FestColH.put(18, "dkenk");
            FestText.put(19, "Sravana_1_K");
            FestCol.put(19, "Kamda(Sabka)");
            FestColH.put(19, "dkenk");
            FestText.put(20, "Bhadra_0_S");
            FestCol.put(20, "Padma");
            FestColH.put(20, "inek \u00bcty>wyuh\u00bd ");
            FestText.put(21, "Bhadra_1_S");
            FestCol.put(21, "Padma");
            FestColH.put(21, "inek \u00bcty>wyuh\u00bd ");
            FestText.put(22, "Bhadra_0_K");
            FestCol.put(22, "Aja");
            FestColH.put(22, "vtk");
            FestText.put(23, "Bhadra_1_K");
            FestCol.put(23, "Aja");
            FestColH.put(23, "vtk");
            FestText.put(24, "Asvina_0_S");
            FestCol.put(24, "Papankusha");
            FestColH.put(24, "ikikadq'kk");
            FestText.put(25, "Asvina_1_S");
            FestCol.put(25, "Papankusha");
            FestColH.put(25, "ikikadq'kk");
            FestText.put(26, "Asvina_0_K");
            FestCol.put(26, "Indira");
            FestColH.put(26, "bfUnjk");
            FestText.put(27, "Asvina_1_K");
            FestCol.put(27, "Indira");
            FestColH.put(27, "bfUnjk");
            FestText.put(28, "Kartika_0_S");
            FestCol.put(28, "Dev Prabodhini");
            FestColH.put(28, "nso \u00c1c\u00a8f\u00c4uh");
            FestText.put(29, "Kartika_1_S");
            FestCol.put(29, "Dev Prabodhini");
            FestColH.put(29, "nso \u00c1c\u00a8f\u00c4uh");
            FestText.put(30, "Kartika_0_K");
            FestCol.put(30, "Rama");
            FestColH.put(30, "jek\u00bcjE\u00d2k\u00bd");
            FestText.put(31, "Kartika_1_K");
            FestCol.put(31, "Rama");
            FestColH.put(31, "jek\u00bcjE\u00d2k\u00bd");
            FestText.put(32, "Margshirsh_0_S");
            FestCol.put(32, "Mokshda");
            FestColH.put(32, "e\u00a8{knk\u00bce\u00a9uh\u00bd");
            FestText.put(33, "Margshirsh_1_S");
            FestCol.put(33, "Mokshda");
            FestColH.put(33, "e\u00a8{knk\u00bce\u00a9uh\u00bd");
            FestText.put(34, "Margshirsh_0_K");
            FestCol.put(34, "Utpatti");
            FestColH.put(34, "mRif\u00d9k");
            FestText.put(35, "Margshirsh_1_K");
            FestCol.put(35, "Utpatti");
            FestColH.put(35, "mRif\u00d9k");
            FestText.put(36, "Pausa_0_S");
            FestCol.put(36, "Putrada");
            FestColH.put(36, "ifo=k \u00bciq\u00abknk\u00bd");
            FestText.put(37, "Pausa_1_S");
            FestCol.put(37, "Putrada");
            FestColH.put(37, "ifo=k \u00bciq\u00abknk\u00bd");
            // The Pausa1 rows repeat the Pausa names and differ from them only in their FestText
            // key.
            FestText.put(38, "Pausa1_0_S");
            FestCol.put(38, "Putrada");
            FestColH.put(38, "ifo=k \u00bciq\u00abknk\u00bd");
            FestText.put(39, "Pausa1_1_S");
            FestCol.put(39, "Putrada");
            FestColH.put(39, "ifo=k \u00bciq\u00abknk\u00bd");
            FestText.put(40, "Pausa_0_K");
            FestCol.put(40, "Safala");
            FestColH.put(40, "LkQyk");
            FestText.put(41, "Pausa_1_K");
            FestCol.put(41, "Safala");
            FestColH.put(41, "LkQyk");
            FestText.put(42, "Pausa1_0_K");
            FestCol.put(42, "Safala");
            FestColH.put(42, "LkQyk");
            FestText.put(43, "Pausa1_1_K");
            FestCol.put(43, "Safala");
            FestColH.put(43, "LkQyk");
            FestText.put(44, "Magha_0_S");
            FestCol.put(44, "Jaya");
            FestColH.put(44, "t;k");
            FestText.put(45, "Magha_1_S");
            FestCol.put(45, "Jaya");
            FestColH.put(45, "t;k");
            FestText.put(46, "Magha_0_K");
            FestCol.put(46, "Shatatila");
            FestColH.put(46, "\"kVfRkyk");
            FestText.put(47, "Magha_1_K");
            FestCol.put(47, "Shatatila");
            FestColH.put(47, "\"kVfRkyk");
            FestText.put(48, "Phalguna_0_S");
            FestCol.put(48, "Amalki");
            FestColH.put(48, "vkeydh");
            FestText.put(49, "Phalguna_1_S");
            FestCol.put(49, "Amalki");
            FestColH.put(49, "vkeydh");
            FestText.put(50, "Phalguna_0_K");
            FestCol.put(50, "Vijaya");
            FestColH.put(50, "fot;k");
            FestText.put(51, "Phalguna_1_K");
            FestCol.put(51, "Vijaya");
            FestColH.put(51, "fot;k");

        } else if (Festivals.equals("Rasi Sankranti")) {
            // Rasi
            y = 0;
            // Rashi, ERsk and HRsk are indexed by the same x, so all three must keep the 12
            // entries that Month has.
            for (x = 0; x < Month.length; x++) {
                FestText.put(y, Rashi[x] + "");
                FestCol.put(y, ERsk[x] + "");
                FestColH.put(y, HRsk[x]);
                y++;

            }
        } else if (Festivals.equals("Masik GaneshChaturthi") || Festivals.equals("Pradosh Vrat") || Festivals.equals("Masik Chodas Tithi") || Festivals.equals("Masik Ashtami Tithi")) {
            // GaneshChaturthi/ Pradosh Vrat
            y = -1;
            // y starts at -1 so that the first pre-increment lands on key 0. Each matching event
            // then appends a contiguous block of 26 keys. For example, two Shukla events fill keys
            // 0 to 51 with the same 26 rows twice. Events ending in neither suffix add nothing.
            for (x = 0; x < EventText.size(); x++) {
                // endsWith is case-sensitive, so only the exact endings "(Shukla)", "(S)",
                // "(Krishna)" and "(K)" are recognised.
                if (EventText.get(x).toString().endsWith("(Shukla)") || EventText.get(x).toString().endsWith("(S)")) {

                    y++;
                    FestText.put(y, "Chaitra_0_S");
                    // FestCol and FestColH receive the same text here, chosen by calendarType. For
                    // example, with calendarType 0, key 0 reads "Chaitra Shukla".
                    FestCol.put(y, Month[0] + " " + Paksha[0]);
                    FestColH.put(y, Month[0] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Chaitra_1_S");
                    FestCol.put(y, Month[0] + " " + Paksha[0]);
                    FestColH.put(y, Month[0] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Vaisakha_0_S");
                    FestCol.put(y, Month[1] + " " + Paksha[0]);
                    FestColH.put(y, Month[1] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Vaisakha_1_S");
                    FestCol.put(y, Month[1] + " " + Paksha[0]);
                    FestColH.put(y, Month[1] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Jyestha_0_S");
                    FestCol.put(y, Month[2] + " " + Paksha[0]);
                    FestColH.put(y, Month[2] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Jyestha_1_S");
                    FestCol.put(y, Month[2] + " " + Paksha[0]);
                    FestColH.put(y, Month[2] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Asadha_0_S");
                    FestCol.put(y, Month[3] + " " + Paksha[0]);
                    FestColH.put(y, Month[3] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Asadha_1_S");
                    FestCol.put(y, Month[3] + " " + Paksha[0]);
                    FestColH.put(y, Month[3] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Sravana_0_S");
                    FestCol.put(y, Month[4] + " " + Paksha[0]);
                    FestColH.put(y, Month[4] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Sravana_1_S");
                    FestCol.put(y, Month[4] + " " + Paksha[0]);
                    FestColH.put(y, Month[4] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Bhadra_0_S");
                    FestCol.put(y, Month[5] + " " + Paksha[0]);
                    FestColH.put(y, Month[5] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Bhadra_1_S");
                    FestCol.put(y, Month[5] + " " + Paksha[0]);
                    FestColH.put(y, Month[5] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Asvina_0_S");
                    FestCol.put(y, Month[6] + " " + Paksha[0]);
                    FestColH.put(y, Month[6] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Asvina_1_S");
                    FestCol.put(y, Month[6] + " " + Paksha[0]);
                    FestColH.put(y, Month[6] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Kartika_0_S");
                    FestCol.put(y, Month[7] + " " + Paksha[0]);
                    FestColH.put(y, Month[7] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Kartika_1_S");
                    FestCol.put(y, Month[7] + " " + Paksha[0]);
                    FestColH.put(y, Month[7] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Margshirsh_0_S");
                    FestCol.put(y, Month[8] + " " + Paksha[0]);
                    FestColH.put(y, Month[8] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Margshirsh_1_S");
                    FestCol.put(y, Month[8] + " " + Paksha[0]);
                    FestColH.put(y, Month[8] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Pausa_0_S");
                    FestCol.put(y, Month[9] + " " + Paksha[0]);
                    FestColH.put(y, Month[9] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Pausa_1_S");
                    FestCol.put(y, Month[9] + " " + Paksha[0]);
                    FestColH.put(y, Month[9] + " " + Paksha[0]);
                    y++;

                    // Pausa1 reuses Month[9], so its display text is the same as Pausa's.
                    FestText.put(y, "Pausa1_0_S");
                    FestCol.put(y, Month[9] + " " + Paksha[0]);
                    FestColH.put(y, Month[9] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Pausa1_1_S");
                    FestCol.put(y, Month[9] + " " + Paksha[0]);
                    FestColH.put(y, Month[9] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Magha_0_S");
                    FestCol.put(y, Month[10] + " " + Paksha[0]);
                    FestColH.put(y, Month[10] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Magha_1_S");
                    FestCol.put(y, Month[10] + " " + Paksha[0]);
                    FestColH.put(y, Month[10] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Phalguna_0_S");
                    FestCol.put(y, Month[11] + " " + Paksha[0]);
                    FestColH.put(y, Month[11] + " " + Paksha[0]);
                    y++;

                    FestText.put(y, "Phalguna_1_S");
                    FestCol.put(y, Month[11] + " " + Paksha[0]);
                    // The last entry of the block does not advance y. The next matching event's
                    // leading y++ moves past it.
                    FestColH.put(y, Month[11] + " " + Paksha[0]);

                } else if (EventText.get(x).toString().endsWith("(Krishna)") || EventText.get(x).toString().endsWith("(K)")) {

                    y++;
                    FestText.put(y, "Chaitra_0_K");
                    // Paksha[1] is used throughout this block, so the display reads, for example,
                    // "Chaitra Krishna" when calendarType is 0.
                    FestCol.put(y, Month[0] + " " + Paksha[1]);
                    FestColH.put(y, Month[0] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Chaitra_1_K");
                    FestCol.put(y, Month[0] + " " + Paksha[1]);
                    FestColH.put(y, Month[0] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Vaisakha_0_K");
                    FestCol.put(y, Month[1] + " " + Paksha[1]);
                    FestColH.put(y, Month[1] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Vaisakha_1_K");
                    FestCol.put(y, Month[1] + " " + Paksha[1]);
                    FestColH.put(y, Month[1] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Jyestha_0_K");
                    FestCol.put(y, Month[2] + " " + Paksha[1]);
                    FestColH.put(y, Month[2] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Jyestha_1_K");
                    FestCol.put(y, Month[2] + " " + Paksha[1]);
                    FestColH.put(y, Month[2] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Asadha_0_K");
                    FestCol.put(y, Month[3] + " " + Paksha[1]);
                    FestColH.put(y, Month[3] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Asadha_1_K");
                    FestCol.put(y, Month[3] + " " + Paksha[1]);
                    FestColH.put(y, Month[3] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Sravana_0_K");
                    FestCol.put(y, Month[4] + " " + Paksha[1]);
                    FestColH.put(y, Month[4] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Sravana_1_K");
                    FestCol.put(y, Month[4] + " " + Paksha[1]);
                    FestColH.put(y, Month[4] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Bhadra_0_K");
                    FestCol.put(y, Month[5] + " " + Paksha[1]);
                    FestColH.put(y, Month[5] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Bhadra_1_K");
                    FestCol.put(y, Month[5] + " " + Paksha[1]);
                    FestColH.put(y, Month[5] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Asvina_0_K");
                    FestCol.put(y, Month[6] + " " + Paksha[1]);
                    FestColH.put(y, Month[6] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Asvina_1_K");
                    FestCol.put(y, Month[6] + " " + Paksha[1]);
                    FestColH.put(y, Month[6] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Kartika_0_K");
                    FestCol.put(y, Month[7] + " " + Paksha[1]);
                    FestColH.put(y, Month[7] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Kartika_1_K");
                    FestCol.put(y, Month[7] + " " + Paksha[1]);
                    FestColH.put(y, Month[7] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Margshirsh_0_K");
                    FestCol.put(y, Month[8] + " " + Paksha[1]);
                    FestColH.put(y, Month[8] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Margshirsh_1_K");
                    FestCol.put(y, Month[8] + " " + Paksha[1]);
                    FestColH.put(y, Month[8] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Pausa_0_K");
                    FestCol.put(y, Month[9] + " " + Paksha[1]);
                    FestColH.put(y, Month[9] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Pausa_1_K");
                    FestCol.put(y, Month[9] + " " + Paksha[1]);
                    FestColH.put(y, Month[9] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Pausa1_0_K");
                    FestCol.put(y, Month[9] + " " + Paksha[1]);
                    FestColH.put(y, Month[9] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Pausa1_1_K");
                    FestCol.put(y, Month[9] + " " + Paksha[1]);
                    FestColH.put(y, Month[9] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Magha_0_K");
                    FestCol.put(y, Month[10] + " " + Paksha[1]);
                    FestColH.put(y, Month[10] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Magha_1_K");
                    FestCol.put(y, Month[10] + " " + Paksha[1]);
                    FestColH.put(y, Month[10] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Phalguna_0_K");
                    FestCol.put(y, Month[11] + " " + Paksha[1]);
                    FestColH.put(y, Month[11] + " " + Paksha[1]);
                    y++;

                    FestText.put(y, "Phalguna_1_K");
                    FestCol.put(y, Month[11] + " " + Paksha[1]);
                    FestColH.put(y, Month[11] + " " + Paksha[1]);
                }
            }
        } else if (Festivals.equals("Muslim Month")) {
            // The loop runs over the 12 MMonth entries, giving keys 0 to 11. FestText always takes
            // the English MMonth name whatever calendarType is. Only FestCol and FestColH follow
            // MMNames.
            for (x = 0; x < MMonth.length; x++) {
                FestText.put(x, MMonth[x] + "");
                FestCol.put(x, MMNames[x] + "");
                FestColH.put(x, MMNames[x] + "");
            }
        } else {
            // Every month of the year, each event's block starting on the last key of the previous one
            y = 0;
            for (x = 0; x < EventText.size(); x++) {
                // The FestText keys in this branch carry no paksha suffix, unlike the Masik
                // branch.
                FestText.put(y, "Chaitra_0");
                FestCol.put(y, Month[0]);
                FestColH.put(y, Month[0]);
                y++;

                FestText.put(y, "Chaitra_1");
                FestCol.put(y, Month[0]);
                FestColH.put(y, Month[0]);
                y++;

                FestText.put(y, "Vaisakha_0");
                FestCol.put(y, Month[1]);
                FestColH.put(y, Month[1]);
                y++;

                FestText.put(y, "Vaisakha_1");
                FestCol.put(y, Month[1]);
                FestColH.put(y, Month[1]);
                y++;

                FestText.put(y, "Jyestha_0");
                FestCol.put(y, Month[2]);
                FestColH.put(y, Month[2]);
                y++;

                FestText.put(y, "Jyestha_1");
                FestCol.put(y, Month[2]);
                FestColH.put(y, Month[2]);
                y++;

                FestText.put(y, "Asadha_0");
                FestCol.put(y, Month[3]);
                FestColH.put(y, Month[3]);
                y++;

                FestText.put(y, "Asadha_1");
                FestCol.put(y, Month[3]);
                FestColH.put(y, Month[3]);
                y++;

                FestText.put(y, "Sravana_0");
                FestCol.put(y, Month[4]);
                FestColH.put(y, Month[4]);
                y++;

                FestText.put(y, "Sravana_1");
                FestCol.put(y, Month[4]);
                FestColH.put(y, Month[4]);
                y++;

                FestText.put(y, "Bhadra_0");
                FestCol.put(y, Month[5]);
                FestColH.put(y, Month[5]);
                y++;

                FestText.put(y, "Bhadra_1");
                FestCol.put(y, Month[5]);
                FestColH.put(y, Month[5]);
                y++;

                FestText.put(y, "Asvina_0");
                FestCol.put(y, Month[6]);
                FestColH.put(y, Month[6]);
                y++;

                FestText.put(y, "Asvina_1");
                FestCol.put(y, Month[6]);
                FestColH.put(y, Month[6]);
                y++;

                FestText.put(y, "Kartika_0");
                FestCol.put(y, Month[7]);
                FestColH.put(y, Month[7]);
                y++;

                FestText.put(y, "Kartika_1");
                FestCol.put(y, Month[7]);
                FestColH.put(y, Month[7]);
                y++;

                FestText.put(y, "Margshirsh_0");
                FestCol.put(y, Month[8]);
                FestColH.put(y, Month[8]);
                y++;

                FestText.put(y, "Margshirsh_1");
                FestCol.put(y, Month[8]);
                FestColH.put(y, Month[8]);
                y++;

                FestText.put(y, "Pausa_0");
                FestCol.put(y, Month[9]);
                FestColH.put(y, Month[9]);
                y++;

                FestText.put(y, "Pausa_1");
                FestCol.put(y, Month[9]);
                FestColH.put(y, Month[9]);
                y++;

                FestText.put(y, "Pausa1_0");
                FestCol.put(y, Month[9]);
                FestColH.put(y, Month[9]);
                y++;

                FestText.put(y, "Pausa1_1");
                FestCol.put(y, Month[9]);
                FestColH.put(y, Month[9]);
                y++;

                FestText.put(y, "Magha_0");
                FestCol.put(y, Month[10]);
                FestColH.put(y, Month[10]);
                y++;

                FestText.put(y, "Magha_1");
                FestCol.put(y, Month[10]);
                FestColH.put(y, Month[10]);
                y++;

                FestText.put(y, "Phalguna_0");
                FestCol.put(y, Month[11]);
                FestColH.put(y, Month[11]);
                y++;

                FestText.put(y, "Phalguna_1");
                FestCol.put(y, Month[11]);
                FestColH.put(y, Month[11]);
            }
        }
        // This closes the second open of the helper, after every cursor read above has finished.
        myDbHelper.close();
    }

    public JSONObject FestivalListForApp(String LangName, String token,int max){
        // LangName must start "yyyy-MM". For example, "2024-03" gives year 2024 and mon 2, a
        // zero-based index into mm and ml. A bad number here throws to the caller.
        int year = Integer.parseInt(LangName.split("-")[0]);
        int mon = Integer.parseInt(LangName.split("-")[1])-1;
        String[] mm = {" Jan "," Feb "," Mar "," Apr "," May "," Jun "," Jul "," Aug "," Sep "," Oct "," Nov "," Dec "};
        String[] ml = {"/01/","/02/","/03/","/04/","/05/","/06/","/07/","/08/","/09/","/10/","/11/","/12/"};
        // festival_date is stored as dd/MM/yyyy, so this matches every day of the requested month.
        String festivalSQL= "SELECT p.festival_id, a.festival,p.festival_date FROM Festival_date_Offline as p, Festivals_Offline as a where festival_date like '%/"+LangName.split("-")[1]+"/"+LangName.split("-")[0]+"' AND p.festival_id = a.id order by festival_date";
        DatabaseHelper.DATABASE_NAME = DatabaseHelper.DBMASTER_NAME;
        DatabaseHelper myDbHelper = new DatabaseHelper(DatabaseHelper.progressDialog.getContext());

        JSONArray contacts = new JSONArray();
        JSONObject jsonObj = new JSONObject();
        JSONObject MainObj = new JSONObject();
        try {
            myDbHelper.openDatabase();
            Cursor cursor = DatabaseHelper.myDataBase.rawQuery(festivalSQL, null);
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                jsonObj = new JSONObject();
                try {
                    jsonObj.put("id",cursor.getInt(0));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonObj.put("title",cursor.getString(1));
                String dd = cursor.getString(2);
                String date[] = dd.split("/");
                // The parts are passed in year, month, day order.
                jsonObj.put("start",u.getString(new int[]{Integer.parseInt(date[2]),Integer.parseInt(date[1]),Integer.parseInt(date[0])},"-", ""));
                contacts.put(jsonObj);
                cursor.moveToNext();
            }

            // Amavasya dates of the requested month; ids are offset by 100
            String sql = "SELECT * from Festival_Amavasya_Delhi WHERE Year="+year;
            Cursor amavasyaCursor = DatabaseHelper.myDataBase.rawQuery(sql, null);
            // Only the first row for the year is read. If there is none, getString throws, the
            // outer catch fires, and Purnima dates are never added.
            amavasyaCursor.moveToFirst();
            int col = amavasyaCursor.getColumnCount();
            for (int j = 0; j < col; j++)
            {
                String AmavaDate = amavasyaCursor.getString(j);
                // This skips empty columns and the Year column, whose value equals the year
                // itself.
                if(AmavaDate!=null && !AmavaDate.equals(String.valueOf(year))) {
                    // Each date column is expected as "day Mon", so the second word is the month.
                    // For example, "12 Mar" plus " 2024" becomes "12/03/2024" once " Mar " is
                    // swapped for "/03/". The appended year gives the trailing space that replace
                    // needs.
                    String monstr = AmavaDate.split(" ")[1].trim();
                    if (monstr.equals(mm[mon].trim())) {
                        jsonObj = new JSONObject();
                        try {
                            jsonObj.put("id", (j + 100));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonObj.put("title","Amavasaya");
                        AmavaDate = AmavaDate + " " + year;
                        AmavaDate = AmavaDate.replace(mm[mon], ml[mon]);
                        String ddd[] = AmavaDate.split("/");
                        jsonObj.put("start",u.getString(new int[]{Integer.parseInt(ddd[2]),Integer.parseInt(ddd[1]),Integer.parseInt(ddd[0])},"-", ""));
                        contacts.put(jsonObj);
                    }
                }
            }

            // Purnima dates of the requested month; ids are offset by 200
            String purSql = "SELECT * from Festival_Purnima_Delhi WHERE Year="+year;
            Cursor purCursor = DatabaseHelper.myDataBase.rawQuery(purSql, null);
            purCursor.moveToFirst();
            int purCol = purCursor.getColumnCount();
            for (int j = 0; j < purCol; j++) {
                String PurDate = purCursor.getString(j);
                if(PurDate!=null && !PurDate.equals(String.valueOf(year)) ) {
                    String monstr = PurDate.split(" ")[1].trim();
                    if (monstr.equals(mm[mon].trim())) {
                        jsonObj = new JSONObject();
                        try {
                            jsonObj.put("id", (j + 200));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonObj.put("title","Purnima");
                        PurDate = PurDate + " " + year;
                        PurDate = PurDate.replace(mm[mon], ml[mon]);
                        String ddd[] = PurDate.split("/");
                        jsonObj.put("start",  u.getString(new int[]{Integer.parseInt(ddd[2]),Integer.parseInt(ddd[1]),Integer.parseInt(ddd[0])},"-", ""));
                        contacts.put(jsonObj);
                    }
                }
            }

        } catch (Exception e){
            Log.e("compression", e.getMessage());
        }
        finally {
            myDbHelper.close();
        }
        try {
            MainObj.put("Festivals",contacts);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result always holds a "Festivals" array, which may be empty.
        return MainObj;
}
}
