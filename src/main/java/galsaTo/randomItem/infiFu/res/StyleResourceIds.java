/*
 * Holds one mutable static int style identifier, and the class cannot be instantiated.
 */
package galsaTo.randomItem.infiFu.res;

public final class StyleResourceIds {

    public static int styleId = 2131820632;

    private StyleResourceIds() {
    }
}
