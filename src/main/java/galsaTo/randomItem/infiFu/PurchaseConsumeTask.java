/*
 * Looks up this purchase's token in the persisted purchase-state map from BillingManager. When the
 * stored value equals a decoded marker, it tracks two events: the purchase's first product and its
 * order id. It then removes the token entry and saves the map back, so later runs no longer match
 * that token.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.paneSign.enumPlacCont.EventTracker;
import galsaTo.randomItem.billing.BillingManager;

import java.util.Map;

import codec.StringDecoder;

class PurchaseConsumeTask implements Runnable {
    final PurchaseStateTask purchaseHolder;

    PurchaseConsumeTask(PurchaseStateTask purchaseHolder) {
        this.purchaseHolder = purchaseHolder;
    }

    @Override
    public void run() {
        Map purchaseMap = BillingManager.loadPurchaseStates();
        String consumedMarker = StringDecoder.decryptWithSeed(new byte[]{},
                new byte[]{}, (byte) 36);

        // The marker is the receiver of equals, so a token absent from the map yields null and
        // just skips the block.
        if (consumedMarker.equals(purchaseMap.get(purchaseHolder.purchase.getPurchaseToken()))) {
            EventTracker.track(
                    StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 36, new byte[]{}),
                    (String) purchaseHolder.purchase.getProducts().get(0));
            EventTracker.track(
                    StringDecoder.decryptSeedFirst((byte) 36,
                            new byte[]{}, new byte[]{}),
                    purchaseHolder.purchase.getOrderId());

            purchaseMap.remove(purchaseHolder.purchase.getPurchaseToken());
            BillingManager.savePurchaseStates(purchaseMap);
        }
    }
}
