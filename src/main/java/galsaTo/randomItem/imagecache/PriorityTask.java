/*
 * Background callable that marks its owner as invoked, lowers the thread priority, runs
 * doInBackground with params and posts the result.
 */
package galsaTo.randomItem.imagecache;

class PriorityTask extends WorkerCallable {

    final BaseAsyncTask owner;

    PriorityTask(BaseAsyncTask owner) {
        this.owner = owner;
    }

    @Override
    public Object call() throws Exception {
        // Set before the work runs, so CompletionFutureTask.done skips posting again.
        owner.taskInvoked.set(true);
        // Run the work at background thread priority
        android.os.Process.setThreadPriority(10);
        return owner.postResult(owner.doInBackground(params));
    }
}
