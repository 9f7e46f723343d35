/*
 * Runnable that passes a fixed delay, captured at construction, to the controller's show overload
 * when run.
 */
package app.ads.loader;

class DelayedShowTask implements Runnable {
    final BaseAdController controller;
    final long delayMillis;

    DelayedShowTask(BaseAdController controller, long delayMillis) {
        this.controller = controller;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        this.controller.show(this.delayMillis);
    }
}
