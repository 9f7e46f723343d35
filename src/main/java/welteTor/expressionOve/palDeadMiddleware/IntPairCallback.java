/*
 * Callback receiving two ints, named a player id and an event code.
 */
package welteTor.expressionOve.palDeadMiddleware;

public interface IntPairCallback {
    void accept(int playerId, int event);
}
