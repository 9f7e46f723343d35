package galsaTo.randomItem.lockOverridePrime;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import galsaTo.randomItem.lockOverridePrime.activitylifecycle.AutoFinishTracker;
import galsaTo.randomItem.logging.AppLogger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.loader.AdUnitStats;
import app.ads.loader.BaseAdController;

/**
 * The ad hub (also named AdRuntime, AdSession, AdHub, ModuleRegistry,
 * AdModuleRegistry, and AdState in the scheduler): the ad modules by name, the
 * activity they run on, the network ranking store, the pick mode, the hub
 * flags and the UI-thread helpers every ad task goes through.
 */
public class AdHub {
    public static String logTag = AdHub.class.getName();
    static final String DEFAULT_NETWORK = "applovin";

    // the ad modules by network name, in load order
    public static final Map<String, BaseAdController> modules = new LinkedHashMap<>();
    public static Activity currentActivity;
    // the network ranking, made by initialize()
    public static RankedItemStore store;
    // network priorities sent by the game (registerEntry), applied by flushPending()
    public static Map<String, Integer> networkPriorities;
    public static boolean inForeground;
    public static boolean initialized;
    public static boolean adsEnabled;
    public static boolean skipDelay;
    // an ad was shown since the start
    public static boolean shownFlag;
    static RunState adState = RunState.NONE;
    static int launchCount;

    private static Handler handler;

    public static void initialize() {
        if (initialized) {
            return;
        }
        store = new RankedItemStore();
        // the tracker follows the ad activities started from now on
        if (currentActivity != null) {
            currentActivity.getApplication().registerActivityLifecycleCallbacks(AutoFinishTracker.getInstance());
        }
        adsEnabled = true;
        initialized = true;
        AppLogger.debug(logTag, "initialized");
    }

    // Applies the network priorities the game sent so far; a network sent after the
    // start gets its module here, as loadModules makes it.
    public static void flushPending() {
        if (networkPriorities != null && !networkPriorities.isEmpty()) {
            for (String name : networkPriorities.keySet()) {
                if (!modules.containsKey(name)) {
                    modules.put(name, newModule(name, currentActivity));
                }
            }
            sigChildBord.applyStates(new LinkedHashMap<>(networkPriorities));
        }
    }

    // The ad modules for the activity, by network name: one per network the game
    // registered a priority for, else the AppLovin MAX module alone. Their unit
    // ids come from the hidden config and are left empty.
    public static Map<String, BaseAdController> loadModules(Activity activity) {
        Map<String, BaseAdController> loaded = new LinkedHashMap<>();
        if (networkPriorities != null) {
            for (String name : networkPriorities.keySet()) {
                loaded.put(name, newModule(name, activity));
            }
        }
        if (loaded.isEmpty()) {
            loaded.put(DEFAULT_NETWORK, newModule(DEFAULT_NETWORK, activity));
        }
        return loaded;
    }

    private static BaseAdController newModule(String name, Activity activity) {
        BaseAdController module = new BaseAdController(name, "");
        module.activity = activity;
        return module;
    }

    // Shows the first loaded interstitial if no ad was shown yet.
    public static void tryShowAd(Activity activity) {
        if (activity != null) {
            currentActivity = activity;
        }
        if (shownFlag || currentActivity == null) {
            return;
        }
        for (BaseAdController module : modules.values()) {
            if (module.isAvailable()) {
                module.show(currentActivity, -1001, 0, null);
                shownFlag = true;
                return;
            }
        }
    }

    // Adds the overlay container the banner views go into.
    public static void attachOverlays(Activity activity) {
        if (activity != null) {
            currentActivity = activity;
        }
        runOnUiThread(new BannerInitializer());
    }

    // Starts every module on the activity; the first ad shows once one is loaded.
    public static void showAd(Activity activity) {
        if (activity == null) {
            return;
        }
        currentActivity = activity;
        AppOpenAdManager.getInstance().onActivity(activity);
        for (BaseAdController module : modules.values()) {
            module.loadAllProviders(activity);
        }
        tryShowAd(activity);
    }

    private static Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    // Runs now when on the UI thread, otherwise posts it there.
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler().post(task);
        }
    }

    public static void postToUiThread(Runnable task) {
        handler().post(task);
    }

    public static void runOnUiThreadDelayed(Runnable task, long delayMillis) {
        handler().postDelayed(task, delayMillis);
    }

    // Posts the task ahead of the other waiting tasks.
    public static void runSoon(Runnable task) {
        handler().postAtFrontOfQueue(task);
    }

    public static RunState getAdState() {
        return adState;
    }

    public static ArrayList<AdUnitStats> getPendingItems() {
        return store == null ? new ArrayList<>() : store.getRecentItems();
    }

    public static ArrayList<AdUnitStats> getCachedItems() {
        return store == null ? new ArrayList<>() : store.getTimedItems();
    }

    public static ArrayList<AdUnitStats> getStats() {
        return store == null ? new ArrayList<>() : store.getSecondaryItems();
    }

    public static ArrayList<AdUnitStats> getReadyItems() {
        return store == null ? new ArrayList<>() : store.getStoredItems();
    }

    public static boolean isBlockLifted() {
        return initialized && adsEnabled;
    }

    public static boolean isBlockLiftedNow() {
        return isBlockLifted() && inForeground && currentActivity != null;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isReady() {
        return currentActivity != null && !modules.isEmpty();
    }

    public static void incrementLaunchCount() {
        launchCount++;
    }

    public static void logConfigItems() {
        AppLogger.debug(logTag, "modules " + modules.keySet() + " state " + adState + " shown " + launchCount);
        if (store != null) {
            AppLogger.debug(logTag, "ranking " + store.getStoredItems());
        }
    }

    public static boolean canStart() {
        return isBlockLifted() && inForeground;
    }

    // A failed load lets the next start show the first ad again.
    public static void resetOnFailure() {
        shownFlag = false;
    }
}
