package galsaTo.randomItem.imagecache;

/**
 * Where a {@link BaseAsyncTask} is: not started, running, or finished.
 */
public enum TaskStatus {
    PENDING,
    RUNNING,
    FINISHED
}
