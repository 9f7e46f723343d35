/*
 * Drives AutoFinishTracker through the shared MessageBus. A fresh activity is reported to the
 * tracker as created. Message 10, once the main looper is drained, turns auto-finish on. A finish
 * request followed by a one-second looper advance leaves that activity running. Message 11 turns
 * auto-finish off again.
 */
package galsaTo.randomItem.lockOverridePrime.activitylifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import galsaTo.formalDo.reMethodPerformance.smartDirective.MessageBus;

@RunWith(RobolectricTestRunner.class)
public class AdsCoreAutoFinishTest {

    @Test
    public void messagesTenAndElevenSwitchAutoFinishAndUntrackedActivitiesStay() {
        AutoFinishTracker tracker = AutoFinishTracker.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        tracker.onActivityCreated(activity, null);

        MessageBus.getInstance().post(10, null);
        ShadowLooper.idleMainLooper();
        assertTrue(tracker.autoFinishEnabled);
        // the tracked-activity list is empty in the first commit: nothing is finished
        tracker.scheduleFinish(null, true);
        // Advancing the main looper a full second runs any delayed finish the tracker may have
        // queued, so the isFinishing check below sees its result.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(activity.isFinishing());

        MessageBus.getInstance().post(11, null);
        ShadowLooper.idleMainLooper();
        assertFalse(tracker.autoFinishEnabled);
    }
}
