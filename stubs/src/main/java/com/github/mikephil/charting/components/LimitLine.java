// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting, not served): a labelled line
// across the chart at one value of its axis.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
    public enum LimitLabelPosition {
        LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
    }

    private final float mLimit;
    private final String mLabel;
    private float mLineWidth = 2f;
    private float[] mDashIntervals;
    private LimitLabelPosition mLabelPosition = LimitLabelPosition.RIGHT_TOP;
    private float mTextSize = 10f;

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    /**
     * Kept as given; MPAndroidChart clamps it to 0.2–12 and converts dp.
     */
    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    /**
     * The phase is ignored, unlike in MPAndroidChart.
     */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashIntervals = new float[]{lineLength, spaceLength};
    }

    public void setLabelPosition(LimitLabelPosition position) {
        mLabelPosition = position;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }

    public float getLimit() {
        return mLimit;
    }

    public String getLabel() {
        return mLabel;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public float[] getDashIntervals() {
        return mDashIntervals;
    }

    public LimitLabelPosition getLabelPosition() {
        return mLabelPosition;
    }

    public float getTextSize() {
        return mTextSize;
    }
}
