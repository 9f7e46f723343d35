package galsaTo.randomItem.imagecache;

import android.util.LruCache;

/**
 * A least-recently-used cache limited by the summed size of its entries.
 */
class SizedLruCache<K, V> extends LruCache<K, V> {

    SizedLruCache(int maxSize) {
        super(maxSize);
    }
}
