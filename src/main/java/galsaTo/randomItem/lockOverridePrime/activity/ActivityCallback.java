package galsaTo.randomItem.lockOverridePrime.activity;

import android.app.Activity;

// Runs when a shown ad was closed: the manager hands the activity to its modules again.
class ActivityCallback implements Runnable {
    final AdShowManager manager;
    final Activity activity;

    ActivityCallback(AdShowManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        manager.hide(activity);
    }
}
