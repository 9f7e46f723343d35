/*
 * Runs the callable's task with the callable's captured context class loader installed on the
 * current thread, then restores the previous loader.
 */
package galsaTo.randomItem.imagecache;

import java.security.PrivilegedExceptionAction;

class ContextClassLoaderAction implements PrivilegedExceptionAction<Object> {

	final ContextAwareCallable callable;

	ContextClassLoaderAction(ContextAwareCallable callable) {
		this.callable = callable;
	}

	@Override
	public Object run() throws Exception {
		Thread thread = Thread.currentThread();
		ClassLoader originalCL = null;
		try {
			ClassLoader currentCL = thread.getContextClassLoader();
			if (callable.contextClassLoader != currentCL) {
				thread.setContextClassLoader(callable.contextClassLoader);
				// originalCL stays null when the loaders already match, so the finally block only
				// restores a loader it actually replaced, even when the task throws.
				originalCL = currentCL;
			}

			return callable.task.call();
		} finally {
			if (originalCL != null)
				thread.setContextClassLoader(originalCL);

		}
	}
}
