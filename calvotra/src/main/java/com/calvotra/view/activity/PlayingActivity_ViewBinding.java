/*
 * Connects PlayingActivity's layout to its fields: a progress bar, three image buttons, a layout
 * root, a title, a WebView, an animation image and two counters. Each view is found by id in
 * source and stored on the target. Missing ids or wrong types throw during construction, and a
 * later view is not bound if an earlier one fails. The three buttons get debouncing listeners that
 * all call onPauseClicked. unbind nulls every bound field and detaches those listeners.
 */
package com.calvotra.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvotra.R;
import com.calvotra.view.custom.CircularProgressBar;

public class PlayingActivity_ViewBinding implements Unbinder {
  private PlayingActivity target;

  /**
   * Holds the button so unbind can detach its listener after target.playPauseButton is nulled;
   * exeNextView and exePreviousView serve the same purpose.
   */
  private View playPauseView;

  private View exeNextView;

  private View exePreviousView;

  @UiThread
  public PlayingActivity_ViewBinding(PlayingActivity target) {
    // Relies on setContentView having already run, because the views are looked up under the
    // window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayingActivity_ViewBinding(final PlayingActivity target, View source) {
    this.target = target;

    View view;
    target.circularProgressBar = Utils.findRequiredViewAsType(source, R.id.circularprogressbar, "field 'circularProgressBar'", CircularProgressBar.class);
    // findRequiredView throws IllegalStateException with this description when the id is absent;
    // castView checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.pause_image, "field 'playPauseButton' and method 'onPauseClicked'");
    target.playPauseButton = Utils.castView(view, R.id.pause_image, "field 'playPauseButton'", ImageView.class);
    playPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onPauseClicked takes a plain View, so no cast is needed. Play/pause, next and previous
        // all arrive here, and the clicked view is what separates them.
        target.onPauseClicked(p0);
      }
    });
    // Although the id is for skipping forward, this button is also wired to onPauseClicked.
    view = Utils.findRequiredView(source, R.id.exe_skip_next, "field 'exeNextButton' and method 'onPauseClicked'");
    target.exeNextButton = Utils.castView(view, R.id.exe_skip_next, "field 'exeNextButton'", ImageView.class);
    exeNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exe_skip_previous, "field 'exePreviousButton' and method 'onPauseClicked'");
    target.exePreviousButton = Utils.castView(view, R.id.exe_skip_previous, "field 'exePreviousButton'", ImageView.class);
    exePreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseClicked(p0);
      }
    });
    // The remaining views have no click handling, only a required lookup with a type check.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_playing, "field 'layoutMain'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.exercise_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.play_exercise_detail, "field 'webView'", WebView.class);
    target.imgAnimations = Utils.findRequiredViewAsType(source, R.id.image_animations, "field 'imgAnimations'", ImageView.class);
    target.exercisePlayingCounter = Utils.findRequiredViewAsType(source, R.id.exercise_playing_counter, "field 'exercisePlayingCounter'", TextView.class);
    target.repsCounter = Utils.findRequiredViewAsType(source, R.id.exercise_playing_counter_reps, "field 'repsCounter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayingActivity target = this.target;
    // Clearing target before the fields makes a repeat call fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circularProgressBar = null;
    target.playPauseButton = null;
    target.exeNextButton = null;
    target.exePreviousButton = null;
    target.layoutMain = null;
    target.tvTitle = null;
    target.webView = null;
    target.imgAnimations = null;
    target.exercisePlayingCounter = null;
    target.repsCounter = null;

    playPauseView.setOnClickListener(null);
    playPauseView = null;
    exeNextView.setOnClickListener(null);
    exeNextView = null;
    exePreviousView.setOnClickListener(null);
    exePreviousView = null;
  }
}
