package galsaTo.randomItem.lockOverridePrime;

import galsaTo.randomItem.logging.AppLogger;

import app.ads.loader.AdFlowListener;
import app.ads.loader.BaseAdController;

// The ad flows' listener AdInitTask sets: with no ad now, the module start runs again after the retry wait.
class RetryListener implements AdFlowListener {
    final AdInitTask owner;

    RetryListener(AdInitTask owner) {
        this.owner = owner;
    }

    @Override
    public void refresh() {
        AdHub.runOnUiThreadDelayed(owner, BaseAdController.timeoutMillis);
    }

    @Override
    public void onAdSkipped() {
        AppLogger.debug(AdHub.logTag, "ad skipped");
    }

    @Override
    public void onClose() {
        AppLogger.debug(AdHub.logTag, "ad closed");
    }
}
