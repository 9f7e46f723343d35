/*
 * Static entry points route ad requests to one shared AdShowManager and turn the 1-based positions
 * callers pass into 0-based manager indices. Each action method logs and fetches the current
 * Activity from creaTarget. On the main looper it calls the manager at once. Otherwise it posts a
 * task object with the unadjusted arguments to that Activity's UI thread. checkSymbol is
 * different: it queries canShow on the calling thread.
 */
package galsaTo.randomItem.lockOverridePrime;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.lockOverridePrime.activity.AdShowManager;

import welteTor.expressionOve.palDeadMiddleware.creaTarget;

import java.util.Locale;

import codec.StringDecoder;

@SuppressLint("NamingConventionWarning")
public class AdShowFacade {

    private static final String logTag = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -99, new byte[]{});

    /**
     * One manager serves every call. getController returns this same instance, so outside code
     * sees the same state.
     */
    static AdShowManager controller = new AdShowManager();

    private static boolean flagEnabled = false;

    /**
     * bannerIndex and slotIndex are 1-based. Example: (1, 2) reaches the manager as (0, 1), with
     * an empty placement and false.
     */
    public static void showAd(int bannerIndex, int slotIndex) {

        AppLogger.debug(logTag, String.format(Locale.CHINA,
                StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -99), bannerIndex, slotIndex));
        // If this returns null, the background-thread branch throws NullPointerException at
        // runOnUiThread.
        Activity activity = creaTarget.getActivity();

        // Calls the controller directly on the main thread, otherwise posts to the UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.showAd(activity, bannerIndex - 1, slotIndex - 1, "", false);
        } else {
            // The task runs later on the UI thread, so this method returns before the manager is
            // called.
            activity.runOnUiThread(new ActivityPopupTask(activity, bannerIndex, slotIndex));
        }
    }

    /**
     * Runs synchronously on whatever thread calls it, with the same shift: (3, 1) checks (2, 0).
     */
    public static boolean checkSymbol(int bannerIndex, int slotIndex) {
        boolean result = controller.canShow(bannerIndex - 1, slotIndex - 1);
        AppLogger.debug(logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -99) + result);
        return result;
    }

    /**
     * Follows showAd's threading rule: a direct close on the main thread, a posted task otherwise.
     */
    public static void closeAd(int bannerIndex, int slotIndex) {
        AppLogger.debug(logTag, String.format(Locale.CHINA, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -99, new byte[]{}), bannerIndex, slotIndex));
        Activity activity = creaTarget.getActivity();

        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.closeAd(activity, bannerIndex - 1, slotIndex - 1);
        } else {
            activity.runOnUiThread(new ActivityGridTask(activity, bannerIndex, slotIndex));
        }
    }

    public static AdShowManager getController() {
        return controller;
    }

    /**
     * Only writes a log line; touches no manager state.
     */
    public static void logConfiguration() {
        AppLogger.debug(logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -99));
    }

    /**
     * Also log-only, with no effect on the controller.
     */
    public static void logInvocation() {
        AppLogger.debug(logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -99));
    }

    /**
     * Initialization follows the same rule: inline on the main looper, otherwise deferred through
     * a task bound to the current Activity.
     */
    public static void initialize() {
        AppLogger.debug(logTag, StringDecoder.decryptSeedFirst((byte) -99, new byte[]{}, new byte[]{}));
        Activity activity = creaTarget.getActivity();

        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.initialize(activity);
        } else {
            activity.runOnUiThread(new ActivityStartTask2(activity));
        }
    }

    /**
     * Only adPosition and type are shifted to 0-based. Margins, width, height and arg2 pass
     * through unchanged, and arg2 is not logged.
     */
    public static void showAdAt(int marginX, int marginY, boolean arg2, int adPosition, int type, int width, int height) {

        // No Locale is passed here, so this format uses the default locale, unlike the
        // Locale.CHINA calls.
        AppLogger.debug(logTag, String.format(
                StringDecoder.decryptSeedFirst((byte) -99, new byte[]{}, new byte[]{}),
                marginX, marginY, adPosition, type, width, height));

        Activity activity = creaTarget.getActivity();

        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.showAdAt(marginX, marginY, arg2, adPosition - 1, type - 1, width, height);
        } else {
            activity.runOnUiThread(new ParamsTask(marginX, marginY, arg2, adPosition, type, width, height));
        }
    }

    /**
     * Takes no position and acts on the current Activity.
     */
    public static void hide() {

        AppLogger.debug(logTag, StringDecoder.decryptSeedFirst((byte) -99, new byte[]{}, new byte[]{}));
        Activity activity = creaTarget.getActivity();

        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.hide(activity);
        } else {
            activity.runOnUiThread(new ActivityTask(activity));
        }
    }

    /**
     * Overload that carries a placement string through untouched. Example: (2, 1, p) becomes
     * manager indices (1, 0) with p and false.
     */
    public static void showAd(int adPosition, int type, String placement) {
        AppLogger.debug(logTag, String.format(Locale.CHINA,
                StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -99, new byte[]{}), adPosition, type, placement));
        Activity activity = creaTarget.getActivity();

        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.showAd(activity, adPosition - 1, type - 1, placement, false);
        } else {
            activity.runOnUiThread(new DialogTask(activity, adPosition, type, placement));
        }
    }
}
