/*
 * Walks every registered ad module once, using a start and end time given by its AppOpenAdManager
 * owner. Modules that are inactive or already hidden are logged with their unit id, ready flag and
 * active flag. The first such module makes the owner show with delay over the same window, and
 * later ones are only logged. Every other module is marked hidden and given a retry scheduled from
 * the start time.
 */
package galsaTo.randomItem.lockOverridePrime;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

import app.ads.loader.BaseAdController;

class RetryTask implements Runnable {
    final AppOpenAdManager owner;
    final long startTime;
    final long endTime;

    RetryTask(AppOpenAdManager owner, long startTime, long endTime) {
        this.owner = owner;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        AppLogger.debug(AppOpenAdManager.TAG,
                StringDecoder.decryptSeedFirst((byte) 51, new byte[] {},
                        new byte[] {}));
        // Local to this run, so each run of the task can ask the owner once again.
        boolean shown = false;
        for (BaseAdController module : AdHub.modules.values()) {
            // Hidden modules also take this branch, so a module hidden by an earlier run is not
            // rescheduled.
            if (!module.isActive() || module.isHidden()) {
                AppLogger.debug(AppOpenAdManager.TAG,
                        StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 51,
                                new byte[] {}) +
                                module.buildUnitId() +
                                StringDecoder.decryptSeedFirst((byte) 51,
                                        new byte[] {},
                                        new byte[] {})
                                +
                                module.getAdReady() +
                                StringDecoder.decryptSeedFirst((byte) 51,
                                        new byte[] {},
                                        new byte[] {})
                                +
                                module.isActive() +
                                StringDecoder.decryptSeedFirst((byte) 51,
                                        new byte[] {},
                                        new byte[] {}));
                // The owner is asked only once, for the first loader that cannot be retried.
                if (!shown) {
                    owner.showWithDelay(startTime, endTime);
                    shown = true;
                }
                continue;
            }
            // Hiding before scheduling means a later run of this task sends the module to the
            // branch above instead of retrying it again.
            module.setHidden(true);
            // Only startTime goes to the module; endTime is used only in the call to the owner.
            module.scheduleRetry(startTime);
        }
    }
}
