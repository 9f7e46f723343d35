/*
 * Exercises the Tenjin path. Launching LauncherActivity connects the SDK, and revenue and
 * ad-impression notifications sent through RevenueTracker reach the SDK as a transaction and an
 * impression event. A second test checks RevenueTracker's string listener bus: each id holds one
 * listener, and an exception from one listener does not escape notify. tearDown clears the shared
 * TaskScheduler so jobs queued by the launcher don't carry into later tests.
 */
package galsaTo.formalDo.reMethodPerformance.analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tenjin.android.TenjinSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import galsaTo.formalDo.reMethodPerformance.taskqueue.TaskScheduler;
import galsaTo.randomItem.infiFu.LauncherActivity;

@RunWith(RobolectricTestRunner.class)
public class TenjinJobsTest {

    @After
    public void tearDown() {
        TaskScheduler.getInstance().clear();
    }

    @Test
    public void startPurchaseImpressionAndAttributionReachTenjin() {
        // MainApplication.onCreate ran TenjinTracker.init: its consumers sit on RevenueTracker
        TenjinSDK.sent.clear();
        // the launcher's onCreate starts Tenjin on the engine activity it has just handed to creaTarget
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertTrue(TenjinSDK.sent.toString(), TenjinSDK.sent.contains("connect"));

        RevenueTracker.trackRevenue("unit", "net", "place", 0.5, "USD");
        // The transaction is expected as unit, currency, quantity, price, network, then placement,
        // so a revenue of 0.5 USD becomes one unit at 0.5.
        assertTrue(TenjinSDK.sent.toString(), TenjinSDK.sent.contains("transaction:unit,USD,1,0.5,net,place"));

        AdImpressionData impression = new AdImpressionData();
        impression.network = "";
        impression.payload = "ad";
        RevenueTracker.notifyImpressionListeners(impression);
        // The impression's payload is what reaches the SDK's AppLovin impression event.
        assertTrue(TenjinSDK.sent.toString(), TenjinSDK.sent.contains("eventAdImpressionAppLovin:ad"));

        // the stand-in never answers attribution; the SDK's answer is handed to the listener as it would be
        new AttributionInfoListener().onSuccess(Collections.singletonMap("", "campaign"));
        // A successful attribution answer leaves TenjinTracker marked as initialized.
        assertTrue(TenjinTracker.initialized);
    }

    @Test
    public void revenueBusReplacesAListenerByIdAndIsolatesFailures() {
        List<String> got = new ArrayList<>();
        RevenueTracker.addStringListenersF("a", s -> got.add("old " + s));
        // Registering again under id "a" replaces the first lambda, so "old x" never shows up in
        // got.
        RevenueTracker.addStringListenersF("a", s -> got.add("new " + s));
        RevenueTracker.addStringListenersF("b", s -> { throw new IllegalStateException(s); });
        // Listener "b" throws, yet notify returns normally and the output of "a" is still
        // recorded.
        RevenueTracker.notifyStringListenersF("x");
        assertEquals(Collections.singletonList("new x"), got);
    }
}
