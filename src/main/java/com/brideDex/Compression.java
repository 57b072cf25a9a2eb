/*
 * Applies a shift that depends on position, adding (p mod 8) + 1 to the unit at index p, either to
 * a byte array in place or to a string's chars in a new string. The two decompress methods use the
 * same shift while reading a stream: a shifted value from 14 to 31 starts a two-unit code that is
 * looked up in posString, and any other value is appended as a char. Both call GetReplaceString
 * first and keep the last lookup index in the shared field A2.
 */
package com.brideDex;

public class Compression
{
	 byte[] DecodeString(byte[] str) {
	     byte[] b1 = new byte[1];
	     b1[0] = 0;
	     int b = 0;
	     int i=0;
	     int b2 = str.length;
	     // The length splits into full groups of eight plus a remainder; with length 10, bytes 0
	     // to 7 get +1 to +8 and bytes 8 and 9 get +1 and +2, with byte overflow wrapping.
	     b = b2 % 8;
	     b2 = (b2 - b) / 8;
	     for(i = 0; i<b2; i++) {
	                 for(int i2 = 0; i2<8; i2++) {
	                 str[(i * 8) + i2] += ((byte)(i2 + 1));
	                 }
	     }
	     for(int i2 = 0; i2<b; i2++) {
	         str[(i * 8) + i2] += (byte)(i2 + 1);
	     }
	     return str;
	 }

	String DecodeString(String str) {
		String s = "";
	    byte[] b1 = new byte[1];
	    b1[0] = 0;
	    byte ix = 1;
	    int b = 0;
	    int i=0;
	    int b2 = str.length();
	    b = b2 % 8;
	    b2 = (b2 - b) / 8;
	    for(i = 0; i<b2; i++) {
                for(int i2 = 0; i2<8; i2++) {
                    ix = (byte)(i2 + 1);
                    s += Character.toString((char)((int)str.charAt((i * 8) + ix - 1) + (int)ix));
                }
	    }
	    for(int i2 = 0; i2<b; i2++) {
	        ix = (byte)(i2 + 1);
	        s += Character.toString((char)((int)str.charAt((i*8)+ix-1) + (int)ix));
	    }

        return s;
	}

	String DecompressEngString(byte[] eq7){
		String str = "";
		try{
			GetReplaceString();
			for(int ix=0;ix<eq7.length;ix++)
			{
				int i2=(eq7[ix]<0)?(int)eq7[ix] + 256:(int)eq7[ix];
				int i = i2 + (ix % 8) + 1;
				if(i<32 && i>13){
				// Consumes the next unit; if the lead is the last byte the read throws, the catch
				// swallows it and the text built so far is returned.
				ix = ix + 1;
				i2 = ((eq7[ix]<0)?((int)eq7[ix] + 256):(int)eq7[ix]) + (ix % 8) + 1;
				// For example, lead 20 at index 0 gives i = 21 and next byte 100 at index 1 gives
				// i2 = 102, so A2 = 7 * 224 + 70 = 1638.
				A2 =(( (i - 14) * 224) + (i2 - 32));
				str = str + posString[A2];
				}
				else{
					str = str + (char)i;
				}

			}
		}catch(Exception e)
		{

		}
			return str;
	}

	
	
	String DecompressEngStringHindi(String eq7s){
		char charArr[] = new char[eq7s.length()];
			String str = "";
		try{
			for(int k=0;k<eq7s.length();k++){
				charArr[k] = eq7s.charAt(k);
			}
			GetReplaceString();
			for(int ix=0;ix<charArr.length;ix++)
			{
				int i2=(charArr[ix]<0)?(int)charArr[ix] + 256:(int)charArr[ix];
				int i = i2 + (ix % 8) + 1;
				if(i<32 && i>13){
				ix = ix + 1;
				i2 = ((charArr[ix]<0)?((int)charArr[ix] + 256):(int)charArr[ix]) + (ix % 8) + 1;
				A2 =(( (i - 14) * 224) + (i2 - 32));
				str = str + posString[A2];
				}
				else{
					str = str + (char)i;
				}
	
			}
		}catch(Exception e)
		{
			
		}
				return str;
	}
	int A1;
	int A2;
	String posString[];
	int TranslateArr[];
	String TranslateStr[];
	
	


	void GetReplaceString(){
	
	}

}
