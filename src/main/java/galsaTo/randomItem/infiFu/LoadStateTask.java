/*
 * Restores billing state into the shared static fields of constDireEva. It enables and activates
 * BillingManager and loads three saved lists into restoredSkus, pendingSkus and consumedTokens. It
 * hands two of those lists back to BillingManager, reads the account token, and builds the
 * purchase manager with a BillingPurchaseListener on constDireEva.activity. Any Exception is
 * reported through postConnectError with code -1 and its message.
 */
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
        AppLogger.warn(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) 103, new byte[]{}, new byte[]{}));
        try {
            BillingManager.setEnabled(true);
            BillingManager.setActive(true);
            constDireEva.restoredSkus = BillingManager.loadList(StringDecoder.decryptSeedFirst((byte) 103, new byte[]{}, new byte[]{}));
            constDireEva.pendingSkus = BillingManager.loadList(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 103));
            constDireEva.consumedTokens = BillingManager.loadList(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 103, new byte[]{}));
            // Only the restored and pending lists go back to BillingManager; consumedTokens stays
            // in constDireEva.
            BillingManager.setRestoredSkus(constDireEva.restoredSkus);
            BillingManager.setPendingSkus(constDireEva.pendingSkus);
            constDireEva.accountId = constDireEva.getAccountToken(constDireEva.activity);
            // This is the last step, so if any earlier call throws, purchaseManager is not
            // assigned here, and QueryStartTask and SkuRegisterTask treat a null manager as not
            // ready.
            constDireEva.purchaseManager = BillingManager.newBuilder().setListener(constDireEva.activity, new BillingPurchaseListener(constDireEva.activity)).build(constDireEva.activity);
        } catch (Exception e) {
            constDireEva.postConnectError(-1, e.getMessage());
        }
    }
}
