/*
 * Holds one chart record: place, birth date and time, display options, and arrays of computed
 * results, plus methods that copy chosen groups of these between records. CopyInputVars,
 * CopyAstroOptions, CopyCalculations and CopyHoraryData each copy one group from another record,
 * so a caller can refresh one group and leave the rest alone. The two city methods swap the main
 * place with the Varsh place set inside a single record. Some copies assign object and array
 * references and others copy element by element, and that choice decides whether two records share
 * state afterwards. Each result group's CalcFlag travels with it in CopyCalculations, and
 * ReSetAllCalcFlag clears all five.
 */
package com.brideDex;

public class SetClass implements Cloneable
{
	public String Name;
	public String Country;
	public String CountryCode;
	public String City;
	public String State;
	public String StateCode;
	public String District;
	public String TCorString;
	public String CityTimeCorr = "";
	public String StateTimeCorr = "";
	public String CountryTimeCorr = "";
	public String TempCity;
	public String TempCountry;
	public String TempState;
	public byte[] DefaultUserImage;
	public char OptAyanamsaName;
	public byte Sex = 0;
	/**
	 * dTCor is copied with the calculated results in CopyCalculations. TCor is copied with the
	 * input data in CopyInputVars, printed by toString, and swapped with VarshTCor by the city
	 * methods.
	 */
	public double dTCor; // time correction
	public double TCor; // time correction
	public boolean BCFlag;
	public boolean InitReq;

	/**
	 * No method here reassigns DOB or TOB; CopyInputVars writes their fields in place. A clone
	 * shares these objects with its source, so such writes show in both records.
	 */
	public DtType DOB = new DtType();
	public TmType TOB = new TmType();

	/**
	 * CopyInputVars writes these three field by field. CopyVarshCityToLocalCity reassigns them,
	 * after which they are the very objects held in VarshLongitude, VarshLatitude and VarshZone.
	 */
	public LatLongType Longitude = new LatLongType();
	public LatLongType Latitude = new LatLongType();
	public LatLongType Zone = new LatLongType();

// User Profile Options
	public boolean OptAshtakVarga;
	public boolean OptUNP;
	public boolean OptRahu;
    public boolean OptCalculationMode;
	public boolean OptSunRise;
	public byte OptChartStyle;

	public byte OptMatchingStyle;
	public byte OptVarshphalMethod;
	public int OptPredictionYear;
	public byte OptAstPaddhatiType;
	public byte OptAyanamsaIndex;
	public byte OptAstHouse = 0;

	public byte OptAstPlanetOrd = 1;
	public byte OptAstRasiOrd = 1;


	/**
	 * Allocated here, but CopyAstroOptions replaces it with the source record's own object.
	 */
	public DtType OptDashaDate = new DtType();

	/**
	 * DirNo, pathArray and fileName start at 0, "0" and "*", and toString appends all three.
	 */
	public int DirNo = 0;
	public String schDirNo;
    public String GroupName;
	public int ParentId;
	public int GroupId;
	public int CustId;
	public String GroupPathArray;

	public String pathArray = "0";
	public String pathName;
	public String fileName = "*";

// Calculated Planet Degress
	public double DayNum;
	public double Dayan;
	public double dLongitude;
	public double dLatitude;
	public double dZone;
	public double Rlst;
	public double Lmt;
	public double TotCor;

	/**
	 * Per-planet arrays here and below hold 13 entries. The copy loop in CopyCalculations runs
	 * over indexes 0 through 12 by a fixed bound, not by these lengths.
	 */
	public double[] PlanetDegree = new double[13];
	public byte[] Rasi = new byte[13];
	public double[] Cusp = new double[13];
	public byte[] PlanetIncusp = new byte[13];

	public short  OptPredictionYear2;
	public byte OptMatchingStyle2;
	public byte OptVarshphalMethod2;
	public boolean OptSunRise2;
	public boolean OptCalculationMode2;
	public boolean initReqCalForset1;
	public boolean initReqCalForset2;
	public boolean initReqCalForset3;
	public boolean initReqCalForset4;
	public boolean initReqCalForset5;
	/**
	 * OptDashaDate2 and def_OptDashaDate get no object at declaration, so they stay null until
	 * assigned.
	 */
	DtType OptDashaDate2;


	public String rs1;
	public String rs2;
	public String rs3;
	public String rs4;
	public String rs5;
	public String rs6;

	public Object PlaceTCorCode;
	public byte def_OptchartStyle = 1;

	boolean def_OptUNP;
	boolean def_OptRahu;
	public boolean def_OptCalculationMode;
	public boolean def_OptSunRise;

	public boolean def_OptAshtakVarga1;
	public boolean def_OptAshtakVarga2;
    public byte def_OptAshtakVarga4;

	public short def_OptPredictionYear;
	public String HoraryQuestion;
	public String HoraryCategory1;
	public int HoraryCategoryNo;
	public int HoraryQuestionNo;
	public byte[] HoraryHouse;
	public byte[] HoraryPlanet;

	DtType def_OptDashaDate;
	public byte def_OptMatchingStyle;
	public byte def_OptVarshphalMethod;

	public double Tr360 = 0;
	public boolean OptAshtakVarga3 = true;
	public byte OptchartStyle2 =1;
	public byte OptAshtakVarga41;
	public byte OptAshtakVarga42;
	public boolean OptAshtakVarga11;
	public boolean OptAshtakVarga21;
	public boolean OptAshtakVarga12;
	public boolean OptAshtakVarga22;
	boolean OptRahu2;

    boolean OptUNP2;


	/**
	 * Both are 10 rows of 14, the same shape as SarvAshtak, and CopyCalculations copies them with
	 * those bounds.
	 */
	public int [][] Trikona = new int[10][14];
	public int [][] Ekadhipatya = new int[10][14];
	/**
	 * A second place, date and time set that mirrors the main place fields through the city copy
	 * methods. Its Strings start empty rather than null.
	 */
	public String VarshName = "";
	public String VarshCountry = "";
	public String VarshCountryCode = "";
	public String VarshCity = "";
	public String VarshState = "";
	public String VarshStateCode = "";
	public String VarshDistrict = "";
	public String VarshTCorString = "";
	public String VarshCityTimeCorr = "";
	public String VarshStateTimeCorr = "";
	public String VarshCountryTimeCorr = "";
	public LatLongType VarshLongitude = new LatLongType();
	public LatLongType VarshLatitude = new LatLongType();
	public LatLongType VarshZone = new LatLongType();
	public double VarshTCor; // time correction
	public DtType VarshDOB = new DtType();
	public TmType VarshTOB = new TmType();

// Calculated Planet Degress
	public byte[] Retro = new byte[13];
	public double[] RetroDegree = new double[13];
	public double[] PlanetDistance = new double[13];
	public double[] PlanetLat = new double[13];
	public double[] PlanetSpeed = new double[13];
	public double[] Speed = new double[13];
	public byte[] Nakshatra = new byte[13];
	public byte[] Combust = new byte[13];
	public byte[] NakshatraLord = new byte[13];
	public byte[] SubLord = new byte[13];
	public byte[] SubSubLord = new byte[13];
	public byte[] RasiLord = new byte[13];
	public double[] plnZen = new double[13];

	public boolean PlanetDegreeCalcFlag=false;

// CUSP
	public double[] Cusp0 = new double[13];
	public double[] Cusp249 = new double[13];
	public byte[] PlanetIncusp0 = new byte[13];
	public byte[] PlanetIncusp249 = new byte[13];

	public int KPNo=0;
// Shadbal Values
	public  double[][]  SHAD = new double[26][]; // SHADBAL
	{
		for(int ii=0;ii<SHAD.length;ii++)   SHAD[ii] = new double[8];
	};
	public  double[][]  Bhava = new double[ 6][];// BHAVA
	{
		for(int ii=0;ii< Bhava.length;ii++)   Bhava[ii] = new double[12];
	};
	public boolean ShadbalCalcFlag=false;

// Ashtakvarga Calculation matrix
	public int[][][]  PPOS = new int[8][][] ; //  PRASTARPARASHARY
	/**
	 * The initializer gives SarvAshtak 10 rows of 14, and PPOS 8 blocks of 10 rows of 14. These
	 * are the bounds CopyCalculations loops over.
	 */
	public int[][]  SarvAshtak = new int[10][];
	{
		for(int ii =0;ii<10;ii++)
		{
			SarvAshtak[ii] = new int[14];
		}

		for(int ii = 0;ii<8;ii++)
		{
			PPOS[ii] = new int[10][];
			for(int ss =0;ss<10;ss++)
			{
				PPOS[ii][ss] = new int[14];
			}
		}
	};

	public int[] RASHIPINDA = new int[10];
	public int[] GRAHAPINDA = new int[10];
	public int[] SHODYAPINDA = new int[10];
	public boolean AshtakVargaCalcFlag=false;

// Shodash Varga matrix
	public byte[][] ChartMatrix = new byte[16][]; // SHODASHARGA MATRIX
	{
		for(int ii =0;ii<16;ii++)
		{
			ChartMatrix[ii] = new byte[10];
		}
	};

	public boolean ShodashVargaCalcFlag=false;

// Friendship MATRIX
	public int[][] FriendFiveFold = new int[10][];  // FRIENDSHIP MATRIX
	{
		for(int ii=0;ii< FriendFiveFold.length;ii++)   FriendFiveFold[ii] = new int[10];
	};
	public int[][] FriendPermanent = new int[10][]; // FRIENDSHIP MATRIX
	{
		for(int ii=0;ii< FriendPermanent.length;ii++)   FriendPermanent[ii] = new int[10];
	};
	public int[][] FriendTemporary = new int[10][]; // FRIENDSHIP MATRIX
	{
		for(int ii=0;ii< FriendTemporary.length;ii++)   FriendTemporary[ii] = new int[10];
	};
	public int[][] ttklk = new int[10][];  // FRIENDSHIP MATRIX
	{
		for(int ii=0;ii< ttklk.length;ii++)   ttklk[ii] = new int[10];
	};
	/**
	 * A Boolean object rather than a primitive, so the false and copied values are autoboxed.
	 */
	Boolean FriendshipCalcFlag=false;

// Compatibility
	public float[] Melapak = new float[8] ; // MATCH ALL IN TABLES
	public String[] Dosha = new String[8]; // MATCH ALL IN TABLES
    public short [] MaleArr = new short[9];
    public short [] FemaleArr = new short[9];
    public short [] Value = new short[9];
// End of Compatibility

	@Override
	public SetClass clone()
	{
		// Object.clone makes a shallow copy, so every array and every date, time and coordinate
		// object is shared with the source. In-place writes such as those in CopyCalculations then
		// show in both records. The class implements Cloneable, so Object.clone does not throw
		// here; the null return is reached only if it did.
		try
		{
			return (SetClass)super.clone();
		} catch (CloneNotSupportedException e)
		{
			e.printStackTrace();
		}
		return null;
	}


	public void CopyInputVars(SetClass FDR1)
	{
// string type
		try{
			// Everything sits in one try whose catch ignores the exception. A null FDR1 fails at
			// this first read and leaves this record unchanged, while a failure further down keeps
			// whatever was already copied.
			Name = FDR1.Name;
		Country = FDR1.Country;
		CountryCode = FDR1.CountryCode;
		City = FDR1.City;
		State = FDR1.State;
		StateCode = FDR1.StateCode;
		District = FDR1.District;
		TCorString = FDR1.TCorString;
// string type end

// byte type
		Sex = FDR1.Sex;

// byte type end

// DTTM type

		DOB.Day = FDR1.DOB.Day;
		DOB.Month = FDR1.DOB.Month;
		DOB.Year = FDR1.DOB.Year;


		TOB.Hour = FDR1.TOB.Hour;
		TOB.Minute = FDR1.TOB.Minute;
		TOB.Second = FDR1.TOB.Second;

// DTTM type end

// real type
// LatLongType

		Latitude.Deg = FDR1.Latitude.Deg;
		Latitude.Min = FDR1.Latitude.Min;
		Latitude.Sec = FDR1.Latitude.Sec;

		Longitude.Deg = FDR1.Longitude.Deg;
		Longitude.Min = FDR1.Longitude.Min;
		Longitude.Sec = FDR1.Longitude.Sec;

		Zone.Deg = FDR1.Zone.Deg;
		Zone.Min = FDR1.Zone.Min;
		Zone.Sec = FDR1.Zone.Sec;
		TCor = FDR1.TCor;

// longtype end

// real type end

// int type

		ParentId = FDR1.ParentId;
		GroupId = FDR1.GroupId;
		CustId = FDR1.CustId;

// int type end
// STRING TYPE
		GroupName = FDR1.GroupName;
		GroupPathArray = FDR1.GroupPathArray;
		CountryTimeCorr = FDR1.CountryTimeCorr;
		CityTimeCorr = FDR1.CityTimeCorr;
		StateTimeCorr = FDR1.StateTimeCorr;
//BC type
		BCFlag = FDR1.BCFlag;
//TCOR TYPE
		PlaceTCorCode = FDR1.PlaceTCorCode;
// String type
		pathArray = FDR1.pathArray;
		pathName = FDR1.pathName;
		DirNo = FDR1.DirNo;

		VarshName = FDR1.VarshName;
		VarshCountry = FDR1.VarshCountry;
		VarshCountryCode = FDR1.VarshCountryCode;
		VarshCity = FDR1.VarshCity;
		VarshState = FDR1.VarshState;
		VarshStateCode = FDR1.VarshStateCode;
		VarshDistrict = FDR1.VarshDistrict;
		VarshTCorString = FDR1.VarshTCorString;
		VarshCityTimeCorr = FDR1.VarshCityTimeCorr;
		VarshStateTimeCorr = FDR1.VarshStateTimeCorr;
		VarshCountryTimeCorr = FDR1.VarshCountryTimeCorr;

// LatLongType
		VarshLongitude = FDR1.VarshLongitude;
		VarshLatitude = FDR1.VarshLatitude;
		VarshZone = FDR1.VarshZone;
// LatLongType end
// real Type
		VarshTCor = FDR1.VarshTCor;

// Real Type end

// DttmType
		VarshDOB = FDR1.VarshDOB;
		VarshTOB = FDR1.VarshTOB;

// DttmType end
		}
		catch (Exception e)
		{
		}
	}

	public void CopyAstroOptions(SetClass FDR1)
	{
		try{
			// Same ignored-exception pattern as CopyInputVars. The options are plain values,
			// except OptDashaDate, which becomes the same object as the source's.
			OptCalculationMode= FDR1.OptCalculationMode;

			OptAyanamsaName = FDR1.OptAyanamsaName;

			OptAshtakVarga = FDR1.OptAshtakVarga;
			OptUNP = FDR1.OptUNP;
			OptRahu = FDR1.OptRahu;
			OptSunRise = FDR1.OptSunRise;
			OptChartStyle = FDR1.OptChartStyle;

			OptMatchingStyle = FDR1.OptMatchingStyle;
			OptVarshphalMethod = FDR1.OptVarshphalMethod;
			OptPredictionYear = FDR1.OptPredictionYear;

			OptDashaDate = FDR1.OptDashaDate;
			OptAstPaddhatiType = FDR1.OptAstPaddhatiType;
		}
		catch(Exception e)
		{
		}
	}

	public void CopyCalculations(SetClass FDR1)
	{
		try{
// Calculated Planet Degress
			DayNum = FDR1.DayNum;
			Dayan = FDR1.Dayan;
			dLongitude = FDR1.dLongitude;
			dLatitude = FDR1.dLatitude;
			dZone = FDR1.dZone;
			Rlst = FDR1.Rlst;
			Lmt = FDR1.Lmt;
			dTCor = FDR1.dTCor;
			TotCor = FDR1.TotCor;

			// A byte index is enough for 0 to 12. Values go into this record's existing arrays. So
			// after b = a.clone(), calling b.CopyCalculations(c) writes c's values into arrays
			// that a also uses.
			for(byte ii = 0;ii<=12;ii++)
			{
				PlanetDegree[ii] = FDR1.PlanetDegree[ii];
				Retro[ii] = FDR1.Retro[ii];
				Cusp[ii] = FDR1.Cusp[ii];
				PlanetIncusp[ii] = FDR1.PlanetIncusp[ii];
				RetroDegree[ii] = FDR1.RetroDegree[ii];
				PlanetDistance[ii] = FDR1.PlanetDistance[ii];
				PlanetLat[ii] = FDR1.PlanetLat[ii];
				PlanetSpeed[ii] = FDR1.PlanetSpeed[ii];
				Speed[ii] = FDR1.Speed[ii];
				Rasi[ii] = FDR1.Rasi[ii];
				Nakshatra[ii] = FDR1.Nakshatra[ii];
				Combust[ii] = FDR1.Combust[ii];
				NakshatraLord[ii] = FDR1.NakshatraLord[ii];
				SubLord[ii] = FDR1.SubLord[ii];
				SubSubLord[ii] = FDR1.SubSubLord[ii];
				plnZen[ii] = FDR1.plnZen[ii];
	
// Cusp Info
				RasiLord[ii] = FDR1.RasiLord[ii];
				Cusp[ii] = FDR1.Cusp[ii];
				Cusp0[ii] = FDR1.Cusp0[ii];
				Cusp249[ii] = FDR1.Cusp249[ii];
				PlanetIncusp[ii] = FDR1.PlanetIncusp[ii];
				PlanetIncusp0[ii] = FDR1.PlanetIncusp0[ii];
				PlanetIncusp249[ii] = FDR1.PlanetIncusp249[ii];
				KPNo = FDR1.KPNo;
			}

			// Each group's flag is copied after its data. If an exception stops the copy partway,
			// groups not yet reached keep both their old data and their old flags.
			PlanetDegreeCalcFlag = FDR1.PlanetDegreeCalcFlag;

// SHADBALA
			for(int ii=0;ii< 26;ii++)
			{
				for(int ss=0;ss< 8;ss++) SHAD[ii][ss] = FDR1.SHAD[ii][ss];
			}
			for(int ii=0;ii< 6 ;ii++)
			{
				for(int ss=0;ss< 12;ss++) Bhava[ii][ss] = FDR1.Bhava[ii][ss];
			}
			ShadbalCalcFlag = FDR1.ShadbalCalcFlag ;
// END OF SHADBALA

////// ASHTAKA VARGA
			for(int ii=0;ii< 10;ii++)
			{
				for(int ss=0;ss< 14;ss++) SarvAshtak[ii][ss] = FDR1.SarvAshtak[ii][ss];
			}
			for(int ii=0;ii< 8;ii++)
			{
				for(int ss=0;ss< 10;ss++)
				{
					for(int kk=0;kk<14;kk++)
					{
						PPOS[ii][ss][kk] = FDR1.PPOS[ii][ss][kk];
					}
				}
			}
  //Trikona
				for(int ii=0;ii<10;ii++)
				{
					for(int ss=0;ss<14;ss++)
					{
						Trikona[ii][ss] = FDR1.Trikona[ii][ss];
						Ekadhipatya[ii][ss] = FDR1.Ekadhipatya[ii][ss];
					}
				}

			for(int ii=0;ii<10;ii++)
			{
				RASHIPINDA[ii] = FDR1.RASHIPINDA[ii];
				GRAHAPINDA[ii] = FDR1.GRAHAPINDA[ii];
				SHODYAPINDA[ii] = FDR1.SHODYAPINDA[ii];
			}
			AshtakVargaCalcFlag = FDR1.AshtakVargaCalcFlag;
//// END ASHTAKA VARGA
///////SHOD VARGA
			for(int ii=0;ii< 16;ii++)
			{
				for(int ss=0;ss< 10;ss++) ChartMatrix[ii][ss] = FDR1.ChartMatrix[ii][ss];
			}
			ShodashVargaCalcFlag = FDR1.ShodashVargaCalcFlag;
//////END ShodVarga Calc...

//////FRIENDSHIP
			FriendFiveFold = new int[10][];
			for(int ii=0;ii< FriendFiveFold.length;ii++)   FriendFiveFold[ii] = new int[10];
			FriendPermanent = new int[10][];
			for(int ii=0;ii< FriendPermanent.length;ii++)   FriendPermanent[ii] = new int[10];
			FriendTemporary = new int[10][];
			for(int ii=0;ii< FriendTemporary.length;ii++)   FriendTemporary[ii] = new int[10];
			ttklk = new int[10][];
			for(int ii=0;ii< ttklk.length;ii++)   ttklk[ii] = new int[10];

			for(int ii=0;ii< 10;ii++)
			{
				for(int ss=0;ss< 10;ss++)
				{
					FriendFiveFold[ii][ss] = FDR1.FriendFiveFold[ii][ss];
					FriendPermanent[ii][ss] = FDR1.FriendPermanent[ii][ss];
					FriendTemporary[ii][ss] = FDR1.FriendTemporary[ii][ss];
					ttklk[ii][ss] = FDR1.ttklk[ii][ss];
				}
			}
			FriendshipCalcFlag = FDR1.FriendshipCalcFlag;
//////END FRIENDSHIP

/////COMPATIBILITY AND MARRIAGE Matching
			for(int ii=0;ii< 8;ii++)
			{
				Melapak[ii]= FDR1.Melapak[ii];
				Dosha[ii]= FDR1.Dosha[ii];
			}
            for(int ii=0;ii< 9;ii++)
            {
                MaleArr[ii] = FDR1.MaleArr[ii];
                FemaleArr[ii] = FDR1.FemaleArr[ii];
                Value[ii] = FDR1.Value[ii];
            }
//////END

		}
		catch (Exception e)
		{
		}
	}

	public void CopyHoraryData(SetClass FDR1)
	{
		try{
			HoraryQuestion = FDR1.HoraryQuestion;
			HoraryCategory1 = FDR1.HoraryCategory1;
			HoraryCategoryNo = FDR1.HoraryCategoryNo;
			HoraryQuestionNo = FDR1.HoraryQuestionNo;
			// When the source has no HoraryHouse, this record's house and planet arrays are left
			// as they were. Otherwise both get new 6-entry arrays, and the loop runs to the
			// source's house length. With 8 entries, index 6 throws, the catch ignores it, and
			// only the first 6 stay. A shorter source HoraryPlanet ends the copy at its end the
			// same way.
			if(FDR1.HoraryHouse != null)
			{
				HoraryHouse = new byte[6];
				HoraryPlanet = new byte[6];
				for(byte ii=0;ii<FDR1.HoraryHouse.length;ii++)
				{
					HoraryHouse[ii] = FDR1.HoraryHouse[ii];
					HoraryPlanet[ii] = FDR1.HoraryPlanet[ii];
				}
			}
		}
		catch (Exception e)
		{

		}
	}

	public void ReSetAllCalcFlag()
	{
		// Clears only these five flags; the result arrays keep their values.
		PlanetDegreeCalcFlag=false;
		AshtakVargaCalcFlag=false;
		ShodashVargaCalcFlag=false;
		FriendshipCalcFlag=false;
		ShadbalCalcFlag=false;
	}


	public void CopyVarshCityToLocalCity()
	{
		 // Reference assignment. Afterwards Longitude, Latitude and Zone are the Varsh objects
		 // themselves, so a field change through either name is seen through both. DOB and TOB are
		 // not touched.
		 Name = VarshName;
		 Country = VarshCountry;
		 CountryCode = VarshCountryCode;
		 City = VarshCity;
		 State = VarshState;
		 StateCode = VarshStateCode;
		 District = VarshDistrict;
		 TCorString = VarshTCorString;
		 CityTimeCorr = VarshCityTimeCorr;
		 StateTimeCorr = VarshStateTimeCorr;
		 CountryTimeCorr = VarshCountryTimeCorr;
		 Longitude = VarshLongitude;
		 Latitude = VarshLatitude;
		 Zone = VarshZone;
		 TCor = VarshTCor;
	}


	public void CopyLocalCityToVarshCity()
	{
		 // The reverse of CopyVarshCityToLocalCity, with the same sharing of the coordinate
		 // objects.
		 VarshName = Name;
		 VarshCountry = Country;
		 VarshCountryCode = CountryCode;
		 VarshCity = City;
		 VarshState = State;
		 VarshStateCode = StateCode;
		 VarshDistrict = District;
		 VarshTCorString = TCorString;
		 VarshCityTimeCorr= CityTimeCorr ;
		 VarshStateTimeCorr = StateTimeCorr;
		 VarshCountryTimeCorr = CountryTimeCorr;
		 VarshLongitude = Longitude;
		 VarshLatitude = Latitude;
		 VarshZone = Zone;
		 VarshTCor = TCor;
	}

	public void CopyVarshCity(SetClass FDR1)
	{
// string type
		VarshName = FDR1.VarshName;
		VarshCountry = FDR1.VarshCountry;
		VarshCountryCode = FDR1.VarshCountryCode;
		VarshCity = FDR1.VarshCity;
		VarshState = FDR1.VarshState;
		VarshStateCode = FDR1.VarshStateCode;
		VarshDistrict = FDR1.VarshDistrict;
		VarshTCorString = FDR1.VarshTCorString;
		VarshCityTimeCorr = FDR1.VarshCityTimeCorr;
		VarshStateTimeCorr = FDR1.VarshStateTimeCorr;
		VarshCountryTimeCorr = FDR1.VarshCountryTimeCorr;
// string type end

// LatLongType
		VarshLongitude = FDR1.VarshLongitude;
		VarshLatitude = FDR1.VarshLatitude;
		VarshZone = FDR1.VarshZone;
		VarshTCor = FDR1.VarshTCor;

// DttmType
		VarshDOB = FDR1.VarshDOB;
		VarshTOB = FDR1.VarshTOB;

	}

	@Override
	public String toString()
	{
        // Fields are appended with no separators except the colons inside coordinates. A null
        // String appends the text null.
        String toString = "";
		toString += Name;
		// The right-hand side is evaluated before the append. If Day, Month and Year are numeric
		// they are summed first, so 5, 3 and 1990 append 1998. The time line below works the same
		// way.
		toString += DOB.Day+DOB.Month+DOB.Year;
		toString += TOB.Hour+TOB.Minute+TOB.Second;
		toString += Country;
		toString += City;
		toString += State;
		toString += District;
		toString += Longitude.Deg+":"+Longitude.Min+":"+Longitude.Sec+":"+Longitude.Direction;
		toString += Latitude.Deg+":"+Latitude.Min+":"+Latitude.Sec+":"+Latitude.Direction;
		toString += Zone.Deg+":"+Zone.Min+":"+Zone.Sec+":"+Zone.Direction;
		toString += CountryCode;
		toString += StateCode;
		toString += Sex;
		toString += TCorString;
		toString += TCor;

		toString += pathArray;
		toString += pathName;
		toString +=DirNo;
		toString += fileName;

    	return toString;
	}

}
