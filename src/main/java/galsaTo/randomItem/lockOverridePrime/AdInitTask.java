package galsaTo.randomItem.lockOverridePrime;

import galsaTo.formalDo.reMethodPerformance.FlagStore;
import galsaTo.randomItem.logging.AppLogger;

import welteTor.expressionOve.palDeadMiddleware.creaTarget;
import welteTor.expressionOve.palDeadMiddleware.geneModemInfo;

import codec.StringDecoder;

import app.ads.loader.AdLoader;

class AdInitTask implements Runnable {
    @Override
    public void run() {
        try {
            AdLoader.setListener3(new RetryListener(this));
            if (AdRuntime.currentActivity == null) {
                AdRuntime.currentActivity = (geneModemInfo) creaTarget.getActivity();
            }
            AdLoader.setCallback(new InitCallbacks(this));
            AdFlags.retainState = StringDecoder.decryptWithSeed(new byte[] {},
                    new byte[] {}, (byte) 121).equals(FlagStore.getStringFlag(StringDecoder
                            .decryptSeedFirst((byte) 121, new byte[] {},
                                    new byte[] {})));
            try {
                AppLogger.debug(StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {},
                        (byte) 121),
                        StringDecoder.decryptSeedFirst((byte) 121, new byte[] {},
                                new byte[] {}) +
                                AdFlags.retainState);
            } catch (Exception e) {
                AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 121,
                        new byte[] {}),
                        e.getMessage());
            }
            for (AdLoader module : AdRuntime.modules.values()) {
                if ((!module.isLoaded2())
                        && AdRuntime.getAdState() != RunState.paused)
                    continue;
                module.prepare(AdRuntime.currentActivity);
                module.runCheckedFlow(AdRuntime.currentActivity);
                module.loadFirst(AdRuntime.currentActivity);
                module.runBannerFlow(AdRuntime.currentActivity);
                module.runRewardedFlow(AdRuntime.currentActivity);
                module.runInterstitialFlow(AdRuntime.currentActivity);
                module.runNativeFlow(AdRuntime.currentActivity);
                module.showAd(AdRuntime.currentActivity);
            }
            AdFlags.natGameEnabled = true;
        } catch (Exception e) {
            AppLogger.info(StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {},
                    (byte) 121),
                    e.getMessage());
        }
    }
}
