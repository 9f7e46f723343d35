// Stand-in for Google Play Billing Library 5.x (com.android.billingclient.api): only the members the app calls; it answers unpaid.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
