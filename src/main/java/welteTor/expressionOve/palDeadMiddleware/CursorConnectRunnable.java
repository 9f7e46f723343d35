/*
 * Runnable that looks up a CustomEditText in printStatement.viewRegistry by index and passes the
 * stored value to its setImeAction.
 */
package welteTor.expressionOve.palDeadMiddleware;

class CursorConnectRunnable implements Runnable {
    final int viewIndex;
    final int value;

    CursorConnectRunnable(int viewIndex, int value) {
        this.viewIndex = viewIndex;
        this.value = value;
    }

    public void run() {
        CustomEditText customEditText = (CustomEditText) printStatement.viewRegistry.get(this.viewIndex);
        // An index with no registered view is skipped.
        if (customEditText != null) {
            customEditText.setImeAction(this.value);
        }
    }
}
