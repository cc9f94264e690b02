/*
 * Connects an ExitDialog to the views found inside a source view when constructed, and detaches
 * them again in unbind, which may run only once per binding.
 */
package com.calvotra.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.NativeExpressAdView;
import com.calvotra.R;

/**
 * Binds ExitDialog's "no" and "yes" text views and its native ad view, and routes clicks on both
 * text views to the same onAnswerClicked handler.
 */
public class ExitDialog_ViewBinding implements Unbinder {
  private ExitDialog target;

  private View noView;
  private View yesView;

  @UiThread
  public ExitDialog_ViewBinding(final ExitDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exit_no, "field 'no' and method 'onAnswerClicked'");
    target.no = Utils.castView(view, R.id.exit_no, "field 'no'", TextView.class);
    // noView and yesView keep the clicked views so that unbind can remove their listeners after
    // the target's fields have been cleared.
    noView = view;
    // Both listeners pass the clicked view to the same handler, so onAnswerClicked must tell "no"
    // from "yes" by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_yes, "field 'yes' and method 'onAnswerClicked'");
    target.yes = Utils.castView(view, R.id.exit_yes, "field 'yes'", TextView.class);
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerClicked(p0);
      }
    });
    // The ad view is bound only as a field and gets no listener, so unbind just clears that field.
    target.nativeExpressAdView = Utils.findRequiredViewAsType(source, R.id.native_ad_banner, "field 'nativeExpressAdView'", NativeExpressAdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExitDialog target = this.target;
    // The first unbind nulls target, so a second call fails here instead of touching views that
    // have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no = null;
    target.yes = null;
    target.nativeExpressAdView = null;

    noView.setOnClickListener(null);
    noView = null;
    yesView.setOnClickListener(null);
    yesView = null;
  }
}
