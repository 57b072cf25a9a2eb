package com.brideDex;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

public class Panchang
{
    short Day;
    TmType bakTOB = new TmType();
    byte[] ppSubLord = null;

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
        int Zx1 = 0;
        int Zx2 = 0;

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
                // turn. Setting Ct2 to 8 ends the loop with Zx1 on the match. With N 1 and LC 1.0,
                // 1.0 exceeds 0.78 and leaves 0.22, which fits index 1 and gives nLord(2).
                for (int Ct2 = 0; Ct2 <= 8; ++Ct2)
                {
                    Zx1 = (int) Astronomy.FNMUD(N[Ct1] - 1 + Ct2, 9.0);
                    if (LC <= (Year[Zx1] / 9.0))
                    {
                        Ct2 = 8;
                    }
                    else
                    {
                        LC = LC - (Year[Zx1] / 9.0);
                    }
                }

                SL[Ct1] = Astronomy.nLord(Zx1 + 1);
                // SL itself is kept, not a copy, so ppSubLord refers to the caller's sub-lord
                // array for the current day.
                ppSubLord = SL;

                // Starts at the sub-lord and splits its span by the same ratios.
                // Year[Zx1]*Year[Zx2]/9/120 summed over all Zx2 gives Year[Zx1]/9. LC is already
                // the offset inside the sub span.
                for (int Ct2 = 0; Ct2 <= 8; ++Ct2)
                {
                    Zx2 = (int) Astronomy.FNMUD(Zx1 + Ct2, 9.0);
                    D1 = Year[Zx1] * Year[Zx2] / 9.0 / 120.0;

                    if (LC <= D1)
                    {
                        Ct2 = 8;
                    }
                    else
                    {
                        LC = LC - D1;
                    }
                }

                SSL[Ct1] = Astronomy.nLord(Zx2 + 1);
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
            if (pPlanet < 8 && pPlanet > 9 && Integer.parseInt((String) lRashi.get(lngCnt1)) == 0)
                lTa.put(lngCnt1, "" + (Double.parseDouble((String) lTa.get(lngCnt1)) - 0.0001));

            // Degrees are parsed as strings, the form the Sun/Moon and node paths store. Rasi and
            // nakshatra are 0-based here: 95° gives rasi 3 and nakshatra 7.
            rs = Math.floor(Double.parseDouble((String) lTa.get((Integer) lngCnt1)) / 30);
            lRs.put((Integer) lngCnt1, "" + (byte) (rs));

            dg = Math.floor(Double.parseDouble((String) lTa.get((Integer) lngCnt1)) * 3 / 40);
            lNk.put((Integer) lngCnt1, "" + (byte) (dg));

            dg = Double.parseDouble((String) lTa.get((Integer) lngCnt1));

            // Must follow the rasi and nakshatra steps, which need the full longitude. 95° is
            // stored as 5.
            lTa.put((Integer) lngCnt1, "" + Astronomy.FNMUD(dg, 30));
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
}
