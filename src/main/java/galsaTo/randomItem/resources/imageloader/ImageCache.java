/*
 * Declares lookups by url that return an image either as raw bytes or as a Bitmap.
 */
package galsaTo.randomItem.resources.imageloader;

import android.graphics.Bitmap;

public interface ImageCache {
    byte[] getBytes(String url);

    Bitmap getBitmap(String url);
}
