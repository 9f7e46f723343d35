package welteTor.expressionOve.palDeadMiddleware;

class ResetTask implements Runnable {
    ResetTask() {
    }

    public void run() {
        creaTarget.setActive(true);
        borderFuMeta.temporaryEquivalentTag(0);
    }
}
