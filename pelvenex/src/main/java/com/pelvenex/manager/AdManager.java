package com.pelvenex.manager;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.pelvenex.R;
import com.pelvenex.constant.AppConstant;
import com.pelvenex.preference.AppPreference;

/**
 * Loads the app's ads: two interstitials (general and workout), large banners and native ads put
 * into a container. Nothing loads and the ad views are hidden once the remove-ads purchase is
 * owned; a request asks for non-personalised ads when the consent form stored "npa".
 */
public class AdManager {

    private static AdManager instance;
    private InterstitialAd interstitialAd;
    private InterstitialAd workoutInterstitialAd;

    private AdManager() {
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Starts loading both interstitials, so that a later show finds one ready.
     */
    public void initialize() {
        if (isAdsDisabled()) {
            return;
        }
        if (interstitialAd == null) {
            interstitialAd = newInterstitialAd(R.string.interstitial_ad_unit_id);
        }
        if (workoutInterstitialAd == null) {
            workoutInterstitialAd = newInterstitialAd(R.string.workout_interstitial_ad_unit_id);
        }
    }

    public void showInterstitialAd() {
        initialize();
        showLoaded(interstitialAd);
    }

    public void showWorkoutInterstitialAd() {
        initialize();
        showLoaded(workoutInterstitialAd);
    }

    public void showAdMobLargeBanner(AdView adView) {
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.setAdSize(AdSize.LARGE_BANNER);
        loadAdView(adView, adView);
    }

    /**
     * A native ad in the container: type 1 a large one (plans, exercise tab), type 2 a smaller one
     * (report tab, settings).
     */
    public void loadNativeAppInstall(FrameLayout container, int type) {
        loadNative(container, type == 1 ? AdSize.MEDIUM_RECTANGLE : AdSize.LARGE_BANNER);
    }

    /**
     * A native banner in the container: type 1 a large one (congratulation), type 2 a small one
     * (plan days).
     */
    public void loadNativeAppBanner(FrameLayout container, int type) {
        loadNative(container, type == 1 ? AdSize.LARGE_BANNER : AdSize.BANNER);
    }

    private void loadNative(FrameLayout container, AdSize adSize) {
        NativeExpressAdView adView = new NativeExpressAdView(container.getContext());
        adView.setAdUnitId(getString(R.string.native_ad_unit_id));
        adView.setAdSize(adSize);
        container.removeAllViews();
        container.addView(adView);
        loadAdView(adView, container);
    }

    // The container shows only while an ad is loaded in it
    private void loadAdView(BaseAdView adView, final View container) {
        if (isAdsDisabled()) {
            container.setVisibility(View.GONE);
            return;
        }
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                container.setVisibility(View.GONE);
            }
        });
        adView.loadAd(buildAdRequest());
    }

    private InterstitialAd newInterstitialAd(int adUnitId) {
        final InterstitialAd ad = new InterstitialAd(AppConstant.mContext);
        ad.setAdUnitId(getString(adUnitId));
        ad.setAdListener(new AdListener() {
            // The next one is asked for as soon as one has been shown
            @Override
            public void onAdClosed() {
                ad.loadAd(buildAdRequest());
            }
        });
        ad.loadAd(buildAdRequest());
        return ad;
    }

    /**
     * Shows the ad only when it is already loaded, so the screen that asked goes on at once either
     * way; one not loaded is asked for again for the next time.
     */
    private void showLoaded(InterstitialAd ad) {
        if (ad == null || isAdsDisabled()) {
            return;
        }
        if (ad.isLoaded()) {
            ad.show();
        } else {
            ad.loadAd(buildAdRequest());
        }
    }

    private AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (AppPreference.getInstance(AppConstant.mContext).getBoolean(getString(R.string.npa))) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        return builder.build();
    }

    private boolean isAdsDisabled() {
        return AppPreference.getInstance(AppConstant.mContext).getBoolean(AppConstant.IS_ADS_DISABLED);
    }

    private String getString(int resId) {
        return AppConstant.mContext.getString(resId);
    }
}
