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
        if (BillingHelper.purchaseManager == null || !BillingHelper.sessionActive) {
            BillingHelper.postSetupError(-1, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 103));
            BillingHelper.purchaseFlowRunning = false;
            return;
        }
        AppLogger.warn(BillingHelper.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 103));
        if (BillingHelper.purchaseManager != null) {
            // Count the queries started; the latch waits for each of them.
            if (BillingHelper.pendingSkus.size() > 0) {
                BillingHelper.queryHistory(BillingHelper.activity);
                i = 1;
            } else {
                BillingHelper.restoreInProgress = true;
            }
            if (BillingHelper.restoredSkus.size() > 0) {
                BillingHelper.queryRestoredPurchases(BillingHelper.activity);
                i++;
            } else {
                BillingHelper.consumeInProgress = true;
            }
            AppLogger.warn(BillingHelper.TAG, StringDecoder.decryptSeedFirst((byte) 103, new byte[]{}, new byte[]{}) + i);
            BillingHelper.initLatch = new CountDownLatch(i);
            try {
                new Thread(new ResponseCheckTask(this)).start();
            } catch (Exception e) {
                BillingHelper.postSetupError(-1, e.getMessage());
                AppLogger.info(BillingHelper.TAG, e.getMessage());
            }
        }
    }
}
