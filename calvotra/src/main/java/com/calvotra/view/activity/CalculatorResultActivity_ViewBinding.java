/*
 * Binds the result screen's views to fields of a CalculatorResultActivity and sends taps on the
 * exercise button to its onRecomendedClicked method. The two-argument constructor finds each view
 * by resource id under a root view and throws if one is absent or of the wrong type; the
 * one-argument constructor uses the activity window's decor view as that root. unbind undoes this
 * by nulling the fields and removing the click listener, and it may run only once per binding.
 */
package com.calvotra.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvotra.R;
import com.calvotra.view.custom.CustomSeekBar;

public class CalculatorResultActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; afterwards null marks the binding as already
     * cleared.
     */
    private CalculatorResultActivity target;

    /**
     * Kept so that unbind can remove the click listener from the exercise button.
     */
    private View view7f08003c;

    @UiThread
    public CalculatorResultActivity_ViewBinding(CalculatorResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CalculatorResultActivity_ViewBinding(final CalculatorResultActivity target, View source) {
        this.target = target;

        View view;
        target.genderTv = Utils.findRequiredViewAsType(source, R.id.tv_set_gender, "field 'genderTv'", TextView.class);
        target.weightTv = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weightTv'", TextView.class);
        target.heightTv = Utils.findRequiredViewAsType(source, R.id.height, "field 'heightTv'", TextView.class);
        target.ageTv = Utils.findRequiredViewAsType(source, R.id.resultAge, "field 'ageTv'", TextView.class);
        target.bmiTv = Utils.findRequiredViewAsType(source, R.id.BMI, "field 'bmiTv'", TextView.class);
        target.bmrTv = Utils.findRequiredViewAsType(source, R.id.BMR, "field 'bmrTv'", TextView.class);
        target.webviewTv = Utils.findRequiredViewAsType(source, R.id.description, "field 'webviewTv'", WebView.class);
        // Looked up as a plain View first, so the same reference serves both the typed field and
        // the listener registration.
        view = Utils.findRequiredView(source, R.id.exercise, "field 'recExerImgBtn' and method 'onRecomendedClicked'");
        target.recExerImgBtn = Utils.castView(view, R.id.exercise, "field 'recExerImgBtn'", Button.class);
        view7f08003c = view;
        // The debouncing listener drops repeated clicks that come in quick succession before
        // forwarding to onRecomendedClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecomendedClicked();
            }
        });
        target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar_bmi, "field 'seekbar'", CustomSeekBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CalculatorResultActivity target = this.target;
        // A second call to unbind fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.genderTv = null;
        target.weightTv = null;
        target.heightTv = null;
        target.ageTv = null;
        target.bmiTv = null;
        target.bmrTv = null;
        target.webviewTv = null;
        target.recExerImgBtn = null;
        target.seekbar = null;

        view7f08003c.setOnClickListener(null);
        view7f08003c = null;
    }
}
