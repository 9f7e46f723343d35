package sdk.core.common;

import android.content.Context;

import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.resources.storage.CryptoSwitch;

/** Shared helpers of the sdk core: the application context, its folder name, config values. */
public class CoreUtils {

    public static Context getContext() {
        return AppLogger.getAppContext();
    }

    /** Name of the app's own folder: its package name ("" before the context is set). */
    public static String getFolderName() {
        Context context = getContext();
        return context == null ? "" : context.getPackageName();
    }

    /** A config value from the default store ("" when unset). */
    public static String getConfigValue(String key) {
        return CryptoSwitch.getString(key, "");
    }
}
