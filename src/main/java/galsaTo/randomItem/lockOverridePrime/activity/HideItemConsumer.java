/*
 * Turns an accept call into one AdShowManager.showAdForType call for the controller it receives.
 * The position, force flag, placement and activity are fixed at construction, and the type
 * argument is always 2.
 */
package galsaTo.randomItem.lockOverridePrime.activity;

import android.app.Activity;

import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;
import galsaTo.randomItem.lockOverridePrime.NoOpItemConsumer;

import app.ads.loader.BaseAdController;

// Shows the selected module's ad of type 2 at the placement.
class HideItemConsumer extends NoOpItemConsumer {
    final int adPosition;
    final boolean force;
    final String placement;
    final Activity activity;

    HideItemConsumer(int adPosition, boolean force, String placement, Activity activity) {
        this.adPosition = adPosition;
        this.force = force;
        this.placement = placement;
        this.activity = activity;
    }

    @Override
    public void accept(BaseAdController controller) {
        // ConfigStore.isMandatoryType2() is read on each accept rather than at construction, so a
        // config change made in between takes effect.
        AdShowManager.showAdForType(controller, adPosition, force, placement, activity, 2, ConfigStore.isMandatoryType2());
    }
}
