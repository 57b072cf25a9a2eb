package com.brideDex;

public class VarshPhal  
{
	/**
	 * Static, so every instance shares it. VPSahams13300 writes each saham result here, and
	 * VarshphalInit also overwrites it with the Muntha's distance from point 1, so read it
	 * straight after the call that set it.
	 */
	static double sahamDegree ;   // 'saham ka maan
	/**
	 * Zero-based sign (0..11) of each of the 13 VarshPhalSet points, computed as floor(degree /
	 * 30); index 0 is the annual ascendant and index 10 the Muntha. Because it is static, all
	 * instances share it, and each constructor call reallocates it.
	 */
	static byte[] fRasi1;
	/**
	 * Zero-based birth-chart signs from MaleSet, filled by VarshphalInit; TriptakiChart and the
	 * first year-lord candidate read it.
	 */
	static byte[] mRasi1;
	/**
	 * Set by checkAspect: 1 when the sign angle between planetIndexA and planetIndexB is one of
	 * the angles that method lists, otherwise 0.
	 */
	byte Aspect ;
	/**
	 * Third input of VPSahams13300. checkAspect and checkCloseness also overwrite it with the sign
	 * angle or the degree gap they computed, and checkYogaThree and checkYogaSeven read that
	 * value.
	 */
	double pointC;
	/**
	 * Set by checkSignLists to 1 when planetIndexA is met first in the speed order; yoga checks
	 * read it straight after that call.
	 */
	short firstInList;
	/**
	 * 1 when checkAspect finds the two signs 0, 120 or 240 degrees apart; FillVarshYoga and
	 * checkYogaEleven to checkYogaThirteen test it.
	 */
	byte CONJUCT ;
	/**
	 * Working day value for VPAscendent. CallVarshSahams loads BaseDay into it, and VPAscendent
	 * adds the sidereal correction, so its fractional part becomes the sign's rising moment; later
	 * it briefly holds vPlanetBB[0].
	 */
	double decimalDay;
	/**
	 * Set by checkCloseness to 1 when the two planets' in-sign degrees lie within half the sum of
	 * their orbs.
	 */
	byte DEEPTHAMSA ;
	/**
	 * 1 for a chart timed between sunrise and sunset, 0 otherwise. VPSahams13300 swaps pointA and
	 * pointB when it is 0, and CallVarshSahams forces it to 1 around some sahams, then restores it
	 * from Sukla.
	 */
	byte Day1;
	/**
	 * Copies of planetIndexA and planetIndexB taken at the start of each yoga check so the check
	 * can restore them. Nested checks overwrite these copies, which is why FillVarshYoga resets
	 * the indices from them between calls.
	 */
	short savedPlanetA;
	/**
	 * Set by checkSignLists to 1 when the planet found first in the speed order has the lower
	 * in-sign degree of the pair.
	 */
	byte directionFlag;
	public Boolean  FillVarshYogaFlag;
	/**
	 * Result flag of searchFormedPlanet and of the third-planet search in checkYogaEight; it is
	 * reset to 0 after being read.
	 */
	short Formed;
	/**
	 * Planet number for the annual ascendant sign, rlord1[RasiY[0]]. FillVarshYoga pairs it with
	 * each other planet, and computeYogaNumber numbers the other planets around it.
	 */
	byte Lagnesh   ;
	byte NFLAG ;
	/**
	 * Prediction number of the current yoga, built by computeYogaNumber or set to a fixed value in
	 * VPSetYogaVars.
	 */
	short Nmber;
	/**
	 * Sidereal time in hours produced by VPAscendent and reduced with FNMUD by 24.
	 */
	double dSiddernalTime;
	/**
	 * Scratch value: checkYogaEleven sets it as a flag, and CallVarshSahams stores a saham's house
	 * offset in it.
	 */
	byte TMP; 
	/**
	 * First input of VPSahams13300, which swaps it with pointB in place for a night chart.
	 */
	double pointA;
	/**
	 * Planet indices 1..7 of the pair the yoga checks work on; the checks pass data through these
	 * fields rather than through arguments.
	 */
	short planetIndexA;
	/**
	 * Zero-based sign times 30: the ecliptic degree whose rising moment VPAscendent finds.
	 */
	short ascendantDeg;
	/**
	 * Second input of VPSahams13300, swapped with pointA for a night chart.
	 */
	double pointB;
	short planetIndexB;
	short secondInList;
	short savedPlanetB;
	/**
	 * Day offset set in CallVarshSahams from 1 January of the prediction year; VPAscendent's
	 * sidereal-time formula scales it.
	 */
	double dayCount;
	/**
	 * Planet whose near-end-of-sign degree checkYogaFourteen examines; searchFormedPlanet reads
	 * it.
	 */
	short groupPlanet;
	/**
	 * Loop counter of checkSignLists, left at the position where the scan stopped.
	 */
	short scanIndex;
	/**
	 * Loop counter shared by many yoga checks. Its final value is stored as the helper planet, so
	 * several checks clamp it to 7 when a loop runs to the end.
	 */
	short searchIndex;
	/**
	 * One flag per yoga slot. VPSetYogaVars fills slots 0 and 1 from VPYoga rows 1 and 2, slots
	 * from 2 and from 10 upward with one pair each from rows 3 and 4, and slots 18..29 from rows
	 * 5..16.
	 */
	short[] VPYogaFormed = new short[30];
	/**
	 * Maps a zero-based sign to a planet number 1..7. It is used as PlanetDegree[rlord1[sign]],
	 * for Lagnesh, and for the year-lord candidates.
	 */
	byte []rlord1 ; 
	/**
	 * Month offset that VarshphalInit adds to the Muntha at 2.5 degrees a month; set by
	 * CallMonthlyPrediction and otherwise 0.
	 */
	int MonthNo ;
	/**
	 * Outputs of VPPredMuntha and VPPredVarshesh: a house number, the house of its lord, and a
	 * strength code.
	 */
	short HouseNo;
	short Strength;
	short HouseLordNo;
    /**
     * Per slot, up to four planet indices: VPSetYogaVars puts the pair in columns 0 and 1 and a
     * helper planet or code in columns 2 and 3.
     */
    short[][]VPYogaPlanet;
    /**
     * One-based signs of the slot's two planets, written for the slots filled from rows 3 and 4.
     */
    short[][]VPYogaRasi;
    /**
     * Two position codes per slot, chosen in VPSetYogaVars from retrograde flags and placements.
     */
    short[][]VPYogaPosition;
    /**
     * Prediction number per slot: computeYogaNumber's range 1..72, 73..144 for row 4, or fixed
     * values 147..157.
     */
    short[]VPYogaPredNo;
    /**
     * In-sign degrees of the pair, written for the same slots as VPYogaRasi.
     */
    double[][] VPYogaDeg;
    // These are used in calculation of Varsh yoga
    short RasiY[];
    /**
     * DegreeY holds the degree within the sign, RasiY the zero-based sign and RetrogY the Retro
     * flag; PositionY holds the Teva placement for the first ten points. FillVarshYoga fills all
     * four from VarshPhalSet.
     */
    double DegreeY[];
    short RetrogY[];
    short PositionY[];
    /**
     * Row r, column p holds the result of yoga test r for planet p (1..7), or 0 when the test
     * fails; rows 1 and 2 use column 1 only.
     */
    short VPYoga[][];
	/**
	 * Annual chart date with the year stored relative to GlobalFunction.firstYear; VPAscendent
	 * adds firstYear back.
	 */
	DtType  tDate2;

	/**
	 * Allocates the working arrays. fRasi1 and mRasi1 are static, so constructing a second
	 * instance replaces the arrays an earlier instance was using.
	 */
	public VarshPhal() 
	{
		 rlord1 = new byte[]{3,6,4,2,1,4,6,3,5,7,7,5};
		 int j = 0;
		 MonthNo=0; HouseNo=0;
		 Strength=0; HouseLordNo=0;
		 VPYogaFormed = new short[30];
		 VPYogaPlanet = new short[30][];
		 VPYogaRasi = new short[30][];
		 VPYogaPosition = new short[30][];
		 VPYogaPredNo = new short[30];
		 VPYogaDeg = new double[30][];
		 mRasi1 = new byte[13]; 
		 fRasi1 = new byte[13]; 
		 RasiY = new short[13];
		 DegreeY = new double[13];
		 RetrogY = new short[13];
		 PositionY = new short[13];
		 // Each slot holds four planets plus two position, two sign and two degree entries,
		 // matching the indexing used in VPSetYogaVars.
		 for(j=0; j<30; j++){
			 VPYogaPlanet[j] = new short[4];
			 VPYogaPosition[j] = new short[2];
			 VPYogaRasi[j] = new short[2];
			 VPYogaDeg[j] = new double[2];	 
		 }
		 // Rows are indexed directly by yoga number up to 16, eight columns each.
		 VPYoga = new short[17][];
		 for(j=0; j<17; j++){
			 VPYoga[j] = new short[8];
		 }
		 tDate2 = new DtType();
	}
	
	/**
	 * Finds the annual chart moment for OptPredictionYear and recalculates VarshPhalSet. The full
	 * work runs only when CurrentVarshYear differs from PrevVarshYear; otherwise ActiveSet is
	 * pointed at VarshPhalSet and only VarshphalInit runs.
	 */
	public void  SetVarshphalDateTime( ) 
	{ int f, k;
	double yearMethod;
		try
		{
            Astronomy  astro = new Astronomy();
			// OptCalculationMode is forced to true for the recalculations and restored at the end.
			// The restore sits inside the try, so an exception leaves it true.
			boolean ModePrevious = GlobalFunction.OptCalculationMode;
			GlobalFunction.OptCalculationMode = true;
            if (GlobalFunction.CurrentVarshYear != GlobalFunction.PrevVarshYear)
            {
                // The birth chart is needed before the annual moment can be derived from its DOB
                // and TOB, so it is computed first with ActiveSet temporarily pointing at MaleSet.
                if (!GlobalFunction.MaleSet.PlanetDegreeCalcFlag)
                {
                    GlobalFunction.ActiveSet = null;
                    GlobalFunction.ActiveSet = GlobalFunction.MaleSet;
                    GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;
                    astro.SetAstroData();
                    GlobalFunction.MaleSet = GlobalFunction.ActiveSet;
                    GlobalFunction.ActiveSet = null;
                    GlobalFunction.ActiveSet = GlobalFunction.VarshPhalSet;
                }
	            // Each SetAstroData call in this class is preceded by clearing this flag on the
	            // set that ActiveSet currently holds.
	            GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;
	            astro.SetAstroData();
	                                                           
                // Days per year for each OptVarshphalMethod value. Any other value throws, the
                // method's catch takes it, and nothing after this point runs.
                switch (GlobalFunction.VarshPhalSet.OptVarshphalMethod)
                {
                    case 0: yearMethod = 365.25875; break;
                    case 1: yearMethod = 365.242193; break;
                    case 2: yearMethod = 365.256363; break;
                    case 3: yearMethod = 365.25; break;
                    default: throw new Exception("Wrong Varshphal Method!!!");
                }
                
				GlobalFunction.Lmt1 = 10964.0;
				double dAtRetro = astro.Days(GlobalFunction.MaleSet.DOB, GlobalFunction.MaleSet.TOB);
				// First estimate: the birth day number plus the whole years times the year length.
				// Example: born 1990, prediction year 2000, method 3 adds 10 × 365.25 = 3652.5
				// days.
				dAtRetro = (GlobalFunction.VarshPhalSet.OptPredictionYear - GlobalFunction.MaleSet.DOB.Year)*yearMethod + dAtRetro;
				
				// Method 3 refines the estimate until CalcDegree(1, day), the Sun per the comment
				// below, is back at its birth longitude.
				if (GlobalFunction.VarshPhalSet.OptVarshphalMethod == 3)
				{
                    // Find the moment the Sun returns to its birth longitude
                    double dd = 365.25;
                    double dLongitude = astro.CalcDegree(1, astro.Days(GlobalFunction.MaleSet.DOB, GlobalFunction.MaleSet.TOB));
                    // Dayan is set once, at the first estimate, before the search begins.
                    if (GlobalFunction.OptAyanamsaIndex > 0)
                    {
                        GlobalFunction.VarshPhalSet.Dayan = astro.CalcAyanamsaOther( dAtRetro, GlobalFunction.OptAyanamsaIndex);
                    }
                    else
                    {
                        GlobalFunction.VarshPhalSet.Dayan = astro.CalcAyanamsa(dAtRetro) + astro.CalcNutation(dAtRetro);
                    }
					double LongitudeDayLater;
					// The gap is wrapped into -180..180 so the correction moves toward the nearer
					// crossing; for example, 359 becomes -1.
					LongitudeDayLater = dLongitude - astro.CalcDegree(1, dAtRetro);
					if (LongitudeDayLater > 180)
						LongitudeDayLater = LongitudeDayLater - 360;
					if (LongitudeDayLater < -180)
						LongitudeDayLater = LongitudeDayLater + 360;
					// A full first step at 360 degrees per 365.25 days: a 2-degree gap moves the
					// date by 365.25 × 2 / 360 ≈ 2.03 days.
					dAtRetro = dAtRetro + ((dd * LongitudeDayLater) / 360);
					k = 0;
					// Later steps use half that rate (divide by 720). The loop stops when the gap
					// is within 0.0001 degree or after 50 passes, whichever comes first, with no
					// signal that the limit was reached.
					while ((Math.abs(LongitudeDayLater) > 0.0001) && (k < 50))
					{
						k = k + 1;
						LongitudeDayLater = dLongitude - astro.CalcDegree(1, dAtRetro);
						if (LongitudeDayLater> 180)
							LongitudeDayLater = LongitudeDayLater - 360;
						if (LongitudeDayLater < -180)
							LongitudeDayLater = LongitudeDayLater + 360;
						dAtRetro = dAtRetro + (dd * LongitudeDayLater) / 720;
					}
				}             
				
                // The converged day number becomes the annual DOB and TOB; the set is recalculated
                // for that moment before VarshphalInit places the Muntha.
                GlobalFunction.VarshPhalSet.DOB.NumToDateType(dAtRetro);                
                GlobalFunction.VarshPhalSet.TOB.NumToTimeType(dAtRetro);
				
                GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;
				astro.SetAstroData();
				VarshphalInit();
                // Without the local-date flag, the computed moment is also copied into VarshDOB
                // and VarshTOB and the set is named after the year.
                if (!GlobalFunction.VarshPhalLocalDateFlag)
                {
                    GlobalFunction.VarshPhalSet.Name = "Year-" + GlobalFunction.VarshPhalSet.OptPredictionYear;
                    GlobalFunction.VarshPhalSet.VarshDOB.StrToDtType(GlobalFunction.VarshPhalSet.DOB.DateToStr());
                    GlobalFunction.VarshPhalSet.VarshTOB.StrToTmType(GlobalFunction.VarshPhalSet.TOB.TimeToStr());
                }
                else
                {
                    //now varshphal  DOB has been calculated using Astronomical date and time
                    //But if local date and time for varshphal exists then use them instead

                    //If no local time was entered, the calculated date and time are taken as local
                    if (GlobalFunction.VarshPhalSet.VarshTOB.TimeToStr().equals("00:00:00") && GlobalFunction.VarshPhalSet.VarshDOB.Year == 0)
                    {
                        GlobalFunction.VarshPhalSet.VarshDOB.StrToDtType(GlobalFunction.VarshPhalSet.DOB.DateToStr());
                        GlobalFunction.VarshPhalSet.VarshTOB.StrToTmType(GlobalFunction.VarshPhalSet.TOB.TimeToStr());                        
                    }

                    // The local date and time replace DOB and TOB. Index 10 is saved here and put
                    // back after SetAstroData, so the Muntha set by VarshphalInit survives the
                    // recalculation.
                    GlobalFunction.VarshPhalSet.DOB.StrToDtType(GlobalFunction.VarshPhalSet.VarshDOB.DateToStr());
                    GlobalFunction.VarshPhalSet.TOB.StrToTmType(GlobalFunction.VarshPhalSet.VarshTOB.TimeToStr());           
                    double p = GlobalFunction.VarshPhalSet.PlanetDegree[10];
                    byte[] b1 = new byte[4];
                    b1[0] = GlobalFunction.VarshPhalSet.Rasi[10];
                    b1[1] = GlobalFunction.VarshPhalSet.Nakshatra[10];
                    b1[2] = GlobalFunction.VarshPhalSet.Retro[10];
                    b1[3] = GlobalFunction.VarshPhalSet.Combust[10];

                    GlobalFunction.ActiveSet = null;
                    GlobalFunction.ActiveSet = GlobalFunction.VarshPhalSet;
                    GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;
                    astro.SetAstroData();

                    GlobalFunction.VarshPhalSet.PlanetDegree[10] = p;
                    GlobalFunction.VarshPhalSet.Rasi[10] = b1[0];
                    GlobalFunction.VarshPhalSet.Nakshatra[10] = b1[1];
                    GlobalFunction.VarshPhalSet.Retro[10] = b1[2];
                    GlobalFunction.VarshPhalSet.Combust[10] = b1[3];
                    // fRasi1 is rebuilt from the recalculated degrees so later tables use the
                    // local-time chart.
                    for(f=0; f <=12; f++ )
                        fRasi1[f] = (byte)Math.floor( GlobalFunction.VarshPhalSet.PlanetDegree[f]/30.0);
                }
				// Recording the year makes the next call for the same year take the short branch
				// below.
				GlobalFunction.PrevVarshYear = GlobalFunction.CurrentVarshYear;
			}
			else
			{
				GlobalFunction.ActiveSet = null;
                GlobalFunction.ActiveSet = GlobalFunction.VarshPhalSet;
				VarshphalInit();
			}
			GlobalFunction.OptCalculationMode = ModePrevious;
		}
		catch (Exception e)
		{
		}
	}
	
	/**
	 * Builds, for each of the 13 points of the current ActiveSet, a zero-based sign, the in-sign
	 * degree, a quarter 1..4 and a zero-based nakshatra. It then runs VarshphalInit and
	 * GetNakSubLord on VarshPhalSet, restores ActiveSet, and passes the arrays to a Dummy with the
	 * ayanamsa index and degree set to 0.
	 */
	public void  CallVarshPlanetDegreeCalc(double[] lPlnDeg,byte[] lRasi, byte[] lNakshatra, byte[] lRetro, int[] lCharan, int  lAyanIndex, double lAyanDeg){
		
		Astronomy  astro;
		byte[] Placement = null;
		lPlnDeg = null;
		lRasi = null;
		lNakshatra = null;
		lCharan = null;
		try
		{
           astro = new Astronomy();
           DtType[] Da = new DtType[GlobalFunction.ijkNm.length/3];
		    // Every entry of ijkNm holds three values: year, month and day
		    for(int q=0; q <( GlobalFunction.ijkNm.length/3); q++)
		    {
                Da[q] = new DtType();
                Da[q].Year = GlobalFunction.ijkNm[q * 3];
                Da[q].Month = GlobalFunction.ijkNm[(q * 3) + 1];
                Da[q].Day = GlobalFunction.ijkNm[(q * 3) + 2];
		    }
		
		    // Placement is computed from the ActiveSet's one-based Rasi array.
		    Placement  = new Teva().GetPlacement(GlobalFunction.ActiveSet.Rasi);	
		    lPlnDeg = new double[13];
		    lCharan = new int[13];
		    lRasi = new byte[13];  
		    lNakshatra = new byte[13];  

            for (short p = 0; p <= 12; p++)
            {
		        // Rasi in the set is one-based, so subtracting 1 gives 0..11.
		        lRasi[p] = (byte)(GlobalFunction.ActiveSet.Rasi[p] - 1);
		        lPlnDeg[p] = Astronomy.FNMUD( GlobalFunction.ActiveSet.PlanetDegree[p], 30.0 );
		        // The quarter counts 10/3-degree steps (degree × 3 / 10), takes them modulo 4 and
		        // adds 1. Example: 45 degrees gives floor(13.5) = 13, 13 mod 4 = 1, so quarter 2.
		        lCharan[p] = (int)Astronomy.FNMUD(Math.floor(GlobalFunction.ActiveSet.PlanetDegree[p] * 3.0 / 10.0), 4.0) + 1;
		        lNakshatra[p] = (byte)(GlobalFunction.ActiveSet.Nakshatra[p] - 1); // 1 means Ashwini and 27 Revati, so shift to zero based
		    }

		    // The caller's ActiveSet is saved so it is back in place after the annual-chart calls.
		    SetClass savedSet = new SetClass();
		    savedSet = GlobalFunction.ActiveSet;
		    GlobalFunction.ActiveSet = null;
            GlobalFunction.ActiveSet = GlobalFunction.VarshPhalSet;
		    VarshphalInit();
            astro.GetNakSubLord();
		    GlobalFunction.ActiveSet = null;
		    GlobalFunction.ActiveSet = savedSet;
		  }
		catch (Exception e)
		{
		}
        // This also runs after an exception, so the Dummy may receive null arrays or arrays filled
        // only partly.
        Dummy dum = new Dummy();
        dum.setlPlnDeg(lPlnDeg);
        dum.setlRasi(lRasi);  
        dum.setlNakshatra(lNakshatra);  
        dum.setlPlacement( Placement);
        dum.setlCharan(lCharan);
        dum.setlAyanIndex(0);
        dum.setlAyanDeg(0.0);
	}
	
	/**
	 * Builds a 10×10 relation table for points 0..9 from the sign distance alone and passes it to
	 * a Dummy. The parameter is replaced by a new array, so callers read the table back with
	 * getSigOfHouse.
	 */
	void VarshPhalFriendship(byte[][] sigOfHouse){
		
		// Relation by the distance in signs between two planets
		byte [] relationByDistance = new byte[]{3, 2, 1, 3, 1, 2, 3, 2, 1, 3, 1, 2};
		
		byte i, j;
		sigOfHouse = new byte[10][10];
		
		// The diagonal is 0; every other cell is relationByDistance at the forward distance from
		// i's sign to j's sign. The table reads the same at d and 12 − d, so the result is
		// symmetric: signs 2 and 5 give distances 3 and 9, both 3. Two planets in the same sign
		// get distance 0, which reads 3.
		for(i = 0; i <= 9; i++){
			for(j = 0; j <=9; j++){
				 if (i == j){
					sigOfHouse[i][j] = 0;
				}else{
					sigOfHouse[i][j] = relationByDistance[(byte)Astronomy.FNMUD(fRasi1[j] - fRasi1[i], 12.0)];
				}
			}
		}
		
          Dummy Dum = new Dummy();
	       Dum.setSigOfHouse(sigOfHouse);
	}
	
	/**
	 * 7×7 relation table for planets 1..7, with 4 on the diagonal in place of the 0 that
	 * VarshPhalFriendship uses.
	 */
	public void  CallVarshPhalFriendship(byte[][] bestWorstNumber){
		
	    byte i, j;
		  byte[][]sigOfHouse = new byte[10][10];
		  Dummy Dum = new Dummy();

		  VarshphalInit();  //'To reset the DOB for Varshphal
		  VarshPhalFriendship(sigOfHouse);
		  // The table is read back through the Dummy getter after VarshPhalFriendship stores it.
		  sigOfHouse = Dum.getSigOfHouse();  
		
	      bestWorstNumber = new byte[7][7];
		  
		  for(i = 0; i <= 6; i++){
				for(j = 0; j<= 6; j++){
					if (i == j){
						bestWorstNumber[i][j] = 4;
					}else{
						bestWorstNumber[i][j] = sigOfHouse[i + 1][j + 1];
					}
				}
		  }
	     Dum.setBestWorstNumber(bestWorstNumber);
	}
	
	/**
	 * Scores planets 1..7 in five rows by their relation to the planet mapped to the sign, hadda,
	 * drekkana and navamsa they occupy, and by distance from an exaltation point. Each relation r
	 * becomes (4 − r) times the row's weight, so relation 0 (the planet itself) scores highest and
	 * 3 lowest; the row maxima are 30, 20, 15, 10 and 5.
	 */
	public void  CallVarshPhalPanchvargeeyaBala(float[][] vPanchb){
		
		vPanchb = null;
		Dummy Dum = new Dummy();
		int i, j;
		byte k;
		double Sdp;
        try{             
		  // Upper degree limits of the five hadda of every sign
		  byte[][] haddBounds = {{0, 6, 12, 20, 25, 30}, {0, 8, 14, 22, 27, 30}, {0, 6, 12, 17, 24, 30},
				  {0, 7, 13, 19, 26, 30}, {0, 6, 11, 18, 24, 30}, {0, 7, 17, 21, 28, 30}, {0, 6, 14, 21, 28, 30},
				  {0, 7, 11, 19, 24, 30}, {0, 12, 17, 21, 26, 30}, {0, 7, 14, 22, 26, 30}, {0, 7, 13, 20, 25, 30},
				  {0, 12, 16, 19, 28, 30}};
		  // Lord of each hadda
		  byte[][] haddLord = {{5, 6, 4, 3, 7}, {6, 4, 5, 7, 3}, {4, 6, 5, 3, 7}, {3, 6, 4, 5, 7}, {5, 6, 7, 4, 3},
				  {4, 6, 5, 3, 7}, {7, 4, 5, 6, 3}, {3, 6, 4, 5, 7}, {5, 6, 4, 3, 7}, {4, 5, 6, 7, 3},
				  {6, 4, 5, 3, 7}, {6, 5, 4, 3, 7}};
		  // RSign1 and RSign2 give, at index j, the two signs mapped to planet j + 1; between them
		  // they cover all 12 signs, so every sign finds a planet.
		  byte[]RSign1  = new byte[]{4, 3, 0, 2, 8, 1, 9};
		  byte[]RSign2 = new byte[]{4, 3, 7, 5, 11, 6, 10};
		  short[] Bala = new short[]{0, 10, 33, 298, 165, 95, 357, 200};  // exaltation degree of each planet
		  byte[]drakhash = new byte[]{0, 4, 6, 5, 3, 9, 8, 0, 4, 1, 5, 3, 10, 8, 0, 4, 1, 5, 3, 10, 8, 7, 4, 1, 2, 3, 10, 11, 7, 4, 6, 2, 3, 9, 11, 7};

            VarshphalInit();  
            byte[][] sigOfHouse = new byte[10][10];
          // Rows: 0 sign, 1 exaltation, 2 hadda, 3 drekkana, 4 navamsa strength
            vPanchb = new float[6][];
            for(i = 0; i < 6; i++){
            	vPanchb[i] = new float[8];
            }
            VarshPhalFriendship(sigOfHouse);
            sigOfHouse = Dum.getSigOfHouse();
            
            // Row 0 uses weight 7.5: relation 0 gives 30, 1 gives 22.5, 2 gives 15 and 3 gives
            // 7.5. Setting j to 7 ends the search at the first planet found.
            for(i = 1; i <= 7; i++)
              {
	            for(j = 1; j <= 7; j++){
           	      if ((fRasi1[i] == RSign1[j - 1]) || (fRasi1[i] == RSign2[j -1])){
	                 vPanchb[0][i] = (4 - sigOfHouse[i][j]) * 7.5f;
	                j = 7;
	              }
              }
            }
            
            // Row 1 is the angular distance from the point 180 degrees away from Bala[i], folded
            // into 0..180 and divided by 9, giving 0..20. Example: Bala 10 with the planet at 10
            // gives (10 − 10 − 180) mod 360 = 180, a score of 20; with the planet at 190 it gives
            // 0.
            for(i = 1; i<=7;i++){
                vPanchb[1][i] = (float)Astronomy.FNMUD(GlobalFunction.VarshPhalSet.PlanetDegree[i] - Bala[i] - 180.0, 360.0);
                if ((vPanchb[1][i] > 180.0f)){
             		vPanchb[1][i] = 360.0f - vPanchb[1][i];
                }
                vPanchb[1][i] = vPanchb[1][i] / 9.0f;
            }
            // Row 2 finds which of the five hadda spans holds the in-sign degree, takes that
            // span's lord, and scores its relation at weight 3.75. k switches from sign to
            // relation once the lord is found. Example: sign 0 at 8 degrees lies in the span
            // 6..12.
            for(i = 1; i<=7; i++){
                k = fRasi1[i];
                Sdp = Astronomy.FNMUD(GlobalFunction.VarshPhalSet.PlanetDegree[i], 30.0);
                for(j = 0; j<=4; j++){
                 if ((Sdp >= haddBounds[k][j]) && (Sdp < haddBounds[k][j + 1])) {
               			k = sigOfHouse[i][haddLord[k][j]];
               			vPanchb[2][i] = (4 - k) * 3.75f;
               			break;
               	   }
                }
              }
             
            // Row 3 indexes drakhash by sign × 3 plus the 10-degree third of the sign, maps the
            // result to its planet, and scores at weight 2.5.
            for(i = 1; i<= 7; i++){
                k = drakhash[fRasi1[i] * 3 + (short)Math.floor(Astronomy.FNMUD(GlobalFunction.VarshPhalSet.PlanetDegree[i], 30.0)/ 10.0)];
                for(j =0; j<=6; j++){	
			        if ((k == RSign1[j]) || (k == RSign2[j])) { 
		 		          k = (byte)(j + 1);
		 		          j = 6;
		            }
                }
        	  vPanchb[3][i] = (4 - sigOfHouse[i][k]) * 2.5f;
            }
          
            // Row 4 takes the sign of floor(degree × 0.3) modulo 12, that is, 10/3-degree steps
            // over the whole circle, and scores at weight 1.25. Example: 100 degrees gives 30,
            // sign 6.
            for(i = 1; i <= 7; i++) {
                k = (byte)Astronomy.FNMUD(Math.floor(GlobalFunction.VarshPhalSet.PlanetDegree[i]*0.3), 12.0);
        	    for( j = 0; j <= 6; j++){
                    if ((k == RSign1[j]) || (k == RSign2[j]))
                        { 
                            k = (byte)(j + 1);
                		    j = 6;
                        }
                }
                 
        	    vPanchb[4][i] = (4 - sigOfHouse[i][k]) * 1.25f;
          }
 
	        }catch (Exception e){
        }
        // The table is stored even after an exception, holding the rows filled so far.
        Dum.setvPanchb(vPanchb);
		
	}
	
	/**
	 * Computes, for points 0..10, the zero-based sign in twelve division schemes, row 0 being the
	 * sign itself, into a 12×11 table passed on with setBestWorstNumber. CallDwadasvargeeya and
	 * CallShowVPAmsa read it back.
	 */
	public void  CallVarshPhalDwadasvarga(byte[][] bestWorstNumber){
		
		byte[] drakhash = new byte[] { 0, 4, 6, 5, 3, 9, 8, 0, 4, 1, 5, 3, 10, 8, 0, 4, 1, 5, 3, 10, 8, 7, 4, 1, 2, 3, 10, 11, 7, 4, 6, 2, 3, 9, 11, 7 };
           byte k, j, m, n, p;
           double dv;

           byte[] probableHouse = new byte[] { 0, 10, 8, 2, 6, 1, 5, 11, 9, 7 };
           byte[] FireS = new byte[] { 0, 3, 6, 9 };
           byte[] EarthS = new byte[] { 1, 4, 7, 10 };
           byte[] AirS = new byte[] { 2, 5, 8, 11 }; 
        
           byte[][] sigOfHouse = new byte[ 12][];
           for( short a=0 ; a <12; a++)
			sigOfHouse[a] = new byte[11];

           VarshphalInit();  //'To reset the DOB for Varshphal
           
           for(short i = 0; i <= 10; i++){
               sigOfHouse[0][i] = fRasi1[i];
                m = (byte)Astronomy.FNMUD(fRasi1[i] + 1, 2.0);  // To check odd or even sign
                dv = Astronomy.FNMUD(GlobalFunction.VarshPhalSet.PlanetDegree[i], 30.0);

                // Row 1 is 4 or 3. m is 1 for even zero-based signs, so p is 1 in the first 15
                // degrees of those signs and in the last 15 of the others. Example: sign 0 at 10
                // degrees gives floor(0.67 + 1) = 1, so 4; sign 1 at 20 degrees gives floor(1.33)
                // = 1, also 4.
                p = (byte)Math.floor(dv / 15.0 + m);
                sigOfHouse[1][i] = 4;
                if ((p != 1))
                    {
                        sigOfHouse[1][i] = 3;        
                    }
                
                // Row 2 uses the same drakhash table and index as row 3 of the five-part strength.
                k = (byte)Math.floor(dv / 10.0);
                sigOfHouse[2][i] = drakhash[fRasi1[i] * 3 + k];
                
                // Row 3 moves three signs every 7.5 degrees. Example: sign 2 at 16 degrees gives k
                // = 2 and sign 8.
                k = (byte)Math.floor(dv / 7.5);
                sigOfHouse[3][i] = (byte)Astronomy.FNMUD(fRasi1[i] + k * 3, 12.0);
                
                // Row 4: k is the 6-degree step 0..4; odd zero-based signs read the second half of
                // probableHouse.
                k = (byte)Math.floor(dv / 6.0);
                m = (byte)Astronomy.FNMUD(fRasi1[i] + 1, 2.0);
                
                if ((m == 1))
                    {
                        sigOfHouse[4][i] = probableHouse[k];
                    }
                    else
                    {
                        sigOfHouse[4][i] = probableHouse[k + 5];
                    }

               // Row 5: the 5-degree step k (0..5), shifted by 6 signs for odd zero-based signs.
               k = (byte)Math.floor(dv / 5.0);  
                    if ((m == 1))
                    {
                        sigOfHouse[5][i] = k;
                    }
                    else
                    {
                        sigOfHouse[5][i] = (byte)(k + 6);
                    }

                // Row 6 counts 30/7-degree steps along the whole circle, modulo 12.
                sigOfHouse[6][i] = (byte)Astronomy.FNMUD((byte)Math.floor(GlobalFunction.VarshPhalSet.PlanetDegree[i] * 7.0 / 30.0), 12.0);

                // Row 7: j is the 3.75-degree step 0..7. Signs are grouped by sign mod 3: group 0
                // keeps j, group 1 adds 4 modulo 12, group 2 adds 1. Setting n to 3 ends the scan
                // at the first match.
                j = (byte)Math.floor(dv / 3.75);
                
                for(n = 0; n <= 3; n++){
                    if (fRasi1[i] == FireS[n])
                         {
                             sigOfHouse[7][i] = j;
                             n = 3;
                         }

                        if (fRasi1[i] == EarthS[n])
                         {
                            sigOfHouse[7][i] = (byte)Astronomy.FNMUD(j + 4, 12.0);
                            n = 3;
                         }

                        if (fRasi1[i] == AirS[n])
                         {
                            sigOfHouse[7][i] = (byte)(j + 1);
                            n = 3;
                         }
                }
                    
               // Row 8 uses the same 10/3-degree division as row 4 of the five-part strength.
               sigOfHouse[8][i] = (byte)Astronomy.FNMUD( Math.floor(GlobalFunction.VarshPhalSet.PlanetDegree[i] * 0.3), 12.0);
             
              // Row 9 adds the 3-degree step to the sign, plus 8 for odd zero-based signs.
              // Example: sign 1 at 10 degrees gives floor(3.33 + 1 + 8) = 12, which is sign 0.
              sigOfHouse[9][i] = (byte)Astronomy.FNMUD(Math.floor(dv / 3.0 + fRasi1[i] + Astronomy.FNMUD(fRasi1[i], 2.0) * 8.0), 12.0);
             
                k = (byte)Math.floor(dv / 2.727272727272727);  // 30 degrees divided into 11 parts
             // Row 10 is the sign plus k − 1 modulo 12, with k the 30/11-degree step; row 11 below
             // adds the 2.5-degree step 0..11.
             sigOfHouse[10][i] = (byte)Astronomy.FNMUD(fRasi1[i] + k - 1, 12.0);
                 
              sigOfHouse[11][i] = (byte)Astronomy.FNMUD(fRasi1[i]+(byte)Math.floor(dv * 0.4), 12.0);
               }
        
         Dummy Dum = new Dummy();
	     Dum.setBestWorstNumber(sigOfHouse);
		
	}
	
		
	/**
	 * For planets 1..7 and each of the twelve division rows, finds the planet mapped to the
	 * division sign and stores planet j's relation with it, giving a 12×8 table with column j − 1
	 * for planet j.
	 */
	public void  CallDwadasvargeeya(byte[][] outputArray){
		
		byte[][] vargaSigns = new byte[12][8];
		byte[][] sigOfHouse = new byte[10][10];
         Dummy Dum = new Dummy();
		byte[] northernS = new byte[] { 4, 3, 0, 2, 8, 1, 9 };
         byte[] southernS = new byte[] { 4, 3, 7, 5, 11, 6, 10 };

         short i, k, j, m;
         byte[][] dwadasvargArray = new byte[ 12][];
         for( short a=0 ; a <12; a++)
			dwadasvargArray[a] = new byte[8];

         VarshphalInit();  //'To reset the DOB for Varshphal
         
         VarshPhalFriendship(sigOfHouse);
         sigOfHouse = Dum.getSigOfHouse(); 

         CallVarshPhalDwadasvarga(vargaSigns);
         vargaSigns = Dum.getBestWorstNumber();

        for(i = 0; i <= 11; i++){
            for(j = 1; j <= 7; j++){
                k = vargaSigns[i][j];
                // Map the sign to the planet that owns it
                for(m = 0; m <= 6; m++){
                    if ((k == northernS[m]) || (k == southernS[m]))
                        {
                            k = (short)(m + 1);
                            m = 6;
                        }
                }   
                        // Relation 0 appears when the planet is the one mapped to the division
                        // sign.
                        dwadasvargArray[i][j - 1] = sigOfHouse[j][k];
             }
        }
           
            Dum.setBestWorstNumber( dwadasvargArray);
	}
	
	/**
	 * Counts, for planets 1..7 over the twelve division rows, how many division planets have
	 * relation 0 or 1, 2, or 3. It then classifies each planet: 0 when the first count exceeds the
	 * last, 1 when it is smaller, 2 when they are equal; the relation-2 count does not affect
	 * this. The totals go out through setlCuspRasi, setlNakshatra, setlRasiLord and setlPlacement.
	 * Example: 7 and 3 give 0.
	 */
	public void CallShowVPAmsa( byte[] lCuspRasi, byte[] lNakshatra, byte[] lRasiLord, byte[] lPlacement){
           
		byte[] Rsign1 = new byte[] { 4, 3, 0, 2, 8, 1, 9 };
                      byte[] Rsign2 = new byte[] { 4, 3, 7, 5, 11, 6, 10 };
                      short i, k, j, m, relation;
                      byte[][] vargaSigns = new byte[12][8];
                      byte[][] sigOfHouse = new byte[10][10];
                      Dummy Dum = new Dummy();
                      // Counts of friendly, neutral and hostile divisions
                      byte[][] friendlyCount = new byte[12][];
                      byte[][] neutralCount = new byte[12][];
                      byte[][] hostileCount = new byte[12][];
                      byte[] lShaShayan = new byte[8];
                      byte[] lShaSampth = new byte[8];
                      byte[] lShaAadha = new byte[8];
                      byte[] lShanpsaka = new byte[8];
                      
                      // Each count cell is incremented at most once, so it holds 0 or 1, and the
                      // per-planet totals range over 0..12.
                      for( short a=0 ; a <12; a++){
                          friendlyCount[a] = new byte[8];
                          neutralCount[a] = new byte[8];
                          hostileCount[a] = new byte[8];                          
			            }
                      try{
                          VarshphalInit();  //'To reset the DOB for Varshphal	        
                          VarshPhalFriendship(sigOfHouse);
                          sigOfHouse = Dum.getSigOfHouse();
                          CallVarshPhalDwadasvarga(vargaSigns);
                          vargaSigns = Dum.getBestWorstNumber();
                           
                      for(i = 0; i <= 11; i++)
                         {
			                    for(j = 1; j <= 7; j++){ 
			                         k = vargaSigns[i][j];
			                         for(m = 0; m <= 6; m++){
                                        if ((k == Rsign1[m]) || (k == Rsign2[m])){ 
 			                                k = (short)(m + 1);
 			                                m = 6;
			                             }
                                       }
		                               relation = sigOfHouse[j][k];
		                        if ((relation == 1) || (relation == 0)){
                                    friendlyCount[i][j] = (byte)(friendlyCount[i][j] + 1);
		                         }
		                        	else if ((relation == 2)){
                                        neutralCount[i][j] = (byte)(neutralCount[i][j] + 1);
		                              }
		                        	      else if ((relation == 3)){  
  		                                    hostileCount[i][j] = (byte)(hostileCount[i][j] + 1);
		                                  }
	                         }
            }

        for(j = 1; j <= 7; j++)
              {
                for(i = 0; i <= 11; i++)     
                  {
	                lShaShayan[j] = (byte)(lShaShayan[j] + friendlyCount[i][j]);
	                lShaSampth[j] = (byte)(lShaSampth[j] + neutralCount[i][j]);
	                lShaAadha[j] = (byte)(lShaAadha[j] + hostileCount[i][j]);
                }
                if ((lShaShayan[j] > lShaAadha[j])){
                    lShanpsaka[j] = 0;
                }else if ((lShaShayan[j] < lShaAadha[j])){
                   lShanpsaka[j] = 1; 
                }else {
                    lShanpsaka[j] = 2; 
                   }
            }
                      }catch (Exception e){
                      }

                Dum.setlCuspRasi(lShaShayan);
                Dum.setlNakshatra(lShaSampth);
                Dum.setlRasiLord(lShaAadha);
                Dum.setlPlacement(lShanpsaka);
         
	}
	
	
	/**
	 * Awards 5-point scores to planets 1..7 in four rows of a 5×8 table: by house offset from the
	 * annual ascendant, by occupied sign, by house group, and by whether the chart falls in
	 * daylight. Night charts move the daylight points to other planets.
	 */
	public void  CallVarshPhalHarshaBala ( short[][] lAspectArray){
		
		Astronomy astro = new Astronomy();
        Dummy Dum = new Dummy();
        byte[] UDay = new byte[] { 0, 1, 2, 6, 7, 8 };
        byte[] KDay = new byte[] { 3, 4, 5, 9, 10, 11 };
        short i, k, j;
        byte[] harshaHouse = new byte[] { 8, 2, 5, 0, 10, 4, 11 };  // house in which each planet gets Harsha
        byte[] Rsign1 = new byte[] { 4, 3, 0, 2, 8, 1, 9 };
        byte[] Rsign2 = new byte[] { 4, 3, 7, 5, 11, 6, 10 };
        byte[] ssr = new byte[] { 0, 1, 9, 5, 3, 11, 6 };

        short[][] lHarsha = new short[5][];
        byte Res;
        double SunRiseTime, SunSetTime;

        for(short a=0 ; a <5; a++)
			lHarsha[a] = new short[8];
		try{
          VarshphalInit();
            for(i = 1; i <= 7; i++)
            {
		           // Zero-based house offset of planet i from the annual ascendant sign. harshaHouse
		           // holds the offset that earns the points for planet i.
		           k = (short)(byte)Astronomy.FNMUD(fRasi1[i] - fRasi1[0], 12.0);
                 	// Example: ascendant sign 3 with planet 1 in sign 11 gives offset 8, which
                 	// scores because harshaHouse holds 8 for planet 1.
                 	if ((k == harshaHouse[i - 1]))
		               {
                           lHarsha[0][i] = 5;
                       }
		            if ((fRasi1[i] == Rsign1[i - 1]) || (fRasi1[i] == Rsign2[i - 1]) || (fRasi1[i] == ssr[i - 1]))
		                {
                           lHarsha[1][i] = 5;
		                }
                }

		      // Sunrise and sunset in hours, each plus TotCor, compared with the annual TOB in
		      // decimal hours.
		      SunRiseTime = astro.TimeNum(astro.SunRise(GlobalFunction.VarshPhalSet.DayNum)) + GlobalFunction.VarshPhalSet.TotCor;
		      SunSetTime = astro.TimeNum(astro.SunSet(GlobalFunction.VarshPhalSet.DayNum)) + GlobalFunction.VarshPhalSet.TotCor;
		    Res = 0;  
		    // k takes 1, 3 and 5. All three get row 3 together when the chart lies between sunrise
		    // and sunset, and each gets row 2 when its house offset is in KDay.
		    for(k =1; k<=5; k = (short)(k + 2)){
  	        i = (short)(byte)Astronomy.FNMUD(fRasi1[k] - fRasi1[0] , 12.0);
           	if ((GlobalFunction.VarshPhalSet.TOB.Hour + GlobalFunction.VarshPhalSet.TOB.Minute / 60.0 + GlobalFunction.VarshPhalSet.TOB.Second / 3600.0 >= SunRiseTime) && (GlobalFunction.VarshPhalSet.TOB.Hour + GlobalFunction.VarshPhalSet.TOB.Minute / 60.0 + GlobalFunction.VarshPhalSet.TOB.Second / 3600.0 <= SunSetTime))
                 {
                        lHarsha[3][k] = 5;
                        Res = 1;
                 }
                	for (j = 0; j <= 5; j++)
                {
		 	    if ((i == KDay[j]))
		        {
		         lHarsha[2][k] = 5;
		        }
                }
            }

  	    // At night the row 3 points go to planets 2, 4, 6 and 7 instead.
  	    if ((Res == 0)){
       	    lHarsha[3][2] = 5;
       	    lHarsha[3][4] = 5;
       	    lHarsha[3][6] = 5;
       	    lHarsha[3][7] = 5;
        }
		
	// Planets 2, 4, 6 and 7
	for (k = 2; k<=7; k = (short)(k + 2)){
    	i = (short)Astronomy.FNMUD(fRasi1[k] - fRasi1[0] , 12.0);
         for (j = 0; j <= 5; j++)
            {
               if ((i == UDay[j])){
                     lHarsha[2][k] = 5;
                  }
            }
        		// Resetting 6 to 5 makes the next step land on 7, so the loop visits 2, 4, 6 and 7
        		// and then stops at 9.
        		if (k == 6) {
        			k = 5;
        		}
        }
		}
		   catch (Exception e)
            {
		    }
        Dum.setlAspectArray( lHarsha);
	
	}
	
		/**
		 * Chooses the year lord from five candidate planets. Each gets 100 when it stands in house
		 * 3, 4, 5, 7, 9, 10 or 11 from the annual ascendant, plus its five-part strength total,
		 * and the strongest wins. When none of them stands in such a house, the candidate for the
		 * Muntha sign is taken. The candidates, quarter totals, house codes and result go to a
		 * Dummy.
		 */
		public void CallVarshphalVarsheshwar(byte[] lPlacement, float[] C1, byte[] st1, byte result){
		
			Astronomy  astro = new Astronomy();
		short[]strn = new short[]{100, 100, 100, 100, 0};
		byte[] ExSign1 = new byte[]{1, 6, 7, 6, 5, 2, 4, 3, 7, 3, 5, 2};
		byte[] ExSign2 = new byte[]{5, 2, 4, 3, 1, 6, 7, 6, 7, 3, 5, 2};
		float[] DASM1 = new float[8];
		byte[] lPosition = new byte[5];
		short[] lordStrength = new short[5];
		Dummy Dum = new Dummy();
		float[] DASM3 = new float[8];
		byte[] officeLords = new byte[5];
		byte[] bChart = new byte[5];
		short i, k;
		
		float[][] vPanchb = new float[10][];
		
		try{
			 VarshphalInit();

			 // Fills the five-part table, read back with getvPanchb; its rows 0..4 are summed per
			 // planet below.
			 CallVarshPhalPanchvargeeyaBala(vPanchb);
			
			float[][] panchb = Dum.getvPanchb(); 
			
			 for(i =0; i<=4; i++){
             lPosition[i] = (byte)i;
             lordStrength[i] = 0;
        }

            for(i = 1; i <= 7; i++){
                DASM1[i] = 0.0f;
                for(k = 0; k <= 4; k++){
			                DASM1[i] += panchb[k][i];
             		   }
                   }

        for(i = 1; i <= 7; i++){
            // DASM3 (the total divided by 4) is passed out; the selection itself uses DASM1.
            DASM3[i] = DASM1[i] / 4.0f;
           }

            // Candidates for the lord of the year
            officeLords[0] = rlord1[mRasi1[0]];
            officeLords[1] = rlord1[fRasi1[0]];
            officeLords[2] = rlord1[fRasi1[10]];
            // Candidates 3 and 4 depend on day or night: by day they are the planet for point 1's
            // sign and the ExSign1 entry for the ascendant sign; at night, the planet for point
            // 2's sign and the ExSign2 entry.
            double SunRiseTime = astro.TimeNum(astro.SunRise(GlobalFunction.VarshPhalSet.DayNum)) + GlobalFunction.VarshPhalSet.TotCor;
            double SunSetTime = astro.TimeNum(astro.SunSet(GlobalFunction.VarshPhalSet.DayNum)) + GlobalFunction.VarshPhalSet.TotCor;
            if (GlobalFunction.VarshPhalSet.TOB.Hour + GlobalFunction.VarshPhalSet.TOB.Minute / 60.0 + GlobalFunction.VarshPhalSet.TOB.Second / 3600.0 >= SunRiseTime && GlobalFunction.VarshPhalSet.TOB.Hour + GlobalFunction.VarshPhalSet.TOB.Minute / 60.0 + GlobalFunction.VarshPhalSet.TOB.Second / 3600.0 <= SunSetTime)
            {
                officeLords[3] = rlord1[fRasi1[1]];
                officeLords[4] = ExSign1[fRasi1[0]];
            }
            else
            {
                officeLords[3] = rlord1[fRasi1[2]];
                officeLords[4] = ExSign2[fRasi1[0]];
            }

            // Aspect of each candidate to the ascendant
            for(i = 0; i<= 4; i++){
               // k is the candidate's one-based house from the annual ascendant; code 4 (no listed
               // house) scores strn[4] = 0. Example: ascendant sign 2 with the candidate in sign
               // 10 gives 8 + 1 = 9, code 0.
               k = (short)(Astronomy.FNMUD(fRasi1[officeLords[i]] - fRasi1[0], 12.0) + 1.0);
             bChart[i] = 4;
	             if ((k == 5) || (k == 9)){
		                bChart[i] = 0;
	             }else if ((k == 3) || (k == 11)){
		                bChart[i] = 1;
		         }else if ((k == 4) || (k == 10)){
		                bChart[i] = 2;
		         }else if ((k == 7)){
		                bChart[i] = 3;
                }
            }

            boolean aspectFound = false;
            for(i = 0; i <= 4; i++){
                if (bChart[i] != 4){
                    aspectFound = true;
                    break;
                }
            }

            if (aspectFound){
                for(i = 0; i <= 4; i++){
                    // The sum is truncated to short, so 100 + 40.7 becomes 140.
                    lordStrength[i] = (short)(strn[bChart[i]] + DASM1[officeLords[i]]);
                }
                // Sort ascending by strength, keeping the positions in step
                boolean swapped;
                // The sort swaps only on strictly greater values, so among equal strengths the
                // later candidate ends in the last position and wins.
                do {
                    swapped = false;
                    for(byte n = 0; n <= 3; n++){
                        if (lordStrength[n] > lordStrength[n + 1]){
                            short tempStrength = lordStrength[n + 1];
                            lordStrength[n + 1] = lordStrength[n];
                            lordStrength[n] = tempStrength;
                            byte tempPosition = lPosition[n + 1];
                            lPosition[n + 1] = lPosition[n];
                            lPosition[n] = tempPosition;
                            swapped = true;
                        }
                    }
                } while (swapped);
                result = officeLords[lPosition[4]];
            }else{
                for(i = 0; i <= 4; i++){
                    lordStrength[i] = (short)DASM1[officeLords[i]];
                }
                // With no candidate in a listed house, position 2 (the Muntha-sign candidate) is
                // taken.
                lPosition[4] = 2;
                result = officeLords[lPosition[4]];
            }
		}
		catch (Exception ex)
		{
			result = 0;
		}

        Dum.setlPlacement(officeLords);
        Dum.setDASM(DASM3);
        Dum.setChartArray(bChart);
        Dum.setB_value1(result);
	}

	/**
	 * Computes 50 saham degrees from annual-chart points, House_KP house middles and fixed
	 * degrees. For each it then finds the zero-based sign and a timing value, and it also finds
	 * the annual date's day number at midnight; the results go to a Dummy. Each saham loads
	 * pointA, pointB and pointC and calls VPSahams13300, where Day1 decides whether A and B are
	 * swapped.
	 */
	public void  CallVarshSahams(short[] vDashaP, double[] vDashaV, double[] Dum, double D_Value){
		
		double SunRiseTime, SunSetTime, BirthTime, BaseDay;
		double[] vPlanetBB = new double[13];
		DtType Writ;
		TmType midnightTime;
        Astronomy astro = new Astronomy(); 
		
		double[] lBsahans = new double[50];
		double[] vDashaV1 = new double[50];
		vDashaP = new short[50];
		
		try
		{
			House_KP houseKP = new House_KP();

			VarshphalInit();  //'To reset the DOB for Varshphal 
            houseKP.FillBhava(GlobalFunction.VarshPhalSet.Cusp[1], GlobalFunction.VarshPhalSet.Cusp[10]);

            GlobalFunction.VarshPhalSet.OptSunRise = false;
        
            SunRiseTime = astro.TimeNum(astro.SunRise(GlobalFunction.VarshPhalSet.DayNum)) + GlobalFunction.VarshPhalSet.TotCor;
            SunSetTime = astro.TimeNum(astro.SunSet(GlobalFunction.VarshPhalSet.DayNum)) + GlobalFunction.VarshPhalSet.TotCor;
            BirthTime = GlobalFunction.VarshPhalSet.TOB.Hour + GlobalFunction.VarshPhalSet.TOB.Minute / 60.0 + GlobalFunction.VarshPhalSet.TOB.Second / 3600.0;
            // Day1 is 1 from sunrise up to, but not including, sunset. Sukla keeps this value so
            // it can be restored after sahams that force the day formula.
            if ((BirthTime >= SunRiseTime) && (BirthTime < SunSetTime))
              {
                    Day1 = 1;
               }else{
                    Day1 = 0;
              }
           byte Sukla= Day1;

            // PlanetDegree index: 0 Lagna, 1 Sun, 2 Moon, 3 Mars, 4 Mercury, 5 Jupiter, 6 Venus, 7 Saturn
            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[2];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[1];
            pointC = GlobalFunction.VarshPhalSet.PlanetDegree[0];

     		// pointC keeps the ascendant degree until it is reassigned, so sahams 1 and 3 reuse
     		// it.
     		VPSahams13300(); 
     		lBsahans[0] =  sahamDegree;

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[1];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[2];
     		VPSahams13300(); 
     		lBsahans[ 1] =  sahamDegree;
     		// Some sahams copy an earlier result instead of being calculated, as here and at
     		// indices 11, 15, 20, 36 and 37.
     		lBsahans[ 2] =  lBsahans[1];

     		pointA = GlobalFunction.VarshPhalSet.PlanetDegree[5];
            pointB = lBsahans[0];
     		VPSahams13300(); 
     		lBsahans[ 3] =  sahamDegree;

            pointA = lBsahans[1];
            pointB = lBsahans[0];
            pointC = GlobalFunction.VarshPhalSet.PlanetDegree[6];
     		VPSahams13300(); 
     		lBsahans[ 4] =  sahamDegree;

            pointA = lBsahans[0];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[3];
            pointC = GlobalFunction.VarshPhalSet.PlanetDegree[0];
            VPSahams13300(); 
     		lBsahans[ 5] =  sahamDegree;

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[7];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[6];
            VPSahams13300(); 
     		lBsahans[ 6] =  sahamDegree;

            // Branches on the planet for the ascendant sign. When it is 3, the day formula is
            // forced, and Day1 returns to Sukla right after.
            if ((Astronomy.RLord(fRasi1[0]) == 3))
            {
                pointA = GlobalFunction.VarshPhalSet.PlanetDegree[5];
                pointB = GlobalFunction.VarshPhalSet.PlanetDegree[3];
                Day1 = 1;
            }
            else
            {
                pointA = GlobalFunction.VarshPhalSet.PlanetDegree[3];
                pointB = GlobalFunction.VarshPhalSet.PlanetDegree[rlord1[fRasi1[0]]];
            }

            VPSahams13300(); 
            Day1 = Sukla;
            lBsahans[7] = sahamDegree;
        
            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[5];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[7];
            Day1 = 1;
            VPSahams13300(); 
            Day1 = Sukla;
            lBsahans[8] = sahamDegree;
        
        // Day1 has been restored from Sukla, so this branch follows the chart's actual day or
        // night state.
        if ((Day1 == 0))
            {
                pointA = GlobalFunction.VarshPhalSet.PlanetDegree[5];
                pointB = GlobalFunction.VarshPhalSet.PlanetDegree[1];
                pointC = GlobalFunction.VarshPhalSet.PlanetDegree[2];
            }
            else
            {
                pointA = GlobalFunction.VarshPhalSet.PlanetDegree[5];
                pointB = GlobalFunction.VarshPhalSet.PlanetDegree[2];
                pointC = GlobalFunction.VarshPhalSet.PlanetDegree[1];
            }

         VPSahams13300(); 
        lBsahans[9] = sahamDegree;

        pointA = GlobalFunction.VarshPhalSet.PlanetDegree[7];
        pointB = GlobalFunction.VarshPhalSet.PlanetDegree[1];
        pointC = GlobalFunction.VarshPhalSet.PlanetDegree[0];
        VPSahams13300(); 
        lBsahans[10] = sahamDegree;
        lBsahans[11] = lBsahans[10];

        pointA = GlobalFunction.VarshPhalSet.PlanetDegree[2];
        pointB = GlobalFunction.VarshPhalSet.PlanetDegree[6];
        VPSahams13300(); 
        lBsahans[12] = sahamDegree;

        pointA = GlobalFunction.VarshPhalSet.PlanetDegree[5];
        pointB = GlobalFunction.VarshPhalSet.PlanetDegree[2];
            Day1 = 1;
            VPSahams13300(); 
            Day1 = Sukla;
            lBsahans[13] = sahamDegree;
        
        pointA = GlobalFunction.VarshPhalSet.PlanetDegree[7];
        pointB = GlobalFunction.VarshPhalSet.PlanetDegree[5];
            Day1 = 1;
             VPSahams13300(); 
             Day1 = Sukla;
             lBsahans[14] = sahamDegree;

            lBsahans[15] = lBsahans[12];

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[3];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[4];
             VPSahams13300(); 
             lBsahans[16] = sahamDegree;

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[0];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[2];
            VPSahams13300(); 
            lBsahans[17] = sahamDegree;

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[2];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[Astronomy.RLord(GlobalFunction.VarshPhalSet.Rasi[0])];
             VPSahams13300(); 
            lBsahans[18] = sahamDegree;

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[5];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[3];
             VPSahams13300(); 
            lBsahans[19] = sahamDegree;
            lBsahans[20] = lBsahans[19];

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[5];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[7];
            pointC = GlobalFunction.VarshPhalSet.PlanetDegree[4];
             VPSahams13300(); 
            lBsahans[21] = sahamDegree;

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[4];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[2];
            pointC = GlobalFunction.VarshPhalSet.PlanetDegree[0];
            Day1 = 1;
             VPSahams13300(); 
            Day1 = Sukla;
            lBsahans[22] = sahamDegree;

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[2];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[4];
            pointC = GlobalFunction.VarshPhalSet.PlanetDegree[0];
            VPSahams13300(); 
            lBsahans[23] = sahamDegree;

            // House middles come from houseKP.FillBhava, run at the start of this method.
            pointA = houseKP.BhavaMiddle[8];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[2];
            pointC = GlobalFunction.VarshPhalSet.PlanetDegree[7];
            Day1 = 1;
            VPSahams13300(); 
            Day1 = Sukla;
             lBsahans[24] = sahamDegree;

            pointA = houseKP.BhavaMiddle[9];
            // pointB is the degree of the planet that rlord1 gives for the sign of house middle 9.
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[rlord1[(short)Math.floor(houseKP.BhavaMiddle[9] /30.0)]];
            pointC = GlobalFunction.VarshPhalSet.PlanetDegree[0];
            Day1 = 1;
            VPSahams13300(); 
           Day1 = Sukla;
            lBsahans[25] = sahamDegree;

            pointA = houseKP.BhavaMiddle[2];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[rlord1[(short)Math.floor(houseKP.BhavaMiddle[2] /30.0)]];
            Day1 = 1;
            VPSahams13300(); 
           Day1 = Sukla;
            lBsahans[26] = sahamDegree;

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[6];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[1];
            Day1 = 1;
             VPSahams13300(); 
            Day1 = Sukla;
            lBsahans[27] = sahamDegree;

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[2];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[7];
             VPSahams13300(); 
            lBsahans[28] = sahamDegree;

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[2];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[4];
            Day1 = 1;
             VPSahams13300(); 
            Day1 = Sukla;
            lBsahans[29] = sahamDegree;

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[7];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[1];
            pointC = GlobalFunction.VarshPhalSet.PlanetDegree[Astronomy.RLord(GlobalFunction.VarshPhalSet.Rasi[1])];
            // Day and night charts use different points here instead of relying on the swap in
            // VPSahams13300.
            if (Day1 == 1)
            {
                VPSahams13300(); 
               lBsahans[30] = sahamDegree;
            }
            else
            {
                pointA = GlobalFunction.VarshPhalSet.PlanetDegree[7];
                pointB = GlobalFunction.VarshPhalSet.PlanetDegree[2];
                pointC = GlobalFunction.VarshPhalSet.PlanetDegree[Astronomy.RLord(GlobalFunction.VarshPhalSet.Rasi[2])];
                Day1 = 1;
                 VPSahams13300(); 
                Day1 = Sukla;
                lBsahans[30] = sahamDegree;
            }

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[6];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[7];
            pointC = GlobalFunction.VarshPhalSet.PlanetDegree[0];
            Day1 = 1;
            VPSahams13300(); 
            Day1 = Sukla;
            lBsahans[31] = sahamDegree;

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[5];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[4];
             VPSahams13300(); 
            lBsahans[32] = sahamDegree;

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[7];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[2];
            pointC = houseKP.BhavaMiddle[6];
            Day1 = 1;
              VPSahams13300(); 
            Day1 = Sukla;
            lBsahans[33] = sahamDegree;

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[6];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[3];
            pointC = GlobalFunction.VarshPhalSet.PlanetDegree[0];
            Day1 = 1;
            VPSahams13300(); 
            Day1 = Sukla;
            lBsahans[34] = sahamDegree;

            pointA = lBsahans[2];
            pointB = lBsahans[0];
            Day1 = 1;
              VPSahams13300(); 
            Day1 = Sukla;
            lBsahans[35] = sahamDegree;

            lBsahans[36] = lBsahans[3];
            lBsahans[37] = lBsahans[3];

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[3];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[7];
            pointC = GlobalFunction.VarshPhalSet.PlanetDegree[4];
             VPSahams13300(); 
            lBsahans[38] = sahamDegree;

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[3];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[4];
            pointC = GlobalFunction.VarshPhalSet.PlanetDegree[0];
            Day1 = 1;
            VPSahams13300(); 
            Day1 = Sukla;
            lBsahans[39] = sahamDegree;

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[3];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[7];
            pointC = GlobalFunction.VarshPhalSet.PlanetDegree[4];
            if (Day1 == 1)
            {
                 VPSahams13300(); 
                lBsahans[40] = sahamDegree;
            }
            else
            {
                pointA = GlobalFunction.VarshPhalSet.PlanetDegree[2];
                pointB = GlobalFunction.VarshPhalSet.PlanetDegree[7];
                pointC = GlobalFunction.VarshPhalSet.PlanetDegree[0];
                Day1 = 1;
                 VPSahams13300(); 
                Day1 = Sukla;
                lBsahans[40] = sahamDegree;
            }

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[3];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[7];
            pointC = GlobalFunction.VarshPhalSet.PlanetDegree[0];
             VPSahams13300(); 
            lBsahans[41] = sahamDegree;

            pointA = lBsahans[0];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[3];
             VPSahams13300(); 
            lBsahans[42] = sahamDegree;

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[7];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[5];
             VPSahams13300(); 
            lBsahans[43] = sahamDegree;

            // In a day chart pointC equals pointB, so the C ≥ B test in VPSahams13300 adds 1 to Z.
            pointA = lBsahans[0];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[4];
            pointC = pointB;
             VPSahams13300(); 
             lBsahans[44] = sahamDegree;

            // pointA takes fixed degree values in this saham and the next two.
            pointA = 10;
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[1];
            pointC = GlobalFunction.VarshPhalSet.PlanetDegree[0];
            if (Day1 == 1)
            {
                 VPSahams13300(); 
                 lBsahans[45] = sahamDegree;
             }else{
                pointA = 33;
                pointB = GlobalFunction.VarshPhalSet.PlanetDegree[2];
                 Day1 = 1;
              	 VPSahams13300(); 
                 Day1 = Sukla;
                 lBsahans[45] = sahamDegree;
             }

            pointA = 2 * 45 + 15;
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[7];
            VPSahams13300(); 
            lBsahans[46] = sahamDegree;

            pointA = lBsahans[0];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[7];
            VPSahams13300(); 
            lBsahans[47] = sahamDegree;

            pointA = GlobalFunction.VarshPhalSet.PlanetDegree[6];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[2];
            Day1 = 1;
              VPSahams13300(); 
            Day1 = Sukla;
            lBsahans[48] = sahamDegree;

            pointA = lBsahans[0];
            pointB = GlobalFunction.VarshPhalSet.PlanetDegree[1];
            pointC = houseKP.BhavaMiddle[11];
             VPSahams13300(); 
            lBsahans[49] = sahamDegree;

            tDate2.Day =  GlobalFunction.VarshPhalSet.DOB.Day;
            tDate2.Month = GlobalFunction.VarshPhalSet.DOB.Month;
            // Stored relative to firstYear; VPAscendent adds it back.
            tDate2.Year = GlobalFunction.VarshPhalSet.DOB.Year - GlobalFunction.firstYear;
            DTDate date2 = new DTDate();
            date2.year = GlobalFunction.ActiveSet.OptPredictionYear;
            date2.month = 1;
            date2.day = 1;
            DTDate date1 = new DTDate();
            date1.day = GlobalFunction.VarshPhalSet.DOB.Day;
            date1.month = GlobalFunction.VarshPhalSet.DOB.Month;
            date1.year = GlobalFunction.VarshPhalSet.DOB.Year;
            dayCount = DTDate.diffDays(date2, date1) + 1;
            // BaseDay is minus the annual time plus TotCor, as a fraction of a day. Example: 6
            // hours with TotCor 0 gives −0.25.
            BaseDay = 0.0 - (BirthTime + GlobalFunction.VarshPhalSet.TotCor) / 24.0;

            // Rising moment of each of the 12 signs
            for (short Lng = 0; Lng <= 11; Lng++)
            {
                // decimalDay is reset for each sign because VPAscendent adds to it.
                decimalDay = BaseDay;
                ascendantDeg = (short)(Astronomy.FNMUD(fRasi1[0] + Lng, 12.0) * 30.0);
                VPAscendent();
                // 24 × 2.5 × 60 = 3600, so the day fraction of the rising moment is stored in
                // units of 1/3600 day, indexed by the absolute sign.
                vPlanetBB[(int)Astronomy.FNMUD(fRasi1[0] + Lng, 12.0)] = (decimalDay - Math.floor(decimalDay)) * 24.0 * 2.5 * 60.0;
            }

            // Duration of each sign
            decimalDay = vPlanetBB[0];
            for (short LoopGoal = 0; LoopGoal <= 10; LoopGoal++)
            {
                vPlanetBB[LoopGoal] = Astronomy.FNMUD(vPlanetBB[(int)Astronomy.FNMUD(LoopGoal + 1, 12.0)] - vPlanetBB[LoopGoal], 3600.0);
            }
            vPlanetBB[11] = Astronomy.FNMUD(decimalDay - vPlanetBB[11], 3600.0);

            // vDashaP is the zero-based sign of each of the 50 sahams, and TMP its house offset
            // from the annual ascendant sign. vDashaV1 scales the saham's distance past its sign
            // lord's degree (0..360) by vPlanetBB[vDashaP]/300 and shifts it by BaseDay.
            for (short sahamIndex = 0; sahamIndex <= 49; sahamIndex++)
            {
                vDashaP[sahamIndex] = (short)Math.floor(lBsahans[sahamIndex] / 30.0);
                TMP = (byte)Astronomy.FNMUD(vDashaP[sahamIndex] - fRasi1[0], 12.0);
                // Example: a saham at 75 degrees lies in sign 2. With that sign's planet at 60
                // degrees and a sign duration of 300, the value is 15 × 300 / 300 + BaseDay = 15 +
                // BaseDay.
                vDashaV1[sahamIndex] = Astronomy.FNMUD(lBsahans[sahamIndex] - GlobalFunction.VarshPhalSet.PlanetDegree[rlord1[vDashaP[sahamIndex]]], 360.0) * vPlanetBB[vDashaP[sahamIndex]] / 300.0 + BaseDay;
            }

    Writ = new DtType();
    midnightTime = new TmType();
    Writ.Year = GlobalFunction.VarshPhalSet.DOB.Year;
    Writ.Month = GlobalFunction.VarshPhalSet.DOB.Month;
    Writ.Day = GlobalFunction.VarshPhalSet.DOB.Day;
    midnightTime.Hour = 0;
    midnightTime.Minute = 0;
    midnightTime.Second = 0;
    // D_Value is the day number of the annual date at 00:00:00, from Astronomy.Days.
    D_Value = astro.Days(Writ, midnightTime);

      }
            catch (Exception e)
            {
                D_Value = 0.0;
            }
            
    Dummy Dum1 = new Dummy();
    Dum1.setDashaPlanet(vDashaP);
    Dum1.setlBhavaMiddle(lBsahans);
    Dum1.setlDistance(vDashaV1);
    Dum1.setD_Value1(D_Value);
    
	}
	
	/**
	 * Computes one saham as (A − B + C + extra) modulo 360 into sahamDegree. Z counts three tests
	 * (C ≤ A, C ≥ B, A < B), and when at most one holds, 30 is added. Examples: A 100, B 40, C 70
	 * gives Z = 2 and 130; A 40, B 100, C 70 gives Z = 1 and 40 − 100 + 70 + 30 = 40. The night
	 * swap is written back into pointA and pointB.
	 */
	void VPSahams13300(){
		
		try
			{
				short Z, Yogic;
				// A and B are swapped for a night chart
				if (Day1 == 0)
				{
				double DegD = pointA;
				pointA = pointB;
				pointB = DegD;
				}
				if ((pointC <= pointA))
				{
				Z = 1;
				}
				else
				{
				Z = 0;
				}
				if ((pointC >= pointB))
				{
				Z = (short)(Z + 1);
				}
				if ((pointA < pointB))
				{
				Z = (short)(Z + 1);
				}
				
				if ((Z <= 1))
				{
				Yogic = 30;
				}
				else
				{
				Yogic = 0;
				}
				
				sahamDegree = Astronomy.FNMUD(pointA - pointB + pointC + Yogic, 360.0);
			}
			catch (Exception ex)
			{
			}
	}
	
	
	/**
	 * Finds when the ecliptic degree ascendantDeg plus Dayan rises at the annual chart's latitude
	 * and longitude. It computes the degree's right ascension and a term from declination and
	 * latitude, turns them into an hour angle, combines that with sidereal time at the start of
	 * the year and the day offset, and adds the resulting sidereal time, in days, to decimalDay.
	 */
	void  VPAscendent( ){
		
		double centuries, ascLong, latRad, ascRad, obliquity, rightAsc, declSin, declTan, hourAngle, lngHours, localTime, birthHour;
		short yearOffset;
		int leapDays;
		
		try
		{
			// centuries shifts decimalDay by 29218.5 and divides it by 36525; it is used only in
			// the obliquity term.
			centuries = (decimalDay + 29218.5) / 36525.0;
			ascLong = Astronomy.FNMUD(ascendantDeg + GlobalFunction.VarshPhalSet.Dayan, 360.0);
			// 0.0174532... converts degrees to radians.
			latRad = GlobalFunction.VarshPhalSet.dLatitude * 0.01745329277777778;
			ascRad = ascLong * 0.01745329277777778;
			obliquity = (23.4522944 - centuries * 0.0130125) * 0.01745329277777778;
			// atan returns −90..90 degrees, so longitudes between 90 and 270 add π to put the
			// right ascension in the same half of the circle as the longitude.
			rightAsc = Math.atan(Math.tan(ascRad) * Math.cos(obliquity));
			if (ascLong > 90.0 && ascLong < 270.0)
			{
				rightAsc = rightAsc + 3.1415927;
			}
			declSin = Math.sin(ascRad) * Math.sin(obliquity);
			// declSin / sqrt(1 − declSin²) is the tangent of the declination, multiplied here by
			// tan(latitude); the atan form below takes its arcsine. When its magnitude reaches 1,
			// the sqrt gives NaN or the division gives infinity, and that carries into decimalDay.
			declTan = declSin / Math.sqrt(1.0 - declSin * declSin) * Math.tan(latRad);
			// 57.2957... converts radians back to degrees; subtracting 90 and dividing by 15 gives
			// hours.
			hourAngle = ((rightAsc - Math.atan(declTan / Math.sqrt(1.0 - declTan * declTan))) * 57.29577866666166 - 90.0) / 15.0;
			lngHours = GlobalFunction.VarshPhalSet.dLongitude / 15.0;

			// Sidereal time at 0h of the year
			yearOffset = (short)(tDate2.Year + GlobalFunction.firstYear - 1980);
			// Leap-day count relative to 1980: floor((offset + 3) / 4) for later years and
			// floor(offset / 4) for earlier ones. Example: 1985 gives floor(8 / 4) = 2 and 1975
			// gives floor(−1.25) = −2; years up to 1900 get one more.
			leapDays = (short)Math.floor((yearOffset + 3) / 4.0);
			if (yearOffset < 0)
			{
				leapDays = (short)Math.floor(yearOffset / 4.0);
			}
			if (tDate2.Year + GlobalFunction.firstYear < 1900 || tDate2.Year + GlobalFunction.firstYear == 1900)
			{
				leapDays = (short)(leapDays + 1);
			}
			localTime = (hourAngle + lngHours * 0.002738 + Astronomy.FNMUD(17.411472 - (yearOffset * 365 + leapDays) / 365.2422 * 24.0, 24.0) - dayCount * 0.0657098) / 1.002738;
			dSiddernalTime = Astronomy.FNMUD(Math.floor(localTime / 24.0) * 0.0657098 / 1.002738 + localTime - GlobalFunction.VarshPhalSet.TCor + 0.0001, 24.0);
		  	
			// decimalDay advances by the sidereal time as a fraction of a day.
			decimalDay = decimalDay + dSiddernalTime / 24.0;
			
			birthHour = GlobalFunction.VarshPhalSet.TOB.Hour + GlobalFunction.VarshPhalSet.TOB.Minute / 60.0 + GlobalFunction.VarshPhalSet.TOB.Second / 3600.0;
			
			// When the result is earlier than the annual time of day, one more cycle is added to
			// both decimalDay and dSiddernalTime.
			if ((dSiddernalTime < birthHour))
			{
			decimalDay = decimalDay + 0.9972696;
			dSiddernalTime = Astronomy.FNMUD(dSiddernalTime + 23.93447, 24.0);
			}
		}
		catch (Exception ex)
		{
		}
	}
	
	/**
	 * Finds the Muntha's house from the annual ascendant (1..12) and the house of the planet RLord
	 * gives for the Muntha's sign, and flags houses 4, 6, 7, 8 and 12 with 1. It stores these in
	 * HouseNo, HouseLordNo and Strength and in a Dummy. Example: ascendant sign 3 and Muntha sign
	 * 9 give (9 − 3) + 1 = 7, flag 1.
	 */
	public void  VPPredMuntha(short Pln,  short hrash, short Lord, short br ){
		
		try
		{
		VarshphalInit();
		// House of the Muntha and house of its lord
		hrash = (short)(Astronomy.FNMUD(GlobalFunction.VarshPhalSet.Rasi[10] - GlobalFunction.VarshPhalSet.Rasi[0], 12.0) + 1.0);
		Lord = (short)(Astronomy.FNMUD(GlobalFunction.VarshPhalSet.Rasi[Astronomy.RLord(GlobalFunction.VarshPhalSet.Rasi[10])] - GlobalFunction.VarshPhalSet.Rasi[0], 12.0) + 1.0);
		if ((hrash == 7) || (hrash == 8) || (hrash == 12) || (hrash == 4) || (hrash == 6))
			{
			 br = 1;
			}
		else
			{
			br = 0;
			}
		}
		catch (Exception ex)
		{
		}
		HouseNo = hrash;
		HouseLordNo = Lord;
		Strength = br;

		Dummy Dum = new Dummy();
		Dum.setRadicalNo(hrash);
	    Dum.setLuckyNo(Lord);
	    Dum.setNamaank(br);
	 }
	
	/**
	 * Runs FillVarshYoga to fill the VPYoga test table, clears the slot arrays, converts the table
	 * into slots with VPSetYogaVars, and passes the slot arrays to the Dummy setters.
	 */
	public void CallVPYoga (short[] lFormed, short[][]lPlanet, short[][]lPos, short[][] lRasi, short[] lPredNo, double[][]lSHAD){

		  lFormed = null;
		  lPlanet = null;
		  lPos = null;
		  lRasi = null;
		  lPredNo = null;
		  lSHAD = null;
		  Dummy Dum = new Dummy();
		  try
          {
		     short TotalYogas = 30;
		     // FillVarshYoga has to run before VPSetYogaVars, because it sets the VPYoga rows,
		     // Lagnesh and planetIndexA that VPSetYogaVars reads.
		     FillVarshYoga(new short[TotalYogas][]);
		  	 Dum.getlAspectArray();
		       for(short x = 0; x < TotalYogas; x++){
	       		VPYogaFormed[x] = 0;
	       		VPYogaPredNo[x] = 0;
	       		for(short y = 0; y < 2; y++){
	       			VPYogaPosition[x][y] = 0;
	       			VPYogaRasi[x][y] = 0;
	       		}
	       		for(short z = 0; z < 4; z++){
	       			VPYogaPlanet[x][z] = 0;
	       		}
		       }
		        
                VPSetYogaVars();	
       	 	        lFormed = VPYogaFormed;
		        lPlanet = VPYogaPlanet;
			    lPos = VPYogaPosition;
			    lRasi = VPYogaRasi;
			    lPredNo = VPYogaPredNo;
			    lSHAD = VPYogaDeg;
		 	}
		 catch (Exception e){}
		  Dum.setVpYogaFormed( lFormed);
	       Dum.setVpYogaPlanet( lPlanet);
	       Dum.setVpYogaPos( lPos);
	       Dum.setVpYogaRasi( lRasi);
	       Dum.setVpYogaPredNo(lPredNo);
	       Dum.setlSHAD(lSHAD);
		
	}
	
	/**
	 * Recomputes the Muntha and signs, copies sign, in-sign degree, retrograde flag and placement
	 * into the Y arrays, and then runs the yoga tests. Rows 1 and 2 test house groups, rows 3..14
	 * test each pair of Lagnesh with another planet, and rows 15 and 16 test the last pair; the
	 * table goes to a Dummy.
	 */
	public void FillVarshYoga(short[][]vYog){
		short k;
		vYog = null;
	    Dummy Dum = new Dummy();
	    try{
        
	      VarshphalInit();

	      // Shared flags and indices start at 0 and rows 3..16 are cleared so results of an
	      // earlier run do not carry over; rows 1 and 2 are set fresh below.
	      NFLAG = CONJUCT = directionFlag = DEEPTHAMSA = Aspect = Lagnesh = 0;
	      Nmber = Formed = groupPlanet = secondInList = firstInList = searchIndex = 0;
          savedPlanetA = savedPlanetB = planetIndexB = planetIndexA = 0;
          for (k = 3; k <= 16; k++)
              for (short c = 0; c < 8; c++) VPYoga[k][c] = 0;
          
	      byte[] b1 = new Teva().GetPlacement(GlobalFunction.VarshPhalSet.Rasi);

	        for(k=0; k<=12; k++){
	      	 RasiY[k] = (short)(GlobalFunction.VarshPhalSet.Rasi[k] - 1);
	      	 DegreeY[k] = Astronomy.FNMUD(GlobalFunction.VarshPhalSet.PlanetDegree[k], 30.0);
	      	 RetrogY[k] = (short)GlobalFunction.VarshPhalSet.Retro[k];
	      	 if (k<10){
	      		 PositionY[k] = (short)b1[k];
	      	 }
	        }
	        
            //1  No planet in houses 3, 6, 9 and 12
		 VPYoga[1][1] = 1;
         // Houses 3, 6, 9 and 12 are the signs 2, 5, 8 and 11 ahead of the ascendant; for example,
         // ascendant sign 4 makes them 6, 9, 0 and 3.
         for( k = 1; k<=7; k++ ){
	        if ((RasiY[k] == (short)Astronomy.FNMUD(RasiY[0] + 2,12.0)) || (RasiY[k] == (short)Astronomy.FNMUD(RasiY[0] + 5,12.0)) || (RasiY[k] == (short)Astronomy.FNMUD(RasiY[0] + 8,12.0)) || (RasiY[k] ==(short)Astronomy.FNMUD(RasiY[0] + 11,12.0)) ){
		 	   VPYoga[1][1] = 0;
	        }
		}
		//2  All planets in houses 3, 6, 9 and 12
		VPYoga[2][1] = 1;
		for( k = 1; k<=7; k++){
	        if ((RasiY[k] != (short)Astronomy.FNMUD(RasiY[0] + 2,12.0)) && (RasiY[k] != (short)Astronomy.FNMUD(RasiY[0] + 5,12.0)) && (RasiY[k] != (short)Astronomy.FNMUD(RasiY[0] + 8,12.0)) && (RasiY[k] !=(short)Astronomy.FNMUD(RasiY[0] + 11,12.0)) ){
	 		 VPYoga[2][1] = 0;
	  	}
		}

		// rlord1 yields 1..7, so Lagnesh can be compared with the planet numbers below.
		Lagnesh = rlord1[RasiY[0]];

	    // Relations of the Lagnesh with every other planet
		for( k = 1; k<=7; k++){
	        // Pairs Lagnesh (A) with each other planet (B). With no aspect, or an aspect that is
	        // not close, yogas 5, 6 and 14 are tried. With a close aspect, directionFlag 0 records
	        // yoga 4, and directionFlag 1 runs yogas 3, 7, 8, 11, 12 and 13, resetting the indices
	        // between the last ones because those checks move them.
	        if (Lagnesh != k){
	        	planetIndexA =Lagnesh;
	        	planetIndexB = k;
	        	checkAspect();
	        	if ((Aspect == 0)){
		   			checkYogaFive();
		   			checkYogaSix();
		   			checkYogaFourteen();
	        	}else{
	        	    checkSignLists();
	 	    checkCloseness();
	        	if ((DEEPTHAMSA == 0)){
	        	checkYogaFive();
	        	checkYogaSix();
	        	checkYogaFourteen();
	        	    }else{
	        	    	if ((directionFlag == 0)){
	        	    		VPYoga[4][planetIndexB] = 1;
	        	    	}else{
	        	    		// checkYogaThree reads pointC as left by checkCloseness, which is the
	        	    		// gap between the in-sign degrees.
	        	    		checkYogaThree();
	        	    	    checkYogaSeven();
	        	    	    checkYogaEight();
	        	    	    checkYogaEleven();
	        	    	    planetIndexA = savedPlanetA;
	 	    		          planetIndexB = savedPlanetB;
	        	    	    checkYogaTwelve();
	        	    	    planetIndexA = savedPlanetA;
	 	    		          planetIndexB = savedPlanetB;
	        	    	    checkYogaThirteen();
	        	    	    planetIndexA = savedPlanetA;
	 	    		          planetIndexB = savedPlanetB;
	        	    	   }
	        		}
	        	}
	        }
		}

      // After the loop, the last pair is saved and used for rows 15 and 16.
      savedPlanetA =  planetIndexA;
      savedPlanetB =  planetIndexB;

      // Row 15 marks the first other planet placed 1..4 when planetIndexA is also placed 1..4.
      if ((PositionY[planetIndexA] > 0) && (PositionY[planetIndexA] < 5)){
       	for (searchIndex = 1 ; searchIndex<= 7; searchIndex++){
       		if (((searchIndex != planetIndexA) && (PositionY[searchIndex] > 0)) && (PositionY[searchIndex] < 5)){
 		   VPYoga[15][searchIndex] = 1;
 		   break;
       		}
	        }
	        if ((searchIndex >7)){searchIndex = 7;}
	       }
      searchIndex = 1;
	        // The planet-1 entry of row 15 decides whether the row 16 search runs.
	        if (VPYoga[15][searchIndex] == 0){
	   		savedPlanetA =  planetIndexA;
	   		savedPlanetB =  planetIndexB;
	   		planetIndexB = 1;
	   		if (planetIndexA== 1){CONJUCT = 0;
	   		}else{
	   			checkAspect();
	   		}
	   		// The row 16 search runs when planetIndexA is in conjunction with planet 1,
	   		// retrograde, or placed 6 or 7, and marks the first other planet that meets the same
	   		// test.
	   		if (CONJUCT == 1 || RetrogY[planetIndexA]>0 || PositionY[planetIndexA]==6 || PositionY[planetIndexA] == 7){
	   			for(searchIndex = 1; searchIndex<= 7; searchIndex++){
	   				if (searchIndex != planetIndexA){
	   					planetIndexB = 1;
	   					planetIndexA = searchIndex;
	   					if (planetIndexA==1){CONJUCT = 0;
	   					}else{
	   						checkAspect();
	   					}
	   					if (CONJUCT == 1 || (RetrogY[searchIndex] >0) || (PositionY[searchIndex] == 6) || PositionY[searchIndex] == 7){
	   						VPYoga[16][searchIndex] = 1;
	   						break;
	   					}
	   				}
	   			}
	  	   		if (searchIndex>  7) {searchIndex = 7;}
       		}
	        }
          planetIndexA =  savedPlanetA;
	        planetIndexB =  savedPlanetB;
	        
	        vYog = VPYoga;

		}catch (Exception e){}
		
		  Dum.setlAspectArray(vYog);
		
	}
	
	/**
	 * Converts the VPYoga table into numbered slots. For each row it records the pair, their
	 * one-based signs and degrees, helper planets or position codes, and a prediction number. Rows
	 * 5..16 each keep only the last planet with a nonzero entry.
	 */
	void VPSetYogaVars(){
		
		short swap;
		try{ 
	        if ((VPYoga[1][1]  == 1)){
		     VPYogaFormed[0] = 1;
		    }
	        if ((VPYoga[2][1]  == 1)){
		     VPYogaFormed[1] = 1;
        	} 
        	// Row 3 slots start at 2; at most six planets differ from Lagnesh, so they stay below
        	// slot 10.
        	int i = 2;
        	for(searchIndex = 1; searchIndex<= 7; searchIndex++){
	        	if ((VPYoga[3][searchIndex] != 0)){
	        		VPYogaFormed[i] = 1;
	        		planetIndexB = searchIndex;
	        		VPYogaPlanet[i][2] = VPYoga[3][planetIndexB];
	        		checkSignLists();
	        		// The pair is stored faster first: when planetIndexB comes first in the speed
	        		// order, the two are swapped for storing and swapped back before
	        		// computeYogaNumber.
	        		if (secondInList==1){
	        		   swap = planetIndexA; planetIndexA = planetIndexB; planetIndexB = swap;
	        		   }
	        	   VPYogaPlanet[i][0] = planetIndexA;
	        	   VPYogaRasi[i][0] = (short)(RasiY[planetIndexA] + 1);
	        	   VPYogaDeg[i][0] = DegreeY[planetIndexA];       	
	        	   VPYogaPlanet[i][1] = planetIndexB;
	        	   VPYogaRasi[i][1] = (short)(RasiY[planetIndexB] + 1);
	        	   VPYogaDeg[i][1] = DegreeY[planetIndexB];   
	        	   if (secondInList==1){
	        		swap = planetIndexA; planetIndexA = planetIndexB; planetIndexB = swap;
	        	   }
	        	   computeYogaNumber();
	        	   VPYogaPredNo[i] = Nmber;
	        	   i = (short)(i + 1);
	        	} 
           }   	    
        	
	      i = 10;
	      for(searchIndex = 1; searchIndex<= 7; searchIndex++){
	        if ((VPYoga[4][searchIndex] != 0)){
		      		VPYogaFormed[i] = 1;
		      		planetIndexB = searchIndex;
		      		checkSignLists();
		    	    // Row 4 uses the opposite test, so it stores the slower planet first.
		    	    if (firstInList==1){
		    	      swap = planetIndexA; planetIndexA = planetIndexB; planetIndexB = swap;
		    	      }
		    	   VPYogaPlanet[i][0] = planetIndexA;			    		  			    	  
		    	   VPYogaRasi[i][0] = (short)(RasiY[planetIndexA] + 1);
		    	   VPYogaDeg[i][0] = DegreeY[planetIndexA];       	
		       	   VPYogaPlanet[i][1] = planetIndexB;
		       	   VPYogaRasi[i][1] = (short)(RasiY[planetIndexB] + 1);
		    	   VPYogaDeg[i][1] = DegreeY[planetIndexB];   
		    	    if (firstInList==1){
		    	      swap = planetIndexA; planetIndexA = planetIndexB; planetIndexB = swap;
		    	    	}
	        	  // Row 4 numbers are shifted by 72 from the computeYogaNumber scheme, so they
	        	  // fall in 73..144 while those fall in 1..72.
	        	  Nmber= (short)((RasiY[0] * 6 ) + 72);
			      if (planetIndexB>Lagnesh){Nmber += (short)(planetIndexB - 1);}
			      else {Nmber =(short)(Nmber + planetIndexB);}	
			      VPYogaPredNo[i] = Nmber;
			      i = (short)(i + 1);
	         } 
	      } 
    
       for(searchIndex = 1; searchIndex<= 7; searchIndex++){
 		       if ((VPYoga[5][searchIndex] != 0)){
                   VPYogaFormed[18] = 1;
                   planetIndexB = searchIndex;
		      }
	    }

        if ((VPYogaFormed[18] == 1)){
        	VPYogaPlanet[18][0] = planetIndexA;
            VPYogaPlanet[18][1] = planetIndexB;
            VPYogaPlanet[18][2] = VPYoga[5][planetIndexB];
            computeYogaNumber();
            VPYogaPredNo[18] = Nmber;
        }

           for(searchIndex = 1; searchIndex<= 7; searchIndex++)  {
 		           if ((VPYoga[6][searchIndex] != 0)){
                       VPYogaFormed[19] = 1;
                       planetIndexB = searchIndex;
		           }
	    }

        if ((VPYogaFormed[19] == 1)){
            VPYogaPlanet[19][0] = planetIndexA;
            VPYogaPlanet[19][1] = planetIndexB;
            VPYogaPlanet[19][2] = VPYoga[6][planetIndexB];
   		      if ((VPYoga[5][planetIndexB] == 0)){
                    computeYogaNumber();
               } else{
                    // A fixed number is used when row 5 is also set for the same planet.
                    Nmber = 154;
               }
            
            VPYogaPredNo[19] = Nmber;
        }

        for(searchIndex = 1; searchIndex<= 7; searchIndex++){
 		           if ((VPYoga[7][searchIndex] != 0)){
                       VPYogaFormed[20] = 1;
                       planetIndexB = searchIndex;
		          }
	    }

        if ((VPYogaFormed[20] == 1)){
            VPYogaPlanet[20][0] = planetIndexA;
            VPYogaPlanet[20][1] = planetIndexB;
            // For codes 4 and 8 from checkYogaSeven, B is recorded with the code less 1 (3 or 7)
            // as the helper; codes 3 and 7 are recorded with A.
            if ((VPYoga[7][planetIndexB] != 3) && (VPYoga[7][planetIndexB] != 7)){
                VPYogaPlanet[20][3] = planetIndexB;
                VPYogaPlanet[20][2] = (short)(VPYoga[7][planetIndexB] - 1);
            }else{
                VPYogaPlanet[20][3] = planetIndexA;
                VPYogaPlanet[20][2] = VPYoga[7][planetIndexB];
            }
            Nmber = 147;
            VPYogaPredNo[20] = Nmber;
        }

        for(searchIndex = 1; searchIndex<= 7; searchIndex++){
 		           if ((VPYoga[8][searchIndex] != 0)){
                       VPYogaFormed[21] = 1;
                       planetIndexB = searchIndex;
		          }
	    }

        if ((VPYogaFormed[21] == 1)){
            VPYogaPlanet[21][0] = planetIndexA;
            VPYogaPlanet[21][1] = planetIndexB;
            VPYogaPlanet[21][2] = VPYoga[8][planetIndexB];
            Nmber =  148;
            VPYogaPredNo[21] = Nmber;
        }

        for(searchIndex = 1; searchIndex<= 7; searchIndex++){
 		           if ((VPYoga[9][searchIndex] != 0 )){
                       VPYogaFormed[22] = 1;
                       planetIndexB = searchIndex;
		          }
	    }

        if ((VPYogaFormed[22] == 1)){
            VPYogaPlanet[22][0] = planetIndexA;
            VPYogaPlanet[22][1] = planetIndexB;
            VPYogaPlanet[22][2] = VPYoga[9][planetIndexB];
            Nmber =  149;
            VPYogaPredNo[22] = Nmber;
        }

        for(searchIndex = 1; searchIndex<= 7; searchIndex++){
 		           if ((VPYoga[10][searchIndex] != 0)){
                       VPYogaFormed[23] = 1;
                       planetIndexB = searchIndex;
		          }
	    }

        if ((VPYogaFormed[23] == 1)){
            VPYogaPlanet[23][0] = planetIndexA;
            VPYogaPlanet[23][1] = planetIndexB;
            Nmber = 150;
            VPYogaPredNo[23] = Nmber;
        }

        for(searchIndex = 1; searchIndex<= 7; searchIndex++){
 		           if ((VPYoga[11][searchIndex] != 0)){
                       VPYogaFormed[24] = 1;
                       planetIndexB = searchIndex;
		          }
	    }
                       if ((VPYogaFormed[24] == 1)){
            VPYogaPlanet[24][0] = planetIndexA;
            VPYogaPlanet[24][1] = planetIndexB;
            // Codes below 8 are a planet index from checkYogaEleven. Codes 8..13 come from its
            // branch where both planets are 1 and map to position codes 5, 6 and 7, even codes
            // naming A and odd ones B.
            if ((VPYoga[11][planetIndexB] < 8)){
                VPYogaPlanet[24][2] = VPYoga[11][planetIndexB];
                VPYogaPosition[24][0] = 4;
            }else{
                if ((VPYoga[11][planetIndexB] == 8)){
                    VPYogaPlanet[24][2] = planetIndexA;
                    VPYogaPosition[24][0] = 5;
                }
                if ((VPYoga[11][planetIndexB] == 9)){
                    VPYogaPlanet[24][2] = planetIndexB;
                    VPYogaPosition[24][0] = 5;
                }
                if ((VPYoga[11][planetIndexB] == 10)){
                    VPYogaPlanet[24][2] = planetIndexA;
                    VPYogaPosition[24][0] = 6;
                }
                if ((VPYoga[11][planetIndexB] == 11)){
                    VPYogaPlanet[24][2] = planetIndexB;
                    VPYogaPosition[24][0] = 6;
                }
                if ((VPYoga[11][planetIndexB] == 12)){
                    VPYogaPlanet[24][2] = planetIndexA;
                    VPYogaPosition[24][0] = 7;
                }
                if ((VPYoga[11][planetIndexB] == 13)){
                    VPYogaPlanet[24][2] = planetIndexB;
                    VPYogaPosition[24][0] = 7;
                }
            }

            Nmber = 151;
            VPYogaPredNo[24] = Nmber;
        }

        for(searchIndex = 1; searchIndex<= 7; searchIndex++){
 		           if ((VPYoga[12][searchIndex] != 0)){
                       VPYogaFormed[25] = 1;
                       planetIndexB = searchIndex;
		          }
	    }

        if ((VPYogaFormed[25] == 1)){
            VPYogaPlanet[25][0] = planetIndexA;
            VPYogaPlanet[25][1] = planetIndexB;
            checkSignLists();
                if ((secondInList == 1)){
                    swap = planetIndexA; planetIndexA = planetIndexB; planetIndexB = swap;
               }
            
            VPYogaPlanet[25][2] = planetIndexA;
            
            // Code 1 (conjunction) gives position 3; code 2 chooses 5, 6 or 7 from A's retrograde
            // flag or placement.
            if ((VPYoga[12][planetIndexB] == 1)){
                VPYogaPosition[25][0] = 3;
            }
            if ((VPYoga[12][planetIndexB] == 2)){
                if ((RetrogY[planetIndexA] > 0)){
                    VPYogaPosition[25][0] = 5;
                } else if ((PositionY[planetIndexA] == 6)){
                    VPYogaPosition[25][0] = 6;
                } else if ((PositionY[planetIndexA] == 7)){
                    VPYogaPosition[25][0] = 7;
                }
            }

            VPYogaPlanet[25][3] = planetIndexB;
            // B's placement 1..4 maps to position codes 8..11; slot 27 below uses the same mapping
            // for its helper.
            if ((PositionY[planetIndexB]== 1)){
                VPYogaPosition[25][1] = 8;
            }else if ((PositionY[planetIndexB] == 2)){
                VPYogaPosition[25][1] = 9;
            }else if ((PositionY[planetIndexB] == 3)){
                VPYogaPosition[25][1] = 10;
            }else if ((PositionY[planetIndexB] == 4)){
                VPYogaPosition[25][1] = 11;
            }
            Nmber = 152;
            VPYogaPredNo[25] = Nmber;
        }
        for(searchIndex = 1; searchIndex<= 7; searchIndex++){
 		           if ((VPYoga[13][searchIndex] != 0)){
                       VPYogaFormed[26] = 1;
                       planetIndexB = searchIndex;
		          }
	    }

        if ((VPYogaFormed[26] == 1)){
            VPYogaPlanet[26][0] = planetIndexA;
            VPYogaPlanet[26][1] = planetIndexB;
            // Code 8 from checkYogaThirteen sets position 0; a helper planet sets position 1 and
            // is recorded.
            if (VPYoga[13][planetIndexB] == 8 ){
                VPYogaPosition[26][0] = 1;
            }else{
                VPYogaPosition[26][1] = 1;
                VPYogaPlanet[26][2] = VPYoga[13][planetIndexB];
                VPYogaPlanet[26][3] = planetIndexB;
            }

            Nmber = 153;
            VPYogaPredNo[26] = Nmber;
        }

        for(searchIndex = 1; searchIndex<= 7; searchIndex++){
 		           if ((VPYoga[14][searchIndex] != 0)){
                       VPYogaFormed[27] = 1;
                       planetIndexB = searchIndex;
		          }
	    }

        if ((VPYogaFormed[27] == 1)){
            VPYogaPlanet[27][0] = planetIndexA;
            VPYogaPlanet[27][1] = planetIndexB;
            VPYogaPlanet[27][2] = planetIndexB;
            VPYogaPlanet[27][3] = VPYoga[14][planetIndexB];
            if (PositionY[(VPYoga[14][planetIndexB])] == 1){
                VPYogaPosition[27][0] = 8;
            }else if (PositionY[(VPYoga[14][planetIndexB])] == 2){
                VPYogaPosition[27][0] = 9;
            }else if (PositionY[(VPYoga[14][planetIndexB])] == 3){
                VPYogaPosition[27][0] = 10;
            }else if (PositionY[(VPYoga[14][planetIndexB])] == 4){
                VPYogaPosition[27][0] = 11;
            }

            // The fixed numbers 154 or 155 take precedence when row 5 or row 6 is also set for
            // this planet.
            if ((VPYoga[5][planetIndexB] == 0) && (VPYoga[6][planetIndexB] == 0)){
                computeYogaNumber();
            }

            if ((VPYoga[5][planetIndexB] != 0)){
                Nmber = 154;
            }else if (VPYoga[6][planetIndexB] != 0){
                Nmber = 155;
            }

            VPYogaPredNo[27] = Nmber;
        }

        for(searchIndex = 1; searchIndex<= 7; searchIndex++){
 		           if ((VPYoga[15][searchIndex] != 0)){
                       VPYogaFormed[28] = 1;
                       planetIndexB = searchIndex;
		           }
	    }

	        // Nmber is set even when the slot is not formed; only the slot write depends on the
	        // flag.
	        Nmber = 156;
        	if ((VPYogaFormed[28] == 1)){
            VPYogaPredNo[28] = Nmber;
        }

        for(searchIndex = 1; searchIndex<= 7; searchIndex++){
 		           if ((VPYoga[16][searchIndex] != 0)){
                       VPYogaFormed[29] = 1;
                       planetIndexB = searchIndex;
		          }
	    }
        if ((searchIndex > 7)){searchIndex = 7;}

        Nmber = 157;
        if ((VPYogaFormed[29] == 1)){
            VPYogaPredNo[29] = Nmber;
        }
	
	}catch(Exception e){}
	}
	
	
	/**
	 * Returns 13 one-based signs: index 0 is the annual ascendant, 1..9 are birth signs moved by
	 * the year count, 10 is the Muntha, and 11 and 12 stay 0.
	 */
	public short[] TriptakiChart( ){
		
        short yearMod4, yearMod9, backwardYearMod4;

        short[] triptakiChart = new short[13];

        VarshphalInit();  //To Get Right DOB date

        int dt = (GlobalFunction.MaleSet.DOB.Year + 1);

        // ylng is the number of completed years plus one. Example: birth 1990 and prediction year
        // 2000 give 2000 − 1991 + 2 = 11.
        short ylng = (short)((short)(GlobalFunction.VarshPhalSet.OptPredictionYear - dt) + 2);

        triptakiChart[0] = (short)fRasi1[0];

        for(short planetNumber = 1; planetNumber <= 8; planetNumber++)
          {
            double yearCount = ylng;
            yearMod4 = (short)Astronomy.FNMUD(yearCount, 4.0);
        	// Most points move forward by (ylng mod 4) − 1 signs, or 3 when the remainder is 0;
        	// ylng 11 leaves remainder 3, a move of 2.
        	if (yearMod4 == 0){
	   			triptakiChart[planetNumber] = (short)Astronomy.FNMUD(mRasi1[planetNumber] + 3, 12.0);
	      	}else{
	   	  		triptakiChart[planetNumber] = (short)Astronomy.FNMUD(mRasi1[planetNumber] + (short)(yearMod4 - 1), 12.0);
        	}

    	    // Index 2 uses modulo 9 instead, moving up to 8 signs; ylng 11 gives a move of 1.
    	    if ((planetNumber == 2)){
                yearMod9 = (short)Astronomy.FNMUD(yearCount, 9.0);
                if ((yearMod9 == 0)){
                    triptakiChart[planetNumber] = (short)Astronomy.FNMUD(mRasi1[planetNumber] + 8, 12.0);
                } else{
                    triptakiChart[planetNumber] = (short)Astronomy.FNMUD(mRasi1[planetNumber] + (short)(yearMod9 - 1), 12.0);
                }
            }

            // Index 8 moves backward by the same amount, and index 9 is set six signs from it.
            if ((planetNumber == 8)){
                backwardYearMod4 = (short)Astronomy.FNMUD(yearCount, 4.0);
                if ((backwardYearMod4 == 0)){
                    triptakiChart[planetNumber] = (short)Astronomy.FNMUD(mRasi1[planetNumber] - 3, 12.0);
                    triptakiChart[planetNumber + 1] = (short)Astronomy.FNMUD(triptakiChart[planetNumber] + 6, 12.0);
                }else{
                    triptakiChart[planetNumber] = (short)Astronomy.FNMUD(mRasi1[planetNumber] - (short)(backwardYearMod4 - 1), 12.0);
                    triptakiChart[planetNumber + 1] = (short)Astronomy.FNMUD(triptakiChart[planetNumber] + 6, 12.0);
                }
            }
          }

        triptakiChart[10] = (short)fRasi1[10];
        // Converts indices 0..10 to one-based signs; 11 and 12 keep 0.
        for( short a= 0; a < 11; a++){
           triptakiChart[a] = (short)(triptakiChart[a] + 1);
        }

        return triptakiChart;
	}
	
	 	/**
	 	 * Refreshes mRasi1 from MaleSet, places the Muntha at index 10 of VarshPhalSet with its
	 	 * combust code, and rebuilds fRasi1. The table methods run it first so they read current
	 	 * signs.
	 	 */
	 	public void  VarshphalInit( ){
		
		int i;
		
		try
		{
			for(i=0; i<=12; i++)
			{
				// The + 1.0 − 1.0 cancels, leaving the zero-based sign.
				mRasi1[i] = (byte)(Math.floor( GlobalFunction.MaleSet.PlanetDegree[i] / 30.0) + 1.0 - 1.0);
			}
			
			// Muntha moves one sign a year and 2.5 degrees a month from the birth ascendant
			GlobalFunction.VarshPhalSet.PlanetDegree[10] = Astronomy.FNMUD(GlobalFunction.MaleSet.PlanetDegree[0] + (GlobalFunction.VarshPhalSet.OptPredictionYear - GlobalFunction.MaleSet.DOB.Year) * 30 + MonthNo * 2.5, 360.0);
            // Example: birth ascendant at 100 degrees, 5 years and MonthNo 2 give 100 + 150 + 5 =
            // 255 degrees, so Rasi 9 (one-based) and Nakshatra floor(19.125) + 1 = 20, counting
            // 40/3-degree parts.
            GlobalFunction.VarshPhalSet.Rasi[10] = (byte)(Math.floor( GlobalFunction.VarshPhalSet.PlanetDegree[10] / 30.0) + 1.0);
            GlobalFunction.VarshPhalSet.Retro[10] = 0;
            GlobalFunction.VarshPhalSet.Nakshatra[10] = (byte)(Math.floor( GlobalFunction.VarshPhalSet.PlanetDegree[10] * 3.0 / 40.0) + 1.0);
            GlobalFunction.VarshPhalSet.Combust[10] = 0;
            
			// The distance from the Sun (point 1) is folded into 0..180: within 15 degrees gives
			// code 1, within 3 gives code 2. The value also overwrites sahamDegree.
			sahamDegree = Astronomy.FNMUD(GlobalFunction.VarshPhalSet.PlanetDegree[10] - GlobalFunction.VarshPhalSet.PlanetDegree[1], 360.0);
			if ((sahamDegree > 180)){
				sahamDegree = 360 - sahamDegree;
			}	
			if ((sahamDegree <= 15)){
				GlobalFunction.VarshPhalSet.Combust[10] = 1;
			}
			if ((sahamDegree <= 3)){
				GlobalFunction.VarshPhalSet.Combust[10] = 2;
            }

			for( i=0; i <=12; i++)
                fRasi1[i] = (byte)Math.floor( GlobalFunction.VarshPhalSet.PlanetDegree[i]/30.0);
		}
		catch (Exception e)
		{
		}
		
	}
	
	/**
	 * Uses only the two signs, never the degrees, so the angle is a multiple of 30. Of these, 0,
	 * 120 and 240 set CONJUCT and Aspect; 60, 90, 180, 270 and 300 set Aspect alone; 30, 150, 210
	 * and 330 leave both 0. Example: signs 1 and 5 give 120.
	 */
	void checkAspect(){

	  double Ddegre = 0;
    
	  Aspect = 0;
      CONJUCT = 0;

      // Angle between the signs of the two planets
      Ddegre = Astronomy.FNMUD((RasiY[planetIndexB] * 30) - (RasiY[planetIndexA] * 30), 360.0);
      // pointC receives the angle for callers such as checkYogaSeven.
      pointC = Ddegre;

      if ((Ddegre == 0 || Ddegre == 110 || Ddegre == 130 || Ddegre == 120 || Ddegre == 240 || Ddegre == 230 || Ddegre == 250)){
          CONJUCT = 1;
          Aspect = 1; 
      }

		if ((Ddegre == 60 || Ddegre == 300 || Ddegre == 180 || Ddegre == 90 || Ddegre == 270)){            
		Aspect = 1;
		}
	}
	
	/**
	 * Compares the in-sign degree gap with the mean orb of the two planets; the gap does not wrap
	 * across signs, so 28 and 2 are 26 apart. Example: planets 1 and 2 allow (15 + 12) / 2 = 13.5,
	 * so 5 and 17 (gap 12) count as close.
	 */
	void checkCloseness() {

      // Orb of each planet
      double[] orbs = new double[]{0, 15, 12, 8, 7, 9, 7, 9};
 
      DEEPTHAMSA = 0;

      pointC = Math.abs(DegreeY[planetIndexB] - DegreeY[planetIndexA]);
      if ((pointC <= (orbs[planetIndexB] + orbs[planetIndexA]) / 2.0)){
          DEEPTHAMSA = 1;
       }
	}
	 			
	/**
	 * speedOrder orders planets from fastest to slowest: 2, 4, 6, 1, 3, 5, 7. The scan stops at
	 * whichever of the pair appears first. firstInList marks planetIndexA as the faster and
	 * secondInList planetIndexB. Example: A=1, B=2 finds 2 first, so secondInList is 1, and
	 * directionFlag is 1 when planet 2's degree is below planet 1's.
	 */
	void checkSignLists() {

      // Planets from the fastest to the slowest; directionFlag is set when the faster one is behind the slower
	  double[] speedOrder = new double[] { 0, 2, 4, 6, 1, 3, 5, 7 };
      directionFlag = 0;
      firstInList = 0;
      secondInList = 0;
      // Both flags can be 1 only when the two indices are equal, and an index outside 1..7 is not
      // found.
      for( scanIndex = 1; scanIndex <= 7; scanIndex++){
          if ((planetIndexA == speedOrder[scanIndex])){
              firstInList = 1;
              if ((DegreeY[planetIndexA] < DegreeY[planetIndexB])){ directionFlag = 1;}
          }
          if ((planetIndexB == speedOrder[scanIndex])) {secondInList = 1;
              if ((DegreeY[planetIndexB] < DegreeY[planetIndexA])){ directionFlag = 1;}
          }
                         
          if ((firstInList == 1) || (secondInList == 1)){break;}
      }
	}
	
	
	/**
	 * Codes the pair: 1 when pointC (the degree gap from checkCloseness) is 0 or less, 2 when both
	 * planets share a sign, 3 otherwise. secondInList is cleared and serves as the zero it
	 * compares against.
	 */
	void checkYogaThree() {

	  secondInList = 0;
	  if ((pointC <= secondInList)){
          VPYoga[3][planetIndexB] = 1;
      } else if ((RasiY[planetIndexB] == RasiY[planetIndexA])){
          VPYoga[3][planetIndexB] = 2;
      }else{
          VPYoga[3][planetIndexB] = 3;
      }
	}
	
	
	/**
	 * Looks for a third planet faster than both A and B in checkSignLists' order that is in close
	 * aspect with each of them, and stores it in VPYoga[5][B]. Later matches overwrite earlier
	 * ones, and the pair indices are restored at the end.
	 */
	void checkYogaFive(){
		
	  savedPlanetA = planetIndexA;
      savedPlanetB = planetIndexB;

      NFLAG = 1;
      for(searchIndex = 1; searchIndex<= 7; searchIndex++)
	   {
        if ((searchIndex != savedPlanetA) && (searchIndex != savedPlanetB)){ 
            planetIndexA = searchIndex;
            planetIndexB = savedPlanetA;
            checkSignLists();
            if ((firstInList == 1)){
                planetIndexB = savedPlanetB;
                checkSignLists();
                  if ((firstInList == 1)){
                      planetIndexB = savedPlanetA;
                      checkAspect();
                      if (Aspect != 0){
                          checkCloseness();
                          if ((DEEPTHAMSA != 0)){
                              planetIndexB = savedPlanetB;
                              checkAspect();
                              if (Aspect != 0){
                                  checkCloseness();
                                  if ((DEEPTHAMSA != 0)){
                                      VPYoga[5][savedPlanetB] = searchIndex;
                                  }
                              }
                          }
                      }
                  }
            }
        }
        }
        planetIndexA = savedPlanetA;
        planetIndexB = savedPlanetB;
        NFLAG =  0;
	}
	
	
	/**
	 * Same search as checkYogaFive but for a third planet slower than both (secondInList means the
	 * pair planet was found first), stored in VPYoga[6][B].
	 */
	void checkYogaSix(){
		
	  savedPlanetA = planetIndexA;
      savedPlanetB = planetIndexB;

      NFLAG =  1;
      for(searchIndex = 1; searchIndex<= 7; searchIndex++){
            if ((searchIndex != savedPlanetA) && (searchIndex != savedPlanetB)){
            planetIndexA = searchIndex;
            planetIndexB = savedPlanetA;
            checkSignLists();
              if ((secondInList == 1)){
	                planetIndexB = savedPlanetB;
 	                checkSignLists();
                    if ((secondInList == 1)){
                        planetIndexB = savedPlanetA;
                        checkAspect();
                        if (Aspect != 0){
                            checkCloseness();
                            if ((DEEPTHAMSA != 0)){
                                  planetIndexB = savedPlanetB;
                                 checkAspect();
                                  if (Aspect != 0){
                                      checkCloseness();
                                      if ((DEEPTHAMSA != 0)){
                                     VPYoga[6][savedPlanetB] = searchIndex;
                                          }
                                  }
                            }
                        }
                    }
              }
            }
        }
		
        planetIndexA = savedPlanetA;
        planetIndexB = savedPlanetB;

        NFLAG =  0;
	}
	
	
	/**
	 * When neither A nor B is 3 or 7, tests A against 3, A against 7, B against 3 and B against 7
	 * for a close aspect of 90, 180 or 270 degrees. The first hit is stored as code 3, 7, 4 or 8
	 * in VPYoga[7][B].
	 */
	void checkYogaSeven(){

      savedPlanetA = planetIndexA;
      savedPlanetB = planetIndexB;

      if ((planetIndexA != 3) && (planetIndexA != 7) && (planetIndexB != 3) && (planetIndexB != 7))
        {
          planetIndexA = savedPlanetA;
          planetIndexB = 3;
          checkAspect();
            if ((Aspect == 1)){
                // pointC still holds checkAspect's sign angle here, because checkCloseness runs
                // only after this test.
                if ((pointC == 180 || pointC == 90 || pointC == 270)){
                    checkCloseness();
                    if ((DEEPTHAMSA == 1)){
                       VPYoga[7][savedPlanetB] = 3;
                        planetIndexB = savedPlanetB;
                        return;
                    }
                }
          }
            planetIndexA = savedPlanetA;
            planetIndexB = 7;
            checkAspect();  
	            if ((Aspect == 1)){
                    if ((pointC == 180 || pointC == 90 || pointC == 270)){
                    checkCloseness();
                    if ((DEEPTHAMSA == 1)){
                            VPYoga[7][savedPlanetB] = 7;
                            planetIndexB = savedPlanetB;
                            return;
                    }
                }
               }
	            planetIndexA =  savedPlanetB;
                planetIndexB = 3;
                checkAspect();
	            if ((Aspect == 1)){
                if ((pointC == 180 || pointC == 90 || pointC == 270)){
                    checkCloseness();
                    if ((DEEPTHAMSA == 1)){
                        VPYoga[7][savedPlanetB] = 4;
                        planetIndexA =  savedPlanetA;
                        planetIndexB = savedPlanetB;
                        return;
                    }
                }
            }
            planetIndexA =savedPlanetB;
            planetIndexB = 7;
            checkAspect();
		       if (Aspect == 1){
                   if ((pointC == 180 || pointC == 90 || pointC == 270)){
                   checkCloseness();
		        if (DEEPTHAMSA == 1){
                    VPYoga[7][savedPlanetB] = 8;
                    planetIndexA =  savedPlanetA;
                    planetIndexB = savedPlanetB;
                    return;
                }
                }
               } 
         planetIndexA = savedPlanetA; 
         planetIndexB = savedPlanetB;
       }
	}
	
	
	/**
	 * When neither planet is 2, tests A against 2 and then 2 against B for aspect, direction and
	 * closeness, storing A or B in VPYoga[8][B]. Failing that, when planet 2's in-sign degree is
	 * above 28, it searches for another planet placed 1..3 that planet 2 aspects closely in
	 * direction, storing it in VPYoga[9][B]; finding none sets VPYoga[10][B]. A pair that includes
	 * planet 2 sets VPYoga[10][B] directly.
	 */
	void checkYogaEight(){

      savedPlanetA = planetIndexA;
      savedPlanetB = planetIndexB;

      Formed = 0;
      if ((planetIndexA != 2) && (planetIndexB != 2)){
	 planetIndexB = 2;  
         // Both flags are cleared so a result from an earlier check cannot count here.
         DEEPTHAMSA = 0; directionFlag = 0;
         checkAspect();
          if ((Aspect == 1))  { checkSignLists(); }
          if ((directionFlag == 1)){checkCloseness();}
          if ((DEEPTHAMSA == 1))
            {   groupPlanet = savedPlanetA; VPYoga[8][savedPlanetB] = groupPlanet; planetIndexA = groupPlanet; planetIndexB = savedPlanetB; return;}
            
	            planetIndexA = 2;
                planetIndexB = savedPlanetB;
                directionFlag = 0;
                checkAspect();
	            if (Aspect == 1){ checkSignLists();  }
                    
	            if ((directionFlag == 1)){ checkCloseness(); } 
	            // DEEPTHAMSA can be 1 here only if the second test set it, because a 1 from the
	            // first test has already returned.
	            if ((DEEPTHAMSA == 1)){ groupPlanet = savedPlanetB;VPYoga[8][savedPlanetB] = groupPlanet; planetIndexA = savedPlanetA; planetIndexB = savedPlanetB; return;}
            // With planet 2 at 28 degrees or less, the method returns without the search and
            // without the row 10 mark.
            if (DegreeY[2] <= 28){return;}
            for(searchIndex = 1; searchIndex<= 7; searchIndex++){
                if ((searchIndex != savedPlanetA) && (searchIndex != savedPlanetB) && (searchIndex != 2)){
                    if ((PositionY[searchIndex] != 0) && (PositionY[searchIndex] < 4)){
                        planetIndexA = 2;
                        planetIndexB = searchIndex;
                        checkAspect();
                        if (Aspect != 0){
                            checkSignLists();
                            if ((directionFlag != 0)){
                                checkCloseness();  
                                if ((DEEPTHAMSA != 0)){
                                    VPYoga[9][savedPlanetB] = searchIndex;
                                    Formed = 1;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            if ((Formed == 0)){
                VPYoga[10][savedPlanetB] = 1;
            }
        planetIndexA = savedPlanetA;
        planetIndexB = savedPlanetB;
        Formed = 0;
        return;
        }
      VPYoga[10][savedPlanetB] = 1;
	}
	
	
	/**
	 * Records in VPYoga[11][B] the planet of the pair that is in conjunction with planet 1,
	 * testing A first and then B. When A and B are both 1, it stores codes 8..13 from their
	 * retrograde flag or placement 7 or 6 instead, with B's code overriding A's.
	 */
	void  checkYogaEleven(){
	  
      savedPlanetA = planetIndexA;
      savedPlanetB = planetIndexB;
      if ((savedPlanetA == 1) && (savedPlanetB == 1)){
            TMP = 1;
            if (RetrogY[savedPlanetA] > 0){
                VPYoga[11][savedPlanetB] = 8;
            }else if (PositionY[savedPlanetA] == 7){
                VPYoga[11][savedPlanetB] = 10;
            }else if (PositionY[savedPlanetA] == 6){
                VPYoga[11][savedPlanetB] = 12;
            }
            if (RetrogY[savedPlanetB] > 0){
                VPYoga[11][savedPlanetB] = 9;
                return;
            }
            if (PositionY[savedPlanetB] == 7){
                VPYoga[11][savedPlanetB] = 11;
                return;
            }
            if (PositionY[savedPlanetB] == 6){
                VPYoga[11][savedPlanetB] = 13;
            }
            return;
      }
      TMP = 0;
            planetIndexB = 1;
            checkAspect();
            if (CONJUCT == 1){
                VPYoga[11][savedPlanetB] = savedPlanetA;
                return;
            }
            planetIndexA = (short)1;
            planetIndexB = savedPlanetB;
            checkAspect();
            if (CONJUCT == 1){
                VPYoga[11][savedPlanetB] = savedPlanetB;
            }
	}
	
	
	/**
	 * Takes the faster planet of the pair from checkSignLists and tests it against planet 1 for
	 * conjunction, retrograde, or placement 6 or 7, with the other planet placed 1..4. It stores 1
	 * for conjunction or 2 otherwise in VPYoga[12][B].
	 */
	void checkYogaTwelve(){
      savedPlanetA = planetIndexA;
      savedPlanetB = planetIndexB;

      checkSignLists();

      if ((firstInList == 1))
        {
            planetIndexB = 1;
        }
        
        // Planet 1 is not tested against itself, so CONJUCT is 0 for it.
        if ((savedPlanetA == 1)){
            CONJUCT = 0;
        }else{
            checkAspect();
        }
        
        if ((firstInList == 1)){
            if (CONJUCT == 1 || RetrogY[planetIndexA] > 0 || PositionY[planetIndexA] == 6 || PositionY[planetIndexA] == 7){
                if ((PositionY[savedPlanetB] > 0) && (PositionY[savedPlanetB] < 5)){
                    if ((CONJUCT == 1)){
                        VPYoga[12][savedPlanetB] = 1;
                    }else{
                        VPYoga[12][savedPlanetB] = 2;  
                    }
                }
           }
       }

       if ((secondInList == 1)){
             planetIndexA = 1;
        }
        
            planetIndexB = savedPlanetB;
      if ((planetIndexB == 1)){
         CONJUCT = 0;
      }else{
        checkAspect();}
      if ((secondInList == 1)){
            if ((CONJUCT == 1)||(RetrogY[planetIndexB] > 0)||(PositionY[planetIndexB] == 6) || (PositionY[planetIndexB] == 7)){
	        if ((PositionY[savedPlanetA] > 0) && (PositionY[savedPlanetA] < 5)){
                if ((CONJUCT == 1)){
                        VPYoga[12][savedPlanetB] = 1;
                }else{
                        VPYoga[12][savedPlanetB] = 2;
                    }
               } 
           }
       }
	}
	
	
	/**
	 * If A passes the test of no conjunction with planet 1, no retrograde flag and a placement
	 * other than 6 or 7, it looks through the other planets for one that closely aspects A, or
	 * else B, with directionFlag set, storing it under A or B in row 13. Otherwise it stores 8 in
	 * VPYoga[13][B] when B is conjunct planet 1, retrograde, or placed 6 or 7.
	 */
	void checkYogaThirteen(){
		
      savedPlanetA = planetIndexA;
      savedPlanetB = planetIndexB;

      planetIndexB = 1;

      if ((savedPlanetA == 1)){CONJUCT = 0;
      }else{checkAspect();}

      if ((CONJUCT != 1) && (RetrogY[planetIndexA] <= 0) && (PositionY[planetIndexA] != 6) && (PositionY[planetIndexA] != 7)){ 
            for(searchIndex = 1; searchIndex<= 7; searchIndex++){
	            if ((searchIndex != savedPlanetA ) && (searchIndex != savedPlanetB)){
                    if ((searchIndex == 1)) 
                    { CONJUCT = 0;
                     } 
                    else {planetIndexB = searchIndex; planetIndexA = 1;
                    checkAspect();
 	                }
                    if ((CONJUCT != 1) && (RetrogY[planetIndexA] <= 0) && (PositionY[planetIndexA] != 6) && (PositionY[planetIndexA] != 7))
	                   {
		                planetIndexA = savedPlanetA;
		                checkAspect();
		                if ((Aspect != 0)) { checkSignLists();
                            if ((directionFlag != 0))
                            { checkCloseness();
                              if ((DEEPTHAMSA != 0)) { VPYoga[13][savedPlanetA] = searchIndex; break; }
                                 }
	                   }
	                planetIndexA = savedPlanetB;
	                    checkAspect();
	                    if (Aspect != 0){ checkSignLists();
	                        if (directionFlag != 0){
	                            checkCloseness();
	                            if (DEEPTHAMSA != 0) { VPYoga[13][savedPlanetB] = searchIndex; break; }
                            }
                           }
	                }
                }
            }
      }
      else
      {
            planetIndexA = (short)1;
            planetIndexB = savedPlanetB;
            if ((planetIndexB == 1)){CONJUCT = 0;
            }else{checkAspect();}

            if ((CONJUCT == 1)){
                VPYoga[13][savedPlanetB] = 8;
                return;
            }
           if ((RetrogY[planetIndexB] > 0) || (PositionY[planetIndexB] == 6) || (PositionY[planetIndexB] == 7)){
	            VPYoga[13][savedPlanetB] = (short)8;
             return; 
	            }
      }
      if ((searchIndex > 7)){
          searchIndex = 7;
      }
	}
	
	
	/**
	 * For A and then B, whichever has an in-sign degree above 29, searchFormedPlanet looks for a
	 * helper; a helper found for A ends the method, otherwise B is tried.
	 */
	void checkYogaFourteen(){

	   savedPlanetA = planetIndexA;
       savedPlanetB = planetIndexB;
	  if (DegreeY[savedPlanetA] > 29){
        groupPlanet = savedPlanetA;
        searchFormedPlanet();
	  	        if (Formed == 1){
                 VPYoga[14][groupPlanet] = searchIndex;
                 Formed = 0;
                 return;
            }
	  }
	  if (DegreeY[savedPlanetB]> 29){
        groupPlanet = savedPlanetB;
        searchFormedPlanet();
	  	        if (Formed == 1){
                VPYoga[14][groupPlanet] = searchIndex;
                Formed = 0;
            }
	  }
	}
	
	
	/**
	 * Scans planets 1..7 for one in a different sign from groupPlanet, placed 1..4, in aspect with
	 * directionFlag set and close; on success Formed is 1 and searchIndex holds that planet. The
	 * loop rewrites planetIndexA and planetIndexB, so the exclusion test compares against the
	 * values left by the previous pass.
	 */
	void searchFormedPlanet(){
		
      Formed = 0;
      for(searchIndex = 1; searchIndex <= 7; searchIndex++){
            if ((searchIndex != planetIndexA ) && (searchIndex != planetIndexB)) { 
                planetIndexA = groupPlanet;
	            planetIndexB = searchIndex;

                if ((RasiY[planetIndexA] != RasiY[planetIndexB])){
	                if ((PositionY[searchIndex] != 0) && (PositionY[searchIndex] <= 4)){
	                    checkAspect();
	                    if ((Aspect != 0)){
	                        checkSignLists();
	                        if ((directionFlag != 0)){
	                            checkCloseness();
	                            if ((DEEPTHAMSA != 0)){
	                                Formed = 1;
	                                return;
                                    }
                            }
                        }
                    }
             }
        }
      }
      if ((searchIndex > 7)){
          searchIndex = 7;
      }
	}
	
	
	/**
	 * The number is the ascendant sign × 6 plus B's rank among the six planets other than Lagnesh,
	 * so each ascendant sign owns a block of six. Example: sign 3 with Lagnesh 6: B = 7 gives 18 +
	 * 6 = 24, and B = 2 gives 20.
	 */
	void computeYogaNumber(){
      Nmber = (short)(RasiY[0] * 6);
      if ((planetIndexB > Lagnesh)){
          Nmber = (short)(Nmber + (planetIndexB - 1));
      }else{
          Nmber = (short)(Nmber + planetIndexB);
      }
	}
		
	
	/**
	 * Moves VarshPhalSet to the start of month M of the annual year and recalculates it, with the
	 * Muntha advanced M × 2.5 degrees through MonthNo.
	 */
	public void CallMonthlyPrediction(byte M){
		try
		{
        Astronomy astro = new Astronomy();

		 int k = 0;
		 double Tajik;
		 double days, months, targetLongitude, start;
		 double DS0;
        
        if (!GlobalFunction.MaleSet.PlanetDegreeCalcFlag)
        {
            GlobalFunction.ActiveSet = null;
            GlobalFunction.ActiveSet = GlobalFunction.MaleSet;
            astro.SetAstroData();            
            GlobalFunction.ActiveSet = null;
            GlobalFunction.ActiveSet = GlobalFunction.VarshPhalSet;
        }

        GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;
        astro.SetAstroData();        
        
		 switch (GlobalFunction.VarshPhalSet.OptVarshphalMethod)
	   {
        case 0:
            Tajik = 365.25875;
            break;

        case 1:
            Tajik = 365.242193;
            break;

        case 2:
            Tajik = 365.256363;
            break;

        case 3:
            Tajik = 365.25;
            break;

        default:
            throw new Exception("Wrong Varshphal Method!!!");
	  }

    GlobalFunction.Lmt1 = 10964.0;
	
	 days = astro.Days(GlobalFunction.MaleSet.DOB, GlobalFunction.MaleSet.TOB);
	 // start is the same first estimate as in SetVarshphalDateTime; for method 3 the guess adds M
	 // × 30 days and the target is the birth Sun longitude plus M × 30 degrees.
	 start = (GlobalFunction.VarshPhalSet.OptPredictionYear - GlobalFunction.MaleSet.DOB.Year) * Tajik + days;
	 double monthDegree = M * 30;
	 double approx = start + monthDegree;

     if (GlobalFunction.VarshPhalSet.OptVarshphalMethod == 3)
       {
        // Sun moves 30 degrees a month from its birth longitude
        targetLongitude = Astronomy.FNMUD(astro.CalcDegree(1, astro.Days(GlobalFunction.MaleSet.DOB, GlobalFunction.MaleSet.TOB)) + monthDegree, 360.0);

        if (GlobalFunction.OptAyanamsaIndex > 0)
            GlobalFunction.VarshPhalSet.Dayan = astro.CalcAyanamsaOther(approx, GlobalFunction.OptAyanamsaIndex);
        else
            GlobalFunction.VarshPhalSet.Dayan = astro.CalcAyanamsa(approx) + astro.CalcNutation(approx);

        DS0 = targetLongitude - astro.CalcDegree(1, approx);

        months = approx + ((DS0 * 365.25) / 360);

        // Same full-step-then-half-step search as SetVarshphalDateTime, limited to 50 passes.
        while ((Math.abs(DS0) > 0.0001) && (k < 50))
          {
            k = k + 1;
            DS0 = targetLongitude - astro.CalcDegree(1, months);
            if ((DS0 > 180)){
                DS0 = DS0 - 360 ;
            }
		    if ((DS0 < -180)){
             	DS0 = DS0 + 360;
            }
            months = months + ((DS0 * 365.25) / 720);
            }
         }else {
            // Other methods use twelfths of the year: M = 2 with 365.25 days adds 60.875 days.
            months = (GlobalFunction.VarshPhalSet.OptPredictionYear - GlobalFunction.MaleSet.DOB.Year) * Tajik + days + (Tajik / 12.0) * M;
        }

        GlobalFunction.VarshPhalSet.DOB.NumToDateType(months);
        GlobalFunction.VarshPhalSet.TOB.NumToTimeType(months);

        GlobalFunction.VarshPhalSet.Name = "Year-" + GlobalFunction.VarshPhalSet.OptPredictionYear;
        GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;
        astro.SetAstroData();
        // PrevVarshYear is updated, so a later SetVarshphalDateTime call for this year only reruns
        // VarshphalInit.
        GlobalFunction.PrevVarshYear = GlobalFunction.CurrentVarshYear;
                
        // MonthNo is set before VarshphalInit so the Muntha includes the monthly step.
        MonthNo =  M;
        VarshphalInit();
        }
		catch (Exception e)
        {
        }
	}


    /**
     * Computes the Muntha's house, the house of the ascendant sign's planet and a strength code
     * from the Muntha's house. It also sets a number that is the year lord from
     * CallVarshphalVarsheshwar when Planet is 3, or the ascendant planet's house otherwise, and
     * stores the results in HouseNo, HouseLordNo and Strength and in a Dummy.
     */
    public void VPPredVarshesh(short  Planet, short radical, short Lord,short Tajikdeg)
    {
    	Dummy Dum = new Dummy();
    	try
    	{
    	float[] p=new float[8];
		CallVarshphalVarsheshwar(new byte[5],p,new byte[5],(byte)0);
		Dum.getlPlacement();
		Dum.getDASM();
		Dum.getChartArray();
		byte b_value1 = Dum.getB_value1();
    		radical = (short)(Astronomy.FNMUD(GlobalFunction.VarshPhalSet.Rasi[10]  -  GlobalFunction.VarshPhalSet.Rasi[0], 12.0) + 1.0);
    		Lord=(short)(Astronomy.FNMUD(GlobalFunction.VarshPhalSet.Rasi[Astronomy.RLord(GlobalFunction.VarshPhalSet.Rasi[0])]  -  GlobalFunction.VarshPhalSet.Rasi[0], 12.0) + 1.0);
    	
    	// For Planet 3, a Muntha in house 7, 8 or 12 gives 2 and one in 2, 4 or 6 gives 1; for
    	// other planets, houses 4, 6, 7, 8 and 12 give 1.
    	if(Planet==3)
    	{
    		if((radical==7)||(radical==8)||(radical==12))
    		Tajikdeg=2;
    		else if((radical==2)||(radical==4)||(radical==6))
    		Tajikdeg=1;
    		else	
    		Tajikdeg=0;
    	}
    	else
    		{
    		if((radical==7)||(radical==8)||(radical==12)||(radical==4)||(radical==6))
    		Tajikdeg=1;
    		else
    		Tajikdeg=0;
    		}
    		
    	 if (Planet== 3)
    	 {
    		 radical =(short) b_value1;
    	 }
    	 else	
    	 {
    		radical = Lord;
    	 }
    	}
    	catch (Exception e)
    	{
    	}
    		
    	HouseNo = radical;
    	HouseLordNo = Lord;
    	Strength  = Tajikdeg;	
    	
        Dum.setRadicalNo(radical);
	    Dum.setLuckyNo(Lord);
	    Dum.setNamaank(Tajikdeg);
    }
	
	
	/**
	 * Sets the chart to the start of month M as the one-argument overload does, then computes the
	 * start of month M + 1 into new date and time objects passed to a Dummy. An unknown method
	 * sets Tajik to 0 instead of throwing, so the dates fall back to the birth moment.
	 */
	public void CallMonthlyPrediction(byte M, DtType Start, TmType StartTime)
	{
        DtType DateResult = new DtType();
        TmType TimeResult = new TmType();

		int k;
		double Tajik;
		double days, months, targetLongitude, approx, monthDegree;
		double DS0;
      
        Astronomy astro = new Astronomy();
        if (!GlobalFunction.MaleSet.PlanetDegreeCalcFlag)
        {
            GlobalFunction.ActiveSet = null;
            GlobalFunction.ActiveSet = GlobalFunction.MaleSet;
            astro.SetAstroData();            
            GlobalFunction.ActiveSet = null;
            GlobalFunction.ActiveSet = GlobalFunction.VarshPhalSet;
        }

        GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;
        astro.SetAstroData();        

        switch (GlobalFunction.VarshPhalSet.OptVarshphalMethod)
        {
            case 0:
                Tajik = 365.25875;
                break;
            
            case 1:
                Tajik = 365.242193;
                break;
            
            case 2:
                Tajik = 365.256363;
                break;
            
            case 3:
                Tajik = 365.25;
                break;
            
            default:
            Tajik = 0.0;
            break;
        }
        GlobalFunction.Lmt1 = 10964.0; 

         days = astro.Days(GlobalFunction.MaleSet.DOB, GlobalFunction.MaleSet.TOB);
         monthDegree = M * 30;
         approx = (GlobalFunction.VarshPhalSet.OptPredictionYear - GlobalFunction.MaleSet.DOB.Year) * Tajik + days + monthDegree;

          // Start of the month
          if (GlobalFunction.VarshPhalSet.OptVarshphalMethod == 3)
            {
             targetLongitude = Astronomy.FNMUD(astro.CalcDegree(1, astro.Days(GlobalFunction.MaleSet.DOB, GlobalFunction.MaleSet.TOB)) + monthDegree, 360.0);

            if (GlobalFunction.OptAyanamsaIndex > 0)
                GlobalFunction.VarshPhalSet.Dayan = astro.CalcAyanamsaOther(approx, GlobalFunction.OptAyanamsaIndex);
            else
                GlobalFunction.VarshPhalSet.Dayan = astro.CalcAyanamsa(approx) + astro.CalcNutation(approx);

            DS0 = targetLongitude - astro.CalcDegree(1, approx);

            months = approx + ((DS0 * 365.25) / 360);     

            k = 0;
            while ((Math.abs(DS0) > 0.0001) && (k < 50))
              {
                k = k + 1;
                DS0 = targetLongitude - astro.CalcDegree(1, months);
                if ((DS0 > 180)){
                    DS0 = DS0 - 360 ;
                }
                if ((DS0 < -180)){
                    DS0 = DS0 + 360;
                }

                months = months + ((DS0 * 365.25) / 720);
                }
             }
         else 
             {
              months = (GlobalFunction.VarshPhalSet.OptPredictionYear - GlobalFunction.MaleSet.DOB.Year) * Tajik + days + (Tajik / 12.0) * M;
              }

          GlobalFunction.VarshPhalSet.DOB.NumToDateType(months);       
          GlobalFunction.VarshPhalSet.TOB.NumToTimeType(months);

        GlobalFunction.VarshPhalSet.Name = "Year-" + GlobalFunction.VarshPhalSet.OptPredictionYear;
        SetClass activeSet = GlobalFunction.ActiveSet;
        activeSet.PlanetDegreeCalcFlag = false;
        astro.SetAstroData();
        GlobalFunction.PrevVarshYear = GlobalFunction.CurrentVarshYear;
                
        MonthNo = M;
        VarshphalInit();

        // M = 11 gives j1 = 12, which is 360 degrees past the birth Sun; the chart itself stays at
        // month M.
        byte j1 = (byte)(M + 1);
        // Start of the next month
        monthDegree = j1 * 30;
        months = (GlobalFunction.VarshPhalSet.OptPredictionYear - GlobalFunction.MaleSet.DOB.Year) * Tajik + days + monthDegree;
              
          if (GlobalFunction.VarshPhalSet.OptVarshphalMethod == 3)
            {
             targetLongitude = Astronomy.FNMUD(astro.CalcDegree(1, astro.Days(GlobalFunction.MaleSet.DOB, GlobalFunction.MaleSet.TOB)) + monthDegree, 360.0);

            if (GlobalFunction.OptAyanamsaIndex > 0)
                GlobalFunction.VarshPhalSet.Dayan = astro.CalcAyanamsaOther(months, GlobalFunction.OptAyanamsaIndex);
            else
                GlobalFunction.VarshPhalSet.Dayan = astro.CalcAyanamsa(months) + astro.CalcNutation(months);

            DS0 = targetLongitude - astro.CalcDegree(1, months);

            months = months + ((DS0 * 365.25) / 360);

            k = 0;
                  while ((Math.abs(DS0) > 0.0001) && (k < 50))
              {
                k = k + 1;
                DS0 = targetLongitude - astro.CalcDegree(1, months);
                if ((DS0 > 180)){
                    DS0 = DS0 - 360 ;
                }
                if ((DS0 < -180)){
                    DS0 = DS0 + 360;
                }

                months = months + ((DS0 * 365.25) / 720);
              }
             }
         else 
            {
             months = (GlobalFunction.VarshPhalSet.OptPredictionYear - GlobalFunction.MaleSet.DOB.Year) * Tajik + days + (Tajik / 12.0) * j1;    
            }

        DateResult.NumToDateType(months);       
        TimeResult.NumToTimeType(months);

         Dummy Dum = new Dummy();
         Dum.setDtType(DateResult);
         Dum.setTmType(TimeResult);
          }
	
	/**
	 * Computes the start and end of month M from the stored local annual date VarshDOB/VarshTOB,
	 * using a Panchang Sun transit search for method 3 and twelfths of the year otherwise. It
	 * moves VarshPhalSet to the start, recalculates it while keeping the Muntha, and passes both
	 * dates to a Dummy.
	 */
	public void CallMonthlyPrediction(byte M, DtType Start, TmType StartTime, DtType End, TmType EndTime)
	{

        DtType EndDateResult = new DtType();
        TmType EndTimeResult = new TmType();
        DtType StartDateResult = new DtType();
        TmType StartTimeResult = new TmType();
		double Tajik;
		double days, monthLength, months, monthCount, StartDate, EndDate;

        try
        {
        Astronomy astro = new Astronomy();
        Panchang Time = new Panchang();
        boolean ModePrevious = GlobalFunction.OptCalculationMode;
        GlobalFunction.OptCalculationMode = true;
          
             switch (GlobalFunction.VarshPhalSet.OptVarshphalMethod)
             {
             case 0:
                 Tajik = 365.25875;
                break;

             case 1:
                 Tajik = 365.242193;
                break;

             case 2:
                 Tajik = 365.256363;
                break;

             case 3:
                 Tajik = 365.25;
                break;

             default:
                throw new Exception("Wrong Varshphal Method!!!");
             }

        GlobalFunction.Lmt1 = 10964.0;
         
          days = astro.Days(GlobalFunction.VarshPhalSet.VarshDOB, GlobalFunction.VarshPhalSet.VarshTOB);
          MonthNo = M;
          // monthLength is the day gap from birth to the annual date divided by OptPredictionYear
          // and by 12; it only shapes the starting guess passed to CalculateTransit.
          monthLength = (days - astro.Days(GlobalFunction.MaleSet.DOB, GlobalFunction.MaleSet.TOB)) / GlobalFunction.VarshPhalSet.OptPredictionYear / 12.0;
        
          // Start of the month
          monthCount = M;
          months = days + monthCount * monthLength;
	          if (GlobalFunction.VarshPhalSet.OptVarshphalMethod == 3){
	              // The transit target is the Sun's longitude at the annual date plus M × 30
	              // degrees, and the guess adds M × 25 days to months.
	              StartDate = Time.CalculateTransit(months + M * 25, Astronomy.FNMUD(astro.CalcDegree(1, days) + M * 30, 360.0), (short)1, (short)1);
          }
	          else {
	             StartDate = (GlobalFunction.VarshPhalSet.OptPredictionYear - GlobalFunction.VarshPhalSet.VarshDOB.Year) * Tajik + days + (Tajik / 12.0) * monthCount;
	          }

        StartDateResult.NumToDateType(StartDate);
        StartTimeResult.NumToTimeType(StartDate);

              GlobalFunction.VarshPhalSet.DOB.NumToDateType(StartDate);
              GlobalFunction.VarshPhalSet.TOB.NumToTimeType(StartDate);

              // Keep the Muntha while the chart is recalculated
              double s = GlobalFunction.VarshPhalSet.PlanetDegree[10];
              byte[] b1 = new byte[4];
              b1[0] = GlobalFunction.VarshPhalSet.Rasi[10];
              b1[1] = GlobalFunction.VarshPhalSet.Nakshatra[10];
              b1[2] = GlobalFunction.VarshPhalSet.Retro[10];
              b1[3] = GlobalFunction.VarshPhalSet.Combust[10];

              GlobalFunction.ActiveSet = null;
              GlobalFunction.ActiveSet = GlobalFunction.VarshPhalSet;
              GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;
              astro.SetAstroData();

              GlobalFunction.VarshPhalSet.PlanetDegree[10] = s;
              GlobalFunction.VarshPhalSet.Rasi[10] = b1[0];
              GlobalFunction.VarshPhalSet.Nakshatra[10] = b1[1];
              GlobalFunction.VarshPhalSet.Retro[10] = b1[2];
              GlobalFunction.VarshPhalSet.Combust[10] = b1[3];
              
              // fRasi1 is rebuilt for the month-start chart; the end date below does not change
              // the chart.
              for (int f = 0; f <= 12; f++)
              {
                  fRasi1[f] = (byte)Math.floor(GlobalFunction.VarshPhalSet.PlanetDegree[f] / 30.0);
              }

          // Start of the next month
          byte j1 = (byte)(M + 1);
          monthCount = j1;
          months = days + monthLength * monthCount;
          if (GlobalFunction.VarshPhalSet.OptVarshphalMethod == 3){
             EndDate = Time.CalculateTransit(months + j1 * 25, Astronomy.FNMUD(astro.CalcDegree(1, days) + j1 * 30, 360.0), (short)1, (short)1);
         }
         else
         {
            EndDate = (GlobalFunction.VarshPhalSet.OptPredictionYear - GlobalFunction.VarshPhalSet.VarshDOB.Year) * Tajik + days + (Tajik / 12.0) * monthCount;
         }

         EndDateResult.NumToDateType(EndDate);
         EndTimeResult.NumToTimeType(EndDate);

         // The restore is inside the try, so an exception leaves OptCalculationMode true and the
         // Dummy receives freshly constructed date objects.
         GlobalFunction.OptCalculationMode = ModePrevious;
        }
        catch (Exception e)
        {   
        }

         Dummy Dum = new Dummy();
         Dum.setEndDate(EndDateResult);
         Dum.setEndTime(EndTimeResult);
         Dum.setStartDate(StartDateResult);
         Dum.setStartTime(StartTimeResult);
	}
	
	
	public String CallVPYogaDetails(String PlanetName, short YogaDetails, boolean FormYoga, byte OptResultCF){
		
        return "";		
	
	}
}
