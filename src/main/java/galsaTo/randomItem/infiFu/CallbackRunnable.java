/*
 * Wraps a LauncherActivity so that its stopServices call can be posted as a Runnable and run
 * later.
 */
package galsaTo.randomItem.infiFu;

class CallbackRunnable implements Runnable {
    final LauncherActivity target;
    CallbackRunnable(LauncherActivity launchActivity) {
        target = launchActivity;
    }

    @Override
    public void run() {
        target.stopServices();
    }
}
