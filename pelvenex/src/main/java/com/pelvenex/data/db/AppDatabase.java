/*
 * Holds the app's single Room database of recipe, day, user-weight and unique-day rows, opened
 * under the name "belly_fat" and reached through getInstance. The first time the database file is
 * created, a callback fills it on a background pool with one progress row per category, plan and
 * day plus one recipe row per day. Then, on the main thread, it sets the first-run, speech and
 * reminder preferences and schedules the daily notification. The four abstract accessors hand out
 * the DAOs that the rest of the app queries.
 */
package com.pelvenex.data.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.pelvenex.constant.AppConstant;
import com.pelvenex.data.dao.DayDao;
import com.pelvenex.data.dao.RecipeDao;
import com.pelvenex.data.dao.UniqueDayDao;
import com.pelvenex.data.dao.UserWeightDao;
import com.pelvenex.data.entity.DayEntity;
import com.pelvenex.data.entity.RecipeEntity;
import com.pelvenex.data.entity.UniqueDayEntity;
import com.pelvenex.data.entity.UserWeight;
import com.pelvenex.manager.CustomNotificationManager;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.service.BellyThreadPoolExecutor;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Database(entities = {RecipeEntity.class, DayEntity.class, UserWeight.class, UniqueDayEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String TAG = "AppDatabase";
    private static final String DATABASE_NAME = "belly_fat";
    // Created lazily by getInstance and reused until destroyInstance clears it, after which the
    // next call builds a fresh one.
    private static AppDatabase INSTANCE;
    // Set in getInstance before the database is built, because the creation callback reads it and
    // would fail if it were still null.
    static AppPreference appPreference;

    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            appPreference = AppPreference.getInstance(context);
            // The application context is used so the singleton does not keep the caller's context
            // alive.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                    DATABASE_NAME).addCallback(sRoomDatabaseCallback).build();

            Log.d(TAG, "getInstance: database");
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    public static RoomDatabase.Callback sRoomDatabaseCallback = new RoomDatabase.Callback() {

        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            super.onCreate(db);
            Log.d(TAG, "onCreate: database");
            // The seed inserts run on this pool rather than the main thread, where Room rejects
            // database work.
            Scheduler theScheduler = Schedulers.from(BellyThreadPoolExecutor.getInstance());

            // seed the initial data only once, then enable default settings and the daily reminder
            if (!appPreference.getBoolean("first_run")) {
                Observable observableInsert = Observable.fromCallable(() -> {
                    insertPlanDaysData();
                    return true;
                });
                observableInsert.subscribeOn(theScheduler)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bool -> {
                            appPreference.setBoolean("first_run", true);
                            appPreference.setBoolean("unmute_tts", true);
                            appPreference.setBoolean("enable_daily_reminder", true);

                            // The reminder is scheduled from the current clock reading: at 09:15
                            // it passes hour 33 and minute 15.
                            Calendar calendar = Calendar.getInstance();
                            int hour = calendar.get(Calendar.HOUR_OF_DAY);
                            CustomNotificationManager.getInstance(AppConstant.mContext).setNotification(hour + 24, calendar.get(Calendar.MINUTE));


                        });
            }

        }
    };

    // Builds 3 categories × 4 plans × 30 days = 360 day rows and 30 recipe rows, each starting
    // with its flag set to false.
    private static void insertPlanDaysData() {
        //insert day data into day db
        List<DayEntity> insertList = new ArrayList<>();

        for (int catId = 1; catId <= 3; catId++) {
            for (int planId = 1; planId <= 4; planId++) {
                for (int dayId = 1; dayId <= 30; dayId++) {
                    insertList.add(new DayEntity(catId, planId, dayId, false));
                }
            }
        }

        // Calls getInstance again, which returns the instance that is already being opened, so the
        // context argument is not used here.
        AppDatabase.getInstance(AppConstant.mContext).dayDao().insertDayExerciseProgess(insertList);

        //insert Recipe data into recipe db
        List<RecipeEntity> insertListRecipe = new ArrayList<>();

        for (int dayId = 1; dayId <= 30; dayId++) {
            insertListRecipe.add(new RecipeEntity(dayId, false));
        }

        AppDatabase.getInstance(AppConstant.mContext).recipeDao().insertRecipe(insertListRecipe);

    }

    // Room supplies the implementations; the rest of the app reaches each table only through these
    // accessors.
    public abstract DayDao dayDao();

    public abstract RecipeDao recipeDao();

    public abstract UserWeightDao userWeightDao();

    public abstract UniqueDayDao uniqueDayDao();

}
