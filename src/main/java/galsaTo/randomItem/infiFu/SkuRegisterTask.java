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
        if (BillingHelper.purchaseManager == null || !BillingHelper.sessionActive) {
            BillingHelper.postInitError(-1, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}));
            return;
        }
        AppLogger.warn(BillingHelper.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 102) + this.sku);
        if (!BillingHelper.consumedTokens.contains(this.sku)) {
            BillingHelper.consumedTokens.add(this.sku);
            BillingManager.saveList(StringDecoder.decryptSeedFirst((byte) 102, new byte[]{}, new byte[]{}), BillingHelper.consumedTokens);
        }
        if (!BillingHelper.pendingSkus.contains(this.sku)) {
            BillingHelper.pendingSkus.add(this.sku);
            BillingManager.saveList(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}), BillingHelper.pendingSkus);
        }
    }
}
