package galsaTo.randomItem.lockOverridePrime;

/**
 * Calls {@code start()} on {@link loMetInf#loader}. Holds a reference to the
 * {@link LoaderHost} that created it.
 */
class TargetRunnable implements Runnable {
    final LoaderHost target;

    TargetRunnable(LoaderHost target) {
        this.target = target;
    }

    @Override
    public void run() {
        loMetInf.loader.start();
    }
}
