/*
 * Records one SKU in a persisted list on constDireEva. Without a purchaseManager or an active
 * session, it posts init error -1 and records nothing. Otherwise it logs the SKU and uses a
 * decoded suffix to choose restoredSkus or pendingSkus. It then saves the chosen list through
 * BillingManager.saveList under a decoded key.
 */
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
        // A missing manager or an inactive session stops here, leaving both lists and their saved
        // copies untouched.
        if (constDireEva.purchaseManager == null || !constDireEva.sessionActive) {
            constDireEva.postInitError(-1, StringDecoder.decryptWithSeed(new byte[]{},
                    new byte[]{}, (byte) 103));
            return;
        }

        final String TAG = constDireEva.TAG;
        AppLogger.warn(TAG, StringDecoder.decryptWithSeed(new byte[]{},
                new byte[]{}, (byte) 103) + sku);

        // SKUs with the suffix are stored without it in restoredSkus, others in pendingSkus
        if (sku.endsWith(StringDecoder.decryptSeedFirst((byte) 103,
                new byte[]{}, new byte[]{}))) {
            // Strips the suffix by its length: a 12-character sku with a 4-character suffix
            // becomes substring(0, 8), its first 8 characters.
            String cleanSku = sku.substring(0, sku.length() - StringDecoder.decryptSeedFirst((byte) 103,
                    new byte[]{}, new byte[]{}).length());
            // The contains check keeps each entry once; a repeated SKU changes nothing and skips
            // the save.
            if (!constDireEva.restoredSkus.contains(cleanSku)) {
                constDireEva.restoredSkus.add(cleanSku);
                BillingManager.saveList(
                        StringDecoder.decryptSeedFirst((byte) 103,
                                new byte[]{}, new byte[]{}), constDireEva.restoredSkus);
            }
        } else {
            if (!constDireEva.pendingSkus.contains(sku)) {
                constDireEva.pendingSkus.add(sku);
                BillingManager.saveList(StringDecoder.decryptWithSeed(new byte[]{},
                        new byte[]{}, (byte) 103), constDireEva.pendingSkus);
            }
        }
    }
}
