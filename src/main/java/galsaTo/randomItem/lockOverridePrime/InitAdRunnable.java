/*
 * Runnable that, when run, initializes the shared AdLoader2.loader with the Activity captured at
 * construction.
 */
package galsaTo.randomItem.lockOverridePrime;

import android.app.Activity;

class InitAdRunnable implements Runnable {
    final Activity activity;

    InitAdRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdLoader2.loader.initialize(activity);
    }
}
