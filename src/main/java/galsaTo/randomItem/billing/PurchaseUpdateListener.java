package galsaTo.randomItem.billing;

import androidx.annotation.Nullable;

import galsaTo.randomItem.logging.AppLogger;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;
import java.util.Map;

import codec.StringDecoder;

/**
 * Handles purchase update notifications from the Google Play Billing service.
 *
 * It handles:
 *
 * - Completed purchases of the listener that started the flow (consume or acknowledge)
 * - Pending purchases, whose tokens are cached so they are skipped later
 * - Error responses, which are passed to every registered listener
 */
class PurchaseUpdateListener implements PurchasesUpdatedListener {

    /** Reference to the parent BillingManager instance. */
    final BillingManager manager;
    /** Compared with each listener's tag to find the one that started the purchase flow. */
    public String pendingSku;

    /**
     * Creates a new purchase update listener.
     *
     * @param manager Parent BillingManager instance to which this listener belongs
     */
    PurchaseUpdateListener( BillingManager manager ) {
         this.manager = manager;
    }

    /**
     * Handles updates to purchase status from the billing service.
     *
     * Purchase states handled:
     * - PURCHASED (1): Consumes or acknowledges the purchase
     * - PENDING (2): Caches the purchase token and logs the SKUs
     *
     * @param responseData Contains information about the outcome of the operation
     * @param purchases List of purchases from the operation, null if none or error
     */
    @Override
    public void onPurchasesUpdated( BillingResult responseData, @Nullable List<Purchase> purchases ) {
         BillingManager.log( StringDecoder.decryptSeedFirst( (byte) 0x1f, new byte[] { }, new byte[] { } ) + responseData.getResponseCode() + responseData.getDebugMessage() );

         // Response code 0 means the operation succeeded
         if ( responseData.getResponseCode() == 0 && purchases != null  ) {
              for ( Purchase purchase : purchases ) {
                    for ( BillingListener billingEventListener : BillingManager.listeners ) {

                          // Fetch the cached purchase states, keyed by purchase token
                          Map states = BillingManager.loadPurchaseStates();

                          // Skip purchases whose token is already cached as pending
                          if ( StringDecoder.decryptWithSeed( new byte[] { }, new byte[] { }, (byte) 0x1f ).equals( states.get( purchase.getPurchaseToken() ) ) ) {
                               BillingManager.log( StringDecoder.decryptWithSeed( new byte[] { }, new byte[] { }, (byte) 0x1f ) + purchase.getSkus().toString() );
                               continue;
                          }

                          // Whether this listener started the purchase flow
                          boolean isRestores = billingEventListener.tag.equals( pendingSku );

                          boolean shouldAcknowledge = billingEventListener.shouldAcknowledge( purchase, isRestores );

                          // Purchase state 1: purchased
                          if ( isRestores && purchase.getPurchaseState() == 1 && purchase.getSkus().size() > 0 ) {
                               String friendlySku = manager.getSkuType( purchase.getProducts().get( 0 ) );
                               BillingManager.log( StringDecoder.decryptWithSeed( new byte[] { }, new byte[] { }, (byte) 0x1f ) + purchase.getProducts().toString() + StringDecoder.decryptSeedFirst( (byte) 0x1f, new byte[] { }, new byte[] { } ) + friendlySku );

                               // Purchase handling is switched off
                               if ( BillingManager.skipPurchaseHandling ) {
                                    continue;
                               }

                               if ( StringDecoder.decryptWithSeed( new byte[] { }, new byte[] { }, (byte) 0x1f ).equals( friendlySku ) ) {

                                    // Consume the purchase when the listener asks for it
                                    if ( shouldAcknowledge ) {
                                         BillingManager.log( StringDecoder.decryptSeedMiddle( new byte[] { }, (byte) 0x1f, new byte[] { } ) );
                                         manager.consumePurchase( pendingSku, purchase );
                                         continue;
                                    }

                                    // Otherwise acknowledge it if automatic acknowledgement is on
                                    if ( BillingManager.autoAcknowledge && !purchase.isAcknowledged() ) {
                                         BillingManager.log( StringDecoder.decryptSeedFirst( (byte) 0x1f, new byte[] { }, new byte[] { } ) + friendlySku );
                                         manager.acknowledgePurchase( pendingSku, purchase );
                                    }
                                    continue;
                               }

                               if ( StringDecoder.decryptSeedFirst( (byte) 0x1f, new byte[] { }, new byte[] { } ).equals( friendlySku )
                                         && BillingManager.autoAcknowledge && !purchase.isAcknowledged() ) {
                                    BillingManager.log( StringDecoder.decryptSeedFirst( (byte) 0x1f, new byte[] { }, new byte[] { } ) + friendlySku );
                                    manager.acknowledgePurchase( pendingSku, purchase );
                               }
                               continue;
                          }

                          // Purchase state 2: pending
                          if ( purchase.getPurchaseState() == 2 ) {

                               // Cache the token so later updates for this purchase are skipped
                               Map pendingStates = BillingManager.loadPurchaseStates();
                               pendingStates.put( purchase.getPurchaseToken(), StringDecoder.decryptWithSeed( new byte[] { }, new byte[] { }, (byte) 0x1f ) );
                               BillingManager.savePurchaseStates( pendingStates );

                               AppLogger.info( StringDecoder.decryptSeedMiddle( new byte[] { }, (byte) 0x1f, new byte[] { } ), StringDecoder.decryptSeedMiddle( new byte[] { }, (byte) 0x1f, new byte[] { } ) + purchase.getSkus().toString() );
                               BillingManager.log( StringDecoder.decryptSeedFirst( (byte) 0x1f, new byte[] { }, new byte[] { } ) + purchase.getSkus().toString() );
                          }
                    }
              }
         } else {

                   // Log the failure when debug logging is on
                   if ( BillingManager.debugLogging ) {
                        BillingManager.log( StringDecoder.decryptWithSeed( new byte[] { }, new byte[] { }, (byte) 0x1f ) + responseData.getResponseCode() + StringDecoder.decryptWithSeed( new byte[] { }, new byte[] { }, (byte) 0x1f ) + responseData.getDebugMessage() );
                   }

                   // Pass the error to listeners registered for updates
                   for ( BillingListener listener : BillingManager.listeners ) {
                         listener.onError( BillingEventType.PURCHASE, responseData, listener.tag.equals( pendingSku ), null );
                   }
              }
    }
}
