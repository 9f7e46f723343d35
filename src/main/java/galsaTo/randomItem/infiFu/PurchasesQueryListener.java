/*
 * Receives the result of a purchases query and hands the returned list to a PurchaseRestoreTask
 * run on the host's UI thread. The BillingResult is not examined, so the list is forwarded
 * whatever the response code.
 */
package galsaTo.randomItem.infiFu;

import androidx.annotation.NonNull;

import welteTor.expressionOve.palDeadMiddleware.geneModemInfo;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class PurchasesQueryListener implements PurchasesResponseListener {

    final geneModemInfo host;

    PurchasesQueryListener(geneModemInfo info) {
        host = info;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        host.runOnUiThread(new PurchaseRestoreTask(this, list));
    }
}
