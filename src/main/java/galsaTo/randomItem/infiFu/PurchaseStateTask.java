/*
 * Reacts to one Purchase according to its state, using the listener, product id and log buffer
 * given at construction. A purchased item is posted as owned, and a consume step is then scheduled
 * on the owner's client UI thread. A pending item dispatches its order id and product id as
 * events, appends to the shared buffer and posts a consume error. Any other state does nothing.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.paneSign.enumPlacCont.EventDispatcher;

import com.android.billingclient.api.Purchase;

import codec.StringDecoder;

class PurchaseStateTask implements Runnable {

    final BillingPurchaseListener owner;

    final Purchase purchase;

    final String productId;

    final StringBuffer logBuffer;

    PurchaseStateTask(BillingPurchaseListener billingPurchaseListener, Purchase purchase2, String str, StringBuffer stringBuffer) {
        owner = billingPurchaseListener;
        purchase = purchase2;
        productId = str;
        logBuffer = stringBuffer;
    }

    @Override
    public void run() {
        // 1 = purchased, 2 = pending
        if (purchase.getPurchaseState() == 1) {
            constDireEva.postOwnedPurchase(purchase);
            // PurchaseConsumeTask receives this task, so it can read these fields later on the UI
            // thread.
            owner.client.runOnUiThread(new PurchaseConsumeTask(this));
        } else if (purchase.getPurchaseState() == 2) {
            EventDispatcher.dispatch(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -36), purchase.getOrderId());
            EventDispatcher.dispatch(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}), productId);
            logBuffer.append(StringDecoder.decryptSeedFirst((byte) -36, new byte[]{}, new byte[]{}));
            // The error code passed here is the purchase state itself, which is 2 on this branch.
            constDireEva.postConsumeError(purchase.getPurchaseState(), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -36, new byte[]{}));
        }
    }
}
