package app.ads.loader;

import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.lockOverridePrime.AdHub;

import codec.StringDecoder;

// Captures the controller's current ViewItem, clears currentAd,
// then posts a HidePanelTask for it if it is still visible.
class PendingDismissTask implements Runnable {

    final BaseAdController controller;

    PendingDismissTask(BaseAdController adController) {
        controller = adController;
    }

    @Override
    public void run() {
        AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 108, new byte[] {}), StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 108, new byte[] {}));

        BaseAdController owner = controller;

        // hold on to the item we're about to hide
        ViewItem current = owner.currentAd;

        owner.currentAd = null;

        // only hide if it's still visible
        if (current != null && current.isVisible()) {
            AdHub.runSoon(new HidePanelTask(this, current));
        }
    }
}
