/*
 * Wraps the owner's retryAllLoads call as a Runnable, so a retry can be scheduled for later.
 */
package app.ads.loader;

class RetryAllLoadsTask implements Runnable {

    final BaseAdController owner;

    RetryAllLoadsTask(BaseAdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.retryAllLoads();
    }
}
