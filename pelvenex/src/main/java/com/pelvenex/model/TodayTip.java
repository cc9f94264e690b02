/*
 * Holds a tip and its benefit text, exposed only through read-only getters.
 */
package com.pelvenex.model;

public class TodayTip {
    public String getTip() {
        return tip;
    }

    public String getBenefit() {
        return benefit;
    }

    String tip;
    String benefit;
}
