package galsaTo.randomItem.lockOverridePrime;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

import app.ads.loader.AdLoadCallback;

class AdOwnerLoadCallback implements AdLoadCallback {
    final AppOpenAdManager owner;

    AdOwnerLoadCallback(AppOpenAdManager adOwner) {
        owner = adOwner;
    }

    @Override
    public void onLoaded() {
        AppLogger.debug(AdHub.logTag, StringDecoder.decryptSeedFirst((byte) 42, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onFailed() {
        AppLogger.debug(AdHub.logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 42));
        AdHub.resetOnFailure();
    }
}
