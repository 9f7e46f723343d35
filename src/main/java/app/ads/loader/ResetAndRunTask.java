/*
 * Clears the host's loading flag before running the wrapped task, so the task sees the host as
 * idle.
 */
package app.ads.loader;

class ResetAndRunTask implements Runnable {
    final AdLoadGuard2 host;
    final Runnable task;

    ResetAndRunTask(AdLoadGuard2 host, Runnable task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public void run() {
        this.host.loading = false;
        this.task.run();
    }
}
