/*
 * Builds the banner overlay on the current activity and attaches each eligible module's banner
 * view to it, with state shared through static fields of AdViewManager, AdHub and
 * BaseAdController. Each run starts a cooldown when gestures are off, marks a show as pending,
 * captures the activity and installs an event listener. It then creates the full-screen overlay
 * only if none exists. The layout params and banner attachment are built only on the first run,
 * while AdViewManager.layoutParams is still null.
 */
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
            AdCooldown.startCooldown();
        }

        // Set first so that code reading showPending, such as StatusReporter, which skips its
        // initialization while it is true, sees a show in progress.
        AdViewManager.showPending = true;
        // The cast throws ClassCastException if the returned activity is not a geneModemInfo.
        AdHub.currentActivity = (geneModemInfo) creaTarget.getActivity();
        // Each callback only forwards to AdViewManager, and both onStateChanged and onAdHidden
        // pass true.
        BaseAdController.setEventListener(new AdEventListener() {

            @Override
            public void onStateChanged() {
                AdViewManager.setAdVisible(true);
            }

            @Override
            public void onAdShown() {
                AdViewManager.onBannerShown();
            }

            @Override
            public void onAdHidden() {
                AdViewManager.setBannerVisible(true);
            }
        });

        if (BaseAdController.getNativeLayout() == null) {
            BaseAdController.setOverlayContainer((new RelativeLayout(AdHub.currentActivity)));
            if (!AdViewManager.isLoading) {
                {
                    AdViewManager.isLoading = true;
                    // -1 is MATCH_PARENT in both directions, so the overlay spans the activity's
                    // content area; isLoading ensures this add happens only once.
                    AdHub.currentActivity.addContentView(BaseAdController.getNativeLayout(), new ViewGroup.LayoutParams(-1, -1));
                }
            }
        }

        // On later runs layoutParams is non-null, so this whole block, including banner
        // attachment, is skipped.
        if (AdViewManager.layoutParams == null) {
            AdViewManager.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            // -2 is WRAP_CONTENT, 14 centers horizontally, and 10 or 12 pins to the parent's top
            // or bottom depending on enabled.
            AdViewManager.layoutParams.addRule(14);
            AdViewManager.layoutParams.addRule(AdViewManager.enabled ? 10 : 12);
            AppLogger.info(AdViewManager.logTag, StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 123) + AdViewManager.enabled);
            // Overlay gravity (48 top, 80 bottom) matches the alignment rule chosen above.
            if (AdViewManager.enabled) {
                BaseAdController.getNativeLayout().setGravity(48);
            } else {
                BaseAdController.getNativeLayout().setGravity(80);
            }

            for (BaseAdController adController : AdHub.modules.values()) {
                // A started module qualifies, and under FORCED every module qualifies.
                if (adController.isStarted() || AdHub.getAdState() == RunState.FORCED) {
                    AppLogger.info(AdViewManager.logTag, adController.buildUnitId() + StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 123, new byte[] {}));
                    adController.showBanner(AdHub.currentActivity);
                    try {
                        adController.attachView(BaseAdController.getNativeLayout(), AdViewManager.layoutParams);
                    } catch (IllegalStateException e) {
                        AppLogger.info(AdViewManager.logTag, StringDecoder.decryptSeedFirst((byte) 123, new byte[] {}, new byte[] {}));
                    }
                }
            }
        }
    }
}
