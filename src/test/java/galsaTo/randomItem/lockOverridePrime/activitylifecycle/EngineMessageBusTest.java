package galsaTo.randomItem.lockOverridePrime.activitylifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import galsaTo.formalDo.reMethodPerformance.interactsMa;
import galsaTo.formalDo.reMethodPerformance.smartDirective.StatusCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EngineMessageBusTest {

    @Test
    public void engineMessagesTenAndElevenToggleAutoFinishOnTheMainThread() throws InterruptedException {
        AutoFinishTracker tracker = AutoFinishTracker.getInstance();
        Thread engine = new Thread(() -> interactsMa.postMessage(StatusCodes.STATUS_10, null));
        engine.start();
        engine.join();
        assertFalse(tracker.autoFinishEnabled);
        ShadowLooper.idleMainLooper();
        assertTrue(tracker.autoFinishEnabled);

        interactsMa.postMessage(StatusCodes.STATUS_11, null);
        ShadowLooper.idleMainLooper();
        assertFalse(tracker.autoFinishEnabled);
    }
}
