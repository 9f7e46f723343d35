package welteTor.expressionOve.palDeadMiddleware;

class ReleaseTask2 implements Runnable {
    final memExAssign owner;

    ReleaseTask2(memExAssign owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.renderer.flush();
    }
}
