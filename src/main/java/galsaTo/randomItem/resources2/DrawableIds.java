/*
 * Exposes drawable identifiers as static int fields; the private constructor blocks instantiation.
 */
package galsaTo.randomItem.resources2;

/**
 * Drawable resource identifiers.
 */
public final class DrawableIds {

	public static int iconPrimary = 2131231367;

	public static int iconSecondary = 2131231366;

	public static int iconBackground = 2131230810;

	public static int iconAccent = 2131231365;

	private DrawableIds() { }
}
