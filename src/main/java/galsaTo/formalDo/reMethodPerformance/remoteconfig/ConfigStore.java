package galsaTo.formalDo.reMethodPerformance.remoteconfig;

import android.content.Context;
import android.text.TextUtils;

import galsaTo.formalDo.reMethodPerformance.distributedPixeOv;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Remote configuration values, as pairs handed in by {@link #putValue} (the config loader's
 * callback). A key without a remote value falls back to the launch flag of the same key
 * ({@link distributedPixeOv#rvaFlag}), then to the caller's default.
 *
 * <p>The named switches below answer their default: the keys they read are not in the source.
 */
public class ConfigStore {

    private static final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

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
        String value = key == null ? null : values.get(key);
        return value == null ? defaultValue : value;
    }

    /** The remote value of {@code key}, else its launch flag, else {@code defaultValue}. */
    public static String resolveOrDefault(String key, String defaultValue) {
        String value = getString2(key, null);
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    /** The remote value of {@code key}, else its launch flag read through {@code context} ("" when none). */
    public static String getString2(String key, Context context) {
        String value = key == null ? null : values.get(key);
        if (value != null) {
            return value;
        }
        return context == null ? distributedPixeOv.rvaFlag(key) : distributedPixeOv.rvaFlag(key, context);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        String value = resolveOrDefault(key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    public static int getInt(String key, int defaultValue) {
        return getInt(key, defaultValue, null);
    }

    public static int getInt(String key, int defaultValue, Context context) {
        try {
            return Integer.parseInt(getString2(key, context).trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static float getFloat(String key, float defaultValue, Context context) {
        try {
            return Float.parseFloat(getString2(key, context).trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static boolean isCloseOnStart() {
        return false;
    }

    public static boolean isAutoPlayEnabled() {
        return false;
    }

    public static boolean isLoggingOn() {
        return false;
    }

    public static boolean isMandatoryType0() {
        return false;
    }

    public static boolean isMandatoryType1() {
        return false;
    }

    public static boolean isMandatoryType2() {
        return false;
    }

    public static boolean isMandatoryType3() {
        return false;
    }

    public static boolean isMandatoryAll() {
        return false;
    }

    public static boolean isLocked() {
        return false;
    }

    public static boolean isHeaderShown() {
        return false;
    }

    public static boolean isType6Enabled() {
        return false;
    }

    public static boolean isBounceOn() {
        return false;
    }

    public static boolean isCommentsOn() {
        return false;
    }

    public static boolean isTypeOneDisabled() {
        return false;
    }

    public static boolean isLazyLoad() {
        return false;
    }

    public static boolean isGestureEnabled() {
        return false;
    }

    public static boolean isSubtitleOn() {
        return false;
    }

    public static boolean isCacheEnabled() {
        return false;
    }

    public static boolean isLinkOpen() {
        return false;
    }

    public static boolean isSearchEnabled() {
        return false;
    }

    public static boolean isCooldownEnabled() {
        return false;
    }

    public static boolean isAltFormatsEnabled() {
        return false;
    }

    public static boolean isEditable() {
        return false;
    }

    public static boolean isGateEnabled() {
        return false;
    }

    public static boolean isRoundCorners() {
        return false;
    }

    public static boolean isResetRefreshEnabled() {
        return false;
    }

    public static boolean isNightMode() {
        return false;
    }

    public static boolean isAutoRefresh() {
        return false;
    }

    public static boolean isAnimated() {
        return false;
    }

    public static int getStartIndex() {
        return 0;
    }

    public static int getShowPercent() {
        return 0;
    }

    public static int getQualityPercent() {
        return 0;
    }

    public static int getMaxAttempts() {
        return 0;
    }

    public static long getCooldownMillis() {
        return 0L;
    }

    public static long getTimeoutMillis() {
        return 0L;
    }

    public static float getSpeedRatio() {
        return 0.0F;
    }

    public static float getZoomLevel() {
        return 0.0F;
    }

    public static float getMaxScale() {
        return 0.0F;
    }

    public static float getIdleTimeout() {
        return 0.0F;
    }

    public static float getVolumeLevel() {
        return 1.0F;
    }

    public static float getVerticalIconFactor() {
        return 0.0F;
    }

    public static float getVerticalSizeFactor() {
        return 0.0F;
    }

    public static float getHorizontalIconFactor() {
        return 0.0F;
    }

    public static float getHorizontalSizeFactor() {
        return 0.0F;
    }

    public static float getDimRatio() {
        return 0.0F;
    }
}
