/*
 * Logs the path with a decoded message, records it through ActivityHelper.recordEventName, then
 * sends a decoded event for it through SdkManager.addEvent.
 */
package galsaTo.paneSign.enumPlacCont;

import galsaTo.formalDo.reMethodPerformance.fileArrayFirmware.SdkManager;
import galsaTo.formalDo.reMethodPerformance.analytics.ActivityHelper;
import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class CacheFileTask implements Runnable {
        final String path;

        CacheFileTask(String path) {
                this.path = path;
        }

        @Override
        public void run() {
                AppLogger.info(StringDecoder.decryptSeedFirst((byte) 102, new byte[] {}, new byte[] {}), StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 102) + path);
                ActivityHelper.recordEventName(path);
                // Only addEvent is guarded. An exception from the log or recordEventName calls
                // above leaves run, and the event is not sent.
                try {
                        SdkManager.addEvent(path,
                                        StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 102));
                } catch (Exception e) {
                        AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 102, new byte[] {}), e.getMessage());
                }
        }
}
