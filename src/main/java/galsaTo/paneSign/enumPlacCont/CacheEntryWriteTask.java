/*
 * Sends a serialized value for a path as an event through SdkManager with a decoded prefix, then
 * passes the same pair to ActivityHelper.recordEventWithDetail. It mirrors CacheEntryUpdateTask
 * except for that final call. An addEvent failure is logged and still leads to the second call,
 * unless its logging throws too.
 */
package galsaTo.paneSign.enumPlacCont;

import galsaTo.formalDo.reMethodPerformance.fileArrayFirmware.SdkManager;
import galsaTo.formalDo.reMethodPerformance.analytics.ActivityHelper;
import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class CacheEntryWriteTask implements Runnable {
        final String path;
        final String serialized;

        CacheEntryWriteTask(String path, String serialized) {
                this.path = path;
                this.serialized = serialized;
        }

        @Override
        public void run() {
                // The event is sent first, so it goes out even if recordEventWithDetail later
                // throws.
                try {
                        SdkManager.addEvent(path,
                                        StringDecoder.decryptSeedFirst((byte) 2, new byte[] {}, new byte[] {})
                                                        + serialized);
                } catch (Exception e) {
                        try {
                                AppLogger.info(StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 2), e.getMessage());
                        } catch (Exception ex) {
                                // If logging itself fails, the entry is not written
                                AppLogger.info(StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 2), ex.getMessage());
                                return;
                        }
                }
                // This is kept in its own try so an exception from recordEventWithDetail is only
                // logged and does not leave run.
                try {
                        ActivityHelper.recordEventWithDetail(path, serialized);
                } catch (Exception e) {
                        AppLogger.info(StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 2), e.getMessage());
                }
        }
}
