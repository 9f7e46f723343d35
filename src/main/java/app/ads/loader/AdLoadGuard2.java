/*
 * Guards a single in-flight load for one unit id of the owning controller. load posts a delayed
 * callback to the UI thread and sets the loading flag; the posted ResetAndRunTask receives this
 * guard, so the flag is shared with it. isReady is load without a callback, so it only checks and
 * logs without posting anything.
 */
package app.ads.loader;

import base.config.remote.feature.FeatureGate;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.logging.DeviceUtils;
import base.common.thread.MainThreadExecutor;

import codec.StringDecoder;

public class AdLoadGuard2 {

    final BaseAdController owner;
    boolean loading;
    private String adUnitId;

    AdLoadGuard2(BaseAdController owner, String unitId) {
        this.owner = owner;
        this.loading = false;
        this.adUnitId = unitId;
    }

    boolean isReady() {
        return this.load(null);
    }

    boolean load(Runnable runnable) {

        // When the feature gate is on and the owner's activity is invalid, the flag is cleared and
        // false returned, even if a load was in progress.
        if (FeatureGate.isActivityCheckEnabled() && DeviceUtils.isActivityInvalid(owner.activity)) {
            this.loading = false;
            return false;
        }
        // A load already in progress counts as success, and no second callback is posted.
        if (this.loading) {
            return true;
        }
        if (runnable == null) {
            AppLogger.trace(StringDecoder.decryptSeedFirst((byte) -26, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedFirst((byte) -26, new byte[]{}, new byte[]{}) + this.adUnitId + StringDecoder.decryptSeedFirst((byte) -26, new byte[]{}, new byte[]{}));
        } else {
            // Runs the callback after the owner's timeout
            MainThreadExecutor.runOnUiThreadDelayed(new ResetAndRunTask(this, runnable), BaseAdController.timeoutMillis);
            this.loading = true;
            AppLogger.trace(StringDecoder.decryptSeedFirst((byte) -26, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedFirst((byte) -26, new byte[]{}, new byte[]{}) + this.adUnitId + StringDecoder.decryptSeedFirst((byte) -26, new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
