package galsaTo.randomItem.lockOverridePrime;

public class StepSpec {
    public String label;
    public NoOpItemConsumer status;
    public ZeroBidFunction scorer;
}
