/*
 * Runnable that takes one history record and, when it has a product, logs the first product and
 * passes the record's JSON, signature, first product, an empty string and developer payload to
 * constDireEva.moSc.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.logging.AppLogger;

import com.android.billingclient.api.PurchaseHistoryRecord;

import codec.StringDecoder;

class PurchaseRecordTask implements Runnable {
    final PurchaseHistoryRecord record;

    PurchaseRecordTask(PurchaseHistoryRecord record) {
        this.record = record;
    }

    @Override
    public void run() {
        if (record.getProducts().size() > 0) {
            AppLogger.info(constDireEva.TAG,
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 103, new byte[]{})
                    + record.getProducts().get(0));
            constDireEva.moSc(record.getOriginalJson(), record.getSignature(), record.getProducts().get(0), "",
                    record.getDeveloperPayload());
        }
    }
}
