/*
 * Runnable that logs a warning built from a StringDecoder prefix plus the stored text, then passes
 * the stored code and text to constDireEva.recRange.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class RecordRangeTask implements Runnable {
    final String text;
    final int code;

    RecordRangeTask(String text, int code) {
        this.text = text;
        this.code = code;
    }

    @Override
    public void run() {
        AppLogger.warn(constDireEva.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 61, new byte[]{}) + text);
        constDireEva.recRange(code, text);
    }
}
