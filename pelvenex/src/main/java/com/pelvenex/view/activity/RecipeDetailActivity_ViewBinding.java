/*
 * Binds RecipeDetailActivity's twelve views by id under a root view and sends done-button clicks,
 * through a debouncing listener, to onFloatClicked. The constructor must run after the content
 * view is set and before the activity uses those fields. unbind() nulls every field, takes the
 * listener off the button, and clears target, so a second call throws IllegalStateException.
 */
package com.pelvenex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.pelvenex.R;

public class RecipeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value here makes unbind() throw.
   */
  private RecipeDetailActivity target;

  /**
   * The done button, kept so unbind() can take off its listener after the activity's doneFloat
   * field is nulled.
   */
  private View view2131361932;

  @UiThread
  public RecipeDetailActivity_ViewBinding(RecipeDetailActivity target) {
    // The decor view is the search root, so every required id must already be in the window's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecipeDetailActivity_ViewBinding(final RecipeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvBreakfastDetail = Utils.findRequiredViewAsType(source, R.id.tv_breakfast_detial, "field 'tvBreakfastDetail'", TextView.class);
    target.tvSnacktDetail = Utils.findRequiredViewAsType(source, R.id.tv_snack_detial, "field 'tvSnacktDetail'", TextView.class);
    target.tvLunchDetail = Utils.findRequiredViewAsType(source, R.id.tv_lunch_detial, "field 'tvLunchDetail'", TextView.class);
    target.tvDinnerDetail = Utils.findRequiredViewAsType(source, R.id.tv_dinner_detial, "field 'tvDinnerDetail'", TextView.class);
    target.tvBreakfast = Utils.findRequiredViewAsType(source, R.id.tv_breakfast, "field 'tvBreakfast'", TextView.class);
    target.tvSnack = Utils.findRequiredViewAsType(source, R.id.tv_snack, "field 'tvSnack'", TextView.class);
    target.tvLunch = Utils.findRequiredViewAsType(source, R.id.tv_lunch, "field 'tvLunch'", TextView.class);
    target.tvDinner = Utils.findRequiredViewAsType(source, R.id.tv_dinner, "field 'tvDinner'", TextView.class);
    // Looked up once as a plain View, then cast for the field; a missing or wrongly typed view
    // throws with this description.
    view = Utils.findRequiredView(source, R.id.done_float_action, "field 'doneFloat' and method 'onFloatClicked'");
    target.doneFloat = Utils.castView(view, R.id.done_float_action, "field 'doneFloat'", FloatingActionButton.class);
    view2131361932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onFloatClicked takes no arguments, so the clicked view is dropped.
        target.onFloatClicked();
      }
    });
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.adview = Utils.findRequiredViewAsType(source, R.id.ad_view_rec, "field 'adview'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBreakfastDetail = null;
    target.tvSnacktDetail = null;
    target.tvLunchDetail = null;
    target.tvDinnerDetail = null;
    target.tvBreakfast = null;
    target.tvSnack = null;
    target.tvLunch = null;
    target.tvDinner = null;
    target.doneFloat = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.adview = null;

    // Removing the listener drops this view's reference to the activity, which the anonymous
    // listener captured.
    view2131361932.setOnClickListener(null);
    view2131361932 = null;
  }
}
