package galsaTo.randomItem.lockOverridePrime;

import android.app.Activity;

class ActivityTask implements Runnable {
    final Activity activity;

    ActivityTask(Activity activity2) {
        activity = activity2;
    }

    @Override
    public void run() {
        AdShowFacade.controller.hide(activity);
    }
}
