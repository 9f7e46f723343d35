/*
 * Runnable that retries app-open tracking by calling TenjinTracker.trackAppOpen with the Activity
 * captured at construction.
 */
package galsaTo.formalDo.reMethodPerformance.analytics2;

import android.app.Activity;

class AttributionRetryTask implements Runnable {
    final Activity activity;

    AttributionRetryTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TenjinTracker.trackAppOpen(activity);
    }
}
