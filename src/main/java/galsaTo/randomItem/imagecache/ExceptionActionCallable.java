/*
 * Adapts a PrivilegedExceptionAction to Callable: call runs the action directly, returning its
 * result and letting any exception it throws propagate unchanged.
 */
package galsaTo.randomItem.imagecache;

import java.security.PrivilegedExceptionAction;
import java.util.concurrent.Callable;

class ExceptionActionCallable implements Callable<Object> {
    final PrivilegedExceptionAction action;
    ExceptionActionCallable(PrivilegedExceptionAction action) {
        this.action = action;
    }
    @Override
    public Object call() throws Exception {
        return action.run();
    }
}
