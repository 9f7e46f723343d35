/*
 * Integer cache-mode constants, where MEMORY_AND_DISK equals MEMORY_CACHE | DISK_CACHE (1 | 2 =
 * 3).
 */
package galsaTo.formalDo.reMethodPerformance.tgzoisvq.download;

public class CacheMode {
    public static final int NO_CACHE = 0;
    public static final int MEMORY_CACHE = 1;
    public static final int DISK_CACHE = 2;
    public static final int MEMORY_AND_DISK = 3;
}
