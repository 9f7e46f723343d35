/*
 * Checks that engine messages sent through interactsMa.postMessage reach AutoFinishTracker by way
 * of the MessageBus on the main looper. Status 10 switches the tracker's autoFinishEnabled flag on
 * and status 11 switches it off. The second test registers a listener that removes itself while a
 * message is delivered, then checks that the tracker still gets the next message.
 */
package galsaTo.randomItem.lockOverridePrime.activitylifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import galsaTo.formalDo.reMethodPerformance.interactsMa;
import galsaTo.formalDo.reMethodPerformance.smartDirective.MessageBus;
import galsaTo.formalDo.reMethodPerformance.smartDirective.MessageListener;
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
        // The post is made from a separate thread and that thread has ended by the assertion, yet
        // the flag stays off until the main looper is drained.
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

    @Test
    public void aListenerMayLeaveTheBusWhileItHandlesAMessage() {
        AutoFinishTracker tracker = AutoFinishTracker.getInstance();
        MessageBus bus = MessageBus.getInstance();
        // This listener drops itself from the bus inside onMessage. The later STATUS_10 must still
        // turn auto-finish on, so removal during delivery must not break the bus.
        bus.addListener(new MessageListener() {
            @Override
            public void onMessage(int what, Object obj) {
                bus.removeListener(this);
            }
        });
        interactsMa.postMessage(StatusCodes.STATUS_11, null);
        ShadowLooper.idleMainLooper();
        interactsMa.postMessage(StatusCodes.STATUS_10, null);
        ShadowLooper.idleMainLooper();
        assertTrue(tracker.autoFinishEnabled);
    }
}
