/*
 * Logs the sku, then forwards the stored result code and sku, in that order, to
 * constDireEva.ordinarySplitterClipboard.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class ResultDispatchTask implements Runnable {
    final String sku;
    final int resultCode;

    ResultDispatchTask(String sku, int resultCode) {
        this.sku = sku;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        AppLogger.warn(constDireEva.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 61, new byte[]{}) + sku);
        constDireEva.ordinarySplitterClipboard(resultCode, sku);
    }
}
