/*
 * Empty final class with no members, constants or behaviour.
 */
package welteTor.expressionOve.palDeadMiddleware;

public final class Constants {
}
