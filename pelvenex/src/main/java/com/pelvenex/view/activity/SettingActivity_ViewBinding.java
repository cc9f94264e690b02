/*
 * Binds the settings screen's views to fields of a SettingActivity and routes their check and
 * click events to its handler methods, then undoes all of it in unbind. The constructor looks up
 * every view by id under a root view, stores it in the activity's field and attaches a listener
 * that calls back into the activity. Views that get a listener are also kept in this object's own
 * fields so that unbind can detach those listeners later. The constructor must run after the
 * activity's layout is set, and unbind may run only once per binding.
 */
package com.pelvenex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenex.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private SettingActivity target;

  /**
   * Each view7f... field keeps one view that received a listener, so unbind can clear that
   * listener; views bound only to a field are not kept here.
   */
  private View view7f080112;

  private View view7f08011a;

  private View view7f080118;

  private View view7f080119;

  private View view7f080130;

  private View view7f08012f;

  private View view7f080125;

  private View view7f080111;

  private View view7f08012b;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the whole window hierarchy is covered; if
    // setContentView has not run yet, the required views are missing and the lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and the library uses it in its error
    // message when the view is missing.
    view = Utils.findRequiredView(source, R.id.mute_notification_switch, "field 'switchNotifications' and method 'onCheckChange'");
    // castView checks that the found view really is a SwitchCompat, so a layout that uses another
    // widget type fails at bind time rather than later.
    target.switchNotifications = Utils.castView(view, R.id.mute_notification_switch, "field 'switchNotifications'", SwitchCompat.class);
    view7f080112 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_language, "field 'changeLanguageTv' and method 'onClickLanguage'");
    target.changeLanguageTv = Utils.castView(view, R.id.change_language, "field 'changeLanguageTv'", TextView.class);
    view7f08011a = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLanguage(p0);
      }
    });
    target.languageNameTv = Utils.findRequiredViewAsType(source, R.id.language_name, "field 'languageNameTv'", TextView.class);
    target.dailyNotifyDetail = Utils.findRequiredViewAsType(source, R.id.daily_notify_detail, "field 'dailyNotifyDetail'", TextView.class);
    target.dailyNotifyTitle = Utils.findRequiredViewAsType(source, R.id.daily_notify_title, "field 'dailyNotifyTitle'", TextView.class);
    target.languageChangeDetail = Utils.findRequiredViewAsType(source, R.id.language_change_detail, "field 'languageChangeDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mute_tts_switch, "field 'switchTTS' and method 'onCheckChange'");
    target.switchTTS = Utils.castView(view, R.id.mute_tts_switch, "field 'switchTTS'", SwitchCompat.class);
    view7f080118 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChange(p0, p1);
      }
    });
    target.ttsTitleTv = Utils.findRequiredViewAsType(source, R.id.tts_title_tv, "field 'ttsTitleTv'", TextView.class);
    target.ttsCardTitle = Utils.findRequiredViewAsType(source, R.id.tts_card_title, "field 'ttsCardTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The engine selector also calls onClickLanguage, so that handler receives both this layout
    // and change_language and must branch on the view.
    view = Utils.findRequiredView(source, R.id.tts_select_engine, "field 'selectTTSEngine' and method 'onClickLanguage'");
    target.selectTTSEngine = Utils.castView(view, R.id.tts_select_engine, "field 'selectTTSEngine'", LinearLayout.class);
    view7f080119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLanguage(p0);
      }
    });
    // likeUs, shareIt, moreApps, change_privacy and change_upgrade all call the single OnClick
    // method, which has to switch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.layout_like_us, "field 'likeUs' and method 'OnClick'");
    target.likeUs = Utils.castView(view, R.id.layout_like_us, "field 'likeUs'", LinearLayout.class);
    view7f080130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_it, "field 'shareIt' and method 'OnClick'");
    target.shareIt = Utils.castView(view, R.id.layout_share_it, "field 'shareIt'", LinearLayout.class);
    view7f08012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_more_apps, "field 'moreApps' and method 'OnClick'");
    target.moreApps = Utils.castView(view, R.id.layout_more_apps, "field 'moreApps'", LinearLayout.class);
    view7f080125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.likeUsTv = Utils.findRequiredViewAsType(source, R.id.tv_like_us, "field 'likeUsTv'", TextView.class);
    target.shareItTv = Utils.findRequiredViewAsType(source, R.id.tv_share_it, "field 'shareItTv'", TextView.class);
    target.moreAppsTv = Utils.findRequiredViewAsType(source, R.id.tv_more_apps, "field 'moreAppsTv'", TextView.class);
    target.supportUsTitle = Utils.findRequiredViewAsType(source, R.id.support_us_title, "field 'supportUsTitle'", TextView.class);
    target.cardViewPrivacy = Utils.findRequiredViewAsType(source, R.id.cv_setting_privacy, "field 'cardViewPrivacy'", CardView.class);
    target.cardViewUpGrade = Utils.findRequiredViewAsType(source, R.id.cv_setting_upgrade, "field 'cardViewUpGrade'", CardView.class);
    target.ntvAd = Utils.findRequiredViewAsType(source, R.id.ntv_ad, "field 'ntvAd'", FrameLayout.class);
    // change_privacy is bound only for its click, with no activity field, so its only stored
    // reference is view7f080111.
    view = Utils.findRequiredView(source, R.id.change_privacy, "method 'OnClick'");
    view7f080111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Like change_privacy, change_upgrade has no activity field and is kept only so its listener
    // can be removed.
    view = Utils.findRequiredView(source, R.id.change_upgrade, "method 'OnClick'");
    view7f08012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Throws if unbind has already run; target is cleared before anything else, so a repeated call
    // fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops the activity from holding views after unbind.
    target.switchNotifications = null;
    target.changeLanguageTv = null;
    target.languageNameTv = null;
    target.dailyNotifyDetail = null;
    target.dailyNotifyTitle = null;
    target.languageChangeDetail = null;
    target.switchTTS = null;
    target.ttsTitleTv = null;
    target.ttsCardTitle = null;
    target.toolbar = null;
    target.selectTTSEngine = null;
    target.likeUs = null;
    target.shareIt = null;
    target.moreApps = null;
    target.likeUsTv = null;
    target.shareItTv = null;
    target.moreAppsTv = null;
    target.supportUsTitle = null;
    target.cardViewPrivacy = null;
    target.cardViewUpGrade = null;
    target.ntvAd = null;

    ((CompoundButton) view7f080112).setOnCheckedChangeListener(null);
    view7f080112 = null;
    // The anonymous listeners capture the activity, so clearing them stops each view from keeping
    // the activity reachable.
    view7f08011a.setOnClickListener(null);
    view7f08011a = null;
    ((CompoundButton) view7f080118).setOnCheckedChangeListener(null);
    view7f080118 = null;
    view7f080119.setOnClickListener(null);
    view7f080119 = null;
    view7f080130.setOnClickListener(null);
    view7f080130 = null;
    view7f08012f.setOnClickListener(null);
    view7f08012f = null;
    view7f080125.setOnClickListener(null);
    view7f080125 = null;
    view7f080111.setOnClickListener(null);
    view7f080111 = null;
    view7f08012b.setOnClickListener(null);
    view7f08012b = null;
  }
}
