package com.brideDex;
import java.util.Hashtable;

public class Panchang
{
  public double SunDeg,MonDeg;

  short Paksh, Mah;
  int Samvat, Saka;
  short KartikPaksh, KartikMah;
  int KartikSamvat, KartikSaka;
  double atsunrise;
  short TithiAtSunRise, NakshatraAtSunRise, YogaAtSunRise, KaranAtSunRise,KaranAtSunRise1;
  short Adhik, Day;
  int Rashi;
  double NextSR=0.0;

  static double TithiEnding,NEnding,YEnding,KEnding,REnding;

public int CallPanchang2Report(DtType dateTime,Hashtable hDayArr,Hashtable hDay,Hashtable hSunRise,Hashtable hSunSet,Hashtable hPaksh,Hashtable hTithi,Hashtable hTithiEnding,Hashtable hChSamvat,Hashtable hChSaka,Hashtable hChMah,
    Hashtable hKSamvat,Hashtable hKSaka,Hashtable hKMah,Hashtable hSeason,Hashtable hGola,Hashtable hAyan,Hashtable hMoonRise,Hashtable hMoonSet,Hashtable hDayDuration,Hashtable hNakshatra,Hashtable hNEnding,Hashtable hYoga,Hashtable hYEnding,Hashtable hKaran,Hashtable hKEnding,Hashtable hRashi,Hashtable hREnding)
{
    Dummy dummy = new Dummy();
    Astronomy mAst = new Astronomy();

    TmType Tm=new TmType();
	int Days,N,Last,Count;
	double dAtSRise;
	double ds,dm;
	int    imons;
	
	Hashtable hDayArr2   = new Hashtable();Hashtable hDay2      = new Hashtable();Hashtable hSunRise2  = new Hashtable();Hashtable hSunSet2   = new Hashtable();Hashtable hDayDuration2= new Hashtable();
	Hashtable hPaksh2    = new Hashtable();Hashtable hTithi2    = new Hashtable();Hashtable hTithiEnding2=new Hashtable();Hashtable hNakshatra2 = new Hashtable();
	Hashtable NEnding2   = new Hashtable();Hashtable hYoga2     = new Hashtable();Hashtable hYEnding2    = new Hashtable();Hashtable hKaran2     = new Hashtable();
	Hashtable hKEnding2  = new Hashtable();Hashtable hRashi2    = new Hashtable();Hashtable hREnding2    = new Hashtable();Hashtable ChSamvat2   = new Hashtable();
	Hashtable ChSaka2    = new Hashtable();Hashtable ChMonth2   = new Hashtable();Hashtable KSamvat2     = new Hashtable();Hashtable KSaka2      = new Hashtable();
	Hashtable KMonth2    = new Hashtable();Hashtable hSeason2   = new Hashtable();Hashtable hGola2       = new Hashtable();Hashtable hAyan2      = new Hashtable();
	Hashtable MoonRise2  = new Hashtable();Hashtable MoonSet2   = new Hashtable();

	GlobalFunction.CalcMonthDays(dateTime.Year);
	// This counts days left in the month including the start day. CalcMonthDays must run first so
	// MonthDays matches this year.
	Days = GlobalFunction.MonthDays[dateTime.Month] - dateTime.Day + 1;

	Last=0;
	
	GlobalFunction.ActiveSet.OptSunRise=false;
	GlobalFunction.Lmt1=10964;
	
	Tm.Hour = 12;
    Tm.Minute = 0;
    Tm.Second = 0;

	GlobalFunction.ActiveSet.OptSunRise=false;
    String nGood="";
    String cDegree="";
    // Count walks the days, N the rows (one day may take several rows)
	for (Count=0,N=0;Count<Days;Count++,N++)
	{
      double dst=mAst.Days(dateTime,Tm);
      
      atsunrise=mAst.SunRise(dst);

      dAtSRise  = atsunrise;
      NextSR    = mAst.SunRise(dAtSRise + 1.5);
      double dSunSet = mAst.SunSet(atsunrise);
      double dayDura=mAst.TimeNum(dSunSet) - mAst.TimeNum(dAtSRise);

      SunDeg =mAst.CalcDegreePanchang((byte)1,atsunrise);
      MonDeg =mAst.CalcDegreePanchang((byte)2,atsunrise);

      // Elongation in 12-degree steps gives the tithi index 0..29. 15 and above is the second
      // paksh.
      int Tithi=(short)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg,360) / 12); //Tithi number
      // The Moon's longitude in 13.333-degree steps (3/40 per degree) gives the nakshatra index
      // 0..26.
      short Nakshatra=(short)Math.floor(Astronomy.FNMUD(MonDeg,360)*3 / 40);        //Nakshatra number
      short Yoga     =(short)Math.floor(Astronomy.FNMUD(MonDeg + SunDeg,360) * 3 / 40);  
      int Karan_temp= (int)Math.floor((Astronomy.FNMUD(MonDeg - SunDeg,360)/6));  
	  
      TithiAtSunRise     = (short)(Tithi % 15);
      TithiAtSunRise ++;
   
      Nakshatra++;      
      NakshatraAtSunRise = (short)Astronomy.FNMUD(Nakshatra,27);
      if(NakshatraAtSunRise==0)NakshatraAtSunRise=27;
 
      Yoga++;
      YogaAtSunRise = Yoga;
 
      Rashi = (short)Math.floor(MonDeg / 30) + 1;
      

       // Karan_temp is the half-tithi index 0..59 and becomes a karan number 1..11 after the ++
       // below. Index 0 gives 11, 57..59 give 8..10, and 1..56 cycle through 1..7. For example,
       // index 8 gives (8-1)%7+1 = 1, and index 57 gives 57-50+1 = 8.
       if (Karan_temp == 0)
            KaranAtSunRise = 10;
       else 
       {
       	if (Karan_temp > 56)
            Karan_temp -= 50;
       	else 
       	{
            Karan_temp--;
            Karan_temp %= 7;
       	}
            KaranAtSunRise = (short)Karan_temp;
       }
       KaranAtSunRise++;       
       
       
       // This is the same mapping for the next half-tithi. The %60 wraps index 59+1 back to 0,
       // which gives karan 11.
       int Karan_temp1= (int)Math.floor((Astronomy.FNMUD(MonDeg - SunDeg,360)/6))+1;  
       Karan_temp1%= 60;        
       if (Karan_temp1 == 0)
            KaranAtSunRise1 = 10;
       else 
       {
       	if (Karan_temp1 > 56)
            Karan_temp1 -= 50;
       	else 
       	{
            Karan_temp1--;
            Karan_temp1 %= 7;
       	}
       	KaranAtSunRise1 = (short)Karan_temp1;
       } 
       KaranAtSunRise1++;
       
	   short Karan = (short)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg,360) / 6);

      // Step back to the preceding new moon
      dm = Astronomy.FNMUD(MonDeg - SunDeg,360.0);
      if (dm > 180) dm -= 360;
      double dst0=atsunrise;
      // A dm-degree elongation is dm/360 of a 29.5-day month. For example, 90 degrees steps 7.375
      // days. Since elongation over 180 was folded negative, that case steps forward to the next
      // conjunction. The loop stops at |dm| < 0.0001 degrees or after 10 steps.
      for (int iter=1;iter<=10;iter++)
      {
       dst0 = dst0 - dm*29.5/360.0;
       SunDeg =mAst.CalcDegreePanchang((byte)1,dst0);
       MonDeg =mAst.CalcDegreePanchang((byte)2,dst0);

       dm = MonDeg - SunDeg;
       if (dm > 180) dm -= 360;
       else if (dm < -180) dm += 360;

       if (Math.abs(dm) < 0.0001) break;
      }

      ds=Math.floor(SunDeg / 30.0);
      Adhik=0;
      // The leap-month test runs only when the Sun is in the last 3 degrees of its sign. It
      // searches one month (dm=360, 29.5 days) further back, and marks Adhik when that new moon
      // has the Sun in the same sign.
      if ((SunDeg - ds * 30.0) > 27.0) 
      {
        // Check for leap month
        dm=360;
        for (int iter=1;iter<=10;iter++)
        {
            dst0 = dst0 - dm*29.5/360.0;
            SunDeg=mAst.CalcDegreePanchang((byte)1,dst0);
            MonDeg=mAst.CalcDegreePanchang((byte)2,dst0);

            dm = MonDeg - SunDeg;
            if (dm > 180) dm = 360 - dm;
            else if (dm < -180) dm += 360;

            if (Math.abs(dm) < 0.0001) break;
        }
        
        if ( ds == Math.floor(SunDeg / 30.0) ) 
            Adhik=1;
      }
      
      Paksh=(short)Math.floor(Tithi / 15.0);
      // Mah is the sign after the Sun's sign at the new moon, 0..11, made 1-based below and stored
      // 0-based.
      Mah  =(short)(((int)(ds+1))%12);

      imons = dateTime.Month;
      Samvat = dateTime.Year + 57;

      // Samvat is Year+57, one less early in the year for months past 6, and one less in month 0's
      // second paksh unless that month is Adhik.
      if(imons<6 && Mah>6) Samvat--;
      if(Mah==0 && Paksh==1) Samvat--;
      if(Mah==0 && Paksh==1 && Adhik==1) Samvat++;

      Mah++;
      Paksh++;
      Saka = Samvat-135;

      // Kartik Month Calculation
      SunDeg =mAst.CalcDegreePanchang((byte)1,atsunrise);
      MonDeg =mAst.CalcDegreePanchang((byte)2,atsunrise);

      dm = Astronomy.FNMUD(MonDeg - SunDeg,360.0);
      double dst1=atsunrise;
      // Here dm is not folded before the first step, so the search starts backwards by up to 29.5
      // days.
      for (int iter=1;iter<=10;iter++)
      {
       dst1 = dst1 - dm*29.5/360.0;
       SunDeg =mAst.CalcDegreePanchang((byte)1,dst1);
       MonDeg =mAst.CalcDegreePanchang((byte)2,dst1);

       dm = MonDeg - SunDeg;
       if (dm > 180) dm -= 360;
       else if (dm < -180) dm += 360;

       if (Math.abs(dm) < 0.0001) break;
      }

      ds = Math.floor(SunDeg / 30.0);
      Adhik=0;
      if ((SunDeg - ds * 30.0) > 27.0) 
      {
              // Leap month Check
              dm=360;
              for (int iter=1;iter<=10;iter++)
              {
                  dst1 = dst1 - dm*29.5/360.0;
                  SunDeg =mAst.CalcDegreePanchang((byte)1,dst1);
                  MonDeg =mAst.CalcDegreePanchang((byte)2,dst1);

                  dm = MonDeg - SunDeg;
                  if (dm > 180) dm = 360 - dm;
                  else if (dm < -180) dm += 360;

                  if (Math.abs(dm) < 0.0001) break;
              }

              if ( ds == Math.floor(SunDeg / 30.0) ) Adhik=1;
      }

      KartikPaksh = (short)Math.floor(Tithi / 15.0);
      KartikMah   = (short)(((int)(ds+1))%12);

      imons = dateTime.Month;
      KartikSamvat  = dateTime.Year + 56;
      // KartikSamvat is Year+56, raised by one only when both the calendar month and KartikMah
      // (0-based here) exceed 6.
      if(imons>6) if(KartikMah>6) KartikSamvat++;

      KartikMah++;
      KartikPaksh++;
      KartikSaka = KartikSamvat-135;
      // dZone is used as degrees. dZone/360 is its share of a day, matching dZone/15 hours in the
      // ending times, so 82.5 gives 5.5 hours.
      double nh = atsunrise + GlobalFunction.ActiveSet.dZone/360.0;
      Day = (short)Astronomy.FNMUD(nh-1,7);
      
      hSunRise2.put(N,atsunrise);
	  hSunSet2.put(N,dSunSet);
	  hDay2.put(N,Day);
	  hDayArr2.put(N,dateTime.Day);
	  hDayDuration2.put(N,dayDura);

	  ChSamvat2.put(N,Samvat);ChSaka2.put(N,Saka);ChMonth2.put(N,(Mah-1));
	  KSamvat2.put(N,KartikSamvat);KSaka2.put(N,KartikSaka);KMonth2.put(N,(KartikMah-1));
	  hTithi2.put(N,TithiAtSunRise);
	  
	  mAst.GetMoon((double)GlobalFunction.ActiveSet.Latitude,(double)GlobalFunction.ActiveSet.Longitude,dateTime,nGood,cDegree);	  
	  cDegree=dummy.getCDegree();
	  nGood=dummy.getnGood();
	  MoonRise2.put(N,nGood);
	  MoonSet2.put(N,cDegree);
      
      // The ending fields are seeded with this sunrise as the search start, then reused to hold
      // clock hours.
      TithiEnding=NEnding=YEnding=KEnding=atsunrise;
      REnding=atsunrise-0.00001;
      
      double ds2 = mAst.CalcDegreePanchang((byte)1,dst);
      ds2=Astronomy.FNMUD((ds2+GlobalFunction.ActiveSet.Dayan),360);
      
      // ds2 is the Sun's longitude plus Dayan. For example, ds2=300 gives (300+90) mod 360 = 30,
      // so Ayan 0, Ritu 0, and Gola 1 since 300 >= 180.
      int Ayan = (int)Math.floor(((Astronomy.FNMUD(ds2+90,360)) / 180) + 1 - 1);
      int Gola = (int)Math.floor((ds2 / 180) + 1 - 1);
      int Ritu = (int)Math.floor(((Astronomy.FNMUD(ds2+90,360)) / 60) + 1 - 1);
      
      hAyan2.put(N,Ayan);
      hGola2.put(N,Gola);
      hSeason2.put(N,Ritu);
      
      // Tithi ending
      Tithi++;
      double dNum = Astronomy.FNMUD(Tithi, 30);
      // The tithi index was just raised, so this target is its upper boundary. For example, index
      // 4 (48..60 degrees) targets 60.
      dst1 =CalculateTransit(TithiEnding, dNum * 12.0, (short)3, (short)1);  
     
      ds2 = dst1-Math.floor(dst1);TithiEnding = ds2*24+GlobalFunction.ActiveSet.dZone/15.0;
      hPaksh2.put(N,Paksh-1);
      
      // Only an ending before the next sunrise belongs to this day's row(s). Otherwise 0 is stored
      // as "no ending today".
      if(dst1 < NextSR)
      {
    	  int h=N;      	  
      	  // Each pass stores the current ending, then searches for the next boundary, dNum+1 (mod
      	  // 30), from the one just found. A further ending before NextSR opens a new row h
      	  // carrying the tithi and paksh that begin there.
      	  while(true)
      	  {
      		// Endings are clock hours (fraction of day * 24 + dZone/15). When an ending falls
      		// after midnight but before the next sunrise, it gets 24 added, so 2:30 next morning
      		// reads 26.5.
      		if(TithiEnding<((NextSR-Math.floor(NextSR))*24+GlobalFunction.ActiveSet.dZone/15.0))
      			if((NextSR-Math.floor(NextSR))<0.5)
      				TithiEnding+=24;
      		
      		hTithiEnding2.put(h,TithiEnding);
      		
      		atsunrise=dst1;
      	    double dNum1 = Astronomy.FNMUD((dNum+1.0), 30);
      	    dst1 =CalculateTransit(atsunrise, dNum1 * 12.0, (short)3, (short)1);  
      	      	    
      	    ds2 = dst1-Math.floor(dst1);
      	    TithiEnding = ds2*24+GlobalFunction.ActiveSet.dZone/15.0;
      	    
            if(dst1<NextSR) 
            {
              h++;

              // A row that an earlier element already opened keeps its date and weekday. Later
              // elements only add their own columns.
              if(!hDayArr2.containsKey(h))
            	{
                  hDayArr2.put(h,dateTime.Day);
                  hDay2.put(h,Day);
            	}

                  Tithi = (short)(dNum % 15);Tithi++;
                  Paksh = (short)Math.floor(dNum / 15);Paksh++;
                  hTithi2.put(h,(double)Tithi);
                  hPaksh2.put(h,Paksh-1);

                  Last=h;
            }
            
            if(!(dst1<NextSR))
      		{
      			break;
      		}
      		dNum = dNum1;
      	  }
      	}
      	else
      		hTithiEnding2.put(N,0);

	  // Nakshatra ending
	  hNakshatra2.put(N,NakshatraAtSunRise-1);
	  
      dNum = Astronomy.FNMUD((double)Nakshatra, 27);

      dst1 = CalculateTransit(NEnding,dNum*40.0/3.0,(short)2,(short)1);
 
      ds2 = dst1-Math.floor(dst1);
      NEnding = ds2*24+GlobalFunction.ActiveSet.dZone/15.0;
      if(dst1<NextSR)
      {
    	  int h=N;
    	  while(true)
    	  {
      		if(NEnding<((NextSR-Math.floor(NextSR))*24+GlobalFunction.ActiveSet.dZone/15.0))
      			if((NextSR-Math.floor(NextSR))<0.5)
      				NEnding+=24;      		
      		NEnding2.put(h,NEnding);
      		
      		atsunrise=dst1;
      	    dNum = Astronomy.FNMUD((dNum+1.0), 27);
      	    Nakshatra = (short)dNum;
      		NakshatraAtSunRise =  (short)Astronomy.FNMUD((Nakshatra),27);
      		if(NakshatraAtSunRise ==0)
      			NakshatraAtSunRise=27;
      		
              dst1 = CalculateTransit(atsunrise,dNum*40.0/3.0,(short)2,(short)1);
              
              ds2 = dst1-Math.floor(dst1);
              NEnding = ds2*24+GlobalFunction.ActiveSet.dZone/15.0;

              if(dst1<NextSR) 
              {
                  h++;

                  if(!hDayArr2.containsKey(h))
            	  {
                      hDayArr2.put(h,dateTime.Day);
                      hDay2.put(h,Day);
            	  }
                  
                  hNakshatra2.put(h,NakshatraAtSunRise-1);
                  Last=h;
              }
              if(!(dst1<NextSR))
              {
            	  break;
      		  }
    	  }
      }
      else
    	    NEnding2.put(N,0);
	  
	  dNum = Astronomy.FNMUD(Yoga, 27);

      dst1 = CalculateTransit(YEnding,dNum*40.0/3.0,(short)4,(short)1);
      ds2 = dst1-Math.floor(dst1);YEnding = ds2*24+GlobalFunction.ActiveSet.dZone/15.0;
      YogaAtSunRise = (short)dNum;
      if(YogaAtSunRise==0)
    	  YogaAtSunRise=27;
      
      hYoga2.put(N,YogaAtSunRise-1);
      
      if(dst1 < NextSR)
      {
    	  int h=N;
    	  while(true)
    	  {
      		if(YEnding<((NextSR-Math.floor(NextSR))*24+GlobalFunction.ActiveSet.dZone/15.0))
      			if((NextSR-Math.floor(NextSR))<0.5)
      				YEnding+=24;      		
      		hYEnding2.put(h,YEnding);
      		atsunrise=dst1;
      	    dNum = Astronomy.FNMUD((dNum+1.0), 27);
              dst1 = CalculateTransit(atsunrise,dNum*40.0/3.0,(short)4,(short)1);
              ds2 = dst1-Math.floor(dst1);
              YEnding = ds2*24+GlobalFunction.ActiveSet.dZone/15.0;

              if(dst1<NextSR) 
              {
                  h++;
                  if(!hDayArr2.containsKey(h))
                  {
                      hDayArr2.put(h,dateTime.Day);
                      hDay2.put(h,Day);
                  }
                  YogaAtSunRise = (short)dNum;
                  if(YogaAtSunRise==0)YogaAtSunRise=27;
                  hYoga2.put(h,YogaAtSunRise-1);
                  Last=h;
              }
              if (!(dst1 < NextSR))
      		  {
      			break;
      		  }
    	  }
      }
      else
    	    hYEnding2.put(N,0);
      
      dNum = Astronomy.FNMUD(Karan+1, 60);

      dst1 = CalculateTransit(KEnding,dNum*6.0,(short)3,(short)1);
      ds2 = dst1-Math.floor(dst1);KEnding = ds2*24+GlobalFunction.ActiveSet.dZone/15.0;
              
      hKaran2.put(N,KaranAtSunRise-1);
      if(dst1 < NextSR)
      {
    	  if(KEnding<((NextSR-Math.floor(NextSR))*24+GlobalFunction.ActiveSet.dZone/15.0))
      			if((NextSR-Math.floor(NextSR))<0.5)
      				KEnding+=24;      		
    	  
      		if(!hKEnding2.containsKey(N))
      		{
                  hKEnding2.put(N,KEnding);
      		}
      		else
      		{
      			hKEnding2.put(N,KEnding);
      		}
      	}
      else
    	    hKEnding2.put(N,0);
      
      dNum = Astronomy.FNMUD(Rashi,12);

      dst1 = CalculateTransit(REnding,dNum*30.0,(short)2,(short)1);
      ds2 = dst1-Math.floor(dst1);REnding = ds2*24+GlobalFunction.ActiveSet.dZone/15.0;              
      // If the Moon leaves its sign before the next sunrise, the next sign is stored (0-based;
      // Rashi 12 wraps to 0). Otherwise the current sign is stored.
      hRashi2.put(N,(dst1<NextSR? ((Rashi%12)):(Rashi-1)));
      if(dst1 < NextSR)
      {
    	  if(REnding<((NextSR-Math.floor(NextSR))*24+GlobalFunction.ActiveSet.dZone/15.0))
      			if((NextSR-Math.floor(NextSR))<0.5)
      				REnding+=24;
    	  hREnding2.put(N,REnding);
      	}
		else
			hREnding2.put(N,0);
      
	  dateTime = mAst.AddDaystoDate(dateTime,1);
	  
	  // Extra rows written for endings that fall before the next sunrise are numbered past N.
	  // Jumping N to Last keeps the next day from overwriting them, so N counts rows, not days.
	  if (Last>N ) 
	  {
			N = Last;
	  }
	}
	dummy.sethDayArr(hDayArr2);
	dummy.sethDay(hDay2);

	dummy.sethSunRise(hSunRise2);
	dummy.sethSunSet(hSunSet2);

	dummy.sethPaksh(hPaksh2);
	dummy.sethTithi(hTithi2);
	dummy.sethTithiEnding(hTithiEnding2);

	dummy.sethChSamvat(ChSamvat2);
	dummy.sethChSaka(ChSaka2);
	dummy.sethChMah(ChMonth2);

	dummy.sethKSamvat(KSamvat2);
	dummy.sethKSaka(KSaka2);
	dummy.sethKMah(KMonth2);

	dummy.sethSeason(hSeason2);
	dummy.sethGola(hGola2);
	dummy.sethAyan(hAyan2);

	dummy.sethMoonRise(MoonRise2);
	dummy.sethMoonSet(MoonSet2);

	dummy.sethDayDuration(hDayDuration2);

	dummy.sethNakshatra(hNakshatra2);
	dummy.sethNEnding(NEnding2);

	dummy.sethYoga(hYoga2);
	dummy.sethYEnding(hYEnding2);

	dummy.sethKaran(hKaran2);
	dummy.sethKEnding(hKEnding2);

	dummy.sethRashi(hRashi2);
	dummy.sethREnding(hREnding2);

	// N was advanced past the last row, so this is the number of rows written (keys 0..N-1).
	return(N);
	
	}
}
