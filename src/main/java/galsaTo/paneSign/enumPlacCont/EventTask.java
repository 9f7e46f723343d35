/*
 * Runnable that forwards one named event and its integer level to three receivers in turn:
 * SdkManager, ActivityHelper and RevenueTracker. Each call sits in its own try block, so an
 * exception from one is logged at info level with its message and the remaining calls still run.
 */
package galsaTo.paneSign.enumPlacCont;

import galsaTo.formalDo.reMethodPerformance.fileArrayFirmware.SdkManager;
import galsaTo.formalDo.reMethodPerformance.analytics.ActivityHelper;
import galsaTo.formalDo.reMethodPerformance.analytics2.RevenueTracker;
import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class EventTask implements Runnable {
    final String target;
    final int level;

    EventTask(String target, int level) {
        this.target = target;
        this.level = level;
    }

    @Override
    public void run() {
        try {
            // SdkManager takes the level as text, so a level of 5 is passed as "5".
            SdkManager.addEvent(target, String.valueOf(level));
        } catch (Exception e) {
            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}), e.getMessage());
        }

        try {
            ActivityHelper.onCountRecorded(target, level);
        } catch (Exception e) {
            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}), e.getMessage());
        }
        try {
            // Only the target is passed here; the level is not used by this receiver.
            RevenueTracker.notifyStringListeners(target);
        } catch (Exception e) {
            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}), e.getMessage());
        }
    }
}
