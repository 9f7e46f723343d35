package welteTor.expressionOve.palDeadMiddleware;

import welteTor.expressionOve.http.HttpRequest;

/** Cancels every running download of a downloader. */
class CancelAllRunnable implements Runnable {
    final hardOrd owner;

    CancelAllRunnable(hardOrd owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (HttpRequest request : owner.pendingRequests.values()) {
            request.cancel();
        }
    }
}
