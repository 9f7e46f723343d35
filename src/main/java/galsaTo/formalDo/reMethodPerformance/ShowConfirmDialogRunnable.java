/*
 * On the UI thread, prepares the shared dialog builder and gives it a negative button labelled
 * with the message, plus a cancel listener that reports the dialog result.
 */
package galsaTo.formalDo.reMethodPerformance;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class ShowConfirmDialogRunnable implements Runnable {
    final String message;

    ShowConfirmDialogRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        seriTaskBase.initDialog();
        String tag = seriTaskBase.class.getName();
        AppLogger.warn(tag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -127, new byte[]{}) + this.message);
        // Both the button listener and the cancel listener receive this runnable as their owner.
        seriTaskBase.dialogBuilder.setNegativeButton(this.message, new NegativeButtonClickListener(this));
        seriTaskBase.dialogBuilder.setOnCancelListener(new DialogCancelListener2(this));
    }
}
