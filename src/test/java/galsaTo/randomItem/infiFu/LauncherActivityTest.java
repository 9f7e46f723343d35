/*
 * Starts LauncherActivity under Robolectric and checks what the start leaves behind: an empty task
 * queue, a stored flag and a shown content view. Further tests check how leaving with the screen
 * on or off changes the return, and that Back shows an exit dialog whose OK exits through
 * ActivityStack. Other tests check that other keys reach the engine view's native side and that an
 * engine directive reaches SdkManager. The TaskScheduler singleton is cleared after each test.
 */
package galsaTo.randomItem.infiFu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import galsaTo.formalDo.reMethodPerformance.fileArrayFirmware.SdkManager;
import galsaTo.formalDo.reMethodPerformance.taskqueue.TaskScheduler;
import galsaTo.randomItem.appexit.ActivityStack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;

import welteTor.expressionOve.palDeadMiddleware.creaTarget;

/** The program's start and the jobs its activity offers, driven as Android drives them. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @After
    public void tearDown() {
        // The scheduler is a singleton, so tasks queued by one activity start would otherwise
        // carry into the next test.
        TaskScheduler.getInstance().clear();
    }

    /** The README's start command runs this test: it prints what the started program shows. */
    @Test
    public void startShowsTheEngineViewAndRunsTheStartUpTasks() {
        // Sends Robolectric's log to standard output so the printout also shows log lines; this is
        // turned off again once the view tree is printed.
        ShadowLog.stream = System.out;
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Idling runs the tasks the start queued, so the queue check below sees them finished.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== views of " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
        ShadowLog.stream = null;

        assertTrue(TaskScheduler.isQueueEmpty());
        // The start stores true under "flag" in the private "sdk_state" preferences.
        assertTrue(activity.getSharedPreferences("sdk_state", Context.MODE_PRIVATE).getBoolean("flag", false));
        assertTrue(activity.contentView.isShown());
    }

    @Test
    public void lifecycleReachesTheServicesOnceTheQueueIsEmpty() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        // left while the screen is on: launched from the background, no ad on return
        SdkManager.getInstance().run(); // flushes the events so far
        // The first pause and stop happen with the screen still on.
        controller.pause().stop();
        // Waiting 250 ms of looper time lets the delayed work after stop run, and with the screen
        // on it marks the activity as launched from the background.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        assertTrue(activity.launchedFromBackground);
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // (a directive whose hidden name and value are blank is recorded as "\t")
        assertFalse(SdkManager.getInstance().getPendingEvents().contains("\t"));

        // left with the screen off: the return reports and starts the ad services
        SdkManager.getInstance().run();
        controller.pause().stop();
        // The screen is switched off before the looper runs, so the stop handling sees a device
        // that is not interactive.
        shadowOf(activity.getSystemService(android.os.PowerManager.class)).setIsInteractive(false);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        // With the screen off the flag stays false, so the following return counts as a normal
        // one.
        assertFalse(activity.launchedFromBackground);
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Only this return records the blank directive, which the screen-on return did not.
        assertTrue(SdkManager.getInstance().getPendingEvents().contains("\t"));
        assertFalse(activity.inBackground);
        // The return with the screen off leaves the activity in the foreground and the queue
        // empty.
        assertTrue(TaskScheduler.isQueueEmpty());
        controller.pause().stop().destroy();
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void backKeyAsksToExitAndOkExitsThroughTheActivityStack() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // A single down event for the Back key is enough to open the exit dialog.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        boolean[] exitCalled = {false};
        // Registering a callback shows whether the exit went through ActivityStack.
        ActivityStack.getInstance().addExitCallback(() -> exitCalled[0] = true);
        // The current manager is saved so that finally can put it back.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing cancels the exit, so the test process keeps running.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // The click, or the looper work it posts, reaches System.exit, which the manager above
            // turns into an exception.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (SecurityException expected) {
            // the process list's service name is hidden, so the exit ends with status -1
            assertEquals("exit -1", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The callback ran even though the exit call was cancelled, so the callbacks run before
        // System.exit.
        assertTrue(exitCalled[0]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherKeysGoOnToTheEngineView() throws Exception {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        String engine = EngineStderr.capture(() -> {
            // DPAD_UP has key code 19, which the engine log below must show.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
            java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
            // A countdown posted after the key event; waiting for it lets the earlier work finish
            // before stderr is restored.
            activity.postTask(done::countDown);
            try {
                assertTrue(done.await(5, java.util.concurrent.TimeUnit.SECONDS));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // The key reached the engine's native key handler with code 19.
        assertTrue(engine, engine.contains("EngineRenderer.nativeKeyEvent a0=19 a1=1"));
    }

    @Test
    public void engineDirectiveReachesTheEventReporter() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // The directive is stored in SdkManager as "level_up\t12" once the main looper has run.
        creaTarget.onDirective("level_up", "12");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SdkManager.getInstance().getPendingEvents().contains("level_up\t12"));
    }

    /**
     * Prints the tree depth first, each view with its simple class name, its id and whether it is
     * shown, indented two more spaces per level.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName() + " id=" + view.getId()
                + (view.isShown() ? " shown" : " hidden"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
