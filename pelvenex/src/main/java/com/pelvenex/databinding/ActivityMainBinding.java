/*
 * Declares the abstract typed handle for the activity_main layout, holding one final reference per
 * view with an id: a seven-day strip of number and name TextViews, a drawer with its
 * NavigationView, tabs over a ViewPager, header icons and three guidelines. Static factories pass
 * R.layout.activity_main to DataBindingUtil and cast the result to this type, so a concrete
 * subclass finds the views. The DrawerLayout field is the tree's root, so code that adds the
 * inflated views or opens the drawer works on that one object.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvenex.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The days come in pairs, dayN beside dayNName for N from 1 to 7, each pair filled from adjacent
   * slots of the subclass's table, so code that walks the strip can treat the two lists as
   * parallel.
   */
  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day1Name;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day2Name;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView day3Name;

  @NonNull
  public final TextView day4;

  @NonNull
  public final TextView day4Name;

  @NonNull
  public final TextView day5;

  @NonNull
  public final TextView day5Name;

  @NonNull
  public final TextView day6;

  @NonNull
  public final TextView day6Name;

  @NonNull
  public final TextView day7;

  @NonNull
  public final TextView day7Name;

  /**
   * daysStrip is the LinearLayout that the layout gives as parent of the day views; code that
   * hides or shows the whole week can work on it rather than on the fourteen TextViews.
   */
  @NonNull
  public final LinearLayout daysStrip;

  /**
   * This field is also the tree's root: the subclass fills it from slot 0, the slot kept for the
   * root view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView giftBox;

  @NonNull
  public final Guideline guidelinesLeftMain;

  @NonNull
  public final Guideline guidelinesRightMain;

  @NonNull
  public final Guideline guidelinesTop;

  @NonNull
  public final AppCompatImageView ivNavDrawer;

  @NonNull
  public final AppCompatImageView ivRemoveAd;

  @NonNull
  public final AppCompatImageView ivWeight;

  @NonNull
  public final FrameLayout layoutRemoveAd;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView todayTips;

  @NonNull
  public final LinearLayout trophyLayout;

  @NonNull
  public final AppCompatTextView tvAchiMain;

  @NonNull
  public final ViewPager vpMain;

  /**
   * _localFieldCount sizes the superclass's table of observed fields, and the subclass passes 0.
   * The thirty widgets are positional and must stay in this order, because the subclass casts slot
   * after slot into exactly these parameters; swapping two TextView parameters would compile yet
   * put text on the wrong day.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView day1, TextView day1Name, TextView day2, TextView day2Name,
      TextView day3, TextView day3Name, TextView day4, TextView day4Name, TextView day5,
      TextView day5Name, TextView day6, TextView day6Name, TextView day7, TextView day7Name,
      LinearLayout daysStrip, DrawerLayout drawerLayout, AppCompatImageView giftBox,
      Guideline guidelinesLeftMain, Guideline guidelinesRightMain, Guideline guidelinesTop,
      AppCompatImageView ivNavDrawer, AppCompatImageView ivRemoveAd, AppCompatImageView ivWeight,
      FrameLayout layoutRemoveAd, NavigationView navView, TabLayout tabs, TextView todayTips,
      LinearLayout trophyLayout, AppCompatTextView tvAchiMain, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day1 = day1;
    this.day1Name = day1Name;
    this.day2 = day2;
    this.day2Name = day2Name;
    this.day3 = day3;
    this.day3Name = day3Name;
    this.day4 = day4;
    this.day4Name = day4Name;
    this.day5 = day5;
    this.day5Name = day5Name;
    this.day6 = day6;
    this.day6Name = day6Name;
    this.day7 = day7;
    this.day7Name = day7Name;
    this.daysStrip = daysStrip;
    this.drawerLayout = drawerLayout;
    this.giftBox = giftBox;
    this.guidelinesLeftMain = guidelinesLeftMain;
    this.guidelinesRightMain = guidelinesRightMain;
    this.guidelinesTop = guidelinesTop;
    this.ivNavDrawer = ivNavDrawer;
    this.ivRemoveAd = ivRemoveAd;
    this.ivWeight = ivWeight;
    this.layoutRemoveAd = layoutRemoveAd;
    this.navView = navView;
    this.tabs = tabs;
    this.todayTips = todayTips;
    this.trophyLayout = trophyLayout;
    this.tvAchiMain = tvAchiMain;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the new DrawerLayout to root; false uses root only to build its
    // layout parameters, as with LayoutInflater.
    return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false give a detached tree without parent layout parameters; the caller must
    // place getRoot(), for example through setContentView.
    return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view is expected to be the root DrawerLayout of an inflated activity_main tree; the
    // library's bind finds or creates the binding for that layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
