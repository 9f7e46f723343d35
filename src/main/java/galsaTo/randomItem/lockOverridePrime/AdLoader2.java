/*
 * Static entry points that schedule a dispatch task, report whether an ad is ready, and set up or
 * start one shared ActivityController. getDelayMillis reads a delay in seconds from ConfigStore
 * and turns it into milliseconds; scheduleDispatch uses that delay unless AdHub.skipDelay forces
 * zero. isReady asks AdShowFacade's controller when a config switch is on and otherwise asks the
 * local controller. initialize and startDelayed call the controller directly when already on the
 * main looper and otherwise post the call to the current Activity.
 */
package galsaTo.randomItem.lockOverridePrime;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.lockOverridePrime.activity.ActivityController;

import welteTor.expressionOve.palDeadMiddleware.creaTarget;

import codec.StringDecoder;

@SuppressLint("NamingConventionWarning")
public class AdLoader2 {

    private static final String TAG = AdLoader2.class.getName();
    // 控制器实例
    static ActivityController loader = new ActivityController();

    /**
     * 按配置的延迟派发任务
     */
    public static void scheduleDispatch() {
        AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) 17,
                new byte[]{}, new byte[]{}));
        // The delay is read again on every call, so a config change applies to the next dispatch.
        long delayMs = getDelayMillis();
        if (AdHub.skipDelay) {
            delayMs = 0;
        }
        AdHub.runOnUiThreadDelayed(new UiDispatchTask(), delayMs);
    }

    /**
     * 配置开关打开时交给控制器判断，否则询问本地控制器
     */
    public static boolean isReady() {
        // Boolean.parseBoolean gives true only for "true" in any letter case, so any other value,
        // including null, falls through to the local controller.
        if (Boolean.parseBoolean(ConfigStore.getOrDefault(StringDecoder.decodeKeyFirst((byte) 17,
                new byte[]{}, new byte[]{}),
            StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 17,
                new byte[]{})))){
            return AdShowFacade.getController().canShow(-1001, 2);
        }
        // The local controller is used only when the config switch is off; its answer is logged
        // before it is returned.
        boolean result = loader.hasReadyItem();
        AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{},
                new byte[]{}, (byte) 17) + result);
        return result;
    }

    /**
     * 获取配置的延迟时间（毫秒），解析失败时为 1 秒
     */
    public static long getDelayMillis() {
        float delaySec;
        try {
            delaySec = Float.parseFloat(ConfigStore.getOrDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},
                    (byte) 17),
                StringDecoder.decodeKeyLast(new byte[]{},
                    new byte[]{}, (byte) 17)));
        } catch (NumberFormatException e) {
            AppLogger.info(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 17,
                    new byte[]{}));
            // Only a NumberFormatException falls back here, and 1 second becomes 1000 ms at the
            // return.
            delaySec = 1;
        }
        // The cast truncates toward zero, so 2.5 s gives 2500 ms and 0.0004 s gives 0.4, which
        // becomes 0 ms.
        return (long) (delaySec * 1000);
    }

    public static void logStatus() {
        AppLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 17,
                new byte[]{}));
    }

    public static void logEvent() {
        AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{},
                new byte[]{}, (byte) 17));
    }

    /**
     * 在主线程上初始化控制器
     */
    public static void initialize() {
        AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) 17,
                new byte[]{}, new byte[]{}));
        Activity activity = creaTarget.getActivity();
        // On the main thread the controller is set up before this returns. From any other thread
        // the work is posted to the Activity, so it runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loader.initialize(activity);
        } else {
            activity.runOnUiThread(new InitAdRunnable(activity));
        }
    }

    /**
     * 在主线程上启动控制器
     */
    public static void startDelayed() {
        AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{},
                new byte[]{}, (byte) 17));
        Activity activity = creaTarget.getActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The same thread check as in initialize applies, so startDelayed returns before the
            // start when called off the main thread.
            loader.startDelayed(activity);
        } else {
            activity.runOnUiThread(new ActivityStartRunnable(activity));
        }
    }
}
