/*
 * Starts timing for a path by storing the current time in EventDispatcher.pageStartTimes, where
 * CacheAgeReportTask later reads it to compute an age. It then sends an event carrying a timestamp
 * and records the screen with ActivityHelper.recordScreen.
 */
package galsaTo.paneSign.enumPlacCont;

import galsaTo.formalDo.reMethodPerformance.fileArrayFirmware.SdkManager;
import galsaTo.formalDo.reMethodPerformance.analytics.ActivityHelper;
import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class CacheStartTask implements Runnable {
        final String path;

        CacheStartTask(String path) {
                this.path = path;
        }

        @Override
        public void run() {
                // The time is stored before the event is sent, so it exists even when addEvent
                // fails.
                EventDispatcher.pageStartTimes.put(path, System.currentTimeMillis());
                try {
                        // The clock is read again here, so the sent value can be slightly later
                        // than the stored one.
                        SdkManager.addEvent(path,
                                        StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 102)
                                                        + System.currentTimeMillis());
                } catch (Exception e) {
                        AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 102, new byte[] {}), e.getMessage());
                }
                ActivityHelper.recordScreen(path);
        }
}
