/*
 * Runnable that sets the maximum length of the CustomEditText registered under viewId, doing
 * nothing if none is registered.
 */
package welteTor.expressionOve.palDeadMiddleware;

class ViewStateTask implements Runnable {
  final int viewId;
  final int value;

  ViewStateTask(int viewId, int value) {
    this.viewId = viewId;
    this.value = value;
  }

  @Override
  public void run() {
    CustomEditText view = (CustomEditText) printStatement.viewRegistry.get(viewId);
    if (view != null) {
      view.setMaxLength(this.value);
    }
  }
}
