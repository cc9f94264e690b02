// Stand-in for the AdMob SDK's AdRequest (play-services-ads, not served): a request with the
// network extras the app adds (e.g. the non-personalised choice for AdMobAdapter). No ad server
// answers it: every load ends, posted to the main looper, in the listener's onAdFailedToLoad
// with ERROR_CODE_NO_FILL.
package com.google.android.gms.ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<Class<?>, Bundle> mNetworkExtras;

    private AdRequest(Map<Class<?>, Bundle> networkExtras) {
        mNetworkExtras = networkExtras;
    }

    /** Ends the load of an ad: no fill, told to the listener the loader holds when it runs. */
    void failToLoad(final String adUnitId, final AdLoader loader) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Log.i("Ads", "No fill for ad unit " + adUnitId + ", extras " + mNetworkExtras);
                AdListener listener = loader.getAdListener();
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /** What holds the listener of a load. */
    interface AdLoader {
        AdListener getAdListener();
    }

    public static final class Builder {
        private final Map<Class<?>, Bundle> mNetworkExtras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            mNetworkExtras.put(adapterClass, networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new HashMap<>(mNetworkExtras));
        }
    }
}
