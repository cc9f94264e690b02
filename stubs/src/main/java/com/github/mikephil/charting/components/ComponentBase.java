// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting, not served): the part of a chart
// that can be switched off.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
