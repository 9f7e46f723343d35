/*
 * Holds one cached value and when it expires, in epoch milliseconds, with -1 meaning never.
 */
package galsaTo.formalDo.reMethodPerformance.lx0oncmgs;

final class CacheEntry {
    long expiresAt;
    Object value;


    CacheEntry(long expiresAt, Object value) {
        this.expiresAt = expiresAt;
        this.value = value;
    }
}
