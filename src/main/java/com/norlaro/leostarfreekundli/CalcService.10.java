package com.norlaro.leostarfreekundli;

import com.brideDex.Astronomy;
import com.brideDex.DtType;
import com.brideDex.Dummy;
import com.brideDex.GlobalFunction;
import com.brideDex.Numerology;
import com.brideDex.SetClass;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds numerology JSON for one person. Both public methods return two parallel arrays,
 * "PredictionTextNew" and "ShlokaText". The language-dependent fields below are filled by
 * GetNumerologyPrediction, and SetNamePredText reads them, so that method must run first.
 */
public class CalcService {
    String[] lPlanetNm;
    String strComma;


    public JSONObject GetNumerologyPrediction(String kundliDate, String customerName, String sex, int language) {
        // Time and place are fixed. Only the birth date and the name change from call to call.
        String strTOB = "12:00:00";
        char OptAyanamsaName = 'L';
        int OptAyanamsaIndex = 0;

        Astronomy astro = new Astronomy();
        SetClass Birth = new SetClass();

        Birth.Name = customerName;
        Birth.TOB.StrToTmType(strTOB);
        Birth.DOB.StrToDtType(kundliDate);
        // sex must be a decimal integer string, or Integer.valueOf throws NumberFormatException.
        // byteValue keeps only the low 8 bits.
        Birth.Sex = Integer.valueOf(sex).byteValue();
        Birth.City = "Delhi";
        Birth.CountryCode = "Ind.";
        Birth.Latitude.StrToLatLongType("28:39N");
        Birth.Longitude.StrToLatLongType("77:13E");
        Birth.Zone.StrToLatLongType("82:30E");
        Birth.TCorString = "S";
        Birth.TCor = GlobalFunction.GetTCorValFromIndex(GlobalFunction.GetTCorListIndex(Birth.TCorString));
        Birth.OptAyanamsaName = OptAyanamsaName;
        GlobalFunction.ActiveSet = null;
        // ActiveSet must hold this Birth before SetAstroData runs, and before ActiveSet.Name is
        // read further down.
        GlobalFunction.ActiveSet = Birth;
        GlobalFunction.OptAyanamsaIndex = OptAyanamsaIndex;
        GlobalFunction.OptAyanamsaName = 'L';
        GlobalFunction.gPackageType = 7;
        astro.SetAstroData();

        JSONObject jsonObject = new JSONObject();

        int i = 0, j;
        Dummy dummy = new Dummy();
        // Mode 0 is the English text set. Any other value selects the alternate strings and
        // separators.
        byte Mode = (byte) language;
        byte StdNo;
        String[] arrayHeader = {"Name-Total", "Naamank"};
        if (language == 0) {
            arrayHeader[0] = "Name-Total";
            arrayHeader[1] = "Naamank";
        } else {
            arrayHeader[0] = "uke dk ;\u00a8x";
            arrayHeader[1] = "ukekad";
        }
        String[] changeHeads;
        String strGeneral;
        String strRemedies;
        String strSeparator;
        if (language == 0) {
            strGeneral = "\tIn this world if a person does not have a name he has nothing with him. Only an appropriate name can render success.A proper name alone can give renown in the country and abroad. Therefore it is essential that a name is chosen in a manner that it can render fame, glory and prestige in society and can enable the native to be remembered for centuries with reverence. How far is your name assisting you in developing your luck and prestige, you can learn by following calculations. By a change in name your destiny can be enhanced.\r\n";
            strRemedies = "\tFor change in name we are giving below the method of converting english letters into numbers alongwith examples. By its help you can change your name and make necessary modifications easily and make your Name Number favourable for you. By change of name you can make your Name fortunate alongwith your Radical and Lucky numbers.\r\n";
            changeHeads = new String[]{"", "To reduce the number-- ", "To increase 1 no. :-- ", "To increase 2 nos. :-- ", "To increase 3 nos. :-- ", "To increase 4 nos. :-- ", "To increase 5 nos. :-- ", "To increase 6 nos. :--"};
            lPlanetNm = new String[]{"Ascendent", "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu", "Uranus", "Neptune", "Pluto"};
            strComma = ",";
            strSeparator = ":";
        } else {
            strGeneral = "\tlalkj esa uke ug\u00c8 rks dqN Hkh ug\u00c8A euq\"; dk lgh uke gh xxu pqEch gksrk gSA lgh Qynk;h uke ls gh euq\"; ns'k&fons'k  esa izflf\u00af ikrk gSA vr\u00c2 ges'kk ,sls uke dk pquko djuk pkfg, tks vkidks lekt eas ;'k] dhfrZ rFkk izfr\"Bk iznku djs vkSj lfn;ksa rd lekt esa vknj ds lkFk ;kn fd;k tk,A vkidk uke vkids HkkX; o izfr\"Bk dks c<\u00a6kus esa fdruk lkFk ns jgk gS fuEu x.kuk ls vki tku ldrs gSa ,oa uke dks Bhd dj vius HkkX; dh o`f\u00af dj ldrs gSaA\r\n";
            strRemedies = "\tuke esa ifjorZu djus gsrq vaxzsth o.kkZ{kjksa dks vadksa esa ifjorZu djus dh fof\u00c4 mnkgj.k lfgr uhps nh tk jgh gSA ftldh lgk;rk ls vki vklkuh ls uke ifjorZu vFkok uke esa okafNr la'kks\u00c4u dj vius vuqdwy ukekad cuk ldrs gSaA uke ifjorZu ls vki ewykad rFkk HkkX;kad ds lkFk&lkFk vius uke dks lkFkZd dj ldsaxsA\r\n";
            changeHeads = new String[]{"", ",d vad \u00ackVkuk\u00c2& ", ",d vad t\u00aeM\u00a6uk \u00c2& ", "nks vad t\u00aeM\u00a6uk \u00c2& ", "rhu vad t\u00aeM\u00a6uk \u00c2& ", "pkj vad t\u00aeM\u00a6uk \u00c2& ", "Ikk\u00a1p vad t\u00aeM\u00a6uk \u00c2& ", "aN\u00c2 vad t\u00aeM\u00a6uk \u00c2&"};
            lPlanetNm = new String[]{"yXu", "lw;Z", "pUnz", "eaxy", "cq/k", "xq#", "'kq\u00d8", "'kfu", "jkgq", "dsRkq", "g\"kZy", "usiP;wu", "IywVks"};
            strComma = "]";
            strSeparator = "\u00c2";
        }
        // Slot layout: 0 is the general text, 1 and 2 are the two name predictions, 3 is the
        // remedies intro, and 4 onward are the change headings. With 8 headings that makes 12
        // slots.
        String[] predictionHead = new String[changeHeads.length + 4];
        String[] remedies = {"G A N E S H A", "3+1+5+5+3+5+1=23=5", "G A N E S H\t", "3+1+5+5+3+5=22=4", "R A M", "2+1+4=7", "R A M A", "2+1+4+1=8", "B I N D R A", "2+1+5+4+2+1=15=6", "B R I N D R A", "2+2+1+5+4+2+1=17=8",
                "R A M C H A N D", "2+1+4+3+5+1+5+4=25=7", "R A M C H A N D R A", "2+1+4+3+5+1+5+4+2+1=28=1", "K R I S H N A", "2+2+1+3+5+5+1=19=1", "K R E S H N A", "2+2+5+3+5+5+1=23=5",
                "T E W A R I", "4+5+6+1+2+1=19=1", "T I W A R I", "4+1+6+1+2+1=15=6", "A G G A R W A L", "1+3+3+1+2+6+1+3=20=2", "A G A R W A L", "1+3+1+2+6+1+3=17=8"};
        // Slot layout: 0 is the spelled-out name, 1 the letter sum, 2 the total line, 3 the
        // alphabet, 4 the letter values, and 5 onward the 28 remedy lines. That makes 33 slots. If
        // the name is empty, slots 0 and 1 stay null.
        String[] shlokaTxt = new String[remedies.length + 5];
        String strK = "";

        Prediction prediction = new Prediction();
        Numerology objNumerology;
        int[] planet = new int[0];
        short[] houses = new short[0];

        objNumerology = new Numerology();
        DtType dt = new DtType();
        dt.StrToDtType(kundliDate);
        objNumerology.FillNumerology(dt, customerName, (short) 1, (short) 1, (short) 1, planet, houses, (short) 1, strK, (short) 1, (short) 1, "", "", (short) 1, (short) 1);

        short RadicalNumber = dummy.getRadicalNo();
        short LuckyNumber = dummy.getLuckyNo();
        short NamaankNo = dummy.getNamaank();
        dummy.getlCharan();
        dummy.getDashaPlanet();
        short NamaankTotal = dummy.getNamaankTotal();
        String Namaank = dummy.getNamaankNo();
        short nBestNo = dummy.getnBest();
        short nWorstNo = dummy.getnWorst();
        String nGood = dummy.getnGood();
        String nBad = dummy.getnBad();
        short NamaankRadical = dummy.getNamaankRadical();
        short NamaankLucky = dummy.getNamaankLucky();

        predictionHead[0] = strGeneral;
        char[] tmpAbbName;
        int T;
        // spell out the name letter by letter
        tmpAbbName = GlobalFunction.ActiveSet.Name.toCharArray();
        String name = "";
        for (T = 0; T < tmpAbbName.length; T++) {
            name += tmpAbbName[T] + " ";
        }
        if (name.length() > 0) {
            shlokaTxt[0] = name;

            // join the letter values with '+', keeping spaces between words
            name = "";
            tmpAbbName = Namaank.toCharArray();
            for (T = 0; T < tmpAbbName.length; T++) {
                if (String.valueOf(tmpAbbName[T]).equals(" ")) {
                    name = name.substring(0, name.length() - 1) + tmpAbbName[T];
                } else
                    name += tmpAbbName[T] + "+";
            }
            if (name.length() > 1)
                shlokaTxt[1] = name.substring(0, name.length() - 1);
            else
                shlokaTxt[1] = name;
        }

        shlokaTxt[2] = arrayHeader[0] + " " + strSeparator + " " + NamaankTotal + "\t\t\t" + arrayHeader[1] + " " + strSeparator + " " + NamaankNo;
        for (j = 0; j < 2; j++) {
            // The first pass uses prediction 1 and the second uses prediction 4. Only the second
            // pass goes through placeholder substitution.
            StdNo = (byte) ((j == 0) ? 1 : 4);
            prediction.CallNumNamePrediction(StdNo, NamaankRadical, NamaankLucky, NamaankTotal, Mode, Integer.valueOf(sex).byteValue());
            // If the prediction text is empty, that predictionHead slot stays null.
            if (!GlobalFunction.gPredictionText.equals("")) {
                if (GlobalFunction.gPredictionText.endsWith("\r\n"))
                    GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
                if (j == 1)
                    SetNamePredText(RadicalNumber, LuckyNumber, NamaankNo, NamaankTotal, Namaank, nBestNo, nWorstNo, nGood, nBad, NamaankRadical, NamaankLucky, Mode);
                predictionHead[j + 1] = GlobalFunction.gPredictionText;
            }
        }

        // The remedies text only loses its final CRLF here. It does not go through
        // RemoveParagraphSpace.
        GlobalFunction.gPredictionText = strRemedies;
        if (GlobalFunction.gPredictionText.endsWith("\r\n"))
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.substring(0, GlobalFunction.gPredictionText.length() - 2);
        predictionHead[3] = GlobalFunction.gPredictionText;

        String[] EngAlpha = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
        // Letter values for A to Z, in the same order as EngAlpha. For example, R A M gives 2+1+4
        // = 7, which matches the remedies example.
        short[] EngNo = new short[]{1, 2, 3, 4, 5, 8, 3, 5, 1, 1, 2, 3, 4, 5, 7, 8, 1, 2, 3, 4, 6, 6, 6, 5, 1, 7};
        String tmpName = "";
        for (T = 0; T < EngAlpha.length; T++) {
            tmpName += EngAlpha[T] + " ";
        }
        shlokaTxt[3] = tmpName.substring(0, tmpName.length() - 1);
        tmpName = "";
        for (T = 0; T < EngNo.length; T++) {
            tmpName += EngNo[T] + " ";
        }
        shlokaTxt[4] = tmpName.substring(0, tmpName.length() - 1);
        for (j = 0; j < changeHeads.length; j++) {
            predictionHead[j + 4] = changeHeads[j];
        }
        for (j = 0; j < remedies.length; j++) {
            shlokaTxt[j + 5] = remedies[j];
        }
        JSONArray predictionArray = new JSONArray();
        for (i = 0; i < predictionHead.length; i++) {
            predictionArray.put(predictionHead[i]);
        }
        // If put fails, the stack trace is printed and the object is returned without this key.
        try {
            jsonObject.put("PredictionTextNew", predictionArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray remediesArray = new JSONArray();
        for (i = 0; i < shlokaTxt.length; i++) {
            remediesArray.put(shlokaTxt[i]);
        }
        try {
            jsonObject.put("ShlokaText", remediesArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Rewrites gPredictionText in place. It first resolves one conditional block, then fills the
     * placeholders. Relies on lPlanetNm and strComma already being set.
     */
    void SetNamePredText(short RadicalNumber, short LuckyNumber, short NamaankNo, short NamaankTotal, String Namaank, short nBestNo, short nWorstNo, String nGood, String nBad, short NamaankRadical, short NamaankLucky, byte Mode) {
        int scanIndex = 0;
        String Text, tmpStr = "";
        String strMark = "<If", ElseMark = "<ELSE>", IfEndsMark = "<ENDIF>";
        Text = GlobalFunction.gPredictionText;
        // keep either the If part or the ELSE part of the conditional block
        if (Text.contains(strMark)) {
            scanIndex = Text.indexOf(strMark);
            tmpStr = Text.substring(0, Text.indexOf(strMark));
            if (NamaankNo == nBestNo) {
                // The If header is taken to span exactly 31 characters from the start of "<If".
                // The kept text starts right after it and runs up to "<ELSE>".
                scanIndex += 31;
                tmpStr += Text.substring(scanIndex, Text.indexOf(ElseMark));
                // 7 is the length of "<ENDIF>". Text after the marker is kept in both branches.
                tmpStr += Text.substring(Text.indexOf(IfEndsMark) + 7);
                Text = tmpStr;
            } else {
                // 6 is the length of "<ELSE>". The else branch keeps only the text between
                // "<ELSE>" and "<ENDIF>".
                tmpStr += Text.substring(Text.indexOf(ElseMark) + 6, Text.indexOf(IfEndsMark));
                tmpStr += Text.substring(Text.indexOf(IfEndsMark) + 7);
                Text = tmpStr;
            }
        }

        if (Text.contains("<Name>")) {
            // The name is substituted only in Mode 0. In other modes the placeholder is removed.
            if (Mode == 0)
                Text = Text.replace("<Name>", GlobalFunction.ActiveSet.Name);
            else
                Text = Text.replace("<Name>", "");
        }
        if (Text.contains("<Naamank>"))
            Text = Text.replace("<Naamank>", String.valueOf(NamaankNo));
        if (Text.contains("<Mulank>"))
            Text = Text.replace("<Mulank>", String.valueOf(RadicalNumber));
        if (Text.contains("<Bhagyank>"))
            Text = Text.replace("<Bhagyank>", String.valueOf(LuckyNumber));
        if (Text.contains("<Naamank(4)>"))
            Text = Text.replace("<Naamank(4)>", String.valueOf(nBestNo));
        if (Text.contains("<Naamank(5)>")) {
            // Modes 0 and 11 keep the commas in the list. Other modes replace each comma with
            // strComma.
            if (Mode == 0 || Mode == 11)
                Text = Text.replace("<Naamank(5)>", nGood);
            else
                Text = Text.replace("<Naamank(5)>", nGood.replace(",", strComma));
        }
        if (Text.contains("<Naamank(7)>")) {
            if (Mode == 0 || Mode == 11)
                Text = Text.replace("<Naamank(7)>", nBad);
            else
                Text = Text.replace("<Naamank(7)>", nBad.replace(",", strComma));
        }
        if (Text.contains("<Naamank(8)>"))
            Text = Text.replace("<Naamank(8)>", String.valueOf(nWorstNo));
        // RadicalNumber indexes lPlanetNm directly and must be between 0 and 12. Index 0 is the
        // first entry in the list, so radical 1 maps to the second name.
        if (Text.contains("<PlanetNo>"))
            Text = Text.replace("<PlanetNo>", lPlanetNm[RadicalNumber]);
        GlobalFunction.gPredictionText = Text;
    }

    public JSONObject GetNumerologyRemediesPrediction(String kundliDate, String customerName, String sex, int language) {
        String strTOB = "12:00:00";
        char OptAyanamsaName = 'L';
        int OptAyanamsaIndex = 0;

        Astronomy astro = new Astronomy();
        SetClass Birth = new SetClass();

        Birth.Name = customerName;
        Birth.TOB.StrToTmType(strTOB);
        Birth.DOB.StrToDtType(kundliDate);
        Birth.Sex = Integer.valueOf(sex).byteValue();
        Birth.City = "Delhi";
        Birth.CountryCode = "Ind.";
        Birth.Latitude.StrToLatLongType("28:39N");
        Birth.Longitude.StrToLatLongType("77:13E");
        Birth.Zone.StrToLatLongType("82:30E");
        Birth.TCorString = "S";
        Birth.TCor = GlobalFunction.GetTCorValFromIndex(GlobalFunction.GetTCorListIndex(Birth.TCorString));
        Birth.OptAyanamsaName = OptAyanamsaName;
        GlobalFunction.ActiveSet = null;
        GlobalFunction.ActiveSet = Birth;
        GlobalFunction.OptAyanamsaIndex = OptAyanamsaIndex;
        GlobalFunction.OptAyanamsaName = 'L';
        GlobalFunction.gPackageType = 7;
        astro.SetAstroData();

        Dummy dummy = new Dummy();
        byte Mode;
        // Both arrays hold exactly one entry per loop pass, for mv 1 to 21.
        String[] predictionHead = new String[21], shlokaTxt = new String[21];

        Prediction prediction = new Prediction();
        Numerology objNumerology;
        int[] planet = new int[0];
        short[] houses = new short[0];

        objNumerology = new Numerology();
        DtType dt = new DtType();
        dt.StrToDtType(kundliDate);
        objNumerology.FillNumerology(dt, customerName, (short) 1, (short) 1, (short) 1, planet, houses, (short) 1, "", (short) 1, (short) 1, "", "", (short) 1, (short) 1);

        short RadicalNumber = dummy.getRadicalNo();
        dummy.getLuckyNo();
        dummy.getNamaank();
        dummy.getlCharan();
        dummy.getDashaPlanet();
        dummy.getNamaankTotal();
        dummy.getNamaankNo();
        dummy.getnBest();
        dummy.getnWorst();
        dummy.getnGood();
        dummy.getnBad();
        dummy.getNamaankRadical();
        dummy.getNamaankLucky();

        DBModule DBFile = new DBModule();
        byte k = 0;
        // mv numbers the header rows 1 to 21, while k numbers the predictions. k skips 2, so mv 1,
        // 2, 3, …, 21 pair with k 1, 3, 4, …, 22.
        for (byte mv = 1; mv < 22; mv++) {
            // remedy number 2 is skipped
            k = (byte) (k + 1);
            if (k == 2) {
                k++;
                k = (byte) k;
            }
            Mode = (byte) language;
            prediction.CallNumRemediesPrediction(k, RadicalNumber, Mode, Integer.valueOf(sex).byteValue());
            if (GlobalFunction.gPredictionText.endsWith("\r\n")) {
                GlobalFunction.gPredictionText = RemoveParagraphSpace(GlobalFunction.gPredictionText);
            }
            // The header comes from the database by mv, not by k, so header and prediction numbers
            // differ from mv 2 onward.
            String strRemedies = DBFile.GetTable_Header("Num_Remedies", Mode, mv);
            predictionHead[mv - 1] = GlobalFunction.gPredictionText;
            shlokaTxt[mv - 1] = strRemedies;
        }
        int m = 0;

        JSONObject myObject = new JSONObject();
        JSONArray myArray = new JSONArray();
        for (m = 0; m < predictionHead.length; m++) {
            myArray.put(predictionHead[m]);
        }
        try {
            myObject.put("PredictionTextNew", myArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray shlokaArray = new JSONArray();
        for (m = 0; m < shlokaTxt.length; m++) {
            shlokaArray.put(shlokaTxt[m]);
        }
        try {
            myObject.put("ShlokaText", shlokaArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return myObject;
    }
}
