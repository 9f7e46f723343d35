/*
 * Fans out analytics and activity-lifecycle notifications to every ActivityTracker held in one
 * static map keyed by a provider tag. register fills the map, and each other static method walks
 * the map's entries and calls the same-named callback on every non-null tracker with its arguments
 * unchanged. An exception from one tracker is caught and logged with that tracker's tag, so
 * delivery to the remaining trackers goes on. Nothing is delivered until register has been called,
 * and delivery follows HashMap iteration order, not registration order.
 */
package galsaTo.formalDo.reMethodPerformance.analytics;

import android.app.Activity;
import android.text.TextUtils;

import galsaTo.randomItem.logging.AppLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import codec.StringDecoder;

/**
 *
 *  活动辅助
 */
public class ActivityHelper {

    /**
     * Log tag shared by every message this class writes, decoded once when the class loads.
     */
    private static final String TAG = StringDecoder.decryptWithSeed(new byte[] {},
            new byte[] {}, (byte) -1);
    /**
     * register is the only writer, and a second register with an existing tag replaces the earlier
     * tracker, so each tag holds at most one tracker for the life of the process.
     */
    private static HashMap<String, ActivityTracker> trackers = new HashMap<String, ActivityTracker>();

    /**
     * Both page names are forwarded without checks, nulls included; with an empty map the call
     * does nothing.
     */
    public static void onPageChanged(String fromPage, String toPage) {
        // Adding a new tag while this loop runs, for example by calling register from inside a
        // tracker callback, makes the following it.next() throw ConcurrentModificationException
        // outside the try, so it reaches the caller.
        for (Iterator<Map.Entry<String, ActivityTracker>> it = trackers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ActivityTracker> entry = it.next();
            ActivityTracker service = entry.getValue();
            // register already refuses null providers, so this guard only protects the callback
            // from a null value.
            if (service != null) {
                try {
                    service.onPageChanged(fromPage, toPage);
                }
                catch (Exception e) {
                    // The message is the decoded prefix followed by the failing tracker's tag,
                    // with the exception attached, so the faulty provider can be told apart; the
                    // loop then moves on to the next entry.
                    AppLogger.info(TAG, StringDecoder.decryptSeedMiddle(new byte[] {},
                            (byte) -1, new byte[] {}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * The Activity is handed to each tracker as given, with no null check.
     */
    public static void onActivityFocused(Activity activity) {
        for (Iterator<Map.Entry<String, ActivityTracker>> it = trackers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ActivityTracker> entry = it.next();
            ActivityTracker service = entry.getValue();
            if (service != null) {
                try {
                    service.onActivityFocused(activity);
                }
                catch (Exception e) {
                    AppLogger.info(TAG, StringDecoder.decryptSeedFirst((byte) -1,
                            new byte[] {},
                            new byte[] {}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Same fan-out as onActivityFocused, for an activity being entered.
     */
    public static void onActivityEntered(Activity activity) {
        for (Iterator<Map.Entry<String, ActivityTracker>> it = trackers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ActivityTracker> entry = it.next();
            ActivityTracker service = entry.getValue();
            if (service != null) {
                try {
                    service.onActivityEntered(activity);
                }
                catch (Exception e) {
                    AppLogger.info(TAG, StringDecoder.decryptSeedFirst((byte) -1,
                            new byte[] {},
                            new byte[] {}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Name and detail travel together to every tracker, and neither is validated here.
     */
    public static void recordEventWithDetail(String eventName, String detail) {
        for (Iterator<Map.Entry<String, ActivityTracker>> it = trackers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ActivityTracker> entry = it.next();
            ActivityTracker service = entry.getValue();
            if (service != null) {
                try {
                    service.recordEventWithDetail(eventName, detail);
                }
                catch (Exception e) {
                    AppLogger.info(TAG, StringDecoder.decryptWithSeed(new byte[] {},
                            new byte[] {}, (byte) -1) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * The screen name alone is forwarded; an empty or null name is not filtered.
     */
    public static void recordScreen(String screenName) {
        for (Iterator<Map.Entry<String, ActivityTracker>> it = trackers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ActivityTracker> entry = it.next();
            ActivityTracker service = entry.getValue();
            if (service != null) {
                try {
                    service.recordScreen(screenName);
                }
                catch (Exception e) {
                    AppLogger.info(TAG, StringDecoder.decryptSeedMiddle(new byte[] {},
                            (byte) -1, new byte[] {}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Name-only event, for trackers that need no extra detail.
     */
    public static void recordEventName(String eventName) {
        for (Iterator<Map.Entry<String, ActivityTracker>> it = trackers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ActivityTracker> entry = it.next();
            ActivityTracker service = entry.getValue();
            if (service != null) {
                try {
                    service.recordEventName(eventName);
                }
                catch (Exception e) {
                    AppLogger.info(TAG, StringDecoder.decryptSeedFirst((byte) -1,
                            new byte[] {},
                            new byte[] {}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Pairs with onActivityEntered; trackers receive the same Activity reference they saw on entry
     * if the caller passes it.
     */
    public static void onActivityExited(Activity activity) {
        for (Iterator<Map.Entry<String, ActivityTracker>> it = trackers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ActivityTracker> entry = it.next();
            ActivityTracker service = entry.getValue();
            if (service != null) {
                try {
                    service.onActivityExited(activity);
                }
                catch (Exception e) {
                    AppLogger.info(TAG, StringDecoder.decryptWithSeed(new byte[] {},
                            new byte[] {}, (byte) -1) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * The label and value pair is passed on unchanged, and each tracker decides how to store it.
     */
    public static void recordTagged(String label, String value) {
        for (Iterator<Map.Entry<String, ActivityTracker>> it = trackers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ActivityTracker> entry = it.next();
            ActivityTracker service = entry.getValue();
            if (service != null) {
                try {
                    service.recordTagged(label, value);
                }
                catch (Exception e) {
                    AppLogger.info(TAG, StringDecoder.decryptWithSeed(new byte[] {},
                            new byte[] {}, (byte) -1) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * The long duration is forwarded untouched, so its unit is whatever the caller uses, and
     * negative or zero values reach the trackers as they are.
     */
    public static void recordDuration(String eventName, long duration) {
        for (Iterator<Map.Entry<String, ActivityTracker>> it = trackers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ActivityTracker> entry = it.next();
            ActivityTracker service = entry.getValue();
            if (service != null) {
                try {
                    service.recordDuration(eventName, duration);
                }
                catch (Exception e) {
                    AppLogger.info(TAG, StringDecoder.decryptWithSeed(new byte[] {},
                            new byte[] {}, (byte) -1) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * Pause notifications use the same catch-and-continue loop, so one failing tracker cannot
     * block pause handling in the others.
     */
    public static void onActivityPaused(Activity activity) {
        for (Iterator<Map.Entry<String, ActivityTracker>> it = trackers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ActivityTracker> entry = it.next();
            ActivityTracker service = entry.getValue();
            if (service != null) {
                try {
                    service.onActivityPaused(activity);
                }
                catch (Exception e) {
                    AppLogger.info(TAG, StringDecoder.decryptSeedMiddle(new byte[] {},
                            (byte) -1, new byte[] {}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * The int count is forwarded as is; no overflow or range check happens here.
     */
    public static void onCountRecorded(String eventName, int count) {
        for (Iterator<Map.Entry<String, ActivityTracker>> it = trackers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ActivityTracker> entry = it.next();
            ActivityTracker service = entry.getValue();
            if (service != null) {
                try {
                    service.onCountRecorded(eventName, count);
                }
                catch (Exception e) {
                    AppLogger.info(TAG, StringDecoder.decryptSeedFirst((byte) -1,
                            new byte[] {},
                            new byte[] {}) + entry.getKey(), e);
                }
            }
        }
    }

    /**
     * An empty or null tag, or a null provider, is only logged and the map stays untouched, so
     * register("", t) changes nothing. Otherwise put adds the tracker, or for a tag already
     * present replaces the old tracker, which then stops receiving calls.
     */
    public static void register(String providerTag, ActivityTracker provider) {
        if (TextUtils.isEmpty(providerTag) || provider == null) {
            AppLogger.info(TAG, StringDecoder.decryptSeedFirst((byte) -1,
                    new byte[] {},
                    new byte[] {}));
            return;
        }
        trackers.put(providerTag, provider);
    }

    /**
     * An exception thrown while a tracker reports the error is itself only logged, never rethrown
     * to the caller.
     */
    public static void recordError(String error) {
        for (Iterator<Map.Entry<String, ActivityTracker>> it = trackers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ActivityTracker> entry = it.next();
            ActivityTracker service = entry.getValue();
            if (service != null) {
                try {
                    service.recordError(error);
                }
                catch (Exception e) {
                    AppLogger.info(TAG, StringDecoder.decryptWithSeed(new byte[] {},
                            new byte[] {}, (byte) -1) + entry.getKey(), e);
                }
            }
        }
    }
}
