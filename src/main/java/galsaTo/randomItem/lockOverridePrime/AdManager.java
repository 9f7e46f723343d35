package galsaTo.randomItem.lockOverridePrime;

import android.annotation.SuppressLint;
import android.app.Activity;

import galsaTo.formalDo.reMethodPerformance.LaunchFlags;
import galsaTo.formalDo.reMethodPerformance.fileArrayFirmware.SdkManager;
import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;
import galsaTo.formalDo.reMethodPerformance.streamRangeEvent.OrientationController;
import galsaTo.paneSign.enumPlacCont.EventTracker;

import app.ads.loader.BaseAdController;

import static galsaTo.randomItem.logging.AppLogger.debug;
import static galsaTo.randomItem.logging.AppLogger.info;
import static galsaTo.randomItem.logging.AppLogger.trace;
import static codec.StringDecoder.decryptSeedFirst;
import static codec.StringDecoder.decryptSeedLast;
import static codec.StringDecoder.decryptSeedMiddle;

public class AdManager extends ActivityCallbacks {
    private static final long TIMEOUT_MS = 2000;
    static String TAG = decryptSeedFirst((byte) -83, new byte[]{}, new byte[]{});

    private static final int RETRY_LIMIT = 30;

    static int retryCount = 0;
    static int callCount = 0;

    private AdManager() {}

    public static boolean isEnvironmentValid() {
        return getInstance().validateEnvironment();
    }

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }



    @SuppressLint("NamingConventionWarning")
    public static void logStartup() {
        debug(TAG, decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -83));
    }

    public static long getTimeoutMillis() {
        return TIMEOUT_MS;
    }
    @SuppressLint("NamingConventionWarning")
    public static void logDebugInfo() {
        debug(TAG, decryptSeedFirst((byte) -83, new byte[]{}, new byte[]{}));
    }
    public static boolean isDelayElapsed() {
        int delaySec;
        try {
            String delayStr = ConfigStore.resolveOrDefault(
                    decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -83),
                    decryptSeedMiddle(new byte[]{}, (byte) -83, new byte[]{})
            );

            delaySec = Integer.parseInt(delayStr);

        } catch (NumberFormatException e) {
            delaySec = 1;
            info(TAG, decryptSeedFirst((byte) -83, new byte[]{}, new byte[]{}));
        }

        delaySec = delaySec * 1000;

        long now = System.currentTimeMillis();
        long lastLoad = BaseAdController.lastLoadTime;


        if (now < lastLoad + delaySec) {
            info(TAG, String.format(decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -83), delaySec));

            long canLoadAt = BaseAdController.lastLoadTime + delaySec;
            long remain = (canLoadAt - now) / 1000;

            debug(TAG,
                    decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -83) +
                            (delaySec / 1000) +
                            decryptSeedMiddle(new byte[]{}, (byte) -83, new byte[]{}) +
                            remain +
                            decryptSeedFirst((byte) -83, new byte[]{}, new byte[]{})
            );
            return false;
        }

        return true;
    }

    public static void requestAd() {
        getInstance().onStop();
    }

    public static synchronized boolean isAdAvailable() {
        return getInstance().isReady();
    }

    public static void show(Activity activity) {
        getInstance().onActivity(activity);
    }


    @SuppressLint("NamingConventionWarning")
    public static void stopAll() {
        debug(TAG, decryptSeedMiddle(new byte[]{}, (byte) -83, new byte[]{}));
        for (BaseAdController ad : AdHub.modules.values()) {
            ad.pause();
        }
    }
    public boolean validateEnvironment() {
        if (!AdHub.isBlockLifted()) {
            trace(TAG, decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -83));
            return false;
        }
        if (!decryptSeedFirst((byte) -83, new byte[]{}, new byte[]{})
                .equals(LaunchFlags.rvaFlag(
                        decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -83)
                ))) {
            trace(TAG, decryptSeedFirst((byte) -83, new byte[]{}, new byte[]{}));
            return false;
        }
        if (!BaseAdController.checkCooldown()) {
            trace(TAG, decryptSeedFirst((byte) -83, new byte[]{}, new byte[]{}));
            return false;
        }
        String configuredValue = ConfigStore.getOrDefault(decryptSeedMiddle(new byte[]{}, (byte) -83, new byte[]{}), decryptSeedFirst((byte) -83, new byte[]{}, new byte[]{}));
        String expectedValue = decryptSeedFirst((byte) -83, new byte[]{}, new byte[]{});

        if (!expectedValue.equals(configuredValue)) {
            trace(TAG, decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -83));
            return false;
        }
        if (OrientationController.isLocked()) {
            if (BaseAdController.isDebugEnabled()) {
                trace(TAG, decryptSeedMiddle(new byte[]{}, (byte) -83, new byte[]{}));
                SdkManager.getInstance();
                SdkManager.recordStatic(
                        decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -83),
                        decryptSeedMiddle(new byte[]{}, (byte) -83, new byte[]{})
                );
                return false;
            }
        } else {
            if (BaseAdController.isMutedFlag()) {
                SdkManager.getInstance();
                SdkManager.recordStatic(
                        decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -83),
                        decryptSeedFirst((byte) -83, new byte[]{}, new byte[]{})
                );
                trace(TAG, decryptSeedFirst((byte) -83, new byte[]{}, new byte[]{}));
                return false;
            }
        }
        return true;
    }

    public static void release(Activity activity) {
        debug(TAG, decryptSeedFirst((byte) -83, new byte[]{}, new byte[]{}));
        show(activity);
        loadDelayed(0);
    }

    @Override
    public void onTimeout(long delayMillis) {
        debug(TAG,
                decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -83));
        scheduleRetry(delayMillis, TIMEOUT_MS);
        scheduleAfter(delayMillis, TIMEOUT_MS);
    }

    public void scheduleAfter(long delay, long retryIntervalMs) {
        AdHub.runOnUiThreadDelayed(
                new ShowItemsTask(this, delay, retryIntervalMs),
                retryIntervalMs
        );
    }


    @SuppressLint("NamingConventionWarning")
    public static void loadDelayed(long delay) {
        AdManager manager = getInstance();
        manager.onTimeout(delay);
    }


    @Override
    public boolean isReady() {
        for (BaseAdController ad : AdHub.modules.values()) {
            if (OrientationController.isLocked()) {
                if (!ad.isSkipped()) {
                    continue;
                }
                if (ad.isStarted() || AdHub.getAdState() == RunState.ACTIVE) {
                    debug(TAG, decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -83));
                    return true;
                }
            } else {
                if (!ad.isAvailable()) {
                    continue;
                }
                if (ad.isStarted() || AdHub.getAdState() == RunState.ACTIVE) {
                    debug(TAG, decryptSeedFirst((byte) -83, new byte[]{}, new byte[]{}));
                    return true;
                }
            }
        }
        debug(TAG, decryptSeedMiddle(new byte[]{}, (byte) -83, new byte[]{}));
        return false;
    }


    public void scheduleRetry(long delay, long retryIntervalMs) {

        AdHub.runOnUiThreadDelayed(
                new SweepTask(this, delay, retryIntervalMs),
                retryIntervalMs
        );
    }

    @Override
    public void onActivity(Activity activity) {
        debug(TAG, decryptSeedMiddle(new byte[]{}, (byte) -83, new byte[]{}));
        if (activity == null) {
            info(TAG, decryptSeedMiddle(new byte[]{}, (byte) -83, new byte[]{}));
            return;
        }
        AdHub.postToUiThread(new ItemRefresher(this));
    }



    @Override
    public void onStop() {
        debug(TAG, decryptSeedFirst((byte) -83, new byte[]{}, new byte[]{}));
        if (!validateEnvironment()) {
            debug(TAG, decryptSeedFirst((byte) -83, new byte[]{}, new byte[]{}));
            return;
        }
        if (!isAdAvailable()) {
            trace(TAG, decryptSeedMiddle(new byte[]{}, (byte) -83, new byte[]{}));
            return;
        }
        AdHub.postToUiThread(new ItemChooser(this));
    }


    void applyAdState(BaseAdController ad, boolean useCustomApp) {
        debug(TAG, decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -83) + ad.buildUnitId());
        EventTracker.track(
                decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -83),
                decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -83)
        );
        BaseAdController.recordLoadTime();
        if (useCustomApp) {
            debug(TAG, decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -83));
            ad.showCustom();
        } else {
            debug(TAG,  decryptSeedMiddle(new byte[]{}, (byte) -83, new byte[]{}));
            ad.postOnMain();
        }
    }

    private static AdManager instance;

}
