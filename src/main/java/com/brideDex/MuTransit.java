package com.brideDex;

public class MuTransit {

    Astronomy astro;

    public MuTransit() {
        astro = new Astronomy();
    }

    //..............................................................................
    // Days from J2000.0 for the given date and local time
    public double CalcDays(DtType DOB, TmType TOB) {
        //    UT   - decimal hours, using a 24 hour clock
        //    DY   - day for which calculations are to be made
        //    MN   - month for which calculations are to be made
        //    YR   - year for which calculations are to be made

        double JDay, UTx, Rahu, Ti, a;
        Double b5 = 0.0;
        Double b2 = 77.21666717529297;
        Double b1 = 82.5;

        // Works in decimal hours. 24:00:00 is clamped to 0.01 s short of 24 so the time stays
        // inside the same day.
        UTx = TOB.Hour + (TOB.Minute / 60.0) + (TOB.Second / 3600.0);

        if (UTx == 24) {
            UTx = 23.999997222222223;
        }

        int YR = DOB.Year;
        int MN = DOB.Month;
        int DY = DOB.Day;

        // a is 1 for January and February and 0 otherwise, so the year count starts in March.
        a = (Math.floor((14 - MN) / 12.0));
        JDay = Math.floor(367.0 * (MN + (12.0 * a) - 2.0) / 12.0) + DY
                + Math.floor(1461 * (YR + 4800 - a) / 4.0)
                - 32113.0;

        // Past this day number the century leap-year correction is applied.
        if (JDay > 2299170) {
            JDay -= Math.floor(Math.floor((YR + 100 - a) / 100.0) * 3.0 / 4.0) - 2.0;
        }

        // Shifts by (b2 - b1)/15 hours, which is about -0.3522 h.
        UTx = UTx + ((b2 - b1) / 15.0) + b5;

        // day of the year
        Rahu = DY + (30.57 * MN);
        Rahu = Math.floor(Rahu - 32.07);
        if (MN <= 2) {
            Rahu += 1.0;
        }

        Rahu -= 1.0;

        int d = (int) (YR / 4);
        if (YR == (4 * d)) {
            Rahu = Rahu + 1.0;
        }

        if (YR > 1582) {
            int c = (int) (YR / 100);
            if (YR == 100 * c) {
                Rahu = Rahu - 1.0;
            }

            d = (int) (YR / 400);
            if (YR == 400 * d) {
                Rahu = Rahu + 1.0;
            }
        }

        if (YR == 1582) {
            if (Rahu > 288) {
                Rahu = Rahu - 1.0;
            }
        }

        // Day fraction, less b2/360 (about 0.21449) and the J2000.0 epoch 2451545.0, gives days
        // from J2000.0.
        Ti = UTx / 24.0;
        UTx = b2 / 360.0;
        JDay = JDay + (Ti - UTx - 2451545.0);

        return JDay;
    }

}
