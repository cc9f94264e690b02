/*
 * Looks up the views PlayingActivity needs under a root view, stores them in the activity's
 * fields, and gives five views debouncing click listeners that all forward to onViewClicked. The
 * constructor must run once, after the activity's content is in place, and before unbind().
 * unbind() nulls the activity's view fields, takes each listener off through the views kept in the
 * view2131… fields, and clears target, so a second call throws IllegalStateException.
 */
package com.pelvenex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenex.R;
import com.pelvenex.view.custom.TextProgressBar;

/**
 * Binds PlayingActivity's views by id under one root view and sends clicks from five views to
 * onViewClicked; unbind() undoes both.
 */
public class PlayingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() reads a null here as bindings already
   * cleared.
   */
  private PlayingActivity target;

  /**
   * Kept only so unbind() can take the listener off this view after the activity's fields are
   * nulled; the other view fields below do the same for their views.
   */
  private View view2131362099;

  private View view2131361954;

  private View view2131361955;

  private View view2131362036;

  private View view2131361953;

  @UiThread
  public PlayingActivity_ViewBinding(PlayingActivity target) {
    // The window's decor view is the search root, so the content view must already be set when
    // this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayingActivity_ViewBinding(final PlayingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field when the id is missing or the
    // view has another type, so a layout lacking any of these views stops binding at that point.
    target.textProgressBar = Utils.findRequiredViewAsType(source, R.id.completed_progressbar, "field 'textProgressBar'", TextProgressBar.class);
    // The view is looked up once, then cast for the field and kept for unbind(); the description
    // names both the field and the method, so an error for a missing view mentions both.
    view = Utils.findRequiredView(source, R.id.pause_image, "field 'playPauseButton' and method 'onViewClicked'");
    target.playPauseButton = Utils.castView(view, R.id.pause_image, "field 'playPauseButton'", ImageView.class);
    view2131362099 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset is posted to the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Four buttons and the info view all call onViewClicked, which must tell them apart by the id
    // of the view it receives.
    view = Utils.findRequiredView(source, R.id.exe_skip_next, "field 'exeNextButton' and method 'onViewClicked'");
    target.exeNextButton = Utils.castView(view, R.id.exe_skip_next, "field 'exeNextButton'", ImageView.class);
    view2131361954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exe_skip_previous, "field 'exePreviousButton' and method 'onViewClicked'");
    target.exePreviousButton = Utils.castView(view, R.id.exe_skip_previous, "field 'exePreviousButton'", ImageView.class);
    view2131361955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.exercise_title, "field 'tvTitle'", TextView.class);
    target.imgAnimations = Utils.findRequiredViewAsType(source, R.id.image_animations, "field 'imgAnimations'", ImageView.class);
    target.exercisePlayingCounter = Utils.findRequiredViewAsType(source, R.id.exercise_playing_counter, "field 'exercisePlayingCounter'", TextView.class);
    target.repsCounter = Utils.findRequiredViewAsType(source, R.id.exercise_playing_counter_reps, "field 'repsCounter'", TextView.class);
    target.timeCounter = Utils.findRequiredViewAsType(source, R.id.exercise_playing_counter_time, "field 'timeCounter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tts, "field 'ivTTS' and method 'onViewClicked'");
    target.ivTTS = Utils.castView(view, R.id.iv_tts, "field 'ivTTS'", ImageView.class);
    view2131362036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // exe_info has no field in the activity; the view kept here is the only reference, and it is
    // needed to remove the listener later.
    view = Utils.findRequiredView(source, R.id.exe_info, "method 'onViewClicked'");
    view2131361953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields are nulled, so a repeated unbind() throws instead of
    // running again.
    PlayingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textProgressBar = null;
    target.playPauseButton = null;
    target.exeNextButton = null;
    target.exePreviousButton = null;
    target.tvTitle = null;
    target.imgAnimations = null;
    target.exercisePlayingCounter = null;
    target.repsCounter = null;
    target.timeCounter = null;
    target.ivTTS = null;

    // Each anonymous listener captures the activity, so removing it stops these views from keeping
    // the activity alive.
    view2131362099.setOnClickListener(null);
    view2131362099 = null;
    view2131361954.setOnClickListener(null);
    view2131361954 = null;
    view2131361955.setOnClickListener(null);
    view2131361955 = null;
    view2131362036.setOnClickListener(null);
    view2131362036 = null;
    view2131361953.setOnClickListener(null);
    view2131361953 = null;
  }
}
