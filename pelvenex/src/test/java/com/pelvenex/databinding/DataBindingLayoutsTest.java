/*
 * Puts a RecyclerView with a two-column GridLayoutManager and a DaysAdapter into a bare
 * AppCompatActivity, feeds it two DayEntity values and checks each card's title and completion
 * icon, then that clicking a card hands its entity to the adapter's listener.
 */
package com.pelvenex.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvenex.R;
import com.pelvenex.data.entity.DayEntity;
import com.pelvenex.view.adapter.DaysAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The plan screen's day card, a data-binding layout, as its adapter binds it. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    /**
     * setup() takes the activity through create, start and resume, so the views set later can lay
     * out.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void dayCardShowsItsDayAndDoneStateAndReportsItsClick() {
        List<DayEntity> clicked = new ArrayList<>();
        RecyclerView days = new RecyclerView(activity);
        days.setLayoutManager(new GridLayoutManager(activity, 2));
        // Each entity the adapter reports as clicked is appended to clicked.
        DaysAdapter adapter = new DaysAdapter(activity, clicked::add);
        days.setAdapter(adapter);
        activity.setContentView(days);
        DayEntity done = new DayEntity(1, 1, 3, true);
        // The entity with 7 and false is expected to show the rest-day text instead of "Day 7",
        // and no completion icon.
        DayEntity rest = new DayEntity(1, 1, 7, false);
        adapter.setAdapterData(Arrays.asList(done, rest));
        // Idling the main looper lets the RecyclerView lay out and bind its children and runs any
        // bindings posted there.
        shadowOf(Looper.getMainLooper()).idle();

        // Children follow adapter order: index 0 is the done card, index 1 the rest card, side by
        // side in the first grid row.
        View doneCard = days.getChildAt(0);
        View restCard = days.getChildAt(1);
        assertEquals("Day 3", ((TextView) doneCard.findViewById(R.id.category_title)).getText().toString());
        assertEquals(View.VISIBLE, doneCard.findViewById(R.id.iv_days_complete).getVisibility());
        assertEquals(activity.getString(R.string.rest_day_text),
                ((TextView) restCard.findViewById(R.id.category_title)).getText().toString());
        assertEquals(View.GONE, restCard.findViewById(R.id.iv_days_complete).getVisibility());

        // performClick returns true only when a click listener is set, so this also checks that
        // the title's parent carries the card's listener.
        assertTrue(((View) restCard.findViewById(R.id.category_title).getParent()).performClick());
        assertEquals(Arrays.asList(rest), clicked);
    }
}
