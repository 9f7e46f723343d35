/*
 * Wraps the keyboard's input connection for a CustomEditText so that key events edit its text
 * directly. Delete presses call deleteLastChar, and digit key releases splice the digit into the
 * text and move the caret. Every event is still passed on to the wrapped connection afterwards.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class DigitInputConnection extends InputConnectionWrapper {
    final CustomEditText editText;

    public DigitInputConnection(final CustomEditText editText, final InputConnection inputConnection, final boolean b) {
        super(inputConnection, b);
        this.editText = editText;
    }

    @Override
    public boolean commitText(final CharSequence charSequence, final int n) {
        return super.commitText(charSequence, n);
    }

    @Override
    public boolean sendKeyEvent(final KeyEvent keyEvent) {
        // Key code 67 is KEYCODE_DEL and action 0 is ACTION_DOWN, so the deletion fires once per
        // press, not again on release.
        if (keyEvent.getKeyCode() == 67 && keyEvent.getAction() == 0) {
            this.editText.deleteLastChar();
        } else if (keyEvent.getAction() == 1 && keyEvent.getKeyCode() >= 7 && keyEvent.getKeyCode() <= 16) {
            // digit keys replace the current selection with the typed digit
            try {
                final int selectionStart = this.editText.getSelectionStart();
                // Key codes 7 to 16 are KEYCODE_0 to KEYCODE_9, so subtracting 7 gives the digit;
                // for example, code 12 puts 5 between the text before the selection start and the
                // text after the selection end.
                this.editText.setText(this.editText.getText().toString().substring(0, this.editText.getSelectionStart()) + (keyEvent.getKeyCode() - 7) + this.editText.getText().toString().substring(this.editText.getSelectionEnd(), this.editText.getText().length()));
                // Puts the caret just after the inserted digit, using the selection start read
                // before setText.
                this.setSelection(selectionStart + 1, selectionStart + 1);
            } catch (Exception ex) {}
        }
        // The wrapped connection still receives the event after the local edit.
        return super.sendKeyEvent(keyEvent);
    }
}
