// Stand-in for the Play billing client's Purchase (not served): a bought sku.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final String mSku;
    final String mSkuType;

    /**
     * Takes the sku directly; the Play billing client's Purchase parses it from purchase JSON.
     */
    Purchase(String sku, String skuType) {
        mSku = sku;
        mSkuType = skuType;
    }

    public String getSku() {
        return mSku;
    }

    /** The answer of BillingClient.queryPurchases. */
    public static class PurchasesResult {
        private final int mResponseCode;
        private final List<Purchase> mPurchaseList;

        PurchasesResult(int responseCode, List<Purchase> purchasesList) {
            mResponseCode = responseCode;
            mPurchaseList = purchasesList;
        }

        public int getResponseCode() {
            return mResponseCode;
        }

        public List<Purchase> getPurchasesList() {
            return mPurchaseList;
        }
    }
}
