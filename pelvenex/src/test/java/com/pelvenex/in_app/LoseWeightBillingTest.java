package com.pelvenex.in_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.PaidStore;
import com.pelvenex.R;
import com.pelvenex.constant.AppConstant;
import com.pelvenex.data.db.AppDatabase;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.view.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen's remove-ads entry: the store's unpaid answer leaves the ads on; a paid purchase removes them. */
@RunWith(RobolectricTestRunner.class)
public class LoseWeightBillingTest {

    @After
    public void tearDown() {
        PaidStore.setPaid(false);
        AppDatabase.destroyInstance();
    }

    @Test
    public void onlyAPaidPurchaseDisablesTheAds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppPreference preference = AppPreference.getInstance(main);

        main.findViewById(R.id.layout_remove_Ad).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(preference.getBoolean(AppConstant.IS_ADS_DISABLED));

        PaidStore.setPaid(true);
        main.findViewById(R.id.layout_remove_Ad).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preference.getBoolean(AppConstant.IS_ADS_DISABLED));

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, next.findViewById(R.id.layout_remove_Ad).getVisibility());
    }
}
