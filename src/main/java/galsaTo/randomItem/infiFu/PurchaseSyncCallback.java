package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.billing.BillingManager;
import galsaTo.randomItem.billing.ResultCallback;
import app.core.support.logging.AppContext;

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
        AppContext.warn(BillingHelper.TAG, StringDecoder.decryptSeedFirst((byte) -36, new byte[]{}, new byte[]{}) + str);
        BillingHelper.postConsumeError(-1, str);
    }

    @Override
    public void onSuccess(String str) {
        BillingHelper.developerPayload = str;
        AppContext.info(BillingHelper.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -36) + BillingHelper.developerPayload);
        try {
            BillingManager.verifyPurchase(owner.client, productId, purchase.getPurchaseToken(), BillingHelper.developerPayload, new OrderResultHandler(this));
        } catch (IOException e) {
            AppContext.info(BillingHelper.TAG, e.getMessage());
            BillingHelper.postConsumeError(-1, e.getMessage());
        }
    }
}
