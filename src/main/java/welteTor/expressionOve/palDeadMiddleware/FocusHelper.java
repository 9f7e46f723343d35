/*
 * Wraps Android audio focus for the app. requestFocus asks the system for focus, and abandonFocus
 * gives it up again. Both use the one static listener, because AudioManager matches an abandon
 * call to the listener that made the request. After abandoning, a ResetTask is always posted
 * through creaTarget, whatever the result.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.content.Context;
import android.media.AudioManager;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class FocusHelper {
    private static final String TAG = "borderFuMeta";
    private static final int FOCUS_GAIN_HINT = 3;
    private static final int FOCUS_LOSS_HINT = 2;
    private static final int RESULT_FAILED = 0;
    private static final int RESULT_GRANTED = 1;
    private static AudioManager.OnAudioFocusChangeListener focusListener = new FocusChangeListener();

    static native void temporaryEquivalentTag(int i);

    FocusHelper() {
    }

    static boolean requestFocus(Context context) {
        // The decoded service name is cast to AudioManager. Focus is requested with stream 3
        // (STREAM_MUSIC) and duration hint 1 (AUDIOFOCUS_GAIN), and the method returns true only
        // when the result is 1 (AUDIOFOCUS_REQUEST_GRANTED).
        return ((AudioManager) context.getSystemService(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 54))).requestAudioFocus(focusListener, 3, 1) == 1;
    }

    static void abandonFocus(Context context) {
        // A result of 1 is logged at warn level and any other result at info level. Either way,
        // execution goes on to post the reset task.
        if (((AudioManager) context.getSystemService(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 54))).abandonAudioFocus(focusListener) == 1) {
            AppLogger.warn(TAG, StringDecoder.decryptSeedFirst((byte) 54, new byte[]{}, new byte[]{}));
        } else {
            AppLogger.info(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 54, new byte[]{}));
        }
        creaTarget.postOnActivity(new ResetTask());
    }
}
