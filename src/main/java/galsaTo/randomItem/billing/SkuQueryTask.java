/*
 * Runnable that queries details for a whole group of skus chosen by sku type. When
 * BillingManager.billingClient is null, it tells every listener the service is unavailable and
 * stops. Otherwise one of two fixed type values selects BillingManager.primarySkus or
 * BillingManager.secondarySkus. The result comes back through a SkuDetailsCallback built with the
 * same tag.
 */
package galsaTo.randomItem.billing;

import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

class SkuQueryTask implements Runnable {

    final BillingManager manager;
    final String tag;
    final String skuType;

    SkuQueryTask(BillingManager manager, String tag, String skuType) {
        this.manager = manager;
        this.tag = tag;
        this.skuType = skuType;
    }

    @Override
    public void run() {
        if (BillingManager.billingClient == null) {
            for (BillingListener listener : BillingManager.listeners) {
                listener.onServiceUnavailable(BillingEventType.SKU_DETAILS, listener.tag.equals(tag));
            }
            return;
        }
        final List<String> skus = new ArrayList<>();
        // Any skuType other than the two compared values leaves the list empty.
        if (skuType.equals(StringDecoder.decryptSeedFirst((byte) -102, new byte[]{}, new byte[]{}))) {
            skus.addAll(BillingManager.primarySkus);
        } else if (skuType.equals(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -102))) {
            skus.addAll(BillingManager.secondarySkus);
        }
        // With an empty list no query runs and no callback fires, so listeners hear nothing.
        if (!skus.isEmpty()) {
            final SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skus).setType(skuType);
            // skuType fills the callback's sku argument, so listeners receive the type back.
            BillingManager.billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsCallback(manager, skuType, tag));
        }
    }
}
