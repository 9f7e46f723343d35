/*
 * Runnable that asks AdShowFacade's controller to show an ad on the Activity given to its
 * constructor, passing false. The stored UiDispatchTask is not used by run.
 */
package galsaTo.randomItem.lockOverridePrime;

import android.app.Activity;

class ShowActivityTask implements Runnable {
    final UiDispatchTask listener;
    final Activity activity;

    ShowActivityTask(UiDispatchTask uiDispatchTask, Activity currentActivity) {
        this.listener = uiDispatchTask;
        this.activity = currentActivity;
    }

    @Override
    public void run() {
        AdShowFacade.getController().showAd(activity, false);
    }
}
