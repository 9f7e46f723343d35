// Stand-in for the GameAnalytics SDK (com.gameanalytics.sdk), not the real SDK: only the members this
// program calls. It sends nothing; it records what it is sent (see sent).
package com.gameanalytics.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class GameAnalytics {

    /** What this stand-in was sent, one line per call ("addDesignEvent:x", "initialize:..."...). */
    public static final List<String> sent = new ArrayList<>();

    public static void configureBuild(String build) {
        sent.add("configureBuild:" + build);
    }

    public static void initialize(Activity activity, String gameKey, String secretKey) {
        sent.add("initialize:" + gameKey);
    }

    public static void addDesignEvent(String eventId) {
        sent.add("addDesignEvent:" + eventId);
    }

    public static void addDesignEvent(String eventId, double value) {
        sent.add("addDesignEvent:" + eventId + "=" + value);
    }
}
