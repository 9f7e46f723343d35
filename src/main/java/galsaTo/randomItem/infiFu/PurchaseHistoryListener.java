/*
 * Handles the purchase history response. On success with a list, it logs the count and each
 * record; for each record whose first product is in consumedTokens, it adds that product to
 * purchasedSkus and posts the record. On every result it then marks the history query done and
 * calls checkQueryState.
 */
package galsaTo.randomItem.infiFu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

import codec.StringDecoder;

class PurchaseHistoryListener implements PurchaseHistoryResponseListener {
    @Override
    public void onPurchaseHistoryResponse(@NonNull BillingResult billingResult, @Nullable List<PurchaseHistoryRecord> list) {
        // Records whose first product is one of the tracked skus are remembered and handed on
        if (billingResult != null && billingResult.getResponseCode() == 0) {
            if (list != null) {
                constDireEva.logStatus(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 103,
                        new byte[]{}) + list.size());
                for (PurchaseHistoryRecord record : list) {
                    constDireEva.logStatus(StringDecoder.decodeKeyLast(new byte[]{},
                            new byte[]{}, (byte) 103) + record.toString());
                    // Only the first product is checked, and a record with no products is logged
                    // but not kept.
                    if (record.getProducts().size() > 0) {
                        if (constDireEva.consumedTokens.contains(record.getProducts().get(0))) {
                            constDireEva.logStatus(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 103,
                                    new byte[]{})
                                    + record.getProducts().get(0));
                            constDireEva.purchasedSkus.add(record.getProducts().get(0));
                            constDireEva.postHistoryRecord(record);
                        }
                    }
                }
            }
        }
        // This runs on every path, including errors and a null list, so checkQueryState follows
        // each response.
        constDireEva.queryDone = true;
        constDireEva.checkQueryState();
    }
}
