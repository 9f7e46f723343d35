/*
 * Named, size-bounded caches built on android.util.LruCache, with optional expiry per entry.
 * getInstance keeps one instance per name and creates it on first request. The unnamed overloads
 * use the size as the name, so getInstance() and getInstance(1048576) share a cache. A later call
 * with a known name keeps the original size. Expiry is checked lazily, when get reaches an entry.
 */
package galsaTo.formalDo.reMethodPerformance.lx0oncmgs;

import androidx.annotation.NonNull;
import android.util.LruCache;

import java.util.HashMap;
import java.util.Map;

import app.codec.jq9TKhGp2s5L_2;

public final class MemoryCache implements TimeConstants {
    private final LruCache<String, CacheEntry> cache;
    private final String name;
    /**
     * Entries here are never removed, so each cache lives as long as the class.
     */
    private static final Map<String, MemoryCache> INSTANCES = new HashMap<>();
    /**
     * 1048576. LruCache's default sizeOf counts each entry as 1, so this is an entry count.
     */
    private static final int DEFAULT_MAX_SIZE = 1 << 20;

    private MemoryCache(String name, LruCache<String, CacheEntry> cache) {
        this.name = name;
        this.cache = cache;
    }
    public static MemoryCache getInstance() {
        return getInstance(DEFAULT_MAX_SIZE);
    }
    public static MemoryCache getInstance(int maxSize) {
        return getInstance(String.valueOf(maxSize), maxSize);
    }

    public static MemoryCache getInstance(String name, int maxSize) {
        MemoryCache instance = INSTANCES.get(name);
        if (instance == null) {
            // The second lookup under the class lock stops a second instance being created for a
            // name just added by another thread.
            synchronized (MemoryCache.class) {
                instance = INSTANCES.get(name);
                if (instance == null) {
                    instance = new MemoryCache(name, new LruCache<>(maxSize));
                    INSTANCES.put(name, instance);
                }
            }
        }
        return instance;
    }
    // A negative duration stores the entry without expiry.
    public void put(@NonNull String key, Object value) {
        put(key, value, -1);
    }

    public void put(@NonNull String key, Object value, int seconds) {
        if (value == null) return;
        // A null value is ignored, so an existing entry for the key stays. seconds * 1000L
        // multiplies in long to avoid int overflow. For example, 60 seconds at now = 1,000,000
        // gives 1,060,000.
        long deltaExpires = seconds < 0 ? -1 : System.currentTimeMillis() + seconds * 1000L;
        cache.put(key, new CacheEntry(deltaExpires, value));
    }

    public <T> T get(@NonNull String key) {
        return get(key, null);
    }

    public <T> T get(@NonNull String key, T defaultValue) {
        CacheEntry entry = cache.get(key);
        if (entry == null) return defaultValue;
        long deltaExpires = entry.expiresAt;
        // An entry stays valid while expiresAt is at or after the current time, so one stored with
        // 0 seconds lasts its own millisecond.
        if (deltaExpires != -1 && deltaExpires < System.currentTimeMillis()) {
            cache.remove(key);
            return defaultValue;
        }
        //noinspection unchecked
        return (T) entry.value;
    }

    public Object remove(@NonNull String key) {
        CacheEntry remove = cache.remove(key);
        if (remove == null) return null;
        return remove.value;
    }

    public int size() {
        return cache.size();
    }

    public void clear() {
        cache.evictAll();
    }

    @Override
    public String toString() {
        return name + jq9TKhGp2s5L_2.grEa5pJdX3YSidwU6qj9(new byte[]{}, (byte) -110,
                new byte[]{}) + Integer.toHexString(hashCode());
    }
}
