/*
 * Runnable that passes one SkuDetails' sku, price, title and description to
 * constDireEva.radiConRec when it runs.
 */
package galsaTo.randomItem.infiFu;

import com.android.billingclient.api.SkuDetails;

class SkuDetailsTask implements Runnable {
    final SkuDetails skuDetails;

    SkuDetailsTask(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    @Override
    public void run() {
        constDireEva.radiConRec(skuDetails.getSku(), skuDetails.getPrice(), skuDetails.getTitle(), skuDetails.getDescription());
    }
}
