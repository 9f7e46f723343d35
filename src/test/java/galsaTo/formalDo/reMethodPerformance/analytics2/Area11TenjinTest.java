package galsaTo.formalDo.reMethodPerformance.analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tenjin.android.TenjinSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import welteTor.expressionOve.palDeadMiddleware.creaTarget;

@RunWith(RobolectricTestRunner.class)
public class Area11TenjinTest {

    @Test
    public void startPurchaseImpressionAndAttributionReachTenjin() {
        // MainApplication.onCreate ran TenjinTracker.init: its consumers sit on RevenueTracker
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        creaTarget.settFlexibility(activity);
        TenjinTracker.sdkInstance = null; // another test may have made it already
        TenjinSDK.sent.clear();

        TenjinTracker.trackActivityStart(activity);
        assertTrue(TenjinSDK.sent.toString(), TenjinSDK.sent.contains("connect"));
        assertTrue(TenjinSDK.sent.toString(), TenjinSDK.sent.contains("setAppStore:googleplay"));

        RevenueTracker.trackRevenue("unit", "net", "place", 0.5, "USD");
        assertTrue(TenjinSDK.sent.toString(), TenjinSDK.sent.contains("transaction:unit,USD,1,0.5,net,place"));

        AdImpressionData impression = new AdImpressionData();
        impression.network = "";
        impression.payload = "ad";
        RevenueTracker.notifyImpressionListeners(impression);
        assertTrue(TenjinSDK.sent.toString(), TenjinSDK.sent.contains("eventAdImpressionAppLovin:ad"));

        // the stand-in never answers attribution; the SDK's answer is handed to the listener as it would be
        TenjinTracker.initialized = false;
        new AttributionInfoListener().onSuccess(Collections.singletonMap("", "campaign"));
        assertTrue(TenjinTracker.initialized);
    }

    @Test
    public void revenueBusReplacesAListenerByIdAndIsolatesFailures() {
        List<String> got = new ArrayList<>();
        RevenueTracker.addStringListenersF("a", s -> got.add("old " + s));
        RevenueTracker.addStringListenersF("a", s -> got.add("new " + s));
        RevenueTracker.addStringListenersF("b", s -> { throw new IllegalStateException(s); });
        RevenueTracker.notifyStringListenersF("x");
        assertEquals(Collections.singletonList("new x"), got);
    }
}
