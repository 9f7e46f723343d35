package galsaTo.randomItem.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import codec.StringDecoder;

/**
 * Handles the completion of product consumption operations.
 *
 * The handler notifies all registered listeners of the consumption result
 * and logs failures if debug logging is enabled.
 */
class ConsumeResponseHandler implements ConsumeResponseListener {

    /** Reference to the parent BillingManager instance. */
    final BillingManager manager;
    /** Compared with each listener's tag to find the one that started the consumption. */
    private String sku;
    /** Original purchase object for the consumed product. */
    private Purchase purchase;

    /**
     * Creates a consumption handler for tracking product consumption.
     *
     * @param manager Reference to BillingManager instance
     * @param sku Tag of the listener that started the consumption
     * @param purchase Original purchase being consumed
     */
    public ConsumeResponseHandler( BillingManager manager, String sku, Purchase purchase ) {
         this.manager = manager;
         this.sku = sku;
         this.purchase = purchase;
    }

    /**
     * Called when the product consumption operation completes.
     *
     * On success (response code 0) all listeners are notified of the consumed purchase;
     * otherwise all listeners are notified of the error, which is also logged
     * if debug logging is enabled.
     *
     * @param responseData Result of the consumption operation
     * @param s Purchase token of the consumed product
     */
    @Override
    public void onConsumeResponse( BillingResult responseData, String s ) {

           // Handle OK response
           if ( responseData.getResponseCode() == 0 ) {
                for ( BillingListener billingEventListener : BillingManager.listeners ) {
                      billingEventListener.onPurchaseUpdate( purchase, s, billingEventListener.tag.equals( sku ) );
                }

           // Handle non-OK response
           } else {

                // Errors should always be passed to listeners
                for ( BillingListener billingEventListener : BillingManager.listeners ) {
                      billingEventListener.onError( BillingEventType.CONSUME, responseData, billingEventListener.tag.equals( sku ), null );
                }

                // Log the failure when debug logging is on
                if ( BillingManager.debugLogging ) {
                     BillingManager.log( StringDecoder.decryptSeedFirst( (byte) 0x50, new byte[] { }, new byte[] { } ) + responseData.getResponseCode() + StringDecoder.decryptWithSeed( new byte[] { }, new byte[] { }, (byte) 0x50 ) + responseData.getDebugMessage() );
                }
           }
    }
}
