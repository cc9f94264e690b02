/*
 * Base fragment whose subclasses must implement restarting their animation and resetting it.
 */
package com.calvotra.listener;

import android.app.Fragment;

/**
 * Animation play/reset listener.
 */
public abstract class ChartFragment extends Fragment {

    public abstract void restartAnimation();

    public abstract void onReset();

}
