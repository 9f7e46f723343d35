/*
 * Runnable with no state whose only action is to write one warning log entry, with tag and message
 * both produced by StringDecoder.decryptWithSeed.
 */
package galsaTo.paneSign.enumPlacCont;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class ReportTask implements Runnable {

    @Override
    public void run() {
        AppLogger.warn(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x02), StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x02));
    }
}
