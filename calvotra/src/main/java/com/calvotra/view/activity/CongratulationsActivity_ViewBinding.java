/*
 * Connects a CongratulationsActivity to its views and routes their events. Changes to a switch go
 * to onGoogleFitChange, a finish button calls onFinish, and a share text view calls
 * clickShareAchievements. A text view and a native ad view are bound without listeners. Each view
 * is found by resource id under the given root, which defaults to the window's decor view, and a
 * missing or mistyped view stops construction with an exception. unbind may run only once; it
 * nulls the activity's fields and removes each listener that was attached.
 */
package com.calvotra.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.NativeExpressAdView;
import com.calvotra.R;

public class CongratulationsActivity_ViewBinding implements Unbinder {
    private CongratulationsActivity target;

    /**
     * These three hold the views that received listeners, so unbind can remove those listeners
     * after the activity's fields are cleared.
     */
    private View view7f080135;
    private View view7f080033;
    private View view7f080042;

    @UiThread
    public CongratulationsActivity_ViewBinding(CongratulationsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CongratulationsActivity_ViewBinding(final CongratulationsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.switch_fit, "field 'switchCompat' and method 'onGoogleFitChange'");
        target.switchCompat = Utils.castView(view, R.id.switch_fit, "field 'switchCompat'", SwitchCompat.class);
        view7f080135 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // Passes the switch and its new checked state on unchanged.
                target.onGoogleFitChange(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.finish_exercise, "field 'compatButton' and method 'onFinish'");
        target.compatButton = Utils.castView(view, R.id.finish_exercise, "field 'compatButton'", AppCompatButton.class);
        view7f080033 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinish();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_achievements, "field 'shareAchievements' and method 'clickShareAchievements'");
        target.shareAchievements = Utils.castView(view, R.id.share_achievements, "field 'shareAchievements'", TextView.class);
        view7f080042 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShareAchievements();
            }
        });
        // These last two views get fields only, so unbind has no listener to remove from them.
        target.acheivementsText = Utils.findRequiredViewAsType(source, R.id.acheivements_text, "field 'acheivementsText'", TextView.class);
        target.nativeExpressAdView = Utils.findRequiredViewAsType(source, R.id.native_ad_banner, "field 'nativeExpressAdView'", NativeExpressAdView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CongratulationsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a repeated unbind fail at the check above
        // instead of touching the views a second time.
        this.target = null;

        target.switchCompat = null;
        target.compatButton = null;
        target.shareAchievements = null;
        target.acheivementsText = null;
        target.nativeExpressAdView = null;

        ((CompoundButton) view7f080135).setOnCheckedChangeListener(null);
        view7f080135 = null;
        view7f080033.setOnClickListener(null);
        view7f080033 = null;
        view7f080042.setOnClickListener(null);
        view7f080042 = null;
    }
}
