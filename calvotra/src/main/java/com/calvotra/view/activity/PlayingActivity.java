/*
 * Runs a workout session: a background task loads the chosen day's exercises from the shared
 * workout model, then the screen shows one exercise at a time with its description, a looping
 * two-frame animation, and either a rep count or a countdown on a circular progress bar. The
 * `counter` field indexes the list, and a single PlayingExerciseModel holds the current exercise's
 * status, total, completed, remaining and paused seconds. The skip buttons move the index and
 * refill the model and views through setDefaultData. Timed exercises use a CountDownTimer that
 * updates the model and bar every second and speaks the last seconds. Moving past the last
 * exercise marks the day complete and opens the finish screen; moving before the first, or
 * pressing back, pauses and asks whether to cancel.
 */
package com.calvotra.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvotra.R;
import com.calvotra.constant.AppConstant;
import com.calvotra.controller.CategoryController;
import com.calvotra.manager.TTSSpeaker;
import com.calvotra.model.DaysExercises;
import com.calvotra.model.ExerciseDetail;
import com.calvotra.model.PlayingExerciseModel;
import com.calvotra.preference.AppPreference;
import com.calvotra.utils.Utils;
import com.calvotra.view.custom.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

public class PlayingActivity extends AppCompatActivity {

    public static final int MY_DATA_CHECK_CODE = 3545;
    @BindView(R.id.exercise_playing_counter_reps)
    TextView repsCounter;
    @BindView(R.id.image_animations)
    ImageView imgAnimations;
    AppPreference appPreference;
    private final static String OBJECT = "saving_object_item";
    TTSSpeaker ttsSpeaker;
    private static final String TAG = PlayingActivity.class.getSimpleName();
    @BindView(R.id.circularprogressbar)
    CircularProgressBar circularProgressBar;
    @BindView(R.id.pause_image)
    ImageView playPauseButton;
    @BindView(R.id.exe_skip_previous)
    ImageView exePreviousButton;
    @BindView(R.id.exe_skip_next)
    ImageView exeNextButton;
    @BindView(R.id.exercise_playing_counter)
    TextView exercisePlayingCounter;
    @BindView(R.id.exercise_title)
    TextView tvTitle;
    CategoryController categoryController;
    String planName;
    String catName;
    int dayNumber;
    @BindView(R.id.play_exercise_detail)
    WebView webView;
    @BindView(R.id.layout_playing)
    RelativeLayout layoutMain;
    private CountDownTimer mCountDownTimer;
    boolean isRunning = false;
    PlayingExerciseModel playingExerciseModel = new PlayingExerciseModel();
    /**
     * Seconds counted in the running exercise, incremented on every tick and in onFinish and
     * copied into the model's completed time. Pausing does not reset it, so a resumed countdown
     * keeps adding to the same total; setDefaultData and exerciseTimeFinished set it back to 0.
     */
    private int progressStatus = 0;
    private long timeToFinished = 0;
    private long pausedTime = 0;
    private int totalCountDown = 15;
    /**
     * Starts empty. The background load either replaces it (fixed plans) or appends to it (custom
     * plan), so the custom path relies on it being empty at that point.
     */
    private List<DaysExercises> daysExercisesList = new ArrayList<>();
    /**
     * Index of the shown exercise. The skip methods keep it within 0 to size minus one by undoing
     * any step that would leave that range.
     */
    private int counter = 0;
    /**
     * Assigned only in runAnimation from the image's background, so it is null until the first
     * play; stopAnimation checks for that.
     */
    private AnimationDrawable animationDrawable;

    /**
     * Set in onCreateOptionsMenu; setTTSMenu changes its icon and needs the menu to have been
     * created.
     */
    MenuItem menuItemTTs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playing);
        ButterKnife.bind(this);

        ttsSpeaker = new TTSSpeaker(getApplication());
        ttsSpeaker.setActivity(this);
        appPreference = AppPreference.getInstance(this);

        // The "unmute_tts" preference decides whether speech starts muted; onResume applies it
        // again each time the screen returns.
        if (!appPreference.getBoolean("unmute_tts")) {
            ttsSpeaker.mute();
        }
        categoryController = CategoryController.getInstance();
        // Only the belly fat and chest categories get a translated title; any other category keeps
        // the default title.
        setTranslatedActionBarTitle();

        circularProgressBar.setMax(100);
        planName = categoryController.getPlanName();
        catName = categoryController.getCategoryName();
        dayNumber = categoryController.getDayNumber();

        // Loading runs off the main thread; the first exercise is shown only when the list is
        // ready, in onPostExecute.
        initializeData();
    }

    @Override
    public void onBackPressed() {
        // pauseCurrentExercise saves the remaining seconds before the timer is cancelled. The
        // status is then overwritten with PAUSED, which the pause button treats like any
        // non-PLAYING status, so choosing "No" and tapping play resumes from the saved seconds.
        pauseCurrentExercise();
        cancelTimer();
        stopAnimation();
        playingExerciseModel.setmPlayingStatus(PlayingExerciseModel.PLAYING_STATUS.PAUSED);
        playPauseButton.setImageResource(R.drawable.ic_play_circle_filled_black_24dp);
        showCancelDialog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_playing, menu);

        // The icon shows the current preference: the plain TTS icon when speech is on, the muted
        // icon when it is off.
        menuItemTTs = menu.findItem(R.id.menu_tts);
        if (appPreference.getBoolean("unmute_tts"))
            menuItemTTs.setIcon(R.drawable.ic_action_tts);
        else
            menuItemTTs.setIcon(R.drawable.ic_action_tts_mute);


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        // The action bar's home arrow behaves exactly like the back button, pause and cancel
        // dialog included.
        if (item.getItemId() == android.R.id.home) {
            handled = true;
            onBackPressed();
        } else {
            if (item.getItemId() == R.id.menu_tts) {
                Log.d("tts prefs", appPreference.getBoolean("unmute_tts") + "\t tts " + ttsSpeaker.isMuted());
                // The TTS item flips the preference, then still falls through to the superclass,
                // whose return value is passed back.
                setTTSMenu();
            }

            handled = super.onOptionsItemSelected(item);
        }

        return handled;

    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops further ticks from updating views after the activity is gone; the
        // speaker is shut down before the superclass teardown.
        cancelTimer();
        ttsSpeaker.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!appPreference.getBoolean("unmute_tts")) {
            ttsSpeaker.mute();
        }
    }

    /**
     * Flips the preference, icon and speaker together, so all three always agree; the icon shows
     * the state after the tap.
     */
    private void setTTSMenu() {
        if (appPreference.getBoolean("unmute_tts")) {
            menuItemTTs.setIcon(R.drawable.ic_action_tts_mute);
            appPreference.setBoolean("unmute_tts", false);
            ttsSpeaker.mute();
        } else {
            menuItemTTs.setIcon(R.drawable.ic_action_tts);
            appPreference.setBoolean("unmute_tts", true);
            ttsSpeaker.unmute();
        }
    }

    @OnClick({R.id.exe_skip_previous, R.id.pause_image, R.id.exe_skip_next})
    public void onPauseClicked(View view) {

        switch (view.getId()) {
            case R.id.exe_skip_previous:

                skipPreviousExercise();

                break;
            case R.id.pause_image:

                // FINISHED, PAUSED and RESUME all start or resume the exercise; only PLAYING
                // pauses it.
                if (!playingExerciseModel.getmPlayingStatus().equals(PlayingExerciseModel.PLAYING_STATUS.PLAYING))
                    playCurrentExercise();
                else if (playingExerciseModel.getmPlayingStatus().equals(PlayingExerciseModel.PLAYING_STATUS.PLAYING)) {
                    pauseCurrentExercise();
                }
                break;
            case R.id.exe_skip_next:

                skipNextExercise();
                break;
        }
    }

    public void runAnimation() {

        // Takes the drawable that setDefaultData put on the image, so it always animates the
        // current exercise; called from a click on the main thread, the runnable runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                animationDrawable = (AnimationDrawable) (imgAnimations.getBackground());
                animationDrawable.setOneShot(false);
                animationDrawable.start();
            }
        });
    }

    /**
     * Skip to previous exercise if available otherwise show cancel / stop dialog
     */
    private void skipPreviousExercise() {
        // Timer and animation stop first and the status becomes PAUSED, so nothing keeps running
        // whichever branch follows.
        cancelTimer();
        stopAnimation();
        playingExerciseModel.setmPlayingStatus(PlayingExerciseModel.PLAYING_STATUS.PAUSED);
        // Steps back one exercise. At the first exercise the index is restored, the remaining
        // seconds are saved as on back, and the cancel dialog is shown instead.
        counter--;
        if (counter < 0) {
            counter++;
            pauseProgressBar();
            showCancelDialog();
        } else {
            // The model is reset before setDefaultData fills it with the previous exercise.
            playingExerciseModel.reset();

            setDefaultData(false);

            ttsSpeaker.stop();
            // The spoken text names the exercise with its rep count, or with its duration in
            // seconds when it has no reps.
            if (playingExerciseModel.getmReps() > 0) {
                ttsSpeaker.play(getString(R.string.previous_exercise_text) + " " + Utils.formatName(daysExercisesList.get(counter).getExerciseName()) + daysExercisesList.get(counter).getExerciseReps() + " " + getString(R.string.Reps));
            } else {
                ttsSpeaker.play(getString(R.string.previous_exercise_text) + " " + Utils.formatName(daysExercisesList.get(counter).getExerciseName()) + daysExercisesList.get(counter).getExerciseTime() + " " + getString(R.string.seconds));
            }
        }

        // The new exercise does not start by itself; the play icon waits for a tap.
        playPauseButton.setImageResource(R.drawable.ic_play_circle_filled_black_24dp);

    }

    private void setTranslatedActionBarTitle() {
        if (categoryController.getCategoryName().equals("belly_fat_category")) {
            getSupportActionBar().setTitle(Utils.formatName(getString(R.string.fat_belly_category_text)));
        } else if (categoryController.getCategoryName().equals("chest_category")) {
            getSupportActionBar().setTitle(Utils.formatName(getString(R.string.chest_category_text)));
        }
    }

    /**
     * Dialog to confirm cancel Exercise and navigate to Exercise Plan Activity.
     */
    private void showCancelDialog() {
        // "Yes" returns to the start screen that matches the plan, the custom one for
        // "custom_plan". FLAG_ACTIVITY_CLEAR_TOP closes the activities above that screen when it
        // is already in the task. "No" only closes the dialog and leaves the exercise paused.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.cancel_timer))
                .setMessage(getString(R.string.cancel_timer_detail))
                .setPositiveButton(getString(R.string.text_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        Intent intent;
                        if (categoryController.getPlanName().equals("custom_plan")) {
                            intent = new Intent(PlayingActivity.this, StartCustomExerciseActivity.class);
                        } else {
                            intent = new Intent(PlayingActivity.this, StartExerciseActivity.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Speech is shut down before leaving so the speaker is released with the
                        // screen.
                        ttsSpeaker.shutdown();
                        startActivity(intent);
                        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);


                    }
                })
                .setNegativeButton(getString(R.string.text_no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                    }
                })
                .create()
                .show();

    }

    private void setMarkDayAsCompleted() {
        // The key comes from Utils.getDayCompleteKey; the stored marker string is what records the
        // day as completed.
        String key = Utils.getDayCompleteKey();
        AppPreference appPreference = AppPreference.getInstance(this);
        Log.d("KEY", key + "\tcompleted_day");
        appPreference.setValueString(key, "completed_day");
    }

    private void pauseCurrentExercise() {
        // RESUME marks a paused exercise. pauseProgressBar keeps the remaining seconds for the
        // next startTimer.
        playingExerciseModel.setmPlayingStatus(PlayingExerciseModel.PLAYING_STATUS.RESUME);
        playPauseButton.setImageResource(R.drawable.ic_play_circle_filled_black_24dp);
        pauseProgressBar();
        stopAnimation();
    }

    private void playCurrentExercise() {
        playingExerciseModel.setmPlayingStatus(PlayingExerciseModel.PLAYING_STATUS.PLAYING);
        playPauseButton.setImageResource(R.drawable.ic_pause_circle_filled_black_24dp);
        runAnimation();
        // Only timed exercises (zero reps) get a countdown. A rep exercise just animates until the
        // user skips to the next one.
        if (playingExerciseModel.getmReps() == 0)
            startTimer();
    }

    /**
     * Load next exercise
     */
    private void skipNextExercise() {
        // The model is reset before the index moves, so it is cleared even when the last exercise
        // is being left.
        stopAnimation();
        cancelTimer();
        playingExerciseModel.reset();
        counter++;
        // Past the end the index is moved back to the last exercise, the day is marked complete
        // and the finish screen opens; e.g. with 8 exercises, counter 8 goes back to 7.
        if (counter >= daysExercisesList.size()) {
            counter--;
            setMarkDayAsCompleted();

            startFinishActivity(PlayingActivity.this);
        } else {
            ttsSpeaker.stop();
            // setDefaultData sets the status to FINISHED, so the next tap on play starts the new
            // exercise from its full time.
            setDefaultData(false);
            playPauseButton.setImageResource(R.drawable.ic_play_circle_filled_black_24dp);
            if (playingExerciseModel.getmReps() > 0) {
                ttsSpeaker.stop();
                ttsSpeaker.play(getString(R.string.next_exercise_text) + " " + Utils.formatName(daysExercisesList.get(counter).getExerciseName()) + daysExercisesList.get(counter).getExerciseReps() + " " + getString(R.string.Reps));
            } else {
                ttsSpeaker.play(getString(R.string.next_exercise_text) + " " + Utils.formatName(daysExercisesList.get(counter).getExerciseName()) + " " + daysExercisesList.get(counter).getExerciseTime() + " " + getString(R.string.seconds));
            }
        }


    }

    private void startFinishActivity(PlayingActivity playingActivity) {
        // Speech is shut down before the finish screen opens; this screen gets no flags.
        Intent intent = new Intent(PlayingActivity.this, CongratulationsActivity.class);
        ttsSpeaker.shutdown();
        startActivity(intent);
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);

    }


    public void cancelTimer() {
        // The timer exists only after the first startTimer, hence the null check. The animation is
        // stopped on every cancel too.
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();

        stopAnimation();
    }

    private void pauseProgressBar() {
        cancelTimer();
        // The remaining seconds from the last tick become the paused time. For example, a
        // 30-second exercise paused when the tick showed 18 restarts with an 18-second countdown.
        playingExerciseModel.setmPausedTime(playingExerciseModel.getmTimeToFinish());
        circularProgressBar.setProgress(getProgress(playingExerciseModel));
    }

    private void startTimer() {
        // Model times are in seconds; CountDownTimer needs milliseconds, so 30 becomes 30000.
        long totalTime = playingExerciseModel.getmTotalTime() * 1000;
        long pausedTime = playingExerciseModel.getmPausedTime() * 1000L;

        circularProgressBar.setMax(100);
        circularProgressBar.setProgress(getProgress(playingExerciseModel));

        // A saved paused time takes priority over the full duration; with a paused time of 0 (new
        // or finished exercise) the whole total is counted, with a tick every second.
        mCountDownTimer = new CountDownTimer(pausedTime > 0 ? pausedTime : totalTime, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 17400 ms left is stored as 17 seconds.
                playingExerciseModel.setmTimeToFinish((int) (millisUntilFinished / 1000));

                circularProgressBar.setTitle(Utils.convertSecondsToHMmSs(playingExerciseModel.getmTimeToFinish()));
                playingExerciseModel.setmPlayingStatus(PlayingExerciseModel.PLAYING_STATUS.PLAYING);
                // Completed seconds drive the bar; with 12 completed of 30 total, getProgress
                // gives 40.
                playingExerciseModel.setmCompletedTime(++progressStatus);

                // Remaining values below 4 are spoken aloud, giving a 3, 2, 1 countdown.
                if (playingExerciseModel.getmTimeToFinish() < 4)
                    ttsSpeaker.play(String.valueOf(playingExerciseModel.getmTimeToFinish()));

                circularProgressBar.setProgress(getProgress(playingExerciseModel));

                Log.d(TAG, "Total Time" + playingExerciseModel.getmTotalTime() + "\tTime to Finish:" + playingExerciseModel.getmTimeToFinish() + "\t progress:" + circularProgressBar.getProgress());

            }

            @Override
            public void onFinish() {

                // One more second is counted for the final interval before the finish handling
                // runs.
                playingExerciseModel.setmCompletedTime(++progressStatus);

                Log.d(TAG, "Finished" + playingExerciseModel.getmTotalTime() + "\tTime to Finish:" + playingExerciseModel.getmTimeToFinish());

                exerciseTimeFinished();

            }
        }.start();
    }

    /**
     * Exercise time finished
     */
    private void exerciseTimeFinished() {
        // The bar is forced to 100 whatever the counted seconds reach.
        circularProgressBar.setProgress(100);
        circularProgressBar.setTitle("Done");
        ttsSpeaker.play("Done");

        stopAnimation();
        playPauseButton.setImageResource(R.drawable.ic_play_circle_filled_black_24dp);
        playingExerciseModel.setmPlayingStatus(PlayingExerciseModel.PLAYING_STATUS.FINISHED);
        // Paused and remaining times are cleared so the next play counts the full duration again
        // instead of resuming.
        playingExerciseModel.setmPausedTime(0);
        playingExerciseModel.setmTimeToFinish(0);

        progressStatus = 0;
    }

    private int getProgress(PlayingExerciseModel playingExerciseModel) {
        int progress = 0;
        try {
            // Percentage of completed over total seconds, from 0 to 100 for the counted range.
            // Multiplying by 100L first avoids int overflow; for example, 15 of 60 gives 1500 / 60
            // = 25. A total of 0 makes the integer division throw, and the catch then leaves the
            // progress at 0.
            progress = (int) ((playingExerciseModel.getmCompletedTime() * 100L) / playingExerciseModel.getmTotalTime());
        } catch (ArithmeticException e) {
        }
        return progress;
    }


    public void initializeData() {

        // The day's list is chosen by plan name and a category substring, with dayNumber used
        // directly as the index into the plan's days. A combination that matches no branch leaves
        // the list empty.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                if (planName.equals("easy_plan") && catName.contains("belly_fat_category")) {
                    daysExercisesList = AppConstant.WORKOUT_MODEL.getEasyPlan().getFatBurnBelly().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList();
                } else if (planName.equals("easy_plan") && catName.contains("chest_category")) {
                    daysExercisesList = AppConstant.WORKOUT_MODEL.getEasyPlan().getChest().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList();
                } else if (planName.equals("medium_plan") && catName.contains("belly_fat_category")) {
                    daysExercisesList = AppConstant.WORKOUT_MODEL.getMediumPlan().getFatBurnBelly().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList();
                } else if (planName.equals("medium_plan") && catName.contains("chest_category")) {
                    daysExercisesList = AppConstant.WORKOUT_MODEL.getMediumPlan().getChest().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList();
                } else if (planName.equals("hard_plan") && catName.contains("belly_fat_category")) {
                    daysExercisesList = AppConstant.WORKOUT_MODEL.getHardPlan().getFatBurnBelly().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList();
                } else if (planName.equals("hard_plan") && catName.contains("chest_category")) {
                    daysExercisesList = AppConstant.WORKOUT_MODEL.getHardPlan().getChest().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList();
                } else if (planName.equals("custom_plan")) {
                    setCustomDaysExerciseList(planName, catName, dayNumber);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // onPostExecute runs on the main thread, so the views can be filled from here.
                setDefaultData(false);
            }
        }.execute();

    }

    /**
     * Builds the session from the custom plan's day on the background thread, appending to
     * daysExercisesList. The list size comes from belly fat on an exact name match, otherwise from
     * chest.
     */
    private void setCustomDaysExerciseList(String planName, String catName, int dayNumber) {
        int listSize;
        if (catName.equals("belly_fat_category"))
            listSize = AppConstant.WORKOUT_MODEL.getCustomPlan().getFatBurnBelly().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList().size();
        else
            listSize = AppConstant.WORKOUT_MODEL.getCustomPlan().getChest().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList().size();


        for (int i = 0; i < listSize; i++) {
            int exerciseStatus;
            int exerciseTime;
            String exerciseName;
            int exerciseReps;
            if (catName.contains("belly_fat_category")) {
                exerciseStatus = AppConstant.WORKOUT_MODEL.getCustomPlan().getFatBurnBelly().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList().get(i).getExerciseStatus();
                exerciseTime = AppConstant.WORKOUT_MODEL.getCustomPlan().getFatBurnBelly().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList().get(i).getExerciseTime();
                exerciseName = AppConstant.WORKOUT_MODEL.getCustomPlan().getFatBurnBelly().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList().get(i).getExerciseName();
                exerciseReps = AppConstant.WORKOUT_MODEL.getCustomPlan().getFatBurnBelly().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList().get(i).getExerciseReps();
                // The stored time is multiplied by 60 for the timer, which counts in seconds: a
                // value of 2 becomes a 120-second countdown.
                DaysExercises daysExercises = new DaysExercises(exerciseStatus, exerciseTime * 60, exerciseName, exerciseReps);
                // Entries whose status is 0 are left out, so the session length can be shorter
                // than the plan's day.
                if (exerciseStatus != 0)
                    daysExercisesList.add(daysExercises);

            } else if (catName.contains("chest_category")) {
                exerciseStatus = AppConstant.WORKOUT_MODEL.getCustomPlan().getChest().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList().get(i).getExerciseStatus();
                exerciseTime = AppConstant.WORKOUT_MODEL.getCustomPlan().getChest().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList().get(i).getExerciseTime();
                exerciseName = AppConstant.WORKOUT_MODEL.getCustomPlan().getChest().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList().get(i).getExerciseName();
                exerciseReps = AppConstant.WORKOUT_MODEL.getCustomPlan().getChest().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList().get(i).getExerciseReps();

                DaysExercises daysExercises = new DaysExercises(exerciseStatus, exerciseTime * 60, exerciseName, exerciseReps);
                if (exerciseStatus != 0)
                    daysExercisesList.add(daysExercises);
            }
        }
    }

    private void setDefaultData(boolean isResume) {

        // Fills the model and every view from the exercise at counter. The isResume argument is
        // not read.
        playingExerciseModel.setmExerciseName(daysExercisesList.get(counter).getExerciseName());

        playingExerciseModel.setmTotalTime(daysExercisesList.get(counter).getExerciseTime());

        // FINISHED with 0 completed seconds means the bar starts at 0 and the next play starts a
        // fresh countdown.
        playingExerciseModel.setmPlayingStatus(PlayingExerciseModel.PLAYING_STATUS.FINISHED);
        playingExerciseModel.setmReps(daysExercisesList.get(counter).getExerciseReps());
        playingExerciseModel.setmCompletedTime(0);

        circularProgressBar.setMax(100);
        circularProgressBar.setProgress(getProgress(playingExerciseModel));
        circularProgressBar.setTitle(Utils.convertSecondsToHMmSs(playingExerciseModel.getmTotalTime()));
        // A new two-frame drawable replaces the image background; runAnimation starts it on the
        // next play.
        imgAnimations.setBackground(createAnimationDrawable());
        // Position shown as one-based, e.g. counter 2 of 8 exercises shows "3/8".
        exercisePlayingCounter.setText((counter + 1) + "/" + daysExercisesList.size());
        progressStatus = 0;

        // The first-exercise announcement runs whenever the index is 0, including a return to it
        // through skip previous.
        if (counter == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (playingExerciseModel.getmReps() > 0)
                        ttsSpeaker.play(getString(R.string.first_exercise_text) + " " + Utils.formatName(daysExercisesList.get(counter).getExerciseName()) + daysExercisesList.get(counter).getExerciseReps() + " " + getString(R.string.Reps));
                    else
                        ttsSpeaker.play(getString(R.string.first_exercise_text) + " " + Utils.formatName(daysExercisesList.get(counter).getExerciseName()) + daysExercisesList.get(counter).getExerciseTime() + " " + getString(R.string.seconds));
                }
            });
        }


        // The selected language maps to an index into each exercise's list of translations.
        int lanType = Utils.getSelectedLanguage(appPreference.getValueString("selected_language"));

        for (ExerciseDetail exerciseDetail : AppConstant.WORKOUT_MODEL.getExercise().getExerciseDetailList()) {
            // The first detail whose icon name contains the exercise name wins. If none matches,
            // the web view and title keep the previous exercise's text.
            if (exerciseDetail.getIcon().contains(daysExercisesList.get(counter).getExerciseName())) {
                webView.loadDataWithBaseURL("", exerciseDetail.getLanguages().get(lanType).getExerciseDetail(), "text/html", "UTF-8", null);
                tvTitle.setText(Utils.formatName(exerciseDetail.getLanguages().get(lanType).getExerciseTitle()));
                break;
            }
        }

        // Rep exercises show their count and hide the progress bar; timed ones show their seconds,
        // e.g. "30 s", and show the bar.
        if (playingExerciseModel.getmReps() > 0) {
            repsCounter.setText(playingExerciseModel.getmReps() + " " + getString(R.string.Reps));
            circularProgressBar.setVisibility(View.GONE);
        } else {
            repsCounter.setText(playingExerciseModel.getmTotalTime() + " s");
            circularProgressBar.setVisibility(View.VISIBLE);
        }


    }

    private AnimationDrawable createAnimationDrawable() {
        AnimationDrawable newAnim = new AnimationDrawable();
        Log.d("Img", getAssets().toString() + daysExercisesList.get(counter).getExerciseName() + "_animation_1.png");
        // Frames are loaded by name from the exercise name plus "_animation_1.png" and
        // "_animation_2.png", each shown for 500 ms and looped.
        newAnim.addFrame(Utils.getDrawable(daysExercisesList.get(counter).getExerciseName() + "_animation_1.png"), 500);
        Log.d("Img", getAssets() + daysExercisesList.get(counter).getExerciseName() + "_animation_2.png");
        newAnim.addFrame(Utils.getDrawable(daysExercisesList.get(counter).getExerciseName() + "_animation_2.png"), 500);
        newAnim.setOneShot(false);
        return newAnim;
    }

    private void stopAnimation() {
        // Nothing is stopped before the first play has created the animation, or when it is
        // already stopped.
        if (animationDrawable != null) {
            if (animationDrawable.isRunning())
                animationDrawable.stop();
        }
    }


}
