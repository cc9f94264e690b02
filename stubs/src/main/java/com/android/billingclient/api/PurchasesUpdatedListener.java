// Stand-in for the Play billing client's PurchasesUpdatedListener (not served): the end of a
// purchase flow, with the purchases it made (null when none).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
