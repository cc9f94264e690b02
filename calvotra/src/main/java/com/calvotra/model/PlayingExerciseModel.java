/*
 * Mutable holder for the exercise on the player: its name, total time and reps, a PLAYING_STATUS,
 * and the completed, remaining and paused seconds, all read and written through plain getters and
 * setters.
 */
package com.calvotra.model;

/**
 * State of the exercise on the player. Times are whole seconds.
 */
public class PlayingExerciseModel {

    /**
     * RESUME is a value of its own, separate from PLAYING; the model never moves between states by
     * itself.
     */
    public enum PLAYING_STATUS {
        PLAYING, PAUSED, RESUME, FINISHED
    }

    String mExerciseName;
    int mTotalTime;
    int mReps;
    /**
     * A fresh model reads FINISHED until the player sets another status.
     */
    PLAYING_STATUS mPlayingStatus = PLAYING_STATUS.FINISHED;
    int mCompletedTime;
    int mTimeToFinish;
    int mPausedTime;

    /**
     * Clears the progress of the current exercise: paused, completed and remaining time.
     */
    public void reset() {
        // Leaves name, total time, reps and status as they are, so the caller must set those
        // separately.
        mPausedTime = 0;
        mCompletedTime = 0;
        mTimeToFinish = 0;
    }

    public void setmExerciseName(String mExerciseName) {
        this.mExerciseName = mExerciseName;
    }

    public int getmTotalTime() {
        return mTotalTime;
    }

    public void setmTotalTime(int mTotalTime) {
        this.mTotalTime = mTotalTime;
    }

    public int getmReps() {
        return mReps;
    }

    public void setmReps(int mReps) {
        this.mReps = mReps;
    }

    public PLAYING_STATUS getmPlayingStatus() {
        return mPlayingStatus;
    }

    public void setmPlayingStatus(PLAYING_STATUS mPlayingStatus) {
        this.mPlayingStatus = mPlayingStatus;
    }

    public int getmCompletedTime() {
        return mCompletedTime;
    }

    public void setmCompletedTime(int mCompletedTime) {
        this.mCompletedTime = mCompletedTime;
    }

    public int getmTimeToFinish() {
        return mTimeToFinish;
    }

    public void setmTimeToFinish(int mTimeToFinish) {
        this.mTimeToFinish = mTimeToFinish;
    }

    public int getmPausedTime() {
        return mPausedTime;
    }

    public void setmPausedTime(int mPausedTime) {
        this.mPausedTime = mPausedTime;
    }
}
