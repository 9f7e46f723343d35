/*
 * Wraps an ExecutorService and forwards each call, lifecycle and submission alike, to it, so
 * callers holding this object reach only the ExecutorService methods and not any extra API of the
 * wrapped service's class. It extends AbstractExecutorService but overrides the submit, invokeAll
 * and invokeAny methods too, so their futures and results come from the wrapped service rather
 * than from the base class's own versions.
 */
package galsaTo.randomItem.imagecache;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * An executor service that hands every call to the one it wraps, and shows only the
 * {@link ExecutorService} methods of it.
 */
class DelegatedExecutorService extends AbstractExecutorService {

    /**
     * Set once in the constructor and used by every method; shutting this wrapper down shuts down
     * the wrapped service.
     */
    private final ExecutorService service;

    DelegatedExecutorService(ExecutorService service) {
        this.service = service;
    }

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }

    @Override
    public void shutdown() {
        service.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        // Returns the wrapped service's list of tasks that never started.
        return service.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return service.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return service.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // Blocks the calling thread until the wrapped service terminates, the timeout passes or
        // the thread is interrupted.
        return service.awaitTermination(timeout, unit);
    }

    @Override
    public Future<?> submit(Runnable task) {
        return service.submit(task);
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return service.submit(task);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return service.submit(task, result);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return service.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        return service.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return service.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return service.invokeAny(tasks, timeout, unit);
    }
}
