/*
 * Looks up the views of DaysActivity in a given root view, writes them into the activity's fields
 * and attaches click listeners that call back into the activity; unbind later reverses both. The
 * constructor must run after the layout is set, because any missing or wrongly typed view throws
 * at once. Each listener keeps a reference to the activity, so the clicked views are kept in
 * fields for unbind to remove those listeners.
 */
package com.calvotra.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.NativeExpressAdView;
import com.calvotra.R;

/**
 * Binds the views of DaysActivity. The 15 day circles fill calendarDaysList in day order and all
 * report their clicks to onDaysClick; the start button goes to onCategoryClicked.
 */
public class DaysActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to refuse a second call.
   */
  private DaysActivity target;

  /**
   * Kept only so unbind can take its listener off again.
   */
  private View startView;
  /**
   * The fifteen day views, kept for the same reason; they are the same views calendarDaysList
   * holds.
   */
  private View day1View;
  private View day2View;
  private View day3View;
  private View day4View;
  private View day5View;
  private View day6View;
  private View day7View;
  private View day8View;
  private View day9View;
  private View day10View;
  private View day11View;
  private View day12View;
  private View day13View;
  private View day14View;
  private View day15View;

  /**
   * Uses the window's decor view as the root, so the whole content of the activity is searched.
   */
  @UiThread
  public DaysActivity_ViewBinding(DaysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root that contains these ids, such as the decor view passed by the constructor
   * above; all lookups happen here, once.
   */
  @UiThread
  public DaysActivity_ViewBinding(final DaysActivity target, View source) {
    // Stored first so unbind can reach the activity later.
    this.target = target;

    View view;
    // The quoted description only feeds the error message thrown when the view is missing or of
    // another type.
    target.plansTitleTV = Utils.findRequiredViewAsType(source, R.id.plans_title, "field 'plansTitleTV'", TextView.class);
    // One lookup serves both the startTV field and the click handler.
    view = Utils.findRequiredView(source, R.id.start_exercise, "field 'startTV' and method 'onCategoryClicked'");
    target.startTV = Utils.castView(view, R.id.start_exercise, "field 'startTV'", TextView.class);
    startView = view;
    // The debouncing listener ignores clicks on any debounced view until the main thread has run
    // once after the last accepted click, so a quick double tap reaches onCategoryClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryClicked(p0);
      }
    });
    // The ad view, the progress texts and the bar get no listeners, so only their fields need
    // clearing later.
    target.nativeExpressAdView = Utils.findRequiredViewAsType(source, R.id.native_ad_banner, "field 'nativeExpressAdView'", NativeExpressAdView.class);
    // Order among these lookups does not matter; each is independent and throws on its own if its
    // id is absent.
    target.percentageProgress = Utils.findRequiredViewAsType(source, R.id.percentage_complete, "field 'percentageProgress'", TextView.class);
    target.completedProgressBar = Utils.findRequiredViewAsType(source, R.id.completed_progressbar, "field 'completedProgressBar'", ProgressBar.class);
    target.remainingDays = Utils.findRequiredViewAsType(source, R.id.percentage_remain_days, "field 'remainingDays'", TextView.class);
    // Each day circle passes itself as the argument, so DaysActivity tells days apart by the view
    // passed, not by the listener.
    view = Utils.findRequiredView(source, R.id.day1, "method 'onDaysClick'");
    day1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a TextView before onDaysClick gets it, and
        // throws otherwise.
        target.onDaysClick(Utils.castParam(p0, "doClick", 0, "onDaysClick", 0, TextView.class));
      }
    });
    // Same wiring as day 1; only the id and the kept field change.
    view = Utils.findRequiredView(source, R.id.day2, "method 'onDaysClick'");
    day2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDaysClick(Utils.castParam(p0, "doClick", 0, "onDaysClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.day3, "method 'onDaysClick'");
    day3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDaysClick(Utils.castParam(p0, "doClick", 0, "onDaysClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.day4, "method 'onDaysClick'");
    day4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDaysClick(Utils.castParam(p0, "doClick", 0, "onDaysClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.day5, "method 'onDaysClick'");
    day5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDaysClick(Utils.castParam(p0, "doClick", 0, "onDaysClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.day6, "method 'onDaysClick'");
    day6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDaysClick(Utils.castParam(p0, "doClick", 0, "onDaysClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.day7, "method 'onDaysClick'");
    day7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDaysClick(Utils.castParam(p0, "doClick", 0, "onDaysClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.day8, "method 'onDaysClick'");
    day8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDaysClick(Utils.castParam(p0, "doClick", 0, "onDaysClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.day9, "method 'onDaysClick'");
    day9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDaysClick(Utils.castParam(p0, "doClick", 0, "onDaysClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.day10, "method 'onDaysClick'");
    day10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDaysClick(Utils.castParam(p0, "doClick", 0, "onDaysClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.day11, "method 'onDaysClick'");
    day11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDaysClick(Utils.castParam(p0, "doClick", 0, "onDaysClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.day12, "method 'onDaysClick'");
    day12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDaysClick(Utils.castParam(p0, "doClick", 0, "onDaysClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.day13, "method 'onDaysClick'");
    day13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDaysClick(Utils.castParam(p0, "doClick", 0, "onDaysClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.day14, "method 'onDaysClick'");
    day14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDaysClick(Utils.castParam(p0, "doClick", 0, "onDaysClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.day15, "method 'onDaysClick'");
    day15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDaysClick(Utils.castParam(p0, "doClick", 0, "onDaysClick", 0, TextView.class));
      }
    });
    // The same fifteen views are looked up again for the list; its order is fixed here, so index 0
    // is day 1 and index 14 is day 15.
    target.calendarDaysList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.day1, "field 'calendarDaysList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.day2, "field 'calendarDaysList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.day3, "field 'calendarDaysList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.day4, "field 'calendarDaysList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.day5, "field 'calendarDaysList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.day6, "field 'calendarDaysList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.day7, "field 'calendarDaysList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.day8, "field 'calendarDaysList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.day9, "field 'calendarDaysList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.day10, "field 'calendarDaysList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.day11, "field 'calendarDaysList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.day12, "field 'calendarDaysList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.day13, "field 'calendarDaysList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.day14, "field 'calendarDaysList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.day15, "field 'calendarDaysList'", TextView.class));
  }

  /**
   * Must be called at most once per binding; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    DaysActivity target = this.target;
    // Reading target into a local first lets the method clear the field and still reset the
    // activity's views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above catches any later call.
    this.target = null;

    // The activity no longer holds the bound views through these fields.
    target.plansTitleTV = null;
    target.startTV = null;
    target.nativeExpressAdView = null;
    target.percentageProgress = null;
    target.completedProgressBar = null;
    target.remainingDays = null;
    // Dropping the list also drops the second references to the day views.
    target.calendarDaysList = null;

    // Taking the listeners off drops each view's reference to the activity; the kept view is then
    // forgotten too.
    startView.setOnClickListener(null);
    startView = null;
    // Each day view is handled like the start view: listener removed, then its field cleared.
    day1View.setOnClickListener(null);
    day1View = null;
    day2View.setOnClickListener(null);
    day2View = null;
    day3View.setOnClickListener(null);
    day3View = null;
    day4View.setOnClickListener(null);
    day4View = null;
    day5View.setOnClickListener(null);
    day5View = null;
    day6View.setOnClickListener(null);
    day6View = null;
    day7View.setOnClickListener(null);
    day7View = null;
    day8View.setOnClickListener(null);
    day8View = null;
    day9View.setOnClickListener(null);
    day9View = null;
    day10View.setOnClickListener(null);
    day10View = null;
    day11View.setOnClickListener(null);
    day11View = null;
    day12View.setOnClickListener(null);
    day12View = null;
    day13View.setOnClickListener(null);
    day13View = null;
    day14View.setOnClickListener(null);
    day14View = null;
    // After this, no click on the screen reaches DaysActivity until a new binding is made.
    day15View.setOnClickListener(null);
    day15View = null;
  }
}
