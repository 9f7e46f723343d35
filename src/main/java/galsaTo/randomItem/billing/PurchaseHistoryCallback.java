/*
 * Passes the result of a purchase history query to every listener in BillingManager.listeners,
 * either as the record list or as a PURCHASE_HISTORY error.
 */
package galsaTo.randomItem.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

class PurchaseHistoryCallback implements PurchaseHistoryResponseListener {

    final BillingManager manager;
    private String tag;

    public PurchaseHistoryCallback(BillingManager manager, String tag) {
        super();
        this.manager = manager;
        this.tag = tag;
    }

    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchasesList) {
        // A null list counts as a failure even with an OK code, so onPurchaseHistory is not called
        // with null here.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchasesList != null) {
            for (BillingListener listener : BillingManager.listeners) {
                // History goes to all listeners alike, and no tag match flag is passed.
                listener.onPurchaseHistory(purchasesList);
            }
        } else {
            for (BillingListener listener : BillingManager.listeners) {
                // No single product is involved, so the product id argument is null.
                listener.onError(BillingEventType.PURCHASE_HISTORY, billingResult, listener.tag.equals(tag), null);
            }
        }
    }
}
