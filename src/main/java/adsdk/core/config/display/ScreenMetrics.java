/*
 * Passes on the screen width and height that OrientationController reports and derives the
 * orientation from them.
 */
package adsdk.core.config.display;

import galsaTo.formalDo.reMethodPerformance.streamRangeEvent.OrientationController;

/** The screen size as the orientation controller measured it. */
public final class ScreenMetrics {
    private ScreenMetrics() {
    }

    public static int getScreenWidth() {
        return OrientationController.getScreenWidth();
    }

    public static int getScreenHeight() {
        return OrientationController.getScreenHeight();
    }

    public static boolean isLandscape() {
        // Landscape only when width strictly exceeds height, so a square 1080 by 1080 screen
        // counts as portrait.
        return getScreenWidth() > getScreenHeight();
    }
}
