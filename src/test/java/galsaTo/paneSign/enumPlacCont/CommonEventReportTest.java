/*
 * Feeds events through EventReporter, EventDispatcher, StatsReporter and EventTracker, then reads
 * SdkManager's pending list, where each event appears as its name, a tab and its value. Recording
 * happens on the main looper, so nothing shows until it is idled. The tests also time an activity
 * page from resume to pause, and check that a purchase reaches a RevenueTracker listener.
 */
package galsaTo.paneSign.enumPlacCont;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import galsaTo.formalDo.reMethodPerformance.analytics2.RevenueEvent;
import galsaTo.formalDo.reMethodPerformance.analytics2.RevenueTracker;
import galsaTo.formalDo.reMethodPerformance.fileArrayFirmware.SdkManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonEventReportTest {

    @Test
    public void directivesFromAdsAndTheEngineAreRecordedOnTheMainThread() {
        EventReporter.report("bid_win", "unit-7");
        EventDispatcher.dispatch("level_up", "12");
        // A null value is recorded as an empty string after the tab, as the "ad_shown\t" check
        // below shows.
        StatsReporter.report("ad_shown", null);
        EventTracker.track("price", "1.99");
        // Nothing has been recorded yet: the reports land only when the main looper is idled.
        assertTrue(!SdkManager.getInstance().getPendingEvents().contains("level_up\t12"));

        shadowOf(Looper.getMainLooper()).idle();

        List<String> events = SdkManager.getInstance().getPendingEvents();
        assertTrue(events.contains("bid_win\tunit-7"));
        assertTrue(events.contains("level_up\t12"));
        assertTrue(events.contains("ad_shown\t"));
        assertTrue(events.contains("price\t1.99"));
    }

    @Test
    public void theActivityPageIsTimedFromResumeToPause() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String page = Activity.class.getName();
        // The dispatcher is given the activity before notifyResumed, and the resume stores a start
        // time keyed by the activity's class name.
        EventDispatcher.onActivityReady(activity);
        EventDispatcher.notifyResumed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(EventDispatcher.pageStartTimes.containsKey(page));

        EventDispatcher.onActivityPaused();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> events = SdkManager.getInstance().getPendingEvents();
        // The pause appends one event: the page name, a tab and a whole number.
        String last = events.get(events.size() - 1);
        assertTrue(last, last.matches(java.util.regex.Pattern.quote(page) + "\t\\d+"));
    }

    @Test
    public void aPaidPurchaseReachesTheRevenueTracker() {
        List<RevenueEvent> events = new ArrayList<>();
        RevenueTracker.addRevenueListeners("h8", events::add);

        // The listener receives the purchase during this call, without a looper idle. The
        // arguments map in order onto adUnit, network, placement, revenue and currency.
        EventDispatcher.reportPurchase("gems_100", "p.app", "token-1", 1.99, "USD");

        assertEquals(1, events.size());
        RevenueEvent event = events.get(0);
        assertEquals("gems_100", event.adUnit);
        assertEquals("p.app", event.network);
        assertEquals("token-1", event.placement);
        assertEquals(1.99, event.revenue, 0.0);
        assertEquals("USD", event.currency);
    }
}
