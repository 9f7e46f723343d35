/*
 * When run, calls flush on the owner's renderer, which on EngineRenderer forwards one backward
 * delete to the native engine.
 */
package welteTor.expressionOve.palDeadMiddleware;

class DeleteBackwardTask implements Runnable {
    final memExAssign owner;

    DeleteBackwardTask(memExAssign owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.renderer.flush();
    }
}
