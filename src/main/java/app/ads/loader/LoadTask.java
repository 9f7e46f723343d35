/*
 * Runnable that calls the controller's loadUnlessStarted when run, so a load can be posted as a
 * task.
 */
package app.ads.loader;

class LoadTask implements Runnable {
    final BaseAdController controller;

    LoadTask(BaseAdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.loadUnlessStarted();
    }
}
