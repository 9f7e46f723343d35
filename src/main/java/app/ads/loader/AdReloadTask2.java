/*
 * Runnable that, with no condition, records a first-time event for the controller's current unit
 * id and then calls onShown.
 */
package app.ads.loader;

class AdReloadTask2 implements Runnable {
    final BaseAdController controller;

    AdReloadTask2(BaseAdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        BaseAdController baseAdController = this.controller;
        baseAdController.recordFirstTimes(baseAdController.buildUnitId());
        this.controller.onShown();
    }
}
