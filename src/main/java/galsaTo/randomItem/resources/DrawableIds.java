/*
 * Holds eleven static int values behind a private constructor, so the class is never instantiated.
 */
package galsaTo.randomItem.resources;

public final class DrawableIds {
    private DrawableIds() {}

    /**
     * These fields are static but not final, so any code can reassign them and every later reader
     * sees the new value.
     */
    public static int ICON_DEFAULT = 2131230809;
    public static int ICON_BACKGROUND = 2131230975;
    public static int ICON_LOGO = 2131231080;
    public static int ICON_ARROW = 2131231088;
    public static int ICON_CHECK = 2131231089;
    public static int ICON_CLOSE = 2131231360;
    public static int ICON_BUTTON = 2131231081;
    public static int ICON_EXTRA_1 = 2131231366;
    public static int ICON_EXTRA_2 = 2131231367;
    public static int ICON_HIGHLIGHT = 2131231361;
    public static int ICON_WARNING = 2131231369;
}
