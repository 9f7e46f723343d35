/*
 * Holds four static int drawable resource identifiers. They are mutable, and the private
 * constructor blocks instantiation.
 */
package galsaTo.randomItem.infiFu.res;

public final class DrawableResourceIds {

    public static int drawableBackgroundId = 2131230949;
    public static int drawableIconId = 2131231371;
    public static int drawablePanelId = 2131231359;
    public static int drawableBannerId = 2131231364;

    private DrawableResourceIds() {
    }
}
