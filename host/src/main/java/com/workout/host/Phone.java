package com.workout.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone of this project: Robolectric in the place of a device. It starts an app as a launcher
 * does and shows what is on the screen; it holds no logic of the apps.
 */
public final class Phone {

    private Phone() {
    }

    /**
     * Resolves the app's MAIN/LAUNCHER activity from its manifest, starts it and lets the main
     * looper run; follows each activity of the app that the one on screen opens, as a phone shows
     * it. Returns the activity on screen, or null when the launcher is not in the build.
     */
    public static Activity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity shown = null;
        for (int hops = 0; intent != null && hops < 5; hops++) {
            Class<? extends Activity> screen = screenOf(intent);
            if (screen == null) {
                break;
            }
            shown = Robolectric.buildActivity(screen, intent).setup().get();
            intent = waitForNextScreen(shown);
        }
        return shown;
    }

    /**
     * Lets the main looper run 3 s, and 3 s more each time the screen's background work shows
     * (an AsyncTask running on its real thread, or its result waiting on the main looper), for at
     * most 10 s; returns the activity it opened. Nothing opens once no work has shown for 500 ms:
     * a task handed to a pool thread that the machine has not run yet shows only when it runs.
     */
    private static Intent waitForNextScreen(Activity shown) {
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 10000;
        long quietUntil = 0;
        for (boolean working = true; ; pause()) {
            if (working) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                quietUntil = System.currentTimeMillis() + 500;
            }
            Intent next = shadowOf(shown).getNextStartedActivity();
            long now = System.currentTimeMillis();
            if (next != null || now > quietUntil || now > end) {
                return next;
            }
            working = tasks.getActiveCount() > 0 || !tasks.getQueue().isEmpty()
                    || !shadowOf(Looper.getMainLooper()).isIdle();
        }
    }

    private static Class<? extends Activity> screenOf(Intent intent) {
        if (intent.getComponent() == null) {
            return null;
        }
        String name = intent.getComponent().getClassName();
        try {
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("The activity " + name + " is not in the build.");
            return null;
        }
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Prints the activity on screen with its visible texts and writes a PNG of the screen. */
    public static void show(Activity activity, File png) throws IOException {
        if (activity == null) {
            System.out.println("Nothing is on the screen: the app's launcher is not in the build.");
            return;
        }
        View screen = activity.getWindow().getDecorView();
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        int height = screen.getResources().getDisplayMetrics().heightPixels;
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);
        System.out.println("On screen: " + activity.getClass().getName());
        printTexts(screen);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
