/*
 * Runnable that asks the shared ad controller to show an ad for the stored activity.
 */
package galsaTo.randomItem.lockOverridePrime;

import android.app.Activity;

class ActivityPopupTask implements Runnable {
    final Activity activitySource;
    final int key;
    final int delay;

    ActivityPopupTask(Activity activitySource, int key, int delay) {
        this.activitySource = activitySource;
        this.key = key;
        this.delay = delay;
    }

    @Override
    public void run() {
        // Both values drop by one here: key 3 and delay 5 reach the controller as 2 and 4.
        AdShowFacade.controller.showAd(activitySource, key - 1, delay - 1, "", false);
    }
}
