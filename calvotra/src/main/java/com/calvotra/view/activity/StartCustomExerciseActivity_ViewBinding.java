/*
 * A ButterKnife binder that finds the activity's recycler view, start button and ad view under a
 * root view and assigns them to its fields. It also routes start-button clicks to onStartClick,
 * and unbind clears all of it.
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

public class StartCustomExerciseActivity_ViewBinding implements Unbinder {
  private StartCustomExerciseActivity target;

  private View startButtonView;

  @UiThread
  public StartCustomExerciseActivity_ViewBinding(StartCustomExerciseActivity target) {
    // When only the activity is given, its window's decor view is the root that is searched for
    // the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartCustomExerciseActivity_ViewBinding(final StartCustomExerciseActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_start_exercise, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.start_button, "field 'startButton' and method 'onStartClick'");
    target.startButton = Utils.castView(view, R.id.start_button, "field 'startButton'", AppCompatButton.class);
    startButtonView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap calls onStartClick once.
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
    StartCustomExerciseActivity target = this.target;
    // Calling unbind a second time throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.startButton = null;
    target.nativeExpressAdView = null;

    // The listener is detached so that the button no longer refers to the activity through it.
    startButtonView.setOnClickListener(null);
    startButtonView = null;
  }
}
