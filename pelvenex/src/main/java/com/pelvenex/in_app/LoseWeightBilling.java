package com.pelvenex.in_app;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.pelvenex.constant.AppConstant;
import com.pelvenex.preference.AppPreference;

import java.util.List;

/**
 * The remove-ads purchase through the Play billing client. Only an owned purchase sets
 * AppConstant.IS_ADS_DISABLED; the screens read it when they are created, so the remove-ads
 * entries and the ads go away from the next screen on.
 */
public class LoseWeightBilling implements PurchasesUpdatedListener {

    private static final String TAG = "LoseWeightBilling";
    private Activity activity;
    private BillingClient billingClient;

    public LoseWeightBilling(Activity activity) {
        this.activity = activity;
    }

    /**
     * Connects to the store; a purchase already owned (bought earlier or on another install)
     * disables the ads at once.
     */
    public void onCreate() {
        billingClient = BillingClient.newBuilder(activity).setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                if (responseCode == BillingClient.BillingResponse.OK) {
                    Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
                    onPurchasesUpdated(result.getResponseCode(), result.getPurchasesList());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d(TAG, "onBillingServiceDisconnected");
            }
        });
    }

    /**
     * The billing client ties the flow to its listener, so the request code and the payload of the
     * older in-app billing API are not sent; the result arrives in onPurchasesUpdated.
     */
    public void purchaseRemoveAds(String sku, int requestCode, String payload) {
        BillingFlowParams params = BillingFlowParams.newBuilder().setSku(sku).setType(BillingClient.SkuType.INAPP).build();
        int responseCode = billingClient.launchBillingFlow(activity, params);
        if (responseCode != BillingClient.BillingResponse.OK) {
            Log.d(TAG, "purchaseRemoveAds: not started, response " + responseCode);
        }
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null && !purchases.isEmpty()) {
            AppPreference.getInstance(activity).setBoolean(AppConstant.IS_ADS_DISABLED, true);
        }
    }

    /**
     * Nothing of the purchase comes back as an activity result with the billing client; the
     * screens still forward theirs here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
