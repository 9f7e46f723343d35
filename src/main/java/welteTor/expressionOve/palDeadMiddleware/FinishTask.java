/*
 * Calls closeScreen on the held geneModemInfo when run, so the close can be queued.
 */
package welteTor.expressionOve.palDeadMiddleware;

class FinishTask implements Runnable {
    final geneModemInfo activity;

    FinishTask(geneModemInfo activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.closeScreen();
    }
}
