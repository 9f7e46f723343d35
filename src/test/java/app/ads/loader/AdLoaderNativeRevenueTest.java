/*
 * Covers native ad rendering, clicks and closing, and the path of the revenue callback to
 * listeners registered with RevenueTracker. Each test builds its own activity and controller and
 * drains the paused main looper with idle(). It also checks MaxAdManager's per-slot lookup of
 * native ads.
 */
package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import galsaTo.formalDo.reMethodPerformance.analytics2.RevenueTracker;
import galsaTo.randomItem.resources2.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderNativeRevenueTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A native ad is rendered by NativeAdBanner into its layout; a click on it reaches the
    // controller through NativeAdListener, the close area closes it.
    @Test
    public void nativeAdRendersTakesClickAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseAdController controller = new BaseAdController(activity);
        controller.runNativeFlow(activity);
        idle();
        assertTrue(controller.hasCache());
        ViewItem item = controller.getQueue(2).items.get(0);

        RelativeLayout container = new RelativeLayout(activity);
        activity.setContentView(container);
        // -1 is MATCH_PARENT, so the native ad fills the container. show gets the same two numbers
        // as placeView.
        controller.placeView(container, new RelativeLayout.LayoutParams(-1, -1), 5, 2);
        controller.show(activity, 5, 2, null);
        idle();
        // The title text is read from the view with id ViewIds.imageLogo inside the ad's anchor.
        TextView title = item.getAnchor().findViewById(ViewIds.imageLogo);
        assertEquals("Test ad", title.getText().toString());

        // A click on the description is enough to mark the item clicked, through NativeAdListener.
        item.getAnchor().findViewById(ViewIds.textDescription).performClick();
        assertTrue(item.getStatus().clicked);

        FrameLayout close = item.getAnchor().findViewById(ViewIds.buttonClose);
        assertEquals("close icon and its click area", 2, close.getChildCount());
        // Child 1 is the click area. Clicking it and idling drops the item from queue 2 and makes
        // the anchor INVISIBLE rather than removing it.
        close.getChildAt(1).performClick();
        idle();
        assertFalse(controller.getQueue(2).items.contains(item));
        assertEquals(View.INVISIBLE, item.getAnchor().getVisibility());
    }

    // The SDK's revenue callback goes through MaxAdManager to RevenueTracker.
    @Test
    public void adRevenueReachesRevenueTracker() {
        final List<String> seen = new ArrayList<>();
        // The listener records network, revenue and currency separated by spaces, giving one
        // string per event.
        RevenueTracker.addRevenueListeners("test", e -> seen.add(e.network + " " + e.revenue + " " + e.currency));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseAdController controller = new BaseAdController(activity);
        controller.runInterstitialFlow(activity);
        idle();
        // Showing the interstitial fires exactly one revenue event, with revenue 0.0 in USD for
        // the test ad.
        controller.postOnMain();
        idle();
        assertEquals(1, seen.size());
        assertEquals("AppLovin 0.0 USD", seen.get(0));

        MaxAdManager manager = new MaxAdManager();
        MaxAd ad = new MaxAd("u", "n", "p", 0.5, null);
        // The ad is stored under slot 3, so findAdIndex finds it at position 0 there and returns
        // -1 for slot 4, where it is absent.
        manager.addNativeAd(3, ad);
        assertEquals(0, manager.findAdIndex(3, ad));
        assertEquals(-1, manager.findAdIndex(4, ad));
        assertNotNull(controller.getQueue(0));
    }
}
