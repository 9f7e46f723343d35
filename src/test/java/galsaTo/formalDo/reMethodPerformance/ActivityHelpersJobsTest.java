/*
 * Runs helper code against a live LauncherActivity under Robolectric. It covers vibration
 * patterns, URL and activity launching, exiting, engine dialogs, orientation control, splash and
 * loading animations, file utilities and startup task failures. Many helpers keep static state on
 * interactsMa, seriTaskBase and OrientationController. setUp and tearDown reset that state so each
 * test starts from the same values. awaitEngineThread drains the main looper and then waits for a
 * task posted through creaTarget.postOnActivity, which shows that work queued earlier has run.
 */
package galsaTo.formalDo.reMethodPerformance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.net.Uri;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import galsaTo.formalDo.reMethodPerformance.file.util.FileUtils;
import galsaTo.formalDo.reMethodPerformance.file.util.ZipUtils;
import galsaTo.formalDo.reMethodPerformance.streamRangeEvent.OrientationController;
import galsaTo.formalDo.reMethodPerformance.streamRangeEvent.OrientationHandler;
import galsaTo.formalDo.reMethodPerformance.streamRangeEvent.OrientationSensorListener;
import galsaTo.formalDo.reMethodPerformance.taskqueue.TaskScheduler;
import galsaTo.randomItem.appexit.ActivityStack;
import galsaTo.randomItem.infiFu.LauncherActivity;
import welteTor.expressionOve.palDeadMiddleware.creaTarget;
import welteTor.expressionOve.palDeadMiddleware.geneModemInfo;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.security.Permission;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class ActivityHelpersJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private geneModemInfo activity;
    private FrameLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // adReady is the activity's frame that the splash and loading views are added to, so child
        // counts are checked on it.
        root = activity.adReady;
        // These are static fields, so values left by an earlier test would otherwise leak into
        // this one.
        interactsMa.container = null;
        interactsMa.itemList = null;
        interactsMa.resetFlag = false;
        interactsMa.hideTask = null;
        interactsMa.backgroundView = null;
        interactsMa.loadedNotified = false;
    }

    @After
    public void tearDown() {
        // Clearing the scheduler stops tasks queued here from running in a later test.
        TaskScheduler.getInstance().clear();
        OrientationController.restoreLockState(false, false);
        OrientationController.setPendingOrientationChange(false);
        OrientationController.setDeferredValue(false);
    }

    private void awaitEngineThread() throws InterruptedException {
        // The latch is counted down only after the posted task runs. A wait over five seconds
        // fails the test.
        ShadowLooper.idleMainLooper();
        CountDownLatch done = new CountDownLatch(1);
        creaTarget.postOnActivity(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void vibrationRecordsPlaysDelaysAndCancelsThePattern() {
        // Two recordings give the pattern [0,200,50,300,100,0], so the interval is the sum of its
        // entries: 200+50+300+100 = 650 ms.
        interactsMa.recordVibration(100, 200);
        interactsMa.recordVibration(50, 300);
        interactsMa.vibratePattern(false);
        // the first pause is moved to the end of the pattern, closed by a zero-length step
        assertEquals(List.of(0L, 200L, 50L, 300L, 100L, 0L), interactsMa.itemList);
        assertEquals(650L, interactsMa.interval);
        assertTrue(interactsMa.lastTime > 0);

        // The delayed play is kept in hideTask as a PatternVibrationTask posted on
        // interactsMa.handler. cancelVibration removes that callback before it runs.
        interactsMa.vibratePatternDelayed(true, 1000L);
        Runnable pending = interactsMa.hideTask;
        assertTrue(pending instanceof PatternVibrationTask);
        assertTrue(interactsMa.handler.hasCallbacks(pending));
        interactsMa.cancelVibration();
        assertFalse(interactsMa.handler.hasCallbacks(pending));

        // recording again drops the closing pair before adding the new step
        interactsMa.recordVibration(20, 40);
        assertEquals(List.of(0L, 200L, 50L, 300L, 20L, 40L), interactsMa.itemList);
    }

    @Test
    public void opensUrlStartsActivityAndStopsCopyOnTheHiddenServiceName() {
        // The text goes to Uri.parse unchanged. No scheme is added, and the started intent's data
        // matches it.
        UrlOpener.openUrl("example.com/page");
        assertEquals(Uri.parse("example.com/page"), shadowOf(activity).getNextStartedActivity().getData());

        interactsMa.startActivity("other.app", "other.app.Main");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(new ComponentName("other.app", "other.app.Main"), started.getComponent());
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK, so the
        // test checks that the flag is set.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // the clipboard service name is a hidden string: the copy stops at the service lookup
        assertThrows(NullPointerException.class, () -> interactsMa.copyToClipboard("text"));
    }

    @Test
    public void exitFinishesActivitiesAfterAPause() {
        // The activity is registered with ActivityStack so that the exit task finishes it.
        ActivityStack.getInstance().addActivity(activity);
        SecurityManager previous = System.getSecurityManager();
        // The empty checkPermission lets the later setSecurityManager call put the previous
        // manager back. checkExit turns System.exit into an exception, so the test JVM keeps
        // running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        long start = System.currentTimeMillis();
        try {
            assertThrows(SecurityException.class, () -> new PauseActivityTask().run());
        } finally {
            System.setSecurityManager(previous);
        }
        // At least 500 ms pass between the start of the task and the exit it attempts.
        assertTrue(System.currentTimeMillis() - start >= 500);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void engineDialogShowsAndReportsButtonAndInput() throws InterruptedException {
        // The log is cleared so that only the messages from this dialog are counted.
        ShadowLog.clear();
        seriTaskBase.concPost("Title");
        seriTaskBase.literalIntEva("Message");
        seriTaskBase.braGuCandidate("OK");
        seriTaskBase.meLoopCom("Cancel");
        seriTaskBase.debuggerCo("Later");
        seriTaskBase.booleanStack("typed");
        seriTaskBase.handBaSta(7);
        // The values are set first, and showing waits until the engine thread has taken them.
        awaitEngineThread();
        seriTaskBase.checkSplitterBra();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("typed", seriTaskBase.scAssignProperty());
        // needsDialogInit is true after the dialog has been shown.
        assertTrue(seriTaskBase.needsDialogInit);
        EditText typed = (EditText) seriTaskBase.inputView;

        // Each button logs its own message under the class's name: 70 for positive, 72 for
        // negative and 71 for neutral.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitEngineThread();
        assertTrue(ShadowLog.getLogsForTag(seriTaskBase.class.getName()).stream().anyMatch(l -> "70".equals(l.msg)));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        awaitEngineThread();
        assertTrue(ShadowLog.getLogsForTag(seriTaskBase.class.getName()).stream().anyMatch(l -> "72".equals(l.msg)));
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        awaitEngineThread();
        assertTrue(ShadowLog.getLogsForTag(seriTaskBase.class.getName()).stream().anyMatch(l -> "71".equals(l.msg)));

        // the next dialogs start without the first one's input field: B has none, C gets its own
        seriTaskBase.concPost("B");
        seriTaskBase.checkSplitterBra();
        assertEquals("", seriTaskBase.scAssignProperty());
        seriTaskBase.booleanStack("again");
        seriTaskBase.checkSplitterBra();
        assertEquals("again", seriTaskBase.scAssignProperty());
        // The first dialog's field still holds "typed", so "again" went into a new EditText.
        assertEquals("typed", typed.getText().toString());

        int[] dismissed = {0};
        // The callback counts dismissals of the app info dialog. It is called once after the
        // positive button and a looper idle.
        LaunchFlags.callback = () -> dismissed[0]++;
        interactsMa.showAppInfo();
        AlertDialog info = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        info.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(info.isShowing());
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void orientationLockSensorFlipScreenSizeAndRestore() throws InterruptedException {
        // With deferral off, forceOrientation(true) applies at once: the orientation is landscape
        // and the lock is set.
        OrientationController.setDeferUpdates(false);
        OrientationController.forceOrientation(true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue(OrientationController.isLocked());

        // Under the landscape lock, 480 and 800 come back with the larger value, 800, as the
        // width.
        OrientationController.setScreenSize(480, 800);
        assertEquals(800, OrientationController.getScreenWidth());
        assertEquals(480, OrientationController.getScreenHeight());

        OrientationSensorListener listener = new OrientationSensorListener(new OrientationHandler(activity));
        listener.setLocked(true);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // A reading of -9.8 on x is sent, then repeated after 520 ms. After both readings the
        // requested orientation is reverse landscape.
        listener.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, new float[]{-9.8f, 0f, 0f}).build());
        ShadowLooper.idleMainLooper();
        Thread.sleep(520);
        listener.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, new float[]{-9.8f, 0f, 0f}).build());
        ShadowLooper.idleMainLooper();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, activity.getRequestedOrientation());

        // With these arguments the lock is released and isRtl reports false.
        OrientationController.restoreLockState(true, false);
        assertFalse(OrientationController.isLocked());
        assertFalse(OrientationController.isRtl());
    }

    @Test
    public void orientationChangeIsSavedWhileUpdatesAreDeferred() {
        OrientationController.restoreLockState(true, false);
        // While updates are deferred, forcing the orientation only records a pending change and
        // its value. Turning deferral off afterwards does not set the lock.
        OrientationController.setDeferUpdates(true);
        OrientationController.forceOrientation(true);
        OrientationController.setDeferUpdates(false);
        assertTrue(OrientationController.getPendingOrientationChange());
        assertTrue(OrientationController.getDeferredValue());
        assertFalse(OrientationController.isLocked());
    }

    @Test
    public void splashLogoAndLoadingAnimationsAddNotifyAndRemoveViews() throws InterruptedException {
        int[] loaded = {0};
        // The listener counts load notifications, one from the splash and one from the loading
        // view.
        interactsMa.setListener(() -> loaded[0]++);
        FrameLayout layout = new FrameLayout(activity);
        View logo = new View(activity);
        int engineViews = root.getChildCount();
        interactsMa.showLogo(layout, logo);
        assertEquals(engineViews + 2, root.getChildCount());
        Transformation t = new Transformation();
        // An Android animation starts on the first getTransformation call, here at 1000 ms, and
        // the call at 2000 ms runs it past its end.
        logo.getAnimation().getTransformation(1000L, t);
        logo.getAnimation().getTransformation(2000L, t);
        assertEquals(1, loaded[0]);
        // When the logo animation ends, the listener fires and paused is set, while both added
        // views stay on the root.
        assertTrue(interactsMa.paused);
        assertEquals(engineViews + 2, root.getChildCount());

        interactsMa.hideLogo(layout);
        // The hide animation ends at 4000 ms, taking both views off the root and clearing
        // backgroundView.
        logo.getAnimation().getTransformation(3000L, t);
        logo.getAnimation().getTransformation(4000L, t);
        assertEquals(engineViews, root.getChildCount());
        assertNull(interactsMa.backgroundView);

        TextView text = new TextView(activity);
        interactsMa.showLoading(text, new AnimationDrawable());
        text.getAnimation().getTransformation(5000L, t);
        assertEquals(2, loaded[0]);
        View spinner = interactsMa.spinnerView;
        // The spinner is read before hideLoading so its closing animation can still be driven to
        // the end.
        interactsMa.hideLoading();
        spinner.getAnimation().getTransformation(6000L, t);
        spinner.getAnimation().getTransformation(7000L, t);
        assertEquals(engineViews, root.getChildCount());

        // the relays hand values to the engine's stand-in
        interactsMa.logMessagePair("key", "value");
        interactsMa.logMessage("message");
        interactsMa.reportAmount("source", "target", 3);
        // Waiting on the engine thread lets the three queued relays run before the test ends.
        awaitEngineThread();
    }

    @Test
    public void fileUtilitiesCollectNestedFilesAndZipStopsOnHiddenCharset() throws IOException {
        // One file at the top and one in a subfolder: getFiles recurses and finds both, and it
        // returns null for a folder that does not exist.
        File dir = tmp.newFolder("tree");
        new File(dir, "sub").mkdirs();
        new FileWriter(new File(dir, "a.txt")).append("a").close();
        new FileWriter(new File(dir, "sub/b.txt")).append("b").close();
        assertEquals(2, FileUtils.getFiles(dir.getPath()).size());
        assertNull(FileUtils.getFiles(new File(dir, "missing").getPath()));

        // the entry-name charset is a hidden string
        assertThrows(UnsupportedEncodingException.class,
                () -> ZipUtils.zipFiles(Collections.singletonList(new File(dir, "a.txt")), new File(tmp.getRoot(), "z.zip")));
        // an entry without a comment, the usual case
        assertNull(ZipUtils.getEntryComment(new ZipEntry("a.txt")));
    }

    @Test
    public void failingStartupTaskRethrowsItsOwnException() {
        TaskScheduler.getInstance().clear(); // the start's scheduler has run its queue; a new one takes this task
        IllegalStateException failure = new IllegalStateException("boom");
        // The task throws when the scheduler runs it on the main looper.
        TaskScheduler.enqueue(() -> {
            throw failure;
        }, TaskScheduler.PRIORITY_NORMAL);
        TaskScheduler.getInstance().start();
        // The failure comes out of the looper wrapped in a RuntimeException. assertSame checks
        // that its cause is the same instance.
        RuntimeException thrown = assertThrows(RuntimeException.class, ShadowLooper::idleMainLooper);
        // The scheduler is cleared before the assert, so later tests start empty even if the
        // assert fails.
        TaskScheduler.getInstance().clear();
        assertSame(failure, thrown.getCause());
    }
}
