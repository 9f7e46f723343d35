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

    final String requestBody;

    PurchaseVerifyCallback(geneModemInfo info, String str, Purchase purchase2, String str2) {
        host = info;
        productId = str;
        purchase = purchase2;
        requestBody = str2;
    }

    @Override
    public void onFail(String str) {
        AppLogger.warn(BillingHelper.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 102) + str);
        BillingHelper.postPurchaseError(-1, str);
    }

    @Override
    public void onSuccess(String str) {
        BillingHelper.developerPayload = str;
        AppLogger.info(BillingHelper.TAG, StringDecoder.decryptSeedFirst((byte) 102, new byte[]{}, new byte[]{}) + BillingHelper.developerPayload);
        try {
            BillingManager.verifyPurchase(host, productId, purchase.getPurchaseToken(), BillingHelper.developerPayload, new ResponseListener() {
                @Override
                public void onVerified(String str) {
                    try {
                        AppLogger.info(BillingHelper.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 44) + str);
                        JSONObject jSONObject = new JSONObject(str);
                        JSONObject merged = BillingManager.mergeJson(new JSONObject(requestBody), jSONObject);
                        BillingHelper.purchasedProducts.addAll(purchase.getProducts());
                        if (BillingHelper.isPurchaseValid(merged)) {
                            BillingHelper.postPurchaseResult(purchase, merged.toString());
                        }
                        BillingHelper.queryFailed = true;
                        BillingHelper.checkQueryState();
                    } catch (JSONException e) {
                        BillingHelper.postPurchaseError(-1, e.getMessage());
                        AppLogger.info(BillingHelper.TAG, e.getMessage());
                    }
                }

                @Override
                public void onError(int i, String str) {
                    AppLogger.info(BillingHelper.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 44, new byte[]{}) + i + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 44, new byte[]{}) + str);
                    BillingHelper.postPurchaseError(i, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 44, new byte[]{}) + str);
                }
            });
        } catch (Exception e) {
            BillingHelper.postPurchaseError(-1, e.getMessage());
            AppLogger.info(BillingHelper.TAG, e.getMessage());
        }
    }
}
