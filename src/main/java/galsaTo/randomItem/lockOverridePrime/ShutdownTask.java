package galsaTo.randomItem.lockOverridePrime;

import app.ads.loader.BaseAdController;
import codec.StringDecoder;
import galsaTo.randomItem.logging.AppLogger;

class ShutdownTask implements Runnable {
    @Override
    public void run() {
        try {
            for (BaseAdController ppcnController : AdHub.modules.values()) {
                AppLogger.debug(AdShowScheduler.logTag, ppcnController.buildUnitId() + StringDecoder.decryptSeedFirst((byte) 200, new byte[]{}, new byte[]{}));
                ppcnController.applyDefaultDelay();
                ppcnController.retryLater();
                ppcnController.markCompleted();
            }
        } catch (Exception e) {
            AppLogger.info(StringDecoder.decryptSeedFirst((byte) 200, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
