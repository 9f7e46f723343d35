/*
 * Deferred task that triggers the owner's onLoad when it runs.
 */
package app.ads.loader;

class ReloadTask implements Runnable{
    final BaseAdController owner;

    ReloadTask(BaseAdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.onLoad();   
    }
}
