/*
 * Binds SettingActivity's settings views into the activity's fields and routes their events to its
 * handlers, and unbind undoes all of it. The constructor looks up each required id under the
 * source view and casts it to the field's type; ButterKnife's Utils fails with an exception naming
 * the field when an id is absent. Views that get a listener are also kept in this binding's own
 * fields so unbind can detach them. The binding is live from construction until unbind, which may
 * run only once.
 */
package com.calvotra.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.NativeExpressAdView;
import com.calvotra.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, and a null value marks the bindings as already
   * cleared.
   */
  private SettingActivity target;

  /**
   * These view fields keep each view whose listener was set, so unbind can detach it.
   */
  private View view2131624192;

  private View view2131624188;

  private View view2131624203;

  private View view2131624198;

  private View view2131624194;

  private View view2131624196;

  private View view2131624205;

  /**
   * Binds against the window's decor view, so ids are looked up across the whole activity layout.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source is the root searched for every id, so any view outside it makes binding fail.
   * Fields are assigned in layout-id order, and each listener is attached right after its field is
   * set.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // This listener is attached during ButterKnife.bind in onCreate, before the switch state is
    // restored. The restoring setChecked therefore reaches onCheckChange, and SettingActivity's
    // switchCounter logic relies on that.
    view = Utils.findRequiredView(source, R.id.mute_notification_switch, "field 'switchNotifications' and method 'onCheckChange'");
    // castView checks the found view against SwitchCompat, so a layout with a different widget
    // type under this id fails here rather than at first use.
    target.switchNotifications = Utils.castView(view, R.id.mute_notification_switch, "field 'switchNotifications'", SwitchCompat.class);
    // Kept so unbind can remove the checked-change listener without going through the activity's
    // field, which it has already nulled.
    view2131624192 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Both the switch and its new checked state are passed on, so the handler can use the view
        // to tell which switch changed.
        target.onCheckChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_language, "field 'changeLanguageTv' and method 'onClick'");
    target.changeLanguageTv = Utils.castView(view, R.id.change_language, "field 'changeLanguageTv'", TextView.class);
    view2131624188 = view;
    // The debouncing listener collapses rapid repeated clicks, so a double tap does not open the
    // language dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These text views get no listener, so findRequiredViewAsType does the lookup and cast in one
    // step and no copy is kept for unbind.
    target.languageNameTv = Utils.findRequiredViewAsType(source, R.id.language_name, "field 'languageNameTv'", TextView.class);
    target.dailyNotifyDetail = Utils.findRequiredViewAsType(source, R.id.daily_notify_detail, "field 'dailyNotifyDetail'", TextView.class);
    target.dailyNotifyTitle = Utils.findRequiredViewAsType(source, R.id.daily_notify_title, "field 'dailyNotifyTitle'", TextView.class);
    target.languageChangeDetail = Utils.findRequiredViewAsType(source, R.id.language_change_detail, "field 'languageChangeDetail'", TextView.class);
    // The TTS switch goes to the same onCheckChange, which tells the two switches apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.mute_tts_switch, "field 'switchTTS' and method 'onCheckChange'");
    target.switchTTS = Utils.castView(view, R.id.mute_tts_switch, "field 'switchTTS'", SwitchCompat.class);
    view2131624203 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChange(p0, p1);
      }
    });
    target.ttsTitleTv = Utils.findRequiredViewAsType(source, R.id.tts_title_tv, "field 'ttsTitleTv'", TextView.class);
    target.ttsCardTitle = Utils.findRequiredViewAsType(source, R.id.tts_card_title, "field 'ttsCardTitle'", TextView.class);
    // Although a LinearLayout, this row uses the same onClick handler as change_language, so that
    // handler must tell the two views apart.
    view = Utils.findRequiredView(source, R.id.tts_select_engine, "field 'selectTTSEngine' and method 'onClick'");
    target.selectTTSEngine = Utils.castView(view, R.id.tts_select_engine, "field 'selectTTSEngine'", LinearLayout.class);
    view2131624205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ad view is bound only as a field and gets no listener.
    target.nativeExpressAdView = Utils.findRequiredViewAsType(source, R.id.native_ad_banner, "field 'nativeExpressAdView'", NativeExpressAdView.class);
    // likeUs, shareIt and moreApps all go to OnClick, which is separate from the onClick used by
    // change_language.
    view = Utils.findRequiredView(source, R.id.layout_like_us, "field 'likeUs' and method 'OnClick'");
    target.likeUs = Utils.castView(view, R.id.layout_like_us, "field 'likeUs'", LinearLayout.class);
    view2131624194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_it, "field 'shareIt' and method 'OnClick'");
    target.shareIt = Utils.castView(view, R.id.layout_share_it, "field 'shareIt'", LinearLayout.class);
    view2131624196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_more_apps, "field 'moreApps' and method 'OnClick'");
    target.moreApps = Utils.castView(view, R.id.layout_more_apps, "field 'moreApps'", LinearLayout.class);
    view2131624198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.likeUsTv = Utils.findRequiredViewAsType(source, R.id.tv_like_us, "field 'likeUsTv'", TextView.class);
    target.shareItTv = Utils.findRequiredViewAsType(source, R.id.tv_share_it, "field 'shareItTv'", TextView.class);
    target.moreAppsTv = Utils.findRequiredViewAsType(source, R.id.tv_more_apps, "field 'moreAppsTv'", TextView.class);
    // By this point all eighteen activity fields are set; a failed lookup above stops the
    // constructor part-way.
    target.supportUsTitle = Utils.findRequiredViewAsType(source, R.id.support_us_title, "field 'supportUsTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared before the activity's views are released.
    SettingActivity target = this.target;
    // A second unbind throws. The target is cleared first so the binding no longer holds the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the activity keeps no view references from this layout after
    // unbind.
    target.switchNotifications = null;
    target.changeLanguageTv = null;
    target.languageNameTv = null;
    target.dailyNotifyDetail = null;
    target.dailyNotifyTitle = null;
    target.languageChangeDetail = null;
    target.switchTTS = null;
    target.ttsTitleTv = null;
    target.ttsCardTitle = null;
    target.selectTTSEngine = null;
    target.nativeExpressAdView = null;
    target.likeUs = null;
    target.shareIt = null;
    target.moreApps = null;
    target.likeUsTv = null;
    target.shareItTv = null;
    target.moreAppsTv = null;
    target.supportUsTitle = null;

    ((CompoundButton) view2131624192).setOnCheckedChangeListener(null);
    view2131624192 = null;
    // Listeners are removed so these views stop calling into the activity once the bindings are
    // cleared.
    view2131624188.setOnClickListener(null);
    view2131624188 = null;
    ((CompoundButton) view2131624203).setOnCheckedChangeListener(null);
    view2131624203 = null;
    view2131624205.setOnClickListener(null);
    view2131624205 = null;
    view2131624194.setOnClickListener(null);
    view2131624194 = null;
    view2131624196.setOnClickListener(null);
    view2131624196 = null;
    view2131624198.setOnClickListener(null);
    view2131624198 = null;
  }
}
