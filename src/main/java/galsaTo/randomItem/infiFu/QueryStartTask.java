/*
 * Starts the purchase queries once billing is ready and sets up a latch to wait for them. If
 * purchaseManager is null or no session is active, it posts a setup error, clears
 * purchaseFlowRunning and stops. Otherwise it queries history when pendingSkus is non-empty and
 * inventory when restoredSkus is non-empty, and sets the in-progress flag directly for each query
 * it skips. It then sizes initLatch to the number of queries started and launches a
 * ResponseCheckTask thread.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.logging.AppLogger;

import java.util.concurrent.CountDownLatch;

import codec.StringDecoder;

class QueryStartTask implements Runnable {
    QueryStartTask() {
    }

    @Override
    public void run() {
        int i = 0;
        if (constDireEva.purchaseManager == null || !constDireEva.sessionActive) {
            constDireEva.postSetupError(-1, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 103));
            constDireEva.purchaseFlowRunning = false;
            return;
        }
        AppLogger.warn(constDireEva.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 103));
        if (constDireEva.purchaseManager != null) {
            // Count the queries started; the latch waits for each of them.
            if (constDireEva.pendingSkus.size() > 0) {
                constDireEva.queryHistory(constDireEva.activity);
                i = 1;
            } else {
                // No history query starts, so this flag is set directly and the latch is not
                // counted for it.
                constDireEva.restoreInProgress = true;
            }
            if (constDireEva.restoredSkus.size() > 0) {
                constDireEva.queryInventory(constDireEva.activity);
                i++;
            } else {
                constDireEva.consumeInProgress = true;
            }
            AppLogger.warn(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) 103, new byte[]{}, new byte[]{}) + i);
            // Example: with pending non-empty and restored empty, i is 1 and the latch needs one
            // countDown; with both empty, the latch starts at zero and is already open.
            constDireEva.initLatch = new CountDownLatch(i);
            try {
                // A failure to start the checking thread is posted as a setup error and logged
                // rather than thrown.
                new Thread(new ResponseCheckTask(this)).start();
            } catch (Exception e) {
                constDireEva.postSetupError(-1, e.getMessage());
                AppLogger.info(constDireEva.TAG, e.getMessage());
            }
        }
    }
}
