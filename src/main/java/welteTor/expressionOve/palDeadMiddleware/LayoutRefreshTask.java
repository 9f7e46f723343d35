package welteTor.expressionOve.palDeadMiddleware;

class LayoutRefreshTask implements Runnable {
    final RefreshFrameLayout view;

    LayoutRefreshTask(RefreshFrameLayout param1RefreshFrameLayout) {
        this.view = param1RefreshFrameLayout;
    }

    public void run() {
        this.view.requestLayout();
        this.view.invalidate();
    }
}
