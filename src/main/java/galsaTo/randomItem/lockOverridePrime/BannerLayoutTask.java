package galsaTo.randomItem.lockOverridePrime;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

import app.ads.loader.BaseAdController;

class BannerLayoutTask implements Runnable {
    final BaseAdController item;

    BannerLayoutTask(BaseAdController baseAdController) {
        item = baseAdController;
    }

    @Override
    public void run() {
        if (AdViewManager.layoutParams == null) {
            AdViewManager.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            AdViewManager.layoutParams.addRule(14);
            AdViewManager.layoutParams.addRule(AdViewManager.enabled ? 10 : 12);
            AppLogger.debug(AdViewManager.logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 123) + AdViewManager.enabled);
        }
        if (BaseAdController.getNativeLayout() == null) {
            BaseAdController.setOverlayContainer(new RelativeLayout(AdHub.currentActivity));
            if (!AdViewManager.isLoading) {
                AdViewManager.isLoading = true;
                AdHub.currentActivity.addContentView(BaseAdController.getNativeLayout(), new ViewGroup.LayoutParams(-1, -1));
            }
        }
        if (AdViewManager.enabled) {
            BaseAdController.getNativeLayout().setGravity(48);
        } else {
            BaseAdController.getNativeLayout().setGravity(80);
        }
        AppLogger.debug(AdViewManager.logTag, item.buildUnitId() + StringDecoder.decryptSeedFirst((byte) 123, new byte[]{}, new byte[]{}) + item.isStarted());
        if (item.isStarted() || AdHub.getAdState() == RunState.paused) {
            item.showBanner(AdHub.currentActivity);
            try {
                AppLogger.debug(AdViewManager.logTag, item.buildUnitId() + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 123, new byte[]{}));
                item.attachView(BaseAdController.getNativeLayout(), AdViewManager.layoutParams);
            } catch (IllegalStateException e) {
                AppLogger.info(AdViewManager.logTag, StringDecoder.decryptSeedFirst((byte) 123, new byte[]{}, new byte[]{}));
            }
            item.resetState();
        }
    }
}
