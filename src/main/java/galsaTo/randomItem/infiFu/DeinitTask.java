/*
 * Wraps the static call constDireEva.deIns in a Runnable so it can be passed where one is
 * expected.
 */
package galsaTo.randomItem.infiFu;

class DeinitTask implements Runnable {
    final BillingPurchaseListener owner;
    DeinitTask(BillingPurchaseListener owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        constDireEva.deIns();
    }
}
