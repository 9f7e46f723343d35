/*
 * Decides, when run, whether the owner should request an ad of the given type, applying
 * remote-config gates in a fixed order before calling requestAd with the stored mode and start
 * time. Each gate that skips only logs and returns, so a skipped type is not rescheduled here.
 */
package app.ads.loader;

import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;
import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class ConditionalLoadTask implements Runnable {

    final BaseAdController owner;
    final int type;
    final int mode;
    final long startTime;

    ConditionalLoadTask(BaseAdController owner, int type, int mode, long startTime) {
        this.owner = owner;
        this.type = type;
        this.mode = mode;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        // Each skipped case only logs; otherwise the ad is requested
        if (ConfigStore.isLazyLoad() || this.owner.activityReady) {
            // Types 0, 8 and 10 are skipped whenever lazy load is on or the activity is already
            // ready.
            switch (this.type) {
                case 0:
                case 8:
                case 10: {
                    AppLogger.debug(StringDecoder.decryptSeedFirst((byte) 105, new byte[]{}, new byte[]{}), this.owner.buildUnitId() + StringDecoder.decryptSeedMiddle(new byte[]{},(byte) 105, new byte[]{}));
                    return;
                }
            }
        }
        if (ConfigStore.isTypeOneDisabled() && this.type == 1) {
            AppLogger.debug(StringDecoder.decryptSeedFirst((byte) 105, new byte[]{}, new byte[]{}), this.owner.buildUnitId() + StringDecoder.decryptSeedMiddle(new byte[]{},(byte) 105, new byte[]{}));
            return;
        }
        if (ConfigStore.isSubtitleOn() && (this.type == 2 || this.type == 6 || this.type == 7 || this.type == 9)) {
            AppLogger.debug(StringDecoder.decryptSeedFirst((byte) 105, new byte[]{}, new byte[]{}), this.owner.buildUnitId() + StringDecoder.decryptSeedMiddle(new byte[]{},(byte) 105, new byte[]{}));
            return;
        }
        // With caching disabled, every type that passed the earlier gates is requested, including
        // types 3 to 5.
        if (!ConfigStore.isCacheEnabled()) {
            this.owner.requestAd(this.mode, this.type, this.startTime);
            return;
        }
        // With caching enabled, types 3, 4 and 5 are skipped; for example type 4 logs and returns,
        // while type 1 reaches requestAd.
        if (this.type == 3 || this.type == 4 || this.type == 5) {
            AppLogger.debug(StringDecoder.decryptSeedFirst((byte) 105, new byte[]{}, new byte[]{}), this.owner.buildUnitId() + StringDecoder.decryptSeedMiddle(new byte[]{},(byte) 105, new byte[]{}));
            return;
        }
        this.owner.requestAd(this.mode, this.type, this.startTime);  
    }
}
