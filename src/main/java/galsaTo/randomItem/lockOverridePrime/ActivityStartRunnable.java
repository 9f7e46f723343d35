package galsaTo.randomItem.lockOverridePrime;

import android.app.Activity;

// Starts the AdLoader2 controller on the UI thread (AdLoader2.startDelayed off the main thread).
class ActivityStartRunnable implements Runnable {
    final Activity activity;

    ActivityStartRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdLoader2.loader.startDelayed(activity);
    }
}
