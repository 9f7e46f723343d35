/*
 * Runnable that asks the billing client for the details of exactly one sku of a given type. The
 * result goes to a caller-supplied SkuDetailsResponseListener instead of to
 * BillingManager.listeners. When BillingManager.billingClient is null it returns without telling
 * anyone.
 */
package galsaTo.randomItem.billing;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

class SingleSkuQueryTask implements Runnable {

    final BillingManager manager;
    final String sku;
    final String skuType;
    final SkuDetailsResponseListener listener;

    SingleSkuQueryTask(BillingManager manager, String sku, String skuType, SkuDetailsResponseListener listener) {
        this.manager = manager;
        this.sku = sku;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (BillingManager.billingClient == null) {
            return;
        }

        final List<String> skus = new ArrayList<>();
        skus.add(sku);
        // The list holds the one sku added just above, so this check does not skip the query.
        if (!skus.isEmpty()) {
            final SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skus).setType(skuType);
            // The reply goes only to the listener given to the constructor.
            BillingManager.billingClient.querySkuDetailsAsync(params.build(), listener);
        }
    }
}
