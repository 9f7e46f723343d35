/*
 * Captures the creating thread's access-control context and context class loader, then runs the
 * wrapped callable under both through ContextClassLoaderAction, so work run on another thread sees
 * the submitter's settings.
 */
package galsaTo.randomItem.imagecache;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.concurrent.Callable;

final class ContextAwareCallable<T> implements Callable<T> {

	final Callable<T> task;
	private final AccessControlContext accessControlContext;
	final ClassLoader contextClassLoader;

	ContextAwareCallable(Callable<T> task) {
		this.task = task;
		accessControlContext = AccessController.getContext();
		contextClassLoader = Thread.currentThread().getContextClassLoader();
	}

	@Override
	public T call() throws Exception {
		try {
			return (T) AccessController.doPrivileged(new ContextClassLoaderAction(this), accessControlContext);
		} catch (PrivilegedActionException e) {
			// Unwraps the exception so callers see the task's own exception rather than the
			// privileged wrapper.
			throw e.getException();
		}
	}
}
