/*
 * Settings screen that mirrors stored preferences into its controls and writes user changes back
 * through AppPreference under the keys enable_daily_reminder, unmute_tts and selected_language.
 * Turning the reminder switch on opens a time picker, and the picked time schedules a daily
 * repeating alarm to AlarmReceiver held in StartActivity's static fields; turning it off cancels
 * that alarm. The switchCounter field lets switch callbacks caused by code, not by the user, pass
 * without action. A language dialog maps the chosen radio button to a locale, applies it to the
 * resources and reruns onResume so every label is reloaded in the new language. A second dialog
 * lists installed text-to-speech engines and replaces the TTSSpeaker with one built on the picked
 * engine, while a native ad is requested on create and made visible when it loads.
 */
package com.calvotra.view.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.calvotra.R;
import com.calvotra.manager.TTSSpeaker;
import com.calvotra.preference.AppPreference;
import com.calvotra.service.AlarmReceiver;
import com.calvotra.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SettingActivity extends AppCompatActivity {
    @BindView(R.id.mute_notification_switch)
    SwitchCompat switchNotifications;
    @BindView(R.id.change_language)
    TextView changeLanguageTv;
    @BindView(R.id.language_name)
    TextView languageNameTv;
    /**
     * Singleton preference store read and written by every handler here; it is fetched in
     * onCreate, so all handlers rely on onCreate having run first.
     */
    AppPreference appPreference;
    /**
     * Null until the engine row is first tapped; each engine pick shuts the current speaker down
     * and replaces it.
     */
    TTSSpeaker ttsSpeaker;
    @BindView(R.id.daily_notify_detail)
    TextView dailyNotifyDetail;
    @BindView(R.id.daily_notify_title)
    TextView dailyNotifyTitle;
    @BindView(R.id.language_change_detail)
    TextView languageChangeDetail;
    @BindView(R.id.mute_tts_switch)
    SwitchCompat switchTTS;
    @BindView(R.id.tts_title_tv)
    TextView ttsTitleTv;
    @BindView(R.id.tts_card_title)
    TextView ttsCardTitle;
    @BindView(R.id.tts_select_engine)
    LinearLayout selectTTSEngine;
    @BindView(R.id.native_ad_banner)
    NativeExpressAdView nativeExpressAdView;
    /**
     * Not bound by ButterKnife: these point into the language dialog's inflated view and are
     * reassigned by initializeLanguageDialog each time the dialog opens, so they always refer to
     * the latest dialog.
     */
    TextView languageDialogTitle;
    RadioGroup radioGroupLanguage;
    RadioButton radioButtonEN;
    RadioButton radioButtonRU;
    RadioButton radioButtonFR;
    RadioButton radioButtonGE;
    RadioButton radioButtonPT;
    RadioButton radioButtonAR;
    RadioButton radioButtonES;
    @BindView(R.id.layout_like_us)
    LinearLayout likeUs;
    @BindView(R.id.layout_share_it)
    LinearLayout shareIt;
    @BindView(R.id.layout_more_apps)
    LinearLayout moreApps;
    @BindView(R.id.tv_like_us)
    TextView likeUsTv;
    @BindView(R.id.tv_share_it)
    TextView shareItTv;
    @BindView(R.id.tv_more_apps)
    TextView moreAppsTv;
    @BindView(R.id.support_us_title)
    TextView supportUsTitle;
    /**
     * Parallel lists rebuilt on each tap of the engine row: index i of the names list holds the
     * label of engine i, so the dialog's item index also selects the engine.
     */
    List<TextToSpeech.EngineInfo> listInstalledEngines;
    List<String> listInstalledEnginesName;
    //used for the checkBox state

    int switchCounter=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must come before the setChecked calls below, because it fills the view fields
        // they use and attaches the OnCheckedChanged handler.
        ButterKnife.bind(this);
        appPreference=AppPreference.getInstance(this);
        getSupportActionBar().setTitle(getString(R.string.activity_setting));


        // switchCounter decides whether onCheckChange acts on the reminder switch, and 0 means the
        // next call is skipped. With the reminder on, setting the switch to true below may fire
        // onCheckChange, which then only raises the counter to 1; with it off, the counter starts
        // at 1 so the user's first toggle takes effect.
        if(appPreference.getBoolean("enable_daily_reminder")){
            switchCounter =0;
        }
        else{
            switchCounter++;
        }

        this.switchNotifications.setChecked(appPreference.getBoolean("enable_daily_reminder"));
        this.switchTTS.setChecked(appPreference.getBoolean("unmute_tts"));
        adsInitialization();

    }

    /**
     * The listener makes the ad view visible once an ad loads; a failed load leaves the view's
     * visibility as the layout sets it.
     */
    private void adsInitialization() {
        nativeExpressAdView.loadAd(new AdRequest.Builder().build());
        nativeExpressAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                nativeExpressAdView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every visible string from the current resources, which is why it is also called
        // directly after a language change. A stored value containing an underscore, for example
        // en_US, is shown as English; any other value is shown as stored.
        languageNameTv.setText(appPreference.getValueString("selected_language").contains("_")?"English":appPreference.getValueString("selected_language"));
        getSupportActionBar().setTitle(getString(R.string.activity_setting));
        dailyNotifyDetail.setText(getString(R.string.toggle_notification));
        dailyNotifyTitle.setText(getString(R.string.toggle_notification_title));
        languageChangeDetail.setText(getString(R.string.language_change_text));
        changeLanguageTv.setText(getString(R.string.change_text));
        ttsTitleTv.setText(getString(R.string.tts_text_title));
        ttsCardTitle.setText(getString(R.string.tts_option_title));
        likeUsTv.setText(getString(R.string.menu_action_like_us));
        shareItTv.setText(getString(R.string.menu_action_share_it));
        moreAppsTv.setText(getString(R.string.menu_action_more_apps));
        supportUsTitle.setText(getString(R.string.support_us_text));
    }
    @OnClick({R.id.layout_share_it, R.id.layout_more_apps,R.id.layout_like_us})
    public void OnClick(View v){
        // Each support row starts the intent Utils builds for it; other ids fall through with no
        // action.
        switch(v.getId()){
            case R.id.layout_like_us:
                startActivity(Utils.getLikeUsIntent());
                break;
            case R.id.layout_share_it:
                startActivity(Utils.getShareIntent());
                break;
            case R.id.layout_more_apps:
                startActivity(Utils.getMoreAppIntent());
                break;
        }
    }
    @OnCheckedChanged({R.id.mute_notification_switch,R.id.mute_tts_switch})
    public void onCheckChange(CompoundButton view, boolean isChecked){
        switch(view.getId()){
            case R.id.mute_notification_switch:
                // Skipped when the counter is 0, which is the case for the change made while
                // restoring the switch in onCreate and for the one made in onTimeSet. Checking
                // stores nothing yet: it only opens the time picker, and the preference becomes
                // true in onTimeSet.
                if(switchCounter>0) {
                    if (isChecked) {
                        createDialogforTime();
                    } else {
                        appPreference.setBoolean("enable_daily_reminder", isChecked);
                        SettingActivity.this.cancelNotification();
                    }
                }
                switchCounter++;

                // Forces the switch back to the stored value, so a fresh check snaps back to off
                // until a time is picked. That change from on to off fires this method again with
                // isChecked false, which stores false and cancels the alarm once more while the
                // picker is still open.
                this.switchNotifications.setChecked(appPreference.getBoolean("enable_daily_reminder"));
                overridePendingTransition(R.anim.anim_slide_in_left,R.anim.anim_slide_out_left);
                break;

            case R.id.mute_tts_switch:
                // Only the preference is written; nothing here changes a speaker that already
                // exists.
                appPreference.setBoolean("unmute_tts",isChecked);
                break;


        }
    }

    @OnClick({R.id.change_language,R.id.tts_select_engine})
    public void onClick(View view){
        switch(view.getId()){
            case R.id.change_language:
                ShowAlertDialogWithListview();
                overridePendingTransition(R.anim.anim_slide_in_left,R.anim.anim_slide_out_left);
                break;
            case R.id.tts_select_engine:
                // A speaker is created on first use so its TextToSpeech object can report the
                // installed engines.
                if(ttsSpeaker==null) ttsSpeaker=new TTSSpeaker(getApplication());
                listInstalledEngines=ttsSpeaker.getTextToSpeech().getEngines();
                listInstalledEnginesName=new ArrayList<>();
                for(int i=0;i<listInstalledEngines.size();i++){
                    listInstalledEnginesName.add(listInstalledEngines.get(i).label);
                }
                CharSequence[] itemsList = listInstalledEnginesName.toArray(new CharSequence[listInstalledEnginesName.size()]);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.select_tts));
                // Item 1, the second engine, is shown preselected whichever engine is in use.
                // Picking an item shuts down the current speaker, builds a new one on that
                // engine's package name and sets its language from the stored selected_language
                // through Utils.
                builder.setSingleChoiceItems(itemsList, 1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        Toast.makeText(SettingActivity.this, "TTS= " + listInstalledEngines.get(item).name, Toast.LENGTH_SHORT).show();
                        ttsSpeaker.shutdown();
                        ttsSpeaker=new TTSSpeaker(getApplication(),listInstalledEngines.get(item).name);
                        ttsSpeaker.setLanguage(new Locale(Utils.getSelectedLanguageLocale(appPreference.getValueString("selected_language"))));
                        dialog.dismiss();

                    }
                });
                AlertDialog engineDialog = builder.create();
                engineDialog.show();
                break;

        }



    }
    /**
     * Opens the language dialog with the stored language preselected; Yes applies the checked
     * language, No only dismisses.
     */
    public void ShowAlertDialogWithListview() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_select_language, null);
        initializeLanguageDialog(dialogView);

        final AlertDialog.Builder dialogBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialogBuilder = new AlertDialog.Builder(this,
                    R.style.AlertDialogCustom);
        } else {
            dialogBuilder = new AlertDialog.Builder(this,
                    R.style.AlertDialogCustom);
        }

        dialogBuilder.setView(dialogView)
                .setPositiveButton(getString(R.string.text_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Locale locale=null;
                        // Each radio id maps to a locale code and a display name, and the name,
                        // not the code, is what gets stored, later matched by
                        // setDefaultLanguageRadio and shown in onResume. For example, the German
                        // radio stores German and applies code de.
                        switch (radioGroupLanguage.getCheckedRadioButtonId()) {
                            case R.id.radio_en:
                                locale = new Locale("en");
                                appPreference.setValueString("selected_language","English");
                                break;
                            case R.id.radio_fr:
                                locale = new Locale("fr");
                                appPreference.setValueString("selected_language","French");
                                break;
                            case R.id.radio_pt:
                                locale = new Locale("pt");
                                appPreference.setValueString("selected_language","Portuguese");
                                break;
                            case R.id.radio_ru:
                                locale = new Locale("ru");
                                appPreference.setValueString("selected_language","Russian");
                                break;
                            case R.id.radio_de:
                                appPreference.setValueString("selected_language","German");
                                locale=new Locale("de");
                                break;
                            case R.id.radio_ar:
                                locale = new Locale("ar");
                                appPreference.setValueString("selected_language","Arabic");
                                break;
                            case R.id.radio_es:
                                locale = new Locale("es");
                                appPreference.setValueString("selected_language","Spanish");
                                break;


                        }
                        dialogInterface.dismiss();
                        // no language chosen, nothing to apply
                        if (locale == null) {
                            return;
                        }

                        // Applies the locale as the process default and to this activity's
                        // resources, so getString in onResume returns strings in the new language.
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                        SettingActivity.this.onConfigurationChanged(config);
                        Toast.makeText(SettingActivity.this,appPreference.getValueString("selected_language")+" "+ getString(R.string.selected_toast), Toast.LENGTH_SHORT).show();
                        // The button callback already runs on the main thread, so runOnUiThread
                        // runs onResume at once, refreshing labels and title without recreating
                        // the activity.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                              onResume();

                            }
                        });


                    }
                }).setNegativeButton(getString(R.string.text_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        AlertDialog alertDialogObject = dialogBuilder.create();
        alertDialogObject.show();
    }

    /**
     * Must run before setDefaultLanguageRadio, which uses the radio fields found here. Radio
     * labels are fixed English names that match the stored values whatever the current locale.
     */
    private void initializeLanguageDialog(View v) {


        languageDialogTitle=v.findViewById(R.id.language_dialog_title);
        radioGroupLanguage=v.findViewById(R.id.radio_language);
        radioButtonEN=v.findViewById(R.id.radio_en);
        radioButtonRU=v.findViewById(R.id.radio_ru);
        radioButtonFR=v.findViewById(R.id.radio_fr);
        radioButtonGE=v.findViewById(R.id.radio_de);
        radioButtonPT=v.findViewById(R.id.radio_pt);
        radioButtonAR=v.findViewById(R.id.radio_ar);
        radioButtonES=v.findViewById(R.id.radio_es);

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
     * Checks the radio whose name equals the stored language; any other stored value, such as one
     * containing an underscore, leaves all radios unchecked, and pressing Yes then applies
     * nothing.
     */
    private void setDefaultLanguageRadio(){
        if(appPreference.getValueString("selected_language").equals("French")){
            radioButtonFR.setChecked(true);
        }
        else if(appPreference.getValueString("selected_language").equals("Portuguese")){
            radioButtonPT.setChecked(true);
        }
        else if(appPreference.getValueString("selected_language").equals("German")){
            radioButtonGE.setChecked(true);
        }
        else if(appPreference.getValueString("selected_language").equals("Russian")){
            radioButtonRU.setChecked(true);
        }
        else if(appPreference.getValueString("selected_language").equals("English")){
            radioButtonEN.setChecked(true);
        }
        else if(appPreference.getValueString("selected_language").equals("Arabic")){
            radioButtonAR.setChecked(true);
        }
        else if(appPreference.getValueString("selected_language").equals("Spanish")){
            radioButtonES.setChecked(true);
        }

    }

    private void createDialogforTime(){
        int hour,minute;
        // The picker opens at the current time, in 12-hour mode because its last argument is
        // false.
        Calendar c=Calendar.getInstance();
        hour=c.get(Calendar.HOUR_OF_DAY);
        minute=c.get(Calendar.MINUTE);
        TimePickerDialog.OnTimeSetListener tPicker=new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                // Only a picked time turns the reminder on: the preference is stored first, then
                // the counter is reset to 0 so that the setChecked below, which fires
                // onCheckChange, is skipped instead of opening the picker again.
                appPreference.setBoolean("enable_daily_reminder",true);

                switchCounter=0;
                switchNotifications.setChecked(appPreference.getBoolean("enable_daily_reminder"));
                setNotificationIntent(hourOfDay,minute);
            }
        };
        TimePickerDialog timePickerDialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
             timePickerDialog = new TimePickerDialog(SettingActivity.this,android.R.style.Theme_Material_Light_Dialog_NoActionBar,tPicker,hour,minute,false);

        }
        else{
             timePickerDialog = new TimePickerDialog(SettingActivity.this,android.R.style.Theme_DeviceDefault_Light_Dialog,tPicker,hour,minute,false);
        }
        // Cancelling re-syncs the switch to the stored value, which has not changed because only
        // onTimeSet writes true.
        timePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                switchNotifications.setChecked(appPreference.getBoolean("enable_daily_reminder"));
            }
        });
        timePickerDialog.show();
    }
    /**
     * Schedules a daily RTC_WAKEUP broadcast to AlarmReceiver at the chosen time, with seconds set
     * to 0, then every INTERVAL_DAY (86,400,000 ms). A time already past today starts tomorrow: for
     * example, 07:30 picked at 09:00 gives a first trigger at 07:30 the next day.
     */
    private void setNotificationIntent(int timeHour,int timeMinute){
        // The alarm manager and PendingIntent are kept in StartActivity's static fields, shared
        // with that class.
        StartActivity.alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
        Intent myIntent=new Intent(SettingActivity.this,AlarmReceiver.class);
        // Request code 0 and flags 0 must match what cancelNotification builds, or cancelling
        // would not find this alarm.
        StartActivity.pendingIntent=PendingIntent.getBroadcast(SettingActivity.this,0,myIntent,0);
        Calendar calendar=Calendar.getInstance();
        int FirstHour=timeHour;
        int FirstMinute=timeMinute;
        calendar.set(Calendar.HOUR_OF_DAY,FirstHour);
        calendar.set(Calendar.MINUTE,FirstMinute);
        calendar.set(Calendar.SECOND,0);
        if(calendar.getTimeInMillis()<=System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_MONTH,1);
        long intendedTime=calendar.getTimeInMillis();
        // setRepeating first cancels any alarm set with an equal PendingIntent, so picking a new
        // time moves the reminder instead of adding a second one.
        StartActivity.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,intendedTime,AlarmManager.INTERVAL_DAY,StartActivity.pendingIntent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar's Up button acts as Back, so it gets the same slide-out animation.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The override comes after super.onBackPressed(), which finishes the activity, so the
        // slide animation applies to leaving this screen.
        overridePendingTransition(R.anim.anim_slide_in_right,R.anim.anim_slide_out_right);
    }

    /**
     * Rebuilds the reminder's PendingIntent (request 0, AlarmReceiver), equal to the one scheduled,
     * so the alarm is cancelled also after the process was restarted.
     */
    private void cancelNotification(){
        ((AlarmManager)getSystemService(ALARM_SERVICE)).cancel(PendingIntent.getBroadcast(SettingActivity.this,0,new Intent(SettingActivity.this,AlarmReceiver.class),0));
    }

}
