package app.core.support.logging;

import android.content.Context;
import android.os.PowerManager;

/** Screen state as this SDK level reports it: whether the device is still interactive. */
public final class SdkVersion {

    private SdkVersion() {
    }

    public static boolean isSupported(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isInteractive();
    }
}
