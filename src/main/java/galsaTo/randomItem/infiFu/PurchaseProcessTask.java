/*
 * Handles one completed Purchase for a given sku. If the purchase lists at least one product, it
 * logs the first product and the sku and marks the sku purchased in BillingManager. It then passes
 * the sku, signature, first product id, order id and developer payload to constDireEva.moSc.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.billing.BillingManager;
import galsaTo.randomItem.logging.AppLogger;

import com.android.billingclient.api.Purchase;

import codec.StringDecoder;

class PurchaseProcessTask implements Runnable {
    final Purchase purchase;
    final String sku;

    PurchaseProcessTask(Purchase purchase, String sku) {
        this.purchase = purchase;
        this.sku = sku;
    }

    @Override
    public void run() {
        // A purchase with an empty product list is skipped entirely, so neither markPurchased nor
        // moSc runs.
        if (this.purchase.getProducts().size() > 0) {
            AppLogger.info(constDireEva.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 103, new byte[]{}) + this.purchase.getProducts().get(0));
            AppLogger.info(constDireEva.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 103, new byte[]{}) + this.sku);
            String signature = this.purchase.getSignature();
            String productId = this.purchase.getProducts().get(0);
            String orderId = this.purchase.getOrderId();
            String str2 = this.sku;
            String developerPayload = this.purchase.getDeveloperPayload();
            // markPurchased runs before moSc, so the sku is already marked if moSc throws.
            BillingManager.markPurchased(this.sku);
            constDireEva.moSc(str2, signature, productId, orderId, developerPayload);
        }
    }
}
