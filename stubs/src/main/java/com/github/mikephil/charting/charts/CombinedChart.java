// Stand-in for MPAndroidChart v3.0's CombinedChart (com.github.mikephil.charting, not served; a
// renderer): a chart of combined data, of which the apps use lines only; drawn as
// BarLineChartBase says.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

public class CombinedChart extends BarLineChartBase {
    public enum DrawOrder {
        LINE
    }

    private CombinedData mData;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(CombinedData data) {
        mData = data;
        invalidate();
    }

    @Override
    protected LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    /** Only lines are drawn here, so there is no order to keep. */
    public void setDrawOrder(DrawOrder[] order) {
    }

    /** No highlights here. */
    public void setHighlightFullBarEnabled(boolean enabled) {
    }
}
