/*
 * Looks up four of PlayingDetailActivity's views by id under one root view and stores them in the
 * activity's fields. unbind() drops the activity reference and sets those fields back to null. No
 * click listeners are attached here, so unbinding has only fields to clear.
 */
package com.pelvenex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.pelvenex.R;

public class PlayingDetailActivity_ViewBinding implements Unbinder {
  private PlayingDetailActivity target;

  @UiThread
  public PlayingDetailActivity_ViewBinding(PlayingDetailActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayingDetailActivity_ViewBinding(PlayingDetailActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this throw with the quoted field name, so
    // the layout must contain all four views.
    target.exerciseDetailTv = Utils.findRequiredViewAsType(source, R.id.play_exercise_detail, "field 'exerciseDetailTv'", TextView.class);
    target.imgAnimations = Utils.findRequiredViewAsType(source, R.id.image_animations, "field 'imgAnimations'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.adview = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adview'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayingDetailActivity target = this.target;
    // Calling unbind() a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a later call fail the check above.
    this.target = null;

    target.exerciseDetailTv = null;
    target.imgAnimations = null;
    target.toolbar = null;
    target.adview = null;
  }
}
