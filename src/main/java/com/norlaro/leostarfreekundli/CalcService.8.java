package com.norlaro.leostarfreekundli;

import android.database.Cursor;

import com.brideDex.Astronomy;
import com.brideDex.Dummy;
import com.brideDex.GlobalFunction;
import com.brideDex.House_KP;
import com.brideDex.LeoChart;
import com.brideDex.SetClass;
import com.brideDex.Teva;
import com.brideDex.VarshPhal;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the KP chart data as JSON from one birth record, using shared static state in
 * GlobalFunction.
 */
public class CalcService {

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
		int statea = cursor.getCount();

		// Rows are stored under keys 0..count-1 in PopulationNo order, which lets the loops below
		// walk them with get(x) for x from 0 to size-1.
		for (i = 1; i <= statea; i++) // POPUlation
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

		int houseRasi = sJC, intrNo = 0, assignHouse = tJC;

		String[] RasiIndexCusp = new String[12], RasiCuspPln = new String[12];
		// Index j counts signs from the first cusp's sign, not from sign 1. Entry 0 is the sign of
		// tempchartcusp[1].
		for (j = 0; j < 12; j++) {
			int Crow = 0;

			for (i = 1; i <= 9; i++) {

				if (southReposit[i] == houseRasi) {
					Crow++;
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
			// Crow ends up equal to hm.size(), because planets and cusps are counted under the
			// same conditions that add them to hm.
			for (i = 1; i <= 12; i++) {
				if (assignHouse == tempchartcusp[i]) {
					Crow++;
					intrNo++;
					if (intrNo > 12) {
						intrNo = intrNo - 12;
					}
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
			for (int me1 = 1; me1 <= 24; me1++) {

				if (hm.containsKey(me1)) {
					ltPlnDegreePopup1[posi] = Double.valueOf(hm.get(me1)
							.toString());
					TempPlnNoDeg[posi] = me1;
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
			int takenArr = 0;
			// Finds the first population value from Crow up to Crow+14 with rows for this house,
			// and counts those rows as the slots. If the house has no rows, takenArr stays 0 and
			// items get consecutive rows.
			for (int g = 0; g < 15; g++) {
				if (POPMasterHouseNo.containsValue(assignHouse)) {
					int Cchk = Crow + g;
					if (POPMaster.containsValue(Cchk)) {
						for (int x = 0; x < POPMasterHouseNo.size(); x++) {
							if (Integer.valueOf(POPMasterHouseNo.get(x).toString()).intValue() == assignHouse
									&& Integer.valueOf(POPMaster.get(x).toString()).intValue() == Cchk) {
								takenArr++;
							}
						}
					}
				}

				if (takenArr > 0) {
					break;
				}

			}

			// spread the sorted items over the available slots by degree
			int slot = 0;
			// Rule: when the items left equal the slots left, each remaining item takes the next
			// slot in turn, so no slot is skipped. Example: takenArr 3, slotWidth 10, items at
			// 4.2, 17.4 and 25.0 get rows 0, 1 and 2. An item at 17.4 rounds to 17, which is above
			// 10 and not above 20, so it moves up one slot.
			for (int p2 = 0; p2 < ltPlnDegreePopup1.length; p2++) {
				if (ltPlnDegreePopup1.length - p2 == takenArr - slot) {
					sPlRows[p2] = slot;
					slot++;
				} else {
					if (takenArr > ltPlnDegreePopup1.length) {
						boolean advance;
						do {
							int roundDeg = (int) Math.round(ltPlnDegreePopup1[p2]);
							// This is reached only when takenArr exceeds the item count, so
							// takenArr is at least 1 and never zero. The integer division
							// truncates: with 7 slots the width is 4.
							int slotWidth = 30 / takenArr;
							int nextSlot = slot + 1;
							if (roundDeg > slotWidth * nextSlot && ltPlnDegreePopup1.length - p2 != takenArr - slot) {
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
				RasiCuspPln[j] = RasiCuspPln[j] + (int) TempPlnNoDeg[p2] + ",";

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

			if (j + 2 < tempchartcusp.length) {
				byte nextHouseRasi = tempchartcusp[j + 2];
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

		double[] temp10 = dm.getlPlnDeg();
		byte[] lRasi = dm.getlRasi();
		byte[] lRasiLord = dm.getlRasiLord();

		JSONArray NetJArray = new JSONArray();
		for (int b = 0; b < temp10.length; b++) {
			// JSONArray.put(double) throws for NaN or infinity. Such a value is skipped, which
			// shortens the array and shifts later indexes.
			try {
				NetJArray.put(temp10[b]);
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
		byte[] RayLord=dm.getlRasi();

		JSONArray RayLordarr = new JSONArray();
		for(int h=0;h<RayLord.length;h++)
		{
			RayLordarr.put(RayLord[h]);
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
		String[] WorstYear = new String[13];

		hp.CallOccupantsOfCuspCalc(OccptnCusp);
		OccptnCusp=dm.getBestWorstNumber();
		String[] Worstblinkno= new String[13];

		hp.CallStarOwnerCalc(StarOwner);
		StarOwner=dm.getBestWorstNumber();
		String[] BestWorstStar = new String[13];


		byte[] AstStrArray = new byte[0];
		hp.CallOwnerCalc(AstStrArray);
		AstStrArray=dm.getChartArray();
		String[] OwnerValue = new String[13];
		int Rasi3=1;
		String Bestblinkno = "" ;

		for (int j3 = 1; j3 <= 12; j3++) {

			Bestblinkno="";

			// Column 0 is skipped and the scan stops at the first zero. Example: 4, 7, 0 gives
			// "4,7", and a zero in column 1 gives "0". Result entry 0 is never set, so it goes out
			// as null.
			for (int ia = 1; ia <= 9; ia++) {
				if(StarOccupnt[j3][ia]!=0)
				{
					Bestblinkno=Bestblinkno+(int)StarOccupnt[j3][ia]+",";

				}
				else
				{
					if(ia==1)
					{
						Bestblinkno="0";
					}
					break;
				}

			}
			if(Bestblinkno.contains(","))
			{
				Bestblinkno = Bestblinkno.substring(0, Bestblinkno.length() - 1);

			}
			WorstYear[Rasi3] = Bestblinkno ;

			Rasi3++;

		}


		JSONArray StarOccuPnt = new JSONArray();
		for (int ia = 0; ia < WorstYear.length; ia++) {

			StarOccuPnt.put(WorstYear[ia]);

		}

		try {
			obj.put("StarOccupnt",StarOccuPnt);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		int Rasi4=1;
		for (int n = 1; n <= 12; n++) {

			String Worstblinkno1="";

			for (int ia = 1; ia <= 9; ia++) {
				if(OccptnCusp[n][ia]!=0)
				{
					Worstblinkno1=Worstblinkno1+(int)OccptnCusp[n][ia]+",";

				}
				else
				{
					if(ia==1)
					{
						Worstblinkno1="0";
					}
					break;
				}

			}
			if(Worstblinkno1.contains(","))
			{
				Worstblinkno1 = Worstblinkno1.substring(0, Worstblinkno1.length() - 1);

			}
			Worstblinkno[Rasi4] = Worstblinkno1 ;

			Rasi4++;

		}


		JSONArray OccupantsOfCusp = new JSONArray();
		for (int ia = 0; ia < Worstblinkno.length; ia++) {

			OccupantsOfCusp.put(Worstblinkno[ia]);

		}

		try {
			obj.put("OccupantsOfCusp",OccupantsOfCusp);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		int Rasi5=1;
		for (int u = 1; u <= 12; u++) {

			String BestWorstStar1="";

			for (int ia = 1; ia <= 9; ia++) {
				if(StarOwner[u][ia]!=0)
				{
					BestWorstStar1=BestWorstStar1+(int)StarOwner[u][ia]+",";

				}
				else
				{
					if(ia==1)
					{
						BestWorstStar1="0";
					}
					break;
				}

			}
			if(BestWorstStar1.contains(","))
			{
				BestWorstStar1 = BestWorstStar1.substring(0, BestWorstStar1.length() - 1);

			}
			BestWorstStar[Rasi5] = BestWorstStar1 ;

			Rasi5++;

		}


		JSONArray StarOwnerCalc = new JSONArray();
		for (int ia = 0; ia < BestWorstStar.length; ia++) {

			StarOwnerCalc.put(BestWorstStar[ia]);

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

}
