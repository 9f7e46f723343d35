package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class ResetTask2 implements Runnable {

    @Override
    public void run() {
        AppLogger.warn(BillingHelper.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 61));
        BillingHelper.resetBilling();
    }
}
