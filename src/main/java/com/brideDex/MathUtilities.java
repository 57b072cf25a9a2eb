/*
 * Hand-written numeric helpers: arcSin sums a power series, and arcTan, arcCos and arcTan2 are
 * built on it through inverse-trig identities. FNMUD is a floored remainder used by arcSin and
 * round; pow, check and fact are standalone loops.
 */
package com.brideDex;

public class MathUtilities {

    public double arcSin(double Xp) {
        double arcSin, sq;
        double X = Xp;
        double Big = 1;
        int Sign;
        int K;

        if (X < 0) {
            Sign = -1;
        } else {
            Sign = 1;
        }

        // Works on |X| and applies Sign at the end, since arcsine is odd.
        X = Math.abs(X);
        if (X > Big) {
            X = FNMUD(X, Big); //if outside domain, get range arg
        }
        K = 0;

        // Above 0.5 the series converges slowly, so asin(x) = pi/2 - 2*asin(sqrt((1-x)/2)) is used
        // instead; x = 0.8 runs the series on sqrt(0.1), about 0.316.
        if (X > 0.5) {
            sq = (1 - X) / 2;
            X = Math.sqrt(sq);
            K = 1;
        }

        double ser, term;

        ser = X;
        term = ser;
        double n = 0;

        // Each pass turns term into the next x^(2n+1) coefficient of the arcsine series and adds
        // term/(2n+3); it stops once a raw term is 1e-7 or below.
        while (Math.abs(term) > 0.0000001) {
            term = term * X * X * ((double) 2 * n + 1) / ((double) 2 * n + 2);
            ser += term / ((double) 2 * n + 3);
            n++;
        }

        if (K == 1) {
            ser = 1.5707963268 - ((double) 2 * ser);
        }
        arcSin = Sign * ser;

        return arcSin;
    }

    public double arcTan2(double X, double Y) {

        // Half-angle form 2*atan(X/(r+Y)); with X zero and Y negative, r+Y is zero, so pi is
        // returned directly.
        if (X == 0 && Y < 0) {
            return Math.PI;
        }
        return arcTan(X / (Math.sqrt(pow(X, 2) + pow(Y, 2)) + Y)) * 2;
    }

    public double FNMUD(double x, double y) {
        // The result takes the sign of y: FNMUD(-1, 9) = -1 - (-1)*9 = 8.
        double z = x - ((Math.floor(x / y) * y));

        return z;
    }

    public double round(double d) {

        // Exact halves of positive numbers round down: 2.5 gives 2, 2.6 gives 3.
        if (FNMUD(d, 1.0) <= 0.5) {
            return (Math.floor(d));
        } else {
            return (Math.ceil(d));
        }
    }

    public double arcTan(double xRad) {

        return arcSin(xRad / Math.sqrt(pow(xRad, 2) + 1));
    }

    public double arcCos(double xRad) {
        // Any |x| of 1 or more returns 0, -1 included; otherwise -x/sqrt(1-x^2) is the tangent of
        // -asin(x) and arcTan(1)*2 supplies pi/2.
        if (Math.abs(xRad) >= 1) {
            return 0;
        } else {
            return arcTan(-xRad / Math.sqrt(xRad * -xRad + 1)) + arcTan(1) * 2;
        }

    }

    public double pow(double num, int n) {
        double t;
        int i;
        t = 1;
        // Only non-negative integer exponents are multiplied out; n of 0 or below returns 1.
        for (i = 1; i <= n; i++) {
            t *= num;
        }

        return t;
    }

    public double check(int l) {
        int k;
        double t = 0.5;
        // Product 0.5 * 1.5 * ... * (l - 0.5): check(3) = 0.5 * 1.5 * 2.5 = 1.875, and l of 1 or
        // less gives 0.5.
        for (k = 1; k < l; k++) {
            t = t * (k + 0.5);
        }
        return t;
    }

    public int fact(int xFact) {
        int yFact, zFact;

        yFact = 1;
        zFact = xFact;
        // Inputs of 0 or below return 1; the int result overflows past 12!.
        while (zFact > 0) {
            yFact = yFact * zFact;
            zFact--;
        }
        return yFact;
    }
}
