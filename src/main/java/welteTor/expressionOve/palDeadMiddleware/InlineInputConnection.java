/*
 * Wraps an InlineEditText's input connection so that delete and digit keys change the field
 * directly. Every key event is then still forwarded to the wrapped connection, and commitText
 * passes straight through.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class InlineInputConnection extends InputConnectionWrapper {
    final InlineEditText owner;

    public InlineInputConnection(InlineEditText field, InputConnection target, boolean mutable) {
        super(target, mutable);
        owner= field;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        return super.commitText(text,newCursorPosition);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // Delete is handled on key down only, so one press removes one character.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            owner.deleteLastChar();
        } else if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() >= 7 && event.getKeyCode() <= 16){
            // Substring or selection failures are swallowed, and the key event is still forwarded
            // below.
            try {
                int pos = owner.getSelectionStart();
                owner.setText(
                        owner.getText().toString().substring(0, owner.getSelectionStart())
                                + (event.getKeyCode() - KeyEvent.KEYCODE_0) + owner.getText().toString().substring(owner.getSelectionEnd(), owner.getText().length()));
                setSelection(pos + 1, pos + 1);
            } catch (Exception exec){ }
        }
        return super.sendKeyEvent(event);
    }

}
