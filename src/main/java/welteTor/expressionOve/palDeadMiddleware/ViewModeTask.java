package welteTor.expressionOve.palDeadMiddleware;

class ViewModeTask implements Runnable {
    final int mode;

    final int viewId;

    ViewModeTask(int param1Int1, int param1Int2) {
        this.viewId = param1Int1;
        this.mode = param1Int2;
    }

    public void run() {
        CustomEditText customEditText = (CustomEditText)printStatement.viewRegistry.get(this.viewId);
        if (customEditText != null)
            customEditText.setHorizontalAlignment(this.mode);
    }
}
