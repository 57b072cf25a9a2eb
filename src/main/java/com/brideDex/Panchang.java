package com.brideDex;
import java.util.ArrayList;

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
    private int CalendarAdhik;
    private int CalendarMah;
    private int CalendarPaksh;
    private int CalendarSaka;
    private int CalendarSamvat;
    private int CalendarTithi;
    public ArrayList<ArrayList<String>> DTBinaryFile;
    ArrayList<ArrayList<String>> DTSubEvents;
    short Day;
    short KaranAtBirth;
    short KaranAtSunRise;
    short KaranAtSunRise1;
    short KartikMah;
    short KartikPaksh;
    int KartikSaka;
    int KartikSamvat;
    short Mah;
    private int MahMaxDays;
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
    private double X;
    short YogaAtBirth;
    short YogaAtSunRise;
    double atsunrise;
    public ArrayList<ArrayList<String>> dtTransitData;
    double NextSR = 0.0;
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
    private int TithiAdhik = 0;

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
                Day = 6 + 1;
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
        double atinty1 = 0.0;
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
                        atinty1 = degree - Astronomy.FNMUD(MonDeg - SunDeg, 360);
                        Rt = Astronomy.FNMUD(atinty1, 360);
                    } else { //'other loops
                        // Later steps use a signed correction wrapped to -180..180, so an
                        // overshoot is pulled back.
                        atinty1 = degree - Astronomy.FNMUD(MonDeg - SunDeg, 360);
                        if (atinty1 > 180) {
                            atinty1 = atinty1 - 360;
                        } else if (atinty1 < -180) {
                            atinty1 = atinty1 + 360;
                        }
                        Rt = atinty1 * degRate;
                    }
                } else if (type == 4) // transit for yoga
                {
                    if (iCount < 2) { //for first loop:
                        atinty1 = degree - Astronomy.FNMUD(MonDeg + SunDeg, 360);
                        Rt = Astronomy.FNMUD(atinty1, 360);
                    } else { //'other loops
                        atinty1 = degree - Astronomy.FNMUD(MonDeg + SunDeg, 360);
                        if (atinty1 > 180) {
                            atinty1 = atinty1 - 360;
                        } else if (atinty1 < -180) {
                            atinty1 = atinty1 + 360;
                        }
                        Rt = atinty1 * degRate;
                    }
                } else if (type == 2) // transit for moon
                {
                    if (iCount < 2) { //for first loop:
                        atinty1 = degree - MonDeg;
                        Rt = Astronomy.FNMUD(atinty1, 360);
                    } else {
                        atinty1 = degree - MonDeg;
                        if (atinty1 > 180) {
                            atinty1 = atinty1 - 360;
                        } else if (atinty1 < -180) {
                            atinty1 = atinty1 + 360;
                        }
                        Rt = atinty1 * degRate;
                    }
                } else if (type == 1) // transit for sun
                {
                    if (iCount < 2) { //for first loop:
                        atinty1 = degree - SunDeg;
                        Rt = Astronomy.FNMUD(atinty1, 360);
                    } else {
                        atinty1 = degree - SunDeg;
                        if (atinty1 > 180) {
                            atinty1 = atinty1 - 360;
                        } else if (atinty1 < -180) {
                            atinty1 = atinty1 + 360;
                        }
                        Rt = atinty1 * degRate;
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
}
