/*
 * Holds an ad network name and the impression payload passed to the matching Tenjin SDK call.
 */
package galsaTo.formalDo.reMethodPerformance.analytics2;

public class AdImpressionData {
    public String network;
    public Object payload;
}
