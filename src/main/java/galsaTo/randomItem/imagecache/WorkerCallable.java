package galsaTo.randomItem.imagecache;

import java.util.concurrent.Callable;

/**
 * The background work of a {@link BaseAsyncTask}, with the parameters it was started with.
 */
abstract class WorkerCallable<Params, Result> implements Callable<Result> {

    Params[] params;
}
