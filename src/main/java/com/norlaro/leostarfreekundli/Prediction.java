/*
 * Turns the birth chart in GlobalFunction.ActiveSet, and planet positions worked out by Astronomy
 * for given dates, into prediction texts and small result tables. Most methods compute a few
 * numeric keys and ask DBModule for a text, which they store in the shared
 * GlobalFunction.gPredictionText, often setting PredictionFromDBFlag as well; callers read those
 * globals after the call. A few return a String or list instead. Several methods pass their
 * results out through Dummy setters, and others read the results of com.brideDex calculations back
 * through Dummy getters. Rasis run 1 to 12, and houses are counted from Rasi[0] by wrapping sums
 * with FNMUD.
 */
package com.norlaro.leostarfreekundli;

import com.brideDex.Astronomy;
import com.brideDex.DTDate;
import com.brideDex.DataTableSadeSati;
import com.brideDex.DtType;
import com.brideDex.Dummy;
import com.brideDex.GlobalFunction;
import com.brideDex.LalKitab;
import com.brideDex.Panchang;
import com.brideDex.Teva;
import com.brideDex.TmType;
import com.brideDex.VarshPhal;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The class has no fields. Every method works only on GlobalFunction state, its own arguments and
 * helper objects it creates, so it makes no difference which instance is used.
 */
public class Prediction {
    /**
     * Collects planet numbers tied to three rasis counted from Rasi[0], at offsets 7, 5 and 11
     * (houses 8, 6 and 12 in the numbering the trimming loop uses). It adds the lords of those
     * rasis first, then planets 1 to 9 placed in them, each number only once. The list is cut down
     * toward five entries and returned sorted ascending as Integer values. Example: Rasi[0]=8
     * gives rasis 15-12=3, 13-12=1 and 19-12=7, and their lords are added in that order.
     */
    public ArrayList GetRudrakshReading() {
        int lRasi;
        byte lLord;
        byte lTargetRasi;
        ArrayList<Integer> lPlanetList = new ArrayList<>();

        // One subtraction is enough to wrap while Rasi[0] lies in 1 to 12, because the largest sum
        // here is 12+11=23.
        lRasi = (byte) (GlobalFunction.ActiveSet.Rasi[0] + 7);
        if (lRasi > 12) {
            lRasi = (byte) (lRasi - 12);
        }
        lLord = Astronomy.RLord((byte) lRasi);
        lPlanetList.add(Integer.valueOf(lLord));
        lRasi = (byte) (GlobalFunction.ActiveSet.Rasi[0] + 5);
        if (lRasi > 12) {
            lRasi = (byte) (lRasi - 12);
        }
        lLord = Astronomy.RLord((byte) lRasi);
        // contains is given an int, which autoboxes to an Integer and so matches the boxed lords
        // already in the list. When two of the rasis share a lord, it appears only once.
        if (!lPlanetList.contains((int) lLord)) {
            lPlanetList.add(Integer.valueOf(lLord));
        }
        lRasi = (byte) (GlobalFunction.ActiveSet.Rasi[0] + 11);
        if (lRasi > 12) {
            lRasi = (byte) (lRasi - 12);
        }
        lLord = Astronomy.RLord((byte) lRasi);
        if (!lPlanetList.contains((int) lLord)) {
            lPlanetList.add(Integer.valueOf(lLord));
        }

        // planets placed in the rasis whose lords were collected above
        lTargetRasi = (byte) (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[0] + 7, 12.0);
        // The same rasi as the first lord step, computed here through FNMUD. A remainder of 0
        // means rasi 12: for example, Rasi[0]=5 gives 12, whose remainder is 0, so the rasi
        // becomes 12.
        if (lTargetRasi == 0) {
            lTargetRasi = 12;
        }
        // Rasi indices 1 to 9 are the planets, and index 0 (the lagna) is never tested. A planet
        // already in the list as a lord is not added a second time.
        for (int counter = 1; counter < 10; counter++) {
            if (lTargetRasi == GlobalFunction.ActiveSet.Rasi[counter] && !lPlanetList.contains(counter)) {
                lPlanetList.add(counter);
            }
        }
        lTargetRasi = (byte) (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[0] + 5, 12.0);
        if (lTargetRasi == 0) {
            lTargetRasi = 12;
        }
        for (int counter2 = 1; counter2 < 10; counter2++) {
            if (lTargetRasi == GlobalFunction.ActiveSet.Rasi[counter2] && !lPlanetList.contains(counter2)) {
                lPlanetList.add(counter2);
            }
        }
        lTargetRasi = (byte) (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[0] + 11, 12.0);
        if (lTargetRasi == 0) {
            lTargetRasi = 12;
        }
        for (int counter3 = 1; counter3 < 10; counter3++) {
            if (lTargetRasi == GlobalFunction.ActiveSet.Rasi[counter3] && !lPlanetList.contains(counter3)) {
                lPlanetList.add(counter3);
            }
        }

        // trim the list to five planets, dropping lords of these houses in this order
        byte[] lRemovalHouses = {1, 9, 5, 4, 10, 11, 2, 3, 7};
        // Houses are tried in this fixed order, and each tried house removes at most its own lord.
        // Trimming stops as soon as five entries remain, so the lords of later houses stay even
        // when present. If all nine houses are tried and more than five entries remain, the longer
        // list is returned.
        int lHouseIndex = 0;
        while (lPlanetList.size() > 5 && lHouseIndex < lRemovalHouses.length) {
            byte lHouseNo = lRemovalHouses[lHouseIndex];
            lRasi = (byte) (GlobalFunction.ActiveSet.Rasi[0] + (lHouseNo - 1));
            if (lRasi > 12) {
                lRasi = (byte) (lRasi - 12);
            }
            lLord = Astronomy.RLord((byte) lRasi);
            if (lPlanetList.contains((int) lLord)) {
                // remove is given an Integer object, so it removes that value. A plain int
                // argument would remove by list position instead.
                lPlanetList.remove(Integer.valueOf(lLord));
            }
            lHouseIndex++;
        }
        Collections.sort(lPlanetList);
        return lPlanetList;
    }

    /**
     * Scores how Rasi[7] and Rasi[8] reach the rasi of planetNo. It adds 1 if that rasi is Rasi[7]
     * itself or the 3rd, 10th or 7th rasi from it, and 2 if it is Rasi[8] itself or the 9th, 5th
     * or 7th rasi from it. The result runs from 0 to 3. Callers use it as an index into
     * InfluenceHeaders, so that array needs at least four entries.
     */
    byte PlanetInfluence(byte planetNo) {
        byte influence = 0, rasi;
        rasi = GlobalFunction.ActiveSet.Rasi[planetNo];

        // FNMUD(r+k,12)+1 is the rasi k+1 steps after r, wrapped to 1..12. For example, Rasi[7]=11
        // with k=1 gives 12, remainder 0, plus 1, which is rasi 1, the third rasi from 11.
        if (rasi == GlobalFunction.ActiveSet.Rasi[7] || rasi == (byte) (Astronomy.FNMUD((GlobalFunction.ActiveSet.Rasi[7] + 1), 12) + 1) || rasi == (byte) (Astronomy.FNMUD((GlobalFunction.ActiveSet.Rasi[7] + 8), 12) + 1) || rasi == (byte) (Astronomy.FNMUD((GlobalFunction.ActiveSet.Rasi[7] + 5), 12) + 1)) {
            influence = (byte) (influence + 1);
        }
        // The offsets 7, 3 and 5 give the 9th, 5th and 7th rasi from Rasi[8]. For example,
        // Rasi[8]=6 gives FNMUD(13,12)+1 = 2, FNMUD(9,12)+1 = 10 and FNMUD(11,12)+1 = 12.
        if (rasi == GlobalFunction.ActiveSet.Rasi[8] || rasi == (byte) (Astronomy.FNMUD((GlobalFunction.ActiveSet.Rasi[8] + 7), 12) + 1) || rasi == (byte) (Astronomy.FNMUD((GlobalFunction.ActiveSet.Rasi[8] + 3), 12) + 1) || rasi == (byte) (Astronomy.FNMUD((GlobalFunction.ActiveSet.Rasi[8] + 5), 12) + 1)) {
            influence = (byte) (influence + 2);
        }
        return influence;
    }

    /**
     * Gives the same 0 to 3 score as PlanetInfluence, but for the rasi of house HouseNo counted
     * from Rasi[0] instead of a planet's rasi.
     */
    byte HouseInfluence(byte HouseNo) {
        byte influence = 0, rasi;
        // FNMUD(Rasi[0]+HouseNo-2,12)+1 maps house 1 to Rasi[0] itself. For example, Rasi[0]=4 and
        // HouseNo=10 give 12, remainder 0, plus 1, which is rasi 1.
        rasi = (byte) (Astronomy.FNMUD((GlobalFunction.ActiveSet.Rasi[0] + HouseNo - 2), 12) + 1);
        if (rasi == GlobalFunction.ActiveSet.Rasi[7] || rasi == (byte) (Astronomy.FNMUD((GlobalFunction.ActiveSet.Rasi[7] + 1), 12) + 1) || rasi == (byte) (Astronomy.FNMUD((GlobalFunction.ActiveSet.Rasi[7] + 8), 12) + 1) || rasi == (byte) (Astronomy.FNMUD((GlobalFunction.ActiveSet.Rasi[7] + 5), 12) + 1)) {
            influence = (byte) (influence + 1);
        }
        if (rasi == GlobalFunction.ActiveSet.Rasi[8] || rasi == (byte) (Astronomy.FNMUD((GlobalFunction.ActiveSet.Rasi[8] + 7), 12) + 1) || rasi == (byte) (Astronomy.FNMUD((GlobalFunction.ActiveSet.Rasi[8] + 3), 12) + 1) || rasi == (byte) (Astronomy.FNMUD((GlobalFunction.ActiveSet.Rasi[8] + 5), 12) + 1)) {
            influence = (byte) (influence + 2);
        }
        return influence;
    }

    /**
     * Runs a fixed series of chart tests in order. For each test that passes, it appends
     * YoureText, a space, one Pitridosh text and a line break to gPredictionText, and flags the
     * planets involved. The order of the tests fixes the order of the paragraphs. Afterwards it
     * appends a summary naming the flagged planets, one text per flagged planet and a closing
     * text. If no test passed, the whole result is replaced by one fallback text. Houses is
     * 0-based (Houses[4] is the fifth house), and PlanetNames is indexed by planet number 1 to 9.
     */
    public void GetPitridoshPrediction(byte Language, String[] PlanetNames, String[] InfluenceHeaders, String[] Houses, String ConjuncText, String WithText, String YoureText, int ColumnNo) {
        DBModule module = new DBModule();
        DBModule.SetLanguageChanges(Language);
        // One flag per planet number 1 to 9, with index 0 never set. A planet flagged by several
        // tests is still named only once in the summary.
        byte[] lPlanetFlags = new byte[10];
        byte lLagnaRasi = GlobalFunction.ActiveSet.Rasi[0];
        // Cleared first, because every test below appends to this shared string rather than
        // assigning it.
        GlobalFunction.gPredictionText = "";
        // debilitation rasi of each planet
        byte[] lDebilitationRasi = {0, 7, 8, 4, 12, 10, 6, 1, 8, 9};
        byte lInfluence;
        // Set to 1 by any test that appends a paragraph. At the end it decides whether the
        // fallback text replaces everything.
        int lFound = 0;

        // rasis of the houses counted from the lagna
        byte lSecondRasi = (byte) (int) (Astronomy.FNMUD(lLagnaRasi, 12.0) + 1.0);
        // Each house rasi is Rasi[0] plus (house-1), wrapped to 1..12. For example, lagna 10 gives
        // the fifth rasi as FNMUD(13,12)+1 = 2, the ninth as FNMUD(17,12)+1 = 6 and the twelfth as
        // FNMUD(20,12)+1 = 9.
        byte lFifthRasi = (byte) (int) (Astronomy.FNMUD(lLagnaRasi + 3, 12.0) + 1.0);
        byte lSixthRasi = (byte) (int) (Astronomy.FNMUD(lLagnaRasi + 4, 12.0) + 1.0);
        byte lEighthRasi = (byte) (int) (Astronomy.FNMUD(lLagnaRasi + 6, 12.0) + 1.0);
        byte lNinthRasi = (byte) (int) (Astronomy.FNMUD(lLagnaRasi + 7, 12.0) + 1.0);
        byte lTwelfthRasi = (byte) (int) (Astronomy.FNMUD(lLagnaRasi + 10, 12.0) + 1.0);

        // Fires only when Rasi[5] and the lagna are both rasi 10 and planet 5 is reached by
        // Rasi[7] or Rasi[8]. Only the <PlanetInfluence> placeholder is filled for this text.
        if (GlobalFunction.ActiveSet.Rasi[5] == 10 && lLagnaRasi == 10) {
            lInfluence = PlanetInfluence((byte) 5);
            if (lInfluence > 0) {
                lPlanetFlags[5] = 1;
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
                // Each Pitridosh test uses its own second key, from 0 to 16. The summary texts
                // further down keep that key at 0 and vary the third key instead.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
                // replaceAll runs over the whole text built so far, so a placeholder left over
                // from an earlier paragraph is filled with this value too. Because replaceAll
                // treats '$' and '\' in the replacement as special, the header, house and name
                // strings must not contain them.
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<PlanetInfluence>", InfluenceHeaders[lInfluence]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
                lFound = 1;
            }
        }
        // Planets 1 and 2 standing in the fifth or ninth rasi with any influence share text key 1,
        // with the house and planet names filled in. A rasi cannot be both fifth and ninth, so at
        // most one test of each pair fires.
        if (GlobalFunction.ActiveSet.Rasi[1] == lFifthRasi) {
            lInfluence = PlanetInfluence((byte) 1);
            if (lInfluence > 0) {
                lPlanetFlags[1] = 1;
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 1, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<PlanetInfluence>", InfluenceHeaders[lInfluence]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[4]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<Planet>", PlanetNames[1]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
                lFound = 1;
            }
        }
        if (GlobalFunction.ActiveSet.Rasi[1] == lNinthRasi) {
            lInfluence = PlanetInfluence((byte) 1);
            if (lInfluence > 0) {
                lPlanetFlags[1] = 1;
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 1, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<PlanetInfluence>", InfluenceHeaders[lInfluence]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[8]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<Planet>", PlanetNames[1]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
                lFound = 1;
            }
        }
        if (GlobalFunction.ActiveSet.Rasi[2] == lFifthRasi) {
            lInfluence = PlanetInfluence((byte) 2);
            if (lInfluence > 0) {
                lPlanetFlags[2] = 1;
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 1, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<PlanetInfluence>", InfluenceHeaders[lInfluence]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[4]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<Planet>", PlanetNames[2]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
                lFound = 1;
            }
        }
        if (GlobalFunction.ActiveSet.Rasi[2] == lNinthRasi) {
            lInfluence = PlanetInfluence((byte) 2);
            if (lInfluence > 0) {
                lPlanetFlags[2] = 1;
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 1, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<PlanetInfluence>", InfluenceHeaders[lInfluence]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[8]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<Planet>", PlanetNames[2]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
                lFound = 1;
            }
        }
        // Fires without any influence check when planet 1 is in the fifth rasi and that rasi is 7.
        // It can add a paragraph on top of the key 1 paragraph above.
        if (GlobalFunction.ActiveSet.Rasi[1] == lFifthRasi && GlobalFunction.ActiveSet.Rasi[1] == 7) {
            lPlanetFlags[1] = 1;
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 2, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
            lFound = 1;
        }
        // Key 3 covers planets 1 and 2 outside the fifth and ninth rasis, and only when both
        // Rasi[7] and Rasi[8] reach them (score 3).
        if (GlobalFunction.ActiveSet.Rasi[1] != lFifthRasi && GlobalFunction.ActiveSet.Rasi[1] != lNinthRasi && PlanetInfluence((byte) 1) == 3) {
            lPlanetFlags[1] = 1;
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 3, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<Planet>", PlanetNames[1]);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
            lFound = 1;
        }
        if (GlobalFunction.ActiveSet.Rasi[2] != lFifthRasi && GlobalFunction.ActiveSet.Rasi[2] != lNinthRasi && PlanetInfluence((byte) 2) == 3) {
            lPlanetFlags[2] = 1;
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 3, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<Planet>", PlanetNames[2]);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
            lFound = 1;
        }

        // rasis aspected by Rahu
        byte lRahuThird = (byte) (int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[7] + 1, 12.0) + 1.0);
        byte lRahuSeventh = (byte) (int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[7] + 5, 12.0) + 1.0);
        byte lRahuTenth = (byte) (int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[7] + 8, 12.0) + 1.0);

        // Keys 4 and 5 test Rasi[8] and Rasi[9] in the fifth or ninth rasi when that rasi is also
        // the 3rd, 7th or 10th from Rasi[7]. For example, Rasi[7]=6 gives 8, 12 and 3. Only
        // <HouseNo> is filled.
        if (GlobalFunction.ActiveSet.Rasi[8] == lFifthRasi && (GlobalFunction.ActiveSet.Rasi[8] == lRahuThird || GlobalFunction.ActiveSet.Rasi[8] == lRahuSeventh || GlobalFunction.ActiveSet.Rasi[8] == lRahuTenth)) {
            lPlanetFlags[8] = 1;
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 4, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[4]);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
            lFound = 1;
        }
        if (GlobalFunction.ActiveSet.Rasi[8] == lNinthRasi && (GlobalFunction.ActiveSet.Rasi[8] == lRahuThird || GlobalFunction.ActiveSet.Rasi[8] == lRahuSeventh || GlobalFunction.ActiveSet.Rasi[8] == lRahuTenth)) {
            lPlanetFlags[8] = 1;
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 4, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[8]);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
            lFound = 1;
        }
        if (GlobalFunction.ActiveSet.Rasi[9] == lFifthRasi && (GlobalFunction.ActiveSet.Rasi[9] == lRahuThird || GlobalFunction.ActiveSet.Rasi[9] == lRahuSeventh || GlobalFunction.ActiveSet.Rasi[9] == lRahuTenth)) {
            lPlanetFlags[9] = 1;
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 5, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[4]);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
            lFound = 1;
        }
        if (GlobalFunction.ActiveSet.Rasi[9] == lNinthRasi && (GlobalFunction.ActiveSet.Rasi[9] == lRahuThird || GlobalFunction.ActiveSet.Rasi[9] == lRahuSeventh || GlobalFunction.ActiveSet.Rasi[9] == lRahuTenth)) {
            lPlanetFlags[9] = 1;
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 5, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[8]);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
            lFound = 1;
        }
        // Keys 6 and 7 need Rasi[8] or Rasi[9] in the fifth or ninth rasi together with Rasi[7] in
        // the same rasi. Both planet numbers are flagged.
        if (GlobalFunction.ActiveSet.Rasi[8] == lFifthRasi && GlobalFunction.ActiveSet.Rasi[8] == GlobalFunction.ActiveSet.Rasi[7]) {
            lPlanetFlags[8] = 1;
            lPlanetFlags[7] = 1;
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 6, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[4]);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
            lFound = 1;
        }
        if (GlobalFunction.ActiveSet.Rasi[8] == lNinthRasi && GlobalFunction.ActiveSet.Rasi[8] == GlobalFunction.ActiveSet.Rasi[7]) {
            lPlanetFlags[8] = 1;
            lPlanetFlags[7] = 1;
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 6, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[8]);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
            lFound = 1;
        }
        if (GlobalFunction.ActiveSet.Rasi[9] == lFifthRasi && GlobalFunction.ActiveSet.Rasi[9] == GlobalFunction.ActiveSet.Rasi[7]) {
            lPlanetFlags[9] = 1;
            lPlanetFlags[7] = 1;
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 7, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[4]);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
            lFound = 1;
        }
        if (GlobalFunction.ActiveSet.Rasi[9] == lNinthRasi && GlobalFunction.ActiveSet.Rasi[9] == GlobalFunction.ActiveSet.Rasi[7]) {
            lPlanetFlags[9] = 1;
            lPlanetFlags[7] = 1;
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 7, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[8]);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
            lFound = 1;
        }
        // Key 8 covers two cases: Rasi[7] in the fifth rasi while Rasi[8] is in the lagna or the
        // ninth, and Rasi[7] in the ninth while Rasi[8] is in the lagna or the fifth. Only planet
        // 7 is flagged.
        if (GlobalFunction.ActiveSet.Rasi[7] == lFifthRasi && (GlobalFunction.ActiveSet.Rasi[8] == lLagnaRasi || GlobalFunction.ActiveSet.Rasi[8] == lNinthRasi)) {
            lPlanetFlags[7] = 1;
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 8, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[4]);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
            lFound = 1;
        }
        if (GlobalFunction.ActiveSet.Rasi[7] == lNinthRasi && (GlobalFunction.ActiveSet.Rasi[8] == lLagnaRasi || GlobalFunction.ActiveSet.Rasi[8] == lFifthRasi)) {
            lPlanetFlags[7] = 1;
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 8, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[8]);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
            lFound = 1;
        }

        // Handles the lord of the fifth rasi when it is not in its debilitation rasi. If the lord
        // is 7, it needs a score above 1, which means Rasi[8] must reach it, and it gets key 9.
        // Any other lord needs a score above 0 and gets key 10 with the influence header. Lord 7
        // with a score of 0 or 1 adds nothing.
        byte lFifthLord = Astronomy.RLord(lFifthRasi);
        if (GlobalFunction.ActiveSet.Rasi[lFifthLord] != lDebilitationRasi[lFifthLord] && lFifthLord == 7) {
            if (PlanetInfluence(lFifthLord) > 1) {
                lPlanetFlags[7] = 1;
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 9, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[4]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
                lFound = 1;
            }
        } else if (GlobalFunction.ActiveSet.Rasi[lFifthLord] != lDebilitationRasi[lFifthLord]) {
            lInfluence = PlanetInfluence(lFifthLord);
            if (lInfluence > 0) {
                lPlanetFlags[lFifthLord] = 1;
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 10, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<PlanetInfluence>", InfluenceHeaders[lInfluence]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[4]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
                lFound = 1;
            }
        }
        // The lord of the ninth rasi goes through the same two branches, but fills <HouseNo> with
        // Houses[8] instead of Houses[4].
        byte lNinthLord = Astronomy.RLord(lNinthRasi);
        if (GlobalFunction.ActiveSet.Rasi[lNinthLord] != lDebilitationRasi[lNinthLord] && lNinthLord == 7) {
            if (PlanetInfluence(lNinthLord) > 1) {
                lPlanetFlags[7] = 1;
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 9, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[8]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
                lFound = 1;
            }
        } else if (GlobalFunction.ActiveSet.Rasi[lNinthLord] != lDebilitationRasi[lNinthLord]) {
            lInfluence = PlanetInfluence(lNinthLord);
            if (lInfluence > 0) {
                lPlanetFlags[lNinthLord] = 1;
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 10, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<PlanetInfluence>", InfluenceHeaders[lInfluence]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[8]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
                lFound = 1;
            }
        }

        // A debilitated fifth lord that also sits in the sixth, eighth or twelfth rasi gets key
        // 11, with <TrikHouseNo> taken from the 0-based Houses[lTrikHouse - 1]. For any other
        // rasi, lTrikHouse stays 0 and nothing is added.
        if (GlobalFunction.ActiveSet.Rasi[lFifthLord] == lDebilitationRasi[lFifthLord]) {
            int lTrikHouse;
            if (GlobalFunction.ActiveSet.Rasi[lFifthLord] == lSixthRasi) {
                lTrikHouse = 6;
            } else if (GlobalFunction.ActiveSet.Rasi[lFifthLord] == lEighthRasi) {
                lTrikHouse = 8;
            } else if (GlobalFunction.ActiveSet.Rasi[lFifthLord] == lTwelfthRasi) {
                lTrikHouse = 12;
            } else {
                lTrikHouse = 0;
            }
            if (lTrikHouse > 0) {
                lPlanetFlags[lFifthLord] = 1;
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 11, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<TrikHouseNo>", Houses[lTrikHouse - 1]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[4]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
                lFound = 1;
            }
        }
        if (GlobalFunction.ActiveSet.Rasi[lNinthLord] == lDebilitationRasi[lNinthLord]) {
            int lTrikHouse;
            if (GlobalFunction.ActiveSet.Rasi[lNinthLord] == lSixthRasi) {
                lTrikHouse = 6;
            } else if (GlobalFunction.ActiveSet.Rasi[lNinthLord] == lEighthRasi) {
                lTrikHouse = 8;
            } else if (GlobalFunction.ActiveSet.Rasi[lNinthLord] == lTwelfthRasi) {
                lTrikHouse = 12;
            } else {
                lTrikHouse = 0;
            }
            if (lTrikHouse > 0) {
                lPlanetFlags[lNinthLord] = 1;
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 11, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<TrikHouseNo>", Houses[lTrikHouse - 1]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[8]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
                lFound = 1;
            }
        }
        // These tests are separate from the 6/8/12 tests above. A debilitated lord that sits in
        // such a rasi and is also under influence therefore yields both a key 11 and a key 12
        // paragraph.
        if (GlobalFunction.ActiveSet.Rasi[lFifthLord] == lDebilitationRasi[lFifthLord]) {
            lInfluence = PlanetInfluence(lFifthLord);
            if (lInfluence > 0) {
                lPlanetFlags[lFifthLord] = 1;
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 12, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<PlanetInfluence>", InfluenceHeaders[lInfluence]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[4]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
                lFound = 1;
            }
        }
        if (GlobalFunction.ActiveSet.Rasi[lNinthLord] == lDebilitationRasi[lNinthLord]) {
            lInfluence = PlanetInfluence(lNinthLord);
            if (lInfluence > 0) {
                lPlanetFlags[lNinthLord] = 1;
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 12, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<PlanetInfluence>", InfluenceHeaders[lInfluence]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<HouseNo>", Houses[8]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
                lFound = 1;
            }
        }

        // Key 13 needs the lagna lord in the sixth, eighth or twelfth rasi with a score above 0.
        // Key 14 needs it outside those rasis with a score of exactly 3. The two cannot both fire.
        byte lLagnaLord = Astronomy.RLord(lLagnaRasi);
        int lTrikHouse;
        if (GlobalFunction.ActiveSet.Rasi[lLagnaLord] == lSixthRasi) {
            lTrikHouse = 6;
        } else if (GlobalFunction.ActiveSet.Rasi[lLagnaLord] == lEighthRasi) {
            lTrikHouse = 8;
        } else if (GlobalFunction.ActiveSet.Rasi[lLagnaLord] == lTwelfthRasi) {
            lTrikHouse = 12;
        } else {
            lTrikHouse = 0;
        }
        if (lTrikHouse > 0) {
            lInfluence = PlanetInfluence(lLagnaLord);
            if (lInfluence > 0) {
                lPlanetFlags[lLagnaLord] = 1;
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 13, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<PlanetInfluence>", InfluenceHeaders[lInfluence]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<TrikHouseNo>", Houses[lTrikHouse - 1]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
                lFound = 1;
            }
        }
        if (GlobalFunction.ActiveSet.Rasi[lLagnaLord] != lSixthRasi && GlobalFunction.ActiveSet.Rasi[lLagnaLord] != lEighthRasi && GlobalFunction.ActiveSet.Rasi[lLagnaLord] != lTwelfthRasi && PlanetInfluence(lLagnaLord) == 3) {
            lPlanetFlags[lLagnaLord] = 1;
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 14, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
            lFound = 1;
        }
        // Key 15 tests the other direction: the lagna rasi holding the lord of the sixth, eighth
        // or twelfth rasi, with influence on house 1. No planet is flagged, so this paragraph adds
        // nobody to the summary.
        if (lLagnaRasi == GlobalFunction.ActiveSet.Rasi[Astronomy.RLord(lSixthRasi)] || lLagnaRasi == GlobalFunction.ActiveSet.Rasi[Astronomy.RLord(lEighthRasi)] || lLagnaRasi == GlobalFunction.ActiveSet.Rasi[Astronomy.RLord(lTwelfthRasi)]) {
            lInfluence = HouseInfluence((byte) 1);
            if (lInfluence > 0) {
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 15, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<PlanetInfluence>", InfluenceHeaders[lInfluence]);
                GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
                lFound = 1;
            }
        }
        // Key 16 needs all three of Rasi[6], Rasi[4] and Rasi[8] in the second, fifth, eighth or
        // twelfth rasi. They may share one rasi.
        if ((GlobalFunction.ActiveSet.Rasi[6] == lSecondRasi || GlobalFunction.ActiveSet.Rasi[6] == lFifthRasi || GlobalFunction.ActiveSet.Rasi[6] == lEighthRasi || GlobalFunction.ActiveSet.Rasi[6] == lTwelfthRasi)
                && (GlobalFunction.ActiveSet.Rasi[4] == lSecondRasi || GlobalFunction.ActiveSet.Rasi[4] == lFifthRasi || GlobalFunction.ActiveSet.Rasi[4] == lEighthRasi || GlobalFunction.ActiveSet.Rasi[4] == lTwelfthRasi)
                && (GlobalFunction.ActiveSet.Rasi[8] == lSecondRasi || GlobalFunction.ActiveSet.Rasi[8] == lFifthRasi || GlobalFunction.ActiveSet.Rasi[8] == lEighthRasi || GlobalFunction.ActiveSet.Rasi[8] == lTwelfthRasi)) {
            lPlanetFlags[6] = 1;
            lPlanetFlags[4] = 1;
            lPlanetFlags[8] = 1;
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + YoureText + " ";
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 16, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n";
            lFound = 1;
        }

        // comma separated list of the planets involved
        String lPlanetNos = "";
        // The flags become a comma list that is split again, so the joining loop knows which entry
        // is last. For example, flags on 1, 2 and 8 give 1,2,8, with the trailing comma, which is
        // trimmed before the split.
        for (int lPlanetNo = 1; lPlanetNo < lPlanetFlags.length; lPlanetNo++) {
            if (lPlanetFlags[lPlanetNo] > 0) {
                lPlanetNos = lPlanetNos + lPlanetNo + ",";
            }
        }
        GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n\r\n";
        if (lPlanetNos.length() > 0) {
            String[] lPlanetNoArray = lPlanetNos.substring(0, lPlanetNos.length() - 1).split(",");
            String lPlanetArray = "";
            // Every name except the last two is followed directly by WithText and a space, while
            // the last two are joined by ConjuncText with a space on each side. For planets 1, 2
            // and 8 the result is name1, WithText, a space, name2, a space, ConjuncText, a space,
            // name8. A single planet gives just its name.
            for (int lIndex = 0; lIndex < lPlanetNoArray.length; lIndex++) {
                lPlanetArray = lPlanetArray + PlanetNames[Integer.parseInt(lPlanetNoArray[lIndex])];
                if (lIndex == (lPlanetNoArray.length - 2)) {
                    lPlanetArray = lPlanetArray + " " + ConjuncText + " ";
                } else if (lIndex < (lPlanetNoArray.length - 2)) {
                    lPlanetArray = lPlanetArray + WithText + " ";
                }
            }
            // The summary intro has the third key 10, and its <PlanetArray> placeholder receives
            // the joined names. Each flagged planet then adds its own text, with the third key set
            // to the planet number, in ascending planet order.
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 0, 10, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText.replaceAll("<PlanetArray>", lPlanetArray);
            GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n\r\n";

            for (int lPlanetNo = 1; lPlanetNo < lPlanetFlags.length; lPlanetNo++) {
                if (lPlanetFlags[lPlanetNo] > 0) {
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 0, lPlanetNo, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
                    GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + "\r\n\r\n";
                }
            }
        }
        // The closing text, with third key 11, is appended whether or not any test passed.
        GlobalFunction.gPredictionText = GlobalFunction.gPredictionText + module.GetPredictionText("Pitridosh", 0, 0, 11, 0, 0, 0, 0, 0, 0, ColumnNo, Language);

        // When no test passed, everything built so far, including the closing text, is dropped and
        // only the fallback text with third key 12 is kept.
        if (lFound == 0) {
            GlobalFunction.gPredictionText = module.GetPredictionText("Pitridosh", 0, 0, 12, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
        }
    }

    /**
     * Returns the text instead of storing it in gPredictionText. Reading chooses the group: 0 the
     * house group, 1 the lagna group, 2 and 3 two gem groups, and any other value an empty group
     * name. Area is the default for the first two keys.
     */
    public String GetRatnaVicharPrediction(byte Language, byte Reading, byte Houseno, byte Area, byte GemOrNot, byte[] LagnaRasi, byte Column) {
        byte PsNo = 0, PlanetNo = 0;
        String module = "Ratna_Vichar_Lagna";
        PsNo = Area;
        if (Reading == 0) {
            module = "Ratna_Vichar_House";
        } else if (Reading == 1) {
            // For Reading 1 with Houseno above 7, the key becomes a house count instead of Area.
            // The value LagnaRasi[RLord(LagnaRasi[Houseno])] is counted from LagnaRasi[0]; for
            // example, a value of 7 with LagnaRasi[0]=3 gives FNMUD(4,12)+1 = 5.
            if (Houseno > 7) {
                PlanetNo = LagnaRasi[Astronomy.RLord((LagnaRasi[Houseno]))];
                PsNo = (byte) (Astronomy.FNMUD((PlanetNo - LagnaRasi[0]), 12) + 1);
            }
        } else if (Reading == 2) {
            module = "GemWearing";
        } else if (Reading == 3) {
            module = "GemsPredictionOnStrength";
        } else {
            module = "";
        }
        // PsNo fills both of the first two keys, Houseno the third and GemOrNot the last key slot
        // before Column.
        return new DBModule().GetPredictionText(module, PsNo, PsNo, Houseno, 0, 0, 0, 0, 0, GemOrNot, Column, Language);
    }

    /**
     * Works through every day of the month at 14:00. For each day it finds the nakshatra lord from
     * lNakshatraDegree, the house of the lMoonDegree rasi counted from Rasi[0], and a recChart
     * value based on how many neighbouring days stay in that rasi. The three per-day arrays are
     * indexed by day number, with index 0 never set, and are handed to Dummy through
     * setlPlnCombust, setlRasi and setlPlnRetro.
     */
    public void GetDailyPredictionCalcWithArea(int mon, int year, byte[] PsNo, byte[] ZodiacNo, byte[] isRetro) {
        TmType Htm1 = new TmType();
        Htm1.StrToTmType("14:00:00");
        Astronomy PlanetCalculator = new Astronomy();
        // CalcMonthDays fills the shared MonthDays table for this year, so it has to run before
        // MonthDays[mon] is read. mon is the same month number that goes into DtType.
        GlobalFunction.CalcMonthDays(year);
        int lDays = GlobalFunction.MonthDays[mon];
        DtType TempDate = new DtType();

        byte[] PsNo1 = new byte[lDays + 1];
        byte[] ZodiacNo1 = new byte[lDays + 1];
        byte[] isRetro1 = new byte[lDays + 1];
        // Rows 1 to 12 are houses and row 0 is empty. Each row holds three entries, and the day's
        // position within its run of same-rasi days selects which entry is used.
        byte[][] recChart = { {}, { 2, 1, 0 }, { 0, 1, 2 }, { 2, 1, 0 }, { 0, 1, 2 }, { 0, 1, 2 }, { 2, 1, 0 }, { 0, 1, 2 }, { 2, 1, 0 }, { 2, 1, 0 }, { 0, 1, 2 }, { 0, 1, 2 }, { 2, 1, 0 } };
        int lDayPosition = 0;
        byte spDay = 0;
        for (int counter = 1; counter <= lDays; counter++) {
            TempDate.Day = counter;
            TempDate.Month = mon;
            TempDate.Year = year;
            double lDayNum = PlanetCalculator.Days(TempDate, Htm1);
            double lNakshatraDegree = PlanetCalculator.CalcDegreePanchang((byte) 1, lDayNum);
            double lMoonDegree = PlanetCalculator.CalcDegreePanchang((byte) 2, lDayNum);
            // Multiplying the degree by 3/40 splits the circle into 27 parts of 13 1/3 degrees
            // each. For example, 100 degrees gives 7.5, floor 7, plus 1, which is part 8, and
            // nLord returns the lord of that part.
            PsNo1[counter] = Astronomy.nLord((byte) (int) (Math.floor(lNakshatraDegree * 3.0 / 40.0) + 1.0));
            PlanetCalculator.CalcAscendent(lDayNum);
            if (GlobalFunction.OptAyanamsaIndex > 0) {
                PlanetCalculator.CalcAyanamsa(lDayNum);
                PlanetCalculator.CalcNutation(lDayNum);
                PlanetCalculator.CalcAyanamsaOther(lDayNum, GlobalFunction.OptAyanamsaIndex);
            }
            // The rasi is the 30-degree sign, from 1 to 12; for example, 95 degrees gives
            // floor(3.17) = 3, plus 1, which is rasi 4. The house counts that rasi from Rasi[0];
            // for example, rasi 4 with Rasi[0]=2 gives FNMUD(2,12)+1 = 3.
            byte lZodiacNo = (byte) (int) (Math.floor(lMoonDegree / 30.0) + 1.0);
            byte lHouse = (byte) (int) (Astronomy.FNMUD(lZodiacNo - GlobalFunction.ActiveSet.Rasi[0], 12.0) + 1.0);
            // TEMP1 keeps the day being processed, because TempDate is overwritten below with
            // neighbouring dates for the Days calls. The next pass of the loop sets TempDate.Day
            // again at its top.
            DtType TEMP1 = new DtType();
            TEMP1.Day = TempDate.Day;
            TEMP1.Month = TempDate.Month;
            TEMP1.Year = TempDate.Year;

            // count how many of the neighbouring days stay in the same rasi
            double lDeg = Astronomy.FNMUD(lMoonDegree, 30.0);
            int lSameSignDays;
            // lDeg is the degree within the rasi. Below 10, the next two days are checked and the
            // day is first in its run. From 10 up to 20, the day before and the day after are
            // checked. Above 20, the two days before are checked. lSameSignDays counts this day
            // plus each neighbour in the same rasi (1 to 3), and lDayPosition is the day's place
            // in that run.
            if (lDeg < 10.0) {
                // AddDays returns a new date, whose fields are copied into TempDate because Days
                // reads TempDate. The second step adds one more day to that returned date.
                DtType lCheckDate = TEMP1.AddDays(1);
                TempDate.Day = lCheckDate.Day;
                TempDate.Month = lCheckDate.Month;
                TempDate.Year = lCheckDate.Year;
                if (lZodiacNo == (byte) (int) (Math.floor(PlanetCalculator.CalcDegreePanchang((byte) 2, PlanetCalculator.Days(TempDate, Htm1)) / 30.0) + 1.0)) {
                    lSameSignDays = 2;
                } else {
                    lSameSignDays = 1;
                }
                lCheckDate = lCheckDate.AddDays(1);
                TempDate.Day = lCheckDate.Day;
                TempDate.Month = lCheckDate.Month;
                TempDate.Year = lCheckDate.Year;
                if (lZodiacNo == (byte) (int) (Math.floor(PlanetCalculator.CalcDegreePanchang((byte) 2, PlanetCalculator.Days(TempDate, Htm1)) / 30.0) + 1.0)) {
                    lSameSignDays++;
                }
                lDayPosition = 1;
            } else if (lDeg >= 10.0 && lDeg < 20.0) {
                // Starting from one day back, the AddDays(2) below reaches the day after. If only
                // the day after matches, the day is first of a two-day run. If both neighbours
                // match, it is the middle of three.
                DtType lCheckDate = TEMP1.AddDays(-1);
                TempDate.Day = lCheckDate.Day;
                TempDate.Month = lCheckDate.Month;
                TempDate.Year = lCheckDate.Year;
                if (lZodiacNo == (byte) (int) (Math.floor(PlanetCalculator.CalcDegreePanchang((byte) 2, PlanetCalculator.Days(TempDate, Htm1)) / 30.0) + 1.0)) {
                    lSameSignDays = 2;
                    lDayPosition = 2;
                } else {
                    lDayPosition = 1;
                    lSameSignDays = 1;
                }
                lCheckDate = lCheckDate.AddDays(2);
                TempDate.Day = lCheckDate.Day;
                TempDate.Month = lCheckDate.Month;
                TempDate.Year = lCheckDate.Year;
                if (lZodiacNo == (byte) (int) (Math.floor(PlanetCalculator.CalcDegreePanchang((byte) 2, PlanetCalculator.Days(TempDate, Htm1)) / 30.0) + 1.0)) {
                    lSameSignDays++;
                    if (lSameSignDays == 2) {
                        lDayPosition = 1;
                    } else if (lSameSignDays == 3) {
                        lDayPosition = 2;
                    }
                }
            } else if (lDeg > 20.0) {
                // If both earlier days match, the day is third of three; otherwise it is taken as
                // second of the run.
                DtType lCheckDate = TEMP1.AddDays(-1);
                TempDate.Day = lCheckDate.Day;
                TempDate.Month = lCheckDate.Month;
                TempDate.Year = lCheckDate.Year;
                if (lZodiacNo == (byte) (int) (Math.floor(PlanetCalculator.CalcDegreePanchang((byte) 2, PlanetCalculator.Days(TempDate, Htm1)) / 30.0) + 1.0)) {
                    lSameSignDays = 2;
                } else {
                    lSameSignDays = 1;
                }
                lCheckDate = lCheckDate.AddDays(-1);
                TempDate.Day = lCheckDate.Day;
                TempDate.Month = lCheckDate.Month;
                TempDate.Year = lCheckDate.Year;
                if (lZodiacNo == (byte) (int) (Math.floor(PlanetCalculator.CalcDegreePanchang((byte) 2, PlanetCalculator.Days(TempDate, Htm1)) / 30.0) + 1.0)) {
                    lSameSignDays++;
                    lDayPosition = 3;
                } else {
                    lDayPosition = 2;
                }
            } else {
                // Exactly 20.0 degrees fits none of the ranges above and lands here as a run of
                // one day.
                lSameSignDays = 1;
            }
            // For houses 1, 3 and 9, a two-day run reads one column further right in recChart. For
            // example, with two days and the first position, house 3 reads recChart[3][1], while
            // house 2 in the same case reads recChart[2][0]. Three-day runs use the position
            // directly as the column.
            if (lHouse != 1 && lHouse != 3 && lHouse != 9) {
                if (lSameSignDays == 2) {
                    spDay = lDayPosition == 1 ? recChart[lHouse][0] : recChart[lHouse][1];
                } else if (lSameSignDays == 3) {
                    spDay = lDayPosition == 1 ? recChart[lHouse][0] : lDayPosition == 2 ? recChart[lHouse][1] : recChart[lHouse][2];
                }
            } else if (lSameSignDays == 2) {
                spDay = lDayPosition == 1 ? recChart[lHouse][1] : recChart[lHouse][2];
            } else if (lSameSignDays == 3) {
                spDay = lDayPosition == 1 ? recChart[lHouse][0] : lDayPosition == 2 ? recChart[lHouse][1] : recChart[lHouse][2];
            }
            // ZodiacNo1 receives the house, not the rasi, and isRetro1 receives the recChart
            // value.
            ZodiacNo1[counter] = lHouse;
            isRetro1[counter] = spDay;
        }
        Dummy D = new Dummy();
        D.setlPlnCombust(PsNo1);
        D.setlRasi(ZodiacNo1);
        D.setlPlnRetro(isRetro1);
    }

    /**
     * Does the same work as the month version, but only for the given date. It hands the nakshatra
     * lord, the house and the recChart value to Dummy through setChartType, setDashaLevel and
     * setDashaName.
     */
    public void GetDailyPredictionCalcWithArea(int mon, int year, int date, byte planetNo, byte cDeg, byte cLevel) {
        TmType Htm1 = new TmType();
        Htm1.StrToTmType("14:00:00");
        Astronomy PlanetCalculator = new Astronomy();
        DtType TempDate = new DtType();
        byte[][] recChart = { {}, { 2, 1, 0 }, { 0, 1, 2 }, { 2, 1, 0 }, { 0, 1, 2 }, { 0, 1, 2 }, { 2, 1, 0 }, { 0, 1, 2 }, { 2, 1, 0 }, { 2, 1, 0 }, { 0, 1, 2 }, { 0, 1, 2 }, { 2, 1, 0 } };

        TempDate.Day = date;
        TempDate.Month = mon;
        TempDate.Year = year;

        double lDayNum = PlanetCalculator.Days(TempDate, Htm1);
        double lNakshatraDegree = PlanetCalculator.CalcDegreePanchang((byte) 1, lDayNum);
        double lMoonDegree = PlanetCalculator.CalcDegreePanchang((byte) 2, lDayNum);
        byte lNakshatraLord = Astronomy.nLord((byte) (int) (Math.floor(lNakshatraDegree * 3.0 / 40.0) + 1.0));
        PlanetCalculator.CalcAscendent(lDayNum);
        if (GlobalFunction.OptAyanamsaIndex > 0) {
            PlanetCalculator.CalcAyanamsa(lDayNum);
            PlanetCalculator.CalcNutation(lDayNum);
            PlanetCalculator.CalcAyanamsaOther(lDayNum, GlobalFunction.OptAyanamsaIndex);
        }
        byte lZodiacNo = (byte) (int) (Math.floor(lMoonDegree / 30.0) + 1.0);
        byte lHouse = (byte) (int) (Astronomy.FNMUD(lZodiacNo - GlobalFunction.ActiveSet.Rasi[0], 12.0) + 1.0);
        DtType TEMP1 = new DtType();
        TEMP1.Day = TempDate.Day;
        TEMP1.Month = TempDate.Month;
        TEMP1.Year = TempDate.Year;

        // count how many of the neighbouring days stay in the same rasi
        double lDeg = Astronomy.FNMUD(lMoonDegree, 30.0);
        int lSameSignDays;
        int lDayPosition;
        if (lDeg < 10.0) {
            DtType lCheckDate = TEMP1.AddDays(1);
            TempDate.Day = lCheckDate.Day;
            TempDate.Month = lCheckDate.Month;
            TempDate.Year = lCheckDate.Year;
            if (lZodiacNo == (byte) (int) (Math.floor(PlanetCalculator.CalcDegreePanchang((byte) 2, PlanetCalculator.Days(TempDate, Htm1)) / 30.0) + 1.0)) {
                lSameSignDays = 2;
            } else {
                lSameSignDays = 1;
            }
            lCheckDate = lCheckDate.AddDays(1);
            TempDate.Day = lCheckDate.Day;
            TempDate.Month = lCheckDate.Month;
            TempDate.Year = lCheckDate.Year;
            if (lZodiacNo == (byte) (int) (Math.floor(PlanetCalculator.CalcDegreePanchang((byte) 2, PlanetCalculator.Days(TempDate, Htm1)) / 30.0) + 1.0)) {
                lSameSignDays++;
            }
            lDayPosition = 1;
        } else if (lDeg >= 10.0 && lDeg < 20.0) {
            DtType lCheckDate = TEMP1.AddDays(-1);
            TempDate.Day = lCheckDate.Day;
            TempDate.Month = lCheckDate.Month;
            TempDate.Year = lCheckDate.Year;
            if (lZodiacNo == (byte) (int) (Math.floor(PlanetCalculator.CalcDegreePanchang((byte) 2, PlanetCalculator.Days(TempDate, Htm1)) / 30.0) + 1.0)) {
                lSameSignDays = 2;
                lDayPosition = 2;
            } else {
                lSameSignDays = 1;
                lDayPosition = 1;
            }
            lCheckDate = lCheckDate.AddDays(2);
            TempDate.Day = lCheckDate.Day;
            TempDate.Month = lCheckDate.Month;
            TempDate.Year = lCheckDate.Year;
            if (lZodiacNo == (byte) (int) (Math.floor(PlanetCalculator.CalcDegreePanchang((byte) 2, PlanetCalculator.Days(TempDate, Htm1)) / 30.0) + 1.0)) {
                lSameSignDays++;
                if (lSameSignDays == 2) {
                    lDayPosition = 1;
                } else if (lSameSignDays == 3) {
                    lDayPosition = 2;
                }
            }
        } else if (lDeg > 20.0) {
            DtType lCheckDate = TEMP1.AddDays(-1);
            TempDate.Day = lCheckDate.Day;
            TempDate.Month = lCheckDate.Month;
            TempDate.Year = lCheckDate.Year;
            if (lZodiacNo == (byte) (int) (Math.floor(PlanetCalculator.CalcDegreePanchang((byte) 2, PlanetCalculator.Days(TempDate, Htm1)) / 30.0) + 1.0)) {
                lSameSignDays = 2;
            } else {
                lSameSignDays = 1;
            }
            lCheckDate = lCheckDate.AddDays(-1);
            TempDate.Day = lCheckDate.Day;
            TempDate.Month = lCheckDate.Month;
            TempDate.Year = lCheckDate.Year;
            if (lZodiacNo == (byte) (int) (Math.floor(PlanetCalculator.CalcDegreePanchang((byte) 2, PlanetCalculator.Days(TempDate, Htm1)) / 30.0) + 1.0)) {
                lSameSignDays++;
                lDayPosition = 3;
            } else {
                lDayPosition = 2;
            }
        } else {
            // Exactly 20.0 degrees lands here, as a run of one day with position 0.
            lSameSignDays = 1;
            lDayPosition = 0;
        }
        // Every path below assigns spDay, and a run of one day gives 0.
        byte spDay;
        if (lHouse != 1 && lHouse != 3 && lHouse != 9) {
            if (lSameSignDays == 2) {
                spDay = lDayPosition == 1 ? recChart[lHouse][0] : recChart[lHouse][1];
            } else if (lSameSignDays == 3) {
                spDay = lDayPosition == 1 ? recChart[lHouse][0] : lDayPosition == 2 ? recChart[lHouse][1] : recChart[lHouse][2];
            } else {
                spDay = 0;
            }
        } else if (lSameSignDays == 2) {
            spDay = lDayPosition == 1 ? recChart[lHouse][1] : recChart[lHouse][2];
        } else if (lSameSignDays == 3) {
            spDay = lDayPosition == 1 ? recChart[lHouse][0] : lDayPosition == 2 ? recChart[lHouse][1] : recChart[lHouse][2];
        } else {
            spDay = 0;
        }

        Dummy D = new Dummy();
        D.setChartType(lNakshatraLord);
        D.setDashaLevel(lHouse);
        D.setDashaName(spDay);
    }

    /**
     * Builds the week's start date from WNo: day 1, 8, 16 or 23 for weeks 1 to 4. It runs
     * Panchang's next rasi/nakshatra calculation for that date and then reads a chart-type value
     * from Dummy. That value and an hour taken from times by month are each counted from Rasi[2],
     * and the two counts select the weekly text. For any other WNo the date keeps DtType's
     * defaults and lTime stays 0.
     */
    public void GetWeeklyPrediction(int Mon, int Year, int WNo, byte Language) {
        // One entry per month, and only the hour before the colon is used; for example, month 5
        // reads times[4] and gets 1.
        String[] times = {"9:10", "10:11", "11:12", "12:1", "1:2", "2:3", "3:4", "4:5", "5:6", "6:7", "7:8", "8:9" };
        int Day = 0, lTime = 0;
        DtType dtDate = new DtType();
        if (WNo == 1) {
            Day = 1;
            dtDate.Day = Day;
            dtDate.Year = Year;
            dtDate.Month = Mon;
            lTime = Integer.parseInt(times[dtDate.Month - 1].split(":")[0]);
        } else if (WNo == 2) {
            Day = 8;
            dtDate.Day = Day;
            dtDate.Year = Year;
            dtDate.Month = Mon;
            lTime = Integer.parseInt(times[dtDate.Month - 1].split(":")[0]);
        } else if (WNo == 3) {
            Day = 16;
            dtDate.Day = Day;
            dtDate.Year = Year;
            dtDate.Month = Mon;
            lTime = Integer.parseInt(times[dtDate.Month - 1].split(":")[0]);
        } else if (WNo == 4) {
            Day = 23;
            dtDate.Day = Day;
            dtDate.Year = Year;
            dtDate.Month = Mon;
            lTime = Integer.parseInt(times[dtDate.Month - 1].split(":")[0]);
        }
        Panchang calc = new Panchang();
        calc.CallNextRasiNakshatraDailyPrediction(dtDate, (byte) 0);
        Dummy D = new Dummy();
        byte lChartType = D.getChartType();
        // Both values are counted from Rasi[2]. For example, March gives lTime 11, and with
        // Rasi[2]=4 this is FNMUD(11-1-3,12)+1 = 8. A chart value of 4 with the same Rasi[2] gives
        // lChartHouse = FNMUD(1,12)+1 = 2.
        int lTimeHouse = (int) Astronomy.FNMUD((lTime - 1 - (GlobalFunction.ActiveSet.Rasi[2] - 1)), 12) + 1;
        int lChartHouse = (int) Astronomy.FNMUD((lChartType - (GlobalFunction.ActiveSet.Rasi[2] - 1)), 12) + 1;

        DBModule module = new DBModule();
        DBModule.SetLanguageChanges(Language);
        GlobalFunction.gPredictionText = module.GetWeeklyPrediction(lTimeHouse, lChartHouse);
        GlobalFunction.PredictionFromDBFlag = false;
    }

    /**
     * Derives three results for a month and hands them to Dummy. The first is a year planet from
     * the years since birth, and the second a month house from Month and Rasi[0]. The third is
     * eight flags, each 1 or 2, from how many of planets 1 to 9 stand in groups of houses on the
     * first day of the month at 14:00.
     */
    public void MahPredictionCalc(int Month, int Year, byte LagnaRasi, byte PNo, byte[] CombuArray) {
        byte[] lSpMonth = new byte[8];
        // The years since birth wrap through nine slots. For example, 30 years gives
        // FNMUD(30,9)=3, plus 1, which is slot 4 of lPlanetOrder; slot 0 is never read.
        int lPlanet = (int) Astronomy.FNMUD(Year - GlobalFunction.ActiveSet.DOB.Year, 9.0) + 1;
        byte[] lPlanetOrder = {0, 1, 2, 5, 8, 4, 6, 9, 7, 3};
        byte lYearPlanet = lPlanetOrder[lPlanet];

        // Month plus 9, counted back from Rasi[0], with 0 read as 12. For example, Month 5 and
        // Rasi[0]=2 give 12, whose remainder is 0, so the house is 12.
        byte lMonthHouse = (byte) (int) Astronomy.FNMUD(Month + 9 - GlobalFunction.ActiveSet.Rasi[0], 12.0);
        if (lMonthHouse == 0) {
            lMonthHouse = 12;
        }
        TmType Htm1 = new TmType();
        Htm1.StrToTmType("14:00:00");

        Astronomy PlanetCalculator = new Astronomy();
        GlobalFunction.CalcMonthDays(Year);
        int lDays = GlobalFunction.MonthDays[Month];
        DtType TempDate = new DtType();
        double[] lDegrees = new double[13];
        byte[] lZodiacNo = new byte[13];
        TempDate.Day = 1;
        TempDate.Month = Month;
        TempDate.Year = Year;
        double lDayNum = PlanetCalculator.Days(TempDate, Htm1);

        lDegrees[0] = PlanetCalculator.CalcAscendent(lDayNum);
        if (GlobalFunction.OptAyanamsaIndex > 0) {
            lDegrees[0] = lDegrees[0] + PlanetCalculator.CalcAyanamsa(lDayNum) + PlanetCalculator.CalcNutation(lDayNum) - PlanetCalculator.CalcAyanamsaOther(lDayNum, GlobalFunction.OptAyanamsaIndex);
        }
        // Positions 8 and 9 form a pair. OptRahu decides whether body 8 or body 9 from
        // CalcDegreePanchang is the source, and position 9 is always that source's degree minus
        // 180, wrapped into 0..360. Every degree is then wrapped and turned into a rasi from 1 to
        // 12.
        for (int lPlanetNo = 1; lPlanetNo <= 12; lPlanetNo++) {
            if (lPlanetNo != 8 && lPlanetNo != 9) {
                lDegrees[lPlanetNo] = PlanetCalculator.CalcDegreePanchang((byte) lPlanetNo, lDayNum);
            } else if (GlobalFunction.OptRahu) {
                if (lPlanetNo == 8) {
                    lDegrees[lPlanetNo] = PlanetCalculator.CalcDegreePanchang((byte) 8, lDayNum);
                } else {
                    lDegrees[lPlanetNo] = Astronomy.FNMUD(PlanetCalculator.CalcDegreePanchang((byte) 8, lDayNum) - 180.0, 360.0);
                }
            } else if (lPlanetNo == 8) {
                lDegrees[lPlanetNo] = PlanetCalculator.CalcDegreePanchang((byte) 9, lDayNum);
            } else {
                lDegrees[lPlanetNo] = Astronomy.FNMUD(PlanetCalculator.CalcDegreePanchang((byte) 9, lDayNum) - 180.0, 360.0);
            }
            lDegrees[lPlanetNo] = Astronomy.FNMUD(lDegrees[lPlanetNo], 360.0);
            lZodiacNo[lPlanetNo] = (byte) (int) (Math.floor(lDegrees[lPlanetNo] / 30.0) + 1.0);
        }

        // number of planets in each house from the lagna
        byte[] lPlanetsInHouse = new byte[13];
        // Only positions 1 to 9 are counted, even though 10 to 12 are computed above, and one
        // house can hold several planets. The house rasi is Rasi[0]+(house-1) wrapped, with 0 read
        // as 12.
        for (int lHouseNo = 1; lHouseNo <= 12; lHouseNo++) {
            byte lHouseRasi = (byte) (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[0] + (lHouseNo - 1), 12.0);
            if (lHouseRasi == 0) {
                lHouseRasi = 12;
            }
            for (int counter1 = 1; counter1 < 10; counter1++) {
                if (lHouseRasi == lZodiacNo[counter1]) {
                    lPlanetsInHouse[lHouseNo]++;
                }
            }
        }

        // lSpMonth[0] is 2 when houses 3, 6, 8 and 12 together hold four or more planets. Each
        // later flag is 2 when its four houses hold three or fewer, and 1 otherwise. For example,
        // two planets in house 2 and one each in houses 9 and 11 give 4 for houses 2, 10, 9 and
        // 11, so lSpMonth[1] is 1.
        if ((byte) (lPlanetsInHouse[3] + lPlanetsInHouse[6] + lPlanetsInHouse[8] + lPlanetsInHouse[12]) >= 4) {
            lSpMonth[0] = 2;
        } else {
            lSpMonth[0] = 1;
        }
        if ((byte) (lPlanetsInHouse[2] + lPlanetsInHouse[10] + lPlanetsInHouse[9] + lPlanetsInHouse[11]) <= 3) {
            lSpMonth[1] = 2;
        } else {
            lSpMonth[1] = 1;
        }
        if ((byte) (lPlanetsInHouse[6] + lPlanetsInHouse[10] + lPlanetsInHouse[7] + lPlanetsInHouse[4]) <= 3) {
            lSpMonth[2] = 2;
        } else {
            lSpMonth[2] = 1;
        }
        if ((byte) (lPlanetsInHouse[2] + lPlanetsInHouse[4] + lPlanetsInHouse[9] + lPlanetsInHouse[5]) <= 3) {
            lSpMonth[3] = 2;
        } else {
            lSpMonth[3] = 1;
        }
        if ((byte) (lPlanetsInHouse[3] + lPlanetsInHouse[7] + lPlanetsInHouse[9] + lPlanetsInHouse[12]) <= 3) {
            lSpMonth[4] = 2;
        } else {
            lSpMonth[4] = 1;
        }
        if ((byte) (lPlanetsInHouse[2] + lPlanetsInHouse[7] + lPlanetsInHouse[4] + lPlanetsInHouse[10]) <= 3) {
            lSpMonth[5] = 2;
        } else {
            lSpMonth[5] = 1;
        }
        if ((byte) (lPlanetsInHouse[2] + lPlanetsInHouse[5] + lPlanetsInHouse[4] + lPlanetsInHouse[7]) <= 3) {
            lSpMonth[6] = 2;
        } else {
            lSpMonth[6] = 1;
        }
        if ((byte) (lPlanetsInHouse[7] + lPlanetsInHouse[5] + lPlanetsInHouse[9] + lPlanetsInHouse[11]) <= 3) {
            lSpMonth[7] = 2;
        } else {
            lSpMonth[7] = 1;
        }
        // The year planet goes to setChartType, the month house to setDashaLevel and the eight
        // flags to setlRasi.
        Dummy D = new Dummy();
        D.setChartType(lYearPlanet);
        D.setDashaLevel(lMonthHouse);
        D.setlRasi(lSpMonth);
    }

    /**
     * Does the same calculation with these differences: the year is counted from 2000, the time is
     * noon instead of 14:00, LagnaRasi replaces Rasi[0] for both the month house and the house
     * counts, and the ascendant gets no ayanamsa step.
     */
    public void MahPredictionCalc(int Month, int Year, byte LagnaRasi) {
        byte[] lSpMonth = new byte[8];
        // For example, Year 2010 gives FNMUD(10,9)+1 = 2, which is slot 2 of lPlanetOrder.
        int lPlanet = (int) Astronomy.FNMUD(Year - 2000, 9.0) + 1;
        byte[] lPlanetOrder = {0, 1, 2, 5, 8, 4, 6, 9, 7, 3};
        byte lYearPlanet = lPlanetOrder[lPlanet];

        byte lMonthHouse = (byte) (int) Astronomy.FNMUD(Month + 9 - LagnaRasi, 12.0);
        if (lMonthHouse == 0) {
            lMonthHouse = 12;
        }
        TmType Htm1 = new TmType();
        Htm1.StrToTmType("12:00:00");

        Astronomy PlanetCalculator = new Astronomy();
        GlobalFunction.CalcMonthDays(Year);
        int lDays = GlobalFunction.MonthDays[Month];
        DtType TempDate = new DtType();
        double[] lDegrees = new double[13];
        byte[] lZodiacNo = new byte[13];
        TempDate.Day = 1;
        TempDate.Month = Month;
        TempDate.Year = Year;
        // Lmt1 is set on the shared GlobalFunction before Days runs, and it keeps this value after
        // the method returns.
        GlobalFunction.Lmt1 = 10964.0;
        double lDayNum = PlanetCalculator.Days(TempDate, Htm1);

        lDegrees[0] = PlanetCalculator.CalcAscendent(lDayNum);
        // OptRahu is set to true on the shared GlobalFunction and stays true afterwards. The
        // body-8 branch is therefore always taken here, and any later reader of the flag sees
        // true.
        GlobalFunction.OptRahu = true;
        for (int lPlanetNo = 1; lPlanetNo <= 12; lPlanetNo++) {
            if (lPlanetNo != 8 && lPlanetNo != 9) {
                lDegrees[lPlanetNo] = PlanetCalculator.CalcDegreePanchang((byte) lPlanetNo, lDayNum);
            } else if (GlobalFunction.OptRahu) {
                if (lPlanetNo == 8) {
                    lDegrees[lPlanetNo] = PlanetCalculator.CalcDegreePanchang((byte) 8, lDayNum);
                } else {
                    lDegrees[lPlanetNo] = Astronomy.FNMUD(PlanetCalculator.CalcDegreePanchang((byte) 8, lDayNum) - 180.0, 360.0);
                }
            } else if (lPlanetNo == 8) {
                lDegrees[lPlanetNo] = PlanetCalculator.CalcDegreePanchang((byte) 9, lDayNum);
            } else {
                lDegrees[lPlanetNo] = Astronomy.FNMUD(PlanetCalculator.CalcDegreePanchang((byte) 9, lDayNum) - 180.0, 360.0);
            }
            lDegrees[lPlanetNo] = Astronomy.FNMUD(lDegrees[lPlanetNo], 360.0);
            lZodiacNo[lPlanetNo] = (byte) (int) (Math.floor(lDegrees[lPlanetNo] / 30.0) + 1.0);
        }

        // number of planets in each house from the lagna
        byte[] lPlanetsInHouse = new byte[13];
        for (int lHouseNo = 1; lHouseNo <= 12; lHouseNo++) {
            byte lHouseRasi = (byte) (int) Astronomy.FNMUD(LagnaRasi + (lHouseNo - 1), 12.0);
            if (lHouseRasi == 0) {
                lHouseRasi = 12;
            }
            for (int counter1 = 1; counter1 < 10; counter1++) {
                if (lHouseRasi == lZodiacNo[counter1]) {
                    lPlanetsInHouse[lHouseNo]++;
                }
            }
        }

        if ((byte) (lPlanetsInHouse[3] + lPlanetsInHouse[6] + lPlanetsInHouse[8] + lPlanetsInHouse[12]) >= 4) {
            lSpMonth[0] = 2;
        } else {
            lSpMonth[0] = 1;
        }
        if ((byte) (lPlanetsInHouse[2] + lPlanetsInHouse[10] + lPlanetsInHouse[9] + lPlanetsInHouse[11]) <= 3) {
            lSpMonth[1] = 2;
        } else {
            lSpMonth[1] = 1;
        }
        if ((byte) (lPlanetsInHouse[6] + lPlanetsInHouse[10] + lPlanetsInHouse[7] + lPlanetsInHouse[4]) <= 3) {
            lSpMonth[2] = 2;
        } else {
            lSpMonth[2] = 1;
        }
        if ((byte) (lPlanetsInHouse[2] + lPlanetsInHouse[4] + lPlanetsInHouse[9] + lPlanetsInHouse[5]) <= 3) {
            lSpMonth[3] = 2;
        } else {
            lSpMonth[3] = 1;
        }
        if ((byte) (lPlanetsInHouse[3] + lPlanetsInHouse[7] + lPlanetsInHouse[9] + lPlanetsInHouse[12]) <= 3) {
            lSpMonth[4] = 2;
        } else {
            lSpMonth[4] = 1;
        }
        if ((byte) (lPlanetsInHouse[2] + lPlanetsInHouse[7] + lPlanetsInHouse[4] + lPlanetsInHouse[10]) <= 3) {
            lSpMonth[5] = 2;
        } else {
            lSpMonth[5] = 1;
        }
        if ((byte) (lPlanetsInHouse[2] + lPlanetsInHouse[5] + lPlanetsInHouse[4] + lPlanetsInHouse[7]) <= 3) {
            lSpMonth[6] = 2;
        } else {
            lSpMonth[6] = 1;
        }
        if ((byte) (lPlanetsInHouse[7] + lPlanetsInHouse[5] + lPlanetsInHouse[9] + lPlanetsInHouse[11]) <= 3) {
            lSpMonth[7] = 2;
        } else {
            lSpMonth[7] = 1;
        }
        Dummy D = new Dummy();
        D.setChartType(lYearPlanet);
        D.setDashaLevel(lMonthHouse);
        D.setlRasi(lSpMonth);
    }

    /**
     * Stores the MahPhal text. The keys are passed in the order Mah, prat, Antar, sookshma, which
     * differs from the parameter order.
     */
    public void GetMahPrediction(byte Mah, byte Antar, byte prat, byte sookshma, byte Language, int ColumnNo) {
        DBModule.SetLanguageChanges(Language);
        GlobalFunction.gPredictionText = new DBModule().GetPredictionText("MahPhal", Mah, prat, Antar, sookshma, 0, 0, 0, 0, 0, ColumnNo, Language);
        GlobalFunction.PredictionFromDBFlag = false;
    }

    /**
     * Runs the transit calculation of com.brideDex.Prediction, written out in full because that
     * class shares this class's simple name. It then reads five values back from Dummy. The string
     * from getNamaankNo serves as the text group name, and the four numbers go into the last key
     * slots.
     */
    public void GetGocharReading(short TransitMonth, byte Day, byte Language, int ColumnNo) {
        try {
            DBModule.SetLanguageChanges(Language);
            // Only TransitMonth and Day carry values into the calculation; the other arguments are
            // zero or empty.
            new com.brideDex.Prediction().GetRecForTransitReading(TransitMonth, (short) 0, (short) 0, (short) 0, "", (short) 0, Day);
            Dummy D = new Dummy();
            short radicalno = D.getRadicalNo();
            short luckyno = D.getLuckyNo();
            short namaank = D.getNamaank();
            short namaankTotal = D.getNamaankTotal();
            String namaankNo = D.getNamaankNo();

            if (GlobalFunction.gPredictionText != "") {
                GlobalFunction.gPredictionText = "";
            }
            GlobalFunction.gPredictionText = new DBModule().GetPredictionText(namaankNo, 0, 0, 0, 0, 0, namaankTotal, radicalno, luckyno, namaank, ColumnNo, Language);

            // On an exception the text is cleared and PredictionFromDBFlag is set to false.
            GlobalFunction.PredictionFromDBFlag = true;
        } catch (Exception ex) {
            GlobalFunction.gPredictionText = "";
            GlobalFunction.PredictionFromDBFlag = false;
            ex.printStackTrace();
        }
    }

    /**
     * Builds a count query on YearlyPredictionNew for the given year and returns the Boolean that
     * DBModule gives for it.
     */
    public Boolean CheckDetailedPredictionAvalability(final int Year, byte Language) {
        String str = "select count(*) from [YearlyPredictionNew] where Year=" + Year;
        DBModule.SetLanguageChanges(Language);
        return new DBModule().CheckDetailedPredictionAvalability(str);
    }

    /**
     * When PNo is 0, it fetches the general text (Ascendant=0) and the text for Rasi[0], then
     * combines them. Any other PNo reads the column Text followed by PNo for Rasi[0]; for example,
     * PNo 3 reads Text3. PredictionFromDBFlag is cleared in every case.
     */
    public void GetYearlyPrediction(int Year, byte PNo, byte Area, byte Language) {
        String str = null;
        String text1 = null;
        DBModule module = new DBModule();
        DBModule.SetLanguageChanges(Language);

        if (PNo == 0) {
            str = "select Text from [YearlyPredictionNew] where Year=" + Year + " and Ascendant=0";
            GlobalFunction.gPredictionText = module.GetUserPredictionWithColumnName(str, "YearlyPredictionNew", "Text", "", Language);

            text1 = GlobalFunction.gPredictionText;

            str = "select Text from [YearlyPredictionNew] where Year=" + Year + " and Ascendant=" + (int) GlobalFunction.ActiveSet.Rasi[0];

            GlobalFunction.gPredictionText = module.GetUserPredictionWithColumnName(str, "YearlyPredictionNew", "Text", "", Language);

            // The general text is kept only when the ascendant text is longer than five
            // characters. In that case a blank line separates the two if the general text is
            // longer than seven characters; otherwise they are joined directly. If the ascendant
            // text is five characters or shorter, it stays alone.
            if (GlobalFunction.gPredictionText.length() > 5) {
                if (text1.length() > 7) {
                    GlobalFunction.gPredictionText = text1 + "\r\n\r\n" + GlobalFunction.gPredictionText;
                } else {
                    GlobalFunction.gPredictionText = text1 + GlobalFunction.gPredictionText;
                }
            }
        } else {
            byte lAscendant = GlobalFunction.ActiveSet.Rasi[0];
            String ColumnName = "Text" + (int) PNo;
            // When gCurrentLanguage is 1, the row is also chosen by ActiveSet.Sex.
            if (DatabaseHelper.gCurrentLanguage == 1) {
                str = "select " + ColumnName + " from [YearlyPredictionNew] where Year=" + Year + " and Ascendant=" + (int) lAscendant + " and Sex=" + (int) GlobalFunction.ActiveSet.Sex;
            } else {
                str = "select " + ColumnName + " from [YearlyPredictionNew] where Year=" + Year + " and Ascendant=" + (int) lAscendant;
            }

            GlobalFunction.gPredictionText = module.GetUserPredictionWithColumnName(str, "YearlyPredictionNew", ColumnName, "", Language);
        }
        GlobalFunction.PredictionFromDBFlag = false;
    }

    /**
     * The dasa planet is Ps[DasaNo], and its house is its rasi counted from Rasi[0]; for example,
     * rasi 9 with Rasi[0]=4 gives FNMUD(5,12)+1 = 6. JLValues[15] is cut to a whole number before
     * it is used as a key.
     */
    public void GetDasaReading(short DasaLevel, byte Language, byte DasaNo, short[] Ps, double[] JLValues, int ColumnNo) {
        try {
            DBModule module = new DBModule();
            DBModule.SetLanguageChanges(Language);

            // Level 2 gives the text for planet Ps[DasaNo] and its house. Level 3 joins two texts
            // with a blank line, the second also keyed by the house. Other levels change nothing,
            // and an exception clears the text.
            if (DasaLevel == 2) {
                short PlanetNo = Ps[DasaNo];

                GlobalFunction.gPredictionText = module.GetPredictionText("MahaDasaSmall", 0, 0, 0, 0, PlanetNo, (short) (int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[PlanetNo] - GlobalFunction.ActiveSet.Rasi[0], 12.0) + 1.0), 0, 0, 0, ColumnNo, Language);
                GlobalFunction.PredictionFromDBFlag = true;
            } else if (DasaLevel == 3) {
                GlobalFunction.gPredictionText = module.GetPredictionText("AntarDasaSmall", 0, 0, 0, 0, (short) (int) JLValues[15], Ps[DasaNo], 0, 0, 0, ColumnNo, Language);
                GlobalFunction.PredictionFromDBFlag = false;

                // The first text is saved because the second lookup overwrites gPredictionText.
                // Both lookups use the same JLValues[15] and planet keys, and the second adds the
                // house as its second key.
                String stext1 = GlobalFunction.gPredictionText;
                GlobalFunction.gPredictionText = module.GetPredictionText("AntarDasaSmall", 0, (short) (int) (Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[Ps[DasaNo]] - GlobalFunction.ActiveSet.Rasi[0], 12.0) + 1.0), 0, 0, (short) (int) JLValues[15], Ps[DasaNo], 0, 0, 0, ColumnNo, Language);
                GlobalFunction.PredictionFromDBFlag = false;

                GlobalFunction.gPredictionText = stext1 + "\r\n\r\n" + GlobalFunction.gPredictionText;
            }
        } catch (Exception localException) {
            GlobalFunction.gPredictionText = "";
            GlobalFunction.PredictionFromDBFlag = false;
            localException.printStackTrace();
        }
    }

    /**
     * Area is used as the language. NumType 1 looks up Num_Name by NameNum, and NumType 4 looks up
     * Num_NameChange by BirthNum and DestinyNum. Any other NumType leaves gPredictionText as it
     * was.
     */
    public void CallNumNamePrediction(byte NumType, short BirthNum, short DestinyNum, short NameNum, byte Area, byte ColumnNo) {
        DBModule module = new DBModule();
        DBModule.SetLanguageChanges(Area);
        switch (NumType) {
            case 1: {
                GlobalFunction.gPredictionText = module.GetPredictionText("Num_Name", NameNum, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
                break;
            }
            default: {
                if (NumType == 4) {
                    GlobalFunction.gPredictionText = module.GetPredictionText("Num_NameChange", BirthNum, DestinyNum, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
                }
                break;
            }
        }
    }

    /**
     * Num is the first key and NumType the second, with Area used as the language.
     */
    public void CallNumRemediesPrediction(byte NumType, short Num, byte Area, byte ColumnNo) {
        DBModule module = new DBModule();
        DBModule.SetLanguageChanges(Area);
        GlobalFunction.gPredictionText = module.GetPredictionText("Num_Remedies", Num, NumType, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
    }

    /**
     * A digit counts as present when an entry of Numbers has that digit before its first comma.
     * TagNo chooses what is tested and which Loshu text id is stored. For tags 2 to 5, a group
     * that is only partly present leaves gPredictionText unchanged.
     */
    public void CallLoshuPrediction(DtType bDate, String[] Numbers, int TagNo, int Index, byte Area, byte ColumnNo) {
        DBModule module = new DBModule();
        DBModule.SetLanguageChanges(Area);

        // Digit groups stored as strings: three planes, three diagonals, two crosses and two
        // triangles, each chosen by Index.
        String[] Planes = {"4,9,2", "3,5,7", "8,1,6" };
        String[] Diagonals = {"4,3,8", "9,5,1", "2,7,6" };
        String[] MCross = {"4,5,6", "2,5,8" };
        String[] Triangle = {"4,8,6,2", "3,9,7,1" };
        String[] ArrayNumbers = {"1", "2", "3", "4", "5", "6", "7", "8", "9" };
        if (TagNo == 0) {
            GlobalFunction.gPredictionText = module.GetPredictionText("Loshu", 0, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
            return;
        }
        if (TagNo == 1) {
            // Each digit has a block of six ids starting at Index*6+1. An absent digit gets the
            // base id, and a present one gets the base plus its number of comma parts, capped at
            // 5. For example, Index 2 (digit 3) with an entry 3,3 gives 13+2 = 15; if the digit is
            // absent it gives 13.
            int NumberNo = (Index * 6) + 1;
            boolean found = false;
            int Length = 0;
            for (String Number : Numbers) {
                String[] NumberParts = Number.split(",");
                if (NumberParts.length > 0 && NumberParts[0].equals(ArrayNumbers[Index])) {
                    found = true;
                    Length = NumberParts.length;
                    break;
                }
            }
            if (found) {
                if (Length > 5) {
                    Length = 5;
                }
                GlobalFunction.gPredictionText = module.GetPredictionText("Loshu", NumberNo + Length, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
            } else {
                GlobalFunction.gPredictionText = module.GetPredictionText("Loshu", NumberNo, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
            }
            return;
        }
        if (TagNo == 2) {
            String[] SideArray = Triangle[Index].split(",");
            int NumberCount = 0;
            // The inner break stops at the first entry for each digit, so a digit repeated in
            // Numbers counts once. All four digits present gives id 63+Index, and none present
            // gives 73+Index.
            for (String SideNo : SideArray) {
                for (String TempNo : Numbers) {
                    if (TempNo.trim().length() != 0 && SideNo.equals(TempNo.split(",")[0])) {
                        NumberCount = NumberCount + 1;
                        break;
                    }
                }
            }
            if (NumberCount == 4) {
                GlobalFunction.gPredictionText = module.GetPredictionText("Loshu", Index + 63, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
            } else if (NumberCount == 0) {
                GlobalFunction.gPredictionText = module.GetPredictionText("Loshu", Index + 73, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
            }
        } else if (TagNo == 3) {
            // Planes use id 55+Index when full and 65+Index when empty. Diagonals below use 58 and
            // 68, and crosses use 61 and 71.
            String[] SideArray = Planes[Index].split(",");
            int NumberCount = 0;
            for (String SideNo : SideArray) {
                for (String TempNo : Numbers) {
                    if (TempNo.trim().length() != 0 && SideNo.equals(TempNo.split(",")[0])) {
                        NumberCount = NumberCount + 1;
                        break;
                    }
                }
            }
            if (NumberCount == 3) {
                GlobalFunction.gPredictionText = module.GetPredictionText("Loshu", Index + 55, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
            } else if (NumberCount == 0) {
                GlobalFunction.gPredictionText = module.GetPredictionText("Loshu", Index + 65, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
            }
        } else if (TagNo == 4) {
            String[] SideArray = Diagonals[Index].split(",");
            int NumberCount = 0;
            for (String SideNo : SideArray) {
                for (String TempNo : Numbers) {
                    if (TempNo.trim().length() != 0 && SideNo.equals(TempNo.split(",")[0])) {
                        NumberCount = NumberCount + 1;
                        break;
                    }
                }
            }
            if (NumberCount == 3) {
                GlobalFunction.gPredictionText = module.GetPredictionText("Loshu", Index + 58, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
            } else if (NumberCount == 0) {
                GlobalFunction.gPredictionText = module.GetPredictionText("Loshu", Index + 68, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
            }
        } else if (TagNo == 5) {
            String[] SideArray = MCross[Index].split(",");
            int NumberCount = 0;
            for (String SideNo : SideArray) {
                for (String TempNo : Numbers) {
                    if (TempNo.trim().length() != 0 && SideNo.equals(TempNo.split(",")[0])) {
                        NumberCount = NumberCount + 1;
                        break;
                    }
                }
            }
            if (NumberCount == 3) {
                GlobalFunction.gPredictionText = module.GetPredictionText("Loshu", Index + 61, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
            } else if (NumberCount == 0) {
                GlobalFunction.gPredictionText = module.GetPredictionText("Loshu", Index + 71, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
            }
        } else if (TagNo == 6) {
            // Tags 6 to 10 test whether any digit of a fixed set is present: 1, then 2/5/8, 3/4,
            // 6/7 and 9. They give ids 75 to 79 when present and 80 to 84 when not.
            boolean found = false;
            for (String TempNo : Numbers) {
                if (TempNo.trim().length() != 0 && "1".equals(TempNo.split(",")[0])) {
                    found = true;
                    break;
                }
            }
            if (found) {
                GlobalFunction.gPredictionText = module.GetPredictionText("Loshu", 75, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
            } else {
                GlobalFunction.gPredictionText = module.GetPredictionText("Loshu", 80, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
            }
        } else if (TagNo == 7) {
            String str = "2,5,8";
            String[] SideArray = str.split(",");
            boolean found = false;
            // break leaves only the inner loop; the outer loop keeps running, but found stays
            // true.
            for (String SideNo : SideArray) {
                for (String TempNo : Numbers) {
                    if (TempNo.trim().length() != 0 && SideNo.equals(TempNo.split(",")[0])) {
                        found = true;
                        break;
                    }
                }
            }
            if (found) {
                GlobalFunction.gPredictionText = module.GetPredictionText("Loshu", 76, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
            } else {
                GlobalFunction.gPredictionText = module.GetPredictionText("Loshu", 81, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
            }
        } else if (TagNo == 8) {
            String str = "3,4";
            String[] SideArray = str.split(",");
            boolean found = false;
            for (String SideNo : SideArray) {
                for (String TempNo : Numbers) {
                    if (TempNo.trim().length() != 0 && SideNo.equals(TempNo.split(",")[0])) {
                        found = true;
                        break;
                    }
                }
            }
            if (found) {
                GlobalFunction.gPredictionText = module.GetPredictionText("Loshu", 77, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
            } else {
                GlobalFunction.gPredictionText = module.GetPredictionText("Loshu", 82, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
            }
        } else if (TagNo == 9) {
            String str = "6,7";
            String[] SideArray = str.split(",");
            boolean found = false;
            for (String SideNo : SideArray) {
                for (String TempNo : Numbers) {
                    if (TempNo.trim().length() != 0 && SideNo.equals(TempNo.split(",")[0])) {
                        found = true;
                        break;
                    }
                }
            }
            if (found) {
                GlobalFunction.gPredictionText = module.GetPredictionText("Loshu", 78, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
            } else {
                GlobalFunction.gPredictionText = module.GetPredictionText("Loshu", 83, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
            }
        } else if (TagNo == 10) {
            String str = "9";
            String[] SideArray = str.split(",");
            boolean found = false;
            for (String SideNo : SideArray) {
                for (String TempNo : Numbers) {
                    if (TempNo.trim().length() != 0 && SideNo.equals(TempNo.split(",")[0])) {
                        found = true;
                        break;
                    }
                }
            }
            if (found) {
                GlobalFunction.gPredictionText = module.GetPredictionText("Loshu", 79, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
            } else {
                GlobalFunction.gPredictionText = module.GetPredictionText("Loshu", 84, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
            }
        }
    }

    /**
     * ColumnNo sets the language and also fills the last lookup argument, while SeprateLanguage
     * takes the column slot. Reading 1 looks up Lalkitab by sign and reading 2 the varsh texts;
     * any other reading leaves gPredictionText unchanged. Rasi values come back from the LalKitab
     * calls through Dummy.getlRasi.
     */
    public void CallGetLkReading(short LKReadingNo, byte signNo, byte Houseno, byte ColumnNo, short lVarshRasi, int SeprateLanguage) {
        DBModule module = new DBModule();
        DBModule.SetLanguageChanges(ColumnNo);

        byte[] lTmp = new byte[10];
        byte[] lMandaGraha = new byte[10];
        byte[] lNekGraha = new byte[10];

        LalKitab LK = new LalKitab();
        Dummy D = new Dummy();

        switch (LKReadingNo) {
            case 1: {
                LK.GetLkRasi(lTmp);
                byte[] lRasi = D.getlRasi();
                // Sign numbers arrive 0-based. The array is read at signNo+1, so signNo 0 reads
                // lRasi[1] and sends 1 as a key.
                int lSignIndex = signNo + 1;
                GlobalFunction.gPredictionText = module.GetPredictionText("Lalkitab", 0, lRasi[lSignIndex], (byte) lSignIndex, 0, 0, 0, 0, 0, 0, SeprateLanguage, ColumnNo);
                break;
            }
            case 2: {
                LK.GetLkVarshRasi(lTmp, lVarshRasi);
                byte[] lRasi = D.getlRasi();
                // Houseno 0 asks for remedies for the planet that GetLkNekMandaVarsh returns,
                // keyed by that planet and its rasi. Any other house gets a prediction whose first
                // key is 0 when ChartBhavs has a nonzero entry for that house, and 1 otherwise.
                if (Houseno == 0) {
                    byte lNekMandaPlanet = LK.GetLkNekMandaVarsh(lVarshRasi);
                    GlobalFunction.gPredictionText = module.GetPredictionText("LkVarshRemedies", 0, lRasi[lNekMandaPlanet], lNekMandaPlanet, 0, 0, 0, 0, 0, 0, SeprateLanguage, ColumnNo);
                } else {
                    LK.NekMandaGraha(lRasi, lNekGraha, lMandaGraha);
                    byte[] ChartBhavs = D.getChartBhavArray();
                    byte lPlanetRasi = lRasi[Houseno];
                    GlobalFunction.gPredictionText = module.GetPredictionText("LkVarshPred", ChartBhavs[Houseno] != 0 ? 0 : 1, lPlanetRasi, Houseno, 0, 0, 0, 0, 0, 0, SeprateLanguage, ColumnNo);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Returns, rather than stores, the text for one of eight matching factors, chosen by PType 0
     * to 7. Any other PType returns an empty string.
     */
    public String GetKootPrediction(short val1, short val2, byte PType, byte Area, int seprateValue) {
        DBModule module = new DBModule();
        DBModule.SetLanguageChanges(Area);

        String str = "";
        byte[][] lTmpAray = new byte[0][];
        Teva T = new Teva();
        switch (PType) {
            case 0: {
                str = module.GetPredictionText("Varna", val1, val2, 0, 0, 0, 0, 0, 0, 0, seprateValue, Area);
                return str;
            }
            case 1: {
                str = module.GetPredictionText("Vashya", val1, val2, 0, 0, 0, 0, 0, 0, 0, seprateValue, Area);
                return str;
            }
            case 2: {
                // Tara is keyed by val1+1; for example, val1 0 becomes key 1.
                str = module.GetPredictionText("Tara", val1 + 1, 0, 0, 0, 0, 0, 0, 0, 0, seprateValue, Area);
                return str;
            }
            case 3: {
                str = module.GetPredictionText("Yoni", val1, 0, 0, 0, 0, 0, 0, 0, 0, seprateValue, Area);
                return str;
            }
            case 4: {
                // Teva fills the friendship table, which is read back through Dummy.getSigOfHouse.
                // The table is 1-based, hence the +1 on both values. The entry in one direction
                // maps through lMaitriPoints to lMaitri, and the entry in the reverse direction to
                // rMaitri.
                T.CallFriendShipCalc('P', lTmpAray);
                byte[][] SigOfHouse = new Dummy().getSigOfHouse();
                byte[] lMaitriPoints = { 0, 3, 2, 1, 0, 0, 0 };
                int lSecond = val2 + 1;
                int lFirst = val1 + 1;
                byte lMaitri = lMaitriPoints[SigOfHouse[lSecond][lFirst]];
                byte rMaitri = lMaitriPoints[SigOfHouse[lFirst][lSecond]];
                str = module.GetPredictionText("GrahMaitri", lMaitri, rMaitri, 0, 0, 0, 0, 0, 0, 0, seprateValue, Area);
                return str;
            }
            case 5: {
                str = module.GetPredictionText("Gana", val1, val2, 0, 0, 0, 0, 0, 0, 0, seprateValue, Area);
                return str;
            }
            case 6: {
                // Bhakoot is the rasi distance val1 minus val2, wrapped to 1..12; for example, 5
                // and 2 give FNMUD(3,12)+1 = 4.
                str = module.GetPredictionText("Bhakoot", (byte) (int) (Astronomy.FNMUD(val1 - val2, 12.0) + 1.0), 0, 0, 0, 0, 0, 0, 0, 0, seprateValue, Area);
                return str;
            }
            case 7: {
                str = module.GetPredictionText("Nadi", val1, val2, 0, 0, 0, 0, 0, 0, 0, seprateValue, Area);
                return str;
            }
            default: {
                return str;
            }
        }
    }

    /**
     * Tags 0 to 3 pick Muntha, Munthesh, Varshesh or Varsh_Lagnesh, with every key 0. The flag is
     * set true for other tags as well, which leave the text as it was.
     */
    public void CallVPReadingNotes(int Tags, byte Language, int ColumnNo) {
        try {
            DBModule module = new DBModule();
            DBModule.SetLanguageChanges(Language);
            switch (Tags) {
                case 0: {
                    GlobalFunction.gPredictionText = module.GetPredictionText("Muntha", 0, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
                    break;
                }
                case 1: {
                    GlobalFunction.gPredictionText = module.GetPredictionText("Munthesh", 0, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
                    break;
                }
                case 2: {
                    GlobalFunction.gPredictionText = module.GetPredictionText("Varshesh", 0, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
                    break;
                }
                case 3: {
                    GlobalFunction.gPredictionText = module.GetPredictionText("Varsh_Lagnesh", 0, 0, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Language);
                    break;
                }
                default: {
                    break;
                }
            }
            GlobalFunction.PredictionFromDBFlag = true;
        } catch (Exception ex) {
            GlobalFunction.gPredictionText = "";
            GlobalFunction.PredictionFromDBFlag = false;
            ex.printStackTrace();
        }
    }

    /**
     * Runs one VarshPhal calculation per tag and reads the result back from Dummy. Tags 0 and 2
     * use getRadicalNo and tags 1 and 3 use getLuckyNo, all together with getNamaank.
     * VarshPhalSet.Sex is the first key, and the Sex parameter fills the column slot.
     */
    public void CallVPReading(int Tags, byte Area, int Sex) {
        try {
            DBModule module = new DBModule();
            DBModule.SetLanguageChanges(Area);
            VarshPhal vPhal = new VarshPhal();

            Dummy D = new Dummy();
            short lValue, lNamaank;
            switch (Tags) {
                case 0: {
                    vPhal.VPPredMuntha((short) 1, (short) 0, (short) 0, (short) 0);
                    lValue = D.getRadicalNo();
                    lNamaank = D.getNamaank();
                    GlobalFunction.gPredictionText = module.GetPredictionText("Muntha", GlobalFunction.VarshPhalSet.Sex, lValue, 0, 0, 0, 0, 0, 0, lNamaank, Sex, Area);
                    break;
                }
                case 1: {
                    vPhal.VPPredMuntha((short) 2, (short) 0, (short) 0, (short) 0);
                    lValue = D.getLuckyNo();
                    lNamaank = D.getNamaank();
                    GlobalFunction.gPredictionText = module.GetPredictionText("Munthesh", GlobalFunction.VarshPhalSet.Sex, lValue, 0, 0, 0, 0, 0, 0, lNamaank, Sex, Area);
                    break;
                }
                case 2: {
                    vPhal.VPPredVarshesh((short) 3, (short) 0, (short) 0, (short) 0);
                    lValue = D.getRadicalNo();
                    lNamaank = D.getNamaank();
                    GlobalFunction.gPredictionText = module.GetPredictionText("Varshesh", GlobalFunction.VarshPhalSet.Sex, lValue, 0, 0, 0, 0, 0, 0, lNamaank, Sex, Area);
                    break;
                }
                case 3: {
                    vPhal.VPPredVarshesh((short) 4, (short) 0, (short) 0, (short) 0);
                    lValue = D.getLuckyNo();
                    lNamaank = D.getNamaank();
                    GlobalFunction.gPredictionText = module.GetPredictionText("Varsh_Lagnesh", GlobalFunction.VarshPhalSet.Sex, lValue, 0, 0, 0, 0, 0, 0, lNamaank, Sex, Area);
                    break;
                }
                default: {
                    break;
                }
            }

            GlobalFunction.PredictionFromDBFlag = true;
        } catch (Exception ex) {
            GlobalFunction.gPredictionText = "";
            GlobalFunction.PredictionFromDBFlag = false;
            ex.printStackTrace();
        }
    }

    /**
     * Index is 0-based and becomes key Index+1. PredictionFromDBFlag is not changed here.
     */
    public void CallMonthlyPredictionText(int Index, int Tags, byte Area, int ColumnNo) {
        try {
            DBModule module = new DBModule();
            DBModule.SetLanguageChanges(Area);
            GlobalFunction.gPredictionText = module.GetPredictionText("Monthly_Prediction", Index + 1, Tags, 0, 0, 0, 0, 0, 0, 0, ColumnNo, Area);
        } catch (Exception ex) {
            GlobalFunction.gPredictionText = "";
            ex.printStackTrace();
        }
    }

    /**
     * Builds six rows. Row 0 is a placeholder so that indices match phases 1 to 5, and each other
     * row holds a phase's rasi, a result grade, an area code and up to three cycles of dates from
     * Saturn_TransitData. Phase types cycle from 1 to 5, starting from a type set by the distance
     * from Rasi[2] to Rasi[7], and each type fixes a rasi relative to Rasi[2]. The first query has
     * to return at least one row before get(0) is read.
     */
    public ArrayList<DataTableSadeSati> FillSadesati() {
        int[] lSadesatiType = new int[6];
        int[] lSaturnRasi = new int[6];

        // The distance plus one, wrapped. Values below 3 map to types 1 to 3, values 3 and 4 to
        // type 4, values 5 to 8 to type 5, and 9 or more to type 1.
        int lRasi = (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[7] - GlobalFunction.ActiveSet.Rasi[2] + 1, 12.0);
        if (lRasi < 3) {
            lSadesatiType[1] = lRasi + 1;
        } else if (lRasi < 5) {
            lSadesatiType[1] = 4;
        } else if (lRasi < 9) {
            lSadesatiType[1] = 5;
        } else {
            lSadesatiType[1] = 1;
        }

        // Each next type is the previous one plus 1, wrapped within 1..5. For example, 5 gives
        // FNMUD(5,5)+1 = 1, so a start at 5 gives the sequence 5, 1, 2, 3, 4.
        lSadesatiType[2] = (int) Astronomy.FNMUD(lSadesatiType[1], 5.0) + 1;
        lSadesatiType[3] = (int) Astronomy.FNMUD(lSadesatiType[2], 5.0) + 1;
        lSadesatiType[4] = (int) Astronomy.FNMUD(lSadesatiType[3], 5.0) + 1;
        lSadesatiType[5] = (int) Astronomy.FNMUD(lSadesatiType[4], 5.0) + 1;

        // Type 1 is the rasi before Rasi[2], type 2 is Rasi[2] itself, type 3 the next rasi, type
        // 4 the third after and type 5 the seventh after. For example, Rasi[2]=1 gives 12, 1, 2, 4
        // and 8.
        for (int counter = 1; counter <= 5; counter++) {
            if (lSadesatiType[counter] == 1) {
                lRasi = (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[2] + 10, 12.0) + 1;
            }
            if (lSadesatiType[counter] == 2) {
                lRasi = GlobalFunction.ActiveSet.Rasi[2];
            }
            if (lSadesatiType[counter] == 3) {
                lRasi = (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[2], 12.0) + 1;
            }
            if (lSadesatiType[counter] == 4) {
                lRasi = (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[2] + 2, 12.0) + 1;
            }
            if (lSadesatiType[counter] == 5) {
                lRasi = (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.Rasi[2] + 6, 12.0) + 1;
            }
            lSaturnRasi[counter] = lRasi;
        }
        Astronomy PlanetCalculator = new Astronomy();
        TmType Htm1 = GlobalFunction.ActiveSet.TOB;
        // Lmt and Lmt1 are set on the shared GlobalFunction before days is called, and they stay
        // changed afterwards.
        GlobalFunction.Lmt = 12964.0;
        GlobalFunction.Lmt1 = GlobalFunction.Lmt - 2000.0;
        double Lmt1day = Astronomy.days(GlobalFunction.ActiveSet.DOB, Htm1);
        // Rows come in SrNo order. The code reads column 0 as SrNo, column 1 as a day number
        // compared with the birth day number, column 2 as a date string and column 4 as the rasi.
        String query = "Select * from [Saturn_TransitData] where DayNum>=" + Lmt1day + " order by SrNo";
        DBModule dbmod = new DBModule();
        ArrayList<ArrayList<String>> alist = dbmod.getSadesatiData(query);

        // The SrNo just before the first returned row, used to check whether the stay in the first
        // phase's rasi had already begun before birth.
        int lPrevSrNo = Integer.parseInt(alist.get(0).get(0)) - 1;
        String query1 = "Select Rasi from [Saturn_TransitData] where SrNo=" + lPrevSrNo;

        // A missing previous row becomes 0, which matches no rasi from 1 to 12, so the first
        // query's rows are kept.
        Object localobj = DBModule.GetExecuteScalar(query1, "LeoMaster.db", true);
        if (localobj == null) {
            localobj = 0;
        }
        // start from the previous transit row when Saturn was already in the first rasi
        if (Integer.parseInt(localobj.toString()) == lSaturnRasi[1]) {
            String query2 = "Select * from [Saturn_TransitData] where SrNo>=" + lPrevSrNo + " order by SrNo";
            alist = dbmod.getSadesatiData(query2);
        }
        // The placeholder row at index 0 keeps phase n at list index n.
        ArrayList<DataTableSadeSati> lSadesatiList = new ArrayList<>();
        DataTableSadeSati newRow = new DataTableSadeSati();
        newRow.Result = 0;
        newRow.Area = 0;
        newRow.TypeOfSadesati = 0;
        lSadesatiList.add(newRow);

        // lHouse is 0-based from Rasi[0]. Rasis 2, 7, 10 and 11 form group 0, rasis 3, 6, 9 and 12
        // group 1, and the rest group 2. The area is lHouse*3 + group + 1, from 1 to 36. The score
        // is the group plus 2 when lHouse is 7 or 11, or plus 1 when it is 0, 1 or 3. A score
        // above 2 gives result 2, exactly 2 gives 3, and anything lower gives 1.
        for (int counter = 1; counter <= 5; counter++) {
            int lSatRasi = lSaturnRasi[counter];
            int lHouse = (int) Astronomy.FNMUD(lSatRasi - GlobalFunction.ActiveSet.Rasi[0], 12.0);
            int lRasiGroup;
            if (lSatRasi == 2 || lSatRasi == 7 || lSatRasi == 10 || lSatRasi == 11) {
                lRasiGroup = 0;
            } else if (lSatRasi == 3 || lSatRasi == 6 || lSatRasi == 9 || lSatRasi == 12) {
                lRasiGroup = 1;
            } else {
                lRasiGroup = 2;
            }

            // For example, rasi 10 with Rasi[0]=3 gives lHouse 7, group 0, area 22 and score 2, so
            // the result is 3.
            int lArea = lHouse * 3 + lRasiGroup + 1;
            int lScore = lRasiGroup;
            if (lHouse == 7 || lHouse == 11) {
                lScore = lScore + 2;
            } else if (lHouse == 0 || lHouse == 1 || lHouse == 3) {
                lScore = lScore + 1;
            }

            int lResult;
            if (lScore > 2) {
                lResult = 2;
            } else if (lScore == 2) {
                lResult = 3;
            } else {
                lResult = 1;
            }

            newRow = new DataTableSadeSati();
            newRow.Result = lResult;
            newRow.Area = lArea;
            newRow.TypeOfSadesati = lSadesatiType[counter];
            lSadesatiList.add(newRow);
        }

        DTDate DtM = new DTDate();
        DTDate DtM1 = new DTDate();
        int lRow = 0;
        for (int counter = 0; counter <= 2; counter++) {
            for (int counter1 = 1; counter1 <= 5; counter1++) {
                // move forward to the next transit row in this rasi
                while (lSaturnRasi[counter1] != Integer.parseInt(alist.get(lRow).get(4))) {
                    lRow++;
                    if (lRow >= alist.size() - 1) {
                        break;
                    }
                }

                if (lRow < alist.size() - 1) {
                    // In the first pass, a first-phase stay that began before birth starts from
                    // the birth day number instead of the row's date.
                    if (counter == 0 && counter1 == 1 && Double.parseDouble(alist.get(lRow).get(1)) < Lmt1day) {
                        DtM.NumToDateType(Lmt1day);
                        if (counter == 0) {
                            lSadesatiList.get(counter1).ICycleFromDate = DtM.DateToStr();
                        } else if (counter == 1) {
                            lSadesatiList.get(counter1).IICycleFromDate = DtM.DateToStr();
                        } else {
                            lSadesatiList.get(counter1).IIICycleFromDate = DtM.DateToStr();
                        }
                    } else if (counter == 0) {
                        DtM1.StrToDtType(alist.get(lRow).get(2));
                        lSadesatiList.get(counter1).ICycleFromDate = DtM1.DateToStr();
                    } else if (counter == 1) {
                        DtM1.StrToDtType(alist.get(lRow).get(2));
                        lSadesatiList.get(counter1).IICycleFromDate = DtM1.DateToStr();
                    } else {
                        DtM1.StrToDtType(alist.get(lRow).get(2));
                        lSadesatiList.get(counter1).IIICycleFromDate = DtM1.DateToStr();
                    }
                    // The next row's day number is used as the end of this stay. If the row after
                    // that has the same rasi again, the rasi is re-entered: ToDate1 ends the first
                    // stay and FromDate1 starts the second, and one more re-entry fills ToDate2
                    // and FromDate2. The string 0 marks a re-entry that does not happen.
                    lRow++;
                    DtM.NumToDateType(Double.parseDouble(alist.get(lRow).get(1)));
                    int lNextRow = lRow + 1;
                    if (lSaturnRasi[counter1] == Integer.parseInt(alist.get(lNextRow).get(4))) {
                        if (counter == 0) {
                            lSadesatiList.get(counter1).ICycleToDate1 = DtM.DateToStr();
                            DtM1.StrToDtType(alist.get(lNextRow).get(2));
                            lSadesatiList.get(counter1).ICycleFromDate1 = DtM1.DateToStr();
                        } else if (counter == 1) {
                            lSadesatiList.get(counter1).IICycleToDate1 = DtM.DateToStr();
                            DtM1.StrToDtType(alist.get(lNextRow).get(2));
                            lSadesatiList.get(counter1).IICycleFromDate1 = DtM1.DateToStr();
                        } else {
                            lSadesatiList.get(counter1).IIICycleToDate1 = DtM.DateToStr();
                            DtM1.StrToDtType(alist.get(lNextRow).get(2));
                            lSadesatiList.get(counter1).IIICycleFromDate1 = DtM1.DateToStr();
                        }
                        lNextRow++;
                        DtM.NumToDateType(Double.parseDouble(alist.get(lNextRow).get(1)));
                        lNextRow++;
                        if (lSaturnRasi[counter1] == Integer.parseInt(alist.get(lNextRow).get(4))) {
                            if (counter == 0) {
                                lSadesatiList.get(counter1).ICycleToDate2 = DtM.DateToStr();
                                DtM1.StrToDtType(alist.get(lNextRow).get(2));
                                lSadesatiList.get(counter1).ICycleFromDate2 = DtM1.DateToStr();
                            } else if (counter == 1) {
                                lSadesatiList.get(counter1).IICycleToDate2 = DtM.DateToStr();
                                DtM1.StrToDtType(alist.get(lNextRow).get(2));
                                lSadesatiList.get(counter1).IICycleFromDate2 = DtM1.DateToStr();
                            } else {
                                lSadesatiList.get(counter1).IIICycleToDate2 = DtM.DateToStr();
                                DtM1.StrToDtType(alist.get(lNextRow).get(2));
                                lSadesatiList.get(counter1).IIICycleFromDate2 = DtM1.DateToStr();
                            }
                            lNextRow++;
                            DtM.NumToDateType(Double.parseDouble(alist.get(lNextRow).get(1)));
                            lNextRow = lNextRow - 1 - 1 - 1 - 1;
                        } else if (counter == 0) {
                            lSadesatiList.get(counter1).ICycleToDate2 = "0";
                            lSadesatiList.get(counter1).ICycleFromDate2 = "0";
                        } else if (counter == 1) {
                            lSadesatiList.get(counter1).IICycleToDate2 = "0";
                            lSadesatiList.get(counter1).IICycleFromDate2 = "0";
                        } else {
                            lSadesatiList.get(counter1).IIICycleToDate2 = "0";
                            lSadesatiList.get(counter1).IIICycleFromDate2 = "0";
                        }
                    } else if (counter == 0) {
                        lSadesatiList.get(counter1).ICycleToDate1 = "0";
                        lSadesatiList.get(counter1).ICycleFromDate1 = "0";
                    } else if (counter == 1) {
                        lSadesatiList.get(counter1).IICycleToDate1 = "0";
                        lSadesatiList.get(counter1).IICycleFromDate1 = "0";
                    } else {
                        lSadesatiList.get(counter1).IIICycleToDate1 = "0";
                        lSadesatiList.get(counter1).IIICycleFromDate1 = "0";
                    }
                    // Moves the cursor back, never below 0, so the next phase's search starts near
                    // this stay. By this point DtM holds the end of the last stay, which becomes
                    // ToDate.
                    lNextRow--;
                    lRow = lNextRow - 1 - 1;
                    if (lRow < 0) {
                        lRow = 0;
                    }
                    if (counter == 0) {
                        lSadesatiList.get(counter1).ICycleToDate = DtM.DateToStr();
                    } else if (counter == 1) {
                        lSadesatiList.get(counter1).IICycleToDate = DtM.DateToStr();
                    } else {
                        lSadesatiList.get(counter1).IIICycleToDate = DtM.DateToStr();
                    }
                    lSadesatiList.get(counter1).SatRasi = lSaturnRasi[counter1];
                    // Both values are 1-based counts from Rasi[0] and Rasi[2]; for example, rasi 4
                    // with Rasi[2]=3 gives FNMUD(1,12)+1 = 2.
                    lSadesatiList.get(counter1).HouseFromLagna = (int) Astronomy.FNMUD(lSaturnRasi[counter1] - GlobalFunction.ActiveSet.Rasi[0], 12.0) + 1;
                    lSadesatiList.get(counter1).PositionFromMoonRasi = (int) Astronomy.FNMUD(lSaturnRasi[counter1] - GlobalFunction.ActiveSet.Rasi[2], 12.0) + 1;
                }
            }
        }
        return lSadesatiList;
    }
}
