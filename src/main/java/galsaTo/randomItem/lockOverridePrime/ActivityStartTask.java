/*
 * Runnable that logs a debug message under the hub's tag, then passes the activity it captured at
 * construction to AdManager.release.
 */
package galsaTo.randomItem.lockOverridePrime;

import android.app.Activity;

import codec.StringDecoder;
import galsaTo.randomItem.logging.AppLogger;

class ActivityStartTask implements Runnable {
    final Activity activity;

    ActivityStartTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLogger.debug(AdHub.logTag, StringDecoder.decryptSeedFirst((byte) 98, new byte[]{}, new byte[]{}));
        AdManager.release(activity);
    }
}
