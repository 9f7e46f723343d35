/*
 * Single-method callback that receives a bitmap once loading finishes.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import android.graphics.Bitmap;

interface BitmapCallback {
    public void onBitmapLoaded(Bitmap bitmap);
}
