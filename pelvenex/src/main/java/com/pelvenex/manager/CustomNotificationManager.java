package com.pelvenex.manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.pelvenex.service.AlarmReceiver;

import java.util.Calendar;

/**
 * Schedules the daily workout reminder: a repeating alarm that wakes AlarmReceiver, which posts
 * the notification.
 */
public class CustomNotificationManager {

    private static CustomNotificationManager instance;
    private Context context;

    private CustomNotificationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    // One instance per application
    public static CustomNotificationManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new CustomNotificationManager(context);
        }
        return instance;
    }

    /**
     * Sets the reminder to hourOfDay:minute every day, replacing the one set before. Hours from 24
     * count into the next day (25 is 1 o'clock tomorrow); a time already past today starts
     * tomorrow.
     */
    public void setNotification(int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DATE, 1);
        }
        getAlarmManager().setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, getReminderIntent());
    }

    public void cancelNotification() {
        getAlarmManager().cancel(getReminderIntent());
    }

    // Request code 0 and the same intent each time, so a new alarm replaces the old one
    private PendingIntent getReminderIntent() {
        return PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class), 0);
    }

    private AlarmManager getAlarmManager() {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }
}
