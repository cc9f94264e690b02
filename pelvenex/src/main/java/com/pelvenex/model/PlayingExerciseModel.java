/*
 * Holds the state of the exercise on the player and carries it across a Parcel. The Parcel
 * constructor reads the fields back in exactly the order writeToParcel writes them, with the
 * playing status stored as its enum ordinal. CREATOR is the hook through which the platform calls
 * that constructor. reset clears the three progress counters and keeps the name, detail, total
 * time, repetitions and status.
 */
package com.pelvenex.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The exercise on the player: its name and detail, the times in seconds and the playing state.
 * Passed to the detail screen as a Parcelable.
 */
public class PlayingExerciseModel implements Parcelable {

    public enum PLAYING_STATUS {
        /**
         * Written to a parcel by ordinal and read back by index into values(), so the order of
         * these constants fixes how each one is encoded.
         */
        PLAYING, PAUSED, RESUME, FINISHED
    }

    private String mExerciseName;
    private String mExerciseDetail;
    private int mTotalTime;
    private int mReps;
    private int mPausedTime;
    private int mTimeToFinish;
    private int mCompletedTime;
    /**
     * A new model counts as finished until a status is set.
     */
    private PLAYING_STATUS mPlayingStatus = PLAYING_STATUS.FINISHED;

    /**
     * Leaves both strings null and every counter at 0.
     */
    public PlayingExerciseModel() {
    }

    /**
     * Read order must match writeToParcel.
     */
    protected PlayingExerciseModel(Parcel in) {
        // Parcel.writeString accepts null and readString returns it, so a null name or detail
        // survives the round trip.
        mExerciseName = in.readString();
        mExerciseDetail = in.readString();
        mTotalTime = in.readInt();
        mReps = in.readInt();
        mPausedTime = in.readInt();
        mTimeToFinish = in.readInt();
        mCompletedTime = in.readInt();
        // An index outside values() would throw ArrayIndexOutOfBoundsException; writeToParcel only
        // writes ordinals of real constants.
        mPlayingStatus = PLAYING_STATUS.values()[in.readInt()];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mExerciseName);
        dest.writeString(mExerciseDetail);
        dest.writeInt(mTotalTime);
        dest.writeInt(mReps);
        dest.writeInt(mPausedTime);
        dest.writeInt(mTimeToFinish);
        dest.writeInt(mCompletedTime);
        // A null status would throw NullPointerException here; the field starts as FINISHED.
        dest.writeInt(mPlayingStatus.ordinal());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<PlayingExerciseModel> CREATOR = new Creator<PlayingExerciseModel>() {
        @Override
        public PlayingExerciseModel createFromParcel(Parcel in) {
            return new PlayingExerciseModel(in);
        }

        @Override
        public PlayingExerciseModel[] newArray(int size) {
            // Returns an array of nulls for the platform to fill.
            return new PlayingExerciseModel[size];
        }
    };

    // Clears the progress of the exercise, so the next one starts from its full time
    public void reset() {
        // mTotalTime, mReps and the status are kept.
        mPausedTime = 0;
        mTimeToFinish = 0;
        mCompletedTime = 0;
    }

    public String getmExerciseName() {
        return mExerciseName;
    }

    public void setmExerciseName(String mExerciseName) {
        this.mExerciseName = mExerciseName;
    }

    public String getmExerciseDetail() {
        return mExerciseDetail;
    }

    public void setmExerciseDetail(String mExerciseDetail) {
        this.mExerciseDetail = mExerciseDetail;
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

    public int getmPausedTime() {
        return mPausedTime;
    }

    public void setmPausedTime(int mPausedTime) {
        this.mPausedTime = mPausedTime;
    }

    public int getmTimeToFinish() {
        return mTimeToFinish;
    }

    public void setmTimeToFinish(int mTimeToFinish) {
        this.mTimeToFinish = mTimeToFinish;
    }

    public void setmCompletedTime(int mCompletedTime) {
        this.mCompletedTime = mCompletedTime;
    }

    public PLAYING_STATUS getmPlayingStatus() {
        return mPlayingStatus;
    }

    public void setmPlayingStatus(PLAYING_STATUS mPlayingStatus) {
        this.mPlayingStatus = mPlayingStatus;
    }
}
