package galsaTo.randomItem.lockOverridePrime;

import app.ads.loader.BaseAdController;

class StopTask implements Runnable {
    StopTask() {
    }

    @Override
    public void run() {
        for (BaseAdController item : AdHub.modules.values()) {
            item.pause();
        }
        AdCooldown.cooldownPending = false;
    }
}
