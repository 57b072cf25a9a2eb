/*
 * Holds an angle as whole degrees, minutes and seconds plus a direction letter, filled by parsing
 * strings such as "28:36:5N" in StrToLatLongType. StrDeg turns the fields into signed decimal
 * degrees. The LatLongToStr methods hand the three parts to the object's Utulities instance with
 * ":" and a suffix, and Str1 and Str2 then cut that text to a fixed width. Every method reads the
 * public fields directly, so callers may also set them without parsing.
 */
package com.brideDex;

public class LatLongType {

    /**
     * Values are not range-checked: parsing stores whatever integers the string holds, and StrDeg
     * uses them as they are.
     */
    public int Deg = 0;
    public int Min = 0;
    public int Sec = 0;
    public char Direction;

    /**
     * A single Utulities instance per object, used by every formatting method below.
     */
    Utulities utilities = new Utulities();

    @SuppressWarnings("empty-statement")
    public void StrToLatLongType(String LL) {
        // Any exception, such as an empty string or a non-numeric part, is swallowed. Fields
        // all keep their old values.
        int oldDeg = Deg, oldMin = Min, oldSec = Sec;
        char oldDirection = Direction;
        try {
            // The last character is always taken as the direction, even a digit: "28:36" sets
            // Direction to '6' and parses "28:3".
            Direction = LL.charAt(LL.length() - 1);
            String[] strADeg;

            // split drops trailing empty parts, so "28:N" yields one part and parses as 28 degrees
            // with Min and Sec zeroed.
            strADeg = LL.substring(0, LL.length() - 1).split(":");

            // Four parts parse like three and ignore the fourth; five or more match no case, so
            // Deg, Min and Sec stay as they were while Direction has already changed.
            switch (strADeg.length) {
                case 1:
                    Deg = Integer.parseInt(strADeg[0]);
                    Min = 0;
                    Sec = 0;
                    break;
                case 2:
                    Deg = Integer.parseInt(strADeg[0]);
                    Min = Integer.parseInt(strADeg[1]);
                    Sec = 0;
                    break;
                case 3:
                    Deg = Integer.parseInt(strADeg[0]);
                    Min = Integer.parseInt(strADeg[1]);
                    Sec = Integer.parseInt(strADeg[2]);
                    break;
                case 4:
                    Deg = Integer.parseInt(strADeg[0]);
                    Min = Integer.parseInt(strADeg[1]);
                    Sec = Integer.parseInt(strADeg[2]);
                    break;
            }
        } catch (Exception e) {
            // Direction is restored too, because it was assigned before the parse that failed.
            Deg = oldDeg;
            Min = oldMin;
            Sec = oldSec;
            Direction = oldDirection;
        }

    }

    public double StrDeg() {
        int sign;

        switch (Direction) {
            case 'N':
            case 'E':
                sign = 1;
                break;
            default:
                sign = -1;
                break;
        }
        // Example: 28:30:0 with 'S' gives -1 * (28 + 0.5 + 0) = -28.5.
        return (sign * (Deg + (Min / 60.00) + (Sec / 3600.00)));
    }

    /**
     * Full and Muhurat pass identical arguments: the three parts, ":" as separator and Direction
     * as suffix.
     */
    public String LatLongToStrFull() {
        int[] strADeg = new int[3];

        strADeg[0] = Deg;
        strADeg[1] = Min;
        strADeg[2] = Sec;

        return (utilities.getLatLongString(strADeg, ":", String.valueOf(Direction)));
    }

    public String LatLongToStrMuhurat() {
        int[] strADeg = new int[3];

        strADeg[0] = Deg;
        strADeg[1] = Min;
        strADeg[2] = Sec;

        return (utilities.getLatLongString(strADeg, ":", String.valueOf(Direction)));
    }

    public String LatLongToStrShort() {
        int[] strADeg = new int[3];

        strADeg[0] = Deg;
        strADeg[1] = Min;
        strADeg[2] = Sec;

        // An empty suffix, so no direction letter is appended.
        return (utilities.getLatLongString(strADeg, ":", ""));
    }

    public String LatLongToStr1() {
        int[] strADeg = new int[3];

        strADeg[0] = Deg;
        strADeg[1] = Min;
        strADeg[2] = Sec;

        // Keeps 5 characters when Deg prints as fewer than three characters (a minus sign counts),
        // otherwise 6, and needs getLatLongString to return at least that many.
        if (String.valueOf(Deg).length() < 3) {
            return utilities.getLatLongString(strADeg, ":", "").substring(0, 5);
        } else {
            return utilities.getLatLongString(strADeg, ":", "").substring(0, 6);
        }
    }

    public String LatLongToStr2() {
        int[] strADeg = new int[3];

        strADeg[0] = Deg;
        strADeg[1] = Min;
        strADeg[2] = Sec;

        // Always cuts to 6 characters before appending Direction, whatever the width of Deg.
        return (utilities.getLatLongString(strADeg, ":", "").substring(0, 6)).concat(String.valueOf(Direction));
    }

}
