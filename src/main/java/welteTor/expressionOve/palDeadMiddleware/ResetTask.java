/*
 * Runnable that sets creaTarget active and calls FocusHelper.temporaryEquivalentTag with 0.
 */
package welteTor.expressionOve.palDeadMiddleware;

class ResetTask implements Runnable {
    ResetTask() {
    }

    public void run() {
        creaTarget.setActive(true);
        FocusHelper.temporaryEquivalentTag(0);
    }
}
