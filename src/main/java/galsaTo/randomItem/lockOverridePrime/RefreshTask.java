package galsaTo.randomItem.lockOverridePrime;

import app.ads.loader.BaseAdController;

// Refreshes the ad of every module (AdViewManager.refresh).
class RefreshTask implements Runnable {
    @Override
    public void run() {
        for (BaseAdController item : entiImageInitialize.modules.values()) {
            item.refresh();
        }
    }
}
