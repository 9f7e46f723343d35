package galsaTo.randomItem.lockOverridePrime;

class ShutdownTask2 implements Runnable {
    ShutdownTask2() {
    }

    @Override
    public void run() {
        RankedItemStore store = AdSession.store;
        if (store != null) {
            store.resetAll();
        }
        OverlayManager.pauseAll();
    }
}
