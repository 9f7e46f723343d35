/*
 * For each controller in AdHub.modules, logs its unit id, then applies the default delay,
 * schedules a later retry and marks it completed, in that order.
 */
package galsaTo.randomItem.lockOverridePrime;

import app.ads.loader.BaseAdController;
import codec.StringDecoder;
import galsaTo.randomItem.logging.AppLogger;

class ShutdownTask implements Runnable {
    @Override
    public void run() {
        try {
            for (BaseAdController controller : AdHub.modules.values()) {
                AppLogger.debug(AdShowScheduler.logTag, controller.buildUnitId() + StringDecoder.decryptSeedFirst((byte) 200, new byte[]{}, new byte[]{}));
                controller.applyDefaultDelay();
                controller.retryLater();
                controller.markCompleted();
            }
        } catch (Exception e) {
            AppLogger.info(StringDecoder.decryptSeedFirst((byte) 200, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
