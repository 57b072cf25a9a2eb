package com.brideDex;
import java.util.Hashtable;

/**
 * This converts a Gregorian date into the calendar selected by GlobalFunction.OptCalanderMode: 0
 * is National, 1-5 are Solar, 6 is Chaitradi and any other value is Kartikadi.
 */
public class Panchang
{
   public double SunDeg, MonDeg;// Sun Degree, Moon Degree

   /**
    * This value is overwritten by each routine in turn (sign index, elongation, month index). Do
    * not rely on it between calls.
    */
   private double X; // Working value shared by the calendar routines
   private int CalendarSamvat; // Vikram Sanwat Year
   private int CalendarSaka; // Saka Sanwat Year
   private int CalendarAdhik; // 1st/2nd/3rd Adhik Month
   private int CalendarMah; // Month
   private int CalendarPaksh; // Shukla/Krishna Paksh
   private int CalendarTithi; // Tithi
   private int MahMaxDays; // Max. days in Month
   private int TithiAdhik = 0; // Adhik Tithi Kridhi etc.

   short Day; // Weekday of the current row in CallAscEnding1Report

   TmType bakTOB = new TmType();


   /**
    * For modes 1-5 this replaces GlobalFunction.ActiveSet with a fixed reference place. Later
    * callers see that place, not the user's.
    */
   public void CallAfterCalanderChange(DtType StartDt, int MonthDays4, int ItemsPerScreen, int InfoLevel, int PartLength,int PrintCount,int LastDay)
   {
      // Add TOB in Date
      TmType FTOB = new TmType();
      // Date-only conversions are judged at local noon.
      FTOB.Hour = 12;
      FTOB.Minute = 0;
      FTOB.Second = 0;

      //------------------------------------------------------------------
      // Each solar calendar uses a fixed reference place.
      // So set Global Variables with some changes so Moon and Sun Deg. algo works.
	  if (GlobalFunction.OptCalanderMode == 1) {
		SetClass UserAct = new SetClass();

		GlobalFunction.ActiveSet = null;
		UserAct.DOB.StrToDtType("01/01/2000");
		UserAct.TOB.StrToTmType("05:30");
		// Longitude = 74:56 East
		UserAct.Longitude.StrToLatLongType("74:56E");
		// Latitude = 31:35 North
		UserAct.Latitude.StrToLatLongType("31:35N");

		UserAct.Zone.StrToLatLongType("82:30E");
		UserAct.City = "Amritsar";
		UserAct.TCor = 0;
		UserAct.TCorString = "S";

		GlobalFunction.ActiveSet = UserAct;
		GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;

		Astronomy ob = new Astronomy();
		// This stays after the ActiveSet assignment, so ActiveSet already holds the fixed place
		// when it runs.
		ob.SetAstroData();
	} else if (GlobalFunction.OptCalanderMode == 2) {
		SetClass UserAct = new SetClass();

		GlobalFunction.ActiveSet = null;
		UserAct.DOB.StrToDtType("01/01/2000");
		UserAct.TOB.StrToTmType("05:30");
		// Longitude = 88:20 East
		UserAct.Longitude.StrToLatLongType("88:20E");
		// Latitude = 22:30 North
		UserAct.Latitude.StrToLatLongType("22:30N");

		UserAct.Zone.StrToLatLongType("82:30E");
		UserAct.City = "Calcutta";
		UserAct.TCor = 0;
		UserAct.TCorString = "S";

		GlobalFunction.ActiveSet = UserAct;
		GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;

		Astronomy ob = new Astronomy();
		ob.SetAstroData();
	} else if (GlobalFunction.OptCalanderMode == 3) {
		SetClass UserAct = new SetClass();

		GlobalFunction.ActiveSet = null;
		UserAct.DOB.StrToDtType("01/01/2000");
		UserAct.TOB.StrToTmType("05:30");
		// Longitude = 80:18E
		UserAct.Longitude.StrToLatLongType("80:18E");
		// Latitude = 13:05N
		UserAct.Latitude.StrToLatLongType("13:05N");

		UserAct.Zone.StrToLatLongType("82:30E");
		UserAct.City = "Chennai";
		UserAct.TCor = 0;
		UserAct.TCorString = "S";

		GlobalFunction.ActiveSet = UserAct;
		GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;

		Astronomy ob = new Astronomy();
		ob.SetAstroData();
	} else if (GlobalFunction.OptCalanderMode == 4) {
		SetClass UserAct = new SetClass();

		GlobalFunction.ActiveSet = null;
		UserAct.DOB.StrToDtType("01/01/2000");
		UserAct.TOB.StrToTmType("05:30");
		// Longitude = 76:95E
		UserAct.Longitude.StrToLatLongType("76:95E");
		// Latitude = 08:48N
		UserAct.Latitude.StrToLatLongType("08:48N");

		UserAct.Zone.StrToLatLongType("82:30E");
		UserAct.City = "Thiruvananthapuram";
		UserAct.TCor = 0;
		UserAct.TCorString = "S";

		GlobalFunction.ActiveSet = UserAct;
		GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;

		Astronomy ob = new Astronomy();
		ob.SetAstroData();
	} else if (GlobalFunction.OptCalanderMode == 5) {
		SetClass UserAct = new SetClass();

		GlobalFunction.ActiveSet = null;
		UserAct.DOB.StrToDtType("01/01/2000");
		UserAct.TOB.StrToTmType("05:30");
		// Longitude = 85:04E
		UserAct.Longitude.StrToLatLongType("85:04E");
		// Latitude = 27:05N
		UserAct.Latitude.StrToLatLongType("27:05N");

		// A zone of 82:30E is 82.5/15 = 5h30m. This place uses 86:15E, which is 5h45m.
		UserAct.Zone.StrToLatLongType("86:15E");
		UserAct.City = "Kathmandu";
		UserAct.TCor = 0;
		UserAct.TCorString = "S";

		GlobalFunction.ActiveSet = UserAct;
		GlobalFunction.ActiveSet.PlanetDegreeCalcFlag = false;

		Astronomy ob = new Astronomy();
		ob.SetAstroData();
	}
      //------------------------------------------------------------------

      if (GlobalFunction.OptCalanderMode == 0) //National Calander
         GregorianToNational(StartDt);
      else if (GlobalFunction.OptCalanderMode <= 5)
         GregorianToSolar(StartDt, FTOB); // Solar Calanders
      else if (GlobalFunction.OptCalanderMode == 6) //Chaitradi
         GregorianToChaitradi(StartDt, FTOB);
      else
      {
         GregorianToKartikadi(StartDt, FTOB); //Kartikadi
         // Months 1-7 of the Kartikadi year belong to the next Samvat and Saka.
         if (CalendarMah < 8)
         {
            CalendarSamvat++;
            CalendarSaka++;
         }
      }

	  //Add All the values to Dummy Class
	  int tPaksh = CalendarPaksh;
      int tTithi = CalendarTithi;
      int tSamvat = CalendarSamvat;
      int tSaka = CalendarSaka;
      int tMah = CalendarMah;
      int tAdhik = CalendarAdhik;

	  Dummy ob = new Dummy();
	  ob.setCalendarPaksh(tPaksh);
      ob.setCalendarTithi(tTithi);
      ob.setCalendarSamvat(tSamvat);
      ob.setCalendarSaka(tSaka);
      ob.setCalendarMah(tMah);
      ob.setCalendarAdhik(tAdhik);

   }

   //===========================================================

    public void CallForSamvat(DtType StartDt, int MonthDays4)
	{
      // Add TOB in Date
      TmType FTOB = new TmType();
      FTOB.Hour = 12;
      FTOB.Minute = 0;
      FTOB.Second = 0;

      // Unlike CallAfterCalanderChange, this does not set a reference place. Modes 1-5 use
      // whatever ActiveSet currently holds.
      if (GlobalFunction.OptCalanderMode == 0) //National Calander
         GregorianToNational(StartDt);
      else if (GlobalFunction.OptCalanderMode <= 5)
         GregorianToSolar(StartDt, FTOB); // Solar Calanders
      else if (GlobalFunction.OptCalanderMode == 6) //Chaitradi
         GregorianToChaitradi(StartDt, FTOB);
      else
      {
         GregorianToKartikadi(StartDt, FTOB); //Kartikadi
         if (CalendarMah < 8)
         {
            CalendarSamvat++;
            CalendarSaka++;
         }
      }

		//Add All the values to Dummy Class
	    int tSamvat = CalendarSamvat;

	    Dummy ob = new Dummy();
	    ob.setCalendarSamvat(tSamvat);
	}

   //========== NATIONAL CALANDER ==============================
   //===========================================================
   //===========================================================

   private void GregorianToNational(DtType D)
   {
      // Each entry is the Gregorian day on which that month begins. Only Chet's entry moves one
      // day earlier in a leap year.
      int[] MaxDd = {22, 21, 22, 22, 23, 23, 23, 23, 22, 22, 21, 20};  // For Mah starting from Chet

      // Exceptions are swallowed, so the Calendar fields keep whatever was set before the failure.
      try
      {
         for (int i = 0; i < MaxDd.length; i++)
         {
            if (GlobalFunction.LeapYear(Math.abs(D.Year)) & i == 0) //Chetra
               MaxDd[i]--;
         }

         // Worked cases: March 22 gives Mah 1, Tithi 1. March 1 gives 1 + 28 - 20 + 1 = 10 in Mah
         // 12 (in a non-leap year). January 21 gives Mah 11, Tithi 1.
         CalendarMah = (D.Month + 9) % 12;
         if (D.Day >= MaxDd[CalendarMah])
         {
            CalendarTithi = D.Day - MaxDd[CalendarMah] + 1;
            CalendarMah++; // Go to next month
         }
         else
         {
            GlobalFunction.CalcMonthDays(Math.abs(D.Year));
            CalendarTithi = D.Day + GlobalFunction.MonthDays[(D.Month + 10) % 12 + 1] - MaxDd[(D.Month + 8) % 12] + 1;
            CalendarMah = (CalendarMah + 11) % 12 + 1; // Maintain current month
         }

         //Samvat, Saka
         CalendarSamvat = D.Year + 57;
         // Early Gregorian months that still fall in months 7-12 belong to the previous year. For
         // example, January 2020 gives 2077 - 1 = 2076, and Saka 1941.
         if (CalendarMah > 6 && D.Month < 6)
            CalendarSamvat--;

         CalendarSaka = CalendarSamvat - 135;

         //Max. Days
         MahMaxDays = 30;
         // Months 1-6 get 31 days and the rest 30. Chet drops to 30 outside leap years.
         if (CalendarMah < 7) //31 days for first 6 months
            MahMaxDays = 31;
         if (GlobalFunction.LeapYear(Math.abs(D.Year)) == false)
            if (CalendarMah == 1) // Chetra of Leap Year is 31
               MahMaxDays = 30;
      }
      catch (Exception ex)
      {

      }
   }

   //========== SOLAR CALANDER =================================
   //===========================================================
   //===========================================================

   private void GregorianToSolar(DtType D, TmType T)
   {
      double Tom = 0; // Thus Tom comes out to be Sunrise, Sunset or Midnight

      try
      {
		  Astronomy Ob=new Astronomy();

		  // --------------------------------------------------------------------------------
		  // OVERRIDING TO FALSE

		  GlobalFunction.ActiveSet.OptSunRise = false;

		  //---------------------------------------------------------------------------------
		  // SUNRISE VS MIDNIGHT/SUNSET

		  double JulianDay = Ob.Days(D, T);

		  // This picks the day boundary for each mode: 2 is midnight, 3 is sunset, 4 is sunrise +
		  // 0.3 day (7.2 h), 5 is the next midnight, and 1 is the next sunrise.
		  if ( GlobalFunction.OptCalanderMode == 2 )
		  {
			  // MIDNIGHT
			  Tom = MidNight( JulianDay );
		  }
		  else if ( GlobalFunction.OptCalanderMode == 3 )
		  {
			  // SUNSET
			  Tom = Ob.SunSet( JulianDay );
		  }
		  else if ( GlobalFunction.OptCalanderMode == 4 )
		  {
			  // SUNRISE
			  // ... Need an offset value to change over from previous day to new one
			  Tom = Ob.SunRise(JulianDay) + 0.3;

		  }
		  else if ( GlobalFunction.OptCalanderMode == 5 )
		  {
			  // MIDNIGHT +24HRS
			  Tom = MidNight( JulianDay ) + 1.0 ;
		  }

		  else
		  {
			  // SUNRISE +1 DAY
			  Tom = Ob.SunRise(JulianDay + 1.0);
		  }

		  //---------------------------------------------------------------------------------

		  double Moment = Tom; // Moment the day is judged at

		  SunDeg = Ob.CalcDegree(1, Tom); //1=sun
		  X = Math.floor(SunDeg / 30.0); //Assume, SunDeg is Correct
		  double deltaX = SunDeg - X * 30.0; // Check SunDeg
		  double t = Tom;

		  // Step back to the last Sankranti
		  for (int i = 1; i <= 10; i++)
		  {
			// The Sun covers about 360° in 365.25 days. A deltaX of 10° steps t back about 10.15
			// days, and the loop repeats until the error is under 0.0001°.
			t -= deltaX * 365.25 / 360.0;
			SunDeg = Ob.CalcDegree(1, t); //1=sun
			deltaX = SunDeg - X * 30.0;
			if (deltaX > 180.0) //Don't handel zero crossing properly
			   deltaX = 360.0 - deltaX;
			else if (deltaX < -180.0)
			   deltaX += 360.0;
			if (Math.abs(deltaX) < 0.0001)
			   i = 99;
		  }

		  //---------------------------------------------------------------------------------
		  // Start of the day on which the Sankranti falls

		  int Extra = 0; // Sunset day counts one more
		  if (GlobalFunction.OptCalanderMode == 2)
		  {
			  // MIDNIGHT
			  Tom = MidNight(t);
		  }
		  else if (GlobalFunction.OptCalanderMode == 3)
		  {
			  // SUNSET
			  Tom = Ob.SunSet(t);
			  // When the Sankranti falls after sunset, that day starts at the following sunset.
			  if ( t > Tom )
			  {
				  Tom = Tom +1;
			  }
			  Extra = 1;
		  }
		  else if (GlobalFunction.OptCalanderMode == 4)
		  {
			  // SUNRISE
			  // ... Need an offset value to change over from previous day to new one
			  double Tomberry;
			  Tomberry = Ob.SunRise(t);

              // Allow the offset of 18m from orig sunrise func
			  if ( (t-Tomberry) * 60.0 < 18.0 )
			  {
				  Tomberry = Ob.SunRise( Tomberry - 0.5 ) ;
			  }
			  Tom = Tomberry + 0.3;
		  }
		  else if (GlobalFunction.OptCalanderMode == 5)
		  {
			  // MIDNIGHT +24HRS
			  Tom = MidNight(t) ;
		  }
		  else
		  {
			  // SUNRISE +1 DAY
			  Tom = Ob.SunRise(t);
			  // This keeps the last sunrise on or before the Sankranti.
			  if ( Tom > t  )
			  {
				  Tom = Tom - 1;
			  }
		  }

		  //---------------------------------------------------------------------------------

		  CalendarTithi = (int)Math.floor(Moment - Tom + 0.5 + Extra);
		  // The day count is the days from the start of the Sankranti day to Moment, rounded. For
		  // example, 4.6 gives 5. A result of 0 is raised to 1.
		  if (CalendarTithi == 0)
			  CalendarTithi = 1;

		  //---------------------------------------------------------------------------------

		  //Samvat
		  CalendarSamvat = D.Year + 57;

		  // .......................................................................
		  //Mah, Saka

		  if ( GlobalFunction.OptCalanderMode == 3
			  || GlobalFunction.OptCalanderMode == 4 )
		  {
			  // Modes 3 and 4 number months from the sign index directly, while the other modes
			  // count one sign later.
			  CalendarMah = (int) (Astronomy.FNMUD(X, 12.0) + 1.0);
		  }
		  else
		  {
			  CalendarMah = (int) (Astronomy.FNMUD(X + 1.0, 12.0) + 1.0);

			  // Samvat Change at Mesh
			  if (CalendarMah == 1) //Mesh
			  {
				  // A month-1 result moves Samvat back a year; the check at 415/424 cannot also
				  // apply, since it needs a month above 6.
				  CalendarSamvat--;
			  }
		  }

        if ( GlobalFunction.OptCalanderMode == 3
             || GlobalFunction.OptCalanderMode == 4 )
        {
            if (D.Month < 6
                && CalendarMah > 6)
            {
              CalendarSamvat--;
            }
        }
        else
            if (D.Month < 6 && CalendarMah > 6)
            {
              CalendarSamvat--;
            }

		  // .......................................................................
		  // Saka Year
		  if ( GlobalFunction.OptCalanderMode == 4 )
		  {
			  // The year offsets are as follows. For Samvat 2077, Saka is 1196 in mode 4 (1195 for
			  // months 1-4), 1427 in mode 2 and 1942 otherwise.
			  CalendarSaka = CalendarSamvat - 881;
			  if (CalendarMah < 5)
			  {
				 CalendarSaka--;
			  }
		  }
		  else if ( GlobalFunction.OptCalanderMode == 2 )
		  {
			  // BENGALI
			  CalendarSaka = CalendarSamvat - 650;
		  }
		  else
		  {
			  CalendarSaka = CalendarSamvat - 135;
		  }
		  //---------------------------------------------------------------------------------
		  // Max Days
		  X = Math.floor((SunDeg + 31.0) / 30.0); //Next Sankranti
		  deltaX = SunDeg - X * 30.0; //Check SunDeg
		  t = Tom;

		  for (int i = 1; i <= 10; i++)
		  {
			  t -= deltaX * 365.25 / 360.0;
			  SunDeg = Ob.CalcDegree(1, t); //1=sun
			  deltaX = SunDeg - X * 30.0;
			  if (deltaX > +180.0) // this will not handling zero crossing properly
				  deltaX = 360.0 - deltaX;
			  else if (deltaX < -180.0)
				  deltaX += 360.0;
			  if (Math.abs(deltaX) < 0.0001)
				  i = 99;
		  }

		  //---------------------------------------------------------------------------------

		  double Triple;
		  if (GlobalFunction.OptCalanderMode == 2)
		  {
			  // MIDNIGHT
			  Triple = MidNight(t);
		  }
		  else if (GlobalFunction.OptCalanderMode == 3)
		  {
			  // SUNSET
			  Triple = Ob.SunSet( t );

			  if ( t > Triple )
			  {
				  Triple = Triple + 1;
			  }
		  }
		  else if (GlobalFunction.OptCalanderMode == 4 )
		  {
			  // SUNRISE
              // ... Need an offset value to change over from previous day to new one
            double Tomberry;
			Tomberry = Ob.SunRise( t );
            // Allow the offset of 18m from orig sunrise func
			if ( (t-Tomberry) * 60.0 < 18.0 )
			{
                Tomberry = Ob.SunRise( Tomberry - 0.5 ) ;
			}
			Triple = Tomberry + 0.3;
		  }
		  else if (GlobalFunction.OptCalanderMode == 5)
		  {
			  // MIDNIGHT +24HRS
			  Triple = MidNight(t);
		  }
		  else
		  {
			  // SUNRISE +1 DAY
			  Triple = Ob.SunRise(t);
			  if ( Triple > t )
			  {
				  Triple = Triple - 1;
			  }
		  }

		  //---------------------------------------------------------------------------------

		  // Max days in the current Rashi from Sankranti to Sankranti
		  MahMaxDays = (int)(Triple - Tom + 0.5);

	  }
	  catch (Exception ex)
	  {

	  }
   }

   //========== CHAITRADi CALANDER =============================
   //===========================================================
   //===========================================================

   private void GregorianToChaitradi(DtType D, TmType T)
   {
      try
      {
         GregorianToKartikadi(D, T);

         if (CalendarMah < 8)
         {
            CalendarSamvat++;
            CalendarSaka++;
         }

         // In the second paksh the month advances by one, and 12 wraps to 1.
         if (CalendarPaksh == 2)
            CalendarMah = (CalendarMah % 12) + 1;
      }
      catch (Exception ex)
      {

      }
   }

    //========== KARTIKADI CALANDER =============================
   //===========================================================
   //===========================================================

   private void GregorianToKartikadi(DtType D, TmType T)
   {
	   double a, b, c;
	   double Tom;

      // Values computed here: Mah, Paksh, Tithi, Adhik, Samvat, Saka
      try
      {
		Dummy ob2 = new Dummy();
        Astronomy ob = new Astronomy();
        DtType d = new DtType(D.Year, D.Month, D.Day);

        // Reset on every call so a value from an earlier date does not carry over.
        TithiAdhik = 0;

		double JulianDay = ob.Days(D, T);
		Tom = ob.SunRise(JulianDay);

        a = ob.CalcDegree(2, Tom);
        b = ob.CalcDegree(1, Tom);
        X = Astronomy.FNMUD(a - b, 360.0);

		// Each tithi spans 12° of elongation. For example, 100° gives 8.33, so tithi index 8 with
		// fraction 0.33. The thresholds 0.2 and 0.8 correspond to 2.4° and 9.6° into the tithi.
		X /= 12.0;
        CalendarTithi = (int)Math.floor(X);
        // .............................................................................
        if ((X - CalendarTithi) < 0.2) // Tithi has just begun
        {
			c = JulianDay + 1.0;

			double NextRise = ob.SunRise(c);
            a = ob.CalcDegree(2, NextRise);
            b = ob.CalcDegree(1, NextRise);
            a = Math.floor(Astronomy.FNMUD(a - b, 360.0) / 12.0);
            if (CalendarTithi == a)
               TithiAdhik = 1; //Kridhi
         }
        // .............................................................................
        else if ((X - CalendarTithi) > 0.8) // end of Tithi
        {
           a = ob.SunRise(JulianDay - 1.0);
           b = ob.CalcDegree(2, a);
           c = ob.CalcDegree(1, a);
           c = Astronomy.FNMUD(b - c, 360.0);
           a = Math.floor(c/ 12.0);
           if (CalendarTithi == a)
              TithiAdhik = 2; //Bridhi
           else
           {
              a = ob.SunRise(JulianDay + 1.0);
              b = ob.CalcDegree(2, a);
              c = ob.CalcDegree(1, a);
              c = Astronomy.FNMUD(b - c, 360.0);
              a = Math.floor(c/ 12.0);

              if (CalendarTithi == Astronomy.FNMUD(a - 2, 30.0)) //Common Tithi in two consecutive days
              {
                 TithiAdhik = 3; //Kridhi
                 c = 0.5 + Tom;
                 b = Astronomy.FNMUD(ob.CalcDegree(2, c) - ob.CalcDegree(1, c), 360.0);
              }
           }
        }

        // .............................................................................
        X *= 12.0;
        // In Chaitradi mode an elongation of 180° or more becomes negative, so NewMoon steps
        // forward to the next new moon instead of back. For example, 300° becomes -60°, which
        // moves the first guess 4.92 days later.
        if (GlobalFunction.OptCalanderMode == 6 && X >= 180.0)
           X -= 360.0;

        // Find the New Moon of this lunar month
        NewMoon(Tom, X);
        // The "Speed" getter returns the Sun longitude that NewMoon stored, and the "Offset"
        // getter returns the moment of the new moon.
        X = ob2.getOtherAyanSpeed_Transit();
        double Transit = ob2.getOtherAyanOffset_Transit();
        d.NumToDateType(Transit);

       // .............................................................................
        b = Astronomy.FNMUD(X, 30.0); //Check for Adhik (0-2 in previous month)
        X = Math.floor(X / 30.0);
        CalendarAdhik = 0;

        // .............................................................................
        if (b < 3.0) //first 2 days of month (0-2) == Adhik start
        {
              // Last new moon in previous month
              NewMoon(Transit, -360.0);
              a = ob2.getOtherAyanSpeed_Transit();
              ob2.getOtherAyanOffset_Transit();
              if (Astronomy.FNMUD(a, 30.0) > 27.0)
                 CalendarAdhik = 1; //Adhik

          // In chaitradi Adhik is on the next month
          if (GlobalFunction.OptCalanderMode == 6)
          {
            NewMoon(Transit, +360.0);
            a = ob2.getOtherAyanSpeed_Transit();
            ob2.getOtherAyanOffset_Transit();
            if (Astronomy.FNMUD(a, 30.0) > 27.0)
                CalendarAdhik = CalendarAdhik + 3;
          }
        }
        // .............................................................................
        else if (b > 27.0) //28-30 (Adhik possible if next NewMoon <3 days later
        {
			  NewMoon(Transit, +360.0);
			  a = ob2.getOtherAyanSpeed_Transit();
			  ob2.getOtherAyanOffset_Transit();

			  if (Astronomy.FNMUD(a, 30.0) < 3.0)
			   CalendarAdhik = 2; //Adhik

			if (GlobalFunction.OptCalanderMode == 7)
            {
              NewMoon(Transit, -360.0);
              a = ob2.getOtherAyanSpeed_Transit();
              ob2.getOtherAyanOffset_Transit();
              if (Astronomy.FNMUD(a, 30.0) < 3.0)
                  CalendarAdhik += 3;
            }
        }

		// .............................................................................
		CalendarPaksh = (int)Math.floor((CalendarTithi / 15.0));  // Check for Amabasya/Purnima
		CalendarTithi = CalendarTithi - CalendarPaksh * 15 + 1; // Adjust


        //Month
		if (GlobalFunction.OptCalanderMode == 6 && CalendarPaksh == 1)
         {
		CalendarMah = (int)X % 12;
		 }
        else
		  if (GlobalFunction.OptCalanderMode == 6){CalendarMah = ((int)X+1) % 12;
		    			  }
        else // KARTIKADI
		{
		 CalendarMah = ((int)X+1) % 12 ;
		}



        //Samvat
        CalendarSamvat = D.Year + 56;
        // This compares the 0-based month, because CalendarMah is incremented only below. Keep
        // that order.
        if (CalendarMah > 6 && D.Month > 6)
        {
           CalendarSamvat++;
        }

        //Paksh
        CalendarMah++;
        CalendarPaksh++;

        //Saka
        CalendarSaka = CalendarSamvat - 135;
      }
      catch (Exception ex)
      {

      }
   }

   //===========================================================
   //========== COMMON =========================================
   //===========================================================
   //===========================================================

   // Return the midnight adjusted for current timezone in GMT
   private double MidNight(double t)
   {
      // Always round the value to the floor
      double Save;
      // dZone/360 turns the zone into a fraction of a day, for example 82.5/360 = 0.229 day (5.5
      // h). The floor is taken in local time and then shifted back. For example, t = 100.9 gives
      // floor(101.129) - 0.229 = 100.771.
      Save = Math.floor(t + GlobalFunction.ActiveSet.dZone / 360.0 - GlobalFunction.ActiveSet.TCor / 24.0)
             - GlobalFunction.ActiveSet.dZone / 360.0 + GlobalFunction.ActiveSet.TCor / 24.0;
      return Save;
   }


   // Iterate to the moment Sun and Moon meet, starting from t with elongation x1
   private void NewMoon(double t, double x1)
   {
      double x2;

	  Astronomy ob = new Astronomy();
      for (int i = 1; i <= 10; i++)
      {
         // Each pass moves t by x1 degrees of elongation at 29.53 days per 360°. For example, x1 =
         // 100 moves t 8.2 days earlier, and x1 = -360 moves the first guess 29.53 days later. The
         // loop ends early (i = 99) once the elongation is within 0.0001°.
         t = t - x1 * 29.53 / 360.0;
         // This overwrites the public SunDeg and MonDeg, so after GregorianToKartikadi they hold
         // the values at the last new moon found.
         SunDeg = ob.CalcDegree(1, t); //1=sun
		 MonDeg = ob.CalcDegree(2, t); //2=moon
         x2 = MonDeg - SunDeg;

         if (x2 > 180.0)
            x2 -= 360.0;
         else if (x2 < -180.0)
            x2 += 360.0;

         if (Math.abs(x2) < 0.0001)
            i = 99;
         x1 = x2;
      }

      //transit and Sun degree stored for calling procedure
      double a, b;
      b = t;
      a = SunDeg;

	  //Add All the values to Dummy Class
	  Dummy ob2 = new Dummy();
      // Results go back only through Dummy. The caller reads them from its own new Dummy, so this
      // hand-off relies on Dummy sharing state across instances.
      ob2.setOtherAyanOffset_Transit(b);
      ob2.setOtherAyanSpeed_Transit(a);
   }


   //---------------------------------------------------------

   public void CallAscEnding1Report(DtType DOB, Hashtable iangle, Hashtable iph, Hashtable ith, double ilmt, short iday)
   {
	   int iMonth;

	   Astronomy ob = new Astronomy();
	   //---------------------------------------------------------

      DtType DBD;
        short iSetType;
        double lAyanDeg;

      int DaysRemaining;

	  Hashtable h_Day_Arr=new Hashtable();
      Hashtable h_Rashi_Arr=new Hashtable();
	  Hashtable h_Day=new Hashtable();

	  //---------------------------------------------------------
      // Days left in the month from the given date

	  GlobalFunction.CalcMonthDays(DOB.Year);
	  iMonth = GlobalFunction.MonthDays[DOB.Month];

	  // February always yields 29 rows, leap year or not. DaysRemaining counts from DOB.Day
	  // through month end inclusive, so day 10 of a 30-day month gives 21 rows.
	  if ((DOB.Month) == 2)
	  {
			iMonth = 29;
	  }
	  DaysRemaining = iMonth - DOB.Day + 1;

	  GlobalFunction.ActiveSet.OptSunRise = false;
      GlobalFunction.Lmt1 = 10964.0;

      DBD = DOB;

	  bakTOB.Hour=12;
	  bakTOB.Minute=0;
	  bakTOB.Second=0;

	  // This is restored after the loop. An exception in between leaves it true.
	  boolean WasCalcMode = GlobalFunction.OptCalculationMode;
      GlobalFunction.OptCalculationMode = true;


      // The ayanamsa is taken once, at DOB, and used for every row.
      double ClassDf1 = ob.Days(DOB, GlobalFunction.ActiveSet.TOB);

      iSetType = Astronomy.GetAyanamsaIndex(GlobalFunction.OptAyanamsaName);

		if (GlobalFunction.OptAyanamsaIndex>0) // Other ayanamsa selected
		{
			lAyanDeg = ob.CalcAyanamsaOther(ClassDf1,GlobalFunction.OptAyanamsaIndex);
		}
		else
		{
		  lAyanDeg = ob.CalcAyanamsa(ClassDf1);
		  lAyanDeg = lAyanDeg + ob.CalcNutation(ClassDf1);
		}

	  //===============================================================
	  //Start creating a table of date, day and ascendant times

	  for (int i = 0; i <= (DaysRemaining - 1); i++)
	  {
		// Weekday index 0-6
		Day = (short)Astronomy.FNMUD(ob.Days(DBD, GlobalFunction.ActiveSet.TOB) + GlobalFunction.ActiveSet.dZone / 360.0 - 1.0, 7.0);

 		h_Day_Arr.put(i,DBD.DateToStr());
		h_Day.put(i, Day);

		// Index j holds Rashi j + 1, so the rows cover Rashis 1-12.
		double[] h_Ascendants = new double[12]; // one entry per Rashi
		for (int j = 0; j < 12;j++)
			h_Ascendants[j] = ob.AscendantTime( DBD, (short)(j + 1));
		h_Rashi_Arr.put(i,h_Ascendants);

		DBD = ob.GetNewDate(DBD, 1);
	  }
      //---------------------------------------------------------
      GlobalFunction.OptCalculationMode = WasCalcMode;

	Dummy ob1 = new Dummy();
	ob1.setSettingType(iSetType);
	ob1.setlAyanDeg(lAyanDeg);
	ob1.sethDayArr(h_Day_Arr);
	ob1.sethDay(h_Day);
	ob1.sethRashiArr(h_Rashi_Arr);

	}
//--------------------------------------------------------------------------------
}
