/*
 * Runs one unit of work on a background executor and delivers its progress and result to the main
 * thread through a shared Handler. executeOnExecutor moves the status out of PENDING, calls
 * onPreExecute on the caller's thread, stores the parameters in the worker and hands the wrapping
 * FutureTask to the executor. The result comes back through postResult, which posts finish to the
 * main thread. finish picks onCancelled or onPostExecute from the cancelled flag and only then
 * marks the task FINISHED.
 */
package galsaTo.randomItem.imagecache;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Work done once on a background thread, its result handed to {@link #onPostExecute} on the
 * main thread (or {@link #onCancelled} when it was cancelled).
 */
public abstract class BaseAsyncTask<Params, Progress, Result> {

    /**
     * Shared by every task started with execute(); executeOnExecutor lets a caller pick another
     * executor.
     */
    private static final ExecutorService EXECUTOR = ThreadPools.newCachedThreadPool(ThreadPools.newDaemonThreadFactory());

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final WorkerCallable<Params, Result> worker;
    private final FutureTask<Result> future;
    final AtomicBoolean taskInvoked = new AtomicBoolean();
    private final AtomicBoolean cancelled = new AtomicBoolean();
    private volatile TaskStatus status = TaskStatus.PENDING;

    @SuppressWarnings("unchecked")
    public BaseAsyncTask() {
        worker = new PriorityTask(this);
        future = new CompletionFutureTask(this, worker);
    }

    protected abstract Result doInBackground(Params... params);

    protected void onPreExecute() {
    }

    protected void onPostExecute(Result result) {
    }

    protected void onProgressUpdate(Progress... values) {
    }

    protected void onCancelled() {
    }

    public final TaskStatus getStatus() {
        return status;
    }

    public final boolean isCancelled() {
        return cancelled.get();
    }

    /**
     * The flag is set before the future is cancelled, so finish reports onCancelled even when the
     * work had completed but its posted finish had not run yet.
     */
    public final boolean cancel(boolean mayInterruptIfRunning) {
        cancelled.set(true);
        return future.cancel(mayInterruptIfRunning);
    }

    @SafeVarargs
    public final BaseAsyncTask<Params, Progress, Result> execute(Params... params) {
        return executeOnExecutor(EXECUTOR, params);
    }

    @SafeVarargs
    public final BaseAsyncTask<Params, Progress, Result> executeOnExecutor(Executor executor, Params... params) {
        // A PENDING task skips the check; any other status is looked up in the switch, and cases 1
        // and 2 end the call with an IllegalStateException.
        if (status != TaskStatus.PENDING) {
            switch (EnumSwitchMap.$SwitchMap$galsaTo$randomItem$common$imagecache$TaskStatus[status.ordinal()]) {
                case 1:
                    throw new IllegalStateException("Cannot execute task: the task is already running.");
                case 2:
                    throw new IllegalStateException("Cannot execute task: the task has already been executed.");
                default:
                    break;
            }
        }
        status = TaskStatus.RUNNING;
        onPreExecute();
        // Set before the future reaches the executor, which may start the worker at once and would
        // otherwise find params unset.
        worker.params = params;
        executor.execute(future);
        return this;
    }

    @SafeVarargs
    protected final void publishProgress(final Progress... values) {
        // Updates published after cancel are dropped; one posted earlier still reaches
        // onProgressUpdate.
        if (!isCancelled()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onProgressUpdate(values);
                }
            });
        }
    }

    Result postResult(final Result result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                finish(result);
            }
        });
        return result;
    }

    private void finish(Result result) {
        if (isCancelled()) {
            onCancelled();
        } else {
            onPostExecute(result);
        }
        status = TaskStatus.FINISHED;
    }
}
