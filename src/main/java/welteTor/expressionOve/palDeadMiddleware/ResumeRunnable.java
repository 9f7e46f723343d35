/*
 * Calls handleResume on owner's renderer when run, so a resume can be queued onto another thread.
 */
package welteTor.expressionOve.palDeadMiddleware;

class ResumeRunnable implements Runnable {
    final memExAssign owner;

    ResumeRunnable(final memExAssign owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.renderer.handleResume();
    }
}
