/*
 * Plain mutable holder that groups a label with a status consumer and a scorer.
 */
package galsaTo.randomItem.lockOverridePrime;

public class StateBundle {
    public String label;
    public NoOpItemConsumer status;
    public ZeroBidFunction scorer;
}
