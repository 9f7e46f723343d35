/*
 * Wraps the owner's bindToActivity call as a Runnable, so it can be posted or delayed.
 */
package app.ads.loader;

class BindActivityTask implements Runnable {

    final BaseAdController owner;

    BindActivityTask(BaseAdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.bindToActivity();
    }
}
