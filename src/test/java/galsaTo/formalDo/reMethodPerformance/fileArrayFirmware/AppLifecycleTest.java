/*
 * Checks the app-wide lifecycle hooks that MainApplication installs. Each created activity is
 * pushed onto ActivityStack and removed when destroyed, with its keep-screen-on flag cleared.
 * SdkManager holds events until run flushes them, and it answers repeated fast calls differently.
 */
package galsaTo.formalDo.reMethodPerformance.fileArrayFirmware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import galsaTo.randomItem.appexit.ActivityStack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppLifecycleTest {

    @Test
    public void applicationLogsActivitiesIntoTheStackAndClearsKeepScreenOnWhenOneEnds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        ActivityStack stack = ActivityStack.getInstance();
        // ActivityStack is a shared singleton, so the test compares against the count it finds
        // rather than assuming zero.
        int before = stack.getActivityCount();

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        assertEquals(before + 1, stack.getActivityCount());
        assertSame(activity, stack.getCurrentActivity());

        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        controller.pause().stop().destroy();
        assertEquals(before, stack.getActivityCount());
        // The keep-screen-on bit is read after destroy, so it shows the hook clears the flag when
        // the activity ends.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void sdkManagerKeepsEventsUntilFlushedAndSpotsFastRepeats() {
        SdkManager manager = SdkManager.getInstance();
        // The first run flushes anything left pending, so the count of three below is exact.
        manager.run();
        SdkManager.addEvent("level", "3");
        manager.onScreenStart("Menu");
        manager.onScreenEnd("Menu");
        // Three are pending: the added event, plus one each for the screen start and the screen
        // end.
        assertEquals(3, manager.getPendingEvents().size());
        manager.run();
        assertTrue(manager.getPendingEvents().isEmpty());

        // For "tap" the first call is refused and an immediate second one is allowed.
        assertTrue(!SdkManager.isAllowedWhenFast("tap"));
        assertTrue(SdkManager.isAllowedWhenFast("tap"));
    }
}
