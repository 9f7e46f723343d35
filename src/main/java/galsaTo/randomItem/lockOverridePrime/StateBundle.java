package galsaTo.randomItem.lockOverridePrime;

public class StateBundle {
    public String label;
    public ZeroBidFunction status;
    public NoOpItemConsumer scorer;
}
