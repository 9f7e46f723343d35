package galsaTo.randomItem.lockOverridePrime;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

import app.ads.loader.BaseAdController;

class StartupTask implements Runnable {
    StartupTask() {
    }

    @Override
    public void run() {
        if (AdHub.shownFlag || AdHub.canStart()) {
            AdShowScheduler.recordPending = true;
            try {
                for (BaseAdController item : AdHub.modules.values()) {
                    AppLogger.debug(AdShowScheduler.logTag, item.buildUnitId() + StringDecoder.decryptSeedFirst((byte) -56, new byte[]{}, new byte[]{}));
                    item.applyDefaultDelay();
                }
            } catch (Exception e) {
                AppLogger.info(StringDecoder.decryptSeedFirst((byte) -56, new byte[]{}, new byte[]{}), e.getMessage());
            }
        } else {
            AppLogger.info(StringDecoder.decryptSeedFirst((byte) -56, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedFirst((byte) -56, new byte[]{}, new byte[]{}));
            AdShowScheduler.onStartBlocked();
        }
    }
}
