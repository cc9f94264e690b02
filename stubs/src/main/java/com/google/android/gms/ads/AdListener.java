// Stand-in for the AdMob SDK's AdListener (play-services-ads, not served): the callbacks of an ad
// load. Here every load ends in onAdFailedToLoad with AdRequest.ERROR_CODE_NO_FILL.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
