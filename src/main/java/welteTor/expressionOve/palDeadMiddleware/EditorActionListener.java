/*
 * Turns IME actions from an edit field into a pending mode on the CustomEditText and hides the
 * keyboard for the owner's key.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener{

    final EditTextCreateRunnable owner;
    final CustomEditText state;
    EditorActionListener(EditTextCreateRunnable owner, CustomEditText state){
        this.owner = owner;
        this.state = state;
    }
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == 5) {// 点击下一项
            state.pendingMode=1;
            printStatement.hideKeyboardFor(owner.key);
            return true;
        } else if (actionId == 6 || actionId == 4 || actionId == 3 || actionId == 2) {
            state.pendingMode=3;
            printStatement.hideKeyboardFor(owner.key);
            return false;
        }
        return false;
    }

}
