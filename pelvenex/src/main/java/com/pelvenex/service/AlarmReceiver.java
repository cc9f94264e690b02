package com.pelvenex.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.pelvenex.R;

/**
 * Posts the daily workout reminder when the alarm of CustomNotificationManager goes off. Tapping
 * it starts the app through its launcher activity (the splash screen).
 */
public class AlarmReceiver extends BroadcastReceiver {

    // A new reminder replaces one still showing
    private static final int REMINDER_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent appIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        appIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, appIntent, 0);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getString(R.string.reminder_title))
                .setContentText(context.getString(R.string.reminder_text))
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(REMINDER_ID, builder.build());
    }
}
