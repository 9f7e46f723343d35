package galsaTo.randomItem.imagecache;

import android.graphics.Bitmap;

/**
 * Bitmaps kept in memory by key, the least recently used dropped first once their size (in KB)
 * passes the limit.
 */
public class ImageMemoryCache {

    private final BitmapLruCache cache;

    public ImageMemoryCache(int maxSizeKb) {
        cache = new BitmapLruCache(this, maxSizeKb);
    }

    public Bitmap getBitmap(String key) {
        return key == null ? null : cache.get(key);
    }

    public void putBitmap(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }

    public void remove(String key) {
        if (key != null) {
            cache.remove(key);
        }
    }

    public void clear() {
        cache.evictAll();
    }
}
