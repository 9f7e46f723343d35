/*
 * Puts a loaded bitmap into the controller's backgroundImage. The activity and the view are read
 * from the SplashAdView when the callback fires, not when it is built.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

// 接收加载完成的 Bitmap，非空时将其封装为 BitmapDrawable 并设置为 backgroundImage 的 drawable
class ImageSetCallback implements BitmapCallback {
    final SplashAdView controller;

    ImageSetCallback(SplashAdView controller) {
        this.controller = controller;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap is ignored, so the background keeps whatever drawable it already had.
        if (bitmap != null) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(controller.activity.getResources(), bitmap);
            controller.backgroundImage.setImageDrawable(bitmapDrawable);
        }
    }
}
