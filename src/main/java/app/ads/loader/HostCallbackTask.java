/*
 * Defers a call to the controller's scheduleInterstitial, passing it the stored timeout when the
 * task runs.
 */
package app.ads.loader;

class HostCallbackTask implements Runnable {
    final BaseAdController host;
    final long timeoutMs;

    HostCallbackTask(BaseAdController adController, long timeout) {
        this.host = adController;
        this.timeoutMs = timeout;
    }

    @Override
    public void run() {
        host.scheduleInterstitial(timeoutMs);
    }
}
