package welteTor.expressionOve.palDeadMiddleware;

public interface IntPairCallback {
    void accept(int param1Int1, int param1Int2);
}
