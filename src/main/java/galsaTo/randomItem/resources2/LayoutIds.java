/*
 * Exposes layout identifiers as static int fields that other code reads directly; nothing here
 * computes or checks them.
 */
package galsaTo.randomItem.resources2;

/**
 * Layout resource identifiers.
 */
public final class LayoutIds {

    public static int layoutDialog = 2131558481;

    public static int layoutItem = 2131558482;

    public static int layoutHeader = 2131558483;

    public static int layoutRow = 2131558472;

    public static int layoutActivity = 2131558469;

    public static int layoutFooter = 2131558479;

    public static int layoutPanel = 2131558480;

    /**
     * Private so this holder is never instantiated.
     */
    private LayoutIds() { }
}
