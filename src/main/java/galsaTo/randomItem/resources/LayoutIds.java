/*
 * Two static, non-final int values in a class that cannot be instantiated.
 */
package galsaTo.randomItem.resources;

public final class LayoutIds {
    private LayoutIds() {}

    public static int CONTENT_LAYOUT = 2131362592;
    public static int POPUP_LAYOUT = 2131362591;
}
