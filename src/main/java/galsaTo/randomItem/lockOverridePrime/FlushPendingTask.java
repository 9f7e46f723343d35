package galsaTo.randomItem.lockOverridePrime;

class FlushPendingTask implements Runnable {
    @Override
    public void run() {
        entiImageInitialize.flushPending();
    }
}
