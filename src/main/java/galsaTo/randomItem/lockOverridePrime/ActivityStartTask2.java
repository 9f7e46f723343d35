package galsaTo.randomItem.lockOverridePrime;

import android.app.Activity;

class ActivityStartTask2 implements Runnable {
    final Activity activity;

    ActivityStartTask2(Activity activity2) {
        activity = activity2;
    }

    @Override
    public void run() {
        AdShowFacade.controller.initialize(activity);
    }
}
