/*
 * Contract for objects that can be released and can report whether they are ready.
 */
package welteTor.expressionOve.palDeadMiddleware;

public interface Dismissable {
	void release();
	boolean isReady();
}
