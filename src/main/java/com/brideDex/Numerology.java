/*
 * Derives numerology results from a birth date and a name. FillNumerology computes radical, lucky
 * and name numbers, relates them through a friend, enemy and neutral table, scores the numbers 1
 * to 9, sorts them with Line10 and Line20, and writes every result into a new Dummy. The scoring
 * arrays are instance fields that these three methods share. GraphNumerologyLife scores 100 years
 * of life from a 9x9 table, reading the date from GlobalFunction.ActiveSet, which must be set
 * first. LoshuCalc places the date's digits into the nine cells of a Lo Shu grid.
 */
package com.brideDex;

public class Numerology {

    /**
     * Score per number, indexed 1 to 9; index 0 stays outside the sort.
     */
    float[] nMarks;

    /**
     * Number owning the score at the same index of nMarks; it is swapped in step, so after sorting
     * nMarks1[i] still owns nMarks[i].
     */
    short[] nMarks1;

    /**
     * Scratch space for a single swap in Line20.
     */
    float ytemp;
    short ytemp1;
//..............................................................................

    public void FillNumerology(DtType DOB, String yourName, short RadicalNo, short LuckyNo, short NamaankTotal, int[] LC, short[] DP,
            short NamaankNo, String nBest, short nWorst, short nGood, String nBad, String LuThisYear, short LuNineYear,
            short NamaankRadical) {

        int[] lCharan = new int[8];
        short[] dashaPlanet = new short[8];
        byte i, rw, q;
        int te, en;

        nMarks = new float[10];

        // Eight entries for each number 1 to 9 in turn: two friends, two enemies, then four
        // neutrals, read at offset (n-1)*8.
        short[] relationTable = {4, 8, 5, 6, 2, 3, 7, 9, 7, 9, 5, 8, 1, 3, 4, 6, 6, 9,
            4, 8, 1, 2, 5, 7, 1, 8, 3, 5, 2, 6, 7, 9, 3, 9, 2, 4, 1, 6, 7, 8, 3,
            9, 1, 8, 2, 4, 5, 7, 2, 6, 1, 9, 3, 4, 5, 8, 1, 4, 3, 6, 2, 5, 7, 9, 3, 6, 1, 7, 2, 4, 5, 8};

        // Letters A to Z and digits 1 to 9; tot_str holds the value of the character at the same
        // index, and '0' or any other character has no entry.
        char[] a = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L',
            'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y',
            'Z', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

        short[] tot_str = {1, 2, 3, 4, 5, 8, 3, 5, 1, 1, 2, 3, 4, 5, 7, 8, 1,
            2, 3, 4, 6, 6, 6, 5, 1, 7, 1, 2, 3, 4, 5, 6, 7, 8, 9};

        // Rows are indexed by the number itself, so row 0 is never filled.
        short[][] Friends = new short[10][];
        for (i = 0; i < Friends.length; i++) {
            Friends[i] = new short[2];
        }

        short[][] Enemy = new short[10][];
        for (i = 0; i < Enemy.length; i++) {
            Enemy[i] = new short[2];
        }
        short[][] Netral = new short[10][];
        for (i = 0; i < Netral.length; i++) {
            Netral[i] = new short[4];
        }

        nMarks1 = new short[10];

        // A null name throws NullPointerException here, before any result is written.
        yourName.length();
        yourName = yourName.toUpperCase();

        //...............................................................................
        // Friends, enemies and neutrals of each number, eight entries per number
        //...............................................................................
        for (rw = 1; rw <= 9; rw++) {
            Friends[rw][0] = relationTable[(((rw - 1) * 8) + 0)];
            Friends[rw][1] = relationTable[(((rw - 1) * 8) + 1)];
            Enemy[rw][0] = relationTable[(((rw - 1) * 8) + 2)];
            Enemy[rw][1] = relationTable[(((rw - 1) * 8) + 3)];
            Netral[rw][0] = relationTable[(((rw - 1) * 8) + 4)];
            Netral[rw][1] = relationTable[(((rw - 1) * 8) + 5)];
            Netral[rw][2] = relationTable[(((rw - 1) * 8) + 6)];
            Netral[rw][3] = relationTable[(((rw - 1) * 8) + 7)];
        }

        // radical number from the day
        int tens = (int) Math.floor(DOB.Day / 10.0);
        // One digit addition followed by % 9 equals repeated reduction: day 28 gives 2+8 = 10 and
        // 10 % 9 = 1; a multiple of 9 such as day 18 gives 0, which becomes 9.
        short day = (short) ((short) (tens + (DOB.Day - tens * 10)) % 9);
        if (day == 0) {
            day = 9;
        }

        // lucky number from all digits of the date
        tens = (int) Math.floor(DOB.Day / 10.0);
        short dateDigitSum = (short) (tens + (DOB.Day - tens * 10));
        tens = (int) Math.floor(DOB.Month / 10.0);
        dateDigitSum = (short) (dateDigitSum + (short) (tens + (DOB.Month - tens * 10)));
        int thousands = (int) Math.floor(DOB.Year / 1000.0);
        int rest = DOB.Year - thousands * 1000;
        int hundreds = (int) Math.floor(rest / 100.0);
        rest = rest - hundreds * 100;
        tens = (int) Math.floor(rest / 10.0);
        // Example: 28/7/1985 sums 2+8+7+1+9+8+5 = 40, and 40 % 9 = 4.
        short luckyNo = (short) ((short) (dateDigitSum + thousands + hundreds + tens + (rest - tens * 10)) % 9);
        if (luckyNo == 0) {
            luckyNo = 9;
        }

        // dasha periods of nine years each
        int yearNo = DOB.Year % 9;
        // A year divisible by 9 counts as 9 rather than 0 before the radical number is added.
        int startAge = (int) (Astronomy.FNMUD(9 - (yearNo == 0 ? 9 : yearNo) + day, 9.0) + 9.0);
        int startYear = DOB.Year + startAge;
        // Eight nine-year periods: lCharan holds their starting years and dashaPlanet the matching
        // ages, both stepping by 9.
        for (i = 0; i < 8; i++) {
            lCharan[i] = i * 9 + startYear;
        }
        for (i = 0; i < 8; i++) {
            dashaPlanet[i] = (short) (i * 9 + startAge);
        }

        //...............................................................................
        // Name number: letters and digits add their values, other characters give a blank
        //...............................................................................
        char[] nameChars = yourName.toCharArray();
        String NameNo = "";
        short nameSum = 0;
        short cnt = 0;
        // cnt is reset to 0 only on a match, which also leaves j at the matched index; an
        // unmatched character such as a space or '0' leaves cnt above 0, adds nothing and puts a
        // blank into NameNo.
        for (int ix = 0; ix != nameChars.length; ix++) {
            cnt++;
            byte j;
            for (j = 0; j < 35; j++) {
                if (a[j] == nameChars[ix]) {
                    cnt = 0;
                    break;
                }
            }
            if (cnt == 0) {
                nameSum += tot_str[j];
            }
            if (cnt != 0) {
                NameNo = NameNo + " ";
            } else {
                // Values are appended with no separator, so each recognised character contributes
                // its value's digits in order.
                NameNo = NameNo + (int) tot_str[j];
            }
        }
        short namaank = (short) (nameSum % 9);
        if (namaank == 0) {
            namaank = 9;
        }

        //..............................................................................
        //   1: same number
        //   2: Friends
        //   3: Netural
        //   4: Enemy
        //..............................................................................
        if (day == namaank) {
            // te places the radical number in namaank's row: 1 if equal, 2 if a friend, 4 if an
            // enemy, 3 for everything else; friends are checked first.
            te = 1;
        } else if (day == Friends[namaank][0] || day == Friends[namaank][1]) {
            te = 2;
        } else if (day == Enemy[namaank][0] || day == Enemy[namaank][1]) {
            te = 4;
        } else {
            te = 3;
        }

        // en applies the same ranking to the lucky number.
        if (luckyNo == namaank) {
            en = 1;
        } else if (luckyNo == Friends[namaank][0] || luckyNo == Friends[namaank][1]) {
            en = 2;
        } else if (luckyNo == Enemy[namaank][0] || luckyNo == Enemy[namaank][1]) {
            en = 4;
        } else {
            en = 3;
        }

        // Each number starts at 0 and gains 2 as the radical number, 1.5 as the lucky number, 1
        // per friend list of those two it is in, and loses 2 per enemy list; if radical and lucky
        // coincide, that number gets 2 + 1.5 = 3.5 from the first two rules.
        for (q = 1; q <= 9; q++) {
            nMarks[q] = 0;
            if (q == day) {
                nMarks[q] = nMarks[q] + 2;
            }
            if (q == luckyNo) {
                nMarks[q] = nMarks[q] + 1.5f;
            }
            if (q == Friends[day][0] || q == Friends[day][1]) {
                nMarks[q] = (float) (nMarks[q] + 1.0);
            }
            if (q == Enemy[day][0] || q == Enemy[day][1]) {
                nMarks[q] = nMarks[q] - 2;
            }
            if (q == Enemy[luckyNo][0] || q == Enemy[luckyNo][1]) {
                nMarks[q] = nMarks[q] - 2;
            }
            if (q == Friends[luckyNo][0] || q == Friends[luckyNo][1]) {
                nMarks[q] = (float) (nMarks[q] + 1.0);
            }
        }

        //'Sort and store in new variable
        for (q = 1; q <= 9; q++) {
            // Before sorting each score is tagged with its own number.
            nMarks1[q] = q;
        }

        // Ascending sort of nMarks[1..9], so index 9 holds the highest score and index 1 the
        // lowest.
        Line10();

        //'Calc Result, Best Name, Worst Name,
        short bestNo = nMarks1[9];
        // Swaps need a strictly greater score, so ties keep ascending number order: the smallest
        // tied number becomes worstNo and the largest tied number becomes bestNo.
        short worstNo = nMarks1[1];
        String GoodNo = "";
        String BadNo = "";
        String NueNo = "";

        // Only positions 2 to 8 are sorted into lists by the sign of their score, leaving out best
        // and worst; each list is comma-separated in ascending score order.
        for (q = 2; q <= 8; q++) {
            if (nMarks[q] == 0) {
                NueNo = (NueNo.length() > 0 ? NueNo + "," : NueNo) + (int) nMarks1[q];
            }
            if (nMarks[q] > 0) {
                if (GoodNo.length() > 0) {
                    GoodNo = GoodNo + ",";
                }
                GoodNo = GoodNo + (int) nMarks1[q];
            }
            if (nMarks[q] < 0) {
                if (BadNo.length() > 0) {
                    BadNo = BadNo + ",";
                }
                BadNo = BadNo + (int) nMarks1[q];
            }
        }

        // A name with no recognised characters gives nameSum 0 and is reported as namaank 0, not
        // the 9 produced above.
        short Nmnk = nameSum == 0 ? 0 : namaank;

        // Results leave the method only through the setters on this new Dummy.
        Dummy dummy = new Dummy();
        dummy.setRadicalNo(day);
        dummy.setLuckyNo(luckyNo);
        dummy.setNamaank(Nmnk);
        dummy.setlCharan(lCharan);
        dummy.setDashaPlanet(dashaPlanet);
        dummy.setNamaankTotal(nameSum);
        dummy.setNamaankNo(NameNo);
        dummy.setnBest(bestNo);
        dummy.setnWorst(worstNo);
        dummy.setnGood(GoodNo);
        dummy.setnBad(BadNo);
        dummy.setNamaankRadical((short) te);
        dummy.setNamaankLucky((short) en);
    }

    /**
     * One pass from 1 to 8; each swap goes to Line20, which starts a fresh pass, so the recursion
     * gets one level deeper per swap, and nine values need at most 36 swaps.
     */
    private void Line10() {
        int q = 1;
        while (q <= 8) {
            if (nMarks[q] > nMarks[q + 1]) {
                Line20(q);
            }
            q = q + 1;
        }
    }

    /**
     * Swaps positions q and q+1 in both arrays through the ytemp fields, then restarts the pass.
     */
    private void Line20(int q) {
        ytemp = nMarks[q];
        ytemp1 = nMarks1[q];
        nMarks[q] = nMarks[q + 1];
        nMarks[q + 1] = ytemp;
        nMarks1[q] = nMarks1[q + 1];
        nMarks1[q + 1] = ytemp1;
        Line10();
    }

    //...............................................................................
    // Life graph for 100 years from the date of birth
    //...............................................................................
    public void GraphNumerologyLife(int[] ymax) {
        int by, cn, ln;
        int[] graph = new int[101];

        // The date comes from GlobalFunction.ActiveSet, not from a parameter; day and dobvalue
        // choose a row of result, and ln and year choose a column.
        int day = (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.DOB.Day, 9.0);
        int dobvalue = (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.DOB.Day + GlobalFunction.ActiveSet.DOB.Month + GlobalFunction.ActiveSet.DOB.Year, 9.0);
        int year = (int) Astronomy.FNMUD(GlobalFunction.ActiveSet.DOB.Year, 9.0);

        // Births before July shift the starting column by 8 before it is reduced again.
        if (GlobalFunction.ActiveSet.DOB.Month < 7) {
            year = year + 8;
        }
        year = (int) Astronomy.FNMUD(year, 9.0);

        // Nine rows of nine values, read as result[9*row + column].
        int[] result = {
            3, 1, 1, 2, 0, 0, 1, 2, 1, 1, 3, 1, 1, 0, 1, 2, 0, 2, 1, 1, 3, 0, 1, 2,
            1, 0, 2, 2, 1, 0, 3, 0, 1, 1, 2, 1, 1, 0, 2, 0, 3, 1, 1, 1, 2, 0, 1, 2,
            1, 1, 3, 1, 0, 2, 0, 2, 1, 1, 1, 2, 3, 1, 0, 2, 1, 0, 2, 1, 0, 1, 3, 1,
            0, 1, 2, 1, 1, 2, 0, 1, 3
        };
        int m;
        int k;
        int digit;
        int hd;
        int baseYear = year;
        for (int h = 1; h <= 100; h++) {
            // With each year of age, ln steps through columns 0 to 8 and year steps through the
            // same columns from baseYear.
            ln = (int) Astronomy.FNMUD(h - 1, 9.0);

            // year is taken from the base year each time, so the offset grows by one per year.
            year = (int) Astronomy.FNMUD(baseYear + h - 1, 9.0);
            by = result[(9 * day) + ln];
            int byYear = result[(9 * day) + year];
            cn = result[(9 * dobvalue) + ln];
            int cnYear = result[(9 * dobvalue) + year];

            // average value of the digits of the age, by day
            m = 0;
            k = 0;
            hd = h;
            // Digits come off with FNMUD(hd, 10) and /10; a zero digit adds nothing but still
            // counts in k, so age 10 sums only the digit 1 and divides by 2 with integer division.
            do {
                digit = (int) Astronomy.FNMUD(hd, 10.0);
                if (digit != 0) {
                    m += result[digit + (9 * day) - 1];
                }
                hd = hd / 10;
                k++;
            } while (hd != 0);
            int fact = m / k;

            // average value of the digits of the year, by day
            m = 0;
            k = 0;
            hd = GlobalFunction.ActiveSet.DOB.Year + h - 1;
            do {
                digit = (int) Astronomy.FNMUD(hd, 10.0);
                if (digit != 0) {
                    m += result[(9 * day) + digit - 1];
                }
                hd = hd / 10;
                k++;
            } while (hd != 0);
            int fact1 = m / k;

            // average value of the digits of the age, by date value
            m = 0;
            k = 0;
            hd = h;
            do {
                digit = (int) Astronomy.FNMUD(hd, 10.0);
                if (digit != 0) {
                    m += result[digit + (9 * dobvalue) - 1];
                }
                hd = hd / 10;
                k++;
            } while (hd != 0);
            int fact2 = m / k;

            // average value of the digits of the year, by date value
            m = 0;
            k = 0;
            hd = GlobalFunction.ActiveSet.DOB.Year + h - 1;
            do {
                digit = (int) Astronomy.FNMUD(hd, 10.0);
                if (digit != 0) {
                    m += result[digit + (9 * dobvalue) - 1];
                }
                hd = hd / 10;
                k++;
            } while (hd != 0);
            int fact3 = m / k;

            // Integer arithmetic: with every lookup 0 the value is 15, and with every lookup 3 it
            // is (3+3+3+6)*100/18+15 = 98; graph[0] is never set.
            graph[h] = Twice((by + byYear + (cn + cnYear) / 2
                    + (fact + fact1 + (fact2 + fact3)) / 2) * 100 / 18 + 15);

        }
        // The 100-year graph leaves through setlCharan on a new Dummy.
        new Dummy().setlCharan(graph);
    }

    public void LoshuCalc(String[] LoScale, DtType d1) {
        int radicalNo, luckyNo;
        byte x1;
        int x;
        String[] cells = new String[9];

        // radical number from the day
        int dayTens = (int) Math.floor(d1.Day / 10.0);
        // Radical and lucky numbers follow the same digit-sum rules as FillNumerology.
        radicalNo = (dayTens + (d1.Day - dayTens * 10)) % 9;
        if (radicalNo == 0) {
            radicalNo = 9;
        }

        // lucky number from all digits of the date
        int dateSum = dayTens + (d1.Day - dayTens * 10);
        int monthTens = (int) Math.floor(d1.Month / 10.0);
        dateSum = dateSum + (monthTens + (d1.Month - monthTens * 10));
        int thousands = (int) Math.floor(d1.Year / 1000.0);
        int rest = d1.Year - thousands * 1000;
        int hundreds = (int) Math.floor(rest / 100.0);
        rest = rest - hundreds * 100;
        int yearTens = (int) Math.floor(rest / 10.0);

        luckyNo = (dateSum + thousands + hundreds + yearTens + (rest - yearTens * 10)) % 9;
        if (luckyNo == 0) {
            luckyNo = 9;
        }

        // Cells of the 3x3 Lo Shu square, read row by row.
        String[] key = {"4", "9", "2", "3", "5", "7", "8", "1", "6"};

        // Ten digits: two from the day, two from the month, four from the year, then the radical
        // and lucky numbers.
        String[] value = new String[10];

        if (d1.Day < 10) {
            value[0] = "0";
            value[1] = d1.Day + "";
        } else {
            value[0] = String.valueOf(d1.Day).substring(0, 1);
            value[1] = String.valueOf(d1.Day).substring(1);
        }

        if (d1.Month < 10) {   //----------------Month--------------------
            value[2] = "0";     //0 as null, skipped below
            value[3] = d1.Month + "";
        } else {
            value[2] = String.valueOf(d1.Month).substring(0, 1);
            value[3] = String.valueOf(d1.Month).substring(1);
        }

        // Year digits are taken by position, so a year below 100 makes substring throw
        // StringIndexOutOfBoundsException.
        value[4] = String.valueOf(d1.Year).substring(0, 1);    // ----------------Year---------------
        value[5] = String.valueOf(d1.Year).substring(1, 2);
        value[6] = String.valueOf(d1.Year).substring(2, 3);
        value[7] = String.valueOf(d1.Year).substring(3);
        value[8] = radicalNo + "";
        value[9] = luckyNo + "";

        // Each cell repeats its digit once for every time it occurs among the non-zero values:
        // 28/07/1985 gives radical 1 and lucky 4, so cell "8" becomes "8,8", "1" becomes "1,1" and
        // "3" stays empty.
        for (x1 = 0; x1 < key.length; x1++) {
            cells[x1] = "";
            for (x = 0; x < value.length; x++) {
                if (!"0".equals(value[x])) {
                    if (key[x1].equals(value[x])) {
                        cells[x1] = cells[x1] + key[x1] + ",";
                    }
                }
            }
            if (cells[x1].length() > 0) {
                // Drops the trailing comma left by the loop.
                cells[x1] = cells[x1].substring(0, cells[x1].length() - 1);
            }
        }
        new Dummy().setValue(cells);
    }

    /**
     * Clamps only from above: values over 100 become 100, while smaller or negative values pass
     * through.
     */
    public int Twice(int y) {
        int x;
        if ((y) > 100) {
            x = 100;
        } else {
            x = y;
        }
        return x;
    }

}
