package welteTor.expressionOve.palDeadMiddleware;

public interface StringPairCallback {
    void accept(String param1String1, String param1String2);
}
