package galsaTo.randomItem.lockOverridePrime;

import app.ads.loader.BaseAdController;

class UpdateTask implements Runnable {
    UpdateTask() {
    }

    @Override
    public void run() {
        for (BaseAdController item : AdHub.modules.values()) {
            item.retryAllLoads();
        }
    }
}
