package galsaTo.paneSign.enumPlacCont;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import galsaTo.formalDo.reMethodPerformance.analytics.ActivityHelper;
import galsaTo.formalDo.reMethodPerformance.analytics2.RevenueTracker;
import galsaTo.randomItem.appexit.ActivityStack;
import galsaTo.randomItem.appexit.ExitCallback;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.logging.StringUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The event reporter: directives and events from the activity, the ads and billing reach the
 * analytics trackers ({@link ActivityHelper}) and the revenue tracker, one task at a time on the
 * main thread.
 */
public class EventDispatcher {

    private static final String TAG = EventDispatcher.class.getSimpleName();

    /** Start time of each timed page or event, by its name. */
    static final Map<String, Long> pageStartTimes = new ConcurrentHashMap<String, Long>();

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private static Activity currentActivity;

    /** At the app's exit the trackers learn that the activity left. */
    private static final ExitCallback exitCallback = new ActivityCacheInitializer();

    /**
     * An event or directive by name, with its detail (null or empty when it has none); a whole
     * number for detail makes it a counted event.
     */
    public static void dispatch(String name, String value) {
        AppLogger.debug(TAG, name + " " + value);
        if (value == null || value.length() == 0) {
            post(new CacheFileTask(name));
        } else if (StringUtils.isInt(value)) {
            post(new EventTask(name, Integer.parseInt(value)));
        } else {
            post(new CacheEntryWriteTask(name, value));
        }
    }

    /** A paid purchase: its product, package, token, price and currency go to the revenue tracker. */
    public static void reportPurchase(String sku, String packageName, String token, double amount, String currency) {
        AppLogger.debug(TAG, sku + " " + amount + " " + currency);
        RevenueTracker.trackRevenue(sku, packageName, token, amount, currency);
    }

    /** The activity is created: the trackers learn of it, and will learn of the app's exit. */
    public static void onActivityReady(Activity activity) {
        currentActivity = activity;
        ActivityStack.getInstance().addExitCallback(exitCallback);
        post(new ActivityInitTask(activity));
    }

    /** The activity pauses: the time on its page is reported. */
    public static void onActivityPaused() {
        Activity activity = currentActivity;
        if (activity == null) {
            post(new ReportTask());
            return;
        }
        post(new ActivityPauseTask(activity));
        post(new CacheAgeReportTask(pageName(activity)));
    }

    /** The activity resumes: its page starts. */
    public static void notifyResumed() {
        Activity activity = currentActivity;
        if (activity == null) {
            post(new ReportTask());
            return;
        }
        post(new ActivityHandlerTask(activity));
        post(new CacheStartTask(pageName(activity)));
    }

    private static String pageName(Activity activity) {
        return activity.getClass().getName();
    }

    private static void post(Runnable task) {
        handler.post(task);
    }


    private static class ActivityPauseTask implements Runnable {
        final Activity activity;

        ActivityPauseTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            ActivityHelper.onActivityPaused(activity);
        }
    }
}
