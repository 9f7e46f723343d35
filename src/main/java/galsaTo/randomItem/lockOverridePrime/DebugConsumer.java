/*
 * Per-module consumer that logs the module's unit id, schedules its init with the shared current
 * activity, sets its minimum price to zero and, when enabled, reports the unit id through
 * AdShowScheduler.reportError.
 */
package galsaTo.randomItem.lockOverridePrime;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

import app.ads.loader.BaseAdController;

class DebugConsumer extends NoOpItemConsumer {
    final boolean enabled;

    DebugConsumer(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void accept(BaseAdController module) {
        AppLogger.debug(lifEncapsulationPackage.TAG,
                module.buildUnitId() + StringDecoder.decryptWithSeed(new byte[] {},
                        new byte[] {},
                        (byte) 120));
        module.scheduleInit(AdHub.currentActivity);
        module.setMinPrice(0.0);
        // The flag is fixed at construction, so an instance either reports for every module or for
        // none.
        if (enabled) {
            AdShowScheduler.reportError(module.buildUnitId());
        }
    }
}
