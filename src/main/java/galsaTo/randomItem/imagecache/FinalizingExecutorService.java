/*
 * Wraps an executor service and shuts it down through the superclass when this wrapper is
 * finalized.
 */
package galsaTo.randomItem.imagecache;

import java.util.concurrent.ExecutorService;

class FinalizingExecutorService extends DelegatedExecutorService {

	FinalizingExecutorService(ExecutorService service) {
		super(service);
	}

	@Override
	@SuppressWarnings("FinalizeDoesntCallSuperFinalize")
	protected void finalize() {
		super.shutdown();
	}
}
