package welteTor.expressionOve.palDeadMiddleware;

import welteTor.expressionOve.http.HttpRequest;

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
        HttpRequest request = owner.pendingRequests.get(requestIndex);
        if (request != null) {
            request.cancel();
        }
    }
}
