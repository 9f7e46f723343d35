/*
 * Runs startup work for a LauncherActivity: it records the application context with the SdkManager
 * singleton, then chooses a boolean flag and saves it through SdkState. The flag is true when the
 * AppLogger data file for the activity is absent or when LaunchFlags reports a recent install, and
 * false otherwise. Each branch logs its outcome and returns early. Any Throwable raised on the way
 * is logged and also forwarded to EventDispatcher with its message, so it does not propagate.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.paneSign.enumPlacCont.EventDispatcher;
import galsaTo.formalDo.reMethodPerformance.LaunchFlags;
import galsaTo.formalDo.reMethodPerformance.fileArrayFirmware.SdkManager;
import app.state.store.SdkState;
import galsaTo.randomItem.logging.AppLogger;

import java.io.File;

import codec.StringDecoder;

class InitializeTask implements Runnable {

    /**
     * Held so run() can reach the application context and pass the activity to the file-path and
     * flag helpers.
     */
    final LauncherActivity activity;

    InitializeTask(LauncherActivity launcher) {
        activity = launcher;
    }

    @Override
    public void run() {
        try {
            // Registers the application context rather than the activity itself.
            SdkManager.getInstance().recordWithContext(activity.getApplicationContext(), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}));
            // A missing data file wins: the flag becomes true without consulting LaunchFlags.
            if (!new File(AppLogger.getDataFilePath(activity)).exists()) {
                AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}));
                SdkState.saveBooleanFlag(activity, true);
                AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}), StringDecoder.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}));
                return;
            }
            AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}), StringDecoder.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}));
            // Reached only when the data file exists; a recent install still yields true.
            if (LaunchFlags.isInstallRecent()) {
                SdkState.saveBooleanFlag(activity, true);
                AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}), StringDecoder.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}));
                return;
            }
            // Only an existing data file with no recent install stores false.
            SdkState.saveBooleanFlag(activity, false);
            AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}));
        } catch (Throwable e) {
            // Catching Throwable keeps Errors as well as exceptions from escaping run() on
            // whatever thread executes it.
            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}) + e.getMessage());
            EventDispatcher.dispatch(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}), StringDecoder.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}) + e.getMessage());
        }
    }
}
