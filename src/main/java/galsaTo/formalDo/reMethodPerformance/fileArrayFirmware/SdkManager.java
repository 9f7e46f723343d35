package galsaTo.formalDo.reMethodPerformance.fileArrayFirmware;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import galsaTo.randomItem.logging.AppLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Telemetry hub: keeps the program's own events (launch steps, ad gates, screen changes, cache
 * directives) in a bounded pending list and writes them to the log when {@link #run()} flushes.
 */
public class SdkManager implements Runnable {

    private static final String TAG = "SdkManager";

    /** Pending events kept at most; the oldest are dropped first. */
    static final int MAX_PENDING = 200;

    /** An event of the same name within this time of the last one is a fast repeat. */
    static final long FAST_REPEAT_MILLIS = 1000L;

    private static final SdkManager instance = new SdkManager();

    private final List<String> pending = new ArrayList<>();
    private final Map<String, Long> screenStarts = new HashMap<>();
    private final Map<String, Long> lastEventTimes = new HashMap<>();

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        return instance;
    }

    /** Records a launch step or state ({@code tag}: {@code message}). */
    public void recordWithContext(Context context, String tag, String message) {
        record(tag, message);
    }

    /** Records a lifecycle event of a screen. */
    public void sendEvent(Context context, String screen, String event) {
        record(screen, event);
    }

    public void onScreenStart(String screen) {
        synchronized (this) {
            screenStarts.put(screen, SystemClock.elapsedRealtime());
        }
        record(screen, "start");
    }

    /** Records the end of a screen with how long it was shown (ms). */
    public void onScreenEnd(String screen) {
        Long start;
        synchronized (this) {
            start = screenStarts.remove(screen);
        }
        long shown = start == null ? 0 : SystemClock.elapsedRealtime() - start;
        record(screen, "end " + shown);
    }

    public void onScreenVisible(String screen) {
        record(screen, "visible");
    }

    public void onPendingDone(String screen) {
        record(screen, "stopped");
    }

    public static void addEvent(String name, String value) {
        instance.record(name, value);
    }

    public static void recordStatic(String name, String value) {
        instance.record(name, value);
    }

    /**
     * True when {@code eventName} comes again within {@link #FAST_REPEAT_MILLIS} of its last
     * occurrence (a fast repeat, which trackers skip). Each call counts as an occurrence.
     */
    public static boolean isAllowedWhenFast(String eventName) {
        String key = eventName == null ? "" : eventName;
        long now = SystemClock.elapsedRealtime();
        synchronized (instance) {
            Long last = instance.lastEventTimes.put(key, now);
            return last != null && now - last < FAST_REPEAT_MILLIS;
        }
    }

    /** The events recorded and not flushed yet, oldest first. */
    public synchronized List<String> getPendingEvents() {
        return new ArrayList<>(pending);
    }

    /** Flushes the pending events to the log. */
    @Override
    public void run() {
        List<String> out;
        synchronized (this) {
            out = new ArrayList<>(pending);
            pending.clear();
        }
        for (String line : out) {
            AppLogger.info(TAG, line);
        }
    }

    private void record(String name, String value) {
        String line = (TextUtils.isEmpty(name) ? "" : name) + "\t" + (value == null ? "" : value);
        AppLogger.debug(TAG, line);
        synchronized (this) {
            if (pending.size() >= MAX_PENDING) {
                pending.remove(0);
            }
            pending.add(line);
        }
    }
}
