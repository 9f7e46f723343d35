/*
 * Logs the path, reports it through ActivityHelper.recordError, then sends a decoded event for it
 * with SdkManager.addEvent. The steps follow the same order as CacheFileTask but report to
 * recordError.
 */
package galsaTo.paneSign.enumPlacCont;

import galsaTo.formalDo.reMethodPerformance.fileArrayFirmware.SdkManager;
import galsaTo.formalDo.reMethodPerformance.analytics.ActivityHelper;
import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class CacheRemoveTask implements Runnable {
        final String path;

        CacheRemoveTask(String path) {
                this.path = path;
        }

        @Override
        public void run() {
                AppLogger.info(
                                StringDecoder.decryptSeedFirst((byte) 102, new byte[] {}, new byte[] {}),
                                StringDecoder.decryptSeedFirst((byte) 102, new byte[] {}, new byte[] {}) + path);
                ActivityHelper.recordError(path);
                // Only this call is guarded. If the log or recordError call above throws, run
                // exits before the event is sent.
                try {
                        SdkManager.addEvent(path,
                                        StringDecoder.decryptSeedFirst((byte) 102, new byte[] {}, new byte[] {}));
                } catch (Exception e) {
                        AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 102, new byte[] {}), e.getMessage());
                }
        }
}
