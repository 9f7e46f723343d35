package galsaTo.randomItem.lockOverridePrime;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import galsaTo.formalDo.reMethodPerformance.LaunchFlags;
import galsaTo.formalDo.reMethodPerformance.streamRangeEvent.OrientationController;
import galsaTo.paneSign.enumPlacCont.EventDispatcher;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.logging.DeviceUtils;
import galsaTo.randomItem.resources.storage.CryptoSwitch;

import codec.StringDecoder;

import app.ads.loader.BaseAdController;

/**
 * AppOpenAdManager is a singleton class that schedules ad loading and display
 * for the current activity.
 */
public class AppOpenAdManager extends ActivityHook {

    private static AppOpenAdManager instance;
    private Activity activity;
    public static final long MAX_WAIT_MILLIS = 4000L; // Default timeout in milliseconds
    public static final long POLL_INTERVAL_MILLIS = 100;
    static String TAG = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) (0xDE));

    private static boolean adShown = false; // Tracks if an ad has been shown
    private static long timeoutMillis = MAX_WAIT_MILLIS; // Timeout duration for ad loading

    private static final long DEFAULT_DELAY_MILLIS = MAX_WAIT_MILLIS / 4; // Default delay before loading and showing
    private View contentView;

    // Private constructor to prevent instantiation
    private AppOpenAdManager() {
    }

    /**
     * Writes a debug log entry.
     */
    @SuppressLint("NamingConventionWarning")
    public static void logInit() {
        AppLogger.debug(
                TAG,
                StringDecoder.decryptWithSeed(
                        new byte[]{}, new byte[]{}, (byte) (0xDE)
                )
        );
    }

    /**
     * Checks on the singleton instance if an ad is ready.
     *
     * @return true if an ad is ready, false otherwise
     */
    public static synchronized boolean isAdAvailable() {
        return getInstance().isReady();
    }

    /**
     * Retrieves the singleton instance of AppOpenAdManager.
     *
     * @return the singleton instance
     */
    public static AppOpenAdManager getInstance() {
        if (instance == null) {
            synchronized (AppOpenAdManager.class) {
                if (instance == null) {
                    instance = new AppOpenAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the timeout flag for the activity and updates the timeout duration.
     */
    private void readTimeoutConfig() {
        String timeoutFlag = LaunchFlags.rvaFlag(
                StringDecoder.decryptWithSeed(
                        new byte[]{}, new byte[]{}, (byte) (0xDE)
                ),
                activity
        );

        if (TextUtils.isEmpty(timeoutFlag)) {
            AppLogger.warn(
                    TAG,
                    StringDecoder.decryptSeedFirst(
                            (byte) (0xDE),
                            new byte[]{},
                            new byte[]{}
                    )
            );

        } else
            try {
                timeoutMillis = Long.parseLong(timeoutFlag);
                AppLogger.debug(
                        TAG,
                        StringDecoder.decryptSeedFirst(
                                (byte) (0xDE),
                                new byte[]{},
                                new byte[]{}
                        ) + timeoutMillis
                );
            } catch (Exception e) {
                AppLogger.info(
                        TAG,
                        e.getMessage()
                );
            }
    }

    /**
     * Retrieves the current timeout duration.
     *
     * @return the timeout duration in milliseconds
     */
    public static long getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * Starts the ad loading process.
     */
    final void startLoadCycle() {
        readTimeoutConfig(); // Read timeout configuration
        onTimeout(0L); // Trigger ad loading
        logLifecycle();

        // Schedule the deferred task after the timeout duration
        AdHub.runOnUiThreadDelayed(
                new DeferredOwnerTask(this),
                timeoutMillis
        );
    }

    /**
     * Calls onStop on the singleton instance.
     */
    public static void stopInstance() {
        getInstance()
                .onStop();
    }

    /**
     * Marks that an ad has been shown.
     */
    final void markAdShown() {
        AppLogger.debug(
                TAG,
                StringDecoder.decryptSeedFirst(
                        (byte) (0xDE),
                        new byte[]{},
                        new byte[]{}
                )
        );

        BaseAdController.blocked = true;
        adShown = true;
    }

    /**
     * Writes a debug log entry.
     */
    private void logLifecycle() {
        AppLogger.debug(
                TAG,
                StringDecoder.decryptWithSeed(
                        new byte[]{}, new byte[]{}, (byte) (0xDE)
                )
        );
    }

    /**
     * Writes a debug log entry.
     */
    @SuppressLint("NamingConventionWarning")
    public static void logForeground() {
        AppLogger.debug(
                TAG,
                StringDecoder.decryptWithSeed(
                        new byte[]{}, new byte[]{}, (byte) (0xDE)
                )
        );
    }

    /**
     * Sets the timeout duration for ad loading.
     *
     * @param millis the timeout duration in milliseconds
     */
    public static void setTimeoutMillis(long millis) {
        timeoutMillis = millis;
    }

    /**
     * Pauses all ad loaders.
     */
    @SuppressLint("NamingConventionWarning")
    public static void stopAll() {
        AppLogger.debug(
                TAG,
                StringDecoder.decryptSeedFirst(
                        (byte) (0xDE),
                        new byte[]{},
                        new byte[]{}
                )
        );
        // Pause all ad loaders in the registry
        for (BaseAdController ad :
                AdHub.modules.values()) {
            ad.pause();
        }
    }

    /**
     * Finds the content view of the given activity.
     *
     * @param activity the activity to search
     * @return the content view as a ViewGroup, or null if not found
     */
    private ViewGroup findContentView(
            Activity activity
    ) {
        if (activity == null) {
            AppLogger.info(
                    TAG,
                    StringDecoder.decryptSeedFirst(
                            (byte) (0xDE),
                            new byte[]{},
                            new byte[]{}
                    )
            );

            return null;
        }

        View content = activity.findViewById(
                android.R.id.content
        );

        if (content == null) {
            AppLogger.info(
                    TAG,
                    StringDecoder.decryptWithSeed(
                            new byte[]{}, new byte[]{}, (byte) (0xDE)
                    )
            );

            return null;
        }
        if (!(content instanceof ViewGroup)) {
            AppLogger.info(
                    TAG,
                    StringDecoder.decryptSeedFirst(
                            (byte) (0xDE),
                            new byte[]{},
                            new byte[]{}
                    )
            );

            return null;
        }
        return (ViewGroup) content;
    }

    /**
     * Handles timeout events and schedules ad loading and presentation.
     *
     * @param delay the delay before processing the timeout
     */
    @Override
    public void onTimeout(long delay) {
        AppLogger.debug(
                TAG,
                StringDecoder.decryptSeedMiddle(
                        new byte[]{}, (byte) (0xDE), new byte[]{}
                )
        );

        loadAfter(delay, DEFAULT_DELAY_MILLIS); // Load ad after a delay
        showWithDelay(
                delay,
                DEFAULT_DELAY_MILLIS
        ); // Present ad after a delay
    }

    /**
     * Schedules the presentation of an ad after a delay.
     *
     * @param delay       the initial delay
     * @param delayMillis the additional delay for ad presentation
     */
    public void showWithDelay(long delay, long delayMillis) {
        if (!isAdEnabled(activity)) {
            AppLogger.trace(
                    TAG,
                    StringDecoder.decryptSeedFirst(
                            (byte) (0xDE),
                            new byte[]{},
                            new byte[]{}
                    )
            );

            return;
        }

        if (BaseAdController.blocked) {
            AppLogger.trace(
                    TAG,
                    StringDecoder.decryptSeedMiddle(
                            new byte[]{}, (byte) (0xDE), new byte[]{}
                    )
            );

            return;
        }
        AdHub.runOnUiThreadDelayed(
                new RetryTask(this, delay, delayMillis),
                delayMillis
        );
    }

    /**
     * Schedules ad loading after a delay.
     *
     * @param delay       the initial delay
     * @param delayMillis the additional delay for ad loading
     */
    public void loadAfter(long delay, long delayMillis) {
        if (!isAdEnabled(activity)) {
            AppLogger.trace(
                    TAG,
                    StringDecoder.decryptWithSeed(
                            new byte[]{}, new byte[]{}, (byte) (0xDE)
                    )
            );

            return;
        }

        if (BaseAdController.blocked) {
            AppLogger.trace(
                    TAG,
                    StringDecoder.decryptSeedFirst(
                            (byte) (0xDE),
                            new byte[]{},
                            new byte[]{}
                    )
            );

            return;
        }
        AdHub.runOnUiThreadDelayed(
                new RangeUpdateRunnable(this, delay, delayMillis),
                delayMillis
        );
    }

    /**
     * Checks if ads are enabled for the given activity.
     *
     * @param activity the activity to check
     * @return true if ads are enabled, false otherwise
     */
    private boolean isAdEnabled(
            Activity activity
    ) {
        String adid = CryptoSwitch.getString(
                StringDecoder.decryptWithSeed(
                        new byte[]{}, new byte[]{}, (byte) (0xDE)
                ), ""
        );

        String blockFlag = CryptoSwitch.getString(
                StringDecoder.decryptWithSeed(
                        new byte[]{}, new byte[]{}, (byte) (0xDE)
                ), ""
        );

        if (TextUtils.isEmpty(adid))
            adid = LaunchFlags.rvaFlag(
                    StringDecoder.decryptWithSeed(
                            new byte[]{}, new byte[]{}, (byte) (0xDE)
                    ),
                    activity
            );

        if (TextUtils.isEmpty(blockFlag))
            blockFlag = LaunchFlags.rvaFlag(
                    StringDecoder.decryptWithSeed(
                            new byte[]{}, new byte[]{}, (byte) (0xDE)
                    ),
                    activity
            );

        AppLogger.debug(
                TAG,
                StringDecoder.decryptSeedFirst(
                        (byte) (0xDE),
                        new byte[]{},
                        new byte[]{}
                ) + adid + StringDecoder.decryptWithSeed(
                        new byte[]{}, new byte[]{}, (byte) (0xDE)
                ) + blockFlag
        );

        if (StringDecoder.decryptSeedMiddle(
                new byte[]{}, (byte) (0xDE), new byte[]{}
        ).equals(adid) && !StringDecoder.decryptSeedMiddle(
                new byte[]{}, (byte) (0xDE), new byte[]{}
        ).equals(blockFlag)
        ) {
            AppLogger.trace(
                    TAG,
                    StringDecoder.decryptSeedMiddle(
                            new byte[]{}, (byte) (0xDE), new byte[]{}
                    )
            );

            return true;
        }
        return false;
    }

    /**
     * Handles activity events and initiates ad loading.
     *
     * @param activity the current activity
     */
    @Override
    public void onActivity(Activity activity) {
        this.activity = activity;
        AppLogger.debug(
                TAG,
                StringDecoder.decryptSeedFirst(
                        (byte) (0xDE),
                        new byte[]{},
                        new byte[]{}
                )
        );

        if (activity == null) {
            AppLogger.info(
                    TAG,
                    StringDecoder.decryptSeedMiddle(
                            new byte[]{}, (byte) (0xDE), new byte[]{}
                    )
            );

            return;
        }

        if (!isAdEnabled(activity)) {
            AppLogger.trace(
                    TAG,
                    StringDecoder.decryptSeedMiddle(
                            new byte[]{}, (byte) (0xDE), new byte[]{}
                    )
            );

            return;
        }

        // Run the status check task on the UI thread
        AdHub.postToUiThread(new StatusCheckTask(this));
    }

    /**
     * Checks if an ad can be shown.
     *
     * @param ad the BaseAdController instance
     * @return true if the ad can be shown, false otherwise
     */
    public boolean canShow(
            BaseAdController ad
    ) {
        if (OrientationController.isLocked() &&
                !ad.supportsAppOpen()
        ) {
            AppLogger.trace(
                    TAG,
                    StringDecoder.decryptWithSeed(
                            new byte[]{}, new byte[]{}, (byte) (0xDE)
                    )
            );

            return false;
        }

        return true;
    }

    /**
     * Checks if an ad is ready to be displayed. Returns true if the ad is showing or is skippable.
     * Otherwise, returns false.
     *
     * @return true if ad is showing or skippable, false otherwise
     */
    @Override
    public boolean isReady() {
        for (BaseAdController ad :
                AdHub.modules.values()) {
            // If locked, return true if ad is skippable, otherwise continue
            if (OrientationController.isLocked()) {
                if (ad.isSkippable()) {
                    AppLogger.debug(
                            TAG,
                            StringDecoder.decryptWithSeed(
                                    new byte[]{}, new byte[]{}, (byte) (0xDE)
                            )
                    );

                    return true;
                }
                // If not locked, return true if ad is showing, otherwise
                // continue
            } else if (ad.isShowing()) {
                AppLogger.debug(
                        TAG,
                        StringDecoder.decryptSeedFirst(
                                (byte) (0xDE),
                                new byte[]{},
                                new byte[]{}
                        )
                );

                return true;
            }
        }
        return false;
    }

    /**
     * Checks the activity and ad state and, if all checks pass,
     * dispatches the view task on the UI thread.
     */
    @Override
    public void onStop() {
        // Return if activity is null
        if (activity == null) return;

        AppLogger.debug(
                TAG,
                StringDecoder.decryptSeedMiddle(
                        new byte[]{}, (byte) (0xDE), new byte[]{}
                )
        );

        if (!isAdAvailable()) {
            AppLogger.info(
                    TAG,
                    StringDecoder.decryptWithSeed(
                            new byte[]{}, new byte[]{}, (byte) (0xDE)
                    )
            );

            return;
        }

        if (!DeviceUtils.isActivityValid(activity)) {
            AppLogger.info(
                    TAG,
                    StringDecoder.decryptSeedFirst(
                            (byte) (0xDE),
                            new byte[]{},
                            new byte[]{}
                    )
            );

            return;
        }

        if (OrientationController.isLocked()) {
            if (BaseAdController.hasLockedActive()) {
                AppLogger.info(
                        TAG,
                        StringDecoder.decryptSeedFirst(
                                (byte) (0xDE),
                                new byte[]{},
                                new byte[]{}
                        )
                );

                return;
            }
        } else if (BaseAdController.hasActive()) {
            AppLogger.info(
                    TAG,
                    StringDecoder.decryptSeedMiddle(
                            new byte[]{}, (byte) (0xDE), new byte[]{}
                    )
            );

            return;
        }

        // Check if an ad has already been shown
        if (adShown) {
            AppLogger.trace(
                    TAG,
                    StringDecoder.decryptSeedMiddle(
                            new byte[]{}, (byte) (0xDE), new byte[]{}
                    )
            );

            EventDispatcher.dispatch(StringDecoder.decryptSeedMiddle(
                    new byte[]{}, (byte) (0xDE), new byte[]{}
            ), "");

            // Return if ad shown already
            return;
        }
        // Dispatch the view task on the UI thread
        AdHub.postToUiThread(new ViewDispatchRunnable(this));
    }

    /**
     * Post-initializes or preloads the given ad.
     *
     * @param ad       the ad to handle
     * @param showing  true to post-initialize the ad, false to preload it
     */
    void handleAd(
            BaseAdController ad, boolean showing
    ) {
        AppLogger.debug(
                TAG,
                StringDecoder.decryptSeedFirst(
                        (byte) (0xDE),
                        new byte[]{},
                        new byte[]{}
                ) + ad.buildUnitId()
        );

        EventDispatcher.dispatch(StringDecoder.decryptWithSeed(
                new byte[]{}, new byte[]{}, (byte) (0xDE)
        ), StringDecoder.decryptSeedFirst(
                (byte) (0xDE),
                new byte[]{},
                new byte[]{}
        ));

        if (showing
        ) {
            AppLogger.debug(
                    TAG,
                    StringDecoder.decryptWithSeed(
                            new byte[]{}, new byte[]{}, (byte) (0xDE)
                    )
            );

            ad.postInitialize();

            return;
        }

        AppLogger.debug(
                TAG,
                StringDecoder.decryptSeedFirst(
                        (byte) (0xDE),
                        new byte[]{},
                        new byte[]{}
                )
        );

        ad.preload();
    }
}
