/*
 * Checks all registered ad modules and then starts the owner's load cycle. It logs how many
 * modules there are, resumes each module whose ad is not ready and loads an ad for each inactive
 * one, all with the shared current activity. Any exception is caught and logged, which also skips
 * startLoadCycle.
 */
package galsaTo.randomItem.lockOverridePrime;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

import app.ads.loader.BaseAdController;

class StatusCheckTask implements Runnable {
    final AppOpenAdManager owner;

    StatusCheckTask(AppOpenAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            AppLogger.debug(AppOpenAdManager.TAG, StringDecoder.decryptSeedFirst((byte) 51, new byte[] {},
                    new byte[] {}) + AdHub.modules.values().size());
            for (BaseAdController module : AdHub.modules.values()) {
                // The two checks are independent, so a module that is both not ready and inactive
                // is resumed first and then asked to load.
                if (!module.getAdReady()) {
                    AppLogger.warn(AppOpenAdManager.TAG,
                            StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {},
                                    (byte) 51) +
                                    module.buildUnitId() +
                                    StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 51,
                                            new byte[] {}));
                    module.resume(AdHub.currentActivity);
                }
                if (!module.isActive()) {
                    AppLogger.warn(AppOpenAdManager.TAG,
                            StringDecoder.decryptSeedFirst((byte) 51, new byte[] {},
                                    new byte[] {}) +
                                    module.buildUnitId() +
                                    StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 51,
                                            new byte[] {}));
                    module.loadAd(AdHub.currentActivity);
                }
            }
            // Runs once, after the loop, and only when no module call threw.
            owner.startLoadCycle();
        } catch (Exception e) {
            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 51,
                    new byte[] {}),
                    e.getMessage());
        }
    }
}
