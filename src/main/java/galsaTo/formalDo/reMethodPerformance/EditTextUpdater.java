package galsaTo.formalDo.reMethodPerformance;

import android.widget.EditText;

/** Puts the engine's text into the dialog's input field. */
class EditTextUpdater implements Runnable {

    final String text;

    EditTextUpdater(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        if (seriTaskBase.inputView != null) {
            ((EditText) seriTaskBase.inputView).setText(text);
        }
    }
}
