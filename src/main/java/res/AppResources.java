/*
 * Integer resource ids grouped by type into nested holder classes. Every holder has a private
 * constructor, so none can be instantiated. The fields are non-final statics, so code can reassign
 * them at runtime.
 */
package res;

public final class AppResources {
    private AppResources() {}

    public static final class anim {
        private anim() {}

        public static int buttonScale = 2130837504;
    }

    public static final class AttrRes {
        private AttrRes() {}

        public static int id = 2130771997;
    }

    public static final class StringRes {
        private StringRes() {}

        public static int id = 2131886340;
    }

    public static final class DrawableRes {
        private DrawableRes() {}

        public static int first = 2131231366;
        public static int second = 2131231367;
        public static int third = 2131231368;
        public static int fourth = 2131231369;
        public static int fifth = 2131231370;
    }

    public static final class DimenRes {
        private DimenRes() {}

        public static int first = 2130968992;
        public static int second = 2130968994;
    }

    public static final class StyleableRes {
        private StyleableRes() {}

        /**
         * These two ids equal DimenRes.first and DimenRes.second in that order.
         */
        public static int[] attrs = {2130968992, 2130968994};

        // Indices into attrs.
        public static int secondIndex = 1;

        /**
         * Left at the int default 0, so attrs[firstIndex] is 2130968992.
         */
        public static int firstIndex;
    }
}
