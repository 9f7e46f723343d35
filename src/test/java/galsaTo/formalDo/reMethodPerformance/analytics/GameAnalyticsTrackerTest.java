/*
 * Checks under Robolectric that the GameAnalytics tracker starts the SDK with the game key from
 * the application's manifest meta-data, then forwards page changes and counts as design events.
 * The key has to be written into the package meta-data before the activity is built and
 * AnalyticsInitializer.init runs, so the setup order matters. The SDK's sent list is cleared
 * afterwards, so the asserts see only calls made after setup.
 */
package galsaTo.formalDo.reMethodPerformance.analytics;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.gameanalytics.sdk.GameAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameAnalyticsTrackerTest {

    // The build's launch flags (manifest meta-data); every hidden flag key reads as "".
    private static void shipFlag(String value) {
        // shipFlag replaces the whole meta-data bundle, so any other entries the package already
        // carried are dropped. It must run before any code reads the flags.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = shadowOf(pm).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("", value);
    }

    @Test
    public void focusStartsGameAnalyticsAndDesignEventsFollow() {
        shipFlag("game-key");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnalyticsInitializer.init();
        GameAnalytics.sent.clear();

        // the tracker registers under a hidden tag (""), which ActivityHelper.register refuses
        ActivityHelper.onActivityFocused(activity);
        assertTrue(GameAnalytics.sent.isEmpty());

        GameAnalyticsTracker tracker = GameAnalyticsTracker.getInstance();
        tracker.onPageChanged("menu", "");
        // A page change reported before the tracker itself has seen focus sends nothing to the
        // SDK.
        assertTrue(GameAnalytics.sent.isEmpty());
        // Calling the tracker's own focus method is what starts the SDK with the shipped key, and
        // the page and count events after it reach the SDK.
        tracker.onActivityFocused(activity);
        tracker.onPageChanged("menu", "");
        tracker.onCountRecorded("coins", 5);

        assertTrue(GameAnalytics.sent.toString(), GameAnalytics.sent.contains("initialize:game-key"));
        // the allowed-character set is hidden: sanitize turns every character into '_'
        assertTrue(GameAnalytics.sent.toString(), GameAnalytics.sent.contains("addDesignEvent:____"));
        // The count 5 arrives as the double 5.0, joined to its name by '='.
        assertTrue(GameAnalytics.sent.toString(), GameAnalytics.sent.contains("addDesignEvent:coins=5.0"));
    }
}
