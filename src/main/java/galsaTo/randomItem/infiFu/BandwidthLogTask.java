/*
 * Logs three strings and forwards them to constDireEva.bandwidthIfRadian. First run replaces each
 * null or empty input with an empty string. Then it logs an opening warning and one debug line per
 * value after a decoded prefix. Next it calls bandwidthIfRadian with the three values in
 * constructor order, and last it logs a closing warning.
 */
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
        // TextUtils.isEmpty is true for both null and zero length, so the logs and
        // bandwidthIfRadian never receive null.
        String safeStr1 = !TextUtils.isEmpty(first) ? first : "";
        String safeStr2 = !TextUtils.isEmpty(second) ? second : "";
        String safeStr3 = !TextUtils.isEmpty(third) ? third : "";

        AppLogger.warn(constDireEva.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 61));
        AppLogger.debug(constDireEva.TAG, StringDecoder.decryptWithSeed(new byte[]{},
                new byte[]{}, (byte) 61) + safeStr1);
        AppLogger.debug(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) 61,
                new byte[]{}, new byte[]{}) + safeStr2);
        AppLogger.debug(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) 61,
                new byte[]{}, new byte[]{}) + safeStr3);

        constDireEva.bandwidthIfRadian(safeStr1, safeStr2, safeStr3);
        AppLogger.warn(constDireEva.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 61));
    }
}
