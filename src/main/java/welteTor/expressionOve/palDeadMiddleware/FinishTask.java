package welteTor.expressionOve.palDeadMiddleware;

class FinishTask implements Runnable {
    final geneModemInfo activity;

    FinishTask(geneModemInfo param1geneModemInfo) {
        this.activity = param1geneModemInfo;
    }

    public void run() {
        this.activity.closeScreen();
    }
}
