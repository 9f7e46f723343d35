/*
 * Registers a sku in two persisted lists once billing is ready. Without a purchase manager or an
 * active session, it posts an init error with code -1 and returns. Otherwise it adds the sku to
 * consumedTokens and to pendingSkus where absent, saving each list only when it changed.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.billing.BillingManager;
import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class SkuRegisterTask implements Runnable {
    final String sku;

    SkuRegisterTask(String sku) {
        this.sku = sku;
    }

    @Override
    public void run() {
        if (constDireEva.purchaseManager == null || !constDireEva.sessionActive) {
            constDireEva.postInitError(-1, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}));
            return;
        }
        AppLogger.warn(constDireEva.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 102) + this.sku);
        // The contains check keeps each list free of duplicates and avoids rewriting storage when
        // the same sku is registered twice.
        if (!constDireEva.consumedTokens.contains(this.sku)) {
            constDireEva.consumedTokens.add(this.sku);
            BillingManager.saveList(StringDecoder.decryptSeedFirst((byte) 102, new byte[]{}, new byte[]{}), constDireEva.consumedTokens);
        }
        if (!constDireEva.pendingSkus.contains(this.sku)) {
            constDireEva.pendingSkus.add(this.sku);
            BillingManager.saveList(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}), constDireEva.pendingSkus);
        }
    }
}
