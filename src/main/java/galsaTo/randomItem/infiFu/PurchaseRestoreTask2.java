/*
 * Handles one Google Play purchase against static state kept in constDireEva. If the product is
 * not pending or is already in consumedTokens, the task finishes a purchase recorded in
 * purchasedSkus, reporting its token and restore completion as orderJson allows, or else hands it
 * to handlePurchase. If the product is pending, the task looks it up in the stored
 * pending-products map. It then queries the owned purchases and, on the UI thread, either consumes
 * the purchase or reports it and drops it from the map. Failures are reported through
 * postConsumeError with code -1.
 */
package galsaTo.randomItem.infiFu;

import androidx.annotation.NonNull;

import galsaTo.randomItem.billing.BillingManager;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.logging.StringUtils;

import codec.StringDecoder;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Both fields are fixed at construction, so the task can be queued and run later on any thread.
 */
class PurchaseRestoreTask2 implements Runnable {
    final Purchase purchase;
    final JSONObject orderJson;

    PurchaseRestoreTask2(Purchase purchase, JSONObject orderJson) {
        this.purchase = purchase;
        this.orderJson = orderJson;
    }

    @Override
    public void run() {
        try {
            // The product id is always element 0 of getProducts(), and an empty list throws here,
            // which the outer catch turns into postConsumeError. A null pendingSkus or
            // consumedTokens also sends control to this first branch.
            if (constDireEva.pendingSkus == null || !constDireEva.pendingSkus.contains(purchase.getProducts().get(0)) || constDireEva.consumedTokens == null || constDireEva.consumedTokens.contains(purchase.getProducts().get(0))) {
                AppLogger.debug(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) 102, new byte[]{}, new byte[]{}));
                // When purchaseManager is null this branch does nothing, and no error is posted.
                if (constDireEva.purchaseManager != null) {
                    try {
                        AppLogger.debug(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) 102, new byte[]{}, new byte[]{}) + (String) purchase.getProducts().get(0));
                        // purchasedSkus has no null check, so a null set throws and is handled by
                        // the catch below.
                        if (constDireEva.purchasedSkus.contains(purchase.getProducts().get(0))) {
                            AppLogger.debug(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) 102, new byte[]{}, new byte[]{}) + (String) purchase.getProducts().get(0));
                            boolean condition = constDireEva.isNotExpired(orderJson);
                            // org.json optString returns an empty string for a missing key, so the
                            // blank check below treats an absent key like an empty value.
                            String readGoodsCode = orderJson.optString(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}));
                            AppLogger.debug(constDireEva.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}) + readGoodsCode);
                            if (!StringUtils.isBlank(readGoodsCode)) {
                                AppLogger.debug(constDireEva.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 102) + condition);
                                // With the order not current and the goods code equal to one fixed
                                // StringDecoder value, only BillingManager.markPurchased is called
                                // and nothing is reported.
                                if (!condition && StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}).equals(readGoodsCode)) {
                                    BillingManager.markPurchased("");
                                }
                                if (condition) {
                                    AppLogger.debug(constDireEva.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 102) + (String) purchase.getProducts().get(0));
                                    // The token is posted before postRestoreDone, keeping the same
                                    // order as the blank-code path below.
                                    constDireEva.postPurchaseToken((String) purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                    constDireEva.postRestoreDone();
                                }
                            } else {
                                AppLogger.debug(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) 102, new byte[]{}, new byte[]{}) + (String) purchase.getProducts().get(0));
                                AppLogger.debug(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) 102, new byte[]{}, new byte[]{}) + purchase.getOrderId());
                                AppLogger.debug(constDireEva.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}) + purchase.getDeveloperPayload());
                                // With no goods code, the purchase is reported without checking
                                // isNotExpired.
                                constDireEva.postPurchaseToken((String) purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                constDireEva.postRestoreDone();
                                AppLogger.debug(constDireEva.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 102) + (String) purchase.getProducts().get(0));
                            }
                            // Removing the product means a later run for the same product goes to
                            // handlePurchase rather than through this branch again.
                            constDireEva.purchasedSkus.remove(purchase.getProducts().get(0));
                            AppLogger.debug(constDireEva.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}));
                        } else {
                            AppLogger.debug(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) 102, new byte[]{}, new byte[]{}) + (String) purchase.getProducts().get(0));
                            // A product that was never recorded in purchasedSkus is handled as a
                            // new purchase.
                            constDireEva.purchaseManager.handlePurchase(constDireEva.activity, purchase);
                        }
                    } catch (Exception e) {
                        // Errors in this branch are logged and reported here, so they never reach
                        // the outer catch.
                        AppLogger.info(constDireEva.TAG, e.getMessage());
                        constDireEva.postConsumeError(-1, e.getMessage());
                    }
                }
            } else {

                //traversal subscribe order
                Map orderMap = BillingManager.loadPendingProducts();
                // The keys are logged as order ids, but the lookup below uses the product id as
                // the key.
                for (String orderid : (Set<String>) orderMap.keySet()) {
                    AppLogger.info(constDireEva.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}) + orderid + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}) + (String) orderMap.get(orderid));
                }
                // the product has a stored subscription order: check it against the owned purchases
                if (orderMap.containsKey(purchase.getProducts().get(0))) {

                    AppLogger.info(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) 102, new byte[]{}, new byte[]{}) + (String) purchase.getProducts().get(0));
                    // queryPurchases returns false when the query could not start, and that case
                    // is reported at the error line below. purchaseManager is not null-checked
                    // here, so a null manager throws into the outer catch.
                    if (!constDireEva.purchaseManager.queryPurchases(constDireEva.activity, new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> queryPurchases) {
                            // The result is handled on the UI thread, after this run has returned.
                            // Exceptions thrown there are not caught by this task's catch blocks.
                            constDireEva.activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    if (queryPurchases == null) {
                                        AppLogger.info(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) 55, new byte[]{}, new byte[]{}));
                                        constDireEva.postConsumeError(-1, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 55, new byte[]{}));
                                        return;
                                    } else {
                                        boolean contain = false;
                                        for (Purchase purchase1 : queryPurchases) {
                                            // Each owned purchase is matched by its first product
                                            // id only.
                                            if (purchase1.getProducts().get(0).equals((String) purchase.getProducts().get(0))) {
                                                contain = true;
                                                break;
                                            }
                                        }
                                        AppLogger.debug(constDireEva.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 55, new byte[]{}) + contain);
                                        // If the product is still owned, it is consumed, provided
                                        // the manager is still set.
                                        if (contain) {
                                            AppLogger.info(constDireEva.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 55, new byte[]{}));
                                            if (constDireEva.purchaseManager != null) {
                                                constDireEva.purchaseManager.consumePurchase(constDireEva.activity, purchase);
                                            }
                                        } else {
                                            AppLogger.debug(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) 55, new byte[]{}, new byte[]{}));
                                            // A product that is no longer owned is reported, then
                                            // its entry is removed. The map loaded earlier is then
                                            // saved without that entry.
                                            constDireEva.postPurchaseToken((String) purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                            orderMap.remove(purchase.getProducts().get(0));
                                            BillingManager.savePendingProducts(orderMap);
                                        }
                                    }
                                }
                            });

                        }
                    })) {
                        AppLogger.debug(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) 102, new byte[]{}, new byte[]{}));
                        constDireEva.postConsumeError(-1, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 102));
                    }
                }
            }
        } catch (Exception e) {
            // The error is posted before it is logged. This catch covers the synchronous part of
            // the run, including an empty product list.
            constDireEva.postConsumeError(-1, e.getMessage());
            AppLogger.info(constDireEva.TAG, e.getMessage());
        }
    }
}
