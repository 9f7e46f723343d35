/*
 * Checks the launcher's state when run. If the activity is in the background, it stores the result
 * of SdkVersion.isSupported in launchedFromBackground. When that result is false it dispatches an
 * event with null data, and it logs the value in either case. Otherwise it only logs a message.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.paneSign.enumPlacCont.EventDispatcher;
import galsaTo.randomItem.logging.AppLogger;
import app.core.support.logging.SdkVersion;

import codec.StringDecoder;

class StateCheckTask implements Runnable {

    final LauncherActivity activity;

    StateCheckTask(LauncherActivity launcher) {
        activity = launcher;
    }

    @Override
    public void run() {
        if (activity.inBackground) {
            // Updated only while in the background; a foreground run leaves the earlier value in
            // place.
            activity.launchedFromBackground = SdkVersion.isSupported(activity);
            if (!activity.launchedFromBackground) {
                EventDispatcher.dispatch(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -59), null);
            }
            AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}) + activity.launchedFromBackground);
            return;
        }
        AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}), StringDecoder.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}));
    }
}
