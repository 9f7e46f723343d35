package welteTor.expressionOve.palDeadMiddleware;

public class StringPair {
    public String first;

    public String second;

    public StringPair(String param1String1, String param1String2) {
        this.first = param1String1;
        this.second = param1String2;
    }
}
