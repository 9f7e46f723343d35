package galsaTo.randomItem.lockOverridePrime;

import android.app.Activity;

class ShowActivityTask implements Runnable {
    final UiDispatchTask listener;
    final Activity activity;

    ShowActivityTask(UiDispatchTask showInterstitialTask2, Activity currentActivity) {
        this.listener = showInterstitialTask2;
        this.activity = currentActivity;
    }

    @Override
    public void run() {
        AdShowFacade.getController().showAd(activity, false);
    }
}
