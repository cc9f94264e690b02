package com.pelvenex.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvenex.DataBinderMapperImpl;
import com.pelvenex.R;
import com.pelvenex.data.entity.DayEntity;
import com.pelvenex.view.adapter.DaysAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The processed data-binding layouts as the app inflates them: through DataBindingUtil and the
 * app's mapper into their generated binding classes.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithEveryFieldSet() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        FrameLayout parent = new FrameLayout(activity);
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layout.getInt(null), parent, false);
            assertEquals(camelCase(layout.getName()) + "BindingImpl", binding.getClass().getSimpleName());
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers())) {
                    assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                }
            }
            mapped++;
        }
        assertEquals(21, mapped);
    }

    @Test
    public void dayCardShowsItsDayAndDoneStateAndReportsItsClick() {
        List<DayEntity> clicked = new ArrayList<>();
        RecyclerView days = new RecyclerView(activity);
        days.setLayoutManager(new GridLayoutManager(activity, 2));
        DaysAdapter adapter = new DaysAdapter(activity, clicked::add);
        days.setAdapter(adapter);
        activity.setContentView(days);
        DayEntity done = new DayEntity(1, 1, 3, true);
        DayEntity rest = new DayEntity(1, 1, 7, false);
        adapter.setAdapterData(Arrays.asList(done, rest));
        shadowOf(Looper.getMainLooper()).idle();

        View doneCard = days.getChildAt(0);
        View restCard = days.getChildAt(1);
        assertEquals("Day 3", ((TextView) doneCard.findViewById(R.id.category_title)).getText().toString());
        assertEquals(View.VISIBLE, doneCard.findViewById(R.id.iv_days_complete).getVisibility());
        assertEquals(activity.getString(R.string.rest_day_text),
                ((TextView) restCard.findViewById(R.id.category_title)).getText().toString());
        assertEquals(View.GONE, restCard.findViewById(R.id.iv_days_complete).getVisibility());

        assertTrue(((View) restCard.findViewById(R.id.category_title).getParent()).performClick());
        assertEquals(Arrays.asList(rest), clicked);
    }

    private static String camelCase(String name) {
        StringBuilder result = new StringBuilder();
        for (String part : name.split("_")) {
            result.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return result.toString();
    }
}
