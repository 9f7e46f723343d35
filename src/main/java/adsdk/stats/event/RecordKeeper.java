package adsdk.stats.event;

import java.util.ArrayList;
import java.util.List;

import galsaTo.randomItem.logging.AppLogger;

/** Keeps the ad-rendering events (e.g. a native ad without its media) of this run and logs them. */
public final class RecordKeeper {
    private static final String TAG = "RecordKeeper";
    private static final int MAX_RECORDS = 100;
    private static final List<String[]> records = new ArrayList<>();

    private RecordKeeper() {
    }

    public static synchronized void record(String event, String detail) {
        if (records.size() >= MAX_RECORDS) {
            records.remove(0);
        }
        records.add(new String[]{event, detail});
        AppLogger.debug(TAG, event + " " + detail);
    }
}
