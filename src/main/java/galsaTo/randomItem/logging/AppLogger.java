package galsaTo.randomItem.logging;

import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * The program's logger: each level writes a tagged line to logcat. It also keeps the application
 * context that the logging helpers need for their files.
 */
public final class AppLogger {

    private static Context appContext;

    private AppLogger() {
    }

    public static void setAppContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** The file whose presence marks that the program has already run once in this data folder. */
    public static String getDataFilePath(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator + context.getPackageName();
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void trace(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void info(String tag, String message, Throwable error) {
        Log.i(tag, String.valueOf(message), error);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
