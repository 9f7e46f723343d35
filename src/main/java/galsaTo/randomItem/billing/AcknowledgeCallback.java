/*
 * Receives the billing library's answer to a purchase acknowledgement and passes it to every
 * listener in BillingManager.listeners. Each listener is told whether its own tag equals the
 * request's tag, so the listener that started the acknowledgement can recognise its reply. A
 * success calls onAcknowledged, and any other response calls onError as an acknowledgement
 * failure, with a log line when debug logging is on.
 */
package galsaTo.randomItem.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import codec.StringDecoder;

class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {

    final BillingManager manager;
    private String tag;
    /**
     * The purchase being acknowledged, handed back to listeners and used on failure to look up the
     * product type.
     */
    private Purchase purchase;

    public AcknowledgeCallback(BillingManager manager, String tag, Purchase purchase) {
        super();
        this.manager = manager;
        this.tag = tag;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Only BillingResponseCode.OK counts as success, and every other code takes the error
        // branch.
        final boolean responseIsOk = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
        if (responseIsOk) {
            for (BillingListener listener : BillingManager.listeners) {
                listener.onAcknowledged(purchase, listener.tag.equals(tag));
            }
        } else {
            for (BillingListener listener : BillingManager.listeners) {
                // The type is looked up from the first product only, and a purchase with no
                // products reports an empty type instead of failing on get(0).
                if (purchase.getProducts().size() > 0) {
                    listener.onError(BillingEventType.ACKNOWLEDGE, billingResult, listener.tag.equals(tag), manager.getSkuType(purchase.getProducts().get(0)));
                } else {
                    listener.onError(BillingEventType.ACKNOWLEDGE, billingResult, listener.tag.equals(tag), "");
                }
            }
            // Logs the numeric response code and the library's debug message.
            if (BillingManager.debugLogging) {
                BillingManager.log(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 78) + billingResult.getResponseCode() + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 78, new byte[]{}) + billingResult.getDebugMessage());
            }
        }
    }
}
