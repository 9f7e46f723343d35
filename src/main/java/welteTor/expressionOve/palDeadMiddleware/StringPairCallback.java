/*
 * Callback receiving two strings, named a command and its payload.
 */
package welteTor.expressionOve.palDeadMiddleware;

public interface StringPairCallback {
    void accept(String command, String payload);
}
