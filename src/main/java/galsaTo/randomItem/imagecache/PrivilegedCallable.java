/*
 * Adapts a PrivilegedAction to a Callable by calling its run method directly and returning that
 * result.
 */
package galsaTo.randomItem.imagecache;

import java.security.PrivilegedAction;
import java.util.concurrent.Callable;

class PrivilegedCallable implements Callable<Object> {

	final PrivilegedAction action;

	PrivilegedCallable(PrivilegedAction action) {
		this.action = action;
	}

	@Override
	public Object call() {
		return action.run();
	}
}
