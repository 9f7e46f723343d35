package welteTor.expressionOve.palDeadMiddleware;

class ReleaseTask implements Runnable {
    final intPerfFo holder;

    ReleaseTask(intPerfFo param1intPerfFo) {
        this.holder = param1intPerfFo;
    }

    public void run() {
        this.holder.target.release();
    }
}
