/*
 * Calls release on the holder's renderer when run, so the release can be queued.
 */
package welteTor.expressionOve.palDeadMiddleware;

class ReleaseTask implements Runnable {
    final memExAssign holder;

    ReleaseTask(memExAssign holder) {
        this.holder = holder;
    }

    public void run() {
        this.holder.renderer.release();
    }
}
