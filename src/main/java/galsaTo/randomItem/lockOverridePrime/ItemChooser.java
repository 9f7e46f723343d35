/*
 * Picks at most one ad controller per run and hands it to the owning AdManager through
 * applyAdState, whose boolean tells whether the orientation lock was on. If comments are on,
 * nothing is chosen and only the secondary ad is told it was skipped. In QUEUED or PRIORITIZED
 * state the pending stats list is walked in order, and the chosen stat's counter is incremented.
 * In other states the module map is scanned directly, with looser checks.
 */
package galsaTo.randomItem.lockOverridePrime;

import codec.StringDecoder;

import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;
import galsaTo.formalDo.reMethodPerformance.streamRangeEvent.OrientationController;
import galsaTo.randomItem.logging.AppLogger;

import java.util.ArrayList;

import app.ads.loader.AdUnitStats;
import app.ads.loader.BaseAdController;

/**
 * Selector runnable for choosing the next ad unit to display.
 *
 * <p>Depending on the current {@link AdState}, it picks either the first
 * suitable ad module or the first suitable entry of the pending items list
 * and hands it to the owning {@link AdManager}.</p>
 */
class ItemChooser implements Runnable {
    /**
     * AdManager that receives the chosen controller.
     */
    final AdManager owner;

    ItemChooser(AdManager adManager) {
        owner = adManager;
    }

    @Override
    public void run() {
        AppLogger.debug(AdManager.TAG, StringDecoder.decryptSeedFirst((byte) 29, new byte[] {}, new byte[] {}));
        // Checked before the ad state, so it overrides every other branch.
        if (ConfigStore.isCommentsOn()) {
            AppLogger.warn(AdManager.TAG, StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 29, new byte[] {}));
            if (BaseAdController.getSecondaryAd() != null) {
                BaseAdController.getSecondaryAd().onAdSkipped();
            }
        } else if (AdHub.getAdState() == RunState.QUEUED || AdHub.getAdState() == RunState.PRIORITIZED) {
            AppLogger.debug(AdManager.TAG, StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 29, new byte[] {}));
            // List order is the priority: the first matching entry wins and the method returns.
            ArrayList<AdUnitStats> list = AdHub.getPendingItems();
            for (int i = 0; i < list.size(); i++) {
                AdUnitStats stat = list.get(i);
                try {
                    // The stat's name is the module key, and an unknown name yields null, so that
                    // entry is skipped.
                    BaseAdController adController = AdHub.modules.get(stat.getName());
                    if (OrientationController.isLocked()) {
                        // While locked, a controller needs locked-interstitial requested, skipped
                        // and started; unlocked, it needs interstitial requested, available and
                        // started.
                        if (adController != null && adController.isLockedInterstitialRequested() && adController.isSkipped() && adController.isStarted()) {
                            owner.applyAdState(adController, true);
                            stat.increment();
                            return;
                        }
                    } else if (adController != null && adController.isInterstitialRequested() && adController.isAvailable() && adController.isStarted()) {
                        owner.applyAdState(adController, false);
                        stat.increment();
                        return;
                    }
                } catch (Exception e) {
                    AppLogger.info(AdManager.TAG, e.getMessage());
                }
            }

            // Only an empty list is logged; a non-empty list with no match exits silently.
            if (list.size() == 0) {
                AppLogger.info(AdManager.TAG, StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 29));
            }
        } else {
            // Order follows the map's iteration; unlike the pending path, isStarted is not
            // required here.
            for (BaseAdController adController : AdHub.modules.values()) {
                if (OrientationController.isLocked()) {
                    if (adController != null && adController.isSkipped()) {
                        owner.applyAdState(adController, true);
                        return;
                    }
                } else if (adController != null && adController.isAvailable()) {
                    owner.applyAdState(adController, false);
                    return;
                }
            }
        }
    }
}
