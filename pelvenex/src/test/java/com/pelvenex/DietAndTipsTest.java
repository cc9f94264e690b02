/*
 * Opens the diet list, one day's recipes and the tips screen from the home screen's cards,
 * starting each screen from the intent its predecessor recorded. Loading happens off the main
 * thread, so the checks wait through CustomPlanTest.until. The tip test reads the tips asset
 * itself and accepts the shown pair if it matches any entry.
 */
package com.pelvenex;

import static com.pelvenex.CustomPlanTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelvenex.data.db.AppDatabase;
import com.pelvenex.model.TodayTip;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.utils.JsonReadUtils;
import com.pelvenex.view.activity.RecipeDetailActivity;
import com.pelvenex.view.activity.RecipeListActivity;
import com.pelvenex.view.activity.TodayTipsActivity;
import com.workout.host.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The diet plan (its 30 days and each day's meals) and today's tip, opened from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class DietAndTipsTest {

    @After
    public void tearDown() {
        AppDatabase.destroyInstance();
    }

    @Test
    public void dietCardListsThirtyDaysAndADayOpensItsRecipes() {
        RecipeListActivity list = open(Phone.start(), R.id.card_diet_plan, RecipeListActivity.class);
        RecyclerView days = list.findViewById(R.id.rv_recipes);
        // The test needs both the count and at least four laid-out rows, because it reads row 0
        // and opens row 3.
        until(() -> days.getAdapter().getItemCount() == 30 && days.getChildCount() > 3);
        assertEquals("Day 1", text(days.getChildAt(0), R.id.category_title));
        assertFalse(days.getChildAt(0).findViewById(R.id.iv_days_complete).isShown());

        open(list, days.getChildAt(3), RecipeDetailActivity.class);
        // Opening the fourth row, at position 3, stores day 4.
        assertEquals(4, AppPreference.getInstance(list).getDay());
    }

    @Test
    public void dayShowsItsMealsAndItsButtonMarksItDoneInTheList() {
        RecipeListActivity list = open(Phone.start(), R.id.card_diet_plan, RecipeListActivity.class);
        RecyclerView days = list.findViewById(R.id.rv_recipes);
        until(() -> days.getChildCount() > 1);

        // done is the state each pass leaves the day in. The first pass finds day 2 still to do
        // and marks it done; the second finds it done and clears it, so the pair also checks the
        // toggle back.
        for (boolean done : new boolean[]{true, false}) {
            // the meals load before the day's state arrives, as they may on a phone
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            RecipeDetailActivity detail = open(list, days.getChildAt(1), RecipeDetailActivity.class);
            ShadowPausedAsyncTask.overrideExecutor(null);
            FloatingActionButton button = detail.findViewById(R.id.done_float_action);
            // the button shows the day's state: white while to do, the accent colour when done
            until(() -> button.getImageTintList() != null && text(detail, R.id.tv_dinner).length() > 0);
            assertEquals(detail.getResources().getColor(done ? android.R.color.white : R.color.colorAccent),
                    button.getImageTintList().getDefaultColor());
            assertEquals("Diet day 2", detail.getSupportActionBar().getTitle());
            assertEquals("Breakfast|Snack|Lunch|Dinner", text(detail, R.id.tv_breakfast) + "|" + text(detail, R.id.tv_snack)
                    + "|" + text(detail, R.id.tv_lunch) + "|" + text(detail, R.id.tv_dinner));
            // Each item is numbered and followed by a blank line.
            assertEquals("1) Two boiled eggs and toast\n\n2) Green tea\n\n", text(detail, R.id.tv_breakfast_detial));
            assertEquals("1) Turkey and green beans\n\n", text(detail, R.id.tv_dinner_detial));

            button.performClick();
            // The button closes the detail screen. The list then updates its row, which the test
            // awaits separately.
            until(detail::isFinishing);
            until(() -> days.getChildAt(1).findViewById(R.id.iv_days_complete).isShown() == done);
        }
    }

    @Test
    public void todayTipsShowATipAndItsBenefit() {
        TodayTipsActivity tips = open(Phone.start(), R.id.today_tips, TodayTipsActivity.class);
        assertEquals("Today's tip", tips.getSupportActionBar().getTitle());
        String shown = text(tips, R.id.tv_tip) + "|" + text(tips, R.id.tv_benefit);
        boolean fromAsset = false;
        // Because any entry is accepted, the test does not depend on which tip the screen picks.
        // On failure, the assert message shows the text that was displayed.
        for (TodayTip tip : new Gson().fromJson(JsonReadUtils.loadJSONFromAsset("workout_json/today_tips.json"), TodayTip[].class)) {
            fromAsset |= shown.equals(tip.getTip() + "|" + tip.getBenefit());
        }
        assertTrue(shown, fromAsset);
    }

    /** Clicks the view as a user does and starts the screen it opens, as the phone does. */
    private static <T extends AppCompatActivity> T open(Activity from, View clicked, Class<T> screen) {
        // performClick calls the listener directly, without touch events.
        clicked.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checking the class name before the build makes a failure name the screen that was
        // expected, rather than failing at a cast.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends AppCompatActivity> T open(Activity from, int clicked, Class<T> screen) {
        return open(from, from.findViewById(clicked), screen);
    }

    private static String text(Activity activity, int id) {
        // Searches from the decor view, the root of the window's whole view tree.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
