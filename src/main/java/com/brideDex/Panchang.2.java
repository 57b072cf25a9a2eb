package com.brideDex;
import java.util.Hashtable;

/**
 * Report builder for daily almanac tables. The instance fields are scratch state that every day of
 * a loop overwrites. TithiEnding is static, so all instances share it. The report methods leave
 * GlobalFunction.ActiveSet.OptSunRise false and GlobalFunction.Lmt1 at 10964 after they return.
 */
public class Panchang
{
    public double SunDeg;
    public double MonDeg;
    double NextSR = 0.0D;
    short TithiAtSunRise;
    short Paksh;
    short Mah;
    int Saka;
    short Day;
    int Samvat;
    static double TithiEnding = 0.0D;
    TmType bakTOB = new TmType();
    short Adhik;
    double atsunrise;
    int KartikSamvat;
    int KartikSaka;
    short KartikMah;
    short KartikPaksh;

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
        TmType TOBTOB = new TmType();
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

            TOBTOB.Hour = 12;
            TOBTOB.Minute = 0;
            TOBTOB.Second = 0;

            String tIDONE = "";
            String tIDTWO = "";
            for (int x = 0; x < iNumDays; x++) {
                double czy = objAstro.Days(mDate, TOBTOB);
                hshDayArr.put(Integer.valueOf(x), mDate.DateToStr());

                // Each call gets the rise and set strings read back after the previous day; the
                // first day gets empty strings.
                objAstro.GetMoon(GlobalFunction.ActiveSet.Latitude, GlobalFunction.ActiveSet.Longitude, mDate, tIDONE, tIDTWO);
                tIDTWO = objDummy.getCDegree();
                tIDONE = objDummy.getnGood();

                hshMoonRise.put(Integer.valueOf(x), tIDONE);
                hshSunRise.put(Integer.valueOf(x), Double.valueOf(objAstro.SunRise(czy)));

                hshMoonSet.put(Integer.valueOf(x), tIDTWO);
                hshSunSet.put(Integer.valueOf(x), Double.valueOf(objAstro.SunSet(czy)));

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
        TmType TOBTOB = new TmType();
        Hashtable hshDayArr = new Hashtable();
        Hashtable hshDay = new Hashtable();
        Hashtable hshSunRise = new Hashtable();
        Hashtable hshSunSet = new Hashtable();
        Hashtable hshPaksh = new Hashtable();
        Hashtable hshTithi = new Hashtable();
        Hashtable hshTithiEnding = new Hashtable();
        Hashtable hshChZetayanamansamvat = new Hashtable();
        Hashtable hshChZehejri = new Hashtable();
        Hashtable hshChZechaandramah = new Hashtable();
        Hashtable hshKliyugayanamansamvat = new Hashtable();
        Hashtable hshKliyughejri = new Hashtable();
        Hashtable hshKliyugichaandramah = new Hashtable();
        Hashtable hshRuthu = new Hashtable();
        Hashtable hshGola = new Hashtable();
        Hashtable hshAyan = new Hashtable();

        GlobalFunction.CalcMonthDays(mDate.Year);
        int iNumDays = GlobalFunction.MonthDays[mDate.Month] - mDate.Day + 1;
        GlobalFunction.ActiveSet.OptSunRise = false;
        GlobalFunction.Lmt1 = 10964.0D;

        TOBTOB.Hour = 12;
        TOBTOB.Minute = 0;
        TOBTOB.Second = 0;
        GlobalFunction.ActiveSet.OptSunRise = false;
        // a is the current row key; b is the last extra row key written.
        int a = 0;
        int b = 0;
        for (int x = 0; x < iNumDays; x++) {
            double czy = objAstro.Days(mDate, TOBTOB);
            this.atsunrise = objAstro.SunRise(czy);
            // NextSR closes this day's window: tithi endings before it belong to this date.
            this.NextSR = objAstro.SunRise(this.atsunrise + 1.5D);
            double czySS = objAstro.SunSet(this.atsunrise);
            double czySR = this.atsunrise;
            objAstro.TimeNum(czySS);
            objAstro.TimeNum(czySR);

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
                        tempdeg = 360.0D - tempdeg;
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
                        tempdeg = 360.0D - tempdeg;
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
            hshChZetayanamansamvat.put(Integer.valueOf(a), Integer.valueOf(this.Samvat));
            hshChZehejri.put(Integer.valueOf(a), Integer.valueOf(this.Saka));
            // Months are stored 0-based, undoing the increment above.
            hshChZechaandramah.put(Integer.valueOf(a), Integer.valueOf(this.Mah - 1));
            hshKliyugayanamansamvat.put(Integer.valueOf(a), Integer.valueOf(this.KartikSamvat));
            hshKliyughejri.put(Integer.valueOf(a), Integer.valueOf(this.KartikSaka));
            hshKliyugichaandramah.put(Integer.valueOf(a), Integer.valueOf(this.KartikMah - 1));
            hshTithi.put(Integer.valueOf(a), Short.valueOf(this.TithiAtSunRise));
            hshDayArr.put(Integer.valueOf(a), Integer.valueOf(mDate.Day));
            hshSunRise.put(Integer.valueOf(a), Double.valueOf(czySR));
            hshSunSet.put(Integer.valueOf(a), Double.valueOf(czySS));
            hshDay.put(Integer.valueOf(a), Short.valueOf(this.Day));
            // Seeds the transit search with the sunrise day number; below it is overwritten with
            // clock hours.
            TithiEnding = this.atsunrise;

            // ayana, gola and season from the sun's longitude
            double yanamansa = 0.0D;
            yanamansa = objAstro.CalcDegree((byte)1, czy);
            // Dayan shifts the sun longitude before ayana, gola and season are split.
            yanamansa = Astronomy.FNMUD(yanamansa + GlobalFunction.ActiveSet.Dayan, 360.0D);
            // Adding 90 puts the boundary at 270 degrees: 280 gives 0 and 100 gives 1. The season
            // uses 60-degree steps, so 330 gives 1.
            int tempAyan = (int)Math.floor(Astronomy.FNMUD(yanamansa + 90.0D, 360.0D) / 180.0D + 1.0D - 1.0D);
            int tempGola = (int)Math.floor(yanamansa / 180.0D + 1.0D - 1.0D);
            int tempRuthu = (int)Math.floor(Astronomy.FNMUD(yanamansa + 90.0D, 360.0D) / 60.0D + 1.0D - 1.0D);

            hshAyan.put(Integer.valueOf(a), Integer.valueOf((int)tempAyan));
            hshGola.put(Integer.valueOf(a), Integer.valueOf((int)tempGola));
            hshRuthu.put(Integer.valueOf(a), Integer.valueOf((int)tempRuthu));

            // Target elongation of the next tithi boundary: index 16 gives 204 degrees, and index
            // 29 wraps to 0.
            double tttd = Astronomy.FNMUD(tithiIndex + 1, 30.0D);
            double TTA = (tttd * 12.0D);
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
                    double nextTithi = Astronomy.FNMUD(tttd + 1.0D, 30.0D);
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
                        // For example, tttd 17 gives tithi 3. This value is stored as a Double,
                        // while the first rows hold Short.
                        double nextTithiAtSunRise = (short)(int)(tttd % 15.0D + 1.0D);

                        this.Paksh = (short)(int)Math.floor(tttd / 15.0D);
                        this.Paksh = (short)(this.Paksh + 1);
                        hshTithi.put(Integer.valueOf(idx), Double.valueOf(nextTithiAtSunRise));
                        hshPaksh.put(Integer.valueOf(idx), Integer.valueOf(this.Paksh - 1));
                        b = idx;
                    }
                    if (!(transit < this.NextSR)) {
                        break;
                    }
                    tttd = nextTithi;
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
        objDummy.sethChSamvat(hshChZetayanamansamvat);
        objDummy.sethKSaka(hshKliyughejri);
        objDummy.sethChSaka(hshChZehejri);
        objDummy.sethChMah(hshChZechaandramah);
        objDummy.sethKSamvat(hshKliyugayanamansamvat);
        objDummy.sethKMah(hshKliyugichaandramah);
        objDummy.sethSeason(hshRuthu);
        objDummy.sethGola(hshGola);
        objDummy.sethAyan(hshAyan);
        return a;
    }
}
