/*
 * Covers MemoryCache, its static CacheHelper front end and CryptoUtils.hexToBytes. MemoryCache
 * instances are shared per name, so each test uses names of its own. The helper's cache is set at
 * the start of its test and reset to null at the end.
 */
package galsaTo.formalDo.reMethodPerformance.lx0oncmgs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemoryCacheTest {

    @Test
    public void cacheHelperPutsGetsRemovesAndExpires() throws Exception {
        MemoryCache cache = MemoryCache.getInstance("job", 16);
        CacheHelper.setCache(cache);
        CacheHelper.put("forever", "a");
        // A null value is not stored: get returns null, and the size check later counts only one
        // entry.
        CacheHelper.put("ignored", null);
        // A lifetime of 0 lets the entry expire, and the short sleep makes sure time has passed
        // before it is read.
        CacheHelper.put("short", "b", 0);
        Thread.sleep(5);
        assertEquals("a", CacheHelper.get("forever"));
        assertNull(CacheHelper.get("ignored"));
        // The expired entry is treated as absent, so the given default "gone" comes back.
        assertEquals("gone", CacheHelper.get("short", "gone"));
        assertEquals(1, CacheHelper.size());
        assertEquals("a", CacheHelper.remove("forever"));
        assertEquals(0, CacheHelper.size());
        CacheHelper.setCache(null);
    }

    @Test
    public void oneInstancePerNameAndLeastRecentlyUsedEntriesGoFirst() {
        // Once the name exists its size is ignored, and the first call's instance is returned.
        assertSame(MemoryCache.getInstance("n", 2), MemoryCache.getInstance("n", 99));
        // An int name reaches the same instance as its string form, so 7 and "7" match.
        assertSame(MemoryCache.getInstance(7), MemoryCache.getInstance("7", 1));
        assertNotSame(MemoryCache.getInstance("n", 2), MemoryCache.getInstance("m", 2));

        MemoryCache cache = MemoryCache.getInstance("lru", 2);
        cache.put("k1", 1);
        cache.put("k2", 2);
        // Reading k1 makes it the most recently used, so adding k3 to the two-entry cache evicts
        // k2.
        cache.get("k1");
        cache.put("k3", 3);
        assertEquals(2, cache.size());
        assertEquals(Integer.valueOf(1), cache.get("k1"));
        assertNull(cache.get("k2"));
        cache.clear();
        assertEquals(0, cache.size());
    }

    @Test
    public void hexToBytesReadsPairsOfHexDigits() {
        // Each pair of hex digits becomes one byte in either letter case: 0a gives 10, FF gives -1
        // as a signed byte and 00 gives 0.
        assertArrayEquals(new byte[]{10, -1, 0}, CryptoUtils.hexToBytes("0aFF00"));
        // Empty input gives null rather than an empty array.
        assertEquals(null, CryptoUtils.hexToBytes(""));
    }
}
