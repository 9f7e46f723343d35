/*
 * Runnable that forwards a stored index to the assigner's renderer through onIndex, on whichever
 * thread runs it.
 */
package welteTor.expressionOve.palDeadMiddleware;

class IndexRunnable implements Runnable {
    final memExAssign assigner;
    final int index;

    IndexRunnable(memExAssign assigner, int index) {
        this.assigner = assigner;
        this.index = index;
    }

    public void run() {
        this.assigner.renderer.onIndex(this.index);
    }
}
