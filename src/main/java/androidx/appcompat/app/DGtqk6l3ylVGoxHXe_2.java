/*
 * A single helper that overwrites the colour mode of the passed Configuration in place.
 */
package androidx.appcompat.app;

import android.content.res.Configuration;

public final class DGtqk6l3ylVGoxHXe_2 {
    public static void Xr(Configuration itemElement, int colorMode) {
        itemElement.colorMode = colorMode;
    }
}
