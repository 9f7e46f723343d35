/*
 * Remote values arrive through putValue into one map shared by all threads, and every reader looks
 * there first. A missing remote value falls back to the launch flag, which can be read with or
 * without a context. Typed getters trim the text and parse it, and return the caller's default
 * when parsing fails. The named switches and settings are one-line wrappers that fix their key and
 * default: false for the booleans, zero for the numbers, and 1.0 for the volume level.
 */
package galsaTo.formalDo.reMethodPerformance.remoteconfig;

import android.content.Context;
import android.text.TextUtils;

import galsaTo.formalDo.reMethodPerformance.LaunchFlags;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Remote configuration values, as pairs handed in by {@link #putValue} (the config loader's
 * callback). A key without a remote value falls back to the launch flag of the same key
 * ({@link LaunchFlags#rvaFlag}), then to the caller's default.
 *
 * <p>The named switches below read the key that is their own method name: the product's own keys
 * for them are not in the source.
 */
public class ConfigStore {

    /**
     * Written by the loader callback and read from any thread, so it uses a concurrent map that
     * needs no lock; it can hold neither null keys nor null values, which is why putValue filters
     * both.
     */
    private static final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    /**
     * A null key is ignored. A null value removes the key, so later reads fall back to the flag or
     * the default; the map cannot store null.
     */
    public static void putValue(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    /** The remote value of {@code key}, or {@code defaultValue}. */
    public static String getOrDefault(String key, String defaultValue) {
        // Reads only the remote map, never the launch flag. The null check is needed because
        // ConcurrentHashMap.get(null) throws.
        String value = key == null ? null : values.get(key);
        return value == null ? defaultValue : value;
    }

    /** The remote value of {@code key}, else its launch flag, else {@code defaultValue}. */
    public static String resolveOrDefault(String key, String defaultValue) {
        // Passes no context, so the flag is read without one. An empty string from either source
        // also yields the default: a remote "" returns defaultValue.
        String value = getRemoteOrFlag(key, null);
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    /** The remote value of {@code key}, else its launch flag read through {@code context} ("" when none). */
    public static String getRemoteOrFlag(String key, Context context) {
        // Only null falls through to the flag, so a remote "" is returned as it is and shadows the
        // flag here.
        String value = key == null ? null : values.get(key);
        if (value != null) {
            return value;
        }
        // A non-null context selects the flag overload that reads through it.
        return context == null ? LaunchFlags.rvaFlag(key) : LaunchFlags.rvaFlag(key, context);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        // Missing or empty text gives the default. Any other text goes through
        // Boolean.parseBoolean, where only "true" in any letter case counts: " TRUE " gives true,
        // while "1" or "yes" gives false rather than the default.
        String value = resolveOrDefault(key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    public static int getInt(String key, int defaultValue) {
        return getInt(key, defaultValue, null);
    }

    /**
     * Any failure is caught by the broad catch and yields defaultValue, whether it is a null on
     * trim, text that is not a number, or a value outside the int range. For example " 42 " gives
     * 42, and "4.2" or "3000000000" gives the default.
     */
    public static int getInt(String key, int defaultValue, Context context) {
        try {
            return Integer.parseInt(getRemoteOrFlag(key, context).trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Package-private. It follows the same pattern with Long.parseLong and no context, so "1.5"
     * gives the default.
     */
    static long getLong(String key, long defaultValue) {
        try {
            return Long.parseLong(getRemoteOrFlag(key, null).trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Float.parseFloat also accepts forms such as "1e2" (100.0) and "NaN", so NaN comes back as a
     * value rather than as the default.
     */
    public static float getFloat(String key, float defaultValue, Context context) {
        try {
            return Float.parseFloat(getRemoteOrFlag(key, context).trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Each switch passes its own method name as the key and defaults to false, so a key with no
     * remote value or flag means off.
     */
    public static boolean isCloseOnStart() {
        return getBoolean("isCloseOnStart", false);
    }

    public static boolean isAutoPlayEnabled() {
        return getBoolean("isAutoPlayEnabled", false);
    }

    public static boolean isLoggingOn() {
        return getBoolean("isLoggingOn", false);
    }

    public static boolean isMandatoryType0() {
        return getBoolean("isMandatoryType0", false);
    }

    public static boolean isMandatoryType1() {
        return getBoolean("isMandatoryType1", false);
    }

    public static boolean isMandatoryType2() {
        return getBoolean("isMandatoryType2", false);
    }

    public static boolean isMandatoryType3() {
        return getBoolean("isMandatoryType3", false);
    }

    public static boolean isMandatoryAll() {
        return getBoolean("isMandatoryAll", false);
    }

    public static boolean isLocked() {
        return getBoolean("isLocked", false);
    }

    public static boolean isHeaderShown() {
        return getBoolean("isHeaderShown", false);
    }

    public static boolean isType6Enabled() {
        return getBoolean("isType6Enabled", false);
    }

    public static boolean isBounceOn() {
        return getBoolean("isBounceOn", false);
    }

    public static boolean isCommentsOn() {
        return getBoolean("isCommentsOn", false);
    }

    public static boolean isTypeOneDisabled() {
        return getBoolean("isTypeOneDisabled", false);
    }

    public static boolean isLazyLoad() {
        return getBoolean("isLazyLoad", false);
    }

    public static boolean isGestureEnabled() {
        return getBoolean("isGestureEnabled", false);
    }

    public static boolean isSubtitleOn() {
        return getBoolean("isSubtitleOn", false);
    }

    public static boolean isCacheEnabled() {
        return getBoolean("isCacheEnabled", false);
    }

    public static boolean isLinkOpen() {
        return getBoolean("isLinkOpen", false);
    }

    public static boolean isSearchEnabled() {
        return getBoolean("isSearchEnabled", false);
    }

    public static boolean isCooldownEnabled() {
        return getBoolean("isCooldownEnabled", false);
    }

    public static boolean isAltFormatsEnabled() {
        return getBoolean("isAltFormatsEnabled", false);
    }

    public static boolean isEditable() {
        return getBoolean("isEditable", false);
    }

    public static boolean isGateEnabled() {
        return getBoolean("isGateEnabled", false);
    }

    public static boolean isRoundCorners() {
        return getBoolean("isRoundCorners", false);
    }

    public static boolean isResetRefreshEnabled() {
        return getBoolean("isResetRefreshEnabled", false);
    }

    public static boolean isNightMode() {
        return getBoolean("isNightMode", false);
    }

    public static boolean isAutoRefresh() {
        return getBoolean("isAutoRefresh", false);
    }

    public static boolean isAnimated() {
        return getBoolean("isAnimated", false);
    }

    /**
     * The int settings default to 0, so an absent or unparsable value reads as zero.
     */
    public static int getStartIndex() {
        return getInt("getStartIndex", 0);
    }

    public static int getShowPercent() {
        return getInt("getShowPercent", 0);
    }

    public static int getQualityPercent() {
        return getInt("getQualityPercent", 0);
    }

    public static int getMaxAttempts() {
        return getInt("getMaxAttempts", 0);
    }

    /**
     * The long settings go through the package-private getLong, default 0, and read the flag
     * without a context.
     */
    public static long getCooldownMillis() {
        return getLong("getCooldownMillis", 0L);
    }

    public static long getTimeoutMillis() {
        return getLong("getTimeoutMillis", 0L);
    }

    /**
     * The float settings read without a context and default to 0.0, except getVolumeLevel.
     */
    public static float getSpeedRatio() {
        return getFloat("getSpeedRatio", 0.0F, null);
    }

    public static float getZoomLevel() {
        return getFloat("getZoomLevel", 0.0F, null);
    }

    public static float getMaxScale() {
        return getFloat("getMaxScale", 0.0F, null);
    }

    public static float getIdleTimeout() {
        return getFloat("getIdleTimeout", 0.0F, null);
    }

    /**
     * Unlike the other float settings, the volume defaults to 1.0, so an absent value means full
     * level rather than silence.
     */
    public static float getVolumeLevel() {
        return getFloat("getVolumeLevel", 1.0F, null);
    }

    public static float getVerticalIconFactor() {
        return getFloat("getVerticalIconFactor", 0.0F, null);
    }

    public static float getVerticalSizeFactor() {
        return getFloat("getVerticalSizeFactor", 0.0F, null);
    }

    public static float getHorizontalIconFactor() {
        return getFloat("getHorizontalIconFactor", 0.0F, null);
    }

    public static float getHorizontalSizeFactor() {
        return getFloat("getHorizontalSizeFactor", 0.0F, null);
    }

    public static float getDimRatio() {
        return getFloat("getDimRatio", 0.0F, null);
    }
}
