/*
 * Coordinates the ad controllers held in AdHub.modules through static methods and static timing
 * state. The primary, secondary and video flows each check AdHub.isBlockLifted first. On the UI
 * thread they then start the first eligible controller, either from the pending AdUnitStats list
 * (state idle or loaded) or from any module, and they count a launch. If nothing starts, the
 * matching fallback ad is refreshed or closed. runConfiguredSteps builds labelled scorer/action
 * steps from ConfigStore flags for BidSelector.selectBest. waitMs and cooldownMs are set in
 * seconds by the callers and compared with BaseAdController timestamps by checkWaitElapsed and
 * checkCooldownElapsed.
 */
package galsaTo.randomItem.lockOverridePrime;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ads.loader.AdUnitStats;
import app.ads.loader.BaseAdController;
import codec.StringDecoder;
import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;
import galsaTo.paneSign.enumPlacCont.UsageTracker;
import galsaTo.paneSign.enumPlacCont.EventDispatcher;
import galsaTo.randomItem.logging.AppLogger;

import java.util.ArrayList;
import java.util.List;

public class lifEncapsulationPackage extends LogTag {
    /**
     * Delay in milliseconds before recordSuAssociative runs ReloadAllTask on the UI thread.
     */
    private static final long DEFAULT_DELAY = 1000L;

    /**
     * Log tag for the AppLogger calls in this class, built once when the class loads.
     */
    static String TAG = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -100);
    /**
     * Cooldown length in milliseconds, written only inside runnables posted by
     * constructInstanceParameter; 0 makes checkCooldownElapsed pass as soon as the clock reaches
     * cooldownStartMillis.
     */
    private static long cooldownMs = 0L;

    /**
     * Wait length in milliseconds after BaseAdController.lastLoadedMillis, written through
     * setWaitMs and read by checkWaitElapsed.
     */
    private static long waitMs = 0L;

    /**
     * When true, startEnabledFeatures posts AdInitTask again through natIdeGame.
     */
    public static boolean adInitDone = false;

    /**
     * Set by recordSuAssociative; while it stays true, each startEnabledFeatures call schedules
     * another ReloadAllTask.
     */
    public static boolean reloadRequested = false;

    /**
     * Boxed flag that runConfiguredSteps unboxes after a successful selection, so a null value
     * there would throw NullPointerException.
     */
    static Boolean trackShowTime = true;

    /**
     * Starts at most one secondary load per call: the pending-list walk requires retry, started
     * and ConfigStore.isCommentsOn, the other branch only canRetry, and the load goes through
     * scheduleLoad with the adPlacement event.
     */
    public static void runSecondaryFlow() {
        AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -100));


        // With the block still in place no UI work is posted; the existing secondary ad, if any,
        // is only refreshed.
        if (!AdHub.isBlockLifted()) {
            AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -100));
            if (BaseAdController.getSecondaryAd() != null) {
                BaseAdController.getSecondaryAd().refresh();
            }
            return;
        }

        AdHub.postToUiThread(new Runnable() {
            @Override
            public void run() {
                // In idle or loaded state the pending list decides the order; in any other state
                // the modules map is scanned instead and isStarted is not required.
                if (AdHub.getAdState() == RunState.idle || AdHub.getAdState() == RunState.loaded) {
                    ArrayList<AdUnitStats> pendingItems = AdHub.getPendingItems();
                    // Example: with pending [a, b], if a has no module or cannot retry and b
                    // qualifies, b is loaded, b's stats and the launch count go up, and the method
                    // returns without refreshing the secondary ad.
                    for (int i = 0; i < pendingItems.size(); i++) {
                        AdUnitStats adUnitStats = pendingItems.get(i);
                        AppLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + adUnitStats.getName());
                        // An exception from one entry is logged at info level and the loop moves
                        // on to the next entry instead of ending the run.
                        try {
                            BaseAdController ad = AdHub.modules.get(adUnitStats.getName());
                            if (ad != null && ad.canRetry() && ad.isStarted() && ConfigStore.isCommentsOn()) {

                                AppLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + adUnitStats.getName());
                                EventDispatcher.dispatch(
                                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}),
                                        ad.buildUnitId() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + BaseAdController.adPlacement
                                );

                                // The event is sent before scheduleLoad, so it is recorded even if
                                // the load call throws; the catch then skips the counters for that
                                // entry.
                                ad.scheduleLoad();

                                adUnitStats.increment();
                                AdHub.incrementLaunchCount();
                                // Returning here skips the fallback refresh at the end of run.
                                return;
                            }
                        } catch (Exception e) {
                            AppLogger.info(TAG, e.getMessage());
                        }
                    }

                    // An empty pending list ends the run with no refresh at all; a non-empty list
                    // with no match falls through to the fallback.
                    if (pendingItems.size() == 0) {
                        return;
                    }
                } else {
                    // The first controller in the map's iteration order that can retry is loaded;
                    // later ones are not touched on this call.
                    for (BaseAdController ad : AdHub.modules.values()) {
                        if (ad.canRetry()) {

                            AppLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + ad.buildUnitId());
                            ad.scheduleLoad();
                            AdHub.incrementLaunchCount();
                            EventDispatcher.dispatch(
                                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}),
                                    ad.buildUnitId() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + BaseAdController.adPlacement
                            );
                            return;
                        }
                    }
                }

                // Reached when nothing was started: a non-empty pending list had no match, or no
                // module qualified in the other branch.
                if (BaseAdController.getSecondaryAd() != null) {
                    BaseAdController.getSecondaryAd().refresh();
                }
            }
        });
    }

    /**
     * Same shape as runSecondaryFlow, but eligibility is isAdFree with no ConfigStore gate,
     * loading uses loadInBackground, and the fallback closes the video ad instead of refreshing
     * it.
     */
    public static void runVideoFlow() {
        AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) -100, new byte[]{}, new byte[]{}));


        // Without the block lifted, an existing video ad is closed and no UI work is posted.
        if (!AdHub.isBlockLifted()) {
            AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -100));
            if (BaseAdController.getVideoAd() != null) {
                BaseAdController.getVideoAd().onClose();
            }
            return;
        }

        AdHub.postToUiThread(new Runnable() {
            @Override
            public void run() {
                if (AdHub.getAdState() == RunState.idle || AdHub.getAdState() == RunState.loaded) {
                    ArrayList<AdUnitStats> pendingItems = AdHub.getPendingItems();
                    for (int i = 0; i < pendingItems.size(); i++) {
                        AdUnitStats adUnitStats = pendingItems.get(i);
                        AppLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + adUnitStats.getName());
                        try {
                            BaseAdController ad = AdHub.modules.get(adUnitStats.getName());
                            // Unlike the primary and secondary flows, no ConfigStore flag is
                            // checked here.
                            if (ad != null && ad.isAdFree() && ad.isStarted()) {

                                AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + adUnitStats.getName());
                                EventDispatcher.dispatch(
                                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}),
                                        ad.buildUnitId() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + BaseAdController.videoPlacement
                                );

                                ad.loadInBackground();

                                adUnitStats.increment();
                                AdHub.incrementLaunchCount();
                                return;
                            }
                        } catch (Exception e) {
                            AppLogger.info(TAG, e.getMessage());
                        }
                    }

                    if (pendingItems.size() == 0) {
                        return;
                    }
                } else {
                    for (BaseAdController ad : AdHub.modules.values()) {
                        // In the non-pending branch only isAdFree is checked; a controller that is
                        // not started can still be chosen.
                        if (ad.isAdFree()) {
                            AppLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + ad.buildUnitId());
                            ad.loadInBackground();
                            AdHub.incrementLaunchCount();
                            // This branch appends LOG_PREFIX to the unit id, while the pending
                            // branch above appends videoPlacement.
                            EventDispatcher.dispatch(
                                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}),
                                    ad.buildUnitId() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + BaseAdController.LOG_PREFIX
                            );
                            return;
                        }
                    }
                }

                if (BaseAdController.getVideoAd() != null) {
                    BaseAdController.getVideoAd().onClose();
                }
            }
        });
    }

    /**
     * Builds between one and eight steps and lets BidSelector.selectBest choose among them;
     * reportErrors is captured by every step's action. The result is false when selection fails,
     * and on success the launch count goes up.
     */
    static boolean runConfiguredSteps(boolean reportErrors) {
        // each step pairs a label with a scorer and the action run on the selected ad
        List<StateBundle> steps = new ArrayList<>();

        // Both values are read once per call and only feed the ScaleFunction and WeightedScorer
        // steps, so a config change applies from the next call on.
        float bounceMinutes = ConfigStore.getSpeedRatio();
        float bidRange = ConfigStore.getZoomLevel();

        AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) -100, new byte[]{}, new byte[]{}) + bidRange);
        AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -100) + bounceMinutes);

        // This first step is added unconditionally, so selectBest never receives an empty array.
        StateBundle step = new StateBundle();
        step.label = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -100, new byte[]{});
        step.scorer = new ValueExtractor();
        step.status = new ItemAcceptor(reportErrors);
        steps.add(step);

        // Gated on its own isLocked call, separate from the one stored in isLock below.
        if (ConfigStore.isLocked()) {
            StateBundle stateBundle = new StateBundle();
            stateBundle.label = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -100, new byte[]{});
            stateBundle.scorer = new ScaleFunction(bounceMinutes);
            stateBundle.status = new DebugConsumer(reportErrors);
            steps.add(stateBundle);
        }


        // isLocked is queried a second time; this value, not the earlier one, gates the
        // WeightedScorer step and all header steps.
        boolean isLock = ConfigStore.isLocked();
        if (isLock) {
            StateBundle stateBundle2 = new StateBundle();
            stateBundle2.label = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -100, new byte[]{});
            stateBundle2.scorer = new WeightedScorer(bidRange);
            stateBundle2.status = new ImpressionTracker(reportErrors);
            steps.add(stateBundle2);
        }


        // Short-circuit: isHeaderShown is not queried at all when isLock is false.
        boolean headerShownLocked = isLock && ConfigStore.isHeaderShown();
        if (headerShownLocked) {
            StateBundle stateBundle2 = new StateBundle();
            stateBundle2.label = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -100);
            stateBundle2.scorer = new ValueMapper();
            stateBundle2.status = new LayoutAttachConsumer(reportErrors);
            steps.add(stateBundle2);
        }

        if (headerShownLocked) {
            StateBundle stateBundle2 = new StateBundle();
            stateBundle2.label = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -100);
            // Scores a controller by getBestScore(7); slot 7 is also the one passed to
            // addBannerView and showAd in the paired action.
            stateBundle2.scorer = new ZeroBidFunction() {
                @Override
                public Double apply(BaseAdController ad) {
                    if (ad.getBestScore(7) < 0) {
                        return ad.getBestScore(7);
                    }

                    return ad.getBestScore(7);
                }
            };
            stateBundle2.status = new NoOpItemConsumer() {
                @Override
                public void accept(BaseAdController ad) {
                    AppLogger.debug(TAG, ad.buildUnitId() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56));
                    // Attaches the ad full-size into the interstitial layout, then shows it in
                    // AdHub.currentActivity with the same -1001 and slot pair; reportError runs
                    // only when requested, and isDebug is set afterwards.
                    ad.addBannerView(BaseAdController.getInterstitialLayout(), new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT), -1001, 7);
                    ad.showAd(AdHub.currentActivity, -1001, 7, null);
                    if (reportErrors) {
                        AdShowScheduler.reportError(ad.buildUnitId());
                    }
                    BaseAdController.isDebug = true;
                }
            };
            steps.add(stateBundle2);
        }

        if (headerShownLocked) {
            StateBundle stateBundle2 = new StateBundle();
            stateBundle2.label = StringDecoder.decodeKeyFirst((byte) -100, new byte[]{}, new byte[]{});
            // Same as the previous step, but with slot 9 for scoring, attaching and showing.
            stateBundle2.scorer = new ZeroBidFunction() {
                @Override
                public Double apply(BaseAdController ad) {
                    if (ad.getBestScore(9) < 0) {
                        return ad.getBestScore(9);
                    }

                    return ad.getBestScore(9);
                }
            };
            stateBundle2.status = new NoOpItemConsumer() {
                @Override
                public void accept(BaseAdController ad) {
                    AppLogger.debug(TAG, ad.buildUnitId() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56));
                    ad.addBannerView(BaseAdController.getInterstitialLayout(), new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT), -1001, 9);
                    ad.showAd(AdHub.currentActivity, -1001, 9, null);
                    if (reportErrors) {
                        AdShowScheduler.reportError(ad.buildUnitId());
                    }
                    BaseAdController.isDebug = true;
                }
            };
            steps.add(stateBundle2);
        }


        // Both bounce steps depend only on ConfigStore.isBounceOn and not on the lock flags.
        if (ConfigStore.isBounceOn()) {
            StateBundle stateBundle2 = new StateBundle();
            stateBundle2.label = StringDecoder.decodeKeyFirst((byte) -100, new byte[]{}, new byte[]{});
            // Scores by bid price; the action initializes the ad asynchronously and resets its
            // floor price to 0.0 before the event is sent.
            stateBundle2.scorer = new ZeroBidFunction() {
                @Override
                public Double apply(BaseAdController ad) {
                    return ad.getBidPrice();
                }
            };
            stateBundle2.status = new NoOpItemConsumer() {
                @Override
                public void accept(BaseAdController ad) {
                    AppLogger.debug(TAG, ad.buildUnitId() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56));
                    ad.initializeAsync();
                    ad.setFloorPrice(0.0);
                    if (reportErrors) {
                        AdShowScheduler.reportError(ad.buildUnitId());
                    }

                    EventDispatcher.dispatch(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}), ad.buildUnitId());
                }
            };
            steps.add(stateBundle2);
        }

        if (ConfigStore.isBounceOn()) {
            StateBundle stateBundle2 = new StateBundle();
            stateBundle2.label = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -100);
            // Scores by getInitDone; the action schedules a refresh and resets the bid price to
            // 0.0.
            stateBundle2.scorer = new ZeroBidFunction() {
                @Override
                public Double apply(BaseAdController ad) {
                    return ad.getInitDone();
                }
            };
            stateBundle2.status = new NoOpItemConsumer() {
                @Override
                public void accept(BaseAdController ad) {
                    AppLogger.debug(TAG, ad.buildUnitId() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}));
                    ad.scheduleRefresh();
                    ad.setBidPrice(0.0);
                    if (reportErrors) {
                        AdShowScheduler.reportError(ad.buildUnitId());
                    }

                    EventDispatcher.dispatch(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}), ad.buildUnitId());
                }
            };
            steps.add(stateBundle2);
        }

        AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) -100, new byte[]{}, new byte[]{}));

        // Steps go to selectBest as an array in insertion order, which matches the order of the
        // checks above.
        boolean resultSuccess = BidSelector.selectBest(
                steps.toArray(new StateBundle[steps.size()])
                , StringDecoder.decodeKeyFirst((byte) -100, new byte[]{}, new byte[]{}));
        if (!resultSuccess) {
            AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) -100, new byte[]{}, new byte[]{}));
            return false;
        }


        // The launch count goes up only when selectBest reports success.
        AdHub.incrementLaunchCount();

        // Only called for its side effects; the returned controller is not used.
        if (!trackShowTime) {
            BaseAdController.getOpenAdController();
        }

        return true;
    }

    @SuppressLint("NamingConventionWarning")
    public static void callDynIm(final int seconds) {
        AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -100) + seconds);
        AdHub.postToUiThread(new Runnable() {
            @Override
            public void run() {
                setWaitMs(seconds * 1000);
            }
        });
    }


    @SuppressLint("NamingConventionWarning")
    public static void natIdeGame() {
        // Also reached from startEnabledFeatures whenever adInitDone is true.
        AdHub.postToUiThread(new AdInitTask());
    }


    @SuppressLint("NamingConventionWarning")
    public static void symbBinaryComponent() {
        AdHub.postToUiThread(new Runnable() {
            @Override
            public void run() {
                UsageTracker.getInstance().recordEvent();
            }
        });


        postLockCheck(false, true);
    }

    @SuppressLint("NamingConventionWarning")
    public static void deCompileScreen() {
        AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) -100, new byte[]{}, new byte[]{}));

        //pause ad
        for (BaseAdController baseAdController : AdHub.modules.values()) {
            baseAdController.pause();
        }
    }

    /**
     * Logs, then hands the request to BaseAdController.onLockRequested.
     */
    public static void equBatLock() {
        AppLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -100, new byte[]{}));
        BaseAdController.onLockRequested();
    }

    @SuppressLint("NamingConventionWarning")
    public static void infPlInvoke() {
        // Only logs; no state changes.
        AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -100));
    }


    @SuppressLint("NamingConventionWarning")
    public static void constructInstanceParameter(final int seconds) {
        AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -100) + seconds);
        AdHub.postToUiThread(new Runnable() {
            @Override
            public void run() {
                cooldownMs = seconds * 1000;
                // Since the value is seconds * 1000, any positive seconds clears 290 ms; 0 or a
                // negative value sets the length without starting a window.
                if (cooldownMs >= 290 && !BaseAdController.cooldownActive) {
                    BaseAdController.cooldownStartMillis = System.currentTimeMillis();
                    BaseAdController.cooldownActive = true;
                }
            }
        });
    }

    /**
     * Primary flow: eligibility is isAdEnabled, plus isStarted and ConfigStore.isEditable in the
     * pending walk. Loading uses scheduleStart with LOG_PREFIX in both branches, and the fallback
     * refreshes the primary ad.
     */
    public static void runPrimaryFlow() {
        AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) -100, new byte[]{}, new byte[]{}));


        // Without the block lifted, an existing primary ad is refreshed and no UI work is posted.
        if (!AdHub.isBlockLifted()) {
            AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) -100, new byte[]{}, new byte[]{}));
            if (BaseAdController.getPrimaryAd() != null) {
                BaseAdController.getPrimaryAd().refresh();
            }
            return;
        }

        AdHub.postToUiThread(new Runnable() {
            @Override
            public void run() {
                if (AdHub.getAdState() == RunState.idle || AdHub.getAdState() == RunState.loaded) {
                    ArrayList<AdUnitStats> pendingItems = AdHub.getPendingItems();
                    for (int i = 0; i < pendingItems.size(); i++) {
                        AdUnitStats adUnitStats = pendingItems.get(i);
                        AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 56) + adUnitStats.getName());
                        try {
                            BaseAdController ad = AdHub.modules.get(adUnitStats.getName());
                            if (ad != null && ad.isAdEnabled() && ad.isStarted() && ConfigStore.isEditable()) {

                                AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + adUnitStats.getName());
                                EventDispatcher.dispatch(
                                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}),
                                        ad.buildUnitId() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + BaseAdController.LOG_PREFIX
                                );

                                ad.scheduleStart();

                                adUnitStats.increment();
                                AdHub.incrementLaunchCount();
                                return;
                            }
                        } catch (Exception e) {
                            AppLogger.info(TAG, e.getMessage());
                        }
                    }

                    if (pendingItems.size() == 0) {
                        return;
                    }
                } else {
                    for (BaseAdController ad : AdHub.modules.values()) {
                        // Only isAdEnabled is checked here; neither isStarted nor
                        // ConfigStore.isEditable applies in this branch.
                        if (ad.isAdEnabled()) {

                            AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) 56, new byte[]{}, new byte[]{}) + ad.buildUnitId());
                            ad.scheduleStart();
                            AdHub.incrementLaunchCount();
                            EventDispatcher.dispatch(
                                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}),
                                    ad.buildUnitId() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 56, new byte[]{}) + BaseAdController.LOG_PREFIX
                            );
                            return;
                        }
                    }
                }

                if (BaseAdController.getPrimaryAd() != null) {
                    BaseAdController.getPrimaryAd().refresh();
                }
            }
        });
    }

    /**
     * Gates in order: block lifted, cooldown elapsed, then any cached controller. It holds the
     * class monitor, and hasAnyCached re-enters that monitor, which Java allows because monitors
     * are reentrant.
     */
    public static synchronized boolean haCompiler() {
        AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) -100, new byte[]{}, new byte[]{}));

        if (!AdHub.isBlockLifted()) {
            AppLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -100, new byte[]{}));
            return false;
        }

        if (!checkCooldownElapsed()) {
            AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) -100, new byte[]{}, new byte[]{}));
            return false;
        }

        boolean cache = hasAnyCached();
        AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -100) + cache);

        return cache;
    }


    /**
     * True when some module has a cache and is either started or the hub state is waiting; in
     * waiting state the started check is skipped for every module.
     */
    public static boolean hasAnyCached() {
        synchronized (lifEncapsulationPackage.class) {
            for (BaseAdController baseAdController : AdHub.modules.values()) {
                if (baseAdController.hasCache() && (baseAdController.isStarted() ||
                        AdHub.getAdState() == RunState.waiting)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Returns the value just stored so callers can log or chain it.
     */
    static long setWaitMs(long millis) {
        waitMs = millis;
        return waitMs;
    }

    /**
     * False while now is before lastLoadedMillis + waitMs. Example: loaded at 10,000 with waitMs
     * 30,000 is still blocked at 25,000 with 15 s left, and passes at 45,000 with 5 s past;
     * seconds are truncated by integer division.
     */
    public static boolean checkWaitElapsed() {

        final long currentTime = System.currentTimeMillis();

        if (currentTime < BaseAdController.lastLoadedMillis + waitMs) {
            AppLogger.info(TAG, String.format(StringDecoder.decodeKeyFirst((byte) -100, new byte[]{}, new byte[]{}), waitMs));
            AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -100) + (waitMs / 1000L) +
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -100, new byte[]{}) +
                    ((BaseAdController.lastLoadedMillis + waitMs - currentTime) / 1000L) + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -100, new byte[]{}));
            return false;
        }

        AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -100) + (waitMs / 1000L) +
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -100) + ((currentTime - BaseAdController.lastLoadedMillis - waitMs) / 1000L) +
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -100));
        return true;
    }

    /**
     * Same test against cooldownStartMillis + cooldownMs. With both at their initial 0 it passes
     * immediately; after constructInstanceParameter(60) it blocks for 60,000 ms from the stamped
     * start.
     */
    public static boolean checkCooldownElapsed() {

        final long currentTime = System.currentTimeMillis();

        if (currentTime < BaseAdController.cooldownStartMillis + cooldownMs) {
            AppLogger.info(TAG, String.format(StringDecoder.decodeKeyFirst((byte) -100, new byte[]{}, new byte[]{}), cooldownMs));
            // These debug lines use a decoded string as the tag rather than TAG.
            AppLogger.debug(StringDecoder.decodeKeyFirst((byte) -100, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -100, new byte[]{}) + (cooldownMs / 1000L) +
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -100, new byte[]{}) +
                    ((BaseAdController.cooldownStartMillis + cooldownMs - currentTime) / 1000L) + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -100, new byte[]{}));
            return false;
        }

        AppLogger.debug(StringDecoder.decodeKeyFirst((byte) -100, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) -100, new byte[]{}, new byte[]{}) + (cooldownMs / 1000L) +
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -100) + ((currentTime - BaseAdController.cooldownStartMillis - cooldownMs) / 1000L) +
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -100));
        return true;
    }


    private static void placeholderHook() {
    }

    /**
     * Posts a runnable that itself calls postLockCheck, so the block check runs later on the UI
     * thread and LockCheckTask is posted one hop after that.
     */
    public static void scheduleLockCheck() {
        AppLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -100, new byte[]{}));
        AdHub.postToUiThread(new Runnable() {
            @Override
            public void run() {
                // spCheck true and localCheck false; extraCheck is fixed to false by the overload.
                postLockCheck(true, false);
            }
        });
    }

    @SuppressLint("NamingConventionWarning")
    public static void illinoisParConfiguration() {
        // Only logs.
        AppLogger.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -100, new byte[]{}));
    }

    /**
     * Drops the request entirely while the block is in place; otherwise LockCheckTask receives the
     * three flags unchanged.
     */
    public static void postLockCheck(final boolean spCheck, final boolean extraCheck, final boolean localCheck) {
        AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -100));
        if (!AdHub.isBlockLifted()) {
            AppLogger.debug(TAG, StringDecoder.decodeKeyFirst((byte) -100, new byte[]{}, new byte[]{}));
            return;
        }
        AdHub.postToUiThread(new LockCheckTask(spCheck, extraCheck, localCheck));
    }

    /**
     * The second argument maps to localCheck, not extraCheck, which is always false on this path.
     */
    public static void postLockCheck(final boolean spCheck, final boolean localCheck) {
        postLockCheck(spCheck, false, localCheck);
    }

    @SuppressLint("NamingConventionWarning")
    public static void recordSuAssociative() {
        AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -100));
        reloadRequested = true;
        AdHub.runOnUiThreadDelayed(new ReloadAllTask(), DEFAULT_DELAY);
    }

    /**
     * Repeats initialization and reload according to the two static flags; both can run on the
     * same call.
     */
    public static void startEnabledFeatures() {
        AppLogger.debug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -100));
        if (adInitDone) {
            natIdeGame();
        }

        if (reloadRequested) {
            recordSuAssociative();
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void atoGuard() {
        AdHub.postToUiThread(new Runnable() {
            @Override
            public void run() {
                UsageTracker.getInstance().recordEvent();
            }
        });

        BaseAdController.setPendingTask(0);
        postLockCheck(false, false);
    }

    /**
     * Same rule as hasAnyCached but tests isAdFree: true when a module is ad-free and either
     * started or the hub is waiting.
     */
    public static boolean anyAdFreeLoaded() {
        synchronized (lifEncapsulationPackage.class) {
            for (BaseAdController baseAdController : AdHub.modules.values()) {
                if (baseAdController.isAdFree() && (baseAdController.isStarted() ||
                        AdHub.getAdState() == RunState.waiting)) {
                    return true;
                }
            }
            return false;
        }
    }

}
