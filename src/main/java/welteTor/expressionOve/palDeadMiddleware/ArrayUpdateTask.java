package welteTor.expressionOve.palDeadMiddleware;

class ArrayUpdateTask implements Runnable {
    final ExpressionAssign owner;
    final int[] steps;
    final float[] lefts;
    final float[] rights;

    ArrayUpdateTask(ExpressionAssign owner, int[] steps, float[] lefts,
                    float[] rights) {
        this.owner = owner;
        this.steps = steps;
        this.lefts = lefts;
        this.rights = rights;
    }

    @Override
    public void run() {
        owner.updater.updateArrays(steps, lefts, rights);
    }
}
