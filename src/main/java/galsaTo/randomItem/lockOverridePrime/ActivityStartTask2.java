package galsaTo.randomItem.lockOverridePrime;

import android.app.Activity;

class ActivityStartTask2 implements Runnable {
    final Activity activity;

    ActivityStartTask2(Activity currentActivity) {
        activity = currentActivity;
    }

    @Override
    public void run() {
        AdShowFacade.controller.initialize(activity);
    }
}
