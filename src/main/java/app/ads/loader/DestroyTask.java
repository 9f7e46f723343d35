/*
 * Deferred task whose run only asks the owner to schedule a show check.
 */
package app.ads.loader;

class DestroyTask implements Runnable {

    final BaseAdController owner;

    DestroyTask(BaseAdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.scheduleShowCheck();   
    }
}
