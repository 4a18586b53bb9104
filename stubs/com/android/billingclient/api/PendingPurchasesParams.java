// Stand-in for Google Play Billing's PendingPurchasesParams (see BillingClient): no store, so nothing is ever pending.
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Ignored here, unlike the library, which records the choice.
         */
        public Builder enableOneTimeProducts() {
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams();
        }
    }
}
