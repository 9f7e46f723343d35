package galsaTo.randomItem.lockOverridePrime;

import android.app.Activity;

class DialogTask implements Runnable {
    final Activity activity;
    final int column;
    final String message;
    final int row;

    DialogTask(Activity currentActivity, int adPosition, int type, String placement) {
        activity = currentActivity;
        row = adPosition;
        column = type;
        message = placement;
    }

    @Override
    public void run() {
        AdShowFacade.controller.showAd(activity, row - 1, column - 1, message, false);
    }
}
