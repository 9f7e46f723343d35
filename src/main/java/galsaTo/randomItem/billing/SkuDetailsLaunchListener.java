package galsaTo.randomItem.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * Handles SKU details response and launches the billing flow for purchase.
 */
class SkuDetailsLaunchListener implements SkuDetailsResponseListener {

    /** Reference to the service manager. */
    final BillingManager manager;
    /** Activity context needed for launching the billing flow. */
    final Activity activity;

    /**
     * Creates a SkuDetailsLaunchListener with the given service instance.
     *
     * @param manager Reference to service manager
     * @param activity Reference to current {@link Activity}
     */
    SkuDetailsLaunchListener( BillingManager manager, Activity activity ) {
         this.manager = manager;
         this.activity = activity;
    }

    /**
     * Called when SKU details query is complete.
     *
     * If SKU details are available for the requested product, this method
     * launches the billing flow for the first one.
     */
    @Override
    public void onSkuDetailsResponse( BillingResult responseData, List<SkuDetails> data ) {
         if ( data != null && !data.isEmpty() ) {
              BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails( data.get( 0 ) ).build();
              BillingManager.billingClient.launchBillingFlow( activity, billingFlowParams );
         }
    }
}
