package app.ads.loader;

class ReleaseTask2 implements Runnable {

    final BaseAdController owner;

    ReleaseTask2(BaseAdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.bindToActivity();
    }
}
