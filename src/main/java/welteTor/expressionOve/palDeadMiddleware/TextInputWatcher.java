/*
 * Keeps in text the last string it reported, and on each change compares the new string against it
 * by longest common prefix. Characters of the old string after that prefix become deleteBackward
 * calls, and the new tail goes out as a single insertText call. setOriginalText moves this
 * baseline without reporting anything.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

// Hands what is typed in the GL view's hidden edit text to the engine, as inserted text and
// backward deletes.
class TextInputWatcher implements TextWatcher, TextView.OnEditorActionListener {
    private final memExAssign view;
    private String text = "";
    private String originalText = "";

    TextInputWatcher(memExAssign view) {
        this.view = view;
    }

    void setOriginalText(String originalText) {
        // Null becomes "", so the later prefix comparison never reads a null baseline.
        this.originalText = originalText == null ? "" : originalText;
        this.text = this.originalText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String now = s.toString();
        int common = 0;
        // The comparison stops at the shorter length, so charAt stays in range.
        int max = Math.min(now.length(), this.text.length());
        while (common < max && now.charAt(common) == this.text.charAt(common)) {
            common++;
        }
        // For example, text "hello" and now "help" give common 3 and delta -2: two backward
        // deletes, then an insert of "p".
        int delta = common - this.text.length();
        for (; delta < 0; delta++) {
            this.view.deleteBackward();
        }
        // If now is only a prefix of the old text, nothing is inserted and only the deletes
        // happen.
        if (now.length() > common) {
            this.view.insertText(now.substring(common));
        }
        this.text = now;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (this.view.editText == v) {
            // The newline is sent before the keyboard closes, and only for this view's own edit
            // text.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                this.view.insertText("\n");
                memExAssign.closeKeyboard();
            }
        }
        // Returning false leaves the action to the default handling as well.
        return false;
    }
}
