package galsaTo.formalDo.reMethodPerformance.fileArrayFirmware;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;

import galsaTo.formalDo.reMethodPerformance.analytics.AnalyticsInitializer;
import galsaTo.formalDo.reMethodPerformance.analytics2.TenjinTracker;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.resources.storage.CryptoSwitch;

/**
 * The program's Application: registers the activity lifecycle log (which keeps the activity
 * stack) and starts the analytics and attribution trackers.
 */
public class MainApplication extends Application {

    /** Tag of the lifecycle log. */
    String className = getClass().getSimpleName();

    /** Debuggable build: lifecycle events also go to {@link SdkManager}. */
    boolean debugMode;

    /** The resumed activity (kept in debug mode). */
    static Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.setAppContext(this);
        CryptoSwitch.init(this);
        debugMode = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        registerActivityLifecycleCallbacks(new ActivityLifecycleLogger(this));
        AnalyticsInitializer.init();
        TenjinTracker.init(this, debugMode);
    }
}
