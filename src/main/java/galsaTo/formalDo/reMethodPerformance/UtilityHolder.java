/*
 * Final class with only a private constructor, so it cannot be instantiated or extended elsewhere.
 */
package galsaTo.formalDo.reMethodPerformance;

public final class UtilityHolder {
    private UtilityHolder() {
    }
}
