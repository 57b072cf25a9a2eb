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
 * Builds yearly panchang tables as JSON. Each public method overwrites the static GlobalFunction
 * settings (MaleSet, ActiveSet, gPackageType, OptAyanamsaIndex, OptCalculationMode), so the most
 * recent call's chart is the one left in place.
 */
public class CalcService {

	Utulities u = new Utulities();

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
						double dblStartMass = Double.parseDouble(hStart.get(p).toString());
						dtSiddhiyoga = (DtType) hDayArr.get(p);
						String logMessage = u.getString(dtSiddhiyoga.Day, "") + " " + dtSiddhiyoga.Month;

						table.put(iLoc, logMessage);
						iLoc = iLoc + 1;

						logMessage = DegtoStr(dblStartMass);
						table.put(iLoc, logMessage);
						iLoc = iLoc + 1;

					}

					// Only a nonzero ending time closes a span.
					if (hEnding.containsKey(p) && Math.abs(Double.parseDouble(hEnding.get(p).toString())) > 0) {
						// An ending that meets the next start is merged with the following entry
						if (hStart.containsKey(p + 1)) {
							double dblStartMass = Double.parseDouble(hStart.get(p + 1).toString());
							// Assumes hDayArr has key p+1 whenever hStart does.
							String startDate = u.getString(((DtType) hDayArr.get(p + 1)).Day, "") + " " + ((DtType) hDayArr.get(p + 1)).Month + " " + DegtoStr(dblStartMass);

							double dblEndMass = Double.parseDouble(hEnding.get(p).toString());
							dtSiddhiyoga = (DtType) hDayArr.get(p);
							String endDate1 = u.getString(dtSiddhiyoga.Day, "") + " " + dtSiddhiyoga.Month + " " + DegtoStr(dblEndMass);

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
						double dblEndMass = Double.parseDouble(hEnding.get(p).toString());

						logMessage = DegtoStr(dblEndMass);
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
}
