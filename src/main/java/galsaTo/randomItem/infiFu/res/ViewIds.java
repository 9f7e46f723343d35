/*
 * Holds twelve static int identifiers as a plain lookup table. The fields are not final, so any
 * code in the program can reassign them at runtime. The private constructor prevents instances.
 */
package galsaTo.randomItem.infiFu.res;

public final class ViewIds {

    public static int colorPrimaryId = 2131099770;
    public static int layoutMainId = 2131099735;
    public static int stringTitleId = 2131100121;
    public static int colorAccentId = 2131099771;
    public static int colorDividerId = 2131099772;
    public static int dimenPaddingId = 2131099875;
    public static int menuItemId = 2131100021;
    public static int colorSecondaryId = 2131099773;
    public static int buttonOkId = 2131100059;
    public static int stringSubtitleId = 2131100120;
    public static int rootViewId = 2131099769;
    public static int fadeAnimId = 2131099737;

    private ViewIds() {
    }
}
