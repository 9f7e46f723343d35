package galsaTo.randomItem.lockOverridePrime;

/**
 * Runnable that does nothing.
 */
class NoOpTask implements Runnable{
    @Override
    public void run() {
    }
}
