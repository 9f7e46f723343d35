/*
 * Last step of the dismiss chain: after HidePanelTask's delay, it passes that task's item back to
 * the controller through releaseAd, reaching both through the parent's fields.
 */
package app.ads.loader;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

// Releases the item handled by the parent HidePanelTask on its controller.
class RemovePanelTask implements Runnable {

    final HidePanelTask hidePanelTask;

    RemovePanelTask(HidePanelTask parent) {
        hidePanelTask = parent;
    }

    @Override
    public void run() {
        hidePanelTask.pendingDismissTask.controller.releaseAd(hidePanelTask.item);
        AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 21, new byte[] {}), StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 21));
    }
}
