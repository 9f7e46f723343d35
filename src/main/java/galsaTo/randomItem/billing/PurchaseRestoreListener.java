package galsaTo.randomItem.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import codec.StringDecoder;

/**
 * Handles the completion of purchase queries by handing the found purchases
 * back to the BillingManager for processing.
 */
class PurchaseRestoreListener implements PurchasesResponseListener {

    /** Reference to the parent BillingManager instance that initiated the query. */
    final BillingManager manager;

    /** The activity context needed for purchase handling. */
    final Activity activity;

    /**
     * Creates a new purchase restoration listener.
     *
     * @param manager Parent BillingManager instance
     * @param activity Activity context for purchase processing
     */
    PurchaseRestoreListener( BillingManager manager, Activity activity ) {
         this.manager = manager;
         this.activity = activity;
    }

    /**
     * Forwards the found purchases to the BillingManager.
     *
     * @param queryResult Result of the purchase query
     * @param purchases List of found purchases
     */
    @Override
    public void onQueryPurchasesResponse( @NonNull BillingResult queryResult, @NonNull List<Purchase> purchases ) {

           manager.processPurchases( manager.resolveContext( activity ), StringDecoder.decryptSeedFirst( (byte) 0x95, new byte[] { }, new byte[] { } ), purchases );
    }
}
