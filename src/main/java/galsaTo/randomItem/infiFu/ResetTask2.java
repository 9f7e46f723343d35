package galsaTo.randomItem.infiFu;

import app.core.support.logging.AppContext;

import codec.StringDecoder;

class ResetTask2 implements Runnable {

    @Override
    public void run() {
        AppContext.warn(BillingHelper.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 61));
        BillingHelper.resetBilling();
    }
}
