/*
 * Decides whether, where and through which ad controller an ad is shown, using the controllers
 * registered in AdHub.modules and switches read from ConfigStore. initialize must run first: it
 * loads providers, creates one shared RelativeLayout container on BaseAdController and registers
 * this object as the state and activity callback. The Activity-based showAd passes a request
 * through a chain of gates: hub readiness, request interval, cooldown and a start-index mode. It
 * then tries bid-based selection through BidSelector, and finally falls back to the first matching
 * controller, taken either in map order or in stats order. The Context-based showAd runs on
 * AdHub.runSoon, lays out the container, shows the ads and leaves a pending task that later calls
 * closeAd for the same positions. The requestStates map and the public pending-* fields are state
 * shared between showAd, closeAd and onStateChanged.
 */
package galsaTo.randomItem.lockOverridePrime.activity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import galsaTo.paneSign.enumPlacCont.EventTracker;
import welteTor.expressionOve.palDeadMiddleware.creaTarget;
import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;
import galsaTo.paneSign.enumPlacCont.StatsReporter;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.common.utils.ScreenUtils;
import galsaTo.randomItem.lockOverridePrime.AppOpenAdManager;
import galsaTo.randomItem.lockOverridePrime.AdHub;
import galsaTo.randomItem.lockOverridePrime.NoOpItemConsumer;
import galsaTo.randomItem.lockOverridePrime.RunState;
import galsaTo.randomItem.lockOverridePrime.BidSelector;
import galsaTo.randomItem.lockOverridePrime.StateBundle;
import galsaTo.randomItem.lockOverridePrime.ZeroBidFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import codec.StringDecoder;

import app.ads.loader.AdUnitStats;
import app.ads.loader.BaseAdController;
import app.ads.loader.StateListener;

public class AdShowManager implements StateListener {

    private static final String TAG = StringDecoder.decodeByteFirst((byte) -73,
            new byte[]{},
            new byte[]{});

    private Activity hostActivity;
    /**
     * Set on the first initialize call so later calls return at once; hide also does nothing until
     * it is true.
     */
    private boolean initialized = false;
    /**
     * Maps an ad position to whether a request for it is open. showAd stores true on every call,
     * closeAd clears the whole map when its second argument is -1, and the IDLE/STOPPED branch of
     * showAd returns early when the entry is missing or false.
     */
    private Map<Integer, Boolean> requestStates=new HashMap<>();
    /**
     * While this is true, hide returns without touching any controller.
     */
    private boolean destroyed = false;
    /**
     * Ensures this instance adds the shared container to the activity's content at most once.
     */
    private boolean contentViewAdded = false;
    /**
     * This field and the five after it hold the arguments of the last type-2 showAd call made in
     * start-index mode 2, so that onStateChanged can replay that call. Until such a call happens
     * they keep their defaults: null, 0, 0, null and false.
     */
    public Activity currentView;
    public int pendingPosition;
    public int lastType;
    public String bannerLayout;
    public boolean loading;
    public boolean pendingShowLog;

    public static final String PREF_KEY = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
            new byte[]{});
    /**
     * Horizontal offset in dp that showErrorAd uses, either as the x margin itself or subtracted
     * from the screen width to place a view near the right edge.
     */
    private static final int DEFAULT_MARGIN_DP = 40;
    public static final int RETRY_COUNT = 5;
    /**
     * Positions walked by the Context-based showAd and by its pending close task; the loop count
     * is capped at this array's length, so an index never goes past its end.
     */
    public static final int[] pendingIds = {};
    private static final int MAX_WAIT_SECONDS = 10;

    /**
     * Shows one ad of a given type on one controller, for use as the consumer action of a bid
     * step. It reports stats, places the view in the shared container and then calls
     * controller.show. The mandatory suffix is added to the stat only when the caller marks the
     * request mandatory (or config forces all) and the controller supports the position/type pair
     * with alt formats enabled.
     */
    static void showAdForType(BaseAdController controller, int adPosition, boolean hideBanner, String placement, Activity activity, int type, boolean mandatory) {
        String mandatoryStr = "";
        boolean supported = ConfigStore.isAltFormatsEnabled() && controller.supports(adPosition,type);

        if((mandatory || ConfigStore.isMandatoryAll()) && supported) {
            mandatoryStr = StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                    new byte[]{});
        }

        // An extra stat is reported only when hideBanner is set. showNormalAd and showSpecialAd
        // fill this slot with showAd's mandatory flag.
        if(hideBanner) {
            StatsReporter.report(StringDecoder.decodeByteLast(new byte[]{},
                    new byte[]{},
                    (byte) -73), StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                    new byte[]{}) + typeName(type));
        }

        StatsReporter.report(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
                new byte[]{}),
                StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                        new byte[]{}) + typeName(type) + mandatoryStr);
        AppLogger.debug(TAG, controller.getProviderName() + StringDecoder.decodeByteMiddle(new byte[]{},
                (byte) -73,
                new byte[]{}) + adPosition + StringDecoder.decodeByteLast(new byte[]{},
                new byte[]{},
                (byte) -73) + type);
        // Types 2 and 6 go through placeView, type 7 through placeSecondaryView and type 9 through
        // placeTopView. All four use fixed position -1001 and match_parent (-1) params, so they
        // fill the container whatever the caller's position is.
        if(type == 2) {
            controller.placeView(BaseAdController.getInterstitialLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, type);
        }

        if(type == 7) {
            controller.placeSecondaryView(BaseAdController.getInterstitialLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, type);
        }

        if(type == 9) {
            controller.placeTopView(BaseAdController.getInterstitialLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, type);
        }

        if(type == 6) {
            controller.placeView(BaseAdController.getInterstitialLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, type);
        }

        // Types 0, 8 and 10 are placed at the caller's own position, and only when a placement
        // name is given; with an empty or null placement show is called without placing a view.
        if(!TextUtils.isEmpty(placement)) {
            if(type == 0) {
                controller.placeView(BaseAdController.getInterstitialLayout(), new RelativeLayout.LayoutParams(-1, -1), adPosition, type);
            }

            if(type == 8) {
                controller.placeSecondaryView(BaseAdController.getInterstitialLayout(), new RelativeLayout.LayoutParams(-1, -1), adPosition, type);
            }

            if(type == 10) {
                controller.placeTopView(BaseAdController.getInterstitialLayout(), new RelativeLayout.LayoutParams(-1, -1), adPosition, type);
            }
        }

        controller.show(activity, adPosition, type, placement);
        // The start time is recorded only for types BaseAdController treats as supported, after
        // show has been called.
        if(BaseAdController.isSupportedType(type)) {
            BaseAdController.recordStartTime();
        }

        EventTracker.track(StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                new byte[]{}), controller.getProviderName());
    }

    /**
     * Builds three bid steps for types 0, 8 and 10, each scored by controller.getBid of that type,
     * and lets BidSelector.selectBest run the winner's consumer. The result of selectBest is
     * returned as is: false makes showAd fall through to its controller loop. The adType argument
     * is not read; the type comes from each step.
     */
    private static boolean showNormalAd(final Activity activity, final int adPosition, int adType, final boolean hideBanner, final String placement) {
        List<StateBundle> steps = new ArrayList();
        StateBundle admobStep = new StateBundle();
        admobStep.label = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{},
                (byte) -73);
        admobStep.scorer = new ZeroBidFunction() {
            @Override
            public Double apply(BaseAdController controller) {
                return controller.getBid(0);
            }
        };
        admobStep.status = new NoOpItemConsumer() {
            @Override
            public void accept(BaseAdController controller) {
                // The request is mandatory when config forces type-0 ads or the controller itself
                // reports isMandatory.
                showAdForType(controller, adPosition, hideBanner, placement, activity, 0, ConfigStore.isMandatoryType0() ||
                        controller.isMandatory());
            }
        };
        steps.add(admobStep);
        StateBundle showFitlerStep = new StateBundle();
        showFitlerStep.label = StringDecoder.decodeByteFirst((byte) -73 , new byte[]{},
                new byte[]{});
        showFitlerStep.scorer = new ZeroBidFunction() {
            @Override
            public Double apply(BaseAdController controller) {
                return controller.getBid(8);
            }
        };
        showFitlerStep.status = new NoOpItemConsumer() {
            @Override
            public void accept(BaseAdController controller) {
                showAdForType(controller, adPosition, hideBanner, placement, activity, 8, ConfigStore.isMandatoryType0() ||
                        controller.isMandatory());
            }
        };
        steps.add(showFitlerStep);
        StateBundle serverStep = new StateBundle();
        serverStep.label = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
                new byte[]{});
        serverStep.scorer = (new ZeroBidFunction() {
            @Override
            public Double apply(BaseAdController controller) {
                return controller.getBid(10);
            }
        });
        serverStep.status = (new NoOpItemConsumer() {
            @Override
            public void accept(BaseAdController adController) {
                showAdForType(adController, adPosition, hideBanner, placement, activity, 10, ConfigStore
                        .isMandatoryType0() || adController.isMandatory());
            }
        });
        steps.add(serverStep);
        AppLogger.debug(TAG, StringDecoder.decodeByteFirst((byte) -73,
                new byte[]{}, new byte[]{}));
        // Steps are handed over in the order 0, 8, 10, and the array is sized to the list so no
        // slot is null.
        if(!BidSelector.selectBest(steps.toArray(new StateBundle[steps.size()]), StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
                new byte[]{}))) {
            AppLogger.debug(TAG, StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                    new byte[]{}));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds bid steps for the full-screen types: 2 (ScoreAtTwoFunction with HideItemConsumer), 7
     * (ScoreAtSevenFunction with ShowItemConsumer), 9 and, when enabled, 6. It returns
     * selectBest's verdict. The force flag is used where the other steps pass hideBanner.
     */
    private static boolean showSpecialAd(final Activity activity, final int adPosition, int adType, final boolean force, final String placement) {
        List<StateBundle> steps = new ArrayList();
        StateBundle serverStep = new StateBundle();
        serverStep.label = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{},
                (byte) -73);
        serverStep.scorer = (new ScoreAtTwoFunction());
        serverStep.status = (new HideItemConsumer(adPosition, force, placement, activity));
        steps.add(serverStep);


        StateBundle showFitlerStep = new StateBundle();
        showFitlerStep.label = StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                new byte[]{});
        showFitlerStep.scorer = new ScoreAtSevenFunction();
        showFitlerStep.status = new ShowItemConsumer(adPosition, force, placement, activity);
        steps.add(showFitlerStep);


        StateBundle admobStep = new StateBundle();
        admobStep.label = StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
                new byte[]{});
        admobStep.scorer = (new ZeroBidFunction() {
            @Override
            public Double apply(BaseAdController controller) {
                return controller.getBid(9);
            }
        });
        admobStep.status = (new NoOpItemConsumer() {
            @Override
            public void accept(BaseAdController controller) {
                // Unlike the normal steps, mandatory here depends only on the type-2 config
                // switch, never on the controller.
                showAdForType(controller, adPosition, force, placement, activity, 9, ConfigStore.isMandatoryType2());
            }
        });
        steps.add(admobStep);


        // Type 6 joins only when config enables it, so selectBest sees three or four steps.
        if(ConfigStore.isType6Enabled()) {
            StateBundle splashStep = new StateBundle();
            splashStep.label = StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                    new byte[]{});
            splashStep.scorer = (new ZeroBidFunction() {
                @Override
                public Double apply(BaseAdController controller) {
                    return controller.getBid(6);
                }
            });
            splashStep.status = (new NoOpItemConsumer() {
                @Override
                public void accept(BaseAdController controller) {
                    showAdForType(controller, adPosition, force, placement, activity, 6, ConfigStore.isMandatoryType2());
                    // The static open flag is set right after the type-6 show call returns.
                    BaseAdController.isOpen = true;
                }
            });
            steps.add(splashStep);
        }

        AppLogger.debug(TAG, StringDecoder.decodeByteFirst((byte) -73, new byte[]{}, new byte[]{}));
        if(!BidSelector.selectBest(steps.toArray(new StateBundle[steps.size()]), StringDecoder.decodeByteLast(new byte[]{}, new byte[]{},
                (byte) -73))) {
            AppLogger.debug(TAG, StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                    new byte[]{}));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Called back by BaseAdController after initialize registers this object. In start-index mode
     * 2 it repeats the saved type-2 request with adClosed true, which lets that request skip the
     * mode-2 check that would stop the app-open instance and return. loading is passed as
     * hideBanner and pendingShowLog as mandatory.
     */
    @Override
    public void onStateChanged() {
        AppLogger.debug(TAG, StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                new byte[]{}));
        if (ConfigStore.getStartIndex() == 2) {
            AppLogger.debug(TAG, StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                    new byte[]{}));
            showAd(currentView,pendingPosition, lastType,bannerLayout, loading, pendingShowLog,true);
        }
    }


    /**
     * Runs once per instance. Providers are loaded only for modules already started, or for every
     * module when the hub is ACTIVE. Because of the early return, the callbacks are also
     * registered only on the first call.
     */
    public void initialize(Activity activity) {
        AppLogger.debug(TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{},
                (byte) -73));
        if (initialized) return;
        initialized = true;

        for (BaseAdController module : AdHub.modules.values()) {

            if(module.isStarted()||AdHub.getAdState()==RunState.ACTIVE)
            {
                AppLogger.debug(TAG, StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                        new byte[]{}));
                module.loadAllProviders(activity);
            }
        }

        // The container is static on BaseAdController, so it is created only when no manager has
        // made one yet. A container made elsewhere is reused and is not added to this activity.
        if (BaseAdController.getInterstitialLayout() == null) {
            BaseAdController.setInterstitialContainer(new RelativeLayout(activity));

            if (!contentViewAdded) {
                contentViewAdded = true;
                activity.addContentView(BaseAdController.getInterstitialLayout(), new ViewGroup.LayoutParams(-1, -1));
            }

        }

        // Order matters: the container must exist before the callbacks are set, because later show
        // calls place their views into it.
        BaseAdController.setCallback(this);
        BaseAdController.setActivityCallback(new ActivityCallback(this,activity));
    }

    /**
     * Asks every registered controller to run checkPermissions with the given activity; nothing
     * happens before initialize or while destroyed is set.
     */
    public void hide(Activity activity) {
        if (destroyed || !initialized) return;
        for (BaseAdController type : AdHub.modules.values()) {
            type.checkPermissions(activity);
        }
    }

    /**
     * Reads the static debug flag; the Context-based showAd uses it to decide whether the sequence
     * runs.
     */
    public boolean isFlagSet() {
        return BaseAdController.debugEnabled;
    }

    /**
     * Returns true when config makes the type's group mandatory, when any controller is mandatory
     * for types 0/8/10, or when some controller supports the position/type pair and is started (or
     * the hub is ACTIVE). Example: with isMandatoryType2 on, canShow(x, 7) is true without looking
     * at any controller. result is never changed, so falling through gives false.
     */
    public boolean canShow(int adPosition, int type) {
        AppLogger.debug(TAG, StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                new byte[]{}) + adPosition + StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
                new byte[]{}) + type);
        boolean result = false;
        // Because && binds tighter than ||, each isMandatoryTypeN switch pairs only with its own
        // type test, while isMandatoryAll alone is enough.
        if (ConfigStore.isMandatoryAll() || ConfigStore.isMandatoryType0() && (type ==0||type==8||type==10)
                || ConfigStore.isMandatoryType1() && type == 1
                || ConfigStore.isMandatoryType2() && (type == 2 || type == 7)
                || ConfigStore.isMandatoryType3() && type == 3
        ) {
            return true;
        }

        for (BaseAdController controller : AdHub.modules.values()) {
            if (controller.isMandatory() && (type ==0||type==8||type==10)) {
                return true;
            }
        }

        for (BaseAdController controller : AdHub.modules.values()) {
           if(controller.supports(adPosition,type) && (controller.isStarted() ||
                   AdHub.getAdState() == RunState.ACTIVE) ) {
               return true;
            }
        }
        return result;
    }

    /**
     * Decides whether enough time has passed since the last request. The configured value is read
     * as whole seconds, and 1 second is used when it does not parse. Example: "30" gives 30000 ms;
     * if the last request was 10 s ago, now < last + 30000, so it returns false with 20 s left.
     */
    public static boolean checkInterval() {
        int intervalMs;
        int duration;
        try {
            intervalMs = Integer.parseInt(ConfigStore.getOrDefault(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
                    new byte[]{}), StringDecoder.decodeByteFirst((byte) -73, new byte[]{}, new byte[]{})));
        }
        catch(NumberFormatException e) {
            AppLogger.info(TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
                    new byte[]{}));
            intervalMs = 1;
        }

        // The seconds-to-ms product is an int, so a configured value above 2147483 seconds
        // overflows and changes sign.
        duration = intervalMs * 1000;
        AppLogger.warn(TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73, new byte[]{}) + duration);
        long currentTime = System.currentTimeMillis();
        // duration is widened to long before it is added, so the sum with the millisecond
        // timestamp is computed in long.
        if(currentTime < BaseAdController.lastRequestTime + (long)duration) {
            AppLogger.info(TAG, String.format(StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                    new byte[]{}), Integer.valueOf(duration)));
            // Elapsed and remaining times are logged in whole seconds, truncated by integer
            // division.
            AppLogger.debug(TAG, StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                    new byte[]{}) + duration / 1000 + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{},
                    (byte) -73) + (BaseAdController.lastRequestTime + (long)duration - currentTime) / 1000L + StringDecoder
                    .decodeByteLast(new byte[]{}, new byte[]{},
                    (byte) -73));
            return false;
        } else {
            AppLogger.debug(TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
                    new byte[]{}) + duration / 1000 + StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
                    new byte[]{}) + (currentTime - BaseAdController.lastRequestTime - (long)duration) / 1000L
                    + StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
                    new byte[]{}));
            return true;
        }
    }

    /**
     * Main entry for showing one ad. The request first passes hub readiness, the type-0 interval,
     * the cooldown and the start-index mode gates. When alt formats are on, bid selection gets the
     * first try. Otherwise, or when selection fails, a controller loop runs; its order depends on
     * the hub state. The first controller that can serve the request shows the ad and the method
     * returns. When none can, a failure stat is reported.
     */
    public void showAd(final Activity activity, final int adPosition, final int type, final String placement, final boolean hideBanner, final boolean mandatory, final boolean adClosed) {
        AppLogger.debug(TAG,StringDecoder.decodeByteLast(new byte[]{},
                new byte[]{},
                (byte) -73) + adPosition + StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
                new byte[]{}) + type + StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
                new byte[]{}) + placement);
        // The debug flag is cleared on every request, before any gate can return.
        BaseAdController.isDebug = false;
        // Marks this position as requested before any gate can return, so a blocked call still
        // leaves the entry true.
        requestStates.put(adPosition,true);

        // When the hub is not initialized or not ready, the call does nothing at all: no stats and
        // no fallback.
        if(AdHub.isInitialized()) {
            if(AdHub.isReady()) {
                // The interval applies only to type 0 at positions other than -1000. The timestamp
                // is recorded only after the check passes, so blocked calls do not restart the
                // wait.
                if(type == 0 && adPosition != -1000) {
                    if(!checkInterval()) {
                        return;
                    }

                    BaseAdController.recordTimestamp();
                }

                // Cooldown is measured from the end of the last ad. Example: cooldown 5000 ms and
                // the ad ended 3000 ms ago gives 3000 < 5000, so the request is dropped.
                if(ConfigStore.isCooldownEnabled() &&
                        (type == 0||
                        type==8||
                        type==10) ) {
                    long now = System.currentTimeMillis() - BaseAdController.adEndTime;
                    if(now<ConfigStore.getCooldownMillis()) {
                        AppLogger.trace(TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
                                new byte[]{}));
                        return;
                    }
                }


                // The JSON is built twice, once for the log and once for the tracker.
                if(hideBanner) {
                    AppLogger.debug(TAG, StringDecoder.decodeByteLast(new byte[]{},
                            new byte[]{},
                            (byte) -73) + buildAdInfoJson(adPosition, type));
                    EventTracker.track(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{},
                            (byte) -73), buildAdInfoJson(adPosition, type));
                }


                StatsReporter.report(StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                        new byte[]{}),StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                        new byte[]{}) + typeName(type) );
                AppLogger.debug(TAG, StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                        new byte[]{}));
                // Mode 4 drops every type-2 request outright.
                if (ConfigStore.getStartIndex()==4){
                    if (type ==2) {
                        AppLogger.debug(TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
                                new byte[]{}));
                        return;
                    }
                }

                // In mode 0 a type-2 request is handed off only when the gate is on, no controller
                // can show type 2, neither alt type 7 nor 9 can be shown, and an app-open ad is
                // available. In that case the app-open instance is stopped and the method returns.
                if (ConfigStore.getStartIndex()==0){
                    if (type ==2) {
                        boolean show = ConfigStore.isAltFormatsEnabled() &&
                                (canShow(adPosition,7)|| canShow(adPosition,9));
                        if (ConfigStore.isGateEnabled() && !canShow(adPosition,type)
                                && !show && AppOpenAdManager.isAdAvailable()) {
                            AppOpenAdManager.stopInstance();
                            return;
                        }
                    }
                }
                boolean randShowAppOpen = false;

                // ads block by random number
                if (ConfigStore.getStartIndex()==3){
                    if (type ==2){
                        Random rand = new Random();
                        // nextInt(100) gives 0..99. With a show percent of 30, rolls 0..29 set the
                        // flag, about a 30% chance, and that sends the request through the mode-1
                        // block below.
                        int roll = rand.nextInt(100);
                        AppLogger.debug(TAG, StringDecoder.decodeByteLast(new byte[]{},
                                new byte[]{},
                                (byte) -73) + roll);
                        boolean show = ConfigStore.getShowPercent() > roll;
                        randShowAppOpen = show;
                    }
                }

                // Mode 2 only records the type-2 arguments here; the decision comes in the mode-2
                // block further down.
                if (ConfigStore.getStartIndex()==2){
                    if (type ==2) {
                        currentView=activity;
                        pendingPosition = adPosition;
                        lastType = type;
                        bannerLayout = placement;
                        loading = hideBanner;
                        pendingShowLog=mandatory;
                    }
                }

                // For mode 1 or a winning roll, a type-2 request not marked adClosed behaves as
                // follows. With the gate off it always returns, after stopping the app-open
                // instance if one is available. With the gate on it returns only when an app-open
                // ad is available; otherwise it continues to the normal path.
                if (ConfigStore.getStartIndex()==1||randShowAppOpen){
                    if (type == 2) {
                        if (!adClosed){
                            if(!ConfigStore.isGateEnabled()) {
                                AppLogger.debug(TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
                                        new byte[]{}));
                                if(AppOpenAdManager.isAdAvailable()) {
                                    AppOpenAdManager.stopInstance();
                                }
                                return;
                            }
                            else {
                                if(AppOpenAdManager.isAdAvailable()) {
                                    AppLogger.debug(TAG, StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                                            new byte[]{}));
                                    AppOpenAdManager.stopInstance();
                                    return;
                                }
                            }

                        }
                    }
                }

                // In mode 2 an available app-open ad takes priority over a fresh type-2 request.
                // The replay from onStateChanged passes adClosed true and goes on to the normal
                // path.
                if (ConfigStore.getStartIndex()==2){
                    if (type ==2) {
                        if (!adClosed){
                            if (AppOpenAdManager.isAdAvailable()) {
                                AppOpenAdManager.stopInstance();
                                return;
                            }
                        }
                    }
                }

                // Bid-based selection is tried only for the matching type group. A true result
                // ends the call; false continues to the controller loop below. The mandatory flag
                // is passed in the hideBanner/force slot.
                if(ConfigStore.isAltFormatsEnabled()) {
                    if(type == 2 || type == 7 || type == 9) {
                        if(showSpecialAd(activity, adPosition, type, mandatory, placement)) {
                            return;
                        }
                    }

                    if(type == 0 || type == 8 || type == 10) {
                        if(showNormalAd(activity, adPosition, type, mandatory, placement)) {
                            return;
                        }
                    }
                }
                String mandatoryStr = "";
                // In any hub state other than IDLE or STOPPED, modules are scanned in map order.
                // The first controller that matches gets the show, and the method returns even if
                // the show threw; isStarted is not checked on this path.
                if(AdHub.getAdState() != RunState.IDLE && AdHub.getAdState()
                        != RunState.STOPPED) {
                    for (BaseAdController controller : AdHub.modules.values()) {
                        // Alt formats let a type-2 request be served by a controller that supports
                        // type 7, and a type-0 request by one that supports type 8 or 10.
                        boolean showFilterOpen = ConfigStore.isAltFormatsEnabled() &&
                                type == 2 &&
                                controller.supports(adPosition,7);
                        boolean showFilterData  = ConfigStore.isAltFormatsEnabled() &&
                                type ==0 &&
                                ( controller.supports(adPosition,8)||
                                        controller.supports(adPosition,10)) ;
                        if (controller.supports(adPosition,type) ||
                                showFilterOpen || showFilterData ||
                                ConfigStore.isMandatoryAll() || (ConfigStore.isMandatoryType0() || controller.isMandatory()) &&
                                (type==0||type==8||type==10) ||
                                ConfigStore.isMandatoryType1() && type == 1 ||
                                ConfigStore.isMandatoryType2() && type == 2 ||
                                ConfigStore.isMandatoryType3() && type == 3
                        ) {
                            try {
                                // The mandatory suffix is added only when a mandatory rule applies
                                // and the controller truly supports the request. A controller
                                // picked only through a mandatory switch is reported without it.
                                if (ConfigStore.isMandatoryAll() ||
                                        (ConfigStore.isMandatoryType0() || controller.isMandatory()) &&
                                                (type==0||type==8||type==10) ||
                                        ConfigStore.isMandatoryType1() && type == 1 ||
                                        ConfigStore.isMandatoryType2() && type == 2 ||
                                        ConfigStore.isMandatoryType3() && type == 3) {
                                    if ( controller.supports(adPosition,type) ||
                                            showFilterOpen  ||
                                            showFilterData) {
                                        mandatoryStr = StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                                                new byte[]{});
                                    }
                                }
                                StatsReporter.report(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
                                        new byte[]{}),
                                        StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                                        new byte[]{}) + typeName(type) + mandatoryStr);
                                AppLogger.debug(AdShowManager.TAG, controller.getProviderName() + StringDecoder.decodeByteLast(new byte[]{},
                                        new byte[]{},
                                        (byte) -73));
                                if(!TextUtils.isEmpty(placement)) {
                                    controller.placeView(BaseAdController.getInterstitialLayout(), new RelativeLayout.LayoutParams(-1, -1), adPosition, type);
                                }

                                controller.show(activity, adPosition, type, placement);
                                // Here only type 2 records a start time, while showAdForType asks
                                // BaseAdController which types qualify.
                                if(type == 2) {
                                    BaseAdController.recordStartTime();
                                }

                                EventTracker.track(StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                                        new byte[]{}), controller.getProviderName());
                            }
                            catch(NullPointerException e) {
                                AppLogger.info(TAG, StringDecoder.decodeByteLast(new byte[]{},
                                        new byte[]{},
                                        (byte) -73));
                            } catch(NoClassDefFoundError e) {
                                AppLogger.info(TAG, StringDecoder.decodeByteMiddle(new byte[]{},
                                        (byte) -73,
                                        new byte[]{}));
                            }

                            return;
                        }
                    }
                } else {
                    // In IDLE or STOPPED state, controllers are tried in the order of AdHub's
                    // stats list instead of map order.
                    final ArrayList<AdUnitStats> stats = AdHub.getStats();
                    if(requestStates.get(adPosition) ==null ||
                            !requestStates.get(adPosition)) {
                        AppLogger.debug(TAG, StringDecoder.decodeByteLast(new byte[]{},
                                new byte[]{},
                                (byte) -73) + requestStates.get(adPosition));
                        return;
                    }

                    // Names with no registered module, non-matching controllers and controllers
                    // not started are skipped. An exception is logged and the loop moves to the
                    // next unit, so the first unit that shows without error wins.
                    for (int index = 0; index < stats.size(); index++) {
                        AdUnitStats item = stats.get(index);
                        AppLogger.debug(TAG, StringDecoder.decodeByteLast(new byte[]{},
                                new byte[]{},
                                (byte) -73) + item.getName());
                        try {
                            BaseAdController controller = AdHub.modules.get(item.getName());
                            if(controller == null) {
                                continue;
                            }
                            boolean showFilterOpen = ConfigStore.isAltFormatsEnabled() &&
                                    type == 2 &&
                                    controller.supports(adPosition,7);
                            boolean showFilterData  = ConfigStore.isAltFormatsEnabled() &&
                                    type == 0 &&
                                    ( controller.supports(adPosition,8)||
                                            controller.supports(adPosition,10)) ;
                            if(!(controller.supports(adPosition,type) || showFilterOpen
                                    || showFilterData ||
                                    ConfigStore.isMandatoryAll() || (ConfigStore.isMandatoryType0() || controller.isMandatory()) &&
                                    (type==0||type==8||type==10) ||
                                    ConfigStore.isMandatoryType1() && type == 1 ||
                                    ConfigStore.isMandatoryType2() && type == 2 ||
                                    ConfigStore.isMandatoryType3() && type == 3)) {
                                continue;
                            }

                            if(!controller.isStarted()) {
                                continue;
                            }
                            // The suffix is reset for each unit so a previous candidate's value
                            // does not carry over.
                            mandatoryStr = "";
                            if (ConfigStore.isMandatoryAll() ||
                                    (ConfigStore.isMandatoryType0() || controller.isMandatory()) &&
                                            (type==0||type==8||type==10) ||
                                    ConfigStore.isMandatoryType1() && type == 1 ||
                                    ConfigStore.isMandatoryType2() && type == 2 ||
                                    ConfigStore.isMandatoryType3() && type == 3) {
                                if ( controller.supports(adPosition,type) ||
                                        showFilterOpen  ||
                                        showFilterData) {
                                    mandatoryStr = StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                                            new byte[]{});
                                }
                            }

                            if(mandatory) {
                                StatsReporter.report(StringDecoder.decodeByteLast(new byte[]{},
                                        new byte[]{},
                                        (byte) -73), StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                                        new byte[]{}) + typeName(type));
                            }

                            StatsReporter.report(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73, new byte[]{}),
                                    StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                                            new byte[]{}) + typeName(type) + mandatoryStr);

                            AppLogger.debug(TAG, StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                                    new byte[]{}) + adPosition + StringDecoder.decodeByteLast(new byte[]{},
                                    new byte[]{},
                                    (byte) -73) + type);
                            if(!TextUtils.isEmpty(placement)) {
                                controller.placeView(BaseAdController.getInterstitialLayout(), new RelativeLayout.LayoutParams(-1, -1), adPosition, type);
                            }

                            controller.show(activity, adPosition, type, placement);
                            if(type == 2) {
                                BaseAdController.recordStartTime();
                            }

                            // The unit's counter rises only after show returned without throwing.
                            item.increment();
                            EventTracker.track(StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                                    new byte[]{}), item.getName());
                            return;
                        } catch (Exception e) {
                            AppLogger.info(StringDecoder.decodeByteMiddle(new byte[]{},
                                    (byte) -73,
                                    new byte[]{}), e.getMessage());
                        }
                    }
                }

                // Reached when no path served the request: a failure stat is always reported, and
                // for type 2 a JSON record with position -1001 is logged and tracked.
                StatsReporter.report(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
                        new byte[]{}),
                        StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                        new byte[]{}) + typeName(type));
                if(type == 2) {
                    AppLogger.debug(TAG, StringDecoder.decodeByteLast(new byte[]{},
                            new byte[]{},
                            (byte) -73) + buildAdInfoJson(-1001, 2));
                    EventTracker.track(StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                            new byte[]{}), buildAdInfoJson(-1001, 2));
                }

            }
        }
    }
    /**
     * Defaults adClosed to false, so every start-index gate applies.
     */
    public void showAd(Activity activity, int adPosition, int type, String placement, boolean hideBanner, boolean mandatory) {
        this.showAd(activity, adPosition, type, placement, hideBanner, mandatory, false);
    }

    /**
     * Defaults mandatory to false.
     */
    public void showAd(Activity activity, int adPosition, int type, String placement, boolean hideBanner) {
        this.showAd(activity, adPosition, type, placement, hideBanner, false);
    }

    /**
     * Places a 10 dp by 10 dp type-1 view for one of four reserved positions. Positions -1005 and
     * -1003 sit at screen width minus 40 dp, near the right edge; -1004 and -1002 sit 40 dp from
     * the left. Positions -1003 and -1002 align to the top and the other two to the bottom.
     * Example: a 1080 px screen with 40 dp converting to 120 px puts -1005 at x = 960. Any other
     * position is only logged.
     */
    private void showErrorAd(Context activity, int errorAdIndex) {
        switch(errorAdIndex) {
            case -1005:
                this.layoutAd(BaseAdController.getInterstitialLayout(), ScreenUtils.getScreenWidth((Activity)activity) -
                        ScreenUtils.dpToPx(activity, (float)DEFAULT_MARGIN_DP), 0, false, -1005, 1,
                        ScreenUtils.dpToPx(activity, (float)10),
                        ScreenUtils.dpToPx(activity, (float)10));
                break;
            case -1004:
                this.layoutAd(BaseAdController.getInterstitialLayout(), ScreenUtils.dpToPx(activity, (float)DEFAULT_MARGIN_DP), 0, false, -1004, 1, ScreenUtils.dpToPx(activity, 10.0F), ScreenUtils.dpToPx(activity, 10.0F));
                break;
            case -1003:
                this.layoutAd(BaseAdController.getInterstitialLayout(), ScreenUtils.getScreenWidth((Activity)activity) - ScreenUtils.dpToPx(activity, (float)DEFAULT_MARGIN_DP), 0, true, -1003, 1, ScreenUtils.dpToPx(activity, 10.0F), ScreenUtils.dpToPx(activity, 10.0F));
                break;
            case -1002:
                this.layoutAd(BaseAdController.getInterstitialLayout(), ScreenUtils.dpToPx(activity, (float)DEFAULT_MARGIN_DP), 0, true, -1002, 1, ScreenUtils.dpToPx(activity, 10.0F), ScreenUtils.dpToPx(activity, 10.0F));
                break;
            default:
                AppLogger.info(TAG, StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                        new byte[]{}) + errorAdIndex);
        }

    }

    /**
     * Defaults autoShow to false, which adds the cooldown check.
     */
    public void showAd(Context activity, boolean hideBanner, boolean force) {
        this.showAd(activity, hideBanner, force, false);
    }

    /**
     * Schedules the full show sequence on AdHub.runSoon instead of running it on the caller's
     * thread. The Context must be an Activity, because it is cast to one inside the task.
     */
    public void showAd(final Context activity , final boolean hideBanner, final boolean force,
                       final boolean autoShow) {
        AdHub.runSoon(new Runnable() {
            @Override
            public void run() {
                AppLogger.debug(StringDecoder.decodeByteFirst((byte) -79,
                        new byte[]{}, new byte[]{}),
                        StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -79, new byte[]{}) +
                                BaseAdController.debugEnabled);
                // With autoShow the sequence runs whenever the debug flag is unset. Without it,
                // ActivityController.checkCooldown must also pass.
                if(autoShow ? !isFlagSet() :
                        !(isFlagSet()) && ActivityController.checkCooldown()) {
                    int index = 0;
                    int count = pendingIds.length;
                    // Boolean.parseBoolean is true only for "true", ignoring case; any other value
                    // skips the small-position loop.
                    final boolean parsed = Boolean.parseBoolean(ConfigStore.getOrDefault(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -79,
                            new byte[]{}), StringDecoder.decodeByteFirst((byte) -79, new byte[]{}, new byte[]{})));
                    if(parsed) {
                        try {
                            // Example: a configured 3 with a four-entry array gives a count of 3.
                            // If getInt throws, the count stays at the array length.
                            int configured = ConfigStore.getInt(StringDecoder.decodeByteFirst((byte) -79, new byte[]{}, new byte[]{}),
                                    0);
                            count = Math.min(configured, pendingIds.length);
                            AppLogger.debug(StringDecoder.decodeByteFirst((byte) -79, new byte[]{},
                                    new byte[]{}), StringDecoder.decodeByteLast(new byte[]{}, new byte[]{},
                                    (byte) -79) + count);
                        } catch(Exception e) {
                            AppLogger.info(StringDecoder.decodeByteFirst((byte) -79, new byte[]{},
                                    new byte[]{}), e.getMessage());
                        }

                        if(count > 0) {
                            // Each reserved position is laid out first and then requested as a
                            // type-1 ad with hideBanner set.
                            for(index = 0; index < count; ++index) {
                                AppLogger.warn(StringDecoder.decodeByteFirst((byte) -79, new byte[]{},
                                        new byte[]{}), StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -79,
                                        new byte[]{}) + pendingIds[index]);
                                AdShowManager.this.showErrorAd(activity, pendingIds[index]);
                                AdShowManager.this.showAd((Activity)activity, pendingIds[index], 1, null, true);
                            }
                        } else {
                            AppLogger.warn(StringDecoder.decodeByteFirst((byte) -79,
                                    new byte[]{}, new byte[]{}),
                                    StringDecoder.decodeByteLast(new byte[]{}, new byte[]{},
                                    (byte) -79));
                        }
                    }

                    // The container is sized to the full screen at position -1001 before the
                    // type-2 request, so the full-screen ad has its space ready.
                    AdShowManager.this.layoutAd(BaseAdController.getInterstitialLayout(), 0, 0, false, -1001, 2,
                            ScreenUtils.getScreenWidth((Activity)activity), ScreenUtils.getScreenHeight((Activity)activity));
                    AdShowManager.this.showAd((Activity)activity, -1001, 2, null,hideBanner, force);
                    // count is reassigned above, so the anonymous task cannot capture it; this
                    // final copy carries the loop bound.
                    final int countCopy = count;
                    // The pending task closes the same positions, using whatever activity
                    // creaTarget reports as current when it runs. Each position is passed as
                    // closeAd's second argument, with 1 as the third.
                    BaseAdController.setPendingTask(new Runnable() {
                        @Override
                        public void run() {
                            if(parsed) {
                                Activity currentActivity = creaTarget.getCurrentActivity();
                                if(countCopy > 0) {
                                    for(int i = 0; i < countCopy; ++i) {
                                        AppLogger.warn(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -57,
                                                new byte[]{}), StringDecoder.decodeByteFirst((byte) -57,
                                                new byte[]{},
                                                new byte[]{}) + pendingIds[i]);
                                        AdShowManager.this.closeAd(currentActivity, pendingIds[i], 1);
                                    }
                                } else {
                                    AppLogger.warn(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -57,
                                            new byte[]{}),
                                            StringDecoder.decodeByteLast(new byte[]{}, new byte[]{},
                                            (byte) -57));
                                }
                            }
                        }
                    });
                } else {
                    // When the sequence is skipped, the skip is logged and tracked, and the
                    // refresh interval may be reset to 0 when config asks for it.
                    AppLogger.debug(StringDecoder.decodeByteFirst((byte) -79,
                            new byte[]{},
                            new byte[]{}),
                            StringDecoder.decodeByteFirst((byte) -79, new
                                    byte[]{}, new byte[]{}) + AdShowManager.this.buildAdInfoJson(-1001, 2));

                    EventTracker.track(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{},
                            (byte) -79) ,AdShowManager.this.buildAdInfoJson(-1001, 2));
                    if (ConfigStore.isResetRefreshEnabled()) {
                        BaseAdController.setRefreshInterval(0);
                    }
                }

            }
        });
    }

    /**
     * Defaults force to false.
     */
    public void showAd(Context activity, boolean hideBanner) {
        this.showAd(activity, hideBanner, false);
    }

    /**
     * Serializes type and position as JSON numbers, each increased by one. Example: (-1001, 2)
     * stores 3 and -1000. Any exception while building gives an empty string.
     */
    protected String buildAdInfoJson(int errorIndex, int type) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                    new byte[]{}), "");
            json.put(StringDecoder.decodeByteLast(new byte[]{},
                    new byte[]{},
                    (byte) -73), type + 1);
            json.put(StringDecoder.decodeByteLast(new byte[]{},
                    new byte[]{},
                    (byte) -73), errorIndex + 1);

            return json.toString();
        } catch (Exception e) {
            AppLogger.info(TAG, StringDecoder.decodeByteLast(new byte[]{},
                    new byte[]{},
                    (byte) -73) + e.getMessage());
            return "";
        }
    }

    private static String typeName(int type) {
       return BaseAdController.getTypeName(type);
    }

    /**
     * An enableFlag of -1 first clears every open request. Every module is then asked to refresh
     * with the same arguments. An exception is logged and skips the modules not yet reached.
     */
    public void closeAd(Activity activity, int enableFlag, int adPosition) {
        try {
            AppLogger.info(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
                    new byte[]{}),StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                    new byte[]{}));
            if (enableFlag==-1){
                requestStates.clear();
            }
            for (BaseAdController module : AdHub.modules.values()) {
                AppLogger.info(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
                        new byte[]{}),StringDecoder.decodeByteFirst((byte) -73, new byte[]{},
                        new byte[]{})+ module.getProviderName());
                module.refreshAdType(activity,enableFlag,adPosition);
            }
        }catch (Exception e){
            AppLogger.info(TAG,StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
                    new byte[]{}) + e.getMessage());
        }
    }

    /**
     * Lays out the shared container only if it exists; the view is always bottom-aligned because
     * false is passed for alignTop.
     */
    public void showAdAt(int marginX, int marginY, boolean offlineIndex,
                         int adPosition, int type, int width, int height) {
        if (BaseAdController.getInterstitialLayout() != null) {
            layoutAd(BaseAdController.getInterstitialLayout(), marginX, marginY, false,
                    adPosition, type,
                    width, height);
        }
    }

    /**
     * Gives every registered controller its own params with the exact width and height. With
     * alignTop the margins are left and top; otherwise the view is pinned to the bottom with left
     * and bottom margins. A null layout makes the call a no-op.
     */
    public void layoutAd(RelativeLayout layout, int marginX, int marginY, boolean alignTop, int adPosition, int type,
                         int width, int height) {
        if(layout != null) {
            for (BaseAdController controller : AdHub.modules.values()) {
                AppLogger.info(TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -73,
                        new byte[]{}) + controller.getProviderName());
                // The -2 (wrap_content) values are overwritten right away by the explicit size.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
                params.width = width;
                params.height = height;
                if(alignTop) {
                    params.setMargins(marginX, marginY, 0, 0);
                } else {
                    // 12 aligns the view to the parent's bottom edge
                    params.addRule(12);
                    params.setMargins(marginX, 0, 0, marginY);
                }

                controller.placeView(layout, params, adPosition, type);
            }
        }

    }

}
