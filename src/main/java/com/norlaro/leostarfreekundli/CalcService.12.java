package com.norlaro.leostarfreekundli;

import com.brideDex.GlobalFunction;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Builds the manglik prediction text from the stored chart values, choosing
 * the wording by the active matching style and the name tables by language.
 */
public class CalcService {
    short FPARIHAR;
    short MPARIHAR;
    /**
     * Not allocated here. Element 3 must hold a sign number 1..12 before the call.
     */
    byte[] fRasi;
    /**
     * Printed with one decimal in the case-12 text.
     */
    float MKSOBT = 0;
    short MMPL = 0;
    short MMPM = 0;
    short FMPL = 0;
    short FMPM = 0;
    short FMPC = 0;
    short MMPC = 0;
    short MPariharRasi = 0;
    short MMYuti = 0;
    short MMExaOwnDeb = 0;
    short MMRetrog = 0;
    short MMCombust = 0;
    short MShubhPaapGraha = 0;
    short MJDrishti = 0;
    short MarksAdhik = 0;
    short PinF3611 = 0;
    short SinF147812 = 0;
    short RinF147812 = 0;
    short MJupVenYuti = 0;
    short FPariharRasi = 0;
    short FMYUTI = 0;
    short fMExaOwnDeb = 0;
    short fMRetrog = 0;
    short fMCombust = 0;
    short FShubhPaapGraha = 0;
    short FJDrishti = 0;
    short PinM3611 = 0;
    short SinM147812 = 0;
    short RinM147812 = 0;
    short FJupVenYuti = 0;
    short MLDOSH = 0;
    short FLDOSH = 0;
    short MCDOSH = 0;
    short FCDOSH = 0;
    /**
     * Holds 13 entries. It is read both by a fixed index and by planet number (see PinM3611).
     */
    short[] mHouse = new short[13];
    String[] lHouseNm;
    /**
     * Holds 13 entries, read by a fixed index and by PinF3611 as a planet number.
     */
    short[] fHouse = new short[13];
    String[] lRasiNm;
    short Flag1 = 0;
    String[] lPlanetNm;
    /**
     * Not allocated here. Element 3 must hold a sign number 1..12 before the call.
     */
    byte[] mRasi;
    short FsatPosition = 0;
    short MsatPosition = 0;
    short FSunKet = 0;
    short MSunKet = 0;
    short MRahPosition = 0;
    short FRahPosition = 0;
    short MShlokaNo = 0;
    short FShlokaNo = 0;
    short MMINCHALIT = 0;
    short FMINCHALIT = 0;

    /**
     * Appends paragraphs from the Matching table by case number and publishes the result in
     * GlobalFunction.gPredictionText. Position fields used as house or sign numbers must be 1..12,
     * because each is used minus one as an index. Each call rebuilds the three name tables.
     */
    void ManglikPrediction (byte LangNo)
    {
        int n;
        String part;
        String tmpStr = "";
        // The English locale keeps "." as the decimal mark whatever the device locale is. One
        // fraction digit is both the minimum and the maximum.
        NumberFormat nbn = NumberFormat.getInstance(Locale.ENGLISH);
        nbn.setMaximumFractionDigits(1);
        nbn.setMinimumFractionDigits(1);
        DBModule DBM = new DBModule();
        // LangNo 0 selects English names. Every other value gets the same second table. All three
        // tables are indexed by position: 12 houses, 12 signs and 13 planets with the ascendant at
        // 0.
        if (LangNo==0)
        {
            lHouseNm = new String[]{"First", "Second", "Third", "Fourth", "Fifth", "Sixth", "Seventh", "Eighth", "Ninth", "Tenth", "Eleventh", "Twelveth"};
            lRasiNm = new String[]{"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
            lPlanetNm = new String[]{"Ascendent", "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu", "Uranus", "Neptune", "Pluto"};
        }
        else
        {
            lHouseNm = new String[]{"izFke", "f\u00d0Rkh;", "Rk`Rkh;", "pRkqFkZ", "iape~", "\"k\"B", "lIRke~", "v\"Ve~", "uoe~", "n'ke~", ",dkn'k", "\u00d0kn'k"};
            lRasiNm = new String[]{"es\"k", "o`\"k", "feFkqu", "ddZ", "flag", "dU;k", "Rkqyk", "o`f'pd", "/kuq", "edj", "dqE\u00d2", "ehu"};
            lPlanetNm = new String[]{"yXu", "lw;Z", "pUnz", "eaxy", "cq/k", "xq#", "'kq\u00d8", "'kfu", "jkgq", "dsRkq", "g\"kZy", "usiP;wu", "IywVks"};
        }
        if (GlobalFunction.ActiveSet.OptMatchingStyle==0)
        {
            // MMPL in 1, 4, 7, 8 or 12 selects case 42, otherwise case 43.
            if(MMPL==1 || MMPL==4 || MMPL==7 || MMPL==8 || MMPL==12) {
                //Mars in 1st/4th/7th/8th/12th House from Lagna
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=42", "Matching", "Text1", "", LangNo);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                // This assignment, not an append, starts the style-0 output.
                tmpStr = GlobalFunction.gPredictionText + "\r\n\r\n";
            } else {
                //Mars not in 1st/4th/7th/8th/12th House from Lagna
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=43", "Matching", "Text1", "", LangNo);
                // The case-43 text still uses MMPL-1, so MMPL must be 1..12 even outside the
                // 1/4/7/8/12 set.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                tmpStr = GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            //Parihar verse for the male chart
            if(MShlokaNo>0) {
                // The case number is the verse number as is. For example, MShlokaNo 3 selects
                // [Case]=3.
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select Text1 from [Matching] where [Case]=" + MShlokaNo, "Matching", "Text1", "", LangNo);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                tmpStr += GlobalFunction.gPredictionText;
                // The replacement runs over the whole of tmpStr, not just the verse. MPariharRasi
                // must be 1..12, because 0 gives index -1.
                tmpStr = tmpStr.replace("<Rasi[MPariharRasi(0)]>", lRasiNm[MPariharRasi - 1]) + "\r\n\r\n";
            }

            //Jupiter Venus Conjunction in Same House
            if(MJupVenYuti>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=4", "Matching", "Text1", "", LangNo);
                // The value read from mHouse is used as a house number and must be 1..12.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[MHouse(5)]>", lHouseNm[mHouse[4] - 1]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            //Mars Combust or Retrograde or At Debilitation and Exaltation Sign
            if(MMRetrog>0 || MMCombust>0 || MMExaOwnDeb==7) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=5", "Matching", "Text1", "", LangNo);
                // Everything before the first "<IF(" is copied as is. The stored text must contain
                // "<IF(", or indexOf gives -1 and substring throws.
                tmpStr += GlobalFunction.gPredictionText.substring(0,GlobalFunction.gPredictionText.indexOf("<IF("));
                // From here on the text starts at the first "<IF(" marker. The later searches run
                // on this cut text, so the markers must appear in order: retrograde, combust, then
                // ExaownDeb=7.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(GlobalFunction.gPredictionText.indexOf("<IF("));
                if (MMRetrog>0)
                {
                    n=GlobalFunction.gPredictionText.indexOf("<IF(MMRetrog(0)>0)>");
                    // The offset 19 is the length of "<IF(MMRetrog(0)>0)>". It skips the marker so
                    // only the text up to the next "<ENDIF>" is kept. A renamed marker needs a
                    // matching offset.
                    part = GlobalFunction.gPredictionText.substring(n+19);
                    tmpStr +=part.substring(0,part.indexOf("<ENDIF>"));
                    // Cutting to the combust marker needs it to be present even when MMCombust is
                    // 0. If it is missing, indexOf returns -1 and substring throws
                    // StringIndexOutOfBoundsException.
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(GlobalFunction.gPredictionText.indexOf("<IF(MMCombust(0)>0)>"));
                }
                if(MMCombust>0)
                {
                    n=GlobalFunction.gPredictionText.indexOf("<IF(MMCombust(0)>0)>");
                    // The offset 20 is the length of "<IF(MMCombust(0)>0)>".
                    part = GlobalFunction.gPredictionText.substring(n+20);
                    tmpStr +=part.substring(0,part.indexOf("<ENDIF>"));
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(GlobalFunction.gPredictionText.indexOf("<IF(MMExaownDeb(0)=7)>"));
                }
                if(MMExaOwnDeb==7)
                {
                    n=GlobalFunction.gPredictionText.indexOf("<IF(MMExaownDeb(0)=7)>");
                    // The offset 22 is the length of "<IF(MMExaownDeb(0)=7)>". The marker's
                    // spelling and case must match the stored text exactly.
                    part = GlobalFunction.gPredictionText.substring(n+22);
                    tmpStr +=part.substring(0,part.indexOf("<ENDIF>"));
                }
                // One paragraph break closes all the parts picked from case 5.
                tmpStr += "\r\n\r\n";
            }

            //Mars at Debilitation or at Exaltation sign
            if(MMExaOwnDeb==1 || MMExaOwnDeb==3) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=6", "Matching", "Text1", "", LangNo);
                tmpStr += GlobalFunction.gPredictionText.substring(0,GlobalFunction.gPredictionText.indexOf("<IF("));
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(GlobalFunction.gPredictionText.indexOf("<IF("));
                if (MMExaOwnDeb==1)
                {
                    n=GlobalFunction.gPredictionText.indexOf("<IF(MMExaownDeb(0)=1)>");
                    part = GlobalFunction.gPredictionText.substring(n+22);
                    tmpStr +=part.substring(0,part.indexOf("<ENDIF>"));
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(GlobalFunction.gPredictionText.indexOf("<IF(MMExaownDeb(0)=3)>"));
                }
                if(MMExaOwnDeb==3)
                {
                    n=GlobalFunction.gPredictionText.indexOf("<IF(MMExaownDeb(0)=3)>");
                    part = GlobalFunction.gPredictionText.substring(n+22);
                    tmpStr +=part.substring(0,part.indexOf("<ENDIF>"));
                }
                tmpStr += "\r\n\r\n";
            }

            //Mars Conjunct With Other Planet
            if(MMYuti>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=7", "Matching", "Text1", "", LangNo);
                // MMYuti is a direct planet index. The guard excludes 0, so values 1..12 are
                // valid.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Planet[MMYuti(0)]>", lPlanetNm[MMYuti]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            if(MShubhPaapGraha>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=8", "Matching", "Text1", "", LangNo);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            //Aspect between Jupiter and Mars
            if(MJDrishti>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=9", "Matching", "Text1", "", LangNo);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            //Female
            if(FMPL==1 || FMPL==4 || FMPL==7 || FMPL==8 || FMPL==12) {
                //Mars in 1st/4th/7th/8th/12th House from Lagna
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=44", "Matching", "Text1", "", LangNo);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            } else {
                //Mars not in 1st/4th/7th/8th/12th House from Lagna
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=45", "Matching", "Text1", "", LangNo);
                // FMPL must be 1..12 here too.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            //Female verse case numbers are offset by 13
            if(FShlokaNo>0) {
                // The field itself is shifted, so afterwards FShlokaNo holds the case number, not
                // the verse number. For example, a verse number of 2 becomes case 15.
                FShlokaNo += 13;
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select Text1 from [Matching] where [Case]=" + FShlokaNo, "Matching", "Text1", "", LangNo);
                if(GlobalFunction.gPredictionText.endsWith("\r\n")) {
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(0,GlobalFunction.gPredictionText.length()-2);
                }
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                tmpStr += GlobalFunction.gPredictionText;
                tmpStr = tmpStr.replace("<Rasi[FPariharRasi(0)]>", lRasiNm[FPariharRasi - 1]) + "\r\n\r\n";
            }

            //Jupiter Venus conjunction in same house
            if(FJupVenYuti>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=17", "Matching", "Text1", "", LangNo);
                // The value read from fHouse is used as a house number and must be 1..12.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[FHouse(5)]>", lHouseNm[fHouse[4] - 1]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            //Mars Combust or Retrograde or At Debilitation and Exaltation Sign
            if(fMRetrog>0 || fMCombust>0 || fMExaOwnDeb==7) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=18", "Matching", "Text1", "", LangNo);
                tmpStr += GlobalFunction.gPredictionText.substring(0,GlobalFunction.gPredictionText.indexOf("<IF("));
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(GlobalFunction.gPredictionText.indexOf("<IF("));
                if (fMRetrog>0)
                {
                    n=GlobalFunction.gPredictionText.indexOf("<IF(FMRetrog(0)>0)>");
                    part = GlobalFunction.gPredictionText.substring(n+19);
                    tmpStr +=part.substring(0,part.indexOf("<ENDIF>"));
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(GlobalFunction.gPredictionText.indexOf("<IF(FMCombust(0)>0)>"));
                }
                if(fMCombust>0)
                {
                    n=GlobalFunction.gPredictionText.indexOf("<IF(FMCombust(0)>0)>");
                    part = GlobalFunction.gPredictionText.substring(n+20);
                    tmpStr +=part.substring(0,part.indexOf("<ENDIF>"));
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(GlobalFunction.gPredictionText.indexOf("<IF(FMExaownDeb(0)=7)>"));
                }
                if(fMExaOwnDeb==7)
                {
                    n=GlobalFunction.gPredictionText.indexOf("<IF(FMExaownDeb(0)=7)>");
                    part = GlobalFunction.gPredictionText.substring(n+22);
                    tmpStr +=part.substring(0,part.indexOf("<ENDIF>"));
                }
                tmpStr += "\r\n\r\n";
            }

            //Mars at Debilitation or Exaltation
            if(fMExaOwnDeb==1 || fMExaOwnDeb==3) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=19", "Matching", "Text1", "", LangNo);
                tmpStr += GlobalFunction.gPredictionText.substring(0,GlobalFunction.gPredictionText.indexOf("<IF("));
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(GlobalFunction.gPredictionText.indexOf("<IF("));
                if (fMExaOwnDeb==1)
                {
                    n=GlobalFunction.gPredictionText.indexOf("<IF(FMExaownDeb(0)=1)>");
                    part = GlobalFunction.gPredictionText.substring(n+22);
                    tmpStr +=part.substring(0,part.indexOf("<ENDIF>"));
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(GlobalFunction.gPredictionText.indexOf("<IF(FMExaownDeb(0)=3)>"));
                }
                if(fMExaOwnDeb==3)
                {
                    n=GlobalFunction.gPredictionText.indexOf("<IF(FMExaownDeb(0)=3)>");
                    part = GlobalFunction.gPredictionText.substring(n+22);
                    tmpStr +=part.substring(0,part.indexOf("<ENDIF>"));
                }
                // One paragraph break closes the parts picked from case 19.
                tmpStr += "\r\n\r\n";
            }

            //Mars conjunct with some other planet
            if(FMYUTI>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=20", "Matching", "Text1", "", LangNo);
                // FMYUTI is a direct planet index with the same 1..12 range.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Planet[FMYuti(0)]>", lPlanetNm[FMYUTI]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            if(FShubhPaapGraha>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=21", "Matching", "Text1", "", LangNo);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            //Jupiter and Mars Aspect
            if(FJDrishti>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=22", "Matching", "Text1", "", LangNo);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            //Common
            //Marks obtained
            if(MarksAdhik>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=12", "Matching", "Text1", "", LangNo);
                // Formats with exactly one decimal. For example, MKSOBT 18 appears as "18.0".
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<MarksObtained(8)>", nbn.format(MKSOBT));
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            if(RinF147812>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=10", "Matching", "Text1", "", LangNo);
                // RinF147812 is used as a house number and must be 1..12.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[RinF147812(0)]>", lHouseNm[RinF147812 - 1]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            if(SinF147812>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=11", "Matching", "Text1", "", LangNo);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[SinF147812(0)]>", lHouseNm[SinF147812 - 1]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            if(PinF3611>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=13", "Matching", "Text1", "", LangNo);
                // PinF3611 indexes both lPlanetNm and the 13-entry fHouse, so it must be 1..12.
                // The fHouse value it selects must also be 1..12.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Planet[PinF3611(0)]>", lPlanetNm[PinF3611]);
                // This marker must match the stored text character for character, including its
                // bracket count.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[FHouse[PinF3611(0)]>", lHouseNm[fHouse[PinF3611] - 1]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            if(RinM147812>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=23", "Matching", "Text1", "", LangNo);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[RinM147812(0)]>", lHouseNm[RinM147812 - 1]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            if(SinM147812>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=24", "Matching", "Text1", "", LangNo);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[SinM147812(0)]>", lHouseNm[SinM147812 - 1]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            if(PinM3611>0) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=26", "Matching", "Text1", "", LangNo);
                // PinM3611 indexes both lPlanetNm and mHouse, so it must be 1..12.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Planet[PinM3611(0)]>", lPlanetNm[PinM3611]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[FHouse[PinM3611(0)]]>", lHouseNm[mHouse[PinM3611] - 1]);
                tmpStr += GlobalFunction.gPredictionText + "\r\n\r\n";
            }

            //Closing text, chosen by Flag1
            GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=46", "Matching", "Text1", "", LangNo);
            if (Flag1==0)
            {
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<IF(<Flag1=0>)>","");
                // Taking the text before "<ELSE>" also leaves out the closing "<ENDIF>", which
                // follows the else part. If "<ELSE>" is missing, substring(0, -1) throws.
                tmpStr += GlobalFunction.gPredictionText.substring(0, GlobalFunction.gPredictionText.indexOf("<ELSE>"));
            } else {
                n=GlobalFunction.gPredictionText.indexOf("<ELSE>");
                // Adding 6 skips "<ELSE>" (6 characters). Only "<ENDIF>" has to be stripped from
                // what follows.
                tmpStr += GlobalFunction.gPredictionText.substring(n+6).replace("<ENDIF>","");
            }

            tmpStr += "\r\n\r\n";
        } else if(GlobalFunction.ActiveSet.OptMatchingStyle!=0) {
            //Male
            if(MMPL==1 || MMPL==4 || MMPL==7 || MMPL==8 || MMPL==12){
                // MMPL and MMPM against the 1/4/7/8/12 set choose one of four cases. For example,
                // MMPL 7 with MMPM 2 gives case 53, and both outside the set give case 52.
                if(MMPM==1 || MMPM==4 || MMPM==7 || MMPM==8 || MMPM==12) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=51", "Matching", "Text1", "", LangNo);
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                } else {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=53", "Matching", "Text1", "", LangNo);
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                }
            } else {
                if(MMPM==1 || MMPM==4 || MMPM==7 || MMPM==8 || MMPM==12) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=54", "Matching", "Text1", "", LangNo);
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                } else {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=52", "Matching", "Text1", "", LangNo);
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                }
            }

            // This applies after any of the four male cases. MMPM must be 1..12 even when it is
            // outside the 1/4/7/8/12 set.
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<Position[MMovesinChalit(0)]>", (String) lHouseNm[MMPM - 1]);
            // This assignment, not an append, starts the output for this style.
            tmpStr = GlobalFunction.gPredictionText + "\r\n\r\n";

            // Reset on every call so a value from an earlier call never carries over. It becomes
            // MMPC only when MCDOSH is 0 and MLDOSH is 1, 4, 7, 8 or 12.
            MMINCHALIT = 0;
            if(MCDOSH == 0 && (MLDOSH==1 || MLDOSH==4 || MLDOSH==7 || MLDOSH==8 || MLDOSH==12)) {
                MMINCHALIT = MMPC;
            }

            if(MPARIHAR==1) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=55", "Matching", "Text1", "", LangNo);
                // Element 3 of mRasi lines up with Mars in the lPlanetNm order. It must be 1..12.
                // mRasi is not allocated in this class and must be set before the call.
                tmpStr += GlobalFunction.gPredictionText.replace("<Rasi[MMarsRasi(0)]>", lRasiNm[mRasi[3] - 1]);

                if(MMINCHALIT>0) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=56", "Matching", "Text1", "", LangNo);
                    // MMPC is used directly. It equals MMINCHALIT here, so it is already known to
                    // be above 0 and must be at most 12.
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[MMovesinChalit(0)]>", lHouseNm[MMPC - 1]);
                }

                // The separator is added even when only case 55 was appended.
                tmpStr += "\r\n\r\n";
            } else {
                if(MMINCHALIT>0) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=57", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[MMovesinChalit(0)]>", lHouseNm[MMPC - 1]);
                    tmpStr += "\r\n\r\n";
                }
            }

            //Female
            if(FMPL==1 || FMPL==4 || FMPL==7 || FMPL==8 || FMPL==12) {
                if(FMPM==1 || FMPM==4 || FMPM==7 || FMPM==8 || FMPM==12) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=58", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                } else {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=60", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                }
            } else {
                if(FMPM==1 || FMPM==4 || FMPM==7 || FMPM==8 || FMPM==12) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=61", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                } else {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=59", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                }
            }

            // This runs over all of tmpStr after the female paragraph is added. FMPM must be
            // 1..12.
            tmpStr = tmpStr.replace("<Position[FMarsHouseMoon(0)]>", lHouseNm[FMPM - 1]) + "\r\n\r\n";

            // Same reset and rule as the male side, using FCDOSH, FLDOSH and FMPC.
            FMINCHALIT = 0;
            if(FCDOSH == 0 && (FLDOSH==1 || FLDOSH==4 || FLDOSH==7 || FLDOSH==8 || FLDOSH==12)) {
                FMINCHALIT = FMPC;
            }

            if(FPARIHAR==1) {
                GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=62", "Matching", "Text1", "", LangNo);
                // fRasi must be set before the call, and its element 3 must be 1..12.
                tmpStr += GlobalFunction.gPredictionText.replace("<Rasi[FMarsRasi(0)]>", lRasiNm[fRasi[3] - 1]);

                if(FMINCHALIT>0) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=63", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMovesinChalit(0)]>", lHouseNm[FMPC - 1]);
                }

                tmpStr += "\r\n\r\n";
            } else {
                if(FMINCHALIT>0) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=64", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMovesinChalit(0)]>", lHouseNm[FMPC - 1]);
                    tmpStr += "\r\n\r\n";
                }
            }

            //Sun-Ketu, Saturn or Rahu placement of one partner, read against the other's Mars
            if(FSunKet>0) {
                // Only the first true condition in this chain adds text. The order FSunKet,
                // FsatPosition, FRahPosition, MSunKet, MsatPosition, MRahPosition is the priority.
                // Each partner's placement is read against the other partner's Mars position.
                if(MMPL==1 || MMPL==4 || MMPL==7 || MMPL==8 || MMPL==12) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=65", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                } else {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=66", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                }
                //Add Planet name in tmpStr
                tmpStr = tmpStr.replace("<Planet[FSunKet(0)]>", lPlanetNm[FSunKet]);
            } else if(FsatPosition>0) {
                if(MMPL==1 || MMPL==4 || MMPL==7 || MMPL==8 || MMPL==12) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=67", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                } else {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=68", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                }
                // This index takes no minus one. FsatPosition 3 gives lHouseNm[3], "Fourth" in
                // English, so only 1..11 stay inside the 12-entry table.
                tmpStr = tmpStr.replace("<Position[FSaturn(0)]>", lHouseNm[FsatPosition]);
            } else if(FRahPosition>0) {
                if(MMPL==1 || MMPL==4 || MMPL==7 || MMPL==8 || MMPL==12) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=69", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                } else {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=70", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[MMarsHouseLagna(0)]>", lHouseNm[MMPL - 1]);
                }
                // This index also takes no minus one. FRahPosition must be 1..11.
                tmpStr = tmpStr.replace("<Position[FRahu(0)]>", lHouseNm[FRahPosition]);
            } else if(MSunKet>0) {
                if(FMPL==1 || FMPL==4 || FMPL==7 || FMPL==8 || FMPL==12) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=71", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                } else {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=72", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                }
                tmpStr = tmpStr.replace("<Planet[MSunKet(0)]>", lPlanetNm[MSunKet]);
            } else if(MsatPosition>0) {
                if(FMPL==1 || FMPL==4 || FMPL==7 || FMPL==8 || FMPL==12) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=73", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                } else {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=74", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                }
                //Add Planet name in tmpStr
                tmpStr=tmpStr.replace("<Position[MSaturn(0)]>",lHouseNm[MsatPosition]);
            } else if(MRahPosition>0) {
                if(FMPL==1 || FMPL==4 || FMPL==7 || FMPL==8 || FMPL==12) {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=75", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                } else {
                    GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=76", "Matching", "Text1", "", LangNo);
                    tmpStr += GlobalFunction.gPredictionText.replace("<Position[FMarsHouseLagna(0)]>", lHouseNm[FMPL - 1]);
                }
                //Add Planet name in tmpStr
                tmpStr=tmpStr.replace("<Position[MRahu(0)]>",lHouseNm[MRahPosition]);
            }

            //Closing text, chosen by Flag1
            GlobalFunction.gPredictionText = DBM.GetUserPredictionWithColumnName("Select " + "Text1" + " from [" + "Matching" + "] where [Case]=46", "Matching", "Text1", "", LangNo);
            // Same closing rules as in style 0: before "<ELSE>" when Flag1 is 0, after it
            // otherwise.
            if (Flag1==0) {
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replace("<IF(<Flag1=0>)>","");
                tmpStr += GlobalFunction.gPredictionText.substring(0, GlobalFunction.gPredictionText.indexOf("<ELSE>"));
            } else {
                n=GlobalFunction.gPredictionText.indexOf("<ELSE>");
                tmpStr += GlobalFunction.gPredictionText.substring(n+6).replace("<ENDIF>","");
            }
        }
        if(tmpStr.endsWith("\r\n")) {
            tmpStr = RemoveParagraphSpace(tmpStr);
        }

        // The method uses the shared gPredictionText as scratch space while it runs. It holds the
        // finished text only after this assignment.
        GlobalFunction.gPredictionText = tmpStr;
    }

}
