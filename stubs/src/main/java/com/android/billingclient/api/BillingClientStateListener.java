// Stand-in for the Play billing client's BillingClientStateListener (not served): the end of
// BillingClient.startConnection.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
