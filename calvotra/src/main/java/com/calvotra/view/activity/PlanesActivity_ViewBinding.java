/*
 * Connects PlanesActivity's layout to its fields and click handler. The two-argument constructor
 * looks up each required view by id in source, casts it and stores it on the target. For the four
 * plan rows it also installs a Butter Knife debouncing click listener, which drops rapid repeat
 * clicks and forwards to onCategoryClicked. The one-argument constructor uses the window's decor
 * view as source, so it only finds the views once the activity's content view is set. unbind
 * undoes all of this by nulling the target's fields and detaching the four listeners.
 */
package com.calvotra.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.NativeExpressAdView;
import com.calvotra.R;

public class PlanesActivity_ViewBinding implements Unbinder {
  private PlanesActivity target;

  /**
   * Kept apart from target.easyPlan so unbind can still reach the view and remove its listener
   * after the target's field is nulled; the three View fields below serve the same purpose.
   */
  private View easyPlanView;

  private View mediumPlanView;

  private View hardPlanView;

  private View myPlanView;

  @UiThread
  public PlanesActivity_ViewBinding(PlanesActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanesActivity_ViewBinding(final PlanesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing, with this description
    // in the message; castView then throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.easy_plan, "field 'easyPlan' and method 'onCategoryClicked'");
    target.easyPlan = Utils.castView(view, R.id.easy_plan, "field 'easyPlan'", LinearLayout.class);
    easyPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to LinearLayout for the handler. All four rows call the
        // same onCategoryClicked, so the view passed in is what tells them apart.
        target.onCategoryClicked(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onCategoryClicked", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.medium_plan, "field 'mediumPlan' and method 'onCategoryClicked'");
    target.mediumPlan = Utils.castView(view, R.id.medium_plan, "field 'mediumPlan'", LinearLayout.class);
    mediumPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryClicked(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onCategoryClicked", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.hard_plan, "field 'hardPlan' and method 'onCategoryClicked'");
    target.hardPlan = Utils.castView(view, R.id.hard_plan, "field 'hardPlan'", LinearLayout.class);
    hardPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryClicked(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onCategoryClicked", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.my_plan, "field 'myPlan' and method 'onCategoryClicked'");
    target.myPlan = Utils.castView(view, R.id.my_plan, "field 'myPlan'", LinearLayout.class);
    myPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryClicked(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onCategoryClicked", 0, LinearLayout.class));
      }
    });
    // These five views get no listeners, so unbind only has to null them.
    target.easyPlanCurrentProgress = Utils.findRequiredViewAsType(source, R.id.easy_plan_current_progress, "field 'easyPlanCurrentProgress'", TextView.class);
    target.mediumPlanCurrentProgress = Utils.findRequiredViewAsType(source, R.id.medium_plan_current_progress, "field 'mediumPlanCurrentProgress'", TextView.class);
    target.hardPlanCurrentProgress = Utils.findRequiredViewAsType(source, R.id.hard_plan_current_progress, "field 'hardPlanCurrentProgress'", TextView.class);
    target.customPlanCurrentProgress = Utils.findRequiredViewAsType(source, R.id.custom_plan_current_progress, "field 'customPlanCurrentProgress'", TextView.class);
    target.nativeExpressAdView = Utils.findRequiredViewAsType(source, R.id.native_ad_banner, "field 'nativeExpressAdView'", NativeExpressAdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanesActivity target = this.target;
    // Reading and clearing target first makes a second unbind throw here instead of running the
    // cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyPlan = null;
    target.mediumPlan = null;
    target.hardPlan = null;
    target.myPlan = null;
    target.easyPlanCurrentProgress = null;
    target.mediumPlanCurrentProgress = null;
    target.hardPlanCurrentProgress = null;
    target.customPlanCurrentProgress = null;
    target.nativeExpressAdView = null;

    // Removing each listener drops the anonymous class's reference to the target activity; the
    // View field is then cleared as well.
    easyPlanView.setOnClickListener(null);
    easyPlanView = null;
    mediumPlanView.setOnClickListener(null);
    mediumPlanView = null;
    hardPlanView.setOnClickListener(null);
    hardPlanView = null;
    myPlanView.setOnClickListener(null);
    myPlanView = null;
  }
}
