package welteTor.expressionOve.palDeadMiddleware;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

// Keeps the input panel's field above the soft keyboard, and closes the panel when the
// keyboard goes away.
class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final InlineEditText field;
    private boolean keyboardShown;

    KeyboardLayoutListener(InlineEditText field) {
        this.field = field;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        this.field.getWindowVisibleDisplayFrame(visible);
        if (this.field.screenHeight - visible.bottom > this.field.screenHeight / 4) {
            this.keyboardShown = true;
            this.field.setKeyboardTop(visible.bottom);
        } else if (this.keyboardShown) {
            this.keyboardShown = false;
            this.field.host.hideInputPanel();
        }
    }
}
