package galsaTo.randomItem.lockOverridePrime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.loader.BaseAdController;
import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;
import welteTor.expressionOve.palDeadMiddleware.creaTarget;
import welteTor.expressionOve.palDeadMiddleware.geneModemInfo;

@RunWith(RobolectricTestRunner.class)
public class AdsCoreHubJobsTest {
    private geneModemInfo activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(geneModemInfo.class).setup().get();
        creaTarget.settFlexibility(activity);
        entiImageInitialize.shownFlag = false;
        entiImageInitialize.inForeground = false;
        BaseAdController.adEndTime = 0;
        BaseAdController.isInitialized = false;
        BaseAdController.cooldownActive = false;
        BaseAdController.blocked = false;
    }

    // the hub started and the game reported ready: every ad type loads through the SDK stand-in
    private void startHub() {
        entiImageInitialize.shownFlag = true;
        sigChildBord.createOverlayLayout(activity);
        entiImageInitialize.showAd(activity);
        lifEncapsulationPackage.natIdeGame();
        ShadowLooper.idleMainLooper();
        BaseAdController.isInitialized = false;
    }

    @After
    public void tearDown() {
        // an ad left showing would count as active in the next test
        for (BaseAdController module : entiImageInitialize.modules.values()) {
            module.currentAd = null;
        }
        entiImageInitialize.modules.clear();
    }

    // InitTask's three calls, then the engine's game-ready call
    @Test
    public void hubStartAttachesOverlaysLoadsModulesAndShowsTheFirstLoadedAd() {
        sigChildBord.createOverlayLayout(activity);
        entiImageInitialize.attachOverlays(activity);
        entiImageInitialize.showAd(activity);

        assertTrue(entiImageInitialize.isInitialized());
        BaseAdController module = entiImageInitialize.modules.get(entiImageInitialize.DEFAULT_NETWORK);
        assertNotNull(module);
        assertNotNull(BaseAdController.getNativeLayout().getParent());
        assertTrue(module.isLoaded2());
        assertFalse(entiImageInitialize.shownFlag);

        lifEncapsulationPackage.natIdeGame();
        ShadowLooper.idleMainLooper();
        // the first loaded interstitial was shown (and the stand-in's user closed it)
        assertTrue(entiImageInitialize.shownFlag);
        assertTrue(BaseAdController.adEndTime > 0);
    }

    @Test
    public void lifecycleCallsReachEveryModule() {
        sigChildBord.createOverlayLayout(activity);
        ShadowLooper.idleMainLooper();
        BaseAdController module = entiImageInitialize.modules.get(entiImageInitialize.DEFAULT_NETWORK);
        module.checkPermissions(activity);

        sigChildBord.stop();
        assertFalse(module.activityReady);
        sigChildBord.resume();
        ShadowLooper.idleMainLooper();
        assertTrue(entiImageInitialize.inForeground);
        assertTrue(module.activityReady);
        sigChildBord.pause();
        assertFalse(entiImageInitialize.inForeground);
    }

    // onRestart: the launcher calls sigChildBord.start
    @Test
    public void interstitialOnReturnWaitsForTheCooldown() {
        startHub();
        BaseAdController.lastLoadTime = 0;

        BaseAdController.cooldownActive = true;
        BaseAdController.cooldownStartMillis = System.currentTimeMillis();
        sigChildBord.start(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(0, BaseAdController.adEndTime);

        BaseAdController.cooldownActive = false;
        sigChildBord.start(activity);
        ShadowLooper.idleMainLooper();
        assertTrue(BaseAdController.adEndTime > 0);
    }

    @Test
    public void appOpenAdShowsOnceWhenTheInstanceStops() {
        startHub();
        AppOpenAdManager manager = AppOpenAdManager.getInstance();
        // the activity entry stops at the enable check: its two config values are hidden strings
        manager.onActivity(activity);
        assertTrue(AppOpenAdManager.isReady8());

        AppOpenAdManager.stopInstance();
        ShadowLooper.idleMainLooper();
        // shown and closed: no further app-open ad this session
        assertTrue(BaseAdController.blocked);
        assertTrue(BaseAdController.adEndTime > 0);
        assertFalse(AppOpenAdManager.isReady8());
    }

    // the engine's placement calls: 1-based placement and ad type
    @Test
    public void gamePlacementShowsTheFirstReadyModuleThenTheRankedOne() {
        startHub();
        entiImageInitialize.adState = RunState.NONE;
        BaseAdController.lastRequestTime = 0;
        assertTrue(AdShowFacade.checkSymbol(1, 1));
        AdShowFacade.showAd(1, 1);
        ShadowLooper.idleMainLooper();
        assertTrue(BaseAdController.adEndTime > 0);

        // the game sends the network's fill and the ranked mode; leaving and coming back applies the fill
        sigChildBord.registerEntry(entiImageInitialize.DEFAULT_NETWORK, 5);
        sigChildBord.switchMode(true, 1);
        ShadowLooper.idleMainLooper();
        sigChildBord.pause();
        sigChildBord.resume();
        ShadowLooper.idleMainLooper();
        BaseAdController.lastRequestTime = 0;
        AdShowFacade.showAd(1, 1);
        assertEquals(1, entiImageInitialize.getStats().get(0).getCount());
        entiImageInitialize.adState = RunState.NONE;
    }

    // the engine's banner calls
    @Test
    public void bannerHidesShowsAndRetriesAfterTheCooldown() {
        startHub();
        entiImageInitialize.attachOverlays(activity);
        AdViewManager.setBannerVisible(false);
        assertEquals(View.GONE, BaseAdController.getNativeLayout().getVisibility());
        AdViewManager.setBannerVisible(true);
        assertEquals(View.VISIBLE, BaseAdController.getNativeLayout().getVisibility());

        // a two-second cooldown runs: the show waits and a reset is scheduled after it
        ConfigStore.putValue("isRoundCorners", "true");
        ConfigStore.putValue("getIdleTimeout", "2");
        AdViewManager.cancelPending();
        AdCooldown.startCooldown();
        AdViewManager.setAdVisible(true);
        assertTrue(AdViewManager.pending);
        // the cooldown runs out
        AdCooldown.lastTimestamp -= 3000;
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(AdViewManager.pending);
        // and the next cooldown can schedule again
        AdCooldown.startCooldown();
        AdViewManager.requestLoad();
        assertTrue(AdViewManager.pending);
        ConfigStore.putValue("isRoundCorners", "false");
        AdViewManager.cancelPending();
    }

    // engine calls of the flows part: readiness, scheduler start/record/replay, AdLoader2, currency
    @Test
    public void flowsReadinessSchedulerAndCurrencyChecks() {
        startHub();
        sigChildBord.resume();
        ShadowLooper.idleMainLooper();
        // a native ad is cached: ready; a started cooldown makes it wait
        BaseAdController.cooldownStartMillis = 0;
        assertTrue(lifEncapsulationPackage.haCompiler());
        lifEncapsulationPackage.constructInstanceParameter(60);
        ShadowLooper.idleMainLooper();
        assertFalse(lifEncapsulationPackage.haCompiler());
        BaseAdController.cooldownActive = false;
        BaseAdController.cooldownStartMillis = 0;
        assertTrue(AdLoader2.isReady());

        // the scheduler records the startup; a game start is replayed after a restore
        AdShowScheduler.recordPending = false;
        AdShowScheduler.recordStartup();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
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
