/*
 * Holds a Utulities and a MathUtilities instance, created on construction.
 */
package com.brideDex;

public class AstronomySuperSuper {

    Utulities u = new Utulities();

    MathUtilities mu = new MathUtilities();

    public AstronomySuperSuper() {
        super();
    }
}
