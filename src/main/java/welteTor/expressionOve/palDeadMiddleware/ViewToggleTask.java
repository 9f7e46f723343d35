/*
 * Shows or hides one registered edit box by its view id when run; an id with no registered view is
 * ignored.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.view.View;

class ViewToggleTask implements Runnable {
    final int viewId;
    final boolean visible;

    ViewToggleTask(int viewId, boolean visible) {
        this.viewId = viewId;
        this.visible = visible;
    }

    @Override
    public void run() {
        CustomEditText view = printStatement.viewRegistry.get(this.viewId);
        if (view != null) {
            // Hiding uses GONE rather than INVISIBLE, so the box also gives up its space in the
            // layout.
            view.setVisibility(this.visible ? View.VISIBLE : View.GONE);
        }
    }
}
