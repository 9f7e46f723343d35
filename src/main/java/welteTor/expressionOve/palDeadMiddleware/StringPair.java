/*
 * Mutable holder of two public strings with no checks; either may be null.
 */
package welteTor.expressionOve.palDeadMiddleware;

public class StringPair {
    public String first;

    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
