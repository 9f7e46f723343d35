/*
 * Looks up a CustomEditText by id in printStatement.viewRegistry and sets its horizontal alignment
 * to mode; an unregistered id is ignored.
 */
package welteTor.expressionOve.palDeadMiddleware;

class ViewModeTask implements Runnable {
    final int mode;

    final int viewId;

    ViewModeTask(int viewId, int mode) {
        this.viewId = viewId;
        this.mode = mode;
    }

    public void run() {
        CustomEditText customEditText = (CustomEditText)printStatement.viewRegistry.get(this.viewId);
        if (customEditText != null)
            customEditText.setHorizontalAlignment(this.mode);
    }
}
