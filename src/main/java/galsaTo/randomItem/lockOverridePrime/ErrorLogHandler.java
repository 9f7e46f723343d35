/*
 * String listener that ignores the value it receives, writes a fixed debug log line and then has
 * AdHub log its config items.
 */
package galsaTo.randomItem.lockOverridePrime;

import galsaTo.formalDo.reMethodPerformance.plaEndBase.StringListener;
import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class ErrorLogHandler implements StringListener {
    @Override
    public void onValue(String value) {
        AppLogger.debug(StringDecoder.decryptSeedFirst((byte) 98, new byte[] {},
                        new byte[] {}),
                StringDecoder.decryptWithSeed(new byte[] {},
                        new byte[] {}, (byte) 98));
        // Runs for every call whatever the value, since the value is never read.
        AdHub.logConfigItems();
    }
}
