/*
 * Robolectric tests of a fresh install. The launcher's activity is found and started as a phone
 * would start it, then the tests check its home labels, first-run file, preferences and daily
 * alarm, and its exit dialog. The static helpers startFromLauncher and text are shared with the
 * other test classes. Those classes rely on startFromLauncher running background tasks at once, so
 * their first clicks find the data ready.
 */
package com.calvotra;

import static com.calvotra.WorkoutDayTest.click;
import static com.calvotra.WorkoutDayTest.intentClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.calvotra.constant.AppConstant;
import com.calvotra.preference.AppPreference;
import com.calvotra.service.AlarmReceiver;
import com.calvotra.utils.JsonReadUtils;
import com.calvotra.view.activity.ExerciseDetailActivity;
import com.calvotra.view.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start on a fresh install: the launcher's activity, its first-run setup and its exit.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Starts the app as a phone's launcher does: resolves the MAIN/LAUNCHER activity, starts it and
     * lets the main looper run. Background tasks run in order on the calling thread.
     */
    public static Activity startFromLauncher() throws Exception {
        // Background tasks run synchronously as soon as they start, so the first-run data is ready
        // when setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The package manager finds this package's MAIN/LAUNCHER activity. If none matched,
        // launcher would be null and the next line would throw.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        // Naming the class makes the intent explicit while keeping the launcher's action and
        // category, so the activity receives what a launcher would send.
        intent.setClassName(app, launcher.activityInfo.name);
        // The class is loaded by name, so the test follows whichever activity is marked for the
        // launcher.
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
        // Idling runs what setup posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Reads a TextView's text by id. It throws if the view is missing or is not a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void firstStartShowsHomeSetsUpAndAsksBeforeLeaving() throws Exception {
        Activity activity = startFromLauncher();
        Context app = activity.getApplicationContext();

        assertEquals(StartActivity.class, activity.getClass());
        assertEquals("Belly Fat Burn", text(activity, R.id.exercise_title_fat_belly));
        assertEquals("Chest Workout", text(activity, R.id.exercise_title_chest));
        assertEquals("Healthy Fruits", text(activity, R.id.exercise_title_fruits));
        assertEquals("Start", text(activity, R.id.chest_action_start));
        assertEquals("Instructions", text(activity, R.id.fat_belly_action_instruction));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.weight_section_label).getVisibility());
        assertEquals("Tap to track your weight and BMI", text(activity, R.id.weight_section_label));
        // The workout model loaded at start holds four exercise details.
        assertEquals(4, AppConstant.WORKOUT_MODEL.getExercise().getExerciseDetailList().size());

        // First run copies the asset JSON into internal storage as custom.json, unchanged.
        assertEquals(JsonReadUtils.loadJSONFromAsset("workout_json/custom_json.json"), JsonReadUtils.readFileFromInternalMemory("custom.json"));
        AppPreference preference = AppPreference.getInstance(app);
        assertTrue(preference.getBoolean("first_run"));
        assertTrue(preference.getBoolean("enable_daily_reminder"));
        assertTrue(preference.getBoolean("unmute_tts"));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The daily alarm's first trigger is more than 23 hours ahead, so it does not fire on
        // first start. It targets AlarmReceiver.
        assertTrue(alarm.getTriggerAtMs() - System.currentTimeMillis() > 23 * AlarmManager.INTERVAL_HOUR);
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Back asks first: the dialog shows, and the activity keeps running until the positive
        // button is pressed.
        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(activity.isFinishing());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void instructionsWaitForTheWorkoutData() {
        List<Runnable> tasks = new ArrayList<>();
        // Tasks are only queued, so the workout data is not loaded yet.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        click(activity.findViewById(R.id.fat_belly_action_instruction));
        // The instructions button starts nothing until the data is there.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // This expects at least one queued task. Running the first one and idling delivers the
        // data, after which the chest instructions open the detail screen.
        tasks.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.findViewById(R.id.chest_action_instruction));
        assertEquals(ExerciseDetailActivity.class, intentClass(shadowOf(activity).getNextStartedActivity()));
    }
}
