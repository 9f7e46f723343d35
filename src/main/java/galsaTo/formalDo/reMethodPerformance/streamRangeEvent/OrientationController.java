/*
 * Keeps the activity's requested orientation in step with a boolean lock state: locked means
 * landscape and unlocked means portrait. onActivityCreated must run first. It restores any saved
 * lock override, records the screen size and applies the orientation. It also builds the sensor
 * manager, accelerometer and listener that startListening and stopListening later register and
 * unregister. forceOrientation either parks a new lock value while updates are deferred or hands
 * it to an OrientationUpdater on the UI thread. All state is static and shared with that updater,
 * which writes the lock override and lastRotation directly.
 */
package galsaTo.formalDo.reMethodPerformance.streamRangeEvent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;


import galsaTo.formalDo.reMethodPerformance.AdManager;
import galsaTo.randomItem.logging.AppLogger;

import java.util.Locale;

import codec.StringDecoder;

public class OrientationController {
    static final String TAG = "";
    private static int screenWidth = 0;
    private static int screenHeight = 0;
    /**
     * Set together with deferredValue when forceOrientation is called during deferral, so the
     * saved value can be replayed later; a non-deferred forceOrientation clears it.
     */
    private static boolean pendingOrientationChange = false;
    private static boolean deferredValue = false;
    private static boolean deferUpdates = false;
    private static SensorManager sensorManager;
    private static Sensor rotationSensor;
    @SuppressLint("NamingConventionWarning")
    public static boolean updateRequested = false;
    static OrientationSensorListener orientationListener;
    /**
     * Display rotation captured while a landscape orientation was requested; applyOrientation uses
     * it to pick landscape or reverse landscape when locking.
     */
    static int lastRotation = 0;
    /**
     * When true, isLocked returns lockedState instead of reading the manifest orientation;
     * OrientationUpdater, restoreLockState and a saved instance state set it.
     */
    static boolean orientationLocked = false;
    static boolean lockedState = false;

    public static boolean getPendingOrientationChange() {
        return pendingOrientationChange;
    }

    public static void stopListening(Activity activity) {
        AppLogger.debug(TAG, StringDecoder.decode((byte) 99, new byte[]{}, new byte[]{}));

        // Rotation is recorded only while landscape is requested, so lastRotation keeps a
        // landscape rotation rather than a portrait one.
        if (isFixedOrientation(activity.getRequestedOrientation())) {
            lastRotation = ((WindowManager) activity.getSystemService(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 99)))
                    .getDefaultDisplay().getRotation();
            AppLogger.debug(TAG, StringDecoder.decode((byte) 99, new byte[]{}, new byte[]{}) + lastRotation);
        }

        // Relies on onActivityCreated having created sensorManager and orientationListener.
        sensorManager.unregisterListener(orientationListener);
    }

    public static void applyOrientation(boolean locked) {
        Activity a = AdManager.getActivity();
        AppLogger.debug(TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 99) + lastRotation);
        AppLogger.debug(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 99, new byte[]{}) + locked);
        int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        // Rotation 0 or 90 maps to landscape, while 180 or 270 fall to the default branch and give
        // reverse landscape; unlocked always requests portrait.
        if(locked) {
            switch(lastRotation) {
                case Surface.ROTATION_0:
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;

                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
            }
        }

        a.setRequestedOrientation(orientation);
        AppLogger.debug(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 99, new byte[]{}) + locked);
    }

    public static void setScreenSize(int width, int height) {
        boolean locked = OrientationController.isLocked();
        // Swaps so the stored size follows the lock. Locked with 1080x1920 becomes 1920x1080, and
        // unlocked with 1920x1080 becomes 1080x1920; a square size stays square.
        boolean switchValues = locked != (width >= height);

        if (switchValues) {
            int temp = width;
            width = height;
            height = temp;
        }

        boolean isFixedOrientation = isFixedOrientation(AdManager.getActivity().getRequestedOrientation());

        AppLogger.debug(TAG, StringDecoder.decode((byte) 99, new byte[]{}, new byte[]{}) + isFixedOrientation);

        screenWidth = width;
        screenHeight = height;

        AppLogger.debug(TAG, StringDecoder.decode((byte) 99, new byte[]{}, new byte[]{}) + screenWidth +
                StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 99, new byte[]{}) + screenHeight);

        // After the swap this equals locked, except that a square size counts as landscape; the
        // orientation is reapplied only when the requested orientation disagrees with it.
        boolean isLandscape = width >= height;

        if (isLandscape != isFixedOrientation) {
            applyOrientation(locked);
        }
    }

    /**
     * Forces the lock state of the display orientation, or saves it for
     * later while updates are deferred.
     *
     * @param locked the lock state to apply
     */
    @SuppressLint("NamingConventionWarning")
    public static void forceOrientation(boolean locked) {

        AppLogger.debug(TAG, StringDecoder.decode((byte) 99, new byte[]{}, new byte[]{}));
        // While deferring, only the newest value is kept, overwriting any earlier deferred value.
        if (deferUpdates) {
            // save the state until later
            deferredValue = locked;
            pendingOrientationChange = true;

            AppLogger.trace(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 99, new byte[]{}));
            return;
        }

        // These flags change even when no activity is available and nothing ends up applied.
        pendingOrientationChange = false;

        updateRequested = true;

        AppLogger.debug(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 99, new byte[]{}) + locked);

        final Activity a = AdManager.getActivity();

        // Without an activity the change is dropped, not deferred.
        if (a == null)
            return;

        // apply orientation change on UI thread
        a.runOnUiThread(new OrientationUpdater(locked, a));
    }

    public static boolean getDeferUpdates() {
        return deferUpdates;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    /**
     * Sets the override that isLocked consults first; force false lets isLocked fall back to the
     * manifest orientation.
     */
    public static void restoreLockState(boolean force, boolean value) {
        orientationLocked = force;
        lockedState = value;

        AppLogger.info(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 99, new byte[]{}) + orientationLocked);
        AppLogger.info(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 99, new byte[]{}) + lockedState);
    }

    /**
     * isLocked
     *
     * Returns the current lock state of the display orientation
     *
     */
    public static boolean isLocked() {
        // Precedence is: no activity gives false, then the override pair, then whether the
        // manifest's screenOrientation is a landscape value; a failed lookup leaves false.
        Activity a = AdManager.getActivity();

        if (a == null)
            return false;

        if (orientationLocked)
            return lockedState;

        boolean locked = false;
        try {
            ActivityInfo ai = a.getPackageManager().getActivityInfo(a.getComponentName(), PackageManager.GET_META_DATA);
            locked = isFixedOrientation(ai.screenOrientation);
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.info(TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 99) + e.getMessage());
        }

        return locked;
    }

    public static void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            orientationLocked = savedInstanceState.getBoolean(StringDecoder.decode((byte) 99, new byte[]{}, new byte[]{}));
            lockedState = savedInstanceState.getBoolean(StringDecoder.decode((byte) 99, new byte[]{}, new byte[]{}));

            AppLogger.debug(TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 99) + orientationLocked);
            AppLogger.debug(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 99, new byte[]{}) + lockedState);
        }

        // get screen dimensions
        DisplayMetrics metrics = new DisplayMetrics();
        // Raw metrics of the current display, stored without the lock-based swap that
        // setScreenSize applies.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

        // Resolved after restoring the saved override, so a restored value takes precedence over
        // the manifest.
        boolean locked = OrientationController.isLocked();

        // This call syncs up the screen orientation with the desired value.
        applyOrientation(locked);

        OrientationHandler handler = new OrientationHandler(activity);

        // Sensor objects are rebuilt on each creation, and startListening and stopListening depend
        // on them.
        sensorManager = (SensorManager) activity.getSystemService(StringDecoder.decode((byte) 99, new byte[]{}, new byte[]{}));
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        orientationListener = new OrientationSensorListener(handler);

        // The listener starts with the same lock state that was just applied to the activity.
        orientationListener.setLocked(locked);
    }

    /**
     * True only for the four landscape constants; portrait, sensor, unspecified and any other
     * value give false.
     */
    public static boolean isFixedOrientation(int orientation) {
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                return true;
            default:
                return false;
        }
    }

    public static void startListening(Activity activity) {

        // Accelerometer events are delivered at the UI delay rate until stopListening unregisters
        // the listener.
        sensorManager.registerListener(orientationListener, rotationSensor, SensorManager.SENSOR_DELAY_UI);
    }

    public static boolean isRtl() {
        // Derived from the default locale alone.
        int layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        return layoutDirection == View.LAYOUT_DIRECTION_RTL;
    }

    public static void setPendingOrientationChange(boolean pendingOrientationChange) {
        OrientationController.pendingOrientationChange = pendingOrientationChange;
    }

    public static boolean getDeferredValue() {
        return deferredValue;
    }

    public static void setDeferUpdates(boolean deferUpdates) {
        OrientationController.deferUpdates = deferUpdates;
    }

    public static void setDeferredValue(boolean deferredValue) {
        OrientationController.deferredValue = deferredValue;
    }
}
