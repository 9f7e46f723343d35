/*
 * Process-wide static store for bridge settings: a bundle key, user agent, device id, app id, a
 * cached id and one event listener. Values stay empty until their setters run, so callers must set
 * them before reading. The exception is the bundle key, which starts from a decoded default.
 * resolveCachedId falls back to DeviceIdUtils, and dispatchEvent forwards to the listener only if
 * one is registered.
 */
package app.bridge;

import codec.StringDecoder;
import sdk.core.common.identity.DeviceIdUtils;
import galsaTo.randomItem.logging.AppLogger;

public class BridgeConfig {

    private static final String logTag = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -38, new byte[]{});

    /**
     * Starts empty, so resolveCachedId uses the fallback until setCachedId supplies a non-empty
     * value.
     */
    private static String cachedId = "";

    private static String bundleKey = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -38, new byte[]{});

    private static String userAgent = "";

    private static String deviceId = "";

    private static String appId = "";

    /**
     * Holds at most one listener; each setListener call replaces the previous one, and passing
     * null turns dispatch off.
     */
    private static BridgeListener listener = null;

    public static void setBundleKey(String key) {
        bundleKey = key;
    }

    public static String getBundleKey() {
        return bundleKey;
    }

    public static void setUserAgent(String ua) {
        userAgent = ua;
    }

    public static String getUserAgent() {
        return userAgent;
    }

    public static void setDeviceId(String id) {
        deviceId = id;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setCachedId(String id) {
        cachedId = id;
    }

    // Falls back to the provider's id when nothing has been cached.
    public static String resolveCachedId() {
        // A null or empty cache both take the fallback. The fallback result is not stored, so
        // every such call queries DeviceIdUtils again.
        if (cachedId == null || cachedId.isEmpty()) {
            AppLogger.debug(logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -38, new byte[]{}));
            return DeviceIdUtils.getDeviceId();
        }
        return cachedId;
    }

    public static void setListener(BridgeListener l) {
        listener = l;
    }

    public static void dispatchEvent(String name, Integer code, String data) {
        // With no listener registered the event is dropped silently rather than queued.
        if (listener != null) {
            listener.onEvent(name, code, data);
        }
    }
}
