package welteTor.expressionOve.palDeadMiddleware;

class TagResetTask implements Runnable {
    final FocusChangeListener owner;

    TagResetTask(FocusChangeListener param1FocusChangeListener) {
        this.owner = param1FocusChangeListener;
    }

    public void run() {
        FocusHelper.temporaryEquivalentTag(1);
        creaTarget.setActive(false);
    }
}
