/*
 * Lets a caller close a chosen activity shortly after asking, while auto-finish is turned on. As
 * lifecycle callbacks, it keeps a weak reference to the most recently created activity whose local
 * class name is listed in trackedActivities, and sets a destroyed flag when a listed activity is
 * destroyed. ToggleListener turns auto-finish on or off from MessageBus messages. scheduleFinish
 * posts a FinishRunnable, which reads the same shared fields when it runs.
 */
package galsaTo.randomItem.lockOverridePrime.activitylifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import galsaTo.formalDo.reMethodPerformance.smartDirective.MessageBus;
import galsaTo.randomItem.logging.AppLogger;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import codec.StringDecoder;

import app.ads.loader.BaseAdController;

/**
 * Tracks the lifecycle of selected activities and, on request, finishes the tracked
 * activity after a short delay while auto-finish is enabled.
 */
public class AutoFinishTracker implements Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "galsaTo.randomItem.lockOverridePrime.kjdpw8tr0.conilzs";

    private static final long DELAY_MS = 100L;

    /**
     * Set when any listed activity is destroyed, not only the one referenced; cleared when a
     * listed activity is created. While it is true, FinishRunnable finishes nothing.
     */
    boolean activityDestroyed = false;

    /**
     * Weak, so the singleton does not keep the activity in memory after it is gone.
     */
    WeakReference<Activity> activityRef;
    /**
     * Changed only by ToggleListener. It starts false, so scheduleFinish does nothing until
     * message id 10 arrives.
     */
    boolean autoFinishEnabled = false;

    /**
     * Activities that may be finished
     */
    private String[] trackedActivities = {
              };

    private void log(String message) {
        AppLogger.debug(LOG_TAG, message);
    }

    /**
     * Get singleton instance
     */
    public static AutoFinishTracker getInstance() {
        // The instance is built when InstanceHolder is first loaded, so the first call creates it.
        return InstanceHolder.instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppLogger.debug(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -68, new byte[] {}) + activity.getLocalClassName());
        // Cleared for every created activity, so a later unlisted activity drops the old reference
        // and any pending finish then does nothing.
        activityRef = null;

        // The match is on the local class name, which is relative to the app package, so entries
        // must use that form.
        if (Arrays.asList(trackedActivities).contains(activity.getLocalClassName())) {
            AppLogger.debug(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -68, new byte[] {}) + activity.getLocalClassName());
            activityRef = new WeakReference<>(activity);
            activityDestroyed = false;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Do nothing
    }

    @Override
    public void onActivityResumed(Activity activity) {

        AppLogger.debug(LOG_TAG, activity.getLocalClassName() + StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -68));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Do nothing
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Do nothing
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Do nothing
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if ((Arrays.asList(trackedActivities).contains(activity.getLocalClassName()))) {
            AppLogger.debug(LOG_TAG, activity.getLocalClassName() +  StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -68));
            activityDestroyed = true;
        }
    }

    public void scheduleFinish(BaseAdController finishCallback, boolean sound) {

        AppLogger.debug(LOG_TAG,  StringDecoder.decodeKeyFirst((byte) -68, new byte[] {}, new byte[] {}) + activityRef + StringDecoder.decodeKeyFirst((byte) -68, new byte[] {}, new byte[] {}) + autoFinishEnabled);

        // When auto-finish is off, the request is dropped rather than queued.
        if(!autoFinishEnabled){ return; }

        // Schedule the activity to finish.
        new Handler().postDelayed(new FinishRunnable(this,finishCallback, sound), DELAY_MS);
    }

    AutoFinishTracker() {
        // This runs once, when the singleton is created, so exactly one ToggleListener is attached
        // to the bus.
        MessageBus.getInstance().addListener(new ToggleListener(this));
    }

}
