/*
 * Runnable wrapper around AdHub.flushPending, so the flush can be posted or scheduled.
 */
package galsaTo.randomItem.lockOverridePrime;

class FlushPendingTask implements Runnable {
    @Override
    public void run() {
        AdHub.flushPending();
    }
}
