/*
 * Holds a date in the public fields Day, Month and Year and converts it between text, a J2000 day
 * number and a day serial counted from 1900. It also adds days or months and counts the days
 * between two dates. Parsing fills this object's fields in place, while AddDays and AddMonths
 * return a new DtType and leave this one unchanged. Subtract and ToOADate format the fields
 * through Utulities.getString and parse the text with SimpleDateFormat in UTC. DTDate extends this
 * class with its own lowercase fields.
 */
package com.brideDex;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DtType {
	public int Year;
	public int Month;
	public int Day;
	Utulities objUtility = new Utulities();
	Split objSplit = new Split();


	public DtType(){}
	
	/**
	 * Takes the year first, the reverse of DTDate's (day, month, year) constructor.
	 */
	public DtType(int year, int month, int day)
	{
		Year = year;
	    Month = month ;
	    Day = day ;
	}
	public void NumToDateType(double jDate)
	{
		 try
	     {
	         double i, f, b, c, e, alpha;
	         // Same conversion as DTDate.NumToDateType, so jDate 0 with a zero zone gives
	         // 1/1/2000; an exception is swallowed and leaves the fields unchanged.
	         jDate += GlobalFunction.ActiveSet.dZone / 360.0 + 2451545 + 0.000001;
	         f = jDate - (int)jDate;
	         i = (int)jDate;
	         if (i < 2299161)
	             b = 0;
	         else
	             b = 1;
	         alpha = (int)((i / 36524.25) - 51.12264) * b;
	         i = i + b + alpha - ((int)(alpha / 4)) + 1524;
	         c = (int)((i / 365.25) - 0.3343);
	         e = i - (int)(365.25 * c);
	         b = (int)(e / 30.61);
	         Day = (int)(e + f - (int)(30.61 * b));
	         Month = (int)(b - 1 - (12 * (b > 13.5 ? 1 : 0)));
	         Year = (int)(c +(Month < 2.5?1:0) - 4716);
	     }
	     catch(Exception ex)
	     {}
	}
	
	public String DateToStr()
	{
		if (Year <= 0)
			return objUtility.getString(new int[]{ Day, Month, Math.abs(Year) }, ".", "");
        else
        	return objUtility.getString(new int[]{ Day, Month, Year }, "/", "");
    }
	 
	public String DateToStrForPanchang()
	{
		if (Year <= 0)
			return objUtility.getString(new int[]{ Day, Month, Math.abs(Year) }, ".", "");
        else
        	return objUtility.getString(new int[]{ Day, Month , Integer.parseInt(String.valueOf(Year).substring(2,4)) }, "/", "");
    }
	
	
	
	public void StrToDtType(String strDate)
	{
		try
        {
            // split takes a regular expression, so "/" and "-" match literally but "." must be
            // escaped, or it would match every character.
            String[] dtArr = strDate.split("/");

            if (dtArr.length == 1)
                dtArr = strDate.split("-");

            if (dtArr.length == 1)
                dtArr = strDate.split("\\.");

            // A parse failure is swallowed after the fact, so Day may already be set while Month
            // and Year keep their old values.
            if (dtArr.length == 3)
            {
                Day = Integer.parseInt(dtArr[0]);
                Month = Integer.parseInt(dtArr[1]);
                Year = Integer.parseInt(dtArr[2]);
            }
            else
            {
                // compact form ddMMyyyy
                Day = Integer.parseInt(strDate.substring(0, 2));
                Month = Integer.parseInt(strDate.substring(2, 4));
                Year = Integer.parseInt(strDate.substring(4, 8));
            }
        }
        catch (Exception ex) { }
    }

    public DtType AddDays(int Days){
        DtType dt = new DtType();
        int d = Day + Days;
        int m = Month;
        int y = Year;
        int daysinm = 0;
        // February always counts as 28 days, and the result moves at most one month either way.
        if (m == 2)
            daysinm = 28;
        else if (m == 1 || m == 3 || m == 5 || m == 7 || m == 8 || m == 10 || m == 12)
            daysinm = 31;
        else
            daysinm = 30;
        // Uses the starting month's length, so 30/1/2011 plus 5 gives 35 - 31 = 4, that is
        // 4/2/2011.
        if (d > daysinm){
            d -= daysinm;
            if (m + 1 > 12){
                m = m + 1 - 12;
                y++;

            }
            else
                m++;
        }
        else if (d < 1){

            if (m - 1 < 1){
                // From January this gives 12 - 0 = 12 in the prior year; 3/1/2011 with -5 gives d
                // = -2, then 31 is added, so 29/12/2010.
                m = 12 - (m - 1);
                y = y - 1;
            }
            else
                m--;
            if (m == 2)
                daysinm = 28;
            else if (m == 1 || m == 3 || m == 5 || m == 7 || m == 8 || m == 10 || m == 12)
                daysinm = 31;
            else
                daysinm = 30;
            d = d + daysinm;
        }
        dt.Day = d;
        dt.Month = m;
        dt.Year = y;
        return dt;
    }

    public DtType AddMonths(int Month){
        // The parameter Month shadows the field, hence this.Month. The sum is corrected by one
        // step of 12 either way and the day is clamped, so 31/1 plus one month gives 28/2.
        DtType dt = new DtType(Year, this.Month, this.Day);
        dt.Month += Month;
        if (dt.Month > 12){
            dt.Month -= 12;
            dt.Year++;
        }
        if (dt.Month < 1){
            dt.Month += 12;
            dt.Year--;
        }
        int daysinm = 0;
        if (dt.Month == 2)
            daysinm = 28;
        else if (dt.Month == 1 || dt.Month == 3 || dt.Month == 5 || dt.Month == 7 || dt.Month == 8 || dt.Month == 10 || dt.Month == 12)
            daysinm = 31;
        else
            daysinm = 30;
        if (dt.Day > daysinm)
            dt.Day = daysinm;
        return dt;
    }
	 public int Subtract(DtType enddate)
	    {
	        String dt1 = objUtility.getString(new int[]{ enddate.Day, enddate.Month, enddate.Year }, "/", "");
	        String dt2 = objUtility.getString(new int[]{ this.Day, this.Month, this.Year}, "/", "");

	        // Parsing in UTC keeps daylight-saving hours out of the millisecond difference, which
	        // makes the result this date minus enddate in whole days, positive when this date is
	        // later.
	        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
	        sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
	        Date Date1=null,Date2 = null;
	        try {
	             Date1= sdf1.parse(dt1);
	        } catch (ParseException e) {
	            e.printStackTrace();
	        }
	        try {
	            Date2=sdf1.parse(dt2);
	        } catch (ParseException e) {
	            e.printStackTrace();
	        }


	        // If either parse failed, its stack trace has been printed and the null Date makes
	        // this line throw NullPointerException.
	        long diff = Date2.getTime() - Date1.getTime();
	        return (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
	    }

	public DtType StrToDtType1(String z3)
	{
		// Parses z3 into this object's fields as StrToDtType does, then returns a new DtType
		// holding the same values.
		DtType dt =new  DtType();
		try
        {
            String[] dtArr = z3.split("/");

            if (dtArr.length == 1)
                dtArr = z3.split("-");

            if (dtArr.length == 1)
                dtArr = z3.split("\\.");

            if (dtArr.length == 3)
            {
                Day = Integer.parseInt(dtArr[0]);
                Month = Integer.parseInt(dtArr[1]);
                Year = Integer.parseInt(dtArr[2]);
            }
            else
            {
                Day = Integer.parseInt(z3.substring(0, 2));
                Month = Integer.parseInt(z3.substring(2, 4));
                Year = Integer.parseInt(z3.substring(4, 8));
            }
        }
        catch(Exception ex)
        {}
		dt.Day = Day;
		dt.Month = Month ;
		dt.Year = Year ;
		return dt;
	}

    public double ToOADate(){
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd MM yyyy");
        sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = objUtility.getString(new int[]{ Day, Month, Year}, " ", "");
        Date Date1=null,Date2 = null;
        try {
            Date1= sdf1.parse("01 01 1900");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            Date2=sdf1.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long diff = Date2.getTime() - Date1.getTime();
        // Days since 1 Jan 1900 in UTC plus 2, with 8.64E07 milliseconds per day: 1/1/1900 gives
        // 2.0 and 30/12/1899 gives 0.
        return (diff/8.64E07)+2;


    }


}
