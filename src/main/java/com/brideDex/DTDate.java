/*
 * Holds a calendar date as day, month and year and converts it to and from text, a day number and
 * Calendar values. Text is split on '/', '-' or '.', or else read as compact ddMMyyyy, and it is
 * written back through Utulities.getString. NumToDateType turns a day number into a date and
 * days() goes the other way; with a zero zone offset, both put 0 at 1 Jan 2000. Static helpers
 * compare dates, count the days between them and step a date by days, with AddDays resting on
 * daysInMonth and isLeapYear.
 */
package com.brideDex;

import java.util.Calendar;

public class DTDate extends DtType
{
	/**
	 * These are separate from the inherited Year, Month and Day; every override here reads and
	 * writes only these, while inherited methods such as AddMonths, Subtract and ToOADate read the
	 * superclass fields.
	 */
	public int day = 0;
    public int month = 0;
    public int year = 0;
	Utulities objUtility = new Utulities();
	Split objSplit = new Split();




	public DTDate() {
		day = 0;
		month = 0;
		year = 0;
	}
	public DTDate(int day,int month,int year){
		this.day = day;
		this.month = month;
		this.year = year;
	}
    public DTDate (String strDate,String dtFormat)
    {
        Split objSplit = new Split();
        String[] dtArr = objSplit.splitString(strDate,"/");
        // A format starting with "mm" reads month first, so "09/13/2011" with "mm/dd/yyyy" gives
        // day 13, month 9; any other format reads day first. Fewer than three numeric fields make
        // an exception propagate.
        if(dtFormat.substring(0,2).equals("mm"))
        {
            day = Integer.parseInt(dtArr[1]);
            month = Integer.parseInt(dtArr[0]);
            year = Integer.parseInt(dtArr[2]);
        }
        else
        {
            day = Integer.parseInt(dtArr[0]);
            month = Integer.parseInt(dtArr[1]);
            year = Integer.parseInt(dtArr[2]); 
        }
    }
	public void StrToDtType2(String strDate) {
		String[] dtArr = this.objSplit.splitString(strDate, "/");
        if (dtArr.length == 1) {
            dtArr = this.objSplit.splitString(strDate, "-");
        }
        if (dtArr.length == 1) {
            dtArr = this.objSplit.splitString(strDate, ".");
        }
        if (dtArr.length == 3) {
            this.day = Integer.parseInt(dtArr[0]);
            this.month = Integer.parseInt(dtArr[1]);
            // Only the first four characters of the third field become the year; with other than
            // three fields nothing is set and there is no compact fallback.
            this.year = Integer.parseInt(dtArr[2].substring(0, 4));
        }
	}
    @Override
	public void StrToDtType(String strDate) {
       String[] dtArr = this.objSplit.splitString(strDate, "/");
        if (dtArr.length == 1) {
            dtArr = this.objSplit.splitString(strDate, "-");
        }
        if (dtArr.length == 1) {
            dtArr = this.objSplit.splitString(strDate, ".");
        }
        if (dtArr.length == 3) {
            this.day = Integer.parseInt(dtArr[0]);
            this.month = Integer.parseInt(dtArr[1]);
            this.year = Integer.parseInt(dtArr[2]);
            return;
        }
        // compact form ddMMyyyy
        this.day = Integer.parseInt(strDate.substring(0, 2));
        this.month = Integer.parseInt(strDate.substring(2, 4));
        this.year = Integer.parseInt(strDate.substring(4, 8));
        return;
	}

	@Override
	public DtType StrToDtType1(String strDate) {
		String[] dtArr = this.objSplit.splitString(strDate, "/");
        if (dtArr.length == 1) {
            dtArr = this.objSplit.splitString(strDate, "-");
        }
        if (dtArr.length == 1) {
            dtArr = this.objSplit.splitString(strDate, ".");
        }
        if (dtArr.length == 3) {
            this.day = Integer.parseInt(dtArr[0]);
            this.month = Integer.parseInt(dtArr[1]);
            this.year = Integer.parseInt(dtArr[2]);
        } else {
            this.day = Integer.parseInt(strDate.substring(0, 2));
            this.month = Integer.parseInt(strDate.substring(2, 4));
            this.year = Integer.parseInt(strDate.substring(4, 8));
        }
        // Returns null, so the parsed date exists only in this object's fields, unlike DtType's
        // version, which returns a copy.
        return null;
	}

	@Override
	public String DateToStr() {
		// Non-positive years are passed as their absolute value with "." as the separator instead
		// of "/".
		if (this.year <= 0) {
            return objUtility.getString(new int[]{this.day, this.month, Math.abs(this.year)}, ".", "");
        }
        return objUtility.getString(new int[]{this.day, this.month, this.year}, "/", "");
    }

	
	@Override
	public String DateToStrForPanchang() {
        if (this.year <= 0) {
            return objUtility.getString(new int[]{this.day, this.month, Math.abs(this.year)}, ".", "");
        }
        // Positive years keep only their third and fourth digits, so 2011 becomes 11; years 1 to
        // 999 have fewer than four digits and substring throws.
        return objUtility.getString(new int[]{this.day, this.month, Integer.parseInt(String.valueOf(this.year).substring(2, 4))}, "/", "");
	}
	public String getDate(int[] dt)
	{
		String strDate =null;
		Utulities obj = new Utulities();
		strDate = new String(obj.getString(dt, "/", ""));
		return strDate;
	}
	@Override
	public void NumToDateType(double jDate) {
		try{
	        double i, f, b, c, e, alpha;
		    // Adds 2451545 to turn the J2000 day count into a Julian Day, plus dZone / 360 of a
		    // day and a 0.000001 bias against truncating just below a whole number. With dZone 0,
		    // jDate 0 traces to alpha = 15, c = 6715, e = 429, b = 14, giving 1/1/2000.
		    jDate += GlobalFunction.ActiveSet.dZone/360.0 + 2451545 + 0.000001;
		    f = jDate - (int)jDate;
		    i = (int)jDate;
		    // 2299161 is the Julian Day of 15 Oct 1582, the first Gregorian day; earlier days skip
		    // the century correction alpha.
		    if (i < 2299161)
		        b = 0;
		    else
		        b = 1;
		    alpha = (int)((i / 36524.25) - 51.12264) * b;
		    i = i + b + alpha - ((int)(alpha / 4)) + 1524;
		    c = (int)((i / 365.25) - 0.3343);
		    e = i - (int)(365.25 * c);
		    b = (int)(e / 30.61);
		    day = (int)(e + f - (int)(30.61 * b));
		    month = (int)(b - 1 - (12 * (b > 13.5 ? 1 : 0)));
		    year = (int)(c +(month < 2.5?1:0) - 4716);
			}catch(Exception e12){}
	}

	public static boolean isLeapYear(int y)
	{
		boolean z=false;
		// Gregorian rule: 2000 is a leap year, 1900 is not, and 2011 is not.
		if((y%4==0))
		{
			if((y%100==0))
			{
				if((y%400==0))
					z = true;
			}
			else{z=true;}
		}
		return z;
	}

	public int getDate() {
			return day;
	}
	public int getMonth()
	{
		return month;
	}
	public int getYear() {
		return year;
	}
	public void setYear(int dt)
	{
		this.year = dt;
	}
	 public static double days(DTDate theDate) {
		    int d = theDate.day;
		    int m = theDate.month;
		    int y = theDate.year;
		    // Counts days with 1/1/2000 as 0. For that date, -1 + 730134 - 19 + 4 + 1 (for
		    // January) = 730119, and subtracting 730119 leaves 0; y / 100 and y / 400 are integer
		    // divisions.
		    double days = Math.floor((m * 30.57) + d - 32.07);
		    y--;
		    days += Math.floor(y * 365.25);
		    days -= Math.floor(y / 100);
		    days += Math.floor(y / 400);
		    if (m <= 2) {
		        days++;
		    } else {
		        days--;
		        if (theDate.year % 4 == 0) days++;
		        if (theDate.year % 100 == 0) days--;
		        if (theDate.year % 400 == 0) days++;
		    }
		    days -= 730119;
		    return days;
		}
	 
	public int compareTo(DTDate obj)
	{
	    Calendar fromDate = Calendar.getInstance();
	    fromDate.clear();
	    // clear() zeroes the time fields so only the date counts, and Calendar months start at 0,
	    // hence month - 1.
	    fromDate.set(this.year, this.month - 1, this.day);
	     
	    Calendar toDate = Calendar.getInstance();
	    toDate.clear();
	    toDate.set(obj.year, obj.month - 1, obj.day);
		return fromDate.compareTo(toDate);	
	}
	public static int diffDays(DTDate frmDate,DTDate toDate)
	{
	    Calendar fromDate = Calendar.getInstance();
	    fromDate.clear();
	    fromDate.set(frmDate.year, frmDate.month - 1, frmDate.day);
	     
	    Calendar toDate1 = Calendar.getInstance();
	    toDate1.clear();
	    toDate1.set(toDate.year, toDate.month - 1, toDate.day);
	     
	    long from = fromDate.getTimeInMillis();
	    long to = toDate1.getTimeInMillis();
	    // Rounding absorbs an hour gained or lost across a daylight-saving change in the default
	    // zone, and the absolute value makes argument order irrelevant: 28/2/2011 and 1/3/2011
	    // give 1 either way.
	    int days =  (int) Math.round((to - from) / (1000.0 * 60 * 60 * 24));	
		return Math.abs(days);
	}
	public void setDate(int date)
	{
		this.day = date;
	}
	public void setMonth(int month)
	{
		this.month = month;
	}
	public static DTDate AddDays(DTDate date,int days)
	{
		
		// Changes and returns the same DTDate it is given and moves at most one month. For
		// example, 30/1/2011 plus 5 gives day 35, which is over 31, so day becomes 35 % 31 = 4 and
		// the result is 4/2/2011.
		if(days>0)
		{
			date.day+=days;
			//set date.month
			if(date.day>daysInMonth(date.getYear(), date.month))
			{
				date.day %= daysInMonth(date.getYear(), date.month);
				date.month++;
				if(date.month>12){
					date.month=1;
				    date.year++;	
				}
			}
		}
		else
		{
			// Zero days also land here and leave the date unchanged; 3/3/2011 minus 5 gives -2,
			// the month steps back to February and 28 is added, giving 26/2/2011.
			date.day+=days;
			if(date.day<=0)
			{
				date.month--;
				if(date.month<=0)
				{
					date.month=12;
					date.year--;	
				}
				date.day += daysInMonth(date.getYear(), date.month);
			}
		}
		return date;
	}
	 public static int daysInMonth(int Year,int Month)
	    {
	    	int daysInMonth = 31;

	    	if(isLeapYear(Year)==true)
	    		daysInMonth = (Month==2)?29:31;
	    	else
	    		daysInMonth = 31;
	    	// Returns 30 for April, June, September and November, 28 or 29 for February by
	    	// isLeapYear, and 31 otherwise.
	    	return ((Month==4||Month==6||Month==9||Month==11)?30:(Month==2&&!isLeapYear(Year))?28:daysInMonth);
	    }
}
