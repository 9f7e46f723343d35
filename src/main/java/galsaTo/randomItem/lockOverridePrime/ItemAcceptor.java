package galsaTo.randomItem.lockOverridePrime;

import galsaTo.paneSign.enumPlacCont.EventReporter;
import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

import app.ads.loader.BaseAdController;

class ItemAcceptor extends NoOpItemConsumer {
    final boolean enabled;

    ItemAcceptor(boolean reportErrors) {
        enabled = reportErrors;
    }

    @Override
    public void accept(BaseAdController item) {
        AppLogger.debug(AdHub.logTag, item.buildUnitId() + StringDecoder.decryptSeedFirst((byte) 121, new byte[]{}, new byte[]{}));
        EventReporter.report(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 121), item.buildUnitId());
        item.postDismiss();
        item.setAspectRatio(0.0d);
        if (enabled) {
            AdShowScheduler.reportError(item.buildUnitId());
        }
    }
}
