/*
 * Keeps two independent counters in one shared instance, and each record call logs the new total.
 */
package galsaTo.paneSign.enumPlacCont;

import galsaTo.randomItem.logging.AppLogger;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the game's usage events and the exits through a shown ad.
 */
public class UsageTracker {

    private static final String TAG = UsageTracker.class.getSimpleName();

    private static final UsageTracker instance = new UsageTracker();

    /**
     * incrementAndGet adds one without a lock and returns the new value. Both counters start at 0
     * and wrap to negative after Integer.MAX_VALUE.
     */
    private final AtomicInteger events = new AtomicInteger();
    private final AtomicInteger exits = new AtomicInteger();

    public static UsageTracker getInstance() {
        return instance;
    }

    public void recordEvent() {
        AppLogger.debug(TAG, String.valueOf(events.incrementAndGet()));
    }

    public void recordExit() {
        AppLogger.debug(TAG, String.valueOf(exits.incrementAndGet()));
    }

}
