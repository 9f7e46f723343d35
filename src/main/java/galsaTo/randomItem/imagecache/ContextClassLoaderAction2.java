/*
 * Sets the current thread's context class loader from owner.owner, then runs owner.task and
 * returns null; the loader is not put back afterwards.
 */
package galsaTo.randomItem.imagecache;

import java.security.PrivilegedAction;

class ContextClassLoaderAction2 implements PrivilegedAction<Void> {
    final PrivilegedRunnable owner ;

    ContextClassLoaderAction2(PrivilegedRunnable owner) {
        this.owner = owner;
    }

    @Override
    public Void run() {
        Thread t = Thread.currentThread();
        t.setContextClassLoader(owner.owner.contextClassLoader);
        owner.task.run();
        return null;
    }
}
