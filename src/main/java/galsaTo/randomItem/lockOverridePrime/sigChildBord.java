/*
 * Static hub that drives the ad controllers in the inherited modules map through the host
 * activity's lifecycle. createOverlayLayout has to run first: it registers the launch-flag
 * listener, records the current activity, runs one-time setup, rebuilds the controller map and
 * forwards activity creation to each controller. The other lifecycle methods loop over that same
 * map. applyStates takes item ids with priorities, hides controllers whose priority is not
 * positive, starts unstarted ones through a fixed flow sequence and marks the lowest positive
 * priority as preferred. Several public entry points only post a task to the UI thread and return
 * at once.
 */
package galsaTo.randomItem.lockOverridePrime;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import app.ads.loader.BaseAdController;
import codec.StringDecoder;
import welteTor.expressionOve.palDeadMiddleware.StringPairCallback;
import galsaTo.formalDo.reMethodPerformance.LaunchFlags;
import galsaTo.formalDo.reMethodPerformance.fileArrayFirmware.SdkManager;
import galsaTo.formalDo.reMethodPerformance.plaEndBase.SignatureConfig;
import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;
import galsaTo.formalDo.reMethodPerformance.streamRangeEvent.OrientationController;
import galsaTo.paneSign.enumPlacCont.EventDispatcher;
import galsaTo.randomItem.logging.AppLogger;

import java.util.Map;

public class sigChildBord extends AdHub {
    private static final long timeoutMillis = 5000L;
    /**
     * One shared instance, so the object removed in activate is the same one added in
     * createOverlayLayout.
     */
    private static final StringPairCallback pairCallback = new ConfigStoreCallback();
    static String logTag3 = "galsaTo.randomItem.lockOverridePrime.sigChildBord";
    /**
     * In the shown code only activate sets this, and it gates the restore branch at the end of
     * createOverlayLayout.
     */
    public static boolean enabled;
    static boolean initialized;
    /**
     * Guard for initializeOnce; it is never reset here, so one-time setup runs once per process.
     */
    private static boolean started;

    public static void createOverlayLayout(@NonNull Activity activity) {
        // The @NonNull annotation is not enforced at runtime, so the null check is made
        // explicitly.
        if (activity == null) throw new NullPointerException(StringDecoder.decryptSeedMiddle(new byte[]{},(byte) -125,new byte[]{}));

        LaunchFlags.addListener(pairCallback);

        // This must be set before initializeOnce and reloadItems, because reloadItems passes it to
        // loadModules.
        currentActivity = activity;

        AppLogger.debug(logTag3,StringDecoder.decryptSeedFirst((byte) -125,new byte[]{},new byte[]{}) + currentActivity);
        initializeOnce();

        // This rebuilds the map before any controller gets onActivityCreated, so creation goes
        // only to freshly loaded controllers.
        reloadItems();

        AppLogger.debug(StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) -125),StringDecoder.decryptSeedFirst((byte) -125,new byte[]{},new byte[]{}));
        SignatureConfig.setListener(new StatusReporter());
        if(modules != null) {
            AppLogger.debug(logTag3,StringDecoder.decryptSeedFirst((byte) -125,new byte[]{},new byte[]{}));
            for (BaseAdController module : modules.values()) {
                module.onActivityCreated();
            }
        } else {
            AppLogger.debug(logTag3,StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) -125));
        }
        tryShowAd(activity);

        // This stays false until activate has run, so a first creation skips restoring ads and
        // starting features.
        if(enabled) {
            AdViewManager.restoreAds();
            lifEncapsulationPackage.startEnabledFeatures();
            AppLogger.debug(StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) -125),StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) -125));
            AdShowScheduler.logStartup();
        }
    }

    public static void resumeModules() {
        AppLogger.debug(logTag3,StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) -125) + currentActivity);

        for (BaseAdController module : modules.values()) {
            module.onActivityRestarted();
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void registerEntry(String itemId, int revenueMicros) {
        // Registration happens later on the UI thread, so the caller returns before it takes
        // effect.
        postToUiThread(new RegisterEntryTask(itemId, revenueMicros));
    }

    public static void activate() {
        // Pending work is flushed before the ad views and screen are torn down and before the flag
        // flips.
        flushPending();

        AdViewManager.onActivityGone();
        lifEncapsulationPackage.deCompileScreen();
        AdShowScheduler.prepareScreen();

        enabled = true;

        // After activation, launch-flag changes no longer reach the shared callback.
        LaunchFlags.removeListener(pairCallback);
    }

    @SuppressLint("NamingConventionWarning")
    public static void clearCache() {
        postToUiThread(new CacheClearTask());
    }

    public static void initializeOnce() {
        if(started) return;
        // The flag is set before AdHub.initialize runs, so if initialize throws, later calls still
        // return early.
        started = true;

        AppLogger.debug(StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) -125),StringDecoder.decryptSeedFirst((byte) -125,new byte[]{},new byte[]{}));
        AdHub.initialize();
    }

    /**
     * Only hides the controllers; unlike pause, it does not flush pending work, change
     * inForeground or call onActivityPaused.
     */
    public static void pauseAll() {
        for (BaseAdController module : modules.values()) {
            module.setVisible(false);
        }
    }

    public static void checkAndPrompt(Context context) {
        // A config value is read with a default and compared with a fixed decoded value; a match
        // shows an ad through the facade.
        String  blocked = ConfigStore.getOrDefault(StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) -125),StringDecoder.decryptSeedMiddle(new byte[]{},(byte) -125,new byte[]{}));
        if(StringDecoder.decryptSeedMiddle(new byte[]{},(byte) -125,new byte[]{}).equals(blocked)) {
            AppLogger.debug(logTag3,StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) -125));
            AdShowFacade.getController().showAd(context, true, true);
        }
    }

    static void notifyEvent() {
        postToUiThread(new ShutdownTask2());
    }

    static void applyStates(Map<String, Integer> states) {
        // A null or empty map leaves every controller unchanged.
        if (states == null || states.size() == 0) {
            AppLogger.debug(logTag3,StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) -125));
            return;
        }

        // Starting at Integer.MAX_VALUE lets the first positive priority always become the current
        // minimum.
        int minValue = Integer.MAX_VALUE;
        BaseAdController minModule = null;

        for (String itemId : states.keySet()) {
            // This unboxing is outside the try, so a null priority throws out of applyStates and
            // skips the remaining items.
            int priority = states.get(itemId);
            try {
                // Pass every value on to the store, if one is set
                if (store != null) {
                    // The store gets every entry, including ids without a controller and
                    // non-positive priorities, because this runs before those checks.
                    store.recordItem(itemId, priority);
                }

                BaseAdController module = modules.get(itemId);
                if (module == null) {
                    continue;
                }
                // A priority of zero or below hides the controller and keeps it out of the
                // preferred ranking.
                if (priority <= 0) {
                    AppLogger.debug(logTag3,StringDecoder.decryptSeedFirst((byte) -125,new byte[]{},new byte[]{}) + module.buildUnitId());
                    module.setVisible(false);
                    continue;
                } else {
                    AppLogger.debug(logTag3,StringDecoder.decryptSeedFirst((byte) -125,new byte[]{},new byte[]{}) + module.buildUnitId());
                }
                // The start sequence runs only for a controller that is not yet started, so
                // repeated calls do not restart it.
                if(!module.isStarted()) {
                    module.setVisible(true);
                    tryShowAd(currentActivity);
                    AdViewManager.showAdFor(module);

                    // Initialize module
                    module.prepareActivity(currentActivity);

                    module.runCheckedFlow(currentActivity);

                    module.loadFirst(currentActivity);

                    module.runBannerFlow(currentActivity);

                    module.runRewardedFlow(currentActivity);

                    module.runPreloadFlow(currentActivity);

                    module.runPostloadFlow(currentActivity);

                    module.showAd(currentActivity);

                    module.initWithActivity(currentActivity);

                    module.runNativeFlow(currentActivity);

                    module.startLoad(currentActivity);

                    module.loadAllProviders(currentActivity);
                }

                // The comparison is strict, so ties keep the earlier item. With entries met in the
                // order a=3, b=1, c=1, a is marked first, then b replaces it, and c does not
                // replace b. The result depends on the map's iteration order.
                if(priority < minValue) {
                    if(minModule != null) {
                        minModule.setPreferred(false);
                    }
                    module.setPreferred(true);
                    // The new minimum is kept even if the log call below fails
                    minValue = priority;
                    minModule = module;
                    AppLogger.debug(StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) -125),StringDecoder.decryptSeedFirst((byte) -125,new byte[]{},new byte[]{}) + module.buildUnitId());
                }

            } catch (Exception e) {
                // A failure is logged and the loop goes on with the next item, so one bad
                // controller does not stop the others.
                AppLogger.info(StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) -125),e.getMessage());
            }
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void switchMode(boolean modeEnabled, int mode) {
        AppLogger.debug(logTag3,StringDecoder.decryptSeedMiddle(new byte[]{},(byte) -125,new byte[]{}) + modeEnabled + StringDecoder.decryptSeedMiddle(new byte[]{},(byte) -125,new byte[]{}) + mode);
        // The task runs later on the UI thread; only the log line runs in the caller's thread.
        postToUiThread(new SwitchModeTask(modeEnabled, mode));
    }

    public static void pause() {
        flushPending();
        AppLogger.debug(logTag3,StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) -125) + currentActivity);
        // This is cleared before the controllers are paused, so code they call during pausing sees
        // the hub as in the background.
        inForeground = false;

        for (BaseAdController module : modules.values()) {
            module.onActivityPaused();
        }
    }

    private static void reloadItems() {
        // The map is cleared first. If loadModules throws, the map stays empty and
        // onModulesReloaded is not called.
        modules.clear();

        try {
            modules.putAll(loadModules(currentActivity));
            AdViewManager.onModulesReloaded();
        } catch (Exception e) {
            AppLogger.info(StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) -125),e.getMessage());
        }
    }

    public static void resume() {
        AppLogger.debug(logTag3,StringDecoder.decryptSeedMiddle(new byte[]{},(byte) -125,new byte[]{}) + currentActivity);
        // This is set before the controllers are shown, the reverse of the order in pause.
        inForeground = true;

        for (BaseAdController module : modules.values()) {
            module.show();
        }
    }

    public static void stop() {
        AppLogger.debug(logTag3,StringDecoder.decryptSeedMiddle(new byte[]{},(byte) -125,new byte[]{}) + currentActivity);
        for (BaseAdController module : modules.values()) {
            // Stopping dismisses each controller but keeps it in the map, so a later resume or
            // resumeModules reaches the same objects.
            module.dismiss();
        }
    }

    public static void start(Context context) {
        // The checks run in this order: environment, then controller initialization, then delay.
        // Each failing check records an event with the SDK manager and ends the call.
        if(AdManager.isEnvironmentValid()) {
            AppLogger.debug(logTag3,StringDecoder.decryptSeedFirst((byte) -125,new byte[]{},new byte[]{}));
            if(BaseAdController.isInitialized()) {
                AppLogger.trace(logTag3,StringDecoder.decryptSeedFirst((byte) -125,new byte[]{},new byte[]{}));
                SdkManager.getInstance().recordWithContext(context, StringDecoder.decryptSeedMiddle(new byte[]{},(byte) -125,new byte[]{}),StringDecoder.decryptSeedMiddle(new byte[]{},(byte) -125,new byte[]{}));
                return;
            }
            if(!AdManager.isDelayElapsed()) {
                AppLogger.trace(logTag3,StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) -125));
                SdkManager.getInstance().recordWithContext(context, StringDecoder.decryptSeedMiddle(new byte[]{},(byte) -125,new byte[]{}),StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) -125));
                return;
            }

            String site = OrientationController.isLocked() ? StringDecoder.decryptSeedMiddle(new byte[]{},(byte) -125,new byte[]{}) : StringDecoder.decryptSeedMiddle(new byte[]{},(byte) -125,new byte[]{});
            // The dispatched site depends on whether orientation is locked, and it is sent before
            // ad availability is known.
            EventDispatcher.dispatch(StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) -125), site);
            // If an ad is available it is only requested. Otherwise an event is recorded, a second
            // dispatch goes out with an empty site, and checkAndPrompt may show an ad through the
            // facade.
            if (AdManager.isAdAvailable()) {
                AppLogger.debug(logTag3,StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) -125));
                AdManager.requestAd();
            } else {
                SdkManager.getInstance().recordWithContext(context, StringDecoder.decryptSeedMiddle(new byte[]{},(byte) -125,new byte[]{}),StringDecoder.decryptSeedMiddle(new byte[]{},(byte) -125,new byte[]{}));
                EventDispatcher.dispatch(StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) -125),"");
                AppLogger.debug(logTag3,StringDecoder.decryptSeedFirst((byte) -125,new byte[]{},new byte[]{}));
                checkAndPrompt(context);
            }
        } else {
            AppLogger.debug(logTag3,StringDecoder.decryptSeedFirst((byte) -125,new byte[]{},new byte[]{}));
            SdkManager.getInstance().recordWithContext(context, StringDecoder.decryptSeedMiddle(new byte[]{},(byte) -125,new byte[]{}),StringDecoder.decryptSeedFirst((byte) -125,new byte[]{},new byte[]{}));
        }
    }
}
