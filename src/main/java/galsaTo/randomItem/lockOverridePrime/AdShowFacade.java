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

    static AdShowManager controller = new AdShowManager();

    private static boolean flagEnabled = false;

    public static void showAd(int bannerIndex, int slotIndex) {

        AppLogger.debug(logTag, String.format(Locale.CHINA,
                StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -99), bannerIndex, slotIndex));
        Activity activity = creaTarget.getActivity();

        // Calls the controller directly on the main thread, otherwise posts to the UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.showAd(activity, bannerIndex - 1, slotIndex - 1, "", false);
        } else {
            activity.runOnUiThread(new ActivityPopupTask(activity, bannerIndex, slotIndex));
        }
    }

    public static boolean checkSymbol(int bannerIndex, int slotIndex) {
        boolean result = controller.canShow(bannerIndex - 1, slotIndex - 1);
        AppLogger.debug(logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -99) + result);
        return result;
    }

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

    public static void logConfiguration() {
        AppLogger.debug(logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -99));
    }

    public static void logInvocation() {
        AppLogger.debug(logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -99));
    }

    public static void initialize() {
        AppLogger.debug(logTag, StringDecoder.decryptSeedFirst((byte) -99, new byte[]{}, new byte[]{}));
        Activity activity = creaTarget.getActivity();

        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.initialize(activity);
        } else {
            activity.runOnUiThread(new ActivityStartTask2(activity));
        }
    }

    public static void showAdAt(int rowSpan, int colSpan, boolean arg2, int rowIndex, int colIndex, int anchorType, int side) {

        AppLogger.debug(logTag, String.format(
                StringDecoder.decryptSeedFirst((byte) -99, new byte[]{}, new byte[]{}),
                rowSpan, colSpan, rowIndex, colIndex, anchorType, side));

        Activity activity = creaTarget.getActivity();

        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.showAdAt(rowSpan, colSpan, arg2, rowIndex - 1, colIndex - 1, anchorType, side);
        } else {
            activity.runOnUiThread(new ParamsTask(rowSpan, colSpan, arg2, rowIndex, colIndex, anchorType, side));
        }
    }

    public static void hide() {

        AppLogger.debug(logTag, StringDecoder.decryptSeedFirst((byte) -99, new byte[]{}, new byte[]{}));
        Activity activity = creaTarget.getActivity();

        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.hide(activity);
        } else {
            activity.runOnUiThread(new ActivityTask(activity));
        }
    }

    public static void showAd(int bannerIndex, int slotIndex, String label) {
        AppLogger.debug(logTag, String.format(Locale.CHINA,
                StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -99, new byte[]{}), bannerIndex, slotIndex, label));
        Activity activity = creaTarget.getActivity();

        if (Looper.myLooper() == Looper.getMainLooper()) {
            controller.showAd(activity, bannerIndex - 1, slotIndex - 1, label, false);
        } else {
            activity.runOnUiThread(new DialogTask(activity, bannerIndex, slotIndex, label));
        }
    }
}
