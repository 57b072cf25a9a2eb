/*
 * Computes house cusps, bhava boundaries and their sign, star, sub and sub-sub lords, and the
 * houses that planets occupy and signify. The cusp path runs KP, then CuspCal, then the
 * CuspNakSub* methods: KP solves all twelve cusps into the shared GlobalFunction.ActiveSet.Cusp,
 * CuspCal places each planet in a house through ActiveSet.PlanetIncusp, and FillBhava derives
 * bhava starts and middles from cusps 1 and 10. The Call* and Disp* methods run one of these
 * chains, copy selected arrays, and hand them to a new Dummy through setters rather than returning
 * them or filling their parameters. Most methods catch and discard any Exception, so a failure
 * leaves arrays partly filled or at their previous values. The Bhav and Middle lord methods read
 * BhavaStart and BhavaMiddle without calling FillBhava, so FillBhava must already have run on the
 * same instance.
 */
package com.brideDex;

public class House_KP
{
	 /**
	  * Sign lord of each cusp, indexed by house 1 to 12; allocated and filled only by
	  * CuspOccupants.
	  */
	 byte[] Owner;
    /**
     * One row per house (1 to 12); slots 1 to 9 hold the planets occupying that house in ascending
     * order, and unused slots stay 0.
     */
    byte[][] Occupants;
	 /**
	  * Per house, the planets whose star lord equals that house's sign lord, packed from slot 1.
	  */
	 byte[][] PlnInStarOwner;
	 /**
	  * Per house, the planets whose star lord is one of the house's occupants, packed from slot 1
	  * with no repeats.
	  */
	 byte[][] PlnInStarOccupnt;
	 byte[][] PlanetSig = null;
	 byte[][] HouseSig= null;
	 /**
	  * Sign number (1 to 12) of each KP cusp, indexed by house; slot 0 copies ActiveSet.Rasi[0].
	  */
	 public byte[] CUSPRASI;
	 byte[] CuspSub ;
	 byte[] CuspSubSub ;
	 byte[] CuspLord;
	 byte[] CuspNakshatraLord ;
	 public byte[] PlanetBhavaRasi;
	 byte[] PlanetCuspRasi;
	 /**
	  * Indexed by planet 1 to 9: comma-separated houses whose cusp sign lord (CuspSignLord) or
	  * cusp star lord (CuspStarLord) is that planet, or "---" when none.
	  */
	 String[] CuspSignLord;
	 String[] CuspStarLord;
	 /**
	  * Same layout as CUSPRASI and its lord arrays, but computed from bhava starts by
	  * CuspNakSubBhavLord.
	  */
	 public byte[] CUSPBhavRASI;
	 byte[] CuspBhavSub;
	 byte[] CuspBhavSubSub;
	 byte[] CuspBhavLord;
	 byte[] CuspBhavNakshatraLord;
    
    /**
     * Bhava middle and start longitudes in degrees, indexed 1 to 12; null until FillBhava runs,
     * and FillBhava replaces them with new arrays on every call.
     */
    public double[] BhavaMiddle;
	 public double[] BhavaStart;
	 
	 /**
	  * Same layout as CUSPRASI and its lord arrays, but computed from bhava middles by
	  * CuspNakSubMiddleLord.
	  */
	 public byte[] CUSPMiddleRASI;
	 byte[] CuspMiddleSub;
	 byte[] CuspMiddleSubSub;
	 byte[] CuspMiddleLord;
	 byte[] CuspNakshatraMiddleLord;

	/**
	 * The 13-slot arrays are indexed by house 1 to 12, leaving slot 0 free; the 10-slot dimensions
	 * are indexed by planet 1 to 9.
	 */
	public House_KP()
	{
    	this.Occupants = new byte[13][10];
    	this.PlnInStarOwner = new byte[13][10];
    	this.PlnInStarOccupnt = new byte[13][10];
    	this. PlanetSig = null;
    	this.HouseSig = null;
    	this.CUSPRASI = new byte[13];
    	this.CuspSub = new byte[13];
        this.CuspSubSub = new byte[13];
        this.CuspLord = new byte[13];
        this.CuspNakshatraLord = new byte[13];
        this.PlanetBhavaRasi = new byte[13];
        this.PlanetCuspRasi = new byte[13];
        this.CuspSignLord = new String[10];
        this.CuspStarLord = new String[10];
        this.CUSPBhavRASI = new byte[13];
        this.CuspBhavSub = new byte[13];
        this.CuspBhavSubSub = new byte[13];
        this.CuspBhavLord = new byte[13];
        this.CuspBhavNakshatraLord = new byte[13];
        this.CUSPMiddleRASI = new byte[13];
        this.CuspMiddleSub = new byte[13];
        this.CuspMiddleSubSub = new byte[13];
        this.CuspMiddleLord = new byte[13];
        this.CuspNakshatraMiddleLord = new byte[13];
    	}
    /**
     * Builds the chalit (bhava) table from the current cusps 1 and 10: for each house, the
     * zero-based sign and the degree within that sign of both the bhava start and the bhava
     * middle.
     */
    public void CallChalitDegreesCalc(double[] lPlnDeg,double[] lBhavaStart, byte[] lPlnRasi,byte[] lPlnRasiLord)
    {
    	double[] lBhavaStartDeg = null;
    	byte[] lBhavaStartRasi = null;
    	byte[] lBhavaMiddleRasi = null;
    	double[] lBhavaMiddle  = null;
    	try
    	{
    		 lBhavaStartRasi = new byte[13];
    		  lBhavaMiddleRasi = new byte[13];
    		
    		 lBhavaMiddle = new double[13];
    		 lBhavaStartDeg = new double[13];
    		
    		// Cusps must already be computed into ActiveSet.Cusp, since this reads only cusps 1
    		// and 10 to refill BhavaStart and BhavaMiddle.
    		FillBhava(GlobalFunction.ActiveSet.Cusp[1],GlobalFunction.ActiveSet.Cusp[10]);
    		for(int i =1;i<=12;i++)
    		{
    			 // zero-based sign numbers
    			 lBhavaStartRasi[i] =(byte) Math.floor(BhavaStart[i] / 30);
    			 lBhavaMiddleRasi[i] = (byte) Math.floor(BhavaMiddle[i] / 30);
    			 // Example: a start at 85 degrees gives zero-based sign 2 and 25 degrees within
    			 // that sign.
    			 lBhavaStartDeg[i] = Astronomy.FNMUD(BhavaStart[i], 30);
    			 lBhavaMiddle[i] = Astronomy.FNMUD(BhavaMiddle[i], 30);
    		}

    	}
    	catch(Exception ee){}
    	// The Dummy is created outside the try, so if an exception occurs partway, the partly
    	// filled arrays are still handed on.
    	Dummy obj=new Dummy();
        obj.setlBhavaMiddle(lBhavaMiddle);
        obj.setlBhavaStart(lBhavaStartDeg);
        obj.setlBhavaMiddleRasi(lBhavaMiddleRasi);
        obj.setlBhavaStartRasi(lBhavaStartRasi);
    }
    /**
     * Transit variant: refreshes the bhavas the same way but passes the full 0 to 360 longitudes
     * instead of sign and degree-within-sign pairs.
     */
    public void CallChalitDegreesCalc_ForTransit(double[] lPlnDeg,double[] lBhavaStart )
    {
    	double[] lBhavaStartDeg = null;

    	double[] lBhavaMiddle  = null;
    	try
    	{
    		 lBhavaMiddle = new double[13];
    		 lBhavaStartDeg = new double[13];
    		
    		FillBhava(GlobalFunction.ActiveSet.Cusp[1],GlobalFunction.ActiveSet.Cusp[10]);
    		for(int i =1;i<=12;i++)
    		{
    			 lBhavaMiddle[i] =BhavaMiddle[i] ;
    			 lBhavaStartDeg[i] = BhavaStart[i];
    			
    		}

    	}
    	catch(Exception ee){}
    	Dummy obj=new Dummy();
        obj.setlBhavaMiddle(lBhavaMiddle);
        obj.setlBhavaStart(lBhavaStartDeg);

       
    }
    
    /**
     * Splits each quadrant into six equal steps: from the ascendant (plnDeg1) to the point
     * opposite plnDeg10, and from there to the descendant; houses 7 to 12 mirror houses 1 to 6.
     */
    public void FillBhava(double plnDeg1, double plnDeg10)
    {
        try
        {
        	 BhavaMiddle = new double[13];
        	 BhavaStart = new double[13];

            // midDiffVal is a sixth of the arc from plnDeg10 forward to plnDeg1; example: 100 and
            // 20 give 80/6 = 13.333.
            double midDiffVal = Astronomy.FNMUD(plnDeg1 -  plnDeg10, 360) / 6;


            BhavaStart[1] = Astronomy.FNMUD(plnDeg1- midDiffVal, 360);
            BhavaMiddle[1] = Astronomy.FNMUD(plnDeg1, 360);

            // Houses 1 to 4 advance in half-house steps of 30 - midDiffVal: with 100 and 20 this
            // gives start 2 at 116.667, middle 2 at 133.333, start 3 at 150, middle 3 at 166.667
            // and start 4 at 183.333.
            BhavaStart[2] = Astronomy.FNMUD(plnDeg1+ 30 - midDiffVal, 360);
            BhavaMiddle[2] = Astronomy.FNMUD(BhavaStart[2] + 30 - midDiffVal, 360);

            BhavaStart[3] = Astronomy.FNMUD(BhavaMiddle[2] + 30 - midDiffVal, 360);
            BhavaMiddle[3] = Astronomy.FNMUD(BhavaStart[3] + 30 - midDiffVal, 360);

            BhavaStart[4] = Astronomy.FNMUD(BhavaMiddle[3] + 30 - midDiffVal, 360);
            // The middle of house 4 is pinned opposite plnDeg10 (200 in the example), so the six
            // steps from 100 cover exactly the 100 degrees of that quadrant.
            BhavaMiddle[4] = Astronomy.FNMUD(plnDeg10 + 180, 360);

            // Houses 4 to 7 use steps of midDiffVal itself (13.333 in the example), so the two
            // quadrant sizes always sum to 180.
            BhavaStart[5] = Astronomy.FNMUD(BhavaMiddle[4] + midDiffVal, 360);
            BhavaMiddle[5] = Astronomy.FNMUD(BhavaStart[5]+ midDiffVal, 360);

            BhavaStart[6] = Astronomy.FNMUD(BhavaMiddle[5] + midDiffVal, 360);
            BhavaMiddle[6] = Astronomy.FNMUD(BhavaStart[6] + midDiffVal, 360);

            // Each house from 7 to 12 takes the start and middle of house i-6 plus 180.
            for (short i = 7; i<=12; i++)
            {

                BhavaStart[i] = Astronomy.FNMUD(BhavaStart[i - 6] + 180, 360);
                BhavaMiddle[i] = Astronomy.FNMUD(BhavaMiddle[i - 6] + 180, 360);

            }
        


        }
        catch (Exception ee)
        {
        }
    }
    
    /**
     * For each body 1 to 12, chooses its bhava sign: the sign it is in, or a neighbour when its
     * longitude falls outside the bhava that sign maps to. It also converts PlanetIncusp into a
     * sign counted from the ascendant sign.
     */
    public void  GetPlanetBhavaRasi()
    {
        try
        {

            byte rshDiff = 0;
            double DifInDegree = 0,DifInRasi=0;

            FillBhava(GlobalFunction.ActiveSet.Cusp[1], GlobalFunction.ActiveSet.Cusp[10]);
            byte FirstRasi = 0;
            // In package type 6 with a KP number set, the first sign is taken from the recomputed
            // cusp 1; otherwise it is taken from Rasi[0].
            if(GlobalFunction.gPackageType==6&&GlobalFunction.ActiveSet.KPNo!=0) 

                FirstRasi = (byte)( Math.floor(GlobalFunction.ActiveSet.Cusp[1] / 30) + 1);

            else

                FirstRasi = GlobalFunction.ActiveSet.Rasi[0];

            PlanetBhavaRasi[0] = FirstRasi;
            for (int i = 1; i <=12; i++)
            {
                // Counts the body's sign from the first sign to pick a bhava; example: sign 3 with
                // first sign 4 gives (3 - 4) wrapped to 11, plus 1 = 12.
                rshDiff = (byte)(Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[i] - FirstRasi, 12) + 1);

                DifInDegree = GlobalFunction.ActiveSet.PlanetDegree[i] -  BhavaStart[rshDiff];
                int rshDiff2 = rshDiff + 1;
                if (rshDiff2 > 12)
                    rshDiff2 = 1;

                DifInRasi = BhavaStart[rshDiff2] - GlobalFunction.ActiveSet.PlanetDegree[i];
                // A negative difference means the body lies before that point; wrapping it to near
                // 360 makes it exceed the 60-degree threshold below.
                if (DifInDegree < 0)
                    DifInDegree = 360 + DifInDegree;

                if (DifInRasi < 0)
                    DifInRasi = 360 + DifInRasi;

                // Example, with ascendant 100 and MC 20 so start 1 is 86.667: a body at 88 in sign
                // 3 maps to bhava 12 (start 56.667); DifInDegree is 31.3 but DifInRasi is 86.667 -
                // 88 wrapped to 358.7, so the body moves to the next sign, 4.
                if (DifInDegree > 60)
                {

                    PlanetBhavaRasi[i] = (byte)(GlobalFunction.ActiveSet.Rasi[i] - 1);
                    if (PlanetBhavaRasi[i] == 0)
                        PlanetBhavaRasi[i] = 12;

                }
                else if (DifInRasi > 60)
                {

                    PlanetBhavaRasi[i] = (byte)(GlobalFunction.ActiveSet.Rasi[i] + 1);
                    if (PlanetBhavaRasi[i] > 12)
                        PlanetBhavaRasi[i] = 1;
                }
                else
                {
                    PlanetBhavaRasi[i] = GlobalFunction.ActiveSet.Rasi[i];

                }

                // Converts house number h into the sign h - 1 places after Rasi[0]; example:
                // Rasi[0] 4 and house 3 give (3 + 4 - 2) mod 12 + 1 = 6.
                PlanetCuspRasi[i] = (byte)(Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetIncusp[i] + GlobalFunction.ActiveSet.Rasi[0] - 2, 12) + 1);
            }

        }
        catch (Exception ee)
        {
        }
    }

    /**
     * Fills Owner, Occupants, PlnInStarOwner and PlnInStarOccupnt for houses 1 to 12 from the
     * freshly recomputed cusps and the current PlanetIncusp and NakshatraLord values.
     */
    void CuspOccupants()
    {
        try
        {

            Owner = new byte[13];
            
            // Recomputes cusps, CUSPRASI and PlanetIncusp first, so the tables below reflect the
            // current ActiveSet.
            CuspNakSubLord();

            for (int i =1; i <= 12; i++)
            {               

                Owner[i] = Astronomy.RLord(CUSPRASI[i] );
            }
           
            for (int i= 0; i<= 12; i++)
            {
                for (int j =0; j<= 9; j++)
                {
                    Occupants[i][j] = 0;

                }

            }

           
            // Planets are scanned in order 1 to 9, so each house lists its occupants ascending
            // from slot 1; at most nine can fit.
            for (int i = 1; i<= 12; i++)
            {
                int startIndex = 1;
                for (int j = 1; j <= 9; j++)
                {
                    if (GlobalFunction.ActiveSet.PlanetIncusp[j] == (byte)i)
                    {
                        Occupants[i][startIndex++] = (byte)j;

                    }

                }

            }
            for (int i = 0; i <= 12; i++)
            {
                for (int j = 0; j <= 9; j++)
                {
                    PlnInStarOwner[i][j] = 0;
                    PlnInStarOccupnt[i][j] = 0;
                }

            }
           
            // A planet is listed for a house when its star lord equals that house's sign lord; one
            // planet can appear under several houses.
            for (int i= 1; i<= 12; i++)
            {
                int startIndex = 1;
                for (int j = 1; j <= 9; j++)
                {
                    if (GlobalFunction.ActiveSet.NakshatraLord[j] == Owner[i])
                    {
                        PlnInStarOwner[i][startIndex++] = (byte)j;

                    }

                }

            }
          
            // Compares each planet's star lord with the house's occupant slots, including slot 0,
            // which the clearing loop above leaves at 0.
            for (int i= 1; i<= 12; i++)
            {
                int startIndex = 1;

                for (int j = 1; j<= 9; j++)
                {
                    for (int k = 0; k<= 8; k++)
                    {
                        if (GlobalFunction.ActiveSet.NakshatraLord[j] == Occupants[i][k])
                        {
                            PlnInStarOccupnt[i][startIndex++] = (byte)j;
                            // Stops at the first matching occupant so that each planet is listed
                            // at most once per house.
                            break; 

                        }

                    }
                }

            }
        }
        catch (Exception ee)
        {
        }
    }
    
    /**
     * Builds, for each planet 1 to 9, text lists of the houses whose cusp it rules by sign and by
     * star, after recomputing cusps through CuspNakSubLord.
     */
    void CuspSignStarLords()
    {
        try
        {

 
            CuspNakSubLord();

        
            for (int i= 0; i<= 9; i++)
            {
                CuspSignLord[i] = "";

                CuspStarLord[i] = "";
              
            }
           
            // Houses are scanned in order 1 to 12, so a planet ruling the signs of cusps 3 and 8
            // gets "3,8".
            for (int i= 1; i<= 9; i++)
            {

                for (int j = 1; j<= 12; j++)
                {
                    if (Astronomy.RLord(CUSPRASI[j]) == i)
                    {
                        // The first house number is written without a comma; each later one is
                        // prefixed with a comma.
                        if (CuspSignLord[i] == "")
                            CuspSignLord[i]=CuspSignLord[i]+String.valueOf(j);
                        else
                        {

                        	CuspSignLord[i]=CuspSignLord[i] + ",";
                        	CuspSignLord[i]=CuspSignLord[i] + j;
                        }
                    }
                }
                // A planet that rules no cusp sign is shown as "---" instead of being left empty.
                if (CuspSignLord[i]=="")
                	CuspSignLord[i]=CuspSignLord[i] + "---";
            }
           
            for (int i= 1; i<= 9; i++)
            {

                for (int j= 1; j<= 12; j++)
                {
                    // Same construction for cusp star lords, read from CuspNakshatraLord as filled
                    // by CuspNakSubLord.
                    if (CuspNakshatraLord[(byte)j] == i)
                    {
                        if (CuspStarLord[i] == "")
                        	CuspStarLord[i]=CuspStarLord[i] + j;
                        else
                        {
                        	CuspStarLord[i]=CuspStarLord[i] + ",";
                        	CuspStarLord[i]=CuspStarLord[i] + j;
                        }
                    }

                }

                if (CuspStarLord[i]=="")
                	CuspStarLord[i]=CuspStarLord[i] + "---";

            }
        }
        catch (Exception ee)
        {
        }

    }
    /**
     * For each cusp, derives the sign, sign lord, nakshatra, star lord, sub lord and sub-sub lord.
     * It first recomputes cusps through CuspCal, which also rewrites ActiveSet.Cusp and
     * PlanetIncusp.
     */
    public void  CuspNakSubLord()
    {
        try
        {

            // Nine period lengths that sum to 120; dividing each by 9 splits a 40/3-degree
            // nakshatra into nine proportional subs.
            double[]  Dasa = { 7.0, 20.0, 6.0, 10.0, 7.0, 18.0, 16.0, 19.0, 17.0 };

            byte NakshatraNum = 0;
            byte[] CuspNakshatraNumber = new byte[13];
            byte TLord = 0;
            double duration = 0;
            double startJD = 0;
            byte SubLord = 0;
            // Package type 6 uses the KP number stored in ActiveSet; every other package computes
            // cusps with number 0, which takes the ascendant path in CuspCal.
            if (GlobalFunction.gPackageType == 6)

                CuspCal(GlobalFunction.ActiveSet.KPNo);

            else
                CuspCal(0);
            

            CUSPRASI[0] = GlobalFunction.ActiveSet.Rasi[0];
            for (byte i = 1; i<=12; i++)
            {
                // Sign number from longitude; example: 45 degrees gives floor(1.5) + 1 = 2.
                CUSPRASI[i] = (byte) (Math.floor(GlobalFunction.ActiveSet.Cusp[i] / 30) + 1);

                // Each nakshatra spans 40/3 degrees; example: 45 degrees gives floor(3.375) + 1 =
                // 4.
                NakshatraNum = (byte)(Math.floor((GlobalFunction.ActiveSet.Cusp[i] * 3) / 40) + 1);

                CuspNakshatraNumber[ i] = NakshatraNum;

                CuspLord[i] = Astronomy.RLord( CUSPRASI[i]);

                CuspNakshatraLord[ i] = Astronomy.nLord(CuspNakshatraNumber[i]);

                //FOR SUB LORD

                startJD = (Astronomy.FNMUD(GlobalFunction.ActiveSet.Cusp[i], 13.3333333));
                // Offset of the cusp within its nakshatra, consumed sub by sub; for 45 degrees
                // this is 45 - 40 = 5.
                double elapsedtime = startJD;

                
                // Walks the subs starting from the nakshatra's own lord until the remaining offset
                // fits one. Example at 5 degrees: indices 3, 4 and 5 take 1.111, 0.778 and 2,
                // leaving 1.111; that fits index 6's 1.778, so TLord = 6. Setting j to 8 ends the
                // loop with TLord at that sub.
                for (byte j = 0; j<= 8; j++)
                {
                    TLord = (byte) (Astronomy.FNMUD((NakshatraNum - 1) + j, 9));
                    if (elapsedtime <= (Dasa[TLord] / 9.0))
                        j = 8;
                    else
                        elapsedtime -= (Dasa[TLord] / 9.0);
                }

                // TLord is a zero-based index, so nLord receives it plus one.
                CuspSub[ i] = Astronomy.nLord(TLord + 1);

                SubLord = TLord;

               

                // Divides the chosen sub the same way, starting from the sub's own index;
                // elapsedtime is now the offset within the sub.
                for (byte j = 0; j<=8; j++)
                {
                    TLord = (byte)Astronomy.FNMUD( SubLord + j, 9);

                    // Each sub-sub span is Dasa[sub] × Dasa[TLord] / 1080 degrees; example: for
                    // sub index 6 and TLord 6, 16 × 16 / 1080 = 0.237.
                    duration = (Dasa[SubLord] * Dasa[TLord] / 9) / 120.0;
                    if (elapsedtime <= duration)
                        j = 8;
                    else

                        elapsedtime -= duration;

                }

                CuspSubSub[i] = Astronomy.nLord(TLord + 1);
            }
        }
            catch (Exception ee)
            {
            }
    }

    /**
     * Computes all twelve cusps through KP, then finds for each body 1 to 12 the cusp arc
     * containing its longitude and records the house number in ActiveSet.PlanetIncusp. Cusp and
     * PlanetIncusp are also registered under the slot for the given KP number.
     */
    public void CuspCal(int lKPNo)
    {
        try
        {
            // Number 0 starts the cusp iteration from PlanetDegree[0]; any other number starts it
            // from the tabulated sub position returned by GetKPDeg2.
            if ( lKPNo == 0)
            {

                KP(GlobalFunction.ActiveSet.PlanetDegree[0], GlobalFunction.ActiveSet.DayNum, GlobalFunction.ActiveSet.dLatitude, GlobalFunction.ActiveSet.Dayan);
                CopyCuspTpKpNo(0);
            }
            else
            {
                KP(GetKPDeg2(lKPNo), GlobalFunction.ActiveSet.DayNum, GlobalFunction.ActiveSet.dLatitude,GlobalFunction.ActiveSet.Dayan);
                CopyCuspTpKpNo(GlobalFunction.ActiveSet.KPNo);
            }
            
           
            // A body belongs to house j when its longitude lies between cusp j and cusp j+1,
            // inclusive at both ends; the j+1 index wraps from 12 to 1.
            for (int i = 1; i<=12; i++)
            {
                for ( int j= 1; j<=12; j++)
                {
                    double PlanetDegree = GlobalFunction.ActiveSet.PlanetDegree[i];

                    int NxtIndex = (int)Astronomy.FNMUD( j, 12) + 1;

                    double CuspDegree = GlobalFunction.ActiveSet.Cusp[j];
                    double NCuspDegree = GlobalFunction.ActiveSet.Cusp[NxtIndex];



                    // When the arc crosses 0 degrees, the next cusp is lifted by 360, and bodies
                    // below 180 are lifted too so they can fall inside the lifted arc.
                    if (GlobalFunction.ActiveSet.Cusp[j] > GlobalFunction.ActiveSet.Cusp[NxtIndex])

                    {
                        NCuspDegree = GlobalFunction.ActiveSet.Cusp[NxtIndex] + 360.0;

                        if (PlanetDegree < 180)

                            PlanetDegree = PlanetDegree + 360.0;

                    }



                    if ((PlanetDegree >= CuspDegree) && (PlanetDegree <= NCuspDegree))
                    {
                       // The stored value is shifted by Rasi[0] here and shifted back below, so
                       // the net result is the house number j; example: j 3 with Rasi[0] 5 gives
                       // 7, then (7 - 5) mod 12 + 1 = 3.
                       GlobalFunction.ActiveSet.PlanetIncusp[i] = (byte)Astronomy.FNMUD( (j-1) + GlobalFunction.ActiveSet.Rasi[0], 12);
                        j = 12;
                    }

                }

               // If no arc matched, the body's previous PlanetIncusp value goes through this
               // conversion unchanged in kind.
               GlobalFunction.ActiveSet.PlanetIncusp[i] = (byte) (Astronomy.FNMUD((GlobalFunction.ActiveSet.PlanetIncusp[i] - GlobalFunction.ActiveSet.Rasi[0]), 12) + 1);

            }
            // Runs after every body is placed, so the registered array holds the complete result.
            CopyPlanetInCuspToKpNo(lKPNo);
             

        }
        catch (Exception ee)
        {

        }

    }
    
    // Iteratively solves cusps 10, 11, 12, 2 and 3; the others follow by opposition
    public void KP(double xlan, double t, double oLat, double yy)
    {
        try
        {
            // The iteration works on longitudes shifted by yy; the six solved cusps have yy
            // removed at the end.
            GlobalFunction.ActiveSet.Cusp[1] = Astronomy.FNMUD(xlan + yy, 360);

            double Mls = GlobalFunction.ActiveSet.Cusp[1];
            double gm = 0;
            double Alof = 0;
            double latRad = 0;
            double dW = 0;
            double dC = 0;
            double iCnt = 0;
            double dP = 0;
            double dE = 0;
            boolean isNew = true;
            int si = 0;

            // The loop state is si: 0 derives cusp 10, then 1 to 4 solve cusps 11, 12, 2 and 3 in
            // turn, each converging before si advances.
            while (true)
            {
                // isNew marks the start of a new cusp: the guess Mls becomes the trial longitude
                // gm and the iteration counter resets.
                if (isNew)
                {
                    //  the obliquity of the  ecliptic in radians
                    Alof = (23.45229444 - (t + 29218.5) * 3.5626283e-07) * Math.PI / 180;

                    iCnt = 0;
                    dE = Mls;
                    gm = Mls * Math.PI / 180;
                    latRad = oLat * Math.PI / 180;
                }
     

                // AO is the declination of the trial point, asin(sin λ sin ε) written as atan(x /
                // sqrt(1 - x²)).
                double AO = Math.sin(gm) * Math.sin(Alof);
                AO = Math.atan(AO / Math.sqrt(1 - (AO * AO))) * 180 / Math.PI;

                // ax is the right ascension, atan(cos ε tan λ); for longitudes between 90 and 270
                // degrees (4.71238898 is 3π/2 in radians) the result is moved 180 degrees into the
                // correct quadrant.
                double ax = Math.atan(Math.cos(Alof) * Math.tan(gm)) * 180 / Math.PI;
                if (gm > Math.PI / 2 && gm <= 4.71238898038469)
                    ax = Astronomy.FNMUD(ax + 180, 360);

                // DT is 90 plus asin(tan φ tan δ): the semi-arc in degrees that the cusp targets
                // below are fractions of.
                double ss = Math.tan(latRad) * Math.tan(AO * Math.PI / 180);

                double DT = Math.atan(ss / Math.sqrt(1 - (ss * ss))) * 180 / Math.PI + 90;

                // On the first pass the trial point is the shifted ascendant; dC is its right
                // ascension minus DT, which becomes the fixed reference right ascension for all
                // later cusps.
                if (si == 0)
                {
                    dC = Astronomy.FNMUD(ax - DT, 360);

                    // Converts dC from right ascension back to a longitude for cusp 10; at exactly
                    // 90 or 270 degrees, where the tangent is undefined, fixed constants are used
                    // instead.
                    dE = Math.atan((dC != 90 ? (dC != 270 ? Math.tan(dC * Math.PI / 180) : -8.385828E+07) : 2.287733E+07) / Math.cos(Alof)) * 180 / Math.PI;

                    if (dC > 90 && dC < 270)
                        dE = dE + 180;

                    dE = Astronomy.FNMUD(dE, 360);

                    GlobalFunction.ActiveSet.Cusp[10] = dE;

                    // Each cusp's first guess is 30 degrees past a neighbouring solved cusp.
                    Mls = Astronomy.FNMUD(GlobalFunction.ActiveSet.Cusp[10] + 30, 360);

                    dW = dC;

                    si = 1;
                    continue;
                }

                // Targets for cusps 11, 12, 2 and 3: the point's right ascension minus one or two
                // thirds of its semi-arc, with 60 or 120 added back for the cusps after the
                // ascendant; a cusp is solved when this matches dC.
                if (si == 1)

                    dW = ax - (DT / 3);

                else if (si == 2)

                    dW = ax - ((DT * 2) / 3);

                else if (si == 3)

                    dW = ax - ((DT * 2) / 3) - 60;

                else if (si == 4)

                    dW = ax - (DT / 3) - 120;

                dW = Astronomy.FNMUD(dW, 360);
             
                // Angular distance between the target and dC, folded into the range 0 to 180.
                double dQ1 = Math.abs(dW - dC);

                if (dQ1 > 180)

                    dQ1 = 360 - dQ1;



                // Iterates until the mismatch is within 0.001 degree; there is no iteration limit.
                if (dQ1 > .001)
                {
                    if (iCnt == 0)
                    {

                        // The first correction moves the longitude by the whole right-ascension
                        // error.
                        dE = Astronomy.FNMUD(dE + dC - dW, 360);

                        gm = Math.PI * dE / 180;

                        dP = dW;

                        iCnt = 1;
                    }
                    else
                    {

                        iCnt = iCnt + 1;

                        double dU = Math.abs(dP - dC);

                        if (dU > 180)

                            dU = 360 - dU;

                        double dQ = Math.abs(dP - dW);

                        if (dQ > 180)

                            dQ = 360 - dQ;

                        // Later corrections scale the error by the ratio of the previous step's
                        // effect (dU / dQ), a secant-style update.
                        dE = Astronomy.FNMUD((dE + ((dC - dW) * dU) / dQ), 360);

                        gm = Math.PI * dE / 180;

                        dP = dW;
                    }
                    isNew = false;
                    continue;
                }
                else
                {

                    // Each solved cusp is stored, and si and the next starting guess are advanced;
                    // cusp 2 starts from cusp 1 + 30 because cusp 1 is already known.
                    if (si == 1)
                    {
                        GlobalFunction.ActiveSet.Cusp[11] = dE;

                        Mls = Astronomy.FNMUD(GlobalFunction.ActiveSet.Cusp[11] + 30, 360);

                        si = 2;

                    }
                    else if (si == 2)
                    {
                        GlobalFunction.ActiveSet.Cusp[12] = dE;

                        Mls = Astronomy.FNMUD(GlobalFunction.ActiveSet.Cusp[1] + 30, 360);

                        si = 3;

                    }
                    else if (si == 3)
                    {
                        GlobalFunction.ActiveSet.Cusp[2] = dE;

                        Mls = Astronomy.FNMUD(GlobalFunction.ActiveSet.Cusp[2] + 30, 360);

                        si = 4;

                    }

                    else if (si == 4)
                    {
                        GlobalFunction.ActiveSet.Cusp[3] = dE;

                        // cusps 10, 11, 12, 1, 2, 3
                        for (int i = 1; i <= 6; i++)
                        {
                            // Maps i = 1 to 6 onto cusps 10, 11, 12, 1, 2 and 3 through (i + 8)
                            // mod 12 + 1.
                            int cuspIndex = (int) Astronomy.FNMUD(i + 8, 12) + 1;

                            // Removes the yy added at the start; this must run before the
                            // opposites below so they are derived from unshifted values.
                            GlobalFunction.ActiveSet.Cusp[cuspIndex] = Astronomy.FNMUD(GlobalFunction.ActiveSet.Cusp[cuspIndex] - yy, 360);
                        }

                        // The remaining six cusps are the solved ones plus 180.
                        GlobalFunction.ActiveSet.Cusp[4] = Astronomy.FNMUD(GlobalFunction.ActiveSet.Cusp[10] + 180, 360);

                        GlobalFunction.ActiveSet.Cusp[5] = Astronomy.FNMUD(GlobalFunction.ActiveSet.Cusp[11] + 180, 360);

                        GlobalFunction.ActiveSet.Cusp[6] = Astronomy.FNMUD(GlobalFunction.ActiveSet.Cusp[12] + 180, 360);

                        GlobalFunction.ActiveSet.Cusp[7] = Astronomy.FNMUD(GlobalFunction.ActiveSet.Cusp[1] + 180, 360);

                        GlobalFunction.ActiveSet.Cusp[8] = Astronomy.FNMUD(GlobalFunction.ActiveSet.Cusp[2] + 180, 360);

                        GlobalFunction.ActiveSet.Cusp[9] = Astronomy.FNMUD(GlobalFunction.ActiveSet.Cusp[3] + 180, 360);

                        return;
                    }
                    else
                    {
                        Mls = Astronomy.FNMUD(GlobalFunction.ActiveSet.Cusp[10] + 30, 360);

                        si = 1;
                    }

                    isNew = true;
                }
            }
        }
        catch (Exception ee)
        {
        }
    }

    // Start positions (deg, min, sec) of the 83 subs in each 120 degree block
    double GetKPDeg2(int nKPNum)
    {
        // Returns the start longitude of sub nKPNum, counting from 1 across all three 120-degree
        // blocks, or 0 if the lookup throws.
        double Degree = 0;
        try
        {
            short[] KPData = {0,0,0,0,46,40,3,0,0,3,40,0,4,46,40,5,33,20,7,33,20,9,20,0,11,26,40,13,20,0,15,33,20,16,13,20,
                  17,20,0,18,6,40,20,6,40,21,53,20,24,0,0,25,53,20,26,40,0,27,20,0,28,26,40,29,13,20,30,0,0,31,13,20,33,0,0,
                  35,6,40,37,0,0,37,46,40,40,0,0,41,6,40,41,53,20,43,53,20,45,40,0,47,46,40,49,40,0,50,26,40,52,40,0,53,20,
                  0,54,6,40,56,6,40,57,53,20,60,0,0,61,53,20,62,40,0,64,53,20,65,33,20,66,40,0,68,40,0,70,26,40,72,33,20,74,
                  26,40,75,13,20,77,26,40,78,6,40,79,13,20,80,0,0,81,46,40,83,53,20,85,46,40,86,33,20,88,46,40,89,26,40,90,
                  0,0,90,33,20,91,20,0,93,20,0,95,26,40,97,20,0,98,6,40,100,20,0,101,0,0,102,6,40,102,53,20,104,53,20,106,
                  40,0,108,33,20,109,20,0,111,33,20,112,13,20,113,20,0,114,6,40,116,6,40,117,53,20 };
            // Each entry holds three values (degrees, minutes, seconds), so KPLen is the number of
            // subs in one block.
            int KPLen = KPData.length/3;
            // Index selects the 120-degree block and xIndex the triple within it; example: with
            // KPLen subs per block, number KPLen + 1 gives Index 1 and xIndex 0, that is, the
            // first entry plus 120.
            int Index = (int) (Math.floor((nKPNum - 1) / (double) KPLen));
            int xIndex = (int) (Astronomy.FNMUD(nKPNum - 1, KPLen)) * 3;
                 // Converts the degree, minute and second values to decimal degrees, then adds 120
                 // for each whole block.
                 Degree = (KPData[xIndex] + (((double)KPData[xIndex + 1]) + (KPData[xIndex + 2] / 60.0)) / 60.0) + (120 * Index);
        }
        catch(Exception ee)
        {
        }
        return Degree;
    }
    /**
     * Registers PlanetIncusp under slot 0 or the non-zero KP slot. This assigns the array
     * reference, so the slot and PlanetIncusp are the same array afterwards and later writes show
     * in both.
     */
    void  CopyPlanetInCuspToKpNo(int index)
    {
        if (index == 0)
        {
            GlobalFunction.ActiveSet.PlanetIncusp0 = GlobalFunction.ActiveSet.PlanetIncusp;
           
        }
        else
        {
            GlobalFunction.ActiveSet.PlanetIncusp249 = GlobalFunction.ActiveSet.PlanetIncusp;
        
        }
    }
    /**
     * Same reference assignment for Cusp: Cusp0 or Cusp249 shares the live cusp array rather than
     * holding a snapshot.
     */
    void CopyCuspTpKpNo(int index)
    {
        if (index == 0)
        {
            GlobalFunction.ActiveSet.Cusp0 = GlobalFunction.ActiveSet.Cusp;
           
        }
        else
        {
            GlobalFunction.ActiveSet.Cusp249 = GlobalFunction.ActiveSet.Cusp;
            

        }

    }
    /**
     * Recomputes cusp lords and passes, for each house, the zero-based cusp sign, degree within
     * sign, sign lord, star lord, sub lord and sub-sub lord.
     */
    public void CallCuspCalc(byte[] ref1, double[] ref2, byte[] ref3, byte[] ref4, byte[] ref5, byte[] ref6)
    {
        byte[] lCuspRasi = new byte[13];
        double[] lPlnDeg = new double[13];
        byte[] lChartArray = new byte[13];
        byte[] lNakshatraLord = new byte[13];
        byte[] lCuspSub= new byte[13];
        byte[] lCuspSubSub= new byte[13];
         
        try
        {

            // Must run first: it refreshes ActiveSet.Cusp and all the lord arrays copied below.
            CuspNakSubLord();

            for (int i = 1; i <=12; i++)
            {
                // CUSPRASI is 1-based; the table uses 0 to 11.
                lCuspRasi[i] = (byte)(CUSPRASI[i] - 1);
              
                lPlnDeg[i] = Astronomy.FNMUD( GlobalFunction.ActiveSet.Cusp[i], 30);
            	
                lChartArray[i] = CuspLord[i];
                lNakshatraLord[i] = CuspNakshatraLord[i];
                lCuspSub[i] = CuspSub[ i];
                lCuspSubSub[i] = CuspSubSub[ i];
            
            
            }




        }

            catch (Exception ee)
            {
            }
        // The arrays are handed on even if CuspNakSubLord threw, in which case they keep whatever
        // had been copied.
        Dummy obj=new Dummy();
        obj.setlCuspRasi(lCuspRasi);
        obj.setlPlnDeg(lPlnDeg);
        obj.setChartArray(lChartArray);
        obj.setlNakshatraLord(lNakshatraLord);
        obj.setlRasi(lCuspSub);
        obj.setlRasiLord(lCuspSubSub);
    }
    /**
     * Transit variant: recomputes cusps and hands on their full 0 to 360 longitudes only.
     */
    public void CallCuspCalc_ForTransit(double[] ref2)
    {
        double[] lPlnDeg = new double[13];
    	try
        {

            CuspNakSubLord();

            for (int i = 1; i <=12; i++)
            {
                lPlnDeg[i] = GlobalFunction.ActiveSet.Cusp[i];
            }




        }

            catch (Exception ee)
            {
            }
        Dummy obj=new Dummy();
        obj.setlPlnDeg(lPlnDeg);
        
    }
    
    /**
     * Runs CuspOccupants and hands the PlnInStarOccupnt table itself to Dummy; the next
     * CuspOccupants call on this instance writes into that same array.
     */
    public void CallStarOccupntCalc(byte[][] ref1)
	{
    	byte[][] BestWorstNumber=null;
    	try
    	{
    		CuspOccupants();
    		BestWorstNumber=PlnInStarOccupnt;
    		Dummy obj= new Dummy();
    		
    		obj.setBestWorstNumber(BestWorstNumber);
    	
    	}
    	catch (Exception ball){}
    }
    /**
     * Same as above, handing on the Occupants table.
     */
    public  void CallOccupantsOfCuspCalc(byte[][] ref1)
	{
    	byte[][] BestWorstNumber=null;
    	try
    	{
    		CuspOccupants();
    		BestWorstNumber=Occupants;
    		Dummy obj= new Dummy();
    		
    		obj.setBestWorstNumber(BestWorstNumber);
    	
    	}
    	catch (Exception ball){}
    }
    /**
     * Same as above, handing on the PlnInStarOwner table.
     */
    public void CallStarOwnerCalc(byte[][] ref2)
	{
    	byte[][] BestWorstNumber=null;
    	try
    	{
    		CuspOccupants();
    		BestWorstNumber=PlnInStarOwner;
    		Dummy obj= new Dummy();
    		
    		obj.setBestWorstNumber(BestWorstNumber);
    	
    	}
    	catch (Exception ball){}
    }
    /**
     * Same as above, handing on the per-house sign lords in Owner.
     */
    public  void CallOwnerCalc(byte[] ref1)
	{
    	byte[] chart= null;
    	try
    	{
    		CuspOccupants();
    		chart=Owner;
    		Dummy obj= new Dummy();
    		
    		obj.setChartArray(chart);
    	
    	}
    	catch (Exception ball){}
    }
   
    /**
     * Rebuilds the per-planet cusp sign-lord and star-lord lists and hands on both string arrays.
     */
    public void CallSignStarLordCalc(String[] ref1, String[] ref2)
	{
    	String[] chart= null;
    	String[] chart2= null;
    	try
    	{
    		CuspSignStarLords();
    		chart=CuspSignLord;
    		chart2=CuspStarLord;
    		Dummy obj= new Dummy();
    		
    		obj.setValue(chart);
    		obj.setValue2(chart2);
    	
    	}
    	catch (Exception ball){}
    }
    /**
     * Reads PlanetIncusp as it stands without recomputing cusps, so cusps must have been computed
     * earlier; passes house numbers and zero-based signs for planets 1 to 9.
     */
    public void CallOccupantsCalc(byte[] ref1, byte[] ref2)
	{
		
    	byte[] lCuspRasi= new byte[10];
    	byte[] lPlnRasi= new byte[10];
    	int i=1; 
    	try
    	{
			for(i=1;i<=9;i++)
			{
			  lCuspRasi[i]=GlobalFunction.ActiveSet.PlanetIncusp[i];
	           lPlnRasi[i]=(byte) (GlobalFunction.ActiveSet.Rasi[i] -1);
			}
    		
    		
    		Dummy obj= new Dummy();
    		obj.setlCuspRasi(lCuspRasi);
    		obj.setTrasi(lPlnRasi);
    	
    	}
    	catch (Exception ball){}
    }
    
    /**
     * For each planet, looks up its star lord and reports the houses that lord rules by sign, the
     * houses it rules by star, and the house it occupies.
     */
    public void CallDepositedInStarCalc(String[] ref1, String[] ref2,String[] ref3)
	{
    	String[] DeptSign = new String[10];
    	String[] DeptStar  = new String[10];
    	String[] DeptCusp  = new String[10];
    	int i=0;
    	try
    	{
    		CuspSignStarLords();
    		
			
			for(i=1;i<=9;i++)
			{
				// NakshatraLord[i] indexes the per-planet lists, so it must lie in 1 to 9 for a
				// non-null entry.
				DeptSign[i] =CuspSignLord[ GlobalFunction.ActiveSet.NakshatraLord[i]];
				DeptStar[i] =	 CuspStarLord[ GlobalFunction.ActiveSet.NakshatraLord[i]];
				DeptCusp[i] =String.valueOf(GlobalFunction.ActiveSet.PlanetIncusp[ GlobalFunction.ActiveSet.NakshatraLord[i]]);
			
			}
    		
    		
    		Dummy obj= new Dummy();
    		obj.setValue(DeptSign);	
    		obj.setValue2(DeptStar);
    		obj.setlPlanetIncusp(DeptCusp);
    	
    	}
    	catch (Exception ball){}
    }
    /**
     * Same report as CallDepositedInStarCalc, but keyed by each planet's sub lord from
     * ActiveSet.SubLord.
     */
    public void DispDepositedInSub(String[] ref1, String[] ref2,String[] ref3)
	{
    	String[] DeptSign = new String[10];
    	String[] DeptStar  = new String[10];
    	String[] DeptCusp  = new String[10];
    	int i=0;
    	try
    	{
    		CuspSignStarLords();
    		
			
			for(i=1;i<=9;i++)
			{
				// SubLord values index the per-planet lists and PlanetIncusp, so they must lie in
				// 1 to 9.
				DeptSign[i] =CuspSignLord[ GlobalFunction.ActiveSet.SubLord[i]];
				DeptStar[i] =	 CuspStarLord[ GlobalFunction.ActiveSet.SubLord[i]];
				 DeptCusp[i] =String.valueOf(GlobalFunction.ActiveSet.PlanetIncusp[ GlobalFunction.ActiveSet.SubLord[i]]);
			
			}
    		
    		
    		Dummy obj= new Dummy();
    		obj.setValue(DeptSign);	
    		obj.setValue2(DeptStar);
    		obj.setlPlanetIncusp(DeptCusp);
    	
    	}
    	catch (Exception ball){}
    }
    /**
     * Converts the house-by-planet score grid into per-planet lists: row r of ref1 gets codes for
     * every house where planet r has a non-zero score, packed from slot 0.
     */
    void PlanetSignificators(byte[][] ref1)
    {
        
    	float[][] HS2dArray = null;
    	byte gp=0,r=0,k=0;
    	int Val=0;
    	try               
        {
        
        	// One row per house (0 to 11) and one column per planet (1 to 9); FillHSArr adds to
        	// these zero-initialised cells.
        	HS2dArray=new float[12][];	
        	for(int j=0;j<HS2dArray.length;j++)
   	  	  	{
        		HS2dArray[j]=new float[10];
   	  	  	}

            FillHSArr(HS2dArray);
            for (r = 1; r < 10; r++)
            {

                int place = 0;
                for (k = 0; k <=11; k++)
                {

                    // Grades scores: above 1 is grade 1; 0.75 to 1 inclusive is grade 2; any other
                    // positive score is grade 3. For example, a score of exactly 1.0 is grade 2,
                    // and 1.25 is grade 1.
                    if (HS2dArray[k][r] != 0)
                    {
                        if (HS2dArray[k][r] > 1)
                            Val=1;
                        else if (HS2dArray[k][r] >= 0.75 && HS2dArray[k][r] <= 1)
                            Val=2;
                        else if (HS2dArray[k][r] < 0.75)
                            Val=3;
                        else
                            Val = 0;

                    }
                    else

                        Val = 0;

                    if (Val != 0)
                    {

                        // house number, offset by 12 or 24 for the weaker grades
                        gp =(byte) (k + 1);

                        // Codes are house number, house + 12 or house + 24 by grade; example:
                        // house 2 at grade 3 gives 26.
                        if (Val == 2)

                            gp = (byte) (gp + 12);

                        if (Val == 3)

                            gp = (byte) (gp + 24);

                        // ref1 rows need room for up to twelve codes, one per house; row 0 is
                        // never written because r starts at 1.
                        ref1[r][place++]=(byte) gp;

                    }

                }

            }
        }
        catch (Exception ee)
        {
        }
    }

    /**
     * Adds significator weights per house and planet: 0.75 for an occupant, 1 for each planet in
     * an occupant's star, 0.25 for the house's sign lord, and 0.5 for each planet in the sign
     * lord's star.
     */
    void FillHSArr(float[][] HS2dArray)
    {       
    	try 
        {
            byte[] SignOfCusp;
          
            int p, Hp;

            // Recomputes cusps on a throwaway instance; only its writes to the shared ActiveSet
            // matter here.
            if (GlobalFunction.gPackageType == 6)

                new House_KP().CuspCal(GlobalFunction.ActiveSet.KPNo);

            else
                new House_KP().CuspCal(0);

            SignOfCusp = new byte[12];


            // Sign number of each cusp, held 0-based by house (index 0 is house 1).
            for (short i = 0; i <=11; i++)

              
                SignOfCusp[i] = (byte)(Math.floor(GlobalFunction.ActiveSet.Cusp[i + 1] / 30) + 1);

            for (byte i = 0; i <=11; i++)
            {

                // p is reset for each k, so it is either the current planet when it occupies house
                // i+1, or -1.
                p = -1;
                for ( byte k = 1; k <= 9; k++)
                {
                    // Example: planet 3 in house 2 adds 0.75 to cell [1][3].
                    if (i + 1 == GlobalFunction.ActiveSet.PlanetIncusp[k])
                        p = k;
                    else p = -1;

                    if (p != -1)

                        HS2dArray[i][p] = (float) (HS2dArray[i][p] + .75);

                    // The sign-lord weight is added once per house, on the first planet pass.
                    if (k == 1)
                    {
                        Hp = Astronomy.RLord( SignOfCusp[i]);
                        HS2dArray[i][Hp] = (float) (HS2dArray[i][Hp] + .25);

                    }

                    for (int l = 1; l <=9; l++)
                    {
                        // Planet l gains 1 for each occupant of the house that is its star lord,
                        // so a planet in the star of two occupants gains 2.
                        Hp = (p == GlobalFunction.ActiveSet.NakshatraLord[l]) ? l : -1;
                        if (Hp != -1)
                                HS2dArray[i][Hp] = HS2dArray[i][Hp] + 1;
                        if (k == 1)
                        {

                            // Also on the first pass only, each planet whose star lord is the
                            // house's sign lord gains 0.5.
                            int dd = Astronomy.RLord( SignOfCusp[i]);
                            if ((dd == GlobalFunction.ActiveSet.NakshatraLord[l]))
                              HS2dArray[i][l] = HS2dArray[i][l] + (float) 0.5;
                                
                        }
                    }

                }

            }

            
            }
        catch (Exception ee) 
    {
        }
	}
    
    /**
     * Converts the same score grid into per-house lists: row r of ref1 (house r+1) gets codes for
     * each planet with a non-zero score, scanned in order 1 to 9.
     */
    void HouseSignificators(byte[][] ref1)
    {

    	float[][] HS2dArray = null;
    	byte gp=0,i=0,r=0,k=0;
    	int Val=0;
    	try
        {

 
        	HS2dArray=new float[12][];	
            for (i = 0; i <12; i++)
            {           	
            	HS2dArray[i]=new float[10];
            }
            FillHSArr(HS2dArray);
            // Rows are 0-based houses, while columns are planets 1 to 9.
            for (r = 0; r <12; r++)
            {
            	int place = 0;
            	for (k = 1; k <= 9; k++)
            	{
            	
            		if(HS2dArray[r][k]!=0)
            		{
            			if(HS2dArray[r][k]>1)
            				Val=1;
            			else if (HS2dArray[r][k] >= .75 && HS2dArray[r][k] <= 1)
            				Val = 2;
            			else if (HS2dArray[r][k] < .75)
            				Val = 3;
            			else
            				Val = 0;
            		}
            		else
            			Val=0;

            		if (Val != 0)
            		{
            			// planet number, offset by 9 or 18 for the weaker grades
            			gp = k;
            			// Codes are planet number, planet + 9 or planet + 18 by grade; example:
            			// planet 7 at grade 2 gives 16.
            			if (Val == 2)

            				gp = (byte)(gp + 9);
            			if (Val == 3)

            				gp = (byte)(gp + 18);

            			// Up to nine codes fill slots 0 to 8; the remaining slot stays 0.
            			ref1[r][place++] = gp;
            		}


            	}

            }
        }
        catch (Exception ee)
        {
        }
    
    }

    /**
     * Allocates a fresh 12 × 10 house table, fills it and hands it to Dummy; it stays referenced
     * by HouseSig.
     */
    public void CallHouseSignCalc(byte[][] ref1)
	{
    	HouseSig = new byte[12][];
    	for (int j = 0; j <12; j++)
        {	
    		HouseSig[j]=new byte[10];    	
            
        }
    	HouseSignificators(HouseSig);
	    byte[][] BestWorstNumber=HouseSig;
	  	Dummy obj= new Dummy();
		obj.setSigOfHouse(BestWorstNumber);
    }
    /**
     * Allocates a 10 × 12 planet table indexed by planet, fills it and passes it through the same
     * setter used for the house table.
     */
    public void CallPlanetSignCalc(byte[][] ref1)
	{
    	PlanetSig = new byte[10][];
    	for (int j = 0; j <10; j++)
        {	
    		PlanetSig[j]=new byte[12];    	
            
        }
    	PlanetSignificators(PlanetSig);
	    byte[][] BestWorstNumber=PlanetSig;
	  	Dummy obj= new Dummy();
		obj.setSigOfHouse(BestWorstNumber);
    }
    /**
     * For bodies 1 to 12, passes the zero-based sign, degree within sign and sign lord from the
     * current ActiveSet, without recomputing anything.
     */
    public void CallPlanetsSubCalc(double[] ref1,byte[] ref2, byte[] ref3)
	{
    	double[] lPlnDeg=null;
    	byte[] lRasi = null;
    	byte[] lRasiLord = null;
    	try
    	{
    		 lPlnDeg=new double[13];
    		 lRasi=new byte[13]; 
    		 lRasiLord=new byte[13];
    		
    		for(int i=1;i<=12;i++)
    		{
    			lRasi[i] =(byte)( GlobalFunction.ActiveSet.Rasi[i]-1);
    			lPlnDeg[i]= Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[i] , 30);
    			lRasiLord[i]= Astronomy.RLord( GlobalFunction.ActiveSet.Rasi[i]);
    			
    
    		}	
    	
    	}
    	catch (Exception ball){}
    	Dummy obj= new Dummy();
		obj.setlPlnDeg(lPlnDeg);
		obj.setlRasi(lRasi);
		obj.setlRasiLord(lRasiLord);

    }
    /**
     * Collects seven ruling planets: the star lord and sign lord of entries 0 and 2, the day lord,
     * and SubLord entries 0 and 2.
     */
    public void CallRulingPlanetsCalc(byte[] ref4)
    {       
    	byte[] RulingPlanets=null;
    	try
    	{
    		Astronomy xAstrosoft=new Astronomy();

    		// Fixed slots: 0 to 3 star/sign pairs, 4 weekday, 5 and 6 sub lords; the day lord
    		// works out as (Days1 - 1) mod 7 + 1, always 1 to 7.
    		RulingPlanets=new byte[7];
    		RulingPlanets[0] = GlobalFunction.ActiveSet.NakshatraLord[0];
    		RulingPlanets[1] = Astronomy.RLord(GlobalFunction.ActiveSet.Rasi[0]);
    		RulingPlanets[2] = GlobalFunction.ActiveSet.NakshatraLord[2];
    		RulingPlanets[3] = Astronomy.RLord(GlobalFunction.ActiveSet.Rasi[2]);
    		// Day Lord
    		RulingPlanets[4]=(byte)(Astronomy.FNMUD(xAstrosoft.Days1(GlobalFunction.ActiveSet.DOB) - 1.0, 7.0) + 1);

    		// Sub Ruler
    		RulingPlanets[5] =GlobalFunction.ActiveSet.SubLord[0];

    		// Subsub Ruler
    		RulingPlanets[6]=GlobalFunction.ActiveSet.SubLord[2];

    	}
    	catch (Exception ee)
    	{

    	}
    		Dummy obj=new Dummy();
    		obj.setlRasi(RulingPlanets);
    }
    
    /**
     * Builds the 249-row sub table (three 120-degree blocks of 83): for each row, sign lord, star,
     * sub, zero-based sign, start degree within sign, and the degree within sign where the next
     * row starts. Rows are 1-based; index 0 is unused.
     */
    public void KPTables(int[] ref1, int[] ref2, int[] ref3, byte[] ref4, double[] ref5, double[] ref6)
    {
        int[] tbVal1=new int[250];
        int[] tbVal2=new int[250];
    	int[] tbVal3=new int[250];
    	byte[] rasi=new byte[250];
    	double[] Norm=new double[250];
        double[] Difference=new double[250];

        // The same nine periods as in CuspNakSubLord; a sub spans its period divided by 9 degrees.
        int[] Dasa = {7, 20, 6, 10, 7, 18, 16, 19, 17};

        // Maps the zero-based star and sub indices to the values stored in tbVal2 and tbVal3.
        int[] starorder = {9, 6, 1, 2, 3, 8, 5, 7, 4};

        // kept across entries: entries 22 and 62 reuse the previous star and sub
        int star = 0;

        int sub = 0;

        // Row 249 wraps its next start to position 0, so its Difference is 0.
        for (int x = 1; x <= 249; x++)
        {
            // start of sub x
            int pos = (x - 1) % 249;

            // Each block covers 120 degrees and holds the same 83 rows.
            int block = pos / 83;

            int subNo = pos % 83;

            double subStart;

            // Rows 22 and 62 of a block are extra rows starting exactly at 30 and 90 degrees,
            // splitting a sub at a sign boundary; they keep the star and sub of the row before.
            if (subNo == 22)
                subStart = 30.0;
            else if (subNo != 62)
            {
                // Removing the two extra rows maps positions 0 to 82 onto the 81 regular subs (9
                // stars × 9 subs).
                if (subNo > 21)
                    subNo--;
                if (subNo > 61)
                    subNo--;

                int subInStar = subNo % 9;

                star = subNo / 9;

                double elapsed = 0;
                // Sums the periods of the subs before this one, starting from the star's own
                // index.
                for (int j = 0; j < subInStar; j++)
                    elapsed += Dasa[(j + star) % 9];

                // Example: position 23 maps to regular sub 22, which is star 2 and sub 4; 26.667 +
                // (6 + 10 + 7 + 18) / 9 = 31.222 degrees. Position 21 starts at 29.222, and the
                // extra row at 30 falls between them.
                subStart = 40.0 * star / 3.0 + elapsed / 9.0;

                // Sub lord index rotates with the star: sub k of star s uses index (k + s) mod 9.
                sub = (subInStar + star) % 9;
            }
            else
                subStart = 90.0;

            double PlnDeg = subStart + block * 120.0;

            double rasiPos = PlnDeg / 30.0;

            // The sign number passed to RLord is 1-based, from the truncated rasiPos.
            tbVal1[x] = Astronomy.RLord((byte) (int) (rasiPos + 1.0));

            tbVal2[x] = starorder[star];

            tbVal3[x] = starorder[sub];

            rasi[x] = (byte) (int) rasiPos;

            Norm[x] = Astronomy.FNMUD(PlnDeg, 30);

            // start of the following sub
            int nextPos = x % 249;

            // Recomputes the next row's start with the same rules. It also overwrites star and
            // sub, which is harmless because the following iteration recomputes them, except for
            // rows 22 and 62, where this pass left them unchanged.
            int nextBlock = nextPos / 83;

            int nextSubNo = nextPos % 83;

            double nextStart = 90.0;

            // nextStart begins at 90, so a next row of 62 keeps that value.
            if (nextSubNo == 22)
                nextStart = 30.0;
            else if (nextSubNo != 62)
            {
                if (nextSubNo > 21)
                    nextSubNo--;
                if (nextSubNo > 61)
                    nextSubNo--;

                int subInStar = nextSubNo % 9;

                star = nextSubNo / 9;

                double elapsed = 0;
                for (int j = 0; j < subInStar; j++)
                    elapsed += Dasa[(j + star) % 9];

                nextStart = 40.0 * star / 3.0 + elapsed / 9.0;

                sub = (subInStar + star) % 9;
            }

            double nextDeg = nextStart + nextBlock * 120.0;

            Astronomy.RLord((byte) (int) (nextDeg / 30.0 + 1.0));

            // The end of the current row is the next row's start, reduced to degrees within its
            // sign.
            Difference[x] = Astronomy.FNMUD(nextDeg, 30);
        }

        
 
      // All six 250-slot arrays are handed to Dummy together.
      Dummy obj=new Dummy();
      obj.setTbVal1(tbVal1);
      obj.setTbVal2(tbVal2);
      obj.setTbVal3(tbVal3);
      obj.setlRasi(rasi);
      obj.setlDistance(Norm);
      obj.setlLatitude(Difference);
      
    }
    /**
     * Same table as CallCuspCalc but for bhava starts; BhavaStart must already be filled on this
     * instance.
     */
    public void CallCuspBhavCalc(byte[] ref1, double[] ref2, byte[] ref3, byte[] ref4, byte[] ref5, byte[] ref6)
    {
        byte[] lCuspBhavRasi = new byte[13];
        double[] lPlnBhavDeg = new double[13];
        byte[] lChartBhavArray = new byte[13];
        byte[] lNakshatraBhavLord = new byte[13];
        byte[] lCuspBhavSub= new byte[13];
        byte[] lCuspBhavSubSub= new byte[13];
         
        try
        {

            // Recomputes cusps but not bhavas, so the bhava lords use BhavaStart from the last
            // FillBhava call.
            CuspNakSubBhavLord();

            for (int i = 1; i <=12; i++)
            {
                lCuspBhavRasi[i] = (byte) (CUSPBhavRASI[i] -1);
               
                // Degree within sign of the bhava start; example: 116.667 gives 26.667.
                lPlnBhavDeg[i] = Astronomy.FNMUD(BhavaStart[i], 30);
            	
                lChartBhavArray[i] = CuspBhavLord[i];
                lNakshatraBhavLord[i] = CuspBhavNakshatraLord[i];
                lCuspBhavSub[i] = CuspBhavSub[ i];
                lCuspBhavSubSub[i] = CuspBhavSubSub[ i];
            }
        }
        catch (Exception ee)
        {
        }
        Dummy obj=new Dummy();
        obj.setlCuspBhavRasi(lCuspBhavRasi);
        obj.setlPlnBhavDeg(lPlnBhavDeg);
        obj.setChartBhavArray(lChartBhavArray);
        obj.setlNakshatraBhavLord(lNakshatraBhavLord);
        obj.setlBhavRasi(lCuspBhavSub);
        obj.setlBhavRasiLord(lCuspBhavSubSub);
        
    }
    /**
     * Same sign, star, sub and sub-sub derivation as CuspNakSubLord, applied to BhavaStart. If
     * BhavaStart is still null, the exception is swallowed and the arrays keep their previous
     * contents.
     */
    public void  CuspNakSubBhavLord()
    {
        try
        {

            double[]  Dasa = { 7.0, 20.0, 6.0, 10.0, 7.0, 18.0, 16.0, 19.0, 17.0 };

            byte NakshatraNum = 0;
            byte[] CuspNakshatraNumber = new byte[13];
            byte TLord = 0;
            double duration = 0;
            double startJD = 0;
            byte SubLord = 0;
            if (GlobalFunction.gPackageType == 6)

                CuspCal(GlobalFunction.ActiveSet.KPNo);

            else
                CuspCal(0);

            // Slot 0 copies Rasi[0], as in CUSPRASI.
            CUSPBhavRASI[0] = GlobalFunction.ActiveSet.Rasi[0];

            for (byte i = 1; i<=12; i++)
            {
                // Example: a bhava start at 116.667 gives sign 4 and nakshatra floor(8.75) + 1 =
                // 9.
                CUSPBhavRASI[i] = (byte) (Math.floor(BhavaStart[i] / 30) + 1);

                NakshatraNum = (byte)(Math.floor((BhavaStart[i] * 3) / 40) + 1);

                CuspNakshatraNumber[ i] = NakshatraNum;

                CuspBhavLord[i] = Astronomy.RLord( CUSPBhavRASI[i]);

                CuspBhavNakshatraLord[ i] = Astronomy.nLord(CuspNakshatraNumber[i]);

                //FOR SUB LORD

                startJD = (Astronomy.FNMUD(BhavaStart[i], 13.3333333));

                double elapsedtime = startJD;

                for (byte j = 0; j<= 8; j++)
                {
                    TLord = (byte) (Astronomy.FNMUD((NakshatraNum - 1) + j, 9));

                    if (elapsedtime <= (Dasa[TLord] / 9.0))

                        j = 8;

                    else

                        elapsedtime -= (Dasa[TLord] / 9.0);

                }

                CuspBhavSub[ i] = Astronomy.nLord( TLord + 1);
                SubLord = TLord;

                for (byte j = 0; j<=8; j++)
                {

                    TLord = (byte) Astronomy.FNMUD( SubLord + j, 9);

                    duration = (Dasa[SubLord] * Dasa[TLord] / 9) / 120.0;

                    if (elapsedtime <= duration)
                        j = 8;
                    else
                        elapsedtime -= duration;

                }

                CuspBhavSubSub[i] = Astronomy.nLord( TLord + 1);
            }
         
        }

            catch (Exception ee)
            {
            }
    }

    /**
     * Same table as CallCuspCalc but for bhava middles, which must already be filled by FillBhava
     * on this instance.
     */
    public void CallCuspMiddleCalc(byte[] ref1, double[] ref2, byte[] ref3, byte[] ref4, byte[] ref5, byte[] ref6)
    {
        byte[] lCuspMiddleRasi = new byte[13];
        double[] lPlnMiddleDeg = new double[13];
        byte[] lChartMiddleArray = new byte[13];
        byte[] lNakshatraMiddleLord = new byte[13];
        byte[] lCuspMiddleSub= new byte[13];
        byte[] lCuspMiddleSubSub= new byte[13];
         
        try
        {

            // Like CuspNakSubBhavLord, recomputes cusps but reads BhavaMiddle as last filled.
            CuspNakSubMiddleLord();

            for (int i = 1; i <=12; i++)
            {
                lCuspMiddleRasi[i] = (byte)(CUSPMiddleRASI[i]-1);
               
                lPlnMiddleDeg[i] = Astronomy.FNMUD( BhavaMiddle[i], 30);
            	
                lChartMiddleArray[i] = CuspMiddleLord[i];
                lNakshatraMiddleLord[i] = CuspNakshatraMiddleLord[i];
                lCuspMiddleSub[i] = CuspMiddleSub[i];
                lCuspMiddleSubSub[i] = CuspMiddleSubSub[ i];
            }
        }
        catch (Exception ee)
        {
        }
        Dummy obj=new Dummy();
        obj.setlCuspMiddleRasi(lCuspMiddleRasi);
        obj.setlPlnMiddleDeg(lPlnMiddleDeg);
        obj.setChartMiddleArray(lChartMiddleArray);
        obj.setlNakshatraMiddleLord(lNakshatraMiddleLord);
        obj.setlMiddleRasi(lCuspMiddleSub);
        obj.setlMiddleRasiLord(lCuspMiddleSubSub);
        
    }
    /**
     * Same derivation again, applied to BhavaMiddle; a null BhavaMiddle leaves the Middle arrays
     * unchanged.
     */
    public void  CuspNakSubMiddleLord()
    {
        try
        {

            double[]  Dasa = { 7.0, 20.0, 6.0, 10.0, 7.0, 18.0, 16.0, 19.0, 17.0 };

            byte NakshatraNum = 0;
            byte[] CuspNakshatraNumber = new byte[13];
            byte TLord = 0;
            double duration = 0;
            double startJD = 0;
            byte SubLord = 0;
            if (GlobalFunction.gPackageType == 6)

                CuspCal(GlobalFunction.ActiveSet.KPNo);

            else
                CuspCal(0);

            CUSPMiddleRASI[0] = GlobalFunction.ActiveSet.Rasi[0];

            for (byte i = 1; i<=12; i++)
            {
                // Example: a middle at 133.333 gives sign 5 and nakshatra 11.
                CUSPMiddleRASI[i] = (byte)( Math.floor(BhavaMiddle[i] / 30) + 1);

                NakshatraNum = (byte) (Math.floor((BhavaMiddle[i] * 3) / 40) + 1);

                CuspNakshatraNumber[ i] = NakshatraNum;

                CuspMiddleLord[i] = Astronomy.RLord( CUSPMiddleRASI[i]);

                CuspNakshatraMiddleLord[ i] = Astronomy.nLord(CuspNakshatraNumber[i]);

                //FOR SUB LORD

                startJD = (Astronomy.FNMUD(BhavaMiddle[i], 13.3333333));

                double elapsedtime = startJD;

                for (byte j = 0; j<= 8; j++)
                {
                    TLord = (byte) (Astronomy.FNMUD((NakshatraNum - 1) + j, 9));

                    if (elapsedtime <= (Dasa[TLord] / 9.0))

                        j = 8;

                    else

                        elapsedtime -= (Dasa[TLord] / 9.0);

                }

                CuspMiddleSub[ i] = Astronomy.nLord( TLord + 1);

                SubLord = TLord;

                for (byte j = 0; j<=8; j++)
                {

                    TLord = (byte) Astronomy.FNMUD( SubLord + j, 9);

                    duration = (Dasa[SubLord] * Dasa[TLord] / 9) / 120.0;

                    if (elapsedtime <= duration)
                        j = 8;
                    else
                        elapsedtime -= duration;

                }

                CuspMiddleSubSub[i] = Astronomy.nLord( TLord + 1);
            }
            
        }

            catch (Exception ee)
            {
            }
    }

    /**
     * Computes the point PlanetDegree[0] + PlanetDegree[2] - PlanetDegree[1] and passes its degree
     * within sign and its 1-based sign number.
     */
    public void CallFortuna(double ref1, byte ref2){
    	double fortuna=0;
    	double fortune_deg=0;
    	byte fortuna_Rashi=0;
    	// Example: 100 + 50 - 200 = -50 wraps to 310, which is sign 11 at 10 degrees.
    	fortuna = Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[0] + GlobalFunction.ActiveSet.PlanetDegree[2] - GlobalFunction.ActiveSet.PlanetDegree[1], 360);
        fortune_deg = Astronomy.FNMUD(GlobalFunction.ActiveSet.PlanetDegree[0] + GlobalFunction.ActiveSet.PlanetDegree[2] - GlobalFunction.ActiveSet.PlanetDegree[1], 30);
        fortuna_Rashi = (byte)(Math.floor(fortuna / 30) + 1);
        Dummy obj=new Dummy();
        obj.setD_Value1(fortune_deg);
        obj.setB_value1(fortuna_Rashi);
    }
}
