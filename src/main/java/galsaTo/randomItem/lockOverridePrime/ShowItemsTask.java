/*
 * Runnable that walks the registered ad controllers once. Controllers with an interstitial
 * requested and not loading are paused and scheduled after the cache time. The first other
 * controller runs its interstitial flow on the current activity and has the AdManager schedule the
 * next run.
 */
package galsaTo.randomItem.lockOverridePrime;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

import app.ads.loader.BaseAdController;

class ShowItemsTask implements Runnable {

    final AdManager adLoader;
    final long adCacheTimeMillis;
    final long delay;

    ShowItemsTask(AdManager adManager, long cacheTime, long flushInterval) {
        this.adLoader = adManager;
        this.adCacheTimeMillis = cacheTime;
        this.delay = flushInterval;
    }

    @Override
    public void run() {
        AppLogger.debug(AdManager.TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 29, new byte[]{}));
        boolean finished = false;
        for (BaseAdController baseAdController : AdHub.modules.values()) {
            // A controller that is already loading falls to the else branch even when an
            // interstitial was requested.
            boolean eligible = baseAdController.isInterstitialRequested() && !baseAdController.isLoading();
            if (eligible) {
                baseAdController.setPaused(true);
                baseAdController.scheduleInterstitial(adCacheTimeMillis);
            } else {
                AppLogger.debug(AdManager.TAG, StringDecoder.decodeKeyFirst((byte) 29, new byte[]{}, new byte[]{}) + baseAdController.buildUnitId());
                // only the first eligible controller runs, at most 30 times in total
                if (!finished && AdManager.callCount < 30) {
                    baseAdController.runInterstitialFlow(AdHub.currentActivity);
                    adLoader.scheduleAfter(adCacheTimeMillis, delay);
                    finished = true;
                    // callCount is static on AdManager, so the limit of 30 holds across all tasks
                    // rather than per run.
                    AdManager.callCount++;
                }
            }
        }
    }
}
