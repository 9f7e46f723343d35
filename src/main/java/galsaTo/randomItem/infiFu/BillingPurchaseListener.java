/*
 * Handles the Google Play Billing callbacks raised through BillingListener. For each purchase it
 * checks the state, logs it, reports it, starts a price query and hands the follow-up work to
 * tasks run on client. shouldAcknowledge picks a path from the product type that
 * constDireEva.purchaseManager gives for the first product. One type saves the purchase JSON in
 * the pending-products map and runs PurchaseStateTask. The other requests a payload through
 * PurchaseSyncCallback. onPurchaseUpdate later removes each product from that same stored map, so
 * the map holds purchases recorded but not yet settled. onError sends each failure, by event type,
 * to a connect, consume or query error post on constDireEva.
 */
package galsaTo.randomItem.infiFu;

import androidx.annotation.NonNull;

import galsaTo.paneSign.enumPlacCont.EventReporter;
import galsaTo.paneSign.enumPlacCont.FeedbackTracker;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.billing.BillingListener;
import galsaTo.randomItem.billing.BillingEventType;
import galsaTo.randomItem.billing.BillingManager;

import welteTor.expressionOve.palDeadMiddleware.geneModemInfo;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import codec.StringDecoder;

/**
 * Apart from client, every callback reads and writes its shared state through constDireEva, such
 * as purchaseManager, consumedTokens, sessionActive and activity.
 */
class BillingPurchaseListener extends BillingListener {
    /**
     * Its runTask executes PurchaseStateTask and DeinitTask, and it is passed to the price query
     * and to queryOrFallback.
     */
    geneModemInfo client;

    public BillingPurchaseListener(geneModemInfo client) {
        this.client = client;
    }

    /**
     * Returns true on every path, including an empty product list and states other than purchased
     * or pending. The outcome shows only through posted errors, logs, reports and queued tasks.
     */
    @Override
    public boolean shouldAcknowledge(@NonNull Purchase purchase, boolean auto) {
        // Collects a state label and then the formatted first product id. The same buffer goes to
        // PurchaseStateTask before the closing product text is appended at the end of this method.
        StringBuffer statusMsg = new StringBuffer();
        // This guard keeps get(0) below from throwing on an empty product list. Such a purchase is
        // posted as a consume error with code -1 and nothing else happens.
        if (purchase.getProducts().size() == 0) {
            constDireEva.postConsumeError(-1, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ));
        }
        else  {
            // Only the first product sets skuType and sku. Any further products in the same
            // purchase are not inspected here.
            String skuType = constDireEva.purchaseManager.getSkuType(purchase.getProducts().get(0));
            String originalJson = purchase.getOriginalJson();
            String signature = purchase.getSignature();
            String sku = purchase.getProducts().get(0);
            // PENDING is handled like PURCHASED for logging, reporting, the price query and the
            // pending record. Only the second type branch narrows this to PURCHASED.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED || purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                statusMsg.append(StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ));
                FeedbackTracker.getInstance().recordFeedback(sku);
                //继续完成订单的后续处理
                AppLogger.info(constDireEva.TAG,StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110)+skuType+
                            StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{}) +sku + StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} )
                            + purchase.getPurchaseToken()+ StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110)
                            + purchase.getDeveloperPayload());
                AppLogger.info(constDireEva.TAG,StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ) +
                            purchase.getOriginalJson());
                EventReporter.report(StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ), sku);
                EventReporter.report(StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ), purchase.getOrderId());
                //获取商品价格和货币单位
                constDireEva.purchaseManager.querySkuPrice(client,skuType,sku,new SkuPriceListener(this,purchase,sku,originalJson,signature));
                // The price query above has already started for both types, and SkuPriceListener
                // receives the JSON and signature. For this type the JSON is stored under its sku,
                // so a second purchase of the same sku replaces the earlier JSON.
                if (StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ).equals(skuType)) {
                    try {
                        //记录需要扣除的商品
                        Map<String,String> products = BillingManager.loadPendingProducts();
                        products.put(sku,originalJson);
                        // The record is saved before the task is queued, so it survives a failure
                        // in runTask. onPurchaseUpdate removes it later.
                        BillingManager.savePendingProducts(products);
                        client.runTask(new PurchaseStateTask(this, purchase, sku, statusMsg));
                    } catch (Exception exception) {
                        // This catch covers failures in load, save and runTask. getMessage() can
                        // be null, and that null is then posted and logged as is.
                        constDireEva.postConsumeError(-1, exception.getMessage());
                        AppLogger.info(constDireEva.TAG,exception.getMessage());
                    }
                }
                else if (StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110).equals(skuType)) {
                    // A PENDING purchase of this type takes no further step here beyond the shared
                    // status text at the end.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        AppLogger.info(constDireEva.TAG,StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ));
                        EventReporter.report(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ), sku);
                        EventReporter.report(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ), purchase.getOrderId());
                        try {
                            // When purchaseManager is null, an error with code -1 is posted in
                            // place of the payload request.
                            if (constDireEva.purchaseManager != null){
                                // The callback gets the outer listener together with the sku,
                                // purchase and JSON, so it can go on once the payload for
                                // constDireEva.accountId comes back.
                                constDireEva.purchaseManager.requestPayload(constDireEva.accountId, new PurchaseSyncCallback(BillingPurchaseListener.this, sku, purchase, originalJson));
                            }
                            else {
                                constDireEva.postConsumeError(-1, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110));
                            }
                        } catch (Exception exception) {
                            constDireEva.postConsumeError(-1, exception.getMessage());
                            AppLogger.info(constDireEva.TAG,exception.getMessage());
                        }
                    }
                }
            }
            else {
                statusMsg.append(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110));
                // Any other state is posted with the raw state number as the error code.
                constDireEva.postConsumeError(purchase.getPurchaseState(), StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ));
            }
            // Runs after both state branches. The decoded text is used as a format pattern with
            // the first product id as its argument, using the default locale.
            statusMsg.append(String.format(Locale.getDefault(), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ), purchase.getProducts().get(0)));
            constDireEva.logStatus(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ) + statusMsg.toString());
        }
        return true;
    }

    /**
     * For each product it sends two reports, logs the status and posts the token with the order id
     * and payload. With two products the order id is reported twice.
     */
    @Override
    public void onAcknowledged(Purchase purchase, boolean auto) {
        for (String sku : purchase.getProducts()) {
            EventReporter.report(StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ), sku);
            EventReporter.report(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110), purchase.getOrderId());
            constDireEva.logStatus(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ));
            constDireEva.postPurchaseToken(sku, purchase.getOrderId(), purchase.getDeveloperPayload());
        }
    }


    @Override
    public boolean matchesPurchase(@NonNull String sku, @NonNull Purchase purchase1, boolean fromServer) {
        if (purchase1 == null) {
            constDireEva.logStatus(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ));
            return true;
        }

        // Joins the sku, the full product list and the state name from stateName into one status
        // line.
        StringBuffer buffer = new StringBuffer().append(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ) + sku + StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ))
                .append(purchase1.getProducts().toString()).append(StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ))
                .append(stateName(purchase1.getPurchaseState())).append(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ));
        constDireEva.logStatus(StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ) + buffer.toString());

        return purchase1.getProducts().size() <= 0 || !constDireEva.consumedTokens.contains(purchase1.getProducts().get(0));
    }

    @Override
    public void onPurchase(Purchase purchase) {
        // Logs the JSON before the purchase goes straight to consumePurchase.
        constDireEva.logStatus(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ) + purchase.getOriginalJson());
        constDireEva.consumePurchase(purchase);
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        // The connected flag is not read: sessionActive is set to true and DeinitTask is queued
        // whether it is true or false. queryOrFallback runs only after the task has been handed to
        // client.
        constDireEva.logStatus(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ));
        constDireEva.sessionActive = true;
        client.runTask(new DeinitTask(this));
        constDireEva.queryOrFallback(client);
    }

    @Override
    public void onSkuDetails(@NonNull String skuType, @NonNull List<SkuDetails> skuDetailsList, boolean fromServer ) {
        // Results that did not come from the server are dropped without any log.
        if (!fromServer) {
            return;
        }
        if (skuDetailsList == null) {
            constDireEva.logStatus(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110));
            return;
        }
        StringBuffer skuBuffer = new StringBuffer();
        constDireEva.logStatus(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110) + skuDetailsList.size());
        constDireEva.logStatus(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ) + skuDetailsList.toString());
        skuBuffer.append(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110) + skuType + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110));
        // Each entry is formatted with its sku and price and posted on its own. A newline goes
        // between entries but not after the last, so three entries give two newlines.
        for (int i = 0; i < skuDetailsList.size(); i++) {
            SkuDetails details = skuDetailsList.get(i);
            skuBuffer.append(String.format(Locale.getDefault(), StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ), details.getSku(), details.getPrice()));
            if (i != skuDetailsList.size() - 1) {
                skuBuffer.append("\n");
            }
            constDireEva.postSkuDetails(details);
        }
        constDireEva.logStatus(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110) + skuBuffer.toString());
    }

    @Override
    public void onPurchaseHistory(@NonNull List<PurchaseHistoryRecord> list) {
        // Only the count of history records is logged; the records themselves are not used.
        if (list == null) {
            constDireEva.logStatus(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110));
            return;
        }
        constDireEva.logStatus(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ) + list.size());
    }

    @Override
    public void onPurchaseUpdate(Purchase purchase, @NonNull String receipt, boolean auto) {
        constDireEva.logStatus(StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ) + receipt);
        // Per product it reports, posts the token and removes the sku from the map saved in
        // shouldAcknowledge. The map is loaded and saved once per product, and removing an absent
        // sku leaves it unchanged.
        for (String sku : purchase.getProducts()) {
            EventReporter.report(StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ), sku);
            EventReporter.report(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ), purchase.getOrderId());
            constDireEva.postPurchaseToken(sku, purchase.getOrderId(), purchase.getDeveloperPayload());
            Map<String,String> products = BillingManager.loadPendingProducts();
            products.remove(sku);
            BillingManager.savePendingProducts(products);
        }
    }

    @Override
    public void onError(@NonNull BillingEventType type, BillingResult result, boolean auto, String message) {
        constDireEva.logStatus(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110) + type.name() + StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} )
                    + result.getResponseCode() + StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} )
                    + result.getDebugMessage() + StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} )+ message);
        // Every error is logged first. When there is no activity, only a warning follows and
        // nothing is posted.
        if (constDireEva.activity == null) {
            AppLogger.warn(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ));
            return;
        }
        // ratio goes to a connect error and retryCount only to a warning. Any event type not
        // listed here is logged above and nothing more.
        switch (type) {
            case ratio:
                constDireEva.postConnectError(result.getResponseCode(), result.getDebugMessage());
                break;
            case retryCount:
                AppLogger.warn(constDireEva.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ) + message);
                break;
            case CONSUME_FAILED:
            case CONSUME:
            case ACKNOWLEDGE:
            case PURCHASE:
                constDireEva.postConsumeError(result.getResponseCode(), result.getDebugMessage());
                break;
            case QUERY_FAILED:
            case SKU_DETAILS:
            case PURCHASE_HISTORY:
                constDireEva.postQueryError(result.getResponseCode(), result.getDebugMessage());
                break;
        }
    }

    @Override
    public void onServiceUnavailable(@NonNull BillingEventType type, boolean auto) {
        // Only logs the type name. No error is posted and no retry is made here.
        constDireEva.logStatus(StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} )  + type.name());
    }

    @Override
    public void onReady() {
        constDireEva.logStatus(StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ));
    }

    /**
     * Values 0, 1 and 2 are the Play Billing PurchaseState codes for unspecified, purchased and
     * pending. Any other value falls through to the last label.
     */
    private String stateName(int value) {
        switch (value) {
            case 0:
                return StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} );
            case 1:
                return StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} );
            case 2:
                return StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110);
        }
        return StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} );
    }
}
