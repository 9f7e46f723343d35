/*
 * Wraps each runnable in a PrivilegedRunnable before handing it to the pool factory, so threads
 * run under this factory's captured access-control context.
 */
package galsaTo.randomItem.imagecache;

import java.security.AccessControlContext;
import java.security.AccessController;

class PrivilegedThreadFactory extends PoolThreadFactory {

    /**
     * Field initializers run on the constructing thread, so these hold that thread's context and
     * loader.
     */
    final AccessControlContext accessControlContext = AccessController.getContext();
    final ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();

    @Override
	public Thread newThread(final Runnable runnable) {
        return super.newThread(new PrivilegedRunnable( this, runnable));
    }

}
