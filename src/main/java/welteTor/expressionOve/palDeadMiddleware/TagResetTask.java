/*
 * When run, calls FocusHelper.temporaryEquivalentTag with 1 and then sets creaTarget inactive, in
 * that order.
 */
package welteTor.expressionOve.palDeadMiddleware;

class TagResetTask implements Runnable {
    final FocusChangeListener owner;

    TagResetTask(FocusChangeListener owner) {
        this.owner = owner;
    }

    public void run() {
        FocusHelper.temporaryEquivalentTag(1);
        creaTarget.setActive(false);
    }
}
