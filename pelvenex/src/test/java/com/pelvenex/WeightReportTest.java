/*
 * Drives the app's weigh-in flows on Robolectric. Screens are opened with Phone.start or
 * Robolectric.buildActivity, and their views are pressed as a user would press them. Static
 * helpers do the shared work: idle and click let Room and the app's executors finish between
 * steps, calculate fills the calculator dialog, started and next read the intent a screen sent,
 * and value and write reach the database through the app's own view models. Each test checks
 * stored preferences, weigh-ins, screen text and drawn pixels, and tearDown releases the database
 * after every test.
 */
package com.pelvenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.pelvenex.data.db.AppDatabase;
import com.pelvenex.data.entity.UniqueDayEntity;
import com.pelvenex.data.entity.UserWeight;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.utils.AppUtils;
import com.pelvenex.view.activity.CalculatorResultActivity;
import com.pelvenex.view.activity.CongratulationActivity;
import com.pelvenex.view.activity.MainActivity;
import com.pelvenex.viewmodel.CongratulationViewModel;
import com.pelvenex.viewmodel.ReportViewModel;
import com.workout.host.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Weigh-ins: the calculator dialog, its result screen, the calendar tab and the home's weight line. */
@RunWith(RobolectricTestRunner.class)
public class WeightReportTest {

    @After
    public void tearDown() {
        // Runs after each test, whether it passed or failed, so the database kept by AppDatabase
        // is released before the next test starts.
        AppDatabase.destroyInstance();
    }

    /** Lets the main looper run while Room and the app's executors work on their threads. */
    static void idle() {
        // Thirty rounds run the main-looper tasks that are due, with a 10 ms real sleep between
        // them, which gives background threads about 300 ms to post their results; idle does not
        // move the looper clock, so delayed tasks stay queued.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Every click is followed by idle, so a caller can read the screen or stored values straight
     * after it.
     */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Fills in the open calculator dialog as a user types (5 ft 9 in, 30 years) and presses OK. */
    static void calculate(Activity screen, String mass, boolean lb) {
        // The dialog is found by its fragment tag, so a calculator must already be showing on this
        // screen; otherwise the lookup gives null and getView throws.
        View dialog = ((DialogFragment) ((AppCompatActivity) screen).getSupportFragmentManager().findFragmentByTag("Calculator")).getView();
        ((EditText) dialog.findViewById(R.id.et_weight)).setText(mass);
        // Clicking selects the unit as a user would: lb picks pounds, anything else kilograms.
        dialog.findViewById(lb ? R.id.rb_lb : R.id.rb_kg).performClick();
        ((EditText) dialog.findViewById(R.id.et_feet)).setText("5");
        ((EditText) dialog.findViewById(R.id.et_inch)).setText("9");
        ((EditText) dialog.findViewById(R.id.et_age)).setText("30");
        // The OK click idles afterwards, so stored values, toasts and started activities are in
        // place when calculate returns.
        click(dialog.findViewById(R.id.btn_ok));
    }

    static String started(Activity screen) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so a later call,
        // including one from next, sees the following intent or null.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    /** Opens the activity the screen started, as the phone does. */
    static Activity next(Activity screen) throws ClassNotFoundException {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // Fails here if the screen started nothing, instead of failing later with a null pointer.
        assertNotNull(intent);
        // setup runs create, start, post-create and resume and makes the window visible, as a
        // launch does; the intent is passed so the screen can read its extras.
        Activity shown = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle();
        return shown;
    }

    static void showCalendarTab(Activity home) {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        // Idles so the tab's data, loaded off the main thread, reaches its views.
        idle();
    }

    /** Runs a write of the app's view models off the main thread, as Room requires. */
    static void write(Runnable write) throws InterruptedException {
        // The view models write through Room, which rejects database access on the main thread;
        // join makes the write finish before the test goes on.
        Thread thread = new Thread(write);
        thread.start();
        thread.join();
    }

    /** The marks under a day of the month the calendar shows: "E" (exercise) and "W" (weigh-in). */
    static String marks(View calendar, int day) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any text that contains the day, ignoring case, so searching
        // for 5 also finds 15 and 25; the exact comparison below keeps only the day itself.
        calendar.findViewsWithText(found, String.valueOf(day), View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(String.valueOf(day))) {
                // The day label's parent holds the marks as its second child, with the exercise
                // mark first and the weigh-in mark second; isShown counts a mark only if the mark
                // and all its ancestors are visible.
                ViewGroup marks = (ViewGroup) ((ViewGroup) view.getParent()).getChildAt(1);
                return (marks.getChildAt(0).isShown() ? "E" : "") + (marks.getChildAt(1).isShown() ? "W" : "");
            }
        }
        // Reached when the month on show has no label for this day.
        throw new AssertionError("no day " + day);
    }

    static void clickText(View parent, String text) {
        ArrayList<View> found = new ArrayList<>();
        parent.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first match is clicked; if nothing matches, get(0) throws and the test fails.
        click(found.get(0));
    }

    /** The view drawn at the given width, with no padding. */
    static Bitmap draw(View view, int width) {
        // Without padding, x in the bitmap is x along the bar itself.
        view.setPadding(0, 0, 0, 0);
        // Height is fixed at 20 px, so row 10 crosses the middle of the bar.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, 20);
        Bitmap bitmap = Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The value of a live data of the app's view models, once Room has read it. */
    static <T> T value(LiveData<T> data) {
        // An empty observer keeps the LiveData active, which makes Room run its query; it is never
        // removed.
        data.observeForever(value -> {
        });
        idle();
        // Null if the query has not delivered within idle's rounds.
        return data.getValue();
    }

    @Test
    public void calculatorFromHomeAndCongratulationStoresTheValuesAndAWeighIn() throws Exception {
        Activity home = Phone.start();
        click(home.findViewById(R.id.iv_weight));
        // An empty mass is refused with a toast and leaves no BMI stored.
        calculate(home, "", false);
        assertEquals("Please fill in every field", ShadowToast.getTextOfLatestToast());
        AppPreference preference = AppPreference.getInstance(home);
        assertNull(preference.getCalculatorValue("bmi"));

        calculate(home, "70", false);
        assertEquals("kg", preference.getCalculatorValue("weight"));
        assertEquals("70", preference.getCalculatorValue("mass"));
        // 5 ft 9 in is 69 in, or 1.7526 m, so 70 / 1.7526² ≈ 22.79.
        assertEquals(22.79f, Float.parseFloat(preference.getCalculatorValue("bmi")), 0.01f);
        // The expected BMR equals 10 × 70 + 6.25 × 175.26 − 5 × 30 + 5 = 1650.375 for a
        // 30-year-old male.
        assertEquals(1650.4f, Float.parseFloat(preference.getCalculatorValue("bmr")), 0.1f);
        // This consumes the started intent, so the congratulation screen below is built directly.
        assertEquals(CalculatorResultActivity.class.getName(), started(home));

        // after a workout day, in pounds: the weigh-in is kept in kg and the screen goes home
        Activity congratulation = Robolectric.buildActivity(CongratulationActivity.class).setup().get();
        // The congratulation's own calculate action opens the same dialog.
        click(congratulation.findViewById(R.id.bmi_action_calculate));
        calculate(congratulation, "198", true);
        assertEquals("lb", preference.getCalculatorValue("weight"));
        assertEquals("198", preference.getCalculatorValue("mass"));
        assertEquals("198.0 lb", text(congratulation, R.id.tv_current_weight));
        List<UserWeight> weighIns = value(new ReportViewModel(RuntimeEnvironment.getApplication()).getUserWeight());
        assertEquals(2, weighIns.size());
        // The first weigh-in is the 70 kg entered from home.
        assertEquals(70f, weighIns.get(0).getWeight(), 0.01f);
        // The second is 198 lb kept in kilograms: 198 × 0.45359 ≈ 89.81.
        assertEquals(89.81f, weighIns.get(1).getWeight(), 0.01f);
        // Stamped with the current time, to within a minute.
        assertEquals(System.currentTimeMillis(), weighIns.get(1).getTime(), 60000);
        assertEquals(MainActivity.class.getName(), started(congratulation));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void resultShowsTheValuesTheMarkedBandAndItsAdviceAndRecalculates() throws Exception {
        Activity home = Phone.start();
        click(home.findViewById(R.id.iv_weight));
        calculate(home, "70", false);
        // next opens the result screen that the OK press started.
        Activity result = next(home);
        assertEquals("Male", text(result, R.id.tv_set_gender));
        // A tab separates the value from its unit.
        assertEquals("70\tkg", text(result, R.id.weight));
        assertEquals("5'9\"ft", text(result, R.id.height));
        assertEquals("30 years", text(result, R.id.resultAge));
        assertEquals("22.79", text(result, R.id.BMI));
        assertEquals("1650.38", text(result, R.id.BMR));
        // the mark stands at BMI 22.79 on a bar from 10 to 59.5, inside the green "normal" band
        Bitmap bar = draw(result.findViewById(R.id.seekbar_bmi), 495);
        assertEquals(Color.BLACK, bar.getPixel(128, 10));
        assertEquals(result.getResources().getColor(R.color.green), bar.getPixel(140, 10));
        assertTrue(text(result, R.id.description).startsWith("Stay active"));
        // After this click the description holds diet advice and the button reads Start exercise.
        click(result.findViewById(R.id.exercise));
        assertTrue(text(result, R.id.description).contains("balanced plate"));
        assertEquals("Start exercise", text(result, R.id.exercise));

        click(result.findViewById(R.id.bmi_action_calculate));
        // 210 lb is 95.25 kg, and 95.25 / 1.7526² ≈ 31.01.
        calculate(result, "210", true);
        assertEquals("210\tlb", text(result, R.id.weight));
        assertEquals("31.01", text(result, R.id.BMI));
        // 31.01 puts the mark near x = (31.01 − 10) × 10 ≈ 210; it is checked at 211.
        assertEquals(Color.BLACK, draw(result.findViewById(R.id.seekbar_bmi), 495).getPixel(211, 10));
        assertTrue(text(result, R.id.description).startsWith("Start with the easy plan"));
        click(result.findViewById(R.id.exercise));
        assertTrue(text(result, R.id.description).contains("obese range"));
    }


    @Test
    public void calendarTabMarksDoneAndWeighInDaysInEachMonthAndShowsTheWeightsAndTheirChart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // Day 15 exists in every month, so setting it after stepping back a month cannot roll into
        // another month.
        lastMonth.set(Calendar.DAY_OF_MONTH, 15);
        // Seeds a done day for today and an 80 kg weigh-in on the 15th of last month, both off the
        // main thread.
        write(() -> {
            new CongratulationViewModel(app).updateUniqueDayEntity(new UniqueDayEntity(AppUtils.getLongDate(), AppUtils.getStringDate()));
            new ReportViewModel(app).insertUserWeight(new UserWeight(lastMonth.getTimeInMillis(), lastMonth.getTimeInMillis(), 80f));
        });
        // a weigh-in without a BMI: the calendar tab asks for the calculator at once
        Activity home = Phone.start();
        // Nothing is clicked first, because the calculator is already showing at start.
        calculate(home, "198", true);
        assertEquals(CalculatorResultActivity.class.getName(), started(home));
        showCalendarTab(home);

        View calendar = home.findViewById(R.id.roboto_calendar_picker);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Today has both the seeded done day and the new weigh-in.
        assertEquals("EW", marks(calendar, today));
        // The < and > labels step the calendar a month back and forward.
        clickText(calendar, "<");
        assertEquals("W", marks(calendar, 15));
        clickText(calendar, ">");
        assertEquals("EW", marks(calendar, today));

        assertEquals("lb", text(home, R.id.graph_wt_type));
        assertEquals("198.0 lb", text(home, R.id.tv_current_weight));
        assertEquals("198.0 lb", text(home, R.id.tv_heaviest_weight));
        // The 80 kg weigh-in in pounds: 80 / 0.45359 ≈ 176.37, shown to one decimal.
        assertEquals("176.4 lb", text(home, R.id.tv_lightest_weight));
        // Points run oldest first: last month's 80 kg, then today's 198 lb.
        List<Entry> points = ((LineChart) home.findViewById(R.id.line_chart)).getData().getDataSetByIndex(0).getValues();
        assertEquals(2, points.size());
        assertEquals(176.37f, points.get(0).getY(), 0.01f);
        assertEquals(198f, points.get(1).getY(), 0.01f);

        // back to kilograms from the home's weight icon
        click(home.findViewById(R.id.iv_weight));
        // A kilogram entry switches the unit, the current value and the lightest value to
        // kilograms.
        calculate(home, "85", false);
        assertEquals("kg", text(home, R.id.graph_wt_type));
        assertEquals("85.0 kg", text(home, R.id.tv_current_weight));
        assertEquals("80.0 kg", text(home, R.id.tv_lightest_weight));
    }

    @Test
    public void homeWeightLineShowsTheLatestWeighInInItsUnit() {
        Activity home = Phone.start();
        click(home.findViewById(R.id.iv_weight));
        calculate(home, "70", false);
        // The home line follows the unit of the latest entry, so the next pound entry turns it to
        // lb.
        assertEquals("70.0 kg", text(home, R.id.tv_achi_main));
        click(home.findViewById(R.id.iv_weight));
        calculate(home, "154.5", true);
        assertEquals("154.5 lb", text(home, R.id.tv_achi_main));
    }

    @Test
    public void afterLeavingWithTheExitDialogANewStartStillOpensTheCalendarsResultScreen() {
        Activity home = Phone.start();
        // Back on home asks before leaving; the positive button finishes the activity.
        home.onBackPressed();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(home.isFinishing());

        // A second start in the same test must still reach the result screen from the calendar
        // tab's calculator.
        home = Phone.start();
        showCalendarTab(home);
        calculate(home, "70", false);
        assertEquals(CalculatorResultActivity.class.getName(), started(home));
    }
}
