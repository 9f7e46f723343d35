/*
 * Logs a message built by StringDecoder, then reloads every ad module in AdHub.modules and
 * schedules its reload, load retry, delayed show, retry and check.
 */
package galsaTo.randomItem.lockOverridePrime;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

import app.ads.loader.BaseAdController;

class ReloadAllTask implements Runnable {
    ReloadAllTask() {
    }

    @Override
    public void run() {
        AppLogger.debug(AdHub.logTag, StringDecoder.decryptSeedFirst((byte) 120, new byte[]{}, new byte[]{}));
        // Goes through the modules in their insertion order.
        for (BaseAdController item : AdHub.modules.values()) {
            item.reloadAll();
            item.scheduleReload();
            item.scheduleLoadRetry();
            item.scheduleDelayedShow();
            item.scheduleRetry();
            item.scheduleCheck();
        }
    }
}
