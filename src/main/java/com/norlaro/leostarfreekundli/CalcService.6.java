package com.norlaro.leostarfreekundli;

import com.brideDex.Astronomy;
import com.brideDex.Dashas;
import com.brideDex.DtType;
import com.brideDex.Dummy;
import com.brideDex.GlobalFunction;
import com.brideDex.SetClass;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

 public class CalcService{

    String[] lHouseNm;
    String[] lPlanetNm;
    String[] lRasiNm;
    String strComma;
    String strSeparator;

 public JSONObject GetTransitPrediction(String TOB, String DOB, String Sex, String City, String CountryCode, String Latitude, String Longitude, String Zone, String TCorString, String AyanamsaValue, int TransitType, int GocharPlanet, int Opp, int Yoga, int Language) {

     // Any nonzero Language selects the second label set; 0 selects English.
     if (Language == 0) {
         lHouseNm = new String[]{"First", "Second", "Third", "Fourth", "Fifth", "Sixth", "Seventh", "Eighth", "Ninth", "Tenth", "Eleventh", "Twelveth"};
         lRasiNm = new String[]{"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
         lPlanetNm = new String[]{"Ascendent", "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu", "Uranus", "Neptune", "Pluto"};
         strComma = ",";
         strSeparator = "/";
     } else {
         lHouseNm = new String[]{"izFke", "f\u00d0Rkh;", "Rk`Rkh;", "pRkqFkZ", "iape~", "\"k\"B", "lIRke~", "v\"Ve~", "uoe~", "n'ke~", ",dkn'k", "\u00d0kn'k"};
         lRasiNm = new String[]{"es\"k", "o`\"k", "feFkqu", "ddZ", "flag", "dU;k", "Rkqyk", "o`f'pd", "/kuq", "edj", "dqE\u00d2", "ehu"};
         lPlanetNm = new String[]{"yXu", "lw;Z", "pUnz", "eaxy", "cq/k", "xq#", "'kq\u00d8", "'kfu", "jkgq", "dsRkq", "g\"kZy", "usiP;wu", "IywVks"};
         strComma = "]";
         strSeparator = "@";
     }


     GlobalFunction.gPackageType = 12;
     Astronomy objAstro = new Astronomy();
     SetClass objSetLocal = new SetClass();
     SetClass dymmyHC = new SetClass();
     objSetLocal.TOB.StrToTmType(TOB);
     objSetLocal.DOB.StrToDtType(DOB);

     // Sex must be a decimal integer, or Integer.valueOf throws NumberFormatException; the value
     // is then narrowed to a byte.
     objSetLocal.Sex = Integer.valueOf(Sex).byteValue();
     objSetLocal.City = City;
     objSetLocal.CountryCode = CountryCode;
     objSetLocal.Latitude.StrToLatLongType(Latitude);
     objSetLocal.Longitude.StrToLatLongType(Longitude);
     objSetLocal.Zone.StrToLatLongType(Zone);
     objSetLocal.TCorString = TCorString;
     objSetLocal.TCor = GetTCorDoubleValue(TCorString, objSetLocal.Longitude.StrDeg(), objSetLocal.Zone.StrDeg());
     objSetLocal.OptAyanamsaName = 'L';
     // Both static sets point at this birth data before SetAstroData runs; the readings below take
     // their input from GlobalFunction state rather than from the parameters.
     GlobalFunction.MaleSet = null;
     GlobalFunction.MaleSet = objSetLocal;
     GlobalFunction.ActiveSet = null;
     GlobalFunction.ActiveSet = objSetLocal;
     GlobalFunction.OptAyanamsaIndex = 0;
     objAstro.SetAstroData();

     Prediction predObj = new Prediction();

     GlobalFunction.ActiveSet = null;
     GlobalFunction.ActiveSet = GlobalFunction.MaleSet;

     String str[] = new String[3];
     // Each reading overwrites gPredictionText, so the text is copied into str before the next
     // call. Variants 0, 1 and 2 land at array positions 0, 1 and 2.
     predObj.GetGocharReading((short) GocharPlanet, (byte) 0, (byte) Language, Integer.parseInt(Sex));
     if (GlobalFunction.gPredictionText.endsWith("\r\n")) {
         GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
     }
     str[0] = GlobalFunction.gPredictionText;
     predObj.GetGocharReading((short) GocharPlanet, (byte) 1, (byte) Language, Integer.parseInt(Sex));
     if (GlobalFunction.gPredictionText.endsWith("\r\n")) {
         GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
     }
     str[1] = GlobalFunction.gPredictionText;
     predObj.GetGocharReading((short) GocharPlanet, (byte) 2, (byte) Language, Integer.parseInt(Sex));
     if (GlobalFunction.gPredictionText.endsWith("\r\n")) {
         GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
     }
     str[2] = GlobalFunction.gPredictionText;

     JSONArray jsonArray = new JSONArray();
     for (int i = 0; i < str.length; i++) {
         jsonArray.put(str[i]);
     }
     JSONArray returnObj = jsonArray;


     JSONObject yogaObj = new JSONObject();


     try {
         yogaObj.put("PredictionTextNew", returnObj);
     } catch (JSONException e) {
         e.printStackTrace();
     }
     return yogaObj;

 }



    /**
     * Resets the active set's options to fixed defaults and sets the dasa reference date to the
     * date part, in dd/MM/yyyy form, of the system clock.
     */
    void CopyAstroOptionToLocal() {
        GlobalFunction.ActiveSet.OptMatchingStyle = 0;
        GlobalFunction.ActiveSet.OptVarshphalMethod = 0;
        GlobalFunction.ActiveSet.OptSunRise = false;
        GlobalFunction.ActiveSet.OptAshtakVarga = false;
        GlobalFunction.ActiveSet.OptAstPaddhatiType = 0;
        String presentDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
        GlobalFunction.ActiveSet.OptDashaDate = new DtType();
        GlobalFunction.ActiveSet.OptDashaDate.StrToDtType(presentDate.split(" ")[0]);
        GlobalFunction.ActiveSet.OptAstPlanetOrd = 0;
        GlobalFunction.ActiveSet.OptAstRasiOrd = 0;
        GlobalFunction.ActiveSet.OptAstHouse = 0;
        GlobalFunction.ActiveSet.AshtakVargaCalcFlag = false;
        return;
    }

     public JSONObject GetDashaPrediction(String TOB, String DOB, String Sex, String City, String CountryCode, String Latitude, String Longitude, String Zone, String TCorString, String AyanamsaValue, int DasaType, int AntarDasa, int MahaDasa, int Language) {
         GlobalFunction.gPackageType = 12;
         Astronomy objAstro = new Astronomy();
         SetClass objSetLocal = new SetClass();
         SetClass dymmyHC = new SetClass();
         objSetLocal.TOB.StrToTmType(TOB);
         objSetLocal.DOB.StrToDtType(DOB);

         objSetLocal.Sex = Integer.valueOf(Sex).byteValue();
         objSetLocal.City = City;
         objSetLocal.CountryCode = CountryCode;
         objSetLocal.Latitude.StrToLatLongType(Latitude);
         objSetLocal.Longitude.StrToLatLongType(Longitude);
         objSetLocal.Zone.StrToLatLongType(Zone);
         objSetLocal.TCorString = TCorString;
         objSetLocal.TCor = GetTCorDoubleValue(TCorString, objSetLocal.Longitude.StrDeg(), objSetLocal.Zone.StrDeg());
         objSetLocal.OptAyanamsaName = 'L';
         GlobalFunction.MaleSet = null;
         GlobalFunction.MaleSet = objSetLocal;
         GlobalFunction.ActiveSet = null;
         GlobalFunction.ActiveSet = objSetLocal;
         GlobalFunction.OptAyanamsaIndex = 0;
         objAstro.SetAstroData();
         GlobalFunction.ActiveSet = null;
         GlobalFunction.ActiveSet = GlobalFunction.MaleSet;


         // Runs after ActiveSet is restored, because it writes its defaults through ActiveSet. The
         // dasa date becomes today's date, so results depend on when the call is made.
         this.CopyAstroOptionToLocal();
         Dashas d = new Dashas();
         String[] DashaStrings = new String[10];
         short[] DashaPlanets = new short[9];
         String[] StrInnertDashalist = new String[10];
         short[] InnerDPlanet = new short[9];

         new com.brideDex.Prediction();
         Prediction predObj = new Prediction();
         Dummy dummyObj = new Dummy();

         // Maha dasa periods
         d.CallDashaPredictionCalc((byte) 1, 0, null, 0, DashaStrings, DashaPlanets, (short) 1);

         short[] MajorDasaPlanet = dummyObj.getDashaPlanet();
         double[] MajorDasaDegree = dummyObj.getlDistance();
         int MajorDasaCount = dummyObj.getlAyanIndex();
         String[] MajorDasaDates = dummyObj.getValue();
         byte language = (byte) Language;
         byte mahaDasaIndex = (byte) MahaDasa;

         // mahaDasaIndex picks the period that starts at MajorDasaDates[index] and ends at the
         // next entry.
         predObj.GetDasaReading((short) 2, language, mahaDasaIndex, MajorDasaPlanet, MajorDasaDegree, Integer.parseInt(Sex));
         SetMahaDasaString(MajorDasaDates, mahaDasaIndex, language);

         // Captured now because every reading in the antar loop below overwrites gPredictionText.
         String str = GlobalFunction.gPredictionText;

         d.CallDashaPredictionCalc((byte) 1, 0, MajorDasaDegree, MajorDasaCount, MajorDasaDates, MajorDasaPlanet);

         dummyObj.getDashaPlanet();
         dummyObj.getlDistance();
         dummyObj.getlAyanIndex();
         String[] MahaDasaDates = dummyObj.getValue();

         // Antar dasa periods of the selected maha dasa
         d.CallDashaCalc((byte) 2, 0, (byte) (MahaDasa + 1), null, 0, StrInnertDashalist, InnerDPlanet);

         short[] AntarDasaPlanet = dummyObj.getDashaPlanet();
         double[] InnerDasaDegree = dummyObj.getlDistance();
         int Boolset = dummyObj.getlAyanIndex();
         String[] AntarDasaDates = dummyObj.getValue();


         String[] strTitle = null;
         String[] strPredictionText = null;
         String[] strTitle1 = new String[Boolset];
         String[] strPredictionText1 = new String[Boolset];
         int typeInt = 0;

         String DashaLord = "";

         for (byte i = 0; i < Boolset; i++) {

             predObj.GetDasaReading((short) 3, language, i, AntarDasaPlanet, InnerDasaDegree, Integer.parseInt(Sex));

             // The maha dasa lord is read from slot 15 of InnerDasaDegree, so that array needs at
             // least 16 entries.
             GlobalFunction.gPredictionText = SetAntarDasaString(GlobalFunction.gPredictionText, MahaDasaDates, mahaDasaIndex, AntarDasaDates, i, (byte) InnerDasaDegree[15], (byte) AntarDasaPlanet[i], language);

             // skip periods without valid dates
             if (!"00/00/0000".equals(AntarDasaDates[i])) {
                 // Both the start (i) and the next entry (i + 1) must be real dates, in either
                 // slash or dot form, so AntarDasaDates needs Boolset + 1 entries. Skipped periods
                 // leave no gap, because typeInt counts only kept ones.
                 if (!"00/00/0000".equals(AntarDasaDates[i + 1]) && !"00.00.0000".equals(AntarDasaDates[i]) && !"00.00.0000".equals(AntarDasaDates[i + 1])) {

                     strPredictionText1[typeInt] = GlobalFunction.gPredictionText;

                     // Title format is "start - end,planetNumber".
                     DashaLord = AntarDasaDates[i] + " - " + AntarDasaDates[i + 1] + "," + AntarDasaPlanet[i];
                     strTitle1[typeInt] = DashaLord;
                     typeInt++;
                     typeInt = (byte) typeInt;
                 }
             }
         }

         // Trims the working arrays to the kept periods, so no null entries reach the JSON.
         strTitle = new String[typeInt];
         strPredictionText = new String[typeInt];
         for (byte i = 0; i < typeInt; i++) {
             strPredictionText[i] = strPredictionText1[i];
             strTitle[i] = strTitle1[i];
         }

         JSONArray jsonArray = new JSONArray();
         for (int i = 0; i < strPredictionText.length; i++) {
             jsonArray.put(strPredictionText[i]);
         }

         // PredictionTextNew holds the antar texts, ShlokaText holds the matching titles in the
         // same order, and PredictionText holds the maha dasa text.
         JSONObject yogaObj = new JSONObject();
         try {
             yogaObj.put("PredictionTextNew", (JSONArray)jsonArray);
         } catch (JSONException e) {
             e.printStackTrace();
         }


         JSONArray jsonArray1 = new JSONArray();
         for (int i = 0; i < strTitle.length; i++) {
             jsonArray1.put(strTitle[i]);
         }

         try {
             yogaObj.put("ShlokaText", (JSONArray)jsonArray1);
         } catch (JSONException e) {
             e.printStackTrace();
         }

         try {
             yogaObj.put("PredictionText",str);
         } catch (JSONException e) {
             e.printStackTrace();
         }

         return yogaObj;
     }

     // Fills the maha dasa dates into the prediction text and resolves its age and sex conditions
     void SetMahaDasaString(String[] DashaDates, byte MahaType, byte Language) {
         // Any exception is swallowed, leaving gPredictionText in whatever state it had reached.
         try {
             DBModule objDBLocal = new DBModule();
             String dateSepAntar = "";

             int intLen = GlobalFunction.gPredictionText.length();
             int StartPos = 0;
             int EndPos = 0;
             String strTemp = "";

             String strRemained = "";

             // The five markers are searched in this fixed order, each from the end of the
             // previous one, so a template must place them in that order. Text between markers is
             // copied into strTemp.
             for (int checkPos = 0; checkPos < 5; checkPos++, checkPos = (byte)checkPos) {

                 switch (checkPos) {
                     case 0:
                         StartPos = GlobalFunction.gPredictionText.indexOf("<MDFrom>", EndPos);
                         break;
                     case 1:
                         StartPos = GlobalFunction.gPredictionText.indexOf("<MDTo>", EndPos);
                         break;
                     case 2:
                         // Both condition spellings have the same length, so the length added in
                         // the second switch fits either one.
                         StartPos = GlobalFunction.gPredictionText.indexOf("<If(VPYear-DOB>30)>", EndPos);
                         if (StartPos == -1) {
                             StartPos = GlobalFunction.gPredictionText.indexOf("<If(VPYear-DOB<30)>", EndPos);
                         }
                         break;
                     case 3:
                         StartPos = GlobalFunction.gPredictionText.indexOf("<ELSE>", EndPos);
                         if ((EndPos == -1) || (StartPos == -1)) {
                             StartPos = GlobalFunction.gPredictionText.indexOf("<Else>", EndPos);
                         }
                         break;
                     case 4:
                         StartPos = GlobalFunction.gPredictionText.indexOf("<EndIf>", EndPos);
                         break;
                 }
                 // Age is OptPredictionYear minus the birth year. An age of 30 or more keeps the
                 // text before the else marker, and under 30 keeps the text before <EndIf>.
                 // Example: a difference of 35, or exactly 30, keeps the first branch.
                 if ((StartPos != -1) && ((checkPos < 3) || ((checkPos == 3) && ((GlobalFunction.ActiveSet.OptPredictionYear - GlobalFunction.ActiveSet.DOB.Year) >= 30)) || ((checkPos == 4) && ((GlobalFunction.ActiveSet.OptPredictionYear - GlobalFunction.ActiveSet.DOB.Year) < 30)))) {
                     strTemp = strTemp + GlobalFunction.gPredictionText.substring(EndPos, StartPos);
                 }

                 // The notes entry is "DateSeparator=" followed by the separator, which replaces
                 // each '/' in the dates. For example, a separator of "-" turns dd/mm/yyyy into
                 // dd-mm-yyyy.
                 dateSepAntar = objDBLocal.GetTable_Notes("MahaDasaSmall", Language, 0).replace("DateSeparator=", "");

                 switch (checkPos) {
                     case 0:
                         strTemp = strTemp + DashaDates[MahaType].replace("/", dateSepAntar);
                         StartPos += "<MDFrom>".length();
                         break;
                     case 1:
                         strTemp = strTemp + DashaDates[MahaType + 1].replace("/", dateSepAntar);
                         StartPos += "<MDTo>".length();
                         break;
                     case 2:
                         if (StartPos != -1) {
                             StartPos += "<If(VPYear-DOB>30)>".length();
                         }
                         break;
                     case 3:
                         if (StartPos != -1) {
                             StartPos += "<Else>".length();
                         }
                         break;
                     case 4:
                         if (StartPos != -1) {
                             StartPos += "<EndIf>".length();
                         }
                         break;
                 }
                 if (StartPos != -1) {
                     EndPos = StartPos;
                 }

             }
             int lastPos = (StartPos != -1) ? StartPos : intLen;
             strRemained = GlobalFunction.gPredictionText.substring(EndPos, lastPos);

             strTemp = strTemp + strRemained;

             // For Sex 1, only the marker and every <EndIf> are removed, so the block is kept.
             // Otherwise everything from the marker through the first <EndIf> after it is dropped.
             if (strTemp.contains("<If(<Table.BirthDetails.Sex(0)>=1)>")) {
                 int pos = strTemp.indexOf("<If(<Table.BirthDetails.Sex(0)>=1)>", 0);
                 if (pos != -1) {
                     if (GlobalFunction.ActiveSet.Sex == 1) {
                         strTemp = strTemp.replace("<If(<Table.BirthDetails.Sex(0)>=1)>", "");
                         strTemp = strTemp.replace("<EndIf>", "");
                     } else {
                         GlobalFunction.gPredictionText = strTemp.substring(0, pos);
                         int endtempInt = strTemp.indexOf("<EndIf>", pos);
                         GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + strTemp.substring(endtempInt + ("<EndIf>".length()));
                         strTemp = GlobalFunction.gPredictionText;
                     }
                 }
             }
             GlobalFunction.gPredictionText = strTemp;
         } catch (Exception ex) {
         }

         return;
     }

     String SetAntarDasaString(String strAntar, String[] strMajorDasa, byte MahaDasaIndex, String[] StrInnertDashalist, byte AntarDasaIndex, byte DasaLord, byte AntarDasaLord, byte Language) {
         // Fills the maha and antar dasa dates and the planet mantra into the antar dasa prediction text
         String str = strAntar;
         String dateSepAntar = "";
         DBModule objDBLocal = new DBModule();
         // Lords in dasa cycle order. 4 sits at both ends, and the loop below never breaks, so a
         // lord of 4 always resolves to index 9. Every lord therefore maps to one of indexes 1 to
         // 9, a cycle of nine.
         byte[] intDasaLoardOrder = new byte[]{4, 9, 6, 1, 2, 3, 8, 5, 7, 4};
         int intMahaIndex = 0;
         int intAntarIndex = 0;
         int intAntarActualIndex = 0;
         for (int i = 0; i < intDasaLoardOrder.length; i++) {
             if (intDasaLoardOrder[i] == DasaLord) {
                 intMahaIndex = i;
             }
             if (intDasaLoardOrder[i] == AntarDasaLord) {
                 intAntarIndex = i;
             }
         }
         // Offset of the antar lord from the maha lord within that nine-step cycle, wrapping by 9;
         // equal lords give 0. Example: maha lord 5 (index 7) and antar lord 6 (index 2) give 2 -
         // 7 + 9 = 4, so the tokens become <SubDasaLord4Date[5]> and <SubDasaLord5Date[5]>.
         if (intAntarIndex > intMahaIndex) {
             intAntarActualIndex = (intAntarIndex - intMahaIndex);
         }
         if (intMahaIndex > intAntarIndex) {
             intAntarActualIndex = (intAntarIndex - intMahaIndex) + (intDasaLoardOrder.length - 1);
         }
         String AntarDasaLord1 = "<SubDasaLord" + (intAntarActualIndex) + "Date[" + DasaLord + "]>";
         String AntarDasaLord2 = "<SubDasaLord" + (intAntarActualIndex + 1) + "Date[" + DasaLord + "]>";
         dateSepAntar = objDBLocal.GetTable_Notes("AntarDasaSmall", Language, 0).replace("DateSeparator=", "");
         // The from and to tokens carry the maha lord number in brackets, so only tokens for this
         // lord are replaced.
         if (strAntar.contains("<MahaDasaFrom")) {
             String ReplaceString = strMajorDasa[MahaDasaIndex].replace("/", dateSepAntar);
             str = strAntar.replace("<MahaDasaFrom[" + DasaLord + "]>", ReplaceString);
         }
         if (str.contains("<MahaDasaTo")) {
             String ReplaceString = strMajorDasa[MahaDasaIndex + 1].replace("/", dateSepAntar);
             str = str.replace("<MahaDasaTo[" + DasaLord + "]>", ReplaceString);
         }

         // AntarDasaLord1 takes this period's start and AntarDasaLord2 the next entry as its end,
         // so StrInnertDashalist must hold an entry at AntarDasaIndex + 1.
         if (str.contains(AntarDasaLord1)) {
             str = str.replace(AntarDasaLord1, StrInnertDashalist[AntarDasaIndex].replace("/", dateSepAntar));
         }

         if (str.contains(AntarDasaLord2)) {
             str = str.replace(AntarDasaLord2, StrInnertDashalist[AntarDasaIndex + 1].replace("/", dateSepAntar));
         }
         String[] TextOfPlanet;

         if ((int) Language == 0) {
             TextOfPlanet = new String[]{"Om Ghirini Suryaye Namah", "Om Som Somaye Namah", "Om Am Angarkaye Namah", "Om Bum Budhaye Namah", "Om Brim Brihaspataye Namah", "Om Shum Shukrayaye Namah", "Om Sham Shaneshcharaye Namah", "Om Ram Rahave Namah", "Om Kem Ketve Namah"};
         } else {
             TextOfPlanet = new String[]{"\u00c5\u00a1 \u00ack`f.k lw;kZ; ue\u00c2", "\u00c5\u00a1 l\u00a8a l\u00a8ek; ue\u00c2",
                     "\u00c5\u00a1 va vaxkjdk; ue\u00c2", "\u00c5\u00a1 cqa cq\u00c4k; ue\u00c2",
                     "\u00c5\u00a1 o`a o`gLiRk;s ue\u00c2", "\u00c5\u00a1 'kqa 'kq\u00d8k; ue\u00c2",
                     "\u00c5\u00a1 'ka 'kuS'pjk; ue\u00c2", "\u00c5\u00a1 jka jkgos ue\u00c2",
                     "\u00c5\u00a1 dsa dsRkos ue\u00c2"};
         }

         // Only the first mantra index found is replaced, in all its occurrences; a second mantra
         // index in the same text stays as it is.
         if (str.contains("<AstroStrings.")) {

             if (str.contains("<AstroStrings.PlanetMantraSmall(0)>")) {
                 str = str.replace("<AstroStrings.PlanetMantraSmall(0)>", TextOfPlanet[0]);
             } else if
             (str.contains("<AstroStrings.PlanetMantraSmall(1)>")) {
                 str = str.replace("<AstroStrings.PlanetMantraSmall(1)>", TextOfPlanet[1]);
             } else if
             (str.contains("<AstroStrings.PlanetMantraSmall(2)>")) {
                 str = str.replace("<AstroStrings.PlanetMantraSmall(2)>", TextOfPlanet[2]);
             } else if
             (str.contains("<AstroStrings.PlanetMantraSmall(3)>")) {
                 str = str.replace("<AstroStrings.PlanetMantraSmall(3)>", TextOfPlanet[3]);
             } else if
             (str.contains("<AstroStrings.PlanetMantraSmall(4)>")) {
                 str = str.replace("<AstroStrings.PlanetMantraSmall(4)>", TextOfPlanet[4]);
             } else if
             (str.contains("<AstroStrings.PlanetMantraSmall(5)>")) {
                 str = str.replace("<AstroStrings.PlanetMantraSmall(5)>", TextOfPlanet[5]);
             } else if
             (str.contains("<AstroStrings.PlanetMantraSmall(6)>")) {
                 str = str.replace("<AstroStrings.PlanetMantraSmall(6)>", TextOfPlanet[6]);
             } else if
             (str.contains("<AstroStrings.PlanetMantraSmall(7)>")) {
                 str = str.replace("<AstroStrings.PlanetMantraSmall(7)>", TextOfPlanet[7]);
             } else if
             (str.contains("<AstroStrings.PlanetMantraSmall(8)>")) {
                 str = str.replace("<AstroStrings.PlanetMantraSmall(8)>", TextOfPlanet[8]);
             }
         }

         return str;
     }

}
