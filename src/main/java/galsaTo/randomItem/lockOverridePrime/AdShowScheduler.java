package galsaTo.randomItem.lockOverridePrime;

import android.annotation.SuppressLint;

import renbezo.core.display.DisplayManager;
import galsaTo.formalDo.reMethodPerformance.interactsMa;
import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;
import galsaTo.paneSign.enumPlacCont.EventReporter;
import galsaTo.paneSign.enumPlacCont.UsageTracker;
import galsaTo.randomItem.logging.AppLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import codec.StringDecoder;

import app.ads.loader.AdUnitStats;
import app.ads.loader.BaseAdController;

public class AdShowScheduler extends ConfigBase {
    private static final int SHORT_DELAY_MS = 2000;
    private static final int LONG_DELAY_MS = 5000;
    static String logTag = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -50);
    private static boolean enabled = true;
    public static boolean gameStarted = false;
    public static boolean recordPending = false;

    static boolean isEnabled() {
        return enabled;
    }

    public static void setConcurrent(boolean concurrent) {
    }

    @SuppressLint("NamingConventionWarning")
    public static void prepareScreen() {
    }

    // Returns true if any controller has an ad ready to be shown.
    public static boolean findReadyAd() {
        synchronized (AdShowScheduler.class) {
            AppLogger.debug(logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -50) + AdHub.modules.size());
            Iterator<BaseAdController> it = AdHub.modules.values().iterator();
            while (it.hasNext()) {
                BaseAdController next = it.next();
                AppLogger.warn(logTag, StringDecoder.decryptSeedFirst((byte) -50, new byte[]{}, new byte[]{}) + next.buildUnitId() + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -50, new byte[]{}) + next.isStarted());
                if (next.isNativeMediumReady() && (next.isStarted() || AdHub.getAdState() == RunState.LOADED)) {
                    AppLogger.warn(logTag, next.buildUnitId() + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -50, new byte[]{}));
                    return true;
                }
                if (ConfigStore.isBounceOn() && next.canShowFallback() && (next.isStarted() || AdHub.getAdState() == RunState.LOADED)) {
                    AppLogger.warn(logTag, next.buildUnitId() + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -50));
                    return true;
                } else if (ConfigStore.isBounceOn() && next.isFirstRequestRecorded() && (next.isStarted() || AdHub.getAdState() == RunState.LOADED)) {
                    AppLogger.warn(logTag, next.buildUnitId() + StringDecoder.decryptSeedFirst((byte) -50, new byte[]{}, new byte[]{}));
                    return true;
                }
            }
            AppLogger.debug(logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -50));
            return false;
        }
    }

    public static void reportError(String message) {
        AppLogger.debug(logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -50, new byte[]{}));
        EventReporter.report(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -50), null);
        interactsMa.logMessage(StringDecoder.decryptSeedFirst((byte) -50, new byte[]{}, new byte[]{}));
        interactsMa.logMessagePair(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -50, new byte[]{}), message);
    }

    @SuppressLint("NamingConventionWarning")
    public static void scheduleAction() {
        AppLogger.debug(logTag, StringDecoder.decryptSeedFirst((byte) -50, new byte[]{}, new byte[]{}));
        if (!findReadyAd() && !AdHub.isBlockLifted() && !ConfigStore.isBounceOn()) {
            AppLogger.debug(logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -50));
            return;
        }
        AppLogger.debug(logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -50, new byte[]{}));
        AdHub.postToUiThread(new Runnable() {
            @Override
            public void run() {
                AppLogger.debug(AdShowScheduler.logTag, StringDecoder.decryptSeedFirst((byte) -11, new byte[]{}, new byte[]{}));
                if (ConfigStore.isBounceOn() && AdShowScheduler.applyActionsToAll()) {
                    return;
                }
                if (AdHub.getAdState() == RunState.LOADING || AdHub.getAdState() == RunState.SHOWING) {
                    ArrayList<AdUnitStats> readyItems = AdHub.getReadyItems();
                    for (int i = 0; i < readyItems.size(); i++) {
                        AdUnitStats adModuleStats = readyItems.get(i);
                        AppLogger.info(AdShowScheduler.logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -11, new byte[]{}) + adModuleStats.getName());
                        BaseAdController baseAdController = AdHub.modules.get(adModuleStats.getName());
                        if (baseAdController != null && baseAdController.isNativeMediumReady() && baseAdController.isStarted()) {
                            baseAdController.showNativeMedium();
                            baseAdController.setNativeMediumPrice(0.0);
                            EventReporter.report(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -11, new byte[]{}), baseAdController.buildUnitId());
                            UsageTracker.getInstance().recordExit();
                            adModuleStats.increment();
                            AdHub.incrementLaunchCount();
                            return;
                        }
                    }
                } else {
                    Iterator<BaseAdController> it = AdHub.modules.values().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        BaseAdController next = it.next();
                        if (!next.isNativeMediumReady()) {
                            continue;
                        }
                        AppLogger.warn(AdShowScheduler.logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -11, new byte[]{}) + next.buildUnitId() + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -11));
                        next.showNativeMedium();
                        next.setNativeMediumPrice(0.0);
                        EventReporter.report(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -11, new byte[]{}), next.buildUnitId());
                        UsageTracker.getInstance().recordExit();
                        AdHub.incrementLaunchCount();
                        return;
                    }
                }
                if (!AdShowScheduler.isEnabled() || !AdHub.isBlockLifted()) {
                    AppLogger.info(AdShowScheduler.logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -11));
                }
            }
        });
    }

    // Builds the three selection steps and lets the selector pick the best controller.
    private static boolean applyActionsToAll() {
        List<StateBundle> arrayList = new ArrayList();
        StateBundle stepSpec = new StateBundle();
        stepSpec.label = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -50, new byte[]{});
        stepSpec.scorer = new ItemDoubleFunction();
        stepSpec.status = new NoOpItemConsumer() {
            @Override
            public void accept(BaseAdController baseAdController) {
                AppLogger.warn(AdShowScheduler.logTag, baseAdController.buildUnitId() + StringDecoder.decryptSeedFirst((byte) -56, new byte[]{}, new byte[]{}));
                baseAdController.showNativeMedium();
                baseAdController.setNativeMediumPrice(0.0);
            }
        };
        arrayList.add(stepSpec);
        StateBundle stepSpec2 = new StateBundle();
        stepSpec2.label = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -50);
        stepSpec2.scorer = new ZeroBidFunction() {
            @Override
            public Double apply(BaseAdController bannerAdsController) {
                return bannerAdsController.getPrice();
            }
        };
        stepSpec2.status = new NoOpItemConsumer() {
            @Override
            public void accept(BaseAdController bannerAdsController) {
                AppLogger.warn(AdShowScheduler.logTag, bannerAdsController.buildUnitId() + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -56, new byte[]{}));
                bannerAdsController.checkClicked();
                bannerAdsController.setEcpmFloor(0.0);
            }
        };
        arrayList.add(stepSpec2);
        StateBundle stepSpec3 = new StateBundle();
        stepSpec3.label = StringDecoder.decryptSeedFirst((byte) -50, new byte[]{}, new byte[]{});
        stepSpec3.scorer = new ZeroBidFunction() {
            @Override
            public Double apply(BaseAdController bannerAdsController) {
                return bannerAdsController.getNativeLargePrice();
            }
        };
        stepSpec3.status = new NoOpItemConsumer() {
            @Override
            public void accept(BaseAdController bannerAdsController) {
                AppLogger.warn(AdShowScheduler.logTag, bannerAdsController.buildUnitId() + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -56));
                bannerAdsController.postLoad();
                bannerAdsController.setRatio(0.0);
            }
        };
        arrayList.add(stepSpec3);
        AppLogger.debug(logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -50, new byte[]{}));
        if (!BidSelector.selectBest((StateBundle[]) arrayList.toArray(new StateBundle[arrayList.size()]), StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -50))) {
            AppLogger.debug(logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -50, new byte[]{}));
            return false;
        }
        return true;
    }

    @SuppressLint("NamingConventionWarning")
    public static void configureStartup() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void invokeInfo() {
    }

    private static void placeholderHook() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void startGame() {
        AppLogger.warn(logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -50, new byte[]{}));
        gameStarted = true;
        AdHub.postToUiThread(new ConfigLoadTask());
        if (!DisplayManager.isShowing()) {
            AppLogger.warn(logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -50, new byte[]{}));
            DisplayManager.setShowState(true, 1000);
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void recordStartup() {
        if (!AdHub.initialized) {
            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -50, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -50, new byte[]{}));
            recordPending = true;
            AppLogger.debug(logTag, StringDecoder.decryptSeedFirst((byte) -50, new byte[]{}, new byte[]{}));
            AdHub.runOnUiThreadDelayed(new ShutdownTask(), 5000L);
            return;
        }
        AdHub.runOnUiThreadDelayed(new StartupTask(), 2000L);
    }

    // The start was not allowed yet: try again later.
    static void onStartBlocked() {
        AdHub.runOnUiThreadDelayed(new StartupTask(), LONG_DELAY_MS);
    }

    // Replays the actions that were requested before initialization finished.
    public static void logStartup() {
        AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -50, new byte[]{}), StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -50));
        if (gameStarted) {
            startGame();
        }
        AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -50, new byte[]{}), StringDecoder.decryptSeedFirst((byte) -50, new byte[]{}, new byte[]{}));
        if (recordPending) {
            recordStartup();
        }
    }
}
