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
import com.pelvenex.data.entity.UniqueDayEntity;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.service.AlarmReceiver;
import com.pelvenex.utils.AppUtils;
import com.pelvenex.viewmodel.CongratulationViewModel;
import com.pelvenex.viewmodel.DayViewModel;
import com.pelvenex.viewmodel.MainViewModel;
import com.pelvenex.viewmodel.PlanDaysViewModel;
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
 * The database as the screens use it: seeded on first open, days marked done by the
 * congratulation screen's view model and read back by the plan and home screens' view models.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AppDatabase.destroyInstance();
    }

    @Test
    public void firstOpenSeedsDaysRecipesPreferencesAndReminder() {
        List<DayEntity> days = await(new DayViewModel(app).getAllDays(3, 4), list -> list.size() == 30);
        assertFalse(days.get(29).isDayComplete());
        await(new RecipeViewModel(app).getAllRecipe(), list -> list.size() == 30);
        AppPreference preference = AppPreference.getInstance(app);
        await(null, unused -> preference.getBoolean("first_run"));
        assertTrue(preference.getBoolean("unmute_tts"));
        assertTrue(preference.getBoolean("enable_daily_reminder"));

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // tomorrow at this time, to the minute
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getTriggerAtMs() - System.currentTimeMillis(), 60000);
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // the alarm's receiver posts the reminder, which opens the launcher screen
        new AlarmReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        List<Notification> notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, notifications.size());
        assertEquals("com.pelvenex.view.activity.SplashscreenActivity",
                shadowOf(notifications.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dayMarkedDoneIsReadByPlanAndWeekStrip() throws InterruptedException {
        await(new DayViewModel(app).getAllDays(1, 1), list -> list.size() == 30);
        CongratulationViewModel congratulationViewModel = new CongratulationViewModel(app);
        // as CongratulationActivity.UpdateDays does, off the main thread, on two days in a row
        Thread update = new Thread(() -> {
            congratulationViewModel.updateDayEntity(new DayEntity(1, 1, 1, true));
            congratulationViewModel.updateUniqueDayEntity(new UniqueDayEntity(AppUtils.getLongDate() - 86400000L, "yesterday"));
            congratulationViewModel.updateUniqueDayEntity(new UniqueDayEntity(AppUtils.getLongDate(), AppUtils.getStringDate()));
        });
        update.start();
        update.join();

        List<DayEntity> next = await(new PlanDaysViewModel(app).getNextDays(1, 1, false), list -> list.size() == 29);
        assertEquals(2, next.get(0).getDayId());
        assertTrue(await(new DayViewModel(app).getAllDays(1, 1), list -> true).get(0).isDayComplete());
        // MainActivity's week strip takes the done days newest first
        List<UniqueDayEntity> doneDays = await(new MainViewModel(app).getAllUniqueDays(), list -> list.size() == 2);
        assertEquals(AppUtils.getLongDate(), doneDays.get(0).getDayId());
        assertEquals(AppUtils.getLongDate() - 86400000L, doneDays.get(1).getDayId());
    }

    /**
     * Runs the main looper until the live data's value (or, with no live data, the condition
     * alone) holds, while Room works on its own threads.
     */
    private static <T> T await(LiveData<T> liveData, Predicate<T> until) {
        if (liveData != null) {
            liveData.observeForever(value -> {
            });
        }
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = liveData == null ? null : liveData.getValue();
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
