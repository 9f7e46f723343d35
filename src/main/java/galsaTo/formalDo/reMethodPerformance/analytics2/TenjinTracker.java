/*
 * Reports app-lifecycle, revenue and custom events to the Tenjin SDK through one lazily built,
 * process-wide TenjinSDK instance. init sets the API key and registers consumer objects with
 * RevenueTracker; getTenjinSdk must later find a current Activity to build and configure the SDK,
 * and every tracking method drops its event when that yields null. trackActivityStart connects the
 * SDK, starts at most one attribution request per process and runs the second-session check.
 * trackLaunchCount and trackSecondSession keep counters and timestamps in CryptoSwitch across
 * launches, so their events fire only on particular launches and stored flags.
 */
package galsaTo.formalDo.reMethodPerformance.analytics2;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import galsaTo.formalDo.reMethodPerformance.LaunchFlags;
import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;
import galsaTo.formalDo.reMethodPerformance.templateArrImme.AttributionUserId;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.resources.storage.CryptoSwitch;

import welteTor.expressionOve.palDeadMiddleware.creaTarget;

import com.tenjin.android.TenjinSDK;

import codec.StringDecoder;

public class TenjinTracker {
    private static final String LOG_TAG = StringDecoder.decryptSeedFirst((byte) -86, new byte[]{}, new byte[]{});

    /**
     * Keys and event names below are produced once at class load by StringDecoder; the keys are
     * looked up through CryptoSwitch, ConfigStore or LaunchFlags.rvaFlag, and the event names are
     * passed to TenjinSDK.eventWithName.
     */
    public static final String REFERRER_CHECK_KEY    = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{});
    public static final String STORED_REFERRER_KEY   = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86);
    public static final String SECOND_CHECK_KEY      = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{});
    public static final String INSTALL_STATE_KEY     = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{});
    public static final String PURCHASE_FLAG_KEY     = StringDecoder.decryptSeedFirst((byte) -86, new byte[]{}, new byte[]{});
    public static final String RETRY_KEY             = StringDecoder.decryptSeedFirst((byte) -86, new byte[]{}, new byte[]{});
    public static final String SECOND_SESSION_EVENT  = StringDecoder.decryptSeedFirst((byte) -86, new byte[]{}, new byte[]{});
    public static final String SESSION_START_EVENT   = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86);
    public static final String REFERRAL_EVENT        = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86);
    public static final String LAUNCH_COUNT_KEY      = StringDecoder.decryptSeedFirst((byte) -86, new byte[]{}, new byte[]{});
    public static final String ATTRIBUTION_KEY       = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{});
    public static final String CONSENT_KEY           = StringDecoder.decryptSeedFirst((byte) -86, new byte[]{}, new byte[]{});
    public static final String SDK_KEY               = StringDecoder.decryptSeedFirst((byte) -86, new byte[]{}, new byte[]{});
    public static final String GDPR_KEY              = StringDecoder.decryptSeedFirst((byte) -86, new byte[]{}, new byte[]{});
    public static final String FIRST_LAUNCH_TIME_KEY = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86);
    public static final String FLAG_KEY              = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86);
    public static final String SESSION_COUNT_KEY     = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{});
    public static final String CONSENT_FLAG_KEY      = StringDecoder.decryptSeedFirst((byte) -86, new byte[]{}, new byte[]{});
    public static final long ONE_DAY_MILLIS = 86400000L; // 24 * 60 * 60 * 1000
    private static final int ONE_SECOND_MILLIS = 1000;
    /**
     * Zero means no attribution request has been started in this process; trackAppOpen sets it
     * before calling requestAttribution so later opens skip the request.
     */
    private static long attributionRequestMillis = 0;
    /**
     * Stays empty until getTenjinSdk has built the SDK, and isTrackingAllowed reports false while
     * it is empty.
     */
    private static String cachedInstallId = "";
    private static boolean trackingEnabled = false;
    public static String apiKey = "";
    public static TenjinSDK sdkInstance = null;
    static   boolean initialized = false;
    /**
     * 5 * 1000 = 5000 ms, used both as the retry delay and as the minimum time since
     * initTimeMillis before attribution info is requested directly.
     */
    private static long attributionDelayMillis = (long) 5 * ONE_SECOND_MILLIS;
    static long initTimeMillis = 0;

    public static void setActivityTracking(Activity activity, Application application, boolean enabled) {

    }

    /**
     * Sends the event only while ConfigStore.isAnimated() is true and an SDK instance can be
     * obtained; otherwise the event is dropped without any log.
     */
    public static void trackEventIfConsented(String eventName) {
        if (!ConfigStore.isAnimated()) {
            return;
        }

        TenjinSDK sdk = getTenjinSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }

    @SuppressWarnings("unused")
    public static void trackEvent(String eventName) {
        AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}) + eventName);
        if(!ConfigStore.isAnimated()){
            return;
        }
        TenjinSDK sdk = getTenjinSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }

    @SuppressWarnings("unused")
    static boolean isTrackingAllowed(boolean checkInterval) {
        // Recomputed on every call: the config flag alone is not enough, the SDK must also have
        // supplied an installation id, so this is false before getTenjinSdk first succeeds.
        trackingEnabled = ConfigStore.getBoolean(CONSENT_FLAG_KEY, false) && !TextUtils.isEmpty(cachedInstallId);
        long lastSessionTime = LaunchFlags.getFirstLaunchTime();
        if (checkInterval) {
            long currentTime = System.currentTimeMillis();
            // Example: first launch at t and a call at t + 86,400,000 gives a delta of exactly one
            // day, which still passes because the test is <=; one millisecond more fails.
            long delta = currentTime - lastSessionTime;
            return trackingEnabled && delta <= ONE_DAY_MILLIS;
        } else {
            return trackingEnabled;
        }
    }

    // Counts sessions opened on later days and reports the second one once.
    @SuppressWarnings("unused")
    private static void trackSecondSession(Activity activity) {
        try {
            // Defaults mean a fresh install starts with no timestamp (0) and a count of 1.
            Long firstLaunchTime = CryptoSwitch.getLong(FIRST_LAUNCH_TIME_KEY, 0L);
            int launchCount = CryptoSwitch.getInt(SESSION_COUNT_KEY, 1);
            // Once the count reaches 2 the method only logs, so the second-session event can fire
            // at most once.
            if (launchCount >= 2) {
                AppLogger.info(LOG_TAG, StringDecoder.decryptSeedFirst((byte) -86, new byte[]{}, new byte[]{}));
                return;
            }
            Long currentTime = System.currentTimeMillis();
            // With no stored time the current time is passed on and used locally, so a fresh
            // install compares the current time with itself.
            if (firstLaunchTime == 0L) {
                CryptoSwitch.matchesLong(FIRST_LAUNCH_TIME_KEY, currentTime);
                firstLaunchTime = currentTime;
            }

            boolean withinDay = LaunchFlags.isWithinDay(currentTime, firstLaunchTime);
            if (withinDay) {
                AppLogger.info(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}));
                boolean referrerHandled = CryptoSwitch.getBoolean(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86), false);
                // The flag read from the other key is handed to CryptoSwitch under FLAG_KEY, which
                // the later-day branch below reads back with default false.
                CryptoSwitch.getBooleanStrict(FLAG_KEY, referrerHandled);
            } else {
                AppLogger.info(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}));
                // Because counts of 2 or more returned earlier, this holds for the default count
                // of 1: the first later-day session may fire the event, provided FLAG_KEY is true
                // and the rvaFlag value for REFERRER_CHECK_KEY matches the decoded string.
                if (launchCount + 1 == 2) {
                    boolean referrerFlag =  CryptoSwitch.getBoolean(FLAG_KEY, false);

                    if (referrerFlag && StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86).equals(LaunchFlags.rvaFlag(REFERRER_CHECK_KEY))) {
                        AppLogger.info(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86));
                        TenjinSDK sdk = getTenjinSdk();
                        if (sdk != null) {
                            sdk.eventWithName(SECOND_SESSION_EVENT);
                        }
                        AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}));
                    }
                }

                // Count and timestamp are handed to CryptoSwitch on every later-day session,
                // whether or not the event fired, so with count 1 the next call finds 2 and
                // returns early.
                CryptoSwitch.hasValue(SESSION_COUNT_KEY, launchCount + 1);
                CryptoSwitch.matchesLong(FIRST_LAUNCH_TIME_KEY, currentTime);
            }
        } catch (Exception e) {
            // Any failure is only logged, so a storage error never reaches the activity start that
            // called this.
            AppLogger.info(LOG_TAG, e.getMessage());
        }
    }

    @SuppressWarnings("unused")
    public static void trackPurchase(RevenueEvent event) {
        // Transactions are sent only when the rvaFlag value for PURCHASE_FLAG_KEY equals the
        // decoded string; a null flag fails the comparison. The event itself must be non-null,
        // because its fields are read outside any try block.
        if (!StringDecoder.decryptWithSeed(
                new byte[]{},
                new byte[]{}, (byte) -86
        ).equals(LaunchFlags.rvaFlag(PURCHASE_FLAG_KEY))) {
            AppLogger.warn(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86));
            return;
        }
        AppLogger.info(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86));
        TenjinSDK sdk = getTenjinSdk();
        if (sdk != null) {
            // Quantity is always 1, and the event's fields are passed straight through as
            // TenjinSDK.transaction arguments.
            sdk.transaction(event.adUnit, event.currency, 1, event.revenue, event.network, event.placement);
        }

    }
    @SuppressWarnings("unused")
    public static void trackAppOpen(Activity activity) {
        try {
            TenjinSDK sdk = getTenjinSdk();
            if (sdk == null) {
                return;
            }
            // connect runs on every app open; only the attribution request below is limited to
            // once.
            sdk.connect();
            String installState = CryptoSwitch.getString(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86), "");
            AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86) + installState);
            // The request is skipped when the stored install state is non-empty or a request was
            // already started in this process.
            if (!TextUtils.isEmpty(installState) || attributionRequestMillis != 0) {
                return;
            }
            attributionRequestMillis = System.currentTimeMillis();
            requestAttribution(sdk, activity);
        } catch (Exception e) {
            AppLogger.info(LOG_TAG, e.getMessage());
        }
    }

    @SuppressWarnings("unused")
    public static void trackLaunchCount() {
        try {
            // Count starts at 1; example trace: call one finds 1 and passes on 2, call two finds 2
            // and passes on 3, call three finds 3 and may fire events before passing on 4, and
            // from call four on the early return leaves the count at 4.
            int launchCount = CryptoSwitch.getInt(LAUNCH_COUNT_KEY, 1);
            AppLogger.info(LOG_TAG, StringDecoder.decryptSeedFirst((byte) -86, new byte[]{}, new byte[]{}) + launchCount);
            if (launchCount > 3) {
                AppLogger.info(LOG_TAG, StringDecoder.decryptSeedFirst((byte) -86, new byte[]{}, new byte[]{}));
                return;
            }

            if (launchCount == 3) {
                AppLogger.info(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}));
                // The session-start event needs only the stored-referrer flag to match; the
                // referral event below additionally needs LaunchFlags.isInstallRecent() and a true
                // CryptoSwitch flag.
                boolean doesStoredRefExist = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86).equals(LaunchFlags.rvaFlag(STORED_REFERRER_KEY));
                if (doesStoredRefExist) {
                    TenjinSDK sdk = getTenjinSdk();
                    if (sdk != null) {
                        sdk.eventWithName(SESSION_START_EVENT);
                    }
                    AppLogger.info(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86));
                }

                // Auto-unboxing of the Boolean throws if isInstallRecent returns null; the catch
                // below would then log and skip the count update.
                Boolean isInstallRecent = LaunchFlags.isInstallRecent();
                if (isInstallRecent) {
                    AppLogger.info(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}) + CryptoSwitch.getBoolean(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86), false));
                    boolean referrerCalled = CryptoSwitch.getBoolean(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86), false);
                    if (referrerCalled && StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86).equals(LaunchFlags.rvaFlag(SECOND_CHECK_KEY))) {
                        TenjinSDK sdk = getTenjinSdk();
                        if (sdk != null) {
                            sdk.eventWithName(REFERRAL_EVENT);
                        }
                        AppLogger.info(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}));
                    }
                }
            }

            CryptoSwitch.hasValue(LAUNCH_COUNT_KEY, launchCount + 1);
        } catch (Exception e) {
            AppLogger.info(LOG_TAG, e.getMessage());
        }
    }

    private static void requestAttribution(TenjinSDK sdk, Activity activity) {

        AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86));
        try {
            // Bail out when the required class is not on the classpath
            try {
                // Class.forName is used only as a presence check; when it throws
                // ClassNotFoundException no retry is scheduled and no attribution is requested.
                Class.forName(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86));
            } catch (ClassNotFoundException e) {
                AppLogger.trace(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86));
                return;
            }
            if (sdk == null) {
                AppLogger.trace(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86));
            } else {
                // The retry task is posted before the timing check, so it is scheduled whether or
                // not attribution is requested now. Example: a call 3000 ms after initTimeMillis
                // only posts the retry; a call at 6000 ms posts it and also calls
                // getAttributionInfo. While initTimeMillis is 0 the difference is the full current
                // epoch time, far above the delay.
                long timeSinceInit = System.currentTimeMillis() - initTimeMillis;
                (new Handler()).postDelayed(new AttributionRetryTask(activity), attributionDelayMillis);
                if (timeSinceInit < attributionDelayMillis) {
                    AppLogger.warn(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}));
                    return;
                }
                sdk.getAttributionInfo(new AttributionInfoListener());
            }
        } catch (Exception e) {
            AppLogger.info(LOG_TAG, e.getMessage());
        }
    }


    public static void onActivityPaused(Activity activity) {

    }

    public static void onActivityResumed(Activity activity) {

    }

    public static void trackActivityStart(Activity activity) {
        // trackAppOpen runs first so the SDK is connected and the attribution request is started
        // before the second-session check sends its event.
        trackAppOpen(activity);
        trackSecondSession(activity);
    }

    /**
     * Returns the cached instance when set; otherwise it builds one from the current Activity and
     * apiKey, so init must have set apiKey before the first successful call.
     */
    static TenjinSDK getTenjinSdk() {
        if (sdkInstance != null)
            return sdkInstance;

        Activity context = creaTarget.getCurrentActivity();
        // With no foreground Activity nothing is cached, and the next call tries again.
        if (null == context) {
            return null;
        }

        try {
            sdkInstance = TenjinSDK.getInstance(context, apiKey);
            sdkInstance.appendAppSubversion(LaunchFlags.getIntFlag());
            sdkInstance.setAppStore(TenjinSDK.AppStoreType.googleplay);
            sdkInstance.setCustomerUserId(AttributionUserId.getUserId());
            // Filling cachedInstallId here is what lets isTrackingAllowed return true, and the
            // same ids are passed to RevenueTracker.
            cachedInstallId = sdkInstance.getAnalyticsInstallationId();
            RevenueTracker.setAppInfo(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}), sdkInstance.getAnalyticsInstallationId(), sdkInstance.getCustomerUserId());

            return sdkInstance;
        } catch (Exception e) {
            AppLogger.info(LOG_TAG, e.getMessage());
        }
        return null;
    }

    public static void init(Application applicationContext, boolean debuggable) {
        // apiKey must be set before getTenjinSdk first succeeds, because the SDK is built with
        // this key only once.
        apiKey = LaunchFlags.rvaFlag(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}));
        // Boolean.parseBoolean yields true only for "true" ignoring case, so a missing or null
        // flag leaves tracking disabled.
        trackingEnabled = Boolean.parseBoolean(LaunchFlags.rvaFlag(CONSENT_FLAG_KEY));
        // Each consumer is registered with RevenueTracker under its own decoded key, and all of
        // them are registered on every call to init.
        RevenueTracker.addImpressionListeners(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}),new AdImpressionConsumer());
        RevenueTracker.addStringListeners(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}),new TenjinDebugEventConsumer());
        RevenueTracker.addStringListenersB(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}),new TenjinEventConsumer());
        RevenueTracker.addIntListenerA(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}),new SdkStartConsumerAlt());
        RevenueTracker.addIntListenerB(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}),new SdkStartConsumer());
        RevenueTracker.addStringListenersC(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}),new PrefixedEventConsumer());
        RevenueTracker.addRevenueListeners(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}),new RevenueEventConsumer());
        RevenueTracker.addStringListenersD(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}),new LogEventConsumer());
        RevenueTracker.addStringListenersE(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}),new ActionLogConsumer());
    }
}
