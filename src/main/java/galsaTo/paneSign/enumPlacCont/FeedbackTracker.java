/*
 * Keeps a per-SKU purchase count in one shared instance and logs the new count each time.
 */
package galsaTo.paneSign.enumPlacCont;

import galsaTo.randomItem.logging.AppLogger;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records each product the player bought, with how often.
 */
public class FeedbackTracker {

    private static final String TAG = FeedbackTracker.class.getSimpleName();

    private static final FeedbackTracker instance = new FeedbackTracker();

    /**
     * The LinkedHashMap keeps SKUs in the order they were first recorded, and it accepts a null
     * SKU as a key.
     */
    private final Map<String, Integer> feedback = new LinkedHashMap<String, Integer>();

    public static FeedbackTracker getInstance() {
        return instance;
    }

    /**
     * Synchronized so that concurrent calls do not lose counts: two calls for the same SKU leave
     * 2.
     */
    public synchronized void recordFeedback(String sku) {
        Integer count = feedback.get(sku);
        feedback.put(sku, count == null ? 1 : count + 1);
        AppLogger.debug(TAG, sku + " " + feedback.get(sku));
    }

    /**
     * A SKU that was never recorded gives 0.
     */
    public synchronized int getCount(String sku) {
        Integer count = feedback.get(sku);
        return count == null ? 0 : count;
    }
}
