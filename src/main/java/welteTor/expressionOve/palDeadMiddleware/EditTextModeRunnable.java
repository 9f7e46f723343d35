/*
 * Looks up a registered CustomEditText by id and changes its input mode; if nothing is registered
 * under that id, it does nothing.
 */
package welteTor.expressionOve.palDeadMiddleware;

class EditTextModeRunnable implements Runnable {
    final int id;
    final int mode;
    
    EditTextModeRunnable(final int id, final int mode) {
        this.id = id;
        this.mode = mode;
    }
    
    @Override
    public void run() {
        final CustomEditText editText = (CustomEditText) printStatement.viewRegistry.get(this.id);
        if (editText != null) {
            editText.setInputMode(this.mode);
        }
    }
}
