/*
 * Drives the app's main screen through the Android lifecycle, forwarding each callback to
 * sigChildBord, constDireEva, TenjinTracker, EventDispatcher and SdkManager. onCreate sets up
 * configuration and then calls scheduleTasks, which enqueues two startup tasks and starts the
 * TaskScheduler. onStart, onResume, onPause, onRestart and onStop share one pattern: when
 * TaskScheduler.isQueueEmpty() returns false, the work is wrapped in a helper Runnable and
 * enqueued; otherwise it runs at once. The back key is swallowed and shows a dialog instead, and
 * onDestroy ends by killing the app's processes.
 */
package galsaTo.randomItem.infiFu;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import codec.StringDecoder;
import galsaTo.formalDo.reMethodPerformance.analytics2.TenjinTracker;
import galsaTo.formalDo.reMethodPerformance.config.ConfigManager;
import galsaTo.formalDo.reMethodPerformance.fileArrayFirmware.SdkManager;
import galsaTo.formalDo.reMethodPerformance.taskqueue.TaskScheduler;
import galsaTo.paneSign.arOperand.MessageDispatcher;
import galsaTo.paneSign.enumPlacCont.EventDispatcher;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.lockOverridePrime.sigChildBord;

import welteTor.expressionOve.palDeadMiddleware.creaTarget;
import welteTor.expressionOve.palDeadMiddleware.geneModemInfo;

import java.util.Iterator;

import app.ads.loader.BaseAdController;

public class LauncherActivity extends geneModemInfo {

    /**
     * Log tag used by every log and record call in this class, decoded once when the class loads.
     */
    private static final String TAG;
    /**
     * Set to true in onStop and back to false in onRestart.
     */
    boolean inBackground;
    /**
     * In this class only the constructor assigns it; when it is true, onRestart skips all its work
     * after clearing inBackground.
     */
    boolean launchedFromBackground;

    static {
        TAG = StringDecoder.decryptSeedFirst((byte) 33, new byte[]{},
                new byte[]{});
    }

    public LauncherActivity() {
        this.launchedFromBackground = false;
        this.inBackground = false;
    }

    /**
     * Called from onStop when no work is pending: pauses sigChildBord, then calls
     * constDireEva.stubStart().
     */
    final void stopServices() {
        AppLogger.debug(TAG,
                StringDecoder.decryptSeedMiddle(new byte[]{},
                        (byte) 33,
                        new byte[]{}));
        sigChildBord.pause();
        constDireEva.stubStart();
    }

    /**
     * Called from onRestart; any exception while starting is logged at info level and swallowed,
     * so a failed start does not crash the restart.
     */
    final void startServices() {
        try {
            AppLogger.debug(TAG, StringDecoder.decryptWithSeed(
                    new byte[]{},
                    new byte[]{},
                    (byte) 33));
            // Starts with the activity returned by creaTarget.getActivity(), cast to Context, not
            // with this.
            sigChildBord.start((Context) creaTarget.getActivity());
        } catch (Exception e) {
            AppLogger.info(TAG, e.getMessage());
        }
    }

    // Kills every other process of the app, then this one.
    private void killAllProcesses() {
        try {
            // The service name is decoded at run time; a failure here or in the loop below is
            // swallowed, and the process still kills itself afterwards.
            ActivityManager activityManager = (ActivityManager) this.getSystemService(StringDecoder.decryptWithSeed(
                    new byte[]{},
                    new byte[]{},
                    (byte) 33));
            Iterator iterator = activityManager.getRunningAppProcesses().iterator();

            while (iterator.hasNext()) {
                RunningAppProcessInfo info = (RunningAppProcessInfo) iterator.next();
                // Skipping our own pid keeps this process alive until every other one has been
                // signalled.
                if (info.pid != android.os.Process.myPid()) {
                    android.os.Process.killProcess(info.pid);
                }
            }
        } catch (Exception e) {
        }

        // Sits outside the try, so the current process is killed even if listing the others
        // failed.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back key pressed
        if (event.getAction() == 0 && 4 == event.getKeyCode()) {
            String message = StringDecoder.decryptSeedFirst((byte) 33, new byte[]{},
                    new byte[]{});
            SdkManager.getInstance().recordWithContext(this.getApplicationContext(), TAG, message);
            AppLogger.warn(TAG, StringDecoder.decryptSeedMiddle(new byte[]{},
                    (byte) 33,
                    new byte[]{}));
            DialogHelper.getInstance().showDialog(this);
        }

        // The back key never reaches super: for key code 4 this returns false, and for every other
        // key it returns what the default dispatch returns.
        return 4 != event.getKeyCode() && super.dispatchKeyEvent(event);
    }

    /**
     * Records an event through SdkManager, then attaches this activity to MessageDispatcher;
     * startUp calls it after its own record.
     */
    protected void recordLaunch() {
        SdkManager.getInstance().recordWithContext(this.getApplicationContext(),
                StringDecoder.decryptSeedFirst((byte) 33, new byte[]{},
                        new byte[]{}),
                StringDecoder.decryptSeedMiddle(new byte[]{},
                        (byte) 33,
                        new byte[]{}));
        MessageDispatcher.attach(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // constDireEva sees the result first; the default handling runs only when it returns
        // false.
        if (!constDireEva.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppLogger.debug(TAG, StringDecoder.decryptSeedMiddle(
                new byte[]{},
                (byte) 33,
                new byte[]{}));
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and receives the same saved-state bundle.
        ConfigManager.init(this, savedInstanceState);
        SdkManager.getInstance().recordWithContext(this.getApplicationContext(),
                StringDecoder.decryptSeedFirst((byte) 33, new byte[]{},
                        new byte[]{}),
                StringDecoder.decryptWithSeed(new byte[]{},
                        new byte[]{},
                        (byte) 33));

        // Tracking failures, Errors as well as Exceptions, are logged and swallowed so they cannot
        // abort onCreate.
        try {
            TenjinTracker.trackActivityStart(this);
        } catch (Throwable e) {
            AppLogger.info(TAG, StringDecoder.decryptSeedFirst((byte) 33,
                    new byte[]{},
                    new byte[]{}) + e.getMessage());
        }

        EventDispatcher.onActivityReady(this);
        this.getWindow().setBackgroundDrawableResource(android.R.color.black);
        // The callback is installed before scheduleTasks, so it is in place before any startup
        // task is enqueued.
        creaTarget.setCallback(new DirectiveBridge());
        this.scheduleTasks();
        AppLogger.debug(TAG, StringDecoder.decryptWithSeed(new byte[]{},
                new byte[]{}, (byte) 33));
    }

    @Override
    protected void onDestroy() {
        AppLogger.debug(TAG, StringDecoder.decryptWithSeed(new byte[]{},
                new byte[]{}, (byte) 33));
        // Cleanup runs after super.onDestroy; killAllProcesses must stay last because it ends this
        // process and nothing after it would run.
        super.onDestroy();
        sigChildBord.activate();
        constDireEva.release();
        this.killAllProcesses();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent() calls return the newest launch
        // intent, not the one that created the activity.
        this.setIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLogger.debug(TAG, StringDecoder.decryptSeedFirst((byte) 33, new byte[]{},
                new byte[]{}));
        // A true result calls sigChildBord.resumeModules() directly; otherwise BackgroundInitTask
        // is enqueued with 1010 and false.
        if (TaskScheduler.isQueueEmpty()) {
            AppLogger.debug(TAG, StringDecoder.decryptSeedMiddle(new byte[]{},
                    (byte) 33,
                    new byte[]{}));
            sigChildBord.resumeModules();
        } else {
            AppLogger.debug(TAG, StringDecoder.decryptSeedFirst((byte) 33,
                    new byte[]{},
                    new byte[]{}));
            TaskScheduler.enqueue(new BackgroundInitTask(this), 1010, false);
        }

        // Each tracker call has its own try, so a failure in TenjinTracker does not skip
        // EventDispatcher.
        try {
            TenjinTracker.onActivityPaused(this);
        } catch (Throwable e) {
            AppLogger.info(TAG, StringDecoder.decryptSeedFirst((byte) 33, new byte[]{},
                    new byte[]{}) + e.getMessage());
        }

        try {
            EventDispatcher.onActivityPaused();
        } catch (Throwable e) {
            AppLogger.info(TAG, StringDecoder.decryptSeedFirst((byte) 33, new byte[]{},
                    new byte[]{}) + e.getMessage());
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AppLogger.warn(TAG, StringDecoder.decryptSeedMiddle(new byte[]{},
                (byte) 33,
                new byte[]{}));
        this.inBackground = false;
        if (!this.launchedFromBackground) {
            EventDispatcher.dispatch(StringDecoder.decryptSeedMiddle(new byte[]{},
                    (byte) 33,
                    new byte[]{}), null);
            // When pending work is reported, CallbackRunner is enqueued in place of calling
            // startServices directly.
            if (TaskScheduler.isQueueEmpty()) {
                this.startServices();
            } else {
                TaskScheduler.enqueue(new CallbackRunner(this), 45, false, true);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLogger.debug(TAG, StringDecoder.decryptSeedFirst((byte) 33, new byte[]{},
                new byte[]{}));
        // When it has to wait in the queue, ResumeTask makes the same sigChildBord.resume() call
        // later.
        if (TaskScheduler.isQueueEmpty()) {
            sigChildBord.resume();
        } else {
            TaskScheduler.enqueue(new ResumeTask(this), 80, false, true);
        }

        try {
            TenjinTracker.onActivityResumed(this);
        } catch (Throwable e) {
            AppLogger.info(TAG, StringDecoder.decryptSeedFirst((byte) 33, new byte[]{},
                    new byte[]{}) + e.getMessage());
        }

        try {
            EventDispatcher.notifyResumed();
        } catch (Throwable e) {
            AppLogger.info(TAG, StringDecoder.decryptSeedFirst((byte) 33, new byte[]{},
                    new byte[]{}) + e.getMessage());
        }

    }

    @Override
    protected void onStart() {
        AppLogger.debug(TAG, StringDecoder.decryptSeedFirst((byte) 33,
                new byte[]{},
                new byte[]{}));
        super.onStart();
        // With pending work, ShutdownTask is enqueued; otherwise sigChildBord is stopped and
        // constDireEva.stubStop() is called at once.
        if (!TaskScheduler.isQueueEmpty()) {
            TaskScheduler.enqueue(new ShutdownTask(this), 60, false, true);
        } else {
            sigChildBord.stop();
            constDireEva.stubStop();
        }

    }

    @Override
    protected void onStop() {
        AppLogger.debug(TAG, StringDecoder.decryptSeedFirst((byte) 33, new byte[]{},
                new byte[]{}));
        super.onStop();
        // Set before StateCheckTask is posted; it runs 200 ms later on the thread that created the
        // Handler, here the one running onStop.
        this.inBackground = true;
        (new Handler()).postDelayed(new StateCheckTask(this), 200L);
        // With pending work, CallbackRunnable is enqueued with 2000 and false; otherwise
        // stopServices runs directly.
        if (!TaskScheduler.isQueueEmpty()) {
            TaskScheduler.enqueue(new CallbackRunnable(this), 2000, false);
        } else {
            this.stopServices();
        }

    }

    /**
     * Records one event, calls recordLaunch for a second record plus the MessageDispatcher attach,
     * binds this activity to constDireEva and passes the current time in milliseconds to
     * BaseAdController.setReloadDelay.
     */
    protected void startUp() {
        AppLogger.debug(TAG, StringDecoder.decryptSeedMiddle(new byte[]{},
                (byte) 33,
                new byte[]{}));
        SdkManager.getInstance().recordWithContext(this.getApplicationContext(),
                StringDecoder.decryptSeedFirst((byte) 33, new byte[]{},
                        new byte[]{}),
                StringDecoder.decryptSeedMiddle(new byte[]{},
                        (byte) 33,
                        new byte[]{}));
        this.recordLaunch();
        constDireEva.bindActivity(this);
        BaseAdController.setReloadDelay(System.currentTimeMillis());
    }

    /**
     * Enqueues InitializeTask, then InitTask, and only then starts the scheduler instance, so both
     * tasks are already queued when processing begins.
     */
    public void scheduleTasks() {
        TaskScheduler.enqueue(new InitializeTask(this), 1);
        TaskScheduler.enqueue(new InitTask(this), 40, true, true);
        TaskScheduler.getInstance().start();
    }
}
