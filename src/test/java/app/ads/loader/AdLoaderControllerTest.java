/*
 * Drives BaseAdController through each ad type's flow: load into a numbered queue, show, dismiss
 * and reload. Robolectric runs the main looper in paused mode, so posted tasks run only when
 * idle() drains them, and the asserts between idles check each step. Queue 0 holds interstitials,
 * 4 rewarded ads, 3 app-open ads, 1 banners and 2 natives, as the test methods use them. setUp
 * builds a fresh activity and controller and clears the static blocked flag.
 */
package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderControllerTest {
    private Activity activity;
    private BaseAdController controller;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // blocked is static and is set once an app-open ad has shown, so it would carry over from
        // an earlier test without this reset.
        BaseAdController.blocked = false;
        controller = new BaseAdController(activity);
    }

    private static void idle() {
        // Runs every task already due on the main looper, including tasks those tasks post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Each ad type loads through AdLoadTask into its queue, shows through the SDK and,
    // once closed, leaves its queue.
    @Test
    public void eachAdTypeLoadsShowsAndIsDismissed() {
        controller.runInterstitialFlow(activity);
        idle();
        assertTrue(controller.isAvailable());
        ViewItem interstitial = controller.getQueue(0).items.get(0);
        // The interstitial is visible at once, before any idle, and its closing chain runs only on
        // the next idle.
        controller.postOnMain();
        assertTrue(interstitial.isVisible());
        idle();
        // closed: PendingDismissTask -> HidePanelTask -> RemovePanelTask, and the next one loads
        assertFalse(controller.getQueue(0).items.contains(interstitial));
        assertFalse(interstitial.getStatus().shown);
        assertFalse(interstitial.isVisible());
        // The end time is set when the ad closes.
        assertTrue(BaseAdController.adEndTime > 0);
        assertTrue("the next interstitial is loaded", controller.isAvailable());

        controller.runRewardedFlow(activity);
        idle();
        assertTrue(controller.isAdFree());
        ViewItem rewarded = controller.getQueue(4).items.get(0);
        controller.loadInBackground();
        idle();
        // The rewarded unit's counter shows exactly one completed show.
        assertEquals(1, controller.getCount("rewarded", controller.buildUnitId()));
        assertFalse(controller.getQueue(4).items.contains(rewarded));
        assertTrue("the next rewarded ad is loaded", controller.isAdFree());

        controller.runPreloadFlow(activity);
        idle();
        assertTrue(controller.isShowing());
        ViewItem appOpen = controller.getQueue(3).items.get(0);
        controller.preload();
        idle();
        assertFalse(controller.getQueue(3).items.contains(appOpen));
        // After one app-open show, blocked stays true and isShowing turns false, so no second
        // app-open ad is offered.
        assertTrue("an app-open ad is shown once a session", BaseAdController.blocked);
        assertFalse(controller.isShowing());

        controller.runBannerFlow(activity);
        idle();
        RelativeLayout layout = new RelativeLayout(activity);
        // -2 is RelativeLayout.LayoutParams.WRAP_CONTENT, so the banner takes its own size.
        controller.attachView(layout, new RelativeLayout.LayoutParams(-2, -2));
        controller.showBanner(activity);
        assertEquals(1, layout.getChildCount());
        assertEquals(View.VISIBLE, layout.getChildAt(0).getVisibility());
        controller.refresh();
        idle();
        // refresh removes the shown banner from the layout, and after the idle a new one sits in
        // queue 1.
        assertEquals("the shown banner was released", 0, layout.getChildCount());
        assertEquals("and a fresh one loaded", 1, controller.getQueue(1).items.size());
    }

    // AdLoadTask: app-open/rewarded types keep one ad, the others up to maxQueueSize;
    // without a ready activity an unforced load waits (ConditionalLoadTask skips interstitials).
    @Test
    public void queueRulesLimitLoads() {
        // Three rounds of loads: the rewarded queue stays at one ad while the interstitial queue
        // fills to maxQueueSize.
        for (int i = 0; i < 3; i++) {
            controller.runRewardedFlow(activity);
            controller.runInterstitialFlow(activity);
            idle();
        }
        assertEquals(1, controller.getQueue(4).loaded.size());
        assertEquals(BaseAdController.maxQueueSize, controller.getQueue(0).loaded.size());

        // A controller built from strings has no activity, so the unforced request for queue 6
        // waits.
        BaseAdController fresh = new BaseAdController("net", "unit");
        fresh.requestAd(0, 6, 0L);
        idle();
        assertEquals(0, fresh.getQueue(6).items.size());
        // Loading all providers with an activity fills queue 6 but leaves queue 0 empty.
        fresh.loadAllProviders(activity);
        idle();
        assertEquals(1, fresh.getQueue(6).items.size());
        assertEquals("interstitials wait for their own flow", 0, fresh.getQueue(0).items.size());
    }
}
