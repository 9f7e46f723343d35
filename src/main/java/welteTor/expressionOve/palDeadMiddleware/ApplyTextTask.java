/*
 * Sets the hint of the CustomEditText registered in printStatement.viewRegistry under viewId, and
 * does nothing when no view is registered for that id.
 */
package welteTor.expressionOve.palDeadMiddleware;

class ApplyTextTask implements Runnable {
    final int viewId;
    final String hint;

    ApplyTextTask(int viewId, String hint) {
        this.viewId = viewId;
        this.hint = hint;
    }

    @Override
    public void run() {
        CustomEditText view = printStatement.viewRegistry.get(this.viewId);
        if (view != null) {
            view.setHint(this.hint);
        }
    }
}
