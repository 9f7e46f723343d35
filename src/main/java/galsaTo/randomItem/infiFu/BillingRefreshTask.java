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
        if (BillingManager.purchaseManager == null || !BillingManager.sessionActive) {
            BillingManager.postPurchaseError(-1,
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 103));
            return;
        }

        if (BillingManager.purchaseManager != null) {
            if (BillingManager.purchasedSkus == null) {
                BillingManager.purchasedSkus = new ArrayList<>();
            }

            BillingManager.purchasedSkus.clear();
            BillingManager.queryFailed = false;
            BillingManager.queryDone = false;
            BillingManager.logStatus(StringDecoder.decodeKeyLast(new byte[]{},
                    new byte[]{}, (byte) 103));
            BillingManager.queryPurchaseHistory(BillingManager.activity);
            BillingManager.logStatus(StringDecoder.decodeKeyMiddle(new byte[]{},
                    (byte) 103, new byte[]{}));
            BillingManager.queryOrFallback(BillingManager.activity);
        }
    }
}
