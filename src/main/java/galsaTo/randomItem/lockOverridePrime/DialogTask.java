package galsaTo.randomItem.lockOverridePrime;

import android.app.Activity;

class DialogTask implements Runnable {
    final Activity activity;
    final int column;
    final String message;
    final int row;

    DialogTask(Activity activity2, int i, int i2, String str) {
        activity = activity2;
        row = i;
        column = i2;
        message = str;
    }

    @Override
    public void run() {
        AdShowFacade.controller.showAd(activity, row - 1, column - 1, message, false);
    }
}
