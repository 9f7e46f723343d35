/*
 * Runnable wrapper that, when run, calls startServices on the LauncherActivity given to its
 * constructor.
 */
package galsaTo.randomItem.infiFu;

class CallbackRunner implements Runnable {
    final LauncherActivity task;

    CallbackRunner(LauncherActivity launcherActivity) {
        this.task = launcherActivity;
    }

    @Override
    public void run() {
        task.startServices();
    }
}
