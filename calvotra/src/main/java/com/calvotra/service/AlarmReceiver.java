/*
 * On each received broadcast, posts a notification that opens StartActivity when tapped. The tap
 * intent and its PendingIntent are built from the app-wide AppConstant.mContext, while the builder
 * and the NotificationManager use the receiver's own context. The inner AsyncTask checks on a
 * background thread whether the app's main process is in the foreground. Its result then reaches
 * onPostExecute on the main thread, which posts the same notification only when the app is not in
 * the foreground.
 */
package com.calvotra.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;

import com.calvotra.R;
import com.calvotra.constant.AppConstant;
import com.calvotra.view.activity.StartActivity;

import java.util.List;

public class AlarmReceiver extends BroadcastReceiver {

    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast reaches this call, and the intent's action and extras are not read.
        showNotification(context);
    }

    private void showNotification(Context context) {
        Intent notificationIntent = new Intent(AppConstant.mContext, StartActivity.class);
        notificationIntent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES);
        // If StartActivity is already on top, the existing instance receives the intent instead of
        // a new one being created, and activities above it are cleared.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // With request code 0 and no flags, an existing matching PendingIntent is reused rather
        // than replaced.
        PendingIntent contentIntent = PendingIntent.getActivity(AppConstant.mContext, 0, notificationIntent, 0);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.icon_notification)
                        .setContentTitle("15 Day Fat Burn Workout")
                        .setContentText("It's time for Fat Burn Workout")
                        .setAutoCancel(true)
                        .setContentIntent(contentIntent);

        Notification notification = mBuilder.build();
        notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Fixed id 1 makes each later alarm replace the earlier notification instead of stacking
        // another.
        mNotificationManager.notify(1, mBuilder.build());
    }

    class ForegroundCheckTask extends AsyncTask<Context, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Context... params) {
            final Context context = params[0].getApplicationContext();
            return isAppOnForeground(context);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // Notification is shown only when no foreground process matched.
            if(!aBoolean) {
                showNotification(context);
            }
        }

        private boolean isAppOnForeground(Context context) {
            boolean onForeground = false;
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            // A null process list counts as not in the foreground.
            if (appProcesses == null) {
                return false;
            }
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // Only a process named exactly like the package matches, so processes such as
                // "pkg:remote" are ignored.
                if ((appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) && appProcess.processName.equals(packageName)) {
                    onForeground = true;
                    break;
                }
            }
            return onForeground;
        }
    }

}
