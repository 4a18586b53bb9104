// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (see BillingClient): an acknowledgement's answer.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
