/*
 * On any editor action, hides the host's input panel unless the owning field's autoCapitalize flag
 * is set. Returning false leaves the default action handling in place.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.view.KeyEvent;
import android.widget.TextView;

class ImeActionListener implements TextView.OnEditorActionListener {
    final InlineEditText owner;

    ImeActionListener(InlineEditText owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event){
        if (!owner.autoCapitalize)
            owner.host.hideInputPanel();
        return false;
    }
}
