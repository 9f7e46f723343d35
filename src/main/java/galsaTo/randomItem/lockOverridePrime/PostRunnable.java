package galsaTo.randomItem.lockOverridePrime;

/**
 * Task wrapper that hands another task to the scheduler.
 *
 * <p>Wraps another {@link Runnable} and passes it to
 * {@link AdHub#runSoon(Runnable)} when {@link #run()} is
 * invoked.</p>
 */
class PostRunnable implements Runnable {
    final Runnable wrapped;

    PostRunnable(Runnable runnable) {
        this.wrapped = runnable;
    }

    @Override
    public void run() {
        AdHub.runSoon(this.wrapped);
    }
}
