/*
 * Runnable that holds parallel arrays of ids and x and y coordinates, and passes all three to
 * host.renderer.updatePositions in one call when run.
 */
package welteTor.expressionOve.palDeadMiddleware;

class PositionUpdateTask implements Runnable {
    final memExAssign host;
    final int[] ids;
    final float[] xs;
    final float[] ys;

    /**
     * The arrays are kept as passed, not copied, so later changes by the caller show up when the
     * task runs.
     */
    PositionUpdateTask(memExAssign host, int[] ids, float[] xs, float[] ys) {
        this.host = host;
        this.ids = ids;
        this.xs = xs;
        this.ys = ys;
    }

    @Override
    public void run() {
        this.host.renderer.updatePositions(this.ids, this.xs, this.ys);
    }
}
