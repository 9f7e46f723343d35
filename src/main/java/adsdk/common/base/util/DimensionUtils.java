package adsdk.common.base.util;

import android.content.Context;
import android.util.TypedValue;

/** Converts density-independent pixels to pixels for the ad views. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
