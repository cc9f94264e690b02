package com.pelvenex;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * Robolectric runs the app with this class in the place of WorkoutApplications (its rule for a
 * "Test" prefix). A phone installs the manifest's content providers before the application's
 * onCreate, which Robolectric 4.18 leaves out; Picasso.get() takes its context from its provider.
 */
public class TestWorkoutApplications extends WorkoutApplications {

    @Override
    public void onCreate() {
        try {
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                ((ContentProvider) Class.forName(provider.name).newInstance()).attachInfo(this, provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
