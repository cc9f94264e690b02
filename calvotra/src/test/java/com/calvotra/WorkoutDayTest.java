/*
 * Robolectric tests that drive the app from its launcher home screen through real clicks, as a new
 * user would, down to the congratulations screen. The open, click and next helpers stand in for
 * the system: each click's requested intent is popped and turned into a freshly set-up activity,
 * with the main looper idled after every step. Progress is seeded and read back through
 * AppPreference keys made of plan name, category name and day index, holding "completed_day",
 * "inprogress_day" or "incompleted_day". Screens must be opened in the order home, plans, days,
 * list: CategoryController's chosen category and plan come from earlier screens and are read by
 * later ones.
 */
package com.calvotra;

import static com.calvotra.StartActivityTest.startFromLauncher;
import static com.calvotra.StartActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvotra.controller.CategoryController;
import com.calvotra.model.CustomPlan;
import com.calvotra.model.DaysExercises;
import com.calvotra.preference.AppPreference;
import com.calvotra.utils.JsonReadUtils;
import com.calvotra.view.activity.CongratulationsActivity;
import com.calvotra.view.activity.DaysActivity;
import com.calvotra.view.activity.PlanesActivity;
import com.calvotra.view.activity.PlayingActivity;
import com.calvotra.view.activity.RestActivity;
import com.calvotra.view.activity.StartCustomExerciseActivity;
import com.calvotra.view.activity.StartExerciseActivity;
import com.calvotra.view.custom.CircularProgressBar;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * A workout day as a new user goes through it: home card, plans, days, exercise list, player and
 * congratulations.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutDayTest {

    /**
     * Rebuilt before each test, so no activity carries over from the previous test.
     */
    Activity home;
    /**
     * Bound to the home activity, and used both to seed day states before a screen is built and to
     * check what a screen wrote.
     */
    AppPreference preference;

    @Before
    public void setUp() throws Exception {
        home = startFromLauncher();
        preference = AppPreference.getInstance(home);
    }

    /**
     * Clicks the view and starts the screen it asked for, as the system would.
     */
    static Activity open(Activity from, int id) {
        // The clicked view must start an activity. Otherwise next pops a null intent and
        // intentClass fails with a NullPointerException.
        click(from.findViewById(id));
        return next(from);
    }

    /**
     * A click, then the frame after it (ButterKnife takes the next click only after that frame).
     */
    static void click(View view) {
        view.performClick();
        // Also runs whatever the click posted, so toasts, dialogs and started intents are in place
        // before a test asserts on them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the oldest intent the from activity started and builds that screen through create,
     * start and resume. The from activity stays alive and unfinished beside it.
     */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(intentClass(intent), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Class<? extends Activity> intentClass(Intent intent) {
        try {
            // Only explicit intents work here, because a null component throws. A class missing
            // from the build becomes an AssertionError, so the test fails instead of needing a
            // checked exception.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the days of a plan of a category from the home screen. */
    Activity days(int startButton, int plan) {
        // For example, days(R.id.chest_action_start, R.id.hard_plan) opens the chest plans screen,
        // then the days of its hard plan.
        return open(open(home, startButton), plan);
    }

    static void clickDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeStartOpensThePlansOfItsCategoryWithTheirProgress() {
        Activity planes = open(home, R.id.chest_action_start);
        assertEquals(PlanesActivity.class, planes.getClass());
        assertEquals("chest_category", CategoryController.getCategoryName());
        assertEquals("Day 1", text(planes, R.id.medium_plan_current_progress));

        Activity days = open(planes, R.id.medium_plan);
        assertEquals(DaysActivity.class, days.getClass());
        assertEquals("medium_plan", CategoryController.getPlanName());
        // Day index 0 done and index 1 in progress. The plans screen reads progress only when it
        // is created, so it is rebuilt to show "Day 2".
        preference.setValueString("medium_planchest_category0", "completed_day");
        preference.setValueString("medium_planchest_category1", "inprogress_day");
        planes = Robolectric.buildActivity(PlanesActivity.class).setup().get();
        assertEquals("Day 2", text(planes, R.id.medium_plan_current_progress));
        // Marks indices 0 to 14 done, which the plans screen then reports as "Completed".
        for (int i = 0; i < 15; i++) {
            preference.setValueString("hard_planchest_category" + i, "completed_day");
        }
        planes = Robolectric.buildActivity(PlanesActivity.class).setup().get();
        assertEquals("Completed", text(planes, R.id.hard_plan_current_progress));
    }

    @Test
    public void daysShowProgressRefuseLaterDaysAndRouteRestAndCustomDays() {
        // Seeds indices 0 to 3 as done before the days screen opens.
        for (int i = 0; i < 4; i++) {
            preference.setValueString("easy_planbelly_fat_category" + i, "completed_day");
        }
        Activity days = days(R.id.fat_belly_action_start, R.id.easy_plan);
        // 4 of 15 days done is 26.67 percent, shown as "26%", so the fraction is dropped rather
        // than rounded; 15 minus 4 gives the 11 days left.
        assertEquals("26%", text(days, R.id.percentage_complete));
        assertEquals("11 days left", text(days, R.id.percentage_remain_days));
        // Opening the days screen marked the first day not yet done, index 4, as in progress.
        assertEquals("inprogress_day", preference.getValueString("easy_planbelly_fat_category4"));

        // Day 7 lies past the day in progress, so the click only shows a toast and starts nothing.
        click(days.findViewById(R.id.day7));
        assertEquals("Please complete previous days first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(days).getNextStartedActivity());

        // Start goes to the day in progress, index 4, shown as "Rest Day 5". Finishing that rest
        // screen marks it done and closes it.
        Activity rest = open(days, R.id.start_exercise);
        assertEquals(RestActivity.class, rest.getClass());
        assertEquals("Rest Day 5", ((RestActivity) rest).getSupportActionBar().getTitle());
        click(rest.findViewById(R.id.finish_exercise));
        assertTrue(rest.isFinishing());
        assertEquals("completed_day", preference.getValueString("easy_planbelly_fat_category4"));

        // An already finished day still opens its exercise list, while the custom plan's start
        // opens the custom list instead.
        assertEquals(StartExerciseActivity.class, open(days, R.id.day2).getClass());
        Activity custom = days(R.id.fat_belly_action_start, R.id.my_plan);
        assertEquals(StartCustomExerciseActivity.class, open(custom, R.id.start_exercise).getClass());
    }

    @Test
    public void allDaysDoneAsksToStartOver() {
        for (int i = 0; i < 15; i++) {
            preference.setValueString("hard_planchest_category" + i, "completed_day");
        }
        Activity days = days(R.id.chest_action_start, R.id.hard_plan);
        assertEquals("Completed", text(days, R.id.percentage_remain_days));
        // With every day done, start shows a dialog. Its positive button resets the plan: index 0
        // goes to in progress, the rest such as 14 to incompleted, and the screen shows 0%.
        click(days.findViewById(R.id.start_exercise));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("0%", text(days, R.id.percentage_complete));
        assertEquals("inprogress_day", preference.getValueString("hard_planchest_category0"));
        assertEquals("incompleted_day", preference.getValueString("hard_planchest_category14"));
    }

    @Test
    public void exerciseListShowsTheDayAndStartsThePlayer() {
        // The first easy belly fat day holds two exercises. Jumping Jacks is timed at 20 s, with
        // the trailing space of its name kept, and the second row shows a count of 8.
        Activity list = open(days(R.id.fat_belly_action_start, R.id.easy_plan), R.id.start_exercise);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerview_start_exercise);
        assertEquals(2, rows.getChildCount());
        assertEquals("Jumping Jacks ", text(list, R.id.exercise_name));
        assertEquals("20 s", text(list, R.id.exercise_time));
        assertEquals("8", ((TextView) rows.getChildAt(1).findViewById(R.id.exercise_time)).getText().toString());
        assertEquals(PlayingActivity.class, open(list, R.id.start_button).getClass());
    }

    @Test
    public void customListSavesEditsOfItsOwnRowAndNeedsOneExerciseOn() {
        Activity list = open(days(R.id.chest_action_start, R.id.my_plan), R.id.start_exercise);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerview_start_exercise);
        // down from 10 to 1, the value of the row bound last (Plank's time)
        for (int i = 0; i < 9; i++) {
            // Child 0 of a number picker steps the value down, child 2 steps it up, and child 1
            // shows the value (read further below).
            click(((ViewGroup) rows.getChildAt(0).findViewById(R.id.number_picker_custom)).getChildAt(0));
        }
        // Plank's time up and back down again
        ViewGroup plank = (ViewGroup) rows.getChildAt(1).findViewById(R.id.number_picker_custom);
        click(plank.getChildAt(2));
        click(plank.getChildAt(0));
        // Each edit is written to custom.json in internal memory. Parsing it back shows row 0's
        // reps and row 1's time each at 1, so an edit lands on the row it was made in.
        List<DaysExercises> day = new Gson().fromJson(JsonReadUtils.readFileFromInternalMemory("custom.json"), CustomPlan.class)
                .getChest().getPlanCategoryDaysList().get(0).getDaysExercisesList();
        assertEquals(1, day.get(0).getExerciseReps());
        assertEquals(1, day.get(1).getExerciseTime());
        assertEquals(1, day.get(1).getExerciseStatus());

        // A new custom list reads the saved file, so row 0's picker shows 1.
        list = Robolectric.buildActivity(StartCustomExerciseActivity.class).setup().get();
        rows = (RecyclerView) list.findViewById(R.id.recyclerview_start_exercise);
        assertEquals("1", ((TextView) ((ViewGroup) rows.getChildAt(0).findViewById(R.id.number_picker_custom)).getChildAt(1)).getText().toString());
        // With both rows switched off, start is refused with a toast and no intent.
        click(rows.getChildAt(0).findViewById(R.id.switch_exe_on));
        click(rows.getChildAt(1).findViewById(R.id.switch_exe_on));
        click(list.findViewById(R.id.start_button));
        assertEquals("Please Enable at least 1 Exercise", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void playerCountsDownSpeaksSkipsAndFinishesTheDay() {
        Activity list = open(days(R.id.fat_belly_action_start, R.id.easy_plan), R.id.start_exercise);
        Activity player = open(list, R.id.start_button);
        // Speech is taken from Robolectric's last TextToSpeech shadow. Its init listener is fired
        // by hand with SUCCESS so the player starts speaking.
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Jumping Jacks ", text(player, R.id.exercise_title));
        assertEquals("1/2", text(player, R.id.exercise_playing_counter));
        assertEquals("First exercise Jumping Jacks 20 seconds", speech.getLastSpokenText());

        click(player.findViewById(R.id.pause_image));
        // 21 s of looper time outlasts the 20 s exercise. The spoken countdown includes "2" and
        // "1" but not "4", ends with "Done", and the ring reaches 100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        List<String> spoken = speech.getSpokenTextList();
        assertTrue(spoken.containsAll(Arrays.asList("2", "1")));
        assertFalse(spoken.contains("4"));
        assertEquals("Done", speech.getLastSpokenText());
        assertEquals(100, ((CircularProgressBar) player.findViewById(R.id.circularprogressbar)).getProgress());

        // The menu item turns speech off, stored as unmute_tts false. That is why skipping to the
        // second exercise, "2/2" at "8 Reps", leaves "Done" as the last spoken text.
        shadowOf(player).clickMenuItem(R.id.menu_tts);
        assertFalse(preference.getBoolean("unmute_tts"));
        click(player.findViewById(R.id.exe_skip_next));
        assertEquals("2/2", text(player, R.id.exercise_playing_counter));
        assertEquals("8 Reps", text(player, R.id.exercise_playing_counter_reps));
        assertEquals("Done", speech.getLastSpokenText());

        // Skipping past the last exercise marks day index 0 done and starts the congratulations
        // screen.
        click(player.findViewById(R.id.exe_skip_next));
        assertEquals("completed_day", preference.getValueString("easy_planbelly_fat_category0"));
        assertEquals(CongratulationsActivity.class, next(player).getClass());
    }

    @Test
    public void playerBackAsksAndYesReturnsToTheList() {
        Activity list = open(days(R.id.chest_action_start, R.id.easy_plan), R.id.start_exercise);
        Activity player = open(list, R.id.start_button);
        // Back asks first. Yes starts the exercise list with FLAG_ACTIVITY_CLEAR_TOP instead of
        // just finishing the player.
        player.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        Intent intent = shadowOf(player).getNextStartedActivity();
        assertEquals(StartExerciseActivity.class, intentClass(intent));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void congratulationsShareAndFinishBackToTheDays() {
        Activity planes = open(home, R.id.fat_belly_action_start);
        click(planes.findViewById(R.id.easy_plan));
        // The days screen is kept as an ActivityController so it can be paused and resumed after
        // the workout, which makes it re-read progress.
        ActivityController<DaysActivity> days = Robolectric.buildActivity(DaysActivity.class, shadowOf(planes).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Activity player = open(open(days.get(), R.id.start_exercise), R.id.start_button);
        // Two skips get through both exercises of the first day.
        click(player.findViewById(R.id.exe_skip_next));
        click(player.findViewById(R.id.exe_skip_next));
        Activity congratulations = next(player);
        assertEquals("Day 1 completed", text(congratulations, R.id.acheivements_text));

        // Sharing sends an ACTION_SEND intent whose text carries the achievement line.
        click(congratulations.findViewById(R.id.share_achievements));
        Intent share = shadowOf(congratulations).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Day 1 completed"));

        // Finish returns to the days screen with FLAG_ACTIVITY_CLEAR_TOP and closes the
        // congratulations screen.
        click(congratulations.findViewById(R.id.finish_exercise));
        Intent back = shadowOf(congratulations).getNextStartedActivity();
        assertEquals(DaysActivity.class, intentClass(back));
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(congratulations.isFinishing());
        // On resume the screen reloads progress: 1 of 15 days is 6.67 percent, shown as "6%", with
        // 14 days left and index 1 now in progress.
        days.pause().resume();
        assertEquals("6%", text(days.get(), R.id.percentage_complete));
        assertEquals("14 days left", text(days.get(), R.id.percentage_remain_days));
        assertEquals("inprogress_day", preference.getValueString("easy_planbelly_fat_category1"));
    }
}
