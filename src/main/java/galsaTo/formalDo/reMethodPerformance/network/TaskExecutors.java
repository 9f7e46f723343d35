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

    /** A pool that grows to {@code max} threads (at least {@code core}) before queueing; idle threads time out. */
    public static Executor newExecutor(int core, int max) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(Math.max(core, max), Math.max(core, max),
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
