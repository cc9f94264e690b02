/*
 * Robolectric tests that, before each test, start the app from the launcher and open settings
 * through the home's menu. They then work the reminder switch with its time picker and alarm, the
 * speech switch and engine list, the language dialog, and the store links. Results are read from
 * the stored preferences and from Robolectric's shadows of alarms, notifications, toasts, dialogs
 * and speech. Where a setting must show up in the player, that screen is reached through four taps
 * from the home.
 */
package com.calvotra;

import static com.calvotra.StartActivityTest.startFromLauncher;
import static com.calvotra.StartActivityTest.text;
import static com.calvotra.WorkoutDayTest.click;
import static com.calvotra.WorkoutDayTest.clickDialogButton;
import static com.calvotra.WorkoutDayTest.next;
import static com.calvotra.WorkoutDayTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.calvotra.constant.AppConstant;
import com.calvotra.preference.AppPreference;
import com.calvotra.view.activity.SettingActivity;
import com.calvotra.view.activity.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;

/**
 * The settings screen opened from the home's menu: reminder, speech, language and the store links.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Set up afresh in setUp, together with the two fields below.
     */
    Activity home;
    Activity settings;
    /**
     * The app's preference store, read to check what each switch and dialog saved.
     */
    AppPreference preference;

    @Before
    public void setUp() throws Exception {
        home = startFromLauncher();
        preference = AppPreference.getInstance(home);
        // The menu item starts SettingActivity, and next takes the activity that was started.
        shadowOf(home).clickMenuItem(R.id.menu_setting);
        settings = next(home);
    }

    @Test
    public void reminderSwitchPicksATimeAndItsAlarmPostsTheReminder() throws Exception {
        assertEquals(SettingActivity.class, settings.getClass());
        SwitchCompat reminder = (SwitchCompat) settings.findViewById(R.id.mute_notification_switch);
        // The reminder is on after a fresh start.
        assertTrue(reminder.isChecked());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) settings.getSystemService(Context.ALARM_SERVICE));

        // a restarted process has lost the alarm StartActivity kept
        StartActivity.alarmManager = null;
        // With both static fields cleared, switching off must still leave no alarm scheduled, as
        // the next checks show.
        StartActivity.pendingIntent = null;
        // Switching off stores false and leaves no alarm scheduled.
        click(reminder);
        assertFalse(preference.getBoolean("enable_daily_reminder"));
        assertNull(alarms.getNextScheduledAlarm());

        // Switching on opens a time picker, and cancelling it turns the switch back off.
        click(reminder);
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(reminder.isChecked());

        click(reminder);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // A time one minute before now has already passed today.
        Calendar earlier = Calendar.getInstance();
        earlier.add(Calendar.MINUTE, -1);
        picker.updateTime(earlier.get(Calendar.HOUR_OF_DAY), earlier.get(Calendar.MINUTE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reminder.isChecked());
        assertTrue(preference.getBoolean("enable_daily_reminder"));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The alarm repeats every day at the hour and minute picked.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(earlier.get(Calendar.HOUR_OF_DAY), at.get(Calendar.HOUR_OF_DAY));
        assertEquals(earlier.get(Calendar.MINUTE), at.get(Calendar.MINUTE));
        // a time already past today rings tomorrow, not at once
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());

        // Sending the alarm's PendingIntent, as the system would, posts notification id 1. Sending
        // that notification's content intent starts StartActivity.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification reminderNote = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("It's time for Fat Burn Workout", shadowOf(reminderNote).getContentText());
        reminderNote.contentIntent.send();
        Intent opened = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void speechSwitchMutesThePlayerAndTheEngineRowSwitchesEngines() {
        // Muting stores unmute_tts as false.
        click(settings.findViewById(R.id.mute_tts_switch));
        assertFalse(preference.getBoolean("unmute_tts"));
        // Home start, easy plan, start exercise and start button lead to the player.
        Activity player = open(open(open(open(home, R.id.fat_belly_action_start), R.id.easy_plan), R.id.start_exercise), R.id.start_button);
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The engine is reported as ready. Even so, the muted player speaks nothing while it shows
        // the first exercise.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Jumping Jacks ", text(player, R.id.exercise_title));
        assertNull(speech.getLastSpokenText());

        // Two speech engines, with packages com.voice.A and com.voice.B, are registered for the
        // TTS service intent, so the engine row has a list to show.
        for (String engine : new String[] {"Voice A", "Voice B"}) {
            ResolveInfo info = new ResolveInfo();
            info.serviceInfo = new ServiceInfo();
            info.serviceInfo.packageName = engine.replace("Voice ", "com.voice.");
            info.serviceInfo.name = "Engine";
            info.serviceInfo.nonLocalizedLabel = engine;
            shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), info);
        }
        // The instance that exists when the dialog opens is the one in use. Picking an engine
        // shuts it down and creates a new one, and the toast names the chosen package.
        click(settings.findViewById(R.id.tts_select_engine));
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ListView engines = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, engines.getCount());
        assertEquals("Voice A", engines.getItemAtPosition(0).toString());
        shadowOf(engines).performItemClick(0);
        assertEquals("TTS= com.voice.A", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(first).isShutdown());
        assertNotSame(first, ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void languageDialogSwitchesTheExercisesAndTheSystemLocaleIsFollowed() {
        click(settings.findViewById(R.id.change_language));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RadioGroup languages = (RadioGroup) dialog.findViewById(R.id.radio_language);
        StringBuilder names = new StringBuilder();
        // The radio buttons' labels are joined with spaces to check all seven languages and their
        // order at once.
        for (int i = 0; i < languages.getChildCount(); i++) {
            names.append(((RadioButton) languages.getChildAt(i)).getText()).append(' ');
        }
        assertEquals("English French German Portuguese Russian Arabic Spanish ", names.toString());
        // Choosing French and confirming stores it and switches the default locale to fr. It also
        // redraws the settings labels in French and toasts the choice.
        click(dialog.findViewById(R.id.radio_fr));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("French", preference.getValueString("selected_language"));
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("French", text(settings, R.id.language_name));
        assertEquals("French sélectionné", ShadowToast.getTextOfLatestToast());
        assertEquals("Langue des exercices", text(settings, R.id.language_change_detail));

        // A player opened after the change reads the French exercise data, both the title and the
        // HTML text.
        Activity player = open(open(open(open(home, R.id.fat_belly_action_start), R.id.easy_plan), R.id.start_exercise), R.id.start_button);
        assertEquals("Sauts En Étoile ", text(player, R.id.exercise_title));
        WebView detail = (WebView) player.findViewById(R.id.play_exercise_detail);
        assertTrue(shadowOf(detail).getLastLoadDataWithBaseURL().data.startsWith("<p>Pieds joints"));

        // A locale-change broadcast makes the app follow the system locale, so German is stored.
        Locale.setDefault(Locale.GERMAN);
        home.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("German", preference.getValueString("selected_language"));
    }

    @Test
    public void likeShareAndMoreAppsSendTheirIntents() {
        // Like us opens the store page for the app's package.
        click(settings.findViewById(R.id.layout_like_us));
        Intent like = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, like.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.calvotra"), like.getData());

        // Share sends plain text that ends in the same store link.
        click(settings.findViewById(R.id.layout_share_it));
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.calvotra"));

        // More apps views AppConstant.MORE_APPS_URL.
        click(settings.findViewById(R.id.layout_more_apps));
        Intent more = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Uri.parse(AppConstant.MORE_APPS_URL), more.getData());
    }
}
