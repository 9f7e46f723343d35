/*
 * Handles a sku details response for one SkuDetailsQueryTask. It reports only to that task's own
 * listener, not to BillingManager.listeners. On success it logs the debug message, the item count
 * and each sku before calling onSkuDetails, and on failure it calls onError as a SKU_DETAILS
 * event. The flag is passed as true in both cases because the reply goes only to the requesting
 * listener.
 */
package galsaTo.randomItem.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galsaTo.randomItem.logging.AppLogger;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import codec.StringDecoder;

class SkuDetailsRequestCallback implements SkuDetailsResponseListener {

    /**
     * The task whose listener and skuType fields are read when the response arrives.
     */
    final SkuDetailsQueryTask holder;

    SkuDetailsRequestCallback(SkuDetailsQueryTask holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> responses) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && responses != null) {
            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}) + billingResult.getDebugMessage());
            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}) + responses.size());
            for (SkuDetails details : responses) {
                AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}), StringDecoder.decryptSeedFirst((byte) -36, new byte[]{}, new byte[]{}) + details.getSku());
            }
            // The sku type, not a single sku, is handed on as the first argument.
            holder.listener.onSkuDetails(holder.skuType, responses, true);
        } else {
            // On failure the sku type fills the product id argument.
            holder.listener.onError(BillingEventType.SKU_DETAILS, billingResult, true, holder.skuType);
            // The extra log line with the response code and debug message is written only when
            // debug logging is enabled.
            if (BillingManager.debugLogging) {
                BillingManager.log(StringDecoder.decryptSeedFirst((byte) -36, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}) + billingResult.getDebugMessage());
            }
        }
    }
}
