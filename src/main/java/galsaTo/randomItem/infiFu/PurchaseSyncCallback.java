/*
 * Handles the result of a request made for a purchase before it is consumed. On success the
 * returned string is stored as constDireEva.developerPayload and passed to
 * BillingManager.verifyPurchase with the purchase token. An OrderResultHandler wrapping this
 * callback handles the next step. On failure, or if verification throws IOException, a consume
 * error with code -1 is posted.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.billing.BillingManager;
import galsaTo.randomItem.billing.ResultCallback;
import galsaTo.randomItem.logging.AppLogger;

import com.android.billingclient.api.Purchase;

import java.io.IOException;

import codec.StringDecoder;

class PurchaseSyncCallback implements ResultCallback {

    final BillingPurchaseListener owner;

    final String productId;

    final Purchase purchase;

    final String requestBody;

    PurchaseSyncCallback(BillingPurchaseListener billingPurchaseListener, String str, Purchase purchase2, String str2) {
        owner = billingPurchaseListener;
        productId = str;
        purchase = purchase2;
        requestBody = str2;
    }

    @Override
    public void onFail(String str) {
        AppLogger.warn(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) -36, new byte[]{}, new byte[]{}) + str);
        constDireEva.postConsumeError(-1, str);
    }

    @Override
    public void onSuccess(String str) {
        // Stored in the shared field first, so the same value is both logged and sent to
        // verifyPurchase.
        constDireEva.developerPayload = str;
        AppLogger.info(constDireEva.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -36) + constDireEva.developerPayload);
        try {
            // OrderResultHandler receives this callback, giving it access to the product id,
            // purchase and request body.
            BillingManager.verifyPurchase(owner.client, productId, purchase.getPurchaseToken(), constDireEva.developerPayload, new OrderResultHandler(this));
        } catch (IOException e) {
            AppLogger.info(constDireEva.TAG, e.getMessage());
            constDireEva.postConsumeError(-1, e.getMessage());
        }
    }
}
