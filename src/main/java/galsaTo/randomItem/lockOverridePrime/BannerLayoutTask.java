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
        if (BannerLayoutState.layoutParams == null) {
            BannerLayoutState.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            BannerLayoutState.layoutParams.addRule(14);
            BannerLayoutState.layoutParams.addRule(BannerLayoutState.enabled ? 10 : 12);
            AppLogger.debug(BannerLayoutState.logTag2, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 123) + BannerLayoutState.enabled);
        }
        if (BaseAdController.getNativeLayout() == null) {
            BaseAdController.setOverlayContainer(new RelativeLayout(AdSession.currentActivity));
            if (!BannerLayoutState.isLoading) {
                BannerLayoutState.isLoading = true;
                AdSession.currentActivity.addContentView(BaseAdController.getNativeLayout(), new ViewGroup.LayoutParams(-1, -1));
            }
        }
        if (BannerLayoutState.enabled) {
            BaseAdController.getNativeLayout().setGravity(48);
        } else {
            BaseAdController.getNativeLayout().setGravity(80);
        }
        AppLogger.debug(BannerLayoutState.logTag2, item.buildUnitId() + StringDecoder.decryptSeedFirst((byte) 123, new byte[]{}, new byte[]{}) + item.isLoaded2());
        if (item.isLoaded2() || AdSession.getAdState() == RunState.paused) {
            item.showBanner(AdSession.currentActivity);
            try {
                AppLogger.debug(BannerLayoutState.logTag2, item.buildUnitId() + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 123, new byte[]{}));
                item.attachView(BaseAdController.getNativeLayout(), BannerLayoutState.layoutParams);
            } catch (IllegalStateException e) {
                AppLogger.info(BannerLayoutState.logTag2, StringDecoder.decryptSeedFirst((byte) 123, new byte[]{}, new byte[]{}));
            }
            item.resetState();
        }
    }
}
