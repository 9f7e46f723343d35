/*
 * When run, resets the owner's editor pendingMode to 0 and then hands the owner's owner key to
 * printStatement.invokeNativeIndex.
 */
package welteTor.expressionOve.palDeadMiddleware;

class FocusGainedTask implements Runnable {
    final EditTextFocusListener owner;

    FocusGainedTask(EditTextFocusListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.editor.pendingMode = 0;
        printStatement.invokeNativeIndex(this.owner.owner.key);
    }
}
