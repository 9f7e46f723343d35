/*
 * Item consumer that shows a full-screen ad: it adds the controller's banner view to the
 * interstitial layout at match-parent size and shows it on AdHub's current Activity. When
 * constructed with true, it also passes the unit ID to AdShowScheduler.reportError.
 */
package galsaTo.randomItem.lockOverridePrime;

import android.widget.RelativeLayout;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

import app.ads.loader.BaseAdController;

class ImpressionTracker extends NoOpItemConsumer {
    /**
     * 为 true 时额外上报广告单元 ID。
     */
    final boolean reportEnabled;

    ImpressionTracker(boolean reportErrors) {
        super();
        this.reportEnabled = reportErrors;
    }

    @Override
    public void accept(BaseAdController controller) {
        AppLogger.debug(lifEncapsulationPackage.TAG, controller.buildUnitId() + StringDecoder.decodeKeyLast(new byte[]{},
                new byte[]{}, (byte) 120));
        // 以全屏布局添加视图，并在当前 Activity 上展示
        controller.addBannerView(BaseAdController.getInterstitialLayout(),
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 6);
        // The view is added before the ad is shown, so the ad is drawn into a layout that is
        // already attached.
        controller.showAd(AdHub.currentActivity, -1001, 6, null);
        if (reportEnabled) {
            AdShowScheduler.reportError(controller.buildUnitId());
        }
    }
}
