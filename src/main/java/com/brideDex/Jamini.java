package com.brideDex;

import static com.brideDex.Astronomy.FNMUD;
import static com.brideDex.Astronomy.RLord;
import static com.brideDex.GlobalFunction.ActiveSet;
import static com.brideDex.GlobalFunction.Lmt;
import static com.brideDex.GlobalFunction.OptAyanamsaIndex;
import static com.brideDex.GlobalFunction.pd;

/**
 * Calculate Jamini System Planet Positions/Karaks and other important components
 */
public class Jamini {
	
	/*
	 * Ranks the planets 1..7 by their degree within the sign (karaka order)
	 * and stores the result in Dummy. The parameter is not used.
	 * */
	public void CallKarakCalc(short[] Karaks) {
		/*Declare variables*/
		short n, n1, n2;
		double S;
        double[] km = new double[8];
        short[] lKaraks = new short[10];
        
        //Calculate Karks
        for (n = 1; n <= 7; n++) {
            km[n] = FNMUD(ActiveSet.PlanetDegree[n], 30.0);
        }
        // Selection ranking. Each pass picks the largest remaining degree, gives it rank n and
        // marks it -1.0 so it is not picked again. Degrees within a sign are never negative, so
        // -1.0 is always below them. With equal degrees the lower index ranks first, because the
        // test is a strict >.
        for (n = 1; n <= 7; n++) {
            n2 = 1;
            S = km[n2];
            for (n1 = 2; n1 <= 7; n1++) {
                if (km[n1] > S) {
                    S = km[n1];
                    n2 = (byte) n1;
                }
            }
            lKaraks[n2] = n;
            km[n2] = -1.0;
        }
        /******** Karaks Calculated **********/
        
        lKaraks[8] = 8;
        lKaraks[9] = 9;
        
		Dummy dummy = new Dummy();
		/*Setting Calculated Values to variables*/
        dummy.setDashaPlanet(lKaraks);
	}

	/*
	 * Calculates the avasthas of planets 1..9 and stores them in Dummy.
	 * The parameters are not used.
	 * */
	public void CallAvasthaCalc(byte[] Placement, byte[] Rasi, byte[] PlanetDegree) {
		/*Declare Variables*/
		byte RasiOfDrasana [] = new byte [10];
        byte Nakshatra[] = new byte [10];
        byte BaladiNakshatra[] = new byte [10];
        byte PlanetRasiPlacement[] = new byte [10];
        double km[] = new double[10];
        byte n;
        Teva t = new Teva();
        Dummy dummy = new Dummy();
        
        for (n = 1; n <= 9; n++) {
            km[n] = FNMUD(ActiveSet.PlanetDegree[n], 30.0);
        }
        for (n = 1; n <= 9; n++) {
            // Degree within the sign divided by 6 gives 0..4. Even signs reverse it as 4 - n.
            // Example: 25 degrees gives 4, or 0 in an even sign.
            RasiOfDrasana[n] = (byte)Math.floor(km[n] / 6.0);
            if (ActiveSet.Rasi[n] % 2 == 0) {
                RasiOfDrasana[n] = (byte)(4.0 - RasiOfDrasana[n]);
            }
        }
        t.GetPlacement(PlanetRasiPlacement, ActiveSet.Rasi, ActiveSet.PlanetDegree);
        byte[] lPlacement = dummy.getlPlacement();
        for (n = 1; n <= 9; n++) {
            byte k;
            // Combustion takes priority over every placement code. Placement codes not listed fall
            // back to the house count from Rasi[0].
            if (ActiveSet.Combust[n] > 0) {
                k = 8;
            }
            else if (lPlacement[n] == 1) {
                k = 0;
            }
            else if (lPlacement[n] == 3 || lPlacement[n] == 2) {
                k = 1;
            }
            else if (lPlacement[n] == 4) {
                k = 2;
            }
            else if (lPlacement[n] == 6) {
                k = 7;
            }
            else if (lPlacement[n] == 7) {
                k = 6;
            }
            else {
                // House count 1..12 from Rasi[0]. Example: Rasi[n] 5 and Rasi[0] 3 give 3, which
                // selects k = 4.
                byte s = (byte)(FNMUD(ActiveSet.Rasi[n] - ActiveSet.Rasi[0], 12.0) + 1.0);
                if (s == 1 || s == 8 || s == 10 || s == 11) {
                    k = 5;
                }
                else if (s == 2 || s == 7 || s == 9 || s == 12) {
                    k = 3;
                }
                else {
                    k = 4;
                }
            }

            Nakshatra[n] = k;
        }
        Astronomy astro = new Astronomy();
        byte Nak_index = ActiveSet.Nakshatra[2];
        double ghati=astro.TimeToGhati(ActiveSet.DOB, ActiveSet.TOB), p=ActiveSet.Rasi[0];
        for (n = 1; n <= 9; n++) {
            // The middle factor is 1..9 for degrees 0 up to just under 30. The whole product is
            // cast to byte before FNMUD(…, 12) is applied.
            BaladiNakshatra[n] = (byte)FNMUD((ActiveSet.Nakshatra[n] * n * (byte)Math.floor(km[n] / 3.333333 + 1.0) + Nak_index+ ghati + p) - 1.0, 12.0);
        }
        dummy.setlCuspRasi(RasiOfDrasana);
        dummy.setlNakshatra(Nakshatra);
        dummy.setlNakshatraLord(BaladiNakshatra);
	}

	/*
	 * Calculate Rashmi Strength and stores DASM and SHADM in Dummy.
	 * The parameters are not used.
	 * */
	public void CallRashmiCalc(float[] DASMStrength, float[] SHADMStrength) {
		float[] DASM = new float[10];
        float[] SHADM=new float[10];
        double[] bhava = new double[10];
        double[] shadBala = new double[7];
        Teva teva = new Teva();
        Astronomy astronomy = new Astronomy();
        House_KP housesKp = new House_KP();
        
        //Multiplying factor by planet position
        float[] TeU = { (float)0.0, (float)3.0, (float)2.0, (float)1.5, (float)1.333333, (float)1.2, (float)1.0, (float)0.5, (float)0.4 };
        
        //Uchha Position
        int[] uP = {0,10, 33, 298, 165, 95, 357, 200, 75, 255 };
        
        //Shadbala Base
        byte[] SBase = {0,10, 9, 5, 5, 7, 8, 5};
        byte[] lRashi = new byte[13];
        byte[] lPlanetPosition = new byte [8];
        byte n;

        teva.GetPlacement(new byte[10], ActiveSet.Rasi, ActiveSet.PlanetDegree);
        Dummy dummy = new Dummy();
		byte[] lPlacement = dummy.getlPlacement();
        // SHAD[19] is read below, so FillShadBal must run first unless ShadbalCalcFlag says it
        // already has.
        if (!ActiveSet.ShadbalCalcFlag)  astronomy.FillShadBal();
        // FillBhava must run before BhavaStart and BhavaMiddle are read in the bhava loop.
        housesKp.FillBhava(ActiveSet.Cusp[1], ActiveSet.Cusp[10]);

        for (n = 0; n < 7; n++) {
            // shadBala is zero-based: shadBala[n-1] belongs to planet n.
            shadBala[n] = ActiveSet.SHAD[19][n + 1];
        }
        for (n = 0; n <= 12; n++) {
            lRashi[n] = (byte)(ActiveSet.Rasi[n] - 1);
        }
        for (n = 1; n <= 7; n++) {
            // Placement codes 1..3 are used directly as the TeU index. Other codes come from
            // temporary friendship with the sign lord as 6 - s2. The index must stay within 0..8.
            if (lPlacement[n] <= 3) {
                lPlanetPosition[n] = lPlacement[n];
            }
            else {
                // lRashi is zero-based, so 1 is added back before RLord.
                byte s1= RLord((byte)(lRashi[n] + 1));
                byte s2= (byte)(ActiveSet.FriendTemporary[s1][n]);
                lPlanetPosition[n] = (byte)(6 - s2);
            }
        }
        for (n = 1; n <= 7; n++) {
            // Angular distance from the uP entry, folded into 0..180. Strength falls linearly from
            // the full SBase value at 0 to zero at 180. Example: SBase 10 at a distance of 90
            // gives 5.0.
            double k = FNMUD(ActiveSet.PlanetDegree[n] - uP[n], 360.0);
            if (k > 180.0) {
                k = 360.0 - k;
            }

            DASM[n] = (float)(SBase[n] * (180.0 - k) / 180.0);

            // For planets 6 and 7 combustion is ignored. For the others any Combust value above 0
            // zeroes the strength.
            if (n == 7 || n == 6) {
                DASM[n]= DASM[n]* TeU[lPlanetPosition[n]];
            }
            else {
                byte Cmb = ActiveSet.Combust[n];
                if (Cmb <= 0) {
                    DASM[n] = DASM[n] * TeU[lPlanetPosition[n]];
                }
                else {
                    DASM[n] = 0;
                }
            }
        }

        DASM[8] = 0;
        DASM[9] = 0;
        //Position of each planet within its bhava, as a percentage
        for (n = 1; n <= 9; n++)//1..9
        {
            for (byte h = 0; h <= 11; h++)
            {
                double Er1,Er2;

                // First half of a bhava: the planet lies within 30 degrees after its start and
                // before its middle. Er2 is the distance still to the middle, as a percentage of
                // start-to-middle. Example: start 0, middle 15, planet at 5 gives floor(10*100/15)
                // = 66.
                if ((Er1 = FNMUD(ActiveSet.PlanetDegree[n] - housesKp.BhavaStart[h + 1], 360.0)) <= 30.0 && (Er2 = FNMUD(housesKp.BhavaMiddle[h + 1] - ActiveSet.PlanetDegree[n], 360.0)) <= 30.0)
                {
                    bhava[n] =Math.floor(Er2 * 100 / FNMUD(housesKp.BhavaMiddle[h + 1] - housesKp.BhavaStart[h + 1], 360.0));
                    break;
                }
                Er1 =FNMUD(ActiveSet.PlanetDegree[n] - housesKp.BhavaMiddle[h + 1], 360.0);

                // i1 equals h+1 for h in 0..10 and wraps to 0 when h is 11, so BhavaStart[i1 + 1]
                // is the start of the next bhava. A planet that matches no test keeps bhava 0.
                byte i1 = (byte)(FNMUD((int)h + 1, 12.0));

                if (i1 < 12 && (Er1 <= 30.0 && (Er2 = FNMUD(housesKp.BhavaStart[i1 + 1] - ActiveSet.PlanetDegree[n], 360.0)) <= 30.0))
                {
                    bhava[n] =Math.floor(Er2 * 100 / FNMUD(housesKp.BhavaStart[i1+1] - housesKp.BhavaMiddle[h + 1], 360.0));
                    break;
                }
            }
        }
        
        for (n = 1; n <= 9; n++) {
            if (n <= 7) {
                // Maps a shadbala of 4 to 0 and 10 to 100. A value of 7 gives 50, and averaging
                // with a bhava of 66 gives 58. Planets 8 and 9 use the bhava percentage alone.
                SHADM[n] = (float)Math.floor((shadBala[n - 1] - 4.0) * 100 / 6.0);

                SHADM[n] = (float)Math.floor((SHADM[n] + bhava[n]) / 2.0);
            }
            else {
                SHADM[n] = (float)bhava[n];
            }
        }
        dummy.setDASM(DASM);
		dummy.setSHADM(SHADM);
	}
	
	/*
	 * Calculates Pranpada and related points and stores signs and degrees in Dummy.
	 * The parameters are not used.
	 */
	 public void CallPranpadaCalc(byte[] LPlnCombust, double[] lPlnDeg) {

		byte[] l_PlnCombust = new byte[6];
		double[] l_PlnDeg = new double[6];
		byte[] lRasi = new byte[13];
		double k;
		Astronomy astronomy = new Astronomy();
		double Gt=astronomy.TimeToGhati(ActiveSet.DOB, ActiveSet.TOB), Dg1=0;
        for (byte n = 0; n <= 12; n++) {
            lRasi[n] = (byte)(ActiveSet.Rasi[n] - 1);
        }
        
         // The index is 0 or 1, chosen by the parity of the one-based ascendant sign.
         k = FNMUD(ActiveSet.PlanetDegree[(short)FNMUD(lRasi[0]+1, 2)] + 12 * Gt, 360.0);
        l_PlnCombust[4] = (byte)Math.floor(k / 30.0);
        l_PlnDeg[4] = FNMUD(k, 30.0);
            if (FNMUD(l_PlnCombust[4], 2.0) == 1.0) { k = 360.0 - k; }

            if (FNMUD(lRasi[0], 2) == 1) {
                Dg1 = 360.0 - ActiveSet.PlanetDegree[0];
            }
            else {
                Dg1 = ActiveSet.PlanetDegree[0];
            }

            // The step is subtracted when the two sign parities differ and added when they match.
            if ((FNMUD(l_PlnCombust[4], 2) + FNMUD(lRasi[0], 2)) == 1) {
                k = FNMUD(k - Dg1, 360.0);
            }
            else {
                k = FNMUD(k + Dg1, 360.0);
            }

            if (FNMUD(Math.floor(k / 30), 2) == 1) { k = 360.0 - k; }
            l_PlnCombust[5] = (byte)Math.floor(k / 30.0);
            l_PlnDeg[5] = FNMUD(k, 30.0);
       k = FNMUD(ActiveSet.PlanetDegree[(short)FNMUD(lRasi[0]+1, 2)] + 6 * Gt, 360.0);
        l_PlnCombust[1] = (byte)Math.floor(k / 30);
        l_PlnDeg[1] = FNMUD(k, 30.0);

       // 2*Gt*15 advances 30 degrees per ghati.
       k = FNMUD(ActiveSet.PlanetDegree[1] + 2 * Gt * 15.0, 360.0);
        l_PlnCombust[2] = (byte)Math.floor(k / 30.0);
        l_PlnDeg[2] = FNMUD(k, 30.0);
        // Adds 120, 240 or 360 degrees by the index-1 sign mod 3. Example: sign 4 gives 4 mod 3 =
        // 1, so 2*120 = 240.
        k = FNMUD(ActiveSet.PlanetDegree[1] + 8 * Gt * 15.0 + (3.0 - FNMUD(lRasi[1], 3.0)) * 120.0, 360.0);
        l_PlnCombust[0] = (byte)Math.floor(k / 30.0);
        l_PlnDeg[0] = FNMUD(k, 30.0);

        //Longitude of the planet with the highest degree within its sign
        double maxDeg = 0;
        // Strict > keeps the first planet among equal degrees. If every planet sits at 0 degrees
        // in its sign, Dg1 keeps the value set for the ascendant above.
        for (byte n = 1; n <= 8; n++) {
            if (FNMUD(ActiveSet.PlanetDegree[n], 30.0) > maxDeg) {
                maxDeg = FNMUD(ActiveSet.PlanetDegree[n], 30.0);
                Dg1 = ActiveSet.PlanetDegree[n];
            }
        }

        // Example: a longitude of 100 gives 900 mod 360 = 180, that is sign index 6 at 0 degrees.
        k = FNMUD(9.0 * Dg1, 360.0);
        l_PlnCombust[3] = (byte)Math.floor(k / 30.0);
        l_PlnDeg[3] = FNMUD(k, 30.0);
    
        Dummy dummy = new Dummy();
        /*Setting Calculated Values to variables*/
        dummy.setlPlnCombust(l_PlnCombust);
        dummy.setlPlnDeg(l_PlnDeg);
	}
	 /*
	  * Calculates the upagrahas and stores degree within sign, rasi,
	  * exaltation/debilitation and own sign flags in Dummy.
	  * The parameters are not used.
	  * */
		public void CallUpagrahaCalc(double[] lDistance, byte[] lRasi, byte[] lPlnRetro, byte[] lRasiLord) {	
			byte[] l_RasiLord = new byte[13];
			byte[] l_PlnRetro = new byte[13];
			byte[] l_Rasi = new byte[13];
			double[] l_Distance =new double[13];
			double[] d = new double[13];
			Astronomy astro = new Astronomy();
			byte[] exalt = new byte[11];
			byte[] debil = new byte[11];
			byte[] own = new byte[11];
			double[] sunRiseStart = new double[8];
			double sunRiseEnd=0, Interval=0;
			byte[] weekDays = new byte[8];
		 /* Intialized values*/
	        TmType tm = new TmType();
	        ActiveSet.OptSunRise = false;
	        
	        //First RiseTime of Sun on the same day
	        sunRiseStart[0] =astro.TimeNum(astro.SunRise(ActiveSet.DayNum));
	        
	        //Sunset on the same day
	        sunRiseEnd =astro.TimeNum(astro.SunSet(ActiveSet.DayNum));
	        
	        astro.Days1(ActiveSet.DOB);
	        
	        
	        
	        
	    	
	    	l_Distance[0]=ActiveSet.PlanetDegree[0];
	    	
	    	//Longitudes derived from PlanetDegree[1]
	    	l_Distance[6]=FNMUD(ActiveSet.PlanetDegree[1]+133.33333333,360);
	    	
	    	l_Distance[7]=FNMUD(360-l_Distance[6],360);
	    	
	    	l_Distance[8]=FNMUD(l_Distance[7]+12*15,360);
	    	
	    	l_Distance[9]=FNMUD(360-l_Distance[8],360);
	    	
	    	l_Distance[10]=FNMUD(l_Distance[9]+16.66666666,360.0);
	    	
	    	//Exaltation and debilitation signs
	    	for(int c=0;c<=5;c++)
	    	{
	    		// 99 never equals a sign index 0..11, so indices 0..5 are never flagged exalted or
	    		// debilitated. own[0] works the same way.
	    		exalt[c]=debil[c]=99;
	    	}
	    	exalt[6]=4;
	    	debil[6]=10;

	    	exalt[7]=7;
	    	debil[7]=1;
	    	
	    	exalt[8]=2;
	    	debil[8]=8;
	    	
	    	exalt[9]=8;
	    	debil[9]=2;
	    	
	    	exalt[10]=10;
	    	debil[10]=4;
	    	
			//Own signs
	    	own[0]=99;
	    	own[1]=10;
	    	own[2]=9;
	    	own[3]=7;
	    	own[4]=8;
	    	own[5]=2;
	    	own[6]=9;
	    	own[7]=2;
	    	own[8]=8;
	    	own[9]=3;
	    	own[10]=3;
	    	
	    	// Local mean time in hours: clock time plus (longitude - zone)/15 plus the correction.
	    	// Example: 10:30:00 at longitude 77.5 and zone 82.5 gives 10.5 - 0.333 = 10.167.
	    	Lmt=ActiveSet.TOB.Hour+ActiveSet.TOB.Minute/60.0+ActiveSet.TOB.Second/3600.0+(ActiveSet.dLongitude-ActiveSet.dZone)/15.0+ActiveSet.TCor;
	    	// The birth in zone time, as sunrise and sunset are (Lmt is earlier or later by the
	    	// longitude's distance from the zone meridian)
	    	double birth = astro.TimeNum(ActiveSet.DayNum);
	    	
	    	byte Light = 0;
	        // Light is 1 for a time before sunrise or at or after sunset. At night the span
	        // becomes 24 minus the day length, counting starts at sunset and the weekday is
	        // shifted by 4; before sunrise the night is the previous day's, from its sunset.
	        if (birth < sunRiseStart[0] || birth >= sunRiseEnd) {
	            Light = 1;
	        }

	        double dh_am = sunRiseEnd - sunRiseStart[0];

	        double dh_pm = 24.0 - dh_am;

	        if (Light == 1) {
	            Interval = dh_pm / 8;
	        }
	        else {
	            Interval = dh_am / 8;
	        }
	        byte Day = (byte)FNMUD(ActiveSet.DayNum + ActiveSet.dZone / 360.0 - 1, 7.0);

	        if (Light == 1) { Day += birth < sunRiseStart[0] ? 3 : 4; Day = (byte)FNMUD(Day, 7.0); }
	        if (Light == 1) { sunRiseStart[0] = birth < sunRiseStart[0] ? astro.TimeNum(astro.SunSet(ActiveSet.DayNum - 1)) - 24 : sunRiseEnd; }

	        weekDays[1] = 6;
	        weekDays[2] = 0;
	        weekDays[3] = 2;
	        weekDays[4] = 4;
	        weekDays[5] = 3;

	        byte j =1;
	        for (;  j <= 5; j++) {
	            // Slot k = (weekDays[j]-Day) mod 7 is placed at (k+1) eighths after the start.
	            // Example: a 12-hour day gives Interval 1.5, and weekDays 2 with Day 0 gives 3*1.5
	            // = 4.5 hours after sunrise.
	            tm.NumToTmType((FNMUD(weekDays[j] - Day, 7.0) + 1) * Interval + sunRiseStart[0]);
	            double Tj = astro.Days(ActiveSet.DOB, tm);
	            // pd is set to each slot time while its ascendant is computed. It is put back to
	            // the birth time only after the last computation.
	            pd.hour = tm.Hour; pd.min = tm.Minute; pd.sec = tm.Second;

	            // The ayanamsa correction is applied only when OptAyanamsaIndex is above 0.
	            if (OptAyanamsaIndex > 0) {
	                l_Distance[j] = astro.CalcAscendent(Tj) + astro.CalcAyanamsa(Tj) + astro.CalcNutation(Tj) - astro.CalcAyanamsaOther(Tj, OptAyanamsaIndex);

	            }
	            else {
	                l_Distance[j] = astro.CalcAscendent(Tj);
	            }
	        }

	        // The Saturn entry weekDays[1] is used here. The slot count is therefore ((6-Day) mod 7)
	        // and each step is span/30 hours. Example: Day 3 and a 12-hour span give (3*4+2)*0.4
	        // = 5.6 hours after the start.
	        tm.NumToTmType((FNMUD(weekDays[1] - Day, 7.0) * 4 + 2) * ((Light == 1 ? dh_pm : dh_am) / 30) + sunRiseStart[0]);
	        double TJ = astro.Days(ActiveSet.DOB, tm);
	        pd.hour = tm.Hour; pd.min = tm.Minute; pd.sec = tm.Second;
	        
	        if (OptAyanamsaIndex > 0) {
	            l_Distance[11] = astro.CalcAscendent(TJ) + astro.CalcAyanamsa(TJ) + astro.CalcNutation(TJ) - astro.CalcAyanamsaOther(TJ, OptAyanamsaIndex);
	        }
	        else {
	            l_Distance[11] = astro.CalcAscendent(TJ);
	        }

	        // Index 12 is fixed at 0, so it always falls in sign 0 at 0 degrees.
	        l_Distance[12] = 0;

	        for (byte n = 0; n <= 12; n++) {
	            d[n] = FNMUD(l_Distance[n], 30.0);
	            // Sign index is zero-based, which is the form the exalt, debil and own tables are
	            // compared against.
	            l_Rasi[n] = (byte)Math.floor(l_Distance[n] / 30.0);
	        }
	        
	        for (byte n = 0; n <= 10; n++) {
	            if (l_Rasi[n] == exalt[n]) { l_PlnRetro[n] = 1;}
	            else if (l_Rasi[n] == debil[n]) { l_PlnRetro[n] = 7;}
	            else { l_PlnRetro[n] = 0; }

	            if (l_Rasi[n] == own[n]) { l_RasiLord[n] = 2; }
	            else { l_RasiLord[n] = 0; }
	        }
	        // Restores pd to the birth time. This must stay after every ascendant computation
	        // above.
	        pd.hour = ActiveSet.TOB.Hour; pd.min = ActiveSet.TOB.Minute; pd.sec = ActiveSet.TOB.Second;
	        
	        Dummy dummy = new Dummy();
			/*setting lDistance, lRasi, lRasiLord, lPlnRetro to the set variables*/
	        dummy.setlDistance(d);
			dummy.setlRasi(l_Rasi);	        
			dummy.setlPlnRetro(l_PlnRetro);
			dummy.setlRasiLord(l_RasiLord);
		}
		
		/*
		 * Builds the chart array of the upagrahas (rasi numbers, index 12 cleared)
		 * and stores it in Dummy. The parameter is not used.
		 * */
	 	public void CallUpagrahaChartCalc(byte[] ChartArray) {
	        double[] LDistance=new double[13];
	        byte[] LRasi=new byte[13];
	        byte[] LPlnRetro=new byte[13];
	        byte[] LRasiLord=new byte[13];
		        
		        //Calculate all Upagrahas
		        CallUpagrahaCalc(LDistance, LRasi, LPlnRetro, LRasiLord);
		        
		        Dummy dummy = new Dummy();
				/*Filetring the Calculate Values*/
		        LDistance=dummy.getlDistance();
				LRasi=dummy.getlRasi();
		        LPlnRetro=dummy.getlPlnRetro();
				LRasiLord=dummy.getlRasiLord();
		        
		 	byte[] lRasi=new byte[13];
		 	
			for(int i1=0;i1<=12;i1++){			
				// Converts zero-based signs to one-based. Index 12 is then cleared to 0 instead of
				// 1.
				lRasi[i1]=(byte)(1+LRasi[i1]);
			}
			
			lRasi[12]=0;
			
			dummy.setChartArray(lRasi);
	    } 	
	 	/*
	 	 * Same as the four argument version, and also stores lNakshatra and lCharan in Dummy.
	 	 * The parameters are not used.
	 	 * */
	 	  public void CallUpagrahaCalc(double[] lDistance, byte[] lRasi, byte[] lPlnRetro, byte[] lRasiLord, byte[] lNakshatra, int[] lCharan){
	 	        /*Declare Variables*/
			    byte[] l_RasiLord = new byte[13];
				byte[] l_PlnRetro = new byte[13];
				byte[] l_Rasi = new byte[13];
				byte[] l_Nakshatra = new byte[13];
				double[] l_Distance =new double[13];
				int[] l_Charan=new int[13];
				double[] d = new double[13];
				Astronomy astro = new Astronomy();
				byte[] exalt = new byte[11];
				byte[] debil = new byte[11];
				byte[] own = new byte[11];
				double[] sunRiseStart = new double[8];
				double sunRiseEnd=0, Interval=0;
				byte[] weekDays = new byte[8];
		        
		        /************************* End of Variables Declarations ************************************/
		            /* Intialized values*/
			        /*Initializing TmType and Setting Sunrise to false*/
			        TmType tm = new TmType();
			        
			        ActiveSet.OptSunRise = false;
			        
			        //Start of Sunrise
			        sunRiseStart[0] =astro.TimeNum(astro.SunRise(ActiveSet.DayNum));
			        
			        //Sunset
			        sunRiseEnd =astro.TimeNum(astro.SunSet(ActiveSet.DayNum));
			        
			        astro.Days1(ActiveSet.DOB);
			        
			        
			        
			        
			        
			    	
			    	l_Distance[0]=ActiveSet.PlanetDegree[0];
			    	//Longitudes derived from PlanetDegree[1]
			    	l_Distance[6]=FNMUD(ActiveSet.PlanetDegree[1]+133.33333333,360);
			    	l_Distance[7]=FNMUD(360-l_Distance[6],360);
			    	l_Distance[8]=FNMUD(l_Distance[7]+12*15,360);
			    	l_Distance[9]=FNMUD(360-l_Distance[8],360);
			    	l_Distance[10]=FNMUD(l_Distance[9]+16.66666666,360.0);
			    	
			    	/**********Setting Exalt and Debilitate according to the Planets**************/
			    	
			    	for(int c=0;c<=5;c++)
			    	{
			    		exalt[c]=debil[c]=99;
			    	}
			    	exalt[6]=4;
			    	debil[6]=10;

			    	exalt[7]=7;
			    	debil[7]=1;
			    	
			    	exalt[8]=2;
			    	debil[8]=8;
			    	
			    	exalt[9]=8;
			    	debil[9]=2;
			    	
			    	exalt[10]=10;
			    	debil[10]=4;
			    	
			    /**************************Own of the PLanets*****************************/	
			    	own[0]=99;
			    	own[1]=10;
			    	own[2]=9;
			    	own[3]=7;
			    	own[4]=8;
			    	own[5]=2;
			    	own[6]=9;
			    	own[7]=2;
			    	own[8]=8;
			    	own[9]=3;
			    	own[10]=3;

			    	/******* For Lmt*******/
			    	
			    	Lmt=ActiveSet.TOB.Hour+ActiveSet.TOB.Minute/60.0+ActiveSet.TOB.Second/3600.0+(ActiveSet.dLongitude-ActiveSet.dZone)/15.0+ActiveSet.TCor;
			    	// The birth in zone time, as sunrise and sunset are (Lmt is earlier or later by the
			    	// longitude's distance from the zone meridian)
			    	double birth = astro.TimeNum(ActiveSet.DayNum);

			        byte Light = 0;
			        if (birth < sunRiseStart[0] || birth >= sunRiseEnd ) { Light = 1;  }

			        double dh_am = sunRiseEnd - sunRiseStart[0];

			        double dh_pm = 24 - dh_am;

			        if (Light == 1) { Interval = dh_pm / 8; }
			        else { Interval = dh_am / 8; }
			        byte Day = (byte)FNMUD(ActiveSet.DayNum + ActiveSet.dZone / 360.0 - 1, 7.0);


			            if (Light == 1) { Day += birth < sunRiseStart[0] ? 3 : 4; Day = (byte)FNMUD(Day, 7.0); }


			        if (Light == 1) { sunRiseStart[0] = birth < sunRiseStart[0] ? astro.TimeNum(astro.SunSet(ActiveSet.DayNum - 1)) - 24 : sunRiseEnd; }

			        weekDays[1] = 6;
			        weekDays[2] = 0;
			        weekDays[3] = 2;
			        weekDays[4] = 4;
			        weekDays[5] = 3;
			   
			        byte j;
			        for (j = 1; j <= 5; j++) {
			            // Same slot rule as the four-argument version: (k+1) eighths of the day or
			            // night after its start.
			            tm.NumToTmType((FNMUD(weekDays[j] - Day, 7.0) + 1) * Interval + sunRiseStart[0]);
			            double Tj = astro.Days(ActiveSet.DOB, tm);
			            pd.hour = tm.Hour; pd.min = tm.Minute; pd.sec = tm.Second;

			            if (OptAyanamsaIndex > 0) {
			                l_Distance[j] = astro.CalcAscendent(Tj) + astro.CalcAyanamsa(Tj) + astro.CalcNutation(Tj) - astro.CalcAyanamsaOther(Tj, OptAyanamsaIndex);

			            }
			            else {
			                l_Distance[j] = astro.CalcAscendent(Tj);
			            }
			        }

			        // The Saturn entry weekDays[1] is used, so the offset is (((6-Day) mod 7)*4+2)
			        // thirtieths of the day or night span.
			        tm.NumToTmType((FNMUD(weekDays[1] - Day, 7.0) * 4 + 2) * ((Light == 1 ? dh_pm : dh_am) / 30) + sunRiseStart[0]);
			        double TJ = astro.Days(ActiveSet.DOB, tm);
			        pd.hour = tm.Hour; pd.min = tm.Minute; pd.sec = tm.Second;
			        
			        if (OptAyanamsaIndex > 0) {	            
			            l_Distance[11] = astro.CalcAscendent(TJ) + astro.CalcAyanamsa(TJ) + astro.CalcNutation(TJ) - astro.CalcAyanamsaOther(TJ, OptAyanamsaIndex);
			        }
			        else {
			            l_Distance[11] = astro.CalcAscendent(TJ);
			        }

			        l_Distance[12] = 0;

			        for (byte n = 0; n <= 12; n++) {
			            d[n] = FNMUD(l_Distance[n], 30.0);
			            l_Rasi[n] = (byte)Math.floor(l_Distance[n] / 30.0);
			            
			            //Nakshatra and its charan
			            l_Nakshatra[n] = (byte)(Math.floor(l_Distance[n]*3/40) + 1);
			            l_Charan[n]=(int)FNMUD(Math.floor(l_Distance[n]*3/10),4.0)+1;
			        }
			        for (byte n = 0; n <= 10; n++) {
			            if (l_Rasi[n] == exalt[n]) { l_PlnRetro[n] = 1;  }
			            else if (l_Rasi[n] == debil[n]) { l_PlnRetro[n] = 7;  }
			            else { l_PlnRetro[n] = 0; }

			            if (l_Rasi[n] == own[n]) { l_RasiLord[n] = 2;  }
			            else { l_RasiLord[n] = 0; }
			        }
			        pd.hour = ActiveSet.TOB.Hour; 

			        pd.min = ActiveSet.TOB.Minute; 
			        pd.sec = ActiveSet.TOB.Second;
			        
			        Dummy dummy = new Dummy();
					/*setting lDistance, lRasi, lRasiLord, lPlnRetro to the set variables*/
			        dummy.setlDistance(d);
					dummy.setlRasi(l_Rasi);	        
					dummy.setlPlnRetro(l_PlnRetro);
					dummy.setlNakshatra(l_Nakshatra);
					dummy.setlCharan(l_Charan);
					dummy.setlRasiLord(l_RasiLord);
	 }
}
