package galsaTo.randomItem.lockOverridePrime;

import android.app.Activity;

class ActivityTask implements Runnable {
    final Activity activity;

    ActivityTask(Activity currentActivity) {
        activity = currentActivity;
    }

    @Override
    public void run() {
        AdShowFacade.controller.hide(activity);
    }
}
