package adsdk.stats.event;

import galsaTo.randomItem.logging.AppLogger;

/** Logs the ad-rendering events (e.g. a native ad without its media) of this run. */
public final class RecordKeeper {
    private static final String TAG = "RecordKeeper";

    private RecordKeeper() {
    }

    public static synchronized void record(String event, String detail) {
        AppLogger.debug(TAG, event + " " + detail);
    }
}
