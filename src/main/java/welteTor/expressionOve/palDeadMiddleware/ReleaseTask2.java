package welteTor.expressionOve.palDeadMiddleware;

class ReleaseTask2 implements Runnable {
    final ExpressionAssign owner;

    ReleaseTask2(ExpressionAssign owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.updater.flush();
    }
}
