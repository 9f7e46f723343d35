/*
 * Runnable that calls release on the host's renderer whenever it is run.
 */
package welteTor.expressionOve.palDeadMiddleware;

class ReleaseTaskRunnable implements Runnable {
    final memExAssign host;

    ReleaseTaskRunnable(memExAssign host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.renderer.release();
    }
}
