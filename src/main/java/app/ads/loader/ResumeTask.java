/*
 * Deferred task that calls the owner's reloadAll when run, holding no other state.
 */
package app.ads.loader;

class ResumeTask implements Runnable{
    final BaseAdController owner;

    ResumeTask(BaseAdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.reloadAll();   
    }
}
