package welteTor.expressionOve.palDeadMiddleware;

class TagResetTask implements Runnable {
    final TagResetOwner owner;

    TagResetTask(TagResetOwner param1TagResetOwner) {
        this.owner = param1TagResetOwner;
    }

    public void run() {
        borderFuMeta.temporaryEquivalentTag(1);
        creaTarget.setActive(false);
    }
}
