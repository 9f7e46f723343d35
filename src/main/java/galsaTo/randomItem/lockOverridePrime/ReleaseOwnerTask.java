/*
 * Runnable that refreshes the shared AdLoader2 loader; run does not read the stored UiDispatchTask
 * owner.
 */
package galsaTo.randomItem.lockOverridePrime;

class ReleaseOwnerTask implements Runnable {
    final UiDispatchTask owner;

    ReleaseOwnerTask(UiDispatchTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdLoader2.loader.refresh();
    }
}
