package galsaTo.randomItem.infiFu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import galsaTo.formalDo.reMethodPerformance.taskqueue.TaskScheduler;
import welteTor.expressionOve.palDeadMiddleware.geneModemInfo;

/**
 * The billing jobs, each started from constDireEva's JNI statics as the engine calls them, on the
 * running engine activity; what reaches the engine is read from the engine stand-in's log.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingJobsTest {

    private geneModemInfo activity;

    @Before
    public void startEngineActivity() {
        // the start hands the activity to creaTarget and to billing (LauncherActivity.startUp)
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void releaseBilling() {
        constDireEva.release();
        TaskScheduler.getInstance().clear();
    }

    interface EngineCall {
        void run() throws Exception;
    }

    /** Runs the calls, lets the main thread, the GL thread and the billing threads finish, returns the engine's log. */
    private String engine(EngineCall... calls) throws Exception {
        return EngineStderr.capture(() -> {
            try {
                for (EngineCall call : calls) {
                    call.run();
                    settle();
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    private void settle() throws InterruptedException {
        for (int i = 0; i < 4; i++) {
            ShadowLooper.idleMainLooper();
            CountDownLatch gl = new CountDownLatch(1);
            activity.postTask(gl::countDown);
            assertTrue(gl.await(5, TimeUnit.SECONDS));
            Thread.sleep(20);
        }
    }

    private static final String ENGINE = "engine: galsaTo.randomItem.infiFu.constDireEva.";

    @Test
    public void connectTellsTheEngineAndLoadsTheSkuLists() throws Exception {
        String out = engine(constDireEva::featureProfBrace);

        assertTrue(out, out.contains(ENGINE + "deIns"));
        assertTrue(constDireEva.sessionActive);
        assertNotNull(constDireEva.purchaseManager);
        assertTrue(constDireEva.pendingSkus.isEmpty());
        assertTrue(constDireEva.restoredSkus.isEmpty());
        assertTrue(constDireEva.consumedTokens.isEmpty());
    }

    @Test
    public void registeredSkusAreKeptAndOnlyErrorsReachTheEngine() throws Exception {
        // before the billing session exists the engine hears of the failure
        String early = engine(() -> constDireEva.fontScrDedu("gold"));
        assertTrue(early, early.contains(ENGINE + "recRange a0=-1"));

        String out = engine(constDireEva::featureProfBrace,
                () -> constDireEva.fontScrDedu("vip.month"),
                () -> constDireEva.applicationItFunction("gems"));
        assertFalse(out, out.contains("recRange"));
        // the subscription suffix is a hidden string, so every SKU of fontScrDedu counts as one
        assertEquals(List.of("vip.month"), constDireEva.restoredSkus);
        assertEquals(List.of("gems"), constDireEva.pendingSkus);
        assertEquals(List.of("gems"), constDireEva.consumedTokens);
    }

    @Test
    public void skuDetailsQueryWithNoSkusEndsAtTheEngine() throws Exception {
        String out = engine(constDireEva::featureProfBrace, constDireEva::bordPalStr);

        assertTrue(out, out.contains(ENGINE + "containmentBooleanDestructor"));
        assertFalse(constDireEva.purchaseFlowRunning);
    }

    @Test
    public void buyLaunchesTheFlowWhichEndsUnpaidAndTheEngineHears() throws Exception {
        String out = engine(constDireEva::featureProfBrace,
                () -> constDireEva.applicationItFunction("gems"),
                () -> assertTrue(constDireEva.processServerGroup("gems", "")));

        assertTrue(out, out.contains(ENGINE + "customOrdinaryLis a0=1 a1=not paid"));
        assertFalse(out, out.contains(ENGINE + "moSc"));
    }

    @Test
    public void finishedPurchaseIsConsumedThroughBillingAndRestoreFindsNoPurchases() throws Exception {
        String finish = engine(constDireEva::featureProfBrace,
                () -> constDireEva.poPlacement("{\"orderId\":\"GPA.1\",\"productId\":\"coins\",\"purchaseToken\":\"t1\"}", "sig"));
        // Play billing consumes it; the stand-in owns nothing, so the engine hears the consume error
        assertTrue(finish, finish.contains(ENGINE + "customOrdinaryLis a0=8"));
        assertFalse(finish, finish.contains(ENGINE + "moSc"));
        String noProduct = engine(() -> constDireEva.poPlacement("{\"orderId\":\"GPA.2\"}", "sig"));
        assertTrue(noProduct, noProduct.contains(ENGINE + "customOrdinaryLis a0=-1"));

        String restore = engine(constDireEva::globalPrin);
        assertTrue(restore, restore.contains(ENGINE + "clImm a0=-1"));
        assertTrue(constDireEva.purchasedSkus.isEmpty());
    }

    @Test
    public void finishedPurchaseOfARegisteredConsumableIsAcknowledgedAndTheEngineHears() throws Exception {
        String out = engine(constDireEva::featureProfBrace,
                () -> constDireEva.applicationItFunction("no_ads_forever"),
                () -> constDireEva.poPlacement("{\"orderId\":\"GPA.3\",\"productId\":\"no_ads_forever\",\"purchaseToken\":\"t3\"}", "sig"));
        // no listener claims it, so it is acknowledged; the stand-in owns nothing and the engine hears the error
        assertTrue(out, out.contains(ENGINE + "customOrdinaryLis a0=8"));
    }

    @Test
    public void playServicesActivityResultAndRelease() throws Exception {
        assertTrue(constDireEva.checkPlayServices(activity));
        assertFalse(constDireEva.handleActivityResult(1, 0, null));

        engine(constDireEva::featureProfBrace);
        constDireEva.release();
        assertFalse(constDireEva.sessionActive);
        // after release a query is refused and the engine hears so
        String out = engine(constDireEva::bordPalStr);
        assertTrue(out, out.contains(ENGINE + "ordinarySplitterClipboard a0=-1"));
    }

    @Test
    public void registeredSkuListsAreSavedAndLoadedByTheNextConnect() throws Exception {
        engine(constDireEva::featureProfBrace, () -> constDireEva.applicationItFunction("gems"));
        constDireEva.release();

        engine(constDireEva::featureProfBrace);
        assertEquals(List.of("gems"), constDireEva.pendingSkus);
    }

    @Test
    public void subscriptionBuyNeedsTheServiceAccountTokenSoWithoutAKeyNothingPasses() throws Exception {
        String out = engine(constDireEva::featureProfBrace,
                () -> constDireEva.fontScrDedu("vip.month"),
                () -> assertTrue(constDireEva.processServerGroup("vip.month", "")),
                () -> Thread.sleep(500));

        // the service-account asset's name is hidden: no credentials, so no token, no flow, no purchase
        assertEquals("", constDireEva.developerPayload);
        assertFalse(out, out.contains(ENGINE + "customOrdinaryLis a0=1"));
        assertFalse(out, out.contains(ENGINE + "moSc"));
    }
}
