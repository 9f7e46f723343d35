package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class ResponseCheckTask implements Runnable {
    final ResponseHolder responseHolder;

    ResponseCheckTask(ResponseHolder responseHolder) {
        this.responseHolder = responseHolder;
    }

    @Override
    public void run() {
        try {
            AppLogger.warn(BillingController.TAG, StringDecoder.decryptSeedFirst((byte) 0,
                    new byte[]{}, new byte[]{}));
            BillingController.initLatch.await();
            BillingController.purchaseFlowRunning = false;

            if (BillingController.restoreInProgress && BillingController.consumeInProgress) {
                AppLogger.warn(BillingController.TAG, StringDecoder.decryptSeedMiddle(new byte[]{},
                        (byte) 0, new byte[]{}));
                BillingController.postNoPurchases();
            } else if (BillingController.lastBillingResult == null) {
                AppLogger.warn(BillingController.TAG, StringDecoder.decryptSeedMiddle(new byte[]{},
                        (byte) 0, new byte[]{}));
                BillingController.postSetupError(-2, StringDecoder.decrypt(new byte[]{},
                        new byte[]{}));
            } else {
                AppLogger.warn(BillingController.TAG, StringDecoder.decryptWithSeed(new byte[]{},
                        new byte[]{}, (byte) 0));
                if (BillingController.lastBillingResult != null) {
                    BillingController.postSetupError(
                            BillingController.lastBillingResult.getResponseCode(),
                            BillingController.lastBillingResult.getDebugMessage()
                    );
                } else {
                    BillingController.postSetupError(-2,
                            StringDecoder.decrypt(new byte[]{},
                                    new byte[]{}));
                }
            }
        } catch (InterruptedException e) {
            AppLogger.info(BillingController.TAG, StringDecoder.decryptWithSeed(new byte[]{},
                    new byte[]{}, (byte) 0) + e.getMessage());
        }
    }
}
