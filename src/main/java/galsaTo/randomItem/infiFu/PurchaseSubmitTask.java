/*
 * Runnable that forwards one purchase's original JSON, signature, first product id, order id and
 * developer payload to constDireEva.moSc, logging the product and JSON first.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.logging.AppLogger;

import com.android.billingclient.api.Purchase;

import codec.StringDecoder;

class PurchaseSubmitTask implements Runnable {
    final Purchase purchase;

    PurchaseSubmitTask(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public void run() {
        // This guard skips purchases with no products, so the get(0) calls below cannot go out of
        // range.
        if (purchase.getProducts().size() > 0) {
            AppLogger.debug(constDireEva.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 103, new byte[]{}) + (String) purchase.getProducts().get(0));
            String originJson = purchase.getOriginalJson();
            AppLogger.debug(constDireEva.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 103, new byte[]{}) + originJson);
            constDireEva.moSc(originJson, purchase.getSignature(), (String) purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
        }
    }
}
