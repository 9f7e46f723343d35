/*
 * Replaces the text of the CustomEditText registered under viewId and moves the cursor to the end.
 * Unknown ids are ignored.
 */
package welteTor.expressionOve.palDeadMiddleware;

class SetTextTask implements Runnable {
    final int viewId;
    final String text;

    SetTextTask(int viewId, String text) {
        this.viewId = viewId;
        this.text = text;
    }

    @Override
    public void run() {
        CustomEditText view = printStatement.viewRegistry.get(this.viewId);
        if (view != null) {
            // The flag is set before setText so that EditTextWatcher skips reporting this change
            // back to the engine; the watcher then clears the flag.
            view.setFlag(true);
            view.setText(this.text);
            // The cursor goes after the last character; for example, "abc" puts it at index 3.
            view.setSelection(view.getText().length());
        }
    }
}
