/*
 * Base class for billing event callbacks, with do-nothing defaults so a subclass overrides only
 * the events it cares about. The callback classes of this package walk BillingManager.listeners
 * and call these methods. They pass isRegistered as whether the listener's tag equals the tag of
 * the request being answered.
 */
package galsaTo.randomItem.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public class BillingListener {

    // Compared with a request's tag so a listener can tell whether a callback answers its own request.
    public String tag = null;

    public void onReady() {
    }

    public void onConnectionChanged(boolean isReady) {
    }

    public void onError(@NonNull BillingEventType type, BillingResult billingResult, boolean isRegistered, String productId) {
    }

    public void onServiceUnavailable(@NonNull BillingEventType type, boolean isRegistered) {
    }

    /**
     * Returns false for every purchase unless a subclass overrides it; shouldAcknowledge below
     * returns true unless overridden.
     */
    public boolean matchesPurchase(@NonNull String sku, @NonNull Purchase purchase, boolean isRegistered) {
        return false;
    }

    public boolean shouldAcknowledge(@NonNull Purchase purchase, boolean isRegistered) {
        return true;
    }

    public void onPurchaseUpdate(Purchase e, @NonNull String billingPeriod, boolean isRegistered) {
    }

    public void onPurchase(Purchase purchase) {
    }

    public void onAcknowledged(Purchase e, boolean isRegistered) {
    }

    public void onPurchaseHistory(@NonNull List<PurchaseHistoryRecord> purchasesList) {
    }

    public void onSkuDetails(@NonNull String sku, @NonNull List<SkuDetails> details, boolean isRegistered) {
    }
}
