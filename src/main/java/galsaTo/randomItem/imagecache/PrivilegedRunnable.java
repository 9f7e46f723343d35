/*
 * Runs the wrapped task through ContextClassLoaderAction2 inside AccessController.doPrivileged,
 * using the access-control context captured by the creating PrivilegedThreadFactory.
 */
package galsaTo.randomItem.imagecache;

import java.security.AccessController;

class PrivilegedRunnable implements Runnable {

    final PrivilegedThreadFactory owner;
    final Runnable task;

    PrivilegedRunnable(PrivilegedThreadFactory owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
	public void run() {
        AccessController.doPrivileged(new ContextClassLoaderAction2(this),
                owner.accessControlContext);
    }

}
