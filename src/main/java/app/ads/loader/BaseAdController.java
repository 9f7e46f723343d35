package app.ads.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import java.util.ArrayList;
import java.util.List;

import galsaTo.randomItem.lockOverridePrime.AdViewManager;
import galsaTo.randomItem.logging.AppLogger;

/**
 * One ad network module: it loads the ad types it offers through the ad SDK into per-type queues,
 * shows them, and keeps the shared readiness, cooldown, price and show-time state the ad managers read.
 *
 * Ad types: 0, 8, 10 interstitial; 1 banner; 2, 6, 7, 9 native; 3 app-open; 4 rewarded;
 * 5 rewarded interstitial.
 */
public class BaseAdController {
    static final String TAG = "BaseAdController";
    static final int TYPE_COUNT = 11;

    /** Interstitial type shown in the normal (unlocked) flow. */
    static final int TYPE_INTERSTITIAL = 0;
    static final int TYPE_BANNER = 1;
    static final int TYPE_NATIVE = 2;
    static final int TYPE_APP_OPEN = 3;
    static final int TYPE_REWARDED = 4;
    static final int TYPE_REWARDED_INTERSTITIAL = 5;
    /** Interstitial type shown while the screen orientation is locked. */
    static final int TYPE_INTERSTITIAL_LOCKED = 8;
    static final int TYPE_INTERSTITIAL_ALT = 10;

    private static final String[] TYPE_NAMES = {
            "interstitial", "banner", "native", "app_open", "rewarded", "rewarded_interstitial",
            "native_small", "native_medium", "interstitial_locked", "native_large", "interstitial_alt"};

    /** Minimum time between the start of a cooldown and the next show. */
    static final long COOLDOWN_MILLIS = 30_000L;

    // ---- shared state read by the ad managers ----
    public static final String LOG_PREFIX = " native ";
    public static final String adPlacement = " interstitial ";
    public static final String videoPlacement = " rewarded ";

    /** Set once an app-open ad was shown: no further app-open ad this session. */
    public static boolean blocked;
    /** Most loaded ads kept per type. */
    public static int maxQueueSize = 2;
    /** Debounce of a load guard and wait before a load is retried. */
    public static long timeoutMillis = 3_000L;
    public static long lastLoadTime;
    public static long lastRequestTime;
    public static long adEndTime;
    /** Time the last ad finished loading. */
    public static long lastLoadedMillis;
    public static long cooldownStartMillis;
    public static boolean cooldownActive;
    public static boolean isDebug;
    public static boolean debugEnabled;
    public static boolean testMode;
    public static boolean isOpen;
    public static boolean isInitialized;

    static long showStartTime;
    static boolean muted;
    static int maxAttempts = 3;
    static int refreshIntervalSeconds = 30;

    private static final List<BaseAdController> controllers = new ArrayList<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static RelativeLayout interstitialLayout;
    private static RelativeLayout nativeLayout;
    private static AdFlowListener flowListener;
    private static StateListener stateListener;
    private static AdEventListener eventListener;
    private static Runnable activityCallback;
    private static Runnable pendingTask;

    // ---- module state ----
    private final String providerName;
    private final String unitId;
    private final ItemQueues[] queues = new ItemQueues[TYPE_COUNT];
    private final boolean[] loading = new boolean[TYPE_COUNT];
    private final int[] attempts = new int[TYPE_COUNT];
    private final boolean[] supported = new boolean[TYPE_COUNT];
    private final MaxAdManager adManager = new MaxAdManager();
    /** Debounces load retries by {@link #timeoutMillis}. */
    private final AdLoadGuard2 retryGuard;
    /** The view of the native ad on screen. */
    private NativeAdBanner nativeBanner;

    public Activity activity;
    public ViewItem currentAd;
    public boolean videoReady;
    public boolean aborted;
    public boolean activityReady;
    public boolean canShowAd;

    private boolean started;
    private boolean visible = true;
    private boolean paused;
    private boolean mandatory;
    private boolean active;
    private boolean hidden;
    private boolean showing;
    private boolean completed;
    private boolean firstRequestRecorded;
    private int attemptCount;


    /** The ad SDK's mediation: the module for one activity. */
    static final String MEDIATION = "applovin_max";

    public BaseAdController(Activity activity) {
        this(MEDIATION, MEDIATION);
        bindActivity(activity);
    }

    public BaseAdController(String providerName, String unitId) {
        this.providerName = providerName;
        this.unitId = unitId;
        this.retryGuard = new AdLoadGuard2(this, unitId);
        for (int i = 0; i < TYPE_COUNT; i++) {
            queues[i] = new ItemQueues();
            supported[i] = true;
        }
        synchronized (controllers) {
            controllers.add(this);
        }
    }

    // ================= statics =================

    public static String getTypeName(int type) {
        return type >= 0 && type < TYPE_NAMES.length ? TYPE_NAMES[type] : String.valueOf(type);
    }

    /** Full-screen types: their show time is recorded. */
    public static boolean isSupportedType(int type) {
        return isFullscreen(type);
    }

    static boolean isFullscreen(int type) {
        return type == 0 || type == 3 || type == 4 || type == 5 || type == 8 || type == 10;
    }

    static boolean isNativeType(int type) {
        return type == 2 || type == 6 || type == 7 || type == 9;
    }

    /** False while a started cooldown has not run out. */
    public static boolean checkCooldown() {
        if (!cooldownActive) {
            return true;
        }
        if (System.currentTimeMillis() >= cooldownStartMillis + COOLDOWN_MILLIS) {
            cooldownActive = false;
            return true;
        }
        return false;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled || testMode;
    }

    public static boolean isMutedFlag() {
        return muted;
    }

    /** Whether a full-screen ad is open: a return from the background then shows no other ad. */
    public static boolean isInitialized() {
        return isOpen;
    }

    public static void recordLoadTime() {
        lastLoadTime = System.currentTimeMillis();
    }

    public static void recordStartTime() {
        showStartTime = System.currentTimeMillis();
    }

    public static void recordTimestamp() {
        lastRequestTime = System.currentTimeMillis();
    }

    /** Loads wait their delay counted from this time (the launcher passes its start time). */
    public static void setReloadDelay(long startMillis) {
        lastLoadTime = startMillis;
    }

    public static void setMaxAttempts(int attempts) {
        maxAttempts = attempts;
    }

    public static void setRefreshInterval(int seconds) {
        refreshIntervalSeconds = seconds;
    }

    /** Whether any module is showing a full-screen ad now. */
    public static boolean hasActive() {
        synchronized (controllers) {
            for (BaseAdController c : controllers) {
                if (c.currentAd != null && c.currentAd.isVisible() && isFullscreen(c.currentAd.getDepth())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether any module is showing a full-screen ad or is loading one. */
    public static boolean hasLockedActive() {
        synchronized (controllers) {
            for (BaseAdController c : controllers) {
                if (c.currentAd != null && c.currentAd.isVisible() && isFullscreen(c.currentAd.getDepth())) {
                    return true;
                }
                for (int type = 0; type < TYPE_COUNT; type++) {
                    if (isFullscreen(type) && c.loading[type]) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The lock screen asked for it: every module stops showing. */
    public static void onLockRequested() {
        synchronized (controllers) {
            for (BaseAdController c : controllers) {
                c.pause();
            }
        }
    }

    public static RelativeLayout getInterstitialLayout() {
        return interstitialLayout;
    }

    public static void setInterstitialContainer(RelativeLayout layout) {
        interstitialLayout = layout;
    }

    public static RelativeLayout getNativeLayout() {
        return nativeLayout;
    }

    public static void setOverlayContainer(RelativeLayout layout) {
        nativeLayout = layout;
    }

    public static AdFlowListener getPrimaryAd() {
        return flowListener;
    }

    public static AdFlowListener getSecondaryAd() {
        return flowListener;
    }

    public static AdFlowListener getVideoAd() {
        return flowListener;
    }

    public static void setFlowListener(AdFlowListener listener) {
        flowListener = listener;
    }

    public static void setCallback(StateListener listener) {
        stateListener = listener;
    }

    public static void setEventListener(AdEventListener listener) {
        eventListener = listener;
    }

    public static void setActivityCallback(Runnable callback) {
        activityCallback = callback;
    }

    /** The task runs when the shown ad is dismissed, or at {@link #setPendingTask(int)}. */
    public static void setPendingTask(Runnable task) {
        pendingTask = task;
    }

    /** Runs the pending task after the delay (milliseconds) and clears it. */
    public static void setPendingTask(int delayMillis) {
        final Runnable task = pendingTask;
        pendingTask = null;
        if (task != null) {
            mainHandler.postDelayed(task, delayMillis);
        }
    }

    /** The first module offering app-open ads, or null. */
    public static BaseAdController getOpenAdController() {
        synchronized (controllers) {
            for (BaseAdController c : controllers) {
                if (c.supported[TYPE_APP_OPEN]) {
                    return c;
                }
            }
        }
        return null;
    }

    static void notifyStateChanged() {
        if (stateListener != null) {
            stateListener.onStateChanged();
        }
        if (eventListener != null) {
            eventListener.onStateChanged();
        }
    }

    // ================= identity and queues =================

    public String buildUnitId() {
        return providerName + ":" + unitId;
    }

    public String getProviderName() {
        return providerName;
    }

    public ItemQueues getQueue(int type) {
        return type >= 0 && type < TYPE_COUNT ? queues[type] : null;
    }

    public void setFlag(int type, boolean isLoading) {
        loading[type] = isLoading;
    }

    public boolean isLoading() {
        for (boolean l : loading) {
            if (l) {
                return true;
            }
        }
        return false;
    }

    boolean hasReady(int type) {
        ItemQueues queue = getQueue(type);
        return queue != null && !queue.items.isEmpty() && supported[type];
    }

    /** Loaded or loading. */
    boolean isRequested(int type) {
        return hasReady(type) || loading[type];
    }

    /** Whether an ad of the type is ready to show at the position. */
    public boolean supports(int position, int type) {
        return visible && hasReady(type);
    }

    // ================= loading =================

    /** Queues a load of the type: it runs when the queue rules allow it (see {@link AdLoadTask}). */
    public void requestAd(int mode, int type, long startTime) {
        mainHandler.post(new AdLoadTask(this, type, mode != 0, attempts[type], unitId));
    }

    /** The activity is not ready yet: try the load again after the timeout, up to the attempt limit. */
    public void onProgress(int attempt, int type) {
        if (attempt + 1 >= maxAttempts) {
            setFlag(type, false);
            return;
        }
        attempts[type] = attempt + 1;
        mainHandler.postDelayed(new AdLoadTask(this, type, false, attempt + 1, unitId), timeoutMillis);
    }

    /** Starts the SDK load of one ad of the type. */
    public void onAdEvent(int attempt, int type, String placement) {
        if (activity == null) {
            onProgress(attempt, type);
            return;
        }
        final String unit = placement != null ? placement : unitId;
        loading[type] = true;
        attempts[type] = attempt;
        firstRequestRecorded = true;
        if (type == TYPE_BANNER) {
            MaxAdView view = new MaxAdView(unit, activity);
            view.setListener(new TypeListener(type, view));
            view.setRevenueListener(new BannerRevenueListener(adManager, activity));
            view.loadAd();
        } else if (isNativeType(type)) {
            final MaxNativeAdLoader loader = new MaxNativeAdLoader(unit, activity);
            loader.setNativeAdListener(new NativeLoadListener(type, loader));
            loader.setRevenueListener(new BannerRevenueListener(adManager, activity));
            loader.loadAd();
        } else if (type == TYPE_REWARDED || type == TYPE_REWARDED_INTERSTITIAL) {
            MaxRewardedAd ad = MaxRewardedAd.getInstance(unit, activity);
            ad.setListener(new TypeListener(type, ad));
            ad.setRevenueListener(new RewardedRevenueListener(adManager, activity));
            ad.loadAd();
        } else if (type == TYPE_APP_OPEN) {
            MaxAppOpenAd ad = new MaxAppOpenAd(unit, activity);
            ad.setListener(new TypeListener(type, ad));
            ad.setRevenueListener(new InterstitialRevenueListener(adManager, activity));
            ad.loadAd();
        } else {
            MaxInterstitialAd ad = new MaxInterstitialAd(unit, activity);
            ad.setListener(new TypeListener(type, ad));
            ad.setRevenueListener(new InterstitialRevenueListener(adManager, activity));
            ad.loadAd();
        }
    }

    void onLoaded(int type, MaxAd ad, Object handle) {
        loading[type] = false;
        attempts[type] = 0;
        lastLoadedMillis = System.currentTimeMillis();
        AdAnchor anchor = null;
        if (activity != null) {
            anchor = new AdAnchor(activity);
            if (handle instanceof View) {
                if (((View) handle).getParent() instanceof ViewGroup) {
                    ((ViewGroup) ((View) handle).getParent()).removeView((View) handle);
                }
                anchor.addView((View) handle);
            }
        }
        String unit = ad == null ? unitId : ad.getAdUnitId();
        ViewItem item = handle instanceof MaxNativeAdLoader
                ? new AdViewHolder<>(type, unit, ad, anchor, new NativeAdHolder(ad, (MaxNativeAdLoader) handle))
                : new ViewItem(type, unit, ad, anchor);
        item.handle = handle;
        ItemQueues queue = queues[type];
        queue.items.add(item);
        priceOverride[type] = -1;
        AppLogger.debug(TAG, buildUnitId() + " loaded " + getTypeName(type) + " " + queue.items.size());
        notifyStateChanged();
    }

    void onLoadFailed(int type) {
        loading[type] = false;
        AppLogger.debug(TAG, buildUnitId() + " failed " + getTypeName(type));
        mainHandler.post(new AdRetryTask(this));
    }

    /** Loads the types this module offers, each through {@link ConditionalLoadTask}. */
    public void loadAllProviders(Activity act) {
        bindActivity(act);
        started = true;
        for (int type = 0; type < TYPE_COUNT; type++) {
            if (supported[type]) {
                loadType(type, 0);
            }
        }
    }

    void loadType(int type, int mode) {
        mainHandler.post(new ConditionalLoadTask(this, type, mode, System.currentTimeMillis()));
    }

    void bindActivity(Activity act) {
        if (act != null) {
            activity = act;
            activityReady = true;
        }
    }

    public void refreshAdType(Activity act, int enabled, int position) {
        bindActivity(act);
        if (enabled != 0) {
            requestAd(1, TYPE_BANNER, System.currentTimeMillis());
        } else {
            hideType(TYPE_BANNER);
        }
    }

    // ================= showing =================

    /**
     * Shows the first queued ad of the type at the position. Full-screen ads are shown by the SDK;
     * banner and native ads become visible in their anchor.
     */
    @SuppressWarnings("unchecked")
    public void show(Activity act, int position, int type, String placement) {
        bindActivity(act);
        ItemQueues queue = getQueue(type);
        if (queue == null || queue.items.isEmpty()) {
            AppLogger.debug(TAG, buildUnitId() + " nothing to show " + getTypeName(type));
            return;
        }
        ViewItem item = queue.items.get(0);
        if (item.visible) {
            return;
        }
        item.setPosition(position);
        item.visible = true;
        item.getStatus().shown = true;
        currentAd = item;
        canShowAd = false;
        if (isFullscreen(type)) {
            isOpen = true;
            Object handle = item.handle;
            if (handle instanceof MaxInterstitialAd) {
                ((MaxInterstitialAd) handle).showAd();
            } else if (handle instanceof MaxRewardedAd) {
                ((MaxRewardedAd) handle).showAd();
            } else if (handle instanceof MaxAppOpenAd) {
                ((MaxAppOpenAd) handle).showAd();
            }
        } else if (item.getAnchor() != null) {
            if (item instanceof AdViewHolder && isNativeType(type)) {
                renderNative(act, (AdViewHolder<NativeAdHolder>) item);
            }
            item.getAnchor().setVisibility(View.VISIBLE);
            if (eventListener != null) {
                eventListener.onAdShown();
            }
        }
    }

    /** Renders the native ad into its anchor; its close icon closes it. */
    private void renderNative(Activity act, AdViewHolder<NativeAdHolder> holder) {
        final int type = holder.getDepth();
        nativeBanner = new NativeAdBanner(act, type);
        nativeBanner.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClosed(type);
            }
        });
        View view = nativeBanner.createView(act, holder);
        nativeBanner.renderAd(view, holder);
    }

    /** Places the anchor of the first queued ad of the type into the container. */
    public void placeView(RelativeLayout container, RelativeLayout.LayoutParams params, int position, int type) {
        ItemQueues queue = getQueue(type);
        if (container == null || queue == null || queue.items.isEmpty()) {
            return;
        }
        ViewItem item = queue.items.get(0);
        item.setPosition(position);
        AdAnchor anchor = item.getAnchor();
        if (anchor == null) {
            return;
        }
        if (anchor.getParent() instanceof ViewGroup) {
            ((ViewGroup) anchor.getParent()).removeView(anchor);
        }
        anchor.setVisibility(item.visible ? View.VISIBLE : View.INVISIBLE);
        container.addView(anchor, params);
    }

    /** Shows the loaded banner, or loads one. */
    public void showBanner(Activity act) {
        bindActivity(act);
        if (hasReady(TYPE_BANNER)) {
            show(act, -1, TYPE_BANNER, null);
        } else if (!loading[TYPE_BANNER]) {
            requestAd(1, TYPE_BANNER, System.currentTimeMillis());
        }
    }

    /** Puts the banner into the banner layout. */
    public void attachView(RelativeLayout container, RelativeLayout.LayoutParams params) {
        placeView(container, params, -1, TYPE_BANNER);
    }

    /** Moves the banner within the banner layout (new position). */
    public void attachToContainer(RelativeLayout container, RelativeLayout.LayoutParams params) {
        placeView(container, params, -1, TYPE_BANNER);
    }

    /** Replaces the shown banner by a fresh one. */
    public void refresh() {
        ItemQueues queue = getQueue(TYPE_BANNER);
        boolean released = false;
        for (ViewItem item : new ArrayList<>(queue.items)) {
            if (item.visible) {
                queue.items.remove(item);
                releaseAd(item);
                released = started;
            }
        }
        // a released banner is reloaded by releaseAd
        if (!released && !loading[TYPE_BANNER]) {
            requestAd(1, TYPE_BANNER, System.currentTimeMillis());
        }
    }

    /** {@link #placeView} at the top of the container. */
    public void placeTopView(RelativeLayout container, RelativeLayout.LayoutParams params, int position, int type) {
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        placeView(container, params, position, type);
    }

    /** {@link #placeView} at the bottom of the container. */
    public void placeSecondaryView(RelativeLayout container, RelativeLayout.LayoutParams params, int position, int type) {
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        placeView(container, params, position, type);
    }

    public void addBannerView(RelativeLayout container, RelativeLayout.LayoutParams params, int position, int type) {
        placeView(container, params, position, type);
    }

    /** The shown ad was closed: its dismissal is posted, the pending task and callbacks run. */
    void onClosed(int type) {
        adEndTime = System.currentTimeMillis();
        isOpen = false;
        canShowAd = true;
        if (type == TYPE_APP_OPEN) {
            blocked = true;
        }
        if (nativeBanner != null && isNativeType(type)) {
            nativeBanner.onReady();
            nativeBanner = null;
        }
        if (eventListener != null) {
            eventListener.onAdHidden();
        }
        // the dismissal: PendingDismissTask -> HidePanelTask -> RemovePanelTask (releaseAd)
        mainHandler.post(new PendingDismissTask(this));
        mainHandler.post(new ShowAdTask(this));
        setPendingTask(0);
        if (activityCallback != null) {
            activityCallback.run();
        }
        notifyStateChanged();
    }

    /** Reports a dismissed ad (after it left its queue). */
    public void reportAdEvent(int position, int type, String unit, String network, String placement) {
        AppLogger.debug(TAG, buildUnitId() + " dismissed " + getTypeName(type) + " at " + position + " " + network + " " + placement);
    }

    /** Frees a dismissed ad and loads the next one of its type. */
    public void releaseAd(ViewItem item) {
        AdAnchor anchor = item.getAnchor();
        if (anchor != null && anchor.getParent() instanceof ViewGroup) {
            ((ViewGroup) anchor.getParent()).removeView(anchor);
        }
        item.visible = false;
        Object handle = item.handle;
        if (handle instanceof MaxAdView) {
            ((MaxAdView) handle).destroy();
        } else if (handle instanceof MaxNativeAdLoader) {
            ((MaxNativeAdLoader) handle).destroy(item.getMaxAd());
        } else if (handle instanceof MaxInterstitialAd) {
            ((MaxInterstitialAd) handle).destroy();
        } else if (handle instanceof MaxAppOpenAd) {
            ((MaxAppOpenAd) handle).destroy();
        }
        item.handle = null;
        if (started && !completed) {
            if (isFullscreen(item.getDepth())) {
                requestAd(1, item.getDepth(), System.currentTimeMillis());
            } else {
                loadType(item.getDepth(), 0);
            }
        }
    }

    void hideType(int type) {
        for (ViewItem item : getQueue(type).items) {
            if (item.visible && item.getAnchor() != null) {
                item.getAnchor().setVisibility(View.INVISIBLE);
            }
        }
    }

    // ================= statistics =================

    private final java.util.Map<String, Integer> stats = new java.util.HashMap<>();

    private void count(String event, String id) {
        String key = event + "|" + id;
        Integer n = stats.get(key);
        stats.put(key, n == null ? 1 : n + 1);
        AppLogger.debug(TAG, id + " " + event);
    }

    /** How often the event was recorded for the unit. */
    int getCount(String event, String id) {
        Integer n = stats.get(event + "|" + id);
        return n == null ? 0 : n;
    }

    void recordFirstTimes(String id) { count("loaded", id); }

    void recordShowStart(String id) { count("shown", id); }

    void recordClick(String id) { count("clicked", id); }

    void recordRewarded(String id) { count("rewarded", id); }

    void recordLoadFailed(String id) { count("load_failed", id); }

    void recordShowFailed(String id) { count("show_failed", id); }

    void recordClosed(String id) { count("closed", id); }

    // ================= deferred steps (run on the main thread) =================

    /** Loaded: tells the listeners. */
    void onShown() {
        notifyStateChanged();
    }

    /** Shown: the show time counts from now. */
    void onStart() {
        isOpen = true;
        showing = true;
        recordStartTime();
    }

    /** Clicked. */
    void onShowIn(Activity act) {
        bindActivity(act);
        if (currentAd != null) {
            currentAd.getStatus().clicked = true;
        }
    }

    /** Rewarded: the reward was granted. */
    void onDelay() {
        videoReady = false;
        notifyStateChanged();
    }

    /** Load failed: one more attempt after the timeout while attempts are left. */
    void onCreate() {
        attemptCount++;
        if (attemptCount < maxAttempts) {
            retryGuard.load(new RetryAllLoadsTask(this));
        }
    }

    /** Display failed: the ad is dropped. */
    void onInit() {
        aborted = false;
        onClosed(currentAd == null ? TYPE_INTERSTITIAL : currentAd.getDepth());
    }

    /** Closed. */
    void onClose() {
        canShowAd = false;
        showing = false;
        notifyStateChanged();
    }

    public void initialize() {
        isInitialized = true;
        started = true;
    }

    /** Checks the activity, then initializes. */
    void onPrepare() {
        if (activity != null && !activity.isFinishing()) {
            mainHandler.post(new InitTask(this));
        }
    }

    /** Loads what the activity start asks for. */
    void onLoad() {
        if (activity != null) {
            loadAllProviders(activity);
        }
    }

    void onLoadIn(Activity act) {
        loadAllProviders(act);
    }

    /** Loads after the reload delay counted from {@link #lastLoadTime}. */
    void scheduleDelayedLoad(Activity act) {
        bindActivity(act);
        long wait = Math.max(0L, lastLoadTime + timeoutMillis - System.currentTimeMillis());
        mainHandler.postDelayed(new ActivityStartTask(this, act), wait);
    }

    /** Activity paused. */
    void onStop() {
        paused = true;
        activityReady = false;
    }

    /** Activity created (LoadTask): the module binds to its activity and loads, unless it has started already. */
    void loadUnlessStarted() {
        if (!started) {
            onLoad();
        }
    }

    /** Activity resumed again: the module binds to it. */
    void bindToActivity() {
        paused = false;
        if (activity != null) {
            activityReady = true;
        }
    }

    /** Shows the queued ad that is due, if any. */
    void tryShow() {
        if (paused || !visible) {
            return;
        }
        for (int type : new int[]{TYPE_INTERSTITIAL, TYPE_INTERSTITIAL_LOCKED, TYPE_INTERSTITIAL_ALT}) {
            if (hasReady(type)) {
                show(activity, -1001, type, null);
                return;
            }
        }
    }

    /** Shows after the delay. */
    public void show(long delayMillis) {
        if (delayMillis > 0) {
            mainHandler.postDelayed(new LifecycleTask(this), delayMillis);
        } else {
            tryShow();
        }
    }

    /** Reloads the types whose queue is empty. */
    public void reloadAll() {
        for (int type = 0; type < TYPE_COUNT; type++) {
            reload(type);
        }
    }

    /** Loads the type again unless it is loading or loaded. */
    void reload(int type) {
        if (supported[type] && !isRequested(type)) {
            loadType(type, 0);
        }
    }

    public void scheduleReload() { reload(TYPE_BANNER); }

    public void scheduleLoadRetry() { reload(TYPE_REWARDED); }

    public void scheduleDelayedShow() { reload(TYPE_INTERSTITIAL); }

    public void scheduleRetry() { reload(TYPE_APP_OPEN); }

    public void scheduleCheck() { reload(TYPE_NATIVE); }

    /** Loads every type again. */
    public void retryAllLoads() {
        attemptCount = 0;
        if (activity != null) {
            loadAllProviders(activity);
        }
    }

    /** Shows the interstitial once its load is due. */
    void scheduleShowCheck() {
        if (hasReady(TYPE_INTERSTITIAL)) {
            show(activity, -1001, TYPE_INTERSTITIAL, null);
        }
    }

    /** Loads an interstitial; the ad-cache time bounds its wait. */
    public void scheduleInterstitial(long timeout) {
        if (!isRequested(TYPE_INTERSTITIAL)) {
            requestAd(1, TYPE_INTERSTITIAL, System.currentTimeMillis());
        }
        mainHandler.postDelayed(new DestroyTask(this), Math.max(0L, timeout));
    }

    // ================= activity lifecycle (forwarded by the ad registry) =================

    /** Activity created. */
    public void onActivityCreated() {
        mainHandler.post(new LoadTask(this));
    }

    /** Activity paused. */
    public void onActivityPaused() {
        mainHandler.post(new PauseTask(this));
    }

    /** Activity resumed. */
    public void show() {
        mainHandler.post(new BindActivityTask(this));
        mainHandler.post(new ResumeTask(this));
    }

    /** Activity stopped. */
    public void dismiss() {
        activityReady = false;
    }

    /** Activity started again. */
    public void onActivityRestarted() {
        mainHandler.post(new BindActivityTask(this));
    }

    public void pause() {
        paused = true;
        hideType(TYPE_BANNER);
        for (int type : new int[]{2, 6, 7, 9}) {
            hideType(type);
        }
    }

    public void resetState() {
        paused = false;
        hidden = false;
        showing = false;
        active = false;
    }

    public void setVisible(boolean enabled) {
        visible = enabled;
    }

    public void setPaused(boolean value) {
        paused = value;
    }

    public boolean isStarted() {
        return started;
    }

    /** Marks the module as the preferred one (the lowest priority value). */
    public void setPreferred(boolean preferred) {
        mandatory = preferred;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setSoundEnabled(boolean enabled) {
        muted = !enabled;
    }

    public void checkPermissions(Activity act) {
        bindActivity(act);
    }

    // ================= per-type entry points =================

    /** An explicit flow forces the load of its type (see {@link AdLoadTask}). */
    void load(Activity act, int type) {
        bindActivity(act);
        started = true;
        requestAd(1, type, System.currentTimeMillis());
    }

    void showType(int type) {
        show(activity, -1001, type, null);
    }

    public void prepare(Activity act) {
        bindActivity(act);
        mainHandler.post(new ActivityInitTask(this, act));
    }

    public void prepareActivity(Activity act) {
        prepare(act);
    }

    public void initWithActivity(Activity act) {
        bindActivity(act);
        mainHandler.post(new ValidateTask(this));
    }

    public void runCheckedFlow(Activity act) {
        initWithActivity(act);
    }

    public void loadFirst(Activity act) {
        bindActivity(act);
        mainHandler.post(new ReloadTask(this));
    }

    public void startLoad(Activity act) {
        loadFirst(act);
    }

    public void runBannerFlow(Activity act) { load(act, TYPE_BANNER); }

    public void runNativeFlow(Activity act) { load(act, TYPE_NATIVE); }

    public void runRewardedFlow(Activity act) { load(act, TYPE_REWARDED); }

    public void runInterstitialFlow(Activity act) { load(act, TYPE_INTERSTITIAL); }

    public void runPreloadFlow(Activity act) { load(act, TYPE_APP_OPEN); }

    public void runPostloadFlow(Activity act) { load(act, TYPE_REWARDED_INTERSTITIAL); }

    public void showAd(Activity act) { load(act, TYPE_INTERSTITIAL_ALT); }

    /** Loads the orientation-locked interstitial. */
    public void show(Activity act) { load(act, TYPE_INTERSTITIAL_LOCKED); }

    public void resume(Activity act) { load(act, TYPE_APP_OPEN); }

    public void loadAd(Activity act) { load(act, TYPE_APP_OPEN); }

    public void scheduleInit(Activity act) { load(act, TYPE_INTERSTITIAL_LOCKED); }

    public void showAd(Activity act, int position, int type, String placement) {
        show(act, position, type, placement);
    }

    // readiness: requested = loading or loaded; ready = loaded
    public boolean isInterstitialRequested() { return isRequested(TYPE_INTERSTITIAL); }

    public boolean isAvailable() { return hasReady(TYPE_INTERSTITIAL); }

    public boolean isLockedInterstitialRequested() { return isRequested(TYPE_INTERSTITIAL_LOCKED); }

    public boolean isSkipped() { return hasReady(TYPE_INTERSTITIAL_LOCKED); }

    /** A banner is ready (AdViewManager's LaunchTask). */
    public boolean isBannerReady() { return hasReady(TYPE_BANNER); }

    public boolean isAdFree() { return hasReady(TYPE_REWARDED); }

    public boolean canRetry() { return hasReady(TYPE_REWARDED_INTERSTITIAL); }

    public boolean isAdEnabled() { return hasReady(TYPE_INTERSTITIAL_ALT); }

    public boolean hasCache() { return hasReady(TYPE_NATIVE); }

    public boolean isSkippable() { return hasReady(TYPE_APP_OPEN) && !blocked; }

    public boolean isShowing() { return hasReady(TYPE_APP_OPEN) && !blocked; }

    public boolean supportsAppOpen() { return supported[TYPE_APP_OPEN]; }

    public boolean getAdReady() { return isRequested(TYPE_APP_OPEN); }

    public boolean isActive() { return isRequested(TYPE_APP_OPEN); }

    public boolean isNativeMediumReady() { return hasReady(7); }

    public boolean canShowFallback() { return hasReady(9); }

    public boolean isFirstRequestRecorded() { return firstRequestRecorded; }

    /** The module can take part in bidding: it is on and started. */
    public boolean isReady() { return visible && started; }

    // shows of the ready ad of a type
    public void postOnMain() { showType(TYPE_INTERSTITIAL); }

    public void showCustom() { showType(TYPE_INTERSTITIAL_LOCKED); }

    /** Shows the ready banner in the banner layout (AdViewManager's LaunchTask). */
    public void showAd() { AdViewManager.showAdFor(this); }

    public void loadInBackground() { showType(TYPE_REWARDED); }

    public void scheduleLoad() { showType(TYPE_REWARDED_INTERSTITIAL); }

    public void scheduleStart() { showType(TYPE_INTERSTITIAL_ALT); }

    public void postInitialize() { showType(TYPE_APP_OPEN); }

    public void preload() { showType(TYPE_APP_OPEN); }

    public void showNativeMedium() { showType(7); }

    public void checkClicked() { showType(6); }

    public void postLoad() { showType(9); }

    public void postDismiss() { showType(TYPE_INTERSTITIAL); }

    public void initializeAsync() { showType(TYPE_INTERSTITIAL_ALT); }

    public void scheduleRefresh() { showType(TYPE_REWARDED); }

    // ================= timeouts of running loads =================

    public boolean isHidden() { return hidden; }

    public void setHidden(boolean value) { hidden = value; }

    public boolean getShowing() { return showing; }

    public void setShowing(boolean value) { showing = value; }

    public boolean getActive() { return active; }

    public void setActive(boolean value) { active = value; }

    /** After the timeout counted from the start: clears the watch and loads again if nothing came. */
    private void watchLoad(final long startMillis, final int type, final Runnable clear) {
        long wait = Math.max(0L, startMillis + timeoutMillis - System.currentTimeMillis());
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clear.run();
                if (!hasReady(type)) {
                    loading[type] = false;
                    requestAd(1, type, System.currentTimeMillis());
                }
            }
        }, wait);
    }

    public void scheduleRetry(long startMillis) {
        watchLoad(startMillis, TYPE_APP_OPEN, () -> hidden = false);
    }

    public void scheduleShowingTimeout(long startMillis) {
        watchLoad(startMillis, TYPE_APP_OPEN, () -> showing = false);
    }

    public void scheduleLoadTimeout(long startMillis) {
        watchLoad(startMillis, TYPE_INTERSTITIAL_LOCKED, () -> active = false);
    }

    // ================= attempts =================

    public int getAttemptCount() { return attemptCount; }

    public void setAttemptCount(int count) { attemptCount = count; }

    public int getMaxAttempts() { return maxAttempts; }

    public void applyDefaultDelay() { timeoutMillis = 3_000L; }

    /** Gives up the current loads; they start again at the next retry. */
    public void retryLater() {
        for (int type = 0; type < TYPE_COUNT; type++) {
            loading[type] = false;
        }
    }

    /** The module is shut down: a released ad is not replaced. */
    public void markCompleted() { completed = true; }

    // ================= prices =================

    /** Price of the ready ad of the type (or the price set for it), -1 when there is none. */
    double priceOf(int type) {
        if (!hasReady(type)) {
            return -1;
        }
        double set = priceOverride[type];
        return set >= 0 ? set : getQueue(type).items.get(0).getPrice();
    }

    private final double[] priceOverride = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

    public double getBid(int type) { return priceOf(type); }

    /** Highest price among the queued ads of the type, -1 when none. */
    public double getBestScore(int type) {
        ItemQueues queue = getQueue(type);
        if (queue == null || !hasReady(type)) {
            return -1;
        }
        if (priceOverride[type] >= 0) {
            return priceOverride[type];
        }
        double best = -1;
        for (ViewItem item : queue.items) {
            best = Math.max(best, item.getPrice());
        }
        return best;
    }

    public double getLastPrice() { return priceOf(TYPE_INTERSTITIAL); }

    public void setAspectRatio(double price) { priceOverride[TYPE_INTERSTITIAL] = price; }

    public double getBidValue() { return priceOf(TYPE_INTERSTITIAL_LOCKED); }

    public void setMinPrice(double price) { priceOverride[TYPE_INTERSTITIAL_LOCKED] = price; }

    public double getBidPrice() { return priceOf(TYPE_INTERSTITIAL_ALT); }

    public void setFloorPrice(double price) { priceOverride[TYPE_INTERSTITIAL_ALT] = price; }

    public double getInitDone() { return priceOf(TYPE_REWARDED); }

    public void setBidPrice(double price) { priceOverride[TYPE_REWARDED] = price; }

    public double getEcpm() { return priceOf(7); }

    public void setNativeMediumPrice(double price) { priceOverride[7] = price; }

    public double getPrice() { return priceOf(6); }

    public void setEcpmFloor(double price) { priceOverride[6] = price; }

    public double getNativeLargePrice() { return priceOf(9); }

    public void setRatio(double price) { priceOverride[9] = price; }

    // ================= SDK listeners =================

    private final class TypeListener implements MaxRewardedAdListener {
        private final int type;
        private final Object handle;

        TypeListener(int type, Object handle) {
            this.type = type;
            this.handle = handle;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            onLoaded(type, ad, handle);
            mainHandler.post(new AdReloadTask2(BaseAdController.this));
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            mainHandler.post(new InitAndStartTask(BaseAdController.this));
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            onClosed(type);
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            mainHandler.post(new ActivityBindTask(BaseAdController.this, activity));
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            onLoadFailed(type);
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            aborted = true;
            mainHandler.post(new AdLoadCheckTask(BaseAdController.this));
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            videoReady = true;
            mainHandler.post(new AdDisplayTask(BaseAdController.this));
        }
    }

    private final class NativeLoadListener extends NativeAdListener {
        private final int type;
        private final MaxNativeAdLoader loader;

        NativeLoadListener(int type, MaxNativeAdLoader loader) {
            super(adManager, type);
            this.type = type;
            this.loader = loader;
        }

        @Override
        public void onLoaded(int resultCode, int slot, MaxAd ad) {
            adManager.addNativeAd(slot, ad);
            BaseAdController.this.onLoaded(type, ad, loader);
        }

        @Override
        public void onLoadFailed(MaxError error, int resultCode, int slot) {
            BaseAdController.this.onLoadFailed(type);
        }

        @Override
        public void onClicked(int index, int slot, MaxAd ad) {
            for (ViewItem item : getQueue(slot).items) {
                if (item.getMaxAd() == ad) {
                    item.getStatus().clicked = true;
                }
            }
        }
    }
}
