package galsaTo.randomItem.lockOverridePrime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.PowerManager;
import android.view.View;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads.loader.AdAnchor;
import app.ads.loader.BaseAdController;
import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;
import galsaTo.formalDo.reMethodPerformance.taskqueue.TaskScheduler;
import galsaTo.randomItem.infiFu.LauncherActivity;
import welteTor.expressionOve.palDeadMiddleware.creaTarget;

/** The ad hub as the program runs it: started by LauncherActivity, driven by the lifecycle and the engine's statics. */
@RunWith(RobolectricTestRunner.class)
public class AdsCoreHubJobsTest {
    private ActivityController<LauncherActivity> controller;
    private LauncherActivity activity;

    @Before
    public void setUp() {
        // once-a-process state that earlier tests in this JVM left: an app-open ad was shown,
        // an engine cooldown (30 s of real time) runs
        BaseAdController.blocked = false;
        BaseAdController.cooldownActive = false;
        BaseAdController.cooldownStartMillis = 0;
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        activity = controller.get();
        idle(5000);
    }

    @After
    public void tearDown() {
        sigChildBord.switchMode(false, 0);
        idle(0);
        TaskScheduler.getInstance().clear();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    // the show delay and the placement interval count real time; their configured values are
    // hidden, so each is one second
    private static void waitPastTheShowDelay() {
        sleep(1100);
    }

    // leaves with the screen off (not launched from the background) and comes back
    private void leaveAndReturn() {
        controller.pause().stop();
        shadowOf(activity.getSystemService(PowerManager.class)).setIsInteractive(false);
        idle(250);
        shadowOf(activity.getSystemService(PowerManager.class)).setIsInteractive(true);
        controller.restart().start().resume();
        idle(5000);
    }

    private static BaseAdController firstModule() {
        return AdHub.modules.values().iterator().next();
    }

    // InitTask at the start; then the engine's game-ready call
    @Test
    public void startBindsEveryModuleAndLoadsItsAds() {
        assertNotNull(BaseAdController.getNativeLayout().getParent());
        for (BaseAdController module : AdHub.modules.values()) {
            assertSame(activity, module.activity);
            assertTrue("banner", module.isBannerReady());
            assertTrue("native", module.hasCache());
            assertTrue("rewarded", module.isAdFree());
        }
        lifEncapsulationPackage.natIdeGame();
        idle(5000);
        assertTrue("interstitial", firstModule().isAvailable());
    }

    @Test
    public void lifecycleCallsReachEveryModule() {
        BaseAdController module = firstModule();
        controller.pause().stop();
        assertFalse(AdHub.inForeground);
        controller.restart().start();
        assertFalse(module.activityReady);
        controller.resume();
        idle(0);
        assertTrue(AdHub.inForeground);
        assertTrue(module.activityReady);
    }

    // onRestart: the launcher calls sigChildBord.start; a full-screen ad is shown on each return
    // and the next one loaded, until an engine cooldown holds them
    @Test
    public void eachReturnShowsAnInterstitialUntilTheEngineStartsACooldown() {
        lifEncapsulationPackage.natIdeGame();
        idle(5000);
        for (int i = 0; i < 2; i++) {
            long shownUntil = BaseAdController.adEndTime;
            waitPastTheShowDelay();
            leaveAndReturn();
            assertNotEquals("return " + i, shownUntil, BaseAdController.adEndTime);
            assertFalse(BaseAdController.isOpen);
            assertTrue("reloaded", firstModule().isAvailable());
        }

        lifEncapsulationPackage.constructInstanceParameter(60);
        idle(0);
        long shownUntil = BaseAdController.adEndTime;
        waitPastTheShowDelay();
        leaveAndReturn();
        assertEquals(shownUntil, BaseAdController.adEndTime);
    }

    // the game's placement with app-open ads first (the config's start index 1)
    @Test
    public void appOpenAdShowsOnceFromTheGamesPlacement() {
        assertTrue(AppOpenAdManager.isAdAvailable());
        ConfigStore.putValue("getStartIndex", "1");
        try {
            AdShowFacade.showAd(1, 3);
            idle(5000);
            // shown and closed: no further app-open ad this session
            assertTrue(BaseAdController.blocked);
            assertFalse(AppOpenAdManager.isAdAvailable());
        } finally {
            ConfigStore.putValue("getStartIndex", "0");
        }
    }

    // the banner manager's calls (AdViewManager.setAdVisible -> LaunchTask) show the banner and no
    // interstitial; the game's own interstitial placement finds its ad
    @Test
    public void bannerShowsWhenAskedAndNoInterstitialShowsUnasked() {
        lifEncapsulationPackage.natIdeGame();
        idle(5000);
        long shownUntil = BaseAdController.adEndTime;
        AdViewManager.setAdVisible(true);
        idle(5000);
        assertEquals(shownUntil, BaseAdController.adEndTime);
        AdAnchor banner = firstModule().getQueue(1).items.get(0).getAnchor();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertSame(BaseAdController.getNativeLayout(), banner.getParent());

        AdViewManager.setBannerVisible(false);
        assertEquals(View.GONE, BaseAdController.getNativeLayout().getVisibility());
        AdViewManager.setBannerVisible(true);
        assertEquals(View.VISIBLE, BaseAdController.getNativeLayout().getVisibility());

        waitPastTheShowDelay();
        assertTrue(AdShowFacade.checkSymbol(1, 1));
        AdShowFacade.showAd(1, 1);
        idle(5000);
        assertNotEquals(shownUntil, BaseAdController.adEndTime);
    }

    // a switched-on banner cooldown holds the banner show and retries once it has run out
    @Test
    public void bannerWaitsForItsCooldownAndRetries() {
        ConfigStore.putValue("isRoundCorners", "true");
        ConfigStore.putValue("getIdleTimeout", "0.2");
        try {
            AdViewManager.cancelPending();
            AdCooldown.startCooldown();
            AdViewManager.setAdVisible(true);
            assertTrue(AdViewManager.pending);
            // the cooldown counts real time, its retry the main looper's
            sleep(300);
            idle(300);
            assertFalse(AdViewManager.pending);
            // and the next cooldown can schedule again
            AdCooldown.startCooldown();
            AdViewManager.requestLoad();
            assertTrue(AdViewManager.pending);
        } finally {
            ConfigStore.putValue("isRoundCorners", "false");
            AdViewManager.cancelPending();
        }
    }

    // the game names a network after the start and switches to the ranked mode: leaving applies
    // the fill, the network gets its module and the ranked placement shows its native ad
    @Test
    public void aNetworkRegisteredAfterTheStartIsRankedAndShown() {
        sigChildBord.registerEntry("admob", 5);
        sigChildBord.switchMode(true, 1);
        idle(0);
        leaveAndReturn();
        BaseAdController admob = AdHub.modules.get("admob");
        assertTrue(admob.hasCache());

        assertTrue(AdShowFacade.checkSymbol(1, 3));
        AdShowFacade.showAd(1, 3);
        assertTrue(admob.getQueue(2).items.get(0).isVisible());
        assertEquals(1, AdHub.getStats().get(0).getCount());
    }

    // engine calls of the flows part: readiness, scheduler start/record/replay, AdLoader2, currency
    @Test
    public void flowsReadinessSchedulerAndCurrencyChecks() {
        // a native ad is cached: ready; a started cooldown makes it wait
        assertTrue(AdLoader2.isReady());
        assertTrue(lifEncapsulationPackage.haCompiler());
        lifEncapsulationPackage.constructInstanceParameter(60);
        idle(0);
        assertFalse(lifEncapsulationPackage.haCompiler());

        // the scheduler records the startup; a game start is replayed after a restore
        AdShowScheduler.recordPending = false;
        AdShowScheduler.recordStartup();
        idle(3000);
        assertTrue(AdShowScheduler.recordPending);
        AdShowScheduler.startGame();
        assertTrue(AdShowScheduler.gameStarted);

        // currency: the stored value moves only when the saved digest matches the old value
        firConceptContext.applyFallback(0, 100, "pre", "coins", "tag");
        assertEquals(100, creaTarget.getIntegerForKey("coins", 0));
        firConceptContext.spendOrAward(0, 130, 99, "pre", "coins", "tag");
        assertEquals(100, creaTarget.getIntegerForKey("coins", 0));
        firConceptContext.spendOrAward(0, 130, 100, "pre", "coins", "tag");
        assertEquals(130, creaTarget.getIntegerForKey("coins", 0));
    }
}
