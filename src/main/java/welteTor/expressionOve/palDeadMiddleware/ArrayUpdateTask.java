/*
 * Passes step indices and left and right float arrays to the owner's renderer through updateArrays
 * when run, so the update can be queued as a Runnable and carried out later.
 */
package welteTor.expressionOve.palDeadMiddleware;

class ArrayUpdateTask implements Runnable {
    final memExAssign owner;
    final int[] steps;
    final float[] lefts;
    final float[] rights;

    ArrayUpdateTask(memExAssign owner, int[] steps, float[] lefts,
                    float[] rights) {
        this.owner = owner;
        this.steps = steps;
        this.lefts = lefts;
        this.rights = rights;
    }

    @Override
    public void run() {
        owner.renderer.updateArrays(steps, lefts, rights);
    }
}
