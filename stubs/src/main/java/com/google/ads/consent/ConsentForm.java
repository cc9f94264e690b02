// Stand-in for the consent SDK's ConsentForm (com.google.ads.consent, not served; part of the ad
// service): a plain dialog listing the options the builder enabled. The choice is stored in
// ConsentInformation and reported through onConsentFormClosed; the ad-free option keeps the
// stored status and reports userPrefersAdFree.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ConsentForm {
    private final Context mContext;
    private final URL mPrivacyUrl;
    private final ConsentFormListener mListener;
    private final List<String> mLabels = new ArrayList<>();
    private final List<ConsentStatus> mChoices = new ArrayList<>();

    private ConsentForm(Builder builder) {
        mContext = builder.mContext;
        // A null privacy URL only changes the dialog title here. The SDK's ConsentForm rejects a
        // null privacy URL with an IllegalArgumentException when it is built.
        mPrivacyUrl = builder.mPrivacyUrl;
        mListener = builder.mListener;
        if (builder.mPersonalized) {
            mLabels.add("Personalized ads");
            mChoices.add(ConsentStatus.PERSONALIZED);
        }
        if (builder.mNonPersonalized) {
            mLabels.add("Non-personalized ads");
            mChoices.add(ConsentStatus.NON_PERSONALIZED);
        }
        if (builder.mAdFree) {
            mLabels.add("Ad-free version (purchase)");
            mChoices.add(null);
        }
    }

    /** Nothing to fetch here: the form is ready once the main looper runs. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onConsentFormLoaded();
                }
            }
        });
    }

    /**
     * Shows the dialog whether or not load() ran. The SDK's form reports onConsentFormError
     * instead and shows nothing if it has not been loaded yet.
     */
    public void show() {
        new AlertDialog.Builder(mContext)
                .setTitle(mPrivacyUrl == null ? "Your ad choice" : "Your ad choice (privacy policy: " + mPrivacyUrl + ")")
                .setCancelable(false)
                .setItems(mLabels.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ConsentInformation information = ConsentInformation.getInstance(mContext);
                        ConsentStatus choice = mChoices.get(which);
                        if (choice != null) {
                            information.setConsentStatus(choice);
                        }
                        if (mListener != null) {
                            mListener.onConsentFormClosed(information.getConsentStatus(), choice == null);
                        }
                    }
                })
                .show();
        if (mListener != null) {
            mListener.onConsentFormOpened();
        }
    }

    public static class Builder {
        private final Context mContext;
        private final URL mPrivacyUrl;
        private ConsentFormListener mListener;
        private boolean mPersonalized;
        private boolean mNonPersonalized;
        private boolean mAdFree;

        public Builder(Context context, URL privacyUrl) {
            mContext = context;
            mPrivacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            mListener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            mPersonalized = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            mNonPersonalized = true;
            return this;
        }

        public Builder withAdFreeOption() {
            mAdFree = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
