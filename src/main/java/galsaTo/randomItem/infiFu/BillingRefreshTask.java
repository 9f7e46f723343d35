/*
 * Refreshes the purchase state held in constDireEva's static fields: it resets the sku list and
 * the query flags, then starts the purchase history query and queryOrFallback, whose listeners
 * report back through those fields.
 */
package galsaTo.randomItem.infiFu;

import java.util.ArrayList;

import codec.StringDecoder;

/**
 * Clears the cached purchase state and queries the purchases again,
 * or reports an error when no billing session is active.
 */
class BillingRefreshTask implements Runnable {
    @Override
    public void run() {
        // Without a manager or an active session it posts error code -1 and returns, so no query
        // starts.
        if (constDireEva.purchaseManager == null || !constDireEva.sessionActive) {
            constDireEva.postPurchaseError(-1,
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 103));
            return;
        }

        if (constDireEva.purchaseManager != null) {
            if (constDireEva.purchasedSkus == null) {
                constDireEva.purchasedSkus = new ArrayList<>();
            }

            constDireEva.purchasedSkus.clear();
            constDireEva.queryFailed = false;
            // This is cleared before the history query starts because PurchaseHistoryListener sets
            // it true when its response arrives.
            constDireEva.queryDone = false;
            constDireEva.logStatus(StringDecoder.decodeKeyLast(new byte[]{},
                    new byte[]{}, (byte) 103));
            constDireEva.queryPurchaseHistory(constDireEva.activity);
            constDireEva.logStatus(StringDecoder.decodeKeyMiddle(new byte[]{},
                    (byte) 103, new byte[]{}));
            constDireEva.queryOrFallback(constDireEva.activity);
        }
    }
}
