package com.norlaro.leostarfreekundli;

import com.brideDex.Astronomy;
import com.brideDex.Dummy;
import com.brideDex.GlobalFunction;
import com.brideDex.House_KP;
import com.brideDex.LeoChart;
import com.brideDex.Matrimony;
import com.brideDex.SetClass;
import com.brideDex.Teva;
import com.brideDex.VarshPhal;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the matching result for two birth records as JSON. It works through static state in
 * GlobalFunction (MaleSet, FemaleSet, ActiveSet, gPredictionText), so two calls must not overlap.
 * The fields keep the last call's Manglik values and feed them into the next call on the same
 * instance.
 */
public class CalcService   {
	
	// Chart codes rendered for each partner
	int chartvalarray[] = {65, 0, 61, 62, 63, 64, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};

	/**
	 * Ashtakoot arrays. Each is replaced by what mDummy returns after the Ashtakoot steps, and
	 * lValueArr is then used by the matching conclusion.
	 */
	short lValueArr[] ;
	 short lMaleArr[];
	 short lFemaleArr[];
	 String lDoshArr[];
	 
	
	 byte mRasi[];
	 byte fRasi[];
	 
	
	 /**
	  * Inputs to CallManglikMatchingPrediction. Java passes primitives by value, so the call
	  * cannot update these. Every one is copied back from Matrimony's public fields straight after
	  * the call.
	  */
	 float  MKSOBT=0;

     short MPARIHAR, FPARIHAR;

     short MMPL=0,
     MMPM=0,
     FMPL=0,
     FMPM=0,
     FMPC=0,
     MMPC=0,
     MPariharRasi=0,
     MMYuti=0,
     MMExaOwnDeb=0,
     MMRetrog=0,
     MMCombust=0,
     MShubhPaapGraha=0,
     MJDrishti=0,
     MarksAdhik=0,
     PinF3611=0,
     SinF147812=0,
     RinF147812=0,
     MJupVenYuti=0,
     FPariharRasi=0,
     FMYUTI=0,
     fMExaOwnDeb=0,
     fMRetrog=0,
     fMCombust=0,
     FShubhPaapGraha=0,
     FJDrishti=0,
     PinM3611=0,
     SinM147812=0,
     RinM147812=0,
     FJupVenYuti=0,
     MLDOSH=0,
     FLDOSH=0,
     MCDOSH=0,
     FCDOSH=0,
	 Flag1=0,
	 FsatPosition=0,
	 MsatPosition=0,
	 FSunKet=0,
	 MSunKet=0,
	 MRahPosition=0,
	 FRahPosition=0,
	 MShlokaNo=0,
	 FShlokaNo=0;

    short MMINCHALIT=0, FMINCHALIT=0;
	short mHouse[]=new short[13];
	short fHouse[]=new short[13];

	/**
	 * Taken from mDummy after the Ashtakoot prediction and not passed to the conclusion step.
	 */
	short lNadiSeverityEffectivenessF,lNadiSeverityEffectivenessM;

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
			mArray.put((int) lCharan[i]);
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
			mArrayCharan.put((int) lCharan[i]);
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
		// The F severity comes from getSetting. The M severity comes from getKaalSarpYogaNo,
		// narrowed to short.
		lNadiSeverityEffectivenessF=mDummy.getSetting();
		lNadiSeverityEffectivenessM=(short) mDummy.getKaalSarpYogaNo();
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

}
