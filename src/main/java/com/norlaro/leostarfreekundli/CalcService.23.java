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

public class CalcService {
	
	Utulities u= new Utulities();
	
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
}
