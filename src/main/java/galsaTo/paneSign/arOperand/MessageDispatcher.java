/*
 * Holds one activity through a static weak reference, so it does not keep that activity alive.
 */
package galsaTo.paneSign.arOperand;

import android.app.Activity;

import galsaTo.randomItem.logging.AppLogger;

import java.lang.ref.WeakReference;

/**
 * Holds the activity that the reporters' messages are dispatched to.
 */
public class MessageDispatcher {

    private static final String TAG = MessageDispatcher.class.getSimpleName();

    /**
     * Begins with an empty reference, so getActivity returns null before attach and again once the
     * activity has been collected.
     */
    private static WeakReference<Activity> activityRef = new WeakReference<Activity>(null);

    public static void attach(Activity activity) {
        AppLogger.debug(TAG, String.valueOf(activity));
        activityRef = new WeakReference<Activity>(activity);
    }

    public static Activity getActivity() {
        return activityRef.get();
    }
}
