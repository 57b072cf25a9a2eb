/*
 * Holds a clock time as hour, minute and second fields and converts it to and from text and
 * numbers. Text such as "hh:mm" or "hh:mm:ss" is parsed through Split. Numbers are read either as
 * a fraction of a day shifted by the active zone setting (NumToTimeType) or as decimal hours
 * (NumToTmType). The formatting methods fill the fields from a number before printing them, so
 * each call overwrites the instance's state.
 */
package com.brideDex;

public class TMTime {

	public int hrs = 0, min = 0, sec = 0;
	/**
	 * Changes t in place and returns the same object; only sums above 23 wrap, so 22 plus 5 gives
	 * 3, while a negative sum stays negative.
	 */
	public static TMTime AddHours(TMTime t,int hrs)
	{
		t.hrs= t.hrs+hrs;
		if(t.hrs>23)
			t.hrs= t.hrs %24;
		return t;		
	}

	Utulities u = new Utulities();
	Split spl = new Split();

	public TMTime() {
		
	}

	public TMTime(String tm) {
		Split spl = new Split();
		String arr[] = spl.splitString(tm, ":");
		// Two parts set seconds to 0; any other count reads three parts, so a bare "12" throws,
		// and parse errors reach the caller.
		if (arr.length == 2) {
			hrs = Integer.parseInt(arr[0]);
			min = Integer.parseInt(arr[1]);
			sec = 0;
		} else {
			hrs = Integer.parseInt(arr[0]);
			min = Integer.parseInt(arr[1]);
			sec = Integer.parseInt(arr[2]);
		}
	}

	public void StrToTmType(String tme) {
		// Failures are swallowed and fields already set stay set: "10:xx" leaves hrs at 10 and min
		// unchanged, and sec changes only when three parts are present.
		try {
			String arrtime[];
			arrtime = spl.splitString(tme, ":");
			hrs = Integer.parseInt(arrtime[0]);
			min = Integer.parseInt(arrtime[1]);
			if (arrtime.length == 3)
				sec = Integer.parseInt(arrtime[2]);

		} catch (Exception exp) {
		}
	}
	public void StrToTmType1(String tme) {
		try {
			String arrtime[];
			arrtime = spl.splitString(tme, ":");
			hrs = Integer.parseInt(arrtime[0]);
			min = Integer.parseInt(arrtime[1]);
			if (arrtime.length == 3)
				sec = Integer.parseInt(arrtime[2]);

		} catch (Exception exp) {
		}
	}
	public double StrToDec() {
		double tme;
		// Gives decimal hours, so 6:30:00 gives 6.5.
		tme = hrs + ((double) min / 60) + ((double) sec / 3600);
		return tme;
	}

	public String TimeStr(double nTime) 
	{
		NumToTimeType(nTime);
		return u.getString(new int[] {hrs,min },":","");
	}
	public String TimeStrFull(double nTime) 
	{
		NumToTimeType(nTime);
		return getTime(new int[] {hrs,min,sec },"dd/mm/yy");
	}
	public String getTime(int[] timeArray, String format){
		   Utulities u = new Utulities();
		   int[] localTimearray = new int[3];
		    if(timeArray.length==2){
		     localTimearray[0] = timeArray[0];
		     localTimearray[1] = timeArray[1];
		     localTimearray[2] = 0;
		    }else{
		     localTimearray[0] = timeArray[0];
		     localTimearray[1] = timeArray[1];
		     localTimearray[2] = timeArray[2];
		    }
		    
		    
		   String getTime = new String(u.getString(localTimearray,":",""));
		   
		   
		   // Only the format's length matters: eight characters keep hh:mm:ss, and any other
		   // length keeps the first five characters, hh:mm.
		   if(format.length()==8)
			   return getTime;
		   else{
		   
		   String s1 = getTime.substring(0,5);
		   return s1;
		   }
		   }
	public void NumToTimeType(double nTime) {
		try
		{
			// dZone is added as a fraction of a day with 360 units per day, so one unit is 4
			// minutes; the tiny extra day fraction (about 0.09 s) keeps values a hair under a
			// whole second from truncating down.
			nTime=nTime+(GlobalFunction.ActiveSet.dZone/360.0) +.000001;//4 degree is for 16 mins.
		double NTME=0;
		double tt=0,tt1=0;
		// Whole days are dropped, so 0.75 with a zero zone gives 18:00:00.
		NTME=nTime-Math.floor(nTime);
		tt=NTME*24;
		hrs=(int) tt;
		tt1=tt-hrs;
		tt1=tt1*60;
		min=(int)tt1;
		tt1=tt1-min;
		sec=(int) (tt1*60);
		// When this mode flag is false, seconds above 30 round up to the next minute. hrs is not
		// wrapped, so 23:59:45 becomes 24:00, and sec is then set to 0.
		if (GlobalFunction.ActiveSet.OptCalculationMode == false) {
			if (sec > 30) {
				sec = 0;
				min = min + 1;
				if (min > 59) {
					min = 0;
					hrs = hrs + 1;
				}
			}
		}
		}catch(Exception e)
		{
			
		}
	}

	public void NumToTmType(double nTime) {
		try
		{
		// Here nTime is decimal hours with no zone shift, so 6.25 gives 6:15:00.
		double x=nTime;
		double var=0;
		x = Math.floor(x);

		hrs=(int)x;
		double mins=(nTime-x+var)*60;
		x=Math.floor(mins);

		min=(int)x;
		sec=(int)Math.floor((mins-x)*60);
		}catch (Exception e) {
		e.printStackTrace();
		}
		
	}
	/**
	 * A Double argument selects this overload and a primitive double selects the other; both give
	 * hh:mm:ss.
	 */
	public String TimeStrFull(Double nTime) {	
		NumToTimeType(nTime);
		return TimeToStrFull();
	
	}
	public String TimeToStrFull() {
		
		String strtime=null;
		if(hrs < 10)
			strtime=  "0" + hrs + ":";
		else
			strtime=  hrs + ":";
		
		if(min < 10)
			strtime=strtime+ "0" + min + ":";
		else strtime=strtime+  min + ":";
		
		if(sec < 10)
			return strtime+ "0" + sec + "";
		else return strtime + sec + "";
	}

}
