package welteTor.expressionOve.palDeadMiddleware;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import galsaTo.randomItem.logging.AppLogger;

// The engine's static helper: the running activity, work for the GL thread, engine directives
// handed to the registered callback, the engine's preferences, battery level and audio state.
public class creaTarget {
    private static final String TAG = "creaTarget";
    private static final String PREFS_NAME = "creaTarget";

    private static Activity activity;
    private static StringPairCallback callback;
    private static FractionReceiver batteryReceiver;
    private static boolean audioActive = true;

    public static void settFlexibility(Activity activity) {
        creaTarget.activity = activity;
        if (batteryReceiver == null) {
            batteryReceiver = new FractionReceiver();
            batteryReceiver.updateFraction(activity.getApplicationContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
        }
    }

    public static Activity getActivity() {
        return activity;
    }

    public static Activity getCurrentActivity() {
        return getActivity();
    }

    // Runs the task on the engine's GL thread
    public static void postOnActivity(Runnable task) {
        ((geneModemInfo) activity).postTask(task);
    }

    public static void setCallback(StringPairCallback callback) {
        creaTarget.callback = callback;
    }

    // Called by the engine: hands a directive and its payload to the registered callback
    public static void onDirective(String command, String payload) {
        AppLogger.debug(TAG, command + " " + payload);
        if (callback != null) {
            callback.accept(command, payload);
        }
    }

    private static SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String prinForwarding(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static int getIntegerForKey(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void metaQual(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void mutableConEnd(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    // Re-reads the battery level from the last battery broadcast
    public static void updateBattery() {
        if (batteryReceiver != null) {
            batteryReceiver.updateFraction(activity.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
        }
    }

    // Called by the engine: battery level in [0, 1]
    public static float getBatteryLevel() {
        return batteryReceiver == null ? 0.0f : batteryReceiver.fraction;
    }

    // Called by the engine: an alert with a title and a message
    public static void showDialog(String title, String message) {
        ((geneModemInfo) activity).showDialog(title, message);
    }

    // Called by the engine
    public static void setKeepScreenOn(boolean keepOn) {
        ((geneModemInfo) activity).setKeepScreenOn(keepOn);
    }

    // Called by the engine: ends the activity
    public static void endApplication() {
        activity.runOnUiThread(new FinishTask((geneModemInfo) activity));
    }

    // Audio focus: whether the engine may play sound
    public static void setActive(boolean active) {
        audioActive = active;
    }

    public static void setNw(boolean active) {
        setActive(active);
    }

    public static boolean isActive() {
        return audioActive;
    }
}
