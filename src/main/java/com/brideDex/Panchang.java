package com.brideDex;
import java.util.ArrayList;
import java.util.Hashtable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Panchang {

    /**
     * These endings are static, so every Panchang instance shares and overwrites them.
     */
    static double KEnding;
    static double KEnding1;
    static double NEnding;
    static double REnding;
    static double TithiEnding;
    static double YEnding;
    short Adhik;
    public double AscDeg;
    private int CalendarAdhik; // 1st/2nd/3rd Adhik Month
    private int CalendarMah; // Month
    private int CalendarPaksh; // Shukla/Krishna Paksh
    private int CalendarSaka; // Saka Sanwat Year
    private int CalendarSamvat; // Vikram Sanwat Year
    private int CalendarTithi; // Tithi
    public ArrayList<ArrayList<String>> DTBinaryFile;
    ArrayList<ArrayList<String>> DTSubEvents;
    short Day; // Weekday of the current row in CallAscEnding1Report
    short KaranAtBirth;
    short KaranAtSunRise;
    short KaranAtSunRise1;
    short KartikMah;
    short KartikPaksh;
    int KartikSaka;
    int KartikSamvat;
    short Mah;
    private int MahMaxDays; // Max. days in Month
    public double MonDeg;
    short NakshatraAtBirth;
    short NakshatraAtSunRise;
    short Paksh;
    int Rashi;
    int Saka;
    int Samvat;
    public double SunDeg;
    short TithiAtBirth;
    short TithiAtSunRise;
    /**
     * This value is overwritten by each routine in turn (sign index, elongation, month index). Do
     * not rely on it between calls.
     */
    private double X; // Working value shared by the calendar routines
    short YogaAtBirth;
    short YogaAtSunRise;
    double atsunrise;
    public ArrayList<ArrayList<String>> dtTransitData;
    public double NextSR = 0.0;
    double SunDegBackup = 0.0;
    double MonDegBackup = 0.0;
    public double MyDaysBkp = 0.0;
    public short TrDaysToAdd = 0;
    short TrTithiFlag = 0;
    byte optMain = 0;
    TmType bakTOB = new TmType();
    DtType bakDOB = new DtType();
    byte[] ppSubLord = null;
    int aa = 0;
    String strGroupIDs = "";
    public boolean FillSubEventFlag = false;
    double SRDays = 0.0;
    byte FTithi = 0;
    byte FMah = 0;
    byte FYoga = 0;
    byte FKaran = 0;
    byte FEclipse = 0;
    byte FSunRasiNx = 0;
    byte FMonRasiNx = 0;
    private int TithiAdhik = 0; // Adhik Tithi Kridhi etc.

    void FillPanchang(DtType dt) {
        int TithiMAX = 15;

        try {
            Astronomy objAstro = new Astronomy();
            TmType tm = new TmType();
            tm.Hour = 12;
            tm.Minute = 0;
            tm.Second = 0;

            SunDeg = GlobalFunction.ActiveSet.PlanetDegree[1];
            MonDeg = GlobalFunction.ActiveSet.PlanetDegree[2];
            // CalculateTransit overwrites SunDeg and MonDeg, so the birth degrees are kept here
            // for the recalculation check in CallPanchangCalc.
            SunDegBackup = SunDeg;
            MonDegBackup = MonDeg;
            short Tithi0 = (short) Math.floor(Astronomy.FNMUD((MonDeg - SunDeg), 360) / 12.0);
            // Multiplying by 3/40 divides the circle into 27 parts of 13 1/3 degrees.
            short Nakshatra1 = (short) Math.floor(Astronomy.FNMUD(MonDeg, 360) * 3.0 / 40.0);
            short Yoga0 = (short) Math.floor(Astronomy.FNMUD(MonDeg + SunDeg, 360) * 3.0 / 40.0);
            int Karan0 = (short) Math.floor(Astronomy.FNMUD((MonDeg - SunDeg), 360) / 6.0);
            int Karan1;
            Rashi = (short) Math.floor(MonDeg / 30.0) + 1;

            // Tithi is counted 1..15 within each paksh, e.g. an elongation of 100 degrees gives
            // floor(100 / 12) = 8 and tithi 9.
            TithiAtBirth = (short) (Tithi0 % TithiMAX + 1);
            NakshatraAtBirth = (short) (Nakshatra1 + 1);
            YogaAtBirth = (short) (Yoga0 + 1);
            // Karan0 runs 0..59: 0 gives karan 11, 57..59 give 8..10, and 1..56 cycle through
            // 1..7.
            if (Karan0 == 0) {
                Karan1 = 10;
            } else if (Karan0 > 56) {
                Karan1 = Karan0 - 50;
            } else {
                Karan1 = (Karan0 - 1) % 7;
            }
            KaranAtBirth = (short) (Karan1 + 1);

            ///////// RISE TITHI /////
            GlobalFunction.Lmt1 = 10964.0;
            GlobalFunction.ActiveSet.OptSunRise = false;
            atsunrise = objAstro.SunRise(GlobalFunction.ActiveSet.DayNum);

            tm.NumToTimeType(atsunrise);

            SunDeg = objAstro.CalcDegreePanchang((byte) 1, atsunrise);
            MonDeg = objAstro.CalcDegreePanchang((byte) 2, atsunrise);

            Tithi0 = (short) Math.floor(Astronomy.FNMUD((MonDeg - SunDeg), 360) / 12.0);
            Nakshatra1 = (short) Math.floor(Astronomy.FNMUD(MonDeg, 360) * 3.0 / 40.0);
            Yoga0 = (short) Math.floor(Astronomy.FNMUD((MonDeg + SunDeg), 360) * 3.0 / 40.0);
            Karan0 = (short) Math.floor(Astronomy.FNMUD((MonDeg - SunDeg), 360) / 6.0);

            TithiAtSunRise = (short) (Tithi0 % TithiMAX + 1);
            NakshatraAtSunRise = (short) (Nakshatra1 + 1);
            YogaAtSunRise = (short) (Yoga0 + 1);
            if (Karan0 == 0) {
                Karan1 = 10;
            } else if (Karan0 > 56) {
                Karan1 = Karan0 - 50;
            } else {
                Karan1 = (Karan0 - 1) % 7;
            }
            KaranAtSunRise = (short) (Karan1 + 1);

            // search back for the preceding new moon
            double N0 = Astronomy.FNMUD((MonDeg - SunDeg), 360);
            double X1 = N0 > 180 ? N0 - 360 : N0;
            double Xt = atsunrise;

            for (short CJ2 = 1; CJ2 <= 10; CJ2++) {
                // Steps back by the elongation at about 29.5 / 360 days per degree, e.g. 60
                // degrees moves about 4.9 days; ten passes at most, stopping within 0.0001 degrees
                // of the new moon.
                Xt = Xt - X1 * 29.5 / 360.0;
                SunDeg = objAstro.CalcDegreePanchang((byte) 1, Xt);
                MonDeg = objAstro.CalcDegreePanchang((byte) 2, Xt);
                X1 = MonDeg - SunDeg;
                if (X1 > 180) {
                    X1 = X1 - 360;
                } else if (X1 < -180) {
                    X1 = X1 + 360;
                }

                if (Math.abs(X1) < .0001) {
                    break;
                }
            }

            double SunRashi1 = Math.floor(SunDeg / 30.0);
            Adhik = 0;
            // Only when the sun is past 27 degrees of its rashi is the new moon one month earlier
            // checked.
            if (SunDeg - SunRashi1 * 30.0 > 27) {
                // the new moon one month earlier: if the sun was in the same rashi, the month is adhik
                X1 = 360.0;
                for (int CJ2x = 1; CJ2x <= 10; CJ2x++) {
                    Xt = Xt - X1 * 29.5 / 360.0;
                    SunDeg = objAstro.CalcDegreePanchang((byte) 1, Xt);
                    MonDeg = objAstro.CalcDegreePanchang((byte) 2, Xt);
                    X1 = MonDeg - SunDeg;
                    if (X1 > 180) {
                        X1 = X1 - 360;
                    } else if (X1 < -180) {
                        X1 = X1 + 360;
                    }
                    if (Math.abs(X1) < .0001) {
                        break;
                    }
                }
                double SunRashi2 = Math.floor(SunDeg / 30.0);
                if (SunRashi1 == SunRashi2) {
                    Adhik = 1;
                }
            }
            // Tithi0 of 0..14 gives paksh 0, 15..29 gives paksh 1; both are made 1-based below.
            Paksh = (short) Math.floor(Tithi0 / 15.0);
            // Mah is the rashi after the sun's rashi at the new moon, kept 0..11 here and 1..12
            // after the increment below.
            Mah = (short) ((SunRashi1 + 1.0) % 12.0);
            short L = (short) dt.Month;

            Samvat = dt.Year + 57;

            if (L < 6) {
                if (Mah > 6) {
                    Samvat = Samvat - 1;
                }
            }

            if (Mah == 0 && Paksh == 1) {
                Samvat = Samvat - 1;
            }

            if (Mah == 0 && Paksh == 1) {
                if (Adhik == 1) {
                    Samvat = Samvat + 1;
                }
            }
            Mah = (short) (Mah + 1.0);
            Paksh = (short) (Paksh + 1.0);
            Saka = Samvat - 135;

            double numDays = GlobalFunction.ActiveSet.DayNum + GlobalFunction.ActiveSet.dZone / 360.0 - 1.0;
            double L1 = Astronomy.FNMUD(numDays, 7);
            Day = (short) L1;
            double atinty1 = GlobalFunction.ActiveSet.TOB.Hour + GlobalFunction.ActiveSet.TOB.Minute / 60 + GlobalFunction.ActiveSet.TOB.Second / 3600;
            double atinty = tm.Hour + tm.Minute / 60 + tm.Second / 3600;
            // A birth time before sunrise belongs to the previous weekday.
            if (atinty1 < atinty) {
                Day = (short) (Day - 1.0);
            }
            if (Day == -1) {
                Day = 6;
            }

            ////////////////////  tithi ///////////////////
            TithiEnding = atsunrise;

            // Target is the start of the next tithi, e.g. Tithi0 8 gives 108 degrees; Tithi0 29
            // wraps to 0.
            double newM = Astronomy.FNMUD(Tithi0 + 1, 30.0) * 12.0;
            newM = CalculateTransit(TithiEnding, newM, (short) 3, (short) 1);

            atinty = newM - Math.floor(newM);
            // The day fraction becomes hours, and dZone / 15 turns degrees of zone into hours,
            // e.g. 0.25 day with dZone 82.5 gives 6 + 5.5 = 11.5.
            TithiEnding = atinty * 24.0 + GlobalFunction.ActiveSet.dZone / 15.0;

            //////////////////// NEXT NAKSHATRA //////////////////
            NEnding = atsunrise;

            double atinty2;
            atinty = Astronomy.FNMUD(Nakshatra1 + 1, 27.0);
            atinty = atinty * 40.0 / 3.0;
            atinty1 = CalculateTransit(NEnding, atinty, (short) 2, (short) 1);
            atinty2 = atinty1 - Math.floor(atinty1);
            NEnding = atinty2 * 24.0 + GlobalFunction.ActiveSet.dZone / 15.0;

            //////////////////Yoga
            YEnding = atsunrise;

            atinty = Astronomy.FNMUD(Yoga0 + 1, 27.0);
            atinty = atinty * 40.0 / 3.0;
            atinty1 = CalculateTransit(YEnding, atinty, (short) 4, (short) 1);
            atinty2 = atinty1 - Math.floor(atinty1);
            YEnding = atinty2 * 24.0 + GlobalFunction.ActiveSet.dZone / 15.0;

            ////////////////////Karan
            KEnding = atsunrise;

            // Karan boundaries are every 6 degrees, so 60 of them fill the circle.
            atinty = Astronomy.FNMUD(Karan0 + 1, 60.0);
            atinty1 = CalculateTransit(KEnding, 6.0 * atinty, (short) 3, (short) 1);

            atinty2 = atinty1 - Math.floor(atinty1);
            KEnding = atinty2 * 24.0 + GlobalFunction.ActiveSet.dZone / 15.0;

            ////// Rashi transit of the moon.
            REnding = atsunrise - .00001;
            atinty = Astronomy.FNMUD((Rashi - 1), 12.0);
            atinty = CalculateTransit(REnding, 30.0 * atinty, (short) 2, (short) 1);
            double A = atinty - Math.floor(atinty);
            REnding = A * 24.0 + GlobalFunction.ActiveSet.dZone / 15.0;
        } catch (Exception ex) {
        }
    }

    /**
     * Returns the day number at which the chosen quantity (1 sun, 2 moon, 3 moon minus sun, 4 moon
     * plus sun) reaches degree. Overwrites the SunDeg and MonDeg fields; on an exception the date
     * reached so far is returned.
     */
    public double CalculateTransit(double date, double degree, short type, short direction) {
        double degRate = 0.0;
        double degDiff = 0.0;
        short iCount = 0;
        double Rt = 0.0;

        try {
            Astronomy objAstro = new Astronomy();
            // TrTithiFlag is one-shot: when set, iCount starts at 1, the first pass already uses
            // the signed correction, and the flag is cleared for the next call.
            if (TrTithiFlag == 1) {
                iCount = 1;
                TrTithiFlag = 0;
            } else {
                iCount = 0;
            }

            SunDeg = objAstro.CalcDegreePanchang((byte) 1, date);
            if (type != 1) {
                MonDeg = objAstro.CalcDegreePanchang((byte) 2, date);
            }

            if (type == 1) {
                // Each rate is days per degree: the trailing fraction divided by 360, e.g. 295.31
                // / 3600 = 29.531 days per 360 degrees of elongation.
                degRate = 1.0145616666666668; // 3652.422 / 3600.0;
            } else if (type == 2) {
                degRate = 0.07589350416666667; // 273.2166150 / 3600.0;
            } else if (type == 3) {
                degRate = 0.08203055555555555; // 295.31 / 3600.0;
            } else if (type == 4) {
                degRate = 0.07055555555555555; // 254.00 / 3600.0;
            }

            Rt = 0;
            for (short i = 1; i < 10; i++) {
                iCount++;
                // =============== transit for. ====================================
                if (type == 3) // transit of the moon-sun elongation
                {
                    // The first step takes the forward distance in the 0..360 range, so the search
                    // always moves to the next occurrence of the target rather than the nearest
                    // one.
                    if (iCount < 2) { //for first loop:
                        degDiff = degree - Astronomy.FNMUD(MonDeg - SunDeg, 360);
                        Rt = Astronomy.FNMUD(degDiff, 360);
                    } else { //'other loops
                        // Later steps use a signed correction wrapped to -180..180, so an
                        // overshoot is pulled back.
                        degDiff = degree - Astronomy.FNMUD(MonDeg - SunDeg, 360);
                        if (degDiff > 180) {
                            degDiff = degDiff - 360;
                        } else if (degDiff < -180) {
                            degDiff = degDiff + 360;
                        }
                        Rt = degDiff * degRate;
                    }
                } else if (type == 4) // transit for yoga
                {
                    if (iCount < 2) { //for first loop:
                        degDiff = degree - Astronomy.FNMUD(MonDeg + SunDeg, 360);
                        Rt = Astronomy.FNMUD(degDiff, 360);
                    } else { //'other loops
                        degDiff = degree - Astronomy.FNMUD(MonDeg + SunDeg, 360);
                        if (degDiff > 180) {
                            degDiff = degDiff - 360;
                        } else if (degDiff < -180) {
                            degDiff = degDiff + 360;
                        }
                        Rt = degDiff * degRate;
                    }
                } else if (type == 2) // transit for moon
                {
                    if (iCount < 2) { //for first loop:
                        degDiff = degree - MonDeg;
                        Rt = Astronomy.FNMUD(degDiff, 360);
                    } else {
                        degDiff = degree - MonDeg;
                        if (degDiff > 180) {
                            degDiff = degDiff - 360;
                        } else if (degDiff < -180) {
                            degDiff = degDiff + 360;
                        }
                        Rt = degDiff * degRate;
                    }
                } else if (type == 1) // transit for sun
                {
                    if (iCount < 2) { //for first loop:
                        degDiff = degree - SunDeg;
                        Rt = Astronomy.FNMUD(degDiff, 360);
                    } else {
                        degDiff = degree - SunDeg;
                        if (degDiff > 180) {
                            degDiff = degDiff - 360;
                        } else if (degDiff < -180) {
                            degDiff = degDiff + 360;
                        }
                        Rt = degDiff * degRate;
                    }
                }
                if (iCount == 1) {
                    if (direction == -1) //'for reverse transit.
                    {
                        // A reverse transit steps back by the remaining part of the circle, e.g. a
                        // forward distance of 300 degrees becomes -60 degrees times degRate.
                        Rt = (360.0 - Rt) * degRate * -1.0;
                    } else {
                        Rt = Rt * degRate;
                    }
                    // A non-zero Tr360 replaces the first step with a fixed jump of Tr360 degrees
                    // in the given direction.
                    if (GlobalFunction.ActiveSet.Tr360 != 0) {
                        Rt = GlobalFunction.ActiveSet.Tr360 * degRate * direction;
                    }
                }
                // =============== transit for. ====================================
                if (Math.abs(Rt) > 0.00001) {
                    date = date + Rt;

                    // a moon-only transit (type 2) does not need the sun degree
                    if (type != 2 || (GlobalFunction.gPackageType == 8 && optMain == 3)) {
                        SunDeg = objAstro.CalcDegreePanchang((byte) 1, date);
                    }

                    // a sun-only transit (type 1) does not need the moon degree
                    if (type != 1 || (GlobalFunction.gPackageType == 8 && optMain == 3)) {
                        MonDeg = objAstro.CalcDegreePanchang((byte) 2, date);
                    }
                } else {
                    i = 11;
                }
            }
        } catch (Exception ex) {

        }
        return date;
    }

    public void CallPanchangCalc(DtType dt, double[] GPlnDeg) {
        double[] outData = new double[18];
        try {

            // FillPanchang runs only when the sun or moon degree has changed since the last fill;
            // otherwise the stored values are reused.
            if ((SunDegBackup != GlobalFunction.ActiveSet.PlanetDegree[1]) || (MonDegBackup != GlobalFunction.ActiveSet.PlanetDegree[2])) {
                FillPanchang(dt);
            }

            outData[0] = Math.abs(Samvat); // VIKRAM SAMVAT
            outData[1] = Math.abs(Saka); // SHAK SAMVAT
            // Month, paksh, nakshatra, yoga and karan are passed on 0-based; the ending slots hold
            // hours.
            outData[2] = Mah - 1.0; // MONTH
            outData[3] = Paksh - 1.0; // PAKSH
            outData[4] = TithiAtSunRise;
            outData[5] = TithiEnding;
            outData[6] = TithiAtBirth;
            outData[7] = Day;
            double atinty1 = (GlobalFunction.ActiveSet.DayNum + GlobalFunction.ActiveSet.dZone / 360.0 - 1);
            outData[8] = (short) Astronomy.FNMUD(atinty1, 7.0);
            outData[9] = NakshatraAtSunRise - 1.0;
            outData[10] = NEnding;
            outData[11] = NakshatraAtBirth - 1.0;
            outData[12] = YogaAtSunRise - 1.0;
            outData[13] = YEnding;
            outData[14] = YogaAtBirth - 1.0;
            outData[15] = KaranAtSunRise - 1.0;
            outData[16] = KEnding;
            outData[17] = KaranAtBirth - 1.0;

        } catch (Exception ex) {

        }
        // outData is handed on even when an exception stopped it part way; slots not reached stay
        // 0.
        Dummy dum = new Dummy();
        dum.setDtType(dt);
        dum.setlPlnDeg(outData);
    }

    // get bhayat value
    public double GetBhayat(DtType dtType) {
        DtType tBirthDt;

        Astronomy objAstro = new Astronomy();
        double lSunRise, lDeg1;
        int iCount;
        TmType tmType = new TmType();
        double[] dayIdx = new double[2];
        int tStartNakshatra, tNakshatraDay1;
        short tNakshatra;
        short nakstraDayFirst;
        double nextNakshatra;
        tmType.Hour = 12;
        tmType.Minute = 0;
        tmType.Second = 0;

        tBirthDt = new DtType(dtType.Year, dtType.Month, dtType.Day);

        //calculate starting day nakshatra
        MonDeg = GlobalFunction.ActiveSet.PlanetDegree[2];
        nakstraDayFirst = (short) Math.floor((Astronomy.FNMUD(MonDeg, 360.0)) * 3.0 / 40.0);
        // The 0-based birth index equals the 1-based number used by tNakshatra for the transit
        // that starts the birth nakshatra; 0 maps to 27.
        tStartNakshatra = nakstraDayFirst;
        if (tStartNakshatra == 0) {
            tStartNakshatra = 27;
        }

        // Starting two days earlier lets the loop find the moon's entry into the birth nakshatra
        // before the birth.
        tBirthDt = objAstro.AddDaystoDate(tBirthDt, -2); //start two days earlier
        lSunRise = objAstro.SunRise(objAstro.Days(tBirthDt, tmType));
        MonDeg = objAstro.CalcDegreePanchang((byte) 2, lSunRise);
        nakstraDayFirst = (short) Math.floor(Astronomy.FNMUD((MonDeg), 360.0) * 3.0 / 40.0);
        nextNakshatra = Astronomy.FNMUD(nakstraDayFirst + 1, 27.0);
        lDeg1 = CalculateTransit(lSunRise, (40.0 * nextNakshatra / 3.0), (short) 2, (short) 1);
        tNakshatra = (short) nextNakshatra;
        if (tNakshatra == 0) {
            tNakshatra = 27;
        }
        tNakshatraDay1 = tStartNakshatra;
        iCount = 0;

        boolean blnrise = true;
        double Startr = lDeg1;
        double Endr = lDeg1;
        double nextStartr;
        for (int AD = 0; AD < 10; AD++) {
            if (blnrise == true) {
                NextSR = objAstro.SunRise(lSunRise + 1.5); //next day sunrise
            }

            // Collects up to two matching transits: dayIdx[0] is the start of the birth nakshatra,
            // dayIdx[1] its end. If none is found within 10 passes, dayIdx stays 0.
            if (Startr < NextSR) { // transit starts before the next sunrise
                if (Endr < NextSR && tNakshatra == tNakshatraDay1) {
                    dayIdx[iCount] = Endr;
                    iCount++;
                    tNakshatraDay1++;
                    short tNakshatraDay1Next = (short) Astronomy.FNMUD(tNakshatraDay1, 27.0);
                    if (tNakshatraDay1Next == 0) {
                        tNakshatraDay1 = 27;
                    } else {
                        tNakshatraDay1 = tNakshatraDay1Next;
                    }

                    if (iCount > 1) {

                        break;
                    }
                }
                nextNakshatra = Astronomy.FNMUD(nextNakshatra + 1.0, 27.0);
                tNakshatra = (short) nextNakshatra;

                if (tNakshatra == 0) {
                    tNakshatra = 27;
                }

                Endr = CalculateTransit(Startr, 13.333333F * nextNakshatra, (short) 2, (short) 1);
                nextStartr = Endr;

                if (Endr < NextSR) {
                    blnrise = false;
                } else {
                    blnrise = true;
                }

            } else {
                blnrise = true;
                nextStartr = Startr;
                Startr = lSunRise;
            }

            if (blnrise == true) {
                tBirthDt = objAstro.GetNewDate(tBirthDt, 1);
                // Each day advanced also increments the TrDaysToAdd and Day fields.
                TrDaysToAdd = (short) (TrDaysToAdd + 1);
                Day = (short) ((Day + 1) % 7);
                Startr = NextSR;
            }
            lSunRise = Startr;
            Startr = nextStartr;

        }

        return (GlobalFunction.ActiveSet.DayNum - dayIdx[0]) * 60.0;
    }

    // get bhabhog value
    public double GetBhabhog(DtType dtType) {

        Astronomy objAstro = new Astronomy();
        double lSunRise, lDeg1;
        int iCount;
        TmType tmType = new TmType();
        double[] dayIdx = new double[2];
        int tStartNakshatra, tNakshatraDay1;
        short tNakshatra;
        short nakstraDayFirst;
        double nextNakshatra;
        tmType.Hour = 12;
        tmType.Minute = 0;
        tmType.Second = 0;

        DtType tBirthDt = new DtType(dtType.Year, dtType.Month, dtType.Day);

        //calculate starting day nakshatra
        MonDeg = GlobalFunction.ActiveSet.PlanetDegree[2];
        nakstraDayFirst = (short) Math.floor((Astronomy.FNMUD(MonDeg, 360.0)) * 3.0 / 40.0);
        tStartNakshatra = nakstraDayFirst;
        if (tStartNakshatra == 0) {
            tStartNakshatra = 27;
        }

        tBirthDt = objAstro.AddDaystoDate(tBirthDt, -2); //start two days earlier
        lSunRise = objAstro.SunRise(objAstro.Days(tBirthDt, tmType));
        MonDeg = objAstro.CalcDegreePanchang((byte) 2, lSunRise);
        nakstraDayFirst = (short) Math.floor(Astronomy.FNMUD((MonDeg), 360.0) * 3.0 / 40.0);
        nextNakshatra = Astronomy.FNMUD(nakstraDayFirst + 1, 27.0);
        lDeg1 = CalculateTransit(lSunRise, (40.0 * nextNakshatra / 3.0), (short) 2, (short) 1);
        tNakshatra = (short) nextNakshatra;
        if (tNakshatra == 0) {
            tNakshatra = 27;
        }
        tNakshatraDay1 = tStartNakshatra;
        iCount = 0;

        boolean blnrise = true;
        double Startr = lDeg1;
        double Endr = lDeg1;
        double nextStartr;

        for (int AD = 0; AD < 10; AD++) {
            if (blnrise == true) {
                NextSR = objAstro.SunRise(lSunRise + 1.5); //next day sunrise
            }

            if (Startr < NextSR) // transit starts before the next sunrise
            {
                if (Endr < NextSR && tNakshatra == tNakshatraDay1) {
                    dayIdx[iCount] = Endr;
                    iCount = iCount + 1;
                    tNakshatraDay1++;
                    short tNakshatraDay1Next = (short) Astronomy.FNMUD(tNakshatraDay1, 27.0);
                    if (tNakshatraDay1Next == 0) {
                        tNakshatraDay1 = 27;
                    } else {
                        tNakshatraDay1 = tNakshatraDay1Next;
                    }
                    if (iCount > 1) {
                        break;
                    }
                }

                nextNakshatra = Astronomy.FNMUD(nextNakshatra + 1.0, 27.0);
                tNakshatra = (short) nextNakshatra;

                if (tNakshatra == 0) {
                    tNakshatra = 27;
                }

                Endr = CalculateTransit(Startr, 13.333333F * nextNakshatra, (short) 2, (short) 1);
                nextStartr = Endr;

                if (Endr < NextSR) {
                    blnrise = false;
                } else {
                    blnrise = true;
                }

            } else {
                blnrise = true;
                nextStartr = Startr;
                Startr = lSunRise;
            }

            if (blnrise == true) {
                tBirthDt = objAstro.GetNewDate(tBirthDt, 1);
                TrDaysToAdd = (short) (TrDaysToAdd + 1);
                Day = (short) ((Day + 1) % 7);
                Startr = NextSR;
            }
            lSunRise = Startr;
            Startr = nextStartr;

        }

        return ((dayIdx[1] - dayIdx[0]) * 60.0);
    }

    void FillPanchangPackage(DtType dtType) {
        try {
            new Astronomy();
        } catch (Exception e) {
        }
    }

    /*
     * Report builder for daily almanac tables. The instance fields are scratch state that every day of
     * a loop overwrites. TithiEnding is static, so all instances share it. The report methods leave
     * GlobalFunction.ActiveSet.OptSunRise false and GlobalFunction.Lmt1 at 10964 after they return.
     */

    public void CallAscEndingReport(DtType mDate, Hashtable<Integer, String> hDayArr, Hashtable<Integer, Short> hDay, Hashtable<Integer, double[]> hRashiArr, double lJulianDays, short i)
    {
        Astronomy objAstro = new Astronomy();
        double lAyanDeg = 0.0D;
        short iAyanIndex = 0;

        Hashtable hshDay = new Hashtable();
        Hashtable hshDayArr = new Hashtable();
        Hashtable hshRashiArr = new Hashtable();

        GlobalFunction.CalcMonthDays(mDate.Year);
        // Days from mDate through the end of its month, inclusive: in a 31-day month starting on
        // day 20, that is 12. CalcMonthDays must run first so MonthDays matches this year.
        int iNumDays = GlobalFunction.MonthDays[mDate.Month] - mDate.Day + 1;

        GlobalFunction.ActiveSet.OptSunRise = false;
        GlobalFunction.Lmt1 = 10964.0D;

        this.bakTOB = new TmType();
        this.bakTOB.Hour = 12;
        this.bakTOB.Minute = 0;
        this.bakTOB.Second = 0;

        // The global mode is forced to true for the whole loop and put back after it. An exit
        // added inside the loop would leave it set.
        boolean bakLocalZone = GlobalFunction.OptCalculationMode;
        GlobalFunction.OptCalculationMode = true;

        // The ayanamsa is taken once, for the first date only. The alternate formula is used when
        // OptAyanamsaIndex is positive; otherwise it is the standard value plus nutation.
        double julian_days = objAstro.Days(mDate, GlobalFunction.ActiveSet.TOB);
        iAyanIndex = Astronomy.GetAyanamsaIndex(GlobalFunction.OptAyanamsaName);
        if (GlobalFunction.OptAyanamsaIndex > 0)
            lAyanDeg = objAstro.CalcAyanamsaOther(julian_days, GlobalFunction.OptAyanamsaIndex);
        else {
            lAyanDeg = objAstro.CalcAyanamsa(julian_days);
            lAyanDeg += objAstro.CalcNutation(julian_days);
        }

        for (int x = 0; x < iNumDays; x++)
        {
            julian_days = objAstro.Days(mDate, GlobalFunction.ActiveSet.TOB);
            // weekday of the date in the active time zone
            this.Day = ((short)(int)Astronomy.FNMUD(GlobalFunction.ActiveSet.dZone / 360.0D + julian_days - 1 + 0, 7.0D));
            hshDayArr.put(Integer.valueOf(x), mDate.DateToStr());

            hshDay.put(Integer.valueOf(x), Day);

            double[] rashiTime = new double[12];
            for (int y = 0; y < 12; y++)
            {
                // Signs are passed as 1..12 but stored at 0..11.
                rashiTime[y] =  objAstro.AscendantTime(mDate, (short)(y + 1));
            }

            hshRashiArr.put(Integer.valueOf(x), rashiTime);

            mDate = objAstro.AddDaystoDate(mDate, 1);
        }

        GlobalFunction.OptCalculationMode = bakLocalZone;

        Dummy objDummy = new Dummy();
        objDummy.sethDay(hshDay);
        objDummy.sethDayArr(hshDayArr);
        objDummy.sethRashiArr(hshRashiArr);
        objDummy.setlAyanDeg(lAyanDeg);
        objDummy.setlAyanIndex(iAyanIndex);
    }

    public void CallEphemeriesReport(DtType mDate, Hashtable<Integer, Integer> hDayArr, Hashtable<Integer, Short> hDay, Hashtable<Integer, double[]> hPlanetDegArr, Hashtable<Integer, int[]> hRashiArr, double lAyanamsaIndex)  {
        Astronomy objAstro = new Astronomy();
        double lAyanDeg = 0.0D;
        Hashtable hshDay = new Hashtable();
        Hashtable hshDayArr = new Hashtable();
        Hashtable hshRashiArr = new Hashtable();
        Hashtable hshPlanetDegArr = new Hashtable();
        GlobalFunction.CalcMonthDays(mDate.Year);
        int iNumDays = GlobalFunction.MonthDays[mDate.Month] - mDate.Day + 1;
        GlobalFunction.ActiveSet.OptSunRise = false;
        GlobalFunction.Lmt1 = 10964.0D;
        this.bakTOB = new TmType();
        this.bakTOB.Hour = 12;
        this.bakTOB.Minute = 0;
        this.bakTOB.Second = 0;
        boolean bakLocalZone = GlobalFunction.OptCalculationMode;
        GlobalFunction.OptCalculationMode = true;
        double julian_days = objAstro.Days(mDate, GlobalFunction.ActiveSet.TOB);
        if (GlobalFunction.OptAyanamsaIndex > 0)
            lAyanDeg = objAstro.CalcAyanamsaOther(julian_days, GlobalFunction.OptAyanamsaIndex);
        else {
            lAyanDeg = objAstro.CalcAyanamsa(julian_days);
            lAyanDeg += objAstro.CalcNutation(julian_days);
        }
        // One array is passed to every CalcDegree call in the loop; this method never reads it.
        double[] d1 = new double[4];
        for (int x = 0; x < iNumDays; x++) {
            julian_days = objAstro.Days(mDate, GlobalFunction.ActiveSet.TOB);
            Day = (short)(int)Astronomy.FNMUD(julian_days + GlobalFunction.ActiveSet.dZone / 360.0D - 1, 7.0D);
            hshDayArr.put(Integer.valueOf(x), Integer.valueOf(mDate.Day));
            hshDay.put(Integer.valueOf(x), Day);

            // Only slots 1..12 are filled; slot 0 stays zero in all three arrays.
            double[] lPlanetDeg = new double[13];
            int[] iRashi = new int[13];
            double[] ldPlanetDeg = new double[13];
            for (int y = 1; y < 13; y++) {
                if (y < 13) {
                    // OptRahu chooses body code 8, otherwise 9. Slot 9 is always 180 degrees from
                    // slot 8, e.g. 250 becomes 70.
                    if ((y == 8) || (y == 9)) {
                        // slots 8 and 9 hold the node and its opposite point
                        if (GlobalFunction.OptRahu)
                        {
                            if (y == 8)
                                lPlanetDeg[y] = objAstro.CalcDegree((byte)8, julian_days, d1);
                            else
                                lPlanetDeg[y] = Astronomy.FNMUD(objAstro.CalcDegree((byte)8, julian_days, d1) - 180.0D, 360.0D);
                        }
                        else
                        {
                            if (y == 8)
                                lPlanetDeg[y] = objAstro.CalcDegree((byte)9, julian_days, d1);
                            else {
                                lPlanetDeg[y] = Astronomy.FNMUD(objAstro.CalcDegree((byte)9, julian_days, d1) - 180.0D, 360.0D);
                            }
                        }
                    }
                    else {
                        lPlanetDeg[y] = objAstro.CalcDegree((byte)y, julian_days, d1);
                    }
                    // Moves the longitude from the default ayanamsa plus nutation to the selected
                    // one, matching the lAyanDeg chosen above. If default plus nutation is 24.1
                    // and the other is 23.9, the longitude rises by 0.2.
                    if (GlobalFunction.OptAyanamsaIndex > 0)
                        lPlanetDeg[y] = (lPlanetDeg[y] + objAstro.CalcAyanamsa(julian_days) + objAstro.CalcNutation(julian_days) - objAstro.CalcAyanamsaOther(julian_days, GlobalFunction.OptAyanamsaIndex));
                }
                iRashi[y] = ((int)(Math.floor(lPlanetDeg[y] / 30.0D) + 1.0D - 1.0D));

                ldPlanetDeg[y] = Astronomy.FNMUD(lPlanetDeg[y], 30.0D);
            }
            hshPlanetDegArr.put(Integer.valueOf(x), ldPlanetDeg);
            hshRashiArr.put(Integer.valueOf(x), iRashi);

            mDate = objAstro.AddDaystoDate(mDate, 1);
        }

        GlobalFunction.OptCalculationMode = bakLocalZone;
        Dummy objDummy = new Dummy();
        objDummy.sethDayArr(hshDayArr);
        objDummy.sethDay(hshDay);
        objDummy.sethRashiArr(hshRashiArr);
        objDummy.sethPlanetDegArr(hshPlanetDegArr);
        objDummy.setlAyanDeg(lAyanDeg);
    }

    public void CallMoonReport(DtType mDate, Hashtable hDayArr, Hashtable hSunRise, Hashtable hSunSet, Hashtable hMoonRise, Hashtable hMoonSet)  {
        Astronomy objAstro = new Astronomy();
        TmType noon = new TmType();
        Hashtable hshDayArr = new Hashtable();
        Hashtable hshSunRise = new Hashtable();
        Hashtable hshSunSet = new Hashtable();
        Hashtable hshMoonRise = new Hashtable();
        Hashtable hshMoonSet = new Hashtable();
        Dummy objDummy = new Dummy();

        // Any exception ends the method quietly. Since the setters run after the loop, none of
        // them are reached then.
        try {
            GlobalFunction.CalcMonthDays(mDate.Year);
            int iNumDays = GlobalFunction.MonthDays[mDate.Month] - mDate.Day + 1;
            GlobalFunction.ActiveSet.OptSunRise = false;
            GlobalFunction.Lmt1 = 10964.0D;

            noon.Hour = 12;
            noon.Minute = 0;
            noon.Second = 0;

            String moonRise = "";
            String moonSet = "";
            for (int x = 0; x < iNumDays; x++) {
                double noonDayNum = objAstro.Days(mDate, noon);
                hshDayArr.put(Integer.valueOf(x), mDate.DateToStr());

                // Each call gets the rise and set strings read back after the previous day; the
                // first day gets empty strings.
                objAstro.GetMoon(GlobalFunction.ActiveSet.Latitude, GlobalFunction.ActiveSet.Longitude, mDate, moonRise, moonSet);
                moonSet = objDummy.getCDegree();
                moonRise = objDummy.getnGood();

                hshMoonRise.put(Integer.valueOf(x), moonRise);
                hshSunRise.put(Integer.valueOf(x), Double.valueOf(objAstro.SunRise(noonDayNum)));

                hshMoonSet.put(Integer.valueOf(x), moonSet);
                hshSunSet.put(Integer.valueOf(x), Double.valueOf(objAstro.SunSet(noonDayNum)));

                mDate = objAstro.AddDaystoDate(mDate, 1);
            }
            objDummy.sethDayArr(hshDayArr);
            objDummy.sethMoonRise(hshMoonRise);
            objDummy.sethMoonSet(hshMoonSet);
            objDummy.sethSunRise(hshSunRise);
            objDummy.sethSunSet(hshSunSet);
        } catch (Exception e) {
        }
    }

    /**
     * Builds one row per day, plus an extra row for each further tithi that ends before the next
     * sunrise. Returns the number of rows written.
     */
    public int CallPanchang1Report(DtType mDate, Hashtable hDayArr, Hashtable hDay, Hashtable hSunRise, Hashtable hSunSet, Hashtable hPaksh, Hashtable hTithi, Hashtable hTithiEnding, Hashtable hChZetayanamansamvat, Hashtable hChZehejri, Hashtable hChZechaandramah, Hashtable hKliyugayanamansamvat, Hashtable hKliyughejri, Hashtable hKliyugichaandramah, Hashtable hRuthu, Hashtable hGola, Hashtable hAyan) {
        Astronomy objAstro = new Astronomy();
        TmType noon = new TmType();
        Hashtable hshDayArr = new Hashtable();
        Hashtable hshDay = new Hashtable();
        Hashtable hshSunRise = new Hashtable();
        Hashtable hshSunSet = new Hashtable();
        Hashtable hshPaksh = new Hashtable();
        Hashtable hshTithi = new Hashtable();
        Hashtable hshTithiEnding = new Hashtable();
        Hashtable hshChSamvat = new Hashtable();
        Hashtable hshChSaka = new Hashtable();
        Hashtable hshChMah = new Hashtable();
        Hashtable hshKSamvat = new Hashtable();
        Hashtable hshKSaka = new Hashtable();
        Hashtable hshKMah = new Hashtable();
        Hashtable hshRuthu = new Hashtable();
        Hashtable hshGola = new Hashtable();
        Hashtable hshAyan = new Hashtable();

        GlobalFunction.CalcMonthDays(mDate.Year);
        int iNumDays = GlobalFunction.MonthDays[mDate.Month] - mDate.Day + 1;
        GlobalFunction.ActiveSet.OptSunRise = false;
        GlobalFunction.Lmt1 = 10964.0D;

        noon.Hour = 12;
        noon.Minute = 0;
        noon.Second = 0;
        GlobalFunction.ActiveSet.OptSunRise = false;
        // a is the current row key; b is the last extra row key written.
        int a = 0;
        int b = 0;
        for (int x = 0; x < iNumDays; x++) {
            double noonDayNum = objAstro.Days(mDate, noon);
            this.atsunrise = objAstro.SunRise(noonDayNum);
            // NextSR closes this day's window: tithi endings before it belong to this date.
            this.NextSR = objAstro.SunRise(this.atsunrise + 1.5D);
            double sunSet = objAstro.SunSet(this.atsunrise);
            double sunRise = this.atsunrise;
            objAstro.TimeNum(sunSet);
            objAstro.TimeNum(sunRise);

            this.SunDeg = objAstro.CalcDegree((byte)1, this.atsunrise);
            this.MonDeg = objAstro.CalcDegree((byte)2, this.atsunrise);
            // tithi index 0..29 from the moon-sun elongation
            short tithiIndex = (short)(int)Math.floor(Astronomy.FNMUD(this.MonDeg - this.SunDeg, 360.0D) / 12.0D);
            this.TithiAtSunRise = (short)(tithiIndex % 15 + 1);
            // The elongation is made signed (-180..180) so the first step can move forward or
            // back.
            double tempdeg = Astronomy.FNMUD(this.MonDeg - this.SunDeg, 360.0D);
            if (tempdeg > 180.0D)
                tempdeg -= 360.0D;
            double lJulianDays = this.atsunrise;

            // step back to the preceding new moon
            for (int i = 1; i <= 10; i++) {
                // Steps by the elongation times 29.5 / 360 days, about 0.98 day per 12 degrees. It
                // stops at 0.0001 degrees or after 10 tries, keeping the last estimate either way.
                lJulianDays -= tempdeg * 29.5D / 360.0D;
                this.SunDeg = objAstro.CalcDegree((byte)1, lJulianDays);
                this.MonDeg = objAstro.CalcDegree((byte)2, lJulianDays);
                tempdeg = this.MonDeg - this.SunDeg;
                if (tempdeg > 180.0D)
                    tempdeg -= 360.0D;
                else if (tempdeg < -180.0D)
                    tempdeg += 360.0D;
                if (Math.abs(tempdeg) < 0.0001D)
                {
                    break;
                }
            }

            // Sun sign index 0..11 at that new moon.
            double sundegAtDJ = Math.floor(this.SunDeg / 30.0D);
            this.Adhik = 0;
            // Only when the sun is past 27 degrees of its sign is the previous new moon checked.
            if (this.SunDeg - sundegAtDJ * 30.0D > 27.0D)
            {
                // check whether the previous new moon fell in the same sign (intercalary month)
                tempdeg = 360.0D;
                // Starting at 360 makes the first step a full 29.5 days back.
                for (int i = 1; i <= 10; i++) {
                    lJulianDays -= tempdeg * 29.5D / 360.0D;
                    this.SunDeg = objAstro.CalcDegree((byte)1, lJulianDays);
                    this.MonDeg = objAstro.CalcDegree((byte)2, lJulianDays);
                    tempdeg = this.MonDeg - this.SunDeg;
                    if (tempdeg > 180.0D)
                        tempdeg -= 360.0D;
                    else if (tempdeg < -180.0D)
                        tempdeg += 360.0D;
                    if (Math.abs(tempdeg) < 0.0001D)
                    {
                        break;
                    }
                }
                // Two consecutive new moons in the same sun sign set Adhik.
                if (sundegAtDJ == Math.floor(this.SunDeg / 30.0D))
                {
                    this.Adhik = 1;
                }
            }
            this.Paksh = (short)(int)Math.floor(tithiIndex / 15.0D);

            // Sun in sign 11 gives month 0.
            this.Mah = (short)(int)((sundegAtDJ + 1.0D) % 12.0D);

            short Mahtemp = (short)mDate.Month;
            // For example, 2024 gives 2081. It is lowered when the calendar month index is below 6
            // and the lunar month is above 6.
            this.Samvat = (mDate.Year + 57);
            if ((Mahtemp < 6) && (this.Mah > 6)) {
                this.Samvat -= 1;
            }
            // Month 0 in the second paksh lowers the year, unless Adhik is set, which leaves it
            // unchanged.
            if ((this.Mah == 0) && (this.Paksh == 1))
                this.Samvat -= 1;
            if ((this.Mah == 0) && (this.Paksh == 1) && (this.Adhik == 1))
                this.Samvat += 1;
            this.Mah = (short)(this.Mah + 1);
            this.Paksh = (short)(this.Paksh + 1);
            // For example, 2081 gives 1946.
            this.Saka = (this.Samvat - 135);

            this.SunDeg = objAstro.CalcDegree((byte)1, this.atsunrise);
            this.MonDeg = objAstro.CalcDegree((byte)2, this.atsunrise);
            // Here the elongation stays in 0..360, so the first step always goes back, by up to
            // about 29.5 days.
            tempdeg = Astronomy.FNMUD(this.MonDeg - this.SunDeg, 360.0D);
            lJulianDays = this.atsunrise;

            for (int i = 1; i <= 10; i++) {
                lJulianDays -= tempdeg * 29.5D / 360.0D;
                this.SunDeg = objAstro.CalcDegree((byte)1, lJulianDays);
                this.MonDeg = objAstro.CalcDegree((byte)2, lJulianDays);
                tempdeg = this.MonDeg - this.SunDeg;
                if (tempdeg > 180.0D)
                    tempdeg -= 360.0D;
                else if (tempdeg < -180.0D)
                    tempdeg += 360.0D;
                if (Math.abs(tempdeg) < 0.0001D)
                {
                    break;
                }
            }

            sundegAtDJ = Math.floor(this.SunDeg / 30.0D);
            this.Adhik = 0;
            if (this.SunDeg - sundegAtDJ * 30.0D > 27.0D)
            {
                tempdeg =(360.0D);
                for (int i = 1; i <= 10; i++) {
                    lJulianDays -= tempdeg * 29.5D / 360.0D;
                    this.SunDeg = objAstro.CalcDegree((byte)1, lJulianDays);
                    this.MonDeg = objAstro.CalcDegree((byte)2, lJulianDays);
                    tempdeg = this.MonDeg - this.SunDeg;
                    if (tempdeg > 180.0D)
                        tempdeg -= 360.0D;
                    else if (tempdeg < -180.0D)
                        tempdeg += 360.0D;
                    if (Math.abs(tempdeg) < 0.0001D)
                    {
                        break;
                    }
                }
                if (sundegAtDJ == Math.floor(this.SunDeg / 30.0D)) {
                    this.Adhik = 1;
                }
            }

            this.KartikPaksh = (short)(int)Math.floor(tithiIndex / 15.0D);

            double KMM = sundegAtDJ;
            KMM = (KMM + 1.0D)%  12.0D;
            this.KartikMah = ((short)(int)KMM);
            short KMahtemp = (short)mDate.Month;
            // For example, 2024 gives 2080, or 2081 when both the calendar month index and
            // KartikMah exceed 6.
            this.KartikSamvat = (mDate.Year + 56);
            if ((KMahtemp > 6) && (this.KartikMah > 6)) {
                this.KartikSamvat += 1;
            }
            this.KartikMah = (short)(this.KartikMah + 1);
            this.KartikPaksh = (short)(this.KartikPaksh + 1);
            this.KartikSaka = (this.KartikSamvat - 135);

            // The weekday is taken at sunrise, not at noon.
            this.Day = ((short)(int)Astronomy.FNMUD(this.atsunrise + GlobalFunction.ActiveSet.dZone / 360.0D - 1, 7.0D));
            hshChSamvat.put(Integer.valueOf(a), Integer.valueOf(this.Samvat));
            hshChSaka.put(Integer.valueOf(a), Integer.valueOf(this.Saka));
            // Months are stored 0-based, undoing the increment above.
            hshChMah.put(Integer.valueOf(a), Integer.valueOf(this.Mah - 1));
            hshKSamvat.put(Integer.valueOf(a), Integer.valueOf(this.KartikSamvat));
            hshKSaka.put(Integer.valueOf(a), Integer.valueOf(this.KartikSaka));
            hshKMah.put(Integer.valueOf(a), Integer.valueOf(this.KartikMah - 1));
            hshTithi.put(Integer.valueOf(a), Short.valueOf(this.TithiAtSunRise));
            hshDayArr.put(Integer.valueOf(a), Integer.valueOf(mDate.Day));
            hshSunRise.put(Integer.valueOf(a), Double.valueOf(sunRise));
            hshSunSet.put(Integer.valueOf(a), Double.valueOf(sunSet));
            hshDay.put(Integer.valueOf(a), Short.valueOf(this.Day));
            // Seeds the transit search with the sunrise day number; below it is overwritten with
            // clock hours.
            TithiEnding = this.atsunrise;

            // ayana, gola and season from the sun's longitude
            double sunLongitude = 0.0D;
            sunLongitude = objAstro.CalcDegree((byte)1, noonDayNum);
            // Dayan shifts the sun longitude before ayana, gola and season are split.
            sunLongitude = Astronomy.FNMUD(sunLongitude + GlobalFunction.ActiveSet.Dayan, 360.0D);
            // Adding 90 puts the boundary at 270 degrees: 280 gives 0 and 100 gives 1. The season
            // uses 60-degree steps, so 330 gives 1.
            int tempAyan = (int)Math.floor(Astronomy.FNMUD(sunLongitude + 90.0D, 360.0D) / 180.0D + 1.0D - 1.0D);
            int tempGola = (int)Math.floor(sunLongitude / 180.0D + 1.0D - 1.0D);
            int tempRuthu = (int)Math.floor(Astronomy.FNMUD(sunLongitude + 90.0D, 360.0D) / 60.0D + 1.0D - 1.0D);

            hshAyan.put(Integer.valueOf(a), Integer.valueOf(tempAyan));
            hshGola.put(Integer.valueOf(a), Integer.valueOf(tempGola));
            hshRuthu.put(Integer.valueOf(a), Integer.valueOf(tempRuthu));

            // Target elongation of the next tithi boundary: index 16 gives 204 degrees, and index
            // 29 wraps to 0.
            double tithiBoundary = Astronomy.FNMUD(tithiIndex + 1, 30.0D);
            double TTA = (tithiBoundary * 12.0D);
            double transit = CalculateTransit(TithiEnding, TTA, (byte)3, (byte)1);
            // The fractional day becomes hours plus the zone offset: 0.25 with dZone 82.5 gives 6
            // + 5.5 = 11.5.
            TTA = transit - Math.floor(transit);
            TTA *= 24.0D;
            TTA += GlobalFunction.ActiveSet.dZone / 15.0D;
            TithiEnding = TTA;

            hshPaksh.put(Integer.valueOf(a), Integer.valueOf(this.Paksh - 1));
            // When no ending falls before the next sunrise, the row's ending is stored as Integer
            // 0.
            if (transit < this.NextSR)
            {
                // further tithis ending before the next sunrise get their own rows
                int idx = a;
                while (true)
                {
                    // An ending earlier in clock hours than the next sunrise, when that sunrise
                    // fraction is below 0.5, is shown past midnight: 3.0 becomes 27.0.
                    if (TithiEnding < (this.NextSR - Math.floor(this.NextSR)) * 24.0D + GlobalFunction.ActiveSet.dZone / 15.0D) {
                        if (this.NextSR - Math.floor(this.NextSR) < 0.5D) {
                            TithiEnding += 24.0D;
                        }
                    }
                    hshTithiEnding.put(Integer.valueOf(idx), Double.valueOf(TithiEnding));
                    // The last ending becomes the start of the search for the following boundary.
                    this.atsunrise = transit;
                    double nextTithi = Astronomy.FNMUD(tithiBoundary + 1.0D, 30.0D);
                    TTA = nextTithi * 12.0D;
                    transit = CalculateTransit(this.atsunrise, TTA, (byte)3, (byte)1);
                    TTA = transit - Math.floor(transit);
                    TTA *= 24.0D;
                    TTA += GlobalFunction.ActiveSet.dZone / 15.0D;
                    TithiEnding = TTA;
                    if (transit < this.NextSR) {
                        idx++;
                        // An extra row reuses this date and weekday, and never replaces a row that
                        // already has them.
                        if (!hshDayArr.containsKey(Integer.valueOf(idx)))
                        {
                            hshDayArr.put(Integer.valueOf(idx), Integer.valueOf(mDate.Day));

                            hshDay.put(Integer.valueOf(idx), Short.valueOf(this.Day));
                        }
                        // For example, tithiBoundary 17 gives tithi 3. This value is stored as a Double,
                        // while the first rows hold Short.
                        double nextTithiAtSunRise = (short)(int)(tithiBoundary % 15.0D + 1.0D);

                        this.Paksh = (short)(int)Math.floor(tithiBoundary / 15.0D);
                        this.Paksh = (short)(this.Paksh + 1);
                        hshTithi.put(Integer.valueOf(idx), Double.valueOf(nextTithiAtSunRise));
                        hshPaksh.put(Integer.valueOf(idx), Integer.valueOf(this.Paksh - 1));
                        b = idx;
                    }
                    if (!(transit < this.NextSR)) {
                        break;
                    }
                    tithiBoundary = nextTithi;
                }
            }
            else {
                hshTithiEnding.put(Integer.valueOf(a), Integer.valueOf(0));
            }
            mDate = objAstro.AddDaystoDate(mDate, 1);
            // Moves the row key past any extra rows, so the next day starts after them.
            if (b > a) {
                a = b;
            }
            a++;
        }
        Dummy objDummy = new Dummy();
        objDummy.sethDayArr(hshDayArr);
        objDummy.sethDay(hshDay);
        objDummy.sethSunRise(hshSunRise);
        objDummy.sethSunSet(hshSunSet);
        objDummy.sethPaksh(hshPaksh);
        objDummy.sethTithi(hshTithi);
        objDummy.sethTithiEnding(hshTithiEnding);
        objDummy.sethChSamvat(hshChSamvat);
        objDummy.sethKSaka(hshKSaka);
        objDummy.sethChSaka(hshChSaka);
        objDummy.sethChMah(hshChMah);
        objDummy.sethKSamvat(hshKSamvat);
        objDummy.sethKMah(hshKMah);
        objDummy.sethSeason(hshRuthu);
        objDummy.sethGola(hshGola);
        objDummy.sethAyan(hshAyan);
        return a;
    }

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
	  
	  mAst.GetMoon(GlobalFunction.ActiveSet.Latitude,GlobalFunction.ActiveSet.Longitude,dateTime,nGood,cDegree);	  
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

	public int CallPanchangReport(DtType DOB,
			Hashtable sethDayArr, Hashtable sethDay, Hashtable sethSunRise,
			Hashtable sethSunSet, Hashtable sethDayDuration, Hashtable sethPaksh,
			Hashtable sethTithi, Hashtable sethTithiEnding, Hashtable sethNakshatra, Hashtable sethNEnding
			, Hashtable sethYoga, Hashtable sethYEnding, Hashtable sethKaran, Hashtable sethKEnding
			, Hashtable sethRashi, Hashtable sethREnding) {
		int Daysinmonth;
		Astronomy astroCalc = new Astronomy();
		int cur_count = 0;
		int count = 0;
		int Lastcount = 0;
		// row index last added by one of the transit loops
		int lastAdded = 0;
		TmType tm =  new TmType();
		DtType cur_date = DOB;
		Hashtable  hDayArri = new Hashtable();
		Hashtable  hDayi = new Hashtable();
		Hashtable hSunRisei = new Hashtable();
		Hashtable  hSunSeti = new Hashtable();
		Hashtable  hDayDurationi = new Hashtable();
		Hashtable  hPakshi = new Hashtable();
		Hashtable  hTithii = new Hashtable();
		Hashtable  hTithiEndingi = new Hashtable();
		Hashtable  hNakshatrai = new Hashtable();
		Hashtable  hNEndingi = new Hashtable();
		Hashtable  hYogai = new Hashtable();
		Hashtable  hYEndingi = new Hashtable();
		Hashtable  hKarani = new Hashtable();
		Hashtable  hKEndingi = new Hashtable();
		Hashtable  hRashii = new Hashtable();
		Hashtable  hREndingi = new Hashtable();

		int i;		
		int um, od, md; 		
		double d; 

		GlobalFunction.CalcMonthDays(DOB.Year);
		Daysinmonth = GlobalFunction.MonthDays[DOB.Month] - DOB.Day + 1;

		GlobalFunction.ActiveSet.OptSunRise = false;
		GlobalFunction.Lmt1 = 10964.0;

		tm.Hour = 12;
		tm.Minute = 0;
		tm.Second = 0;

		boolean calcModePanch = GlobalFunction.OptCalculationMode;
		GlobalFunction.OptCalculationMode = true;

		/* A division of 6 degrees of (moon_longitude - sun_longitude) is called a karan. Different rules are taken:
		     * 
		     *  Rule1:  If it is between 1 and 56, then you should consider karana to be ((x - 1) MOD 7).  
		     *  Rule 2  
		     *          0  is treated as 10
		     *  Rule 3 
		     *           57   ->   7
		     *           58   ->   8
		     *           59   ->   9
		     */

		// karanas:     1 Bav, 2 Bal, 3 Kau, 4 Tai, 5 Gar, 6 Van, 7 Vishti, 8 Shak, 9 Chatuspad, 10 Naga, 11 Kinstughna

		for (i = 0; i <= Daysinmonth - 1; i++) {
			atsunrise = astroCalc.SunRise(astroCalc.Days(cur_date, tm)); // 12 noon
			NextSR = astroCalc.SunRise(atsunrise + 1.5); 

			double sunRise = atsunrise;
			double sunSet = astroCalc.SunSet(atsunrise);
			double dayDuration = astroCalc.TimeNum(sunSet) - astroCalc.TimeNum(sunRise);

			SunDeg = astroCalc.CalcDegreePanchang((byte) 1, atsunrise);
			MonDeg = astroCalc.CalcDegreePanchang((byte) 2, atsunrise);

			/* Calculate Panchang for the day */
			int tithiIndex = (short) Math.floor(Astronomy.FNMUD((MonDeg - SunDeg), 360) / 12); // (Tithi)

			// Moon longitude over 13⅓° gives a nakshatra 0..26; for example, 100° gives 7, which
			// becomes 8 after the +1 below.
			NakshatraAtSunRise = (short) Math.floor(Astronomy.FNMUD(MonDeg, 360) * 3 / 40); // (Nakshatra)  * 3 / 40= 27/360

			YogaAtSunRise = (short) Math.floor(Astronomy.FNMUD(MonDeg + SunDeg, 360) * 3 / 40); //  (Yog)

			KaranAtSunRise = (short) Math.floor(Astronomy.FNMUD((MonDeg - SunDeg), 360) / 6); // 4 fixed and 7 moveable karans

			TithiAtSunRise = (short) (tithiIndex % 15 + 1);

			NakshatraAtSunRise += 1;
			// Keeps the unwrapped 1..27 value so that the next boundary is found at nakshatraNext
			// * 40/3 degrees.
			double nakshatraNext = NakshatraAtSunRise;

			// Wraps 27 to 0 and then maps 0 back to 27, so the value stays in the range 1..27.
			NakshatraAtSunRise = (short) Astronomy.FNMUD(NakshatraAtSunRise, 27.0);
			if (NakshatraAtSunRise == 0)
			{
				NakshatraAtSunRise = 27;
			}

			YogaAtSunRise += 1;

			Rashi = (short) Math.floor(MonDeg / 30) + 1;

			// The karan number is stored 0-based after the +1 and the -1 below. k = 0 is stored as
			// 10, k = 57..59 as 7..9, and k = 1..56 as (k-1) % 7. For example, k = 8 is stored as
			// 0 and k = 57 as 7.
			if (((short) Math.floor(Astronomy.FNMUD((MonDeg - SunDeg), 360) / 6)) == 0)
			{
				KaranAtSunRise = 10;
			}
			else
			{
				if (((short) Math.floor(Astronomy.FNMUD((MonDeg - SunDeg), 360) / 6)) > 56)
				{
					KaranAtSunRise = (short) ((KaranAtSunRise - 50));
				}
				else
				{
					KaranAtSunRise = (short) (((short) Math.floor(Astronomy.FNMUD((MonDeg - SunDeg), 360) / 6)) - 1);
					KaranAtSunRise = (short) (KaranAtSunRise % 7);
				}
			}

			// for karan
			KaranAtSunRise += 1;
			// The same mapping, applied to the karan that follows ((k+1) % 60).
			KaranAtSunRise1 = (short) (((short) Math.floor(Astronomy.FNMUD((MonDeg - SunDeg), 360) / 6) + 1) % 60);
			if (KaranAtSunRise1 == 0)
			{
				KaranAtSunRise1 = 10;
			}
			else
			{
				if (KaranAtSunRise1 > 56)
				{
					KaranAtSunRise1 = (short) (KaranAtSunRise1 - 50);
				}
				else
				{
					KaranAtSunRise1 = (short) (KaranAtSunRise1 - 1);
					KaranAtSunRise1 = (short) (KaranAtSunRise1 % 7);
				}
			}
			KaranAtSunRise1 += 1;

			// Read before the new-moon search below, which overwrites SunDeg and MonDeg.
			short KTransit = (short) Math.floor(Astronomy.FNMUD((MonDeg - SunDeg), 360) / 6);

			
			// Elongation folded into (-180, 180] so that the search steps toward the nearest new
			// moon.
			d = Astronomy.FNMUD(MonDeg - SunDeg, 360);
			if (d > 180)
				d -= 360;

			// Steps back by elongation × 29.5/360 days, at most 10 times, until the elongation is
			// within 0.0001°. For example, 90° gives a step of 7.375 days.
			double d0 = atsunrise;
			for  (um = 1; um <= 10; um++) {
				d0 -= (d * 29.5 / 360);
				SunDeg = astroCalc.CalcDegreePanchang((byte) 1, d0);
				MonDeg = astroCalc.CalcDegreePanchang((byte) 2, d0);
				d = MonDeg - SunDeg;
				if (d > 180)
					d -= 360;
				else
					if (d < -180)
						d = d + 360;
				if (Math.abs(d) < 0.0001)
					break;
			}

			// Sun sign at the new moon. If the sun is past 27° in that sign, the search goes back
			// one more lunation; Adhik is set when the sign has not changed between the two new
			// moons.
			od = (int) Math.floor(SunDeg / 30);
			Adhik = 0;
				if ((SunDeg - 30 * od) > 27) {
					d = 360;
					for (um = 1; um <= 10; um++) {
						d0 -= (d * 29.5 / 360);
						SunDeg = astroCalc.CalcDegreePanchang((byte) 1, d0);
						MonDeg = astroCalc.CalcDegreePanchang((byte) 2, d0);
						d = MonDeg - SunDeg;
						if (d > 180) 
							d = 360 - d;
						else
							if (d < -180)   
								d = d + 360; 
						if (Math.abs(d) < 0.0001)
							break;
					}	 
					md = (int) Math.floor(SunDeg / 30);
					if (od == md)
							Adhik = 1;
				}
			
		    Paksh = (short) Math.floor((double) tithiIndex / 15);
		    Mah = (short) ((od + 1) % 12);

		    short DOBmon = (short) cur_date.Month;
			// Samvat is the year + 57 and Saka is 135 less, so with no adjustment Saka is the year
			// - 78.
			Samvat = cur_date.Year + 57;

			if ((DOBmon < 6) && (Mah > 6)) {
				Samvat = Samvat - 1;
			}
			if ((Mah == 0) && (Paksh == 1)) {
				Samvat = Samvat - 1;
			}
			if ((Mah == 0) && (Paksh == 1) && (Adhik == 1)) {
				Samvat = Samvat + 1;
			}

			Mah = (short) (Mah + 1);
			Paksh = (short) (Paksh + 1);
			Saka = Samvat - 135;

		    // The zone in degrees divided by 360 gives a fraction of a day; Day is a weekday 0..6.
		    Day = (short) Astronomy.FNMUD(atsunrise + GlobalFunction.ActiveSet.dZone / 360.0 - 1.0, 7);

			// A day can take several rows. Row count holds the state at sunrise, and each tithi,
			// nakshatra or yoga that begins before the next sunrise adds the next row.
			count = cur_count;

			hTithii.put(count, TithiAtSunRise);
			hDayArri.put(count, cur_date.Day);
			hSunRisei.put(count, sunRise);
			hSunSeti.put(count, sunSet);
			hDayi.put(count, Day);
			hDayDurationi.put(count, dayDuration);

			// Every search starts from sunrise; the static fields are reseeded here for each day.
			double Transit = atsunrise;
			TithiEnding = Transit;
			NEnding = Transit;
			YEnding = Transit;
			KEnding = Transit;
			// Starts 0.00001 day (about 0.86 s) before sunrise.
			REnding = Transit - 0.00001;

			tithiIndex += 1;
			double Tithi = Astronomy.FNMUD(tithiIndex, 30.0);
			Transit = CalculateTransit(TithiEnding, Tithi * 12, (short) 3, (short) 1);
			// Fraction of a day × 24 plus zone/15 gives local clock hours; for example, a zone of
			// 82.5 adds 5.5 hours.
			TithiEnding = (Transit - Math.floor(Transit)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0;
			hPakshi.put(count, Paksh - 1);

			// An ending time is recorded only when the transit comes before the next sunrise; 0
			// means none.
			if (Transit < NextSR)
			{
							
				Lastcount = count ;
				while (true)
				{
					// An ending that reads earlier than the next sunrise's clock time gets +24
					// when that sunrise is in the first half of its day. It then shows past
					// midnight, for example 26.5.
					if (TithiEnding < (NextSR - Math.floor(NextSR)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0)
					{
						if ((NextSR - Math.floor(NextSR)) < 0.5)
						{
							TithiEnding += 24;
						}						
					}

					hTithiEndingi.put(Lastcount, TithiEnding);

					atsunrise = Transit;
					double nextTithi = Astronomy.FNMUD(Tithi + 1, 30.0);
					Transit = CalculateTransit(atsunrise, nextTithi * 12, (short) 3, (short) 1);
					TithiEnding = (Transit - Math.floor(Transit)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0;

					if (Transit < NextSR)
					{
						Lastcount += 1;
						// Rows are shared by the tithi, nakshatra and yoga loops, so day and
						// weekday are written only by the first loop to reach a row.
						if (!(hDayArri.containsKey(Lastcount)))
						{
							hDayArri.put(Lastcount, cur_date.Day);
							hDayi.put(Lastcount, Day);
						}
						// the tithi that began at the previous transit
						double tithiNumber = (short) (Tithi % 15 + 1);

						Paksh = (short) Math.floor(Tithi / 15);
						Paksh = (short) (Paksh + 1);
						
						hTithii.put(Lastcount, tithiNumber);
						hPakshi.put(Lastcount, Paksh - 1);
						lastAdded = Lastcount;
					}
					else
					{
						break;
					}
					Tithi = nextTithi;
				}
			}
			else
			{
				hTithiEndingi.put(count, 0);
			}

			hNakshatrai.put(count, NakshatraAtSunRise - 1);

			// FNMUD wraps 27 to 0, so the last nakshatra ends at 0°.
			Tithi = Astronomy.FNMUD(nakshatraNext, 27.0);
			Transit = CalculateTransit(NEnding, Tithi * 40 / 3, (short) 2, (short) 1);
			NEnding = (Transit - Math.floor(Transit)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0;
			
			if (Transit < NextSR)
			{
				Lastcount = count;
				while (true)
				{
					if (NEnding < (NextSR - Math.floor(NextSR)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0)
					{
						if ((NextSR - Math.floor(NextSR)) < 0.5)
						{
							NEnding += 24;
						}
					}

					hNEndingi.put(Lastcount, NEnding);

					atsunrise = Transit;
					Tithi = Astronomy.FNMUD(Tithi + 1, 27.0);
					NakshatraAtSunRise = (short) Tithi;

					if (NakshatraAtSunRise == 0)
					{
						NakshatraAtSunRise = 27;
					}

					Transit = CalculateTransit(atsunrise, Tithi * 40/3, (short) 2, (short) 1);
					NEnding = (Transit - Math.floor(Transit)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0;

					if (Transit < NextSR)
					{
						Lastcount += 1;
						if (!(hDayArri.containsKey(Lastcount)))
						{
							hDayArri.put(Lastcount, cur_date.Day);
							hDayi.put(Lastcount, Day);
						}
						hNakshatrai.put(Lastcount, NakshatraAtSunRise - 1);
						lastAdded = Lastcount;
					}
					else
					{
						break;
					}
				}
			}
			else
			{
				hNEndingi.put(count, 0);
			}

			// YogaAtSunRise is 1..27 but was not wrapped, so 27 becomes 0 here and the boundary is
			// at 0°.
			Tithi = Astronomy.FNMUD(YogaAtSunRise, 27.0);
			Transit = CalculateTransit(YEnding, Tithi  * 40 / 3, (short) 4, (short) 1); // Yog

			YEnding = (Transit - Math.floor(Transit)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0;
			YogaAtSunRise = (short) Tithi;

			if (YogaAtSunRise == 0)
			{
				YogaAtSunRise = 27;
			}

			hYogai.put(count, YogaAtSunRise - 1);

			if (Transit < NextSR)
			{
				Lastcount = count;
				while (true)
				{
					if (YEnding < (NextSR - Math.floor(NextSR)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0)
					{
						if ((NextSR - Math.floor(NextSR)) < 0.5)
						{
							YEnding += 24;
						}
					}
					
					hYEndingi.put(Lastcount, YEnding);

					atsunrise = Transit;
					Tithi = Astronomy.FNMUD(Tithi + 1, 27.0);
					Transit = CalculateTransit(atsunrise, Tithi  * 40 / 3, (short) 4, (short) 1); // Yog
					YEnding = (Transit - Math.floor(Transit)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0;

					if (Transit < NextSR)
					{
						Lastcount += 1;
						if (!(hDayArri.containsKey(Lastcount)))
						{
							hDayArri.put(Lastcount, cur_date.Day);
							hDayi.put(Lastcount, Day);
						}

						YogaAtSunRise = (short) Tithi;

						if (YogaAtSunRise == 0)
						{
							YogaAtSunRise = 27;
						}

						hYogai.put(Lastcount, YogaAtSunRise - 1);
						lastAdded = Lastcount;
					}
					else{
						break;
					}
				}

			}
			else
			{
				hYEndingi.put(count, 0);
			}

			// Karan
			Tithi = Astronomy.FNMUD(KTransit + 1, 60);
			Transit = CalculateTransit(KEnding, Tithi * 6, (short) 3, (short) 1);

			KEnding = (Transit - Math.floor(Transit)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0;

			hKarani.put(count, KaranAtSunRise - 1);

			if (Transit < NextSR)
			{
				if (KEnding < (NextSR - Math.floor(NextSR)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0)
				{
					if ((NextSR - Math.floor(NextSR)) < 0.5)
					{
						KEnding += 24;
					}

				}

				if (!(hKEndingi.containsKey(count)))
				{
					hKEndingi.put(count, KEnding);
				}
				else
				{
					hKEndingi.put(count, KEnding);
				}

			}
			else
			{
				hKEndingi.put(count, 0);
			}

			//  Calculate 1st Rashi
			Tithi = Astronomy.FNMUD(Rashi, 12.0);
			Transit = CalculateTransit(REnding, Tithi * 30, (short) 2, (short) 1); // Rashi

			REnding = (Transit - Math.floor(Transit)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0;

			int rashiIndex;
			// If the moon changes sign before the next sunrise, the next sign is stored 0-based
			// (Rashi % 12, so 12 gives 0); otherwise the current sign is stored (Rashi - 1).
			if (Transit < NextSR)
			{
				rashiIndex = (Rashi % 12);
			}
			else
			{
				rashiIndex = Rashi - 1;
			}

			hRashii.put(count, rashiIndex);

			if (Transit < NextSR)
			{
				if (REnding < (NextSR - Math.floor(NextSR)) * 24 + GlobalFunction.ActiveSet.dZone / 15.0)
				{
					if ((NextSR - Math.floor(NextSR)) < 0.5)
					{
						REnding += 24;
					}
				}

				hREndingi.put(count, REnding);
			}
			else
			{
				hREndingi.put(count, 0);
			}

			//Next Day calculations:
			cur_date = astroCalc.AddDaystoDate(cur_date, 1);
			int changeCur_count;
			// The next day starts after the highest row used so far; for example, cur_count 5 with
			// rows 6 and 7 added gives 8.
			if (lastAdded > cur_count)
			{
				changeCur_count = lastAdded;
			}
			else
			{
				changeCur_count = cur_count;
			}
			
			cur_count = ++changeCur_count;
		}

		GlobalFunction.OptCalculationMode = calcModePanch;
					
		// Results go to a Dummy; the Hashtable parameters are not written.
		Dummy dummy1 = new Dummy();
        dummy1.sethDayArr(hDayArri);
        dummy1.sethDay(hDayi);
        dummy1.sethSunRise(hSunRisei);
        dummy1.sethSunSet(hSunSeti);
        dummy1.sethDayDuration(hDayDurationi);
        dummy1.sethPaksh(hPakshi);
        dummy1.sethTithi(hTithii);
        dummy1.sethTithiEnding(hTithiEndingi);
        dummy1.sethNakshatra(hNakshatrai);
        dummy1.sethNEnding(hNEndingi);
        dummy1.sethYoga(hYogai);
        dummy1.sethYEnding(hYEndingi);
        dummy1.sethKaran(hKarani);
        dummy1.sethKEnding(hKEndingi);
        dummy1.sethRashi(hRashii);
        dummy1.sethREnding(hREndingi);

		// Total number of rows written, which can exceed the number of days.
		return cur_count;
	}

	/**
	 * Per day, records three periods, each one eighth of sunrise-to-sunset long, measured from
	 * sunrise. The start and end of each go into the tables named Rashi/RashiArr, REnding/Ayan and
	 * ChMah/ChSaka.
	 */
	public void CallRahuKaalReport(DtType DOB,
			Hashtable sethDayArr, Hashtable sethDay, Hashtable sethSunRise,
			Hashtable sethSunSet, Hashtable sethDayDuration, Hashtable sethRashi,
			Hashtable sethRashiArr, Hashtable sethREnding, Hashtable sethAyan,
			Hashtable sethChMah, Hashtable sethChSaka) {

		Astronomy ac = new Astronomy();
	    
		// Indexed by Day 1..7; entry 0 is not reached.
		short[] RahuKalParts = {2, 7, 1, 6, 4, 5, 3, 2};
		try
		{
			bakTOB = new TmType();
			GlobalFunction.CalcMonthDays(DOB.Year);
			int Daysinmonth = GlobalFunction.MonthDays[DOB.Month] - DOB.Day + 1;
			GlobalFunction.ActiveSet.OptSunRise = false;
			GlobalFunction.Lmt1 = 10964.0;

			bakTOB.Hour = 12;
			bakTOB.Minute = 0;
			bakTOB.Second = 0;

			boolean calcModePanchang = GlobalFunction.OptCalculationMode;
			GlobalFunction.OptCalculationMode = true;

			Hashtable hDayArri = new Hashtable();
			Hashtable hDayi = new Hashtable();
			Hashtable hSunRisei = new Hashtable();
			Hashtable hSunSeti = new Hashtable();
			Hashtable hDayDurationi = new Hashtable();
			Hashtable hRashii = new Hashtable();
			Hashtable hRashiArri = new Hashtable();
			Hashtable hREndingi = new Hashtable();
			Hashtable hAyani = new Hashtable();
			Hashtable hChMahi = new Hashtable();
			Hashtable hChSakai = new Hashtable();

			DtType cur_date = DOB;

			for (int i = 0; i < Daysinmonth; i++) 
			{
			    double JulianDays = ac.Days(cur_date, GlobalFunction.ActiveSet.TOB);	
				double SunRise = ac.SunRise(JulianDays);
				double SunSet = ac.SunSet(JulianDays);
				double DayDuration = ac.TimeNum(SunSet) - ac.TimeNum(SunRise);
				Day = (short) (Astronomy.FNMUD((GlobalFunction.ActiveSet.dZone / 360.0 + JulianDays - 1.0), 7) + 1);

				double RahuKaal = DayDuration / 8;
				// For example, a 12-hour day gives 1.5-hour periods. With Day 1 the first period
				// starts 7 × 1.5 = 10.5 hours after sunrise, the second (7-1) × 1.5 = 9 hours
				// after, and the third (11 % 7) × 1.5 = 6 hours after.
				double Varjyam = RahuKalParts[Day] * RahuKaal + ac.TimeNum(ac.SunRise(JulianDays));
				double Amritkaal = (7 - Day) * RahuKaal + ac.TimeNum(ac.SunRise(JulianDays));
				double Durmuhurat = (12 - Day) % 7 * RahuKaal + ac.TimeNum(ac.SunRise(JulianDays));

				hDayArri.put(i, cur_date.Day);
				hDayi.put(i, Day - 1);
				hSunRisei.put(i, SunRise);
				hSunSeti.put(i, SunSet);
				hDayDurationi.put(i, DayDuration);

				hRashii.put(i, Varjyam);
				hRashiArri.put(i, Varjyam + RahuKaal);
				hREndingi.put(i, Amritkaal);
				hAyani.put(i, Amritkaal + RahuKaal);
				hChMahi.put(i, Durmuhurat);
				hChSakai.put(i, RahuKaal + Durmuhurat);

				cur_date = ac.AddDaystoDate(cur_date, 1);
			}

			GlobalFunction.OptCalculationMode = calcModePanchang;
			
			Dummy dummy1 = new Dummy();
	        dummy1.sethDayArr(hDayArri);
	        dummy1.sethDay(hDayi);
	        dummy1.sethSunRise(hSunRisei);
	        dummy1.sethSunSet(hSunSeti);
	        dummy1.sethDayDuration(hDayDurationi);
	        dummy1.sethRashi(hRashii);
	        dummy1.sethRashiArr(hRashiArri);
	        dummy1.sethREnding(hREndingi);
	        dummy1.sethAyan(hAyani);
	        dummy1.sethChMah(hChMahi);
	        dummy1.sethChSaka(hChSakai);
		} 
		catch (Exception ex)
		{
		}
			
	}

    /**
     * Covers sDate through the end of its month, one row per day keyed from 0. Results reach Dummy
     * only through the setters at the end.
     */
    public void CallNakSubLordReport(DtType sDate, Hashtable nakNumFPT, Hashtable nakLordFPT, Hashtable subLordFPT, Hashtable subSubLordFPT, Hashtable nakBeginFPT, Hashtable nakEndFPT, double Hsld)
    {
        DtType wxDt;
        double wxDw;
        Astronomy Astro = new Astronomy();
        Hashtable hDay = new Hashtable();
        Hashtable hDayArr = new Hashtable();
        Hashtable hPlanetDegArr = new Hashtable();
        Hashtable hRashiArr = new Hashtable();
        Hashtable hAyan = new Hashtable();
        Hashtable hChMah = new Hashtable();
        int i;
        byte pl;

        wxDt = sDate;
        // Fills the month table for sDate.Year before it is read. For a 31-day month starting on
        // day 20, n is 12.
        GlobalFunction.CalcMonthDays(sDate.Year);
        int n;

        // days left in the month, including the start day
        n = GlobalFunction.MonthDays[sDate.Month] - sDate.Day + 1;

        GlobalFunction.ActiveSet.OptSunRise = false;

        GlobalFunction.Lmt1 = 10964.0;

        bakTOB = new TmType();
        bakTOB.Hour = 12;
        bakTOB.Minute = 0;
        bakTOB.Second = 0;

        // The caller's OptCalculationMode is saved here and restored at the end. An exception in
        // between leaves it off.
        boolean wxCm = GlobalFunction.OptCalculationMode;

        GlobalFunction.OptCalculationMode = false;

        wxDw = Astro.Days(sDate, GlobalFunction.ActiveSet.TOB);

        if (GlobalFunction.OptAyanamsaIndex > 0)
            Astro.CalcAyanamsaOther(wxDw, GlobalFunction.OptAyanamsaIndex);
        else
        {
            Astro.CalcAyanamsa(wxDw);
            Astro.CalcNutation(wxDw);
        }

        double[] dSSp = new double[4];

        for (i = 0; i < n; ++i)
        {
            wxDw = Astro.Days(wxDt, GlobalFunction.ActiveSet.TOB);

            // weekday of the day
            Day = (short) (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.dZone / 360.0 + wxDw - 1.0, 7.0);

            hDayArr.put(i, wxDt.Day);
            hDay.put(i, Day);

            double[] dNakArr = new double[13];
            byte[] lI = new byte[13];
            byte[] lNkNum = new byte[13];
            byte[] lNkLrd = new byte[13];
            byte[] lSlrd = new byte[13];
            byte[] lSSlrd = new byte[13];
            double[] dDegArr = new double[13];

            for (pl = 1; pl <= 12; ++pl)
            {
                // Slots 8 and 9 are always 180° apart. OptRahu picks which body is computed and
                // the other is derived, so 100° gives 280°.
                if (pl == 8 || pl == 9)
                {
                    if (GlobalFunction.OptRahu == true)
                    {
                        if (pl == 8)
                            dNakArr[pl] = Astro.CalcDegree((byte) 8, wxDw, dSSp);
                        else
                            dNakArr[pl] = Astronomy.FNMUD(Astro.CalcDegree((byte) 8, wxDw, dSSp) - 180.0, 360.0);
                    }
                    else
                    {
                        if (pl == 8)
                            dNakArr[pl] = Astro.CalcDegree((byte) 9, wxDw, dSSp);
                        else
                            dNakArr[pl] = Astronomy.FNMUD(Astro.CalcDegree((byte) 9, wxDw, dSSp) - 180.0, 360.0);
                    }
                }
                else
                {
                    dNakArr[pl] = Astro.CalcDegree(pl, wxDw, dSSp);
                }

                // Replaces the default correction with the chosen ayanamsa.
                if (GlobalFunction.OptAyanamsaIndex > 0)
                {
                    dNakArr[pl] = dNakArr[pl] + Astro.CalcAyanamsa(wxDw) + Astro.CalcNutation(wxDw) -
                        Astro.CalcAyanamsaOther(wxDw, GlobalFunction.OptAyanamsaIndex);
                }
                // 0-based rasi: the +1 and -1 cancel, so 95° gives 3.
                lI[pl] = (byte) (int) (Math.floor(dNakArr[pl] / 30) + 1 - 1);

                // nakshatra number, each nakshatra spans 40/3 degrees
                lNkNum[pl] = (byte) (int) (Math.floor(dNakArr[pl] * 3 / 40) + 1);
                // Lords repeat every nine nakshatras, so nakshatra 10 gets the same lord as
                // nakshatra 1.
                lNkLrd[pl] = Astronomy.nLord((int) (Astronomy.FNMUD(lNkNum[pl] - 1, 9.0) + 1.0));
                // Degree within the rasi: 95° gives 5.
                dDegArr[pl] = Astronomy.FNMUD(dNakArr[pl], 30.0);
            }

            GetNakSubLord(dNakArr, lNkNum, lSlrd, lSSlrd);

            hPlanetDegArr.put(i, dDegArr);
            hRashiArr.put(i, lI);
            hAyan.put(i, lNkLrd);
            // ppSubLord is this day's lSlrd, set inside GetNakSubLord.
            hChMah.put(i, ppSubLord);

            wxDt = Astro.AddDaystoDate(wxDt, 1);
        }

        Dummy dd = new Dummy();
        dd.sethDay(hDay);
        dd.sethDayArr(hDayArr);
        dd.sethPlanetDegArr(hPlanetDegArr);
        dd.sethRashiArr(hRashiArr);
        dd.sethAyan(hAyan);
        dd.sethChMah(hChMah);

        GlobalFunction.OptCalculationMode = wxCm;
    }

    /**
     * Fills SL and SSL for all slots 0..12, including slot 0, which the caller leaves at 0°. Any
     * exception is swallowed and leaves the remaining slots at 0.
     */
    void GetNakSubLord(double[] D, byte[] N, byte[] SL, byte[] SSL)
    {
        double LC;
        double D1;
        int subLordIndex = 0;
        int subSubLordIndex = 0;

        // dasha years of the nine nakshatra lords
        double[] Year = {7.0, 20.0, 6.0, 10.0, 7.0, 18.0, 16.0, 19.0, 17.0};
        // The nine years sum to 120, so the nine sub spans Year[k]/9 exactly fill one 40/3°
        // nakshatra: 7/9 ≈ 0.78°, 20/9 ≈ 2.22°.
        try
        {
            for (int Ct1 = 0; Ct1 < 13; ++Ct1)
            {
                // position inside the nakshatra
                LC = Astronomy.FNMUD(D[Ct1], 13.3333333);
                // Walks the lords starting at the nakshatra's own lord, subtracting each span in
                // turn. Setting Ct2 to 8 ends the loop with subLordIndex on the match. With N 1 and LC 1.0,
                // 1.0 exceeds 0.78 and leaves 0.22, which fits index 1 and gives nLord(2).
                for (int Ct2 = 0; Ct2 <= 8; ++Ct2)
                {
                    subLordIndex = (int) Astronomy.FNMUD(N[Ct1] - 1 + Ct2, 9.0);
                    if (LC <= (Year[subLordIndex] / 9.0))
                    {
                        Ct2 = 8;
                    }
                    else
                    {
                        LC = LC - (Year[subLordIndex] / 9.0);
                    }
                }

                SL[Ct1] = Astronomy.nLord(subLordIndex + 1);
                // SL itself is kept, not a copy, so ppSubLord refers to the caller's sub-lord
                // array for the current day.
                ppSubLord = SL;

                // Starts at the sub-lord and splits its span by the same ratios.
                // Year[subLordIndex]*Year[subSubLordIndex]/9/120 summed over all subSubLordIndex gives Year[subLordIndex]/9. LC is already
                // the offset inside the sub span.
                for (int Ct2 = 0; Ct2 <= 8; ++Ct2)
                {
                    subSubLordIndex = (int) Astronomy.FNMUD(subLordIndex + Ct2, 9.0);
                    D1 = Year[subLordIndex] * Year[subSubLordIndex] / 9.0 / 120.0;

                    if (LC <= D1)
                    {
                        Ct2 = 8;
                    }
                    else
                    {
                        LC = LC - D1;
                    }
                }

                SSL[Ct1] = Astronomy.nLord(subSubLordIndex + 1);
            }
        }
        catch (Exception e)
        {
        }
    }

    public int CallPlanetRasiEntryReport(DtType pDt, byte pPlanet, boolean wxRetro, byte wxStep, Hashtable<Integer, String> lDeg, Hashtable<Integer, String> lRasi, Hashtable<Integer, String> lNak, Hashtable<Integer, String> lPada)
    {
        double wxDw;

        int lngCnt, lngCnt1;

        Astronomy Astro = new Astronomy();

        TmType wxTT = GlobalFunction.ActiveSet.TOB;

        GlobalFunction.Lmt = 12964;

        GlobalFunction.Lmt1 = GlobalFunction.Lmt - 2000;
        wxDw = Astro.Days(pDt, wxTT);

        Dummy dd = new Dummy();

        // last day of the year
        Calendar c = Calendar.getInstance();
        // Calendar months are 0-based. January 1 plus 12 months minus one day is December 31 of
        // pDt.Year.
        c.set(pDt.Year, 0, 1);
        c.add(Calendar.MONTH, 12);
        c.add(Calendar.DAY_OF_MONTH, -1);

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DtType dt = new DtType();
        dt.StrToDtType(dateFormat.format(c.getTime()));

        double wxFJd = Astro.Days(dt, wxTT);

        Hashtable lTrn = new Hashtable();
        Hashtable lTc = new Hashtable();
        Hashtable lTd = new Hashtable();
        Hashtable lRs = new Hashtable();
        Hashtable lNk = new Hashtable();

        lngCnt = GetNextRasiNakshatraReport(pPlanet, wxFJd, wxDw, lTrn, lTc, lTd, wxRetro, wxStep);

        // GetNextRasiNakshatraReport leaves the per-entry flags in hAyan, the degrees in hChMah
        // and the times in hChSaka. So lRashi holds flags and lTa holds degrees, whatever the
        // names suggest.
        Hashtable lRashi = dd.gethAyan();
        Hashtable lTa = dd.gethChMah();
        Hashtable lTr = dd.gethChSaka();

        double dg;
        double rs;

        for (lngCnt1 = 0; lngCnt1 < lngCnt; lngCnt1++)
        {
            if (pPlanet < 8 && pPlanet > 9 && Integer.parseInt(lRashi.get(lngCnt1).toString()) == 0)
                lTa.put(lngCnt1, "" + (Double.parseDouble(lTa.get(lngCnt1).toString()) - 0.0001));

            // Degrees are parsed from their text form, whether stored as strings or numbers. Rasi
            // and nakshatra are 0-based here: 95° gives rasi 3 and nakshatra 7.
            rs = Math.floor(Double.parseDouble(lTa.get(lngCnt1).toString()) / 30);
            lRs.put(lngCnt1, "" + (byte) (rs));

            dg = Math.floor(Double.parseDouble(lTa.get(lngCnt1).toString()) * 3 / 40);
            lNk.put(lngCnt1, "" + (byte) (dg));

            dg = Double.parseDouble(lTa.get(lngCnt1).toString());

            // Must follow the rasi and nakshatra steps, which need the full longitude. 95° is
            // stored as 5.
            lTa.put(lngCnt1, "" + Astronomy.FNMUD(dg, 30));
        }

        // Final layout for the caller: hAyan holds times, hChMah rasi, hChSaka flags and hChSamvat
        // nakshatra.
        dd.sethAyan(lTr);
        dd.sethChMah(lRs);     // rasi
        dd.sethChSaka(lRashi);
        dd.sethChSamvat(lNk);  // nakshatra

        return lngCnt;
    }

    int GetNextRasiNakshatraReport(byte pPlanet, double pFullToDt, double pDt, Hashtable pDeg, Hashtable pRasi, Hashtable pNak, boolean wxRetro, byte wxStep)
    {
        Hashtable lDeg = new Hashtable();
        Hashtable lRasi = new Hashtable();
        Hashtable lNak = new Hashtable();

        double wxDw, wxRsTm;
        double wxRsDg, wxTrnDg, wxCurDg;
        double dV;
        byte wxTB;
        int lng1 = 0, lo;
        Astronomy Astro = new Astronomy();
        Dummy dd = new Dummy();

        if (pPlanet < 3)
        {
            lo = GetNextRasiNakOfSunMoonRpt(pPlanet, pFullToDt, pDt, lNak, lDeg, wxStep);
            // The helper leaves times in hAyan and degrees in hChMah. They are rearranged here
            // into the layout the general path ends with: flags in hAyan, degrees in hChMah, times
            // in hChSaka. Every entry of this path gets flag 1.
            Hashtable lTa = dd.gethAyan();
            Hashtable lTb = dd.gethChMah();

            for (lng1 = 0; lng1 < lo; lng1++)
            {
                lRasi.put(lng1, 1);
            }

            dd.sethAyan(lRasi);
            dd.sethChMah(lTb);
            dd.sethChSaka(lTa);
            return (lo);
        }
        else if ((pPlanet == 8 || pPlanet == 9) && !GlobalFunction.OptRahu)
        {
            lo = GetNextRasiNakOfRahuKetuRpt(pPlanet, pFullToDt, pDt, lNak, lDeg, wxStep);
            Hashtable lTa = dd.gethAyan();
            Hashtable lTb = dd.gethChMah();
            for (lng1 = 0; lng1 < lo; lng1++)
                lRasi.put(lng1, 0);
            dd.sethAyan(lRasi);
            dd.sethChMah(lTb);
            dd.sethChSaka(lTa);
            return (lo);
        }

        wxCurDg = GlobalFunction.PDC.CalcPlanetDegreeRetro(GlobalFunction.jdDays + pDt, pPlanet, 0, 1, GlobalFunction.OptRahu);
        dV = dd.getlAyanDeg();

        if (GlobalFunction.OptAyanamsaIndex > 0)
            wxCurDg = wxCurDg + Astro.CalcAyanamsa(pDt) + Astro.CalcNutation(pDt) -
                    Astro.CalcAyanamsaOther(pDt, GlobalFunction.OptAyanamsaIndex);

        // One day back, so the first GetNextRetro call, which gets wxDw + 1, searches from pDt
        // itself.
        wxDw = pDt - 1;
        if (dV < 0)
            wxTrnDg = Astro.FNMUD(wxCurDg + 1, 360);
        else
            wxTrnDg = Astro.FNMUD(wxCurDg - 1, 360);

        wxRsTm = 0;
        wxRsDg = 0;
        wxTB = 0;

        while (wxDw < pFullToDt)
        {
            // Get The direct Retrograde degree with Time of Station
            Astro.GetNextRetro(pPlanet, (wxDw + 1), wxTB, wxRsTm, wxRsDg);
            wxTB = dd.getB_value1();
            wxRsTm = dd.getD_Value1();
            wxRsDg = dd.getD_Value2();

            // With wxRetro and wxStep above 2, only stations are listed. The flag is toggled and
            // stored plus 2, so wxTB 0 is stored as 3 and wxTB 1 as 2.
            if (wxRetro && wxStep > 2)
            {
                if (!lDeg.containsKey(lng1))
                    lDeg.put(lng1, wxRsDg);
                else
                    lDeg.put(lng1, wxRsDg);
                if (!lNak.containsKey(lng1))
                    lNak.put(lng1, wxRsTm);
                else
                    lNak.put(lng1, wxRsTm);
                if (wxTB == 0)
                    wxTB = 1;
                else
                    wxTB = 0;

                if (!lRasi.containsKey(lng1))
                    lRasi.put(lng1, wxTB + 2);
                else
                    lRasi.put(lng1, wxTB + 2);
                lng1 = lng1 + 1;
                wxDw = wxRsTm;
                wxCurDg = wxRsDg;
            }
            else
            {
                if (wxTB == 1)
                {
                    wxTrnDg = Astro.GetNextDeg(wxTrnDg, wxStep);

                    // Ends at pFullToDt or when the target leaves the arc from the current degree
                    // to the station. For planets 3 and 6 the arc test is waived while the station
                    // lies more than 90 days after pDt.
                    while (wxDw < pFullToDt)
                    {
                        // stop unless the target degree lies between the current and the station degree
                        if (!(((wxRsDg - wxTrnDg > 0 && wxRsDg - wxTrnDg < 180) || wxRsDg - wxTrnDg < -180)
                                && ((wxCurDg - wxTrnDg < 0 && wxCurDg - wxTrnDg > -180) || wxCurDg - wxTrnDg > 180))
                            && !((pPlanet == 3 || pPlanet == 6) && wxRsTm - pDt > 90))
                            break;

                        Astro.GetDateTime(wxDw, wxCurDg, wxRsTm, wxRsDg, pDt, wxTrnDg, pPlanet);
                        // pDt is overwritten with each crossing time, so later GetDateTime calls
                        // and the 90-day test use the latest crossing.
                        pDt = dd.getD_Value1();

                        if (!lDeg.containsKey(lng1))
                            lDeg.put(lng1, wxTrnDg);
                        else
                            lDeg.put(lng1, wxTrnDg);
                        if (!lNak.containsKey(lng1))
                            lNak.put(lng1, pDt);
                        else
                            lNak.put(lng1, pDt);
                        if (!lRasi.containsKey(lng1))
                            lRasi.put(lng1, wxTB);
                        else
                            lRasi.put(lng1, wxTB);

                        // Only for planets 3 and 6 does the search start move to each crossing.
                        // For the others it stays at the segment start, and the loop ends on the
                        // degree test.
                        if (pPlanet == 3 || pPlanet == 6)
                        {
                            wxCurDg = wxTrnDg;
                            wxDw = pDt;
                        }
                        lng1 = lng1 + 1;

                        wxTrnDg = Astro.GetNextDeg(wxTrnDg, wxStep);

                        if (wxDw >= pFullToDt)
                            break;
                    }

                    // A station row follows only if it falls before the end: flag 2 after a
                    // forward segment, 3 after a backward one.
                    if (wxDw < pFullToDt)
                    {
                        if (wxRetro)
                        {
                            if (!lDeg.containsKey(lng1))
                                lDeg.put(lng1, wxRsDg);
                            else
                                lDeg.put(lng1, wxRsDg);

                            if (!lNak.containsKey(lng1))
                                lNak.put(lng1, wxRsTm);
                            else
                                lNak.put(lng1, wxRsTm);
                            if (!lRasi.containsKey(lng1))
                                lRasi.put(lng1, 2);
                            else
                                lRasi.put(lng1, 2);
                            lng1 = lng1 + 1;
                        }
                    }
                }
                else
                {
                    wxTrnDg = Astro.GetPrevDeg(wxTrnDg, wxStep);

                    while (wxDw < pFullToDt)
                    {
                        if (!(wxRsDg - wxTrnDg < 0 && wxRsDg - wxTrnDg > -180) && !(wxRsDg - wxTrnDg > 180))
                            break;
                        if (!(wxCurDg - wxTrnDg > 0 && wxCurDg - wxTrnDg < 180) && !(wxCurDg - wxTrnDg < -180))
                            break;

                        Astro.GetDateTime(wxDw, wxCurDg, wxRsTm, wxRsDg, pDt, wxTrnDg, pPlanet);
                        pDt = dd.getD_Value1();
                        if (!lDeg.containsKey(lng1))
                            lDeg.put(lng1, wxTrnDg);
                        else
                            lDeg.put(lng1, wxTrnDg);

                        if (!lNak.containsKey(lng1))
                            lNak.put(lng1, pDt);
                        else
                            lNak.put(lng1, pDt);

                        if (!lRasi.containsKey(lng1))
                            lRasi.put(lng1, wxTB);
                        else
                            lRasi.put(lng1, wxTB);
                        lng1++;

                        wxTrnDg = Astro.GetPrevDeg(wxTrnDg, wxStep);

                        if (wxDw >= pFullToDt)
                            break;
                    }

                    if (wxDw < pFullToDt)
                    {
                        if (wxRetro)
                        {
                            if (!lDeg.containsKey(lng1))
                                lDeg.put(lng1, wxRsDg);
                            else
                                lDeg.put(lng1, wxRsDg);

                            if (!lNak.containsKey(lng1))
                                lNak.put(lng1, wxRsTm);
                            else
                                lNak.put(lng1, wxRsTm);

                            if (!lRasi.containsKey(lng1))
                                lRasi.put(lng1, 3);
                            else
                                lRasi.put(lng1, 3);
                            lng1++;
                        }
                    }
                }
            }
            // The next segment starts at this station's time and degree.
            wxDw = wxRsTm;
            wxCurDg = wxRsDg;
        }
        // With no entries, only the current degree is stored in slot 0, with no time or flag. The
        // method returns 0, so callers read nothing.
        if (lng1 == 0)
        {
            lDeg.put(lng1, wxCurDg);
        }

        dd.sethAyan(lRasi);
        dd.sethChMah(lDeg);
        dd.sethChSaka(lNak);

        return (lng1);
    }

    // Sun / Moon rasi and nakshatra report
    int GetNextRasiNakOfSunMoonRpt(byte pPlanet, double pFullToDt, double pDt, Hashtable<Integer, String> lFm, Hashtable<Integer, String> lTo, byte wxStep)
    {
        double CurDg, NextDg;
        Dummy dd = new Dummy();
        Astronomy Astro = new Astronomy();
        int Lng_cnt = 0;

        if (pPlanet == 0)
        {
            CurDg = Astro.CalcAscendent(pDt);
        }
        else
        {
            CurDg = GlobalFunction.PDC.CalcPlanetDegreeRetro(GlobalFunction.jdDays + pDt, pPlanet, 0, 1, GlobalFunction.OptRahu);
        }

        if (GlobalFunction.OptAyanamsaIndex > 0)
            CurDg = CurDg + Astro.CalcAyanamsa(pDt) + Astro.CalcNutation(pDt) -
                    Astro.CalcAyanamsaOther(pDt, GlobalFunction.OptAyanamsaIndex);

        // Starting 0.1° back cancels the +0.1 in GetNextDegForSunMoon, so a boundary just ahead is
        // not skipped: from 29.95° the first target is 30°, not 60°.
        NextDg = Astro.FNMUD(CurDg - 0.1, 360);

        // Each pass records an entry before the time test, so the last entry can lie after
        // pFullToDt.
        while (pDt < pFullToDt)
        {
            NextDg = GetNextDegForSunMoon(NextDg, wxStep);
            lTo.put(Lng_cnt, "" + NextDg);
            Astro.GetDateTime(pDt, CurDg, 0, 0, pDt, NextDg, pPlanet);
            pDt = dd.getD_Value1();
            lFm.put(Lng_cnt, "" + pDt);
            Lng_cnt++;
            CurDg = NextDg;
        }
        dd.sethAyan(lFm);
        dd.sethChMah(lTo);

        return (Lng_cnt);
    }

    int GetNextRasiNakOfRahuKetuRpt(byte pPlanet, double pFullToDt, double pDt, Hashtable<Integer, String> lFm, Hashtable<Integer, String> lTo, byte wxStep)
    {
        double CurDg, NextDg;
        Dummy dd = new Dummy();

        Astronomy Astro = new Astronomy();

        int Lng_cnt = 0;

        CurDg = GlobalFunction.PDC.CalcPlanetDegreeRetro(GlobalFunction.jdDays + pDt, pPlanet, 0, 1, GlobalFunction.OptRahu);

        if (GlobalFunction.OptAyanamsaIndex > 0)
            CurDg = CurDg + Astro.CalcAyanamsa(pDt) + Astro.CalcNutation(pDt) -
                    Astro.CalcAyanamsaOther(pDt, GlobalFunction.OptAyanamsaIndex);

        NextDg = Astro.FNMUD(0.1 + CurDg, 360);

        while (pDt < pFullToDt)
        {
            // the nodes move backwards through the zodiac
            NextDg = GetPrevDegForRahuKetu(NextDg, wxStep);
            lTo.put(Lng_cnt, "" + NextDg);
            Astro.GetDateTime(pDt, CurDg, 0, 0, pDt, NextDg, pPlanet);
            pDt = dd.getD_Value1();

            // Only crossings up to pFullToDt are counted, though lTo already holds the rejected
            // degree at Lng_cnt.
            if (pDt <= pFullToDt)
            {
                lFm.put(Lng_cnt, "" + pDt);
                Lng_cnt = Lng_cnt + 1;
                CurDg = NextDg;
            }
            else
            {
                break;
            }
        }

        dd.sethAyan(lFm);
        dd.sethChMah(lTo);
        return (Lng_cnt);
    }

    /**
     * Step 3 gives the whole degree below: 45.7° gives 44. Otherwise 0.1° is taken off first, so a
     * value on a boundary moves to the earlier one. Step 0 gives the rasi start, 1 the nakshatra
     * start, 2 the higher of the two. For 45.7° these are 30, 40 and 40.
     */
    double GetPrevDegForRahuKetu(double pDt, byte wxStep)
    {
        double xResult;
        double xd1;
        double xd2;
        if (wxStep == 3)
            xResult = (int) Astronomy.FNMUD(pDt - 1, 360);
        else
        {
            xResult = Astronomy.FNMUD(pDt - 0.1, 360);

            // start of the current nakshatra
            xd1 = Astronomy.FNMUD((int) (xResult * 3.0 / 40.0) * 40.0 / 3.0, 360);

            // start of the current rasi
            xd2 = Astronomy.FNMUD((int) (xResult / 30) * 30.0, 360);

            if (wxStep == 0)
                xResult = xd2;

            if (wxStep == 1)
                xResult = xd1;

            if (wxStep == 2)
            {
                if (xd1 > xd2)
                    xResult = xd1;
                else
                    xResult = xd2;
            }
        }
        return (xResult);
    }

    /**
     * Step 3 gives the next whole degree: 45.7° gives 46, and 359.5° wraps to 0. Steps 0 and 1
     * give the next rasi or nakshatra start after pDt + 0.1: 45.7° gives 60 or 53.33.
     */
    double GetNextDegForSunMoon(double pDt, byte wxStep)
    {
        double xResult;
        double xd;
        double xd1;
        double xd2;
        if (wxStep == 3)
            xResult = Astronomy.FNMUD((int) pDt + 1, 360);
        else
        {
            xResult = Astronomy.FNMUD(pDt + 0.1, 360);

            // start of the next nakshatra
            xd1 = Astronomy.FNMUD(((int) (xResult * 3.0 / 40.0) + 1) * 40.0 / 3.0, 360);

            // start of the next rasi
            xd2 = Astronomy.FNMUD(((int) (xResult / 30) + 1) * 30.0, 360);

            if (wxStep == 0)
                xResult = xd2;

            if (wxStep == 1)
                xResult = xd1;

            if (wxStep == 2)
            {
                // The rasi boundary is taken unless the nakshatra one comes first. A difference
                // above 180 comes from wrapping past 0°. For 45.7° the result is 53.33.
                xd = (xd1 - xd2);
                if (!(xd < 0) && !(xd > 180))
                    xResult = xd2;
                else
                    xResult = xd1;
            }
        }
        return (xResult);
    }

    public int CallPlanetCombustReportPrint(DtType pDate, byte pPlanet, Hashtable<Integer, String> pDdd, Hashtable<Integer, String> pLng)
    {
        Hashtable ddd = new Hashtable();
        Hashtable lng = new Hashtable();

        Astronomy Astro = new Astronomy();
        Astro.InitCombust();
        GlobalFunction.Lmt1 = 10964;

        double pDt = Astro.FirstAproxDayNum(Astro.Days(pDate, GlobalFunction.ActiveSet.TOB), pPlanet);

        int Lng_cnt = 0;
        // first and last day of the year (Date counts years from 1900)
        Date dt2 = new Date(pDate.Year - 1900, 0, 1);
        // Day 0 of the next January rolls back to December 31, because java.util.Date normalizes
        // out-of-range days.
        Date dt3 = new Date(pDate.Year + 1 - 1900, 0, 0);

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DtType dt = new DtType();
        dt.StrToDtType(dateFormat.format(dt3));

        double dlong1 = Astro.Days(dt, GlobalFunction.ActiveSet.TOB);

        SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd/MM/yyyy");
        dt.StrToDtType(dateFormat1.format(dt2));
        double dlong2 = Astro.Days(dt, GlobalFunction.ActiveSet.TOB);

        // Each rise or set is recorded before the end test, so the last may fall after the year.
        // The scan stops after recording an event more than 100 days before the year starts.
        while (pDt < dlong1)
        {
            pDt = Astro.NextRiseSet(pDt, pPlanet);
            ddd.put(Lng_cnt, "" + pDt);
            lng.put(Lng_cnt, "" + Astro.RetroFlag[pPlanet]);

            Lng_cnt++;
            if (pDt < dlong2)
                if (dlong2 - pDt > 100)
                    break;
        }
        Dummy dd = new Dummy();
        dd.sethAyan(ddd);
        dd.sethChMah(lng);
        return (Lng_cnt);
    }

      public int PanchangMonthWise(DtType obDateOfBirth,String StrEventName,byte PatternType,Hashtable<Integer, String> myTObj4,Hashtable<Integer, String> myTObj5,byte bActingFlag1)
    {
        Hashtable<Integer,Object> objCol=new Hashtable<Integer,Object>();
        Hashtable<Integer,Object> objulCol=new Hashtable<Integer,Object>();
        TmType g1=new TmType();
        TmType g2=new TmType();
        g1.StrToTmType("12:00:00");

        Astronomy objAstro=new Astronomy();

        double dtTempDays=objAstro.Days(obDateOfBirth, g1);
        double EventDay=objAstro.SunRise(dtTempDays);
        if (EventDay<objAstro.SunRise(0))
          return 0;
        if (EventDay>objAstro.SunRise(0))
          return 0;
        //Find Events
        FillSubEvents(StrEventName,bActingFlag1);
        DtType Dt= new DtType();
        Date StartDate=new Date();
        Date EndDate=new Date();
        Date dtPeriodStartDate=new Date();
        Date dtPeriodEndDate=new Date();
          // Lmt is set before any Days call, and Lmt1 is kept 2000 below it, giving 10964.
          GlobalFunction.Lmt=12964;
          GlobalFunction.Lmt1=GlobalFunction.Lmt-2000;
          String[] strGrpData=strGroupIDs.split(",");
        Dt.Day=obDateOfBirth.Day;
        // For month and year patterns the period always starts on day 1.
        if (PatternType>=1)
          Dt.Day=1;
        Dt.Month=obDateOfBirth.Month;
        Dt.Year=obDateOfBirth.Year;
        // The deprecated Date constructor takes a zero-based month. Year goes in and comes back
        // out through getYear unchanged, so the round trip to DtType keeps it.
        dtPeriodStartDate=new Date(Dt.Year,Dt.Month-1,Dt.Day);
        // Lenient Date rolls a negative day into the previous month. For example, day 1 minus 2
        // becomes the second-to-last day of the month before.
        StartDate=new Date(Dt.Year,Dt.Month-1,Dt.Day-2);
        dtPeriodEndDate=new Date(Dt.Year,Dt.Month-1,Dt.Day);
        if (PatternType==1)
        {
            dtPeriodEndDate.setMonth(dtPeriodEndDate.getMonth()+1);
        }
        else if (PatternType==2)
        {
            dtPeriodEndDate.setYear(dtPeriodEndDate.getYear()+1);
        }
        // The fetch range is padded two days past the period end, matching the two days before the
        // start.
        EndDate=new Date(dtPeriodEndDate.getYear(),dtPeriodEndDate.getMonth(),dtPeriodEndDate.getDate()+2);
        dtPeriodEndDate=new Date(Dt.Year,Dt.Month-1,Dt.Day);
        dtPeriodEndDate=new Date(Dt.Year,Dt.Month-1,Dt.Day);
        if (PatternType==1)
        {
            dtPeriodEndDate.setMonth(dtPeriodEndDate.getMonth()+1);
            // Monthly periods end on the last day of the month. For example, Jan 1 gives Feb 1,
            // then Jan 31.
            dtPeriodEndDate.setDate(dtPeriodEndDate.getDate()-1);
        }
        else if (PatternType==2)
        {
            dtPeriodEndDate.setYear(dtPeriodEndDate.getYear()+1);
        }
        dtPeriodEndDate=new Date(dtPeriodEndDate.getYear(),dtPeriodEndDate.getMonth(),dtPeriodEndDate.getDate());
        //Date months are zero based, DtType months start at 1
        Dt.Day=StartDate.getDate();
        Dt.Month=StartDate.getMonth()+1;
        Dt.Year=StartDate.getYear();
        DtType Dt1=new DtType();
        Dt1.Day=EndDate.getDate();
        Dt1.Month=EndDate.getMonth()+1;
        Dt1.Year=EndDate.getYear();
          //Fill DataTable
        FillBinaryData(Dt, Dt1);
         aa=0;
          for (int k=0;k<strGrpData.length;k++)
          {
              int Count=0;
              for (int i=0;i<DTSubEvents.size();i++)
              {
                  // Counts the sub events that belong to group k.
                  if (DTSubEvents.get(i).get(0).toString().equals(strGrpData[k]))
                  {
                      Count=Count+1;
                  }
              }
              ArrayList<ArrayList<Integer>> iPatn=new ArrayList<ArrayList<Integer>>();
              for (int i=0;i<DTSubEvents.size();i++)
              {
                  ArrayList<Integer> []ulVal=new ArrayList[Count];
              }
          }
      return 0;
    }
      //Folowing function  List of Sub Events  and Type along with Group ID.
        public ArrayList<ArrayList<String>> FillSubEvents(String StrEventName,byte bActingFlag)
        {
            // Once a row has been filled, later calls return the cached list whatever the event
            // name.
            if (FillSubEventFlag==true)
            {
                return DTSubEvents;
            }
            
            DTSubEvents=new ArrayList<ArrayList<String>>();
        ArrayList<ArrayList<String>> dbResults=new ArrayList<ArrayList<String>>();
        String StrSQL="Select Events,SubEvents from Events where Name='"+StrEventName+"'";
        ArrayList<ArrayList<String>> Table1=new ArrayList<ArrayList<String>>();
        String StrSQL1="";
        String StrGroup="";
        for (int i=0;i<dbResults.size();i++)
        {
            // Events and SubEvents are parallel '#' lists: the j-th comma group of sub events
            // belongs to the j-th event id.
            String[] str=dbResults.get(i).get(1).split("#");
            String[] eventIds=dbResults.get(i).get(0).split("#");
            strGroupIDs=dbResults.get(i).get(0);
            for (int j=0;j<str.length;j++)
            {
                StrGroup=str[j];
                String[] d=StrGroup.split(",");
                StrSQL1="Select EventName from EventMaster where Eventid="+eventIds[j];
                String EventName="";
                for (int k=0;k<d.length;k++)
                {
                  String StrSQL2="Select * from EventMaster where Eventid="+d[k]+" order by EventId";
                    Table1.clear();
                    if (Table1.size()>0)
                    {
                        //Fill Array List
                        ArrayList<String> dtSubEvents=new ArrayList<String>();
                            dtSubEvents.add(eventIds[j]);
                            dtSubEvents.add(Table1.get(0).get(5));
                            dtSubEvents.add(EventName);
                            dtSubEvents.add(Table1.get(0).get(6));
                            dtSubEvents.add(Table1.get(0).get(8));
                            dtSubEvents.add(Table1.get(0).get(7));
                            dtSubEvents.add(Table1.get(0).get(4));
                            dtSubEvents.add(Table1.get(0).get(3));
                            dtSubEvents.add(Table1.get(0).get(1));
                            dtSubEvents.add(Table1.get(0).get(0));
                        DTSubEvents.add(dtSubEvents);
                        FillSubEventFlag=true;
                    }
                }
            }
        }
        return DTSubEvents;
        }
        //Fill Data
        public void FillBinaryData(DtType StartDate, DtType EndDate)
        {
            DTBinaryFile = new ArrayList<ArrayList<String>>();	//Main array List
            Astronomy objAstro=new Astronomy();
	    TmType objTimeStartDate = new TmType();
            objTimeStartDate.StrToTmType("12:00:00");
	    DtType dtTempDate=new DtType();

	    String strQry;
	    GlobalFunction.Lmt=12964;
	    GlobalFunction.Lmt1=GlobalFunction.Lmt-2000;
	    double Sunrise;
	    dtTempDate.Day=StartDate.Day;
	    dtTempDate.Month=StartDate.Month;
	    dtTempDate.Year=StartDate.Year;
	    Sunrise=objAstro.Days(dtTempDate, objTimeStartDate);
	    SRDays=objAstro.SunRise(Sunrise);
	    // If the sunrise found lies after noon of the start date, the previous day's sunrise is
	    // used, so the range opens at the sunrise before that noon.
	    if (SRDays>Sunrise)
	      SRDays=objAstro.SunRise(Sunrise-1);
	    dtTempDate.Day=EndDate.Day;
	    dtTempDate.Month=EndDate.Month;
	    dtTempDate.Year=EndDate.Year;
	    Sunrise=objAstro.Days(dtTempDate, objTimeStartDate);
	    double ESRDays;
	    ESRDays=objAstro.SunRise(Sunrise);
	    if (ESRDays>Sunrise)
	      ESRDays=objAstro.SunRise(Sunrise-1);
	    ArrayList<String> Data = new ArrayList<String>();
	    // The tables are tried in order, and each later one is used only while the rows gathered
	    // so far are empty.
	    strQry="Select * from TransitMasterRec1_2000  where Date>="+SRDays+"  and Date<="+ESRDays+" Order By Sno";
	    dtTransitData=new ArrayList<ArrayList<String>>();
	    if (dtTransitData.size()==0)
	    {
	        strQry="Select * from TransitMasterRec2_2000  where Date>="+SRDays+"  and Date<="+ESRDays+" Order By Sno";
                dtTransitData = new ArrayList<ArrayList<String>>();
	    }
	    if (dtTransitData.size()==0)
	    {
            strQry="Select * from TransitMasterRec3_2000  where Date>="+SRDays+"  and Date<="+ESRDays+" Order By Sno";
                dtTransitData = new ArrayList<ArrayList<String>>();
	    }
	    dtTempDate.Day=StartDate.Day;
	    dtTempDate.Month=StartDate.Month;
	    dtTempDate.Year=StartDate.Year;
            int VYogaIndex=0;
            for (int i=0;i<=dtTransitData.size()-1;i++)
            {
                double LST = Double.parseDouble(dtTransitData.get(i).get(1));
                // Integer part of (SRDays+0.25) modulo 7, so 0..6. It depends only on SRDays, so
                // it is the same for every row.
                int DayNo = (int)Astronomy.FNMUD(SRDays + 0.25, 7);
                //Get Transit Info
                String []strTransitData =dtTransitData.get(i).get(2).toString().split(",");
                FSunRasiNx = Byte.parseByte(strTransitData[0]);
                FMonRasiNx = Byte.parseByte(strTransitData[1]);
                FKaran = Byte.parseByte(strTransitData[2]);
                // Integer division maps two karans to one tithi. For example, FKaran 5 gives 5/2+1
                // = 3, and FKaran 0 gives 1.
                FTithi = (byte)((FKaran / 2) + 1);
                FYoga = Byte.parseByte(strTransitData[3]);
                VYogaIndex = Byte.parseByte(strTransitData[4]);
                FEclipse = Byte.parseByte(strTransitData[5]);
                // Folds the index into 0..11 by removing whole blocks of 12. For example, 30
                // becomes 6. Only three blocks are handled, so 36 or more stays at 12 or above.
                if (VYogaIndex < 12)
                {
                    FMah = (byte)VYogaIndex;
                }
                else if (VYogaIndex < 24)
                {
                    VYogaIndex -= 12;
                    FMah = (byte)VYogaIndex;
                }
                else
                {
                    VYogaIndex -= 24;
                    FMah= (byte)VYogaIndex;
                }
                
                Data = new ArrayList<String>();
                Data.add(""+LST);
                Data.add(""+FMah);
                Data.add(""+FTithi);
                Data.add(""+DayNo);
                Data.add(""+FSunRasiNx);
                Data.add(""+FMonRasiNx);
                Data.add(""+FEclipse);
                Data.add(""+FYoga);
                Data.add(""+FKaran); 
                Data.add(""+i);
                DTBinaryFile.add(Data);
            }
        }

        public int CallNextRasiNakshatraDailyPrediction (DtType objDT, byte ChartType)
		{
			//days since the start of the rasi that holds the Moon on the given date
			int fValue=0;
                        Astronomy obAstro=new Astronomy();
			TmType objTime=new TmType();
			//to calculate value on 12 hrs
			objTime.StrToTmType("12:00:00");
			GlobalFunction.Lmt=12964;
			GlobalFunction.Lmt1=GlobalFunction.Lmt-2000;

			double lStartTime=obAstro.Days(objDT,objTime);

			// Moon (planet 2) rasi is floor(degree/30) modulo 12. For example, 95° gives 3.
			byte bRasi=(byte)(int)Astronomy.FNMUD(Math.floor(obAstro.CalcDegreePanchang((byte)2,lStartTime)/30.0),12);
			
			DtType StartTime=new DtType();
			StartTime.Day=objDT.Day;
			StartTime.Month=objDT.Month;
			StartTime.Year=objDT.Year;
			// Searching from five days earlier lets the five rasi starts found include the one
			// already under way on objDT.
			DtType NStartTime=StartTime.AddDays(-5);
			DtType dtT=new DtType();
			dtT.Day=NStartTime.Day;
			dtT.Month=NStartTime.Month;
			dtT.Year=NStartTime.Year;
			double dtRangeStart=obAstro.Days(dtT,objTime);

			double[]dtDegreeValues=new double[5];
			byte[]RasiInfo=new byte[5];

			GetNextRasiNakshatra((byte)2,(short)5,dtRangeStart,dtDegreeValues,new double[5],RasiInfo,false,(byte)0);		
			
			Dummy dObject=new Dummy();
			
			double[] data1=null;
			double[] data2=null;
			byte[] data3=null;
			data1=dObject.getlBhavaStart();
			data2=dObject.getlBhavaMiddle();
			data3=dObject.getlBhavaStartRasi();

			for (int i=0;i<5;i++)
			{
				if (data3[i]==0)
					data2[i]=Astronomy.FNMUD(data2[i]-0.0001,360);	

					byte t = (byte)(int)Astronomy.FNMUD(Math.floor(data2[i] / 30.0), 12);
					if (t == bRasi)
					{
						// Whole days since the rasi start, rounded to the nearest day:
						// floor(x+0.5). For example, 3.6 gives 4 and 3.4 gives 3.
						fValue=(int)(Math.floor(lStartTime-data1[i]+0.5));
					break;
				}
			}
			dObject.setChartType(bRasi);	
			return fValue;
		}

		void GetNextRasiNakshatra(byte PlanetID,short ChNo,double range_start,double[] start_time,double[] dtArray1,byte[] RasiInfo,boolean addRetroEvents,byte b_display_degree)
		{
			Astronomy obAstro=new Astronomy();
			Dummy dObject =new Dummy();
			
			// Planets below 3 step forward through degrees, while 8 and 9 step backward unless
			// OptRahu is set. All others go through the retro search.
			if (PlanetID<3)
				{
				GetNextRasiNakOfSunMoon(PlanetID,ChNo,range_start,start_time,dtArray1,b_display_degree);
				double[] d=null;
				double[] d1=null;
				d = dObject.getlBhavaStart();
				d1 = dObject.getlBhavaMiddle();

				for (int i = 0; i < ChNo; i++)
					RasiInfo[i] = 1;

					dObject.setlBhavaStart(d);
					dObject.setlBhavaMiddle(d1);
					dObject.setlBhavaStartRasi(RasiInfo);
			}
			else if ((PlanetID==8||PlanetID==9)&&(GlobalFunction.OptRahu==false))
			{
					GetNextRasiNakOfRahuKetu(PlanetID,ChNo,range_start,start_time,dtArray1,b_display_degree);
					double[] d=null;
					double[] d1=null;
					d=dObject.getlBhavaStart();
					d1=dObject.getlBhavaMiddle();

					for (int i=0;i<ChNo;i++)
						RasiInfo[i]=0;

					dObject.setlBhavaStart(d);
					dObject.setlBhavaMiddle(d1);
					dObject.setlBhavaStartRasi(RasiInfo);
			}
			else
			{
				double end_value=GlobalFunction.PDC.CalcPlanetDegreeRetro(GlobalFunction.jdDays+range_start,PlanetID,0.0,1,GlobalFunction.OptRahu);
				double AyanDeg=dObject.getlAyanDeg();

				//add nutation
				if (GlobalFunction.OptAyanamsaIndex>0)
					end_value=end_value+obAstro.CalcAyanamsa(range_start)+obAstro.CalcNutation(range_start)-obAstro.CalcAyanamsaOther(range_start,GlobalFunction.OptAyanamsaIndex);
				double pd = range_start - 1;
			
				double prev = 0;
				// The sign of AyanDeg decides whether the first step starts one degree ahead of or
				// behind the current position.
				if (AyanDeg<0)
				{
					prev=Astronomy.FNMUD(end_value+1,360);
				}
				else
				{
					prev=Astronomy.FNMUD(end_value-1,360);
				}
				double value1=0;
				double value2=0;
				double dt=0;
				byte retro_direction=0;
				short i=0;
				while (i<ChNo)
				{
					obAstro.GetNextRetro(PlanetID,pd+1,retro_direction,value1,value2);
					retro_direction=dObject.getB_value1();
					value1=dObject.getD_Value1();
					value2=dObject.getD_Value2();
					// In this mode only the retro turning points are recorded. The direction is
					// flipped, so RasiInfo becomes 2 or 3 rather than 0 or 1.
					if ((addRetroEvents==true)&&(b_display_degree>2))
					{
						dtArray1[i]=value2;
						start_time[i]=value1;
						if (retro_direction==0)
							retro_direction=1;
						else
							retro_direction=0;
						RasiInfo[i]=(byte)(retro_direction+2);
						i++;
					}
					else
					{
						if (retro_direction==1)
						{
							prev=obAstro.GetNextDeg(prev,b_display_degree);
							do
							{
								boolean found_degree=false;
								dt=value2-prev;
								// Angles are compared on the 360° circle: dt in (0,180) or below
								// -180 means value2 lies ahead of prev going forward. For example,
								// value2=5 and prev=355 give dt=-350, which counts as ahead.
								if (((dt>0)&&(dt<180))||(dt<-180))
								{
									dt=end_value-prev;
									if (((dt<0)&&(dt>-180))||(dt>180))
										found_degree=true;
								}
								//planets 3 and 6 also go on while the next retro change is more than 90 days ahead
								if (!found_degree&&!(((PlanetID==3)||(PlanetID==6))&&(value1-range_start>90)))
									break;

								obAstro.GetDateTime(pd,end_value,value1,value2,range_start,prev,PlanetID);
								range_start=dObject.getD_Value1();

								dtArray1[i]=prev;
								start_time[i]=range_start;

								// For planets 3 and 6, each crossing found becomes the new start
								// point for the next search.
								if ((PlanetID==3)||(PlanetID==6))
								{
									end_value=prev;
									pd=range_start;
								}
								RasiInfo[i]=retro_direction;
								i++;
								prev=obAstro.GetNextDeg(prev,b_display_degree);
							} while (i<ChNo);
						
							if ((i<ChNo)&&(addRetroEvents==true))
							{
								dtArray1[i]=value2;
								start_time[i]=value1;
								// RasiInfo codes: 0 and 1 are degree crossings by direction, 2 and
								// 3 are retro turning points.
								RasiInfo[i]=2;
								i++;
							}
						}
						else
						{
							prev=obAstro.GetPrevDeg(prev,b_display_degree);
							while (true)
							{
								dt=value2-prev;
								if (((dt<0)&&(dt>-180))||(dt>180))
								{
									dt=end_value-prev;
									if (((dt>0)&&(dt<180))||(dt<-180))
									{}
									else
										break;
								}
								else
									break;
								obAstro.GetDateTime(pd,end_value,value1,value2,range_start,prev,PlanetID);
								range_start=dObject.getD_Value1();
							
								dtArray1[i] = prev;
								start_time[i] = range_start;
								RasiInfo[i]=retro_direction;
								i++;
								prev=obAstro.GetPrevDeg(prev,b_display_degree);
								if (i>=ChNo) 
									break;
							}

							if ((i<ChNo)&&(addRetroEvents==true))
							{
								dtArray1[i]=value2;
								start_time[i]=value1;
								RasiInfo[i]=3;
								i++;
							}
						}
					}
					// The next GetNextRetro call searches from this turning point onward, with its
					// degree as the new reference.
					pd=value1;
					end_value=value2;
				}   

				dObject.setlBhavaStart(start_time);
				dObject.setlBhavaMiddle(dtArray1);
				dObject.setlBhavaStartRasi(RasiInfo);
			}
		}
		void GetNextRasiNakOfSunMoon (byte PlanetID,short noOfRows, double julianDay,double[] dtDegree,double[] degree,byte b_display_degree)
		
		{
			Astronomy obAstro=new Astronomy();
			Dummy dObject = new Dummy();
			double eval;
        
			if (PlanetID==0)
			{
				eval=obAstro.CalcAscendent(julianDay);
			}
			else
			{
				eval=GlobalFunction.PDC.CalcPlanetDegreeRetro(GlobalFunction.jdDays+julianDay,PlanetID,0.0,1,GlobalFunction.OptRahu);
				dObject.getlAyanDeg();
			}
			
			if(GlobalFunction.OptAyanamsaIndex>0)
                   eval = eval + obAstro.CalcAyanamsa(julianDay) + obAstro.CalcNutation(julianDay) - obAstro.CalcAyanamsaOther(julianDay, GlobalFunction.OptAyanamsaIndex);

			// Starts 0.1° behind the current degree and steps forward; Rahu/Ketu below start 0.1°
			// ahead because they step backward.
			double end_value=Astronomy.FNMUD(eval - 0.1,360);
			short i=0;
			while (i<noOfRows)
			{
				end_value=GetNextDegForSunMoon(end_value,b_display_degree);
				degree[i]=end_value;
				obAstro.GetDateTime(julianDay,eval,0.0,0.0,julianDay,end_value,PlanetID);
				julianDay=dObject.getD_Value1();
				dtDegree[i]=julianDay;
				i++;
				eval=end_value;
			}

			dObject.setlBhavaStart(dtDegree);
			dObject.setlBhavaMiddle(degree);
		}

		void GetNextRasiNakOfRahuKetu(byte PlanetID, short noOfRows, double julianDay, double[] dtDegree, double[] degree, byte b_display_degree)
		
		{
			Astronomy obAstro = new Astronomy();
			Dummy dObject = new Dummy();
			double eval = GlobalFunction.PDC.CalcPlanetDegreeRetro(GlobalFunction.jdDays + julianDay, PlanetID, 0.0, 1, GlobalFunction.OptRahu);
			dObject.getlAyanDeg();
			
			if(GlobalFunction.OptAyanamsaIndex>0)
                   eval = eval + obAstro.CalcAyanamsa(julianDay) + obAstro.CalcNutation(julianDay) - obAstro.CalcAyanamsaOther(julianDay, GlobalFunction.OptAyanamsaIndex);

			// Starts 0.1° ahead because GetPrevDegForRahuKetu steps backward.
			double end_value = Astronomy.FNMUD(0.1 + eval, 360);
			short i = 0;
			while (i < noOfRows)
			{
				end_value = GetPrevDegForRahuKetu(end_value, b_display_degree);
				degree[i] = end_value;
				obAstro.GetDateTime(julianDay, eval, 0.0, 0.0, julianDay, end_value, PlanetID);
				julianDay = dObject.getD_Value1();
				dtDegree[i] = julianDay;
				i++;
				eval = end_value;
			}

			dObject.setlBhavaStart(dtDegree);
			dObject.setlBhavaMiddle(degree);
		}
		public void CallAbhijitMuhurat(DtType Dt,double LAT1,double LAT2,double LAT3,double LAT4)
		{
			Astronomy objAstro=new Astronomy();
			bakTOB.Hour=12;
			bakTOB.Minute=0;
			bakTOB.Second=0;
        
			double Days=objAstro.Days(Dt,bakTOB);
			double SunriseDays=objAstro.SunRise(Days);
			double Sunsetdays = objAstro.SunSet(Days);
       
			// Adding 1.5 days from this sunrise lands inside the next day, so its sunrise is
			// returned.
			double NextSunRiseDays=objAstro.SunRise(SunriseDays+1.5);
			double Sunrise = TimeIn24hr(SunriseDays);
			double Sunset = TimeIn24hr(Sunsetdays);
			double Noon=(Sunrise+Sunset)/2;
			// Midpoint between sunset and the next sunrise; 24 is added because that sunrise falls
			// on the following day. For example, sunset 18.5 and sunrise 6.2 give (30.2+18.5)/2 =
			// 24.35.
			double NextNoon = (TimeIn24hr(NextSunRiseDays)+24+Sunset)/2;
			Dummy obDummy=new Dummy();

			// Windows of ±0.4 hour, 24 minutes each side, around both midpoints.
			obDummy.setD_Value1(Noon-0.4);
			obDummy.setD_Value2(Noon+0.4);
			obDummy.setD_Value3(NextNoon-0.4);
			obDummy.setD_Value4(NextNoon+0.4);
		}
		
		public void CallAgnivaas(DtType Dt, Hashtable hTithiEnding, Hashtable hChSamvat, int lSerialNo)
		{
			Hashtable hTithi_Ending;
			Hashtable hChaughadiyaSamvat;
			hTithi_Ending = new Hashtable();
			hChaughadiyaSamvat = new Hashtable();
			double SunriseDays;
			Dummy obDummy = new Dummy();
			try
			{
				Astronomy objAstro = new Astronomy();
				bakTOB.Hour = 12;
				bakTOB.Minute = 0;
				bakTOB.Second = 0;
				Double Days = objAstro.Days(Dt, bakTOB);
				SunriseDays = objAstro.SunRise(Days);
				double SunriseDaysOld = objAstro.SunRise(Days);
				NextSR = objAstro.SunRise(SunriseDays + 1.5);
				SunDeg = objAstro.CalcDegreePanchang((byte)1, SunriseDays);
				MonDeg = objAstro.CalcDegreePanchang((byte)2, SunriseDays);
				// Moon-Sun elongation in 12° steps gives a tithi index from 0 to 29. For example,
				// 100° gives 8.
				int t = (int)Math.floor(Astronomy.FNMUD((MonDeg - SunDeg), 360) / 12);
				short cnt = (short)(int)(Astronomy.FNMUD((GlobalFunction.ActiveSet.dZone / 360.0 + SunriseDays - 1), 7));
				// The same formula as birthAgnivaas below, here fed by degrees taken at sunrise.
				int Kt = (int)Astronomy.FNMUD((t + cnt + 3), 4);
				// The next tithi number wraps modulo 30, and times 12 gives its boundary degree.
				// For example, t=8 gives EndDeg 9, so 108°.
				double EndDeg = Astronomy.FNMUD(t + 1, 30);
				double Timing = TimeIn24hr(CalculateTransit(SunriseDays, (EndDeg * 12), (short)3, (short)1));

				double NextTithi = obDummy.getOtherAyanSpeed_Transit();
				int Counter = 0;
				boolean CalcLoop;
				int Nk;
				do
				{
					CalcLoop = false;
					// Only tithi endings before the next sunrise are recorded, in hours through
					// TimeFromSR.
					if (NextTithi < NextSR)
					{
						TimeFromSR(Timing);
						//taking the next chaughadiya samvat and finding the Timing
						Timing = obDummy.getOtherAyanOffset_Transit();
						hTithi_Ending.put(Counter, Timing);
						hChaughadiyaSamvat.put(Counter, Kt);
						Nk = (int)Astronomy.FNMUD((EndDeg + cnt + 3), 4);
						//Calculate transit for next timing
						EndDeg = Astronomy.FNMUD((EndDeg + 1), 30);
						Timing = TimeIn24hr(CalculateTransit(NextTithi, (EndDeg * 12), (short)3, (short)1));
						NextTithi = obDummy.getOtherAyanSpeed_Transit();
						if (NextTithi < NextSR)
						{
							// A Kt of 3 followed by Nk 0 drops the entry just stored, and its
							// counter slot is reused by the next one.
							if (Kt == 3 && Nk == 0)
							{
								hTithi_Ending.remove(Integer.valueOf(Counter));
								hChaughadiyaSamvat.remove(Integer.valueOf(Counter));
							}
							else
							{
								Counter = Counter + 1;
							}
							Kt = Nk;
							CalcLoop = true;
						}
						else
						{
							Counter = Counter + 1;
							Kt = Nk;
							CalcLoop = false;
						}
					}
				} while (CalcLoop == true);
				//new Point to remove the Ended Samwat
				if (Counter < 2)
				{
					if (Kt == 0)
					{
						if (Counter > 0)
						{
							hTithi_Ending.remove(Integer.valueOf(Counter - 1));
							hChaughadiyaSamvat.remove(Integer.valueOf(Counter - 1));
							Counter = Counter - 1;
						}
					}
					double lSunrise = TimeIn24hr(SunriseDaysOld);
					Timing = obDummy.getOtherAyanSpeed_Transit();
					// Converts the gap in days to hours and adds the sunrise hour. For example,
					// 0.25 day with sunrise 6.0 gives 12.0.
					Timing = (((NextSR - Timing) * 24) + lSunrise);
					hTithi_Ending.put(Counter, Timing);
					hChaughadiyaSamvat.put(Counter, Kt);
				}
        
				SunDeg = GlobalFunction.ActiveSet.PlanetDegree[1];
				MonDeg = GlobalFunction.ActiveSet.PlanetDegree[2];
				SunDegBackup = SunDeg;
				MonDegBackup = MonDeg;
				
				// The same formula as Kt, recomputed from the ActiveSet degrees rather than the
				// sunrise degrees.
				int birthAgnivaas = (int)Astronomy.FNMUD((int)Math.floor(Astronomy.FNMUD(MonDeg-SunDeg,360)/12) + (double)cnt + 3,4);
				obDummy.sethTithiEnding(hTithi_Ending);
				obDummy.sethChSamvat(hChaughadiyaSamvat);
				obDummy.setlAyanIndex(birthAgnivaas);
			}
			catch (Exception e)
			{
			}
		}

    /*
     * This converts a Gregorian date into the calendar selected by GlobalFunction.OptCalanderMode: 0
     * is National, 1-5 are Solar, 6 is Chaitradi and any other value is Kartikadi.
     */
   // SunDeg, MonDeg: Sun Degree, Moon Degree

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
			  double sankrantiSunRise;
			  sankrantiSunRise = Ob.SunRise(t);

              // Allow the offset of 18m from orig sunrise func
			  if ( (t-sankrantiSunRise) * 60.0 < 18.0 )
			  {
				  sankrantiSunRise = Ob.SunRise( sankrantiSunRise - 0.5 ) ;
			  }
			  Tom = sankrantiSunRise + 0.3;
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
				  // A month-1 result moves Samvat back a year; the check below for a month
				  // above 6 cannot also apply.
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
            double sankrantiSunRise;
			sankrantiSunRise = Ob.SunRise( t );
            // Allow the offset of 18m from orig sunrise func
			if ( (t-sankrantiSunRise) * 60.0 < 18.0 )
			{
                sankrantiSunRise = Ob.SunRise( sankrantiSunRise - 0.5 ) ;
			}
			Triple = sankrantiSunRise + 0.3;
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
      double dobDayNum = ob.Days(DOB, GlobalFunction.ActiveSet.TOB);

      iSetType = Astronomy.GetAyanamsaIndex(GlobalFunction.OptAyanamsaName);

		if (GlobalFunction.OptAyanamsaIndex>0) // Other ayanamsa selected
		{
			lAyanDeg = ob.CalcAyanamsaOther(dobDayNum,GlobalFunction.OptAyanamsaIndex);
		}
		else
		{
		  lAyanDeg = ob.CalcAyanamsa(dobDayNum);
		  lAyanDeg = lAyanDeg + ob.CalcNutation(dobDayNum);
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

	/*
	 * Static, so every Panchang instance and call shares these endings.
	 */
	
	/**
	 * Fills one row per date from currentDate to the end of its month, plus extra rows for tithis,
	 * nakshatras, yogas and karans that end within a day. The tables reach the caller only through
	 * D's setters.
	 */
	public int CallPanchang3ReportJain (DtType currentDate, Hashtable htDayArr, Hashtable htDay, Hashtable htSunRise, Hashtable htSunSet, Hashtable htDayTime, Hashtable htPaksh, Hashtable htTithi, Hashtable  htTEnding, Hashtable htNakshatra, Hashtable htNEnding, Hashtable  htYoga, Hashtable htYEnding, Hashtable htKaran, Hashtable htKEnding, Hashtable  htKaran2, Hashtable htKEnding2, Hashtable  htRashi, Hashtable htREnding, Hashtable  htChSamvat, Hashtable htChSaka, Hashtable  htChMah, Hashtable  htMoonRise, Hashtable  htMoonSet, Hashtable  htJainTithi, Hashtable htAdhik, Hashtable htJainYoga, Hashtable htPunjabiTithi)
	{
		double  durationTime=0.0;
		int i = 0, dk = 0;
		int lastIndex = i;
		
		double OtherAyanSpeed = 0, KaranSpeed = 0;
		double JulianDay; 
		Astronomy A = new Astronomy();
		TmType CurrentTime = new TmType();
		Dummy D = new Dummy();
		Hashtable htTempDayArr = new Hashtable(), htTempDay = new Hashtable(),  htTempSunRise = new Hashtable(), htTempSunSet = new Hashtable(), htTempDayTime = new Hashtable(), htTempPaksh = new Hashtable(), 
			htTempTithi = new Hashtable(),  htTempTEnding = new Hashtable(), htTempNakshatra = new Hashtable(), htTempNEnding = new Hashtable(), htTempYoga = new Hashtable(), 
			htTempYEnding = new Hashtable(), htTempKaran = new Hashtable(), htTempKEnding = new Hashtable(), htTempKaran2 = new Hashtable(), htTempKEnding2 = new Hashtable(), 
			htTempRashi = new Hashtable(), htTempREnding = new Hashtable(), htTempChSamvat = new Hashtable(), htTempChSaka = new Hashtable(), htTempChMah = new Hashtable();
		Hashtable htTempMoonRise = new Hashtable(), htTempMoonSet = new Hashtable(), htTempJainTithi = new Hashtable(), htTempAdhik = new Hashtable();
		Hashtable htTempJainYoga = new Hashtable();
		Hashtable htTempPunjabiTithi = new Hashtable();

		// These globals stay changed after the call returns.
		GlobalFunction.ActiveSet.OptSunRise = false;
		GlobalFunction.Lmt1 = 10964.000000000;
		CurrentTime.Hour = 12;
		CurrentTime.Minute = 0;
		CurrentTime.Second = 0;
		
		try {
			GlobalFunction.CalcMonthDays(currentDate.Year);	

			// Days left in the month, including the start date: day 20 of a 31 day month gives 12
			// passes.
			int reps = GlobalFunction.MonthDays[currentDate.Month] - currentDate.Day + 1;
			
			// nSR1 and durationTime1 carry the last transit times into the Adhik month checks
			double nSR1 = 0.0, durationTime1 = 0.0;
			i = 0;

			lastIndex = 0;
			
			String nGood="", cDegree = "";
			int k = 0;
			for(k = 0; k < reps; k++) 
			{
				JulianDay = A.Days(currentDate, CurrentTime);
				atsunrise = A.SunRise(JulianDay);
				// An ending is kept on this date's rows only if it comes before NextSR.
				NextSR = A.SunRise(atsunrise + 1.50000000000000);
				double atsunset = A.SunSet(atsunrise);
				durationTime = A.TimeNum(atsunset) - A.TimeNum(atsunrise);
				SunDeg = A.CalcDegreePanchang ((byte)1, atsunrise);
				MonDeg = A.CalcDegreePanchang ((byte)2, atsunrise);

				// Elongation in 12 degree steps, 0 to 29: 100 degrees gives 8, so tithi 9 of the
				// first paksh.
				int Tithi = (short)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360) / 12);
				// Steps of 13 1/3 degrees, 0 to 26: the Moon at 100 degrees gives 7.
				short Nakshatra = (short)Math.floor((Astronomy.FNMUD(MonDeg, 360) * 3) / 40);
				short Yoga = (short)Math.floor((Astronomy.FNMUD(MonDeg + SunDeg, 360) * 3) / 40);
				int Karan = (short)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360) / 6);

				TithiAtSunRise = (short)(Tithi % 15 + 1);
				// Taken before the shift to the 28 scale below, so the nakshatra endings use the
				// 27 scale.
				double dnakshatra = Nakshatra + 1;
				NakshatraAtSunRise  = (short)Astronomy.FNMUD(dnakshatra, 27);

				// nakshatra number on the 28 scale used for the Jain yoga
				if (Nakshatra > 20) Nakshatra++;
				if (MonDeg > 276.6666666666667 &&  MonDeg < 280.88888888888886) 
					Nakshatra = 21;
			
				if (NakshatraAtSunRise == 0) 
					NakshatraAtSunRise = 27;
				YogaAtSunRise = (short)(Yoga + 1);

				Rashi = (short)Math.floor(MonDeg / 30) + 1;

				// Karan index 0 to 59 maps to 11 for 0, to 8 to 10 for 57 to 59, and otherwise to
				// 1 to 7 in turn. For example, 15 gives 1 and 58 gives 9.
				if (Karan == 0)
					dk = 10;
				else
					if (Karan > 56)
						dk = Karan - 50;
					else
					{
						dk = (Karan - 1) % 7;
					}
				KaranAtSunRise = (short)(dk + 1);
				
				// The second karan of the day is the next half tithi, (Karan + 1) mod 60.
				dk = ((int)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg,360) / 6) + 1) % 60;

				if (dk == 0)
					dk = 10;
				else
					if (dk > 56)
						dk -= 50;
					else
					{
						dk = (dk - 1) % 7;
					}
				KaranAtSunRise1 = (short)(dk + 1);

				Adhik = GetAdhikMahFlag (nSR1, MonDeg, SunDeg, atsunrise);
				OtherAyanSpeed = D.getOtherAyanSpeed_Transit();
				Paksh = (short)Math.floor(Tithi / 15.0);
				// Mah and Samvat are read back from D, so GetAdhikMahFlag and CallForSamvat must
				// run just before these reads. Each call overwrites the value in D.
				Mah = (short)((OtherAyanSpeed + 1) % 12);
				CallForSamvat(currentDate, Samvat);
				
				Samvat = D.getCalendarSamvat();
				Mah += 1;
				Paksh += 1;
				Saka = Samvat - 135;
				Day = (short)Astronomy.FNMUD(atsunrise + (GlobalFunction.ActiveSet.dZone / 360.0) - 1, 7);
				
			    // The Jain yoga is the 28-scale nakshatra less four steps per weekday: Nakshatra
			    // 20 on Day 2 gives 12.
			    int temp = (int)Astronomy.FNMUD(Nakshatra - (Day*4),28);
				htTempJainYoga.put(i, (short)temp);

				CalendarTithi = PunjabiCalendarTithi(JulianDay);
				htTempPunjabiTithi.put(i, CalendarTithi);

				// the Jain tithi is taken a little after sunrise
				double afterSunRise = atsunrise + 0.10000000000000002;
				// 0.1 day is 2.4 hours. SunDeg and MonDeg keep these later positions after the
				// call.
				SunDeg = A.CalcDegreePanchang ((byte)1, afterSunRise);
				MonDeg = A.CalcDegreePanchang ((byte)2, afterSunRise);

				short JainTithi = (short)((short)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg,360) / 12) % 15 + 1);
				htTempJainTithi.put(i, JainTithi);
				
				htTempChSamvat.put(i,Samvat);
				htTempChSaka.put(i, Saka);
				htTempChMah.put(i, Mah - 1);
				htTempAdhik.put(i, Adhik);
				htTempTithi.put(i, TithiAtSunRise);
				htTempDayArr.put(i, currentDate.Day);
				htTempSunRise.put(i, atsunrise);
				htTempSunSet.put(i, atsunset);
				htTempDay.put(i, Day);
				htTempDayTime.put(i, durationTime);
				// Java strings cannot be changed by the callee, so the moonrise and moonset text
				// is read back from D.
				A.GetMoon(GlobalFunction.ActiveSet.Latitude, GlobalFunction.ActiveSet.Longitude, currentDate, nGood, cDegree);		
				cDegree = D.getCDegree();
				nGood = D.getnGood();
				htTempMoonRise.put( i, nGood);
				htTempMoonSet.put(i,  cDegree);
				double dDegree;
				TithiEnding = atsunrise;
				NEnding = atsunrise;
				YEnding = atsunrise;
				KEnding = atsunrise;
				// The rashi search starts 0.00001 day, under one second, before sunrise.
				REnding = atsunrise - 0.00001;

				Tithi++;
				dDegree = Astronomy.FNMUD(Tithi,30);
				TithiEnding = TimeIn24hr(CalculateTransit(TithiEnding, dDegree * 12, (short)3, (short)1));
				// CalculateTransit leaves the transit moment in D, so it must be read before the
				// next CalculateTransit or TimeFromSR call replaces it.
				OtherAyanSpeed = D.getOtherAyanSpeed_Transit();
				htTempPaksh.put(i, Paksh - 1);
				short PrevPaksh = Paksh;
				short ChMah = (short)(Mah - 1);
				int TithiTemp = i;
				boolean flag;
				
				// every tithi that ends before the next sunrise gets its own row
				do
				{
					flag = false;
					// An ending before NextSR is written to the current row, and the next boundary
					// is searched from it. A new row opens only if that one also falls before
					// NextSR. An ending of 0 means the element runs past the next sunrise.
					if (OtherAyanSpeed < NextSR)
					{
						TimeFromSR(TithiEnding);
						TithiEnding = D.getOtherAyanOffset_Transit();
						htTempTEnding.put(TithiTemp, TithiEnding);
						atsunrise = OtherAyanSpeed;
						double dNextDegree = Astronomy.FNMUD(dDegree + 1,30);
						TithiEnding = TimeIn24hr(CalculateTransit(atsunrise, dNextDegree * 12.00000000000, (short)3, (short)1));
						OtherAyanSpeed = D.getOtherAyanSpeed_Transit();
						if (OtherAyanSpeed < NextSR) 
						{
							TithiTemp++;
							// The tithi, nakshatra, yoga and karan loops all number their extra
							// rows from i + 1. Whichever loop reaches an index first fills its
							// date and weekday; the later loops also fill paksh, month and Adhik.
							if (!htTempDayArr.containsKey(TithiTemp))
							{
								htTempDayArr.put(TithiTemp, currentDate.Day);
								htTempDay.put(TithiTemp, Day);
							}
							short TithiNo = (short)(dDegree % 15 + 1);
							Paksh  = (short)Math.floor(dDegree / 15);
							Paksh += 1;
							htTempTithi.put(TithiTemp, TithiNo);
							htTempPaksh.put(TithiTemp, Paksh - 1);
							// The month is recomputed only when a new tithi crosses into the other
							// paksh.
							if (PrevPaksh == Paksh)
							{
								ChMah = (short)(Mah - 1);
							}
							else
							{
								double dSun = A.CalcDegreePanchang ((byte)1, OtherAyanSpeed);
								Adhik = GetAdhikMahFlag (durationTime1, A.CalcDegreePanchang ((byte)2, OtherAyanSpeed), dSun, NextSR);
								durationTime1 = D.getOtherAyanSpeed_Transit();
   								ChMah = (short) ((durationTime1 + 1) % 12);
							}
							htTempChMah.put(TithiTemp, ChMah);
							htTempAdhik.put(TithiTemp, Adhik);
							PrevPaksh = Paksh;
							lastIndex = TithiTemp;
							flag = true;
						}
						dDegree = dNextDegree;
					}
					else
					{
						htTempTEnding.put(TithiTemp, 0);
					}
				} while (flag);

				htTempNakshatra.put(i, (NakshatraAtSunRise - 1));
				dDegree = Astronomy.FNMUD(dnakshatra,27);
				NEnding = TimeIn24hr(CalculateTransit(NEnding, dDegree * 40.00000000000 / 3, (short)2, (short)1));
				OtherAyanSpeed = D.getOtherAyanSpeed_Transit();
				int TestNak = i;
			    do {
					flag = false;
					if (OtherAyanSpeed < NextSR) 
					{
						TimeFromSR(NEnding);
						NEnding = D.getOtherAyanOffset_Transit();
						htTempNEnding.put(TestNak, NEnding);
						atsunrise = OtherAyanSpeed;
						dDegree = Astronomy.FNMUD(dDegree + 1,27);
						NakshatraAtSunRise = (short)dDegree;
						if (NakshatraAtSunRise == 0)
							NakshatraAtSunRise = 27;
						NEnding = TimeIn24hr(CalculateTransit(atsunrise, dDegree * 40.00000000000 / 3, (short)2, (short)1));
						OtherAyanSpeed = D.getOtherAyanSpeed_Transit();
						if (OtherAyanSpeed < NextSR) 
						{
							TestNak++;
							if (!htTempDayArr.containsKey(TestNak))
							{
								htTempDayArr.put(TestNak, currentDate.Day);
								htTempDay.put(TestNak, Day);
								htTempPaksh.put(TestNak, Paksh - 1);
								htTempChMah.put(TestNak, ChMah);
								htTempAdhik.put(TestNak, Adhik);
							}
							htTempNakshatra.put(TestNak, (NakshatraAtSunRise - 1));
							lastIndex = TestNak;
							flag = true;
						}
					}
					else
					{
						htTempNEnding.put(TestNak, 0);
					}
				} while (flag);

				double YogaSpeed;
				double dYoga;
				
				// This is the boundary of the next yoga: Yoga 5 gives 6, so 80 degrees. After the
				// 0 to 27 fix, the stored value is Yoga itself, 5.
				dYoga = Astronomy.FNMUD(this.YogaAtSunRise, 27);
				YEnding = TimeIn24hr(CalculateTransit(YEnding, dYoga *40 / 3, (short)4, (short)1));
				YogaSpeed = D.getOtherAyanSpeed_Transit();

				YogaAtSunRise = (short)(dYoga);

				if (YogaAtSunRise == 0) YogaAtSunRise = 27;
				htTempYoga.put(i, YogaAtSunRise - 1);

				TestNak = i;
				do {
					flag = false;
					if (YogaSpeed < NextSR)
					{
						TimeFromSR(YEnding);
						YEnding = D.getOtherAyanOffset_Transit();
						htTempYEnding.put(TestNak, YEnding);
						atsunrise = YogaSpeed;
						dYoga = Astronomy.FNMUD(dYoga + 1,27);
						YEnding = TimeIn24hr(CalculateTransit(atsunrise, dYoga * 40.00000000000/ 3, (short)4, (short)1));
						YogaSpeed = D.getOtherAyanSpeed_Transit();
						if (YogaSpeed < NextSR) 
						{
							lastIndex = TestNak + 1;
							if (!htTempDayArr.containsKey(lastIndex))
							{
								htTempDayArr.put(lastIndex, currentDate.Day);
								htTempDay.put(lastIndex, Day);
								htTempPaksh.put(lastIndex, Paksh - 1);
								htTempChMah.put(lastIndex, ChMah);
								htTempAdhik.put(lastIndex, Adhik);
							}
							YogaAtSunRise = (short)dYoga;

							if (YogaAtSunRise == 0) YogaAtSunRise = 27;
							htTempYoga.put(lastIndex, YogaAtSunRise - 1);
							TestNak = lastIndex;
							flag = true;
						}
					}
					else
					{
						htTempYEnding.put(TestNak, 0);
					}

				} while (flag);

				double KaranSpeed1;
				dDegree = Astronomy.FNMUD(Karan + 1, 60);
				// The first karan ends at (Karan + 1) mod 60 times 6 degrees, so Karan 59 gives 0
				// degrees.
				KEnding = TimeIn24hr(CalculateTransit(KEnding, dDegree * 6, (short)3, (short)1));
				KaranSpeed = D.getOtherAyanSpeed_Transit();
				htTempKaran.put(i, KaranAtSunRise - 1);
				if (KaranSpeed < NextSR) 
				{
					TimeFromSR(KEnding);
					KEnding = D.getOtherAyanOffset_Transit();
					htTempKEnding.put(i, KEnding);
				}
				else
					htTempKEnding.put(i, 0);
				htTempKaran2.put(i, KaranAtSunRise1 - 1);
				atsunrise = KaranSpeed;
				// The same karan mapping as above, now for the karan after the first ending.
				KaranAtSunRise1 = (short)dDegree;

				if (KaranAtSunRise1 == 0) 
					KaranAtSunRise1 = 10;
				else
					if (KaranAtSunRise1 > 56) 
						KaranAtSunRise1 -= 50;
					else
						KaranAtSunRise1 = (short) ((KaranAtSunRise1 - 1) % 7);
				KaranAtSunRise = (short)(KaranAtSunRise1 + 1);
				dDegree = Astronomy.FNMUD(dDegree + 1, 60);
				KEnding = TimeIn24hr(CalculateTransit(atsunrise, dDegree * 6, (short)3, (short)1));
				KaranSpeed1 = D.getOtherAyanSpeed_Transit();
			
				int Test_KaranNo = i;
				do {
					flag = false;
					if (KaranSpeed1 < NextSR) 
					{
						TimeFromSR(KEnding);
						KEnding = D.getOtherAyanOffset_Transit();

						if (htTempKEnding2.containsKey(Test_KaranNo))
							htTempKEnding2.remove(Test_KaranNo);
						htTempKEnding2.put(Test_KaranNo, KEnding);
						atsunrise = KaranSpeed1;
						KaranAtSunRise1 = (short)dDegree;

						if (KaranAtSunRise1 == 0) 
							KaranAtSunRise1 = 10;
						else
							if (KaranAtSunRise1 > 56) 
								KaranAtSunRise1 -= 50;
							else
								KaranAtSunRise1 =  (short) ((KaranAtSunRise1 - 1) % 7);
						KaranAtSunRise = (short)(KaranAtSunRise1 + 1);
						dDegree = Astronomy.FNMUD(dDegree + 1, 60);
						KEnding = TimeIn24hr(CalculateTransit(atsunrise, dDegree * 6, (short)3, (short)1));
						KaranSpeed1 = D.getOtherAyanSpeed_Transit();
						if (KaranSpeed1 < NextSR) 
						{
							lastIndex = Test_KaranNo + 1;
							if (!htTempDayArr.containsKey(lastIndex))
							{
								htTempDayArr.put(lastIndex, currentDate.Day);
								htTempDay.put(lastIndex, Day);
								htTempPaksh.put(lastIndex, Paksh - 1); 
								htTempChMah.put(lastIndex, ChMah);
								htTempAdhik.put(lastIndex, Adhik);
							}
							htTempKaran2.put(lastIndex, KaranAtSunRise - 1);
							htTempKEnding2.put(lastIndex, KEnding);
							Test_KaranNo = lastIndex;
							flag = true;
						}
					}
					else
					{
						htTempKEnding2.put(Test_KaranNo, 0);
					}
				} while (flag);
				
				double dRashi;
				dRashi = Astronomy.FNMUD(Rashi,12);
				REnding = TimeIn24hr(CalculateTransit(REnding, dRashi * 30, (short)2, (short)1));
				nSR1 = D.getOtherAyanSpeed_Transit();
				// When the Moon changes sign before the next sunrise, the row shows the entered
				// sign, Rashi % 12 (Rashi 12 gives 0), with its time. Otherwise it shows the
				// current sign with ending 0. nSR1 feeds the next day's GetAdhikMahFlag; the first
				// day passes 0.
				if (nSR1 < NextSR) 
				{
					htTempRashi.put(i, Rashi % 12);
					TimeFromSR(REnding);
					REnding = D.getOtherAyanOffset_Transit();
					htTempREnding.put(i, REnding);
				}
				else
				{
					htTempRashi.put(i, (Rashi - 1));
					htTempREnding.put(i, 0);
				}
				currentDate = A.GetNewDate(currentDate, 1);
				// i skips to the last extra row recorded in lastIndex, so the next date starts on
				// a fresh index.
				if (lastIndex > i)
					i = lastIndex;
				i++;
			}
		}
		catch (Exception ig)
		{
			// stop at the first failure and hand over what was collected so far
		}
		
		D.sethDayArr(htTempDayArr);
		D.sethDay(htTempDay);
		D.sethSunRise(htTempSunRise);
		D.sethSunSet(htTempSunSet); 
		D.sethDayDuration(htTempDayTime);
		D.sethPaksh(htTempPaksh);
		D.sethTithi(htTempTithi);
		D.sethTithiEnding(htTempTEnding); 
		D.sethNakshatra(htTempNakshatra); 
		D.sethNEnding(htTempNEnding); 
		D.sethYoga(htTempYoga); 
		D.sethYEnding(htTempYEnding); 
		D.sethKaran(htTempKaran);
		D.sethKEnding(htTempKEnding); 
		D.sethRashi(htTempRashi);
		D.sethREnding(htTempREnding);
		D.sethChSamvat(htTempChSamvat);
		D.sethChSaka(htTempChSaka);
		D.sethChMah(htTempChMah);
		D.sethMoonRise(htTempMoonRise);
		D.sethMoonSet(htTempMoonSet);
		D.sethJainTithi(htTempJainTithi);
		D.sethAdhik(htTempAdhik);
		D.sethJainYoga(htTempJainYoga);
		D.sethKaran2(htTempKaran2);
		D.sethKEnding2(htTempKEnding2);
		D.sethPunjabiTithi(htTempPunjabiTithi);
		
		// The next free row index, which equals the number of rows filled when every day succeeds.
		return i;
	}
	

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
        double startDayNum=0,endDayNum=0;
        DtType dt=new DtType();
        DtType d3;
        GlobalFunction.Lmt1 = 10964.0;

        d1 = a1.Days(d, GlobalFunction.ActiveSet.TOB);
        byte bFlag = a1.GetPlanetCombust(d1, p, 0);
        Dummy db = new Dummy();
        db.getD_Value1();
        // When already combust, the search starts 25 days earlier to catch the start of the
        // current episode.
        if (bFlag == 1) {
            d1 = d1 - 25;//Set approx 25 days before
        }

        d1 = a1.FirstAproxDayNum(d1, p);

        DtType dt1 = new DtType(d.Year, d.Month, d.Day);

        // The report window runs from the start date to 16 months later less one day.
        d3 = dt1.AddMonths(16).AddDays(-1);

        dt.Day = d3.Day;
        dt.Month = d3.Month;
        dt.Year = d3.Year;

        endDayNum = a1.Days(dt, GlobalFunction.ActiveSet.TOB);

        dt.Day = dt1.Day;
        dt.Month = dt1.Month;
        dt.Year = dt1.Year;

        startDayNum = a1.Days(dt, GlobalFunction.ActiveSet.TOB);

        int InnerCount = 0;

        while (d1 < endDayNum) {
            d1 = a1.NextRiseSet(d1, p);
            hDay.put(InnerCount, d1);
            ht.put(InnerCount, a1.RetroFlag[p]);

            InnerCount++;
            if ((d1 < startDayNum)) {
                // Stops the search when an event lands more than 100 days before the start date.
                if ((startDayNum - d1) > 100) // More than 100 days before the start date, then exit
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

        ActualCount = GetNextRasiNakshatraReport(p, Dt2end, d1, hDay, hSaka, hAyan, calAstha, prmtrs);

        hAyan = db.gethAyan();

        Hashtable hDegMah = db.gethChMah();

        Hashtable hDegSaka = db.gethChSaka();

        double dx=0;
        if (ActualCount == 0) {
            // With no entries, the current degree gives the sign (30 degrees each) and the
            // nakshatra (40/3 degrees each). For example, 100 degrees gives sign 3 and nakshatra
            // 7.
            hRahsi.put(0, (int) (Math.floor(Double.parseDouble(hDegMah.get(0).toString()) / 30)));
            hNaks.put(0,(int) (Math.floor(Double.parseDouble(hDegMah.get(0).toString()) * 3 / 40)));
        } else if (ActualCount > 0 && Double.parseDouble(hDegSaka.get(0).toString()) > Dt1end) {
            if(p==8 || p==9){
                hRahsi.put(0, (int) (Astronomy.FNMUD(Math.floor(Double.parseDouble(hDegMah.get(0).toString()) / 30), 12)));
                hNaks.put(0, (int) (Astronomy.FNMUD(Math.floor(Double.parseDouble(hDegMah.get(0).toString())*3/40), 27)));
            }
            else {
                hRahsi.put(0, (int) (Astronomy.FNMUD(Math.floor(Double.parseDouble(hDegMah.get(0).toString()) / 30) - 1, 12)));
                hNaks.put(0, (int) (Astronomy.FNMUD(Math.floor(Double.parseDouble(hDegMah.get(0).toString())*3/40) - 1, 27)));

            }
            ActualCount = 0;
        } else {
            for (int jj = 0; jj < ActualCount; jj++) {
                if ((p < 8 && p > 9) && Integer.parseInt(hAyan.get(jj).toString()) == 0)
                {
                    dx = Astronomy.FNMUD(Double.parseDouble(hDegMah.get(jj).toString()) - 0.0001, 360);
                    hDegMah.put(jj, dx);
                }

                    hRahsi.put(jj, (int) (Astronomy.FNMUD(Math.floor(Double.parseDouble(hDegMah.get(jj).toString()) / 30), 12)));
                    hNaks.put(jj, (int) Astronomy.FNMUD((Math.floor(Double.parseDouble(hDegMah.get(jj).toString())*3/40)), 27));
                    // Each stored degree becomes the degree within its sign.
                    dx = Astronomy.FNMUD(Double.parseDouble(hDegMah.get(jj).toString()), 30);
                    hDegMah.put(jj, dx);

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

	   public int CallSarvarthSiddhiYogaReport(DtType startDate, int months, Hashtable dayArr, Hashtable yStart,
			   Hashtable yEnding, Hashtable yStartDay, Hashtable yEndingDay)
	   {
		   DtType date = startDate;
		   Astronomy astronomy = new Astronomy();
		   TmType noon = new TmType();
		   Hashtable dayTable = new Hashtable<>();
		   Hashtable startTable = new Hashtable<>();
		   Hashtable endTable = new Hashtable<>();
		   Hashtable startDayTable = new Hashtable<>();
		   Hashtable endDayTable = new Hashtable<>();
		   Dummy dummy = new Dummy();
		   // Keys start at 2, and start and end entries share one counter. Each key is in either
		   // startTable or endTable, never both, and dayTable holds every key. The returned count
		   // is one past the last key used.
		   int count = 2;

		   try
		   {
			   DtType firstDay = new DtType(startDate.Year, startDate.Month, startDate.Day);
			   // This counts the days from startDate to the day before the same date `months`
			   // later. From the 1st of a 31-day month with months = 1, it covers 31 days.
			   int dayCount = firstDay.AddMonths(months).AddDays(-1).Subtract(firstDay) + 1;
			   // These writes change shared global settings and stay in effect after this method
			   // returns.
			   GlobalFunction.ActiveSet.OptSunRise = false;
			   GlobalFunction.Lmt1 = 10964.0;
			   noon.Hour = 12;
			   noon.Minute = 0;
			   noon.Second = 0;

			   for (int dayIndex = 0; dayIndex < dayCount; dayIndex++)
			   {
				   this.atsunrise = astronomy.SunRise(astronomy.Days(date, noon));
				   double yogaStart = this.atsunrise;
				   double sunRise = this.atsunrise;
				   SetClass currentSet = GlobalFunction.ActiveSet;

				   // dZone / 360 adds the zone as a fraction of a day, with 360 being a whole day.
				   // The result is compared against weekdays 0 to 6 below.
				   Day = (short) (int) Astronomy.FNMUD(sunRise + currentSet.dZone / 360.0 - 1.0, 7.0);
				   NextSR = astronomy.SunRise(this.atsunrise + 1.5);
				   MonDeg = astronomy.CalcDegreePanchang((byte) 2, this.atsunrise);
				   // There are 27 nakshatras of 40/3 degrees each. For example, a moon at 100
				   // degrees gives floor(100 * 3 / 40) = 7.
				   int nakshatra = (short) (int) Math.floor(Astronomy.FNMUD(MonDeg, 360.0) * 3.0 / 40.0);

				   double yogaEnd;
				   double baseTime;

				   // weekday and nakshatra at sunrise already form the yoga
				   if (Day == 0 && (nakshatra == 12 || nakshatra == 18 || nakshatra == 11 || nakshatra == 20 || nakshatra == 25 || nakshatra == 7 || nakshatra == 0)
						   || Day == 1 && (nakshatra == 21 || nakshatra == 3 || nakshatra == 4 || nakshatra == 7 || nakshatra == 16)
						   || Day == 2 && (nakshatra == 0 || nakshatra == 25 || nakshatra == 2 || nakshatra == 8)
						   || Day == 3 && (nakshatra == 3 || nakshatra == 16 || nakshatra == 12 || nakshatra == 2 || nakshatra == 4)
						   || Day == 4 && (nakshatra == 26 || nakshatra == 16 || nakshatra == 0 || nakshatra == 6 || nakshatra == 7)
						   || Day == 5 && (nakshatra == 26 || nakshatra == 16 || nakshatra == 0 || nakshatra == 6 || nakshatra == 21)
						   || Day == 6 && (nakshatra == 21 || nakshatra == 3 || nakshatra == 14))
				   {
					   // For these weekday and nakshatra pairs the following nakshatra also forms
					   // the yoga, so the span runs to the end of that one as well. For example,
					   // on day 0 both 11 and 12 qualify.
					   boolean spansTwoNakshatras = Day == 0 && nakshatra == 11
							   || Day == 1 && nakshatra == 3
							   || Day == 3 && (nakshatra == 2 || nakshatra == 3)
							   || Day == 4 && (nakshatra == 6 || nakshatra == 26)
							   || Day == 5 && nakshatra == 26;

					   if (!spansTwoNakshatras)
					   {
						   // The yoga ends when the moon reaches the start of the next nakshatra.
						   // For nakshatra 7 this is 8 * 40 / 3 = 106.67 degrees.
						   yogaEnd = CalculateTransit(yogaStart, (nakshatra + 1) * 40.0F / 3.0F, (short) 2, (short) 1);
					   }
					   else
					   {
						   double endDegree = (nakshatra + 2) * 40.0F / 3.0F;
						   yogaEnd = CalculateTransit(yogaStart, endDegree, (short) 2, (short) 1);
					   }

					   // A span is never reported past the next sunrise.
					   if (yogaEnd > NextSR)
					   {
						   yogaEnd = NextSR;
					   }

					   baseTime = yogaStart;

					   if (!spansTwoNakshatras)
					   {
						   MonDeg = astronomy.CalcDegreePanchang((byte) 2, NextSR);
						   short nextNakshatra = (short) (int) Math.floor(Astronomy.FNMUD(MonDeg, 360.0) * 3.0 / 40.0);

						   // the nakshatra at the next sunrise forms the yoga again: record this span and start a new one
						   if (Day == 0 && (nextNakshatra == 12 || nextNakshatra == 18 || nextNakshatra == 11 || nextNakshatra == 20 || nextNakshatra == 25 || nextNakshatra == 7 || nextNakshatra == 0)
								   || Day == 1 && (nextNakshatra == 21 || nextNakshatra == 3 || nextNakshatra == 4 || nextNakshatra == 7 || nextNakshatra == 16)
								   || Day == 2 && (nextNakshatra == 0 || nextNakshatra == 25 || nextNakshatra == 2 || nextNakshatra == 8)
								   || Day == 3 && (nextNakshatra == 3 || nextNakshatra == 16 || nextNakshatra == 12 || nextNakshatra == 2 || nextNakshatra == 4)
								   || Day == 4 && (nextNakshatra == 26 || nextNakshatra == 16 || nextNakshatra == 0 || nextNakshatra == 6 || nextNakshatra == 7)
								   || Day == 5 && (nextNakshatra == 26 || nextNakshatra == 16 || nextNakshatra == 0 || nextNakshatra == 6 || nextNakshatra == 21)
								   || Day == 6 && (nextNakshatra == 21 || nextNakshatra == 3 || nextNakshatra == 14))
						   {
							   // The span up to the next sunrise is stored at once. Then a second
							   // span for the same date starts where the moon enters nextNakshatra
							   // and runs to the next sunrise.
							   double hours = TimeIn24hr(yogaStart);
							   baseTime = dummy.getOtherAyanSpeed_Transit();

							   if (yogaStart > 0.0)
							   {
								   dayTable.put(count, date);
								   startTable.put(count, (yogaStart - baseTime) * 24.0 + hours);
								   startDayTable.put(count, Day);
								   count++;
							   }
							   if (yogaEnd > 0.0)
							   {
								   dayTable.put(count, date);
								   endTable.put(count, (yogaEnd - baseTime) * 24.0 + hours);
								   endDayTable.put(count, Day);
								   count++;
							   }

							   yogaEnd = NextSR;
							   yogaStart = CalculateTransit(baseTime, nextNakshatra * 40.0F / 3.0F, (short) 2, (short) 1);
						   }
					   }
				   }
				   else
				   {
					   MonDeg = astronomy.CalcDegreePanchang((byte) 2, NextSR);
					   short nextNakshatra = (short) (int) Math.floor(Astronomy.FNMUD(MonDeg, 360.0) * 3.0 / 40.0);

					   // This branch is taken when the nakshatra at the next sunrise does not form
					   // the yoga with this weekday.
					   if ((Day != 0 || nextNakshatra != 12 && nextNakshatra != 18 && nextNakshatra != 11 && nextNakshatra != 20 && nextNakshatra != 25 && nextNakshatra != 7 && nextNakshatra != 0)
							   && (Day != 1 || nextNakshatra != 21 && nextNakshatra != 3 && nextNakshatra != 4 && nextNakshatra != 7 && nextNakshatra != 16)
							   && (Day != 2 || nextNakshatra != 0 && nextNakshatra != 25 && nextNakshatra != 2 && nextNakshatra != 8)
							   && (Day != 3 || nextNakshatra != 3 && nextNakshatra != 16 && nextNakshatra != 12 && nextNakshatra != 2 && nextNakshatra != 4)
							   && (Day != 4 || nextNakshatra != 26 && nextNakshatra != 16 && nextNakshatra != 0 && nextNakshatra != 6 && nextNakshatra != 7)
							   && (Day != 5 || nextNakshatra != 26 && nextNakshatra != 16 && nextNakshatra != 0 && nextNakshatra != 6 && nextNakshatra != 21)
							   && (Day != 6 || nextNakshatra != 21 && nextNakshatra != 3 && nextNakshatra != 14))
					   {
						   // Adding 27 keeps the gap positive across the wrap from 26 to 0. For
						   // example, 26 to 1 gives (1 - 26 + 27) % 27 = 2.
						   int nakshatraGap = (nextNakshatra - nakshatra + 27) % 27;

						   // a nakshatra skipped during the day may still form the yoga
						   if (nakshatraGap == 2 && (Day == 0 && (nextNakshatra == 13 || nextNakshatra == 19 || nextNakshatra == 12 || nextNakshatra == 21 || nextNakshatra == 26 || nextNakshatra == 8 || nextNakshatra == 1)
								   || Day == 1 && (nextNakshatra == 22 || nextNakshatra == 4 || nextNakshatra == 5 || nextNakshatra == 8 || nextNakshatra == 17)
								   || Day == 2 && (nextNakshatra == 1 || nextNakshatra == 26 || nextNakshatra == 3 || nextNakshatra == 9)
								   || Day == 3 && (nextNakshatra == 4 || nextNakshatra == 17 || nextNakshatra == 13 || nextNakshatra == 3 || nextNakshatra == 5)
								   || Day == 4 && (nextNakshatra == 0 || nextNakshatra == 17 || nextNakshatra == 1 || nextNakshatra == 7 || nextNakshatra == 8)
								   || Day == 5 && (nextNakshatra == 0 || nextNakshatra == 17 || nextNakshatra == 1 || nextNakshatra == 7 || nextNakshatra == 22)
								   || Day == 6 && (nextNakshatra == 22 || nextNakshatra == 4 || nextNakshatra == 15)))
						   {
							   nakshatra++;
							   double transitStart = CalculateTransit(yogaStart, nakshatra * 40.0F / 3.0F, (short) 2, (short) 1);
							   yogaEnd = CalculateTransit(yogaStart, nextNakshatra % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
							   baseTime = yogaStart;
							   yogaStart = transitStart;
						   }
						   else
						   {
							   // No yoga today. The zeros keep anything from being recorded.
							   baseTime = yogaStart;
							   yogaEnd = 0.0;
							   yogaStart = 0.0;
						   }
					   }
					   else
					   {
						   // The nakshatra at the next sunrise forms the yoga. It starts when the
						   // moon enters that nakshatra and lasts until the next sunrise.
						   yogaEnd = NextSR;
						   double transitStart = CalculateTransit(yogaStart, nextNakshatra * 40.0F / 3.0F, (short) 2, (short) 1);
						   baseTime = yogaStart;
						   yogaStart = transitStart;
					   }
				   }

				   // A start after its end, for example after clamping to NextSR, is dropped. Both
				   // values are set to 0 so nothing is recorded.
				   if (yogaStart > yogaEnd)
				   {
					   yogaEnd = 0.0;
					   yogaStart = 0.0;
				   }

				   double hours = TimeIn24hr(baseTime);
				   double otherAyanSpeed_Transit = dummy.getOtherAyanSpeed_Transit();
				   // Zero means no time. Start and end are stored independently, so a day can add
				   // only an end entry.
				   if (yogaStart > 0.0)
				   {
					   dayTable.put(count, date);
					   // The day difference times 24 turns into hours on top of the hours of
					   // baseTime. A difference of 0.25 day adds 6 hours.
					   startTable.put(count, (yogaStart - otherAyanSpeed_Transit) * 24.0 + hours);
					   startDayTable.put(count, Day);
					   count++;
				   }
				   if (yogaEnd > 0.0)
				   {
					   dayTable.put(count, date);
					   endTable.put(count, (yogaEnd - otherAyanSpeed_Transit) * 24.0 + hours);
					   endDayTable.put(count, Day);
					   count++;
				   }

				   date = astronomy.GetNewDate(date, 1);
				   this.atsunrise = NextSR;
				   Day = (short) ((Day + 1) % 7);
			   }
		   }
		   catch (Exception e)
		   {
			   // stop at the first failing day and keep what was gathered so far
		   }

		   dummy.sethDayArr(dayTable);
		   dummy.sethYStart(startTable);
		   dummy.sethYEnding(endTable);
		   dummy.sethYStartDay(startDayTable);
		   dummy.sethYEndingDay(endDayTable);
		   // The number of entries stored is count minus 2.
		   return count;
	   }

	   public int CallSiddhiYogaReport(DtType startDate, int months, Hashtable dayArr, Hashtable yStart,
			   Hashtable yEnding, Hashtable yStartDay, Hashtable yEndingDay)
	   {
		   DtType date = startDate;
		   Astronomy astronomy = new Astronomy();
		   TmType noon = new TmType();
		   Hashtable dayTable = new Hashtable<>();
		   Hashtable startTable = new Hashtable<>();
		   Hashtable endTable = new Hashtable<>();
		   Hashtable startDayTable = new Hashtable<>();
		   Hashtable endDayTable = new Hashtable<>();
		   Dummy dummy = new Dummy();
		   int count = 2;

		   try
		   {
			   DtType firstDay = new DtType(startDate.Year, startDate.Month, startDate.Day);
			   int dayCount = firstDay.AddMonths(months).AddDays(-1).Subtract(firstDay) + 1;
			   SetClass currentSet = GlobalFunction.ActiveSet;
			   currentSet.OptSunRise = false;
			   GlobalFunction.Lmt1 = 10964.0;
			   noon.Hour = 12;
			   noon.Minute = 0;
			   noon.Second = 0;

			   for (int dayIndex = 0; dayIndex < dayCount; dayIndex++)
			   {
				   this.atsunrise = astronomy.SunRise(astronomy.Days(date, noon));
				   double sunRise = this.atsunrise;
				   Day = (short) (int) Astronomy.FNMUD(this.atsunrise + GlobalFunction.ActiveSet.dZone / 360.0 - 1.0, 7.0);
				   NextSR = astronomy.SunRise(this.atsunrise + 1.5);
				   SunDeg = astronomy.CalcDegreePanchang((byte) 1, this.atsunrise);
				   MonDeg = astronomy.CalcDegreePanchang((byte) 2, this.atsunrise);
				   // A tithi spans 12 degrees of moon-minus-sun, giving 0 to 29. For example, 100
				   // degrees gives 8. Tithi 20 gives paksha 1 and tithiInPaksha 5.
				   short tithi = (short) (int) Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360.0) / 12.0);
				   short paksha = (short) (tithi / 15);
				   int tithiInPaksha = (short) (tithi % 15);
				   double yogaEnd;
				   double yogaStart;

				   // weekday and tithi at sunrise already form the yoga
				   if (Day == 0 && (tithiInPaksha == 2 || tithiInPaksha == 7 || tithiInPaksha == 12) || Day == 1 && (tithiInPaksha == 0 || tithiInPaksha == 5 || tithiInPaksha == 10)
						   || Day == 2 && (tithiInPaksha == 2 || tithiInPaksha == 7 || tithiInPaksha == 12) || Day == 3 && (tithiInPaksha == 1 || tithiInPaksha == 6 || tithiInPaksha == 11)
						   || Day == 4 && (tithiInPaksha == 4 || tithiInPaksha == 9 || tithiInPaksha == 14) || Day == 5 && (tithiInPaksha == 0 || tithiInPaksha == 5 || tithiInPaksha == 10)
						   || Day == 6 && (tithiInPaksha == 3 || tithiInPaksha == 8 || tithiInPaksha == 13))
				   {
					   tithiInPaksha++;
					   // The yoga ends when the elongation reaches the next tithi boundary. For
					   // tithi 7 that is 8 * 12 = 96 degrees.
					   yogaEnd = CalculateTransit(sunRise, (tithiInPaksha + paksha * 15) * 12, (short) 3, (short) 1);
					   if (yogaEnd > NextSR)
					   {
						   yogaEnd = NextSR;
					   }
					   yogaStart = sunRise;
				   }
				   else
				   {
					   SunDeg = astronomy.CalcDegreePanchang((byte) 1, NextSR);
					   MonDeg = astronomy.CalcDegreePanchang((byte) 2, NextSR);
					   short nextTithi = (short) (int) Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360.0) / 12.0);
					   short nextPaksha = (short) (nextTithi / 15);
					   short nextTithiInPaksha = (short) (nextTithi % 15);

					   if (Day == 0 && (nextTithiInPaksha == 2 || nextTithiInPaksha == 7 || nextTithiInPaksha == 12) || Day == 1 && (nextTithiInPaksha == 0 || nextTithiInPaksha == 5 || nextTithiInPaksha == 10)
							   || Day == 2 && (nextTithiInPaksha == 2 || nextTithiInPaksha == 7 || nextTithiInPaksha == 12)
							   || Day == 3 && (nextTithiInPaksha == 1 || nextTithiInPaksha == 6 || nextTithiInPaksha == 11)
							   || Day == 4 && (nextTithiInPaksha == 4 || nextTithiInPaksha == 9 || nextTithiInPaksha == 14)
							   || Day == 5 && (nextTithiInPaksha == 0 || nextTithiInPaksha == 5 || nextTithiInPaksha == 10)
							   || Day == 6 && (nextTithiInPaksha == 3 || nextTithiInPaksha == 8 || nextTithiInPaksha == 13))
					   {
						   // the yoga begins during the day and lasts until the next sunrise
						   yogaStart = CalculateTransit(sunRise, (nextTithiInPaksha + nextPaksha * 15) * 12, (short) 3, (short) 1);
						   // A start time that is not positive counts as no start, so only the end
						   // entry is recorded.
						   if (!(0.0 < yogaStart))
						   {
							   yogaStart = 0.0;
						   }
						   yogaEnd = NextSR;
					   }
					   else if (nextTithiInPaksha - tithiInPaksha == 2 && (Day == 0 && (tithiInPaksha == 1 || tithiInPaksha == 6 || tithiInPaksha == 11)
							   || Day == 1 && (tithiInPaksha == 14 || tithiInPaksha == 4 || tithiInPaksha == 9)
							   || Day == 2 && (tithiInPaksha == 1 || tithiInPaksha == 6 || tithiInPaksha == 11)
							   || Day == 3 && (tithiInPaksha == 0 || tithiInPaksha == 5 || tithiInPaksha == 10)
							   || Day == 4 && (tithiInPaksha == 3 || tithiInPaksha == 8 || tithiInPaksha == 13)
							   || Day == 5 && (tithiInPaksha == 14 || tithiInPaksha == 4 || tithiInPaksha == 9)
							   || Day == 6 && (tithiInPaksha == 2 || tithiInPaksha == 7 || tithiInPaksha == 12)))
					   {
						   // a tithi skipped during the day forms the yoga
						   tithiInPaksha++;
						   // Start is where the skipped tithi begins. The end is searched from
						   // that start, up to where nextTithi begins.
						   yogaStart = CalculateTransit(sunRise, (tithiInPaksha + paksha * 15) * 12, (short) 3, (short) 1);
						   yogaEnd = CalculateTransit(yogaStart, (nextTithiInPaksha + nextPaksha * 15) * 12, (short) 3, (short) 1);
					   }
					   else
					   {
						   yogaStart = 0.0;
						   yogaEnd = 0.0;
					   }
				   }

				   double hours = TimeIn24hr(sunRise);
				   double otherAyanSpeed_Transit = dummy.getOtherAyanSpeed_Transit();
				   if (yogaStart > 0.0)
				   {
					   dayTable.put(count, date);
					   startTable.put(count, (yogaStart - otherAyanSpeed_Transit) * 24.0 + hours);
					   startDayTable.put(count, Day);
					   count++;
				   }
				   if (yogaEnd > 0.0)
				   {
					   dayTable.put(count, date);
					   endTable.put(count, (yogaEnd - otherAyanSpeed_Transit) * 24.0 + hours);
					   endDayTable.put(count, Day);
					   count++;
				   }

				   date = astronomy.GetNewDate(date, 1);
				   this.atsunrise = NextSR;
				   Day = (short) ((Day + 1) % 7);
			   }
		   }
		   catch (Exception e)
		   {
			   // stop at the first failing day and keep what was gathered so far
		   }

		   dummy.sethDayArr(dayTable);
		   dummy.sethYStart(startTable);
		   dummy.sethYEnding(endTable);
		   dummy.sethYStartDay(startDayTable);
		   dummy.sethYEndingDay(endDayTable);
		   return count;
	   }

    /*
     * Finds, for each sunrise-to-next-sunrise window in a span of days, when Amrit, Tripushkar or
     * Dwipushkar yoga begins and ends. Times are worked in the units Astronomy uses and turned into
     * hours only when stored.
     */
    /*
     * These fields are overwritten on every pass of every report. One instance must not run two
     * reports at once, and after a call MonDeg and SunDeg hold the last positions computed.
     */
    /**
     * Builds the Amrit yoga table for MonthSE months from DayD. A day qualifies when a tithi tied
     * to its weekday falls between its sunrise and the next one. The tables go to a Dummy through
     * its setters. The return value is 2 plus the number of entries stored.
     */
    public int CallAmritYogaReport(DtType DayD, int MonthSE, Hashtable hDayArr, Hashtable hYStart, Hashtable hYEnding, Hashtable hYStartDay, Hashtable hYEndingDay)
        {
            DtType DayDT1 = DayD; Astronomy DayA = new Astronomy(); TmType tt = new TmType();

            Hashtable hDayArr1 = new Hashtable(); Hashtable hYStart1 = new Hashtable(); Hashtable hYEnding1 = new Hashtable();
            Hashtable hYStartDay1 = new Hashtable(); Hashtable hYEndingDay1 = new Hashtable();

            int i = 2; int totaldays = 0; double tob;
            Dummy Obj = new Dummy();
           
            try 
            {
                DtType DayDT2 = new DtType(DayD.Year, DayD.Month, DayD.Day);
                // Counts days from DayD to the day before the same date MonthSE months on, both
                // ends included. For example, one month from the 1st of a 31-day month gives 30 +
                // 1 = 31.
                totaldays = DayDT2.AddMonths(MonthSE).AddDays(-1).Subtract(DayDT2) + 1;
                GlobalFunction.ActiveSet.OptSunRise = false;
                // These are shared global settings. They stay changed after this method returns
                // and affect every later calculation that reads them.
                GlobalFunction.Lmt1 = 10964;
                tt.Hour = 12;
                tt.Minute = 0;
                tt.Second = 0;
                // Keys start at 2 and are shared by the start and end tables. Each key appears in
                // only one of those two tables, and hDayArr1 holds a date for every key.
                i = 2;

                for (int k = 0; k < totaldays; k++)
                {
                    double Yogstart, YogEnding;

                    //calculate Sunrise of the day (Yog calculated from SR to next days SR)
                    atsunrise = DayA.SunRise(DayA.Days(DayDT1, tt)); double sunrisetoday = atsunrise;
                        
                    // Weekday 0 to 6, with 0 as Sunday. The shift of dZone/360 of a day is applied
                    // before taking the whole day modulo 7.
                    Day = (short)Astronomy.FNMUD(atsunrise + (GlobalFunction.ActiveSet.dZone / 360.0) - 1, 7.0);

                    NextSR = DayA.SunRise(atsunrise + 1.5);

                    SunDeg = DayA.CalcDegreePanchang((byte)1, atsunrise);
                    MonDeg = DayA.CalcDegreePanchang((byte)2, atsunrise);
                    // tithi index (12 degrees each), split into paksha and tithi within the paksha
                    short tithiInPaksha = (short)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360.0) / 12.0);
                    // The tithi index runs 0 to 29. For example, an elongation of 200 degrees
                    // gives index 16, so paksha is 1 and tithiInPaksha is 1.
                    short paksha = (short)(tithiInPaksha / 15);
                    tithiInPaksha = (short)(tithiInPaksha % 15);

                    // Each weekday picks the tithis with one remainder mod 5, the same in both
                    // pakshas. Sunday and Monday take 4, Tuesday 1, Wednesday and Saturday 0,
                    // Thursday 2 and Friday 3.
                    if (((Day == 0) && (tithiInPaksha == 4 || tithiInPaksha == 9 || tithiInPaksha == 14)) 
                        || ((Day == 1) && (tithiInPaksha == 4 || tithiInPaksha == 9 || tithiInPaksha == 14)) 
                        || ((Day == 2) && (tithiInPaksha == 1 || tithiInPaksha == 6 || tithiInPaksha == 11)) 
                        || ((Day == 3) && (tithiInPaksha == 0 || tithiInPaksha == 5 || tithiInPaksha == 10)) 
                        || ((Day == 4) && (tithiInPaksha == 2 || tithiInPaksha == 7 || tithiInPaksha == 12)) 
                        || ((Day == 5) && (tithiInPaksha == 3 || tithiInPaksha == 8 || tithiInPaksha == 13)) 
                        || ((Day == 6) && (tithiInPaksha == 0 || tithiInPaksha == 5 || tithiInPaksha == 10))) 
                    {
                        // day starts in the middle of the Yog
                        tithiInPaksha++;
                        // After the increment this is the elongation where the current tithi ends.
                        // Index 16 gives 12 * (2 + 15) = 204 degrees. Index 29 gives 360.
                        YogEnding = CalculateTransit(sunrisetoday, 12 * (tithiInPaksha + 15 * paksha), (short)3, (short)1);
                        // The window never runs past the next sunrise, even when the tithi does.
                        if(YogEnding > NextSR)
                        {
                            YogEnding = NextSR;
                        }
                        Yogstart = sunrisetoday;
                    }
                    else
                    {
                        // Repeats the same tithi test at the next sunrise to see whether a
                        // qualifying tithi begins during the window.
                        SunDeg = DayA.CalcDegreePanchang((byte)1, NextSR);
                        MonDeg = DayA.CalcDegreePanchang((byte)2, NextSR);
                        short nextTithiInPaksha = (short)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360.0) / 12.0);
                        short nextPaksha = (short)(nextTithiInPaksha / 15);
                        nextTithiInPaksha = (short)(nextTithiInPaksha % 15);

                        if (((Day == 0) && (nextTithiInPaksha == 4 || nextTithiInPaksha == 9 || nextTithiInPaksha == 14)) 
                            || ((Day == 1) && (nextTithiInPaksha == 4 || nextTithiInPaksha == 9 || nextTithiInPaksha == 14)) 
                            || ((Day == 2) && (nextTithiInPaksha == 1 || nextTithiInPaksha == 6 || nextTithiInPaksha == 11)) 
                            || ((Day == 3) && (nextTithiInPaksha == 0 || nextTithiInPaksha == 5 || nextTithiInPaksha == 10)) 
                            || ((Day == 4) && (nextTithiInPaksha == 2 || nextTithiInPaksha == 7 || nextTithiInPaksha == 12)) 
                            || ((Day == 5) && (nextTithiInPaksha == 3 || nextTithiInPaksha == 8 || nextTithiInPaksha == 13)) 
                            || ((Day == 6) && (nextTithiInPaksha == 0 || nextTithiInPaksha == 5 || nextTithiInPaksha == 10))) 
                        {
                            //Yog starts between Sunrise and next day sunrise
                            Yogstart = CalculateTransit(sunrisetoday, 12 * (nextTithiInPaksha + 15 * nextPaksha), (short)3, (short)1);
                            // A negative result or NaN fails this test and becomes 0, which is
                            // stored as no start.
                            if (!(0 < Yogstart)) { Yogstart = 0; }
                            YogEnding = NextSR;
                        }
                        else if (nextTithiInPaksha - tithiInPaksha == 2
                            && (((Day == 0) && (tithiInPaksha == 3 || tithiInPaksha == 8 || tithiInPaksha == 13)) || ((Day == 1) && (tithiInPaksha == 3 || tithiInPaksha == 8 || tithiInPaksha == 13)) 
                            || ((Day == 2) && (tithiInPaksha == 0 || tithiInPaksha == 5 || tithiInPaksha == 10)) 
                            || ((Day == 3) && (tithiInPaksha == 14 || tithiInPaksha == 4 || tithiInPaksha == 9)) 
                            || ((Day == 4) && (tithiInPaksha == 1 || tithiInPaksha == 6 || tithiInPaksha == 11)) 
                            || ((Day == 5) && (tithiInPaksha == 2 || tithiInPaksha == 7 || tithiInPaksha == 12)) 
                            || ((Day == 6) && (tithiInPaksha == 14 || tithiInPaksha == 4 || tithiInPaksha == 9)))) 
                        {
                            //Yog lies completely between the two sunrises
                            tithiInPaksha++;
                            // The qualifying tithi is the one after today's, so it starts and ends
                            // inside the window. The end search starts from the new Yogstart, so
                            // these two lines must stay in this order.
                            Yogstart = CalculateTransit(sunrisetoday, 12 * (tithiInPaksha + 15 * paksha), (short)3, (short)1);
                            YogEnding = CalculateTransit(Yogstart, 12 * (nextTithiInPaksha + 15 * nextPaksha), (short)3, (short)1);
                        }
                        else
                        {
                            // Zero in both means no entry is stored for this day.
                            Yogstart = 0;
                            YogEnding = 0;
                        }
                    }

                    double hour12number = TimeIn24hr(sunrisetoday);
                       
                    double ayan = Obj.getOtherAyanSpeed_Transit();    

                    // A start and an end from the same day take consecutive keys. A day that
                    // yields both moves i on by 2.
                    if (Yogstart > 0)
                    {
                        hDayArr1.put(i, DayDT1);
                        // Converts to hours by scaling by 24 and adding the sunrise hour. For
                        // example, (Yogstart - ayan) = 0.25 with sunrise at 6.0 gives 6 + 6 = 12.
                        tob = (Yogstart - ayan) * 24 + hour12number;
                        hYStart1.put(i, tob);
                        hYStartDay1.put(i, Day);
                        i += 1;
                    }
                    if (YogEnding > 0)
                    {
                        hDayArr1.put(i, DayDT1);
                        tob = (YogEnding - ayan) * 24 + hour12number;
                        hYEnding1.put(i, tob);
                        hYEndingDay1.put(i, Day);
                        i += 1;
                    }
                    
                    DayDT1 = DayA.GetNewDate(DayDT1, 1);
                    atsunrise = NextSR;
                    Day = (short)((Day + 1) % 7);
                } //end of For loop
            }
            catch (Exception eMSGBox)
            {
                // stop at the first failing day; the entries found so far are kept
            }

            Obj.sethDayArr(hDayArr1); 
            Obj.sethYStart(hYStart1); 
            Obj.sethYEnding(hYEnding1);
            Obj.sethYStartDay(hYStartDay1);
            Obj.sethYEndingDay(hYEndingDay1);

            // With no entries this is 2.
            return i;
        }
        /**
         * Tripushkar yoga is checked only on weekdays 0, 2 and 6. A window must hold both a
         * nakshatra from the first set and a tithi with index 1, 6 or 11. The output and return
         * follow CallAmritYogaReport.
         */
        public int CallTripushkarYogaReport(DtType DayD, int MonthSE, Hashtable hDayArr, Hashtable hYStart, Hashtable hYEnding, Hashtable hYStartDay, Hashtable hYEndingDay)
        {
            DtType DayDT1 = DayD; Astronomy DayA = new Astronomy(); TmType tt = new TmType();
            double tob; int totaldays = 0; int i = 2;

            Hashtable hDayArr1 = new Hashtable(); Hashtable hYStart1 = new Hashtable(); Hashtable hYEnding1 = new Hashtable();
            Hashtable hYStartDay1 = new Hashtable(); Hashtable hYEndingDay1 = new Hashtable();

            Dummy Obj = new Dummy();

            try
            {
                DtType DayDT2 = new DtType(DayD.Year, DayD.Month, DayD.Day);
                totaldays = DayDT2.AddMonths(MonthSE).AddDays(-1).Subtract(DayDT2) + 1;

                GlobalFunction.ActiveSet.OptSunRise = false;
                GlobalFunction.Lmt1 = 10964;
                tt.Hour = 12;
                tt.Minute = 0;
                tt.Second = 0;
                i = 2;

                for (int k = 0; k < totaldays; k++)
                {
                    //calculate Sunrise of the day (Yog calculated from SR to next days SR)
                    atsunrise = DayA.SunRise(DayA.Days(DayDT1, tt)); double sunrisetoday = atsunrise;
                    Day = (short)Astronomy.FNMUD(atsunrise + (GlobalFunction.ActiveSet.dZone / 360.0) - 1, 7.0);
                    if (Day == 0 || Day == 2 || Day == 6)
                    {
                        double Yogstart, YogEnding;
                        NextSR = DayA.SunRise(atsunrise + 1.5);
                        MonDeg = DayA.CalcDegreePanchang((byte)2, atsunrise);
                        // nakshatra index (13 degrees 20 minutes each)
                        short nakshatra = (short)Math.floor(Astronomy.FNMUD(MonDeg, 360.0) * 3.0 / 40.0);

                        if (nakshatra == 2 || nakshatra == 6 || nakshatra == 11 || nakshatra == 15 || nakshatra == 20 || nakshatra == 24)
                        {
                            //day starts in the middle of the Nakshatra
                            nakshatra++;
                            // This is the end of the current nakshatra. Index 2 becomes 3, giving
                            // 3 * 40 / 3 = 40 degrees. The product is worked in float before
                            // widening.
                            YogEnding = CalculateTransit(sunrisetoday, nakshatra * 40.0F / 3.0F, (short)2, (short)1);
                            if (YogEnding > NextSR)
                            {
                                YogEnding = NextSR;
                            }
                            Yogstart = sunrisetoday;
                        }
                        else
                        {
                            MonDeg = DayA.CalcDegreePanchang((byte)2, NextSR);
                            short nextNakshatra = (short)Math.floor(Astronomy.FNMUD(MonDeg, 360.0) * 3.0 / 40.0);

                            if (nextNakshatra == 2 || nextNakshatra == 6 || nextNakshatra == 11 || nextNakshatra == 15 || nextNakshatra == 20 || nextNakshatra == 24)
                            {
                                YogEnding = NextSR;
                                // The search target is the start of nakshatra nextNakshatra, so the
                                // window runs from its entry to the next sunrise.
                                Yogstart = CalculateTransit(sunrisetoday, nextNakshatra * 40.0F / 3.0F, (short)2, (short)1);
                            }
                            else if ((nextNakshatra - nakshatra + 27) % 27 == 2 && (nextNakshatra == 3 || nextNakshatra == 7 || nextNakshatra == 12 || nextNakshatra == 16 || nextNakshatra == 21 || nextNakshatra == 25))
                            {
                                //Nakshatra lies completely between the two sunrises
                                nakshatra++;
                                // Adding 27 keeps the step positive across the wrap. Index 25 at
                                // sunrise and 0 at the next sunrise gives (0 - 25 + 27) % 27 = 2.
                                Yogstart = CalculateTransit(sunrisetoday, nakshatra * 40.0F / 3.0F, (short)2, (short)1);
                                YogEnding = CalculateTransit(sunrisetoday, nextNakshatra % 27 * 40.0F / 3.0F, (short)2, (short)1);
                            }
                            else
                            {
                                Yogstart = 0; YogEnding = 0;
                            }
                        }

                        // Narrows the nakshatra window to its overlap with a tithi of index 1, 6
                        // or 11, measured at the window's start and end.
                        if (Yogstart != 0)
                        {
                            SunDeg = DayA.CalcDegreePanchang((byte)1, Yogstart);
                            MonDeg = DayA.CalcDegreePanchang((byte)2, Yogstart);
                            // tithi index (12 degrees each)
                            short tithiInPaksha = (short)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360.0) / 12.0);
                            short paksha = (short)(tithiInPaksha / 15);
                            tithiInPaksha = (short)(tithiInPaksha % 15);
                            if (tithiInPaksha == 1 || tithiInPaksha == 6 || tithiInPaksha == 11)
                            {
                                //Yog ends no later than this tithi
                                tithiInPaksha++;
                                // The tithi in force at the start ends here. The window is cut
                                // back if it would run longer.
                                double tithiEnd = CalculateTransit(Yogstart, 12 * (tithiInPaksha + 15 * paksha), (short)3, (short)1);
                                if (YogEnding > tithiEnd)
                                {
                                    YogEnding = tithiEnd;
                                }
                            }
                            else
                            {
                                SunDeg = DayA.CalcDegreePanchang((byte)1, YogEnding);
                                MonDeg = DayA.CalcDegreePanchang((byte)2, YogEnding);
                                short nextTithiInPaksha = (short)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360.0) / 12.0);
                                short nextPaksha = (short)(nextTithiInPaksha / 15);
                                nextTithiInPaksha = (short)(nextTithiInPaksha % 15);

                                if (nextTithiInPaksha == 1 || nextTithiInPaksha == 6 || nextTithiInPaksha == 11)
                                {
                                    //Yog starts no earlier than this tithi
                                    double tithiStart = CalculateTransit(Yogstart, 12 * (nextTithiInPaksha + 15 * nextPaksha), (short)3, (short)1);
                                    if (Yogstart < tithiStart)
                                    {
                                        Yogstart = tithiStart;
                                    }
                                }
                                else if (nextTithiInPaksha - tithiInPaksha == 2)
                                {
                                    // The qualifying tithi sits wholly between the start and the
                                    // end, so the window becomes that tithi.
                                    if (tithiInPaksha == 0 || tithiInPaksha == 5 || tithiInPaksha == 10)
                                    {
                                        tithiInPaksha++;
                                        // Yogstart is replaced first and then used as the origin
                                        // for the end search. Keep these two lines in this order.
                                        Yogstart = CalculateTransit(Yogstart, 12 * (tithiInPaksha + 15 * paksha), (short)3, (short)1);
                                        YogEnding = CalculateTransit(Yogstart, 12 * (nextTithiInPaksha + 15 * nextPaksha), (short)3, (short)1);
                                    }
                                }
                                else
                                {
                                    // No qualifying tithi touches the window, so nothing is
                                    // stored.
                                    Yogstart = 0; YogEnding = 0;
                                }
                            }
                        }

                        double sunrisep = TimeIn24hr(sunrisetoday);

                        double ayan = Obj.getOtherAyanSpeed_Transit();

                        if (Yogstart > 0)
                        {
                            hDayArr1.put(i, DayDT1);
                            tob = (Yogstart - ayan) * 24 + sunrisep;
                            hYStart1.put(i, tob); hYStartDay1.put(i, Day); i += 1;
                        }
                        if (YogEnding > 0)
                        {
                            hDayArr1.put(i, DayDT1);
                            tob = (YogEnding - ayan) * 24 + sunrisep;
                            hYEnding1.put(i, tob); hYEndingDay1.put(i, Day); i += 1;
                        }
                    }//END - Is day Sunday, Tuesday or Saturday

                    DayDT1 = DayA.GetNewDate(DayDT1, 1);
                    atsunrise = NextSR;
                    Day = (short)((Day + 1) % 7);
                } //end of For loop

            }
            catch (Exception eMSGBox)
            {
                // stop at the first failing day; the entries found so far are kept
            }

            // All five tables go to Obj even when the loop stopped early, holding whatever was
            // found up to then.
            Obj.sethDayArr(hDayArr1); Obj.sethYStart(hYStart1); Obj.sethYEnding(hYEnding1);
            Obj.sethYStartDay(hYStartDay1);Obj.sethYEndingDay(hYEndingDay1);
            return  i;
        }
        /**
         * Dwipushkar yoga uses the same weekday and tithi rules as CallTripushkarYogaReport, with
         * nakshatras 4, 13 and 22 and the following ones 5, 14 and 23.
         */
        public int CallDwipushkarYogaReport(DtType DayD, int MonthSE, Hashtable hDayArr, Hashtable hYStart, Hashtable hYEnding, Hashtable hYStartDay, Hashtable hYEndingDay)
        {
            DtType DayDT1 = DayD; Astronomy DayA = new Astronomy(); TmType tt = new TmType();
            double tob; int totaldays = 0; int i = 2;

            Hashtable hDayArr1 = new Hashtable(); Hashtable hYStart1 = new Hashtable(); Hashtable hYEnding1 = new Hashtable();
            Hashtable hYStartDay1 = new Hashtable(); Hashtable hYEndingDay1 = new Hashtable();

            // These globals are set before the try, so they change even if the date arithmetic
            // throws.
            GlobalFunction.ActiveSet.OptSunRise = false;
            GlobalFunction.Lmt1 = 10964;
            tt.Hour = 12;
            tt.Minute = 0;
            tt.Second = 0;
            Dummy Obj = new Dummy();
          
            try
            {
                DtType DayDT2 = new DtType(DayD.Year, DayD.Month, DayD.Day);
                totaldays = DayDT2.AddMonths(MonthSE).AddDays(-1).Subtract(DayDT2) + 1;
                i = 2;
                               
                for (int k = 0; k < totaldays; k++)
                {
                    //calculate Sunrise of the day (Yog calculated from SR to next days SR)
                    atsunrise = DayA.SunRise(DayA.Days(DayDT1, tt)); double sunrisetoday = atsunrise;
                   
                    Day = (short)Astronomy.FNMUD(atsunrise + (GlobalFunction.ActiveSet.dZone / 360.0) - 1, 7.0);
                   
                    if (Day == 0 || Day == 2 || Day == 6)
                    {
                        double Yogstart, YogEnding;
                        NextSR = DayA.SunRise(atsunrise + 1.5);
                        MonDeg = DayA.CalcDegreePanchang((byte)2, atsunrise);
                        // nakshatra index (13 degrees 20 minutes each)
                        short nakshatra = (short)Math.floor(Astronomy.FNMUD(MonDeg, 360.0) * 3.0 / 40.0);
                        
                        // Only the three nakshatra indices 4, 13 and 22 start a window here.
                        if (nakshatra == 4 || nakshatra == 13 || nakshatra == 22)
                        {
                            //day starts in the middle of the Nakshatra
                            nakshatra++;
                            YogEnding = CalculateTransit(sunrisetoday, nakshatra * 40.0F / 3.0F, (short)2, (short)1);
                            if (YogEnding > NextSR)
                            {
                                YogEnding = NextSR;
                            }
                            Yogstart = sunrisetoday;
                        }
                        else
                        {
                            MonDeg = DayA.CalcDegreePanchang((byte)2, NextSR);
                            short nextNakshatra = (short)Math.floor(Astronomy.FNMUD(MonDeg, 360.0) * 3.0 / 40.0);

                            if (nextNakshatra == 4 || nextNakshatra == 13 || nextNakshatra == 22)
                            {
                                YogEnding = NextSR;
                                Yogstart = CalculateTransit(sunrisetoday, nextNakshatra * 40.0F / 3.0F, (short)2, (short)1);
                            }
                            else if ((nextNakshatra - nakshatra + 27) % 27 == 2 && (nextNakshatra == 5 || nextNakshatra == 14 || nextNakshatra == 23))
                            {
                                //Nakshatra lies completely between the two sunrises
                                nakshatra++;
                                Yogstart = CalculateTransit(sunrisetoday, nakshatra * 40.0F / 3.0F, (short)2, (short)1);
                                YogEnding = CalculateTransit(sunrisetoday, nextNakshatra % 27 * 40.0F / 3.0F, (short)2, (short)1);
                            }
                            else
                            {
                                Yogstart = 0; YogEnding = 0;
                            }
                        }

                        // Applies the same tithi narrowing as the Tripushkar report.
                        if (Yogstart != 0)
                        {
                            SunDeg = DayA.CalcDegreePanchang((byte)1, Yogstart);
                            MonDeg = DayA.CalcDegreePanchang((byte)2, Yogstart);
                            // tithi index (12 degrees each)
                            short tithiInPaksha = (short)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360.0) / 12.0);
                            short paksha = (short)(tithiInPaksha / 15);
                            tithiInPaksha = (short)(tithiInPaksha % 15);
                            if (tithiInPaksha == 1 || tithiInPaksha == 6 || tithiInPaksha == 11)
                            {
                                //Yog ends no later than this tithi
                                tithiInPaksha++;
                                double tithiEnd = CalculateTransit(Yogstart, 12 * (tithiInPaksha + 15 * paksha), (short)3, (short)1);
                                if (YogEnding > tithiEnd)
                                {
                                    YogEnding = tithiEnd;
                                }
                            }
                            else
                            {
                                SunDeg = DayA.CalcDegreePanchang((byte)1, YogEnding);
                                MonDeg = DayA.CalcDegreePanchang((byte)2, YogEnding);
                                short nextTithiInPaksha = (short)Math.floor(Astronomy.FNMUD(MonDeg - SunDeg, 360.0) / 12.0);
                                short nextPaksha = (short)(nextTithiInPaksha / 15);
                                nextTithiInPaksha = (short)(nextTithiInPaksha % 15);

                                if (nextTithiInPaksha == 1 || nextTithiInPaksha == 6 || nextTithiInPaksha == 11)
                                {
                                    //Yog starts no earlier than this tithi
                                    double tithiStart = CalculateTransit(Yogstart, 12 * (nextTithiInPaksha + 15 * nextPaksha), (short)3, (short)1);
                                    if (Yogstart < tithiStart)
                                    {
                                        Yogstart = tithiStart;
                                    }
                                }
                                else if (nextTithiInPaksha - tithiInPaksha == 2)
                                {
                                    if (tithiInPaksha == 0 || tithiInPaksha == 5 || tithiInPaksha == 10)
                                    {
                                        tithiInPaksha++;
                                        Yogstart = CalculateTransit(Yogstart, 12 * (tithiInPaksha + 15 * paksha), (short)3, (short)1);
                                        YogEnding = CalculateTransit(Yogstart, 12 * (nextTithiInPaksha + 15 * nextPaksha), (short)3, (short)1);
                                    }
                                }
                                else
                                {
                                    Yogstart = 0; YogEnding = 0;
                                }
                            }
                        }

                        double sunrisep = TimeIn24hr(sunrisetoday);
                        double ayan = Obj.getOtherAyanSpeed_Transit(); 
                        if (Yogstart > 0)
                        {
                            hDayArr1.put(i, DayDT1);
                            tob = (Yogstart - ayan) * 24 + sunrisep;
                            hYStart1.put(i, tob); hYStartDay1.put(i, Day); i += 1;
                        }
                        if (YogEnding > 0)
                        {
                            hDayArr1.put(i, DayDT1);
                            tob = (YogEnding - ayan) * 24 + sunrisep;
                            hYEnding1.put(i, tob); hYEndingDay1.put(i, Day); i += 1;
                        }
                    }

                    DayDT1 = DayA.GetNewDate(DayDT1, 1);
                    atsunrise = NextSR;
                    Day = (short)((Day + 1) % 7);
                } //end of For loop
            }
            catch (Exception eMSGBox)
            {
                // stop at the first failing day; the entries found so far are kept
            }

            Obj.sethDayArr(hDayArr1); Obj.sethYStart(hYStart1); Obj.sethYEnding(hYEnding1);
            Obj.sethYStartDay(hYStartDay1); Obj.sethYEndingDay(hYEndingDay1);

            return i;
        }


    /* This report tells on which dates the amritsiddhi yog applies and when it starts and ends.
     * It is made of a Nakshatra falling on its specific week day.
     * Returns the next free key of the report tables. */
    public int  CallAmritSiddhiYogaReport( DtType sdate, int IncrVal, Hashtable hdayArr, Hashtable hYStart,
                                    Hashtable hYEnding, Hashtable hYStartDay, Hashtable hYEndingDay ) {

        int f = 0;
        DtType pnth_date = sdate;

        int sr_times = 2; // first key used in the report tables
        double sunr, yogStart, yogEnd;

        Astronomy astro = new Astronomy();
        TmType mtime = new TmType();

        Hashtable dayArr = new Hashtable();
        Hashtable YStart = new Hashtable();
        Hashtable YEnding = new Hashtable();
        Hashtable YStartDay = new Hashtable();
        Hashtable YEndingDay = new Hashtable();
        Dummy dummy = new Dummy();

        try
        {
            DtType sDate = new DtType( sdate.Year, sdate.Month, sdate.Day );
            DtType eDate = sDate.AddMonths( IncrVal);
            // The range is inclusive, e.g. a start on January 1 with IncrVal 1 ends on January 31,
            // giving 31 days.
            eDate = eDate.AddDays(- 1 );

            int Days = eDate.Subtract(sDate) + 1;

            // These global settings are changed for the rest of the program and are not restored
            // here.
            GlobalFunction.ActiveSet.OptSunRise = false;
            GlobalFunction.Lmt1 = 10964.0;
            mtime.Hour = 12; mtime.Minute = 0; mtime.Second = 0;

            while (f < Days)
            {
                atsunrise = astro.SunRise(astro.Days(pnth_date, mtime)); //at sunrise
                sunr = atsunrise;

                // Week day of the sunrise, shifted by the time zone
                Day = (short)Astronomy.FNMUD(sunr + GlobalFunction.ActiveSet.dZone / 360.0 - 1, 7);

                //The next sunrise after the current one
                NextSR = astro.SunRise(atsunrise + 1.5); // next sunrise
                //The degree of moon at present sunrise
                MonDeg = astro.CalcDegreePanchang((byte)2, atsunrise);

                // Each nakshatra spans 40/3 degrees, so 27 of them fill 360; e.g. 100 degrees
                // gives 100 * 3 / 40 = 7.5, floored to 7.
                int Nak_no = (short) Math.floor(Astronomy.FNMUD(MonDeg, 360) * 3 / 40);

                //Checking whether the day and nakshatra make the yog
                boolean goodFound = false;
                // Each weekday, with Sunday as 0, pairs with exactly one nakshatra index.
                if ( // Sunday
                        Day == 0 && Nak_no == 12 ||
                                //Monday
                                Day == 1 && Nak_no == 4 ||
                                //Tuesday
                                Day == 2 && Nak_no == 0 ||
                                //Wednesday
                                Day == 3 && Nak_no == 16 ||
                                //Thursday
                                Day == 4 && Nak_no == 7 ||
                                //Friday
                                Day == 5 && Nak_no == 26 ||
                                //Saturday
                                Day == 6 && Nak_no == 3) {
                    goodFound = true;
                }

                if (goodFound) {
                    // Yog runs from sunrise until the nakshatra ends, at most until the next sunrise
                    Nak_no = Nak_no + 1;
                    // The yog ends where the next nakshatra begins. For Friday's 26 this is 27 *
                    // 40 / 3 = 360 degrees.
                    yogEnd = CalculateTransit(sunr, Nak_no * 40.0F / 3.0F, (short) 2, (short) 1);

                    // Clipping at the next sunrise keeps each yog inside its own
                    // sunrise-to-sunrise day.
                    if (yogEnd > NextSR) {
                        yogEnd = NextSR;
                    }
                    yogStart = sunr;
                }

                else {
                    //Nakshatra at the next sunrise
                    MonDeg = astro.CalcDegreePanchang((byte) 2, NextSR);
                    int Nak_no_2 = (short) Math.floor(Astronomy.FNMUD(MonDeg, 360) * 3 / 40);

                    if (
                            Day == 0 && Nak_no_2 == 12 ||
                                    Day == 1 && Nak_no_2 == 4 ||
                                    Day == 2 && Nak_no_2 == 0 ||
                                    Day == 3 && Nak_no_2 == 16 ||
                                    Day == 4 && Nak_no_2 == 7 ||
                                    Day == 5 && Nak_no_2 == 26 ||
                                    Day == 6 && Nak_no_2 == 3) {
                        // Yog starts when the nakshatra begins and lasts until the next sunrise
                        yogEnd = NextSR;
                        // The yog nakshatra begins during the day, at degree Nak_no_2 * 40 / 3.
                        yogStart = CalculateTransit(sunr, Nak_no_2 * 40.0F / 3.0F, (short) 2, (short) 1);

                    }
                    else {
                        // Two nakshatras apart means one whole nakshatra began and ended between
                        // the two sunrises. Adding 27 keeps the difference non-negative across the
                        // wrap, e.g. 26 to 1 gives (1 - 26 + 27) % 27 = 2.
                        if ((Nak_no_2 - Nak_no + 27) % 27 == 2 &&
                                //Nakshatra of the yog passed completely within the day
                                (
                                        Day == 0 && Nak_no_2 == 13 ||
                                                Day == 1 && Nak_no_2 == 5 ||
                                                Day == 2 && Nak_no_2 == 1 ||
                                                Day == 3 && Nak_no_2 == 17 ||
                                                Day == 4 && Nak_no_2 == 8 ||
                                                Day == 5 && Nak_no_2 == 0 ||
                                                Day == 6 && Nak_no_2 == 4
                                )
                                ) {
                            // The nakshatra of the yog is the one between the two sunrise
                            // nakshatras.
                            Nak_no = Nak_no + 1;

                            yogStart = CalculateTransit(sunr, Nak_no * 40.0F / 3.0F, (short) 2, (short) 1);
                            yogEnd = CalculateTransit(sunr, (Nak_no_2%27) * 40.0F / 3.0F, (short) 2, (short) 1);
                        }
                        else {
                            yogStart = 0;
                            yogEnd = 0;
                        }

                    }
                }

                // Converting Start & End Time of Amritasiddhi in 24 Hrs format
                double timeInHr_start = TimeIn24hr(sunr);

                double otherAyanSpeed = dummy.getOtherAyanSpeed_Transit();

                // Zero means no yog. Start and end each take their own key, so a full yog uses two
                // consecutive keys and dayArr holds its date under both.
                if (yogStart > 0) {
                    dayArr.put(sr_times, pnth_date);
                    // The offset from yogStart, scaled by 24 from days to hours, is added to the
                    // sunrise clock hour.
                    double tm = (yogStart - otherAyanSpeed) * 24 + timeInHr_start ;
                    YStart.put(sr_times, tm);

                    YStartDay.put(sr_times, Day);
                    sr_times++;
                }

                if (yogEnd > 0) {
                    dayArr.put(sr_times, pnth_date);
                    YEnding.put(sr_times, (yogEnd - otherAyanSpeed) * 24 + timeInHr_start );
                    YEndingDay.put(sr_times, Day);
                    sr_times++;
                }

                pnth_date = astro.GetNewDate( pnth_date, 1); // Store new date
                atsunrise = NextSR;
                Day = (short)((Day + 1) % 7);
                f++; // next day
            }
        } catch (Exception e) {
            // an error ends the report with the entries collected so far
        }

        dummy.sethDayArr(dayArr);
        dummy.sethYStart(YStart);
        dummy.sethYEnding(YEnding);
        dummy.sethYStartDay(YStartDay);
        dummy.sethYEndingDay(YEndingDay);

        // One past the last key used; it stays 2 when no yog was found.
        return sr_times;
    }

	public int CallRaviYogaReport(DtType ST, int months, Hashtable dayArr, Hashtable yStart, Hashtable yEnding,
			Hashtable yStartDay, Hashtable yEndingDay) {
		DtType Tdt = ST;
		Astronomy Ast = new Astronomy();
		TmType T0tm = new TmType();
		Hashtable hDayArr = new Hashtable();
		Hashtable hYStart = new Hashtable();
		Hashtable hYEnding = new Hashtable();
		Hashtable hYStartDay = new Hashtable();
		Hashtable hYEndingDay = new Hashtable();
		Dummy dm = new Dummy();
		int newYoga = 2;
		try {
			DtType T0dt = new DtType(ST.Year, ST.Month, ST.Day);
			DtType T1dt = T0dt.AddMonths(months);
			// The day count includes both the first and last dates.
			int daysArray = T1dt.Subtract(T0dt) + 1;
			// These global settings stay changed after this method returns.
			GlobalFunction.ActiveSet.OptSunRise = false;
			GlobalFunction.Lmt1 = 10964.0;
			double SunRise1 = 0.00;
			// Noon is the reference time for the day's sunrise lookup.
			T0tm.Hour = 12;
			T0tm.Minute = 0;
			T0tm.Second = 0;
			for (int i = 0; i < daysArray; i++) {
				SunRise1 = Ast.SunRise(Ast.Days(Tdt, T0tm));
				atsunrise = SunRise1;
				// This offset moves the lookup into the following day, giving the bound for
				// today's window.
				NextSR = Ast.SunRise(atsunrise + 1.50);
				SunDeg = Ast.CalcDegreePanchang((byte) 1, SunRise1);
				MonDeg = Ast.CalcDegreePanchang((byte) 2, SunRise1);
				// Nakshatra index (0-26) of the sun and the moon at sunrise
				short SunNakSt = (short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00);
				short MonNakSt = (short) Math.floor(Astronomy.FNMUD(MonDeg, 360.00) * 3.00 / 40.00);
				// Weekday index 0 to 6 for this sunrise.
				Day = (short) Astronomy.FNMUD(SunRise1 + GlobalFunction.ActiveSet.dZone / 360.0 - 1.0, 7.00);
				// The yoga index 0 to 26 is the moon's nakshatra minus the sun's, taken modulo 27.
				short Yoga = (short) Astronomy.FNMUD(MonNakSt - SunNakSt, 27.00);
				double ptm = 0.0;
				double ntm = 0.0;
				double T_Moon = 0.00;
				double T_Sun = 0.00;

				// Yogas 3, 5, 8, 9, 12 and 19 are the qualifying set. Each nakshatra spans 40/3
				// degrees, so an index of 7 ends at 8 × 40/3 = 106.67 degrees.
				if (Yoga == 3 || Yoga == 5 || Yoga == 8 || Yoga == 9 || Yoga == 12 || Yoga == 19) {
					// 8 and 9 are both in the set, so a yoga of 8 lasts until the moon leaves the
					// following nakshatra too.
					if (Yoga == 8)
						MonNakSt += 2;
					else
						MonNakSt++;
					ntm = CalculateTransit(SunRise1, MonNakSt * 40.0F / 3.0F, (short) 2, (short) 1);
					// Windows never run past the next sunrise.
					if (ntm > NextSR)
						ntm = NextSR;
					SunDeg = Ast.CalcDegreePanchang((byte) 1, SunRise1);
					T_Sun = CalculateTransit(SunRise1,
							((short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00) + 1) * 40.0F / 3.0F,
							(short) 1, (short) 1);
					// The sun leaving its nakshatra also changes the yoga, so the window ends at
					// the earlier of the two transits.
					if (ntm > T_Sun)
						ntm = T_Sun;
					ptm = SunRise1;
					if (ntm > 0.00 && ntm < NextSR) {
						SunDeg = Ast.CalcDegreePanchang((byte) 1, NextSR);
						MonDeg = Ast.CalcDegreePanchang((byte) 2, NextSR);
						short SunNakS = (short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00);
						short MonNakS = (short) Math.floor(Astronomy.FNMUD(MonDeg, 360.00) * 3.00 / 40.00);
						short newYg = (short) Astronomy.FNMUD(MonNakS - SunNakS, 27.00);
						if (newYg == 3 || newYg == 5 || newYg == 8 || newYg == 9 || newYg == 12 || newYg == 19) {
							if (SunRise1 > ntm) {
								ptm = 0.00;
								ntm = 0.00;
							}
							double T_SunRiseHr = TimeIn24hr(SunRise1);
							SunRise1 = dm.getOtherAyanSpeed_Transit();
							if (ptm > 0.00) {
								// Each start and each end takes its own key from newYoga, so a day
								// in this branch can add up to four entries across the maps.
								hDayArr.put(newYoga, Tdt);
								// Offset in days becomes hours added to the sunrise clock hour.
								// For example, 0.25 days past the base with sunrise at 6.0 gives
								// 12.0.
								ptm = (ptm - SunRise1) * 24 + T_SunRiseHr;
								hYStart.put(newYoga, ptm);
								hYStartDay.put(newYoga, Day);
								newYoga++;
							}
							if (ntm > 0.00) {
								hDayArr.put(newYoga, Tdt);
								hYEnding.put(newYoga, (ntm - SunRise1) * 24 + T_SunRiseHr);
								hYEndingDay.put(newYoga, Day);
								newYoga++;
							}

							ntm = NextSR;
							T_Moon = CalculateTransit(SunRise1, MonNakS * 40.0F / 3.0F, (short) 2, (short) 1);
							if (T_Moon < ntm && T_Moon > SunRise1)
								ptm = T_Moon;
							SunDeg = Ast.CalcDegreePanchang((byte) 1, SunRise1);
							T_Sun = CalculateTransit(SunRise1,
									((short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00) + 1) * 40.0F / 3.0F,
									(short) 1, (short) 1);
							if (ptm < T_Sun && NextSR > T_Sun)
								ptm = T_Sun;
						}
					}
				}
				else
				{
					SunDeg = Ast.CalcDegreePanchang((byte) 1, NextSR);
					MonDeg = Ast.CalcDegreePanchang((byte) 2, NextSR);
					short SunNakS = (short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00);
					short MonNakS = (short) Math.floor(Astronomy.FNMUD(MonDeg, 360.00) * 3.00 / 40.00);
					short newYg = (short) Astronomy.FNMUD(MonNakS - SunNakS, 27.00);
					if (newYg == 3 || newYg == 5 || newYg == 8 || newYg == 9 || newYg == 12 || newYg == 19)
					{
						ntm = NextSR;
						T_Moon = CalculateTransit(SunRise1, MonNakS * 40.0F / 3.0F, (short) 2, (short) 1);
						if (T_Moon < ntm && T_Moon > SunRise1)
							ptm = T_Moon;
						else
							ptm = SunRise1;
						SunDeg = Ast.CalcDegreePanchang((byte) 1, SunRise1);
						T_Sun = CalculateTransit(SunRise1,
								((short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00) + 1) * 40.0F / 3.0F,
								(short) 1, (short) 1);
						if (ptm < T_Sun && NextSR > T_Sun)
							ptm = T_Sun;
					}
					else if ((SunNakS - SunNakSt + 27) % 27 == 1 && (newYg == 4 || newYg == 6 || newYg == 9
							|| newYg == 10 || newYg == 13 || newYg == 20))
					{
						ntm = CalculateTransit(SunRise1, MonNakS % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
						if (ntm > NextSR)
							ntm = NextSR;

						// These mix one body's sunrise nakshatra with the other's next-sunrise
						// one, to find which body's move brought the yoga into the set.
						short newY = (short) Astronomy.FNMUD(MonNakSt - SunNakS, 27.00);
						short newY1 = (short) Astronomy.FNMUD(MonNakS - SunNakSt, 27.00);
						if (newY == 3 || newY == 5 || newY == 8 || newY == 9 || newY == 12 || newY == 19)
						{
							ptm = SunRise1;
							SunDeg = Ast.CalcDegreePanchang((byte) 1, ptm);
							T_Sun = CalculateTransit(ptm,
									((short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00) + 1) * 40.0F / 3.0F,
									(short) 1, (short) 1);
							if (ptm < T_Sun && NextSR > T_Sun)
								ptm = T_Sun;
						}
						else if (newY1 == 3 || newY1 == 5 || newY1 == 8 || newY1 == 9 || newY1 == 12 || newY1 == 19)
						{
							ptm = SunRise1;
							SunDeg = Ast.CalcDegreePanchang((byte) 1, ptm);
							T_Sun = CalculateTransit(ptm,
									((short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00) + 1) * 40.0F / 3.0F,
									(short) 1, (short) 1);
							if (ntm > T_Sun && NextSR > T_Sun)
								ntm = T_Sun;
						}
						else
						{
							ptm = 0.00;
							ntm = 0.00;
						}
					}
					else if ((SunNakS - SunNakSt + 27) % 27 == 1 && (newYg == 5 || newYg == 7 || newYg == 10
							|| newYg == 11 || newYg == 14 || newYg == 21 || newYg == 2 || newYg == 4 || newYg == 7
							|| newYg == 8 || newYg == 11 || newYg == 18))
					{
						T_Moon = CalculateTransit(SunRise1, MonNakS % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
						if (T_Moon < NextSR && SunRise1 < T_Moon)
							ptm = T_Moon;
						else
							ptm = SunRise1;
						ntm = NextSR;

						short newY = (short) Astronomy.FNMUD(MonNakSt - SunNakS, 27.00);
						short newY1 = (short) Astronomy.FNMUD(MonNakS - SunNakSt, 27.00);
						if (newY == 3 || newY == 5 || newY == 8 || newY == 9 || newY == 12 || newY == 19)
						{
							SunDeg = Ast.CalcDegreePanchang((byte) 1, SunRise1);
							T_Sun = CalculateTransit(SunRise1,
									((short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00) + 1) * 40.0F / 3.0F,
									(short) 1, (short) 1);
							if (ptm < T_Sun && NextSR > T_Sun)
								ptm = T_Sun;
						}
						else if (newY1 == 3 || newY1 == 5 || newY1 == 8 || newY1 == 9 || newY1 == 12 || newY1 == 19)
						{
							SunDeg = Ast.CalcDegreePanchang((byte) 1, SunRise1);
							T_Sun = CalculateTransit(SunRise1,
									((short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00) + 1) * 40.0F / 3.0F,
									(short) 1, (short) 1);
							if (ntm > T_Sun && NextSR > T_Sun)
								ntm = T_Sun;
						}
						else
						{
							ptm = 0.00;
							ntm = 0.00;
						}
					}
					else if ((MonNakS - MonNakSt + 27) % 27 == 2 && (newYg == 4 || newYg == 6 || newYg == 9
							|| newYg == 10 || newYg == 13 || newYg == 20))
					{
						ptm = CalculateTransit(SunRise1, (MonNakSt + 1) % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
						if (!(ptm < NextSR))
							ptm = 0.00;
						ntm = CalculateTransit(SunRise1, MonNakS % 27 * 40.0F / 3.0F, (short) 2, (short) 1);
						if (ntm > NextSR)
							ntm = NextSR;

						short newY = (short) Astronomy.FNMUD(MonNakSt - SunNakS, 27.00);
						short newY1 = (short) Astronomy.FNMUD(MonNakS - SunNakSt, 27.00);
						if (newY == 3 || newY == 5 || newY == 8 || newY == 9 || newY == 12 || newY == 19)
						{
							SunDeg = Ast.CalcDegreePanchang((byte) 1, SunRise1);
							T_Sun = CalculateTransit(SunRise1,
									((short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00) + 1) * 40.0F / 3.0F,
									(short) 1, (short) 1);
							if (ptm < T_Sun && NextSR > T_Sun)
								ptm = T_Sun;
						}
						else if (newY1 == 3 || newY1 == 5 || newY1 == 8 || newY1 == 9 || newY1 == 12 || newY1 == 19)
						{
							SunDeg = Ast.CalcDegreePanchang((byte) 1, SunRise1);
							T_Sun = CalculateTransit(SunRise1,
									((short) Math.floor(Astronomy.FNMUD(SunDeg, 360.00) * 3.00 / 40.00) + 1) * 40.0F / 3.0F,
									(short) 1, (short) 1);
							if (ntm > T_Sun && NextSR > T_Sun)
								ntm = T_Sun;
						}
					}
					else
					{
						ptm = 0.00;
						ntm = 0.00;
					}
				}
				// A start after its end is an empty window and is dropped.
				if (ptm > ntm)
					ptm = ntm = 0;
				// With no start, the end is cleared too, so an end is never recorded alone.
				if (ptm == 0)
					ptm = ntm = 0;
				T_Moon = TimeIn24hr(SunRise1);
				double AyanTransit = dm.getOtherAyanSpeed_Transit();
				if(ptm > 0)
				{
					hDayArr.put(newYoga, Tdt);
					hYStart.put(newYoga, (ptm - AyanTransit) * 24 + T_Moon);
					hYStartDay.put(newYoga, Day);
					newYoga++;
				}
				if(ntm > 0)
				{
					hDayArr.put(newYoga, Tdt);
					hYEnding.put(newYoga, (ntm - AyanTransit) * 24 + T_Moon);
					hYEndingDay.put(newYoga, Day);
					newYoga++;
				}

				Tdt = Ast.GetNewDate(Tdt, 1);
				atsunrise = NextSR;
				Day = (short)((Day + 1) % 7);

			}
		}
		catch (Exception e)
		{
		}
		// Results go to dm even after an exception, keeping whatever was collected up to that
		// point.
		dm.sethDayArr(hDayArr);
		dm.sethYStart(hYStart);
		dm.sethYEnding(hYEnding);
		dm.sethYStartDay(hYStartDay);
		dm.sethYEndingDay(hYEndingDay);
		// Returns the next unused key, which is 2 when nothing was found.
		return newYoga;

	}

    /*
     * Every report method overwrites the fields Day, MonDeg, SunDeg, atsunrise and NextSR as scratch
     * space, so one instance must not run two reports at the same time.
     */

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
                     double yogaStart;//start of the yoga
                     double yogaEnd;//end of the yoga
                     // Pushya is already running at sunrise, so the yoga starts at sunrise and
                     // ends when the Moon reaches 8*40/3 = 106.67 degrees, cut off at the next
                     // sunrise.
                     if(c==7){
                         c+=1;   
                         // The target longitude is a float, so boundaries carry float rounding,
                         // and 8*40/3f is 106.666664.
                         yogaEnd=CalculateTransit(cntSunRise, c*40/(float)3, (short)2, (short)1);
                         if(yogaEnd>NextSR){
                             yogaEnd=NextSR;
                         }
                         yogaStart=cntSunRise;
                     }
                     else
                     {
                         MonDeg = cAstro.CalcDegreePanchang((byte)2,NextSR);                     
                         short c2=(short)(int)Math.floor(Astronomy.FNMUD(MonDeg, 360.0)*3/40); //nakshatra at next sunrise
                         
                         if(c2==7){                         
                             yogaEnd=NextSR;  
                             // Pushya is running at the next sunrise, so the yoga starts when the
                             // Moon enters 7*40/3 = 93.33 degrees and lasts until that sunrise.
                             yogaStart=CalculateTransit(cntSunRise, c2*40/(float)3, (short)2, (short)1);                        
                         }
                         else if(((c2 - c)+27) % 27 ==2 && c2==8){
                             // Pushya began and ended between the two sunrises
                             c+=1;                         
                             // Adding 27 before the modulo keeps the gap positive across the wrap,
                             // so c of 26 and c2 of 1 give (1-26+27)%27 = 2. With c2 of 8, c was 6
                             // and the whole of Pushya, from 93.33 to 106.67 degrees, fell between
                             // the two sunrises.
                             yogaStart=CalculateTransit(cntSunRise, c*40/(float)3, (short)2, (short)1);
                             yogaEnd=CalculateTransit(cntSunRise, (c2%27)*40/(float)3, (short)2, (short)1);   
                         }
                         else {
                             // Zero means no yoga this day, and the checks against zero below then
                             // record nothing.
                             yogaStart=0;
                             yogaEnd=0; 
                         }
                     }

                     double BTM = TimeIn24hr(cntSunRise);
                     double otherAyanSpeed_Transit = dObj.getOtherAyanSpeed_Transit();
                     
                     // Start and end each take their own key, so one day can add two entries, both
                     // carrying the same date in hDayArr2.
                     if(yogaStart>0){
                        hDayArr2.put(i, cDate);
                        // Transit times are day counts, and the difference is multiplied by 24 to
                        // give hours added to the sunrise time.
                        hYStart2.put(i, BTM + (yogaStart-otherAyanSpeed_Transit)*24);
                        hYStartDay2.put(i, Day);
                        i=i+1;
                     }
                     
                     if(yogaEnd>0){
                        hDayArr2.put(i, cDate);
                        hYEnding2.put(i, BTM + (yogaEnd-otherAyanSpeed_Transit)*24); 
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
                    double yogaStart;//start of the yoga
                    double yogaEnd;//end of the yoga
                    if(c==7){
                        c+=1;   
                        yogaEnd=CalculateTransit(cntSunRise, c*40/(float)3, (short)2, (short)1);
                        if(yogaEnd>NextSR){
                            yogaEnd=NextSR;
                        }
                        yogaStart=cntSunRise;
                    }
                    else
                    {
                        MonDeg = cAstro.CalcDegreePanchang((byte)2,NextSR);                     
                        short c2=(short)(int)Math.floor(Astronomy.FNMUD(MonDeg, 360.0)*3/40); //nakshatra at next sunrise
                        
                        if(c2==7){                         
                            yogaEnd=NextSR;  
                            yogaStart=CalculateTransit(cntSunRise, c2*40/(float)3, (short)2, (short)1);                        
                        }
                        else if(((c2 - c)+27) % 27 ==2 && c2==8){
                            // Pushya began and ended between the two sunrises
                            c+=1;                         
                            yogaStart=CalculateTransit(cntSunRise, c*40/(float)3, (short)2, (short)1);
                            yogaEnd=CalculateTransit(cntSunRise, (c2%27)*40/(float)3, (short)2, (short)1);   
                        }
                        else {
                            yogaStart=0;
                            yogaEnd=0; 
                        }
                    }

                    double BTM = TimeIn24hr(cntSunRise);
                    double otherAyanSpeed_Transit = dObj.getOtherAyanSpeed_Transit();
                    
                    if(yogaStart>0){
                       hDayArr2.put(i, cDate);
                       hYStart2.put(i, BTM + (yogaStart-otherAyanSpeed_Transit)*24);
                       hYStartDay2.put(i, Day);
                       i=i+1;
                    }
                    
                    if(yogaEnd>0){
                       hDayArr2.put(i, cDate);
                       hYEnding2.put(i, BTM + (yogaEnd-otherAyanSpeed_Transit)*24); 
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
                double sunRise=this.atsunrise;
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
                    
                    double yogaStart;//start of the yoga
                    double yogaEnd;//end of the yoga
                    // Tithi 3, 8 or 13 within the paksha is running at sunrise. It ends when the
                    // elongation reaches the next 12-degree step, so c2 of 3 in paksha 0 ends at
                    // (4+0)*12 = 48 degrees, cut off at the next sunrise.
                    if(c2==3 || c2== 8 || c2== 13){
                        c2+=1;                         
                        yogaEnd=CalculateTransit(sunRise, (c2 + cj*15) *12, (short)3, (short)1);
                        if(yogaEnd>NextSR){
                             yogaEnd=NextSR;
                        }
                        yogaStart=sunRise;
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
                            yogaStart=CalculateTransit(sunRise, (cx + cjNext*15) *12, (short)3, (short)1);
                            // The negated comparison turns NaN as well as zero or negative values
                            // into 0, so no start entry is written for them.
                            if(!(0<yogaStart)){
                                yogaStart=0;
                            }
                            yogaEnd=NextSR;
                        }
                        else if(cx-c2==2 && (c2==2 || c2==7 || c2==12)){
                            // the tithi began and ended between the two sunrises
                            c2+=1;
                            // The gap is taken without wrapping, so c2 of 2, 7 or 12 must be
                            // followed by cx of 4, 9 or 14 at the next sunrise. The end is
                            // searched from the computed start rather than from sunrise.
                            yogaStart=CalculateTransit(sunRise, (c2 + cj*15) *12, (short)3, (short)1);
                            yogaEnd=CalculateTransit(yogaStart, (cx + cjNext*15) *12, (short)3, (short)1);
                        }
                        else {
                            yogaStart=0;                            
                            yogaEnd=0; 
                        }
                    }
                     
                     double BTM = TimeIn24hr(sunRise); 
                     double otherAyanSpeed_Transit = dObj.getOtherAyanSpeed_Transit();
                     if(yogaStart>0){
                        hDayArr2.put(i, cDate);
                        hYStart2.put(i, BTM + (yogaStart-otherAyanSpeed_Transit)*24);                        
                        hYStartDay2.put(i, Day);
                        i=i+1;
                     }
                     
                     if(yogaEnd>0){                        
                        hDayArr2.put(i, cDate);
                        hYEnding2.put(i, BTM + (yogaEnd-otherAyanSpeed_Transit)*24); 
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
                double sunRise=this.atsunrise;
                double tmpDay=this.atsunrise+GlobalFunction.ActiveSet.dZone/360.0-1.0; 
                Day=(short)(int)Astronomy.FNMUD(tmpDay, 7.0);
                
                // Unlike the other reports, every weekday is tested, so NextSR is computed on
                // every pass.
                NextSR= cAstro.SunRise(this.atsunrise+1.5);
                MonDeg = cAstro.CalcDegreePanchang((byte)2,this.atsunrise);
                int c=(short)(int)Math.floor(Astronomy.FNMUD(MonDeg, 360.0)*3/40); //nakshatra
                double yogaStart;//start of the yoga
                double yogaEnd;//end of the yoga
                // each weekday has its own nakshatra for this yoga
                if((Day==0&&c==26)||((Day==1&&c==12))||((Day==2&&c==7))||((Day==3&&c==3))||((Day==4&&c==14))||((Day==5&&c==11))||((Day==6&&c==18))){
                        // The weekday pairs are Sunday 26, Monday 12, Tuesday 7, Wednesday 3,
                        // Thursday 14, Friday 11 and Saturday 18. Sunday's end target here is
                        // 27*40/3 = 360 degrees.
                        c+=1;
                        yogaEnd=CalculateTransit(sunRise, c*40/(float)3, (short)2, (short)1);
                        if(yogaEnd>NextSR){
                            yogaEnd=NextSR;
                        }
                        yogaStart=sunRise;                        
                }
                else
                {
                     MonDeg=cAstro.CalcDegreePanchang((byte)2,NextSR);
                     short c2=(short)(int)Math.floor(Astronomy.FNMUD(MonDeg, 360.0)*3/40); //nakshatra at next sunrise
                     
                     if((Day==0&&c2==26)||((Day==1&&c2==12))||((Day==2&&c2==7))||((Day==3&&c2==3))||((Day==4&&c2==14))||((Day==5&&c2==11))||((Day==6&&c2==18))){
                         yogaEnd=NextSR;  
                         yogaStart=CalculateTransit(sunRise, c2*40/(float)3, (short)2, (short)1);                        
                     }
                     else if(((c2 - c)+27) % 27 ==2 && (( Day ==0 &&c2==0 ) || (Day ==1 && c2==13 ) || ( Day ==2 && c2==8) || (Day ==3 &&c2==4) || (Day ==4 &&c2==15) ||(Day == 5 && c2==12 )|| ( Day ==6 && c2==19))){
                         // the nakshatra began and ended between the two sunrises
                         c+=1;
                         // The required c2 is each weekday's nakshatra plus one, with Sunday's 26
                         // wrapping to 0, and c is then two behind, so the whole weekday nakshatra
                         // lies between the sunrises. For c2 of 0 the end target is 0 degrees.
                         yogaStart=CalculateTransit(sunRise, c*40/(float)3, (short)2, (short)1);
                         yogaEnd=CalculateTransit(sunRise, (c2%27)*40/(float)3, (short)2, (short)1);                                                       
                     }
                     else {
                        yogaStart=0;
                        yogaEnd=0;                       
                    }
                 }
                 double BTM = TimeIn24hr(sunRise); 
                 double otherAyanSpeed_Transit = dObj.getOtherAyanSpeed_Transit();
                 if(yogaStart>0){
                    hDayArr2.put(i, cDate);
                    hYStart2.put(i,BTM + (yogaStart-otherAyanSpeed_Transit)*24);  
                    hYStartDay2.put(i, Day);
                    i=i+1;
                 }
                 
                 if(yogaEnd>0){
                    hDayArr2.put(i, cDate);
                    hYEnding2.put(i,BTM + (yogaEnd-otherAyanSpeed_Transit)*24); 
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

    /*
     * Scans a period one sunrise-to-sunrise day at a time and records when each yoga starts and ends.
     * Results go to the setters of a new Dummy. The public SunDeg and MonDeg fields keep the last
     * degrees computed, which may belong to the following sunrise.
     */

	/**
	 * Mrityu yoga depends on the weekday and the tithi within the paksha. The return value is one
	 * past the last key used, so the number of entries is the return value minus 2.
	 */
	public int CallMrityuYogaReport(DtType DtStart,int Length,Hashtable hDayArr,Hashtable hStart,Hashtable hEnding,Hashtable hStartDay,Hashtable hEndingDay) {
	int Counter=0;
	DtType Dt2=DtStart;
	double atsr,d1,sun24HrTime,Trans,baseTime;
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
	      baseTime = dummy.getOtherAyanSpeed_Transit();
	      if (Trans>0) {
	    	  hDayArrTemp.put(Counter, Dt2);
		      hStartTemp.put(Counter, (Trans - baseTime) * 24+sun24HrTime);
		      hStartDayTemp.put(Counter, Day);
		      Counter = Counter + 1;
	      }
		if (d1>0) {
			hDayArrTemp.put(Counter, Dt2);
		      hEndingTemp.put(Counter, (d1 - baseTime) * 24+sun24HrTime);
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
	double atsr,d1,sun24HrTime,Trans,baseTime;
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
		      baseTime = dummy.getOtherAyanSpeed_Transit();
		      if (Trans>0) {
		    	  hDayArrTemp.put(Counter, Dt2);
			      hStartTemp.put(Counter, (Trans - baseTime) * 24+sun24HrTime);
			      hStartDayTemp.put(Counter, Day);
			      Counter = Counter + 1;
		      }
			if (d1>0) {
		    	hDayArrTemp.put(Counter, Dt2);
			      hEndingTemp.put(Counter, (d1 - baseTime) * 24+sun24HrTime);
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
	double atsr,d1,sun24HrTime,Trans,baseTime;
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
			      baseTime = dummy.getOtherAyanSpeed_Transit();
			      if (Trans>0) {
			    	  hDayArrTemp.put(Counter, Dt2);
				      hStartTemp.put(Counter, (Trans - baseTime) * 24+sun24HrTime);
				      hStartDayTemp.put(Counter, Day);
				      Counter = Counter + 1;
			      }
				if (d1>0) {
			    	hDayArrTemp.put(Counter, Dt2);
				      hEndingTemp.put(Counter, (d1 - baseTime) * 24+sun24HrTime);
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

    /*
     * Builds yoga reports day by day. Each day is judged between its own sunrise and the next one. The
     * fields keep the values of the last day processed.
     */

	/**
	 * The yoga holds when weekday index d (0..6) meets tithi-in-paksha d+4. Entries are keyed from
	 * 2 upward, and a start and an end on the same day take separate keys. The return value is the
	 * next free key, so the entry count is the return minus 2. It returns 2 when nothing is found
	 * or the period is invalid.
	 */
	public int CallVishYogaReport(DtType dt1,int months,Hashtable hDayArr,Hashtable hYStart,Hashtable hYEnding,Hashtable hYStartDay,Hashtable hYEndingDay)
	{			
		DtType Sdt = dt1;
		DtType Edt;
		Astronomy Panchang = new Astronomy();
		TmType Ttm = new TmType();
		
		Hashtable hLocalDayArr = new Hashtable();
		Hashtable hLocalYStart = new Hashtable();
		Hashtable hLocalYEnding = new Hashtable();
		Hashtable hLocalYStartDay = new Hashtable();
		Hashtable hLocalYEndingDay = new Hashtable();
		
		Dummy d = new Dummy();
		int Listcount=2; 
		double SUNRS=0;	
		int j=0;
		double TM1=0,TM2=0,BaseTm=0.0; 
		short MonRashi;
		DtType Tmpdt;
		int noOfDays=0;
			try
			{
				Tmpdt = new DtType(Sdt.Year,Sdt.Month,Sdt.Day);
				
				Edt = Tmpdt.AddMonths(months);
				// The +1 makes the end date count as a day too.
				noOfDays = Edt.Subtract(Tmpdt) +1;				
				
				// These globals stay changed after this method returns.
				GlobalFunction.ActiveSet.OptSunRise=false;
				GlobalFunction.Lmt1=10964;
				
					// Each date's sunrise is looked up from 12:00 of that date.
					Ttm.Hour=12;
				  Ttm.Minute=0;
					Ttm.Second=0;
	  
			}
			catch(Exception ExEnginePanchang)
			{
				// without a valid period no day is calculated
				noOfDays = 0;
			}
			
			Listcount = 2;			
			
			for (int i=0; i< noOfDays; i++)
			{
					
				try
				{
					atsunrise = Panchang.SunRise(Panchang.Days(Sdt,Ttm));
					
					SUNRS = atsunrise;										
					// Day must stay in 0..6, because the match conditions below list only those
					// values.
					Day = (short)(int)Astronomy.FNMUD((atsunrise + GlobalFunction.ActiveSet.dZone/360.0 - 1),7);
		
					NextSR = Panchang.SunRise(atsunrise +1.5);							
					SunDeg = Panchang.CalcDegreePanchang((byte)1,atsunrise);
					MonDeg = Panchang.CalcDegreePanchang((byte)2,atsunrise);
	
					// Elongation / 12 gives the tithi 0..29, which is split into paksha (0 or 1)
					// and tithi 0..14. For example, 200° gives 16, which is paksha 1, tithi 1.
					short mondeg1 = (short)(int)Math.floor((Astronomy.FNMUD((MonDeg - SunDeg),360)/12));
					MonRashi = (short)(mondeg1/15);
					mondeg1 = (short)(mondeg1 % 15);
	
					
					if ((Day ==0&&mondeg1==4) || (Day ==1&&mondeg1==5) ||	(Day ==2&&mondeg1==6) || (Day ==3&&mondeg1==7) || (Day ==4&&mondeg1==8) ||	(Day ==5&&mondeg1==9) || (Day ==6&&mondeg1==10))
					{
						// yoga runs at sunrise: it starts at sunrise and ends at the next tithi transit
						j = (mondeg1+ MonRashi*15 + 1)*12;						
						BaseTm =SUNRS;
						TM1 = SUNRS;
						// The target elongation is the end of the current tithi. Tithi 4 in paksha
						// 1 gives (4+1+15)*12 = 240°.
						TM2 = CalculateTransit(BaseTm, j, (short)3, (short)1);		
						
						// The end is capped at the next sunrise, so nothing past this day's window
						// is reported.
						if (TM2> NextSR)
						{
							TM2 = NextSR;
						}						
					}					
					else
					{
						SunDeg = Panchang.CalcDegreePanchang((byte)1,NextSR);						
						MonDeg = Panchang.CalcDegreePanchang((byte)2,NextSR);
									
						short mondeg2 = (short)(int)Math.floor((Astronomy.FNMUD((MonDeg - SunDeg),360)/12));
						short MonRashi1 = (short)(mondeg2/15);
						mondeg2= (short)(mondeg2 % 15);							
						
						if ((Day ==0&&mondeg2==4) || (Day ==1&&mondeg2==5) ||	(Day ==2&&mondeg2==6) || (Day ==3&&mondeg2==7) || (Day ==4&&mondeg2==8) ||	(Day ==5&&mondeg2==9) || (Day ==6&&mondeg2==10))
						{
							// yoga runs at the next sunrise: it starts at the transit and lasts up to the next sunrise
							j = (mondeg2+ MonRashi1*15)*12 ;							
							BaseTm =SUNRS ;
							TM1 = CalculateTransit(BaseTm, j, (short)3, (short)1);								
									
							// A non-positive transit counts as none, and only positive times are
							// stored below.
							if (!(0 < TM1))
							{
								TM1=0;
							}
							TM2=NextSR ;								
						}
						else
						{
							// A gap of exactly 2 means the tithi in between began and ended
							// between the two sunrises. The gap is taken on within-paksha indices.
							if (mondeg2- mondeg1== 2 && ((Day ==0&&mondeg1==3) || (Day ==1&&mondeg1==4) ||	(Day ==2&&mondeg1==5) || (Day ==3&&mondeg1==6) || (Day ==4&&mondeg1==7) ||	(Day ==5&&mondeg1==8) || (Day ==6&&mondeg1==9)))
							{
								// yoga lies completely between both sunrises
                                j = (mondeg1+1+ MonRashi*15)*12;									
                                BaseTm = SUNRS ;
                                TM1 = CalculateTransit(BaseTm, j, (short)3, (short)1);
	
								j = (mondeg2+ MonRashi1*15)*12;
								// The second search starts from the first transit, so the end
								// falls after the start.
								BaseTm = TM1 ;
								TM2 = CalculateTransit(BaseTm, j, (short)3, (short)1);
							} 
							else 
							{
								TM1=0;
								TM2=0;
							}
						}
					}
					
					BaseTm = TimeIn24hr(SUNRS);
					
					double AyanSpeed=d.getOtherAyanSpeed_Transit();
					
					if (TM1>0)
					{
						hLocalDayArr.put(Listcount,Sdt);
						// The transit offset in days is scaled by 24 into hours and added to the
						// sunrise clock time.
						hLocalYStart.put(Listcount,(BaseTm+((TM1-AyanSpeed)*24)));
						hLocalYStartDay.put(Listcount,Day);
						Listcount++;
					}
					
	
					if (TM2>0) 
					{
						hLocalDayArr.put(Listcount,Sdt);
                        hLocalYEnding.put(Listcount,(BaseTm+((TM2-AyanSpeed)*24)));
                        hLocalYEndingDay.put(Listcount,Day);
						Listcount++;
					}
					
					Sdt = Panchang.GetNewDate(Sdt,1);
					atsunrise = NextSR;
					Day = (short)((Day+1)%7);
								
				}
				catch(Exception ExEnginePanchang)
				{
					// A failure ends the scan, and the days already processed stay in the tables.
					break;
				}
				
				
			}
			d.sethDayArr(hLocalDayArr);
			d.sethYStart(hLocalYStart);
			d.sethYEnding(hLocalYEnding);
			d.sethYStartDay(hLocalYStartDay);
			d.sethYEndingDay(hLocalYEndingDay);
			
		return Listcount;
	}
	
	/**
	 * This matches the Vish report except that weekday 0 pairs with tithi 11, and with tithi 10 in
	 * the between-sunrises check.
	 */
	public int CallHutashanYogaReport(DtType dt1,int months,Hashtable hDayArr,Hashtable hYStart,Hashtable hYEnding,Hashtable hYStartDay,Hashtable hYEndingDay)
	{
		DtType Sdt = dt1;
		DtType Edt;
		Astronomy Panchang = new Astronomy();
		TmType Ttm = new TmType();
		
		Hashtable hLocalDayArr = new Hashtable();
		Hashtable hLocalYStart = new Hashtable();
		Hashtable hLocalYEnding = new Hashtable();
		Hashtable hLocalYStartDay = new Hashtable();
		Hashtable hLocalYEndingDay = new Hashtable();
		
		// These are set outside the try, so they apply even when the period turns out invalid.
		GlobalFunction.ActiveSet.OptSunRise=false;
		GlobalFunction.Lmt1=10964;
		Ttm.Hour=12;
		Ttm.Minute=0;
		Ttm.Second=0;
		
		Dummy d = new Dummy();
		int Listcount=2; 
		double SUNRS=0;
		int j=0,k=0;
		double TM1=0,TM2=0,BaseTm1=0.0; 
		short MonRashi;
		DtType Tmpdt;
		int noOfDays=0;
		
			try
			{
				Tmpdt = new DtType(Sdt.Year,Sdt.Month,Sdt.Day);
				
				Edt = Tmpdt.AddMonths(months);
				noOfDays = Edt.Subtract(Tmpdt) +1;				
			}
			catch(Exception ExEnginePanchang)
			{
				// without a valid period no day is calculated
				noOfDays = 0;
			}
			
			Listcount = 2;			
			
			for (int i=0; i< noOfDays; i++)
			{
				
					try
					{
						atsunrise = Panchang.SunRise(Panchang.Days(Sdt,Ttm));						
						SUNRS = atsunrise;						
						Day = (short)(int)Astronomy.FNMUD((atsunrise + GlobalFunction.ActiveSet.dZone/360.0 - 1),7);						
						NextSR = Panchang.SunRise(atsunrise +1.5);							
						SunDeg = Panchang.CalcDegreePanchang((byte)1,atsunrise);						
						MonDeg = Panchang.CalcDegreePanchang((byte)2,atsunrise);						
						
						short mondeg1 = (short)(int)Math.floor((Astronomy.FNMUD((MonDeg - SunDeg),360)/12));
						MonRashi = (short)(mondeg1/15);
						mondeg1 = (short)(mondeg1 % 15);
						
						if ((Day ==0&&mondeg1==11) || (Day ==1&&mondeg1==5) ||	(Day ==2&&mondeg1==6) || (Day ==3&&mondeg1==7) || (Day ==4&&mondeg1==8) ||	(Day ==5&&mondeg1==9) || (Day ==6&&mondeg1==10))
						{
							// yoga runs at sunrise: it starts at sunrise and ends at the next tithi transit
							k = mondeg1;

							j = ((k+1)+ MonRashi*15)*12 ;
							BaseTm1 =SUNRS;
							TM1 = SUNRS;
							TM2 = CalculateTransit(BaseTm1,j,(short)3,(short)1);						
							
							if (TM2 > NextSR)
							{
								TM2 = NextSR;
							}
						}
						else
						{
							SunDeg = Panchang.CalcDegreePanchang((byte)1,NextSR);							
							MonDeg = Panchang.CalcDegreePanchang((byte)2,NextSR);
							
							short mondeg2 = (short)(int)Math.floor((Astronomy.FNMUD((MonDeg - SunDeg),360)/12));
							short MonRashi1 = (short)(mondeg2/15);
							mondeg2 = (short)(mondeg2 % 15);
							
							if ((Day ==0&&mondeg2==11) || (Day ==1&&mondeg2==5) ||	(Day ==2&&mondeg2==6) || (Day ==3&&mondeg2==7) || (Day ==4&&mondeg2==8) ||	(Day ==5&&mondeg2==9) || (Day ==6&&mondeg2==10))
							{
								// yoga runs at the next sunrise: it starts at the transit and lasts up to the next sunrise
								j = (mondeg2+ MonRashi1*15)*12 ;
								BaseTm1 =SUNRS ;
								TM1 = CalculateTransit(BaseTm1, j, (short)3, (short)1);							
								
								if (!(0 < TM1))
								{
									TM1=0;
								}
								TM2=NextSR ;								
							}
							else
							{
								if (mondeg2- mondeg1== 2 && ((Day ==0&&mondeg1==10) || (Day ==1&&mondeg1==4) ||	(Day ==2&&mondeg1==5) || (Day ==3&&mondeg1==6) || (Day ==4&&mondeg1==7) ||	(Day ==5&&mondeg1==8) || (Day ==6&&mondeg1==9)))
								{
									// yoga lies completely between both sunrises
									j = (mondeg1+1+ MonRashi*15)*12;
									BaseTm1 = SUNRS ;
									TM1 = CalculateTransit(BaseTm1, j, (short)3, (short)1);
									
									j = (mondeg2+ MonRashi1*15)*12;
									BaseTm1 = TM1 ;
									TM2 = CalculateTransit(BaseTm1, j, (short)3, (short)1);
								} 
								else 
								{
									TM1=0;
									TM2=0;
								}
							}
						}
						
						BaseTm1 = TimeIn24hr(SUNRS);						
						double AyanSpeed=d.getOtherAyanSpeed_Transit();
						
						if (TM1>0)
						{
							hLocalDayArr.put(Listcount,Sdt);
							hLocalYStart.put(Listcount,(BaseTm1+((TM1-AyanSpeed)*24)));
							hLocalYStartDay.put(Listcount,Day);
							Listcount++;
						}
						
						if (TM2>0) 
						{
							hLocalDayArr.put(Listcount,Sdt);
							hLocalYEnding.put(Listcount,(BaseTm1+((TM2-AyanSpeed)*24)));
							hLocalYEndingDay.put(Listcount,Day);
							Listcount++;
						}
						
						Sdt = Panchang.GetNewDate(Sdt,1);
						atsunrise = NextSR;
						Day = (short)((Day+1)%7);			
					}
					catch(Exception ExEnginePanchang)
					{
						break;
					}
			}
            d.sethDayArr(hLocalDayArr);
            d.sethYStart(hLocalYStart);
            d.sethYEnding(hLocalYEnding);
            d.sethYStartDay(hLocalYStartDay);
            d.sethYEndingDay(hLocalYEndingDay);
		
		return Listcount;
	}
	
	/**
	 * The yoga holds when a weekday meets a fixed nakshatra index: 0→9, 1→15, 2→5, 3→18, 4→2, 5→3,
	 * 6→12. Keys and the return value follow the Vish report.
	 */
	public int CallYamghantYogaReport(DtType dt1,int months,Hashtable hDayArr,Hashtable hYStart,Hashtable hYEnding,Hashtable hYStartDay,Hashtable hYEndingDay)
	{	
		DtType Sdt = dt1;
		DtType Edt;
		Astronomy Panchang = new Astronomy();
		TmType Ttm = new TmType();
		
		Hashtable hLocalDayArr = new Hashtable();
		Hashtable hLocalYStart = new Hashtable();
		Hashtable hLocalYEnding = new Hashtable();
		Hashtable hLocalYStartDay = new Hashtable();
		Hashtable hLocalYEndingDay = new Hashtable();
		
		Dummy d = new Dummy();
		int Listcount=2; 
		double SUNRS=0;
		int j=0;
		double TM1=0,TM2=0; 		
		DtType Tmpdt;
		int noOfDays=0; 
		
			try
			{
				Tmpdt = new DtType(Sdt.Year,Sdt.Month,Sdt.Day);
				Edt = Tmpdt.AddMonths(months);
				noOfDays = Edt.Subtract(Tmpdt) +1;				
				
				GlobalFunction.ActiveSet.OptSunRise=false;
				GlobalFunction.Lmt1=10964;
				Ttm.Hour=12;
				Ttm.Minute=0;
				Ttm.Second=0;
	  
			}
			catch(Exception ExEnginePanchang)
			{
				// without a valid period no day is calculated
				noOfDays = 0;
			}
			
			Listcount = 2;			
			
			for (int i=0; i< noOfDays; i++)
			{					
				
					try
					{
						atsunrise = Panchang.SunRise(Panchang.Days(Sdt,Ttm));
						SUNRS = atsunrise;						
						Day = (short)(int)Astronomy.FNMUD((atsunrise + GlobalFunction.ActiveSet.dZone/360.0 - 1),7);
						NextSR = Panchang.SunRise(atsunrise +1.5);							
						MonDeg = Panchang.CalcDegreePanchang((byte)2,atsunrise);
						
						// nakshatra index (0..26) of the moon
						short mondeg1 = (short)(int)Math.floor((Astronomy.FNMUD(MonDeg,360)*3/40));						
						
						// For example, the moon at 130° gives 130*3/40 = 9.75, which is index 9.
						if ((Day ==0&&mondeg1==9) || (Day ==1&&mondeg1==15) ||	(Day ==2&&mondeg1==5) || (Day ==3&&mondeg1==18) || (Day ==4&&mondeg1==2) ||	(Day ==5&&mondeg1==3) || (Day ==6&&mondeg1==12))
						{
								// yoga runs at sunrise: it starts at sunrise and ends at the next nakshatra transit
								j = (mondeg1+1);								
								TM1 = SUNRS;
								// Nakshatra boundaries are moon longitudes j*40/3, searched with
								// mode 2 rather than the tithi mode 3. Index 9 ends at 10*40/3 ≈
								// 133.33°.
								TM2 = CalculateTransit(SUNRS, ((j*40.0F)/3), (short)2, (short)1);
						
								if (TM2> NextSR)
								{
									TM2 = NextSR;
								}
						}
						else
						{
							MonDeg = Panchang.CalcDegreePanchang((byte)2,NextSR);
							short mondeg2 = (short)(int)Math.floor((Astronomy.FNMUD(MonDeg,360)*3/40));
							if ((Day ==0&&mondeg2==9) || (Day ==1&&mondeg2==15) ||	(Day ==2&&mondeg2==5) || (Day ==3&&mondeg2==18) || (Day ==4&&mondeg2==2) ||	(Day ==5&&mondeg2==3) || (Day ==6&&mondeg2==12))
							{
									// yoga runs at the next sunrise: it starts at the transit and lasts up to the next sunrise
									j = mondeg2;									
									// A non-positive TM1 is not reset here; it is simply never
									// stored.
									TM1 = CalculateTransit(SUNRS, ((j*40.0F)/3), (short)2, (short)1);									
									TM2 = NextSR;									
							}							
							else
							{
								// Adding 27 before the modulo keeps the gap non-negative when the
								// index wraps from 26 to 0. The weekday list requires mondeg2 to
								// be one past the target, so the target lay wholly between the
								// sunrises.
								if (((mondeg2 - mondeg1 + 27)%27) == 2 && ((Day ==0&&mondeg2==10) || (Day ==1&&mondeg2==16) ||	(Day ==2&&mondeg2==6) || (Day ==3&&mondeg2==19) || (Day ==4&&mondeg2==3) ||	(Day ==5&&mondeg2==4) || (Day ==6&&mondeg2==13)))
								{
									// yoga lies completely between both sunrises
									j = (mondeg1+1);
									TM1 = CalculateTransit(SUNRS, ((j*40.0F)/3), (short)2, (short)1);
									j = mondeg2;
									TM2 = CalculateTransit(SUNRS,((j%27) *40.0F/3), (short)2, (short)1);
								} 
								else 
								{
									TM1=0;
									TM2=0;
								}
							}
						}
						
						
						double BaseTm = TimeIn24hr(SUNRS);						
						double AyanSpeed=d.getOtherAyanSpeed_Transit();
						
						if (TM1>0)
						{							
							hLocalDayArr.put(Listcount,Sdt);							
							hLocalYStart.put(Listcount,(BaseTm+((TM1-AyanSpeed)*24)));
							
							hLocalYStartDay.put(Listcount,Day);
							Listcount++;
						}
						
	
						if (TM2>0) 
						{
							hLocalDayArr.put(Listcount,Sdt);
							hLocalYEnding.put(Listcount,(BaseTm+((TM2-AyanSpeed)*24)));
							hLocalYEndingDay.put(Listcount,Day);
							Listcount++;
						}
						
						Sdt = Panchang.GetNewDate(Sdt,1);
						atsunrise = NextSR;
						Day = (short)((Day+1)%7);
									
					}
					catch(Exception ExEnginePanchang)
					{
						break;
					}
			}
			d.sethDayArr(hLocalDayArr);
			d.sethYStart(hLocalYStart);
			d.sethYEnding(hLocalYEnding);
			d.sethYStartDay(hLocalYStartDay);
			d.sethYEndingDay(hLocalYEndingDay);
	
		return Listcount;
	}		

    public int CallSiddhiNakshatraYogaReport(DtType fromdt,int months,Hashtable hashOfInd,
                                             Hashtable hashOfTRange,Hashtable hashOfDescnOfTimeRange,
                                             Hashtable hashOfFromDay,Hashtable hashOfToDay) {
        DtType SelDate = fromdt;
        TmType c=new TmType();
        Dummy fhDummyObj = new Dummy();
        Hashtable lDt1= new Hashtable();
        Hashtable FH_Y_Start= new Hashtable();
        Hashtable FH_Y_Ending = new Hashtable();
        Hashtable FH_Y_StartDay= new Hashtable();
        Hashtable FH_Y_EndingDay= new Hashtable();
        Astronomy Astro= new Astronomy();
        int lInd = 2;
        try
        {
        DtType StartDate = new DtType(fromdt.Year,fromdt.Month,fromdt.Day);
        // Both ends of the range are counted, so a one-month range from the 1st of a 31-day month
        // gives 31 + 1 = 32 days.
        int numDays = StartDate.AddMonths(months).Subtract(StartDate) + 1;

        // These globals stay changed after the method returns and affect every later calculation
        // that reads them.
        GlobalFunction.ActiveSet.OptSunRise = false;
        GlobalFunction.Lmt1 = 10964F;
        // Noon is the time of day passed with each date when finding that day's sunrise.
        c.Hour=12;
        c.Minute=0;
        c.Second=0;
        lInd=2;

        for (int tDt=0;tDt<numDays;tDt++)
        {
            atsunrise = Astro.SunRise(Astro.Days(SelDate,c));
            // The weekday comes from the sunrise day value shifted by the zone in degrees (/360
            // gives days). The same formula is used in CallPanchDetailsForAppInTable.
            double dd = atsunrise + (GlobalFunction.ActiveSet.dZone / 360.0)
                    - 1;
            Day = (short) Astronomy.FNMUD(dd, 7);
            // NextSR ends this day's window. Every end time is capped at it or taken from it.
            NextSR = Astro.SunRise(atsunrise + 1.5F);
            {
                double f;
                double lDur;
                int cntr;
                short tmp;

                MonDeg = Astro.CalcDegreePanchang((byte) 2, atsunrise);

                // nakshatra index (0..26) of the moon at sunrise
                cntr = (short) (Math.floor(Astronomy.FNMUD(MonDeg, 360) * 3 / 40));
                if (!(Day == 0 && cntr == 18 || Day == 1 && cntr == 21
                        || Day == 2 && cntr == 25 || Day == 3 && cntr == 2
                        || Day == 4 && cntr == 6 || Day == 5 && cntr == 10
                        || Day == 6 && cntr == 14))

                {
                    // There is no match at sunrise, so the nakshatra at the next sunrise is tried.
                    // A match there runs from the moon's entry into it until NextSR.
                    MonDeg = Astro.CalcDegreePanchang((byte) 2, NextSR);
                    tmp = (short) (Math.floor(Astronomy.FNMUD(MonDeg, 360) * 3 / 40));
                    if (!(Day == 0 && tmp == 18 || Day == 1 && tmp == 21
                            || Day == 2 && tmp == 25 || Day == 3 && tmp == 2
                            || Day == 4 && tmp == 6 || Day == 5 && tmp == 10
                            || Day == 6 && tmp == 14))

                    {
                        //Multiskevadh
                        if (((tmp - cntr) + 27) % 27 == 2
                                && (Day == 0 && tmp == 19 || Day == 1
                                        && tmp == 22 || Day == 2 && tmp == 26
                                        || Day == 3 && tmp == 3 || Day == 4
                                        && tmp == 7 || Day == 5 && tmp == 11 || Day == 6
                                        && tmp == 15))

                        {
                            // The index is raised to the nakshatra's end boundary. Each nakshatra
                            // spans 40/3 degrees, so index 7 ends at 8 * 40/3 = 106.67 degrees.
                            cntr++;
                            f = CalculateTransit(atsunrise, cntr
                                    * 40.0F / 3.0F, (short) 2, (short) 1);
                            lDur = CalculateTransit(atsunrise, tmp % 27
                                    * 40.0F / 3.0F, (short) 2, (short) 1);
                        }
                        else
                        {
                            f = 0.0;
                            lDur = 0.0;
                        }
                    }
                    else
                    {
                        lDur = NextSR;
                        f = CalculateTransit(atsunrise, tmp * 40.0F / 3,
                                (short) 2, (short) 1);
                    }
                }
                else
                {
                    // The pair matched at sunrise, so the window opens at sunrise and closes when
                    // the moon leaves that nakshatra, or at NextSR if that comes first.
                    cntr++;
                    lDur = CalculateTransit(atsunrise, cntr * 40.0F / 3,
                            (short) 2, (short) 1);
                    if (lDur > NextSR)
                        lDur = NextSR;
                    f = atsunrise;
                }
                double p = TimeIn24hr(atsunrise);

                double dAyanSpeed=fhDummyObj.getOtherAyanSpeed_Transit();

                // A zero start or end means no window for the day, and nothing is stored for it.
                if (f > 0)
                {
                    // lDt1 shares the counter with both time tables, so a start and an end from
                    // the same day get consecutive keys. FH_Y_Start and FH_Y_Ending never share a
                    // key.
                    lDt1.put(lInd,SelDate);
                    // A day offset times 24 gives hours added to the sunrise clock time p. For
                    // example, 0.25 day adds 6 hours.
                    FH_Y_Start.put(lInd, p + (f - dAyanSpeed) * 24);
                    FH_Y_StartDay.put(lInd,Day);
                    lInd++;

                }
                if (lDur > 0)
                {
                    lDt1.put(lInd, SelDate);
                    FH_Y_Ending.put(lInd,p + (lDur-dAyanSpeed) * 24);
                    FH_Y_EndingDay.put(lInd,Day);
                    lInd++;

                }
            }
            SelDate = Astro.GetNewDate(SelDate, 1);
            atsunrise = NextSR;
            Day = (short) ((Day + 1) % 7);
        }
        }
         catch(Exception e){}
        // Entries collected before an exception are still handed over here. The return value is
        // one past the last key used, so it is 2 when nothing was found.
        fhDummyObj.sethDayArr(lDt1);
        fhDummyObj.sethYStart(FH_Y_Start);
        fhDummyObj.sethYEnding(FH_Y_Ending);
        fhDummyObj.sethYStartDay(FH_Y_StartDay);
        fhDummyObj.sethYEndingDay(FH_Y_EndingDay);
        return lInd;
    }
    public void CallPanchDetailsForAppInTable(String Rdob, String Rtob,String Rlat,String Rlong,String Rzone,double RTCor,
                                              String Ropt_Ayanamsa){
        Dummy  fhDummyObj=new Dummy ();
        Hashtable lDt1= new Hashtable();
        Astronomy Astro= new Astronomy();
        String lStr="";
        String lStrTmp= "";
        double lDiisu = 0;

        GlobalFunction.Lmt = 12964;
        // This gives Lmt1 = 12964 - 2000 = 10964, the same value CallSiddhiNakshatraYogaReport
        // sets.
        GlobalFunction.Lmt1 = GlobalFunction.Lmt - 2000;

        Integer lCalNone = 0;
        GlobalFunction.OptAyanamsaName = Ropt_Ayanamsa.charAt(0);

    GlobalFunction.OptAyanamsaIndex = Astro.GetAyanamsaIndex(GlobalFunction.OptAyanamsaName);
        SetClass LocActiveSet =new SetClass();
        LocActiveSet.DOB.StrToDtType(Rdob);
        LocActiveSet.TOB.StrToTmType(Rtob);
        LocActiveSet.Latitude.StrToLatLongType(Rlat);
        LocActiveSet.Longitude.StrToLatLongType(Rlong);
        LocActiveSet.Zone.StrToLatLongType(Rzone);
        LocActiveSet.TCor=RTCor;
        GlobalFunction.ActiveSet=null;
        // The new set replaces the shared one, so every later calculation uses these inputs.
        GlobalFunction.ActiveSet=LocActiveSet;
        double v=Astro.SunRise(Astro.Days(GlobalFunction.ActiveSet.DOB,GlobalFunction.ActiveSet.TOB));
        // The birth time is replaced by that day's sunrise, so all following values are for
        // sunrise.
        LocActiveSet.TOB.NumToTimeType(v);
        Astro.SetAstroData();
        double atsunrise,nextsr;
        GlobalFunction.OptCalculationMode = false;
        atsunrise = v;
        nextsr = Astro.SunRise(atsunrise+1.5F);
        double lSunSet=Astro.SunSet(atsunrise);
        double ChkSunSet=Astro.TimeNum(lSunSet);
        double ChkSunRise=Astro.TimeNum(atsunrise);
        double l1 =0;
        GlobalFunction.OptAyanamsaName = 'Z';
        GlobalFunction.OptAyanamsaIndex = Astro.GetAyanamsaIndex(GlobalFunction.OptAyanamsaName);

        Integer lRow1 = 1;
        // The sun degree plus 90 is wrapped back below 360. For example, 300 becomes 390, then 30.
        double lDeg =      Astronomy. FNMUD(Astro.CalcDegreePanchang((byte)1, atsunrise), 360) + 90;

        lDiisu = Astronomy.FNMUD(lDeg, 360);
        l1 = Astronomy.FNMUD(lDeg, 360);
        GlobalFunction.OptAyanamsaName = Ropt_Ayanamsa.charAt(0);
        GlobalFunction.OptAyanamsaIndex = Astro.GetAyanamsaIndex(GlobalFunction.OptAyanamsaName);
        double lWeekDay = Astronomy.FNMUD(atsunrise + (GlobalFunction.ActiveSet.dZone / 360.0) -1  ,  7);

        Astro.GetMoon(GlobalFunction.ActiveSet.Latitude, GlobalFunction.ActiveSet.Longitude,
                GlobalFunction.ActiveSet.DOB,"","");

        String cDegree  = fhDummyObj.getCDegree();
        String nGood    = fhDummyObj.getnGood();
        double lSunDeg  = Astronomy.FNMUD(Astro.CalcDegreePanchang((byte)1, atsunrise),360);
        Integer lRow2 = 2;
        double lPlnDeg  = Astronomy.FNMUD(Astro.CalcDegreePanchang((byte)2, atsunrise),360);
        TmType lTim= new TmType();

        Hashtable lTabInd = new Hashtable();
        Hashtable lTabLevel = new Hashtable();
        Hashtable lTabGroup = new Hashtable();
        Hashtable lTabField = new Hashtable();
        Hashtable lTabValue = new Hashtable();
        Hashtable lTabCal = new Hashtable();
        double lPlnDegSunrise[] = new double[0];
        lStrTmp = lStr + "{";
        String[] lCalNames = {"National", "Punjabi", "Bengali", "Tamil", "Kerala", "Nepali", "Chaitradi", "Kartikadi"};
        byte lCalMode = 7;
        try
        {
            GlobalFunction.OptCalanderMode = lCalMode;
            // The first pass gets an empty degree array. The second pass reuses this pass's
            // degrees.
            CallPanchangCalc(GlobalFunction.ActiveSet.DOB, lPlnDegSunrise);
            double[] lPlnDegCal = fhDummyObj.getlPlnDeg();
            CallAfterCalanderChange(GlobalFunction.ActiveSet.DOB, 0, 0, 0, 0, 0, 0);
            int lPaksh = fhDummyObj.getCalendarPaksh();
            int lTithi = fhDummyObj.getCalendarTithi();
            int lSamvat = fhDummyObj.getCalendarSamvat();
            int lSaka = fhDummyObj.getCalendarSaka();
            int lMah = fhDummyObj.getCalendarMah();
            int lAdhik = fhDummyObj.getCalendarAdhik();
            lTabInd.put(lRow1, lRow1);
            lTabLevel.put(lRow1, lRow1);
            lTabGroup.put(lRow1, "Calendar");
            lTabField.put(lRow1, "Name");
            lTabValue.put(lRow1, 7);
            lTabCal.put(lRow1, "");
            lTabInd.put(lRow2, lRow2);
            lTabLevel.put(lRow2, lRow2);
            lTabGroup.put(lRow2, "Calendar");
            lTabField.put(lRow2, "Samvat");
            lTabValue.put(lRow2, lSamvat);
            lTabCal.put(lRow2, 7);

            // second pass with calendar mode 6, seeded with the results of mode 7
            GlobalFunction.OptCalanderMode = (byte) 6;
            CallPanchangCalc(GlobalFunction.ActiveSet.DOB, lPlnDegCal);
            fhDummyObj.getlPlnDeg();
            CallAfterCalanderChange(GlobalFunction.ActiveSet.DOB, lPaksh, lTithi, lSamvat,
                    lSaka, lMah, lAdhik);
            fhDummyObj.getCalendarPaksh();
            fhDummyObj.getCalendarTithi();
            int lSamvat1 = fhDummyObj.getCalendarSamvat();
            int lSaka1 = fhDummyObj.getCalendarSaka();
            fhDummyObj.getCalendarMah();
            fhDummyObj.getCalendarAdhik();
            // Rows 3 to 6 continue the numbering of rows 1 and 2. Level 1 marks a name row and
            // level 2 a value row.
            lTabInd.put(3, 3);
            lTabLevel.put(3, lRow1);
            lTabGroup.put(3, "Calendar");
            lTabField.put(3, "Name");
            lTabValue.put(3, 6);
            lTabCal.put(3, "");
            lTabInd.put(4, 4);
            lTabLevel.put(4, lRow2);
            lTabGroup.put(4, "Calendar");
            lTabField.put(4, "Samvat");
            lTabValue.put(4, lSamvat1);
            lTabCal.put(4, 6);
            lTabInd.put(5, 5);
            lTabLevel.put(5, lRow1);
            lTabGroup.put(5, "Calendar");
            lTabField.put(5, "Name");
            lTabValue.put(5, lCalNone);
            lTabCal.put(5, "");
            lTabInd.put(6, 6);
            lTabLevel.put(6, lRow2);
            lTabGroup.put(6, "Calendar");
            lTabField.put(6, "Saka");
            lTabValue.put(6, lSaka1);
            lTabCal.put(6, lCalNone);

            DtType ToDate = new DtType();
            // The end date is two days after the date of birth, copied field by field into ToDate.
            DtType TmpDate = new DtType(GlobalFunction.ActiveSet.DOB.Year, GlobalFunction.ActiveSet.DOB.Month,
                    GlobalFunction.ActiveSet.DOB.Day).AddDays(2);
            ToDate.Day = TmpDate.Day;
            ToDate.Month = TmpDate.Month;
            ToDate.Year = TmpDate.Year;
            FillBinaryData(GlobalFunction.ActiveSet.DOB, ToDate);
        }
        catch(Exception e){}
    }
}
