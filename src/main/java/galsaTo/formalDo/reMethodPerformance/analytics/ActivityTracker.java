/*
 * Defines a base for tracking activity lifecycle and analytics events. The nine concrete methods
 * do nothing, so a subclass overrides only what it needs. It must implement page changes, focus
 * and counts.
 */
package galsaTo.formalDo.reMethodPerformance.analytics;

import android.app.Activity;

/**
 * <p>Activity统计工具
 */
public abstract class ActivityTracker {

    void onActivityEntered(Activity activity) {
    }

    void recordEventWithDetail(String category, String action) {
    }

    void recordScreen(String screenName) {
    }

    void recordEventName(String eventName) {
    }

    void onActivityExited(Activity activity) {
    }

    void recordTagged(String tag, String message) {
    }

    void recordDuration(String category, long duration) {
    }

    void onActivityPaused(Activity activity) {
    }

    void recordError(String description) {
    }

    /**
     * All methods are package-private, so only subclasses in this package can override them.
     */
    abstract void onPageChanged(String activity, String name);

    abstract void onActivityFocused(Activity activity);

    abstract void onCountRecorded(String category, int count);
}
