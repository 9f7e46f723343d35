/*
 * Billing listener whose three callbacks each end by counting down constDireEva.initLatch, so a
 * thread waiting on it is released whether details arrive, an error occurs or the service is
 * unavailable. An error or an unavailable service clears consumeInProgress, while a non-null
 * details list sets it true. onError also keeps the BillingResult in lastBillingResult for later
 * reading.
 */
package galsaTo.randomItem.infiFu;

import androidx.annotation.NonNull;

import galsaTo.randomItem.billing.BillingEventType;
import galsaTo.randomItem.billing.BillingListener;
import galsaTo.randomItem.logging.AppLogger;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Locale;

import codec.StringDecoder;

class SkuDetailsListener extends BillingListener {
    @Override
    public void onError(
            @NonNull BillingEventType eventType,
            BillingResult billingResult,
            boolean executedOnUiThread,
            String message
    ) {
        constDireEva.consumeInProgress = false;
        AppLogger.warn(constDireEva.TAG,
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 103, new byte[]{}) + message);
        constDireEva.lastBillingResult = billingResult;
        constDireEva.initLatch.countDown();
    }

    @Override
    public void onServiceUnavailable(
            @NonNull BillingEventType eventType,
            boolean executedOnUiThread
    ) {
        constDireEva.logStatus(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 103)
                + eventType.name());
        constDireEva.consumeInProgress = false;
        constDireEva.initLatch.countDown();
    }

    /**
     * Logs the returned sku details, hands each one on and releases the waiting latch.
     */
    @Override
    public void onSkuDetails(
                @NonNull String type,
                @NonNull List<SkuDetails> skuDetails,
                boolean executedOnUiThread
            ) {
        // A null list is logged and releases the latch early, leaving consumeInProgress unchanged.
        if (skuDetails == null) {
            constDireEva.logStatus(StringDecoder.decodeKeyFirst((byte) 103,
                    new byte[]{},
                    new byte[]{}));
            constDireEva.initLatch.countDown();
            return;
        } else {
            // The buffer collects a header naming the type, then one formatted entry per sku built
            // from its sku id and price, and is logged once after the loop.
            StringBuffer sb = new StringBuffer();
            constDireEva.logStatus(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 103) + skuDetails.size());
            constDireEva.logStatus(StringDecoder.decodeKeyFirst((byte) 103,
                    new byte[]{},
                    new byte[]{}) + skuDetails.toString());
            sb.append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 103,
                    new byte[]{}) + type
                    + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 103,
                    new byte[]{}));
            for (int i = 0; i < skuDetails.size(); i++) {
                SkuDetails record = skuDetails.get(i);
                sb.append(
                        String.format(
                                Locale.getDefault(),
                                StringDecoder.decodeKeyFirst((byte) 103, new byte[]{},
                                        new byte[]{}),
                                record.getSku(),
                                record.getPrice()
                        )
                );
                // A newline goes between entries but not after the last one, so three skus give
                // two newlines.
                if (i != skuDetails.size() - 1) {
                    sb.append("\n");
                }
                // Each entry is posted as soon as it is formatted, before the summary is logged.
                constDireEva.postSkuDetails(record);
            }
            constDireEva.logStatus(StringDecoder.decodeKeyFirst((byte) 103,
                    new byte[]{},
                    new byte[]{}) + sb.toString());
            // This is set only after the loop, so it turns true only once every entry has been
            // posted.
            constDireEva.consumeInProgress = true;
        }
        // The non-null path reaches this line; the null path counted down already and returned, so
        // each callback counts down exactly once.
        constDireEva.initLatch.countDown();
    }
}
