package galsaTo.randomItem.imagecache;

import java.util.concurrent.Callable;

/**
 * Runs a task with the context class loader of the thread that made this callable, then puts
 * the running thread's own loader back.
 */
final class ClassLoaderCallable<T> implements Callable<T> {

    private final Callable<T> task;
    private final ClassLoader contextClassLoader;

    ClassLoaderCallable(Callable<T> task) {
        this.task = task;
        this.contextClassLoader = Thread.currentThread().getContextClassLoader();
    }

    @Override
    public T call() throws Exception {
        Thread thread = Thread.currentThread();
        ClassLoader original = thread.getContextClassLoader();
        thread.setContextClassLoader(contextClassLoader);
        try {
            return task.call();
        } finally {
            thread.setContextClassLoader(original);
        }
    }
}
