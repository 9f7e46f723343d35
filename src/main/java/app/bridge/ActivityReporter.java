/*
 * A reporter whose methods only write a trace entry under a tag decoded once at class load. The
 * availability check returns false and the report call has no other effect.
 */
package app.bridge;

import android.app.Activity;

import codec.StringDecoder;
import galsaTo.randomItem.logging.AppLogger;

public class ActivityReporter {

    private static final String tag = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -95);

    // Always reports as unavailable.
    public static boolean checkAvailable() {
        AppLogger.trace(tag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -95));
        return false;
    }

    public static void reportActivity(Activity activity) {
        // The activity argument is never read; only a trace line is written.
        AppLogger.trace(tag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -95));
    }
}
