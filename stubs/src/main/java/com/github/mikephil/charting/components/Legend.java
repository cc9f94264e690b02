// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting, not served): the legend, one
// mark of the chosen form and the label per data set.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm {
        LINE, CIRCLE
    }

    private LegendForm mForm = LegendForm.LINE;

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public LegendForm getForm() {
        return mForm;
    }
}
