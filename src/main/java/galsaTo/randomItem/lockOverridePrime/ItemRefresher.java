package galsaTo.randomItem.lockOverridePrime;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

import app.ads.loader.BaseAdController;

class ItemRefresher implements Runnable {
    final AdManager owner;

    ItemRefresher(AdManager adManager) {
        owner = adManager;
    }

    @Override
    public void run() {
        try {
            AppLogger.debug(AdManager.TAG, StringDecoder.decryptSeedFirst((byte) 29, new byte[]{}, new byte[]{}) + AdHub.modules.values().size());
            for (BaseAdController item : AdHub.modules.values()) {
                AppLogger.debug(AdManager.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 29, new byte[]{}) + item.isStarted() + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 29) + AdHub.getAdState());
                if (item.isStarted() || AdHub.getAdState() == RunState.paused) {
                    if (!item.isLockedInterstitialRequested()) {
                        AppLogger.warn(AdManager.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 29, new byte[]{}) + item.buildUnitId() + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 29));
                        item.show(AdHub.currentActivity);
                    }
                    if (!item.isInterstitialRequested()) {
                        AppLogger.warn(AdManager.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 29, new byte[]{}) + item.buildUnitId() + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 29));
                        item.runInterstitialFlow(AdHub.currentActivity);
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.info(StringDecoder.decryptSeedFirst((byte) 29, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
