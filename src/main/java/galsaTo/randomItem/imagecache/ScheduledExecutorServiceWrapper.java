/*
 * Adds the four scheduling methods to the delegating wrapper, each passed straight to the wrapped
 * ScheduledExecutorService.
 */
package galsaTo.randomItem.imagecache;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A scheduled executor service whose settings cannot be changed through it.
 */
class ScheduledExecutorServiceWrapper extends DelegatedExecutorService implements ScheduledExecutorService {

    /**
     * A second, typed reference to the same service given to super: the base class keeps its own
     * reference private and typed as ExecutorService, so the schedule methods need this one.
     */
    private final ScheduledExecutorService service;

    ScheduledExecutorServiceWrapper(ScheduledExecutorService service) {
        // Passing the same object up makes execute, submit and shutdown reach it too.
        super(service);
        this.service = service;
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return service.schedule(command, delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return service.schedule(callable, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return service.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return service.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
}
