/*
 * Runnable that looks up the CustomEditText registered under viewId and passes the four captured
 * edges to its applyLayout, returning silently when the id is not registered.
 */
package welteTor.expressionOve.palDeadMiddleware;

class ViewLayoutTask implements Runnable {
  final int viewId;
  final int viewLeft;
  final int viewTop;
  final int viewRight;
  final int viewBottom;

  ViewLayoutTask(int viewId, int viewLeft, int viewTop, int viewRight, int viewBottom) {
    this.viewId = viewId;
    this.viewLeft = viewLeft;
    this.viewTop = viewTop;
    this.viewRight = viewRight;
    this.viewBottom = viewBottom;
  }

  @Override
  public void run() {
    CustomEditText view = (CustomEditText) printStatement.viewRegistry.get(viewId);
    if(view == null) return;

    view.applyLayout(this.viewLeft, this.viewTop, this.viewRight, this.viewBottom);
  }
};
