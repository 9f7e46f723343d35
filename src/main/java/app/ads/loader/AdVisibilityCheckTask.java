/*
 * Runnable that compares the on-window bounds of an icon and a container and, when they overlap,
 * detaches the container from the given parent layout; either way it logs the outcome. Both
 * rectangles use getLocationInWindow plus each view's current width and height. The check is
 * therefore only meaningful after layout, when those sizes are non-zero.
 */
package app.ads.loader;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class AdVisibilityCheckTask implements Runnable {
    final NativeAdBanner owner;
    final ImageView icon;
    final FrameLayout container;
    final RelativeLayout parentLayout;

    AdVisibilityCheckTask(NativeAdBanner owner, ImageView icon, FrameLayout container, RelativeLayout parentLayout) {
        this.owner = owner;
        this.icon = icon;
        this.container = container;
        this.parentLayout = parentLayout;
    }

    @Override
    public void run() {
        // Each array receives x at index 0 and y at index 1, in window coordinates.
        int[] iconLocation = new int[2];
        int[] containerLocation = new int[2];

        this.icon.getLocationInWindow(iconLocation);
        this.container.getLocationInWindow(containerLocation);

        // Example: an icon at (10, 20) sized 50 by 50 gives Rect(10, 20, 60, 70).
        Rect iconRect = new Rect(iconLocation[0], iconLocation[1],
                iconLocation[0] + this.icon.getWidth(),
                iconLocation[1] + this.icon.getHeight());
        Rect containerRect = new Rect(containerLocation[0], containerLocation[1],
                containerLocation[0] + this.container.getWidth(),
                containerLocation[1] + this.container.getHeight());

        // When true, Rect.intersect also shrinks iconRect to the overlap; only the boolean is used
        // here. Rectangles that merely touch at an edge count as not overlapping.
        if (iconRect.intersect(containerRect)) {
            // Removal happens only when the container is a direct child of this layout, so a
            // container already moved or removed is left alone. A null layout fails the instanceof
            // test and skips removal.
            if (this.parentLayout instanceof ViewGroup && this.parentLayout.equals(this.container.getParent()))
                this.parentLayout.removeView(this.container);
            AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{45, 82, 34, -81, 90, -9, 38, 110, 26, -117, -126}, (byte) 110, new byte[]{-91, -59}), StringDecoder.decryptSeedFirst((byte) 110, new byte[]{-104, -54, -93, 40, -122, 8, 31, 49, 87, -118, 14, 106, 51, 85, 84, 87, 80, 60, -123}, new byte[]{-64, -90, -47, 12, -59, 25, 89, 30, -74, 6, 42, 22, 90, 19, 65, 22, -120}));
        } else {
            AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{45, 82, 34, -81, 90, -9, 38, 110, 26, -117, -126}, (byte) 110, new byte[]{-91, -59}), StringDecoder.decryptSeedFirst((byte) 110, new byte[]{34, 14, -59, -115, 21, -110, 104, -93, 8, 29, -21, -19, -14, -20, 86, -14, -102}, new byte[]{55, 115, -89, -29, 66, -1, 1, -107, 118, 118, -127, -103, -105, -106, 41, -101, -4}));
        }
    }
}
