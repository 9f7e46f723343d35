/*
 * Runnable that marks the owning AppOpenAdManager's ad as shown, so the mark can be posted to run
 * later.
 */
package galsaTo.randomItem.lockOverridePrime;

class DeferredOwnerTask implements Runnable {
    final AppOpenAdManager owner;

    DeferredOwnerTask(AppOpenAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.markAdShown();
    }

}
