package galsaTo.randomItem.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import codec.StringDecoder;

/**
 * Handles the completion of purchase queries from the Google Play Billing service.
 *
 * The full purchase list is first handed to the manager. Each purchase is then
 * matched by its first product against the queried SKUs, and the payload at the
 * same index (if any) is passed to {@link BillingManager#handlePurchase}.
 * Purchases without products are handled without a payload.
 */
class PurchaseQueryListener implements PurchasesResponseListener {

    /** Reference to the parent BillingManager instance that initiated the purchase query. */
    final BillingManager manager;

    /** The activity context within which the purchase query was initiated. */
    final Activity activity;

    /** SKUs matched against each purchase's first product. */
    final List skuIds;

    /** Optional list of payloads corresponding to each SKU in skuIds. */
    final List payloads;

    /**
     * Creates a new purchase query listener with the specified parameters.
     *
     * @param manager Parent BillingManager instance
     * @param activity Activity context for purchase processing
     * @param skuIds List of queried SKUs
     * @param payloads Optional list of payloads for SKUs (can be null)
     */
    PurchaseQueryListener( BillingManager manager, Activity activity, List skuIds, List payloads ) {
         this.manager = manager;
         this.activity = activity;
         this.skuIds = skuIds;
         this.payloads = payloads;
    }

    /**
     * Callback invoked when a purchase query operation completes.
     *
     * For each purchase in the result:
     * 1. If it has products, finds the index of its first product in the queried SKUs
     * 2. Skips it when that product was not queried
     * 3. Delegates to the purchase handler with the payload at that index, if available
     *
     * Purchases without products are delegated without a payload.
     *
     * @param queryResult Result of the purchase query
     * @param purchases List of found purchases
     */
    @Override
    public void onQueryPurchasesResponse( @NonNull BillingResult queryResult, @NonNull List<Purchase> purchases ) {

         // Hand the whole list to the manager before matching individual purchases
         manager.processPurchases( manager.resolveContext( activity ), StringDecoder.decryptSeedFirst( (byte) 0x9a, new byte[] { }, new byte[] { } ), purchases );
         if ( purchases != null ) {
              for ( Purchase purchase : purchases ) {

                     // Match the purchase's first product against the queried SKUs
                     if ( purchase.getProducts().size() > 0 ) {
                          int skuIndex = skuIds.indexOf( purchase.getProducts().get(0) );
                          if ( skuIndex != -1 ) {
                               if ( payloads != null && skuIndex < payloads.size() ) {

                                    // Process the purchase with the associated payload if available
                                    manager.handlePurchase( activity, purchase, (String) payloads.get( skuIndex ) );
                               } else {

                                 // Process the purchase without a payload
                                 manager.handlePurchase( activity, purchase, null );
                               }
                          }
                     } else {

                         // Process the purchase without SKU validation
                         manager.handlePurchase( activity, purchase, null );
                     }
              }
         }
    }
}
