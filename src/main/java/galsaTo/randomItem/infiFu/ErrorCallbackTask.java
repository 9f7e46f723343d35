/*
 * Runnable that holds a message and a code. When run, it logs a warning with the message appended
 * and then hands the code and message to constDireEva.customOrdinaryLis.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class ErrorCallbackTask implements Runnable {
    final String message;
    final int code;

    ErrorCallbackTask(String str, int i) {
        this.message = str;
        this.code = i;
    }

    @Override // java.lang.Runnable
    public void run() {
        AppLogger.warn(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) 61, new byte[]{}, new byte[]{}) + this.message);
        constDireEva.customOrdinaryLis(this.code, this.message);
    }
}
