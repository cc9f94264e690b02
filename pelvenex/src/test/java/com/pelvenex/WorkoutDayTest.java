/*
 * Walks a new user's workout day on Robolectric: the exercise tab's category cards, the three
 * plans, a plan's day grid, a day's exercise list, the player and the congratulation screen. Each
 * test begins on the home screen that firstStart opens once the database is seeded, and moves on
 * with tap, which clicks a view and builds the activity its intent names. Room, Picasso and the
 * app's tasks run on their own threads, so settle advances the main looper until the screen shows
 * what the next assertion needs. write puts fixture rows into the database off the main thread.
 * The tests share the application, its AppPreference and the home activity, and tearDown releases
 * the database after each test.
 */
package com.pelvenex;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvenex.data.db.AppDatabase;
import com.pelvenex.data.entity.DayEntity;
import com.pelvenex.data.entity.UniqueDayEntity;
import com.pelvenex.data.entity.UserWeight;
import com.pelvenex.model.PlanModel;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.utils.AppUtils;
import com.pelvenex.view.activity.CongratulationActivity;
import com.pelvenex.view.activity.MainActivity;
import com.pelvenex.view.activity.PlanActivity;
import com.pelvenex.view.activity.PlayingActivity;
import com.pelvenex.view.activity.PlayingDetailActivity;
import com.pelvenex.view.activity.StartExerciseActivity;
import com.workout.host.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * A workout day as a new user goes through it after the app's first start: the exercise tab, the
 * plans, the plan's days, the day's exercises, the player, the congratulation and home again.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutDayTest {

    /**
     * The test's application and its preferences, which the tests read to check what the screens
     * store.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppPreference preference = AppPreference.getInstance(app);
    /**
     * Set again by firstStart before each test.
     */
    private Activity home;

    @Before
    public void firstStart() {
        // Tests would race the seeding if they ran before first_run is set; settle gives up after
        // its limit without failing.
        home = Phone.start();
        // the first start seeds the database, then sets first_run
        settle(() -> preference.getBoolean("first_run"));
    }

    @After
    public void tearDown() {
        // Runs after every test so the next one does not reach this test's database.
        AppDatabase.destroyInstance();
    }

    @Test
    public void exerciseTabCardsOpenThePlansOfTheirCategory() throws Exception {
        // Each category card stores its category in preferences before opening the plans: butt
        // stores 2 and belly fat stores 1.
        assertTrue(tap(home, home.findViewById(R.id.card_butt)) instanceof PlanActivity);
        assertEquals(2, preference.getCategory());
        assertTrue(tap(home, home.findViewById(R.id.card_belly_fat)) instanceof PlanActivity);
        assertEquals(1, preference.getCategory());
    }

    @Test
    public void planCardsShowTheNextUndoneDayAndOpenThatPlansDays() throws Exception {
        Activity plans = tap(home, home.findViewById(R.id.card_belly_fat));
        // Waits for the plan cards to load; with no progress, the hard plan's next day is Day 1.
        settle(() -> text(plans.findViewById(R.id.tv_hard_plan)).equals("Day 1"));
        List<DayEntity> mediumPlan = new ArrayList<>();
        // Thirty DayEntity rows with the same values except the day number, 1 to 30.
        for (int day = 1; day <= 30; day++) {
            mediumPlan.add(new DayEntity(1, 2, day, true));
        }
        // One write changes a single day through updateDay and the whole list through
        // updateAllDays.
        write(db -> {
            db.dayDao().updateDay(new DayEntity(1, 1, 1, true));
            db.dayDao().updateAllDays(mediumPlan);
        });
        // Once the write reaches the screen, the medium card shows Rest day, the easy card moves
        // on to Day 2 and the hard card stays at Day 1.
        settle(() -> text(plans.findViewById(R.id.tv_medium_plan)).equals("Rest day"));
        assertEquals("Day 2", text(plans.findViewById(R.id.tv_easy_plan)));
        assertEquals("Day 1", text(plans.findViewById(R.id.tv_hard_plan)));

        // Cards and titles are paired by index: workout opens Easy, diet_plan opens Medium and
        // report opens Hard; the titles keep the app's trailing space.
        int[] cards = {R.id.cv_workout, R.id.cv_diet_plan, R.id.cv_report};
        String[] titles = {"Easy Plan ", "Medium Plan ", "Hard Plan "};
        for (int plan = 0; plan < 3; plan++) {
            assertEquals(titles[plan], title(tap(plans, plans.findViewById(cards[plan]))));
        }
    }

    @Test
    public void planDaysShowProgressMarkRestDaysResetOnRequestAndOpenADay() throws Exception {
        Activity plans = tap(home, home.findViewById(R.id.card_belly_fat));
        Activity days = tap(plans, plans.findViewById(R.id.cv_diet_plan));
        RecyclerView grid = days.findViewById(R.id.rv_days);
        // The grid and the plan-type image load on other threads, and both must be present before
        // the screen is read.
        settle(() -> grid.getChildCount() > 0 && ((ImageView) days.findViewById(R.id.iv_plan_type)).getDrawable() != null);
        assertEquals("Medium Plan ", title(days));
        assertEquals("30 days left", text(days.findViewById(R.id.tv_days_left)));

        // Day 7 of this plan is a rest day and opens the rest screen.
        Activity rest = tap(days, dayCard(grid, 7));
        assertEquals("Rest day 7", text(rest.findViewById(R.id.tv_rest_title)));
        rest.findViewById(R.id.finish_exercise).performClick();
        // Finishing the rest day marks one of 30 days done: 29 are left, 1/30 ≈ 3 %, and the
        // progress bar stands at 1.
        settle(() -> text(days.findViewById(R.id.tv_days_left)).equals("29 days left"));
        assertEquals("3%", text(days.findViewById(R.id.tv_days_percentage)));
        assertEquals(1, ((ProgressBar) days.findViewById(R.id.days_progressbar)).getProgress());
        // Only day 7's tick shows; day 6, before it, stays unticked.
        assertEquals(View.VISIBLE, tick(grid, 7));
        assertEquals(View.GONE, tick(grid, 6));

        // reset asks first, then sets every day undone
        shadowOf(days).clickMenuItem(R.id.action_reset);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // The dialog only asks, so until it is confirmed the count stays at 29.
        assertEquals("29 days left", text(days.findViewById(R.id.tv_days_left)));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> text(days.findViewById(R.id.tv_days_left)).equals("30 days left"));
        assertEquals(View.GONE, tick(grid, 7));

        // An ordinary day opens the exercise list.
        assertTrue(tap(days, dayCard(grid, 1)) instanceof StartExerciseActivity);
    }

    @Test
    public void dayListShowsItsExercisesTheirDetailAndStartsThePlayer() throws Exception {
        // Butt category, easy plan, day 1.
        Activity start = exercisesOf(R.id.card_butt, 1);
        RecyclerView list = start.findViewById(R.id.recyclerview_start_exercise);
        // Waits for all three rows and for the first row's image, which Picasso loads off the main
        // thread.
        settle(() -> list.getChildCount() == 3 && ((ImageView) list.getChildAt(0).findViewById(R.id.start_exercise_iv)).getDrawable() != null);
        assertEquals("Glute Bridge ", text(list.getChildAt(0).findViewById(R.id.exercise_name)));
        // A row shows reps or seconds: 8 reps for the first exercise, 20 s for the third.
        assertEquals("8 reps", text(list.getChildAt(0).findViewById(R.id.exercise_time)));
        assertEquals("Jumping Jacks ", text(list.getChildAt(2).findViewById(R.id.exercise_name)));
        assertEquals("20 s", text(list.getChildAt(2).findViewById(R.id.exercise_time)));

        // Tapping a row opens its detail screen, with the exercise's name as title and its
        // description as text.
        Activity detail = tap(start, list.getChildAt(0));
        settle(() -> ((ImageView) detail.findViewById(R.id.image_animations)).getDrawable() != null);
        assertEquals("Glute Bridge ", title(detail));
        assertTrue(text(detail.findViewById(R.id.play_exercise_detail)).startsWith("Glute bridge\nLie on your back"));

        start.findViewById(R.id.start_button).performClick();
        // The start button is checked through its intent instead of tap, so the player is not
        // built here.
        Intent playing = shadowOf(start).getNextStartedActivity();
        assertEquals(PlayingActivity.class.getName(), playing.getComponent().getClassName());
        // The whole list travels as parcelables under "object", and its names are keys such as
        // jumping_jacks rather than display titles.
        List<PlanModel.PlanDaysExercises> exercises = playing.getParcelableArrayListExtra("object");
        assertEquals(3, exercises.size());
        assertEquals("jumping_jacks", exercises.get(2).getExerciseName());
    }

    @Test
    public void playerCountsDownAnnouncesPausesSkipsAndAsksBeforeLeaving() throws Exception {
        // Belly fat, easy plan, day 2; its first exercise is a 20 s plank.
        Activity playing = player(exercisesOf(R.id.card_belly_fat, 2));
        assertEquals("Plank ", text(playing.findViewById(R.id.exercise_title)));
        assertEquals("20 s", text(playing.findViewById(R.id.exercise_playing_counter_time)));
        ImageView animation = playing.findViewById(R.id.image_animations);
        assertEquals(2, ((AnimationDrawable) animation.getBackground()).getNumberOfFrames());
        ProgressBar progress = playing.findViewById(R.id.completed_progressbar);
        // The player's TextToSpeech is the last one created, so its shadow records every text
        // spoken.
        ShadowTextToSpeech speaker = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());

        ImageView play = playing.findViewById(R.id.pause_image);
        assertEquals(R.drawable.ic_play_circle_filled_black_24dp, shadowOf(play.getDrawable()).getCreatedFromResId()); // opens stopped
        // idleFor moves the looper clock, so 5 s of timer ticks run at once.
        play.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(((AnimationDrawable) animation.getBackground()).isRunning());
        assertEquals(75, progress.getProgress()); // 15 of 20 s left
        // A second click pauses, so 5 more seconds leave the progress at 75.
        play.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(75, progress.getProgress());
        play.performClick();
        // Resumed with 15 s left, 16 s take the counter past its end: it speaks 3, 2 and 1 first
        // and Done last, and the progress reaches 100.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(Arrays.asList("3", "2", "1"), speaker.getSpokenTextList().subList(0, 3));
        assertEquals("Done", speaker.getLastSpokenText());
        assertEquals(100, progress.getProgress());

        // Skipping moves to exercise 2 of 3, done by reps, and announces it.
        playing.findViewById(R.id.exe_skip_next).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("2/3", text(playing.findViewById(R.id.exercise_playing_counter)));
        assertEquals("8 reps", text(playing.findViewById(R.id.exercise_playing_counter_reps)));
        assertEquals("Next exercise Lunges 8 reps", speaker.getLastSpokenText());
        // The count of spoken texts before muting, so any speech after iv_tts would raise it.
        int said = speaker.getSpokenTextList().size();
        playing.findViewById(R.id.iv_tts).performClick();
        shadowOf(getMainLooper()).idle();
        // Going back to the plank would be announced if speech were on.
        playing.findViewById(R.id.exe_skip_previous).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Plank ", text(playing.findViewById(R.id.exercise_title)));
        assertEquals(said, speaker.getSpokenTextList().size()); // muted

        assertTrue(((AnimationDrawable) animation.getBackground()).isRunning()); // playback goes on
        // The detail screen opens on top, and the player is not finished.
        assertTrue(tap(playing, playing.findViewById(R.id.exe_info)) instanceof PlayingDetailActivity);
        // Back stops the animation and asks before leaving; the positive button finishes the
        // player.
        playing.onBackPressed();
        assertFalse(((AnimationDrawable) animation.getBackground()).isRunning());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(playing.isFinishing());
    }

    @Test
    public void congratulationShowsTheDayAndWeightPlaysTheSoundSharesAndGoesHome() throws Exception {
        // The congratulation takes the unit from preferences and the last weigh-in, 70.5 kg, from
        // the database.
        preference.setCalculatorValue("weight", "kg");
        write(db -> db.userWeightDao().inserUser(new UserWeight(1, System.currentTimeMillis(), 70.5f)));
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        // ShadowMediaPlayer needs media info for a data source before it can prepare and start;
        // this provider gives it for any source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Every MediaPlayer the app creates is collected, so a sound can be checked and counted.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));

        Activity done = finishDay(1);
        // Waits for both the weight text and a created player.
        settle(() -> text(done.findViewById(R.id.tv_last_weight)).length() > 0 && !sounds.isEmpty());
        assertEquals("Day 1 completed!", text(done.findViewById(R.id.acheivements_text)));
        assertEquals("70.5 kg", text(done.findViewById(R.id.tv_last_weight)));
        assertEquals(ShadowMediaPlayer.State.STARTED, sounds.get(0).getState());

        done.findViewById(R.id.share_achievements).performClick();
        Intent share = shadowOf(done).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Wow! I have completed Belly Fat Category  of Easy Plan . Would you also try "
                + "https://play.google.com/store/apps/details?id=com.pelvenex", share.getStringExtra(Intent.EXTRA_TEXT));
        // Finish goes home.
        assertTrue(tap(done, done.findViewById(R.id.tv_finish)) instanceof MainActivity);

        // muted, the next congratulation is silent
        preference.setBoolean("unmute_tts", false);
        // A new congratulation built while unmute_tts is false; after a second of looper time no
        // second player exists.
        Robolectric.buildActivity(CongratulationActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, sounds.size());
    }

    @Test
    public void homeMarksTodayDoneAndThePlanOffersTheNextDay() throws Exception {
        // a workout done yesterday: the week strip then has two done days
        write(db -> db.uniqueDayDao().insertUniqueDay(new UniqueDayEntity(AppUtils.getLongDate() - 86400000L, "yesterday")));
        // The row written above is stamped 86400000 ms, one day, before AppUtils.getLongDate().
        Activity done = finishDay(1);
        Activity main = tap(done, done.findViewById(R.id.tv_finish));
        int[] week = {R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5, R.id.day6, R.id.day7};
        // DAY_OF_WEEK counts from Sunday as 1, so subtracting 1 maps Sunday to day1 and Saturday
        // to day7.
        View today = main.findViewById(week[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]);
        // Waits until today's circle uses the done drawable; the assertion after it checks again
        // in case settle ran out of time.
        settle(() -> shadowOf(today.getBackground()).getCreatedFromResId() == R.drawable.days_circular_view_done);
        assertEquals(R.drawable.days_circular_view_done, shadowOf(today.getBackground()).getCreatedFromResId());

        Activity plans = tap(main, main.findViewById(R.id.card_belly_fat));
        // With day 1 done, the easy plan's next day is Day 2.
        settle(() -> text(plans.findViewById(R.id.tv_easy_plan)).equals("Day 2"));
        assertEquals("Day 2", text(plans.findViewById(R.id.tv_easy_plan)));
        Activity days = tap(plans, plans.findViewById(R.id.cv_workout));
        RecyclerView grid = days.findViewById(R.id.rv_days);
        // The tick must show both in the grid and after the grid has loaded.
        settle(() -> grid.getChildCount() > 0 && tick(grid, 1) == View.VISIBLE);
        assertEquals(View.VISIBLE, tick(grid, 1));
    }

    /** From home, as a user goes: the category card, the easy plan, the day; returns the day's exercise list. */
    private Activity exercisesOf(int categoryCard, int day) throws Exception {
        // Always goes through the easy plan, via cv_workout.
        Activity plans = tap(home, home.findViewById(categoryCard));
        Activity days = tap(plans, plans.findViewById(R.id.cv_workout));
        RecyclerView grid = days.findViewById(R.id.rv_days);
        settle(() -> grid.getChildCount() > 0);
        return tap(days, dayCard(grid, day));
    }

    /** Starts the player from the day's exercise list once the list has loaded. */
    private static Activity player(Activity start) throws Exception {
        RecyclerView list = start.findViewById(R.id.recyclerview_start_exercise);
        // Waits for the rows before starting, so the player's counter can be checked against their
        // number.
        settle(() -> list.getChildCount() > 0);
        Activity playing = tap(start, start.findViewById(R.id.start_button));
        // The player is ready when its counter reads 1 of the row count; getChildCount counts
        // laid-out rows, which equals the list size only while every row fits on screen.
        settle(() -> text(playing.findViewById(R.id.exercise_playing_counter)).equals("1/" + list.getChildCount()));
        return playing;
    }

    /** Plays a belly fat easy plan day by skipping through its exercises; returns the congratulation. */
    private Activity finishDay(int day) throws Exception {
        Activity playing = player(exercisesOf(R.id.card_belly_fat, day));
        // Two skips reach the third exercise, and the skip after that opens the congratulation, so
        // this fits days of three exercises.
        for (int i = 0; i < 2; i++) {
            playing.findViewById(R.id.exe_skip_next).performClick();
            shadowOf(getMainLooper()).idle();
        }
        return tap(playing, playing.findViewById(R.id.exe_skip_next));
    }

    /** Taps the view as a user does; returns the screen it opened, started with the intent it sent. */
    private static Activity tap(Activity from, View view) throws Exception {
        // If the click starts nothing, the intent below is null and the test fails there.
        view.performClick();
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The activity class is loaded from the component name, and the intent is passed so the
        // screen can read its extras.
        Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return next;
    }

    /** The clickable card of a day in the plan's grid, scrolled into view. */
    private static View dayCard(RecyclerView grid, int day) {
        // Rows off screen have no view holder until they are scrolled to; the position is day − 1.
        grid.scrollToPosition(day - 1);
        settle(() -> grid.findViewHolderForAdapterPosition(day - 1) != null);
        // The item view wraps the card as its first child, and the card is what takes clicks.
        return ((ViewGroup) grid.findViewHolderForAdapterPosition(day - 1).itemView).getChildAt(0);
    }

    private static int tick(RecyclerView grid, int day) {
        // VISIBLE when the day is marked done, GONE otherwise, as the tests above use it.
        return dayCard(grid, day).findViewById(R.id.iv_days_complete).getVisibility();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String title(Activity screen) {
        // Titles come from the support action bar, which every screen checked here sets.
        return ((AppCompatActivity) screen).getSupportActionBar().getTitle().toString();
    }

    /** Writes to the database off the main thread, as the app's own tasks do. */
    private void write(Consumer<AppDatabase> job) throws InterruptedException {
        // Room refuses database access on the main thread; join makes the job finish before the
        // test goes on.
        Thread thread = new Thread(() -> job.accept(AppDatabase.getInstance(app)));
        thread.start();
        thread.join();
    }

    /**
     * Runs the main looper, its clock moving, until the condition holds (10 s at most), while Room,
     * Picasso and the app's tasks work on their own threads.
     */
    private static void settle(BooleanSupplier until) {
        // Each round moves the looper clock 20 ms and parks the test thread 10 ms of real time for
        // the other threads; if the condition never holds, settle returns quietly and the next
        // assertion reports the failure.
        for (int i = 0; i < 500 && !until.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            LockSupport.parkNanos(10_000_000);
        }
    }
}
