/*
 * Sends app events to the GameAnalytics SDK through one eagerly created instance that registers
 * with ActivityHelper as the class loads. Nothing is sent until onActivityFocused finds both key
 * flags in LaunchConfig, configures the build string, initializes the SDK and sets the initialized
 * flag. The page and record callbacks other than recordScreen then ask canTrack, which also
 * consults SdkManager, before calling addDesignEvent. Page names and ids pass through sanitize
 * first.
 */
package galsaTo.formalDo.reMethodPerformance.analytics;

import android.app.Activity;
import android.text.TextUtils;

import galsaTo.formalDo.reMethodPerformance.LaunchConfig;
import galsaTo.formalDo.reMethodPerformance.fileArrayFirmware.SdkManager;
import galsaTo.randomItem.logging.AppLogger;

import com.gameanalytics.sdk.GameAnalytics;

import codec.StringDecoder;

public class GameAnalyticsTracker extends ActivityTracker
{
    private static final String TAG = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -109, new byte[]{});

    public static final String SEPARATOR = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -109, new byte[]{}),
            ratio = StringDecoder.decryptSeedFirst((byte) -109, new byte[]{}, new byte[]{}),
            PLACEHOLDER = StringDecoder.decryptSeedFirst((byte) -109, new byte[]{}, new byte[]{}), EVENT_NAME = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -109, new byte[]{}),
            PREFIX = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -109, new byte[]{}), SUPPRESSED = StringDecoder.decryptSeedFirst((byte) -109, new byte[]{}, new byte[]{}),
            SUFFIX = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -109, new byte[]{}), adReady = StringDecoder.decryptSeedFirst((byte) -109, new byte[]{}, new byte[]{}),
            shown = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -109, new byte[]{});

    /**
     * Static fields initialize in textual order, so TAG and the constants exist before this
     * constructor runs; the first use of the class, e.g. AnalyticsInitializer.init, triggers it.
     */
    private static final GameAnalyticsTracker instance = new GameAnalyticsTracker();

    public static GameAnalyticsTracker getInstance()
    {
        return instance;
    }

    /**
     * Gate for canTrack: it starts false, only onActivityFocused sets it true once both keys are
     * non-empty, and nothing resets it.
     */
    private boolean initialized = false;

    private GameAnalyticsTracker()
    {
        super();
        ActivityHelper.register(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -109, new byte[]{}), this);
    }

    /**
     * Returns false before initialization; after that it drops the event whenever
     * SdkManager.isAllowedWhenFast returns true for its name.
     */
    public boolean canTrack(String eventName)
    {
        if (!initialized)
            return false;
        return !SdkManager.isAllowedWhenFast(eventName);
    }

    // Replaces every character outside the allowed set with '_'.
    public static String sanitize(String toBeCleaned)
    {
        // Null and empty input both give an empty string, so callers always get a non-null result.
        if (TextUtils.isEmpty(toBeCleaned))
        {
            AppLogger.trace(TAG, StringDecoder.decryptSeedFirst((byte) -109, new byte[]{}, new byte[]{}));
            return "";
        }
        String legalChars = StringDecoder.decryptSeedFirst((byte) -109, new byte[]{}, new byte[]{});
        String toReturn = toBeCleaned;
        for (int i = 0; i < toBeCleaned.length(); ++i)
        {
            String temp = String.valueOf(toBeCleaned.charAt(i));
            // replace swaps every occurrence at once, so a repeated bad char is logged again but
            // changes nothing. If '-' is not allowed, "a-b-c" becomes "a_b_c" at index 1, and the
            // length never changes.
            if (!legalChars.contains(temp))
            {
                AppLogger.debug(TAG, StringDecoder.decryptSeedFirst((byte) -109, new byte[]{}, new byte[]{}) + temp);
                toReturn = toReturn.replace(toBeCleaned.charAt(i), '_');
            }
        }
        AppLogger.debug(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -109, new byte[]{}) + toReturn);
        return toReturn;
    }

    @Override
    public void onPageChanged(String pageName, String pageId)
    {
        AppLogger.debug(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -109, new byte[]{}));
        // canTrack sees the raw page name, before sanitizing.
        if (!canTrack(pageName)) return;
        // Truncation comes before sanitize, which keeps the length, so a 40-char id is sent as its
        // first 32 chars.
        if (!TextUtils.isEmpty(pageId) && pageId.length() > 32)
            pageId = pageId.substring(0, 32);
        pageId = sanitize(pageId);
        AppLogger.debug(TAG, StringDecoder.ratio(new byte[]{}, new byte[]{}, (byte) -109) + pageId);
        pageName = sanitize(pageName);
        // A null or empty id sends just the sanitized name; otherwise the name, a separator and
        // the id are joined.
        GameAnalytics.addDesignEvent(TextUtils.isEmpty(pageId) ? pageName : (pageName + StringDecoder.ratio(new byte[]{}, new byte[]{}, (byte) -109) + pageId));
        AppLogger.info(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -109, new byte[]{}) + (TextUtils.isEmpty(pageId) ? pageName : (pageName + StringDecoder.ratio(new byte[]{}, new byte[]{}, (byte) -109) + pageId)));
    }

    @Override
    public void onActivityFocused(Activity activity)
    {
        AppLogger.debug(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -109, new byte[]{}));
        try
        {
            String gameKey = LaunchConfig.getStringFlag(StringDecoder.ratio(new byte[]{}, new byte[]{}, (byte) -109));
            String secretKey = LaunchConfig.getStringFlag(StringDecoder.ratio(new byte[]{}, new byte[]{}, (byte) -109));
            // Without both keys the tracker stays uninitialized until a later focus finds them;
            // the check runs on every focus.
            if (!TextUtils.isEmpty(gameKey) && !TextUtils.isEmpty(secretKey))
            {
                initialized = true;
                String buildId = LaunchConfig.getStringFlag(StringDecoder.decryptSeedFirst((byte) -109, new byte[]{}, new byte[]{}));
                int testId = LaunchConfig.getIntFlag();
                // Only a positive test id is appended: testId 3 adds a separator and "3" to
                // buildId, while 0 or below leaves it unchanged.
                if (testId > 0)
                {
                    buildId = buildId + StringDecoder.decryptSeedFirst((byte) -109, new byte[]{}, new byte[]{}) + testId;
                }
                // The build string is versionName, a separator and buildId. It is configured
                // before initialize so it is set when the SDK starts.
                GameAnalytics.configureBuild(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName + StringDecoder.decryptSeedFirst((byte) -109, new byte[]{}, new byte[]{}) + buildId);
                GameAnalytics.initialize(activity, gameKey, secretKey);
                AppLogger.info(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -109, new byte[]{}) + gameKey);
                AppLogger.info(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -109, new byte[]{}));
            }
        } catch (Exception e)
        {
            // Any failure, e.g. NameNotFoundException from getPackageInfo, is logged by its
            // message only and not rethrown.
            AppLogger.info(TAG, e.getMessage());
        }
    }

    @Override
    public void recordEventWithDetail(String eventName, String eventDetail)
    {
        AppLogger.debug(TAG, StringDecoder.decryptSeedFirst((byte) -109, new byte[]{}, new byte[]{}));
        // eventDetail is not sent; the event name reaches the SDK unsanitized.
        if (!canTrack(eventName)) return;
        GameAnalytics.addDesignEvent(eventName);
    }

    @Override
    public void recordScreen(String screenName)
    {
        // Only logs; screens are not forwarded to GameAnalytics.
        AppLogger.debug(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -109, new byte[]{}));
    }

    @Override
    public void recordTagged(String eventName, String tag)
    {
        AppLogger.debug(TAG, StringDecoder.ratio(new byte[]{}, new byte[]{}, (byte) -109));
        // tag is ignored, as in recordEventWithDetail.
        if (!canTrack(eventName)) return;
        GameAnalytics.addDesignEvent(eventName);
    }

    @Override
    public void recordDuration(String action, long ms)
    {
        AppLogger.debug(TAG, StringDecoder.decryptSeedFirst((byte) -109, new byte[]{}, new byte[]{}));
        if (!canTrack(action)) return;
        // The duration goes into the event id, e.g. the action, a separator and 250 for 250 ms.
        GameAnalytics.addDesignEvent(action + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -109, new byte[]{}) + ms);
    }

    @Override
    public void onCountRecorded(String countName, int count)
    {
        AppLogger.debug(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -109, new byte[]{}));
        if (!canTrack(countName)) return;
        // Unlike recordDuration, the count is passed as the event value, not folded into the id.
        GameAnalytics.addDesignEvent(countName, count);
    }
}
