/*
 * Final class with no members beyond a private constructor, so it can never be instantiated.
 */
package galsaTo.randomItem.infiFu.res;

public final class UtilityHolder {

    private UtilityHolder() {
    }
}
