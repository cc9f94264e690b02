package com.android.billingclient.api;

/**
 * Test code only: sets the billing stand-in to take payments (paid) or not (unpaid, its answer
 * outside the tests). Back to unpaid, it also forgets what was bought, so no test inherits a
 * purchase.
 */
public class PaidStore {

    public static void setPaid(boolean paid) {
        BillingClient.sPaid = paid;
        if (!paid) {
            BillingClient.sOwnedPurchases.clear();
        }
    }
}
