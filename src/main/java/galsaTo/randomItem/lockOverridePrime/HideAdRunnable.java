/*
 * Runnable that hides ads for the captured Activity through the shared AdLoader2.loader when it
 * runs.
 */
package galsaTo.randomItem.lockOverridePrime;

import android.app.Activity;

class HideAdRunnable implements Runnable {
    final Activity activity;

    HideAdRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdLoader2.loader.hide(activity);
    }
}
