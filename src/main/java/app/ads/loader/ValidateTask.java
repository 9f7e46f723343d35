/*
 * Deferred task that calls the owner's onPrepare when it runs, holding only the owner reference.
 */
package app.ads.loader;

class ValidateTask implements Runnable{
    final BaseAdController owner;

    ValidateTask(BaseAdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.onPrepare();   
    }
}
