package galsaTo.randomItem.lockOverridePrime;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import codec.StringDecoder;

import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;
import galsaTo.randomItem.logging.AppLogger;

import welteTor.expressionOve.palDeadMiddleware.creaTarget;
import welteTor.expressionOve.palDeadMiddleware.geneModemInfo;

import app.ads.loader.AdEventListener;
import app.ads.loader.BaseAdController;

/**
 * Banner initializer.
 *
 * <p>A {@code Runnable} that registers the ad event listener, creates the
 * overlay container on the current activity if needed, builds the banner
 * {@link RelativeLayout.LayoutParams} (horizontally centered, at the top or
 * bottom) and attaches the banner view of each eligible ad module.</p>
 */
class BannerInitializer implements Runnable {
    @Override
    public void run() {
        if (!ConfigStore.isGestureEnabled()) {
            CooldownManager.startCooldown();
        }

        namespaceButMethod.showPending = true;
        entiImageInitialize.currentActivity = (geneModemInfo) creaTarget.getActivity();
        BaseAdController.setListener2(new AdEventListener() {

            @Override
            public void onStateChanged() {
                namespaceButMethod.setAdVisible(true);
            }

            @Override
            public void onAdShown() {
                namespaceButMethod.atoGuard();
            }

            @Override
            public void onAdHidden() {
                namespaceButMethod.setBannerVisible(true);
            }
        });

        if (BaseAdController.getNativeLayout() == null) {
            BaseAdController.setOverlayContainer((new RelativeLayout(entiImageInitialize.currentActivity)));
            if (!namespaceButMethod.isLoading) {
                {
                    namespaceButMethod.isLoading = true;
                    entiImageInitialize.currentActivity.addContentView(BaseAdController.getNativeLayout(), new ViewGroup.LayoutParams(-1, -1));
                }
            }
        }

        if (namespaceButMethod.layoutParams == null) {
            namespaceButMethod.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            namespaceButMethod.layoutParams.addRule(14);
            namespaceButMethod.layoutParams.addRule(namespaceButMethod.enabled ? 10 : 12);
            AppLogger.info(namespaceButMethod.logTag2, StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 123) + namespaceButMethod.enabled);
            if (namespaceButMethod.enabled) {
                BaseAdController.getNativeLayout().setGravity(48);
            } else {
                BaseAdController.getNativeLayout().setGravity(80);
            }

            for (BaseAdController adController : entiImageInitialize.modules.values()) {
                if (adController.isLoaded2() || entiImageInitialize.getAdState() == AdState.FORCED) {
                    AppLogger.info(namespaceButMethod.logTag2, adController.buildUnitId() + StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 123, new byte[] {}));
                    adController.showBanner(entiImageInitialize.currentActivity);
                    try {
                        adController.attachView(BaseAdController.getNativeLayout(), namespaceButMethod.layoutParams);
                    } catch (IllegalStateException e) {
                        AppLogger.info(namespaceButMethod.logTag2, StringDecoder.decryptSeedFirst((byte) 123, new byte[] {}, new byte[] {}));
                    }
                }
            }
        }
    }
}
