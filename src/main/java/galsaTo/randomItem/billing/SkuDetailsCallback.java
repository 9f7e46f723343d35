/*
 * Handles a sku details response, such as one for a query started by SkuQueryTask, and broadcasts
 * it to all listeners in BillingManager.listeners. On success it logs the debug message, the
 * number of returned items and each item's sku, then calls onSkuDetails with each listener's tag
 * match flag. On failure it calls onError as a SKU_DETAILS event and adds a log line when debug
 * logging is on.
 */
package galsaTo.randomItem.billing;

import galsaTo.randomItem.logging.AppLogger;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import codec.StringDecoder;

class SkuDetailsCallback implements SkuDetailsResponseListener {

    final BillingManager manager;
    /**
     * Holds whatever the creator passed as sku; SkuQueryTask passes its sku type here, so
     * listeners get that value as their first argument.
     */
    private String sku;
    private String tag;

    public SkuDetailsCallback(BillingManager manager, String sku, String tag) {
        super();
        this.manager = manager;
        this.sku = sku;
        this.tag = tag;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> responses) {
        // Success needs both an OK code and a non-null list, so an OK code with a null list is
        // reported as an error.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && responses != null) {
            AppLogger.info(StringDecoder.decryptSeedFirst((byte) 96, new byte[]{}, new byte[]{}), StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 96) + billingResult.getDebugMessage());
            AppLogger.info(StringDecoder.decryptSeedFirst((byte) 96, new byte[]{}, new byte[]{}), StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 96) + responses.size());
            // Writes one info line per returned item, giving its sku.
            for (SkuDetails details : responses) {
                AppLogger.info(StringDecoder.decryptSeedFirst((byte) 96, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedFirst((byte) 96, new byte[]{}, new byte[]{}) + details.getSku());
            }
            for (BillingListener listener : BillingManager.listeners) {
                listener.onSkuDetails(sku, responses, listener.tag.equals(tag));
            }
        } else {
            for (BillingListener listener : BillingManager.listeners) {
                // The stored sku value is reported as the product id of the failure.
                listener.onError(BillingEventType.SKU_DETAILS, billingResult, listener.tag.equals(tag), sku);
            }
            if (BillingManager.debugLogging) {
                BillingManager.log(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 96) + billingResult.getResponseCode() + StringDecoder.decryptSeedFirst((byte) 96, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
            }
        }
    }
}
