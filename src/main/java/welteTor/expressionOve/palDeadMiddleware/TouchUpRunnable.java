/*
 * Captures a touch-up pointer index and its position so the renderer's handleTouchUp can be called
 * later, on whatever thread runs this task.
 */
package welteTor.expressionOve.palDeadMiddleware;

class TouchUpRunnable implements Runnable {
    final float x, y;
    final int index;
    final memExAssign owner;

    TouchUpRunnable(final memExAssign owner, final int index, final float x, final float y) {
        this.owner = owner;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        this.owner.renderer.handleTouchUp(this.index, this.x, this.y);
    }
}
