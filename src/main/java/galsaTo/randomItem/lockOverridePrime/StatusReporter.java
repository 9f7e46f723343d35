package galsaTo.randomItem.lockOverridePrime;

import codec.StringDecoder;

import galsaTo.formalDo.reMethodPerformance.plaEndBase.Action;
import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;
import galsaTo.randomItem.logging.AppLogger;

import app.ads.loader.BaseAdController;

/**
 * State reporter.
 *
 * <p>Logs the {@code initialized}, {@code adInitDone}, {@code gameStarted}
 * and {@code showPending} flags at debug level, runs the initialization of
 * {@link sigChildBord} when none of them is set, and passes a positive
 * configured maximum number of attempts to {@link BaseAdController}.</p>
 */
class StatusReporter implements Action {

    @Override
    public void execute() {
        AppLogger.debug(sigChildBord.logTag3, StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 100));
        AppLogger.debug(sigChildBord.logTag3, StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 100, new byte[] {}) + sigChildBord.initialized + StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 100, new byte[] {}) + lifEncapsulationPackage.adInitDone + StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 100) + AdShowScheduler.gameStarted
                + StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 100, new byte[] {}) + AdViewManager.showPending);
        if (!sigChildBord.initialized && !lifEncapsulationPackage.adInitDone && !AdShowScheduler.gameStarted && !AdViewManager.showPending) {
            sigChildBord.initialize();
            sigChildBord.initialized = true;
        }

        int maxAttempts = ConfigStore.getMaxAttempts();
        if (maxAttempts > 0) {
            BaseAdController.setMaxAttempts(maxAttempts);
        }
    }
}
