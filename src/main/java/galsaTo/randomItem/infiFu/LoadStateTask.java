package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.billing.BillingManager;
import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

/**
 * Loads the saved SKU lists and creates the billing manager.
 */
class LoadStateTask implements Runnable {
    LoadStateTask() {
    }

    @Override
    public void run() {
        AppLogger.warn(BillingHelper.TAG, StringDecoder.decryptSeedFirst((byte) 103, new byte[]{}, new byte[]{}));
        try {
            BillingManager.setEnabled(true);
            BillingManager.setActive(true);
            BillingHelper.restoredSkus = BillingManager.loadList(StringDecoder.decryptSeedFirst((byte) 103, new byte[]{}, new byte[]{}));
            BillingHelper.pendingSkus = BillingManager.loadList(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 103));
            BillingHelper.consumedTokens = BillingManager.loadList(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 103, new byte[]{}));
            BillingManager.setRestoredSkus(BillingHelper.restoredSkus);
            BillingManager.setPendingSkus(BillingHelper.pendingSkus);
            BillingHelper.accountId = BillingHelper.getAccountToken(BillingHelper.activity);
            BillingHelper.purchaseManager = BillingManager.newBuilder().setListener(BillingHelper.activity, new BillingPurchaseListener(BillingHelper.activity)).build(BillingHelper.activity);
        } catch (Exception e) {
            BillingHelper.postConnectError(-1, e.getMessage());
        }
    }
}
