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

class BillingPurchaseListener extends BillingListener {
    geneModemInfo client;

    public BillingPurchaseListener(geneModemInfo client) {
        this.client = client;
    }

    @Override
    public boolean shouldAcknowledge(@NonNull Purchase purchase, boolean auto) {
        StringBuffer statusMsg = new StringBuffer();
        if (purchase.getProducts().size() == 0) {
            BillingController.postConsumeError(-1, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ));
        }
        else  {
            String skuType = BillingController.purchaseManager.getSkuType(purchase.getProducts().get(0));
            String originalJson = purchase.getOriginalJson();
            String signature = purchase.getSignature();
            String sku = purchase.getProducts().get(0);
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED || purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                statusMsg.append(StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ));
                FeedbackTracker.getInstance().recordFeedback(sku);
                //继续完成订单的后续处理
                AppLogger.info(BillingController.TAG,StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110)+skuType+
                            StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{}) +sku + StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} )
                            + purchase.getPurchaseToken()+ StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110)
                            + purchase.getDeveloperPayload());
                AppLogger.info(BillingController.TAG,StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ) +
                            purchase.getOriginalJson());
                EventReporter.report(StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ), sku);
                EventReporter.report(StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ), purchase.getOrderId());
                //获取商品价格和货币单位
                BillingController.purchaseManager.querySkuPrice(client,skuType,sku,new SkuPriceListener(this,purchase,sku,originalJson,signature));
                if (StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ).equals(skuType)) {
                    try {
                        //记录需要扣除的商品
                        Map<String,String> products = BillingManager.loadPendingProducts();
                        products.put(sku,originalJson);
                        BillingManager.savePendingProducts(products);
                        client.runTask(new PurchaseStateTask(this, purchase, sku, statusMsg));
                    } catch (Exception exception) {
                        BillingController.postConsumeError(-1, exception.getMessage());
                        AppLogger.info(BillingController.TAG,exception.getMessage());
                    }
                }
                else if (StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110).equals(skuType)) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        AppLogger.info(BillingController.TAG,StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ));
                        EventReporter.report(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ), sku);
                        EventReporter.report(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ), purchase.getOrderId());
                        try {
                            if (BillingController.purchaseManager != null){
                                BillingController.purchaseManager.syncPurchases(BillingController.accountId, new PurchaseSyncCallback(BillingPurchaseListener.this, sku, purchase, originalJson));
                            }
                            else {
                                BillingController.postConsumeError(-1, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110));
                            }
                        } catch (Exception exception) {
                            BillingController.postConsumeError(-1, exception.getMessage());
                            AppLogger.info(BillingController.TAG,exception.getMessage());
                        }
                    }
                }
            }
            else {
                statusMsg.append(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110));
                BillingController.postConsumeError(purchase.getPurchaseState(), StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ));
            }
            statusMsg.append(String.format(Locale.getDefault(), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ), purchase.getProducts().get(0)));
            BillingController.logStatus(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ) + statusMsg.toString());
        }
        return true;
    }

    @Override
    public void onAcknowledged(Purchase purchase, boolean auto) {
        for (String sku : purchase.getProducts()) {
            EventReporter.report(StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ), sku);
            EventReporter.report(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110), purchase.getOrderId());
            BillingController.logStatus(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ));
            BillingController.postPurchaseToken(sku, purchase.getOrderId(), purchase.getDeveloperPayload());
        }
    }


    @Override
    public boolean matchesPurchase(@NonNull String sku, @NonNull Purchase purchase1, boolean fromServer) {
        if (purchase1 == null) {
            BillingController.logStatus(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ));
            return true;
        }

        StringBuffer buffer = new StringBuffer().append(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ) + sku + StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ))
                .append(purchase1.getProducts().toString()).append(StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ))
                .append(stateName(purchase1.getPurchaseState())).append(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ));
        BillingController.logStatus(StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ) + buffer.toString());

        return purchase1.getProducts().size() <= 0 || !BillingController.consumedTokens.contains(purchase1.getProducts().get(0));
    }

    @Override
    public void onPurchase(Purchase purchase) {
        BillingController.logStatus(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ) + purchase.getOriginalJson());
        BillingController.consumePurchase(purchase);
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        BillingController.logStatus(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ));
        BillingController.sessionActive = true;
        client.runTask(new DeinitTask(this));
        BillingController.queryOrFallback(client);
    }

    @Override
    public void onSkuDetails(@NonNull String skuType, @NonNull List<SkuDetails> skuDetailsList, boolean fromServer ) {
        if (!fromServer) {
            return;
        }
        if (skuDetailsList == null) {
            BillingController.logStatus(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110));
            return;
        }
        StringBuffer skuBuffer = new StringBuffer();
        BillingController.logStatus(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110) + skuDetailsList.size());
        BillingController.logStatus(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ) + skuDetailsList.toString());
        skuBuffer.append(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110) + skuType + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110));
        for (int i = 0; i < skuDetailsList.size(); i++) {
            SkuDetails details = skuDetailsList.get(i);
            skuBuffer.append(String.format(Locale.getDefault(), StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ), details.getSku(), details.getPrice()));
            if (i != skuDetailsList.size() - 1) {
                skuBuffer.append("\n");
            }
            BillingController.postSkuDetails(details);
        }
        BillingController.logStatus(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110) + skuBuffer.toString());
    }

    @Override
    public void onPurchaseHistory(@NonNull List<PurchaseHistoryRecord> list) {
        if (list == null) {
            BillingController.logStatus(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110));
            return;
        }
        BillingController.logStatus(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ) + list.size());
    }

    @Override
    public void onPurchaseUpdate(Purchase purchase, @NonNull String receipt, boolean auto) {
        BillingController.logStatus(StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ) + receipt);
        for (String sku : purchase.getProducts()) {
            EventReporter.report(StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ), sku);
            EventReporter.report(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ), purchase.getOrderId());
            BillingController.postPurchaseToken(sku, purchase.getOrderId(), purchase.getDeveloperPayload());
            Map<String,String> products = BillingManager.loadPendingProducts();
            products.remove(sku);
            BillingManager.savePendingProducts(products);
        }
    }

    @Override
    public void onError(@NonNull BillingEventType type, BillingResult result, boolean auto, String message) {
        BillingController.logStatus(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{},(byte) 110) + type.name() + StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} )
                    + result.getResponseCode() + StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} )
                    + result.getDebugMessage() + StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} )+ message);
        if (BillingController.activity == null) {
            AppLogger.warn(BillingController.TAG, StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ));
            return;
        }
        switch (type) {
            case ratio:
                BillingController.postConnectError(result.getResponseCode(), result.getDebugMessage());
                break;
            case retryCount:
                AppLogger.warn(BillingController.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110,new byte[]{} ) + message);
                break;
            case CONSUME_FAILED:
                BillingController.postConsumeError(result.getResponseCode(), result.getDebugMessage());
                break;
            case QUERY_FAILED:
                BillingController.postQueryError(result.getResponseCode(), result.getDebugMessage());
                break;
        }
    }

    @Override
    public void onServiceUnavailable(@NonNull BillingEventType type, boolean auto) {
        BillingController.logStatus(StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} )  + type.name());
    }

    @Override
    public void onReady() {
        BillingController.logStatus(StringDecoder.decryptSeedFirst((byte) 110, new byte[]{},new byte[]{} ));
    }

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
