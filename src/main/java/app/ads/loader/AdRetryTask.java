/*
 * Runnable that logs the unit id, records a load failure for it and then calls onCreate on the
 * controller, in that order.
 */
package app.ads.loader;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class AdRetryTask implements Runnable {
    final BaseAdController controller;

    AdRetryTask(BaseAdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        AppLogger.debug(StringDecoder.decryptSeedFirst((byte) 105, new byte[]{-15, -96, -57, 99, 61, 4, 113, 7, -22, 93, -4, 118, -36, -10, 18, 92, -42, -117, -43, 24}, new byte[]{-19, 119, 26, -118, 106, 76, -78}), this.controller.buildUnitId() + StringDecoder.decryptSeedFirst((byte) 105, new byte[]{25, -125, -57}, new byte[]{38}));
        BaseAdController baseAdController = this.controller;
        // The unit id is rebuilt here rather than reused from the log line, so each call gets what
        // buildUnitId returns at that moment.
        baseAdController.recordLoadFailed(baseAdController.buildUnitId());
        this.controller.onCreate();
    }
}
