/*
 * Finds the CustomEditText registered under viewId in printStatement.viewRegistry and sets its
 * input flag. An id with no registered view is ignored.
 */
package welteTor.expressionOve.palDeadMiddleware;

class ClipboardTask implements Runnable {
    final int viewId;
    final int inputFlag;

    ClipboardTask(int viewId, int inputFlag) {
        this.viewId = viewId;
        this.inputFlag = inputFlag;
    }

    @Override
    public void run() {
        CustomEditText view = printStatement.viewRegistry.get(this.viewId);
        if (view != null) {
            view.setInputFlag(this.inputFlag);
        }
    }
}
