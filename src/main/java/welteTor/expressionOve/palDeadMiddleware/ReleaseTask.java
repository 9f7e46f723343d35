package welteTor.expressionOve.palDeadMiddleware;

class ReleaseTask implements Runnable {
    final memExAssign holder;

    ReleaseTask(memExAssign param1intPerfFo) {
        this.holder = param1intPerfFo;
    }

    public void run() {
        this.holder.renderer.release();
    }
}
