/*
 * Starts the app through Phone.start and checks the home screen it reaches. The screen must show a
 * three-page pager on page 0, visible belly fat and diet cards, and an achievement of "0.0 kg";
 * the database instance is destroyed after the test.
 */
package com.pelvenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.pelvenex.data.db.AppDatabase;
import com.pelvenex.view.activity.MainActivity;
import com.workout.host.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher's splash opens the home screen, on its exercise tab. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @After
    public void tearDown() {
        AppDatabase.destroyInstance();
    }

    @Test
    public void splashOpensHomeOnTheExerciseTab() {
        Activity shown = Phone.start();

        assertTrue(shown instanceof MainActivity);
        ViewPager pager = shown.findViewById(R.id.vp_main);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(shown.findViewById(R.id.card_belly_fat).isShown());
        assertTrue(shown.findViewById(R.id.card_diet_plan).isShown());
        assertEquals("0.0 kg", ((TextView) shown.findViewById(R.id.tv_achi_main)).getText().toString());
    }
}
