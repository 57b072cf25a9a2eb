package com.brideDex;
import java.util.Hashtable;

/**
 * Scans a period one sunrise-to-sunrise day at a time and records when each yoga starts and ends.
 * Results go to the setters of a new Dummy. The public SunDeg and MonDeg fields keep the last
 * degrees computed, which may belong to the following sunrise.
 */
public class Panchang {
	 short Day;
	 public double MonDeg;
	 public double SunDeg;
	 double atsunrise;
	 double NextSR = 0.0;

	/**
	 * Mrityu yoga depends on the weekday and the tithi within the paksha. The return value is one
	 * past the last key used, so the number of entries is the return value minus 2.
	 */
	public int CallMrityuYogaReport(DtType DtStart,int Length,Hashtable hDayArr,Hashtable hStart,Hashtable hEnding,Hashtable hStartDay,Hashtable hEndingDay) {
	int Counter=0;
	DtType Dt2=DtStart;
	double atsr,d1,sun24HrTime,Trans,FEST;
	Astronomy Obj=new Astronomy();
	TmType Tm=new TmType();
	int ik,k,l,m,k2,l2,m2;
	Hashtable hDayArrTemp=new Hashtable();
	Hashtable hStartTemp=new Hashtable();
	Hashtable hEndingTemp=new Hashtable();
	Hashtable hStartDayTemp=new Hashtable();
	Hashtable hEndingDayTemp=new Hashtable();
	Dummy dummy=new Dummy();

	try{
	// Keys start at 2. Starts and endings share one running key, so a day holding both gets a
	// start under key n and an ending under key n+1. hDayArrTemp holds the date under both keys.
	Counter=2;

	  // Define End of the Loops
		DtType dtEnd=new DtType(DtStart.Year,DtStart.Month,DtStart.Day);
		  // Length arrives as a number of months and becomes the number of daily passes. The +1
		  // includes the end date itself.
		  Length=dtEnd.AddMonths(Length).Subtract(dtEnd)+1;
		  // These shared global settings are changed before any sunrise is computed, and they stay
		  // changed after return.
		  GlobalFunction.ActiveSet.OptSunRise=false;
		  GlobalFunction.Lmt1=10964;
		  Tm.Hour=12;
		  Tm.Minute=0;
		  Tm.Second=0;

		  Counter=2;
		  for(ik=0;ik<Length;ik++){
			  atsunrise=Obj.SunRise(Obj.Days(Dt2,Tm));
			  atsr=atsunrise;
		      Day=(short)(int) Astronomy.FNMUD(atsunrise+GlobalFunction.ActiveSet.dZone/360.0-1.0,7.0);
		      NextSR=Obj.SunRise(atsunrise+1.5);
		      SunDeg=Obj.CalcDegreePanchang((byte)1, atsunrise);
		      MonDeg=Obj.CalcDegreePanchang((byte)2, atsunrise);
		      // tithi at sunrise, split into paksha and tithi within the paksha
		      k=(short)(int)Math.floor(Astronomy.FNMUD(MonDeg-SunDeg,360.0)/12.0);
		      l=(short)(k/15);
		      m=(short)(k%15);

		      // Trans holds the start of the yoga, d1 its end
		      if ((Day == 0 && (m==0 || m==5 || m==10)) || (Day == 1 && (m==1 || m==6 || m==11)) ||
		    		  (Day == 2 && (m==0 || m==5 || m==10)) ||
		              (Day == 3 && (m==2 || m==7 || m==12)) ||
		              (Day == 4 && (m==3 || m==8 || m==13)) ||
		              (Day == 5 && (m==1 || m==6 || m==11)) ||
		              (Day == 6 && (m==4 || m==9 || m==14))) {
		    	// yoga is running at sunrise: it ends when the tithi ends, at the latest at next sunrise
		    	m=m+1;
		    	// The degree (m+l*15)*12 is the end of the current tithi, since m was just moved
		    	// to the next tithi.
		    	d1=CalculateTransit(atsr, (m+l*15)*12, (short)3, (short)1);
		        if (d1 > NextSR){
		        	d1=NextSR;
		        	}
		      Trans=atsr;
		      } else {
		        // tithi at next sunrise
		        SunDeg=Obj.CalcDegreePanchang((byte)1, NextSR);
		        MonDeg=Obj.CalcDegreePanchang((byte)2, NextSR);
		        k2=(short)(int)Math.floor(Astronomy.FNMUD(MonDeg-SunDeg,360.0)/12.0);
		        l2=(short)(k2/15);
		        m2=(short)(k2%15);

		        if ((Day == 0 && (m2==0 || m2==5 || m2==10)) || (Day == 1 && (m2==1 || m2==6 || m2==11)) ||
		        		(Day == 2 && (m2==0 || m2==5 || m2==10)) ||
		        		(Day == 3 && (m2==2 || m2==7 || m2==12)) ||
		        		(Day == 4 && (m2==3 || m2==8 || m2==13)) ||
		        		(Day == 5 && (m2==1 || m2==6 || m2==11)) ||
		        		(Day == 6 && (m2==4 || m2==9 || m2==14))) {
		        	// yoga starts during the day and runs till next sunrise
		        	Trans=CalculateTransit(atsr, (m2+l2*15)*12, (short)3, (short)1);
		        	// A start time that is not positive is dropped, so no start entry is stored.
		        	if (!(0.0 < Trans)){
		        		Trans=0;
		        	}
		        	d1 = NextSR;
		        } else if (m2-m == 2 && ((Day == 0 && (m==14 || m==4 || m==9)) ||
		        		(Day == 1 && (m==0 || m==5 || m==10)) ||
		        		(Day == 2 && (m==14 || m==4 || m==9)) ||
		        		(Day == 3 && (m==1 || m==6 || m==11)) ||
		        		(Day == 4 && (m==2 || m==7 || m==12)) ||
		        		(Day == 5 && (m==0 || m==5 || m==10)) ||
		        		(Day == 6 && (m==3 || m==8 || m==13)))) {
		        	// the tithi of the yoga begins and ends within the day
		        	m=m+1;
		        	Trans=CalculateTransit(atsr, (m+l*15)*12, (short)3, (short)1);
		        	// The ending search begins at the yoga start rather than at sunrise.
		        	d1=CalculateTransit(Trans, (m2+l2*15)*12, (short)3, (short)1);
		        } else {
		        	Trans=0;
		        	d1=0;
		        }
		      }

	      sun24HrTime = TimeIn24hr(atsr);
	      FEST = dummy.getOtherAyanSpeed_Transit();
	      if (Trans>0) {
	    	  hDayArrTemp.put(Counter, Dt2);
		      hStartTemp.put(Counter, (Trans - FEST) * 24+sun24HrTime);
		      hStartDayTemp.put(Counter, Day);
		      Counter = Counter + 1;
	      }
		if (d1>0) {
			hDayArrTemp.put(Counter, Dt2);
		      hEndingTemp.put(Counter, (d1 - FEST) * 24+sun24HrTime);
		      hEndingDayTemp.put(Counter, Day);
		      Counter = Counter + 1;
		}

       // Change Date to next day
       Dt2 = Obj.GetNewDate(Dt2, 1);
      atsunrise = NextSR;
      Day=(short)((Day+1) % 7);
      }
	}
	catch(Exception e) {
		// stop at the first failure and keep what has been collected
	}

	dummy.sethDayArr(hDayArrTemp);
	dummy.sethYStart(hStartTemp);
	dummy.sethYEnding(hEndingTemp);
	dummy.sethYStartDay(hStartDayTemp);
	dummy.sethYEndingDay(hEndingDayTemp);
	return Counter;

	}

/**
 * Kaal yoga depends on the weekday and the nakshatra. Day 5 has no matching nakshatra. Keys and
 * the return value follow the same rule as the Mrityu report.
 */
public int CallKaalYogaReport(DtType DtStart,int Length,Hashtable hDayArr,Hashtable hStart,Hashtable hEnding,Hashtable hStartDay,Hashtable hEndingDay) {
	int Counter=2;
	DtType Dt2=DtStart;
	double atsr,d1,sun24HrTime,Trans,FEST;
	Astronomy Obj=new Astronomy();
	TmType Tm=new TmType();
	int ik,k,m;
	Hashtable hDayArrTemp=new Hashtable();
	Hashtable hStartTemp=new Hashtable();
	Hashtable hEndingTemp=new Hashtable();
	Hashtable hStartDayTemp=new Hashtable();
	Hashtable hEndingDayTemp=new Hashtable();
	Dummy dummy=new Dummy();

	try{
	  // Define End of the Loops
		DtType dtEnd=new DtType(DtStart.Year,DtStart.Month,DtStart.Day);
		  Length=dtEnd.AddMonths(Length).Subtract(dtEnd)+1;
		  GlobalFunction.ActiveSet.OptSunRise=false;
		  GlobalFunction.Lmt1=10964;
		  Tm.Hour=12;
		  Tm.Minute=0;
		  Tm.Second=0;
		  Counter=2;
		  for(ik=0;ik<Length;ik++){
			    atsunrise=Obj.SunRise(Obj.Days(Dt2,Tm));
			    atsr=atsunrise;
		      Day=(short)(int) Astronomy.FNMUD(atsunrise+GlobalFunction.ActiveSet.dZone/360.0-1.0,7.0);
		      NextSR=Obj.SunRise(atsunrise+1.5);
		      MonDeg=Obj.CalcDegreePanchang((byte)2, atsunrise);
		      // nakshatra at sunrise
		      k=(short)(int)Math.floor(Astronomy.FNMUD(MonDeg,360.0)*3.0/40.0);

		      // Trans holds the start of the yoga, d1 its end
		      if (Day==0 && k==1 || (Day==1 && k==5 || (Day==2 && k==9 || (Day==3 && k==13 || (Day==4 && k==17 || Day==6 && k==24))))){
		        // yoga is running at sunrise: it ends when the nakshatra ends, at the latest at next sunrise
		        k=k+1;
		        // The value k*40/3 is where nakshatra k begins, so after k+1 it is the end of the
		        // current one.
		        d1=CalculateTransit(atsr, k*40.0F/3.0F, (short)2, (short)1);
		        if (d1 > NextSR){
		        	d1=NextSR;
		        }
		        Trans=atsr;
		      } else {
			      // nakshatra at next sunrise
			      MonDeg=Obj.CalcDegreePanchang((byte)2, NextSR);
			      m=(short)(int)Math.floor(Astronomy.FNMUD(MonDeg,360.0)*3.0/40.0);
		        if (Day==0 && m==1 || (Day==1 && m==5 || (Day==2 && m==9 || (Day==3 && m==13 || (Day==4 && m==17 || Day==6 && m==24))))){
		          // yoga starts during the day and runs till next sunrise
		          d1 = NextSR;
		          Trans=CalculateTransit(atsr, m*40.0F/3.0F, (short)2, (short)1);
		        } else if ((m-k+27)%27==2 && (Day==0 && m==2 || (Day==1 && m==6 || (Day==2 && m==10 || (Day==3 && m==14 || (Day==4 && m==18 || Day==6 && m==25)))))) {
		          // the nakshatra of the yoga begins and ends within the day
		          k=k+1;
		          Trans=CalculateTransit(atsr, k*40.0F/3.0F, (short)2, (short)1);
		          // The ending is the start of nakshatra m. It is searched from sunrise.
		          d1=CalculateTransit(atsr, m%27*40.0F/3.0F, (short)2, (short)1);
		        } else {
		          Trans=0;
		          d1=0;
		        }
		      }

		      sun24HrTime = TimeIn24hr(atsr);
		      FEST = dummy.getOtherAyanSpeed_Transit();
		      if (Trans>0) {
		    	  hDayArrTemp.put(Counter, Dt2);
			      hStartTemp.put(Counter, (Trans - FEST) * 24+sun24HrTime);
			      hStartDayTemp.put(Counter, Day);
			      Counter = Counter + 1;
		      }
			if (d1>0) {
		    	hDayArrTemp.put(Counter, Dt2);
			      hEndingTemp.put(Counter, (d1 - FEST) * 24+sun24HrTime);
			      hEndingDayTemp.put(Counter, Day);
			      Counter = Counter + 1;
			}

	       // Change Date to next day
	       Dt2 = Obj.GetNewDate(Dt2, 1);
	      atsunrise = NextSR;
	      Day=(short)((Day+1) % 7);
	      }
		}
		catch(Exception e) {
			// stop at the first failure and keep what has been collected
		}

		dummy.sethDayArr(hDayArrTemp);
		dummy.sethYStart(hStartTemp);
		dummy.sethYEnding(hEndingTemp);
		dummy.sethYStartDay(hStartDayTemp);
		dummy.sethYEndingDay(hEndingDayTemp);
		return Counter;

	}

/**
 * Dagdha yoga pairs each weekday with exactly one tithi within the paksha. Keys and the return
 * value follow the same rule as the Mrityu report.
 */
public int CallDagdhaYogaReport(DtType DtStart,int Length,Hashtable hDayArr,Hashtable hStart,Hashtable hEnding,Hashtable hStartDay,Hashtable hEndingDay) {
	int Counter=2;
	DtType Dt2=DtStart;
	double atsr,d1,sun24HrTime,Trans,FEST;
	Astronomy Obj=new Astronomy();
	TmType Tm=new TmType();
	int k,l,m,k2,l2,m2;
	int ik;
	Hashtable hDayArrTemp=new Hashtable();
	Hashtable hStartTemp=new Hashtable();
	Hashtable hEndingTemp=new Hashtable();
	Hashtable hStartDayTemp=new Hashtable();
	Hashtable hEndingDayTemp=new Hashtable();
	Dummy dummy=new Dummy();

	try{
	  // Define End of the Loops
		DtType dtEnd=new DtType(DtStart.Year,DtStart.Month,DtStart.Day);
		  Length=dtEnd.AddMonths(Length).Subtract(dtEnd)+1;
		  GlobalFunction.ActiveSet.OptSunRise=false;
		  GlobalFunction.Lmt1=10964;
		  Tm.Hour=12;
		  Tm.Minute=0;
		  Tm.Second=0;
		  Counter=2;
		  for(ik=0;ik<Length;ik++){
		      atsunrise=Obj.SunRise(Obj.Days(Dt2,Tm));
		      atsr=atsunrise;
				Day=(short)(int) Astronomy.FNMUD(atsr+GlobalFunction.ActiveSet.dZone/360.0-1.0,7.0);
				NextSR=Obj.SunRise(atsunrise+1.5);
				SunDeg=Obj.CalcDegreePanchang((byte)1, atsunrise);
				MonDeg=Obj.CalcDegreePanchang((byte)2, atsunrise);
			      // tithi at sunrise, split into paksha and tithi within the paksha
			      k=(short)(int)Math.floor(Astronomy.FNMUD(MonDeg-SunDeg,360.0)/12.0);
			      l=(short)(k/15);
			      m=(short)(k%15);

		    	// Trans holds the start of the yoga, d1 its end
		    	if ((Day == 0 && m==11) || (Day == 1 && m==10) || (Day == 2
		                && m==4) || (Day == 3 && m==2) ||
		                (Day == 4 && m==5) || (Day == 5 && m==7) || (Day==6 && m==8)){
		    	  // yoga is running at sunrise: it ends when the tithi ends, at the latest at next sunrise
		    	  m=m+1;
		    	  d1=CalculateTransit(atsr, (m+l*15)*12, (short)3, (short)1);
		    	  	if(d1>NextSR) {
		    	  		d1=NextSR;
		    	  	}
		    	  Trans=atsr;
		    	} else {
		    	  // tithi at next sunrise
		    	  SunDeg=Obj.CalcDegreePanchang((byte)1, NextSR);
		    	  MonDeg=Obj.CalcDegreePanchang((byte)2, NextSR);
		    	  k2=(short)(int)Math.floor(Astronomy.FNMUD(MonDeg-SunDeg,360.0)/12.0);
		    	  l2=(short)(k2/15);
		    	  m2=(short)(k2%15);
		    	  if ((Day == 0 && m2==11) || (Day == 1 && m2==10) || (Day == 2
		    			  && m2==4) || (Day == 3 && m2==2) ||
		    			  (Day == 4 && m2==5) || (Day == 5 && m2==7) || (Day==6 && m2==8)){
		    		  // yoga starts during the day and runs till next sunrise
		    		  Trans=CalculateTransit(atsr, (m2+l2*15)*12, (short)3, (short)1);
		    		  if (!(0.0 < Trans)){
		    			  Trans=0;
		    		  }
		    		  d1 = NextSR;
		    	  } else if (m2-m == 2 && ((Day == 0 && m==10) || (Day == 1 && m==9) || (Day == 2 && m==3) ||
		    			  (Day == 3 && m==1) || (Day == 4 && m==4) || (Day == 5 && m==6) || (Day == 6 && m==7))) {
		    		  // the tithi of the yoga begins and ends within the day
		    		  m=m+1;
		    		  Trans=CalculateTransit(atsr, (m+l*15)*12, (short)3, (short)1);
		    		  d1=CalculateTransit(Trans, (m2+l2*15)*12, (short)3, (short)1);
		    	  } else {
		    		  Trans=0;
		    		  d1=0;
		    	  }
		    	}

			      sun24HrTime = TimeIn24hr(atsr);
			      FEST = dummy.getOtherAyanSpeed_Transit();
			      if (Trans>0) {
			    	  hDayArrTemp.put(Counter, Dt2);
				      hStartTemp.put(Counter, (Trans - FEST) * 24+sun24HrTime);
				      hStartDayTemp.put(Counter, Day);
				      Counter = Counter + 1;
			      }
				if (d1>0) {
			    	hDayArrTemp.put(Counter, Dt2);
				      hEndingTemp.put(Counter, (d1 - FEST) * 24+sun24HrTime);
				      hEndingDayTemp.put(Counter, Day);
				      Counter = Counter + 1;
				}

		       // Change Date to next day
		       Dt2 = Obj.GetNewDate(Dt2, 1);
		      atsunrise = NextSR;
		      Day=(short)((Day+1) % 7);
		    }
		}catch(Exception e) {
			// stop at the first failure and keep what has been collected
		}

		// This runs even after a failure, so a partial scan is still stored.
		dummy.sethDayArr(hDayArrTemp);
		dummy.sethYStart(hStartTemp);
		dummy.sethYEnding(hEndingTemp);
		dummy.sethYStartDay(hStartDayTemp);
		dummy.sethYEndingDay(hEndingDayTemp);
		return Counter;

	}

}
