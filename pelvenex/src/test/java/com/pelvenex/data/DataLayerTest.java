/*
 * Checks, under Robolectric, what a first open of the app's database yields through the view
 * models and AppPreference: thirty days, thirty recipes, the first_run, unmute_tts and
 * enable_daily_reminder flags set, and a repeating daily alarm whose receiver posts one
 * notification that opens the splash screen activity. Room delivers its data on its own threads,
 * so await runs the main looper and polls until each value arrives.
 */
package com.pelvenex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.os.Looper;

import com.pelvenex.data.db.AppDatabase;
import com.pelvenex.data.entity.DayEntity;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.service.AlarmReceiver;
import com.pelvenex.viewmodel.DayViewModel;
import com.pelvenex.viewmodel.RecipeViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;
import java.util.function.Predicate;

/**
 * The database as the screens use it: seeded on first open with the days, the recipes, the
 * preferences and the daily reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Runs after every test so the database singleton one test opened is not reused by the
        // next, whose checks rely on a first open.
        AppDatabase.destroyInstance();
    }

    @Test
    public void firstOpenSeedsDaysRecipesPreferencesAndReminder() {
        // Waits for all thirty days of getAllDays(3, 4); the last one, at index 29, must not yet
        // be complete.
        List<DayEntity> days = await(new DayViewModel(app).getAllDays(3, 4), list -> list.size() == 30);
        assertFalse(days.get(29).isDayComplete());
        await(new RecipeViewModel(app).getAllRecipe(), list -> list.size() == 30);
        AppPreference preference = AppPreference.getInstance(app);
        // With no live data, await only polls the condition, so unmute_tts and
        // enable_daily_reminder are checked only once first_run reads true.
        await(null, unused -> preference.getBoolean("first_run"));
        assertTrue(preference.getBoolean("unmute_tts"));
        assertTrue(preference.getBoolean("enable_daily_reminder"));

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The alarm repeats every INTERVAL_DAY, which is 86,400,000 ms.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // tomorrow at this time, to the minute
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getTriggerAtMs() - System.currentTimeMillis(), 60000);
        // The alarm's PendingIntent must target AlarmReceiver; its saved intent is then passed to
        // the receiver by hand.
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // the alarm's receiver posts the reminder, which opens the launcher screen
        new AlarmReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        // Exactly one notification may be posted by that single onReceive call.
        List<Notification> notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, notifications.size());
        assertEquals("com.pelvenex.view.activity.SplashscreenActivity",
                shadowOf(notifications.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * Runs the main looper until the live data's value (or, with no live data, the condition
     * alone) holds, while Room works on its own threads.
     */
    private static <T> T await(LiveData<T> liveData, Predicate<T> until) {
        // The empty observer keeps the live data active; a Room LiveData only runs its query while
        // it has an active observer.
        if (liveData != null) {
            liveData.observeForever(value -> {
            });
        }
        // 500 rounds with a 10 ms sleep give Room about five seconds before the test fails with
        // "timed out".
        for (int i = 0; i < 500; i++) {
            // Values posted from Room's threads reach the live data only when the main looper runs
            // its queued tasks.
            shadowOf(Looper.getMainLooper()).idle();
            T value = liveData == null ? null : liveData.getValue();
            // A null value means nothing has loaded yet, so the condition is not tested on it;
            // with no live data the condition gets null.
            if ((liveData == null || value != null) && until.test(value)) {
                return value;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
