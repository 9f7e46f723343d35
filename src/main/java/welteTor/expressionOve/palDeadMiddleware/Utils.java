/*
 * Final class whose private constructor blocks instantiation; it declares no other members.
 */
package welteTor.expressionOve.palDeadMiddleware;

public final class Utils {
	private Utils() {}
}
