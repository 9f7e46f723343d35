package galsaTo.randomItem.lockOverridePrime;

import app.ads.loader.BaseAdController;

class StopTask implements Runnable {
    StopTask() {
    }

    @Override
    public void run() {
        for (BaseAdController item : AdSession.modules.values()) {
            item.pause();
        }
        CooldownTracker.cooldownPending = false;
    }
}
