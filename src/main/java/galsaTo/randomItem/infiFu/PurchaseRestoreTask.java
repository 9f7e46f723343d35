/*
 * Runnable that processes the purchases delivered to a PurchasesQueryListener. For each purchase
 * it takes the first product id and compares it with the purchase JSON saved by BillingManager. If
 * nothing is saved, the purchase goes to constDireEva.handlePurchase. If the saved record names
 * the same product and has not expired, a Purchase is rebuilt from the saved JSON and posted
 * instead. A null or empty list falls back to constDireEva.restoreSavedPurchase.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.logging.StringUtils;
import galsaTo.randomItem.billing.BillingManager;

import com.android.billingclient.api.Purchase;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

class PurchaseRestoreTask implements Runnable {
    final PurchasesQueryListener owner;
    final List produUpdLis;

    PurchaseRestoreTask(PurchasesQueryListener handler, List list) {
        this.owner = handler;
        this.produUpdLis = list;
    }

    @Override // java.lang.Runnable
    public void run() {
        List list = this.produUpdLis;
        if (list != null && list.size() != 0) {
            for (Purchase purchase : (List<Purchase>) this.produUpdLis) {
                constDireEva.logStatus(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -28) + purchase.toString());
                // A purchase with no products ends the whole run, so the purchases after it in the
                // list are never processed.
                if (purchase.getProducts() == null || purchase.getProducts().size() == 0) {
                    constDireEva.postPurchaseError(-1, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -28, new byte[]{}));
                    return;
                }
                String str = purchase.getProducts().get(0);
                String originalJson = purchase.getOriginalJson();
                // The saved record is reloaded on every loop pass rather than once before the
                // loop.
                String savedJson = BillingManager.loadSavedPurchase();
                if (StringUtils.isBlank(savedJson)) {
                    constDireEva.handlePurchase(this.owner.host, purchase, str, originalJson);
                } else {
                    try {
                        JSONObject jSONObject = new JSONObject(savedJson);
                        String strTrimOrderSuffix = constDireEva.trimOrderSuffix(jSONObject);
                        // The trimmed order value is written back into the saved JSON before that
                        // JSON is logged and used to build the Purchase.
                        jSONObject.put(StringDecoder.decryptSeedFirst((byte) -28, new byte[]{}, new byte[]{}), strTrimOrderSuffix);
                        AppLogger.info(constDireEva.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -28, new byte[]{}) + jSONObject.toString());
                        Purchase purchase2 = new Purchase(jSONObject.toString(), "");
                        boolean zIsNotExpired = constDireEva.isNotExpired(jSONObject);
                        // Both checks must hold. A saved record for another product, or one that
                        // has expired, sends the live purchase through handlePurchase as if
                        // nothing were saved.
                        if (jSONObject.optString(StringDecoder.decryptSeedFirst((byte) -28, new byte[]{}, new byte[]{})).equals(str) && zIsNotExpired) {
                            constDireEva.purchasedSkus.addAll(purchase2.getProducts());
                            constDireEva.postPurchaseResult(purchase2, savedJson);
                        } else {
                            constDireEva.handlePurchase(this.owner.host, purchase, str, originalJson);
                        }
                    } catch (JSONException e) {
                        AppLogger.info(constDireEva.TAG, e.getMessage());
                    }
                }
            }
            return;
        }
        constDireEva.restoreSavedPurchase(this.owner.host);
    }
}
