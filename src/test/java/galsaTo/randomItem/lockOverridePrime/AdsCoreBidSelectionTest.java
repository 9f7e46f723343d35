package galsaTo.randomItem.lockOverridePrime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.loader.BaseAdController;

@RunWith(RobolectricTestRunner.class)
public class AdsCoreBidSelectionTest {
    private BaseAdController first;
    private BaseAdController second;
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        first = new BaseAdController("first", "");
        second = new BaseAdController("second", "");
        AdHub.modules.clear();
        AdHub.modules.put("first", first);
        AdHub.modules.put("second", second);
        // both load an interstitial through the SDK stand-in
        first.runInterstitialFlow(activity);
        second.runInterstitialFlow(activity);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        // an ad left showing would count as active in the next test
        for (BaseAdController module : AdHub.modules.values()) {
            module.currentAd = null;
        }
        AdHub.modules.clear();
    }

    // One step: the interstitial price; the winner is shown and its price reset to 0.
    private static boolean select() {
        StateBundle step = new StateBundle();
        step.label = "interstitial";
        step.scorer = new ValueExtractor();
        step.status = new ItemAcceptor(false);
        return BidSelector.selectBest(new StateBundle[]{step}, "bid");
    }

    @Test
    public void highestPositiveBidWins() {
        first.setAspectRatio(2.0);
        second.setAspectRatio(3.0);
        assertTrue(select());
        assertEquals(0.0, second.getLastPrice(), 0);
        assertEquals(2.0, first.getLastPrice(), 0);
    }

    @Test
    public void tieKeepsTheFirstAndZeroNeverWins() {
        first.setAspectRatio(3.0);
        second.setAspectRatio(3.0);
        assertTrue(select());
        assertEquals(0.0, first.getLastPrice(), 0);
        assertEquals(3.0, second.getLastPrice(), 0);

        // now first bids 0 and second 3: second wins; then both are 0: nobody
        assertTrue(select());
        assertEquals(0.0, second.getLastPrice(), 0);
        assertFalse(select());
    }

    @Test
    public void scalingScorersPassNegativeBidsThrough() {
        first.scheduleInit(activity);
        ShadowLooper.idleMainLooper();
        first.setMinPrice(2.0);
        // second has no locked interstitial loaded: its bid is -1 and stays negative
        assertEquals(3.0, new ScaleFunction(1.5f).apply(first), 1e-9);
        assertEquals(-1.0, new ScaleFunction(1.5f).apply(second), 0);
    }
}
