package com.pelvenex.model;

/**
 * One coloured band of the BMI bar: its share of the bar's length, its colour and its label.
 */
public class ProgressItem {

    private float share;
    private int color;
    private String label;

    public ProgressItem(float share, int color, String label) {
        this.share = share;
        this.color = color;
        this.label = label;
    }

    public float getShare() {
        return share;
    }

    public int getColor() {
        return color;
    }

    public String getLabel() {
        return label;
    }
}
