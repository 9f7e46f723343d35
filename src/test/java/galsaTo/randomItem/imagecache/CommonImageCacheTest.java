/*
 * Checks ImageMemoryCache eviction: a 40 KB cache holds two 16 KB bitmaps, and a third drops the
 * least recently used one.
 */
package galsaTo.randomItem.imagecache;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonImageCacheTest {

    @Test
    public void theMemoryCacheDropsTheLeastRecentlyUsedBitmapPastItsSize() {
        // each 64x64 ARGB bitmap counts 16 KB; the cache holds 40 KB
        ImageMemoryCache cache = new ImageMemoryCache(40);
        Bitmap a = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        Bitmap c = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        cache.putBitmap("a", a);
        cache.putBitmap("b", b);
        // Reading a makes it the most recently used entry, which leaves b as the oldest.
        assertSame(a, cache.getBitmap("a"));
        // Three bitmaps take 48 KB, over the 40 KB limit, so b is evicted because it has not been
        // read since it was put.
        cache.putBitmap("c", c);

        assertSame(a, cache.getBitmap("a"));
        assertNull(cache.getBitmap("b"));
        assertSame(c, cache.getBitmap("c"));
    }
}
