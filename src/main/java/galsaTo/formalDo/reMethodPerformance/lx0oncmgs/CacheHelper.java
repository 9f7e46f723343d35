/*
 * Static front end for MemoryCache. Each operation has one overload that takes an explicit cache
 * and one that uses getCache. Callers can therefore use the shared default cache or a replacement
 * installed through setCache.
 */
package galsaTo.formalDo.reMethodPerformance.lx0oncmgs;

import androidx.annotation.NonNull;

public final class CacheHelper {
    private static MemoryCache customCache;

    /**
     * Affects every overload that takes no cache argument. Passing null goes back to
     * MemoryCache.getInstance().
     */
    public static void setCache(MemoryCache cache) {
        customCache = cache;
    }

    // Falls back to the shared default cache when none was set.
    private static MemoryCache getCache() {
        return customCache == null ? MemoryCache.getInstance() : customCache;
    }

    public static void put(@NonNull String key, Object value) {
        put(key, value, getCache());
    }


    public static void put(@NonNull String key, Object value, @NonNull MemoryCache mac) {
        mac.put(key, value);
    }

    /**
     * A negative seconds value stores the entry with no expiry. Zero makes it expire once the
     * clock passes the current millisecond.
     */
    public static void put(@NonNull String key, Object value, int seconds) {
        put(key, value, seconds, getCache());
    }
    public static void put(@NonNull String key, Object value, int seconds, @NonNull MemoryCache mac) {
        mac.put(key, value, seconds);
    }
    /**
     * The cast to T is unchecked, so a wrong T fails with ClassCastException where the caller
     * assigns the result.
     */
    public static <T> T get(@NonNull String key) {
        return get(key, getCache());
    }
    /**
     * defaultValue comes back for a missing or expired key. A stored null never occurs, because
     * MemoryCache.put ignores null values.
     */
    public static <T> T get(@NonNull String key, T defaultValue) {
        return get(key, defaultValue, getCache());
    }
    public static <T> T get(@NonNull String key, @NonNull MemoryCache mac) {
        return mac.get(key);
    }

    public static <T> T get(@NonNull String key, T defaultValue, @NonNull MemoryCache mac) {
        return mac.get(key, defaultValue);
    }

    /**
     * Returns the stored value even if it has already expired, or null when the key is absent.
     */
    public static Object remove(@NonNull String key) {
        return remove(key, getCache());
    }

    public static Object remove(@NonNull String key, @NonNull MemoryCache mac) {
        return mac.remove(key);
    }

    /**
     * Counts expired entries that no get has removed yet.
     */
    public static int size() {
        return size(getCache());
    }

    public static int size(@NonNull MemoryCache mac) {
        return mac.size();
    }

    public static void clear() {
        clear(getCache());
    }

    public static void clear(@NonNull MemoryCache mac) {
        mac.clear();
    }

}
