package com.brideDex;
import java.util.Hashtable;

public class Panchang {

    public double SunDeg;
    double NextSR = 0.0;
    short Adhik;

    private short GetAdhikMahFlag(double d, double d1, double d2, double Offset) {
        double d5,zOffset,d3, d4, d6;
        Dummy db = new Dummy();
        // The incoming d is replaced. The difference is folded so that 180 or more becomes
        // negative; for example, 350 becomes -10.
        d = d1 - d2;
        d = Astronomy.FNMUD(d, 360);
        if (d >= 180.0) {
            d -= 360.0;
        }
        NewMoon(Offset,d);
        zOffset = db.getOtherAyanOffset_Transit();
        d3 = db.getOtherAyanSpeed_Transit();
        // d4 is the position within a 30-degree sign and d5 the sign index. For example, 95 gives
        // d4 5 and d5 3.
        d4 = Astronomy.FNMUD(d3, 30);
        d5 = Math.floor(d3 / 30.0);
        Adhik = 0;
        // Within 3 degrees of a sign boundary, the neighbouring months decide the flag: 1 for the
        // earlier, plus 3 for the later, so 0, 1, 3 or 4. Near the end of a sign, 2 is used.
        if (d4 < 3.0) {
            NewMoon(zOffset, -360);
            db.getOtherAyanOffset_Transit();
            d6 = Astronomy.FNMUD(db.getOtherAyanSpeed_Transit(), 30);
            if (d6 > 27) {  // Adhik Mah
                Adhik = 1;
            }
            NewMoon(zOffset, 360);
            db.getOtherAyanOffset_Transit();
            d6 = Astronomy.FNMUD(db.getOtherAyanSpeed_Transit(), 30);
            if (d6 > 27) {  // Adhik Mah
                Adhik += 3;
            }
        } else if (d4 > 27) {  // Adhik Mah
            NewMoon(zOffset, 360);
            db.getOtherAyanOffset_Transit();
            d6 = Astronomy.FNMUD(db.getOtherAyanSpeed_Transit(), 30);
            if (d6 < 3)// Adhik Mah
            {
                Adhik = 2;
            }
        }
        // Stores the sign index taken before the probes into the speed slot.
        db.setOtherAyanSpeed_Transit(d5);
        return Adhik;
    }

    int PunjabiCalendarTithi(double Offset) {
        int nth = 0;
        try {
            Astronomy a1 = new Astronomy();

            double d5 = a1.SunRise(Offset + 1);
            SunDeg = a1.CalcDegreePanchang((byte) 1, d5);

            double degInRasi = Math.floor(SunDeg / 30) * 30;

            double fod = SunDeg - degInRasi;
            double FirstOffset = d5;
            // Step back until the Sun is at the start of its current rasi
            for (int j = 1; j <= 10; j++) {
                FirstOffset = FirstOffset - fod * 365.25 / 360;
                SunDeg = a1.CalcDegreePanchang((byte) 1, FirstOffset);
                fod = SunDeg - degInRasi;
                // Keeps the remaining angle under 180 when the Sun reads just below 360 while
                // degInRasi is 0.
                if (fod > 180) {
                    fod = 360 - fod;
                } else if (fod < -180) {
                    fod = 360 + fod;
                }
                if (Math.abs(fod) < 0.0001) {
                    j = 99;
                }
            }
            double entryRise = a1.SunRise(FirstOffset);
            // The entry day is counted from the sunrise on or before the entry moment, so a
            // sunrise found after it is moved back one day.
            if (entryRise > FirstOffset) {
                entryRise -= 1;
            }

            // Counts sunrises since the entry, rounded to whole days. A same-day entry counts as
            // day 1. Any exception leaves nth at 0.
            nth = (int) Math.floor(d5 - entryRise + 0.5);
            if (nth == 0) {
                nth = 1;
            }
        } catch (Exception e) {
        }
        return nth;
    }

    public void TimeFromSR(double d) { //Time from Sunrise
        Dummy ot = new Dummy();
        // A time earlier than the next local sunrise hour is counted past midnight by adding 24,
        // but only when that sunrise falls before local noon.
        if (d < (NextSR + GlobalFunction.ActiveSet.dZone / 360.0 - Math.floor(NextSR + GlobalFunction.ActiveSet.dZone / 360.0)) * 24.0) {
            if (NextSR + GlobalFunction.ActiveSet.dZone / 360.0 - Math.floor(NextSR + GlobalFunction.ActiveSet.dZone / 360.0) < 0.5) {
                d += 24;
            }
        }
        ot.setOtherAyanOffset_Transit(d);
    }

    public double TimeIn24hr(double d) {
        Dummy ot = new Dummy();
        // dZone/360 shifts the day fraction by the zone in degrees, at 15 degrees per hour. For
        // example, d 0.25 with dZone 82.5 gives 11.5 hours.
        double hours = (d + GlobalFunction.ActiveSet.dZone / 360.0 - Math.floor(d + GlobalFunction.ActiveSet.dZone / 360.0)) * 24.0;
        ot.setOtherAyanSpeed_Transit(d);
        return hours;
    }

    public int CallPlanetCombustReport(DtType d, byte p, Hashtable hDayaArr, Hashtable hJainTithi) {
        Hashtable hDay = new Hashtable();
        Hashtable ht = new Hashtable();
        Astronomy a1 = new Astronomy();
        a1.InitCombust();

        double d1 = 0;
        double rr1=0,rr2=0;
        DtType dt=new DtType();
        DtType d3;
        GlobalFunction.Lmt1 = 10964.0;

        d1 = a1.Days(d, GlobalFunction.ActiveSet.TOB);
        byte bFlag = a1.GetPlanetCombust(d1, (byte) p, 0);
        Dummy db = new Dummy();
        db.getD_Value1();
        // When already combust, the search starts 25 days earlier to catch the start of the
        // current episode.
        if (bFlag == 1) {
            d1 = d1 - 25;//Set approx 25 days before
        }

        d1 = a1.FirstAproxDayNum(d1, (byte) p);

        DtType dt1 = new DtType(d.Year, d.Month, d.Day);

        // The report window runs from the start date to 16 months later less one day.
        d3 = dt1.AddMonths(16).AddDays(-1);

        dt.Day = d3.Day;
        dt.Month = d3.Month;
        dt.Year = d3.Year;

        rr2 = a1.Days(dt, GlobalFunction.ActiveSet.TOB);

        dt.Day = dt1.Day;
        dt.Month = dt1.Month;
        dt.Year = dt1.Year;

        rr1 = a1.Days(dt, GlobalFunction.ActiveSet.TOB);

        int InnerCount = 0;

        while (d1 < rr2) {
            d1 = a1.NextRiseSet(d1, (byte) p);
            hDay.put((int) InnerCount, (double) d1);
            ht.put((int) InnerCount, a1.RetroFlag[p]);

            InnerCount++;
            if ((d1 < rr1)) {
                // Stops the search when an event lands more than 100 days before the start date.
                if ((rr1 - d1) > 100) // More than 100 days before the start date, then exit
                {
                    break;
                }
            }
        }
        db.sethDay(hDay);
        db.sethJainTithi(ht);
        return InnerCount;
    }

    public int CallPlanetRasiEntry(DtType d, byte p, boolean calAstha, byte prmtrs, Hashtable hDayaArr, Hashtable hRashi, Hashtable hPaksh, Hashtable hAshtangat) {
        int ActualCount=0;
        Astronomy a1 = new Astronomy();
        TmType oldTime=GlobalFunction.ActiveSet.TOB;
        GlobalFunction.Lmt = 12964.0;
        GlobalFunction.Lmt1 = GlobalFunction.Lmt - 2000.0;
        // oldTime is the same object as GlobalFunction.ActiveSet.TOB, so setting noon here also
        // changes ActiveSet.TOB for every later caller.
        oldTime.Hour =12;
        oldTime.Minute =0;
        oldTime.Second =0;
        double d1=0;
        d1 = a1.Days(d, oldTime);
        DtType dt1 = new DtType(d.Year, d.Month, d.Day);
        DtType d3 = dt1.AddMonths(12).AddDays(-1);

        DtType dt = new DtType();
        dt.Day = d3.Day;
        dt.Month = d3.Month;
        dt.Year = d3.Year;
        double Dt1end = a1.Days(dt, oldTime);

        d3 = new DtType(d.Year, d.Month, d.Day).AddMonths(16).AddDays(-1);
        dt.Day = d3.Day;
        dt.Month = d3.Month;
        dt.Year = d3.Year;
        double Dt2end = a1.Days(dt, oldTime);

        Hashtable hDay = new Hashtable();
        Hashtable hAyan = new Hashtable();
        Hashtable hRahsi = new Hashtable();

        Hashtable hNaks = new Hashtable();

        Hashtable hSaka = new Hashtable();
        Dummy db = new Dummy();

        ActualCount = GetNextRasiNakshatraReport((byte) p, Dt2end, d1, hDay, hSaka, hAyan, calAstha, prmtrs);

        hAyan = db.gethAyan();

        Hashtable hDegMah = db.gethChMah();

        Hashtable hDegSaka = db.gethChSaka();

        double dx=0;
        if (ActualCount == 0) {
            // With no entries, the current degree gives the sign (30 degrees each) and the
            // nakshatra (40/3 degrees each). For example, 100 degrees gives sign 3 and nakshatra
            // 7.
            hRahsi.put((int) 0, (int) (Math.floor(Double.parseDouble(hDegMah.get(0).toString()) / 30)));
            hNaks.put((int) 0,(int) (Math.floor(Double.parseDouble(hDegMah.get(0).toString()) * 3 / 40)));
        } else if (ActualCount > 0 && Double.parseDouble(hDegSaka.get(0).toString()) > Dt1end) {
            if(p==8 || p==9){
                hRahsi.put((int) 0, (int) (Astronomy.FNMUD(Math.floor(Double.parseDouble(hDegMah.get(0).toString()) / 30), 12)));
                hNaks.put((int) 0, (int) (Astronomy.FNMUD(Math.floor(Double.parseDouble(hDegMah.get(0).toString())*3/40), 27)));
            }
            else {
                hRahsi.put((int) 0, (int) (Astronomy.FNMUD(Math.floor(Double.parseDouble(hDegMah.get(0).toString()) / 30) - 1, 12)));
                hNaks.put((int) 0, (int) (Astronomy.FNMUD(Math.floor(Double.parseDouble(hDegMah.get(0).toString())*3/40) - 1, 27)));

            }
            ActualCount = 0;
        } else {
            for (int jj = 0; jj < ActualCount; jj++) {
                if ((p < 8 && p > 9) && Integer.parseInt(hAyan.get(jj).toString()) == 0)
                {
                    dx = Astronomy.FNMUD(Double.parseDouble(hDegMah.get(jj).toString()) - 0.0001, 360);
                    hDegMah.put((int) jj, dx);
                }

                    hRahsi.put((int) jj, (int) (Astronomy.FNMUD(Math.floor(Double.parseDouble(hDegMah.get(jj).toString()) / 30), 12)));
                    hNaks.put((int) jj, (int) Astronomy.FNMUD((Math.floor(Double.parseDouble(hDegMah.get(jj).toString())*3/40)), 27));
                    // Each stored degree becomes the degree within its sign.
                    dx = Astronomy.FNMUD(Double.parseDouble(hDegMah.get(jj).toString()), 30);
                    hDegMah.put((int) jj, dx);

            }//loop
        }
        db.sethDayArr(hDegSaka);
        db.sethRashiArr(hRahsi);
        db.sethJainTithi(hAyan);
        db.sethNakshatra(hNaks);
        return ActualCount;
    }

    public void CallSiderialTimeReport(DtType dd, String[] sH, double[] lDifference, double[] lRa, double[] lLatitude) {
        DtType d = dd;
        Astronomy a1 = new Astronomy();
        TmType dt;
        dt = GlobalFunction.ActiveSet.TOB;
        byte iMonth = 0;
        GlobalFunction.CalcMonthDays(dd.Year);
        double d1, r1;
        // Counts the days left in the month, including dd. For example, day 28 of a 30-day month
        // gives 3.
        int NextDiff = GlobalFunction.MonthDays[dd.Month] - dd.Day + 1;
        String[] sH1 = new String[NextDiff];
        double[] lD1 = new double[NextDiff];
        double[] lR1 = new double[NextDiff];
        double[] lL1 = new double[NextDiff];
        GlobalFunction.Lmt = 12964.0;
        GlobalFunction.Lmt1 = GlobalFunction.Lmt - 2000.0;

        d1 = a1.Days(dd, dt);
        r1 = d1 - dt.StrToDec() / 24;
        double r2 = r1 + 0.5;
        for (int i1 = 0; i1 < NextDiff; i1++, iMonth++) {
            sH1[iMonth] = "" + d.Day;
            double l1 = (GlobalFunction.ActiveSet.dLongitude - GlobalFunction.ActiveSet.dZone) / 15.0 + GlobalFunction.ActiveSet.TCor;
            // Each day adds 24/365.2422 hours, about 3 minutes 56 seconds. r1 is the start of the
            // day, and r2 plus 12 hours gives the time half a day later.
            lD1[iMonth] = Astronomy.FNMUD(((r1 + iMonth + 1) / 365.2422 * 24 - 17.401211 + l1), 24);
            lR1[iMonth] = Astronomy.FNMUD(((r2 + iMonth + 1) / 365.2422 * 24 - 17.401211 + ((GlobalFunction.ActiveSet.dLongitude - GlobalFunction.ActiveSet.dZone) / 15.0 + 12.0 + GlobalFunction.ActiveSet.TCor)), 24);
            lL1[iMonth] = Astronomy.FNMUD((((iMonth + d1 + 1) / 365.2422) * 24 - 17.401211 + (dt.Hour + dt.Minute / 60.0 + dt.Second / 3600.0 + (GlobalFunction.ActiveSet.dLongitude - GlobalFunction.ActiveSet.dZone) / 15.0 + GlobalFunction.ActiveSet.TCor)), 24);
            d = a1.GetNewDate(d, 1);
        }
        Dummy db = new Dummy();
        db.setValue(sH1);
        db.setlLatitude(lD1);
        db.setlDistance(lR1);
        db.setlSpeed(lL1);
    }

}
