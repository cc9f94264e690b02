/*
 * Shows the splash layout, sets up the preference, database and ad manager singletons, then copies
 * a bundled JSON asset to internal storage on a background task. Only after the copy finishes does
 * it wait SPLASH_TIME_OUT milliseconds, open MainActivity and finish itself.
 */
package com.pelvenex.view.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.pelvenex.R;
import com.pelvenex.data.db.AppDatabase;
import com.pelvenex.manager.AdManager;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.utils.JsonReadUtils;

public class SplashscreenActivity extends AppCompatActivity {


    /**
     * The delay in milliseconds, counted from when the copy finishes, not from onCreate.
     */
    private static int SPLASH_TIME_OUT = 2000;
    private AppPreference appPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        appPreference = AppPreference.getInstance(this);
        AppDatabase.getInstance(getApplicationContext());
        AdManager.getInstance().initialize();
        new StartMainActivity().execute();
    }

    void startMainActivity() {
        // The Handler is created in onPostExecute on the main thread, so the runnable also runs
        // there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(SplashscreenActivity.this, MainActivity.class);
                SplashscreenActivity.this.startActivity(mainIntent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                // Finishing removes the splash screen from the back stack, so pressing back in
                // MainActivity does not return here.
                SplashscreenActivity.this.finish();
            }
        }, SPLASH_TIME_OUT);
    }

    // Copies the bundled custom workout JSON to internal storage, then opens the main screen.
    public class StartMainActivity extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // The asset is read and written on the worker thread so file I/O stays off the UI
            // thread.
            String jsonString = JsonReadUtils.loadJSONFromAsset("workout_json/custom_json.json");
            JsonReadUtils.writeFileInternalMemory(jsonString, "custom.json");
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            startMainActivity();
        }
    }


}
