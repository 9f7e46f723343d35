/*
 * Static factories for executors, thread factories and Callable adapters built on
 * java.util.concurrent. Each wrapping or adapting method rejects a null argument with
 * NullPointerException at creation time, before any task runs, and then returns one of the wrapper
 * classes in this package. The executor factories configure ThreadPoolExecutor or
 * ScheduledThreadPoolExecutor directly. The single-thread variants add a wrapper layer, while the
 * fixed, cached and sized scheduled pools return the executor object itself.
 */
package galsaTo.randomItem.imagecache;

import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPools {
    private ThreadPools() {}

    public static <T> Callable<T> wrapCallable(Callable<T> c) {
        if (c == null) throw new NullPointerException();
        return new ContextAwareCallable<>(c);
    }

    /**
     * One worker with an unbounded LinkedBlockingQueue, so tasks run one at a time in submission
     * order and extra tasks wait in the queue instead of being rejected; callers receive the
     * FinalizingExecutorService wrapper, not the pool.
     */
    public static ExecutorService newSingleThreadExecutor() {
        return new FinalizingExecutorService
            (new ThreadPoolExecutor(1, 1,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>()));
    }

    public static ScheduledExecutorService newScheduledThreadPool(int i) {
        return new ScheduledThreadPoolExecutor(i);
    }

    public static ExecutorService wrapExecutorService(ExecutorService e) {
        if (e == null) throw new NullPointerException();
        return new ExecutorServiceWrapper(e);
    }

    public static ScheduledExecutorService wrapScheduledExecutorService
        (ScheduledExecutorService e) {
        if (e == null) throw new NullPointerException();
        return new ScheduledExecutorServiceWrapper(e);
    }

    public static <T> Callable<T> wrapCallableWithContext(Callable<T> c) {
        if (c == null) throw new NullPointerException();
        return new ClassLoaderCallable<>(c);
    }

    /**
     * Core and maximum size are both nThreads and the queue is unbounded, so the pool never grows
     * past nThreads, and the zero keep-alive does not affect core threads; ThreadPoolExecutor
     * rejects nThreads below 1 with IllegalArgumentException.
     */
    public static ExecutorService newFixedThreadPool(int nThreads) {
            return new ThreadPoolExecutor
                (nThreads, nThreads,
                    0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>());
    }

    /**
     * No core threads, a SynchronousQueue and an unlimited maximum: each submission is handed to
     * an idle worker or starts a new thread, and workers idle for 60 seconds exit, so an idle pool
     * holds no threads.
     */
    public static ExecutorService newCachedThreadPool() {
        return new ThreadPoolExecutor
            (0, Integer.MAX_VALUE,
             60L, TimeUnit.SECONDS,
              new SynchronousQueue<Runnable>());
    }

    /**
     * Unlike newScheduledThreadPool, this returns the single-thread scheduled executor inside
     * ScheduledExecutorServiceWrapper rather than the raw executor.
     */
    public static ScheduledExecutorService newSingleThreadScheduledExecutor() {
        return new ScheduledExecutorServiceWrapper
            (new ScheduledThreadPoolExecutor(1));
    }

    public static <T> Callable<T> callableFromRunnable(Runnable task, T result) {
        if (task == null) throw new NullPointerException();
        return new RunnableCallable<T>(task, result);
    }

    public static ThreadFactory defaultThreadFactory() {
        return new PoolThreadFactory();
    }

    public static ThreadFactory newDaemonThreadFactory() {
        return new PrivilegedThreadFactory();
    }

    /**
     * Same configuration as the no-argument newSingleThreadExecutor, except that worker threads
     * come from the given factory.
     */
    public static ExecutorService newSingleThreadExecutor
        (ThreadFactory threadFactory) {
        return new FinalizingExecutorService
            (new ThreadPoolExecutor(1, 1,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(),
                threadFactory));
    }

    public static ScheduledExecutorService newScheduledThreadPool
        (int corePoolSize, ThreadFactory threadFactory) {
        return new ScheduledThreadPoolExecutor(corePoolSize, threadFactory);
    }

    public static ExecutorService newFixedThreadPool
        (int nThreads, ThreadFactory threadFactory) {
        return new ThreadPoolExecutor
            (nThreads, nThreads,
             0L, TimeUnit.MILLISECONDS,
             new LinkedBlockingQueue<Runnable>(),
             threadFactory);
    }

    public static ExecutorService newCachedThreadPool
        (ThreadFactory threadFactory) {
        return new ThreadPoolExecutor
            (0, Integer.MAX_VALUE,
             60L, TimeUnit.SECONDS,
             new SynchronousQueue<Runnable>(),
             threadFactory);
    }

    public static ScheduledExecutorService newSingleThreadScheduledExecutor
        (ThreadFactory threadFactory) {
        return new ScheduledExecutorServiceWrapper
            (new ScheduledThreadPoolExecutor(1, threadFactory));
    }

    /**
     * Passes null as the result to RunnableCallable, so nothing meaningful is returned after the
     * task runs.
     */
    public static Callable<Object> callableFromRunnable(Runnable task) {
        if (task == null) throw new NullPointerException();
        return new RunnableCallable<>(task, null);
    }

    public static Callable<Object> callableFromPrivilegedAction(PrivilegedAction<?> a) {
        if (a == null) throw new NullPointerException();
        return new PrivilegedCallable(a);
    }
    /**
     * Returns a {@code Callable} object that, when
     * called, runs the given privileged exception action.
     *
     * @param action a privileged exception action
     * @return a {@code Callable} object that when called
     * runs the given privileged exception action
     * @throws NullPointerException if action is null
     */
    public static Callable<Object> callableFromPrivilegedExceptionAction(PrivilegedExceptionAction<?> a) {
        if (a == null) throw new NullPointerException();
        return new ExceptionActionCallable(a);
    }
}
