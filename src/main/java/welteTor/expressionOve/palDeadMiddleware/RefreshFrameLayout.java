/*
 * A FrameLayout that, while needsRefresh is set, schedules a LayoutRefreshTask 41 ms after every
 * layout pass. That task calls requestLayout, so each pass leads to the next and the relayout
 * repeats until setNeedsRefresh(false). EditTextFocusListener turns the flag on when an editor
 * gains focus and off when it loses it.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RefreshFrameLayout extends FrameLayout {
    private boolean needsRefresh = false;

    public RefreshFrameLayout(Context context) {
        super(context);
    }

    public RefreshFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.needsRefresh)
            (new Handler()).postDelayed(new LayoutRefreshTask(this), 41L);
    }
}
