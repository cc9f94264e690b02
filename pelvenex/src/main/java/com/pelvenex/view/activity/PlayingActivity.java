/*
 * Runs a workout one exercise at a time: the plan's exercises arrive in the launching intent, and
 * a background task loads the exercise texts before the first exercise is drawn. The counter index
 * picks the current exercise. setDefaultData copies its name, duration and reps into one shared
 * PlayingExerciseModel and redraws the screen, and every play, pause, skip and timer callback
 * reads or updates that model. Timed exercises count down with a CountDownTimer whose remaining
 * seconds are saved on pause and reused on the next start. Rep-based exercises have no timer and
 * move on only through the skip buttons. Speech goes through a TTSSpeaker whose mute state follows
 * the stored unmute_tts preference, and leaving mid-workout needs a confirmation dialog.
 */
package com.pelvenex.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.pelvenex.R;
import com.pelvenex.databinding.ActivityPlayingBinding;
import com.pelvenex.manager.AdManager;
import com.pelvenex.manager.JsonManager;
import com.pelvenex.manager.TTSSpeaker;
import com.pelvenex.model.ExerciseDetail;
import com.pelvenex.model.ExercisesModel;
import com.pelvenex.model.PlanModel;
import com.pelvenex.model.PlayingExerciseModel;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.service.BellyThreadPoolExecutor;
import com.pelvenex.utils.AnalyticsUtils;
import com.pelvenex.utils.AppUtils;
import com.pelvenex.view.custom.TextProgressBar;

import java.util.ArrayList;
import java.util.List;

public class PlayingActivity extends AppCompatActivity {

    public final static int MY_DATA_CHECK_CODE = 3545;
    private static final String OBJECT = "saving_object_item";
    private static final String TAG = "PlayingActivity";
    @BindView(R.id.exercise_playing_counter)
    TextView exercisePlayingCounter;
    @BindView(R.id.exercise_title)
    TextView tvTitle;
    @BindView(R.id.exercise_playing_counter_reps)
    TextView repsCounter;
    @BindView(R.id.exercise_playing_counter_time)
    TextView timeCounter;
    @BindView(R.id.image_animations)
    ImageView imgAnimations;
    @BindView(R.id.iv_tts)
    ImageView ivTTS;
    @BindView(R.id.pause_image)
    ImageView playPauseButton;
    @BindView(R.id.exe_skip_next)
    ImageView exeNextButton;
    @BindView(R.id.exe_skip_previous)
    ImageView exePreviousButton;
    @BindView(R.id.completed_progressbar)
    TextProgressBar textProgressBar;
    ActivityPlayingBinding binding;
    boolean isRunning = false;
    /**
     * Set by playCurrentExercise and cleared by pauseCurrentExercise; the skip methods read it to
     * start the new exercise at once. A countdown running out leaves it unchanged.
     */
    boolean isPlaying = false;
    /**
     * Background loader started by initializeData; onDestroy cancels it if it is not already
     * cancelled.
     */
    MapModel mapModel;
    /**
     * Shared state of the current exercise: setDefaultData fills it, and the timer, progress bar,
     * play button and detail screen read or update it.
     */
    PlayingExerciseModel playingExerciseModel = new PlayingExerciseModel();
    /**
     * Replaced in onCreate by the intent extra, which can be null; setDefaultData checks for null
     * before indexing.
     */
    List<PlanModel.PlanDaysExercises> exerciseList = new ArrayList<>();
    MenuItem menuItemTTs;
    AppPreference appPreference;
    /**
     * Null until MapModel's load ends; setDefaultData closes the activity if it is still null or
     * has no details.
     */
    ExercisesModel exercisesModel;
    private CountDownTimer mCountDownTimer;
    /**
     * Only runAnimation assigns this field, so stopAnimation does nothing until an animation has
     * been started.
     */
    private AnimationDrawable animationDrawable;
    private List<ExerciseDetail> exerciseDetailList;
    /**
     * Count of timer ticks for the current exercise, stored as completed time; reset to 0 when an
     * exercise is loaded or its time runs out.
     */
    private int progressStatus = 0;
    /**
     * Index of the current exercise in exerciseList, starting at 0.
     */
    private int counter = 0;
    TTSSpeaker ttsSpeaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_playing);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AdManager.getInstance().showAdMobLargeBanner(binding.adView);
        ButterKnife.bind(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        exerciseList = getIntent().getParcelableArrayListExtra("object");
        ttsSpeaker = new TTSSpeaker(getApplication());
        ttsSpeaker.setActivity(this);
        appPreference = AppPreference.getInstance(this);
        // The speaker is muted whenever the stored preference is not true.
        if (!appPreference.getBoolean("unmute_tts")) {
            ttsSpeaker.mute();
        }
        textProgressBar.setMax(100);
        // Drawing the first exercise waits for this background load, because setDefaultData runs
        // from the task's onPostExecute.
        initializeData();
        if (appPreference.getBoolean("unmute_tts")) {
            AnalyticsUtils.sendAnalytics("tts_enabled", "tts_unmute");
            ivTTS.setImageResource(R.drawable.ic_action_tts);
        } else {
            AnalyticsUtils.sendAnalytics("tts_disabled", "tts_mute");
            ivTTS.setImageResource(R.drawable.ic_action_tts_mute);
        }
    }

    @Override
    public void onBackPressed() {
        // Stops the timer, speech and animation and saves the remaining seconds before asking; the
        // screen is left only through the dialog's Yes button.
        pauseCurrentExercise();
        cancelTimer();
        stopAnimation();
        // PAUSED replaces the RESUME set just above; neither is PLAYING, so the next press on the
        // play button starts playback again.
        playingExerciseModel.setmPlayingStatus(PlayingExerciseModel.PLAYING_STATUS.PAUSED);
        playPauseButton.setImageResource(R.drawable.ic_play_circle_filled_black_24dp);
        showCancelDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showORHideCircularProgressbar() {
        // Rep-based exercises have no countdown, so the circular bar is hidden whenever reps is
        // above zero and shown otherwise.
        if (playingExerciseModel.getmReps() > 0) {
            textProgressBar.setVisibility(View.GONE);
        } else if (isPlaying == false && playingExerciseModel.getmReps() > 0) {
            textProgressBar.setVisibility(View.GONE);
        } else {
            textProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the stored mute setting each time the screen returns; it never unmutes here.
        if (!appPreference.getBoolean("unmute_tts")) {
            ttsSpeaker.mute();
        }
        setTranslatedActionBarTitle();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses the exercise, so its remaining seconds are kept, and stores
        // show_ad as true.
        pauseCurrentExercise();
        appPreference.setBoolean("show_ad", true);
    }

    private void setTTSMenu() {

        // Flips the stored preference and the speaker together; the icon then shows the new state,
        // the muted icon right after muting.
        if (appPreference.getBoolean("unmute_tts")) {
            ivTTS.setImageResource(R.drawable.ic_action_tts_mute);
            appPreference.setBoolean("unmute_tts", false);
            ttsSpeaker.mute();
        } else {
            ivTTS.setImageResource(R.drawable.ic_action_tts);
            appPreference.setBoolean("unmute_tts", true);
            ttsSpeaker.unmute();
        }
    }

    @OnClick({R.id.iv_tts, R.id.pause_image, R.id.exe_skip_next, R.id.exe_skip_previous, R.id.exe_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exe_info:
                if (playingExerciseModel != null) {
                    Intent intent = new Intent(PlayingActivity.this, PlayingDetailActivity.class);
                    intent.putExtra("object", playingExerciseModel);
                    // The animation image is the shared element, matched by its transition name,
                    // and the detail screen gets the current model.
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, imgAnimations, ViewCompat.getTransitionName(imgAnimations));
                    startActivity(intent, options.toBundle());
                }
                break;
            case R.id.iv_tts:
                Log.d("tts prefs", appPreference.getBoolean("unmute_tts") + "\t tts " + ttsSpeaker.isMuted());
                setTTSMenu();
                break;
            case R.id.pause_image:
                // Any status other than PLAYING starts playback: FINISHED after loading or
                // finishing, RESUME or PAUSED after a pause. PLAYING pauses it.
                if (!(playingExerciseModel.getmPlayingStatus().equals(PlayingExerciseModel.PLAYING_STATUS.PLAYING))) {
                    AnalyticsUtils.sendAnalytics("exercise_playing", "play_exercise");
                    playCurrentExercise();
                } else if (playingExerciseModel.getmPlayingStatus().equals(PlayingExerciseModel.PLAYING_STATUS.PLAYING)) {
                    AnalyticsUtils.sendAnalytics("exercise_playing", "pause_exercise");
                    pauseCurrentExercise();
                }
                break;
            case R.id.exe_skip_next:
                AnalyticsUtils.sendAnalytics("exercise_next", "exercise_skip");
                skipNextExercise();
                break;
            case R.id.exe_skip_previous:
                AnalyticsUtils.sendAnalytics("exercise_previous", "exercise_skip");
                skipPreviousExercise();
                break;
        }
    }

    public void runAnimation() {
        runOnUiThread(new Runnable() {
            public void run() {
                // Uses the drawable that setDefaultData set as the view background and keeps it in
                // the field so stopAnimation can stop it later.
                animationDrawable = (AnimationDrawable) imgAnimations.getBackground();
                if (animationDrawable != null) {
                    animationDrawable.setOneShot(false);
                    animationDrawable.start();
                }

            }
        });
    }

    private void skipPreviousExercise() {
        cancelTimer();
        stopAnimation();
        playingExerciseModel.setmPlayingStatus(PlayingExerciseModel.PLAYING_STATUS.PAUSED);
        // Step back, then undo the step if it went before the first exercise. Going back from the
        // first exercise saves the remaining seconds, as a pause does, and offers to leave instead.
        --counter;
        if (counter < 0) {
            ++counter;
            pauseProgressBar();
            showCancelDialog();
        } else {
            // The new exercise's data goes into the model before the announcement, whose
            // reps-or-seconds wording depends on the model's reps.
            playingExerciseModel.reset();
            setDefaultData();
            ttsSpeaker.stop();
            if (playingExerciseModel.getmReps() > 0) {
                ttsSpeaker.play(getString(R.string.previous_exercise_text) + " "
                        + AppUtils.formatName(exerciseList.get(counter).getExerciseName()) + exerciseList.get(counter).getExerciseReps() + " " + getString(R.string.Reps));
            } else {
                ttsSpeaker.play(getString(R.string.previous_exercise_text) + " " + AppUtils.formatName(exerciseList.get(counter).getExerciseName()) + exerciseList.get(counter).getExerciseTime() + " " + getString(R.string.seconds));
            }
        }
        playPauseButton.setImageResource(R.drawable.ic_play_circle_filled_black_24dp);
        // When playback was on, the new exercise starts at once. In the first-exercise case
        // isPlaying is unchanged, so a running countdown restarts from the saved seconds while the
        // dialog is open.
        if (isPlaying) {
            playCurrentExercise();
        }
        showORHideCircularProgressbar();
    }

    /**
     * Categories 1 and 2 each set a title; any other value leaves the toolbar title as it was.
     */
    private void setTranslatedActionBarTitle() {
        if (appPreference.getCategory() == 1) {
            getSupportActionBar().setTitle(AppUtils.formatName(getString(R.string.fat_belly_category_text)));
        } else if (appPreference.getCategory() == 2) {
            getSupportActionBar().setTitle(AppUtils.formatName(getString(R.string.butt_category_text)));
        }
    }

    private void showCancelDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.cancel_timer))
                .setMessage(getString(R.string.cancel_timer_detail))
                .setPositiveButton(getString(R.string.text_yes), (dialog, which) -> {
                    dialog.dismiss();
                    // Speech is shut down before the screen closes.
                    ttsSpeaker.shutdown();
                    // This is the base class's back handling, so the overridden onBackPressed and
                    // its dialog are not run again.
                    super.onBackPressed();
                })
                .setNegativeButton(getString(R.string.text_no), (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    private void pauseCurrentExercise() {
        isPlaying = false;
        // RESUME marks a user pause; the remaining seconds are saved by pauseProgressBar below.
        playingExerciseModel.setmPlayingStatus(PlayingExerciseModel.PLAYING_STATUS.RESUME);
        playPauseButton.setImageResource(R.drawable.ic_play_circle_filled_black_24dp);
        ttsSpeaker.stop();
        pauseProgressBar();
        stopAnimation();
    }

    private void playCurrentExercise() {
        isPlaying = true;
        showORHideCircularProgressbar();
        playingExerciseModel.setmPlayingStatus(PlayingExerciseModel.PLAYING_STATUS.PLAYING);
        playPauseButton.setImageResource(R.drawable.ic_pause_circle_filled_black_24dp);
        runAnimation();
        // Only timed exercises, with reps 0, get a countdown; rep exercises just animate until the
        // user skips.
        if (playingExerciseModel.getmReps() == 0) {
            startTimer();
        }
    }

    private void skipNextExercise() {
        stopAnimation();
        cancelTimer();
        playingExerciseModel.reset();
        // Step forward, then undo the step if it went past the end. After the last exercise the
        // index stays on the last item and the finish screen opens, with nothing more played here.
        counter++;
        // With 5 exercises, counter 4 becomes 5, is set back to 4, and the finish screen opens.
        if (counter >= exerciseList.size()) {
            --counter;
            startFinishActivity(this);
            return;
        } else {
            ttsSpeaker.stop();
            setDefaultData();
            playPauseButton.setImageResource(R.drawable.ic_play_circle_filled_black_24dp);
            if (playingExerciseModel.getmReps() > 0) {
                ttsSpeaker.stop();
                ttsSpeaker.play(getString(R.string.next_exercise_text) + " "
                        + AppUtils.formatName(exerciseList.get(counter).getExerciseName()) + exerciseList.get(counter).getExerciseReps() + " " + getString(R.string.Reps));
            } else {
                ttsSpeaker.play(getString(R.string.next_exercise_text) + " " + AppUtils.formatName(exerciseList.get(counter).getExerciseName()) + " " + exerciseList.get(counter).getExerciseTime() + " " + getString(R.string.seconds));
            }
        }
        // As in skipPreviousExercise, an exercise that was playing keeps playing after the skip.
        if (isPlaying) {
            playCurrentExercise();
        }
        showORHideCircularProgressbar();
    }

    private void startFinishActivity(PlayingActivity activity) {
        Intent intent = new Intent(PlayingActivity.this, CongratulationActivity.class);
        // Speech is shut down before the finish screen starts; finish removes this screen, and the
        // override sets the slide transition.
        ttsSpeaker.shutdown();
        startActivity(intent);
        PlayingActivity.this.finish();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
    }

    public void cancelTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Cancelling also stops the animation, so callers need not stop it separately.
        stopAnimation();
    }

    private void pauseProgressBar() {
        cancelTimer();
        // Saves the seconds from the last tick as the resume point; a saved value of 0 makes the
        // next startTimer run the full total.
        playingExerciseModel.setmPausedTime(playingExerciseModel.getmTimeToFinish());
        textProgressBar.setProgress(getProgress(playingExerciseModel));
    }

    private void startTimer() {
        // Both values are stored in seconds and converted to milliseconds for the timer.
        long totalTimeMs = playingExerciseModel.getmTotalTime() * 1000;
        long timePausedMs = playingExerciseModel.getmPausedTime() * 1000L;
        textProgressBar.setMax(100);
        textProgressBar.setProgress(getProgress(playingExerciseModel));
        // Resumes from the paused seconds if there are any, else runs the full time; ticks come
        // once a second. Example: a total of 30 paused at 12 runs 12000 ms.
        mCountDownTimer = new CountDownTimer(timePausedMs > 0 ? timePausedMs : totalTimeMs, 1000) {

            public void onTick(long millisUntilFinished) {
                // Remaining whole seconds, rounded down; pauseProgressBar reads this to save the
                // resume point.
                playingExerciseModel.setmTimeToFinish((int) (millisUntilFinished / 1000));
                textProgressBar.setText(AppUtils.convertSecondsToHMmSs(playingExerciseModel.getmTimeToFinish()));
                playingExerciseModel.setmPlayingStatus(PlayingExerciseModel.PLAYING_STATUS.PLAYING);
                playingExerciseModel.setmCompletedTime(++progressStatus);
                // Speaks the countdown only for the last seconds, values below 4.
                if (playingExerciseModel.getmTimeToFinish() < 4) {
                    ttsSpeaker.play(String.valueOf(playingExerciseModel.getmTimeToFinish()));
                }
                textProgressBar.setProgress(getProgress(playingExerciseModel));
            }

            public void onFinish() {
                playingExerciseModel.setmCompletedTime(++progressStatus);
                Log.d(TAG, "Finished" + playingExerciseModel.getmTotalTime() + "\tTime to Finish:" + playingExerciseModel.getmTimeToFinish());
                // The workout does not advance here; the user replays the exercise or skips to the
                // next one.
                exerciseTimeFinished();
            }
        };
        mCountDownTimer.start();
    }

    private void exerciseTimeFinished() {
        textProgressBar.setProgress(100);
        textProgressBar.setText("00:00");
        ttsSpeaker.play("Done");
        stopAnimation();
        playPauseButton.setImageResource(R.drawable.ic_play_circle_filled_black_24dp);
        playingExerciseModel.setmPlayingStatus(PlayingExerciseModel.PLAYING_STATUS.FINISHED);
        // Clearing the paused time and the last tick makes the next start, also after a pause,
        // run the full total again.
        playingExerciseModel.setmTimeToFinish(0);
        playingExerciseModel.setmPausedTime(0);
        progressStatus = 0;
    }

    private int getProgress(PlayingExerciseModel playingExerciseModel) {
        int progress = 0;
        try {
            // Progress is the remaining share of the total in whole percent: 15 of 30 seconds
            // gives 50. The check skips the division when the total is 0, which leaves 0.
            if (playingExerciseModel.getmTotalTime() > 0)
                progress = ((playingExerciseModel.getmTimeToFinish() * 100) / playingExerciseModel.getmTotalTime());
        } catch (ArithmeticException exce) {
            Crashlytics.logException(exce);
        }
        return progress;
    }

    public void initializeData() {
        try {
            mapModel = new MapModel();
            // Runs the load on the shared executor rather than AsyncTask's default.
            mapModel.executeOnExecutor(BellyThreadPoolExecutor.getInstance());
        } catch (Exception ex) {
            Crashlytics.log(ex.getMessage());
        }
    }

    private void setDefaultData() {
        // Bounds check so skips and a late background load never index outside the list.
        if (exerciseList != null && counter >= 0 && counter < exerciseList.size()) {
            playingExerciseModel.setmExerciseName(exerciseList.get(counter).getExerciseName());
            playingExerciseModel.setmTotalTime(exerciseList.get(counter).getExerciseTime());
            // FINISHED marks the newly loaded exercise as not running, so the play button starts
            // it.
            playingExerciseModel.setmPlayingStatus(PlayingExerciseModel.PLAYING_STATUS.FINISHED);
            playingExerciseModel.setmReps(exerciseList.get(counter).getExerciseReps());
            playingExerciseModel.setmCompletedTime(0);
            textProgressBar.setMax(100);
            textProgressBar.setProgress(getProgress(playingExerciseModel));
            // The label shows the saved paused seconds when above zero, else the full duration.
            textProgressBar.setText(AppUtils.convertSecondsToHMmSs(playingExerciseModel.getmPausedTime() > 0 ? playingExerciseModel.getmPausedTime() : playingExerciseModel.getmTotalTime()));
            imgAnimations.setBackground(createAnimationDrawable());
            // One-based position: counter 2 in a list of 10 shows 3/10.
            exercisePlayingCounter.setText((counter + 1) + "/" + exerciseList.size());
            progressStatus = 0;

            //get language
            int selectedLanguage = AppUtils.getSelectedLanguage(appPreference.getValueString("selected_language"));

            if (exercisesModel != null && exercisesModel.getExerciseDetailList().size() != 0) {
                for (ExerciseDetail exerciseDetail : exercisesModel.getExerciseDetailList()) {
                    // The first detail whose icon contains the exercise name wins; with no match,
                    // the previous title and detail text stay.
                    if (exerciseDetail.getIcon().contains(exerciseList.get(counter).getExerciseName())) {
                        playingExerciseModel.setmExerciseDetail(exerciseDetail.getLanguages().get(selectedLanguage).getExerciseDetail());
                        tvTitle.setText(AppUtils.formatName(exerciseDetail.getLanguages().get(selectedLanguage).getExerciseTitle()));
                        break;
                    }
                }
            } else {
                // finish only schedules closing; the rest of this method still runs.
                finish();
            }
            // Reps above zero show the reps label and hide the bar; otherwise the seconds label
            // and bar are shown.
            if (playingExerciseModel.getmReps() > 0) {
                repsCounter.setVisibility(View.VISIBLE);
                timeCounter.setVisibility(View.GONE);
                repsCounter.setText(playingExerciseModel.getmReps() + " " + getString(R.string.Reps));
                textProgressBar.setVisibility(View.INVISIBLE);
            } else {
                repsCounter.setVisibility(View.GONE);
                timeCounter.setVisibility(View.VISIBLE);
                timeCounter.setText(playingExerciseModel.getmTotalTime() + " s");
                textProgressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    private AnimationDrawable createAnimationDrawable() {
        AnimationDrawable animationDrawable = new AnimationDrawable();
        // Two looping frames of 500 ms each, loaded from files named after the exercise with
        // _animation_1.png and _animation_2.png.
        animationDrawable.addFrame(AppUtils.getDrawable(exerciseList.get(counter).getExerciseName() + "_animation_1.png"), 500); // Add each frame to the animation drawable.
        animationDrawable.addFrame(AppUtils.getDrawable(exerciseList.get(counter).getExerciseName() + "_animation_2.png"), 500);
        animationDrawable.setOneShot(false);
        return animationDrawable;
    }

    private void stopAnimation() {
        if (animationDrawable != null) {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the loader so its onPostExecute cannot redraw a destroyed screen.
        if (!mapModel.isCancelled()) {
            mapModel.cancel(true);
        }
        // Speech is shut down when the screen is destroyed.
        ttsSpeaker.shutdown();
        super.onDestroy();
    }

    /**
     * As an inner class it writes the activity's exercisesModel: the load runs on the executor
     * thread, then onPostExecute draws the current exercise on the UI thread.
     */
    public class MapModel extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Loads only once, so a model already present is reused.
                if (exercisesModel == null) {
                    exercisesModel = JsonManager.getInstance().getExercisesModel();
                }
            } catch (UnsupportedOperationException | NullPointerException e) {
                e.printStackTrace();
                Crashlytics.logException(e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void o) {
            setDefaultData();
        }
    }
}
