/*
 * Runnable that sends its stored text to printStatement.invokeInteraction with the owner's key and
 * the editor's pendingMode, both read when it runs rather than when constructed.
 */
package welteTor.expressionOve.palDeadMiddleware;

class StatusRunnable implements Runnable {
    final EditTextFocusListener owner;
    final String text;

    StatusRunnable(EditTextFocusListener owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    public void run() {
        EditTextFocusListener listener = this.owner;
        int pendingMode = listener.editor.pendingMode;
        printStatement.invokeInteraction(listener.owner.key, this.text, pendingMode);
    }
}
