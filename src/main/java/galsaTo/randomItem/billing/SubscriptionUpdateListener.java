package galsaTo.randomItem.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * Handles SKU details response for subscription upgrades/downgrades.
 */
class SubscriptionUpdateListener implements SkuDetailsResponseListener {

    /** Reference to the service manager. */
    final BillingManager manager;
    /** Current purchase being upgraded or downgraded. */
    final Purchase purchase;
    /** Activity context needed for launching the billing flow. */
    final Activity activity;

    /**
     * Creates a SubscriptionUpdateListener with the given parameters.
     *
     * @param manager Reference to the service manager
     * @param purchase Reference to current {@link Purchase} being upgraded or downgraded
     * @param activity Activity used to launch the billing flow
     */
    SubscriptionUpdateListener( BillingManager manager, Purchase purchase, Activity activity ) {
         this.manager =  manager;
         this.purchase = purchase;
         this.activity = activity;
    }

    /**
     * Called when SKU details query is complete.
     *
     * If SKU details are available for the requested product, this method
     * launches the billing flow, replacing the current subscription when the
     * SKU differs.
     */
    @Override
    public void onSkuDetailsResponse( BillingResult responseData, List<SkuDetails> data ) {
         if ( data != null && !data.isEmpty() ) {

              // Same SKU as the current purchase: launch a plain flow, otherwise replace the old subscription
              if ( purchase.getSkus().size() > 0 && data.get( 0 ).getSku().equals( purchase.getSkus().get( 0 ) ) ) {
                   BillingFlowParams subscriptionFlowParams = BillingFlowParams.newBuilder().setSkuDetails( data.get( 0 ) ).build();
                   BillingManager.billingClient.launchBillingFlow( activity, subscriptionFlowParams );
              } else {
                  BillingFlowParams.SubscriptionUpdateParams params = BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldSkuPurchaseToken( purchase.getPurchaseToken() ).setReplaceSkusProrationMode( 1 ).build();
                  BillingFlowParams subscriptionFlowParams = BillingFlowParams.newBuilder().setSubscriptionUpdateParams( params ).setSkuDetails( data.get( 0 ) ).build();
                  BillingManager.billingClient.launchBillingFlow( activity, subscriptionFlowParams );
              }
         }
    }
}
