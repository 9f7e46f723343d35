/*
 * Sizes cached bitmaps for a size-bounded LRU map and keeps a reference to the memory cache that
 * created it.
 */
package galsaTo.randomItem.imagecache;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import galsaTo.randomItem.logging.DeviceUtils;

class BitmapLruCache extends SizedLruCache<String, Bitmap> {

    final ImageMemoryCache owner;

    BitmapLruCache(ImageMemoryCache owner, int size) {
        super(size);
        this.owner = owner;
    }

    @SuppressLint("NewApi")
    @Override
    protected int sizeOf(String key, Bitmap value) {
        super.sizeOf(key, value);
        // Below API 11 the size is row bytes times height, in bytes; from API 11 it is byte count
        // divided by 1024, so 4096 bytes counts as 4.
        if (DeviceUtils.getApiLevel() < 11) {
            return value.getRowBytes() * value.getHeight();
        } else {
            return value.getByteCount() / 1024;
        }
    }
}
