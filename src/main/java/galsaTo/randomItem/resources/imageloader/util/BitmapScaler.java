package galsaTo.randomItem.resources.imageloader.util;

import android.graphics.Bitmap;

/**
 * Fits a bitmap into a width and height, keeping its proportions; one that fits already is
 * returned as it is.
 */
public class BitmapScaler {

    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        if (srcWidth <= width && srcHeight <= height) {
            return bitmap;
        }
        float ratio = Math.min((float) width / srcWidth, (float) height / srcHeight);
        int dstWidth = Math.max(1, Math.round(srcWidth * ratio));
        int dstHeight = Math.max(1, Math.round(srcHeight * ratio));
        return Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, true);
    }
}
