package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.billing.BillingManager;
import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class SkuRecordTask implements Runnable {

    final String sku;

    SkuRecordTask(String sku) {
        this.sku = sku;
    }

    @Override
    public void run() {
        if (BillingController.purchaseManager == null || !BillingController.sessionActive) {
            BillingController.postInitError(-1, StringDecoder.decryptWithSeed(new byte[]{},
                    new byte[]{}, (byte) 103));
            return;
        }

        final String TAG = BillingController.TAG;
        AppLogger.warn(TAG, StringDecoder.decryptWithSeed(new byte[]{},
                new byte[]{}, (byte) 103) + sku);

        // SKUs with the suffix are stored without it in restoredSkus, others in pendingSkus
        if (sku.endsWith(StringDecoder.decryptSeedFirst((byte) 103,
                new byte[]{}, new byte[]{}))) {
            String cleanSku = sku.substring(0, sku.length() - StringDecoder.decryptSeedFirst((byte) 103,
                    new byte[]{}, new byte[]{}).length());
            if (!BillingController.restoredSkus.contains(cleanSku)) {
                BillingController.restoredSkus.add(cleanSku);
                BillingManager.saveSkus(
                        StringDecoder.decryptSeedFirst((byte) 103,
                                new byte[]{}, new byte[]{}), BillingController.restoredSkus);
            }
        } else {
            if (!BillingController.pendingSkus.contains(sku)) {
                BillingController.pendingSkus.add(sku);
                BillingManager.saveSkus(StringDecoder.decryptWithSeed(new byte[]{},
                        new byte[]{}, (byte) 103), BillingController.pendingSkus);
            }
        }
    }
}
