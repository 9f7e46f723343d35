/*
 * Runnable that starts a purchase for one product id, using the shared state in constDireEva. It
 * requires an activity, a purchase manager and an active session, and it refuses to start while a
 * purchase flow is already running. It then chooses a path by which set holds the product. For
 * pendingSkus it buys directly. For restoredSkus it first requests a payload for accountId, then
 * queries existing purchases, and either replaces the first one found or launches a new purchase.
 * Failures go to constDireEva.postConsumeError with code -1 or -2.
 */
package galsaTo.randomItem.infiFu;

import androidx.annotation.NonNull;

import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.billing.ResultCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import codec.StringDecoder;

class PurchaseQueryTask implements Runnable {
    final String productId;

    PurchaseQueryTask(String str) {
        this.productId = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Without an activity nothing can be launched, so the task only logs and returns. No error
        // is posted in this case.
        if (constDireEva.activity == null) {
            AppLogger.warn(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) 103, new byte[]{}, new byte[]{}));
            return;
        }
        if (constDireEva.purchaseManager != null && constDireEva.sessionActive) {
            // Code -2 reports a busy flow rather than a setup failure, and a second flow is never
            // started while one is running.
            if (constDireEva.purchaseFlowRunning) {
                constDireEva.postConsumeError(-2, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 103));
                return;
            }
            if (constDireEva.purchaseManager != null) {
                try {
                    // pendingSkus is checked first, so a product found in both sets takes the
                    // direct buy path. A product found in neither set gets no call and no error.
                    if (constDireEva.pendingSkus.contains(this.productId)) {
                        constDireEva.purchaseManager.buyProduct(constDireEva.activity, this.productId);
                    } else if (constDireEva.restoredSkus.contains(this.productId)) {
                        constDireEva.purchaseManager.requestPayload(constDireEva.accountId, new ResultCallback() {
                            @Override // galsaTo.randomItem.billing.ResultCallback
                            public void onSuccess(String string) {
                                constDireEva.developerPayload = string;
                                AppLogger.info(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) -22, new byte[]{}, new byte[]{}) + constDireEva.developerPayload);
                                // When queryPurchases returns false, the listener path is skipped
                                // and a new purchase is launched at once.
                                if (!constDireEva.purchaseManager.queryPurchases(constDireEva.activity, new PurchasesResponseListener() {
                                    @Override // com.android.billingclient.api.PurchasesResponseListener
                                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                                        // The launch is posted to the activity's UI thread instead
                                        // of running inside the query callback.
                                        constDireEva.activity.runOnUiThread(new Runnable() {
                                            @Override // java.lang.Runnable
                                            public void run() {
                                                List<Purchase> list = purchases;
                                                if (list != null && list.size() > 0) {
                                                    // Only the first returned purchase is replaced. For
                                                    // example, with two existing purchases, the second
                                                    // is ignored.
                                                    constDireEva.purchaseManager.replacePurchase(constDireEva.activity, purchases.get(0), PurchaseQueryTask.this.productId);
                                                } else {
                                                    constDireEva.purchaseManager.launchPurchase(constDireEva.activity, PurchaseQueryTask.this.productId);
                                                }
                                            }
                                        });
                                    }
                                })) {
                                    constDireEva.purchaseManager.launchPurchase(constDireEva.activity, PurchaseQueryTask.this.productId);
                                }
                            }

                            @Override // galsaTo.randomItem.billing.ResultCallback
                            public void onFail(String string) {
                                AppLogger.warn(constDireEva.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -22) + string);
                                constDireEva.postConsumeError(-2, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -22));
                            }
                        });
                    }
                    return;
                } catch (Exception e) {
                    constDireEva.postConsumeError(-1, e.getMessage());
                    AppLogger.info(constDireEva.TAG, e.getMessage());
                    return;
                }
            }
            return;
        }
        // This is reached when the purchase manager is null or the session is inactive.
        constDireEva.postConsumeError(-1, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 103));
    }
}
