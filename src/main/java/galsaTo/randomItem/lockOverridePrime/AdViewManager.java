/*
 * Static controls for banner and ad views. Most public methods wrap their work in a task object
 * and hand it to AdHub to run on the UI thread. Shared static flags record a pending show, a
 * pending banner and a scheduled reload. requestLoad posts ResetTask on a main-looper Handler once
 * the remaining AdCooldown time has passed, and cancelPending clears that post and both flags so
 * that a later request can schedule again.
 */
package galsaTo.randomItem.lockOverridePrime;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

import app.ads.loader.BaseAdController;

public class AdViewManager extends AdCooldown {
    /**
     * Fixed wait of one second between showBanner and its UpdateTask.
     */
    private static final long DELAY_MS = 1000L;
    static boolean enabled = true;
    static boolean isLoading;
    /**
     * Set together with scheduled in requestLoad, and cleared together with it in cancelPending.
     */
    static boolean pending = false;
    static String logTag = StringDecoder.decodeKeyFirst((byte) 31, new byte[]{},
            new byte[]{});
    static RelativeLayout.LayoutParams layoutParams;
    static final String TAG = StringDecoder.decodeKeyFirst((byte) 31,
            new byte[]{}, new byte[]{});
    public static boolean bannerPending = false;
    public static boolean showPending = false;
    private static boolean scheduled = false;
    private static Runnable resetTask;
    private static Handler handler;

    static {
        resetTask = new ResetTask();
        // Because the Handler is bound to the main looper, resetTask always runs on the main
        // thread, whichever thread requestLoad was called from.
        handler = new Handler(Looper.getMainLooper());
    }

    @SuppressLint("NamingConventionWarning")
    public static void hideAd() {
        setAdVisible(false);
    }

    @SuppressLint("NamingConventionWarning")
    public static void hideBanner() {
        setBannerVisible(false);
    }

    @SuppressLint("NamingConventionWarning")
    public static void stop() {
        AdHub.runOnUiThread(new StopTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void refresh() {
        AdHub.runOnUiThread(new RefreshTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void postNoOp() {
        AdHub.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @SuppressLint("NamingConventionWarning")
    public static void setBannerVisible(boolean visible) {
        AdHub.runOnUiThread(new BannerVisibilityTask(visible));
    }

    @SuppressLint("NamingConventionWarning")
    public static void showAd() {
        AppLogger.warn(logTag, StringDecoder.decodeKeyLast(new byte[]{},
                new byte[]{}, (byte) 31));
        AdHub.runOnUiThread(new BannerInitializer());
        AdViewManager.hideBanner();
    }

    @SuppressLint("NamingConventionWarning")
    public static void centerView(int width, int height, boolean isLogo) {
        AdHub.runOnUiThread(new CenterViewTask(width, height, isLogo));
    }

    @SuppressLint("NamingConventionWarning")
    public static void showBanner() {
        // The flag is set before the delayed task is posted, so restoreAds sees the banner as
        // pending during the one-second wait.
        bannerPending = true;
        AdHub.runOnUiThreadDelayed(new UpdateTask(), DELAY_MS);
    }

    /**
     * Shows the ad again if showPending is set, then always posts a hide for the banner, and then
     * starts a new delayed banner show only if bannerPending is set.
     */
    public static void restoreAds() {
        if (showPending) {
            showAd();
        }
        hideBanner();
        if (bannerPending) {
            showBanner();
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void setAdVisible(boolean visible) {
        AdHub.runOnUiThread(new LaunchTask(visible));
    }

    public static void cancelPending() {
        pending = false;
        // Removing the callback means a reset that has not run yet is dropped, not only flagged.
        handler.removeCallbacks(resetTask);
        scheduled = false;
    }

    public static void requestLoad() {
        // A second call while a reset is queued returns at once without logging. The pending
        // branch below logs only when pending is set without scheduled.
        if (scheduled) {
            return;
        }
        if (pending) {
            AppLogger.trace(logTag, StringDecoder.decodeKeyLast(new byte[]{},
                    new byte[]{}, (byte) 31));
            return;
        }
        pending = true;
        // 剩余冷却时间之后再执行重置任务
        long delay = AdCooldown.remainingCooldownMillis() + 10;
        handler.postDelayed(resetTask, delay);
        scheduled = true;
    }

    // A banner was shown: the next one waits for the cooldown.
    static void onBannerShown() {
        startCooldown();
    }

    // The modules were reloaded: the next banner set-up attaches them again.
    static void onModulesReloaded() {
        layoutParams = null;
    }

    // The activity goes away: no reload stays scheduled.
    static void onActivityGone() {
        cancelPending();
    }

    @SuppressLint("NamingConventionWarning")
    public static void showAdFor(BaseAdController ad) {
        AppLogger.warn(logTag, ad.buildUnitId() + StringDecoder.decodeKeyFirst((byte) 31,
                new byte[]{}, new byte[]{}));
        AdHub.runOnUiThread(new BannerLayoutTask(ad));
    }
}
