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
        AppLogger.debug(entiImageInitialize.logTag, StringDecoder.decryptSeedFirst((byte) 42, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onFailed() {
        AppLogger.debug(entiImageInitialize.logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 42));
        entiImageInitialize.resetOnFailure();
    }
}
