/*
 * Deferred task that calls the owner's onStop when run, nothing more.
 */
package app.ads.loader;

class PauseTask implements Runnable {

    final BaseAdController owner;

    PauseTask(BaseAdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.onStop();
    }
}
