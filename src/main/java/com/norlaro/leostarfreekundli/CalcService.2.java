package com.norlaro.leostarfreekundli;

import com.brideDex.Astronomy;
import com.brideDex.DataTableSadeSati;
import com.brideDex.DtType;
import com.brideDex.Dummy;
import com.brideDex.GlobalFunction;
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
import java.util.Hashtable;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds every raw calculation result for one birth record and returns it as JSON, each table
 * under its own key in one object.
 */
public class CalcService {

	// Chart codes passed to LeoChart.ShowChart for the "ChartArray" block
	int[] chartvalarray = { 65, 0, 61, 62, 63, 64, 2, 3, 4, 5, 6, 7, 8, 9, 10,
			11, 12, 13, 14, 15, 16, 17, 18, 19, 20 };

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

		dummy.getChartArray();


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
		byte gLnaMaxLngRashi = 0;
		byte temp = 0;
		for (int i = 0; i < 12; i++) {
			short k2 = (short) (i + 1);
			// House rasis count on from Rasi[0]. A result of 0 is mapped to 12, so the values run
			// 1..12.
			gLnaMaxLngRashi = (byte) (int)Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[0] + (byte) i, 12);
			if (gLnaMaxLngRashi == 0) {
				gLnaMaxLngRashi =  12;
			}

			ArrayList<Integer> char_array1=new ArrayList<>();
			// Only Rasi indices 1..9 are matched; index 0 is the reference the houses count from.
			for(int index=1;index<10;index++)
			{
				if(gLnaMaxLngRashi==GlobalFunction.ActiveSet.Rasi[index])
				{
					char_array1.add(index);
				}
			}
			// With several planets in the house's rasi, the one whose PlanetDegree is closest to
			// BhavaMiddle[k2] is kept. gap starts at 30, so only a difference of up to 30 can be
			// chosen. BhavaMiddle is read 1-based through k2 = i + 1.
			if (char_array1.size() > 1) {
				double gap = 30;
				double minGap = Math.abs(houseKp.BhavaMiddle[k2] - GlobalFunction.ActiveSet.PlanetDegree[char_array1.get(0)]);
				for (byte n = 1; n < char_array1.size(); n++) {
					double curGap=Math.abs(houseKp.BhavaMiddle[k2] - GlobalFunction.ActiveSet.PlanetDegree[char_array1.get(n)]);
					if(minGap < curGap){
						if (gap >= minGap) {
							temp = char_array1.get(n-1).byteValue();
							gap = minGap;
						}
					}
					else if (gap >= curGap) {
						temp = char_array1.get(n).byteValue();
						gap = curGap;
						minGap = gap;
					}
				}
			} else if (char_array1.size() == 1) {
				temp = char_array1.get(0).byteValue();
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
}
