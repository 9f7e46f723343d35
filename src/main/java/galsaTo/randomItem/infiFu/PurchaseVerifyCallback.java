/*
 * Handles the result of a request made during the purchase flow on the host geneModemInfo. Success
 * stores the returned string as constDireEva.developerPayload and calls
 * BillingManager.verifyPurchase. The inner listener parses the server reply and merges it with the
 * JSON in requestBody. It then records the purchase's products, posts the merged result when
 * isNotExpired accepts it, sets queryFailed and calls checkQueryState. A failure at any stage
 * posts a purchase error, with code -1 unless the server supplies one.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.billing.BillingManager;
import galsaTo.randomItem.billing.ResultCallback;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.network.ResponseListener;

import welteTor.expressionOve.palDeadMiddleware.geneModemInfo;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

class PurchaseVerifyCallback implements ResultCallback {

    final geneModemInfo host;

    final String productId;

    final Purchase purchase;

    /**
     * JSON text merged with the verification reply; it must parse as a JSON object, or the success
     * path posts a -1 error.
     */
    final String requestBody;

    PurchaseVerifyCallback(geneModemInfo info, String str, Purchase purchase2, String str2) {
        host = info;
        productId = str;
        purchase = purchase2;
        requestBody = str2;
    }

    @Override
    public void onFail(String str) {
        AppLogger.warn(constDireEva.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 102) + str);
        constDireEva.postPurchaseError(-1, str);
    }

    @Override
    public void onSuccess(String str) {
        constDireEva.developerPayload = str;
        AppLogger.info(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) 102, new byte[]{}, new byte[]{}) + constDireEva.developerPayload);
        try {
            BillingManager.verifyPurchase(host, productId, purchase.getPurchaseToken(), constDireEva.developerPayload, new ResponseListener() {
                @Override
                public void onSuccess(String str) {
                    try {
                        AppLogger.info(constDireEva.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 44) + str);
                        JSONObject jSONObject = new JSONObject(str);
                        JSONObject merged = BillingManager.mergeJson(new JSONObject(requestBody), jSONObject);
                        // Products are added before the expiry check, so an expired purchase is
                        // still recorded as purchased.
                        constDireEva.purchasedSkus.addAll(purchase.getProducts());
                        if (constDireEva.isNotExpired(merged)) {
                            constDireEva.postPurchaseResult(purchase, merged.toString());
                        }
                        // Set whether or not the result was posted, so checkQueryState runs after
                        // every reply that parses.
                        constDireEva.queryFailed = true;
                        constDireEva.checkQueryState();
                    } catch (JSONException e) {
                        // Thrown by either JSONObject constructor when the reply or requestBody is
                        // not a JSON object.
                        constDireEva.postPurchaseError(-1, e.getMessage());
                        AppLogger.info(constDireEva.TAG, e.getMessage());
                    }
                }

                @Override
                public void onError(int i, String str) {
                    AppLogger.info(constDireEva.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 44, new byte[]{}) + i + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 44, new byte[]{}) + str);
                    // The server's error code i is passed on unchanged.
                    constDireEva.postPurchaseError(i, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 44, new byte[]{}) + str);
                }
            });
        } catch (Exception e) {
            // Any exception thrown out of verifyPurchase is reported with code -1.
            constDireEva.postPurchaseError(-1, e.getMessage());
            AppLogger.info(constDireEva.TAG, e.getMessage());
        }
    }
}
