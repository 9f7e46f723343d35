/*
 * Passes the stored position to the owner's renderer.handleIndex when run; the position is fixed
 * at construction, so a queued task keeps its value.
 */
package welteTor.expressionOve.palDeadMiddleware;

class IndexDispatchTask implements Runnable {
    final int position;

    final memExAssign owner;

    IndexDispatchTask(memExAssign owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public void run() {
        this.owner.renderer.handleIndex(this.position);
    }
}
