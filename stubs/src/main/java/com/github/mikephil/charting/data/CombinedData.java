// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting, not served): the data of a
// combined chart; the apps combine line data only.
package com.github.mikephil.charting.data;

public class CombinedData {
    private LineData mLineData;

    public void setData(LineData data) {
        mLineData = data;
    }

    public LineData getLineData() {
        return mLineData;
    }

    public void clearValues() {
        mLineData = null;
    }

    public float getXMax() {
        return mLineData == null ? 0f : mLineData.getXMax();
    }
}
