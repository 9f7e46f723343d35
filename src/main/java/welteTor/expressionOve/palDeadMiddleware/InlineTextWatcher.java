/*
 * Only afterTextChanged acts; the other two TextWatcher callbacks are empty.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.text.Editable;
import android.text.TextWatcher;

// Hands each change of the input panel's text to the engine.
class InlineTextWatcher implements TextWatcher {
    final InlineEditText field;

    InlineTextWatcher(InlineEditText field) {
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // While the field's suppressWatcher is true, edits are not posted. Otherwise the whole
        // current text, not just the changed part, goes to host.postLabel.
        if (!this.field.suppressWatcher) {
            this.field.host.postLabel(s.toString());
        }
    }
}
