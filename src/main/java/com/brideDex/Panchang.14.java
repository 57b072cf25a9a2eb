package com.brideDex;

import java.util.Hashtable;

/**
 * Every report method overwrites the fields Day, MonDeg, SunDeg, atsunrise and NextSR as scratch
 * space, so one instance must not run two reports at the same time.
 */
public class Panchang {
    short Day;
    public double MonDeg;
    public double SunDeg;
    double atsunrise;
    double NextSR = 0.0;

    public int CallRaviPushyaYogaReport(DtType theDate, int NoMonth, Hashtable hDayArr, Hashtable hYStart, Hashtable hYEnding, Hashtable hYStartDay,Hashtable hYEndingDay) {
    	DtType cDate = theDate;
    	Astronomy cAstro =  new Astronomy();
        TmType Tm1 = new TmType();
        Hashtable hDayArr2 = new Hashtable();
        Hashtable hYStart2 = new Hashtable();
        Hashtable hYEnding2 = new Hashtable();
        Hashtable hYStartDay2 = new Hashtable();
        Hashtable hYEndingDay2 = new Hashtable();
        Dummy dObj = new Dummy();
        int i = 2;
        
        try {
             DtType cdt = new DtType(theDate.Year, theDate.Month, theDate.Day);
             // This is an inclusive count of the span. From the 1st of a 31-day month with NoMonth
             // 1, the end is the last day of that month and totDays is 30+1 = 31.
             double totDays = cdt.AddMonths(NoMonth) .AddDays(-1).Subtract(cdt)+1;         
                   
            // These shared static settings stay changed after the method returns, for every later
            // caller.
            GlobalFunction.ActiveSet.OptSunRise = false;               
            GlobalFunction.Lmt1 = 10964.0;
            Tm1.Hour = 12;
            Tm1.Minute = 0;
            Tm1.Second = 0;   
            i = 2;
            for(int k=0; k<totDays; k++){ 
                 this.atsunrise = cAstro.SunRise(cAstro.Days(cDate,Tm1));
                 double cntSunRise=this.atsunrise;
                 double tmpDay=this.atsunrise+GlobalFunction.ActiveSet.dZone/360.0-1.0; 
                 // The weekday index runs from 0 to 6, with 0 as Sunday according to the check
                 // below.
                 Day=(short)(int)Astronomy.FNMUD(tmpDay, 7.0);
                 
                 if(Day==0){//Sunday
                     NextSR= cAstro.SunRise(this.atsunrise+1.5);
                     MonDeg = cAstro.CalcDegreePanchang((byte)2,this.atsunrise);

                     // Each nakshatra spans 40/3 = 13.33 degrees, giving indices 0 to 26. A Moon
                     // at 100 degrees gives 100*3/40 = 7.5, so index 7, the Pushya tested below.
                     int c=(short)(int)Math.floor(Astronomy.FNMUD(MonDeg, 360.0)*3/40); //nakshatra
                     double tmpvrdt;//start of the yoga
                     double tmpvrnr;//end of the yoga
                     // Pushya is already running at sunrise, so the yoga starts at sunrise and
                     // ends when the Moon reaches 8*40/3 = 106.67 degrees, cut off at the next
                     // sunrise.
                     if(c==7){
                         c+=1;   
                         // The target longitude is a float, so boundaries carry float rounding,
                         // and 8*40/3f is 106.666664.
                         tmpvrnr=CalculateTransit(cntSunRise, c*40/(float)3, (short)2, (short)1);
                         if(tmpvrnr>NextSR){
                             tmpvrnr=NextSR;
                         }
                         tmpvrdt=cntSunRise;
                     }
                     else
                     {
                         MonDeg = cAstro.CalcDegreePanchang((byte)2,NextSR);                     
                         short c2=(short)(int)Math.floor(Astronomy.FNMUD(MonDeg, 360.0)*3/40); //nakshatra at next sunrise
                         
                         if(c2==7){                         
                             tmpvrnr=NextSR;  
                             // Pushya is running at the next sunrise, so the yoga starts when the
                             // Moon enters 7*40/3 = 93.33 degrees and lasts until that sunrise.
                             tmpvrdt=CalculateTransit(cntSunRise, c2*40/(float)3, (short)2, (short)1);                        
                         }
                         else if(((c2 - c)+27) % 27 ==2 && c2==8){
                             // Pushya began and ended between the two sunrises
                             c+=1;                         
                             // Adding 27 before the modulo keeps the gap positive across the wrap,
                             // so c of 26 and c2 of 1 give (1-26+27)%27 = 2. With c2 of 8, c was 6
                             // and the whole of Pushya, from 93.33 to 106.67 degrees, fell between
                             // the two sunrises.
                             tmpvrdt=CalculateTransit(cntSunRise, c*40/(float)3, (short)2, (short)1);
                             tmpvrnr=CalculateTransit(cntSunRise, (c2%27)*40/(float)3, (short)2, (short)1);   
                         }
                         else {
                             // Zero means no yoga this day, and the checks against zero below then
                             // record nothing.
                             tmpvrdt=0;
                             tmpvrnr=0; 
                         }
                     }

                     double BTM = TimeIn24hr(cntSunRise);
                     double otherAyanSpeed_Transit = dObj.getOtherAyanSpeed_Transit();
                     
                     // Start and end each take their own key, so one day can add two entries, both
                     // carrying the same date in hDayArr2.
                     if(tmpvrdt>0){
                        hDayArr2.put(i, cDate);
                        // Transit times are day counts, and the difference is multiplied by 24 to
                        // give hours added to the sunrise time.
                        hYStart2.put(i, BTM + (tmpvrdt-otherAyanSpeed_Transit)*24);
                        hYStartDay2.put(i, Day);
                        i=i+1;
                     }
                     
                     if(tmpvrnr>0){
                        hDayArr2.put(i, cDate);
                        hYEnding2.put(i, BTM + (tmpvrnr-otherAyanSpeed_Transit)*24); 
                        hYEndingDay2.put(i, Day);
                        i=i+1;
                     }

                }
                 
                 cDate=cAstro.GetNewDate(cDate, 1);
                 this.atsunrise=NextSR;                 
                 Day=(short)((Day+1) % 7);
            } 
        } 
        catch (Exception ex) {
            // stop at the first failure and keep what was collected so far
        }

        dObj.sethDayArr(hDayArr2);
        dObj.sethYStart(hYStart2);
        dObj.sethYEnding(hYEnding2);
        dObj.sethYStartDay(hYStartDay2);
        dObj.sethYEndingDay(hYEndingDay2);

        // Keys start at 2, so the result is 2 plus the number of entries recorded, and 2 when
        // nothing was found.
        return i; 
    }
    
    
    public int CallGuruPushyaYogaReport(DtType theDate, int NoMonth, Hashtable hDayArr, Hashtable hYStart, Hashtable hYEnding, Hashtable hYStartDay,Hashtable hYEndingDay) {
     
        DtType cDate = theDate;
        Astronomy cAstro =  new Astronomy();
        TmType Tm1 = new TmType();
        Hashtable hDayArr2 = new Hashtable();
        Hashtable hYStart2 = new Hashtable();
        Hashtable hYEnding2 = new Hashtable();
        Hashtable hYStartDay2 = new Hashtable();
        Hashtable hYEndingDay2 = new Hashtable();
        Dummy dObj = new Dummy();
        int i = 2;
        
        try {
            DtType cdt = new DtType(theDate.Year, theDate.Month, theDate.Day);
            double totDays = cdt.AddMonths(NoMonth) .AddDays(-1).Subtract(cdt)+1;    
             
            GlobalFunction.ActiveSet.OptSunRise = false;               
            GlobalFunction.Lmt1 = 10964.0;
            Tm1.Hour = 12;
            Tm1.Minute = 0;
            Tm1.Second = 0;   
            i = 2;
            for(int k=0; k< totDays; k++){ 
                this.atsunrise = cAstro.SunRise(cAstro.Days(cDate,Tm1));
                double cntSunRise=this.atsunrise;
                double tmpDay=this.atsunrise+GlobalFunction.ActiveSet.dZone/360.0-1.0; 
                Day=(short)(int)Astronomy.FNMUD(tmpDay, 7.0);  
                
                // This works the same way as the Sunday report, except for the weekday tested.
                if(Day==4){//Thursday
                    NextSR= cAstro.SunRise(this.atsunrise+1.5);
                    MonDeg = cAstro.CalcDegreePanchang((byte)2,this.atsunrise);

                    int c=(short)(int)Math.floor(Astronomy.FNMUD(MonDeg, 360.0)*3/40); //nakshatra
                    double tmpvrdt;//start of the yoga
                    double tmpvrnr;//end of the yoga
                    if(c==7){
                        c+=1;   
                        tmpvrnr=CalculateTransit(cntSunRise, c*40/(float)3, (short)2, (short)1);
                        if(tmpvrnr>NextSR){
                            tmpvrnr=NextSR;
                        }
                        tmpvrdt=cntSunRise;
                    }
                    else
                    {
                        MonDeg = cAstro.CalcDegreePanchang((byte)2,NextSR);                     
                        short c2=(short)(int)Math.floor(Astronomy.FNMUD(MonDeg, 360.0)*3/40); //nakshatra at next sunrise
                        
                        if(c2==7){                         
                            tmpvrnr=NextSR;  
                            tmpvrdt=CalculateTransit(cntSunRise, c2*40/(float)3, (short)2, (short)1);                        
                        }
                        else if(((c2 - c)+27) % 27 ==2 && c2==8){
                            // Pushya began and ended between the two sunrises
                            c+=1;                         
                            tmpvrdt=CalculateTransit(cntSunRise, c*40/(float)3, (short)2, (short)1);
                            tmpvrnr=CalculateTransit(cntSunRise, (c2%27)*40/(float)3, (short)2, (short)1);   
                        }
                        else {
                            tmpvrdt=0;
                            tmpvrnr=0; 
                        }
                    }

                    double BTM = TimeIn24hr(cntSunRise);
                    double otherAyanSpeed_Transit = dObj.getOtherAyanSpeed_Transit();
                    
                    if(tmpvrdt>0){
                       hDayArr2.put(i, cDate);
                       hYStart2.put(i, BTM + (tmpvrdt-otherAyanSpeed_Transit)*24);
                       hYStartDay2.put(i, Day);
                       i=i+1;
                    }
                    
                    if(tmpvrnr>0){
                       hDayArr2.put(i, cDate);
                       hYEnding2.put(i, BTM + (tmpvrnr-otherAyanSpeed_Transit)*24); 
                       hYEndingDay2.put(i, Day);
                       i=i+1;
                    }

                }
                     
                cDate=cAstro.GetNewDate(cDate, 1);
                this.atsunrise=NextSR;                 
                Day=(short)((Day+1) % 7);
            }                  
        } 
        catch (Exception ex) {
            // stop at the first failure and keep what was collected so far
        }

        dObj.sethDayArr(hDayArr2);
        dObj.sethYStart(hYStart2);
        dObj.sethYEnding(hYEnding2);
        dObj.sethYStartDay(hYStartDay2);
        dObj.sethYEndingDay(hYEndingDay2);

        return i; 
    }
    
        
    public int CallRajPradYogaReport(DtType theDate, int NoMonth, Hashtable hDayArr, Hashtable hYStart, Hashtable hYEnding, Hashtable hYStartDay,Hashtable hYEndingDay) {
    
        DtType cDate = theDate;
        Astronomy cAstro =  new Astronomy();
        TmType Tm1 = new TmType();
        Hashtable hDayArr2 = new Hashtable();
        Hashtable hYStart2 = new Hashtable();
        Hashtable hYEnding2 = new Hashtable();
        Hashtable hYStartDay2 = new Hashtable();
        Hashtable hYEndingDay2 = new Hashtable();
        Dummy dObj = new Dummy();
        int i = 2;
        
        try {
            DtType cdt = new DtType(theDate.Year, theDate.Month, theDate.Day);
            // Without the AddDays(-1) used by the Pushya reports, the day after the span is
            // included too, so one month from the 1st of a 31-day month gives 31+1 = 32 days.
            double totDays = cdt.AddMonths(NoMonth) .Subtract(cdt)+1; 
             
            GlobalFunction.ActiveSet.OptSunRise = false;               
            GlobalFunction.Lmt1 = 10964.0;
            Tm1.Hour = 12;
            Tm1.Minute = 0;
            Tm1.Second = 0;   
            i = 2;
            for(int k=0; k<totDays; k++){ 
                this.atsunrise = cAstro.SunRise(cAstro.Days(cDate,Tm1));
                double tmpvrdt=this.atsunrise;
                double tmpDay=this.atsunrise+GlobalFunction.ActiveSet.dZone/360.0-1.0; 
                Day=(short)(int)Astronomy.FNMUD(tmpDay, 7.0);  
                
                if(Day==6 || Day==2){//Saturday or Tuesday
                    NextSR= cAstro.SunRise(this.atsunrise+1.5);
                    SunDeg = cAstro.CalcDegreePanchang((byte)1,this.atsunrise);//sun position
                    MonDeg = cAstro.CalcDegreePanchang((byte)2,this.atsunrise);//moon position
                    // The tithi is the Moon-Sun elongation in 12-degree steps, from 0 to 29. An
                    // elongation of 50 degrees gives tithi 4, paksha 0 and tithi-in-paksha 4.
                    short c=(short)(int)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360.0) /12); //tithi
                    short cj = (short)(c/15);//paksha
                    int c2 = (short)(c%15);//tithi within the paksha
                    
                    double cntSr;//start of the yoga
                    double cntrnr;//end of the yoga
                    // Tithi 3, 8 or 13 within the paksha is running at sunrise. It ends when the
                    // elongation reaches the next 12-degree step, so c2 of 3 in paksha 0 ends at
                    // (4+0)*12 = 48 degrees, cut off at the next sunrise.
                    if(c2==3 || c2== 8 || c2== 13){
                        c2+=1;                         
                        cntrnr=CalculateTransit(tmpvrdt, (c2 + cj*15) *12, (short)3, (short)1);
                        if(cntrnr>NextSR){
                             cntrnr=NextSR;
                        }
                        cntSr=tmpvrdt;
                    }
                    else
                    {
                        SunDeg = cAstro.CalcDegreePanchang((byte)1,NextSR);//sun position
                        MonDeg = cAstro.CalcDegreePanchang((byte)2,NextSR);//moon position
                        short cNext=(short)(int)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360.0) /12); //tithi at next sunrise
                        short cjNext = (short)(cNext/15);
                        short cx=(short)(cNext%15);
                                                
                        if(cx==3 || cx== 8 || cx== 13){
                            // The tithi is running at the next sunrise, so the yoga starts when
                            // the elongation reaches that tithi's opening step and lasts until
                            // that sunrise.
                            cntSr=CalculateTransit(tmpvrdt, (cx + cjNext*15) *12, (short)3, (short)1);
                            // The negated comparison turns NaN as well as zero or negative values
                            // into 0, so no start entry is written for them.
                            if(!(0<cntSr)){
                                cntSr=0;
                            }
                            cntrnr=NextSR;
                        }
                        else if(cx-c2==2 && (c2==2 || c2==7 || c2==12)){
                            // the tithi began and ended between the two sunrises
                            c2+=1;
                            // The gap is taken without wrapping, so c2 of 2, 7 or 12 must be
                            // followed by cx of 4, 9 or 14 at the next sunrise. The end is
                            // searched from the computed start rather than from sunrise.
                            cntSr=CalculateTransit(tmpvrdt, (c2 + cj*15) *12, (short)3, (short)1);
                            cntrnr=CalculateTransit(cntSr, (cx + cjNext*15) *12, (short)3, (short)1);
                        }
                        else {
                            cntSr=0;                            
                            cntrnr=0; 
                        }
                    }
                     
                     double BTM = TimeIn24hr(tmpvrdt); 
                     double otherAyanSpeed_Transit = dObj.getOtherAyanSpeed_Transit();
                     if(cntSr>0){
                        hDayArr2.put(i, cDate);
                        hYStart2.put(i, BTM + (cntSr-otherAyanSpeed_Transit)*24);                        
                        hYStartDay2.put(i, Day);
                        i=i+1;
                     }
                     
                     if(cntrnr>0){                        
                        hDayArr2.put(i, cDate);
                        hYEnding2.put(i, BTM + (cntrnr-otherAyanSpeed_Transit)*24); 
                        hYEndingDay2.put(i, Day);
                        i=i+1;
                     }
                }
                
                cDate=cAstro.GetNewDate(cDate, 1);
                this.atsunrise=NextSR;                                 
                Day=(short)((Day+1) % 7);
            }                 
        } 
        catch (Exception ex) {
            // stop at the first failure and keep what was collected so far
        }

        dObj.sethDayArr(hDayArr2);
        dObj.sethYStart(hYStart2);
        dObj.sethYEnding(hYEnding2);
        dObj.sethYStartDay(hYStartDay2);
        dObj.sethYEndingDay(hYEndingDay2);

        return i; 
    }

    
    public int CallPrashastYogaReport(DtType theDate, int NoMonth, Hashtable hDayArr, Hashtable hYStart, Hashtable hYEnding, Hashtable hYStartDay,Hashtable hYEndingDay) {
        DtType cDate = theDate;
        Astronomy cAstro =  new Astronomy();
        TmType Tm1 = new TmType();
        Hashtable hDayArr2 = new Hashtable();
        Hashtable hYStart2 = new Hashtable();
        Hashtable hYEnding2 = new Hashtable();
        Hashtable hYStartDay2 = new Hashtable();
        Hashtable hYEndingDay2 = new Hashtable();
        Dummy dObj = new Dummy();
        int i = 2;
        
        try {
            DtType cdt = new DtType(theDate.Year, theDate.Month, theDate.Day);
            // The day after the span is included here as well, giving one more day than the Pushya
            // reports for the same NoMonth.
            double totDays = cdt.AddMonths(NoMonth) .Subtract(cdt)+1; 
             
            GlobalFunction.ActiveSet.OptSunRise = false;               
            GlobalFunction.Lmt1 = 10964.0;
            Tm1.Hour = 12;
            Tm1.Minute = 0;
            Tm1.Second = 0;   
            i = 2;
            for(int k=0; k<totDays; k++){ 
                this.atsunrise = cAstro.SunRise(cAstro.Days(cDate,Tm1));
                double tmpvrdt=this.atsunrise;
                double tmpDay=this.atsunrise+GlobalFunction.ActiveSet.dZone/360.0-1.0; 
                Day=(short)(int)Astronomy.FNMUD(tmpDay, 7.0);
                
                // Unlike the other reports, every weekday is tested, so NextSR is computed on
                // every pass.
                NextSR= cAstro.SunRise(this.atsunrise+1.5);
                MonDeg = cAstro.CalcDegreePanchang((byte)2,this.atsunrise);
                int c=(short)(int)Math.floor(Astronomy.FNMUD(MonDeg, 360.0)*3/40); //nakshatra
                double cnt;//start of the yoga
                double cntrnr;//end of the yoga
                // each weekday has its own nakshatra for this yoga
                if((Day==0&&c==26)||((Day==1&&c==12))||((Day==2&&c==7))||((Day==3&&c==3))||((Day==4&&c==14))||((Day==5&&c==11))||((Day==6&&c==18))){
                        // The weekday pairs are Sunday 26, Monday 12, Tuesday 7, Wednesday 3,
                        // Thursday 14, Friday 11 and Saturday 18. Sunday's end target here is
                        // 27*40/3 = 360 degrees.
                        c+=1;
                        cntrnr=CalculateTransit(tmpvrdt, c*40/(float)3, (short)2, (short)1);
                        if(cntrnr>NextSR){
                            cntrnr=NextSR;
                        }
                        cnt=tmpvrdt;                        
                }
                else
                {
                     MonDeg=cAstro.CalcDegreePanchang((byte)2,NextSR);
                     short c2=(short)(int)Math.floor(Astronomy.FNMUD(MonDeg, 360.0)*3/40); //nakshatra at next sunrise
                     
                     if((Day==0&&c2==26)||((Day==1&&c2==12))||((Day==2&&c2==7))||((Day==3&&c2==3))||((Day==4&&c2==14))||((Day==5&&c2==11))||((Day==6&&c2==18))){
                         cntrnr=NextSR;  
                         cnt=CalculateTransit(tmpvrdt, c2*40/(float)3, (short)2, (short)1);                        
                     }
                     else if(((c2 - c)+27) % 27 ==2 && (( Day ==0 &&c2==0 ) || (Day ==1 && c2==13 ) || ( Day ==2 && c2==8) || (Day ==3 &&c2==4) || (Day ==4 &&c2==15) ||(Day == 5 && c2==12 )|| ( Day ==6 && c2==19))){
                         // the nakshatra began and ended between the two sunrises
                         c+=1;
                         // The required c2 is each weekday's nakshatra plus one, with Sunday's 26
                         // wrapping to 0, and c is then two behind, so the whole weekday nakshatra
                         // lies between the sunrises. For c2 of 0 the end target is 0 degrees.
                         cnt=CalculateTransit(tmpvrdt, c*40/(float)3, (short)2, (short)1);
                         cntrnr=CalculateTransit(tmpvrdt, (c2%27)*40/(float)3, (short)2, (short)1);                                                       
                     }
                     else {
                        cnt=0;
                        cntrnr=0;                       
                    }
                 }
                 double BTM = TimeIn24hr(tmpvrdt); 
                 double otherAyanSpeed_Transit = dObj.getOtherAyanSpeed_Transit();
                 if(cnt>0){
                    hDayArr2.put(i, cDate);
                    hYStart2.put(i,BTM + (cnt-otherAyanSpeed_Transit)*24);  
                    hYStartDay2.put(i, Day);
                    i=i+1;
                 }
                 
                 if(cntrnr>0){
                    hDayArr2.put(i, cDate);
                    hYEnding2.put(i,BTM + (cntrnr-otherAyanSpeed_Transit)*24); 
                    hYEndingDay2.put(i, Day);
                    i=i+1;
                 }
            
            cDate=cAstro.GetNewDate(cDate, 1);
            this.atsunrise=NextSR;                 
            Day=(short)((Day+1) % 7);
            }
        } 
        catch (Exception ex) {
            // stop at the first failure and keep what was collected so far
        }

        dObj.sethDayArr(hDayArr2);
        dObj.sethYStart(hYStart2);
        dObj.sethYEnding(hYEnding2);
        dObj.sethYStartDay(hYStartDay2);
        dObj.sethYEndingDay(hYEndingDay2);

        return i; 
    }
}
