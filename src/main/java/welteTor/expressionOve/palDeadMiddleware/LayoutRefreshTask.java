/*
 * Asks the view to lay itself out again and then redraw; RefreshFrameLayout posts it after layout
 * while refresh is on.
 */
package welteTor.expressionOve.palDeadMiddleware;

class LayoutRefreshTask implements Runnable {
    final RefreshFrameLayout view;

    LayoutRefreshTask(RefreshFrameLayout view) {
        this.view = view;
    }

    public void run() {
        this.view.requestLayout();
        this.view.invalidate();
    }
}
