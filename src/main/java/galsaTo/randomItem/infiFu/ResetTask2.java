/*
 * Logs a warning under constDireEva.TAG, then calls constDireEva.containmentBooleanDestructor.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class ResetTask2 implements Runnable {

    @Override
    public void run() {
        AppLogger.warn(constDireEva.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 61));
        constDireEva.containmentBooleanDestructor();
    }
}
