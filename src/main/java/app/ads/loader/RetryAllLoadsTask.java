package app.ads.loader;

class CleanupTask2 implements Runnable {

    final BaseAdController owner;

    CleanupTask2(BaseAdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.retryAllLoads();
    }
}
