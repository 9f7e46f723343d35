/*
 * Receives SKU details for a purchase and reports its price. When the details list is non-empty,
 * it converts the price of the first entry from micro-units to a double amount and logs the amount
 * with its currency. It dispatches the amount and the purchase's order id as two events, then
 * calls EventDispatcher.reportPurchase with the sku, package name, token, amount and currency
 * code. A null or empty list does nothing, and the BillingResult is not examined.
 */
package galsaTo.randomItem.infiFu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galsaTo.paneSign.enumPlacCont.EventDispatcher;
import galsaTo.randomItem.logging.AppLogger;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import codec.StringDecoder;

class SkuPriceListener implements SkuDetailsResponseListener {
    final BillingPurchaseListener listener;
    final Purchase purchase;
    final String sku;
    final String packageName;
    final String token;

    SkuPriceListener(BillingPurchaseListener listener, Purchase purchase, String sku, String packageName, String token) {
        this.listener = listener;
        this.purchase = purchase;
        this.sku = sku;
        this.packageName = packageName;
        this.token = token;
    }

    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult result, @Nullable List<SkuDetails> list) {
        // Only the first SkuDetails is used, even if more are returned.
        if (list != null && list.size() > 0) {
            SkuDetails details = list.get(0);
            double amountMicros = (double) details.getPriceAmountMicros();
            // Prices come in micros, millionths of a currency unit: 990000 micros becomes 0.99.
            // Multiplying by 1.0 leaves the value unchanged.
            double amount = (amountMicros * 1.0d) / 1000000.0d;
            AppLogger.info(constDireEva.TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -36) + Double.toString(amount) + StringDecoder.decryptSeedFirst((byte) -36, new byte[]{}, new byte[]{}) + details.getPriceCurrencyCode());
            EventDispatcher.dispatch(StringDecoder.decryptSeedFirst((byte) -36, new byte[]{}, new byte[]{}), Double.toString(amount));
            EventDispatcher.dispatch(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -36), this.purchase.getOrderId());
            String str = this.sku;
            String str2 = this.packageName;
            String str3 = this.token;
            // Passes the constructor's sku, package name and token, not values from the details,
            // alongside the computed amount.
            EventDispatcher.reportPurchase(str, str2, str3, amount, details.getPriceCurrencyCode());
        }
    }
}
