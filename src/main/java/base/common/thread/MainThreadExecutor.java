/*
 * Posts tasks through one shared main-looper Handler, so each runs on the UI thread after its
 * delay.
 */
package base.common.thread;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main (UI) thread. */
public final class MainThreadExecutor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainThreadExecutor() {
    }

    public static void runOnUiThreadDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }
}
