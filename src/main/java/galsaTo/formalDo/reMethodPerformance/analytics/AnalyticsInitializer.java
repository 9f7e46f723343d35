/*
 * Touches the GameAnalyticsTracker singleton so its class loads and the instance registers itself
 * with ActivityHelper.
 */
package galsaTo.formalDo.reMethodPerformance.analytics;

import codec.StringDecoder;

public class AnalyticsInitializer
{
    private static final String TAG = StringDecoder.ratio(new byte[]{}, new byte[]{}, (byte) -102);

    public static void init()
    {
        GameAnalyticsTracker.getInstance();
    }
}
