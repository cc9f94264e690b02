/*
 * Hosts the main screen. It shows a toolbar, a tabbed ViewPager fed by MainPagerAdapter, and a
 * menu that opens the settings screen. Back must be pressed twice within two seconds to leave. If
 * the "enable_daily_reminder" preference is off, the first press also schedules a daily alarm for
 * the same time tomorrow. A time picker and a language dialog write to AppPreference. The picker
 * stores the reminder flag and reschedules the alarm through setNotificationIntent. The language
 * dialog stores "selected_language" and switches the resource locale. Both rely on appPreference,
 * which is set in onCreate.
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
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvotra.R;
import com.calvotra.preference.AppPreference;
import com.calvotra.service.AlarmReceiver;
import com.calvotra.view.adapter.MainPagerAdapter;

import java.util.Calendar;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.container)
    ViewPager mViewPager;
    /**
     * The adapter that handles the tab fragment views.
     */
    MainPagerAdapter mSectionsPagerAdapter;

    /**
     * These views are looked up again from each newly inflated language dialog, so they always
     * refer to the most recently built dialog.
     */
    RadioButton radioButtonEN, radioButtonRU, radioButtonFR,
            radioButtonGE, radioButtonPT;
    RadioGroup radioGroupLanguage;
    /**
     * True for two seconds after a first back press; a second press inside that window lets the
     * activity close.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private AlarmManager alarmManager;
    /**
     * Overwritten by every call to setNotificationIntent; it is the same broadcast that the alarm
     * fires.
     */
    private PendingIntent pendingIntent;
    AppPreference appPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This must follow setContentView, because the annotated views are found in the inflated
        // layout; before it, those fields are null.
        ButterKnife.bind(this);
        appPreference = AppPreference.getInstance(this);
        setSupportActionBar(toolbar);
        mSectionsPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        // Set up the ViewPager with the sections adapter.
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set first.
        tabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_setting:
                Intent intent = new Intent(this, SettingActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                break;
            default:
                break;
        }

        // The settings item is also passed on to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }


    private void createDialogforTime() {
        // The picker opens at the current hour and minute.
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // Picking a time turns the reminder on and replaces the daily alarm with one at that time;
        // cancelling leaves both the flag and the alarm unchanged.
        TimePickerDialog.OnTimeSetListener tPicker = new TimePickerDialog.OnTimeSetListener() {
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                appPreference.setBoolean("enable_daily_reminder", true);
                setNotificationIntent(hourOfDay, minute);
            }
        };
        TimePickerDialog timePickerDialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The last argument false opens the picker in 12-hour mode instead of 24-hour mode.
            timePickerDialog = new TimePickerDialog(this, android.R.style.Theme_Material_Light_Dialog_NoActionBar, tPicker, hour, minute, false);
        } else {
            timePickerDialog = new TimePickerDialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog, tPicker, hour, minute, false);
        }
        timePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        timePickerDialog.show();
    }

    @Override
    public void onBackPressed() {
        // A second press inside the two-second window finishes the activity normally.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
        } else {
            // This does not set the flag, so every first press while the reminder is off re-arms
            // the alarm. Hour + 24 relies on Calendar's lenient rollover: at 21:30 the hour passed
            // is 45, which becomes 21:30 tomorrow.
            if (!appPreference.getBoolean("enable_daily_reminder")) {
                Calendar calendar = Calendar.getInstance();
                setNotificationIntent(calendar.get(Calendar.HOUR_OF_DAY) + 24, calendar.get(Calendar.MINUTE));
            }
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, getResources().getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show();
            // The Handler posts to the thread that created it, here the UI thread. After 2000 ms
            // it closes the exit window.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }

    /**
     * Every call builds an equal PendingIntent, with request code 0 and the same receiver.
     * AlarmManager therefore replaces the earlier repeating alarm instead of adding another. A
     * start time that has already passed today starts tomorrow and then repeats every day.
     */
    private void setNotificationIntent(int timeHour, int timeMinute) {
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent myIntent = new Intent(MainActivity.this, AlarmReceiver.class);

        pendingIntent = PendingIntent.getBroadcast(MainActivity.this, 0, myIntent, 0);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, timeHour);
        calendar.set(Calendar.MINUTE, timeMinute);
        // Only hour, minute and second are overwritten. The date stays today unless the hour rolls
        // over or the time has passed.
        calendar.set(Calendar.SECOND, 0);
        // Example: at 10:00, a request for 09:15 gives today at 09:15, which has passed, so the
        // first alarm moves to tomorrow at 09:15. A request for 10:30 stays today.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_MONTH, 1);

        // RTC_WAKEUP measures wall-clock time and wakes the device; INTERVAL_DAY repeats the alarm
        // every 24 hours after the first trigger.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }


    /**
     * Each call inflates a new language layout, checks the saved language, and applies the chosen
     * one only when the positive button is pressed.
     */
    public void ShowAlertDialogWithListview() {

        android.view.View dialogView = getLayoutInflater().inflate(R.layout.dialog_select_language, null);
        // This must run before the dialog is shown, so that the radio fields used by the positive
        // button belong to this dialog.
        initializeLanguageDialog(dialogView);
        AlertDialog.Builder dialogBuilder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        } else {
            dialogBuilder = new AlertDialog.Builder(this, android.R.style.Theme_Holo_Dialog_MinWidth);
        }
        dialogBuilder.setTitle(getResources().getString(R.string.select_language))
                .setView(dialogView)
                .setPositiveButton(getString(R.string.text_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Locale locale = null;
                        // The checked button is read when the button is clicked. The English label
                        // is stored in preferences before the locale changes, so the label is
                        // saved even if applying the locale fails.
                        switch (radioGroupLanguage.getCheckedRadioButtonId()) {

                            case R.id.radio_en:
                                locale = new Locale("en");
                                appPreference.setValueString("selected_language", "English");
                                break;
                            case R.id.radio_ru:
                                locale = new Locale("ru");
                                appPreference.setValueString("selected_language", "Russian");
                                break;
                            case R.id.radio_fr:
                                locale = new Locale("fr");
                                appPreference.setValueString("selected_language", "French");
                                break;
                            case R.id.radio_de:
                                appPreference.setValueString("selected_language", "German");
                                locale = new Locale("de");
                                break;
                            case R.id.radio_pt:
                                locale = new Locale("pt");
                                appPreference.setValueString("selected_language", "Portuguese");
                                break;
                        }
                        dialogInterface.dismiss();
                        // No language selected: nothing to apply.
                        if (locale == null) {
                            return;
                        }
                        // updateConfiguration changes the resources this activity reads from now
                        // on. Strings fetched afterwards, such as the toast suffix, use the new
                        // language. Views that are already inflated are not reloaded by this code.
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                        // This calls the activity callback directly with the new configuration;
                        // the activity is not recreated here.
                        onConfigurationChanged(config);
                        // The toast combines the stored English label with a string that is now
                        // localized.
                        Toast.makeText(MainActivity.this, appPreference.getValueString("selected_language") + " " + getString(R.string.selected_toast), Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(getString(R.string.text_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
        AlertDialog alertDialogObject = dialogBuilder.create();
        alertDialogObject.show();
    }


    /**
     * The labels are fixed English names set in code, so they do not follow the current locale.
     */
    private void initializeLanguageDialog(android.view.View view) {

        radioGroupLanguage = view.findViewById(R.id.radio_language);
        radioButtonEN = view.findViewById(R.id.radio_en);
        radioButtonRU = view.findViewById(R.id.radio_ru);
        radioButtonFR = view.findViewById(R.id.radio_fr);
        radioButtonGE = view.findViewById(R.id.radio_de);
        radioButtonPT = view.findViewById(R.id.radio_pt);

        radioButtonEN.setText("English");
        radioButtonRU.setText("Russian");
        radioButtonFR.setText("French");
        radioButtonGE.setText("German");
        radioButtonPT.setText("Portuguese");

        setDefaultLanguageRadio();
    }


    /**
     * The saved label is compared against the five names. For any other value no button is checked
     * here, and pressing the positive button then only dismisses the dialog.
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
        }
    }
}
