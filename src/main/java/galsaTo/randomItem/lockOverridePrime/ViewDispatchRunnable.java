/*
 * Finds the first module in AdHub.modules that owner.canShow accepts, passes it to owner.handleAd,
 * then stops. While OrientationController.isLocked() is true, a candidate must be skippable and
 * handleAd gets true. Otherwise it must be showing and gets false.
 */
package galsaTo.randomItem.lockOverridePrime;

import galsaTo.formalDo.reMethodPerformance.streamRangeEvent.OrientationController;
import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

import app.ads.loader.BaseAdController;

class ViewDispatchRunnable implements Runnable {
    final AppOpenAdManager owner;

    ViewDispatchRunnable(AppOpenAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AppLogger.debug(AppOpenAdManager.TAG, StringDecoder.decryptSeedFirst((byte) 51, new byte[]{}, new byte[]{}));

        for (BaseAdController module : AdHub.modules.values()) {
            // The lock state is read again for each module, so a change during the loop switches
            // which rule later modules face.
            if (OrientationController.isLocked()) {
                if (module != null && module.isSkippable() && owner.canShow(module)) {
                    owner.handleAd(module, true);
                    // The break limits each run to one handled module. If nothing matches, the run
                    // does nothing.
                    break;
                }
            } else if (module != null && module.isShowing() && owner.canShow(module)) {
                owner.handleAd(module, false);
                break;
            }
        }
    }
}
