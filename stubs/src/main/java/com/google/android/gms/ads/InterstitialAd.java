// Stand-in for the AdMob SDK's full-screen InterstitialAd (play-services-ads, not served): with no
// ad server a load never succeeds, so it is never loaded, show() does nothing and each load ends
// in the listener's onAdFailedToLoad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd implements AdRequest.AdLoader {
    private String mAdUnitId;
    private AdListener mAdListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    @Override
    public AdListener getAdListener() {
        return mAdListener;
    }

    public void loadAd(AdRequest adRequest) {
        adRequest.failToLoad(mAdUnitId, this);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        Log.i("Ads", "Interstitial " + mAdUnitId + " not loaded, nothing to show");
    }
}
