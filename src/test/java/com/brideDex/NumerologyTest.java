package com.brideDex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The numerology rules of Numerology: radical, destiny and name numbers, their scores, the Lo Shu grid. */
public class NumerologyTest {

    /** Runs FillNumerology and returns what it left in Dummy, in a comparable line. */
    private static String fill(String date, String name) {
        DtType d = new DtType();
        d.StrToDtType(date);
        new Numerology().FillNumerology(d, name, (short) 1, (short) 1, (short) 1, new int[0], new short[0],
                (short) 1, "", (short) 1, (short) 1, "", "", (short) 1, (short) 1);
        Dummy r = new Dummy();
        return r.getRadicalNo() + " " + r.getLuckyNo() + " " + r.getNamaank() + " " + r.getNamaankTotal()
                + " [" + r.getNamaankNo() + "] best " + r.getnBest() + " worst " + r.getnWorst()
                + " good " + r.getnGood() + " bad " + r.getnBad() + " rel " + r.getNamaankRadical()
                + r.getNamaankLucky() + " from " + r.getlCharan()[0] + " age " + r.getDashaPlanet()[0];
    }

    private static String[] loshu(String date) {
        DtType d = new DtType();
        d.StrToDtType(date);
        new Numerology().LoshuCalc(null, d);
        return new Dummy().getValue();
    }

    @Test
    public void radicalDestinyAndNameNumbers() {
        // 13 -> 4; 1+3+1+2+1+9+5+6 = 28 -> 1; RAHUL 2+1+5+6+3, SHARMA 3+5+1+2+4+1: 33 -> 6.
        // 6 holds 4 neutral (3) and 1 an enemy (4); scores put 4 best, 5 worst.
        assertEquals("4 1 6 33 [21563 351241] best 4 worst 5 good 8,1 bad 3,6 rel 34 from 1966 age 10",
                fill("13/12/1956", "RAHUL SHARMA"));
        // 2+9 = 11 -> 2; 2+9+0+2+1+9+8+8 = 39 -> 3; priya 8+2+1+1+1, verma 6+5+2+4+1: 31 -> 4
        // (lower case counts as upper). 1988 mod 9 = 8, so the first nine-year period starts at 12.
        assertEquals("2 3 4 31 [82111 65241] best 9 worst 8 good 6,7,3,2 bad 4,5 rel 34 from 2000 age 12",
                fill("29/02/1988", "priya verma"));
        // A digit sum of 9 gives 9 (18 -> 9, 27 -> 9); no letter gives name number 0 (9 inside).
        // Radical and destiny 9 count 9's friends 3, 6 and enemies 1, 7 twice: 1 and 7 score -4.
        assertEquals("9 9 0 0 [ ] best 9 worst 1 good 3,6 bad 7 rel 11 from 2016 age 9",
                fill("18/09/2007", "-"));
    }

    @Test
    public void loshuGridCountsDateDigitsRadicalAndDestiny() {
        // Cells in the order 4 9 2 / 3 5 7 / 8 1 6; zeros are left out.
        // 13/12/1956 + radical 4 + destiny 1: three 1s of the date and one more.
        assertArrayEquals(new String[]{"4", "9", "2", "3", "5", "", "", "1,1,1,1", "6"}, loshu("13/12/1956"));
        // 29/02/1988 + radical 2 + destiny 3.
        assertArrayEquals(new String[]{"", "9,9", "2,2,2", "3", "", "", "8,8", "1", ""}, loshu("29/02/1988"));
    }
}
