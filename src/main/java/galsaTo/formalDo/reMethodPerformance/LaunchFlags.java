package galsaTo.formalDo.reMethodPerformance;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import galsaTo.randomItem.logging.AppLogger;

import welteTor.expressionOve.palDeadMiddleware.StringPairCallback;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Launch flags and small app-level helpers.
 *
 * <p>Flags ("rva" flags) are the values the build ships in the application's manifest
 * {@code <meta-data>}; a flag that is not there reads as "". The same flags are read by
 * {@link LaunchConfig}.
 */
public class LaunchFlags {

    private static final String TAG = "LaunchFlags";

    /** Key of the launch flag naming this build's rva slot (test variant). */
    static final String RVA_SLOT_KEY = "rva";

    private static final long ONE_DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** Told when the app-info dialog is dismissed ({@code DismissListener}). */
    public static DismissCallback callback;

    private static WeakReference<Activity> foregroundActivity = new WeakReference<>(null);

    private static final List<StringPairCallback> listeners = new CopyOnWriteArrayList<>();

    public interface DismissCallback {
        void onDialogDismissed();
    }

    private static Context appContext() {
        Activity activity = foregroundActivity.get();
        return activity != null ? activity.getApplicationContext() : AppLogger.getAppContext();
    }

    /** The flag {@code key} of the running app, or "" when it has none. */
    public static String rvaFlag(String key) {
        return rvaFlag(key, appContext());
    }

    /** The flag {@code key} read through {@code context}, or "" when it has none. */
    public static String rvaFlag(String key, Context context) {
        if (context == null || key == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || !metaData.containsKey(key)) {
                return "";
            }
            Object value = metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            AppLogger.info(TAG, e.getMessage());
            return "";
        }
    }

    /**
     * Adds a listener of the flags: it is handed every flag the build ships, as (key, value).
     */
    public static void addListener(StringPairCallback listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        Context context = appContext();
        if (context == null) {
            return;
        }
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    Object value = metaData.get(key);
                    listener.accept(key, value == null ? "" : String.valueOf(value));
                }
            }
        } catch (Exception e) {
            AppLogger.info(TAG, e.getMessage());
        }
    }

    public static void removeListener(StringPairCallback listener) {
        listeners.remove(listener);
    }

    /** The numeric flag (test/variant id) the flags give as {@link #getRvaSlot()}; 0 when none. */
    public static int getIntFlag() {
        try {
            return Integer.parseInt(getRvaSlot().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The rva slot (test variant) of this build: its launch flag {@value #RVA_SLOT_KEY}, "" when none. */
    public static String getRvaSlot() {
        return rvaFlag(RVA_SLOT_KEY);
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /** The first install time of the app (millis), 0 when unknown. */
    public static long getFirstLaunchTime() {
        PackageInfo info = packageInfo();
        return info == null ? 0L : info.firstInstallTime;
    }

    /** True while the app was installed less than a day ago. */
    public static Boolean isInstallRecent() {
        long first = getFirstLaunchTime();
        return first > 0 && isWithinDay(System.currentTimeMillis(), first);
    }

    /** True when the two times are less than a day apart. */
    public static boolean isWithinDay(long time, long other) {
        return Math.abs(time - other) < ONE_DAY_MILLIS;
    }

    /** Bytes as text in B, KB, MB or GB with two decimals. */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    /** Remembers the activity that came to the front (the flags are read through it). */
    public static void setForegroundActivity(Activity activity) {
        foregroundActivity = new WeakReference<>(activity);
    }

    /** Hex of the MD5 digest of {@code text}. */
    public static String digestHex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            AppLogger.info(TAG, e.getMessage());
            return "";
        }
    }

    private static PackageInfo packageInfo() {
        Context context = appContext();
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            AppLogger.info(TAG, e.getMessage());
            return null;
        }
    }

    /** The name the app's own files are kept under: its package name. */
    public static String magicLo(Activity activity) {
        return activity.getPackageName();
    }
}
