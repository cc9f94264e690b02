/*
 * Robolectric tests that build MainActivity from an explicit intent and check its single workout
 * tab, its buttons and menu, and how it exits on back. The first test lets background tasks run at
 * once on the calling thread, so the tab's data is ready before any click. The second test queues
 * those tasks instead, so the tab is still waiting for its data, and runs them only after the
 * activity has been destroyed.
 */
package com.calvotra;

import static com.calvotra.StartActivityTest.text;
import static com.calvotra.WorkoutDayTest.click;
import static com.calvotra.WorkoutDayTest.intentClass;
import static com.calvotra.WorkoutDayTest.next;
import static com.calvotra.WorkoutDayTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.calvotra.controller.CategoryController;
import com.calvotra.view.activity.DaysActivity;
import com.calvotra.view.activity.ExerciseDetailActivity;
import com.calvotra.view.activity.FruitsDetailActivity;
import com.calvotra.view.activity.MainActivity;
import com.calvotra.view.activity.PlanesActivity;
import com.calvotra.view.activity.SettingActivity;
import com.calvotra.view.activity.WeightCalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The tabbed home, which nothing in the app starts: started by an explicit intent.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void workoutTabOpensTheHomeScreensAndBackTwiceExits() {
        // AsyncTasks run in order on the calling thread as soon as they start, so data loaded in
        // the background is ready when setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Context app = RuntimeEnvironment.getApplication();
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Idling the main looper delivers any posted work, such as the tasks' results.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("15 Day Fat Burn Workout", ((AppCompatActivity) main).getSupportActionBar().getTitle());
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tab_layout);
        assertEquals(1, tabs.getTabCount());
        assertEquals("Workout", tabs.getTabAt(0).getText());
        assertEquals("Chest Workout", text(main, R.id.exercise_title_chest));
        CharSequence start = ((TextView) main.findViewById(R.id.fat_belly_action_start)).getText();
        // The start label must carry exactly one underline span.
        assertEquals(1, new SpannableString(start).getSpans(0, start.length(), UnderlineSpan.class).length);

        click(main.findViewById(R.id.chest_action_instruction));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ExerciseDetailActivity.class, intentClass(detail));
        // The chest instructions pass the category's exercise names to the detail screen, in
        // order.
        assertEquals(Arrays.asList("push_ups", "plank"), detail.getStringArrayListExtra("exercise_list"));
        click(main.findViewById(R.id.fruits_action_instructions));
        assertEquals(FruitsDetailActivity.class, intentClass(shadowOf(main).getNextStartedActivity()));
        click(main.findViewById(R.id.bmi_weight_graph));
        assertEquals(WeightCalculatorActivity.class, intentClass(shadowOf(main).getNextStartedActivity()));
        // The start button records the chosen category in CategoryController, where the plan
        // screens read it.
        Activity planes = open(main, R.id.fat_belly_action_start);
        assertEquals(PlanesActivity.class, planes.getClass());
        assertEquals("belly_fat_category", CategoryController.getCategoryName());
        assertEquals(DaysActivity.class, open(planes, R.id.easy_plan).getClass());

        shadowOf(main).clickMenuItem(R.id.menu_setting);
        assertEquals(SettingActivity.class, next(main).getClass());

        // The first back press only warns by toast and does not finish the activity. By this point
        // a daily reminder alarm is scheduled.
        main.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        // A second back press after the warning finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void workoutTabWaitsForItsDataAndMayBeLeftBeforeIt() {
        List<Runnable> tasks = new ArrayList<>();
        // Tasks are collected instead of run, so the tab's data never arrives while the activity
        // is alive.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        click(main.get().findViewById(R.id.chest_action_instruction));
        // Without its data, the instructions button starts nothing.
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        // The activity is destroyed before the queued tasks run. The test passes as long as their
        // late results throw nothing when the looper delivers them.
        main.pause().stop().destroy();
        for (Runnable task : tasks) {
            task.run();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
