/*
 * Revenue record for one ad: network, placement, ad unit, currency and amount.
 */
package galsaTo.formalDo.reMethodPerformance.analytics2;

public class RevenueEvent {

    public String network;
    public String placement;
    public String adUnit;
    public String currency;
    public double revenue;
}
