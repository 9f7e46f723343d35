/*
 * Key listener for a CustomEditText. On an Enter key-down in a single-line field, it asks
 * printStatement to hide the keyboard for the owner's key and consumes the event. Every other key
 * event goes back unhandled.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;

class EnterKeyListener implements View.OnKeyListener {
    final CustomEditText view;
    final EditTextCreateRunnable owner;

    EnterKeyListener(EditTextCreateRunnable owner, CustomEditText view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the Enter key-down is handled. Key-up events and other keys return false, so
        // default handling still runs.
        if ((event.getAction() != KeyEvent.ACTION_DOWN) || (keyCode != KeyEvent.KEYCODE_ENTER)) return false;
        // single-line fields close the keyboard on Enter
        if((view.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != InputType.TYPE_TEXT_FLAG_MULTI_LINE) {
            printStatement.hideKeyboardFor(owner.key);
            return true;
        }
        // A multi-line field falls through here, so the field's own Enter handling runs.
        return false;
    }
}
