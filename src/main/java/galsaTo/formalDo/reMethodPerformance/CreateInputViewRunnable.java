/*
 * On the UI thread, makes sure seriTaskBase has a dialog builder and a single-line EditText set as
 * that builder's content view.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.widget.EditText;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class CreateInputViewRunnable implements Runnable {
    @Override
    public void run() {
        seriTaskBase.initDialog();
        // initDialog resets inputView to null whenever it builds a new builder, so this check adds
        // a fresh field after each rebuild and leaves an existing one alone.
        if (seriTaskBase.inputView == null) {
            String TAG = seriTaskBase.class.getName();
            AppLogger.warn(TAG, StringDecoder.decodeKeyFirst((byte) -126, new byte[]{}, new byte[]{}));

            seriTaskBase.inputView = new EditText(interactsMa.getActivity());
            ((EditText) seriTaskBase.inputView).setSingleLine(true);
            seriTaskBase.dialogBuilder.setView(seriTaskBase.inputView);
        }
    }
}
