/*
 * Receives a loaded bitmap and, if it is not null, logs it and shows it in the outer view's
 * progress image; a null bitmap is ignored and the image stays as it was.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class SplashBitmapCallback implements BitmapCallback {
    final SplashAdView outer;

    SplashBitmapCallback(SplashAdView outer) {
        this.outer = outer;
    }

    @Override
    public void onBitmapLoaded(Bitmap bmp) {
        if (bmp != null) {
            AppLogger.debug(StringDecoder.decryptSeedFirst((byte) -103, new byte[]{}, new byte[]{}),
                    StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -103, new byte[]{}) + bmp.toString());
            // Building the drawable with the activity's resources makes it use the screen density,
            // so the bitmap is drawn at the right size.
            outer.progressImage.setImageDrawable(new BitmapDrawable(outer.activity.getResources(), bmp));
        }
    }
}
