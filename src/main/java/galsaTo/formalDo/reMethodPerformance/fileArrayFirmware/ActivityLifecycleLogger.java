/*
 * As the application's activity lifecycle callbacks, it logs each transition under the owner's
 * class name. When the owner's debugMode is set, it also forwards the transition to the SdkManager
 * singleton as an event. Creation adds the activity to ActivityStack, records it as the foreground
 * activity and passes it to MemoryLogger. Destruction removes it from the stack and clears the
 * keep-screen-on window flag. The start, resume, pause and stop callbacks also drive SdkManager's
 * per-screen calls in debug mode, keyed by the activity's local class name.
 */
package galsaTo.formalDo.reMethodPerformance.fileArrayFirmware;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;

import galsaTo.formalDo.reMethodPerformance.LaunchFlags;
import galsaTo.formalDo.reMethodPerformance.memory.MemoryLogger;
import galsaTo.randomItem.appexit.ActivityStack;
import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

/**
 * <p>Activity生命周期监听器
 */
class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    /**
     * Supplies the log tag, the debugMode switch and the context for SDK events. It is set once in
     * the constructor.
     */
    final MainApplication owner;

    ActivityLifecycleLogger(MainApplication owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each log line is the local class name, a decoded suffix, then the activity's toString
        // value.
        AppLogger.debug(owner.className, activity.getLocalClassName() + StringDecoder.decryptSeedFirst((byte) -(16 + 74), new byte[]{}, new byte[]{}) + activity);

        // 栈添加
        ActivityStack.getInstance().addActivity(activity);

        // Foreground tracking and memory logging happen on every creation, whatever debugMode is.
        LaunchFlags.setForegroundActivity(activity);
        MemoryLogger.onActivityCreated(activity, savedInstanceState);
        // When debugMode is false, this callback does only the logging and bookkeeping above.
        if (owner.debugMode) {
            SdkManager.getInstance().sendEvent(owner.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decryptSeedFirst((byte) -(16 + 74), new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppLogger.debug(owner.className, activity.getLocalClassName() + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -(11 + 79), new byte[]{}) + activity);

        // 栈移除
        ActivityStack.getInstance().removeActivity(activity);
        // 移除常亮状态
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Stack removal and flag clearing run before this check, so they happen even when
        // debugMode is false.
        if (owner.debugMode) {
            SdkManager.getInstance().sendEvent(owner.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decryptSeedFirst((byte) -(11 + 79), new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AppLogger.debug(owner.className, activity.getLocalClassName() + StringDecoder.decryptSeedFirst((byte) -(15 + 75), new byte[]{}, new byte[]{}) + activity);
        if (owner.debugMode) {
            // Ends the screen session that onActivityResumed opened with onScreenStart. Both calls
            // pass the same local class name, so they refer to the same screen.
            SdkManager.getInstance().onScreenEnd(activity.getLocalClassName());
            SdkManager.getInstance().sendEvent(owner.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -(15 + 75)));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppLogger.debug(owner.className, activity.getLocalClassName() + StringDecoder.decryptSeedFirst((byte) -(15 + 75), new byte[]{}, new byte[]{}) + activity);
        if (owner.debugMode) {
            // currentActivity is assigned only here and only in debug mode. With debugMode false,
            // resuming just logs.
            MainApplication.currentActivity = activity;
            SdkManager.getInstance().onScreenStart(activity.getLocalClassName());
            SdkManager.getInstance().sendEvent(owner.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -(14 + 76)));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        AppLogger.debug(owner.className, activity.getLocalClassName() + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -(18 + 72)) + activity);
        if (owner.debugMode) {
            SdkManager.getInstance().sendEvent(owner.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -(22 + 68)));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppLogger.debug(owner.className, activity.getLocalClassName() + StringDecoder.decryptSeedFirst((byte) -(13 + 77), new byte[]{}, new byte[]{}) + activity);
        if (owner.debugMode) {
            // Android calls onStart before onResume, so a screen is reported visible before its
            // session starts.
            SdkManager.getInstance().onScreenVisible(activity.getLocalClassName());
            SdkManager.getInstance().sendEvent(owner.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decryptSeedFirst((byte) -(13 + 77), new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppLogger.debug(owner.className, activity.getLocalClassName() + StringDecoder.decryptSeedFirst((byte) -(19 + 71), new byte[]{}, new byte[]{}) + activity);
        if (owner.debugMode) {
            // Stopping follows pausing, so onPendingDone comes after onScreenEnd for the same
            // screen name.
            SdkManager.getInstance().onPendingDone(activity.getLocalClassName());
            SdkManager.getInstance().sendEvent(owner.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -(20 + 70)));
        }
    }
}
