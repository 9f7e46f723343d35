/*
 * Records the show start for the owner's unit id, then calls the owner's onStart, in that order.
 */
package app.ads.loader;

class InitAndStartTask implements Runnable {

    final BaseAdController owner;

    InitAndStartTask(BaseAdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.recordShowStart(this.owner.buildUnitId());
        this.owner.onStart();
    }
}
