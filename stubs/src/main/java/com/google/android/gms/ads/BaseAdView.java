// Stand-in for the AdMob SDK's BaseAdView (play-services-ads, not served): the view an ad would
// show in. With no ad server it stays empty; each loadAd ends in the listener's onAdFailedToLoad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout implements AdRequest.AdLoader {
    private String mAdUnitId;
    private AdSize mAdSize;
    private AdListener mAdListener;

    public BaseAdView(Context context) {
        super(context);
    }

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    @Override
    public AdListener getAdListener() {
        return mAdListener;
    }

    public void loadAd(AdRequest adRequest) {
        adRequest.failToLoad(mAdUnitId + " (" + mAdSize + ")", this);
    }
}
