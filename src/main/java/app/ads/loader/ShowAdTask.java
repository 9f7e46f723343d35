/*
 * When run, closes the owner's ad if canShowAd is set, recording the close for the unit id first;
 * otherwise it only logs the owner's initialized state.
 */
package app.ads.loader;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class ShowAdTask implements Runnable {
    final BaseAdController owner;

    ShowAdTask(BaseAdController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The flag is read when the task runs, not when it was created.
        if (this.owner.canShowAd) {
            AppLogger.warn(StringDecoder.decryptSeedFirst((byte) 105, new byte[]{}, new byte[]{}), StringDecoder.decryptWithSeed(new byte[]{},new byte[]{}, (byte) 105));
            this.owner.recordClosed(this.owner.buildUnitId());
            this.owner.onClose();
        } else {
            AppLogger.debug(StringDecoder.decryptSeedFirst((byte) 105, new byte[]{}, new byte[]{}), this.owner.buildUnitId() + StringDecoder.decryptSeedFirst((byte) 105, new byte[]{}, new byte[]{}) + this.owner.isInitialized);
        }
    }
}
