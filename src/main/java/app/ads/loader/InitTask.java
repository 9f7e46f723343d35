/*
 * Runnable that calls the controller's initialize method when run, nothing more.
 */
package app.ads.loader;

class InitTask implements Runnable {
    final BaseAdController controller;

    InitTask(BaseAdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.initialize();
    }
}
