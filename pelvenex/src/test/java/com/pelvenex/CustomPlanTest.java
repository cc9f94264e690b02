/*
 * Drives the app through Robolectric as a user would. Each test starts the home screen and walks
 * to the plan list; for the unlocked cases it buys the unlock with the billing switch set to paid,
 * then opens plan 4's days, one day and the player. Screens are started by hand from the intents
 * their predecessors recorded (next). Asynchronous loading is awaited by polling the main looper
 * (until), a helper the other test classes import. The home activity is kept in a field, so
 * repeated trips to the plan list within one test start from the same home screen.
 */
package com.pelvenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.PaidStore;
import com.pelvenex.constant.AppConstant;
import com.pelvenex.data.db.AppDatabase;
import com.pelvenex.model.PlanModel;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.view.activity.CongratulationActivity;
import com.pelvenex.view.activity.PlanActivity;
import com.pelvenex.view.activity.PlanDayActivity;
import com.pelvenex.view.activity.StartCustomExerciseActivity;
import com.workout.host.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

/** The custom plan (plan 4): locked behind the unlock purchase, then its days, its editable list and its workout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CustomPlanTest {

    /**
     * Set on first use by openPlans. JUnit creates a new instance for each test, so each test gets
     * its own home screen.
     */
    private Activity main;

    @After
    public void tearDown() {
        // Setting the store back to unpaid also clears its purchases, so no purchase outlives its
        // test. The database instance is destroyed here too, as in the other test classes.
        PaidStore.setPaid(false);
        AppDatabase.destroyInstance();
    }

    @Test
    public void unpaidTheCustomCardStaysLocked() {
        PlanActivity plan = openPlans();
        // With the store unpaid, confirming the premium dialog must leave ads enabled, the lock
        // shown and no screen started.
        buyThroughTheCustomCard(plan);

        assertFalse(AppPreference.getInstance(plan).getBoolean(AppConstant.IS_ADS_DISABLED));
        assertTrue(plan.findViewById(R.id.unlock_custom_plan).isShown());
        assertNull(shadowOf(plan).getNextStartedActivity());
    }

    @Test
    public void unlockedTheCustomCardOpensTheDaysOfPlan4() {
        // customPlanDays makes the paid purchase and reopens the plans, so reaching this screen
        // shows the lock is gone.
        PlanDayActivity days = customPlanDays();

        assertEquals(4, AppPreference.getInstance(days).getPlan());
        assertEquals("Custom Plan", days.getSupportActionBar().getTitle().toString().trim());
        RecyclerView grid = days.findViewById(R.id.rv_days);
        assertEquals(30, grid.getAdapter().getItemCount());
    }

    @Test
    public void aDayListsItsExercisesEachWithItsValueAndSwitch() {
        RecyclerView list = customDay(1).findViewById(R.id.recyclerview_start_exercise);

        assertEquals(3, list.getAdapter().getItemCount());
        assertRow(list, 0, "Crunches", "8", true);
        assertRow(list, 1, "Plank", "20", true);
        assertRow(list, 2, "Lunges", "8", true);
    }

    @Test
    public void anEditChangesItsRowAlone() {
        // day 2: plank 20 s, lunges 8 reps, jumping jacks 20 s
        StartCustomExerciseActivity day = customDay(2);
        RecyclerView list = day.findViewById(R.id.recyclerview_start_exercise);
        // Row 0 goes to 21 and back to 20, showing that the + and − steps cancel. Row 1's change
        // to 9 must reach only row 1, and row 2 keeps its 20.
        step(list, 0, +1);
        step(list, 0, -1);
        step(list, 1, +1);
        day.findViewById(R.id.start_button).performClick();

        // The player's intent carries the edited exercises as a parcelable list under "object", in
        // row order.
        List<PlanModel.PlanDaysExercises> played = shadowOf(day).getNextStartedActivity().getParcelableArrayListExtra("object");
        assertEquals(3, played.size());
        assertEquals(20, played.get(0).getExerciseTime());
        assertEquals(9, played.get(1).getExerciseReps());
        assertEquals(20, played.get(2).getExerciseTime());
    }

    @Test
    public void startPlaysOnlyTheSwitchedOnExercisesWithTheirEditedValues() {
        StartCustomExerciseActivity day = customDay(1);
        RecyclerView list = day.findViewById(R.id.recyclerview_start_exercise);
        // Clicking each switch turns all three exercises off, and Start must then refuse with a
        // toast and start no screen.
        for (int row = 0; row < 3; row++) {
            list.getChildAt(row).findViewById(R.id.switch_exe_on).performClick();
        }
        day.findViewById(R.id.start_button).performClick();
        // Runs the queued main-thread work before the toast text is read.
        idle();
        assertEquals("Please Enable at least 1 Exercise", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(day).getNextStartedActivity());

        // Only Plank is switched back on, and one + step takes it from 20 to 21 s, so the player
        // counts 1 of 1.
        list.getChildAt(1).findViewById(R.id.switch_exe_on).performClick();
        step(list, 1, +1);
        day.findViewById(R.id.start_button).performClick();
        Activity playing = playing(day);

        assertEquals("1/1", text(playing, R.id.exercise_playing_counter));
        assertEquals("Plank", text(playing, R.id.exercise_title).trim());
        assertEquals("21 s", text(playing, R.id.exercise_playing_counter_time));
    }

    @Test
    public void finishingRecordsTheDayOfPlan4() {
        StartCustomExerciseActivity day = customDay(1);
        day.findViewById(R.id.start_button).performClick();
        Activity playing = playing(day);
        for (int exercise = 0; exercise < 3; exercise++) {
            // Each skip moves past one exercise. After the third of day 1's three exercises, the
            // player starts the congratulation screen.
            playing.findViewById(R.id.exe_skip_next).performClick();
            idle();
        }
        assertTrue(next(playing) instanceof CongratulationActivity);

        // the plan list's custom card shows the next day to do
        PlanActivity plans = openPlans();
        // Reopening the list from the same home screen must show the custom card moved on to day
        // 2. That text arrives asynchronously, hence the until.
        until(() -> text(plans, R.id.tv_hard_plan_c).equals("Day 2"));
    }

    /** From the home screen's belly card to the plan list, as the user goes. */
    private PlanActivity openPlans() {
        if (main == null) {
            main = Phone.start();
        }
        main.findViewById(R.id.card_belly_fat).performClick();
        return (PlanActivity) next(main);
    }

    /** The store set to paid by the test, the purchase made through the custom card's unlock button, the plans opened again. */
    private PlanDayActivity customPlanDays() {
        PlanActivity plan = openPlans();
        PaidStore.setPaid(true);
        buyThroughTheCustomCard(plan);
        // Right after the purchase, the current plan screen still shows the lock. The test goes
        // back and reopens the list; a tap on the new screen's card must then open the days
        // instead of the premium dialog.
        assertTrue(plan.findViewById(R.id.unlock_custom_plan).isShown());
        plan.onBackPressed();
        plan = openPlans();
        tap(plan, plan.findViewById(R.id.cv_custom_plan));
        return (PlanDayActivity) next(plan);
    }

    /** The custom plan's day, with its exercises listed. */
    private StartCustomExerciseActivity customDay(int dayId) {
        RecyclerView grid = customPlanDays().findViewById(R.id.rv_days);
        // Days are numbered from 1 and positions from 0, so day 2 is at position 1. A holder is
        // found only for a row that has been laid out.
        tap((Activity) grid.getContext(), grid.findViewHolderForAdapterPosition(dayId - 1).itemView);
        StartCustomExerciseActivity day = (StartCustomExerciseActivity) next((Activity) grid.getContext());
        RecyclerView list = day.findViewById(R.id.recyclerview_start_exercise);
        // The exercise rows are filled after the screen starts, so the test waits for the first
        // child before using the list.
        until(() -> list.getChildCount() > 0);
        return day;
    }

    private static void assertRow(RecyclerView list, int row, String name, String value, boolean on) {
        View shown = list.getChildAt(row);
        assertEquals(name, ((TextView) shown.findViewById(R.id.exercise_name)).getText().toString().trim());
        // The picker's child 1 is the value, between the − button at 0 and the + button at 2 that
        // step taps. Any by of 0 or more taps +.
        assertEquals(value, ((TextView) ((ViewGroup) shown.findViewById(R.id.number_picker_custom)).getChildAt(1)).getText().toString());
        assertEquals(on, ((SwitchCompat) shown.findViewById(R.id.switch_exe_on)).isChecked());
    }

    /** Taps the row's picker button: - or +. */
    private static void step(RecyclerView list, int row, int by) {
        ((ViewGroup) list.getChildAt(row).findViewById(R.id.number_picker_custom)).getChildAt(by < 0 ? 0 : 2).performClick();
        // Runs the main looper after the tap, so the work the tap queued is done before the next
        // check.
        idle();
    }

    private static Activity playing(Activity from) {
        Activity playing = next(from);
        // The player counts as ready once its title text is set.
        until(() -> text(playing, R.id.exercise_title).length() > 0);
        return playing;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps the custom card, then presses Yes on the newest AlertDialog shown. The filter skips
     * other dialog types and reduce keeps the last match, so an earlier AlertDialog does not get
     * the click. If no AlertDialog is shown, get() throws and the test fails.
     */
    private static void buyThroughTheCustomCard(PlanActivity plan) {
        tap(plan, plan.findViewById(R.id.cv_custom_plan));
        // the premium dialog (the home screen's consent form may be shown too)
        Dialog premium = ShadowDialog.getShownDialogs().stream().filter(shown -> shown instanceof AlertDialog).reduce((a, b) -> b).get();
        ((AlertDialog) premium).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** A finger's tap on the middle of the view where the screen shows it. */
    private static void tap(Activity activity, View view) {
        // getLocationInWindow gives the view's top-left corner in window coordinates, so adding
        // half its size aims the events at its middle. The activity then dispatches them to
        // whichever view is on top at that point.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share the same down time, and the up comes 50 ms later, making a short press
        // rather than a long one.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The screen that the given one started, started as the phone does. */
    private static Activity next(Activity from) {
        // Pending work runs first, so the start of the next activity has been recorded;
        // getNextStartedActivity hands out each intent only once.
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The class named in the intent is built with that intent and taken through create,
            // start and resume, the way the system would launch it.
            Activity shown = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            idle();
            return shown;
        } catch (ClassNotFoundException e) {
            // A bad class name becomes a test failure rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper while Room, the executors and the async tasks work on their threads. */
    static void until(BooleanSupplier condition) {
        // At most 500 rounds of idle plus a 10 ms sleep, about 5 seconds, give background threads
        // time to post their results. The final assert fails the test if the condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void idle() {
        // Runs every task that is due on the main looper now; tasks posted with a delay stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
