/*
 * Static helpers whose bodies either return 0 or write a fixed debug entry. None of them read
 * their arguments.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.app.Activity;
import android.widget.ImageView;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

public class ImageViewHelper {
    /**
     * Decoded once when the class loads and reused by logImage.
     */
    private static final String logTag = StringDecoder.decryptSeedMiddle(new byte[]{},(byte) -105,new byte[]{});

    public static int getActivityOffset(Activity activity) {
        return 0;
    }

    public static void logImage(String url, ImageView imageView) {
        AppLogger.debug(logTag, StringDecoder.decryptSeedMiddle(new byte[]{},(byte) -105,new byte[]{}));
    }

    public static int getDefaultOffset() {
        return 0;
    }
}
