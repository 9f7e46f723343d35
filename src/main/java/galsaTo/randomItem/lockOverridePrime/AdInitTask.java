/*
 * Runs the ad start-up pass. It installs a retry flow listener and init callbacks on
 * BaseAdController, fills in the shared current activity when it is still null, and stores a
 * launch-flag comparison in lifEncapsulationPackage.trackShowTime. It then drives each registered
 * module through its load and show steps. On success it sets lifEncapsulationPackage.adInitDone;
 * any exception is caught and logged, which leaves that flag unset.
 */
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
            BaseAdController.setFlowListener(new RetryListener(this));
            if (AdHub.currentActivity == null) {
                // Assigned only when empty, so an activity set earlier is kept; if the returned
                // activity is not a geneModemInfo, the cast throws and the outer catch logs it.
                AdHub.currentActivity = (geneModemInfo) creaTarget.getActivity();
            }
            BaseAdController.setCallback(new InitCallbacks(this));
            // trackShowTime becomes true only when the decoded constant equals the value
            // LaunchFlags.rvaFlag returns for the second decoded constant.
            lifEncapsulationPackage.trackShowTime = StringDecoder.decryptWithSeed(new byte[] {},
                    new byte[] {}, (byte) 121).equals(LaunchFlags.rvaFlag(StringDecoder
                            .decryptSeedFirst((byte) 121, new byte[] {},
                                    new byte[] {})));
            // The debug log has its own try, so a failure while building or writing it does not
            // stop module setup.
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
            for (BaseAdController module : AdHub.modules.values()) {
                // A module is skipped only when it is not started and the state is not paused;
                // started modules, and every module while paused, run the full sequence.
                if ((!module.isStarted())
                        && AdHub.getAdState() != RunState.paused)
                    continue;
                // For each module the calls run in this fixed order, all with the same current
                // activity.
                module.prepare(AdHub.currentActivity);
                module.runCheckedFlow(AdHub.currentActivity);
                module.loadFirst(AdHub.currentActivity);
                module.runBannerFlow(AdHub.currentActivity);
                module.runRewardedFlow(AdHub.currentActivity);
                module.runInterstitialFlow(AdHub.currentActivity);
                module.runNativeFlow(AdHub.currentActivity);
                module.showAd(AdHub.currentActivity);
            }
            // Reached only when no module call threw.
            lifEncapsulationPackage.adInitDone = true;
        } catch (Exception e) {
            AppLogger.info(StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {},
                    (byte) 121),
                    e.getMessage());
        }
    }
}
