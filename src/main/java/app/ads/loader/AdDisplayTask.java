/*
 * Runnable that acts on the controller only once its video is ready. When ready, it records a
 * rewarded event for the current unit id and calls onDelay; otherwise it only logs the unit id
 * with the readiness flag.
 */
package app.ads.loader;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class AdDisplayTask implements Runnable {
    final BaseAdController controller;

    AdDisplayTask(BaseAdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // The flag is read when the task runs, not when it is built, so the state at execution
        // decides the branch.
        if (this.controller.videoReady) {
            this.controller.recordRewarded(this.controller.buildUnitId());
            this.controller.onDelay();
        } else {
            AppLogger.debug(StringDecoder.decryptSeedFirst((byte) 105, new byte[]{-98, -21, -111, 104, -89, -11, -104, -62, 54, -97, 76, 81, -66, -84, 3, -16, 11}, new byte[]{-24, -17, -5, 5, -56, -82, -102}), this.controller.buildUnitId() + StringDecoder.decryptWithSeed(new byte[]{2, 19, 94, 12, 84, -22, 66, -21, 4, 115}, new byte[]{-120, 99, 40, 104, 7}, (byte) 105) + this.controller.videoReady);
        }
    }
}
