/*
 * Looks up one OkHttp Call by request index in the owner's pendingRequests and cancels it.
 */
package welteTor.expressionOve.palDeadMiddleware;

import okhttp3.Call;

/** Cancels one running download; its callback then reports the failure. */
class CancelRunnable implements Runnable {
    final hardOrd owner;
    private final int requestIndex;

    CancelRunnable(hardOrd owner, int requestIndex) {
        this.owner = owner;
        this.requestIndex = requestIndex;
    }

    @Override
    public void run() {
        Call request = owner.pendingRequests.get(requestIndex);
        // An index with no stored Call is skipped, so nothing is cancelled.
        if (request != null) {
            request.cancel();
        }
    }
}
