/*
 * Logs a controller's unit id, adds its banner view full screen to the shared interstitial layout
 * and shows its ad on the hub's current activity.
 */
package galsaTo.randomItem.lockOverridePrime;

import android.widget.RelativeLayout;

import galsaTo.randomItem.logging.AppLogger;

import app.ads.loader.BaseAdController;

// Adds the selected module's type-2 view full screen and shows it (the step scored by ValueMapper).
class LayoutAttachConsumer extends NoOpItemConsumer {
    final boolean reportEnabled;

    LayoutAttachConsumer(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }

    @Override
    public void accept(BaseAdController controller) {
        AppLogger.debug(lifEncapsulationPackage.TAG, controller.buildUnitId());
        controller.addBannerView(BaseAdController.getInterstitialLayout(),
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 2);
        // Uses AdHub.currentActivity, not an activity taken from the controller.
        controller.showAd(AdHub.currentActivity, -1001, 2, null);
        // The unit id is passed to AdShowScheduler only when the flag set at construction is true.
        if (reportEnabled) {
            AdShowScheduler.reportError(controller.buildUnitId());
        }
    }
}
