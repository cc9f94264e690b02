/*
 * Connects RestActivity's finish button and ad banner. The finish button is found, type-checked
 * and given a debouncing listener that calls onClick. The banner is only looked up and cast.
 * unbind nulls both target fields and removes the button's listener.
 */
package com.calvotra.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.NativeExpressAdView;
import com.calvotra.R;

public class RestActivity_ViewBinding implements Unbinder {
  private RestActivity target;

  private View finishView;

  @UiThread
  public RestActivity_ViewBinding(RestActivity target) {
    // The lookup runs under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestActivity_ViewBinding(final RestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish_exercise, "field 'finishButton' and method 'onClick'");
    target.finishButton = Utils.castView(view, R.id.finish_exercise, "field 'finishButton'", AppCompatButton.class);
    // Kept so unbind can remove the listener after target.finishButton is cleared.
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nativeExpressAdView = Utils.findRequiredViewAsType(source, R.id.native_ad_banner, "field 'nativeExpressAdView'", NativeExpressAdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestActivity target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finishButton = null;
    target.nativeExpressAdView = null;

    finishView.setOnClickListener(null);
    finishView = null;
  }
}
