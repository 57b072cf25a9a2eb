/*
 * Holds a time of day in Hour, Minute and Second fields, parsed from "hh:mm[:ss]" or AM/PM text,
 * or derived from a day fraction or from decimal hours. The output of TimeToStr depends on
 * GlobalFunction.OptCalculationMode. The formatters print whatever the fields hold, so a
 * conversion must run first; TimeStr and TimeStrFull do this themselves.
 */
package com.brideDex;

public class TmType {

	public int Hour = 0, Minute = 0, Second = 0;

	Utulities u = new Utulities();
	Split spl=new Split();
    
 
    
	public TmType() {
		
	}

	public TmType(String tm) {
		GSplit spl = new GSplit();
		String arr[] = spl.splitString(tm, ":");
		// Two parts give Second 0; otherwise three parts are read, and parse errors reach the
		// caller.
		if (arr.length == 2) {
			Hour = Integer.parseInt(arr[0]);
			Minute = Integer.parseInt(arr[1]);
			Second = 0;
		} else {
			Hour = Integer.parseInt(arr[0]);
			Minute = Integer.parseInt(arr[1]);
			Second = Integer.parseInt(arr[2]);
		}
	}

	public void StrToTmType1(String tme) {
		try {
			String arrtime[];
			Split spl = new Split();
			arrtime = spl.splitString(tme, ":");
			Hour = Integer.parseInt(arrtime[0]);
			Minute = Integer.parseInt(arrtime[1]);
			if (arrtime.length == 3)
				Second = Integer.parseInt(arrtime[2]);

		} catch (Exception exp) {
		}
	}

	public void NumToTimeType(double nTime) {
		try
		{
			// Applies the same zone shift and nudge as TMTime.NumToTimeType, but seconds are never
			// rounded into the minute.
			nTime=nTime+(GlobalFunction.ActiveSet.dZone/360.0) +.000001;//4 degree is for 16 mins.
		
		double NTME=0;
		double tt=0,tt1=0;
		NTME=nTime-Math.floor(nTime);
		tt=NTME*24;
		Hour=(int) tt;
		tt1=tt-Hour;
		tt1=tt1*60;
		Minute=(int)tt1;
		Second=(int)((tt1-Minute)*60);
		
		}catch (Exception e) {
		}
	}

	public void NumToTmType(double nTime) {
		try
		{
		double x=nTime;
		double var=0;
		x = Math.floor(x);
		Hour=(int)x;
		double mins=(nTime-x+var)*60;
		x=Math.floor(mins);
		Minute=(int)x;
		x=Math.floor(((mins-x)*60));
		Second=(int)x;
		}catch (Exception e) {
		
		}
	}

	public String TimeStr(double nTime) {
			// Unlike NumToTimeType, this conversion is not inside a try block, so an exception
			// here reaches the caller.
			nTime=nTime+(GlobalFunction.ActiveSet.dZone/360.0) +.000001;//4 degree is for 16 mins.
		
		double NTME=0;
		double tt=0,tt1=0;
		NTME=nTime-Math.floor(nTime);
		tt=NTME*24;
		Hour=(int) tt;
		tt1=tt-Hour;
		tt1=tt1*60;
		Minute=(int)tt1;
		Second=(int)((tt1-Minute)*60);
		
		// This reads GlobalFunction.OptCalculationMode rather than the ActiveSet flag. Seconds
		// above 30 bump the minute but Second keeps its value; this does not show, because
		// TimeToStr prints only hh:mm while the flag is false.
		if(GlobalFunction.OptCalculationMode == false) {
			if(Second > 30){
				Minute = Minute + 1;
				if(Minute > 59){
					Minute = 0;
					Hour = Hour + 1;
					
				}
			} } 
		
		return TimeToStr();

	}

	public String TimeToStr() {
		// True prints hh:mm:ss and false prints hh:mm, each part zero-padded to two digits.
		return GlobalFunction.OptCalculationMode==true?u.getString(new int[] {Hour,Minute,Second},":",""):u.getString(new int[] {Hour,Minute},":","");
	}
	public String TimeStrFull(double nTime) {	
		NumToTimeType(nTime);
		return TimeToStrFull();
	
	}
	public String TimeToStrFull() {
			
			String strtime=null;
			if(Hour < 10)
				strtime=  "0" + Hour + ":";
			else
				strtime=  Hour + ":";
			
			if(Minute < 10)
				strtime=strtime+ "0" + Minute + ":";
			else strtime=strtime+  Minute + ":";
			
			if(Second < 10)
				return strtime+ "0" + Second + "";
			else return strtime + Second + "";
		}

	public void StrToTmType(String tme) {
		try {
			String arrtime[];
			// String.split drops trailing empty parts, so "10:30:" parses like "10:30" and Second
			// keeps its previous value.
			arrtime = tme.split(":");
			Hour = Integer.parseInt(arrtime[0]);
			Minute = Integer.parseInt(arrtime[1]);
			if (arrtime.length == 3)
				Second = Integer.parseInt(arrtime[2]);

		} catch (Exception exp) {
		}
	}

	public void StrToTmTypeAMPM(String tme) {
		try {
			String arrtime[];
			String arrtime_ampm[];
			arrtime_ampm = tme.split(" ");
			arrtime = arrtime_ampm[0].split(":");
			Hour = Integer.parseInt(arrtime[0]);
			Minute = Integer.parseInt(arrtime[1]);
			if (arrtime.length == 3)
				Second = Integer.parseInt(arrtime[2]);
			// Only an hour below 12 with exactly "PM" shifts: "02:15 PM" gives 14:15, "12:30 PM"
			// stays 12, and AM leaves Hour as parsed.
			if(arrtime_ampm.length>1){			
			if (Hour<12 && "PM".equals(arrtime_ampm[1]))
				Hour = Hour + 12;
			}
		} catch (Exception exp) {
		}
	}

	public double StrToDec() {
		double tme;
		tme = Hour + ((double) Minute / 60) + ((double) Second / 3600);
		return tme;
	}

}
