package com.brideDex;

import java.util.Vector;

public class GSplit {

	/**
	 * The main obj is to split the given string to string array based on the given splittor string
	 * @param strInput  = 13/09/2011
	 * @param strSpliter = "/"
	 * @return an array of substring after splitting the main string w.r.t spliter string(splitter string is not included in any of the substring)
	 */
	
	public String[] splitString(String strInput, String strSpliter) 
	{
		// Empty pieces are kept, so "a//b" gives "a", "", "b". Input without the separator gives a
		// one-element array.
		if (strInput == null)
			return null;
		Vector v = new Vector(); // initialize a vector
		int iFirst = strInput.indexOf(strSpliter);
		while (iFirst >= 0) 
		{
			v.addElement(strInput.substring(0, iFirst));
			strInput = strInput.substring(iFirst + strSpliter.length());
			iFirst = strInput.indexOf(strSpliter);
		}
		
		v.addElement(strInput);
		String[] ret = new String[v.size()];
		if (v.size() > 0) 
		{
			for (int i = 0; i < v.size(); i++) 
			{
				ret[i] = (String) v.elementAt(i);
			}
		}
		return ret;
	}

	
	/**
	 * Counts the pieces splitString would return, but null input throws here instead of returning
	 * null.
	 */
	public int splitStringSize(String strInput, String strSpliter) 
	{
		int ret = 0;
		Vector v = new Vector(); // initialize a vector
		int iFirst = strInput.indexOf(strSpliter);
		while (iFirst >= 0) 
		{
			v.addElement(strInput.substring(0, iFirst));
			strInput = strInput.substring(iFirst + strSpliter.length());
			iFirst = strInput.indexOf(strSpliter);
		}
		
		v.addElement(strInput);
		ret = v.size();
		return ret;
	}
}
