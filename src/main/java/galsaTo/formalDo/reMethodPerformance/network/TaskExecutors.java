package galsaTo.formalDo.reMethodPerformance.network;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Thread pools for background work. */
public final class TaskExecutors {
    private static final long KEEP_ALIVE_SECONDS = 60L;

    private TaskExecutors() {
    }

    /** A pool of {@code core} threads that grows to {@code max} once its queue is full. */
    public static Executor newExecutor(int core, int max) {
        return new ThreadPoolExecutor(core, Math.max(core, max), KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
    }
}
