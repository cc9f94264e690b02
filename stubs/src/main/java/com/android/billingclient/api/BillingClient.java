// Stand-in for the Play billing client (com.android.billingclient:billing, not served; a billing
// service). It answers unpaid: a purchase flow ends in onPurchasesUpdated with USER_CANCELED and
// no purchase, and queryPurchases lists none. Only test code can set it to paid, through the
// package-private sPaid (a test class in this package under an app's src/test/java); then a flow
// ends OK with a Purchase of the asked sku, which queryPurchases lists from then on.
// Connection and flow results are posted to the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    /** Set by test code only: the store takes payments. */
    static boolean sPaid;
    static final List<Purchase> sOwnedPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener mListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mReady;

    public interface BillingResponse {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    private BillingClient(PurchasesUpdatedListener listener) {
        mListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(final BillingClientStateListener listener) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mReady = true;
                listener.onBillingSetupFinished(BillingResponse.OK);
            }
        });
    }

    /** Starts a purchase; its end reaches the PurchasesUpdatedListener. */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!mReady) {
            return BillingResponse.SERVICE_DISCONNECTED;
        }
        final int responseCode;
        final List<Purchase> purchases;
        if (sPaid) {
            Purchase purchase = new Purchase(params.getSku(), params.getSkuType());
            synchronized (sOwnedPurchases) {
                sOwnedPurchases.add(purchase);
            }
            responseCode = BillingResponse.OK;
            purchases = Collections.singletonList(purchase);
        } else {
            responseCode = BillingResponse.USER_CANCELED;
            purchases = null;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onPurchasesUpdated(responseCode, purchases);
            }
        });
        return BillingResponse.OK;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!mReady) {
            return new Purchase.PurchasesResult(BillingResponse.SERVICE_DISCONNECTED, null);
        }
        List<Purchase> owned = new ArrayList<>();
        if (sPaid) {
            synchronized (sOwnedPurchases) {
                for (Purchase purchase : sOwnedPurchases) {
                    if (skuType.equals(purchase.mSkuType)) {
                        owned.add(purchase);
                    }
                }
            }
        }
        return new Purchase.PurchasesResult(BillingResponse.OK, owned);
    }

    public static final class Builder {
        private PurchasesUpdatedListener mListener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        public BillingClient build() {
            if (mListener == null) {
                throw new IllegalArgumentException("A PurchasesUpdatedListener is required");
            }
            return new BillingClient(mListener);
        }
    }
}
