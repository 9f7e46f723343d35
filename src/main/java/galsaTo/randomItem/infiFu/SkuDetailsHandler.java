/*
 * Receives billing callbacks and records their outcome in constDireEva's static fields, for
 * whatever waits on constDireEva.initLatch. Every path through each callback counts the latch down
 * exactly once, so a waiter is released on error, on unavailable service and on success alike.
 * Only a non-null SKU list sets restoreInProgress to true; the error and unavailable paths clear
 * it.
 */
package galsaTo.randomItem.infiFu;

import androidx.annotation.NonNull;

import codec.StringDecoder;
import galsaTo.randomItem.billing.BillingEventType;
import galsaTo.randomItem.billing.BillingListener;
import galsaTo.randomItem.logging.AppLogger;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Locale;

class SkuDetailsHandler extends BillingListener {

    @Override
    public void onError(@NonNull BillingEventType billingEventType, BillingResult result, boolean b, String s) {
        // Cleared before the latch is released, so a waiter does not see a stale true flag after
        // an error.
        constDireEva.restoreInProgress = false;
        AppLogger.warn(constDireEva.TAG, StringDecoder.decryptWithSeed(
                new byte[]{},
                new byte[]{}, (byte) 102) + s);
        // The failing BillingResult is stored before the countdown, so a released waiter can read
        // it.
        constDireEva.lastBillingResult = result;
        constDireEva.initLatch.countDown();
    }

    @Override
    public void onServiceUnavailable(@NonNull BillingEventType billingEventType, boolean b) {
        constDireEva.logStatus(StringDecoder.decryptSeedMiddle(new byte[]{},
                (byte) 102,
                new byte[]{}) + billingEventType.name());
        constDireEva.restoreInProgress = false;
        constDireEva.initLatch.countDown();
    }

    @Override
    public void onSkuDetails(@NonNull String s, @NonNull List<SkuDetails> skuDetails, boolean b) {
        // Checked despite @NonNull; on null the latch is still counted down so waiters are not
        // left blocked, and restoreInProgress keeps its previous value.
        if (skuDetails == null) {
            constDireEva.logStatus(StringDecoder.decryptSeedMiddle(new byte[]{},
                    (byte) 102,
                    new byte[]{}));
            constDireEva.initLatch.countDown();
            return;
        }
        StringBuffer skuDetailsBuilder = new StringBuffer();
        constDireEva.logStatus(StringDecoder.decryptSeedMiddle(new byte[]{},
                (byte) 102,
                new byte[]{}) + skuDetails.size());
        constDireEva.logStatus(StringDecoder.decryptWithSeed(new byte[]{},
                new byte[]{}, (byte) 102) + skuDetails.toString());
        // The header puts the parameter s between two decoded strings.
        skuDetailsBuilder.append(StringDecoder.decryptSeedFirst((byte) 102, new byte[]{},
                        new byte[]{}) + s +
                StringDecoder.decryptSeedFirst((byte) 102, new byte[]{},
                        new byte[]{}));
        for (int i = 0; i < skuDetails.size(); i++) {
            SkuDetails sku = skuDetails.get(i);
            // One formatted line per SKU with its id and price, formatted in the default locale.
            skuDetailsBuilder.append(String.format(
                    Locale.getDefault(),
                    StringDecoder.decryptSeedMiddle(new byte[]{},
                            (byte) 102,
                            new byte[]{}),
                    sku.getSku(),
                    sku.getPrice()));
            // Newlines go only between entries: for three SKUs this appends two, none after the
            // last.
            if (i != skuDetails.size() - 1) {
                skuDetailsBuilder.append("\n");
            }
            // Each SKU is posted while the text is built, so all posting happens before the
            // summary below is logged.
            constDireEva.postSkuDetails(sku);
        }
        constDireEva.logStatus(StringDecoder.decryptSeedMiddle(new byte[]{},
                (byte) 102,
                new byte[]{}) + skuDetailsBuilder.toString());
        // Set to true only here, after every SKU was posted and before the countdown, so a
        // released waiter sees it.
        constDireEva.restoreInProgress = true;
        constDireEva.initLatch.countDown();
    }
}
