package galsaTo.randomItem.infiFu;

import android.text.TextUtils;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class BandwidthLogTask implements Runnable {
    final String first;
    final String second;
    final String third;

    BandwidthLogTask(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        String safeStr1 = !TextUtils.isEmpty(first) ? first : "";
        String safeStr2 = !TextUtils.isEmpty(second) ? second : "";
        String safeStr3 = !TextUtils.isEmpty(third) ? third : "";

        AppLogger.warn(BillingController.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 61));
        AppLogger.debug(BillingController.TAG, StringDecoder.decryptWithSeed(new byte[]{},
                new byte[]{}, (byte) 61) + safeStr1);
        AppLogger.debug(BillingController.TAG, StringDecoder.decryptSeedFirst((byte) 61,
                new byte[]{}, new byte[]{}) + safeStr2);
        AppLogger.debug(BillingController.TAG, StringDecoder.decryptSeedFirst((byte) 61,
                new byte[]{}, new byte[]{}) + safeStr3);

        BillingController.postDetails(safeStr1, safeStr2, safeStr3);
        AppLogger.warn(BillingController.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 61));
    }
}
