package com.norlaro.leostarfreekundli;
import com.brideDex.DashasApp;
import com.brideDex.DtType;
import com.brideDex.Dummy;
import com.brideDex.GlobalFunction;
import com.brideDex.LatLongType;
import com.brideDex.TmType;
import com.brideDex.Utulities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds dasha results as JSON and formats day numbers and degrees as text. The Utulities instance
 * is used only by the degree formatters.
 */
public class CalcService {
    Utulities u = new Utulities();

    /**
     * Returns a single object under the key "DasaVar". It holds PlnDegreeval, Rasi, PlanetDates,
     * DateArr and TimeArr, plus DashaFillArray and TotN when a CalHou branch ran. JSON put
     * failures are printed and skipped, so a missing key does not stop the rest.
     */
    public JSONObject GetDasha(String TimeOfBirthTxt, String DateOfBirthTxt, int rgLunArIndex, int mnth, int day, int yr, String CalcDateTxt, String PlanetDegrees, String DasaPlanets, int OldPlanetsType, double ayan, String LatitudeTxt, String LongitudeTxt, String TimeZone, String PlanetDatesTxt, String DasaFillTxt, int TotN, int CalHou) {
        double[] DasaFillArray = {};
        new JSONArray();
        JSONObject jsonObj = new JSONObject();
        DashasApp CalcDasaVar = new DashasApp();
        int i;
        int j;
        // PlanetDegrees must hold at least 13 comma-separated numbers. Extras are ignored. Too few
        // values throw ArrayIndexOutOfBoundsException, and non-numeric text throws
        // NumberFormatException.
        String[] splitStr = PlanetDegrees.split(",");
        double[] GofT = new double[13];
        for (i = 0; i < GofT.length; i++) {
            GofT[i] = Double.parseDouble(splitStr[i]);
        }
        JSONArray jsonObjPlanetdegree = new JSONArray();
        for (i = 0; i < GofT.length; i++) {
            try {
                jsonObjPlanetdegree.put(GofT[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            jsonObj.put("PlnDegreeval", jsonObjPlanetdegree);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // DasaPlanets needs 13 integers. Each one is narrowed to a byte, so values outside -128 to
        // 127 wrap.
        String[] splitStr2 = DasaPlanets.split(",");
        byte[] rasi1 = new byte[13];
        for (i = 0; i < rasi1.length; i++) {
            rasi1[i] = Integer.valueOf(splitStr2[i]).byteValue();
        }
        JSONArray jsonObjDasa = new JSONArray();
        for (i = 0; i < rasi1.length; i++) {
            jsonObjDasa.put(rasi1[i]);
        }
        try {
            jsonObj.put("Rasi", jsonObjDasa);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DtType DateOfBirth = new DtType();
        DateOfBirth.StrToDtType(DateOfBirthTxt);
        DtType CalcDate = new DtType();
        CalcDate.StrToDtType(CalcDateTxt);
        TmType  RefTime = new TmType();
        RefTime.StrToTmType(TimeOfBirthTxt);
        LatLongType BirthLat = new LatLongType();
        BirthLat.StrToLatLongType(LatitudeTxt);
        double Lat1 = BirthLat.StrDeg();
        LatLongType BirthLong = new LatLongType();
        BirthLong.StrToLatLongType(LongitudeTxt);
        double Long1 = BirthLong.StrDeg();
        LatLongType RefZone = new LatLongType();
        RefZone.StrToLatLongType(TimeZone);
        double Zone1 = RefZone.StrDeg();
        // Sets a shared static before any dasha call, so it affects every other user of
        // GlobalFunction.
        GlobalFunction.Lmt1 = 10964.0;
        // Stored planet dates and the fill array are parsed only when PlanetDatesTxt has more than
        // one character. They then need at least 14 and 50 comma-separated numbers. Fewer throw
        // ArrayIndexOutOfBoundsException, and extra values are ignored.
        if (PlanetDatesTxt.length() > 1) {
            String[] PlnDateArray = PlanetDatesTxt.split(",");
            CalcDasaVar.PlanetDates = new double[14];
            for (i = 0; i < CalcDasaVar.PlanetDates.length; ++i) {
                CalcDasaVar.PlanetDates[i] = Double.parseDouble(PlnDateArray[i]);
            }
            String[] DFillArray = DasaFillTxt.split(",");
            DasaFillArray = new double[50];
            for (i = 0; i < DasaFillArray.length; ++i) {
                DasaFillArray[i] = Double.parseDouble(DFillArray[i]);
            }
        }
        CalcDasaVar.TotN = TotN;
        String[] nGoodF;
        String[] nBadF;
        nGoodF = new String[13];
        nBadF = new String[13];
        Dummy obj = new Dummy();
        String Temp = "";
        // CalHou chooses the call form. 0 uses rgLunArIndex to pick the overload. 1 passes the
        // previous day, clamped to 1. 2 and 3 pass -1 and 1. Above 3, it passes CalHou - 3 and
        // bumps days below 5 by one. A negative CalHou matches no branch, so DashaFillArray and
        // TotN are left out and DateArr and TimeArr hold nulls.
        if (CalHou == 0) {
            if (rgLunArIndex == 1) {
                CalcDasaVar.CallDashaCalc((short) (byte) rgLunArIndex, (byte) mnth, (byte) day, yr, GofT, rasi1, DateOfBirth, RefTime, CalcDate, (byte) OldPlanetsType, Long1, Lat1, Zone1, ayan, BirthLat, BirthLong, RefZone, DasaFillArray, 0);
            }
            if (rgLunArIndex == 2) {
                CalcDasaVar.CallDashaCalc(CalcDate, (short) (byte) rgLunArIndex, (byte) mnth, (byte) day, yr, GofT, rasi1, DateOfBirth, RefTime, CalcDate, (byte) OldPlanetsType, Long1, Lat1, Zone1, ayan, BirthLat, BirthLong, RefZone, DasaFillArray, 0);
            } else if (rgLunArIndex == 0) {
                CalcDasaVar.CallDashaCalc((byte) mnth, (byte) day, yr, GofT, rasi1, DateOfBirth, RefTime, CalcDate, (byte) OldPlanetsType, Long1, Lat1, Zone1, ayan, BirthLat, BirthLong, RefZone, DasaFillArray, 0);
            } else {
                CalcDasaVar.CallDashaCalc((byte) day, yr, GofT, rasi1, DateOfBirth, RefTime, CalcDate, (byte) OldPlanetsType, DasaFillArray, 0);
            }
            DasaFillArray = obj.getlDistance();
            int lAyanIndex = obj.getlAyanIndex();
            String NBadF1 = "";
            // Takes every second entry from 20 through 44. That is 13 values, filling slots 0 to
            // 12 of nGoodF and nBadF, so DasaFillArray must hold at least 45 entries here.
            for (i = 20, j = 0; i <= 44; i = i + 2, j++) {

                GetDate(DasaFillArray[i], Lat1, Temp, NBadF1);
                Temp = obj.getnGood();
                NBadF1 = obj.getnBad();
                nGoodF[j] = Temp;
                nBadF[j] = NBadF1;

            }
            JSONArray jsonObjDasaFillArray = new JSONArray();
            for (i = 0; i < DasaFillArray.length; i++) {
                try {
                    jsonObjDasaFillArray.put(DasaFillArray[i]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                jsonObj.put("DashaFillArray", jsonObjDasaFillArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // The "TotN" key carries lAyanIndex, not the TotN argument.
                jsonObj.put("TotN", lAyanIndex);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (CalHou > 3) {
            CalcDasaVar.CallDashaCalc((byte) (day < 5 ? day + 1 : day), yr, GofT, rasi1, DateOfBirth, RefTime, CalcDate, (byte) OldPlanetsType, DasaFillArray, 0, CalHou - 3, Long1, Lat1, Zone1, ayan, BirthLat, BirthLong, RefZone);
            DasaFillArray = obj.getlDistance();
            int lAyanIndex = obj.getlAyanIndex();
            String NBadF1 = "";
            for (i = 20, j = 0; i <= 44; i = i + 2, j++) {

                GetDate(DasaFillArray[i], Lat1, Temp, NBadF1);
                Temp = obj.getnGood();
                NBadF1 = obj.getnBad();
                nGoodF[j] = Temp;
                nBadF[j] = NBadF1;
            }
            JSONArray jsonObjDasaFillArray = new JSONArray();
            for (i = 0; i < DasaFillArray.length; i++) {
                try {
                    jsonObjDasaFillArray.put(DasaFillArray[i]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                jsonObj.put("DashaFillArray", jsonObjDasaFillArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jsonObj.put("TotN", lAyanIndex);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (CalHou == 1) {
            int prevDay = day - 1;
            CalcDasaVar.CallDashaCalc((byte) (prevDay < 1 ? 1 : prevDay), yr, GofT, rasi1, DateOfBirth, RefTime, CalcDate, (byte) OldPlanetsType, DasaFillArray, 0, 1, Long1, Lat1, Zone1, ayan, BirthLat, BirthLong, RefZone);
            DasaFillArray = obj.getlDistance();
            int lAyanIndex = obj.getlAyanIndex();
            String NBadF1 = "";
            for (i = 20, j = 0; i <= 44; i = i + 2, j++) {

                GetDate(DasaFillArray[i], Lat1, Temp, NBadF1);
                Temp = obj.getnGood();
                NBadF1 = obj.getnBad();
                nGoodF[j] = Temp;
                nBadF[j] = NBadF1;
            }
            JSONArray jsonObjDasaFillArray = new JSONArray();
            for (i = 0; i < DasaFillArray.length; i++) {
                try {
                    jsonObjDasaFillArray.put(DasaFillArray[i]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                jsonObj.put("DashaFillArray", jsonObjDasaFillArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jsonObj.put("TotN", lAyanIndex);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (CalHou == 2) {
            CalcDasaVar.CallDashaCalc((byte) -1, (byte) day, yr, GofT, rasi1, DateOfBirth, RefTime, CalcDate, (byte) OldPlanetsType, Long1, Lat1, Zone1, ayan, BirthLat, BirthLong, RefZone, DasaFillArray, 0);
            DasaFillArray = obj.getlDistance();
            int lAyanIndex = obj.getlAyanIndex();
            String NBadF1 = "";
            for (i = 20, j = 0; i <= 44; i = i + 2, j++) {

                GetDate(DasaFillArray[i], Lat1, Temp, NBadF1);
                Temp = obj.getnGood();
                NBadF1 = obj.getnBad();
                nGoodF[j] = Temp;
                nBadF[j] = NBadF1;
            }
            JSONArray jsonObjDasaFillArray = new JSONArray();
            for (i = 0; i < DasaFillArray.length; i++) {
                try {
                    jsonObjDasaFillArray.put(DasaFillArray[i]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                jsonObj.put("DashaFillArray", jsonObjDasaFillArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jsonObj.put("TotN", lAyanIndex);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (CalHou == 3) {
            CalcDasaVar.CallDashaCalc((byte) 1, (byte) day, yr, GofT, rasi1, DateOfBirth, RefTime, CalcDate, (byte) OldPlanetsType, Long1, Lat1, Zone1, ayan, BirthLat, BirthLong, RefZone, DasaFillArray, 0);
            DasaFillArray = obj.getlDistance();
            int lAyanIndex = obj.getlAyanIndex();
            String NBadF1 = "";
            for (i = 20, j = 0; i <= 44; i = i + 2, j++) {

                GetDate(DasaFillArray[i], Lat1, Temp, NBadF1);
                Temp = obj.getnGood();
                NBadF1 = obj.getnBad();
                nGoodF[j] = Temp;
                nBadF[j] = NBadF1;
            }
            JSONArray jsonObjDasaFillArray = new JSONArray();
            for (i = 0; i < DasaFillArray.length; i++) {
                try {
                    jsonObjDasaFillArray.put(DasaFillArray[i]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                jsonObj.put("DashaFillArray", jsonObjDasaFillArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jsonObj.put("TotN", lAyanIndex);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JSONArray jsonObjd = new JSONArray();
        for (i = 0; i < CalcDasaVar.PlanetDates.length; i++) {
            try {
                jsonObjd.put(CalcDasaVar.PlanetDates[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            jsonObj.put("PlanetDates", jsonObjd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray jsonObjDateArray = new JSONArray();
        for (i = 0; i < nGoodF.length; i++) {
            jsonObjDateArray.put(nGoodF[i]);
        }
        try {
            jsonObj.put("DateArr", jsonObjDateArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray jsonObjTimeArray = new JSONArray();
        for (i = 0; i < nBadF.length; i++) {
            jsonObjTimeArray.put(nBadF[i]);
        }
        try {
            jsonObj.put("TimeArr", jsonObjTimeArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("DasaVar", jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;

    }

    /**
     * Formats one day number as a date string and a time string. The sentinel -9.999999999E9 is
     * written as "00/00/0000" and "00:00".
     */
    void GetDate(double PlnDate, double Zone1, String nGood, String nBad) {
        Dummy obj = new Dummy();
        // The sentinel is matched by exact equality, so it must arrive bit for bit. Any other
        // value is formatted as a date.
        if (PlnDate == -9.999999999E9) {
            nGood = "00/00/0000";
            nBad = "00:00";
        } else {
            DateTimeStr(PlnDate, Zone1, nGood, nBad);
            nGood = obj.getnGood();
            nBad = obj.getnBad();
        }
        obj.setnGood(nGood);
        obj.setnBad(nBad);
    }

    void DateTimeStr(double DatCheck, double Target, String nGood, String nBad) {
        DtType CD = new DtType();
        TmType OK = new TmType();

        //--- Get Numeric Date and Time ---
        NumToDateType(DatCheck, Target, CD);
        Dummy obj = new Dummy();
        CD = obj.getDtType();
        NumToTimeType(DatCheck, Target, OK);
        OK = obj.getTmType();
        //--- Group into a String ---
        nGood = CD.DateToStr();
        nBad = OK.TimeToStr();
        obj.setnGood(nGood);
        obj.setnBad(nBad);

    }

    // Converts a day number counted from 2451545 (plus zone) into a calendar date
    public void NumToDateType(double JDate, double Zone1, DtType DateVal) {
        double JNum;
        double JDay;
        double Month;
        double Year;
        double a;
        double c;
        double gre;
        // Zone1 is in degrees of time, so dividing by 360 gives a fraction of a day (15 degrees is
        // one hour, 1/24 day). The 0.000001 nudge keeps a value stored just below a whole day from
        // flooring into the previous day. Worked example: JDate 0 with zone 0 gives JNum 2451545,
        // which comes out as 1/1/2000.
        JDate = JDate + ((Zone1) / (360)) + 2451545.0 + 0.000001;
        JDay = JDate - Math.floor(JDate);
        JNum = Math.floor(JDate);

        // Day numbers before 2299161 skip the Gregorian century correction and are read as Julian
        // calendar dates.
        gre = (JNum < 2299161.0) ? 0 : 1;

        a = Math.floor(((JNum / 36524.25) - 51.12264)) * gre;
        c = gre + JNum + a - Math.floor(a / 4) + 1524;
        Year = Math.floor((c / 365.25) - 0.3343);

        a = c - Math.floor(365.25 * Year);
        Month = Math.floor(a / 30.61);
        DateVal.Day = (int) Math.floor(a + JDay - Math.floor(30.61 * Month));

        Month = Month - 1 - ((Month > 13.5) ? 1 : 0) * 12;
        DateVal.Month = (int) Month;
        DateVal.Year = (int) Year + ((Month < 2.5) ? 1 : 0) - 4716;

        Dummy obj = new Dummy();
        obj.setDtType(DateVal);
    }

    public void NumToTimeType(double Jam, double dt, TmType tm) {
        double a;
        double b;
        double Mnt;
        double Hou;
        double Sec;

        // Only the fractional part of the day number is used. Worked example: 0.75 with dt 0 gives
        // 0.750001 * 24 = 18.000024, which is 18:00:00.
        Jam = Jam + ((dt) / (360)) + 0.000001;
        a = (Jam - Math.floor(Jam)) * 24;
        Hou = (int) a;
        b = (a - Hou) * 60;
        Mnt = (int) b;
        Sec = (b - Mnt) * 60;
        Sec = (int) Sec;
        // Seconds above 30 round the minute up unless OptCalculationMode is set. A minute of 60
        // carries into the hour. The seconds value is stored as computed either way.
        if (!GlobalFunction.OptCalculationMode && Sec > 30) {
            Mnt = Mnt + 1;
            if (Mnt > 59) {
                Mnt = 0;
                Hou = Hou + 1;
            }
        }
        tm.Hour = (int) Hou;
        tm.Minute = (int) Mnt;
        tm.Second = (int) Sec;
        Dummy obj = new Dummy();
        obj.setTmType(tm);
    }

    /**
     * Formats degrees as degrees, minutes and seconds joined by ":", with a leading "-" for
     * negative input.
     */
    public String DegtoStrLongSigned(double DegNum) {
        String DegtoStrLongSigned = null;
        String NegStr;
        int Min1, Sec, Deg1;
        double a;

        try {
            // The minus sign is applied once to the whole string. For example, -0.25 becomes "-"
            // followed by 0:15:0.
            if (DegNum < 0) {
                NegStr = "-";
            } else {
                NegStr = "";
            }
            DegtoStrLongSigned = NegStr;
            DegNum = Math.abs(DegNum);
            a = DegNum;
            Deg1 = (int) Math.floor(a);
            a = (a - Deg1) * 60;
            Min1 = (int) Math.floor(a);
            // Rounding can give 60 seconds, which the block below carries upward. Worked example:
            // 10.99999 gives 59 minutes and 60 seconds, which becomes 11:0:0.
            Sec = (int) Math.round((a - Min1) * 60);
            if (Sec > 59) {
                Min1 = Min1 + 1;
                if (Min1 > 59) {
                    Min1 = Min1 - 60;
                    Deg1 = Deg1 + 1;
                }
                Sec = Sec - 60;
            }
            int _vntDegtoStrLongSigned0 = 0;
            _vntDegtoStrLongSigned0 = Deg1;
            int _vntDegtoStrLongSigned1 = 0;
            _vntDegtoStrLongSigned1 = Min1;
            int _vntDegtoStrLongSigned2 = 0;
            _vntDegtoStrLongSigned2 = Sec;
            DegtoStrLongSigned = NegStr + u.getString(new int[]{_vntDegtoStrLongSigned0, _vntDegtoStrLongSigned1, _vntDegtoStrLongSigned2}, ":", "");
        } catch (Exception e) {
        }
        return DegtoStrLongSigned;
    }

    /**
     * Same formatting as DegtoStrLongSigned but without the sign. The result stays an empty string
     * if formatting throws.
     */
    public String DegtoStrLong(double DegNum) {
        String DegtoStrLong = "";
        double Min1, Sec, Deg1;
        double a;

        try {
            // The sign is dropped here, so -12.5 and 12.5 format alike. Use DegtoStrLongSigned to
            // keep it.
            if (DegNum < 0) {
                DegNum = Math.abs(DegNum);
            }
            a = DegNum;
            Deg1 = Math.floor(a);
            a = (a - Deg1) * 60;
            Min1 = Math.floor(a);
            Sec = Math.round((a - Min1) * 60);
            if (Sec > 59) {
                Min1 = Min1 + 1;
                if (Min1 > 59) {
                    Min1 = Min1 - 60;
                    Deg1 = Deg1 + 1;
                }
                Sec = Sec - 60;
            }
            int _vntDegtoStrLong0 = 0;
            _vntDegtoStrLong0 = (int) Deg1;
            int _vntDegtoStrLong1 = 0;
            _vntDegtoStrLong1 = (int) Min1;
            int _vntDegtoStrLong2 = 0;
            _vntDegtoStrLong2 = (int) Sec;
            DegtoStrLong = u.getString(new int[]{_vntDegtoStrLong0, _vntDegtoStrLong1, _vntDegtoStrLong2}, ":", "");
        } catch (Exception e) {
        }
        return DegtoStrLong;
    }

}
