package galsaTo.randomItem.lockOverridePrime;

/**
 * Calls {@code start()} on {@link AdLoader2#loader}. Holds a reference to the
 * {@link AdLoader2} that created it.
 */
class TargetRunnable implements Runnable {
    final AdLoader2 target;

    TargetRunnable(AdLoader2 target) {
        this.target = target;
    }

    @Override
    public void run() {
        AdLoader2.loader.start();
    }
}
