package galsaTo.randomItem.billing;

/**
 * The kind of billing request a listener callback reports on.
 *
 * ratio: the billing service could not be set up; retryCount, CONSUME_FAILED, QUERY_FAILED: the
 * further labels the listeners' switches read.
 */
public enum BillingEventType {
    ACKNOWLEDGE,
    CONSUME,
    PURCHASE,
    PURCHASE_HISTORY,
    SKU_DETAILS,
    ratio,
    retryCount,
    CONSUME_FAILED,
    QUERY_FAILED
}
