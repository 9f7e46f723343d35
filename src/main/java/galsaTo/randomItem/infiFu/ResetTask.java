/*
 * Runnable that calls constDireEva.raDef between two warning log lines, one logged before the call
 * and one after.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class ResetTask implements Runnable {
    ResetTask() {
    }

    @Override
    public void run() {
        AppLogger.warn(constDireEva.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 61, new byte[]{}));
        constDireEva.raDef();
        AppLogger.warn(constDireEva.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 61, new byte[]{}));
    }
}
