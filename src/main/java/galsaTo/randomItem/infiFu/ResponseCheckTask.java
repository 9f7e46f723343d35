/*
 * Waits for constDireEva.initLatch to open, clears purchaseFlowRunning, then posts one outcome. It
 * posts no purchases when restoreInProgress and consumeInProgress are both set. If no billing
 * result was recorded, it posts a setup error with code -2 and a decoded message. Otherwise it
 * posts the recorded result's response code and debug message.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class ResponseCheckTask implements Runnable {
    final QueryStartTask responseHolder;

    ResponseCheckTask(QueryStartTask responseHolder) {
        this.responseHolder = responseHolder;
    }

    @Override
    public void run() {
        try {
            AppLogger.warn(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) 0,
                    new byte[]{}, new byte[]{}));
            // Blocks until the latch reaches zero; the flags and lastBillingResult are read only
            // after that, so they reflect every write made before each countDown.
            constDireEva.initLatch.await();
            constDireEva.purchaseFlowRunning = false;

            // Both flags are checked first, so this case wins even when lastBillingResult holds an
            // error.
            if (constDireEva.restoreInProgress && constDireEva.consumeInProgress) {
                AppLogger.warn(constDireEva.TAG, StringDecoder.decryptSeedMiddle(new byte[]{},
                        (byte) 0, new byte[]{}));
                constDireEva.postNoPurchases();
            } else if (constDireEva.lastBillingResult == null) {
                AppLogger.warn(constDireEva.TAG, StringDecoder.decryptSeedMiddle(new byte[]{},
                        (byte) 0, new byte[]{}));
                constDireEva.postSetupError(-2, StringDecoder.decrypt(new byte[]{},
                        new byte[]{}));
            } else {
                AppLogger.warn(constDireEva.TAG, StringDecoder.decryptWithSeed(new byte[]{},
                        new byte[]{}, (byte) 0));
                if (constDireEva.lastBillingResult != null) {
                    constDireEva.postSetupError(
                            constDireEva.lastBillingResult.getResponseCode(),
                            constDireEva.lastBillingResult.getDebugMessage()
                    );
                } else {
                    constDireEva.postSetupError(-2,
                            StringDecoder.decrypt(new byte[]{},
                                    new byte[]{}));
                }
            }
        } catch (InterruptedException e) {
            // If the wait is interrupted, nothing is posted and purchaseFlowRunning keeps its
            // earlier value; only the message is logged.
            AppLogger.info(constDireEva.TAG, StringDecoder.decryptWithSeed(new byte[]{},
                    new byte[]{}, (byte) 0) + e.getMessage());
        }
    }
}
