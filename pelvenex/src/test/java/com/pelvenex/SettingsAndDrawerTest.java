/*
 * Builds the settings, home and player screens directly with Robolectric and checks what their
 * controls leave behind. That means alarms in the shadow AlarmManager, values in AppPreference,
 * started intents, dialogs, toasts and text-to-speech instances. Taps go through click, which runs
 * the main looper after each one; the drawer is moved by frame, which advances the looper's clock
 * and the drawer's scroll by hand. Background loading is awaited with CustomPlanTest.until, and
 * after each test the store is set back to unpaid and the database instance is destroyed.
 */
package com.pelvenex;

import static com.pelvenex.CustomPlanTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.PaidStore;
import com.pelvenex.constant.AppConstant;
import com.pelvenex.data.db.AppDatabase;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.service.AlarmReceiver;
import com.pelvenex.view.activity.MainActivity;
import com.pelvenex.view.activity.PlayingActivity;
import com.pelvenex.view.activity.RecipeDetailActivity;
import com.pelvenex.view.activity.SettingActivity;
import com.pelvenex.view.activity.StartExerciseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

/** Settings, the daily reminder, language, speech, ad consent, the upgrade card, the drawer and the workout tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndDrawerTest {

    /**
     * The application context, used for system services, resources and the package manager that
     * the speech engines are added to.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Tests set values here before a screen opens to choose its starting state, and read back what
     * the screen stored.
     */
    private final AppPreference preference = AppPreference.getInstance(app);

    @After
    public void tearDown() {
        PaidStore.setPaid(false);
        AppDatabase.destroyInstance();
    }

    @Test
    public void reminderSwitchSetsTheDailyAlarmAtThePickedTimeAndOffCancelsIt() {
        SettingActivity settings = openSettings();
        View reminder = settings.findViewById(R.id.mute_notification_switch);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

        click(reminder);
        // Turning the switch on opens a time picker; 7:30 is set on the picker directly and then
        // confirmed.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // Hour and minute are joined without padding, so 7:30 reads "7:30" but 7:05 would read
        // "7:5".
        assertEquals("7:30", at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The alarm's PendingIntent must target AlarmReceiver.
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // A second tap turns the reminder off, leaving no alarm and the flag false.
        click(reminder);
        assertNull(alarms.getNextScheduledAlarm());
        assertFalse(preference.getBoolean("enable_daily_reminder"));
    }

    @Test
    public void speechSwitchMutesTheSpeakerOfThePlayer() {
        // Speech starts on, so the tap on the switch turns it off.
        preference.setBoolean("unmute_tts", true);
        SettingActivity settings = openSettings();
        click(settings.findViewById(R.id.mute_tts_switch));

        PlayingActivity player = startPlayer();
        click(player.findViewById(R.id.exe_skip_next));
        // After the skip, the newest TextToSpeech instance has spoken nothing.
        assertNull(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void speechEngineRowListsTheEnginesAndSwitchesToThePickedOne() {
        // Two engines are registered for the TTS service intent before Settings opens, so its
        // engine dialog lists both.
        installSpeechEngine("org.example.speech.one", "Speech One");
        installSpeechEngine("org.example.speech.two", "Speech Two");
        SettingActivity settings = openSettings();

        click(settings.findViewById(R.id.tts_select_engine));
        // This is the instance that is current when the dialog opens; picking an engine must shut
        // it down and create another.
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ListView engines = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, engines.getCount());
        // The list shows each engine's label.
        assertEquals("Speech Two", engines.getItemAtPosition(1).toString());
        shadowOf(engines).performItemClick(1);
        idle();
        assertEquals("TTS= org.example.speech.two", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(first).isShutdown());
        assertNotSame(first, ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void languageDialogSwitchesTheLocaleTheExerciseTextsAndTheRecipes() {
        SettingActivity settings = openSettings();
        click(settings.findViewById(R.id.change_language));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picking French and confirming stores the choice and switches the default locale.
        // Settings then finishes with language_change set in its result.
        click(dialog.findViewById(R.id.radio_fr));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("French", preference.getValueString("selected_language"));
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertTrue(settings.isFinishing());
        assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra("language_change", false));
        // A newly built Settings screen shows its strings in French.
        assertEquals("Langue", ((TextView) openSettings().findViewById(R.id.language_change_detail)).getText().toString());

        PlayingActivity player = startPlayer();
        TextView title = player.findViewById(R.id.exercise_title);
        // Exercise names and recipes follow the language too. Each loads asynchronously, hence the
        // waits.
        until(() -> title.getText().length() > 0);
        assertEquals("Crunchs ", title.getText().toString());

        RecipeDetailActivity recipe = Robolectric.buildActivity(RecipeDetailActivity.class).setup().get();
        TextView breakfast = recipe.findViewById(R.id.tv_breakfast_detial);
        until(() -> breakfast.getText().length() > 0);
        assertTrue(breakfast.getText().toString().startsWith("1) Yaourt grec au miel"));
    }

    @Test
    public void privacyFormStoresTheChoiceAndTheSupportRowsSendTheirIntents() {
        // With both flags true, the privacy card is shown. Choosing item 0 of its list sets the
        // npa flag to false.
        preference.setBoolean("user_country", true);
        preference.setBoolean(app.getString(R.string.npa), true);
        SettingActivity settings = openSettings();
        assertTrue(settings.findViewById(R.id.cv_setting_privacy).isShown());

        click(settings.findViewById(R.id.change_privacy));
        shadowOf(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        assertFalse(preference.getBoolean(app.getString(R.string.npa)));

        click(settings.findViewById(R.id.layout_like_us));
        // The rate, share and more-apps rows each start an intent. The store link is the Play URL
        // constant followed by the package name.
        assertEquals(AppConstant.GOOGLE_PLAY_URL + "com.pelvenex", shadowOf(settings).getNextStartedActivity().getDataString());
        click(settings.findViewById(R.id.layout_share_it));
        assertEquals(Intent.ACTION_SEND, shadowOf(settings).getNextStartedActivity().getAction());
        click(settings.findViewById(R.id.layout_more_apps));
        assertEquals(AppConstant.MORE_APPS_URL, shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void firstHomeStartAsksForAdConsentOnceAndStoresNonPersonalized() {
        // On its first start, the home screen shows a consent list of three options; option 1 sets
        // both npa and user_country.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        ListView options = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(3, options.getCount());
        shadowOf(options).performItemClick(1);
        assertTrue(preference.getBoolean(app.getString(R.string.npa)));
        assertTrue(preference.getBoolean("user_country"));

        // After the reset, a second start must not ask again.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aConsentFormThatLoadsAfterHomeClosedIsShownAtTheNextStart() {
        // Only create runs, not setup, and the looper is stepped one task at a time until the form
        // has been requested. This lets the home screen close before the form arrives.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).create();
        while (!preference.getBoolean(app.getString(R.string.is_consent_first_time_requested))) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Closing at this point must show no form; the next start of the home screen must show its
        // three options instead.
        first.get().closeApp();
        idle();
        assertNull(ShadowDialog.getLatestDialog());

        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals(3, ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
    }

    @Test
    public void upgradeCardStartsThePurchaseAndOnlyAPaidOneRemovesIt() {
        SettingActivity settings = openSettings();
        // Unpaid, the purchase leaves ads on and the card shown. Paid, it sets IS_ADS_DISABLED,
        // and a newly opened Settings screen hides the card with GONE.
        click(settings.findViewById(R.id.change_upgrade));
        assertFalse(preference.getBoolean(AppConstant.IS_ADS_DISABLED));
        assertTrue(settings.findViewById(R.id.cv_setting_upgrade).isShown());

        PaidStore.setPaid(true);
        click(settings.findViewById(R.id.change_upgrade));
        assertTrue(preference.getBoolean(AppConstant.IS_ADS_DISABLED));
        SettingActivity next = openSettings();
        assertEquals(View.GONE, next.findViewById(R.id.cv_setting_upgrade).getVisibility());
    }

    @Test
    public void drawerItemsRunWhenItClosesAndBackClosesItThenGoesToTheFirstTabThenAsksToExit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.vp_main);
        // The DrawerLayout is the first child of the content frame, which lets the test reach it
        // without an id.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);

        assertEquals(SettingActivity.class.getName(), pick(main, drawer, R.id.nav_setting).getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, pick(main, drawer, R.id.nav_share).getAction());
        assertEquals(AppConstant.GOOGLE_PLAY_URL + "com.pelvenex", pick(main, drawer, R.id.nav_rate_us).getDataString());
        assertEquals(AppConstant.MORE_APPS_URL, pick(main, drawer, R.id.nav_more_app).getDataString());
        pager.setCurrentItem(2);
        // Home is picked from tab 2 to show that it returns to the first tab.
        pick(main, drawer, R.id.nav_home);
        assertEquals(0, pager.getCurrentItem());

        pager.setCurrentItem(2);
        click(main.findViewById(R.id.iv_nav_drawer));
        // Back first closes the open drawer and keeps tab 2, then moves to tab 0, then asks to
        // exit; Yes finishes the activity.
        frame(drawer);
        main.onBackPressed();
        frame(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals(2, pager.getCurrentItem());
        main.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        main.onBackPressed();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(main.isFinishing());
    }

    @Test
    public void workoutTabListsTheOtherAppsAndATapOpensTheirStorePage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.vp_main)).setCurrentItem(2);
        idle();
        // a rotation on this tab keeps it
        MainActivity main = controller.recreate().get();
        // After recreate, the pager is read from the new activity instance, and tab 2 must still
        // be current.
        idle();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());

        RecyclerView list = main.findViewById(R.id.category_reclerview);
        // Two apps are listed; the test checks the first card's title, image resource and store
        // link.
        assertEquals(2, list.getAdapter().getItemCount());
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Butt Workout ", ((TextView) card.findViewById(R.id.exercise_title_chest)).getText().toString());
        ImageView picture = card.findViewById(R.id.exercise_image);
        // getCreatedFromResId tells which drawable resource the image was built from.
        assertEquals(R.drawable.ic_card_workout_bg, shadowOf(picture.getDrawable()).getCreatedFromResId());
        click(picture);
        // Tapping the image starts that app's store page, the Play URL constant followed by its
        // package.
        assertEquals(AppConstant.GOOGLE_PLAY_URL + "org.example.buttworkout", shadowOf(main).getNextStartedActivity().getDataString());
    }

    private static SettingActivity openSettings() {
        // setup takes the screen through create, start and resume.
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** Opens the drawer as its button does, picks the item and returns what it started once the drawer has closed. */
    private Intent pick(MainActivity main, DrawerLayout drawer, int item) {
        // The first frame lets the drawer finish opening. The second, after the item is picked,
        // lets it close, and only then does the item's action run.
        click(main.findViewById(R.id.iv_nav_drawer));
        frame(drawer);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        frame(drawer);
        // This is null when the item started nothing, as with nav_home.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Day 1 of the belly fat easy plan, started from its day screen as the plan screens leave it. */
    private PlayingActivity startPlayer() {
        // The day screen is built without an intent, so it takes its category, plan and day from
        // these stored values, which must be set before setup.
        preference.setCategory(1);
        preference.setPlan(1);
        preference.setDay(1);
        StartExerciseActivity day = Robolectric.buildActivity(StartExerciseActivity.class).setup().get();
        RecyclerView exercises = day.findViewById(R.id.recyclerview_start_exercise);
        // The exercise list gets its adapter once loading finishes; Start is pressed only after
        // that.
        until(() -> exercises.getAdapter() != null);
        click(day.findViewById(R.id.start_button));
        // The player is built from the intent the day screen recorded, so it receives the
        // exercises that Start chose.
        return Robolectric.buildActivity(PlayingActivity.class, shadowOf(day).getNextStartedActivity()).setup().get();
    }

    private void installSpeechEngine(String packageName, String label) {
        ResolveInfo engine = new ResolveInfo();
        engine.serviceInfo = new ServiceInfo();
        engine.serviceInfo.packageName = packageName;
        // The service name completes the engine's component, and nonLocalizedLabel is the text the
        // dialog lists.
        engine.serviceInfo.name = packageName + ".Engine";
        engine.serviceInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), engine);
    }

    /** The drawer slides as the screen is drawn: one frame after its animation time. */
    private static void frame(View drawer) {
        // Robolectric does not draw, so the clock is moved past the slide's duration.
        // computeScroll, which a draw pass would call, then brings the drawer to its final
        // position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        idle();
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void idle() {
        // Runs every task that is due on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
