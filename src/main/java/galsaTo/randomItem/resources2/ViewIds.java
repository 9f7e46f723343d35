/*
 * Exposes view identifiers as static int fields; because they are not final, callers read the
 * current value at run time rather than a compile-time constant.
 */
package galsaTo.randomItem.resources2;

/**
 * View resource identifiers.
 */
public final class ViewIds {

	public static int buttonRestore = 2131362549;

	public static int buttonRetry = 2131362546;

	public static int buttonCancel = 2131362545;

	public static int buttonClose = 2131362541;

	public static int buttonConfirm = 2131362544;

	public static int listItems = 2131362558;

	public static int layoutContainer = 2131362576;

	public static int imageBanner = 2131362548;

	public static int imageLogo = 2131362550;

	public static int dialogRoot = 2131362543;

	public static int textTitle = 2131362326;

	public static int textSubtitle = 2131362327;

	public static int textDescription = 2131362547;

	public static int labelPrice = 2131362551;

	public static int labelDuration = 2131362552;

	public static int viewDivider = 2131362649;

	public static int viewCounter = 2131362821;

	public static int viewPlaceholder = 2131362542;
	public static int mediaContainer = 2131363328;

	/**
	 * The private constructor keeps this holder from being instantiated, so all access goes
	 * through the static fields.
	 */
	private ViewIds() { }
}
