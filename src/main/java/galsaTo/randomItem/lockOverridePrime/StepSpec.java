package galsaTo.randomItem.lockOverridePrime;

/**
 * One step of a bid selection (the name BidSelector and its callers use):
 * a {@link StateBundle} with its label, scorer and status action.
 */
public class StepSpec extends StateBundle {
}
