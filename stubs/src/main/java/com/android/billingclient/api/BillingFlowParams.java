// Stand-in for the Play billing client's BillingFlowParams (not served): what a purchase flow
// buys.
package com.android.billingclient.api;

/**
 * Carries the sku and sku type that a purchase flow buys, as set on the builder, with no checks.
 */
public class BillingFlowParams {
    private final String mSku;
    private final String mSkuType;

    private BillingFlowParams(String sku, String skuType) {
        mSku = sku;
        mSkuType = skuType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSku() {
        return mSku;
    }

    public String getSkuType() {
        return mSkuType;
    }

    public static class Builder {
        private String mSku;
        private String mSkuType;

        private Builder() {
        }

        public Builder setSku(String sku) {
            mSku = sku;
            return this;
        }

        public Builder setType(String type) {
            mSkuType = type;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(mSku, mSkuType);
        }
    }
}
