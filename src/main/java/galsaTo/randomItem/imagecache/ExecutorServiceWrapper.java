package galsaTo.randomItem.imagecache;

import java.util.concurrent.ExecutorService;

/**
 * An executor service whose settings cannot be changed through it (it is not a
 * ThreadPoolExecutor), made by {@link ThreadPools#wrapExecutorService}.
 */
class ExecutorServiceWrapper extends DelegatedExecutorService {

    ExecutorServiceWrapper(ExecutorService service) {
        super(service);
    }
}
