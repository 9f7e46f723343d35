/*
 * Runnable that first resets every ad controller whose attempt count has reached its maximum and
 * restarts its loads, then tries to show one ad. It passes through a chain of gates held in
 * AdCooldown and AdHub, and failing any gate logs a message and returns without showing. When the
 * hub state is idle or loaded, it walks the cached unit stats in list order and shows the first
 * started controller with a ready banner, counting the show. In any other state it shows the first
 * controller with a ready banner in the map's iteration order. The run ends after the first showAd
 * call that returns normally.
 */
package galsaTo.randomItem.lockOverridePrime;

import app.ads.loader.AdUnitStats;
import app.ads.loader.BaseAdController;
import codec.StringDecoder;
import galsaTo.formalDo.reMethodPerformance.interactsMa;
import galsaTo.randomItem.logging.AppLogger;

import java.util.ArrayList;
import java.util.Collection;

class LaunchTask implements Runnable {
    /**
     * When false, the run switches BaseAdController.testMode on before trying to show. When true,
     * testMode is left as it is.
     */
    final boolean enabled;

    LaunchTask(boolean value) {
        enabled = value;
    }

    @Override
    public void run() {
        final Collection<BaseAdController> collection = AdHub.modules.values();
        for (BaseAdController controller : collection) {
            int attemptCount = controller.getAttemptCount();
            int maxAttempts = controller.getMaxAttempts();
            // Controllers that have used up their attempts get their counter zeroed and all loads
            // retried, so a later run can try them again. This reset runs before any of the gates
            // below.
            if (attemptCount >= maxAttempts) {
                controller.setAttemptCount(0);
                controller.retryAllLoads();
            }
        }

        AppLogger.debug(AdViewManager.logTag, StringDecoder.decryptSeedFirst((byte) 123, new byte[]{}, new byte[]{}));
        // While the cooldown has not elapsed, only a new load is requested and nothing is shown.
        if (!AdCooldown.isCooldownElapsed()) {
            AdViewManager.requestLoad();
            AppLogger.debug(AdViewManager.logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 123));
            return;
        }
        // The pending flag is set before the remaining checks, so it stays set even when a later
        // gate returns early. The cached-item branch below reads this flag.
        AdCooldown.cooldownPending = true;
        // Both block checks must pass, and an active cooldown also stops the run.
        if (!AdHub.isBlockLifted()) {
            AppLogger.debug(AdViewManager.logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 123));
            return;
        }
        if (!AdHub.isBlockLiftedNow()) {
            AppLogger.debug(AdViewManager.logTag, StringDecoder.decryptSeedFirst((byte) 123, new byte[]{}, new byte[]{}));
            return;
        }
        if (AdCooldown.cooldownActive) {
            AppLogger.debug(AdViewManager.logTag, StringDecoder.decryptSeedFirst((byte) 123, new byte[]{}, new byte[]{}));
            return;
        }
        if (!enabled) {
            BaseAdController.testMode = true;
            AppLogger.debug(AdViewManager.logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 123));
        } else {
            AppLogger.debug(AdViewManager.logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 123));
        }
        // In the idle or loaded state the cached stats decide which unit is tried first. In any
        // other state the controller map's own iteration order is used.
        if (AdHub.getAdState() == RunState.idle || AdHub.getAdState() == RunState.loaded) {
            AppLogger.debug(AdViewManager.logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 123, new byte[]{}));
            ArrayList<AdUnitStats> cachedItems = AdHub.getCachedItems();
            if (!AdCooldown.cooldownPending) {
                AppLogger.debug(AdViewManager.logTag, StringDecoder.decryptSeedFirst((byte) 123, new byte[]{}, new byte[]{}) + AdCooldown.cooldownPending);
                return;
            }
            AppLogger.debug(AdViewManager.logTag, StringDecoder.decryptSeedFirst((byte) 123, new byte[]{}, new byte[]{}) + AdCooldown.cooldownPending);
            // An exception from the lookup or the show is logged and the next cached item is
            // tried. A missing, unready or unstarted controller is simply skipped.
            for (int stIndex = 0; stIndex < cachedItems.size(); stIndex++) {
                final AdUnitStats stats = cachedItems.get(stIndex);
                AppLogger.debug(AdViewManager.logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 123, new byte[]{}) + stats.getName());
                try {
                    BaseAdController controller = AdHub.modules.get(stats.getName());
                    if (controller != null && controller.isBannerReady() && controller.isStarted()) {
                        AppLogger.debug(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 123), StringDecoder.decryptSeedFirst((byte) 123, new byte[]{}, new byte[]{}));
                        controller.showAd();
                        // The show count goes up only after showAd returns without throwing.
                        stats.increment();
                        interactsMa.logMessagePair(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 123), stats.getName());
                        return;
                    }
                } catch (Exception e) {
                    AppLogger.info(StringDecoder.decryptSeedFirst((byte) 123, new byte[]{}, new byte[]{}), e.getMessage());
                }
            }
            // If no cached item could be shown, the run ends here and does not fall back to the
            // map loop below.
            return;
        }
        for (BaseAdController controller : AdHub.modules.values()) {
            if (controller.isBannerReady()) {
                try {
                    AppLogger.debug(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 123), controller.buildUnitId() + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 123, new byte[]{}));
                    controller.showAd();
                    interactsMa.logMessagePair(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 123), controller.buildUnitId());
                    return;
                } catch (NullPointerException e) {
                    AppLogger.info(AdViewManager.logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 123, new byte[]{}));
                    return;
                } catch (NoClassDefFoundError classDefFoundError) {
                    AppLogger.info(AdViewManager.logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 123, new byte[]{}));
                    return;
                }
            }
        }
    }
}
