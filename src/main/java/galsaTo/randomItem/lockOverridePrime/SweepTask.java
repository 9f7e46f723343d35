/*
 * Walks every controller in AdHub.modules once, using the start and end times captured at
 * construction. A controller that has a locked interstitial requested and is not yet active is
 * marked active and given a load timeout from the start time. Any other controller may cause the
 * owning AdManager to schedule a retry of the sweep.
 */
package galsaTo.randomItem.lockOverridePrime;

import app.ads.loader.BaseAdController;
import codec.StringDecoder;
import galsaTo.randomItem.logging.AppLogger;

import java.util.Collection;

class SweepTask implements Runnable {
    final AdManager owner;
    final long startMillis;
    final long endMillis;

    SweepTask(AdManager adManager, long start, long end) {
        this.owner = adManager;
        this.startMillis = start;
        this.endMillis = end;
    }

    @Override
    public void run() {
        AppLogger.debug(AdManager.TAG, StringDecoder.decryptSeedFirst((byte) 29, new byte[]{}, new byte[]{}));
        boolean failed = false;
        final Collection<BaseAdController> collection = AdHub.modules.values();
        for (BaseAdController controller : collection) {
            // This condition is true when the controller does not qualify in this sweep, either
            // because no locked interstitial was requested or because it is already active.
            if (!controller.isLockedInterstitialRequested() || controller.getActive()) {
                AppLogger.debug(AdManager.TAG, StringDecoder.decryptSeedFirst((byte) 29, new byte[]{}, new byte[]{}) + controller.buildUnitId());
                // At most one retry per sweep, and no more than 30 retries overall
                if (!failed && AdManager.retryCount < 30) {
                    // Example: with retryCount at 29, one retry is scheduled and the count reaches
                    // 30, after which no sweep schedules another.
                    owner.scheduleRetry(startMillis, endMillis);
                    failed = true;
                    AdManager.retryCount++;
                }

            } else {
                controller.setActive(true);
                AppLogger.debug(AdManager.TAG, StringDecoder.decryptSeedFirst((byte) 29, new byte[]{}, new byte[]{}) + controller.buildUnitId() + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 29, new byte[]{}));
                controller.scheduleLoadTimeout(startMillis);
            }
        }
    }
}
