/*
 * Runs the app's main screen: a three-page tabbed pager, a side navigation drawer, a strip of
 * seven day circles for the current week and a latest-weight label, with the strip and label
 * redrawn from view-model live data. A drawer tap only records the chosen item, and the action
 * runs once the drawer has finished closing. Until one consent update succeeds, each start asks
 * the consent SDK for the user's ad-consent status and may load and show a consent form, storing
 * the outcome in preferences. Purchase taps and activity results go to the billing helper, which
 * onCreate sets up first.
 */
package com.pelvenex.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.pelvenex.R;
import com.pelvenex.constant.AppConstant;
import com.pelvenex.data.entity.UniqueDayEntity;
import com.pelvenex.databinding.ActivityMainBinding;
import com.pelvenex.in_app.LoseWeightBilling;
import com.pelvenex.listener.CloseAppListener;
import com.pelvenex.manager.AdManager;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.utils.AnalyticsUtils;
import com.pelvenex.utils.AppUtils;
import com.pelvenex.view.custom.ShowExitDialog;
import com.pelvenex.view.fragment.CalculatorDialogFragment;
import com.pelvenex.view.fragment.FragmentExercise;
import com.pelvenex.view.fragment.FragmentPromotion;
import com.pelvenex.view.fragment.FragmentReport;
import com.pelvenex.viewmodel.MainViewModel;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends AppCompatActivity implements CloseAppListener, NavigationView.OnNavigationItemSelectedListener, CalculatorDialogFragment.InterfaceCommunicator {


    /**
     * Static, so it is shared by every instance and outlives this one. The consent form callback
     * reads it before showing the form. It is true from this screen's close until it opens again.
     */
    public static boolean isActivityDestroyed =false;
    private static final String TAG = "MainActivity";
    ActivityMainBinding activityMainBinding;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private AppPreference appPreference;
    private LoseWeightBilling loseWeightBilling;
    MainViewModel mainViewModel;
    private ShowExitDialog exitDialog;
    /**
     * Menu id picked in the drawer, kept until onDrawerClosed acts on it and resets it to 0.
     * Generated resource ids are never 0, so a close with no pick matches no case.
     */
    private int clickedNavItem;
    /**
     * Assigned in requestGoogleConsentForm and read again inside its own update callback to ask
     * about the user's region.
     */
    ConsentInformation consentInformation;
    /**
     * Held in a field so that onConsentFormLoaded, which runs after load() returns, can show this
     * same instance.
     */
    ConsentForm form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static flag may still be true from an earlier instance that closed; left true, the
        // consent form would never be shown on this one.
        isActivityDestroyed = false;
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        appPreference = AppPreference.getInstance(this);
        // The billing helper is created and started here, ahead of the purchase taps and the
        // onActivityResult forwarding that use it.
        loseWeightBilling = new LoseWeightBilling(this);
        loseWeightBilling.onCreate();
        exitDialog = new ShowExitDialog(this);
        AdManager.getInstance();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_remove_ad);
        activityMainBinding.giftBox.startAnimation(animation);
        activityMainBinding.navView.setNavigationItemSelectedListener(MainActivity.this);

        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        activityMainBinding.vpMain.setAdapter(mSectionsPagerAdapter);
        // Three pages on either side covers every page of the three-page adapter, so no page
        // fragment is torn down while swiping between tabs.
        activityMainBinding.vpMain.setOffscreenPageLimit(3);
        // The tabs take their labels from the adapter's getPageTitle, in page order.
        activityMainBinding.tabs.setupWithViewPager(activityMainBinding.vpMain);

        // The toolbar icon toggles the drawer: it closes an open drawer and opens a closed one.
        activityMainBinding.ivNavDrawer.setOnClickListener(view -> {
            if (activityMainBinding.drawerLayout.isDrawerOpen(Gravity.START)) {
                activityMainBinding.drawerLayout.closeDrawer(Gravity.START);
            } else {
                activityMainBinding.drawerLayout.openDrawer(Gravity.START);
            }
        });

        activityMainBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            // Acts on the item recorded in onNavigationItemSelected, so the page jump or new
            // screen starts only after the drawer has fully closed.
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                switch (clickedNavItem) {
                    case R.id.nav_home:
                        // Jumps back to the first page only when another page is showing.
                        if (activityMainBinding.vpMain.getCurrentItem() > 0) {
                            activityMainBinding.vpMain.setCurrentItem(0);
                        }
                        break;
                    case R.id.nav_setting:
                        startActivity(new Intent(MainActivity.this, SettingActivity.class));
                        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                        break;
                    case R.id.nav_share:
                        AnalyticsUtils.sendAnalytics("share_app", "share_app_visit");
                        startActivity(AppUtils.getShareIntent());
                        break;
                    case R.id.nav_rate_us:
                        AnalyticsUtils.sendAnalytics("rate_us", "rate_us_visit");
                        startActivity(AppUtils.getLikeUsIntent());
                        break;
                    case R.id.nav_more_app:
                        AnalyticsUtils.sendAnalytics("more_apps", "More_apps_visit");
                        startActivity(AppUtils.getMoreAppIntent());
                        break;
                    default:
                        break;

                }
                // Cleared so that a later close with no new pick, by swipe or the toolbar icon,
                // repeats nothing.
                clickedNavItem = 0;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);

        // Each change to the stored unique days redraws all seven circles.
        mainViewModel.getAllUniqueDays().observe(this, uniqueDayEntities -> setupDateStrip(uniqueDayEntities));

        // Shows the weight of the list's last entry, run through convertKGtoLB when the saved unit
        // is "lb" and in kg otherwise. An empty list or no saved unit shows 0 with the kg label.
        mainViewModel.getUserWeight().observe(this, weightEntities -> {
            if (weightEntities.size() > 0 && appPreference.getCalculatorValue("weight") != null) {
                if (appPreference.getCalculatorValue("weight").equals("lb")) {
                    activityMainBinding.tvAchiMain.setText(getString(R.string.weight_pattern, AppUtils.convertKGtoLB(weightEntities.get(weightEntities.size() - 1).getWeight()), getString(R.string.calculator_weight_pound_label)));
                } else {
                    activityMainBinding.tvAchiMain.setText(getString(R.string.weight_pattern, weightEntities.get(weightEntities.size() - 1).getWeight(), getString(R.string.calculator_weight_kg_label)));
                }
            } else activityMainBinding.tvAchiMain.setText(getString(R.string.weight_pattern, 0f, getString(R.string.calculator_weight_kg_label)));
        });

        activityMainBinding.todayTips.setOnClickListener(v -> {
            startActivity(new Intent(this, TodayTipsActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        });


        // Read only here, so a purchase made while this screen stays open does not hide the banner
        // until the activity is created again.
        if (appPreference.getBoolean(AppConstant.IS_ADS_DISABLED)) {
            activityMainBinding.layoutRemoveAd.setVisibility(View.GONE);
        } else {
            activityMainBinding.layoutRemoveAd.setVisibility(View.VISIBLE);
        }

        activityMainBinding.layoutRemoveAd.setOnClickListener(v -> {
            // Same product id, request code 10111 and payload as the consent form's ad-free choice
            // and the unlock dialog in PlanActivity.
            loseWeightBilling.purchaseRemoveAds("android.fatburn15day.purchased", 10111, AppConstant.REMOVE_AD_PAYLOAD);

        });

        // Runs until a consent update succeeds once, because the flag is written only in the
        // success callback (and cleared when its form could not be shown). Below API 19 it never
        // runs.
        if (!appPreference.getBoolean(getString(R.string.is_consent_first_time_requested)) && Build.VERSION.SDK_INT >=Build.VERSION_CODES.KITKAT) {
            requestGoogleConsentForm();
        }

        // The weight icon opens the calculator dialog, whose result comes back through
        // sendRequestCode.
        activityMainBinding.ivWeight.setOnClickListener(v -> showCalculateDialog());
    }

    /**
     * Registers this activity as the dialog's communicator before showing it, which is how
     * sendRequestCode gets called.
     */
    private void showCalculateDialog() {
        CalculatorDialogFragment dialogFragment = new CalculatorDialogFragment();
        dialogFragment.setInterfaceCommunicator(this);
        dialogFragment.show(getSupportFragmentManager(), "Calculator");
    }

    /**
     * Back first closes an open drawer, then returns to the first page. Only on the first page
     * with the drawer shut does it show the exit dialog.
     */
    @Override
    public void onBackPressed() {
        if (activityMainBinding.drawerLayout.isDrawerOpen(Gravity.START)) {
            activityMainBinding.drawerLayout.closeDrawer(Gravity.START);
        } else if (activityMainBinding.vpMain.getCurrentItem() > 0) {
            activityMainBinding.vpMain.setCurrentItem(0);
        } else {
            exitDialog.showDialog();
        }
    }

    /**
     * Colours the circles for Calendar's DAY_OF_WEEK values, 1 (Sunday) to 7 (Saturday). With no
     * entries, today gets the current look and every other day the undone look. Otherwise the list
     * is walked with entryIndex while i counts down from Saturday. An entry marks a day done only
     * when its dayId equals today's getLongDate() minus 86400000 ms for each day back. Matching
     * therefore needs this week's days newest first. The first entry that matches no day stops all
     * later matches, and days after today are never marked done.
     */
    private void setupDateStrip(final List<UniqueDayEntity> uniqueDayEntities) {
        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DAY_OF_WEEK);
        int entryIndex = 0;
        if (uniqueDayEntities.size() == 0) {
            for (int i = 7; i >= 1; i--) {
                calendar.set(Calendar.DAY_OF_WEEK, i);
                TextView textView = getRespectiveDayTextView(i);
                if (textView != null) {
                    // Past and future days get the same undone look here. Only today stands out.
                    if (i == currentDay) {
                        textView.setBackgroundResource(R.drawable.days_circular_view_current);
                        textView.setTextColor(Color.WHITE);
                    } else if (i < currentDay) {
                        textView.setBackgroundResource(R.drawable.days_circular_view_undone);
                        textView.setTextColor(Color.BLACK);
                    } else {
                        textView.setBackgroundResource(R.drawable.days_circular_view_undone);
                        textView.setTextColor(Color.BLACK);
                    }
                }
            }
        } else {
            for (int i = 7; i >= 1; i--) {
                calendar.set(Calendar.DAY_OF_WEEK, i);
                TextView textView = getRespectiveDayTextView(i);
                if (textView != null) {
                    // Today counts as done only when the next unused entry is exactly today's
                    // getLongDate(). A match moves entryIndex on to the next entry.
                    if (i == currentDay && entryIndex < uniqueDayEntities.size() && uniqueDayEntities.get(entryIndex).getDayId() == AppUtils.getLongDate()) {
                        textView.setBackgroundResource(R.drawable.days_circular_view_done);
                        entryIndex++;
                        textView.setTextColor(Color.WHITE);
                    } else if (i == currentDay) {
                        textView.setBackgroundResource(R.drawable.days_circular_view_current);
                        textView.setTextColor(Color.WHITE);
                    } else if ((i < currentDay && entryIndex < uniqueDayEntities.size())
                            && uniqueDayEntities.get(entryIndex).getDayId() == AppUtils.getLongDate() - (86400000L * (currentDay - i))) {
                        textView.setBackgroundResource(R.drawable.days_circular_view_done);
                        textView.setTextColor(Color.WHITE);
                        entryIndex++;
                    } else {
                        textView.setBackgroundResource(R.drawable.days_circular_view_undone);
                        textView.setTextColor(Color.BLACK);
                    }
                }
            }
        }
    }

    /**
     * Maps 1 to 7 onto day1 to day7. Any other value gives null, which setupDateStrip skips.
     */
    private TextView getRespectiveDayTextView(int i) {
        TextView textView;
        switch (i) {
            case 1:
                textView = activityMainBinding.day1;
                break;
            case 2:
                textView = activityMainBinding.day2;
                break;
            case 3:
                textView = activityMainBinding.day3;
                break;
            case 4:
                textView = activityMainBinding.day4;
                break;
            case 5:
                textView = activityMainBinding.day5;
                break;
            case 6:
                textView = activityMainBinding.day6;
                break;
            case 7:
                textView = activityMainBinding.day7;
                break;
            default:
                textView = null;
        }
        return textView;
    }


    /**
     * Only records the pick and closes the drawer; onDrawerClosed performs the action. Returning
     * true shows the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            clickedNavItem = R.id.nav_home;

        } else if (id == R.id.nav_setting) {
            clickedNavItem = R.id.nav_setting;

        } else if (id == R.id.nav_share) {
            clickedNavItem = R.id.nav_share;
        } else if (id == R.id.nav_rate_us) {
            clickedNavItem = R.id.nav_rate_us;
        } else if (id == R.id.nav_more_app) {
            clickedNavItem = R.id.nav_more_app;
        }

        activityMainBinding.drawerLayout.closeDrawer(Gravity.START);
        return true;
    }


    /**
     * Supplies the three pages in order: exercise, report and promotion. Each fragment is built
     * with its own position.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
                switch (position) {
                case 0:
                    return FragmentExercise.newInstance(position);
                case 1:
                    return FragmentReport.newInstance(position);
                case 2:
                    return FragmentPromotion.newInstance(position);
            }
            // getCount stops at 3, so the pager asks only for positions 0 to 2.
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.tab_exercise);
                case 1:
                    return getString(R.string.tab_calendar);
                case 2:
                    return getString(R.string.tab_workout);
            }
            return null;
        }

        @Override
        public int getCount() {
            // Must match the cases in getItem and getPageTitle.
            return 3;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as gone makes notifyDataSetChanged rebuild all page fragments
            // instead of keeping the existing ones.
            return POSITION_NONE;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the billing helper, which is how a purchase started here
        // completes.
        loseWeightBilling.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks the consent SDK for this publisher id's status. The answer arrives in one of the two
     * callbacks below.
     */
    private void requestGoogleConsentForm() {
        consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {getString(R.string.publisher_id)};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                Log.d(TAG, consentStatus.name());

                // Outside the EEA, user_country is stored false and no form is shown. Inside it or
                // where the region is unknown, the form is shown only for UNKNOWN status, so an
                // earlier choice is kept.
                if (consentInformation.isRequestLocationInEeaOrUnknown()) {
                    if (consentStatus == ConsentStatus.UNKNOWN) {
                        appPreference.setBoolean("user_country", true);
                        showGoogleConsentForm();
                    }
                }else{
                    appPreference.setBoolean("user_country", false);
                }
                // Written after any successful update, even while a form is still loading;
                // onConsentFormLoaded clears it again if the form cannot be shown.
                appPreference.setBoolean(getString(R.string.is_consent_first_time_requested), true);
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                Log.d(TAG, "onFailedToUpdateConsentInfo: " + errorDescription);
            }
        });
    }

    private void showGoogleConsentForm() {
        // If the privacy policy string is not a valid URL, the error is logged and privacyUrl
        // stays null when it is passed to the builder.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(getString(R.string.privacy_policy_url));
        } catch (MalformedURLException e) {
            Log.e(TAG, "onConsentInfoUpdated: " + e.getLocalizedMessage());
        }
        // Offers three choices: personalised ads, non-personalised ads and ad free.
        form = new ConsentForm.Builder(MainActivity.this, privacyUrl)
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Consent form loaded successfully.
                        Log.d(TAG, "onConsentFormLoaded");
                        // The form loads asynchronously and may finish after this activity has
                        // closed. It is not shown then, and the request runs again at the next
                        // start.
                        if(!isActivityDestroyed && !isDestroyed())
                        form.show();
                        else
                        appPreference.setBoolean(getString(R.string.is_consent_first_time_requested), false);
                    }

                    @Override
                    public void onConsentFormOpened() {
                        // Consent form was displayed.
                        Log.d(TAG, "onConsentFormOpened");
                    }

                    // PERSONALIZED stores npa false and NON_PERSONALIZED stores it true. With any
                    // other status, the ad-free choice starts the same remove-ads purchase as the
                    // banner.
                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        Log.d(TAG, "onConsentFormClosed");
                        if (consentStatus == ConsentStatus.PERSONALIZED) {
                            appPreference.setBoolean(getString(R.string.npa), false);
                        } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                            appPreference.setBoolean(getString(R.string.npa), true);
                        } else if (userPrefersAdFree) {
                            loseWeightBilling.purchaseRemoveAds("android.fatburn15day.purchased", 10111, AppConstant.REMOVE_AD_PAYLOAD);
                        }
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        Log.d(TAG, "onConsentFormError: " + errorDescription);
                    }
                })
                .build();
        // Loading is asynchronous. The form is shown from onConsentFormLoaded, not here.
        form.load();
    }

    /**
     * Called by the exit dialog. It sets the flag at once, before onDestroy runs, so a consent
     * form that loads in between is not shown.
     */
    @Override
    public void closeApp() {
        finish();
        isActivityDestroyed = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActivityDestroyed = true;
    }

    /**
     * Called back by the calculator dialog registered in showCalculateDialog, and opens the result
     * screen.
     */
    @Override
    public void sendRequestCode(int code) {
        startActivity(new Intent(this, CalculatorResultActivity.class));
    }
}
