/*
 * Deferred task that only calls the owner's tryShow when executed.
 */
package app.ads.loader;

class LifecycleTask implements Runnable{
    final BaseAdController owner;

    LifecycleTask(BaseAdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.tryShow();   
    }
}
