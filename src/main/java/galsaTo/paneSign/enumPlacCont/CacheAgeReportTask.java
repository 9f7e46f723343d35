/*
 * Reports how long ago a path's start time was recorded. It reads the timestamp that
 * CacheStartTask stores in EventDispatcher.pageStartTimes and turns it into an age in
 * milliseconds. It appends that age to a decoded label sent through SdkManager.addEvent, then
 * hands the same age to ActivityHelper.recordDuration.
 */
package galsaTo.paneSign.enumPlacCont;

import galsaTo.formalDo.reMethodPerformance.fileArrayFirmware.SdkManager;
import galsaTo.formalDo.reMethodPerformance.analytics.ActivityHelper;
import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class CacheAgeReportTask implements Runnable {
        final String path;

        CacheAgeReportTask(String path) {
                this.path = path;
        }

        @Override
        public void run() {
                try {
                        // If this lookup throws, the outer catch logs the message and neither
                        // report is made.
                        long lastSent = EventDispatcher.pageStartTimes.get(path);
                        // -1 when no positive start time was recorded
                        long ageMillis = lastSent > 0 ? System.currentTimeMillis() - lastSent : -1L;
                        // A failure in addEvent is only logged, so recordDuration still runs with
                        // the same age.
                        try {
                                SdkManager.addEvent(path,
                                                StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 2)
                                                                + ageMillis);
                        } catch (Exception e) {
                                AppLogger.info(StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 2), e.getMessage());
                        }
                        ActivityHelper.recordDuration(path, ageMillis);
                } catch (Exception e) {
                        AppLogger.info(StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 2), e.getMessage());
                }
        }
}
