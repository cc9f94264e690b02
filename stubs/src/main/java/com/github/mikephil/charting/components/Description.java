// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting, not served): the text a chart
// draws in its lower right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String mText = "";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
