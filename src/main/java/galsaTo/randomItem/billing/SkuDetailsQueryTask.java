package galsaTo.randomItem.billing;

import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;

import codec.StringDecoder;

/**
 * Task for querying product details from the Google Play billing service.
 *
 * The query process includes:
 *
 * - Checking if the billing client is available
 * - Compiling the list of registered SKUs for the requested type
 * - Creating and sending the query request
 */
class SkuDetailsQueryTask implements Runnable {

    /** The product type to query details for. */
    final String skuType;
    /** Listener for reporting service unavailability. */
    final BillingListener listener;
    /** Reference to the service manager. */
    final BillingManager manager;

    /**
     * Creates a new SKU details query task for a specific product type.
     *
     * @param manager Reference to service manager
     * @param listener Listener for reporting service unavailability
     * @param skuType Type of SKUs to query
     */
    SkuDetailsQueryTask( BillingManager manager, BillingListener listener, String skuType ) {
         this.manager = manager;
         this.listener = listener;
         this.skuType = skuType;
    }

    /**
     * Executes the SKU details query operation.
     *
     * This method performs the following steps:
     * 1. Checks if the billing client is available
     * 2. Compiles the list of registered SKUs for the specified type
     * 3. If SKUs are found, creates and sends a query to the Play Store
     *
     * If the billing client is unavailable, the listener is notified.
     */
    @Override
    public void run() {
         if ( BillingManager.billingClient == null ) {
              listener.onServiceUnavailable( BillingEventType.SKU_DETAILS, true );
              return;
         }

         ArrayList skuList = new ArrayList();

         if ( skuType.equals( StringDecoder.decryptSeedFirst( (byte) 0x9a, new byte[] { }, new byte[] { } ) ) ) {
              skuList.addAll( BillingManager.primarySkus );
         } else if ( skuType.equals( StringDecoder.decryptWithSeed( new byte[] { }, new byte[] { }, (byte) 0x9a ) ) ) {
              skuList.addAll( BillingManager.secondarySkus );
         }

         // Only create params and query if we have SKUs to check
         if ( !skuList.isEmpty() ) {
              SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
              params.setSkusList(skuList).setType(skuType);

              BillingManager.billingClient.querySkuDetailsAsync( params.build(), new SkuDetailsRequestCallback( this ) );
         }
    }
}
