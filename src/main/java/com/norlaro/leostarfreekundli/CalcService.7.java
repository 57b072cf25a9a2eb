package com.norlaro.leostarfreekundli;

import com.brideDex.Astronomy;
import com.brideDex.GlobalFunction;
import com.brideDex.SetClass;
import com.brideDex.TmType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalcService {
    String[] lPlanetNm;

    public JSONObject GetBirthReadingWithDemoVars(          String toBirth, String doBirth, String Sex, String place,
                                                            String countryCode, String latitude, String longitude,
                                                            String zone, String tCor, String ayan, int isEcl,
                                                            int KPAyan, int TropAsc,  int Duration,
                                                            int typeInd) {
        Astronomy   objAS = new Astronomy();
        SetClass    ChartData ;
        ChartData = new SetClass();
        SetClass     ChartData1 = new SetClass();
        ChartData1.TOB.StrToTmType(toBirth);//Time of Birth
        ChartData1.DOB.StrToDtType(doBirth);//Date of Birth
        // A non-numeric Sex string throws NumberFormatException here.
        ChartData1.Sex =(byte) Integer.valueOf(Sex).intValue();
        ChartData1.City =place;//Place of Birth
        ChartData1.CountryCode = countryCode;
        ChartData1.Latitude.StrToLatLongType(latitude);//Latitude
        ChartData1.Longitude.StrToLatLongType(longitude);//Longitude
        ChartData1.Zone.StrToLatLongType(zone);//Time Zone
        ChartData1.TCorString = tCor; //Season (Time Correction)
        ChartData1.TCor = GetTCorDoubleValue(tCor, ChartData1.Longitude.StrDeg(), ChartData1.Zone.StrDeg());

        ChartData1.OptAyanamsaName = 'L';
        // The astronomy code reads the static ActiveSet, so it must point at this chart before
        // SetAstroData. Every call overwrites these shared statics.
        GlobalFunction.MaleSet = null;
        GlobalFunction.MaleSet = ChartData1;

        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = ChartData1;
        GlobalFunction.OptAyanamsaIndex = 0;
        objAS.SetAstroData();
        GlobalFunction.ActiveSet = null;
        // MaleSet holds the same object as ChartData1, so the active set stays on this chart for
        // the lookups below.
        GlobalFunction.ActiveSet = GlobalFunction.MaleSet;

        // A typeInd of 0 picks the English names. Any other value picks the second set.
        if (typeInd  ==0)

            lPlanetNm = new String[]{"Ascendent", "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu", "Uranus", "Neptune", "Pluto"};
        else
            lPlanetNm = new String[]{"yXu", "lw;Z", "pUnz", "eaxy", "cq/k", "xq#", "'kq\u00d8", "'kfu", "jkgq", "dsRkq", "g\"kZy", "usiP;wu", "IywVks"};

        short x;
        // Slot layout is 0 to 4 for single readings, then six blocks of 12: 5 to 16, 17 to 28, 29
        // to 40, 41 to 52 and 53 to 64. That gives 65 slots, so adding a reading means resizing
        // the array.
        String[] sarr = new String[65];
        DBModule myCon = new DBModule();
        byte dValue, passValue;
        short ttdb;
        double  tmpDouble;


        tmpDouble = GlobalFunction.ActiveSet.DayNum + ((GlobalFunction.ActiveSet.dZone/360.0) - (GlobalFunction.ActiveSet.TCor/24.0)) -1;
        // The day key is 1 plus FNMUD of the adjusted day number over 7.
        ttdb = (short) (1+ Astronomy.FNMUD(tmpDouble, 7.0));
        dValue =  Integer.valueOf(Sex).byteValue();
        // typeInd is narrowed to a byte, so values outside -128 to 127 wrap.
        passValue = (byte) typeInd;

        GlobalFunction.gPredictionText = myCon.GetPredictionText("BirthOnDayTime", ttdb, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, dValue, passValue);
        sarr[0] = GlobalFunction.gPredictionText ;
        // 1 = before sunset, 2 = after sunset

        tmpDouble = objAS.SunSet(GlobalFunction.ActiveSet.DayNum);
        TmType ttis = new TmType();
        ttis.NumToTimeType(tmpDouble);
        // A key of 2 means DayNum is past the computed sunset, and 1 means at or before it.
        if (GlobalFunction.ActiveSet.DayNum > tmpDouble)
            ttdb = 2;
        else
            ttdb = 1;
        GlobalFunction.gPredictionText = myCon.GetPredictionText("BirthOnDayTime", (byte)0, ttdb, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, Integer.valueOf(Sex).byteValue(), passValue);

        sarr[1] = GlobalFunction.gPredictionText ;


        // The fractional part of Nakshatra[2] is dropped by the casts.
        ttdb = (short) (int) GlobalFunction.ActiveSet.Nakshatra[2];

        // Index values above 21 are shifted up by one, so key 22 is never passed to the lookup.
        if (ttdb > 21)
            ttdb++;

        GlobalFunction.gPredictionText = myCon.GetPredictionText("BirthOnNakshatra",ttdb,  (short)0 ,(byte)0 ,(byte) 0, (byte)0,(byte)0,(byte)0,(byte)0,(byte)0, Integer.valueOf(Sex).byteValue(), passValue);

        sarr[2] = GlobalFunction.gPredictionText ;



        GlobalFunction.gPredictionText = myCon.GetPredictionText("BirthOnRasiLagna", (short) GlobalFunction.ActiveSet.Rasi[0], (short)0 ,(byte)0 ,(byte) 0, (byte)0,(byte)0,(byte)0,(byte)0,(byte)0,Integer.valueOf(Sex).byteValue(), passValue);

        sarr[3] = GlobalFunction.gPredictionText ;

        GlobalFunction.gPredictionText = myCon.GetPredictionText("BirthOnRasiLagna", (short)0 , (short) GlobalFunction.ActiveSet.Rasi[2],(byte)0, (byte)0,(byte)0,(byte)0,(byte)0,(byte)0 ,(byte)0, Integer.valueOf(Sex).byteValue(), passValue);

        sarr[4] = GlobalFunction.gPredictionText ;


        for (byte h = 0; h < 12; h++) {
            // The sign is counted from Rasi[0] and wrapped into 1 to 12. For example, Rasi[0] = 5
            // and h = 9 give 14, which becomes 2.
            x = (byte) (h + GlobalFunction.ActiveSet.Rasi[0]);

            if(x>12) x = (short) (x-12);
            dValue = Astronomy.RLord((byte)x) ;
            // The lord's position is counted from Rasi[0] and shifted by 1 so the first house is
            // 1, not 0.
            dValue = (byte)(Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[dValue] -GlobalFunction.ActiveSet.Rasi[0], 12.0)  + 1);
            GlobalFunction.gPredictionText = myCon.GetPredictionText("LordOfHouseInHouse", (short)(h+1), dValue ,(byte)0, (byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0, Integer.valueOf(Sex).byteValue(), passValue);

            sarr[h+5] = GlobalFunction.gPredictionText ;

        }

        for (byte h = 0 ; h < 12; h++) {
            // This is the same count as the house loop below, but taken from Rasi[2] instead of
            // Rasi[0]. Rasi[h+1] is planet h+1, and that index is passed as the third key.
            dValue =(byte) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[h+1] - GlobalFunction.ActiveSet.Rasi[2], 12.0)  + 1) ;
            GlobalFunction.gPredictionText = myCon.GetPredictionText("PlanetFromMoon", (short)0 , dValue ,(byte)(h+1), (byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0, Integer.valueOf(Sex).byteValue(), passValue);

            sarr[h+17] = GlobalFunction.gPredictionText ;
        }


        for (byte h = 0; h < 12; h++) {
            dValue =(byte) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[h+1] - GlobalFunction.ActiveSet.Rasi[0], 12.0)  + 1) ;
            GlobalFunction.gPredictionText = myCon.GetPredictionText("PlanetInHouse", (short)0 , dValue ,(byte)(h+1), (byte)0,(byte)0,(byte)0,(byte)0,(byte)0,(byte)0, Integer.valueOf(Sex).byteValue(), passValue);
            sarr[h+29] = GlobalFunction.gPredictionText ;
        }

        for ( byte h = 0; h < 12; h++) {
            GlobalFunction.gPredictionText = myCon.GetPredictionText("PlanetInRasi", (short) 0 , (short) GlobalFunction.ActiveSet.Rasi[h+1],(byte)(h+1) , (byte)0 ,  (byte)0,(byte)0,(byte)0,(byte)0 ,(byte)0, Integer.valueOf(Sex).byteValue(), passValue);

            sarr[h+41] = GlobalFunction.gPredictionText ;
        }

        for (byte h = 0; h < 12; h++) {  //Rasi in House
            // Sign h+1 is placed relative to Rasi[0]. For example, with Rasi[0] = 3, sign 1 gives
            // FNMUD(-2, 12) + 1.
            dValue =(byte)(Astronomy.FNMUD(h+1 - GlobalFunction.ActiveSet.Rasi[0], 12.0) + 1);
            GlobalFunction.gPredictionText = myCon.GetPredictionText("RasiInHouse", (short) 0 , dValue,(byte) (h+1), (byte)0 ,  (byte)0,(byte)0,(byte)0,(byte)0 ,(byte)0, Integer.valueOf(Sex).byteValue(), passValue);

            sarr[h+53] = GlobalFunction.gPredictionText ;
        }



        JSONArray jArray = new JSONArray();
        for (int i1 = 0; i1 < sarr.length; i1++)
        {
            // Empty texts are dropped, so a position in the JSON array need not match its slot in
            // sarr.
            if(!(sarr[i1].isEmpty()))
            jArray.put(sarr[i1]);
        }

        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("Lkvarshprediction", jArray);

        } catch (JSONException e) {
            // On failure the object is returned without the "Lkvarshprediction" key.
            e.printStackTrace();
        }

        return jsonObject2;
    }

    /**
     * A language of 0 maps placeholder 2 to "Ms." and placeholder 1 to "Mr.". All four spacing and
     * case forms are replaced, because the text may use any of them.
     */
    private String UpdateName(String txtString, int lnaguage){
        String tempStr=txtString;
        if(lnaguage==0) {
            tempStr = tempStr.replace("<Name.2>", "Ms.");
            tempStr = tempStr.replace("<NAME.2>", "Ms.");
            tempStr = tempStr.replace("<Name. 2>", "Ms.");
            tempStr = tempStr.replace("<NAME. 2>", "Ms.");
            tempStr = tempStr.replace("<Name.1>", "Mr.");
            tempStr = tempStr.replace("<NAME.1>", "Mr.");
            tempStr = tempStr.replace("<Name. 1>", "Mr.");
            tempStr = tempStr.replace("<NAME. 1>", "Mr.");
        }
        else{
            tempStr = tempStr.replace("<Name.2>", "lqJh");
            tempStr = tempStr.replace("<NAME.2>", "lqJh");
            tempStr = tempStr.replace("<Name. 2>", "lqJh");
            tempStr = tempStr.replace("<NAME. 2>", "lqJh");
            tempStr = tempStr.replace("<Name.1>", "Jh");
            tempStr = tempStr.replace("<NAME.1>", "Jh");
            tempStr = tempStr.replace("<Name. 1>", "Jh");
            tempStr = tempStr.replace("<NAME. 1>", "Jh");
        }
        return tempStr;
    }

    /**
     * Only language 0 uses the given names. Other languages always insert the fixed strings and
     * ignore txtString1 and txtString2.
     */
    private String UpdateName(String txtString,String txtString1, String txtString2 ,int lnaguage){
        String tempStr=txtString;
        if(lnaguage==0) {
            tempStr = tempStr.replace("<Name.2>", txtString2);
            tempStr = tempStr.replace("<NAME.2>", txtString2);
            tempStr = tempStr.replace("<Name. 2>", txtString2);
            tempStr = tempStr.replace("<NAME. 2>", txtString2);
            tempStr = tempStr.replace("<Name.1>", txtString1);
            tempStr = tempStr.replace("<NAME.1>", txtString1);
            tempStr = tempStr.replace("<Name. 1>", txtString1);
            tempStr = tempStr.replace("<NAME. 1>", txtString1);
        }
        else{
            tempStr = tempStr.replace("<Name.2>", "lqJh");
            tempStr = tempStr.replace("<NAME.2>", "lqJh");
            tempStr = tempStr.replace("<Name. 2>", "lqJh");
            tempStr = tempStr.replace("<NAME. 2>", "lqJh");
            tempStr = tempStr.replace("<Name.1>", "Jh");
            tempStr = tempStr.replace("<NAME.1>", "Jh");
            tempStr = tempStr.replace("<Name. 1>", "Jh");
            tempStr = tempStr.replace("<NAME. 1>", "Jh");
        }
        return tempStr;
    }

    /**
     * Only the first occurrence of each tag is resolved. If a tag is absent, indexOf returns -1
     * and substring either throws or cuts at a wrong position. When no branch matches, the text
     * comes back unchanged.
     */
    String  ResolveTags(String tmpStr, short[] dACode, short[] dBCode) {

        String tmpStr2;
        String sStartTag, sElseTag, sEndTag;
        int tPos;

        // A value of 9 or 10 at index 6 selects which conditional blocks apply. Index 1 equal to 1
        // keeps the IF part, and anything else keeps the ELSE part.
        if ((dACode[6] == 9)||(dBCode[6] == 9) ||((dACode[6] == 10) && (dBCode[6] == 10))){

            if ((dACode[6] == 9) && (dBCode[6]!=10 && dBCode[6]!=9)) {//only MALE

                if (dACode[1]==1) {
                    sStartTag = "<IF(MVASHYA=1)>";sEndTag = "<ENDIF>" ;sElseTag = "<ELSE>";
                    tmpStr2 = tmpStr.substring(0, tmpStr.indexOf( sStartTag)) ;
                    // The offsets are tag lengths: 15 skips "<IF(MVASHYA=1)>", 6 skips "<ELSE>"
                    // and 7 skips "<ENDIF>". Changing a tag's spelling means changing its offset
                    // too.
                    tmpStr2 = tmpStr2 +  tmpStr.substring(tmpStr.indexOf( sStartTag) + 15 , tmpStr.indexOf(sElseTag)   );
                    tmpStr2 = tmpStr2 +  tmpStr.substring(tmpStr.indexOf(sEndTag) +7);
                    tmpStr = tmpStr2;
                } else{
                    tmpStr2 = tmpStr.substring(0,tmpStr.indexOf("<IF(MVASHYA=1)>"));
                    sElseTag="<ELSE>";
                    sEndTag="<ENDIF>";
                    tmpStr2 = tmpStr2+ tmpStr.substring(6+ tmpStr.indexOf(sElseTag), tmpStr.indexOf( sEndTag));
                    tmpStr2 = tmpStr2+ tmpStr.substring(tmpStr.indexOf( sEndTag)+7);
                    tmpStr = tmpStr2;
                }

            } else if ((dBCode[6] == 9) && (dACode[6]!=10 && dACode[6]!=9)) {//only FEMALE

                if (dBCode[1]==1) {
                    sStartTag = "<IF(FVASHYA=1)>";sEndTag = "<ENDIF>" ;sElseTag = "<ELSE>";
                    tmpStr2 = tmpStr.substring(0, tmpStr.indexOf( sStartTag)) ;
                    tmpStr2 = tmpStr2 +  tmpStr.substring(tmpStr.indexOf( sStartTag) + 15 , tmpStr.indexOf(sElseTag)   );
                    tmpStr2 = tmpStr2 +  tmpStr.substring(tmpStr.indexOf(sEndTag) +7);
                    tmpStr = tmpStr2;
                } else{
                    tmpStr2 = tmpStr.substring(0,tmpStr.indexOf("<IF(FVASHYA=1)>"));
                    sElseTag="<ELSE>";
                    sEndTag="<ENDIF>";
                    tmpStr2 = tmpStr2+ tmpStr.substring(6+ tmpStr.indexOf(sElseTag), tmpStr.indexOf( sEndTag));
                    tmpStr2 = tmpStr2+ tmpStr.substring(tmpStr.indexOf( sEndTag)+7);
                    tmpStr = tmpStr2;
                }


            } else if ((dACode[6] == 9 && (dBCode[6]==10 || dBCode[6]==9))  || dBCode[6]==9 && (dACode[6]==10 || dACode[6]==9) || dBCode[6]==10 && dACode[6]==10) {//BOTH
                // Tag layout: <IF(MVASHYA=1)> <IF(FVASHYA=1)> ... <ELSE> ... <ENDIF><ENDIF>
                if (dACode[1]==1) {
                    if (dBCode[1]==1) {
                        sStartTag = "<IF(MVASHYA=1)> <IF(FVASHYA=1)>";sEndTag = "<ENDIF><ENDIF>" ;sElseTag = "<ELSE>";
                        tmpStr2 = tmpStr.substring(0, tmpStr.indexOf( sStartTag)) ;
                        // 31 is the length of both opening tags joined by exactly one space (15 +
                        // 1 + 15), and 14 is the length of "<ENDIF><ENDIF>". Any other spacing in
                        // the text fails the match.
                        tmpStr = tmpStr.substring(tmpStr.indexOf( sStartTag) + 31  );
                        tmpStr2 =  tmpStr2 + tmpStr.substring(0 , tmpStr.indexOf(sElseTag)   );
                        tmpStr = tmpStr.substring(tmpStr.indexOf( sElseTag) + 6  );
                        tmpStr2 =  tmpStr2+  tmpStr.substring(tmpStr.indexOf(sEndTag ) +14);                        tmpStr = tmpStr2;
                    } else {
                        sStartTag = "<IF(MVASHYA=1)> <IF(FVASHYA=1)>";sEndTag = "<ENDIF>" ;sElseTag = "<ELSE>";
                        tmpStr2 = tmpStr.substring(0, tmpStr.indexOf( sStartTag)) ;
                        tmpStr = tmpStr.substring(tmpStr.indexOf( sStartTag) + 31 );
                        tPos = tmpStr.indexOf( sElseTag)+6;
                        tmpStr2 =  tmpStr2 +tmpStr.substring(tPos , tmpStr.indexOf(sEndTag)   );
                        tmpStr = tmpStr.substring(tmpStr.indexOf(sEndTag ) - tPos +7);
                        tmpStr2 =  tmpStr2+  tmpStr.substring(tmpStr.indexOf("<ENDIF><ENDIF>" ) +14);
                        tmpStr = tmpStr2;
                    }


                } else {
                    if (dBCode[1]==1) {
                        sStartTag = "<IF(MVASHYA=1)> <IF(FVASHYA=1)>";sEndTag = "<ENDIF><ENDIF>" ;sElseTag = "<ELSE>";
                        tmpStr2 = tmpStr.substring(0, tmpStr.indexOf( sStartTag)) ;
                        tmpStr = tmpStr.substring(tmpStr.indexOf( sStartTag) + 31  );
                        // After the joined opening tag is skipped, the text must hold another
                        // "<IF(FVASHYA=1)>". Without it, indexOf returns -1 and the cut starts at
                        // position 14 of the remainder.
                        tmpStr = tmpStr.substring(tmpStr.indexOf( "<IF(FVASHYA=1)>") + 15 );
                        tmpStr2 =  tmpStr2 + tmpStr.substring(0 , tmpStr.indexOf(sElseTag)   );
                        tmpStr = tmpStr.substring(tmpStr.indexOf( sElseTag) + 6  );
                        tmpStr2 =  tmpStr2+  tmpStr.substring(tmpStr.indexOf(sEndTag ) +14);
                        tmpStr =tmpStr2;
                    } else {
                        sStartTag = "<IF(MVASHYA=1)> <IF(FVASHYA=1)>";sEndTag = "<ENDIF><ENDIF>" ;sElseTag = "<ELSE>";
                        tmpStr2 = tmpStr.substring(0, tmpStr.indexOf( sStartTag)) ;
                        tmpStr = tmpStr.substring(tmpStr.indexOf( sStartTag)+31  );
                        tmpStr = tmpStr.substring(tmpStr.indexOf( "<IF(FVASHYA=1)>") + 15 );
                        tmpStr2 =  tmpStr2 + tmpStr.substring(tmpStr.indexOf( sElseTag) + 6 , tmpStr.indexOf(sEndTag)   );
                        tmpStr2 =tmpStr2+  tmpStr.substring(tmpStr.indexOf(sEndTag ) +14);
                        tmpStr= tmpStr2;
                    }


                }

            }

        }

        return tmpStr;
    }

    String RemoveParagraphSpace(String tmpStr) {
        // Strips trailing "\r\n" sequences
        String lstr = tmpStr;
        boolean cont = true ;

        // Only whole "\r\n" pairs are removed, so a trailing lone "\n" or "\r" stays. An empty
        // string returns at once.
        while (cont){
            if (lstr.endsWith("\r\n")) {
                lstr =lstr.substring(0, lstr.length()-2) ;
                cont = true ;
            } else
                cont  = false ;

        }

        return lstr;
    }

}
