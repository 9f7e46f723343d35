package galsaTo.randomItem.lockOverridePrime;

import app.ads.loader.BaseAdController;

// Loads the banner of every module again (AdViewManager.refresh).
class RefreshTask implements Runnable {
    @Override
    public void run() {
        for (BaseAdController item : AdHub.modules.values()) {
            item.scheduleReload();
        }
    }
}
