package galsaTo.randomItem.lockOverridePrime;

import galsaTo.formalDo.reMethodPerformance.LaunchFlags;
import galsaTo.randomItem.logging.AppLogger;

import welteTor.expressionOve.palDeadMiddleware.creaTarget;
import welteTor.expressionOve.palDeadMiddleware.geneModemInfo;

import codec.StringDecoder;

import app.ads.loader.BaseAdController;

class AdInitTask implements Runnable {
    @Override
    public void run() {
        try {
            BaseAdController.setListener3(new RetryListener(this));
            if (entiImageInitialize.currentActivity == null) {
                entiImageInitialize.currentActivity = (geneModemInfo) creaTarget.getActivity();
            }
            BaseAdController.setCallback(new InitCallbacks(this));
            lifEncapsulationPackage.trackShowTime = StringDecoder.decryptWithSeed(new byte[] {},
                    new byte[] {}, (byte) 121).equals(LaunchFlags.rvaFlag(StringDecoder
                            .decryptSeedFirst((byte) 121, new byte[] {},
                                    new byte[] {})));
            try {
                AppLogger.debug(StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {},
                        (byte) 121),
                        StringDecoder.decryptSeedFirst((byte) 121, new byte[] {},
                                new byte[] {}) +
                                lifEncapsulationPackage.trackShowTime);
            } catch (Exception e) {
                AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 121,
                        new byte[] {}),
                        e.getMessage());
            }
            for (BaseAdController module : entiImageInitialize.modules.values()) {
                if ((!module.isLoaded2())
                        && entiImageInitialize.getAdState() != RunState.paused)
                    continue;
                module.prepare(entiImageInitialize.currentActivity);
                module.runCheckedFlow(entiImageInitialize.currentActivity);
                module.loadFirst(entiImageInitialize.currentActivity);
                module.runBannerFlow(entiImageInitialize.currentActivity);
                module.runRewardedFlow(entiImageInitialize.currentActivity);
                module.runInterstitialFlow(entiImageInitialize.currentActivity);
                module.runNativeFlow(entiImageInitialize.currentActivity);
                module.showAd(entiImageInitialize.currentActivity);
            }
            lifEncapsulationPackage.natIdeEnabled = true;
        } catch (Exception e) {
            AppLogger.info(StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {},
                    (byte) 121),
                    e.getMessage());
        }
    }
}
