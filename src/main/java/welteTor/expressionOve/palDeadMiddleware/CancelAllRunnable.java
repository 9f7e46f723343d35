/*
 * Walks the Call objects held in the owner's pendingRequests and calls cancel on each one, so an
 * empty collection does nothing.
 */
package welteTor.expressionOve.palDeadMiddleware;

import okhttp3.Call;

/** Cancels every running download of a downloader. */
class CancelAllRunnable implements Runnable {
    final hardOrd owner;

    CancelAllRunnable(hardOrd owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (Call request : owner.pendingRequests.values()) {
            request.cancel();
        }
    }
}
