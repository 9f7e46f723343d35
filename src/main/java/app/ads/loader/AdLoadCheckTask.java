/*
 * Runnable that checks the controller's aborted flag when run. If it is set, the task records a
 * show failure for the current unit id and calls onInit; otherwise it only logs the unit id with
 * the flag.
 */
package app.ads.loader;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class AdLoadCheckTask implements Runnable {
    final BaseAdController controller;

    AdLoadCheckTask(BaseAdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // The false branch changes no state, so the controller is left exactly as it was.
        if (this.controller.aborted) {
            this.controller.recordShowFailed(this.controller.buildUnitId());
            this.controller.onInit();
        } else {
            AppLogger.debug(StringDecoder.decryptSeedFirst((byte) 105, new byte[]{-45, 16, 104, -27, 99, 119, 62, -87, -122, 38, 5, -109, 23, -61, -109, 90, -32}, new byte[]{80, -39, -119, 41, -74, 91, 106, 3, -108, 42, 41, -23, -15, 77, -101, 78, -7}), this.controller.buildUnitId() + StringDecoder.decryptSeedMiddle(new byte[]{-110, -36, -2, -9, 45, 12, -83, 98, -65, 117, -89}, (byte) 105, new byte[]{-70, 55, 4, 100, -8, -10, -48}) + this.controller.aborted);
        }
    }
}
