/*
 * Runnable that calls the controller's no-argument show method when run.
 */
package app.ads.loader;

class ShowAdTask2 implements Runnable {
    final BaseAdController controller;

    ShowAdTask2(BaseAdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.show();
    }
}
