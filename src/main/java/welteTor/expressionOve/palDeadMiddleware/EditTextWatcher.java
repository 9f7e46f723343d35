package welteTor.expressionOve.palDeadMiddleware;

import android.text.Editable;
import android.text.TextWatcher;

// Reports what the user types in an edit box to the engine (on the GL thread); text set by the
// engine itself (flag set) is not reported back.
class EditTextWatcher implements TextWatcher {
    final EditTextCreateRunnable target;
    final CustomEditText editor;

    EditTextWatcher(EditTextCreateRunnable target, CustomEditText editor) {
        this.target = target;
        this.editor = editor;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!this.editor.getFlag() && Boolean.TRUE.equals(this.editor.getTag())) {
            printStatement.activity.postTask(new EditableTextTask(this, s));
        }
        this.editor.setFlag(false);
    }
}
