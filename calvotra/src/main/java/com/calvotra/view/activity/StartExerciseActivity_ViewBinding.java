/*
 * A ButterKnife binder that finds the activity's recycler view, start button and ad view under a
 * root view and assigns them to its fields. It also sends start-button clicks to onStartClick, and
 * unbind undoes all of it.
 */
package com.calvotra.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.NativeExpressAdView;
import com.calvotra.R;

public class StartExerciseActivity_ViewBinding implements Unbinder {
  private StartExerciseActivity target;

  private View startButtonView;

  @UiThread
  public StartExerciseActivity_ViewBinding(StartExerciseActivity target) {
    // When only the activity is given, the views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartExerciseActivity_ViewBinding(final StartExerciseActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_start_exercise, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.start_button, "field 'startButton' and method 'onStartClick'");
    target.startButton = Utils.castView(view, R.id.start_button, "field 'startButton'", AppCompatButton.class);
    startButtonView = view;
    // Clicks that arrive right after a previous one are dropped, so a double tap starts the player
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick();
      }
    });
    target.nativeExpressAdView = Utils.findRequiredViewAsType(source, R.id.native_ad_banner, "field 'nativeExpressAdView'", NativeExpressAdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartExerciseActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.startButton = null;
    target.nativeExpressAdView = null;

    // Removing the listener keeps the button from still referring to the activity through it.
    startButtonView.setOnClickListener(null);
    startButtonView = null;
  }
}
