package welteTor.expressionOve.palDeadMiddleware;

class IndexDispatchTask implements Runnable {
    final int position;

    final memExAssign owner;

    IndexDispatchTask(memExAssign param1memExAssign, int param1Int) {
        this.owner = param1memExAssign;
        this.position = param1Int;
    }

    public void run() {
        this.owner.renderer.handleIndex(this.position);
    }
}
