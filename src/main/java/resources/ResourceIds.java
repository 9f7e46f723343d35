/*
 * Holds layout and view ids as fixed int literals instead of generated R constants, so each value
 * has to stay equal to the id the resources pin.
 */
package resources;

/**
 * Resource ids of the popup (printRoutSequential.showPopup); pinned in res/values/public_ads.xml.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class Layouts {
        private Layouts() {
        }

        /**
         * These fields are public, static and non-final, so any code can replace their values at
         * runtime.
         */
        public static int popupLayout = 2131558496;
    }

    public static final class ViewIds {
        private ViewIds() {
        }

        public static int iconView = 2131363329;
        public static int titleView = 2131363330;
    }
}
