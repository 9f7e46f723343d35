/*
 * Walks every module in AdHub.modules. Each module that is ready and not already showing is marked
 * showing, and its showing timeout is scheduled from startTime. Every other module is logged with
 * its unit id, ready state and active state. The first such module also triggers one
 * owner.loadAfter(startTime, endTime) call.
 */
package galsaTo.randomItem.lockOverridePrime;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

import app.ads.loader.BaseAdController;

class RangeUpdateRunnable implements Runnable {
    final AppOpenAdManager owner;
    final long startTime;
    final long endTime;

    RangeUpdateRunnable(AppOpenAdManager owner, long startTime, long endTime) {
        this.owner = owner;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        AppLogger.debug(AppOpenAdManager.TAG, StringDecoder.decryptSeedFirst((byte) 51, new byte[]{}, new byte[]{}));
        // Ensures loadAfter is requested at most once per run, even when several modules fail the
        // check.
        boolean loadQueued = false;

        for (BaseAdController adModule : AdHub.modules.values()) {
            if (adModule.getAdReady() && !adModule.getShowing()) {
                // The flag is set before the timeout is scheduled, so a later run sends this
                // module to the else branch until something clears it.
                adModule.setShowing(true);
                adModule.scheduleShowingTimeout(startTime);
            } else {
                AppLogger.debug(AppOpenAdManager.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 51, new byte[]{}) + adModule.buildUnitId() + StringDecoder.decryptSeedFirst((byte) 51, new byte[]{}, new byte[]{}) + adModule.getAdReady() + StringDecoder.decryptSeedFirst((byte) 51, new byte[]{}, new byte[]{}) + adModule.isActive() + StringDecoder.decryptSeedFirst((byte) 51, new byte[]{}, new byte[]{}));
                // Example: with three modules where the first and third fail, only the first
                // failure queues a load, but both are logged.
                if (!loadQueued) {
                    owner.loadAfter(startTime, endTime);
                    loadQueued = true;
                }
            }
        }
    }
}
