/*
 * Handles one bitmap load result for an ImageView owned by a SplashAdView. It keeps only the view
 * and controller it was built with, and the controller supplies the activity Resources when a
 * drawable is built.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

// 当位图加载为 null 时把 imageView 背景设置为预设颜色，
// 否则将位图作为 BitmapDrawable 设置到 ImageView
class ImageFallbackCallback implements BitmapCallback {
    final SplashAdView controller;
    final ImageView imageView;

    ImageFallbackCallback(SplashAdView controller, ImageView imageView) {
        this.controller = controller;
        this.imageView = imageView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap == null) {
            // The colour comes from a decoded string given to Color.parseColor, which throws
            // IllegalArgumentException for text it cannot parse, and nothing here catches it.
            imageView.setBackgroundColor(Color.parseColor(StringDecoder.decryptSeedFirst((byte) -103, new byte[]{}, new byte[]{})));
        } else {
            AppLogger.debug(StringDecoder.decryptSeedFirst((byte) -103, new byte[]{}, new byte[]{}), StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -103) + imageView.toString());
            // Passing the activity's Resources lets BitmapDrawable set its target density from the
            // screen's display metrics.
            imageView.setImageDrawable(new BitmapDrawable(controller.activity.getResources(), bitmap));
        }
    }
}
