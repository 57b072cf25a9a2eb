/*
 * Helpers for entering and showing dates, times and coordinates: they compare date strings, format
 * numbers with zero padding and fixed decimals, pull fields out of space-separated timestamp text,
 * and clamp typed fields into range. Input is mostly split with Split. A bad day, month, year or
 * clock field becomes a fixed default rather than an exception. The class has no fields, so one
 * instance can serve any caller.
 */
package com.brideDex;

import java.util.Calendar;

public class Utulities {

	public int compareDate(String a, String b) {

		Split spl = new Split();

		String dtarr[], fn_dt[];
		// a's parts are read as day, month and year, while b gives its month from the first part
		// and its day from the second; a later a returns -1, and every other case, equal dates
		// included, returns 1.
		dtarr = spl.splitString(a, "/");
		fn_dt = spl.splitString(b, "/");

		// --- less than or greater than year ---
		if (Integer.parseInt(dtarr[2]) > Integer.parseInt(fn_dt[2]))
			return -1;

		else if (Integer.parseInt(dtarr[2]) < Integer.parseInt(fn_dt[2]))
			return 1;

		// --- less than or greater than Month ---
		else if (Integer.parseInt(dtarr[1]) > Integer.parseInt(fn_dt[0]))
			return -1;

		else if (Integer.parseInt(dtarr[1]) < Integer.parseInt(fn_dt[0]))
			return 1;

		// --- less than or greater than Date ---
		else if (Integer.parseInt(dtarr[0]) > Integer.parseInt(fn_dt[1]))
			return -1;

		else
			return 1;

	}
	
	/**
	 * Calendar months are 0-based, so text month m is set as month m-1 on both sides. The result
	 * follows Calendar.compareTo: negative, zero or positive.
	 */
	public int compareDate_timecrr(String a, String b) {

		Split spl = new Split();

		String dtarr[], fn_dt[];
		// Both strings are read as day/month/year.
		dtarr = spl.splitString(a, "/");
		fn_dt = spl.splitString(b, "/");

	 Calendar cal1 = Calendar.getInstance();
     // clear() removes the current time of day that getInstance sets, so only the year, month and
     // day take part in the comparison.
     cal1.clear();
     cal1.set(Integer.parseInt(dtarr[2]), Integer.parseInt(dtarr[1]) - 1, Integer.parseInt(dtarr[0]));
     Calendar cal2 = Calendar.getInstance();
     cal2.clear();
     cal2.set(Integer.parseInt(fn_dt[2]), Integer.parseInt(fn_dt[1]) - 1, Integer.parseInt(fn_dt[0]));
     
     
    return cal1.compareTo(cal2);
	}

	public String getString(float val, int decimals) {

		int temp_int = (int) val;
		String ret_val = "" + temp_int;
		float temp_dec = val - temp_int;
		int temp;

		// Digits after the point are cut, not rounded, so 3.14159f with 2 decimals gives "3.14";
		// with 0 decimals the whole value is rounded instead, so 2.6 gives "3".
		if (decimals >= 1)
			ret_val = ret_val + ".";
		else
			ret_val = "" + Math.round(val);
		for (int i = 1; i <= decimals; i++) {
			temp_dec = temp_dec * 10;
			temp = (int) (temp_dec % 10);
			ret_val = ret_val + String.valueOf(temp);
		}
		return ret_val;
	}

	public String getString(double val, String T) {

		int temp_int = (int) val;
		// The integer part is zero-padded, with T placed before the point, then five truncated
		// digits follow: 5.25 with an empty T gives "05.25000".
		String ret_val = "" + getString(temp_int, T);
		ret_val = ret_val + ".";
		double temp_dec = val - temp_int;

		int temp = 0;

		for (int i = 1; i <= 5; i++) {
			temp_dec = temp_dec * 10;
			temp = (int) (temp_dec % 10);
			ret_val = ret_val + String.valueOf(temp);
		}
		return ret_val;
	}

	public String getString(int val, String T) {
		// Values below 10 get a leading zero, so 7 gives "07".
		if (val < 10)
			return ("0" + String.valueOf(val) + T);
		else
			return (String.valueOf(val) + T);
	}

	public String replace(String source, String old, String newval) {

		int firstindex = source.indexOf(old);

		if (firstindex == -1)
			return source;

		else {
			String a = source.substring(0, firstindex);
			a = a + newval;
			// Always skips 3 characters past the match, whatever the length of old, and replaces
			// only the first occurrence: "Jan 5" with "Jan" replaced by "01" gives "01 5".
			firstindex = firstindex + 3;
			a = a + source.substring(firstindex);
			return a;
		}

	}

	/**
	 * Checks a dd/mm/yyyy string as it is typed, keyed on its current length, and returns it with
	 * an offending last character or digit removed.
	 */
	public String validateDate(String date) {
		String dt = new String();
		int Ichar = date.length();

		try {

			if (Ichar == 1) {
				// A first day digit above 3 is rejected and gives an empty string.
				if (Integer.parseInt(date) > 3)
					dt = "";
				else
					dt = date;

			} else if (Ichar == 2) {
				// Two digits over 31 keep only the first, so "35" gives "3".
				if (Integer.parseInt(date) > 31)
					date = date.substring(0, 1);

				dt = date;

			}

			else if (Ichar == 3) {
				String date1 = date.substring(2, 3);

				// The third and sixth characters must be "/"; otherwise the string is cut back to
				// the part before them.
				if (date1.equals("/"))
					dt = date;
				else
					dt = date.substring(0, 2);

			}

			else if (Ichar == 4) {

				Integer i = Integer.parseInt(date.substring(3, 4));
				// A month tens digit above 1 is dropped, and a two-digit month over 12 loses its
				// last digit.
				if (i.intValue() > 1) {
					date = date.substring(0, 3);
				}
				dt = date;
			}

			else if (Ichar == 5) {
				Integer i = Integer.parseInt(date.substring(3, 5));
				if (i.intValue() > 12) {
					date = date.substring(0, 4);
				}
				dt = date;
			}

			else if (Ichar == 6) {
				String str = date.substring(5, 6);

				if (str.equals("/"))
					dt = date;
				else
					dt = date.substring(0, 5);

			} else if (Ichar == 10) {
				Integer i = Integer.parseInt(date.substring(6, 10));

				// A full ten-character date whose year is above 2100 is cut back to "dd/mm/";
				// empty strings, lengths 7 to 9 and lengths above 10 pass unchanged.
				if (i.intValue() > 2100)
					date = date.substring(0, 6);

				dt = date;

			} else
				dt = date;
		}

		catch (NumberFormatException nfe) {
			// A non-digit where a number is parsed removes the last typed character.
			if (Ichar == 1) {
				dt = "";
			} else
				dt = date.substring(0, Ichar - 1);
		}

		return dt;
	}

	public String getDate(String dt) {
		Split spl = new Split();
		String arr[] = new String[1];
		String strMonth = new String();
		StringBuffer _dt;
		// dt needs at least six space-separated tokens: a three-letter English month at index 1,
		// the day at 2 and the year at 5; the result is month/day/year.
		arr = new String[(spl.splitStringSize(dt, " "))];
		arr = spl.splitString(dt, " ");
		// Any abbreviation that matches none of these, including a misspelled one, falls through
		// to "12".
		strMonth = arr[1]
				.equals("Jan") ? "01" : arr[1]
				.equals("Feb") ? "02" : arr[1].equals("Mar") ? "03" : arr[1]
				.equals("Apr") ? "04" : arr[1].equals("May") ? "05" : arr[1]
				.equals("Jun") ? "06" : arr[1].equals("Jul") ? "07" : arr[1]
				.equals("Aug") ? "08" : arr[1].equals("Sep") ? "09" : arr[1]
				.equals("Oct") ? "10" : arr[1].equals("Nov") ? "11" : "12";
		_dt = new StringBuffer();

		_dt.append(strMonth).append("/").append(arr[2]).append("/").append(
				arr[5]);
		return _dt.toString();
	}

	public int[] getDatearray(String dt) {
		Split spl = new Split();
		String arr[] = new String[1];
		String strMonth = new String();
		arr = new String[(spl.splitStringSize(dt, " "))];
		arr = spl.splitString(dt, " ");
		strMonth = arr[1]
				.equals("Jan") ? "01" : arr[1]
				.equals("Feb") ? "02" : arr[1].equals("Mar") ? "03" : arr[1]
				.equals("Apr") ? "04" : arr[1].equals("May") ? "05" : arr[1]
				.equals("Jun") ? "06" : arr[1].equals("Jul") ? "07" : arr[1]
				.equals("Aug") ? "08" : arr[1].equals("Sep") ? "09" : arr[1]
				.equals("Oct") ? "10" : arr[1].equals("Nov") ? "11" : "12";

		// Returns day, month and year as ints, taken from the same token positions as getDate.
		return new int[] { Integer.parseInt(arr[2]),
				Integer.parseInt(strMonth), Integer.parseInt(arr[5]) };
	}

	// getTime() :Function is used to get time from dt param value that is
	// dependent on current date.
	public String getTime(String dt) {
		Split spl = new Split();
		String arr[];
		arr = new String[(spl.splitStringSize(dt, " "))];
		arr = spl.splitString(dt, " ");
		return arr[3];

	}

	// getTimearray() :Function is used to get time in array from dt param dt
	// value that is dependent on current date.
	public String[] getTimearray(String dt) {
		Split spl = new Split();
		String[] temp_arr = spl.splitString(dt, " ");
		// Splits token 3 on ":" into hour, minute and second strings.
		String[] finalTime_array = spl.splitString(temp_arr[3], ":");
		return finalTime_array;
	}

	public String getString(int[] val, String separator, String suffix) {
		String[] newval = new String[val.length];
		StringBuffer s = new StringBuffer();
		for (int i = 0; i < val.length; i++) {
			newval[i] = String.valueOf(val[i]);
			if (newval[i].length() < 2) {
				newval[i] = "0".concat(newval[i]);

			}
			s.append(newval[i]);
			s.append(separator);
		}

		// Each value is padded to at least two digits and joined; the substring removes one
		// character, which is the whole trailing separator only when separator is one character
		// long. {9,5,30} with ":" and "" gives "09:05:30", and an empty val makes the substring
		// call throw.
		if (suffix.equals(""))
			return (s.toString().substring(0, s.toString().length() - 1));
		else
			return (s.toString().substring(0, s.toString().length() - 1))
					.concat(suffix);

	}

	/**
	 * Builds the same text as getString(int[], String, String).
	 */
	public String getLatLongString(int[] val, String separator, String suffix) {
		String[] newval = new String[val.length];

		StringBuffer s = new StringBuffer();
		for (int i = 0; i < val.length; i++) {
			newval[i] = String.valueOf(val[i]);
			if (newval[i].length() < 2) {
				newval[i] = "0" + newval[i];

			}
			s.append(newval[i]);
			s.append(separator);
		}

		if (suffix.equals(""))
			return (s.toString().substring(0, s.toString().length() - 1));
		else
			return (s.toString().substring(0, s.toString().length() - 1))
					.concat(suffix);
	}

	public String getLatLongString1(int[] val, String separator, String suffix) {

		String[] newval = new String[val.length];
		StringBuffer s = new StringBuffer();
		for (int i = 0; i < val.length; i++) {
			newval[i] = String.valueOf(val[i]);
			if (newval[i].length() < 2)
				newval[i] = "0" + newval[i];
			s.append(newval[i]);
			s.append(separator);
		}
		if (suffix.equals(""))
			return (s.toString().substring(0, s.toString().length() - 1));
		else {
			return (s.toString().substring(0, s.toString().length() - 1))
					.concat(suffix);
		}
	}

	public String getString3(int[] val, String separator, String suffix) {
		int[] newval = new int[val.length - 1];
		// The first value is padded to three digits (5 gives "005", 45 gives "045") and the rest
		// are joined by getString, so {5,7,30} with ":" gives "005:07:30".
		String newstr = String.valueOf(val[0]);
		if (newstr.length() < 2)
			newstr = "0".concat(getString(val[0], ""));
		else if (newstr.length() < 3)
			newstr = "0".concat(newstr);
		newstr = newstr + separator;
		for (int i = 1; i < val.length; i++)
			newval[i - 1] = val[i];
		return (newstr + getString(newval, separator, suffix));

	}

	public String validateDay(String day, String month) {
		try {
			// Below 1 gives "1"; 31-day months cap at 31, 30-day months at 30, and February at 28
			// in any year; a month outside 1 to 12 leaves day unchanged, and a non-number gives
			// "1".
			if (Integer.parseInt(day) < 1)
				return "1";
			else if (Integer.parseInt(month) == 1
					|| Integer.parseInt(month) == 3
					|| Integer.parseInt(month) == 5
					|| Integer.parseInt(month) == 7
					|| Integer.parseInt(month) == 8
					|| Integer.parseInt(month) == 10
					|| Integer.parseInt(month) == 12) {
				if (Integer.parseInt(day) > 31)
					day = "31";
				return day;
			} else if (Integer.parseInt(month) == 4
					|| Integer.parseInt(month) == 6
					|| Integer.parseInt(month) == 9
					|| Integer.parseInt(month) == 11) {
				if (Integer.parseInt(day) > 30)
					return "30";
			} else if (Integer.parseInt(month) == 2
					&& Integer.parseInt(day) > 28) {
				return "28";
			}
		} catch (NumberFormatException nfe) {
			return "1";
		}
		return day;
	}

	public String validateMonth(String month) {
		try {
			// Clamps to 1 through 12; a non-number gives "1".
			if (Integer.parseInt(month) < 1)
				return "1";

			if (Integer.parseInt(month) > 12)
				return "12";
			return month;
		} catch (NumberFormatException nfe) {
			return "1";
		}

	}

	public String validateYear(String year) {
		try {
			// Anything not exactly four characters long, or a negative value such as "-123",
			// becomes "2000".
			if (year.length() != 4)
				return "2000";
			if (Integer.parseInt(year) < 0) {
				return "2000";
			}
		} catch (NumberFormatException nfe) {
			return "2000";
		}

		return year;

	}

	public String validateHr(String hr) {
		try {
			// Out-of-range values clamp to "0" or "23", but a non-number gives "00"; validateMin
			// and validateSec do the same with 59 as the upper bound.
			if (Integer.parseInt(hr) < 0)
				return "0";
			if (Integer.parseInt(hr) > 23)
				return "23";
			return hr;
		} catch (NumberFormatException nfe) {
			return "00";
		}
	}

	public String validateMin(String min) {
		try {
			if (Integer.parseInt(min) < 0)
				return "0";
			if (Integer.parseInt(min) > 59)
				return "59";
			return min;
		} catch (NumberFormatException nfe) {
			return "00";
		}
	}

	public String validateSec(String sec) {
		try {
			if (Integer.parseInt(sec) < 0)
				return "0";
			if (Integer.parseInt(sec) > 59)
				return "59";
			return sec;
		} catch (NumberFormatException nfe) {
			return "00";
		}
	}

	// function to validate the latitude the user enters: values above 90
	// degrees or below 0 are replaced.

	public String validateLat(String lat) {
		Split spl = new Split();
		// More than three ":" parts give "90", three parts return the input as typed, and any
		// parse failure gives "0".
		if (spl.splitStringSize(lat, ":") > 3)
			return "90";
		else {
			try {
				int size_Lat = spl.splitStringSize(lat, ":");
				switch (size_Lat) {
				case 1:
					// A single part is clamped to 0 through 90.
					if (Integer.parseInt(spl.splitString(lat, ":")[0]) > 90)
						return "90";
					else if (Integer.parseInt(spl.splitString(lat, ":")[0]) < 0)
						return "0";
					else
						return lat;
				case 2:
					// Degrees over 90 with minutes of 60 or more give "9000" with no colon, while
					// minutes under 60 return the input unchanged.
					if (Integer.parseInt(spl.splitString(lat, ":")[0]) > 90) {
						if (Integer.parseInt(spl.splitString(lat, ":")[1]) >= 60)
							return "9000";
						else
							return lat;
					} else if (Integer.parseInt(spl.splitString(lat, ":")[0]) < 0)
						return "0";

					else {
						if (Integer.parseInt(spl.splitString(lat, ":")[1]) >= 60)
							// if user enter time like 20:90 then return 20:59.
							return spl.splitString(lat, ":")[0] + ":59";
						else if (Integer.parseInt(spl.splitString(lat, ":")[1]) < 0)
							// if user enter time like 20:-90 then return 20:00.
							return spl.splitString(lat, ":")[0] + ":00";
						else
							return lat;
					}
				default:
					return lat;

				}
			} catch (Exception nfe) {
				return "0";
			}
		}
	}

	public String validateLong(String Long) {
		Split spl = new Split();
		// Same rules as validateLat, with 180 as the degree limit and "18000" for an oversized
		// two-part value.
		if (spl.splitStringSize(Long, ":") > 3)
			return "180";
		else {
			try {
				int size_Lat = spl.splitStringSize(Long, ":");

				switch (size_Lat) {
				case 1:
					if (Integer.parseInt(spl.splitString(Long, ":")[0]) > 180)
						return "180";
					else if (Integer.parseInt(spl.splitString(Long, ":")[0]) < 0)
						return "0";
					else
						return Long;
				case 2:
					if (Integer.parseInt(spl.splitString(Long, ":")[0]) > 180) {

						if (Integer.parseInt(spl.splitString(Long, ":")[1]) >= 60)
							return "18000";
						else
							return Long;
					} else if (Integer.parseInt(spl.splitString(Long, ":")[0]) < 0) {
						return "0";
					} else {
						if (Integer.parseInt(spl.splitString(Long, ":")[1]) >= 60)
							return spl.splitString(Long, ":")[0] + ":59";
						else if (Integer.parseInt(spl.splitString(Long, ":")[1]) < 0)
							return spl.splitString(Long, ":")[0] + ":00";
						else
							return Long;
					}

				default:
					return Long;

				}
			} catch (Exception nfe) {
				return "0";
			}
		}
	}

	public String validateZone(String Zone) {
		Split spl = new Split();
		// Same checks as validateLong, including the 180 limit and the "18000" result.
		if (spl.splitStringSize(Zone, ":") > 3)
			return "180";
		else {
			try {
				int size_Lat = spl.splitStringSize(Zone, ":");
				switch (size_Lat) {
				case 1:
					if (Integer.parseInt(spl.splitString(Zone, ":")[0]) > 180)
						return "180";
					else if (Integer.parseInt(spl.splitString(Zone, ":")[0]) < 0)
						return "0";
					else
						return Zone;
				case 2:
					if (Integer.parseInt(spl.splitString(Zone, ":")[0]) > 180) {

						if (Integer.parseInt(spl.splitString(Zone, ":")[1]) >= 60)
							return "18000";
						else
							return Zone;
					} else if (Integer.parseInt(spl.splitString(Zone, ":")[0]) < 0) {
						return "0";
					} else {
						if (Integer.parseInt(spl.splitString(Zone, ":")[1]) >= 60)
							return spl.splitString(Zone, ":")[0] + ":59";
						else if (Integer.parseInt(spl.splitString(Zone, ":")[1]) < 0)
							return spl.splitString(Zone, ":")[0] + ":00";
						else
							return Zone;
					}

				default:
					return Zone;

				}
			} catch (Exception nfe) {
				return "0";
			}
		}
	}
}
