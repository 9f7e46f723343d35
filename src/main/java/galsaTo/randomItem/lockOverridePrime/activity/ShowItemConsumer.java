/*
 * Turns an accept call into one AdShowManager.showAdForType call for the controller it receives.
 * The position, force flag, placement and activity are fixed at construction, and the type
 * argument is always 7.
 */
package galsaTo.randomItem.lockOverridePrime.activity;

import android.app.Activity;

import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;
import galsaTo.randomItem.lockOverridePrime.NoOpItemConsumer;

import app.ads.loader.BaseAdController;

// Shows the selected module's ad of type 7 at the placement.
class ShowItemConsumer extends NoOpItemConsumer {
    final int adPosition;
    final boolean force;
    final String placement;
    final Activity activity;

    ShowItemConsumer(int adPosition, boolean force, String placement, Activity activity) {
        this.adPosition = adPosition;
        this.force = force;
        this.placement = placement;
        this.activity = activity;
    }

    @Override
    public void accept(BaseAdController controller) {
        // The mandatory argument comes from ConfigStore.isMandatoryType2() and is read again on
        // every accept.
        AdShowManager.showAdForType(controller, adPosition, force, placement, activity, 7, ConfigStore.isMandatoryType2());
    }
}
