package renbezo.core.display;

import android.os.Handler;
import android.os.Looper;

/**
 * Whether the game display counts as showing; the scheduler sets it once the
 * game starts, after a short delay.
 */
public class DisplayManager {
    private static boolean showing;

    public static boolean isShowing() {
        return showing;
    }

    // Sets the state on the UI thread after delayMillis.
    public static void setShowState(final boolean show, int delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                showing = show;
            }
        }, delayMillis);
    }
}
