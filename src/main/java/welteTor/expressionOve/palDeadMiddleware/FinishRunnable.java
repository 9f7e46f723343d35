/*
 * Holds one finished request's index, status, error text and data bytes. When run, it passes them
 * with owner.id to owner.sofAssignFlash. The data array is stored by reference, so any change the
 * caller makes to it before run is visible to the engine.
 */
package welteTor.expressionOve.palDeadMiddleware;

/** Hands a finished download (status, error text, data) to the engine. */
class FinishRunnable implements Runnable {
    final hardOrd owner;
    private final int requestIndex;
    private final int status;
    private final String error;
    private final byte[] data;

    FinishRunnable(hardOrd owner, int requestIndex, int status, String error, byte[] data) {
        this.owner = owner;
        this.requestIndex = requestIndex;
        this.status = status;
        this.error = error;
        this.data = data;
    }

    @Override
    public void run() {
        owner.sofAssignFlash(owner.id, requestIndex, status, error, data);
    }
}
