/*
 * Network listener for the purchase sync request held in a PurchaseSyncCallback. On success it
 * dispatches two events, one with the product id and one with the order id. It then logs the raw
 * response, merges the stored request body JSON with the response JSON through
 * BillingManager.mergeJson, and posts the merged text with the purchase through
 * constDireEva.postPurchaseResult. On a network error, or when either body is not valid JSON, it
 * reports through constDireEva.postConsumeError instead.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.paneSign.enumPlacCont.EventDispatcher;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.network.ResponseListener;
import galsaTo.randomItem.billing.BillingManager;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

class OrderResultHandler implements ResponseListener {
    final PurchaseSyncCallback request;

    OrderResultHandler(PurchaseSyncCallback purchaseSyncCallback) {
        this.request = purchaseSyncCallback;
    }

    @Override // galsaTo.randomItem.network.ResponseListener
    public void onSuccess(String str) {
        try {
            EventDispatcher.dispatch(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}), this.request.productId);
            EventDispatcher.dispatch(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}), this.request.purchase.getOrderId());
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}));
            sb.append(str);
            AppLogger.info(constDireEva.TAG, sb.toString());
            // Both the response and the stored request body must parse as JSON objects. A
            // JSONException from either one jumps to the catch, and then no purchase result is
            // posted.
            JSONObject response = new JSONObject(str);
            JSONObject merged = BillingManager.mergeJson(new JSONObject(this.request.requestBody), response);
            constDireEva.postPurchaseResult(this.request.purchase, merged.toString());
        } catch (JSONException e) {
            AppLogger.info(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) 102, new byte[]{}, new byte[]{}) + e.getMessage());
            // Code -1 marks a local parse failure. onError instead passes on the code it receives
            // from the caller.
            constDireEva.postConsumeError(-1, e.getMessage());
        }
    }

    @Override // galsaTo.randomItem.network.ResponseListener
    public void onError(int i, String str) {
        EventDispatcher.dispatch(StringDecoder.decryptSeedFirst((byte) 102, new byte[]{}, new byte[]{}), this.request.productId);
        EventDispatcher.dispatch(StringDecoder.decryptSeedFirst((byte) 102, new byte[]{}, new byte[]{}), this.request.purchase.getOrderId());
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 102));
        sb.append(i);
        sb.append(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}));
        sb.append(str);
        AppLogger.info(constDireEva.TAG, sb.toString());
        constDireEva.postConsumeError(i, StringDecoder.decryptSeedFirst((byte) 102, new byte[]{}, new byte[]{}));
    }
}
