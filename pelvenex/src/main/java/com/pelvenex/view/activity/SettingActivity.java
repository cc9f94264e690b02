/*
 * Builds the settings screen: onCreate binds the views, starts billing, loads ads and restores the
 * reminder and speech switches from AppPreference, then onResume re-reads the labels from
 * resources so their text follows the current locale. Clicks lead to the consent flow, the
 * remove-ads purchase, store and share intents, the language dialog and a speech-engine picker.
 * The reminder switch and the time picker share switchCounter so that programmatic setChecked
 * calls do not reopen the picker. A saved time turns the reminder on and schedules it through
 * CustomNotificationManager. Choosing a language sets the locale and then finishes with a result
 * flagged language_change.
 */
package com.pelvenex.view.activity;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AlertDialog.Builder;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.pelvenex.R;
import com.pelvenex.constant.AppConstant;
import com.pelvenex.in_app.LoseWeightBilling;
import com.pelvenex.manager.AdManager;
import com.pelvenex.manager.CustomNotificationManager;
import com.pelvenex.manager.TTSSpeaker;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.utils.AnalyticsUtils;
import com.pelvenex.utils.AppUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SettingActivity extends AppCompatActivity {

    private static final String TAG = SettingActivity.class.getSimpleName();
    /**
     * Fields marked BindView are filled by ButterKnife.bind in onCreate and stay null until that
     * call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cv_setting_privacy)
    CardView cardViewPrivacy;
    @BindView(R.id.cv_setting_upgrade)
    CardView cardViewUpGrade;

    @BindView(R.id.daily_notify_title)
    TextView dailyNotifyTitle;
    @BindView(R.id.daily_notify_detail)
    TextView dailyNotifyDetail;
    @BindView(R.id.language_change_detail)
    TextView languageChangeDetail;
    @BindView(R.id.language_name)
    TextView languageNameTv;
    @BindView(R.id.change_language)
    TextView changeLanguageTv;
    @BindView(R.id.tts_title_tv)
    TextView ttsTitleTv;
    @BindView(R.id.tts_card_title)
    TextView ttsCardTitle;
    @BindView(R.id.tv_share_it)
    TextView shareItTv;
    @BindView(R.id.layout_share_it)
    LinearLayout shareIt;
    @BindView(R.id.tv_more_apps)
    TextView moreAppsTv;
    @BindView(R.id.layout_more_apps)
    LinearLayout moreApps;
    @BindView(R.id.support_us_title)
    TextView supportUsTitle;
    @BindView(R.id.tts_select_engine)
    LinearLayout selectTTSEngine;
    @BindView(R.id.ntv_ad)
    FrameLayout ntvAd;


    /**
     * Not bound by ButterKnife: initializeLanguageDialog assigns this and the radio fields below
     * each time the language dialog is inflated, so they point at the most recent dialog.
     */
    TextView languageDialogTitle;
    @BindView(R.id.tv_like_us)
    TextView likeUsTv;
    @BindView(R.id.layout_like_us)
    LinearLayout likeUs;

    /*For language*/
    RadioButton radioButtonEN, radioButtonRU, radioButtonFR, radioButtonGE, radioButtonPT, radioButtonAR, radioButtonES;
    RadioGroup radioGroupLanguage;
    AppPreference appPreference;

    @BindView(R.id.mute_notification_switch)
    SwitchCompat switchNotifications;
    @BindView(R.id.mute_tts_switch)
    SwitchCompat switchTTS;
    /**
     * Gate for the reminder switch: a change event arriving while this is 0 is treated as
     * programmatic and opens no picker. Every event then increments it, and onTimeSet resets it to
     * 0 just before its own setChecked(true).
     */
    int switchCounter = 0;

    /**
     * Replaced with a fresh instance in requestGoogleConsentForm, and the update listener reads it
     * from there.
     */
    ConsentInformation consentInformation;
    /**
     * Kept in a field so the form's own listener can call show() once loading has finished.
     */
    ConsentForm form;
    LoseWeightBilling loseWeightBilling;

    /**
     * Fetched again on each engine-picker click; its order matches listInstalledEnginesName, so a
     * dialog index picks the same engine in both lists.
     */
    List<TextToSpeech.EngineInfo> listInstalledEngines;
    List<String> listInstalledEnginesName;
    /**
     * Created lazily on the first engine-picker click, then replaced whenever an engine is chosen.
     */
    TTSSpeaker ttsSpeaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must run before setSupportActionBar, because toolbar is null until binding.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appPreference = AppPreference.getInstance(this);

        // Created before any purchase click, and onActivityResult relies on it to forward billing
        // results.
        loseWeightBilling = new LoseWeightBilling(this);
        loseWeightBilling.onCreate();
        getSupportActionBar().setTitle(getString(R.string.activity_setting));
        AnalyticsUtils.sendAnalytics("Sitting_screen", "Opened_screen");
        AdManager.getInstance().loadNativeAppInstall(ntvAd, 2);
        AdManager.getInstance().showInterstitialAd();

        // When the reminder is on, the counter stays 0 so the programmatic setChecked below
        // does not open the time dialog.
        if (!appPreference.getBoolean("enable_daily_reminder")) {
            switchCounter++;
        }

        // setChecked fires onCheckChange only when the state changes, which is why switchCounter
        // is set above first.
        switchNotifications.setChecked(appPreference.getBoolean("enable_daily_reminder"));
        switchTTS.setChecked(appPreference.getBoolean("unmute_tts"));
        consentInformation = ConsentInformation.getInstance(this);
        // The privacy card shows only when the consent flow has recorded user_country as true (EEA
        // or unknown location) and the device runs KitKat or later.
        if (appPreference.getBoolean("user_country")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                cardViewPrivacy.setVisibility(View.VISIBLE);
            else
                cardViewPrivacy.setVisibility(View.GONE);
        } else {
            cardViewPrivacy.setVisibility(View.GONE);
        }

        // The upgrade card stays visible until the IS_ADS_DISABLED flag is stored as true.
        if (!appPreference.getBoolean(AppConstant.IS_ADS_DISABLED)) {
            cardViewUpGrade.setVisibility(View.VISIBLE);
        } else {
            cardViewUpGrade.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // selected_language holds an English display name such as "French"; a stored value
        // containing an underscore is shown as English.
        String languageStorelocal = appPreference.getValueString("selected_language");
        if (languageStorelocal.contains("_")) {
            languageNameTv.setText("English");
        } else {
            languageNameTv.setText(languageStorelocal);
        }


        // These strings are read again on every resume so that, after a locale change, the labels
        // use the new language's resources.
        getSupportActionBar().setTitle(getString(R.string.activity_setting));
        dailyNotifyDetail.setText(getString(R.string.toggle_notification));
        dailyNotifyTitle.setText(getString(R.string.toggle_notification_title));
        languageChangeDetail.setText(getString(R.string.language_change_text));
        changeLanguageTv.setText(getString(R.string.change_text));
        ttsTitleTv.setText(getString(R.string.tts_text_title));
        ttsCardTitle.setText(getString(R.string.tts_option_title));
        likeUsTv.setText(getString(R.string.rate_us));
        shareItTv.setText(getString(R.string.menu_action_share_it));
        moreAppsTv.setText(getString(R.string.menu_action_more_apps));
        supportUsTitle.setText(getString(R.string.support_us_text));

    }

    @OnClick({R.id.change_privacy, R.id.layout_like_us, R.id.layout_more_apps, R.id.layout_share_it, R.id.change_upgrade})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.change_privacy:
                // The update listener below opens the form only for an UNKNOWN status; the stored
                // status is set to UNKNOWN before that request is sent.
                consentInformation.setConsentStatus(ConsentStatus.UNKNOWN);
                requestGoogleConsentForm();
                break;
            case R.id.change_upgrade:
                // Uses the same product id, request code and payload as the ad-free choice in the
                // consent form; the purchase result returns through onActivityResult.
                loseWeightBilling.purchaseRemoveAds("android.fatburn15day.purchased", 10111, AppConstant.REMOVE_AD_PAYLOAD);
                break;
            case R.id.layout_like_us:
                startActivity(AppUtils.getLikeUsIntent());
                break;
            case R.id.layout_more_apps:
                startActivity(AppUtils.getMoreAppIntent());
                break;
            case R.id.layout_share_it:
                startActivity(AppUtils.getShareIntent());
                break;

        }

    }

    private void requestGoogleConsentForm() {

        consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {getString(R.string.publisher_id)};
        // Asynchronous: the outcome arrives in one of the two listener callbacks, not on return.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Log.d(TAG, consentStatus.name());
                // Inside the EEA or an unknown region, only an UNKNOWN status marks user_country
                // and opens the form; outside it, user_country becomes false, which hides the
                // privacy card on the next onCreate.
                if (consentInformation.isRequestLocationInEeaOrUnknown()) {
                    if (consentStatus == ConsentStatus.UNKNOWN) {
                        appPreference.setBoolean("user_country", true);
                        showGoogleConsentForm();
                    }
                } else {
                    appPreference.setBoolean("user_country", false);
                }
                // Recorded after any successful update, in or out of the region, but not when the
                // update fails.
                appPreference.setBoolean(getString(R.string.is_consent_first_time_requested), true);
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                Log.d(TAG, "onFailedToUpdateConsentInfo: " + errorDescription);
            }
        });
    }

    private void showGoogleConsentForm() {
        URL privacyUrl = null;
        try {
            // If the URL cannot be parsed, the error is logged and privacyUrl stays null when it
            // is passed to the builder.
            privacyUrl = new URL(getString(R.string.privacy_policy_url));
        } catch (MalformedURLException e) {
            Log.e(TAG, "onConsentInfoUpdated: " + e.getLocalizedMessage());
        }
        // Offers personalized, non-personalized and ad-free choices; the listener reacts to each
        // stage of the form's lifecycle.
        form = new ConsentForm.Builder(this, privacyUrl)
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Consent form loaded successfully.
                        Log.d(TAG, "onConsentFormLoaded");
                        // The form is shown only once loading completes; loading is started by
                        // form.load() at the end of this method.
                        form.show();

                    }

                    @Override
                    public void onConsentFormOpened() {

                        Log.d(TAG, "onConsentFormOpened");
                    }

                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        Log.d(TAG, "onConsentFormClosed");
                        // The npa preference stores the choice: PERSONALIZED writes false,
                        // NON_PERSONALIZED writes true; any other status starts the remove-ads
                        // purchase only if the user chose ad-free.
                        if (consentStatus == ConsentStatus.PERSONALIZED) {
                            appPreference.setBoolean(getString(R.string.npa), false);
                        } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                            appPreference.setBoolean(getString(R.string.npa), true);
                        } else {
                            if (userPrefersAdFree)
                                loseWeightBilling.purchaseRemoveAds("android.fatburn15day.purchased", 10111, AppConstant.REMOVE_AD_PAYLOAD);
                        }
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // Consent form error.
                        Log.d(TAG, "onConsentFormError: " + errorDescription);

                    }
                })
                .build();
        // Starts loading asynchronously; success leads to onConsentFormLoaded, which shows the
        // form.
        form.load();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to billing without filtering by request code, so purchase flows
        // started here can complete.
        loseWeightBilling.onActivityResult(requestCode, resultCode, data);
    }

    @OnCheckedChanged({R.id.mute_notification_switch, R.id.mute_tts_switch})
    public void onCheckChange(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.mute_notification_switch:
                // Worked case, turning the switch on with the counter at 1: the picker opens and
                // the counter goes to 2. The resync below restores the stored false, so the switch
                // shows off while the picker is open; CompoundButton does not re-notify from
                // inside its own listener. Turning it off stores false and cancels the scheduled
                // notification.
                if (switchCounter > 0) {
                    if (isChecked) {
                        createDialogforTime();
                    } else {

                        appPreference.setBoolean("enable_daily_reminder", isChecked);
                        cancelNotification();
                    }
                }
                switchCounter++;
                // Keeps the switch matching the stored preference, so it only shows on after a
                // time has actually been saved.
                switchNotifications.setChecked(appPreference.getBoolean("enable_daily_reminder"));
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                break;
            case R.id.mute_tts_switch:
                // The speech switch has no gate: every change, programmatic or not, is written
                // straight to unmute_tts.
                appPreference.setBoolean("unmute_tts", isChecked);
                break;
        }

    }


    @OnClick({R.id.change_language, R.id.tts_select_engine})
    public void onClickLanguage(View view) {
        switch (view.getId()) {
            case R.id.change_language:
                ShowAlertDialogWithListview();
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                break;
            case R.id.tts_select_engine:
                // A speaker is needed only to reach its TextToSpeech and list the installed
                // engines.
                if (ttsSpeaker == null) ttsSpeaker = new TTSSpeaker(getApplication());
                listInstalledEngines = ttsSpeaker.getTextToSpeech().getEngines();
                listInstalledEnginesName = new ArrayList<>();
                for (int i = 0; i < listInstalledEngines.size(); i++) {
                    listInstalledEnginesName.add(listInstalledEngines.get(i).label);
                }
                // Labels become dialog items in the same order as listInstalledEngines, so which
                // indexes both lists.
                CharSequence[] listEngine =
                        listInstalledEnginesName.toArray(new CharSequence[listInstalledEnginesName.size()]);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.select_tts));
                builder.setSingleChoiceItems(listEngine, 1, (dialog, which) -> {
                    Toast.makeText(this, "TTS= " + listInstalledEngines.get(which).name, Toast.LENGTH_SHORT).show();
                    // The old speaker is shut down before a new one is built on the chosen
                    // engine's package name. Its language comes from the saved selection, mapped
                    // to a locale code by AppUtils.
                    ttsSpeaker.shutdown();
                    ttsSpeaker = new TTSSpeaker(getApplication(),
                            listInstalledEngines.get(which).name);
                    ttsSpeaker.setLanguage(new Locale(AppUtils.getSelectedLanguageLocale(appPreference.getValueString("selected_language"))));
                    dialog.dismiss();
                });

                builder.create().show();
        }
    }

    public void ShowAlertDialogWithListview() {


        LayoutInflater inflater = getLayoutInflater();
        // A fresh view is inflated on every open, and initializeLanguageDialog rebinds the radio
        // fields to it.
        View customView = inflater.inflate(R.layout.dialog_select_language, null);
        initializeLanguageDialog(customView);
        Builder alertDialogBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            alertDialogBuilder = new Builder(this, R.style.AlertDialogCustom);
        else
            alertDialogBuilder = new Builder(this, R.style.AlertDialogCustom);
        alertDialogBuilder.setView(customView)
                .setPositiveButton(getString(R.string.text_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Locale locale = null;
                        // Maps the checked radio to a locale code and stores the display name.
                        // These names must match the strings tested in setDefaultLanguageRadio, or
                        // the saved choice will not be pre-selected next time.
                        switch (radioGroupLanguage.getCheckedRadioButtonId()) {

                            case R.id.radio_en:
                                locale = new Locale("en");
                                appPreference.setValueString("selected_language", "English");
                                break;
                            case R.id.radio_fr:
                                locale = new Locale("fr");
                                appPreference.setValueString("selected_language", "French");
                                break;
                            case R.id.radio_de:
                                appPreference.setValueString("selected_language", "German");
                                locale = new Locale("de");
                                break;
                            case R.id.radio_ru:
                                locale = new Locale("ru");
                                appPreference.setValueString("selected_language", "Russian");
                                break;
                            case R.id.radio_pt:
                                locale = new Locale("pt");
                                appPreference.setValueString("selected_language", "Portuguese");
                                break;
                            case R.id.radio_ar:
                                locale = new Locale("ar");
                                appPreference.setValueString("selected_language", "Arabic");
                                break;
                            case R.id.radio_es:
                                locale = new Locale("es");
                                appPreference.setValueString("selected_language", "Spanish");
                                break;
                        }

                        dialog.dismiss();
                        // No language picked: nothing to apply
                        if (locale == null) {
                            return;
                        }
                        // Sets the JVM default locale and the activity's resource configuration.
                        // AppConstant.LANGUAGE_CHANGED is a static flag that stays set for other
                        // code to read.
                        Locale.setDefault(locale);
                        AppConstant.LANGUAGE_CHANGED = true;
                        Configuration config = new Configuration();
                        config.locale = locale;
                        getResources().updateConfiguration(config,
                                getResources().getDisplayMetrics());
                        onConfigurationChanged(config);
                        // The toast reads the name that was just saved, for example "Spanish"
                        // followed by the localized selected_toast text.
                        Toast.makeText(SettingActivity.this, appPreference.getValueString("selected_language") + " " + getString(R.string.selected_toast), Toast.LENGTH_SHORT).show();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Returns RESULT_OK with language_change set to true, then
                                // finishes so the calling screen receives the result.
                                Intent data = new Intent();
                                data.putExtra("language_change", true);
                                setResult(Activity.RESULT_OK, data);
                                finish();
                            }
                        });

                    }
                })
                .setNegativeButton(getString(R.string.text_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        // Create dialog and show
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * On Lollipop and later, sets the locale on the configuration of AppConstant.mContext and
     * updates that context's resources. Earlier versions set the default locale and update this
     * activity's resources, then call onConfigurationChanged.
     */
    private void setLanguageLocale(Locale locale) {
        Configuration config = AppConstant.mContext.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            config.setLocale(locale);
            AppConstant.mContext.createConfigurationContext(config);
            AppConstant.mContext.getResources().updateConfiguration(config,
                    AppConstant.mContext.getResources().getDisplayMetrics());
        } else {
            Locale.setDefault(locale);
            config.locale = locale;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());

            onConfigurationChanged(config);
        }
    }

    /**
     * Finds the dialog's views, gives the radios fixed English labels whatever the current locale,
     * and finally checks the radio for the saved language.
     */
    private void initializeLanguageDialog(View customView) {
        languageDialogTitle = customView.findViewById(R.id.language_dialog_title);
        radioGroupLanguage = customView.findViewById(R.id.radio_language);
        radioButtonEN = customView.findViewById(R.id.radio_en);
        radioButtonRU = customView.findViewById(R.id.radio_ru);
        radioButtonFR = customView.findViewById(R.id.radio_fr);
        radioButtonGE = customView.findViewById(R.id.radio_de);
        radioButtonPT = customView.findViewById(R.id.radio_pt);
        radioButtonAR = customView.findViewById(R.id.radio_ar);
        radioButtonES = customView.findViewById(R.id.radio_es);
        languageDialogTitle.setText(getString(R.string.select_language));
        radioButtonEN.setText("English");
        radioButtonRU.setText("Russian");
        radioButtonFR.setText("French");
        radioButtonGE.setText("German");
        radioButtonPT.setText("Portuguese");
        radioButtonAR.setText("Arabic");
        radioButtonES.setText("Spanish");
        setDefaultLanguageRadio();
    }


    /**
     * A saved value that matches none of these, for example one containing an underscore, leaves
     * every radio unchecked; the positive button then finds no locale and returns early.
     */
    private void setDefaultLanguageRadio() {
        if (appPreference.getValueString("selected_language").equals("French")) {
            radioButtonFR.setChecked(true);
        } else if (appPreference.getValueString("selected_language").equals("Portuguese")) {
            radioButtonPT.setChecked(true);
        } else if (appPreference.getValueString("selected_language").equals("German")) {
            radioButtonGE.setChecked(true);
        } else if (appPreference.getValueString("selected_language").equals("Russian")) {
            radioButtonRU.setChecked(true);
        } else if (appPreference.getValueString("selected_language").equals("English")) {
            radioButtonEN.setChecked(true);
        } else if (appPreference.getValueString("selected_language").equals("Arabic")) {
            radioButtonAR.setChecked(true);
        } else if (appPreference.getValueString("selected_language").equals("Spanish")) {
            radioButtonES.setChecked(true);
        }
    }


    /**
     * The picker starts at the current time and uses a 12-hour display, since is24HourView is
     * false.
     */
    private void createDialogforTime() {
        // Process to get Current Time
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);
        TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay,
                                  int minute) {
                // The order matters: the preference is stored first, then the counter is reset to
                // 0, so the change event from setChecked(true) is ignored and leaves the counter
                // at 1 for the next user toggle.
                appPreference.setBoolean("enable_daily_reminder", true);
                switchCounter = 0;
                switchNotifications.setChecked(appPreference.getBoolean("enable_daily_reminder"));
                // Schedules the daily notification for the chosen hour and minute through the
                // manager obtained with AppConstant.mContext.
                CustomNotificationManager.getInstance(AppConstant.mContext).setNotification(hourOfDay, minute);


            }

        };
        TimePickerDialog mTimePicker;
        // Chooses a Material light dialog theme on Lollipop and later, and the device-default
        // light dialog theme before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mTimePicker = new TimePickerDialog(this, android.R.style.Theme_Material_Light_Dialog_NoActionBar, timeSetListener, mHour, mMinute, false);
        } else {
            mTimePicker = new TimePickerDialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog, timeSetListener, mHour, mMinute, false);
        }

        // Cancelling saves nothing; the switch is synced again with the stored value, which is
        // still the value it had before.
        mTimePicker.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                switchNotifications.setChecked(appPreference.getBoolean("enable_daily_reminder"));
            }
        });
        mTimePicker.show();


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow goes through onBackPressed, so it uses the same slide-out
        // transition as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super.onBackPressed() so it sets the exit animation of the finishing
        // activity.
        SettingActivity.this.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }

    /**
     * Clears the scheduled daily notification; called when the user switches the reminder off.
     */
    private void cancelNotification() {
        CustomNotificationManager.getInstance(this).cancelNotification();
    }
}
