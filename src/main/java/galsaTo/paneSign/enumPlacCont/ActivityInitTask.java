/*
 * Runnable that, when run, writes a debug log entry and then passes the activity it was built with
 * to ActivityHelper.onActivityFocused.
 */
package galsaTo.paneSign.enumPlacCont;

import android.app.Activity;

import galsaTo.formalDo.reMethodPerformance.analytics.ActivityHelper;
import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class ActivityInitTask implements Runnable {
    /**
     * Kept from construction until run, so the task holds this activity until it executes.
     */
    final Activity activity;

    ActivityInitTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 102, new byte[]{}));
        ActivityHelper.onActivityFocused(activity);
    }
}
