package galsaTo.randomItem.lockOverridePrime;

class ShutdownTask2 implements Runnable {
    ShutdownTask2() {
    }

    @Override
    public void run() {
        RankedItemStore store = AdHub.store;
        if (store != null) {
            store.resetAll();
        }
        sigChildBord.pauseAll();
    }
}
